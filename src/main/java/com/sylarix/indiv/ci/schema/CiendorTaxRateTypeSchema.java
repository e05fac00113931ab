package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class CiendorTaxRateTypeSchema implements Serializable
{
	/** 税信报文请求号 */
	private String Demondno = ""; 
	/** 是否签注 */
	private String  Flag = ""; 
	/** 批单号  */
	private String Endorseno = ""; 
	/** 保单号 */
	private String Policyno = ""; 
	/** 适用地区 */
	private String AppliedArea = "";
	/** 适用税率标识   */
	private String TaxRateIdentifier = "";
	/** 税目细目代码 */
	private String TaxItemDetailCode = ""; 
	/** 税率单位类型 */
	private String TaxUnitTypeCode = ""; 
	/** 单位税额 */
	private String UnitRate = "";
	/** 税率起始日期 */
	private String TaxRateStartDate = ""; 
	/** 税率终止日期 */
	private String TaxRateEndDate = ""; 
	/** 其他要素1 */
	private String TCOL1 = "";
	/** 其他要素2 */
	private String TCOL2 = "";
	/** 其他要素3 */
	private String TCOL3 = "";
	/**保单TCODE*/
	private String Serialno = "";
	
	public String getSerialno() {
		return Str.rightTrim(Serialno);
	}
	public void setSerialno(String serialno) {
		Serialno = Str.rightTrim(serialno);
	}
	
	public void setDemondno(String Demondno) {
		this.Demondno = Str.rightTrim(Demondno);
	}
	public String getDemondno() {
		return Str.rightTrim(Demondno);
	}
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setEndorseno(String Endorseno) {
		this.Endorseno = Str.rightTrim(Endorseno);
	}
	public String getEndorseno() {
		return Str.rightTrim(Endorseno);
	}

	public void setPolicyno(String Policyno) {
		this.Policyno = Str.rightTrim(Policyno);
	}
	public String getPolicyno() {
		return Str.rightTrim(Policyno);
	}

	public void setAppliedArea(String AppliedArea) {
		this.AppliedArea = Str.rightTrim(AppliedArea);
	}
	public String getAppliedArea() {
		return Str.rightTrim(AppliedArea);
	}

	/**
	 * The space before the parentheses is only whitespace, so these accessors are
	 * setTaxRateIdentifier and getTaxRateIdentifier like any other pair.
	 */
	public void setTaxRateIdentifier (String TaxRateIdentifier ) {
		this.TaxRateIdentifier  = Str.rightTrim(TaxRateIdentifier );
	}
	public String getTaxRateIdentifier () {
		return Str.rightTrim(TaxRateIdentifier );
	}


	public void setTaxItemDetailCode(String TaxItemDetailCode) {
		this.TaxItemDetailCode = Str.rightTrim(TaxItemDetailCode);
	}
	public String getTaxItemDetailCode() {
		return Str.rightTrim(TaxItemDetailCode);
	}

	public void setTaxUnitTypeCode(String TaxUnitTypeCode) {
		this.TaxUnitTypeCode = Str.rightTrim(TaxUnitTypeCode);
	}
	public String getTaxUnitTypeCode() {
		return Str.rightTrim(TaxUnitTypeCode);
	}

	/**
	 * UnitRate is kept as text; nothing in this class parses it as a number or relates it to
	 * TaxUnitTypeCode.
	 */
	public void setUnitRate(String UnitRate) {
		this.UnitRate = Str.rightTrim(UnitRate);
	}
	public String getUnitRate() {
		return Str.rightTrim(UnitRate);
	}

	/**
	 * Reformats the input with ChgDate.toFormat, then stores an empty string if the result is null
	 * or empty. Otherwise it trims the result and keeps its first 10 characters, so a 19-character
	 * formatted value keeps only its leading 10. A result shorter than 10 characters after
	 * trimming makes substring throw StringIndexOutOfBoundsException, and the field keeps its old
	 * value.
	 */
	public void setTaxRateStartDate(String TaxRateStartDate) {
		ChgDate d = new ChgDate();
		// The parameter is reassigned and shadows the field, so the field itself is written only
		// in one of the two branches below.
		TaxRateStartDate = d.toFormat(TaxRateStartDate);
		if ((TaxRateStartDate == null) || (TaxRateStartDate.length() == 0)){
			this.TaxRateStartDate = "";
		}else{
			TaxRateStartDate = TaxRateStartDate.trim();
			this.TaxRateStartDate = TaxRateStartDate.substring(0, 10);
		}
	}
	public String getTaxRateStartDate() {
		return Str.rightTrim(TaxRateStartDate);
	}

	/**
	 * Follows the same steps as setTaxRateStartDate: null or empty after formatting becomes an
	 * empty string, and anything else is trimmed and cut to 10 characters.
	 */
	public void setTaxRateEndDate(String TaxRateEndDate) {
		ChgDate d = new ChgDate();
		TaxRateEndDate = d.toFormat(TaxRateEndDate);
		if ((TaxRateEndDate == null) || (TaxRateEndDate.length() == 0)){
			this.TaxRateEndDate = "";
		}else{
			TaxRateEndDate = TaxRateEndDate.trim();
			this.TaxRateEndDate = TaxRateEndDate.substring(0, 10);
		}
	}
	public String getTaxRateEndDate() {
		return Str.rightTrim(TaxRateEndDate);
	}

	public void setTCOL1(String TCOL1) {
		this.TCOL1 = Str.rightTrim(TCOL1);
	}
	public String getTCOL1() {
		return Str.rightTrim(TCOL1);
	}


	public void setTCOL2(String TCOL2) {
		this.TCOL2 = Str.rightTrim(TCOL2);
	}
	public String getTCOL2() {
		return Str.rightTrim(TCOL2);
	}


	public void setTCOL3(String TCOL3) {
		this.TCOL3 = Str.rightTrim(TCOL3);
	}
	public String getTCOL3() {
		return Str.rightTrim(TCOL3);
	}

	/**
	 * Assigns each getter's result directly to the field, so the two dates are copied as the
	 * source stored them and are not passed through ChgDate again. A null iSchema throws
	 * NullPointerException at the first getter call.
	 */
	public void setSchema(CiendorTaxRateTypeSchema iSchema)
	{
		this.Demondno=iSchema.getDemondno();
		this.Flag=iSchema.getFlag();
		this.Endorseno=iSchema.getEndorseno();
		this.Policyno=iSchema.getPolicyno();
		this.AppliedArea=iSchema.getAppliedArea();
		this.TaxRateIdentifier =iSchema.getTaxRateIdentifier(); 
		this.TaxItemDetailCode=iSchema.getTaxItemDetailCode();
		this.TaxUnitTypeCode=iSchema.getTaxUnitTypeCode();
		this.UnitRate=iSchema.getUnitRate(); 
		this.TaxRateStartDate=iSchema.getTaxRateStartDate(); 
		this.TaxRateEndDate=iSchema.getTaxRateEndDate(); 
		this.TCOL1=iSchema.getTCOL1();
		this.TCOL2=iSchema.getTCOL2();
		this.TCOL3=iSchema.getTCOL3();
		this.Serialno=iSchema.getSerialno();
	}
}
