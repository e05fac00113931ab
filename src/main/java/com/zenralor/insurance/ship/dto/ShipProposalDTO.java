/*
 * Holds the data of one proposal or endorsement as a flat, serializable bundle of scalar fields,
 * lists and nested DTOs, with no behaviour beyond get and set. Every field starts non-null:
 * strings are empty, numbers are zero, dates are the moment of construction, lists are empty and
 * nested DTOs are freshly built. Most setters ignore null so that this state survives, while a few
 * accessors near the top store whatever they receive. Getters and setters hand over the very
 * references they hold, so lists, dates and nested objects are shared with callers rather than
 * copied. No method derives one field from another, so each code and its CN name, and each amount
 * and its ratio, must be filled in separately.
 */
package com.zenralor.insurance.ship.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Plain mutable bean with no synchronization, so concurrent writers need outside locking. Because
 * it declares no equals or hashCode, two instances with identical contents still compare unequal.
 */
public class ShipProposalDTO implements Serializable 
{
	/**
	 * Fixes the version of the serialized form; changing it makes streams written with the old
	 * value fail to deserialize with InvalidClassException. Writing an instance also writes every
	 * nested DTO and list element it references, and each of those must itself be Serializable or
	 * ObjectOutputStream throws NotSerializableException.
	 */
	private static final long serialVersionUID = -8893670178080151521L;
	//通知单信息
	private String insuranceClass                            = "";//险类代码
	/**
	 * A code field and its CN partner are independent of each other: setInsuranceClass never
	 * touches insuranceClassCN, so whoever sets a code must also set its name, or the two drift
	 * apart.
	 */
	private String insuranceClassCN                          = "";//险类名称
	private String insuranceType                             = "";//险种代码
	private String insuranceTypeCN                           = "";//险种名称
	private String editType                                  = "";//编辑类型代码
	private String editTypeCN                                = "";//编辑类型名称
	private String objectName                                = "";//标的名称
	private String orgCode                                   = "";//机构代码
	private String orgLevel                                  = "";//机构级别
	/**
	 * An empty string, not null, marks an unset identifier here and in the other String fields
	 * with null-guarded setters, so a check for absence must use isEmpty(); a null test is never
	 * true.
	 */
	private String proposalCode                              = "";//投保单号
	private String policyCode                                = "";//保单号
	private String agreementCode                             = "";//协议书号
	private String businessType                              = "";//业务类型代码
	private String businessTypeCN                            = "";//业务类型名称
	private String policyType                                = "";//保单类型
	private String renewalFlag                               = "";//续保标志
	private String renewalProposalCode                       = "";//续保投保单号
	private String deptCode                                  = "";//部门代码
	private String deptCN                                    = "";//部门名称
	private String operatorCode                              = "";//操作员代码
	private String businessNature                            = "";//业务性质代码
	private String businessNatureCN                          = "";//业务性质名称
	private String brokerCode                                = "";//经纪人代码
	private String agencyDealCode                            = "";//代理协议代码
	/**
	 * Like every Date field here, this defaults to new Date() taken when the instance is built. An
	 * untouched DTO therefore reports its construction instant, and nothing tells that default
	 * apart from a real date equal to the same moment.
	 */
	private Date agencyOrganStartTime                        = new Date();//代理开始时间
	private Date agencyOrganEndTime                          = new Date();//代理结束时间
	private Date agencyStartTime                             = new Date();//协议开始时间
	private Date agencyEndTime                               = new Date();//协议结束时间
	private String realityOperatorCode                       = "";//实际作业人员代码
	private Date   insuranceStartDate                        = new Date();//保险起期
	/**
	 * The start and end dates are initialised one after the other, so on a fresh object they are
	 * equal or a few milliseconds apart. No setter checks that the end date falls after the start
	 * date.
	 */
	private Date   insuranceEndDate                          = new Date();//保险止期
	private Date   proposalDate                              = new Date();//投保单日期
	/**
	 * Double fields have no null state, so 0.0 stands both for unset and for a genuine zero. Their
	 * setters store any value as given, including negatives and NaN.
	 */
	private double sumInsured                                = 0.0d;//保险金额（总）
	private double totalPolicyPremium                        = 0.0d;//总保费
	/**
	 * The setter accepts any non-null string, so values other than the codes listed in the field
	 * comment pass through without any check.
	 */
	private String judicialAdminister                        = "";//法务处理方式(0-在保险合同中规定发生纠纷时由中国法院诉讼,1-在保险合同中规定发生纠纷时通过仲裁解决)
	private String disputeResolve                            = "";//纠纷处理
	private String describe                                  = "";//说明
	/**
	 * This flag and groupTreatyFlag describe similar 0/1 meanings but are separate fields; setting
	 * one leaves the other unchanged.
	 */
	private String uniteInsuredFlag                          = "";//统保标志位(0-不统保,1-统保)
	private String groupTreatyCode                           = "";//团体层协议号
	private String correctDeptCode                           = "";//批改部门代码
	private String correctDeptName                           = "";//批改部门名称
	private Date   correctDate                               = new Date();//批改日期
	private String correctMan                                = "";//批改人
	private Date   correctEffectiveDate                      = new Date();//批改生效日期
	private String correctWay                                = "";//批改方式(0-普通批改,1-个人提前退保)
	private String correctReason                             = "";//批改原因(如果有特约,则放入其中)
	private String correctText                               = "";//批改文本(如果有特约,则放入其中)
	private String correctCode                               = "";//批单号
	private String correctManagerCode                        = "";//批改复核操作员
	private String correctOperatorCode                       = "";//批改操作员
	private String examineFlag                               = "";//审核标记
	/**
	 * Coded fields such as this one, correctWay and correctType are stored as raw strings, and
	 * their CN names are held in separate fields further down that the class never fills from the
	 * code.
	 */
	private String specialCorrectType                        = "";//特殊批改类型(0-调换标的,1-累加标的,2-删除标的)
	private String correctType                               = "";//批改类型(0-减保项目,1-加保项目,2-退缴项目,3-应补保费,4-办理批改)	
	//批改信息
	private double expirePremium                             = 0.0d;//短期月份保费
	/**
	 * The two period premiums are kept apart. The class never adds them up or compares them with
	 * totalPolicyPremium, so setting them to 300.0 and 700.0 leaves the total at whatever value
	 * was last stored in it.
	 */
	private double notExpirePremium                          = 0.0d;//剩余月份保费
	private String correctPrintCode                          = "";//批改通知单号	
	//费率信息
	private double procedureRatio                            = 0.0d;//规费费率
	/**
	 * Not computed from procedureRatio. With sumInsured 100000.0 and a ratio of 0.01, the amount
	 * stays 0.0 until setProcedureAmount(1000.0) is called explicitly.
	 */
	private double procedureAmount                           = 0.0d;//规费保费
	private String procedureType                             = "";//规费类型
	private double procedureChange                           = 0.0d;//规费浮动
	//核保信息
	private List<String> groupSecurity                       = new ArrayList<String>();//险种层核保结论描述列表
	/**
	 * Each list starts as its own empty ArrayList, so its getter never returns null. A caller may
	 * add to the returned list directly, and doing so changes this DTO's state.
	 */
	private List<String> roleSecurity                        = new ArrayList<String>();//业务员层核保结论描述列表
	private List<String> palnSecurity                        = new ArrayList<String>();//项目层核保结论描述列表
	private List<String> resPath                             = new ArrayList<String>();//返回路径
	//案件信息
	private String expectResult                              = "";//预期结果
	private String realityResult                             = "";//真实结果
	private String testCode                                  = "";//案件号
	//备用信息
	private String attributeA                                 = "";//备用字段A
	private String attributeB                                 = "";//备用字段B
	private String attributeC                                 = "";//备用字段C
	private double attributeD                                 = 0.0d;//备用字段D
	private double attributeE                                 = 0.0d;//备用字段E
	private Date   dateA                                      = new Date();//备用日期字段A
	private Date   dateB                                      = new Date();//备用日期字段B
	/**
	 * Elements can be of any type. A reader must cast each one, and a wrong cast fails with
	 * ClassCastException when the element is read, not when it was added.
	 */
	private List<Object> collectionA                          = new ArrayList<Object>();//备用集合字段A
	private List<Object> collectionB                          = new ArrayList<Object>();//备用集合字段B
	private String specialCustomer                            = "";//特殊客户
	
