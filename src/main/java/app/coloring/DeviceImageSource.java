/*
 * Image source for a picture chosen on the device, identified only by its Uri. Two instances are
 * equal exactly when their uris are equal, and the hash is the uri's own hash, so they work as map
 * keys and in change checks.
 */
package app.coloring;

import android.net.Uri;

public final class DeviceImageSource implements ImageSource {
    public final Uri uri;

    public DeviceImageSource(Uri uri) {
        m9.k_2.e(uri, "uri");
        this.uri = uri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DeviceImageSource) && m9.k_2.a(this.uri, ((DeviceImageSource) obj).uri);
    }

    public final int hashCode() {
        return this.uri.hashCode();
    }

    public final String toString() {
        return "Device(uri=" + this.uri + ")";
    }
}
