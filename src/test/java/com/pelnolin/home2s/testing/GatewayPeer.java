/*
 * Fake gateway. One daemon thread accepts loopback connections, and each connection is served on
 * its own daemon thread. That thread reads the UID line, then reads frames, records each frame of
 * 16 or more bytes as a Command (waking awaitCommand), and answers it on channel 0 with any
 * standing reply for its type/order. Tests register replies before the app sends, inspect commands
 * or await them, and push unsolicited messages on the latest connection with send, sendMessage or
 * streamJpeg. Replies and test sends share one serial counter and one lock on the output stream.
 */
package com.pelnolin.home2s.testing;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plays the gateway on a loopback port for the IOTC stand-in (system property iotc.peer). After
 * the UID line each frame on the wire is [channel][length, 2 bytes LE][bytes]; the bytes are a
 * TutkCommand: type, serial (LE), order, size (LE), codec, flags, card (LE) at 10-11, version at
 * 12, payload from 16. The app matches replies on (type, order) only. Every reply message gets a
 * fresh non-zero serial, since the app joins GET_DATA/GET_LIVE frames of one serial, and is cut
 * into 1000-byte frames, a frame under 1000 bytes ending the message.
 */
public class GatewayPeer {

    /**
     * message() cuts payloads at this size. For example, 2500 bytes go out as frames of 1000, 1000
     * and 500.
     */
    public static final int MAX_DATA_SIZE = 1000;

    public static class Command {
        public final int channel, type, order, serial, card;
        public final byte[] payload;

        /**
         * serve builds a Command only from frames of at least 16 bytes. The payload length is the
         * size field clamped to the bytes actually present: a size of 50 in a 40-byte frame gives
         * 24 bytes.
         */
        Command(int channel, byte[] frame) {
            ByteBuffer buffer = ByteBuffer.wrap(frame).order(ByteOrder.LITTLE_ENDIAN);
            this.channel = channel;
            type = frame[0] & 0xFF;
            // Masked to unsigned, so the 0xFFFF serial reads as 65535 rather than -1.
            serial = buffer.getShort(1) & 0xFFFF;
            order = frame[3] & 0xFF;
            card = buffer.getShort(10) & 0xFFFF;
            payload = new byte[Math.min(buffer.getShort(4) & 0xFFFF, frame.length - 16)];
            System.arraycopy(frame, 16, payload, 0, payload.length);
        }

        public String text() {
            return new String(payload, StandardCharsets.UTF_8);
        }
    }

    private final ServerSocket server;
    /**
     * Guarded by its own monitor. The same object serves as the wait/notify lock for awaitCommand.
     */
    private final List<Command> commands = new ArrayList<>();
    /**
     * Keyed by key(type, order). It is concurrent because tests change replies while serve threads
     * read them.
     */
    private final Map<Integer, byte[]> replies = new ConcurrentHashMap<>();
    /**
     * socket, out and uid are written on connection threads and read on test threads, and they
     * always refer to the newest connection.
     */
    private volatile Socket socket;
    private volatile OutputStream out;
    private volatile String uid;
    /**
     * Read and written only inside the synchronized nextSerial.
     */
    private int serial = 0;

