/*
 * Carries one cover-note policy main record as a serializable bean: policy and proposal numbers,
 * applicant and insured details, the cover period, rates and summed amounts, organisation and
 * staff codes, status flags and audit stamps. Every field starts non-null, as an empty string,
 * zero or a freshly constructed DateTime, so a new instance can be read before anything is set.
 * String setters store the result of StringUtils.rightTrim, while DateTime, long and double
 * setters store the argument unchanged. No method reads any other field, so setters may be called
 * in any order and no value is derived here.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Getters hand back the stored field itself, so a DateTime obtained from a getter is the very
 * object the bean holds, not a copy. The class inherits equals and hashCode from Object, so two
 * beans with identical field values are still unequal unless they are the same instance.
 */
public class PrpCPmainCovernoteDtoBase implements Serializable {

    /**
     * Derived from the hash of the fully qualified class name, so it stays the same across JVMs
     * while the class keeps its name and package; renaming or moving the class changes the UID,
     * and streams written before the move can no longer be deserialized into it.
     */
    private static final long serialVersionUID = PrpCPmainCovernoteDtoBase.class.getName().hashCode();

    /**
     * 保单号码
     */
    private String policyNo = "";

    /**
     * 险类代码
     */
    private String classCode = "";

    /**
     * 险种代码
     */
    private String riskCode = "";

    /**
     * 投保单号码
     */
    private String proposalNo = "";

    /**
     * 合同号码
     */
    private String contractNo = "";

    /**
     * 保单种类	P-国内投保单  F-境外投保单
     */
    private String policySort = "";

    /**
     * 印刷号码
     */
    private String printNo = "";

    /**
     * 业务性质	1-直接业务  2-分保分入业务   3-交叉销售业务    4-代理业务   5-共保业务
     */
    private String businessNature = "";

    /**
     * 保单语种标志 : "1"-中英文对照  "2"-中文
     */
    private String language = "";

    /**
     * 保单类型	DXXSD-单一契约短期保单
     DXCYJ-单一契约长期保单
     DCXSD-簇合同契约短期保单
     DCCYJ-簇合同长期保单
     WDJF-无名单集体保单
     YDJF-有名单集体保单
     RSSB-人身补充保险
     */
    private String policyType = "";

    /**
     * 投保人客户号码
     */
    private String appliCode = "";

    /**
     * 投保人名称
     */
    private String appliName = "";

    /**
     * 投保人地址
     */
    private String appliAddress = "";

    /**
     * 被保人客户号码
     */
    private String insuredCode = "";

    /**
     * 被保险人名称
     */
    private String insuredName = "";

    /**
     * 被保险人地址
     */
    private String insuredAddress = "";

    /**
     * 签单日期 作业日期
     */
    private DateTime operateDate = new DateTime();

    /**
     * 保险期限起期 起保日期
     */
    private DateTime startDate = new DateTime();

    /**
     * 保险起期时	LONG
     */
    private long startHour = 0;

    /**
     * 保险期限终期日期 止保日期
     */
    private DateTime endDate = new DateTime();

    /**
     * 保险期限终期时	LONG
     */
    private long endHour = 0;

    /**
     * 纯费率	20位6小数
     */
    private double pureRate = 0;

    /**
     * 手续费率	20位6小数
     */
    private double disRate = 0;

    /**
     * 手续费	20位2小数
     */
    private double discount = 0;

    /**
     * 币别代码 : 与PrpDcurrency的Currency相对应
     */
    private String currency = "";

    /**
     * 总保额	20位2小数  保费之和
     */
    private double sumValue = 0;

    /**
     * 总保险金额	20位2小数
     */
    private double sumAmount = 0;

    /**
     * 总折扣	20位6小数
     */
    private double sumDiscount = 0;

    /**
     * 总保费	20位2小数
     */
    private double sumPremium = 0;

    /**
     * 总净额保费	20位2小数
     */
    private double sumSubPrem = 0;

    /**
     * 总保险数量	LONG  总保险数量之和
     */
    private long sumQuantity = 0;

    /**
     * 属地  01-境内不含港澳台  02-境内含港澳台  11-特区 港澳台  12-港澳台 地区   21-国外
     */
    private String jUDICALCODE = "";

    /**
     * 属地范围	1-中国境内（不含港、澳、台）  2-中国境内（含港、澳、台）  3-中国香港、
     中国澳门、中国台湾  4-中国三个特别行政区以外的亚洲地区 5-亚洲以外的地区
     */
    private String judicalScope = "";

