/*
 * Carries the base columns of a ceded reinsurance record as JavaBean properties: policy and
 * contract identifiers, period dates, share and limit figures, original-currency amounts, rates
 * and text flags. String setters pass their input through StringUtils.rightTrim before storing it,
 * while numeric and DateTime setters store the argument unchanged with no range or null check. No
 * method computes one field from another, so related values such as oriAmount and pMLAmount stay
 * consistent only if callers set them together. PrpCreinsCededDto extends this class with
 * text-valued fields.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpCreinsCededDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String policyNo = "";        // "保单号码"	
	private String riskCode = "";        // "险种代码"	
	private String outPolicyNo = "";     // "临分合同号"	
	/**
	 * Both date fields start as a new DateTime object per instance, so a fresh DTO never returns
	 * null from these getters until null is set explicitly.
	 */
	private DateTime oriStartDate = new DateTime();   // "开始日期"	
	private DateTime oriEndDate = new DateTime();     // "结束日期"	
	private String outReinsCode = "";    // "分出公司"	
	/**
	 * Stored as a raw double with no check that it lies in a percentage or fraction range, so the
	 * scale is whatever the caller writes.
	 */
	private double outShareRate = 0;    // "份额比例"	
	private String oriOutReinsCode = ""; // "原分出公司"	
	private String brokerCode = "";      // "中介商"	
	private String chiefReinsCode = "";  // "主再保险人"	
	private String creditFlag = "";      // "溢额合同该字段表示配合一定的手续才能自动互相嵌入，反之则不可，&lt;br&gt;    非溢额合同，字段表示满期不回的处理情况"	
	/**
	 * Held as text rather than boolean, so a string other than the documented 1 or 0 is accepted
	 * just the same.
	 */
	private String exchangeFlag = "";    // "是否汇率传递"	1有汇率传递，0无汇率传递
	/**
	 * The accessors are named getEXLFlag and setEXLFlag, so bean introspection reports the
	 * property as EXLFlag while the field is eXLFlag. Code that maps by field name and code that
	 * maps by property name must use these different spellings.
	 */
	private String eXLFlag = "";         // "是否巨灾责任"	1有巨灾责任，0无巨灾责任
	private String reinsMode = "";       // "分保方式"	
	/**
	 * offeredLine/signedLine and commOfferedLine/commSignedLine carry the same labels but are
	 * separate fields, and setting one pair never updates the other.
	 */
	private double offeredLine = 0;     // "合同分保限额"	
	private double signedLine = 0;      // "己用限额"	
	private String oriCurrency = "";     // "原币币种"	
	private double oriAmount = 0;       // "原币保额"	
	private double oriPremium = 0;      // "原币保费"	
	private String reinsLiabBase = "";   // "责任基础"	
	/**
	 * As with eXLFlag, getPMLRate and getPMLAmount expose these as bean properties PMLRate and
	 * PMLAmount, which differ from the field names.
	 */
	private double pMLRate = 0;         // "PML(%)"	
	private double pMLAmount = 0;       // "PML(保额)"	
	private String netFlag = "";         // "是否重复限额"	
	private double commOfferedLine = 0; // "合同分保限额"	
	private double commSignedLine = 0;  // "己用限额"	
	private double brokerageRate = 0;   // "中介费率"	
	private double taxRate = 0;         // "税费附加"	
	private double othRate = 0;         // "其他费用"	
	private double drawingRate = 0;     // "提存费率"	
	private double interestRate = 0;    // "利息费率"	
	/**
	 * The only long field, a whole-number count whose unit this class does not fix.
	 */
	private long returnCycle = 0;        // "报告周期"	
	private double coSumClaim = 0;      // "累计赔款"	
	private String transferFlag = "";    // "汇率传递标志"	
	/**
	 * The accessors getDICDesc and setDICDesc make the bean property DICDesc, not dICDesc.
	 */
	private String dICDesc = "";         // "DIC描述"  
	private String outLinkerName = "";   // "联系人"	
	private String reinsCededType = "";  // "分出方案形式"	
	private String flag = "";            // "共用字段"	

	/**
	 * Explicit no-argument constructor that leaves every field at the defaults above;
	 * PrpCreinsCededDto's implicit constructor relies on it.
	 */
	public PrpCreinsCededDtoBase() {
	}

	/**
	 * 保单号码
	 */
	public void setPolicyNo(String policyNo) {
		// The stored value is whatever StringUtils.rightTrim returns, so a getter may not hand
		// back the exact string that was set. Every String setter in this class follows the same
		// pattern.
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	/**
	 * 保单号码
	 */
	public String getPolicyNo() {
		return this.policyNo;
	}

	/**
	 * 险种代码
	 */
	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	/**
	 * 险种代码
	 */
	public String getRiskCode() {
		return this.riskCode;
	}

	/**
	 * 临分合同号
	 */
	public void setOutPolicyNo(String outPolicyNo) {
		this.outPolicyNo = StringUtils.rightTrim(outPolicyNo);
	}

	/**
	 * 临分合同号
	 */
	public String getOutPolicyNo() {
		return this.outPolicyNo;
	}

	/**
	 * 开始日期
	 */
	public void setOriStartDate(DateTime oriStartDate) {
		// Stores the caller's DateTime reference rather than a copy, so any change the caller
		// later makes to that object shows through the getter. Passing null replaces the default
		// object.
		this.oriStartDate = oriStartDate;
	}

	/**
	 * 开始日期
	 */
	public DateTime getOriStartDate() {
		return this.oriStartDate;
	}

	/**
	 * 结束日期
	 */
	public void setOriEndDate(DateTime oriEndDate) {
		// Keeps the reference the same way as setOriStartDate, and nothing here checks that the
		// end date falls after the start date.
		this.oriEndDate = oriEndDate;
	}

	/**
	 * 结束日期
	 */
	public DateTime getOriEndDate() {
		return this.oriEndDate;
	}

	/**
	 * 分出公司
	 */
	public void setOutReinsCode(String outReinsCode) {
		this.outReinsCode = StringUtils.rightTrim(outReinsCode);
	}

	/**
	 * 分出公司
	 */
	public String getOutReinsCode() {
		return this.outReinsCode;
	}

	/**
	 * 份额比例
	 */
	public void setOutShareRate(double outShareRate) {
		// No validation is done, so negative, zero or NaN values are stored as given.
		this.outShareRate = outShareRate;
	}

	/**
	 * 份额比例
	 */
	public double getOutShareRate() {
		return this.outShareRate;
	}

	/**
	 * 原分出公司
	 */
	public void setOriOutReinsCode(String oriOutReinsCode) {
		this.oriOutReinsCode = StringUtils.rightTrim(oriOutReinsCode);
	}

	/**
	 * 原分出公司
	 */
	public String getOriOutReinsCode() {
		return this.oriOutReinsCode;
	}

	/**
	 * 中介商
	 */
	public void setBrokerCode(String brokerCode) {
		this.brokerCode = StringUtils.rightTrim(brokerCode);
	}

	/**
	 * 中介商
	 */
	public String getBrokerCode() {
		return this.brokerCode;
	}

	/**
	 * 主再保险人
	 */
	public void setChiefReinsCode(String chiefReinsCode) {
		this.chiefReinsCode = StringUtils.rightTrim(chiefReinsCode);
	}

	/**
	 * 主再保险人
	 */
	public String getChiefReinsCode() {
		return this.chiefReinsCode;
	}

	/**
	 * 溢额合同该字段表示配合一定的手续才能自动互相嵌入，反之则不可，&lt;br&gt;
	 *     非溢额合同，字段表示满期不回的处理情况
	 */
	public void setCreditFlag(String creditFlag) {
		this.creditFlag = StringUtils.rightTrim(creditFlag);
	}

	/**
	 * 溢额合同该字段表示配合一定的手续才能自动互相嵌入，反之则不可，&lt;br&gt;
	 *     非溢额合同，字段表示满期不回的处理情况
	 */
	public String getCreditFlag() {
		return this.creditFlag;
	}

	/**
	 * 是否汇率传递
	 */
	public void setExchangeFlag(String exchangeFlag) {
		this.exchangeFlag = StringUtils.rightTrim(exchangeFlag);
	}

	/**
	 * 是否汇率传递
	 */
	public String getExchangeFlag() {
		return this.exchangeFlag;
	}

	/**
	 * 是否巨灾责任
	 */
	public void setEXLFlag(String EXLFlag) {
		this.eXLFlag = StringUtils.rightTrim(EXLFlag);
	}

	/**
	 * 是否巨灾责任
	 */
	public String getEXLFlag() {
		return this.eXLFlag;
	}

	/**
	 * 分保方式
	 */
	public void setReinsMode(String reinsMode) {
		this.reinsMode = StringUtils.rightTrim(reinsMode);
	}

	/**
	 * 分保方式
	 */
	public String getReinsMode() {
		return this.reinsMode;
	}

	/**
	 * 合同分保限额
	 */
	public void setOfferedLine(double offeredLine) {
		// The limit and the used limit are stored independently, and nothing stops signedLine from
		// exceeding offeredLine.
		this.offeredLine = offeredLine;
	}

	/**
	 * 合同分保限额
	 */
	public double getOfferedLine() {
		return this.offeredLine;
	}

	/**
	 * 己用限额
	 */
	public void setSignedLine(double signedLine) {
		this.signedLine = signedLine;
	}

	/**
	 * 己用限额
	 */
	public double getSignedLine() {
		return this.signedLine;
	}

	/**
	 * 原币币种
	 */
	public void setOriCurrency(String oriCurrency) {
		this.oriCurrency = StringUtils.rightTrim(oriCurrency);
	}

	/**
	 * 原币币种
	 */
	public String getOriCurrency() {
		return this.oriCurrency;
	}

	/**
	 * 原币保额
	 */
	public void setOriAmount(double oriAmount) {
		this.oriAmount = oriAmount;
	}

	/**
	 * 原币保额
	 */
	public double getOriAmount() {
		return this.oriAmount;
	}

	/**
	 * 原币保费
	 */
	public void setOriPremium(double oriPremium) {
		this.oriPremium = oriPremium;
	}

	/**
	 * 原币保费
	 */
	public double getOriPremium() {
		return this.oriPremium;
	}

	/**
	 * 责任基础
	 */
	public void setReinsLiabBase(String reinsLiabBase) {
		this.reinsLiabBase = StringUtils.rightTrim(reinsLiabBase);
	}

	/**
	 * 责任基础
	 */
	public String getReinsLiabBase() {
		return this.reinsLiabBase;
	}

	/**
	 * PML(%)
	 */
	public void setPMLRate(double PMLRate) {
		this.pMLRate = PMLRate;
	}

	/**
	 * PML(%)
	 */
	public double getPMLRate() {
		return this.pMLRate;
	}

	/**
	 * PML(保额)
	 */
	public void setPMLAmount(double PMLAmount) {
		this.pMLAmount = PMLAmount;
	}

	/**
	 * PML(保额)
	 */
	public double getPMLAmount() {
		return this.pMLAmount;
	}

	/**
	 * 是否重复限额
	 */
	public void setNetFlag(String netFlag) {
		this.netFlag = StringUtils.rightTrim(netFlag);
	}

	/**
	 * 是否重复限额
	 */
	public String getNetFlag() {
		return this.netFlag;
	}

	/**
	 * 合同分保限额
	 */
	public void setCommOfferedLine(double commOfferedLine) {
		this.commOfferedLine = commOfferedLine;
	}

	/**
	 * 合同分保限额
	 */
	public double getCommOfferedLine() {
		return this.commOfferedLine;
	}

	/**
	 * 己用限额
	 */
	public void setCommSignedLine(double commSignedLine) {
		this.commSignedLine = commSignedLine;
	}

	/**
	 * 己用限额
	 */
	public double getCommSignedLine() {
		return this.commSignedLine;
	}

	/**
	 * 中介费率
	 */
	public void setBrokerageRate(double brokerageRate) {
		this.brokerageRate = brokerageRate;
	}

	/**
	 * 中介费率
	 */
	public double getBrokerageRate() {
		return this.brokerageRate;
	}

	/**
	 * 税费附加
	 */
	public void setTaxRate(double taxRate) {
		this.taxRate = taxRate;
	}

	/**
	 * 税费附加
	 */
	public double getTaxRate() {
		return this.taxRate;
	}

	/**
	 * 其他费用
	 */
	public void setOthRate(double othRate) {
		this.othRate = othRate;
	}

	/**
	 * 其他费用
	 */
	public double getOthRate() {
		return this.othRate;
	}

	/**
	 * 提存费率
	 */
	public void setDrawingRate(double drawingRate) {
		this.drawingRate = drawingRate;
	}

	/**
	 * 提存费率
	 */
	public double getDrawingRate() {
		return this.drawingRate;
	}

	/**
	 * 利息费率
	 */
	public void setInterestRate(double interestRate) {
		this.interestRate = interestRate;
	}

	/**
	 * 利息费率
	 */
	public double getInterestRate() {
		return this.interestRate;
	}

	/**
	 * 报告周期
	 */
	public void setReturnCycle(long returnCycle) {
		// Takes a long, so an int argument widens implicitly, but a double argument will not
		// compile without a cast.
		this.returnCycle = returnCycle;
	}

	/**
	 * 报告周期
	 */
	public long getReturnCycle() {
		return this.returnCycle;
	}

	/**
	 * 累计赔款
	 */
	public void setCoSumClaim(double coSumClaim) {
		this.coSumClaim = coSumClaim;
	}

	/**
	 * 累计赔款
	 */
	public double getCoSumClaim() {
		return this.coSumClaim;
	}

	/**
	 * 汇率传递标志
	 */
	public void setTransferFlag(String transferFlag) {
		this.transferFlag = StringUtils.rightTrim(transferFlag);
	}

	/**
	 * 汇率传递标志
	 */
	public String getTransferFlag() {
		return this.transferFlag;
	}

	/**
	 * DIC描述
	 */
	public void setDICDesc(String diCDesc) {
		this.dICDesc = StringUtils.rightTrim(diCDesc);
	}

	/**
	 * DIC描述
	 */
	public String getDICDesc() {
		return this.dICDesc;
	}

	/**
	 * 联系人
	 */
	public void setOutLinkerName(String outLinkerName) {
		this.outLinkerName = StringUtils.rightTrim(outLinkerName);
	}

	/**
	 * 联系人
	 */
	public String getOutLinkerName() {
		return this.outLinkerName;
	}

	/**
	 * 分出方案形式
	 */
	public void setReinsCededType(String reinsCededType) {
		this.reinsCededType = StringUtils.rightTrim(reinsCededType);
	}

	/**
	 * 分出方案形式
	 */
	public String getReinsCededType() {
		return this.reinsCededType;
	}

	/**
	 * 共用字段
	 */
	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	/**
	 * 共用字段
	 */
	public String getFlag() {
		return this.flag;
	}


}
