/*
 * Holds one discount-fee detail record as eleven string fields, each stored and returned through
 * Str.rightTrim, except that the generation date is run through ChgDate formatting and cut to 10
 * characters when set. The constructor fills every field with "". setSchema copies another
 * instance field by field via its getters, which skips the reformatting done in setGenerateDate.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpPdisPremiumTgSchema </p>
 * <p>Description: 折扣费明细信息暂存 </p>
 */
public class PrpPdisPremiumTgSchema implements Serializable {
	// 险种大类
	private String ClassCode;

	// 险种
	private String RiskCode;

	// 批单号码
	private String EndorseNo;

	// 保单号码
	private String PolicyNo;

	// 单证号码
	private String CertiNo;

	// 单证类型
	private String CertiType;

	// 折扣比例
	private String DisRate;

	// 折扣币种
	private String Currency;

	// 折扣费
	private String DisFee;

	// 折扣日期
	private String GenerateDate;

	// 折扣时间
	private String GenerateTime;

	public void setClassCode(String ClassCode)
	{
		this.ClassCode = Str.rightTrim(ClassCode);
	}
	public String getClassCode()
	{
		return Str.rightTrim(this.ClassCode);
	}
	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode()
	{
		return Str.rightTrim(this.RiskCode);
	}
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
	public void setCertiNo(String CertiNo)
	{
		this.CertiNo = Str.rightTrim(CertiNo);
	}
	public String getCertiNo()
	{
		return Str.rightTrim(this.CertiNo);
	}
	public void setCertiType(String CertiType)
	{
		this.CertiType = Str.rightTrim(CertiType);
	}
	public String getCertiType()
	{
		return Str.rightTrim(this.CertiType);
	}
	/**
	 * The rate, like DisFee, is held as text; nothing here parses it or checks its range.
	 */
	public void setDisRate(String DisRate)
	{
		this.DisRate = Str.rightTrim(DisRate);
	}
	public String getDisRate()
	{
		return Str.rightTrim(this.DisRate);
	}
	public void setCurrency(String Currency)
	{
		this.Currency = Str.rightTrim(Currency);
	}
	public String getCurrency()
	{
		return Str.rightTrim(this.Currency);
	}
	public void setDisFee(String DisFee)
	{
		this.DisFee = Str.rightTrim(DisFee);
	}
	public String getDisFee()
	{
		return Str.rightTrim(this.DisFee);
	}
	public void setGenerateDate(String GenerateDate)
	{
		// A new ChgDate is created on each call, and its toFormat result replaces the argument
		// before the checks below.
		ChgDate chgDate = new ChgDate();
		GenerateDate = chgDate.toFormat(GenerateDate);
		// A null or empty formatted value stores ""; otherwise the value is trimmed and only its
		// first 10 characters are kept, so a 19-character value keeps characters 0 to 9. A trimmed
		// value shorter than 10 characters makes substring throw StringIndexOutOfBoundsException.
		if (GenerateDate == null || GenerateDate.length() == 0)
		this.GenerateDate = "";
		else
		this.GenerateDate = GenerateDate.trim().substring(0, 10);
	}
	public String getGenerateDate()
	{
		return Str.rightTrim(this.GenerateDate);
	}
	public void setGenerateTime(String GenerateTime)
	{
		this.GenerateTime = Str.rightTrim(GenerateTime);
	}
	public String getGenerateTime()
	{
		return Str.rightTrim(this.GenerateTime);
	}

	/**
	 * Every field starts as "", so getters on a new instance return "" rather than null.
	 */
	public PrpPdisPremiumTgSchema() {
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
		* 复制传入Schema对象的全部字段
		* @param iSchema
	*/
	public void setSchema(PrpPdisPremiumTgSchema iSchema) {
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.CertiNo = iSchema.getCertiNo();
		this.CertiType = iSchema.getCertiType();
		this.DisRate = iSchema.getDisRate();
		this.Currency = iSchema.getCurrency();
		this.DisFee = iSchema.getDisFee();
		// The date goes straight into the field rather than through setGenerateDate, so it is not
		// reformatted or cut to length again.
		this.GenerateDate = iSchema.getGenerateDate();
		this.GenerateTime = iSchema.getGenerateTime();
	}


}
