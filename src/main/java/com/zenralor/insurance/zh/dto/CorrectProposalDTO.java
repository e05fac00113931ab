/*
 * A mutable, serializable holder for one policy correction request. It groups the proposal and
 * policy identifiers, code fields with matching CN text fields, dates, premium and fee figures,
 * and nested DTOs and lists for applicant, insured, charges, checklists and images. Every field
 * starts non-null: Strings as "", Dates as the construction moment, doubles as 0, lists as empty
 * ArrayLists and nested DTOs as fresh instances. Every reference-type setter except
 * setUnderWritingAuthority and setUnderWritingCode ignores null, so those fields stay non-null.
 * Getters return the stored objects themselves, and no method computes or cross-checks values, so
 * callers may set fields in any order.
 */
package com.zenralor.insurance.zh.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 需要更正的保单
 */
public class CorrectProposalDTO implements Serializable {

	/**
	 * Fixed Java serialization version ID. Changing it makes streams written with the current
	 * value fail to deserialize into this class with an InvalidClassException. Fields missing from
	 * an older stream come back as null or 0, not as the "" or new Date() initializers, because
	 * deserialization does not run this class's field initializers.
	 */
	private static final long serialVersionUID = 8231972842583199684L;
	// 险类
	private String insuranceClass = "";
	// 险类中文翻译
	private String insuranceClassCN = "";
	// 险种
	private String insuranceType = "";
	// 险种中文翻译
	private String insuranceTypeCN = "";
	// 组合险种
	private String editType = "";
	// 投保单号
	private String proposalNo = "";
	// 保单号码
	private String policyNo = "";
	// 协议号码
	private String agreementCode = "";
	// 业务来源
	private String businessType = "";
	// 保单类型
	private String polType = "";
	// 续保标志
	private String renewalFlag = "";
	// 上年保单号码(或原保单号码)
	private String oldPolicyNoRenewal = "";
	// 承保机构
	private String deptCode = "";
	// 承保机构中文翻译
	private String deptCN = "";
	// 核保员代码
	private String operatorCode = "";
	// 经营性质
	private String businessNature = "";
	// 经手人代码
	private String brokerCode = "";
	// 代理人代码
	private String agencyDealCode = "";
	// 代理人代码的真实操作员代码(内勤人员)
	private String realityOperatorCode = "";
	// 保单生效时间
	private Date insuranceStartDate = new Date();
	// 保单终止时间
	private Date insuranceEndDate = new Date();
	// 保险期限
	private double insuranceNumber = 0.0D;
	// 投保日期
	private Date proposalDate = new Date();
	// 出单日期
	private Date makeDate = new Date();
	// 总人数(组合险中使用)
	private double unitsTotalPeopleNumber = 0.0D;
	// 承保人数(组合险中使用)
	private double insuredTotalPeopleNumber = 0.0D;
	// 死亡受益人
	private String deadInsured = "";
	// 保费优惠比例
	private double privilegeRatio = 0.0D;
	// 是否指名第三者
	private String isPassThirdParty = "";
	// 总份数
	private double sumInsured = 0.0D;
	// 总保费
	private double totalPolicyPremium = 0.0D;
	// 法院指定管理人
	private String judicialAdminister = "";
	// 合同争议解决方式
	private String contractDisputeSolution = "";
	// 操作员
	private String operator = "";
	// 操作时间
	private Date operateDate = new Date();
	// 最近修改人
	private String nearestModificater = "";
	// 最近修改时间
	private Date nearestModificationDate = new Date();
	// 境外人员建议保费
	private String outPeopleSuggestion = "";
	// 机构共保标志
	private String uniteCommonKeepSign = "";
	// 保险标的所在省
	private String belongAreaProvince = "";
	// 保险标的所在市
	private String belongAreaCity = "";
	// 保险标的所在县
	private String belongAreaCounty = "";
	// 保险标的所在其他区域
	private String belongAreaOther = "";
	// 投保农户户数
	private double insuredFarmerNumber = 0.0D;
	// 被保险人数说明
	private String insuredPeopleNumberInfo = "";
	// 保险标的承保地址信息
	private List<InsuredAssetsReposeAddressDTO> insuredAssetsReposeAddressOBJLIST = new ArrayList<InsuredAssetsReposeAddressDTO>();
	// 投保人信息
	private ApplicantDTO applicantOBJ = new ApplicantDTO();
	// 被保险人信息
	private InsuredDTO insuredOBJ = new InsuredDTO();
	// 标的信息
	private List<MainInsureDTO> mainInsureOBJLIST = new ArrayList<MainInsureDTO>();
	// 币种信息
	private CoinTypeInfoDTO coinTypeInfoOBJ = new CoinTypeInfoDTO();
	// 收费信息
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();
	// 特别约定信息
	private List<SpecialTermItemListDTO> specialTermItemListOBJLIST = new ArrayList<SpecialTermItemListDTO>(0);
	// 成本信息
	private CostInfoDTO costInfoOBJ = new CostInfoDTO();
	// 核保结果
	private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO();
	// 落单机构级别
	private String orgLevel = "";
	// 落单机构代码
	private String orgCode = "";
	// 处理一个保单的分配操作信息
	private ZHRequestDTO zhRequestOBJ = new ZHRequestDTO();
	// 这一组的心跳检测标志集合
	private List<String> groupSecurity = new ArrayList<String>();
	// 心跳检测标志在各处理环节的角色标志
	private List<String> roleSecurity = new ArrayList<String>();
	// 心跳检测标志在各组中的值
	private List<String> palnSecurity = new ArrayList<String>();
	// 执行结果保存文件的路径
	private List<String> resPath = new ArrayList<String>();
	// 预期结果
	private String expectResult = "";
	// 实际结果
	private String realityResult = "";
	// 转入基础的险种代码
	private String testCode = "";
	// 特殊客户
	private String specialCustomer = "";
	// 团体统保协议标志
	private String groupTreatyFlag = "";
	// 团体统保协议编码
	private String groupTreatyCode = "";
	// 组合类型(中文)
	private String editTypeCN = "";
	// 业务来源(中文)
	private String businessTypeCN = "";
	// 保单类型(中文)
	private String polTypeCN = "";
	// 经营性质(中文)
	private String businessNatureCN = "";
	// 死亡受益人(中文)
	private String deadInsuredCN = "";
	// 是否指明第三者(中文)
	private String isPassThirdPartyCN = "";
	// 法院指定管理人(中文)
	private String judicialAdministerCN = "";
	// 合同争议解决方式(中文)
	private String contractDisputeSolutionCN = "";
	// 机构共保标志(中文)
	private String uniteCommonKeepSignCN = "";
	// 预留字段
	private String attributeA = "";
	/**
	 * attributeB and attributeC start as "" and their setters ignore null, so they read back ""
	 * until a non-null value is stored.
	 */
	private String attributeB = "";
	private String attributeC = "";
	/**
	 * The int literal 0 widens to 0.0. The setters for these two doubles store any value,
	 * including negatives and NaN, with no bounds check.
	 */
	private double attributeD = 0;
	private double attributeE = 0;
	/**
	 * Each gets its own Date holding the moment this object was built, so an unset value reads as
	 * the creation time rather than null. Readers cannot tell "unset" apart from "set to that
	 * time".
	 */
	private Date dateA = new Date();
	private Date dateB = new Date();
	/**
	 * Raw List: any element type can be added and readers must cast elements themselves, so a
	 * wrong cast fails with ClassCastException where the element is read, not here. Java
	 * serialization of this object also needs each element to be Serializable.
	 */
	private List collectionA = new ArrayList();
	private List collectionB = new ArrayList();
	// 填写核保补充单信息
	private List<CheckListDTO> checkListOBJLIST = new ArrayList<CheckListDTO>();
	// 上传的图片信息
	private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<ImageInformationDTO>();
	// 上传excel信息
	private List<GroupInformationDTO> listGroupInformation = new ArrayList<GroupInformationDTO>();
	// 代理机构的开始时间
	private Date agencyOrganStartTime = new Date();
	// 代理机构的结束时间
	private Date agencyOrganEndTime = new Date();
	// 代理人的开始时间
	private Date agencyStartTime = new Date();
	// 代理人的结束时间
	private Date agencyEndTime = new Date();
	// 更正用户的机构代码
	private String correctDeptCode = "";
	// 更正用户的机构的中文翻译
	private String correctDeptName = "";
	// 更正日期
	private Date correctDate = new Date();
	// 更正申请人
	private String correctMan = "";
	// 更正生效日期
	private Date correctEffectiveDate = new Date();
	// 更正方式
	private String correctWay = "";
	// 更正原因
	private String correctReason = "";
	// 更正内容
	private String correctText = "";
	// 更正方式代码
	private String correctCode = "";
	// 已满期保费
	private double expirePremium = 0.0D;
	// 未满期保费
	private double unexpirePremium = 0.0D;
	// 出单机构
	private String outBillOrganization = "";
	// 更正管理员代码
	private String correctManagerCode = "";
	// 更正经办员工号
	private String correctOperatorCode = "";
	// 录入时间
	private Date inDate = new Date();
	// 审核标志
	private String examineFlag = "";
	// 特殊业务类型
	private String specialCorrectType = "";
	// 更正类型
	private String correctType = "";
	// 更正终止时间
	private Date correctEndDate = new Date();
	// 无更正终止日期
	private Date noCorrectEndDate = new Date();
	// 保单打印序号
	private String policyPrintCode = "";
	// 更正打印序号
	private String correctPrintCode = "";
	// 费用比例
	private double procedureRatio = 0.0D;
	// 费用金额
	private double procedureAmount = 0.0D;
	// 费用类型
	private String procedureType = "";
	// 费用变化
	private double procedureChange = 0.0D;
	// 险种保险期间信息
	private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<RepealPlansDTO>();
	// 团体统保信息
	private List<GroupInformationDTO> groupInformationOBJLIST = new ArrayList<GroupInformationDTO>();
	// 承保权限
	private String underWritingAuthority = "";
	// 承保权限代码
	private String underWritingCode = "";

