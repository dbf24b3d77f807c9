/*
 * Base class for data-binding dialogs. A subclass names its binding type as the generic argument
 * and implements initView. The base inflates that binding by reflection, sizes and places the
 * window, and can lay a touch-blocking loading overlay over the content. The lifecycle runs in
 * order: onAttach stores the context, onCreateView sets TAG, the window flags and the binding,
 * onViewCreated reads the screen size and then calls initView, and onResume applies the size, dim
 * and gravity.
 */
package com.galdalio.lib_framework.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import com.blankj.utilcode.util.ScreenUtils
import com.galdalio.lib_framework.databinding.DialogLoadingBinding
import com.garvirix.framework.ext.saveAsUnChecked

import java.lang.reflect.ParameterizedType

abstract class BaseBindingDialog<DB : ViewDataBinding> : DialogFragment() {
    lateinit var TAG: String
        protected set
    lateinit var mContext: Context
        protected set
    protected var mScreenHeight = 0
    protected var mScreenWidth = 0
    lateinit var mBinding: DB
        protected set
    
    // 销毁回调
    var onDestroyAction: ((Unit) -> Unit)? = null
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        TAG = javaClass.simpleName
        // DialogFragment creates the dialog before onCreateView, so it exists here. The title
        // feature is removed before any content is attached.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCanceledOnTouchOutside(isTouchOutside())
        return getContentView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getScreenSize()
        getBundleExtras(arguments)
        initView(savedInstanceState)
    }

    open fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // 通过泛型参数反射调用绑定类的 inflate 方法创建实例，子类无需各自实例化
        val type = javaClass.getGenericSuperclass()
        // This works only when the concrete dialog directly extends BaseBindingDialog with a
        // concrete binding class, e.g. class FooDialog : BaseBindingDialog<DialogFooBinding>. An
        // extra generic class in between makes the cast fail.
        val aClass = (type as ParameterizedType).getActualTypeArguments()[0] as Class<*>
        val method = aClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        // The generated inflate(LayoutInflater) is static, so the receiver given to invoke is
        // ignored. Its result is turned into DB by saveAsUnChecked.
        mBinding = method.invoke(this, layoutInflater)!!.saveAsUnChecked<DB>()
        return mBinding.root
    }

    protected abstract fun initView(savedInstanceState: Bundle?)

    protected fun getBundleExtras(bundle: Bundle?) {}

    private fun getScreenSize() {
        mScreenWidth = ScreenUtils.getScreenWidth()
        mScreenHeight = ScreenUtils.getScreenHeight()
    }


    protected fun isTransparent(): Boolean = false

    open fun isTouchOutside(): Boolean = true

    /**
     * The default width is three quarters of the screen width read in onViewCreated, e.g. 1080 px
     * gives 810. onResume uses it only after that read.
     */
    open fun getDialogWidth(): Int = (0.75 * mScreenWidth).toInt()

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogBackgroundColor(): Int = Color.parseColor("#00000000")

    protected open fun gravity(): Int {
        return Gravity.CENTER
    }


    fun show(appCompatActivity: AppCompatActivity) {
        appCompatActivity.supportFragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        if (isTransparent()) {
            //全屏效果
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            dialog!!.window!!.setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onResume() {
        super.onResume()
        dialog!!.window?.apply {
            // Layout is re-applied on every resume, so overrides of the size, background or
            // gravity hooks take effect each time the dialog comes back to the foreground.
            setLayout(getDialogWidth(), getDialogHeight())
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 设置背景变暗效果
            setDimAmount(0.85f) // 调整这个值来控制背景透明度，范围0-1
            setGravity(gravity())
        }
    }

    override fun onDestroy() {
        onDestroyAction?.invoke(Unit)
        super.onDestroy()
    }

    private var loadingView: View? = null
    protected var loadingDialog: AlertDialog? = null

    fun showLoading(canDismiss: Boolean = true) {

        // A non-null loadingView means an overlay is already shown, so repeated calls add no
        // second layer.
        if (loadingView != null) return
        
        // 创建loading view
        val context = mBinding.root.context
        val loadingInflater = DialogLoadingBinding.inflate(LayoutInflater.from(context))
        
        // The full-size shadow view consumes every touch, so the content underneath cannot be
        // tapped while loading.
        val shadowView = object : View(context) {
            override fun onTouchEvent(event: MotionEvent?): Boolean {
                return true // 拦截触摸事件
            }
        }.apply {
            setBackgroundColor(Color.parseColor("#80000000")) // 设置半透明黑色背景
        }
        
        // 创建容器布局
        val container = FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        
        // 设置阴影层和loading视图的布局参数
        shadowView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        loadingInflater.root.layoutParams = layoutParams

        // 将视图添加到容器中
        container.addView(shadowView)
        container.addView(loadingInflater.root)

        // 将容器添加到根布局
        if (mBinding.root is ViewGroup) {
            (mBinding.root as ViewGroup).addView(container)
            loadingView = container
        }

    }

    fun hideLoading() {
        // Removes the container added by showLoading and clears loadingView, so the next
        // showLoading can add a new one.
        if (loadingView != null && mBinding.root is ViewGroup) {
            (mBinding.root as ViewGroup).removeView(loadingView)
            loadingView = null
        }
    }


}
