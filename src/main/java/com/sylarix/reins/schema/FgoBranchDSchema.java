/*
 * Holds one record of sixteen String fields, among them CertifyNo, TreatyNo, Premium, PayValue,
 * OSLoss and PayDate, each starting as "". Every setter stores "" for null or zero-length input
 * and the trimmed text otherwise, so the getters never return null. setPayDate also passes its
 * input through ChgDate.toFormat and keeps ten characters. setSchema copies every field from
 * another instance straight from its getters.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/**
 * ClassCode and ReinsClassCode are independent fields, and nothing here maps one to the other.
 * Premium, PayValue and OSLoss are held as text with no numeric check.
 */
public class FgoBranchDSchema implements Serializable {
	private String CertifyNo = "";
	private String ClassCode = "";
	private String ReinsClassCode = "";
	private String SerialNo = "";
	private String AccPeriod = "";
	private String ComCode = "";
	private String PayCode = "";
	private String TreatyNo = "";
	private String Currency = "";
	private String Premium = "";
	private String PayValue = "";
	private String OSLoss = "";
	private String PayDate = "";
	private String AccFlag = "";
	private String AccNo = "";
	private String Flag = "";

	public FgoBranchDSchema() {

	}

	/**
	 * Like every setter in this class, maps null or "" to "" and trims anything else, so a
	 * whitespace-only value also ends up as "".
	 */
	public void setCertifyNo(String CertifyNo) {
		if (CertifyNo != null && CertifyNo.length() != 0) {
			this.CertifyNo = CertifyNo.trim();
		} else
			this.CertifyNo = "";
	}

	public String getCertifyNo() {
		return CertifyNo;
	}

	public void setClassCode(String ClassCode) {
		if (ClassCode != null && ClassCode.length() != 0) {
			this.ClassCode = ClassCode.trim();
		} else
			this.ClassCode = "";
	}

	public String getClassCode() {
		return ClassCode;
	}

	public void setReinsClassCode(String ReinsClassCode) {
		if (ReinsClassCode != null && ReinsClassCode.length() != 0) {
			this.ReinsClassCode = ReinsClassCode.trim();
		} else
			this.ReinsClassCode = "";
	}

	public String getReinsClassCode() {
		return ReinsClassCode;
	}

	public void setSerialNo(String SerialNo) {
		if (SerialNo != null && SerialNo.length() != 0) {
			this.SerialNo = SerialNo.trim();
		} else
			this.SerialNo = "";
	}

	public String getSerialNo() {
		return SerialNo;
	}

	public void setAccPeriod(String AccPeriod) {
		if (AccPeriod != null && AccPeriod.length() != 0) {
			this.AccPeriod = AccPeriod.trim();
		} else
			this.AccPeriod = "";
	}

	public String getAccPeriod() {
		return AccPeriod;
	}

	public void setComCode(String ComCode) {
		if (ComCode != null && ComCode.length() != 0) {
			this.ComCode = ComCode.trim();
		} else
			this.ComCode = "";
	}

	public String getComCode() {
		return ComCode;
	}

	public void setPayCode(String PayCode) {
		if (PayCode != null && PayCode.length() != 0) {
			this.PayCode = PayCode.trim();
		} else
			this.PayCode = "";
	}

	public String getPayCode() {
		return PayCode;
	}

	public void setTreatyNo(String TreatyNo) {
		if (TreatyNo != null && TreatyNo.length() != 0) {
			this.TreatyNo = TreatyNo.trim();
		} else
			this.TreatyNo = "";
	}

	public String getTreatyNo() {
		return TreatyNo;
	}

	public void setCurrency(String Currency) {
		if (Currency != null && Currency.length() != 0) {
			this.Currency = Currency.trim();
		} else
			this.Currency = "";
	}

	public String getCurrency() {
		return Currency;
	}

	public void setPremium(String Premium) {
		if (Premium != null && Premium.length() != 0) {
			this.Premium = Premium.trim();
		} else
			this.Premium = "";
	}

	public String getPremium() {
		return Premium;
	}

	public void setPayValue(String PayValue) {
		if (PayValue != null && PayValue.length() != 0) {
			this.PayValue = PayValue.trim();
		} else
			this.PayValue = "";
	}

	public String getPayValue() {
		return PayValue;
	}

	public void setOSLoss(String OSLoss) {
		if (OSLoss != null && OSLoss.length() != 0) {
			this.OSLoss = OSLoss.trim();
		} else
			this.OSLoss = "";
	}

	public String getOSLoss() {
		return OSLoss;
	}

	/**
	 * The null and empty test applies to toFormat's result rather than to the raw argument. The
	 * stored PayDate is therefore either "" or exactly ten characters.
	 */
	public void setPayDate(String PayDate) {
		// normalise via ChgDate, then keep only the first 10 characters (the date part)
		ChgDate t = new ChgDate();
		PayDate = t.toFormat(PayDate);
		if (PayDate != null && PayDate.length() != 0) {
			// Trimming runs before the cut. A non-empty result shorter than ten characters after
			// trimming makes substring throw StringIndexOutOfBoundsException.
			this.PayDate = PayDate.trim().substring(0, 10);
		} else
			this.PayDate = "";
	}

	public String getPayDate() {
		return PayDate;
	}

	public void setAccFlag(String AccFlag) {
		if (AccFlag != null && AccFlag.length() != 0) {
			this.AccFlag = AccFlag.trim();
		} else
			this.AccFlag = "";
	}

	public String getAccFlag() {
		return AccFlag;
	}

	public void setAccNo(String AccNo) {
		if (AccNo != null && AccNo.length() != 0) {
			this.AccNo = AccNo.trim();
		} else
			this.AccNo = "";
	}

	public String getAccNo() {
		return AccNo;
	}

	public void setFlag(String Flag) {
		if (Flag != null && Flag.length() != 0) {
			this.Flag = Flag.trim();
		} else
			this.Flag = "";
	}

	public String getFlag() {
		return Flag;
	}

	/**
	 * Assigns every field directly from iSchema's getters, bypassing the setters, so PayDate is
	 * not reformatted and each value keeps the form the source already enforced. A null iSchema
	 * throws NullPointerException. Because only immutable Strings are shared, later setter calls
	 * on either instance leave the other unchanged.
	 */
	public void setSchema(FgoBranchDSchema iSchema) {
		this.CertifyNo = iSchema.getCertifyNo();
		this.ClassCode = iSchema.getClassCode();
		this.ReinsClassCode = iSchema.getReinsClassCode();
		this.SerialNo = iSchema.getSerialNo();
		this.AccPeriod = iSchema.getAccPeriod();
		this.ComCode = iSchema.getComCode();
		this.PayCode = iSchema.getPayCode();
		this.TreatyNo = iSchema.getTreatyNo();
		this.Currency = iSchema.getCurrency();
		this.Premium = iSchema.getPremium();
		this.PayValue = iSchema.getPayValue();
		this.OSLoss = iSchema.getOSLoss();
		this.PayDate = iSchema.getPayDate();
		this.AccFlag = iSchema.getAccFlag();
		this.AccNo = iSchema.getAccNo();
		this.Flag = iSchema.getFlag();
	}
}
