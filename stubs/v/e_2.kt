// Stand-in for Compose foundation (androidx.compose.foundation.interaction.FocusInteraction.Unfocus, obfuscated name v.e_2).
package v

class e_2 : h
