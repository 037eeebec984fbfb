// Stand-in for the uni-app x runtime (io.dcloud.uts.log): objects that give the console their own log form.
package io.dcloud.uts.log

interface LogSelfV2 {
    fun toLogMap(): io.dcloud.uts.Map<String, out Any?>
}
