// Stand-in for ics-openvpn's de.blinkt.openvpn.core.VpnStatus (not served here): the process-wide
// hub through which the OpenVPN process reports its state, byte counts and log to listeners.
package de.blinkt.openvpn.core;

import java.util.concurrent.CopyOnWriteArrayList;

public class VpnStatus {
    private static final CopyOnWriteArrayList<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    private static final CopyOnWriteArrayList<ByteCountListener> byteCountListeners = new CopyOnWriteArrayList<>();
    private static final CopyOnWriteArrayList<LogListener> logListeners = new CopyOnWriteArrayList<>();

    private static long totalIn;
    private static long totalOut;

    public interface StateListener {
        void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level);

        void setConnectedVPN(String uuid);
    }

    public interface ByteCountListener {
        void updateByteCount(long in, long out, long diffIn, long diffOut);
    }

    public interface LogListener {
        void newLog(LogItem logItem);
    }

    /**
     * A new listener gets nothing until the next change, whereas ics-openvpn's VpnStatus at once
     * hands it the last known state.
     */
    public static void addStateListener(StateListener listener) {
        stateListeners.addIfAbsent(listener);
    }

    public static void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    public static void addByteCountListener(ByteCountListener listener) {
        byteCountListeners.addIfAbsent(listener);
    }

    public static void removeByteCountListener(ByteCountListener listener) {
        byteCountListeners.remove(listener);
    }

    public static void addLogListener(LogListener listener) {
        logListeners.addIfAbsent(listener);
    }

    public static void removeLogListener(LogListener listener) {
        logListeners.remove(listener);
    }

    public static void updateStateString(String state, String msg, int resId, ConnectionStatus level) {
        for (StateListener listener : stateListeners)
            listener.updateState(state, msg, resId, level);
        logInfo(state + (msg == null || msg.isEmpty() ? "" : ": " + msg));
    }

    /** Takes the process's running totals and hands on the totals with the change since the last. */
    public static void updateByteCount(long in, long out) {
        long diffIn;
        long diffOut;
        synchronized (VpnStatus.class) {
            diffIn = in - totalIn;
            diffOut = out - totalOut;
            totalIn = in;
            totalOut = out;
        }
        for (ByteCountListener listener : byteCountListeners)
            listener.updateByteCount(in, out, diffIn, diffOut);
    }

    public static void logInfo(String message) {
        LogItem item = new LogItem(message);
        for (LogListener listener : logListeners)
            listener.newLog(item);
    }

    public static void logException(Exception e) {
        logInfo(e.toString());
    }
}
