/*
 * Holds one item-and-coverage line of a policy or endorsement as a flat, serializable bean, mostly
 * as strings, plus a few int and long counters. Most string setters and getters pass values
 * through Str.rightTrim on both write and read. The three date setters instead run the input
 * through ChgDate.toFormat and keep at most its first ten characters. A smaller set of accessors
 * stores and returns values exactly as given, including null. setSchema copies another instance
 * field by field through that instance's getters, so the copy receives each value in the form its
 * getter produces.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every string field starts as "" and every numeric field as 0, so a fresh instance reads as empty
 * rather than null. A null can only appear through the accessors that skip Str.rightTrim, or
 * through whatever Str.rightTrim returns for a null argument.
 */
public class PrpPitemKindSchema  implements Serializable{
	/**
	 * 批单号
	 */
    private String EndorseNo = "";
    /**
     * 保单号
     */
    private String PolicyNo = "";
    /**
     * 险种代码
     */
    private String RiskCode = "";
    /**
     *  标的险别顺序号
     */
    private String ItemKindNo = "";
    /**
     * 家庭成员代码
     */
    private String FamilyNo = "";
    /**
     * 口粮算法类别、林农分离标志
     */
    private String RationType = "";
    /**
     * 家庭成员名称
     */
    private String FamilyName = "";
    /**
     * 险别代码
     */
    private String KindCode = "";
    /**
     * 险别名称
     */
    private String KindName = "";
    /**
     * 标的序号
     */
    private String ItemNo = "";
    /**
     * 标的代码
     */
    private String ItemCode = "";
    /**
     * 标的名称
     */
    private String ItemDetailName = "";
    /**
     * 标的种类代码
     */
    private String ModeCode = "";
    /**
     * 标的种类名称
     */
    private String ModeName = "";
    /**
     * 起保日期
     */
    private String StartDate = "";
    /**
     * 起保时间
     */
    private String StartHour = "";
    /**
     * 终保日期
     */
    private String EndDate = "";
    /**
     * 终保时间
     */
    private String EndHour = "";
    /**
     * 牌照号码/发动机号码/厂牌
     */
    private String Model = "";
    /**
     * 购置日期
     */
    private String BuyDate = "";
    /**
     * 地址/行别/型号
     */
    private String AddressNo = "";
    /**
     * 计算标志
     */
    private String CalculateFlag = "";
    /**
     * 保险币别代码
     */
    private String Currency = "";
    /**
     * 单位保险金额/包赔限额/设备保险金额/赔偿限额
     */
    private String UnitAmount = "";
    /**
     * 数量/座位数/天数/养牛数
     */
    private String Quantity = "";
    /**
     * 单位保险金额单位、养牛险种扩展字段：保险金额
     */
    private String Unit = "";
    /**
     * 保险金额/货币价值/设备原值
     */
    private String Value = "";
    /**
     * 赔偿限额
     */
    private String Amount = "";
    /**
     * 核定费率区间
     */
    private String RatePeriod = "";
    /**
     * 核定费率/费率
     */
    private String Rate = "";
    /**
     * 短期标志
     */
    private String ShortRateFlag = "";
    /**
     * 短期费率
     */
    private String ShortRate = "";
    /**
     * 基础保费/基本保费
     */
    private String BasePremium = "";
    /**
     * 标准保费/费率保费/费率保费(出险次数)/费率保费(赔付率)
     */
    private String BenchMarkPremium = "";
    /**
     * 无赔款优待系数
     */
    private String Discount = "";
    /**
     * 费率调整系数
     */
    private String AdjustRate = "";
    /**
     * 保险费
     */
    private String Premium = "";
    /**
     * 免赔额(率)
     */
    private String DeductibleRate = "";
    /**
     * 免赔额/绝对免赔额
     */
    private String Deductible = "";
    /**
     * 批改状态
     */
    private String Flag = "";
    /**
     * 变化数量 
     */
    private String ChgQuantity = "";
    /**
     * 变化保额 
     */
    private String ChgAmount = "";
    /**
     * 变化保费 
     */
    private String ChgPremium = "";
    /**
     * 地区系数 
     */
    private String RegionRate ="";
    /**
     * 饮酒系数
     */
    private int DrinkRate =0;
    /**
     * 醉酒系数
     */
    private int DrunkRate =0;
    /**
     * 责任免赔率--饲养地点因子
     */
    private String UnitDayAmountSub ="";
    /**
     * 每头每天日龄减额
     */
    private int DaySub =0;
    /**
     * 畜种
     */
    private String CattleType ="";
    /**
     * 每人保险金额
     */
    private String UnitPersonLimitAmount ="";
    /**
     * 照顾费每人每月限额
     */
    private String UnitPersonAmount="";
    /**
     * 参保人员类型
     */
    private String personType ="";    
    /**
     * 触发点 
     */
    private String TriggerPoint = "";   
    /**
     * 总赔付率
     */
    private String TotalLossRatio = "";
    /**
     * 诉讼费用 
     */
    private String LawSuitAmount ="";
    /**
     * 床位数 
     */
    private String BedNum ="";
    /**
     * 每床每日保费
     */
    private String BedPremium ="";
    /**
     * 手术医院（住院）医疗费用保费
     */
    private String HospitalPremium ="";
    /**
     * 看护人
     */
    private String KindWorkerNum ="";
    /**
     * 看护人工资
     */
    private String KindWorkerPremium ="";
    /**
     * 门诊（手术）次数
     */
    private String ClinicNum ="";
    /**
     * 手术医院（门诊）保费
     */
    private String ClinicPremium ="";
    /** 
     * 门诊传染病（怀孕分娩）次数
     */
    private String NClinicNum ="";
    /** 
     * 房租次数
     */
    private String RoomNum ="";
    /** 
     *每次被保险人租房费用保险金额
     */
    private String RoomPremium ="";
    /** 
     * 陪护人
     */
    private String NurseNum ="";
    /**
     * 陪护人工资保费
     * 
     */
    private String NursePremium ="";
    /**
     * 意外费用保费
     * 
     */
    private String WorkerPremium ="";  
    /**
     * 门诊传染病（怀孕分娩）保费
     */
    private String NClinicPremium ="";
    /**
     * 公共保额有效人数
     * 
     */
    private String WorkerNum ="";
    /**
     * 新生儿赔付的份数
     * 
     */
    private long QuantityNewBorn =0;
    /**
     * 新生儿计费标记
     * 
     */
    private String ChargeNewBornFlag ="";
    /**
     * 单位保费
     * 
     */
    private String UnitPremium ="";
    /**
     * 变化时单位保费
     * 
     */
    private String ChgUnitPremium ="";
    /**
     * 每人每次赔偿的次数
     * 
     */
    private String OperationNum ="";
    /**
     * 每次手术费用保费
     * 
     */
    private String Operationpremium ="";
    /**
     * 过失医疗费用保费
     * 
     */
    private String MedicalRate ="";
    /**
     * 邮递过失赔偿保费 
     * 
     */
    private String PostRate ="";
    
