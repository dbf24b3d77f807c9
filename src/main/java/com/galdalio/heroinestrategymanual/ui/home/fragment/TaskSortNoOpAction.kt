/*
 * Callback that takes an optional message and does nothing with it.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

object TaskSortNoOpAction : (String?) -> Unit {
    override fun invoke(it: String?) {}
}
