/*
 * Shows the user's invite code, invite totals, the invite rules and a paged two-column list of
 * friends who accepted an invite. initView starts three separate requests: share info, rule text
 * and page 1 of the list. Share info fills the code and reward text and is kept in shareInfoDto
 * for the invite button, so sharing before it arrives builds the link from null fields. Refresh
 * and load-more both go through getShareList, which keeps the latest response in shareSuccessDto
 * to work out the next page number. The activity is its own share callback.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityInviteFriendBinding
import com.galdalio.heroinestrategymanual.databinding.ItemInviteFriendBinding
import com.galdalio.heroinestrategymanual.ui.home.HomeViewModel
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.InviteFriendViewModel
import com.galdalio.lib_framework.network.model.DanMaBody
import com.galdalio.lib_framework.network.model.ShareInfoDto
import com.galdalio.lib_framework.network.model.ShareSuccessDto
import com.galdalio.lib_framework.network.model.ShareSuccessEntity
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.ext.dividerGridSpace
import com.garvirix.framework.ext.vertical
import com.garvirix.monitor.glide.setUrlCircle

/*
 * 邀请详情
 */
@Suppress("DEPRECATION")
class InviteFriendActivity : BaseBindingActivity<ActivityInviteFriendBinding>(), UMShareListener {

    /**
     * Sent as the page size of each list request, and also used in getShareList to decide when
     * every item has been loaded.
     */
    var pageSize: Int = 20
    /**
     * REFRESH replaces the list contents and ends the refresh animation, while LOADMORE appends
     * and ends the load-more animation.
     */
    enum class Request { LOADMORE, REFRESH }

    /**
     * The latest successful list response; its page field sets the next load-more page. While it
     * or its page is null, load more requests nothing.
     */
    var shareSuccessDto: ShareSuccessDto? = null
    val mVm: InviteFriendViewModel by viewModels()
    val homeViewModel: HomeViewModel by viewModels()
    /**
     * Set by fullData, including to null, and read when the invite button builds the share link.
     */
    var shareInfoDto: ShareInfoDto? = null

    /**
     * 事件监听
     */
    val call = View.OnClickListener {
        when(it.id){
            R.id.btn_back ->{
                finish()
            }
            R.id.iv_invite_now ->{
                // 立即邀请
                val web = UMWeb(shareInfoDto?.shareUrl)
                web.title = shareInfoDto?.shareTitle//标题
                web.thumb = UMImage(this, R.mipmap.img_splash_logo)//缩略图
                web.description = shareInfoDto?.shareDesc//描述

                // The share panel offers only these four platforms; the outcome comes back through
                // this activity's UMShareListener methods.
                ShareAction(this)
                    .withMedia(web)
                    .setDisplayList(
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE
                    )
                    .setCallback(this)
                    .open()
            }
            R.id.tv_my_invite_code ->{
                // Copies whatever the code view currently shows, trimmed, so it depends on
                // fullData having run.
                copyTextToClipboard(mBinding.tvMyInviteCode.text.toString().trim())
            }
        }
    }

    companion object {
        fun startNavigate(context: Context) {
            context.startActivity(Intent(context, InviteFriendActivity::class.java))
        }
    }


    /**
     * Lazy, so the adapter is only attached to recyclerView when a successful list response first
     * touches it.
     */
    private val theAdapter: InviteFriendAdapter by lazy {
        val theAdapter = InviteFriendAdapter()
        mBinding.recyclerView.adapter = theAdapter
        theAdapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        mBinding.recyclerView.vertical(2)
        mBinding.recyclerView.dividerGridSpace(2, 6F, true)
        mBinding.refreshLayout.setHeaderTriggerRate(0.6f) //刷新触发距离比例
        mBinding.refreshLayout.setOnRefreshListener { getShareList(1, Request.REFRESH) }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Requests the page after the last loaded one, e.g. last page 2 gives a request for
            // page 3.
            shareSuccessDto?.page?.plus(1)?.let { it1 -> getShareList(it1, Request.LOADMORE) }
        }

