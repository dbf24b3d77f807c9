/*
 * Base list adapter for data-binding rows: for every row BaseQuickAdapter binds, convert hands the
 * holder's binding, the row position and the item to the subclass's setItem, then flushes the
 * binding.
 */
package com.garvirix.framework.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

abstract class BaseBindingAdapter<T, B : ViewDataBinding>(var layoutResId: Int) :
        BaseQuickAdapter<T, BaseDataBindingHolder<B>>(layoutResId) {
    /**
     * 设置数据
     * @param binding 自动生成的binding
     * @param position 数据位置
     * @param item 数据
     */
    abstract fun setItem(binding: B, position: Int, item: T)

    private var bind: B ?= null
    override fun onItemViewHolderCreated(viewHolder: BaseDataBindingHolder<B>, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        bind = DataBindingUtil.bind(viewHolder.itemView)
    }

    override fun convert(holder: BaseDataBindingHolder<B>, item: T) {
        holder.dataBinding?.let {
            setItem(it, holder.adapterPosition, item)
            // Applying the changes now, not on the next frame, lets the row show the new item
            // before it is measured and drawn.
            it.executePendingBindings()
        }
    }
}
