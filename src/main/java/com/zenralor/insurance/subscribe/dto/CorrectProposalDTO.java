/*
 * Carries the data of one endorsement application for an insurance policy between layers. It holds
 * policy and proposal numbers, code fields each paired with a display-value field, agency and
 * policy dates, amounts and fee ratios, endorsement details, security code lists, and nested DTOs
 * for the applicant, plans, currency, special conventions, fees, underwriting results, rules,
 * charges and images. It has no behaviour beyond accessors. Every field starts non-null: an empty
 * string, zero, the creation instant, an empty list or a fresh nested DTO. Every object-typed
 * setter except the two underwriting ones ignores null, so callers can usually read fields without
 * null checks.
 */
package com.zenralor.insurance.subscribe.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 功能概述：批改申请实体类
 */
public class CorrectProposalDTO implements Serializable {
	
	/**
	 * Fixed so that a stream written by one build of this class can be read by another; changing
	 * it makes Java serialization reject existing streams with InvalidClassException.
	 * Deserialization does not run the field initializers below. A field added later and absent
	 * from an older stream therefore arrives as null or 0, not as the empty string, fresh Date or
	 * empty list that construction would give it. Writing an instance also writes every nested DTO
	 * and list element, so each of those must be serializable too, or writing throws
	 * NotSerializableException.
	 */
	private static final long	serialVersionUID			= 7755839476522544186L;

	// 险种大类代码
	private String				insuranceClass				= "";
	
	// 险种大类值
	private String				insuranceClassCN			= "";
	
	// 险种小类代码
	private String				insuranceType				= "";
	
	//险种小类值
	private String				insuranceTypeCN				= "";
	
	// 投保类型代码
	private String				editType					= "";
	
	//投保类型值
	private String				editTypeCN					= "";
	
	// 投保人名称
	private String				objectName					= "";
	
	// 承保销售渠道代码
	private String				orgCode						= "";
	
	// 承保销售渠道值
	private String				orgCodeCN					= "";
	
	// 所属机构代码
	private String				orgLevel					= "";
	
	// 投保单号
	private String				proposalCode				= "";
	
	// 保险单号
	private String				policyCode					= "";
	
	// 保险合同号
	private String				agreementCode				= "";

	// 业务类别代码
	private String				businessType				= "";
	
	// 业务类别值
	private String				businessTypeCN				= "";
	
	// 保单类型代码
	private String				policyType					= "";
	
	// 保单類型值
	private String				policyTypeCN				= "";
	
	// 续保标志代码
	private String				renewalFlag					= "";
	
	// 关联投保书号
	private String				renewalProposalCode			= "";
	
	// 经办机构代码
	private String				deptCode					= "";
	
	// 经办机构值
	private String				deptCN						= "";
	
	// 操作员代码
	private String				operatorCode				= "";
	
	// 业务性质代码
	private String				businessNature				= "";
	
	// 业务性质值
	private String				businessNatureCN			= "";
	
	// 中介代码
	private String				brokerCode					= "";
	
	// 中介协议号
	private String				agencyDealCode				= "";
	
	// 中介协议开始时间
	private Date				agencyOrganStartTime		= new Date();
	
	// 中介协议结束时间
	private Date				agencyOrganEndTime			= new Date();
	
	// 保单开始时间
	private Date				agencyStartTime				= new Date();
	
	// 保单结束时间
	private Date				agencyEndTime				= new Date();
	
	// 业务委托对象代码
	private String				actualSalesman				= "";
	
	// 协议补录提醒
	private Date				dealStartDate				= new Date();
	
	// 投保生效时间
	private Date				dealEndDate					= new Date();
	
	// 投保截止时间
	private Date				insuredate					= new Date();
	
	// 签单日期
	private Date				makeDate					= new Date();
	
	// 中介费用折扣计算方式
	private String				trafficLimit				= "";
	
	// 保险期间
	private double				signday						= 0.00;
	
	// 保险金额
	private double				insureAmount				= 0.00;
	
	// 保险费
	private double				insureCost					= 0.00;
	
	// 诉讼途径代码
	private String				judicial					= "";
	
	// 诉讼途径值
	private String				solveWay					= "";
	
	// 诉讼途径描述
	private String				solveWayCN					= "";
	
	// 开户行
	private String				operator					= "";
	
	// 账号
	private String				lastAlterPeople				= "";
	
	// 客户签字
	private String				opinion						= "";
	
	// 业务员签字代码
	private String				sign						= "";
	
	// 业务员签字值
	private String				signCN						= "";
	
	// 共保类型代码
	private String				togetherType				= "";
	
	// 共保协议编号
	private String				groupTreatyCode				= "";
	
	// 批改事务发生机构代码
	private String				correctDeptCode				= "";
	
	//批改事务发生机构值
	private String				correctDeptName				= "";
	
	// 批改申请录入日期
	private Date				correctDate					= new Date();
	
	// 批改申请人
	private String				correctMan					= "";
	
	// 批改生效日期 (批改起期)
	private Date				correctEffectiveDate		= new Date();
	
	// 批改类型代码
	private String				correctWay					= "";
	
	//批改类型值
	private String				correctWayCN				= "";
	
	// 批改原因代码
	private String				correctReason				= "";
	
	// 批改原因值
	private String				correctText					= "";
	
	// 批改申请需注意代码
	private String				correctCode					= "";
	
	// 机构审批意见
	private String				correctManagerCode			= "";
	
	//机构审批人
	private String				correctOperatorCode			= "";
	
	// 短期费率计算方式代码
	private String				correctShortTermRateMode	= "";
	
	// 短期费率计算方式值
	private String				correctShortTermRateModeCN	= "";
	
	// 需审查  代码
	private String				examineFlag					= "";
	
	// 需审查 值
	private String				examineFlagCN				= "";
	
	// 特殊批改类别代码
	private String				specialCorrectType			= "";
	
	// 特殊批改类别值
	private String				specialCorrectTypeCN		= "";
	
	// 批改备注
	private String				correctType					= "";
	
	// 前台批改申请备注
	private String				correctTypeCN				= "";
	
	// 批改止期
	private Date				correctEndDate				= new Date();
	
