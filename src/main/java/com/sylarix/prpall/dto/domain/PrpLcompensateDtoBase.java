/*
 * Holds one compensation record as a flat serializable bean: case and policy identifiers, staff
 * codes and names, dates, monetary sums and payee bank details. Every String setter stores the
 * result of StringUtils.rightTrim on its argument, while double and DateTime setters store the
 * argument unchanged. Fields start as "", 0 or a new DateTime, so a freshly built instance holds
 * no null fields. Setters are independent of each other, so no call order is required and no field
 * is computed from another.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 赔款主表
 */
public class PrpLcompensateDtoBase implements Serializable {
    /**
     * String fields default to "" rather than null, so getters on an untouched instance return an
     * empty string; a value only changes through its setter, which first passes it through
     * StringUtils.rightTrim.
     */
    private String compensateNo = ""; //赔款计算书编号


    private String lFlag = ""; //赔款类型
    private String caseNo = ""; //理赔编号
    /**
     * setTimes stores any double as given, with no rounding or range check.
     */
    private double times = 0;//赔次
    private String classCode = ""; //险种大类代码
    private String riskCode = ""; //险别代码
    private String claimNo = ""; //立案编号
    private String policyNo = ""; //保单号
    private String deductCond = ""; //赔偿依据
    /**
     * Each DateTime field starts as its own new DateTime instance, so two records never share a
     * date object by default; what that default value holds is decided by the DateTime
     * constructor.
     */
    private DateTime preserveDate = new DateTime(); //现场查勘日期
    private String checkAgentCode = ""; //查勘人员代码
    private String checkAgentName = ""; //查勘人员姓名
    private String surveyorName = ""; //理算人
    private String counterClaimerName = ""; //复核人
    private String dutyDescription = "";//事故原因及责任说明
    private String currency = ""; //币别

    /**
     * The seven amounts are separate doubles that start at 0; no method in this class computes one
     * from another, so any arithmetic relation between them is not enforced here and stays the job
     * of the code that fills the record.
     */
    private double sumLoss = 0;//财产总损失
    private double sumRest = 0;//残余总值
    private double sumDutyPaid=0;//责任认定后赔款
    private double sumNoDutyFee=0;//责任比例免赔额
    private double sumPaid=0;//具体险别赔款金额
    private double sumPrePaid=0;//垫付金额
    private double sumThisPaid=0;//合计赔款金额


    /**
     * Payee name, bank and account are independent Strings; the class does not check that they are
     * all filled together.
     */
    private String receiverName = ""; //收款人
    private String bank = ""; //收款人开户行
    private String account = ""; //收款人账号
    private String makeCom = ""; //制单机构
    private String comCode = ""; //归属机构
    private String handlerCode = ""; //理算人代码
    private String handler1Code = ""; //立案登记人代码
    private String approverCode = ""; //立案核销人代码
    private String underWriteCode = ""; //核赔人代码
    private String underWriteName = ""; //核赔人姓名
    private DateTime statisticsYM = new DateTime(); //年月
    private String operatorCode = ""; //理算录入人
    private DateTime inputDate = new DateTime(); //录入日期
    private DateTime underWriteEndDate = new DateTime();//核赔通过时间
    private String underWriteFlag = ""; //核赔过机关标志
    private String remark = ""; //备注
    private String flag = ""; //标志


    public void setCompensateNo(String compensateNo) {
        // Stores the return value of StringUtils.rightTrim rather than the raw argument, so a
        // value read back through getCompensateNo may differ from what was passed in; every other
        // String setter in this class follows the same pattern.
        this.compensateNo = StringUtils.rightTrim(compensateNo);

    }

    public String getCompensateNo() {
        return this.compensateNo;

    }

    /**
     * Under java.beans introspection, setLFlag and getLFlag describe a property named "LFlag"
     * rather than "lFlag", because a name whose first two letters are upper case is not
     * decapitalized; tools that copy beans by property name must use that spelling.
     */
    public void setLFlag(String lFlag) {
        this.lFlag = StringUtils.rightTrim(lFlag);

    }

