/*
 * Models one day's task entry as a serializable record whose fields are all nullable, with
 * predicates that classify it by state and taskType. TaskSorter reorders a mutable list of these
 * entries in place. It picks out either the unfinished (state 1) or the finished (state 2 or 6)
 * entries, sorts only those, and writes them back into the slots they came from, so every other
 * entry keeps its position.
 */
package com.galdalio.lib_framework.network.model

import android.text.TextUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.TimeZone

class DayTasksDto : Serializable {

    var id: String? = null
    var userId: String? = null
    var subTaskId: String? = null
    var isSelf: Int? = null
    /**
     * Returns the same nullable value as the property. The JvmName is needed because the
     * property's getter already compiles to isSelf().
     */
    @JvmName("isSelfCall") fun isSelf() = isSelf // 调用方写作 isSelf()
    var slogan: String? = null

    /**
     * 自定义的链接
     */
    var linkTitle: String? = null
    var lifeId: String? = null

    /**
     * 任务状态：
    0=已逾期
    1=待完成
    2=已完成
    3=等待通知
    4=今日达成
    5=未达成
    6=补签
    7=未通知
     */
    var state: Int? = null
    var isCollection: Int? = null
    var title: String? = null
    var label: String? = null
    var taskLink: String? = null
    var taskTip: String? = null
    var isAi: Int? = null
    var finishAt: String? = null
    var taskType: Int? = null
    var reward: List<RewardDto>? = null
    var gainedReward: List<RewardDto>? = null
    var task: TaskDto? = null
    var endAt: String? = null
    var coin: Int? = null
    var taskId: String? = null
    var gainedKnowledge: String? = null
    var days: Int? = null
    var currentValue: Float? = null
    var diffValue: Float? = null
    var notifyTimes: List<String>? = null
    var repeatType: Int? = null
    var repeatWeek: List<Int>? = null
    var images: List<String>? = null

    /**
     * A null state counts as not finished.
     */
    fun isFinish() = state == 2 || state == 6
    /**
     * Property form of isFinish(), renamed on the JVM so that its getter does not clash with the
     * isFinish() function.
     */
    @get:JvmName("isFinishValue") val isFinish get() = isFinish() // 调用方也写作属性

    /**
     * 任务类型:
     * 1=习惯养成打卡
     * 2=习惯养成阅读
     * 3=习惯养成录入
     * 4=习惯戒除
     * 5=长期目标
     * 6=长期目标设置
     * 7=设置长期目标(结构化)
     */
    fun isReadType(): Boolean {
        return taskType != null && 2 == taskType
    }

    /**
     * This checks for taskType 1, the check-in type.
     */
    fun isNormalType(): Boolean {
        return taskType != null && 1 == taskType
    }

    fun isInputType(): Boolean {
        return taskType != null && 3 == taskType
    }

    object TaskSorter {
        /**
         * 对任务列表进行排序
         */
        fun sortUnFinishTasks(tasks: MutableList<DayTasksDto>): List<DayTasksDto> {
            // 获取所有状态为1的索引和其对应的元素
            val indexedUnfinishedTasks =
                tasks.withIndex().filter { it.value.state == 1 }
            // false sorts before true, so isSelf == 1 comes first, then label "主线". Ids compare as
            // strings, so "9" outranks "10", and a null id sorts last in descending order.
            val sortedElements = indexedUnfinishedTasks.map { it.value }
                .sortedWith(
                    // 先根据isSelf字段排序，1在前面
                    compareBy<DayTasksDto> { it.isSelf != 1 }
                        // 再根据label是否为"主线"排序，"主线"排在前面
                        .thenBy { it.label != "主线" }
                        // 如果isSelf和label都一样,按id从大到小排序
                        .thenByDescending { it.id }
                )

            // 将排序后的元素放回原列表的相应位置
            val sortedIndices = indexedUnfinishedTasks.map { it.index }
            // Example: for A(state 1, isSelf 0), B(state 3), C(state 1, isSelf 1), the list
            // becomes C, B, A, and B keeps index 1. The caller's list is changed and returned as
            // the same object.
            sortedIndices.zip(sortedElements).forEach { (index, element) ->
                tasks[index] = element
            }
            return tasks
        }


        fun sortFinishTasks(tasks: MutableList<DayTasksDto>): List<DayTasksDto> {
            // 获取所有已完成任务的索引和其对应的元素
            val indexedFinishedTasks =
                tasks.withIndex().filter { it.value.isFinish() }
            // An absent finishAt parses to 0, so those entries go after every dated one.
            val sortedElements = indexedFinishedTasks.map { it.value }
                .sortedWith(
                    // 先根据isSelf字段排序，1在前面
                    compareBy<DayTasksDto> { it.isSelf != 1 }
                        // 再根据label是否为"主线"排序，"主线"排在前面
                        .thenBy { it.label != "主线" }
                        // 最后按完成时间从晚到早排序
                        .thenByDescending { parseDate(it.finishAt ?: "") }
                )

            // 将排序后的元素放回原列表的相应位置
            val sortedIndices = indexedFinishedTasks.map { it.index }
            sortedIndices.zip(sortedElements).forEach { (index, element) ->
                tasks[index] = element
            }
            return tasks
        }

        fun parseDate(dateString: String): Long {
            // Empty text maps to 0, which is below any timestamp after 1970.
            if (TextUtils.isEmpty(dateString)) {
                return 0
            }
            // XXX reads an ISO 8601 offset such as +08:00 or Z, and the instant is computed from
            // that offset.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ssXXX")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // parse throws ParseException for text that does not match the pattern, and the
            // exception escapes through the comparator out of sortFinishTasks.
            val date = sdf.parse(dateString)
            return date.time / 1000
        }
    }
}
