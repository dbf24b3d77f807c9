/*
 * Forwards a reply's data, which may be null, to onSuccess.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.SaveCourseDto
import com.garvirix.framework.network.model.Reply

class SaveCourseSuccessCallback(
    private val onSuccess: (SaveCourseDto?) -> Unit,
): (Reply<SaveCourseDto>?) -> Unit {

    override fun invoke(reply: Reply<SaveCourseDto>?) {
        // A null reply is dropped and onSuccess is not called, while a reply with null data still
        // calls it with null.
        reply?.let {
            onSuccess.invoke(it.data)
        }
    }
}
