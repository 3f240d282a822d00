// Stand-in for Compose UI (androidx.compose.ui.Modifier, composed).
package androidx.compose.ui

typealias Modifier = x0.q_2

fun Modifier.composed(factory: Modifier.() -> Modifier): Modifier =
    x0.a_2.a(this, { m: Any?, _: Any?, _: Any? -> factory(m as Modifier) })
