/*
 * Renders a mixed list of NPC and user chat messages, episode summaries and power-purchase entries
 * in one RecyclerView. getItemViewType picks a layout from each item's runtime type, and for chat
 * messages also from its role. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it only when both the holder and the item have the expected types. The
 * adapter keeps the list it was given rather than a copy, so the caller must notify it after
 * changing that list. The caller sets the callbacks and npcProfile, which are read at click or
 * bind time.
 */
package com.galdalio.heroinestrategymanual.ui.home.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galdalio.heroinestrategymanual.R
import com.galdalio.lib_framework.network.model.BuyPowerDto
import com.galdalio.lib_framework.network.model.ChatMessageEntity
import com.galdalio.lib_framework.network.model.SummaryMessageEntity
import com.galdalio.lib_framework.utils.CustomUnderlineSpan
import com.galdalio.lib_framework.utils.SpannableStringUtils
import com.garvirix.framework.manager.AccountManager
import com.garvirix.monitor.glide.setUrlCircle

import java.util.ArrayList

//管家聊天消息
class ButlerChatAdapter(
    val list: ArrayList<Any>,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //左边聊天消息 NPC
    val left_chat = 1

    //右边聊天消息 用户
    val right_chat = 2

    //补充电量
    val supply_power = 3
    /**
     * View type for SummaryMessageEntity items, shown in the episode summary layout.
     */
    val episode_chat = 4

    //NPC头像
    var npcProfile:String?=null

    //Item点击
    var onItemClick: ((position: Int, item: Any) -> Unit)? = null

    //Item长按
    var onItemLongClick: ((position: Int, item: Any) -> Unit)? = null

    //点击购买电量
    var buyPower: ((BuyPowerDto) -> Unit)? = null

    /**
     * Any view type other than left, right or episode falls through to the supply-power layout, so
     * every item gets some holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == left_chat) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_left_chat, parent, false)
            return ChatViewHolder(view)
        }
        if (viewType == right_chat) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_right_chat, parent, false)
            return ChatViewHolder(view)
        }
        if (viewType == episode_chat) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_episode_chat, parent, false)
            return EpisodeViewHolder(view)
        }
        val view = LayoutInflater.from(context).inflate(R.layout.item_supply_power, parent, false)
        return PowerViewHolder(view)
    }

    /**
     * A ChatMessageEntity whose role is neither "user" nor "assistant" falls through to
     * supply_power, as does any item that is neither a chat message nor a summary.
     */
    override fun getItemViewType(position: Int): Int {
        val item = list[position]
        if (item is ChatMessageEntity) {
            if (item.role == "user") {
                return right_chat
            } else if (item.role == "assistant") {
                return left_chat
            }
        } else if (item is SummaryMessageEntity) {
            return episode_chat
        }
        return supply_power
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The click listeners capture the position and item from this bind, so they report those
     * values until the row is bound again.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        //item点击
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(position, item)
        }
        holder.itemView.setOnLongClickListener {
            onItemLongClick?.invoke(position, item)
            // Returning true consumes the long press, so the normal click listener does not also
            // fire afterwards.
            return@setOnLongClickListener true
        }
        if (holder is ChatViewHolder) {
            if (item is ChatMessageEntity) {
                //设置聊天消息
                if (item.notify == 1 || item.notify == 2) {
                    //通知对话
                    val builder = SpannableStringUtils.getBuilder(item.message.toString())
                        .append(" 点击查看>")
                        .setBold()
                        .setUnderline()
                        .setForegroundColor(context.getColor(R.color.primary_black))
                        .create()
                    // Notification messages (notify 1 or 2) are built by SpannableStringUtils from
                    // the message text plus the appended " 点击查看>" prompt, and are not
                    // keyword-highlighted.
                    holder.tvMessage?.text = builder
                } else {
                    // TextUtils.isEmpty treats null and "" alike, so a message without a goal is
                    // shown as plain text.
                    if (TextUtils.isEmpty(item.goal)) {
                        holder.tvMessage?.text = item.message
                    } else {
                        //关键字标黄
                        val message = item.message ?: ""
                        val keyword = item.goal ?: ""
                        val spannableString = SpannableStringBuilder(message)
                        // Matching is case-sensitive. For the message "find the key, then the key"
                        // with keyword "key", both the yellow underline span and the bold span
                        // cover 9..12 and 23..26.
                        var startIndex = message.indexOf(keyword, 0, false)
                        while (startIndex != -1) {
                            val endIndex = startIndex + keyword.length
                            spannableString.setSpan(
                                CustomUnderlineSpan(
                                    Color.YELLOW,
                                    15f,
                                    5f
                                ),
                                startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannableString.setSpan(
                                StyleSpan(Typeface.BOLD),
                                startIndex,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // Resuming at endIndex keeps matches from overlapping and always moves
                            // forward, since goal is non-empty on this branch. For example, "aaa"
                            // with keyword "aa" gets one span, 0..2.
                            startIndex = message.indexOf(keyword, endIndex, false)
                        }
                        holder.tvMessage?.text = spannableString
                    }
                }
                // isShowTime must be exactly true, so null hides the time just like false.
                if (!item.chatAt.isNullOrEmpty() && item.isShowTime == true) {
                    holder.tvMessageTime?.visibility = View.VISIBLE
                    //聊天时间
                    val month = removePlusAndAfter(item.chatAt)
                    // The shown time is chatAt cut at its first '+'.
                    holder.tvMessageTime?.text = month
                } else {
                    // GONE, rather than INVISIBLE, frees the space, and this also resets a
                    // recycled holder that last showed a time.
                    holder.tvMessageTime?.visibility = View.GONE
                }
                //设置头像和子消息内容
                if (item.role == "user") {
                    //设置头像
                    holder.ivProfile?.setUrlCircle(AccountManager.shared.userInfoDto?.avatar)
                    // Only user rows show or hide the sub-message.
                    if (item.subMessage.isNullOrEmpty()) {
                        holder.tvSubMessage?.visibility = View.GONE
                    } else {
                        holder.tvSubMessage?.visibility = View.VISIBLE
                        holder.tvSubMessage?.text = item.subMessage
                    }
                } else {
                    // The dark circle background sits behind the NPC avatar, which is either the
                    // npcProfile URL or the default image.
                    holder.ivProfile?.background=context.getDrawable(R.drawable.bg_black_circle)
                    // npcProfile is read at bind time, so changing it only affects rows bound
                    // afterwards unless the adapter is notified.
                    if (!TextUtils.isEmpty(npcProfile)) {
                        holder.ivProfile?.setUrlCircle(npcProfile)
                    } else {
                        //默认头像
                        holder.ivProfile?.setImageResource(R.mipmap.img_butler_profile)
                    }
                }
            }
        } else if (holder is PowerViewHolder) {
            if (item is BuyPowerDto) {
                // A null image maps to resource 0, which clears the image view.
                holder.ivBuyPower?.setImageResource(item.image ?: 0)
                holder.ivBuyPower?.setOnClickListener {
                    buyPower?.invoke(item)
                }
            }
        } else if (holder is EpisodeViewHolder) {
            if (item is SummaryMessageEntity) {
                // isHtml must be exactly true for the summary to be parsed as HTML; null or false
                // shows the raw text.
                if (item.isHtml == true) {
                    holder.tvSummaryContent?.text = Html.fromHtml(item.summaryMsg)
                } else {
                    holder.tvSummaryContent?.text = item.summaryMsg
                }
            }
        }
    }

    /**
     * Looks up the buy-power image once per holder rather than on every bind.
     */
    class PowerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivBuyPower: ImageView? = null

        init {
            ivBuyPower = view.findViewById(R.id.iv_buy_power)
        }
    }

    /**
     * Looks up the summary text view once per holder rather than on every bind.
     */
    class EpisodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvSummaryContent: TextView? = null

        init {
            tvSummaryContent = view.findViewById(R.id.tv_summary_content)
        }
    }

    /**
     * Shared by both the left and right chat layouts. A field stays null where a layout lacks that
     * id, and the bind's safe calls then skip it.
     */
    class ChatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvMessage: TextView? = null
        var tvSubMessage: TextView? = null
        var ivProfile: ImageView? = null
        var tvMessageTime: TextView? = null

        init {
            tvMessage = view.findViewById(R.id.tv_message)
            tvSubMessage = view.findViewById(R.id.tv_sub_message)
            ivProfile = view.findViewById(R.id.iv_profile)
            tvMessageTime = view.findViewById(R.id.tv_message_time)
        }
    }

    /**
     * 去掉第一个+及其后面的内容后返回
     */
    fun removePlusAndAfter(input: String?): String {
        // Null yields "". For example, "abc+def" gives "abc", "a+b+c" gives "a", "+x" gives "",
        // and input without '+' is returned unchanged.
        if (input == null) return ""

        val plusIndex = input.indexOf('+')
        return if (plusIndex != -1) {
            // 找到+了，返回+前面的部分（不包括+）
            input.substring(0, plusIndex)
        } else {
            // 没有+，返回原字符串
            input
        }
    }
}