    private GatewayPeer() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        daemon(this::acceptLoop);
    }

    public static GatewayPeer start() {
        try {
            return new GatewayPeer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getLocalPort();
    }

    public String address() {
        return "127.0.0.1:" + port();
    }

    public void setPeerProperty() {
        System.setProperty("iotc.peer", address());
    }

    /** The UID line of the last connection. */
    public String uid() {
        return uid;
    }

    /** Standing reply to every later command with this type/order; replaces the old one, null removes it. */
    public void reply(int type, int order, byte[] payload) {
        if (payload == null) {
            replies.remove(key(type, order));
        } else {
            // The array is cloned, so later changes to the caller's array do not change the reply.
            replies.put(key(type, order), payload.clone());
        }
    }

    public List<Command> commands() {
        synchronized (commands) {
            // Copied under the lock, so callers can iterate the copy while serve threads keep
            // adding.
            return new ArrayList<>(commands);
        }
    }

    public void clearCommands() {
        synchronized (commands) {
            commands.clear();
        }
    }

    /** The first recorded command with this type/order, waiting for it; null after timeoutMs. */
    public Command awaitCommand(int type, int order, long timeoutMs) throws InterruptedException {
        // The deadline is fixed once, so a wake-up for some other command only rechecks against
        // the time that is left. The whole list is scanned each pass, so a matching command
        // recorded before the call is returned at once; call clearCommands first to wait for a new
        // one.
        long deadline = System.currentTimeMillis() + timeoutMs;
        synchronized (commands) {
            while (true) {
                for (Command command : commands) {
                    // Arguments are masked the same way the fields were, so an order of -1 matches
                    // 255.
                    if (command.type == (type & 0xFF) && command.order == (order & 0xFF)) {
                        return command;
                    }
                }
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    return null;
                }
                // wait releases the lock, which lets serve add the command and call notifyAll.
                commands.wait(left);
            }
        }
    }

    /** Writes one frame (header and payload, as built by frame) on a channel of the last connection. */
    public void send(int channel, byte[] rawPayload) throws IOException {
        // out stays null until the first connection has sent its UID line.
        if (out == null) {
            throw new IOException("no connection");
        }
        write(out, channel, rawPayload);
    }

    /** Sends a whole message with a fresh serial, e.g. type 8 video with codec 78 on channel 1. */
    public void sendMessage(int channel, int type, int order, int codec, byte[] payload) throws IOException {
        // Every frame of one call shares a single serial and carries card 0.
        for (byte[] frame : message(type, order, nextSerial(), codec, 0, payload)) {
            send(channel, frame);
        }
    }

    /** Sends type-8 MJPEG frames (codec 79) on channel 1 every 100 ms until the time given, from its own thread. */
    public Thread streamJpeg(byte[] jpeg, long untilMs) {
        // Any exception, such as having no connection yet or being interrupted, ends the thread
        // silently. Interrupting the returned thread stops it early.
        Thread sender = new Thread(() -> {
            try {
                while (System.currentTimeMillis() < untilMs) {
                    sendMessage(1, 8, 0, 79, jpeg);
                    Thread.sleep(100);
                }
            } catch (Exception ignored) {
            }
        });
        sender.start();
        return sender;
    }

    public synchronized int nextSerial() {
        // Cycles through 1 to 65535 and never yields 0: 0 gives 1, and 65535 % 65535 + 1 also
        // gives 1.
        serial = serial % 0xFFFF + 1;
        return serial;
    }

    /** One frame as TutkThread reads it: 16-byte header, then len (at most 1000) payload bytes. */
    public static byte[] frame(int type, int order, int serial, int codec, int card, byte[] payload, int off, int len) {
        // The relative puts fill bytes 0 to 6 (type, serial, order, len, codec). Bytes 7 to 9 and
        // 13 to 15 stay zero.
        ByteBuffer frame = ByteBuffer.allocate(16 + len).order(ByteOrder.LITTLE_ENDIAN);
        frame.put((byte) type).putShort((short) serial).put((byte) order).putShort((short) len).put((byte) codec);
        frame.putShort(10, (short) card).put(12, (byte) 3);
        // The absolute puts at 10 and 12 leave the position at 7, so without this the payload
        // would overwrite the header.
        frame.position(16);
        frame.put(payload, off, len);
        return frame.array();
    }

    /** A message cut into 1000-byte frames of one serial; an empty payload gives one empty frame. */
    public static List<byte[]> message(int type, int order, int serial, int codec, int card, byte[] payload) {
        List<byte[]> frames = new ArrayList<>();
        int off = 0;
        // A do-while, so an empty payload still yields one frame with len 0.
        do {
            int len = Math.min(MAX_DATA_SIZE, payload.length - off);
            frames.add(frame(type, order, serial, codec, card, payload, off, len));
            off += len;
        } while (off < payload.length);
        return frames;
    }

    public void close() {
        // Closing the server makes accept throw and isClosed return true, which ends acceptLoop.
        // Closing the last socket ends its serve loop.
        closeQuietly(server);
        Socket last = socket;
        if (last != null) {
            closeQuietly(last);
        }
    }

    private static int key(int type, int order) {
        // Type in the high byte, order in the low byte. For example, type 3 and order 0x31 give
        // 0x0331.
        return (type & 0xFF) << 8 | (order & 0xFF);
    }

    private static void daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "GatewayPeer");
        thread.setDaemon(true);
        thread.start();
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    private static void write(OutputStream stream, int channel, byte[] frame) throws IOException {
        // Locking the stream keeps reply writes from serve and test sends (such as the streamJpeg
        // thread) from interleaving one frame's header with another frame's bytes.
        synchronized (stream) {
            // The length goes out little-endian in two bytes. A 1016-byte frame gets 0xF8 then
            // 0x03.
            stream.write(new byte[]{(byte) channel, (byte) frame.length, (byte) (frame.length >> 8)});
            stream.write(frame);
            stream.flush();
        }
    }

    private void acceptLoop() {
        // Accept failures are swallowed, and the loop ends only once the server socket is closed.
        while (!server.isClosed()) {
            try {
                Socket accepted = server.accept();
                // Each new connection replaces socket, and later out and uid. Earlier connections
                // keep being served, but tests can no longer send to them.
                socket = accepted;
                daemon(() -> serve(accepted));
            } catch (IOException ignored) {
            }
        }
    }

    private void serve(Socket socket) {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            // Reads one byte at a time until a newline or end of stream. The newline is not kept.
            for (int b = in.read(); b >= 0 && b != '\n'; b = in.read()) {
                line.write(b);
            }
            uid = line.toString("UTF-8");
            OutputStream stream = socket.getOutputStream();
            out = stream;
            for (int channel = in.read(); channel >= 0; channel = in.read()) {
                // Two length bytes, low byte first, so 0x10 0x00 reads as 16. End of stream here
                // throws EOFException, which ends serve.
                byte[] frame = new byte[in.readUnsignedByte() | in.readUnsignedByte() << 8];
                in.readFully(frame);
                // Shorter frames are consumed but never recorded or answered.
                if (frame.length < 16) {
                    continue;
                }
                Command command = new Command(channel, frame);
                synchronized (commands) {
                    commands.add(command);
                    commands.notifyAll();
                }
                byte[] payload = replies.get(key(command.type, command.order));
                try {
                    if (payload != null) {
                        // The reply always goes on channel 0 whatever channel the command came on.
                        // It echoes the command's card and uses codec 0 and a fresh serial.
                        for (byte[] reply : message(command.type, command.order, nextSerial(), 0, command.card, payload)) {
                            write(stream, 0, reply);
                        }
                    }
                } catch (IOException closedByApp) {
                    // The app may close right after its last frames (logout 2/1): keep reading them.
                }
            }
        } catch (IOException ignored) {
        } finally {
            // Runs when the app closes the connection or a read fails, so each connection is
            // closed exactly once by its own thread.
            closeQuietly(socket);
        }
    }
}