	// 不退保费批改止期
	private Date				noCorrectEndDate			= new Date();
	
	// 批单号
	private String				correctPrintCode			= "";
	
	// 总手续费比例
	private double				procedureRatio				= 0.00;
	
	// 总手续费金额
	private double				procedureAmount				= 0.00;
	
	// 手续费类型代码
	private String				procedureType				= "";
	
	// 手续费类型值
	private String				procedureTypeCN				= "";
	
	// 比例变动
	private double				procedureChange				= 0.00;
	
	// 新手续费比例
	private double				fsProcedureRatio			= 0.00;
	
	// 预留属性A
	private String				attributeA					= "";
	
	// 预留属性B
	private String				attributeB					= "";
	
	// 预留属性C
	private String				attributeC					= "";
	
	// 预留属性D
	private double				attributeD					= 0.00;
	
	// 预留属性E
	private double				attributeE					= 0.00;
	
	// 预留属性F
	private Date				dateA						= new Date();
	
	// 预留属性G
	private Date				dateB						= new Date();
	
	// 预留属性H
	private List				collectionA					= new ArrayList();
	
	// 预留属性I
	private List				collectionB					= new ArrayList();
	
	// 组别安全码
	private List<String>		groupSecurity				= new ArrayList<String>();
	
	// 角色安全码
	private List<String>		roleSecurity				= new ArrayList<String>();
	
	// 方案安全码
	private List<String>		palnSecurity				= new ArrayList<String>();
	
	// 功能安全码
	private List<String>		resPath						= new ArrayList<String>();
	
	// 共保标志
	private String				groupTreatyFlag				= "";
	
	// 测试项目期望值
	private String				expectResult				= "";
	
	// 测试项目实际值
	private String				realityResult				= "";
	
	// 测试项目代码
	private String				testCode					= "";
	
	// 特殊客户代码
	private String				specialCustomer				= "";

	// 投保人 dto
	private ApplicantDTO		applicantOBJ				= new ApplicantDTO();
	
	// 险种计划DTO列表
	private List<PlansDTO>		ensureOBJLIST				= new ArrayList<PlansDTO>();

	// 币种 dto
	private CurrencyTypeDTO		currencyTypeOBJ				= new CurrencyTypeDTO();
	
	// 特约信息 dto
	private List<SpecialConventionDTO>	specialConventionOBJLIST	= new ArrayList<SpecialConventionDTO>();

	// 费用DTO
	private OutlayDTO			outlayOBJ					= new OutlayDTO();
	
	//主险投保单dto
	private SubscribeRequestDTO	ensureRequestOBJ	= new SubscribeRequestDTO();

	// 出单次数结构 dto
	private UnderwriteResultDTO	underwriteResultOBJ			= new UnderwriteResultDTO();
	
	// 被删除的投保计划
	private List<RepealPlansDTO> repealPlansOBJLIST			= new ArrayList<RepealPlansDTO>();
    
	// 规则Dto列表
	private List<RuleInfoDTO> ruleInfoOBJLIST = new ArrayList<RuleInfoDTO>();

	// 航飞收费表dto
	private List<ChargeScheduleEOForServiceDTO>	chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();

	// 影象资料dto
	private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<ImageInformationDTO>();
	
	// 承保dto
	private SubscribeRequestDTO	subscribeRequestOBJ		= new SubscribeRequestDTO();

	// 核保权限
	private String underWritingAuthority = "";

	// 核保计算码
	private String underWritingCode = "";

	// 核保权限
	public String getUnderWritingAuthority() {
		// Can return null, because the matching setter stores whatever it is given, although the
		// field starts as the empty string.
		return underWritingAuthority;
	}
	
	// 核保权限
	public void setUnderWritingAuthority(String underWritingAuthority) {
		// Assigns without the null check that the other object-typed setters in this class use, so
		// passing null really stores null and readers must handle it. Passing the empty string
		// blanks the value but keeps it non-null.
		this.underWritingAuthority = underWritingAuthority;
	}

	// 核保计算码
	public String getUnderWritingCode() {
		// Like the underwriting authority getter, this can hand back null once the setter has been
		// given null, so it does not share the non-null guarantee of the other String getters.
		return underWritingCode;
	}

	// 核保计算码
	public void setUnderWritingCode(String underWritingCode) {
		// Stores its argument unconditionally, null included. A call such as
		// setUnderWritingCode(null) replaces the initial empty string with null.
		this.underWritingCode = underWritingCode;
	}
	
	// 险种大类代码
    public String getInsuranceClass() {
        // Cannot return null while the object is built by construction and changed only through
        // the setter, because the field starts as the empty string and the setter refuses null.
        return insuranceClass;
    }

 // 险种大类代码
    public void setInsuranceClass(String aInsuranceClass) {
        // A null argument is skipped and the previous value kept, so null cannot reset the field.
        // For example, after setInsuranceClass("A") and then setInsuranceClass(null), the getter
        // still returns "A". Passing the empty string is the way to blank it. The other
        // null-guarded String setters below follow the same rule.
        if (aInsuranceClass != null) {
            insuranceClass =  aInsuranceClass;
        }
    }

 // 险种大类值
    public String getInsuranceClassCN() {
        return insuranceClassCN;
    }

 // 险种大类值
    public void setInsuranceClassCN(String aInsuranceClassCN) {
        if (aInsuranceClassCN != null) {
        	insuranceClassCN =  aInsuranceClassCN;
        }
    }

 // 险种小类代码
    public String getInsuranceType() {
        return insuranceType;
    }

 // 险种小类代码
    public void setInsuranceType(String aInsuranceType) {
        // Only the code is changed here. The display value in insuranceTypeCN is a separate field
        // and is not looked up or refreshed, so a caller that changes the code must also set the
        // value to keep the pair in step.
        if (aInsuranceType != null) {
        	insuranceType =  aInsuranceType;
        }
    }

 // 险种小类值
    public String getInsuranceTypeCN() {
        return insuranceTypeCN;
    }

