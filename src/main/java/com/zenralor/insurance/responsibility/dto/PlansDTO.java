package com.zenralor.insurance.responsibility.dto;

import java.io.Serializable;

/**
 * 险类目录
 */
public class PlansDTO implements Serializable
{

	/**
	 * Fixed serialization id, so already serialized instances still read back after compatible
	 * edits to this class; changing it makes those streams fail to deserialize.
	 */
	private static final long serialVersionUID = -4824660835729664646L;

	/**
	 * 标的编号
	 */
	private String objectSerialNumber = "";

	/**
	 * 地址编号
	 */
	private String addressSerialNumber = "";

	/**
	 * 险种代码
	 */
	private String kindCode = "";

	/**
	 * 每次事故赔偿限额
	 */
	private double totalCompensateLimit = 0;

	/**
	 * 每次事故责任限额
	 */
	private double perAccidentBlameLimit = 0;

	/**
	 * 每次事故财产损失责任限额
	 */
	private double perAccidentPropertyLimit = 0;

	/**
	 * 每次事故人身伤亡责任限额
	 */
	private double perAccidentPersonLimit = 0;

	/**
	 * 每次赔偿限额
	 */
	private double perCompensateLimit = 0;

	/**
	 * 费率
	 */
	private double premiumRate = 0;

	/**
	 * 保费
	 */
	private double premium = 0;

	/**
	 * 短期费率调整方式(计算) 见字段：短期费率调整方式
	 */
	private String shortTermRateMode = "";

	/**
	 * 短期费率系数
	 */
	private double shortFactor = 0;

	/**
	 * 病床数
	 */
	private int sickbedSum = 0;

	/**
	 * 每床保费
	 */
	private double perBedPremium = 0;

	/**
	 * 医疗机构保费
	 */
	private double medicalOrganPremium = 0;

	/**
	 * 医务人员保费
	 */
	private double medicalPersonPremium = 0;

	/**
	 * 被保险人类型
	 */
	private String insuredType = "";

	/**
	 * 每个医师/医助每次门急诊赔偿限额
	 */
	private String eachClassMediciner = "";

	/**
	 * 门诊费用赔偿限额
	 */
	private double total = 0;

	/**
	 * 医疗费用
	 */
	private double medicalBlamePay = 0;

	/**
	 * 每次事故赔偿限额
	 */
	private double perAccidentPayLimit = 0;

	/**
	 * 法律诉讼费用
	 */
	private double lawCostPay = 0;

	/**
	 * 每次索赔赔偿限额
	 */
	private double perClaimLimit = 0;

	/**
	 * 累计每次事故赔偿限额
	 */
	private double perAccidentPayLimitSum = 0;

	/**
	 * 保险费
	 */
	private double sumPremium = 0;

	/**
	 * 医疗补偿责任限额
	 */
	private double blameLimitSum = 0;

	/**
	 * 每个学生赔偿限额
	 */
	private double perStudentPayLimit = 0;

	/**
	 * 年费率
	 */
	private double yearPremiumRate = 0;

	/**
	 * 履行职责过错致人伤亡保险事故
	 */
	private String blameProject = "";

	/**
	 * 每人伤亡赔偿限额
	 */
	private double perCasualtiesBlameLimit = 0;

	/**
	 * 每次事故责任限额（人民币/万元）
	 */
	private double totalBlameLimit = 0;

	/**
	 * 住院金(面积)典型施工载重量
	 */
	private int busload = 0;

	/**
	 * 销售区域（费率调整因子6）
	 */
	private String sellAreaCode = "";

	/**
	 * 申请保险项目代码 见字段：申请保险项目名称
	 */
	private String projectType = "";

	/**
	 * 施工地点（县市）
	 */
	private String projectName = "";

	/**
	 * 项目标准
	 */
	private String projectStandardType = "";

	/**
	 * 设备窃盗（第三方）
	 */
	private int sum = 0;

	/**
	 * 销售区域（县市）
	 */
	private double predictSellLimit = 0;

	/**
	 * 最低保费
	 */
	private double lowestPremium = 0;

	/**
	 * 预交保费
	 */
	private double beforehandPremium = 0;

	/**
	 * 责任类型
	 */
	private String limitType = "";

	/**
	 * 每人每次事故赔偿限额（合计）
	 */
	private double personEveryTurnPayLimit = 0;

	/**
	 * 每次事故免赔金额（法院事故）
	 */
	private double perAccidentAvoidPayAmounts = 0;

	/**
	 * 每次事故赔偿限额（全责）
	 */
	private double PayLimit = 0;

	/**
	 * 被保险人的职责
	 */
	private String insuredDuty = "";

	/**
	 * 工作性质
	 */
	private String workSort = "";

	/**
	 * 固定工作岗位
	 */
	private String definiteWork = "";

	/**
	 * 每次事故责任限额(人民币)
	 */
	private double blameLimit = 0;

	/**
	 * 死亡伤残赔偿限额
	 */
	private int personNum = 0;

	/**
	 * 风险调整系统 见字段：风险因子
	 */
	private double riskAdjustFactor = 0;

	/**
	 * 每次事故免赔说明
	 */
	private String avoidPayDescribe = "";

	/**
	 * 条款名称 见字段：条款选择
	 */
	private String clauseName = "";

	/**
	 * 被保险人费率
	 */
	private double insuerdPremiumRate = 0;

	/**
	 * 被保险人座位数
	 */
	private int insuredSeatSum = 0;

	/**
	 * 每次事故责任限额（人民币）
	 */
	private double perBlameLimit = 0;

