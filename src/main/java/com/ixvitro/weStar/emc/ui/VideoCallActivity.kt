/*
 * Extends the EaseVideoCallActivity call screen and sets its own layout once the parent's onCreate
 * has finished.
 */
package com.ixvitro.weStar.emc.ui

import android.os.Bundle
import com.hyphenate.easecallkit.ui.EaseVideoCallActivity
import com.ixvitro.weStar.R

class VideoCallActivity:EaseVideoCallActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_cs_video_call)

    }

}
