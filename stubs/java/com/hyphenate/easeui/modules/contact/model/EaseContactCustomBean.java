// Stand-in for EaseIMKit (the Hyphenate/Easemob chat UI kit): the real kit sits on the Hyphenate
// SDK, whose native libraries and vendor IM cloud cannot run here; this one works on the in-process
// stand-in of that SDK (com.hyphenate.chat).
package com.hyphenate.easeui.modules.contact.model;

/** A fixed row above the contacts (e.g. "new friends"): id, icon and name. */
public class EaseContactCustomBean {
    private int id;
    private int resourceId;
    private String name;

    public EaseContactCustomBean() {
    }

    public EaseContactCustomBean(int id, int resourceId, String name) {
        this.id = id;
        this.resourceId = resourceId;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
