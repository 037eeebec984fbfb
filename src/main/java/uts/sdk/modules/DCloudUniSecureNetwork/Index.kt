/*
 * Keeps a table of secure-network error codes and their messages, maps any code missing from that
 * table to 100011, and returns the manager from SecureNetworkManagerImpl.getInstance().
 */
package uts.sdk.modules.DCloudUniSecureNetwork

import io.dcloud.uts.Map
import io.dcloud.uts._uA

val SecureNetworkErrors: Map<Number, String> = Map(
    _uA(
        _uA(10001, "unimpsdk or playground is not support"),
        _uA(10002, "params is null"),
        _uA(10003, "app key is null"),
        _uA(10004, "encrypt client key payload fail"),
        _uA(10005, "native json format error"),
        _uA(10006, "json format error"),
        _uA(10007, "client key data is illegal"),
        _uA(10008, "client key is null"),
        _uA(10009, "encrypt fail"),
        _uA(100010, "decrypt fail"),
        _uA(100011, "secure network fail")
    )
)
fun getErrcode(errCode: Number): Number {
    // For example, 10002 is in the table and comes back unchanged, while 42 is not and becomes
    // 100011.
    if(SecureNetworkErrors[errCode] == null) {
        return 100011
    }
    return errCode
}
fun __getSecureNetworkManager(): SecureNetworkManager {
    return SecureNetworkManagerImpl.getInstance()
}
