/*
 * Carries one policy correction record as a flat, serializable bean: proposal and policy fields,
 * correction details, premium and fee figures, nested applicant, insured and underwriting objects,
 * and lists of related entries. Each field gets a non-null default when the object is built, and
 * most setters ignore null, so readers can usually call a getter and use the result without a null
 * check. No method depends on another or on call order; each getter returns the stored object
 * itself and each setter stores the caller's reference. A list, date or nested object is therefore
 * shared with whoever passed it in or read it out.
 */
package com.zenralor.insurance.bigillness.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument constructor runs the field initializers
 * below. Every instance therefore starts with empty strings, zero numbers, fresh lists, nested
 * objects and dates set to the moment of construction. Because the class is Serializable and no
 * field is transient, serializing an instance succeeds only if every object it holds at that time
 * is itself serializable.
 */
public class CorrectProposalDTO implements Serializable{

	/**
	 * Fixed stream version identifier: serialized instances can be read back only by a class with
	 * this same value, so changing it makes older serialized data fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 8231972842583199684L;
	/**
	 * String fields default to the empty string rather than null. Their setters skip null, so
	 * apart from the two underwriting fields at the end these strings stay non-null for the
	 * object's whole life.
	 */
	private String  insuranceClass ="";//保险类别
    private String  insuranceClassCN ="";//保险类别中文
    private String  insuranceType ="";//险种
    private String  insuranceTypeCN ="";//险种
    private String  editType ="";//经办类别
    private String  insureType ="";//投保类型
    private String  policyType ="";//保单类型
    private String  specializedBusinessType ="";//专业业务类别（多选）
    private String  proposalNo ="";//投保单号
    private String  policyNo ="";//保单号
    private String  agreementCode ="";//协议编号
    private String  businessType ="";//业务类型
    private String  polType ="";//保单类型
    private String  renewalFlag ="";//续保标志
    private String  oldPolicyNoRenewal ="";//老保单号(续)
    private String  deptCode ="";//所在机构编码
    private String  deptCN ="";//所在机构中文
    private String  operatorCode ="";//操作人代码
    private String  businessNature ="";//业务性质
    private String  brokerCode ="";//经纪人代码
    private String  agencyDealCode ="";//代理商代理协议号
    private String  realityOperatorCode ="";//实际经办人代码
    /**
     * Each Date default is created when the object is constructed, so on a fresh instance the
     * start and end of cover hold the construction instant, or within milliseconds of it, until a
     * caller sets real values. A freshly built record therefore shows a zero-length period, not a
     * missing one.
     */
    private Date    insuranceStartDate = new Date();//保险起始日期（自）
    private Date    insuranceEndDate = new Date();//保险起始日期（至）
    private Date    proposalDate = new Date();//投保单日期
    private Date    makeDate = new Date();//正式录单日期
    /**
     * Head count is kept as a double, so a value of 12 is read back as 12.0. Callers that need a
     * whole number must convert it, and the setter takes any value, including fractions and
     * negatives.
     */
    private double    insuredTotalPeopleNumber = 0;//被保险人总人数
    private String  deadInsured ="";//身故保险金额递减
    /**
     * No range check is applied: the setter stores whatever double it receives, so 0.15, 15 and -1
     * are all kept as given, and the scale used for the ratio is decided by the callers.
     */
    private double    privilegeRatio = 0;//优待比例
    private String  isPassThirdParty ="";//是否通过第三方身份识别
    /**
     * The insured sum and total premium are plain stored values. Nothing in this class adds them
     * up from mainInsureOBJLIST or any other list, so they change only when their setters are
     * called and can disagree with the list contents.
     */
    private double 		sumInsured = 0;//累计保险金额
    private double      totalPolicyPremium = 0;//累计保费
    private String 		judicialAdminister ="";//是否国家司法机关或其他授权机构颁发的法律文书限制了对赔款领取的处置
    private String 		contractDisputeSolution ="";//合同争议处理方式
    private String 		operator ="";//操作人
    private Date		operateDate = new Date();//操作时间
    private String 		nearestModificater ="";//最近一次修改人
    private Date		nearestModificationDate = new Date();//最近一次修改日期
    private String		outPeopleSuggestion ="";//外勤建议
    private String		uniteCommonKeepSign ="";//联共被保险人保单共保标志
    private String 		belongAreaProvince ="";//所属区域省（新）
    private String 		belongAreaCity ="";//所属区域市（新）
    private String 		belongAreaCounty ="";//所属区域县（新）
    private String 		belongAreaOther ="";//所属区域其他（新）
    /**
     * Each list starts as its own empty ArrayList, so a caller can add entries through the getter
     * without first creating a list. Two instances never share a default list.
     */
    private List<InsuredAssetsReposeAddressDTO> insuredAssetsReposeAddressOBJLIST = new ArrayList<InsuredAssetsReposeAddressDTO>();//被保险财产标的存放地址实体数组
    /**
     * Nested objects are built eagerly, so chained calls such as getApplicantOBJ() followed by a
     * field read work on a fresh instance without a null check.
     */
    private ApplicantDTO applicantOBJ = new ApplicantDTO();//投保人实体
    private InsuredDTO insuredOBJ = new InsuredDTO();//被保险人实体
    private List<MainInsureDTO> mainInsureOBJLIST = new ArrayList<MainInsureDTO>();//主险实体数组
    private CoinTypeInfoDTO coinTypeInfoOBJ = new CoinTypeInfoDTO();//币种信息实体
    private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();//服务费用实体列表
    private List<SpecialTermItemListDTO> specialTermItemListOBJLIST = new ArrayList<SpecialTermItemListDTO>();//特别约定实体列表
    private CostInfoDTO costInfoOBJ = new CostInfoDTO();//费用实体
    private ApplicantDirectionDTO applicantDirectionOBJ = new ApplicantDirectionDTO();//投保人声明实体
    private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO();//核保结果实体
    private String 		orgCode ="";//标准机构代码
    private String 		orgLevel ="";//机构级次
    private BISRequestDTO bisRequestOBJ = new BISRequestDTO();//请求实体
    /**
     * These four string lists start empty and are replaced only by a non-null list. Their contents
     * are kept exactly as passed, duplicates included, since nothing here filters or sorts them.
     */
    private List<String>		groupSecurity = new ArrayList<String>();//安全集团明细
    private List<String>		roleSecurity= new ArrayList<String>();//安全角色明细
    private List<String>		palnSecurity= new ArrayList<String>();//安全评级明细
    private List<String>		resPath= new ArrayList<String>();//安全路径明细
    /**
     * The Y or N convention in the comment is not enforced here: any string, including an empty
     * one, is stored as given, and the default is empty.
     */
    private String expectResult ="";//预期结果(Y/N)
    private String realityResult ="";//实际控制逻辑（Y/N）
    private String 		testCode ="";//保单管理单证编号（新）
    private String specialCustomer ="";
    private String groupTreatyFlag ="";//团险平台标志
    private String groupTreatyCode ="";//团险平台编码
    private String editTypeCN ="";
    private String businessTypeCN ="";
    private String specializedBusinessTypeCN ="";
    private String polTypeCN ="";
    private String businessNatureCN ="";
    private String deadInsuredCN ="";
    private String isPassThirdPartyCN ="";
    private String judicialAdministerCN ="";
    private String contractDisputeSolutionCN ="";
    private String uniteCommonKeepSignCN ="";
    /**
     * Three string slots and two numeric slots follow the same defaults as the named fields: empty
     * string for the strings and zero for the doubles.
     */
    private String attributeA = "";
    private String attributeB = "";
    private String attributeC = "";
    private double attributeD = 0;
    private double attributeE = 0;
    /**
     * Both dates default to the construction instant, like the other Date fields, and keep it
     * until a non-null date is set.
     */
    private Date dateA=new Date();
    private Date dateB=new Date();
    /**
     * Declared as raw List, so elements of any type can be stored. A reader must cast each
     * element, and a wrong cast fails with ClassCastException only when the element is read, not
     * when it is added.
     */
    private List collectionA = new ArrayList();
    private List collectionB = new ArrayList();
    private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<ImageInformationDTO>();//影像信息
    private List<GroupInformationDTO> groupInformationOBJLIST = new ArrayList<GroupInformationDTO>();//团单信息
    private Date agencyOrganStartTime = new Date();//统括单业务有效期限起期
    private Date agencyOrganEndTime = new Date();//统括单业务有效期限止期
    private Date agencyStartTime = new Date();//有效期标准起期
    private Date agencyEndTime = new Date();//有效期标准止期

