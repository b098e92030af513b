package com.gu.fns.onecall.smart_trs.task;

import com.gu.common.util.CLog;
import com.gu.fns.onecall.smart_trs.protocol.Protocol;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

/**
 * Single shared TCP connection with blocking reads and listener callbacks.
 */
public class SocketTask {
    private static SocketTask instance;
    private Socket socket = null;
    private BufferedInputStream bis = null;
    private BufferedOutputStream bos = null;

    public static boolean isRunning = false;

    public interface ReceiveListener {
        public void onReceiveData(byte[] data);
    }

    public interface DisconnectListener {
        public void onDisconnected();
    }

    ReceiveListener onReceive;
    DisconnectListener onDisconnect;

    public static SocketTask getInstance() {
        if (instance == null) {
            instance = new SocketTask();
        }

        return instance;
    }

    private SocketTask() {
    }

    public void setReceiveListener(ReceiveListener callback) {
        this.onReceive = callback;
    }

    public void setDisconnectListener(DisconnectListener callback) {
        this.onDisconnect = callback;
    }

    /**
     * Any earlier connection is closed first, which also fires the disconnect listener.
     */
    public void connect(String ip, int port) throws IOException {
        disconnect();

        socket = new Socket(InetAddress.getByName(ip), port);
        // Disables Nagle so small command packets go out without delay.
        socket.setTcpNoDelay(true);

        bis = new BufferedInputStream(socket.getInputStream());
        bos = new BufferedOutputStream(socket.getOutputStream());
    }

    public boolean isConnected() {

        if (socket == null || socket.isClosed()) {
            return false;
        }
        return socket.isConnected();
    }

    public void sendMessage(byte[] data) throws IOException {
        bos.write(data);
        bos.flush();
    }

    /**
     * Blocks until stopped or the peer closes; call from a background thread.
     */
    public void receiveMessage() throws IOException {
        CLog.d("SocketTask", "----------------in onreceive---------------");

        byte[] inputByte = new byte[Protocol.BUFFER_SIZE];
        int readBytes = 0;
        // One reader serves the connection: a call while one runs returns at once.
        synchronized (this) {
            if (isRunning) return;
            isRunning = true;
        }

        // Keep receiving until stopped or return code equals -1 ("peer
        // performed orderly shutdown")
        try {
            while (isRunning) {
                readBytes = bis.read(inputByte, 0, Protocol.BUFFER_SIZE);
                // TCP may hand over a frame in pieces: the rest of it is read before it goes on,
                // and an end of stream inside a frame ends the loop like one before it.
                while (readBytes > 0 && readBytes < Protocol.BUFFER_SIZE) {
                    int n = bis.read(inputByte, readBytes, Protocol.BUFFER_SIZE - readBytes);
                    readBytes = (n == -1) ? -1 : readBytes + n;
                }
                if (onReceive != null && readBytes > 0) {
                    // The listener receives a copy of one whole 256-byte frame, as it may hand it
                    // to another thread while the next one is read.
                    onReceive.onReceiveData(inputByte.clone());
                }

                if (readBytes == -1) {
                    isRunning = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also stops receiveMessage; closing the stream makes a blocked read throw, which ends the
     * loop.
     */
    public void disconnect() {
        try {
            isRunning = false;

            if( bis != null) bis.close();
            if( bos != null) bos.close();
            if (socket != null) socket.close();

            if (onDisconnect != null) {
                onDisconnect.onDisconnected();
            }

            this.bis = null;
            this.bos = null;
            this.socket = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        CLog.d("Socket", "onDisconnected");
    }
}
