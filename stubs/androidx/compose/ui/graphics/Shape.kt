// Stand-in for Compose UI graphics (androidx.compose.ui.graphics.Shape, implemented by d8.e_2).
package androidx.compose.ui.graphics

typealias Shape = d8.e_2
