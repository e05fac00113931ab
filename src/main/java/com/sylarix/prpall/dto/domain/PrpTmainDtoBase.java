/*
 * Holds one policy or proposal main record as a serializable bean of plain fields with paired
 * getters and setters, and no logic between fields. Most String setters pass the value through
 * StringUtils.rightTrim before storing, so what a getter returns is the normalized form saved at
 * set time; a smaller group of setters stores the argument exactly as given. Date fields hold
 * DateTime references and numeric fields hold long counts or double amounts and rates. No setter
 * validates ranges or derives one field from another, so totals, rates and flags stay consistent
 * only if callers set them that way. Accessors can be called in any order.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Every String field starts as an empty string and every counter and amount as zero, so a new
 * instance never returns null from a getter until a setter is passed null. Each date field gets
 * its own DateTime from the no-argument constructor, so no two instances share a default date
 * object.
 */
public class PrpTmainDtoBase implements Serializable{

	/**
	 * The UID comes from the hash of the fully qualified class name, widened from int to long.
	 * String.hashCode is fixed by the Java specification, so the value is the same on every JVM
	 * and does not change when fields are added or removed. Renaming the class or moving its
	 * package changes the UID, and streams written under the old name then fail to deserialize.
	 */
	private static final long serialVersionUID = PrpTmainDtoBase.class.getName().hashCode();

    /**
     * 投保单号
     */
    private String proposalNo = "";


    /**
     * 保单号
     */
    private String policyNo = "";


    /**
     * 险种大类
     */
    private String classCode = "";


    /**
     * 险种代码
     */
    private String riskCode = "";


    /**
     * 合同号
     */
    private String contractNo = "";


    /**
     * 保单正卷保单副卷标志
     */
    private String policySort = "";


    /**
     * 印刷号码
     */
    private String printNo = "";


    /**
     * 业务性质
     */
    private String businessNature = "";


    /**
     * 语种
     */
    private String language = "";


    /**
     * 保单类型
     */
    private String policyType = "";

    /**
     * 保单业务类型
     */
    private String policyBizType = "";

    /**
     * 投保人代码
     */
    private String appliCode = "";


    /**
     * 投保人名称
     */
    private String appliName = "";


    /**
     * 投保人地址
     */
    private String appliAddress = "";


    /**
     * 被保险人代码
     */
    private String insuredCode = "";


    /**
     * 被保险人名称
     */
    private String insuredName = "";


    /**
     * 被保险人地址
     */
    private String insuredAddress = "";


    /**
     * 录入日期
     */
    private DateTime operateDate  = new DateTime();


    /**
     * 保险起期
     */
    private DateTime startDate  = new DateTime();


    /**
     * 起期时
     */
    private long startHour = 0;


    /**
     * 终保日期
     */
    private DateTime endDate  = new DateTime();


    /**
     * 保险止期时
     */
    private long endHour = 0;


    /**
     * 保费纯费率
     */
    private double pureRate  = 0;


    /**
     * 保费费率
     */
    private double disRate  = 0;


    /**
     * 手续费比列
     */
    private double discount  = 0;


    /**
     * 币种
     */
    private String currency = "";


    /**
     * 总保额
     */
    private double sumValue  = 0;


    /**
     * 总保险金额
     */
    private double sumAmount  = 0;


    /**
     * 总保费
     */
    private double sumDiscount  = 0;


    /**
     * 保费
     */
    private double sumPremium  = 0;


    /**
     * 欠费
     */
    private double sumSubPrem  = 0;


    /**
     * 总份数
     */
    private long sumQuantity = 0;


    /**
     * 适用法律代码
     */
    private String judicalCode = "";


    /**
     * 适用法律范围
     */
    private String judicalScope = "";


    /**
     * 自动转保标志
     */
    private String autoTransRenewFlag = "";


    /**
     * 解决争议的方法
     */
    private String argueSolution = "";


    /**
     * 仲裁委员会名称
     */
    private String arbitBoardName = "";


    /**
     * 赔款累积次数
     */
    private long payTimes = 0;


    /**
     * 批改累积次数
     */
    private long endorseTimes = 0;


    /**
     * 理赔累积次数
     */
    private long claimTimes = 0;


    /**
     * 制单机构
     */
    private String makeCom = "";


    /**
     * 出单机构
     */
    private String operateSite = "";


    /**
     * 承保机构
     */
    private String comCode = "";


    /**
     * 业务员代码
     */
    private String handlerCode = "";


    /**
     * 在职业务员
     */
    private String handler1Code = "";

    /**
     * 在职业务员名称
     */
    private String handler1Name = "";

    /**
     * 预检日期
     */
    private DateTime preCheckDate = new DateTime();


    /**
     * 核保人代码
     */
    private String approverCode = "";


    /**
     * 自核人代码
     */
    private String underWriteCode = "";


    /**
     * 自核人名称
     */
    private String underWriteName = "";


