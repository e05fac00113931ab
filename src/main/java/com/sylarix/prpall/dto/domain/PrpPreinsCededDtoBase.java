/*
 * Holds one row of the PrpPreinsCeded table as a serializable bean: codes and flags as strings,
 * amounts, shares and rates as double, one cycle count as long, and the original start and end
 * dates as DateTime. The constructor fills each field with an empty string, a zero or a new
 * DateTime, so no getter returns null on a new object. String setters pass their argument through
 * StringUtils.rightTrim, while numeric and date setters store the argument as given, with no range
 * or sign check. PrpPreinsCededDto extends this class and overrides the outPolicyNo accessors.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 摘要: 对应表格：PrpPreinsCeded
 */
public class PrpPreinsCededDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * The defaults are neutral placeholders: 0.0 for each share, rate and amount, 0L for
	 * returnCycle and "" for each code and flag. A freshly built object therefore looks the same
	 * as one whose values were explicitly set to those placeholders.
	 */
	public PrpPreinsCededDtoBase() {
		endorseNo = "";
		riskCode = "";
		outEndorseNo = "";
		// Each construction creates its own DateTime objects, so two DTOs do not share a default
		// date object; what time that default holds is up to DateTime itself.
		oriStartDate = new DateTime();
		oriEndDate = new DateTime();
		outReinsCode = "";
		outShareRate = 0.0;
		oriOutReinsCode = "";
		brokerCode = "";
		chiefReinsCode = "";
		creditFlag = "";
		exchangeFlag = "";
		eXLFlag = "";
		reinsMode = "";
		offeredLine = 0.0;
		signedLine = 0.0;
		oriCurrency = "";
		oriAmount = 0.0;
		oriPremium = 0.0;
		reinsLiabBase = "";
		pMLRate = 0.0;
		pMLAmount = 0.0;
		netFlag = "";
		commOfferedLine = 0.0;
		commSignedLine = 0.0;
		brokerageRate = 0.0;
		taxRate = 0.0;
		othRate = 0.0;
		drawingRate = 0.0;
		interestRate = 0.0;
		returnCycle = 0L;
		coSumClaim = 0.0;
		transferFlag = "";
		dICDesc = "";
		outLinkerName = "";
		reinsCededType = "";
		chgAmount = 0.0;
		chgPremium = 0.0;
		flag = "";
		policyNo = "";
		outPolicyNo="";
	}

	/**
	 * 批单号
	 **/
	private String endorseNo;

	/**
	 * The string setters in this class follow one pattern: the argument goes through
	 * StringUtils.rightTrim and the result is stored, with no length or format check against the
	 * table column.
	 */
	public void setEndorseNo(String endorseNo) {
		this.endorseNo = StringUtils.rightTrim(endorseNo);
	}

	public String getEndorseNo() {
		return endorseNo;
	}

	/**
	 * 险种代码
	 **/
	private String riskCode;

	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	public String getRiskCode() {
		return riskCode;
	}

	/**
	 * 境外批单号
	 **/
	private String outEndorseNo;

	public void setOutEndorseNo(String outEndorseNo) {
		this.outEndorseNo = StringUtils.rightTrim(outEndorseNo);
	}

	public String getOutEndorseNo() {
		return outEndorseNo;
	}

	/**
	 * 境外起保日
	 **/
	private DateTime oriStartDate;

	/**
	 * Stores the caller's reference without copying or trimming, so the DTO and the caller share
	 * the same DateTime object; a null argument is stored as is and is later returned by
	 * getOriStartDate.
	 */
	public void setOriStartDate(DateTime oriStartDate) {
		this.oriStartDate = oriStartDate;
	}

	public DateTime getOriStartDate() {
		return oriStartDate;
	}

	/**
	 * 境外终保日
	 **/
	private DateTime oriEndDate;

	/**
	 * Works like setOriStartDate: the reference is kept as passed, and nothing checks that the end
	 * date falls after oriStartDate.
	 */
	public void setOriEndDate(DateTime oriEndDate) {
		this.oriEndDate = oriEndDate;
	}

	public DateTime getOriEndDate() {
		return oriEndDate;
	}

	/**
	 * 分保公司代码
	 **/
	private String outReinsCode;

	public void setOutReinsCode(String outReinsCode) {
		this.outReinsCode = StringUtils.rightTrim(outReinsCode);
	}

	public String getOutReinsCode() {
		return outReinsCode;
	}

	/**
	 * 分保份额
	 **/
	private double outShareRate;

	/**
	 * Shares and rates are plain doubles taken as given. This class does not fix whether 0.3 or 30
	 * stands for thirty percent, so any value written here has to use the scale that the readers
	 * of these fields use.
	 */
	public void setOutShareRate(double outShareRate) {
		this.outShareRate = outShareRate;
	}

	public double getOutShareRate() {
		return outShareRate;
	}

	/**
	 * 原分出公司代码
	 **/
	private String oriOutReinsCode;

	public void setOriOutReinsCode(String oriOutReinsCode) {
		this.oriOutReinsCode = StringUtils.rightTrim(oriOutReinsCode);
	}

	public String getOriOutReinsCode() {
		return oriOutReinsCode;
	}

	/**
	 * 经纪人代码
	 **/
	private String brokerCode;

	public void setBrokerCode(String brokerCode) {
		this.brokerCode = StringUtils.rightTrim(brokerCode);
	}

	public String getBrokerCode() {
		return brokerCode;
	}

	/**
	 * 首席再保人代码
	 **/
	private String chiefReinsCode;

	public void setChiefReinsCode(String chiefReinsCode) {
		this.chiefReinsCode = StringUtils.rightTrim(chiefReinsCode);
	}

	public String getChiefReinsCode() {
		return chiefReinsCode;
	}

	/**
	 * 信用自留额标志
	 **/
	private String creditFlag;

	public void setCreditFlag(String creditFlag) {
		this.creditFlag = StringUtils.rightTrim(creditFlag);
	}

	public String getCreditFlag() {
		return creditFlag;
	}

	/**
	 * 汇率标志
	 **/
	private String exchangeFlag;

	public void setExchangeFlag(String exchangeFlag) {
		this.exchangeFlag = StringUtils.rightTrim(exchangeFlag);
	}

	public String getExchangeFlag() {
		return exchangeFlag;
	}

	/**
	 * 超赔标志
	 **/
	private String eXLFlag;

	/**
	 * The accessor names raise the first letter of eXLFlag, which gives setEXLFlag and getEXLFlag.
	 * Under the JavaBeans naming rules a name whose first two letters are capitals is kept as
	 * written, so bean tools see a property named EXLFlag, not eXLFlag; the PML and DIC accessors
	 * behave the same way.
	 */
	public void setEXLFlag(String eXLFlag) {
		this.eXLFlag = StringUtils.rightTrim(eXLFlag);
	}

	public String getEXLFlag() {
		return eXLFlag;
	}

	/**
	 * 分保方式
	 **/
	private String reinsMode;

	public void setReinsMode(String reinsMode) {
		this.reinsMode = StringUtils.rightTrim(reinsMode);
	}

	public String getReinsMode() {
		return reinsMode;
	}

	/**
	 * 自留额
	 **/
	private double offeredLine;

	/**
	 * offeredLine and signedLine are independent fields; the setters neither compare them nor
	 * limit either one to a range.
	 */
	public void setOfferedLine(double offeredLine) {
		this.offeredLine = offeredLine;
	}

	public double getOfferedLine() {
		return offeredLine;
	}

	/**
	 * 签单份额
	 **/
	private double signedLine;

	public void setSignedLine(double signedLine) {
		this.signedLine = signedLine;
	}

	public double getSignedLine() {
		return signedLine;
	}

	/**
	 * 原币币种
	 **/
	private String oriCurrency;

	public void setOriCurrency(String oriCurrency) {
		this.oriCurrency = StringUtils.rightTrim(oriCurrency);
	}

	public String getOriCurrency() {
		return oriCurrency;
	}

	/**
	 * 原币保额
	 **/
	private double oriAmount;

	public void setOriAmount(double oriAmount) {
		this.oriAmount = oriAmount;
	}

	public double getOriAmount() {
		return oriAmount;
	}

	/**
	 * 原币保费
	 **/
	private double oriPremium;

	public void setOriPremium(double oriPremium) {
		this.oriPremium = oriPremium;
	}

	public double getOriPremium() {
		return oriPremium;
	}

	/**
	 * 再保责任基础
	 **/
	private String reinsLiabBase;

	public void setReinsLiabBase(String reinsLiabBase) {
		this.reinsLiabBase = StringUtils.rightTrim(reinsLiabBase);
	}

	public String getReinsLiabBase() {
		return reinsLiabBase;
	}

	/**
	 * 最大可能损失比率
	 **/
	private double pMLRate;

	/**
	 * pMLRate and pMLAmount are stored separately and neither is computed from the other here, so
	 * a caller who changes one has to set the other itself if the two should agree.
	 */
	public void setPMLRate(double pMLRate) {
		this.pMLRate = pMLRate;
	}

	public double getPMLRate() {
		return pMLRate;
	}

	/**
	 * 最大可能损失金额
	 **/
	private double pMLAmount;

	public void setPMLAmount(double pMLAmount) {
		this.pMLAmount = pMLAmount;
	}

	public double getPMLAmount() {
		return pMLAmount;
	}

	/**
	 * 保费净/毛标志
	 **/
	private String netFlag;

	public void setNetFlag(String netFlag) {
		this.netFlag = StringUtils.rightTrim(netFlag);
	}

	public String getNetFlag() {
		return netFlag;
	}

	/**
	 * 佣金基础/自留额
	 **/
	private double commOfferedLine;

	public void setCommOfferedLine(double commOfferedLine) {
		this.commOfferedLine = commOfferedLine;
	}

	public double getCommOfferedLine() {
		return commOfferedLine;
	}

	/**
	 * 佣金基础/签单额
	 **/
	private double commSignedLine;

	public void setCommSignedLine(double commSignedLine) {
		this.commSignedLine = commSignedLine;
	}

	public double getCommSignedLine() {
		return commSignedLine;
	}

	/**
	 * 经纪费比例
	 **/
	private double brokerageRate;

	public void setBrokerageRate(double brokerageRate) {
		this.brokerageRate = brokerageRate;
	}

	public double getBrokerageRate() {
		return brokerageRate;
	}

	/**
	 * 税率
	 **/
	private double taxRate;

	public void setTaxRate(double taxRate) {
		this.taxRate = taxRate;
	}

	public double getTaxRate() {
		return taxRate;
	}

	/**
	 * 其他费用比例
	 **/
	private double othRate;

	public void setOthRate(double othRate) {
		this.othRate = othRate;
	}

	public double getOthRate() {
		return othRate;
	}

	/**
	 * 预付比率
	 **/
	private double drawingRate;

	public void setDrawingRate(double drawingRate) {
		this.drawingRate = drawingRate;
	}

	public double getDrawingRate() {
		return drawingRate;
	}

	/**
	 * 预算利率
	 **/
	private double interestRate;

	public void setInterestRate(double interestRate) {
		this.interestRate = interestRate;
	}

	public double getInterestRate() {
		return interestRate;
	}

	/**
	 * 结转周期
	 **/
	private long returnCycle;

	/**
	 * returnCycle is the only long field. The value is stored as given with no lower bound, so
	 * zero and negative counts are kept unchanged.
	 */
	public void setReturnCycle(long returnCycle) {
		this.returnCycle = returnCycle;
	}

	public long getReturnCycle() {
		return returnCycle;
	}

	/**
	 * 累计赔款
	 **/
	private double coSumClaim;

	public void setCoSumClaim(double coSumClaim) {
		this.coSumClaim = coSumClaim;
	}

	public double getCoSumClaim() {
		return coSumClaim;
	}

	/**
	 * 转赔款标志
	 **/
	private String transferFlag;

	public void setTransferFlag(String transferFlag) {
		this.transferFlag = StringUtils.rightTrim(transferFlag);
	}

	public String getTransferFlag() {
		return transferFlag;
	}

	/**
	 * DIC描述
	 **/
	private String dICDesc;

	public void setDICDesc(String dICDesc) {
		this.dICDesc = StringUtils.rightTrim(dICDesc);
	}

	public String getDICDesc() {
		return dICDesc;
	}

	/**
	 * 分入公司联系人姓名
	 **/
	private String outLinkerName;

	public void setOutLinkerName(String outLinkerName) {
		this.outLinkerName = StringUtils.rightTrim(outLinkerName);
	}

	public String getOutLinkerName() {
		return outLinkerName;
	}

	/**
	 * 再保分保对象
	 **/
	private String reinsCededType;

	public void setReinsCededType(String reinsCededType) {
		this.reinsCededType = StringUtils.rightTrim(reinsCededType);
	}

	public String getReinsCededType() {
		return reinsCededType;
	}

	/**
	 * 保额调整数（正数为调增负数为调减）
	 **/
	private double chgAmount;

	/**
	 * Accepts a value of any sign and stores it unchanged; nothing in this class links chgAmount
	 * to oriAmount.
	 */
	public void setChgAmount(double chgAmount) {
		this.chgAmount = chgAmount;
	}

	public double getChgAmount() {
		return chgAmount;
	}

	/**
	 * 保费调整数（正数为调增负数为调减）
	 **/
	private double chgPremium;

	/**
	 * As with chgAmount, the adjustment is kept separate from the premium; this class never adds
	 * it to oriPremium.
	 */
	public void setChgPremium(double chgPremium) {
		this.chgPremium = chgPremium;
	}

	public double getChgPremium() {
		return chgPremium;
	}

	/**
	 * 标志
	 **/
	private String flag;

	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	public String getFlag() {
		return flag;
	}

	/**
	 * 保单号
	 **/
	private String policyNo;

	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	public String getPolicyNo() {
		return policyNo;
	}

	/**
	 * 原公司分出单号
	 **/
	private String outPolicyNo;

	/**
	 * PrpPreinsCededDto overrides this method, so this field is written only when the object is an
	 * instance of this base class itself.
	 */
	public void setOutPolicyNo(String outPolicyNo) {
		this.outPolicyNo = StringUtils.rightTrim(outPolicyNo);
	}

	/**
	 * Also overridden in PrpPreinsCededDto, where it returns the subclass field instead of this
	 * one.
	 */
	public String getOutPolicyNo() {
		return outPolicyNo;
	}

}
