// Stand-in for the Baidu map SDK (com.baidu.mapapi), holding only the members the app calls.
package com.baidu.mapapi.map;

/**
 * Nothing is drawn, so the map ignores what it is given.
 */
public class BaiduMap {
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void animateMapStatus(MapStatusUpdate update) {
    }
}
