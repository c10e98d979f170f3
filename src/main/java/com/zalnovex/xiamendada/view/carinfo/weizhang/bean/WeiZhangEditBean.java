/*
 * A plain holder whose four fields start as null and are filled one by one through setters.
 * isComplete() gates the search on the plate and the city alone.
 */
package com.zalnovex.xiamendada.view.carinfo.weizhang.bean;

import java.io.Serializable;

/**
 * The violation search: the full plate, the engine and frame numbers and the city's code. It travels as
 * an extra and is sent as the JSON body of the search; a field never filled is left out.
 */
public class WeiZhangEditBean implements Serializable {

    private String licenseNo;
    private String engineNo;
    private String frameNo;
    private String city;

    /** The plate and the city are needed; which of the engine and frame numbers a city asks for, the server checks. */
    public boolean isComplete() {
        // Only null is tested, so a plate or city that was set to an empty string still counts as
        // present. The engine and frame numbers never affect the result.
        return licenseNo != null && city != null;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
