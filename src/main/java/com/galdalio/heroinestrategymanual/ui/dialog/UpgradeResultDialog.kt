/*
 * Shows a fixed 333 × 264 dp result dialog for a submitted exam, filled from the submitExamResp,
 * type and level arguments. For type 1, the title and message depend on whether the response's
 * passed flag is 1. Other types show a general score message. The score line joins a label with
 * the score in a larger custom font. Pressing OK dismisses, then either navigates to the task
 * screen or, for a passed type-1 exam, opens UpgradeSuccessDialog.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogUpgradeResultBinding
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.SubmitExamResp
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.manager.AccountManager

class UpgradeResultDialog : BaseBindingDialog<DialogUpgradeResultBinding>() {

    var activity: AppCompatActivity? = null
    private var submitExamResp: SubmitExamResp? = null
    /**
     * Stays null until initView runs. Bundle.getInt returns 0 for a missing key, which is handled
     * like any type other than 1.
     */
    private var type: Int? = null
    private var level:Int? = null

    fun getSubmitExamResp(): SubmitExamResp? {
        return submitExamResp
    }

    fun setSubmitExamResp(submitExamResp: SubmitExamResp?) {
        this.submitExamResp = submitExamResp
    }

    fun getType(): Int? {
        return type
    }

    fun setType(type: Int?) {
        this.type = type
    }

    fun getLevel(): Int? {
        return level
    }

    fun setLevel(level: Int?) {
        this.level = level
    }

    override fun getDialogWidth(): Int {
        return DensityUtil.dip2px(mContext, 333f)
    }

    override fun getDialogHeight(): Int {
        return DensityUtil.dip2px(mContext, 264f)
    }

    /**
     * OK dismisses first. Any type other than 1 navigates MainActivity to "task" with
     * "today_task". For type 1, passed == 1 opens the success dialog; any other value calls
     * dismiss again.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_ok -> {
                dismiss()
                AccountManager.shared
                    .periodInfo
                if (type != 1){
                    MainActivity.startNavigate(
                        mContext,
                        "task",
                        false,
                        "today_task"
                    )
                }else{
                    if (submitExamResp?.passed == 1){
                       showSuccessDialog()
                    }else{
                        dismiss()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        val bundle = arguments
        if (bundle != null) {
            // The cast needs a submitExamResp entry. A missing one gives null, and casting null to
            // the non-null type throws.
            submitExamResp = bundle.getSerializable("submitExamResp") as SubmitExamResp
            type = bundle.getInt("type")
            level = bundle.getInt("level")
            if (type == 1){
                if (submitExamResp?.passed == 1){
                    mBinding.title.text = "升级成功"
                    mBinding.tvResultDesc.text = "恭喜成功！你的付出全部都有收获，你的成长每一步都算数！"
                }else{
                    mBinding.title.text = "升级失败"
                    mBinding.tvResultDesc.text = "失败就是经验+1， 相信你下次会更有把握！请继续加油，争取早日通过测试成功升级～"
                }
            }else{
                mBinding.title.text = "得分"
                mBinding.tvResultDesc.text = "恭喜开启新旅程！你的付出全部都有收获，你的成长每一步都算数！"
            }
            // The score goes through toString, so a null response or a null score is shown as the
            // text "null".
            val createBuilder =
                SpannableStringUtils.getBuilder("得分: ")
                    .append(submitExamResp?.score.toString())
                    .setSize(29)
                    .setTypeface(ResourcesCompat.getFont(mContext, R.font.xiaowei))
                    .create()
            mBinding.tvScore.text = createBuilder
        }
    }

    /**
     * Passes this dialog's response and level to UpgradeSuccessDialog and shows it on the stored
     * activity. If activity is null, the method returns before show and nothing appears.
     */
    private fun showSuccessDialog(){
        UpgradeSuccessDialog().apply {
            activity = this@UpgradeResultDialog.activity
            arguments = bundleOf("submitExamResp" to this@UpgradeResultDialog.submitExamResp,"level" to this@UpgradeResultDialog.level)
        }.show(activity ?: return)
    }

}
