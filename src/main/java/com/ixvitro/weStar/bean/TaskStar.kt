package com.ixvitro.weStar.bean

import java.util.ArrayList

/**
 * @Description 星任务实体类
 */
data class TaskStar(
    val page: ArrayList<Page>,
    val totalProject: Int
)
