/*
 * Integer-valued rule that PromiseHub.needRetry reads to decide when to rerun its factory.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSEnumInt

enum class PROMISE_RETRY_RULE(override val value: Int) : UTSEnumInt {
    REJECTED(0),
    NOT_PENDING(1),
}
