/*
 * Holds one set of policy-level values as a serializable JavaBean. Strings start as "", numbers at
 * 0 and date fields at a fresh DateTime, so a new instance returns no nulls until a setter is
 * given one. Most String setters pass their argument through StringUtils.rightTrim before storing
 * it. The handler names, payRef code and name, jFeeFlag, AgriType and the five service and billing
 * fields are stored unchanged. Numeric and DateTime setters store the value as given, with no
 * range or consistency checks between related fields, and there is no required call order.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Title:PrpCPmainDtoBase.java</p>
 * <p>Description:PrpCPmain表的数据传输对象基类</p>
 */
public class PrpCPmainDtoBase implements Serializable{

	/**
	 * Derived from the hash of the fully qualified class name, so the value stays fixed only while
	 * the class keeps this name and package. Renaming or moving the class changes it, and
	 * instances serialized before that can then no longer be read back.
	 */
	private static final long serialVersionUID = PrpCPmainDtoBase.class.getName()
			.hashCode();
	//保单号
	private  String policyNo = "";
	//险类代码
	private  String classCode = "";
	//险种代码
	private  String riskCode = "";
	//投保单号码
	private  String proposalNo = "";
	//初始合同号
	private  String contractNo = "";
	//保单类型
	private  String policySort = "";
	//印刷号码
	private  String printNo = "";
	//产品条款代码
	private  String businessNature = "";
	//使用语言
	private  String language = "";	
	//被保险人类型
	private  String policyType = "";
	//投保人代码
	private  String appliCode = "";
	//投保人名称
	private  String appliName = "";
	//投保人地址
	private  String appliAddress = "";
	//被保险人代码
	private  String insuredCode = "";
	//被保险人名称
	private  String insuredName = "";
	//被保险人地址
	private  String insuredAddress = "";
	//出单日期
	private  DateTime operateDate = new DateTime();
	//保险起始日期
	private  DateTime startDate = new DateTime();
	//起保止期
	private  long startHour = 0;
	//保险终止日期
	private  DateTime endDate = new DateTime();
	//终保止期
	private  long endHour = 0;
	//纯费率
	private  double pureRate = 0;
	//浮动费率
	private  double disRate = 0;
	//折扣
	private  double discount = 0;
	//保险币别
	private  String currency = "";
	//保险金额
	private  double sumValue = 0;
	//保额合计
	private  double sumAmount = 0;
	//总折扣额
	private  double sumDiscount = 0;
	//实获保险费合计（含批单）
	private  double sumPremium = 0;
	//危险单位比例合计
	private  double sumSubPrem = 0;
	//保险数量
	private  long sumQuantity = 0;
	//客户地域代码
	private  String jUDICALCODE = "";
	//适用法律
	private  String judicalScope = "";
	//自动续转标志
	private  String autoTransRenewFlag = "";
	//索赔地点
	private  String argueSolution = "";
	//仲裁委员会
	private  String arbitBoardName = "";
	//缴费次数
	private  long payTimes = 0;
	//批改次数
	private  long endorseTimes = 0;
	//索赔次数
	private  long claimTimes = 0;
	//制单公司
	private  String makeCom = "";
	//开单网点
	private  String operateSite = "";
	//管理机构
	private  String comCode = "";
	//被分配人(核保）
	private  String handlerCode = "";
	//被分配人(理算）
	private  String handler1Code = "";
	//审批人代码
	private  String approverCode = "";
	//核保人代码
	private  String underWriteCode = "";
	//核保人名称
	private  String underWriteName = "";
	//录单人代码
	private  String operatorCode = "";
	//录单日期
	private  DateTime inputDate = new DateTime();
	//录单起保止期
	private  long inputHour = 0;
	//核保完成日期
	private  DateTime underWriteEndDate = new DateTime();
	//业务统计月
	private  DateTime statisticsYM = new DateTime();
	//保单共同业务代理人
	private  String agentCode = "";
	//共保标志
	private  String coinsFlag = "";
	//再保标志
	private  String reinsFlag = "";
	//联共保标志
	private  String allinsFlag = "";
	//人工核保标志
	private  String underWriteFlag = "";
	//指定他公司共保标志
	private  String othFlag = "";
	//保单记录状态
	private  String flag = "";
	//批改费率
	private  double disRate1 = 0;
	//保单类型
	private  String businessFlag = "";
	//缴费形式
	private  String payMode = "";
	//修改人代码
	private  String updaterCode = "";
	//修改日期
	private  DateTime updateDate = new DateTime();
	//修改时间
	private  String updateHour = "";
	//签单日期
	private  DateTime signDate = new DateTime();
	//签单标志
	private  String shareHolderFlag = "";
	//绑定协议号
	private  String agreementNo = "";
	//询价单号
	private  String inquiryNo = "";
	//签证代码
	private  String visaCode = "";
	//签单申请手工类型
	private  String manualType = "";
	//银代保单标志
	private  String jFeeFlag = "";
	//预检日期
	private  DateTime preCheckDate = new DateTime();
	//被分配人(核保）姓名
	private  String handlerName = ""; 
	//被分配人(理算）姓名
	private  String handler1Name = ""; 
	//收单理赔(理算）代码
	private  String payRefCode = ""; 
	//收单理赔(理算）名称
	private  String payRefName = ""; 
	//理赔收单时间
	private  DateTime PayRefTime = new DateTime();
	//打印时间
	private  DateTime PrintTime = new DateTime();
	//农险字段
	private String AgriType="";//保单农险业务类型
	/**
	 * Returns the stored value unchanged; it is "" on a fresh instance and is null only if
	 * setAgriType was given null.
	 */
	public String getAgriType() {
		return AgriType;
	}
	public void setAgriType(String agriType) {
		// Unlike the table-column setters further down, this assignment skips
		// StringUtils.rightTrim, so the value keeps whatever trailing characters the caller
		// passed. The parameter differs in case from the field, which is why no this. qualifier is
		// needed.
		AgriType = agriType;
	}
	
