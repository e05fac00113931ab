/*
 * Holds the same eighteen co-insurer detail fields as PrpCcoinsDetailOriginTgSchema, but extends
 * PrpTcoinsDetailTgSchema. Every accessor pair except the policy-number pair carries @Override, so
 * code handling the parent type reaches the private fields declared here. The eleven identity and
 * amount fields go through Str.rightTrim in both the setter and the getter. The seven tax
 * accessors store and return values as given. The constructor fills every field with an empty
 * string. setSchema copies all eighteen fields from another instance through its getters, so the
 * copied non-tax values have already passed through Str.rightTrim.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: 保单共保信息明细</p>
 */
public class PrpCcoinsDetailTgSchema extends PrpTcoinsDetailTgSchema
        implements Serializable {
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
    // @Fields Flag : 保留字段
    private String Flag;
    // @Fields MiddleCostFee : 中间费
    private String MiddleCostFee;
    // 税务信息 start
    private String coinsNoTaxPremium;	//共保方不含税保费
    private String coinsTaxfee;			//共保方税额
    private String operateNoTaxPremium;	//管理费不含税保费
    private String operateTaxRate;		//管理费税率
    private String operateTaxFee;		//管理费税额
    private String agentNoTaxPremium;	//手续费不含税保费
    private String agentTaxFee;			//手续费税额
    // 税务信息 end

    public PrpCcoinsDetailTgSchema() {
        // Every field, the seven tax fields included, starts as an empty string. A field becomes
        // null only if a caller passes null to a setter that does not route through Str.rightTrim,
        // which here means only the tax setters.
        this.PolicyNo = "";
        this.SerialNo = "";
        this.CoinsCode = "";
        this.CoinsName = "";
        this.Currency = "";
        this.CoinsAmount = "";
        this.CoinsPremium = "";
        this.AgentFee = "";
        this.OperateFee = "";
        this.Flag = "";
        this.MiddleCostFee = "";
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
     * These overriding tax accessors keep the value untouched, so a null or padded value set here
     * comes back exactly as it was set. The accessors for the other fields further down route
     * every value through Str.rightTrim.
     */
    @Override
    public String getCoinsNoTaxPremium() {
		return coinsNoTaxPremium;
	}

	@Override
	public void setCoinsNoTaxPremium(String coinsNoTaxPremium) {
		this.coinsNoTaxPremium = coinsNoTaxPremium;
	}

	@Override
	public String getCoinsTaxfee() {
		return coinsTaxfee;
	}

	@Override
	public void setCoinsTaxfee(String coinsTaxfee) {
		this.coinsTaxfee = coinsTaxfee;
	}

	@Override
	public String getOperateNoTaxPremium() {
		return operateNoTaxPremium;
	}

	@Override
	public void setOperateNoTaxPremium(String operateNoTaxPremium) {
		this.operateNoTaxPremium = operateNoTaxPremium;
	}

	@Override
	public String getOperateTaxRate() {
		return operateTaxRate;
	}

	@Override
	public void setOperateTaxRate(String operateTaxRate) {
		this.operateTaxRate = operateTaxRate;
	}

	@Override
	public String getOperateTaxFee() {
		return operateTaxFee;
	}

	@Override
	public void setOperateTaxFee(String operateTaxFee) {
		this.operateTaxFee = operateTaxFee;
	}

	@Override
	public String getAgentNoTaxPremium() {
		return agentNoTaxPremium;
	}

	@Override
	public void setAgentNoTaxPremium(String agentNoTaxPremium) {
		this.agentNoTaxPremium = agentNoTaxPremium;
	}

	@Override
	public String getAgentTaxFee() {
		return agentTaxFee;
	}

	@Override
	public void setAgentTaxFee(String agentTaxFee) {
		this.agentTaxFee = agentTaxFee;
	}

	/**
     * 设置保单号
     * */
    public void setPolicyNo(String PolicyNo) {
        // setPolicyNo and getPolicyNo are the only accessors in this class without @Override, so
        // the compiler does not check them against a parent method. All the others are checked.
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
    @Override
    public void setSerialNo(String SerialNo) {
        // Because this method overrides the parent's, a caller holding a PrpTcoinsDetailTgSchema
        // reference still runs this code and writes the SerialNo field declared in this class. The
        // same holds for each marked accessor below.
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**
     * 获取流水号
     * */
    @Override
    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }


    /**
     * 设置共保人代码
     * */
    @Override
    public void setCoinsCode(String CoinsCode) {
        this.CoinsCode = Str.rightTrim(CoinsCode);
    }

    /**
     * 获取共保人代码
     * */
    @Override
    public String getCoinsCode() {
        return Str.rightTrim(this.CoinsCode);
    }


    /**
     * 设置共保人名称
     * */
    @Override
    public void setCoinsName(String CoinsName) {
        this.CoinsName = Str.rightTrim(CoinsName);
    }

    /**
     * 获取共保人名称
     * */
    @Override
    public String getCoinsName() {
        return Str.rightTrim(this.CoinsName);
    }


    /**
     * 设置币别
     * */
    @Override
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * 获取币别
     * */
    @Override
    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }


    /**
     * 设置保额
     * */
    @Override
    public void setCoinsAmount(String CoinsAmount) {
        // The amount, the premium and the fees are stored as text after Str.rightTrim. Nothing
        // here parses them or rejects a non-numeric value.
        this.CoinsAmount = Str.rightTrim(CoinsAmount);
    }

    /**
     * 获取保额
     * */
    @Override
    public String getCoinsAmount() {
        return Str.rightTrim(this.CoinsAmount);
    }


    /**
     * 设置保费
     * */
    @Override
    public void setCoinsPremium(String CoinsPremium) {
        this.CoinsPremium = Str.rightTrim(CoinsPremium);
    }

    /**
     * 获取保费
     * */
    @Override
    public String getCoinsPremium() {
        return Str.rightTrim(this.CoinsPremium);
    }


    /**
     * 设置手续费
     * */
    @Override
    public void setAgentFee(String AgentFee) {
        this.AgentFee = Str.rightTrim(AgentFee);
    }

    /**
     * 获取手续费
     * */
    @Override
    public String getAgentFee() {
        return Str.rightTrim(this.AgentFee);
    }


    /**
     * 设置管理费
     * */
    @Override
    public void setOperateFee(String OperateFee) {
        this.OperateFee = Str.rightTrim(OperateFee);
    }

    /**
     * 获取管理费
     * */
    @Override
    public String getOperateFee() {
        return Str.rightTrim(this.OperateFee);
    }


    /**
     * 设置保留字段
     * */
    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 获取保留字段
     * */
    @Override
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }


    /**
     * 设置中间费
     * */
    @Override
    public void setMiddleCostFee(String MiddleCostFee) {
        this.MiddleCostFee = Str.rightTrim(MiddleCostFee);
    }

    /**
     * 获取中间费
     * */
    @Override
    public String getMiddleCostFee() {
        return Str.rightTrim(this.MiddleCostFee);
    }


    /**
     * Copies field by field from iSchema through its getters. The non-tax values have already
     * passed through Str.rightTrim, and the tax values are taken as stored. A null iSchema throws
     * NullPointerException before any assignment. Because Strings are immutable, the two objects
     * can later be changed independently.
     */
    public void setSchema(PrpCcoinsDetailTgSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.CoinsCode = iSchema.getCoinsCode();
        this.CoinsName = iSchema.getCoinsName();
        this.Currency = iSchema.getCurrency();
        this.CoinsAmount = iSchema.getCoinsAmount();
        this.CoinsPremium = iSchema.getCoinsPremium();
        this.AgentFee = iSchema.getAgentFee();
        this.OperateFee = iSchema.getOperateFee();
        this.Flag = iSchema.getFlag();
        this.MiddleCostFee = iSchema.getMiddleCostFee();
        // 税务信息
        this.coinsNoTaxPremium = iSchema.getCoinsNoTaxPremium();
        this.coinsTaxfee = iSchema.getCoinsTaxfee();
        this.operateNoTaxPremium = iSchema.getOperateNoTaxPremium();
        this.operateTaxRate = iSchema.getOperateTaxRate();
        this.operateTaxFee = iSchema.getOperateTaxFee();
        this.agentNoTaxPremium = iSchema.getAgentNoTaxPremium();
        this.agentTaxFee = iSchema.getAgentTaxFee();
    }
}
