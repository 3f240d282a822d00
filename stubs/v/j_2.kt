// Stand-in for Compose foundation (androidx.compose.foundation.interaction.PressInteraction.Cancel, obfuscated name v.j_2).
package v

class j_2 : h
