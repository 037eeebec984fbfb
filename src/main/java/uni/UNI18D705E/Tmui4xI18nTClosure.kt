package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// Count argument for a translation, also exposed as n
class Tmui4xI18nTClosure constructor(count: Number): UTSJSONObject() {
    var count: Number;
    var n: Number;
    init{
        this.count = count;
        this.n = count;
    }
}
