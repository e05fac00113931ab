/*
 * Holds the data for one policy correction: base policy fields, nested applicant, insured, plan
 * and fee objects, correction details, access-control lists, and organization and agency-period
 * data. Each value is a private field with a getter and setter, and no method reads or changes any
 * field but its own. A new instance has no null values: Strings start empty, Dates hold the time
 * of construction, lists are empty ArrayLists and nested DTOs are fresh default instances. Most
 * reference setters ignore null, while the first two setters and the numeric ones store whatever
 * they receive. Getters return the stored Date, List and DTO objects themselves, not copies.
 */
package com.zenralor.insurance.CommonPenates.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 主控模块调用时接收数据的实体DTO
 */
public class CorrectProposalDTO implements  Serializable {
	/**
	 * Fixed serialization version. Changing it makes previously serialized instances fail to
	 * deserialize into this class. Serialization also needs every non-transient field value to be
	 * serializable, including the nested DTOs and list elements.
	 */
	private static final long serialVersionUID = -3792586178805116659L;
	
//1 基本信息
	//保单险种
	private String insuranceClass = "";
	//保单险种标记
	private String insuranceClassCN = "";
	//保单险类
	private String insuranceType = "";
	//保单险类标记
	private String insuranceTypeCN = "";
	//保单种类
	private String editType = "";
	//保单种类标记
	private String editTypeCN = "";
	//投保单号
	private String proposalCode = "";
	//保单编号
	private String policyCode = "";
	///协议编号///
	private String agreementCode = "";
	//业务渠道
	private String businessType = "";
	//业务标记
	private String businessTypeCN = "";
	//保单种类
	private String policyType = "";
	//保单种类标记
	private String policyTypeCN = "";
	//续保标记
	private String renewalFlag = "";
	//原保单号
	private String renewalProposalCode = "";
	//操作机构
	private String organization = "";
	//业务员
	private String salesman = "";
	//业务性质
	private String businessNature = "";
	//业务性质标记
	private String businessNatureCN = "";
	//代理员
	private String agencyman = "";
	//代理人对账编号
	private String agencyDealCode = "";
	///被保险人数///
	private int insuredAmount = 0;
	///保险户数///
	private String householdNum = "";
	///保险标的坐落省///
	private String belongAreaProvince = "";
	///保险标的坐落市///
	private String belongAreaCity = "";
	///保险标的坐落区县///
	private String belongAreaCounty = "";
	///保险标的坐落地址///
	private String belongAreaOther = "";
	//第三者责任标记
	private String thirdPartyDistinguishFlag = "";
	//实际操作员代码
	private String realityOperatorCode = "";
	//保险期起期
	private Date insuranceDate = new Date();
	//保险期止期
	private Date proposalDate = new Date();
	//投保日期
	private Date createproposalDate = new Date();
	//保险金额
	private double sumInsured = 0;
	//总纯保费
	private double totalPolicyPremium = 0;
	//司法管理
	private String judicialAdminister = "";
	//司法管理
	private String judicialAdministerCN = "";
	//争议处理
	private String disputeResolve = "";
	//争议处理标记
	private String disputeResolveCN = "";
	//操作者
	private String operator = "";
	//操作时间
	private Date operateDate = new Date();
	///最后修改日期///
	private Date lastChangeDate = new Date();
	///最后修改人///
	private String lastChangePeople = "";
	//保险区间描述
	private String describe = ""; 
	//统保标志
	private String uniteInsuredFlag = ""; 
	//统保标志标记
	private String uniteInsuredFlagCN = ""; 

//2 基本信息中的实体
	//投保人
	private ApplicantDTO applicantOBJ = new ApplicantDTO();
	//被保险人
	private InsuredDTO insuredOBJ = new InsuredDTO();
	//保险标的地址
	private List<InsureAssetsAddressDTO> insureAssetsAddressOBJLIST = new ArrayList<InsureAssetsAddressDTO>();
	//责任险种
	private List<PlansDTO> plansOBJLIST = new ArrayList<PlansDTO>();
	//币种
	private CurrencyTypeDTO currencyTypeOBJ = new CurrencyTypeDTO();
	//付款计划书集合
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();
	//特约条款集合
	private List<SpecialConventionDTO> specialConventionOBJLIST = new ArrayList<SpecialConventionDTO>();
	///补贴信息集合///
	private List<SubsidyDTO> subsidyOBJLIST = new ArrayList<SubsidyDTO>();
	///缩减责任集合///
	private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<RepealPlansDTO>();
	///影像信息集合///
	private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<ImageInformationDTO>();
	///费用集合///
	private OutlayDTO outlayOBJ = new OutlayDTO();
	///公共附属信息///
	private CommonPenatesRequestDTO commonPenatesRequestOBJ = new CommonPenatesRequestDTO();
	///核保集合///
	private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO();
    
