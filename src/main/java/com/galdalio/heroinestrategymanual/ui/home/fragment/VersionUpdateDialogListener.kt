/*
 * Accepts the update dialog's boolean result and ignores it.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

object VersionUpdateDialogListener : (Boolean) -> Unit {
    override fun invoke(value: Boolean) { }
}
