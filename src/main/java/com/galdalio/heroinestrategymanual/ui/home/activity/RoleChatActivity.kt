/*
 * Runs the chat screen for one story role, keyed by the user plot id from the launching intent.
 * getPlotDetail loads the plot, and fillData then picks one of four modes: read-only history of an
 * earlier episode, free talk after the plot has ended, scripted playback of a new episode one line
 * per tap, or live chat over a WebSocket. chatList is the shared list behind the adapter and mixes
 * ChatMessageEntity, SummaryMessageEntity and BuyPowerDto items; each change to it in this class
 * is followed by a matching adapter notification. Live replies come in through startWebSocket and
 * go to userMsg or npcMsg on the UI thread, where they may chain keyword, level-reward and
 * plot-armor dialogs before the next episode can be unlocked.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityRoleChatBinding
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoFinishEvent
import com.galdalio.heroinestrategymanual.ui.dialog.BuyMaterialSizeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.CommonDialog
import com.galdalio.heroinestrategymanual.ui.dialog.EpisodeTargetDialog
import com.galdalio.heroinestrategymanual.ui.dialog.HighlightQuoteDialog
import com.galdalio.heroinestrategymanual.ui.dialog.HintDialog
import com.galdalio.heroinestrategymanual.ui.dialog.RoleEpisodeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.WealReceiveDialog
import com.galdalio.heroinestrategymanual.ui.home.adapter.ButlerChatAdapter
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.ButlerChatViewModel
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.RoleChatViewModel
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.RoleEpisodeViewModel
import com.galdalio.heroinestrategymanual.util.AudioPlayerUtil
import com.galdalio.heroinestrategymanual.widget.WebSocketClient
import com.galdalio.lib_framework.network.model.BuyPowerDto
import com.galdalio.lib_framework.network.model.ChatMessageBody
import com.galdalio.lib_framework.network.model.ChatMessageDto
import com.galdalio.lib_framework.network.model.ChatMessageEntity
import com.galdalio.lib_framework.network.model.ConversationChatDto
import com.galdalio.lib_framework.network.model.GPTDataDto
import com.galdalio.lib_framework.network.model.GPTResponse
import com.galdalio.lib_framework.network.model.HightLightQuoteBody
import com.galdalio.lib_framework.network.model.HightLightQuoteDto
import com.galdalio.lib_framework.network.model.PlotRoleDto
import com.galdalio.lib_framework.network.model.PlotSceneDto
import com.galdalio.lib_framework.network.model.PlotStartChatDto
import com.galdalio.lib_framework.network.model.PlotTargetEntity
import com.galdalio.lib_framework.network.model.RolePlotDetailBody
import com.galdalio.lib_framework.network.model.SendChatMessageBody
import com.galdalio.lib_framework.network.model.SendTextHelloBody
import com.galdalio.lib_framework.network.model.SummaryMessageEntity
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrl
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.ArrayList
import java.util.UUID

/**
 * Most helpers below read plotRoleDto, so getChatId, getCurrentScene and the mode checks return
 * null or false until getPlotDetail has filled it.
 */
@SuppressLint("NotifyDataSetChanged")
class RoleChatActivity : BaseBindingActivity<ActivityRoleChatBinding>() {

    /**
     * Serves the scripted start, plot reset, highlight quote and opening hello requests.
     */
    val mVm: RoleChatViewModel by viewModels()
    /**
     * Built directly with its constructor rather than through the viewModels delegate; it serves
     * plot detail and finishing an episode's scripted part.
     */
    var roleEpisodeViewModel: RoleEpisodeViewModel = RoleEpisodeViewModel()
    /**
     * Serves message paging and buying power.
     */
    val butlerChatViewModel: ButlerChatViewModel by viewModels()
    /**
     * Mirrors the last argument given to setButtonStatus: true while input is enabled, false while
     * a reply is awaited.
     */
    var isWaiting = true
    /**
     * Bound to the layout through mBinding.call in initView, so each clickable view id is routed
     * through this single when.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_back -> finish()
            R.id.tv_send_chat -> {
                // Blank or whitespace-only input is rejected here, so sendMessage only ever gets
                // trimmed, non-empty text.
                val text = mBinding.etInputChat.text.toString().trim()
                if (text.isEmpty()) {
                    Toaster.show("内容不可为空")
                    return@OnClickListener
                }
                sendMessage(text)
            }
            R.id.tv_strategy -> {
                showStrategyDialog()
            }
            R.id.tv_reopen -> {
                showReopenDialog()
            }
            R.id.tv_target -> {
                showEpisodeTargetDialog()
            }
            R.id.tv_episode_dialog -> {
                showRoleEpisodeDialog()
            }
            R.id.iv_how -> {
                // Toggles the help pop-up; dispatchTouchEvent also hides it on any touch that
                // starts outside its bounds.
                if (mBinding.containerPop.visibility == View.GONE) {
                    mBinding.containerPop.visibility = View.VISIBLE
                } else {
                    mBinding.containerPop.visibility = View.GONE
                }
            }
            R.id.iv_role_img -> {
                showIntroDialog()
            }
            // The same button has two jobs. While the episode has unplayed script (hasNewScene ==
            // 1), each tap reveals the next scripted line. Otherwise it acts only once the armor
            // target is met, and then it either completes the plot on the last scene or opens the
            // next episode. If the armor is still below the target, a tap does nothing.
            R.id.tv_next_message -> {
                // 如果是有下一个剧情, 则展示剧情
                if (plotRoleDto?.hasNewScene == 1) {
                    // 继续添加下一条剧情对话
                    addConversationMsg()
                    // Checked after the line is shown, so the tap that reveals the last queued
                    // line also ends the scripted part. With a null queue the size counts as 0,
                    // and the episode is finished at once.
                    if ((conversationsList?.size ?: 0) <= 0) {
                        finishConversation()
                    }
                } else {
                    // 如果主角光环已满
                    if ((plotRoleDto?.plotArmor ?: 0) >= (totalPlotArmor ?: 0)) {
                        // 最后一个剧情片段了
                        if (plotRoleDto?.currentSceneSort == plotRoleDto?.scene?.size) {
                            // 完成剧情
                            showCompletePlotDialog()
                        } else {
                            // Reached when the current scene is not the last one. For example,
                            // sort 2 of 3 scenes closes this screen and starts PlotActivity for
                            // the same userPlotId, while sort 3 of 3 shows the completion dialog
                            // instead.
                            finish()
                            // 进入新的片段
                            PlotActivity.startNavigate(mContext, userPlotId)
                        }
                    }
                }
            }
        }
    }

    // 会话消息列表
    val chatList: ArrayList<Any> = ArrayList()
    /**
     * Created on first access, and that first access also sets it as the recycler view's adapter,
     * so mBinding must already be inflated. The buy-power callback from a hint row opens
     * showBuyPowerDialog; the click and long-click callbacks do nothing.
     */
    val theAdapter: ButlerChatAdapter by lazy {
        ButlerChatAdapter(chatList, mContext).apply {
            mBinding.recyclerView.adapter = this
            buyPower = {
                showBuyPowerDialog()
            }
            onItemLongClick = { chatEntity, pair ->

            }
            onItemClick = { model, flag ->

            }
        }
    }

