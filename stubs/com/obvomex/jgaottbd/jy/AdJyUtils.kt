/* Stand-in for the ad network's interstitial helper: there is no ad network here, so nothing is shown. */
package com.obvomex.jgaottbd.jy

import android.app.Activity

object AdJyUtils {

    /** Set by a VIP gate that opened VipActivity; the app hands the return on when that screen closes. */
    var backFromSec = false

    fun showInsert(activity: Activity, key: String) {
    }
}
