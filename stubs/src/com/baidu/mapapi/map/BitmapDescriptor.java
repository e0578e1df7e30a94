/* Stand-in for the Baidu map SDK (no map engine or geodata here): lets the venue screen run. */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
