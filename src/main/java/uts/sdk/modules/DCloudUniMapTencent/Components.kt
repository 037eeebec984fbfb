/*
 * Registers the UniMap component with the Vue runtime. CreateVueComponent receives three things:
 * the class, a factory of options copied from static values on UniMap, and a factory that wraps
 * each instance in a new UniMap.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

val UniMapClass: CreateVueComponent = CreateVueComponent(
    UniMap::class.java,
    {
        VueComponentOptions(
            name = UniMap.name,
            inheritAttrs = UniMap.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = UniMap.inject,
            props = UniMap.props,
            propsNeedCastKeys = UniMap.propsNeedCastKeys,
            emits = UniMap.emits,
            components = UniMap.components,
            styles = UniMap.styles,
            setup = { component: VueComponent ->
                val setup = UniMap.setup
                setup(component as UniMap)
            }
        )
    },
    { instance, parent ->
        UniMap(instance)
    }
)
