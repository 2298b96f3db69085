// Stand-in for YSDK's UserLoginRet: the result of a sign-in, with the fields and methods the app uses.
package com.tencent.ysdk.module.user;

import java.util.ArrayList;
import java.util.List;

public class UserLoginRet {
    public int ret;
    public int flag;
    public String msg;
    public String open_id;
    public int platform;
    private List<Token> tokens = new ArrayList<>();

    public static class Token {
        public int type;

        public Token(int type) {
            this.type = type;
        }
    }

    public UserLoginRet() {
    }

    public void copy(UserLoginRet other) {
        ret = other.ret;
        flag = other.flag;
        msg = other.msg;
        open_id = other.open_id;
        platform = other.platform;
        tokens = new ArrayList<>();
        for (Token token : other.tokens) {
            tokens.add(new Token(token.type));
        }
    }

    /**
     * Returns the token of the given type, adding one when the result has none.
     */
    public Token getTokenByType(int type) {
        for (Token token : tokens) {
            if (token.type == type) {
                return token;
            }
        }
        Token token = new Token(type);
        tokens.add(token);
        return token;
    }

    @Override
    public String toString() {
        return "UserLoginRet{ret=" + ret + ", flag=" + flag + ", msg=" + msg
                + ", platform=" + platform + ", open_id=" + open_id + "}";
    }
}
