/*
 * String codes for reported event kinds: app lifecycle codes 1 to 4, page codes 11 and 12, then
 * 21, 31 and 101.
 */
package uts.sdk.modules.uniStat

open class ReportType {

    companion object {

        var AppStart = "1"

        var AppShow = "2"

        var AppHide = "3"

        var AppExit = "4"

        var PageShow = "11"

        var PageHide = "12"

        var Event = "21"

        var UTSError = "31"

        var Push = "101"

    }

}