    public String getLFlag() {
        return this.lFlag;

    }

    public void setCaseNo(String caseNo) {
        this.caseNo = StringUtils.rightTrim(caseNo);

    }

    public String getCaseNo() {
        return this.caseNo;

    }

    /**
     * Unlike the String setters, this stores its argument untouched; the same holds for every
     * double setter below.
     */
    public void setTimes(double times) {
        this.times = times;

    }

    public double getTimes() {
        return this.times;

    }

    public void setClassCode(String classCode) {
        this.classCode = StringUtils.rightTrim(classCode);

    }

    public String getClassCode() {
        return this.classCode;

    }

    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);

    }

    public String getRiskCode() {
        return this.riskCode;

    }

    public void setClaimNo(String claimNo) {
        this.claimNo = StringUtils.rightTrim(claimNo);

    }

    public String getClaimNo() {
        return this.claimNo;

    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = StringUtils.rightTrim(policyNo);

    }

    public String getPolicyNo() {
        return this.policyNo;

    }

    public void setDeductCond(String deductCond) {
        this.deductCond = StringUtils.rightTrim(deductCond);

    }

    public String getDeductCond() {
        return this.deductCond;

    }

    /**
     * Keeps the passed reference itself, with no copy and no null check, so a null argument is
     * stored and later returned by getPreserveDate; the other DateTime setters behave the same
     * way.
     */
    public void setPreserveDate(DateTime preserveDate) {
        this.preserveDate = preserveDate;

    }

    public DateTime getPreserveDate() {
        // Returns the stored object itself rather than a copy, so the caller and this record hold
        // the same DateTime.
        return this.preserveDate;

    }

    public void setCheckAgentCode(String checkAgentCode) {
        this.checkAgentCode = StringUtils.rightTrim(checkAgentCode);

    }

    public String getCheckAgentCode() {
        return this.checkAgentCode;

    }

    public void setCheckAgentName(String checkAgentName) {
        this.checkAgentName = StringUtils.rightTrim(checkAgentName);

    }

    public String getCheckAgentName() {
        return this.checkAgentName;

    }

    public void setSurveyorName(String surveyorName) {
        this.surveyorName = StringUtils.rightTrim(surveyorName);

    }

    public String getSurveyorName() {
        return this.surveyorName;

    }

    public void setCounterClaimerName(String counterClaimerName) {
        this.counterClaimerName = StringUtils.rightTrim(counterClaimerName);

    }

    public String getCounterClaimerName() {
        return this.counterClaimerName;

    }

    public void setDutyDescription(String dutyDescription) {
        this.dutyDescription = StringUtils.rightTrim(dutyDescription);

    }

    public String getDutyDescription() {
        return this.dutyDescription;

    }

    public void setCurrency(String currency) {
        this.currency = StringUtils.rightTrim(currency);

    }

    public String getCurrency() {
        return this.currency;

    }

    /**
     * Accepts any double, including negatives, NaN or infinity, and stores it unchanged; the
     * amount carries no currency of its own, which lives only in the separate currency field.
     */
    public void setSumLoss(double sumLoss) {
        this.sumLoss = sumLoss;

    }

    public double getSumLoss() {
        return this.sumLoss;

    }

    public void setSumRest(double sumRest) {
        this.sumRest = sumRest;

    }

    public double getSumRest() {
        return this.sumRest;

    }

    public void setSumDutyPaid(double sumDutyPaid) {
        this.sumDutyPaid = sumDutyPaid;

    }

    public double getSumDutyPaid() {
        return this.sumDutyPaid;

    }

    public void setSumNoDutyFee(double sumNoDutyFee) {
        this.sumNoDutyFee = sumNoDutyFee;

    }

    public double getSumNoDutyFee() {
        return this.sumNoDutyFee;

    }

    public void setSumPaid(double sumPaid) {
        this.sumPaid = sumPaid;

    }

    public double getSumPaid() {
        return this.sumPaid;

    }

    public void setSumPrePaid(double sumPrePaid) {
        this.sumPrePaid = sumPrePaid;

    }

    public double getSumPrePaid() {
        return this.sumPrePaid;

    }

    /**
     * sumThisPaid is only ever set directly; it is not recomputed when sumPaid, sumPrePaid or any
     * other amount setter runs.
     */
    public void setSumThisPaid(double sumThisPaid) {
        this.sumThisPaid = sumThisPaid;

    }

    public double getSumThisPaid() {
        return this.sumThisPaid;

    }

    public void setReceiverName(String receiverName) {
        this.receiverName = StringUtils.rightTrim(receiverName);

    }

    public String getReceiverName() {
        return this.receiverName;

    }

    public void setBank(String bank) {
        this.bank = StringUtils.rightTrim(bank);

    }

    public String getBank() {
        return this.bank;

    }

    public void setAccount(String account) {
        // The account number is kept as a String, so leading zeros survive; only what rightTrim
        // removes from the argument is lost.
        this.account = StringUtils.rightTrim(account);

    }

    public String getAccount() {
        return this.account;

    }

    public void setMakeCom(String makeCom) {
        this.makeCom = StringUtils.rightTrim(makeCom);

    }

    public String getMakeCom() {
        return this.makeCom;

    }

    public void setComCode(String comCode) {
        this.comCode = StringUtils.rightTrim(comCode);

    }

    public String getComCode() {
        return this.comCode;

    }

    public void setHandlerCode(String handlerCode) {
        this.handlerCode = StringUtils.rightTrim(handlerCode);

    }

    public String getHandlerCode() {
        return this.handlerCode;

    }

    public void setHandler1Code(String handler1Code) {
        this.handler1Code = StringUtils.rightTrim(handler1Code);

    }

    public String getHandler1Code() {
        return this.handler1Code;

    }

    public void setApproverCode(String approverCode) {
        this.approverCode = StringUtils.rightTrim(approverCode);

    }

    public String getApproverCode() {
        return this.approverCode;

    }

    public void setUnderWriteCode(String underWriteCode) {
        this.underWriteCode = StringUtils.rightTrim(underWriteCode);

    }

    public String getUnderWriteCode() {
        return this.underWriteCode;

    }

    public void setUnderWriteName(String underWriteName) {
        this.underWriteName = StringUtils.rightTrim(underWriteName);

    }

    public String getUnderWriteName() {
        return this.underWriteName;

    }

    /**
     * The full DateTime object is stored as given; nothing here cuts it down to a year and month.
     */
    public void setStatisticsYM(DateTime statisticsYM) {
        this.statisticsYM = statisticsYM;

    }

    public DateTime getStatisticsYM() {
        return this.statisticsYM;

    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = StringUtils.rightTrim(operatorCode);

    }

    public String getOperatorCode() {
        return this.operatorCode;

    }

    public void setInputDate(DateTime inputDate) {
        this.inputDate = inputDate;

    }

    public DateTime getInputDate() {
        return this.inputDate;

    }

    /**
     * underWriteEndDate and underWriteFlag are set separately, and setting one never touches the
     * other.
     */
    public void setUnderWriteEndDate(DateTime underWriteEndDate) {
        this.underWriteEndDate = underWriteEndDate;

    }

    public DateTime getUnderWriteEndDate() {
        return this.underWriteEndDate;

    }

    public void setUnderWriteFlag(String underWriteFlag) {
        this.underWriteFlag = StringUtils.rightTrim(underWriteFlag);

    }

    public String getUnderWriteFlag() {
        return this.underWriteFlag;

    }

    public void setRemark(String remark) {
        this.remark = StringUtils.rightTrim(remark);

    }

    public String getRemark() {
        return this.remark;

    }

    /**
     * Like every String setter here, the stored flag is whatever StringUtils.rightTrim returns for
     * the argument.
     */
    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);

    }

    public String getFlag() {
        return this.flag;

    }


}
