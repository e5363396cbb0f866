/*
 * Extends the EaseMultipleVideoActivity call screen and sets its own layout after the parent's
 * onCreate has run.
 */
package com.ixvitro.weStar.emc.ui

import android.os.Bundle
import com.hyphenate.easecallkit.ui.EaseMultipleVideoActivity
import com.ixvitro.weStar.R

class MultipleVideoActivity:EaseMultipleVideoActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.em_activity_multiple_video)
    }



}
