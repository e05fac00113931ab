/*
 * Holds one row of a planting-insurance claim list as plain String fields with getters and
 * setters, and is serializable so an instance can be passed or stored whole. Every text setter and
 * getter passes its value through Str.rightTrim, so values are handled both on the way in and on
 * the way out. The settle date setter differs: it first reformats its input with ChgDate and keeps
 * only the first ten characters. setSchema fills a row from another instance by reading each of
 * that instance's getters, so it copies the getter results rather than the raw fields.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String that starts as the empty string rather than null, so an instance that
 * was never filled still holds a value in each field.
 */
public class PlantingSettleListSchema implements Serializable {
    //   理赔清单编号
    private String SettleListCode = "";
    //   农户编号
    private String FCode = "";
    //   产品类型
    private String KindCode = "";
    //   子险种
    private String ClassCode = "";
    //   险种
    private String RiskCode = "";
    //   投保面积
    private String InsureArea = "";
    //   保险金额
    private String SumInsured = "";
    //   是否支不卡
    private String ZhiBuKa = "";
    //   农户姓名
    private String FName = "";
    //   身份证
    private String FidCard = "";
    //   所在村委会
    private String FAreaCode = "";
    //   关联的投保清单编号
    private String InusreListCode = "";
    //   生长期
    private String GrowingSeason = "";
    //   损失率
    private String LossRate = "";
    //   理赔面积
    private String SettleArea = "";
    //   理赔金额
    private String SettleSum = "";
    //   操作人员
    private String OpCode = "";
    //   操作时间
    private String OpTime = "";
    //   备注
    private String Remark = "";
    //   有效性
    private String Validity = "";
    //   登记时间
    private String SettleDate = "";

    public PlantingSettleListSchema() {
    }

    public void setSettleListCode(String SettleListCode) {
        // Each plain setter in this class follows this pattern: the argument goes through
        // Str.rightTrim before it is stored, and the matching getter applies the same call again
        // when reading.
        this.SettleListCode = Str.rightTrim(SettleListCode);
    }

    public String getSettleListCode() {
        return Str.rightTrim(SettleListCode);
    }

    public void setFCode(String FCode) {
        this.FCode = Str.rightTrim(FCode);
    }

    public String getFCode() {
        return Str.rightTrim(FCode);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(KindCode);
    }

    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(ClassCode);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setInsureArea(String InsureArea) {
        this.InsureArea = Str.rightTrim(InsureArea);
    }

    public String getInsureArea() {
        return Str.rightTrim(InsureArea);
    }

    public void setSumInsured(String SumInsured) {
        this.SumInsured = Str.rightTrim(SumInsured);
    }

    public String getSumInsured() {
        return Str.rightTrim(SumInsured);
    }

    public void setZhiBuKa(String ZhiBuKa) {
        this.ZhiBuKa = Str.rightTrim(ZhiBuKa);
    }

    public String getZhiBuKa() {
        return Str.rightTrim(ZhiBuKa);
    }

    public void setFName(String FName) {
        this.FName = Str.rightTrim(FName);
    }

    public String getFName() {
        return Str.rightTrim(FName);
    }

    public void setFidCard(String FidCard) {
        this.FidCard = Str.rightTrim(FidCard);
    }

    public String getFidCard() {
        return Str.rightTrim(FidCard);
    }

    public void setFAreaCode(String FAreaCode) {
        this.FAreaCode = Str.rightTrim(FAreaCode);
    }

    public String getFAreaCode() {
        return Str.rightTrim(FAreaCode);
    }

    public void setInusreListCode(String InusreListCode) {
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }

    public String getInusreListCode() {
        return Str.rightTrim(InusreListCode);
    }

    public void setGrowingSeason(String GrowingSeason) {
        this.GrowingSeason = Str.rightTrim(GrowingSeason);
    }

    public String getGrowingSeason() {
        return Str.rightTrim(GrowingSeason);
    }

    public void setLossRate(String LossRate) {
        this.LossRate = Str.rightTrim(LossRate);
    }

    public String getLossRate() {
        return Str.rightTrim(LossRate);
    }

    public void setSettleArea(String SettleArea) {
        this.SettleArea = Str.rightTrim(SettleArea);
    }

    public String getSettleArea() {
        return Str.rightTrim(SettleArea);
    }

    public void setSettleSum(String SettleSum) {
        this.SettleSum = Str.rightTrim(SettleSum);
    }

    public String getSettleSum() {
        return Str.rightTrim(SettleSum);
    }

    public void setOpCode(String OpCode) {
        this.OpCode = Str.rightTrim(OpCode);
    }

    public String getOpCode() {
        return Str.rightTrim(OpCode);
    }

    public void setOpTime(String OpTime) {
        this.OpTime = Str.rightTrim(OpTime);
    }

    public String getOpTime() {
        return Str.rightTrim(OpTime);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setValidity(String Validity) {
        this.Validity = Str.rightTrim(Validity);
    }

    public String getValidity() {
        return Str.rightTrim(Validity);
    }

    /**
     * Unlike the other setters, the date goes through ChgDate.toFormat first, and the formatted
     * result, not the caller's argument, decides whether the field is cleared or filled.
     */
    public void setSettleDate(String aSettleDate) {
        ChgDate tChgDate = new ChgDate();
        aSettleDate = tChgDate.toFormat(aSettleDate);
        // A null or empty formatted value sets the field to the empty string instead of null,
        // which matches the field's default.
        if (aSettleDate == null || aSettleDate.length() == 0) {
            SettleDate = "";
        } else {
            // Only the first ten characters of the trimmed result are kept, so a formatted value
            // of nineteen characters loses its last nine. A trimmed result shorter than ten
            // characters makes substring throw StringIndexOutOfBoundsException.
            SettleDate = aSettleDate.trim().substring(0, 10);
        }
    }

    public String getSettleDate() {
        return Str.rightTrim(SettleDate);
    }


    /**
     * 使用另外一个 PlantingSettleListSchema 对象给 Schema 赋值
     */
    public void setSchema(PlantingSettleListSchema iSchema) {
        // Each field is read through the source's getter, so every copied value has passed through
        // Str.rightTrim. The source's fields are only read, never reassigned.
        this.SettleListCode = iSchema.getSettleListCode();
        this.FCode = iSchema.getFCode();
        this.KindCode = iSchema.getKindCode();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.InsureArea = iSchema.getInsureArea();
        this.SumInsured = iSchema.getSumInsured();
        this.ZhiBuKa = iSchema.getZhiBuKa();
        this.FName = iSchema.getFName();
        this.FidCard = iSchema.getFidCard();
        this.FAreaCode = iSchema.getFAreaCode();
        this.InusreListCode = iSchema.getInusreListCode();
        this.GrowingSeason = iSchema.getGrowingSeason();
        this.LossRate = iSchema.getLossRate();
        this.SettleArea = iSchema.getSettleArea();
        this.SettleSum = iSchema.getSettleSum();
        this.OpCode = iSchema.getOpCode();
        this.OpTime = iSchema.getOpTime();
        this.Remark = iSchema.getRemark();
        this.Validity = iSchema.getValidity();
        // The date goes from getSettleDate straight into the field, so it skips the ChgDate
        // reformatting and the ten-character cut that setSettleDate applies.
        this.SettleDate = iSchema.getSettleDate();
    }
}
