/*
 * Holds one recovery-detail record as string fields that each start as an empty string, using the
 * same normalisation rules as PrpLrepairFeeSchema. Plain setters and getters pass values through
 * Str.rightTrim. The three date setters format through ChgDate.toFormat, then keep the first ten
 * characters, or store an empty string. setSchema copies every field from another instance via its
 * getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * As in PrpLrepairFeeSchema, the serialization id is derived from the class structure, so any
 * field change alters it.
 */
@SuppressWarnings("serial")
public class PrpLreplevyDetailSchema implements Serializable {
	// @Field
	/** 立案号码 */
	private String ClaimNo = "";
	/** 保单号码 */
	private String PolicyNo = "";
	/** 追偿次数 */
	private String Times = "";
	/** 序号 */
	private String SerialNo = "";
	/** 追偿类型代码 */
	private String ReplevyTypeCode = "";
	/** 代位求偿权转让日期 */
	private String RightTransferDate = "";
	/** 追偿对象名称 */
	private String RepleviedName = "";
	/** 追偿原因 */
	private String ReplevyReason = "";
	/** 费用项 */
	private String ItemCode = "";
	/** 费用项名称 */
	private String ItemName = "";
	/** 币别代码 */
	private String Currency = "";
	/** 金额 */
	private String ReplevyFee = "";
	/** 有效金额 */
	private String ValidFee = "";
	/** 追偿费用 */
	private String ReplevyCharge = "";
	/** 追回日期 */
	private String ReclaimDate = "";
	/** 处理人员代码 */
	private String HandlerCode = "";
	/** 操作员代码 */
	private String OperatorCode = "";
	/** 录入日期 */
	private String InputDate = "";
	/** 备注 */
	private String Note = "";
	/** 标志 */
	private String Flag = "";

	// @Method
	public void setClaimNo(String ClaimNo) {
		// The value is right-trimmed on store; there is no null check here, so Str.rightTrim alone
		// decides what a null argument becomes.
		this.ClaimNo = Str.rightTrim(ClaimNo);
	}

