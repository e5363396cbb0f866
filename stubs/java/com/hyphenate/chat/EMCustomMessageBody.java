// Stand-in for the Hyphenate (Easemob) chat SDK: the real SDK needs its native libraries and the
// vendor's IM cloud, neither of which can run here, so this one keeps the IM cloud in the process.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

/** An app-defined message: an event name and string parameters. */
public class EMCustomMessageBody extends EMMessageBody {
    private String event;
    private Map<String, String> params = new HashMap<>();

    public EMCustomMessageBody(String event) {
        this.event = event;
    }

    public String event() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params == null ? new HashMap<>() : params;
    }

    @Override
    public String toString() {
        return "custom:" + event + params;
    }
}
