/*
 * A no-op callback that accepts a Boolean result and discards it.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

object IgnoreCurrentStatResult : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {

    }
}
