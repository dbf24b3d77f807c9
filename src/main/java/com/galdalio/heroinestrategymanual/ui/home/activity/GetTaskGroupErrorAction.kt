/*
 * Accepts an error message and discards it without showing anything.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

internal object GetTaskGroupErrorAction : (String) -> Unit {
    override fun invoke(msg: String) {

    }
}
