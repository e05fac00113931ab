/*
 * Holds, in one serializable bean, the data of a proposal correction: proposal and policy codes,
 * sales and agency data, house and loan figures, premiums and fees, nested applicant, insured,
 * currency, outlay and underwriting objects, and lists of plans, charges, conventions and images,
 * followed by the correction's own codes, dates and spare attributes. Each field gets a value at
 * construction, so a new instance can be read before anything is set. Every reference setter
 * except the two underwriting ones ignores a null argument and keeps the current value, while
 * primitive setters assign whatever they receive. Each method touches exactly one field, so
 * setters and getters may be called in any order.
 */
package com.zenralor.insurance.SpecialPenates.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
 * 描   述    ：所有类属性有默认值 
 */
public class CorrectProposalDTO implements Serializable{

	/**
	 * serialVersionUID:序列化ID
	 */
	private static final long serialVersionUID = 8291278284923456674L;
	
	/**
	 * String fields start as the empty string, and their setters refuse null. Through the
	 * constructor and these setters alone, their getters therefore return a String and never null.
	 * An empty string passed in is still stored.
	 */
	private String insuranceClass = "";
	private String insuranceClassCN = "";//险类CN
	private String insuranceType = "";
	private String insuranceTypeCN = "";//险种CN
	private String editType = "";//编辑状态
	private String editTypeCN = "";//编辑状态CN
	private String proposalCode = "";//提案编号
	private String policyCode = "";
	private String agreementCode = "";//协议编号
	private String businessType = "";//业务种类
	private String businessTypeCN = "";//业务种类CN
	private String policyType = "";//保单类型
	private String policyTypeCN = "";//保单类型CN
	private String renewalFlag = "";//续保标记
	private String renewalProposalCode = "";
	private String organization = "";
	private String salesman = "";//业务员代码
	private String businessNature = "";//业务性质
	private String businessNatureCN = "";//业务性质中文
	private String agencyman = "";//代理人代码
	private String agencyDealCode = "";//代理业务代码
	private String realityOperatorCode = "";//实际操作人代码
	/**
	 * A primitive int, so it has no null state and its setter needs no guard; an unset value reads
	 * as 0.
	 */
	private int insuranceDate = 0;//投保时限
	/**
	 * Each Date field is created with new Date() when the object is built, so it holds that
	 * instance's construction time rather than a shared constant. Fields initialised one after
	 * another may differ by a millisecond or more.
	 */
	private Date proposalDate = new Date();//提案日期
	private Date createproposalDate = new Date();//创建提案日期
	private String loanBankCode = "";
	private String loanBankCodeCN = "";
	/**
	 * Money, area and premium values are binary doubles starting at 0. For example, adding 0.1 and
	 * 0.2 yields 0.30000000000000004, so code that compares sums of these amounts has to round or
	 * allow a tolerance.
	 */
	private double loanMoney = 0;
	private String insuranceHouseProperty = "";//房屋所有权
	private String insuranceHousePropertyCN = "";//房屋所有权CN
	private String purchaseContractCode = "";
	private String houseStructure = "";
	private String houseStructureCN = "";
	private double buildArea = 0;//建筑面积
	private double purchaseContractMoney = 0;
	private double sumInsured = 0;//总保险金额
	private double totalPolicyPremium =0;//总保险费
	private String judicialAdminister = "";//司法管理
	private String judicialAdministerCN = "";//司法管理CN
	private String disputeResolve = "";//争议解决
	private String disputeResolveCN = "";
	private String operator = "";//操作人
	private Date operateDate = new Date();//操作日期
	private Date lastChangeDate = new Date();
	private String lastChangePeople = "";
	private String describe = "";//描述
	private String uniteInsuredFlag = "";//是否联合投保标记
	private String uniteInsuredFlagCN = "";
	private String groupTreatyCode = "";
	
