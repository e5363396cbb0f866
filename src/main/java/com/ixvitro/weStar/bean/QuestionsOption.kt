/*
 * Holds one answer option of a question; isCheck is the only var, so selection can change in
 * place.
 */
package com.ixvitro.weStar.bean

data class QuestionsOption(val id: Int, val questionId: Int, val tag: String, val value: String,var isCheck:Boolean)
