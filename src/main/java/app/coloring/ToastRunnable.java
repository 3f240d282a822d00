/*
 * Shows a short toast reporting a save, using the context given at construction: the success
 * message when success is true, otherwise the error text.
 */
package app.coloring;

import android.content.Context;
import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final Context context;
    public final boolean success;

    public ToastRunnable(Context context, boolean success) {
        this.context = context;
        this.success = success;
    }

    @Override
    public final void run() {
        String text = success ? "Guardado en Galería ✓" : "Error al guardar";
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
