/*
 * Holds the data of one proposal record as a Serializable bean: codes, paired code and CN text
 * fields, amounts, dates, nested objects and lists, each read and written through its own getter
 * and setter. Every field has an initializer, so nothing starts null: Strings start empty, numbers
 * at zero, Dates at the construction instant, and nested objects and lists as fresh empty
 * instances. Most reference setters ignore null and keep the current value, but the nine setters
 * declared first store whatever they receive. Getters hand out the stored objects themselves, and
 * no call order is required.
 */
package com.zenralor.insurance.CreditKeepAssets.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Mutable bean with no logic beyond field access; equality falls back to object identity because
 * equals and hashCode are not overridden.
 */
public class CreditKeepAssetsProposalDTO implements Serializable 
{
	/**
	 * Fixed stream identifier, so instances serialized earlier still deserialize after recompiling
	 * as long as the field layout stays compatible; changing it makes Java reject older streams
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = -396545105231843456L;
	/*险种类别*/
	private String insuranceClass="";
	/**
	 * Paired with insuranceClass only by name; each has its own setter, and setting one never
	 * updates the other.
	 */
	private String insuranceClassCN="";
	/*险种代码*/
	private String insuranceType="";
	/**
	 * Like the other CN fields, defaults to empty and is kept separately from its code field.
	 */
	private String insuranceTypeCN="";
	/*保单种类*/
	private String editType="";
	private String editTypeCN="";
	/*投保单号码*/
	private String proposalCode="";
	/*保单号*/
	private String policyCode="";
	/*约定号*/
	private String agreementCode="";
	/*业务来源类别*/
	private String businessType="";
	/**
	 * Independent of businessType; a caller that changes the code must also set this text itself
	 * if the two are to stay consistent.
	 */
	private String businessTypeCN="";
	/*保单类型*/
	private String polType="";
	private String polTypeCN="";
	/*续保标志*/
	private String renewalFlag="";
	/*原保单号*/
	private String renewalProposalCode="";
	/*机构代码*/
	private String organization="";
	/*业务员*/
	private String salesman="";
	/*业务类型*/
	private String businessNature="";
	private String businessNatureCN="";
	/*代理人*/
	private String agencyman="";
	/*代理业务编码*/
	private String agencyDealCode="";
	/*帐单类型*/
	private String policyType="";
	/**
	 * Kept separately from policyType, with the same null-ignoring setter rule.
	 */
	private String policyTypeCN="";
	/*份数*/
	private int clipNumber=0;
	/*保险条款说明*/
	private String des="";
	/*实际操作人员编码*/
	private String realityOperatorCode="";
	/*保险起期*/
	private Date insuranceDate=new Date();
	/*投保日期*/
	private Date proposalDate=new Date();
	/*填单日期*/
	private Date createproposalDate=new Date();
	/*投保声明*/
	private String declare="";
	/*总保险金额*/
	private double sumInsured=0.00;
	/*总保费*/
	private double totalPolicyPremium=0.00;
	/*是否有担保*/
	private String judicialAdminister="";
	/*担保类型*/
	private String disputeResolve="";
	/**
	 * Declared after disputeResolve rather than beside judicialAdminister, but paired with it only
	 * by name and set independently.
	 */
	private String judicialAdministerCN="";
	/**
	 * Nothing links this to disputeResolve; both must be set explicitly to stay in step.
	 */
	private String disputeResolveCN="";
	/*操作员代码*/
	private String operator="";
	/*操作日期*/
	private Date operateDate=new Date();
	/*最后一次变更日期*/
	private Date lastChangeDate=new Date();
	/*最后一次变更操作员*/
	private String lastChangePeople="";
	/*投保单特约*/
	private String describe="";
	/*联合投保标志*/
	private String uniteInsuredFlag="";
	/**
	 * Set independently of uniteInsuredFlag; an empty value here says nothing about whether the
	 * flag was set.
	 */
	private String uniteInsuredFlagCN="";
	/*附加保险合同*/
	private String groupTreatyCode="";
	/*保单类型:团单/个单*/
	private String groupSingle="";
	/*投保人信息对象*/
	private ApplicantDTO applicantOBJ=new ApplicantDTO();
	/*被保险人信息对象*/
	private InsuredDTO insuredOBJ=new InsuredDTO();
	/*保险计划信息对象*/
	private List<PlansDTO> plansOBJLIST=new ArrayList<PlansDTO>();
	/*赔偿限额*/
	private double limitMoney=0.00;
	/*是否有第三者*/
	private String thirdParty="";
	/*币种信息对象*/
	private CurrencyTypeDTO currencyTypeOBJ=new CurrencyTypeDTO();
	/**
	 * Starts as an empty list rather than null, so callers can add to the list returned by the
	 * getter without a null check.
	 */
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST=new ArrayList<ChargeScheduleEOForServiceDTO>();
	/**
	 * Same rule as the list above: empty on construction, replaced only by a non-null list.
	 */
	private List<SpecialConventionDTO> specialConventionOBJLIST=new ArrayList<SpecialConventionDTO>();
	/**
	 * Shared by reference with whoever set it or read it, so additions made through the getter's
	 * result land here.
	 */
	private List<ImageInformationDTO> imageInformationOBJLIST=new ArrayList<ImageInformationDTO>();
	/*支出信息对象*/
	private OutlayDTO outlayOBJ=new OutlayDTO();
	/*险种列表*/
	private List<RepealPlansDTO> repealPlansOBJLIST=new ArrayList<RepealPlansDTO>();
	/*担保*/
	private CreditKeepAssetsRequestDTO creditKeepAssetsRequestOBJ=new CreditKeepAssetsRequestDTO();
	/*核保发起对象*/
	private UnderwriteResultDTO underwriteResultOBJ=new UnderwriteResultDTO();
	/*保费退还部门代码*/
	private String correctDeptCode="";
	/*保费退还部门*/
	private String correctDeptName="";
	/*保费退还日期*/
	private Date correctDate=new Date();
	/*保费退还规则*/
	private String correctMan="";
	/*批改保单起始日期*/
	private Date correctEffectiveDate=new Date();
	/*退费计算方式*/
	private String correctWay="";
	/*批改理由*/
	private String correctReason="";
	/*批改内容描述*/
	private String correctText="";
	/*退保保单编码*/
	private String correctCode="";
	/*批改管理员*/
	private String correctManagerCode="";
	/*批改经办人*/
	private String correctOperatorCode="";
	/*审查标志*/
	private String examineFlag="";
	/*特殊退保类型*/
	private String specialCorrectType="";
	/*手续费收取类型*/
	private String correctType="";
	/*赔款数*/
	private double expirePremium=0.00;
	/*保费*/
	private double notExpirePremium=0.00;
	/*批改任务单号*/
	private String correctPrintCode="";
	/*批改手续费比例*/
	private double procedureRatio=0.00;
	/*批改手续费金额*/
	private double procedureAmount=0.00;
	/*批改手续费调整类型*/
	private String procedureType="";
	/*批改手续费调整金额*/
	private double procedureChange=0.00;
	/*批改投保单*/
	private CorrectProposalDTO correctProposalOBJ=new CorrectProposalDTO();
	/*备用字段*/
	private String attributeA="";
	/**
	 * attributeB and attributeC follow attributeA: empty by default, with setters that ignore
	 * null.
	 */
	private String attributeB="";
	private String attributeC="";
	/**
	 * Spare numeric fields default to 0.00, and their setters accept any double, including
	 * negatives and NaN.
	 */
	private double attributeD=0.00;
	private double attributeE=0.00;
	/**
	 * Defaults to the instant of construction, so an unset dateA cannot be told apart from one
	 * explicitly set to that moment.
	 */
	private Date dateA=new Date();
	private Date dateB=new Date();
	/**
	 * Raw List with no element type, so the compiler checks nothing about what is stored; a reader
	 * that casts elements can fail at run time with ClassCastException.
	 */
	private List collectionA=new ArrayList();
	private List collectionB=new ArrayList();
	/**
	 * Each of these four String lists starts empty and is returned by its getter as the same live
	 * instance.
	 */
	private List<String> groupSecurity=new ArrayList<String>();
	private List<String> roleSecurity=new ArrayList<String>();
	private List<String> palnSecurity=new ArrayList<String>();
	private List<String> resPath=new ArrayList<String>();
	/**
	 * These three Strings default to empty and keep their value when their setters receive null.
	 */
	private String specialCustomer="";
	private String expectResult="";
	private String realityResult="";
	/*测试码*/
	private String testCode="";
	/*机构*/
	private String orgCode="";
	/**
	 * Paired with orgCode only by name and set on its own.
	 */
	private String orgCN="";
	/*机构等级*/
	private String orgLevel="";
	/**
	 * Set independently of orgLevel; the two can disagree if only one is updated.
	 */
	private String orgLevelCN="";
	/*承保始期*/
	private Date insuranceStartDate=new Date();
	/*承保止期*/
	private Date insuranceEndDate=new Date();
	/*归属部门*/
	private String deptCode="";
	/**
	 * Kept separately from deptCode with the same null-ignoring setter.
	 */
	private String deptCN="";
	/*中介机构代理起期*/
	private Date agencyOrganStartTime=new Date();
	/*中介机构代理迄期*/
	private Date agencyOrganEndTime=new Date();
	/*代理起期*/
	private Date agencyStartTime=new Date();
	/*代理迄期*/
	private Date agencyEndTime=new Date();
	/**核保权限*/
	private String underWritingAuthority="";
	/**核保编码*/
	private String underWritingCode = "";
	/**纳税人类型*/
	private String taxPayerType = "";
	/**企业规模*/
	private String taxPayerImageSize = "";
	/**发票类型*/
	private String invoiceType = "";
	/**微信大渠道*/
	private String WXChannelCode = "";
	/**是否符合收费条件*/
	private String isOnline = "";
	/**团单类型*/
	private String groupType = "";
	/**集团名称*/
	private String groupName = "";
	
	
	
