/*
 * A plain, non-reactive holder of a required song list and an optional current song, which is null
 * by default.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class Playlist (
    @JsonNotNull
    open var songs: UTSArray<MusicSong>,
    open var currentSong: MusicSong? = null
) : UTSObject() {
}
