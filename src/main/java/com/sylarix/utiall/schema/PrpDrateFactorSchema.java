/*
 * Holds one rate-factor row as plain strings. Each setter passes its argument through
 * Str.rightTrim before storing it, and each getter passes the stored value through Str.rightTrim
 * again on read, so writes and reads share one normalization step. ValidDate is handled
 * differently: its setter first reformats the input with ChgDate and keeps only the leading ten
 * characters. setSchema copies another instance field by field through that instance's getters, so
 * the only requirement on callers is a non-null source.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All fields are non-transient Strings, so default Java serialization writes each of them, and
 * adding or renaming a field changes the serialized form.
 */
public class PrpDrateFactorSchema implements Serializable{
    private String RiskCode;		/*险种*/
    private String FactorType;		/*因子类型*/
    private String FactorCode;		/*因子编码*/
    private String FactorName;		/*因子描述*/
    private String FactorTable;		/*因子表*/
    private String FactorColumn;		/*因子字段*/
    private String FactorFlag;		/*因子存储标志*/
    private String ValueTable;		/*调用因子取值表*/
    /**
     * ValueField1 with ValueValue1 and ValueField2 with ValueValue2 are stored as independent
     * strings, and nothing in this class checks that a field and its value are set together or
     * agree.
     */
    private String ValueField1;		/*取值字段1*/
    private String ValueValue1;		/*取值字段1对应的值*/
    private String ValueField2;		/*取值字段2*/
    private String ValueValue2;		/*取值字段2对应的值*/
    private String FactorValue;		/*因子取值*/
    private String RateType;		/*费率类别*/
    private String RateGroupSegment;		/*费率分段组别*/
    private String RateUsualSegment;		/*费率通用分段组别*/
    private String RelationFactor;		/*关联因子*/
    private String ValidStatus;		/*有效状态*/
    private String Flag;		/*Flag*/
    private String ValidDate;		/*有效日期*/
    private String RatePeriod;		/*有效期*/

    /**
     * Every field starts as an empty string instead of null, so a new instance can be copied with
     * setSchema or read through any getter before any setter is called.
     */
    public PrpDrateFactorSchema()
    {
        RiskCode = "";
        FactorType = "";
        FactorCode = "";
        FactorName = "";
        FactorTable = "";
        FactorColumn = "";
        FactorFlag = "";
        ValueTable = "";
        ValueField1 = "";
        ValueValue1 = "";
        ValueField2 = "";
        ValueValue2 = "";
        FactorValue = "";
        RateType = "";
        RateGroupSegment = "";
        RateUsualSegment = "";
        RelationFactor = "";
        ValidStatus = "";
        Flag = "";
        ValidDate = "";
        RatePeriod = "";
    }

    /**
     * Each plain setter stores the Str.rightTrim result of its argument with no length or content
     * check, replacing whatever the field held before.
     */
    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * Each getter applies Str.rightTrim again on read, so values that reached the field without a
     * setter, from the constructor or from setSchema, go through the same step before being
     * returned.
     */
    public String getRiskCode()
    {
        return Str.rightTrim(this.RiskCode);
    }

    public void setFactorType(String FactorType)
    {
        this.FactorType = Str.rightTrim(FactorType);
    }

    public String getFactorType()
    {
        return Str.rightTrim(this.FactorType);
    }

    public void setFactorCode(String FactorCode)
    {
        this.FactorCode = Str.rightTrim(FactorCode);
    }

    public String getFactorCode()
    {
        return Str.rightTrim(this.FactorCode);
    }

    public void setFactorName(String FactorName)
    {
        this.FactorName = Str.rightTrim(FactorName);
    }

    public String getFactorName()
    {
        return Str.rightTrim(this.FactorName);
    }

    public void setFactorTable(String FactorTable)
    {
        this.FactorTable = Str.rightTrim(FactorTable);
    }

    public String getFactorTable()
    {
        return Str.rightTrim(this.FactorTable);
    }

    public void setFactorColumn(String FactorColumn)
    {
        this.FactorColumn = Str.rightTrim(FactorColumn);
    }

    public String getFactorColumn()
    {
        return Str.rightTrim(this.FactorColumn);
    }

    public void setFactorFlag(String FactorFlag)
    {
        this.FactorFlag = Str.rightTrim(FactorFlag);
    }

    public String getFactorFlag()
    {
        return Str.rightTrim(this.FactorFlag);
    }

    public void setValueTable(String ValueTable)
    {
        this.ValueTable = Str.rightTrim(ValueTable);
    }

    public String getValueTable()
    {
        return Str.rightTrim(this.ValueTable);
    }

    public void setValueField1(String ValueField1)
    {
        this.ValueField1 = Str.rightTrim(ValueField1);
    }

    public String getValueField1()
    {
        return Str.rightTrim(this.ValueField1);
    }

    public void setValueValue1(String ValueValue1)
    {
        this.ValueValue1 = Str.rightTrim(ValueValue1);
    }

