/*
 * Provides a screen of buttons for trying out dialogs, loading indicators and navigation. One
 * click listener dispatches on the clicked view's id, and initView hands that listener to the
 * layout through data binding, so a button's branch runs only if the layout wires that button to
 * this listener.
 */
package com.galdalio.heroinestrategymanual.ui

import android.os.Bundle
import android.view.View

import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityTestBinding
import com.galdalio.heroinestrategymanual.ui.demo.CalendarDemoActivity
import com.galdalio.heroinestrategymanual.ui.dialog.CongratulationDialog
import com.galdalio.heroinestrategymanual.ui.dialog.FinishGoalDialog
import com.galdalio.heroinestrategymanual.ui.dialog.InputDialog
import com.galdalio.heroinestrategymanual.ui.dialog.ResultDialog
import com.galdalio.heroinestrategymanual.ui.launch.RoleLoadingActivity
import com.garvirix.framework.base.BaseBindingActivity

class TestActivity : BaseBindingActivity<ActivityTestBinding>() {

    /**
     * Ids not listed fall through the when and do nothing; btn_4 and btn_finish both open the same
     * FinishGoalDialog.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_login -> showLoading()
            R.id.btn_1 -> hideLoading()
            R.id.btn_2 -> ResultDialog().show(this)
            R.id.btn_3 -> navigate2(RoleLoadingActivity::class.java)
            R.id.btn_4 -> FinishGoalDialog().show(this)
            R.id.btn_5 -> InputDialog().show(this)
            R.id.btn_finish -> FinishGoalDialog().show(this)
            R.id.btn_star -> showStar()
            R.id.btn_calendar -> CalendarDemoActivity.startNavigate(this)
        }
    }

    private fun showStar() {
        CongratulationDialog().show(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
    }

}
