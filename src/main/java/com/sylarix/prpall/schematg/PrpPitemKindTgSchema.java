/*
 * Carries one record of policy, risk, kind, item, premium, medical-count and tax values as a
 * serializable bean of String fields plus a few int and long fields, each reached through a getter
 * and setter pair. Most String accessors pass the value through Str.rightTrim both when storing
 * and when reading. The three date setters first reformat input through ChgDate and keep only the
 * first ten characters. setSchema copies another instance into this one field by field through the
 * source's getters, so the copy holds the values exactly as those getters return them.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All instance fields are String, int or long, so default Java serialization can write an instance
 * without any custom hooks; Str and ChgDate are only used inside methods and are never stored.
 */
public class PrpPitemKindTgSchema implements Serializable
{
    // @Field
    private String EndorseNo = "";        /* 批改序号 */
    private String PolicyNo = "";         /* 保单号	 */
    private String RiskCode = "";         /* 险种号码 */
    private String ItemKindNo = "";       /* 赔偿细目号 */
    private String FamilyNo = "";         /* 分户号  */
    private String RationType = "";       /* 分费率类型  */
    private String FamilyName = "";
    private String KindCode = "";        /* 险别代码 */
    private String KindName = "";
    private String ItemNo = "";          /* 保险标的序号 */
    private String ItemCode = "";        /* 保险标的号码 */
    private String ItemDetailName = "";  /* 标的说明 */
    private String ModeCode = "";        /* 计算方式代码 */
    private String ModeName = "";        /* 计算方式名称 */
    /**
     * Unlike the neighbouring hour fields, StartDate, EndDate and BuyDate hold either "" or
     * exactly the ten characters kept by their setters.
     */
    private String StartDate = "";
    private String StartHour = "";
    private String EndDate = "";
    private String EndHour = "";
    private String Model = "";
    private String BuyDate = "";
    private String AddressNo = "";
    private String CalculateFlag = "";
    private String Currency = "";
    private String UnitAmount = "";
    private String Quantity = "";
    private String Unit = "";
    private String Value = "";
    private String Amount = "";
    private String RatePeriod = "";
    private String Rate = "";
    private String ShortRateFlag = "";
    private String ShortRate = "";
    private String BasePremium = "";
    private String BenchMarkPremium = "";
    private String Discount = "";
    private String AdjustRate = "";
    private String Premium = "";
    private String DeductibleRate = "";
    private String Deductible = "";
    private String Flag = "";
    private String ChgQuantity = "";
    private String ChgAmount = "";
    private String ChgPremium = "";
    /**
     * RegionRate has no trimming on either accessor, so whatever the caller passes, including
     * null, is stored and returned as is.
     */
    private String RegionRate = "";//地域汇率
    /**
     * DrinkRate, DrunkRate and DaySub are int and start at 0, so they can never be null and an
     * unset value is indistinguishable from an explicit zero.
     */
    private int DrinkRate;//酒后驾驶系数
    private int DrunkRate;//其他系数
    private String UnitDayAmountSub = "";
    private int DaySub;
    private String CattleType = "";
    private String UnitPersonLimitAmount = "";
    private String UnitPersonAmount = "";
    private String personType = "";
    private String TriggerPoint = "";//触发点
    private String TotalLossRatio = "";
    private String LawSuitAmount = "";//诉讼费用
    
    private String BedNum = "";//床位数
    private String BedPremium = "";//床位保费
    private String HospitalPremium = "";//住院保费
    private String KindWorkerNum = "";//护工数量
    private String KindWorkerPremium = "";//护工保费
    private String ClinicNum = "";//门诊床位数
    private String ClinicPremium = "";//门诊保费
    private String NClinicNum = "";//门诊床位数
    private String RoomNum = "";//手术室数量
    private String RoomPremium = "";//手术室保费
    private String NurseNum = "";//护士数量
    private String NursePremium = "";//护士保费
    private String WorkerPremium = "";//手术费保费
    private String NClinicPremium = "";//门诊保费
    private String WorkerNum = "";//从业人员数
    /**
     * The only long field; it starts at 0 and its accessors copy it without any conversion.
     */
    private long QuantityNewBorn;//新生儿数量
    /**
     * Stored and returned without Str.rightTrim, unlike the counts and premiums around it.
     */
    private String ChargeNewBornFlag = "";//新生儿费率标记
    private String UnitPremium = "";//乙类人员保费
    private String ChgUnitPremium = "";//乙类人员批减保费
    