 // 险种小类值
    public void setInsuranceTypeCN(String aInsuranceTypeCN) {
        // Stored as given and not checked against insuranceType. Setting "X" here while the code
        // holds something unrelated leaves both values in place, because this class does no lookup
        // between them.
        if (aInsuranceTypeCN != null) {
        	insuranceTypeCN =  aInsuranceTypeCN;
        }
    }

 // 投保类型代码
    public String getEditType() {
        return editType;
    }

 // 投保类型代码
    public void setEditType(String aEditType) {
        if (aEditType != null) {
        	editType =  aEditType;
        }
    }

 // 投保类型描述
    public String getEditTypeCN() {
        return editTypeCN;
    }

 // 投保类型描述
    public void setEditTypeCN(String aEditTypeCN) {
        if (aEditTypeCN != null) {
        	editTypeCN =  aEditTypeCN;
        }
    }

 // 投保人名称
    public String getObjectName() {
        return objectName;
    }

 // 投保人名称
    public void setObjectName(String aObjectName) {
        // The string is kept exactly as passed: no trimming, no length limit and no check for
        // blank names. An empty string is accepted, and afterwards the field is indistinguishable
        // from one that was never set.
        if (aObjectName != null) {
        	objectName =  aObjectName;
        }
    }

 // 承保销售渠道代码
    public String getOrgCode() {
        return orgCode;
    }

 // 承保销售渠道代码
    public void setOrgCode(String aOrgCode) {
        if (aOrgCode != null) {
        	orgCode =  aOrgCode;
        }
    }

 // 承保销售渠道描述
    public String getOrgCodeCN() {
        return orgCodeCN;
    }

 // 承保销售渠道描述
    public void setOrgCodeCN(String aOrgCodeCN) {
        if (aOrgCodeCN != null) {
        	orgCodeCN =  aOrgCodeCN;
        }
    }

 // 所属机构代码
    public String getOrgLevel() {
        return orgLevel;
    }

 // 所属机构代码
    public void setOrgLevel(String aOrgLevel) {
        if (aOrgLevel != null) {
        	orgLevel =  aOrgLevel;
        }
    }

 // 投保单号
    public String getProposalCode() {
        return proposalCode;
    }

 // 投保单号
    public void setProposalCode(String aProposalCode) {
        // No format or length check is made, so a value with surrounding spaces such as " 123 " is
        // stored with the spaces. Any comparison against stored proposal numbers sees the
        // untrimmed text.
        if (aProposalCode != null) {
        	proposalCode =  aProposalCode;
        }
    }

 // 保险单号
    public String getPolicyCode() {
        return policyCode;
    }

 // 保险单号
    public void setPolicyCode(String aPolicyCode) {
        if (aPolicyCode != null) {
        	policyCode =  aPolicyCode;
        }
    }

 // 保险合同号
    public String getAgreementCode() {
        return agreementCode;
    }

 // 保险合同号
    public void setAgreementCode(String aAgreementCode) {
        if (aAgreementCode != null) {
        	agreementCode =  aAgreementCode;
        }
    }

 // 业务类别代码
    public String getBusinessType() {
        return businessType;
    }

 // 业务类别代码
    public void setBusinessType(String aBusinessType) {
        // Independent of businessTypeCN. Both start as the empty string, so a freshly built
        // instance reports an empty code with an empty display value rather than any default
        // category.
        if (aBusinessType != null) {
        	businessType =  aBusinessType;
        }
    }

 // 业务类别值
    public String getBusinessTypeCN() {
        return businessTypeCN;
    }

 // 业务类别值
    public void setBusinessTypeCN(String aBusinessTypeCN) {
        if (aBusinessTypeCN != null) {
        	businessTypeCN =  aBusinessTypeCN;
        }
    }

 // 保单类型代码
    public String getPolicyType() {
        return policyType;
    }

 // 保单类型代码
    public void setPolicyType(String aPolicyType) {
        if (aPolicyType != null) {
        	policyType =  aPolicyType;
        }
    }

 // 保单類型值
    public String getPolicyTypeCN() {
        return policyTypeCN;
    }

 // 保单類型值
    public void setPolicyTypeCN(String aPolicyTypeCN) {
        if (aPolicyTypeCN != null) {
        	policyTypeCN =  aPolicyTypeCN;
        }
    }

 // 续保标志代码
    public String getRenewalFlag() {
        return renewalFlag;
    }

 // 续保标志代码
    public void setRenewalFlag(String aRenewalFlag) {
        if (aRenewalFlag != null) {
        	renewalFlag =  aRenewalFlag;
        }
    }

 // 关联投保书号
    public String getRenewalProposalCode() {
        return renewalProposalCode;
    }

 // 关联投保书号
    public void setRenewalProposalCode(String aRenewalProposalCode) {
        // Not tied to renewalFlag. Changing or blanking the flag leaves this related proposal
        // number untouched, so clearing a renewal needs both fields set, the number to the empty
        // string.
        if (aRenewalProposalCode != null) {
        	renewalProposalCode =  aRenewalProposalCode;
        }
    }

 // 经办机构代码
    public String getDeptCode() {
        return deptCode;
    }

 // 经办机构代码
    public void setDeptCode(String aDeptCode) {
        if (aDeptCode != null) {
        	deptCode =  aDeptCode;
        }
    }

 // 经办机构值
    public String getDeptCN() {
        return deptCN;
    }

 // 经办机构值
    public void setDeptCN(String aDeptCN) {
        if (aDeptCN != null) {
        	deptCN =  aDeptCN;
        }
    }

 // 操作员代码
    public String getOperatorCode() {
        return operatorCode;
    }

 // 操作员代码
    public void setOperatorCode(String aOperatorCode) {
        if (aOperatorCode != null) {
        	operatorCode =  aOperatorCode;
        }
    }

 // 业务性质代码
    public String getBusinessNature() {
        return businessNature;
    }

 // 业务性质代码
    public void setBusinessNature(String aBusinessNature) {
        // The code and businessNatureCN are written by separate setters, and the order of the two
        // calls does not matter because neither reads the other.
        if (aBusinessNature != null) {
        	businessNature =  aBusinessNature;
        }
    }

 // 业务性质值
    public String getBusinessNatureCN() {
        return businessNatureCN;
    }

