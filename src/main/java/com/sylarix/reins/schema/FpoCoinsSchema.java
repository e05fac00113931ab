/*
 * Holds eleven text fields, including CoinsType, CoinsCode, CoinsName, ShareRate and
 * RetentionRate. Each setter stores null or empty input as an empty string and anything else
 * untouched, and the getters return the stored value without change. setSchema copies another
 * instance through those getters. No rule ties fields together: ShareRate and RetentionRate are
 * not checked against each other, and RetentionFlag is not compared with RetentionRate.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

public class FpoCoinsSchema implements Serializable {
	// @Field
	private String EndorNo;
	private String NoticeNo;
	private String PolicyNo;
	private String SerialNo;
	private String CoinsType;
	private String CoinsCode;
	private String CoinsName;
	private String ShareRate;
	private String RetentionRate;
	private String RetentionFlag;
	private String Flag;

	/**
	 * Empty-string defaults mean a fresh instance reads back "" for all eleven fields.
	 */
	public FpoCoinsSchema() {
		EndorNo = "";
		NoticeNo = "";
		PolicyNo = "";
		SerialNo = "";
		CoinsType = "";
		CoinsCode = "";
		CoinsName = "";
		ShareRate = "";
		RetentionRate = "";
		RetentionFlag = "";
		Flag = "";
	}

	public void setEndorNo(String EndorNo) {
		// Every setter here uses this null-or-empty test. For example, setEndorNo(null) stores "",
		// while setEndorNo("  ") keeps the two blanks because nothing trims.
		if (EndorNo != null && EndorNo.length() != 0) {
			this.EndorNo = EndorNo;
		} else
			this.EndorNo = "";
	}

	public String getEndorNo() {
		return EndorNo;
	}

	public void setNoticeNo(String NoticeNo) {
		if (NoticeNo != null && NoticeNo.length() != 0) {
			this.NoticeNo = NoticeNo;
		} else
			this.NoticeNo = "";
	}

	public String getNoticeNo() {
		return NoticeNo;
	}

	public void setPolicyNo(String PolicyNo) {
		if (PolicyNo != null && PolicyNo.length() != 0) {
			this.PolicyNo = PolicyNo;
		} else
			this.PolicyNo = "";
	}

	public String getPolicyNo() {
		return PolicyNo;
	}

	public void setSerialNo(String SerialNo) {
		if (SerialNo != null && SerialNo.length() != 0) {
			this.SerialNo = SerialNo;
		} else
			this.SerialNo = "";
	}

	public String getSerialNo() {
		return SerialNo;
	}

	public void setCoinsType(String CoinsType) {
		if (CoinsType != null && CoinsType.length() != 0) {
			this.CoinsType = CoinsType;
		} else
			this.CoinsType = "";
	}

	public String getCoinsType() {
		return CoinsType;
	}

	public void setCoinsCode(String CoinsCode) {
		if (CoinsCode != null && CoinsCode.length() != 0) {
			this.CoinsCode = CoinsCode;
		} else
			this.CoinsCode = "";
	}

	public String getCoinsCode() {
		return CoinsCode;
	}

	public void setCoinsName(String CoinsName) {
		if (CoinsName != null && CoinsName.length() != 0) {
			this.CoinsName = CoinsName;
		} else
			this.CoinsName = "";
	}

	public String getCoinsName() {
		return CoinsName;
	}

	/**
	 * ShareRate arrives as text and is stored verbatim, so "50" and "50.00" remain different
	 * strings.
	 */
	public void setShareRate(String ShareRate) {
		if (ShareRate != null && ShareRate.length() != 0) {
			this.ShareRate = ShareRate;
		} else
			this.ShareRate = "";
	}

	public String getShareRate() {
		return ShareRate;
	}

	public void setRetentionRate(String RetentionRate) {
		if (RetentionRate != null && RetentionRate.length() != 0) {
			this.RetentionRate = RetentionRate;
		} else
			this.RetentionRate = "";
	}

	public String getRetentionRate() {
		return RetentionRate;
	}

	public void setRetentionFlag(String RetentionFlag) {
		// RetentionFlag accepts any non-empty string; no fixed set of flag values is enforced.
		if (RetentionFlag != null && RetentionFlag.length() != 0) {
			this.RetentionFlag = RetentionFlag;
		} else
			this.RetentionFlag = "";
	}

	public String getRetentionFlag() {
		return RetentionFlag;
	}

	public void setFlag(String Flag) {
		if (Flag != null && Flag.length() != 0) {
			this.Flag = Flag;
		} else
			this.Flag = "";
	}

	public String getFlag() {
		return Flag;
	}

	/**
	 * schema赋值
	 * 
	 * @param iSchema
	 */
	public void setSchema(FpoCoinsSchema iSchema) {
		// Copies all eleven fields through iSchema's getters in declaration order. A null iSchema
		// throws NullPointerException before anything is copied.
		this.EndorNo = iSchema.getEndorNo();
		this.NoticeNo = iSchema.getNoticeNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.CoinsType = iSchema.getCoinsType();
		this.CoinsCode = iSchema.getCoinsCode();
		this.CoinsName = iSchema.getCoinsName();
		this.ShareRate = iSchema.getShareRate();
		this.RetentionRate = iSchema.getRetentionRate();
		this.RetentionFlag = iSchema.getRetentionFlag();
		this.Flag = iSchema.getFlag();
	}

}
