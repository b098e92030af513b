package com.gu.fns.onecall.data.remote;

import java.io.Serializable;

/**
 * Holds a named IP and port pair as a Serializable bean.
 */
public class TRSGroup implements Serializable {

    private String Name;
    private String IP;
    private int Port;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getIP() {
        return IP;
    }

    /**
     * this. is required because the parameter IP shadows the field.
     */
    public void setIP(String IP) {
        this.IP = IP;
    }

    public int getPort() {
        return Port;
    }

    public void setPort(int port) {
        Port = port;
    }

    @Override
    public String toString() {
        // Wraps Name and IP in single quotes, so a missing name prints as Name='null'. For
        // example, Name "x" with IP and Port unset gives TRSGroup{Name='x', IP='null', Port=0}.
        return "TRSGroup{" +
                "Name='" + Name + '\'' +
                ", IP='" + IP + '\'' +
                ", Port=" + Port +
                '}';
    }
}
