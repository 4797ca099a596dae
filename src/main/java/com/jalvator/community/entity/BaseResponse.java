/*
 * Generic reply envelope with a status code, a message and a typed payload.
 */
package com.jalvator.community.entity;

public class BaseResponse<T> {

    public static final int STATUS_SUCCESS = 0, STATUS_LOGIN_TIMEOUT = 44309;


    public int code;
    public String message;
    public T data;
}