    /**
     * 自动续保标志 Y-自动续保  N-不是自动续保
     */
    private String autoTransRenewFlag = "";

    /**
     * 争议处理方式	1-协商  2-仲裁  3-诉讼
     */
    private String argueSolution = "";

    /**
     * 仲裁委员会名称
     */
    private String arbitBoardName = "";

    /**
     * 保费支付次数	LONG
     */
    private long payTimes = 0;

    /**
     * 批改次数	LONG
     */
    private long endorseTimes = 0;

    /**
     * 赔款次数	LONG
     */
    private long claimTimes = 0;

    /**
     * 保单出单机构 : 与ProductCode相对应
     */
    private String makeCom = "";

    /**
     * 保单管理机构 : 与ProductCode相对应
     */
    private String operateSite = "";

    /**
     * 处理机构	与 PRPCDEPT 中 COMCODE 相对应
     */
    private String comCode = "";

    /**
     * 经办人代码 : 与PrpDcode的CodeCode相对应
     */
    private String handlerCode = "";

    /**
     * 复核经办人代码 : 与PrpDcode的CodeCode相对应
     */
    private String handler1Code = "";

    /**
     * 核保审批人代码 : 与PrpDcode的CodeCode相对应
     */
    private String approverCode = "";

    /**
     * 正式核保人代码 : 与PrpDcode的CodeCode相对应
     */
    private String underWriteCode = "";

    /**
     * 核保人姓名	核保人姓名：无经办时此项可为空
     */
    private String underWriteName = "";

    /**
     * 操作员代码 : 操作员代码
     */
    private String operatorCode = "";

    /**
     * 录入日期
     */
    private DateTime inputDate = new DateTime();

    /**
     * 录入时间
     */
    private long inputHour = 0;

    /**
     * 核保完成日期	保单变为正式单时的日期
     */
    private DateTime underWriteEndDate = new DateTime();

    /**
     * 统计年月	统计时的年和月
     */
    private DateTime statisticsYM = new DateTime();

    /**
     * 代理人代码 : 与PrpDcode的CodeCode相对应
     */
    private String agentCode = "";

    /**
     * 共保标志	1、是   0、否
     */
    private String coinsFlag = "";

    /**
     * 是否分保	1、是   0、否
     */
    private String reinsFlag = "";

    /**
     * 是否全共保	1、是   0、否
     */
    private String allinsFlag = "";

    /**
     * 个案核保标志	1、是   0、否
     */
    private String underWriteFlag = "";

    /**
     * Defaults to the empty string and, like the other flag fields, is set through
     * StringUtils.rightTrim; this class defines no allowed values for it.
     */
    private String othFlag = "";

    /**
     * 删除标志	用来标记是否为以后要删除的业务数据。经办人删除这个单子时将此项置1
     */
    private String flag = "";

    /**
     * 手续费2	内部机构间协议手续费
     */
    private double disRate1 = 0;

    /**
     * 业务来源 eg=(PRPDBUSINESSFROM)	01-传统渠道（直销） 02-银行 03-保险公司（兼业） 04-经纪公司  05-专业代理 06-其他渠道
     */
    private String businessFlag = "";

    /**
     * 缴费方式 eg=(PRPDPAYMODE)	01-自愿缴费，02-强制缴费（收缩充公，电力等等），03-政府补贴，可分为多个元素，在界面上使用复选
     */
    private String payMode = "";

    /**
     * 操作员代码	操作员代码
     */
    private String updaterCode = "";

    /**
     * 作业日期	作业日期
     */
    private DateTime updateDate = new DateTime();

    /**
     * 作业时间	HHMMSS
     */
    private String updateHour = "";

    /**
     * 签单时间	签单时间
     */
    private DateTime signDate = new DateTime();

    /**
     * Defaults to the empty string and is stored through StringUtils.rightTrim; unlike the 1/0
     * flags above, this class fixes no value set for it.
     */
    private String shareHolderFlag = "";

    /**
     * 协议编号	协议编号
     */
    private String agreementNo = "";

    /**
     * 询价单号	询价单号
     */
    private String inquiryNo = "";

    /**
     * 签证编码	出口险、签证险
     */
    private String visaCode = "";

    /**
     * 是否人工标志	1、是   0、否
     */
    private String manualType = "";