	/**
	 * 扩展报废
	 */
	private int expandReport = 0;

	/**
	 * 被保险人车辆数
	 */
	private int insuredVehicleSum = 0;

	/**
	 * 每辆车每次事故赔偿限额
	 */
	private double perVehicleEveryTurnPayLimit = 0;

	/**
	 * 每辆车最高赔偿限额
	 */
	private double perVehicleTotalCompensateLimit = 0;

	/**
	 * 条款代码
	 */
	private String clauseCode = "";

	/**
	 * 计划
	 */
	private String plan = "";

	/**
	 * 每次事故人员伤亡责任限额
	 */
	private double perAccidentCasualtiesBlameLimit = 0;

	/**
	 * 附加险计划保费
	 */
	private double subjoinPlanPremium = 0;

	/**
	 * 币别代码
	 */
	private String CurrencyCode = "";

	/**
	 * 币别名称
	 */
	private String CurrencyName = "";

	/**
	 * 主险计划保费占比
	 */
	private double hostPlanPremiumRatio = 0;

	/**
	 * 条款内容
	 */
	private String clauseContent = "";

	/**
	 * 每次事故赔偿限额（合计）
	 */
	private double perAccidentPayRateLimit = 0;

	/**
	 * 总费率系数
	 */
	private double applyPremiumRate = 0;

	/**
	 * 备用字段A
	 */
	private String attributeA = "";

	/**
	 * 备用字段B
	 */
	private String attributeB = "";

	/**
	 * 短期费率调整方式(计算)中文
	 */
	private String shortTermRateModeCN = "";

	/**
	 * 申请保险项目名称中文
	 */
	private String projectTypeCN = "";

	/**
	 * 被保险人的职责中文
	 */
	private String insuredDutyCN = "";

	/**
	 * 工作性质中文
	 */
	private String workSortCN = "";

	/**
	 * 取得标的编号
	 * 
	 * @return 标的编号
	 */
	public String getObjectSerialNumber() {
		return objectSerialNumber;
	}

	/**
	 * 设置标的编号
	 * 
	 * @param objectSerialNumber
	 *            标的编号
	 */
	public void setObjectSerialNumber(String objectSerialNumber) {
		// Null is ignored rather than stored, so the field keeps its previous value (initially the
		// empty string) and callers of the getter never receive null.
		if (objectSerialNumber != null) {
			this.objectSerialNumber = objectSerialNumber;
		}
	}

	/**
	 * 取得地址编号
	 * 
	 * @return 地址编号
	 */
	public String getAddressSerialNumber() {
		return addressSerialNumber;
	}

	/**
	 * 设置地址编号
	 * 
	 * @param addressSerialNumber
	 *            地址编号
	 */
	public void setAddressSerialNumber(String addressSerialNumber) {
		// Same rule as the other String setters: a null argument leaves the current value in place
		// instead of clearing it, so an explicit clear must pass "".
		if (addressSerialNumber != null) {
			this.addressSerialNumber = addressSerialNumber;
		}
	}

	/**
	 * 取得险种代码
	 * 
	 * @return 险种代码
	 */
	public String getKindCode() {
		return kindCode;
	}

	/**
	 * 设置险种代码
	 * 
	 * @param kindCode
	 *            险种代码
	 */
	public void setKindCode(String kindCode) {
		// Passing null here does not reset the kind code; a value set earlier survives, which
		// matters when one instance is reused for several rows.
		if (kindCode != null) {
			this.kindCode = kindCode;
		}
	}

	/**
	 * 取得每次事故赔偿限额
	 * 
	 * @return 每次事故赔偿限额
	 */
	public double getTotalCompensateLimit() {
		return totalCompensateLimit;
	}

	/**
	 * 设置每次事故赔偿限额
	 * 
	 * @param totalCompensateLimit
	 *            每次事故赔偿限额
	 */
	public void setTotalCompensateLimit(double totalCompensateLimit) {
		// Numeric setters take any double, including negatives, NaN and infinity, with no range
		// check; the default before any call is 0.
		this.totalCompensateLimit = totalCompensateLimit;
	}

	/**
	 * 取得每次事故责任限额
	 * 
	 * @return 每次事故责任限额
	 */
	public double getPerAccidentBlameLimit() {
		return perAccidentBlameLimit;
	}

	/**
	 * 设置每次事故责任限额
	 * 
	 * @param perAccidentBlameLimit
	 *            每次事故责任限额
	 */
	public void setPerAccidentBlameLimit(double perAccidentBlameLimit) {
		this.perAccidentBlameLimit = perAccidentBlameLimit;
	}

	/**
	 * 取得每次事故财产损失责任限额
	 * 
	 * @return 每次事故财产损失责任限额
	 */
	public double getPerAccidentPropertyLimit() {
		return perAccidentPropertyLimit;
	}

	/**
	 * 设置每次事故财产损失责任限额
	 * 
	 * @param perAccidentPropertyLimit
	 *            每次事故财产损失责任限额
	 */
	public void setPerAccidentPropertyLimit(double perAccidentPropertyLimit) {
		this.perAccidentPropertyLimit = perAccidentPropertyLimit;
	}

	/**
	 * 取得每次事故人身伤亡责任限额
	 * 
	 * @return 每次事故人身伤亡责任限额
	 */
	public double getPerAccidentPersonLimit() {
		return perAccidentPersonLimit;
	}

	/**
	 * 设置每次事故人身伤亡责任限额
	 * 
	 * @param perAccidentPersonLimit
	 *            每次事故人身伤亡责任限额
	 */
	public void setPerAccidentPersonLimit(double perAccidentPersonLimit) {
		this.perAccidentPersonLimit = perAccidentPersonLimit;
	}

