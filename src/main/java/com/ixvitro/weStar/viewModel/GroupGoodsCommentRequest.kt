/*
 * Callable suspend object whose invoke passes limit, page and the nullable bid and gid unchanged
 * to apiService.groupGoodsComment.
 */
package com.ixvitro.weStar.viewModel

import com.ixvitro.weStar.http.apiService

class GroupGoodsCommentRequest(
    private val limit: Int,
    private val page: Int,
    private val bid: Long?,
    private val gid: Long?
) : suspend () -> Any? {
    override suspend fun invoke() = apiService.groupGoodsComment(limit, page, bid, gid)
}