	/**
	 * 立案号码
	 * 
	 * @return String
	 */
	public String getClaimNo() {
		return Str.rightTrim(this.ClaimNo);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/**
	 * 保单号码
	 * 
	 * @return String
	 */
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	/**
	 * Times and SerialNo are kept as text; nothing here checks that either one is numeric or
	 * unique.
	 */
	public void setTimes(String Times) {
		this.Times = Str.rightTrim(Times);
	}

	/**
	 * 追偿次数
	 * 
	 * @return String
	 */
	public String getTimes() {
		return Str.rightTrim(this.Times);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	/**
	 * 序号
	 * 
	 * @return String
	 */
	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setReplevyTypeCode(String ReplevyTypeCode) {
		this.ReplevyTypeCode = Str.rightTrim(ReplevyTypeCode);
	}

	/**
	 * 追偿类型代码
	 * 
	 * @return String
	 */
	public String getReplevyTypeCode() {
		return Str.rightTrim(this.ReplevyTypeCode);
	}

	public void setRightTransferDate(String RightTransferDate) {
		// Formats through a fresh ChgDate. A null or zero-length result clears the field.
		// Otherwise the trimmed result must have at least ten characters, or substring throws and
		// the old value stays.
		ChgDate tChgDate = new ChgDate();
		RightTransferDate = tChgDate.toFormat(RightTransferDate);
		if (RightTransferDate == null || RightTransferDate.length() == 0) {
			this.RightTransferDate = "";
		} else {
			this.RightTransferDate = RightTransferDate.trim().substring(0, 10);
		}
	}

	/**
	 * 代位求偿权转让日期
	 * 
	 * @return String
	 */
	public String getRightTransferDate() {
		return Str.rightTrim(this.RightTransferDate);
	}

	public void setRepleviedName(String RepleviedName) {
		this.RepleviedName = Str.rightTrim(RepleviedName);
	}

	/**
	 * 追偿对象名称
	 * 
	 * @return String
	 */
	public String getRepleviedName() {
		return Str.rightTrim(this.RepleviedName);
	}

	public void setReplevyReason(String ReplevyReason) {
		this.ReplevyReason = Str.rightTrim(ReplevyReason);
	}

	/**
	 * 追偿原因
	 * 
	 * @return String
	 */
	public String getReplevyReason() {
		return Str.rightTrim(this.ReplevyReason);
	}

	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	/**
	 * 费用项
	 * 
	 * @return String
	 */
	public String getItemCode() {
		return Str.rightTrim(this.ItemCode);
	}

	public void setItemName(String ItemName) {
		this.ItemName = Str.rightTrim(ItemName);
	}

	/**
	 * 费用项名称
	 * 
	 * @return String
	 */
	public String getItemName() {
		return Str.rightTrim(this.ItemName);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	/**
	 * 币别代码
	 * 
	 * @return String
	 */
	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	/**
	 * ReplevyFee, ValidFee and ReplevyCharge are stored independently: no amount is derived from
	 * another here, and Currency is not checked against them.
	 */
	public void setReplevyFee(String ReplevyFee) {
		this.ReplevyFee = Str.rightTrim(ReplevyFee);
	}

	/**
	 * 金额
	 * 
	 * @return String
	 */
	public String getReplevyFee() {
		return Str.rightTrim(this.ReplevyFee);
	}

	public void setValidFee(String ValidFee) {
		this.ValidFee = Str.rightTrim(ValidFee);
	}

	/**
	 * 有效金额
	 * 
	 * @return String
	 */
	public String getValidFee() {
		return Str.rightTrim(this.ValidFee);
	}

	public void setReplevyCharge(String ReplevyCharge) {
		this.ReplevyCharge = Str.rightTrim(ReplevyCharge);
	}

	/**
	 * 追偿费用
	 * 
	 * @return String
	 */
	public String getReplevyCharge() {
		return Str.rightTrim(this.ReplevyCharge);
	}

	public void setReclaimDate(String ReclaimDate) {
		// Same date handling as setRightTransferDate; for example, a 19-character formatted value
		// is stored as its first 10 characters.
		ChgDate tChgDate = new ChgDate();
		ReclaimDate = tChgDate.toFormat(ReclaimDate);
		if (ReclaimDate == null || ReclaimDate.length() == 0) {
			this.ReclaimDate = "";
		} else {
			this.ReclaimDate = ReclaimDate.trim().substring(0, 10);
		}
	}

	/**
	 * 追回日期
	 * 
	 * @return String
	 */
	public String getReclaimDate() {
		return Str.rightTrim(this.ReclaimDate);
	}

	public void setHandlerCode(String HandlerCode) {
		this.HandlerCode = Str.rightTrim(HandlerCode);
	}

	/**
	 * 处理人员代码
	 * 
	 * @return String
	 */
	public String getHandlerCode() {
		return Str.rightTrim(this.HandlerCode);
	}

	public void setOperatorCode(String OperatorCode) {
		this.OperatorCode = Str.rightTrim(OperatorCode);
	}

	/**
	 * 操作员代码
	 * 
	 * @return String
	 */
	public String getOperatorCode() {
		return Str.rightTrim(this.OperatorCode);
	}

	/**
	 * InputDate is not filled in automatically; it stays empty until this setter or setSchema sets
	 * it.
	 */
	public void setInputDate(String InputDate) {
		ChgDate tChgDate = new ChgDate();
		InputDate = tChgDate.toFormat(InputDate);
		if (InputDate == null || InputDate.length() == 0) {
			this.InputDate = "";
		} else {
			this.InputDate = InputDate.trim().substring(0, 10);
		}
	}

	/**
	 * 录入日期
	 * 
	 * @return String
	 */
	public String getInputDate() {
		return Str.rightTrim(this.InputDate);
	}

	public void setNote(String Note) {
		this.Note = Str.rightTrim(Note);
	}

	/**
	 * 备注
	 * 
	 * @return String
	 */
	public String getNote() {
		return Str.rightTrim(this.Note);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * 标志
	 * 
	 * @return String
	 */
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * 从另一个Schema对象复制全部字段
	 * 
	 * @param iSchema
	 */
	public void setSchema(PrpLreplevyDetailSchema iSchema) {
		// Copies through iSchema's getters with direct assignment, so the three dates keep the
		// source's stored form without being reformatted; a null iSchema throws
		// NullPointerException before any field changes.
		this.ClaimNo = iSchema.getClaimNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.Times = iSchema.getTimes();
		this.SerialNo = iSchema.getSerialNo();
		this.ReplevyTypeCode = iSchema.getReplevyTypeCode();
		this.RightTransferDate = iSchema.getRightTransferDate();
		this.RepleviedName = iSchema.getRepleviedName();
		this.ReplevyReason = iSchema.getReplevyReason();
		this.ItemCode = iSchema.getItemCode();
		this.ItemName = iSchema.getItemName();
		this.Currency = iSchema.getCurrency();
		this.ReplevyFee = iSchema.getReplevyFee();
		this.ValidFee = iSchema.getValidFee();
		this.ReplevyCharge = iSchema.getReplevyCharge();
		this.ReclaimDate = iSchema.getReclaimDate();
		this.HandlerCode = iSchema.getHandlerCode();
		this.OperatorCode = iSchema.getOperatorCode();
		this.InputDate = iSchema.getInputDate();
		this.Note = iSchema.getNote();
		// All 20 fields are copied; any field added to the class needs its own line here, or it
		// keeps its previous value.
		this.Flag = iSchema.getFlag();
	}

}
