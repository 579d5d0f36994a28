/*
 * Passes a command string to the bound tunnel service on a fresh worker thread, then answers the
 * Flutter result on the UI thread. Mode 0 only starts a Thread running a mode-1 copy of itself,
 * and any other mode does the work.
 */
package com.garritec.android;

import io.flutter.plugin.common.MethodChannel;

public final class BackgroundResultRunnable implements Runnable {
    public final int mode;
    public final VpnChannelHandler owner;
    public final String argument;
    public final MethodChannel.Result result;

    public BackgroundResultRunnable(VpnChannelHandler owner, String argument, MethodChannel.Result result, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // Hand the command over to a worker thread
                new Thread(new BackgroundResultRunnable(this.owner, this.argument, this.result, 1)).start();
                break;
            default:
                VpnChannelHandler owner = this.owner;
                String command = this.argument;
                MethodChannel.Result result = this.result;
                ITunnelService iTunnelService = owner.vpnService;
                if (iTunnelService != null) {
                    iTunnelService.sendCommand(command);
                }
                // Posted whether or not owner.vpnService was set, so the Flutter caller gets an
                // answer even when no command was sent.
                owner.context.runOnUiThread(new ReplyTask(result, true, 1));
                break;
        }
    }
}
