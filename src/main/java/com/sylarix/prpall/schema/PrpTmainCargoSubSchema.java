/*
 * A serializable holder for nineteen string fields, each with a setter and a getter that both pass
 * the value through Str.rightTrim, plus setSchema, which copies every field from another instance
 * of the same class. Values go through Str.rightTrim twice: once when a setter stores them and
 * again when a getter returns them, so a field assigned directly still reads back through the same
 * normalisation. setSchema reads the source through its getters but writes this object's fields
 * directly, bypassing the setters. No call order is required; each field holds its empty-string
 * default until something sets it.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTmainCargoSubSchema implements Serializable
{
    /**
     * Every field starts as "" rather than null, so a getter called before any setter hands
     * Str.rightTrim a string, not a null reference; all eighteen fields below follow the same
     * rule.
     */
    private String ProposalNo = ""; //投保单号码
    private String RiskCode = ""; //险种代码
    private String SerialNo = ""; //序列号
    private String Conveyance = ""; //运输工具
    private String LicenseNo = ""; //车架号
    private String BrandName = ""; //品牌型号
    private String TonCount = ""; //集装箱吨数
    private String RunMiles = ""; //航程里数
    private String TrainNo = ""; //车次
    private String TrainName = ""; //车厢号
    private String VoyageNo = ""; //航程号
    private String ShipName = ""; //船名
    private String ShipAge = ""; //船龄
    private String FlightNo = ""; //航班号
    private String PlaneModel = ""; //飞机型号
    private String SiteName = ""; //装货港/起运地
    private String Remark = ""; //备注
    private String ShipCode = ""; //船名代码
    private String Flag = ""; //车辆编号

    /**
     * Leaves all nineteen fields at their empty-string defaults; values arrive afterwards through
     * the individual setters or in one step through setSchema.
     */
    public PrpTmainCargoSubSchema() {}

    /**
     * Each setter stores the Str.rightTrim result rather than the raw argument, so what a null or
     * padded input becomes is decided by Str.rightTrim; every setter below repeats this pattern
     * for its own field.
     */
    public void setProposalNo(String ProposalNo)
    {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }
    public String getProposalNo()
    {
        // The getter applies Str.rightTrim again instead of returning the field as stored, which
        // covers values that reach a field without a setter, as in setSchema, whose direct
        // assignments skip the setters.
        return Str.rightTrim(ProposalNo);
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
        this.SerialNo = Str.rightTrim(SerialNo);
    }
    public String getSerialNo()
    {
        return Str.rightTrim(SerialNo);
    }
    public void setConveyance(String Conveyance)
    {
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

    /**
     * Overwrites all nineteen fields with the source's getter results, so the copy holds the
     * source's values after Str.rightTrim rather than its raw fields. A null iSchema throws
     * NullPointerException on the first getter call, before any field has changed. Strings are
     * immutable, so sharing the same String objects between source and copy does not link the two
     * instances.
     */
    public void setSchema(PrpTmainCargoSubSchema iSchema)
    {
        this.ProposalNo = iSchema.getProposalNo();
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
        // A field added to the class must also be copied here; otherwise setSchema leaves it at
        // this object's old value while every other field is replaced.
        this.Flag = iSchema.getFlag();
    }
}
