/*
 * Holds one commission detail row for a certificate. It records the policy, risk, item kind, kind
 * and clause item it applies to, the commission rate and fee with their currency, and a serial
 * number. It also holds the tax split of the fee into the amount without tax, the rate and the
 * tax. The ten string fields declared first apply Str.rightTrim when set and when read, while the
 * three tax fields are stored and returned as given. setSchema copies a full row from another
 * instance.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCommissionDetailTgSchema implements Serializable{

    /**
     * CertiNo and PolicyNo are separate fields; nothing here keeps them equal.
     */
    private String CertiNo = "";        // 保单号码
    private String CertiType = "";        // 保单类型
    private String RiskCode = "";        // 险种代码
    private String PolicyNo = "";        // 保单号
    private String ItemKindNo = "";        // 险别任务属性编号
    private String KindCode = "";        // 险别代码
    private String ItemCode = "";        // 条款项目编号
    /**
     * Rates and fees are held as text, so this class does no arithmetic on them and does not check
     * that DisFee, noTaxFee and taxFee agree.
     */
    private String DisRate = "";        // 手续费比例
    private String Currency = "";        // 币别
    private String DisFee = "";        // 手续费
    /**
     * serialno is an int starting at 1, so an instance that is never given a serial number reports
     * 1, not 0.
     */
    private int serialno = 1;//序号
    private String noTaxFee="";//不含税金额
	private String taxRate="";//税率
	private String taxFee="";//税额

    /**
     * Unlike the other accessors here, the tax accessors do not call Str.rightTrim, so a value is
     * returned exactly as set, including null.
     */
    public String getNoTaxFee() {
		return noTaxFee;
	}

	public void setNoTaxFee(String noTaxFee) {
		this.noTaxFee = noTaxFee;
	}

	public String getTaxRate() {
		return taxRate;
	}

	public void setTaxRate(String taxRate) {
		this.taxRate = taxRate;
	}

	public String getTaxFee() {
		return taxFee;
	}

	public void setTaxFee(String taxFee) {
		this.taxFee = taxFee;
	}

	/**
	 * 设置保单号码
	 * @param CertiNo
	 */
	public void setCertiNo(String CertiNo){
		this.CertiNo = Str.rightTrim(CertiNo);
	}

	/**
	 * 获取保单号码
	 * @return
	 */
	public String getCertiNo(){
		return Str.rightTrim(this.CertiNo);
	}

	/**
	 * 设置保单类型
	 * @param CertiType
	 */
	public void setCertiType(String CertiType){
		this.CertiType = Str.rightTrim(CertiType);
	}

	/**
	 * 获取保单类型
	 * @return
	 */
	public String getCertiType(){
		return Str.rightTrim(this.CertiType);
	}

	/**
	 * 设置险种代码
	 * @param RiskCode
	 */
	public void setRiskCode(String RiskCode){
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/**
	 * 获取险种代码
	 * @return
	 */
	public String getRiskCode(){
		return Str.rightTrim(this.RiskCode);
	}

	/**
	 * 设置保单号
	 * @param PolicyNo
	 */
	public void setPolicyNo(String PolicyNo){
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/**
	 * 获取保单号
	 * @return
	 */
	public String getPolicyNo(){
		return Str.rightTrim(this.PolicyNo);
	}

	/**
	 * 设置险别任务属性编号
	 * @param ItemKindNo
	 */
	public void setItemKindNo(String ItemKindNo){
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
	}

	/**
	 * 获取险别任务属性编号
	 * @return
	 */
	public String getItemKindNo(){
		return Str.rightTrim(this.ItemKindNo);
	}

	/**
	 * 设置险别代码
	 * @param KindCode
	 */
	public void setKindCode(String KindCode){
		this.KindCode = Str.rightTrim(KindCode);
	}

	/**
	 * 获取险别代码
	 * @return
	 */
	public String getKindCode(){
		return Str.rightTrim(this.KindCode);
	}

	/**
	 * 设置条款项目编号
	 * @param ItemCode
	 */
	public void setItemCode(String ItemCode){
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	/**
	 * 获取条款项目编号
	 * @return
	 */
	public String getItemCode(){
		return Str.rightTrim(this.ItemCode);
	}

	/**
	 * 设置手续费比例
	 * @param DisRate
	 */
	public void setDisRate(String DisRate){
		this.DisRate = Str.rightTrim(DisRate);
	}

	/**
	 * 获取手续费比例
	 * @return
	 */
	public String getDisRate(){
		return Str.rightTrim(this.DisRate);
	}

	/**
	 * 设置币别
	 * @param Currency
	 */
	public void setCurrency(String Currency){
		this.Currency = Str.rightTrim(Currency);
	}

	/**
	 * 获取币别
	 * @return
	 */
	public String getCurrency(){
		return Str.rightTrim(this.Currency);
	}

	/**
	 * 设置手续费
	 * @param DisFee
	 */
	public void setDisFee(String DisFee){
		this.DisFee = Str.rightTrim(DisFee);
	}

	/**
	 * 获取手续费
	 * @return
	 */
	public String getDisFee(){
		return Str.rightTrim(this.DisFee);
	}
    public int getSerialno() {
			return serialno;
		}

	public void setSerialno(int serialno) {
		this.serialno = serialno;
	}
    /**
     * Copies all 14 fields from iSchema, which must not be null. The ten strings are read through
     * their getters, so they arrive after Str.rightTrim, and serialno is copied by value.
     */
    public void setSchema(PrpCommissionDetailTgSchema iSchema){
        this.CertiNo=iSchema.getCertiNo();
        this.CertiType=iSchema.getCertiType();
        this.RiskCode=iSchema.getRiskCode();
        this.PolicyNo=iSchema.getPolicyNo();
        this.ItemKindNo=iSchema.getItemKindNo();
        this.KindCode=iSchema.getKindCode();
        this.ItemCode=iSchema.getItemCode();
        this.DisRate=iSchema.getDisRate();
        this.Currency=iSchema.getCurrency();
        this.DisFee=iSchema.getDisFee();
        this.serialno=iSchema.getSerialno();
        this.noTaxFee=iSchema.getNoTaxFee();
        this.taxFee=iSchema.getTaxFee();
        this.taxRate=iSchema.getTaxRate();
    }

}
