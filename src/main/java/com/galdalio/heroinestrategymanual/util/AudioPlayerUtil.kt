/*
 * Plays one sound at a time through a single MediaPlayer held by this singleton, from a raw
 * resource, a file path, a content Uri or a URL. Each play call first runs release(), which tears
 * down the previous player and sets the state to IDLE, and then builds a new player. Raw resources
 * start at once, while the other three sources go through prepareAndPlay and start in the async
 * prepared callback. State changes are stored in currentState and most are also sent to the
 * listener. For raw playback the system music stream can be raised; its prior level is kept in
 * originalVolume and written back on completion, error, exception or the next release().
 */
package com.galdalio.heroinestrategymanual.util

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.text.TextUtils
import com.galdalio.lib_framework.utils.ACache
import com.elvishew.xlog.XLog
import com.garvirix.framework.helper.AppHelper
import java.io.IOException

/**
 * 音频播放工具类
 * 支持可调节的系统音量提升比例
 */
object AudioPlayerUtil {

    /**
     * The only player instance; each play method replaces it, and it is null after release().
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Becomes true only in the prepared callback inside prepareAndPlay. It gates resume, seekTo,
     * currentPosition and duration, and stop and release reset it.
     */
    private var isPrepared = false
    private var playStateListener: OnPlayStateListener? = null
    /**
     * Publicly readable but changed only inside this object; callers poll it or get pushes through
     * the listener.
     */
    var currentState: PlayState = PlayState.IDLE
        private set

    /**
     * -1 means no volume is saved. boostSystemVolume records the pre-boost music volume here, and
     * restoreSystemVolume writes it back and resets it to -1.
     */
    private var originalVolume: Int = -1

    /**
     * 播放状态枚举
     */
    enum class PlayState {
        IDLE, PREPARING, PREPARED, PLAYING, PAUSED, STOPPED, COMPLETED, ERROR
    }

    /**
     * 播放状态监听接口
     */
    interface OnPlayStateListener {
        /**
         * Called after the state changes listed in PlayState. A move to PREPARED is reported
         * through onPrepared instead.
         */
        fun onStateChanged(state: PlayState)
        /**
         * Fired only on the async path (file, Uri, URL), just before playback starts.
         */
        fun onPrepared()
        fun onCompletion()
        /**
         * what and extra are passed through unchanged from MediaPlayer's error callback.
         */
        fun onError(what: Int, extra: Int)
    }

    /**
     * 设置播放状态监听
     */
    fun setOnPlayStateListener(listener: OnPlayStateListener?) {
        this.playStateListener = listener
    }

    /**
     * 播放Raw资源文件（增加boostVolume参数控制是否提升音量）
     *
     * @param context 上下文（需使用Activity/Application Context，避免内存泄漏）
     * @param rawResId Raw资源ID
     * @param isLooping 是否循环播放
     * @param boostVolume 是否提升音量（默认false）
     */
    fun playRaw(context: Context, rawResId: Int, isLooping: Boolean = false, boostVolume: Boolean = false) {
        // Any non-null, non-empty cached "audio_setting" value makes playRaw return without
        // playing anything. The other play methods do not read this flag.
        val disableNotifications = ACache.get(AppHelper.getApplication()).getAsString("audio_setting")
        if (!TextUtils.isEmpty(disableNotifications)) {
            return
        }
        try {
            // If a boost were applied before release() restored the earlier one, originalVolume
            // would be overwritten with the already-boosted level. That level would then be the
            // one written back later.
            release()
            // release() 会恢复已记录的音量，所以在其之后再提升
            if(boostVolume) {
                // Uses the default target of 0.8 of the stream maximum.
                boostSystemVolume(context)
            }
            // MediaPlayer.create returns a player that is already prepared, so start() is called
            // directly with no prepareAsync. Because of this, PREPARING, PREPARED and onPrepared
            // never occur for raw playback.
            mediaPlayer = MediaPlayer.create(context, rawResId).apply {
                this.isLooping = isLooping
                // A looping player does not reach completion, so with isLooping set the boosted
                // volume stays until release() or an error.
                setOnCompletionListener {
                    currentState = PlayState.COMPLETED
                    playStateListener?.onCompletion()
                    playStateListener?.onStateChanged(PlayState.COMPLETED)
                    // 播放完成后恢复音量
                    if(boostVolume) {
                        restoreSystemVolume(context)
                    }
                }
                setOnErrorListener { _, what, extra ->
                    currentState = PlayState.ERROR
                    playStateListener?.onError(what, extra)
                    playStateListener?.onStateChanged(PlayState.ERROR)
                    // 错误时也要恢复音量
                    if(boostVolume) {
                        restoreSystemVolume(context)
                    }
                    // Returning true marks the error as handled, so MediaPlayer does not also
                    // invoke the completion listener.
                    true
                }
                start()
                currentState = PlayState.PLAYING
                playStateListener?.onStateChanged(PlayState.PLAYING)
            }
        } catch (e: Exception) {
            // Catches any exception from creation or start, including the listeners' own calls.
            // Any boost already applied is undone below.
            XLog.e("播放Raw资源失败: ${e.message}")
            currentState = PlayState.ERROR
            playStateListener?.onStateChanged(PlayState.ERROR)
            // 异常时也要恢复音量
            if(boostVolume) {
                restoreSystemVolume(context)
            }
        }
    }

