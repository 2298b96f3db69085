// Stand-in for YSDK's ePlatform (the sign-in platforms); only the constants and val() the app uses.
package com.tencent.ysdk.framework.common;

public enum ePlatform {
    WX(1),
    Guest(2),
    // The cloud-game free login; reportPriteDorEvent reports it as platform 7.
    PriteDor(7);

    private final int value;

    ePlatform(int value) {
        this.value = value;
    }

    public int val() {
        return value;
    }
}
