// Stand-in for the uni-app x runtime (io.dcloud.uts.json): objects that give JSON.stringify their own value.
package io.dcloud.uts.json

interface IJsonStringify {
    fun toJSON(): Any?
}