	//3 除基本信息外的数据
	//批改部门代码
	private String correctDeptCode = "";
	//批改部门名称
	private String correctDeptName = "";
	//批单日期
	private Date correctDate = new Date();
	//批单员
	private String correctMan = "";
	//生效日期
	private Date correctEffectiveDate = new Date();
	//申请批改方式
	private String correctWay = "";
	//申请批改原因
	private String correctReason = "";
	//申请批改内容
	private String correctText = "";
	//批单编号
	private String correctCode = "";
	//核保通知书编号
	private String correctManagerCode = "";
	//回执通知书编号
	private String correctOperatorCode = "";
	//审核标志
	private String examineFlag = "";
	//特殊批改类型
	private String specialCorrectType = "";
	//批改类型
	private String correctType = "";
	///批退保费///
	private double expirePremium = 0;
	//不批退保费
	private double notExpirePremium = 0;
	//批单打印编号
	private String correctPrintCode = "";
	///手续费比例///
	private double procedureRatio = 0;
	///手续费金额///
	private double procedureAmount = 0;
	///手续费类型///
	private String procedureType = "";
	///手续费变化///
	private double procedureChange = 0;
	///批单属性A///
	private String attributeA = "";
	///批单属性B///
	private String attributeB = "";
	///批单属性C///
	private String attributeC = "";
	///批单属性D///
	private double attributeD = 0;
	///批单属性E///
	private double attributeE = 0;
	///批单属性F///
	private Date dateA =  new Date();
	///批单属性G///
	private Date dateB =  new Date();
	///批单财务集合///
	private List collectionA = new ArrayList();
	///调试用途///
	private List collectionB = new ArrayList();
	
//4 安全控制部分
	//团单标志
	private String groupTreatyCode = "";
	//团单单列标记
	private String groupSingle = "";
	//特殊客户
	private String specialCustomer = "";
	//权限组
	private List<String> groupSecurity = new ArrayList<String>();
	//资源角色
	private List<String> roleSecurity = new ArrayList<String>();
	//计划编码
	private List<String> palnSecurity = new ArrayList<String>();
	//菜单和功能点
	private List<String> resPath = new ArrayList<String>();
	//预期结果
	private String expectResult = "";
	//实际结果
	private String realityResult = "";
	//测试时的唯一标识(危险,请勿使用)
	private String testCode = "";

//5 任务部分
	//机构代码
	private String orgCode = "";
	//机构名称
	private String orgCN = "";
	//机构级别
	private String orgLevel = "";
	//机构级别名称
	private String orgLevelCN = "";
	//保险期起期
	private Date insuranceStartDate = new Date();
	//保险期止期
	private Date insuranceEndDate = new Date();
	//承保部门
	private String deptCode = "";
	//承保部门名称
	private String deptCN = "";
	//承保机构代理权开始
	private Date agencyOrganStartTime = new Date();
	//承保机构代理权结束
	private Date agencyOrganEndTime = new Date();
	//承保代理权开始
	private Date agencyStartTime = new Date();
	//承保代理权结束
	private Date agencyEndTime = new Date();
	//核保权限
	private String underWritingAuthority = "";
	//短期费率表编号
	private String underWritingCode = "";
	
//核保权限
public String getUnderWritingAuthority() {
	// Starts as an empty string. It can only become null through the unguarded setter below.
	return underWritingAuthority;
}
/**
 * Unlike most setters in this class, there is no null check. Calling it with null stores null, and
 * getUnderWritingAuthority then returns null instead of the empty default.
 */
public void setUnderWritingAuthority(String underWritingAuthority) {
	this.underWritingAuthority = underWritingAuthority;
}
//短期费率表编号
public String getUnderWritingCode() {
	return underWritingCode;
}
/**
 * Also unguarded. After setUnderWritingCode(null), the field holds null, so a caller that compares
 * the value without a null check fails here but would not with the other String fields.
 */
public void setUnderWritingCode(String underWritingCode) {
	this.underWritingCode = underWritingCode;
}
//基本信息描述
	public String getInsuranceClass() {
		return insuranceClass;
	}
	/**
	 * This is the null-guard pattern used by the String setters from here on. For example, after
	 * setInsuranceClass("A") then setInsuranceClass(null), the getter still returns "A". An empty
	 * string does get stored, so passing "" is the way to clear the value.
	 */
	public void setInsuranceClass(String insuranceClass) {
		if(insuranceClass!= null) {
			this.insuranceClass = insuranceClass;
		}
	}
	public String getInsuranceClassCN() {
		return insuranceClassCN;
	}
	/**
	 * Null is ignored. The plain and CN variants of a field are set separately, and nothing keeps
	 * insuranceClass and insuranceClassCN in step.
	 */
	public void setInsuranceClassCN(String insuranceClassCN) {
		if(insuranceClassCN!= null) {
			this.insuranceClassCN = insuranceClassCN;
		}
	}
	public String getInsuranceType() {
		return insuranceType;
	}
	public void setInsuranceType(String insuranceType) {
		if(insuranceType!= null) {
			this.insuranceType = insuranceType;
		}
	}
	public String getInsuranceTypeCN() {
		return insuranceTypeCN;
	}
	public void setInsuranceTypeCN(String insuranceTypeCN) {
		if(insuranceTypeCN!= null) {
			this.insuranceTypeCN = insuranceTypeCN;
		}
	}
	public String getEditType() {
		return editType;
	}
	public void setEditType(String editType) {
		if(editType!= null) {
			this.editType = editType;
		}
	}
	public String getEditTypeCN() {
		return editTypeCN;
	}
	public void setEditTypeCN(String editTypeCN) {
		if(editTypeCN!= null) {
			this.editTypeCN = editTypeCN;
		}
	}
	public String getProposalCode() {
		return proposalCode;
	}
	/**
	 * There is no format or length check. Any non-null text, including an empty or blank string,
	 * replaces the stored proposal code.
	 */
	public void setProposalCode(String proposalCode) {
		if(proposalCode!= null) {
			this.proposalCode = proposalCode;
		}
	}
	public String getPolicyCode() {
		return policyCode;
	}
	/**
	 * Same null guard. A null policy code from a mapping step leaves the previous value, or the
	 * initial empty string, in place.
	 */
	public void setPolicyCode(String policyCode) {
		if(policyCode!= null) {
			this.policyCode = policyCode;
		}
	}
	public String getAgreementCode() {
		return agreementCode;
	}
	public void setAgreementCode(String agreementCode) {
		if(agreementCode!= null) {
			this.agreementCode = agreementCode;
		}
	}
	public String getBusinessType() {
		return businessType;
	}
	public void setBusinessType(String businessType) {
		if(businessType!= null) {
			this.businessType = businessType;
		}
	}
	public String getBusinessTypeCN() {
		return businessTypeCN;
	}
	public void setBusinessTypeCN(String businessTypeCN) {
		if(businessTypeCN!= null) {
			this.businessTypeCN = businessTypeCN;
		}
	}
	public String getPolicyType() {
		return policyType;
	}
	public void setPolicyType(String policyType) {
		if(policyType!= null) {
			this.policyType = policyType;
		}
	}
	public String getPolicyTypeCN() {
		return policyTypeCN;
	}
	public void setPolicyTypeCN(String policyTypeCN) {
		if(policyTypeCN!= null) {
			this.policyTypeCN = policyTypeCN;
		}
	}
	public String getRenewalFlag() {
		return renewalFlag;
	}
	public void setRenewalFlag(String renewalFlag) {
		if(renewalFlag!= null) {
			this.renewalFlag = renewalFlag;
		}
	}
	public String getRenewalProposalCode() {
		return renewalProposalCode;
	}
	/**
	 * Stored without checking renewalFlag. The two fields are independent, so a renewal code can
	 * be present while the flag is empty, and the reverse.
	 */
	public void setRenewalProposalCode(String renewalProposalCode) {
		if(renewalProposalCode!= null) {
			this.renewalProposalCode = renewalProposalCode;
		}
	}
	public String getOrganization() {
		return organization;
	}
	public void setOrganization(String organization) {
		if(organization!= null) {
			this.organization = organization;
		}
	}
	public String getSalesman() {
		return salesman;
	}
	public void setSalesman(String salesman) {
		if(salesman!= null) {
			this.salesman = salesman;
		}
	}
	public String getBusinessNature() {
		return businessNature;
	}
	public void setBusinessNature(String businessNature) {
		if(businessNature!= null) {
			this.businessNature = businessNature;
		}
	}
	public String getBusinessNatureCN() {
		return businessNatureCN;
	}
	public void setBusinessNatureCN(String businessNatureCN) {
		if(businessNatureCN!= null) {
			this.businessNatureCN = businessNatureCN;
		}
	}
	