    private String OperationNum = "";
    private String Operationpremium = "";
    private String MedicalRate = "";
    private String PostRate = "";
	
    /**
     * These tax fields, along with premiumCalMethod, forestUse and replyNo below, bypass
     * Str.rightTrim in both directions, so trailing text and null values pass through untouched.
     */
    private String noTaxPremium = "";  //不含税保费
    private String taxFlag = "";  		//含税标志
    private String taxRate = "";				//增值税率	
    private String taxFee = "";	  	//税额
    
    private String chgNoTaxPremium = "";   //批减不含税保费
    private String chgTaxFee = "";    //批减税额
    private String premiumCalMethod = "";	//费率计算方式
    private String forestUse = "";	//林地用途
    private String replyNo = "";           //回执号

    
    /**
     * Plain accessor pair: no trimming or conversion, so a null set here is returned as null and
     * copied as null by setSchema.
     */
    public String getPremiumCalMethod() {
		return premiumCalMethod;
	}

	public void setPremiumCalMethod(String premiumCalMethod) {
		this.premiumCalMethod = premiumCalMethod;
	}

	/**
	 * Same untrimmed pattern as getPremiumCalMethod; the value is kept exactly as given.
	 */
	public String getReplyNo() {
		return replyNo;
	}

	public void setReplyNo(String replyNo) {
		this.replyNo = replyNo;
	}

	public String getForestUse() {
		return forestUse;
	}

	public void setForestUse(String forestUse) {
		this.forestUse = forestUse;
	}

	/**
	 * The tax accessors from here to setChgTaxFee all store and return the raw argument, so
	 * callers that compare or parse these values must handle trailing spaces and null themselves.
	 */
	public String getNoTaxPremium() {
		return noTaxPremium;
	}

	public void setNoTaxPremium(String noTaxPremium) {
		this.noTaxPremium = noTaxPremium;
	}

	public String getTaxFlag() {
		return taxFlag;
	}

	public void setTaxFlag(String taxFlag) {
		this.taxFlag = taxFlag;
	}

	public String getTaxRate() {
		return taxRate;
	}

	public void setTaxRate(String taxRate) {
		this.taxRate = taxRate;
	}

	public String getTaxFee() {
		return taxFee;
	}

	public void setTaxFee(String taxFee) {
		this.taxFee = taxFee;
	}

	public String getChgNoTaxPremium() {
		return chgNoTaxPremium;
	}

	public void setChgNoTaxPremium(String chgNoTaxPremium) {
		this.chgNoTaxPremium = chgNoTaxPremium;
	}

	public String getChgTaxFee() {
		return chgTaxFee;
	}

	public void setChgTaxFee(String chgTaxFee) {
		this.chgTaxFee = chgTaxFee;
	}

	/**
	 * Primitive int accessors; the setter's parameter name differs from the field only in case, so
	 * the bare assignment reaches the field without this.
	 */
	public int getDrinkRate() {
		return DrinkRate;
	}

	public void setDrinkRate(int drinkRate) {
		DrinkRate = drinkRate;
	}

	public int getDrunkRate() {
		return DrunkRate;
	}

	public void setDrunkRate(int drunkRate) {
		DrunkRate = drunkRate;
	}

