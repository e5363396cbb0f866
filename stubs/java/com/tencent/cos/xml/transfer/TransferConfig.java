// Stand-in for the Tencent COS Android SDK (not served by any registry; the real one talks to
// Tencent's object storage): transfer settings; the defaults are
// all there is.
package com.tencent.cos.xml.transfer;

public final class TransferConfig {
    private TransferConfig() { }

    public static final class Builder {
        public TransferConfig build() { return new TransferConfig(); }
    }
}
