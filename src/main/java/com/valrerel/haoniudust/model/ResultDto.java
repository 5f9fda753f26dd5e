/*
 * Wraps every parsed answer, with T as the payload type, or raw where no payload type is declared.
 */
package com.valrerel.haoniudust.model;

/**
 * Envelope of every API answer: a code (200 on success), a message and the data.
 */
public class ResultDto<T> {
    /**
     * A primitive, so an answer without a code key reads as 0, not as success.
     */
    private int code;
    private String message;
    /**
     * Null when the server sends no data, such as on an error code.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(T data) {
        this.data = data;
    }
}
