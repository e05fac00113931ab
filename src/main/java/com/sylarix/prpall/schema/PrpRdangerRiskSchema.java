/*
 * Records the classification of one item within a danger unit, as eleven text fields that include
 * paired codes and descriptions for the risk class and the business. Each setter stores
 * Str.rightTrim of its argument and each getter returns Str.rightTrim of the field. The
 * constructor fills every field with the empty string, and setSchema replaces all fields from
 * another instance by reading that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: Data Object File</p>
 */

public class PrpRdangerRiskSchema implements Serializable{
    // @Field
    /** 临分暂保单号 */
    private String ReNewalNo;

    /** 危险单位代码 */
    private String DangerNo;

    /** 标的序号 */
    private String SerialNo;

    /** 标的分类 */
    private String RiskClass;

    /** 标的分类描述 */
    private String RiskClassDesc;

    /** 标的代码 */
    private String ItemCode;

    /** 标的名称 */
    private String ItemName;

    /** 保额 */
    private String ItemValue;

    /** Remark1 */
    private String Flag;

    /** 业务性质 */
    private String Business;

    /** 业务性质描述 */
    private String BusinessDesc;


    public void setReNewalNo(String ReNewalNo) {
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }

    public String getReNewalNo() {
        return Str.rightTrim(ReNewalNo);
    }

    public void setDangerNo(String DangerNo) {
        this.DangerNo = Str.rightTrim(DangerNo);
    }

    public String getDangerNo() {
        return Str.rightTrim(DangerNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**
     * RiskClass and RiskClassDesc are set separately, and nothing links them. Changing the class
     * code leaves the old description in place until setRiskClassDesc is called too.
     */
    public void setRiskClass(String RiskClass) {
        this.RiskClass = Str.rightTrim(RiskClass);
    }

    public String getRiskClass() {
        return Str.rightTrim(RiskClass);
    }

    public void setRiskClassDesc(String RiskClassDesc) {
        this.RiskClassDesc = Str.rightTrim(RiskClassDesc);
    }

    public String getRiskClassDesc() {
        return Str.rightTrim(RiskClassDesc);
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode() {
        return Str.rightTrim(ItemCode);
    }

    public void setItemName(String ItemName) {
        this.ItemName = Str.rightTrim(ItemName);
    }

    public String getItemName() {
        return Str.rightTrim(ItemName);
    }

    /**
     * ItemValue is the item's amount kept as text; no parsing or range check happens here.
     */
    public void setItemValue(String ItemValue) {
        this.ItemValue = Str.rightTrim(ItemValue);
    }

    public String getItemValue() {
        return Str.rightTrim(ItemValue);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Business and BusinessDesc form a second code and description pair with the same rule: each
     * keeps its own value, and neither setter touches the other field.
     */
    public void setBusiness(String Business) {
        this.Business = Str.rightTrim(Business);
    }

    public String getBusiness() {
        return Str.rightTrim(Business);
    }

    public void setBusinessDesc(String BusinessDesc) {
        this.BusinessDesc = Str.rightTrim(BusinessDesc);
    }

    public String getBusinessDesc() {
        return Str.rightTrim(BusinessDesc);
    }


    /**
     * Copies all eleven fields from iSchema's getters, bypassing this object's setters. A null
     * iSchema throws NullPointerException on the first line. A field added to the class must also
     * be added here and in the constructor.
     */
    public void setSchema(PrpRdangerRiskSchema iSchema) {
        this.ReNewalNo = iSchema.getReNewalNo();
        this.DangerNo = iSchema.getDangerNo();
        this.SerialNo = iSchema.getSerialNo();
        this.RiskClass = iSchema.getRiskClass();
        this.RiskClassDesc = iSchema.getRiskClassDesc();
        this.ItemCode = iSchema.getItemCode();
        this.ItemName = iSchema.getItemName();
        this.ItemValue = iSchema.getItemValue();
        this.Flag = iSchema.getFlag();
        this.Business = iSchema.getBusiness();
        this.BusinessDesc = iSchema.getBusinessDesc();
    }

    /**
     * A fresh instance holds the empty string in every field, so no field is null until a setter
     * stores a null result.
     */
    public PrpRdangerRiskSchema() {
        ReNewalNo = "";
        DangerNo = "";
        SerialNo = "";
        RiskClass = "";
        RiskClassDesc = "";
        ItemCode = "";
        ItemName = "";
        ItemValue = "";
        Flag = "";
        Business = "";
        BusinessDesc = "";
    }


}
