/*
 * Builds an API settings page where the user can log in to fetch an API key, pull a model list,
 * pick a model, set a temperature, test a chat-completions call and save the result. The companion
 * `setup` creates reactive refs and closures over them, then returns a render function that binds
 * inputs, modals and buttons to those refs and handlers. On page ready, `setup` copies stored
 * settings from `globalStore` into the refs, and a non-empty key triggers a delayed model fetch.
 * Network work always runs inside a `showLoading` success callback, and every exit path calls
 * `hideLoading`. The constructor rebroadcasts lifecycle events through `uni__emit` and forwards
 * them to `stat_instance`.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uts.setTimeout
import io.dcloud.uniapp.runtime.UniSliderChangeEvent

import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.xOpenweb.openWeb

/**
 * Page component for the settings screen. The constructor registers lifecycle hooks, `data()`
 * supplies `i18n`, and the companion object holds `setup`, styles and empty component options.
 */
open class GenPagesSettingsApi : Page {
    /**
     * The hooks fall into two groups. The first group updates `xProvitae` and re-emits each
     * lifecycle event globally under a fixed name. The second group hands this page object to
     * `stat_instance`. Every hook is bound to `__ins__`, so each one fires only for this page
     * instance.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer){
        val __ins__ = __ins as GenericComponentInstance
        // The scroll offset is written to `xProvitae.scrollTop` before the page-stack check, so it
        // is stored even when no event is emitted.
        onPageScroll(fun(options: OnPageScrollOptions) {
            xProvitae.scrollTop = options.scrollTop
            val pages = getCurrentPages()
            // An empty stack would make `pages.length - 1` equal -1, so the hook returns without
            // emitting.
            if (numberEquals(pages.length, 0)) {
                return
            }
            // The last entry of `getCurrentPages()` is the top page. Its route goes into the
            // payload next to the scroll offset, e.g. `{top: 120, page: <route>}`.
            val route = pages[pages.length - 1].route
            uni__emit("onPageScroll", _uO(
                "top" to options.scrollTop,
                "page" to route
            ))
        }
        , __ins__)
        onResize(fun(options: OnResizeOptions) {
            // The payload is an empty function, so listeners of "onResize", "onLoad", "onHide",
            // "onReady" and "onShow" receive no data from this page.
            uni__emit("onResize", fun(){})
        }
        , __ins__)
        onLoad(fun(options: OnLoadOptions) {
            // Stringifying and reparsing turns the load options into a UTSJSONObject. If parsing
            // yields null, an empty object is stored instead, so `xProvitae.onLoadOpts` never ends
            // up null here.
            xProvitae.onLoadOpts = JSON.parseObject(JSON.stringify(options)!!) ?: UTSJSONObject()
            uni__emit("onLoad", fun(){})
        }
        , __ins__)
        onPageHide(fun() {
            uni__emit("onHide", fun(){})
        }
        , __ins__)
        onReady(fun() {
            uni__emit("onReady", fun(){})
            // The flag is set after the emit, so a listener reacting to "onReady" still sees
            // `pageReady` as false.
            xProvitae.pageReady = true
        }
        , __ins__)
        onPageShow(fun() {
            uni__emit("onShow", fun(){})
        }
        , __ins__)
        // This shadows the constructor parameter. The `stat_instance` callbacks below therefore
        // receive the Page object, not the internal component instance.
        val __ins = this
        // This is a second `onLoad` registration on the same instance, separate from the one that
        // stores `onLoadOpts`.
        onLoad(fun(options: OnLoadOptions) {
            stat_instance.onLoad(__ins);
        }
        , __ins__)
        onPageShow(fun(){
            stat_instance.onShow(__ins);
        }
        , __ins__)
        onPageHide(fun(){
            stat_instance.onHide(__ins);
        }
        , __ins__)
        onUnload(fun(){
            stat_instance.onUnload(__ins);
        }
        , __ins__)
    }
    /**
     * The value is read from and written to the component's `$data` map. It is seeded by `data()`
     * below.
     */
    open var i18n: Tmui4xI18nTml by `$data`;
    /**
     * Seeds `i18n` from `xConfig.i18n`. The `as` cast throws at runtime if that value is not a
     * `Tmui4xI18nTml`.
     */
    override fun data(): Map<String, Any?> {
        return _uM(
            "i18n" to xConfig.i18n as Tmui4xI18nTml
        );
    }
    companion object {
        /**
         * Runs once per page instance. The refs and closures it creates are shared by the handlers
         * and by the returned render function. The render function is called again on each
         * re-render and reads the refs' current values.
         */
        var setup = fun(__props: GenPagesSettingsApi): Any? {
            // The non-null assertion means `setup` must run while a component instance is current.
            // Otherwise it throws.
            val __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy as GenPagesSettingsApi
            val __cache = __ins.renderCache;
            // 从状态管理中获取主题状态
            val isDark = computed    {
                // True only when the stored value is exactly "dark". Any other value, including an
                // empty one, selects the light keys below.
                xStore.xConfig.dark == "dark"
            }
            // Yields a theme colour key, not a colour. For example, dark mode gives
            // "dark.input.border". This key feeds `borderStyle` and the model button's
            // `borderColor`.
            val inputBorder = computed    {
                if (isDark.value) {
                    "dark.input.border"
                } else {
                    "light.input.border"
                }
            }
            // Four entries: width, style, and the border key twice. The array is passed as
            // `focusBorder` to every input in the template.
            val borderStyle = computed    {
                _uA(
                    "2rpx",
                    "solid",
                    inputBorder.value,
                    inputBorder.value
                )
            }
            val borderWidth = computed    {
                _uA(
                    "2rpx",
                    "2rpx",
                    "2rpx",
                    "2rpx"
                )
            }
            val borderColor = computed    {
                _uA(
                    inputBorder.value,
                    inputBorder.value,
                    inputBorder.value,
                    inputBorder.value
                )
            }
            // Theme key used as the fill of the login, fetch and save buttons and as the outline
            // of the test button.
            val primaryColor = computed    {
                if (isDark.value) {
                    "dark.primary"
                } else {
                    "light.primary"
                }
            }

            // API配置状态
            val key = ref("")
            val username = ref("")
            // Emptied as soon as a login attempt passes validation. The request uses the value
            // captured beforehand.
            val password = ref("")
            // Selected model id. An empty string means no model, and both `testApiConnection` and
            // `saveApiSettings` refuse to proceed with it.
            val model = ref("")
            // 模型选择弹窗显示状态
            val loginDialogShow = ref(false);
            // 模型列表
            val modelList = ref<UTSArray<String>>(UTSArray())
            // The default of 0.75 sits on the slider grid: 15 steps of 0.05 from 0.0.
            val temperature = ref<Number>(0.75)
            val emojiRecognitionEnabled = ref<Boolean>(false)

            // 状态管理API配置状态
            val statusExists = ref(false)
            val statusModel = ref("")
            ref(false)
            // Kept at 0.70 when no status settings are stored, because `loadStatusSettings` writes
            // only when the stored object exists.
            val statusTemperature = ref<Number>(0.70)

            // 记忆总结API配置状态
            val memoryExists = ref(false)
            val memoryModel = ref("")
            ref(false)
            // Kept at 0.30 when no memory settings are stored.
            val memoryTemperature = ref<Number>(0.30)
            ref(false)
            ref("")
            ref(false)
            // The setters below receive the new string from each input's `onUpdate:modelValue` and
            // write it into the matching ref, which re-renders the input.
            val setApiKey = fun(value: String) {
                key.value = value
            }
            val setUsername = fun(value: String) {
                username.value = value
            }
            val setPassword = fun(value: String) {
                password.value = value
            }
            // Reads `e.detail.value` from the slider's change event. The slider bounds keep it
            // between 0.0 and 2.0 in steps of 0.05.
            val setTemperature = fun(e: UniSliderChangeEvent) {
                temperature.value = e.detail.value
            }
            // Returns the colour key "error" when the row's id equals the selected model,
            // otherwise an empty string. For example, ("m1", "m1") gives "error" and ("m1", "m2")
            // gives "". The template uses the result for the selected row's text and check icon.
            val emailValidator = fun(value: String, email: String): String {
                return if (value == email) {
                    "error"
                } else {
                    ""
                }
            }
            // Choosing a row both selects the model and hides the picker, so a single tap
            // completes the choice.
            val setModel = fun(value: String) {
                model.value = value
                // 关闭弹窗
                loginDialogShow.value = false
            }
            // Passes `API_REG_URL` to `openWeb`. It is wired to the link text inside the login
            // modal.
            val openRegister = fun() {
                openWeb(API_REG_URL)
            }
            // 登录函数
            val getApiKey = fun(): UTSPromise<Boolean> {
                // Both values are copied before `password` is cleared below, so the request body
                // still carries the typed password.
                val loginUsername = username.value
                val loginPassword = password.value
                // If either field is empty, a toast is shown and no network call is made.
                if (loginUsername == "" || loginPassword == "") {
                    showToast( ShowToastOptions(
                        title = "\u8bf7\u5148\u586b\u5199\u5b8c\u6574\u7684\u7528\u6237\u4fe1\u606f",
                        icon = "error",
                        position = "bottom"
                    ))
                    return UTSPromise<Boolean>(fun(resolve, reject){
                        resolve(false);
                    }
                    );
                }
                // 清空登录框的密码
                password.value = "";
                // The requests start only inside the loading dialog's success callback. Each
                // branch of the chain (bad response, missing id, token success, token failure,
                // transport failure) calls `hideLoading` before its toast.
                showLoading( ShowLoadingOptions(
                    title = "\u767b\u5f55\u4e2d...",
                    success = fun(res: ShowLoadingSuccess){
                        // 发送登录请求
                        uni_request<Any>( RequestOptions(
                            url = "" + API_HOME_URL + "/api/user/login",
                            header = GenPagesSettingsApiCompanionSetupGetApiKeyClosure1x1x2x1(),
                            method = "POST",
                            data = JSON.stringify(GenPagesSettingsApiCompanionSetupGetApiKeyClosure1x1x2x2(loginUsername, loginPassword)),
                            success = fun(success){
                                // `json` may be null. The `?.` chain below then yields null, and
                                // `== true` turns that into a failure.
                                val json = getJson(success.data)
                                twlog("\u767b\u5f55\u54cd\u5e94\u6570\u636e:", json);
                                // Anything but a boolean true in "success" is a failure, including
                                // a missing field or a null body. The server's "message" is shown
                                // when present, otherwise a fixed text.
                                if (!(json?.getBoolean("success") == true)) {
                                    hideLoading();
                                    showToast( ShowToastOptions(
                                        title = (json?.getString("message") ?: "\u767b\u5f55\u5931\u8d25\uff01"),
                                        icon = "error",
                                        position = "bottom"
                                    ))
                                    return;
                                }
                                // The user id is read from "data.id". A missing "data" object or
                                // "id" field leads to the error toast instead of the token
                                // request.
                                val uid = json?.getJSON("data")?.getNumber("id");
                                if (uid == null) {
                                    hideLoading();
                                    showToast( ShowToastOptions(
                                        title = "\u767b\u5f55\u5f02\u5e38\uff01",
                                        icon = "error",
                                        position = "bottom"
                                    ))
                                    return;
                                }
                                // 获取密钥列表
                                uni_request<Any>( RequestOptions(
                                    url = "" + API_HOME_URL + "\u002F" + "api\u002Ftoken\u002F?p=1&size=10",
                                    header = GenPagesSettingsApiCompanionSetupGetApiKeyClosure1x1x2x3x1(uid),
                                    method = "GET",
                                    success = fun(success){
                                        // Only the status code is logged here, because the body
                                        // contains keys.
                                        val json = getJson(success.data)
                                        // 响应中含有密钥，只记录状态码
                                        twlog("\u83b7\u53d6\u5bc6\u94a5\u54cd\u5e94\u72b6\u6001\u7801:", success.statusCode);

                                        // 处理token列表数据
                                        val nestedJsonData = json?.getJSON("data");
                                        // Entries are read from "data.items". Entries that are not
                                        // JSON objects, or that lack a string "key", are skipped
                                        // without error.
                                        val itemsArray = nestedJsonData?.getArray("items");
                                        val token_list = UTSArray<String>();
                                        if (itemsArray != null) {
                                            for (token_info in itemsArray) {
                                                if (token_info is UTSJSONObject) {
                                                    val key = token_info.getString("key");
                                                    if (key != null) {
                                                        // Each stored key gets the "sk-" prefix. For
                                                        // example, an item with key "abc" yields "sk-abc".
                                                        token_list.push("sk-" + key);
                                                    }
                                                }
                                            }
                                        }

                                        // 隐藏loading并显示结果
                                        hideLoading();
                                        // With three tokens, the toast reports 3 and `key`
                                        // receives the first one. With none, only an error toast
                                        // appears and `key` keeps its previous value.
                                        if (token_list.length > 0) {
                                            showToast( ShowToastOptions(
                                                title = "\u2705 \u6210\u529f\u83b7\u53d6\u5230 " + token_list.length.toString(10) + " \u4e2a\u5bc6\u94a5",
                                                icon = "success",
                                                position = "bottom"
                                            ));
                                            // This replaces whatever key the user had typed.
                                            key.value = token_list[0];
                                        } else {
                                            showToast( ShowToastOptions(
                                                title = "\u274c \u672a\u83b7\u53d6\u5230\u5bc6\u94a5",
                                                icon = "error",
                                                position = "bottom"
                                            ));
                                        }
                                    },
                                    fail = fun(tokenError) {
                                        // 隐藏loading并显示失败信息
                                        hideLoading();
                                        // The toast shows only the numeric `errCode`. The full
                                        // error object goes to the console.
                                        showToast( ShowToastOptions(
                                            title = "\u274c \u83b7\u53d6\u5bc6\u94a5\u5931\u8d25: " + tokenError.errCode.toString(10),
                                            icon = "error",
                                            position = "bottom"
                                        ));
                                        console.error("\u274C \u83B7\u53D6\u5BC6\u94A5\u5931\u8D25:", tokenError);
                                    }
                                ) );
                            },
                            fail = fun(err) {
                                // 隐藏loading并显示失败信息
                                hideLoading();
                                showToast( ShowToastOptions(
                                    title = "\u274c \u7528\u6237\u767b\u5f55\u5931\u8d25: " + err.errCode.toString(10),
                                    icon = "error",
                                    position = "bottom"
                                ));
                                console.error("\u274C \u7528\u6237\u767B\u5F55\u5931\u8D25:", err);
                            }
                        ) );
                    }
                ));
                return UTSPromise<Boolean>(fun(resolve, reject){
                    resolve(true);
                }
                );
            }
            // 获取模型列表
            val fetchModels = fun() {
                // Needs both `API_URL` and the current key. The key is captured now, so later
                // edits do not affect this request.
                val url = API_URL
                val key_value = key.value
                if (url == "" || key_value == "") {
                    showToast( ShowToastOptions(
                        title = "\u8bf7\u5148\u83b7\u53d6\u5bc6\u94a5",
                        icon = "error",
                        position = "bottom"
                    ))
                    return;
                }
                // 清理模型列表
                modelList.value = UTSArray()
                showLoading( ShowLoadingOptions(
                    title = "\u83b7\u53d6\u4e2d...",
                    success = fun(res: ShowLoadingSuccess){
                        // The GET goes to `API_URL` + "/models". Its header is built from the
                        // captured key.
                        uni_request<Any>( RequestOptions(
                            url = "" + url + "\u002F" + "models",
                            header = GenPagesSettingsApiCompanionSetupFetchModelsClosure1x1x1x1(key_value),
                            method = "GET",
                            success = fun(success) {
                                // 处理模型数据
                                try {
                                    val json = getJson(success.data)
                                    twlog("Yuejie API\u54CD\u5E94\u6570\u636E:", json);
                                    if (json != null) {
                                        // Expects "data" to be an array of objects. Items whose
                                        // "id" is missing or empty are dropped.
                                        val modelsArray = json.getArray<UTSJSONObject>("data")
                                        if (modelsArray != null) {
                                            // 提取模型ID列表
                                            val extractedModels = UTSArray<String>();
                                            for (modelItem in modelsArray) {
                                                val modelId = modelItem.getString("id");
                                                if (modelId != null && modelId != "") {
                                                    extractedModels.push(modelId);
                                                }
                                            }

                                            // 如果提取到了模型，更新列表；当前未设置模型时自动选中第一个
                                            if (extractedModels.length > 0) {
                                                modelList.value = extractedModels
                                                if (model.value == "") {
                                                    model.value = extractedModels[0];
                                                } else {
                                                    val matchedModel: String? = extractedModels.find(fun(item: String): Boolean {
                                                        return item == model.value;
                                                    }
                                                    );
                                                    if (matchedModel != null) {
                                                        model.value = matchedModel;
                                                        twlog("\ud83d\udd27 [API\u8BBE\u7F6E] \u5DF2\u81EA\u52A8\u9009\u4E2D\u4FDD\u5B58\u7684\u6A21\u578B:", matchedModel);
                                                    } else {
                                                        // 如果保存的模型不在列表中，选择第一个
                                                        model.value = extractedModels[0]
                                                    }
                                                }
                                            } else {
                                                // Whether there are no ids, no "data" array or no
                                                // body at all, the model is cleared. The success
                                                // toast below still runs and reports 0 models.
                                                model.value = ""
                                            }
                                        } else {
                                            model.value = ""
                                        }
                                    } else {
                                        model.value = ""
                                    }

                                    // 隐藏loading并显示结果
                                    hideLoading();
                                    // The count comes from `modelList`, which is still empty
                                    // unless at least one id was extracted.
                                    showToast( ShowToastOptions(
                                        title = "\u2705 \u6210\u529f\u83b7\u53d6\u5230 " + modelList.value.length.toString(10) + " \u4e2a\u6a21\u578b",
                                        icon = "success",
                                        position = "bottom"
                                    ));
                                } catch (e: Throwable) {
                                    // 处理错误
                                    model.value = ""
                                    hideLoading();
                                    showError(e);
                                    console.error("\u274C \u83B7\u53D6\u6A21\u578B\u5931\u8D25:", e);
                                }
                            },
                            fail = fun(err) {
                                // On a transport failure the model is cleared too. Together with
                                // the cleared list, this means no stale selection survives a
                                // failed fetch.
                                model.value = ""
                                // 隐藏loading并显示失败信息
                                hideLoading();
                                showToast( ShowToastOptions(
                                    title = "\u274c \u83b7\u53d6\u6a21\u578b\u5931\u8d25: " + err.errCode.toString(10),
                                    icon = "error",
                                    position = "bottom"
                                ));
                                console.error("\u274C \u83B7\u53D6\u6A21\u578B\u5931\u8D25:", err);
                            }
                        ));
                    }
                ));
            }
            // 测试连接
            val testApiConnection = fun() {
                // All three of `API_URL`, key and model must be non-empty. Otherwise a toast is
                // shown and no request is made.
                val url = API_URL
                val key_value = key.value
                val modelInfo = model.value
                if (url == "" || key_value == "" || modelInfo == "") {
                    showToast( ShowToastOptions(
                        title = "\u8bf7\u5148\u586b\u5199\u5b8c\u6574\u7684API\u914d\u7f6e",
                        icon = "error",
                        position = "bottom"
                    ))
                    return;
                }
                showLoading( ShowLoadingOptions(
                    title = "\u6d4b\u8bd5\u4e2d...",
                    success = fun(res: ShowLoadingSuccess){
                        // 使用AI聊天接口测试连接
                        uni_request<Any>( RequestOptions(
                            url = "" + url + "\u002F" + "chat\u002Fcompletions",
                            header = GenPagesSettingsApiCompanionSetupTestApiConnectionClosure1x1x1x1(key_value),
                            method = "POST",
                            data = JSON.stringify(GenPagesSettingsApiCompanionSetupTestApiConnectionClosure1x1x1x2(modelInfo)),
                            success = fun(success){
                                // The request's success callback also receives HTTP error
                                // responses, so the status is checked here. For example, 199
                                // fails, 200 and 299 pass, and 300 fails.
                                if (success.statusCode < 200 || success.statusCode >= 300) {
                                    hideLoading();
                                    showToast( ShowToastOptions(
                                        title = "\u274c API\u6d4b\u8bd5\u5931\u8d25: " + success.statusCode.toString(10),
                                        icon = "error",
                                        position = "bottom"
                                    ));
                                    console.error("\u274C API\u6D4B\u8BD5\u5931\u8D25:", success.statusCode);
                                    return;
                                }
                                // 隐藏loading并显示成功信息
                                hideLoading();
                                showToast( ShowToastOptions(
                                    title = "\u2705 API\u8FDE\u63A5\u6D4B\u8BD5\u6210\u529F\uFF01",
                                    icon = "success",
                                    position = "bottom"
                                ));
                                // 测试成功后自动保存API设置
                                val options = ApiOptions("yuejie", url, "/chat/completions", key_value, modelInfo, temperature.value, emojiRecognitionEnabled.value)
                                // The success toast has already been shown. A storage error here
                                // is reported separately and does not change the test result.
                                try {
                                    ApiSettings.setApiSettings(options);
                                } catch (saveError: Throwable) {
                                    // 保存失败不影响测试结果
                                    showError(saveError);
                                    console.error("\u274C \u81EA\u52A8\u4FDD\u5B58API\u8BBE\u7F6E\u5931\u8D25:", saveError);
                                }
                            },
                            fail = fun(err) {
                                // 隐藏loading并显示失败信息
                                hideLoading();
                                showToast( ShowToastOptions(
                                    title = "\u274c API\u6d4b\u8bd5\u5931\u8d25: " + err.errCode.toString(10),
                                    icon = "error",
                                    position = "bottom"
                                ));
                                console.error("\u274C API\u6D4B\u8BD5\u5931\u8D25:", err);
                            }
                        ));
                    }
                ));
            }
            // Applies the same validation as the connection test, then writes the options to
            // `globalStore` and afterwards to storage.
            val saveApiSettings = fun() {
                val url = API_URL
                val key_value = key.value
                val modelInfo = model.value
                if (url == "" || key_value == "" || modelInfo == "") {
                    // 显示保存失败弹窗
                    showToast( ShowToastOptions(
                        title = "\u8BF7\u586B\u5199\u5B8C\u6574\u7684API\u914D\u7F6E\u4FE1\u606F",
                        icon = "error",
                        position = "bottom"
                    ));
                    return;
                }
                // The first three arguments are fixed. Key, model, temperature and the emoji flag
                // come from the refs at the moment of the click.
                val options = ApiOptions("yuejie", url, "/chat/completions", key_value, modelInfo, temperature.value, emojiRecognitionEnabled.value)
                // The store is assigned first. If `setApiSettings` then throws,
                // `globalStore.apiSettings` already holds the new options while the error is
                // shown.
                try {
                    // 保存API设置到store
                    globalStore.apiSettings = options;
                    // 保存API设置到storage
                    ApiSettings.setApiSettings(options);
                    // 显示保存成功弹窗
                    showToast( ShowToastOptions(
                        title = "API\u8BBE\u7F6E\u5DF2\u4FDD\u5B58\uFF01",
                        icon = "success",
                        position = "bottom"
                    ));
                } catch (error: Throwable) {
                    showError(error);
                    console.error("\u274C \u4FDD\u5B58API\u8BBE\u7F6E\u5931\u8D25:", error);
                }
            }
            // 加载已保存的API设置
            val loadSavedSettings = fun() {
                try {
                    val savedSettings = globalStore.apiSettings
                    // 设置中含有密钥，只记录模型
                    twlog("\ud83d\udd27 [API\u8BBE\u7F6E] \u52A0\u8F7D\u5DF2\u4FDD\u5B58\u7684API\u8BBE\u7F6E:", savedSettings.model);
                    // 更新表单数据
                    key.value = savedSettings.key
                    model.value = savedSettings.model
                    temperature.value = savedSettings.temperature
                    emojiRecognitionEnabled.value = savedSettings.emojiRecognitionEnabled
                    // 如果有完整的设置（key存在），自动拉取模型列表
                    if (savedSettings.key != "") {
                        twlog("\ud83d\udd27 [API\u8BBE\u7F6E] \u68C0\u6D4B\u5230\u5B8C\u6574\u7684API\u914D\u7F6E\uFF0C\u81EA\u52A8\u62C9\u53D6\u6A21\u578B\u5217\u8868");
                        setTimeout(fun(){
                            fetchModels();
                        }
                        , 500);
                    }
                } catch (e: Throwable) {
                    console.error("\u274C \u52A0\u8F7DAPI\u8BBE\u7F6E\u5931\u8D25:", e);
                }
            }

            // 加载已保存的状态更新API设置
            val loadStatusSettings = fun() {
                try {
                    val statusSettings = globalStore.statusApiSettings
                    statusExists.value = statusSettings != null

                    if (statusSettings != null) {
                        statusModel.value = statusSettings.model
                        statusTemperature.value = statusSettings.temperature
                    }
                    twlog("\u2705 \u5DF2\u52A0\u8F7D\u72B6\u6001\u66F4\u65B0API\u8BBE\u7F6E\u5230\u8868\u5355");

                    // 加载记忆总结API设置
                    val memorySettings = globalStore.memoryApiSettings
                    memoryExists.value = memorySettings != null

                    if (memorySettings != null) {
                        memoryModel.value = memorySettings.model
                        memoryTemperature.value = memorySettings.temperature
                    }
                    twlog("\u2705 \u5DF2\u52A0\u8F7D\u8BB0\u5FC6\u603B\u7ED3API\u8BBE\u7F6E\u5230\u8868\u5355");
                } catch (e: Throwable) {
                    console.error("\u274C \u52A0\u8F7D\u9AD8\u7EA7API\u8BBE\u7F6E\u5931\u8D25:", e);
                }
            }
            val afterSettingsLoaded = fun() {}
            // Runs on page ready in a fixed order: main settings, then status and memory settings,
            // then `afterSettingsLoaded`.
            onReady(fun() {
                loadSavedSettings()
                loadStatusSettings()
                afterSettingsLoaded()
            }
            );
            // The render function resolves the child components on each call and returns a
            // fragment holding the navbar and a scroll view with the form.
            return fun(): Any? { 
                val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass);
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass);
                val _component_x_input = resolveEasyComponent("x-input", GenUniModulesTmxUiComponentsXInputXInputClass);
                val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass);
                val _component_tw_modal = resolveEasyComponent("tw-modal", GenUniModulesTwUiComponentsTwModalTwModalClass);
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass);
                val _component_x_col = resolveEasyComponent("x-col", GenUniModulesTmxUiComponentsXColXColClass);
                val _component_x_row = resolveEasyComponent("x-row", GenUniModulesTmxUiComponentsXRowXRowClass);
                val _component_slider = resolveComponent("slider");
                val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass);
                // From top to bottom: a navbar, then a sheet containing the read-only URL input,
                // the key input with the login modal, the model button and picker beside the fetch
                // button, the temperature slider with its hint, and the test and save buttons.
                return _cE(Fragment, null, _uA(
                    _cV(_component_x_navbar, _uM("bg-color" to "light.nav.bg", "title" to "API\u8BBE\u7F6E")),
                    _cE("scroll-view", _uM("class" to "fulled fulled-height", "bounces" to false, "show-scrollbar" to false), _uA(
                        _cV(_component_x_sheet, _uM("margin" to _uA(
                            "20rpx",
                            "20rpx",
                            "20rpx",
                            "0"
                        ), "color" to "transparent", "darkColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_x_text, _uM("class" to "text-weight-b mb-8"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "API\u5730\u5740"
                                    );
                                }
                                ), "_" to 1)),
                                _cV(_component_x_input, _uM("fontSize" to "14", "modelValue" to unref(API_URL), "disabled" to true, "focusBorder" to unref(borderStyle)), null, 8, _uA(
                                    "modelValue",
                                    "focusBorder"
                                )),
                                _cV(_component_x_text, _uM("class" to "text-weight-b mt-20 mb-8"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "API\u5BC6\u94A5"
                                    );
                                }
                                ), "_" to 1)),
                                _cV(_component_x_input, _uM("fontSize" to "12", "modelValue" to unref(key), "focusBorder" to unref(borderStyle), "placeholder" to "\u8BF7\u8F93\u5165API\u5BC6\u94A5", "onUpdate:modelValue" to setApiKey), _uM("inputRight" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_tw_modal, _uM("title" to "\u767B\u5F55", "beforeClose" to getApiKey, "fulled" to false), _uM("trigger" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_x_button, _uM("fontSize" to "14", "borderColor" to "transparent", "round" to "8", "bgColor" to unref(primaryColor), "class" to "mr-2", "height" to "40", "width" to "90"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "\u767B\u5F55"
                                                    );
                                                }
                                                ), "_" to 1), 8, _uA(
                                                    "bgColor"
                                                ))
                                            );
                                        }
                                        ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_x_input, _uM("leftText" to "\u8D26\u53F7\uFF1A", "fontSize" to "14", "modelValue" to unref(username), "focusBorder" to unref(borderStyle), "placeholder" to "\u8BF7\u8F93\u5165\u7528\u6237\u540D\u002F\u90AE\u7BB1", "onUpdate:modelValue" to setUsername), null, 8, _uA(
                                                    "modelValue",
                                                    "focusBorder"
                                                )),
                                                _cV(_component_x_input, _uM("leftText" to "\u5BC6\u7801\uFF1A", "fontSize" to "14", "modelValue" to unref(password), "focusBorder" to unref(borderStyle), "class" to "mt-12", "password" to true, "placeholder" to "\u8BF7\u8F93\u5165\u5BC6\u7801", "onUpdate:modelValue" to setPassword), null, 8, _uA(
                                                    "modelValue",
                                                    "focusBorder"
                                                )),
                                                _cE("view", _uM("class" to "mt-10 flex flex-row flex-row-center-center"), _uA(
                                                    _cV(_component_x_text, _uM("class" to "text-underline", "style" to _nS(_uM("color" to "blue")), "onClick" to openRegister), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            "\u6CE8\u518C\u8D26\u53F7"
                                                        );
                                                    }
                                                    ), "_" to 1), 8, _uA(
                                                        "style"
                                                    ))
                                                ))
                                            );
                                        }
                                        ), "_" to 1))
                                    );
                                }
                                ), "_" to 1), 8, _uA(
                                    "modelValue",
                                    "focusBorder"
                                )),
                                _cV(_component_x_text, _uM("class" to "text-weight-b mt-20 mb-8"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "\u6A21\u578B"
                                    );
                                }
                                ), "_" to 1)),
                                _cV(_component_x_row, _uM("col" to 4), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_x_col, _uM("span" to 3), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_x_button, _uM("class" to "pl-4 pr-4", "fontSize" to "12", "block" to true, "skin" to "outline", "border" to 2, "fontColor" to "light.txt", "fontDarkColor" to "dark.txt", "borderColor" to unref(inputBorder), "onClick" to fun(){
                                                    loginDialogShow.value = true
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _tD(unref(model))
                                                    );
                                                }
                                                ), "_" to 1), 8, _uA(
                                                    "borderColor",
                                                    "onClick"
                                                )),
                                                _cV(_component_tw_modal, _uM("title" to "\u9009\u62E9\u6A21\u578B", "content-padding" to "0 32rpx 32px 32px", "showFooter" to false, "show" to unref(loginDialogShow), "onUpdate:show" to fun(value: Boolean){
                                                    trySetRefValue(loginDialogShow, value);
                                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cE("scroll-view", _uM("class" to "fulled fulled-height", "style" to _nS(_uM("max-height" to "560rpx")), "bounces" to false), _uA(
                                                            _cE(Fragment, null, RenderHelpers.renderList(unref(modelList), fun(item, index, __index, _cached): Any {
                                                                return _cE("view", _uM("key" to item, "class" to "pt-10 pb-10 flex flex-row flex-between", "onClick" to fun(){
                                                                    setModel(item);
                                                                }), _uA(
                                                                    _cV(_component_x_text, _uM("color" to emailValidator(item, unref(model)), "darkColor" to emailValidator(item, unref(model))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                        return _uA(
                                                                            _tD(item)
                                                                        );
                                                                    }
                                                                    ), "_" to 2), 1032, _uA(
                                                                        "color",
                                                                        "darkColor"
                                                                    )),
                                                                    if (item == unref(model)) {
                                                                        _cV(_component_x_icon, _uM("key" to 0, "color" to emailValidator(item, unref(model)), "darkColor" to emailValidator(item, unref(model)), "name" to "check-line"), null, 8, _uA(
                                                                            "color",
                                                                            "darkColor"
                                                                        ))
                                                                    } else {
                                                                        _cC("v-if", true)
                                                                    }
                                                                ), 8, _uA(
                                                                    "onClick"
                                                                ));
                                                            }
                                                            ), 128)
                                                        ), 4)
                                                    );
                                                }
                                                ), "_" to 1), 8, _uA(
                                                    "show"
                                                ))
                                            );
                                        }
                                        ), "_" to 1)),
                                        _cV(_component_x_col, _uM("span" to 1), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE("view", _uM("class" to "ml-10"), _uA(
                                                    _cV(_component_x_button, _uM("fontSize" to "12", "borderColor" to "transparent", "block" to true, "bgColor" to unref(primaryColor), "onClick" to fetchModels), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            "\u62C9\u53D6\u6A21\u578B"
                                                        );
                                                    }
                                                    ), "_" to 1), 8, _uA(
                                                        "bgColor"
                                                    ))
                                                ))
                                            );
                                        }
                                        ), "_" to 1))
                                    );
                                }
                                ), "_" to 1)),
                                _cV(_component_x_text, _uM("class" to "text-weight-b mt-20 mb-8"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "\u6E29\u5EA6\u53C2\u6570"
                                    );
                                }
                                ), "_" to 1)),
                                _cE("view", _uM("class" to "flex flex-col flex-col-center-start group"), _uA(
                                    _cV(_component_slider, _uM("activeBackgroundColor" to "#000", "class" to "fulled", "block-size" to 20, "value" to unref(temperature), "max" to 2.0, "min" to 0.0, "step" to 0.05, "show-value" to true, "onChange" to setTemperature), null, 8, _uA(
                                        "value"
                                    )),
                                    _cV(_component_x_text, _uM("color" to "dark.info", "darkColor" to "dark.info", "class" to "mt-8"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "\u6E29\u5EA6\u8D8A\u4F4E\uFF0C\u56DE\u7B54\u8D8A\u4FDD\u5B88\u7A33\u5B9A\uFF1B\u6E29\u5EA6\u8D8A\u9AD8\uFF0C\u56DE\u7B54\u8D8A\u6709\u521B\u610F\u591A\u6837\uFF0C\u4F46\u6709\u504F\u79BB\u4EBA\u8BBE\u7684\u53EF\u80FD"
                                        );
                                    }
                                    ), "_" to 1))
                                )),
                                _cE("view", _uM("class" to "mt-20"), _uA(
                                    _cV(_component_x_button, _uM("class" to "mb-20", "fontSize" to "14", "round" to "18", "block" to true, "fontColor" to "light.txt", "fontDarkColor" to "dark.txt", "bgColor" to "transparent", "border" to 2, "borderColor" to unref(primaryColor), "onClick" to testApiConnection), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "\u6D4B\u8BD5\u8FDE\u63A5"
                                        );
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "borderColor"
                                    )),
                                    _cV(_component_x_button, _uM("fontSize" to "14", "borderColor" to "transparent", "block" to true, "round" to "18", "bgColor" to unref(primaryColor), "onClick" to saveApiSettings), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "\u4FDD\u5B58\u8BBE\u7F6E"
                                        );
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "bgColor"
                                    ))
                                ))
                            );
                        }
                        ), "_" to 1))
                    ))
                ), 64);
            }
            ;
        }
        ;
        /**
         * Built once on first access. It combines this page's `styles0` with `GenApp.styles`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * The getter builds a new map on each access. The "group" class gives 30rpx padding on all
         * four sides and is used by the temperature block.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("group" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")));
            }
        /**
         * The component declares no props, emits, injections or local components. Child components
         * are resolved inside the render function instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