	//关联外部对象
	//投保需关联的OBJ	
	private ApplicantDTO applicantOBJ                                    = new ApplicantDTO();
	/**
	 * Each nested DTO is created eagerly, so building one ShipProposalDTO also builds all of
	 * these. Getters return the live object, which callers can fill in place instead of replacing
	 * it.
	 */
	private InsuredDTO insuredOBJ                                        = new InsuredDTO();
	private List<PlansDTO> plansOBJLIST                                  = new ArrayList<PlansDTO>();
	//航运独有的投保需关联的OBJ
	private ShipDTO shipOBJ                                              = new ShipDTO();
	private CurrencyTypeDTO currencyTypeOBJ                              = new CurrencyTypeDTO();
	/**
	 * Like the other lists, the one a setter receives is stored as is and is not copied, so the
	 * caller and this DTO share a single list afterwards.
	 */
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();
	private List<SpecialShipDTO> specialShipOBJLIST                      = new ArrayList<SpecialShipDTO>();
	private OutlayDTO outlayOBJ                                          = new OutlayDTO();
	private ShipRequestDTO shipRequestOBJ                                = new ShipRequestDTO();
	private UnderwriteResultDTO underwriteResultOBJ                      = new UnderwriteResultDTO();
	//航运独有的批改需关联的OBJ
	private CorrectProposalDTO correctProposalOBJ                        = new CorrectProposalDTO();
	private List<RepealPlansDTO> repealPlansOBJLIST                      = new ArrayList<RepealPlansDTO>();
	private List<InsuredAddressDTO> insuredAddressOBJLIST                = new ArrayList<InsuredAddressDTO>();
	//CN结尾的为转换后的中文结果
	private String orgCN                                                 = "";//机构名称	
	private String orgLevelCN                                            = "";//机构级别名称
	private String policyTypeCN                                          = "";//保单类型名称
	private String disputeResolveCN                                      = "";//纠纷处理名称
	private String uniteInsuredFlagCN                                    = "";//统保标志位名称
	private String correctWayCN                                          = "";//批改方式名称
	private String specialCorrectTypeCN                                  = "";//特殊批改类型名称
	private String correctTypeCN                                         = "";//批改类型名称
	private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<ImageInformationDTO>();//影像件列表	
	/**
	 * Kept separately from uniteInsuredFlag even though the two comments describe similar 0/1
	 * meanings; neither setter updates the other field.
	 */
	private String groupTreatyFlag                           = "";//该标识为0表示非统保，为1表示团体统保
	/**
	 * Unlike most setters in the class, the setters for this field and for the eight fields
	 * grouped with it have no null check. Passing null clears the field, and the getter then
	 * returns null instead of the empty default.
	 */
	private String underWritingAuthority                     = "";//核保权限
	private String underWritingCode                          = "";//核保码
	private String taxPayerType                              = "";//纳税人类型
	private String taxPayerImageSize                         = "";//纳税人图片容量
	private String invoiceType                               = "";//纳票类型
	private String WXChannelCode                             = "";//渠道号
	private String isOnline                                  = "";//是否来自线上
	private String groupType                                 = "";//来自线上的时候 的目标客户类型
	private String groupName                                 = "";//来自线上的时候 的目标客户名称
	
	
	/**
	 * May return null when setGroupType(null) was called earlier, so callers cannot assume the
	 * empty-string default that the null-guarded fields keep.
	 */
	public String getGroupType() {
		return groupType;
	}
	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	/**
	 * The field name starts with two capitals, so JavaBeans introspection names this property
	 * WXChannelCode, not wXChannelCode. Mappers that work through bean properties must use that
	 * exact spelling.
	 */
	public String getWXChannelCode() {
		return WXChannelCode;
	}
	/**
	 * The parameter name differs from the field, so the assignment needs no this prefix. Null is
	 * stored as given.
	 */
	public void setWXChannelCode(String channelCode) {
		WXChannelCode = channelCode;
	}
	/**
	 * Returns a String, not a boolean. For JavaBeans the property name is isOnline, because the
	 * accessor uses the get prefix.
	 */
	public String getIsOnline() {
		return isOnline;
	}
	public void setIsOnline(String isOnline) {
		this.isOnline = isOnline;
	}
	public String getInvoiceType() {
		return invoiceType;
	}
	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}
	public String getTaxPayerType() {
		return taxPayerType;
	}
	public void setTaxPayerType(String taxPayerType) {
		this.taxPayerType = taxPayerType;
	}
	public String getTaxPayerImageSize() {
		return taxPayerImageSize;
	}
	public void setTaxPayerImageSize(String taxPayerImageSize) {
		this.taxPayerImageSize = taxPayerImageSize;
	}
	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}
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
	public void setInsuranceClass(String insuranceClass) {
		// The guard keeps the field non-null. After setInsuranceClass("A"), a later
		// setInsuranceClass(null) leaves "A" in place, so the only way to blank the field is to
		// pass an empty string. Every null-guarded setter below behaves the same way.
		if(null!=insuranceClass) {
			this.insuranceClass = insuranceClass;
		}
	}
	public String getInsuranceClassCN() {
		return insuranceClassCN;
	}
	public void setInsuranceClassCN(String insuranceClassCN) {
		if(null!=insuranceClassCN) {
			this.insuranceClassCN = insuranceClassCN;
		}
	}
	public String getInsuranceType() {
		return insuranceType;
	}
	public void setInsuranceType(String insuranceType) {
		if(null!=insuranceType) {
			this.insuranceType = insuranceType;
		}
	}
	public String getInsuranceTypeCN() {
		return insuranceTypeCN;
	}
	public void setInsuranceTypeCN(String insuranceTypeCN) {
		if(null!=insuranceTypeCN) {
			this.insuranceTypeCN = insuranceTypeCN;
		}
	}
	public String getEditType() {
		return editType;
	}
	public void setEditType(String editType) {
		if(null!=editType) {
			this.editType = editType;
		}
	}
	public String getEditTypeCN() {
		return editTypeCN;
	}
	public void setEditTypeCN(String editTypeCN) {
		if(null!=editTypeCN) {
			this.editTypeCN = editTypeCN;
		}
	}
	public String getObjectName() {
		return objectName;
	}
	public void setObjectName(String objectName) {
		if(null!=objectName) {
			this.objectName = objectName;
		}
	}
	public String getOrgCode() {
		return orgCode;
	}
	public void setOrgCode(String orgCode) {
		if(null!=orgCode) {
			this.orgCode = orgCode;
		}
	}
	public String getOrgLevel() {
		return orgLevel;
	}
	public void setOrgLevel(String orgLevel) {
		if(null!=orgLevel) {
			this.orgLevel = orgLevel;
		}
	}
	public String getProposalCode() {
		return proposalCode;
	}
	public void setProposalCode(String proposalCode) {
		if(null!=proposalCode) {
			this.proposalCode = proposalCode;
		}
	}
	public String getPolicyCode() {
		return policyCode;
	}
	public void setPolicyCode(String policyCode) {
		if(null!=policyCode) {
			this.policyCode = policyCode;
		}
	}
	public String getAgreementCode() {
		return agreementCode;
	}
	public void setAgreementCode(String agreementCode) {
		if(null!=agreementCode) {
			this.agreementCode = agreementCode;
		}
	}
	public String getBusinessType() {
		return businessType;
	}
	public void setBusinessType(String businessType) {
		if(null!=businessType) {
			this.businessType = businessType;
		}
	}
	public String getBusinessTypeCN() {
		return businessTypeCN;
	}
	public void setBusinessTypeCN(String businessTypeCN) {
		if(null!=businessTypeCN) {
			this.businessTypeCN = businessTypeCN;
		}
	}
	public String getPolicyType() {
		return policyType;
	}
	public void setPolicyType(String policyType) {
		if(null!=policyType) {
			this.policyType = policyType;
		}
	}
	public String getRenewalFlag() {
		return renewalFlag;
	}
	public void setRenewalFlag(String renewalFlag) {
		if(null!=renewalFlag) {
			this.renewalFlag = renewalFlag;
		}
	}
	public String getRenewalProposalCode() {
		return renewalProposalCode;
	}
	public void setRenewalProposalCode(String renewalProposalCode) {
		if(null!=renewalProposalCode) {
			this.renewalProposalCode = renewalProposalCode;
		}
	}
	public String getDeptCode() {
		return deptCode;
	}
	public void setDeptCode(String deptCode) {
		if(null!=deptCode) {
			this.deptCode = deptCode;
		}
	}
	public String getDeptCN() {
		return deptCN;
	}
	public void setDeptCN(String deptCN) {
		if(null!=deptCN) {
			this.deptCN = deptCN;
		}
	}
	public String getOperatorCode() {
		return operatorCode;
	}
	public void setOperatorCode(String operatorCode) {	
		if(null!=operatorCode) {
			this.operatorCode = operatorCode;
		}		
	}
	public String getBusinessNature() {
		return businessNature;
	}
	public void setBusinessNature(String businessNature) {
		if(null!=businessNature) {
			this.businessNature = businessNature;
		}
	}
	public String getBusinessNatureCN() {
		return businessNatureCN;
	}
	public void setBusinessNatureCN(String businessNatureCN) {
		if(null!=businessNatureCN) {
			this.businessNatureCN = businessNatureCN;
		}
	}
	public String getBrokerCode() {
		return brokerCode;
	}
	public void setBrokerCode(String brokerCode) {
		if(null!=brokerCode) {
			this.brokerCode = brokerCode;
		}
	}
	public String getAgencyDealCode() {
		return agencyDealCode;
	}
	public void setAgencyDealCode(String agencyDealCode) {
		if(null!=agencyDealCode) {
			this.agencyDealCode = agencyDealCode;
		}
	}
	/**
	 * Returns the stored Date itself, so a caller's setTime on the result changes this DTO's value
	 * too.
	 */
	public Date getAgencyOrganStartTime() {
		return agencyOrganStartTime;
	}
	public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
		if(null!=agencyOrganStartTime) {
			this.agencyOrganStartTime = agencyOrganStartTime;
		}
	}
	public Date getAgencyOrganEndTime() {
		return agencyOrganEndTime;
	}
	public void setAgencyOrganEndTime(Date agencyOrganEndTime) {
		if(null!=agencyOrganEndTime) {
			this.agencyOrganEndTime = agencyOrganEndTime;
		}
	}
	public Date getAgencyStartTime() {
		return agencyStartTime;
	}
	public void setAgencyStartTime(Date agencyStartTime) {
		if(null!=agencyStartTime) {
			this.agencyStartTime = agencyStartTime;
		}
	}
	public Date getAgencyEndTime() {
		return agencyEndTime;
	}
	public void setAgencyEndTime(Date agencyEndTime) {
		if(null!=agencyEndTime) {
			this.agencyEndTime = agencyEndTime;
		}
	}
	public String getRealityOperatorCode() {
		return realityOperatorCode;
	}
	public void setRealityOperatorCode(String realityOperatorCode) {
		if(null!=realityOperatorCode) {
			this.realityOperatorCode = realityOperatorCode;
		}
	}
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}
	/**
	 * Keeps the caller's Date instance, so if the caller later modifies that object, the change
	 * shows up here. A null argument leaves the previous date in place.
	 */
	public void setInsuranceStartDate(Date insuranceStartDate) {
		if(null!=insuranceStartDate) {
			this.insuranceStartDate = insuranceStartDate;
		}
	}
	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}
	public void setInsuranceEndDate(Date insuranceEndDate) {
		if(null!=insuranceEndDate) {
			this.insuranceEndDate = insuranceEndDate;
		}
	}
	public Date getProposalDate() {
		return proposalDate;
	}
	public void setProposalDate(Date proposalDate) {
		if(null!=proposalDate) {
			this.proposalDate = proposalDate;
		}
	}
	public double getSumInsured() {
		return sumInsured;
	}
	/**
	 * Has no guard because a primitive cannot be null. Every double passed in, including 0.0,
	 * replaces the old value.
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
		if(null!=judicialAdminister) {
			this.judicialAdminister = judicialAdminister;
		}
	}
	public String getDisputeResolve() {
		return disputeResolve;
	}
	public void setDisputeResolve(String disputeResolve) {
		if(null!=disputeResolve) {
			this.disputeResolve = disputeResolve;
		}
	}
	public String getDescribe() {
		return describe;
	}
	public void setDescribe(String describe) {
		if(null!=describe) {
			this.describe = describe;
		}
	}
	public String getUniteInsuredFlag() {
		return uniteInsuredFlag;
	}
	public void setUniteInsuredFlag(String uniteInsuredFlag) {
		if(null!=uniteInsuredFlag) {
			this.uniteInsuredFlag = uniteInsuredFlag;
		}
	}
	public String getGroupTreatyCode() {
		return groupTreatyCode;
	}
	public void setGroupTreatyCode(String groupTreatyCode) {
		if(null!=groupTreatyCode) {
			this.groupTreatyCode = groupTreatyCode;
		}
	}
	public String getCorrectDeptCode() {
		return correctDeptCode;
	}
	public void setCorrectDeptCode(String correctDeptCode) {
		if(null!=correctDeptCode) {
			this.correctDeptCode = correctDeptCode;
		}
	}
	public String getCorrectDeptName() {
		return correctDeptName;
	}
	public void setCorrectDeptName(String correctDeptName) {
		if(null!=correctDeptName) {
			this.correctDeptName = correctDeptName;
		}
	}
	public Date getCorrectDate() {
		return correctDate;
	}
	public void setCorrectDate(Date correctDate) {
		if(null!=correctDate) {
			this.correctDate = correctDate;
		}
	}
	public String getCorrectMan() {
		return correctMan;
	}
	public void setCorrectMan(String correctMan) {
		if(null!=correctMan) {
			this.correctMan = correctMan;
		}
	}
	public Date getCorrectEffectiveDate() {
		return correctEffectiveDate;
	}
	public void setCorrectEffectiveDate(Date correctEffectiveDate) {
		if(null!=correctEffectiveDate) {
			this.correctEffectiveDate = correctEffectiveDate;
		}
	}
	public String getCorrectWay() {
		return correctWay;
	}
	public void setCorrectWay(String correctWay) {
		if(null!=correctWay) {
			this.correctWay = correctWay;
		}
	}
	public String getCorrectReason() {
		return correctReason;
	}
	public void setCorrectReason(String correctReason) {
		if(null!=correctReason) {
			this.correctReason = correctReason;
		}
	}
	public String getCorrectText() {
		return correctText;
	}
	public void setCorrectText(String correctText) {
		if(null!=correctText) {
			this.correctText = correctText;
		}
	}
	public String getCorrectCode() {
		return correctCode;
	}
	public void setCorrectCode(String correctCode) {
		if(null!=correctCode) {
			this.correctCode = correctCode;
		}
	}
	public String getCorrectManagerCode() {
		return correctManagerCode;
	}
	public void setCorrectManagerCode(String correctManagerCode) {
		if(null!=correctManagerCode) {
			this.correctManagerCode = correctManagerCode;
		}
	}
	public String getCorrectOperatorCode() {
		return correctOperatorCode;
	}
	public void setCorrectOperatorCode(String correctOperatorCode) {
		if(null!=correctOperatorCode) {
			this.correctOperatorCode = correctOperatorCode;
		}
	}
	
	public String getExamineFlag() {
		return examineFlag;
	}
	public void setExamineFlag(String examineFlag) {
		if(null!=examineFlag) {
			this.examineFlag = examineFlag;
		}
	}
	public String getSpecialCorrectType() {
		return specialCorrectType;
	}
	public void setSpecialCorrectType(String specialCorrectType) {
		if(null!=specialCorrectType) {
			this.specialCorrectType = specialCorrectType;
		}
	}
	public String getCorrectType() {
		return correctType;
	}
	public void setCorrectType(String correctType) {
		if(null!=correctType) {
			this.correctType = correctType;
		}
	}
	
	public double getExpirePremium() {
		return expirePremium;
	}
	/**
	 * Stores the value directly. The class does not check it against notExpirePremium or the
	 * policy total.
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
		if(null!=correctPrintCode) {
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
		if(null!=procedureType) {
			this.procedureType = procedureType;
		}
	}
	public double getProcedureChange() {
		return procedureChange;
	}
	public void setProcedureChange(double procedureChange) {
		this.procedureChange = procedureChange;
	}
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}
	/**
	 * Stores the caller's list itself, so later changes the caller makes to that list appear here.
	 * A null argument keeps the current list.
	 */
	public void setGroupSecurity(List<String> groupSecurity) {
		if(null!=groupSecurity) {
			this.groupSecurity = groupSecurity;
		}		
	}
	public List<String> getRoleSecurity() {
		return roleSecurity;
	}
	public void setRoleSecurity(List<String> roleSecurity) {
		if(null!=roleSecurity) {
			this.roleSecurity = roleSecurity;
		}		
	}
	public List<String> getPalnSecurity() {
		return palnSecurity;
	}
	public void setPalnSecurity(List<String> palnSecurity) {
		if(null!=palnSecurity) {
			this.palnSecurity = palnSecurity;
		}
	}
	public List<String> getResPath() {
		return resPath;
	}
	public void setResPath(List<String> resPath) {
		if(null!=resPath) {
			this.resPath = resPath;
		}
	}
	public String getExpectResult() {
		return expectResult;
	}
	public void setExpectResult(String expectResult) {
		if(null!=expectResult) {
			this.expectResult = expectResult;
		}
	}
	public String getRealityResult() {
		return realityResult;
	}
	public void setRealityResult(String realityResult) {
		if(null!=realityResult) {
			this.realityResult = realityResult;
		}
	}
	public String getTestCode() {
		return testCode;
	}
	public void setTestCode(String testCode) {
		if(null!=testCode) {
			this.testCode = testCode;
		}
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(null!=attributeA) {
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(null!=attributeB) {
			this.attributeB = attributeB;
		}
	}
	public String getAttributeC() {
		return attributeC;
	}
	public void setAttributeC(String attributeC) {
		if(null!=attributeC) {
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
		if(null!=dateA) {
			this.dateA = dateA;
		}
	}
	public Date getDateB() {
		return dateB;
	}
	public void setDateB(Date dateB) {
		if(null!=dateB) {
			this.dateB = dateB;
		}
	}
	/**
	 * Returns the live list, so anything a caller adds becomes part of this DTO and is serialized
	 * with it.
	 */
	public List<Object> getCollectionA() {
		return collectionA;
	}
	public void setCollectionA(List<Object> collectionA) {
		if(null!=collectionA) {
			this.collectionA = collectionA;
		}		
	}
	public List<Object> getCollectionB() {
		return collectionB;
	}
	public void setCollectionB(List<Object> collectionB) {
		if(null!=collectionB) {
			this.collectionB = collectionB;
		}	
	}
	
	public String getSpecialCustomer() {
		return specialCustomer;
	}
	public void setSpecialCustomer(String specialCustomer) {
		if(null!=specialCustomer) {
			this.specialCustomer = specialCustomer;
		}
	}
	public ApplicantDTO getApplicantOBJ() {
		return applicantOBJ;
	}
	/**
	 * Replaces the whole nested object, so fields set earlier on the old object through
	 * getApplicantOBJ() are dropped. A null argument keeps the existing object.
	 */
	public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
		if(null!=applicantOBJ) {
			this.applicantOBJ = applicantOBJ;
		}
	}
	public InsuredDTO getInsuredOBJ() {
		return insuredOBJ;
	}
	public void setInsuredOBJ(InsuredDTO insuredOBJ) {
		if(null!=insuredOBJ) {
			this.insuredOBJ = insuredOBJ;
		}
	}
	public List<PlansDTO> getPlansOBJLIST() {
		return plansOBJLIST;
	}
	/**
	 * Swaps in the given list reference. Items added earlier to the old list through the getter
	 * are no longer reachable from this DTO.
	 */
	public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST) {
		if(null!=plansOBJLIST) {
			this.plansOBJLIST = plansOBJLIST;
		}
	}
	public ShipDTO getShipOBJ() {
		return shipOBJ;
	}
	public void setShipOBJ(ShipDTO shipOBJ) {
		if(null!=shipOBJ) {
			this.shipOBJ = shipOBJ;
		}
	}
	public CurrencyTypeDTO getCurrencyTypeOBJ() {
		return currencyTypeOBJ;
	}
	public void setCurrencyTypeOBJ(CurrencyTypeDTO currencyTypeOBJ) {
		if(null!=currencyTypeOBJ) {
			this.currencyTypeOBJ = currencyTypeOBJ;
		}
	}
	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
		return chargeScheduleEOForServiceOBJLIST;
	}
	/**
	 * Null keeps the current list, so clearing it has to go through
	 * getChargeScheduleEOForServiceOBJLIST().clear() or by passing an empty list.
	 */
	public void setChargeScheduleEOForServiceOBJLIST(
			List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
		if(null!=chargeScheduleEOForServiceOBJLIST) {
			this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
		}		
	}
	public List<SpecialShipDTO> getSpecialShipOBJLIST() {
		return specialShipOBJLIST;
	}
	public void setSpecialShipOBJLIST(List<SpecialShipDTO> specialShipOBJLIST) {
		if(null!=specialShipOBJLIST) {
			this.specialShipOBJLIST = specialShipOBJLIST;
		}
	}
	public OutlayDTO getOutlayOBJ() {
		return outlayOBJ;
	}
	public void setOutlayOBJ(OutlayDTO outlayOBJ) {
		if(null!=outlayOBJ) {
			this.outlayOBJ = outlayOBJ;
		}
	}
	public ShipRequestDTO getShipRequestOBJ() {
		return shipRequestOBJ;
	}
	public void setShipRequestOBJ(ShipRequestDTO shipRequestOBJ) {
		if(null!=shipRequestOBJ) {
			this.shipRequestOBJ = shipRequestOBJ;
		}
	}
	public UnderwriteResultDTO getUnderwriteResultOBJ() {
		return underwriteResultOBJ;
	}
	/**
	 * Replaces the nested object by reference, with no merge of any fields set on the previous
	 * one.
	 */
	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
		if(null!=underwriteResultOBJ) {
			this.underwriteResultOBJ = underwriteResultOBJ;
		}
	}
	public CorrectProposalDTO getCorrectProposalOBJ() {
		return correctProposalOBJ;
	}
	public void setCorrectProposalOBJ(CorrectProposalDTO correctProposalOBJ) {
		if(null!=correctProposalOBJ) {
			this.correctProposalOBJ = correctProposalOBJ;
		}
	}
	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}
	/**
	 * The stored list becomes shared with the caller. A null argument leaves the list already
	 * held, which is empty on a fresh object.
	 */
	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		if(null!=repealPlansOBJLIST) {
			this.repealPlansOBJLIST = repealPlansOBJLIST;
		}
	}
	
	public List<InsuredAddressDTO> getInsuredAddressOBJLIST() {
		return insuredAddressOBJLIST;
	}
	public void setInsuredAddressOBJLIST(
			List<InsuredAddressDTO> insuredAddressOBJLIST) {
		if(null!=insuredAddressOBJLIST) {
			this.insuredAddressOBJLIST = insuredAddressOBJLIST;
		}
	}
	public String getOrgCN() {
		return orgCN;
	}
	/**
	 * The null guard means this name can be overwritten but never reset to null, only to an empty
	 * string.
	 */
	public void setOrgCN(String orgCN) {
		if(null!=orgCN) {
			this.orgCN = orgCN;
		}
	}
	public String getOrgLevelCN() {
		return orgLevelCN;
	}
	public void setOrgLevelCN(String orgLevelCN) {
		if(null!=orgLevelCN) {
			this.orgLevelCN = orgLevelCN;
		}
	}
	public String getPolicyTypeCN() {
		return policyTypeCN;
	}
	public void setPolicyTypeCN(String policyTypeCN) {
		if(null!=policyTypeCN) {
			this.policyTypeCN = policyTypeCN;
		}
	}
	public String getDisputeResolveCN() {
		return disputeResolveCN;
	}
	public void setDisputeResolveCN(String disputeResolveCN) {
		if(null!=disputeResolveCN) {
			this.disputeResolveCN = disputeResolveCN;
		}
	}
	public String getUniteInsuredFlagCN() {
		return uniteInsuredFlagCN;
	}
	public void setUniteInsuredFlagCN(String uniteInsuredFlagCN) {
		if(null!=uniteInsuredFlagCN) {
			this.uniteInsuredFlagCN = uniteInsuredFlagCN;
		}
	}
	public String getCorrectWayCN() {
		return correctWayCN;
	}
	public void setCorrectWayCN(String correctWayCN) {
		if(null!=correctWayCN) {
			this.correctWayCN = correctWayCN;
		}
	}
	public String getSpecialCorrectTypeCN() {
		return specialCorrectTypeCN;
	}
	public void setSpecialCorrectTypeCN(String specialCorrectTypeCN) {
		if(null!=specialCorrectTypeCN) {
			this.specialCorrectTypeCN = specialCorrectTypeCN;
		}
	}
	public String getCorrectTypeCN() {
		return correctTypeCN;
	}
	public void setCorrectTypeCN(String correctTypeCN) {
		if(null!=correctTypeCN) {
			this.correctTypeCN = correctTypeCN;
		}
	}
	/**
	 * Never returns null, because the field starts as an empty list and its setter rejects null.
	 */
	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		return imageInformationOBJLIST;
	}
	public void setImageInformationOBJLIST(
			List<ImageInformationDTO> imageInformationOBJLIST) {
		if(null!=imageInformationOBJLIST) {
			this.imageInformationOBJLIST = imageInformationOBJLIST;
		}
	}
	public String getGroupTreatyFlag() {
		return groupTreatyFlag;
	}
	/**
	 * Stores any non-null string without checking it against the 0/1 codes in the field comment,
	 * and it does not touch uniteInsuredFlag.
	 */
	public void setGroupTreatyFlag(String groupTreatyFlag) {
		if(null!=groupTreatyFlag) {
			this.groupTreatyFlag = groupTreatyFlag;
		}
	}
	
	
	
}