 // 业务性质值
    public void setBusinessNatureCN(String aBusinessNatureCN) {
        if (aBusinessNatureCN != null) {
        	businessNatureCN =  aBusinessNatureCN;
        }
    }

 // 中介代码
    public String getBrokerCode() {
        return brokerCode;
    }

 // 中介代码
    public void setBrokerCode(String aBrokerCode) {
        if (aBrokerCode != null) {
        	brokerCode =  aBrokerCode;
        }
    }

 // 中介协议号
    public String getAgencyDealCode() {
        return agencyDealCode;
    }

 // 中介协议号
    public void setAgencyDealCode(String aAgencyDealCode) {
        if (aAgencyDealCode != null) {
        	agencyDealCode =  aAgencyDealCode;
        }
    }

 // 中介协议开始时间
    public Date getAgencyOrganStartTime() {
        // Returns the stored Date object itself, not a copy. Date is mutable, so calling setTime
        // on the result changes this DTO's agency agreement start time as well.
        return agencyOrganStartTime;
    }

 // 中介协议开始时间
    public void setAgencyOrganStartTime(Date aAgencyOrganStartTime) {
        // Keeps the caller's Date reference, so later changes the caller makes to that same Date
        // object show up here. Null is skipped, so once set the date can be replaced but not
        // cleared.
        if (aAgencyOrganStartTime != null) {
        	agencyOrganStartTime =  aAgencyOrganStartTime;
        }
    }

 // 中介协议结束时间
    public Date getAgencyOrganEndTime() {
        return agencyOrganEndTime;
    }

 // 中介协议结束时间
    public void setAgencyOrganEndTime(Date aAgencyOrganEndTime) {
        // No order is enforced against agencyOrganStartTime. An end time earlier than the start is
        // stored as given, and a fresh instance has both set to nearly the same construction
        // instant.
        if (aAgencyOrganEndTime != null) {
        	agencyOrganEndTime =  aAgencyOrganEndTime;
        }
    }

 // 保单开始时间
    public Date getAgencyStartTime() {
        // On a fresh instance this is the moment the DTO was constructed, not an "unset" marker. A
        // reader therefore cannot tell an untouched field from one deliberately set to that time.
        return agencyStartTime;
    }

 // 保单开始时间
    public void setAgencyStartTime(Date aAgencyStartTime) {
        if (aAgencyStartTime != null) {
        	agencyStartTime =  aAgencyStartTime;
        }
    }

 // 保单结束时间
    public Date getAgencyEndTime() {
        return agencyEndTime;
    }

 // 保单结束时间
    public void setAgencyEndTime(Date aAgencyEndTime) {
        if (aAgencyEndTime != null) {
        	agencyEndTime =  aAgencyEndTime;
        }
    }

 // 业务委托对象代码
    public String getActualSalesman() {
        return actualSalesman;
    }

 // 业务委托对象代码
    public void setActualSalesman(String aActualSalesman) {
        if (aActualSalesman != null) {
        	actualSalesman =  aActualSalesman;
        }
    }

 // 协议补录提醒
    public Date getDealStartDate() {
        // Each Date field is initialised with its own new Date(), so the defaults are separate
        // objects that may differ by a few milliseconds. Mutating one default does not affect
        // another.
        return dealStartDate;
    }

 // 协议补录提醒
    public void setDealStartDate(Date aDealStartDate) {
        if (aDealStartDate != null) {
        	dealStartDate =  aDealStartDate;
        }
    }

 // 投保生效时间
    public Date getDealEndDate() {
        return dealEndDate;
    }

 // 投保生效时间
    public void setDealEndDate(Date aDealEndDate) {
        // Replaces the reference only when the argument is non-null. The previous Date object is
        // not modified, so anyone still holding it keeps its old value.
        if (aDealEndDate != null) {
        	dealEndDate =  aDealEndDate;
        }
    }

 // 投保截止时间
    public Date getInsuredate() {
        return insuredate;
    }

 // 投保截止时间
    public void setInsuredate(Date aInsuredate) {
        if (aInsuredate != null) {
        	insuredate =  aInsuredate;
        }
    }

 // 签单日期
    public Date getMakeDate() {
        return makeDate;
    }

 // 签单日期
    public void setMakeDate(Date aMakeDate) {
        // Stores the signing date without comparing it to the policy or agency dates. Any ordering
        // rules between them have to be applied by the caller.
        if (aMakeDate != null) {
        	makeDate =  aMakeDate;
        }
    }

 // 中介费用折扣计算方式
    public String getTrafficLimit() {
        return trafficLimit;
    }

 // 中介费用折扣计算方式
    public void setTrafficLimit(String aTrafficLimit) {
        if (aTrafficLimit != null) {
        	trafficLimit =  aTrafficLimit;
        }
    }

 // 保险期间
    public double getSignday() {
        // Starts at 0.0 and is a primitive, so it cannot be null. Zero here is indistinguishable
        // from a value explicitly set to zero.
        return signday;
    }

 // 保险期间
    public void setSignday(double aSignday) {
        
        	// Primitive parameters cannot be null, so this setter, like every double setter in
        	// this class, assigns unconditionally. Negative values, NaN and infinities are stored
        	// unchanged.
        	signday =  aSignday;
        
    }

 // 保险金额
    public double getInsureAmount() {
        return insureAmount;
    }

 // 保险金额
    public void setInsureAmount(double aInsureAmount) {
        
        	// A double holds most decimal amounts only approximately. For example, 0.1 + 0.2
        	// evaluates to 0.30000000000000004, so callers comparing or summing amounts taken from
        	// here need a tolerance or a decimal type.
        	insureAmount =  aInsureAmount;
        
    }

 // 保险费
    public double getInsureCost() {
        return insureCost;
    }

 // 保险费
    public void setInsureCost(double aInsureCost) {
        
        	// Stored on its own and not derived from insureAmount or any rate. Changing the
        	// insured amount leaves this premium at whatever value was last set.
        	insureCost =  aInsureCost;
        
    }

 // 诉讼途径代码
    public String getJudicial() {
        return judicial;
    }

 // 诉讼途径代码
    public void setJudicial(String aJudicial) {
        if (aJudicial != null) {
        	judicial =  aJudicial;
        }
    }

