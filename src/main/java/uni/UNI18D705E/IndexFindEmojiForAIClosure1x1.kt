/*
 * JSON object holding the emoji mount flag and the selected library names together.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class IndexFindEmojiForAIClosure1x1 internal constructor(
    var emojiLibraryMountEnabled: Boolean,
    var selectedEmojiLibraries: UTSArray<String>
) : UTSJSONObject()
