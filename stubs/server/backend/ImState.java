// Stand-in for the app's backend (not to be had): the state of the IM side of the app's own server
// (ImRoutes) — the contact log and the topic groups with their types. The types are the server's own
// catalogue, made at start; topic groups are registered by the id of their group in the IM cloud.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImState {
    /** One line of the contact log (ChatSavePost): bid and cid are the two users' cids. */
    static final class Contact {
        long id;
        long bid;
        long cid;
        String content;
        int type;
        long time;
    }

    /** A topic group: a group of the IM cloud (account = its id) listed under a type and an area. */
    static final class TopicGroup {
        long id;
        String account;
        String topic;
        String type;
        String area;
        String icon = "";
    }

    private final Object lock;
    final List<Contact> contacts = new ArrayList<>();
    final List<TopicGroup> groups = new ArrayList<>();
    /** Topic types in the app's GroupType form, in their display order. */
    private final List<Map<String, Object>> types = new ArrayList<>();
    long nextContactId = 1;
    private long nextGroupId = 1;

    ImState(Object lock) {
        this.lock = lock;
        String[] names = {"同城", "兴趣", "运动", "美食"};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", i + 1);
            t.put("name", names[i]);
            t.put("type", String.valueOf(i + 1));
            t.put("sortn", i + 1);
            t.put("sortt", i + 1);
            t.put("status", 1);
            types.add(t);
        }
    }

    List<Map<String, Object>> types() {
        return types;
    }

    /**
     * Lists the IM group imGroupId as a topic group named topic, of type (a GroupType "type") in
     * area (an adCode). Returns the topic group's id.
     */
    public long addTopicGroup(String imGroupId, String topic, String type, String area) {
        synchronized (lock) {
            boolean known = false;
            for (Map<String, Object> t : types) known |= t.get("type").equals(type);
            if (!known) throw new IllegalArgumentException("no topic type " + type);
            TopicGroup g = new TopicGroup();
            g.id = nextGroupId++;
            g.account = imGroupId;
            g.topic = topic;
            g.type = type;
            g.area = area == null ? "" : area;
            groups.add(g);
            return g.id;
        }
    }
}