	/**
	 * These five fields default to "" and are set without StringUtils.rightTrim. Four of their
	 * setters name the parameter exactly like the field, so those four must qualify the field with
	 * this. to reach it.
	 */
	private String SubBusinessNature="";
	private String ServiceProviders="";
	private String ServiceType="";
	private String Services="";
	private String BillingWay="";
	/**
	 * The two handler name fields are returned and set as given, without trimming, unlike
	 * handlerCode and handler1Code, whose setters pass through StringUtils.rightTrim.
	 */
	public String getHandler1Name() {
		return handler1Name;
	}
	public void setHandler1Name(String handler1Name) {
		this.handler1Name = handler1Name;
	}
	public String getHandlerName() {
		return handlerName;
	}
	public void setHandlerName(String handlerName) {
		this.handlerName = handlerName;
	}
	/**
	 * Under JavaBeans naming this accessor pair exposes a property called JFeeFlag, not jFeeFlag,
	 * because two leading capitals keep their case; tools that map values by property name will
	 * see JFeeFlag.
	 */
	public String getJFeeFlag() {
		return jFeeFlag;
	}
	public void setJFeeFlag(String feeFlag) {
		// The parameter is named feeFlag, so the plain assignment reaches the jFeeFlag field; the
		// value is stored without StringUtils.rightTrim.
		jFeeFlag = feeFlag;
	}
	/**
	 * payRefCode and payRefName, like the handler names, bypass StringUtils.rightTrim and keep the
	 * caller's value exactly.
	 */
	public String getPayRefCode() {
		return payRefCode;
	}
	public void setPayRefCode(String payRefCode) {
		this.payRefCode = payRefCode;
	}
	public String getPayRefName() {
		return payRefName;
	}
	public void setPayRefName(String payRefName) {
		this.payRefName = payRefName;
	}
	public DateTime getPreCheckDate() {
		return preCheckDate;
	}
	public void setPreCheckDate(DateTime preCheckDate) {
		// Stores the given DateTime reference itself; passing null replaces the non-null default
		// created at construction.
		this.preCheckDate = preCheckDate;
	}
	//设置保单号
	public void setPolicyNo(String policyNo) {
		// StringUtils.rightTrim is applied in every String setter from here through setManualType.
		// Values read back from these fields are therefore the trimmed form, not necessarily what
		// the caller passed, and what is stored for a null argument is decided by StringUtils
		// rather than here.
		this.policyNo = StringUtils.rightTrim(policyNo);
	}	
	//获取保单号  
	public String getPolicyNo() {
		// Getters in this block do no work on read: trimming happened once in the setter, so the
		// stored value and the returned value are the same.
		return policyNo;
    }  
	//设置险类代码
	public void setClassCode(String classCode) {
		this.classCode = StringUtils.rightTrim(classCode);
	}	
	//获取险类代码  
	public String getClassCode() {
		return classCode;
    }  
	//设置险种代码
	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}	
	//获取险种代码  
	public String getRiskCode() {
		return riskCode;
    }  
	//设置投保单号码
	public void setProposalNo(String proposalNo) {
		this.proposalNo = StringUtils.rightTrim(proposalNo);
	}	
	//获取投保单号码  
	public String getProposalNo() {
		return proposalNo;
    }  
	//设置初始合同号
	public void setContractNo(String contractNo) {
		this.contractNo = StringUtils.rightTrim(contractNo);
	}	
	//获取初始合同号  
	public String getContractNo() {
		return contractNo;
    }  
	//设置保单类型
	public void setPolicySort(String policySort) {
		this.policySort = StringUtils.rightTrim(policySort);
	}	
	//获取保单类型  
	public String getPolicySort() {
		return policySort;
    }  
	//设置印刷号码
	public void setPrintNo(String printNo) {
		this.printNo = StringUtils.rightTrim(printNo);
	}	
	//获取印刷号码  
	public String getPrintNo() {
		return printNo;
    }  
	//设置产品条款代码
	public void setBusinessNature(String businessNature) {
		this.businessNature = StringUtils.rightTrim(businessNature);
	}	
	//获取产品条款代码  
	public String getBusinessNature() {
		return businessNature;
    }  
	//设置使用语言
	public void setLanguage(String language) {
		this.language = StringUtils.rightTrim(language);
	}	
	//获取使用语言  
	public String getLanguage() {
		return language;
    }  
	//设置被保险人类型
	public void setPolicyType(String policyType) {
		this.policyType = StringUtils.rightTrim(policyType);
	}	
	//获取被保险人类型  
	public String getPolicyType() {
		return policyType;
    } 
	//设置投保人代码
	public void setAppliCode(String appliCode) {
		this.appliCode = StringUtils.rightTrim(appliCode);
	}	
	//获取投保人代码  
	public String getAppliCode() {
		return appliCode;
    }  
	//设置投保人名称
	public void setAppliName(String appliName) {
		this.appliName = StringUtils.rightTrim(appliName);
	}	
	//获取投保人名称  
	public String getAppliName() {
		return appliName;
    }  
	//设置投保人地址
	public void setAppliAddress(String appliAddress) {
		this.appliAddress = StringUtils.rightTrim(appliAddress);
	}	
	//获取投保人地址  
	public String getAppliAddress() {
		return appliAddress;
    }  
	//设置被保险人代码
	public void setInsuredCode(String insuredCode) {
		this.insuredCode = StringUtils.rightTrim(insuredCode);
	}	
	//获取被保险人代码  
	public String getInsuredCode() {
		return insuredCode;
    }  
	//设置被保险人名称
	public void setInsuredName(String insuredName) {
		this.insuredName = StringUtils.rightTrim(insuredName);
	}	
	//获取被保险人名称  
	public String getInsuredName() {
		return insuredName;
    }  
	//设置被保险人地址
	public void setInsuredAddress(String insuredAddress) {
		this.insuredAddress = StringUtils.rightTrim(insuredAddress);
	}	
	//获取被保险人地址  
	public String getInsuredAddress() {
		return insuredAddress;
    }  
	//设置出单日期
	public void setOperateDate(DateTime operateDate) {
		// DateTime setters here store the argument as given, with no trimming, copying or null
		// check. A null argument overwrites the new DateTime() default, so a caller reading
		// getOperateDate must then handle null.
		this.operateDate = operateDate;
	}	
	//获取出单日期  
	public DateTime getOperateDate() {
		return operateDate;
    }  
	//设置保险起始日期
	public void setStartDate(DateTime startDate) {
		// startDate and endDate are set independently; nothing here checks that endDate falls
		// after startDate, or that startHour and endHour are sensible hours.
		this.startDate = startDate;
	}	
	//获取保险起始日期  
	public DateTime getStartDate() {
		return startDate;
    }  
	//设置起保止期
	public void setStartHour(long startHour) {
		// startHour is a plain long kept apart from startDate. For example, setStartDate(d)
		// followed by setStartHour(12) leaves both fields exactly as given, with no merging into
		// one timestamp.
		this.startHour = startHour;
	}	
	//获取起保止期  
	public long getStartHour() {
		return startHour;
    }  
	//设置保险终止日期
	public void setEndDate(DateTime endDate) {
		this.endDate = endDate;
	}	
	//获取保险终止日期  
	public DateTime getEndDate() {
		return endDate;
    }  
	//设置终保止期
	public void setEndHour(long endHour) {
		this.endHour = endHour;
	}	
	//获取终保止期  
	public long getEndHour() {
		return endHour;
    }  
	//设置纯费率
	public void setPureRate(double pureRate) {
		// Rate and discount setters accept any double, including negative values or NaN, and store
		// it unchanged with no rounding.
		this.pureRate = pureRate;
	}	
	//获取纯费率  
	public double getPureRate() {
		return pureRate;
    }  
	//设置浮动费率
	public void setDisRate(double disRate) {
		this.disRate = disRate;
	}	
	//获取浮动费率  
	public double getDisRate() {
		return disRate;
    }  
	//设置折扣
	public void setDiscount(double discount) {
		this.discount = discount;
	}	
	//获取折扣  
	public double getDiscount() {
		return discount;
    }  
	//设置保险币别
	public void setCurrency(String currency) {
		this.currency = StringUtils.rightTrim(currency);
	}	
	//获取保险币别  
	public String getCurrency() {
		return currency;
    }  
	//设置保险金额
	public void setSumValue(double sumValue) {
		// The sum fields are independent stored totals. Setting sumPremium, for instance, does not
		// recompute sumAmount or sumDiscount, so keeping them consistent is up to the caller.
		this.sumValue = sumValue;
	}	
	//获取保险金额  
	public double getSumValue() {
		return sumValue;
    }  
	//设置保额合计
	public void setSumAmount(double sumAmount) {
		this.sumAmount = sumAmount;
	}	
	//获取保额合计  
	public double getSumAmount() {
		return sumAmount;
    }  
	//设置总折扣额
	public void setSumDiscount(double sumDiscount) {
		this.sumDiscount = sumDiscount;
	}	
	//获取总折扣额  
	public double getSumDiscount() {
		return sumDiscount;
    }  
	//设置实获保险费合计（含批单）
	public void setSumPremium(double sumPremium) {
		this.sumPremium = sumPremium;
	}	
	//获取实获保险费合计（含批单）  
	public double getSumPremium() {
		return sumPremium;
    }  
	//设置危险单位比例合计
	public void setSumSubPrem(double sumSubPrem) {
		this.sumSubPrem = sumSubPrem;
	}	
	//获取危险单位比例合计  
	public double getSumSubPrem() {
		return sumSubPrem;
    }  
	//设置保险数量
	public void setSumQuantity(long sumQuantity) {
		// sumQuantity is a long, unlike the double totals around it, so a fractional quantity
		// cannot be held here.
		this.sumQuantity = sumQuantity;
	}	
	//获取保险数量  
	public long getSumQuantity() {
		return sumQuantity;
    }  
	//设置客户地域代码
	public void setJUDICALCODE(String jUDICALCODE) {
		// Under JavaBeans naming this accessor pair exposes the property JUDICALCODE, while the
		// field itself is jUDICALCODE; the value is right-trimmed like the other codes.
		this.jUDICALCODE = StringUtils.rightTrim(jUDICALCODE);
	}	
	//获取客户地域代码  
	public String getJUDICALCODE() {
		return jUDICALCODE;
    }  
	//设置适用法律
	public void setJudicalScope(String judicalScope) {
		this.judicalScope = StringUtils.rightTrim(judicalScope);
	}	
	//获取适用法律  
	public String getJudicalScope() {
		return judicalScope;
    }  
	//设置自动续转标志
	public void setAutoTransRenewFlag(String autoTransRenewFlag) {
		this.autoTransRenewFlag = StringUtils.rightTrim(autoTransRenewFlag);
	}	
	//获取自动续转标志  
	public String getAutoTransRenewFlag() {
		return autoTransRenewFlag;
    }  
	//设置索赔地点
	public void setArgueSolution(String argueSolution) {
		this.argueSolution = StringUtils.rightTrim(argueSolution);
	}	
	//获取索赔地点  
	public String getArgueSolution() {
		return argueSolution;
    }  
	//设置仲裁委员会
	public void setArbitBoardName(String arbitBoardName) {
		this.arbitBoardName = StringUtils.rightTrim(arbitBoardName);
	}	
	//获取仲裁委员会  
	public String getArbitBoardName() {
		return arbitBoardName;
    }  
	//设置缴费次数
	public void setPayTimes(long payTimes) {
		// payTimes, endorseTimes and claimTimes are plain longs set as given; nothing here
		// increments them or guards against negative values.
		this.payTimes = payTimes;
	}	
	//获取缴费次数  
	public long getPayTimes() {
		return payTimes;
    }  
	//设置批改次数
	public void setEndorseTimes(long endorseTimes) {
		this.endorseTimes = endorseTimes;
	}	
	//获取批改次数  
	public long getEndorseTimes() {
		return endorseTimes;
    }  
	//设置索赔次数
	public void setClaimTimes(long claimTimes) {
		this.claimTimes = claimTimes;
	}	
	//获取索赔次数  
	public long getClaimTimes() {
		return claimTimes;
    }  
	//设置制单公司
	public void setMakeCom(String makeCom) {
		this.makeCom = StringUtils.rightTrim(makeCom);
	}	
	//获取制单公司  
	public String getMakeCom() {
		return makeCom;
    }  
	//设置开单网点
	public void setOperateSite(String operateSite) {
		this.operateSite = StringUtils.rightTrim(operateSite);
	}	
	//获取开单网点  
	public String getOperateSite() {
		return operateSite;
    }  
	//设置管理机构
	public void setComCode(String comCode) {
		this.comCode = StringUtils.rightTrim(comCode);
	}	
	//获取管理机构  
	public String getComCode() {
		return comCode;
    }  
	//设置被分配人(核保）
	public void setHandlerCode(String handlerCode) {
		this.handlerCode = StringUtils.rightTrim(handlerCode);
	}	
	//获取被分配人(核保）  
	public String getHandlerCode() {
		return handlerCode;
    }  
	//设置被分配人(理算）
	public void setHandler1Code(String handler1Code) {
		this.handler1Code = StringUtils.rightTrim(handler1Code);
	}	
	//获取被分配人(理算）  
	public String getHandler1Code() {
		return handler1Code;
    }  
	//设置审批人代码
	public void setApproverCode(String approverCode) {
		this.approverCode = StringUtils.rightTrim(approverCode);
	}	
	//获取审批人代码  
	public String getApproverCode() {
		return approverCode;
    }  
	//设置核保人代码
	public void setUnderWriteCode(String underWriteCode) {
		this.underWriteCode = StringUtils.rightTrim(underWriteCode);
	}	
	//获取核保人代码  
	public String getUnderWriteCode() {
		return underWriteCode;
    }  
	//设置核保人名称
	public void setUnderWriteName(String underWriteName) {
		this.underWriteName = StringUtils.rightTrim(underWriteName);
	}	
	//获取核保人名称  
	public String getUnderWriteName() {
		return underWriteName;
    }  
	//设置录单人代码
	public void setOperatorCode(String operatorCode) {
		this.operatorCode = StringUtils.rightTrim(operatorCode);
	}	
	//获取录单人代码  
	public String getOperatorCode() {
		return operatorCode;
    }  
	//设置录单日期
	public void setInputDate(DateTime inputDate) {
		this.inputDate = inputDate;
	}	
	//获取录单日期  
	public DateTime getInputDate() {
		return inputDate;
    }  
	//设置录单起保止期
	public void setInputHour(long inputHour) {
		// inputHour is a long stored as given, separate from inputDate, in the same way startHour
		// is kept apart from startDate.
		this.inputHour = inputHour;
	}	
	//获取录单起保止期  
	public long getInputHour() {
		return inputHour;
    }  
	//设置核保完成日期
	public void setUnderWriteEndDate(DateTime underWriteEndDate) {
		this.underWriteEndDate = underWriteEndDate;
	}	
	//获取核保完成日期  
	public DateTime getUnderWriteEndDate() {
		return underWriteEndDate;
    }  
	//设置业务统计月
	public void setStatisticsYM(DateTime statisticsYM) {
		this.statisticsYM = statisticsYM;
	}	
	//获取业务统计月  
	public DateTime getStatisticsYM() {
		return statisticsYM;
    }  
	//设置保单共同业务代理人
	public void setAgentCode(String agentCode) {
		this.agentCode = StringUtils.rightTrim(agentCode);
	}	
	//获取保单共同业务代理人  
	public String getAgentCode() {
		return agentCode;
    }  
	//设置共保标志
	public void setCoinsFlag(String coinsFlag) {
		this.coinsFlag = StringUtils.rightTrim(coinsFlag);
	}	
	//获取共保标志  
	public String getCoinsFlag() {
		return coinsFlag;
    }  
	//设置再保标志
	public void setReinsFlag(String reinsFlag) {
		this.reinsFlag = StringUtils.rightTrim(reinsFlag);
	}	
	//获取再保标志  
	public String getReinsFlag() {
		return reinsFlag;
    }  
	//设置联共保标志
	public void setAllinsFlag(String allinsFlag) {
		this.allinsFlag = StringUtils.rightTrim(allinsFlag);
	}	
	//获取联共保标志  
	public String getAllinsFlag() {
		return allinsFlag;
    }  
	//设置人工核保标志
	public void setUnderWriteFlag(String underWriteFlag) {
		this.underWriteFlag = StringUtils.rightTrim(underWriteFlag);
	}	
	//获取人工核保标志  
	public String getUnderWriteFlag() {
		return underWriteFlag;
    }  
	//设置指定他公司共保标志
	public void setOthFlag(String othFlag) {
		this.othFlag = StringUtils.rightTrim(othFlag);
	}	
	//获取指定他公司共保标志  
	public String getOthFlag() {
		return othFlag;
    }  
	//设置保单记录状态
	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}	
	//获取保单记录状态  
	public String getFlag() {
		return flag;
    }  
	//设置批改费率
	public void setDisRate1(double disRate1) {
		// disRate1 is a separate double from disRate; setting one leaves the other unchanged.
		this.disRate1 = disRate1;
	}	
	//获取批改费率  
	public double getDisRate1() {
		return disRate1;
    }  
	//设置保单类型
	public void setBusinessFlag(String businessFlag) {
		this.businessFlag = StringUtils.rightTrim(businessFlag);
	}	
	//获取保单类型  
	public String getBusinessFlag() {
		return businessFlag;
    }  
	//设置缴费形式
	public void setPayMode(String payMode) {
		this.payMode = StringUtils.rightTrim(payMode);
	}	
	//获取缴费形式  
	public String getPayMode() {
		return payMode;
    }  
	//设置修改人代码
	public void setUpdaterCode(String updaterCode) {
		this.updaterCode = StringUtils.rightTrim(updaterCode);
	}	
	//获取修改人代码  
	public String getUpdaterCode() {
		return updaterCode;
    }  
	//设置修改日期
	public void setUpdateDate(DateTime updateDate) {
		this.updateDate = updateDate;
	}	
	//获取修改日期  
	public DateTime getUpdateDate() {
		return updateDate;
    }  
	//设置修改时间
	public void setUpdateHour(String updateHour) {
		// updateHour is a String, unlike the long startHour, endHour and inputHour, which is why
		// this setter right-trims it while those store the number as given.
		this.updateHour = StringUtils.rightTrim(updateHour);
	}	
	//获取修改时间  
	public String getUpdateHour() {
		return updateHour;
    }  
	//设置签单日期
	public void setSignDate(DateTime signDate) {
		this.signDate = signDate;
	}	
	//获取签单日期  
	public DateTime getSignDate() {
		return signDate;
    }  
	//设置签单标志
	public void setShareHolderFlag(String shareHolderFlag) {
		this.shareHolderFlag = StringUtils.rightTrim(shareHolderFlag);
	}	
	//获取签单标志  
	public String getShareHolderFlag() {
		return shareHolderFlag;
    }  
	//设置绑定协议号
	public void setAgreementNo(String agreementNo) {
		this.agreementNo = StringUtils.rightTrim(agreementNo);
	}	
	//获取绑定协议号  
	public String getAgreementNo() {
		return agreementNo;
    }  
	//设置询价单号
	public void setInquiryNo(String inquiryNo) {
		this.inquiryNo = StringUtils.rightTrim(inquiryNo);
	}	
	//获取询价单号  
	public String getInquiryNo() {
		return inquiryNo;
    }  
	//设置签证代码
	public void setVisaCode(String visaCode) {
		this.visaCode = StringUtils.rightTrim(visaCode);
	}	
	//获取签证代码  
	public String getVisaCode() {
		return visaCode;
    }  
	//设置签单申请手工类型
	public void setManualType(String manualType) {
		this.manualType = StringUtils.rightTrim(manualType);
	}	
	//获取签单申请手工类型  
	public String getManualType() {
		return manualType;
    }
	/**
	 * PayRefTime and PrintTime start with a capital letter, and the setters' lowercase parameters
	 * differ from them, so the plain assignment writes the field. Like the other DateTime setters,
	 * these store the argument as given, null included.
	 */
	public DateTime getPayRefTime() {
		return PayRefTime;
	}
	public void setPayRefTime(DateTime payRefTime) {
		PayRefTime = payRefTime;
	}
	public DateTime getPrintTime() {
		return PrintTime;
	}
	public void setPrintTime(DateTime printTime) {
		PrintTime = printTime;
	}
	public String getSubBusinessNature() {
		return SubBusinessNature;
	}
	public void setSubBusinessNature(String subBusinessNature) {
		// Parameter and field differ only in the case of the first letter, so no this. is needed;
		// the value is stored without StringUtils.rightTrim.
		SubBusinessNature = subBusinessNature;
	}
	public String getServiceProviders() {
		return ServiceProviders;
	}
	public void setServiceProviders(String ServiceProviders) {
		// Here the parameter has exactly the field's name and shadows it, so this. is required.
		// Without it the statement would assign the parameter to itself, and the field would keep
		// its old value.
		this.ServiceProviders = ServiceProviders;
	}
	public String getServiceType() {
		return ServiceType;
	}
	public void setServiceType(String ServiceType) {
		// Same shadowing as in setServiceProviders: the this. qualifier is what makes the
		// assignment reach the field.
		this.ServiceType = ServiceType;
	}
	public String getServices() {
		return Services;
	}
	public void setServices(String Services) {
		// Same shadowing again; dropping this. would leave Services at its previous value.
		this.Services = Services;
	}
	public String getBillingWay() {
		return BillingWay;
	}
	public void setBillingWay(String BillingWay) {
		// This is the last of the fields stored without trimming, so a value with trailing spaces
		// comes back from getBillingWay unchanged.
		this.BillingWay = BillingWay;
	}
}
