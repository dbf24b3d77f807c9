/*
 * Builds one task card for a day from a DayTasksDto passed at construction. There is no setter, so
 * showing another task means creating a new view. The constructor inflates the layout and fills
 * the label and content text. It then shows or hides the rich-text gained-knowledge section, adds
 * one PropView per reward, and lays out a row of tappable thumbnails through publishPicture.
 */
package com.galdalio.heroinestrategymanual.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ViewHomeTaskBinding
import com.galdalio.heroinestrategymanual.ui.home.activity.PictureActivity
import com.galdalio.heroinestrategymanual.util.RichHackUtil
import com.galdalio.lib_framework.network.model.DayTasksDto
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.monitor.glide.setUrl

class HomeTaskView : ConstraintLayout {

    val dto: DayTasksDto
    constructor(context: Context, dto: DayTasksDto) : super(context) {
        this.dto = dto
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_home_task, this, true)
        binding.tvLabel.text = dto.title
        // Task type 3 replaces the tip with a sentence built from the task's userValue and the
        // currentValue amount.
        if(dto.taskType==3) {
            binding.tvContent.text = "目标${dto.task?.userValue}，已累计存款${dto.currentValue}元"
        } else {
            binding.tvContent.text = dto.taskTip
        }
        // The gain label, its icon and the web view are shown or hidden together, based on this
        // one check.
        val isEmpty = StringUtils.isEmpty(dto.gainedKnowledge)
        // 根据是否有心得显示或隐藏
        binding.tvGain.visibility = if(isEmpty) View.GONE else View.VISIBLE
        binding.ivGain.visibility = if (isEmpty) View.GONE else View.VISIBLE

        binding.webView.visibility = if(!isEmpty) View.VISIBLE else View.GONE
        // 初始化
        RichHackUtil.init(binding.webView)
        // Any exception while rendering the rich text is dropped, so the rest of the card is still
        // built.
        try {
            dto.gainedKnowledge?.apply {
                RichHackUtil.setText(binding.webView, this)
            }
        }catch (ignore: java.lang.Exception){
        }

        // The container is cleared first so the rewards are its only children, and adding at index
        // i keeps them in list order. Sign rule: 5 becomes "+5", 0 becomes "+0" and -3 stays "-3".
        binding.containerScore.removeAllViews()
        // 添加道具分数
        if(dto.gainedReward!==null){
            var i = 0
            dto.gainedReward!!.forEach { pair ->
                val view = PropView(context)
                view.setData(
                    pair.title,
                    "${if(pair.value >=0 ) "+"  else ""}${pair.value}"
                )
                binding.containerScore.addView(view, i)
                i++
            }
        }

        publishPicture(binding.llPublishPicture, dto.images)
    }

    /**
     * An empty list hides the row. Otherwise each URL becomes a 50dp square, center-cropped image,
     * with a 10dp left gap before every image after the first. Tapping an image opens
     * PictureActivity for that URL.
     */
    private fun publishPicture(llPublishPicture: LinearLayout, pictureList: List<String>?) {
        llPublishPicture.removeAllViews()
        if (pictureList?.isEmpty() == true) {
            llPublishPicture.visibility = View.GONE
            return
        }
        llPublishPicture.visibility = View.VISIBLE
        var index = 0
        pictureList?.toMutableList()?.forEach { url ->
            val img = ImageView(context)
            img.setUrl(url)
            img.scaleType = ImageView.ScaleType.CENTER_CROP
            val lParams = LinearLayout.LayoutParams(
                DensityUtil.dip2px(context, 50f),
                DensityUtil.dip2px(context, 50f)
            )
            if (index > 0) {
                lParams.leftMargin = DensityUtil.dip2px(context, 10f)
            }
            img.layoutParams = lParams

            img.setOnClickListener {
                PictureActivity.startNavigate(context, url)
            }
            llPublishPicture.addView(img)
            index++
        }
    }

    /**
     * Assigned in the constructor after dto is set and before any view is filled.
     */
    lateinit var binding: ViewHomeTaskBinding
}
