/*
 * Holds the state of one policy correction together with the policy, loan, planting and agency
 * data it applies to, plus nested applicant, insured, plan, charge, subsidy and other DTOs, as a
 * serializable holder with no logic beyond reading and writing fields. Every field starts
 * non-null: strings as empty, numbers as zero, dates as the instant of construction, lists as new
 * empty ArrayLists and nested objects as freshly built instances. Most reference setters ignore
 * null, so a value once set can be replaced but not cleared with null. Calls need no particular
 * order, because each setter writes only its own field and nothing is derived from another field.
 * Lists, dates and nested objects are kept by reference, so changes made through a getter's result
 * show up in this object.
 */
package com.zenralor.insurance.plant.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 保单批改
 */
public class CorrectProposalDTO implements Serializable{
    /**
     * Fixed stream version for Java serialization. Keep it unchanged while the field layout stays
     * compatible, because a different value makes deserializing instances written earlier fail
     * with InvalidClassException. Serializing an instance also needs every nested object and list
     * element it holds at that moment to be serializable.
     */
    private static final long serialVersionUID = 7507244392209577314L;

    /**
     * Text fields default to the empty string rather than null, so a caller can call equals or
     * length on a getter's result without a null check. A field never set and one set to "" cannot
     * be told apart.
     */
    private String insuranceClass = "";
    /**
     * Each ...CN field is a separate value from the code field beside it. No method here fills or
     * updates one from the other, so code that changes a code field must set its CN partner too if
     * that partner is used.
     */
    private String insuranceClassCN = "";
    private String insuranceType = "";
    private String insuranceTypeCN = "";
    private String editType = "";
    private String editTypeCN = "";
    private String objectName = "";
    private String orgCode = "";
    private String orgLevel = "";
    private String proposalCode = "";
    private String policyCode = "";
    private String agreementCode = "";
    private String businessType = "";
    private String businessTypeCN = "";
    private String policyType = "";
    private String renewalFlag = "";
    private String renewalProposalCode = "";
    private String deptCode = "";
    private String deptCN = "";
    private String operatorCode = "";
    private String businessNature = "";
    private String businessNatureCN = "";
    private String brokerCode = "";
    private String agencyDealCode = "";
    /**
     * Held as an int that defaults to 0. Its setter stores any int, negative values included, with
     * no range check.
     */
    private int insuredAmount = 0;
    private String householdNum = "";
    private String operatorPlace = "";
    private String realityOperatorCode = "";
    /**
     * Each Date field is initialised with its own new Date(), the instant the object is built, so
     * an unset date reads as construction time rather than null. An object whose insurance dates
     * are never set reports a start and an end within milliseconds of each other.
     */
    private Date insuranceStartDate = new Date();
    private Date insuranceEndDate = new Date();
    private Date proposalDate = new Date();
    private String proposalType = "";
    private String inventoryOperatorPlace = "";
    private String inventoryCode = "";
    private String inventoryRemark = "";
    /**
     * Money and area amounts are doubles starting at 0. Binary floating point cannot hold most
     * decimal fractions exactly, so a sum such as 0.1 + 0.2 gives 0.30000000000000004, and totals
     * built from these fields can drift by tiny amounts.
     */
    private double sumInsured = 0;
    private double totalPolicyPremium = 0;
    private String judicialAdminister = "";
    private String disputeResolve = "";
    private String describe = "";
    private String uniteInsuredFlag = "";
    private Date operateDate = new Date();
    private String operator = "";
    /**
     * The operator and last-change fields are only stored. Nothing here updates lastChangeDate or
     * lastChangePeople when another setter runs, so the caller must keep them current.
     */
    private String lastChangePeople = "";
    private Date lastChangeDate = new Date();