	/**
	 * Trims on both set and get: the stored value is already passed through Str.rightTrim, and the
	 * getter applies it again, so a value placed in the field by any route still comes back
	 * through the same normalisation.
	 */
	public void setEndorseNo(String EndorseNo)
    {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * The result of this getter is what setSchema copies, so a change here also changes what
     * copied records contain.
     */
    public String getEndorseNo()
    {
        return Str.rightTrim(EndorseNo);
    }

    public void setPolicyNo(String PolicyNo)
    {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo()
    {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }

    public void setItemKindNo(String ItemKindNo)
    {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    public String getItemKindNo()
    {
        return Str.rightTrim(ItemKindNo);
    }

    public void setFamilyNo(String FamilyNo)
    {
        this.FamilyNo = Str.rightTrim(FamilyNo);
    }

    public String getFamilyNo()
    {
        return Str.rightTrim(FamilyNo);
    }

    public void setRationType(String RationType)
    {
        this.RationType = Str.rightTrim(RationType);
    }

    public String getRationType()
    {
        return Str.rightTrim(RationType);
    }

    public void setFamilyName(String FamilyName)
    {
        this.FamilyName = Str.rightTrim(FamilyName);
    }

    public String getFamilyName()
    {
        return Str.rightTrim(FamilyName);
    }

    public void setKindCode(String KindCode)
    {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode()
    {
        return Str.rightTrim(KindCode);
    }

    public void setKindName(String KindName)
    {
        this.KindName = Str.rightTrim(KindName);
    }

    public String getKindName()
    {
        return Str.rightTrim(KindName);
    }

    public void setItemNo(String ItemNo)
    {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo()
    {
        return Str.rightTrim(ItemNo);
    }

    public void setItemCode(String ItemCode)
    {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode()
    {
        return Str.rightTrim(ItemCode);
    }

    public void setItemDetailName(String ItemDetailName)
    {
        this.ItemDetailName = Str.rightTrim(ItemDetailName);
    }

    public String getItemDetailName()
    {
        return Str.rightTrim(ItemDetailName);
    }

    public void setModeCode(String ModeCode)
    {
        this.ModeCode = Str.rightTrim(ModeCode);
    }

    public String getModeCode()
    {
        return Str.rightTrim(ModeCode);
    }

    public void setModeName(String ModeName)
    {
        this.ModeName = Str.rightTrim(ModeName);
    }

    public String getModeName()
    {
        return Str.rightTrim(ModeName);
    }

    /**
     * The parameter shadows the field of the same name, so every unqualified StartDate in this
     * body is the local argument and only the this-qualified assignments write the field.
     */
    public void setStartDate(String StartDate)
    {
        // A fresh ChgDate is created on each call, and its toFormat result replaces the argument,
        // so the checks below test the reformatted text rather than the caller's raw input.
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        // A null or empty result from toFormat clears the field to "" instead of failing, which is
        // how an absent date is stored.
        if (StartDate == null || StartDate.length() == 0)
        {
            this.StartDate = "";
        }
        else
        {
            // Trims both ends, then keeps characters 0 through 9; a formatted value of 19
            // characters keeps its first 10, while one that trims to fewer than 10 characters
            // makes substring throw StringIndexOutOfBoundsException before the assignment, leaving
            // the previous value in place.
            this.StartDate = StartDate.trim().substring(0, 10);
        }
    }

    /**
     * The stored value is already at most ten characters, and the getter passes it through
     * Str.rightTrim once more before returning it.
     */
    public String getStartDate()
    {
        return Str.rightTrim(StartDate);
    }

    public void setStartHour(String StartHour)
    {
        this.StartHour = Str.rightTrim(StartHour);
    }

    public String getStartHour()
    {
        return Str.rightTrim(StartHour);
    }

    /**
     * Same steps as setStartDate: reformat through ChgDate, store "" on a null or empty result,
     * otherwise keep the first ten trimmed characters, with the same exception for shorter values.
     */
    public void setEndDate(String EndDate)
    {
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0)
        {
            this.EndDate = "";
        }
        else
        {
            // As in setStartDate, the field stays unchanged if this substring throws.
            this.EndDate = EndDate.trim().substring(0, 10);
        }
    }

    public String getEndDate()
    {
        return Str.rightTrim(EndDate);
    }

    public void setEndHour(String EndHour)
    {
        this.EndHour = Str.rightTrim(EndHour);
    }

    public String getEndHour()
    {
        return Str.rightTrim(EndHour);
    }

    public void setModel(String Model)
    {
        this.Model = Str.rightTrim(Model);
    }

    public String getModel()
    {
        return Str.rightTrim(Model);
    }

    /**
     * Third copy of the date-setter logic; any change to the date handling should be made in
     * setStartDate, setEndDate and here together so the three fields stay consistent.
     */
    public void setBuyDate(String BuyDate)
    {
        ChgDate chgDate = new ChgDate();
        BuyDate = chgDate.toFormat(BuyDate);
        if (BuyDate == null || BuyDate.length() == 0)
        {
            this.BuyDate = "";
        }
        else
        {
            // The same ten-character cut applies, so a purchase value with a time part loses
            // everything after the first ten characters.
            this.BuyDate = BuyDate.trim().substring(0, 10);
        }
    }

    public String getBuyDate()
    {
        return Str.rightTrim(BuyDate);
    }

    public void setAddressNo(String AddressNo)
    {
        this.AddressNo = Str.rightTrim(AddressNo);
    }

    public String getAddressNo()
    {
        return Str.rightTrim(AddressNo);
    }

    public void setCalculateFlag(String CalculateFlag)
    {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getCalculateFlag()
    {
        return Str.rightTrim(CalculateFlag);
    }

    public void setCurrency(String Currency)
    {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency()
    {
        return Str.rightTrim(Currency);
    }

    public void setUnitAmount(String UnitAmount)
    {
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }

    public String getUnitAmount()
    {
        return Str.rightTrim(UnitAmount);
    }

    public void setQuantity(String Quantity)
    {
        this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity()
    {
        return Str.rightTrim(Quantity);
    }

    public void setUnit(String Unit)
    {
        this.Unit = Str.rightTrim(Unit);
    }

    public String getUnit()
    {
        return Str.rightTrim(Unit);
    }

    public void setValue(String Value)
    {
        this.Value = Str.rightTrim(Value);
    }

    public String getValue()
    {
        return Str.rightTrim(Value);
    }

    public void setAmount(String Amount)
    {
        this.Amount = Str.rightTrim(Amount);
    }

    public String getAmount()
    {
        return Str.rightTrim(Amount);
    }

    public void setRatePeriod(String RatePeriod)
    {
        this.RatePeriod = Str.rightTrim(RatePeriod);
    }

    public String getRatePeriod()
    {
        return Str.rightTrim(RatePeriod);
    }

    public void setRate(String Rate)
    {
        this.Rate = Str.rightTrim(Rate);
    }

    public String getRate()
    {
        return Str.rightTrim(Rate);
    }

    public void setShortRateFlag(String ShortRateFlag)
    {
        this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
    }

    public String getShortRateFlag()
    {
        return Str.rightTrim(ShortRateFlag);
    }

    public void setShortRate(String ShortRate)
    {
        this.ShortRate = Str.rightTrim(ShortRate);
    }

    public String getShortRate()
    {
        return Str.rightTrim(ShortRate);
    }

    public void setBasePremium(String BasePremium)
    {
        this.BasePremium = Str.rightTrim(BasePremium);
    }

    public String getBasePremium()
    {
        return Str.rightTrim(BasePremium);
    }

    public void setBenchMarkPremium(String BenchMarkPremium)
    {
        this.BenchMarkPremium = Str.rightTrim(BenchMarkPremium);
    }

    public String getBenchMarkPremium()
    {
        return Str.rightTrim(BenchMarkPremium);
    }

    public void setDiscount(String Discount)
    {
        this.Discount = Str.rightTrim(Discount);
    }

    public String getDiscount()
    {
        return Str.rightTrim(Discount);
    }

    public void setAdjustRate(String AdjustRate)
    {
        this.AdjustRate = Str.rightTrim(AdjustRate);
    }

    public String getAdjustRate()
    {
        return Str.rightTrim(AdjustRate);
    }

    public void setPremium(String Premium)
    {
        this.Premium = Str.rightTrim(Premium);
    }

    public String getPremium()
    {
        return Str.rightTrim(Premium);
    }

    public void setDeductibleRate(String DeductibleRate)
    {
        this.DeductibleRate = Str.rightTrim(DeductibleRate);
    }

    public String getDeductibleRate()
    {
        return Str.rightTrim(DeductibleRate);
    }

    public void setDeductible(String Deductible)
    {
        this.Deductible = Str.rightTrim(Deductible);
    }

    public String getDeductible()
    {
        return Str.rightTrim(Deductible);
    }

    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    public void setChgQuantity(String ChgQuantity)
    {
        this.ChgQuantity = Str.rightTrim(ChgQuantity);
    }

    public String getChgQuantity()
    {
        return Str.rightTrim(ChgQuantity);
    }

    public void setChgAmount(String ChgAmount)
    {
        this.ChgAmount = Str.rightTrim(ChgAmount);
    }

    public String getChgAmount()
    {
        return Str.rightTrim(ChgAmount);
    }

    public void setChgPremium(String ChgPremium)
    {
        this.ChgPremium = Str.rightTrim(ChgPremium);
    }

    public String getChgPremium()
    {
        return Str.rightTrim(ChgPremium);
    }

    /**
     * Getter listed before its setter here; the pair otherwise follows the same
     * right-trim-on-both-sides rule as the earlier fields.
     */
    public String getTriggerPoint()
    {	
		return Str.rightTrim(TriggerPoint);
	}

	/**
	 * The parameter name differs from the field in case only, so the unqualified assignment writes
	 * the field.
	 */
	public void setTriggerPoint(String triggerPoint)
    {
		TriggerPoint = Str.rightTrim(triggerPoint);
	}

	public String getTotalLossRatio()
    {
		return Str.rightTrim(TotalLossRatio);
	}

	public void setTotalLossRatio(String totalLossRatio)
    {
		TotalLossRatio = Str.rightTrim(totalLossRatio);
	}

	/**
	 * Overwrites this record with the values of iSchema, reading each one through the source's
	 * public getter; passing null throws NullPointerException at the first getter call. A field
	 * added to the class is not copied unless a line for it is added here.
	 */
	public void setSchema(PrpPitemKindTgSchema iSchema)
    {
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
     	 // Dates are assigned directly from the source's getters, so they skip ChgDate and the
     	 // ten-character cut; they carry whatever form the source's own setters already gave them.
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
     	 // TriggerPoint and TotalLossRatio are copied between DeductibleRate and Deductible; the
     	 // order of these assignments has no effect because each line writes a different field.
     	 this.TriggerPoint = iSchema.getTriggerPoint();
     	 this.TotalLossRatio = iSchema.getTotalLossRatio();
     	 this.Deductible = iSchema.getDeductible();
     	 this.Flag = iSchema.getFlag();
     	 // RegionRate comes from an untrimmed getter, so a null or untrimmed source value is
     	 // copied unchanged.
     	 this.RegionRate = iSchema.getRegionRate();
     	 // Primitive values are copied by value, so later changes to iSchema's int fields do not
     	 // affect this record.
     	 this.DrinkRate = iSchema.getDrinkRate();
     	 this.DrunkRate = iSchema.getDrunkRate();
     	 this.ChgQuantity = iSchema.getChgQuantity();
     	 this.ChgAmount = iSchema.getChgAmount();
     	 this.ChgPremium = iSchema.getChgPremium();     	 
     	 this.UnitDayAmountSub = iSchema.getUnitDayAmountSub();
     	 this.DaySub = iSchema.getDaySub();
     	 this.CattleType = iSchema.getCattleType();
     	 this.UnitPersonLimitAmount = iSchema.getUnitPersonLimitAmount();
     	 this.UnitPersonAmount = iSchema.getUnitPersonAmount();
     	 this.personType = iSchema.getPersonType() ;
     	this.LawSuitAmount=iSchema.getLawSuitAmount();
     	this.BedNum=iSchema.getBedNum();
        this.BedPremium=iSchema.getBedPremium();
     	this.HospitalPremium=iSchema.getHospitalPremium();
     	this.KindWorkerNum=iSchema.getKindWorkerNum();
     	this.KindWorkerPremium=iSchema.getKindWorkerPremium();
     	this.ClinicNum=iSchema.getClinicNum();
     	this.ClinicPremium=iSchema.getClinicPremium();
     	this.NClinicNum=iSchema.getNClinicNum();
     	this.RoomNum=iSchema.getRoomNum();
     	this.RoomPremium=iSchema.getRoomPremium();
     	this.NurseNum=iSchema.getNurseNum();
     	this.NursePremium=iSchema.getNursePremium();
     	this.WorkerPremium=iSchema.getWorkerPremium();
     	this.NClinicPremium=iSchema.getNClinicPremium();
     	this.WorkerNum=iSchema.getWorkerNum();
     	// QuantityNewBorn is copied as a long; ChargeNewBornFlag on the next line comes from an
     	// untrimmed getter.
     	this.QuantityNewBorn=iSchema.getQuantityNewBorn();
     	this.ChargeNewBornFlag=iSchema.getChargeNewBornFlag();
     	this.UnitPremium = iSchema.getUnitPremium();
     	this.ChgUnitPremium=iSchema.getChgUnitPremium();
     	
     	this.OperationNum=iSchema.getOperationNum();
     	this.Operationpremium=iSchema.getOperationpremium();
     	this.MedicalRate=iSchema.getMedicalRate();
     	this.PostRate=iSchema.getPostRate();
     	
     	// From here on the tax, calculation-method, forest-use and reply-number values are copied
     	// without trimming, so a null in the source stays null in this record.
     	this.noTaxPremium = iSchema.getNoTaxPremium();
     	this.taxFlag = iSchema.getTaxFlag();
     	this.taxRate = iSchema.getTaxRate();
     	this.taxFee	= iSchema.getTaxFee();
     	this.chgNoTaxPremium = iSchema.getChgNoTaxPremium();
     	this.chgTaxFee = iSchema.getChgTaxFee();
     	this.premiumCalMethod = iSchema.getPremiumCalMethod();
     	this.forestUse = iSchema.getForestUse();
     	this.replyNo = iSchema.getReplyNo();
     	
     
	}
	
	
	/**
	 * Returns the field exactly as stored, with no trimming.
	 */
	public String getRegionRate()
    {
		return RegionRate;
	}
	
	/**
	 * Stores the argument directly; null is accepted and kept.
	 */
	public void setRegionRate(String regionRate)
    {
		RegionRate = regionRate;
	}
	
	 /**
	  * Right-trims on both sides like the earlier String fields.
	  */
	 public String getUnitDayAmountSub()
	    {
		 	return Str.rightTrim(UnitDayAmountSub);
		}
		public void setUnitDayAmountSub(String unitDayAmountSub)
		{
			UnitDayAmountSub = Str.rightTrim(unitDayAmountSub);
		}
		/**
		 * Primitive int accessors; an unset value reads as 0.
		 */
		public int getDaySub()
		{
			return DaySub;
		}
		public void setDaySub(int daySub)
		{
			DaySub = daySub;
		}
		public String getCattleType()
		{
			return Str.rightTrim(CattleType);
		}
		public void setCattleType(String cattleType)
		{
			CattleType = Str.rightTrim(cattleType);
		}
		public String getUnitPersonLimitAmount()
	    {
			return Str.rightTrim(UnitPersonLimitAmount);
		}
		public void setUnitPersonLimitAmount(String unitPersonLimitAmount)
		{
			UnitPersonLimitAmount = Str.rightTrim(unitPersonLimitAmount);
		}
		public String getUnitPersonAmount()
		{
			return Str.rightTrim(UnitPersonAmount);
		}
		public void setUnitPersonAmount(String unitPersonAmount)
		{
			UnitPersonAmount = Str.rightTrim(unitPersonAmount);
		}
		/**
		 * The field name is lower-case while its neighbours are capitalised; the accessor names
		 * follow the usual bean form regardless, and setSchema calls them by these names.
		 */
		public String getPersonType()
		{
			return Str.rightTrim(personType);
		}
		public void setPersonType(String personType)
		{
			this.personType = Str.rightTrim(personType);
		}
		
		/**
		 * Trimmed accessors for the lawsuit amount; the value stays a String, so any numeric
		 * parsing happens outside this class.
		 */
		public String getLawSuitAmount() 
		{
			return Str.rightTrim(LawSuitAmount);
		}
		public void setLawSuitAmount(String lawSuitAmount) 
		{
			LawSuitAmount = Str.rightTrim(lawSuitAmount);
		}
		/**
		 * From BedNum through WorkerNum the count and premium accessors are all held as Strings
		 * and follow the same trim-on-set-and-get rule.
		 */
		public String getBedNum()
		{
			return Str.rightTrim(BedNum);
		}
		public void setBedNum(String bedNum)
		{
			BedNum = Str.rightTrim(bedNum);
		}
		public String getBedPremium()
		{
			return Str.rightTrim(BedPremium);
		}
		public void setBedPremium(String bedPremium)
		{
			BedPremium = Str.rightTrim(bedPremium);
		}
		public String getHospitalPremium()
		{
			return Str.rightTrim(HospitalPremium);
		}
		public void setHospitalPremium(String hospitalPremium)
		{
			HospitalPremium = Str.rightTrim(hospitalPremium);
		}
		public String getKindWorkerNum()
		{
			return Str.rightTrim(KindWorkerNum);
		}
		public void setKindWorkerNum(String kindWorkerNum)
		{
			KindWorkerNum = Str.rightTrim(kindWorkerNum);
		}
		public String getKindWorkerPremium()
		{
			return Str.rightTrim(KindWorkerPremium);
		}
		public void setKindWorkerPremium(String kindWorkerPremium)
		{
			KindWorkerPremium = Str.rightTrim(kindWorkerPremium);
		}
		public String getClinicNum()
		{
			return Str.rightTrim(ClinicNum);
		}
		public void setClinicNum(String clinicNum)
		{
			ClinicNum = Str.rightTrim(clinicNum);
		}
		public String getClinicPremium()
		{
			return Str.rightTrim(ClinicPremium);
		}
		public void setClinicPremium(String clinicPremium)
		{
			ClinicPremium = Str.rightTrim(clinicPremium);
		}
		public String getNClinicNum()
		{
			return Str.rightTrim(NClinicNum);
		}
		/**
		 * The parameter is named clinicNum, but the assignment writes NClinicNum, not ClinicNum;
		 * the two counts are separate fields with separate accessor pairs.
		 */
		public void setNClinicNum(String clinicNum)
		{
			NClinicNum = Str.rightTrim(clinicNum);
		}
		public String getRoomNum()
		{
			return Str.rightTrim(RoomNum);
		}
		public void setRoomNum(String roomNum)
		{
			RoomNum = Str.rightTrim(roomNum);
		}
		public String getRoomPremium()
		{
			return Str.rightTrim(RoomPremium);
		}
		public void setRoomPremium(String roomPremium)
		{
			RoomPremium = Str.rightTrim(roomPremium);
		}
		public String getNurseNum()
		{
			return Str.rightTrim(NurseNum);
		}
		public void setNurseNum(String nurseNum)
		{
			NurseNum = Str.rightTrim(nurseNum);
		}
		public String getNursePremium()
		{
			return Str.rightTrim(NursePremium);
		}
		public void setNursePremium(String nursePremium)
		{
			NursePremium = Str.rightTrim(nursePremium);
		}
		public String getWorkerPremium()
		{
			return Str.rightTrim(WorkerPremium);
		}
		public void setWorkerPremium(String workerPremium)
		{
			WorkerPremium = Str.rightTrim(workerPremium);
		}
		public String getNClinicPremium()
		{
			return Str.rightTrim(NClinicPremium);
		}
		/**
		 * Likewise writes NClinicPremium despite the clinicPremium parameter name; ClinicPremium
		 * is only set through setClinicPremium.
		 */
		public void setNClinicPremium(String clinicPremium)
		{
			NClinicPremium = Str.rightTrim(clinicPremium);
		}
		public String getWorkerNum()
		{
			return Str.rightTrim(WorkerNum);
		}
		public void setWorkerNum(String workerNum)
		{
			WorkerNum = Str.rightTrim(workerNum);
		}
		/**
		 * Returns the long directly; no null case exists because the field is primitive.
		 */
		public long getQuantityNewBorn()
		{
			return QuantityNewBorn;
		}
		public void setQuantityNewBorn(long quantityNewBorn)
		{
			this.QuantityNewBorn = quantityNewBorn;
		}
		/**
		 * Unlike the surrounding accessors, this getter and its setter skip Str.rightTrim, so the
		 * flag keeps any trailing characters and can hold null.
		 */
		public String getChargeNewBornFlag()
		{
			return ChargeNewBornFlag;
		}
		public void setChargeNewBornFlag(String chargeNewBornFlag)
		{
			ChargeNewBornFlag = chargeNewBornFlag;
		}
		
	    /**
	     * Uses this-qualified assignment because the parameter has the same name as the field.
	     */
	    public void setUnitPremium(String UnitPremium)
	    {
	        this.UnitPremium = Str.rightTrim(UnitPremium);
	    }

	    public String getUnitPremium()
	    {
	        return Str.rightTrim(UnitPremium);
	    }
		
	    /**
	     * Same trimmed pattern as setUnitPremium; the value is copied by setSchema through
	     * getChgUnitPremium.
	     */
	    public void setChgUnitPremium(String ChgUnitPremium)
	    {
	        this.ChgUnitPremium = Str.rightTrim(ChgUnitPremium);
	    }

	    public String getChgUnitPremium()
	    {
	        return Str.rightTrim(ChgUnitPremium);
	    }

	    /**
	     * Trimmed accessors for the operation count; the stored value is a String like the other
	     * counts.
	     */
	    public String getOperationNum()
	    {
			return Str.rightTrim(OperationNum);
		}

		public void setOperationNum(String operationNum) 
		{
			OperationNum = Str.rightTrim(operationNum);
		}

		/**
		 * The lower-case p in Operationpremium is part of the field and accessor names, and
		 * setSchema uses this exact spelling, so renaming one requires renaming the others.
		 */
		public String getOperationpremium()
		{
			return Str.rightTrim(Operationpremium);
		}

		public void setOperationpremium(String operationpremium)
		{
			Operationpremium = Str.rightTrim(operationpremium);
		}

		/**
		 * Trimmed accessors for MedicalRate; the rate stays a String and is not parsed here.
		 */
		public String getMedicalRate()
		{
			return Str.rightTrim(MedicalRate);
		}

		public void setMedicalRate(String medicalRate) 
		{
			MedicalRate = Str.rightTrim(medicalRate);
		}

		/**
		 * Last accessor pair; PostRate follows the same trim-on-set-and-get rule and is copied by
		 * setSchema through this getter.
		 */
		public String getPostRate() 
		{
			return Str.rightTrim(PostRate);
		}

		public void setPostRate(String postRate) 
		{
			PostRate = Str.rightTrim(postRate);
		}

}
