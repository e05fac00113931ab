/*
 * Holds one insurance proposal as a serializable JavaBean. It has scalar fields for codes, flags,
 * dates and amounts, plus nested DTO objects and lists for the applicant, insured party, products,
 * fees, endorsements, images and group members. Every field starts non-null: strings as empty,
 * doubles as zero, dates as the construction instant, nested objects as fresh instances and lists
 * as empty ArrayLists. Most reference setters keep that guarantee by ignoring a null argument, but
 * the nine String setters declared first store whatever they get. Getters return the stored
 * references, so callers reading lists, dates or nested objects share state with this instance.
 */
package com.zenralor.insurance.zh.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so the language supplies a public no-argument one. Each construction
 * runs every field initializer again, so each instance gets its own empty lists, nested DTOs and
 * Date objects, and two instances never share a default list. Java serialization writes every
 * nested DTO and list element with this object, so each of those must be serializable at that time
 * or writeObject throws NotSerializableException.
 */
public class ProposalDTO implements Serializable {
    /**
     * Java serialization compares this number between writer and reader. Keep it unchanged while
     * the field layout stays compatible, because a mismatch makes deserialization of previously
     * written instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = -6101076216605495421L;
    //保单代码
    private String insuranceClass = "";
    //保单代码描述
    private String insuranceClassCN = "";
    //险种代码
    private String insuranceType = "";
    //组织机构级别
    private String orgLevel = "";
    //组织机构
    private String orgCode = "";
    //险种描述
    private String insuranceTypeCN = "";
    //投保单编辑类别
    private String editType = "";
    //投保单号码
    private String proposalNo = "";
    //保单号码
    private String policyNo = "";
    //协议编码
    private String agreementCode = "";
    //业务种类
    private String businessType = "";
    //保单类别
    private String polType = "";
    //续保标识
    private String renewalFlag = "";
    //上年保单号码
    private String oldPolicyNoRenewal = "";
    //经办部门
    private String deptCode = "";
    //经办部门-中文描述
    private String deptCN = "";
    //承保人
    private String operatorCode = "";
    //业务性质
    private String businessNature = "";
    //专业代理机构
    private String brokerCode = "";
    //兼业代理机构
    private String agencyDealCode = "";
    //实际业务员
    private String realityOperatorCode = "";
    //保险起期
    private Date insuranceStartDate = new Date();
    //保险止期
    private Date insuranceEndDate = new Date();
    //保险期间
    private double insuranceNumber = 0.000d;
    //投保日期
    private Date proposalDate = new Date();
    //制单日期
    private Date makeDate = new Date();
    //共保总 *****************
    private double unitsTotalPeopleNumber = 0.000d;
    //联合共保总*****************
    private double insuredTotalPeopleNumber = 0.000d;
    //是否含死亡条款
    private String deadInsured = "";
    //优惠比率*****************
    private double privilegeRatio = 0.000d;
    //是否通过第三方
    private String isPassThirdParty = "";
    //总保险金额*****************
    private double sumInsured = 0.000d;
    //总保险费*****************
    private double totalPolicyPremium = 0.000d;
    //司法管理条款(是/否)
    private String judicialAdminister = "";
    //合同争议解决(仲裁/诉讼)
    private String contractDisputeSolution = "";
    //最后操作员工
    private String operator = "";
    //最后操作日期
    private Date operateDate = new Date();
    //最后修改者
    private String nearestModificater = "";
    //最后修改日期
    private Date nearestModificationDate = new Date();
    //外出人员建议*****************
    private String outPeopleSuggestion = "";
    //联合共保共同维护标志(是/否)
    private String uniteCommonKeepSign = "";
    //归属区域-省*****************
    private String belongAreaProvince = "";
    //归属区域-市*****************
    private String belongAreaCity = "";
    //归属区域-县*****************
    private String belongAreaCounty = "";
    //归属区域-其他*****************
    private String belongAreaOther = "";
    //被保险养殖户户数
    private double insuredFarmerNumber = 0.000d;
    //被保险人清单-人员信息
    private String insuredPeopleNumberInfo = "";
    //更正部门
    private String correctDeptCode = "";
    //更正部门
    private String correctDeptName = "";
    //批改录入日期
    private Date correctDate = new Date();
    //录入员工
    private String correctMan = "";
    //更正批改生效日期
    private Date correctEffectiveDate = new Date();
    //批改项目
    private String correctWay = "";
    //批改原因
    private String correctReason = "";
    //批改内容
    private String correctText = "";
    //批单编号
    private String correctCode = "";
    //在途保费*****************
    private double expirePremium = 0.000d;
    //未到期保费*****************
    private double unexpirePremium = 0.000d;
    //开票机构
    private String outBillOrganization = "";
    //批改申请人
    private String correctManagerCode = "";
    //签单人
    private String correctOperatorCode = "";
    //录单日期
    private Date inDate = new Date();
    //抽查标识
    private String examineFlag = "";
    //特殊批改类别
    private String specialCorrectType = "";
    //批改类型
    private String correctType = "";
    //批改止期
    private Date correctEndDate = new Date();
    //更正批改止期
    private Date noCorrectEndDate = new Date();
    //保单打印代码
    private String policyPrintCode = "";
    //批单打印代码
    private String correctPrintCode = "";
    //各险种校验码******************
    private double procedureRatio = 0.000d;
    //各险种校验码******************
    private double procedureAmount = 0.000d;
    //各险种校验码******************
    private String procedureType = "";
    //各险种校验码******************
    private double procedureChange = 0.000d;
    //备用属性
    private String attributeA = "";
    //备用属性
    private String attributeB = "";
    //备用属性
    private String attributeC = "";
    //备用属性
    private double attributeD = 0.000d;
    //备用属性
    private double attributeE = 0.000d;
    //备用属性
    private Date dateA = new Date();
    //备用属性
    private Date dateB = new Date();
    //备用集合属性
    private List collectionA = new ArrayList<>();
    //备用集合属性
    private List collectionB = new ArrayList<>();
    //标的存放地址集合
    private List<InsuredAssetsReposeAddressDTO> insuredAssetsReposeAddressOBJLIST = new ArrayList<>();
    //投保人
    private ApplicantDTO applicantOBJ = new ApplicantDTO();
    //被保险人
    private InsuredDTO insuredOBJ = new InsuredDTO();
    //产品
    private List<MainInsureDTO> mainInsureOBJLIST = new ArrayList<>();
    //币种信息
    private CoinTypeInfoDTO coinTypeInfoOBJ = new CoinTypeInfoDTO();
    //手续费扣费信息
    private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<>();
    //特约事项列表
    private List<SpecialTermItemListDTO> specialTermItemListOBJLIST = new ArrayList<>();
    //费用信息
    private CostInfoDTO costInfoOBJ = new CostInfoDTO();
    //核保结果
    private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO();
    //请求报文
    private ZHRequestDTO zhRequestOBJ = new ZHRequestDTO();
    //批改信息
    private CorrectProposalDTO correctProposalOBJ = new CorrectProposalDTO();
    //废除方案：
    private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<>();
    //微信登录用户组代码
    private List<String> groupSecurity = new ArrayList<>();
    //微信登录用户组拥有角色代码
    private List<String> roleSecurity = new ArrayList<>();
    //角色拥有方案代码
    private List<String> palnSecurity = new ArrayList<>();
    //方案拥有模块
    private List<String> resPath = new ArrayList<>();
    //预期结果
    private String expectResult = "";
    //实际
    private String realityResult = "";
    //案例编码
    private String testCode = "";
    //特殊客户标识
    private String specialCustomer = "";
    //团险协议标识
    private String groupTreatyFlag = "";
    //团险协议编码
    private String groupTreatyCode = "";
    //投保单编辑类别-中文
    private String editTypeCN = "";
    //业务种类-中文
    private String businessTypeCN = "";
    //保单类别-中文
    private String polTypeCN = "";
    //业务性质-中文
    private String businessNatureCN = "";
    //是否含死亡条款-中文
    private String deadInsuredCN = "";
    //是否通过第三方-中文
    private String isPassThirdPartyCN = "";
    //司法管理条款(是/否)-中文
    private String judicialAdministerCN = "";
    //合同争议解决(仲裁/诉讼)-中文
    private String contractDisputeSolutionCN = "";
    //联合共保共同维护标志(是/否)-中文
    private String uniteCommonKeepSignCN = "";
    //必需资料
    private List<CheckListDTO> checkListOBJLIST = new ArrayList<>();
    //影像信息
    private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<>();
    //保单中的成员，根据保单号查询
    private List<GroupInformationDTO> listGroupInformation = new ArrayList<>();
    //中介机构茁发日期（起期）
    private Date agencyOrganStartTime = new Date();
    //中介机构茁发日期（止期）
    private Date agencyOrganEndTime = new Date();

    /**
     * Like every Date field here, this starts at the instant the object was built, so a reader
     * cannot tell an unset value from one set to that same time. Its setter ignores null, so it is
     * never null.
     */
    private Date agencyStartTime = new Date();

