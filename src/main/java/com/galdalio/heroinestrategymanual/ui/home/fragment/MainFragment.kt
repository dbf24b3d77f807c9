/*
 * Fragment that opens an Activity whose class came in through its arguments. newInstance stores
 * the class, initView reads it back into activityClass, and onViewCreated starts that Activity
 * with an Intent.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.galdalio.heroinestrategymanual.databinding.FragmentMainBinding
import com.garvirix.framework.base.BaseBindingFragment

class MainFragment : BaseBindingFragment<FragmentMainBinding>() {
    private var activityClass: Class<out Activity>? = null
    companion object {
        private const val ARG_ACTIVITY_CLASS = "activity_class"
        /**
         * Use this factory rather than the bare constructor, because the class is carried in
         * arguments, which Android keeps when it recreates the fragment.
         */
        fun newInstance(activityClass: Class<out Activity>): MainFragment {
            val fragment = MainFragment()
            val args = Bundle()
            args.putSerializable(ARG_ACTIVITY_CLASS, activityClass)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // 获取传递的 Activity Class
        arguments?.let {
            activityClass = it.getSerializable(ARG_ACTIVITY_CLASS) as Class<out Activity>
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing launches while activityClass is null, so initView must already have read the
        // arguments; each new view creation starts the Activity again.
        activityClass?.let { activityClass ->
            val intent = Intent(context, activityClass)
            startActivity(intent)
        }
    }
}
