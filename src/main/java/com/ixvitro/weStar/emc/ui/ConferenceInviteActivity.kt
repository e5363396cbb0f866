/*
 * Screen that only inflates the conference invite layout in onCreate and adds no behaviour of its
 * own.
 */
package com.ixvitro.weStar.emc.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixvitro.weStar.R

class ConferenceInviteActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conference_invite)
    }
}
