// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served by any registry): single-upload callback.
package me.hgj.jetpackmvvm.callback

interface UploadCallBack {
    fun onUploadStart()
    fun onUploadProgress(current: Long, total: Long)
    fun onUploadSuccess(url: String)
    fun onUploadFail(result: String)
}
