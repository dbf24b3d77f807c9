/*
 * Receives the loaded task groups, hands them to a new SelectGroupPopup under the "data" argument
 * key, and sends the tapped group back into the CustomTaskDialog.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.core.os.bundleOf
import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.ui.dialog.CustomTaskDialog
import com.galdalio.heroinestrategymanual.ui.dialog.SelectGroupPopup
import com.galdalio.lib_framework.network.model.TaskGroupDto

class GroupSelectPopupOpener(
    private val appCompatActivity: MainActivity,
    private val customTaskDialog: CustomTaskDialog
) :
    (List<TaskGroupDto>) -> Unit {
    override fun invoke(it: List<TaskGroupDto>) {
        val popup = SelectGroupPopup()
        popup.activity = appCompatActivity
        popup.arguments = bundleOf("data" to it)
        // Each click passes the chosen value to setTaskGroup on the same dialog instance given at
        // construction.
        popup.setOnItemClickListener { v ->
            customTaskDialog.setTaskGroup(v)
        }
        popup.show(appCompatActivity)
    }
}
