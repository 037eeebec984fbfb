/*
 * Wraps one worker that runs TickTask. create starts it and first terminates any worker that
 * already exists. sendMessage posts to the worker, and onMessage registers a callback for the
 * worker's replies. destroy terminates the worker and clears the stored callback. sendMessage and
 * onMessage do nothing until create has run.
 */
package uts.sdk.modules.twTickTask

import io.dcloud.uniapp.extapi.Worker
import io.dcloud.uniapp.extapi.createWorker
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

open class TWTickTaskImpl {
  private var workerImp: Worker? = null

  open fun create() {
      if (this.workerImp != null) {
        console.warn("[UTS Plugin] Worker已存在，先销毁旧的Worker")
          this.destroy()
      }
      this.workerImp = createWorker { TickTask() };

  }

  open fun destroy() {
      if (this.workerImp == null) return
      this.workerImp!!.terminate()
      this.workerImp=null;
      this.options=null
  }

  open fun sendMessage(options: UTSWorkerSendWorkerMessageOptions) {
      if(this.workerImp==null){
          console.error("Worker未创建，无法发送消息")
          return;
      }
      this.workerImp!!.postMessage(options.message)
  }
  private var options: UTSWorkerAddListenerOptions?=null;
  open fun onMessage(options: UTSWorkerAddListenerOptions) {
      if(this.workerImp==null) return ;
      this.options=options;
      this.workerImp!!.onMessage { res->
          if(this.options !=null && this.options!!.success!=null){
              this.options!!.success!!(UTSWorkerAddListenerOptionsSuccess(res as UTSJSONObject));
          }
      }
      ;
  }
}
