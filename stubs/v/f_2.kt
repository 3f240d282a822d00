// Stand-in for Compose foundation (androidx.compose.foundation.interaction.HoverInteraction.Enter, obfuscated name v.f_2).
package v

class f_2 : h
