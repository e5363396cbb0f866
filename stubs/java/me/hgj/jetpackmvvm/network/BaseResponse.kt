// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served by any registry): the server envelope
// that `request` unwraps; the app's response wrappers extend it.
package me.hgj.jetpackmvvm.network

abstract class BaseResponse<T> {
    abstract fun isSucces(): Boolean
    abstract fun getResponseData(): T
    abstract fun getResponseCode(): Int
    abstract fun getResponseMsg(): String
}
