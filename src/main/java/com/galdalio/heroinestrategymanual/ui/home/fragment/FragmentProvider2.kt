/*
 * Holds one Fragment and returns that same instance on every invocation of this no-argument
 * function.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider2(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
