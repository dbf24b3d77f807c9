/*
 * Drives the task-selection page of the identity flow, which sits in the activity's view pager.
 * When the role LiveData emits, the role JSON is parsed into a list of missions and shown in a
 * lazily built adapter. Switch taps toggle a local selection flag, and row taps open an input
 * dialog. An event-bus handler writes edited items back into the list. On confirm, the selected
 * missions are submitted through the shared view model, and the pager moves to page 3 on success.
 */
package com.galdalio.heroinestrategymanual.ui.launch

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityIdentityBinding
import com.galdalio.heroinestrategymanual.databinding.FragmentIdentity2Binding
import com.galdalio.lib_framework.model.event.TaskModifyEvent
import com.galdalio.lib_framework.network.model.RoleInfoModel
import com.galdalio.lib_framework.network.model.RoleMission
import com.galdalio.lib_framework.network.model.TaskWithValue
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.garvirix.framework.base.BaseBindingFragment
import java.util.stream.Collectors
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IdentityStep2Fragment : BaseBindingFragment<FragmentIdentity2Binding>() {
    val mVm by activityViewModels<IdentifyViewModel>()

    val call = View.OnClickListener {
        if (it.id == R.id.btn_back) {
            (requireActivity() as? IdentityActivity)?.mBinding?.viewPager?.currentItem = 1
        } else if (it.id == R.id.btn_confirm) {
            chooseTask()
        }
    }

    private fun chooseTask() {
        // Once a submission has succeeded, the flag makes later confirms skip the request and only
        // move the pager.
        if (mVm.hasChoose) {
            (requireActivity() as? IdentityActivity)?.mBinding?.viewPager?.currentItem = 3
        } else {
            // Keeps the adapter's order, and sends each selected mission's id and value; a
            // selected mission with a null id throws here.
            val theIds = theAdapter.data.toList().stream().filter {
                it.localSelection
            }.map {
                TaskWithValue(it.id!!, it.value)
            }.collect(Collectors.toList())
            // With nothing selected, a toast is shown and no request is made.
            if (theIds.isEmpty()) {
                Toaster.show("需要开启任务")
                return
            }
            // The last lambda receives true or false and shows or hides the loading indicator.
            mVm.chooseTask(theIds, {
                (requireActivity() as? IdentityActivity)?.mBinding?.viewPager?.currentItem = 3
                mVm.hasChoose = true
            }, {
                Toaster.show(it)
            }) {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }
    }

    /**
     * The first access attaches the adapter to the RecyclerView, so that access must happen while
     * the binding exists.
     */
    private val theAdapter by lazy {
        TaskItemAdapter().also {
            this.mBinding?.recyclerView?.adapter = it
            it.onItemTapped = { position, item ->
                showEditDialog(position, item)
            }
            it.onSwitchTapped = { position, item ->
                item.localSelection = !item.localSelection
                it.notifyItemChanged(position)
            }
        }
    }

    fun showEditDialog(position: Int, item: RoleMission) {
        val dialog = TaskInputDialog()
        // The limit is 90, scaled by a positive children count: a count of 3 gives 270, and a null
        // or 0 count leaves 90.
        var max = 90
        if (item.childrenDisplayNum != null) {
            if (item.childrenDisplayNum!! > 0) {
                max *= item.childrenDisplayNum!!
            }
        }
        dialog.arguments = bundleOf(
            "data" to item,
            "index" to position,
            "max" to max
        )
        dialog.show(childFragmentManager, dialog.tag)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.call =
            call
        mVm.roleInfoLiveData.observe(this, {
            val info = Gson().fromJson(it.roleInfo, RoleInfoModel::class.java)
            val data: MutableList<RoleMission> = arrayListOf()
            if (info.mainMission != null) {
                data.addAll(info.mainMission!!)
            }
            if (info.normalMission != null) {
                data.addAll(info.normalMission!!)
            }
            // Replaces the whole list, so any local selections are lost each time the LiveData
            // emits.
            theAdapter.setNewInstance(data)
        })
    }

    override fun initData() {
        super.initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TaskModifyEvent) {
        // Swaps in the edited item at the event's index on the main thread, then redraws only that
        // row.
        theAdapter.data[event.index] = event.item
        theAdapter.notifyItemChanged(event.index)
    }
}
