/*
 * Copies the source and flags of a UTSRegExp into a UTSJSONObject; any other argument, including
 * null, makes the cast throw.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp

class RegExpObject (o:Any?):UTSJSONObject(
) {

    var source:String
    var flags:String
    
    init{
        val exp = o as UTSRegExp
        this.source = exp.source
        this.flags = exp.flags
    }

}
