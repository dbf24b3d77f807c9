/*
 * Hosts a three-page identity flow in a ViewPager2 that the user cannot swipe, so only code such
 * as the story fragment's confirm button changes pages. The activity creates the IdentifyViewModel
 * that its fragments share. It draws full-screen behind a transparent navigation bar. A second
 * back press within a second ends the process.
 */
package com.galdalio.heroinestrategymanual.ui.launch

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityIdentityBinding
import com.galdalio.heroinestrategymanual.ui.home.fragment.GrowTargetFragment
import com.galdalio.heroinestrategymanual.ui.home.fragment.InviteCardFragment
import com.gyf.immersionbar.ImmersionBar
import com.sum.framework.adapter.ViewPage2FragmentAdapter
import com.garvirix.framework.base.BaseBindingActivity

class IdentityActivity : BaseBindingActivity<ActivityIdentityBinding>() {
    /**
     * Starting at 0 makes the first press differ by far more than the interval, so the first press
     * always shows the toast.
     */
    private var lastBackPressedTime: Long = 0
    val mVm by viewModels<IdentifyViewModel>()
    override fun configImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .transparentNavigationBar()
            .statusBarDarkFont(false)
            .init()
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_confirm -> {

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        // The keys are page positions, and key 2 is the page that setCurrentItem(2) elsewhere
        // selects.
        var fragments: SparseArray<Fragment> = SparseArray()
        fragments.append(0, SelectIdentityFragment())
        fragments.append(1, InviteCardFragment())
        fragments.append(2, GrowTargetFragment())
        mBinding.viewPager.adapter = ViewPage2FragmentAdapter(this, fragments)
        // With swiping off, only setCurrentItem calls can change the page.
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

            }
        })
    }

    private val DOUBLE_PRESS_INTERVAL = 1000L // 两次按返回键的最大间隔为1秒

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: a press 600 ms after the previous one gives 600 <= 1000, so the process ends. A
        // press 1500 ms after shows the toast instead.
        if ((currentTimeMillis - lastBackPressedTime) <= DOUBLE_PRESS_INTERVAL) {
            // 1 秒内连续按两次，退出应用
            System.exit(0)
        } else {
            // 第一次按下，显示提示
            Toast.makeText(this, "再点一次退出应用", Toast.LENGTH_SHORT).show()
        }
        // This is updated on every press, including the one that shows the toast, so the next
        // press is measured from this one.
        lastBackPressedTime = currentTimeMillis


    }

    override fun initData() {
        super.initData()
    }
}
