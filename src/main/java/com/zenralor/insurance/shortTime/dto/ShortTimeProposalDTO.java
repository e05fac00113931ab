/*
 * Holds the data of one short-term insurance proposal as a serializable bean. It carries
 * identifiers, department and intermediary codes, the insurance period and audit dates, premium,
 * sum and fee figures, correction details, and child objects for the applicant, the insured, main
 * coverages, group splits, charges, costs and images. Every field starts non-null: strings as "",
 * dates as the instant the object was built, numbers as 0, lists as empty ArrayLists and each
 * child DTO as a fresh instance. Most object setters ignore null and keep the current value, but
 * nine setters near the top of the method list accept null. Getters and setters pass the stored
 * references themselves, so lists, dates and child objects are shared with callers, not copied.
 */
package com.zenralor.insurance.shortTime.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A plain mutable bean with no constructor of its own, so the implicit no-argument constructor
 * runs the field initializers in declaration order, and that is what gives each field its default.
 * No method derives one field from another, and there is no synchronization, no equals, no
 * hashCode and no toString, so instances compare and hash by identity.
 */
public class ShortTimeProposalDTO implements Serializable {

	/**
	 * Java serialization checks this number, not the field list, when it reads an instance back.
	 * Adding or removing fields keeps older streams readable, but fields missing from a stream get
	 * JVM defaults (null or 0), not the initializers here, because deserialization skips this
	 * class's initializers. Changing the number makes older streams fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -6101076216605495421L;

	/**
	 * 先集团险种，险种代码
	 */
	private String insuranceClass = "";

	/**
	 * 组织机构代码
	 */
	private String orgCode = "";

	/**
	 * 级别
	 */
	private String orgLevel = "";

	/**
	 * 先集团险种，险种名称
	 */
	private String insuranceClassCN = "";

	/**
	 * 险种代码
	 */
	private String insuranceType = "";

	/**
	 * 险种名称
	 */
	private String insuranceTypeCN = "";
	
	/**
	 * 操作类型
	 */
	private String editType = "";

	/**
	 * 被保险人类型
	 */
	private String insureType = "";

	/**
	 * 保单类型
	 */
	private String policyType = ""; 

	/**
	 * 特需业务类型
	 */
	private String specializedBusinessType = "";

	/**
	 * 投保单号
	 */
	private String proposalNo = "";

	/**
	 * 保单号
	 */
	private String policyNo = "";

	/**
	 * 协议代码：保单为均值时，需协议代码
	 */
	private String agreementCode = "";

	/**
	 * 业务类型
	 */
	private String businessType = "";

	/**
	 * 保单类型
	 */
	private String polType = "";

	/**
	 * 续保标志
	 */
	private String renewalFlag = "";

	/**
	 * 续保标志获取旧单号操作
	 */
	private String oldPolicyNoRenewal = "";

	/**
	 * 部门代码
	 */
	private String deptCode = "";

	/**
	 * 部门名称
	 */
	private String deptCN = "";
	
	/**
	 * 营业部门代码
	 */
	private String operatorCode = "";

	/**
	 * 业务性质
	 */
	private String businessNature = "";

	/**
	 * 中介
	 */
	private String brokerCode = "";

	/**
	 * 中介经办
	 */
	private String agencyDealCode = "";

	/**
	 * 代录入
	 */
	private String realityOperatorCode = "";

	/**
	 * 起保时间
	 */
	private Date insuranceStartDate = new Date();

	/**
	 * 止保时间
	 */
	private Date insuranceEndDate = new Date();

	/**
	 * 投保单填写日期
	 */
	private Date proposalDate = new Date();

	/**
	 * 制单日期
	 */
	private Date makeDate = new Date();

	/**
	 * 被保险人总人数
	 */
	private double insuredTotalPeopleNumber = 0;

	/**
	 * 是否已经死亡取：1是，否则否
	 */
	private String deadInsured = "";

	/**
	 * 优惠比例
	 */
	private double privilegeRatio = 0;

	/**
	 * 是否已支付第三方：取1是，否则否
	 */
	private String isPassThirdParty = "";

	/**
	 * 总保额
	 */
	private double sumInsured = 0;

	/**
	 * 总保费
	 */
	private double totalPolicyPremium = 0;

	/**
	 * 是否为司法管理人：取1是，否则否
	 */
	private String judicialAdminister = "";

	/**
	 * 合同争议处理方式
	 */
	private String contractDisputeSolution = "";
	
	/**
	 * 操作员
	 */
	private String operator = "";

	/**
	 * 操作日期
	 */
	private Date operateDate = new Date();

	/**
	 * 最近修改人
	 */
	private String nearestModificater = "";

	/**
	 * 最近修改日期
	 */
	private Date nearestModificationDate = new Date();

	/**
	 * 外勤业务员报单建议。
	 */
	private String outPeopleSuggestion = "";

	/**
	 *  共用或保留标志。只有业务性质为“共用”或保留才是取1，否则是取0。
	 */
	private String uniteCommonKeepSign = "";

	/**
	 * 承保省
	 */
	private String belongAreaProvince = "";
	
	/**
	 * 承保城市
	 */
	private String belongAreaCity = "";
	
	/**
	 * 承保区县
	 */
	private String belongAreaCounty = "";
	
	/**
	 * 承保详细地点
	 */
	private String belongAreaOther = "";
	
	/**
	 * 更正部门代码
	 */
	private String correctDeptCode = "";
	
	/**
	 * 更正部门名称
	 */
	private String correctDeptName = "";

	/**
	 * 更正日期
	 */
	private Date correctDate = new Date();

	/**
	 * 更正经办
	 */
	private String correctMan = "";

	/**
	 * 更正生效日期
	 */
	private Date correctEffectiveDate = new Date();

	/**
	 * 更正方式
	 */
	private String correctWay = "";

	/**
	 * 更正原因
	 */
	private String correctReason = "";

	/**
	 * 更正文号
	 */
	private String correctText = "";

	/**
	 * 更正提出人代码
	 */
	private String correctCode = "";

	/**
	 * 已满期保费
	 */
	private double expirePremium = 0;

	/**
	 * 未满期保费
	 */
	private double unexpirePremium = 0;

	/**
	 * 出单机构
	 */
	private String outBillOrganization = "";
	
	/**
	 * 批改主管代码
	 */
	private String correctManagerCode = "";
	
	/**
	 * 批改操作员代码
	 */
	private String correctOperatorCode = "";

	/**
	 * 入库日期
	 */
	private Date inDate = new Date();

	/**
	 * 审核标志，专为经代保单
	 */
	private String examineFlag = "";
	
	/**
	 * 特殊更正类型
	 */
	private String specialCorrectType = "";

	/**
	 * 更正类型：
		1、 保单全批
		2、 保单部分批改
		3、 批单 
	 */
	private String correctType = "";

	/**
	 * 更正止期
	 */
	private Date correctEndDate = new Date();
	
	/**
	 * 保单不更正止期
	 */
	private Date noCorrectEndDate = new Date();
	
	/**
	 * 保单打印次数
	 */
	private String policyPrintCode = "";

	/**
	 * 更正单打印次数
	 */
	private String correctPrintCode = "";
	
	/**
	 * 手续费率
	 */
	private double procedureRatio = 0;

	/**
	 * 手续费金额
	 */
	private double procedureAmount = 0;

	/**
	 * 手续费改变方式
	 */
	private String procedureType = "";

	/**
	 * 手续费改变比例
	 */
	private double procedureChange = 0;

	/**
	 * 预留属性A：发生保单号 
	 * <br><font color="red">可对应协议的协议号</font>
	 */
	private String attributeA = "";
	
	/**
	 * 预留属性B：下级代理商代码
	 */
	private String attributeB = "";

	/**
	 * 预留属性C：
	 * <br><font color="red"> 对于接口分单：B2B | DRISFDP-CCRM系统用来区分案件是否经银代，其中：DRISFDP独立为“USERDEF”，CCRM独立为“CKSS”。其他的为“CKSS”</font>
	 */
	private String attributeC = "";

	/**
	 * 预留属性D：佣金 
	 */
	private double attributeD = 0;
	
