/*
 * Acts as a one-shot Spine listener. On the first complete it runs the optional callback and then
 * clears every listener on the given AnimationState, including listeners registered by other code.
 * After that, later loops and tracks on that state notify nobody.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.esotericsoftware.spine.AnimationState
import com.esotericsoftware.spine.Event

// 完成后清除所有监听器的一次性监听器
class SpineAnimationClearListener(
    private val onComplete: (() -> Unit)?,
    private val animationState: AnimationState
) : AnimationState.AnimationStateListener {
    override fun end(entry: AnimationState.TrackEntry) {}

    /**
     * The callback runs before clearListeners, so any listener the callback adds to the same state
     * is removed straight away.
     */
    override fun complete(entry: AnimationState.TrackEntry) {
        // 动画完成回调
        onComplete?.invoke()
        // 回调完成后，清除动画状态上的所有监听器，避免后续重复调用
        animationState.clearListeners()
    }

    override fun dispose(entry: AnimationState.TrackEntry) {}

    override fun event(entry: AnimationState.TrackEntry, event: Event) {}

    override fun interrupt(entry: AnimationState.TrackEntry) {}

    override fun start(entry: AnimationState.TrackEntry) {}
}
