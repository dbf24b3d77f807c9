/*
 * Base activity that inflates its ViewBinding by reflection, runs a fixed setup sequence in
 * onCreate, and offers a reusable loading dialog, EventBus registration and keyboard dismissal on
 * touch. onCreate calls beforeCreate, setContentLayout, configImmersionBar, initView and initData
 * in that order, so each hook can rely on what the earlier ones set up; mBinding is only usable
 * after setContentLayout has run.
 */
package com.garvirix.framework.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.galdalio.lib_framework.R
import com.galdalio.lib_framework.databinding.DialogLoadingBinding
import com.galdalio.lib_framework.utils.KeyboardUtils
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gyf.immersionbar.ImmersionBar
import com.garvirix.framework.ext.saveAsUnChecked
import com.garvirix.framework.model.event.MessageEvent
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseBindingActivity<B : ViewBinding> : AppCompatActivity() {
    lateinit var mContext: Context
    lateinit var mBinding: B
    protected var loadingDialog: AlertDialog? = null

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}

    open fun overrideLayoutResId(): Int? = null

    open fun isRegisterEvent() = true

    open fun setContentLayout() {
        // Works only when the concrete activity extends this class directly with its binding type,
        // such as BaseBindingActivity<MainBinding>; otherwise the superclass is not parameterized
        // and the cast throws.
        val type = javaClass.genericSuperclass as ParameterizedType
        // Calls the generated static inflate(LayoutInflater), so the receiver passed to invoke is
        // ignored.
        val vb: B = (type.actualTypeArguments[0] as Class<B>).getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(this, layoutInflater)!!
            .saveAsUnChecked()
        mBinding = vb
        setContentView(mBinding.root)
    }

    /**
     * 配置沉浸式
     */
    open fun configImmersionBar() {
        // Does nothing if the layout has no view with id toolbar; otherwise its navigation icon
        // acts as back and the status bar is tinted white with dark icons.
        this.findViewById<MaterialToolbar>(R.id.toolbar)?.let {
            it.setNavigationOnClickListener { onBackPressed() }
            ImmersionBar.with(this)
                .titleBar(it)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init()
        }
    }

    /**
     * 在onCreate之前的动作
     */
    open fun beforeCreate() {
        //配置屏幕方向
        requestedOrientation = getCertainOrientation()
    }

    open fun getCertainOrientation() = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    override fun onCreate(savedInstanceState: Bundle?) {
        mContext = this
        // Runs before super.onCreate so the orientation is requested before the window is set up;
        // setContentLayout must come before configImmersionBar, whose toolbar lookup needs the
        // content view.
        beforeCreate()
        super.onCreate(savedInstanceState)
        setContentLayout()
        configImmersionBar()
        initView(savedInstanceState)
        initData()
        // EventBus throws when an object registers twice, hence the check; onMessageEvent gives
        // every subclass a subscriber method, so registration has one to find.
        if (isRegisterEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: MessageEvent) {}

    @LayoutRes
    fun layoutResId() = 0

    open fun showLoading(cancelable: Boolean = true) {
        // An existing dialog is shown again, so cancelable only takes effect on the first call.
        if (loadingDialog?.isShowing == true) return
        if (loadingDialog != null) loadingDialog!!.show()
        else {
            val vb = DialogLoadingBinding.inflate(LayoutInflater.from(this))
            loadingDialog = MaterialAlertDialogBuilder(mContext)
                .setView(vb.root)
                .setCancelable(cancelable)
                .show()
            loadingDialog?.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes = attributes.apply {
                    width = mContext.resources.getDimensionPixelSize(R.dimen.loading)
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    fun hideLoading() {
        if (isFinishing) return
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On every touch-down the keyboard may be hidden and focus moves to the root view, taking
        // it off any input field; the event is still passed on to super.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (KeyboardUtils.isHideInput(currentFocus, ev)) {
                KeyboardUtils.hideSoftInput(mContext, currentFocus!!.windowToken)
            }
            mBinding.root.requestFocus()
        }
        return super.dispatchTouchEvent(ev)
    }

    fun <T> navigate2(clazz: Class<T>) {
        startActivity(Intent(mContext, clazz))
    }
}
