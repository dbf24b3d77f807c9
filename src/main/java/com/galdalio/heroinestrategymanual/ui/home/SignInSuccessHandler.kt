/*
 * Handles a successful sign-in by showing a reward dialog with the weal text, then refreshing the
 * home screen and updating the widget with the returned data.
 */
package com.galdalio.heroinestrategymanual.ui.home

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.galdalio.heroinestrategymanual.databinding.ActivityHomeBinding
import com.galdalio.heroinestrategymanual.ui.dialog.WealReceiveDialog
import com.galdalio.lib_framework.network.model.SignInfoDto
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SignInSuccessHandler(
    private val weal: String,
    private val activity: HomeActivity,
    private val onSuccess: () -> Unit,
) : Function1<SignInfoDto, Unit> {
    override fun invoke(data: SignInfoDto) {
        val dialog = WealReceiveDialog()
        dialog.arguments = bundleOf("weal" to weal)
        dialog.show(activity)
        // Runs in the activity's lifecycle scope, so the two-second dismissal is cancelled if the
        // activity is destroyed first.
        activity.lifecycleScope.launch {
            delay(2000)
            dialog.dismissAllowingStateLoss()
        }
        // The caller's callback runs next, then a refresh is posted so it starts after pending
        // view work.
        onSuccess()
        (activity.mBinding as ActivityHomeBinding).refreshLayout.post {
            (activity.mBinding as ActivityHomeBinding).refreshLayout.autoRefresh()
        }
        activity.updateWidget(data)
    }
}
