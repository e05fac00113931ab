/*
 * Holds one freight insurance proposal as a mutable, serializable bean: flat header fields,
 * amendment fields, generic slots, cargo fields, and nested child DTOs and lists. Every reference
 * field starts non-null. Strings start as "", dates as a Date taken while the object is built,
 * lists as empty ArrayLists, and child objects as fresh default instances, so a reader can
 * dereference any getter result without a null check. Most reference setters ignore null and keep
 * the previous value. A small group of accessors written first, and all primitive setters, assign
 * whatever they receive. Getters hand back the stored object itself, so Dates, lists and child
 * DTOs read from the bean are shared with it. No method calls another, so the only ordering rule
 * is that a later accepted set replaces an earlier one.
 */
package com.zenralor.insurance.freight.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * FreightProposalDTO 航运保险-询价及投保 DTO
 */

public class FreightProposalDTO implements Serializable {

    /**
     * 航运保险-询价及投保 DTO
     */
    private static final long serialVersionUID = 1869439599775937949L;
    /**
     * Like every String field in this class, this starts as "" rather than null. Its CN partner on
     * the next line is stored and set independently, so nothing here keeps a code and its CN text
     * in step; a caller that changes one must change the other itself.
     */
    private String insuranceClass = ""; // 险别-代码
    private String insuranceClassCN = ""; // 险别-中文
    private String insuranceType = ""; // 险种-代码
    private String insuranceTypeCN = ""; // 险种-中文
    /**
     * editType and editTypeCN follow the same code/CN pairing as the fields above, with no link
     * enforced between the two values.
     */
    private String editType = ""; // 方案类型-代码
    private String editTypeCN = ""; // 方案类型-中文
    private String objectName = ""; // 标的名
    private String orgCode = ""; // 业务机构代码
    private String orgName = ""; // 业务机构名称
    private String orgLevel = ""; // 业务机构等级-代码
    private String orgLevelCN = ""; // 业务机构等级-中文
    /**
     * proposalCode and policyCode are plain strings with no format, length or uniqueness check
     * here; any non-null value, including "", is accepted by their setters.
     */
    private String proposalCode = ""; // 投保单号
    private String policyCode = ""; // 保单号
    private String agreementCode = ""; // 协议号
    private String businessType = ""; // 业务类型-代码
    private String businessTypeCN = ""; // 业务类型-中文
    private String policyType = ""; // 保单类型-代码
    private String policyTypeCN = ""; // 保单类型-中文
    private String renewalFlag = ""; // 是否续保-代码
    /**
     * This field and renewalFlag are independent. Setting a renewal flag does not require or fill
     * this code, and a code can be stored while the flag is still "".
     */
    private String renewalProposalCode = ""; // 续保前投保单号
    private String deptCode = ""; // 部门-代码
    private String deptCN = ""; // 部门-中文
    private String operatorCode = ""; // 承保人-代码
    private String businessNature = ""; // 业务来源-代码
    private String businessNatureCN = ""; // 业务来源-中文
    private String brokerCode = ""; // 中介代码
    private String agencyDealCode = ""; // 代理业务代码
    private String operatorPlace = ""; // 业务发生地-代码
    private String realityOperatorCode = ""; // 实际业务员代码
    /**
     * The field name starts with an upper-case letter while its setter parameter is
     * isPassThirdParty, so the two names differ in case and the setter can assign the field
     * without writing this.
     */
    private String IsPassThirdParty = ""; // 是否第三方支付-代码
    private String IsPassThirdPartyCN = ""; // 是否第三方支付-中文
    /**
     * Start and end dates each get their own new Date() during construction, so an untouched DTO
     * has a period of zero or a few milliseconds. Nothing in this class checks that the end date
     * falls after the start date.
     */
    private Date   insuranceStartDate = new Date(); // 保险起期
    private Date   insuranceEndDate = new Date(); // 保险止期
    private Date   proposalDate = new Date(); // 投保日期
    private String proposalType = ""; // 投保类型-代码
    private String proposalTypeCN = ""; // 投保类型-中文
    /**
     * A primitive double, so there is no null state; 0.0 is the unset value and cannot be told
     * apart from a real zero. Binary doubles do not hold most decimals exactly: 0.1 + 0.2 gives
     * 0.30000000000000004, which matters if callers sum amounts into this field.
     */
    private double sumInsured = 0.0; // 总保险金额(折人民币)
    /**
     * Stored as given and not derived from plansOBJLIST or any other field here, so it can
     * disagree with the per-plan figures unless the caller keeps them in step.
     */
    private double totalPolicyPremium = 0.0; // 总保险费
    private String judicialAdminister = ""; // 司法管辖
    private String disputeResolve = ""; // 争议解决-代码
    private String disputeResolveCN = ""; // 争议解决-中文
    private String describe = ""; // 其他描述
    private String uniteInsuredFlag = ""; // 是否认化单位-代码
    private String uniteInsuredFlagCN = ""; // 是否认化单位-中文
    /**
     * Defaults to the moment of construction, so a freshly built DTO already carries a plausible
     * operate time even if no caller set one.
     */
    private Date   operateDate = new Date(); // 操作时间
    private String operator = ""; // 操作人
    private String lastChangePeople = ""; // 最后更改人
    /**
     * Each security list starts as its own empty ArrayList, so callers can add entries through the
     * getter without first calling the setter.
     */
    private List<String> groupSecurity = new ArrayList<>(); // 数据集-安全认证
    private List<String> roleSecurity = new ArrayList<>(); // 数组-角色安全认证
    /**
     * The name palnSecurity is used as is by its getter and setter; any renaming must change all
     * three together, along with anything that maps fields by name.
     */
    private List<String> palnSecurity = new ArrayList<>(); // 数组-计划安全认证
    private List<String> resPath = new ArrayList<>(); // 数组-res跳转地址
    private String expectResult = ""; // 预期结果
    /**
     * The setter drops null, so passing null here leaves the previous text, "" by default, in
     * place; this field cannot be reset to null through this class.
     */
    private String realityResult = ""; // 实际结果-正确null 错误异常输出
    private String testCode = ""; // 测试代码
    private String specialCustomer = ""; // 特别标记单位-代码
    /**
     * Like the other Date fields, this is never null after construction, so a query that reads it
     * always gets some date back even when nothing was ever recorded.
     */
    private Date   lastChangeDate = new Date(); // 最后更改时间（查询专用）
    /**
     * Neither treaty field has an inline note. Both default to "", both setters ignore null, and
     * nothing here requires the code to be present when the flag is set.
     */
    private String groupTreatyFlag = "";
    private String groupTreatyCode = "";

