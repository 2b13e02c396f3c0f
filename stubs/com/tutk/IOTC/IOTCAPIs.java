/*
 * Sessions here are plain TCP sockets kept in a static map by sid, each fed by its own daemon
 * reader thread. Initialising, deinitialising, channel on/off, logging and the NAT query do
 * nothing and return fixed values, unlike the IOTC SDK, whose native library does that work.
 * IOTC_Get_SessionID always gives 0 in this stub instead of handing out a free session ID as the
 * SDK does.
 */
package com.tutk.IOTC;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the IOTC SDK's session API, which can't be had (a vendor jar with native
 * libraries). Written from its callers.
 *
 * A session is a TCP connection to the address in the system property iotc.peer (host:port).
 * The UID goes out first as one line. After that each write and each read carries one frame:
 * [channel (1 byte)][length (2 bytes, little-endian)][bytes]. A reader thread per session sorts
 * the incoming frames into one queue per channel.
 */
public class IOTCAPIs {

    private static final int ER_OK = 0;
    private static final int ER_TIMEOUT = -13;
    private static final int ER_SESSION_CLOSED = -14;
    private static final int ER_DEVICE_OFFLINE = -19;

    private static final String PEER_PROPERTY = "iotc.peer";
    private static final int CONNECT_TIMEOUT = 3000;

    private static final Map<Integer, Session> sessions = new ConcurrentHashMap<>();

    public IOTCAPIs() {
    }

    public static int IOTC_Initialize2(int udpPort) {
        return ER_OK;
    }

    public static int IOTC_DeInitialize() {
        return ER_OK;
    }

    public static int IOTC_Get_SessionID() {
        return 0;
    }

    /**
     * Connects to iotc.peer and sends the UID plus '\n'. Returns sid, or ER_DEVICE_OFFLINE when
     * the property is unset or nobody listens there. An open session with the same sid is closed
     * first.
     */
    public static int IOTC_Connect_ByUID_Parallel(String uid, int sid) {
        String peer = System.getProperty(PEER_PROPERTY);
        if (peer == null || peer.isEmpty()) {
            return ER_DEVICE_OFFLINE;
        }
        IOTC_Session_Close(sid);
        Socket socket = new Socket();
        try {
            int colon = peer.lastIndexOf(':');
            String host = peer.substring(0, colon);
            int port = Integer.parseInt(peer.substring(colon + 1));
            socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT);
            // Each frame leaves at once, so the last one before a close (logout 2/1) isn't held back.
            socket.setTcpNoDelay(true);
            OutputStream out = socket.getOutputStream();
            out.write((uid + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            Session session = new Session(socket, out);
            sessions.put(sid, session);
            Thread reader = new Thread(session, "IOTC-session-" + sid);
            reader.setDaemon(true);
            reader.start();
            return sid;
        } catch (Exception e) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            return ER_DEVICE_OFFLINE;
        }
    }

    /**
     * Reports LAN mode (2) for an open session.
     */
    public static int IOTC_Session_Check_Ex(int sid, St_SInfoEx info) {
        Session session = sessions.get(sid);
        if (session == null || session.isClosed()) {
            return ER_SESSION_CLOSED;
        }
        // In this stub the mode is always LAN, whatever the route; the SDK reports how the session
        // actually connected.
        info.Mode = 2;
        return ER_OK;
    }

    public static int IOTC_Get_Nat_Type() {
        return 0;
    }

    public static int IOTC_Session_Channel_ON(int sid, int ch) {
        return ER_OK;
    }

    public static int IOTC_Session_Channel_OFF(int sid, int ch) {
        return ER_OK;
    }

    public static void IOTC_Session_Close(int sid) {
        Session session = sessions.remove(sid);
        if (session != null) {
            session.close();
        }
    }

