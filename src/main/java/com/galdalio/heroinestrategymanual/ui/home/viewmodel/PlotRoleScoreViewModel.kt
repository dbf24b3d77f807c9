/*
 * Exposes one callback-style call that fetches the plot role list through BaseViewModel's
 * launchUIWithResult, passing the optional showLoading callback through unchanged.
 */
package com.galdalio.heroinestrategymanual.ui.home.viewmodel

import com.galdalio.lib_framework.network.model.PlotRoleDto
import com.garvirix.framework.network.callback.IApiErrorCallback
import com.garvirix.framework.network.manager.ApiManager
import com.garvirix.framework.network.vm.BaseViewModel

/**
 * 剧情角色评分vm
 */
class PlotRoleScoreViewModel : BaseViewModel() {

    // 获取剧情角色列表
    fun getPlotRoleList(onSuccess: (dto: List<PlotRoleDto>?) -> Unit, onFail: (error: String) -> Unit, showLoading: ((show: Boolean) -> Unit)? = null) {
        launchUIWithResult(
            showLoading,
            {
                ApiManager.api.plotRoleList()
            },
            object : IApiErrorCallback {
                override fun onError(code: Int, error: String?) {
                    // Null error text falls back to the fixed message; on success the caller gets
                    // the response's data list, or null when the response or its data is null.
                    onFail(error ?: "发生错误")
                }
            },
            onSuccess = {
                onSuccess(it?.data)
            })
    }
}