    public String getValueValue1()
    {
        return Str.rightTrim(this.ValueValue1);
    }

    public void setValueField2(String ValueField2)
    {
        this.ValueField2 = Str.rightTrim(ValueField2);
    }

    public String getValueField2()
    {
        return Str.rightTrim(this.ValueField2);
    }

    public void setValueValue2(String ValueValue2)
    {
        this.ValueValue2 = Str.rightTrim(ValueValue2);
    }

    public String getValueValue2()
    {
        return Str.rightTrim(this.ValueValue2);
    }

    public void setFactorValue(String FactorValue)
    {
        this.FactorValue = Str.rightTrim(FactorValue);
    }

    public String getFactorValue()
    {
        return Str.rightTrim(this.FactorValue);
    }

    public void setRateType(String RateType)
    {
        this.RateType = Str.rightTrim(RateType);
    }

    public String getRateType()
    {
        return Str.rightTrim(this.RateType);
    }

    public void setRateGroupSegment(String RateGroupSegment)
    {
        this.RateGroupSegment = Str.rightTrim(RateGroupSegment);
    }

    public String getRateGroupSegment()
    {
        return Str.rightTrim(this.RateGroupSegment);
    }

    public void setRateUsualSegment(String RateUsualSegment)
    {
        this.RateUsualSegment = Str.rightTrim(RateUsualSegment);
    }

    public String getRateUsualSegment()
    {
        return Str.rightTrim(this.RateUsualSegment);
    }

    public void setRelationFactor(String RelationFactor)
    {
        this.RelationFactor = Str.rightTrim(RelationFactor);
    }

    public String getRelationFactor()
    {
        return Str.rightTrim(this.RelationFactor);
    }

    public void setValidStatus(String ValidStatus)
    {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus()
    {
        return Str.rightTrim(this.ValidStatus);
    }

    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag()
    {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Stores a ChgDate-formatted date cut to its first ten characters, or an empty string when
     * formatting yields null or nothing.
     */
    public void setValidDate(String ValidDate)
    {
        ChgDate chgDate = new ChgDate();
        // The parameter is overwritten with ChgDate's output, so the checks below test the
        // formatted text rather than the caller's raw argument. The field is reached through this
        // because the parameter shadows it.
        ValidDate = chgDate.toFormat(ValidDate);
        // A null result and a zero-length result both leave the field as an empty string, never
        // null.
        if(ValidDate != null && ValidDate.length() != 0) {
            // Trimming happens before the cut. substring(0,10) needs at least ten characters after
            // trimming or it throws StringIndexOutOfBoundsException. For a nineteen-character
            // result, characters 0 to 9 are kept and the last nine are dropped.
            this.ValidDate = ValidDate.trim().substring(0,10);
        }else
            this.ValidDate = "";
    }

    /**
     * Returns the stored value through Str.rightTrim without running ChgDate again, so it reflects
     * whatever setValidDate or setSchema last wrote.
     */
    public String getValidDate()
    {
        return Str.rightTrim(this.ValidDate);
    }

    public void setRatePeriod(String RatePeriod)
    {
        this.RatePeriod = Str.rightTrim(RatePeriod);
    }

    public String getRatePeriod()
    {
        return Str.rightTrim(this.RatePeriod);
    }

    /**
     * Overwrites every field from iSchema by calling its getters, so each copied value has passed
     * through Str.rightTrim. A null iSchema throws NullPointerException on the first getter call,
     * before any field changes.
     */
    public void setSchema(PrpDrateFactorSchema iSchema)
    {
        this.RiskCode = iSchema.getRiskCode();
        this.FactorType = iSchema.getFactorType();
        this.FactorCode = iSchema.getFactorCode();
        this.FactorName = iSchema.getFactorName();
        this.FactorTable = iSchema.getFactorTable();
        this.FactorColumn = iSchema.getFactorColumn();
        this.FactorFlag = iSchema.getFactorFlag();
        this.ValueTable = iSchema.getValueTable();
        this.ValueField1 = iSchema.getValueField1();
        this.ValueValue1 = iSchema.getValueValue1();
        this.ValueField2 = iSchema.getValueField2();
        this.ValueValue2 = iSchema.getValueValue2();
        this.FactorValue = iSchema.getFactorValue();
        this.RateType = iSchema.getRateType();
        this.RateGroupSegment = iSchema.getRateGroupSegment();
        this.RateUsualSegment = iSchema.getRateUsualSegment();
        this.RelationFactor = iSchema.getRelationFactor();
        this.ValidStatus = iSchema.getValidStatus();
        this.Flag = iSchema.getFlag();
        // ValidDate is assigned directly instead of through setValidDate, so the ChgDate
        // formatting and the ten-character cut are not applied again on copy.
        this.ValidDate = iSchema.getValidDate();
        this.RatePeriod = iSchema.getRatePeriod();
    }


}
