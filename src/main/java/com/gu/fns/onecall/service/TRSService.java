/*
 * Runs the push-to-talk client side of a group voice session as a bound Android service. UI
 * clients reach it through a Messenger, and it drives the shared SocketTask connection to the
 * group server and a ReceiverTask for the relay server. A join from the UI connects and sends
 * COM_JOIN. Server replies arrive in onSocketDataReceive, which starts the receiver on a relay
 * address, forwards speaker info, and begins microphone capture when a key-down is approved;
 * captured audio goes straight to the socket. While a client is bound, a 30-second loop reconnects
 * and rejoins or sends COM_ALIVE, and logging out or destroying the service disconnects and stops
 * the receiver.
 */
package com.gu.fns.onecall.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.gu.common.util.CLog;
import com.gu.common.util.TypeConv;
import com.gu.common.util.adUtil;
import com.gu.fns.onecall.App;
import com.gu.fns.onecall.R;
import com.gu.fns.onecall.base.CallStateListener;
import com.gu.fns.onecall.data.remote.TRSGroup;
import com.gu.fns.onecall.data.types.TRS_Message;
import com.gu.fns.onecall.smart_trs.data.MicRecordParam;
import com.gu.fns.onecall.smart_trs.protocol.PacketJoin;
import com.gu.fns.onecall.smart_trs.protocol.Protocol;
import com.gu.fns.onecall.smart_trs.task.MicRecordTask;
import com.gu.fns.onecall.smart_trs.task.ReceiverTask;
import com.gu.fns.onecall.smart_trs.task.SocketTask;
import com.gu.fns.onecall.smart_trs.task.StopableTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class TRSService extends Service implements CallStateListener {

    private static final int AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_CONFIGURATION_MONO;
    /**
     * Together with the mono channel and 16-bit encoding above, this 8 kHz rate gives 16000 bytes
     * per second in getDataBytesPerSecond.
     */
    private static final int SAMPLE_RATE = 8000;
    /**
     * Being static, the flag outlives this instance; LogOut and onDestroy clear it, and the
     * keep-alive loop stops at its next tick once it is false.
     */
    private static boolean isBinding = false; // Activity와 Service의 Bind 상태 값(Activity가 Service에 Binding되었을때만 Socket을 Check한다)
    /**
     * Static, so a server set by MSG_SERVER_INFO stays set for any later service instance in the
     * same process.
     */
    private static TRSGroup trsGroup;  // 접속할 서버 정보
    private static boolean isRecording = false;
    /**
     * Null until MSG_JOIN and again after LogOut; ConnectRoom and the keep-alive rejoin send its
     * data, and ConnectRelay reports its group name.
     */
    PacketJoin join;
    MicRecordParam micRecordParam; // mic setting value
    private MicRecordTask recordTask; // mic record task
    /**
     * Shared singleton connection, set in onStartCommand; every send and receive in this class
     * goes through it, from several worker threads.
     */
    SocketTask socket;
    /**
     * ReceiverTask is a Thread, so start() can work only once per instance; StartReceiverTask
     * fetches the singleton again before starting it.
     */
    ReceiverTask receiverTask = ReceiverTask.getInstance();
    AudioManager audioManager;
    App app;
    /**
     * Guarded by the service's own monitor: adds and removes happen in IncomingHandler, iteration
     * in the synchronized SendMessageToUI.
     */
    ArrayList<Messenger> clients = new ArrayList<Messenger>();        // 등록된 클라이언트 리스트

    /**
     * Clients get this Messenger's binder from onBind; its handler is created with the service, so
     * client requests are handled on the main thread.
     */
    final Messenger mMessenger = new Messenger(new IncomingHandler());  // 핸들러를 통해 Messenger 생성

    @Override
    public IBinder onBind(Intent intent) {
        CLog.d("TRSService", "------------onBind---------------");
        // Marks a client as bound before any join, which is what lets the keep-alive check
        // scheduled by ConnectRoom run at all.
        isBinding = true;
        return mMessenger.getBinder();
    }

    //Handler of incoming Messages from clients.
    class IncomingHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Each case is one request from a UI client; replies go out through SendMessageToUI to
            // every registered client, not only the sender.
            switch (msg.what) {

                case TRS_Message.MSG_REGISTER_CLIENT:
                    CLog.d("Receive Message From UI: REGISTER_CLIENT");
                    // Registering the same replyTo twice adds it twice, and that client then
                    // receives every reply twice; a remove drops only one copy.
                    synchronized (TRSService.this) { clients.add(msg.replyTo); }
                    CLog.d("messenger.count: " + Integer.toString(clients.size()));
                    break;
                case TRS_Message.MSG_UNREGISTER_CLIENT:
                    CLog.d("Receive Message From UI: UNREGISTER_CLIENT");
                    synchronized (TRSService.this) { clients.remove(msg.replyTo); }
                    CLog.d("messenger.count: ", Integer.toString(clients.size()));
                    break;
                case TRS_Message.MSG_JOIN:
                    CLog.d("Receive Message From UI: MSG_JOIN");
                    // The join packet is kept for the keep-alive rejoin and for answering
                    // MSG_IS_JOIN.
                    join = (PacketJoin) msg.obj;
                    receiverTask.setPacketJoin(join);
                    // Connecting and joining run on a new thread, so this handler returns at once.
                    ConnectRoom();
                    break;
                case TRS_Message.MSG_KEY_DOWN:
                    CLog.d("Receive Message From UI: MSG_KEY_DOWN");
                    // Only sends the request; recording starts later in hKeyDown, and only if the
                    // server's RESPONSE_KEY_DOWN carries approval.
                    KeyDown();
                    break;
                case TRS_Message.MSG_IS_JOIN:
                    CLog.d("Receive Message From UI: MSG_IS_JOIN");
                    SendMessageToUI(TRS_Message.MSG_IS_JOIN, join);
                    break;
                case TRS_Message.MSG_KEY_UP:
                    CLog.d("Receive Message From UI: MSG_KEY_UP");
                    // Capture is stopped before the key-up request is sent, so the order of these
                    // two calls matters.
                    stopAll();
                    KeyUp();
                    break;
                case TRS_Message.MSG_OUT_ACTIVITY:
                    CLog.d("Receive Message From UI: MSG_OUT_ACTIVITY");
                    // Only stops recording; the socket, the receiver and the keep-alive loop keep
                    // running.
                    stopAll();
                    break;
                case TRS_Message.MSG_LOG_OUT:
                    LogOut();
                    break;
                case TRS_Message.MSG_MIC_RECORDER_PARAM:
                    CLog.d("Receive Message From UI: MSG_MIC_RECORDER_PARAM");
                    // Must arrive before an approved key-down, because startRecording reads its
                    // bar and store values.
                    micRecordParam = (MicRecordParam) msg.obj;
                    break;
                case TRS_Message.MSG_SERVER_INFO:
                    // Must arrive before MSG_JOIN, because ConnectRoom connects using trsGroup.
                    trsGroup = (TRSGroup) msg.obj;
                    CLog.d("Server Info :>>>>>>>> " + trsGroup.toString());
                    break;
                default:
                    CLog.d("Receive Message From UI: ", ">>>>>");
                    super.handleMessage(msg);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CLog.i("TRS Service Started .onCreate");

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        CLog.i("onStartCommand ");
        CLog.i("Received start id " + startId + ": " + intent);
        // These fields are filled only here, not in onCreate or onBind, so the service must be
        // started before a bound client sends a request that uses the socket.
        app = (App) getApplicationContext();
        socket = SocketTask.getInstance();
        socket.setDisconnectListener(onDisconnected);
        socket.setReceiveListener(onSocketDataReceive);

        app.addCallStateListener(this);
        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // START_REDELIVER_INTENT asks the system to restart the service with the last intent if
        // its process is killed, so this setup runs again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onPhoneRingDetect() {
        // A ringing call is passed on to the receiver task; onPhoneIdleDetect clears the flag.
        receiverTask.setIsCall(true);
    }

    @Override
    public void onPhoneIdleDetect() {
        receiverTask.setIsCall(false);
    }

    SocketTask.ReceiveListener onSocketDataReceive = new SocketTask.ReceiveListener() {
        // Dispatches on the first COMMAND_SIZE bytes; a null or shorter packet is dropped, and a
        // command matching none of the branches is ignored.
        public void onReceiveData(byte[] bData) {
            byte[] bCommand = new byte[Protocol.COMMAND_SIZE];
            CLog.d("onSocketDataReceive: -------onSocketDataReceive CallBack----------");
            if (bData == null || bData.length < Protocol.COMMAND_SIZE) {
                return;
            }
            System.arraycopy(bData, 0, bCommand, 0, Protocol.COMMAND_SIZE);
            if (Arrays.equals(bCommand, Protocol.RELAY_ADDRESS)) {
                ConnectRelay(bData);
            } else if (Arrays.equals(bCommand, Protocol.RESPONSE_KEY_DOWN)) {
                CLog.d("COM_RESPONSE_KEY_DOWN : -----------------");
                // Routed through hKeyDown, which was created with the service, so startRecording
                // runs on the main thread whatever thread delivered this packet.
                Message msg = hKeyDown.obtainMessage();
                msg.obj = bData;
                hKeyDown.sendMessage(msg);
            } else if (Arrays.equals(bCommand, Protocol.BROADCASTER_INFO)) {
                CLog.d("BroadCasterInfo :------------------");
                byte[] bBroadcasterInfo = new byte[Protocol.BUFFER_SIZE - Protocol.COMMAND_SIZE];
                // Copies at most BUFFER_SIZE - COMMAND_SIZE payload bytes; the unused tail of the
                // buffer stays zero, and trim() below strips those NUL chars along with spaces.
                int infoLength = Math.min(bData.length - Protocol.COMMAND_SIZE, Protocol.BUFFER_SIZE - Protocol.COMMAND_SIZE);
                System.arraycopy(bData, Protocol.COMMAND_SIZE, bBroadcasterInfo, 0, infoLength);
                String strBroadcasterInfo = new String(bBroadcasterInfo).trim();
                CLog.d("BroadCasterInfo :------------------" + strBroadcasterInfo);
                // A lone "|" stands for no broadcaster and is passed to the UI as an empty string.
                if ("|".equals(strBroadcasterInfo)) {
                    strBroadcasterInfo = "";
                }
                //서비스에서 볼륨 체크  :
                if (strBroadcasterInfo.length() > 1) {
                    if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL)
                        adUtil.playSound(TRSService.this, R.raw.beep);
                }
                SendMessageToUI(TRS_Message.MSG_BROADCASTER_INFO, strBroadcasterInfo);
            } else if (Arrays.equals(bCommand, Protocol.MAXIMUM_USER)) {
                // 최대 사용자가 넘을 경우
                SendMessageToUI(TRS_Message.MSG_MAXIMUM_USER, null);
            } else if (Arrays.equals(bCommand, Protocol.KICK_USER)) {
                // 사용자가 KICK 당할경우 로그인 화면으로 이동
                SendMessageToUI(TRS_Message.MSG_KICK_USER, null);
                // After a kick the service also disconnects and stops the receiver, so the UI has
                // to send MSG_JOIN again.
                LogOut();
            }
        }
    };

    SocketTask.DisconnectListener onDisconnected = new SocketTask.DisconnectListener() {
        @Override
        public void onDisconnected() {
            // A dropped connection is only logged; reconnecting is left to the keep-alive check
            // and to the rejoin in KeyDown and KeyUp.
            CLog.d(">>>>> 소켓 끊겼다......");
        }
    };

    // Broadcster로 메세지 보내는 함수
    // Synchronized, as it runs on the socket threads while clients register and unregister on
    // the main thread.
    private synchronized void SendMessageToUI(int what, Object object) {
        for (int i = clients.size() - 1; i >= 0; i--) {
            try {
                // Message.obtain sets arg1 and arg2 to 0 and carries the payload as obj.
                clients.get(i).send(Message.obtain(null, what, 0, 0, object));
            } catch (RemoteException e) {
                // The client is dead.  Remove it from the list;
                // we are going through the list from back to front
                // so this is safe to do inside the loop.
                clients.remove(i);
            }
        }
    }

    // 브로드케스트의 RelayServer 정보 받는 함수

    private void ConnectRelay(byte[] bData) {
        byte[] bRelayAddress = new byte[20];
        byte[] bRelayPort = new byte[4];

        // The relay payload follows the command as 20 bytes of address text and then 4 bytes of
        // port. A packet shorter than COMMAND_SIZE + 24 is reported to the UI as a failure
        // (MSG_RELAY_SERVER_CONNECT_FAIL).
        if (bData.length < Protocol.COMMAND_SIZE + 24) {
            SendMessageToUI(TRS_Message.MSG_RELAY_SERVER_CONNECT_FAIL, "");
            return;
        }
        System.arraycopy(bData, Protocol.COMMAND_SIZE, bRelayAddress, 0, 20);
        System.arraycopy(bData, Protocol.COMMAND_SIZE + 20, bRelayPort, 0, 4);

        // RelayServer IP Address
        String relayAddress = new String(bRelayAddress).trim();
        // RelayServer Port
        int relayPort = TypeConv.byteArrayToInt(bRelayPort);
        // 로컬 주소가 오면 그룹 서버 주소를 대신 사용
        if (relayAddress.matches(".*192.168.*") || relayAddress.matches(".*127.0.0.1*.")) {
            relayAddress = trsGroup.getIP();
        }
        // An address of five chars or fewer counts as a failure; for example, a 20-byte field of
        // spaces trims to "" and takes the else branch.
        if (relayAddress.length() > 5) {
            receiverTask.setRelayServerInfo(relayAddress, relayPort);
            CLog.d("RelayServer Address : >>>>" + relayAddress + ":" + relayPort);
            //로그인 OK Message 보내는 부분 - Activity
            SendMessageToUI(TRS_Message.MSG_RELAY_SERVER_CONNECT, join.getGroupName());
            //Relay server Connect Request
            StartReceiverTask();
        } else {
            SendMessageToUI(TRS_Message.MSG_RELAY_SERVER_CONNECT_FAIL, "");
        }
    }

    // key Down Request Send
    private void KeyDown() {
        // Socket I/O runs on a throwaway thread so the main-thread handler is never blocked while
        // waiting for the server.
        Thread thread = new Thread(new Runnable() {
            public void run() {
                Protocol protocol = new Protocol();
                CLog.d(">>>>KeyDown >>>>");
                try {
                    protocol.setCommand(Protocol.COM_REQUEST_KEY_DOWN);
                    socket.sendMessage(protocol.getProtocol());
                    socket.receiveMessage();
                } catch (Exception e) {
                    socket.disconnect();
                    ConnectRoom();
                    e.printStackTrace();

                }
            }
        });
        thread.start();
    }

    // Key Down 승인 결과 처리 (승인 시 녹음 시작)
    final Handler hKeyDown = new Handler() {
        public void handleMessage(Message msg) {
            byte[] bAuthResult = (byte[]) msg.obj;
            // Approval is the ASCII char '1' at index 3; a packet of three bytes or fewer, or any
            // other char there, is only logged.
            if (bAuthResult != null && bAuthResult.length > 3 && bAuthResult[3] == (byte) ('1')) {
                CLog.d(">>>>승인>>");
                startRecording();
            } else {
                CLog.d(">>>>미승인>>");
            }
        }
    };

    // key up Request Send
    private void KeyUp() {
        Thread thread = new Thread(new Runnable() {
            public void run() {
                Protocol protocol = new Protocol();
                try {
                    protocol.setCommand(Protocol.COM_RESPONSE_KEY_UP);
                    socket.sendMessage(protocol.getProtocol());
                    socket.receiveMessage();
                    CLog.d(">>>>KeyUp>>>>");
                } catch (Exception e) {
                    socket.disconnect();
                    ConnectRoom();
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    // 소켓 연결 Check

    private Handler handler = new Handler();    // 소켓 연결 상태 Check Handler

    private synchronized void SocketCheck() {
        CLog.d("Socketcheck", Boolean.toString(isBinding));
        // Schedules the next keep-alive check 30 s later, but only while a client is bound.
        // SocketIsAlive calls this again, so the loop continues until isBinding becomes false. A
        // check still scheduled is dropped first, so a join again never starts a second loop.
        if (isBinding) {
            handler.removeCallbacks(hdTimer);
            handler.postDelayed(hdTimer, 30 * 1000);
        }
    }

    /**
     * One shared Runnable, which is what lets removeCallbacks in SocketCheck find and drop an
     * earlier pending check.
     */
    private Runnable hdTimer = new Runnable() {
        public void run() {
            SocketIsAlive();
        }
    };

    // 살아있음을 알림. 30초 간격으로 메세지를 보낸다.
    private void SocketIsAlive() {
        CLog.d("SocketIsAlive", Boolean.toString(isBinding));
        // A logout between ticks ends the loop here, with no I/O and no rescheduling.
        if (!isBinding) return;
        Thread thread = new Thread(new Runnable() {
            public void run() {
                Protocol protocol = new Protocol();
                // A null trsGroup is only logged here; if the socket is down, the reconnect below
                // then throws a NullPointerException, which is caught and logged without
                // disconnecting.
                if (trsGroup == null) {
                    CLog.d("trs group이 널이다.");
                }
                // When disconnected, it reconnects and sends COM_JOIN with the saved join data as
                // ConnectRoom does; when connected, it sends COM_ALIVE and drops the connection on
                // failure so the next tick reconnects.
                if (!socket.isConnected()) {
                    try {
                        CLog.d("SocketIsAlive: 연결 시도...");
                        socket.connect(trsGroup.getIP(), trsGroup.getPort());
                        protocol.setCommand(Protocol.COM_JOIN);
                        protocol.setData(join.getData().getBytes());
                        socket.sendMessage(protocol.getProtocol());
                        socket.receiveMessage();
                    } catch (NullPointerException ne) {
                        ne.printStackTrace();
                    } catch (IOException ie) {
                        ie.printStackTrace();
                        socket.disconnect();
                    }

                } else {
                    CLog.d("SocketIsAlive: 연결 되어 있음");
                    try {
                        protocol.setCommand(Protocol.COM_ALIVE);
                        socket.sendMessage(protocol.getProtocol());
                        socket.receiveMessage();
                    } catch (Exception e) {
                        socket.disconnect();
                        e.printStackTrace();
                    }
                }
            }
        });
        thread.start();
        // The next tick is scheduled right after the thread starts, not after it ends, so ticks
        // keep coming every 30 s even if that I/O stalls.
        SocketCheck();    // 소켓 체크 함수 호출
    }

    // 하나의 Room에 연결하기 위해 처음 한번 소켓 생성하는 함수
    private void ConnectRoom() {
        CLog.d("ConnectRoom: ------ConnectRoom------");

        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    CLog.d("ConnectRoom:", "연결 시도");
                    // Each call puts the one delayed check 30 s off again.
                    SocketCheck();
                    // Needs trsGroup from MSG_SERVER_INFO and join from MSG_JOIN; if either is
                    // missing, the exception is only logged, and the keep-alive check scheduled
                    // above retries after 30 s while a client stays bound.
                    socket.connect(trsGroup.getIP(), trsGroup.getPort());
                    Protocol protocol = new Protocol();
                    protocol.setCommand(Protocol.COM_JOIN);
                    protocol.setData(join.getData().getBytes());
                    socket.sendMessage(protocol.getProtocol());
                    socket.receiveMessage();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    CLog.d("ConnectRoom", "StartSocketShcekc");
                }

            }
        });
        thread.start();
    }

    private void StartReceiverTask() {
        //종료된 Thread는 재기동 안되므로 이런 방법을 쓴다.
        receiverTask = ReceiverTask.getInstance();
        try {
            // The first start runs the loop on the instance's own thread; any later call lands in
            // the IllegalThreadStateException branch.
            receiverTask.start();
            waitEndReceiverTask(receiverTask);
        } catch (IllegalThreadStateException e) {
            CLog.d("IllegalThreadStateException");
            // start() is refused once the thread was started: a loop still running plays on, and a
            // stopped one runs again on a thread of its own, never on this TCP reader.
            if (!receiverTask.isRunning()) new Thread(receiverTask).start();
        } catch (Exception e) {
            CLog.d("onError");
            e.printStackTrace();
        }
    }

    private void startRecording() {
        CLog.i("start recording.");

        // A previous capture is stopped first, with a wait of up to 1 s for its thread, before a
        // new task is created.
        if (recordTask != null) {
            stopTask(recordTask);
        }

        setIsRecording(true);

        try {
            // micRecordParam must have been set by MSG_MIC_RECORDER_PARAM, or this throws and is
            // logged as a failure to create the task.
            recordTask = new MicRecordTask(micRecordParam.getBar()
                    , micRecordParam.getStore()
                    , SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_ENCODING);
            // setMax gets one minute's worth of bytes: 8000 samples/s × 1 channel × 2 bytes =
            // 16000 bytes/s, × 60 = 960000.
            recordTask.setMax(getDataBytesPerSecond(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_ENCODING) * 60);
            recordTask.setMicRecordListener(miclistener);

            recordTask.start();
            // When the task ends, a waiter thread posts setIsRecording(false) back to the thread
            // that called this, which is the main thread when called from hKeyDown.
            waitEndTask(recordTask);
        } catch (Exception e) {
            CLog.w("Fail to create MicRecordTask." + e);
        }
    }

    private int getDataBytesPerSecond(int sampleRate, int channelConfig, int encoding) {
        // Stereo counts as two channels and any encoding but 8-bit PCM as two bytes; for example,
        // stereo 8-bit at 8000 Hz gives 8000 × 2 × 1 = 16000.
        return sampleRate * ((channelConfig != AudioFormat.CHANNEL_CONFIGURATION_STEREO) ? 1 : 2)
                * ((encoding == AudioFormat.ENCODING_PCM_8BIT) ? 1 : 2);
    }

    MicRecordTask.MicRecordListener miclistener = new MicRecordTask.MicRecordListener() {
        @Override
        public void RecvData(byte[] data) {
            // Each captured buffer is sent raw over the group socket, with no command header;
            // frames captured while disconnected are dropped, and a send error is only logged.
            try {
                if (socket.isConnected()) {
                    socket.sendMessage(data);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    private void stopRecording() {
        stopTask(recordTask);
        CLog.i("SmartTRS - stop recording.");
    }

    private void stopTask(StopableTask task) {
        // Joins for at most 1 s, and only if stopTask() returned true; the recording flag is
        // cleared in every case.
        if (task.stopTask()) {
            try {
                task.join(1000);
            } catch (InterruptedException e) {
                CLog.w("Interrupted recording thread stopping.");
            }
        }


        setIsRecording(false);
    }

    // 진행 중인 녹음 중지
    private void stopAll() {
        // Does nothing when no record task exists or when it has already ended.
        if (recordTask != null && recordTask.isRunning()) {
            stopRecording();
        }
    }

    // 로그아웃 요청
    private void LogOut() {
        // Clearing isBinding first stops the keep-alive loop at its next tick, so it does not
        // reconnect the socket closed below.
        isBinding = false;
        socket.disconnect();        // 모든 연결 끊음
        // With join null, MSG_IS_JOIN answers null, and ConnectRoom fails until the UI sends
        // MSG_JOIN again.
        join = null;
        CLog.d("============stop Receiver Task=========.");
        // The receiver is joined for up to 1 s, and only when it was running and stopTask()
        // returned true.
        if (receiverTask != null && receiverTask.isRunning() && receiverTask.stopTask()) {
            try {
                receiverTask.join(1000);
            } catch (InterruptedException e) {
                CLog.w("Interrupted receiverTask thread stopping.");
            }
        }
    }

    private void setIsRecording(boolean bool) {
        TRSService.isRecording = bool;
    }

    private void waitEndReceiverTask(final Thread t) {
        Thread waiter = new Thread(new Runnable() {
            public void run() {
                try {
                    t.join();
                } catch (InterruptedException e) {
                }
            }
        });
        waiter.start();
    }

    private void waitEndTask(final Thread t) {
        // The Handler binds to the calling thread's Looper, so the flag reset is posted back to
        // whichever thread called startRecording.
        final Handler handler = new Handler();
        Thread waiter = new Thread(new Runnable() {
            public void run() {
                try {
                    t.join();
                } catch (InterruptedException e) {
                }

                handler.post(new Runnable() {
                    public void run() {
                        setIsRecording(false);
                    }
                });
            }
        });
        waiter.start();
    }

    @Override
    public void onDestroy() {
        // LogOut disconnects and stops the receiver before the call-state listener is removed from
        // App.
        LogOut();
        app.removeCallStateListener(this);
        isBinding = false;
        super.onDestroy();
        CLog.i("Service Stopped.");

    }

}
