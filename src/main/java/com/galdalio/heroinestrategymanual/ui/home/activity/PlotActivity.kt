/*
 * Shows a character's plot for the userPlotId extra. It fetches the detail through
 * RoleEpisodeViewModel, keeps it in plotRoleDto and draws it in fillData. When state is 3, each
 * "next" tap steps index through the dialogue. After the last line, finishFirstMeet replaces
 * plotRoleDto and opens the unlock dialog, then the episode dialog. In other states the next
 * button opens the episode dialog when taskId is "0", or the chat screen otherwise. Scenes with
 * sort above 3 need isMember_2, and a user-info refresh event redraws the screen.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityPlotBinding
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoFinishEvent
import com.galdalio.heroinestrategymanual.ui.dialog.RoleEpisodeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.UnlockNewRoleDialog
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.RoleEpisodeViewModel
import com.galdalio.lib_framework.network.model.PlotRoleDto
import com.galdalio.lib_framework.network.model.PlotSceneDto
import com.galdalio.lib_framework.network.model.RolePlotDetailBody
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlotActivity : BaseBindingActivity<ActivityPlotBinding>() {
    private val mVm by viewModels<RoleEpisodeViewModel>()
    /**
     * Read once from the extras; it is sent in every request body and passed on to the chat screen
     * and the episode dialog.
     */
    var userPlotId: String? = null
    var plotRoleDto: PlotRoleDto? = null
    /**
     * Position of the dialogue line on screen; it starts at 0, only ever grows, and is not reset
     * when finishFirstMeet replaces plotRoleDto.
     */
    var index = 0
    override fun initView(savedInstanceState: Bundle?) {
        // Property initializers run before initView, so call is already set when it is bound here.
        mBinding.call = call
        intent.extras?.let {
            userPlotId = it.getString("userPlotId")
        }
        mBinding.tvContent.movementMethod = ScrollingMovementMethod()
        getPlotRoleDetail()
    }

    val call = View.OnClickListener { v ->
        when (v?.id) {
            R.id.btn_back -> {
                finish()
            }
            R.id.tv_next -> {
                // With 3 dialogue lines, taps move index to 1 and 2, and the third tap makes it 3,
                // which reaches the size, so finishFirstMeet runs; any later tap while state stays
                // 3 runs it again.
                if (plotRoleDto?.state == 3) {
                    index++
                    if ((plotRoleDto?.dialogue?.size ?: 0) <= index) {
                        finishFirstMeet()
                    } else {
                        setContent()
                    }
                } else {

                    // taskId is compared as the string "0", not as a number.
                    if (plotRoleDto?.taskId == "0") {
                        showRoleEpisodeDialog()
                    } else {
                        //跳转聊天界面
                        RoleChatActivity.startNavigate(mContext, userPlotId)
                        // Closing here means back from the chat screen does not return to this
                        // plot.
                        finish()

                    }
                }
            }
            R.id.tv_join_member -> {
                showBuySandClockDialog()
            }
        }
    }

    private fun finishFirstMeet() {
        showLoading()
        mVm.finishFirstMeet(
            RolePlotDetailBody().apply { this.userPlotId = this@PlotActivity.userPlotId },
            onSuccess = {
                plotRoleDto = it
                showUnlockNewRoleDialog()
            },
            onFail = { Toaster.show(it) },
            showLoading = { if (it) showLoading() else hideLoading() }
        )
    }

    private fun showUnlockNewRoleDialog() {
        var dialog = UnlockNewRoleDialog()
        dialog.arguments = bundleOf("data" to plotRoleDto)
        // Confirming the unlock dialog leads straight to the episode dialog for the same
        // userPlotId.
        dialog.onConfirm = {
            showRoleEpisodeDialog()
        }
        dialog.show(this)
    }

    private fun showRoleEpisodeDialog() {
        var dialog = RoleEpisodeDialog()
        dialog.arguments = bundleOf("userPlotId" to userPlotId)
        dialog.show(this)
    }

    fun getPlotRoleDetail() {
        showLoading()
        mVm.getPlotRoleDetail(
            RolePlotDetailBody().apply { this.userPlotId = this@PlotActivity.userPlotId },
            onSuccess = {
                plotRoleDto = it
                fillData()
            },
            onFail = { Toaster.show(it) },
            showLoading = { if (it) showLoading() else hideLoading() }
        )
    }


    private fun fillData() {
        var item = getCurrentScene()
        mBinding.ivBackground.setUrl(item?.sceneBackground)
        mBinding.ivCharacterImg.setUrl(item?.characterImage)
        // The dialogue view hides the intro, unlock and member widgets and shows the line at the
        // current index instead of the scene description.
        if (plotRoleDto?.state == 3) {
            mBinding.tvNewPlotIntro.visibility = View.INVISIBLE
            mBinding.ivUnlockNewPlot.visibility = View.INVISIBLE
            mBinding.tvJoinMember.visibility = View.GONE
            mBinding.tvNext.visibility = View.VISIBLE
            setContent()
        } else {
            mBinding.tvTitle.visibility = View.GONE
            mBinding.tvContent.text = Html.fromHtml(item?.desc ?: "")
            // Posting waits until the TextView is laid out; read earlier, lineCount would be 0 and
            // the "look more" icon would never show.
            mBinding.tvContent.post {
                val lineCount = mBinding.tvContent.lineCount
                if (lineCount > 5) {
                    mBinding.ivLookMore.visibility = View.VISIBLE
                } else {
                    mBinding.ivLookMore.visibility = View.GONE
                }
            }
            // A title "Ch", sort 2 and scene title "Meet" give "Ch2 Meet"; a null part is appended
            // as the text "null".
            mBinding.tvNewPlotIntro.text =
                StringBuilder().append(plotRoleDto?.title).append(item?.sort).append(" ")
                    .append(item?.title).toString()
            mBinding.tvNewPlotIntro.visibility = View.VISIBLE
            mBinding.ivUnlockNewPlot.visibility = View.VISIBLE
            // Elvis binds tighter than >, so a missing scene counts as sort 0. Sort 4 for a
            // non-member shows the join button and hides next, while sort 3 always shows next.
            if (item?.sort ?: 0 > 3) {
                if (AccountManager.shared.userInfoDto?.isMember_2 == true) {
                    mBinding.tvJoinMember.visibility = View.GONE
                    mBinding.tvNext.visibility = View.VISIBLE
                } else {
                    mBinding.tvJoinMember.visibility = View.VISIBLE
                    mBinding.tvNext.visibility = View.GONE
                }

            } else {
                mBinding.tvJoinMember.visibility = View.GONE
                mBinding.tvNext.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Returns the first scene whose sort equals currentSceneSort, or null when there is no match
     * or no scene list.
     */
    private fun getCurrentScene(): PlotSceneDto? {
        plotRoleDto?.scene?.forEach {
            if (plotRoleDto?.currentSceneSort == it.sort) {
                return it
            }
        }
        return null
    }

    private fun setContent() {
        val size = plotRoleDto?.dialogue?.size ?: 0
        // Past the end of the list the previous title and text stay on screen.
        if (size > index) {
            val dialogueDto = plotRoleDto?.dialogue?.get(index)

            mBinding.tvTitle.text = dialogueDto?.title
            mBinding.tvContent.text = dialogueDto?.text
        }
    }

    private fun showBuySandClockDialog() {
        MemberEquitesActivity.startNavigate(mContext)
    }

    /**
     * Runs on the main thread because fillData touches views; it rebuilds the whole screen, so
     * after a membership change the join and next buttons are chosen again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshUserInfoFinishEvent) {
        fillData()
    }

    override fun configImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    companion object {
        fun startNavigate(context: Context, userPlotId: String?) {
            var i = Intent(context, PlotActivity::class.java)
            i.putExtras(bundleOf("userPlotId" to userPlotId))
            context.startActivity(i)
        }
    }
}