 // 诉讼途径值
    public String getSolveWay() {
        return solveWay;
    }

 // 诉讼途径值
    public void setSolveWay(String aSolveWay) {
        if (aSolveWay != null) {
        	solveWay =  aSolveWay;
        }
    }

 // 诉讼途径描述
    public String getSolveWayCN() {
        return solveWayCN;
    }

 // 诉讼途径描述
    public void setSolveWayCN(String aSolveWayCN) {
        if (aSolveWayCN != null) {
        	solveWayCN =  aSolveWayCN;
        }
    }

 // 开户行
    public String getOperator() {
        return operator;
    }

 // 开户行
    public void setOperator(String aOperator) {
        if (aOperator != null) {
        	operator =  aOperator;
        }
    }

 // 账号
    public String getLastAlterPeople() {
        return lastAlterPeople;
    }

 // 账号
    public void setLastAlterPeople(String aLastAlterPeople) {
        if (aLastAlterPeople != null) {
        	lastAlterPeople =  aLastAlterPeople;
        }
    }

 // 客户签字
    public String getOpinion() {
        return opinion;
    }

 // 客户签字
    public void setOpinion(String aOpinion) {
        if (aOpinion != null) {
        	opinion =  aOpinion;
        }
    }

 // 业务员签字代码
    public String getSign() {
        return sign;
    }

 // 业务员签字代码
    public void setSign(String aSign) {
        // Stores the code only. signCN is maintained by its own setter and is not updated here.
        if (aSign != null) {
        	sign =  aSign;
        }
    }

 // 业务员签字值
    public String getSignCN() {
        return signCN;
    }

 // 业务员签字值
    public void setSignCN(String aSignCN) {
        if (aSignCN != null) {
        	signCN =  aSignCN;
        }
    }

 // 共保类型代码
    public String getTogetherType() {
        return togetherType;
    }

 // 共保类型代码
    public void setTogetherType(String aTogetherType) {
        if (aTogetherType != null) {
        	togetherType =  aTogetherType;
        }
    }

 // 共保协议编号
    public String getGroupTreatyCode() {
        return groupTreatyCode;
    }

 // 共保协议编号
    public void setGroupTreatyCode(String aGroupTreatyCode) {
        if (aGroupTreatyCode != null) {
        	groupTreatyCode =  aGroupTreatyCode;
        }
    }

 // 批改事务发生机构代码
    public String getCorrectDeptCode() {
        return correctDeptCode;
    }

 // 批改事务发生机构代码
    public void setCorrectDeptCode(String aCorrectDeptCode) {
        if (aCorrectDeptCode != null) {
        	// Updates just the code half of the correcting-department pair. correctDeptName keeps
        	// its old value until its own setter is called.
        	correctDeptCode =  aCorrectDeptCode;
        }
    }

 // 批改事务发生机构值
    public String getCorrectDeptName() {
        return correctDeptName;
    }

 // 批改事务发生机构值
    public void setCorrectDeptName(String aCorrectDeptName) {
        if (aCorrectDeptName != null) {
        	correctDeptName =  aCorrectDeptName;
        }
    }

 // 批改申请录入日期
    public Date getCorrectDate() {
        return correctDate;
    }

 // 批改申请录入日期
    public void setCorrectDate(Date aCorrectDate) {
        if (aCorrectDate != null) {
        	correctDate =  aCorrectDate;
        }
    }

 // 批改申请人
    public String getCorrectMan() {
        return correctMan;
    }

 // 批改申请人
    public void setCorrectMan(String aCorrectMan) {
        if (aCorrectMan != null) {
        	correctMan =  aCorrectMan;
        }
    }

 // 批改生效日期 (批改起期)
    public Date getCorrectEffectiveDate() {
        // Starts as the construction instant, so an endorsement built without an explicit
        // effective date reports "now" rather than an absent date.
        return correctEffectiveDate;
    }

 // 批改生效日期 (批改起期)
    public void setCorrectEffectiveDate(Date aCorrectEffectiveDate) {
        // No check against correctEndDate or noCorrectEndDate is made, so an effective date later
        // than either end date is accepted as given.
        if (aCorrectEffectiveDate != null) {
        	correctEffectiveDate =  aCorrectEffectiveDate;
        }
    }

 // 批改类型代码
    public String getCorrectWay() {
        return correctWay;
    }

 // 批改类型代码
    public void setCorrectWay(String aCorrectWay) {
        // Only the code is kept. The class holds no mapping to correctWayCN, so the two can
        // disagree if only one is set.
        if (aCorrectWay != null) {
        	correctWay =  aCorrectWay;
        }
    }

 // 批改类型值
    public String getCorrectWayCN() {
        return correctWayCN;
    }

 // 批改类型值
    public void setCorrectWayCN(String aCorrectWayCN) {
        if (aCorrectWayCN != null) {
        	correctWayCN =  aCorrectWayCN;
        }
    }

 // 批改原因代码
    public String getCorrectReason() {
        return correctReason;
    }

 // 批改原因代码
    public void setCorrectReason(String aCorrectReason) {
        if (aCorrectReason != null) {
        	correctReason =  aCorrectReason;
        }
    }

 // 批改原因值
    public String getCorrectText() {
        return correctText;
    }

 // 批改原因值
    public void setCorrectText(String aCorrectText) {
        if (aCorrectText != null) {
        	correctText =  aCorrectText;
        }
    }

 // 批改申请需注意代码
    public String getCorrectCode() {
        return correctCode;
    }

 // 批改申请需注意代码
    public void setCorrectCode(String aCorrectCode) {
        if (aCorrectCode != null) {
        	correctCode =  aCorrectCode;
        }
    }

 // 机构审批意见
    public String getCorrectManagerCode() {
        return correctManagerCode;
    }

 // 机构审批意见
    public void setCorrectManagerCode(String aCorrectManagerCode) {
        if (aCorrectManagerCode != null) {
        	correctManagerCode =  aCorrectManagerCode;
        }
    }

 // 机构审批人
    public String getCorrectOperatorCode() {
        return correctOperatorCode;
    }

