/*
 * Holds one commission-rate row for a policy or an endorsement as text: class and risk codes,
 * certificate number and type, the rate, currency, the fee, and the date and time the row was
 * generated. Most accessors normalize values with Str.rightTrim on the way in and on the way out.
 * The date setter differs: it reformats its input with ChgDate and keeps a fixed-length prefix.
 * setSchema copies a whole row from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * Description: 长险线下手续费率
 * </p>
 */

public class PrpPdisPremiumSchema implements Serializable {
	// @Field
	private String ClassCode; // 险类代码

	private String RiskCode; // 险种代码

	private String EndorseNo; // 批改号码

	private String PolicyNo; // 保单号码

	private String CertiNo; // 单证号码

	private String CertiType; // 单证种类

	/**
	 * DisRate and DisFee are both stored as text; nothing here computes the fee from the rate or
	 * checks that the two agree.
	 */
	private String DisRate; // 手续费率

	private String Currency; // 币别

	private String DisFee; // 手续费

	private String GenerateDate; // 操作日期

	private String GenerateTime; // 操作系统时间

	// @Constructor
	public PrpPdisPremiumSchema() {
		ClassCode = "";
		RiskCode = "";
		EndorseNo = "";
		PolicyNo = "";
		CertiNo = "";
		CertiType = "";
		DisRate = "";
		Currency = "";
		DisFee = "";
		GenerateDate = "";
		GenerateTime = "";
	}

	/**
	 * @param aClassCode
	 *            String
	 */
	public void setClassCode(String aClassCode) {
		ClassCode = Str.rightTrim(aClassCode);
	}

	/**
	 * @return String
	 */
	public String getClassCode() {
		return Str.rightTrim(ClassCode);
	}

	/**
	 * @param aRiskCode
	 *            String
	 */
	public void setRiskCode(String aRiskCode) {
		RiskCode = Str.rightTrim(aRiskCode);
	}

	/**
	 * @return String
	 */
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	/**
	 * @param aEndorseNo
	 *            String
	 */
	public void setEndorseNo(String aEndorseNo) {
		EndorseNo = Str.rightTrim(aEndorseNo);
	}

	/**
	 * @return String
	 */
	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	/**
	 * @param aPolicyNo
	 *            String
	 */
	public void setPolicyNo(String aPolicyNo) {
		PolicyNo = Str.rightTrim(aPolicyNo);
	}

	/**
	 * @return String
	 */
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	/**
	 * @param aCertiNo
	 *            String
	 */
	public void setCertiNo(String aCertiNo) {
		CertiNo = Str.rightTrim(aCertiNo);
	}

	/**
	 * @return String
	 */
	public String getCertiNo() {
		return Str.rightTrim(CertiNo);
	}

	/**
	 * @param aCertiType
	 *            String
	 */
	public void setCertiType(String aCertiType) {
		CertiType = Str.rightTrim(aCertiType);
	}

	/**
	 * @return String
	 */
	public String getCertiType() {
		return Str.rightTrim(CertiType);
	}

	/**
	 * @param aDisRate
	 *            String
	 */
	public void setDisRate(String aDisRate) {
		DisRate = Str.rightTrim(aDisRate);
	}

	/**
	 * @return String
	 */
	public String getDisRate() {
		return Str.rightTrim(DisRate);
	}

	/**
	 * @param aCurrency
	 *            String
	 */
	public void setCurrency(String aCurrency) {
		Currency = Str.rightTrim(aCurrency);
	}

	/**
	 * @return String
	 */
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	/**
	 * @param aDisFee
	 *            String
	 */
	public void setDisFee(String aDisFee) {
		DisFee = Str.rightTrim(aDisFee);
	}

	/**
	 * @return String
	 */
	public String getDisFee() {
		return Str.rightTrim(DisFee);
	}

	/**
	 * @param aGenerateDate
	 *            String
	 */
	public void setGenerateDate(String aGenerateDate) {
		// A new ChgDate is built on each call, so no formatter state carries from one date to the
		// next. Its toFormat result replaces the argument before any check is made.
		ChgDate chgDate = new ChgDate();
		aGenerateDate = chgDate.toFormat(aGenerateDate);
		// A null result and an empty result both store the empty string, so whenever toFormat
		// yields nothing, GenerateDate is left blank rather than null.
		if (aGenerateDate == null || aGenerateDate.length() == 0) {
			GenerateDate = "";
		} else {
			// Surrounding spaces are removed first, then only characters 0 to 9 are kept. For
			// example, a 19-character formatted value keeps its first 10 characters and drops the
			// other 9. A trimmed value shorter than 10 characters makes substring throw
			// StringIndexOutOfBoundsException.
			GenerateDate = aGenerateDate.trim().substring(0, 10);
		}
	}

	/**
	 * @return String
	 */
	public String getGenerateDate() {
		return Str.rightTrim(GenerateDate);
	}

	/**
	 * @param aGenerateTime
	 *            String
	 */
	public void setGenerateTime(String aGenerateTime) {
		// Unlike GenerateDate, the time value is not reformatted or cut to a fixed length; it only
		// passes through Str.rightTrim.
		GenerateTime = Str.rightTrim(aGenerateTime);
	}

	/**
	 * @return String
	 */
	public String getGenerateTime() {
		return Str.rightTrim(GenerateTime);
	}

	/**
	 * @param iSchema
	 *            PrpPdisPremiumSchema
	 */
	public void setSchema(PrpPdisPremiumSchema iSchema) {
		// Copies through the source's getters, so GenerateDate arrives already reformatted and
		// cut, and it is assigned directly without running setGenerateDate again. A null iSchema
		// throws NullPointerException here, before any field changes.
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.CertiNo = iSchema.getCertiNo();
		this.CertiType = iSchema.getCertiType();
		this.DisRate = iSchema.getDisRate();
		this.Currency = iSchema.getCurrency();
		this.DisFee = iSchema.getDisFee();
		this.GenerateDate = iSchema.getGenerateDate();
		this.GenerateTime = iSchema.getGenerateTime();
	}

}
