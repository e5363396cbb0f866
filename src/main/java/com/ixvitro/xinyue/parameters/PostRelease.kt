/*
 * Mutable holder for release settings, filled in field by field after construction; numeric fields
 * start at zero.
 */
package com.ixvitro.xinyue.parameters

class PostRelease {
    /**
     * Each lateinit string must be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title: String
    lateinit var img: String
    var target = 0
    var type = 0
    lateinit var cosPaths: String
    lateinit var link: String
    var releaseNum = 0
    var singleNum = 0
    var limitTime: Int = 0
    lateinit var materialImgs: String
    var releaseDay = 0
    lateinit var textContent: String
    lateinit var textContent2: String
    lateinit var requirement: String
    lateinit var requireImgs: String
    lateinit var taskAddress:String
    lateinit var directTag:String
    lateinit var directSex:String
    lateinit var directAge:String
    /**
     * The only string field with a default, "0", so it can be read without assignment.
     */
    var directRange = "0"
    lateinit var directRangeName:String
    var mealId:Int = 0
}
