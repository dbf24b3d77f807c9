/*
 * Lists the sub-tasks of a RoleMission passed in the arguments under "roleMission", with its title
 * and a count summary. initView sizes the list, gives the mission to the adapter and only then
 * loads secondTasks, because the adapter reads the mission's isMain flag to style each row's tag.
 * Each row shows the task title, joined with linkTitle for task type 2 when one is present, and
 * its positive rewards.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogGoalTaskBinding
import com.galdalio.heroinestrategymanual.databinding.ItemGoalTaskBinding
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.GoalTaskEntity
import com.galdalio.lib_framework.network.model.RoleMission
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.adapter.BaseBindingAdapter

class GoalTaskDialog : BaseBindingDialog<DialogGoalTaskBinding>() {

    val call = View.OnClickListener {
        when(it.id){
            R.id.btn_close ->{
                dismiss()
            }
        }
    }

    /**
     * Built on first use and attached to the RecyclerView at that moment, so mBinding must already
     * be bound.
     */
    private val theAdapter by lazy {
        GoalTaskAdapter().apply { mBinding.recyclerView.adapter = this }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        // Without arguments only the bare layout shows; a missing or differently typed
        // "roleMission" value makes the cast throw.
        val bundle = arguments ?: return
        val entity = bundle.getSerializable("roleMission") as RoleMission
        entity.run {
            val params = mBinding.recyclerView.layoutParams as ViewGroup.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            val tasks = secondTasks
            val size = tasks?.size ?: 0
            // Fewer than 6 tasks let the list wrap its content; 6 or more cap it at 350 dp so it
            // scrolls, e.g. 3 tasks wrap while 10 stay at 350 dp.
            params.height = if (size < 6) ViewGroup.LayoutParams.WRAP_CONTENT else {
                DensityUtil.dip2px(mContext, 350F)
            }
            mBinding.recyclerView.layoutParams = params
            theAdapter.roleMission = this
            // A null task list is passed on as null.
            theAdapter.setNewInstance(tasks?.toMutableList())
            mBinding.tvTitle.text = this.title
            mBinding.tvSubTitle.text = "总目标数：$userValue  关联子任务数：${tasks?.size}"
        }
    }

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    class GoalTaskAdapter : BaseBindingAdapter<GoalTaskEntity, ItemGoalTaskBinding>(R.layout.item_goal_task) {

        /**
         * Must be set before data is loaded, since setItem reads it for every row.
         */
        var roleMission: RoleMission? = null

        override fun setItem(binding: ItemGoalTaskBinding, position: Int, item: GoalTaskEntity) {
            // A null mission or null isMain counts as a side task, because only true selects the
            // main style.
            val main = roleMission?.isMain
            binding.tvMain.text = if (main == true) "主线" else "支线"
            binding.tvMain.setBackgroundResource(if (main == true) R.mipmap.bg_tag_main else R.mipmap.bg_tag_branch)
            binding.tvMain.setTextColor(
                if (main == true) ContextCompat.getColor(context, R.color.white)
                else ContextCompat.getColor(context, R.color.primary_black)
            )
            // Only type 2 appends linkTitle, and only when it is non-empty.
            when(item.taskType){
                2 ->{
                    binding.tvTitle.text = if(!item.linkTitle.isNullOrEmpty()) "${item.title} - ${item.linkTitle}" else "${item.title}"
                }
                else ->{
                    binding.tvTitle.text = "${item.title}"
                }
            }
            // Rewards of 0 or less are skipped; e.g. A=5 and B=0 give "A+5 " with a trailing
            // space.
            val builder = StringBuilder()
            item.reward?.forEach {
                if (it.value > 0){
                    builder.append("${it.title}+${it.value} ")
                }
            }
            binding.tvReward.text = builder.toString()
        }
    }
}
