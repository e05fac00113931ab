/*
 * Holds one sub record of twenty text fields, keyed by business number, with certificate number,
 * type, reason, serial and policy numbers, and a planned amount. Many of its field names also
 * appear in PrpCardSchema, but the two classes are unrelated by inheritance, and nothing in either
 * class links a sub record to a card record. As in the other schema classes, every setter and
 * getter passes the value through Str.rightTrim, and setSchema copies all twenty fields from
 * another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCardSubSchema implements Serializable {

	/**
	 * Every field starts as an empty string, so none of the getters ever hands Str.rightTrim a
	 * null unless a setter was given one.
	 */
	private String BusinessNo = "";
	/**
	 * CertiNo and CertiType are stored independently, and nothing here checks that a number fits
	 * the type it is paired with.
	 */
	private String CertiNo = "";
	private String CertiType = "";
	private String PayRefReason = "";
	private String SerialNo = "";
	private String PolicyNo = "";
	private String PlanCurrency = "";
	/**
	 * Planfee is text, like PlanCurrency above, so nothing here does arithmetic or compares
	 * amounts.
	 */
	private String Planfee = "";
	private String LastOperateDate = "";
	/**
	 * This class has only Tcol1 and Tcol2. Copying a PrpCardSchema into it field by field would
	 * therefore leave out that class's Tcol3, along with its card-specific fields such as CardNo
	 * and CardPayFee.
	 */
	private String Tcol1 = "";
	private String Tcol2 = "";
	private String BranchCode = "";
	private String Account = "";
	private String ReQueryType = "";
	private String QueryType = "";
	private String CardState = "";
	private String PolicyType = "";
	private String ExceptionContext = "";
	private String Remark = "";
	/**
	 * Falg is spelled this way consistently across the field, its accessors and setSchema, so a
	 * rename has to update all of them.
	 */
	private String Falg = "";

	/**
	 * Stores the Str.rightTrim result, not the raw argument. All the other setters in the class do
	 * the same.
	 */
	public void setBusinessNo(String BusinessNo) {
		this.BusinessNo = Str.rightTrim(BusinessNo);
	}

	/**
	 * Trims again on read, so callers always get the value in the same form, no matter which path
	 * wrote the field.
	 */
	public String getBusinessNo() {
		return Str.rightTrim(this.BusinessNo);
	}

	public void setCertiNo(String CertiNo) {
		this.CertiNo = Str.rightTrim(CertiNo);
	}

	public String getCertiNo() {
		return Str.rightTrim(this.CertiNo);
	}

	public void setCertiType(String CertiType) {
		this.CertiType = Str.rightTrim(CertiType);
	}

	public String getCertiType() {
		return Str.rightTrim(this.CertiType);
	}

	public void setPayRefReason(String PayRefReason) {
		this.PayRefReason = Str.rightTrim(PayRefReason);
	}

	public String getPayRefReason() {
		return Str.rightTrim(this.PayRefReason);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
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
	 * Overwrites all twenty fields from the source, reading through its getters and writing
	 * straight into the fields without calling the setters. A new field needs a matching line
	 * here, or it keeps its old value. A null argument throws NullPointerException.
	 */
	public void setSchema(PrpCardSubSchema iSchema) {
		this.BusinessNo = iSchema.getBusinessNo();
		this.CertiNo = iSchema.getCertiNo();
		this.CertiType = iSchema.getCertiType();
		this.PayRefReason = iSchema.getPayRefReason();
		this.SerialNo = iSchema.getSerialNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.PlanCurrency = iSchema.getPlanCurrency();
		this.Planfee = iSchema.getPlanfee();
		this.LastOperateDate = iSchema.getLastOperateDate();
		this.Tcol1 = iSchema.getTcol1();
		this.Tcol2 = iSchema.getTcol2();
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
