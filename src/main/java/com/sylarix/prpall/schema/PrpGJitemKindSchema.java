/*
 * Holds one flat record of item-kind values: policy and endorsement identifiers, coverage codes
 * and names, insured-item details, period dates and hours, amounts, rates, premiums, and a long
 * tail of medical and liability figures. Almost everything is kept as text; only the drink and
 * drunk rates, the per-accident head count and the newborn quantity are numeric. Text values enter
 * through setters that pass them through Str.rightTrim, and the three date fields go through
 * ChgDate formatting instead. Getters apply Str.rightTrim again on the way out. setSchema copies a
 * whole record from another instance through that instance's getters, so the copy carries the same
 * normalised values.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p/>
 * ClassName: PrpGJitemKindSchema
 * 业务层
 */
public class PrpGJitemKindSchema implements Serializable {
    /**
     * 批改序号
     */
    private String EndorseNo;
    /**
     * 保单号
     */
    private String PolicyNo;
    /**
     * 险种代码
     */
    private String RiskCode;
    /**
     * 产品项目号
     */
    private String ItemKindNo;
    /**
     * 家庭号
     */
    private String FamilyNo;
    /**
     * 家庭成员类型 默认值0 -1其他人员 1-持证本人 2-配偶 3-子 4-女 5-父 6-母
     */
    private String RationType;
    /**
     * 家庭成员姓名，用户自己录入
     */
    private String FamilyName;
    /**
     * 险别代码（由国家代码规范定义）
     */
    private String KindCode;
    /**
     * 险别名称 对应到险别代码
     */
    private String KindName;
    /**
     * 标的序号
     */
    private String ItemNo;
    /**
     * 按要求填写系统自动提供的标的种类表 标的代码
     */
    private String ItemCode;
    /**
     * 明细标的名称
     */
    private String ItemDetailName;
    /**
     * 标的型号代码
     */
    private String ModeCode;
    /**
     * 标的型号名称
         */
    private String ModeName;
    /**
     * 保险起期 精确到日
     */
    private String StartDate;
    /**
     * 保险起时 精确到点
     */
    private String StartHour;
    /**
     * 保险止期
     */
    private String EndDate;
    /**
     * 保险止时 精确到点
     */
    private String EndHour;
    /**
     * 标的类型型号 如果是车损或车盗有型号,应按要求填写系统自动提供的标的类型 型号表中对应的字母代码(2位)
     */
    private String Model;
    /**
     * 购买标的时间 精确到日
     */
    private String BuyDate;
    /**
     * 车牌号、厂牌号、房屋地址或货物账号{万能险账号} 如：110345524、3*1846-1952
     */
    private String AddressNo;
    /**
     * 系统产生的计算标志 详见代码表
     */
    private String CalculateFlag;
    /**
     * 币种代码 币种代码，参见代码表
     */
    private String Currency;
    /**
     * 标的项目子险别单位保额 标的项目子险别单位保额单位保额
     */
    private String UnitAmount;
    /**
     * 标的项目数量 标的件数标的件数
     */
    private String Quantity;
    /**
     * 标的项目单位代码 标的单位 标的单位，参见代码表
     */
    private String Unit;
    /**
     * 保险价值，套数，机器台数，货物账号{万能险账号} 保险价值(单位为万元)保险价值=UnitAmount*
     */
    private String Value;
    /**
     * 标的项目子险别保额 标的项目子险别保额Amount=Quantity*UnitAmount
     */
    private String Amount;
    /**
     * 费率单位 费率单位
     */
    private String RatePeriod;
    /**
     * 费率 费率
     */
    private String Rate;
    /**
     * 短期费率标志，空、零--非短期，1--短期 短期费率标志[Char][/PRPLITEMKIND/SHORTRATEFLAG]
     */
    private String ShortRateFlag;
    /**
     * 短期比例 短期比例
     */
    private String ShortRate;
    /**
     * 标准保费 标准保费
     */
    private String BasePremium;
    /**
     * 基准费率所计算出来的保费 基准保费
     */
    private String BenchMarkPremium;
    /**
     * 折扣率 折扣
     */
    private String Discount;
    /**
     * 系统计算的调节系数 调节系数(浮动系数)
     */
    private String AdjustRate;
    /**
     * 保险费 保险费
     */
    private String Premium;
    /**
     * 免赔率代码表中的比例 免赔额(率)
     */
    private String DeductibleRate;
    /**
     *免赔率乘以保险金额说明栏目描述 免赔条款
     */
    private String Deductible;
    /**
     * 险别标记 险别标记
     */
    private String Flag;
    /**
     * 批改数量 批改数量
     */
    private String ChgQuantity;
    /**
     * 批改的保险金额{万能险本金} 批改的保险金额
     */
    private String ChgAmount;
    /**
     * 批改的保险费 批改的保险费
     */
    private String ChgPremium;
    /**
     * 地区风险系数（费率浮动参数） 地区风险系数
     */
    private String RegionRate;
    /**
     * 饮酒系数（费率浮动参数） 饮酒系数
     */
    private int DrinkRate;
    /**
     * 酒醉系数（费率浮动参数） 酒醉系数
     */
    private int DrunkRate;
    /**
     * 车辆种类 车辆种类
     */
    private String CattleType;
    /**
     * 每人赔偿限额 每人赔偿限额
     */
    private String UnitPersonLimitAmount;
    /**
     * 每次事故每人责任限额 每次事故每人责任限额
     */
    private String UnitPersonAmount;
    /**
     * 每天每人责任限额 每天每人责任限额
     */
    private String UnitDayAmountSub;
    /**
     * 每次事故人数 每次事故人数
     */
    private int DaySub;
    /**
     * 投保人员类别 [0-员工;1-在校学生]人员类别
     */
    private String PersonType;
    /**
     * 触发点额度 触发点额度
     */
    private String TriggerPoint;
    /**
     * Handled like the surrounding text fields: it starts as an empty string, passes through
     * Str.rightTrim on every set and get, and is copied by setSchema.
     */
    private String TotalLossRatio;
    /**
     * 诉讼费用 诉讼费用
     */
    private String LawSuitAmount;
    /**
     * 床位数 床位数
     */
    private String BedNum;
    /**
     * 床位费 床位费
     */
    private String BedPremium;
    /**
     * 住院津贴 住院津贴
     */
    private String HospitalPremium;
    /**
     * 陪住人数 陪住人数
     */
    private String KindWorkerNum;
    /**
     * 陪住津贴 陪住津贴
     */
    private String KindWorkerPremium;
    /**
     * 门诊人次 门诊人次
     */
    private String ClinicNum;
    /**
     * 门诊津贴 门诊津贴
     */
    private String ClinicPremium;
    /**
     * 急诊人次 急诊人次
     */
    private String NClinicNum;
    /**
     * 急诊津贴 急诊津贴
     */
    private String NClinicPremium;
    /**
     * 手术室数量 手术室数量
     */
    private String RoomNum;
    /**
     * 手术费 手术费
     */
    private String RoomPremium;
    /**
     * 护士数量 护士数量
     */
    private String NurseNum;
    /**
     * 护士费用 护士费用
     */
    private String NursePremium;
    /**
     * 误工费 误工费
     */
    private String WorkerPremium;
    /**
     * 误工天数 误工天数
     */
    private String WorkerNum;
    /**
     * 每次住院新生儿数量 每次住院新生儿数量
     */
    private long QuantityNewBorn;
    /**
     * 是否计算新新生儿保费，1-计算 0-不计算是否计算新新生儿保费
     */
    private String ChargeNewBornFlag;
    /**
     * 出诊费单项限额 出诊费单项限额
     */
    private String UnitPremium;
    /**
     * 批改出诊费单项限额 批改出诊费单项限额
     */
    private String ChgUnitPremium;
    /**
     * 手术数量 手术数量
     */
    private String OperationNum;
    /**
     * 手术费 手术费
     */
    private String Operationpremium;
    /**
     * 手术费费率 手术费费率
     */
    private String MedicalRate;
    /**
     * 后续费率 后续费率
     */
    private String PostRate;