    /**
     * Assigned only in startWebSocket. While it is null, sendMessage gets a null result and shows
     * the failure toast.
     */
    var webSocketClient: WebSocketClient? = null
    /**
     * Cancelled and joined in onDestroy.
     */
    var job: Job? = null
    /**
     * Read from the intent in initView and sent with the detail, scripted start, finish, reset and
     * hello requests.
     */
    var userPlotId: String? = null

    /**
     * 剧情信息
     */
    var plotRoleDto: PlotRoleDto? = null
    /**
     * Holds the last scripted-start response; its conversations are converted into
     * conversationsList.
     */
    var plotStartChatDto: PlotStartChatDto? = null

    /**
     * 总的体力值
     */
    var totalPower: Int? = null

    /**
     * 聊天框的角色对话 List
     */
    var conversationsList: ArrayList<ChatMessageEntity>? = null
    /**
     * Armor target of the current scene, set in fillData; setArmor does nothing while it is null
     * or 0.
     */
    var totalPlotArmor: Int? = null
    /**
     * Episode sort from the "sort" extra. Bundle.getInt gives 0 when the extra is absent or null,
     * and isHistoryPlot treats only values above 0 as viewing an earlier episode.
     */
    var selectHistorySort: Int? = null
    /**
     * Optional opening line from the intent; when it is non-empty, initView sends it once through
     * sendTextHello.
     */
    var text: String? = null
    var isKeyboardVisible = false
    /**
     * Sets isShowTime on the first entry of each chatId in list order, so entries with chatIds A,
     * A, B become true, unchanged, true. It never resets the flag to false. getChatMessage and
     * userMsg call it after inserting, so that entries which are now first in their chat are
     * marked.
     */
    fun updateShowTime() {
        val seenIds = mutableSetOf<String?>()
        chatList.forEach {
            if (it is ChatMessageEntity) {
                if (seenIds.add(it.chatId)) {
                    it.isShowTime = true
                }
            }
        }
    }

    /**
     * Zero-pads one-digit episode numbers: 5 gives "05", while 0, 12 and negative numbers keep
     * their plain form.
     */
    fun padSingleDigit(number: Int): String {
        return if (number in 1..9) {
            "0$number"
        } else {
            number.toString()
        }
    }

    /**
     * 发送消息
     */
    fun sendMessage(text: String) {
        // The frame is a Gson-serialised SendChatMessageBody whose body field is itself a JSON
        // string holding the text and the current chat id, with a fresh UUID as requestId. The
        // loading indicator covers only the send call itself.
        showLoading()
        val body = SendChatMessageBody()
        body.eventType = ButlerChatActivity.EventTypeApiRequest
        val json = JSONObject()
        json.put("message", text)
        json.put("chatId", getChatId())
        body.body = json.toString()
        body.token = AccountManager.shared.getToken()
        body.requestId = UUID.randomUUID().toString()
        body.api = getApi()
        val msg = Gson().toJson(body)
        val res = webSocketClient?.sendMessage(msg)
        hideLoading()
        // A true result locks input until userMsg or npcMsg unlocks it. Any other result,
        // including null from a missing client, only shows a toast, and the typed text stays in
        // the field.
        if (res == true) {
            setButtonStatus(false)
        } else {
            Toaster.show("消息发送失败,请重新进入对话框")
        }
    }

    private fun getApi(): String {
        return "/api/plot/chat"
    }

    /**
     * Free talk uses the plot's own chatId, while every other mode uses the chatId of the scene
     * chosen by getCurrentScene. History views and live episodes therefore read different chats.
     */
    private fun getChatId(): String? {
        val isFreeChat = isFreeChat()
        if (isFreeChat) {
            // 是自由聊天, 那么就用剧情id
            return plotRoleDto?.chatId
        }
        // 获取当前剧情片段
        val plotScene = getCurrentScene()
        return plotScene?.chatId
    }

    /**
     * In history mode it matches the scene whose sort equals selectHistorySort; otherwise it
     * matches the scene at currentSceneSort. Returns the first match, or null when there is no
     * plot, no scene list or no match.
     */
    private fun getCurrentScene(): PlotSceneDto? {
        plotRoleDto?.scene?.let { list ->
            return list.firstOrNull {
                if (isHistoryPlot()) {
                    selectHistorySort == it.sort
                } else {
                    plotRoleDto?.currentSceneSort == it.sort
                }
            }
        }
        return null
    }

    /**
     * 获取剧情开始聊天的详情
     */
    private fun plotStartChat() {
        // Scripted playback shows only the next-line button; the text field and send button stay
        // hidden until finishConversation succeeds.
        mBinding.tvNextMessage.visibility = View.VISIBLE
        mBinding.tvSendChat.visibility = View.INVISIBLE
        mBinding.etInputChat.visibility = View.INVISIBLE
        val body = RolePlotDetailBody().apply {
            userPlotId = this@RoleChatActivity.userPlotId
        }
        mVm.plotStartChat(body, {
            plotStartChatDto = it
            // The converted list becomes the playback queue, and its first line is shown straight
            // away without a tap.
            conversationsList = convertConversations(it?.conversations)
            addConversationMsg()
        }, {
        }, {
        })
    }