    /**
     * Independent of agencyStartTime. No setter compares the two, so an end before the start is
     * stored as given.
     */
    private Date agencyEndTime = new Date();
    //团险人员数据,根据保单编码查询Group_Information
    private List<GroupInformationDTO> groupInformationOBJLIST = new ArrayList<>();
    //核保机构
    private String underWritingAuthority = "";
    //核保人
    private String underWritingCode = "";
    //纳税人类型
    private String taxPayerType = "";
    //纳税人影像大小
    private String taxPayerImageSize = "";
    //发票类型
    private String invoiceType = "";
    //微信渠道码
    private String WXChannelCode = "";
    //是否线上
    private String isOnline = "";

    /**
     * Starts as an empty string, but setGroupType stores null unchanged, so readers must handle
     * both null and empty.
     */
    private String groupType = "";

    /**
     * Same rule as groupType: the default is empty, yet setGroupName can leave null here.
     */
    private String groupName = "";

    /**
     * Can return null, because the matching setter has no null guard. Otherwise it returns the
     * empty default or the last value set.
     */
    public String getGroupType() {
        return groupType;
    }

    /**
     * Assigns without the null check that most String setters in this class use, so passing null
     * replaces the empty default with null.
     */
    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    /**
     * Same contract as getGroupType: null is possible after setGroupName(null), so compare the
     * result with a check that tolerates null.
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Stores its argument unconditionally. Only a later call with a non-null value makes the field
     * non-null again.
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Accessor names follow the field's leading capitals. JavaBeans introspection keeps a property
     * name unchanged when its first two letters are upper case, so the property is exposed as
     * WXChannelCode.
     */
    public String getWXChannelCode() {
        return WXChannelCode;
    }

    /**
     * No null guard: null overwrites the empty default and comes back from getWXChannelCode.
     */
    public void setWXChannelCode(String WXChannelCode) {
        this.WXChannelCode = WXChannelCode;
    }

    /**
     * The flag is a String rather than a boolean, so the accessor keeps the get prefix. It may
     * return null after setIsOnline(null).
     */
    public String getIsOnline() {
        return isOnline;
    }

    /**
     * Stores any String, including null. No allowed set of flag values is enforced here, so
     * callers decide which strings mean online.
     */
    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    /**
     * May return null, because setInvoiceType assigns without checking.
     */
    public String getInvoiceType() {
        return invoiceType;
    }

    /**
     * Unguarded like the other setters declared above it. A null argument is stored and the empty
     * default is lost.
     */
    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * Returns the raw stored value, which can be null after setTaxPayerType(null).
     */
    public String getTaxPayerType() {
        return taxPayerType;
    }

    /**
     * No null guard and no validation against any list of payer types; the string is kept as
     * passed.
     */
    public void setTaxPayerType(String taxPayerType) {
        this.taxPayerType = taxPayerType;
    }

