/*
 * Groups static one-line forwarders to View and RenderNode platform calls, so callers reach them
 * through plain static methods; createRenderNode names every new node "Compose".
 */
package graphics.compat;

import android.graphics.RenderNode;
import android.view.View;

public abstract class RenderNodeHelper {

    public static final void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    /**
     * Returns the boolean reported by setHasOverlappingRendering.
     */
    public static final boolean enableOverlappingRendering(RenderNode renderNode) {
        return renderNode.setHasOverlappingRendering(true);
    }

    public static final void offsetLeftAndRight(RenderNode renderNode, int offset) {
        renderNode.offsetLeftAndRight(offset);
    }

    public static final void offsetTopAndBottom(RenderNode renderNode, int offset) {
        renderNode.offsetTopAndBottom(offset);
    }

    public static final RenderNode createRenderNode() {
        return new RenderNode("Compose");
    }
}
