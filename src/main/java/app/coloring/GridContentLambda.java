/*
 * Holds one of two behaviors picked by the constructor. Mode 0 fills a lazy vertical grid with one
 * header item and one item per map entry. Mode 1 applies a newly chosen DrawTool. The fields are
 * shared slots whose meaning depends on the mode, so in j they are cast back to the types that
 * mode's constructor stored.
 */
package app.coloring;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GridContentLambda implements l9.c_2 {
    public final int mode;
    public final Object mapHolder;
    public final Object listState;
    public final Object phaseState;
    public final Object stateKey;
    public final l0.z0_2 stateValue;

    /**
     * Mode 0: map supplies the grid entries, content and onSelect feed the header, and userName
     * and stateHolder go to every entry item.
     */
    public GridContentLambda(LinkedHashMap map, PreloadedAsset content, l9.c_2 onSelect, Map userName, l0.z0_2 stateHolder) {
        this.mode = 0;
        this.mapHolder = map;
        this.listState = content;
        this.phaseState = onSelect;
        this.stateKey = userName;
        this.stateValue = stateHolder;
    }

    /**
     * Mode 1: state1 is the current tool, state2 the remembered tool, state3 the current stroke
     * width, state4 the remembered width and state5 the open tool panel.
     */
    public GridContentLambda(l0.z0_2 state1, l0.z0_2 state2, l0.c1_2 state3, l0.c1_2 state4, l0.z0_2 state5) {
        this.mode = 1;
        this.stateValue = state1;
        this.mapHolder = state2;
        this.listState = state3;
        this.phaseState = state4;
        this.stateKey = state5;
    }

    @Override
    public final Object j(Object payload) {
        switch (this.mode) {
            case 0: {
                final LinkedHashMap map = (LinkedHashMap) this.mapHolder;
                final PreloadedAsset lambda = (PreloadedAsset) this.listState;
                final l9.c_2 lambda2 = (l9.c_2) this.phaseState;
                final Map map2 = (Map) this.stateKey;
                final x.i_2 grid = (x.i_2) payload;
                m9.k_2.e(grid, "$this$LazyVerticalGrid");
                final ItemContent header = new ItemContent(lambda2, lambda);
                final t0.a_2 headerComposable = new t0.a_2(-141007802, header, true);
                final f0.l_2 scope = grid.b;
                final x.h span = x.h.h;
                final x.p_2 fullSpan = new x.p_2(1, 3);
                final n2.c_2 wrapSpan = new n2.c_2(2, headerComposable);
                final t0.a_2 composable = new t0.a_2(-34608120, wrapSpan, true);
                scope.b(1, new k5.i_2(null, span, fullSpan, composable));
                final Set entrySet = map.entrySet();
                m9.k_2.d(entrySet, "<get-entries>(...)");
                // The list returned by z8.l_2.B0 gives both the item count and the entries
                // MapEntryItemContent reads, so both see the same entries.
                final List mappedEntries = z8.l_2.B0((Iterable) entrySet);
                final int count = mappedEntries.size();
                final v0.a_2 entriesWithIndex = new v0.a_2(2, mappedEntries);
                final MapEntryItemContent itemContent = new MapEntryItemContent(mappedEntries, map2, this.stateValue);
                final t0.a_2 gridItem = new t0.a_2(699646206, itemContent, true);
                grid.a(count, entriesWithIndex, gridItem);
                final y8.m_2 objTxtNull = y8.m_2.a;
                return objTxtNull;
            }
            default:
                final l0.z0_2 state1 = (l0.z0_2) this.mapHolder;
                final l0.c1_2 state2 = (l0.c1_2) this.listState;
                final l0.c1_2 state3 = (l0.c1_2) this.phaseState;
                final l0.z0_2 state5 = (l0.z0_2) this.stateKey;
                final DrawTool tool = (DrawTool) payload;
                m9.k_2.e(tool, "it");
                final boolean selectedNow = tool.keepsPreviousTool;
                // Remember the previous tool and its width before switching to one that restores them later
                if (selectedNow) {
                    final List cross = BitmapUtilsKt.getCachedPoints();
                    // Saves only when the current tool does not itself keep a previous tool.
                    // Switching between two such tools therefore keeps the first saved tool and
                    // width. Example: going from a pen at width 8 to such a tool stores the pen
                    // and 8; picking a second such tool leaves both unchanged.
                    final boolean selectedPrev = ((DrawTool) this.stateValue.getValue()).keepsPreviousTool;
                    if (!selectedPrev) {
                        state1.setValue((DrawTool) this.stateValue.getValue());
                        state3.h(state2.g());
                    }
                }
                final List cross2 = BitmapUtilsKt.getCachedPoints();
                // The chosen tool always becomes current, its strokeWidth replaces the current
                // width, and the panel closes, whether or not anything was saved.
                this.stateValue.setValue(tool);
                state2.h(tool.strokeWidth);
                state5.setValue(ToolPanel.NONE);
                final y8.m_2 unitTmp = y8.m_2.a;
                return unitTmp;
        }
    }
}
