/*
 * Holds one comment as a Serializable object whose fields start at zero, empty or null.
 */
package com.ixvitro.weStar.bean

import java.io.Serializable
import java.util.Date

class Comment:Serializable {
     /**
      * id, createTime, isDel, fid and pid can be read anywhere but set only inside the class.
      */
     var id :Long = 0
         private set
     val cavatar: String = ""
     val pavatar: String = ""
     val cname: String = ""
     val pname: String = ""
    var createTime: Date?=null
        private set
     var name: String = ""
    val reply: String = ""
     var isDel = 0
         private set
     var fid = 0
         private set
     var cid:Long= 0
     var pid:Long = 0
         private set

}
