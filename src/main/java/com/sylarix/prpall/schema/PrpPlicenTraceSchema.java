/*
 * Records one licence-plate change against a policy or endorsement as a serializable value object.
 * The row holds the old, new and current plate numbers and colour codes, the change type, the
 * operator and the input date and hour. String fields pass through Str.rightTrim on set and on
 * get. The input date is the exception on the way in: setInputDate reformats it with ChgDate and
 * keeps its first ten characters. setSchema copies all sixteen fields through the source's
 * getters, so a copied date skips that reformatting.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 车辆号牌变更追踪表
 * 
 */
public class PrpPlicenTraceSchema implements Serializable {
	/* 批单号码 */
	private String EndorseNo;
	/* 保单号码 */
	private String PolicyNo;
	/* 险种代码 */
	private String RiskCode;
	/* 追踪序号 */
	private String SerialNo;
	/* 车辆种类编码 */
	private String CarKindCode;
	/* 改前号牌号码 */
	private String OldLicenseNo;
	/* 改前号牌颜色 */
	private String OldLicenColorCode;
	/* 改后号牌号码 */
	private String NewLicenseNo;
	/* 改后号牌颜色 */
	private String NewLicenColorCode;
	/* 当前号牌 */
	private String CurrLicenseNo;
	/* 当前号牌颜色 */
	private String CurrLicenColorCode;
	/* 号牌变更类型 */
	private String EndorType;
	/* 操作员代码 */
	private String OperatorCode;
	/* 录入日期 */
	private String InputDate;
	/* 录入时间 */
	private String InputHour;
	/* 标志位 */
	private String Flag;

	public PrpPlicenTraceSchema() {
		// All sixteen fields start as "", so a fresh object reads back no nulls.
		EndorseNo = "";
		PolicyNo = "";
		RiskCode = "";
		SerialNo = "";
		CarKindCode = "";
		OldLicenseNo = "";
		OldLicenColorCode = "";
		NewLicenseNo = "";
		NewLicenColorCode = "";
		CurrLicenseNo = "";
		CurrLicenColorCode = "";
		EndorType = "";
		OperatorCode = "";
		InputDate = "";
		InputHour = "";
		Flag = "";
	}

	public void setEndorseNo(String EndorseNo) {
		// Plain fields are normalised on the way in and again on the way out, so even values
		// written directly still read back normalised.
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setCarKindCode(String CarKindCode) {
		this.CarKindCode = Str.rightTrim(CarKindCode);
	}

	public String getCarKindCode() {
		return Str.rightTrim(this.CarKindCode);
	}

	public void setOldLicenseNo(String OldLicenseNo) {
		this.OldLicenseNo = Str.rightTrim(OldLicenseNo);
	}

	public String getOldLicenseNo() {
		return Str.rightTrim(this.OldLicenseNo);
	}

	public void setOldLicenColorCode(String OldLicenColorCode) {
		this.OldLicenColorCode = Str.rightTrim(OldLicenColorCode);
	}

	public String getOldLicenColorCode() {
		return Str.rightTrim(this.OldLicenColorCode);
	}

	public void setNewLicenseNo(String NewLicenseNo) {
		this.NewLicenseNo = Str.rightTrim(NewLicenseNo);
	}

	public String getNewLicenseNo() {
		return Str.rightTrim(this.NewLicenseNo);
	}

	public void setNewLicenColorCode(String NewLicenColorCode) {
		this.NewLicenColorCode = Str.rightTrim(NewLicenColorCode);
	}

	public String getNewLicenColorCode() {
		return Str.rightTrim(this.NewLicenColorCode);
	}

	public void setCurrLicenseNo(String CurrLicenseNo) {
		this.CurrLicenseNo = Str.rightTrim(CurrLicenseNo);
	}

	public String getCurrLicenseNo() {
		return Str.rightTrim(this.CurrLicenseNo);
	}

	public void setCurrLicenColorCode(String CurrLicenColorCode) {
		this.CurrLicenColorCode = Str.rightTrim(CurrLicenColorCode);
	}

	public String getCurrLicenColorCode() {
		return Str.rightTrim(this.CurrLicenColorCode);
	}

	public void setEndorType(String EndorType) {
		this.EndorType = Str.rightTrim(EndorType);
	}

	public String getEndorType() {
		return Str.rightTrim(this.EndorType);
	}

	public void setOperatorCode(String OperatorCode) {
		this.OperatorCode = Str.rightTrim(OperatorCode);
	}

	public String getOperatorCode() {
		return Str.rightTrim(this.OperatorCode);
	}

	public void setInputDate(String InputDate) {
		// A new ChgDate is built on each call. The incoming text is replaced by its toFormat
		// result before any check runs.
		ChgDate tChgDate = new ChgDate();
		InputDate = tChgDate.toFormat(InputDate);
		// A null or empty formatted value clears the field to "" instead of failing.
		if (InputDate == null || InputDate.length() == 0) {
			this.InputDate = "";
		} else {
			// Keeps only characters 0 to 9 of the trimmed, formatted value. For a 19-character
			// result, the last nine characters are dropped. If the trimmed result has fewer than
			// ten characters, substring throws StringIndexOutOfBoundsException and the field keeps
			// its previous value.
			this.InputDate = InputDate.trim().substring(0, 10);
		}
	}

	public String getInputDate() {
		return Str.rightTrim(this.InputDate);
	}

	public void setInputHour(String InputHour) {
		this.InputHour = Str.rightTrim(InputHour);
	}

	public String getInputHour() {
		return Str.rightTrim(this.InputHour);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setSchema(PrpPlicenTraceSchema iSchema) {
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.SerialNo = iSchema.getSerialNo();
		this.CarKindCode = iSchema.getCarKindCode();
		this.OldLicenseNo = iSchema.getOldLicenseNo();
		this.OldLicenColorCode = iSchema.getOldLicenColorCode();
		this.NewLicenseNo = iSchema.getNewLicenseNo();
		this.NewLicenColorCode = iSchema.getNewLicenColorCode();
		this.CurrLicenseNo = iSchema.getCurrLicenseNo();
		this.CurrLicenColorCode = iSchema.getCurrLicenColorCode();
		this.EndorType = iSchema.getEndorType();
		this.OperatorCode = iSchema.getOperatorCode();
		// Copies the source's stored date through its getter, not through setInputDate. The value
		// is therefore taken as already formatted, and no ChgDate conversion or ten-character cut
		// is applied here.
		this.InputDate = iSchema.getInputDate();
		this.InputHour = iSchema.getInputHour();
		this.Flag = iSchema.getFlag();
	}

}
