package com.galdalio.heroinestrategymanual.ui.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.os.bundleOf

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityCommonWebBinding
import com.galdalio.heroinestrategymanual.model.event.CloseTemplatePageEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.ui.dialog.BuyMaterialSizeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.BuyVipDialog
import com.galdalio.heroinestrategymanual.ui.home.activity.AchievementListActivity
import com.galdalio.heroinestrategymanual.ui.home.activity.TemplateManageActivity
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.TemplateManageViewModel
import com.galdalio.heroinestrategymanual.util.RichHackUtil
import com.elvishew.xlog.XLog
import com.hjq.toast.Toaster
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.manager.AccountManager

import org.greenrobot.eventbus.EventBus

class CommonWebActivity : BaseBindingActivity<ActivityCommonWebBinding>() {

    companion object {
        private const val WEB_TITLE = "WEB_TITLE"
        private const val WEB_URL = "WEB_URL"
        private const val WEB_IS_SHOW_TOOL_BAR = "WEB_IS_SHOW_TOOL_BAR"
        private const val WEB_IS_HTML_CONTENT = "WEB_IS_HTML_CONTENT"
        /**
         * A null url reaches initView as an empty string, because Bundle.getString with a default
         * also replaces an explicit null; the "periodId" key is a literal that must match the one
         * read in initView.
         */
        fun openH5(
            context: Context,
            title: String?,
            url: String?,
            isShowToolBar: Boolean = true,
            isHtmlContent: Boolean = false,
            periodId:String?=""
        ) {
            val intent = Intent(context, CommonWebActivity::class.java)
            intent.putExtras(
                bundleOf(
                    WEB_TITLE to title,
                    WEB_URL to url,
                    WEB_IS_SHOW_TOOL_BAR to isShowToolBar,
                    WEB_IS_HTML_CONTENT to isHtmlContent,
                    "periodId" to periodId,
                )
            )
            context.startActivity(intent)
        }
    }

    /**
     * Set only from the intent extras; it stays null when the intent has no extras, and then
     * onResume loads nothing.
     */
    var mUrl: String? = null
    var periodId:String? =""