    public void setPolicyNo(String policyNo) {
        // Each string setter stores whatever StringUtils.rightTrim returns, so how null, blank or
        // padded input ends up is decided by that utility, not here; the empty-string default
        // holds only until the first call.
        this.policyNo = StringUtils.rightTrim(policyNo);
    }

    public String getPolicyNo() {
        // Returns the stored value unchanged; a bean whose setter was never called yields the
        // empty-string default rather than null.
        return this.policyNo;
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

    public void setProposalNo(String proposalNo) {
        this.proposalNo = StringUtils.rightTrim(proposalNo);
    }

    public String getProposalNo() {
        return this.proposalNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = StringUtils.rightTrim(contractNo);
    }

    public String getContractNo() {
        return this.contractNo;
    }

    public void setPolicySort(String policySort) {
        this.policySort = StringUtils.rightTrim(policySort);
    }

    public String getPolicySort() {
        return this.policySort;
    }

    public void setPrintNo(String printNo) {
        this.printNo = StringUtils.rightTrim(printNo);
    }

    public String getPrintNo() {
        return this.printNo;
    }

    public void setBusinessNature(String businessNature) {
        this.businessNature = StringUtils.rightTrim(businessNature);
    }

    public String getBusinessNature() {
        return this.businessNature;
    }

    public void setLanguage(String language) {
        this.language = StringUtils.rightTrim(language);
    }

    public String getLanguage() {
        return this.language;
    }

    public void setPolicyType(String policyType) {
        this.policyType = StringUtils.rightTrim(policyType);
    }

    public String getPolicyType() {
        return this.policyType;
    }

    public void setAppliCode(String appliCode) {
        this.appliCode = StringUtils.rightTrim(appliCode);
    }

    public String getAppliCode() {
        return this.appliCode;
    }

    public void setAppliName(String appliName) {
        this.appliName = StringUtils.rightTrim(appliName);
    }

    public String getAppliName() {
        return this.appliName;
    }

    public void setAppliAddress(String appliAddress) {
        this.appliAddress = StringUtils.rightTrim(appliAddress);
    }

    public String getAppliAddress() {
        return this.appliAddress;
    }

    public void setInsuredCode(String insuredCode) {
        this.insuredCode = StringUtils.rightTrim(insuredCode);
    }

    public String getInsuredCode() {
        return this.insuredCode;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = StringUtils.rightTrim(insuredName);
    }

    public String getInsuredName() {
        return this.insuredName;
    }

    public void setInsuredAddress(String insuredAddress) {
        this.insuredAddress = StringUtils.rightTrim(insuredAddress);
    }

    public String getInsuredAddress() {
        return this.insuredAddress;
    }

    public void setOperateDate(DateTime operateDate) {
        // DateTime setters do no trimming or copying: the given reference is kept as is, and
        // passing null replaces the non-null default, after which the getter returns null.
        this.operateDate = operateDate;
    }

    public DateTime getOperateDate() {
        return this.operateDate;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public DateTime getStartDate() {
        return this.startDate;
    }

    public void setStartHour(long startHour) {
        // Hour fields are plain longs stored without a range check, so values beyond a day's
        // hours, or negative ones, are kept as given; nothing here combines the hour with
        // startDate.
        this.startHour = startHour;
    }

    public long getStartHour() {
        return this.startHour;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    public DateTime getEndDate() {
        return this.endDate;
    }

    public void setEndHour(long endHour) {
        this.endHour = endHour;
    }

    public long getEndHour() {
        return this.endHour;
    }

    public void setPureRate(double pureRate) {
        // The six-decimal scale named on the field is not enforced: the double is stored exactly
        // as passed, with no rounding, so any scaling is the caller's concern.
        this.pureRate = pureRate;
    }

    public double getPureRate() {
        return this.pureRate;
    }

    public void setDisRate(double disRate) {
        this.disRate = disRate;
    }

    public double getDisRate() {
        return this.disRate;
    }

    public void setDiscount(double discount) {
        // Stored independently of disRate and the sum fields; the bean never computes a fee from a
        // rate and a base amount, so callers must keep these values consistent.
        this.discount = discount;
    }

    public double getDiscount() {
        return this.discount;
    }

    public void setCurrency(String currency) {
        // The code is only trimmed; nothing here checks it against any currency table.
        this.currency = StringUtils.rightTrim(currency);
    }

    public String getCurrency() {
        return this.currency;
    }

    public void setSumValue(double sumValue) {
        // Totals are set directly rather than accumulated from detail rows; setting one never
        // changes sumAmount, sumPremium or any other total.
        this.sumValue = sumValue;
    }

    public double getSumValue() {
        return this.sumValue;
    }

    public void setSumAmount(double sumAmount) {
        this.sumAmount = sumAmount;
    }

    public double getSumAmount() {
        return this.sumAmount;
    }

    public void setSumDiscount(double sumDiscount) {
        this.sumDiscount = sumDiscount;
    }

    public double getSumDiscount() {
        return this.sumDiscount;
    }

    public void setSumPremium(double sumPremium) {
        this.sumPremium = sumPremium;
    }

    public double getSumPremium() {
        return this.sumPremium;
    }

    public void setSumSubPrem(double sumSubPrem) {
        this.sumSubPrem = sumSubPrem;
    }

    public double getSumSubPrem() {
        return this.sumSubPrem;
    }

    public void setSumQuantity(long sumQuantity) {
        // A long count taken as given; zero is both the default and a valid value, so the bean
        // cannot tell an unset count from a count of none.
        this.sumQuantity = sumQuantity;
    }

    public long getSumQuantity() {
        return this.sumQuantity;
    }

    public void setJUDICALCODE(String jUDICALCODE) {
        // Because the accessors are named getJUDICALCODE and setJUDICALCODE, JavaBeans
        // introspection reports the property as JUDICALCODE, keeping both leading capitals, not as
        // the field name jUDICALCODE; anything binding by property name must use that form.
        this.jUDICALCODE = StringUtils.rightTrim(jUDICALCODE);
    }

    public String getJUDICALCODE() {
        return this.jUDICALCODE;
    }

    public void setJudicalScope(String judicalScope) {
        this.judicalScope = StringUtils.rightTrim(judicalScope);
    }

    public String getJudicalScope() {
        return this.judicalScope;
    }

    public void setAutoTransRenewFlag(String autoTransRenewFlag) {
        this.autoTransRenewFlag = StringUtils.rightTrim(autoTransRenewFlag);
    }

    public String getAutoTransRenewFlag() {
        return this.autoTransRenewFlag;
    }

    public void setArgueSolution(String argueSolution) {
        this.argueSolution = StringUtils.rightTrim(argueSolution);
    }

    public String getArgueSolution() {
        return this.argueSolution;
    }

    public void setArbitBoardName(String arbitBoardName) {
        this.arbitBoardName = StringUtils.rightTrim(arbitBoardName);
    }

    public String getArbitBoardName() {
        return this.arbitBoardName;
    }

    public void setPayTimes(long payTimes) {
        // Pay, endorsement and claim counts have plain setters with no increment method and no
        // lower bound, so raising a count means reading it, adding, and setting it back.
        this.payTimes = payTimes;
    }

    public long getPayTimes() {
        return this.payTimes;
    }

    public void setEndorseTimes(long endorseTimes) {
        this.endorseTimes = endorseTimes;
    }

    public long getEndorseTimes() {
        return this.endorseTimes;
    }

    public void setClaimTimes(long claimTimes) {
        this.claimTimes = claimTimes;
    }

    public long getClaimTimes() {
        return this.claimTimes;
    }

    public void setMakeCom(String makeCom) {
        this.makeCom = StringUtils.rightTrim(makeCom);
    }

    public String getMakeCom() {
        return this.makeCom;
    }

    public void setOperateSite(String operateSite) {
        this.operateSite = StringUtils.rightTrim(operateSite);
    }

    public String getOperateSite() {
        return this.operateSite;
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
        // The digit is part of the property name: introspection exposes it as handler1Code, a
        // property separate from handlerCode.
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
        // May be left empty when no underwriter acts; the setter does not require it to match
        // underWriteCode.
        this.underWriteName = StringUtils.rightTrim(underWriteName);
    }

    public String getUnderWriteName() {
        return this.underWriteName;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = StringUtils.rightTrim(operatorCode);
    }

    public String getOperatorCode() {
        return this.operatorCode;
    }

    public void setInputDate(DateTime inputDate) {
        // Input date and input hour are separate fields, the hour a long here while updateHour
        // further down is a String.
        this.inputDate = inputDate;
    }

    public DateTime getInputDate() {
        return this.inputDate;
    }

    public void setInputHour(long inputHour) {
        this.inputHour = inputHour;
    }

    public long getInputHour() {
        return this.inputHour;
    }

    public void setUnderWriteEndDate(DateTime underWriteEndDate) {
        this.underWriteEndDate = underWriteEndDate;
    }

    public DateTime getUnderWriteEndDate() {
        return this.underWriteEndDate;
    }

    public void setStatisticsYM(DateTime statisticsYM) {
        // Holds a full DateTime; nothing here cuts it down to the year and month the field
        // describes, so any day or time part is kept as supplied.
        this.statisticsYM = statisticsYM;
    }

    public DateTime getStatisticsYM() {
        return this.statisticsYM;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = StringUtils.rightTrim(agentCode);
    }

    public String getAgentCode() {
        return this.agentCode;
    }

    public void setCoinsFlag(String coinsFlag) {
        this.coinsFlag = StringUtils.rightTrim(coinsFlag);
    }

    public String getCoinsFlag() {
        return this.coinsFlag;
    }

    public void setReinsFlag(String reinsFlag) {
        this.reinsFlag = StringUtils.rightTrim(reinsFlag);
    }

    public String getReinsFlag() {
        return this.reinsFlag;
    }

    public void setAllinsFlag(String allinsFlag) {
        this.allinsFlag = StringUtils.rightTrim(allinsFlag);
    }

    public String getAllinsFlag() {
        return this.allinsFlag;
    }

    public void setUnderWriteFlag(String underWriteFlag) {
        this.underWriteFlag = StringUtils.rightTrim(underWriteFlag);
    }

    public String getUnderWriteFlag() {
        return this.underWriteFlag;
    }

    public void setOthFlag(String othFlag) {
        this.othFlag = StringUtils.rightTrim(othFlag);
    }

    public String getOthFlag() {
        return this.othFlag;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }

    public void setDisRate1(double disRate1) {
        // Independent of disRate; setting one leaves the other untouched.
        this.disRate1 = disRate1;
    }

    public double getDisRate1() {
        return this.disRate1;
    }

    public void setBusinessFlag(String businessFlag) {
        this.businessFlag = StringUtils.rightTrim(businessFlag);
    }

    public String getBusinessFlag() {
        return this.businessFlag;
    }

    public void setPayMode(String payMode) {
        // Several payment modes may be chosen, yet they are stored as one string; how multiple
        // codes are packed into it is not defined in this class.
        this.payMode = StringUtils.rightTrim(payMode);
    }

    public String getPayMode() {
        return this.payMode;
    }

    public void setUpdaterCode(String updaterCode) {
        this.updaterCode = StringUtils.rightTrim(updaterCode);
    }

    public String getUpdaterCode() {
        return this.updaterCode;
    }

    public void setUpdateDate(DateTime updateDate) {
        this.updateDate = updateDate;
    }

    public DateTime getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateHour(String updateHour) {
        // Unlike startHour, endHour and inputHour, this time is a String passed through rightTrim;
        // no check enforces the HHMMSS form, so any text is accepted.
        this.updateHour = StringUtils.rightTrim(updateHour);
    }

    public String getUpdateHour() {
        return this.updateHour;
    }

    public void setSignDate(DateTime signDate) {
        // signDate and operateDate are independent fields; setting one does not update the other.
        this.signDate = signDate;
    }

    public DateTime getSignDate() {
        return this.signDate;
    }

    public void setShareHolderFlag(String shareHolderFlag) {
        this.shareHolderFlag = StringUtils.rightTrim(shareHolderFlag);
    }

    public String getShareHolderFlag() {
        return this.shareHolderFlag;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = StringUtils.rightTrim(agreementNo);
    }

    public String getAgreementNo() {
        return this.agreementNo;
    }

    public void setInquiryNo(String inquiryNo) {
        this.inquiryNo = StringUtils.rightTrim(inquiryNo);
    }

    public String getInquiryNo() {
        return this.inquiryNo;
    }

    public void setVisaCode(String visaCode) {
        this.visaCode = StringUtils.rightTrim(visaCode);
    }

    public String getVisaCode() {
        return this.visaCode;
    }

    public void setManualType(String manualType) {
        // Last of the string setters; like the flag fields it accepts any text, and nothing limits
        // it to the 1 or 0 values its field lists.
        this.manualType = StringUtils.rightTrim(manualType);
    }

    public String getManualType() {
        return this.manualType;
    }
}
