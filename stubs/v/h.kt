// Stand-in for Compose foundation (androidx.compose.foundation.interaction.Interaction, obfuscated name v.h).
package v

interface h
