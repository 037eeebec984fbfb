/*
 * Carries a song's lyrics: the current line, all lines and whether the lyrics are timed.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class MusicLyrics : UTSObject {
    @JsonNotNull
    open var currentLyric: String;
    @JsonNotNull
    open var allLyrics: UTSArray<String>;
    @JsonNotNull
    open var hasTimedLyrics: Boolean;
    @JsonNotNull
    open var totalLines: Number;
    /**
     * totalLines is stored as passed rather than taken from allLyrics, so callers must keep the
     * two in step.
     */
    constructor(currentLyric: String, allLyrics: UTSArray<String>, hasTimedLyrics: Boolean = false, totalLines: Number) : super() {
        this.currentLyric = currentLyric;
        this.allLyrics = allLyrics;
        this.hasTimedLyrics = hasTimedLyrics;
        this.totalLines = totalLines;
    }
}
