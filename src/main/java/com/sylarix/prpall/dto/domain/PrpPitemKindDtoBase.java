package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Transfer object for one item/kind row of an endorsement, identified by endorseNo and policyNo.
 * Every field starts at a non-null default (empty string, zero or a new DateTime), so a fresh
 * instance can be read without null checks. Setters perform no validation or range checks beyond
 * trimming strings.
 */
public class PrpPitemKindDtoBase implements Serializable {
	/**
	 * The UID is computed from the fully qualified class name, not fixed by hand. Renaming or
	 * moving the class changes it and breaks deserialization of data written before the change.
	 * Adding or removing fields leaves it unchanged, so such edits stay stream-compatible as far
	 * as the UID is concerned.
	 */
	private static final long serialVersionUID = PrpPitemKindDtoBase.class
			.getName().hashCode(); // 该属性是用于在做传输时验证数据的一致性
	private String endorseNo = ""; // 批单号码
	private String policyNo = ""; // 保单号码
	private String riskCode = ""; // 险种代码
	private long itemKindNo = 0L; // 标的顺序号
	private long familyNo = 0L; // 家庭顺序号
	private String rationType = ""; // 风险庶类型
	private String familyName = ""; // 家庭名称
	private String kindCode = ""; // 责任代码
	private String kindName = ""; // 责任名称
	private long itemNo = 0L; // 标的顺序号
	private String itemCode = ""; // 标的代码
	private String itemDetailName = ""; // 分项名称
	private String modeCode = ""; // 险别代码
	private String modeName = ""; // 险别名称
	private DateTime startDate = new DateTime(); // 责任起期
	/**
	 * startHour and endHour accept any long. Nothing here limits them to a day's range or ties
	 * them to startDate and endDate.
	 */
	private long startHour = 0; // 起期小时
	private DateTime endDate = new DateTime(); // 责任止期
	private long endHour = 0; // 止期小时
	private String model = ""; // 车辆型号
	private DateTime buyDate = new DateTime(); // 投保日期
	private long addressNo = 0; // 被保险人地址
	private String calculateFlag = ""; // 费率算法标志
	private String currency = ""; // 币别
	/**
	 * unitAmount, quantity and amount are independent doubles. This class never derives amount
	 * from unitAmount times quantity, so a setter call on one leaves the others as they were.
	 */
	private double unitAmount = 0D; // 单位保险金额
	private double quantity = 0D; // 保额份数
	private String unit = ""; // 单位
	private double value = 0D; // 标的总价值
	private double amount = 0D; // 保险金额
	private long ratePeriod = 0L; // 费率计算期间
	private double rate = 0D; // 费率
	private String shortRateFlag = ""; // 浮动费率标志
	private double shortRate = 0D; // 浮动费率
	private double basePremium = 0D; // 标的总基准保费
	private double benchMarkPremium = 0D; // 标的总浮动基准费
	private double discount = 0D; // 折扣率
	private double adjustRate = 0D; // 调整系数
	private double premium = 0D; // 保费
	private double deductibleRate = 0D; // 绝对赔付率
	private double deductible = 0D; // 免赔金额
	private String flag = ""; // 条款标志

	/**
	 * The chg fields hold the endorsement change values and are kept apart from quantity, amount
	 * and premium. Setting one never updates the other.
	 */
	private double chgQuantity = 0D; // 批改保额份数
	private double chgAmount = 0D; // 批改保额
	private double chgPremium = 0D; // 批改保费

	/**
	 * The fields from here down start with a capital letter while their setter parameters start
	 * lower case. The setters therefore assign without "this.". If a parameter is renamed to
	 * exactly match its field, the assignment targets the parameter itself and the field is never
	 * set.
	 */
	private double UnitDayAmountSub = 0D;// 单日住院津贴
	/**
	 * DaySub, BedNum and the other counts are int, while sequence numbers such as itemNo are long.
	 * Values copied between them need a cast, and a long above Integer.MAX_VALUE would wrap.
	 */
	private int DaySub = 0;// 赔偿天数

