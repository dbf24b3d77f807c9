/*
 * Shows a list of plot roles, loaded through PlotRoleScoreViewModel and reloaded on every resume
 * and after each bind or unbind of a task. PlotRoleListAdapter draws each row from its numeric
 * state and sends button and task clicks back through two callback fields. The activity routes
 * those clicks to the role chat screen, the plot screen or BindTaskDialog. The adapter is built
 * lazily and attaches itself to the RecyclerView on first use, which happens in the success
 * callback of getPlotRoleList, so the list has no adapter before the first successful load.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityPlotRoleListBinding
import com.galdalio.heroinestrategymanual.databinding.ItemPlotRoleListBinding
import com.galdalio.heroinestrategymanual.ui.dialog.BindTaskDialog
import com.galdalio.heroinestrategymanual.ui.dialog.UnlockNewRoleDialog
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.PlotRoleScoreViewModel
import com.galdalio.lib_framework.network.model.PlotRoleDto
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.monitor.glide.setUrl

class PlotRoleListActivity : BaseBindingActivity<ActivityPlotRoleListBinding>(){

    /**
     * Obtained with viewModels, so the same instance is kept across configuration changes of this
     * activity.
     */
    val mVm by viewModels<PlotRoleScoreViewModel>()

    override fun configImmersionBar() {
        ImmersionBar.with(this).titleBar(mBinding.containerToolbar).statusBarDarkFont(true).init()
    }

    override fun onResume() {
        // Running the load here rather than only once at creation means that returning from the
        // chat, plot or dialog flows always shows fresh list data.
        super.onResume()
        //玩家进入角色列表页面时，调用下获取列表数据接口
        getPlotRoleList()
    }

    /**
     * The first callback gets the list (null leaves the current rows untouched), the second a
     * message that is toasted, the third a flag that shows or hides the loading view.
     */
    fun getPlotRoleList(){
        showLoading()

        mVm.getPlotRoleList({
            it?.let {
                theAdapter.setNewInstance(it.toMutableList())
            }
        },{

            Toaster.show(it)
        },{
            if(it){
                showLoading()
            }else{
                hideLoading()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.call = call
    }
    /**
     * Given to the layout through data binding; only the back button is handled.
     */
    val call = View.OnClickListener {

        when(it.id){
            R.id.btn_back -> finish()

        }
    }


    val theAdapter by lazy {
        PlotRoleListAdapter().apply {
            mBinding.recyclerView.adapter = this
            setOnItemClickListener { adapter, view, position ->

            }
            // Routing by state: 2 opens chat, 3 opens the plot screen, and any other state depends
            // on the task. For example, state 1 with taskId "5" and hasNewScene 0 opens chat,
            // while hasNewScene 1 opens the plot screen.
            onButtonClick = {
                when(it.state){
                    2 -> goRoleChat(it.id)
                    3 ->{
                        PlotActivity.startNavigate(mContext,it.id)
                    }

                    else ->{

                        // A taskId of "0" is treated as no bound task, so the user is asked to
                        // bind one first.
                        if(it.taskId == "0"){
                            showBindTaskDialog(it)
                        }else{
                            if(it.hasNewScene == 1) {
                                PlotActivity.startNavigate(mContext,it.id)
                            }else{
                                goRoleChat(it.id)
                            }

                        }
                    }
                }

            }
            onTaskClick={
               showBindTaskDialog(it)
            }

        }
    }


    fun goRoleChat(userPlotId: String?){
        RoleChatActivity.startNavigate(mContext,userPlotId)
    }



    private fun showUnlockNewRoleDialog(data: PlotRoleDto) {
        UnlockNewRoleDialog().apply {
            arguments = bundleOf("data" to data)
            onConfirm = {
            }
        }.show(this@PlotRoleListActivity)

    }

    /**
     * Passes the role id, title, current task id and task title, plus a marker for this screen.
     * Both a bind and an unbind reload the list, so the row updates its task text and button.
     */
    fun showBindTaskDialog(plotRoleDto: PlotRoleDto){
        BindTaskDialog().apply {
            arguments = bundleOf(
                "userPlotId" to plotRoleDto.id,
                "roleName" to plotRoleDto.title,
                "openPage" to BindTaskDialog.PLOTROLELISTACTIVITY,
                "taskId" to plotRoleDto.taskId,
                "bindTaskName" to plotRoleDto.taskTitle
            )
            onBindTaskSuccess = {
                getPlotRoleList()
            }
            onUnBindTaskSuccess = {
                getPlotRoleList()
            }
        }.show(this@PlotRoleListActivity)
    }



    /**
     * 角色列表适配器
     */
    class PlotRoleListAdapter : BaseBindingAdapter<PlotRoleDto, ItemPlotRoleListBinding>(R.layout.item_plot_role_list){

        var onButtonClick:((PlotRoleDto) -> Unit)? = null
        var onTaskClick:((PlotRoleDto) -> Unit)? = null

        /**
         * States 2 and 0 are drawn in the when block. States 1 and 3 fall through its empty
         * branches and are drawn by the shared block below.
         */
        override fun setItem(binding: ItemPlotRoleListBinding, position: Int, item: PlotRoleDto) {
            when(item.state){
              1
                ->{
              }
                3
                ->{
                }
                2 -> {

                    // With no scenes the image is cleared; otherwise the first scene's avatar is
                    // loaded.
                    if(item.scene.isNullOrEmpty()){
                        binding.ivRoleProfile.setImageResource(0)
                    }else {
                        val data = item.scene?.get(0)

                        binding.ivRoleProfile.setUrl(data?.avatar)
                    }
                    binding.groupUnlockRole.visibility = View.VISIBLE
                    binding.tvEpisodeName.text = "自由对话"

                    binding.tvTaskStatus.text = "任务绑定:"+"已完结"

                    binding.tvEpisode.text = "Free talk"
                    binding.tvRoleName.text = item.title
                    // Listeners are cleared or reset on each bind because rows are recycled and
                    // could keep a handler from another item.
                    binding.tvTaskStatus.setOnClickListener(null)

                    binding.tvProtagonistHalo.text = "最大"

                    binding.tvAddTask.text = "对话"
                    binding.ivTaskStatus.visibility = View.GONE
                    binding.tvAddTask.setOnClickListener {
                        onButtonClick?.invoke(item)
                    }


                }
                0 -> {
                    binding.ivRoleProfile.setImageResource(R.mipmap.role_default_img)
                    // Shows the unlock threshold, e.g. property "X" and value 50 give "X>50"
                    // followed by the unlock label.
                    binding.tvTaskStatus.text =  item.thresholdPropertyName+">" +item.thresholdValue+ "解锁"
                    binding.tvTaskStatus.setOnClickListener(null)
                    binding.tvRoleName.text = "???"

                    binding.groupUnlockRole.visibility = View.GONE
                    binding.tvEpisodeName.text = "待解锁"
                    binding.ivTaskStatus.visibility = View.GONE
                }
            }
            if(item.state == 1 || item.state == 3){
                binding.tvEpisodeName.text = item.currentSceneTitle
                binding.tvProtagonistHalo.text = item.plotArmor.toString()
                binding.tvEpisode.text = item.currentSceneSort.toString()
                binding.groupUnlockRole.isVisible = true
                binding.tvRoleName.text = item.title
                if(item.scene.isNullOrEmpty()){
                    binding.ivRoleProfile.setImageResource(0)
                }else {
                    val data = item.scene?.get(0)
                    binding.ivRoleProfile.setUrl(data?.avatar)
                }
                binding.tvAddTask.setOnClickListener {
                    onButtonClick?.invoke(item)
                }
                //状态为3时默认显示
                if(item.state == 3){
                    binding.viewPlotRed.visibility = View.VISIBLE
                }
                else{
                    if(item.finishCurrentScene != 1){
                        binding.viewPlotRed.visibility = View.GONE
                    }
                    else{
                        binding.viewPlotRed.visibility = View.VISIBLE
                    }
                }



                // Task area by case: state 3 lets the status text open the task dialog. An unbound
                // task (taskId "0") makes the status text inert and turns the button into "bind
                // task". Otherwise the task title is shown, and both the icon and the text open
                // the dialog.
                if(item.state == 3){//待解锁随机剧情
                    binding.tvTaskStatus.setOnClickListener {
                        onTaskClick?.invoke(item)
                    }
                    binding.tvAddTask.text = "解锁"
                    binding.tvTaskStatus.text = "任务绑定:"+"未绑定"
                    binding.ivTaskStatus.visibility = View.GONE
                }else if(item.taskId == "0"){
                    binding.tvTaskStatus.setOnClickListener(null)
                    binding.tvTaskStatus.text = "任务绑定:"+"未绑定"
                    binding.tvAddTask.text = "绑定任务"
                    binding.ivTaskStatus.visibility = View.GONE
                }else {
                    binding.tvTaskStatus.text = "任务绑定:"+item.taskTitle



                    binding.tvAddTask.text = "对话"
                    binding.ivTaskStatus.visibility = View.VISIBLE

                    binding.ivTaskStatus.setOnClickListener {
                        onTaskClick?.invoke(item)
                    }
                    binding.tvTaskStatus.setOnClickListener {
                        onTaskClick?.invoke(item)
                    }
                }

            }
        }

    }

    companion object {
        fun startNavigate(context: Context) {
            context.startActivity(Intent(context, PlotRoleListActivity::class.java).apply {
                // Opens the list with an empty extras bundle; the screen needs no arguments
                // because it loads its data on resume.
                putExtras(bundleOf())

            })

        }
    }

}
