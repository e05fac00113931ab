/*
 * Holds the data for one policy or correction proposal as a single serializable bean, with no
 * behaviour beyond storing and returning values. Each field starts non-null: strings are empty,
 * numbers are 0.0, each date is a new Date taken at construction, each list is a new empty
 * ArrayList and each nested DTO is a fresh instance. Nearly all object-typed setters ignore null,
 * so those fields stay non-null; the two underwriting setters are the exception. Getters and
 * setters pass references straight through without copying, so callers share lists, dates and
 * nested objects with the bean. No field is ever computed from, checked against or synchronized
 * with another.
 */
package com.zenralor.insurance.shortTime.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Java serialization of an instance also writes every nested DTO and every list element, so all of
 * those types must be serializable too, or writing the object throws NotSerializableException. No
 * constructor is declared, so the implicit no-arg constructor runs the field initializers in the
 * order they appear.
 */
public class CorrectProposalDTO implements Serializable{

	/**
	 * 保单或保单批单投保单信息 
	 */
	private static final long serialVersionUID = 8231972842583199684L;

	/**
	 * Each String field below starts as the empty string rather than null, so a caller can call
	 * equals or length on a getter's result without a null check. The only exceptions come after
	 * the two underwriting setters near the top of the method section have stored null.
	 */
	private String insuranceClass="";//险类
	
	/**
	 * This display text is held apart from insuranceClass: setting the code never updates this
	 * text, and setting the text never updates the code. A caller that fills one must fill the
	 * other if they are to match.
	 */
	private String insuranceClassCN="";//险类中文
	
	private String insuranceType="";//险种
	
	private String insuranceTypeCN="";//险种中文
	
	private String editType="";//编辑状态
	
	/**
	 * Despite its spare-field comment, it follows the same rules as every other String here: it
	 * defaults to empty and its setter ignores null.
	 */
	private String insureType="";//备用
	
	private String policyType="";//备用
	
	private String specializedBusinessType="";//特定业务类型
	
	private String proposalNo="";//投保单号
	
	private String policyNo="";//保单号
	
	private String agreementCode="";//协议号
	
	private String businessType="";//业务类型
	
	private String polType="";//保单类型
	
	private String renewalFlag="";//续保标识
	
	/**
	 * This is stored independently of renewalFlag. Nothing here requires it to be filled when the
	 * flag is set, or empty when it is not.
	 */
	private String oldPolicyNoRenewal="";//前次保单号（续保用）
	
	private String deptCode="";//归属部门代码
	
	/**
	 * This is the display name paired with deptCode, going by its accessor documentation. Like the
	 * other text fields, it is never derived from its code.
	 */
	private String deptCN="";
	
	private String operatorCode="";//操作人
	
	private String businessNature="";//业务来源
	
	private String brokerCode="";//经纪人代码
	
	private String agencyDealCode="";//代理人代码
	
	private String realityOperatorCode="";//实际操作人
	
	/**
	 * Each Date field in this class gets its own new Date() during construction, so an untouched
	 * date reads as roughly the creation time, not as empty. Code that must tell "never set" from
	 * "set" cannot use null or a sentinel for that.
	 */
	private Date insuranceStartDate=new Date();//保险始期
	
	/**
	 * This defaults to the creation time, a few milliseconds at most after insuranceStartDate's
	 * default, so an untouched period has about zero length. Nothing here checks that the end
	 * comes after the start.
	 */
	private Date insuranceEndDate=new Date();//保险终期
	
	private Date proposalDate=new Date();//投保日期
	
	private Date makeDate=new Date();//制单日期
	
	/**
	 * The count is held as a double, not an integer, so a caller that needs a whole number must
	 * convert a value such as 12.0 itself. The setter accepts any double, including negatives and
	 * NaN.
	 */
	private double insuredTotalPeopleNumber=0.0;//被保险人总人数
	
	private String deadInsured="";//是否要列明身故被保险人身份信息
	
	/**
	 * This class fixes no scale for the ratio; it stores whatever double is passed, so the meaning
	 * of a value is left entirely to the callers that read and write it.
	 */
	private double privilegeRatio=0.0;//优惠比例
	
	private String isPassThirdParty="";//是否通过第三方录入信息
	
	/**
	 * This total is stored directly, not summed from mainInsureOBJLIST. If the list changes, the
	 * field keeps its old value until a caller sets it again.
	 */
	private double sumInsured=0.0;//总保险金额
	
	/**
	 * This is not derived from costInfoOBJ or chargeScheduleEOForServiceOBJLIST; it holds whatever
	 * was last passed to its setter.
	 */
	private double totalPolicyPremium=0.0;//保单保费累计
	
	private String judicialAdminister="";//司法管辖
	
	private String contractDisputeSolution="";//合同争议解决方式
	
	/**
	 * operator and operateDate form one pair for the latest change, and nearestModificater and
	 * nearestModificationDate form a second pair. Nothing here moves the first pair into the
	 * second. A caller that wants the second pair to hold the previous change must copy it across
	 * before overwriting the first pair.
	 */
	private String operator ="";//保单或批单最后修改人Id
	
	private Date operateDate=new Date();// 保单或批单最后修改时间
	
	private String nearestModificater = ""; //上次保单或批单投保单最后修改人
	
	private Date nearestModificationDate=new Date();//上次保单或批单投保单最后修改的时间
	
	private String outPeopleSuggestion="";//出单人意见
	
	private String uniteCommonKeepSign="";//统共标记
	
	/**
	 * The four location parts are independent strings. None is built from another, and a caller
	 * that needs a full location joins them itself.
	 */
	private String belongAreaProvince="";//标的所在地 省
	
	private String belongAreaCity="";//标的所在地 市
	
	private String belongAreaCounty="";//标的所在地 县
	
	private String belongAreaOther="";//标的所在地 其他
	
	/** 标的存放地址表实体 **/
	private List<InsuredAssetsReposeAddressDTO> insuredAssetsReposeAddressOBJLIST = new ArrayList<InsuredAssetsReposeAddressDTO>();

