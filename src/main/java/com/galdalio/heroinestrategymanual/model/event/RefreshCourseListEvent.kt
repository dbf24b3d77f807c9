package com.galdalio.heroinestrategymanual.model.event

/**
 * 刷新课程列表
 */
class RefreshCourseListEvent{
}
