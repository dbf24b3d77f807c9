/*
 * A singleton String callback with an empty body, so invoking it changes nothing.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

object SendTextHelloErrorHandler : Function1<String, Unit> {
    override fun invoke(p1: String) {

    }
}
