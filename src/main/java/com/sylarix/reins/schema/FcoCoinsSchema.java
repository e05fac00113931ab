/*
 * Holds one co-insurance record for a policy line as plain text fields, linked to that line by the
 * notice, policy and serial numbers. Every field starts as an empty string and can only be changed
 * through its setter or through setSchema. Each setter turns null or empty input into "", so a
 * getter never returns null. setSchema copies a whole record from another instance.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/*
 * <p>ClassName: FcoCoinsSchema </p>
 * <p>Description: DB层数据对象类文件 </p>
 */
public class FcoCoinsSchema implements Serializable
{
	// @Field
	/** 保单明细号 */
	private String NoticeNo;
	/** 保单号 */
	private String PolicyNo;
	/** 子业务流水号 */
	private String SerialNo;
	/** 共保类型 */
	private String CoinsType;
	/** 共保协议编码 */
	private String CoinsCode;
	/** 共保协议名称 */
	private String CoinsName;
	/** 分出份额 */
	private String ShareRate;
	/** 自留额(%) */
	private String RetentionRate;
	/** 除外标志 */
	private String RetentionFlag;

	/**
	 * Every field starts as "" rather than null, which makes the non-null rule hold from
	 * construction onward.
	 */
	public FcoCoinsSchema()
	{
		NoticeNo = "";
		PolicyNo = "";
		SerialNo = "";
		CoinsType = "";
		CoinsCode = "";
		CoinsName = "";
		ShareRate = "";
		RetentionRate = "";
		RetentionFlag = "";
	}

	public void setNoticeNo(String NoticeNo)
	{
		// Each setter follows the same rule: null or a zero-length string is stored as "", and
		// anything else is stored unchanged, including whitespace such as " ". Rates like
		// ShareRate are accepted as any text without numeric checks.
		if (NoticeNo != null && NoticeNo.length() != 0)
			this.NoticeNo = NoticeNo;
		else
			this.NoticeNo = "";
	}

	public String getNoticeNo()
	{
		return NoticeNo;
	}

	public void setPolicyNo(String PolicyNo)
	{
		if (PolicyNo != null && PolicyNo.length() != 0)
			this.PolicyNo = PolicyNo;
		else
			this.PolicyNo = "";
	}

	public String getPolicyNo()
	{
		return PolicyNo;
	}

	public void setSerialNo(String SerialNo)
	{
		if (SerialNo != null && SerialNo.length() != 0)
			this.SerialNo = SerialNo;
		else
			this.SerialNo = "";
	}

	public String getSerialNo()
	{
		return SerialNo;
	}

	public void setCoinsType(String CoinsType)
	{
		if (CoinsType != null && CoinsType.length() != 0)
			this.CoinsType = CoinsType;
		else
			this.CoinsType = "";
	}

	public String getCoinsType()
	{
		return CoinsType;
	}

	public void setCoinsCode(String CoinsCode)
	{
		if (CoinsCode != null && CoinsCode.length() != 0)
			this.CoinsCode = CoinsCode;
		else
			this.CoinsCode = "";
	}

	public String getCoinsCode()
	{
		return CoinsCode;
	}

	public void setCoinsName(String CoinsName)
	{
		if (CoinsName != null && CoinsName.length() != 0)
			this.CoinsName = CoinsName;
		else
			this.CoinsName = "";
	}

	public String getCoinsName()
	{
		return CoinsName;
	}

	public void setShareRate(String ShareRate)
	{
		if (ShareRate != null && ShareRate.length() != 0)
			this.ShareRate = ShareRate;
		else
			this.ShareRate = "";
	}

	public String getShareRate()
	{
		return ShareRate;
	}

	public void setRetentionRate(String RetentionRate)
	{
		if (RetentionRate != null && RetentionRate.length() != 0)
			this.RetentionRate = RetentionRate;
		else
			this.RetentionRate = "";
	}

	public String getRetentionRate()
	{
		return RetentionRate;
	}

	public void setRetentionFlag(String RetentionFlag)
	{
		if (RetentionFlag != null && RetentionFlag.length() != 0)
			this.RetentionFlag = RetentionFlag;
		else
			this.RetentionFlag = "";
	}

	public String getRetentionFlag()
	{
		return RetentionFlag;
	}

	public void setSchema(FcoCoinsSchema iSchema)
	{
		// Copies each field through the source's getters. The source keeps the same non-null rule,
		// so the copy does too. Strings are immutable, so sharing them between the two instances
		// is harmless. A null iSchema throws NullPointerException at the first getter call.
		this.NoticeNo = iSchema.getNoticeNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.CoinsType = iSchema.getCoinsType();
		this.CoinsCode = iSchema.getCoinsCode();
		this.CoinsName = iSchema.getCoinsName();
		this.ShareRate = iSchema.getShareRate();
		this.RetentionRate = iSchema.getRetentionRate();
		this.RetentionFlag = iSchema.getRetentionFlag();
	}
}
