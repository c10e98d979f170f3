/*
 * Holds one car model. Its fields are only read here, except check, which setCheck() lets a list
 * toggle; toString() builds the model's row text.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2.bean;

/**
 * A car model the insurers know: its code, name and alias, engine size, seats, purchase price, year and
 * the source that lists it; check marks the one the user picks.
 */
public class CarThemeBean {

    private String vehicleNo;
    private String vehicleName;
    private String vehicleAlias;
    private String vehicleExhaust;
    private String vehicleSeat;
    private String purchasePrice;
    private String vehicleYear;
    private String sourceName;
    /**
     * The only field with a setter; marks the row the user picks.
     */
    private boolean check;

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getVehicleAlias() {
        return vehicleAlias;
    }

    public String getVehicleExhaust() {
        return vehicleExhaust;
    }

    public String getVehicleSeat() {
        return vehicleSeat;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public String getVehicleYear() {
        return vehicleYear;
    }

    public String getSourceName() {
        return sourceName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /** The model as its row in the list shows it. */
    @Override
    public String toString() {
        // Positional placeholders keep the fields in declared order. For example, X1, Sedan, S,
        // 1.6, 5, 98000, 2019 and src give "X1 Sedan S 1.6/5 98000/2019(src)"; a null field prints
        // as "null".
        return String.format("%1$s %2$s %3$s %4$s/%5$s %6$s/%7$s(%8$s)", vehicleNo, vehicleName, vehicleAlias,
                vehicleExhaust, vehicleSeat, purchasePrice, vehicleYear, sourceName);
    }
}
