/*
 * Represents an order event as a Message of type "order", adding order, payment and line-item
 * fields. toJSON and fromJSON carry these fields to and from a UTSJSONObject on top of the base
 * Message data, and fromJSON falls back to empty values for anything missing. toPrompt turns the
 * same fields into a one-line bracketed text summary. toHash extends the base hash with the fields
 * that change as payment proceeds.
 */
package uni.UNI18D705E

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.toString

open class OrderMessage : Message {
	constructor() : super() {
		this.type = "order"
	}

	open var orderNumber: String = ""
	open var orderType: String = ""
	open var recipient: String = ""
	open var details: UTSArray<OrderDetail> = UTSArray()
	open var total: Number = 0
	open var status: String = ""
	open var paymentStatus: String = ""
	open var paymentBy: String = ""
	override fun toJSON(): UTSJSONObject {
		return UTSJSONObject.assign(UTSJSONObject(), super.toJSON(), _uO("orderNumber" to this.orderNumber, "orderType" to this.orderType, "recipient" to this.recipient, "details" to this.details, "total" to this.total, "status" to this.status, "paymentStatus" to this.paymentStatus, "paymentBy" to this.paymentBy))
	}

	override fun fromJSON(o: UTSJSONObject) {
		super.fromJSON(o);
		this.orderNumber = o.getString("orderNumber") ?: "";
		this.orderType = o.getString("orderType") ?: "";
		this.recipient = o.getString("recipient") ?: "";
		// Details are accepted as they are when every element is already an OrderDetail, and an
		// empty array passes this test too. When every element is a UTSJSONObject, the list is
		// stringified and parsed back as typed OrderDetail items. A mixed list, a non-array value
		// or a missing key gives an empty list.
		this.details = run {
			val TRY_VAR_COLLECTION = o.resolveKeyPath("details");
			val COLLECT_VAR: UTSArray<OrderDetail>;
			if (TRY_VAR_COLLECTION is UTSArray<*>) {
				COLLECT_VAR = TRY_VAR_COLLECTION as UTSArray<OrderDetail>;
				if (COLLECT_VAR.find(fun(item): Boolean {
						return !(item is OrderDetail);
					}) == null) {
					return@run COLLECT_VAR;
				}
				if (COLLECT_VAR.find(fun(item): Boolean {
						return !(item is UTSJSONObject);
					}) == null) {
					val TRY_VAR_JSON_STR = JSON.stringify(TRY_VAR_COLLECTION) as String?;
					if (TRY_VAR_JSON_STR != null) {
						val TRY_VAR_JSON_VALUE = JSON.parse<UTSArray<OrderDetail>>(TRY_VAR_JSON_STR);
						if (TRY_VAR_JSON_VALUE != null) {
							return@run TRY_VAR_JSON_VALUE;
						}
					}
				}
			}
			UTSArray<OrderDetail>()
		}
		this.total = o.getNumber("total") ?: 0;
		this.status = o.getString("status") ?: "";
		this.paymentStatus = o.getString("paymentStatus") ?: "";
		this.paymentBy = o.getString("paymentBy") ?: "";
	}

	override fun toPrompt(more: Boolean): String {
		// The display-name prefix appears only when more is true.
		var order_desc = (if (more == true) {
            getPromptDisplayName(this)
        } else {
            ""
        });
		// Each item becomes, for example, "Tea x2 (¥15)", with " [label: value, ...]" appended
		// when it has options, and the items are joined by "、".
		var items_desc = this.details.map(fun(detail: OrderDetail): String {
			var item_desc = detail.name + " x" + detail.quantity.toString(10) + " (¥" + detail.price.toString(10) + ")";
			if (detail.options.size > 0) {
				var options_desc = UTSArray<String>();
				detail.options.forEach(fun(value, key){
					options_desc.push("${getOptionLabel(key)}: ${value}");
				})
				item_desc += " [" + options_desc.join(", ") + "]";
			}
			return item_desc;
		}).join("、");
		// Both request orderTypes share one text whose status reads paid or rejected, or pending
		// for any other paymentStatus. An unknown orderType uses the generic success text.
		order_desc += if (this.orderType == "self_pay_self") {
            "自己付款成功"
        } else if (this.orderType == "self_pay_ta") {
            "为对方下单成功"
        } else if (this.orderType == "request_pay_self") {
            "发起了代付请求（" + (if (this.paymentStatus == "paid") {
                "已支付"
            } else if (this.paymentStatus == "rejected") {
                "已拒绝"
            } else {
                "待处理"
            }) + "）"
        } else if (this.orderType == "request_pay_ta") {
            "发起了代付请求（" + (if (this.paymentStatus == "paid") {
                "已支付"
            } else if (this.paymentStatus == "rejected") {
                "已拒绝"
            } else {
                "待处理"
            }) + "）"
        } else {
            "下单成功"
        };
		return "[" + order_desc + "：总金额" + this.total.toString(10) + "元，订单包含：" + (if (items_desc == "") {
            "无商品信息"
        } else {
            items_desc
        }) + "]";
	}

	/**
	 * orderType, details and total are not part of the hash, so changing them alone leaves it the
	 * same.
	 */
	override fun toHash(): String {
		return super.toHash() + "_" + this.orderNumber + "_" + this.status + "_" + this.paymentStatus + "_" + this.paymentBy;
	}
}