    /**
     * 播放本地文件路径
     */
    fun playFile(context: Context, filePath: String, isLooping: Boolean = false) {
        // This path has no audio_setting check and no volume boost. Only IOException is caught, so
        // other exceptions from setDataSource reach the caller.
        try {
            release()
            mediaPlayer = MediaPlayer().apply {
                setAudioAttributes(
                    android.media.AudioAttributes.Builder()
                        .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(android.media.AudioAttributes.USAGE_MEDIA)
                        .build()
                )
                // Sets only the source here; preparation and start happen in prepareAndPlay.
                setDataSource(filePath)
                this.isLooping = isLooping
            }
            prepareAndPlay()
        } catch (e: IOException) {
            XLog.e("播放本地文件失败: ${e.message}")
            currentState = PlayState.ERROR
            playStateListener?.onStateChanged(PlayState.ERROR)
        }
    }

    /**
     * 播放Uri资源（如相册文件）
     */
    fun playUri(context: Context, uri: Uri, isLooping: Boolean = false) {
        try {
            release()
            mediaPlayer = MediaPlayer().apply {
                setAudioAttributes(
                    android.media.AudioAttributes.Builder()
                        .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(android.media.AudioAttributes.USAGE_MEDIA)
                        .build()
                )
                // Resolves the Uri through the given context's content resolver.
                setDataSource(context, uri)
                this.isLooping = isLooping
            }
            prepareAndPlay()
        } catch (e: IOException) {
            XLog.e("播放Uri音频失败: ${e.message}")
            currentState = PlayState.ERROR
            playStateListener?.onStateChanged(PlayState.ERROR)
        }
    }

    /**
     * 播放网络音频
     */
    fun playUrl(url: String, isLooping: Boolean = false) {
        // Network sources use the same async preparation, so this call returns before any data is
        // buffered.
        try {
            release()
            mediaPlayer = MediaPlayer().apply {
                setAudioAttributes(
                    android.media.AudioAttributes.Builder()
                        .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(android.media.AudioAttributes.USAGE_MEDIA)
                        .build()
                )
                setDataSource(url)
                this.isLooping = isLooping
            }
            prepareAndPlay()
        } catch (e: IOException) {
            XLog.e("播放网络音频失败: ${e.message}")
            currentState = PlayState.ERROR
            playStateListener?.onStateChanged(PlayState.ERROR)
        }
    }

    /**
     * 准备并开始播放
     */
    private fun prepareAndPlay() {
        // Returns silently when no player exists. The listeners are attached before prepareAsync
        // so that no callback can fire before they are set.
        val mp = mediaPlayer ?: return
        mp.setOnPreparedListener {
            isPrepared = true
            currentState = PlayState.PREPARED
            playStateListener?.onPrepared()
            // Playback starts automatically once prepared; callers get no chance to act between
            // prepare and start.
            mp.start()
            currentState = PlayState.PLAYING
            playStateListener?.onStateChanged(PlayState.PLAYING)
        }
        mp.setOnCompletionListener {
            currentState = PlayState.COMPLETED
            playStateListener?.onCompletion()
            playStateListener?.onStateChanged(PlayState.COMPLETED)
        }
        mp.setOnErrorListener { _, what, extra ->
            currentState = PlayState.ERROR
            playStateListener?.onError(what, extra)
            playStateListener?.onStateChanged(PlayState.ERROR)
            true
        }
        currentState = PlayState.PREPARING
        playStateListener?.onStateChanged(PlayState.PREPARING)
        // Returns immediately; the state stays PREPARING until the prepared or error callback
        // runs.
        mp.prepareAsync()
    }

