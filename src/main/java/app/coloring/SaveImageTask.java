/*
 * Saves an image and its mask through BitmapUtilsKt.saveArtworkToGallery, with argbStart and
 * timestamp wrapped in r2.j_2 and argbEnd in d1.c_2. Success and failure both set resultState to
 * false. Feedback is posted via runOnUiThread only when context is a MainActivity: a ToastRunnable
 * carrying the saved result, or b.o_2 carrying the exception.
 */
package app.coloring;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.lunamoon.kidscoloring.MainActivity;

public final class SaveImageTask implements Runnable {
    public final Context context;
    public final Bitmap image;
    public final Bitmap mask;
    public final long argbStart;
    public final long argbEnd;
    public final long timestamp;
    public final l0.z0_2 resultState;

    public SaveImageTask(Context context, Bitmap image, Bitmap mask, long argbStart, long argbEnd, long timestamp, l0.z0_2 resultState) {
        this.context = context;
        this.image = image;
        this.mask = mask;
        this.argbStart = argbStart;
        this.argbEnd = argbEnd;
        this.timestamp = timestamp;
        this.resultState = resultState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Activity mainActivity;
        Context context = this.context;
        Bitmap image = this.image;
        Bitmap mask = this.mask;
        long argbStart = this.argbStart;
        long argbEnd = this.argbEnd;
        long timestamp = this.timestamp;
        l0.z0_2 resultState = this.resultState;
        try {
            m9.k_2.b(mask);
            boolean saved = BitmapUtilsKt.saveArtworkToGallery(context, image, mask, new r2.j_2(argbStart), new d1.c_2(argbEnd), new r2.j_2(timestamp));
            // The reset also happens when saved is false, so a false result still gets a
            // ToastRunnable rather than the error path.
            resultState.setValue(Boolean.FALSE);
            Activity uiActivity = context instanceof MainActivity ? (MainActivity) context : null;
            if (uiActivity != null) {
                uiActivity.runOnUiThread(new ToastRunnable(context, saved));
            }
        } catch (Exception e) {
            // Any Exception thrown inside the try lands here and still clears resultState before
            // the error feedback.
            resultState.setValue(Boolean.FALSE);
            if (context instanceof MainActivity) {
                mainActivity = (MainActivity) context;
            } else {
                mainActivity = null;
            }
            if (mainActivity != null) {
                mainActivity.runOnUiThread(new b.o_2(8, context, e));
            }
        }
    }
}