    /**
     * 去税保费
     */
    private String noTaxPremium ="";
    
    /**
     *标志
     */
    private String taxFlag ="";
    
    /**
     * 税率
     */
    private String taxRate ="";

    /**
     * 税费
     */
    private String taxFee ="";
    
    /**
     * 变化时去税保费
     */
    private String chgNoTaxPremium ="";
    
    /**
     * 变化时税费
     */
    private String chgTaxFee ="";
    
    /**
     * 保费计算方式
     * 自由人的 1-完全自由选择 
     * 		   2-多约束条件下的选择
     * 		   3-混合选择
     */
     private String premiumCalMethod ="";
    
    /**
     * 是否涉及国有林
     */
     private String forestUse ="";
     
     /** 
      * 移动公司：国家通信部门编号
      *  
      */
      private String replyNo ="";
      
      /**
       * 扩展字段
       */
      private String REMARK ="";

	/**
	 * Returns the stored value untouched. Unlike most getters here, there is no Str.rightTrim
	 * call, so trailing characters and a null set earlier come back as they were.
	 */
	public String getREMARK() {
		return REMARK;
	}

	/**
	 * Stores the argument as given with no trimming. A null passed here is kept and later copied
	 * by setSchema.
	 */
	public void setREMARK(String remark) {
		REMARK = remark;
	}

	/**
	 * The field documentation lists the codes 1, 2 and 3 for the calculation method, but nothing
	 * in this class checks the value against them. Any string, including "" or null, is returned.
	 */
	public String getPremiumCalMethod() {
		return premiumCalMethod;
	}

	/**
	 * No validation against the documented codes happens here. Callers that branch on the method
	 * must handle unexpected values themselves.
	 */
	public void setPremiumCalMethod(String premiumCalMethod) {
		this.premiumCalMethod = premiumCalMethod;
	}

	/**
	 * Raw accessor, like getREMARK: no Str.rightTrim on read.
	 */
	public String getReplyNo() {
		return replyNo;
	}

	/**
	 * Raw assignment, so a null or padded value is kept exactly as passed.
	 */
	public void setReplyNo(String replyNo) {
		this.replyNo = replyNo;
	}

	/**
	 * Raw accessor with no trimming. The meaning of the stored flag values is not fixed anywhere
	 * in this class.
	 */
	public String getForestUse() {
		return forestUse;
	}

	/**
	 * Stores the value as given, null included.
	 */
	public void setForestUse(String forestUse) {
		this.forestUse = forestUse;
	}

	/**
	 * This getter and the other tax accessors below store and return plain strings without
	 * Str.rightTrim. The class computes nothing among the premium without tax, the rate and the
	 * fee; keeping them consistent is up to the caller.
	 */
	public String getNoTaxPremium() {
		return noTaxPremium;
	}

	/**
	 * Raw assignment. No cross-check against Premium or taxFee is done here.
	 */
	public void setNoTaxPremium(String noTaxPremium) {
		this.noTaxPremium = noTaxPremium;
	}

	/**
	 * Raw accessor. No values for the flag are defined or checked in this class.
	 */
	public String getTaxFlag() {
		return taxFlag;
	}

	public void setTaxFlag(String taxFlag) {
		this.taxFlag = taxFlag;
	}

	/**
	 * The rate is kept as text and never parsed here, so a malformed number only surfaces in
	 * whatever code converts it.
	 */
	public String getTaxRate() {
		return taxRate;
	}

	/**
	 * Raw assignment with no format or range check.
	 */
	public void setTaxRate(String taxRate) {
		this.taxRate = taxRate;
	}

