/*
 * A checked exception that carries the decoded response object with its message, so failure
 * handlers can read it through getObjectBody.
 */
package com.zalnovex.xiamendada.http;

public class JsonCallBackException extends InstantiationException {

    public JsonCallBackException(String detailMessage,Object objectBody) {
        super(detailMessage);
        mObjectBody = objectBody;
    }

    Object mObjectBody;

    public Object getObjectBody() {
        return mObjectBody;
    }
}
