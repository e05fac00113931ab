/*
 * Holds the values of one record as plain fields (strings, longs, ints, doubles and DateTime
 * objects) behind getter and setter pairs, and does nothing beyond storing them. Most String
 * setters pass their argument through StringUtils.rightTrim before storing it, while the numeric
 * and DateTime setters keep exactly what they receive. No setter checks ranges or links between
 * fields, so the premium, rate, amount and tax figures kept here are only as consistent as the
 * caller makes them. Each instance field starts at a non-null default: an empty string, zero, or a
 * new DateTime.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * No constructor is declared, so instances come from the implicit no-argument constructor with
 * every field at its initializer value and are then filled field by field through the setters;
 * calls may come in any order because no setter reads another field.
 */
public class PrpCPitemKindDtoBase implements Serializable{
    /**
     * The UID is the hash of the fully qualified class name, an int widened to long, so it stays
     * the same while fields are added or removed but changes if the class is renamed or moved to
     * another package, which makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = Long.valueOf(PrpCPitemKindDtoBase.class.getName().hashCode());

    /** 保单号码 */
    private String policyNo = "";

    /** 险种代码 */
    private String riskCode = "";

    /** 保险明细序号 */
    private long itemKindNo = 0;

    /** 家庭成员序号 */
    private long familyNo = 0;

    /** 家庭成员姓名 */
    private String familyName = "";

    /** 就医类型 */
    private String rationType = "";

    /** 保险险别/附加险代码 */
    private String kindCode = "";

    /** 保险险别/附加险名称 */
    private String kindName = "";

    /** 保险标的序号 */
    private long itemNo = 0;

    /** 保险标的代码 */
    private String itemCode = "";

    /** 保险标的明细名称 */
    private String itemDetailName = "";

    /** 付费方式代码 */
    private String modeCode = "";

    /** 付费方式名称 */
    private String modeName = "";

    /** 保险起期 */
    private DateTime startDate = new DateTime();

    /** 起始小时数 */
    private long startHour = 0;

    /** 保险止期 */
    private DateTime endDate = new DateTime();

    /** 终止小时数 */
    private long endHour = 0;

    /** 设备型号 */
    private String model = "";

    /** 出厂(购置)年月 */
    private DateTime buyDate = new DateTime();

    /** 地址序号 */
    private long addressNo = 0;

    /** 计算标志 */
    private String calculateFlag = "";

    /** 币别 */
    private String currency = "";

    /** 基准保险金额/档次 */
    private double unitAmount = 0;

    /** 数量 */
    private double quantity = 0;

    /** 保险单位 */
    private String unit = "";

    /** 保险价值 */
    private double value = 0;

    /** 保险金额/赔偿限额 */
    private double amount = 0;

    /** 评级页数 */
    private long ratePeriod = 0;

    /** 费率 */
    private double rate = 0;

    /** 短期计算标志 */
    private String shortRateFlag = "";

    /** 短期费率 */
    private double shortRate = 0;

    /** 基准保费 */
    private double basePremium = 0;

    /** 评级后保费 */
    private double benchMarkPremium = 0;

    /** 评级折扣 */
    private double discount = 0;

    /** 调整费率 */
    private double adjustRate = 0;

    /** 保险费 */
    private double premium = 0;

    /** 免赔率 */
    private double deductibleRate = 0;

    /** 免赔额/免赔天数 */
    private double deductible = 0;

    /** 是否录入 */
    private String flag = "";
    
    
    /**  诊断定额-日补偿金额 */
    private double UnitDayAmountSub = 0.0;
    
    /**  天数补偿限额-补偿天数 */
    private int DaySub = 0;
    
    /**  种类  Y国产牛 E 进口牛 O其他  */
    private String CattleType = "";
    
    /**  每次事故赔偿限额 */
    private double UnitPersonLimitAmount = 0.0;
    /**  每人每次事故责任分项限额 */
    private double UnitPersonAmount = 0.0;
    /**  被保险人类别 */
    private String personType = "";
    /**  赔偿总限额  */
    private double LawSuitAmount = 0.0;
    
