/*
 * Holds one ceded facultative application row as a serializable bean of String, double, long and
 * DateTime fields, each with a plain setter/getter pair and no logic across fields. String setters
 * pass their argument through StringUtils.rightTrim before storing it; numeric and DateTime
 * setters store the value unchanged. Strings start as empty strings, numbers as zero and each date
 * field as its own new DateTime, so a freshly built object has no null fields. PrpTreinsCededDto
 * extends this class with further text fields.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
* 出单临分保费申请表 DtoBase
*/

public class PrpTreinsCededDtoBase implements Serializable {
    /**
     * Java versions each serializable class in a hierarchy separately, so this value and the one
     * in PrpTreinsCededDto are both checked when a subclass instance is read back.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * An empty-string default rather than null lets callers compare or concatenate the value
     * without a null check; nothing here requires it to be filled.
     */
    private String proposalNo ="";
	//投保单号
    private String riskCode ="";
	//险种代码
    private String outPolicyNo ="";
	//临分单号码
    private DateTime oriStartDate =new DateTime();
	//起保日期
    private DateTime oriEndDate =new DateTime();
	//终保日期
    private String outReinsCode ="";
	//分出公司代码
    private double outShareRate =0;
	//分出比例
    private String oriOutReinsCode ="";
	//原分入公司代码
    private String brokerCode ="";
	//经纪公司代码
    private String chiefReinsCode ="";
	//主分出公司代码
    private String creditFlag ="";
	//信用评级标志
    private String exchangeFlag ="";
	//外汇管理标志
    private String eXLFlag ="";
	//实际赔付率标志
    private String reinsMode ="";
	//导入方式
    private double offeredLine =0;
	//临分限额
    private double signedLine =0;
	//自留额
    private String oriCurrency ="";
	//币别
    private double oriAmount =0;
	//原币保险金额
    private double oriPremium =0;
	//原币保费
    private String reinsLiabBase ="";
	//摊回责任分摊基础
    private double pMLRate =0;
	//PML比例
    private double pMLAmount =0;
	//PML金额
    private String netFlag ="";
    /**
     * commOfferedLine and commSignedLine are plain storage; no method relates them to offeredLine
     * or signedLine or computes a commission from them.
     */
    private double commOfferedLine =0;
	//手续费率
    private double commSignedLine =0;
    /**
     * The rate fields from here through interestRate are doubles with no range check, so a caller
     * may store 0.05 or 5 and either is kept as given; the scale is set only by the code that
     * fills them.
     */
    private double brokerageRate =0;
	//经纪人费率
    private double taxRate =0;
	//营业税
    private double othRate =0;
	//其他
    private double drawingRate =0;
	//分摊合同费用
    private double interestRate =0;
	//利息收入
    private long returnCycle =0;
	//手续返还周期
    private double coSumClaim =0;
	//赔付结转
    private String transferFlag ="";
	//转账标志
    private String dICDesc ="";
	//业务说明
    private String outLinkerName ="";
	//联系人姓名
    private String reinsCededType ="";
	//再保合同种类
    private String flag ="";
	//标志位
    

    
    public void setProposalNo(String proposalNo) {
        // The stored value is whatever StringUtils.rightTrim returns for the argument, so
        // getProposalNo may not return the exact string passed in; each String setter in this
        // class does the same.
        this.proposalNo = StringUtils.rightTrim(proposalNo);
    }
    
