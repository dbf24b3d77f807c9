/*
 * A singleton PlotRoleDto callback with an empty body, so invoking it changes nothing.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.galdalio.lib_framework.network.model.PlotRoleDto

object SendTextHelloSuccessHandler : Function1<PlotRoleDto, Unit> {
    override fun invoke(p1: PlotRoleDto) {

    }
}