    /**
     * The size is held as a String, so a caller doing arithmetic must parse it and handle null and
     * the empty default first.
     */
    public String getTaxPayerImageSize() {
        return taxPayerImageSize;
    }

    /**
     * Stores the text unchanged, with no check that it is numeric.
     */
    public void setTaxPayerImageSize(String taxPayerImageSize) {
        this.taxPayerImageSize = taxPayerImageSize;
    }

    /**
     * May return null, because its setter has no null guard.
     */
    public String getUnderWritingAuthority() {
        return underWritingAuthority;
    }

    /**
     * Unguarded assignment: null replaces the empty default.
     */
    public void setUnderWritingAuthority(String underWritingAuthority) {
        this.underWritingAuthority = underWritingAuthority;
    }

    /**
     * May return null after setUnderWritingCode(null). Otherwise it returns the empty default or
     * the stored code.
     */
    public String getUnderWritingCode() {
        return underWritingCode;
    }

    /**
     * Last of the nine unguarded String setters. The setters after it ignore null instead.
     */
    public void setUnderWritingCode(String underWritingCode) {
        this.underWritingCode = underWritingCode;
    }

    /**
     * Never null: the field starts as an empty string and setInsuranceClass ignores null, so
     * callers can call String methods on the result directly.
     */
    public String getInsuranceClass() {
        return insuranceClass;
    }

    /**
     * A null argument is silently ignored and the previous value kept, so null cannot clear the
     * field; pass an empty string instead. Example: after setInsuranceClass("A") then
     * setInsuranceClass(null), getInsuranceClass() still returns "A".
     */
    public void setInsuranceClass(String insuranceClass) {
        if (insuranceClass != null) {
            this.insuranceClass = insuranceClass;
        }
    }

    public String getInsuranceClassCN() {
        return insuranceClassCN;
    }

    /**
     * Same null-ignoring rule as setInsuranceClass. The code and its description are set
     * independently, so nothing here keeps them consistent.
     */
    public void setInsuranceClassCN(String insuranceClassCN) {
        if (insuranceClassCN != null) {
            this.insuranceClassCN = insuranceClassCN;
        }
    }

    public String getInsuranceType() {
        return insuranceType;
    }

    /**
     * Ignores null. Changing the type does not reset insuranceTypeCN or any other dependent field.
     */
    public void setInsuranceType(String insuranceType) {
        if (insuranceType != null) {
            this.insuranceType = insuranceType;
        }
    }

    public String getOrgLevel() {
        return orgLevel;
    }

    /**
     * Ignores null. The level and orgCode are separate strings, with no check that the code
     * belongs to the level.
     */
    public void setOrgLevel(String orgLevel) {
        if (orgLevel != null) {
            this.orgLevel = orgLevel;
        }
    }

    public String getOrgCode() {
        return orgCode;
    }

    /**
     * Ignores null and keeps the previous organisation code.
     */
    public void setOrgCode(String orgCode) {
        if (orgCode != null) {
            this.orgCode = orgCode;
        }
    }

    public String getInsuranceTypeCN() {
        return insuranceTypeCN;
    }

    public void setInsuranceTypeCN(String insuranceTypeCN) {
        if (insuranceTypeCN != null) {
            this.insuranceTypeCN = insuranceTypeCN;
        }
    }

    public String getEditType() {
        return editType;
    }

    public void setEditType(String editType) {
        if (editType != null) {
            this.editType = editType;
        }
    }

    public String getProposalNo() {
        return proposalNo;
    }

    /**
     * Ignores null. No format check is applied, so any non-null string, including an empty one,
     * replaces the current number.
     */
    public void setProposalNo(String proposalNo) {
        if (proposalNo != null) {
            this.proposalNo = proposalNo;
        }
    }

    public String getPolicyNo() {
        return policyNo;
    }

    /**
     * Independent of proposalNo: setting one never fills or clears the other.
     */
    public void setPolicyNo(String policyNo) {
        if (policyNo != null) {
            this.policyNo = policyNo;
        }
    }

    public String getAgreementCode() {
        return agreementCode;
    }

    public void setAgreementCode(String agreementCode) {
        if (agreementCode != null) {
            this.agreementCode = agreementCode;
        }
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        if (businessType != null) {
            this.businessType = businessType;
        }
    }

    public String getPolType() {
        return polType;
    }

    public void setPolType(String polType) {
        if (polType != null) {
            this.polType = polType;
        }
    }

    public String getRenewalFlag() {
        return renewalFlag;
    }

    /**
     * Ignores null. Nothing here requires oldPolicyNoRenewal to be filled when this flag is set,
     * or cleared when it is not.
     */
    public void setRenewalFlag(String renewalFlag) {
        if (renewalFlag != null) {
            this.renewalFlag = renewalFlag;
        }
    }

    public String getOldPolicyNoRenewal() {
        return oldPolicyNoRenewal;
    }

    /**
     * Ignores null and stores the previous policy number as given, without relating it to
     * policyNo.
     */
    public void setOldPolicyNoRenewal(String oldPolicyNoRenewal) {
        if (oldPolicyNoRenewal != null) {
            this.oldPolicyNoRenewal = oldPolicyNoRenewal;
        }
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        if (deptCode != null) {
            this.deptCode = deptCode;
        }
    }

    public String getDeptCN() {
        return deptCN;
    }

    public void setDeptCN(String deptCN) {
        if (deptCN != null) {
            this.deptCN = deptCN;
        }
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        if (operatorCode != null) {
            this.operatorCode = operatorCode;
        }
    }

    public String getBusinessNature() {
        return businessNature;
    }

    public void setBusinessNature(String businessNature) {
        if (businessNature != null) {
            this.businessNature = businessNature;
        }
    }

    public String getBrokerCode() {
        return brokerCode;
    }

    public void setBrokerCode(String brokerCode) {
        if (brokerCode != null) {
            this.brokerCode = brokerCode;
        }
    }

