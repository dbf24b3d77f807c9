/*
 * Shows the outcome of an achievement challenge and collects the user's write-up about it before
 * handing it back to the caller. The caller supplies an `AchievementResultDto` under the argument
 * key "data", and it must set `activity`, which hosts the achievement pager and the photo picker.
 * `initView` reads the result and sets the success or failure texts and sound. It builds a pager
 * of achievements and watches the text input. Clicks go through `call`, which adds up to three
 * photos, toggles the home-show flag and, on confirm, builds a `SaveAchievementExperienceBody` for
 * `onConfirm`.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogAchievementChallengeResultBinding
import com.galdalio.heroinestrategymanual.ui.home.adapter.PhotoAdapter
import com.galdalio.heroinestrategymanual.ui.home.fragment.AchievementResultFragment
import com.galdalio.heroinestrategymanual.util.AudioPlayerUtil
import com.galdalio.heroinestrategymanual.util.SelectPicUtil
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.AchievementResultDto
import com.galdalio.lib_framework.network.model.SaveAchievementExperienceBody
import com.sum.framework.adapter.ViewPage2FragmentAdapter
import com.garvirix.framework.manager.AccountManager

/**
 * A full-screen dialog; all its state lives in the public callback fields and in `res`, which
 * `initView` fills in.
 */
class AchievementChallengeResultDialog() : BaseBindingDialog<DialogAchievementChallengeResultBinding>() {

    /**
     * When this is null, the pager gets no adapter, and the photo picker is called with a null
     * host.
     */
    var activity: AppCompatActivity? = null
    /**
     * Filled from the arguments in `initView`, then read by `initViewPager` and by the confirm
     * handler.
     */
    var res: AchievementResultDto? = null
    /**
     * Only receives the body; confirming does not dismiss the dialog.
     */
    var onConfirm: ((param: SaveAchievementExperienceBody) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    /**
     * Created lazily, so the RecyclerView gets its adapter only on first access. In this code,
     * that first access comes from a photo-pick result or from confirm.
     */
    val theAdapter: PhotoAdapter by lazy {
        val adapter = PhotoAdapter()
        mBinding.recyclerView.apply {
            setAdapter(adapter)
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(PhotoAdapter.ItemDecoration())
        }
        // Shows the add button again once the count drops below 3, undoing the hide that the add
        // handler applies at 3.
        adapter.onDeletePic = {
            theAdapter.remove(it)
            if (theAdapter.data.size < 3) {
                mBinding.ivAddPhoto.visibility = View.VISIBLE
            }
        }
        return@lazy adapter
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initView(savedInstanceState: Bundle?) {
        // `call` is a property initialised at construction, so it is already set when `initView`
        // binds it.
        mBinding.call = call
        arguments?.let { bundle ->
            res = bundle.getSerializable("data") as AchievementResultDto
            mBinding.title.text = res?.title
            // A null `achieve` counts as a failure.
            if (res?.achieve == true) {
                res?.achievementList?.let {
                    if (it.isNotEmpty()) {
                        // Only the first achievement's `signDays` and title are shown, even when
                        // the list holds several.
                        mBinding.tvResultDesc.text = "恭喜你达成连续${it[0]?.signDays}天${it[0]?.title}成就"
                    }
                }
                mBinding.etInputExperience.hint = "点击输入完赛心得，记录自己也激励其他姐妹吧！"
                AudioPlayerUtil.playRaw(mContext, R.raw.finish_task_3)
            } else {
                mBinding.tvResultDesc.text = "555～下次一定要成功哦！"
                mBinding.etInputExperience.hint = "输入失败心得，让姐妹们给你一个抱抱吧~"
                AudioPlayerUtil.playRaw(mContext, R.raw.challenge_fail)
            }
            initViewPager()
            // Starts with the inactive look because the input starts empty; the watcher below
            // switches it.
            mBinding.btnConfirm.background = mContext.getDrawable(R.mipmap.bg_task_button_unclick)
            mBinding.btnConfirm.setTextColor(mContext.getColor(R.color.white))
            // The topic text and home-show toggle appear only when the logged-in user has a mobile
            // number.
            if (!AccountManager.shared.userInfoDto?.mobile.isNullOrEmpty()) {
                mBinding.tvPublishTopic.visibility = View.VISIBLE
                mBinding.btnHomeShow.visibility = View.VISIBLE
            } else {
                mBinding.tvPublishTopic.visibility = View.GONE
                mBinding.btnHomeShow.visibility = View.GONE
            }
        }
        mBinding.etInputExperience.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Uses the same 10-character trimmed threshold as confirm. Only the button's look
            // changes, and it stays clickable, which is why confirm checks the length again.
            override fun afterTextChanged(s: Editable?) {
                val text = mBinding.etInputExperience.text.toString().trim()
                if (text.length >= 10) {
                    mBinding.btnConfirm.background = mContext.getDrawable(R.mipmap.bg_task_button_click)
                    mBinding.btnConfirm.setTextColor(mContext.getColor(R.color.primary_black))
                } else {
                    mBinding.btnConfirm.background = mContext.getDrawable(R.mipmap.bg_task_button_unclick)
                    mBinding.btnConfirm.setTextColor(mContext.getColor(R.color.white))
                }
            }
        })
    }

