// Stand-in for Compose foundation (Arrangement.Vertical, obfuscated name w.d_2).
package w

import androidx.compose.foundation.layout.Arrangement

interface d_2 : Arrangement.Vertical