	/**
	 * Can return null, because setGroupType stores null instead of ignoring it.
	 */
	public String getGroupType() {
		return groupType;
	}

	/**
	 * Unlike most setters in this class, stores its argument with no null check, so passing null
	 * makes the field null.
	 */
	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	/**
	 * Returns null after setGroupName(null) has been called.
	 */
	public String getGroupName() {
		return groupName;
	}

	/**
	 * No null check: the argument is stored as given.
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	/**
	 * Returns null if the setter below was given null.
	 */
	public String getWXChannelCode() {
		return WXChannelCode;
	}

	/**
	 * The parameter name differs from the field, so the assignment needs no this qualifier; null
	 * is stored as given.
	 */
	public void setWXChannelCode(String channelCode) {
		WXChannelCode = channelCode;
	}

	/**
	 * May return null; the setter below does not filter it.
	 */
	public String getIsOnline() {
		return isOnline;
	}

	/**
	 * Stores null as given, unlike the guarded setters further down.
	 */
	public void setIsOnline(String isOnline) {
		this.isOnline = isOnline;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	/**
	 * No null check: null replaces the empty default.
	 */
	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getTaxPayerType() {
		return taxPayerType;
	}

	/**
	 * Stores its argument without a null check.
	 */
	public void setTaxPayerType(String taxPayerType) {
		this.taxPayerType = taxPayerType;
	}

	public String getTaxPayerImageSize() {
		return taxPayerImageSize;
	}

	/**
	 * No null check: the argument is stored as given.
	 */
	public void setTaxPayerImageSize(String taxPayerImageSize) {
		this.taxPayerImageSize = taxPayerImageSize;
	}

	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}

