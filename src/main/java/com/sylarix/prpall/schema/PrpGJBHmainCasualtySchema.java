/*
 * Holds one casualty record as 18 String fields, each initialised to an empty string. The fields
 * cover policy identifiers, insured counts, and travel or flight details. Setters and getters both
 * route values through Str.rightTrim, and setSchema copies every field from another instance
 * through that instance's getters. Nothing is parsed or validated, so counts and dates stay as the
 * supplied text.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 意外险信息子表
 *
 */

public class PrpGJBHmainCasualtySchema  implements Serializable
{
    /**
     * 批单号
     */
    private String EndorseNo = "";
    /**
     * 保单号
     */
    private String PolicyNo = "";
    /**
     * 险种代码
     */
    private String RiskCode = "";
    /**
     * 业务等级
     */
    private String BusinessGrade = "";
    /**
     * 业务等级描述
     */
    private String BusinessGradeDesc = "";
    /**
     * 投保份数
     */
    private String UnitCount = "";
    /**
     * 主被保险人数
     */
    private String MainInsuredCount = "";
    /**
     * 附属被保险人数
     */
    private String SubInsuredCount = "";
    /**
     * 备注
     */
    private String Remark = "";
    /**
     * 标志
     */
    private String Flag = "";
    /**
     * 出差类型
     */
    private String OfficeType = "";
    /**
     * 出差终止日时
     */
    private String TravelEnd = "";
    /**
     * 旅行团号码
     */
    private String TravelGroupNo = "";
    /**
     * 保单模式
     */
    private String PolicyMode = "";
    /**
     * 航班
     */
    private String Flight = "";
    /**
     * 航空公司代码
     */
    private String AirLine = "";
    /**
     * 出发地
     */
    private String OutSet = "";
    /**
     * 目的地
     */
    private String Destination = "";


    /**
     * Identifier fields are set separately, and nothing here checks that EndorseNo and PolicyNo
     * belong together.
     */
    public void setEndorseNo(String EndorseNo)
    {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }


    public String getEndorseNo()
    {
        // Trims again on read, so a value placed by setSchema, or the initial empty string, still
        // passes through Str.rightTrim before a caller sees it.
        return Str.rightTrim(EndorseNo);
    }


    public void setPolicyNo(String PolicyNo)
    {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }


    public String getPolicyNo()
    {
        return Str.rightTrim(PolicyNo);
    }


    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }


    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }


    public void setBusinessGrade(String BusinessGrade)
    {
        this.BusinessGrade = Str.rightTrim(BusinessGrade);
    }


    public String getBusinessGrade()
    {
        return Str.rightTrim(BusinessGrade);
    }


    public void setBusinessGradeDesc(String BusinessGradeDesc)
    {
        this.BusinessGradeDesc = Str.rightTrim(BusinessGradeDesc);
    }


    public String getBusinessGradeDesc()
    {
        return Str.rightTrim(BusinessGradeDesc);
    }


    /**
     * The unit count stays text, and a value such as "2" is not converted. Callers that compare or
     * add counts must parse it and handle non-numeric input themselves.
     */
    public void setUnitCount(String UnitCount)
    {
        this.UnitCount = Str.rightTrim(UnitCount);
    }


    public String getUnitCount()
    {
        return Str.rightTrim(UnitCount);
    }


    /**
     * The main and subsidiary insured counts are independent fields. Setting one never
     * recalculates the other or any total.
     */
    public void setMainInsuredCount(String MainInsuredCount)
    {
        this.MainInsuredCount = Str.rightTrim(MainInsuredCount);
    }


    public String getMainInsuredCount()
    {
        return Str.rightTrim(MainInsuredCount);
    }


    public void setSubInsuredCount(String SubInsuredCount)
    {
        this.SubInsuredCount = Str.rightTrim(SubInsuredCount);
    }


    public String getSubInsuredCount()
    {
        return Str.rightTrim(SubInsuredCount);
    }


    public void setRemark(String Remark)
    {
        this.Remark = Str.rightTrim(Remark);
    }


    public String getRemark()
    {
        return Str.rightTrim(Remark);
    }


    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }


    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }


    public void setOfficeType(String OfficeType)
    {
        this.OfficeType = Str.rightTrim(OfficeType);
    }


    public String getOfficeType()
    {
        return Str.rightTrim(OfficeType);
    }


    /**
     * The end of travel is kept as text with no date parsing, so its format and its order against
     * other dates are not checked here.
     */
    public void setTravelEnd(String TravelEnd)
    {
        this.TravelEnd = Str.rightTrim(TravelEnd);
    }


    public String getTravelEnd()
    {
        return Str.rightTrim(TravelEnd);
    }


    public void setTravelGroupNo(String TravelGroupNo)
    {
        this.TravelGroupNo = Str.rightTrim(TravelGroupNo);
    }


    public String getTravelGroupNo()
    {
        return Str.rightTrim(TravelGroupNo);
    }


    /**
     * The policy mode is free text, and no set of allowed modes is enforced here.
     */
    public void setPolicyMode(String PolicyMode)
    {
        this.PolicyMode = Str.rightTrim(PolicyMode);
    }


    public String getPolicyMode()
    {
        return Str.rightTrim(PolicyMode);
    }


    /**
     * Flight and AirLine are separate text fields. Setting a flight number does not derive or
     * check the airline code.
     */
    public void setFlight(String Flight)
    {
        this.Flight = Str.rightTrim(Flight);
    }


    public String getFlight()
    {
        return Str.rightTrim(Flight);
    }


    public void setAirLine(String AirLine)
    {
        this.AirLine = Str.rightTrim(AirLine);
    }


    public String getAirLine()
    {
        return Str.rightTrim(AirLine);
    }


    /**
     * OutSet and Destination are independent, and nothing stops both from holding the same place.
     */
    public void setOutSet(String OutSet)
    {
        this.OutSet = Str.rightTrim(OutSet);
    }


    public String getOutSet()
    {
        return Str.rightTrim(OutSet);
    }


    public void setDestination(String Destination)
    {
        this.Destination = Str.rightTrim(Destination);
    }


    public String getDestination()
    {
        return Str.rightTrim(Destination);
    }


    /**
     * 从传入对象复制全部字段值
     * @param iSchema 源对象
     */
    public void setSchema(PrpGJBHmainCasualtySchema iSchema)
    {
        // A null iSchema throws NullPointerException here before any field changes. Values are
        // read through the source's getters and written straight to the fields, bypassing this
        // object's setters.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.BusinessGrade = iSchema.getBusinessGrade();
        this.BusinessGradeDesc = iSchema.getBusinessGradeDesc();
        this.UnitCount = iSchema.getUnitCount();
        this.MainInsuredCount = iSchema.getMainInsuredCount();
        this.SubInsuredCount = iSchema.getSubInsuredCount();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        this.OfficeType = iSchema.getOfficeType();
        this.TravelEnd = iSchema.getTravelEnd();
        this.TravelGroupNo = iSchema.getTravelGroupNo();
        this.PolicyMode = iSchema.getPolicyMode();
        this.Flight = iSchema.getFlight();
        this.AirLine = iSchema.getAirLine();
        this.OutSet = iSchema.getOutSet();
        // This is the last of the 18 copies. A field added to this class needs its own line here,
        // otherwise setSchema leaves that field unchanged.
        this.Destination = iSchema.getDestination();
    }



}
