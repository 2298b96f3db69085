// Stand-in for YSDK's UserRelationRet; the app only names the type.
package com.tencent.ysdk.module.user;

public class UserRelationRet {
}
