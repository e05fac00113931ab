/*
 * Holds one fee row of a proposal as strings: amount, premium, pre-tax premium and tax in the
 * original currency, plus two more currency columns, each with its own currency and exchange rate.
 * Callers fill an instance through its setters or setSchema. Evaluate then turns a filled instance
 * and a policy number into a DBPrpCfeeTg. The fourteen older fields pass through Str.rightTrim on
 * every set and get. The six tax-related fields are stored and returned exactly as given.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCfeeTg;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTfeeTgSchema implements Serializable {
	/**
	 * Kept on this object but not carried into DBPrpCfeeTg by Evaluate, which takes the policy
	 * number from its argument instead.
	 */
	private String ProposalNo = "";//投保单号
	private String RiskCode = "";//险类代码
	private String Currency = "";//原币种
	private String Amount = "";//原币金额
	private String Premium = "";//原币保费
	private String Flag = "";//交费形式
	private String Currency1 = "";//元币种
	private String ExchangeRate1 = "";//汇率
	private String Amount1 = "";//元金额
	private String Premium1 = "";//元保费
	private String Currency2 = "";//美元币种
	private String ExchangeRate2 = "";//汇率
	private String Amount2 = "";//美元金额
	private String Premium2 = "";//美元保费
	/**
	 * The six tax-related fields from here down have plain accessors without Str.rightTrim, so
	 * their values reach Evaluate and setSchema unchanged from what was set.
	 */
	private String noTaxPremium = "";//原币保费(去税)
	private String taxFee = "";//税额
	private String noTaxPremium1 = "";//元保费(去税)
	private String taxFee1 = "";//元税额
	private String noTaxPremium2 = "";//美元保费(去税)
	private String taxFee2 = "";//美元税额

	public String getNoTaxPremium() {
		return noTaxPremium;
	}

	/**
	 * Builds a new DBPrpCfeeTg from iPrpTfeeSchema, not from this instance, so the instance it is
	 * called on is irrelevant. All 19 value fields except ProposalNo are copied through the
	 * source's getters, and strPolicyNo fills the policy number. A null iPrpTfeeSchema throws
	 * NullPointerException at the first getter call, after the policy number is already set.
	 */
	public DBPrpCfeeTg Evaluate(PrpTfeeTgSchema iPrpTfeeSchema, String strPolicyNo) throws Exception {
		DBPrpCfeeTg prpCfeeSchema = new DBPrpCfeeTg();
		// The policy number comes only from the argument; the source's ProposalNo is never read
		// here, so it does not reach the new row.
		prpCfeeSchema.setPolicyNo(strPolicyNo);//保单号
		prpCfeeSchema.setRiskCode(iPrpTfeeSchema.getRiskCode());//险类代码
		prpCfeeSchema.setCurrency(iPrpTfeeSchema.getCurrency());//原币种
		prpCfeeSchema.setAmount(iPrpTfeeSchema.getAmount());//原币金额
		prpCfeeSchema.setPremium(iPrpTfeeSchema.getPremium());//原币保费
		prpCfeeSchema.setFlag(iPrpTfeeSchema.getFlag());//交费形式
		prpCfeeSchema.setCurrency1(iPrpTfeeSchema.getCurrency1());//元币种
		prpCfeeSchema.setExchangeRate1(iPrpTfeeSchema.getExchangeRate1());//汇率
		prpCfeeSchema.setAmount1(iPrpTfeeSchema.getAmount1());//元金额
		prpCfeeSchema.setPremium1(iPrpTfeeSchema.getPremium1());//元保费
		prpCfeeSchema.setCurrency2(iPrpTfeeSchema.getCurrency2());//美元币种
		prpCfeeSchema.setExchangeRate2(iPrpTfeeSchema.getExchangeRate2());//汇率
		prpCfeeSchema.setAmount2(iPrpTfeeSchema.getAmount2());//美元金额
		prpCfeeSchema.setPremium2(iPrpTfeeSchema.getPremium2());//美元保费
		// These tax values come from plain getters, so unlike the lines above they are handed over
		// without passing through Str.rightTrim.
		prpCfeeSchema.setNoTaxPremium(iPrpTfeeSchema.getNoTaxPremium());//原币保费(去税)
		prpCfeeSchema.setNoTaxPremium1(iPrpTfeeSchema.getNoTaxPremium1());//元保费(去税)
		prpCfeeSchema.setNoTaxPremium2(iPrpTfeeSchema.getNoTaxPremium2());//美元保费(去税)
		prpCfeeSchema.setTaxFee(iPrpTfeeSchema.getTaxFee());//原币税额
		prpCfeeSchema.setTaxFee1(iPrpTfeeSchema.getTaxFee1());//元税额
		prpCfeeSchema.setTaxFee2(iPrpTfeeSchema.getTaxFee2());//美元税额
		return prpCfeeSchema;
	}

	public void setNoTaxPremium(String noTaxPremium) {
		this.noTaxPremium = noTaxPremium;
	}

	public String getTaxFee() {
		return taxFee;
	}

	public void setTaxFee(String taxFee) {
		this.taxFee = taxFee;
	}

	public String getNoTaxPremium1() {
		return noTaxPremium1;
	}

	public void setNoTaxPremium1(String noTaxPremium1) {
		this.noTaxPremium1 = noTaxPremium1;
	}

	public String getTaxFee1() {
		return taxFee1;
	}

	public void setTaxFee1(String taxFee1) {
		this.taxFee1 = taxFee1;
	}

	public String getNoTaxPremium2() {
		return noTaxPremium2;
	}

	public void setNoTaxPremium2(String noTaxPremium2) {
		this.noTaxPremium2 = noTaxPremium2;
	}

	public String getTaxFee2() {
		return taxFee2;
	}

	public void setTaxFee2(String taxFee2) {
		this.taxFee2 = taxFee2;
	}

	public void setProposalNo(String ProposalNo) {
		// Each of the older setters runs its value through Str.rightTrim when storing, and each
		// matching getter runs it through again when returning, so a value read back has passed
		// through it twice.
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}
	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}
	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}
	public String getAmount() {
		return Str.rightTrim(Amount);
	}
	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}
	public String getPremium() {
		return Str.rightTrim(Premium);
	}
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag() {
		return Str.rightTrim(Flag);
	}
	public void setCurrency1(String Currency1) {
		this.Currency1 = Str.rightTrim(Currency1);
	}
	public String getCurrency1() {
		return Str.rightTrim(Currency1);
	}
	public void setExchangeRate1(String ExchangeRate1) {
		this.ExchangeRate1 = Str.rightTrim(ExchangeRate1);
	}
	public String getExchangeRate1() {
		return Str.rightTrim(ExchangeRate1);
	}
	public void setAmount1(String Amount1) {
		this.Amount1 = Str.rightTrim(Amount1);
	}
	public String getAmount1() {
		return Str.rightTrim(Amount1);
	}
	public void setPremium1(String Premium1) {
		this.Premium1 = Str.rightTrim(Premium1);
	}
	public String getPremium1() {
		return Str.rightTrim(Premium1);
	}
	public void setCurrency2(String Currency2) {
		this.Currency2 = Str.rightTrim(Currency2);
	}
	public String getCurrency2() {
		return Str.rightTrim(Currency2);
	}
	public void setExchangeRate2(String ExchangeRate2) {
		this.ExchangeRate2 = Str.rightTrim(ExchangeRate2);
	}
	public String getExchangeRate2() {
		return Str.rightTrim(ExchangeRate2);
	}
	public void setAmount2(String Amount2) {
		this.Amount2 = Str.rightTrim(Amount2);
	}
	public String getAmount2() {
		return Str.rightTrim(Amount2);
	}
	public void setPremium2(String Premium2) {
		this.Premium2 = Str.rightTrim(Premium2);
	}
	public String getPremium2() {
		return Str.rightTrim(Premium2);
	}
	/**
	 * 使用另外一个 PrpTfeeTgSchema 对象给 Schema 赋值
	 *
	 * @param iSchema PrpTfeeTgSchema
	 *
	 */

	public void setSchema(PrpTfeeTgSchema iSchema) {
		// Copies through the source's getters rather than this class's setters, so the older
		// fields arrive already passed through Str.rightTrim while the six tax fields arrive as
		// the source stored them. A null iSchema throws NullPointerException on this first line,
		// before any field changes.
		this.ProposalNo = iSchema.getProposalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.Currency = iSchema.getCurrency();
		this.Amount = iSchema.getAmount();
		this.Premium = iSchema.getPremium();
		this.Flag = iSchema.getFlag();
		this.Currency1 = iSchema.getCurrency1();
		this.ExchangeRate1 = iSchema.getExchangeRate1();
		this.Amount1 = iSchema.getAmount1();
		this.Premium1 = iSchema.getPremium1();
		this.Currency2 = iSchema.getCurrency2();
		this.ExchangeRate2 = iSchema.getExchangeRate2();
		this.Amount2 = iSchema.getAmount2();
		this.Premium2 = iSchema.getPremium2();
		this.noTaxPremium = iSchema.getNoTaxPremium();
		this.taxFee = iSchema.getTaxFee();
		this.noTaxPremium1 = iSchema.getNoTaxPremium1();
		this.taxFee1 = iSchema.getTaxFee1();
		this.noTaxPremium2 = iSchema.getNoTaxPremium2();
		this.taxFee2 = iSchema.getTaxFee2();
	}
}
