/*
 * A no-argument callback whose invoke does nothing when called.
 */
package com.galdalio.heroinestrategymanual.ui.home

object ShowVipDialogCallback:()->Unit{
    override fun invoke() {}
}