	/**
	 * Returns "" on a new object, but because its setter has no null check this can return null
	 * after setUnderWritingAuthority(null).
	 */
	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}

	/**
	 * Unlike the other reference setters, stores the argument without a null check, so
	 * setUnderWritingAuthority(null) replaces "" with null.
	 */
	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}

	/**
	 * Has the same null behaviour as underWritingAuthority: "" on a fresh object, null after
	 * setUnderWritingCode(null).
	 */
	public String getUnderWritingCode() {
		return underWritingCode;
	}

	/**
	 * Stores null as given, so any caller that invokes equals or length on the getter's result
	 * must handle null.
	 */
	public void setUnderWritingCode(String underWritingCode) {
		this.underWritingCode = underWritingCode;
	}

	/**
	 * Never null: starts as "" and its setter refuses null.
	 */
	public String getInsuranceClass() {
		return insuranceClass;
	}

	/**
	 * This null-guarded pattern is used by the other reference setters as well.
	 * setInsuranceClass("A") followed by setInsuranceClass(null) leaves "A", so the only way to
	 * clear the field is to pass "".
	 */
	public void setInsuranceClass(String insuranceClass) {
		if (insuranceClass != null)
			this.insuranceClass = insuranceClass;
	}

	public String getInsuranceClassCN() {
		return insuranceClassCN;
	}

	/**
	 * Nothing links a code field to its CN counterpart: setInsuranceClass does not update
	 * insuranceClassCN, so callers set both.
	 */
	public void setInsuranceClassCN(String insuranceClassCN) {
		if (insuranceClassCN != null)
			this.insuranceClassCN = insuranceClassCN;
	}

	public String getInsuranceType() {
		return insuranceType;
	}

	/**
	 * Stores the string as given, with no trimming, format check or lookup against insuranceClass.
	 */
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

	/**
	 * Setting editType leaves editTypeCN unchanged; the two are written by separate calls.
	 */
	public void setEditType(String editType) {
		if (editType != null)
			this.editType = editType;
	}

	public String getProposalNo() {
		return proposalNo;
	}

	/**
	 * An empty string is accepted and replaces a stored proposal number, while null is ignored and
	 * keeps it.
	 */
	public void setProposalNo(String proposalNo) {
		if (proposalNo != null)
			this.proposalNo = proposalNo;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	/**
	 * No check relates policyNo to proposalNo; either may be set alone or left as "".
	 */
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

	public void setRenewalFlag(String renewalFlag) {
		if (renewalFlag != null)
			this.renewalFlag = renewalFlag;
	}

	public String getOldPolicyNoRenewal() {
		return oldPolicyNoRenewal;
	}

	/**
	 * Independent of renewalFlag: nothing here requires or clears this number based on that flag.
	 */
	public void setOldPolicyNoRenewal(String oldPolicyNoRenewal) {
		if (oldPolicyNoRenewal != null)
			this.oldPolicyNoRenewal = oldPolicyNoRenewal;
	}

	public String getDeptCode() {
		return deptCode;
	}

	/**
	 * deptCode and deptCN are set separately, so changing one leaves the other describing the old
	 * value.
	 */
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
	 * Returns the stored Date itself, not a copy, so calling setTime on the result changes this
	 * object's start date too.
	 */
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}

	/**
	 * Keeps the caller's Date by reference, so the caller's later changes to that Date show
	 * through here. Null keeps the prior value, initially the construction time.
	 */
	public void setInsuranceStartDate(Date insuranceStartDate) {
		if (insuranceStartDate != null)
			this.insuranceStartDate = insuranceStartDate;
	}

	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}

	/**
	 * No ordering check against insuranceStartDate: an end date before the start is stored as is.
	 */
	public void setInsuranceEndDate(Date insuranceEndDate) {
		if (insuranceEndDate != null)
			this.insuranceEndDate = insuranceEndDate;
	}

	/**
	 * 0.0 until set. It is not derived from the start and end dates, which are held separately.
	 */
	public double getInsuranceNumber() {
		return insuranceNumber;
	}

	/**
	 * A primitive needs no null guard. Any value, including negative, NaN or infinity, is stored
	 * unchanged.
	 */
	public void setInsuranceNumber(double insuranceNumber) {
		this.insuranceNumber = insuranceNumber;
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

	public double getUnitsTotalPeopleNumber() {
		return unitsTotalPeopleNumber;
	}

	/**
	 * No check relates this total to insuredTotalPeopleNumber; each is set independently.
	 */
	public void setUnitsTotalPeopleNumber(double unitsTotalPeopleNumber) {
		this.unitsTotalPeopleNumber = unitsTotalPeopleNumber;
	}

	public double getInsuredTotalPeopleNumber() {
		return insuredTotalPeopleNumber;
	}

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

	/**
	 * 0.0 by default, with no bound applied by this class on either side.
	 */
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
	 * Stored as a double, so whole counts are exact up to 2^53 and no rounding is applied.
	 */
	public void setSumInsured(double sumInsured) {
		this.sumInsured = sumInsured;
	}

	public double getTotalPolicyPremium() {
		return totalPolicyPremium;
	}

	/**
	 * The value is stored unchanged, including binary rounding noise. For example, 0.1 + 0.2
	 * computed by a caller arrives as 0.30000000000000004 and is kept that way.
	 */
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

	/**
	 * Holds the construction moment until set, not the time of any later change.
	 */
	public Date getOperateDate() {
		return operateDate;
	}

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
	 * No other setter in this class touches this date, so it changes only through this call.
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

	public double getInsuredFarmerNumber() {
		return insuredFarmerNumber;
	}

	/**
	 * A double, so a fractional household count such as 2.5 is stored without complaint.
	 */
	public void setInsuredFarmerNumber(double insuredFarmerNumber) {
		this.insuredFarmerNumber = insuredFarmerNumber;
	}

	public String getInsuredPeopleNumberInfo() {
		return insuredPeopleNumberInfo;
	}

	public void setInsuredPeopleNumberInfo(String insuredPeopleNumberInfo) {
		if (insuredPeopleNumberInfo != null)
			this.insuredPeopleNumberInfo = insuredPeopleNumberInfo;
	}

	/**
	 * Returns the live list, so adding to it changes this object directly with no setter call.
	 */
	public List<InsuredAssetsReposeAddressDTO> getInsuredAssetsReposeAddressOBJLIST() {
		return insuredAssetsReposeAddressOBJLIST;
	}

	/**
	 * Replaces the list reference rather than copying elements, so the caller and this object
	 * share one list after the call. Null leaves the current list in place, initially an empty
	 * ArrayList.
	 */
	public void setInsuredAssetsReposeAddressOBJLIST(List<InsuredAssetsReposeAddressDTO> insuredAssetsReposeAddressOBJLIST) {
		if (insuredAssetsReposeAddressOBJLIST != null)
			this.insuredAssetsReposeAddressOBJLIST = insuredAssetsReposeAddressOBJLIST;
	}

	/**
	 * A fresh ApplicantDTO exists from construction, so getApplicantOBJ() followed by a getter on
	 * the result does not throw NullPointerException on a new instance.
	 */
	public ApplicantDTO getApplicantOBJ() {
		return applicantOBJ;
	}

	/**
	 * Null is ignored, so the nested object cannot be removed. To reset it, pass a new
	 * ApplicantDTO.
	 */
	public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
		if (applicantOBJ != null)
			this.applicantOBJ = applicantOBJ;
	}

	public InsuredDTO getInsuredOBJ() {
		return insuredOBJ;
	}

	/**
	 * Stores the given InsuredDTO by reference, so later changes the caller makes to it are
	 * visible through getInsuredOBJ.
	 */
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

	/**
	 * Returns the live list; removing entries through it removes them from this object.
	 */
	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
		return chargeScheduleEOForServiceOBJLIST;
	}

	public void setChargeScheduleEOForServiceOBJLIST(List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
		if (chargeScheduleEOForServiceOBJLIST != null)
			this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
	}

	/**
	 * Starts as an ArrayList with capacity 0. It still grows on add; the first add allocates the
	 * backing array.
	 */
	public List<SpecialTermItemListDTO> getSpecialTermItemListOBJLIST() {
		return specialTermItemListOBJLIST;
	}

	public void setSpecialTermItemListOBJLIST(List<SpecialTermItemListDTO> specialTermItemListOBJLIST) {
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

	/**
	 * Null keeps the default UnderwriteResultDTO built at construction, so readers always get an
	 * object, possibly one with its own defaults.
	 */
	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
		if (underwriteResultOBJ != null)
			this.underwriteResultOBJ = underwriteResultOBJ;
	}

	public String getOrgLevel() {
		return orgLevel;
	}

	public void setOrgLevel(String orgLevel) {
		if (orgLevel != null)
			this.orgLevel = orgLevel;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		if (orgCode != null)
			this.orgCode = orgCode;
	}

	public ZHRequestDTO getZhRequestOBJ() {
		return zhRequestOBJ;
	}

	/**
	 * Null is ignored, so the ZHRequestDTO created with this object stays in place until a
	 * non-null replacement arrives.
	 */
	public void setZhRequestOBJ(ZHRequestDTO zhRequestOBJ) {
		if (zhRequestOBJ != null)
			this.zhRequestOBJ = zhRequestOBJ;
	}

	/**
	 * groupSecurity, roleSecurity and palnSecurity are three separate lists with no size
	 * relationship enforced, so any pairing of their indexes is up to the callers.
	 */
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
	 * Replaces only this list; groupSecurity and roleSecurity are left untouched.
	 */
	public void setPalnSecurity(List<String> palnSecurity) {
		if (palnSecurity != null)
			this.palnSecurity = palnSecurity;
	}

	public List<String> getResPath() {
		return resPath;
	}

	/**
	 * Paths are kept as plain strings; nothing here checks that they exist or are well formed.
	 */
	public void setResPath(List<String> resPath) {
		if (resPath != null)
			this.resPath = resPath;
	}

	public String getExpectResult() {
		return expectResult;
	}

	/**
	 * Plain text; no method in this class compares expectResult with realityResult.
	 */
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

	/**
	 * Accepts any non-null string, including "", which then replaces an earlier code.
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

	/**
	 * Independent of groupTreatyCode: setting the flag neither requires nor clears the code.
	 */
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

	/**
	 * "" until a non-null string is set.
	 */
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
	 * Any double is stored, with no rounding.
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
	 * Null keeps the construction-time default; to change it, pass a Date.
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
	 * Raw List return: assigning it to a typed List compiles only with an unchecked warning.
	 */
	public List getCollectionA() {
		return collectionA;
	}

	/**
	 * Accepts any List implementation. For Java serialization of this object to succeed, that list
	 * and its elements must be Serializable.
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

	public List<CheckListDTO> getCheckListOBJLIST() {
		return checkListOBJLIST;
	}

	/**
	 * Shares the caller's list; a list later cleared by the caller also empties this object's
	 * checklist entries.
	 */
	public void setCheckListOBJLIST(List<CheckListDTO> checkListOBJLIST) {
		if (checkListOBJLIST != null)
			this.checkListOBJLIST = checkListOBJLIST;
	}

	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		return imageInformationOBJLIST;
	}

	/**
	 * Null keeps the current image list, which starts empty.
	 */
	public void setImageInformationOBJLIST(List<ImageInformationDTO> imageInformationOBJLIST) {
		if (imageInformationOBJLIST != null)
			this.imageInformationOBJLIST = imageInformationOBJLIST;
	}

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

	/**
	 * No check orders agencyOrganEndTime after agencyOrganStartTime.
	 */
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
	 * agencyStartTime and agencyEndTime are not checked against each other or against the agency
	 * organisation times.
	 */
	public void setAgencyEndTime(Date agencyEndTime) {
		if (agencyEndTime != null)
			this.agencyEndTime = agencyEndTime;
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

	/**
	 * Holds the construction moment until set.
	 */
	public Date getCorrectDate() {
		return correctDate;
	}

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
	 * Not checked against insuranceStartDate or insuranceEndDate; any non-null Date is accepted.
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

	public void setCorrectText(String correctText) {
		if (correctText != null)
			this.correctText = correctText;
	}

	public String getCorrectCode() {
		return correctCode;
	}

	/**
	 * correctCode and correctWay are separate fields, and setting one leaves the other unchanged.
	 */
	public void setCorrectCode(String correctCode) {
		if (correctCode != null)
			this.correctCode = correctCode;
	}

	public double getExpirePremium() {
		return expirePremium;
	}

	/**
	 * Not tied to totalPolicyPremium. For example, a total of 1000 with expirePremium 300 and
	 * unexpirePremium 500 is stored exactly as given, with no sum check.
	 */
	public void setExpirePremium(double expirePremium) {
		this.expirePremium = expirePremium;
	}

	public double getUnexpirePremium() {
		return unexpirePremium;
	}

	/**
	 * Stored as given; not computed from expirePremium or from the policy dates.
	 */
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

	/**
	 * Defaults to the construction time and is not refreshed by other setters.
	 */
	public void setInDate(Date inDate) {
		if (inDate != null)
			this.inDate = inDate;
	}

	public String getExamineFlag() {
		return examineFlag;
	}

	/**
	 * Stored as given; no method here branches on this flag.
	 */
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

	/**
	 * correctType and specialCorrectType are independent strings that are both kept.
	 */
	public void setCorrectType(String correctType) {
		if (correctType != null)
			this.correctType = correctType;
	}

	public Date getCorrectEndDate() {
		return correctEndDate;
	}

	/**
	 * correctEndDate and noCorrectEndDate each hold their own creation-time Date, possibly a
	 * millisecond apart, so comparing untouched values says nothing about the policy.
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

	/**
	 * policyPrintCode and correctPrintCode are stored separately; setting one leaves the other as
	 * it was.
	 */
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
	 * The amount is not computed from the ratio: ratio 0.1 with amount 0 is kept as is.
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
	 * May be negative; no sign or range check is applied.
	 */
	public void setProcedureChange(double procedureChange) {
		this.procedureChange = procedureChange;
	}

	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}

	/**
	 * Null keeps the existing list, which starts empty.
	 */
	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		if (repealPlansOBJLIST != null)
			this.repealPlansOBJLIST = repealPlansOBJLIST;
	}

	/**
	 * A separate list from listGroupInformation despite the same element type, so adding here does
	 * not show in getListGroupInformation.
	 */
	public List<GroupInformationDTO> getGroupInformationOBJLIST() {
		return groupInformationOBJLIST;
	}

	public void setGroupInformationOBJLIST(List<GroupInformationDTO> groupInformationOBJLIST) {
		if (groupInformationOBJLIST != null)
			this.groupInformationOBJLIST = groupInformationOBJLIST;
	}

	public List<GroupInformationDTO> getListGroupInformation() {
		return listGroupInformation;
	}

	/**
	 * Passing the same list to this and to setGroupInformationOBJLIST makes both fields share one
	 * list, so a change through either getter appears in both.
	 */
	public void setListGroupInformation(List<GroupInformationDTO> listGroupInformation) {
		if (listGroupInformation != null)
			this.listGroupInformation = listGroupInformation;
	}

}