    // 批改参数
    private String correctDeptCode = ""; // 批改部门代码
    /**
     * Amendment fields start here. They are separate from correctProposalOBJ further down, and no
     * method copies values between the flat fields and that child object.
     */
    private String correctDeptName = ""; // 批改部门名称
    /**
     * Amendment dates default to construction time as well, so an amendment date is set even on a
     * DTO built for a plain proposal with no amendment.
     */
    private Date   correctDate = new Date(); // 批改申请日期
    private String correctMan = ""; // 批改申请人
    /**
     * The effective date and correctEndDate are independent values; nothing here checks that one
     * precedes the other or that either lies within the insurance period.
     */
    private Date   correctEffectiveDate = new Date(); // 批改起期
    private String correctWay = ""; // 批改方式-代码
    private String correctWayCN = ""; // 批改方式-中文
    private String correctReason = ""; // 批改原因
    private String correctText = ""; // 批改内容
    private String correctCode = ""; // 批单号
    private String correctManagerCode = ""; // 批改处理人
    private String correctOperatorCode = ""; // 批改操作人-代码
    private String correctShortTermRateMode = ""; // 批改短期费率类型
    private String correctShortTermRateModeCN = ""; // 批改短期费率类型
    private String examineFlag = ""; // 是否需要复核-代码
    private String examineFlagCN = ""; // 是否需要复核-中文
    private String specialCorrectType = ""; // 是否特别批改-代码
    private String specialCorrectTypeCN = ""; // 是否特别批改-中文
    private String correctType = ""; // 批改类型-代码
    private String correctTypeCN = ""; // 批改类型-中文
    /**
     * Holds a caller-supplied date only. Nothing in this class derives it from insuranceEndDate or
     * correctEffectiveDate.
     */
    private Date   correctEndDate = new Date(); // 本次批改的追加/退保截止日期
    /**
     * expirePremium and notExpirePremium are stored separately. The class does not compute either
     * one, nor check that they add up to totalPolicyPremium; for example, 300.0 and 500.0 can sit
     * beside a total of 1000.0.
     */
    private double expirePremium = 0.0; // 已过期的保险费
    private double notExpirePremium = 0.0; // 未满期的保险费
    private String endDateType = ""; // 保险终止日期修改批改类型-代码
    private String endDateTypeCN = ""; // 保险终止日期修改批改类型-中文
    /**
     * Separate from insuranceEndDate. Updating one leaves the other untouched, so a caller that
     * needs both in step sets both.
     */
    private Date   noCorrectEndDate = new Date(); // 未更改批改保险终止日期
    private String correctPrintCode = ""; // 畅打批改申请单号
    /**
     * The ratio and procedureAmount are independent. Setting a ratio of 0.15 while the premium is
     * 1000.0 leaves procedureAmount at whatever it held before, 0.0 by default; the amount has to
     * be set explicitly.
     */
    private double procedureRatio = 0.0; // 手续费比率
    private double procedureAmount = 0.0; // 手续费保费
    private String procedureType = ""; // 手续费类型-代码
    private String procedureTypeCN = ""; // 手续费类型-中文
    /**
     * procedureChange is stored as given; it is not computed here from procedureAmount or any
     * earlier value.
     */
    private double procedureChange = 0.0; // 手续费差额
    /**
     * fsProcedureRatio is a separate double from procedureRatio, and the setters of the two never
     * touch each other's field.
     */
    private double fsProcedureRatio = 0.0; // 浮动手续费比率
    // 批改集合
    private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<>();

