// Stand-in for Tencent's ID-card OCR SDK (a vendor AAR no registry serves; the real one needs
// the camera and Tencent's OCR service): the fields read from an ID card (and
// the paths of the card images taken).
package com.tencent.cloud.huiyansdkocr.net;

public class EXIDCardResult {
    public String name;
    public String sex;
    public String address;
    public String cardNum;
    public String validDate;
    public String frontFullImageSrc;
    public String backFullImageSrc;
}
