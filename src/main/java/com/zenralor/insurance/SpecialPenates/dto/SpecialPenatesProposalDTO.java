/*
 * Holds one proposal record as a mutable, serializable bean: scalar codes with paired display
 * texts, amounts, dates, nested DTOs and lists of detail rows, each reached through a getter and a
 * setter. Every reference field starts non-null (empty string, construction time, a fresh DTO or
 * an empty ArrayList), and most setters ignore a null argument, so callers can usually read fields
 * without null checks. The nine setters declared first, from setGroupType through
 * setUnderWritingCode, assign unconditionally and can store null. Numeric setters keep any value,
 * and no method keeps related fields in step, such as a code and its text or a start and end date.
 * Getters and setters pass references straight through, so lists, dates and nested DTOs are shared
 * with callers rather than copied.
 */
package com.zenralor.insurance.SpecialPenates.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Java serialization writes every non-transient instance field. Each nested DTO type, and every
 * element put into the lists, must therefore be serializable too, or writeObject fails with
 * NotSerializableException.
 */
public class SpecialPenatesProposalDTO implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -7008013023949657686L;
    /**
     * Starts as "" rather than null, so getInsuranceClass returns "" on a fresh instance. The CN
     * field beside it is separate state, and no method here fills it from the code, so callers
     * must set both.
     */
    private String insuranceClass = "";//  险种类别
    private String insuranceClassCN = "";//  险种类别中文
    private String insuranceType = "";//  险种
    private String insuranceTypeCN = "";//  险种中文
    private String editType = "";//  投保类型
    private String editTypeCN = "";//  投保类型中文
    private String proposalCode = "";//  投保单号
    private String policyCode = "";//  保单号
    private String agreementCode = "";//  协议号
    private String businessType = "";//  业务种类
    private String businessTypeCN = "";//  业务种类中文
    private String policyType = "";//  保单种类
    private String policyTypeCN = "";//  保单种类中文
    private String renewalFlag = "";//  续保标志
    private String renewalProposalCode = "";//  续保投保单号
    private String organization = "";//  机构
    private String salesman = "";//  业务员
    /**
     * A primitive int that defaults to 0, so an unset term reads as 0 rather than as absent. Its
     * setter applies no range check.
     */
    private int insuranceDate = 0;//  保险期限
    private String businessNature = "";//  业务性质
    private String businessNatureCN = "";//  业务性质中文
    private String agencyman = "";//  经办人
    private String agencyDealCode = "";//  经办人证件号码
    private String realityOperatorCode = "";//  录入人
    /**
     * Each new Date() records the moment the instance is built, so a record that is never
     * populated still reports dates. The date fields are initialised one after another and can
     * differ by a few milliseconds.
     */
    private Date proposalDate = new Date();//  投保日期
    private Date createproposalDate = new Date();//  投保单生成日期
    private String loanBankCode = "";//  贷款银行
    private String loanBankCodeCN = "";//  贷款银行（中文）
    /**
     * Doubles default to 0.0 and are stored as binary floating point, so for example 0.1 + 0.2
     * gives 0.30000000000000004. This class does no rounding to currency units.
     */
    private double loanMoney = 0.0;//  贷款金额
    private String insuranceHouseProperty = "";//  房屋性质
    private String insuranceHousePropertyCN = "";//  房屋性质（中文）
    private String purchaseContractCode = "";//  购房合同编号
    private String houseStructure = "";//  房屋结构
    private String houseStructureCN = "";//  房屋结构（中文）
    private double buildArea = 0.0;//  建筑面积
    private double purchaseContractMoney = 0.0;//  购房合同金额
    /**
     * sumInsured and totalPolicyPremium are set independently. Nothing in this class derives the
     * premium from the insured amount or from the rows in plansOBJLIST.
     */
    private double sumInsured = 0.0;//  保险总金额
    private double totalPolicyPremium = 0.0;//  总保费
    private String judicialAdminister = "";//  司法管辖
    private String judicialAdministerCN = "";//  司法管辖中文
    private String disputeResolve = "";//  争议处理
    private String disputeResolveCN = "";//  争议处理中文
    private String operator = "";//  操作人
    private Date operateDate = new Date();//  操作日期
    private Date lastChangeDate = new Date();//  最后修改
    private String lastChangePeople = "";//  最后修改人
    private String describe = "";//  投保说明
    private String uniteInsuredFlag = "";//  联系人与被保险人是否一致
    private String uniteInsuredFlagCN = "";//  联系人与被保险人是否一致中文
    private String groupTreatyCode = "";//  团体合同号
    /**
     * Created eagerly, so getApplicantOBJ returns a usable object before any setter call. Because
     * setApplicantOBJ skips null, the shown methods can never make this field null.
     */
    private ApplicantDTO applicantOBJ = new ApplicantDTO();//  申请人信息
    private InsuredDTO insuredOBJ = new InsuredDTO();//  被保险人信息
    /**
     * Starts as an empty ArrayList, so iterating an unpopulated address list runs zero times
     * instead of throwing. The getter hands out this same list, so callers may add rows to it
     * directly.
     */
    private List<InsureAssetsAddressDTO> insureAssetsAddressOBJLIST = new ArrayList<InsureAssetsAddressDTO>();//  被保险财产地址明细信息
    private List<PlansDTO> plansOBJLIST = new ArrayList<PlansDTO>();//  保险方案明细信息
    private CurrencyTypeDTO currencyTypeOBJ = new CurrencyTypeDTO();//  币种信息
    private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();// 保费计划明细信息
    private List<SpecialConventionDTO> specialConventionOBJLIST = new ArrayList<SpecialConventionDTO>();// 特别约定明细信息
    private OutlayDTO outlayOBJ = new OutlayDTO();// 费用信息
    private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<RepealPlansDTO>();// 被废弃方案信息
    private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<ImageInformationDTO>();// 影像件明细信息
    private SpecialPenatesRequestDTO specialPenatesRequestOBJ = new SpecialPenatesRequestDTO();// 受理信息
    private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO();// 核保结果
    private String correctDeptCode = "";//  批改用户
    private String correctDeptName = "";//  批改用户中文
    private Date correctDate = new Date();//  批改日期
    private String correctMan = "";//  批改人员
    private Date correctEffectiveDate = new Date();//  批改生效日期
    private String correctWay = "";//  批改方式
    private String correctReason = "";//  批改原因
    private String correctText = "";//  批改正文
    private String correctCode = "";//  批单号
    private String correctManagerCode = "";//  复核人
    private String correctOperatorCode = "";//  录入人
    private String examineFlag = "";//  审核标志
    private String specialCorrectType = "";//  特殊批改类型
    private String correctType = "";//  批改细分类
    /**
     * Carries the same label as notExpirePremium, but the two are separate doubles. Nothing in
     * this class combines them or relates them to totalPolicyPremium.
     */
    private double expirePremium = 0.0;//  按天计算保费
    private double notExpirePremium = 0.0;//  按天计算保费
    /**
     * Held as a String, so a caller must parse it before doing any counting. An unset value is "",
     * not 0.
     */
    private String correctPrintCode = "";//  批单打印次数
    /**
     * procedureRatio, procedureAmount and procedureChange are stored independently. No method here
     * computes the amount from the ratio and a premium.
     */
    private double procedureRatio = 0.0;//  手续费百分值
    private double procedureAmount = 0.0;//  手续费金额
    private String procedureType = "";//  手续费类型
    private double procedureChange = 0.0;//  手续费转保费值
    /**
     * Eagerly built like the other nested DTOs, so a reader can call its getters without a null
     * check.
     */
    private CorrectProposalDTO correctProposalOBJ = new CorrectProposalDTO();//  批改申请书
    /**
     * The three String slots follow the same null-ignoring setter pattern as the described fields.
     * The two double slots below them accept any value.
     */
    private String attributeA = "";
    private String attributeB = "";
    private String attributeC = "";
    private double attributeD = 0.0;
    private double attributeE = 0.0;
    /**
     * Both default to construction time, so a reader cannot tell an unset value from one set to
     * that moment.
     */
    private Date dateA = new Date();
    private Date dateB = new Date();
    /**
     * A raw List, so element types are not checked at compile time. Readers must cast each
     * element, and a wrong cast fails with ClassCastException only when the element is read.
     */
    private List collectionA = new ArrayList();
    private List collectionB = new ArrayList();
    private String groupSingle = "";
    private String specialCustomer = "";
    /**
     * The four String lists below are exposed live through their getters, so entries added by one
     * holder of the reference are seen by every other holder.
     */
    private List<String> groupSecurity = new ArrayList<String>();//  组件权限数据
    private List<String> roleSecurity = new ArrayList<String>();//  功能角色权限数据
    private List<String> palnSecurity = new ArrayList<String>();//  方案权限数据
    private List<String> resPath = new ArrayList<String>();//  可点击请求地址
    /**
     * These three Strings default to "" and are only stored and returned. No method compares
     * expectResult with realityResult.
     */
    private String expectResult = "";//  预期结果
    private String realityResult = "";//  实际结果
    private String testCode = "";//  用例编码
    /**
     * The code and its text, and the level and its text, are four independent fields. Setting a
     * code does not update the matching text.
     */
    private String orgCode = "";//  操作机构代码
    private String orgCN = "";//  操作机构中文
    private String orgLevel = "";//  机构级别
    private String orgLevelCN = "";//  机构级别中文
    /**
     * Start and end both default to construction time, so a fresh instance reports a zero-length
     * period. Neither setter checks that the end follows the start.
     */
    private Date insuranceStartDate = new Date();//  保险起期
    private Date insuranceEndDate = new Date();//  保险止期
    private String deptCode = "";//  管理机构（代码）
    private String deptCN = "";//  管理机构（中文）
    /**
     * The four agency times have the same construction-time defaults and no ordering check between
     * start and end.
     */
    private Date agencyOrganStartTime = new Date();//  代办机构生效时间
    private Date agencyOrganEndTime = new Date();//  代办机构失效时间
    private Date agencyStartTime = new Date();//  代办员生效时间
    private Date agencyEndTime = new Date();//  代办员失效时间
    /**
     * Unlike most String fields, this field and the ones through invoiceType have setters without
     * a null guard, so they can end up null.
     */
    private String underWritingAuthority= "";//  承保权限
    private String underWritingCode= "";//  承保权限错误码
    private String taxPayerType = "";// 纳税人类别
    private String taxPayerImageSize = "";// 纳税人识别号影像大小
    private String invoiceType = "";// 开票类型

    /**
     * The field name begins with two capitals, so the JavaBeans Introspector keeps the property
     * name as "WXChannelCode" rather than lowercasing its first letter. Renaming the accessors
     * changes the property name that bean-based tools see.
     */
    private String WXChannelCode="";//微信渠道编码

    /**
     * Although the name starts with "is", the field is a String read through getIsOnline, so bean
     * introspection reports a property named "isOnline". No boolean-style isOnline() accessor
     * exists.
     */
    private String isOnline="";//微信在线投保入口

    /**
     * Both default to "", but their setters store whatever they receive, including null.
     */
    private String groupType="";//团体编码
    private String groupName="";//团体名称

    /**
     * Can return null once setGroupType(null) has been called, unlike the getters of guarded
     * fields.
     */
    public String getGroupType() {
        return groupType;
    }

    /**
     * Assigns without a null check, so setGroupType(null) replaces the "" default with null.
     */
    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Also unguarded: a null argument is stored as-is and later returned by getGroupName.
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getWXChannelCode() {
        return WXChannelCode;
    }

    /**
     * Stores its argument directly, so passing null clears the channel code to null instead of
     * leaving "".
     */
    public void setWXChannelCode(String WXChannelCode) {
        this.WXChannelCode = WXChannelCode;
    }

    public String getIsOnline() {
        return isOnline;
    }

    /**
     * Unguarded like the other setters at the top of the class, so isOnline can become null.
     */
    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    /**
     * A null argument overwrites the previous invoice type. This differs from the null-ignoring
     * setters further down.
     */
    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getTaxPayerType() {
        return taxPayerType;
    }

    public void setTaxPayerType(String taxPayerType) {
        this.taxPayerType = taxPayerType;
    }

    /**
     * The size is kept as a String, so any numeric comparison needs the caller to parse it. The
     * getter can return null if null was set.
     */
    public String getTaxPayerImageSize() {
        return taxPayerImageSize;
    }

    /**
     * Assigns unconditionally, so null is kept.
     */
    public void setTaxPayerImageSize(String taxPayerImageSize) {
        this.taxPayerImageSize = taxPayerImageSize;
    }

    public String getUnderWritingAuthority() {
        return underWritingAuthority;
    }

    /**
     * No null guard, so a null authority from a caller replaces the "" default.
     */
    public void setUnderWritingAuthority(String underWritingAuthority) {
        this.underWritingAuthority = underWritingAuthority;
    }

    public String getUnderWritingCode() {
        return underWritingCode;
    }

    /**
     * Stores null unchanged, so callers reading the error code should expect null as well as "".
     */
    public void setUnderWritingCode(String underWritingCode) {
        this.underWritingCode = underWritingCode;
    }

    /**
     * The body is empty because all defaults come from the field initialisers, which Java runs
     * before the constructor body. Every new instance starts with "" strings, zero numbers,
     * construction-time dates, fresh nested DTOs and empty lists.
     */
    public SpecialPenatesProposalDTO() {

    }

    /**
     * Through the shown API this never returns null, because the field starts as "" and
     * setInsuranceClass skips null.
     */
    public String getInsuranceClass() {
        return insuranceClass;
    }

    /**
     * 险种类别
     *
     * @param insuranceClass
     */
    public void setInsuranceClass(String insuranceClass) {
        // Null is ignored rather than stored, so setInsuranceClass(null) on a fresh instance
        // leaves "" in place. To clear the value, pass "" instead.
        if (insuranceClass != null) {
            this.insuranceClass = insuranceClass;
        }
    }

    /**
     * 险种类别中文
     *
     * @return
     */
    public String getInsuranceClassCN() {
        return insuranceClassCN;
    }

    /**
     * 险种类别中文
     *
     * @param insuranceClassCN
     */
    public void setInsuranceClassCN(String insuranceClassCN) {
        // Setting the CN text does not check it against insuranceClass. A mismatched pair is
        // stored as given.
        if (insuranceClassCN != null) {
            this.insuranceClassCN = insuranceClassCN;
        }
    }

    /**
     * 险种
     *
     * @return
     */
    public String getInsuranceType() {
        return insuranceType;
    }

    /**
     * 险种
     *
     * @param insuranceType
     */
    public void setInsuranceType(String insuranceType) {
        // Skips null, so copying a source whose insuranceType is null keeps whatever value was
        // here before.
        if (insuranceType != null) {
            this.insuranceType = insuranceType;
        }
    }

    /**
     * 险种中文
     *
     * @return
     */
    public String getInsuranceTypeCN() {
        return insuranceTypeCN;
    }

    /**
     * 险种中文
     *
     * @param insuranceTypeCN
     */
    public void setInsuranceTypeCN(String insuranceTypeCN) {
        if (insuranceTypeCN != null) {
            this.insuranceTypeCN = insuranceTypeCN;
        }
    }

    /**
     * 投保类型
     *
     * @return
     */
    public String getEditType() {
        return editType;
    }

    /**
     * 投保类型
     *
     * @param editType
     */
    public void setEditType(String editType) {
        // Null leaves the earlier edit type unchanged; only a non-null value, even "", replaces
        // it.
        if (editType != null) {
            this.editType = editType;
        }
    }

    /**
     * 投保类型中文
     *
     * @return
     */
    public String getEditTypeCN() {
        return editTypeCN;
    }

    /**
     * 投保类型中文
     *
     * @param editTypeCN
     */
    public void setEditTypeCN(String editTypeCN) {
        if (editTypeCN != null) {
            this.editTypeCN = editTypeCN;
        }
    }

    /**
     * 投保单号
     *
     * @return
     */
    public String getProposalCode() {
        return proposalCode;
    }

    /**
     * 投保单号
     *
     * @param proposalCode
     */
    public void setProposalCode(String proposalCode) {
        // Example: setProposalCode("A1") followed by setProposalCode(null) still leaves "A1". A
        // null-copying mapper therefore cannot erase an existing code through this setter.
        if (proposalCode != null) {
            this.proposalCode = proposalCode;
        }
    }

    /**
     * 保单号
     *
     * @return
     */
    public String getPolicyCode() {
        return policyCode;
    }

    /**
     * 保单号
     *
     * @param policyCode
     */
    public void setPolicyCode(String policyCode) {
        // Same guard as the proposal code. A null policy code never replaces a stored one.
        if (policyCode != null) {
            this.policyCode = policyCode;
        }
    }

    /**
     * 协议号
     *
     * @return
     */
    public String getAgreementCode() {
        return agreementCode;
    }

    /**
     * 协议号
     *
     * @param agreementCode
     */
    public void setAgreementCode(String agreementCode) {
        if (agreementCode != null) {
            this.agreementCode = agreementCode;
        }
    }

    /**
     * 业务种类
     *
     * @return
     */
    public String getBusinessType() {
        return businessType;
    }

    /**
     * 业务种类
     *
     * @param businessType
     */
    public void setBusinessType(String businessType) {
        if (businessType != null) {
            this.businessType = businessType;
        }
    }

    /**
     * 业务种类中文
     *
     * @return
     */
    public String getBusinessTypeCN() {
        return businessTypeCN;
    }

    /**
     * 业务种类中文
     *
     * @param businessTypeCN
     */
    public void setBusinessTypeCN(String businessTypeCN) {
        if (businessTypeCN != null) {
            this.businessTypeCN = businessTypeCN;
        }
    }

    /**
     * 保单种类
     *
     * @return
     */
    public String getPolicyType() {
        return policyType;
    }

    /**
     * 保单种类
     *
     * @param policyType
     */
    public void setPolicyType(String policyType) {
        // Ignores null, so policyType keeps its previous value, "" on a fresh instance.
        if (policyType != null) {
            this.policyType = policyType;
        }
    }

    /**
     * 保单种类中文
     *
     * @return
     */
    public String getPolicyTypeCN() {
        return policyTypeCN;
    }

    /**
     * 保单种类中文
     *
     * @param policyTypeCN
     */
    public void setPolicyTypeCN(String policyTypeCN) {
        if (policyTypeCN != null) {
            this.policyTypeCN = policyTypeCN;
        }
    }

    /**
     * 续保标志
     *
     * @return
     */
    public String getRenewalFlag() {
        return renewalFlag;
    }

    /**
     * 续保标志
     *
     * @param renewalFlag
     */
    public void setRenewalFlag(String renewalFlag) {
        // Stored as a String flag with no validation of its content. Null is skipped.
        if (renewalFlag != null) {
            this.renewalFlag = renewalFlag;
        }
    }

    /**
     * 续保投保单号
     *
     * @return
     */
    public String getRenewalProposalCode() {
        return renewalProposalCode;
    }

    /**
     * 续保投保单号
     *
     * @param renewalProposalCode
     */
    public void setRenewalProposalCode(String renewalProposalCode) {
        // Skips null. Nothing here requires this code to be filled when renewalFlag is set.
        if (renewalProposalCode != null) {
            this.renewalProposalCode = renewalProposalCode;
        }
    }

    /**
     * 机构
     *
     * @return
     */
    public String getOrganization() {
        return organization;
    }

    /**
     * 机构
     *
     * @param organization
     */
    public void setOrganization(String organization) {
        if (organization != null) {
            this.organization = organization;
        }
    }

    /**
     * 业务员
     *
     * @return
     */
    public String getSalesman() {
        return salesman;
    }

    /**
     * 业务员
     *
     * @param salesman
     */
    public void setSalesman(String salesman) {
        // A null salesman argument is dropped, and the existing value stays.
        if (salesman != null) {
            this.salesman = salesman;
        }
    }

    /**
     * 业务性质
     *
     * @return
     */
    public String getBusinessNature() {
        return businessNature;
    }

    /**
     * 业务性质
     *
     * @param businessNature
     */
    public void setBusinessNature(String businessNature) {
        if (businessNature != null) {
            this.businessNature = businessNature;
        }
    }

    /**
     * 业务性质中文
     *
     * @return
     */
    public String getBusinessNatureCN() {
        return businessNatureCN;
    }

    /**
     * 业务性质中文
     *
     * @param businessNatureCN
     */
    public void setBusinessNatureCN(String businessNatureCN) {
        if (businessNatureCN != null) {
            this.businessNatureCN = businessNatureCN;
        }
    }

    /**
     * 经办人
     *
     * @return
     */
    public String getAgencyman() {
        return agencyman;
    }

    /**
     * 经办人
     *
     * @param agencyman
     */
    public void setAgencyman(String agencyman) {
        if (agencyman != null) {
            this.agencyman = agencyman;
        }
    }

    /**
     * 经办人证件号码
     *
     * @return
     */
    public String getAgencyDealCode() {
        return agencyDealCode;
    }

    /**
     * 经办人证件号码
     *
     * @param agencyDealCode
     */
    public void setAgencyDealCode(String agencyDealCode) {
        // Stores any non-null String, including "". Null keeps the prior value.
        if (agencyDealCode != null) {
            this.agencyDealCode = agencyDealCode;
        }
    }

    /**
     * 录入人
     *
     * @return
     */
    public String getRealityOperatorCode() {
        return realityOperatorCode;
    }

    /**
     * 录入人
     *
     * @param realityOperatorCode
     */
    public void setRealityOperatorCode(String realityOperatorCode) {
        if (realityOperatorCode != null) {
            this.realityOperatorCode = realityOperatorCode;
        }
    }

    /**
     * 保险期限
     *
     * @return
     */
    public int getInsuranceDate() {
        // Returns the primitive, so an unset term is 0, never null.
        return insuranceDate;
    }

    /**
     * 保险期限
     *
     * @param insuranceDate
     */
    public void setInsuranceDate(int insuranceDate) {
        // A primitive int cannot be null, so no guard is needed. Zero and negative values are kept
        // as given.
        this.insuranceDate = insuranceDate;
    }

    /**
     * 投保日期
     *
     * @return
     */
    public Date getProposalDate() {
        // Returns the stored Date object itself, so calling setTime on the result also changes
        // this DTO's value.
        return proposalDate;
    }

    /**
     * 投保日期
     *
     * @param proposalDate
     */
    public void setProposalDate(Date proposalDate) {
        // setProposalDate(null) keeps the construction-time default, so the getter still returns a
        // date even when the source had none.
        if (proposalDate != null) {
            this.proposalDate = proposalDate;
        }
    }

    /**
     * 投保单生成日期
     *
     * @return
     */
    public Date getCreateproposalDate() {
        return createproposalDate;
    }

    /**
     * 投保单生成日期
     *
     * @param createproposalDate
     */
    public void setCreateproposalDate(Date createproposalDate) {
        // Keeps the caller's Date reference. Later changes to that object through the caller's
        // variable also show here.
        if (createproposalDate != null) {
            this.createproposalDate = createproposalDate;
        }
    }

    /**
     * 贷款银行
     *
     * @return
     */
    public String getLoanBankCode() {
        return loanBankCode;
    }

    /**
     * 贷款银行
     *
     * @param loanBankCode
     */
    public void setLoanBankCode(String loanBankCode) {
        if (loanBankCode != null) {
            this.loanBankCode = loanBankCode;
        }
    }

    /**
     * 贷款银行（中文）
     *
     * @return
     */
    public String getLoanBankCodeCN() {
        return loanBankCodeCN;
    }

    /**
     * 贷款银行（中文）
     *
     * @param loanBankCodeCN
     */
    public void setLoanBankCodeCN(String loanBankCodeCN) {
        if (loanBankCodeCN != null) {
            this.loanBankCodeCN = loanBankCodeCN;
        }
    }

    /**
     * 贷款金额
     *
     * @return
     */
    public double getLoanMoney() {
        // Returns 0.0 when never set, which reads the same as a loan explicitly set to zero.
        return loanMoney;
    }

    /**
     * 贷款金额
     *
     * @param loanMoney
     */
    public void setLoanMoney(double loanMoney) {
        // Any double is kept, including negatives and NaN. NaN is unequal even to itself, so
        // equality checks on such a value fail.
        this.loanMoney = loanMoney;
    }

    /**
     * 房屋性质
     *
     * @return
     */
    public String getInsuranceHouseProperty() {
        return insuranceHouseProperty;
    }

    /**
     * 房屋性质
     *
     * @param insuranceHouseProperty
     */
    public void setInsuranceHouseProperty(String insuranceHouseProperty) {
        if (insuranceHouseProperty != null) {
            this.insuranceHouseProperty = insuranceHouseProperty;
        }
    }

    /**
     * 房屋性质（中文）
     *
     * @return
     */
    public String getInsuranceHousePropertyCN() {
        return insuranceHousePropertyCN;
    }

    /**
     * 房屋性质（中文）
     *
     * @param insuranceHousePropertyCN
     */
    public void setInsuranceHousePropertyCN(String insuranceHousePropertyCN) {
        if (insuranceHousePropertyCN != null) {
            this.insuranceHousePropertyCN = insuranceHousePropertyCN;
        }
    }

    /**
     * 购房合同编号
     *
     * @return
     */
    public String getPurchaseContractCode() {
        return purchaseContractCode;
    }

    /**
     * 购房合同编号
     *
     * @param purchaseContractCode
     */
    public void setPurchaseContractCode(String purchaseContractCode) {
        if (purchaseContractCode != null) {
            this.purchaseContractCode = purchaseContractCode;
        }
    }

    /**
     * 房屋结构
     *
     * @return
     */
    public String getHouseStructure() {
        return houseStructure;
    }

    /**
     * 房屋结构
     *
     * @param houseStructure
     */
    public void setHouseStructure(String houseStructure) {
        if (houseStructure != null) {
            this.houseStructure = houseStructure;
        }
    }

    /**
     * 房屋结构（中文）
     *
     * @return
     */
    public String getHouseStructureCN() {
        return houseStructureCN;
    }

    /**
     * 房屋结构（中文）
     *
     * @param houseStructureCN
     */
    public void setHouseStructureCN(String houseStructureCN) {
        if (houseStructureCN != null) {
            this.houseStructureCN = houseStructureCN;
        }
    }

    /**
     * 建筑面积
     *
     * @return
     */
    public double getBuildArea() {
        return buildArea;
    }

    /**
     * 建筑面积
     *
     * @param buildArea
     */
    public void setBuildArea(double buildArea) {
        // No check for non-negative area. The value is stored exactly as passed.
        this.buildArea = buildArea;
    }

    /**
     * 购房合同金额
     *
     * @return
     */
    public double getPurchaseContractMoney() {
        return purchaseContractMoney;
    }

    /**
     * 购房合同金额
     *
     * @param purchaseContractMoney
     */
    public void setPurchaseContractMoney(double purchaseContractMoney) {
        // Stored unchecked, and not compared with sumInsured or loanMoney.
        this.purchaseContractMoney = purchaseContractMoney;
    }

    /**
     * 保险总金额
     *
     * @return
     */
    public double getSumInsured() {
        return sumInsured;
    }

    /**
     * 保险总金额
     *
     * @param sumInsured
     */
    public void setSumInsured(double sumInsured) {
        // Replaces the total outright. Nothing recomputes it from the plan rows.
        this.sumInsured = sumInsured;
    }

    /**
     * 总保费
     *
     * @return
     */
    public double getTotalPolicyPremium() {
        return totalPolicyPremium;
    }

    /**
     * 总保费
     *
     * @param totalPolicyPremium
     */
    public void setTotalPolicyPremium(double totalPolicyPremium) {
        // Stored as given. Any consistency with the charge schedule rows must be kept by callers.
        this.totalPolicyPremium = totalPolicyPremium;
    }

    /**
     * 司法管辖
     *
     * @return
     */
    public String getJudicialAdminister() {
        return judicialAdminister;
    }

    /**
     * 司法管辖
     *
     * @param judicialAdminister
     */
    public void setJudicialAdminister(String judicialAdminister) {
        if (judicialAdminister != null) {
            this.judicialAdminister = judicialAdminister;
        }
    }

    /**
     * 司法管辖中文
     *
     * @return
     */
    public String getJudicialAdministerCN() {
        return judicialAdministerCN;
    }

    /**
     * 司法管辖中文
     *
     * @param judicialAdministerCN
     */
    public void setJudicialAdministerCN(String judicialAdministerCN) {
        if (judicialAdministerCN != null) {
            this.judicialAdministerCN = judicialAdministerCN;
        }
    }

    /**
     * 争议处理
     *
     * @return
     */
    public String getDisputeResolve() {
        return disputeResolve;
    }

    /**
     * 争议处理
     *
     * @param disputeResolve
     */
    public void setDisputeResolve(String disputeResolve) {
        if (disputeResolve != null) {
            this.disputeResolve = disputeResolve;
        }
    }

    /**
     * 争议处理中文
     *
     * @return
     */
    public String getDisputeResolveCN() {
        return disputeResolveCN;
    }

    /**
     * 争议处理中文
     *
     * @param disputeResolveCN
     */
    public void setDisputeResolveCN(String disputeResolveCN) {
        if (disputeResolveCN != null) {
            this.disputeResolveCN = disputeResolveCN;
        }
    }

    /**
     * 操作人
     *
     * @return
     */
    public String getOperator() {
        return operator;
    }

    /**
     * 操作人
     *
     * @param operator
     */
    public void setOperator(String operator) {
        if (operator != null) {
            this.operator = operator;
        }
    }

    /**
     * 操作日期
     *
     * @return
     */
    public Date getOperateDate() {
        return operateDate;
    }

    /**
     * 操作日期
     *
     * @param operateDate
     */
    public void setOperateDate(Date operateDate) {
        // A null date is ignored, so operateDate keeps its construction-time default.
        if (operateDate != null) {
            this.operateDate = operateDate;
        }
    }

    /**
     * 最后修改
     *
     * @return
     */
    public Date getLastChangeDate() {
        return lastChangeDate;
    }

    /**
     * 最后修改
     *
     * @param lastChangeDate
     */
    public void setLastChangeDate(Date lastChangeDate) {
        // Ignores null. The last change date is not updated automatically by any other setter
        // here.
        if (lastChangeDate != null) {
            this.lastChangeDate = lastChangeDate;
        }
    }

    /**
     * 最后修改人
     *
     * @return
     */
    public String getLastChangePeople() {
        return lastChangePeople;
    }

    /**
     * 最后修改人
     *
     * @param lastChangePeople
     */
    public void setLastChangePeople(String lastChangePeople) {
        if (lastChangePeople != null) {
            this.lastChangePeople = lastChangePeople;
        }
    }

    /**
     * 投保说明
     *
     * @return
     */
    public String getDescribe() {
        return describe;
    }

    /**
     * 投保说明
     *
     * @param describe
     */
    public void setDescribe(String describe) {
        // Accepts any non-null text, including very long strings. Null keeps the previous
        // description.
        if (describe != null) {
            this.describe = describe;
        }
    }

    /**
     * 联系人与被保险人是否一致
     *
     * @return
     */
    public String getUniteInsuredFlag() {
        return uniteInsuredFlag;
    }

    /**
     * 联系人与被保险人是否一致
     *
     * @param uniteInsuredFlag
     */
    public void setUniteInsuredFlag(String uniteInsuredFlag) {
        if (uniteInsuredFlag != null) {
            this.uniteInsuredFlag = uniteInsuredFlag;
        }
    }

    /**
     * 联系人与被保险人是否一致中文
     *
     * @return
     */
    public String getUniteInsuredFlagCN() {
        return uniteInsuredFlagCN;
    }

    /**
     * 联系人与被保险人是否一致中文
     *
     * @param uniteInsuredFlagCN
     */
    public void setUniteInsuredFlagCN(String uniteInsuredFlagCN) {
        if (uniteInsuredFlagCN != null) {
            this.uniteInsuredFlagCN = uniteInsuredFlagCN;
        }
    }

    /**
     * 团体合同号
     *
     * @return
     */
    public String getGroupTreatyCode() {
        return groupTreatyCode;
    }

    /**
     * 团体合同号
     *
     * @param groupTreatyCode
     */
    public void setGroupTreatyCode(String groupTreatyCode) {
        if (groupTreatyCode != null) {
            this.groupTreatyCode = groupTreatyCode;
        }
    }

    /**
     * 申请人信息
     *
     * @return
     */
    public ApplicantDTO getApplicantOBJ() {
        // Returns the shared nested object, so edits made through it change this DTO directly.
        return applicantOBJ;
    }

    /**
     * 申请人信息
     *
     * @param applicantOBJ
     */
    public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
        // Stores the caller's reference, not a copy. Null is skipped, which keeps the eagerly
        // built default.
        if (applicantOBJ != null) {
            this.applicantOBJ = applicantOBJ;
        }
    }

    /**
     * 被保险人信息
     *
     * @return
     */
    public InsuredDTO getInsuredOBJ() {
        return insuredOBJ;
    }

    /**
     * 被保险人信息
     *
     * @param insuredOBJ
     */
    public void setInsuredOBJ(InsuredDTO insuredOBJ) {
        if (insuredOBJ != null) {
            this.insuredOBJ = insuredOBJ;
        }
    }

    /**
     * 被保险财产地址明细信息
     *
     * @return
     */
    public List<InsureAssetsAddressDTO> getInsureAssetsAddressOBJLIST() {
        // Returns the live list. Adding or removing rows through it changes this DTO.
        return insureAssetsAddressOBJLIST;
    }

    /**
     * 被保险财产地址明细信息
     *
     * @param insureAssetsAddressOBJLIST
     */
    public void setInsureAssetsAddressOBJLIST(List<InsureAssetsAddressDTO> insureAssetsAddressOBJLIST) {
        // Keeps the given list by reference. If two DTOs receive the same list, rows added through
        // either appear in both.
        if (insureAssetsAddressOBJLIST != null) {
            this.insureAssetsAddressOBJLIST = insureAssetsAddressOBJLIST;
        }
    }

    /**
     * 保险方案明细信息
     *
     * @return
     */
    public List<PlansDTO> getPlansOBJLIST() {
        return plansOBJLIST;
    }

    /**
     * 保险方案明细信息
     *
     * @param plansOBJLIST
     */
    public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST) {
        // Replaces the plan list only for a non-null argument. An empty list is accepted and
        // clears the plans.
        if (plansOBJLIST != null) {
            this.plansOBJLIST = plansOBJLIST;
        }
    }

    /**
     * 币种信息
     *
     * @return
     */
    public CurrencyTypeDTO getCurrencyTypeOBJ() {
        return currencyTypeOBJ;
    }

    /**
     * 币种信息
     *
     * @param currencyTypeOBJ
     */
    public void setCurrencyTypeOBJ(CurrencyTypeDTO currencyTypeOBJ) {
        // Null is ignored, so the default CurrencyTypeDTO stays in place.
        if (currencyTypeOBJ != null) {
            this.currencyTypeOBJ = currencyTypeOBJ;
        }
    }

    /**
     * 保费计划明细信息
     *
     * @return
     */
    public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
        return chargeScheduleEOForServiceOBJLIST;
    }

    /**
     * 保费计划明细信息
     *
     * @param chargeScheduleEOForServiceOBJLIST
     */
    public void setChargeScheduleEOForServiceOBJLIST(List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
        // Stores the list reference. Null keeps the existing, possibly empty, schedule list.
        if (chargeScheduleEOForServiceOBJLIST != null) {
            this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
        }
    }

    /**
     * 特别约定明细信息
     *
     * @return
     */
    public List<SpecialConventionDTO> getSpecialConventionOBJLIST() {
        return specialConventionOBJLIST;
    }

    /**
     * 特别约定明细信息
     *
     * @param specialConventionOBJLIST
     */
    public void setSpecialConventionOBJLIST(List<SpecialConventionDTO> specialConventionOBJLIST) {
        // Only a non-null list replaces the current one. Passing an empty list is how to clear the
        // special conventions.
        if (specialConventionOBJLIST != null) {
            this.specialConventionOBJLIST = specialConventionOBJLIST;
        }
    }

    /**
     * 费用信息
     *
     * @return
     */
    public OutlayDTO getOutlayOBJ() {
        return outlayOBJ;
    }

    /**
     * 费用信息
     *
     * @param outlayOBJ
     */
    public void setOutlayOBJ(OutlayDTO outlayOBJ) {
        if (outlayOBJ != null) {
            this.outlayOBJ = outlayOBJ;
        }
    }

    /**
     * 被废弃方案信息
     *
     * @return
     */
    public List<RepealPlansDTO> getRepealPlansOBJLIST() {
        return repealPlansOBJLIST;
    }

    /**
     * 被废弃方案信息
     *
     * @param repealPlansOBJLIST
     */
    public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
        // Same reference-keeping, null-ignoring behaviour as the other list setters.
        if (repealPlansOBJLIST != null) {
            this.repealPlansOBJLIST = repealPlansOBJLIST;
        }
    }

    /**
     * 影像件明细信息
     *
     * @return
     */
    public List<ImageInformationDTO> getImageInformationOBJLIST() {
        return imageInformationOBJLIST;
    }

    /**
     * 影像件明细信息
     *
     * @param imageInformationOBJLIST
     */
    public void setImageInformationOBJLIST(List<ImageInformationDTO> imageInformationOBJLIST) {
        // Stores the reference given. Null leaves the current image rows untouched.
        if (imageInformationOBJLIST != null) {
            this.imageInformationOBJLIST = imageInformationOBJLIST;
        }
    }

    /**
     * 受理信息
     *
     * @return
     */
    public SpecialPenatesRequestDTO getSpecialPenatesRequestOBJ() {
        return specialPenatesRequestOBJ;
    }

    /**
     * 受理信息
     *
     * @param specialPenatesRequestOBJ
     */
    public void setSpecialPenatesRequestOBJ(SpecialPenatesRequestDTO specialPenatesRequestOBJ) {
        // Skips null, so the request DTO read by callers is always an object.
        if (specialPenatesRequestOBJ != null) {
            this.specialPenatesRequestOBJ = specialPenatesRequestOBJ;
        }
    }

    /**
     * 核保结果
     *
     * @return
     */
    public UnderwriteResultDTO getUnderwriteResultOBJ() {
        return underwriteResultOBJ;
    }

    /**
     * 核保结果
     *
     * @param underwriteResultOBJ
     */
    public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
        // A null result is ignored rather than clearing the stored underwrite result.
        if (underwriteResultOBJ != null) {
            this.underwriteResultOBJ = underwriteResultOBJ;
        }
    }

    /**
     * 批改用户
     *
     * @return
     */
    public String getCorrectDeptCode() {
        return correctDeptCode;
    }

    /**
     * 批改用户
     *
     * @param correctDeptCode
     */
    public void setCorrectDeptCode(String correctDeptCode) {
        if (correctDeptCode != null) {
            this.correctDeptCode = correctDeptCode;
        }
    }

    /**
     * 批改用户中文
     *
     * @return
     */
    public String getCorrectDeptName() {
        return correctDeptName;
    }

    /**
     * 批改用户中文
     *
     * @param correctDeptName
     */
    public void setCorrectDeptName(String correctDeptName) {
        if (correctDeptName != null) {
            this.correctDeptName = correctDeptName;
        }
    }

    /**
     * 批改日期
     *
     * @return
     */
    public Date getCorrectDate() {
        return correctDate;
    }

    /**
     * 批改日期
     *
     * @param correctDate
     */
    public void setCorrectDate(Date correctDate) {
        // Ignores null, so the construction-time default remains the correction date until a real
        // date is set.
        if (correctDate != null) {
            this.correctDate = correctDate;
        }
    }

    /**
     * 批改人员
     *
     * @return
     */
    public String getCorrectMan() {
        return correctMan;
    }

    /**
     * 批改人员
     *
     * @param correctMan
     */
    public void setCorrectMan(String correctMan) {
        if (correctMan != null) {
            this.correctMan = correctMan;
        }
    }

    /**
     * 批改生效日期
     *
     * @return
     */
    public Date getCorrectEffectiveDate() {
        return correctEffectiveDate;
    }

    /**
     * 批改生效日期
     *
     * @param correctEffectiveDate
     */
    public void setCorrectEffectiveDate(Date correctEffectiveDate) {
        // Not checked against insuranceStartDate or insuranceEndDate, so a date outside the period
        // is stored as given.
        if (correctEffectiveDate != null) {
            this.correctEffectiveDate = correctEffectiveDate;
        }
    }

    /**
     * 批改方式
     *
     * @return
     */
    public String getCorrectWay() {
        return correctWay;
    }

    /**
     * 批改方式
     *
     * @param correctWay
     */
    public void setCorrectWay(String correctWay) {
        if (correctWay != null) {
            this.correctWay = correctWay;
        }
    }

    /**
     * 批改原因
     *
     * @return
     */
    public String getCorrectReason() {
        return correctReason;
    }

    /**
     * 批改原因
     *
     * @param correctReason
     */
    public void setCorrectReason(String correctReason) {
        if (correctReason != null) {
            this.correctReason = correctReason;
        }
    }

    /**
     * 批改正文
     *
     * @return
     */
    public String getCorrectText() {
        return correctText;
    }

    /**
     * 批改正文
     *
     * @param correctText
     */
    public void setCorrectText(String correctText) {
        if (correctText != null) {
            this.correctText = correctText;
        }
    }

    /**
     * 批单号
     *
     * @return
     */
    public String getCorrectCode() {
        return correctCode;
    }

    /**
     * 批单号
     *
     * @param correctCode
     */
    public void setCorrectCode(String correctCode) {
        // Skips null. Any non-null String, including "", replaces the current code.
        if (correctCode != null) {
            this.correctCode = correctCode;
        }
    }

    /**
     * 复核人
     *
     * @return
     */
    public String getCorrectManagerCode() {
        return correctManagerCode;
    }

    /**
     * 复核人
     *
     * @param correctManagerCode
     */
    public void setCorrectManagerCode(String correctManagerCode) {
        if (correctManagerCode != null) {
            this.correctManagerCode = correctManagerCode;
        }
    }

    /**
     * 录入人
     *
     * @return
     */
    public String getCorrectOperatorCode() {
        return correctOperatorCode;
    }

    /**
     * 录入人
     *
     * @param correctOperatorCode
     */
    public void setCorrectOperatorCode(String correctOperatorCode) {
        if (correctOperatorCode != null) {
            this.correctOperatorCode = correctOperatorCode;
        }
    }

    /**
     * 审核标志
     *
     * @return
     */
    public String getExamineFlag() {
        return examineFlag;
    }

    /**
     * 审核标志
     *
     * @param examineFlag
     */
    public void setExamineFlag(String examineFlag) {
        // The flag is free text. No set of allowed values is enforced here.
        if (examineFlag != null) {
            this.examineFlag = examineFlag;
        }
    }

    /**
     * 特殊批改类型
     *
     * @return
     */
    public String getSpecialCorrectType() {
        return specialCorrectType;
    }

    /**
     * 特殊批改类型
     *
     * @param specialCorrectType
     */
    public void setSpecialCorrectType(String specialCorrectType) {
        if (specialCorrectType != null) {
            this.specialCorrectType = specialCorrectType;
        }
    }

    /**
     * 批改细分类
     *
     * @return
     */
    public String getCorrectType() {
        return correctType;
    }

    /**
     * 批改细分类
     *
     * @param correctType
     */
    public void setCorrectType(String correctType) {
        if (correctType != null) {
            this.correctType = correctType;
        }
    }

    /**
     * 按天计算保费
     *
     * @return
     */
    public double getExpirePremium() {
        return expirePremium;
    }

    /**
     * 按天计算保费
     *
     * @param expirePremium
     */
    public void setExpirePremium(double expirePremium) {
        // Stored unchecked. Negative or NaN premiums are kept.
        this.expirePremium = expirePremium;
    }

    /**
     * 按天计算保费
     *
     * @return
     */
    public double getNotExpirePremium() {
        return notExpirePremium;
    }

    /**
     * 按天计算保费
     *
     * @param notExpirePremium
     */
    public void setNotExpirePremium(double notExpirePremium) {
        // Independent of expirePremium. Setting one never changes the other.
        this.notExpirePremium = notExpirePremium;
    }

    /**
     * 批单打印次数
     *
     * @return
     */
    public String getCorrectPrintCode() {
        return correctPrintCode;
    }

    /**
     * 批单打印次数
     *
     * @param correctPrintCode
     */
    public void setCorrectPrintCode(String correctPrintCode) {
        // A null count string is ignored. The value is not parsed or incremented here.
        if (correctPrintCode != null) {
            this.correctPrintCode = correctPrintCode;
        }
    }

    /**
     * 手续费百分值
     *
     * @return
     */
    public double getProcedureRatio() {
        return procedureRatio;
    }

    /**
     * 手续费百分值
     *
     * @param procedureRatio
     */
    public void setProcedureRatio(double procedureRatio) {
        // No range check, so values outside any expected percentage range are kept.
        this.procedureRatio = procedureRatio;
    }

    /**
     * 手续费金额
     *
     * @return
     */
    public double getProcedureAmount() {
        return procedureAmount;
    }

    /**
     * 手续费金额
     *
     * @param procedureAmount
     */
    public void setProcedureAmount(double procedureAmount) {
        // Not derived from procedureRatio. Callers must keep the two consistent.
        this.procedureAmount = procedureAmount;
    }

    /**
     * 手续费类型
     *
     * @return
     */
    public String getProcedureType() {
        return procedureType;
    }

    /**
     * 手续费类型
     *
     * @param procedureType
     */
    public void setProcedureType(String procedureType) {
        if (procedureType != null) {
            this.procedureType = procedureType;
        }
    }

    /**
     * 手续费转保费值
     *
     * @return
     */
    public double getProcedureChange() {
        return procedureChange;
    }

    /**
     * 手续费转保费值
     *
     * @param procedureChange
     */
    public void setProcedureChange(double procedureChange) {
        // Stored as given, with no link to the premium fields.
        this.procedureChange = procedureChange;
    }

    /**
     * 批改申请书
     *
     * @return
     */
    public CorrectProposalDTO getCorrectProposalOBJ() {
        return correctProposalOBJ;
    }

    /**
     * 批改申请书
     *
     * @param correctProposalOBJ
     */
    public void setCorrectProposalOBJ(CorrectProposalDTO correctProposalOBJ) {
        // Null is skipped, so the default correction DTO built at construction stays.
        if (correctProposalOBJ != null) {
            this.correctProposalOBJ = correctProposalOBJ;
        }
    }

    public String getAttributeA() {
        return attributeA;
    }

    public void setAttributeA(String attributeA) {
        // Ignores null, keeping the previous text, "" by default.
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

    public void setAttributeD(double attributeD) {
        // A primitive setter with no guard. Every double is stored.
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
        // Null keeps the construction-time default date.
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

    public List getCollectionA() {
        // Returns the raw live list. Elements must be cast by the reader.
        return collectionA;
    }

    public void setCollectionA(List collectionA) {
        // Accepts a list with any element type. Null keeps the existing list.
        if (collectionA != null) {
            this.collectionA = collectionA;
        }
    }

    public List getCollectionB() {
        return collectionB;
    }

    public void setCollectionB(List collectionB) {
        // Same as setCollectionA: the reference is kept and null is ignored.
        if (collectionB != null) {
            this.collectionB = collectionB;
        }
    }

    public String getGroupSingle() {
        return groupSingle;
    }

    public void setGroupSingle(String groupSingle) {
        // Skips null, so groupSingle stays "" until a non-null value arrives.
        if (groupSingle != null) {
            this.groupSingle = groupSingle;
        }
    }

    public String getSpecialCustomer() {
        return specialCustomer;
    }

    public void setSpecialCustomer(String specialCustomer) {
        // Null is dropped. No validation of the content is done.
        if (specialCustomer != null) {
            this.specialCustomer = specialCustomer;
        }
    }

    /**
     * 组件权限数据
     *
     * @return
     */
    public List<String> getGroupSecurity() {
        // Returns the live list of permission strings. Adding to it changes this DTO.
        return groupSecurity;
    }

    /**
     * 组件权限数据
     *
     * @param groupSecurity
     */
    public void setGroupSecurity(List<String> groupSecurity) {
        // Stores the reference. Null leaves the current, initially empty, list.
        if (groupSecurity != null) {
            this.groupSecurity = groupSecurity;
        }
    }

    /**
     * 功能角色权限数据
     *
     * @return
     */
    public List<String> getRoleSecurity() {
        return roleSecurity;
    }

    /**
     * 功能角色权限数据
     *
     * @param roleSecurity
     */
    public void setRoleSecurity(List<String> roleSecurity) {
        // Null-ignoring, reference-keeping setter like the other permission lists.
        if (roleSecurity != null) {
            this.roleSecurity = roleSecurity;
        }
    }

    /**
     * 方案权限数据
     *
     * @return
     */
    public List<String> getPalnSecurity() {
        // Returns the live list, so callers see entries added by any other holder of it.
        return palnSecurity;
    }

    /**
     * 方案权限数据
     *
     * @param palnSecurity
     */
    public void setPalnSecurity(List<String> palnSecurity) {
        if (palnSecurity != null) {
            this.palnSecurity = palnSecurity;
        }
    }

    /**
     * 可点击请求地址
     *
     * @return
     */
    public List<String> getResPath() {
        // The returned list is the stored one. Removing entries through it changes this DTO.
        return resPath;
    }

    /**
     * 可点击请求地址
     *
     * @param resPath
     */
    public void setResPath(List<String> resPath) {
        // Null keeps the previous list. An empty list is accepted.
        if (resPath != null) {
            this.resPath = resPath;
        }
    }

    /**
     * 预期结果
     *
     * @return
     */
    public String getExpectResult() {
        return expectResult;
    }

    /**
     * 预期结果
     *
     * @param expectResult
     */
    public void setExpectResult(String expectResult) {
        // Ignores null. The stored text is never compared with realityResult here.
        if (expectResult != null) {
            this.expectResult = expectResult;
        }
    }

    /**
     * 实际结果
     *
     * @return
     */
    public String getRealityResult() {
        return realityResult;
    }

    /**
     * 实际结果
     *
     * @param realityResult
     */
    public void setRealityResult(String realityResult) {
        if (realityResult != null) {
            this.realityResult = realityResult;
        }
    }

    /**
     * 用例编码
     *
     * @return
     */
    public String getTestCode() {
        return testCode;
    }

    /**
     * 用例编码
     *
     * @param testCode
     */
    public void setTestCode(String testCode) {
        // Any non-null String replaces the case code. Null is skipped.
        if (testCode != null) {
            this.testCode = testCode;
        }
    }

    /**
     * 操作机构代码
     *
     * @return
     */
    public String getOrgCode() {
        return orgCode;
    }

    /**
     * 操作机构代码
     *
     * @param orgCode
     */
    public void setOrgCode(String orgCode) {
        // Setting the code leaves orgCN untouched, so the pair can disagree.
        if (orgCode != null) {
            this.orgCode = orgCode;
        }
    }

    /**
     * 操作机构中文
     *
     * @return
     */
    public String getOrgCN() {
        return orgCN;
    }

    /**
     * 操作机构中文
     *
     * @param orgCN
     */
    public void setOrgCN(String orgCN) {
        if (orgCN != null) {
            this.orgCN = orgCN;
        }
    }

    /**
     * 机构级别
     *
     * @return
     */
    public String getOrgLevel() {
        return orgLevel;
    }

    /**
     * 机构级别
     *
     * @param orgLevel
     */
    public void setOrgLevel(String orgLevel) {
        // Null is ignored. The level is free text with no allowed set.
        if (orgLevel != null) {
            this.orgLevel = orgLevel;
        }
    }

    /**
     * 机构级别中文
     *
     * @return
     */
    public String getOrgLevelCN() {
        return orgLevelCN;
    }

    /**
     * 机构级别中文
     *
     * @param orgLevelCN
     */
    public void setOrgLevelCN(String orgLevelCN) {
        if (orgLevelCN != null) {
            this.orgLevelCN = orgLevelCN;
        }
    }

    /**
     * 保险起期
     *
     * @return
     */
    public Date getInsuranceStartDate() {
        return insuranceStartDate;
    }

    /**
     * 保险起期
     *
     * @param insuranceStartDate
     */
    public void setInsuranceStartDate(Date insuranceStartDate) {
        // Null keeps the previous start date. The value is not checked against insuranceEndDate.
        if (insuranceStartDate != null) {
            this.insuranceStartDate = insuranceStartDate;
        }
    }

    /**
     * 保险止期
     *
     * @return
     */
    public Date getInsuranceEndDate() {
        return insuranceEndDate;
    }

    /**
     * 保险止期
     *
     * @param insuranceEndDate
     */
    public void setInsuranceEndDate(Date insuranceEndDate) {
        // Ignores null. An end earlier than the start is still stored.
        if (insuranceEndDate != null) {
            this.insuranceEndDate = insuranceEndDate;
        }
    }

    /**
     * 管理机构（代码）
     *
     * @return
     */
    public String getDeptCode() {
        return deptCode;
    }

    /**
     * 管理机构（代码）
     *
     * @param deptCode
     */
    public void setDeptCode(String deptCode) {
        // Null is skipped, and deptCN is not refreshed from the new code.
        if (deptCode != null) {
            this.deptCode = deptCode;
        }
    }

    /**
     * 管理机构（中文）
     *
     * @return
     */
    public String getDeptCN() {
        return deptCN;
    }

    /**
     * 管理机构（中文）
     *
     * @param deptCN
     */
    public void setDeptCN(String deptCN) {
        if (deptCN != null) {
            this.deptCN = deptCN;
        }
    }

    /**
     * 代办机构生效时间
     *
     * @return
     */
    public Date getAgencyOrganStartTime() {
        return agencyOrganStartTime;
    }

    /**
     * 代办机构生效时间
     *
     * @param agencyOrganStartTime
     */
    public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
        // Null keeps the default. No ordering check against agencyOrganEndTime.
        if (agencyOrganStartTime != null) {
            this.agencyOrganStartTime = agencyOrganStartTime;
        }
    }

    /**
     * 代办机构失效时间
     *
     * @return
     */
    public Date getAgencyOrganEndTime() {
        return agencyOrganEndTime;
    }

    /**
     * 代办机构失效时间
     *
     * @param agencyOrganEndTime
     */
    public void setAgencyOrganEndTime(Date agencyOrganEndTime) {
        // Stored as given when non-null, even if it precedes the start time.
        if (agencyOrganEndTime != null) {
            this.agencyOrganEndTime = agencyOrganEndTime;
        }
    }

    /**
     * 代办员生效时间
     *
     * @return
     */
    public Date getAgencyStartTime() {
        return agencyStartTime;
    }

    /**
     * 代办员生效时间
     *
     * @param agencyStartTime
     */
    public void setAgencyStartTime(Date agencyStartTime) {
        // Ignores null, so the construction-time default remains.
        if (agencyStartTime != null) {
            this.agencyStartTime = agencyStartTime;
        }
    }

    /**
     * 代办员失效时间
     *
     * @return
     */
    public Date getAgencyEndTime() {
        return agencyEndTime;
    }

    /**
     * 代办员失效时间
     *
     * @param agencyEndTime
     */
    public void setAgencyEndTime(Date agencyEndTime) {
        // Null keeps the previous end time. No check that it follows agencyStartTime.
        if (agencyEndTime != null) {
            this.agencyEndTime = agencyEndTime;
        }
    }

}
