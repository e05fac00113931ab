/*
 * Holds one insurance proposal or policy record as a serializable bean: codes with matching
 * Chinese-label fields, amounts, dates, string lists, and nested DTO objects and lists. It does no
 * calculation or checking; each getter returns one field and each setter replaces one field. Every
 * field starts non-null: "" for text, 0 for numbers, a new Date taken when the instance is built,
 * an empty ArrayList, or a freshly built nested DTO. Most setters for reference types skip null
 * and keep the previous value, but nine String setters near the top assign without that guard.
 * Getters return the stored object itself, so a caller that changes a returned list, Date or
 * nested DTO changes this instance.
 */
package com.zenralor.insurance.ensure.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 基础保单信息配置类
 */
public class EnsureProposalDTO implements Serializable {
	
	/**
	 * Java serialization compares this value with the one recorded in a stream and refuses to read
	 * the stream if they differ. Keeping it fixed lets streams written before a field was added or
	 * removed still load; unknown fields are dropped and missing ones keep their default.
	 * Serializing an instance also requires every non-transient nested field's runtime type to be
	 * Serializable; Date and ArrayList are.
	 */
	private static final long serialVersionUID = 4468948314271212913L;
	/**
	 * 险种大类
	 */
	private String insuranceClass = "" ;
    /**
	 * 险种大类（中文）
	 */
	private String insuranceClassCN = "" ;
	/**
	 * 险种细类
	 */
	private String insuranceType = "" ;
	/**
	 * 险种细类（中文）
	 */
	private String insuranceTypeCN = "" ;
	/**
	 * 生效方式
	 */
	private String editType = "" ;
	/**
	 * 生效方式（中文）
	 */
	private String editTypeCN = "" ;
	/**
	 * OBJ名称
	 */
	private String objectName = "" ;
	/**
	 * 归属机构
	 */
	private String orgCode = "" ;
	 /**
	 * 归属机构（中文）
	 */
	private String orgCodeCN = "" ;
	/**
	 * 归属机构等
	 */
	private String orgLevel = "" ;
	/**
	 * 投保单号
	 */
	private String proposalCode = "" ;
	/**
	 * 保单号
	 */
	private String policyCode = "" ;
	/**
	 * 协议编码
	 */
	private String agreementCode = "" ;
	/**
	 * 业务类型
	 */
	private String businessType = "" ;
	/**
	 * 业务类型（中文）
	 */
	private String businessTypeCN = "" ;
	/**
	 * 保单类型
	 */
	private String policyType = "" ;
	/**
	 * 保单类型（中文）
	 */
	private String policyTypeCN = "" ;
	/**
	 * 续保标志
	 */
	private String renewalFlag = "" ;
	/**
	 * 续保投保单号
	 */
	private String renewalProposalCode = "" ;
	/**
	 * 代办部门
	 */
	private String deptCode = "" ;
	/**
	 * 代办部门（中文）
	 */
	private String deptCN = "" ;
	/**
	 * 代办人
	 */
	private String operatorCode = "" ;
	/**
	 * 业务性质（中文）
	 */
	private String businessNatureCN = "" ;

	/**
	 * 业务性质
	 */
	private String businessNature = "" ;

	/**
	 * 业务来源类型
	 * */
	private String groupType = "";

	/**
	 * 业务来源类型（中文）
	 * */
	private String groupName = "";

	/**
	 * 经纪人编码
	 */
	private String brokerCode = "" ;
	/**
	 * 代理机构的业务编码
	 */
	private String agencyDealCode = "" ;
	/**
	 * 被保人数量
	 */
	private int insuredAmount=0;
	
	/**
	 * 被保人数量
	 */
	private String householdNum = "" ;
	
	/**
	 * 录入机构
	 */
	private String operatorPlace = "" ;
	
	/**
	 * 发起人员
	 */
	private String realityOperatorCode = "" ;
	
	/**
	 *  第三方区分标志
	 */
	private String thirdPartyDistinguishFlag = "" ;
	
	/**
	 *  起保日期
	 */
	private Date insuranceStartDate = new Date() ;
	
	/**
	 *  终保日期
	 */
	private Date insuranceEndDate =new Date() ;
	
	/**
	 *  投保日期
	 */
	private Date proposalDate =new Date() ;
	
	/**
	 *  投保单类型
	 */
	private String proposalType = "" ;
	
	/**
	 *  建档录入机构
	 */
	private String inventoryOperatorPlace = "" ;
	
	/**
	 *  建档录入人员
	 */
	private String inventoryCode = "" ;
	
	/**
	 *  建档备注
	 */
	private String inventoryRemark = "" ;
	
	/**
	 * 保险金额
	 */
	private double sumInsured=0d;
	
	/**
	 * 总保费
	 */
	private double totalPolicyPremium=0d;
	
	/**
	 *  司法管辖
	 */
	private String judicialAdminister = "" ;
	/**
	 *  争议解决
	 */
	private String disputeResolve = "" ;
	/**
	 *  争议解决（中文）
	 */
	private String disputeResolveCN = "" ;
	
	/**
	 * 描述
	 */
	private String describe = "" ;
	
	/**
	 *  联合投保标志
	 */
	private String uniteInsuredFlag = "" ;
	
	/**
	 * 联合投保标志（中文）
	 */
	private String uniteInsuredFlagCN = "" ;
	
	/**
	 *  操作时间
	 */
	private Date operateDate =new Date() ;
	
	/**
	 * 操作员
	 */
	private String operator = "" ;
	
	/**
	 *  最后变更操作人员
	 */
	private String lastChangePeople = "" ;
	
	/**
	 * 最后变更日期
	 */
	private Date lastChangeDate =new Date() ;
	
	/**
	 * 贷款行编码
	 */
	private String loanBankCode = "" ;
	
	/**
	 * 贷款金额
	 */
	private String loanAmount = "" ;
	
	/**
	 *  贷款用途
	 */
	private String loanPurpose = "" ;
	
	/**
	 *  借贷合同编号
	 */
	private String loanContractCpde = "" ;
	
	/**
	 * 保证人
	 */
	private String guaranteePeople = "" ;
	
	/**
	 * 贷款期限
	 */
	private String loanDeadline = "" ;
	
	/**
	 *  绝对免赔比例
	 */
	private double absoluteNotCompensateForProportion =0 ;
	
	/**
	 *  复核起始日期
	 */
	private Date reviewStartDate =new Date() ;
	
	/**
	 *  免赔金额
	 */
	private String notCompensateForamount = "" ;
	/**
	 *  往年估算市场容量
	 */
	private String yesteryearMaybeMarketAmount = "" ;
	
	/**
	 * 合并类型
	 */
	private String togetherType = "" ;
	/**
	 *  团单协议代码
	 */
	private String groupTreatyCode = "" ;
	
