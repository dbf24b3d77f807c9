package com.galdalio.lib_framework.network.model

/**
 * Constant order sets ordinal values, so reordering changes any ordinal-based mapping.
 */
enum class SystemMessageITEMTYPE {
    ALLREMINDER, // 所有提醒
    SYSTEMTASKREMINDER, // 系统任务提醒
    CUSTOMTASKREMINDER, // 自设提醒
    FOCUSPUSHREMINDER, // 关注及推送提醒
    OPPORTUNITYREMINDER, // 机缘提醒
    PLOTMINDER, // 剧情提醒
    OTHERREMINDER // 其他类提醒 通用
}
