/*
 * The after callback runs right after the finish requests, before the activities are actually
 * destroyed.
 */
package com.garvirix.framework.manager

import com.blankj.utilcode.util.ActivityUtils

object ActivityManager {
    /** Finishes every open activity, then runs [after]. */
    fun finishAllActivity(after: () -> Unit) {
        ActivityUtils.finishAllActivities()
        after()
    }
}
