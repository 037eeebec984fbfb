/*
 * Plays a sound effect for a sound type, optionally tied to a character. It stops early when the
 * global store disables sound or the character's config is silent. Otherwise it picks the
 * character's own source for that type and falls back to the global table. It then creates an
 * audio context, awaits its can-play event, sets the volume, registers cleanup, stores the context
 * in currentlyPlaying under the sound type and starts playback. Thrown errors, including a failed
 * load, are logged rather than propagated.
 */
package uni.app

import io.dcloud.uniapp.extapi.createInnerAudioContext
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.ICreateInnerAudioContextFail

// 播放音效
internal class IndexPlayClosure1x1(private val characterId: String?, private val soundType: String) : suspend () -> Unit {
    override suspend fun invoke() {
        if (!globalStore.soundEnabled) return

        try {
            // 首先检查该角色的静音状态
            val characterConfig = if (characterId != null) getCharacterSound(characterId) else null

            // 如果该角色被设为静音，完全跳过音效播放
            if (characterConfig != null && characterConfig.silent) {
                twlog("🔇 角色静音模式: $characterId - $soundType (已静音)")
                return
            }

            // Stays null until a character or global source is found; still null after both
            // lookups ends the call before any audio context is created.
            var soundSource: String? = null

            // 1. 检查角色专属音效
            if (characterConfig != null) {
                // A config with no entry for this sound type leaves soundSource null, so the
                // global lookup below runs.
                val characterSound = characterConfig.sounds[soundType]
                if (characterSound != null) {
                    soundSource = characterSound.sourceUrl
                }
            }
            if (soundSource != null) {
                twlog("🎵 播放角色专属音效: ${characterId} - ${soundType}")
            }

            // 2. 如果没有角色专属音效，也没有被静音，使用全局音效
            if (soundSource == null) {
                // Global entries are source strings themselves, while character entries carry the
                // source in sourceUrl.
                val globalSound = globalSounds[soundType]
                if (globalSound != null) {
                    soundSource = globalSound
                    twlog("🎵 播放全局音效: ${soundType}")
                }
            }

            // 如果最终没有找到任何音效源，直接返回
            if (soundSource == null) return

            // 创建音频上下文并播放
            val audio = createInnerAudioContext()
            audio.src = soundSource
            // 等待音频可以播放，加载失败时抛出
            await(UTSPromise<Boolean> { resolve, reject ->
                audio.onCanplay {
                    resolve(true)
                }
                // A load error destroys the context and rejects, so await throws into the catch
                // below and nothing is added to currentlyPlaying.
                audio.onError {
                    audio.destroy()
                    reject(false)
                }
            })

            audio.volume = 0.7

            // 清理已播放的音频实例
            audio.onEnded {
                // Removes the entry keyed by sound type once playback finishes, then frees the
                // context.
                currentlyPlaying.delete(soundType)
                audio.destroy()
            }

            // 处理播放错误
            audio.onError(fun(error: ICreateInnerAudioContextFail) {
                console.warn("音效播放失败 (${soundType}):", error.errMsg)
                currentlyPlaying.delete(soundType)
                audio.destroy()
            })

            // 保存到当前播放列表
            currentlyPlaying.set(soundType, audio)

            // 开始播放
            audio.play()

        } catch (error: Throwable) {
            // Also reached when loading the source fails, via the rejected promise.
            console.error("❌ 音效播放错误 (${soundType}):", error)
        }
    }
}
