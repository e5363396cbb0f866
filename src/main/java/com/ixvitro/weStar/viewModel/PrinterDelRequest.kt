/*
 * Callable suspend object whose invoke passes the stored printerId to apiService.printerDel.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

class PrinterDelRequest(private val printerId: Long) : suspend () -> Any? {
    override suspend fun invoke() = apiService.printerDel(printerId)
}
