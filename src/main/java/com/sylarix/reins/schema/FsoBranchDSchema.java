/*
 * Holds one record of twenty text values and normalizes them on the way in. Every field starts as
 * "" and each setter maps null or empty input to "", so getters never return null for values set
 * through this class. The two date setters pass input through ChgDate.toFormat and keep only its
 * first ten characters, while the plain setters store input untouched. setSchema copies another
 * instance field by field, reading its getters but writing the fields directly.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/**
 * Amounts such as Premium, PayValue and OSLoss are kept as strings like every other field; nothing
 * here parses them or checks their format.
 */
public class FsoBranchDSchema implements Serializable {
	private String ReCertifyNo = "";
	private String SerialNo = "";
	private String CoinsType = "";
	private String ComCode = "";
	private String PayCode = "";
	private String ReinsMode = "";
	private String TreatyNo = "";
	private String PayTimes = "";
	private String Currency = "";
	private String Premium = "";
	private String PayValue = "";
	private String OSLoss = "";
	/**
	 * Either "" or exactly ten characters, because setPayDate stores only those, and setSchema
	 * copies from an instance that keeps the same rule.
	 */
	private String PayDate = "";
	private String BelongType = "";
	private String BusinessFlag = "";
	private String AccFlag = "";
	private String AccNo = "";
	private String SendFlag = "";
	private String SendDate = "";
	private String Flag = "";

	public FsoBranchDSchema() {
	}

	/**
	 * Same rule as every plain setter below: null or zero length becomes "", and anything else is
	 * stored as given with no trimming, so a single space " " stays " " rather than being cleared.
	 */
	public void setReCertifyNo(String ReCertifyNo) {
		if (ReCertifyNo == null || ReCertifyNo.length() == 0)
			this.ReCertifyNo = "";
		else
			this.ReCertifyNo = ReCertifyNo;
	}

	public String getReCertifyNo() {
		return ReCertifyNo;
	}

	public void setSerialNo(String SerialNo) {
		if (SerialNo == null || SerialNo.length() == 0)
			this.SerialNo = "";
		else
			this.SerialNo = SerialNo;
	}

	public String getSerialNo() {
		return SerialNo;
	}

	public void setCoinsType(String CoinsType) {
		if (CoinsType == null || CoinsType.length() == 0)
			this.CoinsType = "";
		else
			this.CoinsType = CoinsType;
	}

	public String getCoinsType() {
		return CoinsType;
	}

	public void setComCode(String ComCode) {
		if (ComCode == null || ComCode.length() == 0)
			this.ComCode = "";
		else
			this.ComCode = ComCode;
	}

	public String getComCode() {
		return ComCode;
	}

	public void setPayCode(String PayCode) {
		if (PayCode == null || PayCode.length() == 0)
			this.PayCode = "";
		else
			this.PayCode = PayCode;
	}

	public String getPayCode() {
		return PayCode;
	}

	public void setReinsMode(String ReinsMode) {
		if (ReinsMode == null || ReinsMode.length() == 0)
			this.ReinsMode = "";
		else
			this.ReinsMode = ReinsMode;
	}

	public String getReinsMode() {
		return ReinsMode;
	}

	public void setTreatyNo(String TreatyNo) {
		if (TreatyNo == null || TreatyNo.length() == 0)
			this.TreatyNo = "";
		else
			this.TreatyNo = TreatyNo;
	}

	public String getTreatyNo() {
		return TreatyNo;
	}

	public void setPayTimes(String PayTimes) {
		if (PayTimes == null || PayTimes.length() == 0)
			this.PayTimes = "";
		else
			this.PayTimes = PayTimes;
	}

	public String getPayTimes() {
		return PayTimes;
	}

	public void setCurrency(String Currency) {
		if (Currency == null || Currency.length() == 0)
			this.Currency = "";
		else
			this.Currency = Currency;
	}

	public String getCurrency() {
		return Currency;
	}

	public void setPremium(String Premium) {
		if (Premium == null || Premium.length() == 0)
			this.Premium = "";
		else
			this.Premium = Premium;
	}

	public String getPremium() {
		return Premium;
	}

	public void setPayValue(String PayValue) {
		if (PayValue == null || PayValue.length() == 0)
			this.PayValue = "";
		else
			this.PayValue = PayValue;
	}

	public String getPayValue() {
		return PayValue;
	}

	public void setOSLoss(String OSLoss) {
		if (OSLoss == null || OSLoss.length() == 0)
			this.OSLoss = "";
		else
			this.OSLoss = OSLoss;
	}

	public String getOSLoss() {
		return OSLoss;
	}

