/*
 * Full-screen dialog with two tabs: an activity-rule tab that loads HTML text through
 * HomeViewModel.protocol, and a record tab that pages through box records from RecordViewModel.
 * Each tab tap sets selectType, restyles both tab labels, moves the strip under the chosen one and
 * swaps which views are visible. Refresh resets currentPage to 1 and clears the shared list,
 * load-more raises it, and a failed load-more lowers it again. Responses are flattened into the
 * same mutable list that SandClockRecordAdapter reads, with one date title row per day, and the
 * adapter is told to rebind everything after each response.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogGiftRecordBinding
import com.galdalio.heroinestrategymanual.ui.home.HomeViewModel
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.RecordViewModel
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.BoxRecordItem
import com.galdalio.lib_framework.network.model.BoxRecordsResp
import com.galdalio.lib_framework.network.model.BoxResult
import com.galdalio.lib_framework.network.model.SandClockRecordDto
import com.hjq.toast.Toaster
import com.garvirix.framework.manager.AccountManager
import java.text.SimpleDateFormat
import java.util.Locale

class GiftRecordDialog : BaseBindingDialog<DialogGiftRecordBinding>() {
    var selectType = 0
    var year = 0
    var month = 0
    val viewModel: RecordViewModel = RecordViewModel()
    var list: MutableList<SandClockRecordDto> = mutableListOf()
    var pageSize = 10
    var currentPage = 1
    /**
     * Gives the delegated property's getter its own JVM name so it stays apart from the explicit
     * getMVm function below.
     */
    @get:JvmName("homeVm")
    private val mVm: HomeViewModel by viewModels()
    /**
     * Holds the most recent box-record response, overwritten on every success callback, including
     * with null.
     */
    var boxRecordsResp: BoxRecordsResp? = null

    // Fragment already has a final getActivity(), so the getter gets its own JVM name
    @get:JvmName("getActivity_2")
    var activity: AppCompatActivity? = null

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Opens on the rule tab (selectType 0): the record list, empty view and hint start hidden and
     * the rule text is requested at once.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            mBinding.call = this@GiftRecordDialog.call
            smartRefreshLayout.visibility = View.GONE
            tvRuleContent.visibility = View.VISIBLE
            tvRecordEmpty.visibility = View.GONE
            tvHint.visibility = View.GONE
            // SmartRefreshLayout triggers a refresh once the header is pulled past this fraction
            // of its height.
            smartRefreshLayout.setHeaderTriggerRate(0.6f)
            smartRefreshLayout.setOnRefreshListener {
                currentPage = 1
                getBoxRecords(Request.REFRESH)
            }
            smartRefreshLayout.setOnLoadMoreListener {
                // The page is raised before the request, and the failure callback in getBoxRecords
                // lowers it so the next pull asks for the same page again.
                currentPage++
                getBoxRecords(Request.LOADMORE)
            }
        }
        setItemStatus()
        showRuleDialog()
    }

    enum class Request {
        LOADMORE,
        REFRESH
    }

    private fun setItemStatus() {
        val set = ConstraintSet()
        set.clone(mBinding.clContent)

        // The selected tab's view is the anchor that both edges of the yellow strip are
        // constrained to.
        val ivGiftLeft = if (selectType == 1) {
                        mBinding.tvGiftRecord
                    } else {
                        mBinding.tvActivityRule
                    }
        if (selectType == 1) {
            mBinding.tvGiftRecord.setTypeface(mBinding.tvGiftRecord.typeface, Typeface.BOLD)
            mBinding.tvActivityRule.setTypeface(mBinding.tvActivityRule.typeface, Typeface.NORMAL)
            mBinding.tvGiftRecord.textSize = 16f
            mBinding.tvActivityRule.textSize = 14f
        } else {
            mBinding.tvGiftRecord.textSize = 14f
            mBinding.tvActivityRule.textSize = 16f
            mBinding.tvGiftRecord.setTypeface(mBinding.tvGiftRecord.typeface, Typeface.NORMAL)
            mBinding.tvActivityRule
                .setTypeface(mBinding.tvActivityRule.typeface, Typeface.BOLD)

        }
        // move the yellow strip under the selected tab
        set.connect(R.id.iv_yellow_strip, ConstraintSet.LEFT, ivGiftLeft.id, ConstraintSet.LEFT)
        set.connect(R.id.iv_yellow_strip, ConstraintSet.RIGHT, ivGiftLeft.id, ConstraintSet.RIGHT)
        // The constraint changes only take effect on clClient once applied; the set was cloned
        // from it so other constraints stay as they were.
        set.applyTo(mBinding.clContent)
    }

    private fun getBoxRecords(request: Request) {
        // The period id can be null and is passed through as is.
        val periodId = AccountManager.shared.periodInfo?.periodId
        viewModel.getBoxRecords(
            periodId,
            currentPage, pageSize, {
                handleBoxRecords(it, request)
            }, {
                // On failure the spinner for the matching gesture must be stopped, or the layout
                // stays in its refreshing or loading state.
                Toaster.show(it)
                if (request == Request.REFRESH) {
                    mBinding.smartRefreshLayout.finishRefresh()
                } else {
                    mBinding.smartRefreshLayout.finishLoadMore()
                    currentPage--
                }
            },
            {

            },
        )
    }

    /**
     * Maps order items into DTOs marked isOrder, which the adapter shows with the currency suffix
     * and red colour, and adds no date title rows; currentPage is not passed, yet a failed
     * load-more still lowers it.
     */
    private fun getBuyOrderRecord(request: Request) {
        viewModel.getBuyOrderRecord( {
            val items = it?.items
            if (request == Request.REFRESH) {
                mBinding.smartRefreshLayout.finishRefresh()
                list.clear()
            } else {
                mBinding.smartRefreshLayout.finishLoadMore()
            }
            if (items?.isNotEmpty() == true) {
                mBinding.tvRecordEmpty.visibility = View.GONE
                for (item in items) {
                    val dto = SandClockRecordDto()
                    dto.isOrder = true
                    dto.time = item.createdAt
                    dto.remark = item.title
                    dto.valShow = item.amount
                    list.add(dto)
                }
                if (items.size < pageSize) {
                    mBinding.smartRefreshLayout.setNoMoreData(true)
                } else {
                    mBinding.smartRefreshLayout.setNoMoreData(false)
                }
            } else {
                if (request == Request.REFRESH) {
                    mBinding.tvRecordEmpty.visibility = View.VISIBLE
                }
                mBinding.smartRefreshLayout.setNoMoreData(true)
            }
            theAdapter.notifyDataSetChanged()
        }, {
            Toaster.show(it)
            if (request == Request.REFRESH) {
                mBinding.smartRefreshLayout.finishRefresh()
            } else {
                mBinding.smartRefreshLayout.finishLoadMore()
                currentPage--
            }
        },
            {

            },)
    }

    /**
     * Takes a response, rebuilds or extends list and refreshes the adapter; the request type
     * decides whether old rows are cleared and which spinner is stopped.
     */
    private fun handleBoxRecords(result: BoxRecordsResp?, request: Request) {
        boxRecordsResp = result
        val items: List<BoxRecordItem>? = result?.items
        if (request == Request.REFRESH) {
            mBinding.smartRefreshLayout.finishRefresh()
            list.clear()
            // The total count label is only rewritten on refresh; a null response shows 0.
            mBinding.tvExpireCount.text  = "共${result?.total ?: 0}条记录"
        } else {
            mBinding.smartRefreshLayout.finishLoadMore()
        }
        if (items?.isNotEmpty() == true) {
            mBinding.tvRecordEmpty.visibility = View.GONE

            // one title row per day (newest first), followed by that day's records
            val grouped: Map<String, List<BoxRecordItem>> =
                items.groupBy { it.createdAt.substring(0, 10) }

            // Descending string order is newest day first because the zero-padded yyyy-MM-dd
            // prefix sorts lexicographically in date order; grouping only happens within one page,
            // so a day split across pages gets a title row in each.
            val sortedDates = grouped.keys.sortedDescending()
            for (date in sortedDates) {
                val dayItems = grouped[date] ?: emptyList()

                // The title row stores the day and two per-day figures, but the adapter's title
                // binding shows only the date.
                val dto = SandClockRecordDto()
                dto.isTitle = true
                dto.date = date
                val `in` = dayItems.size
                val out = dayItems.sumOf { it.boxResult.number }
                dto.`in` = out
                dto.out = `in`
                list.add(dto)

                for (item in dayItems) {
                    val itemDto = SandClockRecordDto()
                    itemDto.isTitle = false
                    itemDto.time = item.createdAt
                    val boxResult: BoxResult = item.boxResult
                    // Default amount text is the box number with a unit suffix; the converted
                    // cases of type 3 and 5 replace it with convertNumber and no suffix, e.g. type
                    // 3, isConvert 1, convertNumber 5 gives valShow "5" with the conversion label.
                    itemDto.valShow = "${boxResult.number}个"
                    // A type other than 1 to 6 leaves remark null, so the row's title is set to
                    // null text.
                    when (boxResult.type) {
                        1 -> {
                            itemDto.remark = "时光沙漏"
                        }

                        2 -> {
                            itemDto.remark = "体力"
                        }

                        3 -> {
                            if (item.boxResult.isConvert == 1) {
                                itemDto.remark = "收藏位折合沙漏"
                                itemDto.valShow = "${item.boxResult.convertNumber}"
                            } else {
                                itemDto.remark = "收藏夹位置"
                            }
                        }

                        4 -> {
                            itemDto.remark = "模版位置"
                        }

                        5 -> {
                            if (item.boxResult.isConvert == 1) {
                                itemDto.remark = "头像折合沙漏"
                                itemDto.valShow = "${item.boxResult.convertNumber}"
                            } else {
                                itemDto.remark = item.boxResult.avatarName
                            }
                        }

                        6 -> {
                            itemDto.remark = "心愿"
                        }
                    }
                    list.add(itemDto)
                }
            }
            // Compares the raw item count, not the rows added including titles, with pageSize:
            // with pageSize 10, a page of 7 items marks the end of data and a page of 10 allows
            // another load-more.
            if (items.size < pageSize) {
                mBinding.smartRefreshLayout.setNoMoreData(true)
            } else {
                mBinding.smartRefreshLayout.setNoMoreData(false)
            }
        } else {
            // An empty load-more keeps the rows already shown; the empty view only appears when a
            // refresh returns nothing.
            if (request == Request.REFRESH) {
                mBinding.tvRecordEmpty.visibility = View.VISIBLE
            }
            mBinding.smartRefreshLayout.setNoMoreData(true)
        }
        // The adapter holds this same list object, so in-place changes need a full rebind; this is
        // also the first access of the lazy adapter, which attaches it to the RecyclerView.
        theAdapter.notifyDataSetChanged()
    }

    /**
     * Single listener handed to the binding in initView and dispatched on the clicked view's id.
     */
    val call: View.OnClickListener = View.OnClickListener {
            when (it.id) {
                R.id.tv_select_time -> {
                    showSelectDateDialog()
                }

                R.id.btn_close -> {
                    dismiss()
                }

                R.id.tv_gift_record -> {
                    selectType = 1
                    setItemStatus()
                    mBinding.tvRuleContent.setVisibility(View.GONE)
                    mBinding.smartRefreshLayout.setVisibility(
                        View.VISIBLE
                    )
                    mBinding.tvHint.setVisibility(View.VISIBLE)
                    // Switching to the record tab always reloads from page 1, discarding earlier
                    // pages.
                    currentPage = 1
                    getBoxRecords(Request.REFRESH)
                }

                R.id.tv_activity_rule -> {
                    selectType = 0
                    setItemStatus()
                    mBinding.smartRefreshLayout.setVisibility(View.GONE)
                    mBinding.tvRuleContent.setVisibility(View.VISIBLE)
                    mBinding.tvHint.setVisibility(View.GONE)
                    // The empty view is hidden here because it belongs to the record tab, and the
                    // rule text is fetched again on each switch.
                    mBinding.tvRecordEmpty.setVisibility(View.GONE)
                    showRuleDialog()
                }
            }
        }

    public fun getMVm(): HomeViewModel {
        return mVm
    }

    fun showSelectDateDialog() {
        activity?.let { host ->
            val selectDateDialog = SelectDateDialog()
            selectDateDialog.arguments = bundleOf("isShowDay" to false)
            // The day argument is ignored since the picker is opened without days; confirming
            // stores year and month, updates the label and reloads page 1.
            selectDateDialog.onConfirm = { year, month, _ ->
                this@GiftRecordDialog.year = year
                this@GiftRecordDialog.month = month
                mBinding.tvSelectTime.text = "${year}年${month}月"
                currentPage = 1
                getBoxRecords(Request.REFRESH)
            }
            selectDateDialog.show(host)
        }
    }

    private fun showRuleDialog() {
        // Loading is shown before the call and then driven by the third callback, which shows it
        // on true and hides it on false.
        showLoading()
        mVm.protocol("1", {
            mBinding.tvRuleContent.text = android.text.Html.fromHtml(it)
            // Lets the TextView scroll its own long rule content.
            mBinding.tvRuleContent.movementMethod = ScrollingMovementMethod.getInstance()
        }, { msg ->
            Toaster.show(msg)
        }, {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    /**
     * Created on first access, which also installs the adapter and a vertical LinearLayoutManager
     * on recyclerView, so the list has no adapter until the first response is handled.
     */
    val theAdapter: SandClockRecordAdapter by lazy {
        SandClockRecordAdapter(list, mContext).apply {
            mBinding.recyclerView.adapter = this
            mBinding.recyclerView.layoutManager =
                LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        }
    }

    class SandClockRecordAdapter
        (val list: List<SandClockRecordDto>, val context: Context) :
        RecyclerView.Adapter<ViewHolder>() {
        // View type codes returned by getItemViewType; normal and order rows share one layout and
        // holder.
        val normal: Int = 1
        val title: Int = 2
        val order: Int = 3

        override fun getItemCount(): Int {
            return list.size
        }

        // A row marked as title wins over the order flag; anything with neither flag is a normal
        // record row.
        override fun getItemViewType(position: Int): Int {
            val dto = list[position]
            if (dto.isTitle == true) {
                return title
            } else if (dto.isOrder == true) {
                return order
            } else {
                return normal
            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): ViewHolder {
            if (type == normal || type == order) {
                return SandClockRecordHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_sand_clock_record, viewGroup, false)
                )
            } else {
                return SandClockRecordTitleHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_sand_clock_record_title, viewGroup, false)
                )
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, p: Int) {
            val dto = list[p]
            // Title rows show only the date and keep the consume view invisible, so its space
            // stays in the layout.
            if (holder is SandClockRecordTitleHolder) {
                holder.tvDate?.text = dto.date
                holder.tvConsume?.visibility = View.INVISIBLE
            } else if (holder is SandClockRecordHolder) {
                holder.title?.text = dto.remark
                if (dto.isOrder == true) {
                    // Order rows show the amount with a currency suffix in red and the time string
                    // unparsed.
                    holder.tvScore?.text = dto.valShow + "元"
                    holder.tvScore?.setTextColor(context.getColor(R.color.color_f95d5d))
                    holder.tvTime?.text = dto.time
                } else {
                    // Record times must match yyyy-MM-dd HH:mm:ss, e.g. a time ending 09:05:00 is
                    // shown as 09:05; SimpleDateFormat.parse throws ParseException on text it
                    // cannot parse.
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                    val date = sdf.parse(dto.time)
                    val formattedTime = date?.let { timeFormat.format(it) } ?: ""

                    println("Formatted Time: $formattedTime")

                    // The DTOs built in this dialog do not set expireTime, so those rows take the
                    // plain time branch.
                    if (dto.expireTime != null && dto.expireTime!!.isNotEmpty()) {
                        holder.tvTime?.text = "${formattedTime} 有效期至${dto.expireTime}"
                    } else {
                        holder.tvTime?.text = formattedTime
                    }
                    holder.tvScore?.text = dto.valShow
                    // Any minus sign in the amount text colours it red, e.g. "-3个"; other amounts
                    // are shown in the primary black.
                    if (dto.valShow?.contains("-") == true) {
                        holder.tvScore?.setTextColor(context.getColor(R.color.color_f95d5d))
                    } else {
                        holder.tvScore?.setTextColor(context.getColor(R.color.primary_black))
                    }
                }
            }
        }
    }

    /**
     * Views are looked up once per holder; they are nullable, and binding skips any that the
     * layout lacks.
     */
    class SandClockRecordHolder(itemView: View) : ViewHolder(itemView) {
        var title: TextView? = itemView.findViewById<TextView?>(R.id.title)
        var tvTime: TextView? = itemView.findViewById<TextView?>(R.id.tv_time)
        var tvScore: TextView? = itemView.findViewById<TextView?>(R.id.tv_score)
    }

    class SandClockRecordTitleHolder(itemView: View) : ViewHolder(itemView) {
        var tvDate: TextView? = itemView.findViewById<TextView?>(R.id.tv_date)
        var tvConsume: TextView? = itemView.findViewById<TextView?>(R.id.tv_consume)
    }

}
