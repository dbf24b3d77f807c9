/*
 * Shows a full-screen rule dialog whose title and body come from fragment arguments. initView
 * reads "title", "rule", "ruleItems" and "ruleTypes". When both lists have entries,
 * setClickableRuleContent builds the body as numbered lines, and each line reports a tap through
 * onRuleItemClick. Otherwise the "rule" string is rendered as HTML in a scrollable view. The close
 * and acknowledge buttons both dismiss.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogActivityRuleBinding
import com.galdalio.lib_framework.base.BaseBindingDialog

/**
 * 活动规则对话框
 */
class ActivityRuleDialog : BaseBindingDialog<DialogActivityRuleBinding>() {

    /**
     * Receives the tapped item's text and the ruleTypes entry at the same index, or 0 when
     * ruleTypes is shorter than ruleItems.
     */
    var onRuleItemClick: ((String, Int) -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = this.call
        arguments?.let { it ->
            val rule = it.getString("rule")
            val title = it.getString("title")
            // 获取可点击的规则条目列表和类型
            val clickableRuleItems = it.getStringArrayList("ruleItems") ?: arrayListOf()
            val clickableRuleTypes = it.getIntegerArrayList("ruleTypes") ?: arrayListOf()

            mBinding.tvDayWealTitle.text = title
            // Both lists must be non-empty to get clickable lines; if either is empty, the lists
            // are ignored and the "rule" HTML is shown.
            if (clickableRuleItems.isNotEmpty() && clickableRuleTypes.isNotEmpty()) {
                // 支持可点击文本
                setClickableRuleContent(clickableRuleItems, clickableRuleTypes)
            } else {
                // 普通文本
                mBinding.tvRuleContent.text = Html.fromHtml(rule)
                mBinding.tvRuleContent.movementMethod = ScrollingMovementMethod.getInstance()
            }
        }
    }


    /**
     * 设置带有可点击跳转的规则内容
     */
    private fun setClickableRuleContent(ruleItems: List<String>, ruleTypes: List<Int>) {
        // Each item becomes one numbered line ending in a newline, e.g. ["A","B"] gives "1. A\n2.
        // B\n".
        val fullText = buildString {
            ruleItems.forEachIndexed { index, item ->
                append("${index + 1}. $item\n")
            }
        }
        
        val spannableString = SpannableString(fullText)
        
        ruleItems.forEachIndexed { index, item ->
            val lineText = "${index + 1}. $item\n"
            // The number prefix makes each line unique, so indexOf finds this item's own line; for
            // "2. B\n" in that example, start is 5 and end is 10.
            val itemStart = fullText.indexOf(lineText)
            val itemEnd = itemStart + lineText.length
            
            if (itemStart >= 0 && itemEnd <= spannableString.length) {
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val ruleType = if (index < ruleTypes.size) ruleTypes[index] else 0
                        onRuleItemClick?.invoke(item, ruleType)
                    }

                    // Keeps the TextView's own colour and drops the underline, so clickable lines
                    // look like plain text.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = mBinding.tvRuleContent.currentTextColor
                    }
                }
                
                // The span covers start to end - 1, e.g. 5 to 9, which leaves the newline outside
                // it.
                spannableString.setSpan(
                    clickableSpan,
                    itemStart,
                    itemEnd - 1, // 不包括换行符
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        
        mBinding.tvRuleContent.text = spannableString
        // LinkMovementMethod lets the ClickableSpans receive taps; the transparent highlight hides
        // the tap flash.
        mBinding.tvRuleContent.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvRuleContent.isClickable = true
        mBinding.tvRuleContent.isFocusable = true
        mBinding.tvRuleContent.highlightColor = Color.TRANSPARENT
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> dismiss()
            R.id.tv_know -> dismiss()
        }
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }
}
