/*
 * Acts as a Spine listener that runs the optional callback on both end and complete, while start,
 * interrupt, dispose and custom events are ignored.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.esotericsoftware.spine.AnimationState
import com.esotericsoftware.spine.Event

class LowPowerSpineAnimationEndListener(private val onComplete: (() -> Unit)?) :
        AnimationState.AnimationStateListener {
    /**
     * A track that completes and later ends invokes the callback twice, so the callback must
     * tolerate repeat calls.
     */
    override fun end(entry: AnimationState.TrackEntry) {
        // 动画结束回调
        onComplete?.invoke()
    }

    override fun complete(entry: AnimationState.TrackEntry) {
        // 动画完成回调
        onComplete?.invoke()
    }

    override fun dispose(entry: AnimationState.TrackEntry) {}

    override fun event(entry: AnimationState.TrackEntry, event: Event) {}

    override fun interrupt(entry: AnimationState.TrackEntry) {}

    override fun start(entry: AnimationState.TrackEntry) {}
}
