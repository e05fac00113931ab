/*
 * Co-insurance detail row that subclasses PrpTcoinsDetailSchema and keeps its own private copy of
 * every value it exposes. The accessors marked @Override replace supertype methods, so calls made
 * through the PrpTcoinsDetailSchema type reach the local fields declared here. The eleven core
 * fields pass through Str.rightTrim on set and get; the seven tax fields are stored and returned
 * as given. setSchema takes another PrpCcoinsDetailSchema and copies all eighteen values through
 * its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCcoinsDetailSchema extends PrpTcoinsDetailSchema implements Serializable{
    // @Field
    private String PolicyNo = ""; // 保单号码
    private String SerialNo = ""; // 序号
    private String CoinsCode = ""; // 保险公司代码
    private String CoinsName = ""; // 保险公司名称
    private String Currency = ""; // 币别
    private String CoinsAmount = ""; // 保险公司保险金额
    private String CoinsPremium = ""; // 保险公司保费
    private String AgentFee = ""; // 中介手续费
    private String OperateFee = ""; // 业务管理费
    private String Flag = ""; // 主共保标记
    
    private String MiddleCostFee = ""; // 中介费用

    /**
     * The seven tax fields are plain pass-through values: no Str.rightTrim on set or get, and a
     * null passed in is returned unchanged.
     */
    private String coinsNoTaxPremium = "";// 保险公司不含税保费
    private String coinsTaxfee = "";// 保险公司税费
    private String operateNoTaxPremium = "";// 业务管理费不含税
    private String operateTaxRate = "";// 业务管理费税率
    private String operateTaxFee = "";// 业务管理费税费
    private String agentNoTaxPremium = "";// 佣金手续费不含税
    private String agentTaxFee = "";// 佣金手续费税费

    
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
     * 保单号码
     */
    public void setPolicyNo(String PolicyNo) {
        // setPolicyNo and getPolicyNo carry no @Override, unlike the other core accessors; they
        // still trim on both store and read.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * 保单号码
     */
    public String getPolicyNo() {
        // Trimming again on read covers values that setSchema wrote straight into the field
        // without going through the setter.
        return Str.rightTrim(this.PolicyNo);
    }

    /**
     * 序号
     */
    @Override
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**
     * 序号
     */
    @Override
    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    /**
     * 保险公司代码
     */
    @Override
    public void setCoinsCode(String CoinsCode) {
        this.CoinsCode = Str.rightTrim(CoinsCode);
    }

    /**
     * 保险公司代码
     */
    @Override
    public String getCoinsCode() {
        return Str.rightTrim(this.CoinsCode);
    }

    /**
     * 保险公司名称
     */
    @Override
    public void setCoinsName(String CoinsName) {
        this.CoinsName = Str.rightTrim(CoinsName);
    }

    /**
     * 保险公司名称
     */
    @Override
    public String getCoinsName() {
        return Str.rightTrim(this.CoinsName);
    }

    /**
     * 币别
     */
    @Override
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * 币别
     */
    @Override
    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    /**
     * 保险公司保险金额
     */
    @Override
    public void setCoinsAmount(String CoinsAmount) {
        this.CoinsAmount = Str.rightTrim(CoinsAmount);
    }

    /**
     * 保险公司保险金额
     */
    @Override
    public String getCoinsAmount() {
        return Str.rightTrim(this.CoinsAmount);
    }

    /**
     * 保险公司保费
     */
    @Override
    public void setCoinsPremium(String CoinsPremium) {
        this.CoinsPremium = Str.rightTrim(CoinsPremium);
    }

    /**
     * 保险公司保费
     */
    @Override
    public String getCoinsPremium() {
        return Str.rightTrim(this.CoinsPremium);
    }

    /**
     * 中介手续费
     */
    @Override
    public void setAgentFee(String AgentFee) {
        this.AgentFee = Str.rightTrim(AgentFee);
    }

    /**
     * 中介手续费
     */
    @Override
    public String getAgentFee() {
        return Str.rightTrim(this.AgentFee);
    }

    /**
     * 业务管理费
     */
    @Override
    public void setOperateFee(String OperateFee) {
        this.OperateFee = Str.rightTrim(OperateFee);
    }

    /**
     * 业务管理费
     */
    @Override
    public String getOperateFee() {
        return Str.rightTrim(this.OperateFee);
    }

    /**
     * 主共保标记
     */
    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 主共保标记
     */
    @Override
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * 中介费用
     */
    @Override
    public void setMiddleCostFee(String MiddleCostFee) {
        this.MiddleCostFee = Str.rightTrim(MiddleCostFee);
    }

    /**
     * 中介费用
     */
    @Override
    public String getMiddleCostFee() {
        return Str.rightTrim(this.MiddleCostFee);
    }
    
    /**
     * Takes a PrpCcoinsDetailSchema and writes this class's private fields directly instead of
     * calling setters; the core values come from the source getters already passed through
     * Str.rightTrim, while the tax values keep whatever the source holds. A null iSchema throws
     * NullPointerException at the first call, before any field is written.
     */
    public void setSchema(PrpCcoinsDetailSchema iSchema) {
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
        // MiddleCostFee is copied after Flag, matching where the field is declared in this class;
        // each assignment targets a separate field, so the order does not change the result.
        this.MiddleCostFee = iSchema.getMiddleCostFee(); 
        // Tax fields are copied as references with no trimming, consistent with their accessors.
        this.coinsNoTaxPremium = iSchema.getCoinsNoTaxPremium();
        this.coinsTaxfee = iSchema.getCoinsTaxfee();
        this.operateNoTaxPremium = iSchema.getOperateNoTaxPremium();
        this.operateTaxRate = iSchema.getOperateTaxRate();
        this.operateTaxFee = iSchema.getOperateTaxFee();
        this.agentNoTaxPremium = iSchema.getAgentNoTaxPremium();
        this.agentTaxFee = iSchema.getAgentTaxFee();
        
    }

}
