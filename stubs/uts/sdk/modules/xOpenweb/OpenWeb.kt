// Stand-in for the bundled plug-in module xOpenweb: openWeb(url) hands the URL (http(s), mailto:, ...) to the
// system with an Android VIEW intent, so the browser or mail app opens it.
package uts.sdk.modules.xOpenweb

import android.content.Intent
import android.net.Uri
import io.dcloud.uts.UTSAndroid

fun openWeb(url: String) {
    val activity = UTSAndroid.getUniActivity()
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (activity != null) {
        activity.startActivity(intent)
    } else {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        UTSAndroid.getAppContext()!!.startActivity(intent)
    }
}