    /**
     * Gives every text field an empty string and every numeric field zero, so no field of a new
     * instance is null and the getters can read all of them at once. A field added to the class
     * needs a default here as well. Otherwise it starts as null, or zero for a primitive, unlike
     * the rest.
     */
    public PrpGJitemKindSchema() {
        super();
        EndorseNo = "";
        PolicyNo = "";
        RiskCode = "";
        ItemKindNo = "";
        FamilyNo = "";
        RationType = "";
        FamilyName = "";
        KindCode = "";
        KindName = "";
        ItemNo = "";
        ItemCode = "";
        ItemDetailName = "";
        ModeCode = "";
        ModeName = "";
        StartDate = "";
        StartHour = "";
        EndDate = "";
        EndHour = "";
        Model = "";
        BuyDate = "";
        AddressNo = "";
        CalculateFlag = "";
        Currency = "";
        UnitAmount = "";
        Quantity = "";
        Unit = "";
        Value = "";
        Amount = "";
        RatePeriod = "";
        Rate = "";
        ShortRateFlag = "";
        ShortRate = "";
        BasePremium = "";
        BenchMarkPremium = "";
        Discount = "";
        AdjustRate = "";
        Premium = "";
        DeductibleRate = "";
        Deductible = "";
        Flag = "";
        ChgQuantity = "";
        ChgAmount = "";
        ChgPremium = "";
        RegionRate = "";
        DrinkRate = 0;
        DrunkRate = 0;
        CattleType = "";
        UnitPersonLimitAmount = "";
        UnitPersonAmount = "";
        UnitDayAmountSub = "";
        DaySub = 0;
        PersonType = "";
        TriggerPoint = "";
        TotalLossRatio = "";
        LawSuitAmount = "";
        BedNum = "";
        BedPremium = "";
        HospitalPremium = "";
        KindWorkerNum = "";
        KindWorkerPremium = "";
        ClinicNum = "";
        ClinicPremium = "";
        NClinicNum = "";
        NClinicPremium = "";
        RoomNum = "";
        RoomPremium = "";
        NurseNum = "";
        NursePremium = "";
        WorkerPremium = "";
        WorkerNum = "";
        QuantityNewBorn = 0;
        ChargeNewBornFlag = "";
        UnitPremium = "";
        ChgUnitPremium = "";
        OperationNum = "";
        Operationpremium = "";
        MedicalRate = "";
        PostRate = "";
    }