    /**
     * 暂停播放
     */
    fun pause() {
        // Ignored in every state except PLAYING, so calling it while preparing does nothing.
        if (currentState == PlayState.PLAYING) {
            mediaPlayer?.pause()
            currentState = PlayState.PAUSED
            playStateListener?.onStateChanged(PlayState.PAUSED)
        }
    }

    /**
     * 恢复已暂停的播放
     */
    fun resume() {
        // Needs both PAUSED and isPrepared; otherwise the call is ignored.
        if (currentState == PlayState.PAUSED && isPrepared) {
            mediaPlayer?.start()
            currentState = PlayState.PLAYING
            playStateListener?.onStateChanged(PlayState.PLAYING)
        }
    }


    /**
     * 停止播放（重置状态）
     */
    fun stop() {
        // Runs from any non-IDLE state. The player is stopped but kept, and because isPrepared
        // becomes false, resume and seekTo do nothing until a new play call.
        if (currentState != PlayState.IDLE) {
            mediaPlayer?.stop()
            currentState = PlayState.STOPPED
            playStateListener?.onStateChanged(PlayState.STOPPED)
            isPrepared = false
        }
    }

    /**
     * 释放资源并恢复音量
     */
    fun release() {
        // 先停止再释放
        mediaPlayer?.stop()
        // Called at the start of every play method, so the listener receives IDLE before each new
        // playback begins.
        mediaPlayer?.release()
        mediaPlayer = null
        isPrepared = false
        currentState = PlayState.IDLE
        playStateListener?.onStateChanged(PlayState.IDLE)
        // Restores an outstanding boost through the application context, since release() receives
        // no context of its own.
        if (originalVolume >= 0) {
            AppHelper.getApplication()?.let { ctx -> restoreSystemVolume(ctx) }
        }
    }

    /**
     * 获取介质播放状态
     */
    val isPlaying: Boolean
        get() = mediaPlayer?.isPlaying == true

    /**
     * 获取当前已播放时长
     */
    val currentPosition: Int
        get() = if (isPrepared) mediaPlayer?.currentPosition ?: 0 else 0

    /**
     * 获取介质总时长
     */
    val duration: Int
        get() = if (isPrepared) mediaPlayer?.duration ?: 0 else 0

    /**
     * 跳转到指定时间（毫秒）
     */
    fun seekTo(position: Int) {
        // Ignored before the async prepare finishes.
        if (isPrepared) {
            mediaPlayer?.seekTo(position)
        }
    }

    /**
     * 设置介质音量（0.0~1.0）
     */
    fun setVolume(leftVolume: Float, rightVolume: Float) {
        // Scales this player's own output only; the system stream volume changed by
        // boostSystemVolume is separate. Does nothing when there is no player.
        mediaPlayer?.setVolume(leftVolume, rightVolume)
    }

    /**
     * 提升系统音量（可调节提升比例）
     *
     * @param context 上下文
     * @param volumePercent 目标音量比例（0.0~1.0，0=不变，1=最大音量）
     */
    private fun boostSystemVolume(context: Context, volumePercent: Float = 0.8f) {
        // If the service is unavailable, nothing is recorded and the volume stays unchanged.
        // Example: with a stream maximum of 7, the target is (7 × 0.8).toInt() = 5. A current
        // level of 3 is raised to 5, while a level of 6 is left alone. In both cases
        // originalVolume is still recorded.
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return

        // 1. 记录原始音量
        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        // 2. 获取系统最大音量
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        // 3. 按比例计算目标音量
        val targetVolume = (maxVolume * volumePercent).toInt()

        // 4. 仅当当前音量小于目标音量时才提升，避免降低原有音量
        if (originalVolume < targetVolume) {
            // When no boost was needed, a later restore writes back the same level, which has no
            // visible effect.
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                targetVolume,
                0 // 不显示音量调节UI
            )
            XLog.d("音量已从 $originalVolume 提升到 $targetVolume (最大: $maxVolume)")
        } else {
            XLog.d("当前音量 $originalVolume 已足够，无需提升 (目标: $targetVolume)")
        }
    }

    /**
     * 恢复系统音量到原始状态（私有方法）
     */
    private fun restoreSystemVolume(context: Context) {
        if (originalVolume >= 0) {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            audioManager?.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                originalVolume,
                0
            )
            XLog.d("音量已恢复到 $originalVolume")
            // Clearing the value makes a second restore (for example, completion followed by
            // release) do nothing.
            originalVolume = -1
        }
    }
}