 // 机构审批人
    public void setCorrectOperatorCode(String aCorrectOperatorCode) {
        if (aCorrectOperatorCode != null) {
        	correctOperatorCode =  aCorrectOperatorCode;
        }
    }

 // 短期费率计算方式代码
    public String getCorrectShortTermRateMode() {
        return correctShortTermRateMode;
    }

 // 短期费率计算方式代码
    public void setCorrectShortTermRateMode(String aCorrectShortTermRateMode) {
        if (aCorrectShortTermRateMode != null) {
        	correctShortTermRateMode =  aCorrectShortTermRateMode;
        }
    }

 // 短期费率计算方式值
    public String getCorrectShortTermRateModeCN() {
        return correctShortTermRateModeCN;
    }

 // 短期费率计算方式值
    public void setCorrectShortTermRateModeCN(String aCorrectShortTermRateModeCN) {
        if (aCorrectShortTermRateModeCN != null) {
        	correctShortTermRateModeCN =  aCorrectShortTermRateModeCN;
        }
    }

 // 需审查  代码
    public String getExamineFlag() {
        return examineFlag;
    }

 // 需审查  代码
    public void setExamineFlag(String aExamineFlag) {
        // Like the other code fields, any string is accepted. The class does not restrict the flag
        // to particular values, and the empty string stays the default until set.
        if (aExamineFlag != null) {
        	examineFlag =  aExamineFlag;
        }
    }

 // 需审查 值
    public String getExamineFlagCN() {
        return examineFlagCN;
    }

 // 需审查 值
    public void setExamineFlagCN(String aExamineFlagCN) {
        if (aExamineFlagCN != null) {
        	examineFlagCN =  aExamineFlagCN;
        }
    }

 // 特殊批改类别代码
    public String getSpecialCorrectType() {
        return specialCorrectType;
    }

 // 特殊批改类别代码
    public void setSpecialCorrectType(String aSpecialCorrectType) {
        // Written independently of specialCorrectTypeCN. A freshly built instance has both empty.
        if (aSpecialCorrectType != null) {
        	specialCorrectType =  aSpecialCorrectType;
        }
    }

 // 特殊批改类别值
    public String getSpecialCorrectTypeCN() {
        return specialCorrectTypeCN;
    }

 // 特殊批改类别值
    public void setSpecialCorrectTypeCN(String aSpecialCorrectTypeCN) {
        if (aSpecialCorrectTypeCN != null) {
        	specialCorrectTypeCN =  aSpecialCorrectTypeCN;
        }
    }

 // 批改备注
    public String getCorrectType() {
        return correctType;
    }

 // 批改备注
    public void setCorrectType(String aCorrectType) {
        if (aCorrectType != null) {
        	correctType =  aCorrectType;
        }
    }

 // 前台批改申请备注
    public String getCorrectTypeCN() {
        return correctTypeCN;
    }

 // 前台批改申请备注
    public void setCorrectTypeCN(String aCorrectTypeCN) {
        if (aCorrectTypeCN != null) {
        	correctTypeCN =  aCorrectTypeCN;
        }
    }

 // 批改止期
    public Date getCorrectEndDate() {
        return correctEndDate;
    }

 // 批改止期
    public void setCorrectEndDate(Date aCorrectEndDate) {
        // Keeps the given reference when non-null. No relation to correctEffectiveDate or to
        // noCorrectEndDate is checked or maintained.
        if (aCorrectEndDate != null) {
        	correctEndDate =  aCorrectEndDate;
        }
    }

 // 不退保费批改止期
    public Date getNoCorrectEndDate() {
        return noCorrectEndDate;
    }

 // 不退保费批改止期
    public void setNoCorrectEndDate(Date aNoCorrectEndDate) {
        // A separate Date from correctEndDate. Setting one leaves the other at its own previous
        // value or its construction default.
        if (aNoCorrectEndDate != null) {
        	noCorrectEndDate =  aNoCorrectEndDate;
        }
    }

 // 批单号
    public String getCorrectPrintCode() {
        return correctPrintCode;
    }

 // 批单号
    public void setCorrectPrintCode(String aCorrectPrintCode) {
        // The endorsement document number starts empty and is replaced only by non-null strings,
        // so it cannot be returned to null through this setter.
        if (aCorrectPrintCode != null) {
        	correctPrintCode =  aCorrectPrintCode;
        }
    }

 // 总手续费比例
    public double getProcedureRatio() {
        return procedureRatio;
    }

 // 总手续费比例
    public void setProcedureRatio(double aProcedureRatio) {
        
        	// No range check is made, and the scale is not fixed by this class, so a ratio of 5
        	// and one of 0.05 are both stored as given.
        	procedureRatio =  aProcedureRatio;
        
    }

 // 总手续费金额
    public double getProcedureAmount() {
        return procedureAmount;
    }

 // 总手续费金额
    public void setProcedureAmount(double aProcedureAmount) {
        
        	// Not computed from procedureRatio and insureCost. For example, with a ratio of 0.1
        	// and a premium of 1000, this still returns whatever was last set, 0.0 by default,
        	// unless a caller stores 100.
        	procedureAmount =  aProcedureAmount;
        
    }

 // 手续费类型代码
    public String getProcedureType() {
        return procedureType;
    }

 // 手续费类型代码
    public void setProcedureType(String aProcedureType) {
        if (aProcedureType != null) {
        	procedureType =  aProcedureType;
        }
    }

 // 手续费类型值
    public String getProcedureTypeCN() {
        return procedureTypeCN;
    }

 // 手续费类型值
    public void setProcedureTypeCN(String aProcedureTypeCN) {
        if (aProcedureTypeCN != null) {
        	procedureTypeCN =  aProcedureTypeCN;
        }
    }

 // 比例变动
    public double getProcedureChange() {
        return procedureChange;
    }

 // 比例变动
    public void setProcedureChange(double aProcedureChange) {
        
        	// The change is only recorded. It is not applied to procedureRatio or
        	// fsProcedureRatio, so a ratio of 0.2 with a change of 0.05 does not make
        	// fsProcedureRatio 0.25 unless a caller sets it.
        	procedureChange =  aProcedureChange;
        
    }

