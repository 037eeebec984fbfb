// Stand-in for the uni-app x runtime (io.dcloud.uniapp.host): the host Activity. It boots the runtime (app
// context, the modules BuildConfig names), calls the app's main() and so opens the first page. It shows no
// Android views: the screen is the text rendering of the top page (see Screen.kt).
package io.dcloud.uniapp.host

import android.app.Activity
import android.os.Bundle
import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uniapp.ui.component.ViewComponent
import io.dcloud.uts.UTSAndroid
import org.json.JSONArray

open class HostActivity : Activity() {
    companion object {
        /** UTSAndroidHookProxy implementations in the project (the build names none in BuildConfig). */
        val HOOKS = listOf("io.dcloud.canvas.CanvasHook")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UTSAndroid.application = application
        UTSAndroid.activity = this
        // built-in tags the runtime itself provides
        UniSDKEngine.registerUniComponent("native-view", ViewComponent::class.java, UniNativeViewElement::class.java)
        runHooks()
        registerModules()
        try {
            Class.forName("uni.UNI18D705E.IndexKt").getMethod("main").invoke(null)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            System.err.println("[host] main() failed: ${e.targetException}")
            e.targetException.printStackTrace()
        } catch (e: ReflectiveOperationException) {
            System.err.println("[host] no app entry: $e")
        }
    }

    private fun buildConfig(name: String): String? = try {
        Class.forName("ltd.yuejie.tatami.BuildConfig").getField(name).get(null) as String?
    } catch (_: Exception) {
        null
    }

    private fun classOrNull(name: String): Class<*>? = try {
        Class.forName(name)
    } catch (_: ClassNotFoundException) {
        null
    } catch (_: NoClassDefFoundError) {
        null
    }

    /** Calls onCreate of the application hooks the project ships (UTSAndroidHookProxy classes). */
    private fun runHooks() {
        for (name in HOOKS) {
            val cls = classOrNull(name) ?: continue
            try {
                (cls.getDeclaredConstructor().newInstance() as io.dcloud.uts.UTSAndroidHookProxy).onCreate(application)
            } catch (e: Exception) {
                System.err.println("[host] hook $name failed: $e")
            }
        }
    }

    /** Calls `register` of every class UTSEasyCom/UTSRegisterProviders name, and registers UTSRegisterComponents tags. */
    private fun registerModules() {
        for (key in listOf("UTSEasyCom", "UTSRegisterProviders")) {
            val list = buildConfig(key)?.let { JSONArray(it) } ?: continue
            for (i in 0 until list.length()) {
                val o = list.getJSONObject(i)
                val cls = classOrNull(o.optString("class")) ?: continue
                val m = cls.methods.firstOrNull { it.name == o.optString("method", "register") && it.parameterCount == 0 } ?: continue
                try {
                    val target = if (java.lang.reflect.Modifier.isStatic(m.modifiers)) null
                    else cls.fields.firstOrNull { it.name == "INSTANCE" }?.get(null) ?: cls.getDeclaredConstructor().newInstance()
                    m.invoke(target)
                } catch (e: Exception) {
                    System.err.println("[host] register ${cls.name} failed: $e")
                }
            }
        }
        val comps = buildConfig("UTSRegisterComponents")?.let { JSONArray(it) } ?: return
        for (i in 0 until comps.length()) {
            val o = comps.getJSONObject(i)
            val c = classOrNull(o.optString("class")) ?: continue
            val n = classOrNull(o.optString("node")) ?: continue
            UniSDKEngine.registerUniComponent(o.optString("name"), c, n)
        }
    }
}
