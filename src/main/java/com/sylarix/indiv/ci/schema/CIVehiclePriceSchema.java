/*
 * Holds one vehicle price record as 34 string fields, each starting as an empty string and read
 * and written through paired accessors. Every setter except setSearchTime stores its argument
 * after Str.rightTrim, and every getter applies Str.rightTrim again when the value is read.
 * setSearchTime first reformats its input with ChgDate.toFormat and then keeps the first 10
 * characters of the trimmed result. setSchema copies another instance field by field through its
 * getters. The class is Serializable, so an instance can go through standard Java serialization of
 * its String fields.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String, including counts, weights, the price and the yes/no flags, so callers
 * must parse numeric values themselves; no setter checks format or range.
 */
public class CIVehiclePriceSchema implements  Serializable
{
    // @Field
    private String SerialNo = ""; // 序列号
    /**
     * Like every field here it starts as an empty string rather than null, so a getter called
     * before its setter reads an empty value through Str.rightTrim.
     */
    private String VehicleNo = ""; // 车辆信息序列号
    private String ProposalDemandNo = "";
    private String EndorseDemandNo = "";
    private String ProposalNo = ""; // 投保单号
    private String PolicyNo = ""; // 保单号
    private String EndorseNo = ""; // 批单号
    /**
     * Only field whose setter reformats its input: after setSearchTime it holds either an empty
     * string or the first 10 characters of the trimmed, reformatted value, while setSchema can
     * also fill it straight from another instance's getter.
     */
    private String SearchTime = ""; // 查询时间
    private String SelectFlag = ""; // 选中标志
    private String CarMark = ""; // 厂牌车型
    private String VehicleType = "";
    private String RackNo = "";
    private String EngineNo = "";
    private String CarKindCode = ""; // 车型编码
    private String CarKindName = ""; // 车型名称
    private String BrandName = "";
    private String FamilyName = "";
    private String CoutryNature = "";
    private String SeatCount = ""; // 座位数
    private String CarWeight = ""; // 整备质量
    private String TonCount = "";
    private String TransmissionType = ""; // 变速箱型式
    private String ABSFlag = ""; // 是否有ABS防抱死
    private String AlarmFlag = ""; // 是否有防盗报警装置
    private String AirbagNum = ""; // 气囊数
    private String Description = ""; // 车辆说明
    /**
     * Price is kept as text exactly as supplied apart from Str.rightTrim; no numeric conversion or
     * rounding happens in this class.
     */
    private String Price = "";
    private String RefCode1 = "";
    private String RefCode2 = "";
    private String ExhaustScales = ""; // 排气量
    /**
     * Unlike SearchTime, MarketDate is not passed through ChgDate, so it keeps whatever format the
     * caller supplies and is not cut to 10 characters.
     */
    private String MarketDate = ""; // 投放市场日期
    private String IsPriced = ""; // 是否有报价
    private String EXTENDNUM = ""; // 数值扩展项
    private String EXTENDCHAR = ""; // 字符扩展项

