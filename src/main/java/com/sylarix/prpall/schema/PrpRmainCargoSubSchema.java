/*
 * Holds one conveyance detail row of nineteen text fields keyed by ReNewalNo, RiskCode and
 * SerialNo. It covers road, rail, ship and air details plus site, remark and flag fields. Every
 * setter stores Str.rightTrim of its argument, and every getter applies Str.rightTrim again on
 * read. setSchema copies all nineteen fields from another instance through its getters. No field
 * is parsed or checked against another, and no call order is required.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRmainCargoSubSchema implements Serializable
{
    // @Field
    /**
     * 分保接口临分提单号
     */
    private String ReNewalNo;


    /**
     * 险种编码
     */
    private String RiskCode;


    /**
     * 流水号
     */
    private String SerialNo;


    /**
     * 运输工具
     */
    private String Conveyance;


    /**
     * 车牌号
     */
    private String LicenseNo;


    /**
     * 车辆品牌
     */
    private String BrandName;


    /**
     * 吨位
     */
    private String TonCount;


    /**
     * 行驶里程
     */
    private String RunMiles;


    /**
     * 车次
     */
    private String TrainNo;


    /**
     * 列车名称
     */
    private String TrainName;


    /**
     * 航次
     */
    private String VoyageNo;


    /**
     * 船名
     */
    private String ShipName;


    /**
     * 船龄
     */
    private String ShipAge;


    /**
     * 航班号
     */
    private String FlightNo;


    /**
     * 飞机型号
     */
    private String PlaneModel;


    /**
     * 地点名称
     */
    private String SiteName;


    /**
     * 备注
     */
    private String Remark;


    /**
     * 船舶代码
     */
    private String ShipCode;


    /**
     * 备用标志
     */
    private String Flag;

    /**
     * Every field starts as "", so none is null before its setter is called.
     */
    public PrpRmainCargoSubSchema()
    {
        ReNewalNo = "";
        RiskCode = "";
        SerialNo = "";
        Conveyance = "";
        LicenseNo = "";
        BrandName = "";
        TonCount = "";
        RunMiles = "";
        TrainNo = "";
        TrainName = "";
        VoyageNo = "";
        ShipName = "";
        ShipAge = "";
        FlightNo = "";
        PlaneModel = "";
        SiteName = "";
        Remark = "";
        ShipCode = "";
        Flag = "";
    }


    /**
     * Field setters
     */
    public void setReNewalNo(String ReNewalNo)
    {
        // Each setter follows this pattern: Str.rightTrim is applied to the argument before it
        // replaces the field, with no other check.
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }


    public String getReNewalNo()
    {
        // Getters trim again because the constructor and setSchema assign fields directly rather
        // than through the setters.
        return Str.rightTrim(ReNewalNo);
    }


    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }


    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }


    public void setSerialNo(String SerialNo)
    {
        // SerialNo is stored as text; nothing here generates, increments or checks it for
        // duplicates.
        this.SerialNo = Str.rightTrim(SerialNo);
    }


    public String getSerialNo()
    {
        return Str.rightTrim(SerialNo);
    }


    public void setConveyance(String Conveyance)
    {
        // Conveyance is not checked against the road, rail, ship or air fields below, so any
        // combination of them may be filled.
        this.Conveyance = Str.rightTrim(Conveyance);
    }


    public String getConveyance()
    {
        return Str.rightTrim(Conveyance);
    }


    public void setLicenseNo(String LicenseNo)
    {
        this.LicenseNo = Str.rightTrim(LicenseNo);
    }


    public String getLicenseNo()
    {
        return Str.rightTrim(LicenseNo);
    }


    public void setBrandName(String BrandName)
    {
        this.BrandName = Str.rightTrim(BrandName);
    }


    public String getBrandName()
    {
        return Str.rightTrim(BrandName);
    }


    public void setTonCount(String TonCount)
    {
        // TonCount, RunMiles and ShipAge are stored as text; none is parsed, so empty or
        // non-numeric values are accepted.
        this.TonCount = Str.rightTrim(TonCount);
    }


    public String getTonCount()
    {
        return Str.rightTrim(TonCount);
    }


    public void setRunMiles(String RunMiles)
    {
        this.RunMiles = Str.rightTrim(RunMiles);
    }


    public String getRunMiles()
    {
        return Str.rightTrim(RunMiles);
    }


    public void setTrainNo(String TrainNo)
    {
        this.TrainNo = Str.rightTrim(TrainNo);
    }


    public String getTrainNo()
    {
        return Str.rightTrim(TrainNo);
    }


    public void setTrainName(String TrainName)
    {
        this.TrainName = Str.rightTrim(TrainName);
    }


    public String getTrainName()
    {
        return Str.rightTrim(TrainName);
    }


    public void setVoyageNo(String VoyageNo)
    {
        this.VoyageNo = Str.rightTrim(VoyageNo);
    }


    public String getVoyageNo()
    {
        return Str.rightTrim(VoyageNo);
    }


    public void setShipName(String ShipName)
    {
        // ShipName and ShipCode are separate fields; setting one does not fill or check the other.
        this.ShipName = Str.rightTrim(ShipName);
    }


    public String getShipName()
    {
        return Str.rightTrim(ShipName);
    }


    public void setShipAge(String ShipAge)
    {
        this.ShipAge = Str.rightTrim(ShipAge);
    }


    public String getShipAge()
    {
        return Str.rightTrim(ShipAge);
    }


    public void setFlightNo(String FlightNo)
    {
        // FlightNo and PlaneModel are set independently, like the rail and road pairs.
        this.FlightNo = Str.rightTrim(FlightNo);
    }


    public String getFlightNo()
    {
        return Str.rightTrim(FlightNo);
    }


    public void setPlaneModel(String PlaneModel)
    {
        this.PlaneModel = Str.rightTrim(PlaneModel);
    }


    public String getPlaneModel()
    {
        return Str.rightTrim(PlaneModel);
    }


    public void setSiteName(String SiteName)
    {
        // SiteName is a single free-text field, with no code field paired with it in this class.
        this.SiteName = Str.rightTrim(SiteName);
    }


    public String getSiteName()
    {
        return Str.rightTrim(SiteName);
    }


    public void setRemark(String Remark)
    {
        this.Remark = Str.rightTrim(Remark);
    }


    public String getRemark()
    {
        return Str.rightTrim(Remark);
    }


    public void setShipCode(String ShipCode)
    {
        this.ShipCode = Str.rightTrim(ShipCode);
    }


    public String getShipCode()
    {
        return Str.rightTrim(ShipCode);
    }


    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }


    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    // @Method
    public void setSchema(PrpRmainCargoSubSchema iSchema)
    {
        // Copies all nineteen fields from iSchema through its getters, so each copied value has
        // already passed Str.rightTrim; a null iSchema throws NullPointerException here. Because
        // String is immutable and setters replace references, later changes to either object do
        // not affect the other.
        this.ReNewalNo = iSchema.getReNewalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.SerialNo = iSchema.getSerialNo();
        this.Conveyance = iSchema.getConveyance();
        this.LicenseNo = iSchema.getLicenseNo();
        this.BrandName = iSchema.getBrandName();
        this.TonCount = iSchema.getTonCount();
        this.RunMiles = iSchema.getRunMiles();
        this.TrainNo = iSchema.getTrainNo();
        this.TrainName = iSchema.getTrainName();
        this.VoyageNo = iSchema.getVoyageNo();
        this.ShipName = iSchema.getShipName();
        this.ShipAge = iSchema.getShipAge();
        this.FlightNo = iSchema.getFlightNo();
        this.PlaneModel = iSchema.getPlaneModel();
        this.SiteName = iSchema.getSiteName();
        this.Remark = iSchema.getRemark();
        this.ShipCode = iSchema.getShipCode();
        // A new field must also be copied here, or setSchema will leave it at its previous value.
        this.Flag = iSchema.getFlag();
    }
}
