/*
 * Holds a response envelope of status code, message and payload, all set once by the constructor
 * and only read afterwards.
 */
package com.sf.dto;

public class Result {

    private Integer code;

    private String msg;

    private Object data;

    public Result(Integer code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
