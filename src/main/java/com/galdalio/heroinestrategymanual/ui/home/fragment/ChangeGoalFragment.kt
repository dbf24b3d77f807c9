/*
 * Lets the user pick which goals stay active and submit that choice. initView loads the goal list
 * through the activity-scoped IdentifyViewModel into a TaskItemAdapter. Switch taps flip each
 * item's localSelection, guarded by a level lock and a keep-one rule. Confirm sends the selected
 * goals to the view model, and success removes this fragment. A TaskModifyEvent on the main thread
 * replaces one adapter row.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.GoalTaskDialog
import com.galdalio.heroinestrategymanual.ui.launch.IdentifyViewModel
import com.galdalio.lib_framework.model.event.TaskModifyEvent
import com.galdalio.lib_framework.network.model.TaskBody
import com.galdalio.lib_framework.network.model.TaskWithValue
import com.hjq.toast.Toaster
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.base.BaseBindingFragment
import com.garvirix.framework.manager.AccountManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.galdalio.heroinestrategymanual.databinding.FragmentChangeGoalBinding
import com.galdalio.lib_framework.network.model.RoleMission

class ChangeGoalFragment : BaseBindingFragment<FragmentChangeGoalBinding>() {

    val mVm by activityViewModels<IdentifyViewModel>()

    /**
     * Back removes this fragment with commitAllowingStateLoss, so the removal is still allowed
     * after state has been saved.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_back -> {
                activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
            }

            R.id.btn_confirm -> {
                resetTargets()
            }
        }
    }

    private fun resetTargets() {
        showLoading()
        val items = mutableListOf<TaskWithValue>()
        // Only rows with localSelection set are sent; a null id becomes an empty string and a null
        // userValue becomes 0.
        theAdapter.data.forEach {
            if (it.localSelection) {
                items.add(TaskWithValue(it.id ?: "", it.userValue ?: 0))
            }
        }
        val body = TaskBody(
            AccountManager.shared.periodInfo?.roleInfo?.id ?: "",
            items
        )
        // The view model's showLoading callback takes over the spinner started above. On success,
        // listeners are told to reload period info and the fragment closes; on failure it stays
        // open with its selections intact.
        mVm.resetTargets(body, onSuccess = {
            Toaster.show(it)
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
            activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
        }, onFail = {
            Toaster.show(it)
        }, showLoading = {
            if (it)
                showLoading()
            else
                hideLoading()
        })
    }


    /**
     * Built on first use, which is also when it gets attached to the recycler view.
     */
    private val theAdapter: TaskItemAdapter by lazy {
        TaskItemAdapter().also {
            mBinding.recyclerView.adapter = it
            it.onItemTapped = { index, item ->
                //弹出子任务列表浮层
                showGoalTaskDialog(item)
            }


            it.onSwitchTapped = setOnSwitchTapped@{ index, item ->
                val periodInfo = AccountManager.shared.periodInfo
                // Elvis binds tighter than <, so nulls count as 0. At level 3 with unlockLevel 5
                // and isV21 equal to 1, the toggle is refused; with any other isV21 the level is
                // ignored.
                if (periodInfo?.level ?: 0 < item.unlockLevel ?: 0 && (periodInfo?.isV21 == 1)) {
                    Toaster.show("${item.unlockLevel}级可解锁本目标")
                    return@setOnSwitchTapped
                }
                // Switching a goal off is refused if it is the only selected one; switching one on
                // is always allowed.
                if (item.localSelection) {
                    //当前为选中状态
                    if (isLastOneGoal()) {
                        Toaster.show("不能关闭最后一个目标")
                    } else {
                        itemSelection(item, index)
                    }
                } else {
                    itemSelection(item, index)
                }
            }

        }
    }

    /**
     * Flips the flag in place and redraws only that row; switching off also shows a warning.
     */
    private fun itemSelection(item: RoleMission, index: Int) {
        item.localSelection = !item.localSelection
        if (item.localSelection == false) {
            Toaster.show("该目标今日相关任务将被一起取消，且最终奖励进度会同步调整")
        }
        theAdapter.notifyItemChanged(index)
    }


    private fun isLastOneGoal(): Boolean {
        // With 2 goals selected this returns false, so one more may still be switched off.
        val selectCount = theAdapter.data.count { it.localSelection }
        //至少保留1个目标
        return selectCount == 1
    }

    //编辑任务量弹窗
    private fun showEditDialog(index: Int, item: RoleMission) {
        //弹窗确认变更任务量
        val dialog = TaskInputDialog()
        val max = if (item.childrenDisplayNum ?: 0 > 0) {
            item.childrenDisplayNum!! * 90
        } else {
            90
        }
        dialog.arguments = bundleOf("data" to item, "index" to index, "max" to max)
        dialog.show(childFragmentManager, dialog.tag)
    }

    // 弹出子任务列表
    private fun showGoalTaskDialog(item: RoleMission) {
        val dialog = GoalTaskDialog()
        dialog.arguments = bundleOf("roleMission" to item)
        dialog.show(activity as BaseBindingActivity<*>)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.call = call

        showLoading()
        // The result's items replace the adapter data.
        mVm.getGoalList(onSuccess = {
            theAdapter.setNewInstance(it?.items?.toMutableList())
        }, onFail = {
            Toaster.show(it)
        }, showLoading = {
            if (it)
                showLoading()
            else
                hideLoading()
        })
    }

    override fun initData() {
        super.initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TaskModifyEvent) {
        // Copies value into userValue, the field resetTargets sends, then replaces the row at
        // event.index, which must be in range for the current data.
        event.item.userValue = event.item.value
        theAdapter.data[event.index] = event.item
        theAdapter.notifyItemChanged(event.index)
    }
}
