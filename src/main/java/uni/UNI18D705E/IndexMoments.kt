/*
 * Handles moments. Users and characters publish posts, like them and comment on them, and most
 * changes emit a moment.* event only after the storing call succeeds. canCharacterSeeMoment
 * decides visibility, which getVisibleMomentsForCharacter uses together with a comment filter to
 * build what a character sees. A user's post hands off to generateBatchMomentComments. A user's
 * comment on a character's post or comment hands off to triggerAIReplyToUser. uploadImageFile
 * picks images, compresses them and copies them into the images directory.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.compressImage
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts._uA
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.CompressImageOptions
import uts.sdk.modules.DCloudUniMedia.CompressImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// 朋友圈：发布、点赞、评论、删除、朋友圈设置，以及角色能看到的动态和提示词里的记忆。
// 角色通过模型评论和回复的部分在 IndexMomentsAI.kt。

/**
 * 朋友圈里用户自己的作者 id
 */
val MOMENT_USER_ID: String = "user"

/**
 * 用户在朋友圈的昵称和头像（未设置时用默认值）
 */
fun getMomentsUserName(): String {
    // A missing setting row falls back to the default name.
    return DB.getMomentsSetting("username")?.settingValue ?: "我"
}

fun getMomentsUserAvatar(): String {
    // A missing setting row falls back to the bundled logo path.
    return DB.getMomentsSetting("avatarImage")?.settingValue ?: "/static/logo_96.png"
}

/**
 * 选图：选取 count 张图片，按 quality 压缩（压缩失败时用原图），复制到应用的图片目录，每张图片复制好后
 * 以本地路径调用 success。用户取消（1101001、1101008）时什么也不做，其它错误调用 fail。
 * maxWidth 与 sourceType 交给系统选图界面决定（这里的选图不区分来源，也不缩放）。
 */
fun uploadImageFile(count: Number, sourceType: UTSArray<String>, maxWidth: Number, quality: Number, success: (path: String) -> Unit, fail: (err: Any) -> Unit) {
    // Each chosen file is compressed and saved on its own, so success is called once for each
    // image that is copied.
    chooseImage(ChooseImageOptions(count = count, success = fun(res: ChooseImageSuccess) {
        for (file in res.tempFiles) {
            val save = fun(src: String) {
                try {
                    val fs = getFileSystemManager()
                    // The copy gets a random file name and keeps the source file's extension.
                    val target = getImagesDirectory(fs) + generateRandomString() + getFileExt(src)
                    fs.copyFileSync(src, target)
                    success(target)
                } catch (e: Throwable) {
                    // A copy failure calls fail for that image only; the other images still go on.
                    fail(e)
                }
            }
            compressImage(CompressImageOptions(src = file.path, quality = quality, success = fun(r: CompressImageSuccess) {
                save(r.tempFilePath)
            }, fail = fun(_: IMediaError) {
                save(file.path)
            }))
        }
    }, fail = fun(err: IMediaError) {
        val code = err.errCode.toInt()
        // Error codes other than these two reach fail as a text message containing the code.
        if (code != 1101001 && code != 1101008) {
            fail("错误: " + code)
        }
    }))
}

/**
 * 发动态用的选图：与 uploadImageFile 相同，每张图片给出保存后的地址
 */
fun uploadImage(count: Number, sourceType: UTSArray<String>, maxWidth: Number, quality: Number, success: (url: String) -> Unit, fail: (err: Any) -> Unit) {
    uploadImageFile(count, sourceType, maxWidth, quality, success, fail)
}

/**
 * 朋友圈设置：containerId 为 "username" / "avatarImage" / "coverImage"，filename 为对应的值
 */
val saveMomentsImage: (containerId: String, filename: String) -> Unit = fun(containerId: String, filename: String) {
    DB.saveMomentsSetting(containerId, filename)
}

/**
 * 角色能否看到这条动态：自己和其它角色的动态都能看到；用户的动态按可见范围（私密谁也看不到，部分可见只有
 * 所在分组在 visibleGroups 里的角色能看到）
 */
fun canCharacterSeeMoment(moment: Moment, characterId: String, groupId: String): Boolean {
    // Any post not written by the user is visible, whatever its visibility field says.
    if (moment.authorId != MOMENT_USER_ID) {
        return true
    }
    if (moment.visibility == "private") {
        return false
    }
    if (moment.visibility == "partial") {
        // Partial visibility checks the character's groupId against visibleGroups. Any other
        // visibility value counts as public.
        return moment.visibleGroups.includes(groupId)
    }
    return true
}

/**
 * 一条评论写进提示词的样子："A：内容" 或 "A 回复 B：内容"
 */
fun momentCommentLine(c: MomentComment): String {
    return c.nickname + (if (c.replyTo != "") " 回复 " + c.replyTo else "") + "：" + c.text
}

/**
 * 角色能看到的最近 number 条动态，带上它能看到的评论（用户的、它自己的、回复它的）
 */
val getVisibleMomentsForCharacter: (character: Character__1, number: Number) -> UTSArray<MomentData> = fun(character: Character__1, number: Number): UTSArray<MomentData> {
    val list = _uA<MomentData>()
    // Scans at most the 100 posts returned and stops once number visible posts are collected, so
    // fewer may come back when many are hidden.
    for (m in DB.getLimitMoments(100)) {
        if (list.length >= number.toInt()) {
            break
        }
        if (!canCharacterSeeMoment(m, character.id, character.groupId)) {
            continue
        }
        val comments = DB.getMomentComments(m.id).filter(fun(c: MomentComment): Boolean {
            // A comment is kept when the user wrote it, when this character wrote it, or when its
            // replyTo matches this character's name.
            return c.authorId == MOMENT_USER_ID || c.authorId == character.id || c.replyTo == character.name
        })
        val text = comments.map(fun(c: MomentComment): String {
            return momentCommentLine(c)
        }).join("\n")
        // Each entry carries the post, its kept comments joined one per line, and the kept comment
        // objects.
        list.push(MomentData(m, text, comments))
    }
    return list
}

