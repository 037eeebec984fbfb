/*
 * Shared helpers kept in a lazily created singleton and a companion object: random key strings,
 * per-key debounce and throttle, and a search up the Vue parent chain. Debounce and throttle keep
 * their per-key state in two companion maps that outlive each call, so callers that pass the same
 * key share one timer or one last-run time.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout

open class useTool {
    companion object {
        var instanceReal: useTool? = null;
        val instance: useTool
            get() {
                if (instanceReal == null) {
                    instanceReal = useTool();
                }
                return instanceReal!!;
            }
        fun getRandomKey(prefix: String = "tmx", isUseUquid: Boolean = true): String {
            // toString(16) gives a string such as "0.a1b2c3d4", and substring(4) drops "0." and
            // the next two digits, which yields "tmx-b2c3d4".
            var keyString: String = prefix + "-" + io.dcloud.uts.Math.random().toString(16).substring(4);
            if (isUseUquid) {
                return keyString;
            }
            // With isUseUquid false the prefix alone is returned, without the separator.
            return prefix;
        }
        // With immediate, func runs at the start of a burst; otherwise after delay has passed without a new call.
        fun debounce(key: String, func: () -> Unit, delay: Number = 300, immediate: Boolean = false) {
            var type: DebounceMapType = DebounceMapType(null, null);
            if (debounceKeys.get(key) as DebounceMapType? != null) {
                type = debounceKeys.get(key) as DebounceMapType;
            }
            // A pending timer is cancelled, so repeated calls keep pushing the run later; with
            // delay 300, calls at 0 and 100 ms run func once, at about 400 ms.
            if (type.timer != null) {
                clearTimeout(type.timer!!);
                debounceKeys.delete(key);
            }
            if (immediate) {
                // In immediate mode func runs only when no timer is pending, so calls at 0, 100
                // and 200 ms with delay 300 run it once, at 0.
                if (type.timer == null) {
                    func();
                }
                type.timer = setTimeout({
                    type.timer = null;
                    debounceKeys.delete(key);
                }, delay);
            } else {
                type.timer = setTimeout({
                    func();
                    type.timer = null;
                    debounceKeys.delete(key);
                }, delay);
            }
            debounceKeys.set(key, type);
        }
        // Runs func at most once per delay for the given key.
        fun throttle(key: String, func: () -> Unit, delay: Number = 300) {
            val itme = Date.now();
            var type: ThrottleMapType = ThrottleMapType(timer = null, lastExecTime = 0);
            if (throttleKeys.get(key) as ThrottleMapType? != null) {
                type = throttleKeys.get(key) as ThrottleMapType;
            }
            // A new key starts with lastExecTime 0, so its first call runs; with delay 300, calls
            // at 1000, 1200 and 1350 run at 1000 and 1350, and the call at 1200 is dropped, not
            // queued.
            if ((itme - type.lastExecTime) < delay) {
                return;
            }
            if (type.timer != null) {
                clearTimeout(type.timer!!);
                throttleKeys.delete(key);
            }
            func();
            type.lastExecTime = itme;
            throttleKeys.set(key, type);
        }
        var debounceKeys: Map<String, DebounceMapType> = Map<String, DebounceMapType>();
        internal var throttleKeys: Map<String, ThrottleMapType> = Map<String, ThrottleMapType>();
        fun findParentVueComponent(parent: io.dcloud.uniapp.vue.VueComponent?, comName: String): io.dcloud.uniapp.vue.VueComponent? {
            if (parent == null) {
                return null;
            }
            // Matching uses indexOf, so any name that contains comName counts; the component
            // passed in is never checked itself, only its ancestors.
            if (((parent.`$parent`?.`$options`?.name?.indexOf(comName)) ?: -1) > -1) {
                return parent.`$parent`;
            }
            // Recurses one level up; a component whose $options.name is null counts as no match.
            val component = findParentVueComponent(parent.`$parent`, comName);
            if (((component?.`$options`?.name?.indexOf(comName)) ?: -1) > -1) {
                return component;
            }
            return null;
        }
    }
}
