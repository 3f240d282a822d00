/*
 * Snapshot of the picture and its text labels, kept together so both can be restored in one step.
 * The texts argument arrives as a p0.c_2 and is stored as the List field. Only texts goes through
 * m9.k_2.e, but hashCode calls bitmap.hashCode(), so a null bitmap throws NullPointerException
 * when hashed.
 */
package app.coloring;

import android.graphics.Bitmap;

import java.util.List;

public final class UndoState {
    public final Bitmap bitmap;
    public final List<TextObject> texts;

    public UndoState(Bitmap bitmap, p0.c_2 texts) {
        m9.k_2.e(texts, "texts");
        this.bitmap = bitmap;
        this.texts = texts;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UndoState)) {
            return false;
        }
        UndoState undoState = (UndoState) obj;
        // Both parts are compared with m9.k_2.a; two snapshots count as equal only when both the
        // bitmap and the text list match.
        return m9.k_2.a(this.bitmap, undoState.bitmap) && m9.k_2.a(this.texts, undoState.texts);
    }

    public final int hashCode() {
        return this.texts.hashCode() + (this.bitmap.hashCode() * 31);
    }

    public final String toString() {
        Bitmap bitmap = this.bitmap;
        List<TextObject> list = this.texts;
        StringBuilder sb = new StringBuilder("UndoState(bitmap=");
        sb.append(bitmap);
        sb.append(", texts=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