    /**
     * Every plain text setter has this shape: the argument is normalised by Str.rightTrim before
     * it is stored, and nothing else is checked. Any string is accepted, including one that
     * matches no code.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * Getters run Str.rightTrim again instead of returning the field as is. This covers values
     * that never went through a setter, such as the constructor defaults and the fields that
     * setSchema fills by direct assignment. As a result, every text read gets the same
     * normalisation.
     */
    public String getEndorseNo() {
        return (Str.rightTrim(this.EndorseNo));
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return (Str.rightTrim(this.PolicyNo));
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return (Str.rightTrim(this.RiskCode));
    }

    public void setItemKindNo(String ItemKindNo) {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    public String getItemKindNo() {
        return (Str.rightTrim(this.ItemKindNo));
    }

    public void setFamilyNo(String FamilyNo) {
        this.FamilyNo = Str.rightTrim(FamilyNo);
    }

    public String getFamilyNo() {
        return (Str.rightTrim(this.FamilyNo));
    }

    public void setRationType(String RationType) {
        this.RationType = Str.rightTrim(RationType);
    }

    public String getRationType() {
        return (Str.rightTrim(this.RationType));
    }

    public void setFamilyName(String FamilyName) {
        this.FamilyName = Str.rightTrim(FamilyName);
    }

    public String getFamilyName() {
        return (Str.rightTrim(this.FamilyName));
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return (Str.rightTrim(this.KindCode));
    }

    public void setKindName(String KindName) {
        this.KindName = Str.rightTrim(KindName);
    }

    public String getKindName() {
        return (Str.rightTrim(this.KindName));
    }

    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo() {
        return (Str.rightTrim(this.ItemNo));
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode() {
        return (Str.rightTrim(this.ItemCode));
    }

    public void setItemDetailName(String ItemDetailName) {
        this.ItemDetailName = Str.rightTrim(ItemDetailName);
    }

    public String getItemDetailName() {
        return (Str.rightTrim(this.ItemDetailName));
    }

    public void setModeCode(String ModeCode) {
        this.ModeCode = Str.rightTrim(ModeCode);
    }

    public String getModeCode() {
        return (Str.rightTrim(this.ModeCode));
    }

    public void setModeName(String ModeName) {
        this.ModeName = Str.rightTrim(ModeName);
    }

    public String getModeName() {
        return (Str.rightTrim(this.ModeName));
    }

    /**
     * Dates are normalised in two steps. ChgDate.toFormat rewrites the raw argument first, and the
     * result is then trimmed and cut to its first 10 characters, so a formatted value of 19
     * characters keeps only the first 10. The parameter has the same name as the field and is
     * reassigned, so the store has to go through this.
     */
    public void setStartDate(String StartDate) {
        ChgDate _ChgDate = new ChgDate();
        StartDate = _ChgDate.toFormat(StartDate);
        // The check runs after formatting, not before, so a null or empty result from toFormat
        // stores an empty string. A non-empty result shorter than 10 characters after trim makes
        // substring throw StringIndexOutOfBoundsException. The input must therefore format to at
        // least 10 characters.
        if ((StartDate != null) && (StartDate.length() != 0)) {
            this.StartDate = StartDate.trim().substring(0, 10);
        } else {
            this.StartDate = "";
        }
    }

    /**
     * Nothing is reformatted on read, because the value was already cut when it was set; only
     * Str.rightTrim is applied, as in the other getters.
     */
    public String getStartDate() {
        return (Str.rightTrim(StartDate));
    }

    /**
     * The hour is kept as free text with only Str.rightTrim applied. Unlike StartDate it is
     * neither formatted nor cut, and nothing here checks it against the date.
     */
    public void setStartHour(String StartHour) {
        this.StartHour = Str.rightTrim(StartHour);
    }

    public String getStartHour() {
        return (Str.rightTrim(this.StartHour));
    }

    /**
     * Same handling as setStartDate: ChgDate.toFormat, then an empty string for a null or empty
     * result, otherwise the trimmed result cut to 10 characters. The same 10-character minimum
     * applies.
     */
    public void setEndDate(String EndDate) {
        ChgDate _ChgDate = new ChgDate();
        EndDate = _ChgDate.toFormat(EndDate);
        if ((EndDate != null) && (EndDate.length() != 0)) {
            this.EndDate = EndDate.trim().substring(0, 10);
        } else {
            this.EndDate = "";
        }
    }

    public String getEndDate() {
        return (Str.rightTrim(this.EndDate));
    }

    public void setEndHour(String EndHour) {
        this.EndHour = Str.rightTrim(EndHour);
    }

    public String getEndHour() {
        return (Str.rightTrim(this.EndHour));
    }

    public void setModel(String Model) {
        this.Model = Str.rightTrim(Model);
    }

    public String getModel() {
        return (Str.rightTrim(this.Model));
    }

    /**
     * The purchase date follows the same rules as the other two date setters, so it is stored
     * either as its first 10 formatted characters or as an empty string.
     */
    public void setBuyDate(String BuyDate) {
        ChgDate _ChgDate = new ChgDate();
        BuyDate = _ChgDate.toFormat(BuyDate);
        if ((BuyDate != null) && (BuyDate.length() != 0)) {
            this.BuyDate = BuyDate.trim().substring(0, 10);
        } else {
            this.BuyDate = "";
        }
    }

    public String getBuyDate() {
        return (Str.rightTrim(this.BuyDate));
    }

    public void setAddressNo(String AddressNo) {
        this.AddressNo = Str.rightTrim(AddressNo);
    }

    public String getAddressNo() {
        return (Str.rightTrim(this.AddressNo));
    }

    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getCalculateFlag() {
        return (Str.rightTrim(this.CalculateFlag));
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return (Str.rightTrim(this.Currency));
    }

    /**
     * Stored as given. Nothing here multiplies it by Quantity or writes the product into Amount.
     */
    public void setUnitAmount(String UnitAmount) {
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }

    public String getUnitAmount() {
        return (Str.rightTrim(this.UnitAmount));
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity() {
        return (Str.rightTrim(this.Quantity));
    }

    public void setUnit(String Unit) {
        this.Unit = Str.rightTrim(Unit);
    }

    public String getUnit() {
        return (Str.rightTrim(this.Unit));
    }

    public void setValue(String Value) {
        this.Value = Str.rightTrim(Value);
    }

    public String getValue() {
        return (Str.rightTrim(this.Value));
    }

    /**
     * Amount is stored exactly as passed, and nothing in this class recomputes it from Quantity
     * and UnitAmount. For example, setting Quantity to "3" and UnitAmount to "1000" leaves Amount
     * at whatever it held before, such as the empty default, not 3000.
     */
    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    public String getAmount() {
        return (Str.rightTrim(this.Amount));
    }

    public void setRatePeriod(String RatePeriod) {
        this.RatePeriod = Str.rightTrim(RatePeriod);
    }

    public String getRatePeriod() {
        return (Str.rightTrim(this.RatePeriod));
    }

    public void setRate(String Rate) {
        this.Rate = Str.rightTrim(Rate);
    }

    public String getRate() {
        return (Str.rightTrim(this.Rate));
    }

    /**
     * The flag is stored as any string; nothing restricts it to empty, zero or one, and it does
     * not change ShortRate.
     */
    public void setShortRateFlag(String ShortRateFlag) {
        this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
    }

    public String getShortRateFlag() {
        return (Str.rightTrim(this.ShortRateFlag));
    }

    public void setShortRate(String ShortRate) {
        this.ShortRate = Str.rightTrim(ShortRate);
    }

    public String getShortRate() {
        return (Str.rightTrim(this.ShortRate));
    }

    public void setBasePremium(String BasePremium) {
        this.BasePremium = Str.rightTrim(BasePremium);
    }

    public String getBasePremium() {
        return (Str.rightTrim(this.BasePremium));
    }

    public void setBenchMarkPremium(String BenchMarkPremium) {
        this.BenchMarkPremium = Str.rightTrim(BenchMarkPremium);
    }

    public String getBenchMarkPremium() {
        return (Str.rightTrim(this.BenchMarkPremium));
    }

    /**
     * Discount, AdjustRate and the other rate fields are text, so a value like 0.9 stays the
     * string the caller passed. Any arithmetic on them needs a parse by whoever reads them.
     */
    public void setDiscount(String Discount) {
        this.Discount = Str.rightTrim(Discount);
    }

    public String getDiscount() {
        return (Str.rightTrim(this.Discount));
    }

    public void setAdjustRate(String AdjustRate) {
        this.AdjustRate = Str.rightTrim(AdjustRate);
    }

    public String getAdjustRate() {
        return (Str.rightTrim(this.AdjustRate));
    }

    /**
     * Premium is not derived from Amount, Rate, Discount or AdjustRate here; it holds only what
     * was last set or copied.
     */
    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }

    public String getPremium() {
        return (Str.rightTrim(this.Premium));
    }

    public void setDeductibleRate(String DeductibleRate) {
        this.DeductibleRate = Str.rightTrim(DeductibleRate);
    }

    public String getDeductibleRate() {
        return (Str.rightTrim(this.DeductibleRate));
    }

    public void setDeductible(String Deductible) {
        this.Deductible = Str.rightTrim(Deductible);
    }

    public String getDeductible() {
        return (Str.rightTrim(this.Deductible));
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return (Str.rightTrim(this.Flag));
    }

    /**
     * The Chg fields are separate from Quantity, Amount and Premium. Setting one never touches its
     * base counterpart, so each of the two is read and written on its own.
     */
    public void setChgQuantity(String ChgQuantity) {
        this.ChgQuantity = Str.rightTrim(ChgQuantity);
    }

    public String getChgQuantity() {
        return (Str.rightTrim(this.ChgQuantity));
    }

    public void setChgAmount(String ChgAmount) {
        this.ChgAmount = Str.rightTrim(ChgAmount);
    }

    public String getChgAmount() {
        return (Str.rightTrim(this.ChgAmount));
    }

    public void setChgPremium(String ChgPremium) {
        this.ChgPremium = Str.rightTrim(ChgPremium);
    }

    public String getChgPremium() {
        return (Str.rightTrim(this.ChgPremium));
    }

    public void setRegionRate(String RegionRate) {
        this.RegionRate = Str.rightTrim(RegionRate);
    }

    public String getRegionRate() {
        return (Str.rightTrim(this.RegionRate));
    }

    /**
     * Numeric fields are stored and returned as is, with no trimming or range check. Since 0 is
     * both the constructor default and a value a caller may set, the two cases cannot be told
     * apart.
     */
    public void setDrinkRate(int DrinkRate) {
        this.DrinkRate = DrinkRate;
    }

    public int getDrinkRate() {
        return (this.DrinkRate);
    }

    public void setDrunkRate(int DrunkRate) {
        this.DrunkRate = DrunkRate;
    }

    public int getDrunkRate() {
        return (this.DrunkRate);
    }

    public void setCattleType(String CattleType) {
        this.CattleType = Str.rightTrim(CattleType);
    }

    public String getCattleType() {
        return (Str.rightTrim(this.CattleType));
    }

    public void setUnitPersonLimitAmount(String UnitPersonLimitAmount) {
        this.UnitPersonLimitAmount = Str.rightTrim(UnitPersonLimitAmount);
    }

    public String getUnitPersonLimitAmount() {
        return (Str.rightTrim(this.UnitPersonLimitAmount));
    }

    public void setUnitPersonAmount(String UnitPersonAmount) {
        this.UnitPersonAmount = Str.rightTrim(UnitPersonAmount);
    }

    public String getUnitPersonAmount() {
        return (Str.rightTrim(this.UnitPersonAmount));
    }

    public void setUnitDayAmountSub(String UnitDayAmountSub) {
        this.UnitDayAmountSub = Str.rightTrim(UnitDayAmountSub);
    }

    public String getUnitDayAmountSub() {
        return (Str.rightTrim(this.UnitDayAmountSub));
    }

    /**
     * A plain int with no check, so zero or negative counts are accepted unchanged.
     */
    public void setDaySub(int DaySub) {
        this.DaySub = DaySub;
    }

    public int getDaySub() {
        return (this.DaySub);
    }

    public void setPersonType(String PersonType) {
        this.PersonType = Str.rightTrim(PersonType);
    }

    public String getPersonType() {
        return (Str.rightTrim(this.PersonType));
    }

    public void setTriggerPoint(String TriggerPoint) {
        this.TriggerPoint = Str.rightTrim(TriggerPoint);
    }

    public String getTriggerPoint() {
        return (Str.rightTrim(this.TriggerPoint));
    }

    public void setTotalLossRatio(String TotalLossRatio) {
        this.TotalLossRatio = Str.rightTrim(TotalLossRatio);
    }

    public String getTotalLossRatio() {
        return (Str.rightTrim(this.TotalLossRatio));
    }

    public void setLawSuitAmount(String LawSuitAmount) {
        this.LawSuitAmount = Str.rightTrim(LawSuitAmount);
    }

    public String getLawSuitAmount() {
        return (Str.rightTrim(this.LawSuitAmount));
    }

    public void setBedNum(String BedNum) {
        this.BedNum = Str.rightTrim(BedNum);
    }

    public String getBedNum() {
        return (Str.rightTrim(this.BedNum));
    }

    public void setBedPremium(String BedPremium) {
        this.BedPremium = Str.rightTrim(BedPremium);
    }

    public String getBedPremium() {
        return (Str.rightTrim(this.BedPremium));
    }

    public void setHospitalPremium(String HospitalPremium) {
        this.HospitalPremium = Str.rightTrim(HospitalPremium);
    }

    public String getHospitalPremium() {
        return (Str.rightTrim(this.HospitalPremium));
    }

    public void setKindWorkerNum(String KindWorkerNum) {
        this.KindWorkerNum = Str.rightTrim(KindWorkerNum);
    }

    public String getKindWorkerNum() {
        return (Str.rightTrim(this.KindWorkerNum));
    }

    public void setKindWorkerPremium(String KindWorkerPremium) {
        this.KindWorkerPremium = Str.rightTrim(KindWorkerPremium);
    }

    public String getKindWorkerPremium() {
        return (Str.rightTrim(this.KindWorkerPremium));
    }

    public void setClinicNum(String ClinicNum) {
        this.ClinicNum = Str.rightTrim(ClinicNum);
    }

    public String getClinicNum() {
        return (Str.rightTrim(this.ClinicNum));
    }

    public void setClinicPremium(String ClinicPremium) {
        this.ClinicPremium = Str.rightTrim(ClinicPremium);
    }

    public String getClinicPremium() {
        return (Str.rightTrim(this.ClinicPremium));
    }

    public void setNClinicNum(String NClinicNum) {
        this.NClinicNum = Str.rightTrim(NClinicNum);
    }

    public String getNClinicNum() {
        return (Str.rightTrim(this.NClinicNum));
    }

    public void setNClinicPremium(String NClinicPremium) {
        this.NClinicPremium = Str.rightTrim(NClinicPremium);
    }

    public String getNClinicPremium() {
        return (Str.rightTrim(this.NClinicPremium));
    }

    public void setRoomNum(String RoomNum) {
        this.RoomNum = Str.rightTrim(RoomNum);
    }

    public String getRoomNum() {
        return (Str.rightTrim(this.RoomNum));
    }

    public void setRoomPremium(String RoomPremium) {
        this.RoomPremium = Str.rightTrim(RoomPremium);
    }

    public String getRoomPremium() {
        return (Str.rightTrim(this.RoomPremium));
    }

    public void setNurseNum(String NurseNum) {
        this.NurseNum = Str.rightTrim(NurseNum);
    }

    public String getNurseNum() {
        return (Str.rightTrim(this.NurseNum));
    }

    public void setNursePremium(String NursePremium) {
        this.NursePremium = Str.rightTrim(NursePremium);
    }

    public String getNursePremium() {
        return (Str.rightTrim(this.NursePremium));
    }

    public void setWorkerPremium(String WorkerPremium) {
        this.WorkerPremium = Str.rightTrim(WorkerPremium);
    }

    public String getWorkerPremium() {
        return (Str.rightTrim(this.WorkerPremium));
    }

    public void setWorkerNum(String WorkerNum) {
        this.WorkerNum = Str.rightTrim(WorkerNum);
    }

    public String getWorkerNum() {
        return (Str.rightTrim(this.WorkerNum));
    }

    /**
     * Stored as a long with no check. Nothing ties it to ChargeNewBornFlag, which is a separate
     * text field set on its own.
     */
    public void setQuantityNewBorn(long QuantityNewBorn) {
        this.QuantityNewBorn = QuantityNewBorn;
    }

    public long getQuantityNewBorn() {
        return (this.QuantityNewBorn);
    }

    public void setChargeNewBornFlag(String ChargeNewBornFlag) {
        this.ChargeNewBornFlag = Str.rightTrim(ChargeNewBornFlag);
    }

    public String getChargeNewBornFlag() {
        return (Str.rightTrim(this.ChargeNewBornFlag));
    }

    public void setUnitPremium(String UnitPremium) {
        this.UnitPremium = Str.rightTrim(UnitPremium);
    }

    public String getUnitPremium() {
        return (Str.rightTrim(this.UnitPremium));
    }

    public void setChgUnitPremium(String ChgUnitPremium) {
        this.ChgUnitPremium = Str.rightTrim(ChgUnitPremium);
    }

    public String getChgUnitPremium() {
        return (Str.rightTrim(this.ChgUnitPremium));
    }

    /**
     * The last four properties are written getter-first, and their setters take lower-case
     * parameter names, so the fields are assigned without this. Their behaviour matches the rest:
     * Str.rightTrim on both set and get.
     */
    public String getOperationNum() {
        return Str.rightTrim(OperationNum);
    }

    public void setOperationNum(String operationNum) {
        OperationNum = Str.rightTrim(operationNum);
    }

    public String getOperationpremium() {
        return Str.rightTrim(Operationpremium);
    }

    public void setOperationpremium(String operationpremium) {
        Operationpremium = Str.rightTrim(operationpremium);
    }

    public String getMedicalRate() {
        return Str.rightTrim(MedicalRate);
    }

    public void setMedicalRate(String medicalRate) {
        MedicalRate = Str.rightTrim(medicalRate);
    }

    public String getPostRate() {
        return Str.rightTrim(PostRate);
    }

    public void setPostRate(String postRate) {
        PostRate = Str.rightTrim(postRate);
    }

    /**
     * Copies every field from iSchema into this instance by calling iSchema's getters, so text
     * values arrive right-trimmed and numeric ones unchanged. The dates are read through
     * getStartDate, getEndDate and getBuyDate and assigned directly, so ChgDate formatting does
     * not run again. A null iSchema throws NullPointerException at the first getter, before any
     * field of this object is written. A field added to the class must also be listed here, or a
     * copy keeps its own old value for it.
     */
    public void setSchema(PrpGJitemKindSchema iSchema) {
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemKindNo = iSchema.getItemKindNo();
        this.FamilyNo = iSchema.getFamilyNo();
        this.RationType = iSchema.getRationType();
        this.FamilyName = iSchema.getFamilyName();
        this.KindCode = iSchema.getKindCode();
        this.KindName = iSchema.getKindName();
        this.ItemNo = iSchema.getItemNo();
        this.ItemCode = iSchema.getItemCode();
        this.ItemDetailName = iSchema.getItemDetailName();
        this.ModeCode = iSchema.getModeCode();
        this.ModeName = iSchema.getModeName();
        // Direct assignment skips setStartDate, so the 10-character cut is not applied a second
        // time. The copied date is exactly what the source getter returns.
        this.StartDate = iSchema.getStartDate();
        this.StartHour = iSchema.getStartHour();
        this.EndDate = iSchema.getEndDate();
        this.EndHour = iSchema.getEndHour();
        this.Model = iSchema.getModel();
        this.BuyDate = iSchema.getBuyDate();
        this.AddressNo = iSchema.getAddressNo();
        this.CalculateFlag = iSchema.getCalculateFlag();
        this.Currency = iSchema.getCurrency();
        this.UnitAmount = iSchema.getUnitAmount();
        this.Quantity = iSchema.getQuantity();
        this.Unit = iSchema.getUnit();
        this.Value = iSchema.getValue();
        this.Amount = iSchema.getAmount();
        this.RatePeriod = iSchema.getRatePeriod();
        this.Rate = iSchema.getRate();
        this.ShortRateFlag = iSchema.getShortRateFlag();
        this.ShortRate = iSchema.getShortRate();
        this.BasePremium = iSchema.getBasePremium();
        this.BenchMarkPremium = iSchema.getBenchMarkPremium();
        this.Discount = iSchema.getDiscount();
        this.AdjustRate = iSchema.getAdjustRate();
        this.Premium = iSchema.getPremium();
        this.DeductibleRate = iSchema.getDeductibleRate();
        this.Deductible = iSchema.getDeductible();
        this.Flag = iSchema.getFlag();
        this.ChgQuantity = iSchema.getChgQuantity();
        this.ChgAmount = iSchema.getChgAmount();
        this.ChgPremium = iSchema.getChgPremium();
        this.RegionRate = iSchema.getRegionRate();
        // Primitive values are copied by value, so later changes to iSchema do not reach this
        // object. The text fields share String references, which cannot be altered in place
        // because String is immutable.
        this.DrinkRate = iSchema.getDrinkRate();
        this.DrunkRate = iSchema.getDrunkRate();
        this.CattleType = iSchema.getCattleType();
        this.UnitPersonLimitAmount = iSchema.getUnitPersonLimitAmount();
        this.UnitPersonAmount = iSchema.getUnitPersonAmount();
        this.UnitDayAmountSub = iSchema.getUnitDayAmountSub();
        this.DaySub = iSchema.getDaySub();
        this.PersonType = iSchema.getPersonType();
        this.TriggerPoint = iSchema.getTriggerPoint();
        this.TotalLossRatio = iSchema.getTotalLossRatio();
        this.LawSuitAmount = iSchema.getLawSuitAmount();
        this.BedNum = iSchema.getBedNum();
        this.BedPremium = iSchema.getBedPremium();
        this.HospitalPremium = iSchema.getHospitalPremium();
        this.KindWorkerNum = iSchema.getKindWorkerNum();
        this.KindWorkerPremium = iSchema.getKindWorkerPremium();
        this.ClinicNum = iSchema.getClinicNum();
        this.ClinicPremium = iSchema.getClinicPremium();
        this.NClinicNum = iSchema.getNClinicNum();
        this.NClinicPremium = iSchema.getNClinicPremium();
        this.RoomNum = iSchema.getRoomNum();
        this.RoomPremium = iSchema.getRoomPremium();
        this.NurseNum = iSchema.getNurseNum();
        this.NursePremium = iSchema.getNursePremium();
        this.WorkerPremium = iSchema.getWorkerPremium();
        this.WorkerNum = iSchema.getWorkerNum();
        this.QuantityNewBorn = iSchema.getQuantityNewBorn();
        this.ChargeNewBornFlag = iSchema.getChargeNewBornFlag();
        this.UnitPremium = iSchema.getUnitPremium();
        this.ChgUnitPremium = iSchema.getChgUnitPremium();
        this.OperationNum = iSchema.getOperationNum();
        this.Operationpremium = iSchema.getOperationpremium();
        this.MedicalRate = iSchema.getMedicalRate();
        // This is the last field copied. The copies follow declaration order, but order does not
        // affect the result, since each assignment reads only from iSchema.
        this.PostRate = iSchema.getPostRate();
    }

}
