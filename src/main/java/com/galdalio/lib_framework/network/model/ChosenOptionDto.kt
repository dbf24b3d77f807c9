/*
 * Serializable holder with the same fields as ChooseOppoRes, except that every field here, id
 * included, is nullable and starts null.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 用户对机遇的选择结果
 * 实体类
 */
class ChosenOptionDto : Serializable {
    /**
     * Nullable, unlike ChooseOppoRes.id, so callers must handle a missing id.
     */
    var id: String? = null
    var userLifeId: String? = null
    var userId: String? = null
    var label: String? = null
    var title: String? = null
    var result: String? = null
    var opportunityId: String? = null
    var opportunityOptionId: String? = null
    var thresholdProperty: String? = null
    var thresholdValue: Int? = null
    var trigger: Int? = null
    var choose: Int? = null
    var chooseAt: String? = null
    /**
     * The first, second and third groups each pair a property string and a name string with a
     * nullable Int value.
     */
    var firstProperty: String? = null
    var firstPropertyName: String? = null
    var firstPropertyValue: Int? = null
    var secondProperty: String? = null
    var secondPropertyName: String? = null
    var secondPropertyValue: Int? = null
    var thirdProperty: String? = null
    var thirdPropertyName: String? = null
    var thirdPropertyValue: Int? = null
}