    /**
     * Each ConversationChatDto yields an assistant entry for roleText and, when playerText is
     * non-empty, a user entry. The user entry carries plotArmor and a sub-message with the signed
     * change and thresholdPropertyName. For example, two items where only the second has player
     * text give three entries, and a zero change leaves subMessage unset.
     */
    private fun convertConversations(conversations: List<ConversationChatDto>?): ArrayList<ChatMessageEntity> {
        val arrayList = ArrayList<ChatMessageEntity>()
        conversations?.forEach {
            // 一问一答为一组
            val questionChat = ChatMessageEntity()
            questionChat.message = it.roleText
            questionChat.role = "assistant"
            arrayList.add(questionChat)

            if (!it.playerText.isNullOrEmpty()) {
                val answerChat = ChatMessageEntity()
                answerChat.message = it.playerText
                answerChat.role = "user"
                if ((it.plotArmor ?: 0) < 0) {
                    answerChat.subMessage = "主角光环 ${it.plotArmor}   减分点：${plotRoleDto?.thresholdPropertyName}"
                } else if ((it.plotArmor ?: 0) > 0) {
                    answerChat.subMessage = "主角光环 +${it.plotArmor}   加分点：${plotRoleDto?.thresholdPropertyName}"
                }
                answerChat.plotArmor = it.plotArmor
                arrayList.add(answerChat)
            }
        }
        return arrayList
    }

    /**
     * 开始聊天, 添加会话消息
     */
    private fun addConversationMsg() {
        // 是否还有待展示的会话
        if ((conversationsList?.size ?: 0) > 0) {
            // The size check above ensures the queue is non-null and non-empty, so removeAt(0) and
            // the non-null assertion hold here. Taking from the head keeps the script in order.
            val msg = conversationsList?.removeAt(0)!!
            chatList.add(msg)
            theAdapter.notifyItemInserted(chatList.size - 1)
            mBinding.recyclerView.scrollToPosition(theAdapter.itemCount - 1)
            // Adds the revealed line's armor change to the running plot total, so 40 plus 5 gives
            // 45. When the total is null, plus is skipped and it stays null.
            plotRoleDto?.let {
                // 如果加分则 + 分
                it.plotArmor = it.plotArmor?.plus(msg.plotArmor ?: 0)
            }
            // Refreshes the armor count and progress bar after every revealed line.
            setArmor(plotRoleDto?.plotArmor)
        }
    }

    /**
     * When true, pull-to-refresh ends at once without sending a request.
     */
    var isRefreshNoMoreData: Boolean = false

    companion object {
        /**
         * Values for a hint's hintType; PLOTARMOR tags the armor hint appended by addSummaryMsg.
         */
        val SUPPLYPOWER = "SUPPLYPOWER"
        val PLOTARMOR = "PLOTARMOR"
        /**
         * Puts all three extras in one bundle even when they are null. initView reads a null sort
         * as 0, which means the current episode rather than history.
         */
        fun startNavigate(context: Context, userPlotId: String?, text: String? = null, sort: Int? = null) {
            val intent = Intent(context, RoleChatActivity::class.java)
            intent.putExtras(bundleOf("userPlotId" to userPlotId, "sort" to sort, "text" to text))
            context.startActivity(intent)
        }
    }