    // 通用组件 特殊参数
    private String attributeA = ""; // 属性A
    /**
     * The lettered attribute, date and collection slots have no fixed meaning in this class; they
     * are plain storage, and their use is decided by the callers that fill and read them.
     */
    private String attributeB = ""; // 属性B
    private String attributeC = ""; // 属性C
    /**
     * attributeD and attributeE are doubles defaulting to 0.0, with setters that accept any value,
     * including negative numbers and NaN.
     */
    private double attributeD = 0.0; // 属性D
    private double attributeE = 0.0; // 属性E
    /**
     * dateA and dateB default to construction time like the other dates, so "unset" cannot be
     * detected by a null check.
     */
    private Date   dateA = new Date(); // 时间A
    private Date   dateB = new Date(); // 时间B
    /**
     * collectionA and collectionB each start as a distinct empty ArrayList, so two DTOs never
     * share a default list.
     */
    private List<String> collectionA = new ArrayList<>(); // 集合字符串型
    private List<String> collectionB = new ArrayList<>(); // 集合字符串型

    // 货运保险 特殊参数
    private double   mainInsured = 0.0; // 主要标的金额
    /**
     * Cargo-specific fields start here. The String ones default to "" and their setters ignore
     * null, like the header strings.
     */
    private String   inventoryPlanInfo = ""; // 清单声明内容
    private String   inventoryCode = ""; // 清单号
    private String   billNum = ""; // 提单号
    private String   compactNum = ""; // 合同号
    private String   inspectAgent = ""; // 检验代理
    private String   inspectAgentAdd = ""; // 检验代理地址
    private String   inspectAgentPhoneNum = ""; // 检验代理电话号码
    /**
     * passPlace, toPlace and formPlace are free text; the name formPlace is used as is by its
     * accessors.
     */
    private String   passPlace = ""; // 途经地点
    private String   toPlace = ""; // 抵达地点
    private String   formPlace = ""; // 起始地点
    /**
     * shippingDate defaults to construction time and is not compared with insuranceStartDate
     * anywhere in this class.
     */
    private Date     shippingDate = new Date(); // 开船日期
    private String   indemnityPlace = ""; // 赔款地点
    /**
     * The broker ratio and number are distinct from procedureRatio and procedureAmount above.
     * Setting one pair has no effect on the other.
     */
    private double   precedureBrokerRatio = 0.0; // 手续费比率
    private double   precedureBrokerNum = 0.0; // 手续费金额
    private String   creditNum = ""; // 税票号
    private Date     createBillDate = new Date(); // 开票日期
    private String   transportTool = ""; // 运输工具
    /**
     * mainPolicyPremium and mainInsured are independent of totalPolicyPremium and sumInsured;
     * nothing here checks that a main figure stays within its total.
     */
    private double   mainPolicyPremium = 0.0; // 主要保险费
    // 关联表集合
    private ApplicantDTO applicantOBJ = new ApplicantDTO(); // 投保人
    /**
     * Each child DTO starts as a fresh default instance per proposal, so no two proposals share a
     * child by default. Java serialization of this bean succeeds only if every child type and list
     * element type is itself serializable; otherwise writing it throws NotSerializableException.
     */
    private InsuredDTO insuredOBJ = new InsuredDTO(); // 被保险人
    /**
     * The plan list starts empty and non-null, so code can loop over it or add to it straight
     * away.
     */
    private List<PlansDTO> plansOBJLIST = new ArrayList<>(); // 险种表
    private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<>(); // 影像信息表
    /**
     * A single exchange-rate child, replaced as a whole by its setter; sumInsured is kept as its
     * own field and is not recomputed when this child changes.
     */
    private CurrencyTypeDTO currencyTypeOBJ = new CurrencyTypeDTO(); // 汇率信息
    /**
     * The field name ends in OBJLIST like the other lists; its long setter signature is split
     * across two lines, with the null guard on the line after.
     */
    private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<>(); // 费用清单
    private OutlayDTO outlayOBJ = new OutlayDTO(); // 费用信息
    private List<SpecialConventionDTO> specialConventionOBJLIST = new ArrayList<>(); // 特约内容
    /**
     * freightRequestOBJ and underwriteResultOBJ are held by reference; whatever the caller does to
     * the object after setting it shows through this DTO.
     */
    private FreightRequestDTO freightRequestOBJ = new FreightRequestDTO(); // 询价信息
    private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO(); // 核保数据
    /**
     * This child and the flat correct* fields above are separate stores for amendment data;
     * filling one leaves the other at its defaults.
     */
    private CorrectProposalDTO correctProposalOBJ = new CorrectProposalDTO(); // 保全批改信息
    /**
     * The four agency start/end dates default to construction time, so each pair starts as an
     * almost empty range; no ordering between start and end is checked.
     */
    private Date agencyOrganStartTime = new Date(); // 机构与业务员开始日期
    private Date agencyOrganEndTime = new Date(); // 机构与业务员结束日期
    private Date agencyStartTime = new Date(); // 中介与业务员开始日期
    private Date agencyEndTime = new Date(); // 中介与业务员结束日期
    /**
     * The accessors for this field and the ones below are among those written first. Their setters
     * carry no null check, so unlike the fields above these can end up holding null.
     */
    private String underWritingAuthority = ""; // 核保权限-代码
    private String underWritingCode = ""; // 核保识别码
    private String taxPayerType = ""; // 纳税人类型-代码
    /**
     * taxPayerImageSize is a String despite its name; any text, "" or null is stored as passed.
     */
    private String taxPayerImageSize = ""; // 纳税人资格
    private String invoiceType = ""; // 发票类型-代码