    public String getAgencyDealCode() {
        return agencyDealCode;
    }

    public void setAgencyDealCode(String agencyDealCode) {
        if (agencyDealCode != null) {
            this.agencyDealCode = agencyDealCode;
        }
    }

    public String getRealityOperatorCode() {
        return realityOperatorCode;
    }

    public void setRealityOperatorCode(String realityOperatorCode) {
        if (realityOperatorCode != null) {
            this.realityOperatorCode = realityOperatorCode;
        }
    }

    /**
     * Returns the stored Date itself, not a copy. Because java.util.Date is mutable, calling
     * setTime on the result also changes this DTO's start date.
     */
    public Date getInsuranceStartDate() {
        return insuranceStartDate;
    }

    /**
     * Keeps a reference to the caller's Date rather than a copy, so later changes to that object
     * show up here. Null is ignored and the construction-time default stays.
     */
    public void setInsuranceStartDate(Date insuranceStartDate) {
        if (insuranceStartDate != null) {
            this.insuranceStartDate = insuranceStartDate;
        }
    }

    public Date getInsuranceEndDate() {
        return insuranceEndDate;
    }

    /**
     * No check that the end follows insuranceStartDate, and neither date changes when the other is
     * set.
     */
    public void setInsuranceEndDate(Date insuranceEndDate) {
        if (insuranceEndDate != null) {
            this.insuranceEndDate = insuranceEndDate;
        }
    }

    public double getInsuranceNumber() {
        return insuranceNumber;
    }

    /**
     * Primitive double with no range check: negative values, zero and NaN are all stored as given.
     */
    public void setInsuranceNumber(double insuranceNumber) {
        this.insuranceNumber = insuranceNumber;
    }

    public Date getProposalDate() {
        return proposalDate;
    }

    /**
     * Ignores null. Until set, this reports the moment the DTO was constructed, not a real
     * proposal date.
     */
    public void setProposalDate(Date proposalDate) {
        if (proposalDate != null) {
            this.proposalDate = proposalDate;
        }
    }

    public Date getMakeDate() {
        return makeDate;
    }

    /**
     * Not filled automatically. It keeps the construction instant until a caller supplies a Date.
     */
    public void setMakeDate(Date makeDate) {
        if (makeDate != null) {
            this.makeDate = makeDate;
        }
    }

    public double getUnitsTotalPeopleNumber() {
        return unitsTotalPeopleNumber;
    }

    /**
     * The count is held as a double, so 12 reads back as 12.0, and casting to int truncates (12.9
     * becomes 12).
     */
    public void setUnitsTotalPeopleNumber(double unitsTotalPeopleNumber) {
        this.unitsTotalPeopleNumber = unitsTotalPeopleNumber;
    }

    public double getInsuredTotalPeopleNumber() {
        return insuredTotalPeopleNumber;
    }

    /**
     * Stored without checks, like every double setter in this class. Nothing ties this total to
     * the size of any group list.
     */
    public void setInsuredTotalPeopleNumber(double insuredTotalPeopleNumber) {
        this.insuredTotalPeopleNumber = insuredTotalPeopleNumber;
    }

    public String getDeadInsured() {
        return deadInsured;
    }

    public void setDeadInsured(String deadInsured) {
        if (deadInsured != null) {
            this.deadInsured = deadInsured;
        }
    }

    public double getPrivilegeRatio() {
        return privilegeRatio;
    }

    /**
     * No range is enforced, so values below 0 or above 1 are accepted as they are.
     */
    public void setPrivilegeRatio(double privilegeRatio) {
        this.privilegeRatio = privilegeRatio;
    }

    public String getIsPassThirdParty() {
        return isPassThirdParty;
    }

    public void setIsPassThirdParty(String isPassThirdParty) {
        if (isPassThirdParty != null) {
            this.isPassThirdParty = isPassThirdParty;
        }
    }

    public double getSumInsured() {
        return sumInsured;
    }

    /**
     * Money is held as binary floating point, so 0.1 + 0.2 gives 0.30000000000000004. Totals built
     * from these fields need rounding before display or equality tests.
     */
    public void setSumInsured(double sumInsured) {
        this.sumInsured = sumInsured;
    }

    public double getTotalPolicyPremium() {
        return totalPolicyPremium;
    }

    /**
     * Not derived from mainInsureOBJLIST or the fee data. It stays 0.0 until set explicitly, and
     * later list changes do not update it.
     */
    public void setTotalPolicyPremium(double totalPolicyPremium) {
        this.totalPolicyPremium = totalPolicyPremium;
    }

    public String getJudicialAdminister() {
        return judicialAdminister;
    }

    /**
     * Ignores null. judicialAdministerCN is a separate field and is not filled by this call.
     */
    public void setJudicialAdminister(String judicialAdminister) {
        if (judicialAdminister != null) {
            this.judicialAdminister = judicialAdminister;
        }
    }

    public String getContractDisputeSolution() {
        return contractDisputeSolution;
    }

    public void setContractDisputeSolution(String contractDisputeSolution) {
        if (contractDisputeSolution != null) {
            this.contractDisputeSolution = contractDisputeSolution;
        }
    }

    public String getOperator() {
        return operator;
    }

    /**
     * Not stamped automatically, and setting the operator leaves operateDate untouched.
     */
    public void setOperator(String operator) {
        if (operator != null) {
            this.operator = operator;
        }
    }

    public Date getOperateDate() {
        return operateDate;
    }

    /**
     * Keeps the construction instant until set. Null is ignored, so the field never becomes null.
     */
    public void setOperateDate(Date operateDate) {
        if (operateDate != null) {
            this.operateDate = operateDate;
        }
    }

    public String getNearestModificater() {
        return nearestModificater;
    }

    public void setNearestModificater(String nearestModificater) {
        if (nearestModificater != null) {
            this.nearestModificater = nearestModificater;
        }
    }

    public Date getNearestModificationDate() {
        return nearestModificationDate;
    }

