/*
 * Holds one repair-fee record as a flat set of string fields, each starting as an empty string,
 * and normalises values on the way in and out. Plain setters store the result of Str.rightTrim and
 * getters apply it again on read. The two repair-date setters instead run the value through
 * ChgDate.toFormat and keep only the first ten characters of the result. setSchema copies a whole
 * record from another instance through that instance's getters. No call order between setters is
 * required.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure;
 * adding, removing or retyping a field changes it and stops previously serialized instances from
 * being read back.
 */
@SuppressWarnings("serial")
public class PrpLrepairFeeSchema implements Serializable {
	// @Field
	/** 立案号码 */
	private String ClaimNo = "";
	/** 险类代码 */
	private String RiskCode = "";
	/** 报案号码 */
	private String RegistNo = "";
	/** 保单号码 */
	private String PolicyNo = "";
	/** 序号 */
	private String SerialNo = "";
	/** 标的序号 */
	private String ItemKindNo = "";
	/** 险别代码 */
	private String KindCode = "";
	/** 号牌号码 */
	private String LicenseNo = "";
	/** 号牌颜色代码 */
	private String LicenseColorCode = "";
	/** 汽车种类代码 */
	private String CarKindCode = "";
	/** 修理厂代码 */
	private String RepairFactoryCode = "";
	/** 修理厂名称 */
	private String RepairFactoryName = "";
	/** 处理人员代码 */
	private String HandlerCode = "";
	/** 修车开始日期 */
	private String RepairStartDate = "";
	/** 修车终止日期 */
	private String RepairEndDate = "";
	/** 批准人 */
	private String Sanctioner = "";
	/** 核准人代码 */
	private String ApproverCode = "";
	/** 操作员代码 */
	private String OperatorCode = "";
	/** 机构代码 */
	private String CompCode = "";
	/** 机构名称 */
	private String CompName = "";
	/** 工时 */
	private String ManHour = "";
	/** 工时单价 */
	private String ManHourUnitPrice = "";
	/** 工时费 */
	private String ManHourFee = "";
	/** 材料费 */
	private String MaterialFee = "";
	/** 免赔率 */
	private String LossRate = "";
	/** 币别代码 */
	private String Currency = "";
	/** 核定损失 */
	private String SumDefLoss = "";
	/** 备注 */
	private String Remark = "";
	/** 标志 */
	private String Flag = "";
	/** 配件数量 */
	private String MaterialQuantity = "";
	/** 配件单价 */
	private String MaterialUnitPrice = "";
	/** 核实损失 */
	private String SumCheckLoss = "";

	// @Method
	public void setClaimNo(String ClaimNo) {
		// Each plain setter stores what Str.rightTrim returns rather than the raw argument; there
		// is no null check here, so what a null argument becomes depends on that helper.
		this.ClaimNo = Str.rightTrim(ClaimNo);
	}

