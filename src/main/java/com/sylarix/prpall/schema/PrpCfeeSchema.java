/*
 * Keeps amount, premium and tax values in its own private String fields while extending
 * PrpTfeeSchema and overriding its accessors. The getters and setters marked @Override replace the
 * parent's versions. Any code holding a PrpTfeeSchema reference to an instance of this class
 * therefore reads and writes these fields, not whatever the parent stores. Base values pass
 * through Str.rightTrim when set and when read; the six tax fields do not. setSchema copies all
 * twenty fields from another instance of this class.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title:PrpCfeeSchema.java</p>
 *
 * @DB表名:PrpCFee/保险金额/费率/保费表
 */
public class PrpCfeeSchema extends PrpTfeeSchema implements Serializable {


    /**
     * Does nothing beyond the implicit super() call. Every field below starts as the empty string
     * from its initializer.
     */
    public PrpCfeeSchema() {
    }

    //业务号码
    private String PolicyNo = "";

    //险种代码
    private String RiskCode = "";

    //币种
    private String Currency = "";

    //保额
    private String Amount = "";

    //保费
    private String Premium = "";

    //服务标志
    private String Flag = "";

    //附加险币种
    private String Currency1 = "";

    //附加险兑换率
    private String ExchangeRate1 = "";

    //附加险保额
    private String Amount1 = "";

    //附加险保费
    private String Premium1 = "";

    //附加险币种
    private String Currency2 = "";

    //附加险兑换率
    private String ExchangeRate2 = "";

    //附加险保额
    private String Amount2 = "";

    //附加险保费
    private String Premium2 = "";

    //不含税保费
    private String noTaxPremium = "";

    //税额
    private String taxFee = "";

    //不含税保费1
    private String noTaxPremium1 = "";

    //税额1
    private String taxFee1 = "";

    //不含税保费2
    private String noTaxPremium2 = "";

    //税额2
    private String taxFee2 = "";
    /**
     * @return the noTaxPremium
     */
    @Override
    public String getNoTaxPremium() {
		// Returns the field as stored, with no Str.rightTrim, so trailing spaces or a null set
		// earlier come back unchanged.
		return noTaxPremium;
	}

	/**
	 * @param noTaxPremium the noTaxPremium to set
	 */
	@Override
	public void setNoTaxPremium(String noTaxPremium) {
		// Overrides the parent setter, so parent code calling setNoTaxPremium on this object
		// updates this class's field, and the value stays untrimmed.
		this.noTaxPremium = noTaxPremium;
	}

	/**
	 * @return the taxFee
	 */
	@Override
	public String getTaxFee() {
		return taxFee;
	}

	/**
	 * @param taxFee the taxFee to set
	 */
	@Override
	public void setTaxFee(String taxFee) {
		this.taxFee = taxFee;
	}

	/**
	 * @return the noTaxPremium1
	 */
	@Override
	public String getNoTaxPremium1() {
		return noTaxPremium1;
	}

	/**
	 * @param noTaxPremium1 the noTaxPremium1 to set
	 */
	@Override
	public void setNoTaxPremium1(String noTaxPremium1) {
		this.noTaxPremium1 = noTaxPremium1;
	}

	/**
	 * @return the taxFee1
	 */
	@Override
	public String getTaxFee1() {
		return taxFee1;
	}

	/**
	 * @param taxFee1 the taxFee1 to set
	 */
	@Override
	public void setTaxFee1(String taxFee1) {
		this.taxFee1 = taxFee1;
	}

	/**
	 * @return the noTaxPremium2
	 */
	@Override
	public String getNoTaxPremium2() {
		return noTaxPremium2;
	}

	/**
	 * @param noTaxPremium2 the noTaxPremium2 to set
	 */
	@Override
	public void setNoTaxPremium2(String noTaxPremium2) {
		this.noTaxPremium2 = noTaxPremium2;
	}

	/**
	 * @return the taxFee2
	 */
	@Override
	public String getTaxFee2() {
		return taxFee2;
	}

	/**
	 * @param taxFee2 the taxFee2 to set
	 */
	@Override
	public void setTaxFee2(String taxFee2) {
		this.taxFee2 = taxFee2;
	}

	public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    @Override
    public void setRiskCode(String RiskCode) {
        // Each base setter trims on write and its getter trims again on read. Keep both when
        // changing one, because setSchema copies getter output and expects the text to arrive
        // already trimmed.
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    @Override
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    @Override
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    @Override
    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    @Override
    public String getAmount() {
        return Str.rightTrim(Amount);
    }

    @Override
    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }

    @Override
    public String getPremium() {
        return Str.rightTrim(Premium);
    }

    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    @Override
    public void setCurrency1(String Currency1) {
        this.Currency1 = Str.rightTrim(Currency1);
    }

    @Override
    public String getCurrency1() {
        return Str.rightTrim(Currency1);
    }

    @Override
    public void setExchangeRate1(String ExchangeRate1) {
        // The rate is kept as text; nothing here parses it or applies it to Amount1 or Premium1.
        this.ExchangeRate1 = Str.rightTrim(ExchangeRate1);
    }

    @Override
    public String getExchangeRate1() {
        return Str.rightTrim(ExchangeRate1);
    }

    @Override
    public void setAmount1(String Amount1) {
        this.Amount1 = Str.rightTrim(Amount1);
    }

    @Override
    public String getAmount1() {
        return Str.rightTrim(Amount1);
    }

    @Override
    public void setPremium1(String Premium1) {
        this.Premium1 = Str.rightTrim(Premium1);
    }

    @Override
    public String getPremium1() {
        return Str.rightTrim(Premium1);
    }

    @Override
    public void setCurrency2(String Currency2) {
        this.Currency2 = Str.rightTrim(Currency2);
    }

    @Override
    public String getCurrency2() {
        return Str.rightTrim(Currency2);
    }

    @Override
    public void setExchangeRate2(String ExchangeRate2) {
        this.ExchangeRate2 = Str.rightTrim(ExchangeRate2);
    }

    @Override
    public String getExchangeRate2() {
        return Str.rightTrim(ExchangeRate2);
    }

    @Override
    public void setAmount2(String Amount2) {
        this.Amount2 = Str.rightTrim(Amount2);
    }

    @Override
    public String getAmount2() {
        return Str.rightTrim(Amount2);
    }

    @Override
    public void setPremium2(String Premium2) {
        this.Premium2 = Str.rightTrim(Premium2);
    }

    @Override
    public String getPremium2() {
        return Str.rightTrim(Premium2);
    }

    /**
     * Copies all twenty fields from iSchema. A null argument throws NullPointerException at the
     * first getter call, before anything is written.
     */
    public void setSchema(PrpCfeeSchema iSchema) {
        // Fields are assigned directly, bypassing the setters, and only this class's fields are
        // written, so any state held by PrpTfeeSchema itself is left as it was. The parameter is
        // typed PrpCfeeSchema, so a call whose argument has another static type does not select
        // this method.
        this.PolicyNo = iSchema.getPolicyNo();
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
        // Tax values are copied exactly as iSchema holds them, without trimming. Both objects then
        // share the same immutable String instances.
        this.noTaxPremium = iSchema.getNoTaxPremium();
        this.taxFee = iSchema.getTaxFee();
        this.noTaxPremium1 = iSchema.getNoTaxPremium1();
        this.taxFee1 = iSchema.getTaxFee1();
        this.noTaxPremium2= iSchema.getNoTaxPremium2();
        this.taxFee2 = iSchema.getTaxFee2();
    }
}