	/**
	 * 取得每次赔偿限额
	 * 
	 * @return 每次赔偿限额
	 */
	public double getPerCompensateLimit() {
		return perCompensateLimit;
	}

	/**
	 * 设置每次赔偿限额
	 * 
	 * @param perCompensateLimit
	 *            每次赔偿限额
	 */
	public void setPerCompensateLimit(double perCompensateLimit) {
		this.perCompensateLimit = perCompensateLimit;
	}

	/**
	 * 取得费率
	 * 
	 * @return 费率
	 */
	public double getPremiumRate() {
		return premiumRate;
	}

	/**
	 * 设置费率
	 * 
	 * @param premiumRate
	 *            费率
	 */
	public void setPremiumRate(double premiumRate) {
		this.premiumRate = premiumRate;
	}

	/**
	 * 取得保费
	 * 
	 * @return 保费
	 */
	public double getPremium() {
		return premium;
	}

	/**
	 * 设置保费
	 * 
	 * @param premium
	 *            保费
	 */
	public void setPremium(double premium) {
		this.premium = premium;
	}

	/**
	 * 取得短期费率调整方式(计算)
	 * 
	 * @return 短期费率调整方式(计算)
	 */
	public String getShortTermRateMode() {
		return shortTermRateMode;
	}

	/**
	 * 设置短期费率调整方式(计算)
	 * 
	 * @param shortTermRateMode
	 *            短期费率调整方式(计算)
	 */
	public void setShortTermRateMode(String shortTermRateMode) {
		// Null keeps the existing mode string. The paired Chinese text in shortTermRateModeCN is a
		// separate field and is never updated from this one.
		if (shortTermRateMode != null) {
			this.shortTermRateMode = shortTermRateMode;
		}
	}

	/**
	 * 取得短期费率系数
	 * 
	 * @return 短期费率系数
	 */
	public double getShortFactor() {
		return shortFactor;
	}

	/**
	 * 设置短期费率系数
	 * 
	 * @param shortFactor
	 *            短期费率系数
	 */
	public void setShortFactor(double shortFactor) {
		// Stored as given; nothing here multiplies premiumRate or premium by this factor, so
		// callers must keep those values consistent themselves.
		this.shortFactor = shortFactor;
	}

	/**
	 * 取得病床数
	 * 
	 * @return 病床数
	 */
	public int getSickbedSum() {
		return sickbedSum;
	}

	/**
	 * 设置病床数
	 * 
	 * @param sickbedSum
	 *            病床数
	 */
	public void setSickbedSum(int sickbedSum) {
		// An int count, stored without validation; zero is also the default, so zero cannot be
		// told apart from "never set".
		this.sickbedSum = sickbedSum;
	}

	/**
	 * 取得每床保费
	 * 
	 * @return 每床保费
	 */
	public double getPerBedPremium() {
		return perBedPremium;
	}

	/**
	 * 设置每床保费
	 * 
	 * @param perBedPremium
	 *            每床保费
	 */
	public void setPerBedPremium(double perBedPremium) {
		this.perBedPremium = perBedPremium;
	}

	/**
	 * 取得医疗机构保费
	 * 
	 * @return 医疗机构保费
	 */
	public double getMedicalOrganPremium() {
		return medicalOrganPremium;
	}

	/**
	 * 设置医疗机构保费
	 * 
	 * @param medicalOrganPremium
	 *            医疗机构保费
	 */
	public void setMedicalOrganPremium(double medicalOrganPremium) {
		this.medicalOrganPremium = medicalOrganPremium;
	}

	/**
	 * 取得医务人员保费
	 * 
	 * @return 医务人员保费
	 */
	public double getMedicalPersonPremium() {
		return medicalPersonPremium;
	}

	/**
	 * 设置医务人员保费
	 * 
	 * @param medicalPersonPremium
	 *            医务人员保费
	 */
	public void setMedicalPersonPremium(double medicalPersonPremium) {
		this.medicalPersonPremium = medicalPersonPremium;
	}

	/**
	 * 取得被保险人类型
	 * 
	 * @return 被保险人类型
	 */
	public String getInsuredType() {
		return insuredType;
	}

	/**
	 * 设置被保险人类型
	 * 
	 * @param insuredType
	 *            被保险人类型
	 */
	public void setInsuredType(String insuredType) {
		// Null is ignored, so the type string is never null after construction.
		if (insuredType != null) {
			this.insuredType = insuredType;
		}
	}

	/**
	 * 取得每个医师/医助每次门急诊赔偿限额
	 * 
	 * @return 每个医师/医助每次门急诊赔偿限额
	 */
	public String getEachClassMediciner() {
		return eachClassMediciner;
	}

	/**
	 * 设置每个医师/医助每次门急诊赔偿限额
	 * 
	 * @param eachClassMediciner
	 *            每个医师/医助每次门急诊赔偿限额
	 */
	public void setEachClassMediciner(String eachClassMediciner) {
		// Although the label describes a limit, this field is a String, so any numeric parsing and
		// formatting happens outside this class.
		if (eachClassMediciner != null) {
			this.eachClassMediciner = eachClassMediciner;
		}
	}

	/**
	 * 取得门诊费用赔偿限额
	 * 
	 * @return 门诊费用赔偿限额
	 */
	public double getTotal() {
		return total;
	}

	/**
	 * 设置门诊费用赔偿限额
	 * 
	 * @param total
	 *            门诊费用赔偿限额
	 */
	public void setTotal(double total) {
		// Double field with the default 0; because 0 is also a legal amount, an unset limit looks
		// the same as a zero limit.
		this.total = total;
	}

