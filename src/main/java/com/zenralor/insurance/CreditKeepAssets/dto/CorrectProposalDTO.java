/*
 * Holds the data for a change to an insurance proposal or policy as one serializable bean. It
 * covers coded policy fields with their display texts, parties, dates and amounts, and nested
 * parts such as applicant, insured, plans, charges, costs, images and underwriting result. It also
 * holds the change details, reserved spare slots, permission lists and underwriting-authority
 * data. There is no logic beyond getters and setters, and the class computes or checks nothing
 * across fields. Every field except creditKeepAssetsRequestOBJ starts with a non-null default, and
 * getters hand out the stored objects themselves, so lists, dates and nested parts are shared with
 * whoever holds them.
 */
package com.zenralor.insurance.CreditKeepAssets.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serializing an instance succeeds only if every object reachable from it is serializable too.
 * That includes the nested DTOs and whatever elements the lists hold, the raw reserved lists among
 * them.
 */
public class CorrectProposalDTO implements Serializable {

	/**
	 * Java serialization treats streams written with this same number as compatible even after
	 * fields are added or removed. When reading, fields missing from the stream get Java defaults
	 * (null, 0, 0.0), not the initializers below, because a Serializable class's own field
	 * initializers do not run during deserialization.
	 */
	private static final long serialVersionUID = -3710710149425217614L;
	
	
	/**
	 * Coded values and their display texts are kept as separate pairs, the Code field and its CN
	 * twin, each with its own setter. Nothing here keeps a pair consistent, so a caller that
	 * changes a code must set the CN text as well. An empty string is the unset default, and
	 * because the setters refuse null, an empty value and an unset one look the same.
	 */
	private String insuranceClass="";//险别(险别和险种)——险别--Code
	private String insuranceClassCN="";//险别(险别和险种)——险别--CN
	private String insuranceType="";//险种(险别和险种)——险种--Code
	private String insuranceTypeCN="";//险种(险别和险种)——险种--CN
	private String editType="";//单证编辑方式--Code
	private String editTypeCN="";//单证编辑方式--CN
	/**
	 * Identifiers are plain strings with no format check, and an empty string means none has been
	 * supplied.
	 */
	private String proposalCode="";//投保单号
	private String policyCode="";//保单号
	private String agreementCode="";//协议号
	private String businessType="";//业务类型--Code
	private String businessTypeCN="";//业务类型--CN
	private String polType="";//保单类别--Code
	private String polTypeCN="";//保单类别--CN
	private String renewalFlag="";//续保标识
	private String renewalProposalCode="";//续保投保单号
	private String organization="";//机构
	private String salesman="";//营销员
	private String businessNature="";//业务性质--Code
	private String businessNatureCN="";//业务性质--CN
	private String agencyman="";//中介人
	private String agencyDealCode="";//统一经办代码
	private String policyType="";//保单性质--Code
	private String policyTypeCN="";//保单性质--CN
	/**
	 * Any int is accepted, including zero and negatives. Since 0 is also the default, an unset
	 * count and an explicit zero cannot be told apart.
	 */
	private int clipNumber=0;//附夹页数
	private String des="";//备注
	private String realityOperatorCode="";//实际经办人
	/**
	 * Each Date field is initialized with new Date() when the object is built, so an unset date
	 * reads as the creation moment rather than null. Code that needs to know whether a date was
	 * really supplied cannot tell from the value alone.
	 */
	private Date insuranceDate=new Date();//起保日期
	private Date proposalDate=new Date();//投保日期
	
	private Date createproposalDate=new Date();//出单日期
	
