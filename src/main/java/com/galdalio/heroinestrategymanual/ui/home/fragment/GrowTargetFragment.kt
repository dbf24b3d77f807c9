/*
 * Shows a growth-target card and an ability list in one of two page modes, chosen by the
 * "page_type" argument. On start it observes the activity-scoped role info, parses its JSON and
 * loads that role's avatars into the card; in the grow-progress mode it also loads all achievement
 * targets for the current period into the same card. Picking an item on the card requests that
 * avatar's level conditions, which get progress text and finish flags before going into the
 * ability list. Every request drives the shared loading indicator through its showLoading
 * callback.
 */
package com.galdalio.heroinestrategymanual.ui.home.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.FragmentGrowTargetBinding
import com.galdalio.heroinestrategymanual.ui.home.adapter.AbilityListAdapter
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.GrowTargetViewModel
import com.galdalio.heroinestrategymanual.ui.home.widget.GrowTargetCardView
import com.galdalio.heroinestrategymanual.ui.launch.IdentifyViewModel
import com.galdalio.heroinestrategymanual.ui.launch.IdentityActivity
import com.galdalio.heroinestrategymanual.ui.launch.RoleLoadingActivity
import com.galdalio.lib_framework.network.model.GetAllAchievementTargetsBody
import com.galdalio.lib_framework.network.model.GetAvatarLevelConditionsBody
import com.galdalio.lib_framework.network.model.GrowTargetBody
import com.galdalio.lib_framework.network.model.RoleInfoModel
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.base.BaseBindingFragment
import com.garvirix.framework.ext.vertical
import com.garvirix.framework.manager.AccountManager

class GrowTargetFragment: BaseBindingFragment<FragmentGrowTargetBinding>() {

    val mActivityViewModel: IdentifyViewModel by activityViewModels()

    /**
     * Creating the adapter also attaches it to the recycler view with a vertical layout, so the
     * list is wired only on first access, which happens in the level-conditions success callback.
     */
    val theAdapter: AbilityListAdapter by lazy {
        AbilityListAdapter().also {
            mBinding.layoutAbilityList.rvAbility.adapter = it
            mBinding.layoutAbilityList.rvAbility.vertical()
        }
    }
    private val growTargetCardView: GrowTargetCardView by lazy {
        mBinding.growTargetCardView
    }

    /**
     * Set only in startObserve; until the activity posts role info it stays null, and a confirm
     * click then passes a null loading picture.
     */
    var roleInfoModel: RoleInfoModel? = null

    private val mVm: GrowTargetViewModel by viewModels<GrowTargetViewModel>()

    /**
     * Stays the identity mode when there are no arguments or no "page_type" entry.
     */
    private var pageType = IDENTITY_ACTIVITY

    companion object {
        const val IDENTITY_ACTIVITY = "identity_activity"
        const val GROW_PROGRESS_ACTIVITY = "grow_progress_activity"
    }