	// 家畜险
	private String CattleType = ""; // 牲畜类型（繁殖、使役）
	private double UnitPersonLimitAmount = 0D; // 每人赔偿限额
	private double UnitPersonAmount = 0D; // 每人伤残赔偿金额
	private String personType = ""; // 人员类型
	private double LawSuitAmount = 0D; // 法律诉讼费用赔偿限额
	private int BedNum = 0; // 住院床位数
	private double BedPremium = 0D; // 住院床位保费
	private double HospitalPremium = 0D; // 住院总保费

	private int KindWorkerNum = 0; // 签单人数
	private double KindWorkerPremium = 0D;// 签单总保费


	private int ClinicNum = 0; // 门诊医生数
	private double ClinicPremium = 0D; // 门诊医生保费

    /**
     * NClinicNum and NClinicPremium are separate from ClinicNum and ClinicPremium, even though
     * their comments read the same. Writing one pair never changes the other.
     */
    private int NClinicNum = 0; //门诊医生数
    private int RoomNum = 0; //住院人数
    private double RoomPremium = 0D; //住院保费
    private int NurseNum = 0; //居家护士数
    private double NursePremium = 0D; //居家护士保费
    private double WorkerPremium = 0D; //员工总保费
    private double NClinicPremium = 0D; //门诊医生保费
    private int WorkerNum = 0; //员工总人数

	/**
	 * These accessors appear above the fields they use, which Java permits. The fields are still
	 * initialised to "" when the object is constructed.
	 */
	public String getPremiumCalMethod() {
		return premiumCalMethod;
	}

	public void setPremiumCalMethod(String premiumCalMethod) {
		this.premiumCalMethod = premiumCalMethod;
	}

	public String getForestUse() {
		return forestUse;
	}

	public void setForestUse(String forestUse) {
		this.forestUse = forestUse;
	}

	/**
	 * The tax fields are plain values with no link to premium or taxRate. Nothing in this class
	 * keeps noTaxPremium plus taxFee equal to premium, or taxFee equal to noTaxPremium times
	 * taxRate. Callers must keep them consistent.
	 */
	private double noTaxPremium = 0D; // 未计税金额
	private String taxFlag = "";      // 计税标识
	private double taxRate = 0D;      // 税率
	private double taxFee = 0D;      // 税费
	private double chgNoTaxPremium = 0D; // 未计税金额(批改)
	private double chgTaxFee = 0D;      // 税费(批改)

	/**
	 * These two String fields are set directly, with no rightTrim. Unlike the other string
	 * setters, they keep trailing blanks and accept null as given.
	 */
	private String premiumCalMethod = "";     // 保费计算方式
	private String forestUse = "";     // 林地用途

	public double getNoTaxPremium() {
		return noTaxPremium;
	}

	public void setNoTaxPremium(double noTaxPremium) {
		this.noTaxPremium = noTaxPremium;
	}

	public String getTaxFlag() {
		return taxFlag;
	}

	public void setTaxFlag(String taxFlag) {
		this.taxFlag = taxFlag;
	}

	public double getTaxRate() {
		return taxRate;
	}

	public void setTaxRate(double taxRate) {
		this.taxRate = taxRate;
	}

	public double getTaxFee() {
		return taxFee;
	}

	public void setTaxFee(double taxFee) {
		this.taxFee = taxFee;
	}

	public double getChgNoTaxPremium() {
		return chgNoTaxPremium;
	}

	public void setChgNoTaxPremium(double chgNoTaxPremium) {
		this.chgNoTaxPremium = chgNoTaxPremium;
	}

	public double getChgTaxFee() {
		return chgTaxFee;
	}

	public void setChgTaxFee(double chgTaxFee) {
		this.chgTaxFee = chgTaxFee;
	}

	/**
	 * @param endorseNo
	 *            to set
	 */
	public void setEndorseNo(String endorseNo) {
		// Each string setter stores the value after StringUtils.rightTrim, so trailing blanks from
		// fixed-width columns are not kept. Leading blanks are left in place, and comparisons
		// elsewhere depend on that trimmed form.
		this.endorseNo = StringUtils.rightTrim(endorseNo);
	}

