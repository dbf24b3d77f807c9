/*
 * Wraps one fragment as a zero-argument function that returns it on every call.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.fragment.app.Fragment

class HomeFragmentViewModelsDefault1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
