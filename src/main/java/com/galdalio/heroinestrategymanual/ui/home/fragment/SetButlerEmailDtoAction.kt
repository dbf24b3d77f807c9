/*
 * Wraps a ButlerReplyDialog as a function value that forwards each ButlerEmailDto it receives to
 * that dialog.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import com.galdalio.heroinestrategymanual.ui.dialog.ButlerReplyDialog
import com.galdalio.lib_framework.network.model.ButlerEmailDto

class SetButlerEmailDtoAction(
    private val butlerReplyDialog: ButlerReplyDialog
) : (ButlerEmailDto?) -> Unit {
    override fun invoke(value: ButlerEmailDto?) {
        // A null value is passed on unchanged.
        butlerReplyDialog.setButlerEmailDto(value)
    }
}