	/**
	 * @return this.endorseNo
	 */
	public String getEndorseNo() {
		return this.endorseNo;
	}

	/**
	 * @param policyNo
	 *            to set
	 */
	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	/**
	 * @return this.policyNo
	 */
	public String getPolicyNo() {
		return this.policyNo;
	}

	/**
	 * @param riskCode
	 *            to set
	 */
	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	/**
	 * @return this.riskCode
	 */
	public String getRiskCode() {
		return this.riskCode;
	}

	/**
	 * @param itemKindNo
	 *            to set
	 */
	public void setItemKindNo(long itemKindNo) {
		this.itemKindNo = itemKindNo;
	}

	/**
	 * @return this.itemKindNo
	 */
	public long getItemKindNo() {
		return this.itemKindNo;
	}

	/**
	 * @param familyNo
	 *            to set
	 */
	public void setFamilyNo(long familyNo) {
		this.familyNo = familyNo;
	}

	/**
	 * @return this.familyNo
	 */
	public long getFamilyNo() {
		return this.familyNo;
	}

	/**
	 * @param rationType
	 *            to set
	 */
	public void setRationType(String rationType) {
		this.rationType = StringUtils.rightTrim(rationType);
	}

	/**
	 * @return this.rationType
	 */
	public String getRationType() {
		return this.rationType;
	}

	/**
	 * @param familyName
	 *            to set
	 */
	public void setFamilyName(String familyName) {
		this.familyName = StringUtils.rightTrim(familyName);
	}

	/**
	 * @return this.familyName
	 */
	public String getFamilyName() {
		return this.familyName;
	}

	/**
	 * @param kindCode
	 *            to set
	 */
	public void setKindCode(String kindCode) {
		this.kindCode = StringUtils.rightTrim(kindCode);
	}

	/**
	 * @return this.kindCode
	 */
	public String getKindCode() {
		return this.kindCode;
	}

	/**
	 * @param kindName
	 *            to set
	 */
	public void setKindName(String kindName) {
		this.kindName = StringUtils.rightTrim(kindName);
	}

	/**
	 * @return this.kindName
	 */
	public String getKindName() {
		return this.kindName;
	}

	/**
	 * @param itemNo
	 *            to set
	 */
	public void setItemNo(long itemNo) {
		this.itemNo = itemNo;
	}

	/**
	 * @return this.itemNo
	 */
	public long getItemNo() {
		return this.itemNo;
	}

	/**
	 * @param itemCode
	 *            to set
	 */
	public void setItemCode(String itemCode) {
		this.itemCode = StringUtils.rightTrim(itemCode);
	}

	/**
	 * @return this.itemCode
	 */
	public String getItemCode() {
		return this.itemCode;
	}

	/**
	 * @param itemDetailName
	 *            to set
	 */
	public void setItemDetailName(String itemDetailName) {
		this.itemDetailName = StringUtils.rightTrim(itemDetailName);
	}

	/**
	 * @return this.itemDetailName
	 */
	public String getItemDetailName() {
		return this.itemDetailName;
	}

	/**
	 * @param modeCode
	 *            to set
	 */
	public void setModeCode(String modeCode) {
		this.modeCode = StringUtils.rightTrim(modeCode);
	}

	/**
	 * @return this.modeCode
	 */
	public String getModeCode() {
		return this.modeCode;
	}

	/**
	 * @param modeName
	 *            to set
	 */
	public void setModeName(String modeName) {
		this.modeName = StringUtils.rightTrim(modeName);
	}

	/**
	 * @return this.modeName
	 */
	public String getModeName() {
		return this.modeName;
	}

	/**
	 * @param startDate
	 *            to set
	 */
	public void setStartDate(DateTime startDate) {
		// The caller's DateTime reference is stored as is, with no copy. A later change to that
		// object shows up here, and passing null replaces the non-null default.
		this.startDate = startDate;
	}

	/**
	 * @return this.startDate
	 */
	public DateTime getStartDate() {
		// The stored reference is returned, so a caller that mutates it changes this DTO's start
		// date.
		return this.startDate;
	}

