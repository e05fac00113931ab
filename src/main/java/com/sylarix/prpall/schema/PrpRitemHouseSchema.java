/*
 * Holds one insured building record as serializable strings. Each setter stores its argument after
 * Str.rightTrim, except setBuildTime, which normalises through ChgDate.toFormat and keeps the
 * first ten characters. Getters apply Str.rightTrim again on read, and setSchema copies all fields
 * from another instance through those getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 房屋建筑投保标志
 */
@SuppressWarnings("serial")
public class PrpRitemHouseSchema implements Serializable {

    private String ReNewalNo = ""; // 保单号码

    private String RiskCode = ""; // 险种代码

    private String ItemNo = ""; // 标的序号

    private String Structure = ""; // 结构

    private String BuildArea = ""; // 建筑面积(平方米)

    private String Remark = ""; // 备注

    private String Flag = ""; // 状态标记

    /**
     * UnitValue and SumValue are set separately. Nothing here computes SumValue from UnitValue and
     * BuildArea, so the values can disagree if they are set apart.
     */
    private String UnitValue = ""; // 单价

    private String SumValue = ""; // 总价

    private String BuildTime = ""; // 建筑时间

    private String Useage = ""; // 物业管理形式


    public void setReNewalNo(String ReNewalNo) {
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }

    public String getReNewalNo() {
        return Str.rightTrim(this.ReNewalNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo() {
        return Str.rightTrim(this.ItemNo);
    }

    public void setStructure(String Structure) {
        this.Structure = Str.rightTrim(Structure);
    }

    public String getStructure() {
        return Str.rightTrim(this.Structure);
    }

    public void setBuildArea(String BuildArea) {
        this.BuildArea = Str.rightTrim(BuildArea);
    }

    public String getBuildArea() {
        return Str.rightTrim(this.BuildArea);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setUnitValue(String UnitValue) {
        this.UnitValue = Str.rightTrim(UnitValue);
    }

    public String getUnitValue() {
        return Str.rightTrim(this.UnitValue);
    }

    public void setSumValue(String SumValue) {
        this.SumValue = Str.rightTrim(SumValue);
    }

    public String getSumValue() {
        return Str.rightTrim(this.SumValue);
    }

    /**
     * ChgDate.toFormat runs first. A null or empty result clears BuildTime; otherwise the trimmed
     * value is cut to ten characters. A 16-character formatted value keeps its first 10. A value
     * under 10 characters after trimming makes substring throw StringIndexOutOfBoundsException,
     * and the old BuildTime stays.
     */
    public void setBuildTime(String BuildTime) {
        ChgDate Ch = new ChgDate();
        BuildTime = Ch.toFormat(BuildTime);
        if (BuildTime == null || BuildTime.length() == 0)
            this.BuildTime = "";
        else
            this.BuildTime = BuildTime.trim().substring(0, 10);

    }

    public String getBuildTime() {
        return Str.rightTrim(this.BuildTime);
    }

    public void setUseage(String Useage) {
        this.Useage = Str.rightTrim(Useage);
    }

    public String getUseage() {
        return Str.rightTrim(this.Useage);
    }


    /**
     * Overwrites each field of this instance with the result of the matching iSchema getter, so
     * BuildTime arrives already in its stored form and is not formatted again. A null iSchema
     * throws NullPointerException before any field is changed.
     */
    public void setSchema(PrpRitemHouseSchema iSchema) {
        this.ReNewalNo = iSchema.getReNewalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.Structure = iSchema.getStructure();
        this.BuildArea = iSchema.getBuildArea();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        this.UnitValue = iSchema.getUnitValue();
        this.SumValue = iSchema.getSumValue();
        this.BuildTime = iSchema.getBuildTime();
        this.Useage = iSchema.getUseage();
    }


}
