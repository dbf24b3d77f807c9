/*
 * Shows one plot role's episodes, plot-armor progress, bound task and strategy target, and sends
 * the user on to chat, plot, task-binding or membership screens. Role data comes from the "data"
 * argument or is fetched by userPlotId through the view model, and fillData then fills the views
 * and the episode adapter. The adapter's selectSort is shared state: episode taps change it, and
 * both setTaskText and the tv_task click read it to pick the button label and where it leads. When
 * plotRoleDto.state is 2, isEndPlot switches every label and route to its ended-plot form.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogRoleEpisodeBinding
import com.galdalio.heroinestrategymanual.databinding.ItemRoleEpisodeBinding
import com.galdalio.heroinestrategymanual.ui.home.activity.PlotActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.RoleChatActivity
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.RoleEpisodeViewModel
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.PlotRoleDto
import com.galdalio.lib_framework.network.model.PlotSceneDto
import com.galdalio.lib_framework.network.model.RolePlotDetailBody
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.hjq.toast.Toaster
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.ext.vertical
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl

class RoleEpisodeDialog : BaseBindingDialog<DialogRoleEpisodeBinding>() {
    private val mVm: RoleEpisodeViewModel by viewModels()

    /**
     * Invoked when the child BindTaskDialog reports an unbind, so the owner of this dialog can
     * react too.
     */
    var onUnBindTaskSuccess: (() -> Unit)? = null

    /**
     * Used only when no role data was passed in, to request the detail; the bind dialog is given
     * plotRoleDto.id instead.
     */
    var userPlotId: String? = null

    var plotRoleDto: PlotRoleDto? = null

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * The click listener is bound before any data exists, so click branches must tolerate a null
     * plotRoleDto. When arguments are present, userPlotId is overwritten by the argument value,
     * which becomes null if the key is missing.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        arguments?.apply {
            userPlotId = getString("userPlotId")
            getSerializable("data")?.let {
                plotRoleDto = it as PlotRoleDto
            }
        }
        if (plotRoleDto == null) {
            getPlotDetail()
        } else {
            fillData()
        }
    }

    /**
     * On success the fetched role replaces plotRoleDto and the whole view is refilled. On failure
     * the error is shown as a toast. This also runs after a bind or unbind from the task-name
     * click, to refresh the labels.
     */
    fun getPlotDetail() {
        mVm.getPlotRoleDetail(
            RolePlotDetailBody().apply {
                this.userPlotId = this@RoleEpisodeDialog.userPlotId
            }, {
                this.plotRoleDto = it
                fillData()
            }, {
                Toaster.show(it)
            }, {})
    }

    /**
     * Linear scan that returns the first scene whose sort equals currentSceneSort, or null when
     * there is no scene list or no match.
     */
    private fun getCurrentScene(): PlotSceneDto? {
        plotRoleDto?.scene?.forEach {
            if (plotRoleDto?.currentSceneSort == it.sort) {
                return it
            }
        }
        return null
    }

    /**
     * Same scan keyed on the adapter's selectSort, so it follows the episode the user tapped
     * rather than the role's current one.
     */
    private fun getSelectScene(): PlotSceneDto? {
        plotRoleDto?.scene?.forEach {
            if (theAdapter.selectSort == it.sort) {
                return it
            }
        }
        return null
    }

    /**
     * Does nothing while plotRoleDto is null.
     */
    fun fillData() {
        plotRoleDto?.let {
            val currentScene = getCurrentScene()
            mBinding.ivRoleImg.setUrl(currentScene?.avatar)
            // For example, a role plotArmor of 30 and a current-scene plotArmor of 100 give a bold
            // 16-size black "30" followed by a 14-size "/100". A missing scene interpolates as
            // "/null".
            val currentPlotArmor = SpannableStringUtils.getBuilder("")
                .append("${it.plotArmor}")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.primary_black))
                .setSize(16)
                .setBold()
                .append("/${currentScene?.plotArmor}")
                .setSize(14)
                .create()
            mBinding.tvPlotArmor.text = currentPlotArmor
            // Ended plots show the ended label and the free-chat button. Otherwise a taskId of "0"
            // means no task is bound.
            isEndPlot().apply {
                if (this) {
                    mBinding.tvTaskName.text = "已完结"
                    mBinding.tvFreeChat.isVisible = true
                    mBinding.tvFreeChat.setPadding(
                        DensityUtil.dip2px(mContext, 40f),
                        DensityUtil.dip2px(mContext, 10f),
                        DensityUtil.dip2px(mContext, 40f),
                        DensityUtil.dip2px(mContext, 10f)
                    )
                } else {
                    mBinding.tvFreeChat.isVisible = false
                    if (it.taskId == "0") {
                        mBinding.tvTaskName.text = "未绑定"
                    } else {
                        mBinding.tvTaskName.text = it.taskTitle
                    }
                }
            }
            mBinding.tvSlogan.text = it.slogan
            // The <p> wrappers are stripped before HTML parsing, and the movement method lets a
            // long target scroll inside its view.
            mBinding.tvStrategyTarget.text =
                Html.fromHtml(it.target?.replace("<p>", "")?.replace("</p>", ""))
            mBinding.tvStrategyTarget.movementMethod = ScrollingMovementMethod()
            // The selection is reset to the role's current scene on every fill, so a refetch
            // discards an episode the user picked. It falls back to 0 when currentSceneSort is
            // null.
            theAdapter.selectSort = it.currentSceneSort ?: 0
            theAdapter.setNewInstance(it.scene?.toMutableList())
            mBinding.tvUserName.text = it.title
            setTaskText()
        }
    }

    /**
     * The label priority is ended plot, then the member gate, then unbound versus bound, and it
     * must mirror the tv_task click branches. For example, with selectSort 4 and isMember() 0 the
     * button reads as a membership prompt with a narrower 25dp side padding. If userInfoDto is
     * null, null == 0 is false, so the gate is skipped.
     */
    private fun setTaskText() {
        val scene = getSelectScene()
        if (isEndPlot()) {
            mBinding.tvTask.text = "进入剧集"
            mBinding.tvTask.setPadding(
                DensityUtil.dip2px(mContext, 40f),
                DensityUtil.dip2px(mContext, 10f),
                DensityUtil.dip2px(mContext, 40f),
                DensityUtil.dip2px(mContext, 10f)
            )
        } else {
            if (theAdapter.selectSort >= 4 && AccountManager.shared.userInfoDto
                    ?.isMember() == 0
            ) {
                mBinding.tvTask.text = "加入会员,解锁后续剧情"
                mBinding.tvTask.setPadding(
                    DensityUtil.dip2px(mContext, 25f),
                    DensityUtil.dip2px(mContext, 10f),
                    DensityUtil.dip2px(mContext, 25f),
                    DensityUtil.dip2px(mContext, 10f)
                )
            } else {
                mBinding.tvTask.setPadding(
                    DensityUtil.dip2px(mContext, 40f),
                    DensityUtil.dip2px(mContext, 10f),
                    DensityUtil.dip2px(mContext, 40f),
                    DensityUtil.dip2px(mContext, 10f)
                )
                if (plotRoleDto?.taskId == "0") {
                    mBinding.tvTask.text = "绑定任务"
                } else {
                    mBinding.tvTask.text = "进入剧集"
                }
            }
        }
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> dismiss()
            R.id.tv_task_name -> {
                // Taps on the task name are ignored once the plot has ended.
                if (isEndPlot()) return@OnClickListener
                plotRoleDto?.taskId?.let { taskId ->
                    if (taskId == "0") {
                        dismiss()
                        showBindTaskDialog(null)
                    } else {
                        showBindTaskDialog() {
                            getPlotDetail()
                        }
                    }
                }
            }

            R.id.tv_task -> {
                val select = getSelectScene()
                if (isEndPlot()) {
                    // Ended plot: opens chat at the selected episode, then closes both this dialog
                    // and its host activity.
                    RoleChatActivity.startNavigate(
                        mContext,
                        plotRoleDto?.id,
                        "",
                        sort = theAdapter.selectSort
                    )
                    dismiss()
                    activity?.finish()
                } else {
                    // Same gate as setTaskText: episode 4 and later need membership, and the gate
                    // applies only when isMember() is exactly 0.
                    if (theAdapter.selectSort >= 4 && AccountManager.shared.userInfoDto
                            ?.isMember() == 0
                    ) {
                        showBuySandClockDialog()
                        return@OnClickListener
                    }
                    if (plotRoleDto?.taskId == "0") {
                        dismiss()
                        showBindTaskDialog(null)
                    } else {
                        // A scene flagged isNew == 1 opens the plot screen instead of chat.
                        if (select?.isNew == 1) {
                            PlotActivity.startNavigate(mContext, plotRoleDto?.id)
                        } else {
                            // Passes 0 when the selection is the current scene, otherwise the
                            // selected sort. For example, with currentSceneSort 3, choosing EP.3
                            // sends 0 and choosing EP.2 sends 2. A null currentSceneSort is
                            // compared against false, which never matches.
                            val sort =
                                if (theAdapter.selectSort == plotRoleDto?.currentSceneSort ?: false)
                                    0
                                else theAdapter.selectSort
                            RoleChatActivity.startNavigate(
                                mContext,
                                plotRoleDto?.id,
                                "",
                                sort = sort
                            )
                        }
                        // Both the plot and the chat routes close the dialog and finish the host
                        // activity.
                        dismiss()
                        activity?.finish()
                    }

                }
            }

            // Free chat passes no sort and leaves the dialog open.
            R.id.tv_free_chat -> {
                RoleChatActivity.startNavigate(mContext, plotRoleDto?.id)
            }
        }
    }

    private fun isEndPlot(): Boolean {
        return plotRoleDto?.state == 2
    }

    /**
     * The host activity must be a BaseBindingActivity, or the cast throws. An unbind notifies this
     * dialog's owner first and then runs taskSuccess. A bind runs only taskSuccess.
     */
    private fun showBindTaskDialog(taskSuccess: (() -> Unit)?) {
        BindTaskDialog().apply {
            arguments = bundleOf(
                "userPlotId" to plotRoleDto?.id,
                "roleName" to plotRoleDto?.title,
                "taskId" to plotRoleDto?.taskId,
                "openPage" to BindTaskDialog.ROLEEPISODEDIALOG,
                "bindTaskName" to plotRoleDto?.taskTitle
            )
            onUnBindTaskSuccess = {
                this@RoleEpisodeDialog.onUnBindTaskSuccess?.invoke()
                taskSuccess?.let {
                    taskSuccess()
                }
            }
            onBindTaskSuccess = {
                taskSuccess?.let {
                    taskSuccess()
                }
            }
        }.show(activity as BaseBindingActivity<*>)
    }

    /**
     * Has the same host-activity cast precondition as showBindTaskDialog.
     */
    private fun showBuySandClockDialog() {
        BuyVipDialog().show(activity as BaseBindingActivity<*>)
    }

    /**
     * Created on first access, normally in fillData. That first access attaches it to the
     * RecyclerView and sets the vertical layout, so it needs mBinding to be ready.
     */
    private val theAdapter: RoleEpisodeAdapter by lazy {
        RoleEpisodeAdapter().apply {
            mBinding.recyclerView.adapter = this
            mBinding.recyclerView.vertical(5)
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as PlotSceneDto
                // An empty unlockAt marks a locked episode, which cannot be selected. A valid tap
                // moves selectSort, redraws every row to move the highlight and relabels the
                // action button.
                if (TextUtils.isEmpty(item.unlockAt)) {
                    Toaster.show("剧集未解锁")
                } else {
                    Toaster.show("你已选中Ep.${item.sort}")
                    theAdapter.selectSort = item.sort ?: 0
                    theAdapter.notifyDataSetChanged()
                    setTaskText()
                }
            }

        }
    }

    /**
     * Each row's look depends on selectSort, so the adapter must be fully notified whenever
     * selectSort changes.
     */
    @SuppressLint("SetTextI18n")
    class RoleEpisodeAdapter :
        BaseBindingAdapter<PlotSceneDto, ItemRoleEpisodeBinding>(R.layout.item_role_episode) {
        /**
         * Sort number of the highlighted episode. It is set by the dialog, never by the adapter
         * itself.
         */
        var selectSort = 0

        override fun setItem(
            binding: ItemRoleEpisodeBinding,
            position: Int,
            item: PlotSceneDto
        ) {
            var background: Int
            var textColor: Int
            var topPadding: Int
            // There are three looks: locked (lock background, grey text, 6dp top padding),
            // unlocked but not selected, and selected. Both unlocked looks use a 12dp top padding.
            if (TextUtils.isEmpty(item.unlockAt)) {
                background = R.mipmap.episode_lock_bg
                textColor = R.color.color_888888
                topPadding = DensityUtil.dip2px(context, 6f)
            } else {
                if (item.sort != selectSort) {
                    background = R.mipmap.episode_finish_bg
                    textColor = R.color.white
                    topPadding = DensityUtil.dip2px(context, 12f)
                } else {
                    background = R.mipmap.episode_select_bg
                    textColor = R.color.primary_black
                    topPadding = DensityUtil.dip2px(context, 12f)
                }
            }

            binding.tvEpisode.background = context.getDrawable(background)
            binding.tvEpisode.text = "EP.${item.sort}"
            binding.tvEpisode.setTextColor(context.getColor(textColor))
            binding.tvEpisode.setPadding(0, topPadding, 0, 0)
        }
    }
}
