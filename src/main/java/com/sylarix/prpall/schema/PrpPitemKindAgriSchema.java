/*
 * Holds one cover-kind row for agricultural insurance as strings: per-unit output, cost and
 * amount, proportion, depreciation and distributing rates, quantity, frequency, cover period and
 * area. Most fields are stored and read through Str.rightTrim. EndorseNo, Times, DistributingRate
 * and InsureArea are stored and returned exactly as given, and the two dates are returned exactly
 * as their setters stored them. The StartDate and EndDate setters normalise input with
 * ChgDate.toFormat, then keep at most 10 characters and cut at the first space. setSchema copies
 * every field from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>农险的险别明细表字段</p>
 */
public class PrpPitemKindAgriSchema implements Serializable {

    /**
     * EndorseNo
     */
    private String EndorseNo = "";
    /**
     * PolicyNo
     */
    private String PolicyNo = "";
    /**
     * RiskCode
     */
    private String RiskCode = "";
    /**
     * ItemKindNo
     */
    private String ItemKindNo = "";
    /**
     * 险别代码
     */
    private String KindCode = "";
    /**
     * 每亩/头/只/公斤产量
     */
    private String UnitOutput = "";
    /**
     * 每亩/头/只/公斤生产成本
     */
    private String UnitCost = "";
    /**
     * 承保比例
     */
    private String Proportion = "";
    /**
     * 折旧率
     */
    private String DepreciationRate = "";
    /**
     * 每亩/头/只/公斤保险金额
     */
    private String UnitAmount = "";
    /**
     * 总保险数量
     */
    private String GrossQuantity = "";
    private String DiscountType = "";

    private String Flag = "";
    /**
     * Remark
     */
    private String Remark = "";
    /**
     * 频率
     */
    private String Times = "0";
    /**
     * 开始日期
     */
    private String StartDate = "";
    /**
     * 结束日期
     */
    private String EndDate = "";
    /**
     * 分配率
     */
    private String DistributingRate = "";
    /**
     * 生产地点
     */
    private String InsureArea = "";
    private String TimesAmount = "";

    /**
     * EndorseNo skips Str.rightTrim in both setter and getter, unlike PolicyNo and most other
     * fields here, so whatever is passed, null included, is returned unchanged.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = EndorseNo;
    }

    public String getEndorseNo() {
        return EndorseNo;
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setItemKindNo(String ItemKindNo) {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    public String getItemKindNo() {
        return Str.rightTrim(ItemKindNo);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(KindCode);
    }

    public void setUnitOutput(String UnitOutput) {
        this.UnitOutput = Str.rightTrim(UnitOutput);
    }

    public String getUnitOutput() {
        return Str.rightTrim(UnitOutput);
    }

    public void setUnitCost(String UnitCost) {
        this.UnitCost = Str.rightTrim(UnitCost);
    }

    public String getUnitCost() {
        return Str.rightTrim(UnitCost);
    }

    public void setProportion(String Proportion) {
        this.Proportion = Str.rightTrim(Proportion);
    }

    public String getProportion() {
        return Str.rightTrim(Proportion);
    }

    public void setDepreciationRate(String DepreciationRate) {
        this.DepreciationRate = Str.rightTrim(DepreciationRate);
    }

    public String getDepreciationRate() {
        return Str.rightTrim(DepreciationRate);
    }

    public void setUnitAmount(String UnitAmount) {
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }

    public String getUnitAmount() {
        return Str.rightTrim(UnitAmount);
    }

    public void setGrossQuantity(String GrossQuantity) {
        this.GrossQuantity = Str.rightTrim(GrossQuantity);
    }

    public String getGrossQuantity() {
        return Str.rightTrim(GrossQuantity);
    }

    public void setDiscountType(String DiscountType) {
        this.DiscountType = Str.rightTrim(DiscountType);
    }

    public String getDiscountType() {
        return Str.rightTrim(DiscountType);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
     * Returns the field untouched. A new instance therefore gives "0", the only non-empty starting
     * value in this class, and a null passed to setTimes comes back as null.
     */
    public String getTimes() {
        return Times;
    }

    public void setTimes(String times) {
        Times = times;
    }

    /**
     * The setter has already formatted and cut the value, so the getter returns it with no
     * trimming.
     */
    public String getStartDate() {
        return StartDate;
    }

    /**
     * Passes the argument through ChgDate.toFormat and reassigns the parameter to the result, so
     * the empty check and the cut act on the formatted text. If the result is null or empty, an
     * empty string is stored.
     */
    public void setStartDate(String StartDate) {
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        if (StartDate == null || StartDate.length() == 0) {
            this.StartDate = "";
        }
        else {
            // Keeps at most 10 characters; if that slice still has a space, the date part is
            // shorter than 10, so only the characters before the space are kept. For example,
            // "2020-1-5 1" has a space, so "2020-1-5" is kept.
            this.StartDate = StartDate.trim().substring(0, Math.min(10, StartDate.trim().length()));
            if (this.StartDate.indexOf(" ") > -1) {
                // This cuts the slice at its first space.
                this.StartDate = this.StartDate.substring(0, this.StartDate.indexOf(" "));
            }
        }
    }

    public String getEndDate() {
        return EndDate;
    }

    /**
     * Works the same way as setStartDate, including the cut at the first space when a space falls
     * inside the first 10 characters.
     */
    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0) {
            this.EndDate = "";
        }
        else {
            // Math.min keeps the cut within bounds. A trimmed value of 8 characters such as
            // "2020-1-5" is kept whole, while one of 19 characters is cut to 10 before the space
            // check below.
            this.EndDate = EndDate.trim().substring(0, Math.min(10, EndDate.trim().length()));
            if (this.EndDate.indexOf(" ") > -1) {
                this.EndDate = this.EndDate.substring(0, this.EndDate.indexOf(" "));
            }
        }
    }

    public String getDistributingRate() {
        return DistributingRate;
    }

    /**
     * DistributingRate, like InsureArea, is stored and returned exactly as given, with no
     * Str.rightTrim on either side.
     */
    public void setDistributingRate(String distributingRate) {
        DistributingRate = distributingRate;
    }

    public String getInsureArea() {
        return InsureArea;
    }

    public void setInsureArea(String insureArea) {
        InsureArea = insureArea;
    }

    public String getTimesAmount() {
        return Str.rightTrim(TimesAmount);
    }

    /**
     * Unlike Times, TimesAmount goes through Str.rightTrim both when it is set and when it is
     * read.
     */
    public void setTimesAmount(String timesAmount) {
        TimesAmount = Str.rightTrim(timesAmount);
    }

    /**
     * Copies every field from iSchema through its getters with direct assignment. StartDate and
     * EndDate are therefore taken as the source already holds them and are not run through ChgDate
     * or cut again. Fields whose getters skip Str.rightTrim, such as EndorseNo and Times, are
     * copied exactly, null included. A null iSchema throws NullPointerException before any field
     * changes.
     */
    public void setSchema(PrpPitemKindAgriSchema iSchema) {
        this.EndorseNo = iSchema.getEndorseNo();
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