        getShareInfo()
        getInviteRule()
        getShareList(1, Request.REFRESH)
    }


    /**
     * 获取邀请码 和奖励说明
     */
    fun getShareInfo() {
        // Shows the loader at once; the third callback then shows or hides it according to its
        // boolean.
        showLoading()
        mVm.getShareInfo({
            fullData(it)
        }, {
            Toaster.show(it)
        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }


    /**
     * 填充数据
     * @param shareInfoDto ShareInfoDto
     */
    private fun fullData(shareInfoDto: ShareInfoDto?) {
        // Stored before the null check, so a null result clears any earlier value.
        this@InviteFriendActivity.shareInfoDto = shareInfoDto
        shareInfoDto?.let {
           mBinding.tvMyInviteCode.text = it.inviteCode //邀请码

            //填充邀请好友数据
            val speFriend = SpannableStringUtils.getBuilder("已邀请:")
                .append(it.totalInvited.toString())
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f95d5d))
                .append("人   累计获得:")
                .append(it.totalHourglassInvite.toString())
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_f95d5d))
                .append("时光沙漏")
                .create()
            mBinding.tvInviteCount.text = speFriend

            // The reward amount is drawn white at size 20 between the fixed texts.
            val speDesc = SpannableStringUtils.getBuilder("成功邀请1次得")
                .append(it.inviteRewardHourglass.toString())
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.white))
                .setSize(20)
                .append("时光沙漏")
                .create()
            mBinding.tvShareDesc.text = speDesc
        }
    }


    /**
     * 获取 邀请 规则
     */
    fun getInviteRule() {
        // Passes "3" to protocol and sets the returned HTML as the rule text; failures and loading
        // changes are ignored.
        homeViewModel.protocol("3", onSuccess = {
            mBinding.tvInviteRule.text= Html.fromHtml(it)
        }, onFail = {}, showLoading = {})
    }


    /**
     * 获取 分享成功好友列表
     * @param page Int
     * @param request Request
     */
    fun getShareList(page: Int, request: Request) {
        val danMaBody =
            DanMaBody(page = page, pageSize = pageSize)
        mVm.shareSuccessList(danMaBody, onSuccess = {
            shareSuccessDto = it
            if (request == Request.REFRESH) {
                mBinding.refreshLayout.finishRefresh() //结束刷新
                // Clears the adapter's data before the new items are added, so a refresh replaces
                // rather than appends.
                theAdapter.data.clear()
            } else {
                mBinding.refreshLayout.finishLoadMore() //结束加载动画，每次加载完数据之后我们需要根据是否有更多判断是否加载数据完毕
            }
            it?.items?.let { items -> theAdapter.addData(items) }

            if ((it?.total ?: 0) <= page * pageSize) {
                // Reached when total is no more than page times pageSize, e.g. total 45 with
                // pageSize 20 is reached at page 3 (60) but not page 2 (40). A null response
                // counts as total 0 and also stops loading.
                mBinding.refreshLayout.setNoMoreData(true)
            } else mBinding.refreshLayout.setNoMoreData(false)

        }, onFail = {
            Toaster.show(it)
            if (request == Request.REFRESH) {
                // On failure the animation is still ended and the loaded list is left as it was.
                mBinding.refreshLayout.finishRefresh() //结束刷新
            } else {
                mBinding.refreshLayout.finishLoadMore() //结束加载动画，每次加载完数据之后我们需要根据是否有更多判断是否加载数据完毕
            }
        },
            {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            })
    }


    /**
     * 复制邀请码
     * @param text String
     */
    fun copyTextToClipboard(text: String) {
        // 获取系统剪贴板
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        // 创建一个新的剪贴对象
        val clipData = ClipData.newPlainText("label", text)

        // 将剪贴对象放入剪贴板
        clipboard.setPrimaryClip(clipData)

        // Confirms the copy right after the clip is set.
        Toaster.show("复制成功")
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    override fun configImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mBinding.btnBack)
            .statusBarDarkFont(true)
            .init()
    }

    /*****************************************************功能实现监听***********************************************************/

    override fun onResult(p0: SHARE_MEDIA?) {
        // Called when a share finishes successfully.
        Toaster.show("分享成功");
    }

    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
        // Appends the throwable's message, which may print as null.
        Toaster.show("分享错误:" + p1?.message);
    }

    override fun onCancel(p0: SHARE_MEDIA?) {
        Toaster.show("分享取消");
    }

    /**
     * Nothing is shown when a share starts.
     */
    override fun onStart(p0: SHARE_MEDIA?) {}

    /**
     * 邀请好友列表适配器
     */
    class InviteFriendAdapter : BaseBindingAdapter<ShareSuccessEntity, ItemInviteFriendBinding>
        (layoutResId = (R.layout.item_invite_friend)) {

        @SuppressLint("NotifyDataSetChanged")
        override fun setItem(
            binding: ItemInviteFriendBinding,
            position: Int,
            item: ShareSuccessEntity
        ) {
            // Each item shows the friend's nickname and a circular avatar loaded from its URL.
            binding.tvFriendName.text = item.nickname
            binding.ivFriendProfile.apply {
                setUrlCircle(item.avatar)
            }
        }
    }
}
