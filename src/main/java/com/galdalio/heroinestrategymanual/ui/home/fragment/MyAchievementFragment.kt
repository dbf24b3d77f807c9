/*
 * Shows a two-column grid of achievements taken from the fragment arguments. Tapping a locked item
 * shows its unlock condition in a toast, and tapping items in states 2 to 5 opens the achievement
 * detail web page. The adapter is built once per fragment. initView attaches it to each new
 * RecyclerView, sets up the grid and spacing, then loads the list. onDestroyView detaches the
 * adapter again. The nested adapter draws each row from the entity's state, on and wear flags.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.conf.kAchievementDetailUrl
import com.galdalio.heroinestrategymanual.databinding.FragmentMyAchievementBinding
import com.galdalio.heroinestrategymanual.databinding.ItemMyAchievementBinding
import com.galdalio.heroinestrategymanual.ui.common.CommonWebActivity
import com.galdalio.lib_framework.network.model.MyAchievementEntity
import com.hjq.toast.Toaster
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.base.BaseBindingFragment
import com.garvirix.framework.ext.dividerGridSpaceHorizontal
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl

class MyAchievementFragment : BaseBindingFragment<FragmentMyAchievementBinding>() {

    /**
     * 成就列表适配器
     */
    val theAdapter by lazy {
        // The adapter is created lazily, once per fragment instance. The RecyclerView is set up
        // in initView each time a new view is created.
        MyAchievementAdapter().also { _adapter ->
            _adapter.setOnItemClickListener { _, view, position ->
                val item = _adapter.getItem(position)
                // Only states 1 to 5 react to a tap. Any other state value does nothing.
                when (item.state) {//解锁状态 1-未解锁
                    1 -> {
                        // With thresholdPropertyName X and thresholdValue 10 the toast reads
                        // "解锁条件:X属性>=10".
                        Toaster.show("解锁条件:${item.thresholdPropertyName}属性>=${item.thresholdValue}")
                    }
                    2 -> {
                        // The query carries the platform, the app version, the current account
                        // token and the achievementID, plus fixed action and callback-name
                        // parameters. The token is read at tap time, so it follows the current
                        // login.
                        val url =
                            kAchievementDetailUrl + "?x-platform=android&x-app-version=${AppUtils.getAppVersionName()}&x-token=${AccountManager.shared.getToken()}&id=${item.achievementID}&action=start&closeMethodName=closePage&goTasksMethodName=goTask"
                        CommonWebActivity.openH5(
                            requireContext(),
                            title = "成就详情",
                            url, false
                        )
                    }
                    3, 4, 5 -> {
                        // This builds the same URL and opens the same page as the state 2 branch.
                        val url =
                            kAchievementDetailUrl + "?x-platform=android&x-app-version=${AppUtils.getAppVersionName()}&x-token=${AccountManager.shared.getToken()}&id=${item.achievementID}&action=start&closeMethodName=closePage&goTasksMethodName=goTask"
                        CommonWebActivity.openH5(
                            requireContext(),
                            title = "成就详情",
                            url, false
                        )
                    }
                }
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.recyclerView.adapter = theAdapter
        // spanCount 2 here must match the GridLayoutManager span count below, or the spacing will
        // not line up with the columns.
        mBinding.recyclerView.dividerGridSpaceHorizontal(
            spanCount = 2,
            spacePx = 6.toFloat(),
            includeEdge = true
        )
        val layoutManager = GridLayoutManager(mContext, 2)
        layoutManager.isSmoothScrollbarEnabled = true
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.isNestedScrollingEnabled = false
        // The "data" argument must hold a List of MyAchievementEntity. If the argument or the key
        // is missing, the non-null cast fails and initView throws.
        val data = arguments?.getSerializable("data") as List<MyAchievementEntity>
        // toMutableList makes a new list, so later adapter edits do not touch the argument list.
        theAdapter.setNewInstance(data.toMutableList())

    }

    override fun onDestroyView() {
        // The lazily created adapter lives longer than the view. Clearing it here unregisters the
        // RecyclerView from the adapter so the old view can be released.
        mBinding.recyclerView.adapter = null
        super.onDestroyView()
    }


    /**
     * Binds one grid cell per MyAchievementEntity. Cells are recycled, so every bind must set each
     * view it may have changed earlier.
     */
    class MyAchievementAdapter :
        BaseBindingAdapter<MyAchievementEntity, ItemMyAchievementBinding>(R.layout.item_my_achievement) {


        override fun setItem(
            binding: ItemMyAchievementBinding,
            position: Int,
            item: MyAchievementEntity
        ) {
            binding.tvAchievementTitle.text = item.title
            binding.ivAchievementImg.setUrl(item.iconBadge)
            // Any on value other than 1 clears the filter, so a recycled cell does not stay gray.
            if (item.on == 1) {
                colorFilterGray(binding)
            } else {
                binding.ivAchievementImg.colorFilter = null
            }
            binding.ivBadge.visibility = if (item.wear == 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // These lines reset the cell to its default look: state views hidden, count shown in
            // the default color. The state branches below only switch on what they need.
            binding.tvUnlockTitle.visibility = View.GONE
            binding.ivAchievementStateBg.visibility = View.GONE
            binding.tvAgainChallenge.visibility = View.GONE
            binding.tvAchievementCount.visibility = View.VISIBLE
            binding.tvAchievementCount.setTextColor(context.getColor(R.color.color_cc121212))
            // With state 1 the cell reads "未解锁" in gray and shows "X>=10解锁" on the unlock
            // background. With state 2 it shows "去点亮" instead of the count. States 3 and 4 use the
            // challenge background.
            when (item.state) {//解锁状态 1-未解锁
                1 -> {
                    binding.tvUnlockTitle.visibility = View.VISIBLE
                    binding.ivAchievementStateBg.visibility = View.VISIBLE
                    binding.tvAchievementCount.setTextColor(context.getColor(R.color.color_888888))
                    binding.tvAchievementCount.text = "未解锁"
                    binding.tvUnlockTitle.text =
                        "${item.thresholdPropertyName}>=${item.thresholdValue}解锁"
                    binding.ivAchievementStateBg.setImageResource(
                        R.mipmap.achievement_unlock_bg
                    )
                }
                2 -> {
                    binding.tvAchievementCount.visibility = View.GONE
                    binding.tvAgainChallenge.visibility = View.VISIBLE
                    binding.tvAgainChallenge.text = "去点亮"
                }
                // For on == 1 the count reads "已解锁". Otherwise it shows the finish count, for
                // example "完成3次" when finishTimes is 3.
                3, 4 -> {
                    binding.ivAchievementStateBg.visibility = View.VISIBLE
                    if (item.on == 1) {
                        binding.tvAchievementCount.text = "已解锁"
                    } else {
                        binding.tvAchievementCount.text = "完成${item.finishTimes}次"
                    }
                    binding.ivAchievementStateBg.setImageResource(
                        R.mipmap.achievement_challenge_bg
                    )
                }
                else -> {
                    // This covers state 5 and any other state value. With wear == 1 and on != 1
                    // the cell offers "再次挑战" in place of the count.
                    if (item.on == 1) {
                        binding.tvAchievementCount.text = "已解锁"
                    } else {
                        if (item.wear == 1) {
                            binding.tvAchievementCount.visibility = View.GONE
                            binding.tvAgainChallenge.visibility = View.VISIBLE
                            binding.tvAgainChallenge.text = "再次挑战"
                        } else {
                            binding.tvAchievementCount.text = "完成${item.finishTimes}次"
                        }
                    }
                }
            }

        }

        private fun colorFilterGray(binding: ItemMyAchievementBinding) {
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)  //饱和度 0 为灰色
            val filter = ColorMatrixColorFilter(matrix)
            binding.ivAchievementImg.colorFilter = filter
        }

    }

}
