/*
 * Groups five locale message tables under keys en, zh_Hans, zh_Hant, ko and ja, assigned from
 * default through default__4 in that order.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexMessagesClosure: UTSJSONObject {
	var en:UTSJSONObject
	var zh_Hans:UTSJSONObject
	var zh_Hant:UTSJSONObject
	var ko:UTSJSONObject
	var ja:UTSJSONObject
	internal constructor(): super(){
		this.en = default;
		this.zh_Hans = default__1;
		this.zh_Hant = default__2;
		this.ko = default__3;
		this.ja = default__4;
	}
}