	/**
	 * 取得医疗费用
	 * 
	 * @return 医疗费用
	 */
	public double getMedicalBlamePay() {
		return medicalBlamePay;
	}

	/**
	 * 设置医疗费用
	 * 
	 * @param medicalBlamePay
	 *            医疗费用
	 */
	public void setMedicalBlamePay(double medicalBlamePay) {
		this.medicalBlamePay = medicalBlamePay;
	}

	/**
	 * 取得每次事故赔偿限额
	 * 
	 * @return 每次事故赔偿限额
	 */
	public double getPerAccidentPayLimit() {
		return perAccidentPayLimit;
	}

	/**
	 * 设置每次事故赔偿限额
	 * 
	 * @param perAccidentPayLimit
	 *            每次事故赔偿限额
	 */
	public void setPerAccidentPayLimit(double perAccidentPayLimit) {
		this.perAccidentPayLimit = perAccidentPayLimit;
	}

	/**
	 * 取得法律诉讼费用
	 * 
	 * @return 法律诉讼费用
	 */
	public double getLawCostPay() {
		return lawCostPay;
	}

	/**
	 * 设置法律诉讼费用
	 * 
	 * @param lawCostPay
	 *            法律诉讼费用
	 */
	public void setLawCostPay(double lawCostPay) {
		this.lawCostPay = lawCostPay;
	}

	/**
	 * 取得每次索赔赔偿限额
	 * 
	 * @return 每次索赔赔偿限额
	 */
	public double getPerClaimLimit() {
		return perClaimLimit;
	}

	/**
	 * 设置每次索赔赔偿限额
	 * 
	 * @param perClaimLimit
	 *            每次索赔赔偿限额
	 */
	public void setPerClaimLimit(double perClaimLimit) {
		this.perClaimLimit = perClaimLimit;
	}

	/**
	 * 取得累计每次事故赔偿限额
	 * 
	 * @return 累计每次事故赔偿限额
	 */
	public double getPerAccidentPayLimitSum() {
		return perAccidentPayLimitSum;
	}

	/**
	 * 设置累计每次事故赔偿限额
	 * 
	 * @param perAccidentPayLimitSum
	 *            累计每次事故赔偿限额
	 */
	public void setPerAccidentPayLimitSum(double perAccidentPayLimitSum) {
		this.perAccidentPayLimitSum = perAccidentPayLimitSum;
	}

	/**
	 * 取得保险费
	 * 
	 * @return 保险费
	 */
	public double getSumPremium() {
		return sumPremium;
	}

	/**
	 * 设置保险费
	 * 
	 * @param sumPremium
	 *            保险费
	 */
	public void setSumPremium(double sumPremium) {
		this.sumPremium = sumPremium;
	}

	/**
	 * 取得医疗补偿责任限额
	 * 
	 * @return 医疗补偿责任限额
	 */
	public double getBlameLimitSum() {
		return blameLimitSum;
	}

	/**
	 * 设置医疗补偿责任限额
	 * 
	 * @param blameLimitSum
	 *            医疗补偿责任限额
	 */
	public void setBlameLimitSum(double blameLimitSum) {
		this.blameLimitSum = blameLimitSum;
	}

	/**
	 * 取得每个学生赔偿限额
	 * 
	 * @return 每个学生赔偿限额
	 */
	public double getPerStudentPayLimit() {
		return perStudentPayLimit;
	}

	/**
	 * 设置每个学生赔偿限额
	 * 
	 * @param perStudentPayLimit
	 *            每个学生赔偿限额
	 */
	public void setPerStudentPayLimit(double perStudentPayLimit) {
		this.perStudentPayLimit = perStudentPayLimit;
	}

	/**
	 * 取得年费率
	 * 
	 * @return 年费率
	 */
	public double getYearPremiumRate() {
		return yearPremiumRate;
	}

	/**
	 * 设置年费率
	 * 
	 * @param yearPremiumRate
	 *            年费率
	 */
	public void setYearPremiumRate(double yearPremiumRate) {
		this.yearPremiumRate = yearPremiumRate;
	}

	/**
	 * 取得履行职责过错致人伤亡保险事故
	 * 
	 * @return 履行职责过错致人伤亡保险事故
	 */
	public String getBlameProject() {
		return blameProject;
	}

	/**
	 * 设置履行职责过错致人伤亡保险事故
	 * 
	 * @param blameProject
	 *            履行职责过错致人伤亡保险事故
	 */
	public void setBlameProject(String blameProject) {
		if (blameProject != null) {
			this.blameProject = blameProject;
		}
	}

	/**
	 * 取得每人伤亡赔偿限额
	 * 
	 * @return 每人伤亡赔偿限额
	 */
	public double getPerCasualtiesBlameLimit() {
		return perCasualtiesBlameLimit;
	}

	/**
	 * 设置每人伤亡赔偿限额
	 * 
	 * @param perCasualtiesBlameLimit
	 *            每人伤亡赔偿限额
	 */
	public void setPerCasualtiesBlameLimit(double perCasualtiesBlameLimit) {
		this.perCasualtiesBlameLimit = perCasualtiesBlameLimit;
	}

	/**
	 * 取得每次事故责任限额（人民币/万元）
	 * 
	 * @return 每次事故责任限额（人民币/万元）
	 */
	public double getTotalBlameLimit() {
		return totalBlameLimit;
	}

