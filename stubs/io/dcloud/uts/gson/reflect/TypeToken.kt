// Stand-in for the uni-app x runtime's relocated Gson TypeToken (io.dcloud.uts.gson.reflect): captures the type
// argument of its anonymous or named subclass.
package io.dcloud.uts.gson.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class TypeToken<T> protected constructor() {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
