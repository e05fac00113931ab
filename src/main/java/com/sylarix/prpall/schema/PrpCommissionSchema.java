/*
 * Holds one commission record as a serializable bean whose fields are almost all strings
 * defaulting to "" and are set or read through the accessors below. Most setters right-trim their
 * input with Str.rightTrim, and the matching getters right-trim again on the way out. The five tax
 * and ratio fields are the exception and are stored exactly as given. setGenerateDate normalizes
 * its input through ChgDate before cutting it down to a date, and setSchema copies every field of
 * another instance into this one.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/** 
 * @ClassName：PrpCommissionSchema 
 * @Description：保存手续费主表信息的model
 */
public class PrpCommissionSchema implements Serializable {
	/**
	 * The code and text fields start as "" rather than null, so a freshly built record holds empty
	 * strings until its setters run.
	 */
	private String ClassCode = "";
	private String RiskCode = "";
	//单证号（保单或批单）
	private String CertiNo = "";
	//单证类型
	private String CertiType = "";
	private String PolicyNo = "";
	private String DisRate = "";
	private String Currency = "";
	private String DisFee = "";
	//生成日期
	private String GenerateDate = "";
	//生成时间
	private String GenerateTime = "";
	//自留费率
	private String SelfRate = "";
	//流水号
	private int serialno=0;
	//金额，即不含税的佣金(手续费)
	private String noTaxFee="";
	//税率
	private String taxRate="";
	//税额
	private String taxFee="";
	//分担率
	private String dutyRatio="";
	//佣金税负
	private String transferTax="";
	
	/**
	 * Unlike the code fields, the accessors from here to setTransferTax apply no trimming, so
	 * trailing spaces in a tax or ratio value are stored and returned unchanged.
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
	
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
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
	 * The value goes through ChgDate.toFormat and is then cut to ten characters; null or empty
	 * after formatting stores "".
	 */
	public void setGenerateDate(String GenerateDate) {
		// A new ChgDate is built on every call, and its toFormat result replaces the parameter, so
		// the checks below test the formatted value rather than the caller's input.
		ChgDate objChgDate=new ChgDate();
		GenerateDate=objChgDate.toFormat(GenerateDate);
		// Trimming happens before the cut, so leading spaces do not count toward the ten
		// characters; a nineteen-character formatted value keeps only its first ten.
		if(GenerateDate!=null&&GenerateDate.length()!=0){
			// A formatted value under ten characters long makes substring throw rather than be
			// stored.
			this.GenerateDate = GenerateDate.trim().substring(0,10);
		} else{
			// Null or empty formatted input clears any date stored earlier instead of keeping it.
			this.GenerateDate ="";
		}
	}
	
	public String getGenerateDate() {
		return Str.rightTrim(GenerateDate);
	}
	
	/**
	 * Time is stored apart from GenerateDate, which keeps only its ten-character date part.
	 */
	public void setGenerateTime(String GenerateTime) {
		this.GenerateTime = Str.rightTrim(GenerateTime);
	}
	
	public String getGenerateTime() {
		return Str.rightTrim(GenerateTime);
	}
	
	public void setSelfRate(String SelfRate) {
		this.SelfRate = Str.rightTrim(SelfRate);
	}
	
	public String getSelfRate() {
		return Str.rightTrim(SelfRate);
	}
	
	/**
	 * serialno is the only numeric field; it starts at 0 and is copied unchanged by setSchema.
	 */
	public int getSerialno() {
		return serialno;
	}
	public void setSerialno(int serialno) {
		this.serialno = serialno;
	}
	/**
	 * Copies all eighteen fields, including dutyRatio and transferTax, which exist only on the
	 * main record and not on the detail record.
	 */
	public void setSchema(PrpCommissionSchema iSchema) {
		// Values are read through iSchema's getters, so a null iSchema throws
		// NullPointerException, and the code fields arrive already right-trimmed.
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.CertiNo = iSchema.getCertiNo();
		this.CertiType = iSchema.getCertiType();
		this.PolicyNo = iSchema.getPolicyNo();
		this.DisRate = iSchema.getDisRate();
		this.Currency = iSchema.getCurrency();
		this.DisFee = iSchema.getDisFee();
		this.GenerateDate = iSchema.getGenerateDate();
		this.GenerateTime = iSchema.getGenerateTime();
		this.SelfRate = iSchema.getSelfRate();
		this.serialno=iSchema.getSerialno();
		this.noTaxFee=iSchema.getNoTaxFee();
		this.taxRate=iSchema.getTaxRate();
		this.taxFee=iSchema.getTaxFee();
		this.dutyRatio=iSchema.getDutyRatio();
		this.transferTax=iSchema.getTransferTax();
		// AgentCode is read from the field directly rather than through getAgentCode, so a source
		// whose agent code was never set leaves this field null.
		this.AgentCode=iSchema.AgentCode;
	}
	
	
    /**
     * Declared without an initializer, AgentCode stays null until setAgentCode or setSchema
     * assigns it, unlike the string fields above that start as "".
     */
    private String AgentCode;		//渠道

    /**
     * 设置渠道AgentCode
     */
    public void setAgentCode(String AgentCode) {
        this.AgentCode = Str.rightTrim(AgentCode);
    }

    public String getAgentCode() {
        return Str.rightTrim(AgentCode);
    }
}
