/*
 * Bundles three canvas-editing callbacks in one class: the constructor that is called fixes mode,
 * and c() switches on it to undo the last bitmap snapshot, to load one text object into the edit
 * holders, or to clear a flag and pass the holders to BitmapUtilsKt.renderStrokes. The same slot
 * is cast to different types per mode, for example pending is a list of texts in mode 0 and a
 * single holder in modes 1 and 2, so each constructor takes the types that its branch of c() casts
 * to. Every branch returns y8.m_2.a.
 */
package app.coloring;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;

import java.util.List;
import java.util.ListIterator;

public final class BitmapResetAction implements l9.a_2 {

    /**
     * Set only by the constructors; c() sends any value other than 0 and 1 to the default branch.
     */
    public final int mode;
    public final l0.z0_2 bitmap;
    public final v0.r_2 layers;
    public final l0.z0_2 selectedId;
    public final l0.z0_2 selectedLabel;
    public final l0.z0_2 selectedFlag;
    public final l0.z0_2 canvasHolder;
    public final l0.z0_2 selectedLocked;
    /**
     * Typed Object because mode 0 passes a list and modes 1 and 2 pass a single holder; c() casts
     * it back per mode.
     */
    public final Object pending;
    public final l0.c1_2 zoom;
    public final l0.z0_2 selColor;

    // 2: resets the flag and finishes text editing
    public BitmapResetAction(l0.z0_2 bitmap, v0.r_2 layers, l0.z0_2 selectedId, l0.z0_2 selectedLabel,
            l0.z0_2 selectedFlag, l0.d1_2 canvasHolder, l0.z0_2 selectedLocked, l0.z0_2 pending, l0.c1_2 zoom,
            l0.z0_2 selColor) {
        // canvasHolder is typed l0.d1_2 here because the default branch of c() casts it to that
        // type.
        this.mode = 2;
        this.bitmap = bitmap;
        this.layers = layers;
        this.selectedId = selectedId;
        this.selectedLabel = selectedLabel;
        this.selectedFlag = selectedFlag;
        this.canvasHolder = canvasHolder;
        this.selectedLocked = selectedLocked;
        this.pending = pending;
        this.zoom = zoom;
        this.selColor = selColor;
    }

