/*
 * A static wrapper that forwards path to Outline.setPath on the given outline.
 */
package graphics.compat;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlinePathHelper {

    public static final void setPath(Outline outline, Path path) {
        outline.setPath(path);
    }
}
