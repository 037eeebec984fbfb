/*
 * Describes one ordered item: its name, the chosen options keyed by option name, its unit price
 * and its quantity, all required and non-null in JSON.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSObject

open class OrderDetail : UTSObject {
	constructor(name: String, options: Map<String, String>, price: Number, quantity: Number) : super() {
		this.name = name
		this.options = options
		this.price = price
		this.quantity = quantity
	}

	@JsonNotNull
	open var name: String
	@JsonNotNull
	open var options: Map<String, String>
	@JsonNotNull
	open var price: Number
	@JsonNotNull
	open var quantity: Number
}
