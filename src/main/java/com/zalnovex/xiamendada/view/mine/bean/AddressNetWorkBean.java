/*
 * Adds only the server-assigned id, which has a getter but no setter, to the inherited address
 * fields.
 */
package com.zalnovex.xiamendada.view.mine.bean;

/**
 * An address as the server keeps it: the form's fields and the server's id.
 */
public class AddressNetWorkBean extends AddressBean {

    private String id;

    public String getId() {
        return id;
    }
}