    /**
     * 录单人代码
     */
    private String operatorCode = "";


    /**
     * 录入日期
     */
    private DateTime inputDate  = new DateTime();


    /**
     * 录入时间
     */
    private long inputHour = 0;


    /**
     * 核保截止时间
     */
    private DateTime underWriteEndDate = new DateTime();
    
    /**
     * 核保提交时间
     */
    private DateTime Underwritestartdate = new DateTime();


    /**
     * 统计年月
     */
    private DateTime statisticsYM  = new DateTime();

    /**
     * 代理人代码
     */
    private String agentCode="";


    /**
     * 共保类型
     */
    private String coinsFlag="";


    /**
     * 分保类型
     */
    private String reinsFlag="";


    /**
     * 续保标志
     */
    private String allinsFlag="";


    /**
     * 核保标志
     */
    private String underWriteFlag="";


    /**
     * 开发标志
     */
    private String othFlag="";


    /**
     * 标识
     */
    private String flag="";


    /**
     * 费率
     */
    private double disRate1 = 0;


    /**
     * 业务标志
     */
    private String businessFlag="";


    /**
     * 支付方式
     */
    private String payMode="";


    /**
     * 修改人代码
     */
    private String updaterCode="";


    /**
     * 修改日期
     */
    private DateTime updateDate  = new DateTime();


    /**
     * 修改时间
     */
    private String  updateHour="";


    /**
     * 签报日期
     */
    private DateTime  signDate = new DateTime();

    /**
     * 特约标识
     */
    private String shareHolderFlag="";


    /**
     * 协议号
     */
    private String agreementNo="";


    /**
     * 询价号码
     */
    private String inquiryNo="";


    /**
     * 签单标志
     */
    private String visaCode="";


    /**
     * 手工单类型
     */
    private String manualType="";


    /**
     * 限额
     */
    private double limitAmount=0;
    
    
    /**
     * The capitalized field name means bean introspection sees the property only through
     * getThirdKnow and setThirdKnow. Both of those accessors apply rightTrim, unlike most fields
     * here, which are normalized on write only.
     */
    private String ThirdKnow = "";
    
    
    /**
     * The value is a String, not a number, and its setter stores it without rightTrim, so
     * surrounding whitespace and null pass through unchanged.
     */
    private String nCarPerPflag = ""; //司机人数
    
    /**
     * 业务风险等级代码
     */
    private String RichFlyAreasCode = "";
    
    /**
     * 业务风险等级名称
     */
    private String RichFlyAreasCName = "";
    
    
    /**
     * 业务子风险等级代码
     */
    private String RichFlyCode = "";
    
    /**
     * 业务子风险等级名称
     */
    private String RichFlyCName = "";
    
    /**
     * 基本绩效费率
     */
    private double basePerformanceRate;
    
    /**
     * 激励绩效费率
     */
    private double encouragePerformanceRate;
    
    /**
     * 绩效费率
     */
    private double sumRate;
    
    /**
     * 标准保费
     */
    private double standardRate;
    
    /**
     * 是否涉农业务
     */   
    private String agriFlag="";
    
    /**
     * 共保保费类型
     */
	private String coinsPremiumType = "";
	
	/*
	 * 批单标志
	 */
	private String notificationFlag = "";
	
	/*
     * 起保标志
     */
	private String inceptionFlag = "";
	/**
	 * Declared without a doc comment and written by setSummaryCode with no normalization, so its
	 * default empty string can be replaced by null.
	 */
	private String summaryCode = "";

    
		/*
		 * 次级代理佣金比例
		 */
	private String topCommissionRate = "";
		/*
		 * 隔级代理佣金比例
		 */
	private String intCommissionRate = "";



	/**
	 * Commission rates are held as Strings, not doubles, so any numeric parsing or range check is
	 * left to whoever reads them.
	 */
	public String getTopCommissionRate() {
			return topCommissionRate;
		}

		/**
		 * Stores the argument as given, with no rightTrim; passing null replaces the empty-string
		 * default, and the getter then returns null.
		 */
		public void setTopCommissionRate(String topCommissionRate) {
			this.topCommissionRate = topCommissionRate;
		}

		/**
		 * Returns the raw stored String, which may hold whitespace or null depending on what the
		 * setter received.
		 */
		public String getIntCommissionRate() {
			return intCommissionRate;
		}

		/**
		 * Like setTopCommissionRate, this does not trim or check the value, so the two rates can
		 * differ in format.
		 */
		public void setIntCommissionRate(String intCommissionRate) {
			this.intCommissionRate = intCommissionRate;
		}

	/**
     * 未税保费（单位:元）
     */
    private double sumNoTaxPremium = 0;
    
    /**
     * Nothing in this class links the untaxed premium to sumPremium or sumTaxFee. Each is read
     * back exactly as it was last set, so a caller needing premium = untaxed + tax must compute
     * and set all three.
     */
    public double getSumNoTaxPremium() {
		return sumNoTaxPremium;
	}

