/*
 * Exercises platform modules inside Robolectric: uniCloud reporting and calls, location, map,
 * image preview, push notifications and rich-text parsing. The device position is set by granting
 * the location permission and feeding a fix to the shadow LocationManager. A uniCloud space is
 * linked only through the unicloud.spaceList system property, which is filled from CloudStandIn
 * and cleared after every test.
 */
package uni.UNI18D705E

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.extapi.getLocation
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.host.Driver
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uts.UTSJSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.cloud.CloudStandIn
import uts.sdk.modules.DCloudUniCloudClient.UniCloudError
import uts.sdk.modules.DCloudUniCloudClient.uniCloud
import uts.sdk.modules.DCloudUniLocation.GetLocationOptions
import uts.sdk.modules.DCloudUniLocation.GetLocationSuccess
import uts.sdk.modules.DCloudUniPush.CreatePushMessageOptions
import uts.sdk.modules.DCloudUniPush.createPushMessage
import uts.sdk.modules.DCloudUniRichText.UniRichTextElement
import uts.sdk.modules.DCloudUniChooseLocation.ChooseLocationOptions
import uts.sdk.modules.DCloudUniChooseLocation.ChooseLocationSuccess
import uts.sdk.modules.DCloudUniChooseLocation.chooseLocation
import uts.sdk.modules.DCloudUniMapTencent.MapContextGetCenterLocationOptions
import uts.sdk.modules.DCloudUniMapTencent.LocationObject
import uts.sdk.modules.DCloudUniMapTencent.createMapContext
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPreviewImage.previewImage
import io.dcloud.uts._uA

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ModulesTest {
    /**
     * Clearing the property after each test means every test starts with no linked space, which
     * cloudCallWithoutLinkedSpaceFails depends on.
     */
    @After fun unlinkCloud() { System.clearProperty("unicloud.spaceList") }

    @Test fun pageViewReachesCloudAsStatReport() {
        System.setProperty("unicloud.spaceList", CloudStandIn.spaceList())
        val d = Driver.start()
        // After the long wait, the test polls for up to 5 more seconds until a stat report
        // mentions the current page's route.
        d.waitMs(11_000)
        val route = PageStack.top!!.route
        val deadline = System.currentTimeMillis() + 5000
        while (CloudStandIn.statReports.none { it.toString().contains(route) } && System.currentTimeMillis() < deadline) d.waitMs(100)
        assertTrue(CloudStandIn.statReports.toString(), CloudStandIn.statReports.any { it.toString().contains(route) })
    }

    @Test fun cloudCallWithoutLinkedSpaceFails() {
        Driver.start()
        var error: UniCloudError? = null
        // sendSms returns a promise-like value, and its catch keeps the error. No space is linked,
        // so the call must fail.
        GenCloudObjUniSmsCo(uniCloud.importObject("uni-sms-co")).sendSms("13800000000").`catch`(fun(e: Any?) { error = e as UniCloudError })
        // The catch handler runs only once the main looper is idled.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(error!!.errMsg.startsWith("尚未关联uniCloud服务空间"))
    }

    private fun placeDevice(lat: Double, lng: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The GPS provider is enabled and given one fix at the given coordinates, stamped with the
        // current time.
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
    }

    @Test fun chooseLocationReturnsPickedPlace() {
        val d = Driver.start()
        placeDevice(30.5728, 104.0668)
        var picked: ChooseLocationSuccess? = null
        // The picker opens as its own page. 确定 confirms the device position as the picked place
        // and closes the page.
        chooseLocation(ChooseLocationOptions(success = { picked = it }))
        d.idle()
        assertEquals("uni:chooseLocation", PageStack.top!!.route)
        d.run("tap 确定")
        // A tolerance of 1e-6 degrees allows for the conversion from Number to Double.
        assertEquals(30.5728, picked!!.latitude.toDouble(), 1e-6)
        assertEquals(104.0668, picked!!.longitude.toDouble(), 1e-6)
        assertTrue(PageStack.top?.route != "uni:chooseLocation")
    }

    @Test fun mapDrawsAtTheDevicePosition() {
        val d = Driver.start()
        d.waitMs(1000) // the launch page re-launches to the home page 500 ms after it is ready
        placeDevice(22.5431, 114.0579)
        // chooseLocation is called with no callbacks, only to open the page that holds the map.
        chooseLocation(ChooseLocationOptions())
        d.waitMs(600)
        var center: LocationObject? = null
        // The map is looked up by its id "map" on the top page's proxy. Its centre must equal the
        // simulated device position.
        createMapContext("map", PageStack.top!!.ins.proxy!!)!!.getCenterLocation(MapContextGetCenterLocationOptions(success = { center = it }))
        assertEquals(22.5431, center!!.latitude.toDouble(), 1e-6)
        assertEquals(114.0579, center!!.longitude.toDouble(), 1e-6)
    }

    @Test fun previewImageOpensAndCloses() {
        val d = Driver.start()
        val before = PageStack.top?.route
        // current is zero-based, so 1 selects the second URL and the counter reads 2/2.
        previewImage(PreviewImageOptions(urls = _uA("/static/a.png", "/static/b.png"), current = 1))
        d.idle()
        assertEquals("uni:previewImage", PageStack.top!!.route)
        assertTrue(d.screen().contains("2/2"))
        // Tapping the image closes the preview and returns to the page that was on top before it.
        d.run("tap b.png")
        assertEquals(before, PageStack.top?.route)
    }

    @Test fun getLocationReturnsHostPosition() {
        Driver.start()
        placeDevice(31.2304, 121.4737)
        var got: GetLocationSuccess? = null
        getLocation(GetLocationOptions(success = { got = it }))
        // The success callback is delivered only after the main looper is idled.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(31.2304, got!!.latitude.toDouble(), 1e-6)
        assertEquals(121.4737, got!!.longitude.toDouble(), 1e-6)
    }

    @Test fun pushMessageShowsNotification() {
        Driver.start()
        createPushMessage(CreatePushMessageOptions(content = "今晚八点见", title = "小雪"))
        val nm = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification is posted. Title and text are read from
        // the notification's extras.
        val n = shadowOf(nm).allNotifications.single()
        assertEquals("小雪", n.extras.getString("android.title"))
        assertEquals("今晚八点见", n.extras.getString("android.text"))
    }

    @Test fun richTextHoldsParsedNodes() {
        Driver.start()
        val el = UniSDKEngine.createElement("rich-text") as UniRichTextElement
        el.attributes["nodes"] = "<p class=\"a\">你好<b>世界</b></p><br/>"
        // Tag names come back in upper case. The <p> holds a text node and a <b> element with its
        // own text. The <br/> becomes the element's second child.
        val p = el.parsedNodes()[0]
        assertEquals("P", p.tagName)
        assertEquals("a", p.attributes["class"])
        assertEquals("你好", p.childNodes[0].text)
        assertEquals("世界", (p.childNodes[1] as UniElementImpl).childNodes[0].text)
        assertEquals("BR", (el.children[1] as UniElementImpl).tagName)
    }
}
