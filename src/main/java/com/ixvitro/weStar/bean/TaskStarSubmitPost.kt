/*
 * Carries an apply id, a task type and content as a Gson JsonArray.
 */
package com.ixvitro.weStar.bean

import com.google.gson.JsonArray

data class TaskStarSubmitPost(val applyId:String,val taskType:Int,val content:JsonArray)
