// Stand-in for the uni-app x runtime (io.dcloud.uniapp.host): the start command's runner. main() runs this
// Robolectric test through JUnitCore; the test starts the app and plays the actions read from standard input,
// printing the screen after each one. Unless the system property unicloud.spaceList is set, it points the cloud
// client at the loopback cloud stand-in (standin.cloud.CloudStandIn) first.
package io.dcloud.uniapp.host

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.cloud.CloudStandIn

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartMain {
    @Test
    fun play() {
        val out = System.out
        if (System.getProperty("unicloud.spaceList") == null) System.setProperty("unicloud.spaceList", CloudStandIn.spaceList())
        val d = Driver.start()
        out.println(d.screen())
        out.flush()
        val input = System.`in`.bufferedReader(Charsets.UTF_8)
        while (true) {
            val line = input.readLine() ?: break
            if (line.isBlank() || line.trim().startsWith("#")) continue
            out.println("> " + line.trim())
            if (line.trim() == "quit") break
            out.println(d.run(line))
            out.flush()
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(StartMain::class.java)
            for (f in result.failures) {
                System.err.println(f.toString())
                System.err.println(f.trace)
            }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
