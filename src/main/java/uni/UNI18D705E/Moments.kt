/*
 * Gathers the moment operations under one class: each companion field holds a function reference
 * initialized to the package-level function of the same name, so callers can write
 * Moments.publishMoment and the like. Because every field is a var, any code may reassign one, and
 * each later call through Moments then runs the replacement instead of the package-level function.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray

open class Moments {
    companion object {
        var getVisibleMomentsForCharacter: (character: Character__1, number: Number) -> UTSArray<MomentData> = uni.UNI18D705E.getVisibleMomentsForCharacter;
        var getMountedMemories: (contact: Contact, options: ChatOptions?) -> String = uni.UNI18D705E.getMountedMemories;
        var saveMomentsImage: (containerId: String, filename: String) -> Unit = uni.UNI18D705E.saveMomentsImage;
        var triggerBackgroundMoments: (chatId: String, isTestMode: Boolean?) -> Unit = uni.UNI18D705E.triggerBackgroundMoments;
        var triggerBackgroundMomentsTest: (contactId: String) -> Unit = uni.UNI18D705E.triggerBackgroundMomentsTest;
        /**
         * The Boolean result comes straight from whichever function is assigned at the time of the
         * call.
         */
        var publishMoment: (newMoment: Moment) -> Boolean = uni.UNI18D705E.publishMoment;
        var toggleMomentLike: (moment: Moment, currentUserNickname: String) -> Unit = uni.UNI18D705E.toggleMomentLike;
        var submitBottomComment: (moment: Moment, text: String, currentUserNickname: String, currentReplyTo: String, currentReplyToId: String) -> Unit = uni.UNI18D705E.submitBottomComment;
        var deleteMoment: (moment: Moment) -> Unit = uni.UNI18D705E.deleteMoment;
        var deleteMomentComment: (comment: MomentComment) -> Unit = uni.UNI18D705E.deleteMomentComment;
    }
}