    /**
     * The loan fields that follow are independent of each other. No check ties loanDeadline to the
     * insurance dates, or loanAmount to sumInsured.
     */
    private String inventoryRelevanceCode = "";
    private String guaranteer = "";
    private String creditPurpose = "";
    private String loanBankCode = "";
    private Date loanDeadline = new Date();
    private double loanAmount = 0;
    private String loanContractID = "";
    /**
     * This date and strawberryPlantArea are stored as given. The area setter accepts any double,
     * including negative values or NaN.
     */
    private Date insureStrawberryPickDate = new Date();
    private double strawberryPlantArea = 0;
    private String weatherIndicesDept = "";
    private String weatherDeptAdd = "";
    /**
     * Held as an int rather than a boolean, and its setter stores any int unchanged, so the
     * callers decide which values are meaningful.
     */
    private int within20Kilometer = 0;
    private String insureCategory = "";
    private String confirmInsureMoneyBy = "";
    private Date plantTime = new Date();
    private String groupTreatyCode = "";
    private String groupTreatyFlag = "";

    /**
     * The fields from here to createBillDate describe the correction itself, as distinct from the
     * policy fields above. They follow the same defaults, so correctDate and correctEffectiveDate
     * are never null even when no correction date was supplied.
     */
    private String correctDeptCode = "";
    private String correctDeptName = "";
    private Date correctDate = new Date();
    private String correctMan = "";
    private Date correctEffectiveDate = new Date();
    private String correctWay = "";
    private String correctReason = "";
    private String correctText = "";
    private String correctCode = "";
    private String correctManagerCode = "";
    private String correctOperatorCode = "";
    private String correctShortTermRateMode = "";
    private String examineFlag = "";
    private String specialCorrectType = "";
    private String correctType = "";
    /**
     * correctEndDate and noCorrectEndDate are independent Date objects. Nothing orders them
     * against each other or against correctEffectiveDate, so any combination is stored as given.
     */
    private Date correctEndDate = new Date();
    private Date noCorrectEndDate = new Date();
    private String correctPrintCode = "";
    /**
     * procedureRatio, procedureAmount and procedureChange are stored separately. The class never
     * computes the amount from the ratio, so a caller who changes one must recompute the others.
     */
    private double procedureRatio = 0;
    private double procedureAmount = 0;
    private String procedureType = "";
    private double procedureChange = 0;
    private double fsProcedureRatio = 0;
    /**
     * These are generic extension slots, three strings and two doubles, with the same defaults and
     * null handling as the named fields.
     */
    private String attributeA = "";
    private String attributeB = "";
    private String attributeC = "";
    private double attributeD = 0;
    private double attributeE = 0;
    private Date createBillDate = new Date();

    /**
     * Stored independently. Nothing here checks any relation between expirePremium,
     * notExpirePremium and totalPolicyPremium.
     */
    private double expirePremium = 0;
    private double notExpirePremium = 0;
    /**
     * Each list starts as its own empty ArrayList for every instance, so two objects never share a
     * default list. A list passed to a setter is stored by reference, not copied.
     */
    private List<String> groupSecurity = new ArrayList<String>();//对象安全性A
    private List<String> roleSecurity = new ArrayList<String>();//对象安全性B
    private List<String> palnSecurity = new ArrayList<String>();//对象安全性C
    /**
     * The getter returns the live list, so adding paths through getResPath() changes this object
     * directly, with no setter call needed.
     */
    private List<String> resPath = new ArrayList<String>();
    private String expectResult = "";//期望的结果
    private String realityResult = "";//实际的结果
    private String testCode = "";// 测试人员签名
    private String specialCustomer = "";//特殊客户
    //CN方法添加的字段
    private String policyTypeCN = "";
    /**
     * This field name starts with a capital letter. Accessor-based tools see the property as
     * isPassThirdParty through getIsPassThirdParty, while anything that reads fields directly sees
     * IsPassThirdParty.
     */
    private String IsPassThirdParty = "";
    private String IsPassThirdPartyCN = "";
    private String proposalTypeCN = "";
    private String disputeResolveCN = "";
    private String uniteInsuredFlagCN = "";
    private String correctWayCN = "";
    private String correctShortTermRateModeCN = "";
    private String examineFlagCN = "";
    private String specialCorrectTypeCN = "";
    private String correctTypeCN = "";
    private String endDateTypeCN = "";
    private String procedureTypeCN = "";
    // 机构名称与机构级别名称
    private String orgName = "";
    private String orgLevelCN = "";
    // 新经代业务超时时间
    private Date agencyOrganStartTime = new Date();
    private Date agencyOrganEndTime = new Date();
    private Date agencyStartTime = new Date();
    private Date agencyEndTime = new Date();
    /**
     * Generic date and list slots with the same defaults and null handling as the named fields.
     * Each list is a separate ArrayList per instance.
     */
    private Date dateA = new Date();
    private Date dateB = new Date();
    private List<String> collectionA = new ArrayList<String>();
    private List<String> collectionB = new ArrayList<String>();
	 
    
	//影像信息
	private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<ImageInformationDTO>();
    //投保对象
	private ApplicantDTO applicantOBJ = new ApplicantDTO();
	/**
	 * Nested objects are built eagerly with their no-argument constructors, so every new instance
	 * also creates one of each. Callers can fill them in place through the getters without setting
	 * them first.
	 */
	private InsuredDTO insuredOBJ = new InsuredDTO();
	/**
	 * ArrayList keeps entries in insertion order and allows duplicates, so plans appear exactly as
	 * the caller added them, with no sorting or merging here.
	 */
	private List<PlansDTO> plansOBJLIST = new ArrayList<PlansDTO>();
    