	/**
	 * 设置每次事故责任限额（人民币/万元）
	 * 
	 * @param totalBlameLimit
	 *            每次事故责任限额（人民币/万元）
	 */
	public void setTotalBlameLimit(double totalBlameLimit) {
		this.totalBlameLimit = totalBlameLimit;
	}

	/**
	 * 取得住院金(面积)典型施工载重量
	 * 
	 * @return 住院金(面积)典型施工载重量
	 */
	public int getBusload() {
		return busload;
	}

	/**
	 * 设置住院金(面积)典型施工载重量
	 * 
	 * @param busload
	 *            住院金(面积)典型施工载重量
	 */
	public void setBusload(int busload) {
		// Declared int, so fractional quantities are not representable here; callers passing a
		// computed double must round or truncate first.
		this.busload = busload;
	}

	/**
	 * 取得销售区域（费率调整因子6）
	 * 
	 * @return 销售区域（费率调整因子6）
	 */
	public String getSellAreaCode() {
		return sellAreaCode;
	}

	/**
	 * 设置销售区域（费率调整因子6）
	 * 
	 * @param sellAreaCode
	 *            销售区域（费率调整因子6）
	 */
	public void setSellAreaCode(String sellAreaCode) {
		// A null area code leaves the previous code in place rather than clearing the
		// rate-adjustment input.
		if (sellAreaCode != null) {
			this.sellAreaCode = sellAreaCode;
		}
	}

	/**
	 * 取得申请保险项目代码
	 * 
	 * @return 申请保险项目代码
	 */
	public String getProjectType() {
		return projectType;
	}

	/**
	 * 设置申请保险项目代码
	 * 
	 * @param projectType
	 *            申请保险项目代码
	 */
	public void setProjectType(String projectType) {
		// Null is ignored. projectTypeCN holds the display text separately and is not kept in step
		// with this code.
		if (projectType != null) {
			this.projectType = projectType;
		}
	}

	/**
	 * 取得施工地点（县市）
	 * 
	 * @return 施工地点（县市）
	 */
	public String getProjectName() {
		return projectName;
	}

	/**
	 * 设置施工地点（县市）
	 * 
	 * @param projectName
	 *            施工地点（县市）
	 */
	public void setProjectName(String projectName) {
		if (projectName != null) {
			this.projectName = projectName;
		}
	}

	/**
	 * 取得项目标准
	 * 
	 * @return 项目标准
	 */
	public String getProjectStandardType() {
		return projectStandardType;
	}

	/**
	 * 设置项目标准
	 * 
	 * @param projectStandardType
	 *            项目标准
	 */
	public void setProjectStandardType(String projectStandardType) {
		if (projectStandardType != null) {
			this.projectStandardType = projectStandardType;
		}
	}

	/**
	 * 取得设备窃盗（第三方）
	 * 
	 * @return 设备窃盗（第三方）
	 */
	public int getSum() {
		return sum;
	}

	/**
	 * 设置设备窃盗（第三方）
	 * 
	 * @param sum
	 *            设备窃盗（第三方）
	 */
	public void setSum(int sum) {
		// Plain int counter with no bounds check; the default is 0.
		this.sum = sum;
	}

	/**
	 * 取得销售区域（县市）
	 * 
	 * @return 销售区域（县市）
	 */
	public double getPredictSellLimit() {
		return predictSellLimit;
	}

	/**
	 * 设置销售区域（县市）
	 * 
	 * @param predictSellLimit
	 *            销售区域（县市）
	 */
	public void setPredictSellLimit(double predictSellLimit) {
		// Declared double despite its label, so it carries a number, not a region name.
		this.predictSellLimit = predictSellLimit;
	}

	/**
	 * 取得最低保费
	 * 
	 * @return 最低保费
	 */
	public double getLowestPremium() {
		return lowestPremium;
	}

	/**
	 * 设置最低保费
	 * 
	 * @param lowestPremium
	 *            最低保费
	 */
	public void setLowestPremium(double lowestPremium) {
		// Stored as given; nothing in this class compares premium against this minimum.
		this.lowestPremium = lowestPremium;
	}

	/**
	 * 取得预交保费
	 * 
	 * @return 预交保费
	 */
	public double getBeforehandPremium() {
		return beforehandPremium;
	}

	/**
	 * 设置预交保费
	 * 
	 * @param beforehandPremium
	 *            预交保费
	 */
	public void setBeforehandPremium(double beforehandPremium) {
		this.beforehandPremium = beforehandPremium;
	}

	/**
	 * 取得责任类型
	 * 
	 * @return 责任类型
	 */
	public String getLimitType() {
		return limitType;
	}

	/**
	 * 设置责任类型
	 * 
	 * @param limitType
	 *            责任类型
	 */
	public void setLimitType(String limitType) {
		if (limitType != null) {
			this.limitType = limitType;
		}
	}

	/**
	 * 取得每人每次事故赔偿限额（合计）
	 * 
	 * @return 每人每次事故赔偿限额（合计）
	 */
	public double getPersonEveryTurnPayLimit() {
		return personEveryTurnPayLimit;
	}

	/**
	 * 设置每人每次事故赔偿限额（合计）
	 * 
	 * @param personEveryTurnPayLimit
	 *            每人每次事故赔偿限额（合计）
	 */
	public void setPersonEveryTurnPayLimit(double personEveryTurnPayLimit) {
		this.personEveryTurnPayLimit = personEveryTurnPayLimit;
	}

	/**
	 * 取得每次事故免赔金额（法院事故）
	 * 
	 * @return 每次事故免赔金额（法院事故）
	 */
	public double getPerAccidentAvoidPayAmounts() {
		return perAccidentAvoidPayAmounts;
	}

