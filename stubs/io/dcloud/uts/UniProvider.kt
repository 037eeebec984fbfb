// Stand-in for the uni-app x runtime (io.dcloud.uts): the base of module providers.
package io.dcloud.uts

interface UniProvider {
    val id: String
    val description: String
    val isAppExist: Boolean?
}
