/*
 * A no-op callback that accepts a nullable string and discards it.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

object IgnoreButlerEmail : (String?) -> Unit {
    override fun invoke(it: String?) {

    }
}
