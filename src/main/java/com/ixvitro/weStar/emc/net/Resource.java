/*
 * Wraps an IM result as a status with data, an error code and a message, which the view models
 * post to LiveData for screens to read. The factories fix the combinations: success has code 0 and
 * no message, error has no data, and loading may carry data.
 */
package com.ixvitro.weStar.emc.net;

import com.ixvitro.weStar.emc.enums.Status;

/**
 * Result of an IM operation as the view models hand it to the screens: status, data, error code and message.
 */
public class Resource<T> {
    private final Status status;
    private final T data;
    private final int errorCode;
    private final String message;

    public Resource(Status status, T data, int errorCode, String message) {
        this.status = status;
        this.data = data;
        this.errorCode = errorCode;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        // Error code 0 and a null message mark a success; screens read data only in this case.
        return new Resource<>(Status.SUCCESS, data, 0, null);
    }

    public static <T> Resource<T> error(int code, String message) {
        // Data is always null here, so a screen must check the status before reading it.
        return new Resource<>(Status.ERROR, null, code, message);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, 0, null);
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