    /** 病床数量 */
    private int BedNum = 0;
    /** 医院险种保费 */
    private double BedPremium = 0.0;
    /** 保费合计 */
    private double HospitalPremium = 0.0;
    /** 员工人数 */
    private int KindWorkerNum = 0;
    /** 二次费用险种保费 */
    private double KindWorkerPremium = 0.0;
    
    /** 门诊险种 门诊客户变更原参保会员人数 **/
    private int ClinicNum = 0;
    /** 门诊险种 门诊客户变更原保费合计 **/
    private double ClinicPremium = 0.0;
    /** 非门诊险种 非门诊客户变更原参保会员人数 **/
    private int NClinicNum = 0;  
    /** 附加法律责任保险危险房屋数量 **/
    private int RoomNum = 0;  
    /** 附加法律责任保险保费合计 **/
    private double RoomPremium = 0.0;
    /** 附加法律责任保险看护人数 **/
    private int NurseNum = 0;  
    /** 附加法律责任保险看护费用保费合计 **/
    private double NursePremium = 0.0;
    /** 附加犬只责任保险保费合计 **/
    private double WorkerPremium = 0.0;
    /** 附加动物医疗保险保费合计 **/
    private double NClinicPremium = 0.0;
    /** 动物医疗保险犬只数量合计 **/
    private int WorkerNum = 0;
    /**不含税保费**/
    private double noTaxPremium = 0;
    /**是否包含税费**/
    private String taxFlag = "";
    /**税率**/
    private double taxRate = 0;
    /**税费金额**/
    private double taxFee = 0;    

    /**  保费计算方式  */
    private String premiumCalMethod = "";
    
    /** 商业险林场用途 (0-经营用途, 1-非经营用途) */
    private String forestUse = "";
    
    /**
     * Returns the value exactly as stored, empty by default; the value is never trimmed on the way
     * in or out.
     */
    public String getPremiumCalMethod() {
		return premiumCalMethod;
	}

	/**
	 * Unlike most String setters here, this stores the argument untrimmed, so trailing spaces and
	 * a null argument both reach the field unchanged.
	 */
	public void setPremiumCalMethod(String premiumCalMethod) {
		this.premiumCalMethod = premiumCalMethod;
	}
	
	public String getForestUse() {
		return forestUse;
	}

	/**
	 * Stored without rightTrim, so a value such as "0 " is kept with its space and will not equal
	 * "0".
	 */
	public void setForestUse(String forestUse) {
		this.forestUse = forestUse;
	}

	/**
	 * 不含税保费
	 */ 
    public double getNoTaxPremium() {
		return noTaxPremium;
	}

	/**
	 * Stored on its own: nothing here derives it from premium, taxRate or taxFee, so changing one
	 * of those leaves this value as it was.
	 */
	public void setNoTaxPremium(double noTaxPremium) {
		this.noTaxPremium = noTaxPremium;
	}
	/**
	 * 保费是否包含税费
	 */
	public String getTaxFlag() {
		return taxFlag;
	}

	/**
	 * Stored untrimmed, like premiumCalMethod and forestUse, unlike the other String setters.
	 */
	public void setTaxFlag(String taxFlag) {
		this.taxFlag = taxFlag;
	}
	/**
	 * 记录当前税率
	 */
	public double getTaxRate() {
		return taxRate;
	}

	/**
	 * No range check, so a rate given as a fraction and one given as a percentage are both
	 * accepted, and taxFee is not recomputed when this changes.
	 */
	public void setTaxRate(double taxRate) {
		this.taxRate = taxRate;
	}
	/**
	 * 记录经过税率折算后的税费金额
	 */
	public double getTaxFee() {
		return taxFee;
	}

	public void setTaxFee(double taxFee) {
		this.taxFee = taxFee;
	}

	/**
	 * Stores the right-trimmed text, so getPolicyNo returns the trimmed form rather than the
	 * argument exactly as passed; comparisons against it should use trimmed values too.
	 */
	public void setPolicyNo(String policyNo){
        this.policyNo = StringUtils.rightTrim(policyNo);
    }

    public String getPolicyNo() {
        return this.policyNo;
    }

