/*
 * A plain UTSObject of six strings: a name, persona texts, memory texts and a chat history. It has
 * no __v_create hook, so it gets no reactive wrapper.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MomentCommentData (
    @JsonNotNull
    open  var name:String,
    @JsonNotNull
    open  var persona:String,
    @JsonNotNull
    open  var userPersona:String,
    @JsonNotNull
    open  var coreMemories:String,
    @JsonNotNull
    open  var episodicMemories:String,
    @JsonNotNull
    open  var chatHistory:String
) : UTSObject()
