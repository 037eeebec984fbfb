// Stand-in for the uni-app x runtime (io.dcloud.uniapp): UniSDKEngine, the registry of native tags. The
// renderer asks it for the element of each tag.
package io.dcloud.uniapp

import io.dcloud.uniapp.runtime.UniElementImpl

object UniSDKEngine {
    /** tag -> (component class, element class) */
    val components = HashMap<String, Pair<Class<*>, Class<*>>>()

    @JvmStatic
    fun registerUniComponent(name: String, componentClass: Class<*>, elementClass: Class<*>) {
        components[name] = componentClass to elementClass
    }

    /** The element for [tag]: a registered element class when it can be built from the tag name, else a plain element. */
    fun createElement(tag: String): UniElementImpl {
        val cls = components[tag]?.second
        if (cls != null && io.dcloud.uniapp.ui.component.BasicComponent::class.java.isAssignableFrom(components[tag]!!.first)
            && cls.declaredConstructors.any { it.parameterTypes.size == 2 && it.parameterTypes[0] == io.dcloud.uniapp.interfaces.INodeData::class.java }) {
            return io.dcloud.uniapp.ui.component.BasicComponent.createNative(tag, null, components[tag]!!.first, cls, "page")
        }
        if (cls != null && UniElementImpl::class.java.isAssignableFrom(cls)) {
            try {
                return cls.getConstructor(String::class.java).newInstance(tag) as UniElementImpl
            } catch (_: NoSuchMethodException) {
            }
        }
        return UniElementImpl(tag)
    }
}
