/*
 * Holds one record of twenty-eight text values, all starting as "", with setters that turn null or
 * empty input into "" and store anything else unchanged. Two fields are cut to ten characters:
 * SendDate after passing through ChgDate.toFormat, and CreateDTime with no formatting step.
 * setSchema copies every field from another instance by reading its getters and assigning the
 * fields directly.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/**
 * ShareRate, Amount, Premium and the other figures stay as unparsed strings; no setter checks that
 * they hold numbers.
 */
public class FsoBranchSchema implements Serializable {
	private String ReCertifyNo = "";
	private String SerialNo = "";
	private String CoinsType = "";
	private String ComCode = "";
	private String PayCode = "";
	private String ReinsMode = "";
	private String TreatyNo = "";
	private String TreatyName = "";
	private String ShareRate = "";
	private String Currency = "";
	private String Amount = "";
	private String Premium = "";
	private String PayValue = "";
	private String OSLoss = "";
	private String OptType = "";
	private String NoticeNo = "";
	private String PolicyNo = "";
	private String EndorNo = "";
	private String PayNo = "";
	private String Uwyear = "";
	private String RiskCode = "";
	private String InsuredName = "";
	private String BusinessFlag = "";
	private String CreaterCode = "";
	/**
	 * Either "" or exactly ten characters, since setCreateDTime stores only those and setSchema
	 * copies from an instance bound by the same rule.
	 */
	private String CreateDTime = "";
	private String SendFlag = "";
	/**
	 * Same invariant as CreateDTime: "" or exactly ten characters, set by setSendDate or copied by
	 * setSchema.
	 */
	private String SendDate = "";
	private String Flag = "";

	public FsoBranchSchema() {
	}

	/**
	 * Pattern shared by every plain setter here: a null or zero-length argument stores "", and any
	 * other string, whitespace included, is kept as given.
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

	public void setTreatyName(String TreatyName) {
		if (TreatyName == null || TreatyName.length() == 0)
			this.TreatyName = "";
		else
			this.TreatyName = TreatyName;
	}

	public String getTreatyName() {
		return TreatyName;
	}

	public void setShareRate(String ShareRate) {
		if (ShareRate == null || ShareRate.length() == 0)
			this.ShareRate = "";
		else
			this.ShareRate = ShareRate;
	}

	public String getShareRate() {
		return ShareRate;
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

	public void setAmount(String Amount) {
		if (Amount == null || Amount.length() == 0)
			this.Amount = "";
		else
			this.Amount = Amount;
	}

	public String getAmount() {
		return Amount;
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

	public void setOptType(String OptType) {
		if (OptType == null || OptType.length() == 0)
			this.OptType = "";
		else
			this.OptType = OptType;
	}

	public String getOptType() {
		return OptType;
	}

	public void setNoticeNo(String NoticeNo) {
		if (NoticeNo == null || NoticeNo.length() == 0)
			this.NoticeNo = "";
		else
			this.NoticeNo = NoticeNo;
	}

	public String getNoticeNo() {
		return NoticeNo;
	}

	public void setPolicyNo(String PolicyNo) {
		if (PolicyNo == null || PolicyNo.length() == 0)
			this.PolicyNo = "";
		else
			this.PolicyNo = PolicyNo;
	}

	public String getPolicyNo() {
		return PolicyNo;
	}

	public void setEndorNo(String EndorNo) {
		if (EndorNo == null || EndorNo.length() == 0)
			this.EndorNo = "";
		else
			this.EndorNo = EndorNo;
	}

	public String getEndorNo() {
		return EndorNo;
	}

	public void setPayNo(String PayNo) {
		if (PayNo == null || PayNo.length() == 0)
			this.PayNo = "";
		else
			this.PayNo = PayNo;
	}

	public String getPayNo() {
		return PayNo;
	}

	public void setUwyear(String Uwyear) {
		if (Uwyear == null || Uwyear.length() == 0)
			this.Uwyear = "";
		else
			this.Uwyear = Uwyear;
	}

	public String getUwyear() {
		return Uwyear;
	}

	public void setRiskCode(String RiskCode) {
		if (RiskCode == null || RiskCode.length() == 0)
			this.RiskCode = "";
		else
			this.RiskCode = RiskCode;
	}

	public String getRiskCode() {
		return RiskCode;
	}

	public void setInsuredName(String InsuredName) {
		if (InsuredName == null || InsuredName.length() == 0)
			this.InsuredName = "";
		else
			this.InsuredName = InsuredName;
	}

	public String getInsuredName() {
		return InsuredName;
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

	public void setCreaterCode(String CreaterCode) {
		if (CreaterCode == null || CreaterCode.length() == 0)
			this.CreaterCode = "";
		else
			this.CreaterCode = CreaterCode;
	}

	public String getCreaterCode() {
		return CreaterCode;
	}

	/**
	 * Unlike setSendDate, this does not call ChgDate, so the first ten characters of the raw input
	 * are kept whatever their layout; "ABCDEFGHIJKLMN" stores "ABCDEFGHIJ". Input of one to nine
	 * characters throws StringIndexOutOfBoundsException and leaves CreateDTime as it was.
	 */
	public void setCreateDTime(String aCreateDTime) {
		if (aCreateDTime == null || aCreateDTime.length() == 0)
			this.CreateDTime = "";
		else
			this.CreateDTime = aCreateDTime.substring(0, 10);
	}

