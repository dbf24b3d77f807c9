/*
 * Packs a dialog's texts, avatar, image resource and visibility flags into one Serializable value
 * that can travel in a Bundle; every field has a default.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import java.io.Serializable

data class WealReceiveConfig(
    val isShowButton: Boolean = true,
    val isShowClose: Boolean = false,
    val wealString: String = "",
    val weal: String = "",
    val title: String = "",
    val subTitle: String = "",
    val avatar: String = "",
    val subContent: String = "",
    val subDesc: String = "",
    val buttonContent: String = "",
    val image: Int = 0,
) : Serializable {

}