    /**
     * Shares the caller's Date object, because no copy is made.
     */
    public void setNearestModificationDate(Date nearestModificationDate) {
        if (nearestModificationDate != null) {
            this.nearestModificationDate = nearestModificationDate;
        }
    }

    public String getOutPeopleSuggestion() {
        return outPeopleSuggestion;
    }

    public void setOutPeopleSuggestion(String outPeopleSuggestion) {
        if (outPeopleSuggestion != null) {
            this.outPeopleSuggestion = outPeopleSuggestion;
        }
    }

    public String getUniteCommonKeepSign() {
        return uniteCommonKeepSign;
    }

    public void setUniteCommonKeepSign(String uniteCommonKeepSign) {
        if (uniteCommonKeepSign != null) {
            this.uniteCommonKeepSign = uniteCommonKeepSign;
        }
    }

    public String getBelongAreaProvince() {
        return belongAreaProvince;
    }

    /**
     * Province, city, county and other are four independent strings; nothing checks that a city
     * lies in the given province.
     */
    public void setBelongAreaProvince(String belongAreaProvince) {
        if (belongAreaProvince != null) {
            this.belongAreaProvince = belongAreaProvince;
        }
    }

    public String getBelongAreaCity() {
        return belongAreaCity;
    }

    public void setBelongAreaCity(String belongAreaCity) {
        if (belongAreaCity != null) {
            this.belongAreaCity = belongAreaCity;
        }
    }

    public String getBelongAreaCounty() {
        return belongAreaCounty;
    }

    public void setBelongAreaCounty(String belongAreaCounty) {
        if (belongAreaCounty != null) {
            this.belongAreaCounty = belongAreaCounty;
        }
    }

    public String getBelongAreaOther() {
        return belongAreaOther;
    }

    public void setBelongAreaOther(String belongAreaOther) {
        if (belongAreaOther != null) {
            this.belongAreaOther = belongAreaOther;
        }
    }

    public double getInsuredFarmerNumber() {
        return insuredFarmerNumber;
    }

    /**
     * Held as a double like the other counts, so whole-number readers must round or truncate.
     */
    public void setInsuredFarmerNumber(double insuredFarmerNumber) {
        this.insuredFarmerNumber = insuredFarmerNumber;
    }

    public String getInsuredPeopleNumberInfo() {
        return insuredPeopleNumberInfo;
    }

    /**
     * Despite holding numbers elsewhere, this one is a String, and null is ignored.
     */
    public void setInsuredPeopleNumberInfo(String insuredPeopleNumberInfo) {
        if (insuredPeopleNumberInfo != null) {
            this.insuredPeopleNumberInfo = insuredPeopleNumberInfo;
        }
    }

    public String getCorrectDeptCode() {
        return correctDeptCode;
    }

    /**
     * Ignores null. correctDeptName is set separately and is not looked up from the code.
     */
    public void setCorrectDeptCode(String correctDeptCode) {
        if (correctDeptCode != null) {
            this.correctDeptCode = correctDeptCode;
        }
    }

    public String getCorrectDeptName() {
        return correctDeptName;
    }

    public void setCorrectDeptName(String correctDeptName) {
        if (correctDeptName != null) {
            this.correctDeptName = correctDeptName;
        }
    }

    public Date getCorrectDate() {
        return correctDate;
    }

    /**
     * Ignores null. Each endorsement date (entry, effective, end) is set on its own, with no
     * ordering checks between them.
     */
    public void setCorrectDate(Date correctDate) {
        if (correctDate != null) {
            this.correctDate = correctDate;
        }
    }

    public String getCorrectMan() {
        return correctMan;
    }

    public void setCorrectMan(String correctMan) {
        if (correctMan != null) {
            this.correctMan = correctMan;
        }
    }

    public Date getCorrectEffectiveDate() {
        return correctEffectiveDate;
    }

    /**
     * Stored by reference and not compared with insuranceStartDate or insuranceEndDate.
     */
    public void setCorrectEffectiveDate(Date correctEffectiveDate) {
        if (correctEffectiveDate != null) {
            this.correctEffectiveDate = correctEffectiveDate;
        }
    }

    public String getCorrectWay() {
        return correctWay;
    }

    public void setCorrectWay(String correctWay) {
        if (correctWay != null) {
            this.correctWay = correctWay;
        }
    }

    public String getCorrectReason() {
        return correctReason;
    }

    public void setCorrectReason(String correctReason) {
        if (correctReason != null) {
            this.correctReason = correctReason;
        }
    }

    public String getCorrectText() {
        return correctText;
    }

    public void setCorrectText(String correctText) {
        if (correctText != null) {
            this.correctText = correctText;
        }
    }

    public String getCorrectCode() {
        return correctCode;
    }

    /**
     * Ignores null; no uniqueness or format is checked here.
     */
    public void setCorrectCode(String correctCode) {
        if (correctCode != null) {
            this.correctCode = correctCode;
        }
    }

    public double getExpirePremium() {
        return expirePremium;
    }

    /**
     * Independent of totalPolicyPremium; nothing here keeps expirePremium plus unexpirePremium
     * equal to any total.
     */
    public void setExpirePremium(double expirePremium) {
        this.expirePremium = expirePremium;
    }

    public double getUnexpirePremium() {
        return unexpirePremium;
    }

    /**
     * Stored as given, including negative values, which no check here excludes.
     */
    public void setUnexpirePremium(double unexpirePremium) {
        this.unexpirePremium = unexpirePremium;
    }

    public String getOutBillOrganization() {
        return outBillOrganization;
    }

    public void setOutBillOrganization(String outBillOrganization) {
        if (outBillOrganization != null) {
            this.outBillOrganization = outBillOrganization;
        }
    }

    public String getCorrectManagerCode() {
        return correctManagerCode;
    }

    public void setCorrectManagerCode(String correctManagerCode) {
        if (correctManagerCode != null) {
            this.correctManagerCode = correctManagerCode;
        }
    }

