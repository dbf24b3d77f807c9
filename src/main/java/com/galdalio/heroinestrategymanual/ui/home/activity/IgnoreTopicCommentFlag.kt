/*
 * A Boolean callback that does nothing with the value it receives.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

internal object IgnoreTopicCommentFlag : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
