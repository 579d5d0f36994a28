/*
 * Runs one tunnel-service query for a Flutter method call, chosen by opcode, and answers through
 * the stored MethodChannel.Result. Opcodes 3, 4, 5 and 10 do no work of their own; they post a new
 * task with opcode 7, 8, 9 or 6 to the owner's ipcHandler. Those tasks query the ITunnelService
 * and hand their reply to the owner's activity through runOnUiThread. Opcodes 0, 1 and 2 and the
 * default case reply on whatever thread runs the task. Each query reads owner.vpnService at the
 * moment it runs and treats null as an absent service.
 */
package com.garritec.android;

import android.os.RemoteException;

import kotlin.collections.MapsKt;
import a0.DispatchTask;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayDeque;
import java.util.Map;

import kotlin.Pair;

public final class WidgetTask implements Runnable {
    public final VpnChannelHandler owner;

    public final MethodChannel.Result reply;

    public WidgetTask(VpnChannelHandler handler, MethodChannel.Result result, int i) {
        this.opcode = i;
        this.owner = handler;
        this.reply = result;
    }

    /**
     * The two constructors differ only in parameter order, and both store the same three fields.
     */
    public WidgetTask(MethodChannel.Result result, VpnChannelHandler handler, int i) {
        this.opcode = i;
        this.reply = result;
        this.owner = handler;
    }

