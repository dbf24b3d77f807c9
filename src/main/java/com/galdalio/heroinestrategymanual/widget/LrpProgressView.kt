/*
 * Compound progress view that inflates a layout holding a RecyclerView and fills it with the
 * numbers 0 to MAX in one horizontal row that cannot scroll. Each constructor repeats the same
 * setup in the same order: inflate the binding, build the list, set the layout manager, then hand
 * the list to the lazily created adapter. setProgress passes the value to ProgressAdapter and
 * makes every item rebind, so how each item shows progress is up to that adapter.
 */
package com.galdalio.heroinestrategymanual.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ViewProgressBinding

class LrpProgressView : ConstraintLayout {

    companion object{
        /**
         * Inclusive upper bound of the item range, so the row holds 39 items.
         */
        const val MAX = 38
    }

    /**
     * Assigned first in every constructor, because theAdapter reads it when it is created.
     */
    lateinit var binding : ViewProgressBinding

    /**
     * Created on first access, which also attaches it to the RecyclerView; touching it before
     * binding is assigned throws.
     */
    val theAdapter by lazy{
        ProgressAdapter().apply {
            binding.recyclerView.adapter = this
        }
    }

    constructor(context: Context) : super(context) {
        // Passing true attaches the inflated layout to this view as its child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_progress, this, true)

        val list = mutableListOf<Int>()
        for (i in 0..MAX) {
            list.add(i)
        }

        // Scrolling is turned off, so only the items that fit within the row's width are ever
        // visible.
        binding.recyclerView.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }

        // This is the first access to theAdapter, so it happens only after the binding and layout
        // manager are in place.
        theAdapter.setNewInstance(list)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_progress, this, true)

        val list = mutableListOf<Int>()
        for (i in 0..MAX) {
            list.add(i)
        }

        binding.recyclerView.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }

        theAdapter.setNewInstance(list)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_progress, this, true)

        val list = mutableListOf<Int>()
        for (i in 0..MAX) {
            list.add(i)
        }

        binding.recyclerView.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }

        theAdapter.setNewInstance(list)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_progress, this, true)

        val list = mutableListOf<Int>()
        for (i in 0..MAX) {
            list.add(i)
        }

        binding.recyclerView.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }

        theAdapter.setNewInstance(list)
    }

    fun setProgress(progress: Int) {
        theAdapter.progress = progress
        // Rebinds every item, since a change in progress may affect any of them.
        theAdapter.notifyDataSetChanged()
    }

}
