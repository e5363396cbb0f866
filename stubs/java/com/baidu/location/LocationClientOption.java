// Stand-in for the Baidu location SDK (not served by any registry; the real one runs a vendor
// location service): the options LocationClient reads (GPS on/off, scan span, whether an address
// is wanted). The others are kept but change nothing: fixes keep Android's WGS84 coordinates.
package com.baidu.location;

public final class LocationClientOption {
    private boolean openGps;
    private String coorType = "gcj02";
    private int scanSpan;
    private boolean needAddress;
    private boolean needNewVersionRgc;
    private String addrType;
    private boolean ignoreKillProcess = true;

    public boolean getOpenGps() { return openGps; }
    public boolean isOpenGps() { return openGps; }
    public void setOpenGps(boolean openGps) { this.openGps = openGps; }

    public String getCoorType() { return coorType; }
    public void setCoorType(String coorType) { this.coorType = coorType; }

    public int getScanSpan() { return scanSpan; }
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }

    /** An address is wanted when asked for, or with the address type "all" (the older way to ask). */
    public boolean isNeedAddress() { return needAddress || "all".equals(addrType); }
    public void setIsNeedAddress(boolean needAddress) { this.needAddress = needAddress; }

    public boolean isNeedNewVersionRgc() { return needNewVersionRgc; }
    public void setNeedNewVersionRgc(boolean needNewVersionRgc) { this.needNewVersionRgc = needNewVersionRgc; }

    public void setAddrType(String addrType) { this.addrType = addrType; }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) { this.ignoreKillProcess = ignoreKillProcess; }
}
