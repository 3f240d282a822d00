/*
 * Serves two callbacks, chosen by which constructor built the object. The first constructor (mode
 * 1) registers a LayerPersistenceObserver on a lifecycle owner for the four shared states and
 * returns a disposal handle. The second (mode 0) handles an image picked from the device: it
 * stores a source key, resets the point list, crop and offset states, turns loading off and shows
 * a short toast.
 */
package app.coloring;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

public final class ImagePickerCallback implements l9.c_2 {
    public final Context context;
    public final int mode;
    public final Object host;

    public final l0.z0_2 bitmapState;
    public final l0.z0_2 imageUriState;
    public final l0.z0_2 loadingState;
    public final l0.z0_2 cropState;

    /**
     * cropState must be an l0.d1_2 here, because mode 1 casts it back to that type.
     */
    public ImagePickerCallback(androidx.lifecycle.t_2 owner, Context context, l0.z0_2 imageUri, l0.z0_2 bitmap, l0.z0_2 loading, l0.d1_2 frame) {
        this.mode = 1;
        this.host = owner;
        this.context = context;
        this.imageUriState = imageUri;
        this.bitmapState = bitmap;
        this.loadingState = loading;
        this.cropState = frame;
    }

    /**
     * cropState must be an l0.e1_2 here, because mode 0 casts it to that type and calls h on it.
     */
    public ImagePickerCallback(v0.r_2 points, Context context, l0.z0_2 imageUri, l0.e1_2 frame, l0.z0_2 bitmap, l0.z0_2 loading) {
        this.mode = 0;
        this.host = points;
        this.context = context;
        this.imageUriState = imageUri;
        this.cropState = frame;
        this.bitmapState = bitmap;
        this.loadingState = loading;
    }


    @Override
    public final Object j(Object obj) {
        switch (this.mode) {
            case 0: {
                Uri uri = (Uri) obj;
                // A null Uri leaves every state untouched and still returns y8.m_2.a.
                if (uri != null) {
                    String key = BitmapUtilsKt.imageSourceKey(new DeviceImageSource(uri));
                    // The key is set first, then the points, crop value and offset are reset to
                    // zero values for the new image.
                    this.imageUriState.setValue(key);
                    ((v0.r_2) this.host).clear();
                    ((l0.e1_2) this.cropState).h(0L);
                    d1.c_2 offset = new d1.c_2(0L);
                    this.bitmapState.setValue(offset);
                    this.loadingState.setValue(Boolean.FALSE);
                    Toast.makeText(this.context, "Imagen cargada desde galería", Toast.LENGTH_SHORT).show();
                }
                return y8.m_2.a;
            }
            default: {
                androidx.lifecycle.t_2 owner = (androidx.lifecycle.t_2) this.host;
                m9.k_2.e((l0.g0) obj, "$this$DisposableEffect");
                LayerPersistenceObserver observer = new LayerPersistenceObserver(this.context, this.imageUriState, this.bitmapState, this.loadingState, (l0.d1_2) this.cropState);
                owner.e().a(observer);
                // Disposing removes the observer from the owner again
                return new b0.y1(6, owner, observer);
            }
        }
    }



}
