/*
 * Shows the novice task list with a finished/total counter, and lets the user either open the
 * screen that completes a task or claim its reward. Each onResume fetches the list through the
 * view model, recounts finished tasks, redraws the counter and replaces the adapter data, so
 * returning from any task screen shows fresh states. A row button with state 1 goes through
 * goTask, which picks a destination by task type. State 2 claims the reward, shows the reward
 * dialog, then reloads the list.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.AppUtils
import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.conf.kAiTaskUrl
import com.galdalio.heroinestrategymanual.databinding.ActivityNoviceTaskBinding
import com.galdalio.heroinestrategymanual.databinding.ItemNoviceTaskBinding
import com.galdalio.heroinestrategymanual.ui.common.CommonWebActivity
import com.galdalio.heroinestrategymanual.ui.dialog.NoviceTaskRewardDialog
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.NoviceTaskViewModel
import com.galdalio.lib_framework.network.model.NoviceTaskEntity
import com.galdalio.lib_framework.network.model.PeriodInfo
import com.galdalio.lib_framework.network.model.ReceiveNoviceTaskDto
import com.galdalio.lib_framework.network.model.ReceiveTaskBody
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.manager.AccountManager

class NoviceTaskActivity : BaseBindingActivity<ActivityNoviceTaskBinding>() {

    val mVm: NoviceTaskViewModel by viewModels()

    /**
     * Read once in initView from the account manager; goTask uses its periodId and roleInfo id,
     * and passes null if it is missing.
     */
    var info: PeriodInfo? = null

    /**
     * Total reported by the server, not the size of the task list; becomes 0 when the response is
     * null.
     */
    var sumCount: Int = 0

    /**
     * Tasks whose state is not 1, so unclaimed rewards (state 2) count as finished too.
     */
    var finishCount: Int = 0

    companion object {

        fun startNavigate(context: Context) {
            context.startActivity(Intent(context, NoviceTaskActivity::class.java))
        }

    }

    override fun initView(savedInstanceState: Bundle?) {

        // Binds the click listener declared below into the layout; only the back button is handled
        // there.
        mBinding.call = call
        info = AccountManager.shared.periodInfo


    }

    /**
     * Lazy, so the adapter is built and attached to the RecyclerView the first time a list
     * response arrives.
     */
    val theAdapter by lazy {
        val adapter = NoviceTaskAdapter()
        mBinding.recyclerView.adapter = adapter
        adapter.onClickAction = {
            if (it.state == 1) {
                //区间任务1为前往完成，2为领取奖励
                goTask(it)
            } else if (it.state == 2) {
                receiveNoviceTaskReward(it)
            }
        }
        adapter
    }

    private fun getNoviceTaskList() {
        showLoading()
        // The three lambdas are success, error message and loading-state callbacks.
        mVm.getNoviceTaskList({
            // Reset before counting because each refresh recounts the whole list; without it
            // counts would add up across resumes. Example: states [1, 2, 3] give 2.
            finishCount = 0
            it?.tasks?.forEach {
                if (it.state != 1) {
                    finishCount++
                }
            }
            sumCount = it?.total ?: 0
            // The label uses the raw total, while sumCount falls back to 0.
            setFinishTaskCount(
                finishCount.toString(),
                it?.total.toString()
            )
            theAdapter.setNewInstance(it?.tasks?.toMutableList())
        }, {
            Toaster.show(it)
        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    fun receiveNoviceTaskReward(noviceTaskEntity: NoviceTaskEntity) {
        var receiveTaskBody = ReceiveTaskBody().apply {
            id = noviceTaskEntity.id
        }

        mVm.receiveNoviceTaskReward(
            receiveTaskBody,
            {
                // The dialog gets the counts from before the refresh started on the next line
                // updates them.
                showDoneDialog(it)
                // Reloads so the claimed row shows state 3 and the counter changes.
                getNoviceTaskList()
            },
            {
                Toaster.show(it)
            },
            {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        )
    }

    fun showDoneDialog(receiveNoviceTaskDto: ReceiveNoviceTaskDto?) {
        NoviceTaskRewardDialog().apply {
            arguments = bundleOf(
                "data" to receiveNoviceTaskDto,
                "finishCount" to finishCount,
                "sumCount" to sumCount
            )
        }.show(this@NoviceTaskActivity)
    }

    override fun onResume() {
        super.onResume()
        getNoviceTaskList()
    }

    /**
     * The finished number is appended and styled at size 20 and bold, then "/total" is appended
     * after it.
     */
    fun setFinishTaskCount(finishCount: String, sumCount: String) {
        val style = SpannableStringUtils.getBuilder("新手任务已完成")
            .append(finishCount)
            .setSize(20)
            .setBold()
            .append("/${sumCount}")
            .create()

        mBinding.tvFinishNoviceTaskCount.text = style

    }

    override fun configImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mBinding.containerToolbar) //解决布局与状态栏重叠问题，可以同时传布局id或view
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Any view id other than btn_back does nothing.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_back -> finish()
        }
    }

    private fun goTask(entity: NoviceTaskEntity) {
        // Types not listed here fall through and nothing happens.
        when (entity.type) {
            1, 2, 9 -> {
                MainActivity.startNavigate(mContext, "task")
            }

            3 -> {
                // Adds platform, app version and the current token as query parameters to the AI
                // task page.
                val url = kAiTaskUrl + "?x-platform=android&x-app-version=" +
                        "${AppUtils.getAppVersionName()}" + "&x-token=${AccountManager.shared.getToken()}"

                CommonWebActivity.openH5(mContext, "AI任务拆分", url, false, false, info?.periodId)
            }

            4 -> {
                TemplateManageActivity.startNavigate(mContext, info?.periodId)
            }

            5, 6 -> {
                PlazaActivity.startNavigate(mContext)
            }

            7 -> {
                CommonWebActivity.openH5(mContext, "", entity.doc, true, true)
                // Type 7 reports itself done as soon as its document opens, with empty callbacks;
                // type 14 opens a document the same way but reports nothing.
                mVm.noviceTaskDone(7, {}, {})
            }

            14 -> {
                CommonWebActivity.openH5(mContext, "", entity.doc, true, true)
            }

            8 -> {
                RewardListActivity.startNavigate(mContext, info?.roleInfo?.id)
            }

            10 -> {
                UserInfoActivity.startNavigate(mContext)
            }

            11 -> {
                CharacterMallActivity.startNavigate(mContext)
            }

            12,15 -> {
                MyAchievementActivity.startNavigate(mContext)
            }

            13,17 -> {
                MainActivity.startNavigate(mContext, "experience")
            }

            16 -> {
                FavoriteActivity.startNavigate(mContext)
            }


        }
    }

    class NoviceTaskAdapter :
        BaseBindingAdapter<NoviceTaskEntity, ItemNoviceTaskBinding>(R.layout.item_novice_task) {

        /**
         * Set by the activity when the adapter is first built; invoked from a row's button with
         * that row's task.
         */
        var onClickAction: ((NoviceTaskEntity) -> Unit)? = null

        override fun setItem(
            binding: ItemNoviceTaskBinding,
            position: Int,
            item: NoviceTaskEntity
        ) {
            // The title is prefixed with the numeric task type.
            binding.tvTitle.text = "${item.type} ${item.title}"

            binding.tvReward.text = "时光沙漏+${item.hourglass}"

            // State 3 means claimed. The button is hidden and the received icon is shown, so the
            // row cannot be tapped.
            if (item.state == 3) {
                binding.bg.setBackgroundResource(R.mipmap.bg_finish_task_bg)
                binding.ivNoviceTaskReceive.visibility = View.VISIBLE
                binding.tvTaskConfirm.visibility = View.GONE
            } else{
                binding.ivNoviceTaskReceive.visibility = View.GONE
                binding.tvTaskConfirm.visibility = View.VISIBLE

                var btnText = "去完成"
                var textColor: Int
                var arrow: Drawable?
                var textBg: Int
                // State 2 gets a dark button with a white arrow and 8dp side padding. Every other
                // state, including 1, gets a yellow button with 14dp side padding.
                if (item.state == 2) {
                    binding.bg.setBackgroundResource(R.mipmap.bg_finish_task_bg)

                    textColor = context.getColor(R.color.white)
                    arrow = ContextCompat.getDrawable(context, R.mipmap.icon_small_white_arrow)
                    textBg = context.getColor(R.color.color_121212)
                    // Padding is set on every bind because recycled rows keep the padding of the
                    // row they showed before.
                    binding.tvTaskConfirm.setPadding(DensityUtil.dip2px(context, 8f), DensityUtil.dip2px(context, 4f), DensityUtil.dip2px(context, 8f), DensityUtil.dip2px(context, 4f))

                    btnText = "领取奖励"
                } else {
                    binding.bg.setBackgroundResource(R.mipmap.bg_finish_role_course)

                    textColor = context.getColor(R.color.color_121212)
                    arrow = ContextCompat.getDrawable(context, R.mipmap.icon_small_arrow)
                    textBg = context.getColor(R.color.primary_yellow)
                    binding.tvTaskConfirm.setPadding(DensityUtil.dip2px(context, 14f), DensityUtil.dip2px(context, 4f), DensityUtil.dip2px(context, 14f), DensityUtil.dip2px(context, 4f))
                }

                binding.tvTaskConfirm.setTextColor(textColor)
                binding.tvTaskConfirm.text = btnText
                arrow?.let {
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its intrinsic size first; without this the arrow would not show.
                    it.setBounds(
                        0,
                        0,
                        arrow.intrinsicWidth,
                        arrow.intrinsicHeight
                    )
                    binding.tvTaskConfirm.setCompoundDrawables(null, null, arrow, null)
                }
                binding.tvTaskConfirm.setBackgroundColor(textBg)
                // The listener is replaced on each bind, so a recycled row calls back with its
                // current item, not an earlier one.
                binding.tvTaskConfirm.setOnClickListener {
                    onClickAction?.invoke(item)
                }
            }
        }

    }
}
