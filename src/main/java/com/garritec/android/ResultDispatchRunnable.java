/*
 * Moves a rule-setting request onto owner.ipcHandler by posting a RulesSetTask that carries the
 * owner, both byte arrays and the Flutter result. Nothing else runs on the calling thread.
 */
package com.garritec.android;

import io.flutter.plugin.common.MethodChannel;

public final class ResultDispatchRunnable implements Runnable {
    public final int mode;
    public final byte[] extra;
    public final MethodChannel.Result result;

    public final VpnChannelHandler owner;
    public final byte[] payload;

    public ResultDispatchRunnable(int mode, VpnChannelHandler owner, MethodChannel.Result result, byte[] payload, byte[] extra) {
        this.mode = mode;
        this.owner = owner;
        this.result = result;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The mode decides the flag passed on to the task
        switch (this.mode) {
            case 0:
                VpnChannelHandler owner = this.owner;
                // Mode 0 passes false, and every other mode passes true in the branch below.
                owner.ipcHandler.post(new RulesSetTask(false, owner, this.payload, this.extra, this.result));
                break;
            default:
                VpnChannelHandler owner2 = this.owner;
                owner2.ipcHandler.post(new RulesSetTask(true, owner2, this.payload, this.extra, this.result));
                break;
        }
    }
}
