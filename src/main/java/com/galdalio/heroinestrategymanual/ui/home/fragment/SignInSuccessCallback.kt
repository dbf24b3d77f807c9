/*
 * Handles a successful sign-in by showing the reward dialog with the weal text and closing it
 * after two seconds. It then runs the caller's success hook and refreshes the home list and the
 * widgets with the returned sign info.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.ui.dialog.WealReceiveDialog
import com.galdalio.heroinestrategymanual.widget.WidgetUpdateHelper
import com.galdalio.lib_framework.network.model.SignInfoDto
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SignInSuccessCallback(
    private val weal: String,
    private val fragment: HomeFragment,
    private val onSuccess: () -> Unit,
) : (SignInfoDto) -> Unit {
    override fun invoke(dto: SignInfoDto) {
        val dialog = WealReceiveDialog()
        dialog.arguments = bundleOf("weal" to weal)
        // The cast requires the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException.
        dialog.show(fragment.activity as MainActivity)
        // Close the reward dialog automatically after two seconds
        fragment.lifecycleScope.launch {
            // The coroutine runs in the fragment's lifecycle scope, so destroying the fragment
            // cancels it before dismiss runs.
            delay(2 * 1000)
            dialog.dismiss()
        }
        onSuccess()
        // Posting defers autoRefresh to a later turn of the UI thread's message queue instead of
        // running it inside this callback.
        fragment.mBinding.refreshLayout.post {
            fragment.mBinding.refreshLayout.autoRefresh()
        }
        fragment.updateWidget(dto)
        WidgetUpdateHelper.onUserCheckIn(fragment.requireContext())
    }
}