    /**
     * On each ACTION_DOWN, hides the help pop-up when the raw screen coordinates fall outside its
     * on-screen rectangle. For example, a pop-up at left 100 with width 200 spans x 100 to 300, so
     * a touch at x 320 hides it. The event is always passed to super afterwards, so the touched
     * view still receives it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 获取View的位置坐标
            val location = IntArray(2)
            mBinding.containerPop.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = left + mBinding.containerPop.width
            val bottom = top + mBinding.containerPop.height
            // 判断点击位置是否在View内
            if (ev.rawX < left || ev.rawX > right || ev.rawY < top || ev.rawY > bottom) {
                mBinding.containerPop.visibility = View.GONE
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The extras are read first because the paging listeners, getPlotDetail and the mode checks
     * depend on userPlotId and selectHistorySort.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        intent.extras?.let {
            userPlotId = it.getString("userPlotId")
            text = it.getString("text")
            selectHistorySort = it.getInt("sort")
        }
        // Pull-down fetches older messages, using the id of the first list item as the paging
        // cursor.
        mBinding.refreshLayout.setHeaderTriggerRate(0.6f)
        mBinding.refreshLayout.setOnRefreshListener {
            if (isRefreshNoMoreData) {
                mBinding.refreshLayout.finishRefresh()
                return@setOnRefreshListener
            }
            if (chatList.size > 0) {
                // 取出list第一个, 向前翻页
                val first = chatList[0]
                if (first is ChatMessageEntity) {
                    if (!first.id.isNullOrEmpty()) {
                        getChatMessage("before", first.id.toString())
                    } else {
                        mBinding.refreshLayout.finishRefresh()
                    }
                }
            } else {
                // With an empty list, the cursor is the largest Long value written as text, so the
                // client sets no upper bound on message ids.
                getChatMessage("before", "9223372036854775807")
            }
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            if (chatList.isNotEmpty()) {
                // 取出list最后一个, 向后翻页
                val last = chatList.map { if (it is ChatMessageEntity) it else null }.filterNotNull().lastOrNull()
                last?.let {
                    if (!last.id.isNullOrEmpty()) {
                        // 向后翻页, 有消息id
                        getChatMessage("after", last.id.toString())
                    } else {
                        // 没有消息id, 结束加载
                        mBinding.refreshLayout.finishLoadMore()
                    }
                }
            }
        }
        // Everything mode-specific waits for the plot detail callback; only the hello request goes
        // out alongside it.
        getPlotDetail()

        if (!TextUtils.isEmpty(text)) {
            sendTextHello()
        }
    }

    /**
     * 获取剧情详情
     */
    private fun getPlotDetail() {
        // Loads the plot and hands it to fillData. The third callback drives the loading indicator
        // with its Boolean, the same pattern as the other view-model calls below.
        // finishConversation calls this again, so fillData also runs on an already filled list.
        val body = RolePlotDetailBody()
        body.userPlotId = userPlotId
        showLoading()
        roleEpisodeViewModel.getPlotRoleDetail(body, {
            plotRoleDto = it
            fillData()
        }, {
        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    private fun isHistoryPlot(): Boolean {
        // True only for a positive sort such as 3; null and 0 both mean the current episode.
        return selectHistorySort != 0 && (selectHistorySort ?: 0) > 0
    }

    private fun isEndPlot(): Boolean {
        plotRoleDto?.let {
            // A state of 2 marks an ended plot; fillData uses it to choose free talk.
            return it.state == 2
        }
        return false
    }

    private fun isFreeChat(): Boolean {
        // An ended plot opened on a specific episode still counts as history, not free talk.
        return plotRoleDto?.state == 2 && !isHistoryPlot()
    }

    /**
     * 结束本集剧情聊天
     */
    private fun finishConversation() {
        // Sends the current scene sort to close that episode's script. On success, the input
        // controls appear, the summary and armor hint are appended, and the plot is reloaded so
        // fillData can pick the mode from fresh data.
        showLoading()
        val body = RolePlotDetailBody().apply {
            userPlotId = this@RoleChatActivity.userPlotId
            sort = plotRoleDto?.currentSceneSort
        }
        roleEpisodeViewModel.finishConversation(body,{
            // 可以聊天了
            mBinding.tvNextMessage.visibility = View.INVISIBLE
            mBinding.tvSendChat.visibility = View.VISIBLE
            mBinding.etInputChat.visibility = View.VISIBLE
            addSummaryMsg()
            getPlotDetail()
        }, {
        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }


    /**
     * action: before为下拉刷新，拉取更早的记录  after为上拉加载，拉取之后的记录
     */
    private fun getChatMessage(action: String, messageId: String, maxCount: Int = 0, success: (() -> Unit)? = null) {
        // A before page is prepended at index 0 and an after page is appended. Both then go
        // through the same pass: armor sub-messages, summary rows swapped in, time flags updated,
        // then one range insert. The matching refresh or load-more is finished on both success and
        // failure.
        showLoading()
        val body = ChatMessageBody()
        body.action = action
        body.messageId = messageId
        body.chatId = getChatId()
        butlerChatViewModel.getChatMessage(body, {
            it?.messages?.let { list ->
                val wasEmpty = chatList.isEmpty()
                addSubMessage(list)
                if (action == "before") {
                    chatList.addAll(0, list)
                    // Replaces summary-flagged entries in place across the whole list, so its size
                    // is unchanged and the range notification below stays correct. Rows already
                    // replaced are no longer ChatMessageEntity and are left alone.
                    addSceneSummaryMessage()
                    updateShowTime()
                    theAdapter.notifyItemRangeInserted(0, list.size)
                } else {
                    val start = chatList.size
                    chatList.addAll(list)
                    addSceneSummaryMessage()
                    updateShowTime()
                    theAdapter.notifyItemRangeInserted(start, list.size)
                }
                if (wasEmpty) {
                    mBinding.recyclerView.scrollToPosition(theAdapter.itemCount - 1)
                }
            }
            if (action == "before") {
                finishRefresh()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
            // Runs only on success, after the list and adapter are updated.
            success?.invoke()
        }, {
            if (action == "before") {
                finishRefresh()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    /**
     * Ends the refresh only while one is running, since fillData's initial history fetch also
     * comes through getChatMessage without any pull.
     */
    fun finishRefresh() {
        if (mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.finishRefresh()
        }
    }

    /**
     * 添加本集总结消息和主角光环提示
     */
    private fun addSummaryMsg() {
        // Appends exactly two rows: the HTML summary of the current scene and an armor hint tagged
        // PLOTARMOR. Both are notified as one range starting at the old size.
        val lastSize = chatList.size
        val entity = SummaryMessageEntity()
        entity.summaryMsg = getCurrentScene()?.summaryDesc
        entity.isHtml = true
        chatList.add(entity)
        val item = BuyPowerDto()
        item.hintType = PLOTARMOR
        item.image = R.mipmap.img_plot_armor
        chatList.add(item)
        theAdapter.notifyItemRangeInserted(lastSize, 2)
        mBinding.recyclerView.scrollToPosition(theAdapter.itemCount - 1)
    }

    /**
     * 启动webSocket
     */
    private fun startWebSocket() {
        // Each incoming message is handled inside etInputChat.post, which queues the work on the
        // view's UI thread, so chatList and the adapter are only changed there. Opening the socket
        // hides the loading indicator.
        webSocketClient = WebSocketClient()
        webSocketClient?.onOpen = {
            hideLoading()
        }
        webSocketClient?.onFail = {
        }
        webSocketClient?.onMessage = {
            mBinding.etInputChat.post {
                val msg = Gson().fromJson(it, GPTResponse::class.java)
                // 用户或者npc发的消息
                when (msg.eventType) {
                    ButlerChatActivity.EventTypeApiResponse -> {
                        userMsg(msg)
                    }
                    ButlerChatActivity.EventTypeChatNewMessage -> {
                        npcMsg(msg)
                    }
                    ButlerChatActivity.EventTypeChatAnswerFail -> {
                        removeInputingMessage()
                        Toaster.show("让我们换个话题再聊聊吧~")
                        setButtonStatus(true)
                    }
                }
            }
        }
        webSocketClient?.onClose = {
        }
        webSocketClient?.start(this)
    }

    // 用户消息
    private fun userMsg(msg: GPTResponse) {
        // Code 0 means the send was accepted: it stores the new power and total, re-enables input
        // and appends the returned messages, then may add a typing placeholder and a buy-power
        // hint. Any other code removes a placeholder if one exists, shows the server message and
        // re-enables input.
        val chatMessageDto = Gson().fromJson(msg.data, GPTDataDto::class.java)
        when (chatMessageDto.code) {
            0 -> {
                val messages = chatMessageDto.data?.messages
                val power = chatMessageDto.data?.power
                AccountManager.shared.userInfoDto?.power = power
                totalPower = chatMessageDto.data?.totalPower
                setButtonStatus(true)
                val startIndex = chatList.size
                messages?.let {
                    Log.d("ChatDebug", messages.toString())
                    addSubMessage(messages)
                    chatList.addAll(messages)
                    updateShowTime()
                    theAdapter.notifyItemRangeInserted(startIndex, messages.size)
                }
                // AI正在生成, 显示输入中提示
                if (chatMessageDto.data?.aiAnswerState == 0) {
                    // The placeholder uses type 1, which is what removeInputingMessage looks for,
                    // and input stays locked until npcMsg delivers the answer.
                    val msg = ChatMessageEntity()
                    msg.message = "正在积极输入中..."
                    msg.role = "assistant"
                    msg.type = 1
                    chatList.add(msg)
                    theAdapter.notifyItemInserted(chatList.size - 1)
                    setButtonStatus(false)
                }
                // 体力不足, 则显示购买体力提示
                if ((AccountManager.shared.userInfoDto?.power ?: 0) <= 1) {
                    // Shown at a power of 1 or less, counting an unknown power as 0; unlike the
                    // armor hint, this one has no hintType.
                    val entity = BuyPowerDto()
                    entity.image = R.mipmap.img_common_power
                    chatList.add(entity)
                    theAdapter.notifyItemInserted(chatList.size - 1)
                }
                mBinding.recyclerView.scrollToPosition(theAdapter.itemCount - 1)
            }
            else -> {
                // 移除正在输入的
                removeInputingMessage()
                Toaster.show(chatMessageDto.message)
                setButtonStatus(true)
            }
        }
    }

    fun addSubMessage(messages: List<ChatMessageEntity>) {
        messages.forEach {
            if ((it.plotArmor ?: 0) < 0) {
                it.subMessage = "主角光环 ${it.plotArmor}   减分点：${plotRoleDto?.thresholdPropertyName}"
            } else if ((it.plotArmor ?: 0) > 0) {
                it.subMessage = "主角光环 +${it.plotArmor}   加分点：${plotRoleDto?.thresholdPropertyName}"
            }
        }
    }

    // 把剧情片段总结消息替换为总结样式
    fun addSceneSummaryMessage() {
        chatList.forEachIndexed { index, item ->
            if (item is ChatMessageEntity && item.isPlotSceneSummary == 1) {
                val entity = SummaryMessageEntity()
                entity.summaryMsg = item.message
                entity.isHtml = true
                chatList[index] = entity
            }
        }
    }

    // NPC消息
    private fun npcMsg(msg: GPTResponse) {
        // The reply carries the state of the role's answer. State 0 adds a typing placeholder and
        // locks input. State 1 swaps the placeholder for the messages and, outside free talk,
        // starts the scoring chain. Input is unlocked first whatever the state.
        val chatMessageDto = Gson().fromJson(msg.data, ChatMessageDto::class.java)
        val power = chatMessageDto.power
        AccountManager.shared.userInfoDto?.power = power
        totalPower = chatMessageDto.totalPower
        setButtonStatus(true)
        // npc发送消息
        when (chatMessageDto.aiAnswerState) {
            0 -> {
                // 正在生成AI, 显示"正在积极输入中...."
                val msg = ChatMessageEntity()
                msg.message = "正在积极输入中..."
                msg.role = "assistant"
                msg.type = 1
                chatList.add(msg)
                theAdapter.notifyItemInserted(chatList.size - 1)
                setButtonStatus(false)
            }
            1 -> {
                // 移除正在输入的
                removeInputingMessage()
                // 生成AI结束, 显示对话列表
                val messages = chatMessageDto.messages
                val startIndex = chatList.size
                // When a keyword is hit, the keyword dialog's callbacks call
                // checkLevelUpThenPlotArmor later, so it is skipped here to keep the armor dialogs
                // behind that one.
                var reachSubGoal: Boolean = false
                messages?.let {
                    if (!isFreeChat()) {
                        // 关键词达成
                        reachSubGoal = checkGoal(chatMessageDto, messages)
                    }
                    // checkGoal runs before insertion, so the goal label is already on the
                    // messages when they are bound.
                    chatList.addAll(messages)
                    theAdapter.notifyItemRangeInserted(startIndex, messages.size)
                }
                if (!isFreeChat()) {
                    if (!reachSubGoal) {
                        // 等级奖励与主角光环
                        checkLevelUpThenPlotArmor(chatMessageDto)
                    }
                }
            }
        }
        mBinding.recyclerView.scrollToPosition(theAdapter.itemCount - 1)
    }

    // 计算主角光环
    private fun calculatePlotArmor(chatMessageDto: ChatMessageDto) {
        // 扣分展示, 用户消息展示加分扣分点
        if ((chatMessageDto.plotArmor ?: 0) != 0) {
            // For a nonzero change, each returned message's lastMessageId is matched against item
            // ids in chatList, and the matched item gets the signed change and plotArmorPoint as
            // its sub-message. Only the last matched position is notified.
            var indexNum = -1
            // 主角光环变化
            chatMessageDto.messages?.forEach {
                val subMessageId = it.lastMessageId
                for ((index, msg) in chatList.withIndex()) {
                    if (msg is ChatMessageEntity && msg.id == subMessageId) {
                        if ((chatMessageDto.plotArmor ?: 0) < 0) {
                            msg.subMessage = "主角光环 ${chatMessageDto.plotArmor} ${chatMessageDto.plotArmorPoint}"
                        } else if ((chatMessageDto.plotArmor ?: 0) > 0) {
                            msg.subMessage = "主角光环 +${chatMessageDto.plotArmor} ${chatMessageDto.plotArmorPoint}"
                        }
                        indexNum = index
                        break
                    }
                }
            }
            if (indexNum != -1) {
                theAdapter.notifyItemChanged(indexNum)
            }
        }
        plotRoleDto?.let {
            // Replaces the running total with the server's totalPlotArmor instead of adding to it,
            // so the bar follows the server value.
            it.plotArmor = chatMessageDto.totalPlotArmor
        }
        setArmor(plotRoleDto?.plotArmor)
        // A null target counts as 0 here. Reaching the target plays a sound, opens the reward
        // dialog and swaps the input for the next-episode button.
        if ((plotRoleDto?.plotArmor
                ?: 0) >= (totalPlotArmor ?: 0)
        ) {
            // 完成主角光环
            AudioPlayerUtil.playRaw(mContext, R.raw.complete_game_3)
            // Confirming fetches the highlight quote and shows it; closing the dialog fetches it
            // without showing it.
            showReceiveDialog("主角光环达标", R.mipmap.icon_gift_atom, "主角光环达到" + totalPlotArmor + "分", "", "本集高光语录",{
                getHighLightQuote(true)
            }){
                getHighLightQuote()
            }
            mBinding.tvNextMessage.visibility = View.VISIBLE
            mBinding.etInputChat.visibility = View.INVISIBLE
            mBinding.tvSendChat.visibility = View.INVISIBLE
            // On the last scene, such as sort 4 of 4, the button reads as completing the plot, and
            // the click handler then shows showCompletePlotDialog.
            if (plotRoleDto?.currentSceneSort == plotRoleDto?.scene?.size) {
                mBinding.tvNextMessage.text = "完成剧情"
            } else {
                mBinding.tvNextMessage.text = "解锁下一集"
            }
        }
    }

    // 打开关键词弹窗
    private fun checkGoal(chatMessageDto: ChatMessageDto, messageList: List<ChatMessageEntity>): Boolean {
        // Only the first returned sub-goal title is used. Scene sub-goals with that title are
        // marked reached so showEpisodeTargetDialog shows them as done, and every new message is
        // tagged with it. Returning true makes npcMsg leave the armor chain to this dialog's
        // callbacks.
        if (chatMessageDto.reachSubGoal == 1) {
            var subGoalEntity = ""
            if ((chatMessageDto.subGoal?.size ?: 0) > 0) {
                subGoalEntity = chatMessageDto.subGoal?.get(0)?.title.toString()
            }
            getCurrentScene()?.subGoal?.forEach {
                if (it.title == subGoalEntity) {
                    it.reached = 1
                }
            }
            messageList.forEach {
                it.goal = subGoalEntity
            }
            AudioPlayerUtil.playRaw(mContext, R.raw.unlock_3)
            val title = "触发关键词"
            val image = R.mipmap.icon_gift_atom
            val content = "关键词:$subGoalEntity"
            val score = chatMessageDto.plotArmor.toString() + "分"
            // 关键词弹窗关闭后, 再检测等级奖励和主角光环
            showReceiveDialog(title, image, content, score, "",{
                // Both ways of closing the dialog continue the chain, and free talk is checked
                // again at that moment.
                if (!isFreeChat()) {
                    checkLevelUpThenPlotArmor(chatMessageDto)
                }
            }){
                if (!isFreeChat()) {
                    checkLevelUpThenPlotArmor(chatMessageDto)
                }
            }
            return true
        } else {
            return false
        }
    }

    // 检测是否能加等级点
    private fun checkLevelUpThenPlotArmor(chatMessageDto: ChatMessageDto) {
        val periodInfo = AccountManager.shared.periodInfo
        // 非v2.1不显示等级提拔点
        val isV21 = periodInfo?.isV21
        // The level-reward dialog appears only when the reply earned extra armor and the period
        // reports isV21 equal to 1. calculatePlotArmor runs in both branches, either after that
        // dialog closes or straight away.
        if ((chatMessageDto.extraPlotArmor ?: 0) > 0 && isV21 == 1) {
            // 有等级点的提拔
            showLevelReward(chatMessageDto){
                calculatePlotArmor(chatMessageDto)
            }
        } else {
            // 无等级点的提拔
            calculatePlotArmor(chatMessageDto)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setPowerData(power: Int?, totalPower: Int?) {
        // The hint shows power over total; for example, power 3 with total 10 appears as 3/10.
        mBinding.etInputChat.hint = "请输入 (体力$power/$totalPower),长按已发出内容可直接重发"
    }

    override fun configImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mBinding.containerToolbar)
            .statusBarDarkFont(true)
            .init()
    }

    fun showHighlightQuoteDialog(hightLightQuoteDto: HightLightQuoteDto?) {
        val instance = HighlightQuoteDialog().apply {
            activity = this@RoleChatActivity
            // The dto reaches HighlightQuoteDialog only through its arguments, under the key data.
            arguments = bundleOf("data" to hightLightQuoteDto)
        }
        instance.show(this)
    }

    fun showBuyPowerDialog() {
        val instance = BuyMaterialSizeDialog().apply {
            activity = this@RoleChatActivity
            // Count and price come from the account's power price setting and are null when it is
            // not loaded.
            val powerPriceSetting = AccountManager.shared.qrRes?.powerPriceSetting
            val desc = "购买的体力长期有效"
            arguments = bundleOf("title" to "购买体力", "confirmText" to "购买", "desc" to desc, "count" to powerPriceSetting?.number, "consumeScore" to powerPriceSetting?.price, "icon" to R.mipmap.icon_buy_power)
            btnConfirm = {
                // 购买体力
                buyPower(this)
            }
        }
        instance.show(this)
    }

    private fun buyPower(dialog: DialogFragment) {
        showLoading()
        // On success only the purchase dialog is dismissed. This method does not update the hint
        // itself; onMessageEvent does that when a RefreshUserInfoFinishEvent is posted.
        butlerChatViewModel.buyPower({
            dialog.dismiss()
        }, {
        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    /**
     * EventBus delivers this on the main thread, so the hint can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshUserInfoFinishEvent) {
        setPowerData(AccountManager.shared.userInfoDto?.power, AccountManager.shared.userInfoDto?.totalPower)
    }

    private fun setButtonStatus(isWaiting: Boolean) {
        // true enables the field with the yellow send button and the power hint, while false
        // disables both with grey colours and a waiting hint. The field is cleared in both cases,
        // and the total shown here is the one last received over the socket.
        mBinding.etInputChat.setText("")
        this.isWaiting = isWaiting
        if (isWaiting) {
            mBinding.etInputChat.hint = "请输入 (体力${AccountManager.shared.userInfoDto?.power}/$totalPower),长按已发出内容可直接重发"
            mBinding.etInputChat.isEnabled = true
            mBinding.tvSendChat.background = mContext.getDrawable(R.color.primary_yellow)
            mBinding.tvSendChat.setTextColor(mContext.getColor(R.color.primary_black))
            mBinding.tvSendChat.isClickable = true
        } else {
            mBinding.etInputChat.hint = "请等待回复~"
            mBinding.etInputChat.isEnabled = false
            mBinding.tvSendChat.background = mContext.getDrawable(R.color.color_a5a5a5)
            mBinding.tvSendChat.setTextColor(mContext.getColor(R.color.color_696969))
            mBinding.tvSendChat.isClickable = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // runBlocking holds the main thread until job has finished cancelling. The socket is then
        // closed and its network callback unregistered; both calls are skipped when the socket was
        // never started.
        runBlocking {
            job?.cancelAndJoin()
        }
        webSocketClient?.close()
        webSocketClient?.unregisterNetworkCallback()
    }

    private fun removeInputingMessage() {
        // Removes only the first type-1 placeholder and then stops, so the loop never reads an
        // index past the removal.
        for (i in 0 until chatList.size) {
            val item = chatList[i]
            if (item is ChatMessageEntity) {
                if (item.type == 1) {
                    Log.d("ChatDebug", "removeInputingMessage")
                    chatList.removeAt(i)
                    theAdapter.notifyItemRemoved(i)
                    break
                }
            }
        }
    }

    private fun fillData() {
        // Nothing runs until the plot is loaded. The armor target and avatar come from the current
        // scene, so in history mode they belong to the chosen episode.
        plotRoleDto ?: return

        val plotSceneDto = getCurrentScene()
        totalPlotArmor = plotSceneDto?.plotArmor
        setArmor(plotRoleDto?.plotArmor)

        // 设置NPC头像
        theAdapter.npcProfile = plotSceneDto?.avatar
        mBinding.ivRoleImg.setUrl(plotSceneDto?.avatar)
        mBinding.tvTitle.text = plotRoleDto?.title
        // History is read-only: all input controls, the reopen action and its divider are hidden.
        if (isHistoryPlot()) {
            // 是历史聊天
            mBinding.tvEpisode.text = padSingleDigit(plotSceneDto?.sort ?: 0)
            mBinding.tvEpisodeName.text = plotSceneDto?.title
            mBinding.etInputChat.visibility = View.INVISIBLE
            mBinding.tvSendChat.visibility = View.INVISIBLE
            mBinding.tvNextMessage.visibility = View.INVISIBLE
            mBinding.tvReopen.visibility = View.GONE
            mBinding.line2.visibility = View.GONE
            // 获取对话内容
            if (chatList.size == 0) {
                // Fetched only when the list is empty, so a reload after finishConversation does
                // not load the same page again.
                getChatMessage("before", "9223372036854775807", 2)
            }
        } else {
            // An ended plot opened without a sort becomes free talk: the socket is started, input
            // is shown, reopen is hidden and the power hint is set.
            if (isEndPlot()) {
                // 是自由聊天
                mBinding.tvEpisode.text = "Free talk"
                mBinding.tvEpisodeName.text = "自由对话"
                startWebSocket()
                mBinding.tvReopen.visibility = View.GONE
                mBinding.line2.visibility = View.GONE
                mBinding.tvNextMessage.visibility = View.INVISIBLE
                mBinding.etInputChat.visibility = View.VISIBLE
                mBinding.tvSendChat.visibility = View.VISIBLE
                if (chatList.size == 0) {
                    getChatMessage("before", "9223372036854775807", 2)
                }
                setPowerData(AccountManager.shared.userInfoDto?.power, AccountManager.shared.userInfoDto?.totalPower)
            } else {
                mBinding.tvEpisode.text = padSingleDigit(plotSceneDto?.sort ?: 0)
                mBinding.tvEpisodeName.text = plotSceneDto?.title
                // 如果有新的一集
                if (plotRoleDto?.hasNewScene == 1) {
                    // 开始逐条展示剧情对话
                    plotStartChat()
                } else {
                    // With no pending script the episode is live, so the socket is started and
                    // history is fetched once for an empty list.
                    startWebSocket()
                    // 聊天记录为空时拉取历史消息
                    if (chatList.size == 0) {
                        getChatMessage("before", "9223372036854775807", 2)
                    }
                    // 如果主角光环已满, 则只能点击解锁下一集, 而不能输入文字
                    if (plotRoleDto?.finishCurrentScene == 1) {
                        // 可以解锁下一集
                        mBinding.tvNextMessage.visibility = View.VISIBLE
                        mBinding.tvNextMessage.text = "主角光环已满!解锁下一集!"
                        mBinding.etInputChat.visibility = View.INVISIBLE
                        mBinding.tvSendChat.visibility = View.INVISIBLE
                        // Uses the same sound and dialog as reaching the target live, so reopening
                        // a finished episode shows them again.
                        AudioPlayerUtil.playRaw(mContext, R.raw.complete_game_3)
                        showReceiveDialog("主角光环达标", R.mipmap.icon_gift_atom, "主角光环达到" + totalPlotArmor + "分", "", "本集高光语录",{
                            getHighLightQuote(true)
                        }){
                            getHighLightQuote()
                        }
                    } else {
                        // 继续正常输入
                        mBinding.tvNextMessage.visibility = View.INVISIBLE
                        mBinding.etInputChat.visibility = View.VISIBLE
                        mBinding.tvSendChat.visibility = View.VISIBLE
                        setPowerData(AccountManager.shared.userInfoDto?.power, AccountManager.shared.userInfoDto?.totalPower)
                    }
                }
            }
        }
    }

    private fun setArmor(cur: Int?) {
        // Shows cur in bold next to the target and sets progress as an integer percentage, so 30
        // of 120 gives 25. With no positive target nothing changes, which also avoids dividing by
        // 0.
        if ((totalPlotArmor ?: 0) > 0) {
            val space = SpannableStringUtils.getBuilder(cur.toString()).setBold().setSize(15).append("/$totalPlotArmor").create()
            mBinding.tvArmorCount.text = space
            mBinding.progress.progress = ((cur ?: 0) * 100) / (totalPlotArmor ?: 0)
        }
    }

    fun showRoleEpisodeDialog() {
        val instance = RoleEpisodeDialog().apply {
            arguments = bundleOf("userPlotId" to this@RoleChatActivity.userPlotId)
            // Closes this screen when the dialog reports a successful unbind.
            onUnBindTaskSuccess = {
                finish()
            }
        }
        instance.show(this)
    }

    private fun showIntroDialog() {
        val instance = HintDialog().apply {
            // The content is the scene description and summary on separate lines, rendered as HTML
            // and left-aligned.
            arguments = bundleOf("title" to "剧情介绍", "content" to getCurrentScene()?.desc + "\n" + getCurrentScene()?.summaryDesc, "btnContent" to "好的", "isHtml" to true, "gravity" to Gravity.LEFT)
            btnConfirm = {
                dismiss()
            }
        }
        instance.show(this)
    }

    private fun showReopenDialog() {
        val instance = HintDialog().apply {
            // Confirming this warning opens a second CommonDialog, which performs the reset.
            arguments = bundleOf("title" to "重开此集", "content" to "请注意！\n重开此集将导致在本集内\n任务完成/对话等带来的剧情清零", "btnContent" to "好的", "isHtml" to true, "gravity" to Gravity.LEFT)
            btnConfirm = {
                showCommonDialog(this)
            }
        }
        instance.show(this)
    }

    // 重开此集
    private fun showCommonDialog(hintDialog: HintDialog) {
        val instance = CommonDialog().apply {
            arguments = bundleOf("title" to "确定重开此集吗?", "type" to "delete")
            btnConfirm = {
                showLoading()
                val body = RolePlotDetailBody()
                body.userPlotId = this@RoleChatActivity.userPlotId
                mVm.resetPlot(body, {
                    // On success both the confirmation and the earlier warning dialog are closed.
                    dismiss()
                    hintDialog.dismiss()
                }, {
                }, {
                    if (it) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
                })
            }
        }
        instance.show(this)
    }

    private fun showCompletePlotDialog() {
        // 播放音效
        AudioPlayerUtil.playRaw(mContext, R.raw.complete_game_1)
        // Confirming closes this screen.
        val instance = HintDialog().apply {
            arguments = bundleOf("title" to "恭喜完结", "content" to "您已完成本角色剧情\n接下来您可以自由与角色对话，您的心得也将继续有机会得到Ta的回应哦~", "btnContent" to "好的", "isHtml" to true, "gravity" to Gravity.LEFT)
            btnConfirm = {
                finish()
            }
        }
        instance.show(this)
    }

    fun showStrategyDialog() {
        val instance = HintDialog().apply {
            arguments = bundleOf("title" to "攻略", "content" to plotRoleDto?.guide, "btnContent" to "确定", "isHtml" to true, "gravity" to Gravity.LEFT)
            btnConfirm = {
                dismiss()
            }
        }
        instance.show(this)
    }

    private fun showEpisodeTargetDialog() {
        // 集数目标弹窗
        val instance = EpisodeTargetDialog().apply {
            // The main armor target comes first and counts as reached once the plot armor meets
            // the scene target. It is followed by one entry per scene sub-goal, using the reached
            // flags that checkGoal sets.
            val arrayList = ArrayList<PlotTargetEntity>()
            val entity = PlotTargetEntity()
            // 主角光环目标
            entity.targetText = "【主】提升主角光环到$totalPlotArmor"
            entity.isReached = (plotRoleDto?.plotArmor ?: 0) >= (totalPlotArmor ?: 0)
            arrayList.add(entity)
            // 辅角关键词目标
            getCurrentScene()?.subGoal?.forEach {
                val subGoalEntity = PlotTargetEntity()
                subGoalEntity.targetText = "【辅】" + plotRoleDto?.title + "说出 \"${it.title}\""
                subGoalEntity.isReached = it.reached == 1
                arrayList.add(subGoalEntity)
            }
            arguments = bundleOf("data" to arrayList)
        }
        instance.show(this)
    }

    /**
     * Always passes true for both the button and the close control. onConfirm runs on confirm, and
     * onDismiss runs on dismissal when it is given.
     */
    private fun showReceiveDialog(title: String,
                                  @DrawableRes image: Int,
                                  subContent: String,
                          weal: String, buttonContent: String, onConfirm: () -> Unit,
                                  onDismiss: (() -> Unit)? = null) {
        val isShowButton = true
        val isShowClose = true
        val wealReceiveDialog = WealReceiveDialog()
        wealReceiveDialog.arguments = bundleOf("title" to title, "image" to image, "weal" to weal, "subContent" to subContent, "buttonContent" to buttonContent, "isShowButton" to isShowButton, "isShowClose" to isShowClose)
        wealReceiveDialog.setOnConfirm {
            onConfirm()
        }
        wealReceiveDialog.setOnDismiss {
            onDismiss?.invoke()
        }
        wealReceiveDialog.show(this)
    }

    /**
     * 获取高光语
     */
    private fun getHighLightQuote(isShow: Boolean = false) {
        showLoading()
        val body = HightLightQuoteBody()
        // The quote is requested for the current scene's chat even when isShow is false, for
        // example after the reward dialog is closed rather than confirmed.
        body.chatId = getCurrentScene()?.chatId
        mVm.highLightQuote(body, {
            if (isShow) {
                it?.let { dto -> showHighlightQuoteDialog(dto) }
            }
        }, {
        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    /**
     * Sent once from initView with the plot id and opening text; all three callbacks ignore the
     * result.
     */
    private fun sendTextHello() {
        val body = SendTextHelloBody()
        body.userPlotId = userPlotId
        body.text = text
        mVm.sendTextHello(body, {
        }, {

        },{

        })
    }

    /**
     * The title carries the account level and the weal carries extraPlotArmor. onDismiss runs from
     * both confirm and close, so the armor calculation follows either way.
     */
    private fun showLevelReward(chatMessageDto: ChatMessageDto, onDismiss: () -> Unit) {
        // 播放音效
        AudioPlayerUtil.playRaw(mContext, R.raw.get_1)
        showReceiveDialog("Lv." + AccountManager.shared.periodInfo?.level.toString() + "等级奖励", R.mipmap.icon_gift_atom, "被你的自信影响，" + plotRoleDto?.title + "对你的认可额外增加了", chatMessageDto.extraPlotArmor.toString(), "好的", {
            onDismiss()
        }){
            onDismiss()
        }
    }

}