    //true 时 mUrl 为需要展示的html字符串
    var isHtmlContent: Boolean = false
    /**
     * A new instance is made with each activity instance, so it is not kept across recreation of
     * the activity.
     */
    val templateViewModel = TemplateManageViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        // Clearing the cache including disk files, and the history, together with LOAD_NO_CACHE
        // below, makes each visit fetch the page from the network.
        mBinding.webView.clearCache(true)
        mBinding.webView.clearHistory()
        mBinding.webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            setSupportZoom(false)
            setDisplayZoomControls(false)
            setTextZoom(100)
            // MIXED_CONTENT_ALWAYS_ALLOW lets an https page load http sub-resources.
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
            setGeolocationEnabled(true)
            domStorageEnabled = true
            safeBrowsingEnabled = false
            // Assigned on the WebView even though it sits inside the settings apply block, because
            // mBinding resolves to the activity's field.
            mBinding.webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    mBinding.progressBar.setProgressCompat(newProgress, true)
                    // The bar is hidden once progress reaches 100.
                    if (newProgress >= 100) {
                        mBinding.progressBar.visibility = View.GONE
                    }
                }
            }

        }
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Cancelling stops the load of any page whose certificate check fails, so such
                // pages never render.
                handler.cancel()
            }
            // Every branch returns true, so the WebView never handles a navigation by itself;
            // http(s) URLs are loaded explicitly with view.loadUrl at the end.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // 如果url以intent://开头，那么需要处理
                if (url.startsWith("intent://")) {
                    // intent填充url信息，转化成一个intent对象
                    try {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Clearing component and selector and adding BROWSABLE means the intent is
                        // resolved only through activities' intent filters, not through a
                        // component named in the URL.
                        intent.component = null
                        intent.selector = null
                        val infos = mContext.packageManager.queryIntentActivities(intent, 0)
                        // Nothing starts when no activity matches, and the page stays where it is;
                        // request code -1 asks for no result.
                        if (infos.size > 0) {
                            startActivityIfNeeded(intent, -1)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
                if (url.startsWith("dnz://")) {
                    try {
                        val url1 = url.substringAfter("//")
                        invokeMethod(url1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }
                //处理自定义scheme
                if (!url.startsWith("http")) {
                    XLog.i("处理自定义scheme-->$url")
                    try {
                        // intent填充url信息，转化成一个intent对象
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                    } catch (e: Exception) {
                        // Reached when startActivity throws, such as when no installed app handles
                        // the scheme.
                        Toaster.show("三方应用未安装")
                    }
                    return true
                } else {
                    view.loadUrl(url)
                }
                return true
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // 打印拦截到的URL
                Log.d("WebView", "Intercepted URL in shouldInterceptRequest: ${request?.url}")
                // 调用父类方法，继续执行默认操作
                return super.shouldInterceptRequest(view, request)
            }
        }
        // Extras are read after the clients are set; when the intent has no extras the toolbar
        // keeps its layout state and mUrl stays null.
        intent.extras?.apply {
            val title = getString(WEB_TITLE)
            val url = getString(WEB_URL, "")
            this@CommonWebActivity.periodId =getString("periodId", "")
            this@CommonWebActivity.mUrl = url
            val isShowToolBar = getBoolean(WEB_IS_SHOW_TOOL_BAR, true)
            isHtmlContent = getBoolean(WEB_IS_HTML_CONTENT, false)
            mBinding.toolbar.title = title
            mBinding.toolbar.visibility = if (isShowToolBar) View.VISIBLE else View.GONE
        }
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }
    /*===============================暴露给H5调用===========================*/
    /**
     * 根据 URL 调用适当的方法
     */
    private fun invokeMethod(method:String) {
        // The contains check comes first, so any text holding goTask, with or without parameters,
        // goes to goTask; every other value must equal one of the listed names exactly, and
        // unknown names are ignored.
        when {
            method.contains("goTask") -> {
                goTask(method)
            }
            else -> {
                when (method) {
                    "taskTemplates" -> {//跳转任务管理
                        startTaskTemplates()
                    }
                    "extendTaskTemplate" -> {//购买任务模板
                        showBuyTaskTemplateDialog()
                    }
                    "hourglass/recharge" -> {// 立即购买
                        showVipDialog()
                    }
                    "closePage","closeH5"-> {//关闭浏览器
                        closePage()
                    }

                }
            }
        }
    }

    /**
     * 任务管理
     */
    fun startTaskTemplates() {
        EventBus.getDefault().post(RefreshUserInfoEvent())
        EventBus.getDefault().post(CloseTemplatePageEvent())
        // Both events are posted first; the navigation and finish then run 100 ms later on the
        // main thread through the web view's handler.
        mBinding.webView.postDelayed({
            TemplateManageActivity.startNavigate(mContext,periodId)
            finish()
        },100)

    }

    /**
     * 跳转到成就列表
     */
    fun goTask(method: String) {
        // substringAfter returns the whole string when there is no "=", so goTask?id=7 gives 7 but
        // plain goTask gives goTask as the id.
        val taskId = method.substringAfter("=")
        AchievementListActivity.startNavigate(mContext,taskId)
        finish()
    }

    /**
     * 扩充任务模版
     */
    private fun showBuyTaskTemplateDialog(){
        val dialog = BuyMaterialSizeDialog()
        dialog.activity = this
        val userInfoDto = AccountManager.shared.userInfoDto
        // If userInfoDto or its count is null the text shows null; number and consumeScore may
        // also go into the bundle as null.
        val desc = "当前可自定义${userInfoDto?.totalTaskTemplateNumber}个任务"
        val number = AccountManager.shared.qrRes?.extendTaskTemplateSetting?.number
        val consumeScore = AccountManager.shared.qrRes?.extendTaskTemplateSetting?.price
        dialog.arguments = bundleOf(
            "title" to "扩容模板数",
            "confirmText" to "确定",
            "desc" to desc,
            "count" to number,
            "consumeScore" to consumeScore,
            "icon" to R.mipmap.icon_buy_task_template
        )
        // Confirm does not dismiss the dialog itself; it is dismissed only in the success callback
        // of buyTaskTemplate, so a failed purchase leaves it open.
        dialog.btnConfirm = {
            buyTaskTemplate(dialog)
        }
        dialog.show(this)
    }

    /**
     * 购买任务模板
     */
    fun buyTaskTemplate(dialog: BuyMaterialSizeDialog) {
        // Loading is shown before the request starts, and afterwards the view model's showLoading
        // callback toggles it.
        showLoading()
        // On success the user data is refreshed two ways: a RefreshUserInfoEvent is posted and the
        // page's getUserInfo function is called.
        templateViewModel.extendTaskTemplate(onSuccess = {
            Toaster.show("购买成功")
            dialog.dismiss()
            EventBus.getDefault().post(RefreshUserInfoEvent())
            getUserInfo()
        }, onFail = {
            Toaster.show(it)
        }, showLoading = {
            if (it) showLoading() else hideLoading()
        })
    }

    /**
     * 购买会员
     */
    private fun showVipDialog(){
        BuyVipDialog().show(this)
    }

    /**
     * 测试H5获取用户信息
     */
    fun getUserInfo() {
        // 构建JavaScript代码
        val javascriptCode = "getUserInfo()"
        // 使用evaluateJavascript调用JavaScript方法并获取返回值
        mBinding.webView.evaluateJavascript(javascriptCode) { result ->
            Log.d("JS-Runtime", "Result: $result")

        }
    }

    /*===============================暴露给H5调用===========================*/


    override fun configImmersionBar() {
        super.configImmersionBar()
    }

    /**
     * Loading runs on every resume, not only the first, so coming back from another activity
     * reloads the page and drops its state; in HTML mode the string goes to RichHackUtil instead
     * of loadUrl.
     */
    override fun onResume() {
        super.onResume()
        mUrl?.apply {
            if (isHtmlContent){
                RichHackUtil.setText(mBinding.webView, this)
            }else{
                mBinding.webView.loadUrl(this)
            }
        }
        mBinding.webView.apply {
            onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing the WebView alongside the activity stops its processing while hidden, matched by
        // the onResume call above.
        mBinding.webView.onPause()
    }

    fun closePage() {
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first walks the WebView history; with none left the activity finishes.
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
                return true
            } else {
                finish()
            }
        }
        // Back when it finishes, and every other key, returns false without calling super.
        return false
    }

}
