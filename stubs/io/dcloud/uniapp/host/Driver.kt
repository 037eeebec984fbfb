// Stand-in for the uni-app x runtime (io.dcloud.uniapp.host): the driver that plays a user's actions on the host
// (show, tap, longpress, type, back, wait, pick, pull, scrollend, slide, quit) and the text screen of the top page. A
// tap is a touchstart, a touchend and a click on the element hit; a pull is a refresherpulling past the scroll-view's
// refresher threshold, then a refresherrefresh; a scrollend is a scroll to the scroll-view's end, then a scrolltolower;
// a slide is a slider's change to the value it was dragged to.
// While an editable modal is open, its text field is the only one on screen that type reaches.
package io.dcloud.uniapp.host

import android.os.Looper
import io.dcloud.uniapp.extapi.ImagePicker
import io.dcloud.uniapp.extapi.Overlays
import io.dcloud.uniapp.extapi.clearEventBus
import io.dcloud.uniapp.framework.PageStack
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.runtime.ElementSupport
import io.dcloud.uniapp.runtime.UniElementImpl
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputEventDetail
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.runtime.UniRefresherEventDetail
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollEventDetail
import io.dcloud.uniapp.runtime.UniScrollToEventDetail
import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.runtime.UniSliderChangeEvent
import io.dcloud.uniapp.runtime.UniSliderChangeEventDetail
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Renderer
import io.dcloud.uniapp.vue.Scheduler
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uts._uA
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.uniStat.Stat
import java.io.File
import java.time.Duration

class Driver private constructor(val activity: HostActivity) {
    companion object {
        /** Boots the host Activity (inside a Robolectric test), runs the app's main() and opens the first page. */
        fun start(): Driver {
            PageStack.entries.clear()
            PageStack.app = null
            Renderer.roots.clear()
            Scheduler.reset()
            __uniRoutes.clear()
            clearEventBus()
            Overlays.toast = null; Overlays.loading = null; Overlays.modal = null; Overlays.actionSheet = null
            ImagePicker.pending = null
            Stat.getInstance().reset()
            val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
            val d = Driver(activity)
            d.idle()
            return d
        }
    }

    /** Runs the main looper's due tasks. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Advances the main looper clock by [ms], letting real time pass too for background work. */
    fun waitMs(ms: Long) {
        var left = ms
        while (left > 0) {
            val step = Math.min(50L, left)
            Thread.sleep(Math.min(step, 10L))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
        }
        idle()
        settle()
    }

    /** While HTTP requests are pending, lets real time pass and runs the main looper again (at most 10 s), so that
     *  an answer shows up in the same action. */
    private fun settle() {
        val until = System.currentTimeMillis() + 10_000
        while (NetworkManager.instance.pending > 0 && System.currentTimeMillis() < until) {
            Thread.sleep(5)
            idle()
        }
    }

    fun pick(path: String) { run("pick $path") }

    /** Plays one action line and returns the screen after it. */
    fun run(line: String): String {
        val l = line.trim()
        if (l.isEmpty() || l.startsWith("#")) return screen()
        val cmd = l.substringBefore(' ')
        val arg = l.substringAfter(' ', "").trim()
        var note: String? = null
        try {
            when (cmd) {
                "show", "quit" -> {}
                "tap" -> note = tap(arg, "click")
                "longpress" -> note = tap(arg, "longpress")
                "type" -> note = type(arg.substringBefore(' ').toIntOrNull() ?: 1, arg.substringAfter(' ', ""))
                "back" -> back()
                "wait" -> waitMs(arg.toLongOrNull() ?: 0L)
                "pick" -> ImagePicker.pending = File(arg).absolutePath
                "pull" -> note = pull(arg)
                "scrollend" -> note = scrollEnd(arg)
                "slide" -> note = slide(arg.substringBefore(' ').toIntOrNull() ?: 1, arg.substringAfter(' ', "").toDoubleOrNull())
                else -> note = "! unknown action: $l"
            }
            idle()
            settle()
        } catch (e: Throwable) {
            note = "! error: $e"
            e.printStackTrace()
            try { idle() } catch (_: Throwable) {}
        }
        return if (note != null) note + "\n" + screen() else screen()
    }

    private fun back() {
        when {
            Overlays.modal != null -> Overlays.answerModal(false)
            Overlays.actionSheet != null -> Overlays.answerActionSheet(-1)
            else -> PageStack.navigateBack(1)
        }
    }