	/**
	 * Accepts any double, including negatives or NaN, because there is no validation.
	 */
	public void setSumNoTaxPremium(double sumNoTaxPremium) {
		this.sumNoTaxPremium = sumNoTaxPremium;
	}

	/**
     * 保费对应的税款（单位:元）
     */
    private double sumTaxFee = 0;
    /**
     * Declared here among the accessors rather than with the other fields; it starts as an empty
     * string and is stored untrimmed.
     */
    private String businessYear = "";
    /**
     * Same as businessYear: it defaults to an empty string and its setter assigns the argument
     * directly.
     */
    private String makeArea = "";
    
    /**
     * Returns the stored tax amount; it is never computed from the premium or a rate inside this
     * class.
     */
    public double getSumTaxFee() {
		return sumTaxFee;
	}

	/**
	 * The parameter name differs in case from the field, so the assignment uses this only for
	 * clarity; behavior is a plain store.
	 */
	public void setSumTaxFee(double sumtaxfee) {
		this.sumTaxFee = sumtaxfee;
	}

    /**
     * Year is a String, so values such as a four-digit year are compared as text, not as numbers,
     * by any caller that sorts them.
     */
    public String getBusinessYear() {
		return businessYear;
	}

	/**
	 * No trim and no format check, unlike most String setters in this class.
	 */
	public void setBusinessYear(String businessYear) {
		this.businessYear = businessYear;
	}

	/**
	 * Returns exactly what setMakeArea stored, including any surrounding whitespace.
	 */
	public String getMakeArea() {
		return makeArea;
	}

	/**
	 * Stores the argument directly, so null replaces the empty-string default.
	 */
	public void setMakeArea(String makeArea) {
		this.makeArea = makeArea;
	}

	/**
     * 设置 投保单号
     */
    public void setProposalNo(String proposalNo) {
        // This is the normalization shared by most String setters: the stored value is whatever
        // StringUtils.rightTrim returns for the argument. Values are not trimmed again when read,
        // so changing this helper changes what every such getter returns.
        this.proposalNo = StringUtils.rightTrim(proposalNo);
    }

    /**
     * 获取 投保单号
     */
    public String getProposalNo() {
        // Returns the value as stored by the setter, with no further normalization.
        return this.proposalNo;
    }
    /**
     * 设置 保单号
     */
    public void setPolicyNo(String policyNo) {
        // Same rightTrim normalization as setProposalNo; keep setters consistent so that lookups
        // comparing these codes match.
        this.policyNo = StringUtils.rightTrim(policyNo);
    }

    /**
     * 获取 保单号
     */
    public String getPolicyNo() {
        return this.policyNo;
    }
    /**
     * 设置 险种大类
     */
    public void setClassCode(String classCode) {
        this.classCode = StringUtils.rightTrim(classCode);
    }

