/*
 * Mutable Serializable holder that is built with no arguments and filled field by field; every
 * field starts null except id.
 */
package com.galdalio.lib_framework.network.model

import java.io.Serializable

/**
 * 用户对机遇的选择结果
 * 实体类
 */
class ChooseOppoRes : Serializable {

    /**
     * Non-null, unlike the otherwise identical ChosenOptionDto, so readers need no null check; an
     * unset id is an empty string.
     */
    var id: String = ""
    var userLifeId: String? = null
    var userId: String? = null
    var label: String? = null
    var title: String? = null
    var result: String? = null
    var opportunityId: String? = null
    var opportunityOptionId: String? = null
    var thresholdProperty: String? = null
    /**
     * Nullable Int, so an unset threshold stays null rather than 0.
     */
    var thresholdValue: Int? = null
    var trigger: Int? = null
    var choose: Int? = null
    var chooseAt: String? = null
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
