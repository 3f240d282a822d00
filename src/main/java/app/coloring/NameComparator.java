package app.coloring;

import java.util.Comparator;

/**
 * Orders names by the first value of toSortKey, not by the raw strings. Non-String elements fail the
 * cast.
 */
public final class NameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        return ma.l_2.k((Comparable) BitmapUtilsKt.toSortKey((String) a).getFirst(), (Comparable) BitmapUtilsKt.toSortKey((String) b).getFirst());
    }
}