 // 新手续费比例
    public double getFsProcedureRatio() {
        return fsProcedureRatio;
    }

 // 新手续费比例
    public void setFsProcedureRatio(double aFsProcedureRatio) {
        
        	// Stored independently of procedureRatio. Both values coexist and neither is derived
        	// from the other here.
        	fsProcedureRatio =  aFsProcedureRatio;
        
    }

 // 预留属性A
    public String getAttributeA() {
        return attributeA;
    }

 // 预留属性A
    public void setAttributeA(String aAttributeA) {
        if (aAttributeA != null) {
        	attributeA =  aAttributeA;
        }
    }

 // 预留属性B
    public String getAttributeB() {
        return attributeB;
    }

 // 预留属性B
    public void setAttributeB(String aAttributeB) {
        if (aAttributeB != null) {
        	attributeB =  aAttributeB;
        }
    }

 // 预留属性C
    public String getAttributeC() {
        return attributeC;
    }

 // 预留属性C
    public void setAttributeC(String aAttributeC) {
        if (aAttributeC != null) {
        	attributeC =  aAttributeC;
        }
    }

 // 预留属性D
    public double getAttributeD() {
        return attributeD;
    }

 // 预留属性D
    public void setAttributeD(double aAttributeD) {
        
        	// Starts at 0.0 and accepts any double. Like the other primitive fields, its default
        	// cannot be told apart from an explicit zero.
        	attributeD =  aAttributeD;
        
    }

 // 预留属性E
    public double getAttributeE() {
        return attributeE;
    }

 // 预留属性E
    public void setAttributeE(double aAttributeE) {
        
        	attributeE =  aAttributeE;
        
    }

 // 预留属性F
    public Date getDateA() {
        return dateA;
    }

 // 预留属性F
    public void setDateA(Date aDateA) {
        if (aDateA != null) {
        	// Kept by reference when non-null, so the caller's Date object and this field share
        	// state after the call.
        	dateA =  aDateA;
        }
    }

 // 预留属性G
    public Date getDateB() {
        return dateB;
    }

 // 预留属性G
    public void setDateB(Date aDateB) {
        if (aDateB != null) {
        	dateB =  aDateB;
        }
    }

 // 预留属性H
    public List getCollectionA() {
        // Raw List, so element types are not checked. A wrong element type only surfaces as a
        // ClassCastException where a caller casts an element it read from here.
        return collectionA;
    }

 // 预留属性H
    public void setCollectionA(List aCollectionA) {
        // Accepts any List, with unchecked element types. The caller's list object becomes this
        // field, so the two are the same list afterwards.
        if (aCollectionA != null) {
        	collectionA =  aCollectionA;
        }
    }

 // 预留属性I
    public List getCollectionB() {
        return collectionB;
    }

 // 预留属性I
    public void setCollectionB(List aCollectionB) {
        if (aCollectionB != null) {
        	collectionB =  aCollectionB;
        }
    }

 // 组别安全码
    public List<String> getGroupSecurity() {
        // Returns the live list. Adding to or removing from the result changes this DTO directly
        // without calling the setter.
        return groupSecurity;
    }

 // 组别安全码
    public void setGroupSecurity(List<String> aGroupSecurity) {
        // Stores the caller's list itself. Clearing that list elsewhere later also empties this
        // field. Null is skipped, so an empty list is the way to drop all entries.
        if (aGroupSecurity != null) {
        	groupSecurity =  aGroupSecurity;
        }
    }

 // 角色安全码
    public List<String> getRoleSecurity() {
        return roleSecurity;
    }

 // 角色安全码
    public void setRoleSecurity(List<String> aRoleSecurity) {
        if (aRoleSecurity != null) {
        	roleSecurity =  aRoleSecurity;
        }
    }

 // 方案安全码
    public List<String> getPalnSecurity() {
        // The field starts as an empty ArrayList, so callers can add entries to the returned list
        // without first setting one.
        return palnSecurity;
    }

 // 方案安全码
    public void setPalnSecurity(List<String> aPalnSecurity) {
        if (aPalnSecurity != null) {
        	palnSecurity =  aPalnSecurity;
        }
    }

 // 功能安全码
    public List<String> getResPath() {
        return resPath;
    }

 // 功能安全码
    public void setResPath(List<String> aResPath) {
        if (aResPath != null) {
        	// Replaces the whole list reference. Entries from the previous list are not merged
        	// into the new one.
        	resPath =  aResPath;
        }
    }

 // 共保标志
    public String getGroupTreatyFlag() {
        return groupTreatyFlag;
    }

 // 共保标志
    public void setGroupTreatyFlag(String aGroupTreatyFlag) {
        if (aGroupTreatyFlag != null) {
        	groupTreatyFlag =  aGroupTreatyFlag;
        }
    }

 // 测试项目期望值
    public String getExpectResult() {
        return expectResult;
    }

 // 测试项目期望值
    public void setExpectResult(String aExpectResult) {
        if (aExpectResult != null) {
        	expectResult =  aExpectResult;
        }
    }

 // 测试项目实际值
    public String getRealityResult() {
        return realityResult;
    }

 // 测试项目实际值
    public void setRealityResult(String aRealityResult) {
        if (aRealityResult != null) {
        	realityResult =  aRealityResult;
        }
    }

 // 测试项目代码
    public String getTestCode() {
        return testCode;
    }

 // 测试项目代码
    public void setTestCode(String aTestCode) {
        if (aTestCode != null) {
        	// Replaced only by non-null strings. Once blanked with the empty string, the value
        	// matches a freshly built instance.
        	testCode =  aTestCode;
        }
    }

 // 特殊客户代码
    public String getSpecialCustomer() {
        return specialCustomer;
    }

 // 特殊客户代码
    public void setSpecialCustomer(String aSpecialCustomer) {
        if (aSpecialCustomer != null) {
        	specialCustomer =  aSpecialCustomer;
        }
    }

 // 投保人 dto
    public ApplicantDTO getApplicantOBJ() {
        // Each instance creates its own ApplicantDTO at construction, so the result is never
        // shared with another CorrectProposalDTO unless a caller passes one in. Edits to the
        // returned object change this DTO.
        return applicantOBJ;
    }

