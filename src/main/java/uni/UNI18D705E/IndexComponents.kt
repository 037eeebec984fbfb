/*
 * Defines one CreateVueComponent value per component class. Each value pairs the class with two
 * factories: one builds its VueComponentOptions and the other builds a new instance from the
 * framework's instance object. Each options factory copies name, inheritAttrs, inject, props,
 * propsNeedCastKeys, emits, components and styles from the class's companion, and always sets
 * hasSetup to true and type to "component". The setup lambda casts the incoming VueComponent to
 * the concrete class before calling the companion's setup. Only the virtual list also passes a
 * SetupContext.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions

/**
 * Registrations of the app's existing component classes (x-grid, x-grid-item, x-avatar-group,
 * x-image-resizer, x-virtual-list, tw-tabbar, tw-chat-message, tw-chat-bubble, tw-chat-quote), each built from its
 * class's companion options; resolveEasyComponent and _cV reach the components through these values.
 */

val GenUniModulesTmxUiComponentsXGridXGridClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXGridXGrid::class.java,
    {
        // The options are built inside a lambda, so the companion fields are read when the
        // framework asks for them and not when this value is created. The setup wrapper reads the
        // companion's setup function into a local and then calls it. The cast with as throws if a
        // component of another class is passed in.
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXGridXGrid.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXGridXGrid.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXGridXGrid.inject,
            props = GenUniModulesTmxUiComponentsXGridXGrid.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXGridXGrid.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXGridXGrid.emits,
            components = GenUniModulesTmxUiComponentsXGridXGrid.components,
            styles = GenUniModulesTmxUiComponentsXGridXGrid.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXGridXGrid.setup
                setup(component as GenUniModulesTmxUiComponentsXGridXGrid)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXGridXGrid(instance)
    }
)

/**
 * Registers XGridItem with the same three parts as XGrid: the class object, an options factory,
 * and an instance factory that wraps the framework instance in a new XGridItem.
 */
val GenUniModulesTmxUiComponentsXGridItemXGridItemClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXGridItemXGridItem::class.java,
    {
        // Every option except hasSetup and type comes from the XGridItem companion. A change to
        // its props or emits there is therefore picked up here without edits.
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXGridItemXGridItem.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXGridItemXGridItem.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXGridItemXGridItem.inject,
            props = GenUniModulesTmxUiComponentsXGridItemXGridItem.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXGridItemXGridItem.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXGridItemXGridItem.emits,
            components = GenUniModulesTmxUiComponentsXGridItemXGridItem.components,
            styles = GenUniModulesTmxUiComponentsXGridItemXGridItem.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXGridItemXGridItem.setup
                setup(component as GenUniModulesTmxUiComponentsXGridItemXGridItem)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXGridItemXGridItem(instance)
    }
)

/**
 * Registers XAvatarGroup. The instance factory builds a new XAvatarGroup from the framework
 * instance each time the component is mounted.
 */
val GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroupClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup::class.java,
    {
        // The setup lambda narrows VueComponent to XAvatarGroup before calling the companion's
        // one-argument setup.
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup.inject,
            props = GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup.emits,
            components = GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup.components,
            styles = GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup.setup
                setup(component as GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup(instance)
    }
)

/**
 * Registers XImageResizer with the same pattern as the grid components: the class, lazy options,
 * and an instance factory.
 */
val GenUniModulesTmxUiComponentsXImageResizerXImageResizerClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXImageResizerXImageResizer::class.java,
    {
        // The styles and propsNeedCastKeys are passed through from the companion unchanged, as in
        // every registration here.
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXImageResizerXImageResizer.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXImageResizerXImageResizer.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXImageResizerXImageResizer.inject,
            props = GenUniModulesTmxUiComponentsXImageResizerXImageResizer.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXImageResizerXImageResizer.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXImageResizerXImageResizer.emits,
            components = GenUniModulesTmxUiComponentsXImageResizerXImageResizer.components,
            styles = GenUniModulesTmxUiComponentsXImageResizerXImageResizer.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXImageResizerXImageResizer.setup
                setup(component as GenUniModulesTmxUiComponentsXImageResizerXImageResizer)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXImageResizerXImageResizer(instance)
    }
)

/**
 * Registers XVirtualList. It is the one entry here whose setup lambda takes a second parameter.
 */
val GenUniModulesTmxUiComponentsXVirtualListXVirtualListClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXVirtualListXVirtualList::class.java,
    {
        // Here the setup lambda takes a SetupContext and calls the companion's setup with the cast
        // component and that context, so this component receives the attrs, slots and emit access
        // that the context carries. Every other registration calls a one-argument setup.
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXVirtualListXVirtualList.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXVirtualListXVirtualList.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXVirtualListXVirtualList.inject,
            props = GenUniModulesTmxUiComponentsXVirtualListXVirtualList.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXVirtualListXVirtualList.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXVirtualListXVirtualList.emits,
            components = GenUniModulesTmxUiComponentsXVirtualListXVirtualList.components,
            styles = GenUniModulesTmxUiComponentsXVirtualListXVirtualList.styles,
            setup = { component: VueComponent, ctx: SetupContext ->
                GenUniModulesTmxUiComponentsXVirtualListXVirtualList.setup(component as GenUniModulesTmxUiComponentsXVirtualListXVirtualList, ctx)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXVirtualListXVirtualList(instance)
    }
)

/**
 * Registers TwTabbar. Only the class differs from the tmx-ui entries; hasSetup and type are the
 * same.
 */