	/**
	 * Nested objects are built eagerly, so a chain such as getApplicantOBJ() followed by a getter
	 * on the result works on a new instance without a null check. Java serialization of this bean
	 * succeeds only if each nested type is itself Serializable.
	 */
	private ApplicantDTO applicantOBJ = new ApplicantDTO();//投保人信息
	private InsuredDTO insuredOBJ = new InsuredDTO();
	/**
	 * Each list starts as an empty, mutable ArrayList owned by this instance. A caller can add
	 * elements through the getter without first calling the setter.
	 */
	private List<InsureAssetsAddressDTO> insureAssetsAddressOBJLIST = new ArrayList<InsureAssetsAddressDTO>();
	private List<PlansDTO> plansOBJLIST = new ArrayList<PlansDTO>();
	private CurrencyTypeDTO currencyTypeOBJ = new CurrencyTypeDTO();
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();
	private List<SpecialConventionDTO> specialConventionOBJLIST = new ArrayList<SpecialConventionDTO>();//特别约定
	private OutlayDTO outlayOBJ = new OutlayDTO();//支出信息
	private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<RepealPlansDTO>();//废除计划信息
	private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<ImageInformationDTO>();//影像资料
	private SpecialPenatesRequestDTO specialPenatesRequestOBJ = new SpecialPenatesRequestDTO();//特别信息
	private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO();//核保结果信息
	/**
	 * These two strings start empty like the others, but their setters have no null check. After a
	 * null is set, their getters return null.
	 */
	private String underWritingAuthority = "";
	private String underWritingCode = "";

	
	/**
	 * From here on the fields follow the same default rules as above: strings start empty, doubles
	 * start at 0 and dates start at construction time.
	 */
	private String correctDeptCode = "";//更正分支代码
	private String correctDeptName = "";//更正分支名称
	private Date correctDate = new Date();//更正日期
	private String correctMan = "";//更正人
	private Date correctEffectiveDate = new Date();//更正生效日期
	private String correctWay = "";//更正生效方式
	private String correctReason = "";//更正理由
	private String correctText = "";//更正文本
	private String correctCode = "";//更正代码
	private String correctManagerCode = "";//更正领导代码
	private String correctOperatorCode = "";//更正操作员代码
	private String examineFlag = "";//审核标记
	private String specialCorrectType = "";//特殊更正类型
	private String correctType = "";//更正类型
	/**
	 * Premium amounts are plain doubles, and no method relates them to each other or to
	 * totalPolicyPremium. Any sum or difference between them is left to the caller.
	 */
	private double expirePremium = 0;//满期保费
	private double notExpirePremium = 0;//未满期保费
	private String correctPrintCode = "";//更正方案
	private double procedureRatio = 0;//手续费比例
	private double procedureAmount = 0;//手续费金额
	private String procedureType = "";//手续费类型
	private double procedureChange = 0;//手续费变化
	/**
	 * Spare string, number and date slots with the usual defaults. Nothing here restricts what
	 * they hold.
	 */
	private String attributeA = "";//字符串属性A
	private String attributeB = "";//字符串属性B
	private String attributeC = "";//字符串属性C
	private double attributeD = 0;//数字类型属性D
	private double attributeE = 0;//数字类型属性E
	private Date dateA = new Date();//日期属性A
	private Date dateB = new Date();//日期属性B
	/**
	 * Raw lists: the element type is not checked at compile time, so any object can be added. A
	 * reader must cast elements, and a wrong cast fails only at run time with ClassCastException.
	 */
	private List collectionA = new ArrayList();
	private List collectionB = new ArrayList();
	private String groupSingle = "";
	private String specialCustomer = "";
	/**
	 * String lists start empty and are handed out directly by their getters, so callers can append
	 * to them in place.
	 */
	private List<String> groupSecurity = new ArrayList<String>();
	private List<String> roleSecurity = new ArrayList<String>();
	private List<String> palnSecurity = new ArrayList<String>();
	private List<String> resPath = new ArrayList<String>();
	private String expectResult = "";
	private String realityResult = "";
	private String testCode = "";//测试代码
	
	/**
	 * Organisation, department and agency period fields. The start and end dates are stored
	 * independently; no code here checks that a start precedes its end.
	 */
	private String orgCode = "";
	private String orgCN = "";
	private String orgLevel = "";
	private String orgLevelCN = "";
	private Date insuranceStartDate = new Date();//保险生效起时间
	private Date insuranceEndDate = new Date();
	private String deptCode = "";
	private String deptCN = "";
	private Date agencyOrganStartTime = new Date();
	private Date agencyOrganEndTime = new Date();
	private Date agencyStartTime = new Date();
	private Date agencyEndTime = new Date();
	
