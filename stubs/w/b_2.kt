// Stand-in for Compose foundation (Arrangement.Horizontal, obfuscated name w.b_2).
package w

import androidx.compose.foundation.layout.Arrangement

interface b_2 : Arrangement.Horizontal
