/*
 * Suspends while passing the given Printer unchanged to the service's printer-update call and
 * returns its result.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.bean.Printer
import com.ixvitro.weStar.http.apiService

suspend fun updatePrinterRequest(printer: Printer) = apiService.printerUpdate(printer)