	/**
	 * This field name is capitalised. Its setter assigns it without this, because the lowercase
	 * parameter name does not shadow it.
	 */
	private InsureAssetsAddressDTO InsureAssetsAddressOBJ = new InsureAssetsAddressDTO();
	
   //币种
    private CurrencyTypeDTO currencyTypeOBJ = new CurrencyTypeDTO();
    //缴费计划
    private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();
    //特约条款
    private List<SpecialConventionDTO> specialConventionOBJLIST = new ArrayList<SpecialConventionDTO>();
	//费用概算
    private OutlayDTO outlayOBJ = new OutlayDTO();
	//种植险投保信息
	private PlantRequestDTO plantRequestOBJ = new PlantRequestDTO();
	/**
	 * Built eagerly like the other nested objects, so before any underwriting outcome is stored it
	 * holds a freshly constructed instance rather than null.
	 */
	private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO();
	
	 //撤销计划
    private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<RepealPlansDTO>();

    //种植地点
    private List<CultivationPlaceDTO> cultivationPlaceOBJLIST = new ArrayList<CultivationPlaceDTO>();
    
    //保费构成信息
    private List<SubsidyDTO> subsidyOBJLIST = new ArrayList<SubsidyDTO>();
    
    //扩展信息
    private List<FrequencyInfoDTO> frequencyInfoOBJLIST = new ArrayList<FrequencyInfoDTO>();
    
    //新经代
	private String underWritingAuthority= "";//核保权限
	/**
	 * This field and underWritingAuthority are set by the only setters in the class with no null
	 * check, so they are the only fields a setter call can leave null.
	 */
	private String underWritingCode 	= "";//如果必须上报，记录上报单号

    /**
     * Does no work of its own. All defaults come from the field initialisers, which run before
     * this body, and it keeps a public no-argument constructor available for code that creates
     * instances reflectively.
     */
    public CorrectProposalDTO() {
    }

