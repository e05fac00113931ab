/*
 * Holds one row of reinsurance share data as twenty-six String fields that default to the empty
 * string. Each setter stores Str.rightTrim of its argument, and each getter returns Str.rightTrim
 * of the stored value. No field is parsed or validated here: ShareRate and PayValue stay text.
 * setSchema copies every field from another instance through its getters. No call order is
 * required, and any field can be set or read on its own.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The class implements Serializable and keeps all of its state in String fields, which are
 * themselves serializable.
 */
public class PrpLreinsShareSchema implements Serializable {

	/**
	 * All fields default to "", so a getter on an unset field never passes null to Str.rightTrim.
	 */
	private String CertiNo = "";

	private String CertiType = "";

	private String ClaimNo = "";

	private String PolicyNo = "";

	private String DangerNo = "";

	private String SerialNo = "";

	private String PayType = "";

	private String ReinsMode = "";

	private String TreatyNo = "";

	private String RefNo = "";

	private String SectionNo = "";

	private String ReinsType = "";

	private String ReinsNo = "";

	private String ReinsCode = "";

	private String ReinsName = "";

	/**
	 * FReinsCode and FReinsName are separate from ReinsCode and ReinsName; nothing here keeps the
	 * two pairs in step.
	 */
	private String FReinsCode = "";

	private String FReinsName = "";

	private String PayCode = "";

	private String PayName = "";

	/**
	 * ShareRate is kept as a string; no setter parses it or checks its range, so any numeric
	 * meaning is left to callers.
	 */
	private String ShareRate = "";

	private String Currency = "";

	/**
	 * Like ShareRate, PayValue is not converted to a number, so the amount keeps whatever text
	 * form the caller passed, apart from Str.rightTrim.
	 */
	private String PayValue = "";

	private String CurrencyFlag = "";

	private String FacFlag = "";

	private String Remarks = "";

	private String Flag = "";

	public PrpLreinsShareSchema() {

	}

	/**
	 * Setters do no null check of their own; whatever Str.rightTrim returns for the argument is
	 * stored.
	 */
	public void setCertiNo(String CertiNo) {
		this.CertiNo = Str.rightTrim(CertiNo);
	}

	/**
	 * Getters apply Str.rightTrim again, so a value assigned directly in setSchema is normalised
	 * the same way as one stored through a setter.
	 */
	public String getCertiNo() {
		return Str.rightTrim(this.CertiNo);
	}

	public void setCertiType(String CertiType) {
		this.CertiType = Str.rightTrim(CertiType);
	}

	public String getCertiType() {
		return Str.rightTrim(this.CertiType);
	}

	public void setClaimNo(String ClaimNo) {
		this.ClaimNo = Str.rightTrim(ClaimNo);
	}

