// Stand-in for Compose UI graphics (androidx.compose.ui.graphics.painter.Painter, implemented by j1.b_2).
package androidx.compose.ui.graphics.painter

typealias Painter = j1.b_2