	/**
	 * @param startHour
	 *            to set
	 */
	public void setStartHour(long startHour) {
		this.startHour = startHour;
	}

	/**
	 * @return this.startHour
	 */
	public long getStartHour() {
		return this.startHour;
	}

	/**
	 * @param endDate
	 *            to set
	 */
	public void setEndDate(DateTime endDate) {
		// The reference is stored without copying, the same as startDate; null is accepted.
		this.endDate = endDate;
	}

	/**
	 * @return this.endDate
	 */
	public DateTime getEndDate() {
		// The stored reference is returned, so mutating it changes this DTO.
		return this.endDate;
	}

	/**
	 * @param endHour
	 *            to set
	 */
	public void setEndHour(long endHour) {
		this.endHour = endHour;
	}

	/**
	 * @return this.endHour
	 */
	public long getEndHour() {
		return this.endHour;
	}

	/**
	 * @param model
	 *            to set
	 */
	public void setModel(String model) {
		this.model = StringUtils.rightTrim(model);
	}

	/**
	 * @return this.model
	 */
	public String getModel() {
		return this.model;
	}

	/**
	 * @param buyDate
	 *            to set
	 */
	public void setBuyDate(DateTime buyDate) {
		// The reference is stored without copying, and null replaces the default new DateTime().
		this.buyDate = buyDate;
	}

	/**
	 * @return this.buyDate
	 */
	public DateTime getBuyDate() {
		// The stored reference is returned, so mutating it changes this DTO.
		return this.buyDate;
	}

	/**
	 * @param addressNo
	 *            to set
	 */
	public void setAddressNo(long addressNo) {
		this.addressNo = addressNo;
	}

	/**
	 * @return this.addressNo
	 */
	public long getAddressNo() {
		return this.addressNo;
	}

	/**
	 * @param calculateFlag
	 *            to set
	 */
	public void setCalculateFlag(String calculateFlag) {
		this.calculateFlag = StringUtils.rightTrim(calculateFlag);
	}

	/**
	 * @return this.calculateFlag
	 */
	public String getCalculateFlag() {
		return this.calculateFlag;
	}

	/**
	 * @param currency
	 *            to set
	 */
	public void setCurrency(String currency) {
		this.currency = StringUtils.rightTrim(currency);
	}

	/**
	 * @return this.currency
	 */
	public String getCurrency() {
		return this.currency;
	}

	/**
	 * @param unitAmount
	 *            to set
	 */
	public void setUnitAmount(double unitAmount) {
		this.unitAmount = unitAmount;
	}

	/**
	 * @return this.unitAmount
	 */
	public double getUnitAmount() {
		return this.unitAmount;
	}

	/**
	 * @param quantity
	 *            to set
	 */
	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	/**
	 * @return this.quantity
	 */
	public double getQuantity() {
		return this.quantity;
	}

	/**
	 * @param unit
	 *            to set
	 */
	public void setUnit(String unit) {
		this.unit = StringUtils.rightTrim(unit);
	}

	/**
	 * @return this.unit
	 */
	public String getUnit() {
		return this.unit;
	}

	/**
	 * @param value
	 *            to set
	 */
	public void setValue(double value) {
		this.value = value;
	}

	/**
	 * @return this.value
	 */
	public double getValue() {
		return this.value;
	}

	/**
	 * @param amount
	 *            to set
	 */
	public void setAmount(double amount) {
		this.amount = amount;
	}

	/**
	 * @return this.amount
	 */
	public double getAmount() {
		return this.amount;
	}

	/**
	 * @param ratePeriod
	 *            to set
	 */
	public void setRatePeriod(long ratePeriod) {
		this.ratePeriod = ratePeriod;
	}

	/**
	 * @return this.ratePeriod
	 */
	public long getRatePeriod() {
		return this.ratePeriod;
	}

	/**
	 * @param rate
	 *            to set
	 */
	public void setRate(double rate) {
		this.rate = rate;
	}

	/**
	 * @return this.rate
	 */
	public double getRate() {
		return this.rate;
	}