	/**
	 * 预留属性E : 校验标志
	 * <br><font color="red"> 界面初次录入标志为“null”，修改时再修改为“eya”</font>
	 */
	private double attributeE = 0;
	
	/**
	 * 预留校验A：是否变更启运地（根据“是否校验”属性用来判断XSD校验）
	 * <br><font color="red">如启运地发生变更 如：国内--->国内，用来车物时判断二、三级“保险标的”内容的录入</font>
	 */
	private Date dateA = new Date();
	
	/**
	 * 预留校验B：是否变更目的地（根据“是否校验”属性用来判断XSD校验）
	 * <br><font color="red">如目的地发生变更 如：国内--->国外或国外--->国内，用来车物时判断二、三级“保险标的”内容的录入</font>
	 */
	private Date dateB = new Date();
	
	/**
	 * Declared with a raw List, so any element type can be stored and readers must cast each
	 * element. Nothing in this class fixes what the elements are. The list starts empty rather
	 * than null.
	 */
	private List collectionA = new ArrayList();
	/**
	 * A second untyped list that behaves like collectionA: it starts empty, and its setter
	 * replaces it only with a non-null list.
	 */
	private List collectionB = new ArrayList();
	/**
	 * Object Relation
	 */
	/**
	 * 保险财产存放地址 0..N
	 */
	private List<InsuredAssetsReposeAddressDTO> insuredAssetsReposeAddressOBJLIST = new ArrayList<>();

	/**
	 * 投保人 1   
	 */
	private ApplicantDTO applicantOBJ = new ApplicantDTO();

	/**
	 * 被保险人 1
	 */
	private InsuredDTO insuredOBJ = new InsuredDTO();

	/**
	 * 主险信息 0..N
	 */
	private List<MainInsureDTO> mainInsureOBJLIST = new ArrayList<>();

	/**
	 * 分单信息 0..N
	 */
	private List<GroupInformationDTO> groupInformationOBJLIST = new ArrayList<>();

	/**
	 *  1币别信息
	 */
	private CoinTypeInfoDTO coinTypeInfoOBJ = new CoinTypeInfoDTO();
	
	/**
	 * 0..N 费用计算
	 */
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<>();

	/**
	 * 自定义条款 0..N
	 */
	private List<SpecialTermItemListDTO> specialTermItemListOBJLIST = new ArrayList<>();
	
	/**
	 * 费用信息 1
	 */
	private CostInfoDTO costInfoOBJ = new CostInfoDTO();
	
	/**
	 * 0..1 业务提醒
	 */
	private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO();
	
	/**
	 * 0..1 简化保单申请对象
	 */
	private SHTRequestDTO shtRequestOBJ = new SHTRequestDTO();

	/**
	 * 更正投保单
	 */
	private CorrectProposalDTO correctProposalOBJ = new CorrectProposalDTO();

	/**
	 * 拒保历史方案
	 */
	private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<RepealPlansDTO>();

	/**
	 * 适应信息
	 */
	private ApplicantDirectionDTO applicantDirectionOBJ = new ApplicantDirectionDTO();
	
	/**
	 * 归属地
	 */
	private List<String> groupSecurity = new ArrayList<String>();
	
	/**
	 * A string list with no field note. Like groupSecurity, it defaults to an empty list, and only
	 * its own getter and null-skipping setter touch it.
	 */
	private List<String> roleSecurity = new ArrayList<String>();
	
	/**
	 * The getter and setter use this exact spelling, so bean tools see the property as
	 * palnSecurity. Any external mapping must use the same spelling.
	 */
	private List<String> palnSecurity = new ArrayList<String>();
	
	/**
	 * A string list read and written only by its accessors. An empty list, not null, means nothing
	 * has been set.
	 */
	private List<String> resPath = new ArrayList<String>();
	
	/**
	 * 预期结果
	 */
	private String expectResult = "";
	
	/**
	 * 实际结果
	 */
	private String realityResult = "";
	
	/**
	 * 方案编号
	 */
	private String testCode = "";
	
	/**
	 * 是否为特殊客户
	 */
	private String specialCustomer = "";
	
	/**
	 * 是否为特殊分单
	 */
	private String groupTreatyFlag = "";
	
	/**
	 * 特殊分单编号。只有存在特殊分单时才用到。
	 */
	private String groupTreatyCode = "";
	
	/**
	 * 操作类型，只用于增减员时使用 
	 */
	private String editTypeCN = "";
	
	/**
	 * 业务类型
	 */
	private String businessTypeCN = "";

	/**
	 * 特需业务类型
	 */
	private String specializedBusinessTypeCN = "";
	
	/**
	 * 个团标识
	 */
	private String polTypeCN = "";
	
	/**
	 * 业务性质
	 */
	private String businessNatureCN = "";
	
	/**
	 * 投保人是否为已经死亡
	 */
	private String deadInsuredCN = "";
	
	/**
	 * 是否已经向第三方支付赔偿款的标志
	 */
	private String isPassThirdPartyCN = "";
	
	/**
	 * 是否为司法机关指定管理人标志
	 */
	private String judicialAdministerCN = "";
	
	/**
	 * 合同争议处理方式
	 */
	private String contractDisputeSolutionCN = "";
	
	/**
	 * 共用标志
	 */
	private String uniteCommonKeepSignCN = "";
	
	/**
	 * 影像件信息
	 */
	private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<>();
	
	/**
	 * 委托时间(机构)————起
	 */
	private Date agencyOrganStartTime = new Date();
	
	/**
	 * 委托时间(机构)————止
	 */
	private Date agencyOrganEndTime = new Date();
	
	/**
	 * 委托时间(代理人)————起
	 */
	private Date agencyStartTime = new Date();
	
	/**
	 * 委托时间(代理人)————止
	 */
	private Date agencyEndTime = new Date();
	
	/**
	 * 承保经办
	 */
	private String underWritingAuthority = "";
	
	/**
	 * 承保主管
	 */
	private String underWritingCode = "";
	
	/**
	 * 纳税人类型
	 */
	private String taxPayerType = "";
	
	/**
	 * 影像件信息
	 */
	private String taxPayerImageSize = "";
	
	/**
	 * 发票类型
	 */
	private String invoiceType = "";
	
	/**
	 * 渠道
	 */
	private String WXChannelCode = "";
	
	/**
	 * 是否在线新单
	 */
	private String isOnline = "";
	
	/**
	 * 团体标志   2：团体  否则个人
	 */
	private String groupType = "";
	
	/**
	 * 团体名称
	 */
	private String groupName = "";

	/**
	 * Returns the field as stored. setGroupType has no null check, so unlike most getters here
	 * this one can return null. The field note's "2 means group" rule is not checked anywhere in
	 * this class.
	 */
	public String getGroupType() {
		return groupType;
	}



