/*
 * Shows a full-screen, transparent reveal of a character won from a box. It reads a RightItem and
 * a box type from the arguments and fills the avatar card while keeping it hidden. The box-opening
 * Spine animation, the ring animation and an opening sound all start together. About 200 ms after
 * the box animation completes, four character effects start, and 2300 ms after that the card, hint
 * and description appear with a second sound. animationScope is created in initView and cancelled
 * in onDestroy, and confirm runs the caller's callback before dismissing.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogOpenBoxCharacterBinding
import com.galdalio.heroinestrategymanual.util.AudioPlayerUtil
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.RightItem
import com.esotericsoftware.spine.AnimationState
import com.esotericsoftware.spine.android.SpineController
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.monitor.glide.setUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * onConfirm is optional and runs only from the confirm button, never from the close button.
 */
class OpenBoxCharacterDialog(private val onConfirm: (() -> Unit)? = null) : BaseBindingDialog<DialogOpenBoxCharacterBinding>() {

    companion object {
        private const val TAG = "OpenBoxCharacterDialog"
    }

    /**
     * Main-thread scope backed by a SupervisorJob. It stays null until initView, so it is used
     * through safe calls; the delayed card reveal runs inside it.
     */
    private var animationScope: CoroutineScope? = null

    // 点击事件监听
    private val call = View.OnClickListener { v ->
        when (v.id) {
            // The callback runs first, then the dialog dismisses.
            R.id.tv_confirm -> {
                onConfirm?.invoke()
                dismiss()
            }
            // Close dismisses without running onConfirm.
            R.id.btn_close -> {
                dismiss()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only the ids tv_confirm and btn_close are handled; a click from any other view that gets
        // this listener does nothing.
        mBinding.call = call
        animationScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        
        // Without arguments, no card is filled, no animation plays and no sound starts.
        arguments?.let { bundle ->
            val item = bundle.getSerializable("item") as RightItem
            // getInt returns 0 for a missing key, and 0 falls into the else branch of the box-type
            // choice.
            val boxType = bundle.getInt("boxType")
            
            // The card is filled now but set INVISIBLE rather than GONE, so it keeps its layout
            // space until the reveal.
            initCharacter(item)
            mBinding.layoutAvatar.clContainer.visibility = View.INVISIBLE
            
            // 隐藏选中图标
            mBinding.layoutAvatar.ivSelectRole.visibility = View.GONE
            
            // The margin is converted from 90 dp to pixels at runtime, and the params are assigned
            // back so the view picks up the change.
            val params = mBinding.tvConfirm.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = DensityUtil.dip2px(mContext, 90f)
            mBinding.tvConfirm.layoutParams = params
            
            // 根据宝箱类型设置不同的动画
            val boxAnimationName = when (boxType) {
                // Each known type sets the hint text and picks an asset prefix; for example,
                // boxType 2 loads box/open_item_start_box2.atlas and
                // box/open_item_start_box2.json.
                1 -> {
                    mBinding.tvHint.text = "初级宝盒奖品"
                    "open_item_start_box1"
                }
                2 -> {
                    mBinding.tvHint.text = "中级宝盒奖品"
                    "open_item_start_box2"
                }
                3 -> {
                    mBinding.tvHint.text = "高级宝盒奖品"
                    "open_item_start_box3"
                }
                else -> ""
            }
            
            // 开始依次播放动画
            playBoxAnimation(boxAnimationName) {
                // 宝箱动画播放完成后执行
                playCharacterAnimation {
                    // Runs 2300 ms after the four reveal effects start, inside animationScope.
                    mBinding.layoutAvatar.clContainer.visibility = View.VISIBLE
                    mBinding.tvHint.visibility = View.VISIBLE
                    mBinding.tvDesc.visibility = View.VISIBLE
                    
                    // A null or empty desc hides the description that was just made visible.
                    if (TextUtils.isEmpty(item.desc)) {
                        mBinding.tvDesc.visibility = View.GONE
                    } else {
                        mBinding.tvDesc.visibility = View.VISIBLE
                        mBinding.tvDesc.text = item.desc
                    }
                    
                    // 角色出现时播放音效
                    AudioPlayerUtil.playRaw(mContext, R.raw.get_big_reward)
                }
            }
            
            // The ring animation and the opening sound do not wait for the box animation and start
            // at the same moment.
            playBoxRingAnimation()
            AudioPlayerUtil.playRaw(mContext, R.raw.open_box_1)
        }
    }

    // 播放角色相关动画
    private fun playCharacterAnimation(onComplete: (() -> Unit)? = null) {
        // 显示并播放第一个特效
        mBinding.spineViewDown.visibility = View.VISIBLE
        // Each of the four views loads its own atlas and json and plays the non-looping
        // open_character animation, then hides itself when that animation completes.
        mBinding.spineViewDown.let { spineView ->
            val atlasPath = "box/down.atlas"
            val jsonPath = "box/down.json"
            playSpineAnimation(spineView, atlasPath, jsonPath, "open_character", false)
        }
        
        // 显示并播放第二个特效
        mBinding.spineViewLight.visibility = View.VISIBLE
        mBinding.spineViewLight.let { spineView ->
            val atlasPath = "box/down_light.atlas"
            val jsonPath = "box/down_light.json"
            playSpineAnimation(spineView, atlasPath, jsonPath, "open_character", false)
        }
        
        // 显示并播放第三个特效
        mBinding.spineViewRing.visibility = View.VISIBLE
        mBinding.spineViewRing.let { spineView ->
            val atlasPath = "box/down_ring.atlas"
            val jsonPath = "box/down_ring.json"
            playSpineAnimation(spineView, atlasPath, jsonPath, "open_character", false)
        }
        
        // 显示并播放第四个特效
        mBinding.spineViewCircle.visibility = View.VISIBLE
        mBinding.spineViewCircle.let { spineView ->
            val atlasPath = "box/open_character.atlas"
            val jsonPath = "box/open_character.json"
            playSpineAnimation(spineView, atlasPath, jsonPath, "open_character", false)
        }
        
        // 使用协程延迟执行完成回调
        animationScope?.launch {
            // This fixed delay is not tied to Spine timing. Cancelling animationScope in onDestroy
            // drops the pending reveal.
            delay(2300) 
            onComplete?.invoke()
        }
    }

    // 播放盒子动画
    private fun playBoxAnimation(animationName: String, onComplete: (() -> Unit)? = null) {
        // Box animation flow: load the assets named after animationName, then attach a controller
        // that adds a listener and starts track 0.
        Log.d(TAG, "开始播放宝箱动画: $animationName")
        mBinding.spineViewBox.visibility = View.VISIBLE
        
        // 加载动画资源
        val atlasPath = "box/$animationName.atlas"
        val jsonPath = "box/$animationName.json"
        
        // The assets are loaded before the controller is set, because the controller callback
        // reads the animation state built from them.
        mBinding.spineViewBox.loadFromAsset(atlasPath, jsonPath)
        
        // 设置动画控制器
        val controller = SpineController { spineController ->
            Log.d(TAG, "SpineController初始化成功")
            // Here the listener is added before setAnimation, so the start of this track reaches
            // the logging start callback.
            val animState = spineController.animationState
            
            // 添加动画监听器
            animState.addListener(object : AnimationState.AnimationStateListener {
                override fun complete(trackEntry: AnimationState.TrackEntry?) {
                    Log.d(TAG, "动画完成: ${trackEntry?.animation?.name}")
                    // Any non-null entry passes this check. The view is hidden, and onComplete is
                    // posted on the view 200 ms later rather than launched in animationScope.
                    if (trackEntry?.animation?.name == animationName || trackEntry != null) {
                        // 动画完成后的逻辑
                        mBinding.spineViewBox.visibility = View.GONE
                        
                        // 延迟执行回调
                        mBinding.spineViewBox.postDelayed({
                            // 播放动画结束后的回调
                            onComplete?.invoke()
                        }, 200)
                    }
                }
                
                // The remaining callbacks in this listener only log.
                override fun event(trackEntry: AnimationState.TrackEntry?, event: com.esotericsoftware.spine.Event?) {
                    Log.d(TAG, "动画事件: ${event?.data?.name}")
                }
                
                override fun start(trackEntry: AnimationState.TrackEntry?) {
                    Log.d(TAG, "动画开始: ${trackEntry?.animation?.name}")
                }
                
                override fun interrupt(trackEntry: AnimationState.TrackEntry?) {
                    Log.d(TAG, "动画中断: ${trackEntry?.animation?.name}")
                }
                
                override fun end(trackEntry: AnimationState.TrackEntry?) {
                    Log.d(TAG, "动画结束: ${trackEntry?.animation?.name}")
                }
                
                override fun dispose(trackEntry: AnimationState.TrackEntry?) {
                    Log.d(TAG, "动画释放: ${trackEntry?.animation?.name}")
                }
            })
            
            // 设置动画
            animState.setAnimation(0, animationName, false)
        }
        
        // Attaching the controller is what triggers the callback above and starts playback.
        mBinding.spineViewBox.setController(controller)
    }

    // 播放宝箱光环动画
    private fun playBoxRingAnimation() {
        // The ring animation plays once on its own view at the same time as the box animation.
        mBinding.spineViewBoxRing.visibility = View.VISIBLE
        
        // 加载宝箱光环动画资源
        val atlasPath = "box/open_item_start_light.atlas"
        val jsonPath = "box/open_item_start_light.json"
        
        // Assets are loaded from box/open_item_start_light.* before the controller is attached.
        mBinding.spineViewBoxRing.loadFromAsset(atlasPath, jsonPath)
        
        // 设置动画控制器
        val controller = SpineController { spineController ->
            val animState = spineController.animationState
            
            // 添加动画监听器
            animState.addListener(object : AnimationState.AnimationStateListener {
                override fun complete(trackEntry: AnimationState.TrackEntry?) {
                    // On completion the ring view only hides itself; nothing else waits on it.
                    mBinding.spineViewBoxRing.visibility = View.GONE
                }
                
                // The other listener callbacks are intentionally empty.
                override fun event(trackEntry: AnimationState.TrackEntry?, event: com.esotericsoftware.spine.Event?) {}
                override fun start(trackEntry: AnimationState.TrackEntry?) {}
                override fun interrupt(trackEntry: AnimationState.TrackEntry?) {}
                override fun end(trackEntry: AnimationState.TrackEntry?) {}
                override fun dispose(trackEntry: AnimationState.TrackEntry?) {}
            })
            
            // 设置动画
            animState.setAnimation(0, "open_item_start_light", false)
        }
        
        mBinding.spineViewBoxRing.setController(controller)
    }

    // 播放Spine特效通用方法
    private fun playSpineAnimation(
        spineView: com.esotericsoftware.spine.android.SpineView,
        atlasPath: String,
        jsonPath: String,
        animationName: String,
        loop: Boolean,
        onComplete: (() -> Unit)? = null
    ) {
        // 加载动画资源
        spineView.loadFromAsset(atlasPath, jsonPath)
        
        // 设置动画控制器
        val controller = SpineController { spineController ->
            val animState = spineController.animationState
            
            // 设置动画
            animState.setAnimation(0, animationName, loop)
            
            // 添加动画监听器
            animState.addListener(object : AnimationState.AnimationStateListener {
                // Hides the finished effect view and then calls onComplete. None of the four calls
                // in playCharacterAnimation passes an onComplete, so for them only the hiding
                // happens.
                override fun complete(trackEntry: AnimationState.TrackEntry?) {
                    // Any non-null track entry passes this check.
                    if (trackEntry?.animation?.name == animationName || trackEntry != null) {
                        spineView.visibility = View.GONE
                        onComplete?.invoke()
                    }
                }
                
                override fun event(trackEntry: AnimationState.TrackEntry?, event: com.esotericsoftware.spine.Event?) {}
                override fun start(trackEntry: AnimationState.TrackEntry?) {}
                override fun interrupt(trackEntry: AnimationState.TrackEntry?) {}
                override fun end(trackEntry: AnimationState.TrackEntry?) {}
                override fun dispose(trackEntry: AnimationState.TrackEntry?) {}
            })
        }
        
        spineView.setController(controller)
    }

    // 初始化角色信息
    private fun initCharacter(item: RightItem) {
        // The icon is loaded through the imported setUrl extension, and the title goes into the
        // name field.
        mBinding.layoutAvatar.ivRoleImg.setUrl(item.icon)
        mBinding.layoutAvatar.tvRoleName.text = item.title
    }

    /**
     * Width and height both return MATCH_PARENT, so the dialog covers the whole screen.
     */
    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background leaves only the layout's own content visible, and window
        // animations set to 0 make the dialog appear and disappear without a transition.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // 关闭窗口动画
        dialog?.window?.setWindowAnimations(0)
    }

    override fun onDestroy() {
        // The safe call covers the case where initView never ran and the scope is still null;
        // cancelling stops the pending 2300 ms reveal.
        super.onDestroy()
        // 需要在协程取消前先判断是否已初始化
        animationScope?.cancel()
    }
}
