/*
 * Gives ViewPager2 the fragments already placed in the SparseArray. The page count is the array
 * size, so keys must run from 0 to size-1 without gaps, or createFragment finds no fragment.
 */
package com.sum.framework.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** ViewPager2 pages from [fragments], keyed by position. */
class ViewPage2FragmentAdapter(activity: FragmentActivity, private val fragments: SparseArray<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount() = fragments.size()

    override fun createFragment(position: Int): Fragment = fragments[position]
}
