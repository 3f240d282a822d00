// Stand-in for Compose foundation (androidx.compose.foundation.lazy.grid): grids that compose every item.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

typealias LazyGridScope = x.i_2
typealias LazyGridItemScope = x.l_2

/** Columns or rows; recorded only, as nothing is laid out. */
interface GridCells {
    class Fixed(val count: Int) : GridCells
    class Adaptive(val minSize: Dp) : GridCells
}

fun <T> LazyGridScope.items(items: List<T>, itemContent: LazyGridItemScope.(item: T) -> Unit) =
    b.b(items.size, k5.i_2(null, null, null, l9.g_2 { _, index, _, _ -> x.l_2.itemContent(items[index as Int]) }))

fun LazyVerticalGrid(
    columns: GridCells, modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical = w.j_2.c,
    horizontalArrangement: Arrangement.Horizontal = w.j_2.a, content: LazyGridScope.() -> Unit,
) = LazyGrid(modifier, content)

fun LazyHorizontalGrid(
    rows: GridCells, modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical = w.j_2.c,
    horizontalArrangement: Arrangement.Horizontal = w.j_2.a, content: LazyGridScope.() -> Unit,
) = LazyGrid(modifier, content)

/** A "LazyGrid" node with every item's content as children, each item in its own group (by key, else by position). */
private fun LazyGrid(modifier: Modifier, content: LazyGridScope.() -> Unit) {
    val c = currentComposer
    val node = c.startNode(content.javaClass, "LazyGrid")
    node.modifier = x0.a_2.c(c, modifier)
    LazyGridScope().apply(content).b.intervals.forEachIndexed { n, (count, interval) ->
        for (i in 0 until count) {
            c.startGroup(interval.key?.invoke(i) ?: (n to i))
            interval.item.l(x.l_2, i, c, 0)
            c.endGroup()
        }
    }
    c.endNode()
}
