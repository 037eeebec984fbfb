// Stand-in for the uni-stat statistics module (uts.sdk.modules.uniStat): the page-lifecycle entry points the pages
// call through stat_instance. Each page show and hide becomes a page record (ReportType.PageShow / PageHide with the
// page url, the previous page and the time spent); records are queued and sent together every reportInterval
// seconds (ConfigData options) to the cloud object "uni-stat-receiver" through the app's GenCloudObjUniStatReceiver.
package uts.sdk.modules.uniStat

import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import uni.UNI18D705E.GenCloudObjUniStatReceiver
import uts.sdk.modules.DCloudUniCloudClient.UniCloudImportObjectOptions
import uts.sdk.modules.DCloudUniCloudClient.uniCloud

open class Stat {
    private val queue = UTSArray<UTSJSONObject>()
    private var sendScheduled = false
    private var lastUrl = ""
    private var lastShowTime: Number = 0
    private val shown = HashMap<Any, Number>()

    private fun route(page: Any?): String = (page as? io.dcloud.uniapp.framework.Page)?.route ?: ""

    private fun pageLogOn(): Boolean {
        val o = ConfigData.instance.getOptions()
        return o.enable == true && o.collectItems?.uniStatPageLog == true
    }

    open fun onLoad(page: Any?) {}

    open fun onShow(page: Any?) {
        if (page == null || !pageLogOn()) return
        val now = Date.now()
        val url = route(page)
        shown[page] = now
        record(_uO("lt" to ReportType.PageShow, "url" to url, "urlref" to lastUrl, "urlref_ts" to (if (lastUrl == "") 0 else now.toDouble() - lastShowTime.toDouble())))
        lastUrl = url
        lastShowTime = now
    }

    open fun onHide(page: Any?) {
        if (page == null) return
        val since = shown.remove(page) ?: return
        if (!pageLogOn()) return
        val residence = ResidenceTimeReturn(residenceTime = (Date.now().toDouble() - since.toDouble()) / 1000)
        record(_uO("lt" to ReportType.PageHide, "url" to route(page), "residenceTime" to residence.residenceTime))
    }

    open fun onUnload(page: Any?) {
        onHide(page)
    }

    /** Drops the records and the pending send of an earlier start of the app in this process (its timer is gone). */
    internal fun reset() {
        queue.splice(0, queue.length)
        sendScheduled = false
        lastUrl = ""
        shown.clear()
    }

    private fun record(item: UTSJSONObject) {
        queue.push(item)
        if (sendScheduled) return
        sendScheduled = true
        val interval = ConfigData.instance.getOptions().reportInterval ?: 10
        setTimeout({ send() }, interval.toDouble() * 1000)
    }

    private fun send() {
        sendScheduled = false
        if (queue.length.toInt() == 0) return
        val requests = JSON.stringify(queue)
        queue.splice(0, queue.length)
        val data = RequestData(usv = STAT_VERSION, t = Date.now(), requests = requests)
        val receiver = GenCloudObjUniStatReceiver(uniCloud.importObject("uni-stat-receiver", UniCloudImportObjectOptions(customUI = true)))
        receiver.report(data).then(fun(_: UTSJSONObject) {
            if (ConfigData.instance.getOptions().debug == true) console.log("uni-stat: report sent")
        }).`catch`(fun(err: Any?) {
            if (ConfigData.instance.getOptions().debug == true) console.log("uni-stat: report failed", err)
        })
    }

    companion object {
        const val STAT_VERSION = "1.0.0"
        private var instance: Stat? = null

        fun getInstance(): Stat {
            if (instance == null) {
                instance = Stat()
            }
            return instance!!
        }
    }
}
