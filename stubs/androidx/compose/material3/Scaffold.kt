// Stand-in for Compose Material3 (androidx.compose.material3 Scaffold, TopAppBar, CircularProgressIndicator, MaterialTheme; Java faces i0.m_2, i0.i1_2).
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@RequiresOptIn
annotation class ExperimentalMaterial3Api

/** A "Scaffold" node holding the top bar, then the body (given zero inner padding: nothing is laid out). */
@Composable
fun Scaffold(topBar: () -> Unit = {}, content: (PaddingValues) -> Unit) {
    val c = currentComposer
    c.startNode(content.javaClass, "Scaffold")
    topBar()
    content(w.o0_2(0f, 0f, 0f, 0f))
    c.endNode()
}

/** A "TopAppBar" node holding the title, the navigation icon and the actions (a row). */
@Composable
fun TopAppBar(title: () -> Unit, modifier: Modifier = Modifier, navigationIcon: () -> Unit = {}, actions: RowScope.() -> Unit = {}) {
    val c = currentComposer
    val node = c.startNode("TopAppBar", "TopAppBar")
    node.modifier = x0.a_2.c(c, modifier)
    title()
    navigationIcon()
    w.u0_2.actions()
    c.endNode()
}

/** A "CircularProgressIndicator" node. */
@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier) {
    val c = currentComposer
    val node = c.startNode("CircularProgressIndicator", "CircularProgressIndicator")
    node.modifier = x0.a_2.c(c, modifier)
    c.endNode()
}

/** The theme only runs its content: every colour is given explicitly by the callers. */
@Composable
fun MaterialTheme(content: () -> Unit) = content()