	/**
	 * Assigns the argument as given, so null overwrites the "" default.
	 */
	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}



	/**
	 * Can return null for the same reason as getGroupType, because its setter accepts null.
	 */
	public String getGroupName() {
		return groupName;
	}



	/**
	 * Has no null guard, so passing null sets the name to null instead of keeping it as the
	 * guarded setters do.
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}



	/**
	 * Under the JavaBeans naming rule, a name whose first two letters are capitals keeps its case.
	 * Bean introspection therefore reports the property as WXChannelCode, the same spelling as the
	 * field.
	 */
	public String getWXChannelCode() {
		return WXChannelCode;
	}



	/**
	 * Because the parameter is named channelCode, the field can be written without a this
	 * qualifier. The value is stored unchecked, and null is stored too.
	 */
	public void setWXChannelCode(String channelCode) {
		WXChannelCode = channelCode;
	}



	/**
	 * Returns the flag text. This class gives its values no meaning, and it is null after
	 * setIsOnline(null).
	 */
	public String getIsOnline() {
		return isOnline;
	}



	/**
	 * An unguarded assignment, so null replaces the default empty string.
	 */
	public void setIsOnline(String isOnline) {
		this.isOnline = isOnline;
	}



	/**
	 * Can be null, since setInvoiceType does not filter null.
	 */
	public String getInvoiceType() {
		return invoiceType;
	}



	/**
	 * Stores any value, null included, without checking it against a list of invoice codes.
	 */
	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}



	/**
	 * Can return null after setTaxPayerType(null), because that setter has no guard.
	 */
	public String getTaxPayerType() {
		return taxPayerType;
	}



	/**
	 * Stores the argument directly with no null or value check.
	 */
	public void setTaxPayerType(String taxPayerType) {
		this.taxPayerType = taxPayerType;
	}



	/**
	 * Kept as text rather than a number, so any numeric meaning or unit is left to callers. It can
	 * be null, because its setter has no guard.
	 */
	public String getTaxPayerImageSize() {
		return taxPayerImageSize;
	}



	/**
	 * An unguarded assignment, so null is stored as given.
	 */
	public void setTaxPayerImageSize(String taxPayerImageSize) {
		this.taxPayerImageSize = taxPayerImageSize;
	}



	/**
	 * Can return null, because setUnderWritingAuthority accepts null.
	 */
	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}



	/**
	 * Stores the value unchecked, null included.
	 */
	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}



	/**
	 * Can return null, because its setter assigns without a guard.
	 */
	public String getUnderWritingCode() {
		return underWritingCode;
	}



	/**
	 * This is the last of the nine setters that accept null. From here on, every setter with an
	 * object argument skips null.
	 */
	public void setUnderWritingCode(String underWritingCode) {
		this.underWritingCode = underWritingCode;
	}



	/**
	 * 险种代码
	 * @return
	 */
	public String getInsuranceClass() {
		// Returns "" until a non-null code has been set, because the default is "" and the setter
		// skips null.
		return insuranceClass;
	}

	/**
	 * 险种代码
	 * @param insuranceClass
	 */
	public void setInsuranceClass(String insuranceClass) {
		// A null argument is ignored and the previous value stays. To blank this code, a caller
		// has to pass "".
		if (insuranceClass != null)
			this.insuranceClass = insuranceClass;
	}

	/**
	 * 组织机构代码
	 * @return
	 */
	public String getOrgCode() {
		return orgCode;
	}

	/**
	 * 组织机构代码
	 * @param orgCode
	 */
	public void setOrgCode(String orgCode) {
		// The same null-skip rule applies. Copying from a source that uses null for "absent"
		// leaves the old code in place rather than clearing it.
		if (orgCode != null)
			this.orgCode = orgCode;
	}

	/**
	 * 级别
	 * @return
	 */
	public String getOrgLevel() {
		return orgLevel;
	}

	/**
	 * 级别
	 * @param orgLevel
	 */
	public void setOrgLevel(String orgLevel) {
		// The level is held as text, so comparing or ordering levels means parsing it first. Null
		// leaves the stored level unchanged.
		if (orgLevel != null)
			this.orgLevel = orgLevel;
	}

	/**
	 * 险种名称
	 * @return
	 */
	public String getInsuranceClassCN() {
		return insuranceClassCN;
	}

	/**
	 * 险种名称
	 * @param insuranceClassCN
	 */
	public void setInsuranceClassCN(String insuranceClassCN) {
		// The display name is stored apart from insuranceClass. Setting one never updates the
		// other, so callers must keep code and name in step.
		if (insuranceClassCN != null)
			this.insuranceClassCN = insuranceClassCN;
	}

	/**
	 * 险种代码
	 * @return
	 */
	public String getInsuranceType() {
		return insuranceType;
	}

	/**
	 * 险种代码
	 * @param insuranceType
	 */
	public void setInsuranceType(String insuranceType) {
		// This writes only the code. insuranceTypeCN has its own setter and is not derived from
		// it.
		if (insuranceType != null)
			this.insuranceType = insuranceType;
	}

	/**
	 * 险种名称
	 * @return
	 */
	public String getInsuranceTypeCN() {
		return insuranceTypeCN;
	}

	/**
	 * 险种名称
	 * @param insuranceTypeCN
	 */
	public void setInsuranceTypeCN(String insuranceTypeCN) {
		if (insuranceTypeCN != null)
			this.insuranceTypeCN = insuranceTypeCN;
	}

	/**
	 * editType and editTypeCN are separate fields with separate setters. Nothing here turns the
	 * code into its display text.
	 */
	public String getEditType() {
		return editType;
	}

	/**
	 * 操作类型
	 * @param editType
	 */
	public void setEditType(String editType) {
		// Null keeps the current operation type.
		if (editType != null)
			this.editType = editType;
	}

	/**
	 * 取得被保险人类型 
	 * @return String
	 */
	public String getInsureType() {
		// Reads the field through this., which makes no difference to the result. Because the
		// setter skips null, this returns "" until a non-null value has been set.
		return this.insureType;
	}

	/**
	 * 设置被保险人类型
	 * @param insureType
	 */
	public void setInsureType(String insureType) {
		if (insureType != null)
			this.insureType = insureType;
	}

	/**
	 * 取得保单类型 
	 * @return
	 */
	public String getPolicyType() {
		return this.policyType;
	}

	public void setPolicyType(String policyType) {
		// policyType and polType are two distinct fields, and this setter writes only policyType.
		// Null is skipped.
		if (policyType != null)
			this.policyType = policyType;
	}

	/**
	 * 特需业务类型 
	 * @return
	 */
	public String getSpecializedBusinessType() {
		return this.specializedBusinessType;
	}

	public void setSpecializedBusinessType(String specializedBusinessType) {
		// Stores any string other than null. specializedBusinessTypeCN is not updated with it.
		if (specializedBusinessType != null)
			this.specializedBusinessType = specializedBusinessType;
	}

	/**
	 * getProposalNo 
	 * @return
	 */
	public String getProposalNo() {
		return this.proposalNo;
	}

	public void setProposalNo(String proposalNo) {
		// The proposal number and policy number are independent strings. Setting one leaves the
		// other alone, and neither is checked for format.
		if (proposalNo != null)
			this.proposalNo = proposalNo;
	}

	public String getPolicyNo() {
		return this.policyNo;
	}

	public void setPolicyNo(String policyNo) {
		// Null keeps the existing policy number, so it cannot be reset to empty by passing null.
		if (policyNo != null)
			this.policyNo = policyNo;
	}

	public String getAgreementCode() {
		return this.agreementCode;
	}

	public void setAgreementCode(String agreementCode) {
		// Nothing here ties the presence of an agreement code to the policy type. The field note's
		// condition is left to callers.
		if (agreementCode != null)
			this.agreementCode = agreementCode;
	}

	public String getBusinessType() {
		return this.businessType;
	}

	public void setBusinessType(String businessType) {
		// Writes only the code. businessTypeCN is a separate display field.
		if (businessType != null)
			this.businessType = businessType;
	}

	public String getPolType() {
		return polType;
	}

	/**
	 * 保单类型
	 * @param polType
	 */
	public void setPolType(String polType) {
		// Writes polType only. polTypeCN holds its display text and must be set separately.
		if (polType != null)
			this.polType = polType;
	}

	public String getRenewalFlag() {
		return renewalFlag;
	}

	/**
	 * 续保标志
	 * @param renewalFlag
	 */
	public void setRenewalFlag(String renewalFlag) {
		// The flag is free text. Changing it neither sets nor clears oldPolicyNoRenewal.
		if (renewalFlag != null)
			this.renewalFlag = renewalFlag;
	}

	public String getOldPolicyNoRenewal() {
		return oldPolicyNoRenewal;
	}

	/**
	 * 续保标志获取旧单号操作
	 * @param oldPolicyNoRenewal
	 */
	public void setOldPolicyNoRenewal(String oldPolicyNoRenewal) {
		// Stored independently of renewalFlag. Null keeps the current value.
		if (oldPolicyNoRenewal != null)
			this.oldPolicyNoRenewal = oldPolicyNoRenewal;
	}

	/**
	 * 部门代码
	 * @return
	 */
	public String getDeptCode() {
		return deptCode;
	}

	/**
	 * 部门代码
	 * @param deptCode
	 */
	public void setDeptCode(String deptCode) {
		// The department code and deptCN are set separately. This setter does not look up or
		// change the name.
		if (deptCode != null)
			this.deptCode = deptCode;
	}

	/**
	 * 部门名称
	 * @return
	 */
	public String getDeptCN() {
		return deptCN;
	}

	/**
	 * 部门名称
	 * @param deptCN
	 */
	public void setDeptCN(String deptCN) {
		if (deptCN != null)
			this.deptCN = deptCN;
	}
	
	/**
	 * 营业部门代码
	 * @return
	 */
	public String getOperatorCode() {
		return operatorCode;
	}
	
	/**
	 * 营业部门代码
	 * @param operatorCode
	 */
	public void setOperatorCode(String operatorCode) {
		// Null is ignored, and any other string, including "", replaces the current code.
		if (operatorCode != null)
			this.operatorCode = operatorCode;
	}

	/**
	 * 业务性质
	 * @return
	 */
	public String getBusinessNature() {
		return businessNature;
	}

	/**
	 * 业务性质
	 * @param businessNature
	 */
	public void setBusinessNature(String businessNature) {
		// businessNature and uniteCommonKeepSign have independent setters. The field note linking
		// the keep sign to the business nature is not enforced when either one changes.
		if (businessNature != null)
			this.businessNature = businessNature;
	}

	public String getBrokerCode() {
		return brokerCode;
	}

	/**
	 * 中介
	 * @param brokerCode
	 */
	public void setBrokerCode(String brokerCode) {
		// Stores the intermediary code as given, without checking agencyDealCode for consistency.
		if (brokerCode != null)
			this.brokerCode = brokerCode;
	}

	public String getAgencyDealCode() {
		return agencyDealCode;
	}

	/**
	 * 中介经办
	 * @param agencyDealCode
	 */
	public void setAgencyDealCode(String agencyDealCode) {
		if (agencyDealCode != null)
			this.agencyDealCode = agencyDealCode;
	}

	public String getRealityOperatorCode() {
		return realityOperatorCode;
	}

	/**
	 * 代录入
	 * @param realityOperatorCode
	 */
	public void setRealityOperatorCode(String realityOperatorCode) {
		// Null leaves the current value.
		if (realityOperatorCode != null)
			this.realityOperatorCode = realityOperatorCode;
	}

	/**
	 * 起保时间
	 * @return
	 */
	public Date getInsuranceStartDate() {
		// Until a non-null date is set, this returns the moment the DTO was built. A null check
		// therefore cannot tell an unset start date from a real one.
		return insuranceStartDate;
	}

	/**
	 * 起保时间
	 * @param insuranceStartDate
	 */
	public void setInsuranceStartDate(Date insuranceStartDate) {
		// Keeps the caller's Date object itself. Because java.util.Date is mutable, changing that
		// object later also changes this start date. Nothing checks that it falls before
		// insuranceEndDate.
		if (insuranceStartDate != null)
			this.insuranceStartDate = insuranceStartDate;
	}

	/**
	 * 止保时间
	 * @return
	 */
	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}

	/**
	 * 止保时间
	 * @param insuranceEndDate
	 */
	public void setInsuranceEndDate(Date insuranceEndDate) {
		// Null leaves the construction-time default. If neither date is ever set, start and end
		// both sit at roughly the instant the object was built, possibly milliseconds apart,
		// because each initializer calls new Date() separately.
		if (insuranceEndDate != null)
			this.insuranceEndDate = insuranceEndDate;
	}

	/**
	 * 投保单填写日期
	 * @return
	 */
	public Date getProposalDate() {
		return proposalDate;
	}

	/**
	 * 投保单填写日期
	 * @param proposalDate
	 */
	public void setProposalDate(Date proposalDate) {
		// Stores the reference given. Null keeps the current date.
		if (proposalDate != null)
			this.proposalDate = proposalDate;
	}

	/**
	 * 制单日期
	 * @return
	 */
	public Date getMakeDate() {
		return makeDate;
	}

	/**
	 * 制单日期
	 * @param makeDate
	 */
	public void setMakeDate(Date makeDate) {
		// Like the other date setters, it keeps the caller's Date object rather than a copy.
		if (makeDate != null)
			this.makeDate = makeDate;
	}

	/**
	 * 被保险人总人数
	 * @return
	 */
	public double getInsuredTotalPeopleNumber() {
		// The head count is held as a double, so 25 people reads back as 25.0. Callers that want
		// an integer must convert it.
		return insuredTotalPeopleNumber;
	}

	/**
	 * 被保险人总人数
	 * @param insuredTotalPeopleNumber
	 */
	public void setInsuredTotalPeopleNumber(double insuredTotalPeopleNumber) {
		// A primitive argument has no null case. Any value, including negatives or NaN, is stored
		// unchecked.
		this.insuredTotalPeopleNumber = insuredTotalPeopleNumber;
	}

	/**
	 * 是否已经死亡 取:1是, 否则 否
	 * @return
	 */
	public String getDeadInsured() {
		return deadInsured;
	}

	/**
	 * 是否已经死亡 取:1是, 否则 否
	 * @param deadInsured
	 */
	public void setDeadInsured(String deadInsured) {
		// Null is skipped, so the flag stays at its default "" unless a string is set. By the
		// field note, only "1" means yes.
		if (deadInsured != null)
			this.deadInsured = deadInsured;
	}

	/**
	 * 优惠比例
	 * @return
	 */
	public double getPrivilegeRatio() {
		return privilegeRatio;
	}

	/**
	 * 优惠比例
	 * @param privilegeRatio
	 */
	public void setPrivilegeRatio(double privilegeRatio) {
		// Stored as given. The class does not say whether a ratio is a fraction or a percentage,
		// so 0.1 and 10 are both accepted.
		this.privilegeRatio = privilegeRatio;
	}

	/**
	 * 是否已支付第三方 取:1是, 否:0
	 * @return
	 */
	public String getIsPassThirdParty() {
		return isPassThirdParty;
	}

	/**
	 * 是否已支付第三方 取:1是, 否:0
	 * @param isPassThirdParty
	 */
	public void setIsPassThirdParty(String isPassThirdParty) {
		// Only a non-null string replaces the current flag.
		if (isPassThirdParty != null)
			this.isPassThirdParty = isPassThirdParty;
	}

	/**
	 * 总保额
	 * @return
	 */
	public double getSumInsured() {
		return sumInsured;
	}

	/**
	 * 总保额
	 * @param sumInsured
	 */
	public void setSumInsured(double sumInsured) {
		// The amount is held as a binary double. Because 0 is both the default and a valid amount,
		// it cannot mark "not set".
		this.sumInsured = sumInsured;
	}

	/**
	 * 总保费
	 * @return
	 */
	public double getTotalPolicyPremium() {
		return totalPolicyPremium;
	}

	/**
	 * 总保费
	 * @param totalPolicyPremium
	 */
	public void setTotalPolicyPremium(double totalPolicyPremium) {
		// Not computed from the main coverages or the charge schedule here. It holds whatever
		// value was set last.
		this.totalPolicyPremium = totalPolicyPremium;
	}

	/**
	 * 是否为司法管理人：取1是，否则否
	 * @return
	 */
	public String getJudicialAdminister() {
		return judicialAdminister;
	}

	/**
	 * 是否为司法管理人：取1是，否则否
	 * @param judicialAdminister
	 */
	public void setJudicialAdminister(String judicialAdminister) {
		// Null keeps the current flag. Any non-null string is accepted as it is.
		if (judicialAdminister != null)
			this.judicialAdminister = judicialAdminister;
	}

	/**
	 * 合同争议处理方式
	 * @return
	 */
	public String getContractDisputeSolution() {
		return contractDisputeSolution;
	}

	/**
	 * 合同争议处理方式
	 * @param contractDisputeSolution
	 */
	public void setContractDisputeSolution(String contractDisputeSolution) {
		// Writes the code only. contractDisputeSolutionCN keeps its own value.
		if (contractDisputeSolution != null)
			this.contractDisputeSolution = contractDisputeSolution;
	}

	/**
	 * 操作员
	 * @return
	 */
	public String getOperator() {
		return operator;
	}

	/**
	 * 操作员
	 * @param operator
	 */
	public void setOperator(String operator) {
		// Null is ignored, so the operator cannot be cleared by passing null.
		if (operator != null)
			this.operator = operator;
	}

	/**
	 * 操作日期
	 * @return
	 */
	public Date getOperateDate() {
		// Returns the stored Date object itself, so a caller that changes it changes this DTO.
		return operateDate;
	}

	/**
	 * 操作日
	 * @param operateDate
	 */
	public void setOperateDate(Date operateDate) {
		// Only a non-null date replaces the construction-time default.
		if (operateDate != null)
			this.operateDate = operateDate;
	}

	/**
	 * 最近修改人
	 * @return
	 */
	public String getNearestModificater() {
		return nearestModificater;
	}

	/**
	 * 最近修改人
	 * @param nearestModificater
	 */
	public void setNearestModificater(String nearestModificater) {
		// Null keeps the last recorded modifier.
		if (nearestModificater != null)
			this.nearestModificater = nearestModificater;
	}

	/**
	 * 最近修改日期
	 * @return
	 */
	public Date getNearestModificationDate() {
		return nearestModificationDate;
	}

	/**
	 * 最近修改日期
	 * @param nearestModificationDate
	 */
	public void setNearestModificationDate(Date nearestModificationDate) {
		// Not updated automatically when other setters run. Callers must record modifications
		// themselves.
		if (nearestModificationDate != null)
			this.nearestModificationDate = nearestModificationDate;
	}

	/**
	 * 外勤业务员报单建议
	 * @return
	 */
	public String getOutPeopleSuggestion() {
		return outPeopleSuggestion;
	}

	/**
	 * 外勤业务员报单建议
	 * @param outPeopleSuggestion
	 */
	public void setOutPeopleSuggestion(String outPeopleSuggestion) {
		// Free text. Null leaves the existing suggestion in place.
		if (outPeopleSuggestion != null)
			this.outPeopleSuggestion = outPeopleSuggestion;
	}

	/**
	 * 共用或保留标志
	 * @return
	 */
	public String getUniteCommonKeepSign() {
		return uniteCommonKeepSign;
	}

	/**
	 * 共用或保留标志
	 * @param uniteCommonKeepSign
	 */
	public void setUniteCommonKeepSign(String uniteCommonKeepSign) {
		// Accepts any string, not only the "1" and "0" named in the field note.
		if (uniteCommonKeepSign != null)
			this.uniteCommonKeepSign = uniteCommonKeepSign;
	}

	/**
	 * 承保省
	 * @return
	 */
	public String getBelongAreaProvince() {
		return belongAreaProvince;
	}

	/**
	 * 承保省
	 * @param belongAreaProvince
	 */
	public void setBelongAreaProvince(String belongAreaProvince) {
		// The province, city, county and detail fields are four independent strings. No setter
		// checks that one lies within another.
		if (belongAreaProvince != null)
			this.belongAreaProvince = belongAreaProvince;
	}

	/**
	 * 承保城市
	 * @return
	 */
	public String getBelongAreaCity() {
		return belongAreaCity;
	}

	/**
	 * 承保城市
	 * @param belongAreaCity
	 */
	public void setBelongAreaCity(String belongAreaCity) {
		// Null keeps the current city.
		if (belongAreaCity != null)
			this.belongAreaCity = belongAreaCity;
	}

	/**
	 * 承保区县
	 * @return
	 */
	public String getBelongAreaCounty() {
		return belongAreaCounty;
	}

	/**
	 * 承保区县
	 * @param belongAreaCounty
	 */
	public void setBelongAreaCounty(String belongAreaCounty) {
		// Null keeps the current county.
		if (belongAreaCounty != null)
			this.belongAreaCounty = belongAreaCounty;
	}

	/**
	 * 承保详细地点
	 * @return
	 */
	public String getBelongAreaOther() {
		return belongAreaOther;
	}

	/**
	 * 承保详细地点
	 * @param belongAreaOther
	 */
	public void setBelongAreaOther(String belongAreaOther) {
		// Null keeps the current detail text.
		if (belongAreaOther != null)
			this.belongAreaOther = belongAreaOther;
	}
	
	/**
	 * 更正部门代码
	 * @return
	 */
	public String getCorrectDeptCode() {
		return correctDeptCode;
	}
	
	/**
	 * 更正部门代码
	 * @param correctDeptCode
	 */
	public void setCorrectDeptCode(String correctDeptCode) {
		// The correction department code and name are set separately and are not checked against
		// each other.
		if (correctDeptCode != null)
			this.correctDeptCode = correctDeptCode;
	}
	
	/**
	 * 更正部门名称
	 * @return
	 */
	public String getCorrectDeptName() {
		return correctDeptName;
	}
	
	/**
	 * 更正部门名称
	 * @param correctDeptName
	 */
	public void setCorrectDeptName(String correctDeptName) {
		// Null keeps the current name.
		if (correctDeptName != null)
			this.correctDeptName = correctDeptName;
	}

	/**
	 * 更正日期
	 * @return
	 */
	public Date getCorrectDate() {
		return correctDate;
	}

	/**
	 * 更正日期
	 * @param correctDate
	 */
	public void setCorrectDate(Date correctDate) {
		// Keeps the caller's Date reference. Null leaves the previous date.
		if (correctDate != null)
			this.correctDate = correctDate;
	}

	/**
	 * 更正经办
	 * @return
	 */
	public String getCorrectMan() {
		return correctMan;
	}

	/**
	 * 更正经办
	 * @param correctMan
	 */
	public void setCorrectMan(String correctMan) {
		if (correctMan != null)
			this.correctMan = correctMan;
	}

	/**
	 * 更正生效日期
	 * @return
	 */
	public Date getCorrectEffectiveDate() {
		// Returns the construction time until a non-null effective date has been set.
		return correctEffectiveDate;
	}

	/**
	 * 更正生效日期
	 * @param date
	 */
	public void setCorrectEffectiveDate(Date date) {
		// The parameter is named date, but it writes correctEffectiveDate. A null date keeps the
		// current value.
		if (date != null)
			this.correctEffectiveDate = date;
	}

	/**
	 * 更正方式
	 * @return
	 */
	public String getCorrectWay() {
		return correctWay;
	}

	/**
	 * 更正方式
	 * @param correctWay
	 */
	public void setCorrectWay(String correctWay) {
		// Null keeps the current correction method.
		if (correctWay != null)
			this.correctWay = correctWay;
	}

	/**
	 * 更正原因
	 * @return
	 */
	public String getCorrectReason() {
		return correctReason;
	}

	/**
	 * 更正原因
	 * @param correctReason
	 */
	public void setCorrectReason(String correctReason) {
		// Null keeps the current reason text.
		if (correctReason != null)
			this.correctReason = correctReason;
	}

	/**
	 * 更正文号
	 * @return
	 */
	public String getCorrectText() {
		return correctText;
	}

	/**
	 * 更正文号
	 * @param correctText
	 */
	public void setCorrectText(String correctText) {
		// Null keeps the current document number.
		if (correctText != null)
			this.correctText = correctText;
	}

	/**
	 * 更正提出人代码
	 * @return
	 */
	public String getCorrectCode() {
		return correctCode;
	}

	/**
	 * 更正提出人代码
	 * @param correctCode
	 */
	public void setCorrectCode(String correctCode) {
		// Null keeps the current proposer code.
		if (correctCode != null)
			this.correctCode = correctCode;
	}

	/**
	 * 已满期保费
	 * @return
	 */
	public double getExpirePremium() {
		return expirePremium;
	}

	/**
	 * 已满期保费
	 * @param expirePremium
	 */
	public void setExpirePremium(double expirePremium) {
		// Neither this value nor unexpirePremium is derived from the other or from
		// totalPolicyPremium. Each holds whatever was set last.
		this.expirePremium = expirePremium;
	}

	/**
	 * 未满期保费
	 * @return
	 */
	public double getUnexpirePremium() {
		return unexpirePremium;
	}

	/**
	 * 未满期保费
	 * @param unexpirePremium
	 */
	public void setUnexpirePremium(double unexpirePremium) {
		// A primitive setter, so any double, including a negative, is stored.
		this.unexpirePremium = unexpirePremium;
	}

	/**
	 * 出单机构
	 * @return
	 */
	public String getOutBillOrganization() {
		return outBillOrganization;
	}

	/**
	 * 出单机构
	 * @param outBillOrganization
	 */
	public void setOutBillOrganization(String outBillOrganization) {
		// Null keeps the current organization.
		if (outBillOrganization != null)
			this.outBillOrganization = outBillOrganization;
	}
	
	/**
	 * 批改主管代码
	 * @return
	 */
	public String getCorrectManagerCode() {
		return correctManagerCode;
	}
	
	/**
	 * 批改主管代码
	 * @param correctManagerCode
	 */
	public void setCorrectManagerCode(String correctManagerCode) {
		// Set independently of correctOperatorCode. Null is skipped.
		if (correctManagerCode != null)
			this.correctManagerCode = correctManagerCode;
	}
	
	/**
	 * 批改操作员代码
	 * @return
	 */
	public String getCorrectOperatorCode() {
		return correctOperatorCode;
	}
	
	/**
	 * 批改操作员代码
	 * @param correctOperatorCode
	 */
	public void setCorrectOperatorCode(String correctOperatorCode) {
		// Null keeps the current operator code.
		if (correctOperatorCode != null)
			this.correctOperatorCode = correctOperatorCode;
	}

	/**
	 * 入库日期
	 * @return
	 */
	public Date getInDate() {
		return inDate;
	}

	/**
	 * 入库日期
	 * @param inDate
	 */
	public void setInDate(Date inDate) {
		// Stores the caller's Date object. Null keeps the construction-time default.
		if (inDate != null)
			this.inDate = inDate;
	}

	/**
	 * 审核标志，专为经代保单
	 * @return
	 */
	public String getExamineFlag() {
		return examineFlag;
	}

	/**
	 * 审核标志，专为经代保单
	 * @param examineFlag
	 */
	public void setExamineFlag(String examineFlag) {
		// Accepts any non-null string. Whether the flag applies to a given policy is not checked
		// here.
		if (examineFlag != null)
			this.examineFlag = examineFlag;
	}

	/**
	 * 特殊更正类型
	 * @return
	 */
	public String getSpecialCorrectType() {
		return specialCorrectType;
	}
	
	/**
	 * 特殊更正类型
	 * @param specialCorrectType
	 */
	public void setSpecialCorrectType(String specialCorrectType) {
		// Separate from correctType. Setting one leaves the other unchanged.
		if (specialCorrectType != null)
			this.specialCorrectType = specialCorrectType;
	}
	
	/**
	 * 更正类型
	 * @return
	 */
	public String getCorrectType() {
		return correctType;
	}

	public void setCorrectType(String correctType) {
		// Accepts any string, not only the three codes listed at the field. Null keeps the old
		// value.
		if (correctType != null)
			this.correctType = correctType;
	}
	
	/**
	 * 更正止期
	 * @return
	 */
	public Date getCorrectEndDate() {
		return correctEndDate;
	}

	public void setCorrectEndDate(Date correctEndDate) {
		// Nothing checks this date against correctEffectiveDate or insuranceEndDate.
		if (correctEndDate != null)
			this.correctEndDate = correctEndDate;
	}
	
	/**
	 * 保单不更正止期
	 * @return
	 */
	public Date getNoCorrectEndDate() {
		return noCorrectEndDate;
	}

	public void setNoCorrectEndDate(Date noCorrectEndDate) {
		// Null keeps the current date. Otherwise the given object is stored by reference.
		if (noCorrectEndDate != null)
			this.noCorrectEndDate = noCorrectEndDate;
	}
	
	/**
	 * 保单打印次数
	 * @return
	 */
	public String getPolicyPrintCode() {
		// The print count is held as a String, so a caller that increments it has to parse the
		// text first and handle the empty default.
		return policyPrintCode;
	}

	public void setPolicyPrintCode(String policyPrintCode) {
		// Null keeps the current count text.
		if (policyPrintCode != null)
			this.policyPrintCode = policyPrintCode;
	}
	
	/**
	 * 更正单打印次数
	 * @return
	 */
	public String getCorrectPrintCode() {
		return correctPrintCode;
	}

	public void setCorrectPrintCode(String correctPrintCode) {
		// Kept as text, like policyPrintCode. Null is skipped.
		if (correctPrintCode != null)
			this.correctPrintCode = correctPrintCode;
	}


	/**
	 * 手续费率
	 * @return double
	 */
	public double getProcedureRatio() {
		return procedureRatio;
	}

	/**
	 * 手续费率
	 * @param num
	 */
	public void setProcedureRatio(double num) {
		// The parameter num is stored as the fee rate without a range check.
		this.procedureRatio = num;
	}
	
	/**
	 * 手续费金额
	 * @return double
	 */
	public double getProcedureAmount() {
		return procedureAmount;
	}

	/**
	 * 手续费金额
	 * @param num
	 */
	public void setProcedureAmount(double num) {
		// Not computed from procedureRatio and a premium. The rate and the amount are stored
		// separately and can disagree.
		this.procedureAmount = num;
	}

	/**
	 * 手续费改变方式
	 * @return String
	 */
	public String getProcedureType() {
		return procedureType;
	}

	/**
	 * 手续费改变方式
	 * @param procedureType
	 */
	public void setProcedureType(String procedureType) {
		// Null keeps the current change method.
		if (procedureType != null)
			this.procedureType = procedureType;
	}

	/**
	 * 手续费改变比例
	 * @return double
	 */
	public double getProcedureChange() {
		return procedureChange;
	}

	/**
	 *手续费改变比例
	 * @param procedureChange
	 */
	public void setProcedureChange(double procedureChange) {
		// Stored as given, with no link to procedureType.
		this.procedureChange = procedureChange;
	}

	/**
	 * 预留属性1
	 * @return String
	 */
	public String getAttributeA() {
		// Returns "" until a non-null value has been set.
		return attributeA;
	}

	/**
	 * 预留属性1
	 * @param attribute1
	 */
	public void setAttributeA(String attribute1) {
		// The parameter is named attribute1 but writes attributeA. Null is skipped.
		if (attribute1 != null)
			this.attributeA = attribute1;
	}
	
	/**
	 * 预留属性2
	 * @return String
	 */
	public String getAttributeB() {
		return attributeB;
	}

	/**
	 * 预留属性2
	 * @param attribute2
	 */
	public void setAttributeB(String attribute2) {
		// The parameter attribute2 writes attributeB. Null keeps the current value.
		if (attribute2 != null)
			this.attributeB = attribute2;
	}

	/**
	 * 预留属性3
	 * @return String
	 */
	public String getAttributeC() {
		return attributeC;
	}

	/**
	 * 预留属性3
	 * @param attribute3
	 */
	public void setAttributeC(String attribute3) {
		// The parameter attribute3 writes attributeC. Any non-null string is accepted.
		if (attribute3 != null)
			this.attributeC = attribute3;
	}

	/**
	 * 预留属性D
	 * @return double
	 */
	public double getAttributeD() {
		return attributeD;
	}

	/**
	 * 预留属性D
	 * @param attribute4
	 */
	public void setAttributeD(double attribute4) {
		// A primitive double, so there is no null case. The value is stored directly.
		this.attributeD = attribute4;
	}

	/**
	 * 预留属性E
	 * @return double
	 */
	public double getAttributeE() {
		return attributeE;
	}

	/**
	 * 预留属性E
	 * @param attribute5
	 */
	public void setAttributeE(double attribute5) {
		// Stored as a double exactly as given. Nothing here checks what values it may take.
		this.attributeE = attribute5;
	}
	
	/**
	 * 是否变更启运地
	 * @return Date
	 */
	public Date getDateA() {
		// Returns a Date, which is the construction time until it is set.
		return dateA;
	}

	/**
	 * 是否变更启运地
	 * @param date1
	 */
	public void setDateA(Date date1) {
		// The Date object is stored by reference. Null keeps the current value.
		if (date1 != null)
			this.dateA = date1;
	}

	/**
	 * 是否变更目的地
	 * @return Date
	 */
	public Date getDateB() {
		return dateB;
	}

	/**
	 * 是否变更目的地
	 * @param date2
	 */
	public void setDateB(Date date2) {
		// Behaves like setDateA: the object is stored by reference, and null is skipped.
		if (date2 != null)
			this.dateB = date2;
	}

	/**
	 * Returns the live raw list, so adding to it changes this DTO. Elements come back as Object.
	 */
	public List getCollectionA() {
		return collectionA;
	}

	public void setCollectionA(List collectionA) {
		// Keeps the caller's list object, so later changes the caller makes show up here. Null
		// leaves the current list.
		if (collectionA != null)
			this.collectionA = collectionA;
	}

	public List getCollectionB() {
		return collectionB;
	}

	public void setCollectionB(List collectionB) {
		// Same rule as setCollectionA: the given list is shared, not copied.
		if (collectionB != null)
			this.collectionB = collectionB;
	}

	public List<GroupInformationDTO> getGroupInformationOBJLIST() {
		// Returns the stored list itself, so callers can add group splits in place without calling
		// the setter.
		return groupInformationOBJLIST;
	}

	/**
	 * 保单分单信息
	 * @param groupInformationOBJLIST
	 */
	public void setGroupInformationOBJLIST(
			List<GroupInformationDTO> groupInformationOBJLIST) {
		// Null is ignored, so the list cannot be set to null. To empty it, pass an empty list or
		// clear it.
		if (groupInformationOBJLIST != null)
			this.groupInformationOBJLIST = groupInformationOBJLIST;
	}

	/**
	 * 投保人
	 * @return ApplicantDTO
	 */
	public ApplicantDTO getApplicantOBJ() {
		// Starts as a fresh ApplicantDTO, so callers can fill it in place without calling the
		// setter first.
		return applicantOBJ;
	}

	/**
	 * 投保人
	 * @param applicantOBJ
	 */
	public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
		// Null is refused, so this setter cannot remove the applicant object.
		if (applicantOBJ != null)
			this.applicantOBJ = applicantOBJ;
	}

	/**
	 * 被保人
	 * @return InsuredDTO
	 */
	public InsuredDTO getInsuredOBJ() {
		// Returns the shared insured object. Changes made through it are changes to this DTO.
		return insuredOBJ;
	}

	/**
	 * 被保人
	 * @param insuredOBJ
	 */
	public void setInsuredOBJ(InsuredDTO insuredOBJ) {
		// Null keeps the current insured object.
		if (insuredOBJ != null)
			this.insuredOBJ = insuredOBJ;
	}

	/**
	 * 主险信息
	 * @return
	 */
	public List<MainInsureDTO> getMainInsureOBJLIST() {
		// Returns the live list of main coverages, which is empty by default.
		return mainInsureOBJLIST;
	}

	/**
	 * 主险信息
	 * @param mainInsureOBJLIST
	 */
	public void setMainInsureOBJLIST(List<MainInsureDTO> mainInsureOBJLIST) {
		// Stores the caller's list itself. Null leaves the existing list.
		if (mainInsureOBJLIST != null)
			this.mainInsureOBJLIST = mainInsureOBJLIST;
	}

	/**
	 * 币别信息
	 * @return CoinTypeInfoDTO
	 */
	public CoinTypeInfoDTO getCoinTypeInfoOBJ() {
		// Starts as a fresh CoinTypeInfoDTO, so reading it before any set returns that blank
		// instance, not null.
		return coinTypeInfoOBJ;
	}

	/**
	 * 币别信息
	 * @param coinTypeInfoOBJ
	 */
	public void setCoinTypeInfoOBJ(CoinTypeInfoDTO coinTypeInfoOBJ) {
		// Null keeps the current currency object.
		if (coinTypeInfoOBJ != null)
			this.coinTypeInfoOBJ = coinTypeInfoOBJ;
	}
	
	/**
	 * 费用计算
	 * @return
	 */
	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
		// The returned list is shared. Nothing in this class reads it to compute
		// totalPolicyPremium.
		return chargeScheduleEOForServiceOBJLIST;
	}

	/**
	 * 费用计算
	 * @param chargeScheduleEOForServiceOBJLIST
	 */
	public void setChargeScheduleEOForServiceOBJLIST(
			List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
		// Null is skipped. Otherwise the caller's list object becomes this DTO's list.
		if (chargeScheduleEOForServiceOBJLIST != null)
			this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
	}

    /**
     * 自定义条款
     * @return
     */
    public List<SpecialTermItemListDTO> getSpecialTermItemListOBJLIST() {
    	// Returns the live list of custom clauses, which is empty by default.
    	return specialTermItemListOBJLIST;
    }

    /**
     * 自定义条款
     * @param specialTermItemListOBJLIST
     */
    public void setSpecialTermItemListOBJLIST(List<SpecialTermItemListDTO> specialTermItemListOBJLIST) {
    	// Null keeps the existing list.
    	if (specialTermItemListOBJLIST != null)
    		this.specialTermItemListOBJLIST = specialTermItemListOBJLIST;
    }
    
    /**
     * 费用信息
     * @return
     */
    public CostInfoDTO getCostInfoOBJ() {
    	// Starts as a fresh CostInfoDTO and is returned by reference.
    	return costInfoOBJ;
    }

    /**
     * 费用信息
     * @param costInfoOBJ
     */
    public void setCostInfoOBJ(CostInfoDTO costInfoOBJ) {
    	// Null leaves the current cost object.
    	if (costInfoOBJ != null)
    		this.costInfoOBJ = costInfoOBJ;
    }

    /**
     * 业务提醒
     * @return 
     */
	public UnderwriteResultDTO getUnderwriteResultOBJ() {
		// The field note allows zero or one, but the setter never stores null and the default is
		// an instance. Whether a reminder exists must therefore be judged from its contents.
		return underwriteResultOBJ;
	}

	/**
	 *  业务提醒
	 * @param underwriteResultOBJ
	 */
	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
		// Null keeps the current object, so it cannot be cleared to null this way.
		if (underwriteResultOBJ != null)
			this.underwriteResultOBJ = underwriteResultOBJ;
	}

	/**
	 *  简化保单申请对象
	 * @return 
	 */
    public SHTRequestDTO getShtRequestOBJ() {
		// Like the underwrite result, this returns a default instance until it is replaced.
		return shtRequestOBJ;
	}

	/**
	 * 简化保单申请对象
	 * @param shtRequestOBJ
	 */
	public void setShtRequestOBJ(SHTRequestDTO shtRequestOBJ) {
		// Null leaves the current request object.
		if (shtRequestOBJ != null)
			this.shtRequestOBJ = shtRequestOBJ;
	}

	public CorrectProposalDTO getCorrectProposalOBJ() {
		// Returns the shared correction object, which starts as a fresh CorrectProposalDTO.
		return correctProposalOBJ;
	}

	public void setCorrectProposalOBJ(CorrectProposalDTO correctProposalOBJ) {
		// Null is skipped. Otherwise the given object is stored by reference.
		if (correctProposalOBJ != null)
			this.correctProposalOBJ = correctProposalOBJ;
	}

	/**
	 * 拒保历史方案
	 * @return
	 */
	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		// Returns the live list of rejected plans, which is empty by default.
		return repealPlansOBJLIST;
	}

	/**
	 * 拒保历史方案
	 * @param repealPlansOBJLIST
	 */
	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		// Null keeps the existing list.
		if (repealPlansOBJLIST != null)
			this.repealPlansOBJLIST = repealPlansOBJLIST;
	}

	/**
	 * 保险财产存放地址
	 * @return
	 */
	public List<InsuredAssetsReposeAddressDTO> getInsuredAssetsReposeAddressOBJLIST() {
		// Returns the stored list itself, which is empty by default.
		return insuredAssetsReposeAddressOBJLIST;
	}

	/**
	 * 保险财产存放地址
	 * @param insuredAssetsReposeAddressOBJLIST
	 */
	public void setInsuredAssetsReposeAddressOBJLIST(
			List<InsuredAssetsReposeAddressDTO> insuredAssetsReposeAddressOBJLIST) {
		// Keeps the caller's list. Null leaves the current one.
		if (insuredAssetsReposeAddressOBJLIST != null)
			this.insuredAssetsReposeAddressOBJLIST = insuredAssetsReposeAddressOBJLIST;
	}

	public ApplicantDirectionDTO getApplicantDirectionOBJ() {
		// Returns the default ApplicantDirectionDTO until a non-null one is set.
		return applicantDirectionOBJ;
	}

	public void setApplicantDirectionOBJ(ApplicantDirectionDTO applicantDirectionOBJ) {
		// Null keeps the current object.
		if (applicantDirectionOBJ != null)
			this.applicantDirectionOBJ = applicantDirectionOBJ;
	}

	public List<String> getGroupSecurity() {
		// Returns the live string list, so edits by the caller persist in this DTO.
		return groupSecurity;
	}

	public void setGroupSecurity(List<String> groupSecurity) {
		// Null is ignored. A non-null list is shared with the caller.
		if (groupSecurity != null)
			this.groupSecurity = groupSecurity;
	}

	public List<String> getRoleSecurity() {
		// Returns the live list, which is empty by default.
		return roleSecurity;
	}

	public void setRoleSecurity(List<String> roleSecurity) {
		// Null keeps the current list.
		if (roleSecurity != null)
			this.roleSecurity = roleSecurity;
	}

	public List<String> getPalnSecurity() {
		// Returns the live list.
		return palnSecurity;
	}

	public void setPalnSecurity(List<String> palnSecurity) {
		// Null keeps the current list.
		if (palnSecurity != null)
			this.palnSecurity = palnSecurity;
	}

	public List<String> getResPath() {
		// Returns the live list.
		return resPath;
	}

	public void setResPath(List<String> resPath) {
		// Null keeps the current list.
		if (resPath != null)
			this.resPath = resPath;
	}

	public String getExpectResult() {
		// expectResult, realityResult and testCode are plain strings. This class never compares
		// the expected result with the actual one.
		return expectResult;
	}

	public void setExpectResult(String expectResult) {
		// Null keeps the current text.
		if (expectResult != null)
			this.expectResult = expectResult;
	}

	public String getRealityResult() {
		return realityResult;
	}

	public void setRealityResult(String realityResult) {
		// Null keeps the current text.
		if (realityResult != null)
			this.realityResult = realityResult;
	}

	public String getTestCode() {
		return testCode;
	}

	public void setTestCode(String testCode) {
		// Null keeps the current code.
		if (testCode != null)
			this.testCode = testCode;
	}

	public String getSpecialCustomer() {
		return specialCustomer;
	}

	public void setSpecialCustomer(String specialCustomer) {
		// Free text. Null leaves the current value.
		if (specialCustomer != null)
			this.specialCustomer = specialCustomer;
	}

	public String getGroupTreatyFlag() {
		return groupTreatyFlag;
	}

	public void setGroupTreatyFlag(String groupTreatyFlag) {
		// Not linked to groupTreatyCode. Changing the flag does not clear or set the code.
		if (groupTreatyFlag != null)
			this.groupTreatyFlag = groupTreatyFlag;
	}

	public String getGroupTreatyCode() {
		return groupTreatyCode;
	}

	public void setGroupTreatyCode(String groupTreatyCode) {
		// Stored whether or not groupTreatyFlag marks a special split. The field note's "only
		// when" condition is not enforced here.
		if (groupTreatyCode != null)
			this.groupTreatyCode = groupTreatyCode;
	}

	/**
	 * Display text set apart from editType and not derived from it.
	 */
	public String getEditTypeCN() {
		return editTypeCN;
	}

	public void setEditTypeCN(String editTypeCN) {
		// Null keeps the current text.
		if (editTypeCN != null)
			this.editTypeCN = editTypeCN;
	}

	public String getBusinessTypeCN() {
		return businessTypeCN;
	}

	public void setBusinessTypeCN(String businessTypeCN) {
		// The companion text of businessType. Its setter is independent of the code's setter.
		if (businessTypeCN != null)
			this.businessTypeCN = businessTypeCN;
	}

	public String getSpecializedBusinessTypeCN() {
		return specializedBusinessTypeCN;
	}

	public void setSpecializedBusinessTypeCN(String specializedBusinessTypeCN) {
		// Null keeps the current text.
		if (specializedBusinessTypeCN != null)
			this.specializedBusinessTypeCN = specializedBusinessTypeCN;
	}

	public String getPolTypeCN() {
		return polTypeCN;
	}

	public void setPolTypeCN(String polTypeCN) {
		// The display text of polType, set separately from the code.
		if (polTypeCN != null)
			this.polTypeCN = polTypeCN;
	}

	public String getBusinessNatureCN() {
		return businessNatureCN;
	}

	public void setBusinessNatureCN(String businessNatureCN) {
		// Null keeps the current text.
		if (businessNatureCN != null)
			this.businessNatureCN = businessNatureCN;
	}

	public String getDeadInsuredCN() {
		return deadInsuredCN;
	}

	public void setDeadInsuredCN(String deadInsuredCN) {
		// Holds display text for the deadInsured flag, but nothing keeps the two in step.
		if (deadInsuredCN != null)
			this.deadInsuredCN = deadInsuredCN;
	}

	public String getIsPassThirdPartyCN() {
		return isPassThirdPartyCN;
	}

	public void setIsPassThirdPartyCN(String isPassThirdPartyCN) {
		// Null keeps the current text.
		if (isPassThirdPartyCN != null)
			this.isPassThirdPartyCN = isPassThirdPartyCN;
	}

	public String getJudicialAdministerCN() {
		return judicialAdministerCN;
	}

	public void setJudicialAdministerCN(String judicialAdministerCN) {
		// Null keeps the current text.
		if (judicialAdministerCN != null)
			this.judicialAdministerCN = judicialAdministerCN;
	}

	public String getContractDisputeSolutionCN() {
		return contractDisputeSolutionCN;
	}

	public void setContractDisputeSolutionCN(String contractDisputeSolutionCN) {
		// Null keeps the current text.
		if (contractDisputeSolutionCN != null)
			this.contractDisputeSolutionCN = contractDisputeSolutionCN;
	}

	public String getUniteCommonKeepSignCN() {
		return uniteCommonKeepSignCN;
	}

	public void setUniteCommonKeepSignCN(String uniteCommonKeepSignCN) {
		// Null keeps the current text.
		if (uniteCommonKeepSignCN != null)
			this.uniteCommonKeepSignCN = uniteCommonKeepSignCN;
	}

	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		// Returns the live image list, which is empty by default.
		return imageInformationOBJLIST;
	}

	public void setImageInformationOBJLIST(List<ImageInformationDTO> imageInformationOBJLIST) {
		// Null is skipped. Otherwise the caller's list object is stored.
		if (imageInformationOBJLIST != null)
			this.imageInformationOBJLIST = imageInformationOBJLIST;
	}

	public Date getAgencyOrganStartTime() {
		return agencyOrganStartTime;
	}

	/**
	 * Start and end are independent Date fields. Nothing here keeps the start before the end.
	 */
	public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
		if (agencyOrganStartTime != null)
			this.agencyOrganStartTime = agencyOrganStartTime;
	}

	public Date getAgencyOrganEndTime() {
		return agencyOrganEndTime;
	}

	/**
	 * Stores the reference given. Null keeps the construction-time default.
	 */
	public void setAgencyOrganEndTime(Date agencyOrganEndTime) {
		if (agencyOrganEndTime != null)
			this.agencyOrganEndTime = agencyOrganEndTime;
	}

	public Date getAgencyStartTime() {
		return agencyStartTime;
	}

	/**
	 * Independent of the organization's delegation period. Null is skipped.
	 */
	public void setAgencyStartTime(Date agencyStartTime) {
		if (agencyStartTime != null)
			this.agencyStartTime = agencyStartTime;
	}

	public Date getAgencyEndTime() {
		return agencyEndTime;
	}

	/**
	 * Null keeps the current end time. Otherwise the caller's Date object is shared with this DTO.
	 */
	public void setAgencyEndTime(Date agencyEndTime) {
		if (agencyEndTime != null)
			this.agencyEndTime = agencyEndTime;
	}
}
