/*
 * Holds one car-and-vessel tax transaction record as a serializable bean of string fields, all set
 * to empty strings in the constructor. Most setters and getters pass values through Str.rightTrim.
 * The four date fields (TransactionTime, WorkDate, ExtendDate1, ExtendDate2) are first reformatted
 * by ChgDate.toFormat and then cut to their first ten characters, so they store a date without any
 * time part. PacketNoInfo and OldPacketNoInfo are stored and returned without trimming. setSchema
 * copies another record through its getters straight into the fields, so values the source has
 * already normalised are not reformatted again.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title: 车船税模块－底档转换</p>
 * <p>Description: 车船税子系统－底档表转换</p>
 */
public class CICarShipTaxTransactionSchema implements Serializable {

	/** =========属性============= */

	/** 投保单号 */
	private String ProposalNo;

	/** 保单号 */
	private String PolicyNo;

	/** 批单号 */
	private String EndorseNo;

	/** 交易流水号 */
	private String TransactionNo;

	/** 原交易流水号 */
	private String OldTransactionNo;

	/** 交易时间 */
	private String TransactionTime;

	/** 业务日期 */
	private String WorkDate;

	/** 交易是否成功 */
	private String SuccessDeal;

	/** 交易成功费用 */
	private String SuccessFee;

	/** 数据包流水号 */
	private String PacketNo;

	/** 原数据包流水号 */
	private String OldPacketNo;

	/** 返回代码 */
	private String ReturnCode;

	/** 减纳税证明 */
	private String PaidFreeCertificate;

	/** 实缴税款 */
	private String TaxActual;

	/** 完税凭证 */
	private String PreviousPay;

	/** 滞纳金 */
	private String LateFee;

	/** 总税款 */
	private String SumTax;

	/** 返回信息 */
	private String ReturnInfo;

	/** 扩展字段1 */
	private String ExtendChar1;

	/** 扩展字段2 */
	private String ExtendChar2;

	/** 扩展字段3 */
	private String ExtendNum1;

	/** 扩展字段4 */
	private String ExtendNum2;

	/** 扩展字段5 */
	private String ExtendDate1;

	/** 扩展字段6 */
	private String ExtendDate2;

	/** 标志 */
	private String Flag;

	/** 自定义数据包流水号 */
	private String PacketNoInfo;

	/** 自定义原数据包流水号 */
	private String OldPacketNoInfo;

	// @Constructor
	public CICarShipTaxTransactionSchema() {

		// Every field starts as an empty string, so even the untrimmed getters for PacketNoInfo
		// and OldPacketNoInfo return a non-null value on a fresh record.
		ProposalNo = "";
		PolicyNo = "";
		EndorseNo = "";
		TransactionNo = "";
		OldTransactionNo = "";
		TransactionTime = "";
		WorkDate = "";
		SuccessDeal = "";
		SuccessFee = "";
		PacketNo = "";
		OldPacketNo = "";
		ReturnCode = "";
		PaidFreeCertificate = "";
		TaxActual = "";
		PreviousPay = "";
		LateFee = "";
		SumTax = "";
		ReturnInfo = "";
		ExtendChar1 = "";
		ExtendChar2 = "";
		ExtendNum1 = "";
		ExtendNum2 = "";
		ExtendDate1 = "";
		ExtendDate2 = "";
		Flag = "";
		PacketNoInfo = "";
		OldPacketNoInfo = "";
	}

	/**
	 * The value is right-trimmed here and again in the getter. The same pattern applies to each
	 * field that is neither a date field nor one of the two Info fields.
	 */
	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	public void setTransactionNo(String TransactionNo) {
		this.TransactionNo = Str.rightTrim(TransactionNo);
	}

	public String getTransactionNo() {
		return Str.rightTrim(TransactionNo);
	}

	public void setOldTransactionNo(String OldTransactionNo) {
		this.OldTransactionNo = Str.rightTrim(OldTransactionNo);
	}

	public String getOldTransactionNo() {
		return Str.rightTrim(OldTransactionNo);
	}

	/**
	 * Formats the value through ChgDate, then keeps only the first ten characters of the trimmed
	 * result. A formatted value shaped YYYY-MM-DD HH:MM:SS is therefore stored as YYYY-MM-DD, and
	 * the time of day is dropped. The parameter shadows the field, so only this.TransactionTime
	 * writes the field. A formatted result shorter than ten characters after trimming makes
	 * substring throw StringIndexOutOfBoundsException.
	 */
	public void setTransactionTime(String TransactionTime) {
		/** 采用标准转换格式 */
		ChgDate chgDate = new ChgDate();
		// 将传入的时间格式进行转换
		// YYYYMMDDHHMMSS转换成YYYY-MM-DD HH:MM:SS
		TransactionTime = chgDate.toFormat(TransactionTime);
		// 判断是否包含有“日期”
		if (TransactionTime == null || TransactionTime.length() == 0) {
			// A null or empty formatted value overwrites any earlier value with an empty string,
			// the same as the constructor's default.
			this.TransactionTime = "";
		} else {
			// 取左边10位“日期格式”字符串，转换成标准的“日期格式”
			this.TransactionTime = TransactionTime.trim().substring(0, 10);
		}
	}

