/*
 * Holds one voucher line as twenty-two string fields, each with a getter and a setter, and
 * setSchema copies all of them from another line. BLAccSubVoucher collects, balances, orders and
 * checks these lines by parsing the amount strings. DBAccSubVoucher and DBAccVoucherArticle extend
 * the class, so each one inserts the fields it holds, in this order, into its table.
 */
package com.sylarix.account.schema;

import java.io.Serializable;

/**
 * <p>Title: AccSubVoucherSchema</p>
 * <p>Description: 表 AccSubVoucher (凭证分录) 的一行: one line of a voucher, its item (ItemCode with
 * DirectionIdx), currency and rate, the debit and credit in the original (Source) and the book
 * currency (Dest), and the analysis fields F01 ... F26.</p>
 */
public class AccSubVoucherSchema implements Serializable {
	/**
	 * Fields default to the empty string. BLAccSubVoucher reads an empty or blank amount as zero,
	 * and the DB classes store an empty rate or amount as NULL.
	 */
	private String CenterCode = "";
	private String AccBookType = "";
	private String AccBookCode = "";
	private String YearMonth = "";
	private String VoucherNo = "";
	/**
	 * The line's place in the voucher: BLAccSubVoucher.voucherOrder sets it to 1, 2, ... after
	 * putting the debit lines before the credit lines.
	 */
	private String SuffixNo = "";
	/**
	 * ItemCode, a slash and DirectionIdx form the key that BLAccSubVoucher.createRawArticle
	 * compares with the item it is given; an empty DirectionIdx leaves a trailing slash.
	 */
	private String ItemCode = "";
	private String DirectionIdx = "";
	private String DirectionOther = "";
	private String Remark = "";
	private String Currency = "";
	private String ExchangeRate = "";
	/**
	 * BLAccSubVoucher parses the amount strings with Double.parseDouble after trimming, so a value
	 * that is neither blank nor a number makes its methods throw NumberFormatException.
	 */
	private String DebitSource = "";
	private String CreditSource = "";
	/**
	 * Only the Dest amounts enter the balance. balanceSub and voucherComp compare their debit and
	 * credit totals rounded to two places, and balanceSub writes any difference back, as a string,
	 * into the last line's CreditDest or DebitDest.
	 */
	private String DebitDest = "";
	private String CreditDest = "";
	private String F01 = "";
	private String F05 = "";
	private String F11 = "";
	private String F22 = "";
	private String F23 = "";
	private String F26 = "";

	public void setCenterCode(String iCenterCode) {
		CenterCode = iCenterCode;
	}

	public String getCenterCode() {
		return CenterCode;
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

	public void setSuffixNo(String iSuffixNo) {
		SuffixNo = iSuffixNo;
	}

	public String getSuffixNo() {
		return SuffixNo;
	}

	public void setItemCode(String iItemCode) {
		ItemCode = iItemCode;
	}

	public String getItemCode() {
		return ItemCode;
	}

	public void setDirectionIdx(String iDirectionIdx) {
		DirectionIdx = iDirectionIdx;
	}

	public String getDirectionIdx() {
		return DirectionIdx;
	}

	public void setDirectionOther(String iDirectionOther) {
		DirectionOther = iDirectionOther;
	}

	public String getDirectionOther() {
		return DirectionOther;
	}

	public void setRemark(String iRemark) {
		Remark = iRemark;
	}

	public String getRemark() {
		return Remark;
	}

	public void setCurrency(String iCurrency) {
		Currency = iCurrency;
	}

	public String getCurrency() {
		return Currency;
	}

	public void setExchangeRate(String iExchangeRate) {
		ExchangeRate = iExchangeRate;
	}

	public String getExchangeRate() {
		return ExchangeRate;
	}

	public void setDebitSource(String iDebitSource) {
		DebitSource = iDebitSource;
	}

	public String getDebitSource() {
		return DebitSource;
	}

	public void setCreditSource(String iCreditSource) {
		CreditSource = iCreditSource;
	}

	public String getCreditSource() {
		return CreditSource;
	}

	public void setDebitDest(String iDebitDest) {
		DebitDest = iDebitDest;
	}

	public String getDebitDest() {
		return DebitDest;
	}

	public void setCreditDest(String iCreditDest) {
		CreditDest = iCreditDest;
	}

	public String getCreditDest() {
		return CreditDest;
	}

	public void setF01(String iF01) {
		F01 = iF01;
	}

	public String getF01() {
		return F01;
	}

	public void setF05(String iF05) {
		F05 = iF05;
	}

	public String getF05() {
		return F05;
	}

	public void setF11(String iF11) {
		F11 = iF11;
	}

	public String getF11() {
		return F11;
	}

	public void setF22(String iF22) {
		F22 = iF22;
	}

	public String getF22() {
		return F22;
	}

	public void setF23(String iF23) {
		F23 = iF23;
	}

	public String getF23() {
		return F23;
	}

	public void setF26(String iF26) {
		F26 = iF26;
	}

	public String getF26() {
		return F26;
	}

	/** Copies every field of the other schema. */
	public void setSchema(AccSubVoucherSchema iSchema) {
		// A field added to the class needs a line here too, or the copies made by
		// BLAccSubVoucher.createRawArticle and by the DB classes' inherited setSchema will lose
		// it.
		CenterCode = iSchema.getCenterCode();
		AccBookType = iSchema.getAccBookType();
		AccBookCode = iSchema.getAccBookCode();
		YearMonth = iSchema.getYearMonth();
		VoucherNo = iSchema.getVoucherNo();
		SuffixNo = iSchema.getSuffixNo();
		ItemCode = iSchema.getItemCode();
		DirectionIdx = iSchema.getDirectionIdx();
		DirectionOther = iSchema.getDirectionOther();
		Remark = iSchema.getRemark();
		Currency = iSchema.getCurrency();
		ExchangeRate = iSchema.getExchangeRate();
		DebitSource = iSchema.getDebitSource();
		CreditSource = iSchema.getCreditSource();
		DebitDest = iSchema.getDebitDest();
		CreditDest = iSchema.getCreditDest();
		F01 = iSchema.getF01();
		F05 = iSchema.getF05();
		F11 = iSchema.getF11();
		F22 = iSchema.getF22();
		F23 = iSchema.getF23();
		F26 = iSchema.getF26();
	}
}