	/**
	 * Returns the stored value, which can be null once the unguarded setter below has been given
	 * null.
	 */
	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}
	/**
	 * Assigns without a null check, so null replaces the current value. This differs from the
	 * guarded setters in the rest of the class.
	 */
	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}
	public String getUnderWritingCode() {
		return underWritingCode;
	}
	public void setUnderWritingCode(String underWritingCode) {
		this.underWritingCode = underWritingCode;
	}
	public String getInsuranceClass() {
		return insuranceClass;
	}
	/**
	 * Null check: a null argument is skipped and the previous value stays. For example,
	 * setInsuranceClass("A") followed by setInsuranceClass(null) leaves getInsuranceClass()
	 * returning "A". There is no way to clear this field except passing an empty string.
	 */
	public void setInsuranceClass(String insuranceClass) {
		if (null != insuranceClass) {
			this.insuranceClass = insuranceClass;
		}
	}
	public String getInsuranceClassCN() {
		return insuranceClassCN;
	}
	public void setInsuranceClassCN(String insuranceClassCN) {
		if (null != insuranceClassCN) {
			this.insuranceClassCN = insuranceClassCN;
		}
	}
	public String getInsuranceType() {
		return insuranceType;
	}
	public void setInsuranceType(String insuranceType) {
		if (null != insuranceType) {
			this.insuranceType = insuranceType;
		}
	}
	public String getInsuranceTypeCN() {
		return insuranceTypeCN;
	}
	public void setInsuranceTypeCN(String insuranceTypeCN) {
		if (null != insuranceTypeCN) {
			this.insuranceTypeCN = insuranceTypeCN;
		}
	}
	public String getEditType() {
		return editType;
	}
	public void setEditType(String editType) {
		if (null != editType) {
			this.editType = editType;
		}
	}
	public String getEditTypeCN() {
		return editTypeCN;
	}
	public void setEditTypeCN(String editTypeCN) {
		if (null != editTypeCN) {
			this.editTypeCN = editTypeCN;
		}
	}
	public String getProposalCode() {
		return proposalCode;
	}
	/**
	 * Same guard as above. Any non-null string, including one with spaces only, is stored
	 * unchanged with no trimming or format check.
	 */
	public void setProposalCode(String proposalCode) {
		if (null != proposalCode) {
			this.proposalCode = proposalCode;
		}
	}
	public String getPolicyCode() {
		return policyCode;
	}
	public void setPolicyCode(String policyCode) {
		if (null != policyCode) {
			this.policyCode = policyCode;
		}
	}
	public String getAgreementCode() {
		return agreementCode;
	}
	public void setAgreementCode(String agreementCode) {
		if (null != agreementCode) {
			this.agreementCode = agreementCode;
		}
	}
	public String getBusinessType() {
		return businessType;
	}
	public void setBusinessType(String businessType) {
		if (null != businessType) {
			this.businessType = businessType;
		}
	}
	public String getBusinessTypeCN() {
		return businessTypeCN;
	}
	public void setBusinessTypeCN(String businessTypeCN) {
		if (null != businessTypeCN) {
			this.businessTypeCN = businessTypeCN;
		}
	}
	public String getPolicyType() {
		return policyType;
	}
	public void setPolicyType(String policyType) {
		if (null != policyType) {
			this.policyType = policyType;
		}
	}
	public String getPolicyTypeCN() {
		return policyTypeCN;
	}
	public void setPolicyTypeCN(String policyTypeCN) {
		if (null != policyTypeCN) {
			this.policyTypeCN = policyTypeCN;
		}
	}
	public String getRenewalFlag() {
		return renewalFlag;
	}
	public void setRenewalFlag(String renewalFlag) {
		if (null != renewalFlag) {
			this.renewalFlag = renewalFlag;
		}
	}
	public String getRenewalProposalCode() {
		return renewalProposalCode;
	}
	public void setRenewalProposalCode(String renewalProposalCode) {
		if (null != renewalProposalCode) {
			this.renewalProposalCode = renewalProposalCode;
		}
	}
	public String getOrganization() {
		return organization;
	}
	public void setOrganization(String organization) {
		if (null != organization) {
			this.organization = organization;
		}
	}
	public String getSalesman() {
		return salesman;
	}
	public void setSalesman(String salesman) {
		if (null != salesman) {
			this.salesman = salesman;
		}
	}
	public String getBusinessNature() {
		return businessNature;
	}
	public void setBusinessNature(String businessNature) {
		if (null != businessNature) {
			this.businessNature = businessNature;
		}
	}
	public String getBusinessNatureCN() {
		return businessNatureCN;
	}
	public void setBusinessNatureCN(String businessNatureCN) {
		if (null != businessNatureCN) {
			this.businessNatureCN = businessNatureCN;
		}
	}
	public String getAgencyman() {
		return agencyman;
	}
	public void setAgencyman(String agencyman) {
		if (null != agencyman) {
			this.agencyman = agencyman;
		}
	}
	public String getAgencyDealCode() {
		return agencyDealCode;
	}
	public void setAgencyDealCode(String agencyDealCode) {
		if (null != agencyDealCode) {
			this.agencyDealCode = agencyDealCode;
		}
	}
	public String getRealityOperatorCode() {
		return realityOperatorCode;
	}
	public void setRealityOperatorCode(String realityOperatorCode) {
		if (null != realityOperatorCode) {
			this.realityOperatorCode = realityOperatorCode;
		}
	}
	/**
	 * Returns the int as stored; 0 if never set.
	 */
	public int getInsuranceDate() {
		return insuranceDate;
	}
	/**
	 * Accepts any int, including negatives and 0, with no range check.
	 */
	public void setInsuranceDate(int insuranceDate) {
		this.insuranceDate = insuranceDate;
	}
	/**
	 * Returns the stored Date instance itself, not a copy. Calling setTime on the result changes
	 * this object's proposalDate as well.
	 */
	public Date getProposalDate() {
		return proposalDate;
	}
	/**
	 * Stores the caller's Date reference, so later changes the caller makes to that Date show up
	 * here. A null argument leaves the construction-time default in place.
	 */
	public void setProposalDate(Date proposalDate) {
		if (null != proposalDate) {
			this.proposalDate = proposalDate;
		}
	}
	public Date getCreateproposalDate() {
		return createproposalDate;
	}
	public void setCreateproposalDate(Date createproposalDate) {
		if (null != createproposalDate) {
			this.createproposalDate = createproposalDate;
		}
	}
	public String getLoanBankCode() {
		return loanBankCode;
	}
	public void setLoanBankCode(String loanBankCode) {
		if (null != loanBankCode) {
			this.loanBankCode = loanBankCode;
		}
	}
	public String getLoanBankCodeCN() {
		return loanBankCodeCN;
	}
	public void setLoanBankCodeCN(String loanBankCodeCN) {
		if (null != loanBankCodeCN) {
			this.loanBankCodeCN = loanBankCodeCN;
		}
	}
	/**
	 * Returns the double exactly as last assigned, 0 when never set.
	 */
	public double getLoanMoney() {
		return loanMoney;
	}
	/**
	 * Any double is accepted, including negative values, NaN and infinities, since primitive
	 * setters in this class do no checks.
	 */
	public void setLoanMoney(double loanMoney) {
		this.loanMoney = loanMoney;
	}
	public String getInsuranceHouseProperty() {
		return insuranceHouseProperty;
	}
	public void setInsuranceHouseProperty(String insuranceHouseProperty) {
		if (null != insuranceHouseProperty) {
			this.insuranceHouseProperty = insuranceHouseProperty;
		}
	}
	public String getInsuranceHousePropertyCN() {
		return insuranceHousePropertyCN;
	}
	public void setInsuranceHousePropertyCN(String insuranceHousePropertyCN) {
		if (null != insuranceHousePropertyCN) {
			this.insuranceHousePropertyCN = insuranceHousePropertyCN;
		}
	}
	public String getPurchaseContractCode() {
		return purchaseContractCode;
	}
	public void setPurchaseContractCode(String purchaseContractCode) {
		if (null != purchaseContractCode) {
			this.purchaseContractCode = purchaseContractCode;
		}
	}
	public String getHouseStructure() {
		return houseStructure;
	}
	public void setHouseStructure(String houseStructure) {
		if (null != houseStructure) {
			this.houseStructure = houseStructure;
		}
	}
	public String getHouseStructureCN() {
		return houseStructureCN;
	}
	public void setHouseStructureCN(String houseStructureCN) {
		if (null != houseStructureCN) {
			this.houseStructureCN = houseStructureCN;
		}
	}
	public double getBuildArea() {
		return buildArea;
	}
	public void setBuildArea(double buildArea) {
		this.buildArea = buildArea;
	}
	public double getPurchaseContractMoney() {
		return purchaseContractMoney;
	}
	public void setPurchaseContractMoney(double purchaseContractMoney) {
		this.purchaseContractMoney = purchaseContractMoney;
	}
	public double getSumInsured() {
		return sumInsured;
	}
	public void setSumInsured(double sumInsured) {
		this.sumInsured = sumInsured;
	}
	public double getTotalPolicyPremium() {
		return totalPolicyPremium;
	}
	public void setTotalPolicyPremium(double totalPolicyPremium) {
		this.totalPolicyPremium = totalPolicyPremium;
	}
	public String getJudicialAdminister() {
		return judicialAdminister;
	}
	public void setJudicialAdminister(String judicialAdminister) {
		if (null != judicialAdminister) {
			this.judicialAdminister = judicialAdminister;
		}
	}
	public String getJudicialAdministerCN() {
		return judicialAdministerCN;
	}
	public void setJudicialAdministerCN(String judicialAdministerCN) {
		if (null != judicialAdministerCN) {
			this.judicialAdministerCN = judicialAdministerCN;
		}
	}
	public String getDisputeResolve() {
		return disputeResolve;
	}
	public void setDisputeResolve(String disputeResolve) {
		if (null != disputeResolve) {
			this.disputeResolve = disputeResolve;
		}
	}
	public String getDisputeResolveCN() {
		return disputeResolveCN;
	}
	public void setDisputeResolveCN(String disputeResolveCN) {
		if (null != disputeResolveCN) {
			this.disputeResolveCN = disputeResolveCN;
		}
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		if (null != operator) {
			this.operator = operator;
		}
	}
	public Date getOperateDate() {
		return operateDate;
	}
	public void setOperateDate(Date operateDate) {
		if (null != operateDate) {
			this.operateDate = operateDate;
		}
	}
	public Date getLastChangeDate() {
		return lastChangeDate;
	}
	public void setLastChangeDate(Date lastChangeDate) {
		if (null != lastChangeDate) {
			this.lastChangeDate = lastChangeDate;
		}
	}
	public String getLastChangePeople() {
		return lastChangePeople;
	}
	public void setLastChangePeople(String lastChangePeople) {
		if (null != lastChangePeople) {
			this.lastChangePeople = lastChangePeople;
		}
	}
	public String getDescribe() {
		return describe;
	}
	public void setDescribe(String describe) {
		if (null != describe) {
			this.describe = describe;
		}
	}
	public String getUniteInsuredFlag() {
		return uniteInsuredFlag;
	}
	public void setUniteInsuredFlag(String uniteInsuredFlag) {
		if (null != uniteInsuredFlag) {
			this.uniteInsuredFlag = uniteInsuredFlag;
		}
	}
	public String getUniteInsuredFlagCN() {
		return uniteInsuredFlagCN;
	}
	public void setUniteInsuredFlagCN(String uniteInsuredFlagCN) {
		if (null != uniteInsuredFlagCN) {
			this.uniteInsuredFlagCN = uniteInsuredFlagCN;
		}
	}
	public String getGroupTreatyCode() {
		return groupTreatyCode;
	}
	public void setGroupTreatyCode(String groupTreatyCode) {
		if (null != groupTreatyCode) {
			this.groupTreatyCode = groupTreatyCode;
		}
	}
	public ApplicantDTO getApplicantOBJ() {
		return applicantOBJ;
	}
	/**
	 * Replaces the eagerly created ApplicantDTO with the caller's object, sharing it rather than
	 * copying. Passing null keeps the existing object, so getApplicantOBJ() keeps returning a
	 * non-null value.
	 */
	public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
		if (null != applicantOBJ) {
			this.applicantOBJ = applicantOBJ;
		}
	}
	public InsuredDTO getInsuredOBJ() {
		return insuredOBJ;
	}
	public void setInsuredOBJ(InsuredDTO insuredOBJ) {
		if (null != insuredOBJ) {
			this.insuredOBJ = insuredOBJ;
		}
	}
	/**
	 * Returns the live list held here. Adding to or removing from it changes this bean's contents
	 * directly.
	 */
	public List<InsureAssetsAddressDTO> getInsureAssetsAddressOBJLIST() {
		return insureAssetsAddressOBJLIST;
	}
	/**
	 * Stores the caller's list reference without copying. If the caller later clears that list,
	 * this bean's list is empty too. A null argument keeps the current list.
	 */
	public void setInsureAssetsAddressOBJLIST(List<InsureAssetsAddressDTO> insureAssetsAddressOBJLIST) {
		if (null != insureAssetsAddressOBJLIST) {
			this.insureAssetsAddressOBJLIST = insureAssetsAddressOBJLIST;
		}
	}
	public List<PlansDTO> getPlansOBJLIST() {
		return plansOBJLIST;
	}
	public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST) {
		if (null != plansOBJLIST) {
			this.plansOBJLIST = plansOBJLIST;
		}
	}
	public CurrencyTypeDTO getCurrencyTypeOBJ() {
		return currencyTypeOBJ;
	}
	public void setCurrencyTypeOBJ(CurrencyTypeDTO currencyTypeOBJ) {
		if (null != currencyTypeOBJ) {
			this.currencyTypeOBJ = currencyTypeOBJ;
		}
	}
	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
		return chargeScheduleEOForServiceOBJLIST;
	}
	public void setChargeScheduleEOForServiceOBJLIST(List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
		if (null != chargeScheduleEOForServiceOBJLIST) {
			this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
		}
	}
	public List<SpecialConventionDTO> getSpecialConventionOBJLIST() {
		return specialConventionOBJLIST;
	}
	public void setSpecialConventionOBJLIST(List<SpecialConventionDTO> specialConventionOBJLIST) {
		if (null != specialConventionOBJLIST) {
			this.specialConventionOBJLIST = specialConventionOBJLIST;
		}
	}
	public OutlayDTO getOutlayOBJ() {
		return outlayOBJ;
	}
	public void setOutlayOBJ(OutlayDTO outlayOBJ) {
		if (null != outlayOBJ) {
			this.outlayOBJ = outlayOBJ;
		}
	}
	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}
	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		if (null != repealPlansOBJLIST) {
			this.repealPlansOBJLIST = repealPlansOBJLIST;
		}
	}
	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		return imageInformationOBJLIST;
	}
	public void setImageInformationOBJLIST(List<ImageInformationDTO> imageInformationOBJLIST) {
		if (null != imageInformationOBJLIST) {
			this.imageInformationOBJLIST = imageInformationOBJLIST;
		}
	}
	public SpecialPenatesRequestDTO getSpecialPenatesRequestOBJ() {
		return specialPenatesRequestOBJ;
	}
	public void setSpecialPenatesRequestOBJ(SpecialPenatesRequestDTO specialPenatesRequestOBJ) {
		if (null != specialPenatesRequestOBJ) {
			this.specialPenatesRequestOBJ = specialPenatesRequestOBJ;
		}
	}
	public UnderwriteResultDTO getUnderwriteResultOBJ() {
		return underwriteResultOBJ;
	}
	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
		if (null != underwriteResultOBJ) {
			this.underwriteResultOBJ = underwriteResultOBJ;
		}
	}
	public String getCorrectDeptCode() {
		return correctDeptCode;
	}
	public void setCorrectDeptCode(String correctDeptCode) {
		if (null != correctDeptCode) {
			this.correctDeptCode = correctDeptCode;
		}
	}
	public String getCorrectDeptName() {
		return correctDeptName;
	}
	public void setCorrectDeptName(String correctDeptName) {
		if (null != correctDeptName) {
			this.correctDeptName = correctDeptName;
		}
	}
	public Date getCorrectDate() {
		return correctDate;
	}
	/**
	 * A null correction date is ignored, so the field keeps the time at which this instance was
	 * created.
	 */
	public void setCorrectDate(Date correctDate) {
		if (null != correctDate) {
			this.correctDate = correctDate;
		}
	}
	public String getCorrectMan() {
		return correctMan;
	}
	public void setCorrectMan(String correctMan) {
		if (null != correctMan) {
			this.correctMan = correctMan;
		}
	}
	public Date getCorrectEffectiveDate() {
		return correctEffectiveDate;
	}
	/**
	 * Setting this date does not adjust correctDate or any other date; each date field is
	 * independent.
	 */
	public void setCorrectEffectiveDate(Date correctEffectiveDate) {
		if (null != correctEffectiveDate) {
			this.correctEffectiveDate = correctEffectiveDate;
		}
	}
	public String getCorrectWay() {
		return correctWay;
	}
	public void setCorrectWay(String correctWay) {
		if (null != correctWay) {
			this.correctWay = correctWay;
		}
	}
	public String getCorrectReason() {
		return correctReason;
	}
	public void setCorrectReason(String correctReason) {
		if (null != correctReason) {
			this.correctReason = correctReason;
		}
	}
	public String getCorrectText() {
		return correctText;
	}
	public void setCorrectText(String correctText) {
		if (null != correctText) {
			this.correctText = correctText;
		}
	}
	public String getCorrectCode() {
		return correctCode;
	}
	public void setCorrectCode(String correctCode) {
		if (null != correctCode) {
			this.correctCode = correctCode;
		}
	}
	public String getCorrectManagerCode() {
		return correctManagerCode;
	}
	public void setCorrectManagerCode(String correctManagerCode) {
		if (null != correctManagerCode) {
			this.correctManagerCode = correctManagerCode;
		}
	}
	public String getCorrectOperatorCode() {
		return correctOperatorCode;
	}
	public void setCorrectOperatorCode(String correctOperatorCode) {
		if (null != correctOperatorCode) {
			this.correctOperatorCode = correctOperatorCode;
		}
	}
	public String getExamineFlag() {
		return examineFlag;
	}
	public void setExamineFlag(String examineFlag) {
		if (null != examineFlag) {
			this.examineFlag = examineFlag;
		}
	}
	public String getSpecialCorrectType() {
		return specialCorrectType;
	}
	public void setSpecialCorrectType(String specialCorrectType) {
		if (null != specialCorrectType) {
			this.specialCorrectType = specialCorrectType;
		}
	}
	public String getCorrectType() {
		return correctType;
	}
	public void setCorrectType(String correctType) {
		if (null != correctType) {
			this.correctType = correctType;
		}
	}
	public double getExpirePremium() {
		return expirePremium;
	}
	/**
	 * Stored as given; no method derives it from notExpirePremium or the total premium.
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
	public String getCorrectPrintCode() {
		return correctPrintCode;
	}
	public void setCorrectPrintCode(String correctPrintCode) {
		if (null != correctPrintCode) {
			this.correctPrintCode = correctPrintCode;
		}
	}
	public double getProcedureRatio() {
		return procedureRatio;
	}
	/**
	 * The ratio and procedureAmount are separate fields. Setting one never recalculates the other,
	 * so a caller changing the ratio must also update the amount if both are used.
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
		if (null != procedureType) {
			this.procedureType = procedureType;
		}
	}
	public double getProcedureChange() {
		return procedureChange;
	}
	public void setProcedureChange(double procedureChange) {
		this.procedureChange = procedureChange;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if (null != attributeA) {
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if (null != attributeB) {
			this.attributeB = attributeB;
		}
	}
	public String getAttributeC() {
		return attributeC;
	}
	public void setAttributeC(String attributeC) {
		if (null != attributeC) {
			this.attributeC = attributeC;
		}
	}
	public double getAttributeD() {
		return attributeD;
	}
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
		if (null != dateA) {
			this.dateA = dateA;
		}
	}
	public Date getDateB() {
		return dateB;
	}
	public void setDateB(Date dateB) {
		if (null != dateB) {
			this.dateB = dateB;
		}
	}
    /**
     * Returns the raw list; the annotation only silences the compiler's raw-type warning.
     */
    @SuppressWarnings("rawtypes")
	public List getCollectionA() {
		return collectionA;
	}
    @SuppressWarnings("rawtypes")
	public void setCollectionA(List collectionA) {
		if (null != collectionA) {
			this.collectionA = collectionA;
		}
	}
    @SuppressWarnings("rawtypes")
	public List getCollectionB() {
		return collectionB;
	}
    @SuppressWarnings("rawtypes")
	public void setCollectionB(List collectionB) {
		if (null != collectionB) {
			this.collectionB = collectionB;
		}
	}
	public String getGroupSingle() {
		return groupSingle;
	}
	public void setGroupSingle(String groupSingle) {
		if (null != groupSingle) {
			this.groupSingle = groupSingle;
		}
	}
	public String getSpecialCustomer() {
		return specialCustomer;
	}
	public void setSpecialCustomer(String specialCustomer) {
		if (null != specialCustomer) {
			this.specialCustomer = specialCustomer;
		}
	}
	/**
	 * Returns the live String list, so callers can add entries without calling the setter.
	 */
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}
	/**
	 * Stores the given list itself; a null argument keeps the current list.
	 */
	public void setGroupSecurity(List<String> groupSecurity) {
		if (null != groupSecurity) {
			this.groupSecurity = groupSecurity;
		}
	}
	public List<String> getRoleSecurity() {
		return roleSecurity;
	}
	public void setRoleSecurity(List<String> roleSecurity) {
		if (null != roleSecurity) {
			this.roleSecurity = roleSecurity;
		}
	}
	public List<String> getPalnSecurity() {
		return palnSecurity;
	}
	/**
	 * Same rules as the other list setters: shared reference, null skipped.
	 */
	public void setPalnSecurity(List<String> palnSecurity) {
		if (null != palnSecurity) {
			this.palnSecurity = palnSecurity;
		}
	}
	public List<String> getResPath() {
		return resPath;
	}
	/**
	 * Stores the given path list by reference; null leaves the existing list.
	 */
	public void setResPath(List<String> resPath) {
		if (null != resPath) {
			this.resPath = resPath;
		}
	}
	public String getExpectResult() {
		return expectResult;
	}
	public void setExpectResult(String expectResult) {
		if (null != expectResult) {
			this.expectResult = expectResult;
		}
	}
	public String getRealityResult() {
		return realityResult;
	}
	public void setRealityResult(String realityResult) {
		if (null != realityResult) {
			this.realityResult = realityResult;
		}
	}
	public String getTestCode() {
		return testCode;
	}
	public void setTestCode(String testCode) {
		if (null != testCode) {
			this.testCode = testCode;
		}
	}

	
	public String getOrgCode() {
		return orgCode;
	}
	/**
	 * A null code is skipped, so the field keeps its previous value or the empty default.
	 */
	public void setOrgCode(String orgCode) {
		if (null != orgCode) {
			this.orgCode = orgCode;
		}
	}
	public String getOrgCN() {
		return orgCN;
	}
	public void setOrgCN(String orgCN) {
		if (null != orgCN) {
			this.orgCN = orgCN;
		}
	}
	public String getOrgLevel() {
		return orgLevel;
	}
	public void setOrgLevel(String orgLevel) {
		if (null != orgLevel) {
			this.orgLevel = orgLevel;
		}
	}
	public String getOrgLevelCN() {
		return orgLevelCN;
	}
	public void setOrgLevelCN(String orgLevelCN) {
		if (null != orgLevelCN) {
			this.orgLevelCN = orgLevelCN;
		}
	}
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}
	/**
	 * The start date is stored independently; no check compares it with insuranceEndDate, so an
	 * end before the start is accepted.
	 */
	public void setInsuranceStartDate(Date insuranceStartDate) {
		if (null != insuranceStartDate) {
			this.insuranceStartDate = insuranceStartDate;
		}
	}
	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}
	/**
	 * A null end date is ignored and the construction-time default remains, which makes start and
	 * end equal to within milliseconds when neither is set.
	 */
	public void setInsuranceEndDate(Date insuranceEndDate) {
		if (null != insuranceEndDate) {
			this.insuranceEndDate = insuranceEndDate;
		}
	}
	public String getDeptCode() {
		return deptCode;
	}
	public void setDeptCode(String deptCode) {
		if (null != deptCode) {
			this.deptCode = deptCode;
		}
	}
	public String getDeptCN() {
		return deptCN;
	}
	public void setDeptCN(String deptCN) {
		if (null != deptCN) {
			this.deptCN = deptCN;
		}
	}
	public Date getAgencyOrganStartTime() {
		return agencyOrganStartTime;
	}
	/**
	 * Agency organisation period start. Like the other periods, it is not compared with its
	 * matching end time.
	 */
	public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
		if (null != agencyOrganStartTime) {
			this.agencyOrganStartTime = agencyOrganStartTime;
		}
	}
	public Date getAgencyOrganEndTime() {
		return agencyOrganEndTime;
	}
	/**
	 * A null argument leaves the construction-time default in place.
	 */
	public void setAgencyOrganEndTime(Date agencyOrganEndTime) {
		if (null != agencyOrganEndTime) {
			this.agencyOrganEndTime = agencyOrganEndTime;
		}
	}
	public Date getAgencyStartTime() {
		return agencyStartTime;
	}
	public void setAgencyStartTime(Date agencyStartTime) {
		if (null != agencyStartTime) {
			this.agencyStartTime = agencyStartTime;
		}
	}
	public Date getAgencyEndTime() {
		return agencyEndTime;
	}
	/**
	 * The last guarded Date setter. It stores the caller's reference, so mutating that Date
	 * afterwards changes this field too.
	 */
	public void setAgencyEndTime(Date agencyEndTime) {
		if (null != agencyEndTime) {
			this.agencyEndTime = agencyEndTime;
		}
	}
}
