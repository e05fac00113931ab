/*
 * Holds one record's worth of string, date, number and list values, plus several nested DTO
 * objects and lists of them, in a single Serializable bean that callers fill and read through
 * paired getters and setters. Each field starts non-null: strings as empty, numbers as zero, dates
 * as the moment of construction, and lists and nested objects as fresh empty instances. Most
 * setters drop a null argument and keep the current value, while the setters grouped near the top
 * assign whatever they are given. No method reads another field or calls another method, so
 * setters may be called in any order and each getter returns the last stored value or the default.
 */
package com.zenralor.insurance.bigillness.dto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;


/**
 * Because the class implements Serializable, every non-transient field is written when an instance
 * is serialized, so each nested DTO type, every element placed in the lists and any List
 * implementation passed to a setter must also be serializable, or writing fails with
 * NotSerializableException.
 */
public class BigillnessProposalDTO implements java.io.Serializable {

	/**
	 * Fixed stream version identifier: a serialized instance can be read back only by a class
	 * declaring this same value, so changing it makes previously written streams fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -6101076216605495421L;


	/**
	 * String fields start as the empty string rather than null, and because their setters below
	 * ignore null, the getter for any of these fields returns a non-null string for as long as
	 * values come in through the setters.
	 */
	private String insuranceClass = "";

	private String orgCode = "";

	private String orgLevel = "";

	private String insuranceClassCN = "";

	private String insuranceType = "";

	private String insuranceTypeCN = "";

	private String editType = "";

	private String insureType = "";

	private String policyType = "";

	private String specializedBusinessType = "";

	private String proposalNo = "";

	private String policyNo = "";

	private String agreementCode = "";

	private String businessType = "";

	private String polType = "";

	private String renewalFlag = "";

	private String oldPolicyNoRenewal = "";

	private String deptCode = "";

	private String deptCN = "";

	private String operatorCode = "";

	private String businessNature = "";

	private String brokerCode = "";

	private String agencyDealCode = "";

	private String realityOperatorCode = "";

	/**
	 * Each Date field is set by its own new Date() call, which captures the instant the instance
	 * is built, so a fresh object reports start and end dates at, or within milliseconds of, its
	 * creation time, and a date never set looks the same as one set to that moment.
	 */
	private Date insuranceStartDate = new Date();

	private Date insuranceEndDate = new Date();

	private Date proposalDate = new Date();

	private Date makeDate = new Date();

	/**
	 * The people total is a double, so a value such as 12 comes back as 12.0 and a caller needing
	 * an integer must convert it; the setter stores fractional and negative values unchanged.
	 */
	private double insuredTotalPeopleNumber = 0.00;

	private String deadInsured  = "";

	/**
	 * No range check on this ratio: the setter stores any double, including negatives, values
	 * above one, NaN and infinity.
	 */
	private double privilegeRatio = 0.00;

	private String isPassThirdParty  = "";

	/**
	 * These amounts are binary doubles, so decimal sums are inexact, for example 0.1 plus 0.2
	 * gives 0.30000000000000004; callers adding or comparing them need their own rounding.
	 */
	private double sumInsured = 0.00;

	private double totalPolicyPremium = 0.00;

	private String judicialAdminister  = "";

	private String contractDisputeSolution  = "";

	private String operator  = "";

	/**
	 * Like the other dates, operateDate starts at construction time, so an instance serialized
	 * before it is set carries that creation moment as its value.
	 */
	private Date operateDate = new Date();

	private String nearestModificater  = "";

	private Date nearestModificationDate = new Date();

	private String outPeopleSuggestion  = "";

	private String uniteCommonKeepSign  = "";

	private String belongAreaProvince  = "";

	private String belongAreaCity  = "";

	private String belongAreaCounty  = "";

	private String belongAreaOther  = "";

	private String correctDeptCode  = "";

	private String correctDeptName  = "";

	/**
	 * correctDate and correctEffectiveDate are independent and both default to the construction
	 * instant; nothing here keeps one before or after the other.
	 */
	private Date correctDate = new Date();

	private String correctMan  = "";

	private Date correctEffectiveDate = new Date();

	private String correctWay  = "";

	private String correctReason  = "";

	private String correctText  = "";

	private String correctCode  = "";

	/**
	 * Both amounts default to 0.00 and have unguarded setters because a primitive double cannot be
	 * null; no code here ties them to each other or to totalPolicyPremium.
	 */
	private double expirePremium = 0.00;

	private double unexpirePremium = 0.00;

	private String outBillOrganization  = "";

	private String correctManagerCode  = "";

	private String correctOperatorCode  = "";

	private Date inDate = new Date();

	private String examineFlag  = "";

	private String specialCorrectType  = "";

	private String correctType  = "";

	/**
	 * correctEndDate and noCorrectEndDate are separate fields with the same construction-time
	 * default, so setting one leaves the other unchanged.
	 */
	private Date correctEndDate = new Date();

	private Date noCorrectEndDate = new Date();

	private String policyPrintCode  = "";

	private String correctPrintCode  = "";

