/*
 * Shows the user's habit list and reloads it from the view model each time the fragment resumes.
 * The success callback picks one of three states: the list, an empty-data message, or a
 * member-unlock prompt. The available-habit count is made visible in every success case. A click
 * listener passed into the layout binding opens the membership benefits screen, and the list
 * adapter attaches itself to the recycler view when first used.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.FragmentHabitBinding
import com.galdalio.heroinestrategymanual.databinding.ItemHabitBinding
import com.galdalio.heroinestrategymanual.ui.home.activity.MemberEquitesActivity
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.HabitViewModel
import com.galdalio.lib_framework.network.model.HabitListDto
import com.hjq.toast.Toaster
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.base.BaseBindingFragment

class HabitFragment : BaseBindingFragment<FragmentHabitBinding>() {
    val mVm: HabitViewModel by viewModels()
    val call = View.OnClickListener {
        when (it.id) {
            //打开会员权益页面
            R.id.tv_now_lock -> MemberEquitesActivity.startNavigate(mContext)
        }
    }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Hands the listener to the layout's data-binding variable, so clicks declared in the
        // layout reach it by view id.
        mBinding.call = call
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the data is fetched again each time the fragment comes back
        // into view.
        habitList()
    }

    override fun onFragmentVisible(isVisibleToUser: Boolean) {
        super.onFragmentVisible(isVisibleToUser)
    }

    private fun habitList() {
        showLoading()
        // The third callback reports loading state: true shows the loading indicator and false
        // hides it.
        mVm.habitList({
            //可用习性数量
            mBinding.tvHabitCount.text = it?.total.toString()
            mBinding.groupHabitCount.visibility = View.VISIBLE
            // Only an isMember value of exactly 1 counts as a member; any other value, or a null
            // result, shows the unlock prompt.
            if (it != null && it.isMember == 1) {//是vip
                if (it.items.isNullOrEmpty()) {//空数据
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.groupUnlockVip.visibility = View.GONE
                    mBinding.tvDataEmpty.visibility = View.VISIBLE
                } else {
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.groupUnlockVip.visibility = View.GONE
                    mBinding.tvDataEmpty.visibility = View.GONE
                    // First access to theAdapter happens here, which attaches it to the recycler
                    // view.
                    theAdapter.setNewInstance(it.items?.toMutableList())
                }
            } else {//非vip
                mBinding.recyclerView.visibility = View.GONE
                mBinding.tvDataEmpty.visibility = View.GONE
                mBinding.groupUnlockVip.visibility = View.VISIBLE
            }
        }, { i, s ->
            Toaster.show(s)
        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    class HabitAdapter : BaseBindingAdapter<HabitListDto, ItemHabitBinding>(R.layout.item_habit) {
        override fun setItem(binding: ItemHabitBinding, position: Int, item: HabitListDto) {
            binding.habitDetailView.habitListDto = item
        }

    }

    /**
     * Created lazily because mBinding must already exist when the adapter is set on the recycler
     * view.
     */
    private val theAdapter: HabitAdapter by lazy {
        HabitAdapter().also {
            mBinding.recyclerView.adapter = it
        }
    }

}
