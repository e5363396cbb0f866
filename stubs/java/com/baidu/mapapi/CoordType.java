// Stand-in for the Baidu map SDK (not served by any registry; the real one is a native map
// renderer fed by the vendor's map service): the coordinate system names.
package com.baidu.mapapi;

public enum CoordType { BD09LL, GCJ02 }
