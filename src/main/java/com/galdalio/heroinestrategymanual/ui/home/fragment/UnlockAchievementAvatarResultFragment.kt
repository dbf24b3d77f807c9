/*
 * Shows the outcome of an achievement-avatar unlock attempt. initView reads an Avatar and a
 * success flag from the fragment arguments and fills the card either with the avatar's title,
 * image and count or with a darkened placeholder. It then starts several one-shot Spine animations
 * at once. The content group stays hidden until the "down_card" animation completes; at that point
 * the group appears and a success or failure sound plays. The up/down helpers keep their
 * SpineController in fields, so a repeat call reuses the view's controller and only swaps the
 * animation.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.View
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.FragmentUnlockAchievementAvatarResultBinding
import com.galdalio.heroinestrategymanual.util.AudioPlayerUtil
import com.galdalio.lib_framework.network.model.Avatar
import com.esotericsoftware.spine.AnimationState
import com.esotericsoftware.spine.Event
import com.esotericsoftware.spine.android.SpineController
import com.esotericsoftware.spine.android.SpineView
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.base.BaseBindingFragment
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl

class UnlockAchievementAvatarResultFragment : BaseBindingFragment<FragmentUnlockAchievementAvatarResultBinding>() {
    /**
     * Kept between calls to startUpSpineAnimation. While it is null, the next call builds and
     * attaches a new controller; otherwise the helper reuses whatever controller spineViewUp
     * currently holds.
     */
    private var upSpineController: SpineController? = null
    private var downSpineController: SpineController? = null

    /**
     * Bound to the layout through mBinding.call in initView and dispatched by view id; clicks on
     * any other id do nothing.
     */
    val call = View.OnClickListener { view ->
        when (view.id) {
            R.id.btn_back -> {
                // Removes only this fragment from the activity's fragment manager. commit()
                // schedules the removal rather than running it at once.
                requireActivity()
                    .supportFragmentManager
                    .beginTransaction()
                    .remove(this@UnlockAchievementAvatarResultFragment)
                    .commit()
            }
            R.id.tv_confirm -> {
                AccountManager.shared.restart()
            }
        }
    }

    /**
     * 播放单个spine动画
     */
    private fun playAnimation(view: SpineView, animationName: String, onComplete: (() -> Unit)? = null) {
        // Loads unlock/<animationName>.atlas and unlock/<animationName>.json from assets but
        // always plays the skeleton animation named "animation" on track 0, so animationName only
        // selects the files. For example, "down_ring" reads unlock/down_ring.atlas and
        // unlock/down_ring.json.
        Log.d(TAG, "开始播放宝箱动画: $animationName")
        view.visibility = View.VISIBLE
        view.loadFromAsset("unlock/$animationName.atlas", "unlock/$animationName.json")
        // A fresh controller is built on every call, and its init block attaches the listener and
        // starts playback.
        view.setController(SpineController { controller ->
            Log.d(TAG, "SpineController初始化成功")
            val animState = controller.animationState

            // 添加动画监听器
            animState.addListener(object : AnimationState.AnimationStateListener {
                override fun start(entry: AnimationState.TrackEntry?) {
                    Log.d(TAG, "动画开始: ${entry?.animation?.name}")
                }

                override fun interrupt(entry: AnimationState.TrackEntry?) {
                    Log.d(TAG, "动画中断: ${entry?.animation?.name}")
                }

                override fun end(entry: AnimationState.TrackEntry?) {
                    Log.d(TAG, "动画结束: ${entry?.animation?.name}")
                }

                override fun dispose(entry: AnimationState.TrackEntry?) {
                    Log.d(TAG, "动画释放: ${entry?.animation?.name}")
                }

                override fun complete(entry: AnimationState.TrackEntry?) {
                    Log.d(TAG, "动画完成: ${entry?.animation?.name}")
                    // 检查是否是我们期望的动画，或者只要有任何动画完成就触发回调
                    if (entry?.animation?.name == animationName || entry != null) {
                        view.visibility = View.GONE
                        // 延迟200ms后回调
                        view.postDelayed({
                            onComplete?.invoke()
                        }, 200)
                    }
                }
                override fun event(entry: AnimationState.TrackEntry?, event: Event?) {
                    Log.d(TAG, "动画事件: ${event?.data?.name}")
                }
            })

            // 设置动画，播放一次
            animState.setAnimation(0, "animation", false)
        })
    }
    /**
     * Loads the given asset paths into spineViewUp. On the first call, complete invokes onComplete
     * only when loop is false, so a looping animation never calls it. On later calls, onComplete
     * fires on both complete and end and may therefore run twice for one animation. Listeners
     * added by earlier calls are not removed, so they still receive later events.
     */
    private fun startUpSpineAnimation(
        atlasName: String,
        jsonName: String,
        animationName: String,
        loop: Boolean,
        onComplete: (() -> Unit)? = null
    ) {
        Log.d("UnlockGrowTargetFragment", "开始加载spine动画: atlas=$atlasName, json=$jsonName, animation=$animationName")
        mBinding.spineViewUp.visibility = View.VISIBLE
        mBinding.spineViewUp.loadFromAsset(atlasName, jsonName)
        if (upSpineController == null) {
            upSpineController = SpineController { controller ->
                Log.d("UnlockGrowTargetFragment", "SpineController初始化成功")
                val animState = controller.animationState
                // Spine raises complete at the end of every loop cycle, which is why the listener
                // below checks loop before calling back.
                animState.setAnimation(0, animationName, loop)
                animState.addListener(object : AnimationState.AnimationStateListener {
                    override fun start(entry: AnimationState.TrackEntry?) {
                        Log.d("UnlockGrowTargetFragment", "动画开始播放: ${entry?.animation?.name}")
                    }
                    override fun complete(entry: AnimationState.TrackEntry?) {
                        Log.d("UnlockGrowTargetFragment", "动画完成一次循环: ${entry?.animation?.name}")
                        if (!loop) {
                            onComplete?.invoke()
                        }
                    }
                    override fun interrupt(entry: AnimationState.TrackEntry?) {}
                    override fun end(entry: AnimationState.TrackEntry?) {
                    }
                    override fun dispose(entry: AnimationState.TrackEntry?) {}
                    override fun event(entry: AnimationState.TrackEntry?, event: Event?) {}
                })
            }
            mBinding.spineViewUp.setController(upSpineController)
        } else {
            // Controller已存在，直接更新动画
            val animState = mBinding.spineViewUp.controller?.animationState
            animState
                ?: return
            animState.setAnimation(0, animationName, loop)
            animState.addListener(object : AnimationState.AnimationStateListener {
                override fun start(entry: AnimationState.TrackEntry?) {
                }
                override fun complete(entry: AnimationState.TrackEntry?) {
                    onComplete?.invoke()
                }
                override fun interrupt(entry: AnimationState.TrackEntry?) {}
                override fun end(entry: AnimationState.TrackEntry?) {
                    onComplete?.invoke()
                }
                override fun dispose(entry: AnimationState.TrackEntry?) {}
                override fun event(entry: AnimationState.TrackEntry?, event: com.esotericsoftware.spine.Event?) {}
            })
        }
    }
    /**
     * Same flow as startUpSpineAnimation but against spineViewDown and downSpineController,
     * including the single-fire rule on the first call and the complete-plus-end callback on later
     * calls.
     */
    private fun startDownSpineAnimation(
        atlasName: String,
        jsonName: String,
        animationName: String,
        loop: Boolean,
        onComplete: (() -> Unit)? = null
    ) {
        Log.d("UnlockGrowTargetFragment", "开始加载spine动画: atlas=$atlasName, json=$jsonName, animation=$animationName")
        mBinding.spineViewDown.visibility = View.VISIBLE
        mBinding.spineViewDown.loadFromAsset(atlasName, jsonName)
        Log.d("UnlockGrowTargetFragment", "spine资源加载成功")
        if (downSpineController == null) {
            downSpineController = SpineController { controller ->
                Log.d("UnlockGrowTargetFragment", "SpineController初始化成功")
                val animState = controller.animationState
                animState.setAnimation(0, animationName, loop)
                animState.addListener(object : AnimationState.AnimationStateListener {
                    override fun start(entry: AnimationState.TrackEntry?) {
                        Log.d("UnlockGrowTargetFragment", "动画开始播放: ${entry?.animation?.name}")
                    }
                    override fun complete(entry: AnimationState.TrackEntry?) {
                        Log.d("UnlockGrowTargetFragment", "动画完成一次循环: ${entry?.animation?.name}")
                        if (!loop) {
                            onComplete?.invoke()
                        }
                    }
                    override fun interrupt(entry: AnimationState.TrackEntry?) {}
                    override fun end(entry: AnimationState.TrackEntry?) {
                    }
                    override fun dispose(entry: AnimationState.TrackEntry?) {}
                    override fun event(entry: AnimationState.TrackEntry?, event: Event?) {}
                })
            }
            mBinding.spineViewDown.setController(downSpineController)
        } else {
            // Controller已存在，直接更新动画
            val animState = mBinding.spineViewDown.controller?.animationState
            animState
                ?: return
            animState.setAnimation(0, animationName, loop)
            animState.addListener(object : AnimationState.AnimationStateListener {
                override fun start(entry: AnimationState.TrackEntry?) {
                }
                override fun complete(entry: AnimationState.TrackEntry?) {
                    onComplete?.invoke()
                }
                override fun interrupt(entry: AnimationState.TrackEntry?) {}
                override fun end(entry: AnimationState.TrackEntry?) {
                    onComplete?.invoke()
                }
                override fun dispose(entry: AnimationState.TrackEntry?) {}
                override fun event(entry: AnimationState.TrackEntry?, event: Event?) {}
            })
        }
    }
    /**
     * Does nothing beyond binding the click listener when arguments are null.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.call = call
        arguments?.let {
            // Requires a serializable Avatar under "avatar"; a missing value fails the non-null
            // cast. A missing "success" reads as false and shows the failure layout.
            val avatar = it.getSerializable("avatar") as Avatar
            val success = it.getBoolean("success")
            mBinding.layoutAvatar.clContainer.background = mContext.getDrawable(R.mipmap.unlock_achievement_avatar_bg)
            // The 30 dp and 10 dp paddings are converted to pixels for the current screen density.
            mBinding.layoutAvatar.ivRoleImg.setPadding(
                DensityUtil.dip2px(mContext, 30f),
                DensityUtil.dip2px(mContext, 10f),
                DensityUtil.dip2px(mContext, 30f),
                DensityUtil.dip2px(mContext, 10f),
            )
            if (success){
                mBinding.ivTitle.setImageResource(R.mipmap.unlock_avatar_success_title)
                mBinding.tvDesc.text = "已放入 我的头像>成就头像"
                mBinding.layoutAvatar.tvRoleName.text = avatar.title
                mBinding.layoutAvatar.ivRoleImg.setUrl(avatar.avatar)
                mBinding.layoutAvatar.tvGetCount.visibility = View.VISIBLE
                // Shows num + 1, treating a null num as 0. For example, num = 2 gives "获得3次", and
                // a null num gives "获得1次".
                mBinding.layoutAvatar.tvGetCount.text = "获得${(avatar.num ?: 0)+1}次"
                // INVISIBLE hides the back button but keeps its layout space, so the surrounding
                // views do not shift between the two outcomes.
                mBinding.btnBack.visibility = View.INVISIBLE
            } else {
                mBinding.ivTitle.setImageResource(R.mipmap.unlock_avatar_fail_title)
                mBinding.tvDesc.text = "由于您在本周期内行动太少无法解锁成就头像请在下个周期再接再厉"
                mBinding.layoutAvatar.tvRoleName.text = "???"
                mBinding.layoutAvatar.ivRoleImg.setImageResource(R.mipmap.test_role)
                // Draws 0xCC-alpha black over the placeholder with SRC_ATOP, which darkens only
                // the image's non-transparent pixels.
                mBinding.layoutAvatar.ivRoleImg.setColorFilter(Color.parseColor("#CC000000"), PorterDuff.Mode.SRC_ATOP)
                mBinding.btnBack.visibility = View.VISIBLE
            }
            // Stays hidden until the down_card callback below makes it visible.
            mBinding.group.visibility = View.INVISIBLE
            // 播放宝箱内部动画
            playAnimation(mBinding.spineViewDownLightIn, "down_light_in")
            playAnimation(mBinding.spineViewDownRing, "down_ring")
            playAnimation(mBinding.spineViewUpStar, "up_star")
            playAnimation(mBinding.spineViewUpEdge, "up_edge")
            playAnimation(mBinding.spineViewStar, "up_glow_and_flare")
            // This is the only animation with a callback. The content group and the sound appear
            // about 200 ms after the card animation completes, and the other animations do not
            // wait for it.
            playAnimation(mBinding.spineViewDown, "down_card") {
                // 卡片动画完成后显示内容并播放音效
                mBinding.group.visibility = View.VISIBLE
                if (success){
                    // 播放完成音频
                    AudioPlayerUtil.playRaw(mContext, R.raw.complete_game_2)
                }else{
                    // 播放失败音频
                    AudioPlayerUtil.playRaw(mContext, R.raw.challenge_fail)
                }
            }
            // Although it is started last, it runs alongside the others and has no effect on when
            // the content is shown.
            playAnimation(mBinding.spineViewDownLightGlow, "down_light_glow")
        }
    }
}
