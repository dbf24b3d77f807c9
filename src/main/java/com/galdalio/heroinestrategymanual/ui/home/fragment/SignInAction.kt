package com.galdalio.heroinestrategymanual.ui.home.fragment

/**
 * Passes both nullable strings and the success callback to HomeFragment.signIn unchanged and in
 * the same order.
 */
class SignInAction(private val fragment: HomeFragment) : (String?, String?, () -> Unit) -> Unit {
    override fun invoke(first: String?, second: String?, onSuccess: () -> Unit) {
        fragment.signIn(first, second, onSuccess)
    }
}