	/**
	 * Raw accessor, like the other tax getters.
	 */
	public String getTaxFee() {
		return taxFee;
	}

	public void setTaxFee(String taxFee) {
		this.taxFee = taxFee;
	}

	/**
	 * Counterpart of getNoTaxPremium for the change amount. It is also untrimmed, unlike
	 * ChgPremium, whose accessors use Str.rightTrim.
	 */
	public String getChgNoTaxPremium() {
		return chgNoTaxPremium;
	}

	public void setChgNoTaxPremium(String chgNoTaxPremium) {
		this.chgNoTaxPremium = chgNoTaxPremium;
	}

	/**
	 * Raw accessor for the tax on the change. It sits alongside chgNoTaxPremium, and the class
	 * enforces no relation between them.
	 */
	public String getChgTaxFee() {
		return chgTaxFee;
	}

	public void setChgTaxFee(String chgTaxFee) {
		this.chgTaxFee = chgTaxFee;
	}

	/**
	 * Held as an int with default 0, so only whole-number coefficients fit. A caller needing a
	 * fraction cannot store it here.
	 */
	public int getDrinkRate() {
		return DrinkRate;
	}
	/**
	 * The parameter name differs from the field only in case, so the bare name on the left
	 * resolves to the field.
	 */
	public void setDrinkRate(int drinkRate) {
		DrinkRate = drinkRate;
	}
	/**
	 * Same int storage and 0 default as DrinkRate.
	 */
	public int getDrunkRate() {
		return DrunkRate;
	}
	public void setDrunkRate(int drunkRate) {
		DrunkRate = drunkRate;
	}
	/**
     * @return the endorseNo
     */
    public String getEndorseNo() {
        // Str.rightTrim runs on read as well as on write. A value put in by setSchema, which
        // writes the field directly, therefore still passes through it when read.
        return Str.rightTrim(EndorseNo);
    }