/**
 * 写进提示词的记忆与世界书：角色的核心记忆、近期记忆和在别处发生的事（Memories.buildGlobalMemoryContext），
 * 以及对话设置里挂载的世界书（和全局世界书）
 */
val getMountedMemories: (contact: Contact, options: ChatOptions?) -> String = fun(contact: Contact, options: ChatOptions?): String {
    val parts = _uA<String>()
    // Memories are built for contact.id with the location "moments", so timeline events recorded
    // at that id are left out.
    val memories = Memories.buildGlobalMemoryContext(contact.id, GroupInfoData("moments", "moments"), globalStore.memoryConfig.EPISODIC_MEMORY_IMPORTANCE_THRESHOLD)
    if (memories != "") {
        parts.push(memories)
    }
    val books = worldbookContext(options)
    if (books != "") {
        parts.push(books)
    }
    return parts.join("\n")
}

/**
 * 发布动态：空动态（没有文字也没有图片）不保存；保存后通知朋友圈列表，用户的动态请能看到它的角色来评论
 */
val publishMoment: (newMoment: Moment) -> Boolean = fun(newMoment: Moment): Boolean {
    // Text made only of whitespace, with no images, counts as empty.
    if (newMoment.text.trim() == "" && newMoment.images.length == 0) {
        return false
    }
    if (!DB.insertMoment(newMoment)) {
        return false
    }
    `$emit`("moment.add", newMoment)
    // Comment generation is requested only for the user's own posts, and only when
    // getMomentCommenters returns someone.
    if (newMoment.authorId == MOMENT_USER_ID) {
        val commenters = getMomentCommenters(newMoment, true)
        if (commenters.length > 0) {
            generateBatchMomentComments(newMoment, commenters)
        }
    }
    return true
}

/**
 * 点赞 / 取消点赞（用户的赞 authorId 为 "user"）
 */
val toggleMomentLike: (moment: Moment, currentUserNickname: String) -> Unit = fun(moment: Moment, currentUserNickname: String) {
    // The like object is built before the check, and the same object is emitted whether the like
    // is added or removed.
    val like = MomentLike(moment.id, MOMENT_USER_ID, "", currentUserNickname, Date.now())
    // The post counts as liked when any stored like on it has the user's author id.
    val liked = DB.getMomentLikes(moment.id).findIndex(fun(l: MomentLike): Boolean {
        return l.authorId == MOMENT_USER_ID
    }) >= 0
    if (liked) {
        if (DB.deleteMomentLike(moment.id, MOMENT_USER_ID)) {
            `$emit`("moment.like.del", like)
        }
    } else if (DB.insertMomentLike(like)) {
        `$emit`("moment.like.add", like)
    }
}

/**
 * 用户发表评论（currentReplyTo 为被回复者的昵称，currentReplyToId 为被回复的评论 id，顶层评论时都为 ""）。
 * 被回复的评论是角色写的，由那个角色回复；否则动态是角色发的，由发布者回复。
 */
val submitBottomComment: (moment: Moment, text: String, currentUserNickname: String, currentReplyTo: String, currentReplyToId: String) -> Unit = fun(moment: Moment, text: String, currentUserNickname: String, currentReplyTo: String, currentReplyToId: String) {
    val content = text.trim()
    if (content == "") {
        showToast(ShowToastOptions(title = "请输入评论内容", icon = "error", position = "bottom"))
        return
    }
    val now = Date.now()
    // The comment id is "c" plus the millisecond timestamp plus a random suffix.
    val comment = MomentComment("c" + now.toLong().toString() + generateRandomString(6), moment.id, MOMENT_USER_ID, currentUserNickname, getMomentsUserAvatar(), content, now, currentReplyTo)
    if (!DB.insertMomentComment(comment)) {
        showError("评论失败")
        return
    }
    `$emit`("moment.comment.add", comment)
    var replierId = ""
    // For a reply, the replier is the author of the target comment, unless that author is the user
    // or the comment is no longer found. For a top-level comment, the post's author replies if it
    // is a character.
    if (currentReplyToId != "") {
        val target = DB.getMomentComments(moment.id).find(fun(c: MomentComment): Boolean {
            return c.id == currentReplyToId
        })
        if (target != null && target.authorId != MOMENT_USER_ID) {
            replierId = target.authorId
        }
    } else if (moment.authorId != MOMENT_USER_ID) {
        replierId = moment.authorId
    }
    // No reply is triggered when the replier id does not match a stored character.
    if (replierId != "") {
        val character = DB.getCharacter(replierId)
        if (character != null) {
            triggerAIReplyToUser(moment, comment, character)
        }
    }
}

/**
 * 删除动态（连同点赞、评论和动态里应用自己保存的图片）
 */
val deleteMoment: (moment: Moment) -> Unit = fun(moment: Moment) {
    // Image files are removed only after the rows are deleted; rmFile is called for every image
    // path on the post.
    if (!DB.deleteMomentRows(moment.id)) {
        showError("删除失败")
        return
    }
    for (img in moment.images) {
        rmFile(img)
    }
    `$emit`("moment.del", moment)
}

/**
 * 删除一条评论
 */
val deleteMomentComment: (comment: MomentComment) -> Unit = fun(comment: MomentComment) {
    // The event is emitted only when the row deletion reports success.
    if (DB.deleteMomentCommentRow(comment.id)) {
        `$emit`("moment.comment.del", comment)
    }
}
