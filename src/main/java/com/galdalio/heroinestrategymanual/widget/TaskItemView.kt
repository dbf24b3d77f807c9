/*
 * Shows a task row as a ConstraintLayout that inflates view_task_item into itself. It exposes a
 * switch image and a tip as settable properties. Every constructor repeats the same inflation and
 * click wiring: taps on btnSwitch go to onSwitchTapped, and taps anywhere on the root go to
 * onItemTapped. Callers assign the callbacks and set switchSelected and needTip after
 * construction, and each setter updates the views at once.
 */
package com.galdalio.heroinestrategymanual.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ViewTaskItemBinding
import com.garvirix.framework.ext.onClick

class TaskItemView : ConstraintLayout {

    /**
     * Assigned in every constructor before any setter can run, so the property setters below use
     * it without a null check.
     */
    var binding:ViewTaskItemBinding

    constructor(context: Context) : super(context) {
        binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_task_item,this, true);
        // The lambdas read the callback properties at tap time, so callbacks assigned after
        // construction still fire, and a null callback makes the tap do nothing.
        binding.btnSwitch.onClick { onSwitchTapped?.invoke(Unit) }
        binding.root.onClick { onItemTapped?.invoke(Unit) }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_task_item,this, true);
        binding.btnSwitch.onClick { onSwitchTapped?.invoke(Unit) }
        binding.root.onClick { onItemTapped?.invoke(Unit) }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_task_item,this, true);
        binding.btnSwitch.onClick { onSwitchTapped?.invoke(Unit) }
        binding.root.onClick { onItemTapped?.invoke(Unit) }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_task_item,this, true);
        binding.btnSwitch.onClick { onSwitchTapped?.invoke(Unit) }
        binding.root.onClick { onItemTapped?.invoke(Unit) }
    }

    /**
     * Both callbacks receive only Unit, so listeners learn that a tap happened but get no data
     * with it.
     */
    var onSwitchTapped: ((Unit) -> Unit)? = null
    var onItemTapped: ((Unit) -> Unit)? = null

    /**
     * The initial false is stored without running the setter, so the switch image keeps whatever
     * the layout defines until the property is first assigned.
     */
    var switchSelected = false
    set(value) {
        field = value
        binding.btnSwitch.setImageResource(if(value) R.mipmap.ic_switch_on else R.mipmap.ic_switch_off)
    }

    var needTip = false
        set(value) {
            field = value
            if(value) {
                binding.tvTip.visibility = VISIBLE
                binding.ivTip.visibility = VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the tip's space in the layout, so hiding it
                // does not shift neighbouring views.
                binding.tvTip.visibility = INVISIBLE
                binding.ivTip.visibility = INVISIBLE
            }
        }
}
