package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

// 可见性数据类（关联朋友圈）
open class MomentVisibility(
    // 关联的朋友圈ID
    @JsonNotNull
    open var momentId: Number,
    // 可见性类型
    @JsonNotNull
    open var visibility: String,
    // 指定/排除的分组名称
    @JsonNotNull
    open var visibleGroups: UTSArray<String>,
    // 记录创建/修改时间
    @JsonNotNull
    open var timestamp: Number
) : UTSObject()
