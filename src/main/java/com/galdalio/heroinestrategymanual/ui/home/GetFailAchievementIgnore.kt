/*
 * Accepts a failure message for fetching achievements and does nothing with it.
 */
package com.galdalio.heroinestrategymanual.ui.home

internal object GetFailAchievementIgnore : (String?) -> Unit {
    override fun invoke(message: String?) {
    }
}