	/** 投保人表实体 **/
	 private ApplicantDTO applicantOBJ=new ApplicantDTO();

	  /** 被保险人信息 **/
	 private InsuredDTO insuredOBJ =new InsuredDTO();

	/** 险别信息实体 **/
	private List<MainInsureDTO> mainInsureOBJLIST = new ArrayList<MainInsureDTO>();
	 
	/** 币种表 **/
	private CoinTypeInfoDTO coinTypeInfoOBJ = new CoinTypeInfoDTO();

	/** 费用明细 **/
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();

	/** 险别特约项目表信息实体 **/
	private List<SpecialTermItemListDTO> specialTermItemListOBJLIST = new ArrayList<SpecialTermItemListDTO>();
	 
	/** 费用明细 **/
	private CostInfoDTO costInfoOBJ =new CostInfoDTO();

	/**被保险人核保告知**/
	private ApplicantDirectionDTO applicantDirectionOBJ = new ApplicantDirectionDTO();

	 /** 核保结论 **/
	private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO();
	    
	/**
	 * orgCode and orgLevel are plain strings with the usual empty default. This class never checks
	 * them against deptCode or any other code.
	 */
	private String orgCode="";//区域代码
	
	private String orgLevel="";//机构级别
	
	/**服务实体**/
	private SHTRequestDTO shtRequestOBJ = new SHTRequestDTO();
	
	/**
	 * These three string lists start empty. Their setters replace them wholesale, and the list a
	 * getter returns changes them in place; this class never reads their contents.
	 */
	private List<String> groupSecurity = new ArrayList<String>(); 
	private List<String> roleSecurity = new ArrayList<String>(); 
	private List<String> palnSecurity = new ArrayList<String>();

	/**
	 * resPath, expectResult, realityResult and testCode are plain holders with the same defaults
	 * as the other fields. Nothing here compares expectResult with realityResult.
	 */
	private List<String> resPath = new ArrayList<String>(); 
	private String expectResult = "";
	private String realityResult = "";
	private String testCode = "";

	private String specialCustomer="";//是否特殊客户
	
	/**
	 * groupTreatyFlag and groupTreatyCode are set separately. Nothing here requires a code to be
	 * present when the flag is filled, or clears the code when the flag is emptied.
	 */
	private String groupTreatyFlag="";//团体协议标志（是否团体投保）
	
	private String groupTreatyCode="";//团体协议代码
	/**************翻译实体************/
	private String editTypeCN = "";
	/**
	 * Each of these display-text fields mirrors a code field above but is never filled from it.
	 * They must be set explicitly, or they stay empty while the code has a value.
	 */
	private String businessTypeCN = "";
	private String specializedBusinessTypeCN = "";
	private String polTypeCN = "";
	private String businessNatureCN = "";
	private String deadInsuredCN = "";
	private String isPassThirdPartyCN = "";
	private String judicialAdministerCN = "";
	private String contractDisputeSolutionCN = "";
	private String uniteCommonKeepSignCN = "";
	
	/**
	 * These generic slots follow the same rules as the named fields: the Strings default to empty,
	 * the doubles to 0.0 and the dates to the creation time. The String and Date setters ignore
	 * null, while the double setters store any value.
	 */
	private String attributeA="";
	private String attributeB="";
	private String attributeC="";
	private double attributeD=0.0;
	private double attributeE=0.0;
	private Date dateA=new Date();
	private Date dateB=new Date();
	/**
	 * This list is declared raw, so it accepts elements of any type. A reader must cast each
	 * element to the type that was stored, and a mismatch surfaces only as a ClassCastException at
	 * that cast.
	 */
	private List collectionA=new ArrayList();
	private List collectionB=new ArrayList();
	
	/** 图片信息 **/
	private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<ImageInformationDTO>();
	/**团个险信息**/
	private List<GroupInformationDTO> groupInformationOBJLIST = new ArrayList<GroupInformationDTO>();
	
	/**
	 * The agency organization dates and the agent dates below all default to the creation time.
	 * Neither start and end pair is ever compared, here or against the insurance period.
	 */
	private Date agencyOrganStartTime=new Date();//机构开始时间
	private Date agencyOrganEndTime=new Date();//机构结束时间
	
	private Date agencyStartTime=new Date();//代理人开始时间
	private Date agencyEndTime=new Date();//代理人结束时间
	/* 批改注销录入信息 */

	/**
	 * 批改注销经办机构代码
	 */
	private String correctDeptCode = "";

	/**
	 * 批改注销经办机构名称
	 */
	private String correctDeptName = "";
	
	/**
	 * 批改注销日期
	 */
	private Date correctDate = new Date();

	/**
	 * 批改注销申请人
	 */
	private String correctMan = "";

	/**
	 * 批改注销生效日期
	 */
	private Date correctEffectiveDate = new Date();

	/**
	 * 批改注销方式代码
	 */
	private String correctWay = "";

	/**
	 * 批改注销原因代码
	 */
	private String correctReason = "";
	
	/**
	 * 批改注销原因结论
	 */
	private String correctText = "";
	
	/****************批改注销出账信息**********************/
	
	/**
	 * 退保批改注销批改表编码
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
	 * 出账经办人代码
	 */
	private String correctManagerCode = "";

	/**
	 * 出账操作人代码
	 */	
	
	private String correctOperatorCode = "";

	/**
	 * 出账日期
	 */
	private Date inDate = new Date();

	
	/*******************审核信息*****************************/
	/**
	 * 审核标志
	 */
	private String examineFlag="";
	
	/*******************变更特殊录入信息********************/
	/**
	 * 批改变更特殊类型
	 */
	private String specialCorrectType = "";
	
	/*******************批改注销终保录入信息********************/
	/**
	 * 批改注销类型
	 */
	private String correctType = "";

	/**
	 * 批改注销截止日期
	 */
	private Date correctEndDate = new Date();	

	/**
	 * 保单终止时间
	 */
	private Date noCorrectEndDate = new Date();
	
