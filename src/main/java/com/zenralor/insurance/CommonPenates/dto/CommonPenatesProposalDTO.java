/*
 * Holds one insurance proposal, with its endorsement data, as a serializable bean. It carries
 * scalar codes paired with display-text fields, dates, money amounts, nested DTOs (applicant,
 * insured, currency, commission, request, underwriting result, endorsement applicant) and lists of
 * related records. No method computes or validates anything: each getter returns the stored field,
 * and each setter at most stores its argument. Every field starts non-null when the object is
 * built. Most setters for object types ignore a null argument, so those fields keep their previous
 * value. Nested objects, lists and Dates are shared by reference with callers, so changes made
 * through them alter this instance.
 */
package com.zenralor.insurance.CommonPenates.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Instances are plain mutable beans with no synchronization, so one filled on one thread and read
 * on another needs ordering arranged outside this class. Serializing an instance also writes every
 * nested DTO and list element, which must themselves be serializable or writing fails with
 * NotSerializableException.
 */
public class CommonPenatesProposalDTO implements Serializable{
	
	/**
	 * A fixed stream identifier, so serialized copies keep matching this class after compatible
	 * field changes such as adding a field. A field missing from an older stream deserializes to
	 * its Java default (null or 0), not to the initializer value given here, because initializers
	 * are not run for serializable classes during deserialization.
	 */
	private static final long serialVersionUID =  4561025975182160358L;

	/**
	 * <b> Summary: </b><br>险种类型  
	 * <b> Usage: </b>
	 */
	private String insuranceClass="";//险种类型 -->险种分类
	/**
	 * Code and display text are separate fields with no link between them. Setting insuranceClass
	 * leaves insuranceClassCN unchanged, so callers that change one must set the other to keep
	 * them in step. The same holds for each code and CN pair below.
	 */
	private String insuranceClassCN="";//险种类型中文


	/**
	 * <b> Summary: </b><br>险种代码
	 * <b> Usage: </b>
	 */
	private String insuranceType="";//险种代码-->险种代码
	private String insuranceTypeCN="";//险种代码中文
	
	
	/**
	 * <b> Summary: </b><br>编辑模式
	 * <b> Usage: </b>
	 */
	private String editType="";//编辑模式-->（投保单的状态）
	private String editTypeCN="";//编辑模式--CN
	
	/**
	 * <b> Summary: </b><br>投保单号
	 * <b> Usage: </b>
	 */
	private String proposalCode="";//投保单号-->（投保单号）
	
	/**
	 * <b> Summary: </b><br>保单号
	 * <b> Usage: </b>
	 */
	private String policyCode="";//保单号-->（保单号）
	
	/**
	 * <b> Summary: </b><br>协议编号
	 * <b> Usage: </b>
	 */
	private String agreementCode="";//协议编号（协议编号）
	
	/**
	 * <b> Summary: </b><br>业务类型
	 * <b> Usage: </b>
	 */
	private String businessType="";//业务类型
	private String businessTypeCN="";//业务类型--CN
	
	
	/**
	 * <b> Summary: </b><br>保单类型
	 * <b> Usage: </b>
	 */
	private String policyType="";//保单类型--->（保障类型），选项包括：	
	//0--单险（一个产品）
	//1--综合险（多个产品）
	//2--特保，保险责任、免赔条款与基本条款不同
	private String policyTypeCN="";//保单类型--CN
	
	/**
	 * <b> Summary: </b><br>续保标志
	 * <b> Usage: </b>
	 */
	private String renewalFlag="";//续保标志-->（是否续保），选项包括：
	//0-非续保
	//1-续保
	
	private String renewalProposalCode="";//续保投保单号-->（续保的投保单号），续保时必输！！

	/**
	 * <b> Summary: </b><br>受理机构
	 * <b> Usage: </b>
	 */
	private String organization="";//受理机构（受托承运人的代码）

