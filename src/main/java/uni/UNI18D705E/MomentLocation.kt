package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// 定位数据类（关联朋友圈位置）
open class MomentLocation(
    // 关联的朋友圈ID
    @JsonNotNull
    open var momentId: Number,
    // 位置名称（示例：上海外滩）
    @JsonNotNull
    open var locationName: String,
    // 纬度（示例：31.2304）
    @JsonNotNull
    open var latitude: Number,
    // 经度（示例：121.4737）
    @JsonNotNull
    open var longitude: Number,
    // 定位时间戳
    @JsonNotNull
    open var timestamp: Number
) : UTSObject()
