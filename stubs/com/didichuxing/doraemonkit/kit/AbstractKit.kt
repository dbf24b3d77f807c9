// Plain stand-in for DoKit (a debug panel; its resources need a library not served here, not rebuilt):
// the contract of a tool the panel lists.
package com.didichuxing.doraemonkit.kit

import android.content.Context

abstract class AbstractKit {
    /** The drawable shown for the tool. */
    abstract val icon: Int

    /** The string resource naming the tool. */
    abstract val name: Int

    abstract fun onAppInit(context: Context)

    abstract fun onClick(context: Context)
}
