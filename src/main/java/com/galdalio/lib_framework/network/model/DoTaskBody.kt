/*
 * Constructor arguments are copied into mutable properties. diffValue and images default to null,
 * and publish is required but stored as Int?.
 */
package com.galdalio.lib_framework.network.model

class DoTaskBody(
    gainedKnowledge: String,
    id: String,
    diffValue: Float? = null,
    publish: Int,
    //任务图片
    images: List<String>? = null
) {
    var gainedKnowledge = gainedKnowledge
    var id = id
    var diffValue = diffValue
    var images: List<String>? = images
    var publish: Int? = publish
}
