/*
 * Deprecated story screen that builds its title and tip from the current date. Its confirm button
 * only goes back.
 */
package com.galdalio.heroinestrategymanual.ui.launch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityRoleStoryBinding
import com.gyf.immersionbar.ImmersionBar
import com.garvirix.framework.base.BaseBindingActivity
import java.time.LocalDateTime

@Deprecated("not use")
class RoleStoryActivity : BaseBindingActivity<ActivityRoleStoryBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        intent.getStringExtra("data")
        val dateTime = LocalDateTime.now()
        // plusMonths(3) can change the year: a date in November gives February of the next year.
        // The title takes its year and month from the shifted date, while the tip uses today's.
        val date3q = dateTime.plusMonths(3)
        // month.value gives 1 to 12, the same range as the monthValue used in the tip.
        mBinding.tvTitle.text = "${date3q.year}年${date3q.month.value}月的某个下午"
        mBinding.tvTip.text = "所有的这些， 都是因为你在3个月前，${dateTime.year}年${dateTime.monthValue}月${dateTime.dayOfMonth}日，选择了-"
    }

    override fun configImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .transparentNavigationBar()
            .statusBarDarkFont(false)
            .init()
    }

    val call = View.OnClickListener {
        when (it.id) {
            // Confirm acts the same as the system back action.
            R.id.btn_confirm -> {
                onBackPressed()
            }
        }
    }

    companion object {
        fun startNavigate(context: Context, html: String) {
            val intent = Intent(context, RoleStoryActivity::class.java)
            intent.putExtra("data", html)
            context.startActivity(intent)
        }
    }
}
