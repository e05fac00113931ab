/*
 * Keeps one co-insurer detail record as Strings and has no parent class. It holds eleven identity
 * and amount fields plus seven tax fields. The eleven fields go through Str.rightTrim in both the
 * setter and the getter. The seven tax accessors store and return their value exactly as given, so
 * a null or padded tax value passes through unchanged. The constructor fills all eighteen fields
 * with empty strings. setSchema copies all eighteen from another instance through its getters: the
 * first eleven arrive after Str.rightTrim, and the tax values arrive as they were stored.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: 保单共保信息明细原始</p>
 */
public class PrpCcoinsDetailOriginTgSchema implements Serializable {
    // @Fields PolicyNo : 保单号
    private String PolicyNo;
    // @Fields SerialNo : 流水号
    private String SerialNo;
    // @Fields CoinsCode : 共保人代码
    private String CoinsCode;
    // @Fields CoinsName : 共保人名称
    private String CoinsName;
    // @Fields Currency : 币别
    private String Currency;
    // @Fields CoinsAmount : 保额
    private String CoinsAmount;
    // @Fields CoinsPremium : 保费
    private String CoinsPremium;
    // @Fields AgentFee : 手续费
    private String AgentFee;
    // @Fields OperateFee : 管理费
    private String OperateFee;
    // @Fields MiddleCostFee : 中间费
    private String MiddleCostFee;
    // @Fields Flag : 保留字段
    private String Flag;
    // 税务信息 start
    private String coinsNoTaxPremium;	//共保方不含税保费
    /**
     * The tax fields from here to agentTaxFee are handled by accessors that skip Str.rightTrim,
     * unlike the eleven fields above.
     */
    private String coinsTaxfee;			//共保方税额
    private String operateNoTaxPremium;	//管理费不含税保费
    private String operateTaxRate;		//管理费税率
    private String operateTaxFee;		//管理费税额
    private String agentNoTaxPremium;	//手续费不含税保费
    private String agentTaxFee;			//手续费税额
    // 税务信息 end

    public PrpCcoinsDetailOriginTgSchema() {
        // All eighteen fields, tax fields included, begin as empty strings. A tax field can become
        // null only if a caller passes null to its setter, because those setters do no conversion.
        this.PolicyNo = "";
        this.SerialNo = "";
        this.CoinsCode = "";
        this.CoinsName = "";
        this.Currency = "";
        this.CoinsAmount = "";
        this.CoinsPremium = "";
        this.AgentFee = "";
        this.OperateFee = "";
        this.MiddleCostFee = "";
        this.Flag = "";
        // 税务信息
        this.coinsNoTaxPremium = "";
        this.coinsTaxfee = "";
        this.operateNoTaxPremium = "";
        this.operateTaxRate = "";
        this.operateTaxFee = "";
        this.agentNoTaxPremium = "";
        this.agentTaxFee = "";
    }


    /**
     * 设置保单号
     * */
    public void setPolicyNo(String PolicyNo) {
        // Each of the eleven non-tax setters stores its argument through Str.rightTrim, and the
        // matching getter applies Str.rightTrim again on the way out. A value copied in by
        // setSchema therefore also goes through the call when it is read.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * 获取保单号
     * */
    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }


