/*
 * Loads one template by the "id" extra through TemplateManageViewModel and fills four text views
 * from the result. Errors only show a toast and leave the page open.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.TemplateManageViewModel
import com.hjq.toast.Toaster

/**
 * 模版详情: a template's title, group, description and attribute rewards.
 */
class TemplateDetailActivity : AppCompatActivity() {
    companion object {
        fun startNavigate(id: String, context: Context) {
            context.startActivity(Intent(context, TemplateDetailActivity::class.java).putExtra("id", id))
        }
    }

    private val mVm: TemplateManageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_template_detail)
        findViewById<TextView>(R.id.btn_back).setOnClickListener { finish() }
        // A missing id is sent as an empty string.
        mVm.getTemplateDetail(intent.getStringExtra("id").orEmpty(), {
            findViewById<TextView>(R.id.tv_title).text = it.title
            findViewById<TextView>(R.id.tv_group_name).text = it.task?.title
            findViewById<TextView>(R.id.tv_desc).text = it.desc
            // Only rewards with a positive value are listed, separated by spaces. For example, 体力
            // at 2 and 智力 at 0 give 体力+2. A null rewards list sets the text to null.
            findViewById<TextView>(R.id.tv_reward).text =
                it.rewards?.filter { r -> r.value > 0 }?.joinToString(" ") { r -> "${r.title}+${r.value}" }
        }, { Toaster.show(it) })
    }
}
