/*
 * Parses replies whose data is not needed, then turns them into the generic envelope.
 */
package zalnovex.com.baseui.http;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The envelope without data, for BaseResponse<Void>.
 */
public class SimpleResponse implements Serializable {

    public int code;
    @SerializedName("message")
    public String msg;

    /**
     * The returned envelope has the same code and msg, and its data is null.
     */
    public BaseResponse toBaseResponse() {
        BaseResponse response = new BaseResponse();
        response.code = code;
        response.msg = msg;
        return response;
    }
}
