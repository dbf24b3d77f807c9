/*
 * Shows a story screen set three months from today. It reads the role from the IdentifyViewModel
 * that it shares with the host activity. Its confirm button moves the host's pager to page 2.
 */
package com.galdalio.heroinestrategymanual.ui.launch

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.activityViewModels
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.FragmentIdentityStoryBinding
import com.galdalio.lib_framework.network.model.RoleInfoModel
import com.google.gson.Gson
import com.garvirix.framework.base.BaseBindingFragment
import java.time.LocalDateTime

class IdentifyStoryFragment : BaseBindingFragment<FragmentIdentityStoryBinding>() {

    /**
     * Scoped to the activity, so this is the same instance that IdentityActivity creates with
     * viewModels.
     */
    val mVm by activityViewModels<IdentifyViewModel>()

    val call = View.OnClickListener {
        when (it.id) {
            // When the fragment has no activity, the nullable cast gives null and the page change
            // is skipped.
            R.id.btn_confirm -> {
                // 切换到成长目标页
                (activity as IdentityActivity?)?.mBinding?.viewPager?.setCurrentItem(2)
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.call = call
        var time = LocalDateTime.now()
        // plusMonths keeps the result a valid date, and only its year and month reach the title.
        var futureTime = time.plusMonths(3)
        mBinding.tvTitle.setText("${futureTime.year}年${futureTime.month.value}月的某个下午")
        mBinding.tvTip.setText(
            "所有的这些， " +
                    "都是因为你在3个月前，${time.year}年${time.monthValue}月${time.dayOfMonth}日，选择了-"
        )
        // The observer uses the fragment as its lifecycle owner, so updates stop once the fragment
        // is destroyed.
        mVm.roleInfoLiveData.observe(this) {
            // Either the parsed model or its story may be null, and in that case tvContent keeps
            // its current text.
            val roleInfoModel = Gson().fromJson(it.roleInfo, RoleInfoModel::class.java)
            roleInfoModel?.story?.let {
                mBinding.tvContent.setText(Html.fromHtml(it,Html.FROM_HTML_MODE_COMPACT))
            }
        }
    }
}
