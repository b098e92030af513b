/*
 * Plays audio that arrives over UDP from a relay server and keeps telling that relay about this
 * member with join packets. run starts the track, opens a datagram socket, posts hdTimer, then
 * loops, writing each 256-byte datagram to the track. hdTimer sends a join from a new thread, and
 * that thread then calls SocketCheck to post the next send 30 seconds later. The relay address and
 * port are static and come from setRelayServerInfo. It uses a NAT64 form of the IPv4 address when
 * the device has an address that starts with 2 and contains a colon. stopTask closes the socket,
 * which ends the receive loop.
 */
package com.gu.fns.onecall.smart_trs.task;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;

import com.gu.common.util.CLog;
import com.gu.fns.onecall.smart_trs.protocol.PacketJoin;
import com.gu.fns.onecall.smart_trs.protocol.Protocol;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class ReceiverTask extends StopableTask {

    /**
     * run opens a new socket each time. The send threads use whichever socket is current, so joins
     * leave from the same port the loop receives on.
     */
    DatagramSocket datagramSocket;
    /**
     * 8000 Hz mono 16-bit PCM plays 16000 bytes per second.
     */
    int frequency = 8000;
    int channelconfiguration = AudioFormat.CHANNEL_CONFIGURATION_MONO;
    int audioencoding = AudioFormat.ENCODING_PCM_16BIT;
    int buffersize = AudioTrack.getMinBufferSize(frequency, channelconfiguration, audioencoding) * 4;
    /**
     * Made with the instance, so the one shared instance keeps this track across runs; MODE_STREAM
     * plays data as write calls hand it over.
     */
    AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, frequency, channelconfiguration, audioencoding, buffersize, AudioTrack.MODE_STREAM);
    PacketJoin join = new PacketJoin();
    private static ReceiverTask instance;
    private static String RelayServerIP;
    private static String RelayServerIPv4;
    private static String RelayServerIPv6;
    /**
     * Static fields, shared by every holder of the instance and by the send threads. RelayServerIP
     * holds whichever of the two forms is in use.
     */
    private static int RelayServerPort;

    private Handler handler = new Handler();
    /**
     * While true, datagrams are still received but not played.
     */
    private boolean isCall = false;

    /**
     * The Handler field binds to the Looper of the thread making the first call, and the posted
     * sends run there.
     */
    public static ReceiverTask getInstance() {
        if (instance == null) {
            instance = new ReceiverTask();
        }

        return instance;
    }

    public void setPacketJoin(PacketJoin join) {
        this.join = join;
    }

    public void setRelayServerInfo(String ip, int port) {
        RelayServerIPv4 = ip;
        RelayServerIPv6 = convertIPV6(ip);

        // The form is chosen once per call. Only a failed send, which switches to IPv4, changes it
        // until this method runs again.
        if (isIPV6())
            RelayServerIP = RelayServerIPv6;
        else
            RelayServerIP = RelayServerIPv4;
        RelayServerPort = port;
        // A loop that already runs tells the new relay who it is at once, not at its next join.
        if (isRunning()) handler.post(hdTimer);
    }

    public void setIsCall(boolean val) {
        isCall = val;
    }

    /**
     * Schedules the next join send only while the task is running, so stopping ends the keep-alive
     * cycle. A send still scheduled is dropped first, so an extra join never starts a second cycle.
     */
    private synchronized void SocketCheck() {

        if (isRunning()) {
            handler.removeCallbacks(hdTimer);
            handler.postDelayed(hdTimer, 30 * 1000); // 30초 마다 점검
        }
    }

    /**
     * Runs on the handler's thread but sends from a new thread, so the DNS lookup and the network
     * send never block the handler's thread.
     */
    private Runnable hdTimer = new Runnable() {
        @Override
        public void run() {

            new Thread(new Runnable() {
                public void run() {
                    Protocol protocol = new Protocol();
                    protocol.setCommand(Protocol.COM_JOIN);
                    // A join string over 253 bytes makes setData throw outside the try, so that
                    // thread ends without scheduling the next send.
                    protocol.setData(join.getData().getBytes());

                    byte[] packet = protocol.getProtocol();

                    try {
                        InetAddress relayAddress;
                        CLog.d(">>>RelayServerIP>>>>" + RelayServerIP);

                        relayAddress = InetAddress.getByName(RelayServerIP);
                        DatagramPacket sendPacket = new DatagramPacket(packet, packet.length, relayAddress, RelayServerPort);
                        datagramSocket.send(sendPacket);

                    } catch (Exception e) {

                        e.printStackTrace();
                        //IPV6 실패하면 => IPV4
                        if (!RelayServerIPv4.equals(RelayServerIP)) {
                            RelayServerIP = RelayServerIPv4;
                            // This retry is posted without SocketCheck, and the retry, now on
                            // IPv4, restarts the 30-second cycle. A failure already on IPv4 falls
                            // through so the cycle goes on.
                            handler.postDelayed(hdTimer, 1000);
                            return;
                        }
                    }

                    SocketCheck();
                }

            }).start();

        }
    };

    @Override
    public void run() {
        isRunning.set(true);

        try {
            audioTrack.play();
            // Binds to any free local port.
            datagramSocket = new DatagramSocket();
            CLog.d("ReceiverTask : StartReceiver...............");
            // The first join goes out at once rather than 30 seconds later.
            handler.post(hdTimer);

            while (isRunning()) {
                // A fresh zeroed array for each datagram, so a shorter datagram plays its bytes
                // followed by zeros.
                DatagramPacket dataPacket = new DatagramPacket(new byte[Protocol.BUFFER_SIZE], Protocol.BUFFER_SIZE);

                datagramSocket.receive(dataPacket);
                if (!isCall) {
                    // Always writes the full 256-byte array: 128 samples, or 16 ms at 8000 Hz,
                    // whatever the datagram's length.
                    audioTrack.write(dataPacket.getData(), 0, dataPacket.getData().length);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // A stop ends the loop through the receive that its closed socket breaks, so the track
            // is stopped here however the loop ends.
            if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) audioTrack.stop();
        }

    }

    /**
     * Also closes the socket, so a receive blocked waiting for a packet ends and the socket is let
     * go; the next run opens a new one.
     */
    @Override
    public boolean stopTask() {
        boolean wasRunning = super.stopTask();
        if (datagramSocket != null) datagramSocket.close();
        return wasRunning;
    }

    /**
     * True as soon as any non-loopback address starts with 2 and contains a colon: an address like
     * 2001::1 counts, but fe80::1 does not. An interface listing failure is logged and gives
     * false.
     */
    private static Boolean isIPV6() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // 잠재저긴 오류방지를 위한 2000:0: ..계열로 검색.. ipv6의 경우 현재는...
                    if (!inetAddress.isLoopbackAddress()) {
                        String ip = inetAddress.getHostAddress();
                        if ((ip.charAt(0) == '2') && (ip.contains(":"))) {
                            return true;
                        }
                    }
                }
            }
        } catch (SocketException ex) {

            CLog.e("IP", "Exception in Get IP Address: " + ex.toString());
        }

        return false;
    }

    private String convertIPV6(String addr) {
        try {
            int firstDotIndex = addr.indexOf(".");
            int secondDotIndex = addr.indexOf(".", firstDotIndex + 1);
            int thirdDotIndex = addr.indexOf(".", secondDotIndex + 1);

            int a = Integer.parseInt(addr.substring(0, firstDotIndex));
            int b = Integer.parseInt(addr.substring(firstDotIndex + 1, secondDotIndex));
            int c = Integer.parseInt(addr.substring(secondDotIndex + 1, thirdDotIndex));
            int d = Integer.parseInt(addr.substring(thirdDotIndex + 1, addr.length()));

            addr = "64:FF9B::" +
                    String.format("%02X%02X:%02X%02X", a, b, c, d);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return addr;
    }
}
