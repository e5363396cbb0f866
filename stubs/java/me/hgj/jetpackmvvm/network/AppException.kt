// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served by any registry): the error a request
// reports: the server's code and message, or a client code (1000 unknown, 1001 parse, 1002 network,
// 1004 certificate, 1006 timeout).
package me.hgj.jetpackmvvm.network

class AppException(
    var errCode: Int,
    error: String?,
    var errorLog: String? = error,
    cause: Throwable? = null
) : Exception(error, cause) {
    var errorMsg: String = error ?: "请求失败，请稍后再试"
}