	public String getAgencyman() {
		return agencyman;
	}
	public void setAgencyman(String agencyman) {
		if(agencyman!= null) {
			this.agencyman = agencyman;
		}
	}
	public String getAgencyDealCode() {
		return agencyDealCode;
	}
	public void setAgencyDealCode(String agencyDealCode) {
		if(agencyDealCode!= null) {
			this.agencyDealCode = agencyDealCode;
		}
	}
	/**
	 * This is a primitive int, so it is 0 until set and can never be null.
	 */
	public int getInsuredAmount() {
		return insuredAmount;
	}
	/**
	 * No guard or range check. Negative values and 0 are stored as given.
	 */
	public void setInsuredAmount(int insuredAmount) {
		this.insuredAmount = insuredAmount;
	}
	public String getHouseholdNum() {
		return householdNum;
	}
	/**
	 * The household count is held as text, not a number. Any non-null string is accepted, and a
	 * caller that needs a number must parse it and handle non-numeric input itself.
	 */
	public void setHouseholdNum(String householdNum) {
		if(householdNum!= null) {
			this.householdNum = householdNum;
		}
	}
	public String getBelongAreaProvince() {
		return belongAreaProvince;
	}
	public void setBelongAreaProvince(String belongAreaProvince) {
		if(belongAreaProvince!= null) {
			this.belongAreaProvince = belongAreaProvince;
		}
	}
	public String getBelongAreaCity() {
		return belongAreaCity;
	}
	public void setBelongAreaCity(String belongAreaCity) {
		if(belongAreaCity!= null) {
			this.belongAreaCity = belongAreaCity;
		}
	}
	public String getBelongAreaCounty() {
		return belongAreaCounty;
	}
	public void setBelongAreaCounty(String belongAreaCounty) {
		if(belongAreaCounty!= null) {
			this.belongAreaCounty = belongAreaCounty;
		}
	}
	public String getBelongAreaOther() {
		return belongAreaOther;
	}
	public void setBelongAreaOther(String belongAreaOther) {
		if(belongAreaOther!= null) {
			this.belongAreaOther = belongAreaOther;
		}
	}
	public String getThirdPartyDistinguishFlag() {
		return thirdPartyDistinguishFlag;
	}
	public void setThirdPartyDistinguishFlag(String thirdPartyDistinguishFlag) {
		if(thirdPartyDistinguishFlag!= null) {
			this.thirdPartyDistinguishFlag = thirdPartyDistinguishFlag;
		}
	}
	public String getRealityOperatorCode() {
		return realityOperatorCode;
	}
	public void setRealityOperatorCode(String realityOperatorCode) {
		if(realityOperatorCode!= null) {
			this.realityOperatorCode = realityOperatorCode;
		}
	}
	/**
	 * Returns the stored Date object itself. Calling setTime on the result changes this DTO's
	 * start date without calling the setter.
	 */
	public Date getInsuranceDate() {
		return insuranceDate;
	}
	/**
	 * A null argument keeps the current date. Before any successful set, that date is the time
	 * this object was created, and nothing here records whether a date was set explicitly or is
	 * still that default.
	 */
	public void setInsuranceDate(Date insuranceDate) {
		if(insuranceDate!= null) {
			this.insuranceDate = insuranceDate;
		}
	}
	public Date getProposalDate() {
		return proposalDate;
	}
	/**
	 * Uses the same null guard. There is no check that this date comes after insuranceDate, so a
	 * reversed pair is stored unchanged.
	 */
	public void setProposalDate(Date proposalDate) {
		if(proposalDate!= null) {
			this.proposalDate = proposalDate;
		}
	}
	public Date getCreateproposalDate() {
		return createproposalDate;
	}
	/**
	 * Keeps the caller's Date reference. Later changes the caller makes to that object show up
	 * through getCreateproposalDate.
	 */
	public void setCreateproposalDate(Date createproposalDate) {
		if(createproposalDate!= null) {
			this.createproposalDate = createproposalDate;
		}
	}
	/**
	 * This is a primitive double, so it has no null state and reads 0.0 until set.
	 */
	public double getSumInsured() {
		return sumInsured;
	}
	/**
	 * The value is stored as given with no check. Negative values, NaN and infinities are all
	 * kept. Being a double, a sum such as 0.1 + 0.2 is held as 0.30000000000000004, so callers
	 * that need exact money values round on their side.
	 */
	public void setSumInsured(double sumInsured) {
		this.sumInsured = sumInsured;
	}
	public double getTotalPolicyPremium() {
		return totalPolicyPremium;
	}
	/**
	 * This setter does not recompute anything from sumInsured or the plans list. The premium total
	 * is whatever the caller last passed.
	 */
	public void setTotalPolicyPremium(double totalPolicyPremium) {
		this.totalPolicyPremium = totalPolicyPremium;
	}
	public String getJudicialAdminister() {
		return judicialAdminister;
	}
	public void setJudicialAdminister(String judicialAdminister) {
		if(judicialAdminister!= null) {
			this.judicialAdminister = judicialAdminister;
		}
	}
	public String getJudicialAdministerCN() {
		return judicialAdministerCN;
	}
	public void setJudicialAdministerCN(String judicialAdministerCN) {
		if(judicialAdministerCN!= null) {
			this.judicialAdministerCN = judicialAdministerCN;
		}
	}
	public String getDisputeResolve() {
		return disputeResolve;
	}
	public void setDisputeResolve(String disputeResolve) {
		if(disputeResolve!= null) {
			this.disputeResolve = disputeResolve;
		}
	}
	public String getDisputeResolveCN() {
		return disputeResolveCN;
	}
	public void setDisputeResolveCN(String disputeResolveCN) {
		if(disputeResolveCN!= null) {
			this.disputeResolveCN = disputeResolveCN;
		}
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		if(operator!= null) {
			this.operator = operator;
		}
	}
	public Date getOperateDate() {
		return operateDate;
	}
	/**
	 * The null guard keeps the construction-time default, so a later reader can see a plausible
	 * operate date even though no one supplied one.
	 */
	public void setOperateDate(Date operateDate) {
		if(operateDate!= null) {
			this.operateDate = operateDate;
		}
	}
	public Date getLastChangeDate() {
		return lastChangeDate;
	}
	public void setLastChangeDate(Date lastChangeDate) {
		if(lastChangeDate!= null) {
			this.lastChangeDate = lastChangeDate;
		}
	}
	public String getLastChangePeople() {
		return lastChangePeople;
	}
	public void setLastChangePeople(String lastChangePeople) {
		if(lastChangePeople!= null) {
			this.lastChangePeople = lastChangePeople;
		}
	}
	public String getDescribe() {
		return describe;
	}
	/**
	 * Any non-null text is kept. An empty string clears it back to the same value the field starts
	 * with.
	 */
	public void setDescribe(String describe) {
		if(describe!= null) {
			this.describe = describe;
		}
	}
	public String getUniteInsuredFlag() {
		return uniteInsuredFlag;
	}
	public void setUniteInsuredFlag(String uniteInsuredFlag) {
		if(uniteInsuredFlag!= null) {
			this.uniteInsuredFlag = uniteInsuredFlag;
		}
	}
	public String getUniteInsuredFlagCN() {
		return uniteInsuredFlagCN;
	}
	public void setUniteInsuredFlagCN(String uniteInsuredFlagCN) {
		if(uniteInsuredFlagCN!= null) {
			this.uniteInsuredFlagCN = uniteInsuredFlagCN;
		}
	}
	 
