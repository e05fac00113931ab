/*
 * Carries the values of one transport-insurance proposal as a mutable, serializable bean. These
 * include codes, parties, dates, amounts, route details, endorsement fields, paired display
 * strings, and nested child objects and lists. The constructor gives every reference field a
 * starting value: an empty string, the current time, an empty ArrayList or a fresh child object,
 * so a new instance can be read without null checks. Most setters of reference fields keep that
 * state by ignoring a null argument, while the setters declared before the constructor store
 * whatever they receive. No method reads one field to derive another, so callers may set fields in
 * any order and nothing keeps related fields consistent.
 */
package com.zenralor.insurance.transport.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Because the class implements Serializable, default Java serialization writes every non-static,
 * non-transient field. Each nested DTO type and every element placed in the lists must therefore
 * also be serializable, or writing the object throws NotSerializableException.
 */
public class TransportProposalDTO implements Serializable {
	/**
	 * Deserialization compares this value with the one recorded in the stream. Changing it makes
	 * previously written instances fail to read with InvalidClassException, while keeping it lets
	 * the default mechanism tolerate added or removed fields.
	 */
	private static final long serialVersionUID = 676106026430508653L;
		//公共信息section1
		//业务编码信息   1
		//机构代码
		private String orgCode;
		//机构所在行政区划级别
		private String orgLevel;
		//险种分类代码
		private String insuranceClass;
		//险种代码
		private String insuranceType;
		//批改类型
		private String editType;
		//被批改保单号
		private String relatedEditMark;
		//保单号码
		private String policyCode;
		//投保单号
		private String proposalCode;
		//协议号
		private String agreementCode;
		//业务来源代码
		private String businessType;
		//保单种类
		private String policyType;
		//续保标志代码
		private String renewalFlag;
		//续保投保单号
		private String renewalProposalCode;
		//代理部门代码
		private String deptCode;
		//代理员代码
		private String operatorCode;
		//业务性质代码
		private String businessNature;
		//经纪人编码
		private String brokerCode;
		//代理处理单编码
		private String agencyDealCode;
		//保单种类
		private String policySort;
		//实际操作人代码
		private String realityOperatorCode;
		//契约成立时间
		private Date insuranceStartDate;
		//保险责任终止日期
		private Date insuranceEndDate;
		//牌照号码
		private String licenseCode;
		//引擎号
		private String engineCode;
		//牌照发放地
		private String vehArea;
		//载重吨位
		private double tonCount;
		//标的保险金额
		private double mainRiskInsured;
		//标的保险费
		private double mainRiskIpremium;
		//保险金额
		private double sumInsured;
		//总保费
		private double totalPolicyPremium;
		//发单日期
		private Date ofDate;
		//上次投报日期
		private Date proposalDate;
		//制单日期
		private Date makeListDate;
		//发票号码
		private String invoiceNumber;
		//运输工具编号
		private String carrier;
		//运输方式
		private String transportType;
		//运单编号
		private String waybillCope;
		//承运工具
		private String trafficTool;
		//起运地
		private String ofPlace;
		//中转地
		private String changePlace;
		//目的地
		private String endPlace;
		//司法管辖
		private String judicialAdminister;
		//争议解决方式
		private String disputeResolve;
		//核保员
		private String operator;
		//核保日期
		private Date operateDate;
		//最近修改人
		private String recentlyAlterMan;
		//最近修改时间
		private Date recentlyAlterDate;
		//单位意见
		private String singleMemberOpinion;
		//共保标志
		private String togetherInsureFlag;
		//团单代码
		private String groupSingleCode;
		//团单协议号
		private String groupSingleAgreementCode;
		/**
		 * These four string lists start empty and are handed out and replaced by reference, so
		 * code that adds to a list obtained from a getter changes this object directly.
		 */
		private List<String> groupSecurity;
		private List<String> roleSecurity;
		private List<String> palnSecurity;
		private List<String> resPath;

		//测试结果
		private String expectResult;
		/**
		 * These strings begin empty and change only through their null-ignoring setters; nothing
		 * in this class compares the expected and actual values.
		 */
		private String realityResult;
		private String testCode;
		private String specialCustomer;
		
		//批改
		private String correctAgreementCode;
		/**
		 * The endorsement fields from here on are independent values. No method here checks that
		 * the effective date follows the endorsement date, or that these codes agree with the
		 * nested correctProposalOBJ.
		 */
		private String correctDeptCode;
		private String correctDeptName;
		private Date correctDate;
		private String correctMan;
		private Date correctEffectiveDate;
		private String correctWay;
		private String correctReason;
		private String correctText;
		private String correctCode;
		private String plansCode;
		private String appliCode;
		private String appliName;
		
		/**
		 * inDate defaults to the construction time like every other Date here, so a value that was
		 * never set cannot be told apart from one that was set to that same moment.
		 */
		private Date inDate;
		private String outBillOrganization;
		
		private String correctManagerCode;
		private String correctOperatorCode;
		private String examineFlag;
		private String specialCorrectType;
		private String correctType;
		/**
		 * The amount and ratio fields are primitive doubles that start at 0 and accept any value,
		 * including negatives and NaN. Binary floating point cannot hold most decimal fractions
		 * exactly, so for example 0.1 + 0.2 yields 0.30000000000000004, and sums of these amounts
		 * can carry such rounding.
		 */
		private double expirePremium;
		private double notExpirePremium;
		private String correctPrintCode;
		private double returnPremiumRatio;
		private String shortRateType;
		private double procedureRatio;
		private double procedureAmount;
		private String procedureType;
		private double procedureChange;
		
