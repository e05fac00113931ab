/*
 * Holds one fee record as a serializable bean made only of String fields: document and serial
 * numbers, policy and risk codes, names and codes of the people involved, bank account details,
 * several amount fields, and a set of flags and dates. Each field starts as an empty string and
 * has a plain getter and setter that store and return the value untouched, with no trimming,
 * formatting or validation. setSchema copies a fixed subset of fields from another instance into
 * this one and leaves every other field as it was, so a caller that needs a full copy must set the
 * rest itself.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping a field changes it, and a serialized form written before such a change will
 * no longer deserialize.
 */
public class PrpJFeeSchema implements Serializable {
	/**
	 * Every field starts as "" rather than null, so a fresh instance returns empty strings from
	 * all getters until a setter is called.
	 */
	private String CertiNo = ""; // 批单号码
	private String CertiType = "";// 单证类型
	private String SerialNo = ""; // 批单序号
	private String LicenseNo = ""; // 车牌号

	private String PayRefReason = ""; // 退费原因
	/**
	 * Amounts are kept as text, so nothing in this class parses, rounds or checks their number
	 * format; any arithmetic or comparison on them happens in the callers.
	 */
	private String PlanFee = ""; // 保费
	private String RiskCode = ""; // 险种代码
	private String AgentName = ""; // 代理人名称
	private String AppliName = ""; // 投保人名称
	private String Handler1Name = ""; // 初审人名称
	private String PayRefName = ""; // 收款人名称
	private String PayRefCode = ""; // 收款人代码
	private String OperatorName = ""; // 操作员名称

	private String ComCName = ""; // 机构名称
	private String ComCode = ""; // 机构代码
	private String BranchCode = ""; // 分公司代码
	/**
	 * Dates are stored exactly as passed in, with no format check; the transfer schemas in this
	 * package instead run their date setters through ChgDate and cut the result to ten characters.
	 */
	private String StartDate = ""; // 保单起效日期
	private String EndDate = ""; // 保单终止日期
	private String CodeCName = ""; // 险种名称
	private String ClassCode = ""; // 险类
	private String Handler1Code = ""; // 初审人代码
	private String BusinessNature = ""; // 业务性质
	private String LocationFlag = "";// 保单类型
	private String Currency1 = "";// 币种 1
	private String BankCode = ""; // 存折
	private String AccountCode = ""; // 账号
	private String AccountName = ""; // 户名
	/**
	 * These three amount fields are independent of PlanFee, and setSchema copies none of the
	 * three.
	 */
	private String WPlanFee = ""; // 外币保费
	private String YPlanFee = ""; // 原币保费
	private String BPlanFee = ""; // 本币保费
	/**
	 * Of the fields from here through CarKind, setSchema copies none, so after a setSchema call
	 * they keep whatever this instance already held.
	 */
	private String CoinsFlag = "";
	private String UnderWriteDate = "";
	private String HandlerCode = "";
	private String MakeCom = "";
	private String PayAmount = "";
	private String Margin = "";
	private String PayPersonCode = "";
	private String CarKind = ""; // 险别信息

	private String DemandNO = ""; // 投保单号
	private String PreValidNO = ""; // 指定起保日期之前有效投保单
	private String ProConfirmStartDate = ""; // 责任确认生效日期
	private String ProConfirmEndDate = ""; // 责任确认终止日期

	private String DzFlag = ""; // 电子保单
	private String DXFlag = ""; // 短险标记

	private String CarGoodsType = "";

	/**
	 * Unlike most fields declared after BankCode, these two are copied by setSchema.
	 */
	private String PayRefFee = ""; // 实赔金额
	private String RealPayRefFee = ""; // 实赔总金额

	public String getRealPayRefFee() {
		return RealPayRefFee;
	}

	/**
	 * No null check is done, so passing null makes the matching getter return null instead of the
	 * initial "".
	 */
	public void setRealPayRefFee(String realPayRefFee) {
		RealPayRefFee = realPayRefFee;
	}

	public String getPayRefFee() {
		return PayRefFee;
	}

	public void setPayRefFee(String payRefFee) {
		PayRefFee = payRefFee;
	}

	public String getPayPersonCode() {
		return this.PayPersonCode;
	}

	public void setPayPersonCode(String payPersonCode) {
		this.PayPersonCode = payPersonCode;
	}

	public String getBPlanFee() {
		return this.BPlanFee;
	}

	/**
	 * The parameter is named planFee, but this setter writes only BPlanFee; the WPlanFee and
	 * YPlanFee setters below follow the same pattern, and none of the three touches PlanFee.
	 */
	public void setBPlanFee(String planFee) {
		this.BPlanFee = planFee;
	}