	/**
	 * 保单打印码
	 */	
	private String policyPrintCode="";
	
	/**
	 * 批单打印码
	 */	
	private String correctPrintCode="";
	
	/**
	 * 手续费比率
	 */	
	private double procedureRatio=0.0;
	
	/**
	 * 手续费金额
	 */	
	private double procedureAmount=0.0;
	
	/**
	 * 手续费类型
	 */	
	private String procedureType="";
	/**
	 * 手续费变更比率
	 */	
	private double procedureChange=0.0;
	
	/** 附带险表实体 **/
	private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<RepealPlansDTO>();
	
	//核保权限
	private String underWritingAuthority="";
	
	//核保代码
	private String underWritingCode="";
	
	/**
	 * This returns the field as stored. Because its setter has no null guard, the result can be
	 * null, unlike the getters of the guarded String fields.
	 */
	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}

	/**
	 * Unlike the guarded setters, this stores its argument unconditionally. Passing null replaces
	 * the empty default, and the getter then returns null.
	 */
	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}
	public String getUnderWritingCode() {
		return underWritingCode;
	}

	/**
	 * Like setUnderWritingAuthority, this has no null guard, so null is stored as given.
	 */
	public void setUnderWritingCode(String underWritingCode) {
		this.underWritingCode = underWritingCode;
	}

	/**
	 * 获得险类
	 * @return
	 */
	public String getInsuranceClass() {
		return insuranceClass;
	}

	/**
	 * 设置险类
	 * @param insuranceClass
	 */
	public void setInsuranceClass(String insuranceClass) {
		// The guard keeps the previous value when the argument is null, so a null argument is
		// ignored and the field can never be cleared to null; pass an empty string to clear it.
		// Every other setter for a String, Date, List or nested DTO below follows this same rule,
		// except the two underwriting setters above.
		if(insuranceClass!=null){
			this.insuranceClass = insuranceClass;
		}
	}
	/**
	 * 获得险类名称
	 * @return
	 */
	public String getInsuranceClassCN() {
		// This returns the stored text only; it does not look up a name from insuranceClass.
		return insuranceClassCN;
	}

	/**
	 * 设置险类名称
	 * @param insuranceClassCN
	 */
	public void setInsuranceClassCN(String insuranceClassCN) {
		if(insuranceClassCN!=null){
			this.insuranceClassCN = insuranceClassCN;
		}
	}
	/**
	 * 获得险种
	 * @return
	 */
	public String getInsuranceType() {
		return insuranceType;
	}

	/**
	 * 设置险种
	 * @param insuranceType
	 */
	public void setInsuranceType(String insuranceType) {
		// A null argument is ignored here, so a caller copying values from a source that may lack
		// them keeps whatever value this field already held, which may be a default or an earlier
		// value.
		if(insuranceType!=null){
			this.insuranceType = insuranceType;
		}
	}
	/**
	 * 获得险种名称
	 * @return
	 */
	public String getInsuranceTypeCN() {
		return insuranceTypeCN;
	}

	/**
	 * 设置险种名称
	 * @param insuranceTypeCN
	 */
	public void setInsuranceTypeCN(String insuranceTypeCN) {
		if(insuranceTypeCN!=null){
			this.insuranceTypeCN = insuranceTypeCN;
		}
	}
	/**
	 * 获得编辑状态
	 * @return
	 */
	public String getEditType() {
		return editType;
	}

	/**
	 * 设置编辑状态
	 * @param editType
	 */
	public void setEditType(String editType) {
		// The value is stored without checking it against any list of allowed states. Any string,
		// including an empty one, is accepted.
		if(editType!=null){
			this.editType = editType;
		}
	}
	/**
	 * 获得是否个人信息
	 * @return
	 */
	public String getInsureType() {
		return insureType;
	}

	/**
	 * 设置是否个人信息
	 * @param insureType
	 */
	public void setInsureType(String insureType) {
		if(insureType!=null){
			this.insureType = insureType;
		}
		
	}
	/**
	 * 获得单位/个人投保
	 * @return
	 */
	public String getPolicyType() {
		return policyType;
	}

	/**
	 * 设置单位/个人投保
	 * @param policyType
	 */
	public void setPolicyType(String policyType) {
		if(policyType!=null){
			this.policyType = policyType;
		}
	}
	
	
	/**
	 * 获得特定业务类型
	 * @return
	 */
	public String getSpecializedBusinessType() {
		return specializedBusinessType;
	}

	/**
	 * 设置特定业务类型
	 * @param specializedBusinessType
	 */
	public void setSpecializedBusinessType(String specializedBusinessType) {
		if(specializedBusinessType!=null){
			this.specializedBusinessType = specializedBusinessType;		
		}
	}
	/**
	 * 获得投保单号
	 * @return
	 */
	public String getProposalNo() {
		return proposalNo;
	}

	/**
	 * 设置投保单号
	 * @param proposalNo
	 */
	public void setProposalNo(String proposalNo) {
		// The proposal number and policyNo are held separately. Setting one does not fill or check
		// the other.
		if(proposalNo!=null){
			this.proposalNo = proposalNo;
		}
	}
	/**
	 * 获得保单号
	 * @return
	 */
	public String getPolicyNo() {
		return policyNo;
	}

	/**
	 * 设置保单号
	 * @param policyNo
	 */
	public void setPolicyNo(String policyNo) {
		if(policyNo!=null){
			this.policyNo = policyNo;
		}
	}
	/**
	 * 获得协议号
	 * @return
	 */
	public String getAgreementCode() {
		return agreementCode;
	}

	/**
	 * 设置协议号
	 * @param agreementCode
	 */
	public void setAgreementCode(String agreementCode) {
		if(agreementCode!=null){
			this.agreementCode = agreementCode;
		}
	}
	/**
	 * 获得业务类型
	 * @return
	 */
	public String getBusinessType() {
		return businessType;
	}

	/**
	 * 设置业务类型
	 * @param businessType
	 */
	public void setBusinessType(String businessType) {
		if(businessType!=null){
			this.businessType = businessType;
		}
	}
	/**
	 * 获得保单类型
	 * @return
	 */
	public String getPolType() {
		return polType;
	}

	/**
	 * 设置保单类型
	 * @param polType
	 */
	public void setPolType(String polType) {
		if(polType!=null){
			this.polType = polType;
		}
	}
	/**
	 * 获得续保标识
	 * @return
	 */
	public String getRenewalFlag() {
		return renewalFlag;
	}

	/**
	 * 设置续保标识
	 * @param renewalFlag
	 */
	public void setRenewalFlag(String renewalFlag) {
		// The flag is stored as given. oldPolicyNoRenewal is neither filled nor cleared as a
		// result.
		if(renewalFlag!=null){
			this.renewalFlag = renewalFlag;	
		}
	}
	/**
	 * 获得前次保单号(续保用)
	 * @return
	 */
	public String getOldPolicyNoRenewal() {
		return oldPolicyNoRenewal;
	}

	/**
	 * 设置前次保单号（续保用）
	 * @param oldPolicyNoRenewal
	 */
	public void setOldPolicyNoRenewal(String oldPolicyNoRenewal) {
		if(oldPolicyNoRenewal!=null){
			this.oldPolicyNoRenewal = oldPolicyNoRenewal;
		}
	}
	/**
	 * 获得承保部门
	 * @return
	 */
	public String getDeptCode() {
		return deptCode;
	}

	/**
	 * 设置承保部门
	 * @param deptCode
	 */
	public void setDeptCode(String deptCode) {
		// Changing the department code leaves deptCN unchanged, so the two can disagree until
		// deptCN is set too.
		if(deptCode!=null){
			this.deptCode = deptCode;
		}
	}
	/**
	 * 获得承保部门名称
	 * @return
	 */
	public String getDeptCN() {
		return deptCN;
	}

	/**
	 * 设置承保部门名称
	 * @param deptCN
	 */
	public void setDeptCN(String deptCN) {
		if(deptCN!=null){
			this.deptCN = deptCN;
		}
	}
	/**
	 * 获得操作人代码
	 * @return
	 */
	public String getOperatorCode() {
		return operatorCode;
	}

	/**
	 * 设置操作人代码
	 * @param operatorCode
	 */
	public void setOperatorCode(String operatorCode) {
		if(operatorCode!=null){
			this.operatorCode = operatorCode;
		}
	}
	/**
	 * 获得业务来源代码
	 * @return
	 */
	public String getBusinessNature() {
		return businessNature;
	}

	/**
	 * 设置业务来源代码
	 * @param businessNature
	 */
	public void setBusinessNature(String businessNature) {
		if(businessNature!=null){
			this.businessNature = businessNature;
		}
	}
	/**
	 * 获得经纪人代码
	 * @return
	 */
	public String getBrokerCode() {
		return brokerCode;
	}

	/**
	 * 设置经纪人代码
	 * @param brokerCode
	 */
	public void setBrokerCode(String brokerCode) {
		if(brokerCode!=null){
			this.brokerCode = brokerCode;
		}
	}
	/**
	 * 获得代理人代码
	 * @return
	 */
	public String getAgencyDealCode() {
		return agencyDealCode;
	}

	/**
	 * 设置代理人代码
	 * @param agencyDealCode
	 */
	public void setAgencyDealCode(String agencyDealCode) {
		if(agencyDealCode!=null){
			this.agencyDealCode = agencyDealCode;
		}
	}
	/**
	 * 获得实际操作人
	 * @return
	 */
	public String getRealityOperatorCode() {
		return realityOperatorCode;
	}

	/**
	 * 设置实际操作人
	 * @param realityOperatorCode
	 */
	public void setRealityOperatorCode(String realityOperatorCode) {
		if(realityOperatorCode!=null){
			this.realityOperatorCode = realityOperatorCode;
		}
	}
	/**
	 * 获得保险始期
	 * @return
	 */
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}

	/**
	 * 设置保险始期
	 * @param insuranceStartDate
	 */
	public void setInsuranceStartDate(Date insuranceStartDate) {
		// This stores the caller's Date object itself, not a copy, so a later setTime on that
		// object also changes this field. Every Date setter and getter in the class shares
		// references in the same way.
		if(insuranceStartDate!=null){
			this.insuranceStartDate = insuranceStartDate;
		}
	}
	/**
	 * 获得保险终期
	 * @return
	 */
	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}

	/**
	 * 设置保险终期
	 * @param insuranceEndDate
	 */
	public void setInsuranceEndDate(Date insuranceEndDate) {
		// No comparison with insuranceStartDate happens here, so an end date earlier than the
		// start date is stored as given.
		if(insuranceEndDate!=null){
			this.insuranceEndDate = insuranceEndDate;
		}
	}
	/**
	 * 获得投保日期
	 * @return
	 */
	public Date getProposalDate() {
		return proposalDate;
	}

	/**
	 * 设置投保日期
	 * @param proposalDate
	 */
	public void setProposalDate(Date proposalDate) {
		if(proposalDate!=null){
			this.proposalDate = proposalDate;
		}
	}
	/**
	 * 获得制单日期
	 * @return
	 */
	public Date getMakeDate() {
		return makeDate;
	}

	/**
	 * 设置制单日期
	 * @param makeDate
	 */
	public void setMakeDate(Date makeDate) {
		if(makeDate!=null){
			this.makeDate = makeDate;
		}
	}
	/**
	 * 获得被保险人总人数
	 * @return
	 */
	public double getInsuredTotalPeopleNumber() {
		return insuredTotalPeopleNumber;
	}

	/**
	 * 设置被保险人总人数
	 * @param insuredTotalPeopleNumber
	 */
	public void setInsuredTotalPeopleNumber(double insuredTotalPeopleNumber) {
		// A primitive double cannot be null, so there is no guard; the value always replaces the
		// previous one, even 0.0 or a negative number.
		this.insuredTotalPeopleNumber = insuredTotalPeopleNumber;
	}
	/**
	 * 获取是否要列明身故被保险人身份信息
	 * @return
	 */
	public String getDeadInsured() {
		return deadInsured;
	}

	/**
	 * 设置是否要列明身故被保险人身份信息
	 * @param deadInsured
	 */
	public void setDeadInsured(String deadInsured) {
		if(deadInsured!=null){
			this.deadInsured = deadInsured;
		}
	}
	/**
	 * 获得优惠比例
	 * @return
	 */
	public double getPrivilegeRatio() {
		return privilegeRatio;
	}

	/**
	 * 设置优惠比例
	 * @param privilegeRatio
	 */
	public void setPrivilegeRatio(double privilegeRatio) {
		// This overwrites the ratio with any double. No range check is applied, so for example
		// -0.2 or 5.0 is kept exactly as passed.
		this.privilegeRatio = privilegeRatio;
	}
	/**
	 * This has no documentation, but the accessor pair behaves like the documented String
	 * accessors: the getter returns the stored text and the setter ignores null.
	 */
	public String getIsPassThirdParty() {
		return isPassThirdParty;
	}

	public void setIsPassThirdParty(String isPassThirdParty) {
		if(isPassThirdParty!=null){
			this.isPassThirdParty = isPassThirdParty;
		}
	}
	/**
	 * 获得总保险金额
	 * @return
	 */
	public double getSumInsured() {
		return sumInsured;
	}

	/**
	 * 设置总保险金额
	 * @param sumInsured
	 */
	public void setSumInsured(double sumInsured) {
		// This overwrites the total without looking at mainInsureOBJLIST. For example, if the
		// coverage entries add up to 300, this field still reads 0.0 until a caller sets it to
		// 300.
		this.sumInsured = sumInsured;
	}
	/**
	 * 获得保单保费累计
	 * @return
	 */
	public double getTotalPolicyPremium() {
		return totalPolicyPremium;
	}

	/**
	 * 设置保单保费累计
	 * @param totalPolicyPremium
	 */
	public void setTotalPolicyPremium(double totalPolicyPremium) {
		// The premium total is stored as given and is not reconciled with expirePremium and
		// unexpirePremium.
		this.totalPolicyPremium = totalPolicyPremium;
	}
	/**
	 * 获得司法管辖
	 * @return
	 */
	public String getJudicialAdminister() {
		return judicialAdminister;
	}

	/**
	 * 设置司法管辖
	 * @param judicialAdminister
	 */
	public void setJudicialAdminister(String judicialAdminister) {
		if(judicialAdminister!=null){
			this.judicialAdminister = judicialAdminister;
		}
	}
	/**
	 * 获得合同争议解决方式
	 * @return
	 */
	public String getContractDisputeSolution() {
		return contractDisputeSolution;
	}

	/**
	 * 设置合同争议解决方式
	 * @param contractDisputeSolution
	 */
	public void setContractDisputeSolution(String contractDisputeSolution) {
		if(contractDisputeSolution!=null){
			this.contractDisputeSolution = contractDisputeSolution;
		}
		
	}
	/**
	 * 获得保单或批单投保单最后修改人
	 * @return
	 */
	public String getOperator() {
		return operator;
	}
	/**
	 * 设置保单或批单投保单最后修改人
	 * @param operator
	 */
	public void setOperator(String operator) {
		// Only this field changes. nearestModificater keeps its old value, so any copy of the
		// previous modifier must be made before this call.
		if(operator!=null){
			this.operator = operator;
		}
	}
	
	/**
	 * 获得保单或批单投保单最后修改时间
	 * @return
	 */
	public Date getOperateDate() {
		return operateDate;
	}
	/**
	 * 设置保单或批单投保单最后修改时间
	 * @param operateDate
	 */
	public void setOperateDate(Date operateDate) {
		// This replaces the last-change time without moving the old value into
		// nearestModificationDate.
		if(operateDate!=null){
			this.operateDate = operateDate;
		}
	}

	/**
	 * 获得保单或批单投保单上一次的最后修改人
	 * @return
	 */
	public String getNearestModificater() {
		return nearestModificater;
	}
	/**
	 * 设置保单或批单投保单上一次的最后修改人
	 * @param nearestModificater
	 */
	public void setNearestModificater(String nearestModificater) {
		if(nearestModificater!=null){
			this.nearestModificater = nearestModificater;
		}
	}
	/**
	 * 获得保单或批单投保单上次最后修改时间
	 * @return
	 */
	public Date getNearestModificationDate() {
		return nearestModificationDate;
	}
	/**
	 * 设置保单或批单投保单上次最后修改时间
	 * @param nearestModificationDate
	 */
	public void setNearestModificationDate(Date nearestModificationDate) {
		if(nearestModificationDate!=null){
			this.nearestModificationDate = nearestModificationDate;
		}
	}
	
	/**
	 * 获得出单人意见
	 * @return
	 */
	public String getOutPeopleSuggestion() {
		return outPeopleSuggestion;
	}
    /**
     * 设置出单人意见
     * @param outPeopleSuggestion
     */
	public void setOutPeopleSuggestion(String outPeopleSuggestion) {
		if(outPeopleSuggestion!=null){
			this.outPeopleSuggestion = outPeopleSuggestion;
		}
	}
	/**
	 * 获得统共标记
	 * @return
	 */
	public String getUniteCommonKeepSign() {
		return uniteCommonKeepSign;
	}
	/**
	 * 设置统共标记
	 * @param uniteCommonKeepSign
	 */
	public void setUniteCommonKeepSign(String uniteCommonKeepSign) {
		if(uniteCommonKeepSign!=null){
			this.uniteCommonKeepSign = uniteCommonKeepSign;
		}
	}
	/**
	 * 获得省
	 * @return
	 */
	public String getBelongAreaProvince() {
		return belongAreaProvince;
	}
	/**
	 * 设置省
	 * @param belongAreaProvince
	 */
	public void setBelongAreaProvince(String belongAreaProvince) {
		if(belongAreaProvince!=null){
			this.belongAreaProvince = belongAreaProvince;	
		}
	}
	/**
	 * 获得市
	 * @return
	 */
	public String getBelongAreaCity() {
		return belongAreaCity;
	}
	/**
	 * 设置市
	 * @param belongAreaCity
	 */
	public void setBelongAreaCity(String belongAreaCity) {
		if(belongAreaCity!=null){
			this.belongAreaCity = belongAreaCity;
		}
	}
	/**
	 * 获得县
	 * @return
	 */
	public String getBelongAreaCounty() {
		return belongAreaCounty;
	}
	/**
	 * 设置县
	 * @param belongAreaCounty
	 */
	public void setBelongAreaCounty(String belongAreaCounty) {
		if(belongAreaCounty!=null){
			this.belongAreaCounty = belongAreaCounty;
		}
	}
	/**
	 * 获得其他
	 * @return
	 */
	public String getBelongAreaOther() {
		return belongAreaOther;
	}
	/**
	 * 设置其他
	 * @param belongAreaOther
	 */
	public void setBelongAreaOther(String belongAreaOther) {
		if(belongAreaOther!=null){
			this.belongAreaOther = belongAreaOther;
		}	
	}
	/**
	 * 获得标的存放地址表信息
	 * @return
	 */
	public List<InsuredAssetsReposeAddressDTO> getInsuredAssetsReposeAddressOBJLIST() {
		// This returns the list object the bean holds, which is never null through the setter.
		// Callers may add records to it directly without calling the setter.
		return insuredAssetsReposeAddressOBJLIST;
	}

	/**
	 * 设置标的存放地点list
	 * @param insuredAssetsReposeAddressOBJLIST
	 */
	public void setInsuredAssetsReposeAddressOBJLIST(
			List<InsuredAssetsReposeAddressDTO> insuredAssetsReposeAddressOBJLIST) {
		// The caller's list instance is kept rather than copied, so the bean and the caller share
		// one list and an add on either side is seen by both. A null argument leaves the current
		// list, an empty ArrayList by default, in place.
		if(insuredAssetsReposeAddressOBJLIST!=null){
			this.insuredAssetsReposeAddressOBJLIST = insuredAssetsReposeAddressOBJLIST;
		}
	}
	/**
	 * 获得投保人信息
	 * @return
	 */
	public ApplicantDTO getApplicantOBJ() {
		// This returns the nested object held by the bean, so a caller can fill its fields in
		// place without calling setApplicantOBJ afterwards.
		return applicantOBJ;
	}

	/**
	 * 设置投保人
	 * @param applicantOBJ
	 */
	public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
		// The nested object is replaced as a whole; nothing already set on the previous
		// ApplicantDTO is merged into the new one.
		if(applicantOBJ!=null){
			this.applicantOBJ = applicantOBJ;
		}
	}
	/**
	 * 获得被保险人信息
	 * @return
	 */
	public InsuredDTO getInsuredOBJ() {
		return insuredOBJ;
	}

	/**
	 * 设置被保险人信息
	 * @param insuredOBJ
	 */
	public void setInsuredOBJ(InsuredDTO insuredOBJ) {
		if(insuredOBJ!=null){
			// As with the applicant, the new InsuredDTO replaces the old one entirely. A null
			// argument keeps the default instance created at construction.
			this.insuredOBJ = insuredOBJ;
		}
	}
	/**
	 * 获得保险明细信息：险别
	 * @return
	 */
	public List<MainInsureDTO> getMainInsureOBJLIST() {
		// This returns the live coverage list. Adding to it does not update sumInsured, which has
		// its own setter.
		return mainInsureOBJLIST;
	}

	/**
	 * 设置保险明细信息:险别
	 * @param mainInsureOBJLIST
	 */
	public void setMainInsureOBJLIST(List<MainInsureDTO> mainInsureOBJLIST) {
		if(mainInsureOBJLIST!=null){
			// The list is stored by reference. If the caller keeps and later clears its list, this
			// bean's coverage list is emptied too.
			this.mainInsureOBJLIST = mainInsureOBJLIST;
		}
		
	}
	/**
	 * 获得币种
	 * @return
	 */
	public CoinTypeInfoDTO getCoinTypeInfoOBJ() {
		return coinTypeInfoOBJ;
	}

	/**
	 * 设置币种
	 * @param coinTypeInfoOBJ
	 */
	public void setCoinTypeInfoOBJ(CoinTypeInfoDTO coinTypeInfoOBJ) {
		if(coinTypeInfoOBJ!=null){
			// A null argument is ignored, so the default CoinTypeInfoDTO built at construction
			// stays in place.
			this.coinTypeInfoOBJ = coinTypeInfoOBJ;
		}	
	}
	/**
	 * 获得费用明细
	 * @return
	 */
	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
		return chargeScheduleEOForServiceOBJLIST;
	}

	/**
	 * 设置费用明细
	 * @param chargeScheduleEOForServiceOBJLIST
	 */
	  
	public void setChargeScheduleEOForServiceOBJLIST(
			List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
		if(chargeScheduleEOForServiceOBJLIST!=null){
			// The stored list is the caller's own object. Neither this setter nor its getter makes
			// a defensive copy.
			this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
		}	
	}
	/**
	 * 获得特约项目
	 * @return
	 */
	public List<SpecialTermItemListDTO> getSpecialTermItemListOBJLIST() {
		return specialTermItemListOBJLIST;
	}

	/**
	 * 设置特约项目
	 * @param specialTermItemListOBJLIST
	 */
	public void setSpecialTermItemListOBJLIST(
			List<SpecialTermItemListDTO> specialTermItemListOBJLIST) {
		if(specialTermItemListOBJLIST!=null){
			// The list is replaced wholesale when non-null; entries from the old list are not
			// carried over.
			this.specialTermItemListOBJLIST = specialTermItemListOBJLIST;
		}		
	}
	/**
	 * 获得保费
	 * @return
	 */
	public CostInfoDTO getCostInfoOBJ() {
		return costInfoOBJ;
	}

	/**
	 * 设置保费
	 * @param costInfoOBJ
	 */
	public void setCostInfoOBJ(CostInfoDTO costInfoOBJ) {
		if(costInfoOBJ!=null){
			// Replacing the cost object leaves totalPolicyPremium and the premium fields
			// unchanged; they are not refreshed from it.
			this.costInfoOBJ = costInfoOBJ;
		}	
	}
	/**
	 * 获得被保险人核保告知
	 * @return
	 */
	public ApplicantDirectionDTO getApplicantDirectionOBJ() {
		return applicantDirectionOBJ;
	}

	/**
	 * 设置被保险人核保告知
	 * @param applicantDirectionOBJ
	 */
	public void setApplicantDirectionOBJ(
			ApplicantDirectionDTO applicantDirectionOBJ) {
		if(applicantDirectionOBJ!=null){
			this.applicantDirectionOBJ = applicantDirectionOBJ;
		}	
	}
	/**
	 * 获得核保结论
	 * @return
	 */
	public UnderwriteResultDTO getUnderwriteResultOBJ() {
		return underwriteResultOBJ;
	}

	/**
	 * 设置核保结论
	 * @param underwriteResultOBJ
	 */
	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
		if(underwriteResultOBJ!=null){
			// A null argument keeps the current result object, so this setter cannot reset it to
			// absent.
			this.underwriteResultOBJ = underwriteResultOBJ;
		}
	}
	/**
	 * 获得后台区域代码
	 * @return
	 */
	public String getOrgCode() {
		return orgCode;
	}
	/**
	 * 设置后台区域代码
	 * @param orgCode
	 */
	public void setOrgCode(String orgCode) {
		if(orgCode!=null){
			this.orgCode = orgCode;
		}
	}
	/**
	 * 获得后台级别
	 * @return
	 */
	public String getOrgLevel() {
		return orgLevel;
	}
	/**
	 * 设置后台级别
	 * @param orgLevel
	 */
	public void setOrgLevel(String orgLevel) {
		if(orgLevel!=null){
			this.orgLevel = orgLevel;
		}
	}
	/**
	 * 获得内部表单保存信息
	 * @return
	 */
	public SHTRequestDTO getShtRequestOBJ() {
		return shtRequestOBJ;
	}
     /**
      * 设置内部表单保存信息
      * @param shtRequestOBJ
      */
	public void setShtRequestOBJ(SHTRequestDTO shtRequestOBJ) {
		// A null argument is ignored, keeping the SHTRequestDTO instance built at construction or
		// set earlier.
		if(shtRequestOBJ!=null){
			this.shtRequestOBJ = shtRequestOBJ;
		}
	}
	
	/**
	 * This returns the live list, which a caller can add to in place; the same holds for
	 * roleSecurity and palnSecurity.
	 */
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}

	public void setGroupSecurity(List<String> groupSecurity) {
		// The caller's list is stored by reference, so later changes the caller makes to that list
		// are seen by this bean.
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

	public void setResPath(List<String> resPath) {
		if(resPath!=null){
			this.resPath = resPath;
		}	
	}

	/**
	 * This returns the stored text only. No comparison with realityResult is made anywhere in the
	 * class.
	 */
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
	public String getSpecialCustomer() {
		return specialCustomer;
	}

	public void setSpecialCustomer(String specialCustomer) {
		// The value is stored as given; nothing else in the bean reacts to it.
		if(specialCustomer!=null){
			this.specialCustomer = specialCustomer;
		}
	}
	public String getGroupTreatyFlag() {
		return groupTreatyFlag;
	}

	public void setGroupTreatyFlag(String groupTreatyFlag) {
		// Setting the flag does not touch groupTreatyCode, so a caller that clears the flag must
		// clear the code separately if that is wanted.
		if(groupTreatyFlag!=null){
			this.groupTreatyFlag = groupTreatyFlag;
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

	public String getEditTypeCN() {
		return editTypeCN;
	}

	public void setEditTypeCN(String editTypeCN) {
		// This text is independent of editType: setting it does not change the code, and setting
		// the code does not refresh it.
		if(editTypeCN!=null){
			this.editTypeCN = editTypeCN;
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

	public String getSpecializedBusinessTypeCN() {
		return specializedBusinessTypeCN;
	}

	public void setSpecializedBusinessTypeCN(String specializedBusinessTypeCN) {
		if(specializedBusinessTypeCN!=null){
			this.specializedBusinessTypeCN = specializedBusinessTypeCN;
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

	public String getBusinessNatureCN() {
		return businessNatureCN;
	}

	public void setBusinessNatureCN(String businessNatureCN) {
		if(businessNatureCN!=null){
			this.businessNatureCN = businessNatureCN;
		}
	}

	public String getDeadInsuredCN() {
		return deadInsuredCN;
	}

	public void setDeadInsuredCN(String deadInsuredCN) {
		if(deadInsuredCN!=null){
			this.deadInsuredCN = deadInsuredCN;
		}	
	}

	public String getIsPassThirdPartyCN() {
		return isPassThirdPartyCN;
	}

	public void setIsPassThirdPartyCN(String isPassThirdPartyCN) {
		if(isPassThirdPartyCN!=null){
			this.isPassThirdPartyCN = isPassThirdPartyCN;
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

	public String getContractDisputeSolutionCN() {
		return contractDisputeSolutionCN;
	}

	public void setContractDisputeSolutionCN(String contractDisputeSolutionCN) {
		if(contractDisputeSolutionCN!=null){
			this.contractDisputeSolutionCN = contractDisputeSolutionCN;
		}
	}

	public String getUniteCommonKeepSignCN() {
		return uniteCommonKeepSignCN;
	}

	public void setUniteCommonKeepSignCN(String uniteCommonKeepSignCN) {
		if(uniteCommonKeepSignCN!=null){
			this.uniteCommonKeepSignCN = uniteCommonKeepSignCN;
		}
	}

	/**
	 * The generic String slots accept any non-null text and keep the previous value when given
	 * null.
	 */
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

	/**
	 * The double slots have no guard, so every call replaces the stored value.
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
	 * Like the named dates, this stores the caller's Date object itself. A later change to that
	 * object through setTime also changes this field.
	 */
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
	 * This returns the raw list held by the bean. Elements carry no compile-time type, so callers
	 * must know what was stored.
	 */
	public List getCollectionA() {
		return collectionA;
	}

	public void setCollectionA(List collectionA) {
		// A null argument leaves the current list in place. Otherwise the caller's list object is
		// kept as is, of whatever element type.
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
	/**获得图片信息实体**/
	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		return imageInformationOBJLIST;
	}
	/**设置图片信息实体**/
	public void setImageInformationOBJLIST(
			List<ImageInformationDTO> imageInformationOBJLIST) {
		// The list is stored by reference, and a null argument keeps the existing list, initially
		// an empty ArrayList.
		if(imageInformationOBJLIST!=null){
			this.imageInformationOBJLIST = imageInformationOBJLIST;
		}
	}

	public Date getAgencyOrganStartTime() {
		return agencyOrganStartTime;
	}

	public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
		// This stores the date as given. It is not checked against agencyOrganEndTime.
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

	public void setAgencyEndTime(Date agencyEndTime) {
		// The end date is stored without comparing it to agencyStartTime.
		if(agencyEndTime!=null){
			this.agencyEndTime = agencyEndTime;
		}	
	}
    
	
	public String getCorrectDeptCode() {
		return correctDeptCode;
	}

	public void setCorrectDeptCode(String correctDeptCode) {
		// The correction department code is independent of deptCode and correctDeptName. Setting
		// it changes neither.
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
		// This replaces the correction date only. correctEffectiveDate keeps its own value, by
		// default the creation time.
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
		// The effective date is stored as given and is not compared with correctDate or the
		// insurance period.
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
		// The reason code and correctText are held separately. Setting the code does not fill or
		// clear the text.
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

	public double getExpirePremium() {
		return expirePremium;
	}

	/**
	 * This is held apart from unexpirePremium. Nothing here makes the two add up to
	 * totalPolicyPremium; for example, 30.0 and 70.0 stay as set even while the total reads 0.0.
	 */
	public void setExpirePremium(double expirePremium) {
		this.expirePremium = expirePremium;
	}

	public double getUnexpirePremium() {
		return unexpirePremium;
	}

	/**
	 * Any double is accepted, including negative values, and the value replaces the previous one
	 * unconditionally.
	 */
	public void setUnexpirePremium(double unexpirePremium) {
		this.unexpirePremium = unexpirePremium;
	}

	public String getOutBillOrganization() {
		return outBillOrganization;
	}

	public void setOutBillOrganization(String outBillOrganization) {
		// This is stored as given and is not compared with deptCode or correctDeptCode.
		if(outBillOrganization!=null){
			this.outBillOrganization = outBillOrganization;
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

	public Date getInDate() {
		return inDate;
	}

	public void setInDate(Date inDate) {
		// The booking date is kept as the caller's own Date object, with the same sharing as the
		// other date fields.
		if(inDate!=null){
			this.inDate = inDate;
		}
	}

	public String getExamineFlag() {
		return examineFlag;
	}

	public void setExamineFlag(String examineFlag) {
		// The flag is stored as given; no other field changes when it is set.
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
		// The correction type is independent of specialCorrectType and correctWay. Each must be
		// set on its own.
		if(correctType!=null){
			this.correctType = correctType;
		}
	}

	public Date getCorrectEndDate() {
		return correctEndDate;
	}

	public void setCorrectEndDate(Date correctEndDate) {
		// correctEndDate, noCorrectEndDate and insuranceEndDate are three separate fields. Setting
		// any one of them moves neither of the others.
		if(correctEndDate!=null){
			this.correctEndDate = correctEndDate;
		}
	}

	public Date getNoCorrectEndDate() {
		return noCorrectEndDate;
	}

	public void setNoCorrectEndDate(Date noCorrectEndDate) {
		if(noCorrectEndDate!=null){
			this.noCorrectEndDate = noCorrectEndDate;
		}
	}

	public String getPolicyPrintCode() {
		return policyPrintCode;
	}

	public void setPolicyPrintCode(String policyPrintCode) {
		// The policy print code is kept separate from correctPrintCode. Neither is derived from
		// policyNo.
		if(policyPrintCode!=null){
			this.policyPrintCode = policyPrintCode;
		}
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
	 * The ratio and procedureAmount are stored independently. Neither is computed from the other
	 * or from any premium field, so changing one leaves the other as it was.
	 */
	public void setProcedureRatio(double procedureRatio) {
		this.procedureRatio = procedureRatio;
	}

	public double getProcedureAmount() {
		return procedureAmount;
	}

	public void setProcedureAmount(double procedureAmount) {
		// The amount is stored as given, replacing the previous value even when it is 0.0.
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
		// The change value is a plain double and is not applied to procedureRatio or
		// procedureAmount.
		this.procedureChange = procedureChange;
	}

	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}

	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		// A non-null list replaces the current one by reference, while null keeps the current
		// list.
		if(repealPlansOBJLIST!=null){
			this.repealPlansOBJLIST = repealPlansOBJLIST;
		}
	}

	/**
	 * This returns the live list held by the bean. Although declared next to
	 * imageInformationOBJLIST, it follows the same sharing and null rules as every other list
	 * here.
	 */
	public List<GroupInformationDTO> getGroupInformationOBJLIST() {
		return groupInformationOBJLIST;
	}

	public void setGroupInformationOBJLIST(
			List<GroupInformationDTO> groupInformationOBJLIST) {
		// A null argument is ignored. Otherwise the caller's list object is stored directly and
		// shared with the caller from then on.
		if(groupInformationOBJLIST!=null){
			this.groupInformationOBJLIST = groupInformationOBJLIST;
		}
	}
	
}
