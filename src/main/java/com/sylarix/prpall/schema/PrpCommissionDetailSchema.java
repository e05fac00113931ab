/*
 * Holds fourteen values for one row. Ten are strings that go through Str.rightTrim on every set
 * and get. The other four are the int serialno and three tax strings (noTaxFee, taxRate, taxFee),
 * which are stored and returned untouched. setSchema copies all fourteen fields from another
 * instance, which makes it the way to duplicate a row field by field.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/** 
 * @ClassName：PrpCommissionDetailSchema 
 * @Description：保存手续费详细表信息的model
 */
public class PrpCommissionDetailSchema implements Serializable {
	private String CertiNo = "";
	private String CertiType = "";
	private String RiskCode = "";
	private String PolicyNo = "";
	private String ItemKindNo = "";
	private String KindCode = "";
	private String ItemCode = "";
	private String DisRate = "";
	private String Currency = "";
	private String DisFee = "";
	//流水号
	private int serialno=1;
	/**
	 * These three strings start empty and never go through Str.rightTrim, so they keep exactly
	 * what the caller passes, null included.
	 */
	private String noTaxFee="";
	private String taxRate="";
	private String taxFee="";
	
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
	 * Each setter for the ten original string fields passes the value through Str.rightTrim before
	 * storing it, and each matching getter passes it through again on the way out.
	 */
	public void setCertiNo(String CertiNo) {
		this.CertiNo = Str.rightTrim(CertiNo);
	}
	
	public String getCertiNo() {
		return Str.rightTrim(CertiNo);
	}
	
	public void setCertiType(String CertiType) {
		this.CertiType = Str.rightTrim(CertiType);
	}
	
	public String getCertiType() {
		return Str.rightTrim(CertiType);
	}
	
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}
	
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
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
	
	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}
	
	public String getItemCode() {
		return Str.rightTrim(ItemCode);
	}
	
	public void setDisRate(String DisRate) {
		this.DisRate = Str.rightTrim(DisRate);
	}
	
	public String getDisRate() {
		return Str.rightTrim(DisRate);
	}
	
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}
	
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}
	
	public void setDisFee(String DisFee) {
		this.DisFee = Str.rightTrim(DisFee);
	}
	
	public String getDisFee() {
		return Str.rightTrim(DisFee);
	}
	
	/**
	 * serialno starts at 1, so a row that is never numbered explicitly still reports 1, and
	 * several such rows would share that value.
	 */
	public int getSerialno() {
		return serialno;
	}
	public void setSerialno(int serialno) {
		this.serialno = serialno;
	}
	/**
	 * Copies all fourteen fields, taking the three tax strings as stored without trimming. A null
	 * iSchema throws NullPointerException at the first getter call.
	 */
	public void setSchema(PrpCommissionDetailSchema iSchema) {
		this.CertiNo = iSchema.getCertiNo();
		this.CertiType = iSchema.getCertiType();
		this.RiskCode = iSchema.getRiskCode();
		this.PolicyNo = iSchema.getPolicyNo();
		this.ItemKindNo = iSchema.getItemKindNo();
		this.KindCode = iSchema.getKindCode();
		this.ItemCode = iSchema.getItemCode();
		this.DisRate = iSchema.getDisRate();
		this.Currency = iSchema.getCurrency();
		this.DisFee = iSchema.getDisFee();
		this.serialno=iSchema.getSerialno();
		this.noTaxFee=iSchema.getNoTaxFee();
		this.taxFee=iSchema.getTaxFee();
		this.taxRate=iSchema.getTaxRate();
	}
	
	
}
