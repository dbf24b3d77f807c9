/*
 * Runs a chat screen where the user talks with an assistant over a WebSocket, while a Spine
 * character animation reflects the user's power level. initView reads chatType and taskId, wires
 * pull-to-refresh paging, fills the power bar, starts the animation and then opens the socket. On
 * open, the socket sends a first request chosen by chatType, and each reply passes through
 * onMessage, which updates power, appends to chatList and locks or unlocks the input. chatList
 * mixes ChatMessageEntity items with BuyPowerDto cards, and each change to it is followed by the
 * matching adapter notify call. Each animation call shows one of three Spine views and hides the
 * other two.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ClipboardUtils.copyText
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.ActivityButlerChatBinding
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoFinishEvent
import com.galdalio.heroinestrategymanual.ui.dialog.BuyMaterialSizeDialog
import com.galdalio.heroinestrategymanual.ui.dialog.HintDialog
import com.galdalio.heroinestrategymanual.ui.home.HomeViewModel
import com.galdalio.heroinestrategymanual.ui.home.adapter.ButlerChatAdapter
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.ButlerChatViewModel
import com.galdalio.heroinestrategymanual.widget.WebSocketClient
import com.galdalio.lib_framework.network.model.BuyPowerDto
import com.galdalio.lib_framework.network.model.ChatMessageBody
import com.galdalio.lib_framework.network.model.ChatMessageDto
import com.galdalio.lib_framework.network.model.ChatMessageEntity
import com.galdalio.lib_framework.network.model.GPTDataDto
import com.galdalio.lib_framework.network.model.GPTResponse
import com.galdalio.lib_framework.network.model.SendChatMessageBody
import com.galdalio.lib_framework.network.model.UserInfoDto
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.esotericsoftware.spine.AnimationState
import com.esotericsoftware.spine.AnimationState.TrackEntry
import com.esotericsoftware.spine.android.SpineController
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.garvirix.framework.base.BaseBindingActivity
import com.garvirix.framework.manager.AccountManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.UUID

/**
 * The screen takes chatType and taskId as extras; the power count is read from and written back to
 * AccountManager.shared.userInfoDto.
 */
