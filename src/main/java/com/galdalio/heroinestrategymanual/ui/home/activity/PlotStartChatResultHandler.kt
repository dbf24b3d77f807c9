/*
 * A singleton Boolean callback with an empty body, so invoking it changes nothing.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

object PlotStartChatResultHandler : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {

    }
}
