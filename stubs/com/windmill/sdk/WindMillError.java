// Stand-in for the WindMill ad SDK's WindMillError: an error code and message, as text.
package com.windmill.sdk;

public class WindMillError {

    private final int code;
    private final String message;

    public WindMillError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "WindMillError{code=" + code + ", message=" + message + "}";
    }
}
