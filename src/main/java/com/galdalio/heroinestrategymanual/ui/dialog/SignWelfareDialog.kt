/*
 * Shows a seven-day sign-in strip and three gift boxes, and opens a box when the user confirms
 * one. initView starts getContinueSignDays, and only its success callback calls getBoxes, so the
 * boxes load after the sign data. getBoxes passes the user's level and the unlock levels to
 * GiftBoxAdapter. The adapter's confirm callback debounces taps, takes the isBoxOpening lock and
 * then chooses a free open, an hourglass purchase, the VIP screen or the growth page. openBox
 * posts refresh events, shows the reward through OpenBoxDialogHelper, reloads the boxes and
 * releases the lock, and sign state is read from AccountManager.shared.periodInfo at each use
 * rather than kept here.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogSignWelfareBinding
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.adapter.GiftBoxAdapter
import com.galdalio.heroinestrategymanual.ui.dialog.adapter.SignRewardAdapter
import com.galdalio.heroinestrategymanual.ui.home.TaskViewModel
import com.galdalio.heroinestrategymanual.ui.home.activity.GrowProgressActivity
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.SignWelfareViewModel
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.GiftBoxEntity
import com.galdalio.lib_framework.network.model.RightItem
import com.galdalio.lib_framework.network.model.SignDayInfo
import com.hjq.toast.Toaster
import com.garvirix.framework.ext.horizontal
import com.garvirix.framework.manager.AccountManager
import org.greenrobot.eventbus.EventBus

class SignWelfareDialog : BaseBindingDialog<DialogSignWelfareBinding>() {

    private val mVm: SignWelfareViewModel by viewModels()
    private val taskViewModel: TaskViewModel by viewModels()
    /**
     * Must be set by the caller: the reward dialog and the gift record dialog are shown only when
     * it is non-null, and it is passed unchanged to BuyVipDialog.startNavigate.
     */
    var activity: AppCompatActivity? = null

    //宝箱开启状态标记，防止重复开启
    private var isBoxOpening = false
    /**
     * Time of the last accepted tap in milliseconds; because it starts at 0, the first tap always
     * passes the debounce.
     */
    private var lastClickTime = 0L
    private val clickInterval = 2000L // 2秒防抖间隔
    /**
     * Bound to the layout through mBinding.call in initView; clicks from any view other than the
     * close button and the rule text do nothing.
     */
    val call = View.OnClickListener {
        if (it.id == R.id.btn_close) {
            dismiss()
        }else if (it.id == R.id.tv_rule){
            showGiftRecordDialog()
        }
    }
    /**
     * Both dimensions are MATCH_PARENT, so the dialog covers the whole window.
     */
    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Only the desc argument reaches the screen; with no arguments, the description text keeps
     * whatever the layout gives it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        arguments?.apply {
            val rewards = getString("rewards")
            val desc = getString("desc")
            mBinding.tvSignDesc.text = desc
        }

        //初始化签到奖励 - 使用API获取数据
        getContinueSignDays()

        //初始化宝箱列表
        mBinding.rvGiftBox.layoutManager = LinearLayoutManager(mBinding.rvGiftBox.context, RecyclerView.VERTICAL, false)
        // Reading giftBoxAdapter here runs its lazy block, so the confirm callback is attached
        // before getBoxes supplies any entries.
        mBinding.rvGiftBox.adapter = giftBoxAdapter

        // getBoxes() 将在 getContinueSignDays 完成后调用
    }

    /**
     * On first access the lazy block attaches the adapter to rvSignRewards and makes that list
     * horizontal. First access is the first setNewInstance in getContinueSignDays, so before that
     * the strip has no adapter.
     */
    private val adapter: SignRewardAdapter by lazy {
        SignRewardAdapter().apply {
            mBinding.rvSignRewards.adapter=this
            mBinding.rvSignRewards.horizontal()
            this.setParentView(mBinding.rvSignRewards)

        }
    }

	private val giftBoxAdapter: GiftBoxAdapter by lazy {
		GiftBoxAdapter().apply {
            this.setOnConfirm {
                // 防重复点击检查
                val currentTime = System.currentTimeMillis()

                // 检查是否正在开启中
                if (isBoxOpening) {
                    //静默拦截
                    return@setOnConfirm
                }

                // 防抖检查（2秒内不能重复点击）
                if (currentTime - lastClickTime < clickInterval) {
                    //静默拦截
                    return@setOnConfirm
                }

                // Only accepted taps move this mark. Example: after a tap accepted at 10000 ms, a
                // tap at 11500 is dropped (1500 < 2000), while one at 12000 passes because 2000 is
                // not below the interval.
                lastClickTime = currentTime
                // The lock is taken before any condition is checked. It is released by openBox on
                // success or error, and by the not-enough-hourglass, not-signed and low-level
                // branches. Taps are dropped while it is set.
                isBoxOpening = true

                // it is the adapter position passed to the confirm callback.
                val boxItem = getItem(it)
                // 检查是否满足开启条件
                val canOpen = this.hasEnoughLevel(boxItem)
                val periodInfo = AccountManager.shared.periodInfo
                val signState = periodInfo?.signState
                if (canOpen) {
                    //判断今天是否已签到
                    if (signState == 2) {
                        // A positive count means free draws remain, so the box opens with confirm
                        // 0; otherwise the open is paid with hourglass and sent with confirm 1.
                        if (boxItem.count > 0) {
                            openBox(boxItem.boxType, 0)
                        } else {
                            val userInfo = AccountManager.shared.userInfoDto
                            // Missing user info counts as 0 hourglass. Example: a price of 50 with
                            // 30 hourglass goes to the VIP screen, while 50 or more buys the draw.
                            val hourglass = userInfo?.hourglass ?: 0
                            if (hourglass >= boxItem.boxPrice) {
                                Toaster.show("您用${boxItem.boxPrice}沙漏购买抽奖机会一次")
                                // The lock stays set through the 3000 ms wait and the request that
                                // follows, so taps in that window are dropped.
                                recyclerView.postDelayed({//延迟3秒后用沙漏开箱
                                    openBox(boxItem.boxType, 1)
                                }, 3000)
                            } else {
                                isBoxOpening = false
                                BuyVipDialog.startNavigate(activity)
                            }
                        }
                    } else {
                        isBoxOpening = false
                        Toaster.show("请先完成一个任务")
                    }
                } else {
                    isBoxOpening = false
                    //跳转到成长进度页面
                    GrowProgressActivity.startNavigate(mContext)
                }
            }
		}
	}
    //获取签到天数
    fun getContinueSignDays() {
        // Without period info the id falls back to "0"; getBoxes and openBox use the same
        // fallback.
        val periodId = AccountManager.shared.periodInfo?.periodId ?: "0"
        // getBoxes runs from the success callback even when result is null, but not from the error
        // callback, so a failed request leaves the box list empty.
        taskViewModel.getContinueSignDays(periodId, success = { result ->
            if (result != null) {
                // 根据API返回的数据更新签到状态
                val signDaysList = mutableListOf<SignDayInfo>()
                // 1 until 8 covers days 1 through 7, mapping i to day1 through day7.
                for (i in 1 until 8) { // 显示1-7天的签到
                    val dayValue = when (i) {
                        1 -> result.day1
                        2 -> result.day2
                        3 -> result.day3
                        4 -> result.day4
                        5 -> result.day5
                        6 -> result.day6
                        7 -> result.day7
                        else -> 0
                    }
                    // state is 1 only when the day value is exactly 1; any other value, such as 0
                    // or 2, gives 0, while rewardValue keeps the raw value.
                    val signDayInfo = SignDayInfo(
                        rewardId = i.toString(),
                        day = "第${i}天",
                        label = "",
                        receivedAt = "",
                        rewardType = 1,
                        rewardValue = dayValue,
                        state = if (dayValue == 1) 1 else 0
                    )
                    signDaysList.add(signDayInfo)
                }
                // This first use of adapter creates it and attaches it to the RecyclerView.
                adapter.setNewInstance(signDaysList)
            }
            // 签到状态获取完成后，再获取宝箱数据
            getBoxes()
        }, error = { msg ->
            Toaster.show(msg)
        }, isLoading = { loading ->
            if (loading) showLoading() else hideLoading()
        })
    }

    fun getBoxes() {
        // Loading is shown here and again through the showLoading callback that the view model
        // drives.
        showLoading()
        val periodId = AccountManager.shared.periodInfo?.periodId ?: "0"
        mVm.getBoxes(periodId, onSuccess = { boxesDto ->
            boxesDto?.let { dto ->

                // 设置用户等级信息到适配器
                giftBoxAdapter.setUserLevel(dto.level)
                // The unlock levels are set before setNewInstance, so the adapter already has them
                // when the rows bind and when hasEnoughLevel is called later.
                giftBoxAdapter.setMiddleBoxUnlockLevel(dto.middleBoxUnlockLevel)
                giftBoxAdapter.setAdvancedBoxUnlockLevel(dto.advancedBoxUnlockLevel)

                val data = mutableListOf<GiftBoxEntity>()
                // The entries carry types 1, 2 and 3 for the primary, middle and advanced boxes.
                // That type is what openBox later sends, and the count field decides between a
                // free and a paid open.
                data.add(GiftBoxEntity(R.mipmap.icon_primary_box,"初级宝盒",1,dto.primaryBox, getBoxDescription(1, dto.level, dto.middleBoxUnlockLevel, dto.advancedBoxUnlockLevel), dto.primaryBoxPrice))
                data.add(GiftBoxEntity(R.mipmap.icon_middle_box,"中级宝盒",2,dto.middleBox, getBoxDescription(2, dto.level, dto.middleBoxUnlockLevel, dto.advancedBoxUnlockLevel), dto.middleBoxPrice))
                data.add(GiftBoxEntity(R.mipmap.icon_advance_box,"高级宝盒",3,dto.advancedBox, getBoxDescription(3, dto.level, dto.middleBoxUnlockLevel, dto.advancedBoxUnlockLevel), dto.advancedBoxPrice))
                giftBoxAdapter.setNewInstance(data)
            }
        }, onFail = { msg ->
            Toaster.show(msg ?: "获取宝箱信息失败")
        }, showLoading = { loading ->
            if (loading) showLoading() else hideLoading()
        })
    }

    /**
     * confirm is 0 for a free draw and 1 for an hourglass purchase, as chosen in the confirm
     * callback.
     */
    private fun openBox(boxType: Int, confirm: Int){
        showLoading()
        val periodId = AccountManager.shared.periodInfo?.periodId ?: "0"
        // A null dto makes the success callback return at once, skipping the events, the reward
        // dialog and the reload. With a result, the lock is cleared right after getBoxes is
        // started, not when the reload finishes; a failure clears it before the toast.
        mVm.openBox(boxType, confirm,periodId, onSuccess = { openBoxDto ->
            openBoxDto ?: return@openBox
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
            EventBus.getDefault().post(RefreshUserInfoEvent())

            when (openBoxDto.type) {
                // Each reward type becomes a RightItem: 1 hourglass, 2 power, 3 collect slot, 4
                // template slot, 5 avatar with a remote icon, 6 heart points, and anything else an
                // empty item. For types 3 and 5, isConvert 1 puts the converted hourglass number
                // in the description instead of the count.
                1 -> RightItem(icon = "", res = R.mipmap.icon_gift_hourglass, title = "沙漏x${openBoxDto.number}", desc = "",type = openBoxDto.type.toString())
                2 -> RightItem(icon = "", res = R.mipmap.icon_gift_power, title = "体力x${openBoxDto.number}", desc = "",type = openBoxDto.type.toString())
                3 -> {
                    if (openBoxDto.isConvert == 1) {
                        RightItem(icon = "", res = R.mipmap.icon_gift_collect, title = "收藏位", desc = "已有无限收藏夹，根据价值60%赠送沙漏${openBoxDto.convertNumber}个",type = openBoxDto.type.toString())
                    } else {
                        RightItem(icon = "", res = R.mipmap.icon_gift_collect, title = "收藏位x${openBoxDto.number}", desc = "",type = openBoxDto.type.toString())
                    }
                }
                4 -> {
                    RightItem(icon = "", res = R.mipmap.icon_gift_templete, title = "模板位x${openBoxDto.number}", desc = "",type = openBoxDto.type.toString())
                }
                5 -> {//头像
                    if (openBoxDto.isConvert == 1) {
                        RightItem(res = 0, title = openBoxDto.avatarName, desc = "重复头像已回收\n根据价值60%赠送沙漏${openBoxDto.convertNumber}个", icon = openBoxDto.avatarImage ?: "",type = openBoxDto.type.toString())
                    } else {
                        RightItem(res = 0, title = openBoxDto.avatarName, desc = "", icon = openBoxDto.avatarImage ?: "",type = openBoxDto.type.toString())
                    }
                }
                6 -> {//心意点
                    RightItem(icon = "", res = R.mipmap.icon_gift_coin, title = "心意x${openBoxDto.number}", desc = "",type = openBoxDto.type.toString())
                }
                else -> RightItem(icon = "", res = 0, title = "", desc = "", type = openBoxDto.type.toString())
            }.let { item ->
                activity?.let { activity ->
                    OpenBoxDialogHelper.showBox(activity, item,boxType,openBoxDto.type){
                    }
                }
            }

            getBoxes()
            isBoxOpening = false
        }, onFail = { msg ->
            isBoxOpening = false  // 异常时也要释放锁
            Toaster.show(msg?:"开箱失败")
        }, showLoading = { loading ->
            if (loading) showLoading() else hideLoading()

        })
    }

    /**
     * Does nothing while activity is null.
     */
    private fun showGiftRecordDialog(){
        val dialog=GiftRecordDialog()
        activity?.let { dialog.show(it) }
    }
    
    /**
     * 获取宝箱状态描述
     */
    private fun getBoxDescription(boxType: Int, userLevel: Int, middleBoxUnlockLevel: Int, advancedBoxUnlockLevel: Int): String {
        // The primary box text never depends on state. For the middle and advanced boxes, the
        // unlock text shows when the user is not signed or is below the level. Example: signed at
        // level 3 with a middle unlock level of 5 gives the level 5 text, while signed at level 6
        // gives the prize text.
        val periodInfo = AccountManager.shared.periodInfo
        val signState = periodInfo?.signState
		val isSigned = signState == 2
        return when {
            boxType == 1 -> "每天都可抽时光沙漏哦～"
            // 中级宝盒需已签到且达到解锁等级
            boxType == 2 -> {
                when {
                    !isSigned||userLevel < middleBoxUnlockLevel -> "等级${middleBoxUnlockLevel}以上解锁"
                    else -> "奖品包含沙漏、头像等"
                }
            }
            // 高级宝盒需已签到且达到解锁等级
            boxType == 3 -> {
                when {
                    !isSigned||userLevel < advancedBoxUnlockLevel -> "等级${advancedBoxUnlockLevel}以上解锁"
                    else -> "奖品包含沙漏、头像等"
                }
            }
            else -> "宝箱奖励"
        }
    }
    
    /**
     * 检查宝箱是否可抽取
     */
    private fun canDrawBox(boxType: Int, userLevel: Int, middleBoxUnlockLevel: Int, advancedBoxUnlockLevel: Int): Boolean {
        // Sign state is checked first, so even the primary box returns false until signState is 2;
        // unknown box types also return false.
        val periodInfo = AccountManager.shared.periodInfo
        val signState = periodInfo?.signState
        val isSigned = signState == 2
        return when {
            !isSigned -> false  // 未签到时禁止抽取
            boxType == 1 -> true  // 初级宝盒总是可用
            boxType == 2 -> {
                userLevel >= middleBoxUnlockLevel  // 中级宝盒
            }
            boxType == 3 -> {
                userLevel >= advancedBoxUnlockLevel  // 高级宝盒
            }
            else -> false
        }
    }

    /**
     * 获取宝箱完整状态描述（包括今日免费抽奖次数）
     */
    private fun getBoxStatusDescription(
        boxType: Int,
        userLevel: Int,
        middleBoxUnlockLevel: Int,
        advancedBoxUnlockLevel: Int,
        boxCount: Int
    ): String {
        // The free-draw suffix is added only when canDrawBox is true and boxCount is positive.
        // Example: a signed user with the primary box and a count of 2 gets the two-draws note,
        // while a count of 0 returns the base text.
        val baseDescription = getBoxDescription(boxType, userLevel, middleBoxUnlockLevel, advancedBoxUnlockLevel)
        return if (canDrawBox(boxType, userLevel, middleBoxUnlockLevel, advancedBoxUnlockLevel) && boxCount > 0) {
            "$baseDescription (今日还可免费抽奖${boxCount}次)"
        } else {
            baseDescription
        }
    }

    /**
     * 根据宝箱类型获取副标题
     * @param boxType 宝箱类型
     * @return 副标题文本
     */
    private fun getSubTitle(boxType: Int): String {
        // Types other than 1, 2 and 3 give an empty string.
        return when (boxType) {
            1 -> "初级宝盒奖品"
            2 -> "中级宝盒奖品"
            3 -> "高级宝盒奖品"
            else -> ""
        }
    }
}
