/*
 * Runs inside the worker and posts a tick message with the local date and time every second, until
 * a message with type "stop" clears the interval.
 */
package uts.sdk.modules.twTickTask

import io.dcloud.uniapp.extapi.WorkerTaskImpl
import io.dcloud.uts.Date
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.clearInterval
import io.dcloud.uts.padStart
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.toString

open  class TickTask:WorkerTaskImpl() {


    private var interval:Number?=null;
    override fun entry() {
        this.interval=setInterval({
            val time= Date();
            // Date months count from zero, so March is 2 here and becomes "03" after padding.
            val str=time.month+1;
            val monthStr=str.toString(10).padStart(2,"0");
            val dateStr=time.date.toString(10).padStart(2,"0");
            // day runs from 0 for Sunday to 6 for Saturday, which matches the order of weeks.
            val weekStr= weeks[time.day];
            val hourStr=time.hours.toString(10).padStart(2,"0");
            val minStr=time.minutes.toString(10).padStart(2,"0");
            // For example, at 9:05 on Tuesday 3 March the message has date "03月03日星期二" and time
            // "09:05".
            this.postMessage(_uO(
                "type" to "tick",
                "date" to "${monthStr}月${dateStr}日${weekStr}",
                "time" to "${hourStr}:${minStr}",
            ));

        },1000);
    }
    private val weeks= _uA("星期日","星期一","星期二","星期三","星期四","星期五","星期六");
    override fun onMessage(message: Any) {
        if(message is UTSJSONObject){
            val type=message.getString("type")
            if(type == "stop"){
                // The null check makes a repeated stop harmless. Ticks start again only if entry
                // runs again.
                if(this.interval!=null){
                    clearInterval(this.interval!!);
                    this.interval=null;
                }
            }
        }
    }

}
