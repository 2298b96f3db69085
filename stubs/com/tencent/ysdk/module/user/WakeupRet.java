// Stand-in for YSDK's WakeupRet; the app only names the type.
package com.tencent.ysdk.module.user;

public class WakeupRet {
}
