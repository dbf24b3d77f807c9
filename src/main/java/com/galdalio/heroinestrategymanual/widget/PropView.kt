/*
 * Shows one reward entry as an icon, a name and a score text. setData picks the icon from the name
 * and writes both strings, and it is the only code that writes to the private binding.
 */
package com.galdalio.heroinestrategymanual.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ViewPropBinding

class PropView : LinearLayoutCompat {
    private lateinit var binding: ViewPropBinding

    /**
     * Each constructor inflates view_prop and attaches it to this layout, so binding exists before
     * setData is called.
     */
    constructor(context: Context) : super(context) {
        val inflate = LayoutInflater.from(getContext())
        this.binding = DataBindingUtil.inflate(inflate, R.layout.view_prop, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflate = LayoutInflater.from(getContext())
        this.binding = DataBindingUtil.inflate(inflate, R.layout.view_prop, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflate = LayoutInflater.from(getContext())
        this.binding = DataBindingUtil.inflate(inflate, R.layout.view_prop, this, true)
    }

    /**
     * Null arguments are skipped one by one, so a call can update only the name or only the score.
     */
    fun setData(name: String?, score: String?) {

        name?.let {
            binding.tv.text = it
            // Only the listed names change the icon; any other name keeps whatever image the
            // layout or an earlier call left.
            when (it) {
                "钞能力"->{
                    binding.iv.setImageResource(R.mipmap.ic_score_1)
                }
                "健康"->{
                    binding.iv.setImageResource(R.mipmap.ic_score_2)
                }
                "自信"->{
                    binding.iv.setImageResource(R.mipmap.ic_score_3)
                }
                "专业"->{
                    binding.iv.setImageResource(R.mipmap.ic_score_4)
                }
                "魅力"->{
                    binding.iv.setImageResource(R.mipmap.ic_score_5)
                }
                "认知"->{
                    binding.iv.setImageResource(R.mipmap.ic_score_6)
                }
                "时光沙漏"->{
                    binding.iv.setImageResource(R.mipmap.ic_score_7)
                }
                "金币"->{
                    binding.iv.setImageResource(R.mipmap.ic_home_section_1)
                }
            }
        }

        // A null score leaves the previous score text in place; OppoView always passes a signed
        // number such as "+3".
        score?.let {
            binding.tvScore.text = it.toString()
        }
    }

}
