/*
 * Load options for web view content: data is required, while baseURL, mimeType and encoding
 * default to null.
 */
package io.dcloud.uniapp.runtime

import io.dcloud.uts.UTSObject

open class UniWebViewElementLoadDataOptions (
    var data: String,
    var baseURL: String? = null,
    var mimeType: String? = null,
    var encoding: String? = null,
) : UTSObject() {
}
