// Stand-in for the OpenInstall SDK (a vendor jar no registry serves; the real one asks the
// OpenInstall server which link installed or opened the app): the channel and the link's
// parameters as JSON ("" when there are none).
package com.fm.openinstall.model;

public class AppData {
    private final String channel;
    private final String data;

    public AppData(String channel, String data) {
        this.channel = channel == null ? "" : channel;
        this.data = data == null ? "" : data;
    }

    public String getChannel() { return channel; }

    public String getData() { return data; }
}
