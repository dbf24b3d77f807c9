package com.galdalio.heroinestrategymanual.ui.home.fragment

/**
 * A no-argument callback that opens the rule dialog on the given HomeFragment.
 */
class ShowRuleDialogAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.showRuleDialog()
    }
}