	/**
	 * procedureRatio, procedureAmount and procedureChange are stored independently; nothing here
	 * derives the amount from the ratio, so a caller that changes one must update the others
	 * itself.
	 */
	private double procedureRatio = 0.00;

	private double procedureAmount = 0.00;

	private String procedureType  = "";

	private double procedureChange = 0.00;

	/**
	 * attributeA to attributeC follow the same null-ignoring string pattern as the named fields
	 * above.
	 */
	private String attributeA  = "";

	private String attributeB  = "";

	private String attributeC  = "";

	/**
	 * attributeD and attributeE are plain doubles whose setters store any value, including NaN.
	 */
	private double attributeD = 0.00;

	private double attributeE = 0.00;

	/**
	 * dateA and dateB default to the construction instant and ignore null in their setters, like
	 * the named dates.
	 */
	private Date dateA = new Date();

	private Date dateB = new Date();

	/**
	 * collectionA and collectionB are raw Lists, so the compiler checks nothing about their
	 * elements; readers must cast each element, and a wrong type shows up only as a
	 * ClassCastException at that cast.
	 */
	private List collectionA = new ArrayList();

	private List collectionB = new ArrayList();

	/**
	 * Each list field starts as its own empty ArrayList, so callers can add to the list returned
	 * by the getter without a null check; setters replace the whole list reference and copy no
	 * elements.
	 */
	private List<InsuredAssetsReposeAddressDTO> insuredAssetsReposeAddressOBJLIST = new ArrayList<InsuredAssetsReposeAddressDTO>();

	/**
	 * Nested DTOs are created eagerly through their no-argument constructors, so building this
	 * object also builds one of each nested object, and a getter on a fresh instance never returns
	 * null.
	 */
	private ApplicantDTO applicantOBJ = new ApplicantDTO();

	private InsuredDTO insuredOBJ = new InsuredDTO();

	private List<MainInsureDTO> mainInsureOBJLIST = new ArrayList<MainInsureDTO>();

	private List<GroupInformationDTO> groupInformationOBJLIST = new ArrayList<GroupInformationDTO>();

	private CoinTypeInfoDTO coinTypeInfoOBJ = new CoinTypeInfoDTO();

	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();

	private List<SpecialTermItemListDTO> specialTermItemListOBJLIST = new ArrayList<SpecialTermItemListDTO>();

	private CostInfoDTO costInfoOBJ = new CostInfoDTO();

	private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO();

	/**
	 * Like the other nested objects, this one is created per instance, so two DTOs never share it
	 * unless a caller passes the same object to both setters.
	 */
	private BISRequestDTO bisRequestOBJ = new BISRequestDTO();

	private CorrectProposalDTO correctProposalOBJ = new CorrectProposalDTO();

	private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<RepealPlansDTO>();

	private ApplicantDirectionDTO applicantDirectionOBJ = new ApplicantDirectionDTO();

	/**
	 * These List<String> fields are initialised from raw ArrayList constructors, which compiles
	 * with an unchecked-conversion warning; element types are still checked at compile time for
	 * code that goes through the typed getters and setters.
	 */
	private List<String> groupSecurity = new ArrayList();

	private List<String>  roleSecurity=new ArrayList();

	private List<String>  palnSecurity=new ArrayList();

	private List<String>  resPath=new ArrayList();

	/**
	 * expectResult, realityResult and testCode are ordinary null-guarded strings; nothing in this
	 * class compares expectResult with realityResult.
	 */
	private String expectResult  = "";

	private String realityResult  = "";

	private String testCode  = "";

	private String specialCustomer  = "";

	private String groupTreatyFlag  = "";

	private String groupTreatyCode  = "";

	/**
	 * Each CN-suffixed string is stored apart from its base field, so setting editType leaves
	 * editTypeCN as it was; keeping each pair consistent is the caller's job.
	 */
	private String editTypeCN  = "";

	private String businessTypeCN  = "";

	private String specializedBusinessTypeCN  = "";

	private String polTypeCN  = "";

	private String businessNatureCN  = "";

	private String deadInsuredCN = "";

	private String isPassThirdPartyCN = "";

	private String judicialAdministerCN = "";

	private String contractDisputeSolutionCN = "";

	private String uniteCommonKeepSignCN = "";

	/**
	 * The image list starts empty and, like the other lists, is handed out by reference, so
	 * changes made through the getter's result are seen by every later reader of this object.
	 */
	private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<ImageInformationDTO>();

	/**
	 * The four agency dates default to construction time and carry no ordering check, so an end
	 * time earlier than its start time is stored without complaint.
	 */
	private Date agencyOrganStartTime =new Date();

	private Date agencyOrganEndTime =new Date();

	private Date agencyStartTime =new Date();

	private Date agencyEndTime =new Date();

