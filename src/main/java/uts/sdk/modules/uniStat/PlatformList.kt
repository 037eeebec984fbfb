/*
 * Maps platform keys to short codes held as JSON object fields; app and app_plus both use "n".
 */
package uts.sdk.modules.uniStat

import io.dcloud.uts.UTSJSONObject

class PlatformList(): UTSJSONObject() {
    var app = "n"
    var app_plus = "n"
    var h5 = "h5"
    var web = "web"
    var mp_weixin = "wx"
    var mp_baidu = "bd"
    var mp_toutiao = "tt"
    var mp_qq = "qq"
    var quickapp_native = "qn"
    var mp_kuaishou = "ks"
    var mp_lark = "lark"
    var quickapp_webview = "qw"
}