	//基本信息实体
	public ApplicantDTO getApplicantOBJ() {
		// Returns the live nested object. Changes made through it modify the applicant held by
		// this DTO.
		return applicantOBJ;
	}
	/**
	 * If null is passed, the default ApplicantDTO created with this object stays in place.
	 * getApplicantOBJ therefore never returns null here.
	 */
	public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
		if(applicantOBJ!= null) {
			this.applicantOBJ = applicantOBJ;
		}
	}
	public InsuredDTO getInsuredOBJ() {
		return insuredOBJ;
	}
	public void setInsuredOBJ(InsuredDTO insuredOBJ) {
		if(insuredOBJ!= null) {
			this.insuredOBJ = insuredOBJ;
		}
	}
	/**
	 * Returns the stored list itself. Adding or removing items through the result changes this
	 * DTO's address list directly.
	 */
	public List<InsureAssetsAddressDTO> getInsureAssetsAddressOBJLIST() {
		return insureAssetsAddressOBJLIST;
	}
	/**
	 * The caller's list is kept, not copied. Later changes the caller makes to that list are
	 * visible here, and a null argument leaves the existing list untouched.
	 */
	public void setInsureAssetsAddressOBJLIST(List<InsureAssetsAddressDTO> insureAssetsAddressOBJLIST) {
		if(insureAssetsAddressOBJLIST!= null) {
			this.insureAssetsAddressOBJLIST = insureAssetsAddressOBJLIST;
		}
	}
	public List<PlansDTO> getPlansOBJLIST() {
		return plansOBJLIST;
	}
	/**
	 * Replaces the whole plans list when the argument is non-null. To add one plan, callers use
	 * getPlansOBJLIST().add(...), which works on the default ArrayList.
	 */
	public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST) {
		if(plansOBJLIST!= null) {
			this.plansOBJLIST = plansOBJLIST;
		}
	}
	public CurrencyTypeDTO getCurrencyTypeOBJ() {
		return currencyTypeOBJ;
	}
	public void setCurrencyTypeOBJ(CurrencyTypeDTO currencyTypeOBJ) {
		if(currencyTypeOBJ!= null) {
			this.currencyTypeOBJ = currencyTypeOBJ;
		}
	}
	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
		return chargeScheduleEOForServiceOBJLIST;
	}
	/**
	 * The same rule applies. The list reference is shared with the caller, and null is ignored, so
	 * there is no way to reset this field to null.
	 */
	public void setChargeScheduleEOForServiceOBJLIST(List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
		if(chargeScheduleEOForServiceOBJLIST!= null) {
			this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
		}
	}
	public List<SpecialConventionDTO> getSpecialConventionOBJLIST() {
		return specialConventionOBJLIST;
	}
	public void setSpecialConventionOBJLIST(List<SpecialConventionDTO> specialConventionOBJLIST) {
		if(specialConventionOBJLIST!= null) {
			this.specialConventionOBJLIST = specialConventionOBJLIST;
		}
	}
	public List<SubsidyDTO> getSubsidyOBJLIST() {
		return subsidyOBJLIST;
	}
	public void setSubsidyOBJLIST(List<SubsidyDTO> subsidyOBJLIST) {
		if(subsidyOBJLIST!= null) {
			this.subsidyOBJLIST = subsidyOBJLIST;
		}
	}
	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}
	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		if(repealPlansOBJLIST!= null) {
			this.repealPlansOBJLIST = repealPlansOBJLIST;
		}
	}
	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		return imageInformationOBJLIST;
	}
	public void setImageInformationOBJLIST(List<ImageInformationDTO> imageInformationOBJLIST) {
		if(imageInformationOBJLIST!= null) {
			this.imageInformationOBJLIST = imageInformationOBJLIST;
		}
	}
	/**
	 * The fee object starts as a default OutlayDTO, so this returns a usable instance even when no
	 * fee data was supplied.
	 */
	public OutlayDTO getOutlayOBJ() {
		return outlayOBJ;
	}
	public void setOutlayOBJ(OutlayDTO outlayOBJ) {
		if(outlayOBJ!= null) {
			this.outlayOBJ = outlayOBJ;
		}
	}
	public CommonPenatesRequestDTO getCommonPenatesRequestOBJ() {
		return commonPenatesRequestOBJ;
	}
	/**
	 * A null request object is ignored, and the default instance created with this DTO remains.
	 */
	public void setCommonPenatesRequestOBJ(CommonPenatesRequestDTO commonPenatesRequestOBJ) {
		if(commonPenatesRequestOBJ!= null) {
			this.commonPenatesRequestOBJ = commonPenatesRequestOBJ;
		}
	}
	public UnderwriteResultDTO getUnderwriteResultOBJ() {
		return underwriteResultOBJ;
	}
	/**
	 * The same guard applies. The underwriting result can be replaced by another instance but
	 * cannot be cleared to null.
	 */
	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
		if(underwriteResultOBJ!= null) {
			this.underwriteResultOBJ = underwriteResultOBJ;
		}
	}
	
	
	
	//保单批改
	public String getCorrectDeptCode() {
		return correctDeptCode;
	}
	public void setCorrectDeptCode(String correctDeptCode) {
		if(correctDeptCode!= null) {
			this.correctDeptCode = correctDeptCode;
		}
	}
	public String getCorrectDeptName() {
		return correctDeptName;
	}
	public void setCorrectDeptName(String correctDeptName) {
		if(correctDeptName!= null) {
			this.correctDeptName = correctDeptName;
		}
	}
	public Date getCorrectDate() {
		return correctDate;
	}
	/**
	 * A null argument keeps the current correction date, which is construction time until a
	 * non-null date is set.
	 */
	public void setCorrectDate(Date correctDate) {
		if(correctDate!= null) {
			this.correctDate = correctDate;
		}
	}
	public String getCorrectMan() {
		return correctMan;
	}
	public void setCorrectMan(String correctMan) {
		if(correctMan!= null) {
			this.correctMan = correctMan;
		}
	}
	public Date getCorrectEffectiveDate() {
		return correctEffectiveDate;
	}
	/**
	 * There is no ordering check against correctDate or the insurance period dates. Any non-null
	 * Date is accepted.
	 */
	public void setCorrectEffectiveDate(Date correctEffectiveDate) {
		if(correctEffectiveDate!= null) {
			this.correctEffectiveDate = correctEffectiveDate;
		}
	}
	public String getCorrectWay() {
		return correctWay;
	}
	public void setCorrectWay(String correctWay) {
		if(correctWay!= null) {
			this.correctWay = correctWay;
		}
	}
	public String getCorrectReason() {
		return correctReason;
	}
	public void setCorrectReason(String correctReason) {
		if(correctReason!= null) {
			this.correctReason = correctReason;
		}
	}
	public String getCorrectText() {
		return correctText;
	}
	public void setCorrectText(String correctText) {
		if(correctText!= null) {
			this.correctText = correctText;
		}
	}
	public String getCorrectCode() {
		return correctCode;
	}
	/**
	 * The correction code is stored as given. Nothing here checks its uniqueness or format.
	 */
	public void setCorrectCode(String correctCode) {
		if(correctCode!= null) {
			this.correctCode = correctCode;
		}
	}
	public String getCorrectManagerCode() {
		return correctManagerCode;
	}
	public void setCorrectManagerCode(String correctManagerCode) {
		if(correctManagerCode!= null) {
			this.correctManagerCode = correctManagerCode;
		}
	}
	public String getCorrectOperatorCode() {
		return correctOperatorCode;
	}
	public void setCorrectOperatorCode(String correctOperatorCode) {
		if(correctOperatorCode!= null) {
			this.correctOperatorCode = correctOperatorCode;
		}
	}
	public String getExamineFlag() {
		return examineFlag;
	}
	public void setExamineFlag(String examineFlag) {
		if(examineFlag!= null) {
			this.examineFlag = examineFlag;
		}
	}
	public String getSpecialCorrectType() {
		return specialCorrectType;
	}
	public void setSpecialCorrectType(String specialCorrectType) {
		if(specialCorrectType!= null) {
			this.specialCorrectType = specialCorrectType;
		}
	}
	public String getCorrectType() {
		return correctType;
	}
	public void setCorrectType(String correctType) {
		if(correctType!= null) {
			this.correctType = correctType;
		}
	}
	/**
	 * This is a primitive double and reads 0.0 until set.
	 */
	public double getExpirePremium() {
		return expirePremium;
	}
	/**
	 * Stored without a sign or range check. The value is independent of notExpirePremium and
	 * totalPolicyPremium, so nothing keeps their sums consistent.
	 */
	public void setExpirePremium(double expirePremium) {
		this.expirePremium = expirePremium;
	}
	public double getNotExpirePremium() {
		return notExpirePremium;
	}
	/**
	 * Assigned directly, just like expirePremium.
	 */
	public void setNotExpirePremium(double notExpirePremium) {
		this.notExpirePremium = notExpirePremium;
	}
	public String getCorrectPrintCode() {
		return correctPrintCode;
	}
	public void setCorrectPrintCode(String correctPrintCode) {
		if(correctPrintCode!= null) {
			this.correctPrintCode = correctPrintCode;
		}
	}
	public double getProcedureRatio() {
		return procedureRatio;
	}
	/**
	 * Only the ratio is stored. procedureAmount is not derived from it, so setting a ratio of 0.1
	 * leaves the amount at whatever it was, such as 0.0.
	 */
	public void setProcedureRatio(double procedureRatio) {
		this.procedureRatio = procedureRatio;
	}
	public double getProcedureAmount() {
		return procedureAmount;
	}
	/**
	 * The amount is set independently of procedureRatio and procedureChange, with no range check.
	 */
	public void setProcedureAmount(double procedureAmount) {
		this.procedureAmount = procedureAmount;
	}
	public String getProcedureType() {
		return procedureType;
	}
	public void setProcedureType(String procedureType) {
		if(procedureType!= null) {
			this.procedureType = procedureType;
		}
	}
	public double getProcedureChange() {
		return procedureChange;
	}
	/**
	 * Stored as given. No other field is adjusted when this changes.
	 */
	public void setProcedureChange(double procedureChange) {
		this.procedureChange = procedureChange;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA!= null) {
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!= null) {
			this.attributeB = attributeB;
		}
	}
	public String getAttributeC() {
		return attributeC;
	}
	public void setAttributeC(String attributeC) {
		if(attributeC!= null) {
			this.attributeC = attributeC;
		}
	}
	public double getAttributeD() {
		return attributeD;
	}
	/**
	 * The setter assigns directly, with no guard, as a primitive double.
	 */
	public void setAttributeD(double attributeD) {
		this.attributeD = attributeD;
	}
	public double getAttributeE() {
		return attributeE;
	}
	/**
	 * Behaves the same as setAttributeD.
	 */
	public void setAttributeE(double attributeE) {
		this.attributeE = attributeE;
	}
	/**
	 * Returns the stored Date itself, so mutating the result changes this field.
	 */
	public Date getDateA() {
		return dateA;
	}
	/**
	 * A null argument keeps the existing date, which is construction time by default.
	 */
	public void setDateA(Date dateA) {
		if(dateA!= null) {
			this.dateA = dateA;
		}
	}
	public Date getDateB() {
		return dateB;
	}
	public void setDateB(Date dateB) {
		if(dateB!= null) {
			this.dateB = dateB;
		}
	}
	/**
	 * This is a raw List, so its element type is not checked at compile time. A caller casting an
	 * element to the wrong type gets a ClassCastException at the point of the cast.
	 */
	public List getCollectionA() {
		return collectionA;
	}
	/**
	 * Any non-null List is accepted, whatever its contents. The reference is stored, not copied.
	 */
	public void setCollectionA(List collectionA) {
		if(collectionA!= null) {
			this.collectionA = collectionA;
		}
	}
	public List getCollectionB() {
		return collectionB;
	}
	/**
	 * Follows the same null guard and reference sharing as setCollectionA.
	 */
	public void setCollectionB(List collectionB) {
		if(collectionB!= null) {
			this.collectionB = collectionB;
		}
	}
	public String getGroupTreatyCode() {
		return groupTreatyCode;
	}
	public void setGroupTreatyCode(String groupTreatyCode) {
		if(groupTreatyCode!= null) {
			this.groupTreatyCode = groupTreatyCode;
		}
	}
	public String getGroupSingle() {
		return groupSingle;
	}
	public void setGroupSingle(String groupSingle) {
		if(groupSingle!= null) {
			this.groupSingle = groupSingle;
		}
	}
	public String getSpecialCustomer() {
		return specialCustomer;
	}
	public void setSpecialCustomer(String specialCustomer) {
		if(specialCustomer!= null) {
			this.specialCustomer = specialCustomer;
		}
	}
	/**
	 * Returns the live list. The default ArrayList accepts duplicates and null entries, and
	 * nothing in this class filters them.
	 */
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}
	/**
	 * A non-null list replaces the current one as a shared reference. Null is ignored.
	 */
	public void setGroupSecurity(List<String> groupSecurity) {
		if(groupSecurity!= null) {
			this.groupSecurity = groupSecurity;
		}
	}
	public List<String> getRoleSecurity() {
		return roleSecurity;
	}
	public void setRoleSecurity(List<String> roleSecurity) {
		if(roleSecurity!= null) {
			this.roleSecurity = roleSecurity;
		}
	}
	/**
	 * The getter returns the stored list directly.
	 */
	public List<String> getPalnSecurity() {
		return palnSecurity;
	}
	public void setPalnSecurity(List<String> palnSecurity) {
		if(palnSecurity!= null) {
			this.palnSecurity = palnSecurity;
		}
	}
	public List<String> getResPath() {
		return resPath;
	}
	/**
	 * Stores the caller's list. Null keeps the previous list, so the field cannot be cleared to
	 * null through this setter.
	 */
	public void setResPath(List<String> resPath) {
		if(resPath!= null) {
			this.resPath = resPath;
		}
	}
	public String getExpectResult() {
		return expectResult;
	}
	public void setExpectResult(String expectResult) {
		if(expectResult!= null) {
			this.expectResult = expectResult;
		}
	}
	public String getRealityResult() {
		return realityResult;
	}
	public void setRealityResult(String realityResult) {
		if(realityResult!= null) {
			this.realityResult = realityResult;
		}
	}
	public String getTestCode() {
		return testCode;
	}
	/**
	 * The usual null guard applies. Any non-null text, including an empty string, is stored.
	 */
	public void setTestCode(String testCode) {
		if(testCode!= null) {
			this.testCode = testCode;
		}
	}
	public String getOrgCode() {
		return orgCode;
	}
	/**
	 * There is no check that orgCode matches orgCN, orgLevel or organization. Each is set on its
	 * own.
	 */
	public void setOrgCode(String orgCode) {
		if(orgCode!= null) {
			this.orgCode = orgCode;
		}
	}
	public String getOrgCN() {
		return orgCN;
	}
	public void setOrgCN(String orgCN) {
		if(orgCN!= null) {
			this.orgCN = orgCN;
		}
	}
	public String getOrgLevel() {
		return orgLevel;
	}
	public void setOrgLevel(String orgLevel) {
		if(orgLevel!= null) {
			this.orgLevel = orgLevel;
		}
	}
	public String getOrgLevelCN() {
		return orgLevelCN;
	}
	public void setOrgLevelCN(String orgLevelCN) {
		if(orgLevelCN!= null) {
			this.orgLevelCN = orgLevelCN;
		}
	}
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}
	/**
	 * This setter does not compare the value with insuranceEndDate. A start after the end is
	 * stored as given.
	 */
	public void setInsuranceStartDate(Date insuranceStartDate) {
		if(insuranceStartDate!= null) {
			this.insuranceStartDate = insuranceStartDate;
		}
	}
	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}
	/**
	 * Null is ignored, and the construction-time default stays in place.
	 */
	public void setInsuranceEndDate(Date insuranceEndDate) {
		if(insuranceEndDate!= null) {
			this.insuranceEndDate = insuranceEndDate;
		}
	}
	public String getDeptCode() {
		return deptCode;
	}
	public void setDeptCode(String deptCode) {
		if(deptCode!= null) {
			this.deptCode = deptCode;
		}
	}
	public String getDeptCN() {
		return deptCN;
	}
	public void setDeptCN(String deptCN) {
		if(deptCN!= null) {
			this.deptCN = deptCN;
		}
	}
	public Date getAgencyOrganStartTime() {
		return agencyOrganStartTime;
	}
	/**
	 * Takes any non-null Date with no ordering check against agencyOrganEndTime.
	 */
	public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
		if(agencyOrganStartTime!= null) {
			this.agencyOrganStartTime = agencyOrganStartTime;
		}
	}
	public Date getAgencyOrganEndTime() {
		return agencyOrganEndTime;
	}
	public void setAgencyOrganEndTime(Date agencyOrganEndTime) {
		if(agencyOrganEndTime!= null) {
			this.agencyOrganEndTime = agencyOrganEndTime;
		}
	}
	public Date getAgencyStartTime() {
		return agencyStartTime;
	}
	/**
	 * Uses the same guard. The agency start time is independent of the organization's agency
	 * window above.
	 */
	public void setAgencyStartTime(Date agencyStartTime) {
		if(agencyStartTime!= null) {
			this.agencyStartTime = agencyStartTime;
		}
	}
	public Date getAgencyEndTime() {
		return agencyEndTime;
	}
	/**
	 * Null keeps the current value. There is no check that this end time falls after
	 * agencyStartTime.
	 */
	public void setAgencyEndTime(Date agencyEndTime) {
		if(agencyEndTime!= null) {
			this.agencyEndTime = agencyEndTime;
		}
	}
}
