// Stand-in for the Tencent COS Android SDK (not served by any registry; the real one talks to
// Tencent's object storage): a failure on the client side
// (missing file, network error).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) { super(message, cause); }
}
