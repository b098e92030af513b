/*
 * Stand-in for the Smart TRS voice group server (push-to-talk), on 127.0.0.1: TCP for the 256-byte
 * frames ('C' + two-digit command + 253-byte payload) and a UDP relay. It keeps each group's
 * members (C01 "Group|Type|ID|Name" joins; a full group gets C13; an ID joining again from another
 * connection gets C20 sent to its earlier one, which leaves the group), answers a join with C02 (relay
 * address as 20 bytes of text, relay port as a big-endian int, the order TypeConv reads), gives
 * the floor to one member at a time (C04 -> C05 '1' or '0', C07 "Name|ID" to the others; C06,
 * a disconnect or 65 s end it with C07 "|"), and cuts the talker's raw PCM into 256-byte datagrams
 * for each other member's UDP endpoint, learnt from the UDP C01 each member sends.
 */
package trs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import com.gu.fns.onecall.smart_trs.protocol.Protocol;

public class TrsServer {
    static final int FRAME = Protocol.BUFFER_SIZE;
    static final long FLOOR_TIMEOUT_MS = 65000;

    private final ServerSocket tcp;
    private final DatagramSocket udp;
    private final int maxMembers;
    private final Map<String, Group> groups = new LinkedHashMap<>();

    static class Group {
        final Map<String, Member> members = new LinkedHashMap<>();
        Member holder;
        long heldSince;
        final ByteArrayOutputStream pcm = new ByteArrayOutputStream();
    }

    static class Member {
        String id, name;
        Group group;
        Socket socket;
        SocketAddress udp;
    }

    private TrsServer(int maxMembers) throws IOException {
        this.maxMembers = maxMembers;
        InetAddress local = InetAddress.getByName("127.0.0.1");
        tcp = new ServerSocket(0, 50, local);
        udp = new DatagramSocket(0, local);
    }

    /** Starts a server whose groups take at most maxMembers each, and points the app's group list at it. */
    public static TrsServer start(int maxMembers) throws IOException {
        TrsServer server = new TrsServer(maxMembers);
        daemon(server::accept);
        daemon(server::relay);
        System.setProperty("onecall.trs.host", "127.0.0.1");
        System.setProperty("onecall.trs.port", String.valueOf(server.port()));
        return server;
    }

    public static TrsServer start() throws IOException {
        return start(20);
    }

    public int port() {
        return tcp.getLocalPort();
    }

    /** The IDs of a group's members, in joining order. */
    public synchronized String[] members(String group) {
        Group g = groups.get(group);
        return g == null ? new String[0] : g.members.keySet().toArray(new String[0]);
    }

    public void stop() throws IOException {
        synchronized (this) {
            for (Group g : groups.values()) {
                for (Member m : g.members.values()) {
                    send(m, "03", ""); // a harmless last frame
                    m.socket.close();
                }
            }
            groups.clear();
        }
        tcp.close();
        udp.close();
    }

    private static void daemon(Runnable body) {
        Thread thread = new Thread(body, "trs-server");
        thread.setDaemon(true);
        thread.start();
    }

    private void accept() {
        try {
            while (true) {
                Socket socket = tcp.accept();
                socket.setTcpNoDelay(true);
                daemon(() -> session(socket));
            }
        } catch (IOException closed) {
        }
    }

    /** Reads whole frames; while this member holds the floor, what is not a C03/C04/C06 frame is PCM. */
    private void session(Socket socket) {
        Member me = new Member();
        me.socket = socket;
        byte[] buf = new byte[64 * 1024];
        int len = 0;
        try (InputStream in = socket.getInputStream()) {
            while (true) {
                if (len == buf.length) {
                    buf = Arrays.copyOf(buf, buf.length * 2);
                }
                int n = in.read(buf, len, buf.length - len);
                if (n < 0) {
                    break;
                }
                len += n;
                int used = 0;
                while (used < len) {
                    if (!holds(me)) {
                        if (len - used < FRAME) {
                            break;
                        }
                        command(me, Arrays.copyOfRange(buf, used, used + FRAME));
                        used += FRAME;
                        continue;
                    }
                    int at = used;
                    int match = -1;
                    for (; at < len; at++) {
                        match = frameAt(buf, at, len);
                        if (match >= 0) {
                            break;
                        }
                    }
                    talk(me, Arrays.copyOfRange(buf, used, at));
                    used = at;
                    if (match < 1) {
                        break; // no frame, or the start of one still arriving
                    }
                    command(me, Arrays.copyOfRange(buf, at, at + FRAME));
                    used += FRAME;
                }
                System.arraycopy(buf, used, buf, 0, len - used);
                len -= used;
            }
        } catch (IOException ended) {
        }
        leave(me);
    }

    /** 1: a whole C03/C04/C06 frame at i; 0: its start, cut by the end of the data; -1: none. */
    static int frameAt(byte[] buf, int i, int len) {
        for (int k = 0; k < FRAME; k++) {
            if (i + k >= len) {
                return 0;
            }
            byte b = buf[i + k];
            boolean ok = k == 0 ? b == 'C' : k == 1 ? b == '0' : k == 2 ? b == '3' || b == '4' || b == '6' : b == 0;
            if (!ok) {
                return -1;
            }
        }
        return 1;
    }