val GenUniModulesTwUiComponentsTwTabbarTwTabbarClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTwUiComponentsTwTabbarTwTabbar::class.java,
    {
        // Options come from the TwTabbar companion, and setup is called through a local copy of
        // its setup function after the cast.
        VueComponentOptions(
            name = GenUniModulesTwUiComponentsTwTabbarTwTabbar.name,
            inheritAttrs = GenUniModulesTwUiComponentsTwTabbarTwTabbar.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTwUiComponentsTwTabbarTwTabbar.inject,
            props = GenUniModulesTwUiComponentsTwTabbarTwTabbar.props,
            propsNeedCastKeys = GenUniModulesTwUiComponentsTwTabbarTwTabbar.propsNeedCastKeys,
            emits = GenUniModulesTwUiComponentsTwTabbarTwTabbar.emits,
            components = GenUniModulesTwUiComponentsTwTabbarTwTabbar.components,
            styles = GenUniModulesTwUiComponentsTwTabbarTwTabbar.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTwUiComponentsTwTabbarTwTabbar.setup
                setup(component as GenUniModulesTwUiComponentsTwTabbarTwTabbar)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTwUiComponentsTwTabbarTwTabbar(instance)
    }
)

/**
 * Registers TwChatMessage with the same class, options and instance factories.
 */
val GenUniModulesTwUiComponentsTwChatMessageTwChatMessageClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTwUiComponentsTwChatMessageTwChatMessage::class.java,
    {
        // If this class's companion setup ever needs a SetupContext, the lambda signature must
        // change the way the XVirtualList entry does.
        VueComponentOptions(
            name = GenUniModulesTwUiComponentsTwChatMessageTwChatMessage.name,
            inheritAttrs = GenUniModulesTwUiComponentsTwChatMessageTwChatMessage.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTwUiComponentsTwChatMessageTwChatMessage.inject,
            props = GenUniModulesTwUiComponentsTwChatMessageTwChatMessage.props,
            propsNeedCastKeys = GenUniModulesTwUiComponentsTwChatMessageTwChatMessage.propsNeedCastKeys,
            emits = GenUniModulesTwUiComponentsTwChatMessageTwChatMessage.emits,
            components = GenUniModulesTwUiComponentsTwChatMessageTwChatMessage.components,
            styles = GenUniModulesTwUiComponentsTwChatMessageTwChatMessage.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTwUiComponentsTwChatMessageTwChatMessage.setup
                setup(component as GenUniModulesTwUiComponentsTwChatMessageTwChatMessage)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTwUiComponentsTwChatMessageTwChatMessage(instance)
    }
)

/**
 * Registers TwChatBubble. The instance factory wraps the framework instance in a new TwChatBubble.
 */
val GenUniModulesTwUiComponentsTwChatBubbleTwChatBubbleClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTwUiComponentsTwChatBubbleTwChatBubble::class.java,
    {
        // Every field except hasSetup and type is taken from the TwChatBubble companion.
        VueComponentOptions(
            name = GenUniModulesTwUiComponentsTwChatBubbleTwChatBubble.name,
            inheritAttrs = GenUniModulesTwUiComponentsTwChatBubbleTwChatBubble.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTwUiComponentsTwChatBubbleTwChatBubble.inject,
            props = GenUniModulesTwUiComponentsTwChatBubbleTwChatBubble.props,
            propsNeedCastKeys = GenUniModulesTwUiComponentsTwChatBubbleTwChatBubble.propsNeedCastKeys,
            emits = GenUniModulesTwUiComponentsTwChatBubbleTwChatBubble.emits,
            components = GenUniModulesTwUiComponentsTwChatBubbleTwChatBubble.components,
            styles = GenUniModulesTwUiComponentsTwChatBubbleTwChatBubble.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTwUiComponentsTwChatBubbleTwChatBubble.setup
                setup(component as GenUniModulesTwUiComponentsTwChatBubbleTwChatBubble)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTwUiComponentsTwChatBubbleTwChatBubble(instance)
    }
)

/**
 * Registers TwChatQuote, the last of the nine component classes in this file.
 */
val GenUniModulesTwUiComponentsTwChatQuoteTwChatQuoteClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTwUiComponentsTwChatQuoteTwChatQuote::class.java,
    {
        // The setup cast here targets TwChatQuote. Passing any other component type to this lambda
        // would fail at the cast.
        VueComponentOptions(
            name = GenUniModulesTwUiComponentsTwChatQuoteTwChatQuote.name,
            inheritAttrs = GenUniModulesTwUiComponentsTwChatQuoteTwChatQuote.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTwUiComponentsTwChatQuoteTwChatQuote.inject,
            props = GenUniModulesTwUiComponentsTwChatQuoteTwChatQuote.props,
            propsNeedCastKeys = GenUniModulesTwUiComponentsTwChatQuoteTwChatQuote.propsNeedCastKeys,
            emits = GenUniModulesTwUiComponentsTwChatQuoteTwChatQuote.emits,
            components = GenUniModulesTwUiComponentsTwChatQuoteTwChatQuote.components,
            styles = GenUniModulesTwUiComponentsTwChatQuoteTwChatQuote.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTwUiComponentsTwChatQuoteTwChatQuote.setup
                setup(component as GenUniModulesTwUiComponentsTwChatQuoteTwChatQuote)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTwUiComponentsTwChatQuoteTwChatQuote(instance)
    }
)
