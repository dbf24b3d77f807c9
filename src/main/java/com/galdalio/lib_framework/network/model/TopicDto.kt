/*
 * One page of topics: page and total are nullable Ints, while items and unsavedPeriod are nullable
 * lists.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 话题分页列表
 */
class TopicDto : Serializable {
    var page: Int? = null
    var total: Int? = null
    var items: List<TopicEntity>? = null
    var unsavedPeriod: List<UnsavePeriodDto>? = null
}