	/**
	 *  更正部门代码
	 */
	private String correctDeptCode = "" ;
	
	/**
	 *  更正部门名称
	 */
	private String correctDeptName = "" ;
	
	/**
	 *  更正日期
	 */
	private Date correctDate =new Date() ;
	
	/**
	 * 更正提起人
	 */
	private String correctMan = "" ;
	
	/**
	 *  更正申请生效日期
	 */
	private Date correctEffectiveDate =new Date() ;
	
	/**
	 *  批改生效方式
	 */
	private String correctWay = "" ;
	
	/**
	 *  批改生效方式（中文）
	 */
	private String correctWayCN = "" ;
	
	/**
	 * 更正理由
	 */
	private String correctReason = "" ;
	
	/**
	 *  批改内容
	 */
	private String correctText = "" ;
	
	/**
	 *  批改申请操作人员
	 */
	private String correctCode = "" ;
	
	/**
	 *  批改申请运营管理部审核人
	 */
	private String correctManagerCode = "" ;
	
	/**
	 *  批改申请运营运营岗审核人
	 */
	private String correctOperatorCode = "" ;
	
	/**
	 *  分级审核标识
	 */
	private String examineFlag = "" ;
	
	/**
	 *  批单特殊类型
	 */
	private String specialCorrectType = "" ;
	
	/**
	 *  更正类型
	 */
	private String correctType = "" ;
	
	/**
	 * 更正类型（中文）
	 */
	private String correctTypeCN = "" ;
	
	/**
	 *  更正截止日期
	 */
	private Date correctEndDate =new Date() ;
	
	/**
	 *  终止更正日期
	 */
	private Date noCorrectEndDate =new Date() ;
	
	/**
	 *  首次生效批改
	 */
	private String correctPrintCode = "" ;
	
	
	/**
	 * 手续费比例
	 */
	private double procedureRatio=0d;
	
	/**
	 * 手续费金额
	 */
	private double procedureAmount=0d;
	
	/**
	 * 手续费类型
	 */
	private String procedureType = "" ;
	
	 /**
	 * 手续费类型（中文）
	 */
	private String procedureTypeCN = "" ;
	
	/**
	 * 手续费承担方式
	 */
	private double procedureChange=0d;
	
	/**
	 * 重疾险手续费比例
	 */
	private double fsProcedureRatio=0d;
	
	/**
	 * 附加字段A
	 */
	private String attributeA = "" ;
	
	/**
	 * 附加字段B
	 */
	private String attributeB = "" ;
	
	/**
	 * 附加字段C
	 */
	private String attributeC = "" ;
	
	/**
	 * 附加字段D
	 */
	private double attributeD=0d;
	
	/**
	 * 附加字段E
	 */
	private double attributeE=0d;
	
	/**
	 * 附加字段A
	 */
	private Date dateA =new Date() ;
	
	/**
	 * 附加字段B
	 */
	private Date dateB =new Date() ;
	
	/**
	 * 附加List字段A
	 */
	private List<String> collectionA = new ArrayList<String>() ;
	
	/**
	 * 附加List字段B
	 */
	private List<String> collectionB = new ArrayList<String>() ;
	
	/**
     * 授权到机构层面起始日
     */
    private Date agencyOrganStartTime = new Date() ;
    
    /**
     * 授权到机构层面截至日
     */
    private Date agencyOrganEndTime = new Date() ;
    
    /**
     * 授权到保单层面起始日
     */
    private Date agencyStartTime = new Date() ;
    
    /**
     * 授权到保单层面截至日
     */
    private Date agencyEndTime = new Date() ;
    

    /**
     * 短期费率
     */
    private String correctShortTermRateMode = "" ;
    
    /**
     * 短期费率（中文）
     */
    private String correctShortTermRateModeCN = "" ;
    
    /**
     * 分级审核（中文）
     */
    private String examineFlagCN = "" ;
    
    /**
     * 批单特殊类型（中文）
     */
    private String specialCorrectTypeCN = "" ;
    
    /**
     * 团体安全标志
     */
    private List<String> groupSecurity = new ArrayList<String>() ;

    /**
     * 角色安全设置
     */
    private List<String> roleSecurity = new ArrayList<String>() ;
    
    /**
     * 方案安全信息AC
     */
    private List<String> palnSecurity = new ArrayList<String>() ;
    
    /**
     * 资源路径
     */
    private List<String> resPath = new ArrayList<String>() ;
    
    /**
     * 团单协议标志
     */
    private String groupTreatyFlag = "" ;
    
    /**
     * 期望结果
     */
    private String expectResult = "" ;
    
    /**
     * 真实结果
     */
    private String realityResult = "" ;
    
    /**
     * 测试案例代码
     */
    private String testCode = "" ;
    
    /**
     * 特殊关注客户
     */
    private String specialCustomer = "" ;
    
	/**
	 * 投保人信息OBJ
	 */
	private ApplicantDTO applicantOBJ = new ApplicantDTO() ;
	
	/**
	 * 被保人信息OBJ
	 */
	private InsuredDTO insuredOBJ = new InsuredDTO() ;
	
	/**
	 * 被保人详细地址OBJ
	 */
	private InsuredAddressDTO insuredaddressOBJ = new InsuredAddressDTO() ;
	
	/**
	 * 账户缴费OBJ
	 */
	private FloatDTO floatOBJ = new FloatDTO() ;
	
	/**
	 * 险种信息LIST
	 */
	private List<EnsureDTO> ensureOBJLIST = new ArrayList<EnsureDTO>() ;
	
	/** 
	* 币种信息OBJ 
	*/ 
	private CurrencyTypeDTO currencyTypeOBJ = new CurrencyTypeDTO() ;
	
	/**
	 * 年缴信息LIST
	 */
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>() ;
	
	/**
	 * 特别约定信息LIST
	 */
	private List<SpecialConventionDTO> specialConventionOBJLIST = new ArrayList<SpecialConventionDTO>() ;
	
	/**
	 * 垫交费信息OBJ
	 */
	private OutlayDTO outlayOBJ = new OutlayDTO() ;
	
	/**
	 * 操作请求OBJ
	 */
	private EnsureRequestDTO ensureRequestOBJ = new EnsureRequestDTO() ;
	
	/**
	 * 申请基本信息OBJ
	 */
	private CorrectProposalDTO correctProposalOBJ = new CorrectProposalDTO() ;

	
	/**
	 * 解约信息OBJ
	 */
	private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<RepealPlansDTO>() ;

	/**
	 * 规则信息
	 */
	private RuleInfoDTO ruleInfoOBJ = new RuleInfoDTO() ;
	
	/**
	 * 核保结果
	 */
	private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO() ;
	
	/**
	 * 影像件J上传
	 */
	private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<ImageInformationDTO>() ;

