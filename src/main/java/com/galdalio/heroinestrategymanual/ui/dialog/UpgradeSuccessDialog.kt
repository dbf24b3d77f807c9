/*
 * A full-screen dialog shows the signed-in user's nickname, avatar and level step. It lists the
 * conditions from an exam-submission result, and plays an unlock sound once. The result and level
 * arrive through arguments. Tapping the confirm view opens UpgradeGiftDialog with the result's
 * rightItems and then closes this dialog. The caller must set the activity field, or the gift
 * dialog is never shown.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogUpgradeSuccessBinding
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.GrowProgressViewModel
import com.galdalio.heroinestrategymanual.util.AudioPlayerUtil
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.NextConditionItem
import com.galdalio.lib_framework.network.model.SubmitExamResp
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl

class UpgradeSuccessDialog : BaseBindingDialog<DialogUpgradeSuccessBinding>() {

    private val mVm by viewModels<GrowProgressViewModel>()

    var submitExamResp: SubmitExamResp? = null
    var activity: AppCompatActivity? = null
    var level: Int? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        arguments?.let {
            // When arguments exist, they must hold a SubmitExamResp under this key, because the
            // non-null cast throws otherwise.
            submitExamResp = it.getSerializable("submitExamResp") as SubmitExamResp
            // Bundle.getInt gives 0 for a missing key, so level is never null once arguments
            // exist.
            level = it.getInt("level")
        }
        val user = AccountManager.shared.userInfoDto
        mBinding.tvNicknameContent.text = user?.nickname
        mBinding.ivRoleImg.setUrl(user?.avatar)
        // For example, level 3 displays "3 > 4".
        mBinding.tvLevelContent.text = "${level} > ${(level ?: 0) + 1}"
        var content = ""
        // Each condition adds one newline-terminated line; a null or empty list leaves the text
        // blank.
        submitExamResp?.currentLevelConditions?.forEach {
            content += getTitle(it)
        }
        mBinding.tvContent.text = content
        AudioPlayerUtil.playRaw(mContext, R.raw.unlock_2, isLooping = false)
    }

    // One line per condition; the unit suffix depends on the condition type.
    fun getTitle(nextConditionItem: NextConditionItem): String {
        return when (nextConditionItem.type) {
            "1", "4" -> nextConditionItem.title + nextConditionItem.currentValue + "分" + "\n"
            "2", "6", "7", "8" -> nextConditionItem.title + nextConditionItem.currentValue + "个" + "\n"
            "3" -> nextConditionItem.title + nextConditionItem.currentValue + "次" + "\n"
            "5" -> nextConditionItem.title + nextConditionItem.currentValue + "天" + "\n"
            else -> {
                // Unlisted types share the suffix of type "3".
                nextConditionItem.title + nextConditionItem.currentValue + "次" + "\n"
            }
        }

    }

    private val call = View.OnClickListener {
        when (it.id) {
            R.id.view_confirm -> {
                // The gift dialog is built from this dialog's submitExamResp before dismiss runs.
                showUpgradeGiftDialog()
                dismiss()
            }
        }
    }

    private fun showUpgradeGiftDialog() {
        val dialog = UpgradeGiftDialog().apply {
            arguments = bundleOf(
                "list" to submitExamResp?.rightItems,
                "isShowAnimation" to true
            )
        }
        // With no activity set, the gift dialog is created but never shown.
        activity?.let {
            dialog.activity = it
            dialog.show(it)
        }
    }

    /**
     * -1 equals ViewGroup.LayoutParams.MATCH_PARENT.
     */
    override fun getDialogWidth(): Int = -1

    override fun getDialogHeight(): Int = -1

}
