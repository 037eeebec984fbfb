/*
 * HTMLParserHandler holds optional callbacks for parser events: start tags with attributes and
 * unary flag, end tags, text and comments.
 */
package uts.sdk.modules.DCloudUniRichText

import io.dcloud.uts.UTSArray

open class HTMLParserHandler {
	public open var start: ((tagName: String, attrs: UTSArray<HTMLParserAttr>, unary: Boolean) -> Unit)? = null;
	public open var end: ((tagName: String) -> Unit)? = null;
	public open var chars: ((text: String) -> Unit)? = null;
	public open var comment: ((text: String) -> Unit)? = null;
}
