/*
 * Holds one record of nine string fields: endorsement and policy numbers, risk code, serial
 * number, a line code, a clause code, the clause text and two flags. Each setter stores its
 * argument through Str.rightTrim, and each getter applies Str.rightTrim again on return. The
 * constructor fills every field with "". setSchema copies another instance field by field via its
 * getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpPengageTgSchema </p>
 * <p>Description: 特别约定临时数据 </p>
 */
public class PrpPengageTgSchema implements Serializable {
	// 批单号码
	private String EndorseNo;

	// 保单号码
	private String PolicyNo;

	// 险种
	private String RiskCode;

	// 序号
	private String SerialNo;

	// 特别约定归属险别代码
	private String LineNo;

	// 条款类型代码
	private String ClauseCode;

	// 特别约定内容
	private String Clauses;

	// 交叉营销标志
	private String TitleFlag;

	// 状态标志
	private String Flag;

	public void setEndorseNo(String EndorseNo)
	{
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}
	public String getEndorseNo()
	{
		return Str.rightTrim(this.EndorseNo);
	}
	public void setPolicyNo(String PolicyNo)
	{
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo()
	{
		return Str.rightTrim(this.PolicyNo);
	}
	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode()
	{
		return Str.rightTrim(this.RiskCode);
	}
	public void setSerialNo(String SerialNo)
	{
		this.SerialNo = Str.rightTrim(SerialNo);
	}
	public String getSerialNo()
	{
		return Str.rightTrim(this.SerialNo);
	}
	public void setLineNo(String LineNo)
	{
		this.LineNo = Str.rightTrim(LineNo);
	}
	public String getLineNo()
	{
		return Str.rightTrim(this.LineNo);
	}
	public void setClauseCode(String ClauseCode)
	{
		this.ClauseCode = Str.rightTrim(ClauseCode);
	}
	public String getClauseCode()
	{
		return Str.rightTrim(this.ClauseCode);
	}
	/**
	 * The clause text goes through the same Str.rightTrim on set and on get as the codes; nothing
	 * here limits its length or content.
	 */
	public void setClauses(String Clauses)
	{
		this.Clauses = Str.rightTrim(Clauses);
	}
	public String getClauses()
	{
		return Str.rightTrim(this.Clauses);
	}
	public void setTitleFlag(String TitleFlag)
	{
		this.TitleFlag = Str.rightTrim(TitleFlag);
	}
	public String getTitleFlag()
	{
		return Str.rightTrim(this.TitleFlag);
	}
	public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag()
	{
		return Str.rightTrim(this.Flag);
	}

	/**
	 * Defaulting every field to "" means getters on a new instance return "" instead of null.
	 */
	public PrpPengageTgSchema() {
		EndorseNo = "";
		PolicyNo = "";
		RiskCode = "";
		SerialNo = "";
		LineNo = "";
		ClauseCode = "";
		Clauses = "";
		TitleFlag = "";
		Flag = "";
	}

	/**
		* 复制传入Schema对象的全部字段
		* @param iSchema
	*/
	public void setSchema(PrpPengageTgSchema iSchema) {
		// iSchema must not be null, because the first getter call would throw
		// NullPointerException; values arrive already passed through Str.rightTrim by the source's
		// getters.
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.SerialNo = iSchema.getSerialNo();
		this.LineNo = iSchema.getLineNo();
		this.ClauseCode = iSchema.getClauseCode();
		this.Clauses = iSchema.getClauses();
		this.TitleFlag = iSchema.getTitleFlag();
		this.Flag = iSchema.getFlag();
	}


}