	/**
	 * <b> Summary: </b><br>业务员
	 * <b> Usage: </b>
	 */
	private String salesman="";//业务员代码-->业务员

	
	/**
	 * <b> Summary: </b><br>业务属性
	 * <b> Usage: </b>
	 */
	private String businessNature="";//业务属性
	private String businessNatureCN="";//业务属性--CN

	
	
	/**
	 * <b> Summary: </b><br>代理人
	 * <b> Usage: </b>
	 */
	private String agencyman="";//代理人

	
	/**
	 * <b> Summary: </b><br>代理机构
	 * <b> Usage: </b>
	 */
	private String agencyDealCode="";//代理人代码-->（代理机构）

	
	/**
	 * <b> Summary: </b><br>被保险人数
	 * <b> Usage: </b>
	 */
	private int insuredAmount=0;//被保险人数

	/**
	 * <b> Summary: </b><br>户口数
	 * <b> Usage: </b>
	 */
	private String householdNum="";//户数

	/**
	 * <b> Summary: </b><br>所属省
	 * <b> Usage: </b>
	 */
	private String belongAreaProvince="";//所属地区代码--省（户所在地的代码）

	/**
	 * <b> Summary: </b><br>所属城市
	 * <b> Usage: </b>
	 */
	private String belongAreaCity="";//所属地区代码--市（户所在地的代码 ）

	/**
	 * <b> Summary: </b><br>所属县（县公司）
	 * <b> Usage: </b>
	 */
	private String belongAreaCounty="";//所属地区代码--县	（户所在的所属（县公司）的代码	）
	
	
	/**
	 * <b> Summary: </b><br>所属镇（镇公司）
	 * <b> Usage: </b>
	 */
	private String belongAreaOther="";//所属地区代码--镇	（户所属（县公司）的代码	）

	
	/**
	 * <b> Summary: </b><br>三方标识
	 * <b> Usage: </b>
	 */
	private String thirdPartyDistinguishFlag="";//三方标识

	
	/**
	 * <b> Summary: </b><br>实操承包网点
	 * <b> Usage: </b>
	 */
	private String realityOperatorCode="";//实操承包网点

	/**
	 * <b> Summary: </b><br>开始时间
	 * <b> Usage: </b>
	 */
	private Date insuranceDate=new Date();//起保时间
	
	/**
	 * <b> Summary: </b><br>结束时间
	 * <b> Usage: </b>
	 */
	private Date proposalDate=new Date();//终保时间
	
	
	/**
	 * <b> Summary: </b><br>投保单生成日期
	 * <b> Usage: </b>
	 */
	private Date createproposalDate=new Date();//投保单生成日期
	
	/**
	 * <b> Summary: </b><br>总保险金额
	 * <b> Usage: </b>
	 */
	private double sumInsured=0d;//总保险金额-->保额

	/**
	 * <b> Summary: </b><br>总保费
	 * <b> Usage: </b>
	 */
	private double totalPolicyPremium=0d;// 总保费（设备保费）
	
	
	
	/**
	 * <b> Summary: </b><br>司法管辖权
	 * <b> Usage: </b>
	 */
	private String judicialAdminister="";//司法管辖权--代码
	
	private String judicialAdministerCN="";//司法管辖权	--CN

	
	/**
	 * <b> Summary: </b><br>争议解决地
	 * <b> Usage: </b>
	 */
	private String disputeResolve="";//争议解决地-->（表代码）
	
	private String disputeResolveCN="";//争议解决地-->（表中文）

	/**
	 * <b>录单人 Summary: </b><br>
	 * <b> Usage: </b>
	 */
	private String operator="";//录单人

	/**
	 * <b> Summary: </b><br>创建日期
	 * <b> Usage: </b>
	 */
	private Date operateDate=new Date();//创建日期

	/**
	 * <b> Summary: </b><br>最后变更日期
	 * <b> Usage: </b>
	 */
	private Date lastChangeDate=new Date();//最后变更日期
	
	/**
	 * <b> Summary: </b><br>最后变更人
	 * <b> Usage: </b>
	 */
	private String lastChangePeople="";//最后变更人--->操作人代码

