/*
 * Holds one row of eleven text fields keyed by RepolicyNo. The constructor starts every field at
 * the empty string. Each setter stores a non-empty argument unchanged and turns null or empty
 * input into the empty string, so the constructor and setters never store null. setSchema copies
 * all eleven fields from another instance in one call. Rates such as ShareRate, RetentionRate,
 * TtyShareRate and FacShareRate are kept as text and are never parsed or range-checked here, so
 * any arithmetic on them is left to callers.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

public class FcoRecoinsSchema implements Serializable {
	private String RepolicyNo; // 报单号
	private String CoinsType; // 共保类型
	private String CoinsCode; // 共保公司代码
	private String CoinsName; // 共保公司名称
	private String ShareRate; // 分保比例
	private String RetentionRate; // 自留比例
	private String RetentionFlag; // 自留方式
	private String TtyShareRate; // 合约分保比例
	private String FacShareRate; // 临分分保比例
	private String PayCode; // 代收代付代码
	private String PayName; // 代收代付名称

	/**
	 * Starts every field at "" rather than null, so each getter returns "" on a new instance and
	 * callers can concatenate or compare fields without null checks.
	 */
	public FcoRecoinsSchema() {
		RepolicyNo = "";
		CoinsType = "";
		CoinsCode = "";
		CoinsName = "";
		ShareRate = "";
		RetentionRate = "";
		RetentionFlag = "";
		TtyShareRate = "";
		FacShareRate = "";
		PayCode = "";
		PayName = "";
	}

	/**
	 * Stores the argument as given when it has at least one character; null and "" both become "".
	 * Nothing is trimmed, so a single space is kept as a one-character value. Every setter in this
	 * class follows this same rule.
	 */
	public void setRepolicyNo(String RepolicyNo) {
		if (RepolicyNo != null && RepolicyNo.length() != 0) {
			this.RepolicyNo = RepolicyNo;
		} else {
			this.RepolicyNo = "";
		}
	}

	public String getRepolicyNo() {
		return RepolicyNo;
	}

	public void setCoinsType(String CoinsType) {
		if (CoinsType != null && CoinsType.length() != 0) {
			this.CoinsType = CoinsType;
		} else {
			this.CoinsType = "";
		}
	}

	public String getCoinsType() {
		return CoinsType;
	}

	public void setCoinsCode(String CoinsCode) {
		if (CoinsCode != null && CoinsCode.length() != 0) {
			this.CoinsCode = CoinsCode;
		} else {
			this.CoinsCode = "";
		}
	}

	public String getCoinsCode() {
		return CoinsCode;
	}

	public void setCoinsName(String CoinsName) {
		if (CoinsName != null && CoinsName.length() != 0) {
			this.CoinsName = CoinsName;
		} else {
			this.CoinsName = "";
		}
	}

	public String getCoinsName() {
		return CoinsName;
	}

	/**
	 * Any non-empty text is accepted, so "abc" is stored as readily as "0.35"; no setter here
	 * checks that a rate is numeric or compares it with the other rate fields.
	 */
	public void setShareRate(String ShareRate) {
		if (ShareRate != null && ShareRate.length() != 0) {
			this.ShareRate = ShareRate;
		} else {
			this.ShareRate = "";
		}
	}

	public String getShareRate() {
		return ShareRate;
	}

	public void setRetentionRate(String RetentionRate) {
		if (RetentionRate != null && RetentionRate.length() != 0) {
			this.RetentionRate = RetentionRate;
		} else {
			this.RetentionRate = "";
		}
	}

	public String getRetentionRate() {
		return RetentionRate;
	}

	public void setRetentionFlag(String RetentionFlag) {
		if (RetentionFlag != null && RetentionFlag.length() != 0) {
			this.RetentionFlag = RetentionFlag;
		} else {
			this.RetentionFlag = "";
		}
	}

	public String getRetentionFlag() {
		return RetentionFlag;
	}

	public void setTtyShareRate(String TtyShareRate) {
		if (TtyShareRate != null && TtyShareRate.length() != 0) {
			this.TtyShareRate = TtyShareRate;
		} else {
			this.TtyShareRate = "";
		}
	}

	public String getTtyShareRate() {
		return TtyShareRate;
	}

	public void setFacShareRate(String FacShareRate) {
		if (FacShareRate != null && FacShareRate.length() != 0) {
			this.FacShareRate = FacShareRate;
		} else {
			this.FacShareRate = "";
		}
	}

	public String getFacShareRate() {
		return FacShareRate;
	}

	public void setPayCode(String PayCode) {
		if (PayCode != null && PayCode.length() != 0) {
			this.PayCode = PayCode;
		} else {
			this.PayCode = "";
		}
	}

	public String getPayCode() {
		return PayCode;
	}

	public void setPayName(String PayName) {
		if (PayName != null && PayName.length() != 0) {
			this.PayName = PayName;
		} else {
			this.PayName = "";
		}
	}

	public String getPayName() {
		return PayName;
	}

	/**
	 * Reads each getter of iSchema and assigns the field directly instead of calling this class's
	 * setters, so values are taken exactly as iSchema holds them. A null iSchema throws
	 * NullPointerException at the first getter, before any field changes. Strings are immutable,
	 * so a later setter call on iSchema replaces its own reference and does not alter this object.
	 */
	public void setSchema(FcoRecoinsSchema iSchema) {
		this.RepolicyNo = iSchema.getRepolicyNo();
		this.CoinsType = iSchema.getCoinsType();
		this.CoinsCode = iSchema.getCoinsCode();
		this.CoinsName = iSchema.getCoinsName();
		this.ShareRate = iSchema.getShareRate();
		this.RetentionRate = iSchema.getRetentionRate();
		this.RetentionFlag = iSchema.getRetentionFlag();
		this.TtyShareRate = iSchema.getTtyShareRate();
		this.FacShareRate = iSchema.getFacShareRate();
		this.PayCode = iSchema.getPayCode();
		this.PayName = iSchema.getPayName();
	}

}
