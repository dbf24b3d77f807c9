/*
 * Returns the same fragment passed at construction on every call.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProviderThird(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
