/*
 * Lists plot targets and marks which ones are reached, with no other action. initView reads a list
 * from the "data" argument and hands a copy to the adapter. The first access to the lazy adapter
 * also attaches it to the recycler view. The close button and the confirm button both just
 * dismiss.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogEpisodeTargetBinding
import com.galdalio.heroinestrategymanual.databinding.ItemEpisodeTargetBinding
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.PlotTargetEntity
import com.garvirix.framework.adapter.BaseBindingAdapter

/**
 * 剧情目标
 */
class EpisodeTargetDialog : BaseBindingDialog<DialogEpisodeTargetBinding>() {

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        // The "data" argument must be present, because casting null to a non-null List throws
        // here.
        val data: List<PlotTargetEntity> = arguments?.getSerializable("data") as List<PlotTargetEntity>

        theAdapter.setNewInstance(data.toMutableList())
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                dismiss()
            }
            R.id.btn_confirm -> {
                dismiss()
            }
        }
    }

    /**
     * Created on first access, which happens in initView, so the binding must already exist; that
     * first access also sets it as the recycler view's adapter.
     */
    val theAdapter: EpisodeTargetAdapter by lazy {
        EpisodeTargetAdapter()
            .also {
                mBinding.recyclerView.adapter = it
            }
    }

    class EpisodeTargetAdapter :
        BaseBindingAdapter<PlotTargetEntity, ItemEpisodeTargetBinding>(R.layout.item_episode_target) {

        override fun setItem(binding: ItemEpisodeTargetBinding, position: Int, item: PlotTargetEntity) {
            // A null isReached counts as not reached.
            if (item.isReached == true) {
                binding.ivCheckTarget.setImageResource(R.mipmap.ic_login_check_checked)
                binding.ivCheckTarget.setBackgroundResource(R.mipmap.ic_login_check_normal)
            } else {
                // Clears any checked image left over from a recycled row that was bound as
                // reached.
                binding.ivCheckTarget.setImageResource(0)
                binding.ivCheckTarget.setBackgroundResource(R.mipmap.icon_no_select)
            }
            binding.tvTargetContent.text = item.targetText
        }
    }
}
