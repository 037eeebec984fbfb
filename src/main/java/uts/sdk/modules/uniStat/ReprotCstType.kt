/*
 * Numeric cst values 1 to 3, named for normal app use, awaken timeout and page-stay timeout.
 */
package uts.sdk.modules.uniStat

open class ReprotCstType {

    companion object {

        var AppNormal: Number = 1

        var AppAwakenTimeout: Number = 2

        var PageStayTimeout: Number = 3

    }

}