    @Override
    public final Object c() {
        int mode = this.mode;
        Object match = null;
        l0.z0_2 selColor = this.selColor;
        l0.z0_2 selectedLabel = this.selectedLabel;
        v0.r_2 layers = this.layers;
        y8.m_2 unit = y8.m_2.a;
        Object pending = this.pending;
        l0.z0_2 canvasHolder = this.canvasHolder;
        l0.z0_2 bitmap = this.bitmap;
        switch (mode) {
            case 0: {
                // UNDO
                v0.r_2 pendingList = (v0.r_2) pending;
                l0.d1_2 counter = (l0.d1_2) canvasHolder;
                l0.d1_2 canvasVersion = (l0.d1_2) selColor;
                Bitmap current = (Bitmap) bitmap.getValue();
                // Undo needs both a live bitmap and at least one saved snapshot; if either is
                // missing nothing changes, not even the selection.
                if (current != null && !layers.isEmpty()) {
                    // Removes one UndoState from layers at the index z8.m_2.e0 gives, so each undo
                    // consumes exactly one snapshot.
                    UndoState last = (UndoState) layers.remove(z8.m_2.e0(layers));
                    Bitmap restored = last.bitmap;
                    Canvas canvas = new Canvas(current);
                    // The canvas is cleared to transparent before the snapshot is drawn so pixels
                    // absent from the snapshot do not remain underneath; the snapshot bitmap is
                    // recycled only after it has been copied onto the live bitmap.
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    canvas.drawBitmap(restored, 0.0F, 0.0F, null);
                    last.bitmap.recycle();
                    // The text list is replaced, not merged, with the snapshot's texts, and the
                    // selected id and label are cleared before drawLabels runs.
                    pendingList.clear();
                    pendingList.addAll(last.texts);
                    l0.z0_2 selectedId = this.selectedId;
                    selectedId.setValue(null);
                    selectedLabel.setValue(null);
                    BitmapUtilsKt.drawLabels(pendingList, this.selectedFlag, selectedLocked, selectedId, zoom,
                            counter);
                    // Bumps the counter held in selColor by one, for example from 4 to 5, after
                    // each successful undo.
                    BitmapUtilsKt.setRevision(canvasVersion, canvasVersion.g() + 1);
                }
                return unit;
            }
            case 1: {
                // select the text whose id is held in the bitmap slot
                l0.z0_2 pendingSel = (l0.z0_2) pending;
                // Linear search over layers for the first TextObject whose id equals the Long in
                // the bitmap slot; if that slot holds null no element can match and match stays
                // null.
                ListIterator iterator = layers.listIterator();
                while (true) {
                    a9.a_2 cursor = (a9.a_2) iterator;
                    if (!cursor.hasNext()) {
                        break;
                    }
                    Object candidate = cursor.next();
                    long candidateId = ((TextObject) candidate).id;
                    List items = BitmapUtilsKt.getCachedPoints();
                    Long targetId = (Long) bitmap.getValue();
                    if (targetId != null && candidateId == targetId.longValue()) {
                        match = candidate;
                        break;
                    }
                }
                TextObject found = (TextObject) match;
                // With a match, every edit holder is filled from the text object (id, text, font
                // size, bold, italic, and x and y packed into one long by ma.l_2.b), then
                // canvasHolder is set true and the panel set to ToolPanel.NONE; with no match
                // nothing is touched.
                if (found != null) {
                    Long foundId = found.id;
                    List items = BitmapUtilsKt.getCachedPoints();
                    this.selectedId.setValue(foundId);
                    selectedLabel.setValue(found.text);
                    float scale = found.fontSize;
                    BitmapUtilsKt.setFloatValue(zoom, scale);
                    Boolean bold = found.bold;
                    this.selectedFlag.setValue(bold);
                    Boolean italic = found.italic;
                    selectedLocked.setValue(italic);
                    long position = ma.l_2.b(found.x, found.y);
                    pendingSel.setValue(new d1.c_2(position));
                    BitmapUtilsKt.setBoolState(canvasHolder, true);
                    selColor.setValue(ToolPanel.NONE);
                }
                return unit;
            }
            default: {
                l0.d1_2 counter = (l0.d1_2) canvasHolder;
                l0.z0_2 pendingSel = (l0.z0_2) pending;
                List items = BitmapUtilsKt.getCachedPoints();
                // In mode 2 the slot named bitmap holds a Boolean, which is set to false before
                // the remaining holders and the layers list go to renderStrokes.
                bitmap.setValue(Boolean.FALSE);
                BitmapUtilsKt.renderStrokes(this.selectedId, this.selectedLabel, this.selectedFlag,
                        selectedLocked, pendingSel, this.selColor, zoom, counter, this.layers);
                return unit;
            }
        }
    }

    // 1: selects the text with the wanted id
    public BitmapResetAction(v0.r_2 layers, l0.z0_2 bitmap, l0.z0_2 selectedId, l0.z0_2 selectedLabel,
            l0.c1_2 zoom, l0.z0_2 selectedFlag, l0.z0_2 selectedLocked, l0.z0_2 pending, l0.z0_2 canvasHolder,
            l0.z0_2 selColor) {
        // pending and canvasHolder are plain holders here; case 1 stores a packed position in
        // pending and true in canvasHolder.
        this.mode = 1;
        this.layers = layers;
        this.bitmap = bitmap;
        this.selectedId = selectedId;
        this.selectedLabel = selectedLabel;
        this.zoom = zoom;
        this.selectedFlag = selectedFlag;
        this.selectedLocked = selectedLocked;
        this.pending = pending;
        this.canvasHolder = canvasHolder;
        this.selColor = selColor;
    }

    // 0: undo
    public BitmapResetAction(v0.r_2 layers, v0.r_2 pending, l0.z0_2 bitmap, l0.z0_2 selectedId,
            l0.z0_2 selectedLabel, l0.z0_2 selectedFlag, l0.z0_2 selectedLocked, l0.c1_2 zoom,
            l0.d1_2 canvasHolder, l0.d1_2 selColor) {
        // pending, canvasHolder and selColor are typed to match the casts in case 0: a list of
        // texts and two l0.d1_2 counters.
        this.mode = 0;
        this.layers = layers;
        this.pending = pending;
        this.bitmap = bitmap;
        this.selectedId = selectedId;
        this.selectedLabel = selectedLabel;
        this.selectedFlag = selectedFlag;
        this.selectedLocked = selectedLocked;
        this.zoom = zoom;
        this.canvasHolder = canvasHolder;
        this.selColor = selColor;
    }
}
