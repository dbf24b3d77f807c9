/*
 * Gathers the task screens' Api calls behind one private helper, plus three local list-sorting
 * helpers. Each public call builds its body and hands the suspend call to request, or straight to
 * launchUIWithResult for createTask. It then maps the reply's data for its callback: lists default
 * to empty and Strings to "". The sorting members at the end do no network work and only reorder
 * lists.
 */
package com.galdalio.heroinestrategymanual.ui.home

import com.galdalio.lib_framework.network.model.BuyMaterialSizeDto
import com.galdalio.lib_framework.network.model.CancelMaterialBody
import com.galdalio.lib_framework.network.model.ChallengeAchievementEntity
import com.galdalio.lib_framework.network.model.ContinueSignDaysBody
import com.galdalio.lib_framework.network.model.ContinueSignDaysResp
import com.galdalio.lib_framework.network.model.CreateTaskBody
import com.galdalio.lib_framework.network.model.DayTasksDto
import com.galdalio.lib_framework.network.model.DeletePeriodTaskBody
import com.galdalio.lib_framework.network.model.DeleteTaskBody
import com.galdalio.lib_framework.network.model.DoTaskBody
import com.galdalio.lib_framework.network.model.DoTaskRes
import com.galdalio.lib_framework.network.model.GetTaskGroupBody
import com.galdalio.lib_framework.network.model.SaveTaskKnowledgeBody
import com.galdalio.lib_framework.network.model.TaskGroupDto
import com.galdalio.lib_framework.network.model.UpdateTaskBody
import com.galdalio.lib_framework.network.model.UserAttributeDto
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.model.Reply
import com.garvirix.framework.network.vm.BaseViewModel

/**
 * The task screens' requests (today's tasks, custom tasks, the task list, system tasks). Each
 * member calls its Api endpoint; results go only to the caller's callbacks. A failure gives its
 * message ("发生错误" when there is none); a String reply gives its data ("" when there is none).
 */
class TaskViewModel : BaseViewModel() {

    /**
     * Adapts launchUIWithResult for every caller. The error callback drops the code and
     * substitutes 发生错误 for a null message. Success receives reply.data, which may be null. Each
     * public method passes its loading callback through as showLoading, whatever that parameter is
     * named.
     */
    private fun <T> request(
        block: suspend () -> Reply<T>,
        onFail: (String) -> Unit,
        showLoading: ((Boolean) -> Unit)?,
        onSuccess: (T?) -> Unit
    ) = launchUIWithResult(showLoading, block, { _, msg -> onFail(msg ?: "发生错误") }) { onSuccess(it?.data) }

    /**
     * A null list becomes an empty one, so success always gets a list.
     */
    fun getProperties(success: (List<UserAttributeDto>) -> Unit, failure: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null) =
        request({ ApiManager.api.getProperties() }, failure, showLoading) { success(it.orEmpty()) }

    fun getTaskGroup(body: GetTaskGroupBody, success: (List<TaskGroupDto>) -> Unit, failure: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null) =
        request({ ApiManager.api.getTaskGroup(body) }, failure, showLoading) { success(it.orEmpty()) }

    /**
     * Same body type and empty-list rule as getTaskGroup; only the endpoint differs.
     */
    fun getUserCheckedLevelOneTasks(body: GetTaskGroupBody, success: (List<TaskGroupDto>) -> Unit, failure: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null) =
        request({ ApiManager.api.getUserCheckedLevelOneTasks(body) }, failure, showLoading) { success(it.orEmpty()) }

    /** The failure gets the reply's code too: 22 means the custom-task slots are used up. */
    fun createTask(body: CreateTaskBody, success: (String) -> Unit, failure: (Int, String) -> Unit, showLoading: ((Boolean) -> Unit)? = null) =
        launchUIWithResult(showLoading, { ApiManager.api.createTask(body) }, { code, msg -> failure(code, msg ?: "发生错误") }) {
            // Unlike request, this error path keeps the reply code for the caller, while the
            // success data string still defaults to "".
            success(it?.data.orEmpty())
        }

    /**
     * Takes the same CreateTaskBody as createTask but sends it to updateSelfTask.
     */
    fun updateTask(body: CreateTaskBody, success: (String) -> Unit, failure: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null) =
        request({ ApiManager.api.updateSelfTask(body) }, failure, showLoading) { success(it.orEmpty()) }

    /** countTimes is sent as publish (1: show the summary on the home page). */
    fun doTask(
        content: String, taskID: String, amount: Float?, countTimes: Int, photos: List<String>?,
        onSuccess: (DoTaskRes) -> Unit, onError: (String) -> Unit, onFinish: ((Boolean) -> Unit)? = null
    ) = request({ ApiManager.api.doTask(DoTaskBody(content, taskID, amount, countTimes, photos)) }, onError, onFinish) {
        // A null DoTaskRes skips onSuccess entirely, so the caller gets no callback in that case.
        // onFinish serves as the loading callback.
        it?.let(onSuccess)
    }

