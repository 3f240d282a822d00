// Stand-in for Compose foundation (androidx.compose.foundation.interaction.FocusInteraction.Focus, obfuscated name v.d_2).
package v

class d_2 : h
