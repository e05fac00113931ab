/*
 * Holds one proposal record's data as a mutable, serializable bean: flat string codes alongside
 * separately stored display-text fields, double amounts, Date values, string lists, and nested DTO
 * objects and DTO lists. Every field is initialized when the object is built. A new instance
 * therefore has empty strings, 0.0 amounts, empty lists, fresh nested objects and dates equal to
 * the construction time instead of nulls. Most setters of object-typed fields ignore null and keep
 * the current value. The double setters and the nine setters declared before getInsuranceClass
 * store whatever they receive. Getters return the stored references, so mutating a returned list,
 * Date or nested object changes this instance.
 */
package com.zenralor.insurance.businessProperty.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Java's default serialization writes every non-transient field. Each nested DTO type held here,
 * and every element placed in the lists (the raw collections included), must be serializable too,
 * or writing the object throws NotSerializableException.
 */
public class BusinessProposalDTO implements Serializable {

    /**
     * A fixed stream identifier lets instances written before a compatible field change still be
     * read back. Changing this number makes such earlier streams fail to deserialize with
     * InvalidClassException. Leaving it out would make the JVM compute one from the class shape
     * instead.
     */
    private static final long serialVersionUID = -6101076216605495421L;

    /**
     * Does no work itself: all defaults come from the field initializers, which Java runs in
     * textual order just before this body, including the four fields declared between the methods
     * further down.
     */
    public BusinessProposalDTO() {
    }