    /**
     * Returns the length of the next frame on channel ch, ER_TIMEOUT when none came within
     * timeoutMs, or ER_SESSION_CLOSED once the session is closed and the queue is empty.
     * A frame is delivered whole in one read: the callers' buffers hold every frame the gateway
     * sends. Of a frame longer than maxSize only maxSize bytes are copied, and its full length is
     * returned, which the callers reject.
     */
    public static int IOTC_Session_Read(int sid, byte[] buf, int maxSize, int timeoutMs, int ch) {
        Session session = sessions.get(sid);
        if (session == null) {
            return ER_SESSION_CLOSED;
        }
        byte[] frame;
        try {
            frame = session.take(ch, timeoutMs);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return ER_TIMEOUT;
        }
        if (frame == null) {
            return session.isClosed() ? ER_SESSION_CLOSED : ER_TIMEOUT;
        }
        System.arraycopy(frame, 0, buf, 0, Math.min(frame.length, Math.min(maxSize, buf.length)));
        return frame.length;
    }

    /**
     * Sends the first size bytes of buf as one frame on channel ch and returns size.
     */
    public static int IOTC_Session_Write(int sid, byte[] buf, int size, int ch) {
        Session session = sessions.get(sid);
        if (session == null) {
            return ER_SESSION_CLOSED;
        }
        byte[] frame = new byte[size + 3];
        frame[0] = (byte) ch;
        frame[1] = (byte) (size & 0xFF);
        frame[2] = (byte) ((size >> 8) & 0xFF);
        System.arraycopy(buf, 0, frame, 3, size);
        try {
            session.write(frame);
        } catch (IOException e) {
            return ER_SESSION_CLOSED;
        }
        return size;
    }

    /**
     * LAN search finds nothing here.
     */
    public static int IOTC_Search_Device_Start(int waitMs, int intervalMs) {
        return ER_OK;
    }

    /**
     * In this stub the search result is always empty, unlike the SDK, which lists the devices that
     * answered on the LAN.
     */
    public static st_SearchDeviceInfo[] IOTC_Search_Device_Result(int[] count, int getAll) {
        count[0] = 0;
        return new st_SearchDeviceInfo[0];
    }

    public static void IOTC_Set_Log_Path(String path, int maxSize) {
    }

    public static int IOTC_Set_Log_Attr(St_LogAttr attr) {
        return ER_OK;
    }

    public static String IOTC_Get_Version_String() {
        return "IOTC stand-in 1.0 (TCP)";
    }

    private static class Session implements Runnable {
        private final Socket socket;
        private final OutputStream out;
        private final Map<Integer, ArrayDeque<byte[]>> channels = new HashMap<>();
        private boolean closed = false;

        Session(Socket socket, OutputStream out) {
            this.socket = socket;
            this.out = out;
        }

        @Override
        public void run() {
            try {
                DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                while (true) {
                    int ch = in.read();
                    if (ch < 0) {
                        break;
                    }
                    int length = in.readUnsignedByte();
                    length |= in.readUnsignedByte() << 8;
                    byte[] frame = new byte[length];
                    in.readFully(frame);
                    synchronized (this) {
                        queue(ch).add(frame);
                        notifyAll();
                    }
                }
            } catch (IOException ignored) {
            }
            close();
        }

        private ArrayDeque<byte[]> queue(int ch) {
            ArrayDeque<byte[]> queue = channels.get(ch);
            if (queue == null) {
                queue = new ArrayDeque<>();
                channels.put(ch, queue);
            }
            return queue;
        }

        synchronized byte[] take(int ch, int timeoutMs) throws InterruptedException {
            ArrayDeque<byte[]> queue = queue(ch);
            long deadline = System.currentTimeMillis() + timeoutMs;
            while (queue.isEmpty() && !closed) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    return null;
                }
                wait(left);
            }
            return queue.poll();
        }

        void write(byte[] frame) throws IOException {
            synchronized (out) {
                out.write(frame);
                out.flush();
            }
        }

        synchronized boolean isClosed() {
            return closed;
        }

        void close() {
            synchronized (this) {
                closed = true;
                notifyAll();
            }
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
