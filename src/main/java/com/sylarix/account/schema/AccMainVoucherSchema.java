/*
 * Holds one voucher head as thirteen string fields, each with a getter and a setter, and setSchema
 * copies all of them from another head. BLAccMainVoucher keeps its own copies through setSchema.
 * DBAccMainVoucher extends this class, so the row it inserts is the one its fields hold.
 */
package com.sylarix.account.schema;

import java.io.Serializable;

/**
 * <p>Title: AccMainVoucherSchema</p>
 * <p>Description: 表 AccMainVoucher (凭证主表) 的一行: the head of a voucher, its book, period, number, date,
 * kind and maker.</p>
 */
public class AccMainVoucherSchema implements Serializable {
	/**
	 * Every field starts as the empty string, not null, so a head with nothing set returns empty
	 * strings from its getters, and DBAccMainVoucher binds them as they are.
	 */
	private String CenterCode = "";
	private String BranchCode = "";
	private String AccBookType = "";
	private String AccBookCode = "";
	private String YearMonth = "";
	/**
	 * An empty, blank or null VoucherNo means the head is not yet numbered. BLAccVoucher.save then
	 * asks BLAccVoucherNo for the next six-digit number of the head's CenterCode, AccBookType,
	 * AccBookCode and YearMonth.
	 */
	private String VoucherNo = "";
	private String VoucherType = "";
	private String GenerateWay = "";
	/**
	 * Held as a string here, although DBAccMainVoucher binds it with setDateTime.
	 */
	private String VoucherDate = "";
	private String AuxNumber = "";
	private String OperatorBranch = "";
	private String OperatorCode = "";
	private String VoucherFlag = "";

	public void setCenterCode(String iCenterCode) {
		CenterCode = iCenterCode;
	}

	public String getCenterCode() {
		return CenterCode;
	}

	public void setBranchCode(String iBranchCode) {
		BranchCode = iBranchCode;
	}

	public String getBranchCode() {
		return BranchCode;
	}

	public void setAccBookType(String iAccBookType) {
		AccBookType = iAccBookType;
	}

	public String getAccBookType() {
		return AccBookType;
	}

	public void setAccBookCode(String iAccBookCode) {
		AccBookCode = iAccBookCode;
	}

	public String getAccBookCode() {
		return AccBookCode;
	}

	public void setYearMonth(String iYearMonth) {
		YearMonth = iYearMonth;
	}

	public String getYearMonth() {
		return YearMonth;
	}

	public void setVoucherNo(String iVoucherNo) {
		VoucherNo = iVoucherNo;
	}

	public String getVoucherNo() {
		return VoucherNo;
	}

	public void setVoucherType(String iVoucherType) {
		VoucherType = iVoucherType;
	}

	public String getVoucherType() {
		return VoucherType;
	}

	public void setGenerateWay(String iGenerateWay) {
		GenerateWay = iGenerateWay;
	}

	public String getGenerateWay() {
		return GenerateWay;
	}

	public void setVoucherDate(String iVoucherDate) {
		VoucherDate = iVoucherDate;
	}

	public String getVoucherDate() {
		return VoucherDate;
	}

	public void setAuxNumber(String iAuxNumber) {
		AuxNumber = iAuxNumber;
	}

	public String getAuxNumber() {
		return AuxNumber;
	}

	public void setOperatorBranch(String iOperatorBranch) {
		OperatorBranch = iOperatorBranch;
	}

	public String getOperatorBranch() {
		return OperatorBranch;
	}

	public void setOperatorCode(String iOperatorCode) {
		OperatorCode = iOperatorCode;
	}

	public String getOperatorCode() {
		return OperatorCode;
	}

	public void setVoucherFlag(String iVoucherFlag) {
		VoucherFlag = iVoucherFlag;
	}

	public String getVoucherFlag() {
		return VoucherFlag;
	}

	/** Copies every field of the other schema. */
	public void setSchema(AccMainVoucherSchema iSchema) {
		// Each field takes the other head's value through its getter. A field added to the class
		// needs a line here too, or the copies BLAccMainVoucher.setArr makes will leave it at its
		// empty default.
		CenterCode = iSchema.getCenterCode();
		BranchCode = iSchema.getBranchCode();
		AccBookType = iSchema.getAccBookType();
		AccBookCode = iSchema.getAccBookCode();
		YearMonth = iSchema.getYearMonth();
		VoucherNo = iSchema.getVoucherNo();
		VoucherType = iSchema.getVoucherType();
		GenerateWay = iSchema.getGenerateWay();
		VoucherDate = iSchema.getVoucherDate();
		AuxNumber = iSchema.getAuxNumber();
		OperatorBranch = iSchema.getOperatorBranch();
		OperatorCode = iSchema.getOperatorCode();
		VoucherFlag = iSchema.getVoucherFlag();
	}
}
