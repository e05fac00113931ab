/*
 * Stores one large record of policy, transport, correction, fee and display fields in a single
 * serializable bean, along with lists of strings and nested DTO objects such as applicant,
 * insured, cargo, plans, currency, charges, special terms, transport requirements, underwriting
 * result, expenses, repealed plans and images. Every field starts with a non-null default. Every
 * setter of an object-typed field ignores a null argument, except the two underwriting setters at
 * the top, which store null as given. Getters return the stored references and setters keep the
 * caller's references, so dates, lists and nested objects are shared with whoever passed or read
 * them. No method derives one field from another, so callers may fill and read fields in any
 * order.
 */
package com.zenralor.insurance.transport.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Relies on default Java serialization because it has no writeObject or readObject, so every
 * non-static field is written, including nested objects and list elements. Serializing an instance
 * fails with NotSerializableException if any object reachable through these fields is not
 * serializable itself. The class declares no constructor, so the implicit no-argument constructor
 * runs the field initializers in the order they appear.
 */
public class CorrectProposalDTO implements Serializable {
	/**
	 * Returns whatever was last stored, which can be null because setUnderWritingAuthority does
	 * not filter null, unlike the other String setters that keep their empty-string value when
	 * given null.
	 */
	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}
	/**
	 * Stores the argument unconditionally: setUnderWritingAuthority(null) replaces the
	 * empty-string default with null, so readers of getUnderWritingAuthority must be ready for
	 * null.
	 */
	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}


	/**
	 * Follows the same null rule as getUnderWritingAuthority: returns null if the setter was last
	 * called with null, and the stored string otherwise.
	 */
	public String getUnderWritingCode() {
		return underWritingCode;
	}
	/**
	 * Assigns without a guard. For example, setUnderWritingCode("X") followed by
	 * setUnderWritingCode(null) leaves null, whereas the same two calls on setOrgCode leave "X".
	 */
	public void setUnderWritingCode(String underWritingCode) {
		this.underWritingCode = underWritingCode;
	}

	/**
	 * Fixes the stream class version used by Java serialization. Changing it makes data written
	 * under the old value fail to deserialize with InvalidClassException, while keeping it lets
	 * default serialization tolerate added or removed fields.
	 */
	private static final long serialVersionUID = 992128404420618006L;
	/**
	 * The String fields from here through attributeC start as empty strings rather than null, and
	 * their setters ignore null, so their getters never return null. A non-null argument,
	 * including an empty string, still overwrites the current value.
	 */
	private String orgCode = "";// 机构代码 非空
	private String orgLevel = "";// 机构层级 非空
	private String insuranceClass = "";// 险种大类
	private String insuranceType = "";// 险种
	private String editType = "";// 编辑类型
	private String relatedEditMark = "";// 产品配置关联编辑类型
	private String policyCode = "";// 保单号
	private String proposalCode = "";// 投保单号
	private String agreementCode = "";// 统一协议号
	private String businessType = "";// 业务来源(续保单标记) 'Y' = 转续保单
	private String policyType = "";// 投保单类型（保单类型） 1自保单，2共保单，3统括保单
	private String renewalFlag = "";// 续保单标记
	private String renewalProposalCode = "";// 续保投保单号
	private String deptCode = "";// 承保营业部编码（归属机构) 非空
	private String operatorCode = "";// 操作员编码（原按揭处理人员)
	private String businessNature = "";// 业务性质（1新成，2发入，3转授，4转分，5兼业代理,6统括）
	private String brokerCode = "";// 经纪公司编码
	private String agencyDealCode = "";// 代理处理人
	private String policySort = "";// 性质（保单种类）
	private String realityOperatorCode = "";// 经办人
	/**
	 * Each Date field gets its own new Date() during construction, so an untouched field holds the
	 * moment the object was built. Two defaulted dates can differ slightly because each
	 * initializer runs at a separate instant.
	 */
	private Date insuranceStartDate = new Date();// 保险起期 非空
	private Date insuranceEndDate = new Date();// 保险止期 非空
	private String licenseCode = "";// 号牌号码
	private String engineCode = "";// 发动机号
	private String vehArea = "";// 车辆地域
	/**
	 * Numeric fields are primitive doubles that default to 0.0. Their setters store any value,
	 * including negatives, NaN and infinities, and need no null check because a primitive cannot
	 * be null.
	 */
	private double tonCount = 0d;// 吨数
	private double mainRiskInsured = 0d;// 主险保额
	private double mainRiskIpremium = 0d;// 主险保费
	private double sumInsured = 0d;// 总保额
	private double totalPolicyPremium = 0d;// 总保费
	private Date ofDate = new Date();// 保险费账单日期
	private Date proposalDate = new Date();// 投保单日期
	private Date makeListDate = new Date();// 制单日期(数据录入日期）
	private String invoiceNumber = "";// 发票号
	private String carrier = "";// 运输单位
	private String transportType = "";// 运输类型
	private String waybillCope = "";// 运单份数
	private String trafficTool = "";// 运输工具
	private String ofPlace = "";// 初运地点
	private String changePlace = "";// 转运地点
	private String endPlace = "";// 目的地
	private String judicialAdminister = "";// 司法行政区
	private String disputeResolve = "";// 争议处理
	private String operator = "";// 操作者
	private Date operateDate = new Date();// 操作日期
	private String recentlyAlterMan = "";// 最近修改人
	private Date recentlyAlterDate = new Date();// 最近修改日
	private String singleMemberOpinion = "";// 发展部意见
	private String togetherInsureFlag = "";// 共保标记（1兼保业务，2联保业务，3再保业务）
	private String groupSingleCode = "";// 统括单号
	private String groupSingleAgreementCode = "";// 统括投保单号
	/**
	 * List fields start as empty ArrayLists. Their setters replace the list object itself rather
	 * than copying its elements, so anything added through a getter's result lands in this bean
	 * directly.
	 */
	private List<String> groupSecurity = new ArrayList<String>(); // 协保机构
	private List<String> roleSecurity = new ArrayList<String>(); // 协保角色
	private List<String> palnSecurity = new ArrayList<String>(); // 协保责任
	private List<String> resPath = new ArrayList<String>(); //动态菜单列路径
	private String expectResult = "";// 预期结果
	private String realityResult = "";// 实际结果
	private String testCode = "";// 测试机构标示
	private String specialCustomer = "";// 特殊客户标识
	private String correctAgreementCode = "";// 批改统一协议号
	private String correctDeptCode = "";// 批改业务部编码
	private String correctDeptName = "";// 批改业务部名称
	private Date correctDate = new Date();// 批改统计日期
	private String correctMan = "";// 批改人
	private Date correctEffectiveDate = new Date();// 批改生效日期
	private String correctWay = "";// 批改方式
	private String correctReason = "";// 批改原因
	private String correctText = "";// 批改具体描述
	private String correctCode = "";// 批改编码
	private String plansCode = "";// 险种代码
	private String appliCode = "";// 批单号
	private String appliName = "";// 投保企业（依据批单号）
	private Date inDate = new Date();// 入账日期
	private String outBillOrganization = "";// 出单机构
	private String correctManagerCode = "";// 批改处理人
	private String correctOperatorCode = "";// 批改操作人
	private String examineFlag = "";// 报批实时核保标志（由人工输入）
	private String specialCorrectType = "";// 批改特殊标志（1非正常时段批改）
	private String correctType = "";// 批改类型
	private double expirePremium = 0d;// 过期保费
	private double notExpirePremium = 0d;// 未过期保费
	private String correctPrintCode = "";// 批改回显码
	private double returnPremiumRatio = 0d;// 退保比例
	private String shortRateType = "";// 短期费率表类型
	private double procedureRatio = 0d;// 手续费比例
	private double procedureAmount = 0d;// 手续费金额
	private String procedureType = "";// 手续费类型
	private double procedureChange = 0d;// 手续费本次变化量
	/**
	 * These fields hold their own values and are not derived from the like-named fields above.
	 * Setting orgCode leaves orgCodeCN unchanged, and no code in this class keeps such pairs in
	 * step.
	 */
	private String orgCodeCN = "";// 机构代码 非空
	private String orgLevelCN = "";// 机构层级 非空
	private String insuranceClassCN = "";// 险种大类
	private String insuranceTypeCN = "";// 险种
	private String editTypeCN = "";// 编辑类型
	private String businessTypeCN = "";// 业务来源(续保单标记) 'Y' = 转续保单
	private String policyTypeCN = "";// 投保单类型（保单类型） 1自保单，2共保单，3统括保单
	private String businessNatureCN = "";// 业务性质（1新成，2发入，3转授，4转分，5兼业代理,6统括）
	private String judicialAdministerCN = "";// 司法行政区
	private String disputeResolveCN = "";// 争议处理
	private String togetherInsureFlagCN = "";// 共保标记（1兼保业务，2联保业务，3再保业务）
	private String insuredTypeCN = "";// 被保险人类型
	private String correctWayCN = "";// 批改方式
	private String specialCorrectTypeCN = "";// 批改特殊标志（1非正常时段批改）
	private String correctTypeCN = "";// 批改类型
	private Date agencyOrganStartTime = new Date();// 代理机构起期
	private Date agencyOrganEndTime = new Date(); // 代理机构止期
	private Date agencyStartTime = new Date();// 代理起期
	private Date agencyEndTime = new Date();// 代理止期
	/**
	 * attributeA through attributeE, dateA, dateB and the two collections are only stored and
	 * returned. No method here reads them for any other purpose, so their meaning comes entirely
	 * from the code that fills them.
	 */
	private String attributeA = "";
	private String attributeB = "";
	private String attributeC = "";
	private double attributeD = 0d;//占位字段
	private double attributeE = 0d;//占位字段
	private Date dateA = new Date();// 日期占位字段
	private Date dateB = new Date();// 日期占位字段
	/**
	 * Typed as List<Object>, so these lists accept elements of any type. Readers must cast, and a
	 * wrong cast fails with ClassCastException at the reader, not here. For serialization, each
	 * element must also be serializable.
	 */
	private List<Object> collectionA = new ArrayList<Object>();// 预值
	private List<Object> collectionB = new ArrayList<Object>();// 预值
	/**
	 * Nested objects are created with their no-argument constructors when this bean is built. Each
	 * instance therefore allocates one of each, even if a caller later replaces them through the
	 * setters.
	 */
	private ApplicantDTO applicantOBJ = new ApplicantDTO();// 投保人
	private InsuredDTO insuredOBJ = new InsuredDTO();// 被保险人 非空
	/**
	 * The nested-DTO lists are typed, so only the declared element type can be added at compile
	 * time. ArrayList still accepts null elements, and nothing here rejects them.
	 */
	private List<TransportCargoDTO> transportCargoOBJLIST  = new ArrayList<TransportCargoDTO>();// 运输货物
															// 非空，只允许一个
	private List<PlansDTO> plansOBJLIST   = new ArrayList<PlansDTO>(); // 险种信息
															// 非空，允许多个
	private CurrencyTypeDTO currencyTypeOBJ   = new CurrencyTypeDTO(); // 币种
															// 非空
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST   = new ArrayList<ChargeScheduleEOForServiceDTO>();// 费用表
															// 非空
	private List<SpecialTermItemDTO> specialTermItemOBJLIST    = new ArrayList<SpecialTermItemDTO>();// 特约
															// 可空
	private TransportRequestDTO transportRequestOBJ   = new TransportRequestDTO();// 运输要求（承保用
															// 总要求）
	private UnderwriteResultDTO underwriteResultOBJ  = new UnderwriteResultDTO();// 核保结论
	private ExpensesDTO expensesOBJ  = new ExpensesDTO();// 费用率
	private List<RepealPlansDTO> repealPlansOBJLIST  = new ArrayList<RepealPlansDTO>();// 废降单信息

	private List<ImageInformationDTO> imageInformationOBJLIST   = new ArrayList<ImageInformationDTO>();// 影像件信息

	/**
	 * Getters return the stored field directly, with no copying, trimming or formatting. A String
	 * field reads as its empty-string default until a non-null value is set.
	 */
	public String getOrgCode() {
		return orgCode;
	}

	/**
	 * A null argument is silently ignored and the previous value stays. For example,
	 * setOrgCode("A") followed by setOrgCode(null) leaves getOrgCode() returning "A". The value is
	 * neither trimmed nor validated, so " A " keeps its spaces.
	 */
	public void setOrgCode(String orgCode) {
		if (orgCode != null) {
			this.orgCode = orgCode;
		}
	}

	public String getOrgLevel() {
		return orgLevel;
	}

	public void setOrgLevel(String orgLevel) {
		if (orgLevel != null) {
			this.orgLevel = orgLevel;
		}
	}

	public String getInsuranceClass() {
		return insuranceClass;
	}

	public void setInsuranceClass(String insuranceClass) {
		if (insuranceClass != null) {
			this.insuranceClass = insuranceClass;
		}
	}

	public String getInsuranceType() {
		return insuranceType;
	}

	public void setInsuranceType(String insuranceType) {
		if (insuranceType != null) {
			this.insuranceType = insuranceType;
		}
	}

	public String getEditType() {
		return editType;
	}

	public void setEditType(String editType) {
		if (editType != null) {
			this.editType = editType;
		}
	}

	public String getRelatedEditMark() {
		return relatedEditMark;
	}

	public void setRelatedEditMark(String relatedEditMark) {
		if (relatedEditMark != null) {
			this.relatedEditMark = relatedEditMark;
		}
	}

	public String getPolicyCode() {
		return policyCode;
	}

	public void setPolicyCode(String policyCode) {
		if (policyCode != null) {
			this.policyCode = policyCode;
		}
	}

	public String getProposalCode() {
		return proposalCode;
	}

	public void setProposalCode(String proposalCode) {
		if (proposalCode != null) {
			this.proposalCode = proposalCode;
		}
	}

	public String getAgreementCode() {
		return agreementCode;
	}

	public void setAgreementCode(String agreementCode) {
		if (agreementCode != null) {
			this.agreementCode = agreementCode;
		}
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		if (businessType != null) {
			this.businessType = businessType;
		}
	}

	public String getPolicyType() {
		return policyType;
	}

	public void setPolicyType(String policyType) {
		if (policyType != null) {
			this.policyType = policyType;
		}
	}

	public String getRenewalFlag() {
		return renewalFlag;
	}

	public void setRenewalFlag(String renewalFlag) {
		if (renewalFlag != null) {
			this.renewalFlag = renewalFlag;
		}
	}

	public String getRenewalProposalCode() {
		return renewalProposalCode;
	}

	public void setRenewalProposalCode(String renewalProposalCode) {
		if (renewalProposalCode != null) {
			this.renewalProposalCode = renewalProposalCode;
		}
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		if (deptCode != null) {
			this.deptCode = deptCode;
		}
	}

	public String getOperatorCode() {
		return operatorCode;
	}

	public void setOperatorCode(String operatorCode) {
		if (operatorCode != null) {
			this.operatorCode = operatorCode;
		}
	}

	public String getBusinessNature() {
		return businessNature;
	}

	public void setBusinessNature(String businessNature) {
		if (businessNature != null) {
			this.businessNature = businessNature;
		}
	}

	public String getBrokerCode() {
		return brokerCode;
	}

	public void setBrokerCode(String brokerCode) {
		if (brokerCode != null) {
			this.brokerCode = brokerCode;
		}
	}

	public String getAgencyDealCode() {
		return agencyDealCode;
	}

	public void setAgencyDealCode(String agencyDealCode) {
		if (agencyDealCode != null) {
			this.agencyDealCode = agencyDealCode;
		}
	}

	public String getPolicySort() {
		return policySort;
	}

	public void setPolicySort(String policySort) {
		if (policySort != null) {
			this.policySort = policySort;
		}
	}

	public String getRealityOperatorCode() {
		return realityOperatorCode;
	}

	public void setRealityOperatorCode(String realityOperatorCode) {
		if (realityOperatorCode != null) {
			this.realityOperatorCode = realityOperatorCode;
		}
	}

	/**
	 * Returns the stored Date instance itself, so calling setTime on the result also moves this
	 * bean's start date.
	 */
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}

	/**
	 * Keeps the caller's Date object rather than a copy, so later changes the caller makes to that
	 * object show up here. A null argument leaves the construction-time default or the previous
	 * value in place.
	 */
	public void setInsuranceStartDate(Date insuranceStartDate) {
		if (insuranceStartDate != null) {
			this.insuranceStartDate = insuranceStartDate;
		}
	}

	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}

	/**
	 * Accepts any non-null date without comparing it to insuranceStartDate, so an end date earlier
	 * than the start date is stored as given.
	 */
	public void setInsuranceEndDate(Date insuranceEndDate) {
		if (insuranceEndDate != null) {
			this.insuranceEndDate = insuranceEndDate;
		}
	}

	public String getLicenseCode() {
		return licenseCode;
	}

	public void setLicenseCode(String licenseCode) {
		if (licenseCode != null) {
			this.licenseCode = licenseCode;
		}
	}

	public String getEngineCode() {
		return engineCode;
	}

	public void setEngineCode(String engineCode) {
		if (engineCode != null) {
			this.engineCode = engineCode;
		}
	}

	public String getVehArea() {
		return vehArea;
	}

	public void setVehArea(String vehArea) {
		if (vehArea != null) {
			this.vehArea = vehArea;
		}
	}

	public double getTonCount() {
		return tonCount;
	}

	/**
	 * Stores the value directly, so a fractional amount such as 2.5 is kept exactly as a double.
	 * Unlike the String setters, there is no guard because a primitive cannot be null.
	 */
	public void setTonCount(double tonCount) {
		this.tonCount = tonCount;
	}

	public double getMainRiskInsured() {
		return mainRiskInsured;
	}

	public void setMainRiskInsured(double mainRiskInsured) {
		this.mainRiskInsured = mainRiskInsured;
	}

	public double getMainRiskIpremium() {
		return mainRiskIpremium;
	}

	public void setMainRiskIpremium(double mainRiskIpremium) {
		this.mainRiskIpremium = mainRiskIpremium;
	}

	public double getSumInsured() {
		return sumInsured;
	}

	/**
	 * sumInsured is not recomputed from mainRiskInsured or from the plans list. For example,
	 * setting mainRiskInsured to 100.0 leaves sumInsured at whatever was last set, or 0.0.
	 */
	public void setSumInsured(double sumInsured) {
		this.sumInsured = sumInsured;
	}

	public double getTotalPolicyPremium() {
		return totalPolicyPremium;
	}

	/**
	 * Stored independently of mainRiskIpremium, expirePremium and notExpirePremium, because no
	 * code in this class adds them together.
	 */
	public void setTotalPolicyPremium(double totalPolicyPremium) {
		this.totalPolicyPremium = totalPolicyPremium;
	}

	public Date getOfDate() {
		return ofDate;
	}

	public void setOfDate(Date ofDate) {
		if (ofDate != null) {
			this.ofDate = ofDate;
		}
	}

	public Date getProposalDate() {
		return proposalDate;
	}

	public void setProposalDate(Date proposalDate) {
		if (proposalDate != null) {
			this.proposalDate = proposalDate;
		}
	}

	public Date getMakeListDate() {
		return makeListDate;
	}

	public void setMakeListDate(Date makeListDate) {
		if (makeListDate != null) {
			this.makeListDate = makeListDate;
		}
	}

	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	public void setInvoiceNumber(String invoiceNumber) {
		if (invoiceNumber != null) {
			this.invoiceNumber = invoiceNumber;
		}
	}

	public String getCarrier() {
		return carrier;
	}

	public void setCarrier(String carrier) {
		if (carrier != null) {
			this.carrier = carrier;
		}
	}

	public String getTransportType() {
		return transportType;
	}

	public void setTransportType(String transportType) {
		if (transportType != null) {
			this.transportType = transportType;
		}
	}

	public String getWaybillCope() {
		return waybillCope;
	}

	public void setWaybillCope(String waybillCope) {
		if (waybillCope != null) {
			this.waybillCope = waybillCope;
		}
	}

	public String getTrafficTool() {
		return trafficTool;
	}

	public void setTrafficTool(String trafficTool) {
		if (trafficTool != null) {
			this.trafficTool = trafficTool;
		}
	}

	public String getOfPlace() {
		return ofPlace;
	}

	public void setOfPlace(String ofPlace) {
		if (ofPlace != null) {
			this.ofPlace = ofPlace;
		}
	}

	public String getChangePlace() {
		return changePlace;
	}

	public void setChangePlace(String changePlace) {
		if (changePlace != null) {
			this.changePlace = changePlace;
		}
	}

	public String getEndPlace() {
		return endPlace;
	}

	public void setEndPlace(String endPlace) {
		if (endPlace != null) {
			this.endPlace = endPlace;
		}
	}

	public String getJudicialAdminister() {
		return judicialAdminister;
	}

	public void setJudicialAdminister(String judicialAdminister) {
		if (judicialAdminister != null) {
			this.judicialAdminister = judicialAdminister;
		}
	}

	public String getDisputeResolve() {
		return disputeResolve;
	}

	public void setDisputeResolve(String disputeResolve) {
		if (disputeResolve != null) {
			this.disputeResolve = disputeResolve;
		}
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		if (operator != null) {
			this.operator = operator;
		}
	}

	public Date getOperateDate() {
		return operateDate;
	}

	public void setOperateDate(Date operateDate) {
		if (operateDate != null) {
			this.operateDate = operateDate;
		}
	}

	public String getRecentlyAlterMan() {
		return recentlyAlterMan;
	}

	public void setRecentlyAlterMan(String recentlyAlterMan) {
		if (recentlyAlterMan != null) {
			this.recentlyAlterMan = recentlyAlterMan;
		}
	}

	public Date getRecentlyAlterDate() {
		return recentlyAlterDate;
	}

	public void setRecentlyAlterDate(Date recentlyAlterDate) {
		if (recentlyAlterDate != null) {
			this.recentlyAlterDate = recentlyAlterDate;
		}
	}

	public String getSingleMemberOpinion() {
		return singleMemberOpinion;
	}

	public void setSingleMemberOpinion(String singleMemberOpinion) {
		if (singleMemberOpinion != null) {
			this.singleMemberOpinion = singleMemberOpinion;
		}
	}

	public String getTogetherInsureFlag() {
		return togetherInsureFlag;
	}

	public void setTogetherInsureFlag(String togetherInsureFlag) {
		if (togetherInsureFlag != null) {
			this.togetherInsureFlag = togetherInsureFlag;
		}
	}

	public String getGroupSingleCode() {
		return groupSingleCode;
	}

	public void setGroupSingleCode(String groupSingleCode) {
		if (groupSingleCode != null) {
			this.groupSingleCode = groupSingleCode;
		}
	}

	public String getGroupSingleAgreementCode() {
		return groupSingleAgreementCode;
	}

	public void setGroupSingleAgreementCode(String groupSingleAgreementCode) {
		if (groupSingleAgreementCode != null) {
			this.groupSingleAgreementCode = groupSingleAgreementCode;
		}
	}

	/**
	 * Returns the live list, not a copy. getGroupSecurity().add(x) adds x to this bean's list, and
	 * any other holder of that list sees the change.
	 */
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}

	/**
	 * Adopts the passed list object, so if the caller later clears it, this bean's list is empty
	 * too. Passing null keeps the current list, so this setter never makes the field null.
	 */
	public void setGroupSecurity(List<String> groupSecurity) {
		if (groupSecurity != null) {
			this.groupSecurity = groupSecurity;
		}
	}

	public List<String> getRoleSecurity() {
		return roleSecurity;
	}

	public void setRoleSecurity(List<String> roleSecurity) {
		if (roleSecurity != null) {
			this.roleSecurity = roleSecurity;
		}
	}

	public List<String> getPalnSecurity() {
		return palnSecurity;
	}

	public void setPalnSecurity(List<String> palnSecurity) {
		if (palnSecurity != null) {
			this.palnSecurity = palnSecurity;
		}
	}

	public List<String> getResPath() {
		return resPath;
	}

	public void setResPath(List<String> resPath) {
		if (resPath != null) {
			this.resPath = resPath;
		}
	}

	public String getExpectResult() {
		return expectResult;
	}

	public void setExpectResult(String expectResult) {
		if (expectResult != null) {
			this.expectResult = expectResult;
		}
	}

	public String getRealityResult() {
		return realityResult;
	}

	public void setRealityResult(String realityResult) {
		if (realityResult != null) {
			this.realityResult = realityResult;
		}
	}

	public String getTestCode() {
		return testCode;
	}

	public void setTestCode(String testCode) {
		if (testCode != null) {
			this.testCode = testCode;
		}
	}

	public String getSpecialCustomer() {
		return specialCustomer;
	}

	public void setSpecialCustomer(String specialCustomer) {
		if (specialCustomer != null) {
			this.specialCustomer = specialCustomer;
		}
	}

	public String getCorrectAgreementCode() {
		return correctAgreementCode;
	}

	public void setCorrectAgreementCode(String correctAgreementCode) {
		if (correctAgreementCode != null) {
			this.correctAgreementCode = correctAgreementCode;
		}
	}

	public String getCorrectDeptCode() {
		return correctDeptCode;
	}

	public void setCorrectDeptCode(String correctDeptCode) {
		if (correctDeptCode != null) {
			this.correctDeptCode = correctDeptCode;
		}
	}

	public String getCorrectDeptName() {
		return correctDeptName;
	}

	public void setCorrectDeptName(String correctDeptName) {
		if (correctDeptName != null) {
			this.correctDeptName = correctDeptName;
		}
	}

	public Date getCorrectDate() {
		return correctDate;
	}

	public void setCorrectDate(Date correctDate) {
		if (correctDate != null) {
			this.correctDate = correctDate;
		}
	}

	public String getCorrectMan() {
		return correctMan;
	}

	public void setCorrectMan(String correctMan) {
		if (correctMan != null) {
			this.correctMan = correctMan;
		}
	}

	public Date getCorrectEffectiveDate() {
		return correctEffectiveDate;
	}

	public void setCorrectEffectiveDate(Date correctEffectiveDate) {
		if (correctEffectiveDate != null) {
			this.correctEffectiveDate = correctEffectiveDate;
		}
	}

	public String getCorrectWay() {
		return correctWay;
	}

	public void setCorrectWay(String correctWay) {
		if (correctWay != null) {
			this.correctWay = correctWay;
		}
	}

	public String getCorrectReason() {
		return correctReason;
	}

	public void setCorrectReason(String correctReason) {
		if (correctReason != null) {
			this.correctReason = correctReason;
		}
	}

	public String getCorrectText() {
		return correctText;
	}

	public void setCorrectText(String correctText) {
		if (correctText != null) {
			this.correctText = correctText;
		}
	}

	public String getCorrectCode() {
		return correctCode;
	}

	public void setCorrectCode(String correctCode) {
		if (correctCode != null) {
			this.correctCode = correctCode;
		}
	}

	public String getPlansCode() {
		return plansCode;
	}

	public void setPlansCode(String plansCode) {
		if (plansCode != null) {
			this.plansCode = plansCode;
		}
	}

	public String getAppliCode() {
		return appliCode;
	}

	public void setAppliCode(String appliCode) {
		if (appliCode != null) {
			this.appliCode = appliCode;
		}
	}

	public String getAppliName() {
		return appliName;
	}

	public void setAppliName(String appliName) {
		if (appliName != null) {
			this.appliName = appliName;
		}
	}

	public Date getInDate() {
		return inDate;
	}

	public void setInDate(Date inDate) {
		if (inDate != null) {
			this.inDate = inDate;
		}
	}

	public String getOutBillOrganization() {
		return outBillOrganization;
	}

	public void setOutBillOrganization(String outBillOrganization) {
		if (outBillOrganization != null) {
			this.outBillOrganization = outBillOrganization;
		}
	}

	public String getCorrectManagerCode() {
		return correctManagerCode;
	}

	public void setCorrectManagerCode(String correctManagerCode) {
		if (correctManagerCode != null) {
			this.correctManagerCode = correctManagerCode;
		}
	}

	public String getCorrectOperatorCode() {
		return correctOperatorCode;
	}

	public void setCorrectOperatorCode(String correctOperatorCode) {
		if (correctOperatorCode != null) {
			this.correctOperatorCode = correctOperatorCode;
		}
	}

	public String getExamineFlag() {
		return examineFlag;
	}

	public void setExamineFlag(String examineFlag) {
		if (examineFlag != null) {
			this.examineFlag = examineFlag;
		}
	}

	public String getSpecialCorrectType() {
		return specialCorrectType;
	}

	public void setSpecialCorrectType(String specialCorrectType) {
		if (specialCorrectType != null) {
			this.specialCorrectType = specialCorrectType;
		}
	}

	public String getCorrectType() {
		return correctType;
	}

	public void setCorrectType(String correctType) {
		if (correctType != null) {
			this.correctType = correctType;
		}
	}

	/**
	 * Holds only the last stored value, 0.0 if never set, and is not checked against
	 * notExpirePremium or totalPolicyPremium.
	 */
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
		if (correctPrintCode != null) {
			this.correctPrintCode = correctPrintCode;
		}
	}

	public double getReturnPremiumRatio() {
		return returnPremiumRatio;
	}

	/**
	 * Stores the ratio as given with no range check; for example, 1.5 and -0.2 are both kept
	 * unchanged.
	 */
	public void setReturnPremiumRatio(double returnPremiumRatio) {
		this.returnPremiumRatio = returnPremiumRatio;
	}

	public String getShortRateType() {
		return shortRateType;
	}

	public void setShortRateType(String shortRateType) {
		if (shortRateType != null) {
			this.shortRateType = shortRateType;
		}
	}

	public double getProcedureRatio() {
		return procedureRatio;
	}

	/**
	 * Setting the ratio does not update procedureAmount or procedureChange. After
	 * setProcedureRatio(0.1) on a fresh bean, getProcedureAmount() still returns 0.0 until it is
	 * set separately.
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
		if (procedureType != null) {
			this.procedureType = procedureType;
		}
	}

	public double getProcedureChange() {
		return procedureChange;
	}

	/**
	 * Negative values are stored as given, and nothing here checks them against procedureAmount.
	 */
	public void setProcedureChange(double procedureChange) {
		this.procedureChange = procedureChange;
	}

	public String getOrgCodeCN() {
		return orgCodeCN;
	}

	/**
	 * Applies the same null-ignoring rule as setOrgCode but to a separate field, so calling one
	 * setter never changes the other field.
	 */
	public void setOrgCodeCN(String orgCodeCN) {
		if (orgCodeCN != null) {
			this.orgCodeCN = orgCodeCN;
		}
	}

	public String getOrgLevelCN() {
		return orgLevelCN;
	}

	public void setOrgLevelCN(String orgLevelCN) {
		if (orgLevelCN != null) {
			this.orgLevelCN = orgLevelCN;
		}
	}

	public String getInsuranceClassCN() {
		return insuranceClassCN;
	}

	public void setInsuranceClassCN(String insuranceClassCN) {
		if (insuranceClassCN != null) {
			this.insuranceClassCN = insuranceClassCN;
		}
	}

	public String getInsuranceTypeCN() {
		return insuranceTypeCN;
	}

	public void setInsuranceTypeCN(String insuranceTypeCN) {
		if (insuranceTypeCN != null) {
			this.insuranceTypeCN = insuranceTypeCN;
		}
	}

	public String getEditTypeCN() {
		return editTypeCN;
	}

	public void setEditTypeCN(String editTypeCN) {
		if (editTypeCN != null) {
			this.editTypeCN = editTypeCN;
		}
	}

	public String getBusinessTypeCN() {
		return businessTypeCN;
	}

	public void setBusinessTypeCN(String businessTypeCN) {
		if (businessTypeCN != null) {
			this.businessTypeCN = businessTypeCN;
		}
	}

	public String getPolicyTypeCN() {
		return policyTypeCN;
	}

	public void setPolicyTypeCN(String policyTypeCN) {
		if (policyTypeCN != null) {
			this.policyTypeCN = policyTypeCN;
		}
	}

	public String getBusinessNatureCN() {
		return businessNatureCN;
	}

	public void setBusinessNatureCN(String businessNatureCN) {
		if (businessNatureCN != null) {
			this.businessNatureCN = businessNatureCN;
		}
	}

	public String getJudicialAdministerCN() {
		return judicialAdministerCN;
	}

	public void setJudicialAdministerCN(String judicialAdministerCN) {
		if (judicialAdministerCN != null) {
			this.judicialAdministerCN = judicialAdministerCN;
		}
	}

	public String getDisputeResolveCN() {
		return disputeResolveCN;
	}

	public void setDisputeResolveCN(String disputeResolveCN) {
		if (disputeResolveCN != null) {
			this.disputeResolveCN = disputeResolveCN;
		}
	}

	public String getTogetherInsureFlagCN() {
		return togetherInsureFlagCN;
	}

	public void setTogetherInsureFlagCN(String togetherInsureFlagCN) {
		if (togetherInsureFlagCN != null) {
			this.togetherInsureFlagCN = togetherInsureFlagCN;
		}
	}

	public String getInsuredTypeCN() {
		return insuredTypeCN;
	}

	public void setInsuredTypeCN(String insuredTypeCN) {
		if (insuredTypeCN != null) {
			this.insuredTypeCN = insuredTypeCN;
		}
	}

	public String getCorrectWayCN() {
		return correctWayCN;
	}

	public void setCorrectWayCN(String correctWayCN) {
		if (correctWayCN != null) {
			this.correctWayCN = correctWayCN;
		}
	}

	public String getSpecialCorrectTypeCN() {
		return specialCorrectTypeCN;
	}

	public void setSpecialCorrectTypeCN(String specialCorrectTypeCN) {
		if (specialCorrectTypeCN != null) {
			this.specialCorrectTypeCN = specialCorrectTypeCN;
		}
	}

	public String getCorrectTypeCN() {
		return correctTypeCN;
	}

	public void setCorrectTypeCN(String correctTypeCN) {
		if (correctTypeCN != null) {
			this.correctTypeCN = correctTypeCN;
		}
	}

	public Date getAgencyOrganStartTime() {
		return agencyOrganStartTime;
	}

	public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
		if (agencyOrganStartTime != null) {
			this.agencyOrganStartTime = agencyOrganStartTime;
		}
	}

	public Date getAgencyOrganEndTime() {
		return agencyOrganEndTime;
	}

	public void setAgencyOrganEndTime(Date agencyOrganEndTime) {
		if (agencyOrganEndTime != null) {
			this.agencyOrganEndTime = agencyOrganEndTime;
		}
	}

	public Date getAgencyStartTime() {
		return agencyStartTime;
	}

	public void setAgencyStartTime(Date agencyStartTime) {
		if (agencyStartTime != null) {
			this.agencyStartTime = agencyStartTime;
		}
	}

	public Date getAgencyEndTime() {
		return agencyEndTime;
	}

	public void setAgencyEndTime(Date agencyEndTime) {
		if (agencyEndTime != null) {
			this.agencyEndTime = agencyEndTime;
		}
	}

	public String getAttributeA() {
		return attributeA;
	}

	public void setAttributeA(String attributeA) {
		if (attributeA != null) {
			this.attributeA = attributeA;
		}
	}

	public String getAttributeB() {
		return attributeB;
	}

	public void setAttributeB(String attributeB) {
		if (attributeB != null) {
			this.attributeB = attributeB;
		}
	}

	public String getAttributeC() {
		return attributeC;
	}

	public void setAttributeC(String attributeC) {
		if (attributeC != null) {
			this.attributeC = attributeC;
		}
	}

	public double getAttributeD() {
		return attributeD;
	}

	/**
	 * Stores any double as given. The 0.0 default cannot be told apart from an explicit 0.0, so
	 * the getter cannot show whether the field was ever set.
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

	/**
	 * Returns the stored Date instance. An unset field holds the construction time, so a caller
	 * cannot tell a defaulted date from one deliberately set to that same moment.
	 */
	public Date getDateA() {
		return dateA;
	}

	public void setDateA(Date dateA) {
		if (dateA != null) {
			this.dateA = dateA;
		}
	}

	public Date getDateB() {
		return dateB;
	}

	public void setDateB(Date dateB) {
		if (dateB != null) {
			this.dateB = dateB;
		}
	}

	public List<Object> getCollectionA() {
		return collectionA;
	}

	/**
	 * Stores any List<Object>, including one whose elements have mixed types. Null is ignored and
	 * the existing list is kept.
	 */
	public void setCollectionA(List<Object> collectionA) {
		if (collectionA != null) {
			this.collectionA = collectionA;
		}
	}

	public List<Object> getCollectionB() {
		return collectionB;
	}

	public void setCollectionB(List<Object> collectionB) {
		if (collectionB != null) {
			this.collectionB = collectionB;
		}
	}

	/**
	 * Returns the nested object itself, so setting fields on the result changes this bean without
	 * calling setApplicantOBJ.
	 */
	public ApplicantDTO getApplicantOBJ() {
		return applicantOBJ;
	}

	/**
	 * Replaces the whole nested object with the caller's instance. A null argument keeps the
	 * object created at construction, so this setter cannot make getApplicantOBJ return null.
	 */
	public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
		if (applicantOBJ != null) {
			this.applicantOBJ = applicantOBJ;
		}
	}

	public InsuredDTO getInsuredOBJ() {
		return insuredOBJ;
	}

	/**
	 * Works like setApplicantOBJ: the caller's instance is kept by reference, and null leaves the
	 * current insured object in place.
	 */
	public void setInsuredOBJ(InsuredDTO insuredOBJ) {
		if (insuredOBJ != null) {
			this.insuredOBJ = insuredOBJ;
		}
	}

	public List<TransportCargoDTO> getTransportCargoOBJLIST() {
		return transportCargoOBJLIST;
	}

	/**
	 * Element counts are not checked here, so a list of any size, including an empty one, is
	 * stored as given and replaces the current list.
	 */
	public void setTransportCargoOBJLIST(
			List<TransportCargoDTO> transportCargoOBJLIST) {
		if (transportCargoOBJLIST != null) {
			this.transportCargoOBJLIST = transportCargoOBJLIST;
		}
	}

	public List<PlansDTO> getPlansOBJLIST() {
		return plansOBJLIST;
	}

	/**
	 * Takes the caller's list by reference. An empty list is accepted and replaces the current
	 * one, so only null keeps the old plans.
	 */
	public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST) {
		if (plansOBJLIST != null) {
			this.plansOBJLIST = plansOBJLIST;
		}
	}

	public CurrencyTypeDTO getCurrencyTypeOBJ() {
		return currencyTypeOBJ;
	}

	public void setCurrencyTypeOBJ(CurrencyTypeDTO currencyTypeOBJ) {
		if (currencyTypeOBJ != null) {
			this.currencyTypeOBJ = currencyTypeOBJ;
		}
	}

	/**
	 * Returns the live list, so removing items from the result removes them from this bean.
	 */
	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
		return chargeScheduleEOForServiceOBJLIST;
	}

	public void setChargeScheduleEOForServiceOBJLIST(
			List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
		if (chargeScheduleEOForServiceOBJLIST != null) {
			this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
		}
	}

	public List<SpecialTermItemDTO> getSpecialTermItemOBJLIST() {
		return specialTermItemOBJLIST;
	}

	/**
	 * An empty list replaces any earlier items, while null leaves them in place. To clear the
	 * items, pass an empty list or clear the list returned by the getter.
	 */
	public void setSpecialTermItemOBJLIST(
			List<SpecialTermItemDTO> specialTermItemOBJLIST) {
		if (specialTermItemOBJLIST != null) {
			this.specialTermItemOBJLIST = specialTermItemOBJLIST;
		}
	}

	public TransportRequestDTO getTransportRequestOBJ() {
		return transportRequestOBJ;
	}

	/**
	 * Swaps in the caller's object. The previous nested object is dropped from this bean but stays
	 * usable for any code still holding it.
	 */
	public void setTransportRequestOBJ(TransportRequestDTO transportRequestOBJ) {
		if (transportRequestOBJ != null) {
			this.transportRequestOBJ = transportRequestOBJ;
		}
	}

	public UnderwriteResultDTO getUnderwriteResultOBJ() {
		return underwriteResultOBJ;
	}

	/**
	 * Same replace-unless-null rule as the other nested-object setters; no content of the passed
	 * result object is inspected.
	 */
	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
		if (underwriteResultOBJ != null) {
			this.underwriteResultOBJ = underwriteResultOBJ;
		}
	}

	public ExpensesDTO getExpensesOBJ() {
		return expensesOBJ;
	}

	public void setExpensesOBJ(ExpensesDTO expensesOBJ) {
		if (expensesOBJ != null) {
			this.expensesOBJ = expensesOBJ;
		}
	}

	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}

	/**
	 * Keeps the caller's list by reference, so later additions by the caller become part of this
	 * bean's repealed-plan data.
	 */
	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		if (repealPlansOBJLIST != null) {
			this.repealPlansOBJLIST = repealPlansOBJLIST;
		}
	}

	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		return imageInformationOBJLIST;
	}

	/**
	 * Because the list is kept by reference, serializing this bean writes the list's contents as
	 * they are at that moment, including elements added by other holders of the same list.
	 */
	public void setImageInformationOBJLIST(
			List<ImageInformationDTO> imageInformationOBJLIST) {
		if (imageInformationOBJLIST != null) {
			this.imageInformationOBJLIST = imageInformationOBJLIST;
		}
	}
	/**
	 * Declared after the methods, but Java runs field initializers in textual order before the
	 * implicit constructor returns. These two fields therefore start as empty strings like the
	 * others; only their setters differ, by storing null.
	 */
	private String underWritingAuthority = "";//核保机构
	/**
	 * Paired with underWritingAuthority by position only; no method here requires that both be set
	 * together.
	 */
	private String underWritingCode = "";//核保编码

}
