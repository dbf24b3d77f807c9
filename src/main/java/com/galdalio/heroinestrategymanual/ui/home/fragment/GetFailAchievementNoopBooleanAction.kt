/*
 * Boolean callback whose body only returns Unit, so no call has any effect.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

internal object GetFailAchievementNoopBooleanAction : (Boolean) -> Unit {
    override fun invoke(b: Boolean) = Unit
}
