package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * This class holds the coinsurer detail amounts for a proposal, keyed by proposal number and
 * serial number. Every field is a string with an empty-string default.
 */
public class PrpTcoinsDetailSchema implements Serializable {
    // @Field
    private String ProposalNo = ""; // 投保单号码
    private String SerialNo = ""; // 序列号
    private String CoinsCode = ""; // 共保人编码
    private String CoinsName = ""; // 共保人名称
    /**
     * The value is stored as given; the setter does not check it.
     */
    private String Currency = ""; // 币别（人民币元为1）
    /**
     * Amounts, premiums and fees are strings, so any arithmetic needs explicit parsing, and an
     * empty value has to be handled before parsing.
     */
    private String CoinsAmount = ""; // 共保金额
    private String CoinsPremium = ""; // 共保保费
    private String AgentFee = ""; // 代理费
    private String OperateFee = ""; // 操作费
    private String Flag = ""; // 保留字段
    /**
     * This field is declared last and is also copied last in setSchema, after Flag.
     */
    private String MiddleCostFee = ""; // 中间成本费用

    /**
     * @Constructor
     */
    public PrpTcoinsDetailSchema() {
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setProposalNo</p>
     * <p><b>Description: </b>投保单号码</p>
     * @param ProposalNo 投保单号码的值
     */
    public void setProposalNo(String ProposalNo) {
        // Setters right-trim their input, so trailing padding is removed while leading blanks are
        // kept.
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getProposalNo</p>
     * <p><b>Description: </b>投保单号码</p>
     * @return 投保单号码的值
     */
    public String getProposalNo() {
        // Getters right-trim on read as well, so the returned value has no trailing blanks.
        return Str.rightTrim(ProposalNo);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setSerialNo</p>
     * <p><b>Description: </b>序列号</p>
     * @param SerialNo 序列号的值
     */
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getSerialNo</p>
     * <p><b>Description: </b>序列号</p>
     * @return 序列号的值
     */
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setCoinsCode</p>
     * <p><b>Description: </b>共保人编码</p>
     * @param CoinsCode 共保人编码的值
     */
    public void setCoinsCode(String CoinsCode) {
        this.CoinsCode = Str.rightTrim(CoinsCode);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getCoinsCode</p>
     * <p><b>Description: </b>共保人编码</p>
     * @return 共保人编码的值
     */
    public String getCoinsCode() {
        return Str.rightTrim(CoinsCode);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setCoinsName</p>
     * <p><b>Description: </b>共保人名称</p>
     * @param CoinsName 共保人名称的值
     */
    public void setCoinsName(String CoinsName) {
        this.CoinsName = Str.rightTrim(CoinsName);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getCoinsName</p>
     * <p><b>Description: </b>共保人名称</p>
     * @return 共保人名称的值
     */
    public String getCoinsName() {
        return Str.rightTrim(CoinsName);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setCurrency</p>
     * <p><b>Description: </b>币别（人民币元为1）</p>
     * @param Currency 币别（人民币元为1）的值
     */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getCurrency</p>
     * <p><b>Description: </b>币别（人民币元为1）</p>
     * @return 币别（人民币元为1）的值
     */
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setCoinsAmount</p>
     * <p><b>Description: </b>共保金额</p>
     * @param CoinsAmount 共保金额的值
     */
    public void setCoinsAmount(String CoinsAmount) {
        this.CoinsAmount = Str.rightTrim(CoinsAmount);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getCoinsAmount</p>
     * <p><b>Description: </b>共保金额</p>
     * @return 共保金额的值
     */
    public String getCoinsAmount() {
        return Str.rightTrim(CoinsAmount);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setCoinsPremium</p>
     * <p><b>Description: </b>共保保费</p>
     * @param CoinsPremium 共保保费的值
     */
    public void setCoinsPremium(String CoinsPremium) {
        this.CoinsPremium = Str.rightTrim(CoinsPremium);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getCoinsPremium</p>
     * <p><b>Description: </b>共保保费</p>
     * @return 共保保费的值
     */
    public String getCoinsPremium() {
        return Str.rightTrim(CoinsPremium);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setAgentFee</p>
     * <p><b>Description: </b>代理费</p>
     * @param AgentFee 代理费的值
     */
    public void setAgentFee(String AgentFee) {
        this.AgentFee = Str.rightTrim(AgentFee);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getAgentFee</p>
     * <p><b>Description: </b>代理费</p>
     * @return 代理费的值
     */
    public String getAgentFee() {
        return Str.rightTrim(AgentFee);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setOperateFee</p>
     * <p><b>Description: </b>操作费</p>
     * @param OperateFee 操作费的值
     */
    public void setOperateFee(String OperateFee) {
        this.OperateFee = Str.rightTrim(OperateFee);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getOperateFee</p>
     * <p><b>Description: </b>操作费</p>
     * @return 操作费的值
     */
    public String getOperateFee() {
        return Str.rightTrim(OperateFee);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setFlag</p>
     * <p><b>Description: </b>保留字段</p>
     * @param Flag 保留字段的值
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getFlag</p>
     * <p><b>Description: </b>保留字段</p>
     * @return 保留字段的值
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * <p><b>Title: </b>Field setter 方法：setMiddleCostFee</p>
     * <p><b>Description: </b>中间成本费用</p>
     * @param MiddleCostFee 中间成本费用的值
     */
    public void setMiddleCostFee(String MiddleCostFee) {
        this.MiddleCostFee = Str.rightTrim(MiddleCostFee);
    }

    /**
     * <p><b>Title: </b>Field getter 方法：getMiddleCostFee</p>
     * <p><b>Description: </b>中间成本费用</p>
     * @return 中间成本费用的值
     */
    public String getMiddleCostFee() {
        return Str.rightTrim(MiddleCostFee);
    }

    /**
     * <p>
     * <b>Title: </b>用一个 PrpTcoinsDetailSchema 对象给变量赋值
     * </p>
     * <p>
     * <b>Description: </b>用一个 PrpTcoinsDetailSchema 对象给变量赋值
     * </p>
     * @param iSchema PrpTcoinsDetailSchema 对象
     */
    public void setSchema(PrpTcoinsDetailSchema iSchema) {
        // Each field is taken through its getter and so arrives right-trimmed. A null source
        // throws on this first call.
        this.ProposalNo = iSchema.getProposalNo();
        this.SerialNo = iSchema.getSerialNo();
        this.CoinsCode = iSchema.getCoinsCode();
        this.CoinsName = iSchema.getCoinsName();
        this.Currency = iSchema.getCurrency();
        this.CoinsAmount = iSchema.getCoinsAmount();
        this.CoinsPremium = iSchema.getCoinsPremium();
        this.AgentFee = iSchema.getAgentFee();
        this.OperateFee = iSchema.getOperateFee();
        this.Flag = iSchema.getFlag();
        // The copy covers all eleven declared fields, MiddleCostFee included.
        this.MiddleCostFee = iSchema.getMiddleCostFee();
    }

    // Members the subclasses (policy, endorsement, provisional copies of this table) override or the DB class reads.
    private String CoinsNoTaxPremium = "";
    public String getCoinsNoTaxPremium() {
        return CoinsNoTaxPremium;
    }
    public void setCoinsNoTaxPremium(String iCoinsNoTaxPremium) {
        this.CoinsNoTaxPremium = iCoinsNoTaxPremium;
    }
    private String CoinsTaxfee = "";
    public String getCoinsTaxfee() {
        return CoinsTaxfee;
    }
    public void setCoinsTaxfee(String iCoinsTaxfee) {
        this.CoinsTaxfee = iCoinsTaxfee;
    }
    private String OperateNoTaxPremium = "";
    public String getOperateNoTaxPremium() {
        return OperateNoTaxPremium;
    }
    public void setOperateNoTaxPremium(String iOperateNoTaxPremium) {
        this.OperateNoTaxPremium = iOperateNoTaxPremium;
    }
    private String OperateTaxRate = "";
    public String getOperateTaxRate() {
        return OperateTaxRate;
    }
    public void setOperateTaxRate(String iOperateTaxRate) {
        this.OperateTaxRate = iOperateTaxRate;
    }
    private String OperateTaxFee = "";
    public String getOperateTaxFee() {
        return OperateTaxFee;
    }
    public void setOperateTaxFee(String iOperateTaxFee) {
        this.OperateTaxFee = iOperateTaxFee;
    }
    private String AgentNoTaxPremium = "";
    public String getAgentNoTaxPremium() {
        return AgentNoTaxPremium;
    }
    public void setAgentNoTaxPremium(String iAgentNoTaxPremium) {
        this.AgentNoTaxPremium = iAgentNoTaxPremium;
    }
    private String AgentTaxFee = "";
    public String getAgentTaxFee() {
        return AgentTaxFee;
    }
    public void setAgentTaxFee(String iAgentTaxFee) {
        this.AgentTaxFee = iAgentTaxFee;
    }
}
