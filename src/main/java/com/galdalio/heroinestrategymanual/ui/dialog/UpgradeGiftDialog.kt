/*
 * Shows a full-screen dialog listing RightItem rewards taken from the fragment arguments. initView
 * plays a sound and picks a one-, two- or three-column grid from the item count. It then hands the
 * items to the inner adapter and fades and slides the list in after a short delay. The adapter
 * binds each row's icon, title and optional description and spins a highlight view on every row.
 * Confirm runs the optional onConfirm callback and then dismisses, while close only dismisses. A
 * Spine helper keeps one controller across calls, and onDestroy drops that controller.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogUpgradeGiftBinding
import com.galdalio.heroinestrategymanual.databinding.ItemUpgradeGiftBinding
import com.galdalio.heroinestrategymanual.util.AudioPlayerUtil
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.RightItem
import com.esotericsoftware.spine.AnimationState
import com.esotericsoftware.spine.Event
import com.esotericsoftware.spine.android.SpineController
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.ext.dividerGridSpaceHorizontal
import com.garvirix.monitor.glide.setUrl

class UpgradeGiftDialog(private val onConfirm: (() -> Unit)? = null) : BaseBindingDialog<DialogUpgradeGiftBinding>() {

    /**
     * Created on the first startBoxSpineAnimation call. While it is non-null, later calls reuse
     * the loaded skeleton instead of loading the assets again.
     */
    private var boxSpineController: SpineController? = null
    var activity: AppCompatActivity? = null
    /**
     * Overwritten from the "type" argument in initView. "1" selects white hint text; any other
     * value, null included, selects the grey color.
     */
    private var type: String? = null

    fun getType(): String? {
        return type
    }

    fun setType(type: String?) {
        this.type = type
    }

    /**
     * Built on first access, and that same access attaches it to the RecyclerView. So its first
     * use in initView both creates and installs it.
     */
    private val theAdapter by lazy {
        UpgradeGiftAdapter().apply { mBinding.recyclerView.adapter = this }
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Bound through the layout's call variable. On confirm, onConfirm is invoked before dismiss()
     * is called, so the callback runs before dismissal starts.
     */
    private val call = View.OnClickListener {
        when (it.id) {
            R.id.tv_confirm -> {
                onConfirm?.invoke()
                dismiss()
            }

            R.id.btn_close -> dismiss()
        }
    }

    /**
     * Nothing is set up when there are no arguments. Otherwise type, list, desc and buttonText are
     * read, and the unchecked cast relies on "list" holding a List of RightItem.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        AudioPlayerUtil.playRaw(mContext, R.raw.get_2)
        val arguments = arguments
        if (arguments != null) {
            type = arguments.getString("type")
            // getSerializable yields null for a missing key, and casting null to the non-null List
            // type throws here.
            val rightItems = arguments.getSerializable("list") as List<RightItem>
            val desc = arguments.getString("desc")
            val buttonText = arguments.getString("buttonText")
            arguments.getBoolean("isShowAnimation")
            if (type == "1") {
                mBinding.tvHint.setTextColor(mContext.getColor(R.color.white))
            } else {
                mBinding.tvHint.setTextColor(mContext.getColor(R.color.color_cacaca))
            }
            // The column count follows the item count. 0 or 1 items use one column, 2 items use
            // two columns with 50f spacing, and 3 or more use three with 20f. For example, 5 items
            // give rows of 3 and 2.
            when (rightItems.size) {
                0, 1 -> {
                    mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 1)
                    // With exactly one item, the list padding is removed and the adapter is told
                    // to stretch the row to full width. An empty list keeps the layout's padding.
                    if (rightItems.size != 0){
                        mBinding.recyclerView.setPadding(0, 0, 0, 0)
                        theAdapter.isSingleItem = true
                    }
                }
                2 -> {
                    mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 2)
                    mBinding.recyclerView.dividerGridSpaceHorizontal(2, 50f, true)
                }
                else -> {
                    mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 3)
                    mBinding.recyclerView.dividerGridSpaceHorizontal(3, 20f, true)
                }
            }
            // toMutableList hands the adapter a new mutable list rather than the argument list
            // itself.
            theAdapter.setNewInstance(rightItems.toMutableList())
            // A null or empty desc, or a null or empty buttonText, leaves the layout's default
            // text in place.
            if (!TextUtils.isEmpty(desc)) {
                mBinding.tvHint.text = desc
            }
            if (!TextUtils.isEmpty(buttonText)) {
                mBinding.tvConfirm.text = buttonText
            }
            // These starting values match the animators' start values (alpha 0, 100 px above). The
            // list therefore stays hidden during the 200 ms wait before the animation starts.
            mBinding.recyclerView.alpha = 0f
            mBinding.recyclerView.translationY = -100f
            startRecyclerViewAnimation()
        }
    }

    /**
     * Shows the Spine view and plays animationName on track 0. The first call loads the atlas and
     * skeleton JSON and creates a controller whose callback sets the animation. Later calls reuse
     * the view's controller, or return early if it has none, and only switch the animation. In
     * both branches the listener calls onComplete on the first completion and then clears every
     * listener on the state. With loop set, later loops therefore no longer call it.
     */
    private fun startBoxSpineAnimation(
        atlasFile: String,
        jsonFile: String,
        animationName: String,
        loop: Boolean,
        onComplete: (() -> Unit)? = null
    ) {
        mBinding.spineView.visibility = View.VISIBLE

        if (boxSpineController == null) {
            // 首次加载动画
            mBinding.spineView.loadFromAsset(atlasFile, jsonFile)
            // Setting the animation and adding the listener happen inside the controller's
            // callback, which receives the controller, rather than directly in this method.
            boxSpineController = SpineController { controller ->
                val animationState = controller.animationState
                animationState.setAnimation(0, animationName, loop)

                // 设置动画完成监听器
                animationState.addListener(object : AnimationState.AnimationStateListener {
                    override fun start(entry: AnimationState.TrackEntry) {}

                    override fun interrupt(entry: AnimationState.TrackEntry) {}

                    override fun end(entry: AnimationState.TrackEntry) {}

                    override fun dispose(entry: AnimationState.TrackEntry) {}

                    override fun complete(entry: AnimationState.TrackEntry) {
                        onComplete?.invoke()
                        // 移除监听器
                        animationState.clearListeners()
                    }

                    override fun event(entry: AnimationState.TrackEntry, event: Event) {}
                })
            }
            mBinding.spineView.setController(boxSpineController)
        } else {
            // 复用现有动画实例，直接播放不同动画
            val animationState = mBinding.spineView.controller?.animationState ?: return
            animationState.setAnimation(0, animationName, loop)

            // 设置动画完成监听器
            animationState.addListener(object : AnimationState.AnimationStateListener {
                override fun start(entry: AnimationState.TrackEntry) {}

                override fun interrupt(entry: AnimationState.TrackEntry) {}

                override fun end(entry: AnimationState.TrackEntry) {}

                override fun dispose(entry: AnimationState.TrackEntry) {}

                override fun complete(entry: AnimationState.TrackEntry) {
                    onComplete?.invoke()
                    // 移除监听器
                    animationState.clearListeners()
                }

                override fun event(entry: AnimationState.TrackEntry, event: Event) {}
            })
        }
    }

    // RecyclerView入场动画
    private fun startRecyclerViewAnimation() {
        // 淡入动画
        val fadeIn = ObjectAnimator.ofFloat(mBinding.recyclerView, "alpha", 0f, 1f)
        // Both animators use 600 ms and a decelerating curve, so the fade and the drop finish
        // together.
        fadeIn.duration = 600
        fadeIn.interpolator = DecelerateInterpolator()

        // 下落动画
        val translateY = ObjectAnimator.ofFloat(mBinding.recyclerView, "translationY", -100f, 0f)
        translateY.duration = 600
        translateY.interpolator = DecelerateInterpolator()

        // 延迟启动动画
        mBinding.recyclerView.postDelayed({
            fadeIn.start()
            translateY.start()
        }, 200)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理资源
        boxSpineController = null
    }

    /**
     * isSingleItem must be set before rows are bound. initView does this before setNewInstance.
     */
    inner class UpgradeGiftAdapter :
        BaseBindingAdapter<RightItem, ItemUpgradeGiftBinding>(R.layout.item_upgrade_gift) {

        // 区分单个item情况的标志
        var isSingleItem = false
        override fun setItem(
            binding: ItemUpgradeGiftBinding,
            position: Int,
            item: RightItem
        ) {

            // 如果是单个item，修改其布局
            if (isSingleItem) {
                // 修改根布局宽度
                val layoutParams = binding.root.layoutParams
                layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT
                binding.root.layoutParams = layoutParams
                
                // 让ConstraintLayout内的所有子View居中显示
                (binding.root as? android.view.ViewGroup)?.let { constraintLayout ->
                    for (i in 0 until constraintLayout.childCount) {
                        val child = constraintLayout.getChildAt(i)
                        val childLp = child.layoutParams
                        when (childLp) {
                            is ConstraintLayout.LayoutParams -> {
                                // 水平居中约束
                                childLp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                childLp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                child.layoutParams = childLp
                            }
                        }
                    }
                }
            }

            // Each bind makes ivLazer visible and starts a new endless rotation at one turn per
            // 8000 ms and constant speed.
            binding.ivLazer.visibility = View.VISIBLE
            // 启动旋转动画
            val rotation = ObjectAnimator.ofFloat(binding.ivLazer, View.ROTATION, 0f, 360f)
            rotation.duration = 8000  // 旋转一周的时间，单位毫秒
            rotation.repeatMode = ObjectAnimator.RESTART
            rotation.repeatCount = ObjectAnimator.INFINITE
            rotation.interpolator = LinearInterpolator()  // 使用线性插值器保持均匀速度
            rotation.start()

            // A non-empty icon URL takes priority over the local res. With no URL and a null res,
            // 0 is passed as the resource.
            if (!item.icon.isNullOrEmpty()) {
                binding.ivIcon.setUrl(item.icon)
            } else {
                binding.ivIcon.setImageResource(item.res ?: 0)
            }
            binding.tvTitle.text = item.title
            // A null or empty desc collapses the row with GONE. Otherwise the row is made visible
            // again, which restores it when a view is rebound with a different item.
            if (TextUtils.isEmpty(item.desc)) {
                binding.tvDesc.visibility = View.GONE
            } else {
                binding.tvDesc.visibility = View.VISIBLE
                binding.tvDesc.text = item.desc
            }
        }
    }

}
