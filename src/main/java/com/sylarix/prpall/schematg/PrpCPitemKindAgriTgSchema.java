/*
 * Holds one agricultural item-kind row of a policy as strings, with a setter and getter per column
 * and setSchema to copy another instance. Most text setters and getters pass the value through
 * Str.rightTrim on both write and read. Times, DistributingRate and InsureArea are stored and
 * returned as given. The start and end date setters reformat their input with ChgDate and keep
 * only a date-length prefix. Fields start empty, except Times, which starts at "0".
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * setSchema below copies only the fields declared in this class, not any state the parent
 * PrpTitemKindAgriTgSchema may hold.
 */
public class PrpCPitemKindAgriTgSchema extends PrpTitemKindAgriTgSchema implements Serializable {
    private String PolicyNo = "";
    private String RiskCode = "";
    private String ItemKindNo = "";
    private String KindCode = "";
    private String UnitOutput = "";
    private String UnitCost = "";
    private String Proportion = "";
    private String DepreciationRate = "";
    private String UnitAmount = "";
    private String GrossQuantity = "";
    private String DiscountType = "";
    private String Flag = "";
    private String Remark = "";
    /**
     * Defaults to "0" rather than empty, so reading it or copying it before any set yields "0".
     */
    private String Times = "0";//单位时间
    private String StartDate = "";  //起始日期
    private String EndDate = "";//截止日期
    private String DistributingRate = "";
    private String InsureArea = "";//承保面积
    private String TimesAmount = "";//产值（年）

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * Reading also goes through Str.rightTrim, so a value placed in the field without the setter
     * is still returned in the same form as one that went through it.
     */
    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setItemKindNo(String ItemKindNo) {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    public String getItemKindNo() {
        return Str.rightTrim(this.ItemKindNo);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    public void setUnitOutput(String UnitOutput) {
        this.UnitOutput = Str.rightTrim(UnitOutput);
    }

    public String getUnitOutput() {
        return Str.rightTrim(this.UnitOutput);
    }

    public void setUnitCost(String UnitCost) {
        this.UnitCost = Str.rightTrim(UnitCost);
    }

    public String getUnitCost() {
        return Str.rightTrim(this.UnitCost);
    }

    public void setProportion(String Proportion) {
        this.Proportion = Str.rightTrim(Proportion);
    }

    public String getProportion() {
        return Str.rightTrim(this.Proportion);
    }

    public void setDepreciationRate(String DepreciationRate) {
        this.DepreciationRate = Str.rightTrim(DepreciationRate);
    }

    public String getDepreciationRate() {
        return Str.rightTrim(this.DepreciationRate);
    }

    public void setUnitAmount(String UnitAmount) {
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }

    public String getUnitAmount() {
        return Str.rightTrim(this.UnitAmount);
    }

    public void setGrossQuantity(String GrossQuantity) {
        this.GrossQuantity = Str.rightTrim(GrossQuantity);
    }

    public String getGrossQuantity() {
        return Str.rightTrim(this.GrossQuantity);
    }

    public void setDiscountType(String DiscountType) {
        this.DiscountType = Str.rightTrim(DiscountType);
    }

    public String getDiscountType() {
        return Str.rightTrim(this.DiscountType);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    /**
     * The Times, DistributingRate and InsureArea accessors skip Str.rightTrim, so a null or padded
     * value passes through unchanged in both directions.
     */
    public String getTimes() {
        return Times;
    }

    public void setTimes(String times) {
        Times = times;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String strStartDate) {
        // The input is first reformatted by ChgDate.toFormat; a null or empty result clears the
        // field to empty instead of storing anything.
        ChgDate chgDate = new ChgDate();
        strStartDate = chgDate.toFormat(strStartDate);
        if (strStartDate == null || strStartDate.length() == 0)
            StartDate = "";
        else {
            // Takes the first 10 characters of the trimmed formatted value, so that value must
            // hold at least 10 characters or substring throws StringIndexOutOfBoundsException. A
            // non-empty all-blank result passes the length check and also reaches here.
            StartDate = strStartDate.trim().substring(0, 10);
            // If the 10-character prefix contains a space, the value is cut to 9 characters
            // instead. For example, a 9-character date followed by a space and a time keeps just
            // those 9 characters.
            if (StartDate.indexOf(" ") > -1) {
                StartDate = strStartDate.trim().substring(0, 9);
            }
        }
    }

    public String getEndDate() {
        return EndDate;
    }

    /**
     * Follows the same rules as setStartDate: ChgDate reformat, empty on a null or empty result,
     * then a 10-character prefix, or 9 characters when that prefix holds a space.
     */
    public void setEndDate(String strEndDate) {
        ChgDate chgDate = new ChgDate();
        strEndDate = chgDate.toFormat(strEndDate);
        if (strEndDate == null || strEndDate.length() == 0)
            EndDate = "";
        else {
            EndDate = strEndDate.trim().substring(0, 10);
            if (EndDate.indexOf(" ") > -1) {
                EndDate = strEndDate.trim().substring(0, 9);
            }
        }
    }

    public String getDistributingRate() {
        return DistributingRate;
    }

    public void setDistributingRate(String distributingRate) {
        DistributingRate = distributingRate;
    }

    public String getInsureArea() {
        return InsureArea;
    }

    public void setInsureArea(String insureArea) {
        InsureArea = insureArea;
    }

    /**
     * Unlike the other fields after Remark, TimesAmount is trimmed on both write and read.
     */
    public String getTimesAmount() {
        return Str.rightTrim(TimesAmount);
    }

    public void setTimesAmount(String timesAmount) {
        TimesAmount = Str.rightTrim(timesAmount);
    }

    /**
     * Copies each field declared here from iSchema through its getters, so the trimmed fields
     * arrive trimmed. StartDate and EndDate are taken as already stored, without a second ChgDate
     * pass. iSchema must be non-null.
     */
    public void setSchema(PrpCPitemKindAgriTgSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemKindNo = iSchema.getItemKindNo();
        this.KindCode = iSchema.getKindCode();
        this.UnitOutput = iSchema.getUnitOutput();
        this.UnitCost = iSchema.getUnitCost();
        this.Proportion = iSchema.getProportion();
        this.DepreciationRate = iSchema.getDepreciationRate();
        this.UnitAmount = iSchema.getUnitAmount();
        this.GrossQuantity = iSchema.getGrossQuantity();
        this.DiscountType = iSchema.getDiscountType();
        this.Flag = iSchema.getFlag();
        this.Remark = iSchema.getRemark();
        this.Remark = iSchema.getRemark();
        this.Times = iSchema.getTimes();
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.DistributingRate = iSchema.getDistributingRate();
        this.InsureArea = iSchema.getInsureArea();
        this.TimesAmount = iSchema.getTimesAmount();
    }
}