    private fun tap(text: String, type: String): String? {
        Overlays.modal?.let { m ->
            return when {
                text.isNotEmpty() && Overlays.modalConfirmText(m).contains(text) -> { Overlays.answerModal(true); null }
                text.isNotEmpty() && Overlays.modalCancelText(m).contains(text) && m.showCancel != false -> { Overlays.answerModal(false); null }
                else -> "! a modal is open: tap ${Overlays.modalConfirmText(m)} or ${Overlays.modalCancelText(m)}"
            }
        }
        Overlays.actionSheet?.let { a ->
            val i = a.itemList.indexOfFirst { it.contains(text) }
            if (i >= 0) Overlays.answerActionSheet(i)
            else if ("取消".contains(text)) Overlays.answerActionSheet(-1)
            else return "! an action sheet is open"
            return null
        }
        val el = find(text, type) ?: return "! no element with text: $text"
        val r = el.boundingClientRect
        val cx = r.x.toDouble() + r.width.toDouble() / 2
        val cy = r.y.toDouble() + r.height.toDouble() / 2
        if (type == "click") {
            // A finger's tap: touchstart and touchend at the same point come before the click.
            val t = UniTouch(0, cx, cy)
            el.dispatchEvent("touchstart", UniTouchEvent("touchstart", _uA(t), _uA(t)))
            el.dispatchEvent("touchend", UniTouchEvent("touchend", _uA<UniTouch>(), _uA(t)))
        }
        el.dispatchEvent(type, UniPointerEvent(type, cx, cy, cx, cy, cx, cy, cx, cy))
        return null
    }

    private fun type(n: Int, text: String): String? {
        if (Overlays.modal?.editable == true) {
            if (n != 1) return "! no text field $n"
            Overlays.modalText = text
            return null
        }
        val fields = ArrayList<UniElementImpl>()
        visible { if (it.localName == "input" || it.localName == "textarea") fields.add(it) }
        val el = fields.getOrNull(n - 1) ?: return "! no text field $n"
        el.value = text
        val ev = UniInputEvent("input", UniInputEventDetail(text, text.length))
        ev.bubbles = false
        el.dispatchEvent("input", ev)
        invokeHandler(el.listeners["onUpdate:modelValue"], text)
        invokeHandler(el.listeners["onUpdate:value"], text)
        return null
    }

    /** A finger drags the Nth slider on screen to [value] and lets go: a change event with the new value. */
    private fun slide(n: Int, value: Double?): String? {
        val sliders = ArrayList<UniElementImpl>()
        visible { if (it.localName == "slider") sliders.add(it) }
        val el = sliders.getOrNull(n - 1) ?: return "! no slider $n"
        if (value == null) return "! slide needs a value"
        val ev = UniSliderChangeEvent("change", UniSliderChangeEventDetail(value))
        ev.bubbles = false
        el.dispatchEvent("change", ev)
        return null
    }

    /** A finger pulls the refresher of the scroll-view down past its threshold and lets go. */
    private fun pull(text: String): String? {
        val sv = scrollView(text, true) ?: return "! no refresher-enabled scroll-view with text: $text"
        val dy = (ElementSupport.length(sv.attributes["refresher-threshold"], 0.0) ?: 45.0) * 1.5
        for (type in listOf("refresherpulling", "refresherrefresh")) {
            val ev = UniRefresherEvent(type, UniRefresherEventDetail(dy))
            ev.bubbles = false
            sv.dispatchEvent(type, ev)
        }
        return null
    }

    /** The scroll-view is scrolled to its end: a scroll event with the new position, then scrolltolower. */
    private fun scrollEnd(text: String): String? {
        val sv = scrollView(text, false) ?: return "! no scroll-view with text: $text"
        val r = sv.boundingClientRect
        val top = r.y.toDouble()
        var height = r.height.toDouble()
        for (c in sv.childNodes) c.boundingClientRect.let { height = Math.max(height, it.y.toDouble() + it.height.toDouble() - top) }
        val view = Math.min(r.height.toDouble(), ElementSupport.viewportHeight - Math.max(top, 0.0))
        val scrollTop = Math.max(0.0, height - view)
        val from = ElementSupport.length(sv.attributes["scroll-top"], 0.0) ?: 0.0
        val scroll = UniScrollEvent("scroll", UniScrollEventDetail(scrollTop, 0, height, r.width, 0, scrollTop - from))
        scroll.bubbles = false
        sv.dispatchEvent("scroll", scroll)
        val lower = UniScrollToLowerEvent("scrolltolower", UniScrollToEventDetail("bottom"))
        lower.bubbles = false
        sv.dispatchEvent("scrolltolower", lower)
        return null
    }

    /**
     * The scroll-view a gesture on TEXT moves: the nearest one (refresher-enabled for a pull) enclosing a visible
     * element whose own text contains TEXT; the first one on the page when TEXT is empty.
     */
    private fun scrollView(text: String, refresher: Boolean): UniElementImpl? {
        fun fits(el: UniElementImpl) = el.localName == "scroll-view" && (!refresher || io.dcloud.uniapp.vue.shared.isTrue(el.attributes["refresher-enabled"]))
        var found: UniElementImpl? = null
        visible { el ->
            if (found == null && (if (text.isEmpty()) fits(el) else ownText(el)?.contains(text) == true)) {
                var n: UniElementImpl? = el
                while (n != null && !fits(n)) n = n.parent
                found = n
            }
        }
        return found
    }

