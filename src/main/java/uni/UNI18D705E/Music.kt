/*
 * Exposes the music helpers as reassignable companion fields, each initialized to the
 * package-level function of the same name; calls through Music use whatever is assigned at that
 * moment.
 */
package uni.UNI18D705E

open class Music {
    companion object {
        var aiSelectSong: (songTitle: String, artistName: String) -> Boolean = uni.UNI18D705E.aiSelectSong;
        var aiSelectRandomSong: (artistName: String) -> Boolean = uni.UNI18D705E.aiSelectRandomSong;
        var getMusicPlayingStatus: (userNickname: String) -> MusicPlayingStatus = uni.UNI18D705E.getMusicPlayingStatus;
        var getPlaylistForAI: () -> Playlist = uni.UNI18D705E.getPlaylistForAI;
    }
}
