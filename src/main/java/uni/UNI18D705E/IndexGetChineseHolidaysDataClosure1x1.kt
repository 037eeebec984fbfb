/*
 * Supplies the holiday table as a JSON-style object with one property, named 2026, whose value is
 * an array of holiday entry objects. Each time this class is constructed it builds a new array and
 * a new instance of every entry, so changing one table's entries leaves other tables unchanged.
 * The array keeps the order in which the entries are listed, and the ChineseHoliday2026 classes
 * fill positions 6 to 9.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

/**
 * The property name is in backticks because a bare number is not a legal Kotlin identifier. This
 * form lets the field name match the year text exactly, and a second year would need a second
 * property of the same form.
 */
class IndexGetChineseHolidaysDataClosure1x1 internal constructor() : UTSJSONObject() {
    // Holidays of the year 2026, looked up by the key "2026"
    var `2026`: UTSArray<UTSJSONObject> = _uA(
        IndexGetChineseHolidaysDataClosure1x1x2026x1(),
        IndexGetChineseHolidaysDataClosure1x1x2026x2(),
        IndexGetChineseHolidaysDataClosure1x1x2026x3(),
        IndexGetChineseHolidaysDataClosure1x1x2026x4(),
        IndexGetChineseHolidaysDataClosure1x1x2026x5(),
        ChineseHoliday2026_6(),
        ChineseHoliday2026_7(),
        ChineseHoliday2026_8(),
        ChineseHoliday2026_9(),
        IndexGetChineseHolidaysDataClosure1x1x2026x10(),
        IndexGetChineseHolidaysDataClosure1x1x2026x11(),
        IndexGetChineseHolidaysDataClosure1x1x2026x12(),
        IndexGetChineseHolidaysDataClosure1x1x2026x13(),
        IndexGetChineseHolidaysDataClosure1x1x2026x14(),
        IndexGetChineseHolidaysDataClosure1x1x2026x15(),
        IndexGetChineseHolidaysDataClosure1x1x2026x16(),
        IndexGetChineseHolidaysDataClosure1x1x2026x17(),
        IndexGetChineseHolidaysDataClosure1x1x2026x18(),
        IndexGetChineseHolidaysDataClosure1x1x2026x19(),
        IndexGetChineseHolidaysDataClosure1x1x2026x20(),
        IndexGetChineseHolidaysDataClosure1x1x2026x21(),
        IndexGetChineseHolidaysDataClosure1x1x2026x22(),
        IndexGetChineseHolidaysDataClosure1x1x2026x23(),
        IndexGetChineseHolidaysDataClosure1x1x2026x24(),
        IndexGetChineseHolidaysDataClosure1x1x2026x25(),
        IndexGetChineseHolidaysDataClosure1x1x2026x26(),
        IndexGetChineseHolidaysDataClosure1x1x2026x27(),
        IndexGetChineseHolidaysDataClosure1x1x2026x28(),
        IndexGetChineseHolidaysDataClosure1x1x2026x29(),
        IndexGetChineseHolidaysDataClosure1x1x2026x30(),
        IndexGetChineseHolidaysDataClosure1x1x2026x31()
    )
}
