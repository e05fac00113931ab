/*
 * Carries one row of a policy and endorsement statistics listing: codes, names, premium, fee and
 * amount figures, and several dates, along with paging, count and output settings. Every field has
 * a plain getter and setter that stores and returns the value exactly as given, with no trimming,
 * date conversion or validation. String fields start as empty strings, numeric ones at zero.
 * Unlike the schema classes above, it does not implement Serializable and has no bulk copy method.
 */
package com.sylarix.prpall.schema;

public class StatPolicyListSchema{
	
	// 机构
	private String comCode = "";
	// 二级核算机构编码
	private String hand1code = "";
	// 证件类别
	private String certiType = "";  
	// 二级核算机构名称
	private String hand1CodeName = "";
	// 险种代码
	private String riskCode = "";
	// 险种名称
	private String riskName = "";
	// 业务性质
	private String businessNature = "";
	//保单号
	private String policyNo = "";
	//批单号
	private String endorNo = "";
	//被保险人
	private String insuredName = "";
	// 币种
	private String currency = "";
	// 批改方式
	private String endorTypeName = "";
	// 保费
	private double premium = 0.0;
	// 手续费
	private double disFee = 0.0;
	// 保额
	private double amount = 0.0;
	// 出单日期
	private String operateDate = "";
	
	/**
	 * underWriteEndDate, startDate and endDate follow no enforced format; their setters store any
	 * string, including null, unchanged.
	 */
	private String underWriteEndDate = "";
	
	private String startDate = "";
	
	private String endDate = "";
	// 级别1中介机构名称
	private String agentName = "";
	// 手续费比例
	private double disRate = 0.0;
	// 业务员名称
	private String handlerName = "";
	// 业务员代码
	private String agentCode = "";
	//入账机构
	private String inComCode = "";
	//入账日期
	private String inDate = "";
	//记录数
	private int allCount = 0;
	//业务员编码
	private String handlerCode = "";
	
	/**
	 * pageNum and pageCount are text while allCount and endNum are ints, so paging arithmetic
	 * needs the text parsed first. Nothing here keeps these four values consistent.
	 */
	private String pageNum = "";
	
	private String pageCount = "";
	//输出格式
	private String outputType = "";
	// 当前页录入的结束记录
	private int endNum = 0;
	
	/**
	 * flag has no fixed set of values in this class; it is stored and returned as given.
	 */
	private String flag = "";
	
	/**
	 * allCount changes only through setAllCount; no count is derived here from the other fields.
	 */
	public int getAllCount() {
		return allCount;
	}

	public void setAllCount(int allCount) {
		this.allCount = allCount;
	}

	public int getEndNum() {
		return endNum;
	}

	/**
	 * No check ties endNum to allCount or to a page size; the caller supplies a consistent value.
	 */
	public void setEndNum(int endNum) {
		this.endNum = endNum;
	}

	public String getHandlerCode() {
		return handlerCode;
	}

	public void setHandlerCode(String handlerCode) {
		this.handlerCode = handlerCode;
	}

	public String getInComCode() {
		return inComCode;
	}

	public void setInComCode(String inComCode) {
		this.inComCode = inComCode;
	}

	public String getInDate() {
		return inDate;
	}

	public void setInDate(String inDate) {
		this.inDate = inDate;
	}
	
	public String getOutputType() {
		return outputType;
	}

	public void setOutputType(String outputType) {
		this.outputType = outputType;
	}

	public String getPageCount() {
		return pageCount;
	}

	public void setPageCount(String pageCount) {
		this.pageCount = pageCount;
	}

	public String getPageNum() {
		return pageNum;
	}

	public void setPageNum(String pageNum) {
		this.pageNum = pageNum;
	}
	/**
	 * amount, premium and disFee are doubles, so totals built from many rows can pick up binary
	 * rounding, for example 0.1 + 0.2 giving 0.30000000000000004. No rounding is applied here.
	 */
	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getBusinessNature() {
		return businessNature;
	}

	public void setBusinessNature(String businessNature) {
		this.businessNature = businessNature;
	}

	public String getComCode() {
		return comCode;
	}

	public void setComCode(String comCode) {
		this.comCode = comCode;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * disFee is stored on its own; nothing here derives it from premium and disRate.
	 */
	public double getDisFee() {
		return disFee;
	}

	public void setDisFee(double disFee) {
		this.disFee = disFee;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getHand1code() {
		return hand1code;
	}

	public void setHand1code(String hand1code) {
		this.hand1code = hand1code;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getOperateDate() {
		return operateDate;
	}

	public void setOperateDate(String operateDate) {
		this.operateDate = operateDate;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public double getPremium() {
		return premium;
	}

	public void setPremium(double premium) {
		this.premium = premium;
	}

	public String getRiskCode() {
		return riskCode;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = riskCode;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getUnderWriteEndDate() {
		return underWriteEndDate;
	}

	public void setUnderWriteEndDate(String underWriteEndDate) {
		this.underWriteEndDate = underWriteEndDate;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getAgentName() {
		return agentName;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	/**
	 * disRate is accepted without any range check.
	 */
	public double getDisRate() {
		return disRate;
	}

	public void setDisRate(double disRate) {
		this.disRate = disRate;
	}

	public String getAgentCode() {
		return agentCode;
	}

	public void setAgentCode(String agentCode) {
		this.agentCode = agentCode;
	}

	public String getHandlerName() {
		return handlerName;
	}

	public void setHandlerName(String handlerName) {
		this.handlerName = handlerName;
	}

	public String getHand1CodeName() {
		return hand1CodeName;
	}

	public void setHand1CodeName(String hand1CodeName) {
		this.hand1CodeName = hand1CodeName;
	}

	public String getRiskName() {
		return riskName;
	}

	public void setRiskName(String riskName) {
		this.riskName = riskName;
	}

	public String getEndorTypeName() {
		return endorTypeName;
	}

	public void setEndorTypeName(String endorTypeName) {
		this.endorTypeName = endorTypeName;
	}

	public String getCertiType() {
		return certiType;
	}

	public void setCertiType(String certiType) {
		this.certiType = certiType;
	}

	/**
	 * endorNo defaults to an empty string and is never compared with policyNo here.
	 */
	public String getEndorNo() {
		return endorNo;
	}

	public void setEndorNo(String endorNo) {
		this.endorNo = endorNo;
	}
	
}