    private synchronized boolean holds(Member me) {
        return me.group != null && me.group.holder == me;
    }

    private synchronized void command(Member me, byte[] frame) throws IOException {
        String code = new String(frame, 1, 2, StandardCharsets.US_ASCII);
        Group g = me.group;
        if (code.equals("01")) {
            join(me, text(frame).split("\\|", -1));
        } else if (code.equals("04") && g != null) {
            long now = System.currentTimeMillis();
            if (g.holder == null || g.holder == me || now - g.heldSince > FLOOR_TIMEOUT_MS) {
                if (g.holder != null && g.holder != me) {
                    release(g);
                }
                g.holder = me;
                g.heldSince = now;
                send(me, "05", "1");
                for (Member other : g.members.values()) {
                    if (other != me) {
                        send(other, "07", me.name + "|" + me.id);
                    }
                }
            } else {
                send(me, "05", "0");
            }
        } else if (code.equals("06") && g != null && g.holder == me) {
            release(g);
        }
    }

    private void join(Member me, String[] fields) throws IOException {
        if (fields.length < 4) {
            return;
        }
        Group g = groups.computeIfAbsent(fields[0], name -> new Group());
        Member old = g.members.get(fields[2]);
        if (old == null && g.members.size() >= maxMembers) {
            send(me, "13", "");
            return;
        }
        if (old != null && old != me) {
            if (g.holder == old) {
                release(g);
            }
            me.udp = old.udp;
            send(old, Protocol.COM_KICK_USER, "");
            old.group = null;
        }
        me.id = fields[2];
        me.name = fields[3];
        me.group = g;
        g.members.put(me.id, me);
        byte[] payload = new byte[24];
        byte[] host = udp.getLocalAddress().getHostAddress().getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(host, 0, payload, 0, host.length);
        ByteBuffer.wrap(payload).putInt(20, udp.getLocalPort());
        send(me, "02", payload);
    }

    private synchronized void talk(Member me, byte[] pcm) throws IOException {
        if (pcm.length == 0 || me.group.holder != me) {
            return;
        }
        me.group.pcm.write(pcm);
        flush(me.group, false);
    }

    /** Sends the group's PCM as 256-byte datagrams to all but the talker; at the end the rest is padded. */
    private void flush(Group g, boolean end) throws IOException {
        byte[] data = g.pcm.toByteArray();
        int whole = end ? (data.length + FRAME - 1) / FRAME * FRAME : data.length / FRAME * FRAME;
        byte[] out = Arrays.copyOf(data, Math.max(whole, data.length));
        for (int at = 0; at < whole; at += FRAME) {
            for (Member m : g.members.values()) {
                if (m != g.holder && m.udp != null) {
                    udp.send(new DatagramPacket(out, at, FRAME, m.udp));
                }
            }
        }
        int rest = end ? 0 : data.length - whole;
        g.pcm.reset();
        g.pcm.write(data, data.length - rest, rest);
    }

    private void release(Group g) throws IOException {
        flush(g, true);
        g.holder = null;
        for (Member m : g.members.values()) {
            send(m, "07", "|");
        }
    }

    private synchronized void leave(Member me) {
        Group g = me.group;
        if (g == null || g.members.get(me.id) != me) {
            return;
        }
        try {
            if (g.holder == me) {
                release(g);
            }
        } catch (IOException ignored) {
        }
        g.members.remove(me.id);
    }

    /** The UDP side: every C01 (re)sets the sender's endpoint; nothing but PCM is ever sent back. */
    private void relay() {
        byte[] buf = new byte[FRAME];
        try {
            while (true) {
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                udp.receive(packet);
                if (packet.getLength() < 3 || buf[0] != 'C' || buf[1] != '0' || buf[2] != '1') {
                    continue;
                }
                String[] fields = text(Arrays.copyOf(buf, packet.getLength())).split("\\|", -1);
                synchronized (this) {
                    Group g = groups.get(fields[0]);
                    Member m = g == null || fields.length < 4 ? null : g.members.get(fields[2]);
                    if (m != null) {
                        m.udp = packet.getSocketAddress();
                    }
                }
            }
        } catch (IOException closed) {
        }
    }

    private static String text(byte[] frame) {
        int end = frame.length;
        while (end > 3 && frame[end - 1] == 0) {
            end--;
        }
        return new String(frame, 3, end - 3, StandardCharsets.UTF_8).trim();
    }

    private void send(Member m, String code, String text) throws IOException {
        send(m, code, text.getBytes(StandardCharsets.UTF_8));
    }

    /** One 256-byte write per frame, as the client reads them. */
    private void send(Member m, String code, byte[] payload) throws IOException {
        Protocol frame = new Protocol();
        frame.setCommand(code);
        frame.setData(Arrays.copyOf(payload, Math.min(payload.length, FRAME - Protocol.COMMAND_SIZE)));
        try {
            OutputStream out = m.socket.getOutputStream();
            out.write(frame.getProtocol());
            out.flush();
        } catch (IOException gone) {
            if (m.id == null) {
                throw gone;
            }
        }
    }
}