	/**
	 * Returns the stored ten-character date, not a full timestamp.
	 */
	public String getTransactionTime() {
		return Str.rightTrim(TransactionTime);
	}

	/**
	 * Applies the same normalisation as setTransactionTime. A formatted YYYY-MM-DD value is
	 * exactly ten characters long, so it is kept whole. Any shorter result throws, and a null or
	 * empty result is stored as an empty string.
	 */
	public void setWorkDate(String WorkDate) {
		ChgDate chgDate = new ChgDate();
		// 将传入的日期格式进行转换
		// YYYYMMDD转换成YYYY-MM-DD
		WorkDate = chgDate.toFormat(WorkDate);
		// 判断是否包含有“日期”
		if (WorkDate == null || WorkDate.length() == 0) {
			this.WorkDate = "";
		} else {
			// 取左边10位“日期格式”字符串，转换成标准的“日期格式”
			this.WorkDate = WorkDate.trim().substring(0, 10);
		}
	}

	public String getWorkDate() {
		return Str.rightTrim(WorkDate);
	}

	public void setSuccessDeal(String SuccessDeal) {
		this.SuccessDeal = Str.rightTrim(SuccessDeal);
	}

	public String getSuccessDeal() {
		return Str.rightTrim(SuccessDeal);
	}

	public void setSuccessFee(String SuccessFee) {
		this.SuccessFee = Str.rightTrim(SuccessFee);
	}

	public String getSuccessFee() {
		return Str.rightTrim(SuccessFee);
	}

	public void setPacketNo(String PacketNo) {
		this.PacketNo = Str.rightTrim(PacketNo);
	}

	public String getPacketNo() {
		return Str.rightTrim(PacketNo);
	}

	public void setOldPacketNo(String OldPacketNo) {
		this.OldPacketNo = Str.rightTrim(OldPacketNo);
	}

	public String getOldPacketNo() {
		return Str.rightTrim(OldPacketNo);
	}

	public void setReturnCode(String ReturnCode) {
		this.ReturnCode = Str.rightTrim(ReturnCode);
	}

	public String getReturnCode() {
		return Str.rightTrim(ReturnCode);
	}

	public void setPaidFreeCertificate(String PaidFreeCertificate) {
		this.PaidFreeCertificate = Str.rightTrim(PaidFreeCertificate);
	}

	public String getPaidFreeCertificate() {
		return Str.rightTrim(PaidFreeCertificate);
	}

	public void setTaxActual(String TaxActual) {
		this.TaxActual = Str.rightTrim(TaxActual);
	}

	public String getTaxActual() {
		return Str.rightTrim(TaxActual);
	}

	public void setPreviousPay(String PreviousPay) {
		this.PreviousPay = Str.rightTrim(PreviousPay);
	}

	public String getPreviousPay() {
		return Str.rightTrim(PreviousPay);
	}

	public void setLateFee(String LateFee) {
		this.LateFee = Str.rightTrim(LateFee);
	}

	public String getLateFee() {
		return Str.rightTrim(LateFee);
	}

	public void setSumTax(String SumTax) {
		this.SumTax = Str.rightTrim(SumTax);
	}

	public String getSumTax() {
		return Str.rightTrim(SumTax);
	}

	public void setReturnInfo(String ReturnInfo) {
		this.ReturnInfo = Str.rightTrim(ReturnInfo);
	}

	public String getReturnInfo() {
		return Str.rightTrim(ReturnInfo);
	}

	public void setExtendChar1(String ExtendChar1) {
		this.ExtendChar1 = Str.rightTrim(ExtendChar1);
	}

	public String getExtendChar1() {
		return Str.rightTrim(ExtendChar1);
	}

	public void setExtendChar2(String ExtendChar2) {
		this.ExtendChar2 = Str.rightTrim(ExtendChar2);
	}

	public String getExtendChar2() {
		return Str.rightTrim(ExtendChar2);
	}

	public void setExtendNum1(String ExtendNum1) {
		this.ExtendNum1 = Str.rightTrim(ExtendNum1);
	}

	public String getExtendNum1() {
		return Str.rightTrim(ExtendNum1);
	}

