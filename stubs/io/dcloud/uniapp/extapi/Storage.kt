// Stand-in for the uni-app x extapi (io.dcloud.uniapp.extapi): the synchronous key-value storage, kept in the
// host's SharedPreferences ("uni-storage"). Values are stored as JSON text, so a stored UTSJSONObject comes back
// as a UTSJSONObject, a UTSArray as a UTSArray, and strings, numbers and booleans as themselves.
package io.dcloud.uniapp.extapi

import android.content.Context
import android.content.SharedPreferences
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid

private fun storage(): SharedPreferences =
    UTSAndroid.getAppContext()!!.getSharedPreferences("uni-storage", Context.MODE_PRIVATE)

val getStorageSync: (key: String) -> Any? = { key ->
    val text = storage().getString(key, null)
    if (text == null) null else JSON.parse<Any>(text)
}

val setStorageSync: (key: String, data: Any) -> Unit = { key, data ->
    storage().edit().putString(key, JSON.stringify(data)).commit()
}

val removeStorageSync: (key: String) -> Unit = { key ->
    storage().edit().remove(key).commit()
}