    /**
     * May return null after setUnderWritingAuthority(null), because that setter stores null as
     * given. Callers cannot assume a non-null result here, unlike with the getters guarded below.
     */
    public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}

	/**
	 * Assigns whatever is passed, null included, so passing null replaces the empty-string
	 * default. Compare the null-ignoring setters that follow.
	 */
	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}

	/**
	 * Like getUnderWritingAuthority, this can return null, since setUnderWritingCode stores a null
	 * argument as it is.
	 */
	public String getUnderWritingCode() {
		return underWritingCode;
	}

	public void setUnderWritingCode(String underWritingCode) {
		this.underWritingCode = underWritingCode;
	}

    //getter & setter
    public String getInsuranceClass() {
        return insuranceClass;
    }

    /**
     * Null is ignored rather than stored: setInsuranceClass(null) leaves the previous value in
     * place, so a field once set cannot be cleared with null, and "" must be passed to blank it.
     * Every String, Date, List and nested-object setter below works the same way.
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

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        if(objectName!=null){
            this.objectName = objectName;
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

    public String getOrgLevel() {
        return orgLevel;
    }

    public void setOrgLevel(String orgLevel) {
        if(orgLevel!=null){
            this.orgLevel = orgLevel;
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

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        if(operatorCode!=null){
            this.operatorCode = operatorCode;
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

    public String getBrokerCode() {
        return brokerCode;
    }

    public void setBrokerCode(String brokerCode) {
        if(brokerCode!=null){
            this.brokerCode = brokerCode;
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

    /**
     * Returns the stored primitive. It is 0 until set, which cannot be told apart from an explicit
     * 0.
     */
    public int getInsuredAmount() {
        return insuredAmount;
    }

    /**
     * Primitive setters have no null guard, because an int cannot be null. The value is stored
     * with no range check.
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

    public String getOperatorPlace() {
        return operatorPlace;
    }

    public void setOperatorPlace(String operatorPlace) {
        if(operatorPlace!=null){
            this.operatorPlace = operatorPlace;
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
     * Returns the stored Date itself, not a copy, so calling setTime on the result changes this
     * object's start date.
     */
    public Date getInsuranceStartDate() {
        return insuranceStartDate;
    }

    /**
     * Keeps the caller's Date object, so a later change to that object by the caller also changes
     * this field. Nothing checks that the start comes before insuranceEndDate.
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

    public Date getProposalDate() {
        return proposalDate;
    }

    public void setProposalDate(Date proposalDate) {
        if(proposalDate!=null){
            this.proposalDate = proposalDate;
        }
    }

    public String getProposalType() {
        return proposalType;
    }

    public void setProposalType(String proposalType) {
        if(proposalType!=null){
            this.proposalType = proposalType;
        }
    }

    public String getInventoryOperatorPlace() {
        return inventoryOperatorPlace;
    }

    public void setInventoryOperatorPlace(String inventoryOperatorPlace) {
        if(inventoryOperatorPlace!=null){
            this.inventoryOperatorPlace = inventoryOperatorPlace;
        }
    }

    public String getInventoryCode() {
        return inventoryCode;
    }

    public void setInventoryCode(String inventoryCode) {
        if(inventoryCode!=null){
            this.inventoryCode = inventoryCode;
        }
    }

    public String getInventoryRemark() {
        return inventoryRemark;
    }

    public void setInventoryRemark(String inventoryRemark) {
        if(inventoryRemark!=null){
            this.inventoryRemark = inventoryRemark;
        }
    }

    public double getSumInsured() {
        return sumInsured;
    }

    /**
     * Stored as given. sumInsured is not reconciled here with insuredAmount, with the plan list or
     * with any nested object.
     */
    public void setSumInsured(double sumInsured) {
        this.sumInsured = sumInsured;
    }

    public double getTotalPolicyPremium() {
        return totalPolicyPremium;
    }

    /**
     * Not recomputed from plans, subsidies or the charge schedule. Whatever the caller passes
     * becomes the total, and the default is 0.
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

    public Date getOperateDate() {
        return operateDate;
    }

    public void setOperateDate(Date operateDate) {
        if(operateDate!=null){
            this.operateDate = operateDate;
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

    public String getLastChangePeople() {
        return lastChangePeople;
    }

    public void setLastChangePeople(String lastChangePeople) {
        if(lastChangePeople!=null){
            this.lastChangePeople = lastChangePeople;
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

    public String getInventoryRelevanceCode() {
        return inventoryRelevanceCode;
    }

    public void setInventoryRelevanceCode(String inventoryRelevanceCode) {
        if(inventoryRelevanceCode!=null){
            this.inventoryRelevanceCode = inventoryRelevanceCode;
        }
    }

    public String getGuaranteer() {
        return guaranteer;
    }

    public void setGuaranteer(String guaranteer) {
        if(guaranteer!=null){
            this.guaranteer = guaranteer;
        }
    }

    public String getCreditPurpose() {
        return creditPurpose;
    }

    public void setCreditPurpose(String creditPurpose) {
        if(creditPurpose!=null){
            this.creditPurpose = creditPurpose;
        }
    }

    public String getLoanBankCode() {
        return loanBankCode;
    }

    public void setLoanBankCode(String loanBankCode) {
        if(loanBankCode!=null){
            this.loanBankCode = loanBankCode;
        }
    }

    public Date getLoanDeadline() {
        return loanDeadline;
    }

    public void setLoanDeadline(Date loanDeadline) {
        if(loanDeadline!=null){
            this.loanDeadline = loanDeadline;
        }
    }

    public double getLoanAmount() {
        return loanAmount;
    }

    /**
     * Accepts any double, negative included. It is not compared with sumInsured or with the loan
     * dates.
     */
    public void setLoanAmount(double loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getLoanContractID() {
        return loanContractID;
    }

    public void setLoanContractID(String loanContractID) {
        if(loanContractID!=null){
            this.loanContractID = loanContractID;
        }
    }

    public Date getInsureStrawberryPickDate() {
        return insureStrawberryPickDate;
    }

    public void setInsureStrawberryPickDate(Date insureStrawberryPickDate) {
        if(insureStrawberryPickDate!=null){
            this.insureStrawberryPickDate = insureStrawberryPickDate;
        }
    }

    public double getStrawberryPlantArea() {
        return strawberryPlantArea;
    }

    public void setStrawberryPlantArea(double strawberryPlantArea) {
        this.strawberryPlantArea = strawberryPlantArea;
    }

    public String getWeatherIndicesDept() {
        return weatherIndicesDept;
    }

    public void setWeatherIndicesDept(String weatherIndicesDept) {
        if(weatherIndicesDept!=null){
            this.weatherIndicesDept = weatherIndicesDept;
        }
    }

    public String getWeatherDeptAdd() {
        return weatherDeptAdd;
    }

    public void setWeatherDeptAdd(String weatherDeptAdd) {
        if(weatherDeptAdd!=null){
            this.weatherDeptAdd = weatherDeptAdd;
        }
    }

    public int getWithin20Kilometer() {
        return within20Kilometer;
    }

    public void setWithin20Kilometer(int within20Kilometer) {
        this.within20Kilometer = within20Kilometer;
    }

    public String getInsureCategory() {
        return insureCategory;
    }

    public void setInsureCategory(String insureCategory) {
        if(insureCategory!=null){
            this.insureCategory = insureCategory;
        }
    }

    public String getConfirmInsureMoneyBy() {
        return confirmInsureMoneyBy;
    }

    public void setConfirmInsureMoneyBy(String confirmInsureMoneyBy) {
        if(confirmInsureMoneyBy!=null){
            this.confirmInsureMoneyBy = confirmInsureMoneyBy;
        }
    }

    public Date getPlantTime() {
        return plantTime;
    }

    public void setPlantTime(Date plantTime) {
        if(plantTime!=null){
            this.plantTime = plantTime;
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

    public String getGroupTreatyFlag() {
        return groupTreatyFlag;
    }

    public void setGroupTreatyFlag(String groupTreatyFlag) {
        if(groupTreatyFlag!=null){
            this.groupTreatyFlag = groupTreatyFlag;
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
     * A null argument keeps the existing value, which is the construction instant when this setter
     * has never run.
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
     * Stores the effective date as passed. It is not compared with insuranceStartDate or
     * insuranceEndDate, so a date outside the policy period is accepted.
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

    public String getCorrectShortTermRateMode() {
        return correctShortTermRateMode;
    }

    public void setCorrectShortTermRateMode(String correctShortTermRateMode) {
        if(correctShortTermRateMode!=null){
            this.correctShortTermRateMode = correctShortTermRateMode;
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

    public Date getCorrectEndDate() {
        return correctEndDate;
    }

    /**
     * Stored with no check against correctEffectiveDate or noCorrectEndDate.
     */
    public void setCorrectEndDate(Date correctEndDate) {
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
     * Stored with no scaling or range check. Whether a ratio is given as a fraction or a
     * percentage is decided by the callers, not by this class.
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

    /**
     * Stored as given, and it does not update procedureAmount or procedureRatio.
     */
    public void setProcedureChange(double procedureChange) {
        this.procedureChange = procedureChange;
    }

    public double getFsProcedureRatio() {
        return fsProcedureRatio;
    }

    public void setFsProcedureRatio(double fsProcedureRatio) {
        this.fsProcedureRatio = fsProcedureRatio;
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

    public Date getCreateBillDate() {
        return createBillDate;
    }

    public void setCreateBillDate(Date createBillDate) {
        if(createBillDate!=null){
            this.createBillDate = createBillDate;
        }
    }

    public double getExpirePremium() {
        return expirePremium;
    }

    /**
     * Writing expirePremium does not touch notExpirePremium. With totalPolicyPremium at 1000.0 and
     * expirePremium set to 400.0, notExpirePremium stays at 0 by default until it is set
     * separately.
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

    /**
     * Returns the live list, so callers can add or remove entries in place. Those changes are the
     * object's state.
     */
    public List<String> getGroupSecurity() {
        return groupSecurity;
    }

    /**
     * Replaces the list reference, so this object stops seeing the old list while other holders
     * keep it. A null argument keeps the current list, so clearing it takes
     * getGroupSecurity().clear() or an empty list.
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
     * Returns the stored text, which is empty until set. It is not compared with realityResult
     * anywhere in this class.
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
        if(specialCustomer!=null){
            this.specialCustomer = specialCustomer;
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

    /**
     * Reads the capitalised field IsPassThirdParty. The getter's name is what accessor-based tools
     * use as the property name.
     */
    public String getIsPassThirdParty() {
        return IsPassThirdParty;
    }

    public void setIsPassThirdParty(String isPassThirdParty) {
        if(isPassThirdParty!=null){
            // Written without this, because the parameter's lowercase i keeps it distinct from the
            // field. Renaming the parameter to match the field exactly would turn this into a
            // self-assignment that leaves the field unchanged.
            IsPassThirdParty = isPassThirdParty;
        }
    }

    public String getIsPassThirdPartyCN() {
        return IsPassThirdPartyCN;
    }

    public void setIsPassThirdPartyCN(String isPassThirdPartyCN) {
        if(isPassThirdPartyCN!=null){
            // The same case distinction between parameter and field makes this assignment reach
            // the field.
            IsPassThirdPartyCN = isPassThirdPartyCN;
        }
    }

    public String getProposalTypeCN() {
        return proposalTypeCN;
    }

    public void setProposalTypeCN(String proposalTypeCN) {
        if(proposalTypeCN!=null){
            this.proposalTypeCN = proposalTypeCN;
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

    public String getUniteInsuredFlagCN() {
        return uniteInsuredFlagCN;
    }

    public void setUniteInsuredFlagCN(String uniteInsuredFlagCN) {
        if(uniteInsuredFlagCN!=null){
            this.uniteInsuredFlagCN = uniteInsuredFlagCN;
        }
    }

    public String getCorrectWayCN() {
        return correctWayCN;
    }

    public void setCorrectWayCN(String correctWayCN) {
        if(correctWayCN!=null){
            this.correctWayCN = correctWayCN;
        }
    }

    public String getCorrectShortTermRateModeCN() {
        return correctShortTermRateModeCN;
    }

    public void setCorrectShortTermRateModeCN(String correctShortTermRateModeCN) {
        if(correctShortTermRateModeCN!=null){
            this.correctShortTermRateModeCN = correctShortTermRateModeCN;
        }
    }

    public String getExamineFlagCN() {
        return examineFlagCN;
    }

    public void setExamineFlagCN(String examineFlagCN) {
        if(examineFlagCN!=null){
            this.examineFlagCN = examineFlagCN;
        }
    }

    public String getSpecialCorrectTypeCN() {
        return specialCorrectTypeCN;
    }

    public void setSpecialCorrectTypeCN(String specialCorrectTypeCN) {
        if(specialCorrectTypeCN!=null){
            this.specialCorrectTypeCN = specialCorrectTypeCN;
        }
    }

    public String getCorrectTypeCN() {
        return correctTypeCN;
    }

    public void setCorrectTypeCN(String correctTypeCN) {
        if(correctTypeCN!=null){
            this.correctTypeCN = correctTypeCN;
        }
    }

    public String getEndDateTypeCN() {
        return endDateTypeCN;
    }

    public void setEndDateTypeCN(String endDateTypeCN) {
        if(endDateTypeCN!=null){
            this.endDateTypeCN = endDateTypeCN;
        }
    }

    public String getProcedureTypeCN() {
        return procedureTypeCN;
    }

    public void setProcedureTypeCN(String procedureTypeCN) {
        if(procedureTypeCN!=null){
            this.procedureTypeCN = procedureTypeCN;
        }
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        if(orgName!=null){
            this.orgName = orgName;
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

    public Date getAgencyOrganStartTime() {
        return agencyOrganStartTime;
    }

    /**
     * A null argument is ignored, and the start time is not compared with agencyOrganEndTime.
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

    public void setAgencyStartTime(Date agencyStartTime) {
        if(agencyStartTime!=null){
            this.agencyStartTime = agencyStartTime;
        }
    }

    public Date getAgencyEndTime() {
        return agencyEndTime;
    }

    public void setAgencyEndTime(Date agencyEndTime) {
        if(agencyEndTime!=null){
            this.agencyEndTime = agencyEndTime;
        }
    }

    public Date getDateA() {
        return dateA;
    }

    /**
     * Stores the given Date by reference, and null keeps the current value.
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

    public List<String> getCollectionA() {
        return collectionA;
    }

    /**
     * Keeps the caller's list itself, so later edits the caller makes to it are visible here.
     */
    public void setCollectionA(List<String> collectionA) {
        if(collectionA!=null){
            this.collectionA = collectionA;
        }
    }

    public List<String> getCollectionB() {
        return collectionB;
    }

    public void setCollectionB(List<String> collectionB) {
        if(collectionB!=null){
            this.collectionB = collectionB;
        }
    }

    /**
     * Returns the live image list, so appending entries through it is enough to record them on
     * this object.
     */
    public List<ImageInformationDTO> getImageInformationOBJLIST() {
        return imageInformationOBJLIST;
    }

    public void setImageInformationOBJLIST(List<ImageInformationDTO> imageInformationOBJLIST) {
        if(imageInformationOBJLIST!=null){
            this.imageInformationOBJLIST = imageInformationOBJLIST;
        }
    }

    /**
     * Through the shown setters this never returns null, so callers may fill the applicant in
     * place.
     */
    public ApplicantDTO getApplicantOBJ() {
        return applicantOBJ;
    }

    /**
     * Replaces the whole applicant object. Edits made earlier through a reference to the previous
     * one are no longer reflected here.
     */
    public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
        if(applicantOBJ!=null){
            this.applicantOBJ = applicantOBJ;
        }
    }

    public InsuredDTO getInsuredOBJ() {
        return insuredOBJ;
    }

    /**
     * Swaps in the given insured object by reference, and null keeps the current one.
     */
    public void setInsuredOBJ(InsuredDTO insuredOBJ) {
        if(insuredOBJ!=null){
            this.insuredOBJ = insuredOBJ;
        }
    }

    public List<PlansDTO> getPlansOBJLIST() {
        return plansOBJLIST;
    }

    /**
     * Stores the caller's plan list. Its order and any duplicates stay exactly as supplied.
     */
    public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST) {
        if(plansOBJLIST!=null){
            this.plansOBJLIST = plansOBJLIST;
        }
    }

    public InsureAssetsAddressDTO getInsureAssetsAddressOBJ() {
        return InsureAssetsAddressOBJ;
    }

    public void setInsureAssetsAddressOBJ(InsureAssetsAddressDTO insureAssetsAddressOBJ) {
        if(insureAssetsAddressOBJ!=null){
            // Assigns the capitalised field directly. The check above keeps the eagerly built
            // default when null is passed.
            InsureAssetsAddressOBJ = insureAssetsAddressOBJ;
        }
    }

    public CurrencyTypeDTO getCurrencyTypeOBJ() {
        return currencyTypeOBJ;
    }

    /**
     * Keeps the current currency object when given null. Otherwise it holds the caller's instance,
     * not a copy.
     */
    public void setCurrencyTypeOBJ(CurrencyTypeDTO currencyTypeOBJ) {
        if(currencyTypeOBJ!=null){
            this.currencyTypeOBJ = currencyTypeOBJ;
        }
    }

    public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
        return chargeScheduleEOForServiceOBJLIST;
    }

    /**
     * The charge schedule list is stored as passed. Nothing here checks that its entries add up to
     * totalPolicyPremium.
     */
    public void setChargeScheduleEOForServiceOBJLIST(List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
        if(chargeScheduleEOForServiceOBJLIST!=null){
            this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
        }
    }

    public List<SpecialConventionDTO> getSpecialConventionOBJLIST() {
        return specialConventionOBJLIST;
    }

    /**
     * Replaces the list of special conventions by reference, and null leaves the current list.
     */
    public void setSpecialConventionOBJLIST(List<SpecialConventionDTO> specialConventionOBJLIST) {
        if(specialConventionOBJLIST!=null){
            this.specialConventionOBJLIST = specialConventionOBJLIST;
        }
    }

    public OutlayDTO getOutlayOBJ() {
        return outlayOBJ;
    }

    /**
     * Stores the given outlay object, so later changes the caller makes to it carry into this
     * object.
     */
    public void setOutlayOBJ(OutlayDTO outlayOBJ) {
        if(outlayOBJ!=null){
            this.outlayOBJ = outlayOBJ;
        }
    }

    public PlantRequestDTO getPlantRequestOBJ() {
        return plantRequestOBJ;
    }

    /**
     * Keeps the caller's instance, and null is ignored so that the eagerly built default remains.
     */
    public void setPlantRequestOBJ(PlantRequestDTO plantRequestOBJ) {
        if(plantRequestOBJ!=null){
            this.plantRequestOBJ = plantRequestOBJ;
        }
    }

    public UnderwriteResultDTO getUnderwriteResultOBJ() {
        return underwriteResultOBJ;
    }

    /**
     * Replaces the underwriting result by reference. It is not linked to underWritingAuthority or
     * underWritingCode.
     */
    public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
        if(underwriteResultOBJ!=null){
            this.underwriteResultOBJ = underwriteResultOBJ;
        }
    }

    public List<RepealPlansDTO> getRepealPlansOBJLIST() {
        return repealPlansOBJLIST;
    }

    /**
     * Stores the repeal plan list as passed. It is kept separate from plansOBJLIST, and neither
     * list is checked against the other.
     */
    public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
        if(repealPlansOBJLIST!=null){
            this.repealPlansOBJLIST = repealPlansOBJLIST;
        }
    }

    public List<CultivationPlaceDTO> getCultivationPlaceOBJLIST() {
        return cultivationPlaceOBJLIST;
    }

    /**
     * Stores the cultivation place list by reference. Null keeps the current list, which starts
     * empty.
     */
    public void setCultivationPlaceOBJLIST(List<CultivationPlaceDTO> cultivationPlaceOBJLIST) {
        if(cultivationPlaceOBJLIST!=null){
            this.cultivationPlaceOBJLIST = cultivationPlaceOBJLIST;
        }
    }

    public List<SubsidyDTO> getSubsidyOBJLIST() {
        return subsidyOBJLIST;
    }

    /**
     * Subsidy entries are kept as supplied. Nothing here sums them into a premium field.
     */
    public void setSubsidyOBJLIST(List<SubsidyDTO> subsidyOBJLIST) {
        if(subsidyOBJLIST!=null){
            this.subsidyOBJLIST = subsidyOBJLIST;
        }
    }

    public List<FrequencyInfoDTO> getFrequencyInfoOBJLIST() {
        return frequencyInfoOBJLIST;
    }

    /**
     * Null keeps the current list. Otherwise the caller's list becomes this object's list, and
     * later edits to it show through here.
     */
    public void setFrequencyInfoOBJLIST(List<FrequencyInfoDTO> frequencyInfoOBJLIST) {
        if(frequencyInfoOBJLIST!=null){
            this.frequencyInfoOBJLIST = frequencyInfoOBJLIST;
        }
    }

}