	/**
	 * 设置每次事故免赔金额（法院事故）
	 * 
	 * @param perAccidentAvoidPayAmounts
	 *            每次事故免赔金额（法院事故）
	 */
	public void setPerAccidentAvoidPayAmounts(double perAccidentAvoidPayAmounts) {
		this.perAccidentAvoidPayAmounts = perAccidentAvoidPayAmounts;
	}

	/**
	 * 取得每次事故赔偿限额（全责）
	 * 
	 * @return 每次事故赔偿限额（全责）
	 */
	public double getPayLimit() {
		// The backing field is named PayLimit with a capital P, yet the accessor pair still
		// follows the getPayLimit/setPayLimit bean convention, so bean-based mapping finds it
		// through these methods.
		return PayLimit;
	}

	/**
	 * 设置每次事故赔偿限额（全责）
	 * 
	 * @param payLimit
	 *            每次事故赔偿限额（全责）
	 */
	public void setPayLimit(double payLimit) {
		// Without this. the assignment still targets the field, because the parameter is
		// lower-case payLimit and so does not shadow it.
		PayLimit = payLimit;
	}

	/**
	 * 取得被保险人的职责
	 * 
	 * @return 被保险人的职责
	 */
	public String getInsuredDuty() {
		return insuredDuty;
	}

	/**
	 * 设置被保险人的职责
	 * 
	 * @param insuredDuty
	 *            被保险人的职责
	 */
	public void setInsuredDuty(String insuredDuty) {
		// Null keeps the previous duty code; insuredDutyCN is a separate display field with the
		// same null rule.
		if (insuredDuty != null) {
			this.insuredDuty = insuredDuty;
		}
	}

	/**
	 * 取得工作性质
	 * 
	 * @return 工作性质
	 */
	public String getWorkSort() {
		return workSort;
	}

	/**
	 * 设置工作性质
	 * 
	 * @param workSort
	 *            工作性质
	 */
	public void setWorkSort(String workSort) {
		if (workSort != null) {
			this.workSort = workSort;
		}
	}

	/**
	 * 取得固定工作岗位
	 * 
	 * @return 固定工作岗位
	 */
	public String getDefiniteWork() {
		return definiteWork;
	}

	/**
	 * 设置固定工作岗位
	 * 
	 * @param definiteWork
	 *            固定工作岗位
	 */
	public void setDefiniteWork(String definiteWork) {
		if (definiteWork != null) {
			this.definiteWork = definiteWork;
		}
	}

	/**
	 * 取得每次事故责任限额(人民币)
	 * 
	 * @return 每次事故责任限额(人民币)
	 */
	public double getBlameLimit() {
		return blameLimit;
	}

	/**
	 * 设置每次事故责任限额(人民币)
	 * 
	 * @param blameLimit
	 *            每次事故责任限额(人民币)
	 */
	public void setBlameLimit(double blameLimit) {
		this.blameLimit = blameLimit;
	}

	/**
	 * 取得死亡伤残赔偿限额
	 * 
	 * @return 死亡伤残赔偿限额
	 */
	public int getPersonNum() {
		return personNum;
	}

	/**
	 * 设置死亡伤残赔偿限额
	 * 
	 * @param personNum
	 *            死亡伤残赔偿限额
	 */
	public void setPersonNum(int personNum) {
		// Declared int, so only whole numbers are kept in this field.
		this.personNum = personNum;
	}

	/**
	 * 取得风险调整系统
	 * 
	 * @return 风险调整系统
	 */
	public double getRiskAdjustFactor() {
		return riskAdjustFactor;
	}

	/**
	 * 设置风险调整系统
	 * 
	 * @param riskAdjustFactor
	 *            风险调整系统
	 */
	public void setRiskAdjustFactor(double riskAdjustFactor) {
		// Stored without range checks; 0 is the default, so an unset factor multiplies any product
		// to 0 if a caller applies it directly.
		this.riskAdjustFactor = riskAdjustFactor;
	}

	/**
	 * 取得每次事故免赔说明
	 * 
	 * @return 每次事故免赔说明
	 */
	public String getAvoidPayDescribe() {
		return avoidPayDescribe;
	}

	/**
	 * 设置每次事故免赔说明
	 * 
	 * @param avoidPayDescribe
	 *            每次事故免赔说明
	 */
	public void setAvoidPayDescribe(String avoidPayDescribe) {
		if (avoidPayDescribe != null) {
			this.avoidPayDescribe = avoidPayDescribe;
		}
	}

	/**
	 * 取得条款名称
	 * 
	 * @return 条款名称
	 */
	public String getClauseName() {
		return clauseName;
	}

	/**
	 * 设置条款名称
	 * 
	 * @param clauseName
	 *            条款名称
	 */
	public void setClauseName(String clauseName) {
		// Null is ignored, so the name may stay out of step with clauseCode when only one of them
		// is updated.
		if (clauseName != null) {
			this.clauseName = clauseName;
		}
	}

	/**
	 * 取得被保险人费率
	 * 
	 * @return 被保险人费率
	 */
	public double getInsuerdPremiumRate() {
		return insuerdPremiumRate;
	}

	/**
	 * 设置被保险人费率
	 * 
	 * @param insuerdPremiumRate
	 *            被保险人费率
	 */
	public void setInsuerdPremiumRate(double insuerdPremiumRate) {
		// The getter and setter keep the field's spelling insuerd, so bean property mapping uses
		// insuerdPremiumRate.
		this.insuerdPremiumRate = insuerdPremiumRate;
	}

