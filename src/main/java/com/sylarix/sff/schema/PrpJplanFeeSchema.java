/*
 * Adds 15 String fields to the shared PrpJplanFee schema, along with alias accessors under the
 * spellings the finance code uses. The aliases hold no data of their own: each one forwards to the
 * inherited accessor of the differently spelled column, so a value set through either name ends up
 * in the same place. The extra fields are plain holders that default to "" and are set and read
 * with no checks.
 */
package com.sylarix.sff.schema;

/**
 * <p>Title: PrpJplanFeeSchema</p>
 * <p>Description: 表 PrpJplanFee (应收应付计划) 的一行, as the finance layer hands it on: the columns of
 * com.sylarix.prpall.schema.PrpJplanFeeSchema, the names the finance callers use for three of them
 * (BusinessNature, PayRefCode, JFeeFlag), and the bank, car and business fields that the plan carries
 * over from and to a PrpJXplanFee or PrpJXpayRefRec row.</p>
 */
public class PrpJplanFeeSchema extends com.sylarix.prpall.schema.PrpJplanFeeSchema {
	/**
	 * These fields are private to this class, so superclass code cannot see them; each keeps ""
	 * until it is set through the setters here.
	 */
	private String Bank = "";
	private String BankAccount = "";
	private String BankCity = "";
	private String BankProv = "";
	private String BankType = "";
	/**
	 * PayAmount is an amount held as text, so parsing it, and handling "", is left to the caller.
	 */
	private String PayAmount = "";
	private String Receiverfullname = "";
	private String BusinessType = "";
	private String BusinessType1 = "";
	private String CarNatureCode = "";
	private String CarProperty = "";
	private String UseNatureCode = "";
	private String PayComCode = "";
	private String RecoverySerialNo = "";
	private String PayrefState = "";

	public void setBank(String iBank) {
		Bank = iBank;
	}

	public String getBank() {
		return Bank;
	}

	public void setBankAccount(String iBankAccount) {
		BankAccount = iBankAccount;
	}

	public String getBankAccount() {
		return BankAccount;
	}

	public void setBankCity(String iBankCity) {
		BankCity = iBankCity;
	}

	public String getBankCity() {
		return BankCity;
	}

	public void setBankProv(String iBankProv) {
		BankProv = iBankProv;
	}

	public String getBankProv() {
		return BankProv;
	}

	public void setBankType(String iBankType) {
		BankType = iBankType;
	}

	public String getBankType() {
		return BankType;
	}

	public void setPayAmount(String iPayAmount) {
		PayAmount = iPayAmount;
	}

	public String getPayAmount() {
		return PayAmount;
	}

	public void setReceiverfullname(String iReceiverfullname) {
		Receiverfullname = iReceiverfullname;
	}

	public String getReceiverfullname() {
		return Receiverfullname;
	}

	public void setBusinessType(String iBusinessType) {
		BusinessType = iBusinessType;
	}

	public String getBusinessType() {
		return BusinessType;
	}

	public void setBusinessType1(String iBusinessType1) {
		BusinessType1 = iBusinessType1;
	}

	public String getBusinessType1() {
		return BusinessType1;
	}

	public void setCarNatureCode(String iCarNatureCode) {
		CarNatureCode = iCarNatureCode;
	}

	public String getCarNatureCode() {
		return CarNatureCode;
	}

	public void setCarProperty(String iCarProperty) {
		CarProperty = iCarProperty;
	}

	public String getCarProperty() {
		return CarProperty;
	}

	public void setUseNatureCode(String iUseNatureCode) {
		UseNatureCode = iUseNatureCode;
	}

	public String getUseNatureCode() {
		return UseNatureCode;
	}

	public void setPayComCode(String iPayComCode) {
		PayComCode = iPayComCode;
	}

	public String getPayComCode() {
		return PayComCode;
	}

	public void setRecoverySerialNo(String iRecoverySerialNo) {
		RecoverySerialNo = iRecoverySerialNo;
	}

	public String getRecoverySerialNo() {
		return RecoverySerialNo;
	}

	public void setPayrefState(String iPayrefState) {
		PayrefState = iPayrefState;
	}

	public String getPayrefState() {
		return PayrefState;
	}

	/** 业务来源: the column BusinessNautre. */
	public void setBusinessNature(String iBusinessNature) {
		// Forwards to the inherited setBusinessNautre, so BusinessNature and BusinessNautre are
		// one value; PrpTransSff likewise copies the BusinessNautre column of PrpJplanFee into the
		// BusinessNature column of PrpJXplanFee.
		setBusinessNautre(iBusinessNature);
	}

	public String getBusinessNature() {
		return getBusinessNautre();
	}

	/** 收付人代码: the column PAYREFCODE. */
	public void setPayRefCode(String iPayRefCode) {
		// No getPayRefCode is added here; the value is written only through the inherited
		// setPAYREFCODE.
		setPAYREFCODE(iPayRefCode);
	}

	/** 见费标志: the column JfeeFlag. */
	public void setJFeeFlag(String iJFeeFlag) {
		// This is likewise a setter only: JFeeFlag, with a capital F, forwards to setJfeeFlag, and
		// no getJFeeFlag is added here.
		setJfeeFlag(iJFeeFlag);
	}
}
