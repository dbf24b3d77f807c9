/*
 * Shows a full-screen dialog that pages through newly unlocked achievements, two per page, and
 * plays an unlock sound when it opens. initView reads the achievement list from the "data"
 * argument and hands it to initViewPager. That method builds one UnlockAchievementFragment per
 * pair for the ViewPager2 and hides the right arrow on the last page. The shared click listener
 * closes the dialog, opens the achievements screen, or moves forward one page.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogUnlockAchievementBinding
import com.galdalio.heroinestrategymanual.ui.home.activity.MyAchievementActivity
import com.galdalio.heroinestrategymanual.ui.home.fragment.UnlockAchievementFragment
import com.galdalio.heroinestrategymanual.util.AudioPlayerUtil
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.ChallengeAchievementEntity
import com.sum.framework.adapter.ViewPage2FragmentAdapter

class UnlockAchievementDialog : BaseBindingDialog<DialogUnlockAchievementBinding>() {

    var onDismiss: (() -> Unit)? = null

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call

        // Callers must put the achievement list under "data"; if it is missing, this cast fails
        // before initViewPager runs.
        val data = (arguments?.getSerializable("data") as List<ChallengeAchievementEntity>)
        initViewPager(data)

        AudioPlayerUtil.playRaw(mContext, R.raw.unlock_2)
    }

    fun initViewPager(data: List<ChallengeAchievementEntity>?) {
        // 两个一组
        val subLists = data?.chunked(2)

        val fragmentSparseArray = SparseArray<Fragment>().apply {
            subLists?.forEachIndexed { index, subList ->
                append(index, UnlockAchievementFragment().apply {
                    arguments = bundleOf("data" to subList)
                })
            }
        }
        // 构造出 Fragment 适配器
        activity?.let {
            // The adapter is only set while the dialog is attached to an activity; otherwise the
            // pager stays empty.
            val fragmentAdapter = ViewPage2FragmentAdapter(it, fragmentSparseArray)
            mBinding.viewPager.adapter = fragmentAdapter
        }
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With three pages, positions 0 and 1 show the arrow and position 2 hides it. With
                // no pages, the size is 0, the limit becomes -1, and the arrow stays hidden.
                if (position < (subLists?.size ?: 0) - 1) {
                    mBinding.ivRightArrow.visibility = View.VISIBLE
                } else mBinding.ivRightArrow.visibility = View.GONE
            }
        })
    }

    /**
     * initView binds this listener to the layout through mBinding.call.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                dismiss()
                // onDismiss runs only for the close button, not after confirm.
                onDismiss?.invoke()
            }

            R.id.btn_confirm -> {
                MyAchievementActivity.startNavigate(mContext)
                dismiss()
            }

            R.id.iv_right_arrow -> {
                val index = mBinding.viewPager.currentItem
                // Page bounds are not checked here; hiding the arrow on the last page is what
                // stops moving past the end.
                mBinding.viewPager.setCurrentItem(index + 1, true)
            }
        }
    }

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}