		/**
		 * Each CN field sits beside the code field with the same stem but is stored separately.
		 * Calling setOrgCode leaves orgCodeCN unchanged, so a caller that changes a code must set
		 * its paired string as well.
		 */
		private String orgCodeCN;
		private String orgLevelCN;
		private String insuranceClassCN;
		private String insuranceTypeCN;
		private String editTypeCN;
		private String businessTypeCN;
		private String policyTypeCN;
		private String businessNatureCN;
		private String judicialAdministerCN;
		private String disputeResolveCN;
		private String togetherInsureFlagCN;
		private String insuredTypeCN;
		private String correctWayCN;
		private String specialCorrectTypeCN;
		private String correctTypeCN;
		
		/**
		 * Each of the four agency dates defaults to the instant its line runs in the constructor.
		 * No check orders start against end, so an end earlier than its start is accepted.
		 */
		private Date agencyOrganStartTime;
		private Date agencyOrganEndTime;
		private Date agencyStartTime;
		private Date agencyEndTime;

		/**
		 * Nothing in this class interprets these generic slots. The three strings default to
		 * empty, the two doubles to 0, the two dates to the construction time and the two lists to
		 * empty.
		 */
		private String attributeA;
		private String attributeB;
		private String attributeC;
			
		private double attributeD;
		private double attributeE;
		
		private Date dateA;
		private Date dateB;
		
	    /**
	     * Because the element type is Object, any value can be stored. Serializing this DTO
	     * succeeds only if every element added is itself serializable.
	     */
	    private List<Object> collectionA;
	    private List<Object> collectionB;
		
		/**
		 * The constructor creates each single child object once per parent, so two proposals never
		 * share a child unless a setter is handed the same instance. The getters return that live
		 * object, so edits made through them change this proposal.
		 */
		private CorrectProposalDTO correctProposalOBJ;
		private ApplicantDTO applicantOBJ; 
		private InsuredDTO insuredOBJ;
		/**
		 * The child lists start empty rather than null. A setter stores the caller's list itself,
		 * so the caller and this DTO then share one list.
		 */
		private List<TransportCargoDTO> transportCargoOBJLIST; 
		private List<PlansDTO> plansOBJLIST;
		private CurrencyTypeDTO currencyTypeOBJ; 
		private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST;
		private List<SpecialTermItemDTO> specialTermItemOBJLIST;
		private TransportRequestDTO transportRequestOBJ;
		private UnderwriteResultDTO underwriteResultOBJ; 
		private ExpensesDTO expensesOBJ;
	    private List<RepealPlansDTO> repealPlansOBJLIST;	
	    private List<ImageInformationDTO> imageInformationOBJLIST;
	    

	    /**
	     * These start empty in the constructor, but their setters store null as given. After such
	     * a call their getters can return null, unlike the guarded fields declared earlier.
	     */
	    private String underWritingAuthority;
	    private String underWritingCode;  
	    
	    
		private String taxPayerType;  
		private String taxPayerImageSize;     	
		private String invoiceType;      	
		/**
		 * This field name begins with an uppercase letter, unlike the others, and its getter and
		 * setter are named getWXChannelCode and setWXChannelCode accordingly.
		 */
		private String WXChannelCode; 
		private String  isOnline;	 
		
		private String  groupType;	 
		private String  groupName;
		    /**
		     * On a fresh instance this returns the empty string; it returns null only after
		     * setGroupType(null) has been called.
		     */
		    public String getGroupType() {
			return groupType;
		}

		/**
		 * The argument is stored without a null check, so null replaces the empty default instead
		 * of being ignored as it is in the setters after the constructor.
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
			 * The parameter is named channelCode rather than WXChannelCode, so this unqualified
			 * assignment writes the field. If the parameter were renamed to match the field, the
			 * line would assign the parameter to itself and leave the field unchanged.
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


			/**
			 * Passing null here sets taxPayerType to null rather than keeping the previous value,
			 * so any later reader must handle null.
			 */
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


			/**
			 * As with the other setters declared before the constructor, null is stored as given.
			 */
			public void setUnderWritingCode(String underWritingCode) {
				this.underWritingCode = underWritingCode;
			}
	