	private String declare="";//投保声明
	/**
	 * Amounts are doubles with a 0.0 default and no range check, so negative values and NaN are
	 * stored as given. None is derived from another; for example, totalPolicyPremium is not summed
	 * from plansOBJLIST.
	 */
	private double sumInsured=0.0;//保额
	private double totalPolicyPremium=0.0;//总保费
	private String judicialAdminister="";//司法管辖--Code
	private String disputeResolve="";//争议解决方式--Code
	private String judicialAdministerCN="";//司法管辖--CN
	private String disputeResolveCN="";//争议解决方式--CN
	private String operator="";//操作人
	private Date operateDate=new Date();//操作时间
	private Date lastChangeDate=new Date();//最后操作时间
	private String lastChangePeople="";//最后操作人
	private String describe="";//描述
	private String uniteInsuredFlag="";//联保标志--Code
	private String uniteInsuredFlagCN="";//联保标志--CN
	private String groupTreatyCode="";//团单合同号
	/**
	 * Plain string defaulting to an empty value; setGroupSingle ignores null like the other string
	 * setters.
	 */
	private String groupSingle="";

	
	/**
	 * Nested parts are created eagerly, so on a fresh instance getApplicantOBJ and getInsuredOBJ
	 * return objects a caller can fill in place without a null check.
	 */
	private ApplicantDTO applicantOBJ = new ApplicantDTO();//投保人
	private InsuredDTO insuredOBJ = new InsuredDTO();//被保险人
	/**
	 * Each list starts as its own empty ArrayList. A caller may add to the list returned by the
	 * getter, which changes this object directly, or replace the whole list through the setter,
	 * which keeps the caller's list itself rather than a copy.
	 */
	private List<PlansDTO> plansOBJLIST = new ArrayList<PlansDTO>();//无上一层级可归对象
	private double limitMoney=0.0;//赔偿限额
	private String thirdParty="";//第三方代码
	private CurrencyTypeDTO currencyTypeOBJ = new CurrencyTypeDTO();//币种
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();//缴费信息
	private List<SpecialConventionDTO> specialConventionOBJLIST = new ArrayList<SpecialConventionDTO>();//特别约定信息
	private OutlayDTO outlayOBJ = new OutlayDTO();//费用信息
	private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<RepealPlansDTO>();//撤销信息
	private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<ImageInformationDTO>();//影像信息
	
	/**
	 * Unlike every other object field, this one has no initializer. It stays null until
	 * setCreditKeepAssetsRequestOBJ receives a non-null value, so readers must check for null.
	 */
	private CreditKeepAssetsRequestDTO creditKeepAssetsRequestOBJ;
	/**
	 * Created eagerly like the other nested parts, so underwriting results can be written into it
	 * in place.
	 */
	private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO();//核保结果
	
	/////////////////改单信息
	private String correctDeptCode="";//改单--改单部门--Code
	private String correctDeptName="";//改单--改单部门--CN
	private Date correctDate=new Date();//改单--改单时间
	private String correctMan="";//改单--改单人--Code
	private Date correctEffectiveDate=new Date();//改单--改单生效日
	private String correctWay="";//改单--改单方式--Code
	private String correctReason="";//改单--改单原因--Code
	private String correctText="";//改单--改单意见
	private String correctCode="";//改单--改单号
	private String correctManagerCode="";//改单--主管操作
	private String correctOperatorCode="";//改单--经办操作
	private String examineFlag="";//改单--复核标识
	private String specialCorrectType="";//改单--特殊改单类型
	private String correctType="";//改单--改单类型
	/**
	 * expirePremium and notExpirePremium are stored separately, and the class neither adds them
	 * nor checks them against totalPolicyPremium. A caller that splits a premium, say 1200.0 into
	 * 400.0 and 800.0, must set both.
	 */
	private double expirePremium=0.0;//改单--已满期保费
	private double notExpirePremium=0.0;//改单--未满期保费
	private String correctPrintCode="";//改单--打印方式--Code
	/**
	 * procedureRatio and procedureAmount are not linked. Setting a ratio of 0.1 on a 1000.0
	 * premium leaves procedureAmount at whatever it was (0.0 by default) until it is set
	 * explicitly, and procedureChange behaves the same way.
	 */
	private double procedureRatio=0.0;//改单--手续费比例
	private double procedureAmount=0.0;//改单--手续费金额
	private String procedureType="";//改单--退还手续费类别--Code
	private double procedureChange=0.0;//改单--变更后的手续费
	