    @Override
    public final void run() {
        int i = this.opcode;
        // Sentinel -1 for the received total; only case 9 reads it, and it stays -1 when the
        // totals array has fewer than two entries.
        long j = -1;
        switch (i) {
            case 0: {
                double j2 = 0;
                MethodChannel.Result result = this.reply;
                ITunnelService iTunnelService = this.owner.vpnService;
                if (iTunnelService != null) {
                    j2 = iTunnelService.getUptime();
                }
                // Divides the service value by 1000 and reports 0.0 when no service is bound; for
                // example 2500 becomes 2.5.
                result.success(j2 / 1000.0d);
                return;
            }
            case 1: {
                MethodChannel.Result result = this.reply;
                ITunnelService iTunnelService = this.owner.vpnService;
                result.success(Boolean.valueOf(iTunnelService != null && iTunnelService.isReady()));
                return;
            }
            case 2: {
                VpnChannelHandler handler = this.owner;
                MethodChannel.Result result = this.reply;
                ArrayDeque arrayDeque = handler.pendingResultsB;
                // The result is queued under the owner's lock before checkSubscription is called,
                // so it is already in pendingResultsB while that call runs.
                synchronized (handler.lock) {
                    arrayDeque.offer(result);
                }
                boolean z = false;
                try {
                    ITunnelService iTunnelService = handler.vpnService;
                    if (iTunnelService != null) {
                        z = iTunnelService.checkSubscription();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A false answer, a missing service or a thrown exception all take the result back
                // out and answer false. On true the result stays queued and this task sends no
                // reply.
                if (!z) {
                    synchronized (handler.lock) {
                        arrayDeque.remove(result);
                    }
                    result.success(Boolean.FALSE);
                    return;
                }
                return;
            }
            case 3: {
                VpnChannelHandler handler = this.owner;
                // Re-posted to ipcHandler as opcode 7; cases 4, 5 and 10 do the same for opcodes
                // 8, 9 and 6.
                handler.ipcHandler.post(new WidgetTask(handler, this.reply, 7));
                return;
            }
            case 4: {
                VpnChannelHandler handler = this.owner;
                handler.ipcHandler.post(new WidgetTask(handler, this.reply, 8));
                return;
            }
            case 5: {
                VpnChannelHandler handler = this.owner;
                handler.ipcHandler.post(new WidgetTask(handler, this.reply, 9));
                return;
            }
            case 6: {
                VpnChannelHandler handler = this.owner;
                MethodChannel.Result result = this.reply;
                byte[] bArr = new byte[0];
                try {
                    ITunnelService iTunnelService = handler.vpnService;
                    // A null array from the service is replaced by an empty one, and a
                    // RemoteException also leaves the empty array, so the reply is never null.
                    if (iTunnelService != null && (bArr = iTunnelService.getRules()) == null) {
                        bArr = new byte[0];
                    }
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                }
                handler.context.runOnUiThread(new DispatchTask(result, 20, bArr));
                return;
            }
            case 7: {
                VpnChannelHandler handler = this.owner;
                MethodChannel.Result result = this.reply;
                Map<String, Object> map = null;
                try {
                    ITunnelService iTunnelService = handler.vpnService;
                    // When the service is absent or not running, the reply is state 0, meshIp 0
                    // and an empty message.
                    if (iTunnelService != null && iTunnelService.isRunning()) {
                        ITunnelService iTunnelService2 = handler.vpnService;
                        long[] meshStatus = iTunnelService2 != null ? iTunnelService2.getStats() : null;
                        if (meshStatus == null) {
                            // A null stats array becomes {-1, 0}, which fails the check below and
                            // yields a null map.
                            meshStatus = new long[]{-1, 0};
                        }
                        int i2 = (int) (meshStatus.length > 0 ? meshStatus[0] : -1L);
                        // A negative first element means no valid status, so map stays null; for
                        // example stats {2, 5} give state 2 and meshIp 5.
                        if (i2 >= 0) {
                            map = MapsKt.mapOf(new Pair("state", Integer.valueOf(i2)), new Pair("meshIp", Long.valueOf(meshStatus.length > 1 ? meshStatus[1] : 0L)), new Pair("message", ""));
                        }
                    } else {
                        map = MapsKt.mapOf(new Pair("state", 0), new Pair("meshIp", 0L), new Pair("message", ""));
                    }
                } catch (RemoteException e3) {
                    e3.printStackTrace();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                handler.context.runOnUiThread(new ResultReplyRunnable(result, map, 1));
                return;
            }
            case 8: {
                VpnChannelHandler handler = this.owner;
                MethodChannel.Result result = this.reply;
                String str = "unknown";
                try {
                    ITunnelService iTunnelService = handler.vpnService;
                    if (iTunnelService != null && iTunnelService.isRunning()) {
                        ITunnelService iTunnelService2 = handler.vpnService;
                        // The result is "stopped" for state 0 or for a service that is absent or
                        // not running, and 1, 2 and 3 map to v4, v6 and v4v6. Any other value,
                        // including -1 when the service vanished between the two reads, leaves
                        // "unknown", and so does any exception.
                        int ipMode = iTunnelService2 != null ? iTunnelService2.getState() : -1;
                        if (ipMode != 0) {
                            if (ipMode >= 0) {
                                str = ipMode != 1 ? ipMode != 2 ? ipMode != 3 ? null : "v4v6" : "v6" : "v4";
                                if (str == null) {
                                    str = "unknown";
                                }
                            }
                        } else {
                            str = "stopped";
                        }
                    } else {
                        str = "stopped";
                    }
                } catch (RemoteException e5) {
                    e5.printStackTrace();
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
                handler.context.runOnUiThread(new StringReplyTask(result, str, 1));
                return;
            }
            case 9: {
                VpnChannelHandler handler = this.owner;
                MethodChannel.Result result = this.reply;
                Map<String, Object> map2 = null;
                try {
                    ITunnelService iTunnelService = handler.vpnService;
                    if (iTunnelService != null && iTunnelService.isRunning()) {
                        ITunnelService iTunnelService2 = handler.vpnService;
                        long[] traffic = iTunnelService2 != null ? iTunnelService2.getTotals() : null;
                        if (traffic == null) {
                            traffic = new long[]{-1, -1};
                        }
                        long j3 = traffic.length > 0 ? traffic[0] : -1L;
                        if (traffic.length > 1) {
                            j = traffic[1];
                        }
                        // Both totals must be non-negative; for example {1200, -1} or a missing
                        // second entry gives a null map. A stopped service or an exception gives a
                        // null map too.
                        if (j3 >= 0 && j >= 0) {
                            map2 = MapsKt.mapOf(new Pair("tx", Long.valueOf(j3)), new Pair("rx", Long.valueOf(j)));
                        }
                    }
                } catch (RemoteException e7) {
                    e7.printStackTrace();
                } catch (Exception e8) {
                    e8.printStackTrace();
                }
                handler.context.runOnUiThread(new ResultReplyRunnable(result, map2, 2));
                return;
            }
            case 10: {
                VpnChannelHandler handler = this.owner;
                handler.ipcHandler.post(new WidgetTask(handler, this.reply, 6));
                return;
            }
            // Opcodes not handled above, such as 11, answer whether the service is bound and
            // running.
            default: {
                MethodChannel.Result result = this.reply;
                ITunnelService iTunnelService = this.owner.vpnService;
                result.success(Boolean.valueOf(iTunnelService != null && iTunnelService.isRunning()));
                return;
            }
        }
    }

    /**
     * Selects the branch taken in run and is fixed at construction.
     */
    public final int opcode;
}
