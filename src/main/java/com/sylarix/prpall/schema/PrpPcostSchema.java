/*
 * Holds one row of cost endorsement data for a policy and risk code. It keeps the pre-endorsement
 * currency with its amount and premium, the post-endorsement core amount and premium, and two
 * comparison currencies, each with an exchange rate plus before and after amount and premium. All
 * twenty-one fields are Strings that both the setter and the getter pass through Str.rightTrim,
 * and nothing here parses, converts or checks the numbers. The constructor sets every field to an
 * empty string, and setSchema overwrites all of them from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
* <p>Title: 费用批改信息表</p>
* <p>Description: 费用批改信息表</p>
*/
public class PrpPcostSchema implements Serializable {
  /** 批单号码 */
  private String EndorseNo;

  /** 保单号码 */
  private String PolicyNo;

  /** 险种代码 */
  private String RiskCode;

  /** 批改前原币币别 */
  private String Currency;

  /** 批改前原币保额 */
  private String ChgAmount;

  /** 批改前原币保费 */
  private String ChgPremium;

  /** 控制标志 */
  private String Flag;

  /** 批改后人民币核心保额 */
  private String Amount;

  /** 批改后人民币核心保费 */
  private String Premium;

  /** 批改后第一个对照币别 */
  private String Currency1;

  /** 兑换率 */
  private String ExchangeRate1;

  /** 批改后第一个对照币别保额 */
  private String Amount1;

  /** 批改后第一个对照币别保费 */
  private String Premium1;

  /** 批改后第二个对照币别 */
  private String Currency2;

  /** 兑换率 */
  private String ExchangeRate2;

  /** 批改后第二个对照币别保额 */
  private String Amount2;

  /** 批改后第二个对照币别保费 */
  private String Premium2;

  /** 批改前第一个对照币别保额 */
  private String ChgAmount1;

  /** 批改前第一个对照币别保费 */
  private String ChgPremium1;

  /** 批改前第二个对照币别保额 */
  private String ChgAmount2;

  /** 批改前第二个对照币别保费 */
  private String ChgPremium2;

	/**
	 * Fields start as empty strings rather than null, so an unset amount reads back as empty text,
	 * not as zero.
	 */
	public PrpPcostSchema() {
		EndorseNo = "";
		PolicyNo = "";
		RiskCode = "";
		Currency = "";
		ChgAmount = "";
		ChgPremium = "";
		Flag = "";
		Amount = "";
		Premium = "";
		Currency1 = "";
		ExchangeRate1 = "";
		Amount1 = "";
		Premium1 = "";
		Currency2 = "";
		ExchangeRate2 = "";
		Amount2 = "";
		Premium2 = "";
		ChgAmount1 = "";
		ChgPremium1 = "";
		ChgAmount2 = "";
		ChgPremium2 = "";
	}

  public void setEndorseNo(String EndorseNo) { this.EndorseNo = Str.rightTrim(EndorseNo); }
  public String getEndorseNo() { return Str.rightTrim(this.EndorseNo); }

  public void setPolicyNo(String PolicyNo) { this.PolicyNo = Str.rightTrim(PolicyNo); }
  public String getPolicyNo() { return Str.rightTrim(this.PolicyNo); }

  public void setRiskCode(String RiskCode) { this.RiskCode = Str.rightTrim(RiskCode); }
  public String getRiskCode() { return Str.rightTrim(this.RiskCode); }

  public void setCurrency(String Currency) { this.Currency = Str.rightTrim(Currency); }
  public String getCurrency() { return Str.rightTrim(this.Currency); }

  /**
   * Per the field comments, the Chg-prefixed fields hold pre-endorsement values, while the
   * unprefixed Amount and Premium hold post-endorsement core values.
   */
  public void setChgAmount(String ChgAmount) { this.ChgAmount = Str.rightTrim(ChgAmount); }
  public String getChgAmount() { return Str.rightTrim(this.ChgAmount); }

  public void setChgPremium(String ChgPremium) { this.ChgPremium = Str.rightTrim(ChgPremium); }
  public String getChgPremium() { return Str.rightTrim(this.ChgPremium); }

  public void setFlag(String Flag) { this.Flag = Str.rightTrim(Flag); }
  public String getFlag() { return Str.rightTrim(this.Flag); }

  /**
   * Amount and Premium are set independently of ChgAmount and ChgPremium; no difference or total
   * is computed, so any relation between them is not enforced by this class.
   */
  public void setAmount(String Amount) { this.Amount = Str.rightTrim(Amount); }
  public String getAmount() { return Str.rightTrim(this.Amount); }

