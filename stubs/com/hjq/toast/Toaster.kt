// Replacement for the Toaster library (not served here), written from the app's calls: shows the text as an Android Toast.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object Toaster {
    private lateinit var app: Application
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    /** Shows the text as a short toast, on the main thread. */
    @JvmStatic
    fun show(text: CharSequence?) {
        val show = Runnable { Toast.makeText(app, text, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else main.post(show)
    }
}
