/*
 * Shows a bottom sheet with two tabs: hourglass records for one month and purchase records. Both
 * fetch paths clear and refill the same mutable list that the adapter reads, then call
 * notifyDataSetChanged. Hourglass results are flattened into one title row per date group,
 * followed by that group's entries. Year and month start at the current date in initView and
 * change through the date picker. The date picker opens only after activity has been set.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogSandClockRecordBinding
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.RecordViewModel
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.HourGlassRecordBody
import com.galdalio.lib_framework.network.model.HourGlassRecordEntity
import com.galdalio.lib_framework.network.model.SandClockRecordDto
import com.hjq.toast.Toaster
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SandClockRecordDialog : BaseBindingDialog<DialogSandClockRecordBinding>() {

    val viewModel = RecordViewModel()

    /**
     * The year and month sent with the hourglass query. Month is 1-based, because initView adds 1
     * to Calendar.MONTH.
     */
    var year: Int = 0
    var month: Int = 0
    /**
     * The host used to show the date picker. While this is null, tapping the time label does
     * nothing.
     */
    var activity: AppCompatActivity? = null

    //0沙漏记录 1购买记录
    var selectType = 0

    /**
     * Opens the picker with the day column hidden. On confirm it stores the chosen year and month,
     * updates the label and reloads the hourglass records for that month.
     */
    fun showSelectDateDialog(){
        activity?.let {
            val dialog = SelectDateDialog()
            val bundle = bundleOf("isShowDay" to false)
            dialog.arguments = bundle
            // The lambda's parameters shadow the fields of the same name, so the assignments need
            // the this@SandClockRecordDialog qualifier.
            dialog.onConfirm = { year, month, _ ->
                this@SandClockRecordDialog.year = year
                this@SandClockRecordDialog.month = month
                this@SandClockRecordDialog.mBinding.tvSelectTime.text = "${year}年${month}月"
                getHourGlassRecord()
            }
            dialog.show(it)
        }
    }

    /**
     * One listener for every clickable view, bound through data binding in initView. It dispatches
     * on the view id.
     */
    val call = View.OnClickListener {
        when (it.id) {
            R.id.tv_select_time -> {
                showSelectDateDialog()
            }

            R.id.btn_close -> {
                dismiss()
            }

            // The purchase query takes no date, so the month label and the expiry count are
            // hidden. INVISIBLE keeps their layout space, so the tab row does not shift.
            R.id.tv_buy_record -> {
                selectType = 1
                setItemStatus()
                mBinding.tvSelectTime.visibility = View.INVISIBLE
                mBinding.tvExpireCount.visibility = View.INVISIBLE
                getBuyOrderRecord()
            }

            R.id.tv_hourglass_record -> {
                selectType = 0
                setItemStatus()
                mBinding.tvSelectTime.visibility = View.VISIBLE
                mBinding.tvExpireCount.visibility = View.VISIBLE
                getHourGlassRecord()
            }
        }
    }


    /**
     * Styles the selected tab at 16sp bold and the other at 14sp normal. It then anchors both
     * sides of iv_yellow_strip to the selected tab, which centres the strip under it. The
     * constraints take effect only when applyTo runs on the same layout they were cloned from.
     */
    private fun setItemStatus() {
        val cs = ConstraintSet()
        cs.clone(mBinding.clContent)
        var id = R.id.tv_hourglass_record
        if (selectType == 1) {
            id = R.id.tv_buy_record
            mBinding.tvBuyRecord.setTypeface(mBinding.tvBuyRecord.typeface, Typeface.BOLD)
            mBinding.tvHourglassRecord.setTypeface(mBinding.tvHourglassRecord.typeface, Typeface.NORMAL)
            mBinding.tvBuyRecord.textSize = 16F
            mBinding.tvHourglassRecord.textSize = 14F
        } else {
            mBinding.tvBuyRecord.textSize = 14F
            mBinding.tvHourglassRecord.textSize = 16F
            mBinding.tvBuyRecord.setTypeface(mBinding.tvBuyRecord.typeface, Typeface.NORMAL)
            mBinding.tvHourglassRecord.setTypeface(mBinding.tvHourglassRecord.typeface, Typeface.BOLD)
        }
        cs.connect(R.id.iv_yellow_strip, ConstraintSet.LEFT, id, ConstraintSet.LEFT)
        cs.connect(R.id.iv_yellow_strip, ConstraintSet.RIGHT, id, ConstraintSet.RIGHT)
        cs.applyTo(mBinding.clContent)
    }

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun gravity() = Gravity.BOTTOM

    /**
     * The binding's listener is set first. Touching theAdapter forces its lazy setup, which
     * attaches the adapter and the layout manager before any data arrives. The defaults use the
     * current date: in March, Calendar.MONTH is 2, so month becomes 3.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call

        theAdapter.notifyDataSetChanged()

        val calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH) + 1
        mBinding.tvSelectTime.text = "${year}年${month}月"
        setItemStatus()
        getHourGlassRecord()
    }

    /**
     * Built on first access with the list instance that exists at that moment. Later updates reach
     * the screen only by mutating that same instance and notifying.
     */
    private val theAdapter: SandClockRecordAdapter by lazy {
        SandClockRecordAdapter(list, mContext).apply {
            mBinding.recyclerView.adapter = this
            mBinding.recyclerView.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * The adapter keeps the instance it received, so the list must be cleared and refilled in
     * place. Assigning a new list would leave the adapter on the old one.
     */
    var list: MutableList<SandClockRecordDto> = mutableListOf()

    /**
     * Sends the current year and month. A successful result goes to hourGlassRecord, and a failure
     * message is shown as a toast.
     */
    private fun getHourGlassRecord() {
        viewModel.getHourGlassRecord(
            body = HourGlassRecordBody(month = month, year = year),
            onSuccess = {
                hourGlassRecord(it)
            },
            onFail = {
                Toaster.show(it)
            },
            showLoading = {})
    }

    /**
     * The list is cleared before the empty check, so earlier rows disappear in both branches. Each
     * order becomes a row flagged isOrder: createdAt becomes time, title becomes remark and amount
     * becomes valShow.
     */
    private fun getBuyOrderRecord() {
        viewModel.getBuyOrderRecord(
            onSuccess = {
                val tempList = it?.items

                list.clear()
                if (!tempList.isNullOrEmpty()) {
                    mBinding.tvRecordEmpty.visibility = View.GONE
                    tempList.forEach {
                        val temp = SandClockRecordDto().apply {
                            isOrder = true
                            time = it.createdAt
                            remark = it.title
                            valShow = it.amount
                        }
                        list.add(temp)
                    }
                } else {
                    mBinding.tvRecordEmpty.visibility = View.VISIBLE
                }
                theAdapter.notifyDataSetChanged()
            },
            onFail = { Toaster.show(it) },
            showLoading = {})
    }

    /**
     * Flattens the response into rows. For example, groups holding 3 and 2 entries give 7 rows: a
     * title, 3 entries, a title, 2 entries. Each title row carries the group's date and its in and
     * out totals.
     */
    private fun hourGlassRecord(hourGlassRecordEntity: HourGlassRecordEntity?) {
        val tempList = hourGlassRecordEntity?.items
        mBinding.tvExpireCount.text = "本月到期沙漏:${hourGlassRecordEntity?.willExpiredThisMonth}个"

        list.clear()
        if ((tempList?.size ?: 0) > 0) {
            // Only the first group's items decide between filling the list and showing the empty
            // label. When they are null, the list stays empty.
            if (tempList?.get(0)?.items != null) {
                mBinding.tvRecordEmpty.visibility = View.GONE
                tempList.forEach {
                    val model = SandClockRecordDto().apply {
                        isTitle = true
                        this.date = it.date
                        this.`in` = it.`in`
                        this.out = it.out
                    }
                    list.add(model)
                    it.items?.let {
                        list.addAll(it)
                    }
                }
            } else {
                mBinding.tvRecordEmpty.visibility = View.VISIBLE
            }
        } else {
            mBinding.tvRecordEmpty.visibility = View.VISIBLE
        }
        theAdapter.notifyDataSetChanged()
    }

    /**
     * Caches the date and totals views of a title row.
     */
    class SandClockRecordTitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDate: TextView? = null
        var tvConsume: TextView? = null

        init {
            tvDate = itemView.findViewById(R.id.tv_date)
            tvConsume = itemView.findViewById(R.id.tv_consume)
        }

    }

    /**
     * Serves both normal rows and order rows, since the two share one layout.
     */
    class SandClockRecordHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView? = null
        var tvTime: TextView? = null
        var tvScore: TextView? = null

        init {
            title = itemView.findViewById(R.id.title)
            tvTime = itemView.findViewById(R.id.tv_time)
            tvScore = itemView.findViewById(R.id.tv_score)
        }

    }

    /**
     * Reads the list passed in by the dialog and maps each row to one of three view types.
     */
    class SandClockRecordAdapter(
        val list: List<SandClockRecordDto>,
        val context: Context
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val normal = 1
        val title = 2
        val order = 3

        override fun getItemCount(): Int {
            return list?.size!!
        }

        /**
         * isTitle is checked before isOrder, so a row with both flags renders as a title.
         */
        override fun getItemViewType(position: Int): Int {
            val model = list[position];
            return if (model.isTitle == true) {
                title;
            } else if (model.isOrder == true) {
                order;
            } else {
                normal;
            };
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Normal and order rows inflate the same layout and differ only in how
            // onBindViewHolder fills it. Every other type gets the title layout.
            return if(viewType==normal || viewType==order) {
                SandClockRecordHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_sand_clock_record, parent, false)
                )
            }else{
                SandClockRecordTitleHolder(
                    LayoutInflater.from(context).inflate(R.layout.item_sand_clock_record_title, parent, false)
                )
            }
        }

        /**
         * Title rows show the date and the gained/consumed totals. Order rows show the amount with
         * a 元 suffix and the raw time. Normal rows keep only the clock part of a yyyy-MM-dd
         * HH:mm:ss time, so 14:05:30 shows as 14:05.
         */
        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val model = list[position]
            if (holder is SandClockRecordTitleHolder) {
                holder.tvDate?.text = model.date;
                holder.tvConsume?.text = "获得:${model.`in`} 消耗:${model.out}";
            } else if (holder is SandClockRecordHolder) {
                holder.title?.text = model.remark;
                if (model.isOrder == true) {
                    holder.tvScore?.text = "${model.valShow}元";
                    // Holders are recycled between order rows and normal rows, so the normal
                    // branch below always sets its own colour.
                    holder.tvScore?.setTextColor(context.getColor(R.color.color_f95d5d))
                    holder.tvTime?.text = model.time
                } else {
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val time = model.time
                    val date = sdf.parse(time)
                    val newFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                    val formattedTime = date?.let { newFormat.format(it) } ?: ""
                    println("Formatted Time: $formattedTime")

                    // When an expiry time is present, it is appended after the clock time.
                    if (model?.expireTime?.isNotEmpty() == true && model?.expireTime!!.length > 0) {
                        holder.tvTime?.text = "$formattedTime 有效期至${model.expireTime}"
                    } else {
                        holder.tvTime?.text = formattedTime
                    }
                    holder.tvScore?.text = model.valShow;
                    // A value containing a minus sign, such as -5, is shown in red; all other
                    // values are shown in black.
                    if(model.valShow?.contains("-") == true){
                        holder.tvScore?.setTextColor(context.getColor(R.color.color_f95d5d))
                    }else {
                        holder.tvScore?.setTextColor(context.getColor(R.color.primary_black))
                    }
                }
            }
        }

    }

}