    /**
     * 获取 险种大类
     */
    public String getClassCode() {
        return this.classCode;
    }
    /**
     * 设置 险种代码
     */
    public void setRiskCode(String riskCode) {
        // Stored through rightTrim, so a code padded with trailing blanks compares equal to one
        // without them after setting.
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    /**
     * 获取 险种代码
     */
    public String getRiskCode() {
        return this.riskCode;
    }
    /**
     * 设置 合同号
     */
    public void setContractNo(String contractNo) {
        this.contractNo = StringUtils.rightTrim(contractNo);
    }

    /**
     * 获取 合同号
     */
    public String getContractNo() {
        return this.contractNo;
    }
    /**
     * 设置 保单正卷保单副卷标志
     */
    public void setPolicySort(String policySort) {
        this.policySort = StringUtils.rightTrim(policySort);
    }

    /**
     * 获取 保单正卷保单副卷标志
     */
    public String getPolicySort() {
        return this.policySort;
    }
    /**
     * 设置 印刷号码
     */
    public void setPrintNo(String printNo) {
        this.printNo = StringUtils.rightTrim(printNo);
    }

    /**
     * 获取 印刷号码
     */
    public String getPrintNo() {
        return this.printNo;
    }
    /**
     * 设置 业务性质
     */
    public void setBusinessNature(String businessNature) {
        this.businessNature = StringUtils.rightTrim(businessNature);
    }

    /**
     * 获取 业务性质
     */
    public String getBusinessNature() {
        return this.businessNature;
    }
    /**
     * 设置 语种
     */
    public void setLanguage(String language) {
        this.language = StringUtils.rightTrim(language);
    }

    /**
     * 获取 语种
     */
    public String getLanguage() {
        return this.language;
    }
    /**
     * 设置 保单类型
     */
    public void setPolicyType(String policyType) {
        this.policyType = StringUtils.rightTrim(policyType);
    }

    /**
     * 获取 保单类型
     */
    public String getPolicyType() {
        // Returns the rightTrim-normalized value written by setPolicyType.
        return this.policyType;
    }

    /**
     * Unlike the neighboring policyType accessors, this field has no rightTrim on write, so both
     * getters may return differently normalized text.
     */
    public String getPolicyBizType() {
		return policyBizType;
	}

	public void setPolicyBizType(String policyBizType) {
		// Stores the argument untouched, so null or padded values are kept as given.
		this.policyBizType = policyBizType;
	}

	/**
     * 设置 投保人代码
     */
    public void setAppliCode(String appliCode) {
        // Party codes and names all go through rightTrim on write, so the getters below return the
        // normalized values.
        this.appliCode = StringUtils.rightTrim(appliCode);
    }

    /**
     * 获取 投保人代码
     */
    public String getAppliCode() {
        return this.appliCode;
    }
    /**
     * 设置 投保人名称
     */
    public void setAppliName(String appliName) {
        this.appliName = StringUtils.rightTrim(appliName);
    }

    /**
     * 获取 投保人名称
     */
    public String getAppliName() {
        return this.appliName;
    }
    /**
     * 设置 投保人地址
     */
    public void setAppliAddress(String appliAddress) {
        this.appliAddress = StringUtils.rightTrim(appliAddress);
    }

    /**
     * 获取 投保人地址
     */
    public String getAppliAddress() {
        return this.appliAddress;
    }
    /**
     * 设置 被保险人代码
     */
    public void setInsuredCode(String insuredCode) {
        this.insuredCode = StringUtils.rightTrim(insuredCode);
    }

    /**
     * 获取 被保险人代码
     */
    public String getInsuredCode() {
        return this.insuredCode;
    }
    /**
     * 设置 被保险人名称
     */
    public void setInsuredName(String insuredName) {
        this.insuredName = StringUtils.rightTrim(insuredName);
    }

    /**
     * 获取 被保险人名称
     */
    public String getInsuredName() {
        return this.insuredName;
    }
    /**
     * 设置 被保险人地址
     */
    public void setInsuredAddress(String insuredAddress) {
        this.insuredAddress = StringUtils.rightTrim(insuredAddress);
    }

    /**
     * 获取 被保险人地址
     */
    public String getInsuredAddress() {
        return this.insuredAddress;
    }
    /**
     * 设置 录入日期
     */
    public void setOperateDate(DateTime operateDate) {
        // Stores the caller's reference, not a copy, so the caller and this bean share the same
        // DateTime object. Passing null replaces the default instance and the getter then returns
        // null.
        this.operateDate = operateDate;  
    }

    /**
     * 获取 录入日期
     */
    public DateTime getOperateDate() {
        // Returns the stored reference itself, so any change a caller makes through it is visible
        // from this bean.
        return this.operateDate;
    }
    /**
     * 设置 保险起期
     */
    public void setStartDate(DateTime startDate) {
        // Same reference semantics as setOperateDate; there is no check that the start date
        // precedes endDate.
        this.startDate = startDate;  
    }

    /**
     * 获取 保险起期
     */
    public DateTime getStartDate() {
        return this.startDate;
    }
    /**
     * 设置 起期时
     */
    public void setStartHour(long startHour) {
        // The hour is a plain long with no range check, so values outside 0 to 23 are accepted and
        // returned as set.
        this.startHour = startHour;
    }

    /**
     * 获取 起期时
     */
    public long getStartHour() {
        return this.startHour;
    }
    /**
     * 设置 终保日期
     */
    public void setEndDate(DateTime endDate) {
        // Stores the reference as given; nothing here compares endDate with startDate.
        this.endDate = endDate;  
    }

    /**
     * 获取 终保日期
     */
    public DateTime getEndDate() {
        return this.endDate;
    }
    /**
     * 设置 保险止期时
     */
    public void setEndHour(long endHour) {
        // Like startHour, this accepts any long value without validation.
        this.endHour = endHour;
    }

    /**
     * 获取 保险止期时
     */
    public long getEndHour() {
        return this.endHour;
    }
    /**
     * 设置 保费纯费率
     */
    public void setPureRate(double pureRate) {
        // Rates are doubles with no bounds check; 0 is both the default and a valid-looking value,
        // so the bean cannot tell unset from zero.
        this.pureRate = pureRate;
    }

    /**
     * 获取 保费纯费率
     */
    public double getPureRate() {
        return this.pureRate;
    }
    /**
     * 设置 保费费率
     */
    public void setDisRate(double disRate) {
        this.disRate = disRate;
    }

    /**
     * 获取 保费费率
     */
    public double getDisRate() {
        return this.disRate;
    }
    /**
     * 设置 手续费比列
     */
    public void setDiscount(double discount) {
        this.discount = discount;
    }

    /**
     * 获取 手续费比列
     */
    public double getDiscount() {
        return this.discount;
    }
    /**
     * 设置 币种
     */
    public void setCurrency(String currency) {
        // The currency code is normalized with rightTrim like the other code fields.
        this.currency = StringUtils.rightTrim(currency);
    }

    /**
     * 获取 币种
     */
    public String getCurrency() {
        return this.currency;
    }
    /**
     * 设置 总保额
     */
    public void setSumValue(double sumValue) {
        // The sum fields are independent: setting one never updates another, so totals are only as
        // consistent as the caller keeps them.
        this.sumValue = sumValue;
    }

    /**
     * 获取 总保额
     */
    public double getSumValue() {
        return this.sumValue;
    }
    /**
     * 设置 总保险金额
     */
    public void setSumAmount(double sumAmount) {
        this.sumAmount = sumAmount;
    }

    /**
     * 获取 总保险金额
     */
    public double getSumAmount() {
        return this.sumAmount;
    }
    /**
     * 设置 总保费
     */
    public void setSumDiscount(double sumDiscount) {
        this.sumDiscount = sumDiscount;
    }

    /**
     * 获取 总保费
     */
    public double getSumDiscount() {
        return this.sumDiscount;
    }
    /**
     * 设置 保费
     */
    public void setSumPremium(double sumPremium) {
        // Nothing ties sumPremium to the rate fields or to sumNoTaxPremium and sumTaxFee.
        this.sumPremium = sumPremium;
    }

    /**
     * 获取 保费
     */
    public double getSumPremium() {
        return this.sumPremium;
    }
    /**
     * 设置 欠费
     */
    public void setSumSubPrem(double sumSubPrem) {
        this.sumSubPrem = sumSubPrem;
    }

    /**
     * 获取 欠费
     */
    public double getSumSubPrem() {
        return this.sumSubPrem;
    }
    /**
     * 设置 总份数
     */
    public void setSumQuantity(long sumQuantity) {
        // A long count with no lower bound, so negative quantities are stored as given.
        this.sumQuantity = sumQuantity;
    }

    /**
     * 获取 总份数
     */
    public long getSumQuantity() {
        return this.sumQuantity;
    }
    /**
     * 设置 适用法律代码
     */
    public void setJudicalCode(String judicalCode) {
        this.judicalCode = StringUtils.rightTrim(judicalCode);
    }

    /**
     * 获取 适用法律代码
     */
    public String getJudicalCode() {
        return this.judicalCode;
    }
    /**
     * 设置 适用法律范围
     */
    public void setJudicalScope(String judicalScope) {
        this.judicalScope = StringUtils.rightTrim(judicalScope);
    }

    /**
     * 获取 适用法律范围
     */
    public String getJudicalScope() {
        return this.judicalScope;
    }
    /**
     * 设置 自动转保标志
     */
    public void setAutoTransRenewFlag(String autoTransRenewFlag) {
        this.autoTransRenewFlag = StringUtils.rightTrim(autoTransRenewFlag);
    }

    /**
     * 获取 自动转保标志
     */
    public String getAutoTransRenewFlag() {
        return this.autoTransRenewFlag;
    }
    /**
     * 设置 解决争议的方法
     */
    public void setArgueSolution(String argueSolution) {
        this.argueSolution = StringUtils.rightTrim(argueSolution);
    }

    /**
     * 获取 解决争议的方法
     */
    public String getArgueSolution() {
        return this.argueSolution;
    }
    /**
     * 设置 仲裁委员会名称
     */
    public void setArbitBoardName(String arbitBoardName) {
        this.arbitBoardName = StringUtils.rightTrim(arbitBoardName);
    }

    /**
     * 获取 仲裁委员会名称
     */
    public String getArbitBoardName() {
        return this.arbitBoardName;
    }
    /**
     * 设置 赔款累积次数
     */
    public void setPayTimes(long payTimes) {
        // The counters are replaced wholesale by each setter, never incremented here, so a caller
        // adding one event must read, add and set.
        this.payTimes = payTimes;
    }

    /**
     * 获取 赔款累积次数
     */
    public long getPayTimes() {
        return this.payTimes;
    }
    /**
     * 设置 批改累积次数
     */
    public void setEndorseTimes(long endorseTimes) {
        // Same replace-only behavior as setPayTimes.
        this.endorseTimes = endorseTimes;
    }

    /**
     * 获取 批改累积次数
     */
    public long getEndorseTimes() {
        return this.endorseTimes;
    }
    /**
     * 设置 理赔累积次数
     */
    public void setClaimTimes(long claimTimes) {
        // Same replace-only behavior as setPayTimes.
        this.claimTimes = claimTimes;
    }

    /**
     * 获取 理赔累积次数
     */
    public long getClaimTimes() {
        return this.claimTimes;
    }
    /**
     * 设置 制单机构
     */
    public void setMakeCom(String makeCom) {
        // Institution codes are trimmed on write so the three org fields compare consistently.
        this.makeCom = StringUtils.rightTrim(makeCom);
    }

    /**
     * 获取 制单机构
     */
    public String getMakeCom() {
        return this.makeCom;
    }
    /**
     * 设置 出单机构
     */
    public void setOperateSite(String operateSite) {
        this.operateSite = StringUtils.rightTrim(operateSite);
    }

    /**
     * 获取 出单机构
     */
    public String getOperateSite() {
        return this.operateSite;
    }
    /**
     * 设置 承保机构
     */
    public void setComCode(String comCode) {
        this.comCode = StringUtils.rightTrim(comCode);
    }

    /**
     * 获取 承保机构
     */
    public String getComCode() {
        return this.comCode;
    }
    /**
     * 设置 业务员代码
     */
    public void setHandlerCode(String handlerCode) {
        this.handlerCode = StringUtils.rightTrim(handlerCode);
    }

    /**
     * 获取 业务员代码
     */
    public String getHandlerCode() {
        return this.handlerCode;
    }
    /**
     * 设置 在职业务员
     */
    public void setHandler1Code(String handler1Code) {
        this.handler1Code = StringUtils.rightTrim(handler1Code);
    }

    /**
     * 获取 在职业务员
     */
    public String getHandler1Code() {
        return this.handler1Code;
    }
    /**
     * 设置 在职业务员名称
     */
    public void setHandler1Name(String handler1Name) {
        this.handler1Name = StringUtils.rightTrim(handler1Name);
    }

    /**
     * 获取 在职业务员名称
     */
    public String getHandler1Name() {
        return this.handler1Name;
    }
    /**
     * 设置 预检日期
     */
    public void setPreCheckDate(DateTime preCheckDate) {
        // Stores the reference directly; null is allowed and replaces the default instance.
        this.preCheckDate = preCheckDate;
    }

    /**
     * 获取 预检日期
     */
    public DateTime getPreCheckDate() {
        return this.preCheckDate;
    }
    /**
     * 设置 核保人代码
     */
    public void setApproverCode(String approverCode) {
        this.approverCode = StringUtils.rightTrim(approverCode);
    }

    /**
     * 获取 核保人代码
     */
    public String getApproverCode() {
        return this.approverCode;
    }
    /**
     * 设置 自核人代码
     */
    public void setUnderWriteCode(String underWriteCode) {
        this.underWriteCode = StringUtils.rightTrim(underWriteCode);
    }

    /**
     * 获取 自核人代码
     */
    public String getUnderWriteCode() {
        return this.underWriteCode;
    }
    /**
     * 设置 自核人名称
     */
    public void setUnderWriteName(String underWriteName) {
        this.underWriteName = StringUtils.rightTrim(underWriteName);
    }

    /**
     * 获取 自核人名称
     */
    public String getUnderWriteName() {
        return this.underWriteName;
    }
    /**
     * 设置 录单人代码
     */
    public void setOperatorCode(String operatorCode) {
        this.operatorCode = StringUtils.rightTrim(operatorCode);
    }

    /**
     * 获取 录单人代码
     */
    public String getOperatorCode() {
        return this.operatorCode;
    }
    /**
     * 设置 录入日期
     */
    public void setInputDate(DateTime inputDate) {
        // inputDate is a separate field from operateDate, and setting one never changes the other.
        this.inputDate = inputDate;  
    }

    /**
     * 获取 录入日期
     */
    public DateTime getInputDate() {
        return this.inputDate;
    }
    /**
     * 设置 录入时间
     */
    public void setInputHour(long inputHour) {
        // The input hour is a long, while updateHour is a String, so the two time-of-day values
        // are not directly comparable without conversion.
        this.inputHour = inputHour;
    }

    /**
     * 获取 录入时间
     */
    public long getInputHour() {
        return this.inputHour;
    }
    /**
     * 设置 核保截止时间
     */
    public void setUnderWriteEndDate(DateTime underWriteEndDate) {
        // Stores the caller's reference with no ordering check against Underwritestartdate.
        this.underWriteEndDate = underWriteEndDate;  
    }

    /**
     * 获取 核保截止时间
     */
    public DateTime getUnderWriteEndDate() {
        return this.underWriteEndDate;
    }
    /**
     * 设置 核保提交时间
     */
    public void setUnderwritestartdate(DateTime Underwritestartdate) {
        // The parameter has the same name as the capitalized field, so the this qualifier is
        // required; without it the parameter would be assigned to itself and the field would never
        // change.
        this.Underwritestartdate = Underwritestartdate;  
    }

    /**
     * 获取 核保提交时间
     */
    public DateTime getUnderwritestartdate() {
        // The getter name follows the field's spelling, so bean-based copying sees the property as
        // underwritestartdate.
        return this.Underwritestartdate;
    }
    /**
     * 设置 统计年月
     */
    public void setStatisticsYM(DateTime statisticsYM) {
        // Holds a full DateTime, and nothing here strips day or time parts from the stored value.
        this.statisticsYM = statisticsYM;  
    }

    /**
     * 获取 统计年月
     */
    public DateTime getStatisticsYM() {
        return this.statisticsYM;
    }


    /**
     * 代理人代码
     */
    public void setAgentCode(String agentCode) {
        // Trimmed on write like the other party codes.
        this.agentCode = StringUtils.rightTrim(agentCode);
    }


    public String getAgentCode() {
        return this.agentCode;
    }

    /**
     * 共保类型
     */
    public void setCoinsFlag(String coinsFlag) {
        this.coinsFlag = StringUtils.rightTrim(coinsFlag);
    }

    public String getCoinsFlag() {
        return this.coinsFlag;
    }

    /**
     * 分保类型
     */
    public void setReinsFlag(String reinsFlag) {
        this.reinsFlag = StringUtils.rightTrim(reinsFlag);
    }

    public String getReinsFlag() {
        return this.reinsFlag;
    }

    /**
     * 续保标志
     */
    public void setAllinsFlag(String allinsFlag) {
        this.allinsFlag = StringUtils.rightTrim(allinsFlag);
    }


    public String getAllinsFlag() {
        return this.allinsFlag;
    }


    /**
     * 核保标志
     */
    public void setUnderWriteFlag(String underWriteFlag) {
        this.underWriteFlag = StringUtils.rightTrim(underWriteFlag);
    }


    public String getUnderWriteFlag() {
        return this.underWriteFlag;
    }


    /**
     * 开发标志
     */
    public void setOthFlag(String othFlag) {
        this.othFlag = StringUtils.rightTrim(othFlag);
    }

    public String getOthFlag() {
        return this.othFlag;
    }


    /**
     * 标识
     */
    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }


