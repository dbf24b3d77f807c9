/*
 * Shows the role's missions from the shared view model as a list where the user can switch
 * missions on or off and open a detail dialog for each one. On confirm, the selected missions are
 * sent to the view model unless a choice was already made. It then requests the coin calculation
 * and, on success, opens the loading screen and closes the activity. The list is rebuilt whenever
 * the role info changes, and a task-modify event replaces one row in place.
 */
package com.galdalio.heroinestrategymanual.ui.launch

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.FragmentIdentity2Binding
import com.galdalio.heroinestrategymanual.ui.dialog.GoalTaskDialog
import com.galdalio.lib_framework.model.event.TaskModifyEvent
import com.galdalio.lib_framework.network.model.RoleInfoModel
import com.galdalio.lib_framework.network.model.RoleMission
import com.galdalio.lib_framework.network.model.TaskWithValue
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.base.BaseBindingFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IdentityGoalFragment :
    BaseBindingFragment<FragmentIdentity2Binding>() {

    /**
     * Scoped to the hosting activity, so hasChoose and chooseRes are shared with the other pages
     * of the same activity.
     */
    val mVm: IdentifyViewModel by activityViewModels()
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_back -> {
                //回到上一页
                (requireActivity() as? IdentityActivity)?.mBinding?.viewPager?.currentItem = 1
            }

            R.id.btn_confirm -> {
                chooseTask()
            }
        }
    }

    /**
     * Creating the adapter also attaches it to the recycler view, so the list is only wired up on
     * first access, which the role-info observer triggers.
     */
    private val theAdapter: TaskItemAdapter by lazy {
        TaskItemAdapter().apply {
            mBinding.recyclerView.adapter = this

            onItemTapped = { _, item ->
                showGoalTaskDialog(item)
            }
            // Switching off a selected mission is refused when it is the only one selected, so at
            // least one stays on; switching one on is always allowed.
            onSwitchTapped = { pos, item ->
                if (item.localSelection) {
                    if (isLastOneGoal()) {
                        Toaster.show("不能关闭最后一个目标")
                    } else {
                        itemSelection(item, pos)
                    }
                } else {
                    itemSelection(item, pos)
                }
            }
        }
    }

    private fun chooseTask() {
        // Comparing with true treats null as not chosen; once chosen, only the coin calculation is
        // repeated.
        if (mVm.hasChoose == true) {
            calcCoin()
        } else {
            val list = theAdapter.data.filter {
                it.localSelection
            }.map {
                TaskWithValue(it.id!!, it.value)
            }

            if (list.isEmpty()) {
                Toaster.show("需要开启任务")
                return
            }

            showLoading()
            mVm.chooseTask(list, {
                calcCoin()
            }, {
                Toaster.show(it)
            }, {
                // The last callback receives the loading state and shows or hides the indicator to
                // match.
                if (it) showLoading()
                else hideLoading()
            })
        }
    }

    fun calcCoin() {
        showLoading()
        mVm.calcCoin({
            // The loading picture comes from the role info JSON held in the choose response.
            val model = Gson().fromJson(mVm.chooseRes?.roleInfo, RoleInfoModel::class.java)
            RoleLoadingActivity.startNavigate(mContext, model.loadingPic)
            // Marked before finishing so that any later confirm skips resubmitting the tasks.
            mVm.hasChoose = true
            activity?.finish()
        }, {
            Toaster.show(it)
        }, {
            if (it) showLoading()
            else hideLoading()
        })
    }

    private fun isLastOneGoal(): Boolean {
        // True only when exactly one mission is selected.
        return theAdapter.data.filter {
            it.localSelection
        }.size == 1
    }

    private fun itemSelection(item: RoleMission, pos: Int) {
        item.localSelection = !item.localSelection
        theAdapter.notifyItemChanged(pos)
    }

    private fun showGoalTaskDialog(item: RoleMission) {
        val dialog = GoalTaskDialog()
        dialog.arguments = bundleOf("roleMission" to item)
        dialog.show(activity as BaseBindingActivity<*>)
    }

    private fun showEditDialog(pos: Int, item: RoleMission) {
        val dialog = TaskInputDialog()
        // The limit is 90 per displayed child, e.g. 3 gives 270; null, zero or negative counts
        // give 90.
        val max = when (item.childrenDisplayNum) {
            in 1..Int.MAX_VALUE -> item.childrenDisplayNum!! * 90
            else -> 90
        }
        dialog.arguments = bundleOf("data" to item, "index" to pos, "max" to max)
        dialog.show(childFragmentManager, dialog.tag)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.call = call
        mVm.roleInfoLiveData.observe(this) { res ->
            val model = Gson().fromJson(res.roleInfo, RoleInfoModel::class.java)
            // Main missions are listed before normal missions, and either group may be absent.
            val list = arrayListOf<RoleMission>().also {
                model.mainMission?.let { it1 -> it.addAll(it1) }
                model.normalMission?.let { it1 -> it.addAll(it1) }
            }
            theAdapter.setNewInstance(list)
        }
    }

    override fun initData() {
        super.initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TaskModifyEvent) {
        // Copies the edited value into userValue before the row at event.index is replaced and
        // redrawn.
        event.item.userValue = event.item.value
        theAdapter.data[event.index] = event.item
        theAdapter.notifyItemChanged(event.index)
    }
}
