/*
 * Holds one record of twenty-three text fields covering system number, card number, card state,
 * card bank, holder, certificate and business details, times, terminal, user, an error text and an
 * invoice number, as a Serializable value. Unlike the sibling schema classes, most accessors store
 * and return values unchanged. Only setPayRefTime passes its argument through Str.rightTrim.
 * setSchema copies eighteen of the fields from another instance and leaves SystemNo, CardNo,
 * CardState, LastOperateDate and InvoiceNo as they were.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field starts as "", but the plain setters below store whatever they receive. Passing null
 * to one of them leaves null in that field.
 */
public class PrpJFeeCardSchema implements Serializable{

	/**系统编码*/
    private String SystemNo = "";
	/**卡号*/
    private String CardNo = "";
 	/**卡状态*/
    private String CardState = "";
	/**最后操作日期*/
    private String LastOperateDate = "";
	/**业务编码*/

	private String BusinessID = "";
	/**投保人名称*/

	private String BusinessName = "";	

	/**投保单号*/

	private String BusinessNo = "";


	/**银行卡所属银行*/

	private String CardBank = "";


	/**保费合计*/

	private String PlanFee = "";

	/**卡片序号*/

	private String CardSerialNo = "";

	/**证件号码*/

	private String CertiNo = "";

	/**用户代码*/

	private String UserCode = "";

	/**缴费时间*/

	private String PayRefTime = "";

	/**保单类型*/

	private String PolicyType = "";

	/**打印时间*/

	private String PrintTime = "";

	/**终端号*/

	private String TerminalNo = "";

	/**核保时间*/

	private String UndWrtTime = "";

	/**证件类型*/

	private String CertiType = "";

	/**操作日期 */

	private String OperateDate = "";
	
	/**操作时间*/

	private String OperateTime = "";
	
	/**用户名称*/

	private String UserName = "";

	/**错误信息*/

	private String ExceptionConText = "";

	/**发票号 */
	private String InvoiceNo="";
	/**
	 * Adds nothing beyond the "" initialisers, so each getter on a fresh instance returns the
	 * empty string.
	 */
	public PrpJFeeCardSchema()
	{
	}
	public String getSystemNo() {
		return SystemNo;
	}
	public void setSystemNo(String systemNo) {
		// This setter and each other setter here except setPayRefTime assign the argument as
		// given, with no trimming and no null check. The matching getters return the field
		// unchanged.
		SystemNo = systemNo;
	}
	public String getCardNo() {
		return CardNo;
	}
	public void setCardNo(String cardNo) {
		CardNo = cardNo;
	}
	public String getCardState() {
		return CardState;
	}
	public void setCardState(String cardState) {
		CardState = cardState;
	}
	public String getLastOperateDate() {
		return LastOperateDate;
	}
	public void setLastOperateDate(String lastOperateDate) {
		LastOperateDate = lastOperateDate;
	}
	public String getBusinessID() {
		return BusinessID;
	}
	public void setBusinessID(String businessID) {
		BusinessID = businessID;
	}
	public String getBusinessName() {
		return BusinessName;
	}
	public void setBusinessName(String businessName) {
		BusinessName = businessName;
	}
	public String getBusinessNo() {
		return BusinessNo;
	}
	public void setBusinessNo(String businessNo) {
		BusinessNo = businessNo;
	}
	public String getCardBank() {
		return CardBank;
	}
	public void setCardBank(String cardBank) {
		CardBank = cardBank;
	}
	public String getPlanFee() {
		// The planned fee is held as text and is not parsed or validated here.
		return PlanFee;
	}
	public void setPlanFee(String planFee) {
		PlanFee = planFee;
	}
	public String getCardSerialNo() {
		return CardSerialNo;
	}
	public void setCardSerialNo(String cardSerialNo) {
		CardSerialNo = cardSerialNo;
	}
	public String getCertiNo() {
		return CertiNo;
	}
	public void setCertiNo(String certiNo) {
		CertiNo = certiNo;
	}
	public String getUserCode() {
		return UserCode;
	}
	public void setUserCode(String userCode) {
		UserCode = userCode;
	}
	public String getPayRefTime() {
		// Returns the stored value without trimming. For this field the trimming happens only on
		// write, in setPayRefTime.
		return PayRefTime;
	}
	public void setPayRefTime(String payRefTime) {
		// PayRefTime is the only field whose setter applies Str.rightTrim, so trailing content
		// removed by that call is absent when the value is read back.
		PayRefTime =Str.rightTrim(payRefTime);
	}
	public String getPolicyType() {
		return PolicyType;
	}
	public void setPolicyType(String policyType) {
		PolicyType = policyType;
	}
	public String getPrintTime() {
		return PrintTime;
	}
	public void setPrintTime(String printTime) {
		PrintTime = printTime;
	}
	public String getTerminalNo() {
		return TerminalNo;
	}
	public void setTerminalNo(String terminalNo) {
		TerminalNo = terminalNo;
	}
	public String getUndWrtTime() {
		return UndWrtTime;
	}
	public void setUndWrtTime(String undWrtTime) {
		UndWrtTime = undWrtTime;
	}
	public String getCertiType() {
		return CertiType;
	}
	public void setCertiType(String certiType) {
		CertiType = certiType;
	}
	public String getOperateDate() {
		return OperateDate;
	}
	public void setOperateDate(String operateDate) {
		OperateDate = operateDate;
	}
	public String getOperateTime() {
		return OperateTime;
	}
	public void setOperateTime(String operateTime) {
		OperateTime = operateTime;
	}
	public String getUserName() {
		return UserName;
	}
	public void setUserName(String userName) {
		UserName = userName;
	}
    public String getExceptionConText() {
		return ExceptionConText;
	}
	public void setExceptionConText(String exceptionConText) {
		ExceptionConText = exceptionConText;
	}
	
