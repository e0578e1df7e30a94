/* Stand-in for the Baidu map SDK (no map engine or geodata here): lets the venue screen run. */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    MapStatus status;
    private final List<MarkerOptions> overlays = new ArrayList<MarkerOptions>();

    public void clear() {
        overlays.clear();
    }

    public void addOverlay(MarkerOptions options) {
        overlays.add(options);
    }

    public void setMapStatus(MapStatusUpdate update) {
    }
}
