/*
 * Describes the current music state: playing and listening flags, an optional current song and the
 * listening duration.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MusicPlayingStatus : UTSObject {
    @JsonNotNull
    open var isPlaying: Boolean;
    @JsonNotNull
    open var isListening: Boolean;
    open var currentSong: MusicSong?;
    @JsonNotNull
    open var listeningDuration: MusicDuration;
    constructor(isPlaying: Boolean = false, isListening: Boolean = false, currentSong: MusicSong? = null, listeningDuration: MusicDuration) : super() {
        this.isPlaying = isPlaying;
        this.isListening = isListening;
        this.currentSong = currentSong;
        this.listeningDuration = listeningDuration;
    }
}