    /**
     * The correction fields follow the same rules as the fields above: empty string, zero or
     * construction-time date by default, with null ignored by the setters.
     */
    private String correctDeptCode="";//批改机构
    private String correctDeptName="";//批改机构中文名称
    private Date correctDate=new Date();//批改日期
    private String correctMan="";//批改人
    private Date correctEffectiveDate=new Date();//批改生效日期
    private String correctWay="";//批改方式
    private String correctReason="";//批改原因
    private String correctText="";//批改内容
    private String correctCode="";//批改项目代码
    /**
     * Expired and unexpired premium are independent: setting one leaves the other untouched, and
     * nothing here checks that they add up to totalPolicyPremium. For example, setting
     * expirePremium to 300 keeps unexpirePremium at 0.
     */
    private double expirePremium=0;//满期保费
    private double unexpirePremium=0;//未满期保费 
    private String outBillOrganization="";//出单机构
    private String correctManagerCode="";//批改人员代码
    private String correctOperatorCode="";//批改经办人代码
    private Date inDate = new Date();//批改单入库日期
    private String examineFlag ="";//批单复写打印复核标志
    private String specialCorrectType ="";//特殊批改类别（多选）
    private String correctType ="";//批改类型
    private Date correctEndDate=new Date();//批改失效日期
    private Date  noCorrectEndDate=new Date();//不可批改生效失效日期
    private String policyPrintCode ="";//保单打印编号（新）
    private String correctPrintCode ="";//批改单打印编号（新）
    /**
     * Fee ratio, amount and change are stored separately and none is derived from another. With
     * procedureRatio set to 0.1 and totalPolicyPremium set to 1000, procedureAmount still reads 0
     * until it is set directly.
     */
    private double procedureRatio = 0;//手续费比例
    private double procedureAmount = 0;//手续费金额
    private String procedureType ="";//手续费类别
    private double procedureChange = 0;//手续费变动金额
    /**
     * Starts empty, like the other lists, and is replaced only by a non-null list.
     */
    private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<RepealPlansDTO>();//险种要素实体
    private String underWritingAuthority ="";//核保权限提示信息
    private String underWritingCode ="";//核保权限代码
   
    
    
    
    
