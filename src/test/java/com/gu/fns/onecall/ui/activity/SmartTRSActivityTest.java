/*
 * Runs the Smart TRS voice-group screen end to end against a local back end and a TrsServer, with
 * Robolectric's audio shadows taking the place of the microphone and the speaker. The recorder
 * source keeps returning the TONE bytes, and the speaker listener gathers every written PCM byte
 * into played, which hears compares with TONE. Peer acts as another group member over the same
 * 256-byte TCP frames and a UDP relay, and Proxy splits each frame from the server into two pieces
 * and counts alive frames. pickGroup and select open the group selector, hand its result back and
 * advance the main looper; tests then wait on tvInfo text, on the peer's frames and on thread
 * stack traces.
 */
package com.gu.fns.onecall.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.gu.common.util.TypeConv;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.AppRun;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.service.TRSService;
import com.gu.fns.onecall.smart_trs.data.WaveDataStore;
import com.gu.fns.onecall.smart_trs.protocol.Protocol;
import com.gu.fns.onecall.smart_trs.task.ReceiverTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;
import trs.TrsServer;

/** The Smart TRS voice group: a driver picks a group, hears a peer, is refused the floor while the peer talks, then talks. */
@RunWith(RobolectricTestRunner.class)
public class SmartTRSActivityTest {
    /** 8 kHz 16-bit PCM of a 500 Hz tone: 16 samples a period, so every 256-byte datagram of it is the same. */
    static final byte[] TONE = new byte[256];
    static {
        // 128 samples of 16 per period fill the 256 bytes with exactly 8 whole periods.
        for (int i = 0; i < 128; i++) {
            // sin(πi/8) repeats every 16 samples, and 8000 keeps the peak well inside the short
            // range.
            short s = (short) (8000 * Math.sin(Math.PI * i / 8));
            // Low byte first, then high byte: little-endian 16-bit PCM.
            TONE[2 * i] = (byte) s;
            TONE[2 * i + 1] = (byte) (s >> 8);
        }
    }

    private BackendServer backend;
    private TrsServer server;
    private App app;
    private TRSService service;
    /**
     * Written from the audio thread and read by the test, so every access locks on played itself.
     */
    private final ByteArrayOutputStream played = new ByteArrayOutputStream();
    private final ShadowAudioTrack.OnAudioDataWrittenListener speaker = (track, data, format) -> {
        synchronized (played) {
            played.write(data, 0, data.length);
        }
    };

