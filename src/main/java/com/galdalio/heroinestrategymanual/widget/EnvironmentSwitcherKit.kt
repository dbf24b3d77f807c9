/*
 * A DoraemonKit tool entry whose click opens a dialog for choosing between the "测试" and "生产"
 * environments. Choosing one stores that name through AccountManager, overwrites both the cached
 * and the in-memory token, and then ends the process. The icon and name resource ids come from the
 * constructor.
 */
package com.galdalio.heroinestrategymanual.widget

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.garvirix.framework.manager.AccountManager

class EnvironmentSwitcherKit(override val icon: Int, override val name: Int) : AbstractKit() {
    override fun onAppInit(context: Context) {

    }

    override fun onClick(context: Context) {
        showEnvironmentSwitcherDialog(context)
    }


    // 显示环境切换对话框
    private fun showEnvironmentSwitcherDialog(context: Context) {
        val environments = arrayOf("测试","生产")
        val builder = AlertDialog.Builder(context)
        builder.setTitle("选择环境")
        // which is the tapped item's index and matches the array order: 0 is "测试" and 1 is "生产".
        builder.setItems(environments) { dialog: DialogInterface?, which: Int ->
            when (which) {
                0 -> switchToEnvironment("测试")
                1 -> switchToEnvironment("生产")
            }
            dialog!!.dismiss()
        }
        builder.show()
    }

    // 切换到指定环境
    private fun switchToEnvironment(environment: String) {
        // The environment and token are written before the process ends, so the exit comes last.
        AccountManager.shared.cacheEvn(environment)
        AccountManager.shared.cacheToken("")
        AccountManager.shared.memoryToken = ""
        // Ends the whole process right away, with no further cleanup in this class.
        System.exit(0)
    }
}
