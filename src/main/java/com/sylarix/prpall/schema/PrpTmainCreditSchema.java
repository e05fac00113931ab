/*
 * Holds one record of credit-card details for a proposal as String fields, and each field starts
 * as "". Most accessors pass values through Str.rightTrim. CreditCardID, CreditCardNumber,
 * CreditCardMaxQuantum, CreditCardDamage and RelInsured are stored and returned unchanged.
 * UsefulLife is run through ChgDate.toFormat and kept as its first ten trimmed characters, or ""
 * when the formatted value is null or empty. setSchema copies values from another instance through
 * its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTmainCreditSchema implements Serializable {
	private String ProposalNo = ""; 		//保单号

	private String RiskCode = ""; 			//险种代码

	private String CreditCardType = ""; 	//信用卡种类
	private String CreditCardName = ""; 	//信用卡类型
	private String CreditCardNo = ""; 	//信用卡卡号
	/**
	 * The accessors for this field and the next three do no trimming, so whatever the setter
	 * receives, null included, is what the getter returns.
	 */
	private String CreditCardID = "";
	private String CreditCardNumber = "";
	private String CreditCardMaxQuantum = "";
	private String CreditCardDamage = ""; //信用卡损失赔偿标准
	/**
	 * UsefulLife is the only field here that is normalised as a date.
	 */
	private String UsefulLife = "";//有效期
	private String RelInsured = "";//与被保险人的关系

	private String Currency = "";

	private String BankName = "";

	private String UseArea = "";

	private String Remark = "";

	private String Flag = "";

	/**
	 * set method
	 */
	public void setProposalNo(String ProposalNo) {
		// Trimmed on the way in and again by the getter; the other plain fields follow the same
		// pattern.
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}


	/**
	 * get method
	 */
	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}


	/**
	 * set method
	 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}


	/**
	 * get method
	 */
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}


	/**
	 * set method
	 */
	public void setCreditCardType(String CreditCardType) {
		this.CreditCardType = Str.rightTrim(CreditCardType);
	}


	/**
	 * get method
	 */
	public String getCreditCardType() {
		return Str.rightTrim(CreditCardType);
	}


	/**
	 * set method
	 */
	public void setCreditCardName(String CreditCardName) {
		this.CreditCardName = Str.rightTrim(CreditCardName);
	}


	/**
	 * get method
	 */
	public String getCreditCardName() {
		return Str.rightTrim(CreditCardName);
	}


	/**
	 * set method
	 */
	public void setCreditCardNo(String CreditCardNo) {
		this.CreditCardNo = Str.rightTrim(CreditCardNo);
	}


	/**
	 * get method
	 */
	public String getCreditCardNo() {
		return Str.rightTrim(CreditCardNo);
	}


	/**
	 * set method
	 */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}


	/**
	 * get method
	 */
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}


	/**
	 * set method
	 */
	public void setBankName(String BankName) {
		this.BankName = Str.rightTrim(BankName);
	}


	/**
	 * get method
	 */
	public String getBankName() {
		return Str.rightTrim(BankName);
	}


	/**
	 * set method
	 */
	public void setUseArea(String UseArea) {
		this.UseArea = Str.rightTrim(UseArea);
	}


	/**
	 * get method
	 */
	public String getUseArea() {
		return Str.rightTrim(UseArea);
	}


	/**
	 * set method
	 */
	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}


	/**
	 * get method
	 */
	public String getRemark() {
		return Str.rightTrim(Remark);
	}


	/**
	 * set method
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}


	/**
	 * get method
	 */
	public String getFlag() {
		return Str.rightTrim(Flag);
	}


	/**
	 * copy all fields from the given schema
	 */
	public void setSchema(PrpTmainCreditSchema iSchema) {
		// iSchema must be non-null. Trimmed fields arrive trimmed, while the five untrimmed fields
		// arrive exactly as the source holds them, which may be null.
		this.ProposalNo = iSchema.getProposalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.CreditCardType = iSchema.getCreditCardType();
		this.CreditCardName = iSchema.getCreditCardName();
		this.CreditCardNo = iSchema.getCreditCardNo();
		this.Currency = iSchema.getCurrency();
		this.BankName = iSchema.getBankName();
		this.UseArea = iSchema.getUseArea();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
		// UsefulLife is copied from its getter's Str.rightTrim output rather than being
		// reformatted through setUsefulLife.
		this.CreditCardID = iSchema.getCreditCardID();
		this.CreditCardNumber = iSchema.getCreditCardNumber();
		this.CreditCardMaxQuantum = iSchema.getCreditCardMaxQuantum();
		this.CreditCardDamage = iSchema.getCreditCardDamage();
		this.UsefulLife = iSchema.getUsefulLife();
		this.RelInsured =iSchema.getRelInsured();
    }


  public String getCreditCardID() {
    return CreditCardID;
  }


  public void setCreditCardID(String creditCardID) {
    // The value is assigned as given with no trim, so a null passed here is later returned by
    // getCreditCardID.
    CreditCardID = creditCardID;
  }


  public String getCreditCardNumber() {
    return CreditCardNumber;
  }


  public void setCreditCardNumber(String creditCardNumber) {
    CreditCardNumber = creditCardNumber;
  }


  public String getCreditCardMaxQuantum() {
    return CreditCardMaxQuantum;
  }


  public void setCreditCardMaxQuantum(String creditCardMaxQuantum) {
    CreditCardMaxQuantum = creditCardMaxQuantum;
  }


  public String getCreditCardDamage() {
    return CreditCardDamage;
  }


  public void setCreditCardDamage(String creditCardDamage) {
    CreditCardDamage = creditCardDamage;
  }


  public String getUsefulLife() {
    return Str.rightTrim(UsefulLife);
  }


  public void setUsefulLife(String usefulLife) {
    // The parameter is replaced by the formatted value, so the checks below test ChgDate's output.
    ChgDate chgDate = new ChgDate();
    usefulLife = chgDate.toFormat(usefulLife);
    // A null or empty formatted value clears the field to "" and returns before substring, which
    // would otherwise fail on null.
    if (usefulLife == null || usefulLife.length() == 0) {
      this.UsefulLife=  "";
      return;
    }
    // Keeps the first ten characters after trimming; a result shorter than ten characters, or one
    // made only of whitespace, throws StringIndexOutOfBoundsException.
    this.UsefulLife = usefulLife.trim().substring(0, 10);
  }


  public String getRelInsured() {
    return RelInsured;
  }


  public void setRelInsured(String relInsured) {
    // Stored unchanged, and getRelInsured also returns it untrimmed.
    RelInsured = relInsured;
  }

}
