/*
 * Called per index with the item scope, index, composer and change flags, and reads entries at
 * that index, so index must lie within entries. The entry key is the category used to look up the
 * map, and the entry value is the label shown. The action given to PresetCategoryCard is an la.k_2
 * built from the category and selectedState, kept by the composer until either changes.
 */
package app.coloring;

import java.util.List;
import java.util.Map;

/**
 * Lazy list item for one category entry. It looks up the entry's drawings in map and renders a
 * PresetCategoryCard with the label, count and items.
 */
public final class MapEntryItemContent extends m9.l_2 implements l9.g_2 {
    public final List entries;
    public final Map map;
    public final l0.z0_2 selectedState;

    public MapEntryItemContent(List entries, Map map, l0.z0_2 selectedState) {
        super(4);
        this.entries = entries;
        this.map = map;
        this.selectedState = selectedState;
    }

    @Override
    public final Object l(Object item, Object number, Object comp, Object flagsValue) {
        x.l_2 listItem = (x.l_2) item;
        int index = ((Number) number).intValue();
        l0.p_2 composer = (l0.p_2) comp;
        int changed = ((Number) flagsValue).intValue();

        // Fill in the change bits for the item scope and the index when the caller left them unknown
        int changedFlags = changed;
        // Flags of 0 become 2 or 4 from the item-scope check, then gain 16 or 32 from the index
        // check. Flags that already carry these bits keep them as given.
        if ((changed & 6) == 0) {
            changedFlags |= composer.f(listItem) ? 4 : 2;
        }
        if ((changedFlags & 0x30) == 0) {
            changedFlags |= composer.d(index) ? 32 : 16;
        }

        // The item is skipped only when, among bits 0, 1, 4 and 7, exactly bits 1, 4 and 7 are set
        // (2 + 16 + 128 = 146) and composer.B() returns true.
        if ((changedFlags & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            Object mapEntry = this.entries.get(index);
            m9.k_2.d(((Map.Entry) mapEntry).getKey(), "<get-key>(...)");
            String category = (String) ((Map.Entry) mapEntry).getKey();
            m9.k_2.d(((Map.Entry) mapEntry).getValue(), "<get-value>(...)");
            String label = (String) ((Map.Entry) mapEntry).getValue();
            // A category with no list in map falls back to z8.t_2.f, and that list's size becomes
            // the count shown on the card.
            List items = (List) this.map.get(category);
            List itemList = items != null ? items : z8.t_2.f;
            int itemCount = itemList.size();
            // The two composer.U calls are matched by the two composer.p(false) calls: the inner
            // one closes after the action is cached, the outer one after the card.
            composer.U(1461280483);
            composer.U(47150392);
            boolean invalid = composer.f(this.selectedState) | composer.f(category);
            Object cached = composer.K();
            if (invalid || cached == l0.l_2.a) {
                cached = new la.k_2(1, category, this.selectedState);
                composer.e0(cached);
            }
            composer.p(false);
            BitmapUtilsKt.PresetCategoryCard(label, itemCount, itemList, (l9.a_2) cached);
            composer.p(false);
        }

        return y8.m_2.a;
    }
}
