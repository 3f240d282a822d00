// Stand-in for Compose foundation (androidx.compose.foundation.interaction.PressInteraction.Release, obfuscated name v.l_2).
package v

class l_2 : h