    /**
     * WXChannelCode starts with capitals, so its accessors are getWXChannelCode and
     * setWXChannelCode. Its setter, like isOnline's, assigns null as given.
     */
    private String WXChannelCode = "";// 渠道-
    private String isOnline = "";// 是否线上-

    /**
     * Reads groupType, which is declared further down; Java lets instance methods refer to fields
     * declared later in the class body.
     */
    public String getGroupType() {
        return groupType;
    }

    /**
     * No null guard: setGroupType(null) stores null, and a later getGroupType() returns null
     * instead of "".
     */
    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Declared after its accessors but still initialized to "" during construction, along with the
     * other field initializers in textual order.
     */
    private String groupType = "";// 团队付款方式

    /**
     * groupName has the same unguarded setter as groupType, so it may hold null once a caller
     * passes one.
     */
    private String groupName = "";// 团队名称

    /**
     * Returns the field as stored; after setWXChannelCode(null) this returns null.
     */
    public String getWXChannelCode() {
        return WXChannelCode;
    }

    public void setWXChannelCode(String WXChannelCode) {
        this.WXChannelCode = WXChannelCode;
    }

    public String getIsOnline() {
        return isOnline;
    }

    /**
     * Stores the argument unconditionally, null included.
     */
    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    /**
     * Unlike the guarded setters below, this replaces the value even with null.
     */
    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getTaxPayerType() {
        return taxPayerType;
    }

    /**
     * Unguarded setter: the tax payer type may become null.
     */
    public void setTaxPayerType(String taxPayerType) {
        this.taxPayerType = taxPayerType;
    }

    public String getTaxPayerImageSize() {
        return taxPayerImageSize;
    }

    public void setTaxPayerImageSize(String taxPayerImageSize) {
        this.taxPayerImageSize = taxPayerImageSize;
    }

    public String getUnderWritingAuthority() {
        return underWritingAuthority;
    }

    /**
     * Unguarded setter: passing null clears the authority to null rather than keeping the old
     * value.
     */
    public void setUnderWritingAuthority(String underWritingAuthority) {
        this.underWritingAuthority = underWritingAuthority;
    }

    public String getUnderWritingCode() {
        return underWritingCode;
    }

    /**
     * Unguarded setter, the last of the group written first; every reference setter after it
     * checks for null.
     */
    public void setUnderWritingCode(String underWritingCode) {
        this.underWritingCode = underWritingCode;
    }

    /**
     * Returns "" when no caller has set the class, because of the field initializer and the
     * null-ignoring setter.
     */
    public String getInsuranceClass() {
        return insuranceClass;
    }

    /**
     * Null is ignored rather than stored, so the field keeps its last non-null value. For example,
     * setInsuranceClass("A") then setInsuranceClass(null) leaves "A"; to clear it a caller must
     * pass "".
     */
    public void setInsuranceClass(String insuranceClass) {
        if (insuranceClass != null) {
            this.insuranceClass = insuranceClass;
        }
    }

    public String getInsuranceClassCN() {
        return insuranceClassCN;
    }

    public void setInsuranceClassCN(String insuranceClassCN) {
        if (insuranceClassCN != null) {
            this.insuranceClassCN = insuranceClassCN;
        }
    }