    private fun visible(each: (UniElementImpl) -> Unit) {
        fun walk(el: UniElementImpl) {
            if (ElementSupport.isHidden(el)) return
            each(el)
            for (c in ArrayList(el.childNodes)) walk(c)
        }
        PageStack.top?.root?.childNodes?.let { for (c in ArrayList(it)) walk(c) }
    }

    /**
     * The element a tap on TEXT hits: among the visible elements whose own text contains TEXT (else whose src,
     * placeholder or id does), the deepest first match whose ancestors handle the event; else the first match.
     */
    private fun find(text: String, type: String): UniElementImpl? {
        val byText = ArrayList<UniElementImpl>()
        val byAttr = ArrayList<UniElementImpl>()
        visible { el ->
            if (ownText(el)?.contains(text) == true) byText.add(el)
            else if (listOf("src", "placeholder", "id").any { el.attributes[it]?.toString()?.contains(text) == true }) byAttr.add(el)
        }
        val list = if (byText.isNotEmpty()) byText else byAttr
        val deepest = list.filter { c -> list.none { it !== c && isAncestor(c, it) } }
        val key = "on" + type.replaceFirstChar { it.uppercase() }
        return deepest.firstOrNull { handles(it, key) } ?: deepest.firstOrNull()
    }

    private fun handles(el: UniElementImpl, key: String): Boolean {
        var n: UniElementImpl? = el
        while (n != null) { if (n.listeners.containsKey(key)) return true; n = n.parent }
        return false
    }

    private fun isAncestor(a: UniElementImpl, b: UniElementImpl): Boolean {
        var p = b.parent
        while (p != null) { if (p === a) return true; p = p.parent }
        return false
    }

    /** The element's own text; a text element folds in the text of its nested elements. */
    private fun ownText(el: UniElementImpl): String? {
        if (el.localName != "text") return el.text
        val sb = StringBuilder()
        fun fold(e: UniElementImpl) { e.text?.let { sb.append(it) }; e.childNodes.forEach { fold(it) } }
        fold(el)
        return if (sb.isEmpty()) null else sb.toString()
    }

    /** The current screen as text (format in the engine contract). */
    fun screen(): String {
        val sb = StringBuilder()
        val top = PageStack.top
        sb.append("[page] ").append(top?.route ?: "(none)").append('\n')
        fun line(el: UniElementImpl, depth: Int) {
            if (ElementSupport.isHidden(el)) return
            repeat(depth) { sb.append("  ") }
            sb.append(el.localName)
            ownText(el)?.let { if (it.isNotEmpty()) sb.append(' ').append(it.replace("\n", "\\n")) }
            when (el.localName) {
                "image" -> sb.append(" src=").append(el.attributes["src"] ?: "")
                "input", "textarea" -> {
                    sb.append(" value=\"").append(el.value ?: "").append('"')
                    el.attributes["placeholder"]?.let { if (it.toString().isNotEmpty()) sb.append(" placeholder=\"").append(it).append('"') }
                }
                "slider" -> sb.append(" value=").append(el.attributes["value"] ?: "")
                "switch", "checkbox", "radio" -> if (io.dcloud.uniapp.vue.shared.isTrue(el.attributes["checked"])) sb.append(" checked")
            }
            sb.append('\n')
            if (el.localName != "text") for (c in el.childNodes) line(c, depth + 1)
        }
        top?.root?.childNodes?.forEach { line(it, 0) }
        Overlays.toast?.let { sb.append("[toast] ").append(it).append('\n') }
        Overlays.loading?.let { sb.append("[loading] ").append(it).append('\n') }
        Overlays.modal?.let { m ->
            sb.append("[modal] ").append(m.title ?: "").append(" | ")
            if (m.editable == true) {
                sb.append("input value=\"").append(Overlays.modalText ?: "").append('"')
                m.placeholderText?.let { if (it.isNotEmpty()) sb.append(" placeholder=\"").append(it).append('"') }
            } else sb.append(m.content ?: "")
            sb.append(" |")
            if (m.showCancel != false) sb.append(" [").append(Overlays.modalCancelText(m)).append(']')
            sb.append(" [").append(Overlays.modalConfirmText(m)).append("]\n")
        }
        Overlays.actionSheet?.let { a ->
            sb.append("[actionsheet] ").append(a.itemList.joinToString(" | ")).append(" | [取消]\n")
        }
        return sb.toString()
    }
}
