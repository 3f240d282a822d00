// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdView): a plain View that loads nothing.
package com.google.android.gms.ads

import android.content.Context
import android.view.View

/** Shows nothing and loads nothing: the unit id and the size are not used. */
class AdView(context: Context) : View(context) {
    fun setAdUnitId(adUnitId: String) {}
    fun setAdSize(adSize: AdSize) {}
}
