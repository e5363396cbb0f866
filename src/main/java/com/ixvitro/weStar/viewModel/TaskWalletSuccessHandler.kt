package com.ixvitro.weStar.viewModel

// The result is ignored.
val TaskWalletSuccessHandler = { it: Any ->

}
