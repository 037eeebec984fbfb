// Stand-in for the uni-app x module DCloudUniNetwork: the handle of a running request.
package uts.sdk.modules.DCloudUniNetwork

interface RequestTask {
    /** Cancels the request; its fail callback gets errCode 600004. */
    fun abort()
}
