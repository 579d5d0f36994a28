/*
 * Runnable that answers a Flutter MethodChannel call with the stored map. Every kind value,
 * including values other than 0 and 1, ends in the same result.success call, so kind does not
 * change the reply.
 */
package com.garritec.android;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/**
 * Delivers a map as the successful result of a Flutter method call.
 */
public final class ResultReplyRunnable implements Runnable {
    public final int kind;
    public final MethodChannel.Result result;
    public final Map map;

    public ResultReplyRunnable(MethodChannel.Result result, Map map, int kind) {
        this.kind = kind;
        this.result = result;
        this.map = map;
    }

    @Override
    public void run() {
        var result = this.result;
        Map v = map;
        int kind = this.kind;
        switch(kind) {
            case 0 -> result.success(v);
            case 1 -> result.success(v);
            default -> result.success(v);
        }
    }
}
