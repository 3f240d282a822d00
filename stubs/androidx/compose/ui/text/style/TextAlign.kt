// Stand-in for Compose UI text (androidx.compose.ui.text.style.TextAlign, implemented by q2.i_2).
package androidx.compose.ui.text.style

typealias TextAlign = q2.i_2
