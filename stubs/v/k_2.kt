// Stand-in for Compose foundation (androidx.compose.foundation.interaction.PressInteraction.Press, obfuscated name v.k_2).
package v

class k_2 : h