	/**
	 * 取得被保险人座位数
	 * 
	 * @return 被保险人座位数
	 */
	public int getInsuredSeatSum() {
		return insuredSeatSum;
	}

	/**
	 * 设置被保险人座位数
	 * 
	 * @param insuredSeatSum
	 *            被保险人座位数
	 */
	public void setInsuredSeatSum(int insuredSeatSum) {
		this.insuredSeatSum = insuredSeatSum;
	}

	/**
	 * 取得每次事故责任限额（人民币）
	 * 
	 * @return 每次事故责任限额（人民币）
	 */
	public double getPerBlameLimit() {
		return perBlameLimit;
	}

	/**
	 * 设置每次事故责任限额（人民币）
	 * 
	 * @param perBlameLimit
	 *            每次事故责任限额（人民币）
	 */
	public void setPerBlameLimit(double perBlameLimit) {
		this.perBlameLimit = perBlameLimit;
	}

	/**
	 * 取得扩展报废
	 * 
	 * @return 扩展报废
	 */
	public int getExpandReport() {
		return expandReport;
	}

	/**
	 * 设置扩展报废
	 * 
	 * @param expandReport
	 *            扩展报废
	 */
	public void setExpandReport(int expandReport) {
		// An int flag or count with default 0, stored as given.
		this.expandReport = expandReport;
	}

	/**
	 * 取得被保险人车辆数
	 * 
	 * @return 被保险人车辆数
	 */
	public int getInsuredVehicleSum() {
		return insuredVehicleSum;
	}

	/**
	 * 设置被保险人车辆数
	 * 
	 * @param insuredVehicleSum
	 *            被保险人车辆数
	 */
	public void setInsuredVehicleSum(int insuredVehicleSum) {
		this.insuredVehicleSum = insuredVehicleSum;
	}

	/**
	 * 取得每辆车每次事故赔偿限额
	 * 
	 * @return 每辆车每次事故赔偿限额
	 */
	public double getPerVehicleEveryTurnPayLimit() {
		return perVehicleEveryTurnPayLimit;
	}

	/**
	 * 设置每辆车每次事故赔偿限额
	 * 
	 * @param perVehicleEveryTurnPayLimit
	 *            每辆车每次事故赔偿限额
	 */
	public void setPerVehicleEveryTurnPayLimit(double perVehicleEveryTurnPayLimit) {
		this.perVehicleEveryTurnPayLimit = perVehicleEveryTurnPayLimit;
	}

	/**
	 * 取得每辆车最高赔偿限额
	 * 
	 * @return 每辆车最高赔偿限额
	 */
	public double getPerVehicleTotalCompensateLimit() {
		return perVehicleTotalCompensateLimit;
	}

	/**
	 * 设置每辆车最高赔偿限额
	 * 
	 * @param perVehicleTotalCompensateLimit
	 *            每辆车最高赔偿限额
	 */
	public void setPerVehicleTotalCompensateLimit(double perVehicleTotalCompensateLimit) {
		this.perVehicleTotalCompensateLimit = perVehicleTotalCompensateLimit;
	}

	/**
	 * 取得条款代码
	 * 
	 * @return 条款代码
	 */
	public String getClauseCode() {
		return clauseCode;
	}

	/**
	 * 设置条款代码
	 * 
	 * @param clauseCode
	 *            条款代码
	 */
	public void setClauseCode(String clauseCode) {
		// Null keeps the existing clause code.
		if (clauseCode != null) {
			this.clauseCode = clauseCode;
		}
	}

	/**
	 * 取得计划
	 * 
	 * @return 计划
	 */
	public String getPlan() {
		return plan;
	}

	/**
	 * 设置计划
	 * 
	 * @param plan
	 *            计划
	 */
	public void setPlan(String plan) {
		if (plan != null) {
			this.plan = plan;
		}
	}

	/**
	 * 取得每次事故人员伤亡责任限额
	 * 
	 * @return 每次事故人员伤亡责任限额
	 */
	public double getPerAccidentCasualtiesBlameLimit() {
		return perAccidentCasualtiesBlameLimit;
	}

	/**
	 * 设置每次事故人员伤亡责任限额
	 * 
	 * @param perAccidentCasualtiesBlameLimit
	 *            每次事故人员伤亡责任限额
	 */
	public void setPerAccidentCasualtiesBlameLimit(double perAccidentCasualtiesBlameLimit) {
		this.perAccidentCasualtiesBlameLimit = perAccidentCasualtiesBlameLimit;
	}

	/**
	 * 取得附加险计划保费
	 * 
	 * @return 附加险计划保费
	 */
	public double getSubjoinPlanPremium() {
		return subjoinPlanPremium;
	}

	/**
	 * 设置附加险计划保费
	 * 
	 * @param subjoinPlanPremium
	 *            附加险计划保费
	 */
	public void setSubjoinPlanPremium(double subjoinPlanPremium) {
		this.subjoinPlanPremium = subjoinPlanPremium;
	}

	/**
	 * 取得币别代码
	 * 
	 * @return 币别代码
	 */
	public String getCurrencyCode() {
		return CurrencyCode;
	}

	/**
	 * 设置币别代码
	 * 
	 * @param currencyCode
	 *            币别代码
	 */
	public void setCurrencyCode(String currencyCode) {
		if (currencyCode != null) {
			// The field is CurrencyCode with a capital C; the bean property name still comes from
			// getCurrencyCode/setCurrencyCode, and this assignment needs no this. because the
			// parameter is lower-case.
			CurrencyCode = currencyCode;
		}
	}

