package com.ixvitro.weStar.viewModel

/**
 * Stateless singleton used as a success callback that takes the result list.
 */
object UploadFileSuccessHandler : (ArrayList<Any>) -> Unit {
    override fun invoke(it: ArrayList<Any>) {
        // The upload result is not used.
    }
}