	/**
	 * <b> Summary: </b><br>特别约定
	 * <b> Usage: </b>
	 */
	private String describe="";//特别约定-->业务因子KEY值
	
	
	/**
	 * <b> Summary: </b><br>联合被保险人标志
	 * <b> Usage: </b>
	 */
	private String uniteInsuredFlag="";//联合被保险人标志-->格式
	private String uniteInsuredFlagCN="";//联合被保险人标志--CN
	
	
	/**
	 * <b> Summary: </b><br>投保人信息
	 * <b> Usage: </b>
	 */
	private ApplicantDTO applicantOBJ=new ApplicantDTO();//投保人信息 ---> 投保人信息
	
	/**
	 * Like applicantOBJ, this starts as a fresh empty instance for each proposal, so
	 * getInsuredOBJ() can be chained without a null check. The setter keeps the caller's object
	 * itself, so later edits by the caller show up here.
	 */
	private InsuredDTO insuredOBJ=new InsuredDTO();//被保险人信息 ---> 被保险人信息

	/**
	 * Each list field starts as its own empty ArrayList, so an unfilled proposal yields an empty
	 * list rather than null. Callers can append through the getter. A list passed to a setter
	 * becomes the stored list without copying and stays shared with whoever passed it.
	 */
	private List<InsureAssetsAddressDTO> insureAssetsAddressOBJLIST=new ArrayList<InsureAssetsAddressDTO>();//承担风险和保险地点 ---> 承担风险和保险地点
	
	private List<PlansDTO> plansOBJLIST=new ArrayList<PlansDTO>();//保险计划信息 ---> 保险计划信息
	
	private CurrencyTypeDTO currencyTypeOBJ=new CurrencyTypeDTO();//币种信息  ---> 币种信息
	
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST=new ArrayList<ChargeScheduleEOForServiceDTO>();//收费计划信息 ---> 收费计划信息
	
	private List<SpecialConventionDTO> specialConventionOBJLIST=new ArrayList<SpecialConventionDTO>();//特别约定信息 ---> 特别约定信息
	
	private List<SubsidyDTO> subsidyOBJLIST=new ArrayList<SubsidyDTO>();//补贴信息 ---> 补贴信息
	
	private List<RepealPlansDTO> repealPlansOBJLIST=new ArrayList<RepealPlansDTO>();//险种状态信息 ---> 险种状态信息
	
	private List<ImageInformationDTO> imageInformationOBJLIST=new ArrayList<ImageInformationDTO>();//影像资料信息 --->影像资料信息
	
	private OutlayDTO outlayOBJ=new OutlayDTO();//佣金信息 --->佣金信息
	
	
	/**请求的主报文DTO*/
	private CommonPenatesRequestDTO commonPenatesRequestOBJ=new CommonPenatesRequestDTO();
	
	/**核保结果DTO*/
	private UnderwriteResultDTO underwriteResultOBJ=new UnderwriteResultDTO();
	
	
	/**
	 * <b>提出部门代码  Summary: </b><br>
	 * <b> Usage: </b>
	 */
	private String correctDeptCode="";//提出部门代码
	
	private String correctDeptName="";//提出部门名称

	
	/**
	 * <b>提出日期 Summary: </b><br>
	 * <b> Usage: </b>
	 */
	private Date correctDate= new Date();//提出日期
	
	
	/**
	 * <b>提出人 Summary: </b><br>
	 * <b> Usage: </b>
	 */
	private String correctMan="";//提出人
	
	/**
	 * <b>批改生效日期  Summary: </b><br>
	 * <b> Usage: </b>
	 */
	private Date correctEffectiveDate=new Date();//批改生效日期
	
	/**
	 * <b>批改办法Summary: </b><br>
	 * <b> Usage: </b>
	 */
	private String correctWay="";//批改办法
	
	
	/**
	 * <b>批改原因 Summary: </b><br>
	 * <b> Usage: </b>
	 */
	private String correctReason="";//批改原因
	
