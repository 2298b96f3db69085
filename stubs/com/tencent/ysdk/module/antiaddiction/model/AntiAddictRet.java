// Stand-in for YSDK's AntiAddictRet: an anti-addiction notice (result code and rule family).
package com.tencent.ysdk.module.antiaddiction.model;

public class AntiAddictRet {
    public int ret;
    public String ruleFamily;
}
