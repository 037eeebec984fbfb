/*
 * Groups the anniversary and appointment quote sets, both built at construction from the same
 * prefix and four flags.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGeneratePersonalizedQuoteDClosure1x1(showFirst: Boolean, prefix: String, showSecond: Boolean, showThird: Boolean, showFourth: Boolean)  : UTSJSONObject(){
    var anniversary: AnniversaryQuotes = AnniversaryQuotes(showFirst, prefix, showSecond, showThird, showFourth)
    var appointment: AppointmentQuotes = AppointmentQuotes(showFirst, prefix, showSecond, showThird, showFourth)
}
