/*
 * Sends the Printer object to apiService.printerAdd and returns the call's result.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.bean.Printer
import com.ixvitro.weStar.http.apiService

suspend fun addPrinterRequest(printer:Printer) =apiService.printerAdd(printer)