	/**
	 * Unlike most fields, underWritingAuthority and the fields down to groupName have setters
	 * without a null check, so passing null here makes the matching getter return null.
	 */
	private String underWritingAuthority="";
	/**
	 * May return null after setUnderWritingAuthority(null); callers that call methods on the
	 * result need their own check.
	 */
	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}

	/**
	 * Stores the argument as given, including null, replacing the empty-string default.
	 */
	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}

	/**
	 * Reads a field declared further down; declaration order does not matter for method access,
	 * and the field already holds the empty string by the time a constructed instance is used.
	 */
	public String getUnderWritingCode() {
		return underWritingCode;
	}

	/**
	 * No null guard: setUnderWritingCode(null) overwrites the current code with null.
	 */
	public void setUnderWritingCode(String underWritingCode) {
		this.underWritingCode = underWritingCode;
	}

	private String underWritingCode="";
	
	/**
	 * taxPayerType, taxPayerImageSize and invoiceType default to empty strings but, through their
	 * unguarded setters, can later hold null.
	 */
	private String taxPayerType ="";
	
	private String taxPayerImageSize = "";

	private String invoiceType = "";
	
	/**
	 * Because the name's first two letters are upper case, java.beans introspection keeps the
	 * property name as WXChannelCode rather than lower-casing its first letter.
	 */
	private String WXChannelCode = "";
	
	
	private String isOnline = "";
	
 	/**
 	 * groupType and groupName are set and read only through the unguarded accessors below, so
 	 * either may become null.
 	 */
 	private String groupType="";
 	private String groupName="";
	
	public String getGroupType() {
		return groupType;
	}

	/**
	 * Assigns directly, so setGroupType(null) clears the value instead of keeping the previous
	 * one.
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

	public String getWXChannelCode() {
		return WXChannelCode;
	}

	/**
	 * The parameter is named channelCode, so the unqualified assignment reaches the WXChannelCode
	 * field without needing this; null is stored as given.
	 */
	public void setWXChannelCode(String channelCode) {
		WXChannelCode = channelCode;
	}

	public String getIsOnline() {
		return isOnline;
	}

	/**
	 * isOnline is a String, not a boolean, so its value is compared as text and may be null after
	 * setIsOnline(null).
	 */
	public void setIsOnline(String isOnline) {
		this.isOnline = isOnline;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	/**
	 * Unguarded, like the other setters in this top group.
	 */
	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getTaxPayerType() {
		return taxPayerType;
	}

	/**
	 * Stores null as given; getTaxPayerType then returns null instead of the empty default.
	 */
	public void setTaxPayerType(String taxPayerType) {
		this.taxPayerType = taxPayerType;
	}

	public String getTaxPayerImageSize() {
		return taxPayerImageSize;
	}

	/**
	 * Accepts any string, including null, with no length or format check.
	 */
	public void setTaxPayerImageSize(String taxPayerImageSize) {
		this.taxPayerImageSize = taxPayerImageSize;
	}






	public String getInsuranceClass() {
		return insuranceClass;
	}

	/**
	 * Typical guarded setter: setInsuranceClass(null) does nothing, so the empty default or the
	 * last value set survives; to blank the field a caller must pass an empty string rather than
	 * null.
	 */
	public void setInsuranceClass(String insuranceClass) {
		if (insuranceClass != null)
			this.insuranceClass = insuranceClass;
	}

	public String getOrgCode() {
		return orgCode;
	}

	/**
	 * Same null-ignoring rule: a null orgCode from a caller leaves the previous orgCode in place
	 * rather than clearing it.
	 */
	public void setOrgCode(String orgCode) {
		if (orgCode != null)
			this.orgCode = orgCode;
	}

	public String getOrgLevel() {
		return orgLevel;
	}

	public void setOrgLevel(String orgLevel) {
		if (orgLevel != null)
			this.orgLevel = orgLevel;
	}

	public String getInsuranceClassCN() {
		return insuranceClassCN;
	}

	public void setInsuranceClassCN(String insuranceClassCN) {
		if (insuranceClassCN != null)
			this.insuranceClassCN = insuranceClassCN;
	}

	public String getInsuranceType() {
		return insuranceType;
	}

	public void setInsuranceType(String insuranceType) {
		if (insuranceType != null)
			this.insuranceType = insuranceType;
	}

	public String getInsuranceTypeCN() {
		return insuranceTypeCN;
	}

	public void setInsuranceTypeCN(String insuranceTypeCN) {
		if (insuranceTypeCN != null)
			this.insuranceTypeCN = insuranceTypeCN;
	}

	public String getEditType() {
		return editType;
	}

	public void setEditType(String editType) {
		if (editType != null)
			this.editType = editType;
	}

	public String getInsureType() {
		return insureType;
	}

	public void setInsureType(String insureType) {
		if (insureType != null)
			this.insureType = insureType;
	}

	public String getPolicyType() {
		return policyType;
	}

	public void setPolicyType(String policyType) {
		if (policyType != null)
			this.policyType = policyType;
	}

	public String getSpecializedBusinessType() {
		return specializedBusinessType;
	}

	public void setSpecializedBusinessType(String specializedBusinessType) {
		if (specializedBusinessType != null)
			this.specializedBusinessType = specializedBusinessType;
	}

	public String getProposalNo() {
		return proposalNo;
	}

	/**
	 * A null proposal number leaves the current one in place; no format or uniqueness check is
	 * made here.
	 */
	public void setProposalNo(String proposalNo) {
		if (proposalNo != null)
			this.proposalNo = proposalNo;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		if (policyNo != null)
			this.policyNo = policyNo;
	}

	public String getAgreementCode() {
		return agreementCode;
	}

	public void setAgreementCode(String agreementCode) {
		if (agreementCode != null)
			this.agreementCode = agreementCode;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		if (businessType != null)
			this.businessType = businessType;
	}

	public String getPolType() {
		return polType;
	}

	public void setPolType(String polType) {
		if (polType != null)
			this.polType = polType;
	}

	public String getRenewalFlag() {
		return renewalFlag;
	}

	/**
	 * renewalFlag and oldPolicyNoRenewal are set separately; nothing here requires one when the
	 * other is set.
	 */
	public void setRenewalFlag(String renewalFlag) {
		if (renewalFlag != null)
			this.renewalFlag = renewalFlag;
	}

	public String getOldPolicyNoRenewal() {
		return oldPolicyNoRenewal;
	}

	public void setOldPolicyNoRenewal(String oldPolicyNoRenewal) {
		if (oldPolicyNoRenewal != null)
			this.oldPolicyNoRenewal = oldPolicyNoRenewal;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		if (deptCode != null)
			this.deptCode = deptCode;
	}

	public String getDeptCN() {
		return deptCN;
	}

	public void setDeptCN(String deptCN) {
		if (deptCN != null)
			this.deptCN = deptCN;
	}

	public String getOperatorCode() {
		return operatorCode;
	}

	public void setOperatorCode(String operatorCode) {
		if (operatorCode != null)
			this.operatorCode = operatorCode;
	}

	public String getBusinessNature() {
		return businessNature;
	}

	public void setBusinessNature(String businessNature) {
		if (businessNature != null)
			this.businessNature = businessNature;
	}

	public String getBrokerCode() {
		return brokerCode;
	}

	public void setBrokerCode(String brokerCode) {
		if (brokerCode != null)
			this.brokerCode = brokerCode;
	}

	public String getAgencyDealCode() {
		return agencyDealCode;
	}

	public void setAgencyDealCode(String agencyDealCode) {
		if (agencyDealCode != null)
			this.agencyDealCode = agencyDealCode;
	}

	public String getRealityOperatorCode() {
		return realityOperatorCode;
	}

	public void setRealityOperatorCode(String realityOperatorCode) {
		if (realityOperatorCode != null)
			this.realityOperatorCode = realityOperatorCode;
	}

	/**
	 * Returns the stored Date itself, so a caller that calls setTime on the result changes this
	 * object's start date as well.
	 */
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}

	/**
	 * Keeps a reference to the caller's Date rather than a copy, so later changes to that Date
	 * show through this getter; null is ignored.
	 */
	public void setInsuranceStartDate(Date insuranceStartDate) {
		if (insuranceStartDate != null)
			this.insuranceStartDate = insuranceStartDate;
	}

	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}

	/**
	 * No check against the start date: an end date before insuranceStartDate is stored as given.
	 */
	public void setInsuranceEndDate(Date insuranceEndDate) {
		if (insuranceEndDate != null)
			this.insuranceEndDate = insuranceEndDate;
	}

	public Date getProposalDate() {
		return proposalDate;
	}

	public void setProposalDate(Date proposalDate) {
		if (proposalDate != null)
			this.proposalDate = proposalDate;
	}

	public Date getMakeDate() {
		return makeDate;
	}

	public void setMakeDate(Date makeDate) {
		if (makeDate != null)
			this.makeDate = makeDate;
	}

	public double getInsuredTotalPeopleNumber() {
		return insuredTotalPeopleNumber;
	}

	/**
	 * Primitive parameter, so there is no null case; the value replaces the old total
	 * unconditionally.
	 */
	public void setInsuredTotalPeopleNumber(double insuredTotalPeopleNumber) {
		this.insuredTotalPeopleNumber = insuredTotalPeopleNumber;
	}

	public String getDeadInsured() {
		return deadInsured;
	}

	public void setDeadInsured(String deadInsured) {
		if (deadInsured != null)
			this.deadInsured = deadInsured;
	}

	public double getPrivilegeRatio() {
		return privilegeRatio;
	}

	public void setPrivilegeRatio(double privilegeRatio) {
		this.privilegeRatio = privilegeRatio;
	}

	public String getIsPassThirdParty() {
		return isPassThirdParty;
	}

	public void setIsPassThirdParty(String isPassThirdParty) {
		if (isPassThirdParty != null)
			this.isPassThirdParty = isPassThirdParty;
	}

	public double getSumInsured() {
		return sumInsured;
	}

	/**
	 * Stores any double, negatives included; no link is kept to totalPolicyPremium or to the
	 * nested cost object.
	 */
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
		if (judicialAdminister != null)
			this.judicialAdminister = judicialAdminister;
	}

	public String getContractDisputeSolution() {
		return contractDisputeSolution;
	}

	public void setContractDisputeSolution(String contractDisputeSolution) {
		if (contractDisputeSolution != null)
			this.contractDisputeSolution = contractDisputeSolution;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		if (operator != null)
			this.operator = operator;
	}

	public Date getOperateDate() {
		return operateDate;
	}

	/**
	 * Null leaves the construction-time default or the last set date in place.
	 */
	public void setOperateDate(Date operateDate) {
		if (operateDate != null)
			this.operateDate = operateDate;
	}

	public String getNearestModificater() {
		return nearestModificater;
	}

	public void setNearestModificater(String nearestModificater) {
		if (nearestModificater != null)
			this.nearestModificater = nearestModificater;
	}

	public Date getNearestModificationDate() {
		return nearestModificationDate;
	}

	/**
	 * Same reference-keeping rule as the other date setters: the caller's Date object becomes this
	 * field.
	 */
	public void setNearestModificationDate(Date nearestModificationDate) {
		if (nearestModificationDate != null)
			this.nearestModificationDate = nearestModificationDate;
	}

	public String getOutPeopleSuggestion() {
		return outPeopleSuggestion;
	}

	public void setOutPeopleSuggestion(String outPeopleSuggestion) {
		if (outPeopleSuggestion != null)
			this.outPeopleSuggestion = outPeopleSuggestion;
	}

	public String getUniteCommonKeepSign() {
		return uniteCommonKeepSign;
	}

	public void setUniteCommonKeepSign(String uniteCommonKeepSign) {
		if (uniteCommonKeepSign != null)
			this.uniteCommonKeepSign = uniteCommonKeepSign;
	}

	public String getBelongAreaProvince() {
		return belongAreaProvince;
	}

	public void setBelongAreaProvince(String belongAreaProvince) {
		if (belongAreaProvince != null)
			this.belongAreaProvince = belongAreaProvince;
	}

	public String getBelongAreaCity() {
		return belongAreaCity;
	}

	public void setBelongAreaCity(String belongAreaCity) {
		if (belongAreaCity != null)
			this.belongAreaCity = belongAreaCity;
	}

	public String getBelongAreaCounty() {
		return belongAreaCounty;
	}

	public void setBelongAreaCounty(String belongAreaCounty) {
		if (belongAreaCounty != null)
			this.belongAreaCounty = belongAreaCounty;
	}

	public String getBelongAreaOther() {
		return belongAreaOther;
	}

	public void setBelongAreaOther(String belongAreaOther) {
		if (belongAreaOther != null)
			this.belongAreaOther = belongAreaOther;
	}

	public String getCorrectDeptCode() {
		return correctDeptCode;
	}

	public void setCorrectDeptCode(String correctDeptCode) {
		if (correctDeptCode != null)
			this.correctDeptCode = correctDeptCode;
	}

	public String getCorrectDeptName() {
		return correctDeptName;
	}

	public void setCorrectDeptName(String correctDeptName) {
		if (correctDeptName != null)
			this.correctDeptName = correctDeptName;
	}

	public Date getCorrectDate() {
		return correctDate;
	}

	/**
	 * A null correctDate is ignored, so the field still holds either the creation instant or an
	 * earlier value.
	 */
	public void setCorrectDate(Date correctDate) {
		if (correctDate != null)
			this.correctDate = correctDate;
	}

	public String getCorrectMan() {
		return correctMan;
	}

	public void setCorrectMan(String correctMan) {
		if (correctMan != null)
			this.correctMan = correctMan;
	}

	public Date getCorrectEffectiveDate() {
		return correctEffectiveDate;
	}

	public void setCorrectEffectiveDate(Date correctEffectiveDate) {
		if (correctEffectiveDate != null)
			this.correctEffectiveDate = correctEffectiveDate;
	}

	public String getCorrectWay() {
		return correctWay;
	}

	public void setCorrectWay(String correctWay) {
		if (correctWay != null)
			this.correctWay = correctWay;
	}

	public String getCorrectReason() {
		return correctReason;
	}

	public void setCorrectReason(String correctReason) {
		if (correctReason != null)
			this.correctReason = correctReason;
	}

	public String getCorrectText() {
		return correctText;
	}

	public void setCorrectText(String correctText) {
		if (correctText != null)
			this.correctText = correctText;
	}

	public String getCorrectCode() {
		return correctCode;
	}

	/**
	 * Same rule as the other guarded setters, written without braces or indentation: null leaves
	 * correctCode unchanged.
	 */
	public void setCorrectCode(String correctCode) {
		if(correctCode!=null)
		this.correctCode = correctCode;
	}

	public double getExpirePremium() {
		return expirePremium;
	}

	/**
	 * Unconditional store; the value can be negative or NaN.
	 */
	public void setExpirePremium(double expirePremium) {
		this.expirePremium = expirePremium;
	}

	public double getUnexpirePremium() {
		return unexpirePremium;
	}

	public void setUnexpirePremium(double unexpirePremium) {
		this.unexpirePremium = unexpirePremium;
	}

	public String getOutBillOrganization() {
		return outBillOrganization;
	}

	public void setOutBillOrganization(String outBillOrganization) {
		if (outBillOrganization != null)
			this.outBillOrganization = outBillOrganization;
	}

	public String getCorrectManagerCode() {
		return correctManagerCode;
	}

	public void setCorrectManagerCode(String correctManagerCode) {
		if (correctManagerCode != null)
			this.correctManagerCode = correctManagerCode;
	}

	public String getCorrectOperatorCode() {
		return correctOperatorCode;
	}

	public void setCorrectOperatorCode(String correctOperatorCode) {
		if (correctOperatorCode != null)
			this.correctOperatorCode = correctOperatorCode;
	}

	public Date getInDate() {
		return inDate;
	}

	public void setInDate(Date inDate) {
		if (inDate != null)
			this.inDate = inDate;
	}

	public String getExamineFlag() {
		return examineFlag;
	}

	public void setExamineFlag(String examineFlag) {
		if (examineFlag != null)
			this.examineFlag = examineFlag;
	}

	public String getSpecialCorrectType() {
		return specialCorrectType;
	}

	public void setSpecialCorrectType(String specialCorrectType) {
		if (specialCorrectType != null)
			this.specialCorrectType = specialCorrectType;
	}

	public String getCorrectType() {
		return correctType;
	}

	public void setCorrectType(String correctType) {
		if (correctType != null)
			this.correctType = correctType;
	}

	public Date getCorrectEndDate() {
		return correctEndDate;
	}

	/**
	 * Ignores null; an end date earlier than correctDate is not rejected.
	 */
	public void setCorrectEndDate(Date correctEndDate) {
		if (correctEndDate != null)
			this.correctEndDate = correctEndDate;
	}

	public Date getNoCorrectEndDate() {
		return noCorrectEndDate;
	}

	public void setNoCorrectEndDate(Date noCorrectEndDate) {
		if (noCorrectEndDate != null)
			this.noCorrectEndDate = noCorrectEndDate;
	}

	public String getPolicyPrintCode() {
		return policyPrintCode;
	}

	public void setPolicyPrintCode(String policyPrintCode) {
		if (policyPrintCode != null)
			this.policyPrintCode = policyPrintCode;
	}

	public String getCorrectPrintCode() {
		return correctPrintCode;
	}

	public void setCorrectPrintCode(String correctPrintCode) {
		if (correctPrintCode != null)
			this.correctPrintCode = correctPrintCode;
	}

	public double getProcedureRatio() {
		return procedureRatio;
	}

	/**
	 * Stored as given; procedureAmount is not recomputed from the new ratio.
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
		if (procedureType != null)
			this.procedureType = procedureType;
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
		if (attributeA != null)
			this.attributeA = attributeA;
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if (attributeB != null)
			this.attributeB = attributeB;
	}

	public String getAttributeC() {
		return attributeC;
	}

	public void setAttributeC(String attributeC) {
		if (attributeC != null)
			this.attributeC = attributeC;
	}

	public double getAttributeD() {
		return attributeD;
	}

	/**
	 * Plain store of a double with no check.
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
	 * Null keeps the previous dateA, which starts as the construction time.
	 */
	public void setDateA(Date dateA) {
		if (dateA != null)
			this.dateA = dateA;
	}

	public Date getDateB() {
		return dateB;
	}

	public void setDateB(Date dateB) {
		if (dateB != null)
			this.dateB = dateB;
	}

	/**
	 * Returns the raw list itself, so elements added through it become part of this object's
	 * state.
	 */
	public List getCollectionA() {
		return collectionA;
	}

	/**
	 * Any List implementation is accepted and kept by reference; null leaves the existing list in
	 * place.
	 */
	public void setCollectionA(List collectionA) {
		if (collectionA != null)
			this.collectionA = collectionA;
	}

	public List getCollectionB() {
		return collectionB;
	}

	public void setCollectionB(List collectionB) {
		if (collectionB != null)
			this.collectionB = collectionB;
	}

	/**
	 * Returns the live list, so callers can append group entries without calling the setter.
	 */
	public List<GroupInformationDTO> getGroupInformationOBJLIST() {
		return groupInformationOBJLIST;
	}

	/**
	 * Replaces the list reference only when the argument is non-null; an empty list does replace
	 * it and clears what was held.
	 */
	public void setGroupInformationOBJLIST(
			List<GroupInformationDTO> groupInformationOBJLIST) {
		if (groupInformationOBJLIST != null)
			this.groupInformationOBJLIST = groupInformationOBJLIST;
	}

	public List<InsuredAssetsReposeAddressDTO> getInsuredAssetsReposeAddressOBJLIST() {
		return insuredAssetsReposeAddressOBJLIST;
	}

	public void setInsuredAssetsReposeAddressOBJLIST(
			List<InsuredAssetsReposeAddressDTO> insuredAssetsReposeAddressOBJLIST) {
		if (insuredAssetsReposeAddressOBJLIST != null)
			this.insuredAssetsReposeAddressOBJLIST = insuredAssetsReposeAddressOBJLIST;
	}

	public ApplicantDTO getApplicantOBJ() {
		return applicantOBJ;
	}

	/**
	 * A null applicant leaves the eagerly created or previously set object in place, so
	 * getApplicantOBJ keeps returning a non-null value.
	 */
	public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
		if (applicantOBJ != null)
			this.applicantOBJ = applicantOBJ;
	}

	public InsuredDTO getInsuredOBJ() {
		return insuredOBJ;
	}

	public void setInsuredOBJ(InsuredDTO insuredOBJ) {
		if (insuredOBJ != null)
			this.insuredOBJ = insuredOBJ;
	}

	public List<MainInsureDTO> getMainInsureOBJLIST() {
		return mainInsureOBJLIST;
	}

	public void setMainInsureOBJLIST(List<MainInsureDTO> mainInsureOBJLIST) {
		if (mainInsureOBJLIST != null)
			this.mainInsureOBJLIST = mainInsureOBJLIST;
	}

	public CoinTypeInfoDTO getCoinTypeInfoOBJ() {
		return coinTypeInfoOBJ;
	}

	public void setCoinTypeInfoOBJ(CoinTypeInfoDTO coinTypeInfoOBJ) {
		if (coinTypeInfoOBJ != null)
			this.coinTypeInfoOBJ = coinTypeInfoOBJ;
	}

	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
		return chargeScheduleEOForServiceOBJLIST;
	}

	public void setChargeScheduleEOForServiceOBJLIST(
			List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
		if (chargeScheduleEOForServiceOBJLIST != null)
			this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
	}

	public List<SpecialTermItemListDTO> getSpecialTermItemListOBJLIST() {
		return specialTermItemListOBJLIST;
	}

	public void setSpecialTermItemListOBJLIST(
			List<SpecialTermItemListDTO> specialTermItemListOBJLIST) {
		if (specialTermItemListOBJLIST != null)
			this.specialTermItemListOBJLIST = specialTermItemListOBJLIST;
	}

	public CostInfoDTO getCostInfoOBJ() {
		return costInfoOBJ;
	}

	public void setCostInfoOBJ(CostInfoDTO costInfoOBJ) {
		if (costInfoOBJ != null)
			this.costInfoOBJ = costInfoOBJ;
	}

	public UnderwriteResultDTO getUnderwriteResultOBJ() {
		return underwriteResultOBJ;
	}

	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
		if (underwriteResultOBJ != null)
			this.underwriteResultOBJ = underwriteResultOBJ;
	}

	/**
	 * Returns the nested object itself; changes made to it are seen by this DTO.
	 */
	public BISRequestDTO getBisRequestOBJ() {
		return bisRequestOBJ;
	}

	public void setBisRequestOBJ(BISRequestDTO bisRequestOBJ) {
		if (bisRequestOBJ != null)
			this.bisRequestOBJ = bisRequestOBJ;
	}

	public CorrectProposalDTO getCorrectProposalOBJ() {
		return correctProposalOBJ;
	}

	public void setCorrectProposalOBJ(CorrectProposalDTO correctProposalOBJ) {
		if (correctProposalOBJ != null)
			this.correctProposalOBJ = correctProposalOBJ;
	}

	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}

	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		if (repealPlansOBJLIST != null)
			this.repealPlansOBJLIST = repealPlansOBJLIST;
	}

	public ApplicantDirectionDTO getApplicantDirectionOBJ() {
		return applicantDirectionOBJ;
	}

	public void setApplicantDirectionOBJ(
			ApplicantDirectionDTO applicantDirectionOBJ) {
		if (applicantDirectionOBJ != null)
			this.applicantDirectionOBJ = applicantDirectionOBJ;
	}

	/**
	 * Returns the live list of strings rather than a copy.
	 */
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}

	/**
	 * Null is ignored; passing an empty list replaces the current one.
	 */
	public void setGroupSecurity(List<String> groupSecurity) {
		if (groupSecurity != null)
			this.groupSecurity = groupSecurity;
	}

	public List<String> getRoleSecurity() {
		return roleSecurity;
	}

	public void setRoleSecurity(List<String> roleSecurity) {
		if (roleSecurity != null)
			this.roleSecurity = roleSecurity;
	}

	public List<String> getPalnSecurity() {
		return palnSecurity;
	}

	public void setPalnSecurity(List<String> palnSecurity) {
		if (palnSecurity != null)
			this.palnSecurity = palnSecurity;
	}

	/**
	 * Like the other list getters, returns the shared list, so two callers reading it see each
	 * other's changes.
	 */
	public List<String> getResPath() {
		return resPath;
	}

	public void setResPath(List<String> resPath) {
		if (resPath != null)
			this.resPath = resPath;
	}

	public String getExpectResult() {
		return expectResult;
	}

	public void setExpectResult(String expectResult) {
		if (expectResult != null)
			this.expectResult = expectResult;
	}

	public String getRealityResult() {
		return realityResult;
	}

	public void setRealityResult(String realityResult) {
		if (realityResult != null)
			this.realityResult = realityResult;
	}

	public String getTestCode() {
		return testCode;
	}

	public void setTestCode(String testCode) {
		if (testCode != null)
			this.testCode = testCode;
	}

	public String getSpecialCustomer() {
		return specialCustomer;
	}

	public void setSpecialCustomer(String specialCustomer) {
		if (specialCustomer != null)
			this.specialCustomer = specialCustomer;
	}

	public String getGroupTreatyFlag() {
		return groupTreatyFlag;
	}

	public void setGroupTreatyFlag(String groupTreatyFlag) {
		if (groupTreatyFlag != null)
			this.groupTreatyFlag = groupTreatyFlag;
	}

	public String getGroupTreatyCode() {
		return groupTreatyCode;
	}

	public void setGroupTreatyCode(String groupTreatyCode) {
		if (groupTreatyCode != null)
			this.groupTreatyCode = groupTreatyCode;
	}

	public String getEditTypeCN() {
		return editTypeCN;
	}

	public void setEditTypeCN(String editTypeCN) {
		if (editTypeCN != null)
			this.editTypeCN = editTypeCN;
	}

	public String getBusinessTypeCN() {
		return businessTypeCN;
	}

	public void setBusinessTypeCN(String businessTypeCN) {
		if (businessTypeCN != null)
			this.businessTypeCN = businessTypeCN;
	}

	public String getSpecializedBusinessTypeCN() {
		return specializedBusinessTypeCN;
	}

	public void setSpecializedBusinessTypeCN(String specializedBusinessTypeCN) {
		if (specializedBusinessTypeCN != null)
			this.specializedBusinessTypeCN = specializedBusinessTypeCN;
	}

	public String getPolTypeCN() {
		return polTypeCN;
	}

	public void setPolTypeCN(String polTypeCN) {
		if (polTypeCN != null)
			this.polTypeCN = polTypeCN;
	}

	public String getBusinessNatureCN() {
		return businessNatureCN;
	}

	public void setBusinessNatureCN(String businessNatureCN) {
		if (businessNatureCN != null)
			this.businessNatureCN = businessNatureCN;
	}

	public String getDeadInsuredCN() {
		return deadInsuredCN;
	}

	public void setDeadInsuredCN(String deadInsuredCN) {
		if (deadInsuredCN != null)
			this.deadInsuredCN = deadInsuredCN;
	}

	public String getIsPassThirdPartyCN() {
		return isPassThirdPartyCN;
	}

	public void setIsPassThirdPartyCN(String isPassThirdPartyCN) {
		if (isPassThirdPartyCN != null)
			this.isPassThirdPartyCN = isPassThirdPartyCN;
	}

	public String getJudicialAdministerCN() {
		return judicialAdministerCN;
	}

	public void setJudicialAdministerCN(String judicialAdministerCN) {
		if (judicialAdministerCN != null)
			this.judicialAdministerCN = judicialAdministerCN;
	}

	public String getContractDisputeSolutionCN() {
		return contractDisputeSolutionCN;
	}

	public void setContractDisputeSolutionCN(String contractDisputeSolutionCN) {
		if (contractDisputeSolutionCN != null)
			this.contractDisputeSolutionCN = contractDisputeSolutionCN;
	}

	public String getUniteCommonKeepSignCN() {
		return uniteCommonKeepSignCN;
	}

	public void setUniteCommonKeepSignCN(String uniteCommonKeepSignCN) {
		if (uniteCommonKeepSignCN != null)
			this.uniteCommonKeepSignCN = uniteCommonKeepSignCN;
	}

	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		return imageInformationOBJLIST;
	}

	/**
	 * Replaces the image list only for non-null input; the new list is shared with the caller, not
	 * copied.
	 */
	public void setImageInformationOBJLIST(
			List<ImageInformationDTO> imageInformationOBJLIST) {
		if (imageInformationOBJLIST != null)
			this.imageInformationOBJLIST = imageInformationOBJLIST;
	}

	/**
	 * Returns the stored Date reference, which defaults to the construction time.
	 */
	public Date getAgencyOrganStartTime() {
		return agencyOrganStartTime;
	}

	public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
		if (agencyOrganStartTime != null)
			this.agencyOrganStartTime = agencyOrganStartTime;
	}

	public Date getAgencyOrganEndTime() {
		return agencyOrganEndTime;
	}

	public void setAgencyOrganEndTime(Date agencyOrganEndTime) {
		if (agencyOrganEndTime != null)
			this.agencyOrganEndTime = agencyOrganEndTime;
	}

	public Date getAgencyStartTime() {
		return agencyStartTime;
	}

	public void setAgencyStartTime(Date agencyStartTime) {
		if (agencyStartTime != null)
			this.agencyStartTime = agencyStartTime;
	}

	public Date getAgencyEndTime() {
		return agencyEndTime;
	}

	/**
	 * Last guarded setter: null is ignored and any non-null Date is kept by reference with no
	 * ordering check against agencyStartTime.
	 */
	public void setAgencyEndTime(Date agencyEndTime) {
		if (agencyEndTime != null)
			this.agencyEndTime = agencyEndTime;
	}

}