	/**
	 * Null is stored as given.
	 */
	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}

	public String getUnderWritingCode() {
		return underWritingCode;
	}

	/**
	 * Last of the nine unguarded setters; after this point each reference setter ignores null.
	 */
	public void setUnderWritingCode(String underWritingCode) {
		this.underWritingCode = underWritingCode;
	}

	/**
	 * Does nothing itself; all defaults come from the field initializers, which run before this
	 * body, so the Dates record this construction moment.
	 */
	public CreditKeepAssetsProposalDTO() {
	}

	public String getInsuranceClass() {
		return insuranceClass;
	}

	/**
	 * Null leaves the previous value in place, so a caller clearing the field must pass an empty
	 * string rather than null; for example, set "A" then null and the getter still returns "A".
	 */
	public void setInsuranceClass(String insuranceClass) {
		if(insuranceClass!=null){
			this.insuranceClass = insuranceClass;
		}
	}

	public String getInsuranceClassCN() {
		return insuranceClassCN;
	}

	public void setInsuranceClassCN(String insuranceClassCN) {
		if(insuranceClassCN!=null){
			this.insuranceClassCN = insuranceClassCN;
		}
	}

	public String getInsuranceType() {
		return insuranceType;
	}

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

	public String getProposalCode() {
		return proposalCode;
	}

	/**
	 * The null guard means a failed lookup that yields null cannot wipe an already stored proposal
	 * code.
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
	 * Same rule: null is ignored, and any other string, empty included, replaces the stored value.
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

	public String getPolType() {
		return polType;
	}

	public void setPolType(String polType) {
		if(polType!=null){
			this.polType = polType;
		}
	}

	public String getPolTypeCN() {
		return polTypeCN;
	}

	public void setPolTypeCN(String polTypeCN) {
		if(polTypeCN!=null){
			this.polTypeCN = polTypeCN;
		}
	}

	public String getRenewalFlag() {
		return renewalFlag;
	}

	public void setRenewalFlag(String renewalFlag) {
		if(renewalFlag!=null){
			this.renewalFlag = renewalFlag;
		}
	}

	public String getRenewalProposalCode() {
		return renewalProposalCode;
	}

	public void setRenewalProposalCode(String renewalProposalCode) {
		if(renewalProposalCode!=null){
			this.renewalProposalCode = renewalProposalCode;
		}
	}

	public String getOrganization() {
		return organization;
	}

	public void setOrganization(String organization) {
		if(organization!=null){
			this.organization = organization;
		}
	}

	public String getSalesman() {
		return salesman;
	}

	public void setSalesman(String salesman) {
		if(salesman!=null){
			this.salesman = salesman;
		}
	}

	public String getBusinessNature() {
		return businessNature;
	}

	public void setBusinessNature(String businessNature) {
		if(businessNature!=null){
			this.businessNature = businessNature;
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

	public String getAgencyman() {
		return agencyman;
	}

	public void setAgencyman(String agencyman) {
		if(agencyman!=null){
			this.agencyman = agencyman;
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

	public String getPolicyType() {
		return policyType;
	}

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

	public int getClipNumber() {
		return clipNumber;
	}

	/**
	 * Accepts any int, including zero and negatives; nothing here checks the count.
	 */
	public void setClipNumber(int clipNumber) {
		this.clipNumber = clipNumber;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		if(des!=null){
			this.des = des;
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

	/**
	 * Returns the stored Date itself, so a caller calling setTime on the result changes this
	 * record's date.
	 */
	public Date getInsuranceDate() {
		return insuranceDate;
	}

	/**
	 * Keeps the caller's Date instance rather than a copy, so later changes the caller makes to
	 * that instance show up here; null keeps the current date.
	 */
	public void setInsuranceDate(Date insuranceDate) {
		if(insuranceDate!=null){
			this.insuranceDate = insuranceDate;
		}
	}

	public Date getProposalDate() {
		return proposalDate;
	}

	public void setProposalDate(Date proposalDate) {
		if(proposalDate!=null){
			this.proposalDate = proposalDate;
		}
	}

	public Date getCreateproposalDate() {
		return createproposalDate;
	}

	public void setCreateproposalDate(Date createproposalDate) {
		if(createproposalDate!=null){
			this.createproposalDate = createproposalDate;
		}
	}

	public String getDeclare() {
		return declare;
	}

	public void setDeclare(String declare) {
		if(declare!=null){
			this.declare = declare;
		}
	}

	 
	public double getSumInsured() {
		return sumInsured;
	}

	/**
	 * Plain double with no rounding, so sums of money carry binary fractions; for example, 0.1
	 * plus 0.2 gives 0.30000000000000004.
	 */
	public void setSumInsured(double sumInsured) {
		this.sumInsured = sumInsured;
	}

	 
	public double getTotalPolicyPremium() {
		return totalPolicyPremium;
	}

	/**
	 * Accepts any double unchanged; no relation to sumInsured or the plan list is enforced.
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

	public void setDisputeResolve(String disputeResolve) {
		if(disputeResolve!=null){
			this.disputeResolve = disputeResolve;
		}
	}

	public String getJudicialAdministerCN() {
		return judicialAdministerCN;
	}

	public void setJudicialAdministerCN(String judicialAdministerCN) {
		if(judicialAdministerCN!=null){
			this.judicialAdministerCN = judicialAdministerCN;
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

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		if(operator!=null){
			this.operator = operator;
		}
	}

	public Date getOperateDate() {
		return operateDate;
	}

	public void setOperateDate(Date operateDate) {
		if(operateDate!=null){
			this.operateDate = operateDate;
		}
	}

	public Date getLastChangeDate() {
		return lastChangeDate;
	}

	public void setLastChangeDate(Date lastChangeDate) {
		if(lastChangeDate!=null){
			this.lastChangeDate = lastChangeDate;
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

	public String getGroupTreatyCode() {
		return groupTreatyCode;
	}

	public void setGroupTreatyCode(String groupTreatyCode) {
		if(groupTreatyCode!=null){
			this.groupTreatyCode = groupTreatyCode;
		}
	}

	public String getGroupSingle() {
		return groupSingle;
	}

	public void setGroupSingle(String groupSingle) {
		if(groupSingle!=null){
			this.groupSingle = groupSingle;
		}
	}

	/**
	 * Returns the live nested object, so changing its fields updates this proposal without calling
	 * the setter.
	 */
	public ApplicantDTO getApplicantOBJ() {
		return applicantOBJ;
	}

	/**
	 * A null argument keeps the existing object; any other argument is shared with the caller, not
	 * copied.
	 */
	public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
		if(applicantOBJ!=null){
			this.applicantOBJ = applicantOBJ;
		}
	}

	public InsuredDTO getInsuredOBJ() {
		return insuredOBJ;
	}

	public void setInsuredOBJ(InsuredDTO insuredOBJ) {
		if(insuredOBJ!=null){
			this.insuredOBJ = insuredOBJ;
		}
	}

	/**
	 * Returns the live list, so adding or removing plans through the result edits this proposal
	 * directly.
	 */
	public List<PlansDTO> getPlansOBJLIST() {
		return plansOBJLIST;
	}

	/**
	 * Null leaves the current list; a non-null list, even an empty one, replaces it by reference.
	 */
	public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST) {
		if(plansOBJLIST!=null){
			this.plansOBJLIST = plansOBJLIST;
		}
	}

	 
	public double getLimitMoney() {
		return limitMoney;
	}

	/**
	 * Stored as given; no check against sumInsured or any other amount.
	 */
	public void setLimitMoney(double limitMoney) {
		this.limitMoney = limitMoney;
	}

	public String getThirdParty() {
		return thirdParty;
	}

	public void setThirdParty(String thirdParty) {
		if(thirdParty!=null){
			this.thirdParty = thirdParty;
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

	/**
	 * Never returns null, because the field starts as an empty list and the setter refuses null.
	 */
	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
		return chargeScheduleEOForServiceOBJLIST;
	}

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

	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		return imageInformationOBJLIST;
	}

	public void setImageInformationOBJLIST(
			List<ImageInformationDTO> imageInformationOBJLIST) {
		if(imageInformationOBJLIST!=null){
			this.imageInformationOBJLIST = imageInformationOBJLIST;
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

	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}

	/**
	 * Replacement is by reference, so the caller and this record then share one list.
	 */
	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		if(repealPlansOBJLIST!=null){
			this.repealPlansOBJLIST = repealPlansOBJLIST;
		}
	}

	/**
	 * Returns the nested object created at construction unless a non-null replacement was set.
	 */
	public CreditKeepAssetsRequestDTO getCreditKeepAssetsRequestOBJ() {
		return creditKeepAssetsRequestOBJ;
	}

	public void setCreditKeepAssetsRequestOBJ(
			CreditKeepAssetsRequestDTO creditKeepAssetsRequestOBJ) {
		if(creditKeepAssetsRequestOBJ!=null){
			this.creditKeepAssetsRequestOBJ = creditKeepAssetsRequestOBJ;
		}
	}

	public UnderwriteResultDTO getUnderwriteResultOBJ() {
		return underwriteResultOBJ;
	}

	/**
	 * Null keeps the existing object, so a cleared result needs a fresh instance rather than null.
	 */
	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
		if(underwriteResultOBJ!=null){
			this.underwriteResultOBJ = underwriteResultOBJ;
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
	 * Null is ignored, so the field keeps its construction-time default if no date is ever
	 * supplied.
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
	 * Keeps the caller's instance; later mutation of that Date through the caller's reference
	 * changes this value too.
	 */
	public void setCorrectEffectiveDate(Date correctEffectiveDate) {
		if(correctEffectiveDate!=null){
			this.correctEffectiveDate = correctEffectiveDate;
		}
	}

	public String getCorrectWay() {
		return correctWay;
	}

	public void setCorrectWay(String correctWay) {
		if(correctWay!=null){
			this.correctWay = correctWay;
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

	public void setCorrectType(String correctType) {
		if(correctType!=null){
			this.correctType = correctType;
		}
	}

	 
	public double getExpirePremium() {
		return expirePremium;
	}

	/**
	 * Plain double with no sign or range check.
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
		if(correctPrintCode!=null){
			this.correctPrintCode = correctPrintCode;
		}
	}

	 
	public double getProcedureRatio() {
		return procedureRatio;
	}

	/**
	 * Stored as given; nothing here derives procedureAmount from this ratio, so the two are kept
	 * consistent only by callers.
	 */
	public void setProcedureRatio(double procedureRatio) {
		this.procedureRatio = procedureRatio;
	}

	 
	public double getProcedureAmount() {
		return procedureAmount;
	}

	/**
	 * Independent of procedureRatio and procedureChange; no total is computed in this class.
	 */
	public void setProcedureAmount(double procedureAmount) {
		this.procedureAmount = procedureAmount;
	}

	public String getProcedureType() {
		return procedureType;
	}

	public void setProcedureType(String procedureType) {
		if(procedureType!=null){
			this.procedureType = procedureType;
		}
	}

	 
	public double getProcedureChange() {
		return procedureChange;
	}

	/**
	 * Accepts any double, including negative values.
	 */
	public void setProcedureChange(double procedureChange) {
		this.procedureChange = procedureChange;
	}

	public CorrectProposalDTO getCorrectProposalOBJ() {
		return correctProposalOBJ;
	}

	/**
	 * Null keeps the current nested object; any other value is shared, not copied.
	 */
	public void setCorrectProposalOBJ(CorrectProposalDTO correctProposalOBJ) {
		if(correctProposalOBJ!=null){
			this.correctProposalOBJ = correctProposalOBJ;
		}
	}

	public String getAttributeA() {
		return attributeA;
	}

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
		if(dateA!=null){
			this.dateA = dateA;
		}
	}

	public Date getDateB() {
		return dateB;
	}

	public void setDateB(Date dateB) {
		if(dateB!=null){
			this.dateB = dateB;
		}
	}

	/**
	 * Raw list, so elements come back as Object and need casts by the caller.
	 */
	public List getCollectionA() {
		return collectionA;
	}

	/**
	 * Null is ignored; a list of any element type is accepted because the field is raw.
	 */
	public void setCollectionA(List collectionA) {
		if(collectionA!=null){
			this.collectionA = collectionA;
		}
	}

	public List getCollectionB() {
		return collectionB;
	}

	public void setCollectionB(List collectionB) {
		if(collectionB!=null){
			this.collectionB = collectionB;
		}
	}

	/**
	 * Returns the live list, so entries added through the result stay in this record.
	 */
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}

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

	/**
	 * Never null, for the same reason as the other String lists: empty default and a null-refusing
	 * setter.
	 */
	public List<String> getPalnSecurity() {
		return palnSecurity;
	}

	public void setPalnSecurity(List<String> palnSecurity) {
		if(palnSecurity!=null){
			this.palnSecurity = palnSecurity;
		}
	}

	public List<String> getResPath() {
		return resPath;
	}

	/**
	 * Replacement keeps the caller's list instance.
	 */
	public void setResPath(List<String> resPath) {
		if(resPath!=null){
			this.resPath = resPath;
		}
	}

	public String getSpecialCustomer() {
		return specialCustomer;
	}

	public void setSpecialCustomer(String specialCustomer) {
		if(specialCustomer!=null){
			this.specialCustomer = specialCustomer;
		}
	}

	public String getExpectResult() {
		return expectResult;
	}

	public void setExpectResult(String expectResult) {
		if(expectResult!=null){
			this.expectResult = expectResult;
		}
	}

	public String getRealityResult() {
		return realityResult;
	}

	public void setRealityResult(String realityResult) {
		if(realityResult!=null){
			this.realityResult = realityResult;
		}
	}

	public String getTestCode() {
		return testCode;
	}

	/**
	 * Null keeps the previous value, so clearing needs an empty string.
	 */
	public void setTestCode(String testCode) {
		if(testCode!=null){
			this.testCode = testCode;
		}
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		if(orgCode!=null){
			this.orgCode = orgCode;
		}
	}

	public String getOrgCN() {
		return orgCN;
	}

	public void setOrgCN(String orgCN) {
		if(orgCN!=null){
			this.orgCN = orgCN;
		}
	}

	public String getOrgLevel() {
		return orgLevel;
	}

	public void setOrgLevel(String orgLevel) {
		if(orgLevel!=null){
			this.orgLevel = orgLevel;
		}
	}

	public String getOrgLevelCN() {
		return orgLevelCN;
	}

	public void setOrgLevelCN(String orgLevelCN) {
		if(orgLevelCN!=null){
			this.orgLevelCN = orgLevelCN;
		}
	}

	/**
	 * Defaults to construction time, like the end date below.
	 */
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}

	/**
	 * No check that this start date precedes insuranceEndDate; callers must keep the order
	 * themselves.
	 */
	public void setInsuranceStartDate(Date insuranceStartDate) {
		if(insuranceStartDate!=null){
			this.insuranceStartDate = insuranceStartDate;
		}
	}

	/**
	 * Its default is evaluated separately from the start date's, so the two defaults may differ by
	 * a few milliseconds.
	 */
	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}

	public void setInsuranceEndDate(Date insuranceEndDate) {
		if(insuranceEndDate!=null){
			this.insuranceEndDate = insuranceEndDate;
		}
	}

	public String getDeptCode() {
		return deptCode;
	}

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

	public Date getAgencyOrganStartTime() {
		return agencyOrganStartTime;
	}

	/**
	 * Null keeps the current Date; ordering against agencyOrganEndTime is not checked.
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

	/**
	 * Same null rule; no relation to agencyEndTime is enforced here.
	 */
	public void setAgencyStartTime(Date agencyStartTime) {
		if(agencyStartTime!=null){
			this.agencyStartTime = agencyStartTime;
		}
	}

	public Date getAgencyEndTime() {
		return agencyEndTime;
	}

	/**
	 * Null leaves the construction-time default in place, so an unset end time reads as the moment
	 * the record was built.
	 */
	public void setAgencyEndTime(Date agencyEndTime) {
		if(agencyEndTime!=null){
			this.agencyEndTime = agencyEndTime;
		}
	}
}
