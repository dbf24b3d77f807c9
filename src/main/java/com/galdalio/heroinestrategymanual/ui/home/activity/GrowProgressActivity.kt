/*
 * Shows the user's growth level screen. On start it asks GrowProgressViewModel for progress, keeps
 * the reply in growProgressResp, and redraws the header rows, the task list and the confirm button
 * from it, using the period and user data cached in AccountManager. The confirm button's look and
 * its click path use the same predicates (isMaxLevel, isEntranceTest, canUpgrade,
 * isMemberRequired), so both act on the latest reply. Exam dialogs reload progress when cancelled
 * or submitted. Rule, profile and goal views open as dialogs or as fragments over
 * android.R.id.content, and ACache keys record which hints the user has seen.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.MainActivity
import com.galdalio.heroinestrategymanual.databinding.ActivityGrowProgressBinding
import com.galdalio.heroinestrategymanual.databinding.ItemGrowAttributeBinding
import com.galdalio.heroinestrategymanual.databinding.ItemTaskGrowProgressBinding
import com.galdalio.heroinestrategymanual.entity.GrowAttributeEntity
import com.galdalio.heroinestrategymanual.model.event.OpenSignWelfDialog
import com.galdalio.heroinestrategymanual.ui.dialog.ActivityRuleDialog
import com.galdalio.heroinestrategymanual.ui.dialog.BuyVipDialog
import com.galdalio.heroinestrategymanual.ui.dialog.ExaminationDialog
import com.galdalio.heroinestrategymanual.ui.dialog.UserHomeDialog
import com.galdalio.heroinestrategymanual.ui.home.fragment.ChangeGoalFragment
import com.galdalio.heroinestrategymanual.ui.home.fragment.GrowTargetFragment
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.GrowProgressViewModel
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.EndConditionsDto
import com.galdalio.lib_framework.network.model.GrowProgressResp
import com.galdalio.lib_framework.network.model.PeriodInfo
import com.galdalio.lib_framework.utils.ACache
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.helper.AppHelper
import com.garvirix.framework.manager.AccountManager
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

class GrowProgressActivity : BaseBindingActivity<ActivityGrowProgressBinding>() {
    private val mVm: GrowProgressViewModel by viewModels()
    /**
     * Latest progress reply, null until the first successful load. With null, isEntranceTest and
     * canUpgrade give false, and isMaxLevel also gives false because null is not equal to 0.
     */
    var growProgressResp: GrowProgressResp? = null
    /**
     * Read from the launch intent and cleared after the first successful load, so a test opens by
     * itself at most once per launch.
     */
    private var showExaminationDialog = false

    companion object {
        /**
         * The extra key must match the one read in initView. The default false opens the screen
         * without starting a test.
         */
        fun startNavigate(context: Context, showExaminationDialog: Boolean = false) {
            val intent = Intent(context, GrowProgressActivity::class.java).apply {
                putExtras(bundleOf("showExaminationDialog" to showExaminationDialog))
            }
            context.startActivity(intent)
        }
    }

    /********************************************************************************/
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        // Only a fresh start honours the flag. After recreation savedInstanceState is non-null, so
        // a rotation does not open the exam dialog again.
        showExaminationDialog = savedInstanceState == null &&
            intent.getBooleanExtra("showExaminationDialog", false)
        getGrowProgress()
    }

    /********************************************************************************/
    private fun getGrowProgress() {
        showLoading()
        mVm.getGrowProgress(onSuccess = {
            growProgressResp = it
            setLevelData()
            if (showExaminationDialog) {
                // Cleared before handleLevelTestClick runs, so the reloads fired by the exam
                // dialog's onCancel or onCommitSuccess do not open it again.
                showExaminationDialog = false
                // These are the same conditions under which setLevelData shows the confirm button,
                // so the test only opens by itself when the button would be visible.
                if (!isMaxLevel() && (isEntranceTest() || canUpgrade())) {
                    handleLevelTestClick()
                }
            }
        }, onFail = {
            Toaster.show(it)
        }, showLoading = {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    private fun setLevelData() {
        growProgressResp ?: return
        // Header data comes from AccountManager, not from this reply. When periodInfo is null the
        // attribute rows and the header are not rebuilt and keep their earlier content.
        val periodInfo = AccountManager.shared.periodInfo
        if (periodInfo != null) {
            setPeriodInfo(periodInfo)
        }
        val nextConditionItems = growProgressResp?.nextConditionItems
        // The task list is filled before the branch below, so on max level it holds data but stays
        // hidden.
        growTaskAdapter.setNewInstance(nextConditionItems?.toMutableList())
        // Order matters: max level is checked first and wins even when canUpgrade is above 0.
        // isEntranceTest needs canUpgrade == 0, so the next two branches can never both hold.
        when {
            // 最高等级
            isMaxLevel() -> {
                mBinding.apply {
                    groupConfirm.visibility = View.GONE
                    rvGrowProgress.visibility = View.GONE
                    tvHint.visibility = View.VISIBLE
                    tvHint.text = "已经到达最高等级${growProgressResp?.currentLevel}级"
                }
            }
            //数据显示0，先去入学测试
            isEntranceTest() -> {
                setEntranceTestUI(growProgressResp!!)
            }
            // 判断当前字段【canUpgrade】是否有升级机会
            canUpgrade() -> {
                // 展示升级测试
                setUpgradeTestUI(growProgressResp!!)
            }
            else -> {
                // Not max level, no entrance test and no upgrade chance means there is no test to
                // offer, so the button group is hidden.
                mBinding.groupConfirm.visibility = View.GONE
            }
        }
    }

    /********************************************************************************/

    private fun setEntranceTestUI(resp: GrowProgressResp) {
        mBinding.groupConfirm.visibility = View.VISIBLE
        setConfirmButtonText("入学测试", 0)
    }

    private fun setUpgradeTestUI(resp: GrowProgressResp) {
        mBinding.groupConfirm.visibility = View.VISIBLE
        val isMember = AccountManager.shared.userInfoDto?.isMember_2
        val currentLevel = resp.currentLevel
        // Level 3 and up needs membership, and a null isMember (no user info) counts as not a
        // member. This is the same rule as isMemberRequired, so the label matches the click: at
        // level 3 with isMember null the button shows the membership text and a click opens
        // BuyVipDialog.
        if ((currentLevel ?: 0) >= 3 && isMember != true) {
            setConfirmButtonText("成为会员", 0)
        } else {
            val levelTestFree = resp.levelTestFree
            // Any value other than 1, null included, shows the hourglass cost with an icon. For
            // example, levelTestHourglass 5 gives "X5" before the label.
            if (levelTestFree != 1) {
                setConfirmButtonText(
                    "X${resp.levelTestHourglass} 升级测试", R.mipmap.icon_big_hourglass
                )
            } else {
                setConfirmButtonText("升级测试", 0)
            }
        }
    }

    private fun setConfirmButtonText(text: String, iconResId: Int) {
        mBinding.tvConfirm.text = text
        // The left icon is iconResId, where 0 clears it. The right icon is always the same arrow.
        mBinding.tvConfirm.setCompoundDrawablesWithIntrinsicBounds(
            iconResId, 0, R.mipmap.grow_gropress_down_icon, 0
        )
    }

    /********************************************************************************/

    private fun canUpgrade(): Boolean {
        // A missing reply or field counts as 0, so it means no upgrade.
        val canUpgrade = growProgressResp?.canUpgrade ?: 0
        return canUpgrade > 0
    }

    private fun showGrowTargetFragment() {
        val fragment = GrowTargetFragment().apply {
            arguments = bundleOf("page_type" to "grow_progress_activity")
        }
        supportFragmentManager.beginTransaction().apply {
            // Replace over android.R.id.content covers the whole activity layout. The back-stack
            // entry lets the back button remove it again.
            replace(android.R.id.content, fragment, "GrowTargetFragment")
            addToBackStack(null)
            commit()
        }
    }

    /********************************************************************************/
    override fun configImmersionBar() {
        ImmersionBar.with(this).titleBar(mBinding.containerToolbar).statusBarDarkFont(true).init()
    }

    /********************************************************************************/
    private fun showExamDialog(type: Int) {
        // Callers pass type 0 for the entrance test and 1 for the upgrade test. Both closing
        // callbacks reload progress, so the screen shows the result.
        ExaminationDialog().apply {
            arguments = bundleOf(
                "type" to type, "levelTestFree" to growProgressResp?.levelTestFree
            )
            onCancel = {
                getGrowProgress()
            }
            onCommitSuccess = {
                getGrowProgress()
            }
            activity = this@GrowProgressActivity
            show(this@GrowProgressActivity)
        }
    }

    private fun handleLevelTestClick() {
        when {
            // The entrance test is checked before the member gate. The gate needs level 3 or more
            // and the entrance test needs level 1, so they never overlap.
            isEntranceTest() -> handleEntranceTest()
            isMemberRequired() -> BuyVipDialog.startNavigate(this, 3)
            else -> handleUpgradeTest()
        }
    }

    // 判断是否为入学测试
    private fun isEntranceTest(): Boolean {
        return growProgressResp?.run {
            // All three must hold: no finished level test, level 1, and no upgrade chance.
            finishLevelTest == 0 && currentLevel == 1 && canUpgrade == 0
        } ?: false
    }

    // 判断是否为最高等级
    private fun isMaxLevel(): Boolean {
        // A nextLevel of 0 marks the top level. A null reply or a null nextLevel gives false.
        return growProgressResp?.nextLevel == 0
    }

    private fun isMemberRequired(): Boolean {
        val isMember = AccountManager.shared.userInfoDto?.isMember_2
        val currentLevel = growProgressResp?.currentLevel ?: 0
        return currentLevel >= 3 && isMember != true
    }

    private fun handleEntranceTest() {
        // The entrance test also checks the hourglass count. If there are not enough, BuyVipDialog
        // opens with 3 instead of the exam.
        if (hasEnoughHourglass()) {
            showExamDialog(0)
        } else {
            BuyVipDialog.startNavigate(this, 3)
        }
    }

    private fun handleUpgradeTest() {
        // levelTestFree 1 means a free attempt. Any other value, null included, needs enough
        // hourglasses.
        when (growProgressResp?.levelTestFree) {
            1 -> showExamDialog(1)
            else -> {
                if (hasEnoughHourglass()) showExamDialog(1)
                else showBuySandClockDialog()
            }
        }
    }

    private fun hasEnoughHourglass(): Boolean {
        val haveHourglass = growProgressResp?.levelTestHourglass ?: 0
        val ownHourglass = AccountManager.shared.userInfoDto?.hourglass ?: 0
        // Passes when the cost is no more than what the user owns, with nulls read as 0. For
        // example, cost 5 and owned 3 gives false, and a reply without a cost always passes.
        return haveHourglass <= ownHourglass
    }

    private fun showBuySandClockDialog() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Writes an empty string to the per-user new_upgrade key. The next setAttributeInfo then
        // compares it with "1", gets false, and turns that flag off.
        val cache = ACache.get(AppHelper.application)
        cache.put("new_upgrade" + AccountManager.shared.userInfoDto?.id, "")
    }

    private fun showUserHomeDialog() {
        val dialog = UserHomeDialog()
        val userId = AccountManager.shared.userInfoDto?.id
        dialog.arguments = bundleOf("userId" to userId)
        dialog.show(this)
    }

    /******************************************nav右侧点击规则*************************************************************/

    private fun showRuleDialog(title: String, rule: String?, isLevelEquity: Boolean = false) {
        val dialog = ActivityRuleDialog().apply {
            // Builds two parallel lists, a title and a type for each right item, at the same index
            // so the dialog can match a click to its type.
            if (isLevelEquity) {
                val ruleItems = ArrayList<String>()
                val ruleTypes = ArrayList<Int>()
                growProgressResp?.rightItems?.forEach { item ->
                    ruleItems.add(item.title ?: "")
                    // Types "1" to "6" map to the same ints. Anything else, null included, becomes
                    // 0, which handleRuleItemClick ignores.
                    val type = when (item.type) {
                        "1" -> 1
                        "2" -> 2
                        "3" -> 3
                        "4" -> 4
                        "5" -> 5
                        "6" -> 6
                        else -> 0
                    }
                    ruleTypes.add(type)
                }
                arguments = bundleOf(
                    "rule" to rule,
                    "title" to title,
                    "ruleItems" to ruleItems,
                    "ruleTypes" to ruleTypes
                )
                // The callback gets this dialog, so the handler can dismiss it before it
                // navigates.
                onRuleItemClick = { _, ruleType ->
                    handleRuleItemClick(this, ruleType)
                }

            } else {
                arguments = bundleOf(
                    "rule" to rule,
                    "title" to title
                )
            }
            show(this@GrowProgressActivity)
        }

    }

    private fun handleRuleItemClick(dialog: BaseBindingDialog<*>, ruleType: Int) {
        // Types 0 and 1 have no branch, so clicking them leaves the dialog open and does nothing.
        when (ruleType) {
            2 -> {
                dialog.dismiss()
                addGoalFragment()
            }

            3 -> {
                dialog.dismiss()
                PlotRoleListActivity.startNavigate(mContext)
            }

            4, 5 -> {
                dialog.dismiss()
                // The event is posted before MainActivity starts on its home tab.
                EventBus.getDefault().post(OpenSignWelfDialog())
                MainActivity.startNavigate(mContext, "home")
            }

            6 -> {
                dialog.dismiss()
                CharacterMallActivity.startNavigate(mContext)
            }
        }
    }

    /******************************************renwu任务*************************************************************/
    private val growTaskAdapter: GrowTaskProgressAdapter by lazy {
        // Lazy: the first access, in setLevelData after a load, attaches this adapter and a
        // vertical layout manager to rvGrowProgress.
        GrowTaskProgressAdapter().apply {
            mBinding.rvGrowProgress.adapter = this
            mBinding.rvGrowProgress.layoutManager = LinearLayoutManager(mContext)
        }
    }


    class GrowTaskProgressAdapter :
        BaseBindingAdapter<EndConditionsDto, ItemTaskGrowProgressBinding>(R.layout.item_task_grow_progress) {
        override fun setItem(
            binding: ItemTaskGrowProgressBinding, position: Int, item: EndConditionsDto
        ) {
            binding.tvTaskName.text = item.title
            binding.tvProgress.text = "${item.currentValue}/${item.targetValue}"

            val currentValue = item.currentValue
            val targetValue = item.targetValue
            // Percent of the target, clamped to 0..100. For example, 3/4 gives 75 and 6/4 gives
            // 150, clamped to 100. A target of 0 or less gives 0 and skips the division.
            val progressPercent = if (targetValue > 0) {
                (currentValue.toFloat() / targetValue * 100).toInt().coerceIn(0, 100)
            } else 0

            binding.progress.progress = progressPercent

            // isFinish 0 is unfinished. For any other value, 1 shows one done label and every
            // other value shows the "today" done label.
            if (item.isFinish == 0) {
                binding.tvProgress.setTextColor(context.getColor(R.color.color_cacaca))
                val drawable =
                    context.getDrawable(R.mipmap.icon_small_arrow)?.apply {
                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    }
                if (drawable != null) {
                    // The arrow is set only when the drawable loads. Its bounds are set above
                    // because setCompoundDrawables does not size it.
                    binding.tvTaskConfirm.setCompoundDrawables(null, null, drawable, null)
                }
                binding.clContainer.setBackgroundResource(R.mipmap.bg_frame_c1)
                binding.ivFinishTask.isVisible = false
                binding.tvTaskConfirm.text = "去完成"
            } else {
                binding.tvProgress.setTextColor(context.getColor(R.color.primary_black))
                binding.tvTaskConfirm.setCompoundDrawables(null, null, null, null)
                binding.clContainer.setBackgroundResource(R.mipmap.bg_finish_task_grow)
                binding.ivFinishTask.isVisible = true
                binding.tvTaskConfirm.text = if (item.isFinish == 1) "已完成" else "今日已完成"
                // Only tvTaskConfirm loses its listener. The row click on clContainer below is set
                // in every case, finished or not.
                binding.tvTaskConfirm.setOnClickListener(null)
            }

            binding.clContainer.setOnClickListener {
                val type = item.type
                // The task type picks the destination. Types "4", "6"–"9" have their own screens,
                // and every other type opens the task tab of MainActivity.
                when (type) {
                    "4" -> MainActivity.startNavigate(context, "task", true, "habit")
                    "6", "7" -> MyAchievementActivity.startNavigate(context)
                    "8", "9" -> PlotRoleListActivity.startNavigate(context)
                    else -> MainActivity.startNavigate(context, "task")
                }
            }

        }
    }

    /***********************************顶部布局*************************************************/
    private val theAdapter: GrowAttributeAdapter by lazy {
        // Lazy like the task adapter. The question callback opens the rule dialog with the reply's
        // expDesc.
        GrowAttributeAdapter().apply {
            mBinding.rvAttribute.adapter = this
            mBinding.rvAttribute.layoutManager = LinearLayoutManager(mContext)

            onQuestionCallback = {
                showRuleDialog("经验详情", growProgressResp?.expDesc)
            }
        }
    }


    class GrowAttributeAdapter :
        BaseBindingAdapter<GrowAttributeEntity, ItemGrowAttributeBinding>(R.layout.item_grow_attribute) {
        var onQuestionCallback: (() -> Unit)? = null

        override fun setItem(
            binding: ItemGrowAttributeBinding, position: Int, item: GrowAttributeEntity
        ) {
            // 只有经验项的问号可以查看详情
            binding.ivExperienceQuestion.setOnClickListener {
                // Every row gets the listener, but it acts only when rightKey equals the label
                // setAttributeInfo gives the first row's right side.
                if (item.rightKey == "经验") {
                    onQuestionCallback?.invoke()
                }
            }
            binding.ivLeftEndIcon.isVisible = item.isShowLeftEndIcon
            if (item.isShowAttribute) {
                binding.groupAttribute.isVisible = true
            } else {
                binding.groupAttribute.isVisible = false
                // When the attribute group is hidden the right container's listener is cleared.
                // This adapter sets no listener on it itself.
                binding.llRightContainer.setOnClickListener(null)
            }
            binding.ivExperienceQuestion.isVisible = item.isShowQuestion
            binding.ivLeftIcon.setImageResource(item.leftImg)
            binding.tvLeftKey.text = item.leftKey
            binding.tvLeftValue.text = item.leftValue.toString()
            // An empty right key makes the container INVISIBLE rather than GONE, so its space is
            // kept. This happens to the last row of an odd-length property list.
            if (item.rightKey.isNullOrEmpty()) {
                binding.llRightContainer.visibility = View.INVISIBLE
            } else {
                binding.llRightContainer.visibility = View.VISIBLE
                binding.ivRightImg.setImageResource(item.rightImg)
                binding.tvRightKey.text = item.rightKey
                binding.tvRightValue.text = item.rightValue.toString()
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setPeriodInfo(periodInfo: PeriodInfo) {
        // The hint is handled first, then the attribute rows, then the name, role title and
        // avatar.
        showProfileHint(periodInfo)
        // 设置属性信息
        setAttributeInfo(periodInfo)

        mBinding.apply {
            val userInfoDto = AccountManager.shared.userInfoDto
            tvUserName.text = userInfoDto?.nickname
            tvRoleName.text = periodInfo.roleInfo?.title
            // The avatar comes from the user info, while the role title comes from the period
            // info.
            Glide.with(mContext).load(AccountManager.shared.userInfoDto?.avatar).into(ivRoleImg)

        }
    }


    private fun showProfileHint(periodInfo: PeriodInfo?) {
        // 旧提示
        var show = TextUtils.isEmpty(
            ACache.get(AppHelper.application).getAsString("profileHint")
        )&&((periodInfo?.days?.toIntOrNull() ?: 0) > 1)
        // 显示提示
        if (show) {
            mBinding.ivProfileHint.setImageResource(R.mipmap.icon_profile_click_hint)
            mBinding.ivProfileHint.visibility = View.VISIBLE
            return
        }
        // 新提示
        show = isShowNewProfile()&&((periodInfo?.days?.toIntOrNull() ?: 0) > 1)
        // 显示新提示
        if (show) {
            mBinding.ivProfileHint.setImageResource(R.mipmap.icon_new_profile_click_hint)
            mBinding.ivProfileHint.visibility = View.VISIBLE
            return
        }
        mBinding.ivProfileHint.visibility = View.GONE
    }

    /**
     * True when any avatar marked new has no cache entry under its id yet. recordNewProfile writes
     * those entries, after which this gives false.
     */
    fun isShowNewProfile(): Boolean {
        for (item in (AccountManager.shared.userInfoDto?.avatars ?: mutableListOf())) {
            if (item.isNew == 1) {
                if (TextUtils.isEmpty(
                        ACache.get(AppHelper.application)
                            .getAsString("home_new_profile_grow" + "${item.id}")
                    )
                ) {
                    return true
                }
            }
        }
        return false
    }


    @SuppressLint("SetTextI18n")
    private fun setAttributeInfo(periodInfo: PeriodInfo) {
        // Rows in order: level and experience, then score and coins, then the role properties two
        // per row.
        val list = mutableListOf<GrowAttributeEntity>()

        // 基础信息
        val level = growProgressResp?.currentLevel ?: 0
        // The last argument is true only when the cached new_upgrade entry for this user id is
        // exactly "1". onDestroy clears that entry.
        list.add(
            GrowAttributeEntity(
                R.mipmap.icon_small_level,
                "等级",
                "$level",
                R.mipmap.icon_small_experience,
                "经验",
                growProgressResp?.exp ?: 0,
                false,
                true,
                ACache.get(AppHelper.application)
                    .getAsString("new_upgrade" + AccountManager.shared.userInfoDto?.id) == "1"
            )
        )

        // 分数和金币
        val score = if (growProgressResp?.hasScore == 1) {
            "${growProgressResp?.testScore}"
        } else {
            "等待测试"
        }
        list.add(
            GrowAttributeEntity(
                R.mipmap.ic_score_4,
                "测试分数",
                score,
                R.mipmap.ic_score_0,
                "金币",
                AccountManager.shared.userInfoDto?.coins ?: 0,
                true
            )
        )


        // 角色属性
        periodInfo.roleInfo?.let { role ->
            val filteredProperties = role.properties?.filter { it.title != "金币" } ?: emptyList()

            // chunked(2) pairs the properties. For example, 5 properties give 3 rows, and the
            // third row has no right item, so it gets rightKey "" and its right side is hidden by
            // the adapter.
            filteredProperties.chunked(2).forEach { pair ->
                val left = pair[0]
                val right = pair.getOrNull(1)

                list.add(
                    GrowAttributeEntity(
                        leftImg = getIconByPropertyName(left.title),
                        leftKey = left.title ?: "",
                        leftValue = left.value.toString(),
                        rightImg = getIconByPropertyName(right?.title),
                        rightKey = right?.title ?: "",
                        rightValue = right?.value ?: 0
                    )
                )
            }
        }
        theAdapter.setNewInstance(list)
    }

    private fun getIconByPropertyName(propertyName: String?): Int {
        // Names not listed fall back to the same icon as the last listed name.
        return when (propertyName) {
            "健康" -> R.mipmap.ic_score_3
            "自信" -> R.mipmap.ic_score_2
            "魅力" -> R.mipmap.ic_score_5
            "认知" -> R.mipmap.ic_score_6
            "专业" -> R.mipmap.ic_score_4
            "钞能力" -> R.mipmap.ic_score_1
            else -> R.mipmap.ic_score_1
        }
    }


    fun recordNewProfile() {
        for (item in (AccountManager.shared.userInfoDto?.avatars ?: mutableListOf())) {
            if (item.isNew == 1) {
                // Stores 1 under each new avatar's key, so isShowNewProfile turns false and the
                // new hint is gone after the next setPeriodInfo.
                ACache.get(AppHelper.application)
                    .put("home_new_profile_grow" + "${item.id}", 1 as Serializable)
            }
        }
    }



    /**
     * One listener for the whole layout, bound through mBinding.call in initView and dispatched by
     * view id.
     */
    val call = View.OnClickListener {
        when (it.id) {

            R.id.btn_back -> finish()
            R.id.view_confirm -> {
                handleLevelTestClick()
            }

            R.id.iv_role_ability -> {
                showUserHomeDialog()
            }

            R.id.iv_grow_target -> {
                showGrowTargetFragment()
            }

            R.id.iv_role_img -> {
                // Recorded before navigating, so the next progress reload no longer shows the
                // new-profile hint.
                recordNewProfile()
                CharacterMallActivity.startNavigate(mContext)
            }

            R.id.iv_level_equity -> {
                // rule is a getter, so the text is built from the reply at click time.
                showRuleDialog("等级权益", rule, true)
            }
        }
    }

    private val rule: String
        get() {
            // Lines are joined with <br/> tags. For example, level 2 with items (type "1", value
            // 3) and (type "2") gives the heading, then "1. <title>x3", then "2. <title>", each
            // followed by <br/>.
            var rule = "Lv.${growProgressResp?.currentLevel} 等级权益<br/>"

            growProgressResp?.rightItems?.forEachIndexed { index, item ->
                val number = index + 1
                val useTitle = item.title ?: ""
                var fullTitle = useTitle

                if (item.type == "1") {
                    fullTitle += "x${item.value}"
                }

                // 每条规则单独一行
                rule += "$number. $fullTitle<br/>"
            }

            return rule
        }


    private fun addGoalFragment() {
        // Uses add rather than replace and keeps no back-stack entry. commitAllowingStateLoss lets
        // the commit run even after the activity state has been saved.
        val dialog = ChangeGoalFragment()
        // 在 activity 中
        supportFragmentManager.beginTransaction().add(android.R.id.content, dialog)
            .commitAllowingStateLoss()
    }

}
