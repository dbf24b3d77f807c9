/*
 * Shows the course-save error message, which may be null, as a toast.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.hjq.toast.Toaster

internal object SaveCourseErrorHandler : (String?) -> Unit {
    override fun invoke(p1: String?) {
        Toaster.show(p1)
    }
}
