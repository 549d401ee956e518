// Stands in for Baidu Map SDK's com.baidu.mapapi.map.OverlayOptions (not served here).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay create();
}
