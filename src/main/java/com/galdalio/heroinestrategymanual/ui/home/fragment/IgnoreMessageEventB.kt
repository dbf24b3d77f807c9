/*
 * A no-op callback that accepts a non-null string and discards it.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

object IgnoreMessageEventB : (String) -> Unit {
    override fun invoke(it: String) {

    }
}