    public void setRiskCode(String riskCode){
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return this.riskCode;
    }

    /**
     * A plain long with no uniqueness or sign check; zero is both the default and an accepted
     * value, so zero alone cannot show whether the setter was called.
     */
    public void setItemKindNo(long itemKindNo){
        this.itemKindNo = itemKindNo;
    }

    public long getItemKindNo() {
        return this.itemKindNo;
    }

    public void setFamilyNo(long familyNo){
        this.familyNo = familyNo;
    }

    public long getFamilyNo() {
        return this.familyNo;
    }

    public void setFamilyName(String familyName){
        this.familyName = StringUtils.rightTrim(familyName);
    }

    public String getFamilyName() {
        return this.familyName;
    }

    public void setRationType(String rationType){
        this.rationType = StringUtils.rightTrim(rationType);
    }

    public String getRationType() {
        return this.rationType;
    }

    /**
     * Trimmed like policyNo, so "ABC " and "ABC" end up as the same stored code.
     */
    public void setKindCode(String kindCode){
        this.kindCode = StringUtils.rightTrim(kindCode);
    }

    public String getKindCode() {
        return this.kindCode;
    }

    public void setKindName(String kindName){
        this.kindName = StringUtils.rightTrim(kindName);
    }

    public String getKindName() {
        return this.kindName;
    }

    public void setItemNo(long itemNo){
        this.itemNo = itemNo;
    }

    public long getItemNo() {
        return this.itemNo;
    }

    public void setItemCode(String itemCode){
        this.itemCode = StringUtils.rightTrim(itemCode);
    }

    public String getItemCode() {
        return this.itemCode;
    }

    public void setItemDetailName(String itemDetailName){
        this.itemDetailName = StringUtils.rightTrim(itemDetailName);
    }

    public String getItemDetailName() {
        return this.itemDetailName;
    }

    public void setModeCode(String modeCode){
        this.modeCode = StringUtils.rightTrim(modeCode);
    }

    public String getModeCode() {
        return this.modeCode;
    }

    public void setModeName(String modeName){
        this.modeName = StringUtils.rightTrim(modeName);
    }

    public String getModeName() {
        return this.modeName;
    }

    /**
     * Keeps the caller's DateTime reference rather than a copy, so later changes to that object
     * show through getStartDate; passing null replaces the default instance with null.
     */
    public void setStartDate(DateTime startDate){
        this.startDate = startDate;
    }

    public DateTime getStartDate() {
        return this.startDate;
    }

    /**
     * Any long is accepted; nothing ties this hour to startDate or checks it against endHour.
     */
    public void setStartHour(long startHour){
        this.startHour = startHour;
    }

    public long getStartHour() {
        return this.startHour;
    }

    /**
     * Same reference handling as startDate; nothing checks that endDate falls after startDate.
     */
    public void setEndDate(DateTime endDate){
        this.endDate = endDate;
    }

    public DateTime getEndDate() {
        return this.endDate;
    }

    public void setEndHour(long endHour){
        this.endHour = endHour;
    }

    public long getEndHour() {
        return this.endHour;
    }

    public void setModel(String model){
        this.model = StringUtils.rightTrim(model);
    }

    public String getModel() {
        return this.model;
    }

    /**
     * Holds the given reference as is, replacing the default DateTime created at construction.
     */
    public void setBuyDate(DateTime buyDate){
        this.buyDate = buyDate;
    }

    public DateTime getBuyDate() {
        return this.buyDate;
    }

    public void setAddressNo(long addressNo){
        this.addressNo = addressNo;
    }

    public long getAddressNo() {
        return this.addressNo;
    }

    public void setCalculateFlag(String calculateFlag){
        this.calculateFlag = StringUtils.rightTrim(calculateFlag);
    }

    public String getCalculateFlag() {
        return this.calculateFlag;
    }

    public void setCurrency(String currency){
        this.currency = StringUtils.rightTrim(currency);
    }

    public String getCurrency() {
        return this.currency;
    }

