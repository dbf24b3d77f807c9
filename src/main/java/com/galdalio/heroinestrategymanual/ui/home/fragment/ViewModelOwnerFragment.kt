/*
 * An owner producer that returns the fragment passed in at construction.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import androidx.fragment.app.Fragment

class ViewModelOwnerFragment(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