	/**
	 * 核保权限
	 */
	private String underWritingAuthority = "" ;
	/**
	 * 核保代码
	 */
	private String underWritingCode = "" ;
	/**
	 * 税关类型
	 */
	private String taxPayerType = "" ;
	/**
	 * 税关图片类型
	 */
	private String taxPayerImageSize = "" ;
	/**
	 * 发票类型
	 */
	private String invoiceType = "" ;
	/**
	 * 是否线上投保
	 */
	private String isOnline = "" ;

	/**
	 * 渠道编码
	 */
	private String WXChannelCode = "" ;

	/**
	 * Starts as "", but the setter below can store null, so a caller must not assume a non-null
	 * result here.
	 */
	public String getGroupType() {
		return groupType;
	}

	/**
	 * Unlike setInsuranceClass and most other String setters, this one has no null check. Calling
	 * setGroupType(null) clears the field, and a later getGroupType() returns null instead of the
	 * earlier value or "".
	 */
	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	public String getGroupName() {
		return groupName;
	}

	/**
	 * No null guard, as with setGroupType. The code and its label are stored separately, so
	 * setting one leaves the other as it was.
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	/**
	 * Returns "" until set. Because the setter below assigns without a check, null can also come
	 * back from here.
	 */
	public String getWXChannelCode() {
		return WXChannelCode;
	}

	/**
	 * The parameter is named channelCode, so the field can be written without "this." as nothing
	 * shadows it. No null check: passing null stores null.
	 */
	public void setWXChannelCode(String channelCode) {
		WXChannelCode = channelCode;
	}

	/**
	 * Returns the online flag as text, not as a boolean. Callers compare strings, and "" is the
	 * default before any set.
	 */
	public String getIsOnline() {
		return isOnline;
	}

	/**
	 * No null guard; null is stored as given and returned later by getIsOnline.
	 */
	public void setIsOnline(String isOnline) {
		this.isOnline = isOnline;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	/**
	 * Stores the value as given, null included. There is no check against a list of allowed
	 * invoice types.
	 */
	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getTaxPayerType() {
		return taxPayerType;
	}

	/**
	 * No null guard. The type and the image-size value below are set separately and nothing keeps
	 * them consistent.
	 */
	public void setTaxPayerType(String taxPayerType) {
		this.taxPayerType = taxPayerType;
	}

	public String getTaxPayerImageSize() {
		return taxPayerImageSize;
	}

	/**
	 * Stores any String, null included. No format or size limit is applied.
	 */
	public void setTaxPayerImageSize(String taxPayerImageSize) {
		this.taxPayerImageSize = taxPayerImageSize;
	}

	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}