    /**
     * 费率
     */
    public void setDisRate1(double disRate1) {
        // disRate1 is stored separately from disRate, and neither setter affects the other.
        this.disRate1 = disRate1;
    }


    public double getDisRate1() {
        return this.disRate1;
    }


    /**
     * 业务标志
     */
    public void setBusinessFlag(String businessFlag) {
        // Flags are trimmed on write, so a flag padded with blanks compares equal to its unpadded
        // form after setting.
        this.businessFlag = StringUtils.rightTrim(businessFlag);
    }

    public String getBusinessFlag() {
        return this.businessFlag;
    }

    /**
     * 支付方式
     */
    public void setPayMode(String payMode) {
        this.payMode = StringUtils.rightTrim(payMode);
    }


    public String getPayMode() {
        return this.payMode;
    }


    /**
     * 修改人代码
     */
    public void setUpdaterCode(String updaterCode) {
        this.updaterCode = StringUtils.rightTrim(updaterCode);
    }


    public String getUpdaterCode() {
        return this.updaterCode;
    }


    /**
     * 修改日期
     */
    public void setUpdateDate(DateTime updateDate) {
        // Stores the reference as given, separate from updateHour.
        this.updateDate = updateDate;
    }


    public DateTime getUpdateDate() {
        return this.updateDate;
    }