    @Before
    public void login() throws Exception {
        backend = BackendServer.start();
        app = AppRun.loggedIn(backend);
        // The service is made bindable here and started by hand in pickGroup.
        service = AppRun.bindable(TRSService.class);
        ShadowAudioTrack.addAudioDataListener(speaker);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                // Fills each read by repeating TONE from index 0, so a read of 256 bytes is
                // exactly TONE.
                for (int i = 0; i < size; i++) {
                    buffer[offset + i] = TONE[i % TONE.length];
                }
                // Paces reads at 100 ms like a live microphone instead of returning data in a busy
                // loop.
                sleep(100);
                return size;
            }
        });
    }

    @After
    public void stop() throws IOException {
        ShadowAudioTrack.removeAudioDataListener(speaker);
        ShadowAudioRecord.clearSource();
        backend.stop();
        server.stop();
    }

    @Test
    public void driverHearsThePeerThenTalksAndGivesTheFloorBack() throws Exception {
        server = TrsServer.start();
        // The peer joins before the app, so it is already a member when the app joins.
        Peer peer = new Peer(server.port(), "원콜 2채널|1|01099990000|김동료");
        Activity trs = pickGroup(1);
        AppRun.await(() -> "원콜 2채널에 접속했습니다.".equals(info(trs)));
        assertEquals("원콜 2채널", trs.getTitle().toString());

        // After the peer sends 04, the screen shows the peer as the talker.
        peer.send("04");
        AppRun.await(() -> "김동료 / 01099990000".equals(info(trs)));
        View record = trs.findViewById(R.id.btnRecord);
        WaveDataStore wave = (WaveDataStore) ((ViewGroup) trs.findViewById(R.id.displayView)).getChildAt(0);
        // Pressing while the peer holds the floor records nothing; the wave stays empty after 500
        // ms.
        press(record, MotionEvent.ACTION_DOWN);
        AppRun.settle(500);
        assertEquals(0, wave.getAllWaveData().length);
        press(record, MotionEvent.ACTION_UP);
        hears(peer);
        // After 06 the talker line clears, and the peer has heard nothing, since the earlier press
        // sent no audio.
        peer.send("06");
        AppRun.await(() -> "".equals(info(trs)));
        assertEquals(0, peer.heard.size());

        // Clearing the frames first means the checks below see only frames sent after this point.
        peer.frames.clear();
        press(record, MotionEvent.ACTION_DOWN);
        // Talking sends the recorded tone through the relay to the peer and also draws the wave.
        AppRun.await(() -> peer.heard.size() >= 256 && wave.getAllWaveData().length > 0);
        assertArrayEquals(TONE, Arrays.copyOf(peer.heard.toByteArray(), 256));
        // The start-of-talk frame carries the driver's name and phone, separated by "|".
        assertTrue(peer.frames.contains("C07" + app.user.getName() + "|01012345678"));
        press(record, MotionEvent.ACTION_UP);
        // On release, the same frame code arrives with an empty name, so "C07|" is left.
        AppRun.await(() -> peer.frames.contains("C07|"));
        // A touch that the screen takes back (cancelled, not released) gives the floor back too.
        peer.frames.clear();
        press(record, MotionEvent.ACTION_DOWN);
        AppRun.await(() -> peer.frames.contains("C07" + app.user.getName() + "|01012345678"));
        press(record, MotionEvent.ACTION_CANCEL);
        AppRun.await(() -> peer.frames.contains("C07|"));
        // With the floor given back, the peer's 04 is granted with C051.
        peer.send("04");
        AppRun.await(() -> peer.frames.contains("C051"));
        assertEquals(1, threadsIn(com.gu.fns.onecall.smart_trs.task.SocketTask.class, "receiveMessage")); // the presses add no reader

        trs.findViewById(R.id.btnClose).performClick();
        // Closing leaves only the peer as a member of the group.
        AppRun.await(() -> Arrays.equals(new String[] {"01099990000"}, server.members("원콜 2채널")));
        AppRun.await(() -> threadsIn(ReceiverTask.class, "run") == 0); // no receive loop is left waiting on the relay

        // A second join in this process: the talker still shows, and the peer is heard again.
        Activity again = pickGroup(1);
        joinsAndHears(again, "원콜 2채널", peer, "김동료 / 01099990000");

        // 그룹선택 to another group without closing: a member there is heard before any 30-second join.
        Peer other = new Peer(server.port(), "원콜 1채널|1|01066665555|최동료");
        // Reopens the selector while still joined and moves to row 0, the other group.
        again.findViewById(R.id.btnGroup).performClick();
        select(again, 0);
        joinsAndHears(again, "원콜 1채널", other, "최동료 / 01066665555");

        // The driver's ID joins again from another connection: the earlier one, the app's, is kicked.
        new Peer(server.port(), "원콜 1채널|1|01012345678|" + app.user.getName());
        AppRun.await(() -> "관리자로부터 퇴장 당했습니다.".equals(info(again)));
    }

    @Test
    public void framesThatArriveInPiecesAndAJoinAgainKeepOneAliveEvery30Seconds() throws Exception {
        server = TrsServer.start();
        // The proxy must exist before the app joins, because its constructor sets the port the app
        // is handed.
        Proxy proxy = new Proxy(server.port());
        Peer peer = new Peer(server.port(), "원콜 2채널|1|01099990000|김동료");
        Activity trs = pickGroup(1);
        joinsAndHears(trs, "원콜 2채널", peer, "김동료 / 01099990000");

        trs.findViewById(R.id.btnGroup).performClick();
        select(trs, 0);
        AppRun.await(() -> "원콜 1채널에 접속했습니다.".equals(info(trs)));
        // Resets the count after joining, so only alives sent during the 30 seconds below are
        // counted.
        proxy.alives.set(0);
        // Advancing the main looper by 30 seconds must produce exactly one alive frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        AppRun.settle(500);
        assertEquals(1, proxy.alives.get());
        // Closing the listening socket makes accept throw, which ends the proxy's accept loop.
        proxy.socket.close();
    }

    @Test
    public void aFullGroupRefusesTheDriver() throws Exception {
        // The server is started with 1 as its argument; the peer's join fills the group, so the
        // app is refused.
        server = TrsServer.start(1);
        new Peer(server.port(), "원콜 1채널|1|01099990000|김동료");
        Activity trs = pickGroup(0);
        AppRun.await(() -> info(trs).startsWith("최대 접속 유저 초과"));
        assertArrayEquals(new String[] {"01099990000"}, server.members("원콜 1채널"));
    }

    /** Opens Smart TRS as the board does, lets the system start its service, and picks a group in the selector. */
    private Activity pickGroup(int row) {
        Activity trs = AppRun.start(new Intent(app, SmartTRSActivity.class));
        // Delivers the service intent the screen started, with start id 1, since the test starts
        // the service by hand.
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        return select(trs, row);
    }

    /** Picks a group in the selector that Smart TRS has just opened. */
    private Activity select(Activity trs, int row) {
        Activity selector = AppRun.next(trs);
        ListView list = selector.findViewById(R.id.listTrsGroup);
        // Waits for both groups to load before checking that row 0 is "원콜 1채널".
        AppRun.await(() -> list.getAdapter().getCount() == 2);
        assertEquals("원콜 1채널", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tvName)).getText().toString());
        // Uses a real row view so the click handler gets the view it expects.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        assertTrue(selector.isFinishing());
        // Hands the selector's result back to the screen.
        shadowOf(trs).receiveResult(selector.getIntent(), shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        // Advances the main looper 1100 ms so the work the screen posted after the result runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return trs;
    }

    private static String info(Activity trs) {
        return ((TextView) trs.findViewById(R.id.tvInfo)).getText().toString();
    }

    private static void press(View view, int action) {
        // Dispatches one touch at (10,10), then idles the main looper so the handlers run before
        // the test goes on.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Once Smart TRS has joined the group, the peer takes the floor, shows as the talker and is heard afresh. */
    private void joinsAndHears(Activity trs, String group, Peer peer, String talker) throws IOException {
        AppRun.await(() -> (group + "에 접속했습니다.").equals(info(trs)));
        peer.send("04");
        AppRun.await(() -> talker.equals(info(trs)));
        // Drops any earlier audio, so only what plays after the talker appears is compared.
        synchronized (played) {
            played.reset();
        }
        hears(peer);
    }

    /** The peer talks until the app has played a frame, which must be the peer's tone. */
    private void hears(Peer peer) {
        // talk is called on each poll because it sends nothing until the floor is granted; polling
        // stops once 256 bytes have played.
        AppRun.await(() -> {
            peer.talk();
            return played().length >= 256;
        });
        // Every tone datagram is the same, so the first 256 bytes played must equal TONE.
        assertArrayEquals(TONE, Arrays.copyOf(played(), 256));
    }

    /** How many threads are running the given method. */
    private static long threadsIn(Class<?> type, String method) {
        // Counts live threads with any stack frame in the given class and method name.
        return Thread.getAllStackTraces().values().stream().filter(stack -> Arrays.stream(stack).anyMatch(
                e -> e.getClassName().equals(type.getName()) && e.getMethodName().equals(method))).count();
    }

    private byte[] played() {
        synchronized (played) {
            return played.toByteArray();
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Stands between the app and the server, on the port the back-end then hands out: it gives the app each frame in
     * two pieces, as TCP may, and counts the alive frames (C03) the app sends.
     */
    static class Proxy {
        /**
         * Port 0 picks a free port, bound to loopback with a backlog of 50.
         */
        final ServerSocket socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        final AtomicInteger alives = new AtomicInteger();

        Proxy(int port) throws IOException {
            // The app reads this property for the TRS port, so it connects to the proxy and not to
            // the server.
            System.setProperty("onecall.trs.port", String.valueOf(socket.getLocalPort()));
            new Thread(() -> {
                try {
                    // Each app connection gets its own connection to the server and a pipe in each
                    // direction.
                    while (true) {
                        Socket app = socket.accept();
                        Socket trs = new Socket("127.0.0.1", port);
                        pipe(trs, app, true);
                        pipe(app, trs, false);
                    }
                } catch (IOException closed) {
                }
            }).start();
        }

        private void pipe(Socket from, Socket to, boolean toApp) {
            new Thread(() -> {
                byte[] f = new byte[256];
                // Both sockets close when either side ends, which also ends the matching pipe.
                try (Socket in = from; Socket out = to) {
                    DataInputStream frames = new DataInputStream(in.getInputStream());
                    while (true) {
                        // Blocks until a whole 256-byte frame has arrived.
                        frames.readFully(f);
                        // Only frames going to the server are counted, and only those whose bytes
                        // 1 and 2 are '0' and '3'.
                        if (!toApp && f[1] == '0' && f[2] == '3') {
                            alives.incrementAndGet();
                        }
                        // Frames to the app go as 8 bytes, a 50 ms pause, then the other 248, so
                        // the app must join the pieces; frames to the server pass whole.
                        out.getOutputStream().write(f, 0, toApp ? 8 : 256);
                        if (toApp) {
                            sleep(50);
                            out.getOutputStream().write(f, 8, 248);
                        }
                    }
                } catch (IOException ended) {
                }
            }).start();
        }
    }

    /** A second member of the group: joins over the same frames, learns the relay from C02 and joins it over UDP. */
    static class Peer {
        final Socket tcp;
        final DatagramSocket udp = new DatagramSocket();
        final List<String> frames = new CopyOnWriteArrayList<>();
        final ByteArrayOutputStream heard = new ByteArrayOutputStream();

        Peer(int port, String join) throws IOException {
            tcp = new Socket("127.0.0.1", port);
            // The join frame is kept, because the same bytes are sent again to join the UDP relay.
            byte[] joinFrame = frame("01", join);
            tcp.getOutputStream().write(joinFrame);
            DataInputStream in = new DataInputStream(tcp.getInputStream());
            new Thread(() -> {
                byte[] f = new byte[256];
                try {
                    while (true) {
                        in.readFully(f);
                        // Stored as the first three bytes in ASCII plus the rest as trimmed UTF-8,
                        // so a frame reads like "C07|".
                        frames.add(new String(f, 0, 3, StandardCharsets.US_ASCII) + new String(f, 3, 253, StandardCharsets.UTF_8).trim());
                        if (f[1] == '0' && f[2] == '2') {
                            // The relay port is the int in bytes 23 to 26 of the C02 frame.
                            int relay = TypeConv.byteArrayToInt(Arrays.copyOfRange(f, 23, 27));
                            // Sends the first 256 bytes of the join frame to the relay on
                            // loopback.
                            udp.send(new DatagramPacket(joinFrame, 256, InetAddress.getByName("127.0.0.1"), relay));
                        }
                    }
                } catch (IOException ended) {
                }
            }).start();
            new Thread(() -> {
                byte[] d = new byte[256];
                try {
                    while (true) {
                        DatagramPacket packet = new DatagramPacket(d, 256);
                        // Each datagram is appended to heard under its own lock.
                        udp.receive(packet);
                        synchronized (heard) {
                            heard.write(d, 0, packet.getLength());
                        }
                    }
                } catch (IOException ended) {
                }
            }).start();
        }

        /**
         * Builds a frame from a command code and UTF-8 data with the app's own Protocol class.
         */
        static byte[] frame(String code, String text) {
            Protocol frame = new Protocol();
            frame.setCommand(code);
            frame.setData(text.getBytes(StandardCharsets.UTF_8));
            return frame.getProtocol();
        }

        /**
         * Sends a frame that has a command code and no data.
         */
        void send(String code) throws IOException {
            tcp.getOutputStream().write(frame(code, ""));
        }

        /** Sends some PCM, once the server has granted this peer the floor. */
        void talk() {
            try {
                // Sends the raw tone on the TCP socket only after a C051 frame has been seen.
                if (frames.contains("C051")) {
                    tcp.getOutputStream().write(TONE);
                }
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }
}
