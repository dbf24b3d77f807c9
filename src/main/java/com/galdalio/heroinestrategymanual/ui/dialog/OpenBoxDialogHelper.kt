/*
 * Opens a box dialog for a RightItem. The item and boxType go to the chosen dialog as arguments,
 * and the optional onConfirm goes to its constructor. showBox picks which dialog to open from
 * resultType.
 */
package com.galdalio.heroinestrategymanual.ui.dialog

import androidx.core.os.bundleOf
import com.galdalio.lib_framework.network.model.RightItem

object OpenBoxDialogHelper {

    fun showItemBox(
        activity: androidx.appcompat.app.AppCompatActivity,
        item: RightItem,
        boxType: Int = 1,
        onConfirm: (() -> Unit)? = null
    ) {
        // Arguments are set inside apply before show, so they exist when the dialog builds its
        // view.
        OpenBoxItemDialog(onConfirm).apply {
            arguments = bundleOf("item" to item, "boxType" to boxType)
            show(activity)
        }
    }

    fun showCharacterBox(
        activity: androidx.appcompat.app.AppCompatActivity,
        item: RightItem,
        boxType: Int = 1,
        onConfirm: (() -> Unit)? = null
    ) {
        OpenBoxCharacterDialog(onConfirm).apply {
            arguments = bundleOf("item" to item, "boxType" to boxType)
            show(activity)
        }
    }

    fun showBox(
        activity: androidx.appcompat.app.AppCompatActivity,
        item: RightItem,
        boxType: Int = 1,
        resultType: Int,
        onConfirm: (() -> Unit)? = null
    ) {
        // A resultType of 5 selects OpenBoxCharacterDialog. Any other value, such as 1, opens
        // OpenBoxItemDialog.
        if (resultType==5) showCharacterBox(activity, item, boxType, onConfirm)
        else showItemBox(activity, item, boxType, onConfirm)
    }
}