    /**
     * String fields start as empty strings, so for every field whose setter checks for null, the
     * getter returns a non-null value unless deserialization or reflection writes a null directly.
     */
    private String insuranceClass = ""; //险种类别
    private String orgCode = "";
    private String orgLevel = ""; //机构级别
    private String insuranceClassCN = ""; //险种类别 中文
    private String insuranceType = "";
    private String insuranceTypeCN = "";
    private String editType = ""; // 单证类别
    private String proposalNo = ""; // 投保单号
    private String policyNo = ""; // 保单号
    private String agreementCode = ""; // 协议编号
    private String businessType = ""; // 业务类型
    private String polType = ""; // 保单类型
    private String renewalFlag = ""; // 是否续保
    private String oldPolicyNoRenewal = ""; // 被续保单号
    private String deptCode = ""; // 经办机构代码
    private String deptCN = "";
    private String operatorCode = ""; // 经办人
    private String businessNature = ""; // 业务性质
    private String brokerCode = ""; // 中介人
    private String agencyDealCode = ""; // 代办人
    private String realityOperatorCode = ""; // 实际经办人
    private String enterpriseType1 = ""; // 企业性质1
    private String enterpriseType2 = ""; // 企业性质2
    private String enterpriseType3 = ""; // 企业性质3
    private String businessProperties = ""; // 经营性质
    private String estateOccupyProperties = ""; // 不动产占有性质
    /**
     * Each Date initializer creates its own instance holding the current time in milliseconds, so
     * on a new object these dates are equal or only slightly apart. Example: built at instant T,
     * insuranceStartDate and insuranceEndDate both read about T, so the default term has zero
     * length. A default cannot be told from a date a caller set to that same instant.
     */
    private Date insuranceStartDate = new Date(); // 保险起期
    private Date insuranceEndDate = new Date(); // 保险止期
    private Date proposalDate = new Date(); // 投保日期
    private Date makeDate = new Date(); // 出单日期
    private String isPassThirdParty = ""; // 是否通过第三者责任险
    /**
     * Amounts are binary doubles starting at 0.0, so decimal values are approximate: adding 0.1
     * and 0.2 yields 0.30000000000000004, and an exact equality test against a decimal total can
     * fail.
     */
    private double sumInsured = 0.0; // 保险金额
    private double totalPolicyPremium = 0.0; // 总保险费
    private String judicialAdminister = ""; // 司法管辖地
    private String contractDisputeSolution = ""; // 合同纠纷解决方式
    private String operator = ""; // 经办人
    private Date operateDate = new Date(); // 经办日期
    private String nearestModificater = ""; // 最近修改人
    private Date nearestModificationDate = new Date(); // 最近修改日期
    private String outPeopleSuggestion = ""; // 核保人意见
    private String uniteCommonKeepSign = ""; // 联共共保标识
    private String belongAreaProvince = ""; // 所属区域-省级
    private String belongAreaCity = ""; // 所属区域-市级
    private String belongAreaCounty = ""; // 所属区域-县级
    private String belongAreaOther = ""; // 所属区域-其他
    /**
     * Each list initializer builds a separate empty ArrayList, so two new instances never share a
     * list until a setter hands both the same reference.
     */
    private List<String> groupSecurity = new ArrayList<String>(); // 团体安全系数
    private List<String> roleSecurity = new ArrayList<String>(); // 角色安全系数
    private List<String> palnSecurity = new ArrayList<String>(); // 方案安全系数
    private List<String> resPath = new ArrayList<String>(); // 处理路径
    private String expectResult = ""; // 期望结果
    private String realityResult = ""; // 实际结果
    private String testCode = ""; // 测试用例编号
    private String specialCustomer = ""; // 特殊客户标志
    private String groupTreatyFlag = ""; // 团体协议标志
    private String groupTreatyCode = ""; // 团体协议代号
    private String correctDeptCode = ""; // 批改录入部门代码
    private String correctDeptName = ""; // 批改录入部门名称
    private Date correctDate = new Date(); // 批改录入时间
    private String correctMan = ""; // 批改录入人员名称
    private Date correctEffectiveDate = new Date(); // 批改生效日期
    private String correctWay = ""; // 批改方式（保费计算方式）
    private String correctReason = ""; // 批改原因
    private String correctText = ""; // 批单正文
    private String correctCode = ""; // 批单号
    private double expirePremium = 0.0; // 满期保费
    private double unexpirePremium = 0.0; // 未满期保费
    private String outBillOrganization = ""; // 出单机构
    private String correctManagerCode = ""; // 批改经办人
    private String correctOperatorCode = ""; // 批改协办人
    private Date inDate = new Date(); // 入账日期
    private String examineFlag = ""; // 复核标志
    private String specialCorrectType = ""; // 特别批改标志
    private String correctType = ""; // 批改类型
    private Date correctEndDate = new Date(); // 批改终止日期
    private Date noCorrectEndDate = new Date(); // 非批改终止日期
    private String policyPrintCode = ""; // 保单印刷号
    private String correctPrintCode = ""; // 批单印刷号
    private double procedureRatio = 0.0; // 手续费比例
    private double procedureAmount = 0.0; // 手续费金额
    private String procedureType = ""; // 手续费类型(是否计算)
    private double procedureChange = 0.0; // 手续费变动
    private String attributeA = ""; // 预留字段A
    private String attributeB = ""; // 预留字段B
    private String attributeC = ""; // 预留字段C
    private double attributeD = 0.0; // 预留字段D
    private double attributeE = 0.0; // 预留字段E
    private Date dateA = new Date(); // 预留字段F
    private Date dateB = new Date(); // 预留字段G
    /**
     * Raw List types: any element type can be added. A reader casting an element to the wrong type
     * gets ClassCastException at that cast, not when the element was added.
     */
    private List collectionA = new ArrayList(); // 预留的集合 A
    private List collectionB = new ArrayList(); // 预留的集合 B
    /**
     * Nested objects and lists are created eagerly, each nested type through a no-arg constructor.
     * A new instance already holds a full tree, so a call such as getApplicantOBJ() followed by a
     * method on the result needs no null check.
     */
    private List<InsuredAssetsReposeAddressDTO> insuredAssetsReposeAddressOBJLIST = new ArrayList<InsuredAssetsReposeAddressDTO>(); // 资产地址信息
    private ApplicantDTO applicantOBJ = new ApplicantDTO(); // 投保人信息
    private InsuredDTO insuredOBJ = new InsuredDTO(); // 被保人信息
    private List<MainInsureDTO> mainInsureOBJLIST = new ArrayList<MainInsureDTO>(); // 承保主险信息
    private CoinTypeInfoDTO coinTypeInfoOBJ = new CoinTypeInfoDTO(); // 承保共保人信息
    private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>(); // 承保缴费计划(重复)
    private List<SpecialTermItemListDTO> specialTermItemListOBJLIST = new ArrayList<SpecialTermItemListDTO>(); // 承保特约事项(重复)
    private CostInfoDTO costInfoOBJ = new CostInfoDTO(); // 承保费用信息
    private UnderwriteResultDTO underwriteResultOBJ = new UnderwriteResultDTO(); // 承保核保信息
    private BussRequestDTO bussRequestOBJ = new BussRequestDTO(); // 承保业务要求信息
    private CorrectProposalDTO correctProposalOBJ = new CorrectProposalDTO(); // 承保批改信息(总)
    private List<RepealPlansDTO> repealPlansOBJLIST = new ArrayList<RepealPlansDTO>(); // 批改撤销方案信息
    private String editTypeCode = ""; // 单证类型
    private String businessTypeCN = ""; // 业务类型
    private String polTypeCN = ""; // 保单类型
    private String businessNatureCN = ""; // 业务性质
    private String enterpriseType1CN = ""; // 企业性质1
    private String enterpriseType2CN = ""; // 企业性质2
    private String enterpriseType3CN = ""; // 企业性质3
    private String businessPropertiesCN = ""; // 经营性质
    private String estateOccupyPropertiesCN = ""; // 不动产占有性质
    private String judicialAdministerCN = ""; // 司法管辖地
    private String contractDisputeSolutionCN = ""; // 合同纠纷解决方式
    private String isPassThirdPartyCN = ""; // 是否通过第三者责任险
    private String uniteCommonKeepSignCN = ""; // 联共共保标识
    private List<ImageInformationDTO> imageInformationOBJLIST = new ArrayList<ImageInformationDTO>(); // 影像信息
    private Date agencyOrganStartTime = new Date(); // 协议有效期
    private Date agencyOrganEndTime = new Date(); // 协议终止有效期
    private Date agencyStartTime = new Date(); // 委托书有效期
    private Date agencyEndTime = new Date(); // 委托书终止有效期
    private String underWritingAuthority = ""; // 审核专员
    private String underWritingCode = ""; // 授权代码
    /**
     * These three fields, like the two just above and the four declared between the methods below,
     * have setters without a null check. Each can therefore hold null after a set even though it
     * starts as an empty string.
     */
    private String taxPayerType = "";// 纳税人类型
    private String taxPayerImageSize=""; // 公司规模
    private String invoiceType="";//发票类型

    /**
     * Reads a field declared later in the class body, which Java allows inside methods; that field
     * is initialized with the others before the constructor body runs.
     */
    public String getWXChannelCode() {
		return WXChannelCode;
	}

	/**
	 * The parameter is named channelCode, not WXChannelCode, so the bare assignment targets the
	 * field; giving the parameter the field's name would turn it into a self-assignment. Stores
	 * null as given, unlike the guarded setters further down.
	 */
	public void setWXChannelCode(String channelCode) {
		WXChannelCode = channelCode;
	}

	public String getIsOnline() {
		return isOnline;
	}

	/**
	 * Stores the argument as is, null included, so getIsOnline can return null after
	 * setIsOnline(null) although the field starts as an empty string.
	 */
	public void setIsOnline(String isOnline) {
		this.isOnline = isOnline;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	/**
	 * No null guard here either: setInvoiceType(null) replaces the empty-string default with null,
	 * and a caller that then calls a String method on getInvoiceType() gets NullPointerException.
	 */
	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getTaxPayerType() {
		return taxPayerType;
	}

	/**
	 * Assigns the argument directly, null included; nothing ties it to invoiceType or
	 * taxPayerImageSize.
	 */
	public void setTaxPayerType(String taxPayerType) {
		this.taxPayerType = taxPayerType;
	}

	public String getTaxPayerImageSize() {
		return taxPayerImageSize;
	}

	/**
	 * Same unguarded assignment; the value is kept exactly as passed, with no trimming or length
	 * check.
	 */
	public void setTaxPayerImageSize(String taxPayerImageSize) {
		this.taxPayerImageSize = taxPayerImageSize;
	}

	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}

