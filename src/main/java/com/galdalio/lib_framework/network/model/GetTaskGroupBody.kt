/*
 * Request body with two optional integers, both null until set.
 */
package com.galdalio.lib_framework.network.model

class GetTaskGroupBody {
    /**
     * 剧情 ID，没有则不传
     */
    var plot: Int? = null

    /**
     * 1 - 仅查询有普通任务模板的剧情
     */
    var onlyHasTemplates: Int? = null
}
