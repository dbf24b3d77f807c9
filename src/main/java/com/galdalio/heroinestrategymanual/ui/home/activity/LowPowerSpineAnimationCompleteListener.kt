/*
 * Acts as a Spine AnimationState listener that reacts only to completion. Each complete event
 * prints a log line and runs the optional callback, while start, interrupt, end, dispose and
 * custom events do nothing.
 */
package com.galdalio.heroinestrategymanual.ui.home.activity

import com.esotericsoftware.spine.AnimationState
import com.esotericsoftware.spine.Event

class LowPowerSpineAnimationCompleteListener(private val onComplete: (() -> Unit)?) :
        AnimationState.AnimationStateListener {
    /**
     * Spine calls complete every time a loop finishes, so a looping track triggers this
     * repeatedly.
     */
    override fun complete(entry: AnimationState.TrackEntry) {
        println("动画播放完毕")
        onComplete?.invoke()
    }

    override fun dispose(entry: AnimationState.TrackEntry) {}

    override fun end(entry: AnimationState.TrackEntry) {}
    override fun event(entry: AnimationState.TrackEntry, event: Event) {}

    override fun interrupt(entry: AnimationState.TrackEntry) {}

    override fun start(entry: AnimationState.TrackEntry) {}
}
