/*
 * Shows a full-screen dialog for one daily task. In it the user writes a reflection, attaches
 * photos (the add button hides at three) and either completes the task or saves the reflection.
 * initView reads the task and mode flags from arguments, fills the labels and loads existing
 * photos. The click listener then routes each button to view-model calls whose success, error and
 * loading callbacks update the UI, fire the onDoneTask or onEditTask hooks and dismiss. Read-type
 * tasks also get a link button and a collect button whose text doubles as its state. EventBus is
 * registered in initView and unregistered in onDestroy, so user-info and cancelled-collection
 * events redraw the collect button while the dialog lives.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogInputBinding
import com.galdalio.heroinestrategymanual.model.event.CancelMaterialEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoFinishEvent
import com.galdalio.heroinestrategymanual.ui.common.CommonWebActivity
import com.galdalio.heroinestrategymanual.ui.home.TaskViewModel
import com.galdalio.heroinestrategymanual.ui.home.activity.FavoriteActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.MemberEquitesActivity
import com.galdalio.heroinestrategymanual.ui.home.adapter.PhotoAdapter
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.ButlerChatViewModel
import com.galdalio.heroinestrategymanual.util.SelectPicUtil
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.CancelMaterialBody
import com.galdalio.lib_framework.network.model.DayTasksDto
import com.galdalio.lib_framework.network.model.DoTaskRes
import com.galdalio.lib_framework.network.model.SaveTaskKnowledgeBody
import com.hjq.toast.Toaster
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.manager.AccountManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InputDialog : BaseBindingDialog<DialogInputBinding>() {
    /**
     * Host used to launch nested dialogs and the picture picker; callers set it before showing,
     * and showAttentionPayDialog, showInputTimeDialog, showAskButlerDialog and showBuyPowerDialog
     * return early while it is null.
     */
    var activity: AppCompatActivity? = null
    /**
     * Created directly with the dialog rather than through a ViewModel provider; it is used only
     * by buyPower.
     */
    val mVm = ButlerChatViewModel()
    /**
     * Single listener bound to the layout through mBinding.call in initView; it dispatches on the
     * clicked view's id.
     */
    val call = View.OnClickListener {
        when (it.id) {
            //关闭
            R.id.btn_close -> {
                dismiss()
            }
            //添加小结
            R.id.btn_ok -> {
                // In publish mode a reflection shorter than 10 trimmed characters is ignored
                // without a message, so 9 characters does nothing; the text watcher uses the same
                // threshold for the button styling.
                if (isShowPublish && mBinding.et.text.toString().trim().length < 10) {
                    return@OnClickListener
                }
                // The home-page checkbox maps to 1 when selected and 0 otherwise; initView only
                // changes its selection in publish mode for users with a mobile number.
                val showHome =
                    if (mBinding.btnHomeShow.isSelected == true) 1 else 0
                // Copies the adapter's paths into a separate list so the request holds its own
                // list rather than the adapter's backing data.
                val tempList = ArrayList<String>()
                tempList.addAll(theAdapter.data)
                doneTask(
                    mBinding.et.text.toString().trim(),
                    mItem?.id,
                    tempList,
                    showHome
                )
            }
            //选择图片
            R.id.iv_add_photo -> {
                // On success the returned path (empty string if none) is appended; at three photos
                // the add button becomes INVISIBLE, keeping its space, so no further pick can
                // start.
                SelectPicUtil.selectPic(activity, "reward") {
                    if (it.isSuccess == true) {
                        theAdapter.addData(it.path ?: "")
                        if (theAdapter.data.size >= 3) {
                            mBinding.ivAddPhoto.visibility = View.INVISIBLE
                        }
                    }
                }
            }
            //小结按钮
            R.id.btn_edit -> {
                val content = mBinding.et.text.toString().trim()

                // A finished task opens behind an 编辑 label: the first tap only focuses the field,
                // moves the cursor to the end and relabels the button 保存, so the save below runs
                // on the next tap.
                if (mItem?.isFinish == true && mBinding.btnEdit.text == "编辑") {
                    mBinding.et.requestFocus()
                    mBinding.et.setSelection(content.length)
                    mBinding.btnEdit.text = "保存"
                    return@OnClickListener
                }

                if (content.isEmpty()) {
                    Toaster.show("心得不能为空")
                    return@OnClickListener
                }

                val tempList = ArrayList<String>()
                tempList.addAll(theAdapter.data)
                val bean = SaveTaskKnowledgeBody(mItem?.id, content, tempList)

                // isAchievement chooses the achievement update call instead of the ordinary
                // knowledge save; both share the same callbacks.
                if (isAchievement) {
                    updateAchievementKnowledge(bean)
                } else {
                    saveKnowledge(bean)
                }

            }
            R.id.btn_check -> {
                mItem?.let {
                    // Query parameters are appended starting with &, so taskLink is expected to
                    // already contain a query part; the token is read from AccountManager at click
                    // time.
                    val url =
                        "${it.taskLink}&x-platform=android&x-app-version=${AppUtils.getAppVersionName()}&x-token=${AccountManager.shared.getToken()}"

                    CommonWebActivity.openH5(requireContext(), it.linkTitle ?: "", url)
                }
            }
            //收藏
            R.id.tv_collect_paper -> {
                // The button's current text is its state, set by setCollectView: 收藏 collects, 去查看
                // opens favourites, 增加收藏位 offers more slots; any other text, such as the blank one
                // shown without user info, does nothing.
                val title = mBinding.tvCollectPaper.text
                if (title == "收藏") {
                    collectMaterial(mItem?.id)
                } else if (title == "去查看") {
                    FavoriteActivity.startNavigate(mContext)
                } else if (title == "增加收藏位") {
                    showBuyMaterialDialog()
                }
            }
            //关注
            R.id.tv_attention -> {
                // Members go straight to the time input; others first see the paid-attention
                // dialog.
                if (AccountManager.shared.userInfoDto?.isMember == 1)
                    showInputTimeDialog()
                else
                    showAttentionPayDialog()
            }
            R.id.iv_input_ask -> {
                //询问管家
                val power: Int = AccountManager.shared.userInfoDto?.power ?: 0
                if (power > 0) {
                    showAskButlerDialog()
                } else {
                    showBuyPowerDialog()
                }
            }
            R.id.iv_ask_dialog ->{
                val power: Int = AccountManager.shared.userInfoDto?.power ?: 0
                if (power > 0) {
                    showAskButlerDialog()
                } else {
                    showBuyPowerDialog()
                }
            }
            R.id.btn_home_show ->{
                mBinding.btnHomeShow.isSelected = !mBinding.btnHomeShow.isSelected
                setBtnHomeShow()
            }
        }
    }
    /**
     * Set from arguments in initView; turns on the 10-character minimum and the publish controls.
     */
    var isShowPublish = false
    /**
     * Set from arguments in initView; routes saves to updateAchievementKnowledge.
     */
    var isAchievement = false
    /**
     * Called after a successful knowledge save, before the dialog dismisses.
     */
    var onEditTask: (() -> Unit)? = null
    var mItem: DayTasksDto? = null
    val taskViewModel: TaskViewModel by viewModels()
    /**
     * Receives the submitted text, the task and the server response after doTask succeeds; not
     * called when mItem is null.
     */
    var onDoneTask: ((string: String, item: DayTasksDto, res: DoTaskRes) -> Unit)? =
        null
    /**
     * Created on first access, which also wires the RecyclerView as a horizontal list with item
     * decoration, so it must first be touched after mBinding exists; initPhoto does this from
     * initView.
     */
    val theAdapter: PhotoAdapter by lazy {

        PhotoAdapter().also {
            mBinding.recyclerView.adapter = it
            mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            mBinding.recyclerView.addItemDecoration(PhotoAdapter.ItemDecoration())
            // Deleting a photo removes it and re-shows the add button once fewer than three
            // remain, for example going from 3 to 2.
            it.onDeletePic = {
                theAdapter.remove(it)
                if (theAdapter.data.size < 3) {
                    mBinding.ivAddPhoto.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Passes success, error-message and loading callbacks to the view model; the loading flag
     * toggles the dialog's own progress indicator.
     */
    private fun saveKnowledge(saveTaskKnowledgeBody: SaveTaskKnowledgeBody) {
        taskViewModel.saveTaskKnowledge(
            saveTaskKnowledgeBody,
            {
                // After saving, the caller is notified, the dialog closes and
                // RefreshPeriodInfoEvent is posted so period data can reload.
                Toaster.show("保存成功")
                onEditTask?.invoke()
                dismiss()
                EventBus.getDefault().post(RefreshPeriodInfoEvent())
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
            },
        )
    }
    /**
     * Same flow as saveKnowledge, only against the achievement update call.
     */
    private fun updateAchievementKnowledge(saveTaskKnowledgeBody: SaveTaskKnowledgeBody) {
        taskViewModel.updateAchievementKnowledge(
            saveTaskKnowledgeBody,
            {
                Toaster.show("保存成功")
                onEditTask?.invoke()
                dismiss()
                EventBus.getDefault().post(RefreshPeriodInfoEvent())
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
            },
        )
    }

    private fun collectMaterial(id: String?) {
        // Shows loading at once, before the view model's loading callback reports anything.
        showLoading()
        taskViewModel.collectMaterial(
            CancelMaterialBody(id),
            {
                Toaster.show("收藏成功!\n 可在【任务页左上角-收藏夹】查看")
                // RefreshUserInfoEvent asks for updated collection counts, while the item is
                // marked collected locally and redrawn, so the button turns into 去查看 without
                // waiting for a reload.
                EventBus.getDefault().post(RefreshUserInfoEvent())
                refreshCollectStatus(1)
                setCollectView()
            },
            { Toaster.show(it) },
            { if (it) showLoading() else hideLoading() }
        )
    }

    /**
     * Completes the task; a null id is sent as an empty string and the third argument is passed as
     * null.
     */
    private fun doneTask(
        string: String,
        id: String?,
        images: List<String>,
        showHome: Int
    ) {
        taskViewModel.doTask(
            string,
            id ?: "",
            null,
            showHome,
            images,
            {
                // The caller gets the text, the task and the response before the dialog dismisses.
                mItem?.let { it1 -> onDoneTask?.invoke(string, it1, it) }
                dismiss()
            },
            { Toaster.show(it) },
            { if (it) showLoading() else hideLoading() }
        )
    }

    /**
     * Holds the open power purchase dialog; its dismiss action clears it, and the
     * RefreshUserInfoFinishEvent handler checks it to decide whether to continue into the ask
     * dialog.
     */
    var buyPowerDialog: BuyMaterialSizeDialog? = null

    private fun showBuyMaterialDialog() {
        BuyCollectSizeDialog.showExpandCollectionDialog(activity as AppCompatActivity)
    }

    /**
     * Non-members choose between the free route, which opens the membership page, and paying with
     * hourglass.
     */
    fun showAttentionPayDialog() {
        val activity = activity ?: return
        AttentionPayDialog().apply {
            onFree = {
                dismiss()
                showVipDialog()
            }
            // Paying needs strictly more hourglass than the attention price, both defaulting to 0:
            // with 10 hourglass and a price of 10 the user is told 沙漏不足 and sent to the membership
            // page.
            onConfirm = {
                dismiss()
                val userInfo = AccountManager.shared.userInfoDto
                val qrpRes = AccountManager.shared.qrRes
                val hourglass = userInfo?.hourglass ?: 0
                val attentionPrice = qrpRes?.attentionPrice ?: 0
                if (hourglass > attentionPrice) {
                    showInputTimeDialog()
                } else {
                    Toaster.show("沙漏不足")
                    showVipDialog()
                }
            }
        }.show(activity)
    }
    private fun showInputTimeDialog() {
        val activity = activity ?: return
        InputTimeDialog().show(activity)
    }

    /**
     * Opens the ask dialog with the task title and id as content and taskId arguments; the host
     * must be a BaseBindingActivity for the cast.
     */
    private fun showAskButlerDialog() {
        val activity = activity ?: return
        AskButlerDialog().apply {
            this.activity = activity as BaseBindingActivity<*>
            arguments = bundleOf(
                "content" to mItem?.title,
                "taskId" to mItem?.id,
            )
        }.show(activity)
    }

    /**
     * Builds the purchase dialog from the stored power price setting, whose count and price may be
     * null, and keeps it in buyPowerDialog.
     */
    private fun showBuyPowerDialog() {
        val activity = activity ?: return
        buyPowerDialog = BuyMaterialSizeDialog().apply { this.activity = activity }
        buyPowerDialog?.apply {
            arguments = bundleOf(
                "title" to "购买体力",
                "confirmText" to "购买",
                "desc" to "购买的体力长期有效",
                "count" to AccountManager.shared.qrRes?.powerPriceSetting?.number,
                "consumeScore" to AccountManager.shared.qrRes?.powerPriceSetting?.price,
                "icon" to R.mipmap.icon_buy_power
            )
            onDismissAction = {
                buyPowerDialog = null
            }

            btnConfirm = {
                buyPower()
            }
        }
        buyPowerDialog?.show(activity)
    }

    /**
     * Shows progress on the host activity rather than on this dialog; success posts
     * RefreshUserInfoEvent so the new power total can be fetched.
     */
    private fun buyPower() {
        (activity as BaseBindingActivity<*>).showLoading()
        mVm.buyPower(
            {
                Toaster.show("购买成功")
                EventBus.getDefault().post(RefreshUserInfoEvent())
            }, {
                Toaster.show(it)
            },
            {
                if (it)
                    (activity as BaseBindingActivity<*>).showLoading()
                else
                    (activity as BaseBindingActivity<*>).hideLoading()
            }
        )
    }

    private fun showVipDialog() {
        MemberEquitesActivity.startNavigate(mContext)
    }

    /**
     * Both dimensions are MATCH_PARENT, making the dialog full screen.
     */
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Order matters: the text watcher is attached before the arguments are read, so the setText of
     * the saved reflection below already runs setButtonData with mItem set.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        EventBus.getDefault().register(this)
        mBinding.btnOk.isEnabled = true
        mBinding.et.addTextChangedListener(object : TextWatcher {
            // Every edit re-evaluates button visibility; in publish mode 10 trimmed characters
            // switch the OK button to its active background and dark text.
            override fun afterTextChanged(s: Editable?) {
                setButtonData()
                if (isShowPublish) {
                    if (mBinding.et.text.toString().trim().length >= 10) {
                        mBinding.btnOk.background = mContext.getDrawable(R.mipmap.bg_task_button_click)
                        mBinding.btnOk.setTextColor(mContext.getColor(R.color.primary_black))
                    } else {
                        mBinding.btnOk.background = mContext.getDrawable(R.mipmap.bg_task_button_unclick)
                        mBinding.btnOk.setTextColor(mContext.getColor(R.color.white))
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Without arguments nothing below runs, leaving mItem null and the photo list unloaded.
        arguments?.let {
            // data must hold a serialized DayTasksDto; the two flags default to false when absent.
            val item = it.getSerializable("data") as DayTasksDto
            isShowPublish = it.getBoolean("isShowPublish")
            isAchievement = it.getBoolean("isAchievement")
            mItem = item

            when {
                // Read-type tasks get the link button and the collect button; other tasks hide
                // both.
                mItem?.isReadType() == true -> {
                    mBinding.btnCheck.visibility = View.VISIBLE
                    mBinding.tvCollectPaper.visibility = View.VISIBLE
                    setCollectView()
                }
                else -> {
                    mBinding.btnCheck.visibility = View.GONE
                    mBinding.tvCollectPaper.visibility = View.GONE
                }
            }
            // The goal label shows task.title unless it is null, empty or 默认.
            val value = mItem?.task?.title
            if (!TextUtils.isEmpty(value)) {
                if ("默认" != value) {
                    mBinding.tvGoal.text = mItem?.task?.title
                    mBinding.tvGoal.visibility = View.VISIBLE
                } else {
                    mBinding.tvGoal.visibility = View.GONE
                }
            } else {
                mBinding.tvGoal.visibility = View.GONE
            }
            mBinding.title.text = item.title
            // Read-type tasks fall back to a default prompt when taskTip is empty and show the
            // link title as subtitle.
            if (item.isReadType()) {
                var temp = item.taskTip
                if (TextUtils.isEmpty(item.taskTip))
                    temp = "请点击链接,阅读原文然后写下心得"
                mBinding.content.text = temp
                mBinding.tvSubTitle.visibility = View.VISIBLE
                mBinding.tvSubTitle.text = item.linkTitle
            } else {
                mBinding.tvSubTitle.visibility = View.GONE
                mBinding.content.text = item.taskTip
            }
            mBinding.et.setText(item.gainedKnowledge)
            // Publish controls need a mobile number; the checkbox starts selected, so
            // publish-to-home defaults to 1. The OK button starts in its inactive look until 10
            // characters are typed.
            if (isShowPublish) {
                val mobile = AccountManager.shared.userInfoDto?.mobile
                if (!mobile.isNullOrEmpty()) {
                    mBinding.tvPublishTopic.visibility = View.VISIBLE
                    mBinding.btnHomeShow.visibility = View.VISIBLE
                    mBinding.btnHomeShow.isSelected = true
                    setBtnHomeShow()
                } else {
                    mBinding.tvPublishTopic.visibility = View.GONE
                    mBinding.btnHomeShow.visibility = View.GONE
                }
                mBinding.btnOk.background = mContext.getDrawable(R.mipmap.bg_task_button_unclick)
                mBinding.btnOk.setTextColor(mContext.getColor(R.color.white))
                mBinding.et.hint = "写下心得，记录你又朝前进了一步！"
            } else {
                mBinding.tvPublishTopic.visibility = View.GONE
                mBinding.btnHomeShow.visibility = View.GONE
            }
            // The ask-butler icons appear only for state 1.
            if (item.state != 1) {
                mBinding.ivInputAsk.visibility = View.GONE
                mBinding.ivAskDialog.visibility = View.GONE
            } else {
                mBinding.ivInputAsk.visibility = View.VISIBLE
                mBinding.ivAskDialog.visibility = View.VISIBLE
            }

            setButtonData()
            initPhoto()
        }
    }

    /**
     * Selected draws the check image over the normal background; unselected clears the image with
     * resource 0 and uses the unselected background.
     */
    private fun setBtnHomeShow() {
        if (mBinding.btnHomeShow.isSelected) {
            mBinding.btnHomeShow.setImageResource(R.mipmap.ic_login_check_checked)
            mBinding.btnHomeShow.setBackgroundResource(R.mipmap.ic_login_check_normal)
        } else {
            mBinding.btnHomeShow.setImageResource(0)
            mBinding.btnHomeShow.setBackgroundResource(R.mipmap.icon_no_select)
        }
    }

    /**
     * Loads the task's existing images; the add button hides when three or more are present.
     */
    fun initPhoto() {
        theAdapter.setNewInstance(mItem?.images?.toMutableList())
        if (theAdapter.data.size >= 3) {
            mBinding.ivAddPhoto.visibility = View.INVISIBLE
        } else {
            mBinding.ivAddPhoto.visibility = View.VISIBLE
        }

    }

    /**
     * Only updates the local item; callers redraw with setCollectView.
     */
    fun refreshCollectStatus(isCollect: Int) {
        mItem?.isCollection = isCollect
    }

    /**
     * Collected items show 去查看. Otherwise, when used slots reach the total (missing values count
     * as 0), for example total 5 and used 5, users without unlimited collection see 增加收藏位 and the
     * rest see 收藏. Without user info the text is blank and the background is cleared.
     */
    fun setCollectView() {
        var bg: Drawable? = null
        var btn: String = ""
        var leftDrawable: Drawable? = null
        val userInfo = AccountManager.shared.userInfoDto
        if (mItem?.isCollection == 1) {
            //查看
            bg = mContext.getDrawable(R.drawable.bg_ece93c_33)
            leftDrawable = mContext.getDrawable(R.mipmap.icon_look_collect)
            btn = "去查看"
        } else if (userInfo != null) {
            if (userInfo.totalCollectionNumber ?: 0 <= (userInfo.usedCollectionNumber ?: 0)) {
                if (userInfo.unlimitCollectionNumber != 1) {
                    bg = mContext.getDrawable(R.drawable.bg_ece93c_33)
                    leftDrawable = mContext.getDrawable(R.mipmap.icon_look_collect)
                    btn = "增加收藏位"
                } else {
                    //收藏
                    bg = mContext.getDrawable(R.drawable.bg_fffbe3_33)
                    leftDrawable = mContext.getDrawable(R.mipmap.icon_collect_paper)
                    btn = "收藏"
                }
            } else {
                //收藏
                bg = mContext.getDrawable(R.drawable.bg_fffbe3_33)
                leftDrawable = mContext.getDrawable(R.mipmap.icon_collect_paper)
                btn = "收藏"
            }

        }
        mBinding.tvCollectPaper.text = btn
        mBinding.tvCollectPaper.background = bg
        leftDrawable?.let {
            // setCompoundDrawables needs explicit bounds, so the intrinsic size is applied; the
            // icon goes on the end side. When no icon is chosen, the previous one stays.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            mBinding.tvCollectPaper.setCompoundDrawables(null, null, it, null)
        }
    }

    /**
     * Null arguments leave the current title or content in place.
     */
    fun setData(title: String?, tips: String?) {
        title?.let {
            mBinding.title.text = it
        }
        tips?.let {
            mBinding.content.text = it
        }
    }

    /**
     * Finished tasks hide the OK button and the hint and leave the edit button as it is. Open
     * tasks show them and show the edit button only when the field holds any text, spaces
     * included.
     */
    fun setButtonData() {
        val content = mBinding.et.text.toString()
        when {
            mItem?.isFinish == true -> {
                mBinding.btnOk.visibility = View.GONE
                mBinding.tvContentHint.visibility = View.GONE
            }
            else -> {
                mBinding.tvContentHint.visibility = View.VISIBLE
                mBinding.btnOk.visibility = View.VISIBLE
                if (content.isEmpty()) {
                    mBinding.btnEdit.visibility = View.GONE
                } else {
                    mBinding.btnEdit.visibility = View.VISIBLE
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(refresh: RefreshUserInfoFinishEvent) {
        // Runs on the main thread. Redraws the collect button from refreshed counts; if a power
        // purchase dialog is still held, it is closed and the ask dialog opened.
        setCollectView()
        buyPowerDialog?.let {
            it.dismiss()
            showAskButlerDialog()
        }
    }

    /**
     * 取消收藏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CancelMaterialEvent) {

        // Matches the cancelled material by linkTitle; on a match this item is marked uncollected
        // and redrawn.
        if (event.title == mItem?.linkTitle) {
            refreshCollectStatus(0)
            setCollectView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the subscription made in initView so events stop reaching a destroyed
        // dialog.
        EventBus.getDefault().unregister(this)
    }

}
