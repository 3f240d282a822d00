package app.coloring;

import java.util.Comparator;

/**
 * Orders names by the f field of toSortKey, not by the raw strings. Non-String elements fail the
 * cast.
 */
public final class NameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        return ma.l_2.k((Comparable) BitmapUtilsKt.toSortKey((String) a).f, (Comparable) BitmapUtilsKt.toSortKey((String) b).f);
    }
}
