// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdSize); the stand-in loads no ads.
package com.google.android.gms.ads

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val BANNER = AdSize(320, 50)
    }
}
