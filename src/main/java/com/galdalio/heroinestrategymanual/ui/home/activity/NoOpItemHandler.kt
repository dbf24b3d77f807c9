package com.galdalio.heroinestrategymanual.ui.home.activity

/**
 * A shared item handler that ignores both position and item.
 */
internal object NoOpItemHandler : (Int, Any) -> Unit {
    override fun invoke(position: Int, item: Any) {

    }
}
