// Stand-in for YSDK's UserRelationListener: the answer to a user info query.
package com.tencent.ysdk.module.user;

public interface UserRelationListener {
    void OnRelationNotify(UserRelationRet ret);
}