	/**
	 * @param shortRateFlag
	 *            to set
	 */
	public void setShortRateFlag(String shortRateFlag) {
		this.shortRateFlag = StringUtils.rightTrim(shortRateFlag);
	}

	/**
	 * @return this.shortRateFlag
	 */
	public String getShortRateFlag() {
		return this.shortRateFlag;
	}

	/**
	 * @param shortRate
	 *            to set
	 */
	public void setShortRate(double shortRate) {
		this.shortRate = shortRate;
	}

	/**
	 * @return this.shortRate
	 */
	public double getShortRate() {
		return this.shortRate;
	}

	/**
	 * @param basePremium
	 *            to set
	 */
	public void setBasePremium(double basePremium) {
		this.basePremium = basePremium;
	}

	/**
	 * @return this.basePremium
	 */
	public double getBasePremium() {
		return this.basePremium;
	}

	/**
	 * @param benchMarkPremium
	 *            to set
	 */
	public void setBenchMarkPremium(double benchMarkPremium) {
		this.benchMarkPremium = benchMarkPremium;
	}

	/**
	 * @return this.benchMarkPremium
	 */
	public double getBenchMarkPremium() {
		return this.benchMarkPremium;
	}

	/**
	 * @param discount
	 *            to set
	 */
	public void setDiscount(double discount) {
		this.discount = discount;
	}

	/**
	 * @return this.discount
	 */
	public double getDiscount() {
		return this.discount;
	}

	/**
	 * @param adjustRate
	 *            to set
	 */
	public void setAdjustRate(double adjustRate) {
		this.adjustRate = adjustRate;
	}

	/**
	 * @return this.adjustRate
	 */
	public double getAdjustRate() {
		return this.adjustRate;
	}

	/**
	 * @param premium
	 *            to set
	 */
	public void setPremium(double premium) {
		this.premium = premium;
	}

	/**
	 * @return this.premium
	 */
	public double getPremium() {
		return this.premium;
	}

	/**
	 * @param deductibleRate
	 *            to set
	 */
	public void setDeductibleRate(double deductibleRate) {
		this.deductibleRate = deductibleRate;
	}

	/**
	 * @return this.deductibleRate
	 */
	public double getDeductibleRate() {
		return this.deductibleRate;
	}

	/**
	 * @param deductible
	 *            to set
	 */
	public void setDeductible(double deductible) {
		this.deductible = deductible;
	}

	/**
	 * @return this.deductible
	 */
	public double getDeductible() {
		return this.deductible;
	}

