/* Stand-in for the ad network's reward video: there is no ad network here, so the reward is granted at once. */
package com.obvomex.jgaottbd.util

import android.app.Activity

object NewAdJyUtils {

    fun showReward(activity: Activity, onReward: () -> Unit) = onReward()
}
