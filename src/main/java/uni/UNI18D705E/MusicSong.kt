/*
 * Describes one song by title, artist and album, with lyrics attached only optionally.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MusicSong : UTSObject {
    @JsonNotNull
    open var title: String;
    @JsonNotNull
    open var artist: String;
    @JsonNotNull
    open var album: String;
    @JsonNotNull
    open var hasLyrics: Boolean;
    /**
     * Nullable and defaulted to null; nothing ties it to hasLyrics, so hasLyrics can be true while
     * lyrics is null.
     */
    open var lyrics: MusicLyrics?;
    constructor(title: String, artist: String, album: String, hasLyrics: Boolean = false, lyrics: MusicLyrics? = null) : super() {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.hasLyrics = hasLyrics;
        this.lyrics = lyrics;
    }
}
