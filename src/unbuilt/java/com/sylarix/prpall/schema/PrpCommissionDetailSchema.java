/*
 * Holds a commission detail record as ten String fields: certificate number and type, risk and
 * kind codes, policy number, item and item-kind values, commission rate, currency and commission
 * fee. Each field starts empty. Each setter stores its argument after Str.rightTrim, and each
 * getter applies Str.rightTrim again when reading. setSchema overwrites all ten fields from
 * another instance through that instance's getters, so the copy gets the same normalization as a
 * read.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: PrpCommissionDetailSchema表结构类定义文件</P>
 */
public class PrpCommissionDetailSchema implements Serializable{

    /**
     * 表中字段定义 中字段内容也为表中字段内容
     */
    private String CertiNo;			//单证号码
    private String CertiType;		//单证类型
    private String RiskCode;		//险别代码
    private String PolicyNo;		//保单号
    private String ItemKindNo;		//标的险别序号
    private String KindCode;		//险别代码
    private String ItemCode;		//标的
    /**
     * The rate and fee are kept as text, so this class does no numeric parsing, rounding or range
     * check on them.
     */
    private String DisRate;			//佣金比例
    private String Currency;		//币种
    private String DisFee;			//佣金

    /**
     * Setting every field to an empty string means a fresh instance holds no nulls.
     */
    public PrpCommissionDetailSchema() {
        CertiNo = "";
        CertiType = "";
        RiskCode = "";
        PolicyNo = "";
        ItemKindNo = "";
        KindCode = "";
        ItemCode =  "";
        DisRate = "";
        Currency = "";
        DisFee = "";
    }


    /**
     * 设置单证号码CertiNo
     */
    public void setCertiNo(String CertiNo) {
        // this. is required because the parameter has the same name as the field; without it the
        // setter would only reassign its own argument. The same holds for every setter here.
        this.CertiNo = Str.rightTrim(CertiNo);
    }
    public String getCertiNo() {
        return Str.rightTrim(CertiNo);
    }
    /**
     * 设置单证类型CertiType
     */
    public void setCertiType(String CertiType) {
        this.CertiType = Str.rightTrim(CertiType);
    }
    public String getCertiType() {
        return Str.rightTrim(CertiType);
    }
    /**
     * 设置险别代码RiskCode
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }
    /**
     * 设置保单号PolicyNo
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }
    /**
     * 设置标的险别序号ItemKindNo
     */
    public void setItemKindNo(String ItemKindNo) {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }
    public String getItemKindNo() {
        return Str.rightTrim(ItemKindNo);
    }
    /**
     * 设置险别代码KindCode
     */
    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }
    public String getKindCode() {
        return Str.rightTrim(KindCode);
    }
    /**
     * 设置标的ItemCode
     */
    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }
    public String getItemCode() {
        return Str.rightTrim(ItemCode);
    }
    /**
     * 设置佣金比例DisRate
     */
    public void setDisRate(String DisRate) {
        this.DisRate = Str.rightTrim(DisRate);
    }
    public String getDisRate() {
        return Str.rightTrim(DisRate);
    }
    /**
     * 设置币种Currency
     */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }
    /**
     * 设置佣金DisFee
     */
    public void setDisFee(String DisFee) {
        this.DisFee = Str.rightTrim(DisFee);
    }
    public String getDisFee() {
        return Str.rightTrim(DisFee);
    }

    /**
     * 表结构直接赋值
     * @param iSchema
     */
    public void setSchema(PrpCommissionDetailSchema iSchema) {
        // Values go straight into the fields, not through this object's setters. A null iSchema
        // throws NullPointerException at this first read, before anything changes.
        this.CertiNo=iSchema.getCertiNo();
        this.CertiType=iSchema.getCertiType();
        this.RiskCode=iSchema.getRiskCode();
        this.PolicyNo=iSchema.getPolicyNo();
        this.ItemKindNo=iSchema.getItemKindNo();
        this.KindCode=iSchema.getKindCode();
        this.ItemCode=iSchema.getItemCode();
        this.DisRate=iSchema.getDisRate();
        this.Currency=iSchema.getCurrency();
        // A field added to the class must also be added here and in the constructor; otherwise
        // copies keep this object's old value for it and fresh instances leave it null.
        this.DisFee=iSchema.getDisFee();
    }

}