	/**
	 * <b>批改内容 Summary: </b><br>
	 * <b> Usage: </b>
	 */
	private String correctText="";//批改内容
	
	
	/**
	 * <b>批单号 Summary: </b><br>
	 * <b> Usage: </b>
	 */
	private String correctCode="";//批单号
	
	
	/**
	 * <b>管理人Summary: </b><br>
	 * <b> Usage: </b>
	 */
	private String correctManagerCode="";//管理人
	
	
	/**
	 * <b>操作人Summary: </b><br>
	 * <b> Usage: </b>
	 */
	private String correctOperatorCode="";//操作人
	
	
	/**
	 * <b>审核标志 Summary: </b><br>
	 * <b> Usage: </b>
	 */
	private String examineFlag="";//审核标志
	
	/**
	 * <b>特殊批改类型 Summary: </b><br>
	 * <b> Usage: </b>
	 */
	private String specialCorrectType="";//特殊批改类型
	
	
	/**
	 * <b>批单类型 Summary: </b><br>
	 * <b> Usage: </b>
	 */
	private String correctType="";//批单类型
	
	
	/**
	 * <b>保费期满原始批单 Summary: </b><br>
	 * <b> Usage: </b>
	 */
	private double expirePremium=0d;//保费期满原始批单
	
	
	/**
	 * <b>保费未满原始批单Summary: </b><br>
	 * <b> Usage: </b>
	 */
	private double notExpirePremium=0d;//保费未满原始批单
	
	
	/**
	 * <b>批单打印号  Summary: </b><br>
	 * <b> Usage: </b>
	 */
	private String correctPrintCode="";//批单打印号
	
	
	/**
	 * <b>批改手续比例Summary: </b><br>
	 * <b> Usage: </b>
	 */
	private double procedureRatio=0d;//批改手续比例
	
	
	/**
	 * <b>批改手续费  Summary: </b><br>
	 * <b> Usage: </b>
	 */
	private double procedureAmount=0d;//批改手续费
	
	
	/**
	 * <b>Endorsement Procedure Type Summary: </b><br>
	 * <b> Usage: </b>
	 */
	private String procedureType="";//Endorsement Procedure Type
	
	
	/**
	 * Like the other double amounts, this accepts any value through its setter, including
	 * negatives and NaN; no sign or rounding rule is applied here.
	 */
	private double procedureChange=0d;//手续费变更金额
	
	/**
	 * <b> Summary: </b><br>批改申请人DTO
	 * <b> Usage: </b>
	 */
	private CorrectProposalDTO correctProposalOBJ=new CorrectProposalDTO();
	
	
	/**
	 * Untyped spare fields with no fixed meaning inside this class. Whatever a caller stores is
	 * carried along unchanged, and its meaning lives entirely in the code that reads and writes
	 * it.
	 */
	private String attributeA="";//备用属性A
	private String attributeB="";//备用属性B
	private String attributeC="";//备用属性C
	
	/**
	 * Spare numeric fields default to 0, which the getters cannot tell apart from an explicitly
	 * stored zero.
	 */
	private double attributeD=0d;//扩展属性D
	private double attributeE=0d;//扩展属性E
	
	/**
	 * Both default to the construction instant, so an unset spare date reads as the time the
	 * object was created rather than as absent.
	 */
	private Date dateA=new Date();//扩展日期A
	private Date dateB=new Date();//扩展日期B

	/**
	 * Raw lists accept elements of any type. A reader must cast each element and gets
	 * ClassCastException at the cast if an element of another type was added.
	 */
	private List collectionA=new ArrayList();//扩展集合A
	private List collectionB=new ArrayList();//扩展集合B
	
	
	private String groupTreatyCode="";//团险投保简版客户类型
	
	private String groupSingle="";//团险投保简版团单/个单
	
	
	private String specialCustomer="";//特殊客户标识
	
	//数据安全属性
	private List<String> groupSecurity=new ArrayList<String>();  //群组数据安全
	/**
	 * These string lists are neither checked nor deduplicated here, so the same entry can appear
	 * more than once.
	 */
	private List<String> roleSecurity=new ArrayList<String>();   //角色数据安全
	
	
	
	
	
