/*
 * Shows a full-screen dialog for an item won from a box, built from the "item" and "boxType"
 * arguments. The box-opening Spine animation and a ring animation start together with a sound,
 * while the reward panel stays hidden. When the box animation completes, its view is hidden, and
 * 200 ms later two looping animations start, the reward panel appears and a second sound plays.
 * The confirm button runs onConfirm and then dismisses the dialog, while the close button only
 * dismisses it. A coroutine scope is created in initView and cancelled in onDestroy.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogOpenBoxItemBinding
import com.galdalio.heroinestrategymanual.util.AudioPlayerUtil
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.RightItem
import com.esotericsoftware.spine.AnimationState.AnimationStateListener
import com.esotericsoftware.spine.AnimationState.TrackEntry
import com.esotericsoftware.spine.Event
import com.esotericsoftware.spine.android.SpineController
import com.esotericsoftware.spine.android.SpineView
import com.garvirix.monitor.glide.setUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * 开宝箱获取道具的对话框类
 * 用于展示开宝箱后获得的物品信息
 *
 * @param onConfirm 确认按钮的点击回调
 */
class OpenBoxItemDialog(private val onConfirm: (() -> Unit)? = null) :
    BaseBindingDialog<DialogOpenBoxItemBinding>() {

    // 添加协程作用域
    private var animationScope: CoroutineScope? = null

    /**
     * 初始化视图
     *
     * @param savedInstanceState 保存的实例状态
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Binds the single click listener to the layout, where its tv_confirm and btn_close cases
        // decide what each button does.
        mBinding.call = call

        // 初始化协程作用域
        animationScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

        // 从参数中获取物品信息和宝箱类型
        arguments?.let {
            // The cast requires the caller to store a RightItem under "item"; a missing entry
            // makes getSerializable return null and this non-null cast throw.
            val item = it.getSerializable("item") as RightItem
            // getInt returns 0 when "boxType" is absent, which falls to the else branch below.
            val boxType = it.getInt("boxType")
            initData(item)
            // INVISIBLE keeps the panel's layout space while it waits for the box animation's
            // completion callback to show it.
            mBinding.clReward.visibility = View.INVISIBLE
            // Types 1 to 3 set the hint text and name the animation, e.g. 2 gives
            // "open_item_start_box2", loaded from box/open_item_start_box2.atlas and .json; any
            // other value yields an empty name and leaves tvHint unchanged.
            val boxTypeStr = when (boxType) {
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

                else -> {
                    ""
                }
            }
            //开宝盒动画播放
            playBoxAnimation(boxTypeStr) {
                //普通光效动画
                playSpineAnimation(
                    mBinding.spineViewReward,
                    "box/open_item_loop.atlas",
                    "box/open_item_loop.json",
                    "open_item_loop",
                    true
                )
                //星星动画
                playSpineAnimation(
                    mBinding.spineViewStar,
                    "box/open_item_loop_star.atlas",
                    "box/open_item_loop_star.json",
                    "open_item_loop",
                    true
                )

                //显示奖品
                mBinding.clReward.visibility = View.VISIBLE

                // Runs inside the completion callback, so this sound starts 200 ms after the box
                // animation finishes, together with the reward reveal.
                AudioPlayerUtil.playRaw(mContext, R.raw.get_1)
            }
            //星环动画
            playBoxRingAnimation()

            // Both animations above only register controllers and return at once, so this sound
            // starts with the opening rather than after it.
            AudioPlayerUtil.playRaw(mContext, R.raw.open_box_1)

        }
    }

    /**
     * Loads box/<animationName> into spineViewBox and plays it once on track 0; its complete
     * callback hides the view and schedules onComplete, which is the only path that reveals the
     * reward.
     */
    private fun playBoxAnimation(animationName: String, onComplete: (() -> Unit)? = null) {
        android.util.Log.d(TAG, "开始播放宝箱动画: $animationName")

        // 显示宝箱画面
        mBinding.spineViewBox.visibility = View.VISIBLE

        // 加载资源文件
        val atlasFile = "box/$animationName.atlas"  // 匹配实际的 atlas 文件扩展名
        val jsonFile = "box/$animationName.json"

        // The assets are loaded before the controller is attached; the controller's lambda runs
        // once the view has initialized it, so animationState is usable inside it.
        mBinding.spineViewBox.loadFromAsset(atlasFile, jsonFile)
        val controller = SpineController { controller ->
            android.util.Log.d(TAG, "SpineController初始化成功")

            val animationState = controller.animationState
            animationState.addListener(object : AnimationStateListener {
                override fun start(entry: TrackEntry?) {
                    android.util.Log.d(TAG, "动画开始: ${entry?.animation?.name}")
                }

                override fun interrupt(entry: TrackEntry?) {
                    android.util.Log.d(TAG, "动画中断: ${entry?.animation?.name}")
                }

                override fun end(entry: TrackEntry?) {
                    android.util.Log.d(TAG, "动画结束: ${entry?.animation?.name}")
                }

                override fun dispose(entry: TrackEntry?) {
                    android.util.Log.d(TAG, "动画释放: ${entry?.animation?.name}")
                }

                override fun complete(entry: TrackEntry?) {
                    android.util.Log.d(TAG, "动画完成: ${entry?.animation?.name}")
                    // 当播放的是宝箱动画时，直接视为动画完成
                    if (entry?.animation?.name == animationName || entry != null) {
                        // 隐藏宝箱
                        mBinding.spineViewBox.visibility = View.GONE
                        // Posting on the just-hidden view delays the reveal by 200 ms after the
                        // box disappears; the runnable runs on the main thread.
                        mBinding.spineViewBox.postDelayed({
                            onComplete?.invoke()
                        }, 200)
                    }
                }

                override fun event(entry: TrackEntry?, event: Event?) {
                    android.util.Log.d(TAG, "动画事件: ${event?.data?.name}")
                }
            })

            // 设置动画，不循环播放
            animationState.setAnimation(0, animationName, false)
        }

        mBinding.spineViewBox.setController(controller)
    }

    /**
     * Plays the ring effect on its own view in parallel with the box animation; it has no callback
     * and only hides itself when done.
     */
    private fun playBoxRingAnimation() {
        // 显示宝箱光环
        mBinding.spineViewBoxRing.visibility = View.VISIBLE

        // 加载资源文件
        val atlasFile = "box/open_item_start_light.atlas"
        val jsonFile = "box/open_item_start_light.json"

        mBinding.spineViewBoxRing.loadFromAsset(atlasFile, jsonFile)
        val controller = SpineController { controller ->
            val animationState = controller.animationState
            animationState.addListener(object : AnimationStateListener {
                override fun start(entry: TrackEntry?) {}
                override fun interrupt(entry: TrackEntry?) {}
                override fun end(entry: TrackEntry?) {}
                override fun dispose(entry: TrackEntry?) {}
                override fun complete(entry: TrackEntry?) {
                    mBinding.spineViewBoxRing.visibility = View.GONE
                }

                override fun event(entry: TrackEntry?, event: Event?) {}
            })

            // Non-looping, so complete fires when the single run ends and the listener above hides
            // the ring view.
            animationState.setAnimation(0, "open_item_start_light", false)
        }

        mBinding.spineViewBoxRing.setController(controller)
    }

    // 通用的 Spine 动画播放方法
    private fun playSpineAnimation(
        spineView: SpineView,
        atlasFile: String,
        jsonFile: String,
        animationName: String,
        loop: Boolean
    ) {
        // Used for the two reward effects with loop true, so they keep repeating until the dialog
        // goes away; no listener is attached.
        spineView.loadFromAsset(atlasFile, jsonFile)
        val controller = SpineController { controller ->
            controller.animationState.setAnimation(0, animationName, loop)
        }
        spineView.setController(controller)
    }

    /**
     * 初始化数据
     *
     * @param item 包含物品信息的数据对象
     */
    private fun initData(item: RightItem) {
        // 加载图标
        if (!item.icon.isNullOrEmpty()) {
            // A non-empty icon URL takes priority over the local resource; a null res falls back
            // to 0, which leaves the ImageView without a drawable.
            mBinding.ivIcon.setUrl(item.icon)
        } else {
            mBinding.ivIcon.setImageResource(item.res ?: 0)
        }
        // 设置标题
        mBinding.tvTitle.text = item.title
        // 设置描述
        if (TextUtils.isEmpty(item.desc)) {
            // TextUtils.isEmpty treats null and "" alike, so either hides the description row.
            mBinding.tvDesc.visibility = View.GONE
        } else {
            mBinding.tvDesc.visibility = View.VISIBLE
            mBinding.tvDesc.text = item.desc
        }
    }

    /**
     * 获取对话框宽度
     *
     * @return ViewGroup.LayoutParams.MATCH_PARENT
     */
    override fun getDialogWidth(): Int {
        // Full width and height together with the transparent window background set in onStart let
        // the layout itself draw the whole screen.
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * 获取对话框高度
     *
     * @return ViewGroup.LayoutParams.MATCH_PARENT
     */
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * 启动时调用
     */
    override fun onStart() {
        // The window exists only after super.onStart(), so the background and the zero window
        // animation, which turns off the default transition, are applied after it.
        super.onStart()
        // 设置透明背景 
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // 禁用默认动画
        dialog?.window?.setWindowAnimations(0)
    }

    /**
     * 销毁时调用
     * 取消协程
     */
    override fun onDestroy() {
        super.onDestroy()
        // The ?. covers a destroy where initView never ran and the scope is still null.
        animationScope?.cancel()
    }

    // 初始化点击监听事件
    private val call = View.OnClickListener {
        // Clicks from views with any other id are ignored.
        when (it.id) {
            // 确认按钮点击事件
            R.id.tv_confirm -> {
                // The callback runs before dismiss; with no callback the button only closes the
                // dialog.
                onConfirm?.invoke()
                dismiss()
            }
            // 关闭按钮点击事件
            R.id.btn_close -> {
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Tag for the animation log lines in playBoxAnimation.
         */
        private const val TAG = "OpenBoxItemDialog"  // 添加自定义日志标签
    }
}
