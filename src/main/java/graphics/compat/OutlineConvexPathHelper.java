/*
 * A static wrapper that passes path to Outline.setConvexPath on the given outline.
 */
package graphics.compat;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineConvexPathHelper {

    public static final void setConvexPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
