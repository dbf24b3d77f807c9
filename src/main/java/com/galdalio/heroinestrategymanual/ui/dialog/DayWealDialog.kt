/*
 * A bottom-of-screen style daily reward dialog that shows a grid of sign-in days from a
 * SignInfoDto passed in the "data" argument and drives one receive button. Assigning signInfoDto
 * refills the shared list, refreshes the adapter and restyles the button. A receive click hands
 * the first claimable day to the host through onWealReceive. The host then calls back to mark that
 * day and the whole sign state as 3, which redraws the grid and button. The onActivityRule and
 * onWealReceive callbacks must be assigned before their buttons are tapped.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogDayWealBinding
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.DayWealDto
import com.galdalio.lib_framework.network.model.SignInfoDto
import com.garvirix.framework.ext.dividerGridSpace

class DayWealDialog : BaseBindingDialog<DialogDayWealBinding>() {

    /**
     * The setter runs setDayWealData on every assignment, including null, so it touches mBinding
     * and must only be set once the binding exists.
     */
    var signInfoDto: SignInfoDto? = null
        set(value) {
            field = value
            setDayWealData()
        }

    /**
     * The adapter keeps this same ArrayList instance, so it is only cleared and refilled in place,
     * never replaced.
     */
    var list = ArrayList<DayWealDto>()

    lateinit var onActivityRule: () -> Unit
    /**
     * The arguments are the day text, the reward value as text, and a completion callback that
     * marks the claimed day as received locally.
     */
    lateinit var onWealReceive: (String, String, () -> Unit) -> Unit

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        // The cast throws if the "data" argument is missing or is not a SignInfoDto, because the
        // nullable result is cast to a non-null type.
        signInfoDto = (arguments?.getSerializable("data") as SignInfoDto)
        setDayWealData()
    }

    private fun setDayWealData() {
        list.clear()
        // When signInfoDto or its signDays is null, the list stays empty and the grid shows no
        // items.
        signInfoDto?.signDays?.toMutableList()?.let {
            list.addAll(it)
        }
        // The first call here triggers the lazy adapter creation, which also attaches the adapter
        // and the grid layout to the RecyclerView.
        theAdapter.notifyDataSetChanged()
        setButton()
    }

    private val theAdapter: DayWealAdapter by lazy {
        DayWealAdapter(list, mContext).apply adapter@{
            mBinding.recyclerView.adapter = this
            mBinding.recyclerView.apply {
                // For seven days, days 1–4 fill the first row of four columns. Days 5 and 6 take
                // one column each, and day 7 spans two, so the second row is also exactly four
                // wide.
                val manager = GridLayoutManager(mContext, 4)
                // the 7th day item spans two columns
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (this@adapter.list?.get(position)?.day == "7") {
                            2
                        } else 1
                    }
                }
                layoutManager = manager
                dividerGridSpace(4, 10F, true)
            }
        }
    }

    private fun setButton() {
        // Any signState other than 1, 2 or 3, including null, leaves the button text and enabled
        // state unchanged.
        when (signInfoDto?.signState) {
            //任务未完成
            1 -> {
                mBinding.tvWealReceive.text = "完成任务即可领取"
                mBinding.tvWealReceive.isEnabled = false
                mBinding.tvWealReceive.setTextColor(mContext.getColor(R.color.white))
            }
            //可领取
            2 -> {
                mBinding.tvWealReceive.text = "领取"
                mBinding.tvWealReceive.setTextColor(mContext.getColor(R.color.primary_black))
                mBinding.tvWealReceive.isEnabled = true
            }
            //已领取
            3 -> {
                mBinding.tvWealReceive.text = "已领取"
                mBinding.tvWealReceive.isEnabled = false
                mBinding.tvWealReceive.setTextColor(mContext.getColor(R.color.white))
            }
        }
    }

    val call = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> {
                dismiss()
            }
            R.id.tv_activity_rule -> {
                onActivityRule.invoke()
            }
            R.id.tv_weal_receive -> run {
                // Only the first day with state 2 is claimed. If none exists, or signInfoDto is
                // null, the click does nothing.
                val dayWealToJoinActive = signInfoDto?.signDays?.find { it.state == 2 } ?: return@run
                onWealReceive.invoke(
                    dayWealToJoinActive.day.orEmpty(), dayWealToJoinActive.rewardValue.toString()
                ) {
                    // This runs only when the host invokes the callback. It then changes the DTO
                    // objects shared with the adapter's list, so notifyDataSetChanged shows the
                    // day as signed.
                    dayWealToJoinActive.state = 3
                    signInfoDto?.signState = 3
                    theAdapter.notifyDataSetChanged()
                    setButton()
                }
            }
        }
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    class DayWealAdapter(
        val list: List<DayWealDto>?, val context: Context
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        val normal = 1
        val special = 2

        @SuppressLint("SetTextI18n")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Day "7" gets the special layout but still uses NormalDayWealViewHolder. That is why
            // both layouts need the same view IDs, except iv_weal_npc.
            return if (viewType == normal) {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_day_weal, parent, false)
                NormalDayWealViewHolder(view)
            } else {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_special_day_weal, parent, false)
                NormalDayWealViewHolder(view)
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = list?.get(position)

            if (item != null && holder is NormalDayWealViewHolder) {
                holder.tvSignDay.text = "第${item.day}天"

                // Any state other than 3, including null, is drawn as not yet signed. Among those,
                // the current day is highlighted by a different background.
                if (item.state != 3) {
                    holder.ivSignStatus.setImageResource(R.mipmap.icon_sand_clock)
                    holder.tvSandClockScore.visibility = View.VISIBLE
                    holder.tvSandClockScore.text = "x${item.rewardValue}"
                    holder.tvSignStatus.text = "待签到"
                    holder.tvSignStatus.setTextColor(context.getColor(R.color.color_888888))
                    holder.tvSignStatus.setTypeface(holder.tvSignStatus.typeface, Typeface.NORMAL)
                    if (item.isCurrentDay == true) {
                        holder.clWealContent.background =
                            context.getDrawable(R.drawable.bg_current_sign_bg)
                    } else {
                        holder.clWealContent.background =
                            context.getDrawable(R.drawable.bg_unfinish_sign_bg)
                    }

                } else {
                    holder.ivSignStatus.setImageResource(R.mipmap.icon_finish_sign)
                    holder.tvSandClockScore.visibility = View.GONE
                    holder.tvSignStatus.text = "已签到"
                    holder.tvSignStatus.setTextColor(context.getColor(R.color.primary_black))
                    holder.tvSignStatus.setTypeface(holder.tvSignStatus.typeface, Typeface.BOLD)
                    holder.clWealContent.background =
                        context.getDrawable(R.drawable.bg_finish_sign_bg)
                }

                // The NPC image may be absent from a layout, so it is set through a safe call. On
                // recycled holders it is explicitly hidden again for days other than "7".
                if (item.day == "7") {
                    holder.ivWealNpc?.visibility = View.VISIBLE
                } else {
                    holder.ivWealNpc?.visibility = View.GONE
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            val item = list?.get(position)
            // This must match the span rule in the dialog's SpanSizeLookup, so the wide day-7 cell
            // also uses the wide layout.
            return if (item?.day == "7") {
                special
            } else normal
        }

        class NormalDayWealViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var tvSignDay: TextView = view.findViewById(R.id.tv_sign_day)
            var tvSandClockScore: TextView = view.findViewById(R.id.tv_sand_clock_score)
            var tvSignStatus: TextView = view.findViewById(R.id.tv_sign_status)
            var ivSignStatus: ImageView = view.findViewById(R.id.iv_sign_status)
            /**
             * Nullable because findViewById returns null when the inflated layout has no
             * iv_weal_npc view.
             */
            var ivWealNpc: ImageView? = view.findViewById(R.id.iv_weal_npc)
            var clWealContent: ConstraintLayout = view.findViewById(R.id.cl_weal_content)
        }

        class SpecialDayWealViewHolder(view: View) : RecyclerView.ViewHolder(view)

        override fun getItemCount(): Int {
            /**
             * A null list yields zero items, so the grid renders empty instead of failing.
             */
            return list?.size ?: 0
        }
    }
}
