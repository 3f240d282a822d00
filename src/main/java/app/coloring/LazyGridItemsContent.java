/*
 * Called with the grid's item scope, it registers items.size() cells with scope.a, passing a
 * v0.a_2 built over the same list and a ColorSwatchItem that holds items, settings, selectedColor
 * and itemContent inside a t0.a_2.
 */
package app.coloring;

import java.util.List;

/**
 * Fills the horizontal grid with one cell per entry of items, each drawn through ColorSwatchItem.
 */
public final class LazyGridItemsContent implements l9.c_2 {
    public final List items;
    public final DrawTool settings;
    public final long selectedColor;
    public final l9.c_2 itemContent;

    public LazyGridItemsContent(List items, DrawTool settings, long selectedColor, l9.c_2 itemContent) {
        this.items = items;
        this.settings = settings;
        this.selectedColor = selectedColor;
        this.itemContent = itemContent;
    }

    @Override
    public final Object j(Object o) {
        x.i_2 scope = (x.i_2) o;
        m9.k_2.e(scope, "$this$LazyHorizontalGrid");
        List items = this.items;
        int size = items.size();
        v0.a_2 itemMapper = new v0.a_2(1, items);
        ColorSwatchItem colorSwatchItem = new ColorSwatchItem(items, this.settings, this.selectedColor, this.itemContent);
        // The count and the list are read once per call, so an empty list passes 0 as the count.
        scope.a(size, itemMapper, new t0.a_2(699646206, colorSwatchItem, true));
        return y8.m_2.a;
    }
}
