/*
 * Holds one commission record as string fields, including a rate and a fee kept as text with no
 * arithmetic. Setters and getters pass values through Str.rightTrim. The exception is the generate
 * date, which is reformatted with ChgDate.toFormat, trimmed at both ends and cut to ten
 * characters. The generate time is stored as plain text, with no formatting. setSchema copies
 * every field from another instance through that instance's getters.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class StatCommissionSchema implements Serializable {
	// @Field
	// 险类代码
	private String ClassCode;

	// 险种代码
	private String RiskCode;

	// 保单号码
	private String CertiNo;

	// 证件类型
	private String CertiType;

	// 保险单号码
	private String PolicyNo;

	// 佣金比例
	private String DisRate;

	// 币种
	private String Currency;

	// 佣金
	private String DisFee;

	// 生成日期
	private String GenerateDate;

	// 生成时间
	private String GenerateTime;

	/**
	 * Starts every field as an empty string, so no field is null before its setter runs.
	 */
	public StatCommissionSchema() {
		ClassCode = "";
		RiskCode = "";
		CertiNo = "";
		CertiType = "";
		PolicyNo = "";
		DisRate = "";
		Currency = "";
		DisFee = "";
		GenerateDate = "";
		GenerateTime = "";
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

	/**
	 * The rate stays a string. Nothing here multiplies it against any amount, so DisFee is set
	 * independently.
	 */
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
	 * The argument is replaced by ChgDate.toFormat's result. A null or empty result stores "".
	 * Otherwise the text is trimmed and must have at least ten characters, or substring throws
	 * StringIndexOutOfBoundsException; a 19-character result keeps characters 0 to 9.
	 */
	public void setGenerateDate(String GenerateDate) {
		ChgDate cgD = new ChgDate();
		GenerateDate = cgD.toFormat(GenerateDate);
		if (GenerateDate == null || GenerateDate.length() == 0) {
			this.GenerateDate = "";
		} else {
			this.GenerateDate = GenerateDate.trim().substring(0, 10);
		}
	}

	public String getGenerateDate() {
		return Str.rightTrim(GenerateDate);
	}

	/**
	 * Unlike the date, the time gets no ChgDate formatting or length cut, only Str.rightTrim.
	 */
	public void setGenerateTime(String GenerateTime) {
		this.GenerateTime = Str.rightTrim(GenerateTime);
	}

	public String getGenerateTime() {
		return Str.rightTrim(GenerateTime);
	}

	/**
	 * Copies all fields from iSchema's getters without calling the setters, so the generate date
	 * is not reformatted. A null iSchema throws NullPointerException before anything changes.
	 */
	public void setSchema(StatCommissionSchema iSchema) {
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
	}

}