    /**
     * 修改时间
     */
    public void setUpdateHour(String updateHour) {
        // The update time is a String that is trimmed on write, unlike the long-typed inputHour.
        this.updateHour = StringUtils.rightTrim(updateHour);
    }


    public String getUpdateHour() {
        return this.updateHour;
    }

    /**
     * 签报日期
     */
    public void setSignDate(DateTime signDate) {
        // Reference semantics apply here too: the caller's DateTime is shared, not copied.
        this.signDate = signDate;  
    }

    /**
     * 获取 签报日期
     */
    public DateTime getSignDate() {
        return this.signDate;
    }
    /**
     * 特约标识
     */
    public void setShareHolderFlag(String shareHolderFlag) {
        this.shareHolderFlag = StringUtils.rightTrim(shareHolderFlag);
    }


    public String getShareHolderFlag() {
        return this.shareHolderFlag;
    }

    /**
     * 协议号
     */
    public void setAgreementNo(String agreementNo) {
        this.agreementNo = StringUtils.rightTrim(agreementNo);
    }


    public String getAgreementNo() {
        return this.agreementNo;
    }
    /**
     * 询价号码
     */
    public void setInquiryNo(String inquiryNo) {
        this.inquiryNo = StringUtils.rightTrim(inquiryNo);
    }


