/*
 * Accepts a loading flag for fetching achievements and does nothing with it.
 */
package com.galdalio.heroinestrategymanual.ui.home

internal object GetFailAchievementIgnoreFlag : (Boolean) -> Unit {
    override fun invoke(isLoad: Boolean) {
    }
}
