/*
 * Holds one co-insurance entry of a policy, all as Strings: the main policy number, the
 * co-insurer, the co-insurance mode and rate, and the chief, apportionment, reinsurance and
 * co-insurance flags. It extends PrpTcoinsSchema yet keeps its own private copy of every field.
 * Its @Override accessors use those fields without calling super. Values pass through
 * Str.rightTrim on every set and get, and setSchema copies all twelve fields from another instance
 * through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title: PrpCPcoinsSchema</p>
 * <p>Description: 保单共保信息</p>
 */

public class PrpCPcoinsSchema extends PrpTcoinsSchema implements Serializable {
    /**
     * All twelve fields start as empty strings and stay that way until set; none is validated
     * against the codes listed beside it.
     */
    private String PolicyNo = "";//保单号 9
    private String SerialNo = "";//序号 2
    private String MainPolicyNo = "";//主保单号 9
    private String CoinsCode = "";//协保公司代码 8
    private String CoinsName = "";//协保公司名称 20
    private String CoinsType = "";//协保模式，1：单联共保：2：银团共保3：混合共保 2
    private String CoinsRate = "";//协保比例 12,8
    private String Flag = "";//协议 1
    /**
     * ChiefFlag, ProportionFlag and ReinsCiFlag are plain text; nothing here enforces the 0/1 or
     * 1/2 codes noted, so any string is stored.
     */
    private String ChiefFlag = "";//首席标志0：非首席1：首席 1
    private String ProportionFlag = "";//共保分摊标志1：按保单 2：按被保险人 1
    private String ReinsCiFlag = "";//再保标志1:可以在大系统录入再保 1
    private String CoinsFlag = "";//协保标志 2

    /**
     * Does nothing beyond the implicit call to the parent's no-argument constructor, so the
     * empty-string defaults remain.
     */
    public PrpCPcoinsSchema(){
    }
    /**
     *保单号
     */
    public void setPolicyNo(String PolicyNo){
        // setPolicyNo and setMainPolicyNo carry no @Override, while the other accessors do; the
        // compiler checks only the annotated ones against PrpTcoinsSchema.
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
     *主保单号
     */
    public void setMainPolicyNo(String MainPolicyNo){
        this.MainPolicyNo = Str.rightTrim(MainPolicyNo);
    }
    /**
     *主保单号
     */
    public String getMainPolicyNo(){
        return Str.rightTrim(this.MainPolicyNo);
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
     *协保模式，1：单联共保：2：银团共保3：混合共保
     */
    @Override
    public void setCoinsType(String CoinsType){
        this.CoinsType = Str.rightTrim(CoinsType);
    }
    /**
     *协保模式，1：单联共保：2：银团共保3：混合共保
     */
    @Override
    public String getCoinsType(){
        return Str.rightTrim(this.CoinsType);
    }
    /**
     *协保比例
     */
    @Override
    public void setCoinsRate(String CoinsRate){
        this.CoinsRate = Str.rightTrim(CoinsRate);
    }
    /**
     *协保比例
     */
    @Override
    public String getCoinsRate(){
        return Str.rightTrim(this.CoinsRate);
    }
    /**
     *协议
     */
    @Override
    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }
    /**
     *协议
     */
    @Override
    public String getFlag(){
        return Str.rightTrim(this.Flag);
    }
    /**
     *首席标志0：非首席1：首席
     */
    @Override
    public void setChiefFlag(String ChiefFlag){
        this.ChiefFlag = Str.rightTrim(ChiefFlag);
    }
    /**
     *首席标志0：非首席1：首席
     */
    @Override
    public String getChiefFlag(){
        return Str.rightTrim(this.ChiefFlag);
    }
    /**
     *共保分摊标志1：按保单 2：按被保险人
     */
    @Override
    public void setProportionFlag(String ProportionFlag){
        this.ProportionFlag = Str.rightTrim(ProportionFlag);
    }
    /**
     *共保分摊标志1：按保单 2：按被保险人
     */
    @Override
    public String getProportionFlag(){
        return Str.rightTrim(this.ProportionFlag);
    }
    /**
     *协保标志
     */
    @Override
    public String getCoinsFlag(){
        // Because these accessors override the parent's, code holding the object as
        // PrpTcoinsSchema reads and writes this class's CoinsFlag field.
        return Str.rightTrim(this.CoinsFlag);
    }
    /**
     *协保标志
     */
    @Override
    public void setCoinsFlag(String CoinsFlag){
        this.CoinsFlag = Str.rightTrim(CoinsFlag);
    }
    /**
     *再保标志1:可以在大系统录入再保
     */
    @Override
    public String getReinsCiFlag(){
        return Str.rightTrim(this.ReinsCiFlag);
    }
    /**
     *再保标志1:可以在大系统录入再保
     */
    @Override
    public void setReinsCiFlag(String ReinsCiFlag){
        this.ReinsCiFlag = Str.rightTrim(ReinsCiFlag);
    }
    /**
     * Reads each source value through the getters, so a subclass source supplies values from its
     * own overrides. A null iSchema throws NullPointerException before any field here changes.
     * Strings are immutable, so the two objects stay independent after the copy. A field added to
     * the class needs its own line here.
     */
    public void setSchema(PrpCPcoinsSchema iSchema){
    	this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.MainPolicyNo = iSchema.getMainPolicyNo();
        this.CoinsCode = iSchema.getCoinsCode();
        this.CoinsName = iSchema.getCoinsName();
        this.CoinsType = iSchema.getCoinsType();
        this.CoinsRate = iSchema.getCoinsRate();
        this.Flag = iSchema.getFlag();
        this.ChiefFlag = iSchema.getChiefFlag();
        this.ProportionFlag = iSchema.getProportionFlag();
        this.ReinsCiFlag = iSchema.getReinsCiFlag();
        this.CoinsFlag = iSchema.getCoinsFlag();
    }
}