    public String getProposalNo() {
        return this.proposalNo;
    }
    
    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }
    
    public String getRiskCode() {
        return this.riskCode;
    }
    
    public void setOutPolicyNo(String outPolicyNo) {
        this.outPolicyNo = StringUtils.rightTrim(outPolicyNo);
    }
    
    public String getOutPolicyNo() {
        return this.outPolicyNo;
    }
    
    public void setOriStartDate(DateTime oriStartDate) {
        // Replaces the DateTime created at construction with the reference passed in; the getter
        // returns that same object, and a null argument is stored as null.
        this.oriStartDate = oriStartDate;
    }
    
    public DateTime getOriStartDate() {
        return this.oriStartDate;
    }
    
    public void setOriEndDate(DateTime oriEndDate) {
        this.oriEndDate = oriEndDate;
    }
    
    public DateTime getOriEndDate() {
        return this.oriEndDate;
    }
    
    public void setOutReinsCode(String outReinsCode) {
        this.outReinsCode = StringUtils.rightTrim(outReinsCode);
    }
    
    public String getOutReinsCode() {
        return this.outReinsCode;
    }
    
    public void setOutShareRate(double outShareRate) {
        // No range check: a 30% share is accepted whether passed as 0.3 or 30, and negative values
        // or values above 100 are also stored as given.
        this.outShareRate = outShareRate;
    }
    
    public double getOutShareRate() {
        return this.outShareRate;
    }
    
    public void setOriOutReinsCode(String oriOutReinsCode) {
        this.oriOutReinsCode = StringUtils.rightTrim(oriOutReinsCode);
    }
    
    public String getOriOutReinsCode() {
        return this.oriOutReinsCode;
    }
    
    public void setBrokerCode(String brokerCode) {
        this.brokerCode = StringUtils.rightTrim(brokerCode);
    }
    
    public String getBrokerCode() {
        return this.brokerCode;
    }
    
    public void setChiefReinsCode(String chiefReinsCode) {
        this.chiefReinsCode = StringUtils.rightTrim(chiefReinsCode);
    }
    
    public String getChiefReinsCode() {
        return this.chiefReinsCode;
    }
    
    public void setCreditFlag(String creditFlag) {
        // The flag fields are free text; no set of allowed codes is enforced, so an unset flag
        // simply reads as an empty string.
        this.creditFlag = StringUtils.rightTrim(creditFlag);
    }
    
    public String getCreditFlag() {
        return this.creditFlag;
    }
    
    public void setExchangeFlag(String exchangeFlag) {
        this.exchangeFlag = StringUtils.rightTrim(exchangeFlag);
    }
    
    public String getExchangeFlag() {
        return this.exchangeFlag;
    }
    
    public void setEXLFlag(String eXLFlag) {
        // Because the first two letters of EXLFlag are upper case, JavaBeans introspection names
        // this property EXLFlag, not eXLFlag; the same holds for PMLRate, PMLAmount and DICDesc.
        this.eXLFlag = StringUtils.rightTrim(eXLFlag);
    }
    
    public String getEXLFlag() {
        return this.eXLFlag;
    }
    
    public void setReinsMode(String reinsMode) {
        this.reinsMode = StringUtils.rightTrim(reinsMode);
    }
    
    public String getReinsMode() {
        return this.reinsMode;
    }
    
    public void setOfferedLine(double offeredLine) {
        this.offeredLine = offeredLine;
    }
    
    public double getOfferedLine() {
        return this.offeredLine;
    }
    
    public void setSignedLine(double signedLine) {
        // Set independently of offeredLine; nothing here keeps signedLine at or below offeredLine.
        this.signedLine = signedLine;
    }
    
    public double getSignedLine() {
        return this.signedLine;
    }
    
    public void setOriCurrency(String oriCurrency) {
        this.oriCurrency = StringUtils.rightTrim(oriCurrency);
    }
    
    public String getOriCurrency() {
        return this.oriCurrency;
    }
    
    public void setOriAmount(double oriAmount) {
        // Set independently of oriCurrency, so changing the currency code does not convert this
        // amount or oriPremium.
        this.oriAmount = oriAmount;
    }
    
    public double getOriAmount() {
        return this.oriAmount;
    }
    
    public void setOriPremium(double oriPremium) {
        this.oriPremium = oriPremium;
    }
    
    public double getOriPremium() {
        return this.oriPremium;
    }
    
    public void setReinsLiabBase(String reinsLiabBase) {
        this.reinsLiabBase = StringUtils.rightTrim(reinsLiabBase);
    }
    
    public String getReinsLiabBase() {
        return this.reinsLiabBase;
    }
    
    public void setPMLRate(double pMLRate) {
        // PMLRate and PMLAmount are stored independently: with a rate of 0.5 and oriAmount 1000,
        // getPMLAmount still returns 0 until a caller sets it to 500.
        this.pMLRate = pMLRate;
    }
    
    public double getPMLRate() {
        return this.pMLRate;
    }
    
    public void setPMLAmount(double pMLAmount) {
        this.pMLAmount = pMLAmount;
    }
    
    public double getPMLAmount() {
        return this.pMLAmount;
    }
    
    public void setNetFlag(String netFlag) {
        this.netFlag = StringUtils.rightTrim(netFlag);
    }
    
    public String getNetFlag() {
        return this.netFlag;
    }
    
    public void setCommOfferedLine(double commOfferedLine) {
        this.commOfferedLine = commOfferedLine;
    }
    
    public double getCommOfferedLine() {
        return this.commOfferedLine;
    }
    
    public void setCommSignedLine(double commSignedLine) {
        this.commSignedLine = commSignedLine;
    }
    
    public double getCommSignedLine() {
        return this.commSignedLine;
    }
    
    public void setBrokerageRate(double brokerageRate) {
        this.brokerageRate = brokerageRate;
    }
    
    public double getBrokerageRate() {
        return this.brokerageRate;
    }
    
    public void setTaxRate(double taxRate) {
        this.taxRate = taxRate;
    }
    
    public double getTaxRate() {
        return this.taxRate;
    }
    
    public void setOthRate(double othRate) {
        this.othRate = othRate;
    }
    
    public double getOthRate() {
        return this.othRate;
    }
    
    public void setDrawingRate(double drawingRate) {
        this.drawingRate = drawingRate;
    }
    
    public double getDrawingRate() {
        return this.drawingRate;
    }
    
    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }
    
    public double getInterestRate() {
        return this.interestRate;
    }
    
    public void setReturnCycle(long returnCycle) {
        // A long with no unit attached in this class; the default 0 cannot be told apart from an
        // explicitly set 0.
        this.returnCycle = returnCycle;
    }
    
    public long getReturnCycle() {
        return this.returnCycle;
    }
    
    public void setCoSumClaim(double coSumClaim) {
        this.coSumClaim = coSumClaim;
    }
    
    public double getCoSumClaim() {
        return this.coSumClaim;
    }
    
    public void setTransferFlag(String transferFlag) {
        this.transferFlag = StringUtils.rightTrim(transferFlag);
    }
    
    public String getTransferFlag() {
        return this.transferFlag;
    }
    
    public void setDICDesc(String dICDesc) {
        this.dICDesc = StringUtils.rightTrim(dICDesc);
    }
    
    public String getDICDesc() {
        return this.dICDesc;
    }
    
    public void setOutLinkerName(String outLinkerName) {
        this.outLinkerName = StringUtils.rightTrim(outLinkerName);
    }
    
    public String getOutLinkerName() {
        return this.outLinkerName;
    }
    
    public void setReinsCededType(String reinsCededType) {
        this.reinsCededType = StringUtils.rightTrim(reinsCededType);
    }
    
    public String getReinsCededType() {
        return this.reinsCededType;
    }
    
    public void setFlag(String flag) {
        // The subclass does not override this setter, so flag goes through the same rightTrim
        // handling as every other String field here.
        this.flag = StringUtils.rightTrim(flag);
    }
    
    public String getFlag() {
        return this.flag;
    }
    

}