	public void setSchema(PrpJFeeCardSchema iSchema)
	{
		// Copies eighteen fields by reading iSchema's getters, so values arrive exactly as the
		// source stores them. PayRefTime comes already trimmed by the source's setter. SystemNo,
		// CardNo, CardState, LastOperateDate and InvoiceNo are not in this list and keep their
		// current values. A null iSchema throws NullPointerException here before any field
		// changes.
		this.CertiNo = iSchema.getCertiNo();
		this.BusinessNo = iSchema.getBusinessNo();
		this.CardSerialNo = iSchema.getCardSerialNo();
		this.TerminalNo = iSchema.getTerminalNo();
		this.BusinessID = iSchema.getBusinessID();
		this.PolicyType = iSchema.getPolicyType();
		this.UndWrtTime = iSchema.getUndWrtTime();
		this.PrintTime = iSchema.getPrintTime();
		this.PayRefTime = iSchema.getPayRefTime();
		this.UserCode = iSchema.getUserCode();
		this.UserName = iSchema.getUserName();
		this.CardBank = iSchema.getCardBank();
		this.BusinessName = iSchema.getBusinessName();
		this.PlanFee = iSchema.getPlanFee();
		this.CertiType = iSchema.getCertiType();
		this.OperateDate = iSchema.getOperateDate();
		this.OperateTime = iSchema.getOperateTime();
		// ExceptionConText is the last field copied. Fields added later take part in the copy only
		// if they are listed in this method.
		this.ExceptionConText = iSchema.getExceptionConText();
	}
	/**
	 * @desc 获取发票号
	 * @return 发票号
	 */
	public String getInvoiceNo() {
		// Returns InvoiceNo as stored. setSchema does not copy it, so it must be set separately on
		// a copied instance.
		return InvoiceNo;
	}
	/**
	 * @desc 设置发票号
	 * @param invoiceNo
	 */
	public void setInvoiceNo(String invoiceNo) {
		// Stores the invoice number as given, with no trimming, so null or trailing spaces are
		// kept.
		InvoiceNo = invoiceNo;
	}
}
