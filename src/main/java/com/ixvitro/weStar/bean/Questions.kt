/*
 * Holds one question with its title, its sort value and a mutable ArrayList of its options.
 */
package com.ixvitro.weStar.bean

import java.util.ArrayList

data class Questions(
    val id: Int,
    val options: ArrayList<QuestionsOption>,
    val sort: Int,
    val title: String
)
