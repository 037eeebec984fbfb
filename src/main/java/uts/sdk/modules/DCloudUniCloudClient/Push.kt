/*
 * Reaches the DCloudUniPush module through reflection, looking its classes up by name at run time.
 * internalGetPushClientId builds an options object whose success and fail entries forward either
 * the cid or the error to a single callback. internalOnPushMessage wraps a callback, stores the
 * wrapper in OnPushMessageCallbackMap under an increasing id and registers it.
 * internalOffPushMessage looks up that same wrapper by id to unregister it.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSJSONObject

import java.lang.reflect.InvocationTargetException

val OnPushMessageCallbackMap = mutableMapOf<Number,Function<Any?>>();

/**
 * Starts at -1 so that the first registration is given id 0.
 */
var onPushMessageCallbackId = -1

@Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
fun internalGetPushClientId(callback: (error:Throwable?,cid:String?)->Unit){
    val indexClass = Class.forName("uts.sdk.modules.DCloudUniPush.IndexKt");
    val optionsClass = Class.forName("uts.sdk.modules.DCloudUniPush.GetPushClientIdOptions");
    val getPushClientIdMethod = indexClass.getDeclaredMethod("getPushClientId",optionsClass);
    val optionsInstance = optionsClass.getDeclaredConstructor().newInstance()

    // Reads the cid through the getCid getter on the result object.
    val success = { it:Any ->
        callback(null,it::class.java.getMethod("getCid").invoke(it) as String)
    };

    val fail = { it:Throwable ->
        callback(it,null)
    }

    val setMethod = optionsClass.getMethod("set",Any::class.java,Any::class.java)
    setMethod.invoke(optionsInstance,"success",success)
    setMethod.invoke(optionsInstance,"fail",fail)

    getPushClientIdMethod.invoke(null,optionsInstance);
}

fun internalOnPushMessage(callback: (type:String,data:UTSJSONObject)->Unit):Number {
    // Registers a wrapped callback with DCloudUniPush through reflection
    val indexClass = Class.forName("uts.sdk.modules.DCloudUniPush.IndexKt");
    val onPushMessageMethod = indexClass.getDeclaredMethod("onPushMessage",kotlin.jvm.functions.Function1::class.java);
    onPushMessageCallbackId++;
    
    val _callback = { result:Any ->
        callback(
            result::class.java.getMethod("getType").invoke(result) as String,
            result::class.java.getMethod("getData").invoke(result) as UTSJSONObject
        )
    };

    // Keeps the exact wrapper so that offPushMessage later receives the same function object that
    // was registered.
    OnPushMessageCallbackMap.set(onPushMessageCallbackId,_callback)

    onPushMessageMethod.invoke(null,_callback)

    return onPushMessageCallbackId;
}

fun internalOffPushMessage(id:Number){
    val indexClass = Class.forName("uts.sdk.modules.DCloudUniPush.IndexKt");
    val offOnPushMessageMethod = indexClass.getDeclaredMethod("offPushMessage",kotlin.jvm.functions.Function1::class.java);
    val callback = OnPushMessageCallbackMap.get(id);
    offOnPushMessageMethod.invoke(null,callback)
}
