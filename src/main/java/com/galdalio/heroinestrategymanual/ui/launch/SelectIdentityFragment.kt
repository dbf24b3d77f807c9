/*
 * Loads the role list through the activity-scoped IdentifyViewModel, shows it in an avatar
 * selector, and renders the chosen role's half-length photo, title, property grid and mission
 * slogan. initData requests the roles. The observer preselects index 2 when there are more than
 * two roles, and avatar changes repeat the same rendering and update selectedRole. Confirming
 * sends that role's id through chooseRole, and on success the result goes into the shared view
 * model and the host activity's pager moves to page 1.
 */
package com.galdalio.heroinestrategymanual.ui.launch

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.FragmentIdentity1Binding
import com.galdalio.lib_framework.network.model.RoleListBody
import com.galdalio.lib_framework.network.model.RoleRes
import com.elvishew.xlog.XLog
import com.hjq.toast.Toaster
import com.garvirix.framework.base.BaseBindingFragment
import com.garvirix.framework.ext.onClick
import java.util.stream.Collectors

/**
 * 启动页 - 选择身份 - 每个身份的详情页
 */
class SelectIdentityFragment : BaseBindingFragment<FragmentIdentity1Binding>() {

    /**
     * Created on first use and attached to the RecyclerView at that moment, so the adapter is
     * bound only once a role's properties are rendered.
     */
    private val theAdapter: ScoreAdapter by lazy {
        ScoreAdapter().also {
            mBinding.recyclerView.adapter = it
        }
    }

    /**
     * Scoped to the host activity, so roles and roleInfoLiveData are shared with the activity's
     * other pages.
     */
    val mVm by activityViewModels<IdentifyViewModel>()

    @SuppressLint("SetTextI18n")
    override fun initView(view: View, savedInstanceState: Bundle?) {

        mBinding.call = call

        mVm.rolesLiveData.observe(this) { list ->
            mBinding.selectView.setNewInstance(list.toMutableList())
            if (list.isNotEmpty()) {
                // Preselection needs at least three roles. With one or two roles the selector is
                // filled, but nothing is rendered and selectedRole stays null, so confirming does
                // nothing.
                if (list.size > 2) {
                    mBinding.selectView.selectedIndex = 2
                    list[2].also { role ->
                        selectedRole = role
                        // 渲染 appbar
                        Glide.with(requireContext())
                            .load(role.halfLengthPhoto)
                            .into(mBinding.ivAvatarHalf)
                        mBinding.sectionTitle.text = role.title

                        // Properties titled "金币" are dropped from the grid; for example, four
                        // properties with one such entry show three cells in two columns.
                        role.properties?.stream()
                            ?.filter { it.title != "金币" }
                            ?.collect(Collectors.toList())?.let { list ->
                                theAdapter.setNewInstance(list.toMutableList())
                            }

                        role.mainMission?.also { list ->
                            var slogan = ""
                            // The labelled run lets return@run stop the loop after index 1, so at
                            // most two mission titles are joined, for example ["A","B","C"]
                            // becomes "A/B".
                            run {
                                list.forEachIndexed { index, role ->
                                    if (index > 1) return@run
                                    if (index > 0) slogan += "/"
                                    slogan += role.title
                                }
                            }
                            mBinding.taskSlogan.text = slogan
                        }
                    }
                }
            }
        }

        // The empty handler makes container1 consume taps.
        mBinding.container1.onClick { }
        mBinding.selectView.setOnAvatarIndexChanged { index ->
            mVm.rolesLiveData.value?.also {
                // The selector's index reads the current role list directly, and null entries are
                // skipped.
                it[index]?.also { role ->
                    XLog.i("selected:$role")
                    selectedRole = role
                    Glide.with(requireContext())
                        .load(role.halfLengthPhoto)
                        .into(mBinding.ivAvatarHalf)
                    mBinding.sectionTitle.text = role.title

                    role.properties?.stream()
                        ?.filter { it.title != "金币" }
                        ?.collect(Collectors.toList())?.let { list ->
                            theAdapter.setNewInstance(list.toMutableList())
                        }

                    role.mainMission?.also { list ->
                        var slogan = ""
                        run {
                            list.forEachIndexed { index, role ->
                                if (index > 1) return@run
                                if (index > 0) slogan += "/"
                                slogan += role.title
                            }
                        }
                        mBinding.taskSlogan.text = slogan
                    }
                }
            }
        }

        mBinding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2)

    }

    /**
     * Set by preselection or by an avatar change and read by chooseRole; it is null until a role
     * is rendered.
     */
    var selectedRole: RoleRes? = null

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_confirm -> {
                chooseRole()
            }
        }
    }

    override fun initData() {
        super.initData()
        // The request body is sent as constructed. The last callback drives the loading indicator:
        // true shows it and false hides it.
        RoleListBody().also { body ->
            mVm.getRoles(body, { msg ->
                Toaster.show(msg)
            }, { dismiss ->
                if (dismiss) {
                    showLoading()
                } else {
                    hideLoading()
                }
            })
        }
    }

    /**
     * 提交选择的角色
     */
    private fun chooseRole() {
        // Without a selected role no request is made.
        selectedRole?.also {
            mVm.chooseRole(it.id.toString(), { res ->
                val activity = activity as IdentityActivity?
                if (activity != null) {
                    // The response is stored in the activity-scoped view model before switching
                    // pages, so page 1 can read it. This only happens while the fragment is
                    // attached to an IdentityActivity.
                    mVm.roleInfoLiveData.value = res
                    activity.mBinding.viewPager.currentItem = 1
                }
            }, { msg ->
                Toaster.show(msg)
            }, { dismiss ->
                if (dismiss) {
                    showLoading()
                } else {
                    hideLoading()
                }
            })
        }
    }

}