	/**
	 * Returns the stored text, which is null if null was last passed to the setter below.
	 */
	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}
	/**
	 * Unlike most reference setters in this class, this one has no null check, so passing null
	 * replaces the empty-string default with null. Readers of getUnderWritingAuthority must allow
	 * for that.
	 */
	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}
	public String getUnderWritingCode() {
		return underWritingCode;
	}
	/**
	 * Also stores null as given, so getUnderWritingCode can return null after this call.
	 */
	public void setUnderWritingCode(String underWritingCode) {
		this.underWritingCode = underWritingCode;
	}
	public String getInsuranceClass() {
		return insuranceClass;
	}
	/**
	 * Null is ignored and the previous value is kept, so a field cannot be cleared by passing
	 * null. For example, after setInsuranceClass with a code and then setInsuranceClass(null), the
	 * getter still returns that code; pass an empty string to blank it.
	 */
	public void setInsuranceClass(String insuranceClass) {
		if (insuranceClass != null)
			this.insuranceClass = insuranceClass;
	}
	public String getInsuranceClassCN() {
		return insuranceClassCN;
	}
	/**
	 * Same null-skipping rule as setInsuranceClass: the readable name and the code are set
	 * separately, and neither setter updates the other.
	 */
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
	 * The proposal number is stored without trimming or format checks, so surrounding spaces are
	 * kept as part of the value.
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
	 * Any non-null string is accepted as the renewal flag; nothing here links it to
	 * oldPolicyNoRenewal, so one can be set without the other.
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
	 * Returns the stored Date object itself, so changing it through setTime alters this record's
	 * start date as well.
	 */
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}
	/**
	 * The caller's Date is stored by reference, not copied, so later changes to that Date object
	 * show up here. A null date is ignored and the earlier date, possibly the construction-time
	 * default, remains.
	 */
	public void setInsuranceStartDate(Date insuranceStartDate) {
		if (insuranceStartDate != null)
			this.insuranceStartDate = insuranceStartDate;
	}
	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}
	/**
	 * Nothing here compares this date with insuranceStartDate, so an end date earlier than the
	 * start date is stored without complaint.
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
	 * Primitive setters need no null check and overwrite the value unconditionally.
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
	 * Overwrites the stored sum directly; NaN and infinite values are kept as given, since no
	 * check is applied.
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
	public void setOperateDate(Date operateDate) {
		// A null operate date is skipped, so the value keeps the construction-time default until a
		// real date is set.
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
	public List<InsuredAssetsReposeAddressDTO> getInsuredAssetsReposeAddressOBJLIST() {
		return insuredAssetsReposeAddressOBJLIST;
	}
	/**
	 * Stores the caller's list itself, so later adds or removes on that list also change this
	 * record. A null argument keeps the current list.
	 */
	public void setInsuredAssetsReposeAddressOBJLIST(
			List<InsuredAssetsReposeAddressDTO> insuredAssetsReposeAddressOBJLIST) {
		if (insuredAssetsReposeAddressOBJLIST != null)
			this.insuredAssetsReposeAddressOBJLIST = insuredAssetsReposeAddressOBJLIST;
	}
	public ApplicantDTO getApplicantOBJ() {
		return applicantOBJ;
	}
	/**
	 * A null applicant is ignored, so the getter keeps returning the default instance or the last
	 * non-null one set here.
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
	/**
	 * Returns the live list; clearing it empties this record's entries, and nothing here
	 * recomputes sumInsured or totalPolicyPremium afterwards.
	 */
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
	public ApplicantDirectionDTO getApplicantDirectionOBJ() {
		return applicantDirectionOBJ;
	}
	public void setApplicantDirectionOBJ(ApplicantDirectionDTO applicantDirectionOBJ) {
		if (applicantDirectionOBJ != null)
			this.applicantDirectionOBJ = applicantDirectionOBJ;
	}
	
	
	public UnderwriteResultDTO getUnderwriteResultOBJ() {
		return underwriteResultOBJ;
	}
	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
		if (underwriteResultOBJ != null)
			this.underwriteResultOBJ = underwriteResultOBJ;
	}
	public String getOrgCode() {
		return orgCode;
	}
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


	public BISRequestDTO getBisRequestOBJ() {
		return bisRequestOBJ;
	}
	/**
	 * Despite the parameter name, this sets bisRequestOBJ, the same field the getter above
	 * returns. Null is skipped.
	 */
	public void setBisRequestOBJ(BISRequestDTO shtRequestOBJ) {
		if (shtRequestOBJ != null)
			this.bisRequestOBJ = shtRequestOBJ;
	}
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}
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
	/**
	 * Same null-skipping rule as the other list setters; a non-null list replaces the current one
	 * by reference.
	 */
	public void setPalnSecurity(List<String> palnSecurity) {
		if (palnSecurity != null)
		this.palnSecurity = palnSecurity;
	}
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
	/**
	 * Any non-null string is stored, so values other than Y or N are kept as given.
	 */
	public void setExpectResult(String expectResult) {
		if (expectResult != null)
			this.expectResult = expectResult;
	}
	public String getRealityResult() {
		return realityResult;
	}
	public void setRealityResult(String realityResult) {
		// Skips null like setExpectResult; the two values are never compared with each other here.
		if (realityResult != null)
		this.realityResult = realityResult;
	}
	public String getTestCode() {
		return testCode;
	}
	/**
	 * Non-null values replace the stored code; null leaves it as it was.
	 */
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
	/**
	 * Each readable-name field is set on its own; setting editTypeCN does not look up or change
	 * editType, so the pair can fall out of step.
	 */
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
	public String getAttributeA() {
		return attributeA;
	}
	/**
	 * The three string slots share the usual rule: null is ignored, other values replace the
	 * stored one.
	 */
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
	 * Stored as given with no rounding or range check, like the other double setters.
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
	 * Stored by reference like the other dates; null keeps the current value.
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
	public List getCollectionA() {
		return collectionA;
	}
	/**
	 * Accepts a raw List, so the element type is not checked at compile time when the list is set.
	 * A null argument keeps the existing list.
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
	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		return imageInformationOBJLIST;
	}
	/**
	 * Null is ignored, leaving the current image list in place.
	 */
	public void setImageInformationOBJLIST(
			List<ImageInformationDTO> imageInformationOBJLIST) {
		if (imageInformationOBJLIST != null)
			this.imageInformationOBJLIST = imageInformationOBJLIST;
	}
	public Date getAgencyOrganStartTime() {
		return agencyOrganStartTime;
	}
	/**
	 * Start and end of each agency period are set separately and never compared, so any order of
	 * the two dates is accepted.
	 */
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
	public void setAgencyEndTime(Date agencyEndTime) {
		if (agencyEndTime != null)
			this.agencyEndTime = agencyEndTime;
	}
	public String getCorrectDeptCode() {
		return correctDeptCode;
	}
	/**
	 * Code and name of the correcting department are independent fields; setting one never fills
	 * in the other.
	 */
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
	 * The correction date keeps its construction-time default until a non-null date is set here.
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
	/**
	 * Nothing here relates the effective date to correctDate or correctEndDate, so any combination
	 * is stored.
	 */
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
	/**
	 * The correction text is stored as given, with no length limit applied.
	 */
	public void setCorrectText(String correctText) {
		if (correctText != null)
			this.correctText = correctText;
	}
	public String getCorrectCode() {
		return correctCode;
	}
	public void setCorrectCode(String correctCode) {
		if (correctCode != null)
			this.correctCode = correctCode;
	}
	public double getExpirePremium() {
		return expirePremium;
	}
	/**
	 * Overwrites the expired premium only; unexpirePremium and totalPolicyPremium keep their own
	 * values.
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
		// Null is skipped, so the entry date stays at its default or last set value.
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
	/**
	 * Takes the whole selection as one string; nothing here splits or checks its parts.
	 */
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
	 * A null argument keeps the stored date; any non-null date replaces it, even one before the
	 * effective date.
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
	 * Sets the ratio only; procedureAmount is not recalculated.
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
	/**
	 * Stored as given; nothing here applies it to procedureAmount.
	 */
	public void setProcedureChange(double procedureChange) {
			this.procedureChange = procedureChange;
	}
	/**
	 * Returns the live list, so edits through it change this record directly.
	 */
	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}
	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		if (repealPlansOBJLIST != null)
			this.repealPlansOBJLIST = repealPlansOBJLIST;
	}
	
	/**
	 * These accessors come last, though the field is declared among the other lists; they follow
	 * the same rules as the other list accessors.
	 */
	public List<GroupInformationDTO> getGroupInformationOBJLIST() {
		return groupInformationOBJLIST;
	}
	public void setGroupInformationOBJLIST(
			List<GroupInformationDTO> groupInformationOBJLIST) {
		// A null list is skipped; otherwise the caller's list is stored and shared.
		if (groupInformationOBJLIST != null)
			this.groupInformationOBJLIST = groupInformationOBJLIST;
	}
	
	
    
    
}
