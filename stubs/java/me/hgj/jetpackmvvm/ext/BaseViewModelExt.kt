// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served by any registry): runs a server call in
// the view model's scope and reports its data or an AppException.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.io.InterruptedIOException
import javax.net.ssl.SSLException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import org.json.JSONException
import retrofit2.HttpException

/**
 * Calls [request] off the main thread; on a successful envelope passes its data to [success] on the
 * main thread, else passes [error] the server's code and message, or the client error the failure
 * maps to. [isShowDialog] shows the owning screen's loading while the call runs.
 */
fun <T> BaseViewModel.request(
    request: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.value = loadingMessage
    val result = try {
        val response = withContext(Dispatchers.IO) { request() }
        if (response.isSucces()) Result.success(response.getResponseData())
        else Result.failure(AppException(response.getResponseCode(), response.getResponseMsg()))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e.toAppException())
    } finally {
        if (isShowDialog) loadingChange.value = null
    }
    result.fold(success) { error(it as AppException) }
}

private fun Throwable.toAppException(): AppException = when (this) {
    is AppException -> this
    is HttpException -> AppException(1002, "网络连接错误，请稍后重试", message, this)
    is JsonParseException, is JSONException, is MalformedJsonException ->
        AppException(1001, "解析错误，请稍后再试", message, this)
    is InterruptedIOException -> AppException(1006, "网络连接超时，请稍后重试", message, this)
    is SSLException -> AppException(1004, "证书出错，请稍后再试", message, this)
    is IOException -> AppException(1002, "网络连接错误，请稍后重试", message, this)
    else -> AppException(1000, "请求失败，请稍后再试", message, this)
}