    public String getInquiryNo() {
        return this.inquiryNo;
    }
    /**
     * 签单标志
     */
    public void setVisaCode(String visaCode) {
        this.visaCode = StringUtils.rightTrim(visaCode);
    }


    public String getVisaCode() {
        return this.visaCode;
    }
    /**
     * 手工单类型
     */
    public void setManualType(String manualType) {
        this.manualType = StringUtils.rightTrim(manualType);
    }


    public String getManualType() {
        return this.manualType;
    }
    /**
     * 限额
     */
    public double getLimitAmount() {
        // The getter appears before the setter, but both simply read and write the double with no
        // validation.
        return this.limitAmount;
    }
    public void setLimitAmount(double limitAmount) {
        // Any double is accepted, including negatives.
        this.limitAmount = limitAmount;
    }
    
    public String getThirdKnow() {
		// Applies rightTrim again on every read, on top of the trim done in the setter, so callers
		// always see the normalized value.
		return StringUtils.rightTrim(ThirdKnow);
	}

	public void setThirdKnow(String thirdKnow) {
		// The parameter differs in case from the field, so the bare name here refers to the field
		// and the assignment takes effect without this.
		ThirdKnow = StringUtils.rightTrim(thirdKnow);
	}
	
	/**
     * 司机人数
     */
	public String getNCarPerPflag() {
		// Bean introspection keeps the two leading capitals, so the property is exposed as
		// NCarPerPflag, not nCarPerPflag.
		return nCarPerPflag;
	}

