// Stand-in for the uni-app x module DCloudUniCreateInnerAudioContext: an audio player without sound (the host has
// no audio device). Setting src "loads" it: onCanplay fires when the source is an http(s) URL or an existing file,
// onError otherwise. play() plays it through at once (onEnded), pause() fires onPause. Callbacks run on the main
// looper; after destroy() none fires.
package uts.sdk.modules.DCloudUniCreateInnerAudioContext

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.setTimeout
import java.io.File

interface ICreateInnerAudioContextFail : IUniError

open class CreateInnerAudioContextFailImpl(errCode: Number, errMsg: String) :
    UniError("uni-createInnerAudioContext", errCode, errMsg), ICreateInnerAudioContextFail

interface InnerAudioContext {
    var src: String
    var volume: Number
    fun play()
    fun pause()
    fun stop()
    fun destroy()
    fun onCanplay(callback: (result: Any) -> Unit)
    fun onPause(callback: (result: Any) -> Unit)
    fun onEnded(callback: (result: Any) -> Unit)
    fun onError(callback: (result: ICreateInnerAudioContextFail) -> Unit)
}

private class InnerAudioContextImpl : InnerAudioContext {
    private val canplay = ArrayList<(Any) -> Unit>()
    private val pause = ArrayList<(Any) -> Unit>()
    private val ended = ArrayList<(Any) -> Unit>()
    private val error = ArrayList<(ICreateInnerAudioContextFail) -> Unit>()
    private var destroyed = false
    private var playable = false
    private var playing = false

    override var volume: Number = 1

    override var src: String = ""
        set(value) {
            field = value
            playable = false
            playing = false
            fire {
                val path = UTSAndroid.convert2AbsFullPath(value)
                // Only the URL scheme or the file's presence decides canplay here. The source is
                // never decoded, unlike uni-app, whose player reports canplay once the audio has
                // loaded.
                if (value.startsWith("http://") || value.startsWith("https://") || (value != "" && File(path).isFile)) {
                    playable = true
                    for (cb in canplay.toList()) cb(Unit)
                } else {
                    val err = CreateInnerAudioContextFailImpl(1107609, "audio:fail cannot load source: $value")
                    for (cb in error.toList()) cb(err)
                }
            }
        }

    private fun fire(action: () -> Unit) {
        setTimeout({ if (!destroyed) action() }, 0)
    }

    override fun play() {
        if (destroyed || playing) return
        playing = true
        fire {
            // Playback takes no time here: onEnded fires on the next looper turn, unlike uni-app,
            // where it fires after the audio's duration.
            if (playing && playable) {
                playing = false
                for (cb in ended.toList()) cb(Unit)
            }
        }
    }

    override fun pause() {
        if (destroyed) return
        playing = false
        fire { for (cb in pause.toList()) cb(Unit) }
    }

    override fun stop() {
        playing = false
    }

    override fun destroy() {
        destroyed = true
        playing = false
        canplay.clear(); pause.clear(); ended.clear(); error.clear()
    }

    override fun onCanplay(callback: (result: Any) -> Unit) { canplay.add(callback) }
    override fun onPause(callback: (result: Any) -> Unit) { pause.add(callback) }
    override fun onEnded(callback: (result: Any) -> Unit) { ended.add(callback) }
    override fun onError(callback: (result: ICreateInnerAudioContextFail) -> Unit) { error.add(callback) }
}

val createInnerAudioContext: () -> InnerAudioContext = { InnerAudioContextImpl() }