	public String getCreateDTime() {
		return CreateDTime;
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
	 * Formats with ChgDate.toFormat, then stores "" when the result is null or empty and otherwise
	 * its first ten characters. The check runs on the formatted value because the parameter is
	 * overwritten first.
	 */
	public void setSendDate(String aSendDate) {
		ChgDate tChgDate = new ChgDate();
		// A formatted result of one to nine characters makes the substring call below throw, so
		// SendDate keeps its previous value.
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
	 * Copies all twenty-eight fields by plain assignment, so CreateDTime and SendDate are neither
	 * cut again nor reformatted; a stored ten-character value stays exactly as it is. Passing null
	 * throws NullPointerException before any field is written. The copies share String references
	 * with the source, and a later set on either object swaps only its own reference.
	 */
	public void setSchema(FsoBranchSchema aFsoBranchSchema) {
		this.ReCertifyNo = aFsoBranchSchema.getReCertifyNo();
		this.SerialNo = aFsoBranchSchema.getSerialNo();
		this.CoinsType = aFsoBranchSchema.getCoinsType();
		this.ComCode = aFsoBranchSchema.getComCode();
		this.PayCode = aFsoBranchSchema.getPayCode();
		this.ReinsMode = aFsoBranchSchema.getReinsMode();
		this.TreatyNo = aFsoBranchSchema.getTreatyNo();
		this.TreatyName = aFsoBranchSchema.getTreatyName();
		this.ShareRate = aFsoBranchSchema.getShareRate();
		this.Currency = aFsoBranchSchema.getCurrency();
		this.Amount = aFsoBranchSchema.getAmount();
		this.Premium = aFsoBranchSchema.getPremium();
		this.PayValue = aFsoBranchSchema.getPayValue();
		this.OSLoss = aFsoBranchSchema.getOSLoss();
		this.OptType = aFsoBranchSchema.getOptType();
		this.NoticeNo = aFsoBranchSchema.getNoticeNo();
		this.PolicyNo = aFsoBranchSchema.getPolicyNo();
		this.EndorNo = aFsoBranchSchema.getEndorNo();
		this.PayNo = aFsoBranchSchema.getPayNo();
		this.Uwyear = aFsoBranchSchema.getUwyear();
		this.RiskCode = aFsoBranchSchema.getRiskCode();
		this.InsuredName = aFsoBranchSchema.getInsuredName();
		this.BusinessFlag = aFsoBranchSchema.getBusinessFlag();
		this.CreaterCode = aFsoBranchSchema.getCreaterCode();
		// Copied as stored; the source value is already "" or ten characters, so skipping
		// setCreateDTime's substring loses nothing.
		this.CreateDTime = aFsoBranchSchema.getCreateDTime();
		this.SendFlag = aFsoBranchSchema.getSendFlag();
		this.SendDate = aFsoBranchSchema.getSendDate();
		this.Flag = aFsoBranchSchema.getFlag();
	}
}
