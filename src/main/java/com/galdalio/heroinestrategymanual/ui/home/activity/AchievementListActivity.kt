/*
 * Shows the daily tasks of one achievement as a list and leads the user through finishing them. On
 * start it reads the achievement id from the launching intent and asks AchievementListViewModel
 * for the list, which fills the title and the adapter. Tapping an unfinished task of type 1 or 2
 * opens InputDialog. When that dialog reports a finished task, the row is marked done, refresh
 * events go out over EventBus, and a chain of dialogs follows: CongratulationDialog, then the
 * challenge-result dialog or the unlock dialog, which ends by closing this screen or opening
 * MainActivity.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityAchievementListBinding
import com.galdalio.heroinestrategymanual.databinding.ItemAchievementListBinding
import com.galdalio.heroinestrategymanual.model.event.FinishTaskEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshChallengeListEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.AchievementChallengeResultDialog
import com.galdalio.heroinestrategymanual.ui.dialog.BuyCollectSizeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CongratulationDialog
import com.galdalio.heroinestrategymanual.ui.dialog.InputDialog
import com.galdalio.heroinestrategymanual.ui.dialog.UnlockAchievementDialog
import com.galdalio.heroinestrategymanual.ui.home.TaskViewModel
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.AchievementListViewModel
import com.galdalio.lib_framework.network.model.AchievementResultDto
import com.galdalio.lib_framework.network.model.ChallengeAchievementEntity
import com.galdalio.lib_framework.network.model.DayTasksDto
import com.galdalio.lib_framework.network.model.DoTaskRes
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.base.BaseBindingActivity
import org.greenrobot.eventbus.EventBus

class AchievementListActivity : BaseBindingActivity<ActivityAchievementListBinding>() {
    companion object {
        /**
         * Puts the id under the key "achievementId", the same key initView reads back; a null id
         * is stored as is and passed unchanged to the list request.
         */
        fun startNavigate(context: Context, achievementId: String?) {
            val intent = Intent(context, AchievementListActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "achievementId" to achievementId
                )
            )
            context.startActivity(intent)
        }
    }

    /**
     * Filled once in initView from the intent extras and reused on every reload of the list,
     * including the reload after a task is edited.
     */
    var achievementId: String? = null
    val mVm by viewModels<AchievementListViewModel>()
    val taskViewModel by viewModels<TaskViewModel>()

    /**
     * Created lazily on first use, inside the first list load or a row update; creating it also
     * attaches it to the RecyclerView and installs click handling, so mBinding must already be
     * bound.
     */
    private val theAdapter by lazy {
        AchievementListAdapter().apply {
            mBinding.recyclerView.adapter = this
            // Finished rows open the plaza; unfinished rows open the input dialog only for task
            // types 1 and 2, and taps on any other type do nothing.
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                if (item.isFinish) {
                    PlazaActivity.startNavigate(mContext)
                } else if (item.taskType == 1 || item.taskType == 2) {
                    val dialog = InputDialog()
                    dialog.activity = this@AchievementListActivity
                    dialog.arguments = bundleOf(
                        "data" to item,
                        "isShowPublish" to true
                    )
                    // The captured position is the row doneTask later redraws, so the row must
                    // stay at that index until the dialog reports back.
                    dialog.onDoneTask = { content, data, doTaskRes ->
                        doneTask(content, data, doTaskRes, position)
                    }
                    // After an edit the whole list is fetched again rather than patched locally.
                    dialog.onEditTask = {
                        getAchievementList()
                    }
                    dialog.show(this@AchievementListActivity)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Bound first so that the layout's clicks reach call.
        mBinding.call = call
        intent.extras?.let {
            achievementId = it.getString("achievementId")
        }
        getAchievementList()
    }

    private fun getAchievementList() {
        // Passes success, error and loading callbacks; the loading callback toggles the shared
        // progress view.
        mVm.todayAchievementList(
            achievementId,
            {
                mBinding.tvTitle.text = it?.achievement?.title
                mBinding.tvAchievementDesc.text = "今日主角任务,至少完成一个～"
                // Replaces the whole list; if the response or its tasks are null, the adapter
                // receives null.
                theAdapter.setNewInstance(
                    it?.tasks?.toMutableList()
                )

            },
            {
                Toaster.show(it)
            },
            {
                if (it) showLoading() else hideLoading()
            }
        )
    }

    override fun configImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mBinding.containerToolbar)
            .statusBarDarkFont(true)
            .init()
    }

    class AchievementListAdapter :
        BaseBindingAdapter<DayTasksDto, ItemAchievementListBinding>(R.layout.item_achievement_list) {
        override fun setItem(
            binding: ItemAchievementListBinding,
            position: Int,
            item: DayTasksDto
        ) {
            binding.tvTitle.text = item.title.toString()
            // Builds the reward line from entries with a positive value only; for rewards A=5,
            // B=0, C=2 the text is "A+5 C+2 " with a trailing space, and a null or empty reward
            // list gives an empty line.
            val reward = StringBuilder()
            item.reward?.forEach {
                if (it.value > 0)
                    reward.append("${it.title}+${it.value}").append(" ")
            }
            binding.tvReward.text = reward.toString()
            // Rows are recycled, so the background is set in both branches to keep a finished
            // row's image from showing on an unfinished one.
            binding.bg.setBackgroundResource(
                if (item.isFinish)
                    R.mipmap.bg_finish_task_bg
                else
                    R.mipmap.bg_item_task_normal
            )
        }

    }

    /**
     * Shared click listener for the layout; ids other than the two handled here are ignored.
     */
    val call = View.OnClickListener { view ->
        when (view.id) {
            R.id.tv_plaza -> PlazaActivity.startNavigate(this)
            R.id.btn_back -> {
                // The back button opens MainActivity with fixed arguments instead of just
                // finishing this screen.
                MainActivity.startNavigate(mContext, "task", false, "today_task")
            }
        }
    }

    private fun showBuyMaterialDialog() {
        BuyCollectSizeDialog.showExpandCollectionDialog(this)
    }

    /**
     * On success closes the purchase dialog and posts RefreshUserInfoEvent; a failure only shows a
     * toast and leaves the dialog open.
     */
    private fun buyMaterialSize(dialog: BuyCollectSizeDialog) {
        taskViewModel.buyMaterialSize(
            {
                dialog.dismiss()
                EventBus.getDefault().post(RefreshUserInfoEvent())
            },
            { msg ->
                Toaster.show(msg)
            },
            { isLoading ->
                if (isLoading) showLoading() else hideLoading()
            }
        )
    }

    private fun doneTask(
        content: String,
        item: DayTasksDto,
        doTaskRes: DoTaskRes,
        position: Int
    ) {
        // Sets state to 2 on the item object the adapter holds and redraws only that row instead
        // of reloading the list.
        item.state = 2
        theAdapter.notifyItemChanged(position)
        val activity = this@AchievementListActivity
        // Posted before any dialog appears, so listeners refresh challenge lists, user info and
        // task state whatever the user does next.
        EventBus.getDefault().post(RefreshChallengeListEvent())
        EventBus.getDefault().post(RefreshUserInfoEvent())
        EventBus.getDefault().post(FinishTaskEvent())
        val dialog = CongratulationDialog()
        dialog.activity = activity
        dialog.arguments = bundleOf(
            "data" to doTaskRes,
            "isAchievementTask" to true,
            "content" to content
        )
        // achieve true shows the challenge result, which later chains to the unlock dialog itself;
        // otherwise a non-empty achievements list shows only the unlock dialog, and with neither
        // nothing more happens.
        dialog.onFinishAchievement = { data ->
            if (data?.achieve == true)
                showAchievementChallengeDialog(data)
            else if (data?.achievements?.isNotEmpty() == true) {
                showUnlockAchievementDialog(data)
            }
        }
        dialog.show(activity)
    }

    /**
     * needFinish defaults to false, so the screen stays open unless the caller asks for it to
     * close when this dialog is dismissed.
     */
    private fun showUnlockAchievementDialog(
        doTaskRes: DoTaskRes?, needFinish:Boolean = false
    ) {
        val dialog = UnlockAchievementDialog()
        dialog.arguments = bundleOf(
            "data" to doTaskRes?.achievements
        )
        dialog.onDismiss = {
            if (needFinish) {
                finish()
            }
        }
        dialog.show(this)
    }

    private fun showAchievementChallengeDialog(doTaskRes: DoTaskRes?) {
        val dialog = AchievementChallengeResultDialog()
        dialog.activity = this
        // Builds a one-entry result list from the achievement in the task response; if that
        // achievement is null, every copied field is null.
        val dto = AchievementResultDto()
        dto.title = "成就挑战成功"
        dto.achieve = true
        val arrayList = ArrayList<ChallengeAchievementEntity>()
        val entity = ChallengeAchievementEntity()
        entity.achievementId = doTaskRes?.achievement?.achievementID
        entity.title = doTaskRes?.achievement?.title
        entity.iconBadge = doTaskRes?.achievement?.iconBadge
        entity.signDays = doTaskRes?.achievement?.signDays
        arrayList.add(entity)
        dto.achievementList = arrayList
        dialog.arguments = bundleOf(
            "data" to dto
        )
        // Dismissing either shows the unlock dialog, which closes the screen on its own dismissal,
        // or closes the screen at once.
        dialog.onDismiss = {
            if (doTaskRes?.achievements?.isNotEmpty() == true) {
                showUnlockAchievementDialog(doTaskRes, true)
            } else {
                finish()
            }
        }
        // Confirming saves the value the dialog passes in; on success the user goes to
        // MainActivity with "experience" and this screen finishes, while a failure only shows a
        // toast and keeps the dialog open.
        dialog.onConfirm = {
            showLoading()
            mVm.saveAchievementExperience(
                it,
                { msg ->
                    Toaster.show(msg)
                    dialog.dismiss()
                    if (doTaskRes?.achievements?.isNotEmpty() == true) {
                        showUnlockAchievementDialog(doTaskRes)
                    }
                    MainActivity.startNavigate(mContext,"experience")
                    finish()
                },
                {
                    Toaster.show(it)
                },
                {
                    if (it) showLoading() else hideLoading()
                }
            )
        }
        dialog.show(this)
    }
}