		//所有字段初始化为非null的默认值
	public TransportProposalDTO() {
		super();
		// Strings default to "" so that a fresh instance's getters can be followed directly by
		// calls such as equals() or length() without a null check.
		this.orgCode = "";
		this.orgLevel = "";
		this.insuranceClass = "";
		this.insuranceType = "";
		this.editType = "";
		this.relatedEditMark = "";
		this.policyCode = "";
		this.proposalCode = "";
		this.agreementCode = "";
		this.businessType = "";
		this.policyType = "";
		this.renewalFlag = "";
		this.renewalProposalCode = "";
		this.deptCode = "";
		this.operatorCode = "";
		this.businessNature = "";
		this.brokerCode = "";
		this.agencyDealCode = "";
		this.policySort = "";
		this.realityOperatorCode = "";
		// Each new Date() reads the clock when its line runs, so the dates set here are separate
		// objects and may differ by a millisecond or more; calling setTime on one leaves the
		// others untouched. For example, insuranceStartDate and insuranceEndDate both hold roughly
		// the construction instant, so a fresh proposal's period has about zero length until
		// setters replace them.
		this.insuranceStartDate = new Date();
		this.insuranceEndDate = new Date();
		this.licenseCode = "";
		this.engineCode = "";
		this.vehArea = "";
		// Assigning 0 matches Java's default for double fields; these lines change nothing beyond
		// listing each starting value alongside the others.
		this.tonCount = 0;
		this.mainRiskInsured = 0;
		this.mainRiskIpremium = 0;
		this.sumInsured = 0;
		this.totalPolicyPremium = 0;
		this.ofDate = new Date();
		this.proposalDate = new Date();
		this.makeListDate = new Date();
		this.invoiceNumber = "";
		this.carrier = "";
		this.transportType = "";
		this.waybillCope = "";
		this.trafficTool = "";
		this.ofPlace = "";
		this.changePlace = "";
		this.endPlace = "";
		this.judicialAdminister = "";
		this.disputeResolve = "";
		this.operator = "";
		this.operateDate = new Date();
		this.recentlyAlterMan = "";
		this.recentlyAlterDate = new Date();
		this.singleMemberOpinion = "";
		this.togetherInsureFlag = "";
		this.groupSingleCode = "";
		this.groupSingleAgreementCode = "";
		// Each instance gets its own ArrayList, so adding to one proposal's list never affects
		// another proposal built by this constructor.
		this.groupSecurity = new ArrayList<String>();
		this.roleSecurity = new ArrayList<String>();
		this.palnSecurity = new ArrayList<String>();
		this.resPath = new ArrayList<String>(); 
		this.expectResult = "";
		this.realityResult = "";
		this.testCode = "";
		this.specialCustomer = "";
		this.correctAgreementCode = "";
		this.correctDeptCode = "";
		this.correctDeptName = "";
		this.correctDate = new Date();
		this.correctMan = "";
		this.correctEffectiveDate = new Date();
		this.correctWay = "";
		this.correctReason = "";
		this.correctText = "";
		this.correctCode = "";
		this.plansCode = "";
		this.appliCode = "";
		this.appliName = "";

		this.inDate = new Date();
		this.outBillOrganization = "";
		
		this.correctManagerCode = "";
		this.correctOperatorCode = "";
		this.examineFlag = "";
		this.specialCorrectType = "";
		this.correctType = "";
		this.expirePremium = 0;
		this.notExpirePremium = 0;
		this.correctPrintCode = "";
		this.returnPremiumRatio = 0;
		this.shortRateType = "";
		this.procedureRatio = 0;
		this.procedureAmount = 0;
		this.procedureType = "";
		this.procedureChange = 0;	
		
		this.orgCodeCN = "";
		this.orgLevelCN = "";
		this.insuranceClassCN = "";
		this.insuranceTypeCN = "";
		this.editTypeCN = "";
		this.businessTypeCN = "";
		this.policyTypeCN = "";
		this.businessNatureCN = "";
		this.judicialAdministerCN = "";
		this.disputeResolveCN = "";
		this.togetherInsureFlagCN = "";
		this.insuredTypeCN = "";
		this.correctWayCN = "";
		this.specialCorrectTypeCN = "";
		this.correctTypeCN = "";
				
		this.agencyOrganStartTime = new Date();
		this.agencyOrganEndTime = new Date();
		this.agencyStartTime = new Date();
		this.agencyEndTime = new Date();
		this.attributeA = "";
		this.attributeB = "";
		this.attributeC = "";
		this.attributeD = 0;
		this.attributeE = 0;
		this.dateA = new Date();
		this.dateB = new Date();
		this.collectionA = new ArrayList<Object>();
		this.collectionB = new ArrayList<Object>();
		
		// Each proposal built here also runs the no-argument constructor of every single child
		// type, while the child lists stay empty until filled.
		this.correctProposalOBJ = new CorrectProposalDTO();
		this.applicantOBJ = new ApplicantDTO();
		this.insuredOBJ = new InsuredDTO();
		this.transportCargoOBJLIST = new ArrayList<TransportCargoDTO>();
		this.plansOBJLIST = new ArrayList<PlansDTO>();
		this.currencyTypeOBJ = new CurrencyTypeDTO();
		this.chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();
		this.specialTermItemOBJLIST = new ArrayList<SpecialTermItemDTO>();
		this.transportRequestOBJ = new TransportRequestDTO();
		this.underwriteResultOBJ = new UnderwriteResultDTO();
		this.expensesOBJ = new ExpensesDTO();
		this.repealPlansOBJLIST  = new ArrayList<RepealPlansDTO>();
		this.imageInformationOBJLIST = new ArrayList<ImageInformationDTO>();
		// These fields also start empty, yet their setters declared above accept null, so the
		// defaults hold only until one of those setters is called with null.
		this.underWritingAuthority = "";
		this.underWritingCode = "";
		this.taxPayerType = "";
		this.taxPayerImageSize = "";
		this.invoiceType = "";
		this.WXChannelCode = "";
		this.isOnline = "";
		
		this.groupType = "";
		this.groupName = "";
	}
	
