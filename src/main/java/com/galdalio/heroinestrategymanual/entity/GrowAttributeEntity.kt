package com.galdalio.heroinestrategymanual.entity

/**
 * Value class, so equality compares every field; var fields stay mutable after creation, with the
 * three flags defaulting to false.
 */
data class GrowAttributeEntity(
    val leftImg: Int,
    var leftKey: String,
    var leftValue: String,
    val rightImg: Int,
    var rightKey: String,
    var rightValue: Int,
    var isShowAttribute: Boolean = false,
    var isShowQuestion: Boolean = false,
    var isShowLeftEndIcon: Boolean = false      // whether the left side shows an end icon
)
