package com.galdalio.heroinestrategymanual.model.event

import com.galdalio.lib_framework.network.model.TopicEntity

/**
 * 刷新话题详情
 */
class RefreshTopicItemEvent(val topicEntity: TopicEntity?){
}
