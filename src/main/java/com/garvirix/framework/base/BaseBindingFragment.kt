/*
 * Base fragment that inflates its ViewBinding by reflection and turns lifecycle and
 * user-visible-hint changes into onFragmentVisible calls, which run initData the first time the
 * fragment becomes visible. onViewCreated marks the view as created, sets mContext, calls initView
 * and registers with EventBus; setUserVisibleHint only reports once the view exists, while
 * onResume and onStop report visibility when the hint is set. It also holds one reusable loading
 * dialog.
 */
package com.garvirix.framework.base

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.galdalio.lib_framework.R
import com.galdalio.lib_framework.databinding.DialogLoadingBinding
import com.elvishew.xlog.XLog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garvirix.framework.ext.saveAsUnChecked
import com.garvirix.framework.model.event.MessageEvent
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseBindingFragment<DB : ViewBinding> : Fragment() {
    var TAG: String = this::class.java.simpleName
        protected set
    lateinit var mContext: Context
    protected var mIsViewCreate = false

    private var loadingDialog: AlertDialog? = null
    lateinit var mBinding: DB
    private var hasInitData = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Logs and rethrows, so an inflation failure still reaches the framework.
        return try {
            getContentView(inflater, container)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e.also {
                e.printStackTrace(); Log.d("basefragment", "message===" + e.message)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mIsViewCreate = true
        mContext = view.context
        initView(view, savedInstanceState)
        // onViewCreated runs again whenever the view is recreated for the same instance, and
        // EventBus throws on a second register, hence the check; unregistering waits until
        // onDestroy.
        if (isRegisterEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A hint that arrives before the view exists is dropped; onResume reports visibility later
        // instead.
        if (mIsViewCreate) {
            onFragmentVisible(isVisibleToUser)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onResume() {
        super.onResume()
        if (isAdded && !isDetached && activity != null) {
            try {
                // requireContext throws IllegalStateException when detached; that is caught and
                // logged below instead of crashing.
                if (!::mContext.isInitialized) {
                    mContext = requireContext()
                }
                // userVisibleHint stays true unless a pager has cleared it, so a standalone
                // fragment reports visible on every resume.
                if (userVisibleHint) {
                    onFragmentVisible(true)
                }
            } catch (e: IllegalStateException) {
                Log.w(TAG, "Fragment not attached to context in onResume", e)
            }
        } else {
            Log.w(TAG, "Fragment is not properly attached in onResume, skipping initialization")
        }
    }

    override fun onStop() {
        super.onStop()
        if (userVisibleHint) {
            onFragmentVisible(false)
        }
    }

    /**
     * 当Fragment对用户可见或不可见时会调用此方法。
     *
     * @param isVisibleToUser 如果为true，则Fragment对用户可见；如果为false，则Fragment不对用户可见。
     */
    open fun onFragmentVisible(isVisibleToUser: Boolean) {
        XLog.d("onFragmentVisible-$TAG-isVisibleToUser:$isVisibleToUser")
        // The base initData sets hasInitData, so it runs once: the first visible call runs
        // initData, later ones only log. An override that skips super.initData() leaves the flag
        // false and reloads on every visible call.
        if (isVisibleToUser && !hasInitData) {
            initData()
        }
    }

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    @LayoutRes
    fun getLayoutResId() = 0

    open fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        try {
            // Needs the concrete fragment to extend this class directly with its binding type, or
            // the cast throws.
            val type = javaClass.genericSuperclass as ParameterizedType
            val vb: DB = (type.actualTypeArguments[0] as Class<DB>).getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java
            )
                .invoke(this, layoutInflater)!!
                .saveAsUnChecked()
            mBinding = vb
            return mBinding.root
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    open fun initData() {
        hasInitData = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: MessageEvent) {}

    open fun isRegisterEvent() = true

    override fun onDestroy() {
        super.onDestroy()
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun showLoading() {
        if (loadingDialog?.isShowing == true) return
        // Reuses the dialog after the first call; it is built with mContext, which is set once the
        // fragment is attached.
        if (loadingDialog != null) loadingDialog!!.show()
        else {
            val vb = DialogLoadingBinding.inflate(LayoutInflater.from(mContext))
            loadingDialog = MaterialAlertDialogBuilder(mContext)
                .setView(vb.root)
                .show()
            loadingDialog?.window?.apply {
                attributes = attributes.apply {
                    width = mContext.resources.getDimensionPixelSize(R.dimen.loading)
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }
}
