/*
 * Holds one co-insurance detail row as String fields. The row is keyed by endorsement number,
 * policy number and serial number, and it carries one co-insurer's shared sum insured, shared
 * premium, fees and the endorsement change values for each of them. No field has a numeric type,
 * so amounts, fees and currency enter and leave as text, and any parsing or arithmetic is left to
 * callers. Each setter and each getter passes the value through Str.rightTrim, so values are
 * normalised both when stored and when read. setSchema fills this row from another instance, one
 * field at a time, through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpGJBHcoinsDetailSchema
 * </p>
 */
public class PrpGJBHcoinsDetailSchema implements Serializable {
	/** 批单号 */
	private String EndorseNo;
	/** 保单号 */
	private String PolicyNo;
	/** 共保序号 */
	private String SerialNo;
	/** 共保公司代码 */
	private String CoinsCode;
	/** 共保公司名称 */
	private String CoinsName;
	/** 币别 */
	private String Currency;
	/** 分摊保险金额 */
	private String CoinsAmount;
	/** 分摊保险费金额 */
	private String CoinsPremium;
	/** 手续费金额 */
	private String AgentFee;
	/** 运作费用 */
	private String OperateFee;
	/** 批改增减分摊保险金额 */
	private String ChgCoinsAmount;
	/** 批改增减分摊保险费金额 */
	private String ChgCoinsPremium;
	/** 批改增减手续费 */
	private String ChgAgentFee;
	/** 批改增减运作费用 */
	private String ChgOperateFee;
	/** 中间业务成本费用 */
	private String MiddleCostFee;
	/** 批改中间业务成本费用 */
	private String ChgMiddleCostFee;
	/** 数据录入标识 */
	private String Flag;

	/**
	 * Starts every field at the empty string rather than null, so a row that is built and never
	 * filled still hands each getter a String to pass to Str.rightTrim.
	 */
	public PrpGJBHcoinsDetailSchema() {
		EndorseNo = "";
		PolicyNo = "";
		SerialNo = "";
		CoinsCode = "";
		CoinsName = "";
		Currency = "";
		CoinsAmount = "";
		CoinsPremium = "";
		AgentFee = "";
		OperateFee = "";
		ChgCoinsAmount = "";
		ChgCoinsPremium = "";
		ChgAgentFee = "";
		ChgOperateFee = "";
		MiddleCostFee = "";
		ChgMiddleCostFee = "";
		Flag = "";
	}

