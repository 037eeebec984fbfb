/*
 * Maps option keys such as size, sugar or ram to Chinese display labels, each held as a String
 * property of a UTSJSONObject. The mapping never changes, because every key is fixed at
 * construction.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetOptionLabelListClosure1x1 internal constructor() : UTSJSONObject() {
    var size: String = "尺寸"
    var color: String = "颜色"
    var sugar: String = "糖度"
    var ice: String = "冰度"
    var spicy: String = "辣度"
    var flavor: String = "口味"
    var count: String = "数量"
    var weight: String = "重量"
    var type: String = "类型"
    var storage: String = "存储"
    var material: String = "材质"
    var style: String = "款式"
    var volume: String = "容量"
    /**
     * The name needs backticks because package is a Kotlin keyword, and its label matches the
     * label for packaging.
     */
    var `package`: String = "包装"
    /**
     * This has the same label as volume, so those two keys can't be told apart by label.
     */
    var capacity: String = "容量"
    var strength: String = "强度"
    var noodle: String = "面条"
    var soup: String = "汤底"
    var ingredients: String = "配料"
    var ripeness: String = "成熟度"
    var toppings: String = "配菜"
    var finish: String = "质地"
    var series: String = "系列"
    var model: String = "型号"
    var chip: String = "芯片"
    var processor: String = "处理器"
    var ram: String = "内存"
    var generation: String = "代数"
    var switch: String = "轴体"
    var backlight: String = "背光"
    /**
     * This label stays in Latin letters.
     */
    var dpi: String = "DPI"
    var power: String = "功率"
    var resolution: String = "分辨率"
    var antenna: String = "天线"
    var speed: String = "速度"
    var hardness: String = "软硬度"
    var layers: String = "层数"
    var function: String = "功能"
    var coverage: String = "覆盖面积"
    var filter: String = "滤网"
    var brightness: String = "亮度"
    var fit: String = "版型"
    var sleeve: String = "袖长"
    var collar: String = "领型"
    var length: String = "长度"
    var buckle: String = "扣子"
    var lens: String = "镜片"
    var wheels: String = "轮子"
    var packaging: String = "包装"
    var handle: String = "手柄"
}
