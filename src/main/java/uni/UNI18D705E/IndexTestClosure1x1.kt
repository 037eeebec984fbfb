/*
 * Previews the sound at sourceUrl by creating an audio context, suspending until it can play, and
 * then playing it at volume 0.7 under a 5000 ms timer. The timer pauses playback, and the pause,
 * end and error handlers each clear the timer and destroy the context, so whichever comes first
 * releases it.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.createInnerAudioContext
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout

/** 试听：播放指定音效，5 秒后自动暂停并销毁 */
internal class IndexTestClosure1x1(private val sourceUrl: String) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            val audioCtx = createInnerAudioContext()
            audioCtx.src = sourceUrl
            // A load error rejects this promise, so await throws, the catch below logs the URL,
            // and play is never reached.
            await(UTSPromise<Boolean?> { resolve, reject ->
                audioCtx.onCanplay { resolve(true) }
                audioCtx.onError { reject(false) }
            })
            audioCtx.volume = 0.7
            val localAudioCtx = audioCtx

            var timeoutId: Number = setTimeout(fun() {
                localAudioCtx.pause()
            }, 5000)

            audioCtx.onPause {
                clearTimeout(timeoutId)
                localAudioCtx.destroy()
            }

            audioCtx.onEnded {
                clearTimeout(timeoutId)
                localAudioCtx.destroy()
            }

            // This handler covers errors that occur after loading.
            audioCtx.onError { err ->
                console.warn("音效播放失败:", err.errMsg)
                clearTimeout(timeoutId)
                localAudioCtx.destroy()
            }
            audioCtx.play()
        } catch (e: Throwable) {
            console.error("❌ 音效试听错误:", sourceUrl, e)
            return
        }
    }
}
