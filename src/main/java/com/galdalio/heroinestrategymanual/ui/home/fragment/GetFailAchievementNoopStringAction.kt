/*
 * String callback that ignores its argument and returns Unit on every call.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

internal object GetFailAchievementNoopStringAction : (String) -> Unit {
    override fun invoke(s: String) = Unit
}
