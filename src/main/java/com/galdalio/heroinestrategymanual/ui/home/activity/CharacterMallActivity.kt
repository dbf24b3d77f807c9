/*
 * Shows role categories as tabs over a ViewPager2, with one CharacterMallFragment per tab.
 * initView reads the "type" extra, sets the header, then calls getTabList. getTabList observes the
 * view model's role LiveData before requesting roles. Each emission goes to fullData, which builds
 * the tab list, fragments, adapter and tab styling. The click listener `call` closes the screen or
 * opens a new instance with type 1.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityCharacterMallBinding
import com.galdalio.heroinestrategymanual.ui.home.fragment.CharacterMallFragment
import com.galdalio.heroinestrategymanual.ui.launch.IdentifyViewModel
import com.galdalio.lib_framework.network.model.RoleListBody
import com.galdalio.lib_framework.network.model.RoleRes
import com.galdalio.lib_framework.utils.ACache
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.sum.framework.adapter.ViewPage2FragmentAdapter
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.helper.AppHelper

class CharacterMallActivity : BaseBindingActivity<ActivityCharacterMallBinding>() {
    companion object {
        /**
         * The type defaults to 0 and travels in the extras under "type", where initView reads it
         * back.
         */
        fun startNavigate(context: Context, type: Int = 0) {
            val intent = Intent(context, CharacterMallActivity::class.java)
            intent.putExtras(bundleOf("type" to type))
            context.startActivity(intent)
        }
    }

    /**
     * Stays null when the intent has no extras, so fullData's type == 0 check fails and no role is
     * filtered out.
     */
    var type: Int? = null
    val mVm: IdentifyViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        intent.extras?.let {
            // getInt yields 0 for a missing key, so extras without "type" behave like type 0.
            type = it.getInt("type")
            type?.let { t ->
                if (t == 0) {
                    mBinding.tvTitle.text = "个性商城"
                    mBinding.tvMine.visibility = View.VISIBLE
                } else {
                    mBinding.tvTitle.text = "我的头像"
                    mBinding.tvMine.visibility = View.GONE
                }
            }
        }
        getTabList()
        // Writes "profileHint" = "1" to ACache every time this screen is set up.
        ACache.get(AppHelper.application).put("profileHint", "1")
    }

    private fun getTabList() {
        val tabList = mVm.rolesLiveData
        // The observer is registered before the request so the response is caught; `it!!` throws
        // if the LiveData holds null.
        tabList.observe(this) { it ->
            fullData(it!!.toMutableList())
        }
        val roleListBody = RoleListBody()
        // The request always uses type 1, whatever this screen's own type is.
        roleListBody.type = 1
        // The callback is empty because results arrive through rolesLiveData.
        mVm.getRoles(roleListBody) {
        }
    }

    private fun fullData(roles: MutableList<RoleRes>) {
        // For type 0, any role with id "2" is dropped. Otherwise the list is used as is, and it
        // can be changed safely because the observer passes in a fresh copy.
        val tabs = if (type == 0) {
            roles.filter { it.id != "2" }.toMutableList()
        } else {
            roles
        }
        // A synthetic first tab with id "0" is prepended. For example, roles with ids 1, 2, 3
        // under type 0 become tabs 0, 1, 3.
        tabs.add(0, RoleRes().apply{
            title = "全部"
            id = "0"
        })
        val fragments : SparseArray<Fragment> = SparseArray()
        for (i in 0 until tabs.size) {
            // Each page receives its own RoleRes plus the screen type, which may be null.
            fragments.append(i, CharacterMallFragment().apply {
                arguments = bundleOf(
                    "roleRes" to tabs[i],
                    "type" to type
                )
            })
        }
        // ViewPager2 rejects a limit of 0, which a single tab would produce
        mBinding.viewPager.offscreenPageLimit = (tabs.size - 1).coerceAtLeast(1)
        // Three tabs give an offscreen limit of 2, so every page stays alive.
        mBinding.viewPager.adapter = ViewPage2FragmentAdapter(this, fragments)
        // Position 0 is styled as selected because the pager starts there. Every tab gets a
        // freshly inflated custom view.
        TabLayoutMediator(mBinding.tablayout, mBinding.viewPager) { tab, position ->
            if (position == 0) {
                tab.customView = getTabView()
                setTabBackground(tab, true, tabs[position])
            } else {
                tab.customView = getTabView()
                setTabBackground(tab, false, tabs[position])
            }
        }.attach()

        mBinding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to index 0 of tabs.
                setTabBackground(tab, true, tabs[tab?.position?:0])
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabBackground(tab, false, tabs[tab?.position?:0])
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

        })
    }

    /**
     * Sets the title on every call. Selected tabs get 16sp bold text with the strip shown, the
     * others 14sp normal text with the strip hidden. A tab without a custom view is left
     * unchanged.
     */
    private fun setTabBackground(tab: TabLayout.Tab?, isSelect: Boolean, roleRes: RoleRes) {
        val title = tab?.customView?.findViewById<TextView>(R.id.tv_title)
        val bottomIv = tab?.customView?.findViewById<ImageView>(R.id.iv_yellow_strip)
        title?.text = roleRes.title
        if (isSelect) {
            title?.textSize = 16f
            title?.setTypeface(null, Typeface.BOLD)
            bottomIv?.visibility = View.VISIBLE
        } else {
            title?.textSize = 14f
            title?.setTypeface(null, Typeface.NORMAL)
            bottomIv?.visibility = View.GONE
        }
    }

    private fun getTabView(): View {
        return LayoutInflater.from(mContext)
            .inflate(R.layout.view_character_mall_tab, null)
    }

    override fun configImmersionBar() {
        // The title bar is padded below the status bar, and the status bar icons are drawn dark.
        ImmersionBar.with(this).titleBar(mBinding.containerToolbar).statusBarDarkFont(true).init()
    }

    /**
     * Bound into the layout through mBinding.call and dispatched by view id.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_back -> {
                finish()
            }

            R.id.tv_mine -> { //我的
                // Stacks a new instance with type 1 on top of this one.
                startNavigate(mContext, 1)
            }
        }
    }
}
