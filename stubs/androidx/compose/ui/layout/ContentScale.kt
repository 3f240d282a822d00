// Stand-in for Compose UI layout (androidx.compose.ui.layout.ContentScale, implemented by u1.k0_2).
package androidx.compose.ui.layout

typealias ContentScale = u1.k0_2
