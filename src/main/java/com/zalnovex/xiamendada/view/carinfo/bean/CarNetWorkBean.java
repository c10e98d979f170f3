/*
 * Holds a vehicle's identifying data (frame number, engine number, plate, registration date, city,
 * transfer details, brand code) with a list of candidate vehicle models, and parcels the whole
 * tree for passing between Android components. The outer bean writes its nine strings, then the
 * model list, then pos. The list is written with writeTypedList, which hands each entry to
 * VehicleListBean.writeToParcel, and is read back with createTypedArrayList using
 * VehicleListBean.CREATOR. Both classes keep their read order identical to their write order, so a
 * new field must go at the same position in the Parcel constructor and in writeToParcel.
 */
package com.zalnovex.xiamendada.view.carinfo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CarNetWorkBean  implements Parcelable {


//    车架号
    private String frameNo;
    //发动机号
    private String engineNo;
    /**
     * Plain string, parceled third, between engine number and plate.
     */
    private String  responseNo;
//车牌号前汉子
    private String licenseNo;
//         注册日期
    private String firstRegisterDate;

    /**
     * City is parceled sixth, in declaration order.
     */
    private String city;
    /**
     * The transfer date is kept as text, not a timestamp. It is parceled right after city and
     * right before the transfer flag, which is also a string here.
     */
    private String transDate;
    //是否过户
    private String isTrans;
    //品牌代码
    private String brandCode;
//        车型 集合
public ArrayList<VehicleListBean> vehicleList=new ArrayList<>();
    /**
     * Public int carried as the last value in the parcel; it is 0 after the no-arg constructor.
     */
    public int pos;

    public CarNetWorkBean() {
    }

    /**
     * Reads the fields in the same sequence that writeToParcel emits them. A mismatch would shift
     * every later value into the wrong field.
     */
    protected CarNetWorkBean(Parcel in) {
        frameNo = in.readString();
        engineNo = in.readString();
        responseNo = in.readString();
        licenseNo = in.readString();
        firstRegisterDate = in.readString();
        city = in.readString();
        transDate = in.readString();
        isTrans = in.readString();
        brandCode = in.readString();
        // Replaces the empty list set by the field initializer. If a null list was written,
        // createTypedArrayList returns null, so vehicleList can be null after unparceling.
        vehicleList = in.createTypedArrayList(CarNetWorkBean.VehicleListBean.CREATOR);
        // pos must stay the last value read because it is written last.
        pos = in.readInt();
    }

    public String getFrameNo() {
        return frameNo;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getResponseNo() {
        return responseNo;
    }

    public void setResponseNo(String responseNo) {
        this.responseNo = responseNo;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getFirstRegisterDate() {
        return firstRegisterDate;
    }

    public void setFirstRegisterDate(String firstRegisterDate) {
        this.firstRegisterDate = firstRegisterDate;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getIsTrans() {
        return isTrans;
    }

    public void setIsTrans(String isTrans) {
        this.isTrans = isTrans;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    /**
     * Returns the live list, so adds or removals by the caller change this bean directly.
     */
    public ArrayList<VehicleListBean> getVehicleList() {
        return vehicleList;
    }

    /**
     * Stores the given reference without copying. Passing null leaves vehicleList null, and
     * writeTypedList then writes it as a null list.
     */
    public void setVehicleList(ArrayList<VehicleListBean> vehicleList) {
        this.vehicleList = vehicleList;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    /**
     * Returns 0 because no file descriptors are placed in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(frameNo);
        dest.writeString(engineNo);
        dest.writeString(responseNo);
        dest.writeString(licenseNo);
        dest.writeString(firstRegisterDate);
        dest.writeString(city);
        dest.writeString(transDate);
        dest.writeString(isTrans);
        dest.writeString(brandCode);
        // Writes the list length, then each VehicleListBean in turn through its own writeToParcel.
        dest.writeTypedList(vehicleList);
        dest.writeInt(pos);
    }

    /**
     * Rebuilds the outer bean through its Parcel constructor. newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<CarNetWorkBean> CREATOR = new Parcelable.Creator<CarNetWorkBean>() {
        @Override
        public CarNetWorkBean createFromParcel(Parcel source) {
            return new CarNetWorkBean(source);
        }

        @Override
        public CarNetWorkBean[] newArray(int size) {
            return new CarNetWorkBean[size];
        }
    };

    /**
     * One candidate model entry in vehicleList. It has text fields for brand, prices, seats, code
     * and name, plus a selection flag that starts false.
     */
    public static class VehicleListBean  implements Parcelable{
        //        品牌
        private String brandName;
        //        型号
        private String standardName;
        //        购置价含税
        private String purchasePriceTax;
        //        车型信息
        private String parentVehName;
        //        备注
        private String remark;
        //        指导价格
        private String newCarPrice;
        //        公式计算购置价
        private String purchasePrice;
        //        车座
        private String seat;
        //        车辆编码
        private String vehicleFgwCode;
        //        当前车型
        private String familyName;
        //        简述
        private String gearboxType;
        //        进口
        private String importFlag;
        /**
         * Engine description, parceled thirteenth, after the import flag.
         */
        private String engineDesc;
        // 名字
        private String vehicleFgwName;
        // 是否选中当前车型
        private boolean isCheck=false;
        //品牌代码
        private String brandCode;
        public VehicleListBean() {
        }

        /**
         * The fifteen strings come first and the selection byte comes last. brandCode is read
         * before isCheck because writeToParcel writes it there, even though isCheck is declared
         * first.
         */
        protected VehicleListBean(Parcel in) {
            brandName = in.readString();
            standardName = in.readString();
            purchasePriceTax = in.readString();
            parentVehName = in.readString();
            remark = in.readString();
            newCarPrice = in.readString();
            purchasePrice = in.readString();
            seat = in.readString();
            vehicleFgwCode = in.readString();
            familyName = in.readString();
            gearboxType = in.readString();
            importFlag = in.readString();
            engineDesc = in.readString();
            vehicleFgwName = in.readString();
            brandCode = in.readString();
            // A nonzero byte means selected.
            isCheck = in.readByte() != 0;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }

        public String getPurchasePriceTax() {
            return purchasePriceTax;
        }

        public void setPurchasePriceTax(String purchasePriceTax) {
            this.purchasePriceTax = purchasePriceTax;
        }

        public String getParentVehName() {
            return parentVehName;
        }

        public void setParentVehName(String parentVehName) {
            this.parentVehName = parentVehName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getNewCarPrice() {
            return newCarPrice;
        }

        public void setNewCarPrice(String newCarPrice) {
            this.newCarPrice = newCarPrice;
        }

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public String getSeat() {
            return seat;
        }

        public void setSeat(String seat) {
            this.seat = seat;
        }

        public String getVehicleFgwCode() {
            return vehicleFgwCode;
        }

        public void setVehicleFgwCode(String vehicleFgwCode) {
            this.vehicleFgwCode = vehicleFgwCode;
        }

        public String getFamilyName() {
            return familyName;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public String getGearboxType() {
            return gearboxType;
        }

        public void setGearboxType(String gearboxType) {
            this.gearboxType = gearboxType;
        }

        public String getImportFlag() {
            return importFlag;
        }

        public void setImportFlag(String importFlag) {
            this.importFlag = importFlag;
        }

        public String getEngineDesc() {
            return engineDesc;
        }

        public void setEngineDesc(String engineDesc) {
            this.engineDesc = engineDesc;
        }

        public String getVehicleFgwName() {
            return vehicleFgwName;
        }

        public void setVehicleFgwName(String vehicleFgwName) {
            this.vehicleFgwName = vehicleFgwName;
        }

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * Sets only this entry's flag. Nothing here clears the flag on other entries, so several
         * entries can be true at once.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(brandName);
            dest.writeString(standardName);
            dest.writeString(purchasePriceTax);
            dest.writeString(parentVehName);
            dest.writeString(remark);
            dest.writeString(newCarPrice);
            dest.writeString(purchasePrice);
            dest.writeString(seat);
            dest.writeString(vehicleFgwCode);
            dest.writeString(familyName);
            dest.writeString(gearboxType);
            dest.writeString(importFlag);
            dest.writeString(engineDesc);
            dest.writeString(vehicleFgwName);
            dest.writeString(brandCode);
            // The flag is written as 1 or 0 as the final value, matching the read in the Parcel
            // constructor.
            dest.writeByte(isCheck ? (byte) 1 : (byte) 0);
        }

        /**
         * Also used by the outer class's createTypedArrayList to rebuild each list entry.
         */
        public static final Parcelable.Creator<VehicleListBean> CREATOR = new Parcelable.Creator<VehicleListBean>() {
            @Override
            public VehicleListBean createFromParcel(Parcel source) {
                return new VehicleListBean(source);
            }

            @Override
            public VehicleListBean[] newArray(int size) {
                return new VehicleListBean[size];
            }
        };
    }
}
