// Stand-in for the Tencent map SDK's TencentMapOptions: the key and log level a map view is made with.
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapOptions {
    private String mapKey;
    private int logLevel = -1;

    public void setMapKey(String mapKey) {
        this.mapKey = mapKey;
    }

    public String getMapKey() {
        return mapKey;
    }

    /** -1 (the default) leaves the SDK's log off. */
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public int getLogLevel() {
        return logLevel;
    }
}
