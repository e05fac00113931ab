package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * Description: 特约附加险条款
 * </p>
 */

public class PrpPengageSchema implements Serializable {
	// @Field
	private String EndorseNo; // 批单号码

	private String PolicyNo; // 保单号码

	private String RiskCode; // 险别代码

	private String SerialNo; // 险别序号

	/**
	 * Line number is kept as text, so sorting on it compares strings, not numbers: "10" sorts
	 * before "9".
	 */
	private String LineNo; // 行次

	private String ClauseCode; // 特约条款代码

	/**
	 * Clause text is right-trimmed like the other fields, so trailing spaces or line breaks at the
	 * end of the clause are lost when it is set.
	 */
	private String Clauses; // 特约条款信息

	/**
	 * The title flag marks whether this line is a heading; TitleName carries the heading text
	 * itself.
	 */
	private String TitleFlag; // 特约条款标题标识

	private String Flag; // 保单标志

	private String ClauseCodeType; // 条款类型编码

	private String TitleName; // 特约标题

	// @Constructor
	public PrpPengageSchema() {
		// All fields start empty so getters never return null on a new instance.
		EndorseNo = "";
		PolicyNo = "";
		RiskCode = "";
		SerialNo = "";
		LineNo = "";
		ClauseCode = "";
		Clauses = "";
		TitleFlag = "";
		Flag = "";
		ClauseCodeType = "";
		TitleName = "";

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
	 * @param aSerialNo
	 *            String
	 */
	public void setSerialNo(String aSerialNo) {
		SerialNo = Str.rightTrim(aSerialNo);
	}

	/**
	 * @return String
	 */
	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	/**
	 * @param aLineNo
	 *            String
	 */
	public void setLineNo(String aLineNo) {
		LineNo = Str.rightTrim(aLineNo);
	}

	/**
	 * @return String
	 */
	public String getLineNo() {
		return Str.rightTrim(LineNo);
	}

	/**
	 * @param aClauseCode
	 *            String
	 */
	public void setClauseCode(String aClauseCode) {
		ClauseCode = Str.rightTrim(aClauseCode);
	}

	/**
	 * @return String
	 */
	public String getClauseCode() {
		return Str.rightTrim(ClauseCode);
	}

	/**
	 * @param aClauses
	 *            String
	 */
	public void setClauses(String aClauses) {
		Clauses = Str.rightTrim(aClauses);
	}

	/**
	 * @return String
	 */
	public String getClauses() {
		return Str.rightTrim(Clauses);
	}

	/**
	 * @param aTitleFlag
	 *            String
	 */
	public void setTitleFlag(String aTitleFlag) {
		TitleFlag = Str.rightTrim(aTitleFlag);
	}

	/**
	 * @return String
	 */
	public String getTitleFlag() {
		return Str.rightTrim(TitleFlag);
	}

	/**
	 * @param aFlag
	 *            String
	 */
	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	/**
	 * @return String
	 */
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * @param aClauseCodeType
	 *            String
	 */
	public void setClauseCodeType(String aClauseCodeType) {
		ClauseCodeType = Str.rightTrim(aClauseCodeType);
	}

	/**
	 * @return String
	 */
	public String getClauseCodeType() {
		return Str.rightTrim(ClauseCodeType);
	}

	/**
	 * @param aTitleName
	 *            String
	 */
	public void setTitleName(String aTitleName) {
		TitleName = Str.rightTrim(aTitleName);
	}

	/**
	 * @return String
	 */
	public String getTitleName() {
		return Str.rightTrim(TitleName);
	}

	/**
	 * @param iSchema
	 *            PrpPengageSchema
	 */
	public void setSchema(PrpPengageSchema iSchema) {
		// Copies every field through the source's getters, so values come over right-trimmed; a
		// null source throws at once.
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.SerialNo = iSchema.getSerialNo();
		this.LineNo = iSchema.getLineNo();
		this.ClauseCode = iSchema.getClauseCode();
		this.Clauses = iSchema.getClauses();
		this.TitleFlag = iSchema.getTitleFlag();
		this.Flag = iSchema.getFlag();
		this.ClauseCodeType = iSchema.getClauseCodeType();
		// Any field added later must also be copied here.
		this.TitleName = iSchema.getTitleName();
	}

}