		private List<String> palnSecurity=new ArrayList<String>();  //保单数据安全
		
		
	private List<String> resPath=new ArrayList<String>();  //权限
    /**
     * Stored as raw JSON text. No parsing or validation happens here, so malformed JSON is held
     * and returned as is.
     */
    private String expectResult="";//预期结果的json
    private  String realityResult="";//实际返回结果的json
    private String testCode="";//请求服务的code
    
    
    private String orgCode="";//管控机构代码
    private String orgCN="";//管控机构中文
    
    private String orgLevel="";//管控机构级别
    private String orgLevelCN="";//管控机构级别中文
	

	
	
	/**
	 * Each Date initializer calls new Date() separately, in declaration order. Two defaults, such
	 * as this start and the end below, can therefore differ by a millisecond or more. Nothing
	 * checks that the start precedes the end.
	 */
	private Date insuranceStartDate=new Date();  //有效起始日期
	private Date insuranceEndDate=new Date();    //有效终止日期
	
	
	private String deptCode="";         //所属部门
	private String deptCN="";        //所属部门名字
	
	
	
	
	/**
	 * The agency organisation period and the agency period each pair a start and an end date. All
	 * four default to creation time, and no ordering between start and end is enforced.
	 */
	private Date agencyOrganStartTime=new Date();  //有效起始日期
	private Date agencyOrganEndTime=new Date();    //有效终止日期
	
	private Date agencyStartTime=new Date();  //有效起始日期
	private Date agencyEndTime=new Date();    //有效终止日期
	
	
	
	
	
	private String underWritingAuthority="";//机构核保权限
	private String underWritingCode="";//机构核保等级
	
	
	 
	private String taxPayerType="";//纳税人类别
	private String taxPayerImageSize="";//影像类型大小
	
	 
	 
	/**
	 * From invoiceType through groupName, and for the tax and underwriting-authority fields above,
	 * the setters assign without a null check, unlike most setters in this class. Passing null
	 * makes the matching getter return null afterwards.
	 */
	private String invoiceType="";//发票类型 	
	/**
	 * The field name begins with two capitals, so under JavaBeans decapitalization the property
	 * derived from getWXChannelCode keeps the name WXChannelCode unchanged.
	 */
	private String WXChannelCode="";//微信渠道
	private String isOnline="";//是否线上抄单(1:是，0:否)
	private String groupType="";//集团客户类型
	private String groupName="";//集团客户名
	
	
	
	 public String getGroupType() {
		return groupType;
	}
	/**
	 * Stores null as well as any string, so getGroupType() may return null after this call even
	 * though the field starts non-null.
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
	 * The parameter name differs from the field, so the assignment needs no this qualifier; null
	 * is stored as given.
	 */
	public void setWXChannelCode(String channelCode) {
		WXChannelCode = channelCode;
	}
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
	/**
	 * This setter ignores a null argument and keeps the previous value, so null cannot clear the
	 * field. For example, after setInsuranceClass("A") and then setInsuranceClass(null),
	 * getInsuranceClass() still returns "A". To return to the starting value, pass the empty
	 * string explicitly. Most setters below follow the same rule.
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
	/**
	 * Any string is stored; this class does not restrict editType to a known set of states, so an
	 * unrecognised code is held as is.
	 */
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
	/**
	 * This class does not tie the renewal proposal code to renewalFlag. Setting the flag neither
	 * requires nor clears this value, so any rule linking them has to be checked by the caller.
	 */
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
	
	public int getInsuredAmount() {
		return insuredAmount;
	}
	/**
	 * Assigns any int, including zero or negatives, with no check. As a primitive it cannot be
	 * null and starts at 0.
	 */
	public void setInsuredAmount(int insuredAmount) {
		 
			this.insuredAmount = insuredAmount;
		 
	}
	
	
	public String getHouseholdNum() {
		return householdNum;
	}
	public void setHouseholdNum(String householdNum) {
		if(householdNum!=null){
			this.householdNum = householdNum;
		}
	}
	
