/*
 * Serializable so that CarEditActivity can carry it in an Intent extra. Every field is a String,
 * and only the plate can be changed after creation.
 */
package com.zalnovex.xiamendada.view.mine.bean;

import java.io.Serializable;

/**
 * A car of the user's garage: its brand, its full plate (with the province prefix), frame (VIN) and
 * engine numbers.
 */
public class CarInfoBean implements Serializable {

    /**
     * Sent back as id in the edit body; CarEditActivity leaves it out when adding.
     */
    private String id;
    private String brand;
    private String licenseNo;
    private String carVin;
    private String engineNo;

    public String getId() {
        return id;
    }

    public String getBrand() {
        return brand;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getCarVin() {
        return carVin;
    }

    public String getEngineNo() {
        return engineNo;
    }
}