	/**
	 * 批单号
	 */
	public void setEndorseNo(String EndorseNo) {
		// The value goes through Str.rightTrim here and again in getEndorseNo, so what callers
		// read back is Str.rightTrim applied to a value that was already trimmed once; every
		// setter and getter pair in this class follows the same pattern.
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	/**
	 * 保单号
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	/**
	 * 共保序号
	 */
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	/**
	 * 共保公司代码
	 */
	public void setCoinsCode(String CoinsCode) {
		this.CoinsCode = Str.rightTrim(CoinsCode);
	}

	public String getCoinsCode() {
		return Str.rightTrim(this.CoinsCode);
	}

	/**
	 * 共保公司名称
	 */
	public void setCoinsName(String CoinsName) {
		this.CoinsName = Str.rightTrim(CoinsName);
	}

	public String getCoinsName() {
		return Str.rightTrim(this.CoinsName);
	}

	/**
	 * 币别
	 */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	/**
	 * 分摊保险金额
	 */
	public void setCoinsAmount(String CoinsAmount) {
		// The shared sum insured stays as text, so a value such as "1000.00" is stored as whatever
		// Str.rightTrim returns for it. Nothing here checks that it is numeric or non-negative, or
		// that it is in the unit of Currency.
		this.CoinsAmount = Str.rightTrim(CoinsAmount);
	}

	public String getCoinsAmount() {
		return Str.rightTrim(this.CoinsAmount);
	}

	/**
	 * 分摊保险费金额
	 */
	public void setCoinsPremium(String CoinsPremium) {
		this.CoinsPremium = Str.rightTrim(CoinsPremium);
	}

	public String getCoinsPremium() {
		return Str.rightTrim(this.CoinsPremium);
	}

	/**
	 * 手续费金额
	 */
	public void setAgentFee(String AgentFee) {
		this.AgentFee = Str.rightTrim(AgentFee);
	}

	public String getAgentFee() {
		return Str.rightTrim(this.AgentFee);
	}

	/**
	 * 运作费用
	 */
	public void setOperateFee(String OperateFee) {
		this.OperateFee = Str.rightTrim(OperateFee);
	}

	public String getOperateFee() {
		return Str.rightTrim(this.OperateFee);
	}

	/**
	 * 批改增减分摊保险金额
	 */
	public void setChgCoinsAmount(String ChgCoinsAmount) {
		// The Chg fields hold the endorsement's increase or decrease as their own text values.
		// Setting one does not recompute or touch CoinsAmount, CoinsPremium or the fee fields, so
		// any agreement between a base value and its change value is up to callers.
		this.ChgCoinsAmount = Str.rightTrim(ChgCoinsAmount);
	}

	public String getChgCoinsAmount() {
		return Str.rightTrim(this.ChgCoinsAmount);
	}

	/**
	 * 批改增减分摊保险费金额
	 */
	public void setChgCoinsPremium(String ChgCoinsPremium) {
		this.ChgCoinsPremium = Str.rightTrim(ChgCoinsPremium);
	}

	public String getChgCoinsPremium() {
		return Str.rightTrim(this.ChgCoinsPremium);
	}

	/**
	 * 批改增减手续费
	 */
	public void setChgAgentFee(String ChgAgentFee) {
		this.ChgAgentFee = Str.rightTrim(ChgAgentFee);
	}

	public String getChgAgentFee() {
		return Str.rightTrim(this.ChgAgentFee);
	}

	/**
	 * 批改增减运作费用
	 */
	public void setChgOperateFee(String ChgOperateFee) {
		this.ChgOperateFee = Str.rightTrim(ChgOperateFee);
	}

	public String getChgOperateFee() {
		return Str.rightTrim(this.ChgOperateFee);
	}

	/**
	 * 中间业务成本费用
	 */
	public void setMiddleCostFee(String MiddleCostFee) {
		// MiddleCostFee and ChgMiddleCostFee are stored separately from AgentFee and OperateFee,
		// and none of these fees is summed or derived from another in this class.
		this.MiddleCostFee = Str.rightTrim(MiddleCostFee);
	}

	public String getMiddleCostFee() {
		return Str.rightTrim(this.MiddleCostFee);
	}

	/**
	 * 批改中间业务成本费用
	 */
	public void setChgMiddleCostFee(String ChgMiddleCostFee) {
		this.ChgMiddleCostFee = Str.rightTrim(ChgMiddleCostFee);
	}

	public String getChgMiddleCostFee() {
		return Str.rightTrim(this.ChgMiddleCostFee);
	}

	/**
	 * 数据录入标识
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * 使用另外一个 PrpGJBHcoinsDetailSchema 对象给 Schema 赋值
	 * 
	 * @param: aPrpGJBHcoinsDetailSchema PrpGJBHcoinsDetailSchema
	 **/
	public void setSchema(PrpGJBHcoinsDetailSchema aPrpGJBHcoinsDetailSchema) {
		// Reads the source through its getters, so each copied value is trimmed once more before
		// it lands here. A null argument throws NullPointerException on this first line, before
		// any field is overwritten. The copied String references are shared with the source, and
		// because String is immutable a later change to the source cannot show up here.
		this.EndorseNo = aPrpGJBHcoinsDetailSchema.getEndorseNo();
		this.PolicyNo = aPrpGJBHcoinsDetailSchema.getPolicyNo();
		this.SerialNo = aPrpGJBHcoinsDetailSchema.getSerialNo();
		this.CoinsCode = aPrpGJBHcoinsDetailSchema.getCoinsCode();
		this.CoinsName = aPrpGJBHcoinsDetailSchema.getCoinsName();
		this.Currency = aPrpGJBHcoinsDetailSchema.getCurrency();
		this.CoinsAmount = aPrpGJBHcoinsDetailSchema.getCoinsAmount();
		this.CoinsPremium = aPrpGJBHcoinsDetailSchema.getCoinsPremium();
		this.AgentFee = aPrpGJBHcoinsDetailSchema.getAgentFee();
		this.OperateFee = aPrpGJBHcoinsDetailSchema.getOperateFee();
		this.ChgCoinsAmount = aPrpGJBHcoinsDetailSchema.getChgCoinsAmount();
		this.ChgCoinsPremium = aPrpGJBHcoinsDetailSchema.getChgCoinsPremium();
		this.ChgAgentFee = aPrpGJBHcoinsDetailSchema.getChgAgentFee();
		this.ChgOperateFee = aPrpGJBHcoinsDetailSchema.getChgOperateFee();
		this.MiddleCostFee = aPrpGJBHcoinsDetailSchema.getMiddleCostFee();
		this.ChgMiddleCostFee = aPrpGJBHcoinsDetailSchema.getChgMiddleCostFee();
		this.Flag = aPrpGJBHcoinsDetailSchema.getFlag();
	}
}
