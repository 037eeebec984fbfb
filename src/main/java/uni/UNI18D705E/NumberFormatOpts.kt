/*
 * Holds a set of number-formatting settings as a plain UTSObject with no behaviour of its own. The
 * constructor is the only place that fills the fields. The six fields marked @JsonNotNull must
 * always be given, while the four digit limits may stay null.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class NumberFormatOpts : UTSObject {
	constructor(style: String, local: String, currency: String, currencyDisplay: String, useGrouping: Boolean = false, minimumIntegerDigits: Number, minimumFractionDigits: Number? = null, maximumFractionDigits: Number? = null, minimumSignificantDigits: Number? = null, maximumSignificantDigits: Number? = null) : super() {
		this.style = style
		this.local = local
		this.currency = currency
		this.currencyDisplay = currencyDisplay
		this.useGrouping = useGrouping
		this.minimumIntegerDigits = minimumIntegerDigits
		this.minimumFractionDigits = minimumFractionDigits
		this.maximumFractionDigits = maximumFractionDigits
		this.minimumSignificantDigits = minimumSignificantDigits
		this.maximumSignificantDigits = maximumSignificantDigits
	}

	@JsonNotNull
	open var style: String
	@JsonNotNull
	open var local: String
	@JsonNotNull
	open var currency: String
	@JsonNotNull
	open var currencyDisplay: String
	@JsonNotNull
	open var useGrouping: Boolean
	@JsonNotNull
	open var minimumIntegerDigits: Number
	/**
	 * Null here means the limit was not given. The constructor defaults each of these four to
	 * null, and useGrouping to false.
	 */
	open var minimumFractionDigits: Number? = null
	open var maximumFractionDigits: Number? = null
	open var minimumSignificantDigits: Number? = null
	open var maximumSignificantDigits: Number? = null
}
