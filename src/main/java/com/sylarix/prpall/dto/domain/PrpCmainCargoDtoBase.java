/*
 * Holds the per-policy columns of PrpCmainCargo: transport documents, invoice figures, conveyance,
 * route sites and claim arrangements. Text columns default to "", and each String setter stores
 * its argument after StringUtils.rightTrim. The four numeric columns, invoiceAmount, plusRate,
 * tonCount and originalCount, default to zero and are stored untouched. No setter checks one field
 * against another, so codes and names, or amounts and currency, stay consistent only if the code
 * filling the object keeps them so.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * One row of table PrpCmainCargo.
 */
public class PrpCmainCargoDtoBase implements Serializable {
	/**
	 * Uses the class name's String.hashCode as the serial version, so the name and package must
	 * stay the same for objects serialized earlier to be read back.
	 */
	private static final long serialVersionUID = PrpCmainCargoDtoBase.class.getName().hashCode();
	private String policyNo = "";
	/** 险种代码 */
	private String riskCode = "";
	/** 险种类别 */
	private String riskKind = "";
	/** 起运日期 */
	private String conveyDateDesc = "";
	/** 价格条件 */
	private String priceCondition = "";
	/** 提运单号 */
	private String ladingNo = "";
	/** 发票号码 */
	private String invoiceNo = "";
	/** 发票币种 */
	private String invoiceCurrency = "";
	/** 发票金额 */
	private double invoiceAmount;
	/** 加成率 */
	private double plusRate;
	/** 信用证号码 */
	private String creditNo = "";
	/** 装货单号 */
	private String shipNoteNo = "";
	/** 合同号 */
	private String bargainNo = "";
	/** 载货工具代码 */
	private String conveyance = "";
	/** 提单抬头 */
	private String bLName = "";
	/** 承运工具提单号码 */
	private String carryBillNo = "";
	/** 转运工具代码 */
	private String transferConveyance = "";
	/** 提单号码 */
	private String bLNo = "";
	/** 航次 */
	private String voyageNo = "";
	/** 保存情况 */
	private String preserveInfo = "";
	/** 载货量 */
	private double tonCount;
	/** 发运地代码 */
	private String startSiteCode = "";
	/** 发运地 */
	private String startSiteName = "";
	/** 中转地代码 */
	private String viaSiteCode = "";
	/** 中转地 */
	private String viaSiteName = "";
	/** 转运地 */
	private String reshipSiteName = "";
	/** 目的地代码 */
	private String endSiteCode = "";
	/** 目的地 */
	private String endSiteName = "";
	/** 详细目的地 */
	private String endDetailName = "";
	/** 查勘代理人 */
	private String checkAgentCode = "";
	/** 赔款偿付地 */
	private String claimSite = "";
	/** 中转银行 */
	private String transferBank = "";
	/** 正本份数 */
	private long originalCount;
	/** 备注 */
	private String remark = "";
	/** 组合标记 */
	private String flag = "";

	/**
	 * Like every text setter here, this one stores the rightTrim result, so the policy number held
	 * is the trimmed form of whatever was passed.
	 */
	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	public String getRiskCode() {
		return riskCode;
	}

	public void setRiskKind(String riskKind) {
		this.riskKind = StringUtils.rightTrim(riskKind);
	}

	public String getRiskKind() {
		return riskKind;
	}

	/**
	 * The departure date is kept as free text in a String, not a date type. It is stored and
	 * compared as characters, and no date parsing happens here.
	 */
	public void setConveyDateDesc(String conveyDateDesc) {
		this.conveyDateDesc = StringUtils.rightTrim(conveyDateDesc);
	}

	public String getConveyDateDesc() {
		return conveyDateDesc;
	}

	public void setPriceCondition(String priceCondition) {
		this.priceCondition = StringUtils.rightTrim(priceCondition);
	}

	public String getPriceCondition() {
		return priceCondition;
	}

	public void setLadingNo(String ladingNo) {
		this.ladingNo = StringUtils.rightTrim(ladingNo);
	}

	public String getLadingNo() {
		return ladingNo;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = StringUtils.rightTrim(invoiceNo);
	}

	public String getInvoiceNo() {
		return invoiceNo;
	}

	public void setInvoiceCurrency(String invoiceCurrency) {
		this.invoiceCurrency = StringUtils.rightTrim(invoiceCurrency);
	}

	public String getInvoiceCurrency() {
		return invoiceCurrency;
	}

	/**
	 * Stored as a raw double; the matching currency code sits separately in invoiceCurrency, and
	 * the two are set independently.
	 */
	public void setInvoiceAmount(double invoiceAmount) {
		this.invoiceAmount = invoiceAmount;
	}

	public double getInvoiceAmount() {
		return invoiceAmount;
	}

	/**
	 * Kept as given. This class never combines the rate with invoiceAmount, so a rate entered as
	 * 10 and one entered as 0.1 are both accepted unchanged.
	 */
	public void setPlusRate(double plusRate) {
		this.plusRate = plusRate;
	}

	public double getPlusRate() {
		return plusRate;
	}

	public void setCreditNo(String creditNo) {
		this.creditNo = StringUtils.rightTrim(creditNo);
	}