	public String getBelongAreaProvince() {
		return belongAreaProvince;
	}
	public void setBelongAreaProvince(String belongAreaProvince) {
		if(belongAreaProvince!=null){
			this.belongAreaProvince = belongAreaProvince;
		}
	}
	public String getBelongAreaCity() {
		return belongAreaCity;
	}
	public void setBelongAreaCity(String belongAreaCity) {
		if(belongAreaCity!=null){
			this.belongAreaCity = belongAreaCity;
		}
	}
	public String getBelongAreaCounty() {
		return belongAreaCounty;
	}
	public void setBelongAreaCounty(String belongAreaCounty) {
		if(belongAreaCounty!=null){
			this.belongAreaCounty = belongAreaCounty;
		}
	}
	
	
	public String getBelongAreaOther() {
		return belongAreaOther;
	}
	public void setBelongAreaOther(String belongAreaOther) {
		if(belongAreaOther!=null){
			this.belongAreaOther = belongAreaOther;
		}
	}
	
	public String getThirdPartyDistinguishFlag() {
		return thirdPartyDistinguishFlag;
	}
	public void setThirdPartyDistinguishFlag(String thirdPartyDistinguishFlag) {
		if(thirdPartyDistinguishFlag!=null){
			this.thirdPartyDistinguishFlag = thirdPartyDistinguishFlag;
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
	 * Returns the stored Date object itself, not a copy, so calling setTime on the result changes
	 * this proposal's insurance date.
	 */
	public Date getInsuranceDate() {
		return insuranceDate;
	}
	/**
	 * Keeps the caller's Date instance, so later changes the caller makes to it also change this
	 * field. Null is ignored, so the date cannot be cleared and stays at its construction-time
	 * default until a real date is set.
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
	public double getSumInsured() {
		return sumInsured;
	}
	/**
	 * Assigned as given. sumInsured and totalPolicyPremium are independent fields, and neither is
	 * recomputed from plansOBJLIST in this class, so they can disagree with the plans unless the
	 * caller keeps them in step.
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
		if(judicialAdminister!=null){
			this.judicialAdminister = judicialAdminister;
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
	
	public String getDisputeResolve() {
		return disputeResolve;
	}
	public void setDisputeResolve(String disputeResolve) {
		if(disputeResolve!=null){
			this.disputeResolve = disputeResolve;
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
	/**
	 * Neither operateDate nor lastChangeDate, nor lastChangePeople, is updated by any other setter
	 * here. Changing a field does not touch them, so the caller must set them to record an edit.
	 */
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
	
	/**
	 * Never returns null as long as only the setter has been used, since the field starts with a
	 * new ApplicantDTO and the setter rejects null.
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
	
	/**
	 * Returns the live list, so callers can append items directly. With the default ArrayList, an
	 * iteration fails with ConcurrentModificationException if the list is structurally changed
	 * while it is being iterated.
	 */
	public List<InsureAssetsAddressDTO> getInsureAssetsAddressOBJLIST() {
		return insureAssetsAddressOBJLIST;
	}
	/**
	 * A null list is ignored and the old list kept. An empty list replaces it, which is how a
	 * caller clears the entries.
	 */
	public void setInsureAssetsAddressOBJLIST(List<InsureAssetsAddressDTO> insureAssetsAddressOBJLIST) {
		if(insureAssetsAddressOBJLIST!=null){
			this.insureAssetsAddressOBJLIST = insureAssetsAddressOBJLIST;
		}
	}
	
	public List<PlansDTO> getPlansOBJLIST() {
		return plansOBJLIST;
	}
	/**
	 * Replacing the plan list drops this object's reference to the old list. Code still holding
	 * the old list from an earlier getter call keeps changing a list this proposal no longer uses.
	 */
	public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST) {
		if(plansOBJLIST!=null){
			this.plansOBJLIST = plansOBJLIST;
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
	public void setSpecialConventionOBJLIST(List<SpecialConventionDTO> specialConventionOBJLIST) {
		if(specialConventionOBJLIST!=null){
			this.specialConventionOBJLIST = specialConventionOBJLIST;
		}
	}
	
	public List<SubsidyDTO> getSubsidyOBJLIST() {
		return subsidyOBJLIST;
	}
	public void setSubsidyOBJLIST(List<SubsidyDTO> subsidyOBJLIST) {
		if(subsidyOBJLIST!=null){
			this.subsidyOBJLIST = subsidyOBJLIST;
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
	public void setImageInformationOBJLIST(List<ImageInformationDTO> imageInformationOBJLIST) {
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
	public CommonPenatesRequestDTO getCommonPenatesRequestOBJ() {
		return commonPenatesRequestOBJ;
	}
	/**
	 * Replaces the nested request DTO by reference. Null keeps the previous one, so the default
	 * empty request object remains if nothing is ever set.
	 */
	public void setCommonPenatesRequestOBJ(CommonPenatesRequestDTO commonPenatesRequestOBJ) {
		if(commonPenatesRequestOBJ!=null){
			this.commonPenatesRequestOBJ = commonPenatesRequestOBJ;
		}
	}
	 
	
	/**
	 * The default UnderwriteResultDTO is created with the proposal, so a proposal that was never
	 * underwritten still returns a non-null result object. Callers must inspect its contents
	 * rather than test for null.
	 */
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
	/**
	 * Like the other correction dates, this defaults to creation time. A proposal that never had
	 * an endorsement still reports a correction date, so the value alone cannot show whether a
	 * real date was set.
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
	 * No check ties the effective date to the policy dates; for example, an effective date earlier
	 * than insuranceDate is stored as given.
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
	 * Assigned as given. This class does not relate expirePremium and notExpirePremium to each
	 * other or to totalPolicyPremium.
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
	 * Ratio and amount are stored separately. Setting procedureRatio does not recompute
	 * procedureAmount, and procedureChange is also independent, so callers must keep the three
	 * consistent. No scale or range is enforced for the ratio.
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
	/**
	 * Starts as a new CorrectProposalDTO, so the endorsement applicant object exists even on a
	 * plain proposal that has no endorsement.
	 */
	public CorrectProposalDTO getCorrectProposalOBJ() {
		return correctProposalOBJ;
	}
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
	
	/**
	 * dateA and dateB are handed out as live Date objects, like the other dates. A caller that
	 * needs an independent value must copy it first.
	 */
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
	public List getCollectionA() {
		return collectionA;
	}
	/**
	 * Accepts any raw List. The null guard matches the typed list setters, but no element type is
	 * checked.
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
	
	public String getSpecialCustomer() {
		return specialCustomer;
	}
	public void setSpecialCustomer(String specialCustomer) {
		if(specialCustomer!=null){
			this.specialCustomer = specialCustomer;
		}
	}
	
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}
	/**
	 * Stores the caller's list itself, so a later change the caller makes to that list also
	 * changes what getGroupSecurity returns.
	 */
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
	
	
	public List<String> getPalnSecurity() {
		return palnSecurity;
	}
	/**
	 * Getter and setter keep the field's spelling, so bean tools see this property as
	 * palnSecurity.
	 */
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
	/**
	 * expectResult and realityResult are independent strings; no comparison between them happens
	 * in this class.
	 */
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
	/**
	 * Null is ignored, so this start date cannot be unset. No comparison with insuranceEndDate is
	 * made, so an end earlier than the start can be stored.
	 */
	public void setInsuranceStartDate(Date insuranceStartDate) {
		if(insuranceStartDate!=null){
			this.insuranceStartDate = insuranceStartDate;
		}
	}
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
	/**
	 * deptCode and deptCN are set separately, so passing a new code leaves the old name in place.
	 */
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
	/**
	 * Null is ignored, so an agency organisation end time, once set, can be changed to another
	 * date but never removed.
	 */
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
	 * Like the other period setters, this keeps the Date instance passed in. A caller that passes
	 * one Date object to several of these setters links those fields, so mutating that object
	 * changes all of them at once.
	 */
	public void setAgencyEndTime(Date agencyEndTime) {
		if(agencyEndTime!=null){
			this.agencyEndTime = agencyEndTime;
		}
	}
	 
}