    /**
     * @param endorseNo
     *            the endorseNo to set
     */
    public void setEndorseNo(String EndorseNo) {
        // The parameter has exactly the field's name and shadows it, so the this. qualifier is
        // required. Without it the trimmed value would be assigned back to the parameter, and the
        // field would stay unchanged.
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * @return the policyNo
     */
    public String getPolicyNo() {
        // Same read-side Str.rightTrim as the other identifying fields.
        return Str.rightTrim(PolicyNo);
    }

    /**
     * @param policyNo
     *            the policyNo to set
     */
    public void setPolicyNo(String PolicyNo) {
        // The shadowing parameter again makes this. mandatory for the assignment to reach the
        // field.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * @return the riskCode
     */
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * @param riskCode
     *            the riskCode to set
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * @return the itemKindNo
     */
    public String getItemKindNo() {
        return Str.rightTrim(ItemKindNo);
    }

    /**
     * @param itemKindNo
     *            the itemKindNo to set
     */
    public void setItemKindNo(String ItemKindNo) {
        // Although the item-kind number reads like a number, it is stored as text, so values
        // compare as strings and not numerically.
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    /**
     * @return the familyNo
     */
    public String getFamilyNo() {
        return Str.rightTrim(FamilyNo);
    }

    /**
     * @param familyNo
     *            the familyNo to set
     */
    public void setFamilyNo(String FamilyNo) {
        this.FamilyNo = Str.rightTrim(FamilyNo);
    }

    /**
     * @return the rationType
     */
    public String getRationType() {
        return Str.rightTrim(RationType);
    }

    /**
     * @param rationType
     *            the rationType to set
     */
    public void setRationType(String RationType) {
        this.RationType = Str.rightTrim(RationType);
    }

    /**
     * @return the familyName
     */
    public String getFamilyName() {
        return Str.rightTrim(FamilyName);
    }

    /**
     * @param familyName
     *            the familyName to set
     */
    public void setFamilyName(String FamilyName) {
        this.FamilyName = Str.rightTrim(FamilyName);
    }

    /**
     * @return the kindCode
     */
    public String getKindCode() {
        return Str.rightTrim(KindCode);
    }

    /**
     * @param kindCode
     *            the kindCode to set
     */
    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    /**
     * @return the kindName
     */
    public String getKindName() {
        return Str.rightTrim(KindName);
    }

    /**
     * @param kindName
     *            the kindName to set
     */
    public void setKindName(String KindName) {
        this.KindName = Str.rightTrim(KindName);
    }

    /**
     * @return the itemNo
     */
    public String getItemNo() {
        return Str.rightTrim(ItemNo);
    }

    /**
     * @param itemNo
     *            the itemNo to set
     */
    public void setItemNo(String ItemNo) {
        // Item number stored as text, like ItemKindNo. Any ordering callers apply is string
        // ordering unless they parse it.
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    /**
     * @return the itemCode
     */
    public String getItemCode() {
        return Str.rightTrim(ItemCode);
    }

    /**
     * @param itemCode
     *            the itemCode to set
     */
    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    /**
     * @return the itemDetailName
     */
    public String getItemDetailName() {
        return Str.rightTrim(ItemDetailName);
    }

    /**
     * @param itemDetailName
     *            the itemDetailName to set
     */
    public void setItemDetailName(String ItemDetailName) {
        this.ItemDetailName = Str.rightTrim(ItemDetailName);
    }

    /**
     * @return the modeCode
     */
    public String getModeCode() {
        return Str.rightTrim(ModeCode);
    }

    /**
     * @param modeCode
     *            the modeCode to set
     */
    public void setModeCode(String ModeCode) {
        this.ModeCode = Str.rightTrim(ModeCode);
    }

    /**
     * @return the modeName
     */
    public String getModeName() {
        return Str.rightTrim(ModeName);
    }

    /**
     * @param modeName
     *            the modeName to set
     */
    public void setModeName(String ModeName) {
        this.ModeName = Str.rightTrim(ModeName);
    }

    /**
     * @return the startDate
     */
    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }

    /**
     * @param startDate
     *            the startDate to set
     */
    public void setStartDate(String StartDate) {
        // A new ChgDate is created on each call. No formatter state is shared between setters or
        // instances.
        ChgDate chgDate = new ChgDate();
        // Reassigns the parameter, which shadows the field. From here on the bare name means the
        // formatted local value, and only this.StartDate is the field.
        StartDate = chgDate.toFormat(StartDate);
        // An empty or null formatting result is stored as "". This keeps the field from ever
        // holding null through this setter.
        if (StartDate == null || StartDate.length() == 0){
            this.StartDate = "";
        }else{
            // Keeps the first ten characters after trimming; for example, a 19-character value
            // with a time part is cut to its first 10. The trimmed result must be at least ten
            // characters long, or substring throws StringIndexOutOfBoundsException and the field
            // keeps its previous value.
            this.StartDate = StartDate.trim().substring(0, 10);
        }
    }

    /**
     * @return the startHour
     */
    public String getStartHour() {
        // Stored separately from StartDate and not checked against it. The date setter keeps only
        // its first ten characters, so any time of day has to come through this field.
        return Str.rightTrim(StartHour);
    }

    /**
     * @param startHour
     *            the startHour to set
     */
    public void setStartHour(String StartHour) {
        // Only Str.rightTrim is applied here. There is no ChgDate formatting and no range check on
        // the hour value.
        this.StartHour = Str.rightTrim(StartHour);
    }

    /**
     * @return the endDate
     */
    public String getEndDate() {
        return Str.rightTrim(EndDate);
    }

    /**
     * @param endDate
     *            the endDate to set
     */
    public void setEndDate(String EndDate) {
        // Same steps as setStartDate: format, blank-to-empty, trim, then the ten-character cut.
        ChgDate chgDate = new ChgDate();
        // Reassigns the shadowing parameter. The field is written only through this.EndDate below.
        EndDate = chgDate.toFormat(EndDate);
        // A null or empty formatting result leaves the field as "" rather than null.
        if (EndDate == null || EndDate.length() == 0){
            this.EndDate = "";
        }else{
            // Same at-least-ten-character precondition as setStartDate. A shorter trimmed result
            // throws before the field is written.
            this.EndDate = EndDate.trim().substring(0, 10);
        }
    }

    /**
     * @return the endHour
     */
    public String getEndHour() {
        return Str.rightTrim(EndHour);
    }

    /**
     * @param endHour
     *            the endHour to set
     */
    public void setEndHour(String EndHour) {
        // The hour is trimmed only and stays independent of EndDate.
        this.EndHour = Str.rightTrim(EndHour);
    }

    /**
     * @return the model
     */
    public String getModel() {
        return Str.rightTrim(Model);
    }

    /**
     * @param model
     *            the model to set
     */
    public void setModel(String Model) {
        this.Model = Str.rightTrim(Model);
    }

    /**
     * @return the buyDate
     */
    public String getBuyDate() {
        return Str.rightTrim(BuyDate);
    }

    /**
     * @param buyDate
     *            the buyDate to set
     */
    public void setBuyDate(String BuyDate) {
    	// BuyDate goes through the same ChgDate formatting path as the policy start and end dates.
    	ChgDate chgDate = new ChgDate();
        // The parameter shadows the field, so the reassigned local value is what the checks below
        // inspect.
        BuyDate = chgDate.toFormat(BuyDate);
        // Blank or null after formatting is normalised to "".
        if (BuyDate == null || BuyDate.length() == 0){
            this.BuyDate = "";
        }else{
            // The first ten characters after trimming are kept. A trimmed result under ten
            // characters throws StringIndexOutOfBoundsException.
            this.BuyDate = BuyDate.trim().substring(0, 10);
        }
    }

    /**
     * @return the addressNo
     */
    public String getAddressNo() {
        return Str.rightTrim(AddressNo);
    }

    /**
     * @param addressNo
     *            the addressNo to set
     */
    public void setAddressNo(String AddressNo) {
        this.AddressNo = Str.rightTrim(AddressNo);
    }

    /**
     * @return the calculateFlag
     */
    public String getCalculateFlag() {
        return Str.rightTrim(CalculateFlag);
    }

    /**
     * @param calculateFlag
     *            the calculateFlag to set
     */
    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    /**
     * @return the currency
     */
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
     * @param currency
     *            the currency to set
     */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * @return the unitAmount
     */
    public String getUnitAmount() {
        return Str.rightTrim(UnitAmount);
    }

    /**
     * @param unitAmount
     *            the unitAmount to set
     */
    public void setUnitAmount(String UnitAmount) {
        // The amount is kept as text, so arithmetic on it needs parsing by the caller. "" means
        // the value was never set.
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }

    /**
     * @return the quantity
     */
    public String getQuantity() {
        return Str.rightTrim(Quantity);
    }

    /**
     * @param quantity
     *            the quantity to set
     */
    public void setQuantity(String Quantity) {
        // Quantity is also a string, unlike DaySub and QuantityNewBorn, which are held as numbers.
        this.Quantity = Str.rightTrim(Quantity);
    }

    /**
     * @return the unit
     */
    public String getUnit() {
        return Str.rightTrim(Unit);
    }

    /**
     * @param unit
     *            the unit to set
     */
    public void setUnit(String Unit) {
        this.Unit = Str.rightTrim(Unit);
    }

    /**
     * @return the value
     */
    public String getValue() {
        return Str.rightTrim(Value);
    }

    /**
     * @param value
     *            the value to set
     */
    public void setValue(String Value) {
        // The field is named Value. Only Str.rightTrim is applied, with no numeric check.
        this.Value = Str.rightTrim(Value);
    }

    /**
     * @return the amount
     */
    public String getAmount() {
        return Str.rightTrim(Amount);
    }

    /**
     * @param amount
     *            the amount to set
     */
    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    /**
     * @return the ratePeriod
     */
    public String getRatePeriod() {
        return Str.rightTrim(RatePeriod);
    }

    /**
     * @param ratePeriod
     *            the ratePeriod to set
     */
    public void setRatePeriod(String RatePeriod) {
        this.RatePeriod = Str.rightTrim(RatePeriod);
    }

    /**
     * @return the rate
     */
    public String getRate() {
        return Str.rightTrim(Rate);
    }

    /**
     * @param rate
     *            the rate to set
     */
    public void setRate(String Rate) {
        // Rate is text, and RatePeriod is stored independently. Nothing ties the rate to its
        // period here.
        this.Rate = Str.rightTrim(Rate);
    }

    /**
     * @return the shortRateFlag
     */
    public String getShortRateFlag() {
        return Str.rightTrim(ShortRateFlag);
    }

    /**
     * @param shortRateFlag
     *            the shortRateFlag to set
     */
    public void setShortRateFlag(String ShortRateFlag) {
        this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
    }

    /**
     * @return the shortRate
     */
    public String getShortRate() {
        return Str.rightTrim(ShortRate);
    }

    /**
     * @param shortRate
     *            the shortRate to set
     */
    public void setShortRate(String ShortRate) {
        this.ShortRate = Str.rightTrim(ShortRate);
    }

    /**
     * @return the basePremium
     */
    public String getBasePremium() {
        return Str.rightTrim(BasePremium);
    }

    /**
     * @param basePremium
     *            the basePremium to set
     */
    public void setBasePremium(String BasePremium) {
        this.BasePremium = Str.rightTrim(BasePremium);
    }

    /**
     * @return the benchMarkPremium
     */
    public String getBenchMarkPremium() {
        return Str.rightTrim(BenchMarkPremium);
    }

    /**
     * @param benchMarkPremium
     *            the benchMarkPremium to set
     */
    public void setBenchMarkPremium(String BenchMarkPremium) {
        this.BenchMarkPremium = Str.rightTrim(BenchMarkPremium);
    }

    /**
     * @return the discount
     */
    public String getDiscount() {
        return Str.rightTrim(Discount);
    }

    /**
     * @param discount
     *            the discount to set
     */
    public void setDiscount(String Discount) {
        this.Discount = Str.rightTrim(Discount);
    }

    /**
     * @return the adjustRate
     */
    public String getAdjustRate() {
        return Str.rightTrim(AdjustRate);
    }

    /**
     * @param adjustRate
     *            the adjustRate to set
     */
    public void setAdjustRate(String AdjustRate) {
        this.AdjustRate = Str.rightTrim(AdjustRate);
    }

    /**
     * @return the premium
     */
    public String getPremium() {
        return Str.rightTrim(Premium);
    }

    /**
     * @param premium
     *            the premium to set
     */
    public void setPremium(String Premium) {
        // Premium and the Chg* amounts are independent fields. Setting one does not update the
        // others.
        this.Premium = Str.rightTrim(Premium);
    }

    /**
     * @return the deductibleRate
     */
    public String getDeductibleRate() {
        return Str.rightTrim(DeductibleRate);
    }

    /**
     * @param deductibleRate
     *            the deductibleRate to set
     */
    public void setDeductibleRate(String DeductibleRate) {
        this.DeductibleRate = Str.rightTrim(DeductibleRate);
    }

    /**
     * @return the deductible
     */
    public String getDeductible() {
        return Str.rightTrim(Deductible);
    }

    /**
     * @param deductible
     *            the deductible to set
     */
    public void setDeductible(String Deductible) {
        this.Deductible = Str.rightTrim(Deductible);
    }

    /**
     * @return the flag
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * @param flag
     *            the flag to set
     */
    public void setFlag(String Flag) {
        // Any value for the endorsement status is accepted. Str.rightTrim is the only processing.
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * @return the chgQuantity
     */
    public String getChgQuantity() {
        return Str.rightTrim(ChgQuantity);
    }

    /**
     * @param chgQuantity
     *            the chgQuantity to set
     */
    public void setChgQuantity(String ChgQuantity) {
        // The change fields are stored independently of Quantity, Amount and Premium. No
        // difference is computed in this class.
        this.ChgQuantity = Str.rightTrim(ChgQuantity);
    }

    /**
     * @return the chgAmount
     */
    public String getChgAmount() {
        return Str.rightTrim(ChgAmount);
    }

    /**
     * @param chgAmount
     *            the chgAmount to set
     */
    public void setChgAmount(String ChgAmount) {
        this.ChgAmount = Str.rightTrim(ChgAmount);
    }

    /**
     * @return the chgPremium
     */
    public String getChgPremium() {
        return Str.rightTrim(ChgPremium);
    }

    /**
     * @param chgPremium
     *            the chgPremium to set
     */
    public void setChgPremium(String ChgPremium) {
        this.ChgPremium = Str.rightTrim(ChgPremium);
    }
    public String getTriggerPoint() {
        return Str.rightTrim(TriggerPoint);
    }

    /**
     * The parameter name differs from the field's, so the field can be assigned without this.
     */
    public void setTriggerPoint(String triggerPoint) {
        TriggerPoint = Str.rightTrim(triggerPoint);
    }
    public String getTotalLossRatio() {
        return Str.rightTrim(TotalLossRatio);
    }

    /**
     * Same pattern as setTriggerPoint: Str.rightTrim, then assign the field by its bare name.
     */
    public void setTotalLossRatio(String totalLossRatio) {
        TotalLossRatio = Str.rightTrim(totalLossRatio);
    }

    /**
     * @param iSchema
     *            the iSchema to set
     */
    public void setSchema(PrpPitemKindSchema iSchema){
        // Each field is taken through the source's getter, not read directly. Trimmed fields
        // arrive after Str.rightTrim, raw fields arrive unchanged, and a null argument throws
        // NullPointerException here before anything is copied. Passing this instance reassigns
        // each field its own getter's result.
        EndorseNo = iSchema.getEndorseNo();
        PolicyNo = iSchema.getPolicyNo();
        RiskCode = iSchema.getRiskCode();
        ItemKindNo = iSchema.getItemKindNo();
        FamilyNo = iSchema.getFamilyNo();
        RationType = iSchema.getRationType();
        FamilyName = iSchema.getFamilyName();
        KindCode = iSchema.getKindCode();
        KindName = iSchema.getKindName();
        ItemNo = iSchema.getItemNo();
        ItemCode = iSchema.getItemCode();
        ItemDetailName = iSchema.getItemDetailName();
        ModeCode = iSchema.getModeCode();
        ModeName = iSchema.getModeName();
        // Date fields are copied through their getters, not their setters. ChgDate formatting and
        // the ten-character cut are not run again, so the stored text is carried over as it is.
        StartDate = iSchema.getStartDate();
        StartHour = iSchema.getStartHour();
        EndDate = iSchema.getEndDate();
        EndHour = iSchema.getEndHour();
        Model = iSchema.getModel();
        BuyDate = iSchema.getBuyDate();
        AddressNo = iSchema.getAddressNo();
        CalculateFlag = iSchema.getCalculateFlag();
        Currency = iSchema.getCurrency();
        UnitAmount = iSchema.getUnitAmount();
        Quantity = iSchema.getQuantity();
        Unit = iSchema.getUnit();
        Value = iSchema.getValue();
        Amount = iSchema.getAmount();
        RatePeriod = iSchema.getRatePeriod();
        Rate = iSchema.getRate();
        ShortRateFlag = iSchema.getShortRateFlag();
        ShortRate = iSchema.getShortRate();
        BasePremium = iSchema.getBasePremium();
        BenchMarkPremium = iSchema.getBenchMarkPremium();
        Discount = iSchema.getDiscount();
        AdjustRate = iSchema.getAdjustRate();
        Premium = iSchema.getPremium();
        DeductibleRate = iSchema.getDeductibleRate();
        // Each assignment is independent, so the position of these two lines in the sequence has
        // no effect on the result.
        TriggerPoint=  iSchema.getTriggerPoint();
        TotalLossRatio= iSchema.getTotalLossRatio();
        Deductible = iSchema.getDeductible();
        Flag = iSchema.getFlag();
        // RegionRate has a raw getter, so a null or padded value in the source is copied
        // unchanged.
        RegionRate = iSchema.getRegionRate();
        // The int and long fields are copied by value.
        DrinkRate = iSchema.getDrinkRate();
        DrunkRate = iSchema.getDrunkRate();
        ChgQuantity = iSchema.getChgQuantity();
        ChgAmount = iSchema.getChgAmount();
        ChgPremium = iSchema.getChgPremium();
        UnitDayAmountSub = iSchema.getUnitDayAmountSub();
        DaySub = iSchema.getDaySub();
        CattleType = iSchema.getCattleType();
        UnitPersonLimitAmount = iSchema.getUnitPersonLimitAmount();
        UnitPersonAmount = iSchema.getUnitPersonAmount();
        personType = iSchema.getPersonType();
        LawSuitAmount = iSchema.getLawSuitAmount();
        BedNum = iSchema.getBedNum();
        BedPremium = iSchema.getBedPremium();
        HospitalPremium = iSchema.getHospitalPremium();
        KindWorkerNum = iSchema.getKindWorkerNum();
        KindWorkerPremium = iSchema.getKindWorkerPremium();
        ClinicNum = iSchema.getClinicNum();
        ClinicPremium = iSchema.getClinicPremium();
        NClinicNum = iSchema.getNClinicNum();
        RoomNum = iSchema.getRoomNum();
        RoomPremium = iSchema.getRoomPremium();
        NurseNum = iSchema.getNurseNum();
        NursePremium = iSchema.getNursePremium();
        WorkerPremium = iSchema.getWorkerPremium();
        NClinicPremium = iSchema.getNClinicPremium();
        WorkerNum = iSchema.getWorkerNum();
        QuantityNewBorn = iSchema.getQuantityNewBorn();
        ChargeNewBornFlag = iSchema.getChargeNewBornFlag();
        UnitPremium = iSchema.getUnitPremium();
        ChgUnitPremium = iSchema.getChgUnitPremium();
        OperationNum = iSchema.getOperationNum();
        Operationpremium = iSchema.getOperationpremium();
        MedicalRate = iSchema.getMedicalRate();
        PostRate = iSchema.getPostRate();
        noTaxPremium = iSchema.getNoTaxPremium();
        taxFlag = iSchema.getTaxFlag();
        taxRate = iSchema.getTaxRate();
        taxFee = iSchema.getTaxFee();
        chgNoTaxPremium = iSchema.getChgNoTaxPremium();
        chgTaxFee = iSchema.getChgTaxFee();
        premiumCalMethod = iSchema.getPremiumCalMethod();
        forestUse = iSchema.getForestUse();
        replyNo = iSchema.getReplyNo();
        REMARK = iSchema.getREMARK();
        // ProfitScale is declared near the end of the class. Java allows a field to be used before
        // its textual declaration inside a method body.
        ProfitScale = iSchema.getProfitScale();
    }
	/**
	 * Unlike most string getters, this one returns the raw field with no Str.rightTrim.
	 */
	public String getRegionRate() {
		return RegionRate;
	}
	/**
	 * Stores the argument as given, null included.
	 */
	public void setRegionRate(String regionRate) {
		RegionRate = regionRate;
	}
	public String getUnitDayAmountSub() {
		return Str.rightTrim(UnitDayAmountSub) ;
	}
	public void setUnitDayAmountSub(String unitDayAmountSub) {
		UnitDayAmountSub = Str.rightTrim(unitDayAmountSub) ;
	}
	/**
	 * An int day count, default 0, returned as stored.
	 */
	public int getDaySub() {
		return DaySub;
	}
	public void setDaySub(int daySub) {
		DaySub = daySub;
	}
	public String getCattleType() {
		return Str.rightTrim(CattleType) ;
	}
	public void setCattleType(String cattleType) {
		CattleType = Str.rightTrim(cattleType) ;
	}
	public String getUnitPersonLimitAmount() {
		return Str.rightTrim(UnitPersonLimitAmount) ;
	}
	public void setUnitPersonLimitAmount(String unitPersonLimitAmount) {
		UnitPersonLimitAmount = Str.rightTrim(unitPersonLimitAmount) ;
	}
	public String getUnitPersonAmount() {
		return Str.rightTrim(UnitPersonAmount) ;
	}
	public void setUnitPersonAmount(String unitPersonAmount) {
		UnitPersonAmount = Str.rightTrim(unitPersonAmount) ;
	}
	/**
	 * The field name starts lower-case, unlike most fields. The accessor still uses Str.rightTrim
	 * like the others.
	 */
	public String getPersonType() {
		return Str.rightTrim(personType) ;
	}
	public void setPersonType(String personType) {
		// The parameter shadows the lower-case field, so this. is needed for the assignment.
		this.personType = Str.rightTrim(personType) ;
	}
	public String getLawSuitAmount() {
		return Str.rightTrim(LawSuitAmount) ;
	}
	public void setLawSuitAmount(String lawSuitAmount) {
		LawSuitAmount = Str.rightTrim(lawSuitAmount) ;
	}
	public String getBedNum() {
		return Str.rightTrim(BedNum) ;
	}
	public void setBedNum(String bedNum) {
		BedNum = Str.rightTrim(bedNum) ;
	}
	public String getBedPremium() {
		return Str.rightTrim(BedPremium) ;
	}
	public void setBedPremium(String bedPremium) {
		BedPremium = Str.rightTrim(bedPremium) ;
	}
	public String getHospitalPremium() {
		return Str.rightTrim(HospitalPremium) ;
	}
	public void setHospitalPremium(String hospitalPremium) {
		HospitalPremium = Str.rightTrim(hospitalPremium) ;
	}
		

	public String getKindWorkerNum() {
		return Str.rightTrim(KindWorkerNum) ;
	}
	public void setKindWorkerNum(String kindWorkerNum) {
		KindWorkerNum = Str.rightTrim(kindWorkerNum); 
	}
	public String getKindWorkerPremium() {
		return Str.rightTrim(KindWorkerPremium) ;
	}
	public void setKindWorkerPremium(String kindWorkerPremium) {
		KindWorkerPremium = Str.rightTrim(kindWorkerPremium); 
	}
	public String getClinicNum() {
		return Str.rightTrim(ClinicNum) ;
	}
	public void setClinicNum(String clinicNum) {
		ClinicNum = Str.rightTrim(clinicNum); 
	}
	public String getClinicPremium() {
		return Str.rightTrim(ClinicPremium) ;
	}
	public void setClinicPremium(String clinicPremium) {
		ClinicPremium = Str.rightTrim(clinicPremium); 
	}
	public String getNClinicNum() {
		return Str.rightTrim(NClinicNum) ;
	}
	/**
	 * The parameter is named clinicNum, but it sets NClinicNum, not ClinicNum. Callers must use
	 * setClinicNum for the other field.
	 */
	public void setNClinicNum(String clinicNum) {
		NClinicNum = Str.rightTrim(clinicNum); 
	}
	public String getRoomNum() {
		return Str.rightTrim(RoomNum) ;
	}
	public void setRoomNum(String roomNum) {
		RoomNum = Str.rightTrim(roomNum); 
	}
	public String getRoomPremium() {
		return Str.rightTrim(RoomPremium) ;
	}
	public void setRoomPremium(String roomPremium) {
		RoomPremium = Str.rightTrim(roomPremium); 
	}
	public String getNurseNum() {
		return Str.rightTrim(NurseNum) ;
	}
	public void setNurseNum(String nurseNum) {
		NurseNum = Str.rightTrim(nurseNum); 
	}
	public String getNursePremium() {
		return Str.rightTrim(NursePremium) ;
	}
	public void setNursePremium(String nursePremium) {
		NursePremium = Str.rightTrim(nursePremium); 
	}
	public String getWorkerPremium() {
		return Str.rightTrim(WorkerPremium) ;
	}
	public void setWorkerPremium(String workerPremium) {
		WorkerPremium = Str.rightTrim(workerPremium); 
	}
	public String getNClinicPremium() {
		return Str.rightTrim(NClinicPremium) ;
	}
	/**
	 * As with setNClinicNum, the parameter is named clinicPremium, but it writes NClinicPremium,
	 * leaving ClinicPremium untouched.
	 */
	public void setNClinicPremium(String clinicPremium) {
		NClinicPremium = Str.rightTrim(clinicPremium); 
	}
	public String getWorkerNum() {
		return Str.rightTrim(WorkerNum) ;
	}
	public void setWorkerNum(String workerNum) {
		WorkerNum = Str.rightTrim(workerNum); 
	}
	/**
	 * Held as a long with default 0. It is returned and copied as a plain number with no trimming
	 * step.
	 */
	public long getQuantityNewBorn() {
		return QuantityNewBorn;
	}
	public void setQuantityNewBorn(long quantityNewBorn) {
		QuantityNewBorn = quantityNewBorn;
	}
	/**
	 * Returns the flag untrimmed, unlike the neighbouring worker and clinic getters.
	 */
	public String getChargeNewBornFlag() {
		return ChargeNewBornFlag;
	}
	/**
	 * Stores the flag exactly as passed, null included.
	 */
	public void setChargeNewBornFlag(String chargeNewBornFlag) {
		ChargeNewBornFlag = chargeNewBornFlag;
	}

	

	/**
	 * The parameter shadows the field, so this. is required.
	 */
	public void setUnitPremium(String UnitPremium) {
		this.UnitPremium = Str.rightTrim(UnitPremium);
	}
	/**
	 * 单位保费
	 */
	public String getUnitPremium() {
		return Str.rightTrim(UnitPremium);
	}
	/**
	 * Same shadowing as setUnitPremium. The change unit premium is stored independently of
	 * UnitPremium.
	 */
	public void setChgUnitPremium(String ChgUnitPremium) {
		this.ChgUnitPremium = Str.rightTrim(ChgUnitPremium);
	}
	/**
	 * 变化时单位保费
	 */
	public String getChgUnitPremium() {
		return Str.rightTrim(ChgUnitPremium);
	}
	public String getOperationNum() {
		return Str.rightTrim(OperationNum) ;
	}
	public void setOperationNum(String operationNum) {
		OperationNum = Str.rightTrim(operationNum); 
	}
	/**
	 * The accessor name keeps the field's lower-case p. Reflection-based tools would see the
	 * property as operationpremium.
	 */
	public String getOperationpremium() {
		return Str.rightTrim(Operationpremium) ;
	}
	public void setOperationpremium(String operationpremium) {
		Operationpremium = Str.rightTrim(operationpremium); 
	}
	public String getMedicalRate() {
		return Str.rightTrim(MedicalRate) ;
	}
	/**
	 * Despite the name, the field documentation describes a premium. The value is stored as
	 * trimmed text with no rate semantics enforced.
	 */
	public void setMedicalRate(String medicalRate) {
		MedicalRate = Str.rightTrim(medicalRate); 
	}
	public String getPostRate() {
		return Str.rightTrim(PostRate) ;
	}
	/**
	 * Same treatment as setMedicalRate: Str.rightTrim on the way in, and again on read.
	 */
	public void setPostRate(String postRate) {
		PostRate = Str.rightTrim(postRate); 
	}

    /** 浮动比例 */
    private String ProfitScale = "";

    /**
     * 浮动比例
     *
     * @return ProfitScale
     */
    public String getProfitScale() {
        // Applies Str.rightTrim on read, matching the setter below. setSchema copies this field
        // through this getter.
        return Str.rightTrim(ProfitScale);
    }

    /**
     * 浮动比例
     *
     * @param profitScale 要设置的 浮动比例
     */
    public void setProfitScale(String profitScale) {
        // The parameter name differs from the field, so the bare-name assignment reaches the field
        // directly.
        ProfitScale = Str.rightTrim(profitScale);
    }
}