    public String getCorrectOperatorCode() {
        return correctOperatorCode;
    }

    public void setCorrectOperatorCode(String correctOperatorCode) {
        if (correctOperatorCode != null) {
            this.correctOperatorCode = correctOperatorCode;
        }
    }

    public Date getInDate() {
        return inDate;
    }

    public void setInDate(Date inDate) {
        if (inDate != null) {
            this.inDate = inDate;
        }
    }

    public String getExamineFlag() {
        return examineFlag;
    }

    public void setExamineFlag(String examineFlag) {
        if (examineFlag != null) {
            this.examineFlag = examineFlag;
        }
    }

    public String getSpecialCorrectType() {
        return specialCorrectType;
    }

    public void setSpecialCorrectType(String specialCorrectType) {
        if (specialCorrectType != null) {
            this.specialCorrectType = specialCorrectType;
        }
    }

    public String getCorrectType() {
        return correctType;
    }

    public void setCorrectType(String correctType) {
        if (correctType != null) {
            this.correctType = correctType;
        }
    }

    public Date getCorrectEndDate() {
        return correctEndDate;
    }

    /**
     * Ignores null. correctEndDate and noCorrectEndDate are separate fields, so setting one does
     * not affect the other.
     */
    public void setCorrectEndDate(Date correctEndDate) {
        if (correctEndDate != null) {
            this.correctEndDate = correctEndDate;
        }
    }

    public Date getNoCorrectEndDate() {
        return noCorrectEndDate;
    }

    public void setNoCorrectEndDate(Date noCorrectEndDate) {
        if (noCorrectEndDate != null) {
            this.noCorrectEndDate = noCorrectEndDate;
        }
    }

    public String getPolicyPrintCode() {
        return policyPrintCode;
    }

    public void setPolicyPrintCode(String policyPrintCode) {
        if (policyPrintCode != null) {
            this.policyPrintCode = policyPrintCode;
        }
    }

    public String getCorrectPrintCode() {
        return correctPrintCode;
    }

    public void setCorrectPrintCode(String correctPrintCode) {
        if (correctPrintCode != null) {
            this.correctPrintCode = correctPrintCode;
        }
    }

    /**
     * The four procedure fields are independent; only procedureType is a String, and the other
     * three are doubles.
     */
    public double getProcedureRatio() {
        return procedureRatio;
    }

    public void setProcedureRatio(double procedureRatio) {
        this.procedureRatio = procedureRatio;
    }

    public double getProcedureAmount() {
        return procedureAmount;
    }

    public void setProcedureAmount(double procedureAmount) {
        this.procedureAmount = procedureAmount;
    }

    public String getProcedureType() {
        return procedureType;
    }

    /**
     * The only null-guarded setter of the four procedure fields, because the rest take primitives.
     */
    public void setProcedureType(String procedureType) {
        if (procedureType != null) {
            this.procedureType = procedureType;
        }
    }

    public double getProcedureChange() {
        return procedureChange;
    }

    public void setProcedureChange(double procedureChange) {
        this.procedureChange = procedureChange;
    }

    /**
     * Generic slots with no fixed meaning in this class. attributeA to attributeC ignore null,
     * while attributeD and attributeE take doubles.
     */
    public String getAttributeA() {
        return attributeA;
    }

    public void setAttributeA(String attributeA) {
        if (attributeA != null) {
            this.attributeA = attributeA;
        }
    }

    public String getAttributeB() {
        return attributeB;
    }

    public void setAttributeB(String attributeB) {
        if (attributeB != null) {
            this.attributeB = attributeB;
        }
    }

    public String getAttributeC() {
        return attributeC;
    }

    public void setAttributeC(String attributeC) {
        if (attributeC != null) {
            this.attributeC = attributeC;
        }
    }

    public double getAttributeD() {
        return attributeD;
    }

    /**
     * Stores any double, with no default other than 0.0 and no range check.
     */
    public void setAttributeD(double attributeD) {
        this.attributeD = attributeD;
    }

    public double getAttributeE() {
        return attributeE;
    }

    public void setAttributeE(double attributeE) {
        this.attributeE = attributeE;
    }

    public Date getDateA() {
        return dateA;
    }

    /**
     * Ignores null. Like dateB, it defaults to the construction instant.
     */
    public void setDateA(Date dateA) {
        if (dateA != null) {
            this.dateA = dateA;
        }
    }

    public Date getDateB() {
        return dateB;
    }

    public void setDateB(Date dateB) {
        if (dateB != null) {
            this.dateB = dateB;
        }
    }

    /**
     * Raw List: elements come back as Object, so callers must cast, and a wrong cast fails with
     * ClassCastException only when the element is used as the wrong type.
     */
    public List getCollectionA() {
        return collectionA;
    }

    /**
     * The raw type lets lists of any element type through; the reference is kept, not copied, and
     * null is ignored.
     */
    public void setCollectionA(List collectionA) {
        if (collectionA != null) {
            this.collectionA = collectionA;
        }
    }

    public List getCollectionB() {
        return collectionB;
    }

    public void setCollectionB(List collectionB) {
        if (collectionB != null) {
            this.collectionB = collectionB;
        }
    }

    /**
     * Returns the live list, so adding to it changes this DTO. With the default ArrayList that
     * works, but if a caller earlier set an unmodifiable list, add throws
     * UnsupportedOperationException.
     */
    public List<InsuredAssetsReposeAddressDTO> getInsuredAssetsReposeAddressOBJLIST() {
        return insuredAssetsReposeAddressOBJLIST;
    }

    /**
     * Replaces the whole list reference. Null is ignored, so the field is never null and an empty
     * list is the way to clear it.
     */
    public void setInsuredAssetsReposeAddressOBJLIST(List<InsuredAssetsReposeAddressDTO> insuredAssetsReposeAddressOBJLIST) {
        if (insuredAssetsReposeAddressOBJLIST != null) {
            this.insuredAssetsReposeAddressOBJLIST = insuredAssetsReposeAddressOBJLIST;
        }
    }

