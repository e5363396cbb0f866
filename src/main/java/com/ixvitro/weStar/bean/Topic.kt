/*
 * Mutable topic entry with a selection flag that starts false.
 */
package com.ixvitro.weStar.bean

class Topic(
    id: Long,
    topic: String
) {
    var isCheck:Boolean = false
    var id: Long = id
    /**
     * Assigned in the init block from the constructor argument, so it is always set once
     * construction finishes.
     */
    lateinit var topic: String

    init {
        this.topic = topic
    }
}
