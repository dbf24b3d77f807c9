/*
 * Shows one chosen opportunity. Setting dto writes its description and chosen option into the text
 * views and takes a time out of the chooseAt string. It then rebuilds the reward row from up to
 * three name and value pairs. The setter drives addProps, which creates one PropView per named
 * property and inserts it at index, so index and the container's children have to change together.
 */
package com.galdalio.heroinestrategymanual.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ViewOppoBinding
import com.galdalio.lib_framework.network.model.OpportunityDto

class OppoView : ConstraintLayout {

    /**
     * Insert position for the next PropView in containerReward; it resets to 0 when the rewards
     * are cleared for a new dto.
     */
    var index = 0

    private lateinit var binding: ViewOppoBinding

    /**
     * Each constructor inflates view_oppo and attaches it to this view, so binding is ready before
     * dto can be set.
     */
    constructor(context: Context) : super(context){
        val inflate = LayoutInflater.from(getContext())
        this.binding = DataBindingUtil.inflate(inflate, R.layout.view_oppo, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflate = LayoutInflater.from(getContext())
        this.binding = DataBindingUtil.inflate(inflate, R.layout.view_oppo, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val inflate = LayoutInflater.from(getContext())
        this.binding = DataBindingUtil.inflate(inflate, R.layout.view_oppo, this, true)
    }

    var dto :OpportunityDto? =null
    set(value) {
        field = value
        if (value != null) {
            binding.tvContent.text = "${value.desc}${value.chosenOption?.title},${value.chosenOption?.result}"

            // Takes the second space-separated token and keeps what comes before its first plus
            // sign, e.g. "X 10:15+00" shows "10:15"; without a space or a plus sign, tvTime keeps
            // its previous text.
            value.chosenOption?.chooseAt?.split(" ")?.let {
                if (it.size>1){
                    val timeTemp = it[1]
                    val split = timeTemp.split("+")
                    if (split.size>1){
                        binding.tvTime.text = split[0]
                    }
                }
            }

            value.chosenOption?.let {
                // Clears rewards from a previous dto and restarts the insert position.
                binding.containerReward.removeAllViews()
                index = 0
                addProps(it.firstPropertyName,it.firstPropertyValue)
                addProps(it.secondPropertyName,it.secondPropertyValue)
                addProps(it.thirdPropertyName,it.thirdPropertyValue)
            }


        }
    }

    /**
     * A null name adds nothing and leaves index unchanged. A null score shows as 0, and zero or
     * positive scores get a plus sign, so 3 shows "+3", -2 shows "-2" and null shows "+0".
     */
    private fun addProps(name: String?, score: Int?) {
        if (name != null){
            val propView = PropView(this.context)
            propView.setData(name,"${if ((score?:0) >=0) "+" else ""}${score?:0}")
            binding.containerReward.addView(propView,index)
            index ++
        }
    }




}
