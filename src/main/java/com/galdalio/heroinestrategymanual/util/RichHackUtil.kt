/*
 * Shows small HTML snippets in a WebView with a transparent background.
 */
package com.galdalio.heroinestrategymanual.util

import android.webkit.WebView

/**
 * 注意：
 * 富文本展示不同平台设置需要区分展示，特别是下滑线等，平台之间的区别有时候会比较大
 */
object RichHackUtil{

    /**
     * Call this before loading content so the page is drawn over the host layout instead of over
     * the WebView's default background.
     */
    fun init(webView: WebView) {

        try {
            // Any exception from these two calls is swallowed, so init never fails.
            webView.setBackgroundColor(0); //背景颜色设置为透明
            webView.getBackground()?.setAlpha(0); //0~255透明度值 ，0为完全透明，255为不透明
        } catch (e: Exception) {
        }
    }

    fun setText(webView: WebView,str:String){
        // Wraps str in a paragraph with a yellow wavy underline and 12px text. str is inserted as
        // raw HTML, with no base URL and UTF-8 encoding.
        webView.loadDataWithBaseURL(null, "<p style=\"text-decoration: #ECE93C wavy underline;font-size: 12px;\">${str}</p>",
                "text/html", "utf-8", null);
    }

    fun setText(webView: WebView,str:String,style:String){
        // Loads style as the complete HTML document.
        webView.loadDataWithBaseURL(null, style,
                "text/html", "utf-8", null);
    }
}