	/**
	 * Reserved slots carry no fixed meaning in this class. Their contents depend entirely on the
	 * code that fills them, so any new use should check for other readers of the same slot.
	 */
	private String attributeA="";//预留属性字段A
	private String attributeB="";//预留属性字段B
	private String attributeC="";//预留属性字段C
	private double attributeD=0.0;//预留属性字段D
	private double attributeE=0.0;//预留属性字段E
	private Date dateA=new Date();//预留时间A
	private Date dateB=new Date();//预留时间B
	/**
	 * These are raw List types, so any element type can be added and nothing is checked. Readers
	 * cast each element and get a ClassCastException if the writer stored something else.
	 */
	private List collectionA=new ArrayList();//预留列表A
	private List collectionB=new ArrayList();//预留列表B
	////////权限
	private List<String> groupSecurity = new ArrayList<String>();
	private List<String> roleSecurity = new ArrayList<String>();
	private List<String> palnSecurity = new ArrayList<String>();
	private List<String> resPath = new ArrayList<String>();
	///////////////特殊客户跟踪
	private String specialCustomer="";//特殊客户
	private String expectResult="";//预期结果
	private String realityResult="";//实际结果
	private String testCode="";//测试人
	///////////////核保权限
	private String orgCode="";//机构Code
	private String orgCN="";//机构CN
	private String orgLevel="";//机构上级名称--Code
	private String orgLevelCN="";//机构上级名称--CN
	private Date insuranceStartDate=new Date();//保险责任开始时间
	private Date insuranceEndDate=new Date();//保险责任结束时间
	private String deptCode="";//部门
	private String deptCN="";//部门
	private Date agencyOrganStartTime=new Date();//机构生效时间
	private Date agencyOrganEndTime=new Date();//机构失效时间
	private Date agencyStartTime=new Date();//职务生效时间
	private Date agencyEndTime=new Date();//职务失效时间
	private String underWritingAuthority="";//核保权限
	/////////////////核保权限编码
	private String underWritingCode="";
	
	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}
	/**
	 * Stores the argument as is, null included. Once this has been called, readers of
	 * getUnderWritingAuthority cannot rely on the empty-string default.
	 */
	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}
	public String getUnderWritingCode() {
		return underWritingCode;
	}
	/**
	 * Same as setUnderWritingAuthority: null is stored rather than ignored.
	 */
	public void setUnderWritingCode(String underWritingCode) {
		this.underWritingCode = underWritingCode;
	}
	public String getInsuranceClass() {
		return insuranceClass;
	}
	/**
	 * A null argument is ignored and the previous value stays, so setInsuranceClass(null) cannot
	 * clear the field; pass an empty string to reset it. Every reference-typed setter below
	 * follows this rule.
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
	public void setProposalCode(String proposalCode) {
		if(proposalCode!=null){
			this.proposalCode = proposalCode;
		}	
	}
	public String getPolicyCode() {
		return policyCode;
	}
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
	 * Primitive setters need no null check and store any value unchanged.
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
	 * Returns the stored Date itself, so calling setTime on the result also changes this object's
	 * insuranceDate.
	 */
	public Date getInsuranceDate() {
		return insuranceDate;
	}
	
	/**
	 * Keeps a reference to the caller's Date, so later changes the caller makes to that Date show
	 * up here. A null argument keeps the current value, which by default is the construction time.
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
	 * Returns the live nested object, so edits through it change this DTO. Since the setter
	 * refuses null, the result is non-null for an instance made by its constructor.
	 */
	public ApplicantDTO getApplicantOBJ() {
		return applicantOBJ;
	}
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
	public List<PlansDTO> getPlansOBJLIST() {
		return plansOBJLIST;
	}
	/**
	 * Replaces the whole list with the given one, keeping no copy. An empty list is accepted and
	 * clears the plans, while null is ignored and leaves the old list in place.
	 */
	public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST) {
		if(plansOBJLIST!=null){
			this.plansOBJLIST = plansOBJLIST;
		}	
	}
	public double getLimitMoney() {
		return limitMoney;
	}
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
	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		if(repealPlansOBJLIST!=null){
			this.repealPlansOBJLIST = repealPlansOBJLIST;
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
	/**
	 * Can return null, because the field has no initializer and is assigned only through the
	 * setter below.
	 */
	public CreditKeepAssetsRequestDTO getCreditKeepAssetsRequestOBJ() {
		return creditKeepAssetsRequestOBJ;
	}
	/**
	 * Null is ignored, so once a request object has been stored it can be replaced but never reset
	 * to null through this setter.
	 */
	public void setCreditKeepAssetsRequestOBJ(
			CreditKeepAssetsRequestDTO creditKeepAssetsRequestOBJ) {
		if(creditKeepAssetsRequestOBJ!=null){
			this.creditKeepAssetsRequestOBJ = creditKeepAssetsRequestOBJ;
		}	
	}
	public UnderwriteResultDTO getUnderwriteResultOBJ() {
		return underwriteResultOBJ;
	}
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
		if(procedureType!=null){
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
	 * Returns the raw list itself, so elements come out as Object and must be cast by the reader.
	 */
	public List getCollectionA() {
		return collectionA;
	}
	
	/**
	 * Accepts a list of any element type, and null leaves the current list in place.
	 */
	@SuppressWarnings("unchecked")
	public void setCollectionA(List collectionA) {
		if(collectionA!=null){
			this.collectionA = collectionA;
		}	
	}
	
	public List getCollectionB() {
		return collectionB;
	}
	
	@SuppressWarnings("unchecked")
	public void setCollectionB(List collectionB) {
		if(collectionB!=null){
			this.collectionB = collectionB;
		}	
	}
	
	/**
	 * Returns the live list, so a caller may add group entries directly instead of building a new
	 * list for setGroupSecurity.
	 */
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}
	
	@SuppressWarnings("unchecked")
	public void setGroupSecurity(List<String> groupSecurity) {
		if(groupSecurity!=null){
			this.groupSecurity = groupSecurity;
		}	
	}
	public List<String> getRoleSecurity() {
		return roleSecurity;
	}
	@SuppressWarnings("unchecked")
	public void setRoleSecurity(List<String> roleSecurity) {
		if(roleSecurity!=null){
			this.roleSecurity = roleSecurity;
		}	
	}
	public List<String> getPalnSecurity() {
		return palnSecurity;
	}
	@SuppressWarnings("unchecked")
	public void setPalnSecurity(List<String> palnSecurity) {
		if(palnSecurity!=null){
			this.palnSecurity = palnSecurity;
		}	
	}
	/**
	 * resPath is handled like the other permission lists: the getter returns the live list, the
	 * setter keeps the same reference, and null is ignored.
	 */
	public List<String> getResPath() {
		return resPath;
	}
	@SuppressWarnings("unchecked")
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
	public void setTestCode(String testCode) {
		if(testCode!=null){
			this.testCode = testCode;
		}	
	}
	/**
	 * orgCode and orgCN are set separately, like the other Code/CN pairs, so changing one leaves
	 * the other as it was.
	 */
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
	
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}
	public void setInsuranceStartDate(Date insuranceStartDate) {
		if(insuranceStartDate!=null){
			this.insuranceStartDate = insuranceStartDate;
		}	
	}
	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}
	/**
	 * There is no ordering check against insuranceStartDate, so an end date earlier than the start
	 * is stored as given. Both default to nearly the same construction moment, which gives an
	 * almost zero-length period if neither is set.
	 */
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
	 * Like agencyOrganEndTime, this is not checked against its start time, and null keeps the
	 * construction-time default.
	 */
	public void setAgencyEndTime(Date agencyEndTime) {
		if(agencyEndTime!=null){
			this.agencyEndTime = agencyEndTime;
		}	
	}
	
}
