/*
 * Holds one batch-issue bill record as twelve String fields and extends PrpTbatchTgSchema. Each
 * setter passes its argument through Str.rightTrim before storing it, and each getter applies
 * Str.rightTrim again when reading, so a value read back has gone through that call on both sides.
 * The constructor gives every field a value before any setter runs. setSchema fills this object
 * from another instance by calling that instance's getters in turn, so the copied values have
 * already passed through Str.rightTrim.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: 银行签单表</p>
 */
public class PrpCbatchTgSchema extends PrpTbatchTgSchema
        implements Serializable {
    // @Fields PolicyNo : 保单号
    private String PolicyNo;
    // @Fields RiskCode : 险类代码
    private String RiskCode;
    // @Fields SerialNo : 批次流水号
    private String SerialNo;
    // @Fields VisaCode : 印刷号码
    private String VisaCode;
    // @Fields BillStartNo : 单据起始号
    private String BillStartNo;
    // @Fields BillEndNo : 单据终止号
    private String BillEndNo;
    // @Fields BillCount : 张数
    private String BillCount;
    // @Fields VisaStatus : 单据状态
    private String VisaStatus;
    // @Fields Currency : 币别
    private String Currency;
    // @Fields SumAmount : 保额
    private String SumAmount;
    // @Fields SumPremium : 保费
    private String SumPremium;
    // @Fields Flag : 保留字段
    private String Flag;

    /**
     * All twelve fields start as empty strings, so a new record can be read, or passed to
     * setSchema as the source, before any setter has run, and no field is null at that point.
     */
    public PrpCbatchTgSchema() {
        this.PolicyNo = "";
        this.RiskCode = "";
        this.SerialNo = "";
        this.VisaCode = "";
        this.BillStartNo = "";
        this.BillEndNo = "";
        this.BillCount = "";
        this.VisaStatus = "";
        this.Currency = "";
        this.SumAmount = "";
        this.SumPremium = "";
        this.Flag = "";
    }


    /**
     * 设置保单号
     * */
    public void setPolicyNo(String PolicyNo) {
        // setPolicyNo and getPolicyNo carry no @Override, so the compiler does not check them
        // against a parent method. Every other accessor pair in this class is marked and checked
        // that way.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * 获取保单号
     * */
    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }


    /**
     * 设置险类代码
     * */
    @Override
    public void setRiskCode(String RiskCode) {
        // Because this method overrides the parent's, a caller holding this object as a
        // PrpTbatchTgSchema still reaches this code and the RiskCode field declared in this class.
        // The same applies to every accessor below that is marked @Override.
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * 获取险类代码
     * */
    @Override
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }


    /**
     * 设置批次流水号
     * */
    @Override
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**
     * 获取批次流水号
     * */
    @Override
    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }


    /**
     * 设置印刷号码
     * */
    @Override
    public void setVisaCode(String VisaCode) {
        this.VisaCode = Str.rightTrim(VisaCode);
    }

    /**
     * 获取印刷号码
     * */
    @Override
    public String getVisaCode() {
        return Str.rightTrim(this.VisaCode);
    }


    /**
     * 设置单据起始号
     * */
    @Override
    public void setBillStartNo(String BillStartNo) {
        this.BillStartNo = Str.rightTrim(BillStartNo);
    }

    /**
     * 获取单据起始号
     * */
    @Override
    public String getBillStartNo() {
        return Str.rightTrim(this.BillStartNo);
    }


    /**
     * 设置单据终止号
     * */
    @Override
    public void setBillEndNo(String BillEndNo) {
        this.BillEndNo = Str.rightTrim(BillEndNo);
    }

    /**
     * 获取单据终止号
     * */
    @Override
    public String getBillEndNo() {
        return Str.rightTrim(this.BillEndNo);
    }


    /**
     * 设置张数
     * */
    @Override
    public void setBillCount(String BillCount) {
        this.BillCount = Str.rightTrim(BillCount);
    }

    /**
     * 获取张数
     * */
    @Override
    public String getBillCount() {
        return Str.rightTrim(this.BillCount);
    }


    /**
     * 设置单据状态
     * */
    @Override
    public void setVisaStatus(String VisaStatus) {
        this.VisaStatus = Str.rightTrim(VisaStatus);
    }

    /**
     * 获取单据状态
     * */
    @Override
    public String getVisaStatus() {
        return Str.rightTrim(this.VisaStatus);
    }


    /**
     * 设置币别
     * */
    @Override
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * 获取币别
     * */
    @Override
    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }


    /**
     * 设置保额
     * */
    @Override
    public void setSumAmount(String SumAmount) {
        // The sum insured and the premium are kept as text. Nothing in this class parses them or
        // checks their range, so a non-numeric value is stored once it has passed through
        // Str.rightTrim.
        this.SumAmount = Str.rightTrim(SumAmount);
    }

    /**
     * 获取保额
     * */
    @Override
    public String getSumAmount() {
        return Str.rightTrim(this.SumAmount);
    }


    /**
     * 设置保费
     * */
    @Override
    public void setSumPremium(String SumPremium) {
        this.SumPremium = Str.rightTrim(SumPremium);
    }

    /**
     * 获取保费
     * */
    @Override
    public String getSumPremium() {
        return Str.rightTrim(this.SumPremium);
    }


    /**
     * 设置保留字段
     * */
    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 获取保留字段
     * */
    @Override
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }


    /**
     * Copies all twelve fields from iSchema through its getters, so each copied value has already
     * passed through Str.rightTrim. Strings are immutable, so sharing the references does not let
     * a later change on one object alter the other. A null iSchema throws NullPointerException at
     * the first getter, before any field of this object is written.
     */
    public void setSchema(PrpCbatchTgSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.SerialNo = iSchema.getSerialNo();
        this.VisaCode = iSchema.getVisaCode();
        this.BillStartNo = iSchema.getBillStartNo();
        this.BillEndNo = iSchema.getBillEndNo();
        this.BillCount = iSchema.getBillCount();
        this.VisaStatus = iSchema.getVisaStatus();
        this.Currency = iSchema.getCurrency();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        this.Flag = iSchema.getFlag();
    }
}
