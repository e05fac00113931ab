/*
 * Holds one proposal correction record as a serializable bean. Flat code, name, date, count and
 * amount fields sit beside nested applicant, insured, currency, expense, request and result
 * objects, and beside lists of plans, charges, special terms, benefits, repealed plans and images.
 * Every field starts non-null: strings are empty, numbers zero, dates the moment of construction
 * and collections empty, so a fresh instance can be read without null checks. Reference-typed
 * setters ignore null and keep the old value, except the two underwriting setters, which store
 * whatever they get. Getters return the stored objects themselves, so callers share the lists,
 * dates and nested objects with the instance. Beyond the null check, no method computes, converts
 * or cross-checks values, so related fields such as a code and its CN text change only when each
 * one is set.
 */
package com.zenralor.insurance.accident.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** 
 * 实体类
 */
public class CorrectProposalDTO implements Serializable{
	/**
	 * Fixed stream version for Java serialization. If it changes, bytes written with the old value
	 * fail to deserialize with InvalidClassException, so keep it when adding or removing fields
	 * that old payloads must still read into.
	 */
	private static final long serialVersionUID = 4789480041858597081L;
	
	/**
	 * Starts as the empty string, but its setter has no null guard. Unlike most String fields
	 * here, it can hold null after setUnderWritingAuthority(null).
	 */
	private String underWritingAuthority = "";
	/**
	 * Empty by default and null once setUnderWritingCode(null) is called, so readers of both
	 * underwriting values need their own null check.
	 */
	private String underWritingCode = "";