    fun receiveSystemTask(success: (String) -> Unit, failure: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null) =
        request({ ApiManager.api.receiveSystemTask() }, failure, showLoading) { success(it.orEmpty()) }

    /**
     * lastEvent is the loading callback under another name.
     */
    fun getChallengeList(success: (List<ChallengeAchievementEntity>) -> Unit, failure: (String) -> Unit, lastEvent: ((Boolean) -> Unit)? = null) =
        request({ ApiManager.api.getChallengeList() }, failure, lastEvent) { success(it.orEmpty()) }

    /** success gets the poster image's address. */
    fun generatePoster(success: (String) -> Unit, has: (String) -> Unit, loginOut: ((Boolean) -> Unit)? = null) =
        request({ ApiManager.api.getPoster() }, has, loginOut) { success(it.orEmpty()) }

    fun saveTaskKnowledge(body: SaveTaskKnowledgeBody, success: (String) -> Unit, failure: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null) =
        request({ ApiManager.api.saveTaskKnowledge(body) }, failure, showLoading) { success(it.orEmpty()) }

    fun updateAchievementKnowledge(body: SaveTaskKnowledgeBody, success: (String) -> Unit, failure: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null) =
        request({ ApiManager.api.updateKnowledge(body) }, failure, showLoading) { success(it.orEmpty()) }

    fun collectMaterial(body: CancelMaterialBody, success: (String) -> Unit, failure: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null) =
        request({ ApiManager.api.collectMaterial(body) }, failure, showLoading) { success(it.orEmpty()) }

    /**
     * This and getContinueSignDays pass success straight through, so success may get null data.
     */
    fun buyMaterialSize(success: (BuyMaterialSizeDto?) -> Unit, failure: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null) =
        request({ ApiManager.api.buyMaterialSize() }, failure, showLoading, success)

    /**
     * A null periodId is sent as is inside ContinueSignDaysBody.
     */
    fun getContinueSignDays(periodId: String?, success: (ContinueSignDaysResp?) -> Unit, error: (String) -> Unit, isLoading: ((Boolean) -> Unit)? = null) =
        request({ ApiManager.api.getContinueSignDays(ContinueSignDaysBody(periodId)) }, error, isLoading, success)

    /**
     * A null id is sent as an empty string, so the request still goes out.
     */
    fun deleteTask(id: String?, success: (String) -> Unit, failure: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null) =
        request({ ApiManager.api.deleteTask(DeleteTaskBody(id.orEmpty())) }, failure, showLoading) { success(it.orEmpty()) }

    /**
     * Uses the same DeleteTaskBody and null-to-empty rule as deleteTask, with a different
     * endpoint.
     */
    fun cancelFinishTask(id: String?, success: (String) -> Unit, failure: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null) =
        request({ ApiManager.api.cancelFinishTask(DeleteTaskBody(id.orEmpty())) }, failure, showLoading) { success(it.orEmpty()) }

    /** Deletes every day of a period task, keyed by its subTaskId. */
    fun deletePeriodTask(subTaskId: String?, success: (String) -> Unit, failure: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null) =
        request({ ApiManager.api.deletePeriodTask(DeletePeriodTaskBody(subTaskId.orEmpty())) }, failure, showLoading) { success(it.orEmpty()) }

    /**
     * Neither this nor doNotContinueTask sends a body; the two differ only in endpoint.
     */
    fun doContinueTask(success: (String) -> Unit, failure: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null) =
        request({ ApiManager.api.doContinueTask() }, failure, showLoading) { success(it.orEmpty()) }

    fun doNotContinueTask(success: (String) -> Unit, failure: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null) =
        request({ ApiManager.api.doNotContinueTask() }, failure, showLoading) { success(it.orEmpty()) }

    fun updateDayTaskSort(body: UpdateTaskBody, success: (String) -> Unit, failure: (String) -> Unit, showLoading: ((Boolean) -> Unit)? = null) =
        request({ ApiManager.api.updateDayTaskSort(body) }, failure, showLoading) { success(it.orEmpty()) }

    /** Sorts the unfinished (state 1) tasks in their own slots, in place (DayTasksDto.TaskSorter). */
    fun sortUnFinishTaskList(list: MutableList<DayTasksDto>): MutableList<DayTasksDto> =
        list.also { DayTasksDto.TaskSorter.sortUnFinishTasks(it) }

    /** Sorts the finished tasks in their own slots, in place (DayTasksDto.TaskSorter). */
    fun sortFinishTaskList(list: MutableList<DayTasksDto>): MutableList<DayTasksDto> =
        list.also { DayTasksDto.TaskSorter.sortFinishTasks(it) }

    /** Tasks not open yet (3 waiting for notice, 7 not notified) go last; the rest keep their order. */
    fun sortUnlock(list: List<DayTasksDto>): List<DayTasksDto> = list.sortedBy { it.state == 3 || it.state == 7 }
}
