/*
 * Each call to i builds a new instance through b, which copies every captured field and stores the
 * first argument as scope, then starts it with o. The first o call sets label to 1 before calling
 * zoomStartCoroutine, so a later resumption takes the else branch and only returns the unit
 * result. scope and label are the only fields that change, and each instance has its own.
 */
package app.coloring;

/**
 * Pointer-input body of the canvas card: runs zoomStartCoroutine with the captured states. Java
 * passes the stroke-cancel callback before the canvas size; zoomStartCoroutine takes the size
 * first.
 */
public final class ZoomStartCoroutine extends e9.j_2 implements l9.e_2 {
    public final l9.a_2 onStrokeCancel;
    public final long canvasSize;
    public final l0.c1_2 zoom;
    public final l0.z0_2 pan;
    public final l0.z0_2 onDragStart;
    public final l0.z0_2 onDrag;
    public final l0.z0_2 fingerPosition;
    public final l0.z0_2 onDragEnd;
    public final l0.z0_2 onTap;
    /**
     * Set by b before o runs. o casts it to q1.c0_2 for zoomStartCoroutine.
     */
    public Object scope;
    public int label;

    public ZoomStartCoroutine(l9.a_2 onStrokeCancel, long canvasSize, l0.c1_2 zoom, l0.z0_2 pan, l0.z0_2 onDragStart,
            l0.z0_2 onDrag, l0.z0_2 fingerPosition, l0.z0_2 onDragEnd, l0.z0_2 onTap, c9.d_2 continuation) {
        super(2, continuation);
        this.onStrokeCancel = onStrokeCancel;
        this.canvasSize = canvasSize;
        this.zoom = zoom;
        this.pan = pan;
        this.onDragStart = onDragStart;
        this.onDrag = onDrag;
        this.fingerPosition = fingerPosition;
        this.onDragEnd = onDragEnd;
        this.onTap = onTap;
    }

    @Override
    public final c9.d_2 b(c9.d_2 continuation, Object obj) {
        // The copy takes the same state holders by reference, so every instance reads and writes
        // the same zoom, pan and finger states.
        ZoomStartCoroutine created = new ZoomStartCoroutine(this.onStrokeCancel, this.canvasSize, this.zoom, this.pan,
                this.onDragStart, this.onDrag, this.fingerPosition, this.onDragEnd, this.onTap, continuation);
        created.scope = obj;
        return created;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((ZoomStartCoroutine) b((c9.d_2) obj2, obj)).o(y8.m_2.a);
    }

    @Override
    public final Object o(Object obj) {
        // Label 0 starts the loop; label 1 is the resumption after it ends.
        if (this.label == 0) {
            ma.d_2.x(obj);
            // label changes before the call, so resuming after a suspension cannot start a second
            // loop.
            this.label = 1;
            Object result = ZoomStartCoroutineKt.zoomStartCoroutine((q1.c0_2) this.scope,
                    this.canvasSize, this.onStrokeCancel, this.zoom, this.pan, this.onDragStart, this.onDrag,
                    this.fingerPosition, this.onDragEnd, this.onTap, this);
            // On suspension the marker goes back to the caller. Otherwise the loop ended without
            // suspending, and unit is returned below.
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            ma.d_2.x(obj);
        }
        return y8.m_2.a;
    }
}
