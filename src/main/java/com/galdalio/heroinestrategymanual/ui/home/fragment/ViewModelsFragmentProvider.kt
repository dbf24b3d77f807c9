/*
 * Returns the fragment it was built with on every call.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