	/**
	 * 所属机构
	 */
	private String orgCode = "";
	/**
	 * 所属机构等级
	 */
	private String orgLevel = "";
	/**
	 * 所属险类
	 */
	private String insuranceClass = "";
	/**
	 * 所属险类名称
	 */
	private String insuranceClassCN = "";
	/**
	 * 所属险种
	 */
	private String insuranceType = "";
	/**
	 * 所属险种名称
	 */
	private String insuranceTypeCN = "";
	/**
	 * 编辑类型
	 */
	private String editType = "";
	/**
	 * 保单号
	 */
	private String policyCode = "";
	/**
	 * 投保单号
	 */
	private String proposalCode = "";
	/**
	 * 总契约号
	 */
	private String agreementCode = "";
	/**
	 * 业务类型
	 */
	private String businessType = "";
	/**
	 * 保单类型
	 */
	private String policyType = "";
	/**
	 * 续保标记
	 */
	private String renewalFlag = "";
	/**
	 * 续保原投保号
	 */
	private String renewalProposalCode = "";
	/**
	 * 部门代码
	 */
	private String deptCode = "";
	/**
	 * 操作员代码
	 */
	private String operatorCode = "";
	/**
	 * 业务性质
	 */
	private String businessNature = "";
	/**
	 * 经纪业务代码
	 */
	private String brokerCode = "";
	/**
	 * 业务员代码
	 */
	private String agencyDealCode = "";
	/**
	 * 保单种类
	 */
	private String policySort = "";
	/**
	 * 实际操作人
	 */
	private String realityOperatorCode = "";
	/**
	 * 第三者标志
	 */
	private String thirdpartySpot = "";
	/**
	 * 保险起始日期
	 */
	private Date insuranceStartDate = new Date();
	/**
	 * 保险终止日期
	 */
	private Date insuranceEndDate = new Date();
	/**
	 * 投保日期
	 */
	private Date proposalDate = new Date();
	/**
	 * 缮单时间
	 */
	private Date makeListDate = new Date();
	/**
	 * 建筑项目每单位人数
	 */
	private long unitPersonCount = 0L;
	/**
	 * 建筑项目名称
	 */
	private String projectName = "";
	/**
	 * 建筑项目种类
	 */
	private String projectSort = "";
	/**
	 * 建筑项目地址
	 */
	private String projectAddress = "";
	/**
	 * 保费计算基数
	 */
	private String premiumRateCountType = "";
	/**
	 * 施工类型
	 */
	private String constructSort = "";
	/**
	 * 每人保费费率
	 */
	private double perPremiumRate = 0.0;
	/**
	 * 建筑项目规模（建设面积）
	 */
	private double projectArea = 0.0;
	/**
	 * 合同未完工期限
	 */
	private double notCompleteDeadline = 0.0;
	/**
	 * 建筑合同期限
	 */
	private double contractDeadline = 0.0;
	/**
	 * 建筑项目投资总额
	 */
	private double projectCost = 0.0;
	/**
	 * 企业类型
	 */
	private String enterpriseType = "";
	/**
	 * 智能程度
	 */
	private String intelligenceGrade = "";
	/**
	 * 保险金额
	 */
	private double sumInsured = 0.0;
	/**
	 * 保费总额
	 */
	private double totalPolicyPremium = 0.0;
	/**
	 * 司法管辖
	 */
	private String judicialAdminister = "";
	/**
	 * 争议处理
	 */
	private String disputeResolve = "";
	/**
	 * 操作柜员
	 */
	private String operator = "";
	/**
	 * 录入时间
	 */
	private Date operateDate = new Date();
	/**
	 * 最后修改人
	 */
	private String recentlyAlterMan = "";
	/**
	 * 最后修改时间
	 */
	private Date recentlyAlterDate = new Date();
	/**
	 * 本方意见
	 */
	private String singleMemberOpinion = "";
	/**
	 * 共保标志
	 */
	private String togetherInsureFlag = "";
	/**
	 * 体现特权费
	 */
	private double privilegeFactor = 0.0;
	/**
	 * 资料完整性
	 */
	private String documentTyde = "";
	/**
	 * 抵押放款银行
	 */
	private String creditBankCode = "";
	/**
	 * 抵押放款金额
	 */
	private double creditAmount = 0.0;
	/**
	 * 抵押放款合同编号
	 */
	private String creditPactNumber = "";
	/**
	 * 贷款期限
	 */
	private Date loanTimeLimit = new Date();
	/**
	 * 打印控制标记
	 */
	private String policyPrintCode = "";
	/**
	 * 参加培训人数
	 */
	private long sumInsuredNumber = 0L;
	/**
	 * 参加培训人员类别
	 */
	private String insuredType = "";
	/**
	 * 参加培训段位
	 */
	private String dieBenefit = "";
	/**
	 * 备用信息一
	 */
	private long sumSeminaryNumber = 0L;
	/**
	 * 体育项目标记
	 */
	private String insuredSeminary = "";
	/**
	 * 体育项目配置
	 */
	private String seminaryType = "";
	/**
	 * 教练人数
	 */
	private long sumTeacherNumber = 0L;
	/**
	 * 旅行目的地
	 */
	private String travelDestination = "";
	/**
	 * 旅行航班/车次
	 */
	private String travelsNumber = "";
	/**
	 * 综合意外险-团单保障期限
	 */
	private String groupSingleCode = "";
	/**
	 * 综合意外险-团单保单号
	 */
	private String groupSingleAgreementCode = "";
	/**
	 * 测试-组保障代码
	 */
	private List<String> groupSecurity = new ArrayList<String>();
	/**
	 * 测试-角色保障代码
	 */
	private List<String> roleSecurity = new ArrayList<String>();
	/**
	 * 测试-责任代码
	 */
	private List<String> palnSecurity = new ArrayList<String>();
	/**
	 * 测试用例-用例执行路径
	 */
	private List<String> resPath = new ArrayList<String>();
	/**
	 * 测试用例-预期执行结果
	 */
	private String expectResult = "";
	/**
	 * 测试用例-实际执行结果
	 */
	private String realityResult = "";
	/**
	 * 测试用例-用例编号
	 */
	private String testCode = "";
	/**
	 * 特定客户标准编码
	 */
	private String specialCustomer = "";
	/**
	 * 批改保单号码
	 */
	private String correctAgreementCode = "";
	/**
	 * 批改部门代码
	 */
	private String correctDeptCode = "";
	/**
	 * 批改部门名称
	 */
	private String correctDeptName = "";
	/**
	 * 批改时间
	 */
	private Date correctDate = new Date();
	/**
	 * 批改录入人
	 */
	private String correctMan = "";
	/**
	 * 批改生效时间
	 */
	private Date correctEffectiveDate = new Date();
	/**
	 * 批改方式
	 */
	private String correctWay = "";
	/**
	 * 批改原因
	 */
	private String correctReason = "";
	/**
	 * 批改内容
	 */
	private String correctText = "";
	/**
	 * 批改单号
	 */
	private String correctCode = "";
	/**
	 * 险种编码
	 */
	private String plansCode = "";
	/**
	 * 单位代码
	 */
	private String appliCode = "";
	/**
	 * 单位名称
	 */
	private String appliName = "";
	/**
	 * 生效时间
	 */
	private Date inDate = new Date();
	/**
	 * 开票组织
	 */
	private String outBillOrganization = "";
	/**
	 * 批改业务负责人
	 */
	private String correctManagerCode = "";
	/**
	 * 批改业务经办人
	 */
	private String correctOperatorCode = "";
	/**
	 * 审核状态
	 */
	private String examineFlag = "";
	/**
	 * 批改审核方式
	 */
	private String specialCorrectType = "";
	/**
	 * 批改审核类型
	 */
	private String correctType = "";
	/**
	 * 保费
	 */
	private double expirePremium = 0.0;
	/**
	 * 赔款
	 */
	private double notExpirePremium = 0.0;
	/**
	 * 打印控制
	 */
	private String correctPrintCode = "";
	/**
	 * 返还比例
	 */
	private double returnPremiumRatio = 0.0;
	/**
	 * 短期费率表
	 */
	private String shortRateType = "";
	/**
	 * 手续费比例
	 */
	private double procedureRatio = 0.0;
	/**
	 * 手续费金额
	 */
	private double procedureAmount = 0.0;
	/**
	 * 手续费类型
	 */
	private String procedureType = "";
	/**
	 * 手续费变更
	 */
	private double procedureChange = 0.0;
	/**
	 * 所属机构中文
	 */
	private String orgCodeCN = "";
	/**
	 * 所属机构等级中文
	 */
	private String orgLevelCN = "";
	/**
	 * 编辑类型中文
	 */
	private String editTypeCN = "";
	/**
	 * 业务类型中文
	 */
	private String businessTypeCN = "";
	/**
	 * 保单类型代码表
	 */
	private String policyTypeCN = "";
	/**
	 * 业务性质代码表
	 */
	private String businessNatureCN = "";
	/**
	 * 险种种类代码表
	 */
	private String policySortCN = "";
	/**
	 * 第三者标志代码表
	 */
	private String thirdpartySpotCN = "";
	/**
	 * 保费计算基数代码表
	 */
	private String premiumRateCountTypeCN = "";
	/**
	 * 施工类型代码表
	 */
	private String constructSortCN = "";
	/**
	 * 企业类型代码表
	 */
	private String enterpriseTypeCN = "";
	/**
	 * 智能程度代码表
	 */
	private String intelligenceGradeCN = "";
	/**
	 * 司法管辖中文
	 */
	private String judicialAdministerCN = "";
	/**
	 * 争议处理中文
	 */
	private String disputeResolveCN = "";
	/**
	 * 共保标志中文
	 */
	private String togetherInsureFlagCN = "";
	/**
	 * 参加培训人员类别中文
	 */
	private String insuredTypeCN = "";
	/**
	 * 体育项目申报段位中文
	 */
	private String dieBenefitCN = "";
	/**
	 * 体育项目配置中文
	 */
	private String seminaryTypeCN = "";
	/**
	 * 批改方式中文
	 */
	private String correctWayCN = "";
	/**
	 * 批改审核方式中文
	 */
	private String specialCorrectTypeCN = "";
	/**
	 * 批改审核类型中文
	 */
	private String correctTypeCN = "";
	/**
	 * 中介机构合作起始日期（客户协议起始时间）
	 */
	private Date agencyOrganStartTime = new Date();
	/**
	 * 中介机构合作结束日期（客户协议终止时间）
	 */
	private Date agencyOrganEndTime = new Date();
	/**
	 * 中介业务员合作起始日期（出单员协议起始时间）
	 */
	private Date agencyStartTime = new Date();
	/**
	 * 中介业务员合作结束日期（出单员协议终止时间）
	 */
	private Date agencyEndTime = new Date();
	/**
	 * 属性1
	 */
	private String attributeA = "";
	/**
	 * 属性2
	 */
	private String attributeB = "";
	/**
	 * 属性3
	 */
	private String attributeC = "";
	/**
	 * 属性4
	 */
	private double attributeD = 0.0;
	/**
	 * 属性5
	 */
	private double attributeE = 0.0;
	/**
	 * 意外险投保单中返回原投保单被保人的出生日期
	 */
	private Date dateA = new Date();
	/**
	 * dateB
	 */
	private Date dateB = new Date();
	/**
	 * 投保单的报表信息
	 */
	private List<Object> collectionA = new ArrayList<Object>();
	/**
	 * 符合限额制直接签单信息
	 */
	private List<Object> collectionB = new ArrayList<Object>();
	/**
	 * 投保人实体对象
	 */
	private ApplicantDTO applicantOBJ = new ApplicantDTO();
	/**
	 * 被保人实体类
	 */
	private InsuredDTO insuredOBJ = new InsuredDTO();
	/**
	 * 保单险种实体对象
	 */
	private List<PlansDTO> plansOBJLIST = new ArrayList<PlansDTO>();
	/**
	 * 币种类型实体对象
	 */
	private CurrencyTypeDTO currencyTypeOBJ = new CurrencyTypeDTO();
	/**
	 * 保费缴费记录实体对象
	 */
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();
	/**
	 * 特约信息实体类
	 */
	private List<SpecialTermItemDTO> specialTermItemOBJLIST = new ArrayList<SpecialTermItemDTO>();
	/**
	 * 费用实体对象
	 */
	private ExpensesDTO expensesOBJ = new ExpensesDTO();
	/**
	 * 利益实体对象
	 */
	private List<BenefitDTO> benefitOBJLIST = new ArrayList<BenefitDTO>();
	/**
	 * 核保请求实体对象
	 */
	private AccidentRequestDTO accidentRequestOBJ = new AccidentRequestDTO();
	/**
	 * 核保结果实体对象
	 */
	private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO();
	/**
	 * 保单险种副实体对象
	 */
	private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<RepealPlansDTO>();
	/**
	 * 影像件信息表
	 */
	private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<ImageInformationDTO>();