	/**
	 * @param flag
	 *            to set
	 */
	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}

	/**
	 * @return this.flag
	 */
	public String getFlag() {
		return this.flag;
	}

	/**
	 * @param chgQuantity
	 *            to set
	 */
	public void setChgQuantity(double chgQuantity) {
		this.chgQuantity = chgQuantity;
	}

	/**
	 * @return this.chgQuantity
	 */
	public double getChgQuantity() {
		return this.chgQuantity;
	}

	/**
	 * @param chgAmount
	 *            to set
	 */
	public void setChgAmount(double chgAmount) {
		this.chgAmount = chgAmount;
	}

	/**
	 * @return this.chgAmount
	 */
	public double getChgAmount() {
		return this.chgAmount;
	}

	/**
	 * @param chgPremium
	 *            to set
	 */
	public void setChgPremium(double chgPremium) {
		this.chgPremium = chgPremium;
	}

	/**
	 * @return this.chgPremium
	 */
	public double getChgPremium() {
		return this.chgPremium;
	}

	/**
	 * @return this.UnitDayAmountSub
	 */
	public double getUnitDayAmountSub() {
		return UnitDayAmountSub;
	}

	/**
	 * @param unitDayAmountSub
	 *            to set
	 */
	public void setUnitDayAmountSub(double unitDayAmountSub) {
		UnitDayAmountSub = unitDayAmountSub;
	}

	/**
	 * @return this.DaySub
	 */
	public int getDaySub() {
		return DaySub;
	}

	/**
	 * @param daySub
	 *            to set
	 */
	public void setDaySub(int daySub) {
		DaySub = daySub;
	}

	public String getCattleType() {
		// The value is trimmed again on read as well as on write. The result is the same as what
		// the setter stored when the field was set through it.
		return StringUtils.rightTrim(CattleType);
	}

	public void setCattleType(String cattleType) {
		CattleType = StringUtils.rightTrim(cattleType);
	}

	public double getUnitPersonLimitAmount() {
		return UnitPersonLimitAmount;
	}

	public void setUnitPersonLimitAmount(double unitPersonLimitAmount) {
		UnitPersonLimitAmount = unitPersonLimitAmount;
	}

	public double getUnitPersonAmount() {
		return UnitPersonAmount;
	}

	public void setUnitPersonAmount(double unitPersonAmount) {
		UnitPersonAmount = unitPersonAmount;
	}

	public String getPersonType() {
		// This getter also trims on read, matching setPersonType, so callers always receive a
		// right-trimmed value.
		return StringUtils.rightTrim(personType);
	}

	public void setPersonType(String personType) {
		this.personType = StringUtils.rightTrim(personType);
	}

	public double getLawSuitAmount() {
		return LawSuitAmount;
	}

	public void setLawSuitAmount(double lawSuitAmount) {
		LawSuitAmount = lawSuitAmount;
	}

	public int getBedNum() {
		return BedNum;
	}

	public void setBedNum(int bedNum) {
		BedNum = bedNum;
	}

	public double getBedPremium() {
		return BedPremium;
	}

	public void setBedPremium(double bedPremium) {
		BedPremium = bedPremium;
	}

	public double getHospitalPremium() {
		return HospitalPremium;
	}

	public void setHospitalPremium(double hospitalPremium) {
		HospitalPremium = hospitalPremium;
	}

	public int getKindWorkerNum() {
		return KindWorkerNum;
	}

	public void setKindWorkerNum(int kindWorkerNum) {
		KindWorkerNum = kindWorkerNum;
	}

	public double getKindWorkerPremium() {
		return KindWorkerPremium;
	}

	public void setKindWorkerPremium(double kindWorkerPremium) {
		KindWorkerPremium = kindWorkerPremium;
	}

	public int getClinicNum() {
		return ClinicNum;
	}

	public void setClinicNum(int clinicNum) {
		ClinicNum = clinicNum;
	}

	public double getClinicPremium() {
		return ClinicPremium;
	}

	public void setClinicPremium(double clinicPremium) {
		ClinicPremium = clinicPremium;
	}

    public int getNClinicNum() {
        return NClinicNum;
    }

    /**
     * The parameter is named clinicNum, but this sets NClinicNum only. ClinicNum is untouched.
     */
    public void setNClinicNum(int clinicNum) {
        NClinicNum = clinicNum;
    }
    
    public int getRoomNum() {
        return RoomNum;
    }

    public void setRoomNum(int roomNum) {
        RoomNum = roomNum;
    }
    
    public double getRoomPremium() {
        return RoomPremium;
    }

    public void setRoomPremium(double roomPremium) {
        RoomPremium = roomPremium;
    }
    
    public int getNurseNum() {
        return NurseNum;
    }

    public void setNurseNum(int nurseNum) {
        NurseNum = nurseNum;
    }
    
    public double getNursePremium() {
        return NursePremium;
    }

    public void setNursePremium(double nursePremium) {
        NursePremium = nursePremium;
    }
    
    public double getWorkerPremium() {
        return WorkerPremium;
    }

    public void setWorkerPremium(double workerPremium) {
        WorkerPremium = workerPremium;
    }
    
    public double getNClinicPremium() {
        return NClinicPremium;
    }

    /**
     * The parameter is named clinicPremium, but this sets NClinicPremium only. ClinicPremium is
     * untouched.
     */
    public void setNClinicPremium(double clinicPremium) {
        NClinicPremium = clinicPremium;
    }

    public int getWorkerNum() {
        return WorkerNum;
    }

    public void setWorkerNum(int workerNum) {
        WorkerNum = workerNum;
    }

}
