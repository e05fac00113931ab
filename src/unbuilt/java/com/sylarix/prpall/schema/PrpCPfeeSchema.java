package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Plain fee record for one policy and risk: an amount and premium in the local collection
 * currency, then two more currency slots, each with its own currency code, exchange rate, amount
 * and premium. Every value, numbers included, is held as a string, so callers parse and format
 * them.
 */
public class PrpCPfeeSchema implements Serializable{
	// @Field
	/** 保单号码 */
	private String PolicyNo;
	/** 险种代码 */
	private String RiskCode;
	/** 收费地币种编码 */
	private String Currency;
	/** 收费地金额 */
	private String Amount;
	/** 收费地保费 */
	private String Premium;
	/** 标志 */
	private String Flag;
	/** 保费出介质币种编码 */
	private String Currency1;
	/** 保费出兑换率 */
	private String ExchangeRate1;
	/** 保费出介质金额 */
	private String Amount1;
	/** 保费出介质保费 */
	private String Premium1;
	/** 币种2币种编码 */
	private String Currency2;
	/** 币种2兑换率 */
	private String ExchangeRate2;
	/** 币种2金额 */
	private String Amount2;
	/** 币种2保费 */
	private String Premium2;

	public PrpCPfeeSchema()
	{
		// Every field starts as an empty string rather than null, so a getter on a fresh object
		// has a string to trim and setSchema can copy from it.
		PolicyNo		=	"";
		RiskCode		=	"";
		Currency		=	"";
		Amount		=	"";
		Premium		=	"";
		Flag		=	"";
		Currency1		=	"";
		ExchangeRate1		=	"";
		Amount1		=	"";
		Premium1		=	"";
		Currency2		=	"";
		ExchangeRate2		=	"";
		Amount2		=	"";
		Premium2		=	"";
	}

	/**
	 * @param 保单号码
	 * @return void
	 */
	public void setPolicyNo(String PolicyNo){
		// Trailing blanks are cut on the way in and again on the way out, so values read from
		// fixed-width text compare equal to the same values typed without padding.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/**
	 * @return String 保单号码
	 */
	public String getPolicyNo(){
		return Str.rightTrim(PolicyNo);
	}

	/**
	 * @param 险种代码
	 * @return void
	 */
	public void setRiskCode(String RiskCode){
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/**
	 * @return String 险种代码
	 */
	public String getRiskCode(){
		return Str.rightTrim(RiskCode);
	}

	/**
	 * @param 收费地币种编码
	 * @return void
	 */
	public void setCurrency(String Currency){
		this.Currency = Str.rightTrim(Currency);
	}

	/**
	 * @return String 收费地币种编码
	 */
	public String getCurrency(){
		return Str.rightTrim(Currency);
	}

	/**
	 * @param 收费地金额
	 * @return void
	 */
	public void setAmount(String Amount){
		this.Amount = Str.rightTrim(Amount);
	}

	/**
	 * @return String 收费地金额
	 */
	public String getAmount(){
		return Str.rightTrim(Amount);
	}

	/**
	 * @param 收费地保费
	 * @return void
	 */
	public void setPremium(String Premium){
		this.Premium = Str.rightTrim(Premium);
	}

	/**
	 * @return String 收费地保费
	 */
	public String getPremium(){
		return Str.rightTrim(Premium);
	}

	/**
	 * @param 标志
	 * @return void
	 */
	public void setFlag(String Flag){
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * @return String 标志
	 */
	public String getFlag(){
		return Str.rightTrim(Flag);
	}

	/**
	 * @param 保费出介质币种编码
	 * @return void
	 */
	public void setCurrency1(String Currency1){
		this.Currency1 = Str.rightTrim(Currency1);
	}

	/**
	 * @return String 保费出介质币种编码
	 */
	public String getCurrency1(){
		return Str.rightTrim(Currency1);
	}

	/**
	 * @param 保费出兑换率
	 * @return void
	 */
	public void setExchangeRate1(String ExchangeRate1){
		this.ExchangeRate1 = Str.rightTrim(ExchangeRate1);
	}

	/**
	 * @return String 保费出兑换率
	 */
	public String getExchangeRate1(){
		return Str.rightTrim(ExchangeRate1);
	}

	/**
	 * @param 保费出介质金额
	 * @return void
	 */
	public void setAmount1(String Amount1){
		this.Amount1 = Str.rightTrim(Amount1);
	}

	/**
	 * @return String 保费出介质金额
	 */
	public String getAmount1(){
		return Str.rightTrim(Amount1);
	}

	/**
	 * @param 保费出介质保费
	 * @return void
	 */
	public void setPremium1(String Premium1){
		this.Premium1 = Str.rightTrim(Premium1);
	}

	/**
	 * @return String 保费出介质保费
	 */
	public String getPremium1(){
		return Str.rightTrim(Premium1);
	}

	/**
	 * @param 币种2币种编码
	 * @return void
	 */
	public void setCurrency2(String Currency2){
		this.Currency2 = Str.rightTrim(Currency2);
	}

	/**
	 * @return String 币种2币种编码
	 */
	public String getCurrency2(){
		return Str.rightTrim(Currency2);
	}

	/**
	 * @param 币种2兑换率
	 * @return void
	 */
	public void setExchangeRate2(String ExchangeRate2){
		this.ExchangeRate2 = Str.rightTrim(ExchangeRate2);
	}

	/**
	 * @return String 币种2兑换率
	 */
	public String getExchangeRate2(){
		return Str.rightTrim(ExchangeRate2);
	}

	/**
	 * @param 币种2金额
	 * @return void
	 */
	public void setAmount2(String Amount2){
		this.Amount2 = Str.rightTrim(Amount2);
	}

	/**
	 * @return String 币种2金额
	 */
	public String getAmount2(){
		return Str.rightTrim(Amount2);
	}

	/**
	 * @param 币种2保费
	 * @return void
	 */
	public void setPremium2(String Premium2){
		this.Premium2 = Str.rightTrim(Premium2);
	}

	/**
	 * @return String 币种2保费
	 */
	public String getPremium2(){
		return Str.rightTrim(Premium2);
	}

	/**
	 * Copies every field from iSchema through its getters, so the copied values come through with
	 * trailing blanks removed. A null iSchema fails on the first getter before any field changes;
	 * a new field has to be added here as well or it will not be copied.
	 */
	public void setSchema(PrpCPfeeSchema iSchema){
		this.PolicyNo	=	iSchema.getPolicyNo();
		this.RiskCode	=	iSchema.getRiskCode();
		this.Currency	=	iSchema.getCurrency();
		this.Amount	=	iSchema.getAmount();
		this.Premium	=	iSchema.getPremium();
		this.Flag	=	iSchema.getFlag();
		this.Currency1	=	iSchema.getCurrency1();
		this.ExchangeRate1	=	iSchema.getExchangeRate1();
		this.Amount1	=	iSchema.getAmount1();
		this.Premium1	=	iSchema.getPremium1();
		this.Currency2	=	iSchema.getCurrency2();
		this.ExchangeRate2	=	iSchema.getExchangeRate2();
		this.Amount2	=	iSchema.getAmount2();
		this.Premium2	=	iSchema.getPremium2();
	}

}
