package com.dalvafen.http.pojo.user;

/**
 * The answer to an account call: ack "200", or another ack with the reason in msg.
 */
public class AccountInfo {

    private String ack;
    private String msg;

    public String getAck() {
        return ack;
    }

    public String getMsg() {
        return msg;
    }
}
