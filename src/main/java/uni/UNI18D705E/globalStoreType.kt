/*
 * Data class behind the app-wide reactive state: the chat API options, optional status and memory
 * API options, memory configuration and settings, greetings, the current contact and several busy
 * flags. The two function properties are the way to swap the optional API options, and __v_create
 * supplies the wrapper used when a reactive view of the state is built.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * 全局状态数据类；globalStore 持有它的响应式包装。
 */
open class globalStoreType (
    @JsonNotNull
    open var launchText: String,
    @JsonNotNull
    open var selectedWallpaper: String,
    @JsonNotNull
    open var soundEnabled: Boolean = false,
    @JsonNotNull
    open var apiSettings: ApiOptions,
    open var statusApiSettings: ApiOptions? = null,
    open var memoryApiSettings: ApiOptions? = null,
    @JsonNotNull
    open var memoryConfig: MemoryConfig,
    @JsonNotNull
    open var globalMemorySettings: MemorySettings,
    @JsonNotNull
    open var editGreetings: UTSArray<Greeting>,
    open var currentContact: Contact? = null,
    @JsonNotNull
    open var isWaitingForReply: Boolean = false,
    @JsonNotNull
    open var isTyping: Boolean = false,
    @JsonNotNull
    open var isInCall: Boolean = false,
    @JsonNotNull
    open var isInVideoCall: Boolean = false
) : UTSReactiveObject() {
    /**
     * 设置状态更新API（null 表示关闭）
     */
    open var setStatusApiSettings: (options: ApiOptions?) -> Unit = fun(options: ApiOptions?) {
        // `this` is the object whose initializer created this function, so the assignment goes
        // through that object's statusApiSettings, and the argument replaces it without any check.
        this.statusApiSettings = options
    }
    /**
     * 设置记忆总结API（null 表示关闭）
     */
    open var setMemoryApiSettings: (options: ApiOptions?) -> Unit = fun(options: ApiOptions?) {
        this.memoryApiSettings = options
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return globalStoreTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
