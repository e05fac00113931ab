/*
 * Holds one flat record of thirty-seven text fields covering card numbers, amounts, currencies,
 * dates, times, codes and state values. Every field is a String, including the amounts and dates,
 * and the class neither parses nor validates any of them. Each setter stores its argument through
 * Str.rightTrim, and each getter passes the stored value through Str.rightTrim again before
 * returning it. setSchema overwrites all thirty-seven fields from another instance, so it can
 * build a copy or replace a record's contents wholesale. Unlike the other schema classes here,
 * this one extends no other schema and only implements Serializable.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCardSchema implements Serializable {

	/**
	 * Every field defaults to an empty string rather than null, so a record built and serialized
	 * without any setter calls still holds a non-null value in each field.
	 */
	private String BusinessNo = "";
	private String CardBank = "";
	private String CardNo = "";
	private String BusinessCount = "";
	private String BusinessName = "";
	private String BusinessID = "";
	private String AcceptNo = "";
	private String TerminalNo = "";
	/**
	 * ValidDate, like OperateDate, OperateTime and LastOperateDate below, is plain text, so
	 * whatever format the caller supplies is stored unchanged apart from Str.rightTrim.
	 */
	private String ValidDate = "";
	private String InvoiceNo = "";
	private String CardSerialNo = "";
	private String SystemNo = "";
	private String AuthorizationNo = "";
	private String TradeType = "";
	/**
	 * Currency belongs with CardPayFee, and PlanCurrency with Planfee. Each pair is stored
	 * separately, and nothing in this class converts between currencies or checks that the two
	 * amounts agree.
	 */
	private String Currency = "";
	/**
	 * Because the fee is held as text, equals compares characters, not amounts. For example,
	 * "100.0" and "100.00" count as different even though they are numerically the same.
	 */
	private String CardPayFee = "";
	private String OldserialNo = "";
	/**
	 * OperateDate and OperateTime are separate fields that nothing here combines or orders, so a
	 * caller who needs one timestamp must join them itself.
	 */
	private String OperateDate = "";
	private String OperateTime = "";
	private String Context = "";
	private String PlanCurrency = "";
	private String Planfee = "";
	private String ComCode = "";
	private String UserCode = "";
	private String LastOperateDate = "";
	/**
	 * Tcol1, Tcol2 and Tcol3 get no special handling; they are stored, trimmed and copied exactly
	 * like the named fields.
	 */
	private String Tcol1 = "";
	private String Tcol2 = "";
	private String Tcol3 = "";
	private String BranchCode = "";
	private String Account = "";
	private String ReQueryType = "";
	private String QueryType = "";
	private String CardState = "";
	private String PolicyType = "";
	private String ExceptionContext = "";
	private String Remark = "";
	/**
	 * The name Falg is spelled the same way in the field, its setter, its getter and the setSchema
	 * line that copies it. A rename has to change all four places together.
	 */
	private String Falg = "";

	/**
	 * The setter stores the result of Str.rightTrim rather than the raw argument. Every other
	 * setter in the class follows this same pattern.
	 */
	public void setBusinessNo(String BusinessNo) {
		this.BusinessNo = Str.rightTrim(BusinessNo);
	}

	/**
	 * The getter applies Str.rightTrim again on read. As a result, the returned value is treated
	 * the same way whether the field was set by a setter, by setSchema or by its initial value.
	 */
	public String getBusinessNo() {
		return Str.rightTrim(this.BusinessNo);
	}

	public void setCardBank(String CardBank) {
		this.CardBank = Str.rightTrim(CardBank);
	}

	public String getCardBank() {
		return Str.rightTrim(this.CardBank);
	}

	public void setCardNo(String CardNo) {
		this.CardNo = Str.rightTrim(CardNo);
	}

	public String getCardNo() {
		return Str.rightTrim(this.CardNo);
	}

	public void setBusinessCount(String BusinessCount) {
		this.BusinessCount = Str.rightTrim(BusinessCount);
	}

	public String getBusinessCount() {
		return Str.rightTrim(this.BusinessCount);
	}

	public void setBusinessName(String BusinessName) {
		this.BusinessName = Str.rightTrim(BusinessName);
	}

	public String getBusinessName() {
		return Str.rightTrim(this.BusinessName);
	}

	public void setBusinessID(String BusinessID) {
		this.BusinessID = Str.rightTrim(BusinessID);
	}

	public String getBusinessID() {
		return Str.rightTrim(this.BusinessID);
	}

	public void setAcceptNo(String AcceptNo) {
		this.AcceptNo = Str.rightTrim(AcceptNo);
	}

	public String getAcceptNo() {
		return Str.rightTrim(this.AcceptNo);
	}

	public void setTerminalNo(String TerminalNo) {
		this.TerminalNo = Str.rightTrim(TerminalNo);
	}

	public String getTerminalNo() {
		return Str.rightTrim(this.TerminalNo);
	}

	public void setValidDate(String ValidDate) {
		this.ValidDate = Str.rightTrim(ValidDate);
	}

	public String getValidDate() {
		return Str.rightTrim(this.ValidDate);
	}

	public void setInvoiceNo(String InvoiceNo) {
		this.InvoiceNo = Str.rightTrim(InvoiceNo);
	}

	public String getInvoiceNo() {
		return Str.rightTrim(this.InvoiceNo);
	}

	public void setCardSerialNo(String CardSerialNo) {
		this.CardSerialNo = Str.rightTrim(CardSerialNo);
	}

	public String getCardSerialNo() {
		return Str.rightTrim(this.CardSerialNo);
	}

	public void setSystemNo(String SystemNo) {
		this.SystemNo = Str.rightTrim(SystemNo);
	}

	public String getSystemNo() {
		return Str.rightTrim(this.SystemNo);
	}

	public void setAuthorizationNo(String AuthorizationNo) {
		this.AuthorizationNo = Str.rightTrim(AuthorizationNo);
	}

	public String getAuthorizationNo() {
		return Str.rightTrim(this.AuthorizationNo);
	}

	public void setTradeType(String TradeType) {
		this.TradeType = Str.rightTrim(TradeType);
	}

	public String getTradeType() {
		return Str.rightTrim(this.TradeType);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	public void setCardPayFee(String CardPayFee) {
		this.CardPayFee = Str.rightTrim(CardPayFee);
	}

	public String getCardPayFee() {
		return Str.rightTrim(this.CardPayFee);
	}

	public void setOldserialNo(String OldserialNo) {
		this.OldserialNo = Str.rightTrim(OldserialNo);
	}

	public String getOldserialNo() {
		return Str.rightTrim(this.OldserialNo);
	}

	public void setOperateDate(String OperateDate) {
		this.OperateDate = Str.rightTrim(OperateDate);
	}

	public String getOperateDate() {
		return Str.rightTrim(this.OperateDate);
	}

	public void setOperateTime(String OperateTime) {
		this.OperateTime = Str.rightTrim(OperateTime);
	}

	public String getOperateTime() {
		return Str.rightTrim(this.OperateTime);
	}

	public void setContext(String Context) {
		this.Context = Str.rightTrim(Context);
	}

	public String getContext() {
		return Str.rightTrim(this.Context);
	}

	public void setPlanCurrency(String PlanCurrency) {
		this.PlanCurrency = Str.rightTrim(PlanCurrency);
	}

	public String getPlanCurrency() {
		return Str.rightTrim(this.PlanCurrency);
	}

	public void setPlanfee(String Planfee) {
		this.Planfee = Str.rightTrim(Planfee);
	}

	public String getPlanfee() {
		return Str.rightTrim(this.Planfee);
	}

	public void setComCode(String ComCode) {
		this.ComCode = Str.rightTrim(ComCode);
	}

	public String getComCode() {
		return Str.rightTrim(this.ComCode);
	}

	public void setUserCode(String UserCode) {
		this.UserCode = Str.rightTrim(UserCode);
	}

	public String getUserCode() {
		return Str.rightTrim(this.UserCode);
	}

	public void setLastOperateDate(String LastOperateDate) {
		this.LastOperateDate = Str.rightTrim(LastOperateDate);
	}

	public String getLastOperateDate() {
		return Str.rightTrim(this.LastOperateDate);
	}

	public void setTcol1(String Tcol1) {
		this.Tcol1 = Str.rightTrim(Tcol1);
	}

	public String getTcol1() {
		return Str.rightTrim(this.Tcol1);
	}

	public void setTcol2(String Tcol2) {
		this.Tcol2 = Str.rightTrim(Tcol2);
	}

	public String getTcol2() {
		return Str.rightTrim(this.Tcol2);
	}

	public void setTcol3(String Tcol3) {
		this.Tcol3 = Str.rightTrim(Tcol3);
	}

	public String getTcol3() {
		return Str.rightTrim(this.Tcol3);
	}

	public void setBranchCode(String BranchCode) {
		this.BranchCode = Str.rightTrim(BranchCode);
	}

	public String getBranchCode() {
		return Str.rightTrim(this.BranchCode);
	}

	public void setAccount(String Account) {
		this.Account = Str.rightTrim(Account);
	}

	public String getAccount() {
		return Str.rightTrim(this.Account);
	}

	public void setReQueryType(String ReQueryType) {
		this.ReQueryType = Str.rightTrim(ReQueryType);
	}

	public String getReQueryType() {
		return Str.rightTrim(this.ReQueryType);
	}

	public void setQueryType(String QueryType) {
		this.QueryType = Str.rightTrim(QueryType);
	}

	public String getQueryType() {
		return Str.rightTrim(this.QueryType);
	}

	public void setCardState(String CardState) {
		this.CardState = Str.rightTrim(CardState);
	}

	public String getCardState() {
		return Str.rightTrim(this.CardState);
	}

	public void setPolicyType(String PolicyType) {
		this.PolicyType = Str.rightTrim(PolicyType);
	}

	public String getPolicyType() {
		return Str.rightTrim(this.PolicyType);
	}

	public void setExceptionContext(String ExceptionContext) {
		this.ExceptionContext = Str.rightTrim(ExceptionContext);
	}

	public String getExceptionContext() {
		return Str.rightTrim(this.ExceptionContext);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	public void setFalg(String Falg) {
		this.Falg = Str.rightTrim(Falg);
	}

	public String getFalg() {
		return Str.rightTrim(this.Falg);
	}

	
	/**
	 * Copies fields in declaration order, reading each one through the source's getter and writing
	 * it straight into the field. Every target field is overwritten, even when the source still
	 * holds the default. A field added to the class also needs a line here, or it keeps its old
	 * value in the target. Passing null throws NullPointerException before anything is copied.
	 */
	public void setSchema(PrpCardSchema iSchema) {
		this.BusinessNo = iSchema.getBusinessNo();
		this.CardBank = iSchema.getCardBank();
		this.CardNo = iSchema.getCardNo();
		this.BusinessCount = iSchema.getBusinessCount();
		this.BusinessName = iSchema.getBusinessName();
		this.BusinessID = iSchema.getBusinessID();
		this.AcceptNo = iSchema.getAcceptNo();
		this.TerminalNo = iSchema.getTerminalNo();
		this.ValidDate = iSchema.getValidDate();
		this.InvoiceNo = iSchema.getInvoiceNo();
		this.CardSerialNo = iSchema.getCardSerialNo();
		this.SystemNo = iSchema.getSystemNo();
		this.AuthorizationNo = iSchema.getAuthorizationNo();
		this.TradeType = iSchema.getTradeType();
		this.Currency = iSchema.getCurrency();
		this.CardPayFee = iSchema.getCardPayFee();
		this.OldserialNo = iSchema.getOldserialNo();
		this.OperateDate = iSchema.getOperateDate();
		this.OperateTime = iSchema.getOperateTime();
		this.Context = iSchema.getContext();
		this.PlanCurrency = iSchema.getPlanCurrency();
		this.Planfee = iSchema.getPlanfee();
		this.ComCode = iSchema.getComCode();
		this.UserCode = iSchema.getUserCode();
		this.LastOperateDate = iSchema.getLastOperateDate();
		this.Tcol1 = iSchema.getTcol1();
		this.Tcol2 = iSchema.getTcol2();
		this.Tcol3 = iSchema.getTcol3();
		this.BranchCode = iSchema.getBranchCode();
		this.Account = iSchema.getAccount();
		this.ReQueryType = iSchema.getReQueryType();
		this.QueryType = iSchema.getQueryType();
		this.CardState = iSchema.getCardState();
		this.PolicyType = iSchema.getPolicyType();
		this.ExceptionContext = iSchema.getExceptionContext();
		this.Remark = iSchema.getRemark();
		this.Falg = iSchema.getFalg();
	}
}
