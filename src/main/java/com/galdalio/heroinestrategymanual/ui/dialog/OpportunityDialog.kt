/*
 * Shows a full-screen list of opportunity options and lets the user pick one. Only a row whose
 * trigger is 1 can be picked, and picking it restyles the OK button. OK passes the picked option
 * and isReChoose to onSubmit. The rows are first loaded from AccountManager's periodInfo in
 * initView, and updateOpportunityOption can replace them later. Either way, the unlock button's
 * visibility is worked out again afterwards. The dialog dismisses itself only on close; every
 * other button defers to a callback set by the host.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogOpportunityBinding
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.OpportunityDto
import com.galdalio.lib_framework.network.model.OptionsDto
import com.garvirix.framework.manager.AccountManager

class OpportunityDialog : BaseBindingDialog<DialogOpportunityBinding>() {

    /**
     * Gets the option at the selected index, or the adapter's lookup result for index -1 when
     * nothing has been picked, together with the current isReChoose flag.
     */
    var onSubmit: ((OptionsDto?, Boolean) -> Unit)? = null

    var onUnlock: (() -> Unit)? = null

    var onIngore: (() -> Unit)? = null

    /**
     * Setting this to true hides the ignore link, but setting it back to false never shows the
     * link again.
     */
    var isReChoose: Boolean = false
        set(value) {
            field = value
            setIgnoreGone()
        }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                dismiss()
            }

            R.id.btn_ok -> {
                // selectedIndex stays null until a row with trigger 1 is tapped, so -1 is looked
                // up in that case.
                val index = theAdapter.selectedIndex
                val value = theAdapter.getItemOrNull(index ?: -1)
                onSubmit?.invoke(value, isReChoose)
            }

            R.id.btn_unlock -> {
                onUnlock?.invoke()
            }

            R.id.tv_ignore -> {
                onIngore?.invoke()
            }
        }
    }


    /**
     * Created lazily on first use in initView, after mBinding is available to the click listener.
     */
    private val theAdapter by lazy {
        OppoAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val trigger = getItem(position).trigger ?: 0
                if (trigger == 1) {
                    selectedIndex = position
                    mBinding.btnOk.setBackgroundResource(R.mipmap.bg_task_button_click)
                    mBinding.btnOk.setTextColor(context.resources.getColor(R.color.primary_black))
                    // Redraws every row so that each one reflects the new selectedIndex.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * A null opportunity or null options list is passed through to setNewInstance unchanged.
     */
    fun updateOpportunityOption(oppo: OpportunityDto?) {
        theAdapter.setNewInstance(oppo?.options?.toMutableList())
        setButtonState()
    }

    private fun setButtonState() {
        // 如果有未达标的 则显示 否则隐藏button
        val show = theAdapter.data.any { it.trigger == 0 }
        mBinding.btnUnlock.isVisible = show
    }

    private fun setIgnoreGone() {
        if (isReChoose) {
            mBinding.tvIgnore.isGone = true
        }
    }

    override fun getDialogHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        mBinding.recyclerView.adapter = theAdapter

        // When periodInfo or its opportunity is null, the title, content and list are left as laid
        // out and setButtonState is skipped.
        AccountManager.shared.periodInfo?.opportunity?.let {
            mBinding.title.text = it.title ?: ""
            mBinding.content.text = it.desc ?: ""
            it.options?.let {
                theAdapter.setNewInstance(it.toMutableList())
            }
            setButtonState()
        }
    }
}