    /**
     * 设置流水号
     * */
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**
     * 获取流水号
     * */
    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }


    /**
     * 设置共保人代码
     * */
    public void setCoinsCode(String CoinsCode) {
        this.CoinsCode = Str.rightTrim(CoinsCode);
    }

    /**
     * 获取共保人代码
     * */
    public String getCoinsCode() {
        return Str.rightTrim(this.CoinsCode);
    }


    /**
     * 设置共保人名称
     * */
    public void setCoinsName(String CoinsName) {
        this.CoinsName = Str.rightTrim(CoinsName);
    }

    /**
     * 获取共保人名称
     * */
    public String getCoinsName() {
        return Str.rightTrim(this.CoinsName);
    }


    /**
     * 设置币别
     * */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * 获取币别
     * */
    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }


    /**
     * 设置保额
     * */
    public void setCoinsAmount(String CoinsAmount) {
        // Amounts and fees are held as text. Nothing in this class parses or range-checks them, so
        // a malformed number is kept without complaint.
        this.CoinsAmount = Str.rightTrim(CoinsAmount);
    }

    /**
     * 获取保额
     * */
    public String getCoinsAmount() {
        return Str.rightTrim(this.CoinsAmount);
    }


    /**
     * 设置保费
     * */
    public void setCoinsPremium(String CoinsPremium) {
        this.CoinsPremium = Str.rightTrim(CoinsPremium);
    }

    /**
     * 获取保费
     * */
    public String getCoinsPremium() {
        return Str.rightTrim(this.CoinsPremium);
    }


    /**
     * 设置手续费
     * */
    public void setAgentFee(String AgentFee) {
        this.AgentFee = Str.rightTrim(AgentFee);
    }

    /**
     * 获取手续费
     * */
    public String getAgentFee() {
        return Str.rightTrim(this.AgentFee);
    }


    /**
     * 设置管理费
     * */
    public void setOperateFee(String OperateFee) {
        this.OperateFee = Str.rightTrim(OperateFee);
    }

    /**
     * 获取管理费
     * */
    public String getOperateFee() {
        return Str.rightTrim(this.OperateFee);
    }


    /**
     * 设置中间费
     * */
    public void setMiddleCostFee(String MiddleCostFee) {
        this.MiddleCostFee = Str.rightTrim(MiddleCostFee);
    }

    /**
     * 获取中间费
     * */
    public String getMiddleCostFee() {
        return Str.rightTrim(this.MiddleCostFee);
    }


    /**
     * 设置保留字段
     * */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 获取保留字段
     * */
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }


    /**
     * Copies field by field from iSchema. The eleven non-tax values come from getters that apply
     * Str.rightTrim. The seven tax values come back untouched, including any null. A null iSchema
     * throws NullPointerException before this object is changed. Strings are immutable, so later
     * setter calls on either object do not affect the other.
     */
    public void setSchema(PrpCcoinsDetailOriginTgSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.CoinsCode = iSchema.getCoinsCode();
        this.CoinsName = iSchema.getCoinsName();
        this.Currency = iSchema.getCurrency();
        this.CoinsAmount = iSchema.getCoinsAmount();
        this.CoinsPremium = iSchema.getCoinsPremium();
        this.AgentFee = iSchema.getAgentFee();
        this.OperateFee = iSchema.getOperateFee();
        this.MiddleCostFee = iSchema.getMiddleCostFee();
        this.Flag = iSchema.getFlag();
        // 税务信息
        this.coinsNoTaxPremium = iSchema.getCoinsNoTaxPremium();
        this.coinsTaxfee = iSchema.getCoinsTaxfee();
        this.operateNoTaxPremium = iSchema.getOperateNoTaxPremium();
        this.operateTaxRate = iSchema.getOperateTaxRate();
        this.operateTaxFee = iSchema.getOperateTaxFee();
        this.agentNoTaxPremium = iSchema.getAgentNoTaxPremium();
        this.agentTaxFee = iSchema.getAgentTaxFee();
        
    }

	/**
	 * From here on the tax accessors read and write the field directly, with no Str.rightTrim. A
	 * value given to a setter here is returned unchanged by its getter.
	 */
	public String getCoinsNoTaxPremium() {
		return coinsNoTaxPremium;
	}


	public void setCoinsNoTaxPremium(String coinsNoTaxPremium) {
		this.coinsNoTaxPremium = coinsNoTaxPremium;
	}


	public String getCoinsTaxfee() {
		return coinsTaxfee;
	}


	public void setCoinsTaxfee(String coinsTaxfee) {
		this.coinsTaxfee = coinsTaxfee;
	}


	public String getOperateNoTaxPremium() {
		return operateNoTaxPremium;
	}


	public void setOperateNoTaxPremium(String operateNoTaxPremium) {
		this.operateNoTaxPremium = operateNoTaxPremium;
	}


	public String getOperateTaxRate() {
		return operateTaxRate;
	}


	/**
	 * The rate is kept as text like the other tax fields. No format or range is enforced here.
	 */
	public void setOperateTaxRate(String operateTaxRate) {
		this.operateTaxRate = operateTaxRate;
	}


	public String getOperateTaxFee() {
		return operateTaxFee;
	}


	public void setOperateTaxFee(String operateTaxFee) {
		this.operateTaxFee = operateTaxFee;
	}


	public String getAgentNoTaxPremium() {
		return agentNoTaxPremium;
	}


	public void setAgentNoTaxPremium(String agentNoTaxPremium) {
		this.agentNoTaxPremium = agentNoTaxPremium;
	}


	public String getAgentTaxFee() {
		return agentTaxFee;
	}


	public void setAgentTaxFee(String agentTaxFee) {
		this.agentTaxFee = agentTaxFee;
	}

}
