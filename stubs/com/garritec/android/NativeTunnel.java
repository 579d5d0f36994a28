// Stand-in for the app's native tunnel engine (a JNI library outside this build): keeps the state its callers set and counts the bytes that pass through it.
package com.garritec.android;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeTunnel {
    public TimeoutListener notifyTarget;
    public TimeoutListener outputSink;
    private final byte[] baseUrls;
    private final byte[] config;
    private final String logPath;
    private final AtomicLong tx = new AtomicLong();
    private final AtomicLong rx = new AtomicLong();
    private volatile boolean running, stopped, mesh, socks5;
    private volatile String captureUrl, dataCollection = "", sessionName = "", address = "";
    private volatile byte[] rules, autoSelected;
    private volatile int route;
    private FileInputStream input;

    public NativeTunnel(byte[] baseUrls, String captureUrl, String dataDir, String logPath, byte[] config) {
        this.baseUrls = baseUrls;
        this.captureUrl = captureUrl;
        this.logPath = logPath;
        this.config = config;
    }

    /** 1 for IPv4, 2 for IPv6, 3 for both, from the address last handed over. */
    private int families() {
        String a = address;
        return (a.contains(".") ? 1 : 0) | (a.contains(":") ? 2 : 0);
    }

    public void setSessionName(String name) { sessionName = name; }

    public boolean setSocks5(boolean enabled) {
        if (stopped) return false;
        socks5 = enabled;
        return true;
    }

    public int stackCount() { return Integer.bitCount(families()); }

    public boolean setMesh(boolean enabled) {
        if (stopped) return false;
        mesh = enabled;
        return true;
    }

    public boolean updateAddress(String address) {
        this.address = address == null ? "" : address;
        return families() != 0;
    }

    public int getError() { return families(); }

    public long[] getTraffic() { return new long[] {tx.get(), rx.get()}; }

    public boolean advanceRoute() {
        if (stopped) return false;
        route++;
        return true;
    }

    public int getStatus() {
        if (!socks5) return 0;
        int f = families();
        return f == 0 ? 3 : f;
    }

    /** Mesh state (0 off, 1 starting, 2 up) and the mesh address as a number. */
    public long[] getTotals() {
        if (!mesh) return new long[] {0, 0};
        long ip = 0;
        for (String part : address.split(",")) {
            String[] octets = part.split("\\.");
            if (octets.length != 4) continue;
            try {
                for (String o : octets) ip = (ip << 8) | (Integer.parseInt(o.trim()) & 0xff);
                break;
            } catch (NumberFormatException e) {
                ip = 0;
            }
        }
        return new long[] {running ? 2 : 1, ip};
    }

    public void setDataCollection(String value) { dataCollection = value; }

    /** Answers a command with the engine's state, line by line, on the output sink. */
    public void sendCommand(String command) {
        TimeoutListener sink = outputSink;
        if (sink == null) return;
        sink.onNotify("> " + command);
        sink.onNotify("running=" + running + " session=" + sessionName + " mesh=" + mesh + " socks5=" + socks5
            + " dataCollection=" + dataCollection + " route=" + route + " tx=" + tx.get() + " rx=" + rx.get());
    }

    public boolean protectSocket(byte[] payload, boolean routeOut) {
        if (stopped || payload == null) return false;
        if (routeOut) autoSelected = payload;
        rx.addAndGet(payload.length);
        return true;
    }

    public byte[] getAutoSelectedNodes() { return autoSelected; }

    public void write(byte[] bytes) {
        if (!stopped && bytes != null) rx.addAndGet(bytes.length);
    }

    /** 1 when the rules are taken, 2 when refused (empty), 0 once stopped. */
    public int routing(byte[] rules) {
        if (stopped) return 0;
        if (rules == null || rules.length == 0) return 2;
        this.rules = rules;
        return 1;
    }

    /** Reads packets from the interface, counting them, until stopped; an interface that closes ends the session. */
    public void run(FileDescriptor fd) {
        running = true;
        boolean closed = false;
        try {
            if (fd == null) {
                synchronized (this) {
                    while (!stopped) wait();
                }
            } else {
                synchronized (this) {
                    input = new FileInputStream(fd);
                }
                byte[] packet = new byte[32767];
                int n;
                while (!stopped && (n = input.read(packet)) >= 0) tx.addAndGet(n);
                closed = !stopped;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (IOException e) {
            closed = !stopped;
        } finally {
            running = false;
        }
        TimeoutListener target = notifyTarget;
        if (closed && target != null) target.onNotify("interface closed");
    }

    public synchronized void stop() {
        stopped = true;
        notifyAll();
        if (input != null) {
            try {
                input.close();
            } catch (IOException ignored) {
            }
        }
    }

    public void destroy() {
        stop();
        rules = null;
        autoSelected = null;
    }
}
