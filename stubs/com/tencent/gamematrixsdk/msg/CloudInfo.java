// Stand-in for the cloud-game SDK's CloudInfo: the cloud device's identity.
package com.tencent.gamematrixsdk.msg;

public class CloudInfo {
    public String device_id;
    public String identity;
}
