// Stand-in for the uni-app x runtime (io.dcloud.uts): enums backed by an Int; JSON writes their value.
package io.dcloud.uts

interface UTSEnumInt {
    val value: Int
}
