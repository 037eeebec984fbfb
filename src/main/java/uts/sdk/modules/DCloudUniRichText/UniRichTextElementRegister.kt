/*
 * Registers the rich-text tag with UniSDKEngine, binding it to ViewComponent and the
 * UniRichTextElement class.
 */
package uts.sdk.modules.DCloudUniRichText

import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.ui.component.ViewComponent

open class UniRichTextElementRegister {
	open fun register() {
		UniSDKEngine.registerUniComponent("rich-text", ViewComponent::class.java, UniRichTextElement::class.java);
	}
}