	public String getClaimNo() {
		return Str.rightTrim(this.ClaimNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setDangerNo(String DangerNo) {
		this.DangerNo = Str.rightTrim(DangerNo);
	}

	public String getDangerNo() {
		return Str.rightTrim(this.DangerNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setPayType(String PayType) {
		this.PayType = Str.rightTrim(PayType);
	}

	public String getPayType() {
		return Str.rightTrim(this.PayType);
	}

	public void setReinsMode(String ReinsMode) {
		this.ReinsMode = Str.rightTrim(ReinsMode);
	}

	public String getReinsMode() {
		return Str.rightTrim(this.ReinsMode);
	}

	public void setTreatyNo(String TreatyNo) {
		this.TreatyNo = Str.rightTrim(TreatyNo);
	}

	public String getTreatyNo() {
		return Str.rightTrim(this.TreatyNo);
	}

	public void setRefNo(String RefNo) {
		this.RefNo = Str.rightTrim(RefNo);
	}

	public String getRefNo() {
		return Str.rightTrim(this.RefNo);
	}

	public void setSectionNo(String SectionNo) {
		this.SectionNo = Str.rightTrim(SectionNo);
	}

	public String getSectionNo() {
		return Str.rightTrim(this.SectionNo);
	}

	public void setReinsType(String ReinsType) {
		this.ReinsType = Str.rightTrim(ReinsType);
	}

	public String getReinsType() {
		return Str.rightTrim(this.ReinsType);
	}

	public void setReinsNo(String ReinsNo) {
		this.ReinsNo = Str.rightTrim(ReinsNo);
	}

	public String getReinsNo() {
		return Str.rightTrim(this.ReinsNo);
	}

	public void setReinsCode(String ReinsCode) {
		this.ReinsCode = Str.rightTrim(ReinsCode);
	}

	public String getReinsCode() {
		return Str.rightTrim(this.ReinsCode);
	}

	public void setReinsName(String ReinsName) {
		this.ReinsName = Str.rightTrim(ReinsName);
	}

	public String getReinsName() {
		return Str.rightTrim(this.ReinsName);
	}

	public void setFReinsCode(String FReinsCode) {
		this.FReinsCode = Str.rightTrim(FReinsCode);
	}

	public String getFReinsCode() {
		return Str.rightTrim(this.FReinsCode);
	}

	public void setFReinsName(String FReinsName) {
		this.FReinsName = Str.rightTrim(FReinsName);
	}

	public String getFReinsName() {
		return Str.rightTrim(this.FReinsName);
	}

	public void setPayCode(String PayCode) {
		this.PayCode = Str.rightTrim(PayCode);
	}

	public String getPayCode() {
		return Str.rightTrim(this.PayCode);
	}

	public void setPayName(String PayName) {
		this.PayName = Str.rightTrim(PayName);
	}

	public String getPayName() {
		return Str.rightTrim(this.PayName);
	}

	public void setShareRate(String ShareRate) {
		this.ShareRate = Str.rightTrim(ShareRate);
	}

	public String getShareRate() {
		return Str.rightTrim(this.ShareRate);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	public void setPayValue(String PayValue) {
		this.PayValue = Str.rightTrim(PayValue);
	}

	public String getPayValue() {
		return Str.rightTrim(this.PayValue);
	}

	public void setCurrencyFlag(String CurrencyFlag) {
		this.CurrencyFlag = Str.rightTrim(CurrencyFlag);
	}

	public String getCurrencyFlag() {
		return Str.rightTrim(this.CurrencyFlag);
	}

	public void setFacFlag(String FacFlag) {
		this.FacFlag = Str.rightTrim(FacFlag);
	}

	public String getFacFlag() {
		return Str.rightTrim(this.FacFlag);
	}

	public void setRemarks(String Remarks) {
		this.Remarks = Str.rightTrim(Remarks);
	}

	public String getRemarks() {
		return Str.rightTrim(this.Remarks);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * 复制另一个Schema的全部字段
	 * 
	 * @param iSchema
	 *            PrpLreinsShareSchema
	 */
	public void setSchema(PrpLreinsShareSchema iSchema) {
		// The copy reads the source only through its getters and assigns the fields directly. A
		// null iSchema throws NullPointerException at this first line, before any field is
		// overwritten. Copying an instance onto itself leaves each field as Str.rightTrim of its
		// old value.
		this.CertiNo = iSchema.getCertiNo();
		this.CertiType = iSchema.getCertiType();
		this.ClaimNo = iSchema.getClaimNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.DangerNo = iSchema.getDangerNo();
		this.SerialNo = iSchema.getSerialNo();
		this.PayType = iSchema.getPayType();
		this.ReinsMode = iSchema.getReinsMode();
		this.TreatyNo = iSchema.getTreatyNo();
		this.RefNo = iSchema.getRefNo();
		this.SectionNo = iSchema.getSectionNo();
		this.ReinsType = iSchema.getReinsType();
		this.ReinsNo = iSchema.getReinsNo();
		this.ReinsCode = iSchema.getReinsCode();
		this.ReinsName = iSchema.getReinsName();
		this.FReinsCode = iSchema.getFReinsCode();
		this.FReinsName = iSchema.getFReinsName();
		this.PayCode = iSchema.getPayCode();
		this.PayName = iSchema.getPayName();
		this.ShareRate = iSchema.getShareRate();
		this.Currency = iSchema.getCurrency();
		this.PayValue = iSchema.getPayValue();
		this.CurrencyFlag = iSchema.getCurrencyFlag();
		this.FacFlag = iSchema.getFacFlag();
		this.Remarks = iSchema.getRemarks();
		// Flag is the last of the twenty-six copied fields. A field added to the class must also
		// be added here, or setSchema leaves it unchanged.
		this.Flag = iSchema.getFlag();

	}

}
