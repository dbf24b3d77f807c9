/*
 * Runs a multiple-choice test in a full-screen dialog. On creation it reads the test type from its
 * arguments, asks ExaminationViewModel to start an exam, and shows the returned questions one at a
 * time with options A to C. The option adapter keeps a single selection. Confirming saves that
 * choice into answerList, then either advances currentQuestion or, after the last question,
 * submits every saved answer. A successful submission opens UpgradeResultDialog, dismisses this
 * dialog and posts refresh events, while the close button goes through QuitTestDialog.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.galdalio.heroinestrategymanual.R
import com.galdalio.heroinestrategymanual.databinding.DialogExaminationBinding
import com.galdalio.heroinestrategymanual.model.event.RefreshPeriodInfoEvent
import com.galdalio.heroinestrategymanual.model.event.RefreshUserInfoEvent
import com.galdalio.heroinestrategymanual.ui.home.viewmodel.ExaminationViewModel
import com.galdalio.lib_framework.base.BaseBindingDialog
import com.galdalio.lib_framework.network.model.OptionsDto
import com.galdalio.lib_framework.network.model.StartExamBody
import com.galdalio.lib_framework.network.model.StartExamResp
import com.galdalio.lib_framework.network.model.SubmitExamAnswerReq
import com.galdalio.lib_framework.network.model.SubmitExamBody
import com.galdalio.lib_framework.network.model.SubmitExamResp
import com.galdalio.lib_framework.utils.ACache
import com.garvirix.framework.helper.AppHelper
import com.garvirix.framework.manager.AccountManager
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus

class ExaminationDialog : BaseBindingDialog<DialogExaminationBinding>() {

    /**
     * Holds one entry per confirmed question, indexed like the questions list, and submitTest
     * sends it whole.
     */
    val answerList = ArrayList<SubmitExamAnswerReq>()
    var startExamResp: StartExamResp? = null
    var viewModel = ExaminationViewModel()
    /**
     * Zero-based index into startExamResp.questions of the question on screen.
     */
    var currentQuestion = 0

    /**
     * Value 1 selects the next-level title in startExam and the cache flag in submitTest; any
     * other value, null included, takes the other branch.
     */
    var type: Int? = null
    var levelTestFree: Int? = null

    /**
     * Host used to show QuitTestDialog and UpgradeResultDialog; while it is null neither child
     * dialog appears.
     */
    var activity: AppCompatActivity? = null

    var onCommitSuccess: (() -> Unit)? = null

    var onCancel: (() -> Unit)? = null

    val call = View.OnClickListener {
        when {
            it.id == R.id.btn_close -> {
                showQuitTestDialog()
            }
            // Confirm does nothing until an option is selected, so an answer is saved before
            // moving on. With 5 questions at index 4, 5 > 5 is false, so the fifth confirm submits
            // instead of advancing; a missing response counts as 0 questions.
            it.id == R.id.btn_ok -> {
                if (isCurrentQuestionAnswered().not()) {
                    return@OnClickListener
                }
                saveCurrentAnswer()
                if (startExamResp?.questions?.size ?: 0 > currentQuestion + 1) {
                    currentQuestion++
                    fillData()
                } else {
                    submitTest()
                }
            }
        }
    }

    private fun showQuitTestDialog() {
        val dialog = QuitTestDialog()
        // Only the quit dialog's cancel action ends the test: it refreshes period info, closes
        // this dialog and notifies the host.
        dialog.btnCancel = {
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
            dismiss()
            onCancel?.invoke()
        }
        activity?.let { dialog.show(it) }
    }

    private fun showResultDialog(submitExamResp: SubmitExamResp?, level: Int?) {
        val dialog = UpgradeResultDialog()
        dialog.arguments = bundleOf("submitExamResp" to submitExamResp, "type" to type, "level" to level)
        dialog.activity = activity
        activity?.let { dialog.show(it) }
    }

    private fun startExam() {
        val startExamBody = StartExamBody()
        val periodInfo = AccountManager.shared.periodInfo
        // levelTestFree 1 sends confirm 0; any other value, including null, sends confirm 1.
        if (levelTestFree == 1) {
            startExamBody.confirm = 0
        } else {
            startExamBody.confirm = 1
        }
        if (type != 1) {
            mBinding.title.text = "入学测试"
        } else {
            // The title shows the level being tested for, one above the current one: level 2 gives
            // LV.3, and no period info gives LV.1.
            val lv = (periodInfo?.level ?: 0) + 1
            mBinding.title.text = "LV.$lv 升级测试"
        }
        showLoading()
        // The three callbacks handle the response, an error message shown as a toast, and loading
        // visibility.
        viewModel.getStartExam(startExamBody, {
            startExamResp = it
            fillData()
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


    private fun submitTest() {
        showLoading()
        val submitExamBody = SubmitExamBody(answerList)
        val periodInfo = AccountManager.shared.periodInfo
        // The level is captured before the submit call, so the result dialog receives the value
        // held when the test was submitted.
        val level = periodInfo?.level
        viewModel.submitExam(submitExamBody, {
            onCommitSuccess?.invoke()
            if (type == 1) {
                // For upgrade tests this sets a cache flag of "1", keyed by the current user's id.
                ACache.get(AppHelper.getApplication()).put("new_upgrade" + AccountManager.shared.userInfoDto?.id, "1")
            }
            // The result dialog is shown with the same host activity before this dialog dismisses
            // itself.
            showResultDialog(it, level)
            dismiss()
            EventBus.getDefault().post(RefreshPeriodInfoEvent())
            EventBus.getDefault().post(RefreshUserInfoEvent())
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

    private fun fillData() {
        startExamResp?.let {
            // The guard keeps an out-of-range index from reading past the list. The counter is
            // one-based, so index 0 of 5 shows (1/5).
            if (it.questions?.size ?: 0 > currentQuestion) {
                val questionDto = it.questions?.get(currentQuestion)
                mBinding.tvQuestionCount.text = "(${currentQuestion + 1}/${it.questions?.size})"
                mBinding.content.text = questionDto?.title

                // Every question gets exactly three new option objects labelled A, B and C, and
                // setNewInstance replaces the previous list with them.
                val theDataList = ArrayList<OptionsDto>()
                val optionADto = OptionsDto()
                optionADto.title = questionDto?.optionA
                optionADto.label = "A"
                val optionBDto = OptionsDto()
                optionBDto.title = questionDto?.optionB
                optionBDto.label = "B"
                val optionCDto = OptionsDto()
                optionCDto.title = questionDto?.optionC
                optionCDto.label = "C"
                theDataList.add(optionADto)
                theDataList.add(optionBDto)
                theDataList.add(optionCDto)
                theAdapter.setNewInstance(theDataList)
            }
        }
    }

    private fun saveCurrentAnswer() {
        val questionDto = startExamResp?.questions?.getOrNull(currentQuestion)
        // Takes the first selected option; the click handler keeps at most one selected.
        val answerDto = theAdapter.data.firstOrNull { it.isSelect == true }
        if (questionDto != null && answerDto != null) {
            // An answer is stored only when both the question and a selected option exist. Answers
            // append in the order the questions were confirmed, confirming the same question again
            // replaces its stored answer, and each submission sends the whole list.
            if (answerList.size > currentQuestion) {
                // The stored answer is the option's title text, not its label, paired with the
                // question id.
                answerList[currentQuestion] = SubmitExamAnswerReq(answerDto.title, questionDto.id)
            } else {
                answerList.add(SubmitExamAnswerReq(answerDto.title, questionDto.id))
            }
        }
    }

    private fun isCurrentQuestionAnswered(): Boolean {
        // isSelect is nullable, so a null value counts as unselected.
        return theAdapter.data.any { it.isSelect == true }
    }

    private val theAdapter: ExaminationAdapter by lazy {
        // Clicking an option marks only that position as selected, switches the confirm button to
        // its active look and redraws the whole list.
        ExaminationAdapter().also { adapter ->
            adapter.setOnItemClickListener { _, view, position ->
                adapter.data.forEachIndexed { index, answerDto ->
                    answerDto.isSelect = index == position
                }
                mBinding.btnOk.setBackgroundResource(R.mipmap.bg_task_button_click)
                mBinding.btnOk.setTextColor(adapter.context.resources.getColor(R.color.primary_black))
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.setCall(call)
        mBinding.recyclerView.adapter = theAdapter
        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, so absent values become 0 and take the
            // non-1 branches; with no arguments at all both stay null.
            type = it.getInt("type")
            levelTestFree = it.getInt("levelTestFree")
        }
        // startExam runs after type and levelTestFree are read, because it uses both.
        startExam()
    }


    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun isTouchOutside(): Boolean {
        return false
    }
}