	public String getCreditNo() {
		return creditNo;
	}

	public void setShipNoteNo(String shipNoteNo) {
		this.shipNoteNo = StringUtils.rightTrim(shipNoteNo);
	}

	public String getShipNoteNo() {
		return shipNoteNo;
	}

	public void setBargainNo(String bargainNo) {
		this.bargainNo = StringUtils.rightTrim(bargainNo);
	}

	public String getBargainNo() {
		return bargainNo;
	}

	public void setConveyance(String conveyance) {
		this.conveyance = StringUtils.rightTrim(conveyance);
	}

	public String getConveyance() {
		return conveyance;
	}

	/**
	 * Under JavaBeans introspection, setBLName/getBLName yield the property name "BLName", because
	 * the first two letters after get are both upper case. Bean-copy or expression code that
	 * addresses it as "bLName" will not find it.
	 */
	public void setBLName(String bLName) {
		this.bLName = StringUtils.rightTrim(bLName);
	}

	public String getBLName() {
		return bLName;
	}

	public void setCarryBillNo(String carryBillNo) {
		this.carryBillNo = StringUtils.rightTrim(carryBillNo);
	}

	public String getCarryBillNo() {
		return carryBillNo;
	}

	public void setTransferConveyance(String transferConveyance) {
		this.transferConveyance = StringUtils.rightTrim(transferConveyance);
	}

	public String getTransferConveyance() {
		return transferConveyance;
	}

	/**
	 * The same naming rule as for BLName applies: the bean property is "BLNo", not the field name
	 * bLNo.
	 */
	public void setBLNo(String bLNo) {
		this.bLNo = StringUtils.rightTrim(bLNo);
	}

	public String getBLNo() {
		return bLNo;
	}

	public void setVoyageNo(String voyageNo) {
		this.voyageNo = StringUtils.rightTrim(voyageNo);
	}

	public String getVoyageNo() {
		return voyageNo;
	}

	public void setPreserveInfo(String preserveInfo) {
		this.preserveInfo = StringUtils.rightTrim(preserveInfo);
	}

	public String getPreserveInfo() {
		return preserveInfo;
	}

	/**
	 * Stored as a double so fractional loads fit; negative values are not rejected.
	 */
	public void setTonCount(double tonCount) {
		this.tonCount = tonCount;
	}

	public double getTonCount() {
		return tonCount;
	}

	/**
	 * The start, via and end sites each pair a code with a name, set by separate setters, so
	 * nothing keeps a code matching its name. The reship site has only a name, and endDetailName
	 * adds a finer destination text.
	 */
	public void setStartSiteCode(String startSiteCode) {
		this.startSiteCode = StringUtils.rightTrim(startSiteCode);
	}

	public String getStartSiteCode() {
		return startSiteCode;
	}

	public void setStartSiteName(String startSiteName) {
		this.startSiteName = StringUtils.rightTrim(startSiteName);
	}

	public String getStartSiteName() {
		return startSiteName;
	}

	public void setViaSiteCode(String viaSiteCode) {
		this.viaSiteCode = StringUtils.rightTrim(viaSiteCode);
	}

	public String getViaSiteCode() {
		return viaSiteCode;
	}

	public void setViaSiteName(String viaSiteName) {
		this.viaSiteName = StringUtils.rightTrim(viaSiteName);
	}

	public String getViaSiteName() {
		return viaSiteName;
	}

	public void setReshipSiteName(String reshipSiteName) {
		this.reshipSiteName = StringUtils.rightTrim(reshipSiteName);
	}

	public String getReshipSiteName() {
		return reshipSiteName;
	}

	public void setEndSiteCode(String endSiteCode) {
		this.endSiteCode = StringUtils.rightTrim(endSiteCode);
	}

	public String getEndSiteCode() {
		return endSiteCode;
	}

	public void setEndSiteName(String endSiteName) {
		this.endSiteName = StringUtils.rightTrim(endSiteName);
	}

	public String getEndSiteName() {
		return endSiteName;
	}

	public void setEndDetailName(String endDetailName) {
		this.endDetailName = StringUtils.rightTrim(endDetailName);
	}

	public String getEndDetailName() {
		return endDetailName;
	}

	public void setCheckAgentCode(String checkAgentCode) {
		this.checkAgentCode = StringUtils.rightTrim(checkAgentCode);
	}

	public String getCheckAgentCode() {
		return checkAgentCode;
	}

	public void setClaimSite(String claimSite) {
		this.claimSite = StringUtils.rightTrim(claimSite);
	}

	public String getClaimSite() {
		return claimSite;
	}

	public void setTransferBank(String transferBank) {
		this.transferBank = StringUtils.rightTrim(transferBank);
	}

	public String getTransferBank() {
		return transferBank;
	}

	/**
	 * A long defaulting to zero, so an unset count reads the same as an explicit zero.
	 */
	public void setOriginalCount(long originalCount) {
		this.originalCount = originalCount;
	}

	public long getOriginalCount() {
		return originalCount;
	}

	public void setRemark(String remark) {
		this.remark = StringUtils.rightTrim(remark);
	}

	public String getRemark() {
		return remark;
	}

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return flag;
	}
}