	/**
	 * Assigns directly without a null check. Together with setUnderWritingCode below, these are
	 * the last of the nine unguarded String setters; the setters after them follow the guarded
	 * pattern.
	 */
	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}

	public String getUnderWritingCode() {
		return underWritingCode;
	}

	/**
	 * Stores the argument unchanged, null included.
	 */
	public void setUnderWritingCode(String underWritingCode) {
		this.underWritingCode = underWritingCode;
	}

	/**
	 * Starts as "". The only setter shown ignores null, so once a value is set, this returns
	 * either that value or a later non-null one.
	 */
	public String getInsuranceClass() {
		return insuranceClass;
	}

	/**
	 * Null-guard pattern used by most setters from here on. A null argument is ignored and the old
	 * value stays. For example, setInsuranceClass("A") then setInsuranceClass(null) leaves "A". To
	 * clear the field, pass "" instead.
	 */
	public void setInsuranceClass(String insuranceClass) {
		if(insuranceClass!=null){
			this.insuranceClass = insuranceClass;
		}
	}

	public String getInsuranceClassCN() {
		return insuranceClassCN;
	}

	/**
	 * Stored independently of insuranceClass. Nothing here derives the label from the code or
	 * keeps them in step, so a caller that changes one must set the other itself.
	 */
	public void setInsuranceClassCN(String insuranceClassCN) {
		if(insuranceClassCN!=null){
			this.insuranceClassCN = insuranceClassCN;
		}
	}

	public String getInsuranceType() {
		return insuranceType;
	}

	/**
	 * Ignores null. No check that the detail type belongs to the class in insuranceClass.
	 */
	public void setInsuranceType(String insuranceType) {
		if(insuranceType!=null){
			this.insuranceType = insuranceType;
		}
	}

	public String getInsuranceTypeCN() {
		return insuranceTypeCN;
	}

	public void setInsuranceTypeCN(String insuranceTypeCN) {
		if(insuranceTypeCN!=null){
			this.insuranceTypeCN = insuranceTypeCN;
		}
	}

	public String getEditType() {
		return editType;
	}

	/**
	 * Ignores null, so a null from an upstream mapping cannot wipe an existing value.
	 */
	public void setEditType(String editType) {
		if(editType!=null){
			this.editType = editType;
		}
	}

	public String getEditTypeCN() {
		return editTypeCN;
	}

	public void setEditTypeCN(String editTypeCN) {
		if(editTypeCN!=null){
			this.editTypeCN = editTypeCN;
		}
	}

	public String getObjectName() {
		return objectName;
	}

	/**
	 * A null argument leaves the old name in place.
	 */
	public void setObjectName(String objectName) {
		if(objectName!=null){
			this.objectName = objectName;
		}
	}

	public String getOrgCode() {
		return orgCode;
	}

	/**
	 * Guarded against null. The code, its label (orgCodeCN) and orgLevel are three separate fields
	 * with no shared update.
	 */
	public void setOrgCode(String orgCode) {
		if(orgCode!=null){
			this.orgCode = orgCode;
		}
	}

	public String getOrgCodeCN() {
		return orgCodeCN;
	}

	/**
	 * Label text only. It is not looked up from orgCode here.
	 */
	public void setOrgCodeCN(String orgCodeCN) {
		if(orgCodeCN!=null){
			this.orgCodeCN = orgCodeCN;
		}
	}

	public String getOrgLevel() {
		return orgLevel;
	}

	/**
	 * Kept as text, so comparisons between levels are string comparisons, not numeric ones, unless
	 * the caller parses the value.
	 */
	public void setOrgLevel(String orgLevel) {
		if(orgLevel!=null){
			this.orgLevel = orgLevel;
		}
	}

	public String getProposalCode() {
		return proposalCode;
	}

	/**
	 * Ignores null. proposalCode and policyCode are separate fields; setting one does not fill or
	 * check the other.
	 */
	public void setProposalCode(String proposalCode) {
		if(proposalCode!=null){
			this.proposalCode = proposalCode;
		}
	}

	public String getPolicyCode() {
		return policyCode;
	}

	/**
	 * Guarded like proposalCode. An empty string is the value before any set.
	 */
	public void setPolicyCode(String policyCode) {
		if(policyCode!=null){
			this.policyCode = policyCode;
		}
	}

	public String getAgreementCode() {
		return agreementCode;
	}

	public void setAgreementCode(String agreementCode) {
		if(agreementCode!=null){
			this.agreementCode = agreementCode;
		}
	}

	public String getBusinessType() {
		return businessType;
	}

	/**
	 * Code and label (businessTypeCN) are set separately and nothing keeps them consistent.
	 */
	public void setBusinessType(String businessType) {
		if(businessType!=null){
			this.businessType = businessType;
		}
	}

	public String getBusinessTypeCN() {
		return businessTypeCN;
	}

	public void setBusinessTypeCN(String businessTypeCN) {
		if(businessTypeCN!=null){
			this.businessTypeCN = businessTypeCN;
		}
	}

	public String getPolicyType() {
		return policyType;
	}

	/**
	 * Ignores null. The label in policyTypeCN is not updated from here.
	 */
	public void setPolicyType(String policyType) {
		if(policyType!=null){
			this.policyType = policyType;
		}
	}

	public String getPolicyTypeCN() {
		return policyTypeCN;
	}

	public void setPolicyTypeCN(String policyTypeCN) {
		if(policyTypeCN!=null){
			this.policyTypeCN = policyTypeCN;
		}
	}

	public String getRenewalFlag() {
		return renewalFlag;
	}

	/**
	 * The flag is plain text. Nothing here ties it to renewalProposalCode.
	 */
	public void setRenewalFlag(String renewalFlag) {
		if(renewalFlag!=null){
			this.renewalFlag = renewalFlag;
		}
	}

	public String getRenewalProposalCode() {
		return renewalProposalCode;
	}

	/**
	 * Stored regardless of renewalFlag. A renewal code can be present while the flag is "" and the
	 * reverse, because no cross-field check exists.
	 */
	public void setRenewalProposalCode(String renewalProposalCode) {
		if(renewalProposalCode!=null){
			this.renewalProposalCode = renewalProposalCode;
		}
	}

	public String getDeptCode() {
		return deptCode;
	}

	/**
	 * The department code and deptCN are independent fields, each with its own null-guarded
	 * setter.
	 */
	public void setDeptCode(String deptCode) {
		if(deptCode!=null){
			this.deptCode = deptCode;
		}
	}

	public String getDeptCN() {
		return deptCN;
	}

	public void setDeptCN(String deptCN) {
		if(deptCN!=null){
			this.deptCN = deptCN;
		}
	}

	public String getOperatorCode() {
		return operatorCode;
	}

	/**
	 * Ignores null, keeping the earlier operator code.
	 */
	public void setOperatorCode(String operatorCode) {
		if(operatorCode!=null){
			this.operatorCode = operatorCode;
		}
	}

	public String getBusinessNatureCN() {
		return businessNatureCN;
	}

	public void setBusinessNatureCN(String businessNatureCN) {
		if(businessNatureCN!=null){
			this.businessNatureCN = businessNatureCN;
		}
	}

	public String getBusinessNature() {
		return businessNature;
	}

	/**
	 * Guarded against null. Its label, businessNatureCN, is set through a separate call.
	 */
	public void setBusinessNature(String businessNature) {
		if(businessNature!=null){
			this.businessNature = businessNature;
		}
	}

	public String getBrokerCode() {
		return brokerCode;
	}

	/**
	 * A null argument is ignored and the previous broker code remains.
	 */
	public void setBrokerCode(String brokerCode) {
		if(brokerCode!=null){
			this.brokerCode = brokerCode;
		}
	}

	public String getAgencyDealCode() {
		return agencyDealCode;
	}

	public void setAgencyDealCode(String agencyDealCode) {
		if(agencyDealCode!=null){
			this.agencyDealCode = agencyDealCode;
		}
	}

	/**
	 * A primitive int that defaults to 0, so 0 cannot be told apart from "never set".
	 */
	public int getInsuredAmount() {
		return insuredAmount;
	}

	/**
	 * No range check: negative counts are stored as given. This count is not derived from or
	 * checked against householdNum.
	 */
	public void setInsuredAmount(int insuredAmount) {
		this.insuredAmount = insuredAmount;
	}

	/**
	 * The count is held as a String here. It is never parsed or compared with insuredAmount in
	 * this class.
	 */
	public String getHouseholdNum() {
		return householdNum;
	}

	/**
	 * Ignores null. Any text is accepted, including non-numeric text.
	 */
	public void setHouseholdNum(String householdNum) {
		if(householdNum!=null){
			this.householdNum = householdNum;
		}
	}

	public String getOperatorPlace() {
		return operatorPlace;
	}

	public void setOperatorPlace(String operatorPlace) {
		if(operatorPlace!=null){
			this.operatorPlace = operatorPlace;
		}
	}

	public String getRealityOperatorCode() {
		return realityOperatorCode;
	}

	public void setRealityOperatorCode(String realityOperatorCode) {
		if(realityOperatorCode!=null){
			this.realityOperatorCode = realityOperatorCode;
		}
	}

	public String getThirdPartyDistinguishFlag() {
		return thirdPartyDistinguishFlag;
	}

	/**
	 * Stored as given when non-null. No set of allowed flag values is enforced.
	 */
	public void setThirdPartyDistinguishFlag(String thirdPartyDistinguishFlag) {
		if(thirdPartyDistinguishFlag!=null){
			this.thirdPartyDistinguishFlag = thirdPartyDistinguishFlag;
		}
	}

	/**
	 * Defaults to the time the instance was created, not null. A caller cannot tell an unset start
	 * date from one set to that moment. The Date returned is the stored instance, so calling
	 * setTime on it changes this record.
	 */
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}

	/**
	 * Ignores null and stores the caller's Date object without copying it. Later changes the
	 * caller makes to that Date show up here. No check that the start precedes insuranceEndDate.
	 */
	public void setInsuranceStartDate(Date insuranceStartDate) {
		if(insuranceStartDate!=null){
			this.insuranceStartDate = insuranceStartDate;
		}
	}

	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}

	/**
	 * Also defaults to construction time, so a fresh instance has start and end within a few
	 * milliseconds of each other. Nothing here keeps end after start.
	 */
	public void setInsuranceEndDate(Date insuranceEndDate) {
		if(insuranceEndDate!=null){
			this.insuranceEndDate = insuranceEndDate;
		}
	}

	public Date getProposalDate() {
		return proposalDate;
	}

	/**
	 * A null argument keeps the construction-time default or the previous date. The Date is shared
	 * by reference with the caller.
	 */
	public void setProposalDate(Date proposalDate) {
		if(proposalDate!=null){
			this.proposalDate = proposalDate;
		}
	}

	public String getProposalType() {
		return proposalType;
	}

	public void setProposalType(String proposalType) {
		if(proposalType!=null){
			this.proposalType = proposalType;
		}
	}

	public String getInventoryOperatorPlace() {
		return inventoryOperatorPlace;
	}

	/**
	 * The guarded setter keeps the earlier value when given null.
	 */
	public void setInventoryOperatorPlace(String inventoryOperatorPlace) {
		if(inventoryOperatorPlace!=null){
			this.inventoryOperatorPlace = inventoryOperatorPlace;
		}
	}

	public String getInventoryCode() {
		return inventoryCode;
	}

	public void setInventoryCode(String inventoryCode) {
		if(inventoryCode!=null){
			this.inventoryCode = inventoryCode;
		}
	}

	public String getInventoryRemark() {
		return inventoryRemark;
	}

	public void setInventoryRemark(String inventoryRemark) {
		if(inventoryRemark!=null){
			this.inventoryRemark = inventoryRemark;
		}
	}

	/**
	 * A primitive double starting at 0.0, so an unset sum insured reads as zero.
	 */
	public double getSumInsured() {
		return sumInsured;
	}

	/**
	 * No validation: negative, NaN or infinite values are stored unchanged. As a binary double,
	 * decimal amounts such as 0.1 + 0.2 add up to 0.30000000000000004, so callers that need exact
	 * cents round them themselves.
	 */
	public void setSumInsured(double sumInsured) {
		this.sumInsured = sumInsured;
	}

	public double getTotalPolicyPremium() {
		return totalPolicyPremium;
	}

	/**
	 * Stored as given. The premium is not calculated from sumInsured or from the ensure list in
	 * this class.
	 */
	public void setTotalPolicyPremium(double totalPolicyPremium) {
		this.totalPolicyPremium = totalPolicyPremium;
	}

	public String getJudicialAdminister() {
		return judicialAdminister;
	}

	public void setJudicialAdminister(String judicialAdminister) {
		if(judicialAdminister!=null){
			this.judicialAdminister = judicialAdminister;
		}
	}

	public String getDisputeResolve() {
		return disputeResolve;
	}

	/**
	 * Code and label (disputeResolveCN) are set separately.
	 */
	public void setDisputeResolve(String disputeResolve) {
		if(disputeResolve!=null){
			this.disputeResolve = disputeResolve;
		}
	}

	public String getDisputeResolveCN() {
		return disputeResolveCN;
	}

	public void setDisputeResolveCN(String disputeResolveCN) {
		if(disputeResolveCN!=null){
			this.disputeResolveCN = disputeResolveCN;
		}
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		if(describe!=null){
			this.describe = describe;
		}
	}

	public String getUniteInsuredFlag() {
		return uniteInsuredFlag;
	}

	/**
	 * Ignores null. The flag and its label uniteInsuredFlagCN are independent.
	 */
	public void setUniteInsuredFlag(String uniteInsuredFlag) {
		if(uniteInsuredFlag!=null){
			this.uniteInsuredFlag = uniteInsuredFlag;
		}
	}

	public String getUniteInsuredFlagCN() {
		return uniteInsuredFlagCN;
	}

	public void setUniteInsuredFlagCN(String uniteInsuredFlagCN) {
		if(uniteInsuredFlagCN!=null){
			this.uniteInsuredFlagCN = uniteInsuredFlagCN;
		}
	}

	/**
	 * Defaults to when the instance was created. No other setter refreshes it, so it changes only
	 * through setOperateDate.
	 */
	public Date getOperateDate() {
		return operateDate;
	}

	/**
	 * Null is ignored. The Date is stored by reference without copying.
	 */
	public void setOperateDate(Date operateDate) {
		if(operateDate!=null){
			this.operateDate = operateDate;
		}
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		if(operator!=null){
			this.operator = operator;
		}
	}

	public String getLastChangePeople() {
		return lastChangePeople;
	}

	public void setLastChangePeople(String lastChangePeople) {
		if(lastChangePeople!=null){
			this.lastChangePeople = lastChangePeople;
		}
	}

	/**
	 * Like operateDate, this starts at construction time and is not updated when other fields
	 * change.
	 */
	public Date getLastChangeDate() {
		return lastChangeDate;
	}

	/**
	 * Only an explicit non-null call changes the last-change date. Editing other fields leaves it
	 * as it was.
	 */
	public void setLastChangeDate(Date lastChangeDate) {
		if(lastChangeDate!=null){
			this.lastChangeDate = lastChangeDate;
		}
	}

	public String getLoanBankCode() {
		return loanBankCode;
	}

	public void setLoanBankCode(String loanBankCode) {
		if(loanBankCode!=null){
			this.loanBankCode = loanBankCode;
		}
	}

	/**
	 * The loan amount is text, not a number. No parsing or format check happens here.
	 */
	public String getLoanAmount() {
		return loanAmount;
	}

	/**
	 * Ignores null. Values like "" or "abc" are stored as is.
	 */
	public void setLoanAmount(String loanAmount) {
		if(loanAmount!=null){
			this.loanAmount = loanAmount;
		}
	}

	public String getLoanPurpose() {
		return loanPurpose;
	}

	public void setLoanPurpose(String loanPurpose) {
		if(loanPurpose!=null){
			this.loanPurpose = loanPurpose;
		}
	}

	public String getLoanContractCpde() {
		return loanContractCpde;
	}

	public void setLoanContractCpde(String loanContractCpde) {
		if(loanContractCpde!=null){
			this.loanContractCpde = loanContractCpde;
		}
	}

	public String getGuaranteePeople() {
		return guaranteePeople;
	}

	public void setGuaranteePeople(String guaranteePeople) {
		if(guaranteePeople!=null){
			this.guaranteePeople = guaranteePeople;
		}
	}

	public String getLoanDeadline() {
		return loanDeadline;
	}

	/**
	 * Text value. No unit or format is enforced.
	 */
	public void setLoanDeadline(String loanDeadline) {
		if(loanDeadline!=null){
			this.loanDeadline = loanDeadline;
		}
	}

	/**
	 * A primitive double defaulting to 0.0.
	 */
	public double getAbsoluteNotCompensateForProportion() {
		return absoluteNotCompensateForProportion;
	}

	public void setAbsoluteNotCompensateForProportion(
			double absoluteNotCompensateForProportion) {
		// No range check: values above 1 or below 0 are kept as given. It is not linked to
		// notCompensateForamount.
		this.absoluteNotCompensateForProportion = absoluteNotCompensateForProportion;
	}

	public Date getReviewStartDate() {
		return reviewStartDate;
	}

	public void setReviewStartDate(Date reviewStartDate) {
		if(reviewStartDate!=null){
			this.reviewStartDate = reviewStartDate;
		}
	}

	public String getNotCompensateForamount() {
		return notCompensateForamount;
	}

	/**
	 * A fixed deductible kept as text, separate from the double proportion field. Both can be set
	 * at once and nothing here reconciles them.
	 */
	public void setNotCompensateForamount(String notCompensateForamount) {
		if(notCompensateForamount!=null){
			this.notCompensateForamount = notCompensateForamount;
		}
	}

	public String getYesteryearMaybeMarketAmount() {
		return yesteryearMaybeMarketAmount;
	}

	public void setYesteryearMaybeMarketAmount(
			String yesteryearMaybeMarketAmount) {
		if(yesteryearMaybeMarketAmount!=null){
			this.yesteryearMaybeMarketAmount = yesteryearMaybeMarketAmount;
		}
	}

	public String getTogetherType() {
		return togetherType;
	}

	public void setTogetherType(String togetherType) {
		if(togetherType!=null){
			this.togetherType = togetherType;
		}
	}

	public String getGroupTreatyCode() {
		return groupTreatyCode;
	}

	public void setGroupTreatyCode(String groupTreatyCode) {
		if(groupTreatyCode!=null){
			this.groupTreatyCode = groupTreatyCode;
		}
	}

	public String getCorrectDeptCode() {
		return correctDeptCode;
	}

	public void setCorrectDeptCode(String correctDeptCode) {
		if(correctDeptCode!=null){
			this.correctDeptCode = correctDeptCode;
		}
	}

	public String getCorrectDeptName() {
		return correctDeptName;
	}

	public void setCorrectDeptName(String correctDeptName) {
		if(correctDeptName!=null){
			this.correctDeptName = correctDeptName;
		}
	}

	public Date getCorrectDate() {
		return correctDate;
	}

	/**
	 * Ignores null. Defaults to construction time like the other dates.
	 */
	public void setCorrectDate(Date correctDate) {
		if(correctDate!=null){
			this.correctDate = correctDate;
		}
	}

	public String getCorrectMan() {
		return correctMan;
	}

	public void setCorrectMan(String correctMan) {
		if(correctMan!=null){
			this.correctMan = correctMan;
		}
	}

	public Date getCorrectEffectiveDate() {
		return correctEffectiveDate;
	}

	/**
	 * Stored by reference without copying. No ordering is enforced against correctDate or
	 * correctEndDate.
	 */
	public void setCorrectEffectiveDate(Date correctEffectiveDate) {
		if(correctEffectiveDate!=null){
			this.correctEffectiveDate = correctEffectiveDate;
		}
	}

	public String getCorrectWay() {
		return correctWay;
	}

	/**
	 * The method code and its label correctWayCN are set independently.
	 */
	public void setCorrectWay(String correctWay) {
		if(correctWay!=null){
			this.correctWay = correctWay;
		}
	}

	public String getCorrectWayCN() {
		return correctWayCN;
	}

	public void setCorrectWayCN(String correctWayCN) {
		if(correctWayCN!=null){
			this.correctWayCN = correctWayCN;
		}
	}

	public String getCorrectReason() {
		return correctReason;
	}

	public void setCorrectReason(String correctReason) {
		if(correctReason!=null){
			this.correctReason = correctReason;
		}
	}

	public String getCorrectText() {
		return correctText;
	}

	/**
	 * Any non-null text is accepted. There is no length limit here.
	 */
	public void setCorrectText(String correctText) {
		if(correctText!=null){
			this.correctText = correctText;
		}
	}

	public String getCorrectCode() {
		return correctCode;
	}

	public void setCorrectCode(String correctCode) {
		if(correctCode!=null){
			this.correctCode = correctCode;
		}
	}

	public String getCorrectManagerCode() {
		return correctManagerCode;
	}

	/**
	 * Guarded against null. The manager and operator reviewer codes are separate fields with no
	 * check that they differ.
	 */
	public void setCorrectManagerCode(String correctManagerCode) {
		if(correctManagerCode!=null){
			this.correctManagerCode = correctManagerCode;
		}
	}

	public String getCorrectOperatorCode() {
		return correctOperatorCode;
	}

	public void setCorrectOperatorCode(String correctOperatorCode) {
		if(correctOperatorCode!=null){
			this.correctOperatorCode = correctOperatorCode;
		}
	}

	public String getExamineFlag() {
		return examineFlag;
	}

	/**
	 * Kept as a text flag. Its label examineFlagCN is set through its own setter.
	 */
	public void setExamineFlag(String examineFlag) {
		if(examineFlag!=null){
			this.examineFlag = examineFlag;
		}
	}

	public String getSpecialCorrectType() {
		return specialCorrectType;
	}

	public void setSpecialCorrectType(String specialCorrectType) {
		if(specialCorrectType!=null){
			this.specialCorrectType = specialCorrectType;
		}
	}

	public String getCorrectType() {
		return correctType;
	}

	/**
	 * Ignores null. Code and label (correctTypeCN) are not synchronized.
	 */
	public void setCorrectType(String correctType) {
		if(correctType!=null){
			this.correctType = correctType;
		}
	}

	public String getCorrectTypeCN() {
		return correctTypeCN;
	}

	public void setCorrectTypeCN(String correctTypeCN) {
		if(correctTypeCN!=null){
			this.correctTypeCN = correctTypeCN;
		}
	}

	public Date getCorrectEndDate() {
		return correctEndDate;
	}

	/**
	 * Defaults to construction time. A null argument keeps the current value.
	 */
	public void setCorrectEndDate(Date correctEndDate) {
		if(correctEndDate!=null){
			this.correctEndDate = correctEndDate;
		}
	}

	public Date getNoCorrectEndDate() {
		return noCorrectEndDate;
	}

	/**
	 * Separate from correctEndDate. Nothing compares the two dates.
	 */
	public void setNoCorrectEndDate(Date noCorrectEndDate) {
		if(noCorrectEndDate!=null){
			this.noCorrectEndDate = noCorrectEndDate;
		}
	}

	public String getCorrectPrintCode() {
		return correctPrintCode;
	}

	public void setCorrectPrintCode(String correctPrintCode) {
		if(correctPrintCode!=null){
			this.correctPrintCode = correctPrintCode;
		}
	}

	public double getProcedureRatio() {
		return procedureRatio;
	}

	/**
	 * Stored as given with no range check. It is not applied to totalPolicyPremium; for example, a
	 * ratio of 0.1 with a premium of 1000 does not set procedureAmount to 100 in this class.
	 */
	public void setProcedureRatio(double procedureRatio) {
		this.procedureRatio = procedureRatio;
	}

	public double getProcedureAmount() {
		return procedureAmount;
	}

	/**
	 * Set independently of procedureRatio. Callers that want the two consistent compute one from
	 * the other themselves.
	 */
	public void setProcedureAmount(double procedureAmount) {
		this.procedureAmount = procedureAmount;
	}

	public String getProcedureType() {
		return procedureType;
	}

	/**
	 * Ignores null. Code and label (procedureTypeCN) are separate.
	 */
	public void setProcedureType(String procedureType) {
		if(procedureType!=null){
			this.procedureType = procedureType;
		}
	}

	public String getProcedureTypeCN() {
		return procedureTypeCN;
	}

	public void setProcedureTypeCN(String procedureTypeCN) {
		if(procedureTypeCN!=null){
			this.procedureTypeCN = procedureTypeCN;
		}
	}

	public double getProcedureChange() {
		return procedureChange;
	}

	/**
	 * A double, assigned without validation.
	 */
	public void setProcedureChange(double procedureChange) {
		this.procedureChange = procedureChange;
	}

	public double getFsProcedureRatio() {
		return fsProcedureRatio;
	}

	/**
	 * Primitive double, stored as given.
	 */
	public void setFsProcedureRatio(double fsProcedureRatio) {
		this.fsProcedureRatio = fsProcedureRatio;
	}

	public String getAttributeA() {
		return attributeA;
	}

	/**
	 * A generic text slot. Like the other String setters here, it ignores null.
	 */
	public void setAttributeA(String attributeA) {
		if(attributeA!=null){
			this.attributeA = attributeA;
		}
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if(attributeB!=null){
			this.attributeB = attributeB;
		}
	}

	public String getAttributeC() {
		return attributeC;
	}

	public void setAttributeC(String attributeC) {
		if(attributeC!=null){
			this.attributeC = attributeC;
		}
	}

	public double getAttributeD() {
		return attributeD;
	}

	/**
	 * Numeric slot defaulting to 0.0 and assigned without checks.
	 */
	public void setAttributeD(double attributeD) {
		this.attributeD = attributeD;
	}

	public double getAttributeE() {
		return attributeE;
	}

	/**
	 * Same as attributeD: any double, including NaN, is stored.
	 */
	public void setAttributeE(double attributeE) {
		this.attributeE = attributeE;
	}

	public Date getDateA() {
		return dateA;
	}

	/**
	 * Generic date slot defaulting to construction time. Null is ignored.
	 */
	public void setDateA(Date dateA) {
		if(dateA!=null){
			this.dateA = dateA;
		}
	}

	public Date getDateB() {
		return dateB;
	}

	/**
	 * Same rule as dateA: ignored on null, stored by reference otherwise.
	 */
	public void setDateB(Date dateB) {
		if(dateB!=null){
			this.dateB = dateB;
		}
	}

	/**
	 * Returns the live list. Adding to it changes this object's contents directly, with no setter
	 * call.
	 */
	public List<String> getCollectionA() {
		return collectionA;
	}

	/**
	 * Keeps the caller's list instance, not a copy, so later changes by the caller show up here. A
	 * null argument keeps the existing list, so a getter can always be iterated without a null
	 * check after this setter.
	 */
	public void setCollectionA(List<String> collectionA) {
		if(collectionA!=null){
			this.collectionA = collectionA;
		}
	}

	public List<String> getCollectionB() {
		return collectionB;
	}

	/**
	 * Same sharing rule as collectionA. Null leaves the current list in place.
	 */
	public void setCollectionB(List<String> collectionB) {
		if(collectionB!=null){
			this.collectionB = collectionB;
		}
	}

	public Date getAgencyOrganStartTime() {
		return agencyOrganStartTime;
	}

	/**
	 * All four agency dates default to construction time. None of them is checked for start before
	 * end.
	 */
	public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
		if(agencyOrganStartTime!=null){
			this.agencyOrganStartTime = agencyOrganStartTime;
		}
	}

	public Date getAgencyOrganEndTime() {
		return agencyOrganEndTime;
	}

	public void setAgencyOrganEndTime(Date agencyOrganEndTime) {
		if(agencyOrganEndTime!=null){
			this.agencyOrganEndTime = agencyOrganEndTime;
		}
	}

	public Date getAgencyStartTime() {
		return agencyStartTime;
	}

	public void setAgencyStartTime(Date agencyStartTime) {
		if(agencyStartTime!=null){
			this.agencyStartTime = agencyStartTime;
		}
	}

	public Date getAgencyEndTime() {
		return agencyEndTime;
	}

	/**
	 * Ignores null. No comparison with agencyStartTime is made.
	 */
	public void setAgencyEndTime(Date agencyEndTime) {
		if(agencyEndTime!=null){
			this.agencyEndTime = agencyEndTime;
		}
	}

	public String getCorrectShortTermRateMode() {
		return correctShortTermRateMode;
	}

	/**
	 * The short-term rate mode is text. Its label correctShortTermRateModeCN is updated only by
	 * its own setter.
	 */
	public void setCorrectShortTermRateMode(String correctShortTermRateMode) {
		if(correctShortTermRateMode!=null){
			this.correctShortTermRateMode = correctShortTermRateMode;
		}
	}

	public String getCorrectShortTermRateModeCN() {
		return correctShortTermRateModeCN;
	}

	public void setCorrectShortTermRateModeCN(String correctShortTermRateModeCN) {
		if(correctShortTermRateModeCN!=null){
			this.correctShortTermRateModeCN = correctShortTermRateModeCN;
		}
	}

	public String getExamineFlagCN() {
		return examineFlagCN;
	}

	public void setExamineFlagCN(String examineFlagCN) {
		if(examineFlagCN!=null){
			this.examineFlagCN = examineFlagCN;
		}
	}

	public String getSpecialCorrectTypeCN() {
		return specialCorrectTypeCN;
	}

	public void setSpecialCorrectTypeCN(String specialCorrectTypeCN) {
		if(specialCorrectTypeCN!=null){
			this.specialCorrectTypeCN = specialCorrectTypeCN;
		}
	}

	/**
	 * Returns the stored list itself, starting empty.
	 */
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}

	/**
	 * Ignores null and keeps the passed list by reference. The group, role and plan lists are
	 * unrelated fields.
	 */
	public void setGroupSecurity(List<String> groupSecurity) {
		if(groupSecurity!=null){
			this.groupSecurity = groupSecurity;
		}
	}

	public List<String> getRoleSecurity() {
		return roleSecurity;
	}

	public void setRoleSecurity(List<String> roleSecurity) {
		if(roleSecurity!=null){
			this.roleSecurity = roleSecurity;
		}
	}

	public List<String> getPalnSecurity() {
		return palnSecurity;
	}

	/**
	 * Same pattern: null ignored, non-null list stored without copying.
	 */
	public void setPalnSecurity(List<String> palnSecurity) {
		if(palnSecurity!=null){
			this.palnSecurity = palnSecurity;
		}
	}

	public List<String> getResPath() {
		return resPath;
	}

	/**
	 * The list reference is replaced, not merged; earlier entries are dropped unless the new list
	 * contains them.
	 */
	public void setResPath(List<String> resPath) {
		if(resPath!=null){
			this.resPath = resPath;
		}
	}

	public String getGroupTreatyFlag() {
		return groupTreatyFlag;
	}

	public void setGroupTreatyFlag(String groupTreatyFlag) {
		if(groupTreatyFlag!=null){
			this.groupTreatyFlag = groupTreatyFlag;
		}
	}

	public String getExpectResult() {
		return expectResult;
	}

	/**
	 * Stored independently of realityResult. This class never compares the two.
	 */
	public void setExpectResult(String expectResult) {
		if(expectResult!=null){
			this.expectResult = expectResult;
		}
	}

	public String getRealityResult() {
		return realityResult;
	}

	/**
	 * Ignores null. Any text is kept as given.
	 */
	public void setRealityResult(String realityResult) {
		if(realityResult!=null){
			this.realityResult = realityResult;
		}
	}

	public String getTestCode() {
		return testCode;
	}

	public void setTestCode(String testCode) {
		if(testCode!=null){
			this.testCode = testCode;
		}
	}

	public String getSpecialCustomer() {
		return specialCustomer;
	}

	/**
	 * Text flag guarded against null.
	 */
	public void setSpecialCustomer(String specialCustomer) {
		if(specialCustomer!=null){
			this.specialCustomer = specialCustomer;
		}
	}

	/**
	 * Returns the nested applicant object built at construction. A caller can fill it in place
	 * without calling the setter.
	 */
	public ApplicantDTO getApplicantOBJ() {
		return applicantOBJ;
	}

	/**
	 * Replaces the whole nested object by reference. Null is ignored, so the field keeps an object
	 * and chained calls like getApplicantOBJ().x do not hit a null from this setter.
	 */
	public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
		if(applicantOBJ!=null){
			this.applicantOBJ = applicantOBJ;
		}
	}

	public InsuredDTO getInsuredOBJ() {
		return insuredOBJ;
	}

	/**
	 * Same replace-by-reference rule. The insured and address objects are separate, and nothing
	 * copies data between them.
	 */
	public void setInsuredOBJ(InsuredDTO insuredOBJ) {
		if(insuredOBJ!=null){
			this.insuredOBJ = insuredOBJ;
		}
	}

	public InsuredAddressDTO getInsuredaddressOBJ() {
		return insuredaddressOBJ;
	}

	public void setInsuredaddressOBJ(InsuredAddressDTO insuredaddressOBJ) {
		if(insuredaddressOBJ!=null){
			this.insuredaddressOBJ = insuredaddressOBJ;
		}
	}

	public FloatDTO getFloatOBJ() {
		return floatOBJ;
	}

	public void setFloatOBJ(FloatDTO floatOBJ) {
		if(floatOBJ!=null){
			this.floatOBJ = floatOBJ;
		}
	}

	/**
	 * Returns the live coverage list, empty at first. Adding entries through it changes this
	 * record.
	 */
	public List<EnsureDTO> getEnsureOBJLIST() {
		return ensureOBJLIST;
	}

	/**
	 * Keeps the caller's list without copying. Null leaves the current list.
	 */
	public void setEnsureOBJLIST(List<EnsureDTO> ensureOBJLIST) {
		if(ensureOBJLIST!=null){
			this.ensureOBJLIST = ensureOBJLIST;
		}
	}

	public CurrencyTypeDTO getCurrencyTypeOBJ() {
		return currencyTypeOBJ;
	}

	public void setCurrencyTypeOBJ(CurrencyTypeDTO currencyTypeOBJ) {
		if(currencyTypeOBJ!=null){
			this.currencyTypeOBJ = currencyTypeOBJ;
		}
	}

	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
		return chargeScheduleEOForServiceOBJLIST;
	}

	/**
	 * Ignores null and shares the given list instance.
	 */
	public void setChargeScheduleEOForServiceOBJLIST(
			List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
		if(chargeScheduleEOForServiceOBJLIST!=null){
			this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
		}
	}

	public List<SpecialConventionDTO> getSpecialConventionOBJLIST() {
		return specialConventionOBJLIST;
	}

	public void setSpecialConventionOBJLIST(
			List<SpecialConventionDTO> specialConventionOBJLIST) {
		if(specialConventionOBJLIST!=null){
			this.specialConventionOBJLIST = specialConventionOBJLIST;
		}
	}

	public OutlayDTO getOutlayOBJ() {
		return outlayOBJ;
	}

	public void setOutlayOBJ(OutlayDTO outlayOBJ) {
		if(outlayOBJ!=null){
			this.outlayOBJ = outlayOBJ;
		}
	}

	public EnsureRequestDTO getEnsureRequestOBJ() {
		return ensureRequestOBJ;
	}

	public void setEnsureRequestOBJ(EnsureRequestDTO ensureRequestOBJ) {
		if(ensureRequestOBJ!=null){
			this.ensureRequestOBJ = ensureRequestOBJ;
		}
	}

	public CorrectProposalDTO getCorrectProposalOBJ() {
		return correctProposalOBJ;
	}

	/**
	 * Replaces the nested object by reference. A null argument keeps the one built at construction
	 * or set earlier.
	 */
	public void setCorrectProposalOBJ(CorrectProposalDTO correctProposalOBJ) {
		if(correctProposalOBJ!=null){
			this.correctProposalOBJ = correctProposalOBJ;
		}
	}

	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}

	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		if(repealPlansOBJLIST!=null){
			this.repealPlansOBJLIST = repealPlansOBJLIST;
		}
	}

	public RuleInfoDTO getRuleInfoOBJ() {
		return ruleInfoOBJ;
	}

	public void setRuleInfoOBJ(RuleInfoDTO ruleInfoOBJ) {
		if(ruleInfoOBJ!=null){
			this.ruleInfoOBJ = ruleInfoOBJ;
		}
	}

	public UnderwriteResultDTO getUnderwriteResultOBJ() {
		return underwriteResultOBJ;
	}

	/**
	 * Ignores null. Otherwise the passed object becomes this record's result object.
	 */
	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
		if(underwriteResultOBJ!=null){
			this.underwriteResultOBJ = underwriteResultOBJ;
		}
	}

	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		return imageInformationOBJLIST;
	}

	/**
	 * Last accessor pair: the list passed in is stored by reference, and null keeps the existing
	 * list.
	 */
	public void setImageInformationOBJLIST(
			List<ImageInformationDTO> imageInformationOBJLIST) {
		if(imageInformationOBJLIST!=null){
			this.imageInformationOBJLIST = imageInformationOBJLIST;
		}
	}
	
	
	
}