    // 两个成就为一个页面
    fun initViewPager() {

        // Two achievements per page; for example, 5 achievements chunk into [2, 2, 1], giving 3
        // pages.
        val chunkedList = res?.achievementList?.chunked(2)
        //页面
        val fragmentArray = SparseArray<Fragment>()
        var page = 0
        chunkedList?.forEach {
            // Each page fragment receives its own sublist under "data".
            fragmentArray.append(page, AchievementResultFragment().apply { arguments = bundleOf("data" to it) })
            page++
        }
        activity?.let {
            mBinding.viewPager.adapter = ViewPage2FragmentAdapter(it, fragmentArray)
        }
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The arrow shows on every page except the last. With 3 pages, positions 0 and 1
                // show it and 2 hides it. A null list gives a bound of 0, so it hides.
                if (position < (chunkedList?.size?.minus(1) ?: 0)) {
                    mBinding.ivRightArrow.visibility = View.VISIBLE
                } else {
                    mBinding.ivRightArrow.visibility = View.GONE
                }
            }
        })
    }

    /**
     * One listener handles every clickable view, dispatching on its id.
     */
    val call = View.OnClickListener {
        when (it.id) {
            //关闭
            R.id.btn_close -> {
                dismiss()
                onDismiss?.invoke()
            }
            //上传图片
            R.id.iv_add_photo -> {
                // The callback parameter `res` shadows the dialog's `res` field inside this block.
                SelectPicUtil.selectPic(this@AchievementChallengeResultDialog.activity, "reward") { res ->
                    if (res.isSuccess == true) {
                        // A null path is stored as an empty string.
                        theAdapter.addData(res.path ?: "")
                        if (theAdapter.data.size >= 3) {
                            mBinding.ivAddPhoto.visibility = View.INVISIBLE
                        }
                    }
                }
            }
            R.id.btn_home_show -> {
                // Flips the selection first, so `setBtnHomeShow` draws the new state.
                mBinding.btnHomeShow.isSelected = !mBinding.btnHomeShow.isSelected
                setBtnHomeShow()
            }
            R.id.iv_right_arrow -> {
                mBinding.viewPager.setCurrentItem(mBinding.viewPager.currentItem + 1, true)
            }
            //提交
            R.id.btn_confirm -> {
                val input = mBinding.etInputExperience.text.toString().trim()
                // A short input is ignored silently, with no message.
                if (input.length < 10) return@OnClickListener
                val publishTopic = if (mBinding.btnHomeShow.isSelected) 1 else 0
                val ids = mutableListOf<String>()
                res?.achievementList?.forEach {
                    // Null ids become "", so `ids` keeps the length and order of
                    // `achievementList`.
                    ids.add(it.achievementId ?: "")
                }
                val images = mutableListOf<String>()
                theAdapter.data.forEach {
                    images.add(it)
                }
                // Holds the achievement ids, the trimmed text, the 1/0 publish flag and the photo
                // paths in list order.
                val body = SaveAchievementExperienceBody(ids, input, publishTopic, images)
                onConfirm?.invoke(body)
            }
        }
    }

    /**
     * When selected, the check image is drawn over the normal background. When unselected,
     * resource 0 clears the image.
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
}