	/**
	 * 立案号码
	 * 
	 * @return String
	 */
	public String getClaimNo() {
		// Getters apply Str.rightTrim again on read, so callers get the normalised form even
		// though the stored value already passed through the same helper in a setter or in
		// setSchema.
		return Str.rightTrim(this.ClaimNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/**
	 * 险类代码
	 * 
	 * @return String
	 */
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setRegistNo(String RegistNo) {
		this.RegistNo = Str.rightTrim(RegistNo);
	}

	/**
	 * 报案号码
	 * 
	 * @return String
	 */
	public String getRegistNo() {
		return Str.rightTrim(this.RegistNo);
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

	public void setItemKindNo(String ItemKindNo) {
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
	}

	/**
	 * 标的序号
	 * 
	 * @return String
	 */
	public String getItemKindNo() {
		return Str.rightTrim(this.ItemKindNo);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	/**
	 * 险别代码
	 * 
	 * @return String
	 */
	public String getKindCode() {
		return Str.rightTrim(this.KindCode);
	}

	public void setLicenseNo(String LicenseNo) {
		this.LicenseNo = Str.rightTrim(LicenseNo);
	}

	/**
	 * 号牌号码
	 * 
	 * @return String
	 */
	public String getLicenseNo() {
		return Str.rightTrim(this.LicenseNo);
	}

	public void setLicenseColorCode(String LicenseColorCode) {
		this.LicenseColorCode = Str.rightTrim(LicenseColorCode);
	}

	/**
	 * 号牌颜色代码
	 * 
	 * @return String
	 */
	public String getLicenseColorCode() {
		return Str.rightTrim(this.LicenseColorCode);
	}

	public void setCarKindCode(String CarKindCode) {
		this.CarKindCode = Str.rightTrim(CarKindCode);
	}

	/**
	 * 汽车种类代码
	 * 
	 * @return String
	 */
	public String getCarKindCode() {
		return Str.rightTrim(this.CarKindCode);
	}

	public void setRepairFactoryCode(String RepairFactoryCode) {
		this.RepairFactoryCode = Str.rightTrim(RepairFactoryCode);
	}

	/**
	 * 修理厂代码
	 * 
	 * @return String
	 */
	public String getRepairFactoryCode() {
		return Str.rightTrim(this.RepairFactoryCode);
	}

	public void setRepairFactoryName(String RepairFactoryName) {
		this.RepairFactoryName = Str.rightTrim(RepairFactoryName);
	}

	/**
	 * 修理厂名称
	 * 
	 * @return String
	 */
	public String getRepairFactoryName() {
		return Str.rightTrim(this.RepairFactoryName);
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

	public void setRepairStartDate(String RepairStartDate) {
		// A new ChgDate is built on each call, and its toFormat result replaces the argument; the
		// check and truncation below act on that formatted value, not on the caller's input.
		ChgDate tChgDate = new ChgDate();
		RepairStartDate = tChgDate.toFormat(RepairStartDate);
		// A null or zero-length formatted value clears the field to an empty string rather than
		// keeping the previous date.
		if (RepairStartDate == null || RepairStartDate.length() == 0) {
			this.RepairStartDate = "";
		} else {
			// Keeps characters 0 to 9 of the trimmed value, so a 19-character formatted value is
			// stored as its first 10. A trimmed value shorter than 10 characters, including one
			// that was only whitespace, makes substring throw StringIndexOutOfBoundsException and
			// leaves the field unchanged.
			this.RepairStartDate = RepairStartDate.trim().substring(0, 10);
		}
	}

	/**
	 * 修车开始日期
	 * 
	 * @return String
	 */
	public String getRepairStartDate() {
		return Str.rightTrim(this.RepairStartDate);
	}

	public void setRepairEndDate(String RepairEndDate) {
		// Same normalisation as setRepairStartDate: ChgDate.toFormat first, then empty for a null
		// or zero-length result, otherwise the first ten characters of the trimmed result.
		ChgDate tChgDate = new ChgDate();
		RepairEndDate = tChgDate.toFormat(RepairEndDate);
		if (RepairEndDate == null || RepairEndDate.length() == 0) {
			this.RepairEndDate = "";
		} else {
			// No ordering between start and end dates is checked, so either one can be set first
			// or left empty.
			this.RepairEndDate = RepairEndDate.trim().substring(0, 10);
		}
	}

	/**
	 * 修车终止日期
	 * 
	 * @return String
	 */
	public String getRepairEndDate() {
		return Str.rightTrim(this.RepairEndDate);
	}

	public void setSanctioner(String Sanctioner) {
		this.Sanctioner = Str.rightTrim(Sanctioner);
	}

	/**
	 * 批准人
	 * 
	 * @return String
	 */
	public String getSanctioner() {
		return Str.rightTrim(this.Sanctioner);
	}

	public void setApproverCode(String ApproverCode) {
		this.ApproverCode = Str.rightTrim(ApproverCode);
	}

	/**
	 * 核准人代码
	 * 
	 * @return String
	 */
	public String getApproverCode() {
		return Str.rightTrim(this.ApproverCode);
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

	public void setCompCode(String CompCode) {
		this.CompCode = Str.rightTrim(CompCode);
	}

	/**
	 * 机构代码
	 * 
	 * @return String
	 */
	public String getCompCode() {
		return Str.rightTrim(this.CompCode);
	}

	public void setCompName(String CompName) {
		this.CompName = Str.rightTrim(CompName);
	}

	/**
	 * 机构名称
	 * 
	 * @return String
	 */
	public String getCompName() {
		return Str.rightTrim(this.CompName);
	}

	/**
	 * Man-hours, unit price and fee are stored as independent strings; nothing here parses them or
	 * derives ManHourFee from ManHour and ManHourUnitPrice, so setting one leaves the others
	 * untouched.
	 */
	public void setManHour(String ManHour) {
		this.ManHour = Str.rightTrim(ManHour);
	}

	/**
	 * 工时
	 * 
	 * @return String
	 */
	public String getManHour() {
		return Str.rightTrim(this.ManHour);
	}

	public void setManHourUnitPrice(String ManHourUnitPrice) {
		this.ManHourUnitPrice = Str.rightTrim(ManHourUnitPrice);
	}

	/**
	 * 工时单价
	 * 
	 * @return String
	 */
	public String getManHourUnitPrice() {
		return Str.rightTrim(this.ManHourUnitPrice);
	}

	public void setManHourFee(String ManHourFee) {
		this.ManHourFee = Str.rightTrim(ManHourFee);
	}

	/**
	 * 工时费
	 * 
	 * @return String
	 */
	public String getManHourFee() {
		return Str.rightTrim(this.ManHourFee);
	}

	public void setMaterialFee(String MaterialFee) {
		this.MaterialFee = Str.rightTrim(MaterialFee);
	}

	/**
	 * 材料费
	 * 
	 * @return String
	 */
	public String getMaterialFee() {
		return Str.rightTrim(this.MaterialFee);
	}

	public void setLossRate(String LossRate) {
		this.LossRate = Str.rightTrim(LossRate);
	}

	/**
	 * 免赔率
	 * 
	 * @return String
	 */
	public String getLossRate() {
		return Str.rightTrim(this.LossRate);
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

	public void setSumDefLoss(String SumDefLoss) {
		this.SumDefLoss = Str.rightTrim(SumDefLoss);
	}

	/**
	 * 核定损失
	 * 
	 * @return String
	 */
	public String getSumDefLoss() {
		return Str.rightTrim(this.SumDefLoss);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	/**
	 * 备注
	 * 
	 * @return String
	 */
	public String getRemark() {
		return Str.rightTrim(this.Remark);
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
	 * The parts quantity and unit price are likewise kept as unparsed text, and MaterialFee is not
	 * recomputed when either changes.
	 */
	public void setMaterialQuantity(String MaterialQuantity) {
		this.MaterialQuantity = Str.rightTrim(MaterialQuantity);
	}

	/**
	 * 配件数量
	 * 
	 * @return String
	 */
	public String getMaterialQuantity() {
		return Str.rightTrim(this.MaterialQuantity);
	}

	public void setMaterialUnitPrice(String MaterialUnitPrice) {
		this.MaterialUnitPrice = Str.rightTrim(MaterialUnitPrice);
	}

	/**
	 * 配件单价
	 * 
	 * @return String
	 */
	public String getMaterialUnitPrice() {
		return Str.rightTrim(this.MaterialUnitPrice);
	}

	/**
	 * Two separate loss totals are held; nothing in this class links SumCheckLoss to SumDefLoss or
	 * to the fee fields.
	 */
	public void setSumCheckLoss(String SumCheckLoss) {
		this.SumCheckLoss = Str.rightTrim(SumCheckLoss);
	}

	/**
	 * 核实损失
	 * 
	 * @return String
	 */
	public String getSumCheckLoss() {
		return Str.rightTrim(this.SumCheckLoss);
	}

	/**
	 * 从另一个Schema对象复制全部字段
	 * 
	 * @param iSchema
	 */
	public void setSchema(PrpLrepairFeeSchema iSchema) {
		// Copies field by field through iSchema's getters and assigns directly, bypassing this
		// class's setters: strings arrive right-trimmed, and dates are taken as already stored,
		// with no second ChgDate pass or ten-character cut. A null iSchema throws
		// NullPointerException on this line before any field changes.
		this.ClaimNo = iSchema.getClaimNo();
		this.RiskCode = iSchema.getRiskCode();
		this.RegistNo = iSchema.getRegistNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.ItemKindNo = iSchema.getItemKindNo();
		this.KindCode = iSchema.getKindCode();
		this.LicenseNo = iSchema.getLicenseNo();
		this.LicenseColorCode = iSchema.getLicenseColorCode();
		this.CarKindCode = iSchema.getCarKindCode();
		this.RepairFactoryCode = iSchema.getRepairFactoryCode();
		this.RepairFactoryName = iSchema.getRepairFactoryName();
		this.HandlerCode = iSchema.getHandlerCode();
		// Dates copied here skip the formatting in setRepairStartDate, so the copy holds exactly
		// the source's stored, right-trimmed date text.
		this.RepairStartDate = iSchema.getRepairStartDate();
		this.RepairEndDate = iSchema.getRepairEndDate();
		this.Sanctioner = iSchema.getSanctioner();
		this.ApproverCode = iSchema.getApproverCode();
		this.OperatorCode = iSchema.getOperatorCode();
		this.CompCode = iSchema.getCompCode();
		this.CompName = iSchema.getCompName();
		this.ManHour = iSchema.getManHour();
		this.ManHourUnitPrice = iSchema.getManHourUnitPrice();
		this.ManHourFee = iSchema.getManHourFee();
		this.MaterialFee = iSchema.getMaterialFee();
		this.LossRate = iSchema.getLossRate();
		this.Currency = iSchema.getCurrency();
		this.SumDefLoss = iSchema.getSumDefLoss();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
		this.MaterialQuantity = iSchema.getMaterialQuantity();
		this.MaterialUnitPrice = iSchema.getMaterialUnitPrice();
		// SumCheckLoss is the last of the 32 fields; any field added to the class also needs a
		// line in this copy, or setSchema leaves it at its old value.
		this.SumCheckLoss = iSchema.getSumCheckLoss();
	}

}