  public void setPremium(String Premium) { this.Premium = Str.rightTrim(Premium); }
  public String getPremium() { return Str.rightTrim(this.Premium); }

  /**
   * Each comparison-currency group has the same shape: a currency code, an exchange rate, then
   * amount and premium, tied together by the suffix 1 or 2.
   */
  public void setCurrency1(String Currency1) { this.Currency1 = Str.rightTrim(Currency1); }
  public String getCurrency1() { return Str.rightTrim(this.Currency1); }

  /**
   * The exchange rate is stored as text and never applied here; Amount1 and Premium1 are not
   * derived from Amount and Premium by this class.
   */
  public void setExchangeRate1(String ExchangeRate1) { this.ExchangeRate1 = Str.rightTrim(ExchangeRate1); }
  public String getExchangeRate1() { return Str.rightTrim(this.ExchangeRate1); }

  public void setAmount1(String Amount1) { this.Amount1 = Str.rightTrim(Amount1); }
  public String getAmount1() { return Str.rightTrim(this.Amount1); }

  public void setPremium1(String Premium1) { this.Premium1 = Str.rightTrim(Premium1); }
  public String getPremium1() { return Str.rightTrim(this.Premium1); }

  public void setCurrency2(String Currency2) { this.Currency2 = Str.rightTrim(Currency2); }
  public String getCurrency2() { return Str.rightTrim(this.Currency2); }

  public void setExchangeRate2(String ExchangeRate2) { this.ExchangeRate2 = Str.rightTrim(ExchangeRate2); }
  public String getExchangeRate2() { return Str.rightTrim(this.ExchangeRate2); }

  public void setAmount2(String Amount2) { this.Amount2 = Str.rightTrim(Amount2); }
  public String getAmount2() { return Str.rightTrim(this.Amount2); }

  public void setPremium2(String Premium2) { this.Premium2 = Str.rightTrim(Premium2); }
  public String getPremium2() { return Str.rightTrim(this.Premium2); }

  /**
   * The pre-endorsement comparison values sit at the end of the field list, apart from their
   * post-endorsement counterparts, but pair with them by the same numeric suffix.
   */
  public void setChgAmount1(String ChgAmount1) { this.ChgAmount1 = Str.rightTrim(ChgAmount1); }
  public String getChgAmount1() { return Str.rightTrim(this.ChgAmount1); }

  public void setChgPremium1(String ChgPremium1) { this.ChgPremium1 = Str.rightTrim(ChgPremium1); }
  public String getChgPremium1() { return Str.rightTrim(this.ChgPremium1); }

  public void setChgAmount2(String ChgAmount2) { this.ChgAmount2 = Str.rightTrim(ChgAmount2); }
  public String getChgAmount2() { return Str.rightTrim(this.ChgAmount2); }

  public void setChgPremium2(String ChgPremium2) { this.ChgPremium2 = Str.rightTrim(ChgPremium2); }
  public String getChgPremium2() { return Str.rightTrim(this.ChgPremium2); }

  /**
   * 给对象属性赋值
   * @param iSchema 源对象
   */
  public void setSchema(PrpPcostSchema iSchema) {
        // A null iSchema throws NullPointerException on this first call, before any field is
        // written; each target field receives the source getter's result.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.Currency = iSchema.getCurrency();
        this.ChgAmount = iSchema.getChgAmount();
        this.ChgPremium = iSchema.getChgPremium();
        this.Flag = iSchema.getFlag();
        this.Amount = iSchema.getAmount();
        this.Premium = iSchema.getPremium();
        // Currency1 through Premium2 are copied in declaration order, so adding a field needs a
        // matching line here, in the constructor, and a setter and getter.
        this.Currency1 = iSchema.getCurrency1();
        this.ExchangeRate1 = iSchema.getExchangeRate1();
        this.Amount1 = iSchema.getAmount1();
        this.Premium1 = iSchema.getPremium1();
        this.Currency2 = iSchema.getCurrency2();
        this.ExchangeRate2 = iSchema.getExchangeRate2();
        this.Amount2 = iSchema.getAmount2();
        this.Premium2 = iSchema.getPremium2();
        // The pre-endorsement comparison values are copied last, which completes all twenty-one
        // fields.
        this.ChgAmount1 = iSchema.getChgAmount1();
        this.ChgPremium1 = iSchema.getChgPremium1();
        this.ChgAmount2 = iSchema.getChgAmount2();
        this.ChgPremium2 = iSchema.getChgPremium2();
    }

}