	/**
	 * Getters return the stored field itself; for String fields this exposes nothing mutable,
	 * since Java strings are immutable.
	 */
	public String getOrgCode() {
		return orgCode;
	}
	/**
	 * The null check turns null into a no-op. For example, after setOrgCode("A01") and then
	 * setOrgCode(null), getOrgCode() still returns "A01"; to clear the value, pass "" instead. The
	 * same rule holds for every setter below that tests for null.
	 */
	public void setOrgCode(String orgCode) {
		if(orgCode != null) this.orgCode = orgCode;
	}
	public String getOrgLevel() {
		return orgLevel;
	}
	public void setOrgLevel(String orgLevel) {
		if(orgLevel != null) this.orgLevel = orgLevel;
	}
	public String getInsuranceClass() {
		return insuranceClass;
	}
	public void setInsuranceClass(String insuranceClass) {
		if(insuranceClass != null) this.insuranceClass = insuranceClass;
	}
	public String getInsuranceType() {
		return insuranceType;
	}
	public void setInsuranceType(String insuranceType) {
		if(insuranceType != null) this.insuranceType = insuranceType;
	}
	public String getEditType() {
		return editType;
	}
	public void setEditType(String editType) {
		if(editType != null) this.editType = editType;
	}
	public String getRelatedEditMark() {
		return relatedEditMark;
	}
	public void setRelatedEditMark(String relatedEditMark) {
		if(relatedEditMark != null) this.relatedEditMark = relatedEditMark;
	}
	public String getPolicyCode() {
		return policyCode;
	}
	public void setPolicyCode(String policyCode) {
		if(policyCode != null) this.policyCode = policyCode;
	}
	public String getProposalCode() {
		return proposalCode;
	}
	public void setProposalCode(String proposalCode) {
		if(proposalCode != null) this.proposalCode = proposalCode;
	}
	public String getAgreementCode() {
		return agreementCode;
	}
	public void setAgreementCode(String agreementCode) {
		if(agreementCode != null) this.agreementCode = agreementCode;
	}
	public String getBusinessType() {
		return businessType;
	}
	public void setBusinessType(String businessType) {
		if(businessType != null) this.businessType = businessType;
	}
	public String getPolicyType() {
		return policyType;
	}
	public void setPolicyType(String policyType) {
		if(policyType != null) this.policyType = policyType;
	}
	public String getRenewalFlag() {
		return renewalFlag;
	}
	public void setRenewalFlag(String renewalFlag) {
		if(renewalFlag != null) this.renewalFlag = renewalFlag;
	}
	public String getRenewalProposalCode() {
		return renewalProposalCode;
	}
	public void setRenewalProposalCode(String renewalProposalCode) {
		if(renewalProposalCode != null) this.renewalProposalCode = renewalProposalCode;
	}
	public String getDeptCode() {
		return deptCode;
	}
	public void setDeptCode(String deptCode) {
		if(deptCode != null) this.deptCode = deptCode;
	}
	public String getOperatorCode() {
		return operatorCode;
	}
	public void setOperatorCode(String operatorCode) {
		if(operatorCode != null) this.operatorCode = operatorCode;
	}
	public String getBusinessNature() {
		return businessNature;
	}
	public void setBusinessNature(String businessNature) {
		if(businessNature != null) this.businessNature = businessNature;
	}
	public String getBrokerCode() {
		return brokerCode;
	}
	public void setBrokerCode(String brokerCode) {
		if(brokerCode != null) this.brokerCode = brokerCode;
	}
	public String getAgencyDealCode() {
		return agencyDealCode;
	}
	public void setAgencyDealCode(String agencyDealCode) {
		if(agencyDealCode != null) this.agencyDealCode = agencyDealCode;
	}
	public String getPolicySort() {
		return policySort;
	}
	public void setPolicySort(String policySort) {
		if(policySort != null) this.policySort = policySort;
	}
	public String getRealityOperatorCode() {
		return realityOperatorCode;
	}
	public void setRealityOperatorCode(String realityOperatorCode) {
		if(realityOperatorCode != null) this.realityOperatorCode = realityOperatorCode;
	}
	/**
	 * The returned Date is the stored mutable object, so calling setTime on it changes this
	 * proposal's start date without going through the setter.
	 */
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}
	/**
	 * The setter stores the caller's Date reference rather than a copy, so later changes the
	 * caller makes to that object show up here. Null leaves the previous date in place, so a date
	 * that was never set keeps the construction time.
	 */
	public void setInsuranceStartDate(Date insuranceStartDate) {
		if(insuranceStartDate != null) this.insuranceStartDate = insuranceStartDate;
	}
	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}
	public void setInsuranceEndDate(Date insuranceEndDate) {
		if(insuranceEndDate != null) this.insuranceEndDate = insuranceEndDate;
	}
	public String getLicenseCode() {
		return licenseCode;
	}
	public void setLicenseCode(String licenseCode) {
		if(licenseCode != null) this.licenseCode = licenseCode;
	}
	public String getEngineCode() {
		return engineCode;
	}
	public void setEngineCode(String engineCode) {
		if(engineCode != null) this.engineCode = engineCode;
	}
	public String getVehArea() {
		return vehArea;
	}
	public void setVehArea(String vehArea) {
		if(vehArea != null) this.vehArea = vehArea;
	}
	public double getTonCount() {
		return tonCount;
	}
	/**
	 * Primitive setters have no null case and accept any double, including negative values,
	 * infinities and NaN.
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
	 * sumInsured and totalPolicyPremium are not computed from mainRiskInsured or mainRiskIpremium;
	 * each is stored as passed, so a total can disagree with its parts.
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
	public Date getOfDate() {
		return ofDate;
	}
	public void setOfDate(Date ofDate) {
		if(ofDate != null) this.ofDate = ofDate;
	}
	public Date getProposalDate() {
		return proposalDate;
	}
	public void setProposalDate(Date proposalDate) {
		if(proposalDate != null) this.proposalDate = proposalDate;
	}
	public Date getMakeListDate() {
		return makeListDate;
	}
	public void setMakeListDate(Date makeListDate) {
		if(makeListDate != null) this.makeListDate = makeListDate;
	}
	public String getInvoiceNumber() {
		return invoiceNumber;
	}
	public void setInvoiceNumber(String invoiceNumber) {
		if(invoiceNumber != null) this.invoiceNumber = invoiceNumber;
	}
	public String getCarrier() {
		return carrier;
	}
	public void setCarrier(String carrier) {
		if(carrier != null) this.carrier = carrier;
	}
	public String getTransportType() {
		return transportType;
	}
	public void setTransportType(String transportType) {
		if(transportType != null) this.transportType = transportType;
	}
	public String getWaybillCope() {
		return waybillCope;
	}
	public void setWaybillCope(String waybillCope) {
		if(waybillCope != null) this.waybillCope = waybillCope;
	}
	public String getTrafficTool() {
		return trafficTool;
	}
	public void setTrafficTool(String trafficTool) {
		if(trafficTool != null) this.trafficTool = trafficTool;
	}
	public String getOfPlace() {
		return ofPlace;
	}
	public void setOfPlace(String ofPlace) {
		if(ofPlace != null) this.ofPlace = ofPlace;
	}
	public String getChangePlace() {
		return changePlace;
	}
	public void setChangePlace(String changePlace) {
		if(changePlace != null) this.changePlace = changePlace;
	}
	public String getEndPlace() {
		return endPlace;
	}
	public void setEndPlace(String endPlace) {
		if(endPlace != null) this.endPlace = endPlace;
	}
	public String getJudicialAdminister() {
		return judicialAdminister;
	}
	public void setJudicialAdminister(String judicialAdminister) {
		if(judicialAdminister != null) this.judicialAdminister = judicialAdminister;
	}
	public String getDisputeResolve() {
		return disputeResolve;
	}
	public void setDisputeResolve(String disputeResolve) {
		if(disputeResolve != null) this.disputeResolve = disputeResolve;
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		if(operator != null) this.operator = operator;
	}
	public Date getOperateDate() {
		return operateDate;
	}
	public void setOperateDate(Date operateDate) {
		if(operateDate != null) this.operateDate = operateDate;
	}
	public String getRecentlyAlterMan() {
		return recentlyAlterMan;
	}
	public void setRecentlyAlterMan(String recentlyAlterMan) {
		if(recentlyAlterMan != null) this.recentlyAlterMan = recentlyAlterMan;
	}
	public Date getRecentlyAlterDate() {
		return recentlyAlterDate;
	}
	public void setRecentlyAlterDate(Date recentlyAlterDate) {
		if(recentlyAlterDate != null) this.recentlyAlterDate = recentlyAlterDate;
	}
	public String getSingleMemberOpinion() {
		return singleMemberOpinion;
	}
	public void setSingleMemberOpinion(String singleMemberOpinion) {
		if(singleMemberOpinion != null) this.singleMemberOpinion = singleMemberOpinion;
	}
	public String getTogetherInsureFlag() {
		return togetherInsureFlag;
	}
	public void setTogetherInsureFlag(String togetherInsureFlag) {
		if(togetherInsureFlag != null) this.togetherInsureFlag = togetherInsureFlag;
	}
	public String getGroupSingleCode() {
		return groupSingleCode;
	}
	public void setGroupSingleCode(String groupSingleCode) {
		if(groupSingleCode != null) this.groupSingleCode = groupSingleCode;
	}
	public String getGroupSingleAgreementCode() {
		return groupSingleAgreementCode;
	}
	public void setGroupSingleAgreementCode(String groupSingleAgreementCode) {
		if(groupSingleAgreementCode != null) this.groupSingleAgreementCode = groupSingleAgreementCode;
	}
	/**
	 * This returns the live list, so a call such as getGroupSecurity().add("x") changes this
	 * proposal's own list.
	 */
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}
	/**
	 * The given list is stored by reference and null is ignored, so setGroupSecurity(null) keeps
	 * the old list. To empty it, call clear() on the list the getter returns, or pass a new empty
	 * list.
	 */
	public void setGroupSecurity(List<String> groupSecurity) {
		if(groupSecurity != null) this.groupSecurity = groupSecurity;
	}
	public List<String> getRoleSecurity() {
		return roleSecurity;
	}
	public void setRoleSecurity(List<String> roleSecurity) {
		if(roleSecurity != null) this.roleSecurity = roleSecurity;
	}
	public List<String> getPalnSecurity() {
		return palnSecurity;
	}
	public void setPalnSecurity(List<String> palnSecurity) {
		if(palnSecurity != null) this.palnSecurity = palnSecurity;
	}
	public List<String> getResPath() {
		return resPath;
	}
	public void setResPath(List<String> resPath) {
		if(resPath != null) this.resPath = resPath;
	}
	public String getExpectResult() {
		return expectResult;
	}
	public void setExpectResult(String expectResult) {
		if(expectResult != null) this.expectResult = expectResult;
	}
	public String getRealityResult() {
		return realityResult;
	}
	public void setRealityResult(String realityResult) {
		if(realityResult != null) this.realityResult = realityResult;
	}
	public String getTestCode() {
		return testCode;
	}
	public void setTestCode(String testCode) {
		if(testCode != null) this.testCode = testCode;
	}
	public String getSpecialCustomer() {
		return specialCustomer;
	}
	public void setSpecialCustomer(String specialCustomer) {
		if(specialCustomer != null) this.specialCustomer = specialCustomer;
	}
	public String getCorrectAgreementCode() {
		return correctAgreementCode;
	}
	public void setCorrectAgreementCode(String correctAgreementCode) {
		if(correctAgreementCode != null) this.correctAgreementCode = correctAgreementCode;
	}
	public String getCorrectDeptCode() {
		return correctDeptCode;
	}
	public void setCorrectDeptCode(String correctDeptCode) {
		if(correctDeptCode != null) this.correctDeptCode = correctDeptCode;
	}
	public String getCorrectDeptName() {
		return correctDeptName;
	}
	public void setCorrectDeptName(String correctDeptName) {
		if(correctDeptName != null) this.correctDeptName = correctDeptName;
	}
	public Date getCorrectDate() {
		return correctDate;
	}
	public void setCorrectDate(Date correctDate) {
		if(correctDate != null) this.correctDate = correctDate;
	}
	public String getCorrectMan() {
		return correctMan;
	}
	public void setCorrectMan(String correctMan) {
		if(correctMan != null) this.correctMan = correctMan;
	}
	public Date getCorrectEffectiveDate() {
		return correctEffectiveDate;
	}
	public void setCorrectEffectiveDate(Date correctEffectiveDate) {
		if(correctEffectiveDate != null) this.correctEffectiveDate = correctEffectiveDate;
	}
	public String getCorrectWay() {
		return correctWay;
	}
	public void setCorrectWay(String correctWay) {
		if(correctWay != null) this.correctWay = correctWay;
	}
	public String getCorrectReason() {
		return correctReason;
	}
	public void setCorrectReason(String correctReason) {
		if(correctReason != null) this.correctReason = correctReason;
	}
	public String getCorrectText() {
		return correctText;
	}
	public void setCorrectText(String correctText) {
		if(correctText != null) this.correctText = correctText;
	}
	public String getCorrectCode() {
		return correctCode;
	}
	public void setCorrectCode(String correctCode) {
		if(correctCode != null) this.correctCode = correctCode;
	}
	public String getPlansCode() {
		return plansCode;
	}
	public void setPlansCode(String plansCode) {
		if(plansCode != null) this.plansCode = plansCode;
	}
	public String getAppliCode() {
		return appliCode;
	}
	public void setAppliCode(String appliCode) {
		if(appliCode != null) this.appliCode = appliCode;
	}
	public String getAppliName() {
		return appliName;
	}
	public void setAppliName(String appliName) {
		if(appliName != null) this.appliName = appliName;
	}
	public Date getInDate() {
		return inDate;
	}
	public void setInDate(Date inDate) {
		if(inDate != null) this.inDate = inDate;
	}
	public String getOutBillOrganization() {
		return outBillOrganization;
	}
	public void setOutBillOrganization(String outBillOrganization) {
		if(outBillOrganization != null) this.outBillOrganization = outBillOrganization;
	}
	public String getCorrectManagerCode() {
		return correctManagerCode;
	}
	public void setCorrectManagerCode(String correctManagerCode) {
		if(correctManagerCode != null) this.correctManagerCode = correctManagerCode;
	}
	public String getCorrectOperatorCode() {
		return correctOperatorCode;
	}
	public void setCorrectOperatorCode(String correctOperatorCode) {
		if(correctOperatorCode != null) this.correctOperatorCode = correctOperatorCode;
	}
	public String getExamineFlag() {
		return examineFlag;
	}
	public void setExamineFlag(String examineFlag) {
		if(examineFlag != null) this.examineFlag = examineFlag;
	}
	public String getSpecialCorrectType() {
		return specialCorrectType;
	}
	public void setSpecialCorrectType(String specialCorrectType) {
		if(specialCorrectType != null) this.specialCorrectType = specialCorrectType;
	}
	public String getCorrectType() {
		return correctType;
	}
	public void setCorrectType(String correctType) {
		if(correctType != null) this.correctType = correctType;
	}
	public double getExpirePremium() {
		return expirePremium;
	}
	/**
	 * The value is stored as given, and nothing here checks it against other amounts. For example,
	 * setting expirePremium to 30 and notExpirePremium to 70 leaves totalPolicyPremium at whatever
	 * it already held.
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
		if(correctPrintCode != null) this.correctPrintCode = correctPrintCode;
	}
	public double getReturnPremiumRatio() {
		return returnPremiumRatio;
	}
	/**
	 * The ratio is kept exactly as passed; no method here scales it, bounds it or multiplies it
	 * into an amount.
	 */
	public void setReturnPremiumRatio(double returnPremiumRatio) {
		this.returnPremiumRatio = returnPremiumRatio;
	}
	public String getShortRateType() {
		return shortRateType;
	}
	public void setShortRateType(String shortRateType) {
		if(shortRateType != null) this.shortRateType = shortRateType;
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
		if(procedureType != null) this.procedureType = procedureType;
	}
	public double getProcedureChange() {
		return procedureChange;
	}
	public void setProcedureChange(double procedureChange) {
		this.procedureChange = procedureChange;
	}
	public String getOrgCodeCN() {
		return orgCodeCN;
	}
	/**
	 * Only the display string changes; orgCode keeps its current value.
	 */
	public void setOrgCodeCN(String orgCodeCN) {
		if(orgCodeCN != null) this.orgCodeCN = orgCodeCN;
	}
	public String getOrgLevelCN() {
		return orgLevelCN;
	}
	public void setOrgLevelCN(String orgLevelCN) {
		if(orgLevelCN != null) this.orgLevelCN = orgLevelCN;
	}
	public String getInsuranceClassCN() {
		return insuranceClassCN;
	}
	public void setInsuranceClassCN(String insuranceClassCN) {
		if(insuranceClassCN != null) this.insuranceClassCN = insuranceClassCN;
	}
	public String getInsuranceTypeCN() {
		return insuranceTypeCN;
	}
	public void setInsuranceTypeCN(String insuranceTypeCN) {
		if(insuranceTypeCN != null) this.insuranceTypeCN = insuranceTypeCN;
	}
	public String getEditTypeCN() {
		return editTypeCN;
	}
	public void setEditTypeCN(String editTypeCN) {
		if(editTypeCN != null) this.editTypeCN = editTypeCN;
	}
	public String getBusinessTypeCN() {
		return businessTypeCN;
	}
	public void setBusinessTypeCN(String businessTypeCN) {
		if(businessTypeCN != null) this.businessTypeCN = businessTypeCN;
	}
	public String getPolicyTypeCN() {
		return policyTypeCN;
	}
	public void setPolicyTypeCN(String policyTypeCN) {
		if(policyTypeCN != null) this.policyTypeCN = policyTypeCN;
	}
	public String getBusinessNatureCN() {
		return businessNatureCN;
	}
	public void setBusinessNatureCN(String businessNatureCN) {
		if(businessNatureCN != null) this.businessNatureCN = businessNatureCN;
	}
	public String getJudicialAdministerCN() {
		return judicialAdministerCN;
	}
	public void setJudicialAdministerCN(String judicialAdministerCN) {
		if(judicialAdministerCN != null) this.judicialAdministerCN = judicialAdministerCN;
	}
	public String getDisputeResolveCN() {
		return disputeResolveCN;
	}
	public void setDisputeResolveCN(String disputeResolveCN) {
		if(disputeResolveCN != null) this.disputeResolveCN = disputeResolveCN;
	}
	public String getTogetherInsureFlagCN() {
		return togetherInsureFlagCN;
	}
	public void setTogetherInsureFlagCN(String togetherInsureFlagCN) {
		if(togetherInsureFlagCN != null) this.togetherInsureFlagCN = togetherInsureFlagCN;
	}
	public String getInsuredTypeCN() {
		return insuredTypeCN;
	}
	public void setInsuredTypeCN(String insuredTypeCN) {
		if(insuredTypeCN != null) this.insuredTypeCN = insuredTypeCN;
	}
	public String getCorrectWayCN() {
		return correctWayCN;
	}
	public void setCorrectWayCN(String correctWayCN) {
		if(correctWayCN != null) this.correctWayCN = correctWayCN;
	}
	public String getSpecialCorrectTypeCN() {
		return specialCorrectTypeCN;
	}
	public void setSpecialCorrectTypeCN(String specialCorrectTypeCN) {
		if(specialCorrectTypeCN != null) this.specialCorrectTypeCN = specialCorrectTypeCN;
	}
	public String getCorrectTypeCN() {
		return correctTypeCN;
	}
	public void setCorrectTypeCN(String correctTypeCN) {
		if(correctTypeCN != null) this.correctTypeCN = correctTypeCN;
	}
	public Date getAgencyOrganStartTime() {
		return agencyOrganStartTime;
	}
	public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
		if(agencyOrganStartTime != null) this.agencyOrganStartTime = agencyOrganStartTime;
	}
	public Date getAgencyOrganEndTime() {
		return agencyOrganEndTime;
	}
	public void setAgencyOrganEndTime(Date agencyOrganEndTime) {
		if(agencyOrganEndTime != null) this.agencyOrganEndTime = agencyOrganEndTime;
	}
	public Date getAgencyStartTime() {
		return agencyStartTime;
	}
	public void setAgencyStartTime(Date agencyStartTime) {
		if(agencyStartTime != null) this.agencyStartTime = agencyStartTime;
	}
	public Date getAgencyEndTime() {
		return agencyEndTime;
	}
	public void setAgencyEndTime(Date agencyEndTime) {
		if(agencyEndTime != null) this.agencyEndTime = agencyEndTime;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA != null) this.attributeA = attributeA;
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB != null) this.attributeB = attributeB;
	}
	public String getAttributeC() {
		return attributeC;
	}
	public void setAttributeC(String attributeC) {
		if(attributeC != null) this.attributeC = attributeC;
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
		if(dateA != null) this.dateA = dateA;
	}
	public Date getDateB() {
		return dateB;
	}
	public void setDateB(Date dateB) {
		if(dateB != null) this.dateB = dateB;
	}
    public List<Object> getCollectionA() {
        return collectionA;
    }
    /**
     * Since the element type is Object, reading an element back needs a cast, and that cast throws
     * ClassCastException at run time if the stored element has a different type.
     */
    public void setCollectionA(List<Object> collectionA) {
    	if(collectionA != null) this.collectionA = collectionA;
    }
    public List<Object> getCollectionB() {
        return collectionB;
    }
    public void setCollectionB(List<Object> collectionB) {
        if(collectionB != null) this.collectionB = collectionB;
    }
    public CorrectProposalDTO getCorrectProposalOBJ() {
        return correctProposalOBJ;
    }
    /**
     * Null is ignored, so this setter cannot remove the child, and the field stays non-null from
     * construction on.
     */
    public void setCorrectProposalOBJ(CorrectProposalDTO correctProposalOBJ) {
        if(correctProposalOBJ != null) this.correctProposalOBJ = correctProposalOBJ;
    }
    public ApplicantDTO getApplicantOBJ() {
        return applicantOBJ;
    }
    public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
        if(applicantOBJ != null) this.applicantOBJ = applicantOBJ;
    }
    public InsuredDTO getInsuredOBJ() {
        return insuredOBJ;
    }
    public void setInsuredOBJ(InsuredDTO insuredOBJ) {
        if(insuredOBJ != null) this.insuredOBJ = insuredOBJ;
    }
    public List<TransportCargoDTO> getTransportCargoOBJLIST() {
        return transportCargoOBJLIST;
    }
    /**
     * After this call the proposal and the caller hold the same list, so later additions or
     * removals by either side are seen by both.
     */
    public void setTransportCargoOBJLIST(
            List<TransportCargoDTO> transportCargoOBJLIST) {
        if(transportCargoOBJLIST != null) this.transportCargoOBJLIST = transportCargoOBJLIST;
    }
    public List<PlansDTO> getPlansOBJLIST() {
        return plansOBJLIST;
    }
    public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST) {
       if(plansOBJLIST != null) this.plansOBJLIST = plansOBJLIST;
    }
    public CurrencyTypeDTO getCurrencyTypeOBJ() {
        return currencyTypeOBJ;
    }
    public void setCurrencyTypeOBJ(CurrencyTypeDTO currencyTypeOBJ) {
       if(currencyTypeOBJ != null) this.currencyTypeOBJ = currencyTypeOBJ;
    }
    public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
        return chargeScheduleEOForServiceOBJLIST;
    }
    public void setChargeScheduleEOForServiceOBJLIST(
            List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
       if(chargeScheduleEOForServiceOBJLIST != null) this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
    }
    public List<SpecialTermItemDTO> getSpecialTermItemOBJLIST() {
        return specialTermItemOBJLIST;
    }
    public void setSpecialTermItemOBJLIST(
            List<SpecialTermItemDTO> specialTermItemOBJLIST) {
       if(specialTermItemOBJLIST != null) this.specialTermItemOBJLIST = specialTermItemOBJLIST;
    }
    public TransportRequestDTO getTransportRequestOBJ() {
        return transportRequestOBJ;
    }
    public void setTransportRequestOBJ(TransportRequestDTO transportRequestOBJ) {
       if(transportRequestOBJ != null) this.transportRequestOBJ = transportRequestOBJ;
    }
    public UnderwriteResultDTO getUnderwriteResultOBJ() {
        return underwriteResultOBJ;
    }
    /**
     * The underwriting result child is replaced whole; none of the previous child's values carry
     * over into the new one.
     */
    public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
       if(underwriteResultOBJ != null) this.underwriteResultOBJ = underwriteResultOBJ;
    }
    public ExpensesDTO getExpensesOBJ() {
        return expensesOBJ;
    }
    public void setExpensesOBJ(ExpensesDTO expensesOBJ) {
       if(expensesOBJ != null) this.expensesOBJ = expensesOBJ;
    }
    public List<RepealPlansDTO> getRepealPlansOBJLIST() {
        return repealPlansOBJLIST;
    }
    public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
        if(repealPlansOBJLIST != null) this.repealPlansOBJLIST = repealPlansOBJLIST;
    }
    public List<ImageInformationDTO> getImageInformationOBJLIST() {
        return imageInformationOBJLIST;
    }
    /**
     * As with the other child-list setters, null keeps the current list.
     * getImageInformationOBJLIST therefore never returns null through this class's own methods.
     */
    public void setImageInformationOBJLIST(List<ImageInformationDTO> imageInformationOBJLIST) {
        if(imageInformationOBJLIST != null) this.imageInformationOBJLIST = imageInformationOBJLIST;
    }
}