    /**
     * unitAmount, quantity, value and amount are independent fields: setting unitAmount 1000 and
     * quantity 3 does not make amount 3000; amount keeps whatever setAmount last stored.
     */
    public void setUnitAmount(double unitAmount){
        this.unitAmount = unitAmount;
    }

    public double getUnitAmount() {
        return this.unitAmount;
    }

    public void setQuantity(double quantity){
        this.quantity = quantity;
    }

    public double getQuantity() {
        return this.quantity;
    }

    public void setUnit(String unit){
        this.unit = StringUtils.rightTrim(unit);
    }

    public String getUnit() {
        return this.unit;
    }

    public void setValue(double value){
        this.value = value;
    }

    public double getValue() {
        return this.value;
    }

    public void setAmount(double amount){
        this.amount = amount;
    }

    public double getAmount() {
        return this.amount;
    }

    /**
     * Stored as a long with no check; the stored value does not affect rate or premium.
     */
    public void setRatePeriod(long ratePeriod){
        this.ratePeriod = ratePeriod;
    }

    public long getRatePeriod() {
        return this.ratePeriod;
    }

    /**
     * Kept apart from shortRate and adjustRate; none of the three is combined with the others
     * here.
     */
    public void setRate(double rate){
        this.rate = rate;
    }

    public double getRate() {
        return this.rate;
    }

    /**
     * Trimmed before storing; nothing links this flag to shortRate, which keeps its own value
     * whatever the flag holds.
     */
    public void setShortRateFlag(String shortRateFlag){
        this.shortRateFlag = StringUtils.rightTrim(shortRateFlag);
    }

    public String getShortRateFlag() {
        return this.shortRateFlag;
    }

    public void setShortRate(double shortRate){
        this.shortRate = shortRate;
    }

    public double getShortRate() {
        return this.shortRate;
    }

    /**
     * basePremium, benchMarkPremium, discount and premium are each set separately; no setter
     * derives one from the others.
     */
    public void setBasePremium(double basePremium){
        this.basePremium = basePremium;
    }

    public double getBasePremium() {
        return this.basePremium;
    }

    public void setBenchMarkPremium(double benchMarkPremium){
        this.benchMarkPremium = benchMarkPremium;
    }

    public double getBenchMarkPremium() {
        return this.benchMarkPremium;
    }

    public void setDiscount(double discount){
        this.discount = discount;
    }

    public double getDiscount() {
        return this.discount;
    }

    public void setAdjustRate(double adjustRate){
        this.adjustRate = adjustRate;
    }

    public double getAdjustRate() {
        return this.adjustRate;
    }

    /**
     * Stores the figure as given; it is not checked against basePremium, discount, adjustRate or
     * the tax fields.
     */
    public void setPremium(double premium){
        this.premium = premium;
    }

    public double getPremium() {
        return this.premium;
    }

    public void setDeductibleRate(double deductibleRate){
        this.deductibleRate = deductibleRate;
    }

    public double getDeductibleRate() {
        return this.deductibleRate;
    }

    /**
     * deductible and deductibleRate are separate values and neither setter adjusts the other.
     */
    public void setDeductible(double deductible){
        this.deductible = deductible;
    }

    public double getDeductible() {
        return this.deductible;
    }