    /**
     * Handed to the layout through data binding in initView. Confirm opens the role loading screen
     * with the parsed role's loading picture and then finishes the host; back removes only this
     * fragment, leaving the host activity open.
     */
    val call: View.OnClickListener = View.OnClickListener { view ->
        when(view.id) {
            R.id.view_confirm -> {
                (activity as IdentityActivity?)?.run{
                    RoleLoadingActivity.startNavigate(mContext, roleInfoModel?.loadingPic)
                    activity?.finish()
                }
            }
            R.id.btn_back -> {
                requireActivity().supportFragmentManager.beginTransaction()
                    .remove(this)
                    .commit()
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.call = call

        arguments?.run {
            pageType = getString("page_type", IDENTITY_ACTIVITY)
        }

        // Tells the card which screen hosts it and which page mode is active.
        growTargetCardView.pageType = "GrowTargetFragment"
        growTargetCardView.activityPageType = pageType ?: ""



        // The role list is requested on each role-info emission, in both page modes.
        startObserve()

        // 如果 pageType 为 GROW_PROGRESS_ACTIVITY 则显示全部成就目标及能力列表
        if (pageType == GROW_PROGRESS_ACTIVITY) {
            getAllAchievementTargets() // 请求全部成就目标
            mBinding.groupConfirm.visibility = View.GONE
            mBinding.btnBack.visibility = View.VISIBLE
            mBinding.layoutAbilityList.clAbilityContainer.visibility = View.VISIBLE
            mBinding.layoutAbilityList.title.text = "终极能力"
            val container = mBinding.containerToolbar
            val layerParams = container.layoutParams as ConstraintLayout.LayoutParams
            // The toolbar sits 50dp from the top in progress mode and 100dp in identity mode,
            // where the confirm group is visible.
            layerParams.topMargin = DensityUtil.dip2px(mContext, 50f)
            container.layoutParams = layerParams

        } else {
            mBinding.groupConfirm.visibility = View.VISIBLE
            mBinding.btnBack.visibility = View.GONE
            mBinding.layoutAbilityList.clAbilityContainer.visibility = View.GONE
            val container = mBinding.containerToolbar
            val layerParams = container.layoutParams as ConstraintLayout.LayoutParams
            layerParams.topMargin = DensityUtil.dip2px(mContext, 100f)
            container.layoutParams = layerParams
        }

        // The second callback argument is ignored; a null role sends a null avatar id in the
        // request body.
        growTargetCardView.onSelectionChanged = { role, _ ->
            getAvatarLevelConditions(role?.id)
        }
    }

    private fun getAllAchievementTargets(){
        // Without period info the body carries a null period id.
        val currentPeriod = AccountManager.shared.periodInfo
        val body = GetAllAchievementTargetsBody(currentPeriod?.periodId)
        showLoading()
        mVm.getAllAchievementTargets(body, onSuccess = {model ->
            growTargetCardView.setData(model?.targets)
        }, onFail = {
            Toaster.show(it)
        }, showLoading = { isShow ->
            if (isShow) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }


    private fun getRoleList(roleId: String?){
        val body = GrowTargetBody()
        body.roleId = roleId
        mVm.getRoleList(body, onSuccess = { model ->
            growTargetCardView.setData(model?.avatars)
        }, onFail = {
            Toaster.show(it)
        }, showLoading = { isShow ->
            if (isShow) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    private fun startObserve() {
        mActivityViewModel.roleInfoLiveData.observe(this) {
            // Each emission re-parses the JSON and fires a new role-list request.
            roleInfoModel = Gson().fromJson(it.roleInfo, RoleInfoModel::class.java)
            getRoleList(roleInfoModel?.id)
        }

    }

    private fun getAvatarLevelConditions(avatarId: String?) {
        val body = GetAvatarLevelConditionsBody(avatarId)
        mVm.getAvatarLevelConditions(body, onSuccess = { model ->
            model?.forEach { dto ->
                // 当前值达到目标值则 finish 为 1，否则为 0
                dto.isFinish = if (dto.currentValue >= dto.targetValue) 1 else 0
                dto.title = dto.title + "(${dto.currentValue}/${dto.targetValue})"
            }

            // 如果 pageType 为 GROW_PROGRESS_ACTIVITY，把标题中含有 "等级" 的项改为 "等级lv" + 目标值并移到首位
            if (pageType == GROW_PROGRESS_ACTIVITY) {
                // A null result becomes an empty list in this mode, so the adapter is cleared
                // rather than handed null.
                val mutableModel = model?.toMutableList() ?: mutableListOf()
                // Only the first title containing "等级" is moved; any others stay where they are.
                val gradeCondition = mutableModel.find { dto ->
                    dto.title?.contains("等级") == true
                }

                gradeCondition?.let {
                    mutableModel.remove(it)
                    // With target 10 the title becomes "等级lv10", dropping the progress suffix
                    // added above, and the item counts as finished whatever its current value.
                    it.title = "等级lv${it.targetValue}"
                    it.isFinish = 1
                    mutableModel.add(0, it) // 置于列表首位
                }
                theAdapter.setNewInstance(mutableModel)

            } else {
                // In identity mode the list is not reordered and a null result is passed straight
                // through.
                theAdapter.setNewInstance(model?.toMutableList())
            }

            if (theAdapter.itemCount > 5) {
                mBinding.layoutAbilityList.tvLookMore.visibility = View.VISIBLE
            } else {
                mBinding.layoutAbilityList.tvLookMore.visibility = View.GONE
            }
        }, onFail = {
            Toaster.show(it)
        }, showLoading = { isShow ->
            if (isShow) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

}
