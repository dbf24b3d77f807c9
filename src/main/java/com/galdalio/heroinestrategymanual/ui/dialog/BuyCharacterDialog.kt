/*
 * Shows a sheet for buying or using one character mall entry, with an image that spins without
 * end. initView reads the entry and a type flag from the arguments and hands them to fullData.
 * fullData sets the labels, visibility and confirm button from the entry's state, its stock, the
 * account's user info and its period info. use and isUniversalAvatar refine the button for entries
 * that are not for sale. Clicks go through call, which the layout binds, and the confirm click
 * passes the button's current text to onConfirm, so the caller tells the action apart by that
 * label.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogBuyCharacterBinding
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.CharacterMallEntity
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl

class BuyCharacterDialog : BaseBindingDialog<DialogBuyCharacterBinding>() {

    var characterMallEntity: CharacterMallEntity? = null
    var activity: AppCompatActivity? = null

    var type: Int? = null

    var onConfirm: ((String) -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        arguments?.let {
            characterMallEntity = arguments?.getSerializable("characterMallEntity") as CharacterMallEntity
            // getInt gives 0 when "type" is missing, so only an explicit 1 hides the annual button
            // for accounts without the yearly flag.
            type = it.getInt("type")
            fullData(characterMallEntity)
        }

        val animator = ObjectAnimator.ofFloat(mBinding.ivLazer, View.ROTATION, 0f, 360f)
        animator.duration = 8000  // 动画执行一次的时间(8秒)
        animator.repeatMode = ObjectAnimator.RESTART  // 动画重复模式
        animator.repeatCount = ObjectAnimator.INFINITE  // 设置动画无限重复
        animator.interpolator = LinearInterpolator()  // 动画过程均匀
        animator.start()  // 启动动画
        // The animator repeats forever, so cancelling it when the view leaves the window stops it
        // from running after the dialog is gone.
        mBinding.ivLazer.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                animator.cancel()
            }
        })
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    /**
     * State 0 is the purchase branch, which shows the price and checks stock; any other state
     * hides the price and may gate the entry on level when isV21 is 1.
     */
    fun fullData(characterMallEntity: CharacterMallEntity?) {
        if (AccountManager.shared.userInfoDto?.isYearlyAvatar==1) {
            mBinding.tvBuyYear.visibility = View.GONE
        } else {
            if(type==1){
                mBinding.tvBuyYear.visibility = View.GONE
            }else{
                mBinding.tvBuyYear.visibility = View.VISIBLE
            }
        }
        mBinding.tvCharacterName.text = characterMallEntity?.title
        mBinding.ivCharacterImg.setUrl(characterMallEntity?.avatar)
        mBinding.tvPrice.text = characterMallEntity?.price.toString()
        mBinding.tvHourglass.text = "账户余额: ${AccountManager.shared.userInfoDto?.hourglass}沙漏"
        // The balance stays invisible unless the entry is for sale and its stock is not 0.
        mBinding.tvHourglass.visibility = View.INVISIBLE

        if (characterMallEntity?.state == 0) {
            // A null or non-positive level is shown as 1, so level 0 prints "lv.1" and level 5
            // prints "lv.5".
            val tmpLv = if ((characterMallEntity.level ?: 0) <= 0) {
                1
            } else {
                characterMallEntity.level
            }

            val periodInfo = AccountManager.shared.periodInfo
            if (periodInfo?.isV21 == 1) {
                mBinding.tvCharacterHint.text =
                    "仅适用${characterMallEntity.roleTitle}角色,lv.${tmpLv}以上使用,仅剩${characterMallEntity.stock}份"
            } else {
                mBinding.tvCharacterHint.text =
                    "仅适用${characterMallEntity.roleTitle}角色,仅剩${characterMallEntity.stock}份"
            }

            // Only a stock of exactly 0 counts as sold out; the sold-out label set here is also
            // the text onConfirm receives.
            if (characterMallEntity.stock == 0) {
                mBinding.tvConfirm.text = "已售罄"
                mBinding.tvConfirm.background = context?.getDrawable(R.drawable.btn_grey_bg)
            } else {
                mBinding.tvHourglass.visibility = View.VISIBLE
                mBinding.tvConfirm.text = "购买"
                mBinding.tvConfirm.background = context?.getDrawable(R.mipmap.bg_task_button_click)
            }

        } else {
            mBinding.tvPrice.visibility = View.INVISIBLE
            mBinding.tv1.visibility = View.INVISIBLE
            // Universal avatars skip the level check entirely.
            if (isUniversalAvatar(characterMallEntity)) {
                mBinding.tvCharacterHint.text =  if (characterMallEntity != null && characterMallEntity.type == 2) "成就头像适用于所有角色" else "稀有头像适用于所有角色"
                use(characterMallEntity)
            } else {
                val periodInfo = AccountManager.shared.periodInfo
                val lv = periodInfo?.level
                val isV21 = periodInfo?.isV21

                if (periodInfo != null && isV21 == 1) {
                    // Unlocked or system entries count as level 0, so they always pass. Otherwise
                    // the entry's level is compared with the period level, which is 0 when null:
                    // entry level 10 against period level 8 gives 10 > 8, so the button reads
                    // "Lv10 解锁".
                    val currentLv = when {
                        characterMallEntity?.unlocked == 1 -> 0
                        else -> {
                            if (characterMallEntity != null && characterMallEntity.isSystem == 1) {
                                0
                            } else {
                                characterMallEntity?.level ?: 0
                            }
                        }
                    }
                    //等级是否达到
                    if (currentLv > (lv ?: 0)) {
                        mBinding.tvCharacterHint.text =
                            "仅适用${characterMallEntity?.roleTitle}角色,lv.${characterMallEntity?.level}以上使用"
                        mBinding.tvConfirm.text = "Lv${characterMallEntity?.level} 解锁"
                        mBinding.tvConfirm.background =
                            context?.getDrawable(R.drawable.bg_button_cancel)
                        // Returning here skips use(), so the locked label and background stay on
                        // the button.
                        return
                    }

                    mBinding.tvCharacterHint.text =
                        "仅适用${characterMallEntity?.roleTitle}角色"
                    use(characterMallEntity)
                } else {
                    // Without period info, or when isV21 is not 1, there is no level gating and
                    // tvCharacterHint keeps whatever text it already has.
                    use(characterMallEntity)
                }

            }
        }
    }

    /**
     * used == 1 gives the in-use label. Any other value gives the go-use label, highlighted only
     * for universal avatars or when userCurrentRoleId equals roleId; two nulls also count as
     * equal.
     */
    private fun use(characterMallEntity: CharacterMallEntity?) {
        if (characterMallEntity?.used == 1) {
            mBinding.tvConfirm.text = "使用中"
            mBinding.tvConfirm.background = context?.getDrawable(R.drawable.bg_button_cancel)
        } else {
            mBinding.tvConfirm.text = "去使用"
            if (isUniversalAvatar(characterMallEntity)) {
                mBinding.tvConfirm.background = context?.getDrawable(R.mipmap.bg_task_button_click)
            } else {
                if (characterMallEntity?.userCurrentRoleId == characterMallEntity?.roleId) {
                    mBinding.tvConfirm.background =
                        context?.getDrawable(R.mipmap.bg_task_button_click)
                } else {
                    mBinding.tvConfirm.background = context?.getDrawable(R.drawable.btn_grey_bg)
                }

            }
        }
    }

    private fun isUniversalAvatar(characterMallEntity: CharacterMallEntity?): Boolean {
        // True for type 2, or when roleId equals this fixed string.
        return (characterMallEntity != null && characterMallEntity.type == 2) || characterMallEntity?.roleId == "99999999"
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                dismiss()
            }

            R.id.tv_confirm -> {
                // Because the caller gets the label, not a code, changing any button string in
                // fullData or use changes what onConfirm sees.
                onConfirm?.invoke(mBinding.tvConfirm.text.toString())
            }

            R.id.tv_buy_year -> {
                // Nothing happens if activity was never set; the annual dialog's callback
                // dismisses this sheet as well.
                activity?.let { it1 ->
                    BuyAnnualAvatarDialog.show(it1) {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // The window background is set on every resume, not once, and dims the screen behind the
        // sheet with semi-transparent black.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#99000000")))
    }

}