 // 投保人 dto
    public void setApplicantOBJ(ApplicantDTO aApplicantOBJ) {
        if (aApplicantOBJ != null) {
        	applicantOBJ =  aApplicantOBJ;
        }
    }

 // 险种计划DTO列表
    public List<PlansDTO> getEnsureOBJLIST() {
        return ensureOBJLIST;
    }

 // 险种计划DTO列表
    public void setEnsureOBJLIST(List<PlansDTO> aEnsureOBJLIST) {
        // Swaps in the given list as a whole. A null argument is ignored, so emptying the plans
        // needs an empty list or clear() on the current one.
        if (aEnsureOBJLIST != null) {
        	ensureOBJLIST =  aEnsureOBJLIST;
        }
    }

 // 币种 dto
    public CurrencyTypeDTO getCurrencyTypeOBJ() {
        return currencyTypeOBJ;
    }

 // 币种 dto
    public void setCurrencyTypeOBJ(CurrencyTypeDTO aCurrencyTypeOBJ) {
        if (aCurrencyTypeOBJ != null) {
        	// Keeps the caller's CurrencyTypeDTO by reference. A null argument leaves the default
        	// instance created at construction in place.
        	currencyTypeOBJ =  aCurrencyTypeOBJ;
        }
    }

 // 特约信息 dto
    public List<SpecialConventionDTO> getSpecialConventionOBJLIST() {
        return specialConventionOBJLIST;
    }

 // 特约信息 dto
    public void setSpecialConventionOBJLIST(List<SpecialConventionDTO> aSpecialConventionOBJLIST) {
        if (aSpecialConventionOBJLIST != null) {
        	specialConventionOBJLIST =  aSpecialConventionOBJLIST;
        }
    }

 // 费用DTO
    public OutlayDTO getOutlayOBJ() {
        return outlayOBJ;
    }

 // 费用DTO
    public void setOutlayOBJ(OutlayDTO aOutlayOBJ) {
        if (aOutlayOBJ != null) {
        	outlayOBJ =  aOutlayOBJ;
        }
    }

 // 主险投保单dto
    public SubscribeRequestDTO getEnsureRequestOBJ() {
        // A separate SubscribeRequestDTO from subscribeRequestOBJ by default. Changes made through
        // this getter do not reach the other field.
        return ensureRequestOBJ;
    }

 // 主险投保单dto
    public void setEnsureRequestOBJ(SubscribeRequestDTO aEnsureRequestOBJ) {
        // Setting this does not touch subscribeRequestOBJ. If a caller passes the same instance to
        // both setters, the two fields then alias one object.
        if (aEnsureRequestOBJ != null) {
        	ensureRequestOBJ =  aEnsureRequestOBJ;
        }
    }

 // 出单次数结构 dto
    public UnderwriteResultDTO getUnderwriteResultOBJ() {
        return underwriteResultOBJ;
    }

 // 出单次数结构 dto
    public void setUnderwriteResultOBJ(UnderwriteResultDTO aUnderwriteResultOBJ) {
        if (aUnderwriteResultOBJ != null) {
        	// Replaces the nested result object only when a non-null one is given. The replaced
        	// instance is not modified.
        	underwriteResultOBJ =  aUnderwriteResultOBJ;
        }
    }

 // 被删除的投保计划
    public List<RepealPlansDTO> getRepealPlansOBJLIST() {
        return repealPlansOBJLIST;
    }

 // 被删除的投保计划
    public void setRepealPlansOBJLIST(List<RepealPlansDTO> aRepealPlansOBJLIST) {
        // Kept apart from ensureOBJLIST. Removing a plan from that list does not add it here, so
        // callers must maintain both lists.
        if (aRepealPlansOBJLIST != null) {
        	repealPlansOBJLIST =  aRepealPlansOBJLIST;
        }
    }
    
 // 规则Dto列表
    public List<RuleInfoDTO> getRuleInfoOBJLIST() {
		// Returns the live list, so rules added to the result become part of this DTO.
		return ruleInfoOBJLIST;
	}
 // 规则Dto列表
	public void setRuleInfoOBJLIST(List<RuleInfoDTO> ruleInfoOBJLIST) {
		// The null check reads the parameter, which shares the field's name, and the following
		// assignment needs this. to reach the field; without it the parameter would be assigned to
		// itself and the field would never change.
		if (ruleInfoOBJLIST != null) {
			this.ruleInfoOBJLIST = ruleInfoOBJLIST;
		}
	}

 // 航飞收费表dto
    public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
        return chargeScheduleEOForServiceOBJLIST;
    }

 // 航飞收费表dto
    public void setChargeScheduleEOForServiceOBJLIST(List<ChargeScheduleEOForServiceDTO> aChargeScheduleEOForServiceOBJLIST) {
        if (aChargeScheduleEOForServiceOBJLIST != null) {
        	// Stores the caller's list reference when non-null, so later additions the caller
        	// makes to that list appear here too.
        	chargeScheduleEOForServiceOBJLIST =  aChargeScheduleEOForServiceOBJLIST;
        }
    }

 // 影象资料dto
    public List<ImageInformationDTO> getImageInformationOBJLIST() {
        return imageInformationOBJLIST;
    }

 // 影象资料dto
    public void setImageInformationOBJLIST(List<ImageInformationDTO> aImageInformationOBJLIST) {
        if (aImageInformationOBJLIST != null) {
        	// Null is skipped, keeping the current list. Any image entries already in it stay
        	// until a caller replaces or clears it.
        	imageInformationOBJLIST =  aImageInformationOBJLIST;
        }
    }

 // 承保dto
    public SubscribeRequestDTO getSubscribeRequestOBJ() {
        return subscribeRequestOBJ;
    }

 // 承保dto
    public void setSubscribeRequestOBJ(SubscribeRequestDTO aSubscribeRequestOBJ) {
        if (aSubscribeRequestOBJ != null) {
        	// Independent of ensureRequestOBJ. Setting this object leaves the main-policy request
        	// field at its previous instance.
        	subscribeRequestOBJ =  aSubscribeRequestOBJ;
        }
    }

}