    /**
     * Never null: a fresh instance holds a default-constructed ApplicantDTO, so callers must
     * inspect its contents, not the reference, to know whether an applicant was supplied.
     */
    public ApplicantDTO getApplicantOBJ() {
        return applicantOBJ;
    }

    /**
     * Swaps in the caller's object itself. Later edits through either reference are visible to
     * both.
     */
    public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
        if (applicantOBJ != null) {
            this.applicantOBJ = applicantOBJ;
        }
    }

    public InsuredDTO getInsuredOBJ() {
        return insuredOBJ;
    }

    /**
     * Same rule as setApplicantOBJ: null is ignored, and the default InsuredDTO stays in place.
     */
    public void setInsuredOBJ(InsuredDTO insuredOBJ) {
        if (insuredOBJ != null) {
            this.insuredOBJ = insuredOBJ;
        }
    }

    public List<MainInsureDTO> getMainInsureOBJLIST() {
        return mainInsureOBJLIST;
    }

    /**
     * Replaces the product list reference. totalPolicyPremium and sumInsured are not recalculated.
     */
    public void setMainInsureOBJLIST(List<MainInsureDTO> mainInsureOBJLIST) {
        if (mainInsureOBJLIST != null) {
            this.mainInsureOBJLIST = mainInsureOBJLIST;
        }
    }

    public CoinTypeInfoDTO getCoinTypeInfoOBJ() {
        return coinTypeInfoOBJ;
    }

    public void setCoinTypeInfoOBJ(CoinTypeInfoDTO coinTypeInfoOBJ) {
        if (coinTypeInfoOBJ != null) {
            this.coinTypeInfoOBJ = coinTypeInfoOBJ;
        }
    }

    public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
        return chargeScheduleEOForServiceOBJLIST;
    }

    public void setChargeScheduleEOForServiceOBJLIST(List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
        if (chargeScheduleEOForServiceOBJLIST != null) {
            this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
        }
    }

    public List<SpecialTermItemListDTO> getSpecialTermItemListOBJLIST() {
        return specialTermItemListOBJLIST;
    }

    public void setSpecialTermItemListOBJLIST(List<SpecialTermItemListDTO> specialTermItemListOBJLIST) {
        if (specialTermItemListOBJLIST != null) {
            this.specialTermItemListOBJLIST = specialTermItemListOBJLIST;
        }
    }

    public CostInfoDTO getCostInfoOBJ() {
        return costInfoOBJ;
    }

    public void setCostInfoOBJ(CostInfoDTO costInfoOBJ) {
        if (costInfoOBJ != null) {
            this.costInfoOBJ = costInfoOBJ;
        }
    }

    public UnderwriteResultDTO getUnderwriteResultOBJ() {
        return underwriteResultOBJ;
    }

    public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
        if (underwriteResultOBJ != null) {
            this.underwriteResultOBJ = underwriteResultOBJ;
        }
    }

    public ZHRequestDTO getZhRequestOBJ() {
        return zhRequestOBJ;
    }

    /**
     * Ignores null and shares the caller's request object rather than copying it.
     */
    public void setZhRequestOBJ(ZHRequestDTO zhRequestOBJ) {
        if (zhRequestOBJ != null) {
            this.zhRequestOBJ = zhRequestOBJ;
        }
    }

    public CorrectProposalDTO getCorrectProposalOBJ() {
        return correctProposalOBJ;
    }

    public void setCorrectProposalOBJ(CorrectProposalDTO correctProposalOBJ) {
        if (correctProposalOBJ != null) {
            this.correctProposalOBJ = correctProposalOBJ;
        }
    }

    public List<RepealPlansDTO> getRepealPlansOBJLIST() {
        return repealPlansOBJLIST;
    }

    public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
        if (repealPlansOBJLIST != null) {
            this.repealPlansOBJLIST = repealPlansOBJLIST;
        }
    }

    public List<String> getGroupSecurity() {
        return groupSecurity;
    }

    /**
     * The four security lists are separate; nothing here links a role to its group or a plan to
     * its role, so whoever fills them keeps them consistent.
     */
    public void setGroupSecurity(List<String> groupSecurity) {
        if (groupSecurity != null) {
            this.groupSecurity = groupSecurity;
        }
    }

    public List<String> getRoleSecurity() {
        return roleSecurity;
    }

    public void setRoleSecurity(List<String> roleSecurity) {
        if (roleSecurity != null) {
            this.roleSecurity = roleSecurity;
        }
    }

    public List<String> getPalnSecurity() {
        return palnSecurity;
    }

    public void setPalnSecurity(List<String> palnSecurity) {
        if (palnSecurity != null) {
            this.palnSecurity = palnSecurity;
        }
    }

    public List<String> getResPath() {
        return resPath;
    }

    /**
     * Ignores null and keeps the caller's list, so later edits to that list show up here.
     */
    public void setResPath(List<String> resPath) {
        if (resPath != null) {
            this.resPath = resPath;
        }
    }

    public String getExpectResult() {
        return expectResult;
    }

    /**
     * Plain string. This class never compares expectResult with realityResult.
     */
    public void setExpectResult(String expectResult) {
        if (expectResult != null) {
            this.expectResult = expectResult;
        }
    }

    public String getRealityResult() {
        return realityResult;
    }

    public void setRealityResult(String realityResult) {
        if (realityResult != null) {
            this.realityResult = realityResult;
        }
    }

    public String getTestCode() {
        return testCode;
    }

    public void setTestCode(String testCode) {
        if (testCode != null) {
            this.testCode = testCode;
        }
    }

    public String getSpecialCustomer() {
        return specialCustomer;
    }

    public void setSpecialCustomer(String specialCustomer) {
        if (specialCustomer != null) {
            this.specialCustomer = specialCustomer;
        }
    }

    public String getGroupTreatyFlag() {
        return groupTreatyFlag;
    }

    /**
     * Ignores null. groupTreatyCode is set separately, with no check that a code is present when
     * the flag is.
     */
    public void setGroupTreatyFlag(String groupTreatyFlag) {
        if (groupTreatyFlag != null) {
            this.groupTreatyFlag = groupTreatyFlag;
        }
    }

    public String getGroupTreatyCode() {
        return groupTreatyCode;
    }

    public void setGroupTreatyCode(String groupTreatyCode) {
        if (groupTreatyCode != null) {
            this.groupTreatyCode = groupTreatyCode;
        }
    }

    public String getEditTypeCN() {
        return editTypeCN;
    }

    public void setEditTypeCN(String editTypeCN) {
        if (editTypeCN != null) {
            this.editTypeCN = editTypeCN;
        }
    }

    public String getBusinessTypeCN() {
        return businessTypeCN;
    }

    public void setBusinessTypeCN(String businessTypeCN) {
        if (businessTypeCN != null) {
            this.businessTypeCN = businessTypeCN;
        }
    }

    public String getPolTypeCN() {
        return polTypeCN;
    }

    public void setPolTypeCN(String polTypeCN) {
        if (polTypeCN != null) {
            this.polTypeCN = polTypeCN;
        }
    }

    public String getBusinessNatureCN() {
        return businessNatureCN;
    }

    public void setBusinessNatureCN(String businessNatureCN) {
        if (businessNatureCN != null) {
            this.businessNatureCN = businessNatureCN;
        }
    }

    public String getDeadInsuredCN() {
        return deadInsuredCN;
    }

    public void setDeadInsuredCN(String deadInsuredCN) {
        if (deadInsuredCN != null) {
            this.deadInsuredCN = deadInsuredCN;
        }
    }

    public String getIsPassThirdPartyCN() {
        return isPassThirdPartyCN;
    }

    public void setIsPassThirdPartyCN(String isPassThirdPartyCN) {
        if (isPassThirdPartyCN != null) {
            this.isPassThirdPartyCN = isPassThirdPartyCN;
        }
    }

    public String getJudicialAdministerCN() {
        return judicialAdministerCN;
    }

    /**
     * Description fields ending in CN are filled by their own setters only, never from the code
     * fields.
     */
    public void setJudicialAdministerCN(String judicialAdministerCN) {
        if (judicialAdministerCN != null) {
            this.judicialAdministerCN = judicialAdministerCN;
        }
    }

    public String getContractDisputeSolutionCN() {
        return contractDisputeSolutionCN;
    }

    public void setContractDisputeSolutionCN(String contractDisputeSolutionCN) {
        if (contractDisputeSolutionCN != null) {
            this.contractDisputeSolutionCN = contractDisputeSolutionCN;
        }
    }

    public String getUniteCommonKeepSignCN() {
        return uniteCommonKeepSignCN;
    }

    public void setUniteCommonKeepSignCN(String uniteCommonKeepSignCN) {
        if (uniteCommonKeepSignCN != null) {
            this.uniteCommonKeepSignCN = uniteCommonKeepSignCN;
        }
    }

    public List<CheckListDTO> getCheckListOBJLIST() {
        return checkListOBJLIST;
    }

    /**
     * Ignores null and shares the given list, so its mutability is whatever the caller supplied.
     */
    public void setCheckListOBJLIST(List<CheckListDTO> checkListOBJLIST) {
        if (checkListOBJLIST != null) {
            this.checkListOBJLIST = checkListOBJLIST;
        }
    }

    public List<ImageInformationDTO> getImageInformationOBJLIST() {
        return imageInformationOBJLIST;
    }

    /**
     * Same list-replacement rule as the other list setters: null keeps the current list.
     */
    public void setImageInformationOBJLIST(List<ImageInformationDTO> imageInformationOBJLIST) {
        if (imageInformationOBJLIST != null) {
            this.imageInformationOBJLIST = imageInformationOBJLIST;
        }
    }

    public Date getAgencyOrganStartTime() {
        return agencyOrganStartTime;
    }

    /**
     * agencyOrgan and agency start and end times are four independent dates; setting one pair
     * leaves the other at its construction-time default.
     */
    public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
        if (agencyOrganStartTime != null) {
            this.agencyOrganStartTime = agencyOrganStartTime;
        }
    }

    public Date getAgencyOrganEndTime() {
        return agencyOrganEndTime;
    }

    public void setAgencyOrganEndTime(Date agencyOrganEndTime) {
        if (agencyOrganEndTime != null) {
            this.agencyOrganEndTime = agencyOrganEndTime;
        }
    }

    public Date getAgencyStartTime() {
        return agencyStartTime;
    }

    public void setAgencyStartTime(Date agencyStartTime) {
        if (agencyStartTime != null) {
            this.agencyStartTime = agencyStartTime;
        }
    }

    public Date getAgencyEndTime() {
        return agencyEndTime;
    }

    public void setAgencyEndTime(Date agencyEndTime) {
        if (agencyEndTime != null) {
            this.agencyEndTime = agencyEndTime;
        }
    }

    public List<GroupInformationDTO> getGroupInformationOBJLIST() {
        return groupInformationOBJLIST;
    }

    /**
     * groupInformationOBJLIST and listGroupInformation are separate lists of the same element
     * type. Filling one leaves the other empty, so readers must use whichever one their source
     * filled.
     */
    public void setGroupInformationOBJLIST(List<GroupInformationDTO> groupInformationOBJLIST) {
        if (groupInformationOBJLIST != null) {
            this.groupInformationOBJLIST = groupInformationOBJLIST;
        }
    }

    public List<GroupInformationDTO> getListGroupInformation() {
        return listGroupInformation;
    }

    /**
     * Ignores null and keeps the caller's list reference; it does not merge with
     * groupInformationOBJLIST.
     */
    public void setListGroupInformation(List<GroupInformationDTO> listGroupInformation) {
        if (listGroupInformation != null) {
            this.listGroupInformation = listGroupInformation;
        }
    }
}