    /**
     * Right-trimmed, so a flag padded with trailing spaces compares equal to its short form.
     */
    public void setFlag(String flag){
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
    /**
     * @return the unitDayAmountSub
     */
    public double getUnitDayAmountSub() {
        // The field name starts with a capital letter, so it reads like a type name; the accessor
        // pair follows the lower-camel form unitDayAmountSub.
        return UnitDayAmountSub;
    }

    /**
     * @param unitDayAmountSub the unitDayAmountSub to set
     */
    public void setUnitDayAmountSub(double unitDayAmountSub) {
        UnitDayAmountSub = unitDayAmountSub;
    }

    /**
     * @return the daySub
     */
    public int getDaySub() {
        return DaySub;
    }

    /**
     * @param daySub the daySub to set
     */
    public void setDaySub(int daySub) {
        // An int, unlike the long counters earlier in the class, so widening to long is needed
        // where it meets those values.
        DaySub = daySub;
    }

    /**
     * @return the cattleType
     */
    public String getCattleType() {
        // Trims on read as well as on write; because the setter is the only writer and already
        // trims, the returned text equals the stored text.
        return StringUtils.rightTrim(CattleType);
    }

    /**
     * @param cattleType the cattleType to set
     */
    public void setCattleType(String cattleType) {
        // Trims the argument before storing it in the capitalised CattleType field.
        CattleType = StringUtils.rightTrim(cattleType);
    }

    /**
     * @return the unitPersonLimitAmount
     */
    public double getUnitPersonLimitAmount() {
        return UnitPersonLimitAmount;
    }

    /**
     * @param unitPersonLimitAmount the unitPersonLimitAmount to set
     */
    public void setUnitPersonLimitAmount(double unitPersonLimitAmount) {
        UnitPersonLimitAmount = unitPersonLimitAmount;
    }

    /**
     * @return the unitPersonAmount
     */
    public double getUnitPersonAmount() {
        return UnitPersonAmount;
    }

    /**
     * @param unitPersonAmount the unitPersonAmount to set
     */
    public void setUnitPersonAmount(double unitPersonAmount) {
        UnitPersonAmount = unitPersonAmount;
    }

    /**
     * @return the personType
     */
    public String getPersonType() {
        // Returns the trimmed form, matching what setPersonType stores.
        return StringUtils.rightTrim(personType);
    }

    /**
     * @param personType the personType to set
     */
    public void setPersonType(String personType) {
        this.personType = StringUtils.rightTrim(personType);
    }
    
    /**
     * @return the lawSuitAmount
     */
    public double getLawSuitAmount() {
        return LawSuitAmount;
    }

    /**
     * @param lawSuitAmount the lawSuitAmount to set
     */
    public void setLawSuitAmount(double lawSuitAmount) {
        // The explicit this qualifier makes no difference here: the parameter lowerCamel name
        // differs from the field LawSuitAmount.
        this.LawSuitAmount = lawSuitAmount;
    }

	public int getBedNum() {
		return BedNum;
	}

	/**
	 * A plain int with no link to BedPremium or HospitalPremium; a total premium is never worked
	 * out from the bed count.
	 */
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

	/**
	 * Stores the total as given; it is not the sum of BedPremium and KindWorkerPremium unless the
	 * caller makes it so.
	 */
	public void setHospitalPremium(double hospitalPremium) {
		HospitalPremium = hospitalPremium;
	}

	public int getKindWorkerNum() {
		return KindWorkerNum;
	}

	/**
	 * KindWorkerNum and KindWorkerPremium are separate from WorkerNum and WorkerPremium further
	 * down; each pair has its own setters.
	 */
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

	/**
	 * Writes ClinicNum only; NClinicNum has its own setter even though the two names differ by one
	 * letter.
	 */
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
	 * The parameter is called clinicNum but the value goes into NClinicNum, not ClinicNum, so a
	 * call here leaves ClinicNum untouched.
	 */
	public void setNClinicNum(int clinicNum) {
		NClinicNum = clinicNum;
	}

	public int getRoomNum() {
		return RoomNum;
	}

	/**
	 * RoomNum and RoomPremium are set separately; nothing multiplies the count into the premium.
	 */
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

	/**
	 * An int count stored as given; NursePremium is not derived from it.
	 */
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

	/**
	 * Writes WorkerPremium, a different field from KindWorkerPremium.
	 */
	public void setWorkerPremium(double workerPremium) {
		WorkerPremium = workerPremium;
	}

	public double getNClinicPremium() {
		return NClinicPremium;
	}

	/**
	 * The parameter is called clinicPremium but it fills NClinicPremium; ClinicPremium is set only
	 * through setClinicPremium.
	 */
	public void setNClinicPremium(double clinicPremium) {
		NClinicPremium = clinicPremium;
	}

	public int getWorkerNum() {
		return WorkerNum;
	}

	/**
	 * Writes WorkerNum only; KindWorkerNum keeps its own value.
	 */
	public void setWorkerNum(int workerNum) {
		WorkerNum = workerNum;
	}
}
