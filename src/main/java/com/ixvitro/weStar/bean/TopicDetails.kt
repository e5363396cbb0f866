/*
 * Mutable holder for a title, three integer fields and an interest string, which start as null or
 * zero.
 */
package com.ixvitro.weStar.bean

class TopicDetails {
    var title: String ?= null
    var xsage = 0
    var xeage = 0
    var xsex = 0
    var xinterest: String ?= null
}
