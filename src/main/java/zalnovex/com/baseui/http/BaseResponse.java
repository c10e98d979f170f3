/*
 * Generic envelope that Gson fills when JsonCallback parses a reply into BaseResponse of some
 * payload type.
 */
package zalnovex.com.baseui.http;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's envelope: code 1 is success, any other a failure; message is its text (the app reads it
 * as msg); data is the payload.
 */
public class BaseResponse<T> implements Serializable {

    public int code;
    /**
     * The JSON key is message; msg is only the Java field name.
     */
    @SerializedName("message")
    public String msg;
    public T data;
}
