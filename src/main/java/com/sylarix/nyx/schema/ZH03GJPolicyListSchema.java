/*
 * Stores one list row in twenty-eight String fields with the same names, defaults and normalizing
 * rules as ZH03GJBHPolicyListSchema. Non-date setters and all getters pass values through
 * Str.rightTrim. The input, start and end date setters first convert with ChgDate.toFormat and
 * then keep at most the first ten characters. setSchema copies another instance of this class
 * through its getters.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class ZH03GJPolicyListSchema implements Serializable {
	/**
	 * All fields default to "", so an untouched instance returns Str.rightTrim("") from each
	 * getter.
	 */
	private String InusreListCode = "";
	private String IndexNo = "";
	private String RiskCode = "";
	private String KindCode = "";
	private String FamilyNo = "";
	private String FamilyName = "";
	private String FamilySex = "";
	private String FamilyFIdCard = "";
	private String Name = "";
	private String Address = "";
	private String Count = "";
	private String UnitAmount = "";
	private String SumAmount = "";
	private String SumPremium = "";
	private String HandlerCode = "";
	private String InputDate = "";
	private String StartDate = "";
	private String EndDate = "";
	private String Flag = "";
	private String Remark = "";
	private String ItemCode = "";
	private String Rate = "";
	private String FamilyFlag = "";
	private String PersonNo = "";
	private String ExportIndex = "";
	private String ChgSumAmount = "";
	private String ChgSumPremium = "";
	private String EndorseNo = "";

	/**
	 * Each plain setter assigns Str.rightTrim's result directly; a null argument gives whatever
	 * Str.rightTrim returns for null.
	 */
	public void setInusreListCode(String InusreListCode) {
		this.InusreListCode = Str.rightTrim(InusreListCode);
	}

	/**
	 * Getters trim again on read rather than relying on the setter having done it, so values
	 * written by setSchema take the same path.
	 */
	public String getInusreListCode() {
		return Str.rightTrim(this.InusreListCode);
	}

	public void setIndexNo(String IndexNo) {
		this.IndexNo = Str.rightTrim(IndexNo);
	}

	public String getIndexNo() {
		return Str.rightTrim(this.IndexNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(this.KindCode);
	}

	public void setFamilyNo(String FamilyNo) {
		this.FamilyNo = Str.rightTrim(FamilyNo);
	}

	public String getFamilyNo() {
		return Str.rightTrim(this.FamilyNo);
	}

	public void setFamilyName(String FamilyName) {
		this.FamilyName = Str.rightTrim(FamilyName);
	}

	public String getFamilyName() {
		return Str.rightTrim(this.FamilyName);
	}

	public void setFamilySex(String FamilySex) {
		this.FamilySex = Str.rightTrim(FamilySex);
	}

	public String getFamilySex() {
		return Str.rightTrim(this.FamilySex);
	}

	public void setFamilyFIdCard(String FamilyFIdCard) {
		this.FamilyFIdCard = Str.rightTrim(FamilyFIdCard);
	}

	public String getFamilyFIdCard() {
		return Str.rightTrim(this.FamilyFIdCard);
	}

	public void setName(String Name) {
		this.Name = Str.rightTrim(Name);
	}

	public String getName() {
		return Str.rightTrim(this.Name);
	}

	public void setAddress(String Address) {
		this.Address = Str.rightTrim(Address);
	}

	public String getAddress() {
		return Str.rightTrim(this.Address);
	}

	public void setCount(String Count) {
		this.Count = Str.rightTrim(Count);
	}

	public String getCount() {
		return Str.rightTrim(this.Count);
	}

	public void setUnitAmount(String UnitAmount) {
		this.UnitAmount = Str.rightTrim(UnitAmount);
	}

	public String getUnitAmount() {
		return Str.rightTrim(this.UnitAmount);
	}

	public void setSumAmount(String SumAmount) {
		this.SumAmount = Str.rightTrim(SumAmount);
	}

	public String getSumAmount() {
		return Str.rightTrim(this.SumAmount);
	}

	public void setSumPremium(String SumPremium) {
		this.SumPremium = Str.rightTrim(SumPremium);
	}

	public String getSumPremium() {
		return Str.rightTrim(this.SumPremium);
	}

	public void setHandlerCode(String HandlerCode) {
		this.HandlerCode = Str.rightTrim(HandlerCode);
	}

	public String getHandlerCode() {
		return Str.rightTrim(this.HandlerCode);
	}

	/**
	 * Date input goes through ChgDate.toFormat first, with a fresh ChgDate per call and no state
	 * kept between calls.
	 */
	public void setInputDate(String InputDate) {
		ChgDate chgDate = new ChgDate();
		InputDate = chgDate.toFormat(InputDate);
		// A null or empty converted value is stored as "", never null.
		if ((InputDate == null) || (InputDate.length() == 0)) {
			this.InputDate = "";
		} else {
			// substring(0, 10) needs at least 10 characters after trim: a 12-character result
			// keeps its first 10, while a 7-character one throws StringIndexOutOfBoundsException
			// and leaves the field unchanged.
			this.InputDate = InputDate.trim().substring(0, 10);
		}
	}

	/**
	 * Returns the stored date through Str.rightTrim; no conversion happens on read.
	 */
	public String getInputDate() {
		return Str.rightTrim(this.InputDate);
	}

	/**
	 * Shares setInputDate's steps: convert, blank on null or empty, otherwise the first ten
	 * characters of the trimmed value.
	 */
	public void setStartDate(String StartDate) {
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		if ((StartDate == null) || (StartDate.length() == 0)) {
			this.StartDate = "";
		} else {
			this.StartDate = StartDate.trim().substring(0, 10);
		}
	}

	public String getStartDate() {
		return Str.rightTrim(this.StartDate);
	}

	/**
	 * Shares setInputDate's steps as well, so all three date fields follow one storage rule.
	 */
	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if ((EndDate == null) || (EndDate.length() == 0)) {
			this.EndDate = "";
		} else {
			this.EndDate = EndDate.trim().substring(0, 10);
		}
	}

	public String getEndDate() {
		return Str.rightTrim(this.EndDate);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(this.Remark);
	}

	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	public String getItemCode() {
		return Str.rightTrim(this.ItemCode);
	}

	public void setRate(String Rate) {
		this.Rate = Str.rightTrim(Rate);
	}

	public String getRate() {
		return Str.rightTrim(this.Rate);
	}

	public void setFamilyFlag(String FamilyFlag) {
		this.FamilyFlag = Str.rightTrim(FamilyFlag);
	}

	public String getFamilyFlag() {
		return Str.rightTrim(this.FamilyFlag);
	}

	public void setPersonNo(String PersonNo) {
		this.PersonNo = Str.rightTrim(PersonNo);
	}

	public String getPersonNo() {
		return Str.rightTrim(this.PersonNo);
	}

	public void setExportIndex(String ExportIndex) {
		this.ExportIndex = Str.rightTrim(ExportIndex);
	}

	public String getExportIndex() {
		return Str.rightTrim(this.ExportIndex);
	}

	public void setChgSumAmount(String ChgSumAmount) {
		this.ChgSumAmount = Str.rightTrim(ChgSumAmount);
	}

	public String getChgSumAmount() {
		return Str.rightTrim(this.ChgSumAmount);
	}

	public void setChgSumPremium(String ChgSumPremium) {
		this.ChgSumPremium = Str.rightTrim(ChgSumPremium);
	}

	public String getChgSumPremium() {
		return Str.rightTrim(this.ChgSumPremium);
	}

	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	/**
	 * Reads each of iSchema's 28 getters and assigns the result straight to the field, bypassing
	 * the setters. A null iSchema fails with NullPointerException before the first assignment.
	 */
	public void setSchema(ZH03GJPolicyListSchema iSchema) {
		this.InusreListCode = iSchema.getInusreListCode();
		this.IndexNo = iSchema.getIndexNo();
		this.RiskCode = iSchema.getRiskCode();
		this.KindCode = iSchema.getKindCode();
		this.FamilyNo = iSchema.getFamilyNo();
		this.FamilyName = iSchema.getFamilyName();
		this.FamilySex = iSchema.getFamilySex();
		this.FamilyFIdCard = iSchema.getFamilyFIdCard();
		this.Name = iSchema.getName();
		this.Address = iSchema.getAddress();
		this.Count = iSchema.getCount();
		this.UnitAmount = iSchema.getUnitAmount();
		this.SumAmount = iSchema.getSumAmount();
		this.SumPremium = iSchema.getSumPremium();
		this.HandlerCode = iSchema.getHandlerCode();
		// These date values are not reformatted or cut here; they arrive as iSchema's getters
		// return them.
		this.InputDate = iSchema.getInputDate();
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.Flag = iSchema.getFlag();
		this.Remark = iSchema.getRemark();
		this.ItemCode = iSchema.getItemCode();
		this.Rate = iSchema.getRate();
		this.FamilyFlag = iSchema.getFamilyFlag();
		this.PersonNo = iSchema.getPersonNo();
		this.ExportIndex = iSchema.getExportIndex();
		this.ChgSumAmount = iSchema.getChgSumAmount();
		this.ChgSumPremium = iSchema.getChgSumPremium();
		// A new field needs a matching line in this method, or copying leaves that field at this
		// instance's previous value.
		this.EndorseNo = iSchema.getEndorseNo();
	}
}