    /**
     * Setters and getters from here on share one pattern: the setter stores the result of
     * Str.rightTrim and the getter applies Str.rightTrim again on the way out, so every read is
     * right-trimmed no matter how the field was filled.
     */
    public void setSerialNo(String SerialNo)
    {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo()
    {
        return Str.rightTrim(this.SerialNo);
    }

    public void setVehicleNo(String VehicleNo)
    {
        this.VehicleNo = Str.rightTrim(VehicleNo);
    }

    public String getVehicleNo()
    {
        return Str.rightTrim(this.VehicleNo);
    }

    public void setProposalDemandNo(String ProposalDemandNo)
    {
        this.ProposalDemandNo = Str.rightTrim(ProposalDemandNo);
    }

    public String getProposalDemandNo()
    {
        return Str.rightTrim(this.ProposalDemandNo);
    }

    public void setEndorseDemandNo(String EndorseDemandNo)
    {
        this.EndorseDemandNo = Str.rightTrim(EndorseDemandNo);
    }

    public String getEndorseDemandNo()
    {
        return Str.rightTrim(this.EndorseDemandNo);
    }

    public void setProposalNo(String ProposalNo)
    {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo()
    {
        return Str.rightTrim(this.ProposalNo);
    }

    public void setPolicyNo(String PolicyNo)
    {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo()
    {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setEndorseNo(String EndorseNo)
    {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo()
    {
        return Str.rightTrim(this.EndorseNo);
    }

    /**
     * Reformats the input with ChgDate.toFormat, then keeps only the first 10 characters of the
     * trimmed result; a null or empty formatted result clears the field to an empty string.
     */
    public void setSearchTime(String SearchTime)
    {
        // A fresh ChgDate is built on every call; no formatter instance is kept on the schema.
        ChgDate chgDate = new ChgDate();

        // The parameter is reassigned, so the null and length checks below test the formatted
        // value, not the raw input.
        SearchTime = chgDate.toFormat(SearchTime);

        // Null is tested before length so that a null result from toFormat takes the else branch
        // instead of throwing NullPointerException.
        if (SearchTime != null && SearchTime.length() != 0)
        {
            // trim removes spaces at both ends before the cut, and substring(0, 10) needs at least
            // 10 characters left, throwing StringIndexOutOfBoundsException otherwise. For example,
            // a 19-character formatted value keeps its first 10 characters and drops the other 9.
            this.SearchTime = SearchTime.trim().substring(0, 10);
        }
        else
        {
            // Resetting to an empty string rather than null keeps the field in line with its
            // initial value.
            this.SearchTime = "";
        }
    }

    public String getSearchTime()
    {
        // Str.rightTrim is applied here as well, so a value copied in through setSchema is read
        // back the same way as one set through setSearchTime.
        return Str.rightTrim(this.SearchTime);
    }

    public void setSelectFlag(String SelectFlag)
    {
        this.SelectFlag = Str.rightTrim(SelectFlag);
    }

    public String getSelectFlag()
    {
        return Str.rightTrim(this.SelectFlag);
    }

    public void setCarMark(String CarMark)
    {
        this.CarMark = Str.rightTrim(CarMark);
    }

    public String getCarMark()
    {
        return Str.rightTrim(this.CarMark);
    }

    public void setVehicleType(String VehicleType)
    {
        this.VehicleType = Str.rightTrim(VehicleType);
    }

    public String getVehicleType()
    {
        return Str.rightTrim(this.VehicleType);
    }

    public void setRackNo(String RackNo)
    {
        this.RackNo = Str.rightTrim(RackNo);
    }

    public String getRackNo()
    {
        return Str.rightTrim(this.RackNo);
    }

    public void setEngineNo(String EngineNo)
    {
        this.EngineNo = Str.rightTrim(EngineNo);
    }

    public String getEngineNo()
    {
        return Str.rightTrim(this.EngineNo);
    }

    public void setCarKindCode(String CarKindCode)
    {
        this.CarKindCode = Str.rightTrim(CarKindCode);
    }

    public String getCarKindCode()
    {
        return Str.rightTrim(this.CarKindCode);
    }

    public void setCarKindName(String CarKindName)
    {
        this.CarKindName = Str.rightTrim(CarKindName);
    }

    public String getCarKindName()
    {
        return Str.rightTrim(this.CarKindName);
    }

    public void setBrandName(String BrandName)
    {
        this.BrandName = Str.rightTrim(BrandName);
    }

    public String getBrandName()
    {
        return Str.rightTrim(this.BrandName);
    }

    public void setFamilyName(String FamilyName)
    {
        this.FamilyName = Str.rightTrim(FamilyName);
    }

    public String getFamilyName()
    {
        return Str.rightTrim(this.FamilyName);
    }

    public void setCoutryNature(String CoutryNature)
    {
        this.CoutryNature = Str.rightTrim(CoutryNature);
    }

    public String getCoutryNature()
    {
        return Str.rightTrim(this.CoutryNature);
    }

    public void setSeatCount(String SeatCount)
    {
        this.SeatCount = Str.rightTrim(SeatCount);
    }

    public String getSeatCount()
    {
        return Str.rightTrim(this.SeatCount);
    }

    public void setCarWeight(String CarWeight)
    {
        this.CarWeight = Str.rightTrim(CarWeight);
    }

    public String getCarWeight()
    {
        return Str.rightTrim(this.CarWeight);
    }

    public void setTonCount(String TonCount)
    {
        this.TonCount = Str.rightTrim(TonCount);
    }

    public String getTonCount()
    {
        return Str.rightTrim(this.TonCount);
    }

    public void setTransmissionType(String TransmissionType)
    {
        this.TransmissionType = Str.rightTrim(TransmissionType);
    }

    public String getTransmissionType()
    {
        return Str.rightTrim(this.TransmissionType);
    }

    public void setABSFlag(String ABSFlag)
    {
        this.ABSFlag = Str.rightTrim(ABSFlag);
    }

    public String getABSFlag()
    {
        return Str.rightTrim(this.ABSFlag);
    }

    public void setAlarmFlag(String AlarmFlag)
    {
        this.AlarmFlag = Str.rightTrim(AlarmFlag);
    }

    public String getAlarmFlag()
    {
        return Str.rightTrim(this.AlarmFlag);
    }

    public void setAirbagNum(String AirbagNum)
    {
        this.AirbagNum = Str.rightTrim(AirbagNum);
    }

    public String getAirbagNum()
    {
        return Str.rightTrim(this.AirbagNum);
    }

    public void setDescription(String Description)
    {
        this.Description = Str.rightTrim(Description);
    }

    public String getDescription()
    {
        return Str.rightTrim(this.Description);
    }

    public void setPrice(String Price)
    {
        this.Price = Str.rightTrim(Price);
    }

    public String getPrice()
    {
        return Str.rightTrim(this.Price);
    }

    public void setRefCode1(String RefCode1)
    {
        this.RefCode1 = Str.rightTrim(RefCode1);
    }

    public String getRefCode1()
    {
        return Str.rightTrim(this.RefCode1);
    }

    public void setRefCode2(String RefCode2)
    {
        this.RefCode2 = Str.rightTrim(RefCode2);
    }

    public String getRefCode2()
    {
        return Str.rightTrim(this.RefCode2);
    }

    public void setExhaustScales(String ExhaustScales)
    {
        this.ExhaustScales = Str.rightTrim(ExhaustScales);
    }

    public String getExhaustScales()
    {
        return Str.rightTrim(this.ExhaustScales);
    }

    public void setMarketDate(String MarketDate)
    {
        this.MarketDate = Str.rightTrim(MarketDate);
    }

    public String getMarketDate()
    {
        return Str.rightTrim(this.MarketDate);
    }

    public void setIsPriced(String IsPriced)
    {
        this.IsPriced = Str.rightTrim(IsPriced);
    }

    public String getIsPriced()
    {
        return Str.rightTrim(this.IsPriced);
    }

    public void setEXTENDNUM(String EXTENDNUM)
    {
        this.EXTENDNUM = Str.rightTrim(EXTENDNUM);
    }

    public String getEXTENDNUM()
    {
        return Str.rightTrim(this.EXTENDNUM);
    }

    public void setEXTENDCHAR(String EXTENDCHAR)
    {
        this.EXTENDCHAR = Str.rightTrim(EXTENDCHAR);
    }

    public String getEXTENDCHAR()
    {
        return Str.rightTrim(this.EXTENDCHAR);
    }

    /**
     * 使用另外一个 CIVehiclePriceSchema 对象给 Schema 赋值
     * 
     * @param: iSchema CIVehiclePriceSchema
     **/
    public void setSchema(CIVehiclePriceSchema iSchema)
    {
        // Each value is read through the source's getter, so the copied text is right-trimmed;
        // fields are assigned directly, bypassing the setters. A null iSchema throws
        // NullPointerException at this first read, before any field has changed.
        this.SerialNo = iSchema.getSerialNo();
        this.VehicleNo = iSchema.getVehicleNo();
        this.ProposalDemandNo = iSchema.getProposalDemandNo();
        this.EndorseDemandNo = iSchema.getEndorseDemandNo();
        this.ProposalNo = iSchema.getProposalNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.EndorseNo = iSchema.getEndorseNo();
        // SearchTime bypasses setSearchTime here, so the source's value is copied as is, without
        // ChgDate formatting or the 10-character substring step.
        this.SearchTime = iSchema.getSearchTime();
        this.SelectFlag = iSchema.getSelectFlag();
        this.CarMark = iSchema.getCarMark();
        this.VehicleType = iSchema.getVehicleType();
        this.RackNo = iSchema.getRackNo();
        this.EngineNo = iSchema.getEngineNo();
        this.CarKindCode = iSchema.getCarKindCode();
        this.CarKindName = iSchema.getCarKindName();
        this.BrandName = iSchema.getBrandName();
        this.FamilyName = iSchema.getFamilyName();
        this.CoutryNature = iSchema.getCoutryNature();
        this.SeatCount = iSchema.getSeatCount();
        this.CarWeight = iSchema.getCarWeight();
        this.TonCount = iSchema.getTonCount();
        this.TransmissionType = iSchema.getTransmissionType();
        this.ABSFlag = iSchema.getABSFlag();
        this.AlarmFlag = iSchema.getAlarmFlag();
        this.AirbagNum = iSchema.getAirbagNum();
        this.Description = iSchema.getDescription();
        this.Price = iSchema.getPrice();
        this.RefCode1 = iSchema.getRefCode1();
        this.RefCode2 = iSchema.getRefCode2();
        this.ExhaustScales = iSchema.getExhaustScales();
        this.MarketDate = iSchema.getMarketDate();
        this.IsPriced = iSchema.getIsPriced();
        this.EXTENDNUM = iSchema.getEXTENDNUM();
        // After this last assignment the instance mirrors all 34 fields of iSchema; because
        // Strings are immutable, later setter calls on iSchema do not change this copy.
        this.EXTENDCHAR = iSchema.getEXTENDCHAR();
    }
}