	/**
	 * Tests the formatted value, not the raw input: null or empty stores "", otherwise the first
	 * ten characters are kept, so a 19-character formatted value keeps characters 0 to 9. A
	 * formatted value of one to nine characters makes substring throw
	 * StringIndexOutOfBoundsException and leaves PayDate unchanged.
	 */
	public void setPayDate(String aPayDate) {
		ChgDate tChgDate = new ChgDate();
		// Overwriting the parameter means the null and length check below applies to toFormat's
		// output.
		aPayDate = tChgDate.toFormat(aPayDate);
		if (aPayDate == null || aPayDate.length() == 0)
			this.PayDate = "";
		else
			this.PayDate = aPayDate.substring(0, 10);
	}

	public String getPayDate() {
		return PayDate;
	}

	public void setBelongType(String BelongType) {
		if (BelongType == null || BelongType.length() == 0)
			this.BelongType = "";
		else
			this.BelongType = BelongType;
	}

	public String getBelongType() {
		return BelongType;
	}

	public void setBusinessFlag(String BusinessFlag) {
		if (BusinessFlag == null || BusinessFlag.length() == 0)
			this.BusinessFlag = "";
		else
			this.BusinessFlag = BusinessFlag;
	}

	public String getBusinessFlag() {
		return BusinessFlag;
	}

	public void setAccFlag(String AccFlag) {
		if (AccFlag == null || AccFlag.length() == 0)
			this.AccFlag = "";
		else
			this.AccFlag = AccFlag;
	}

	public String getAccFlag() {
		return AccFlag;
	}

	public void setAccNo(String AccNo) {
		if (AccNo == null || AccNo.length() == 0)
			this.AccNo = "";
		else
			this.AccNo = AccNo;
	}

	public String getAccNo() {
		return AccNo;
	}

	public void setSendFlag(String SendFlag) {
		if (SendFlag == null || SendFlag.length() == 0)
			this.SendFlag = "";
		else
			this.SendFlag = SendFlag;
	}

	public String getSendFlag() {
		return SendFlag;
	}

	/**
	 * Same steps as setPayDate: format with ChgDate, store "" on a null or empty result, otherwise
	 * keep the first ten characters; a shorter non-empty result throws.
	 */
	public void setSendDate(String aSendDate) {
		ChgDate tChgDate = new ChgDate();
		aSendDate = tChgDate.toFormat(aSendDate);
		if (aSendDate == null || aSendDate.length() == 0)
			this.SendDate = "";
		else
			this.SendDate = aSendDate.substring(0, 10);
	}

	public String getSendDate() {
		return SendDate;
	}

	public void setFlag(String Flag) {
		if (Flag == null || Flag.length() == 0)
			this.Flag = "";
		else
			this.Flag = Flag;
	}

	public String getFlag() {
		return Flag;
	}

	/**
	 * Writes the fields directly instead of calling the setters, so PayDate and SendDate are
	 * copied as already formatted and cut, not run through ChgDate again. A null argument throws
	 * NullPointerException at the first getter call, before any field changes. Afterwards both
	 * objects hold the same String references, and a later setter on either one only replaces its
	 * own reference.
	 */
	public void setSchema(FsoBranchDSchema aFsoBranchDSchema) {
		this.ReCertifyNo = aFsoBranchDSchema.getReCertifyNo();
		this.SerialNo = aFsoBranchDSchema.getSerialNo();
		this.CoinsType = aFsoBranchDSchema.getCoinsType();
		this.ComCode = aFsoBranchDSchema.getComCode();
		this.PayCode = aFsoBranchDSchema.getPayCode();
		this.ReinsMode = aFsoBranchDSchema.getReinsMode();
		this.TreatyNo = aFsoBranchDSchema.getTreatyNo();
		this.PayTimes = aFsoBranchDSchema.getPayTimes();
		this.Currency = aFsoBranchDSchema.getCurrency();
		this.Premium = aFsoBranchDSchema.getPremium();
		this.PayValue = aFsoBranchDSchema.getPayValue();
		this.OSLoss = aFsoBranchDSchema.getOSLoss();
		this.PayDate = aFsoBranchDSchema.getPayDate();
		this.BelongType = aFsoBranchDSchema.getBelongType();
		this.BusinessFlag = aFsoBranchDSchema.getBusinessFlag();
		this.AccFlag = aFsoBranchDSchema.getAccFlag();
		this.AccNo = aFsoBranchDSchema.getAccNo();
		this.SendFlag = aFsoBranchDSchema.getSendFlag();
		this.SendDate = aFsoBranchDSchema.getSendDate();
		this.Flag = aFsoBranchDSchema.getFlag();
	}
}