class ButlerChatActivity : BaseBindingActivity<ActivityButlerChatBinding>() {
    /**
     * The event type constants are compared with GPTResponse.eventType in onMessage, or written
     * into outgoing SendChatMessageBody objects.
     */
    companion object {
        val EventTypeChatNewMessage = "EventTypeChatNewMessage"
        val EventTypeNeedLogin = "EventTypeNeedLogin"
        val EventTypeApiResponse = "EventTypeApiResponse"
        val EventTypeApiRequest = "EventTypeApiRequest"
        val EventTypeChatAnswerFail = "EventTypeChatAnswerFail"

        /**
         * These are the two chatType values; ASKAI makes the opening request ask about taskId, and
         * CHATAI adds an entrance animation before the power animation.
         */
        val ASKAI = "ASKAI"
        val CHATAI = "CHATAI"
        /**
         * taskId defaults to an empty string, so CHATAI callers can leave it out; it is only sent
         * when chatType is ASKAI.
         */
        fun startNavigate(context: Context, chatType: String, taskId: String = "") {
            Intent(context, ButlerChatActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "chatType" to chatType,
                        "taskId" to taskId
                    )
                )
            }.let {
                context.startActivity(it)
            }

        }
    }

    val mVm: ButlerChatViewModel by viewModels()
    var chatType: String? = null
    var taskId: String? = null
    var homeViewModel: HomeViewModel = HomeViewModel()

    /**
     * Set once a "before" page comes back empty or fails; after that, pull-to-refresh only closes
     * the header and never requests again.
     */
    var isRefreshNoMoreData: Boolean = false
    /**
     * Holds ChatMessageEntity messages, typing placeholders with type 1 and BuyPowerDto cards, so
     * its element type is Any; positions here are the adapter positions used in the notify calls.
     */
    val chatList = ArrayList<Any>()

    /**
     * Each controller is built on the first call of its start function; later calls reuse it and
     * only swap the animation and listener.
     */
    var spineController: SpineController? = null
    var lowPowerSpineController: SpineController? = null
    var inputSpineController: SpineController? = null

    var webSocketClient: WebSocketClient? = null

    /**
     * Parent job of the random-text coroutine; onDestroy cancels it and waits for it to finish.
     */
    var job: Job? = null


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        // Both extras can be missing, which leaves chatType null, so the CHATAI branch below is
        // skipped and the opening request uses the non-ASKAI API.
        intent.extras?.let {
            chatType = it.getString("chatType")
            taskId = it.getString("taskId")
        }
        randomText()

        mBinding.refreshLayout.setHeaderTriggerRate(0.6f);
        // Pulling down asks for the page before the oldest item, anchored on chatList[0]; that
        // item must be a ChatMessageEntity with a non-empty id, or no request is made.
        mBinding.refreshLayout.setOnRefreshListener {
            if (isRefreshNoMoreData) {
                mBinding.refreshLayout.finishRefresh()
            } else {
                if (chatList.size > 0) {
                    val entity = chatList[0]
                    if (entity is ChatMessageEntity) {
                        entity.id?.let { id ->
                            if (id.isNotEmpty()) {
                                getChatMessage("before", entity)
                            }
                        }
                    }
                }
            }
        }

        // Loading more anchors on the last ChatMessageEntity, skipping any BuyPowerDto cards at
        // the end of the list.
        mBinding.refreshLayout.setOnLoadMoreListener {
            if (!chatList.isEmpty()) {
                val entity = chatList.filterIsInstance<ChatMessageEntity>().lastOrNull()
                entity?.let {
                    entity.id?.let { id ->
                        if (id.isNotEmpty()) {
                            getChatMessage("after", entity)
                        }
                    }
                }
            }
        }

        val userInfoDto = AccountManager.shared.userInfoDto
        setPowerData(userInfoDto?.power, userInfoDto?.totalPower)
        // In CHATAI mode the one-shot "chuxian" animation plays first, and its completion callback
        // switches to the power-based animation; other modes go straight to the power animation.
        if (chatType == CHATAI) {
            startSpineAnimation(
                "common/xr.atlas",
                "common/xr.json", "chuxian", false
            ) {
                playPowerAnimation(userInfoDto?.power)
            }
        } else {
            playPowerAnimation(userInfoDto?.power)
        }

        // The socket is opened last; its onOpen handler sends the first request, so no messages
        // arrive before the views above are set up.
        startWebSocket()

    }


    /**
     * Power picks the animation: above 10 gives "talking_h", 4 to 10 gives "talking_m", and 3 or
     * less, or null, uses the separate low-power assets. For example, power 7 plays "talking_m" on
     * spineView.
     */
    private fun playPowerAnimation(power: Int?) {
        if ((power ?: 0) > 10) {
            startSpineAnimation(
                "common/xr.atlas",
                "common/xr.json", "talking_h", true
            )
        } else if ((power ?: 0) > 3) {
            startSpineAnimation(
                "common/xr.atlas",
                "common/xr.json", "talking_m", true
            )
        } else {
            startLowPowerSpineAnimation(
                "low_power/talking_l.atlas",
                "low_power/talking_l.json", "animation", true
            )
        }
    }

    /**
     * On the first call the assets are loaded and a controller is built whose listener, on each
     * completion, sets track 0 to loop "animation" and then runs onComplete. In CHATAI mode,
     * "chuxian" therefore ends and playPowerAnimation runs; that call finds the controller already
     * set and takes the reuse branch below.
     */
    private fun startSpineAnimation(
        atlasFile: String,
        jsonFile: String,
        animation: String,
        loop: Boolean,
        onComplete: (() -> Unit)? = null
    ) {
        mBinding.spineView.visibility = View.VISIBLE
        mBinding.lowpowerSpineView.visibility = View.INVISIBLE
        mBinding.inputSpineView.visibility = View.INVISIBLE
        // assets are loaded only once, so atlasFile and jsonFile have no effect on later calls
        // that reuse the controller.
        if (spineController == null) {
            mBinding.spineView.loadFromAsset(atlasFile, jsonFile)
            // The animation is set inside the controller's init callback, so it starts when the
            // view has set up its state, not right away here.
            spineController = SpineController { controller ->
                val animState = controller.animationState
                animState.setAnimation(0, animation, loop)

                animState.addListener(object : AnimationState.AnimationStateAdapter() {
                    override fun dispose(entry: TrackEntry?) {}
                    override fun interrupt(entry: TrackEntry?) {}
                    override fun complete(entry: TrackEntry?) {
                        animState.setAnimation(0, "animation", true)
                        onComplete?.invoke()
                    }

                    override fun end(entry: TrackEntry?) {}

                })
            }
            mBinding.spineView.controller = spineController
        } else {
            // On reuse, track 0 is replaced at once; this path does not switch to "animation"
            // after completion, unlike the first-call listener.
            mBinding.spineView.controller?.animationState?.apply {
                setAnimation(0, animation, loop)
                // Every reuse replaces the earlier listeners, so only this call's onComplete fires.
                clearListeners()
                addListener(object : AnimationState.AnimationStateAdapter() {
                    override fun dispose(entry: TrackEntry?) {}
                    override fun interrupt(entry: TrackEntry?) {}
                    override fun complete(entry: TrackEntry) {
                        onComplete?.invoke()
                    }

                    override fun end(entry: TrackEntry?) {}
                })

            }

        }
    }

    /**
     * Same pattern as startSpineAnimation, but for lowpowerSpineView; its first-call listener only
     * runs onComplete and does not switch to another animation.
     */
    private fun startLowPowerSpineAnimation(
        atlasFile: String,
        jsonFile: String,
        animation: String,
        loop: Boolean,
        onComplete: (() -> Unit)? = null
    ) {
        mBinding.lowpowerSpineView.visibility = View.VISIBLE
        mBinding.spineView.visibility = View.INVISIBLE
        mBinding.inputSpineView.visibility = View.INVISIBLE
        if (lowPowerSpineController == null) {
            mBinding.lowpowerSpineView.loadFromAsset(atlasFile, jsonFile)
            lowPowerSpineController = SpineController { controller ->
                val animState = controller.animationState
                animState.setAnimation(0, animation, loop)

                animState.addListener(object : AnimationState.AnimationStateAdapter() {
                    override fun dispose(entry: TrackEntry?) {}
                    override fun interrupt(entry: TrackEntry?) {}
                    override fun complete(entry: TrackEntry?) {
                        onComplete?.invoke()
                    }

                    override fun end(entry: TrackEntry?) {}

                })
            }
            mBinding.lowpowerSpineView.controller = lowPowerSpineController
        } else {
            // Replaces the track and drops the listeners added by earlier calls.
            mBinding.lowpowerSpineView.controller?.animationState?.apply {
                setAnimation(0, animation, loop)
                clearListeners()
                addListener(object : AnimationState.AnimationStateAdapter() {
                    override fun dispose(entry: TrackEntry?) {}
                    override fun interrupt(entry: TrackEntry?) {}
                    override fun complete(entry: TrackEntry) {
                        onComplete?.invoke()
                    }

                    override fun end(entry: TrackEntry?) {}
                })

            }

        }
    }

    /**
     * Shows the typing animation while a reply is pending; it uses the same create-or-reuse
     * pattern as the other two views.
     */
    private fun startInputSpineAnimation(
        atlasFile: String,
        jsonFile: String,
        animation: String,
        loop: Boolean,
        onComplete: (() -> Unit)? = null
    ) {
        mBinding.inputSpineView.visibility = View.VISIBLE
        mBinding.spineView.visibility = View.INVISIBLE
        mBinding.lowpowerSpineView.visibility = View.INVISIBLE
        if (inputSpineController == null) {
            mBinding.inputSpineView.loadFromAsset(atlasFile, jsonFile)
            inputSpineController = SpineController { controller ->
                val animState = controller.animationState
                animState.setAnimation(0, animation, loop)

                animState.addListener(object : AnimationState.AnimationStateAdapter() {
                    override fun dispose(entry: TrackEntry?) {}
                    override fun interrupt(entry: TrackEntry?) {}
                    override fun complete(entry: TrackEntry?) {
                        onComplete?.invoke()
                    }

                    override fun end(entry: TrackEntry?) {}

                })
            }
            mBinding.inputSpineView.controller = inputSpineController
        } else {
            // Replaces the track and drops the listeners added by earlier calls.
            mBinding.inputSpineView.controller?.animationState?.apply {
                setAnimation(0, animation, loop)
                clearListeners()
                addListener(object : AnimationState.AnimationStateAdapter() {
                    override fun dispose(entry: TrackEntry?) {}
                    override fun interrupt(entry: TrackEntry?) {}
                    override fun complete(entry: TrackEntry) {
                        onComplete?.invoke()
                    }

                    override fun end(entry: TrackEntry?) {}
                })

            }

        }
    }

    /**
     * Starts a background loop that toasts a random line from the configured aiRandTxt list; the
     * job is created even when that list is null, so onDestroy always has a job to cancel.
     */
    fun randomText() {
        val randList = AccountManager.shared.qrRes?.aiRandTxt

        job = Job()
        // Dispatchers.Default keeps the loop off the main thread; job is the parent, so cancelling
        // it stops the loop at its next delay.
        val scope = CoroutineScope(Dispatchers.Default + job!!)
        if (randList != null) {
            val interval = 5000L
            scope.launch {
                // Shows one of the configured texts at a fixed interval
                while (isActive) {
                    delay(interval)
                    // An empty list makes randomOrNull return null, and the loop skips to the next
                    // wait without showing anything.
                    val text = randList.randomOrNull()?.toString() ?: continue
                    Toaster.show(text)
                }
            }
        }
    }

    override fun configImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mBinding.containerToolbar)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * One listener serves all clickable views bound through mBinding.call; clicks on ids not
     * listed here do nothing.
     */
    val call = View.OnClickListener { v: View ->
        when (v.id) {
            R.id.btn_back -> {
                finish()
            }

            R.id.tv_get_power -> {
                showBuyPowerDialog()
            }

            R.id.iv_how_get_power -> {
                showHintDialog()
            }

            R.id.tv_send_chat -> {
                // Surrounding whitespace is trimmed, so input made only of spaces counts as empty
                // and brings up the "content cannot be empty" toast.
                val content = mBinding.etInputChat.text.toString().trim()
                if (content.isEmpty()) {
                    Toaster.show("内容不可为空")
                    return@OnClickListener
                } else {
                    sendMessage(content)
                }
            }
        }
    }

    /**
     * Built on first access, and that access also attaches it to recyclerView; the first message,
     * refresh or load-more that touches theAdapter is what shows the list.
     */
    val theAdapter: ButlerChatAdapter by lazy {
        ButlerChatAdapter(
            chatList,
            mContext
        ).also {
            mBinding.recyclerView.adapter = it
            it.buyPower = {
                showBuyPowerDialog()
            }
            // Long-pressing an assistant message copies its text; long-pressing a user message
            // sends its text again through sendMessage. Items that are not ChatMessageEntity count
            // as "0" and copy an empty string.
            it.onItemLongClick = setOnItemLongClick@{ _, item ->
                val data = (item as? ChatMessageEntity)?.message.orEmpty()
                val type = if ((item as? ChatMessageEntity)?.role == "user") "1" else "0"
                if(type == "0"){
                    copyText(data)
                }else if(type == "1"){
                    // A long press of type "1" resends the text of the pressed user message.
                    if(chatList.isEmpty()){
                        Toaster.show("已无消息可重发")
                        return@setOnItemLongClick
                    }
                    sendMessage(data)
                }
            }
            it.onItemClick = { _, _ ->
            }

        }
    }

    /**
     * Wraps the text as the JSON body {"message": ...} of an "/api/chat/ask" request, with the
     * token and a new random requestId, and sends it over the socket.
     */
    fun sendMessage(content: String) {
        showLoading()
        val sendChatMessageBody = SendChatMessageBody().apply {
            eventType = EventTypeApiRequest
            val json = JSONObject()
            json.put("message", content)
            body = json.toString()
            token = AccountManager.shared.getToken()
            requestId = UUID.randomUUID().toString()
            api = "/api/chat/ask"
        }
        val jsonBody = Gson().toJson(sendChatMessageBody)
        // A null client makes the result null, which takes the failure branch; the reply itself
        // comes later through onMessage.
        val sendMessageResult = webSocketClient?.sendMessage(jsonBody)
        hideLoading()
        // On success the input is cleared and locked until onMessage unlocks it.
        if (sendMessageResult == true) {
            setButtonStatus(false)
        } else {
            Toaster.show("消息发送失败,请重新发送")
        }

    }

    /**
     * Always clears the input text. true unlocks the input and send button with a yellow style;
     * false disables both and shows a waiting hint.
     */
    private fun setButtonStatus(isFinish: Boolean) {
        mBinding.etInputChat.setText("")
        if (isFinish) {
            mBinding.etInputChat.hint = "请输入文字,长按已发出内容可直接重发"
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

    /**
     * Count and price come from qrRes.powerPriceSetting and go to the dialog as they are; either
     * can be null if that setting is missing.
     */
    fun showBuyPowerDialog() {
        val buyMaterialSizeDialog = BuyMaterialSizeDialog()
        buyMaterialSizeDialog.activity = this
        val priceSettingsProduct = AccountManager.shared.qrRes?.powerPriceSetting
        val itemCount: Int? = priceSettingsProduct?.number
        val itemPrice: Int? = priceSettingsProduct?.price
        val bundle = bundleOf(
            "title" to "购买体力",
            "confirmText" to "购买",
            "desc" to "购买的体力长期有效",
            "count" to itemCount,
            "consumeScore" to itemPrice,
            "icon" to R.mipmap.icon_buy_power,
        )
        buyMaterialSizeDialog.arguments = bundle
        buyMaterialSizeDialog.btnConfirm = {
            buyPower(buyMaterialSizeDialog)
        }
        buyMaterialSizeDialog.show(this)
    }

    /**
     * The view model gets three callbacks: success, error message and a loading flag that shows or
     * hides the loading view.
     */
    private fun buyPower(buyMaterialSizeDialog: DialogFragment) {
        showLoading()
        mVm.buyPower(
            {
                // The reply holds no power; the user info is fetched again.
                EventBus.getDefault().post(RefreshUserInfoEvent())
                Toaster.show("体力购买成功")
                buyMaterialSizeDialog.dismiss()
                // Posted sticky so that a subscriber such as onMessageEvent below still receives
                // it if it registers later; it re-reads power from AccountManager and resets the
                // animation.
                EventBus.getDefault().postSticky(RefreshUserInfoFinishEvent())
            }, {
                Toaster.show(it)
            }, {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }


            }
        )
    }


    /**
     * Sets all handlers before calling start, so no event is missed. onMessage does its work
     * inside a post on etInputChat, so view and list changes run on the UI thread.
     */
    private fun startWebSocket() {
        webSocketClient = WebSocketClient()

        webSocketClient?.onOpen = {
            hideLoading()
            val sendChatMessageBody = SendChatMessageBody().apply {
                eventType = EventTypeApiRequest
                val json = JSONObject()
                token = AccountManager.shared.getToken()
                requestId = UUID.randomUUID().toString()
                // ASKAI sends {"taskId": ...} to howToDoTask; any other chatType sends an empty
                // JSON object to "/api/chat/call".
                if (chatType == ASKAI) {
                    api = "/api/chat/howToDoTask"
                    json.put("taskId", taskId)
                } else {
                    api = "/api/chat/call"

                }
                body = json.toString()
            }
            val jsonBody = Gson().toJson(sendChatMessageBody)
            webSocketClient?.sendMessage(jsonBody)
        }
        webSocketClient?.onFail = {
            Log.e("ButlerChatActivity", "webSocketClient onFail:$it")
        }
        webSocketClient?.onMessage = {
            mBinding.etInputChat.post {
                // Every reply first unlocks the input; the branches below lock it again when the
                // assistant is still typing.
                setButtonStatus(true)

                // Data is parsed twice: the outer GPTResponse carries a data string that is parsed
                // again as GPTDataDto or ChatMessageDto, depending on the event type.
                val gptResponse = Gson().fromJson(it, GPTResponse::class.java)
                if (gptResponse.eventType == EventTypeApiResponse) {
                    val gptDataDto = Gson().fromJson(gptResponse.data, GPTDataDto::class.java)
                    // Code 0 means success. Power is copied into the shared user info, so later
                    // calls such as playPowerAnimation on failure read the new value.
                    if (gptDataDto.code == 0) {
                        val messages = gptDataDto.data?.messages
                        var power = gptDataDto.data?.power
                        AccountManager.shared.userInfoDto?.power = power
                        var totalPower = gptDataDto.data?.totalPower
                        setPowerData(power, totalPower)

                        // count is the old size, so the range insert starts right after the
                        // previous last item; for example, 5 items plus 2 messages gives
                        // notifyItemRangeInserted(5, 2).
                        val count = chatList.size
                        messages?.let {
                            chatList.addAll(it)
                            // Sets isShowTime on the first entity of each chatId across the whole
                            // list.
                            updateShowTime()
                            theAdapter.notifyItemRangeInserted(count, it.size)
                        }
                        var aiAnswerState = gptDataDto.data?.aiAnswerState
                        // aiAnswerState 0 means the answer is still coming: a type 1 placeholder
                        // is appended, the input is locked, and the typing animation plays until a
                        // later ChatNewMessage or fail event removes it.
                        if (aiAnswerState != null && aiAnswerState == 0) {
                            val chatMessageEntityInputing = ChatMessageEntity()
                            chatMessageEntityInputing.message = "正在积极输入中..."
                            chatMessageEntityInputing.role = "assistant"
                            chatMessageEntityInputing.type = 1


                            chatList.add(chatMessageEntityInputing)
                            val count2 = chatList.size - 1
                            theAdapter.notifyItemInserted(count2)
                            setButtonStatus(false)

                            startInputSpineAnimation(
                                "inputing/typing.atlas",
                                "inputing/typing.json", "animation", true
                            )


                        }
                        // A buy-power card is appended for each message flagged noPower == 1. The
                        // cards go after all messages and after any placeholder; for example,
                        // messages m1 and m2 with m2 flagged give m1, m2, then the card.
                        messages?.forEach { chatMessageEntity: ChatMessageEntity ->
                            if (chatMessageEntity.noPower == 1) {
                                val buyPowerDto = BuyPowerDto()
                                buyPowerDto.image = R.mipmap.img_supply_power
                                chatList.add(buyPowerDto)
                                theAdapter.notifyItemInserted(chatList.size - 1)
                            }
                        }
                        // itemCount - 1 is -1 on an empty list; otherwise the view jumps to the
                        // newest item.
                        mBinding.recyclerView.scrollToPosition(theAdapter.itemCount - 1)
                    } else {
                        //正在输入中的消息需要删除
                        removeInputingMessage()
                        // A non-zero code drops any typing placeholder, shows the server message,
                        // unlocks the input and restores the power animation.
                        Toaster.show(gptDataDto.message)
                        setButtonStatus(true)
                        playPowerAnimation(AccountManager.shared.userInfoDto?.power)
                    }

                } else if (gptResponse.eventType == EventTypeChatNewMessage) {
                    // ChatNewMessage pushes assistant progress: state 0 starts typing, 1 brings
                    // the finished messages, and 2 only restores the animation.
                    val chatMessageDto =
                        Gson().fromJson(gptResponse.data, ChatMessageDto::class.java)
                    var power = chatMessageDto?.power
                    AccountManager.shared.userInfoDto?.power = power
                    var totalPower = chatMessageDto?.totalPower
                    setPowerData(power, totalPower)
                    var aiAnswerState = chatMessageDto?.aiAnswerState
                    // Each state 0 event appends its own placeholder; removeInputingMessage
                    // removes only the first one, one per call.
                    if (aiAnswerState == 0) {
                        val chatMessageEntityInputing = ChatMessageEntity()
                        chatMessageEntityInputing.message = "正在积极输入中..."
                        chatMessageEntityInputing.role = "assistant"
                        chatMessageEntityInputing.type = 1

                        chatList.add(chatMessageEntityInputing)
                        val addEntityCount = chatList.size - 1
                        theAdapter.notifyItemInserted(addEntityCount)
                        setButtonStatus(false)
                        //启动输入动效
                        startInputSpineAnimation(
                            "inputing/typing.atlas",
                            "inputing/typing.json", "animation", true
                        )
                    } else if (aiAnswerState == 1) {
                        //正在输入中的消息需要删除
                        removeInputingMessage()
                        // The placeholder is removed before the range insert, so count is taken
                        // from the list after removal and the new range lines up with adapter
                        // positions.
                        val messages = chatMessageDto?.messages
                        val count = chatList.size
                        messages?.let {
                            chatList.addAll(it)
                            theAdapter.notifyItemRangeInserted(count, it.size)
                        }
                        //恢复默认动效
                        playPowerAnimation(power)
                    } else if (aiAnswerState == 2) {
                        // State 2 adds and removes nothing and does not remove a placeholder; it
                        // only goes back to the power-based animation.
                        playPowerAnimation(power)

                    }

                    mBinding.recyclerView.scrollToPosition(theAdapter.itemCount - 1)
                } else if (gptResponse.eventType == EventTypeChatAnswerFail) {
                    //正在输入中的消息需要删除
                    removeInputingMessage()
                    Toaster.show("让我们换个话题再聊聊吧~")
                    setButtonStatus(true)
                    playPowerAnimation(AccountManager.shared.userInfoDto?.power)
                }

            }
        }
        webSocketClient?.onClose = {
            Log.d("ButlerChatActivity", "webSocketClient onClose")

        }
        // start receives the activity; onDestroy later closes the socket and unregisters its
        // network callback.
        webSocketClient?.start(this)
    }

    /**
     * Removes only the first type 1 entity and stops, so changing chatList during the loop does
     * not shift later indices; without a placeholder the list is left unchanged.
     */
    private fun removeInputingMessage() {
        val count = chatList.size
        for (i in 0 until count) {
            val content = chatList[i]
            if (content is ChatMessageEntity) {
                if (content.type == 1) {
                    chatList.removeAt(i)
                    theAdapter?.notifyItemRemoved(i)
                    break
                }
            }

        }
    }

    /**
     * Marks the first entity of each chatId to show a time; because entries are never reset to
     * false, a new page put in front of existing items can leave two marked entries in one chatId.
     */
    fun updateShowTime() {
        val idSet = mutableSetOf<Any?>()
        for (item in chatList) {
            if (item is ChatMessageEntity) {
                if (!idSet.contains(item.chatId)) {
                    idSet.add(item.chatId)
                    item.isShowTime = true
                }
            }
        }
    }


    /**
     * action is "before" or "after"; messageId and chatId come from the anchor item, and the
     * server returns the page on that side of it.
     */
    private fun getChatMessage(action: String, chatMessageEntity: ChatMessageEntity) {
        showLoading()
        val body = ChatMessageBody().apply {
            this.action = action
            this.messageId = chatMessageEntity.id
            this.chatId = chatMessageEntity.chatId
        }
        mVm.getChatMessage(body, { dto ->
            val it = dto?.messages.orEmpty()
            var count = 0
            if (action == "before") {
                count = chatList.size
                // Older messages are put at index 0. If the page is empty, the size stays the
                // same, for example 12 before and after, which marks the end of history and turns
                // off further pull-to-refresh.
                chatList.addAll(0, it)
                theAdapter.notifyItemRangeInserted(0, it.size)
                if (count == chatList.size) {

                    finishRefresh()
                    if (!isRefreshNoMoreData) {
                        isRefreshNoMoreData = true
                        mBinding.refreshLayout.setNoMoreData(true)
                    }
                }
            } else if (action == "after") {
                count = chatList.size
                // Newer messages go at the end, and the load-more footer is closed whether or not
                // any arrived.
                chatList.addAll(it)
                theAdapter.notifyItemRangeInserted(count, it.size)
                mBinding.refreshLayout.finishLoadMore()

            }
            // Closes the refresh header after either action, so a non-empty "before" page also
            // ends the spinner.
            finishRefresh()
        }, {
            // A failed "before" load also marks the history as finished, so pulling down later
            // makes no further request.
            if (action == "before" ) {
                if (!isRefreshNoMoreData) {
                    isRefreshNoMoreData = true
                    mBinding.refreshLayout.setNoMoreData(true)
                }
            }
            finishRefresh()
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
     * Handles the sticky event posted after a power purchase, running on the main thread: it
     * redraws the bar and picks the animation from the refreshed user info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshUserInfoFinishEvent) {
        setPowerData(
            AccountManager.shared.userInfoDto?.power,
            AccountManager.shared.userInfoDto?.totalPower
        )
        playPowerAnimation(AccountManager.shared.userInfoDto?.power)
    }
    /**
     * Only closes the header while it is refreshing, so repeated calls from the paths above do no
     * harm.
     */
    fun finishRefresh(){
        if (mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Draws power in bold at size 16, followed by "/total"; the progress bar takes the percentage.
     * For example, power 8 of 20 shows "8/20" and sets progress to 40.
     */
    private fun setPowerData(power: Int?, totalPower: Int?) {
        val span: SpannableStringBuilder = SpannableStringUtils.getBuilder(power.toString())
            .setBold()
            .setSize(16)
            .append("/${totalPower}")
            .create()
        mBinding.tvPowerCount.text = span
        // The multiply by 100F makes this float division, so integer truncation does not round
        // 8/20 down to 0 before scaling.
        val progress = (power ?: 0) * 100F / (totalPower ?: 0)
        mBinding.progress.progress = progress.toInt()

    }

    /**
     * Fetches the "how to earn power" text with homeViewModel and shows it as left-aligned HTML in
     * HintDialog; the dialog's button opens the buy-power dialog.
     */
    private fun showHintDialog() {
        showLoading()
        homeViewModel.protocol("5", {
            HintDialog().let { dialog ->
                dialog.arguments = bundleOf(
                    "title" to "如何赚体力",
                    "content" to it,
                    "btnContent" to "购买体力",
                    "isHtml" to true,
                    "gravity" to Gravity.LEFT
                )
                dialog.btnConfirm = {
                    showBuyPowerDialog()
                }
                dialog.show(this)
            }
        }, {
            Toaster.show(it)
        }, { show ->
            if (show) {
                showLoading()
            } else {
                hideLoading()
            }
        })

    }
    /**
     * runBlocking holds the main thread until the random-text coroutine has finished cancelling;
     * the socket is closed and its network callback removed after that.
     */
    override fun onDestroy() {
        super.onDestroy()
        runBlocking {
            job?.cancelAndJoin()
        }
        webSocketClient?.close()
        webSocketClient?.unregisterNetworkCallback()
    }

}
