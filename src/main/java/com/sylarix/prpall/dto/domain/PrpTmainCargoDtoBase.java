/*
 * Carries the cargo-specific main data of one proposal as independent mutable fields, each with a
 * getter and a setter and no cross-field logic. Text fields default to empty strings and numeric
 * fields to zero, so a fresh instance returns no null from any getter. After a String setter runs,
 * its field holds whatever StringUtils.rightTrim returned. Long and double setters store the
 * argument unchanged.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpTmainCargoDtoBase implements Serializable{
	/**
	 * Computed from String.hashCode of the fully qualified class name, so it is fixed per name:
	 * renaming or moving this class changes it, and streams written before can no longer be read
	 * back into it.
	 */
	private static final long serialVersionUID = PrpTmainCargoDtoBase.class.getName().hashCode();

	//投保单号码
	private String proposalNo = "";
	//险种代码
	private String riskCode = "";
	//险种类别
	private String riskKind = "";
	//起运日期
	private String conveyDateDesc = "";
	//价格条件
	private String priceCondition = "";
	//提运单号
	private String ladingNo = "";
	//发票号码
	private String invoiceNo = "";
	//发票币种
	private String invoiceCurrency = "";
	//发票金额
	private double invoiceAmount = 0;
	//加成率
	private double plusRate = 0;
	//信用证号码
	private String creditNo = "";
	//装货单号
	private String shipNoteNo = "";
	//合同号
	private String bargainNo = "";
	//载货工具代码
	private String conveyance = "";
	//提单抬头
	private String bLName = "";
	//承运工具提单号码
	private String carryBillNo = "";
	//转运工具代码
	private String transferConveyance = "";
	//提单号码
	private String bLNo = "";
	//航次
	private String voyageNo = "";
	//保存情况
	private String preserveInfo = "";
	//载货量
	private double tonCount = 0;
	//发运地代码
	private String startSiteCode = "";
	//发运地
	private String startSiteName = "";
	//中转地代码
	private String viaSiteCode = "";
	//中转地
	private String viaSiteName = "";
	//转运地
	private String reshipSiteName = "";
	//目的地代码
	private String endSiteCode = "";
	//目的地
	private String endSiteName = "";
	//详细目的地
	private String endDetailName = "";
	//查勘代理人
	private String checkAgentCode = "";
	//赔款偿付地
	private String claimSite = "";
	//中转银行
	private String transferBank = "";
	//正本份数
	private long originalCount = 0;
	//备注
	private String remark = "";
	//组合标记
	private String flag = "";
	/**
	 * Leaves every field at its declared default; there is no constructor that fills fields, so
	 * values arrive only through the setters.
	 */
	public PrpTmainCargoDtoBase() {
	}
	/**
	 * Like every String setter here, the field takes the return value of StringUtils.rightTrim, so
	 * a getter may return a different string than the one passed in.
	 */
	public void setProposalNo(String value) {
		this.proposalNo =  StringUtils.rightTrim(value);
	}
	/**
	 * Returns the stored reference directly; before any set it is the empty-string default.
	 */
	public String getProposalNo() {
		return this.proposalNo;
	}
	public void setRiskCode(String value) {
		this.riskCode =  StringUtils.rightTrim(value);
	}
	public String getRiskCode() {
		return this.riskCode;
	}
	public void setRiskKind(String value) {
		this.riskKind =  StringUtils.rightTrim(value);
	}
	public String getRiskKind() {
		return this.riskKind;
	}
	/**
	 * Held as a String, not a date type, so any text is accepted, and nothing here parses or
	 * checks it as a date.
	 */
	public void setConveyDateDesc(String value) {
		this.conveyDateDesc =  StringUtils.rightTrim(value);
	}
	public String getConveyDateDesc() {
		return this.conveyDateDesc;
	}
	public void setPriceCondition(String value) {
		this.priceCondition =  StringUtils.rightTrim(value);
	}
	public String getPriceCondition() {
		return this.priceCondition;
	}
	public void setLadingNo(String value) {
		this.ladingNo =  StringUtils.rightTrim(value);
	}
	public String getLadingNo() {
		return this.ladingNo;
	}
	public void setInvoiceNo(String value) {
		this.invoiceNo =  StringUtils.rightTrim(value);
	}
	public String getInvoiceNo() {
		return this.invoiceNo;
	}
	public void setInvoiceCurrency(String value) {
		this.invoiceCurrency =  StringUtils.rightTrim(value);
	}
	public String getInvoiceCurrency() {
		return this.invoiceCurrency;
	}
	/**
	 * Stored as given, with no rounding or sign check. Nothing in this class combines it with
	 * plusRate, invoiceCurrency or tonCount, so callers must keep related values consistent.
	 */
	public void setInvoiceAmount(double value) {
		this.invoiceAmount = value;
	}
	public double getInvoiceAmount() {
		return this.invoiceAmount;
	}
	/**
	 * Stored raw and applied nowhere in this class.
	 */
	public void setPlusRate(double value) {
		this.plusRate = value;
	}
	public double getPlusRate() {
		return this.plusRate;
	}
	public void setCreditNo(String value) {
		this.creditNo =  StringUtils.rightTrim(value);
	}
	public String getCreditNo() {
		return this.creditNo;
	}
	public void setShipNoteNo(String value) {
		this.shipNoteNo =  StringUtils.rightTrim(value);
	}
	public String getShipNoteNo() {
		return this.shipNoteNo;
	}
	public void setBargainNo(String value) {
		this.bargainNo =  StringUtils.rightTrim(value);
	}
	public String getBargainNo() {
		return this.bargainNo;
	}
	public void setConveyance(String value) {
		this.conveyance =  StringUtils.rightTrim(value);
	}
	public String getConveyance() {
		return this.conveyance;
	}
	/**
	 * Under JavaBeans rules, a getter named getBLName, whose first two letters after get are
	 * capitals, exposes a property named BLName, not bLName, so reflective mapping by property
	 * name must use BLName.
	 */
	public void setBLName(String value) {
		this.bLName =  StringUtils.rightTrim(value);
	}
	public String getBLName() {
		return this.bLName;
	}
	public void setCarryBillNo(String value) {
		this.carryBillNo =  StringUtils.rightTrim(value);
	}
	public String getCarryBillNo() {
		return this.carryBillNo;
	}
	public void setTransferConveyance(String value) {
		this.transferConveyance =  StringUtils.rightTrim(value);
	}
	public String getTransferConveyance() {
		return this.transferConveyance;
	}
	/**
	 * Same naming case as setBLName: the bean property is BLNo, while the field is bLNo.
	 */
	public void setBLNo(String value) {
		this.bLNo =  StringUtils.rightTrim(value);
	}
	public String getBLNo() {
		return this.bLNo;
	}
	public void setVoyageNo(String value) {
		this.voyageNo =  StringUtils.rightTrim(value);
	}
	public String getVoyageNo() {
		return this.voyageNo;
	}
	public void setPreserveInfo(String value) {
		this.preserveInfo =  StringUtils.rightTrim(value);
	}
	public String getPreserveInfo() {
		return this.preserveInfo;
	}
	/**
	 * Stored as a double, so a fractional load is kept exactly as given, with no conversion here.
	 */
	public void setTonCount(double value) {
		this.tonCount = value;
	}
	public double getTonCount() {
		return this.tonCount;
	}
	public void setStartSiteCode(String value) {
		this.startSiteCode =  StringUtils.rightTrim(value);
	}
	public String getStartSiteCode() {
		return this.startSiteCode;
	}
	public void setStartSiteName(String value) {
		this.startSiteName =  StringUtils.rightTrim(value);
	}
	public String getStartSiteName() {
		return this.startSiteName;
	}
	public void setViaSiteCode(String value) {
		this.viaSiteCode =  StringUtils.rightTrim(value);
	}
	public String getViaSiteCode() {
		return this.viaSiteCode;
	}
	public void setViaSiteName(String value) {
		this.viaSiteName =  StringUtils.rightTrim(value);
	}
	public String getViaSiteName() {
		return this.viaSiteName;
	}
	public void setReshipSiteName(String value) {
		this.reshipSiteName =  StringUtils.rightTrim(value);
	}
	public String getReshipSiteName() {
		return this.reshipSiteName;
	}
	public void setEndSiteCode(String value) {
		this.endSiteCode =  StringUtils.rightTrim(value);
	}
	public String getEndSiteCode() {
		return this.endSiteCode;
	}
	public void setEndSiteName(String value) {
		this.endSiteName =  StringUtils.rightTrim(value);
	}
	public String getEndSiteName() {
		return this.endSiteName;
	}
	public void setEndDetailName(String value) {
		this.endDetailName =  StringUtils.rightTrim(value);
	}
	public String getEndDetailName() {
		return this.endDetailName;
	}
	public void setCheckAgentCode(String value) {
		this.checkAgentCode =  StringUtils.rightTrim(value);
	}
	public String getCheckAgentCode() {
		return this.checkAgentCode;
	}
	public void setClaimSite(String value) {
		this.claimSite =  StringUtils.rightTrim(value);
	}
	public String getClaimSite() {
		return this.claimSite;
	}
	public void setTransferBank(String value) {
		this.transferBank =  StringUtils.rightTrim(value);
	}
	public String getTransferBank() {
		return this.transferBank;
	}
	/**
	 * A long with no lower-bound check, so zero or negative counts are stored as passed.
	 */
	public void setOriginalCount(long value) {
		this.originalCount = value;
	}
	public long getOriginalCount() {
		return this.originalCount;
	}
	public void setRemark(String value) {
		this.remark =  StringUtils.rightTrim(value);
	}
	public String getRemark() {
		return this.remark;
	}
	public void setFlag(String value) {
		this.flag =  StringUtils.rightTrim(value);
	}
	public String getFlag() {
		return this.flag;
	}

}