	public String getWPlanFee() {
		return this.WPlanFee;
	}

	public void setWPlanFee(String planFee) {
		this.WPlanFee = planFee;
	}

	public String getYPlanFee() {
		return this.YPlanFee;
	}

	public void setYPlanFee(String planFee) {
		this.YPlanFee = planFee;
	}

	public String getAgentName() {
		return this.AgentName;
	}

	public void setAgentName(String agentName) {
		this.AgentName = agentName;
	}

	public String getAppliName() {
		return this.AppliName;
	}

	public void setAppliName(String appliName) {
		this.AppliName = appliName;
	}

	public String getCertiNo() {
		return this.CertiNo;
	}

	public void setCertiNo(String certiNo) {
		this.CertiNo = certiNo;
	}

	public String getCertiType() {
		return this.CertiType;
	}

	public void setCertiType(String certiType) {
		this.CertiType = certiType;
	}

	public String getSerialNo() {
		return this.SerialNo;
	}

	public void setSerialNo(String serialNo) {
		this.SerialNo = serialNo;
	}

	public String getComCName() {
		return this.ComCName;
	}

	public void setComCName(String comCName) {
		this.ComCName = comCName;
	}

	public String getBranchCode() {
		return this.BranchCode;
	}

	public void setBranchCode(String branchCode) {
		this.BranchCode = branchCode;
	}

	public String getComCode() {
		return this.ComCode;
	}

	public void setComCode(String comCode) {
		this.ComCode = comCode;
	}

	public String getEndDate() {
		return this.EndDate;
	}

	public void setEndDate(String endDate) {
		this.EndDate = endDate;
	}

	public String getHandler1Name() {
		return this.Handler1Name;
	}

	public void setHandler1Name(String handler1Name) {
		this.Handler1Name = handler1Name;
	}

	public String getLicenseNo() {
		return this.LicenseNo;
	}

	public void setLicenseNo(String licenseNo) {
		this.LicenseNo = licenseNo;
	}

	public String getOperatorName() {
		return this.OperatorName;
	}

	public void setOperatorName(String operatorName) {
		this.OperatorName = operatorName;
	}

	public String getPayRefName() {
		return this.PayRefName;
	}

	public void setPayRefName(String payRefName) {
		this.PayRefName = payRefName;
	}

	public String getPayRefCode() {
		return this.PayRefCode;
	}

	public void setPayRefCode(String payRefCode) {
		this.PayRefCode = payRefCode;
	}

	public String getPayRefReason() {
		return this.PayRefReason;
	}

	public void setPayRefReason(String payRefReason) {
		this.PayRefReason = payRefReason;
	}

	public String getPlanFee() {
		return this.PlanFee;
	}

	public void setPlanFee(String planFee) {
		this.PlanFee = planFee;
	}

	public String getRiskCode() {
		return this.RiskCode;
	}

	public void setRiskCode(String riskCode) {
		this.RiskCode = riskCode;
	}

	public String getStartDate() {
		return this.StartDate;
	}

	public void setStartDate(String startDate) {
		this.StartDate = startDate;
	}

	public String getCodeCName() {
		return CodeCName;
	}

	public void setCodeCName(String codeCName) {
		CodeCName = codeCName;
	}

	public String getBusinessNature() {
		return BusinessNature;
	}

	public void setBusinessNature(String businessNature) {
		BusinessNature = businessNature;
	}

	public String getClassCode() {
		return ClassCode;
	}

	public void setClassCode(String classCode) {
		ClassCode = classCode;
	}

	public String getCurrency1() {
		return Currency1;
	}

	public void setCurrency1(String currency1) {
		Currency1 = currency1;
	}

	public String getHandler1Code() {
		return Handler1Code;
	}

	public void setHandler1Code(String handler1Code) {
		Handler1Code = handler1Code;
	}

	public String getLocationFlag() {
		return LocationFlag;
	}

	public void setLocationFlag(String locationFlag) {
		LocationFlag = locationFlag;
	}

	public String getAccountCode() {
		return AccountCode;
	}

	public void setAccountCode(String accountCode) {
		AccountCode = accountCode;
	}

	public String getAccountName() {
		return AccountName;
	}

	public void setAccountName(String accountName) {
		AccountName = accountName;
	}

	public String getBankCode() {
		return BankCode;
	}

	public void setBankCode(String bankCode) {
		BankCode = bankCode;
	}

