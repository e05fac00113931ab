/*
 * Holds one ceded reinsurance record for a policy in memory: policy and risk codes, outside policy
 * and reinsurance codes, original-period dates, original-currency amount and premium, line limits,
 * loss estimates, rates and status flags. Each string setter passes its argument through
 * StringUtils.rightTrim and stores the result. Numeric, long and DateTime setters store the value
 * as given, with no range check. Fields start as "", 0 or a new DateTime, and getters return them
 * unchanged, so no call order is required.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpCPreinsCededDtoBase implements Serializable {
	/**
	 * Fixed at 1L, so adding a field keeps older serialized streams readable. A field missing from
	 * the stream gets the Java default (null or 0), not the initializer below, because
	 * deserialization does not run these initializers.
	 */
	private static final long serialVersionUID = 1L;
	
  	/** 保险单号 */
	private String policyNo = "";
	/** 险种代码 */
	private String riskCode = "";
	/** 外部保单号 */
	private String outPolicyNo = "";
	/** 原保单开始日期 */
	private DateTime oriStartDate = new DateTime();
	/** 原保单终止日期 */
	private DateTime oriEndDate = new DateTime();
	/** 外部分出保单号码 */
	private String outReinsCode = "";
	/** 外部分出分人比例（％） */
	private double outShareRate = 0.0;
	/** 原外部分出保单号 */
	private String oriOutReinsCode = "";
	/** 经纪公司代码 */
	private String brokerCode = "";
	/** 主分保公司代码 */
	private String chiefReinsCode = "";
	/** 信用标志 */
	private String creditFlag = "";
	/** 外汇标志 */
	private String exchangeFlag = "";
	/** 巨灾分保类型 */
	private String eXLFlag = "";
	/** 分保方式 */
	private String reinsMode = "";
	/** 分保限额 */
	private double offeredLine = 0.0;
	/** 签单线红额 */
	private double signedLine = 0.0;
	/** 原币币种 */
	private String oriCurrency = "";
	/** 原币保额 */
	private double oriAmount = 0.0;
	/** 原币保费 */
	private double oriPremium = 0.0;
	/** 责任基础 */
	private String reinsLiabBase = "";
	/** MaxPML（最大可能损失，最大预计损失金额占保险金额的百分比） */
	private double pMLRate = 0.0;
	/** EML（预计损失金额） */
	private double pMLAmount = 0.0;
	/** 净额分保（溢额分保用）标志 */
	private String netFlag = "";
	/** 原币佣金限额 */
	private double commOfferedLine = 0.0;
	/** 原币佣金签单线 */
	private double commSignedLine = 0.0;
	/** 佣金比率 */
	private double brokerageRate = 0.0;
	/** 税率 */
	private double taxRate = 0.0;
	/** 其他费用 */
	private double othRate = 0.0;
	/** 提存比例 */
	private double drawingRate = 0.0;
	/** 利息/溢存条款 */
	private double interestRate = 0.0;
	/** 结算周期 */
	private long returnCycle = 0;
	/** 原币已收赔款 */
	private double coSumClaim = 0.0;
	/** 已转入分保标志 */
	private String transferFlag = "";
	/** 条件描述 */
	private String dICDesc = "";
	/** 外部分出联系人 */
	private String outLinkerName = "";
	/** 分保类型 */
	private String reinsCededType = "";
	/** 标志 */
	private String flag = "";
     	
    /**
     * The stored value is whatever StringUtils.rightTrim returns for the argument, and getPolicyNo
     * hands that back unchanged. Every other string setter below follows the same pattern.
     */
    public void setPolicyNo(String policyNo){
			this.policyNo = StringUtils.rightTrim(policyNo);
	}
	public String getPolicyNo(){
			return policyNo;
	} 
    public void setRiskCode(String riskCode){
			this.riskCode = StringUtils.rightTrim(riskCode);
	}
	public String getRiskCode(){
			return riskCode;
	} 
    public void setOutPolicyNo(String outPolicyNo){
			this.outPolicyNo = StringUtils.rightTrim(outPolicyNo);
	}
	public String getOutPolicyNo(){
			return outPolicyNo;
	} 
    /**
     * Stores the reference itself, with no copy and no null check. Passing null therefore replaces
     * the default new DateTime(), and getOriStartDate then returns null.
     */
    public void setOriStartDate(DateTime oriStartDate){
			this.oriStartDate = oriStartDate;
	}
	public DateTime getOriStartDate(){
			return oriStartDate;
	} 
    /**
     * Same as setOriStartDate: no copy, no null check, and no comparison against the start date.
     */
    public void setOriEndDate(DateTime oriEndDate){
			this.oriEndDate = oriEndDate;
	}
	public DateTime getOriEndDate(){
			return oriEndDate;
	} 
    public void setOutReinsCode(String outReinsCode){
			this.outReinsCode = StringUtils.rightTrim(outReinsCode);
	}
	public String getOutReinsCode(){
			return outReinsCode;
	} 
    /**
     * Any double is kept as given; nothing here bounds it to a percentage range, so negatives,
     * values over 100 or NaN pass through.
     */
    public void setOutShareRate(double outShareRate){
			this.outShareRate = outShareRate;
	}
	public double getOutShareRate(){
			return outShareRate;
	} 
    public void setOriOutReinsCode(String oriOutReinsCode){
			this.oriOutReinsCode = StringUtils.rightTrim(oriOutReinsCode);
	}
	public String getOriOutReinsCode(){
			return oriOutReinsCode;
	} 
    public void setBrokerCode(String brokerCode){
			this.brokerCode = StringUtils.rightTrim(brokerCode);
	}
	public String getBrokerCode(){
			return brokerCode;
	} 
    public void setChiefReinsCode(String chiefReinsCode){
			this.chiefReinsCode = StringUtils.rightTrim(chiefReinsCode);
	}
	public String getChiefReinsCode(){
			return chiefReinsCode;
	} 
    public void setCreditFlag(String creditFlag){
			this.creditFlag = StringUtils.rightTrim(creditFlag);
	}
	public String getCreditFlag(){
			return creditFlag;
	} 
    public void setExchangeFlag(String exchangeFlag){
			this.exchangeFlag = StringUtils.rightTrim(exchangeFlag);
	}
	public String getExchangeFlag(){
			return exchangeFlag;
	} 
    /**
     * Because the accessors are named EXLFlag, JavaBeans introspection exposes the property as
     * "EXLFlag" (a name whose first two letters are capitals keeps its case), not "eXLFlag".
     * Mappers that match by property name must use that spelling.
     */
    public void setEXLFlag(String eXLFlag){
			this.eXLFlag = StringUtils.rightTrim(eXLFlag);
	}
	public String getEXLFlag(){
			return eXLFlag;
	} 
    public void setReinsMode(String reinsMode){
			this.reinsMode = StringUtils.rightTrim(reinsMode);
	}
	public String getReinsMode(){
			return reinsMode;
	} 
    /**
     * Amount and rate fields such as this one are primitive doubles, so an unset value reads as
     * 0.0 rather than null. A record cannot show the difference between "not given" and a real
     * zero.
     */
    public void setOfferedLine(double offeredLine){
			this.offeredLine = offeredLine;
	}
	public double getOfferedLine(){
			return offeredLine;
	} 
    public void setSignedLine(double signedLine){
			this.signedLine = signedLine;
	}
	public double getSignedLine(){
			return signedLine;
	} 
    public void setOriCurrency(String oriCurrency){
			this.oriCurrency = StringUtils.rightTrim(oriCurrency);
	}
	public String getOriCurrency(){
			return oriCurrency;
	} 
    public void setOriAmount(double oriAmount){
			this.oriAmount = oriAmount;
	}
	public double getOriAmount(){
			return oriAmount;
	} 
    public void setOriPremium(double oriPremium){
			this.oriPremium = oriPremium;
	}
	public double getOriPremium(){
			return oriPremium;
	} 
    public void setReinsLiabBase(String reinsLiabBase){
			this.reinsLiabBase = StringUtils.rightTrim(reinsLiabBase);
	}
	public String getReinsLiabBase(){
			return reinsLiabBase;
	} 
    /**
     * The bean property name is "PMLRate", by the same two-capitals rule as EXLFlag. The same
     * holds for PMLAmount and DICDesc below.
     */
    public void setPMLRate(double pMLRate){
			this.pMLRate = pMLRate;
	}
	public double getPMLRate(){
			return pMLRate;
	} 
    public void setPMLAmount(double pMLAmount){
			this.pMLAmount = pMLAmount;
	}
	public double getPMLAmount(){
			return pMLAmount;
	} 
    public void setNetFlag(String netFlag){
			this.netFlag = StringUtils.rightTrim(netFlag);
	}
	public String getNetFlag(){
			return netFlag;
	} 
    public void setCommOfferedLine(double commOfferedLine){
			this.commOfferedLine = commOfferedLine;
	}
	public double getCommOfferedLine(){
			return commOfferedLine;
	} 
    public void setCommSignedLine(double commSignedLine){
			this.commSignedLine = commSignedLine;
	}
	public double getCommSignedLine(){
			return commSignedLine;
	} 
    public void setBrokerageRate(double brokerageRate){
			this.brokerageRate = brokerageRate;
	}
	public double getBrokerageRate(){
			return brokerageRate;
	} 
    public void setTaxRate(double taxRate){
			this.taxRate = taxRate;
	}
	public double getTaxRate(){
			return taxRate;
	} 
    public void setOthRate(double othRate){
			this.othRate = othRate;
	}
	public double getOthRate(){
			return othRate;
	} 
    public void setDrawingRate(double drawingRate){
			this.drawingRate = drawingRate;
	}
	public double getDrawingRate(){
			return drawingRate;
	} 
    public void setInterestRate(double interestRate){
			this.interestRate = interestRate;
	}
	public double getInterestRate(){
			return interestRate;
	} 
    /**
     * Stored as a long with no unit conversion or range check. Zero is both the default and a
     * value a caller can set, so the two cannot be told apart.
     */
    public void setReturnCycle(long returnCycle){
			this.returnCycle = returnCycle;
	}
	public long getReturnCycle(){
			return returnCycle;
	} 
    public void setCoSumClaim(double coSumClaim){
			this.coSumClaim = coSumClaim;
	}
	public double getCoSumClaim(){
			return coSumClaim;
	} 
    public void setTransferFlag(String transferFlag){
			this.transferFlag = StringUtils.rightTrim(transferFlag);
	}
	public String getTransferFlag(){
			return transferFlag;
	} 
    public void setDICDesc(String dICDesc){
			this.dICDesc = StringUtils.rightTrim(dICDesc);
	}
	public String getDICDesc(){
			return dICDesc;
	} 
    public void setOutLinkerName(String outLinkerName){
			this.outLinkerName = StringUtils.rightTrim(outLinkerName);
	}
	public String getOutLinkerName(){
			return outLinkerName;
	} 
    public void setReinsCededType(String reinsCededType){
			this.reinsCededType = StringUtils.rightTrim(reinsCededType);
	}
	public String getReinsCededType(){
			return reinsCededType;
	} 
    /**
     * Takes the same trimming path as the other string setters. The getter does not trim again, so
     * the value read back is exactly what was stored.
     */
    public void setFlag(String flag){
			this.flag = StringUtils.rightTrim(flag);
	}
	public String getFlag(){
			return flag;
	}  
}