	public void setExtendNum2(String ExtendNum2) {
		this.ExtendNum2 = Str.rightTrim(ExtendNum2);
	}

	public String getExtendNum2() {
		return Str.rightTrim(ExtendNum2);
	}

	/**
	 * ExtendDate1 gets the same treatment as TransactionTime: ChgDate formatting, then a cut to
	 * ten characters. Any time part is discarded, and a formatted result under ten characters
	 * throws.
	 */
	public void setExtendDate1(String ExtendDate1) {
		ChgDate chgDate = new ChgDate();
		// 将传入的时间格式进行转换
		// YYYYMMDDHHMMSS转换成YYYY-MM-DD HH:MM:SS
		ExtendDate1 = chgDate.toFormat(ExtendDate1);
		// 判断是否包含有“日期”
		if (ExtendDate1 == null || ExtendDate1.length() == 0) {
			this.ExtendDate1 = "";
		} else {
			// 取左边10位“日期格式”字符串，转换成标准的“日期格式”
			this.ExtendDate1 = ExtendDate1.trim().substring(0, 10);
		}
	}

	public String getExtendDate1() {
		return Str.rightTrim(ExtendDate1);
	}

	/**
	 * Mirrors setExtendDate1 for the second extended date field, including the empty-string result
	 * for null or empty formatted input.
	 */
	public void setExtendDate2(String ExtendDate2) {
		ChgDate chgDate = new ChgDate();
		// 将传入的时间格式进行转换
		// YYYYMMDDHHMMSS转换成YYYY-MM-DD HH:MM:SS
		ExtendDate2 = chgDate.toFormat(ExtendDate2);
		// 判断是否包含有“日期”
		if (ExtendDate2 == null || ExtendDate2.length() == 0) {
			this.ExtendDate2 = "";
		} else {
			// 取左边10位“日期格式”字符串，转换成标准的“日期格式”
			this.ExtendDate2 = ExtendDate2.trim().substring(0, 10);
		}
	}

	public String getExtendDate2() {
		return Str.rightTrim(ExtendDate2);
	}

	/**
	 * Flag is right-trimmed like the other plain fields, and any further meaning it has is left to
	 * the callers.
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/** 构造数据 */
	public void setSchema(CICarShipTaxTransactionSchema iSchema) {
		// Writes the source's getter results straight into the fields and bypasses this object's
		// setters. Date fields keep whatever the source stored, without a second ChgDate pass.
		// Trimmed fields arrive right-trimmed, and the two Info fields are copied exactly as
		// stored. A null iSchema throws NullPointerException at the first call.
		this.ProposalNo = iSchema.getProposalNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.EndorseNo = iSchema.getEndorseNo();
		this.TransactionNo = iSchema.getTransactionNo();
		this.OldTransactionNo = iSchema.getOldTransactionNo();
		this.TransactionTime = iSchema.getTransactionTime();
		this.WorkDate = iSchema.getWorkDate();
		this.SuccessDeal = iSchema.getSuccessDeal();
		this.SuccessFee = iSchema.getSuccessFee();
		this.PacketNo = iSchema.getPacketNo();
		this.OldPacketNo = iSchema.getOldPacketNo();
		this.ReturnCode = iSchema.getReturnCode();
		this.PaidFreeCertificate = iSchema.getPaidFreeCertificate();
		this.TaxActual = iSchema.getTaxActual();
		this.PreviousPay = iSchema.getPreviousPay();
		this.LateFee = iSchema.getLateFee();
		this.SumTax = iSchema.getSumTax();
		this.ReturnInfo = iSchema.getReturnInfo();
		this.ExtendChar1 = iSchema.getExtendChar1();
		this.ExtendChar2 = iSchema.getExtendChar2();
		this.ExtendNum1 = iSchema.getExtendNum1();
		this.ExtendNum2 = iSchema.getExtendNum2();
		this.ExtendDate1 = iSchema.getExtendDate1();
		this.ExtendDate2 = iSchema.getExtendDate2();
		this.Flag = iSchema.getFlag();
		this.PacketNoInfo = iSchema.getPacketNoInfo();
		this.OldPacketNoInfo = iSchema.getOldPacketNoInfo();

	}

	/**
	 * PacketNoInfo and OldPacketNoInfo have no Str.rightTrim on either side, so trailing spaces
	 * and null are kept exactly as given.
	 */
	public String getOldPacketNoInfo() {
		return OldPacketNoInfo;
	}

	public void setOldPacketNoInfo(String oldPacketNoInfo) {
		OldPacketNoInfo = oldPacketNoInfo;
	}

	public String getPacketNoInfo() {
		return PacketNoInfo;
	}

	public void setPacketNoInfo(String packetNoInfo) {
		PacketNoInfo = packetNoInfo;
	}

}