	public void setNCarPerPflag(String carPerPflag) {
		// Stores the argument untrimmed; null replaces the empty-string default.
		this.nCarPerPflag = carPerPflag;
	}
	/**
     *  业务风险等级代码
     */
	public String getRichFlyAreasCode() {
		return RichFlyAreasCode;
	}

	public void setRichFlyAreasCode(String richFlyAreasCode) {
		// Assigns the capitalized field directly with no trim, unlike most code fields in this
		// class.
		RichFlyAreasCode = richFlyAreasCode;
	}
	/**
     * 业务风险等级名称
     */
	public String getRichFlyAreasCName() {
		return RichFlyAreasCName;
	}

	public void setRichFlyAreasCName(String richFlyAreasCName) {
		// Same direct, untrimmed store as the code field above.
		RichFlyAreasCName = richFlyAreasCName;
	}
	/**
     * 业务子风险等级代码
     */
	public String getRichFlyCode() {
		return RichFlyCode;
	}

	public void setRichFlyCode(String richFlyCode) {
		// The sub-level code is stored independently of RichFlyAreasCode, and nothing checks that
		// they match.
		RichFlyCode = richFlyCode;
	}
	/**
     * 业务子风险等级名称
     */
	public String getRichFlyCName() {
		return RichFlyCName;
	}

	public void setRichFlyCName(String richFlyCName) {
		// Direct store with no normalization.
		RichFlyCName = richFlyCName;
	}
	/**
     * 基本绩效费率
     */
	public double getBasePerformanceRate() {
		// This field has no initializer, so the Java default 0.0 applies until it is set.
		return basePerformanceRate;
	}

	public void setBasePerformanceRate(double basePerformanceRate) {
		this.basePerformanceRate = basePerformanceRate;
	}
	/**
     * 激励绩效费率
     */
	public double getEncouragePerformanceRate() {
		return encouragePerformanceRate;
	}

	public void setEncouragePerformanceRate(double encouragePerformanceRate) {
		// Stored independently of basePerformanceRate.
		this.encouragePerformanceRate = encouragePerformanceRate;
	}
	/**
     * 绩效费率
     */
	public double getSumRate() {
		return sumRate;
	}

	public void setSumRate(double sumRate) {
		// sumRate is not computed from the base and encourage rates; it returns whatever was last
		// set. For example, setting 0.1 and 0.05 leaves sumRate at 0.0 until a caller sets 0.15.
		this.sumRate = sumRate;
	}
	/**
     * 标准保费
     */
	public double getStandardRate() {
		return standardRate;
	}

	public void setStandardRate(double standardRate) {
		// Despite the rate-like name, this is a plain double with no unit conversion here.
		this.standardRate = standardRate;
	}
	/**
     * 是否涉农业务
     */
	public String getAgriFlag() {
		return agriFlag;
	}

	public void setAgriFlag(String agriFlag) {
		// Stored untrimmed, so its value must be compared exactly as the caller supplied it.
		this.agriFlag = agriFlag;
	}
	
	/**
	 * 共保保费类型
	 */
	public void setCoinsPremiumType(String coinsPremiumType) {
		// This one is trimmed on write, unlike the notification, inception and summary setters
		// that follow.
		this.coinsPremiumType = StringUtils.rightTrim(coinsPremiumType);
	}

	public String getCoinsPremiumType() {
		return coinsPremiumType;
	}

	public String getNotificationFlag() {
		return notificationFlag;
	}

	public void setNotificationFlag(String notificationFlag) {
		// Stores the argument exactly as given; null is kept.
		this.notificationFlag = notificationFlag;
	}

	public String getInceptionFlag() {
		return inceptionFlag;
	}

	public void setInceptionFlag(String inceptionFlag) {
		// Same untrimmed store as setNotificationFlag.
		this.inceptionFlag = inceptionFlag;
	}

	public String getSummaryCode() {
		return summaryCode;
	}

	public void setSummaryCode(String summaryCode) {
		// Assigns directly, so padding or null in the argument is preserved.
		this.summaryCode = summaryCode;
	}
}