	/**
	 * 取得币别名称
	 * 
	 * @return 币别名称
	 */
	public String getCurrencyName() {
		return CurrencyName;
	}

	/**
	 * 设置币别名称
	 * 
	 * @param currencyName
	 *            币别名称
	 */
	public void setCurrencyName(String currencyName) {
		if (currencyName != null) {
			// Same pattern as CurrencyCode: a capitalised field behind conventional accessors,
			// with null ignored.
			CurrencyName = currencyName;
		}
	}

	/**
	 * 取得主险计划保费占比
	 * 
	 * @return 主险计划保费占比
	 */
	public double getHostPlanPremiumRatio() {
		return hostPlanPremiumRatio;
	}

	/**
	 * 设置主险计划保费占比
	 * 
	 * @param hostPlanPremiumRatio
	 *            主险计划保费占比
	 */
	public void setHostPlanPremiumRatio(double hostPlanPremiumRatio) {
		// No check that this ratio lies in any range such as 0 to 1; any double is kept.
		this.hostPlanPremiumRatio = hostPlanPremiumRatio;
	}

	/**
	 * 取得条款内容
	 * 
	 * @return 条款内容
	 */
	public String getClauseContent() {
		return clauseContent;
	}

	/**
	 * 设置条款内容
	 * 
	 * @param clauseContent
	 *            条款内容
	 */
	public void setClauseContent(String clauseContent) {
		// Null keeps the prior clause text, so clearing it requires passing an empty string.
		if (clauseContent != null) {
			this.clauseContent = clauseContent;
		}
	}

	/**
	 * 取得每次事故赔偿限额（合计）
	 * 
	 * @return 每次事故赔偿限额（合计）
	 */
	public double getPerAccidentPayRateLimit() {
		return perAccidentPayRateLimit;
	}

	/**
	 * 设置每次事故赔偿限额（合计）
	 * 
	 * @param perAccidentPayRateLimit
	 *            每次事故赔偿限额（合计）
	 */
	public void setPerAccidentPayRateLimit(double perAccidentPayRateLimit) {
		this.perAccidentPayRateLimit = perAccidentPayRateLimit;
	}

	/**
	 * 取得总费率系数
	 * 
	 * @return 总费率系数
	 */
	public double getApplyPremiumRate() {
		return applyPremiumRate;
	}

	/**
	 * 设置总费率系数
	 * 
	 * @param applyPremiumRate
	 *            总费率系数
	 */
	public void setApplyPremiumRate(double applyPremiumRate) {
		// Stored as given and not derived from the other rate fields of this class.
		this.applyPremiumRate = applyPremiumRate;
	}

	/**
	 * 取得备用字段A
	 * 
	 * @return 备用字段A
	 */
	public String getAttributeA() {
		return attributeA;
	}

	/**
	 * 设置备用字段A
	 * 
	 * @param attributeA
	 *            备用字段A
	 */
	public void setAttributeA(String attributeA) {
		// A general-purpose string with the same null-ignoring rule as the named fields.
		if (attributeA != null) {
			this.attributeA = attributeA;
		}
	}

	/**
	 * 取得备用字段B
	 * 
	 * @return 备用字段B
	 */
	public String getAttributeB() {
		return attributeB;
	}

	/**
	 * 设置备用字段B
	 * 
	 * @param attributeB
	 *            备用字段B
	 */
	public void setAttributeB(String attributeB) {
		if (attributeB != null) {
			this.attributeB = attributeB;
		}
	}

	/**
	 * 取得短期费率调整方式(计算)中文
	 * 
	 * @return 短期费率调整方式(计算)中文
	 */
	public String getShortTermRateModeCN() {
		return shortTermRateModeCN;
	}

	/**
	 * 设置短期费率调整方式(计算)中文
	 * 
	 * @param shortTermRateModeCN
	 *            短期费率调整方式(计算)中文
	 */
	public void setShortTermRateModeCN(String shortTermRateModeCN) {
		// Display text only; setting it does not change shortTermRateMode.
		if (shortTermRateModeCN != null) {
			this.shortTermRateModeCN = shortTermRateModeCN;
		}
	}

	/**
	 * 取得申请保险项目名称中文
	 * 
	 * @return 申请保险项目名称中文
	 */
	public String getProjectTypeCN() {
		return projectTypeCN;
	}

	/**
	 * 设置申请保险项目名称中文
	 * 
	 * @param projectTypeCN
	 *            申请保险项目名称中文
	 */
	public void setProjectTypeCN(String projectTypeCN) {
		if (projectTypeCN != null) {
			this.projectTypeCN = projectTypeCN;
		}
	}

	/**
	 * 取得被保险人的职责中文
	 * 
	 * @return 被保险人的职责中文
	 */
	public String getInsuredDutyCN() {
		return insuredDutyCN;
	}

	/**
	 * 设置被保险人的职责中文
	 * 
	 * @param insuredDutyCN
	 *            被保险人的职责中文
	 */
	public void setInsuredDutyCN(String insuredDutyCN) {
		if (insuredDutyCN != null) {
			this.insuredDutyCN = insuredDutyCN;
		}
	}

	/**
	 * 取得工作性质中文
	 * 
	 * @return 工作性质中文
	 */
	public String getWorkSortCN() {
		return workSortCN;
	}

	/**
	 * 设置工作性质中文
	 * 
	 * @param workSortCN
	 *            工作性质中文
	 */
	public void setWorkSortCN(String workSortCN) {
		// Null is ignored, matching every other String setter in this class.
		if (workSortCN != null) {
			this.workSortCN = workSortCN;
		}
	}

}
