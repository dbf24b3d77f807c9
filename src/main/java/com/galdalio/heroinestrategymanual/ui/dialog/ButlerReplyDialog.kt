/*
 * Shows one butler letter and lets the reader step to the letter before or after it. initView
 * installs a single click listener that dispatches by view id, then calls fill. fill copies the
 * current ButlerEmailDto and the account's member flag onto the views. setButlerEmailDto can be
 * called before or after the view exists, and both paths end in fill. switchEmail asks
 * HomeViewModel for the neighbouring letter, shows it through setButlerEmailDto, and marks it
 * read.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogButlerReplyBinding
import com.galdalio.heroinestrategymanual.ui.home.HomeViewModel
import com.galdalio.heroinestrategymanual.ui.home.activity.MemberEquitesActivity
import com.galdalio.heroinestrategymanual.ui.home.fragment.IgnoreButlerEmail
import com.galdalio.heroinestrategymanual.ui.home.fragment.ShowButtlerEmailToast
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.ButlerEmailDto
import com.galdalio.lib_framework.network.model.SwitchButlerEmailBody
import com.garvirix.framework.manager.AccountManager

/**
 * The butler's letter that the home's letter box opens; red dots mark unread letters before and
 * after this one. A non-member sees the unlock prompt in the letter's place.
 */
class ButlerReplyDialog : BaseBindingDialog<DialogButlerReplyBinding>() {

    private var butlerEmailDto: ButlerEmailDto? = null
    private val mVm: HomeViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Clicks from views whose id is not listed fall through the when and do nothing.
        mBinding.call = View.OnClickListener {
            when (it.id) {
                R.id.btn_close -> dismiss()
                // With no dto, or hasBefore other than 1, the tap is ignored, so no request is
                // sent for a letter that does not exist; tv_next follows the same rule with
                // hasAfter.
                R.id.tv_previous -> if (butlerEmailDto?.hasBefore == 1) switchEmail("before")
                R.id.tv_next -> if (butlerEmailDto?.hasAfter == 1) switchEmail("after")
                R.id.tv_now_lock, R.id.tv_unlock_vip -> MemberEquitesActivity.startNavigate(mContext)
            }
        }
        // tvUnlockVip gets the same listener directly, so a tap on it reaches the tv_unlock_vip
        // branch and opens MemberEquitesActivity.
        mBinding.tvUnlockVip.setOnClickListener(mBinding.call)
        fill()
    }

    fun setButlerEmailDto(dto: ButlerEmailDto?) {
        butlerEmailDto = dto
        // Before the view exists the dto is only stored, and initView's own fill call picks it up
        // later; after that, each new dto refills at once.
        if (view != null) fill()
    }

    /** Shows the letter before or after this one and marks it read. */
    private fun switchEmail(action: String) {
        // The request pairs the shown letter's id with the direction string; with no current
        // letter the id is null.
        val body = SwitchButlerEmailBody().apply { id = butlerEmailDto?.current?.id; this.action = action }
        mVm.switchButlerEmail(body, {
            setButlerEmailDto(it)
            // Both outcomes of the read call use IgnoreButlerEmail, so a failed read shows nothing
            // to the user. The switch itself reports its failure through ShowButtlerEmailToast.
            mVm.readButlerEmail(it.current?.id, IgnoreButlerEmail, IgnoreButlerEmail)
        }, ShowButtlerEmailToast)
    }

    private fun fill() {
        // Only isMember equal to 1 counts; missing user info or any other value shows the
        // non-member group.
        val isMember = AccountManager.shared.userInfoDto?.isMember == 1
        mBinding.groupLockVip.isVisible = isMember
        mBinding.groupUnlockVip.isVisible = !isMember
        mBinding.tvContent.text = butlerEmailDto?.current?.content
        mBinding.tvKnowledge.text = butlerEmailDto?.current?.knowledge
        // Example: hasBefore 1 and beforeReadState 0 show the previous red dot, while
        // beforeReadState 1 or a null dto hide it; the next dot follows the same rule with
        // hasAfter and afterReadState.
        mBinding.viewPreviousRed.isVisible = butlerEmailDto?.hasBefore == 1 && butlerEmailDto?.beforeReadState == 0
        mBinding.viewNextRed.isVisible = butlerEmailDto?.hasAfter == 1 && butlerEmailDto?.afterReadState == 0
    }
}
