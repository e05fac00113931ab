/*
 * Holds one co-insurer detail row of a policy, all as Strings: the co-insurer's code and name, the
 * currency, sum insured, total premium, fees and an agency flag. It extends PrpTcoinsDetailSchema
 * but declares its own private fields. The accessors marked @Override read and write these fields
 * without calling super. Every accessor passes values through Str.rightTrim, and setSchema copies
 * all eleven fields from another instance of this class.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title: PrpCPcoinsDetailSchema</p>
 * <p>Description: 保单共保明细信息</p>
 */

public class PrpCPcoinsDetailSchema extends PrpTcoinsDetailSchema implements Serializable {
    /**
     * These fields are private to this class, so code in PrpTcoinsDetailSchema cannot read them
     * directly and reaches them through the overridden accessors.
     */
    private String PolicyNo = "";//保单号 9
    private String SerialNo = "";//序号 2
    /**
     * Every field starts as an empty string. The class declares no constructor, so the default one
     * calls the parent's no-argument constructor and leaves these defaults in place.
     */
    private String CoinsCode = "";//协保公司代码 10
    private String CoinsName = "";//协保公司名称 20
    private String Currency = "";//币种 2
    /**
     * Amounts and fees are kept as text and never parsed here, so the setters accept any string.
     */
    private String CoinsAmount = "";//保额 17,3
    private String CoinsPremium = "";//总保费 17,3
    private String AgentFee = "";//手续费 17,3
    private String OperateFee = "";//管理费 17,3
    private String Flag = "";//代理否 1
    private String MiddleCostFee = "";//应收手续费 9,2

    /**
     *保单号
     */
    public void setPolicyNo(String PolicyNo){
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    /**
     *保单号
     */
    public String getPolicyNo(){
        return Str.rightTrim(this.PolicyNo);
    }
    /**
     *序号
     */
    @Override
    public void setSerialNo(String SerialNo){
        // With @Override the compiler confirms the parent declares this method. Dynamic dispatch
        // sends calls made through a PrpTcoinsDetailSchema reference to this body and this class's
        // field.
        this.SerialNo = Str.rightTrim(SerialNo);
    }
    /**
     *序号
     */
    @Override
    public String getSerialNo(){
        return Str.rightTrim(this.SerialNo);
    }
    /**
     *协保公司代码
     */
    @Override
    public void setCoinsCode(String CoinsCode){
        this.CoinsCode = Str.rightTrim(CoinsCode);
    }
    /**
     *协保公司代码
     */
    @Override
    public String getCoinsCode(){
        return Str.rightTrim(this.CoinsCode);
    }
    /**
     *协保公司名称
     */
    @Override
    public void setCoinsName(String CoinsName){
        this.CoinsName = Str.rightTrim(CoinsName);
    }
    /**
     *协保公司名称
     */
    @Override
    public String getCoinsName(){
        return Str.rightTrim(this.CoinsName);
    }
    /**
     *币种
     */
    @Override
    public void setCurrency(String Currency){
        this.Currency = Str.rightTrim(Currency);
    }
    /**
     *币种
     */
    @Override
    public String getCurrency(){
        return Str.rightTrim(this.Currency);
    }
    /**
     *保额
     */
    @Override
    public void setCoinsAmount(String CoinsAmount){
        this.CoinsAmount = Str.rightTrim(CoinsAmount);
    }
    /**
     *保额
     */
    @Override
    public String getCoinsAmount(){
        return Str.rightTrim(this.CoinsAmount);
    }
    /**
     *总保费
     */
    @Override
    public void setCoinsPremium(String CoinsPremium){
        this.CoinsPremium = Str.rightTrim(CoinsPremium);
    }
    /**
     *总保费
     */
    @Override
    public String getCoinsPremium(){
        return Str.rightTrim(this.CoinsPremium);
    }
    /**
     *手续费
     */
    @Override
    public void setAgentFee(String AgentFee){
        this.AgentFee = Str.rightTrim(AgentFee);
    }
    /**
     *手续费
     */
    @Override
    public String getAgentFee(){
        return Str.rightTrim(this.AgentFee);
    }
    /**
     *管理费
     */
    @Override
    public void setOperateFee(String OperateFee){
        this.OperateFee = Str.rightTrim(OperateFee);
    }
    /**
     *管理费
     */
    @Override
    public String getOperateFee(){
        return Str.rightTrim(this.OperateFee);
    }
    /**
     *代理否
     */
    @Override
    public void setFlag(String Flag){
        // Because this overrides the parent's flag accessor, a caller holding the object as
        // PrpTcoinsDetailSchema still reads and writes this class's Flag field.
        this.Flag = Str.rightTrim(Flag);
    }
    /**
     *代理否
     */
    @Override
    public String getFlag(){
        return Str.rightTrim(this.Flag);
    }
    /**
     *应收手续费
     */
    @Override
    public void setMiddleCostFee(String MiddleCostFee){
        this.MiddleCostFee = Str.rightTrim(MiddleCostFee);
    }
    /**
     *应收手续费
     */
    @Override
    public String getMiddleCostFee(){
        return Str.rightTrim(this.MiddleCostFee);
    }
    /**
     * Takes PrpCPcoinsDetailSchema rather than the parent type, so it accepts only this class or
     * its subclasses. Values come through the source's getters, already passed through
     * Str.rightTrim. A null source throws NullPointerException before any field changes.
     */
    public void setSchema(PrpCPcoinsDetailSchema iSchema){
    	this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.CoinsCode = iSchema.getCoinsCode();
        this.CoinsName = iSchema.getCoinsName();
        this.Currency = iSchema.getCurrency();
        this.CoinsAmount = iSchema.getCoinsAmount();
        this.CoinsPremium = iSchema.getCoinsPremium();
        this.AgentFee = iSchema.getAgentFee();
        this.OperateFee = iSchema.getOperateFee();
        this.Flag = iSchema.getFlag();
        this.MiddleCostFee = iSchema.getMiddleCostFee();
    }
}
