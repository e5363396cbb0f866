// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.provider;

import com.hyphenate.easeui.domain.EaseUser;

/** Supplies the profile shown for a user id (null when unknown). */
public interface EaseUserProfileProvider {
    EaseUser getUser(String username);
}
