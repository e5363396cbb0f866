// Stand-in for the Baidu location SDK (not served by any registry; the real one runs a vendor
// location service): the listener type LocationClient hands each fix to.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
