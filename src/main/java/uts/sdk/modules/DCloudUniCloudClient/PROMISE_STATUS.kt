/*
 * Integer-valued lifecycle states that PromiseHub moves through while its promise runs.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSEnumInt

enum class PROMISE_STATUS(override val value: Int) : UTSEnumInt {
    INITIAL(0),
    PENDING(1),
    FULFILLED(2),
    REJECTED(3),
}
