// Plain stand-in for DoKit (a debug panel; its resources need a library not served here, not rebuilt):
// the builder the app registers its own tools with; build() initialises each tool and keeps it for the panel.
package com.didichuxing.doraemonkit

import android.app.Application
import com.didichuxing.doraemonkit.kit.AbstractKit

object DoKit {
    /** The app's own tools, as the panel would list them. */
    val kits = mutableListOf<AbstractKit>()

    class Builder(private val app: Application) {
        private val custom = mutableListOf<AbstractKit>()

        fun customKits(list: List<AbstractKit>) = apply { custom += list }

        // No floating panel is shown here; the tools are only kept and initialised.
        fun build() {
            kits.clear()
            kits += custom
            custom.forEach { it.onAppInit(app) }
        }
    }
}