	/**
	 * Stores null as given, so after setUnderWritingAuthority(null) the getter returns null rather
	 * than the empty-string default.
	 */
	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}

	public String getUnderWritingCode() {
		return underWritingCode;
	}

	/**
	 * Unguarded like the setter above; underWritingCode and underWritingAuthority are stored
	 * independently of each other.
	 */
	public void setUnderWritingCode(String underWritingCode) {
		this.underWritingCode = underWritingCode;
	}
    
	
	
    /**
     * Declared among the methods, but position changes nothing here, since Java runs all field
     * initializers in textual order at construction time and none of them reads another field.
     */
    private String WXChannelCode = "";//微信渠道
    private String isOnline = "";//线上标识
    private String groupType = "";//组别
    private String groupName = "";//组别名称
    
    public String getGroupType() {
		return groupType;
	}

	/**
	 * Stores null as given; groupType and groupName are set separately, and nothing here keeps
	 * them consistent with each other.
	 */
	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	

	public String getGroupName() {
		return groupName;
	}

	/**
	 * Unguarded: setGroupName(null) leaves null in the field.
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}



	public String getInsuranceClass() {
        return this.insuranceClass;
    }

    /**
     * Keeps the current value when given null, so null cannot clear the field; passing an empty
     * string is the way to blank it. Example: set a code, then call setInsuranceClass(null), and
     * getInsuranceClass still returns that code. Every string, Date, list and nested-object setter
     * from here to the end of the class uses the same guard.
     */
    public void setInsuranceClass(String insuranceClass) {
        if (insuranceClass != null) {
            this.insuranceClass = insuranceClass;
        }
    }

    public String getOrgCode() {
        return this.orgCode;
    }

    public void setOrgCode(String orgCode) {
        if (orgCode != null) {
            this.orgCode = orgCode;
        }
    }

    public String getOrgLevel() {
        return this.orgLevel;
    }

    public void setOrgLevel(String orgLevel) {
        if (orgLevel != null) {
            this.orgLevel = orgLevel;
        }
    }

    public String getInsuranceClassCN() {
        return this.insuranceClassCN;
    }

    /**
     * The display value is stored apart from insuranceClass, and setting either one leaves the
     * other unchanged, so callers that change a code must set its matching text field themselves.
     */
    public void setInsuranceClassCN(String insuranceClassCN) {
        if (insuranceClassCN != null) {
            this.insuranceClassCN = insuranceClassCN;
        }
    }

    public String getInsuranceType() {
        return this.insuranceType;
    }

    public void setInsuranceType(String insuranceType) {
        if (insuranceType != null) {
            this.insuranceType = insuranceType;
        }
    }

    public String getInsuranceTypeCN() {
        return this.insuranceTypeCN;
    }

    public void setInsuranceTypeCN(String insuranceTypeCN) {
        if (insuranceTypeCN != null) {
            this.insuranceTypeCN = insuranceTypeCN;
        }
    }

    public String getEditType() {
        return this.editType;
    }

    public void setEditType(String editType) {
        if (editType != null) {
            this.editType = editType;
        }
    }

    public String getProposalNo() {
        return this.proposalNo;
    }

    /**
     * Stores the given string reference with no format, length or uniqueness check; an empty
     * string is accepted like any other value.
     */
    public void setProposalNo(String proposalNo) {
        if (proposalNo != null) {
            this.proposalNo = proposalNo;
        }
    }

    public String getPolicyNo() {
        return this.policyNo;
    }

    /**
     * policyNo is kept independently of proposalNo; nothing here derives one from the other.
     */
    public void setPolicyNo(String policyNo) {
        if (policyNo != null) {
            this.policyNo = policyNo;
        }
    }

    public String getAgreementCode() {
        return this.agreementCode;
    }

    public void setAgreementCode(String agreementCode) {
        if (agreementCode != null) {
            this.agreementCode = agreementCode;
        }
    }

    public String getBusinessType() {
        return this.businessType;
    }

    public void setBusinessType(String businessType) {
        if (businessType != null) {
            this.businessType = businessType;
        }
    }

    public String getPolType() {
        return this.polType;
    }

    public void setPolType(String polType) {
        if (polType != null) {
            this.polType = polType;
        }
    }

    public String getRenewalFlag() {
        return this.renewalFlag;
    }

    public void setRenewalFlag(String renewalFlag) {
        if (renewalFlag != null) {
            this.renewalFlag = renewalFlag;
        }
    }

    public String getOldPolicyNoRenewal() {
        return this.oldPolicyNoRenewal;
    }

    /**
     * Not tied to renewalFlag: a previous policy number can be stored while the flag is empty, and
     * the reverse, since each setter writes only its own field.
     */
    public void setOldPolicyNoRenewal(String oldPolicyNoRenewal) {
        if (oldPolicyNoRenewal != null) {
            this.oldPolicyNoRenewal = oldPolicyNoRenewal;
        }
    }

    public String getDeptCode() {
        return this.deptCode;
    }

    /**
     * deptCode and deptCN are separate fields; setting the code does not look up or change the
     * display text.
     */
    public void setDeptCode(String deptCode) {
        if (deptCode != null) {
            this.deptCode = deptCode;
        }
    }

    public String getDeptCN() {
        return this.deptCN;
    }

    public void setDeptCN(String deptCN) {
        if (deptCN != null) {
            this.deptCN = deptCN;
        }
    }

    public String getOperatorCode() {
        return this.operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        if (operatorCode != null) {
            this.operatorCode = operatorCode;
        }
    }

    public String getBusinessNature() {
        return this.businessNature;
    }

    public void setBusinessNature(String businessNature) {
        if (businessNature != null) {
            this.businessNature = businessNature;
        }
    }

    public String getBrokerCode() {
        return this.brokerCode;
    }

    public void setBrokerCode(String brokerCode) {
        if (brokerCode != null) {
            this.brokerCode = brokerCode;
        }
    }

    public String getAgencyDealCode() {
        return this.agencyDealCode;
    }

    public void setAgencyDealCode(String agencyDealCode) {
        if (agencyDealCode != null) {
            this.agencyDealCode = agencyDealCode;
        }
    }

    public String getRealityOperatorCode() {
        return this.realityOperatorCode;
    }

    public void setRealityOperatorCode(String realityOperatorCode) {
        if (realityOperatorCode != null) {
            this.realityOperatorCode = realityOperatorCode;
        }
    }

    public String getEnterpriseType1() {
        return this.enterpriseType1;
    }

    public void setEnterpriseType1(String enterpriseType1) {
        if (enterpriseType1 != null) {
            this.enterpriseType1 = enterpriseType1;
        }
    }

    public String getEnterpriseType2() {
        return this.enterpriseType2;
    }

    public void setEnterpriseType2(String enterpriseType2) {
        if (enterpriseType2 != null) {
            this.enterpriseType2 = enterpriseType2;
        }
    }

    public String getEnterpriseType3() {
        return this.enterpriseType3;
    }

    public void setEnterpriseType3(String enterpriseType3) {
        if (enterpriseType3 != null) {
            this.enterpriseType3 = enterpriseType3;
        }
    }

    public String getBusinessProperties() {
        return this.businessProperties;
    }

    public void setBusinessProperties(String businessProperties) {
        if (businessProperties != null) {
            this.businessProperties = businessProperties;
        }
    }

    public String getEstateOccupyProperties() {
        return this.estateOccupyProperties;
    }

    public void setEstateOccupyProperties(String estateOccupyProperties) {
        if (estateOccupyProperties != null) {
            this.estateOccupyProperties = estateOccupyProperties;
        }
    }

    /**
     * Returns the stored Date itself, so calling setTime on the result moves this object's start
     * date too.
     */
    public Date getInsuranceStartDate() {
        return this.insuranceStartDate;
    }

    /**
     * Keeps the caller's Date reference, not a copy, and does not compare it with
     * insuranceEndDate, so an end before the start is stored as given.
     */
    public void setInsuranceStartDate(Date insuranceStartDate) {
        if (insuranceStartDate != null) {
            this.insuranceStartDate = insuranceStartDate;
        }
    }

    public Date getInsuranceEndDate() {
        return this.insuranceEndDate;
    }

    public void setInsuranceEndDate(Date insuranceEndDate) {
        if (insuranceEndDate != null) {
            this.insuranceEndDate = insuranceEndDate;
        }
    }

    public Date getProposalDate() {
        return this.proposalDate;
    }

    public void setProposalDate(Date proposalDate) {
        if (proposalDate != null) {
            this.proposalDate = proposalDate;
        }
    }

    public Date getMakeDate() {
        return this.makeDate;
    }

    /**
     * Replaces the construction-time default only when a non-null Date is passed;
     * setMakeDate(null) leaves the default instant in place.
     */
    public void setMakeDate(Date makeDate) {
        if (makeDate != null) {
            this.makeDate = makeDate;
        }
    }

    public String getIsPassThirdParty() {
        return this.isPassThirdParty;
    }

    public void setIsPassThirdParty(String isPassThirdParty) {
        if (isPassThirdParty != null) {
            this.isPassThirdParty = isPassThirdParty;
        }
    }

    public double getSumInsured() {
        return this.sumInsured;
    }

    /**
     * Assigns any double without checks, including negatives, NaN and infinities; the parameter is
     * primitive, so there is no null case.
     */
    public void setSumInsured(double sumInsured) {
        this.sumInsured = sumInsured;
    }

    public double getTotalPolicyPremium() {
        return this.totalPolicyPremium;
    }

    /**
     * Stored as given, not derived from sumInsured, the nested cost data or the premium fields
     * further down.
     */
    public void setTotalPolicyPremium(double totalPolicyPremium) {
        this.totalPolicyPremium = totalPolicyPremium;
    }

    public String getJudicialAdminister() {
        return this.judicialAdminister;
    }

    public void setJudicialAdminister(String judicialAdminister) {
        if (judicialAdminister != null) {
            this.judicialAdminister = judicialAdminister;
        }
    }

    public String getContractDisputeSolution() {
        return this.contractDisputeSolution;
    }

    public void setContractDisputeSolution(String contractDisputeSolution) {
        if (contractDisputeSolution != null) {
            this.contractDisputeSolution = contractDisputeSolution;
        }
    }

    public String getOperator() {
        return this.operator;
    }

    public void setOperator(String operator) {
        if (operator != null) {
            this.operator = operator;
        }
    }

    public Date getOperateDate() {
        return this.operateDate;
    }

    /**
     * A null argument is ignored, so operateDate keeps either its construction-time default or the
     * last non-null value set.
     */
    public void setOperateDate(Date operateDate) {
        if (operateDate != null) {
            this.operateDate = operateDate;
        }
    }

    public String getNearestModificater() {
        return this.nearestModificater;
    }

    public void setNearestModificater(String nearestModificater) {
        if (nearestModificater != null) {
            this.nearestModificater = nearestModificater;
        }
    }

    public Date getNearestModificationDate() {
        return this.nearestModificationDate;
    }

    /**
     * Changes only when this setter is called; modifying other fields does not touch
     * nearestModificationDate or nearestModificater.
     */
    public void setNearestModificationDate(Date nearestModificationDate) {
        if (nearestModificationDate != null) {
            this.nearestModificationDate = nearestModificationDate;
        }
    }

    public String getOutPeopleSuggestion() {
        return this.outPeopleSuggestion;
    }

    public void setOutPeopleSuggestion(String outPeopleSuggestion) {
        if (outPeopleSuggestion != null) {
            this.outPeopleSuggestion = outPeopleSuggestion;
        }
    }

    public String getUniteCommonKeepSign() {
        return this.uniteCommonKeepSign;
    }

    public void setUniteCommonKeepSign(String uniteCommonKeepSign) {
        if (uniteCommonKeepSign != null) {
            this.uniteCommonKeepSign = uniteCommonKeepSign;
        }
    }

    public String getBelongAreaProvince() {
        return this.belongAreaProvince;
    }

    /**
     * The four region levels are independent: setting one level does not check or change the
     * province, city, county or other values.
     */
    public void setBelongAreaProvince(String belongAreaProvince) {
        if (belongAreaProvince != null) {
            this.belongAreaProvince = belongAreaProvince;
        }
    }

    public String getBelongAreaCity() {
        return this.belongAreaCity;
    }

    public void setBelongAreaCity(String belongAreaCity) {
        if (belongAreaCity != null) {
            this.belongAreaCity = belongAreaCity;
        }
    }

    public String getBelongAreaCounty() {
        return this.belongAreaCounty;
    }

    public void setBelongAreaCounty(String belongAreaCounty) {
        if (belongAreaCounty != null) {
            this.belongAreaCounty = belongAreaCounty;
        }
    }

    public String getBelongAreaOther() {
        return this.belongAreaOther;
    }

    public void setBelongAreaOther(String belongAreaOther) {
        if (belongAreaOther != null) {
            this.belongAreaOther = belongAreaOther;
        }
    }

    /**
     * Returns the live list, so getGroupSecurity().add(item) grows this object's list directly,
     * letting callers fill the default empty list without calling the setter.
     */
    public List<String> getGroupSecurity() {
        return this.groupSecurity;
    }

    /**
     * Stores the given list itself, so later changes a caller makes through its own reference show
     * up here; a null argument leaves the current list in place.
     */
    public void setGroupSecurity(List<String> groupSecurity) {
        if (groupSecurity != null) {
            this.groupSecurity = groupSecurity;
        }
    }

    public List<String> getRoleSecurity() {
        return this.roleSecurity;
    }

    public void setRoleSecurity(List<String> roleSecurity) {
        if (roleSecurity != null) {
            this.roleSecurity = roleSecurity;
        }
    }

    public List<String> getPalnSecurity() {
        return this.palnSecurity;
    }

    public void setPalnSecurity(List<String> palnSecurity) {
        if (palnSecurity != null) {
            this.palnSecurity = palnSecurity;
        }
    }

    /**
     * Returns the list in the order it was filled; nothing here sorts, deduplicates or bounds it,
     * so a duplicate entry is kept.
     */
    public List<String> getResPath() {
        return this.resPath;
    }

    public void setResPath(List<String> resPath) {
        if (resPath != null) {
            this.resPath = resPath;
        }
    }

    public String getExpectResult() {
        return this.expectResult;
    }

    public void setExpectResult(String expectResult) {
        if (expectResult != null) {
            this.expectResult = expectResult;
        }
    }

    public String getRealityResult() {
        return this.realityResult;
    }

    public void setRealityResult(String realityResult) {
        if (realityResult != null) {
            this.realityResult = realityResult;
        }
    }

    public String getTestCode() {
        return this.testCode;
    }

    /**
     * An empty string is stored like any other value; only null is skipped.
     */
    public void setTestCode(String testCode) {
        if (testCode != null) {
            this.testCode = testCode;
        }
    }

    public String getSpecialCustomer() {
        return this.specialCustomer;
    }

    public void setSpecialCustomer(String specialCustomer) {
        if (specialCustomer != null) {
            this.specialCustomer = specialCustomer;
        }
    }

    public String getGroupTreatyFlag() {
        return this.groupTreatyFlag;
    }

    /**
     * Set independently of groupTreatyCode; no check requires a code when the flag is filled in.
     */
    public void setGroupTreatyFlag(String groupTreatyFlag) {
        if (groupTreatyFlag != null) {
            this.groupTreatyFlag = groupTreatyFlag;
        }
    }

    public String getGroupTreatyCode() {
        return this.groupTreatyCode;
    }

    public void setGroupTreatyCode(String groupTreatyCode) {
        if (groupTreatyCode != null) {
            this.groupTreatyCode = groupTreatyCode;
        }
    }

    public String getCorrectDeptCode() {
        return this.correctDeptCode;
    }

    public void setCorrectDeptCode(String correctDeptCode) {
        if (correctDeptCode != null) {
            this.correctDeptCode = correctDeptCode;
        }
    }

    public String getCorrectDeptName() {
        return this.correctDeptName;
    }

    public void setCorrectDeptName(String correctDeptName) {
        if (correctDeptName != null) {
            this.correctDeptName = correctDeptName;
        }
    }

    public Date getCorrectDate() {
        return this.correctDate;
    }

    /**
     * Defaults to construction time like the other dates, and a null argument leaves it unchanged.
     */
    public void setCorrectDate(Date correctDate) {
        if (correctDate != null) {
            this.correctDate = correctDate;
        }
    }

    public String getCorrectMan() {
        return this.correctMan;
    }

    public void setCorrectMan(String correctMan) {
        if (correctMan != null) {
            this.correctMan = correctMan;
        }
    }

    public Date getCorrectEffectiveDate() {
        return this.correctEffectiveDate;
    }

    /**
     * No ordering check against correctDate or correctEndDate; any non-null Date is accepted.
     */
    public void setCorrectEffectiveDate(Date correctEffectiveDate) {
        if (correctEffectiveDate != null) {
            this.correctEffectiveDate = correctEffectiveDate;
        }
    }

    public String getCorrectWay() {
        return this.correctWay;
    }

    public void setCorrectWay(String correctWay) {
        if (correctWay != null) {
            this.correctWay = correctWay;
        }
    }

    public String getCorrectReason() {
        return this.correctReason;
    }

    public void setCorrectReason(String correctReason) {
        if (correctReason != null) {
            this.correctReason = correctReason;
        }
    }

    public String getCorrectText() {
        return this.correctText;
    }

    public void setCorrectText(String correctText) {
        if (correctText != null) {
            this.correctText = correctText;
        }
    }

    public String getCorrectCode() {
        return this.correctCode;
    }

    public void setCorrectCode(String correctCode) {
        if (correctCode != null) {
            this.correctCode = correctCode;
        }
    }

    public double getExpirePremium() {
        return this.expirePremium;
    }

    /**
     * Held apart from unexpirePremium and totalPolicyPremium, with no sum relation enforced.
     * Example: setting 30.0 here and 70.0 in unexpirePremium leaves totalPolicyPremium at its last
     * set value, such as its 0.0 default.
     */
    public void setExpirePremium(double expirePremium) {
        this.expirePremium = expirePremium;
    }

    public double getUnexpirePremium() {
        return this.unexpirePremium;
    }

    /**
     * Assigned without any check, so a negative value is stored as passed.
     */
    public void setUnexpirePremium(double unexpirePremium) {
        this.unexpirePremium = unexpirePremium;
    }

    public String getOutBillOrganization() {
        return this.outBillOrganization;
    }

    public void setOutBillOrganization(String outBillOrganization) {
        if (outBillOrganization != null) {
            this.outBillOrganization = outBillOrganization;
        }
    }

    public String getCorrectManagerCode() {
        return this.correctManagerCode;
    }

    public void setCorrectManagerCode(String correctManagerCode) {
        if (correctManagerCode != null) {
            this.correctManagerCode = correctManagerCode;
        }
    }

    public String getCorrectOperatorCode() {
        return this.correctOperatorCode;
    }

    public void setCorrectOperatorCode(String correctOperatorCode) {
        if (correctOperatorCode != null) {
            this.correctOperatorCode = correctOperatorCode;
        }
    }

    public Date getInDate() {
        return this.inDate;
    }

    public void setInDate(Date inDate) {
        if (inDate != null) {
            this.inDate = inDate;
        }
    }

    public String getExamineFlag() {
        return this.examineFlag;
    }

    public void setExamineFlag(String examineFlag) {
        if (examineFlag != null) {
            this.examineFlag = examineFlag;
        }
    }

    public String getSpecialCorrectType() {
        return this.specialCorrectType;
    }

    public void setSpecialCorrectType(String specialCorrectType) {
        if (specialCorrectType != null) {
            this.specialCorrectType = specialCorrectType;
        }
    }

    public String getCorrectType() {
        return this.correctType;
    }

    public void setCorrectType(String correctType) {
        if (correctType != null) {
            this.correctType = correctType;
        }
    }

    public Date getCorrectEndDate() {
        return this.correctEndDate;
    }

    /**
     * correctEndDate and noCorrectEndDate are distinct fields with separate defaults; setting one
     * never updates the other.
     */
    public void setCorrectEndDate(Date correctEndDate) {
        if (correctEndDate != null) {
            this.correctEndDate = correctEndDate;
        }
    }

    public Date getNoCorrectEndDate() {
        return this.noCorrectEndDate;
    }

    public void setNoCorrectEndDate(Date noCorrectEndDate) {
        if (noCorrectEndDate != null) {
            this.noCorrectEndDate = noCorrectEndDate;
        }
    }

    public String getPolicyPrintCode() {
        return this.policyPrintCode;
    }

    public void setPolicyPrintCode(String policyPrintCode) {
        if (policyPrintCode != null) {
            this.policyPrintCode = policyPrintCode;
        }
    }

    public String getCorrectPrintCode() {
        return this.correctPrintCode;
    }

    public void setCorrectPrintCode(String correctPrintCode) {
        if (correctPrintCode != null) {
            this.correctPrintCode = correctPrintCode;
        }
    }

    public double getProcedureRatio() {
        return this.procedureRatio;
    }

    /**
     * Stored as given, with no range check, and procedureAmount is not recomputed from it. A ratio
     * of 0.1 with a total premium of 1000.0 leaves procedureAmount at its own last value rather
     * than 100.0.
     */
    public void setProcedureRatio(double procedureRatio) {
        this.procedureRatio = procedureRatio;
    }

    public double getProcedureAmount() {
        return this.procedureAmount;
    }

    /**
     * Any double is accepted, and nothing ties the amount back to procedureRatio or procedureType.
     */
    public void setProcedureAmount(double procedureAmount) {
        this.procedureAmount = procedureAmount;
    }

    public String getProcedureType() {
        return this.procedureType;
    }

    public void setProcedureType(String procedureType) {
        if (procedureType != null) {
            this.procedureType = procedureType;
        }
    }

    public double getProcedureChange() {
        return this.procedureChange;
    }

    /**
     * Holds the value as passed, whether positive, negative or zero, without combining it with
     * procedureAmount.
     */
    public void setProcedureChange(double procedureChange) {
        this.procedureChange = procedureChange;
    }

    public String getAttributeA() {
        return this.attributeA;
    }

    public void setAttributeA(String attributeA) {
        if (attributeA != null) {
            this.attributeA = attributeA;
        }
    }

    public String getAttributeB() {
        return this.attributeB;
    }

    public void setAttributeB(String attributeB) {
        if (attributeB != null) {
            this.attributeB = attributeB;
        }
    }

    public String getAttributeC() {
        return this.attributeC;
    }

    public void setAttributeC(String attributeC) {
        if (attributeC != null) {
            this.attributeC = attributeC;
        }
    }

    public double getAttributeD() {
        return this.attributeD;
    }

    /**
     * Primitive double with no check and a 0.0 default, so an unset value reads the same as one
     * set to zero.
     */
    public void setAttributeD(double attributeD) {
        this.attributeD = attributeD;
    }

    public double getAttributeE() {
        return this.attributeE;
    }

    public void setAttributeE(double attributeE) {
        this.attributeE = attributeE;
    }

    public Date getDateA() {
        return this.dateA;
    }

    /**
     * A null argument is ignored and the construction-time default stays.
     */
    public void setDateA(Date dateA) {
        if (dateA != null) {
            this.dateA = dateA;
        }
    }

    public Date getDateB() {
        return this.dateB;
    }

    public void setDateB(Date dateB) {
        if (dateB != null) {
            this.dateB = dateB;
        }
    }

    /**
     * Returns the raw list itself, so elements read from it come back as Object and need a cast.
     */
    public List getCollectionA() {
        return this.collectionA;
    }

    /**
     * Accepts a list of any element type without checking its contents; the reference is stored,
     * not copied.
     */
    public void setCollectionA(List collectionA) {
        if (collectionA != null) {
            this.collectionA = collectionA;
        }
    }

    public List getCollectionB() {
        return this.collectionB;
    }

    public void setCollectionB(List collectionB) {
        if (collectionB != null) {
            this.collectionB = collectionB;
        }
    }

    public List<InsuredAssetsReposeAddressDTO> getInsuredAssetsReposeAddressOBJLIST() {
        return this.insuredAssetsReposeAddressOBJLIST;
    }

    /**
     * Replaces the whole address list by reference. A null argument keeps the current list, so an
     * empty list must be passed to clear it.
     */
    public void setInsuredAssetsReposeAddressOBJLIST(List<InsuredAssetsReposeAddressDTO> insuredAssetsReposeAddressOBJLIST) {
        if (insuredAssetsReposeAddressOBJLIST != null) {
            this.insuredAssetsReposeAddressOBJLIST = insuredAssetsReposeAddressOBJLIST;
        }
    }

    /**
     * Does not return null on a normally built instance, because the field starts with a new
     * object and the setter skips null.
     */
    public ApplicantDTO getApplicantOBJ() {
        return this.applicantOBJ;
    }

    /**
     * Drops the default object built at construction when a non-null value arrives. Data a caller
     * had already put into the old object through the getter is not carried over.
     */
    public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
        if (applicantOBJ != null) {
            this.applicantOBJ = applicantOBJ;
        }
    }

    public InsuredDTO getInsuredOBJ() {
        return this.insuredOBJ;
    }

    public void setInsuredOBJ(InsuredDTO insuredOBJ) {
        if (insuredOBJ != null) {
            this.insuredOBJ = insuredOBJ;
        }
    }

    public List<MainInsureDTO> getMainInsureOBJLIST() {
        return this.mainInsureOBJLIST;
    }

    /**
     * Stored by reference; adding through getMainInsureOBJLIST and replacing the list here are
     * both ways to change the entries this object holds.
     */
    public void setMainInsureOBJLIST(List<MainInsureDTO> mainInsureOBJLIST) {
        if (mainInsureOBJLIST != null) {
            this.mainInsureOBJLIST = mainInsureOBJLIST;
        }
    }

    public CoinTypeInfoDTO getCoinTypeInfoOBJ() {
        return this.coinTypeInfoOBJ;
    }

    public void setCoinTypeInfoOBJ(CoinTypeInfoDTO coinTypeInfoOBJ) {
        if (coinTypeInfoOBJ != null) {
            this.coinTypeInfoOBJ = coinTypeInfoOBJ;
        }
    }

    public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
        return this.chargeScheduleEOForServiceOBJLIST;
    }

    /**
     * Replaces the list wholesale; entries are neither merged with nor checked against the
     * existing ones.
     */
    public void setChargeScheduleEOForServiceOBJLIST(List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
        if (chargeScheduleEOForServiceOBJLIST != null) {
            this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
        }
    }

    public List<SpecialTermItemListDTO> getSpecialTermItemListOBJLIST() {
        return this.specialTermItemListOBJLIST;
    }

    public void setSpecialTermItemListOBJLIST(List<SpecialTermItemListDTO> specialTermItemListOBJLIST) {
        if (specialTermItemListOBJLIST != null) {
            this.specialTermItemListOBJLIST = specialTermItemListOBJLIST;
        }
    }

    public CostInfoDTO getCostInfoOBJ() {
        return this.costInfoOBJ;
    }

    /**
     * Replacing the nested cost object does not update totalPolicyPremium or the procedure fields
     * on this class; the two are stored separately.
     */
    public void setCostInfoOBJ(CostInfoDTO costInfoOBJ) {
        if (costInfoOBJ != null) {
            this.costInfoOBJ = costInfoOBJ;
        }
    }

    public UnderwriteResultDTO getUnderwriteResultOBJ() {
        return this.underwriteResultOBJ;
    }

    public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
        if (underwriteResultOBJ != null) {
            this.underwriteResultOBJ = underwriteResultOBJ;
        }
    }

    public BussRequestDTO getBussRequestOBJ() {
        return this.bussRequestOBJ;
    }

    public void setBussRequestOBJ(BussRequestDTO bussRequestOBJ) {
        if (bussRequestOBJ != null) {
            this.bussRequestOBJ = bussRequestOBJ;
        }
    }

    /**
     * Returns the nested object, which is separate from the flat correct fields on this class;
     * nothing here copies values between them.
     */
    public CorrectProposalDTO getCorrectProposalOBJ() {
        return this.correctProposalOBJ;
    }

    /**
     * A null argument keeps the current nested object, so any endorsement data already placed in
     * it stays.
     */
    public void setCorrectProposalOBJ(CorrectProposalDTO correctProposalOBJ) {
        if (correctProposalOBJ != null) {
            this.correctProposalOBJ = correctProposalOBJ;
        }
    }

    public List<RepealPlansDTO> getRepealPlansOBJLIST() {
        return this.repealPlansOBJLIST;
    }

    /**
     * The list reference is stored as given; a null argument leaves the previous list, default or
     * not, in place.
     */
    public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
        if (repealPlansOBJLIST != null) {
            this.repealPlansOBJLIST = repealPlansOBJLIST;
        }
    }

    public String getEditTypeCode() {
        return this.editTypeCode;
    }

    /**
     * Separate from editType; neither setter reads or writes the other field.
     */
    public void setEditTypeCode(String editTypeCode) {
        if (editTypeCode != null) {
            this.editTypeCode = editTypeCode;
        }
    }

    public String getBusinessTypeCN() {
        return this.businessTypeCN;
    }

    /**
     * Stored apart from businessType; changing the code leaves this text as it was.
     */
    public void setBusinessTypeCN(String businessTypeCN) {
        if (businessTypeCN != null) {
            this.businessTypeCN = businessTypeCN;
        }
    }

    public String getPolTypeCN() {
        return this.polTypeCN;
    }

    public void setPolTypeCN(String polTypeCN) {
        if (polTypeCN != null) {
            this.polTypeCN = polTypeCN;
        }
    }

    public String getBusinessNatureCN() {
        return this.businessNatureCN;
    }

    public void setBusinessNatureCN(String businessNatureCN) {
        if (businessNatureCN != null) {
            this.businessNatureCN = businessNatureCN;
        }
    }

    public String getEnterpriseType1CN() {
        return this.enterpriseType1CN;
    }

    public void setEnterpriseType1CN(String enterpriseType1CN) {
        if (enterpriseType1CN != null) {
            this.enterpriseType1CN = enterpriseType1CN;
        }
    }

    public String getEnterpriseType2CN() {
        return this.enterpriseType2CN;
    }

    public void setEnterpriseType2CN(String enterpriseType2CN) {
        if (enterpriseType2CN != null) {
            this.enterpriseType2CN = enterpriseType2CN;
        }
    }

    public String getEnterpriseType3CN() {
        return this.enterpriseType3CN;
    }

    public void setEnterpriseType3CN(String enterpriseType3CN) {
        if (enterpriseType3CN != null) {
            this.enterpriseType3CN = enterpriseType3CN;
        }
    }

    public String getBusinessPropertiesCN() {
        return this.businessPropertiesCN;
    }

    public void setBusinessPropertiesCN(String businessPropertiesCN) {
        if (businessPropertiesCN != null) {
            this.businessPropertiesCN = businessPropertiesCN;
        }
    }

    public String getEstateOccupyPropertiesCN() {
        return this.estateOccupyPropertiesCN;
    }

    public void setEstateOccupyPropertiesCN(String estateOccupyPropertiesCN) {
        if (estateOccupyPropertiesCN != null) {
            this.estateOccupyPropertiesCN = estateOccupyPropertiesCN;
        }
    }

    public String getJudicialAdministerCN() {
        return this.judicialAdministerCN;
    }

    /**
     * Independent of judicialAdminister; the two are set by separate calls.
     */
    public void setJudicialAdministerCN(String judicialAdministerCN) {
        if (judicialAdministerCN != null) {
            this.judicialAdministerCN = judicialAdministerCN;
        }
    }

    public String getContractDisputeSolutionCN() {
        return this.contractDisputeSolutionCN;
    }

    public void setContractDisputeSolutionCN(String contractDisputeSolutionCN) {
        if (contractDisputeSolutionCN != null) {
            this.contractDisputeSolutionCN = contractDisputeSolutionCN;
        }
    }

    public String getIsPassThirdPartyCN() {
        return this.isPassThirdPartyCN;
    }

    /**
     * Independent of isPassThirdParty; no check keeps the text in step with the code.
     */
    public void setIsPassThirdPartyCN(String isPassThirdPartyCN) {
        if (isPassThirdPartyCN != null) {
            this.isPassThirdPartyCN = isPassThirdPartyCN;
        }
    }

    public String getUniteCommonKeepSignCN() {
        return this.uniteCommonKeepSignCN;
    }

    public void setUniteCommonKeepSignCN(String uniteCommonKeepSignCN) {
        if (uniteCommonKeepSignCN != null) {
            this.uniteCommonKeepSignCN = uniteCommonKeepSignCN;
        }
    }

    /**
     * Returns the live list, so adding or removing elements through it changes this object.
     */
    public List<ImageInformationDTO> getImageInformationOBJLIST() {
        return this.imageInformationOBJLIST;
    }

    /**
     * Stores the caller's list itself; null is ignored and the previous list stays.
     */
    public void setImageInformationOBJLIST(List<ImageInformationDTO> imageInformationOBJLIST) {
        if (imageInformationOBJLIST != null) {
            this.imageInformationOBJLIST = imageInformationOBJLIST;
        }
    }

    public Date getAgencyOrganStartTime() {
        return this.agencyOrganStartTime;
    }

    /**
     * No ordering check against agencyOrganEndTime, so an end before the start is accepted.
     */
    public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
        if (agencyOrganStartTime != null) {
            this.agencyOrganStartTime = agencyOrganStartTime;
        }
    }

    public Date getAgencyOrganEndTime() {
        return this.agencyOrganEndTime;
    }

    /**
     * Default is the construction instant, equal or close to agencyOrganStartTime's default.
     */
    public void setAgencyOrganEndTime(Date agencyOrganEndTime) {
        if (agencyOrganEndTime != null) {
            this.agencyOrganEndTime = agencyOrganEndTime;
        }
    }

    public Date getAgencyStartTime() {
        return this.agencyStartTime;
    }

    /**
     * This start/end pair is stored apart from the agencyOrgan pair; setting one pair does not
     * touch the other.
     */
    public void setAgencyStartTime(Date agencyStartTime) {
        if (agencyStartTime != null) {
            this.agencyStartTime = agencyStartTime;
        }
    }

    public Date getAgencyEndTime() {
        return this.agencyEndTime;
    }

    /**
     * Like the other date setters, a null argument leaves the current value, default or not,
     * unchanged.
     */
    public void setAgencyEndTime(Date agencyEndTime) {
        if (agencyEndTime != null) {
            this.agencyEndTime = agencyEndTime;
        }
    }
}
