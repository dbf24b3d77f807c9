/*
 * A bottom dialog for creating or editing a custom reward with an image, a name and a coin price.
 * If the arguments carry a serialized "body", initView fills the fields, keeps its id, image and
 * exchange count, and shows the delete action; otherwise the dialog starts empty for a new reward.
 * The text watchers and setRewardImage re-run setConfirmButton, so the save button looks active
 * only while the image, name and price are all non-empty, and the save click checks the same rule
 * again through isSave before building the body. The host must assign saveClick, selectImgClick
 * and deleteClick before their views are tapped, because they are lateinit.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogCustomRewardBinding
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.AddCustomRewardBody
import com.hjq.toast.Toaster
import com.garvirix.monitor.glide.setUrl

class CustomRewardDialog : BaseBindingDialog<DialogCustomRewardBinding>() {

    //保存
    lateinit var saveClick: (AddCustomRewardBody) -> Unit

    /**
     * Invoked when the image area is tapped; it takes no arguments, so a chosen image reaches the
     * dialog only through setRewardImage.
     */
    lateinit var selectImgClick: () -> Unit

    //删除
    lateinit var deleteClick: (String?, String?) -> Unit

    /**
     * Set only from the arguments body; it stays null for a new reward, and then the save body
     * keeps whatever id AddCustomRewardBody starts with.
     */
    var id:String?=null
    var rewardImg:String?=null
    /**
     * Copied from the loaded body into the saved one, so editing carries the existing count
     * forward instead of replacing it.
     */
    var exChangeCount:Int?=null

    /**
     * One listener for every clickable view, bound to the layout through mBinding.call in initView
     * and dispatched by view id.
     */
    val call = View.OnClickListener {
        when(it.id){
            R.id.btn_close -> dismiss()

            // Sends the trimmed name currently in the field, not the one loaded from the
            // arguments, and a null id for a reward that was never saved.
            R.id.tv_delete_reward -> deleteClick.invoke(id,mBinding.etRewardName.text.trim().toString())

            R.id.tv_save_reward -> {
                if (!isSave()) return@OnClickListener

                val body = AddCustomRewardBody()
                body.image = rewardImg?:""
                body.name = mBinding.etRewardName.text.trim().toString()
                // isSave has already rejected an empty field, and the coin watcher rewrites 0 to 1
                // and values over 10000 to 10000, so typing 12345 reaches this point as 10000.
                body.price = mBinding.etRewardCoin.text.trim().toString().toInt()
                id?.let {
                    body.id = it
                }
                exChangeCount?.let {
                    body.exChangeCount = it
                }
                // Home display is coded as 1 and hidden as 2; initView treats only 1 as selected
                // when loading.
                body.showIndex = if(mBinding.btnHomeShow.isSelected) 1 else 2
                saveClick.invoke(body)
            }

            R.id.btn_home_show -> {
                // The toggled state is kept in isSelected and read back at save time, so the icons
                // are redrawn right after it flips.
                mBinding.btnHomeShow.isSelected =!mBinding.btnHomeShow.isSelected
                setBtnHomeShow()
            }

            R.id.fl_custom_reward_img_bg -> selectImgClick.invoke()
        }
    }

    /**
     * With no foreground image, an unselected button shows only the empty box background; a
     * selected one draws the check mark over the normal background.
     */
    private fun setBtnHomeShow(){
        //未选中
        if (!mBinding.btnHomeShow.isSelected) {
            mBinding.btnHomeShow.setImageResource(0)
            mBinding.btnHomeShow.setBackgroundResource(R.mipmap.icon_no_select)
        }else{
            //选中
            mBinding.btnHomeShow.setImageResource(R.mipmap.ic_login_check_checked)
            mBinding.btnHomeShow.setBackgroundResource(R.mipmap.ic_login_check_normal)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call=call
        arguments?.let {
            // Arguments being present is what marks edit mode; the cast expects the "body" key to
            // hold an AddCustomRewardBody.
            val body = it.getSerializable("body") as AddCustomRewardBody
            mBinding.etRewardName.setText(body.name)
            mBinding.etRewardCoin.setText(body.price.toString())
            mBinding.ivRewardImg.setUrl(body.image)
            mBinding.btnHomeShow.isSelected = body.showIndex == 1

            rewardImg = body.image
            id = body.id
            exChangeCount = body.exChangeCount

            // Runs after rewardImg and the text fields are filled, so the button styles match the
            // loaded values.
            setBtnHomeShow()
            setConfirmButton()
            mBinding.tvDeleteReward.visibility = View.VISIBLE
        }
        mBinding.etRewardName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                setConfirmButton()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
        // Keeps the price within bounds while the user types, rather than rejecting it at save
        // time.
        mBinding.etRewardCoin.addTextChangedListener(object : TextWatcher {
            private var previousNumber: String = ""
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                previousNumber = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 不执行任何操作
            }

            // setText inside this method fires the watcher again; the second pass sees "10000" or
            // "1", which needs no change, so the recursion stops after one extra call.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val enteredNumber = it.toString()
                    if (enteredNumber.isNotEmpty()) {
                        try {
                            val number = enteredNumber.toInt()
                            if (number > 10000) {
                                mBinding.etRewardCoin.setText("10000") // 将值修改为10000
                                Toaster.show("最大值为10000")
                                // 设置光标在文本框末尾
                                mBinding.etRewardCoin.setSelection(mBinding.etRewardCoin.text.length)
                            } else if (number == 0) {
                                mBinding.etRewardCoin.setText("1") // 将值修改为1
                                Toaster.show("最小值为1")
                                // 设置光标在文本框末尾
                                mBinding.etRewardCoin.setSelection(mBinding.etRewardCoin.text.length)
                            }
                        } catch (e: NumberFormatException) {
                            // Digits too long for an Int, such as "99999999999", fail to parse and
                            // are treated as over the maximum.
                            mBinding.etRewardCoin.setText("10000") // 将值修改为10000
                            Toaster.show("最大值为10000")
                            // 设置光标在文本框末尾
                            mBinding.etRewardCoin.setSelection(mBinding.etRewardCoin.text.length)
                        }
                    }
                }
                // Runs on every change, including the one that emptied the field, so clearing the
                // price greys out the save button.
                setConfirmButton()
            }

        })
    }

    fun setRewardImage(img:String){
        rewardImg=img
        mBinding.ivRewardImg.setUrl(img)
        setConfirmButton()
    }

    fun setConfirmButton(){
        // Without an attached context the styling is skipped; it is applied on the next text or
        // image change.
        val context = context?:return
        if(!TextUtils.isEmpty(rewardImg)
            && mBinding.etRewardName.text.trim().isNotEmpty()
            && mBinding.etRewardCoin.text.trim().isNotEmpty()){
            mBinding.tvSaveReward.background =  context.getDrawable(R.mipmap.bg_task_button_click)
            mBinding.tvSaveReward.setTextColor(context.getColor(R.color.primary_black))
        }else{
            mBinding.tvSaveReward.background =  context.getDrawable(R.mipmap.bg_task_button_unclick)
            mBinding.tvSaveReward.setTextColor(context.getColor(R.color.white))
        }
    }

    /**
     * Repeats the conditions of setConfirmButton, so the button's look and whether a save goes
     * through agree only while both checks stay the same.
     */
    fun isSave(): Boolean {
        return !TextUtils.isEmpty(rewardImg)
                && mBinding.etRewardName.text.trim().isNotEmpty()
                && mBinding.etRewardCoin.text.trim().isNotEmpty()
    }
    /**
     * A touch outside does not dismiss this dialog; only btn_close or the host closes it.
     */
    override fun isTouchOutside(): Boolean {
        return false
    }
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun gravity(): Int = Gravity.BOTTOM

}
