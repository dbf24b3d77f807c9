/*
 * Shows a full-screen list of seven reminder switches, loads their states through the view model
 * and saves each change back. initView fetches the settings, keeps the returned MessageSettingDto
 * as the state shared by all handlers, and builds one row per DTO field. Each row tap flips that
 * row, copies the new value into the DTO, re-derives the "all" row from the other six, and sends
 * the whole DTO through updateMessageSetting.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogSystemMessageSettingBinding
import com.galdalio.heroinestrategymanual.databinding.ItemSettingsBinding
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.SystemMessageSettingViewModel
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.MessageSettingDto
import com.galdalio.lib_framework.network.model.SystemMessageITEMTYPE
import com.galdalio.lib_framework.network.model.SystemMessageSettingItemDto
import com.hjq.toast.Toaster
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.ext.divider

class SystemMessageSettingDialog : BaseBindingDialog<DialogSystemMessageSettingBinding>() {
    /**
     * Set by the caller before the dialog shows; while it is null, the loading indicator calls do
     * nothing.
     */
    var activity: BaseBindingActivity<*>? = null
    val viewModel = SystemMessageSettingViewModel()

    /**
     * Stays null until the fetch succeeds, and updateMessageSetting skips saving while it is null.
     */
    var messageSettingDto: MessageSettingDto? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        val recyclerView = mBinding.recyclerView
        recyclerView.divider(Color.parseColor("#DEDEDE"),1,false)
        activity?.showLoading()
        // The three lambdas are the success result, an error message to toast, and a Boolean that
        // turns the loading indicator on or off.
        viewModel.getMessageSetting({
            messageSettingDto=it
            val dataList = arrayListOf<SystemMessageSettingItemDto>()
            // If the result is null, every row gets a null state and is drawn closed.
            dataList.add(SystemMessageSettingItemDto("全部提醒",SystemMessageITEMTYPE.ALLREMINDER,it?.all))
            dataList.add(SystemMessageSettingItemDto("系统任务提醒",SystemMessageITEMTYPE.SYSTEMTASKREMINDER,it?.systemTask))
            dataList.add(SystemMessageSettingItemDto("自定义任务提醒",SystemMessageITEMTYPE.CUSTOMTASKREMINDER,it?.selfTask))
            dataList.add(SystemMessageSettingItemDto("专注推送提醒",SystemMessageITEMTYPE.FOCUSPUSHREMINDER,it?.attention))
            dataList.add(SystemMessageSettingItemDto("机遇提醒",SystemMessageITEMTYPE.OPPORTUNITYREMINDER,it?.opportunity))
            dataList.add(SystemMessageSettingItemDto("攻略剧情提醒",SystemMessageITEMTYPE.PLOTMINDER,it?.plot))
            dataList.add(SystemMessageSettingItemDto("其他提醒",SystemMessageITEMTYPE.OTHERREMINDER,it?.other))
            // This is the first use of theAdapter, so the lazy block attaches the adapter to the
            // recycler view here, once data has arrived.
            theAdapter.setNewInstance(dataList)
        },{
            Toaster.show(it)
        },{
             if (it) activity?.showLoading() else activity?.hideLoading()
        })

    }
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> dismiss()
        }
    }


    val theAdapter: ItemAdapter by lazy {
        ItemAdapter().apply {
            mBinding.recyclerView.adapter = this
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                // Flips between 1 and 0; any value other than 1, including null, becomes 1.
                if (item.isOpen == 1) item.isOpen = 0 else item.isOpen=1
                when(item.itemType){
                    SystemMessageITEMTYPE.ALLREMINDER -> {
                        messageSettingDto?.all=item.isOpen
                        // "all" applies its state to every item and every setting
                        val allOpen = if (messageSettingDto?.all==1) 1 else 0
                        theAdapter.data.forEach { it.isOpen = allOpen }
                        messageSettingDto?.systemTask=allOpen
                        messageSettingDto?.selfTask=allOpen
                        messageSettingDto?.attention=allOpen
                        messageSettingDto?.opportunity=allOpen
                        messageSettingDto?.other=allOpen
                        messageSettingDto?.plot=allOpen
                    }
                    SystemMessageITEMTYPE.SYSTEMTASKREMINDER -> {
                        messageSettingDto?.systemTask=item.isOpen
                    }
                    SystemMessageITEMTYPE.CUSTOMTASKREMINDER -> {
                        messageSettingDto?.selfTask=item.isOpen
                    }
                    SystemMessageITEMTYPE.FOCUSPUSHREMINDER -> {
                        messageSettingDto?.attention=item.isOpen
                    }
                    SystemMessageITEMTYPE.OPPORTUNITYREMINDER -> {
                        messageSettingDto?.opportunity=item.isOpen
                    }
                    SystemMessageITEMTYPE.PLOTMINDER -> {
                        messageSettingDto?.plot=item.isOpen
                    }
                    SystemMessageITEMTYPE.OTHERREMINDER -> {
                        messageSettingDto?.other=item.isOpen
                    }
                    else ->{}
                }

                // Re-derives the all row: if any other row is 0, all becomes 0. For example,
                // turning off the plot row while everything was on sets all to 0.
                var isOpen = true
                data.forEach {
                    if (it.itemType!=SystemMessageITEMTYPE.ALLREMINDER){
                        if (it.isOpen==0) isOpen=false
                    }
                }
                data.forEach {
                    if (it.itemType==SystemMessageITEMTYPE.ALLREMINDER){
                        it.isOpen = if (isOpen) 1 else 0
                        messageSettingDto?.all = it.isOpen
                    }
                }

                // Runs after every tap, so each toggle is saved at once.
                updateMessageSetting()
            }
        } }

    fun updateMessageSetting(){
        messageSettingDto?.let {
            Toaster.show("保存成功")
            activity?.showLoading()
            viewModel.updateMessageSetting(it,{
                 // Item states are already changed in memory; the icons are only redrawn here,
                 // after the save succeeds.
                 theAdapter.notifyDataSetChanged()
            },{
                Toaster.show(it)
            },{
                if (it) activity?.showLoading() else activity?.hideLoading()
            })
        }
    }

    /**
     * Changes only the all row's in-memory state, without touching the DTO or redrawing the list.
     */
    fun setAllItemStatus(isOpen:Int){
        theAdapter.data.forEach {
            if (it.itemType==SystemMessageITEMTYPE.ALLREMINDER) it.isOpen=isOpen
        }
    }




    class ItemAdapter : BaseBindingAdapter<SystemMessageSettingItemDto, ItemSettingsBinding>
        (R.layout.item_settings){
        override fun setItem(binding: ItemSettingsBinding, position: Int, item: SystemMessageSettingItemDto) {
            binding.tvItemTitle.text = item.title
            // A value of 1 shows the open icon; 0 or null shows the closed icon.
            if (item.isOpen==1) binding.ivItemArrow.setImageResource(R.mipmap.icon_task_open)
                else binding.ivItemArrow.setImageResource(R.mipmap.icon_task_close)
            // Setting rows reuse a general layout, so the subtitle and right-hand text are hidden.
            binding.tvItemSubTitle.visibility = View.GONE
            binding.tvItemRightTitle.visibility = View.GONE
        }
    }

    /**
     * Height and width both use MATCH_PARENT, so the dialog fills the screen.
     */
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
