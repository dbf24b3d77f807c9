/*
 * Forwards the sign-in arguments to the activity and throws a NullPointerException if either
 * string is null.
 */
package com.galdalio.heroinestrategymanual.ui.home

internal class GoWealSignInAction(private val activity: HomeActivity) :
    (String?, String?, () -> Unit) -> Unit {
    override fun invoke(p1: String?, p2: String?, p3: () -> Unit) {
        activity.signIn(p1!!, p2!!, p3)
    }
}
