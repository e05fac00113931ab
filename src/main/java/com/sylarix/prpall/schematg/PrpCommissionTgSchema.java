/*
 * Holds the summary commission record for one certificate. It records class and risk codes, policy
 * links, the commission rate and total fee with currency, and when the record was calculated. It
 * also holds a self-retention rate, a serial number, the tax split and two ratio fields. The code
 * and amount strings apply Str.rightTrim on set and get. GenerateDate is reformatted through
 * ChgDate and cut to 10 characters. The tax and ratio fields are stored exactly as given.
 * setSchema copies a full record from another instance.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCommissionTgSchema implements Serializable{

    private String ClassCode = "";        // 险类代码
    private String RiskCode = "";        // 险种代码
    private String CertiNo = "";        // 保单号码
    private String CertiType = "";        // 保单类型
    private String PolicyNo = "";        // 保单号
    private String DisRate = "";        // 手续费比例
    private String Currency = "";        // 币别
    /**
     * DisFee is a plain text field; the class does not sum any detail rows itself, so whatever
     * total is set is what is returned.
     */
    private String DisFee = "";        // 明细汇总手续费
    private String GenerateDate = "";        // 计算日期
    private String GenerateTime = "";        // 计算时间
    private String SelfRate = "";        // 自留比例
    private String noTaxFee="";//不含税金额
    private String taxRate="";//税率
    private String taxFee="";//税额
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
	 * These accessors come before dutyRatio and transferTax are declared further down. Java allows
	 * this because fields are in scope throughout the class body.
	 */
	public String getDutyRatio() {
		return dutyRatio;
	}

	public void setDutyRatio(String dutyRatio) {
		this.dutyRatio = dutyRatio;
	}

	public String getTransferTax() {
		return transferTax;
	}

	public void setTransferTax(String transferTax) {
		this.transferTax = transferTax;
	}

	/**
	 * Like the tax fields, these two ratios start as empty strings and bypass Str.rightTrim.
	 */
	private String dutyRatio="";//责任帐比例
    private String transferTax="";//转让账比例

	/**
	 * serialno starts at 0 here, while the detail schema starts at 1. A summary and a detail
	 * created without a serial number therefore do not match.
	 */
	private int serialno = 0 ;

	/**
	 * 设置险类代码
	 * @param ClassCode
	 */
	public void setClassCode(String ClassCode){
		this.ClassCode = Str.rightTrim(ClassCode);
	}

	/**
	 * 获取险类代码
	 * @return
	 */
	public String getClassCode(){
		return Str.rightTrim(this.ClassCode);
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
	 * 设置明细汇总手续费
	 * @param DisFee
	 */
	public void setDisFee(String DisFee){
		this.DisFee = Str.rightTrim(DisFee);
	}

	/**
	 * 获取明细汇总手续费
	 * @return
	 */
	public String getDisFee(){
		return Str.rightTrim(this.DisFee);
	}

	/**
	 * 设置计算日期
	 * @param GenerateDate
	 */
	public void setGenerateDate(String GenerateDate){
		// A new ChgDate formats the input on every call. A null or empty result stores an empty
		// date. Otherwise the trimmed value keeps its first 10 characters, so a 19-character value
		// keeps characters 0 to 9. A value shorter than 10 characters makes substring throw
		// StringIndexOutOfBoundsException.
		ChgDate chgDate = new ChgDate();
		GenerateDate=chgDate.toFormat(GenerateDate);
		if (GenerateDate == null || GenerateDate.length() == 0)
			this.GenerateDate = "";
		else
			this.GenerateDate = GenerateDate.trim().substring(0, 10);
	}

	/**
	 * 获取计算日期
	 * @return
	 */
	public String getGenerateDate(){
		return Str.rightTrim(this.GenerateDate);
	}

	/**
	 * 设置计算时间
	 * @param GenerateTime
	 */
	public void setGenerateTime(String GenerateTime){
		// GenerateTime gets only Str.rightTrim and is never joined with GenerateDate here.
		this.GenerateTime = Str.rightTrim(GenerateTime);
	}

	/**
	 * 获取计算时间
	 * @return
	 */
	public String getGenerateTime(){
		return Str.rightTrim(this.GenerateTime);
	}

	/**
	 * 设置自留比例
	 * @param SelfRate
	 */
	public void setSelfRate(String SelfRate){
		this.SelfRate = Str.rightTrim(SelfRate);
	}

	/**
	 * 获取自留比例
	 * @return
	 */
	public String getSelfRate(){
		return Str.rightTrim(this.SelfRate);
	}

	public int getSerialno() {
			return serialno;
		}

	public void setSerialno(int serialno) {
		this.serialno = serialno;
	}

	/**
	 * Copies all 17 fields from iSchema, which must not be null. GenerateDate is assigned straight
	 * to the field, so it does not go through ChgDate or the 10-character cut again.
	 */
	public void setSchema(PrpCommissionTgSchema iSchema){
        this.ClassCode=iSchema.getClassCode();
        this.RiskCode=iSchema.getRiskCode();
        this.CertiNo=iSchema.getCertiNo();
        this.CertiType=iSchema.getCertiType();
        this.PolicyNo=iSchema.getPolicyNo();
        this.DisRate=iSchema.getDisRate();
        this.Currency=iSchema.getCurrency();
        this.DisFee=iSchema.getDisFee();
        this.GenerateDate=iSchema.getGenerateDate();
        this.GenerateTime=iSchema.getGenerateTime();
        this.SelfRate=iSchema.getSelfRate();
        this.serialno=iSchema.getSerialno();
        this.noTaxFee=iSchema.getNoTaxFee();
        this.taxRate=iSchema.getTaxRate();
        this.taxFee=iSchema.getTaxFee();
        this.dutyRatio=iSchema.getDutyRatio();
        this.transferTax=iSchema.getTransferTax();

    }

}