    public String getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(String insuranceType) {
        if (insuranceType != null) {
            this.insuranceType = insuranceType;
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

    public String getEditTypeCN() {
        return editTypeCN;
    }

    public void setEditTypeCN(String editTypeCN) {
        if (editTypeCN != null) {
            this.editTypeCN = editTypeCN;
        }
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        if (objectName != null) {
            this.objectName = objectName;
        }
    }

    public String getOrgCode() {
        return orgCode;
    }

    /**
     * Same null-ignoring rule: an empty string is accepted and replaces the code, but null is
     * silently skipped.
     */
    public void setOrgCode(String orgCode) {
        if (orgCode != null) {
            this.orgCode = orgCode;
        }
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        if (orgName != null) {
            this.orgName = orgName;
        }
    }

    public String getOrgLevel() {
        return orgLevel;
    }

    public void setOrgLevel(String orgLevel) {
        if (orgLevel != null) {
            this.orgLevel = orgLevel;
        }
    }

    public String getOrgLevelCN() {
        return orgLevelCN;
    }

    public void setOrgLevelCN(String orgLevelCN) {
        if (orgLevelCN != null) {
            this.orgLevelCN = orgLevelCN;
        }
    }

    public String getProposalCode() {
        return proposalCode;
    }

    /**
     * The proposal code is overwritten by any non-null value, so two calls with different codes
     * keep only the second.
     */
    public void setProposalCode(String proposalCode) {
        if (proposalCode != null) {
            this.proposalCode = proposalCode;
        }
    }

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        if (policyCode != null) {
            this.policyCode = policyCode;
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

    public String getBusinessTypeCN() {
        return businessTypeCN;
    }

    public void setBusinessTypeCN(String businessTypeCN) {
        if (businessTypeCN != null) {
            this.businessTypeCN = businessTypeCN;
        }
    }

    public String getPolicyType() {
        return policyType;
    }

    public void setPolicyType(String policyType) {
        if (policyType != null) {
            this.policyType = policyType;
        }
    }

    public String getPolicyTypeCN() {
        return policyTypeCN;
    }

    public void setPolicyTypeCN(String policyTypeCN) {
        if (policyTypeCN != null) {
            this.policyTypeCN = policyTypeCN;
        }
    }

    public String getRenewalFlag() {
        return renewalFlag;
    }

    public void setRenewalFlag(String renewalFlag) {
        if (renewalFlag != null) {
            this.renewalFlag = renewalFlag;
        }
    }

    public String getRenewalProposalCode() {
        return renewalProposalCode;
    }

    public void setRenewalProposalCode(String renewalProposalCode) {
        if (renewalProposalCode != null) {
            this.renewalProposalCode = renewalProposalCode;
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

    public String getBusinessNatureCN() {
        return businessNatureCN;
    }

    public void setBusinessNatureCN(String businessNatureCN) {
        if (businessNatureCN != null) {
            this.businessNatureCN = businessNatureCN;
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

    public String getOperatorPlace() {
        return operatorPlace;
    }

    public void setOperatorPlace(String operatorPlace) {
        if (operatorPlace != null) {
            this.operatorPlace = operatorPlace;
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

    public String getIsPassThirdParty() {
        return IsPassThirdParty;
    }

    /**
     * The parameter name differs from the field only in the case of its first letter, which is why
     * the assignment needs no this qualifier.
     */
    public void setIsPassThirdParty(String isPassThirdParty) {
        if (isPassThirdParty != null) {
            IsPassThirdParty = isPassThirdParty;
        }
    }

    public String getIsPassThirdPartyCN() {
        return IsPassThirdPartyCN;
    }

    public void setIsPassThirdPartyCN(String isPassThirdPartyCN) {
        if (isPassThirdPartyCN != null) {
            IsPassThirdPartyCN = isPassThirdPartyCN;
        }
    }

    /**
     * Returns the stored Date object itself, so calling setTime on the result changes this DTO's
     * start date too.
     */
    public Date getInsuranceStartDate() {
        return insuranceStartDate;
    }

    /**
     * Stores the caller's Date by reference. If the caller later changes that Date, this DTO's
     * start date changes with it. Null is ignored, so the default construction-time date stays.
     */
    public void setInsuranceStartDate(Date insuranceStartDate) {
        if (insuranceStartDate != null) {
            this.insuranceStartDate = insuranceStartDate;
        }
    }

    public Date getInsuranceEndDate() {
        return insuranceEndDate;
    }

    public void setInsuranceEndDate(Date insuranceEndDate) {
        if (insuranceEndDate != null) {
            this.insuranceEndDate = insuranceEndDate;
        }
    }

    public Date getProposalDate() {
        return proposalDate;
    }

    public void setProposalDate(Date proposalDate) {
        if (proposalDate != null) {
            this.proposalDate = proposalDate;
        }
    }

    public String getProposalType() {
        return proposalType;
    }

    public void setProposalType(String proposalType) {
        if (proposalType != null) {
            this.proposalType = proposalType;
        }
    }

    public String getProposalTypeCN() {
        return proposalTypeCN;
    }

    public void setProposalTypeCN(String proposalTypeCN) {
        if (proposalTypeCN != null) {
            this.proposalTypeCN = proposalTypeCN;
        }
    }

    public double getSumInsured() {
        return sumInsured;
    }

    /**
     * Primitive setter with no check: negative values and NaN are stored as given. Setting -5.0
     * makes getSumInsured() return -5.0.
     */
    public void setSumInsured(double sumInsured) {
        this.sumInsured = sumInsured;
    }

    public double getTotalPolicyPremium() {
        return totalPolicyPremium;
    }

    /**
     * Accepts any double; the class never recomputes this total from plans or charges.
     */
    public void setTotalPolicyPremium(double totalPolicyPremium) {
        this.totalPolicyPremium = totalPolicyPremium;
    }

    public String getJudicialAdminister() {
        return judicialAdminister;
    }

    public void setJudicialAdminister(String judicialAdminister) {
        if (judicialAdminister != null) {
            this.judicialAdminister = judicialAdminister;
        }
    }

    public String getDisputeResolve() {
        return disputeResolve;
    }

    public void setDisputeResolve(String disputeResolve) {
        if (disputeResolve != null) {
            this.disputeResolve = disputeResolve;
        }
    }

    public String getDisputeResolveCN() {
        return disputeResolveCN;
    }

    public void setDisputeResolveCN(String disputeResolveCN) {
        if (disputeResolveCN != null) {
            this.disputeResolveCN = disputeResolveCN;
        }
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        if (describe != null) {
            this.describe = describe;
        }
    }

    public String getUniteInsuredFlag() {
        return uniteInsuredFlag;
    }

    public void setUniteInsuredFlag(String uniteInsuredFlag) {
        if (uniteInsuredFlag != null) {
            this.uniteInsuredFlag = uniteInsuredFlag;
        }
    }

    public String getUniteInsuredFlagCN() {
        return uniteInsuredFlagCN;
    }

    public void setUniteInsuredFlagCN(String uniteInsuredFlagCN) {
        if (uniteInsuredFlagCN != null) {
            this.uniteInsuredFlagCN = uniteInsuredFlagCN;
        }
    }

    public Date getOperateDate() {
        return operateDate;
    }

    public void setOperateDate(Date operateDate) {
        if (operateDate != null) {
            this.operateDate = operateDate;
        }
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        if (operator != null) {
            this.operator = operator;
        }
    }

    public String getLastChangePeople() {
        return lastChangePeople;
    }

    public void setLastChangePeople(String lastChangePeople) {
        if (lastChangePeople != null) {
            this.lastChangePeople = lastChangePeople;
        }
    }

    /**
     * Returns the live list, so getGroupSecurity().add("x") changes this DTO's list directly.
     */
    public List<String> getGroupSecurity() {
        return groupSecurity;
    }

    /**
     * Keeps the caller's list object itself. If the caller passed a fixed-size or unmodifiable
     * list, such as one from List.of, a later add through the getter throws
     * UnsupportedOperationException.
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

    public void setResPath(List<String> resPath) {
        if (resPath != null) {
            this.resPath = resPath;
        }
    }

    public String getExpectResult() {
        return expectResult;
    }

    public void setExpectResult(String expectResult) {
        if (expectResult != null) {
            this.expectResult = expectResult;
        }
    }

    public String getRealityResult() {
        return realityResult;
    }

    /**
     * A null argument leaves the previous result text in place.
     */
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

    public Date getLastChangeDate() {
        return lastChangeDate;
    }

    /**
     * Null is skipped, so the field keeps the construction-time default unless a real date
     * arrives.
     */
    public void setLastChangeDate(Date lastChangeDate) {
        if (lastChangeDate != null) {
            this.lastChangeDate = lastChangeDate;
        }
    }

    public String getGroupTreatyFlag() {
        return groupTreatyFlag;
    }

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

    public String getCorrectDeptCode() {
        return correctDeptCode;
    }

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
     * Same reference-storing rule as the other Date setters: the DTO and the caller share one Date
     * object.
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

    public String getCorrectWayCN() {
        return correctWayCN;
    }

    public void setCorrectWayCN(String correctWayCN) {
        if (correctWayCN != null) {
            this.correctWayCN = correctWayCN;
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

    public void setCorrectCode(String correctCode) {
        if (correctCode != null) {
            this.correctCode = correctCode;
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

    public String getCorrectShortTermRateMode() {
        return correctShortTermRateMode;
    }

    public void setCorrectShortTermRateMode(String correctShortTermRateMode) {
        if (correctShortTermRateMode != null) {
            this.correctShortTermRateMode = correctShortTermRateMode;
        }
    }

    public String getCorrectShortTermRateModeCN() {
        return correctShortTermRateModeCN;
    }

    public void setCorrectShortTermRateModeCN(String correctShortTermRateModeCN) {
        if (correctShortTermRateModeCN != null) {
            this.correctShortTermRateModeCN = correctShortTermRateModeCN;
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

    public String getExamineFlagCN() {
        return examineFlagCN;
    }

    public void setExamineFlagCN(String examineFlagCN) {
        if (examineFlagCN != null) {
            this.examineFlagCN = examineFlagCN;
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

    public String getSpecialCorrectTypeCN() {
        return specialCorrectTypeCN;
    }

    public void setSpecialCorrectTypeCN(String specialCorrectTypeCN) {
        if (specialCorrectTypeCN != null) {
            this.specialCorrectTypeCN = specialCorrectTypeCN;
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

    public String getCorrectTypeCN() {
        return correctTypeCN;
    }

    public void setCorrectTypeCN(String correctTypeCN) {
        if (correctTypeCN != null) {
            this.correctTypeCN = correctTypeCN;
        }
    }

    public Date getCorrectEndDate() {
        return correctEndDate;
    }

    /**
     * Ignores null; there is no check against insuranceEndDate or noCorrectEndDate.
     */
    public void setCorrectEndDate(Date correctEndDate) {
        if (correctEndDate != null) {
            this.correctEndDate = correctEndDate;
        }
    }

    public double getExpirePremium() {
        return expirePremium;
    }

    /**
     * Stores any double with no check; notExpirePremium is not adjusted to match.
     */
    public void setExpirePremium(double expirePremium) {
        this.expirePremium = expirePremium;
    }

    public double getNotExpirePremium() {
        return notExpirePremium;
    }

    public void setNotExpirePremium(double notExpirePremium) {
        this.notExpirePremium = notExpirePremium;
    }

    public String getEndDateType() {
        return endDateType;
    }

    public void setEndDateType(String endDateType) {
        if (endDateType != null) {
            this.endDateType = endDateType;
        }
    }

    public String getEndDateTypeCN() {
        return endDateTypeCN;
    }

    public void setEndDateTypeCN(String endDateTypeCN) {
        if (endDateTypeCN != null) {
            this.endDateTypeCN = endDateTypeCN;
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

    public String getCorrectPrintCode() {
        return correctPrintCode;
    }

    public void setCorrectPrintCode(String correctPrintCode) {
        if (correctPrintCode != null) {
            this.correctPrintCode = correctPrintCode;
        }
    }

    public double getProcedureRatio() {
        return procedureRatio;
    }

    /**
     * Setting the ratio does not recompute procedureAmount or procedureChange.
     */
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

    public void setProcedureType(String procedureType) {
        if (procedureType != null) {
            this.procedureType = procedureType;
        }
    }

    public String getProcedureTypeCN() {
        return procedureTypeCN;
    }

    public void setProcedureTypeCN(String procedureTypeCN) {
        if (procedureTypeCN != null) {
            this.procedureTypeCN = procedureTypeCN;
        }
    }

    public double getProcedureChange() {
        return procedureChange;
    }

    public void setProcedureChange(double procedureChange) {
        this.procedureChange = procedureChange;
    }

    public double getFsProcedureRatio() {
        return fsProcedureRatio;
    }

    public void setFsProcedureRatio(double fsProcedureRatio) {
        this.fsProcedureRatio = fsProcedureRatio;
    }

    public List<RepealPlansDTO> getRepealPlansOBJLIST() {
        return repealPlansOBJLIST;
    }

    /**
     * Replaces the whole list with the caller's list; entries are neither copied nor merged with
     * any existing ones.
     */
    public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
        if (repealPlansOBJLIST != null) {
            this.repealPlansOBJLIST = repealPlansOBJLIST;
        }
    }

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
     * Primitive setter: every value is stored, so there is no way to skip an update by passing a
     * sentinel.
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

    public List<String> getCollectionA() {
        return collectionA;
    }

    /**
     * Stores the caller's list object, which from then on is shared with this DTO.
     */
    public void setCollectionA(List<String> collectionA) {
        if (collectionA != null) {
            this.collectionA = collectionA;
        }
    }

    public List<String> getCollectionB() {
        return collectionB;
    }

    public void setCollectionB(List<String> collectionB) {
        if (collectionB != null) {
            this.collectionB = collectionB;
        }
    }

    public double getMainInsured() {
        return mainInsured;
    }

    public void setMainInsured(double mainInsured) {
        this.mainInsured = mainInsured;
    }

    public String getInventoryPlanInfo() {
        return inventoryPlanInfo;
    }

    public void setInventoryPlanInfo(String inventoryPlanInfo) {
        if (inventoryPlanInfo != null) {
            this.inventoryPlanInfo = inventoryPlanInfo;
        }
    }

    public String getInventoryCode() {
        return inventoryCode;
    }

    public void setInventoryCode(String inventoryCode) {
        if (inventoryCode != null) {
            this.inventoryCode = inventoryCode;
        }
    }

    public String getBillNum() {
        return billNum;
    }

    public void setBillNum(String billNum) {
        if (billNum != null) {
            this.billNum = billNum;
        }
    }

    public String getCompactNum() {
        return compactNum;
    }

    public void setCompactNum(String compactNum) {
        if (compactNum != null) {
            this.compactNum = compactNum;
        }
    }

    public String getInspectAgent() {
        return inspectAgent;
    }

    public void setInspectAgent(String inspectAgent) {
        if (inspectAgent != null) {
            this.inspectAgent = inspectAgent;
        }
    }

    public String getInspectAgentAdd() {
        return inspectAgentAdd;
    }

    public void setInspectAgentAdd(String inspectAgentAdd) {
        if (inspectAgentAdd != null) {
            this.inspectAgentAdd = inspectAgentAdd;
        }
    }

    public String getInspectAgentPhoneNum() {
        return inspectAgentPhoneNum;
    }

    public void setInspectAgentPhoneNum(String inspectAgentPhoneNum) {
        if (inspectAgentPhoneNum != null) {
            this.inspectAgentPhoneNum = inspectAgentPhoneNum;
        }
    }

    public String getPassPlace() {
        return passPlace;
    }

    public void setPassPlace(String passPlace) {
        if (passPlace != null) {
            this.passPlace = passPlace;
        }
    }

    public String getToPlace() {
        return toPlace;
    }

    public void setToPlace(String toPlace) {
        if (toPlace != null) {
            this.toPlace = toPlace;
        }
    }

    public String getFormPlace() {
        return formPlace;
    }

    public void setFormPlace(String formPlace) {
        if (formPlace != null) {
            this.formPlace = formPlace;
        }
    }

    public Date getShippingDate() {
        return shippingDate;
    }

    /**
     * Null leaves the construction-time default in place.
     */
    public void setShippingDate(Date shippingDate) {
        if (shippingDate != null) {
            this.shippingDate = shippingDate;
        }
    }

    public String getIndemnityPlace() {
        return indemnityPlace;
    }

    public void setIndemnityPlace(String indemnityPlace) {
        if (indemnityPlace != null) {
            this.indemnityPlace = indemnityPlace;
        }
    }

    public double getPrecedureBrokerRatio() {
        return precedureBrokerRatio;
    }

    /**
     * Independent of setProcedureRatio; each writes only its own field.
     */
    public void setPrecedureBrokerRatio(double precedureBrokerRatio) {
        this.precedureBrokerRatio = precedureBrokerRatio;
    }

    public double getPrecedureBrokerNum() {
        return precedureBrokerNum;
    }

    public void setPrecedureBrokerNum(double precedureBrokerNum) {
        this.precedureBrokerNum = precedureBrokerNum;
    }

    public String getCreditNum() {
        return creditNum;
    }

    public void setCreditNum(String creditNum) {
        if (creditNum != null) {
            this.creditNum = creditNum;
        }
    }

    public Date getCreateBillDate() {
        return createBillDate;
    }

    public void setCreateBillDate(Date createBillDate) {
        if (createBillDate != null) {
            this.createBillDate = createBillDate;
        }
    }

    public String getTransportTool() {
        return transportTool;
    }

    public void setTransportTool(String transportTool) {
        if (transportTool != null) {
            this.transportTool = transportTool;
        }
    }

    public double getMainPolicyPremium() {
        return mainPolicyPremium;
    }

    public void setMainPolicyPremium(double mainPolicyPremium) {
        this.mainPolicyPremium = mainPolicyPremium;
    }

    /**
     * Returns the live child object, so edits made through it change this proposal's applicant
     * data.
     */
    public ApplicantDTO getApplicantOBJ() {
        return applicantOBJ;
    }

    /**
     * Replaces the child as a whole; null is ignored, so a proposal always keeps some applicant
     * object.
     */
    public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
        if (applicantOBJ != null) {
            this.applicantOBJ = applicantOBJ;
        }
    }

    public InsuredDTO getInsuredOBJ() {
        return insuredOBJ;
    }

    public void setInsuredOBJ(InsuredDTO insuredOBJ) {
        if (insuredOBJ != null) {
            this.insuredOBJ = insuredOBJ;
        }
    }

    public List<PlansDTO> getPlansOBJLIST() {
        return plansOBJLIST;
    }

    /**
     * The caller's list becomes this DTO's list; later adds or removes on either reference show up
     * in both.
     */
    public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST) {
        if (plansOBJLIST != null) {
            this.plansOBJLIST = plansOBJLIST;
        }
    }

    public List<ImageInformationDTO> getImageInformationOBJLIST() {
        return imageInformationOBJLIST;
    }

    public void setImageInformationOBJLIST(List<ImageInformationDTO> imageInformationOBJLIST) {
        if (imageInformationOBJLIST != null) {
            this.imageInformationOBJLIST = imageInformationOBJLIST;
        }
    }

    public CurrencyTypeDTO getCurrencyTypeOBJ() {
        return currencyTypeOBJ;
    }

    public void setCurrencyTypeOBJ(CurrencyTypeDTO currencyTypeOBJ) {
        if (currencyTypeOBJ != null) {
            this.currencyTypeOBJ = currencyTypeOBJ;
        }
    }

    public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
        return chargeScheduleEOForServiceOBJLIST;
    }

    /**
     * Keeps the previous list when given null, so this list is never null, though it may be empty.
     */
    public void setChargeScheduleEOForServiceOBJLIST(
        List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
        if (chargeScheduleEOForServiceOBJLIST != null) {
            this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
        }
    }

    public List<SpecialConventionDTO> getSpecialConventionOBJLIST() {
        return specialConventionOBJLIST;
    }

    public void setSpecialConventionOBJLIST(List<SpecialConventionDTO> specialConventionOBJLIST) {
        if (specialConventionOBJLIST != null) {
            this.specialConventionOBJLIST = specialConventionOBJLIST;
        }
    }

    public OutlayDTO getOutlayOBJ() {
        return outlayOBJ;
    }

    public void setOutlayOBJ(OutlayDTO outlayOBJ) {
        if (outlayOBJ != null) {
            this.outlayOBJ = outlayOBJ;
        }
    }

    public FreightRequestDTO getFreightRequestOBJ() {
        return freightRequestOBJ;
    }

    public void setFreightRequestOBJ(FreightRequestDTO freightRequestOBJ) {
        if (freightRequestOBJ != null) {
            this.freightRequestOBJ = freightRequestOBJ;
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

    public CorrectProposalDTO getCorrectProposalOBJ() {
        return correctProposalOBJ;
    }

    /**
     * Replaces the amendment child; the flat correct* fields stay as they were.
     */
    public void setCorrectProposalOBJ(CorrectProposalDTO correctProposalOBJ) {
        if (correctProposalOBJ != null) {
            this.correctProposalOBJ = correctProposalOBJ;
        }
    }

    public Date getAgencyOrganStartTime() {
        return agencyOrganStartTime;
    }

    /**
     * Stores the Date by reference and ignores null, the same as the other date setters.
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

    /**
     * Last accessor: null leaves the default end time, and a non-null Date is shared with the
     * caller rather than copied.
     */
    public void setAgencyEndTime(Date agencyEndTime) {
        if (agencyEndTime != null) {
            this.agencyEndTime = agencyEndTime;
        }
    }

}
