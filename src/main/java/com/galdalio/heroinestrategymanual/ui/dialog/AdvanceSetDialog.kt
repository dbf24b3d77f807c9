/*
 * Shows a reminder-settings dialog that collects a repeat mode, repeat weekdays, an end date, up
 * to four notify times, a link URL and an optional coin amount, then returns them as an
 * AdvanceSetRes. initView either fills the form from an "advanceSetRes" argument through fullData
 * or starts empty and not repeating. The shared isRepeat flag, set only by setRepeatStatus,
 * decides which widgets show, what confirm checks and what getAdvanceSetRes puts into the result.
 * New times arrive only through addTime, and the link and desc arrive through a
 * SelectMaterialEvent. The dialog registers on EventBus in initView and unregisters in
 * onDestroyView.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogAdvanceSetBinding
import com.galdalio.heroinestrategymanual.databinding.ItemAdvanceSetDayBinding
import com.galdalio.heroinestrategymanual.databinding.ItemAdvanceSetTimeBinding
import com.galdalio.heroinestrategymanual.model.event.SelectMaterialEvent
import com.galdalio.heroinestrategymanual.ui.home.activity.FavoriteActivity
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.AdvanceSetDayEntity
import com.galdalio.lib_framework.network.model.AdvanceSetRes
import com.galdalio.lib_framework.network.model.AdvanceSetTimeEntity
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.toast.Toaster
import com.yalantis.ucrop.util.DensityUtil
import com.garvirix.framework.adapter.BaseBindingAdapter
import com.garvirix.framework.ext.horizontal
import com.garvirix.framework.widget.decoration.NormalItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AdvanceSetDialog: BaseBindingDialog<DialogAdvanceSetBinding>() {
    /**
     * Stays null until setRepeatStatus first runs, and every check uses == true, so null counts as
     * not repeating.
     */
    var isRepeat: Boolean? = null
    /**
     * Clicking tv_add_time only invokes this callback; a time entry is added only when addTime is
     * called.
     */
    var addTimeAction: (() -> Unit)? = null
    var onConfirmAction: ((AdvanceSetRes)-> Unit)? = null
    /**
     * Used only to show the date picker; while it is null, tapping the end time does nothing.
     */
    var activity: AppCompatActivity? = null
    /**
     * Filled by onMessageEvent and copied into the result only when it is non-empty.
     */
    var desc: String? = null

    /**
     * One listener, bound to the layout in initView, that handles every clickable view by its id.
     */
    val call = View.OnClickListener{
        when(it.id){
            R.id.btn_close ->{
                dismiss()
            }
            R.id.tv_add_time ->{
                addTimeAction?.invoke()
            }
            R.id.tv_end_time ->{
                // 弹出时间选择弹窗
                showSelectDateDialog()
            }
            R.id.tv_not_repeat ->{
                // 不重复
                setRepeatStatus(false)
            }
            R.id.tv_repeat_day -> {
                // 重复
                setRepeatStatus(true)
            }
            R.id.tv_collect_url ->{
                // 點選移到我的收藏
                FavoriteActivity.startNavigate(mContext, 1)
            }
            R.id.tv_confirm ->{
                // Confirm checks the weekdays only in repeat mode, then the coin; either failure
                // shows a toast and leaves the dialog open.
                if(isRepeat == true){
                    // 如果是選重複
                    if(dayAdapter.data.none {
                            it.isSelect == true
                        }){
                        Toaster.show("需要设置重复日期")
                        return@OnClickListener
                    }
                }
                val typrValue = mBinding.etUrl.text.toString()
                val coin = mBinding.etCoin.text.toString().trim()
                // An empty coin field passes and leaves coin unset in the result; otherwise only 1
                // to 10 passes, so "0" and "11" are rejected and "5" is accepted.
                if(!TextUtils.isEmpty(coin)){
                    if(coin.toInt() > 10 || (coin.toInt() == 0)){
                        Toaster.show("金币数在1~10")
                        return@OnClickListener
                    }
                }
                // The callback receives the finished result before the dialog closes.
                onConfirmAction?.invoke(getAdvanceSetRes())
                dismiss()
            }
        }
    }

    fun showSelectDateDialog() {
        val dialog = SelectDateDialog()
        // The current repeat flag goes to the picker as isShowLongTerm; a null flag is passed as
        // it is.
        dialog.arguments = bundleOf("isShowDay" to true, "isShowLongTerm" to isRepeat)
        dialog.onLongTerm = {
            setEndTime("长期")
        }
        // The text is written as year年month月day日 so that formatDateString can later turn it into
        // yyyy-MM-dd.
        dialog.onConfirm = { year, month, day ->
            setEndTime("${year}年${month}月${day}日")
        }
        activity?.let {
            dialog.show(it)
        }
    }

    fun isValidUrl(url: String): Boolean {
        // matches() requires the whole string to fit the pattern, not just a part of it.
        return Patterns.WEB_URL.matcher(url).matches()
    }

    /**
     * Reads the form's widgets directly, so it reflects whatever is on screen at confirm time.
     */
    private fun getAdvanceSetRes(): AdvanceSetRes {
        return AdvanceSetRes().apply {
            this.linkUrl = mBinding.etUrl.text.toString().trim()
            repeatType = if(isRepeat == true) 1 else 0
            if(isRepeat == true){
                // repeatWeek is set only in repeat mode and lists the dayInt of each selected chip
                // in display order, for example Monday and Sunday give [1, 0].
                repeatWeek = dayAdapter.data.filter {
                    it.isSelect == true
                }.map {
                    it.dayInt
                }
            }
            val endAt = formatDateString(mBinding.tvEndTime.text.toString())
            // The labels 长期 and 未设置 do not fit yyyy-MM-dd, so either one sends an empty endAt.
            if(endAt.matches(Regex("\\d{4}-\\d{2}-\\d{2}"))){
                this.endAt = endAt
            }else{
                this.endAt = ""
            }

            // The times keep the order in which they were added to the list.
            notifyTimes = timeAdapter.data.map {
                it.time
            }
            val coin = mBinding.etCoin.text.toString().trim()
            if(!TextUtils.isEmpty(coin)){
                this.coin = coin.toInt()
            }
            if(!TextUtils.isEmpty(this@AdvanceSetDialog.desc)){
                this.desc = this@AdvanceSetDialog.desc
            }
        }
    }

    /**
     * find() looks for the pattern anywhere in the text and pads month and day to two digits, so a
     * year with 3月5日 becomes year-03-05. Text without a match comes back unchanged.
     */
    fun formatDateString(dateString: String): String {
        val regex = """(\d{4})年(\d{1,2})月(\d{1,2})日""".toRegex()
        val matchResult = regex.find(dateString)
        return matchResult?.destructured?.let { (year, month, day) ->
            "%04d-%02d-%02d".format(year.toInt(), month.toInt(), day.toInt())
        } ?: dateString
    }

    /**
     * The reverse of formatDateString: toInt() removes leading zeros, so -03-05 turns into 3月5日.
     * Input that does not match returns the literal "Invalid Date Format", which fullData would
     * then display.
     */
    fun formatDate(date: String): String {
        val regex = """(\d{4})-(\d{2})-(\d{2})""".toRegex()
        val matchResult = regex.find(date)
        return matchResult?.destructured?.let { (year, month, day) ->
            "$year" + "年" + "${month.toInt()}" + "月" + "${day.toInt()}" + "日"
        } ?: "Invalid Date Format"
    }


    /**
     * The first access also sets up rvDay (layout manager, spacing, adapter), so the RecyclerView
     * gets wired the first time this is touched, in initView or fullData.
     */
    val dayAdapter by lazy {
        DayAdapter().apply {
            val fd = FlexboxLayoutManager(mContext).apply {
                // 0 is the row direction and flex-start justification in FlexboxLayoutManager, so
                // chips fill left to right and wrap.
                flexDirection = 0
                justifyContent = 0
            }


            mBinding.rvDay.layoutManager = fd
            mBinding.rvDay.addItemDecoration(DayItemDecoration())

            mBinding.rvDay.adapter = this
            setOnItemClickListener { adapter, view, position ->
                getItem(position).apply {
                    // Flips the chip's selection, treating null as not selected, and redraws only
                    // that row.
                    isSelect = !(isSelect ?: false)
                }
                notifyItemChanged(position)
            }
        }
    }

    class DayItemDecoration: RecyclerView.ItemDecoration(){
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Every chip gets 8dp of top spacing; every chip except position 4, the fifth (周五 in
            // getDayList order), also gets 8dp of right spacing.
            val index = parent.getChildAdapterPosition(view)
            outRect.top = DensityUtil.dip2px(view.context, 8f)
            if(index == 4){
                // 第5个 换行
                outRect.right = 0
            }else{
                outRect.right = DensityUtil.dip2px(view.context, 8f)
            }
        }
    }

    class DayAdapter: BaseBindingAdapter<AdvanceSetDayEntity, ItemAdvanceSetDayBinding>(R.layout.item_advance_set_day){
        override fun setItem(
            binding: ItemAdvanceSetDayBinding,
            position: Int,
            item: AdvanceSetDayEntity
        ) {
            binding.tvAdvanceDay.text = item.day
            // Uses the same selected and unselected drawables and colours as the repeat toggle in
            // setRepeatStatus.
            if(item.isSelect == true){
                binding.tvAdvanceDay.background = context.getDrawable(R.drawable.bg_ece93c_3)
                binding.tvAdvanceDay.setTextColor(context.getColor(R.color.primary_black))
            }else{
                binding.tvAdvanceDay.background = context.getDrawable(R.drawable.bg_f5f5f5_3)
                binding.tvAdvanceDay.setTextColor(context.getColor(R.color.color_888888))
            }
        }
    }

    /**
     * Rows do not delete themselves; removal is left to the onDelete callback passed in by the
     * owner.
     */
    class TimeAdapter(val onDelete: (AdvanceSetTimeEntity) -> Unit): BaseBindingAdapter<AdvanceSetTimeEntity, ItemAdvanceSetTimeBinding>(R.layout.item_advance_set_time){
        override fun setItem(
            binding: ItemAdvanceSetTimeBinding,
            position: Int,
            item: AdvanceSetTimeEntity
        ) {
            binding.tvAdvanceTime.text = item.time
            binding.ivDeleteTime.setOnClickListener {
                onDelete(item)
            }
        }
    }

    val timeAdapter: TimeAdapter by lazy {
        TimeAdapter(onDelete = {
            timeAdapter.remove(it)
            if(timeAdapter.data.size < 4){
                mBinding.tvAddTime.visibility = View.VISIBLE
            }
        }).apply {
            mBinding.rvTime.adapter = this
            mBinding.rvTime.horizontal()
            mBinding.rvTime.addItemDecoration(NormalItemDecoration().apply {
                setBounds(0,0,DensityUtil.dip2px(mContext, 10f),0)
            })
        }
    }

    /**
     * -2 and -1 are the values of ViewGroup.LayoutParams WRAP_CONTENT and MATCH_PARENT.
     */
    override fun getDialogHeight(): Int = -2

    override fun getDialogWidth(): Int = -1

    override fun isTouchOutside(): Boolean = false

    override fun onDestroyView() {
        // Matches the register call in initView so that events stop reaching this dialog once its
        // view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.call = call
        EventBus.getDefault().register(this)
        // Without the argument, the day chips start with none selected and the dialog starts in
        // non-repeat mode.
        val advanceSetRes = arguments?.getSerializable("advanceSetRes") as AdvanceSetRes?
        if(advanceSetRes == null){
            dayAdapter.setNewInstance(getDayList().toMutableList())
            setRepeatStatus(false)
        }else{
            fullData(advanceSetRes)
        }
    }

    private fun fullData(advanceSetRes: AdvanceSetRes) {
        // The repeat mode is applied first, so isRepeat is already set when the saved weekdays are
        // marked below.
        setRepeatStatus(advanceSetRes.repeatType == 1)
        val notifyTimeList = mutableListOf<AdvanceSetTimeEntity>()
        advanceSetRes.notifyTimes?.forEach {
            notifyTimeList.add(AdvanceSetTimeEntity().apply {
                this.time = it
            })
        }
        timeAdapter.setNewInstance(notifyTimeList)
        dayAdapter.setNewInstance(getDayList().toMutableList())
        if(isRepeat == true){
            // Marks a chip for each saved weekday whose number equals its dayInt; numbers with no
            // matching chip are ignored.
            dayAdapter.data.forEach { entity ->
                advanceSetRes.repeatWeek?.forEach {  day ->
                    if(entity.dayInt == day){
                        entity.isSelect = true
                    }
                }
            }
        }
        // An empty or null endAt shows 长期 whatever the repeat mode is.
        if(TextUtils.isEmpty(advanceSetRes.endAt)){
            mBinding.tvEndTime.text = "长期"
        }else{
            mBinding.tvEndTime.text = formatDate(advanceSetRes.endAt ?: "")
        }

        mBinding.etUrl.setText(advanceSetRes.linkUrl)
        // A null or zero coin leaves the field empty, which confirm treats as no coin.
        if((advanceSetRes.coin ?: 0) > 0){
            mBinding.etCoin.setText(advanceSetRes.coin.toString())
        }
    }

    /**
     * Besides swapping the highlighted button and showing or hiding the weekday group, it swaps
     * the placeholders: 未设置 becomes 长期 in repeat mode and 长期 becomes 未设置 outside it, while a
     * chosen date stays as it is.
     */
    private fun setRepeatStatus(isRepeat: Boolean) {
        this.isRepeat = isRepeat
        if(isRepeat){
            // 选择重复
            mBinding.tvRepeatDay.background = mContext.getDrawable(R.drawable.bg_ece93c_3)
            mBinding.tvRepeatDay.setTextColor(mContext.getColor(R.color.primary_black))
            mBinding.tvNotRepeat.background =  mContext.getDrawable(R.drawable.bg_f5f5f5_3)
            mBinding.tvNotRepeat.setTextColor(mContext.getColor(R.color.color_888888))
            mBinding.groupRepeat.visibility = View.VISIBLE

            mBinding.tv3.text = "结束时间"
            if(mBinding.tvEndTime.text == "未设置"){
                mBinding.tvEndTime.text = "长期"
            }
        }else{
            // 选择不重复
            mBinding.tvNotRepeat.background = mContext.getDrawable(R.drawable.bg_ece93c_3)
            mBinding.tvNotRepeat.setTextColor(mContext.getColor(R.color.primary_black))
            mBinding.tvRepeatDay.background = mContext.getDrawable(R.drawable.bg_f5f5f5_3)
            mBinding.tvRepeatDay.setTextColor(mContext.getColor(R.color.color_888888))
            mBinding.groupRepeat.visibility = View.GONE

            mBinding.tv3.text = "日期"
            if(mBinding.tvEndTime.text == "长期"){
                mBinding.tvEndTime.text = "未设置"
            }
        }
    }

    fun addTime(time: String){
        // A duplicate time shows a toast and is not added.
        timeAdapter.data.forEach {
            if(it.time == time){
                Toaster.show("提醒时间不能重复")
                return
            }
        }
        timeAdapter.addData(AdvanceSetTimeEntity().apply {
            this.time = time
        })
        // INVISIBLE keeps the button's space in the layout while blocking a fifth time; the delete
        // callback shows it again.
        if(timeAdapter.data.size >= 4){
            mBinding.tvAddTime.visibility = View.INVISIBLE
        }
    }

    /**
     * Builds a new list on each call, so all selections start cleared. Monday to Saturday are 1 to
     * 6 and Sunday is 0 but listed last.
     */
    fun getDayList(): MutableList<AdvanceSetDayEntity>{
        return mutableListOf<AdvanceSetDayEntity>().apply {
            add(AdvanceSetDayEntity("周一", 1))
            add(AdvanceSetDayEntity("周二", 2))
            add(AdvanceSetDayEntity("周三", 3))
            add(AdvanceSetDayEntity("周四", 4))
            add(AdvanceSetDayEntity("周五", 5))
            add(AdvanceSetDayEntity("周六", 6))
            add(AdvanceSetDayEntity("周日", 0))
        }
    }

    fun setEndTime(endTime: String){
        // The text set here is what getAdvanceSetRes later parses for endAt.
        mBinding.tvEndTime.text = endTime
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SelectMaterialEvent) {
        mBinding.etUrl.setText(event.materialEntity?.linkUrl)
        desc = event.materialEntity?.title
    }
}