	/**
	 * Returns the stored reference directly: "" on a fresh instance, and null if the unguarded
	 * setter was last called with null.
	 */
	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}

	/**
	 * Assigns unconditionally, so a null argument overwrites the current value. This differs from
	 * the guarded setters starting at setOrgCode, where null is ignored.
	 */
	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}

	/**
	 * Like getUnderWritingAuthority, this gives "" by default and possibly null after the setter
	 * below.
	 */
	public String getUnderWritingCode() {
		return underWritingCode;
	}

	/**
	 * Stores unconditionally, like setUnderWritingAuthority, so passing "" and passing null both
	 * replace the old value.
	 */
	public void setUnderWritingCode(String underWritingCode) {
		this.underWritingCode = underWritingCode;
	}

	/**
	 * Has an empty body, so all initial state comes from the field initializers, which Java runs
	 * before the constructor body. Each new instance gets its own empty lists, its own nested DTO
	 * objects and Date values taken at construction. Two instances share nothing until a setter is
	 * handed the same object for both.
	 */
	public CorrectProposalDTO(){
	}
	/**
	 * Returns "" until a non-null organisation code is set.
	 */
	public String getOrgCode(){
		return orgCode;
	}

	/**
	 * Only null is filtered: setOrgCode("A") then setOrgCode(null) leaves "A", while
	 * setOrgCode("") does overwrite it with the empty string. Every String setter from here on
	 * follows this rule.
	 */
	public void setOrgCode(String orgCode){
		if(orgCode != null){
			this.orgCode = orgCode;
		}
	}
	public String getOrgLevel(){
		return orgLevel;
	}

	/**
	 * There is no check that the level matches orgCode. The two are stored independently, and
	 * orgLevelCN is a third separate field that this call does not refresh.
	 */
	public void setOrgLevel(String orgLevel){
		if(orgLevel != null){
			this.orgLevel = orgLevel;
		}
	}
	public String getInsuranceClass(){
		return insuranceClass;
	}

	/**
	 * Setting the code leaves insuranceClassCN untouched, since the CN text changes only through
	 * setInsuranceClassCN. A caller that updates one must update the other to keep them matching.
	 */
	public void setInsuranceClass(String insuranceClass){
		if(insuranceClass != null){
			this.insuranceClass = insuranceClass;
		}
	}
	public String getInsuranceClassCN(){
		return insuranceClassCN;
	}

	/**
	 * Stored as given apart from null, with no lookup from insuranceClass, so an empty CN next to
	 * a populated code means nobody set it.
	 */
	public void setInsuranceClassCN(String insuranceClassCN){
		if(insuranceClassCN != null){
			this.insuranceClassCN = insuranceClassCN;
		}
	}
	public String getInsuranceType(){
		return insuranceType;
	}

	/**
	 * insuranceType and insuranceTypeCN are linked only by whoever calls both setters, the same as
	 * the class pair.
	 */
	public void setInsuranceType(String insuranceType){
		if(insuranceType != null){
			this.insuranceType = insuranceType;
		}
	}
	public String getInsuranceTypeCN(){
		return insuranceTypeCN;
	}

	public void setInsuranceTypeCN(String insuranceTypeCN){
		if(insuranceTypeCN != null){
			this.insuranceTypeCN = insuranceTypeCN;
		}
	}
	public String getEditType(){
		return editType;
	}

	/**
	 * editType has a separate editTypeCN field further down, and neither setter touches the other.
	 */
	public void setEditType(String editType){
		if(editType != null){
			this.editType = editType;
		}
	}
	public String getPolicyCode(){
		return policyCode;
	}

	/**
	 * Policy, proposal and agreement codes are three separate strings with no uniqueness or format
	 * check here. An empty string is accepted and is also the default, so "" cannot tell unset
	 * apart from deliberately cleared.
	 */
	public void setPolicyCode(String policyCode){
		if(policyCode != null){
			this.policyCode = policyCode;
		}
	}
	public String getProposalCode(){
		return proposalCode;
	}

	/**
	 * A null proposal code is ignored, so this class offers no way to set the field to null; pass
	 * "" to reset it.
	 */
	public void setProposalCode(String proposalCode){
		if(proposalCode != null){
			this.proposalCode = proposalCode;
		}
	}
	public String getAgreementCode(){
		return agreementCode;
	}

	public void setAgreementCode(String agreementCode){
		if(agreementCode != null){
			this.agreementCode = agreementCode;
		}
	}
	public String getBusinessType(){
		return businessType;
	}

	public void setBusinessType(String businessType){
		if(businessType != null){
			this.businessType = businessType;
		}
	}
	public String getPolicyType(){
		return policyType;
	}

	public void setPolicyType(String policyType){
		if(policyType != null){
			this.policyType = policyType;
		}
	}
	public String getRenewalFlag(){
		return renewalFlag;
	}

	/**
	 * The flag is free text, and nothing ties it to renewalProposalCode, so a set flag with an
	 * empty original proposal code is accepted.
	 */
	public void setRenewalFlag(String renewalFlag){
		if(renewalFlag != null){
			this.renewalFlag = renewalFlag;
		}
	}
	public String getRenewalProposalCode(){
		return renewalProposalCode;
	}

	public void setRenewalProposalCode(String renewalProposalCode){
		if(renewalProposalCode != null){
			this.renewalProposalCode = renewalProposalCode;
		}
	}
	public String getDeptCode(){
		return deptCode;
	}

	/**
	 * deptCode is separate from correctDeptCode further down, so setting one leaves the other as
	 * it was.
	 */
	public void setDeptCode(String deptCode){
		if(deptCode != null){
			this.deptCode = deptCode;
		}
	}
	public String getOperatorCode(){
		return operatorCode;
	}

	public void setOperatorCode(String operatorCode){
		if(operatorCode != null){
			this.operatorCode = operatorCode;
		}
	}
	public String getBusinessNature(){
		return businessNature;
	}

	public void setBusinessNature(String businessNature){
		if(businessNature != null){
			this.businessNature = businessNature;
		}
	}
	public String getBrokerCode(){
		return brokerCode;
	}

	public void setBrokerCode(String brokerCode){
		if(brokerCode != null){
			this.brokerCode = brokerCode;
		}
	}
	public String getAgencyDealCode(){
		return agencyDealCode;
	}

	public void setAgencyDealCode(String agencyDealCode){
		if(agencyDealCode != null){
			this.agencyDealCode = agencyDealCode;
		}
	}
	public String getPolicySort(){
		return policySort;
	}

	public void setPolicySort(String policySort){
		if(policySort != null){
			this.policySort = policySort;
		}
	}
	public String getRealityOperatorCode(){
		return realityOperatorCode;
	}

	public void setRealityOperatorCode(String realityOperatorCode){
		if(realityOperatorCode != null){
			this.realityOperatorCode = realityOperatorCode;
		}
	}
	public String getThirdpartySpot(){
		return thirdpartySpot;
	}

	public void setThirdpartySpot(String thirdpartySpot){
		if(thirdpartySpot != null){
			this.thirdpartySpot = thirdpartySpot;
		}
	}
	/**
	 * Returns the internal Date object itself, so calling setTime on the result also changes this
	 * DTO's start date.
	 */
	public Date getInsuranceStartDate(){
		return insuranceStartDate;
	}

	/**
	 * Keeps the caller's Date reference without copying, so later changes to that object show
	 * through here. Null leaves the previous value, which on a fresh instance is the construction
	 * time.
	 */
	public void setInsuranceStartDate(Date insuranceStartDate){
		if(insuranceStartDate != null){
			this.insuranceStartDate = insuranceStartDate;
		}
	}
	public Date getInsuranceEndDate(){
		return insuranceEndDate;
	}

	/**
	 * There is no ordering check against insuranceStartDate, so an end date earlier than the start
	 * date is stored as given.
	 */
	public void setInsuranceEndDate(Date insuranceEndDate){
		if(insuranceEndDate != null){
			this.insuranceEndDate = insuranceEndDate;
		}
	}
	public Date getProposalDate(){
		return proposalDate;
	}

	/**
	 * Because null is ignored, an unset proposal date still reads as the moment the DTO was
	 * created, and callers cannot spot the default by null-testing.
	 */
	public void setProposalDate(Date proposalDate){
		if(proposalDate != null){
			this.proposalDate = proposalDate;
		}
	}
	public Date getMakeListDate(){
		return makeListDate;
	}

	public void setMakeListDate(Date makeListDate){
		if(makeListDate != null){
			this.makeListDate = makeListDate;
		}
	}
	/**
	 * A primitive long starting at 0, with no unset marker, so 0 means either none or not
	 * provided.
	 */
	public long getUnitPersonCount(){
		return unitPersonCount;
	}

	/**
	 * A primitive cannot be null, and there is no range check, so negative counts are stored as
	 * passed.
	 */
	public void setUnitPersonCount(long unitPersonCount){
		this.unitPersonCount = unitPersonCount;
	}
	public String getProjectName(){
		return projectName;
	}

	public void setProjectName(String projectName){
		if(projectName != null){
			this.projectName = projectName;
		}
	}
	public String getProjectSort(){
		return projectSort;
	}

	public void setProjectSort(String projectSort){
		if(projectSort != null){
			this.projectSort = projectSort;
		}
	}
	public String getProjectAddress(){
		return projectAddress;
	}

	public void setProjectAddress(String projectAddress){
		if(projectAddress != null){
			this.projectAddress = projectAddress;
		}
	}
	public String getPremiumRateCountType(){
		return premiumRateCountType;
	}

	public void setPremiumRateCountType(String premiumRateCountType){
		if(premiumRateCountType != null){
			this.premiumRateCountType = premiumRateCountType;
		}
	}
	public String getConstructSort(){
		return constructSort;
	}

	public void setConstructSort(String constructSort){
		if(constructSort != null){
			this.constructSort = constructSort;
		}
	}
	/**
	 * Plain double, 0.0 by default, which this class never combines with a count or base to
	 * produce a premium.
	 */
	public double getPerPremiumRate(){
		return perPremiumRate;
	}

	/**
	 * Stores any double, including negative values and NaN, with no rounding.
	 */
	public void setPerPremiumRate(double perPremiumRate){
		this.perPremiumRate = perPremiumRate;
	}
	public double getProjectArea(){
		return projectArea;
	}

	public void setProjectArea(double projectArea){
		this.projectArea = projectArea;
	}
	public double getNotCompleteDeadline(){
		return notCompleteDeadline;
	}

	/**
	 * The uncompleted period and the contract period are independent doubles, and nothing here
	 * checks that the first does not exceed the second.
	 */
	public void setNotCompleteDeadline(double notCompleteDeadline){
		this.notCompleteDeadline = notCompleteDeadline;
	}
	public double getContractDeadline(){
		return contractDeadline;
	}

	public void setContractDeadline(double contractDeadline){
		this.contractDeadline = contractDeadline;
	}
	public double getProjectCost(){
		return projectCost;
	}

	public void setProjectCost(double projectCost){
		this.projectCost = projectCost;
	}
	public String getEnterpriseType(){
		return enterpriseType;
	}

	public void setEnterpriseType(String enterpriseType){
		if(enterpriseType != null){
			this.enterpriseType = enterpriseType;
		}
	}
	public String getIntelligenceGrade(){
		return intelligenceGrade;
	}

	public void setIntelligenceGrade(String intelligenceGrade){
		if(intelligenceGrade != null){
			this.intelligenceGrade = intelligenceGrade;
		}
	}
	public double getSumInsured(){
		return sumInsured;
	}

	/**
	 * Sum insured is stored as passed and does not drive totalPolicyPremium, which has its own
	 * setter.
	 */
	public void setSumInsured(double sumInsured){
		this.sumInsured = sumInsured;
	}
	public double getTotalPolicyPremium(){
		return totalPolicyPremium;
	}

	/**
	 * Total premium is not derived from perPremiumRate, sumInsured or the plan list, and changes
	 * only when this setter is called.
	 */
	public void setTotalPolicyPremium(double totalPolicyPremium){
		this.totalPolicyPremium = totalPolicyPremium;
	}
	public String getJudicialAdminister(){
		return judicialAdminister;
	}

	public void setJudicialAdminister(String judicialAdminister){
		if(judicialAdminister != null){
			this.judicialAdminister = judicialAdminister;
		}
	}
	public String getDisputeResolve(){
		return disputeResolve;
	}

	public void setDisputeResolve(String disputeResolve){
		if(disputeResolve != null){
			this.disputeResolve = disputeResolve;
		}
	}
	public String getOperator(){
		return operator;
	}

	public void setOperator(String operator){
		if(operator != null){
			this.operator = operator;
		}
	}
	public Date getOperateDate(){
		return operateDate;
	}

	/**
	 * The default entry time is the DTO's creation time, and a null argument keeps it, so a record
	 * built without this call still reports a timestamp.
	 */
	public void setOperateDate(Date operateDate){
		if(operateDate != null){
			this.operateDate = operateDate;
		}
	}
	public String getRecentlyAlterMan(){
		return recentlyAlterMan;
	}

	public void setRecentlyAlterMan(String recentlyAlterMan){
		if(recentlyAlterMan != null){
			this.recentlyAlterMan = recentlyAlterMan;
		}
	}
	public Date getRecentlyAlterDate(){
		return recentlyAlterDate;
	}

	/**
	 * Other setters do not refresh it, so the last-modified time changes only through this call.
	 */
	public void setRecentlyAlterDate(Date recentlyAlterDate){
		if(recentlyAlterDate != null){
			this.recentlyAlterDate = recentlyAlterDate;
		}
	}
	public String getSingleMemberOpinion(){
		return singleMemberOpinion;
	}

	public void setSingleMemberOpinion(String singleMemberOpinion){
		if(singleMemberOpinion != null){
			this.singleMemberOpinion = singleMemberOpinion;
		}
	}
	public String getTogetherInsureFlag(){
		return togetherInsureFlag;
	}

	public void setTogetherInsureFlag(String togetherInsureFlag){
		if(togetherInsureFlag != null){
			this.togetherInsureFlag = togetherInsureFlag;
		}
	}
	public double getPrivilegeFactor(){
		return privilegeFactor;
	}

	/**
	 * Double factor with no bounds, 0.0 by default.
	 */
	public void setPrivilegeFactor(double privilegeFactor){
		this.privilegeFactor = privilegeFactor;
	}
	public String getDocumentTyde(){
		return documentTyde;
	}

	public void setDocumentTyde(String documentTyde){
		if(documentTyde != null){
			this.documentTyde = documentTyde;
		}
	}
	public String getCreditBankCode(){
		return creditBankCode;
	}

	public void setCreditBankCode(String creditBankCode){
		if(creditBankCode != null){
			this.creditBankCode = creditBankCode;
		}
	}
	public double getCreditAmount(){
		return creditAmount;
	}

	/**
	 * The loan amount is independent of creditBankCode and creditPactNumber, so an amount with no
	 * bank code is accepted.
	 */
	public void setCreditAmount(double creditAmount){
		this.creditAmount = creditAmount;
	}
	public String getCreditPactNumber(){
		return creditPactNumber;
	}

	public void setCreditPactNumber(String creditPactNumber){
		if(creditPactNumber != null){
			this.creditPactNumber = creditPactNumber;
		}
	}
	public Date getLoanTimeLimit(){
		return loanTimeLimit;
	}

	/**
	 * Holds a Date rather than a duration, and a null argument keeps the construction-time
	 * default.
	 */
	public void setLoanTimeLimit(Date loanTimeLimit){
		if(loanTimeLimit != null){
			this.loanTimeLimit = loanTimeLimit;
		}
	}
	public String getPolicyPrintCode(){
		return policyPrintCode;
	}

	public void setPolicyPrintCode(String policyPrintCode){
		if(policyPrintCode != null){
			this.policyPrintCode = policyPrintCode;
		}
	}
	public long getSumInsuredNumber(){
		return sumInsuredNumber;
	}

	/**
	 * A long with no range check, 0 by default.
	 */
	public void setSumInsuredNumber(long sumInsuredNumber){
		this.sumInsuredNumber = sumInsuredNumber;
	}
	public String getInsuredType(){
		return insuredType;
	}

	public void setInsuredType(String insuredType){
		if(insuredType != null){
			this.insuredType = insuredType;
		}
	}
	public String getDieBenefit(){
		return dieBenefit;
	}

	public void setDieBenefit(String dieBenefit){
		if(dieBenefit != null){
			this.dieBenefit = dieBenefit;
		}
	}
	public long getSumSeminaryNumber(){
		return sumSeminaryNumber;
	}

	/**
	 * Any long is stored, and the value is 0 when never set, the same as the other counts.
	 */
	public void setSumSeminaryNumber(long sumSeminaryNumber){
		this.sumSeminaryNumber = sumSeminaryNumber;
	}
	public String getInsuredSeminary(){
		return insuredSeminary;
	}

	public void setInsuredSeminary(String insuredSeminary){
		if(insuredSeminary != null){
			this.insuredSeminary = insuredSeminary;
		}
	}
	public String getSeminaryType(){
		return seminaryType;
	}

	public void setSeminaryType(String seminaryType){
		if(seminaryType != null){
			this.seminaryType = seminaryType;
		}
	}
	public long getSumTeacherNumber(){
		return sumTeacherNumber;
	}

	/**
	 * This count is kept apart from sumInsuredNumber and sumSeminaryNumber, and nothing here sums
	 * or compares them.
	 */
	public void setSumTeacherNumber(long sumTeacherNumber){
		this.sumTeacherNumber = sumTeacherNumber;
	}
	public String getTravelDestination(){
		return travelDestination;
	}

	public void setTravelDestination(String travelDestination){
		if(travelDestination != null){
			this.travelDestination = travelDestination;
		}
	}
	public String getTravelsNumber(){
		return travelsNumber;
	}

	public void setTravelsNumber(String travelsNumber){
		if(travelsNumber != null){
			this.travelsNumber = travelsNumber;
		}
	}
	public String getGroupSingleCode(){
		return groupSingleCode;
	}

	public void setGroupSingleCode(String groupSingleCode){
		if(groupSingleCode != null){
			this.groupSingleCode = groupSingleCode;
		}
	}
	public String getGroupSingleAgreementCode(){
		return groupSingleAgreementCode;
	}

	public void setGroupSingleAgreementCode(String groupSingleAgreementCode){
		if(groupSingleAgreementCode != null){
			this.groupSingleAgreementCode = groupSingleAgreementCode;
		}
	}
	/**
	 * Returns the live list, so adding to it changes this DTO directly without a setter call.
	 */
	public List<String> getGroupSecurity(){
		return groupSecurity;
	}

	/**
	 * Adopts the caller's list object instead of copying it, so the caller and this DTO keep
	 * sharing it. Null keeps the current list, which on a fresh instance is an empty ArrayList.
	 */
	public void setGroupSecurity(List<String> groupSecurity){
		if(groupSecurity != null){
			this.groupSecurity = groupSecurity;
		}
	}
	public List<String> getRoleSecurity(){
		return roleSecurity;
	}

	/**
	 * Shares the list the same way as setGroupSecurity. Since null is ignored, empty the list by
	 * passing an empty list or by clearing the one the getter returns.
	 */
	public void setRoleSecurity(List<String> roleSecurity){
		if(roleSecurity != null){
			this.roleSecurity = roleSecurity;
		}
	}
	public List<String> getPalnSecurity(){
		return palnSecurity;
	}

	/**
	 * Replaces the whole list, and duplicates and null elements inside it are stored as given.
	 */
	public void setPalnSecurity(List<String> palnSecurity){
		if(palnSecurity != null){
			this.palnSecurity = palnSecurity;
		}
	}
	public List<String> getResPath(){
		return resPath;
	}

	/**
	 * Element order stays as in the caller's list, because the list itself is stored.
	 */
	public void setResPath(List<String> resPath){
		if(resPath != null){
			this.resPath = resPath;
		}
	}
	/**
	 * Expected and actual results are plain strings, and no method here compares them.
	 */
	public String getExpectResult(){
		return expectResult;
	}

	public void setExpectResult(String expectResult){
		if(expectResult != null){
			this.expectResult = expectResult;
		}
	}
	public String getRealityResult(){
		return realityResult;
	}

	/**
	 * Null keeps the previous result text, as with the other guarded strings.
	 */
	public void setRealityResult(String realityResult){
		if(realityResult != null){
			this.realityResult = realityResult;
		}
	}
	public String getTestCode(){
		return testCode;
	}

	public void setTestCode(String testCode){
		if(testCode != null){
			this.testCode = testCode;
		}
	}
	public String getSpecialCustomer(){
		return specialCustomer;
	}

	public void setSpecialCustomer(String specialCustomer){
		if(specialCustomer != null){
			this.specialCustomer = specialCustomer;
		}
	}
	public String getCorrectAgreementCode(){
		return correctAgreementCode;
	}

	public void setCorrectAgreementCode(String correctAgreementCode){
		if(correctAgreementCode != null){
			this.correctAgreementCode = correctAgreementCode;
		}
	}
	public String getCorrectDeptCode(){
		return correctDeptCode;
	}

	public void setCorrectDeptCode(String correctDeptCode){
		if(correctDeptCode != null){
			this.correctDeptCode = correctDeptCode;
		}
	}
	public String getCorrectDeptName(){
		return correctDeptName;
	}

	public void setCorrectDeptName(String correctDeptName){
		if(correctDeptName != null){
			this.correctDeptName = correctDeptName;
		}
	}
	public Date getCorrectDate(){
		return correctDate;
	}

	/**
	 * The correction date and the effective date are set separately, and neither setter checks one
	 * against the other or against the insurance period.
	 */
	public void setCorrectDate(Date correctDate){
		if(correctDate != null){
			this.correctDate = correctDate;
		}
	}
	public String getCorrectMan(){
		return correctMan;
	}

	public void setCorrectMan(String correctMan){
		if(correctMan != null){
			this.correctMan = correctMan;
		}
	}
	public Date getCorrectEffectiveDate(){
		return correctEffectiveDate;
	}

	/**
	 * Ignores null, so the effective date stays at construction time unless a real date is set.
	 */
	public void setCorrectEffectiveDate(Date correctEffectiveDate){
		if(correctEffectiveDate != null){
			this.correctEffectiveDate = correctEffectiveDate;
		}
	}
	public String getCorrectWay(){
		return correctWay;
	}

	/**
	 * correctWay and correctWayCN change independently, so this call leaves the CN text as it was.
	 */
	public void setCorrectWay(String correctWay){
		if(correctWay != null){
			this.correctWay = correctWay;
		}
	}
	public String getCorrectReason(){
		return correctReason;
	}

	public void setCorrectReason(String correctReason){
		if(correctReason != null){
			this.correctReason = correctReason;
		}
	}
	public String getCorrectText(){
		return correctText;
	}

	public void setCorrectText(String correctText){
		if(correctText != null){
			this.correctText = correctText;
		}
	}
	public String getCorrectCode(){
		return correctCode;
	}

	/**
	 * The correction number is stored as given, with no check that it differs from policyCode or
	 * correctAgreementCode.
	 */
	public void setCorrectCode(String correctCode){
		if(correctCode != null){
			this.correctCode = correctCode;
		}
	}
	public String getPlansCode(){
		return plansCode;
	}

	public void setPlansCode(String plansCode){
		if(plansCode != null){
			this.plansCode = plansCode;
		}
	}
	public String getAppliCode(){
		return appliCode;
	}

	public void setAppliCode(String appliCode){
		if(appliCode != null){
			this.appliCode = appliCode;
		}
	}
	public String getAppliName(){
		return appliName;
	}

	public void setAppliName(String appliName){
		if(appliName != null){
			this.appliName = appliName;
		}
	}
	public Date getInDate(){
		return inDate;
	}

	/**
	 * inDate is separate from insuranceStartDate and correctEffectiveDate, so setting it moves
	 * neither.
	 */
	public void setInDate(Date inDate){
		if(inDate != null){
			this.inDate = inDate;
		}
	}
	public String getOutBillOrganization(){
		return outBillOrganization;
	}

	public void setOutBillOrganization(String outBillOrganization){
		if(outBillOrganization != null){
			this.outBillOrganization = outBillOrganization;
		}
	}
	public String getCorrectManagerCode(){
		return correctManagerCode;
	}

	public void setCorrectManagerCode(String correctManagerCode){
		if(correctManagerCode != null){
			this.correctManagerCode = correctManagerCode;
		}
	}
	public String getCorrectOperatorCode(){
		return correctOperatorCode;
	}

	public void setCorrectOperatorCode(String correctOperatorCode){
		if(correctOperatorCode != null){
			this.correctOperatorCode = correctOperatorCode;
		}
	}
	public String getExamineFlag(){
		return examineFlag;
	}

	/**
	 * The status is free text with no transition rules, so any string may follow any other.
	 */
	public void setExamineFlag(String examineFlag){
		if(examineFlag != null){
			this.examineFlag = examineFlag;
		}
	}
	public String getSpecialCorrectType(){
		return specialCorrectType;
	}

	public void setSpecialCorrectType(String specialCorrectType){
		if(specialCorrectType != null){
			this.specialCorrectType = specialCorrectType;
		}
	}
	public String getCorrectType(){
		return correctType;
	}

	/**
	 * specialCorrectType and correctType are distinct fields with distinct CN companions, so
	 * setting one type does not affect the other.
	 */
	public void setCorrectType(String correctType){
		if(correctType != null){
			this.correctType = correctType;
		}
	}
	public double getExpirePremium(){
		return expirePremium;
	}

	/**
	 * expirePremium and notExpirePremium are two independent doubles, and nothing here sums them
	 * or checks them against totalPolicyPremium.
	 */
	public void setExpirePremium(double expirePremium){
		this.expirePremium = expirePremium;
	}
	public double getNotExpirePremium(){
		return notExpirePremium;
	}

	public void setNotExpirePremium(double notExpirePremium){
		this.notExpirePremium = notExpirePremium;
	}
	public String getCorrectPrintCode(){
		return correctPrintCode;
	}

	public void setCorrectPrintCode(String correctPrintCode){
		if(correctPrintCode != null){
			this.correctPrintCode = correctPrintCode;
		}
	}
	public double getReturnPremiumRatio(){
		return returnPremiumRatio;
	}

	/**
	 * The ratio is not applied to any amount inside this class: setting 0.5 leaves expirePremium
	 * and notExpirePremium unchanged.
	 */
	public void setReturnPremiumRatio(double returnPremiumRatio){
		this.returnPremiumRatio = returnPremiumRatio;
	}
	public String getShortRateType(){
		return shortRateType;
	}

	/**
	 * Names the short rate table as a string only, and no rate is looked up here.
	 */
	public void setShortRateType(String shortRateType){
		if(shortRateType != null){
			this.shortRateType = shortRateType;
		}
	}
	public double getProcedureRatio(){
		return procedureRatio;
	}

	/**
	 * Changing the ratio does not recompute procedureAmount. With ratio 0.1 and totalPolicyPremium
	 * 1000, the amount stays at whatever was last set, not 100, until setProcedureAmount is
	 * called.
	 */
	public void setProcedureRatio(double procedureRatio){
		this.procedureRatio = procedureRatio;
	}
	public double getProcedureAmount(){
		return procedureAmount;
	}

	/**
	 * Stored as passed, independent of procedureRatio and procedureType.
	 */
	public void setProcedureAmount(double procedureAmount){
		this.procedureAmount = procedureAmount;
	}
	public String getProcedureType(){
		return procedureType;
	}

	public void setProcedureType(String procedureType){
		if(procedureType != null){
			this.procedureType = procedureType;
		}
	}
	public double getProcedureChange(){
		return procedureChange;
	}

	/**
	 * A plain double; how it relates to procedureAmount is up to the caller.
	 */
	public void setProcedureChange(double procedureChange){
		this.procedureChange = procedureChange;
	}
	/**
	 * Each CN field below is Chinese text kept next to a code field. This class fills none of them
	 * from their codes, so they stay empty until set explicitly.
	 */
	public String getOrgCodeCN(){
		return orgCodeCN;
	}

	public void setOrgCodeCN(String orgCodeCN){
		if(orgCodeCN != null){
			this.orgCodeCN = orgCodeCN;
		}
	}
	public String getOrgLevelCN(){
		return orgLevelCN;
	}

	public void setOrgLevelCN(String orgLevelCN){
		if(orgLevelCN != null){
			this.orgLevelCN = orgLevelCN;
		}
	}
	public String getEditTypeCN(){
		return editTypeCN;
	}

	public void setEditTypeCN(String editTypeCN){
		if(editTypeCN != null){
			this.editTypeCN = editTypeCN;
		}
	}
	public String getBusinessTypeCN(){
		return businessTypeCN;
	}

	public void setBusinessTypeCN(String businessTypeCN){
		if(businessTypeCN != null){
			this.businessTypeCN = businessTypeCN;
		}
	}
	public String getPolicyTypeCN(){
		return policyTypeCN;
	}

	/**
	 * Guarded like the other CN setters, so passing null leaves the old text in place even if
	 * policyType has since changed.
	 */
	public void setPolicyTypeCN(String policyTypeCN){
		if(policyTypeCN != null){
			this.policyTypeCN = policyTypeCN;
		}
	}
	public String getBusinessNatureCN(){
		return businessNatureCN;
	}

	public void setBusinessNatureCN(String businessNatureCN){
		if(businessNatureCN != null){
			this.businessNatureCN = businessNatureCN;
		}
	}
	public String getPolicySortCN(){
		return policySortCN;
	}

	public void setPolicySortCN(String policySortCN){
		if(policySortCN != null){
			this.policySortCN = policySortCN;
		}
	}
	public String getThirdpartySpotCN(){
		return thirdpartySpotCN;
	}

	public void setThirdpartySpotCN(String thirdpartySpotCN){
		if(thirdpartySpotCN != null){
			this.thirdpartySpotCN = thirdpartySpotCN;
		}
	}
	public String getPremiumRateCountTypeCN(){
		return premiumRateCountTypeCN;
	}

	public void setPremiumRateCountTypeCN(String premiumRateCountTypeCN){
		if(premiumRateCountTypeCN != null){
			this.premiumRateCountTypeCN = premiumRateCountTypeCN;
		}
	}
	public String getConstructSortCN(){
		return constructSortCN;
	}

	public void setConstructSortCN(String constructSortCN){
		if(constructSortCN != null){
			this.constructSortCN = constructSortCN;
		}
	}
	public String getEnterpriseTypeCN(){
		return enterpriseTypeCN;
	}

	public void setEnterpriseTypeCN(String enterpriseTypeCN){
		if(enterpriseTypeCN != null){
			this.enterpriseTypeCN = enterpriseTypeCN;
		}
	}
	public String getIntelligenceGradeCN(){
		return intelligenceGradeCN;
	}

	public void setIntelligenceGradeCN(String intelligenceGradeCN){
		if(intelligenceGradeCN != null){
			this.intelligenceGradeCN = intelligenceGradeCN;
		}
	}
	public String getJudicialAdministerCN(){
		return judicialAdministerCN;
	}

	public void setJudicialAdministerCN(String judicialAdministerCN){
		if(judicialAdministerCN != null){
			this.judicialAdministerCN = judicialAdministerCN;
		}
	}
	public String getDisputeResolveCN(){
		return disputeResolveCN;
	}

	public void setDisputeResolveCN(String disputeResolveCN){
		if(disputeResolveCN != null){
			this.disputeResolveCN = disputeResolveCN;
		}
	}
	public String getTogetherInsureFlagCN(){
		return togetherInsureFlagCN;
	}

	/**
	 * Independent of togetherInsureFlag, with no mapping from flag to text.
	 */
	public void setTogetherInsureFlagCN(String togetherInsureFlagCN){
		if(togetherInsureFlagCN != null){
			this.togetherInsureFlagCN = togetherInsureFlagCN;
		}
	}
	public String getInsuredTypeCN(){
		return insuredTypeCN;
	}

	public void setInsuredTypeCN(String insuredTypeCN){
		if(insuredTypeCN != null){
			this.insuredTypeCN = insuredTypeCN;
		}
	}
	public String getDieBenefitCN(){
		return dieBenefitCN;
	}

	public void setDieBenefitCN(String dieBenefitCN){
		if(dieBenefitCN != null){
			this.dieBenefitCN = dieBenefitCN;
		}
	}
	public String getSeminaryTypeCN(){
		return seminaryTypeCN;
	}

	public void setSeminaryTypeCN(String seminaryTypeCN){
		if(seminaryTypeCN != null){
			this.seminaryTypeCN = seminaryTypeCN;
		}
	}
	public String getCorrectWayCN(){
		return correctWayCN;
	}

	/**
	 * Like the other CN fields, this one changes only through its own setter.
	 */
	public void setCorrectWayCN(String correctWayCN){
		if(correctWayCN != null){
			this.correctWayCN = correctWayCN;
		}
	}
	public String getSpecialCorrectTypeCN(){
		return specialCorrectTypeCN;
	}

	public void setSpecialCorrectTypeCN(String specialCorrectTypeCN){
		if(specialCorrectTypeCN != null){
			this.specialCorrectTypeCN = specialCorrectTypeCN;
		}
	}
	public String getCorrectTypeCN(){
		return correctTypeCN;
	}

	public void setCorrectTypeCN(String correctTypeCN){
		if(correctTypeCN != null){
			this.correctTypeCN = correctTypeCN;
		}
	}
	/**
	 * Returns the stored Date object itself, which on a fresh instance holds the construction
	 * time.
	 */
	public Date getAgencyOrganStartTime(){
		return agencyOrganStartTime;
	}

	/**
	 * There is no ordering check against agencyOrganEndTime, so the start and end of the
	 * organisation agreement period are stored as given.
	 */
	public void setAgencyOrganStartTime(Date agencyOrganStartTime){
		if(agencyOrganStartTime != null){
			this.agencyOrganStartTime = agencyOrganStartTime;
		}
	}
	public Date getAgencyOrganEndTime(){
		return agencyOrganEndTime;
	}

	public void setAgencyOrganEndTime(Date agencyOrganEndTime){
		if(agencyOrganEndTime != null){
			this.agencyOrganEndTime = agencyOrganEndTime;
		}
	}
	public Date getAgencyStartTime(){
		return agencyStartTime;
	}

	/**
	 * The individual agreement dates are separate from the organisation agreement dates, so
	 * setting one pair leaves the other at its default.
	 */
	public void setAgencyStartTime(Date agencyStartTime){
		if(agencyStartTime != null){
			this.agencyStartTime = agencyStartTime;
		}
	}
	public Date getAgencyEndTime(){
		return agencyEndTime;
	}

	public void setAgencyEndTime(Date agencyEndTime){
		if(agencyEndTime != null){
			this.agencyEndTime = agencyEndTime;
		}
	}
	public String getAttributeA(){
		return attributeA;
	}

	/**
	 * General-purpose string slot, guarded against null like the named fields.
	 */
	public void setAttributeA(String attributeA){
		if(attributeA != null){
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB(){
		return attributeB;
	}

	public void setAttributeB(String attributeB){
		if(attributeB != null){
			this.attributeB = attributeB;
		}
	}
	public String getAttributeC(){
		return attributeC;
	}

	public void setAttributeC(String attributeC){
		if(attributeC != null){
			this.attributeC = attributeC;
		}
	}
	public double getAttributeD(){
		return attributeD;
	}

	/**
	 * General-purpose double slot that stores any value.
	 */
	public void setAttributeD(double attributeD){
		this.attributeD = attributeD;
	}
	public double getAttributeE(){
		return attributeE;
	}

	public void setAttributeE(double attributeE){
		this.attributeE = attributeE;
	}
	public Date getDateA(){
		return dateA;
	}

	/**
	 * A null argument keeps the existing date, which on a fresh instance is the construction time
	 * rather than a real value.
	 */
	public void setDateA(Date dateA){
		if(dateA != null){
			this.dateA = dateA;
		}
	}
	public Date getDateB(){
		return dateB;
	}

	public void setDateB(Date dateB){
		if(dateB != null){
			this.dateB = dateB;
		}
	}
	/**
	 * Elements are typed as Object, so readers must cast each one and may meet any type.
	 */
	public List<Object> getCollectionA(){
		return collectionA;
	}

	/**
	 * Stores the caller's list itself. For serialization of this DTO to succeed, every element
	 * must be serializable.
	 */
	public void setCollectionA(List<Object> collectionA){
		if(collectionA != null){
			this.collectionA = collectionA;
		}
	}
	public List<Object> getCollectionB(){
		return collectionB;
	}

	public void setCollectionB(List<Object> collectionB){
		if(collectionB != null){
			this.collectionB = collectionB;
		}
	}
	/**
	 * Returns the live nested object, so callers can fill its fields in place without calling
	 * setApplicantOBJ.
	 */
	public ApplicantDTO getApplicantOBJ(){
		return applicantOBJ;
	}

	/**
	 * Replaces the whole applicant object by reference, and null keeps the current one, which is
	 * the instance created with this DTO. Serializing this DTO also writes this object, so its
	 * class must be serializable or writeObject throws NotSerializableException.
	 */
	public void setApplicantOBJ(ApplicantDTO applicantOBJ){
		if(applicantOBJ != null){
			this.applicantOBJ = applicantOBJ;
		}
	}
	public InsuredDTO getInsuredOBJ(){
		return insuredOBJ;
	}

	/**
	 * A non-null object replaces the current one and stays shared with the caller, as with the
	 * applicant.
	 */
	public void setInsuredOBJ(InsuredDTO insuredOBJ){
		if(insuredOBJ != null){
			this.insuredOBJ = insuredOBJ;
		}
	}
	/**
	 * Returns the live list, which on a fresh instance is empty, so callers can add plans without
	 * a null check.
	 */
	public List<PlansDTO> getPlansOBJLIST(){
		return plansOBJLIST;
	}

	/**
	 * The plans list is stored by reference, not copied. repealPlansOBJLIST is a separate list
	 * that this setter does not touch.
	 */
	public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST){
		if(plansOBJLIST != null){
			this.plansOBJLIST = plansOBJLIST;
		}
	}
	public CurrencyTypeDTO getCurrencyTypeOBJ(){
		return currencyTypeOBJ;
	}

	/**
	 * A single currency object serves the whole record, and a null argument keeps the default
	 * instance.
	 */
	public void setCurrencyTypeOBJ(CurrencyTypeDTO currencyTypeOBJ){
		if(currencyTypeOBJ != null){
			this.currencyTypeOBJ = currencyTypeOBJ;
		}
	}
	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST(){
		return chargeScheduleEOForServiceOBJLIST;
	}

	/**
	 * The charge schedule list is adopted as is, and its size is not checked against any plan or
	 * premium field.
	 */
	public void setChargeScheduleEOForServiceOBJLIST(List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST){
		if(chargeScheduleEOForServiceOBJLIST != null){
			this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
		}
	}
	public List<SpecialTermItemDTO> getSpecialTermItemOBJLIST(){
		return specialTermItemOBJLIST;
	}

	/**
	 * Replaces the special term list wholesale, and null keeps the old list.
	 */
	public void setSpecialTermItemOBJLIST(List<SpecialTermItemDTO> specialTermItemOBJLIST){
		if(specialTermItemOBJLIST != null){
			this.specialTermItemOBJLIST = specialTermItemOBJLIST;
		}
	}
	public ExpensesDTO getExpensesOBJ(){
		return expensesOBJ;
	}

	/**
	 * Expenses are one nested object, separate from the procedure ratio, amount and type fields on
	 * this class.
	 */
	public void setExpensesOBJ(ExpensesDTO expensesOBJ){
		if(expensesOBJ != null){
			this.expensesOBJ = expensesOBJ;
		}
	}
	public List<BenefitDTO> getBenefitOBJLIST(){
		return benefitOBJLIST;
	}

	/**
	 * The benefit list is stored by reference, and duplicates in it are kept.
	 */
	public void setBenefitOBJLIST(List<BenefitDTO> benefitOBJLIST){
		if(benefitOBJLIST != null){
			this.benefitOBJLIST = benefitOBJLIST;
		}
	}
	public AccidentRequestDTO getAccidentRequestOBJ(){
		return accidentRequestOBJ;
	}

	/**
	 * The request object is replaced by reference, and nothing copies fields from this DTO into
	 * it.
	 */
	public void setAccidentRequestOBJ(AccidentRequestDTO accidentRequestOBJ){
		if(accidentRequestOBJ != null){
			this.accidentRequestOBJ = accidentRequestOBJ;
		}
	}
	public UnderwriteResultDTO getUnderwriteResultOBJ(){
		return underwriteResultOBJ;
	}

	/**
	 * The result object is only stored here, and no field of this DTO is updated from it.
	 */
	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ){
		if(underwriteResultOBJ != null){
			this.underwriteResultOBJ = underwriteResultOBJ;
		}
	}
	public List<RepealPlansDTO> getRepealPlansOBJLIST(){
		return repealPlansOBJLIST;
	}

	/**
	 * Separate from plansOBJLIST, and nothing checks the two lists for overlap, so a plan can
	 * appear in both.
	 */
	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST){
		if(repealPlansOBJLIST != null){
			this.repealPlansOBJLIST = repealPlansOBJLIST;
		}
	}
	public List<ImageInformationDTO> getImageInformationOBJLIST(){
		return imageInformationOBJLIST;
	}

	/**
	 * Guarded the same way as the other list setters: null keeps the current list, and any other
	 * list becomes shared with the caller.
	 */
	public void setImageInformationOBJLIST(List<ImageInformationDTO> imageInformationOBJLIST){
		if(imageInformationOBJLIST != null){
			this.imageInformationOBJLIST = imageInformationOBJLIST;
		}
	}
}
