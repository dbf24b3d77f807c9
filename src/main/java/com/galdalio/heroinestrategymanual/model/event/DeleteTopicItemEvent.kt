/*
 * Event carrying the topic entity, possibly null, to delete.
 */
package com.galdalio.heroinestrategymanual.model.event

import com.galdalio.lib_framework.network.model.TopicEntity

class DeleteTopicItemEvent(val topicEntity: TopicEntity?){
}