	/**
	 * Copies 28 distinct fields from iSchema by reading its getters, so a null iSchema throws
	 * NullPointerException on the first read. AppliName, the three foreign, original and local
	 * amount fields, and every field declared from CoinsFlag onward except PayRefFee and
	 * RealPayRefFee are not copied. StartDate is read twice from the same getter, which leaves it
	 * with the same value.
	 */
	public void setSchema(PrpJFeeSchema iSchema) {
		this.CertiNo = iSchema.getCertiNo();
		this.CertiType = iSchema.getCertiType();
		this.SerialNo = iSchema.getSerialNo();
		this.LicenseNo = iSchema.getLicenseNo();
		this.PayRefReason = iSchema.getPayRefReason();
		this.PlanFee = iSchema.getPlanFee();
		this.RiskCode = iSchema.getRiskCode();
		this.AgentName = iSchema.getAgentName();
		this.StartDate = iSchema.getStartDate();
		this.Handler1Name = iSchema.getHandler1Name();
		this.PayRefName = iSchema.getPayRefName();
		this.PayRefCode = iSchema.getPayRefCode();
		this.OperatorName = iSchema.getOperatorName();
		this.ComCName = iSchema.getComCName();
		this.ComCode = iSchema.getComCode();
		this.BranchCode = iSchema.getBranchCode();
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.CodeCName = iSchema.getCodeCName();
		this.ClassCode = iSchema.getClassCode();
		this.Handler1Code = iSchema.getHandler1Code();
		this.BusinessNature = iSchema.getBusinessNature();
		this.LocationFlag = iSchema.getLocationFlag();
		this.Currency1 = iSchema.getCurrency1();
		this.AccountCode = iSchema.getAccountCode();
		this.AccountName = iSchema.getAccountName();
		this.BankCode = iSchema.getBankCode();
		// Only String references are shared between the two instances; since String is immutable,
		// later changes through either instance's setters do not affect the other.
		this.PayRefFee = iSchema.getPayRefFee();
		this.RealPayRefFee = iSchema.getRealPayRefFee();
	}

	/**
	 * setSchema does not copy CoinsFlag, HandlerCode, MakeCom, UnderWriteDate, Margin or
	 * PayAmount, so these must be set one by one when building a copy.
	 */
	public String getCoinsFlag() {
		return CoinsFlag;
	}

	public void setCoinsFlag(String coinsFlag) {
		CoinsFlag = coinsFlag;
	}

	public String getHandlerCode() {
		return HandlerCode;
	}

	public void setHandlerCode(String handlerCode) {
		HandlerCode = handlerCode;
	}

	public String getMakeCom() {
		return MakeCom;
	}

	public void setMakeCom(String makeCom) {
		MakeCom = makeCom;
	}

	public String getUnderWriteDate() {
		return UnderWriteDate;
	}

	public void setUnderWriteDate(String underWriteDate) {
		UnderWriteDate = underWriteDate;
	}

	public String getMargin() {
		return Margin;
	}

	public void setMargin(String margin) {
		Margin = margin;
	}

	public String getPayAmount() {
		return PayAmount;
	}

	public void setPayAmount(String payAmount) {
		PayAmount = payAmount;
	}

	
	public String getCarKind() {
		return CarKind;
	}

	public void setCarKind(String carKind) {
		CarKind = carKind;
	}


	/**
	 * DemandNO, PreValidNO, the two ProConfirm dates, DzFlag, DXFlag and CarGoodsType are likewise
	 * outside setSchema's copy.
	 */
	public String getDemandNO() {
		return DemandNO;
	}

	public void setDemandNO(String demandNO) {
		DemandNO = demandNO;
	}

	/**
	 * 电子保单标记
	 * 
	 * @return String
	 */
	public String getDzFlag() {
		return DzFlag;
	}

	/**
	 * 电子保单标记
	 * 
	 * @param dzFlag
	 */
	public void setDzFlag(String dzFlag) {
		DzFlag = dzFlag;
	}

	public String getPreValidNO() {
		return PreValidNO;
	}

	public void setPreValidNO(String preValidNO) {
		PreValidNO = preValidNO;
	}

	public String getProConfirmEndDate() {
		return ProConfirmEndDate;
	}

	public void setProConfirmEndDate(String proConfirmEndDate) {
		ProConfirmEndDate = proConfirmEndDate;
	}

	public String getProConfirmStartDate() {
		return ProConfirmStartDate;
	}

	public void setProConfirmStartDate(String proConfirmStartDate) {
		ProConfirmStartDate = proConfirmStartDate;
	}

	public String getCarGoodsType() {
		return CarGoodsType;
	}

	public void setCarGoodsType(String carGoodsType) {
		CarGoodsType = carGoodsType;
	}

	public String getDXFlag() {
		return DXFlag;
	}

	/**
	 * The parameter has the same name as the field, so the this. qualifier is required; without it
	 * the assignment would write the parameter to itself and the field would keep its old value.
	 */
	public void setDXFlag(String DXFlag) {
		this.DXFlag = DXFlag;
	}

}
