// Stand-in for Compose foundation (androidx.compose.foundation.interaction.HoverInteraction.Exit, obfuscated name v.g_2).
package v

class g_2 : h
