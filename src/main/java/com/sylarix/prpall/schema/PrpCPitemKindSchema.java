/*
 * Holds one item-kind record as mutable properties on top of PrpTitemKindSchema, so other code can
 * fill it field by field and read it back. Most text properties pass through Str.rightTrim both
 * when stored and when read, so a value placed directly in a field is still trimmed on the way
 * out. The three date setters instead reformat their input with ChgDate and keep only its first
 * ten characters. setSchema copies another instance's values through its getters, so the copy gets
 * trimmed values for the trimmed fields and raw values for the rest.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpCPitemKindSchema </p>
 * <p>Description: Schema class </p>
 */
public class PrpCPitemKindSchema extends PrpTitemKindSchema implements Serializable {


	/**
	 * Unlike most text fields here, this one is stored and returned exactly as given, with no
	 * Str.rightTrim on either side, and setSchema copies it the same way.
	 */
	private String PremiumCalMethod = "";

    /**
     * Reads ReplyNo, which is declared further down; Java initializes all instance fields before
     * any method can run, so the order of fields and accessors in the class does not matter. The
     * value comes back untrimmed.
     */
    public String getReplyNo() {
		return ReplyNo;
	}

	public void setReplyNo(String replyNo) {
		this.ReplyNo = replyNo;
	}

	public String getPremiumCalMethod() {
		return PremiumCalMethod;
	}

	public void setPremiumCalMethod(String premiumCalMethod) {
		this.PremiumCalMethod = premiumCalMethod;
	}

	public String getForestUse() {
		return ForestUse;
	}

	public void setForestUse(String forestUse) {
		this.ForestUse = forestUse;
	}

	/**
	 * The four tax fields (noTaxPremium, taxFlag, taxRate, taxFee) are untrimmed strings set
	 * independently; nothing in this class derives taxFee from taxRate or checks that they agree.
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


    /**
     * Stored and returned as given, like PremiumCalMethod; it starts as an empty string, so a
     * fresh instance returns "" rather than null.
     */
    private String ForestUse = "";

    /**
     * QuantityNewBorn is a primitive long, so it defaults to 0 and can never be null; a caller
     * cannot tell an unset count from an explicit zero.
     */
    public long getQuantityNewBorn() {
		return QuantityNewBorn;
	}

	public void setQuantityNewBorn(long quantityNewBorn) {
		QuantityNewBorn = quantityNewBorn;
	}

	//不含税费
    private String noTaxPremium = "";

    //税费标志
    private String taxFlag = "";

    //税率
    private String taxRate = "";

    //税费
    private String taxFee = "";

    //新生儿总数
    private long QuantityNewBorn = 0;

    //新生儿标记
    private String ChargeNewBornFlag = "";

    /**
     * ChargeNewBornFlag is untrimmed on both set and get, unlike flag fields such as CalculateFlag
     * and Flag further down.
     */
    public String getChargeNewBornFlag() {
		return ChargeNewBornFlag;
	}

	public void setChargeNewBornFlag(String chargeNewBornFlag) {
		ChargeNewBornFlag = chargeNewBornFlag;
	}

	/**
	 * Every String field declared in this class starts as an empty string rather than null, so a
	 * freshly built object never hands null back from a getter until a setter stores it.
	 */
	private String ReplyNo= "";


	/**
	 * From here through Flag each field is a plain string whose setter and getter both apply
	 * Str.rightTrim; amounts, rates and premiums are kept as text, so any arithmetic on them needs
	 * parsing by the caller.
	 */
	private String PolicyNo="";
    private String RiskCode= "";
    private String ItemKindNo= "";

    private String FamilyNo= "";
    private String FamilyName= "";
    private String RationType= "";
    private String KindCode= "";
    private String KindName= "";
    private String ItemNo= "";
    private String ItemCode= "";
    private String ItemDetailName= "";
    private String ModeCode= "";
    private String ModeName= "";
    private String StartDate= "";
    private String StartHour= "";
    private String EndDate= "";
    private String EndHour= "";
    private String Model= "";
    private String BuyDate= "";
    private String AddressNo= "";
    private String CalculateFlag= "";
    private String Currency= "";
    private String UnitAmount= "";
    private String Quantity= "";
    private String Unit= "";
    private String Value= "";
    private String Amount= "";
    private String RatePeriod= "";
    private String Rate= "";
    private String ShortRateFlag= "";
    private String ShortRate= "";
    private String BasePremium= "";
    private String BenchMarkPremium= "";
    private String Discount= "";
    private String AdjustRate= "";
    private String Premium= "";
    private String DeductibleRate= "";
    private String Deductible= "";
    private String Flag= "";
  /**总的地区系数*/
 private String RegionRate="";
    /**
     * DrinkRate, DrunkRate and DaySub are ints and so default to 0; their accessors do no trimming
     * or range checks, and setSchema copies them by value. RegionRate, just above, is a string
     * that is also never trimmed.
     */
    private int DrinkRate=0;
  /**司机饮酒系数*/
    private int  DrunkRate=0;
  /**出勤天数/日期*/
    private String  UnitDayAmountSub="";
  /**存栏/年工作天数*/
    private int  DaySub=0;
    /**家畜类型*/
    private String CattleType="";
    /**意外身故、残废及烧伤每人保险金额*/
    private String  UnitPersonLimitAmount="";
    /**意外医疗每人保险金额*/
    private String   UnitPersonAmount="";
    /**被保险人工种/职业*/
    private String   personType="";
    private String  LawSuitAmount="";
    /**最高赔偿额度*/
    private String  TriggerPoint="";
    /**最高赔偿比例*/
    private String  TotalLossRatio="";
    /**床位数*/
    private String BedNum="";
    /**床保费*/
    private String BedPremium="";
    /**医院保费*/
    private String HospitalPremium="";
    /**门/急诊医生/护士人数*/
    private String KindWorkerNum="";
    /**门/急诊医生/护士保费*/
    private String KindWorkerPremium="";
    /**门/急诊人数*/
    private String ClinicNum="";
    /**门/急诊住院保费*/
    private String ClinicPremium="";
    /**非住院医生护士人数*/
    private String NClinicNum="";
    /**住院总床位数*/
    private String RoomNum="";
    /**住院总床位数保费*/
    private String RoomPremium="";
    /**
     * NurseNum through WorkerPremium pair a head count with a premium as separate strings; nothing
     * in this class checks that either is numeric or that a count matches its premium.
     */
    private String NurseNum="";
    private String NursePremium="";
    private String WorkerNum="";
    private String WorkerPremium="";
    /**非住院保费*/
    private String NClinicPremium="";
    /**单位申请费率            */
    private String  UnitPremium="";
    /**手术次数*/
    private String OperationNum="";
    /**手术保费*/
    private String Operationpremium="";
    /**非医保用药费率*/
    private String MedicalRate="";
    /**未预拟折后费率*/
    private String PostRate="";
    /**
     * remark has the only upper-case accessor pair, getREMARK and setREMARK, so bean-style
     * property lookup sees the name REMARK, not remark; its value is never trimmed.
     */
    private String remark="";

    /**
     * Calls the superclass constructor explicitly; the field initializers above run right after it
     * returns, so every default is in place once construction ends.
     */
    public PrpCPitemKindSchema() {
        super();
    }


    /**
     * The parameter has the same name as the field, so this. is required; without it the trimmed
     * value would go back into the parameter and the field would stay unchanged. getPolicyNo trims
     * again, so a value placed in the field directly, as setSchema does, is still trimmed when
     * read.
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }


    public void setItemKindNo(String ItemKindNo) {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    public String getItemKindNo() {
        return Str.rightTrim(this.ItemKindNo);
    }

    public void setFamilyNo(String FamilyNo) {
        this.FamilyNo = Str.rightTrim(FamilyNo);
    }

    public String getFamilyNo() {
        return Str.rightTrim(this.FamilyNo);
    }

    public void setFamilyName(String FamilyName) {
        this.FamilyName = Str.rightTrim(FamilyName);
    }

    public String getFamilyName() {
        return Str.rightTrim(this.FamilyName);
    }

    public void setRationType(String RationType) {
        this.RationType = Str.rightTrim(RationType);
    }

    public String getRationType() {
        return Str.rightTrim(this.RationType);
    }


    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    public void setKindName(String KindName) {
        this.KindName = Str.rightTrim(KindName);
    }

    public String getKindName() {
        return Str.rightTrim(this.KindName);
    }

    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo() {
        return Str.rightTrim(this.ItemNo);
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode() {
        return Str.rightTrim(this.ItemCode);
    }

    public void setItemDetailName(String ItemDetailName) {
        this.ItemDetailName = Str.rightTrim(ItemDetailName);
    }

    public String getItemDetailName() {
        return Str.rightTrim(this.ItemDetailName);
    }

    public void setModeCode(String ModeCode) {
        this.ModeCode = Str.rightTrim(ModeCode);
    }

    public String getModeCode() {
        return Str.rightTrim(this.ModeCode);
    }

    public void setModeName(String ModeName) {
        this.ModeName = Str.rightTrim(ModeName);
    }

    public String getModeName() {
        return Str.rightTrim(this.ModeName);
    }

    /**
     * Normalizes the date before storing it: the input is reformatted by ChgDate, then, if the
     * result is non-null and non-empty, trimmed and cut to its first ten characters; a null or
     * empty result stores "".
     */
    public void setStartDate(String StartDate) {

        // A new ChgDate is built on each call, so no formatter state is kept between calls.
        ChgDate tD = new ChgDate();
        // The parameter is reassigned to the formatted text, so the rest of the method works only
        // on ChgDate's output, not on the caller's input.
        StartDate = tD.toFormat(StartDate);
        if (StartDate != null && StartDate.length() != 0) {
            // trim removes leading and trailing whitespace first, so the ten characters start at
            // the first non-blank one. substring(0, 10) needs at least ten characters; a shorter
            // value throws StringIndexOutOfBoundsException and the field keeps its previous value.
            // Example: a 19-character formatted value keeps characters 0 to 9 and drops the last
            // nine.
            this.StartDate = StartDate.trim().substring(0, 10);
        } else
            this.StartDate = "";
    }

    /**
     * After setStartDate the field holds either "" or exactly ten characters, and Str.rightTrim
     * here can only shorten it, so the result never exceeds ten characters.
     */
    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    public void setStartHour(String StartHour) {
        this.StartHour = Str.rightTrim(StartHour);
    }

    public String getStartHour() {
        return Str.rightTrim(this.StartHour);
    }

    /**
     * Same steps as setStartDate: ChgDate formatting, then trim and the first ten characters, or
     * "" when formatting yields null or empty, with the same ten-character precondition.
     */
    public void setEndDate(String EndDate) {

        ChgDate tD = new ChgDate();
        EndDate = tD.toFormat(EndDate);
        if (EndDate != null && EndDate.length() != 0) {
            this.EndDate = EndDate.trim().substring(0, 10);
        } else
            this.EndDate = "";
    }

    public String getEndDate() {
        return Str.rightTrim(this.EndDate);
    }

    public void setEndHour(String EndHour) {
        this.EndHour = Str.rightTrim(EndHour);
    }

    public String getEndHour() {
        return Str.rightTrim(this.EndHour);
    }


    public void setModel(String Model) {
        this.Model = Str.rightTrim(Model);
    }

    public String getModel() {
        return Str.rightTrim(this.Model);
    }

    /**
     * Third copy of the same date normalization; changing the stored date form means editing
     * setStartDate, setEndDate and this method alike.
     */
    public void setBuyDate(String BuyDate) {

        ChgDate tD = new ChgDate();
        BuyDate = tD.toFormat(BuyDate);
        if (BuyDate != null && BuyDate.length() != 0) {
            this.BuyDate = BuyDate.trim().substring(0, 10);
        } else
            this.BuyDate = "";
    }

    public String getBuyDate() {
        return Str.rightTrim(this.BuyDate);
    }

    public void setAddressNo(String AddressNo) {
        this.AddressNo = Str.rightTrim(AddressNo);
    }

    public String getAddressNo() {
        return Str.rightTrim(this.AddressNo);
    }

    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getCalculateFlag() {
        return Str.rightTrim(this.CalculateFlag);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setUnitAmount(String UnitAmount) {
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }

    public String getUnitAmount() {
        return Str.rightTrim(this.UnitAmount);
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity() {
        return Str.rightTrim(this.Quantity);
    }

    public void setUnit(String Unit) {
        this.Unit = Str.rightTrim(Unit);
    }

    public String getUnit() {
        return Str.rightTrim(this.Unit);
    }

    public void setValue(String Value) {
        this.Value = Str.rightTrim(Value);
    }

    public String getValue() {
        return Str.rightTrim(this.Value);
    }

    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }

    public String getAmount() {
        return Str.rightTrim(this.Amount);
    }

    public void setRatePeriod(String RatePeriod) {
        this.RatePeriod = Str.rightTrim(RatePeriod);
    }

    public String getRatePeriod() {
        return Str.rightTrim(this.RatePeriod);
    }

    public void setRate(String Rate) {
        this.Rate = Str.rightTrim(Rate);
    }

    public String getRate() {
        return Str.rightTrim(this.Rate);
    }

    public void setShortRateFlag(String ShortRateFlag) {
        this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
    }

    public String getShortRateFlag() {
        return Str.rightTrim(this.ShortRateFlag);
    }

    public void setShortRate(String ShortRate) {
        this.ShortRate = Str.rightTrim(ShortRate);
    }

    public String getShortRate() {
        return Str.rightTrim(this.ShortRate);
    }

    public void setBasePremium(String BasePremium) {
        this.BasePremium = Str.rightTrim(BasePremium);
    }

    public String getBasePremium() {
        return Str.rightTrim(this.BasePremium);
    }

    public void setBenchMarkPremium(String BenchMarkPremium) {
        this.BenchMarkPremium = Str.rightTrim(BenchMarkPremium);
    }

    public String getBenchMarkPremium() {
        return Str.rightTrim(this.BenchMarkPremium);
    }

    public void setDiscount(String Discount) {
        this.Discount = Str.rightTrim(Discount);
    }

    public String getDiscount() {
        return Str.rightTrim(this.Discount);
    }

    public void setAdjustRate(String AdjustRate) {
        this.AdjustRate = Str.rightTrim(AdjustRate);
    }

    public String getAdjustRate() {
        return Str.rightTrim(this.AdjustRate);
    }

    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }

    public String getPremium() {
        return Str.rightTrim(this.Premium);
    }

    public void setDeductibleRate(String DeductibleRate) {
        this.DeductibleRate = Str.rightTrim(DeductibleRate);
    }

    public String getDeductibleRate() {
        return Str.rightTrim(this.DeductibleRate);
    }

    public void setDeductible(String Deductible) {
        this.Deductible = Str.rightTrim(Deductible);
    }

    public String getDeductible() {
        return Str.rightTrim(this.Deductible);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }


    /**
     * TriggerPoint and TotalLossRatio are declared among the medical fields, but their accessors
     * sit here; both right-trim on set and get.
     */
    public String getTriggerPoint() {
        return Str.rightTrim(TriggerPoint);
    }

    public void setTriggerPoint(String triggerPoint) {
        TriggerPoint = Str.rightTrim(triggerPoint);
    }

    public String getTotalLossRatio() {
        return Str.rightTrim(TotalLossRatio);
    }

    public void setTotalLossRatio(String totalLossRatio) {
        TotalLossRatio = Str.rightTrim(totalLossRatio);
    }


    /**
     * 复制一个Schema
     */
    public void setSchema(PrpCPitemKindSchema iSchema) {
            // Copies every field declared in this class from iSchema, reading through its getters;
            // a null iSchema throws NullPointerException on this first line before anything is
            // copied. Nothing in PrpTitemKindSchema is touched here, and any field added to this
            // class needs its own line here or copies will silently keep the old value.
            this.PolicyNo = iSchema.getPolicyNo();
            this.RiskCode = iSchema.getRiskCode();
            this.ItemKindNo = iSchema.getItemKindNo();
            this.FamilyNo = iSchema.getFamilyNo();
            this.FamilyName = iSchema.getFamilyName();
            this.RationType = iSchema.getRationType();
            this.KindCode = iSchema.getKindCode();
            this.KindName = iSchema.getKindName();
            this.ItemNo = iSchema.getItemNo();
            this.ItemCode = iSchema.getItemCode();
            this.ItemDetailName = iSchema.getItemDetailName();
            this.ModeCode = iSchema.getModeCode();
            this.ModeName = iSchema.getModeName();
            // Dates are assigned straight into the fields rather than through setStartDate,
            // setEndDate or setBuyDate, so they are not run through ChgDate again; the source's
            // already-cut value is taken as is.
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
            // The order of these assignments has no effect: each line reads one getter of iSchema
            // and writes one distinct field of this object.
            this.TriggerPoint = iSchema.getTriggerPoint();
            this.TotalLossRatio = iSchema.getTotalLossRatio();
            this.Deductible = iSchema.getDeductible();
            this.Flag = iSchema.getFlag();
           // RegionRate comes from a getter that does not trim, so it arrives exactly as the
           // source holds it; the int fields that follow are copied by value.
           this.RegionRate=iSchema.getRegionRate();
           this.DrinkRate=iSchema.getDrinkRate();
           this.DrunkRate=iSchema.getDrunkRate();
           this.UnitDayAmountSub=iSchema.getUnitDayAmountSub();
           this.DaySub=iSchema.getDaySub();
           this.CattleType=iSchema.getCattleType();
           this.UnitPersonLimitAmount=iSchema.getUnitPersonLimitAmount();
           this.UnitPersonAmount=iSchema.getUnitPersonAmount();
            this.personType=iSchema.getPersonType();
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
            // The long count is copied by value, and Strings are immutable, so later setter calls
            // on either object never change the other's values.
            this.QuantityNewBorn=iSchema.getQuantityNewBorn();
            this.ChargeNewBornFlag=iSchema.getChargeNewBornFlag();
            this.UnitPremium=iSchema.getUnitPremium();
            this.OperationNum=iSchema.getOperationNum();
            this.Operationpremium=iSchema.getOperationpremium();
            this.MedicalRate=iSchema.getMedicalRate();
            this.PostRate=iSchema.getPostRate();
            this.noTaxPremium=iSchema.getNoTaxPremium();
            this.taxFlag=iSchema.getTaxFlag();
            this.taxRate=iSchema.getTaxRate();
            this.taxFee=iSchema.getTaxFee();
            this.PremiumCalMethod=iSchema.getPremiumCalMethod();
            this.ForestUse=iSchema.getForestUse();
            this.ReplyNo=iSchema.getReplyNo();
            // remark is read through getREMARK and arrives untrimmed, matching how its own
            // accessors treat it.
            this.remark=iSchema.getREMARK();
    }


	/**
     * @return the regionRate
     */
    public String getRegionRate() {
        // Returned and stored without Str.rightTrim, unlike UnitDayAmountSub and CattleType below.
        return RegionRate;
    }

    /**
     * @param regionRate the regionRate to set
     */
    public void setRegionRate(String regionRate) {
        RegionRate = regionRate;
    }

    /**
     * @return the drinkRate
     */
    public int getDrinkRate() {
        // Plain int with no range check in either accessor, so negative values are stored and
        // returned as given.
        return DrinkRate;
    }

    /**
     * @param drinkRate the drinkRate to set
     */
    public void setDrinkRate(int drinkRate) {
        DrinkRate = drinkRate;
    }

    /**
     * @return the drunkRate
     */
    public int getDrunkRate() {
        return DrunkRate;
    }

    /**
     * @param drunkRate the drunkRate to set
     */
    public void setDrunkRate(int drunkRate) {
        DrunkRate = drunkRate;
    }

    /**
     * @return the unitDayAmountSub
     */
    public String getUnitDayAmountSub() {
        // Trimmed on the way out as well as on the way in, so setSchema's direct field assignment
        // still yields a trimmed value on the next read.
        return Str.rightTrim(UnitDayAmountSub);
    }

    /**
     * @param unitDayAmountSub the unitDayAmountSub to set
     */
    public void setUnitDayAmountSub(String unitDayAmountSub) {
        UnitDayAmountSub = Str.rightTrim(unitDayAmountSub);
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
        DaySub = daySub;
    }

    /**
     * @return the cattleType
     */
    public String getCattleType() {
        return Str.rightTrim(CattleType);
    }

    /**
     * @param cattleType the cattleType to set
     */
    public void setCattleType(String cattleType) {
        CattleType = Str.rightTrim(cattleType);
    }

    /**
     * @return the unitPersonLimitAmount
     */
    public String getUnitPersonLimitAmount() {
        return Str.rightTrim(UnitPersonLimitAmount);
    }

    /**
     * @param unitPersonLimitAmount the unitPersonLimitAmount to set
     */
    public void setUnitPersonLimitAmount(String unitPersonLimitAmount) {
        UnitPersonLimitAmount = Str.rightTrim(unitPersonLimitAmount);
    }

    /**
     * @return the unitPersonAmount
     */
    public String getUnitPersonAmount() {
        return Str.rightTrim(UnitPersonAmount);
    }

    /**
     * @param unitPersonAmount the unitPersonAmount to set
     */
    public void setUnitPersonAmount(String unitPersonAmount) {
        UnitPersonAmount = Str.rightTrim(unitPersonAmount);
    }

    /**
     * @return the personType
     */
    public String getPersonType() {
        return Str.rightTrim(personType);
    }

    /**
     * @param personType the personType to set
     */
    public void setPersonType(String personType) {
        // this. is needed here because the parameter has the same name as the field personType.
        this.personType =Str.rightTrim(personType) ;
    }

    /**
     * @return the lawSuitAmount
     */
    public String getLawSuitAmount() {
        return Str.rightTrim(LawSuitAmount);
    }

    /**
     * @param lawSuitAmount the lawSuitAmount to set
     */
    public void setLawSuitAmount(String lawSuitAmount) {
        LawSuitAmount = Str.rightTrim(lawSuitAmount);
    }

    /**
     * @return the bedNum
     */
    public String getBedNum() {
        return Str.rightTrim(BedNum);
    }

    /**
     * @param bedNum the bedNum to set
     */
    public void setBedNum(String bedNum) {
        BedNum = Str.rightTrim(bedNum);
    }

    /**
     * @return the bedPremium
     */
    public String getBedPremium() {
        return Str.rightTrim(BedPremium);
    }

    /**
     * @param bedPremium the bedPremium to set
     */
    public void setBedPremium(String bedPremium) {
        BedPremium = Str.rightTrim(bedPremium);
    }

    /**
     * @return the hospitalPremium
     */
    public String getHospitalPremium() {
        return Str.rightTrim(HospitalPremium);
    }

    /**
     * @param hospitalPremium the hospitalPremium to set
     */
    public void setHospitalPremium(String hospitalPremium) {
        HospitalPremium = Str.rightTrim(hospitalPremium);
    }

    /**
     * @return the kindWorkerNum
     */
    public String getKindWorkerNum() {
        return Str.rightTrim(KindWorkerNum);
    }

    /**
     * @param kindWorkerNum the kindWorkerNum to set
     */
    public void setKindWorkerNum(String kindWorkerNum) {
        KindWorkerNum = Str.rightTrim(kindWorkerNum);
    }

    /**
     * @return the kindWorkerPremium
     */
    public String getKindWorkerPremium() {
        return Str.rightTrim(KindWorkerPremium);
    }

    /**
     * @param kindWorkerPremium the kindWorkerPremium to set
     */
    public void setKindWorkerPremium(String kindWorkerPremium) {
        KindWorkerPremium = Str.rightTrim(kindWorkerPremium);
    }

    /**
     * @return the clinicNum
     */
    public String getClinicNum() {
        return Str.rightTrim(ClinicNum);
    }

    /**
     * @param clinicNum the clinicNum to set
     */
    public void setClinicNum(String clinicNum) {
        ClinicNum = Str.rightTrim(clinicNum);
    }

    /**
     * @return the clinicPremium
     */
    public String getClinicPremium() {
        return Str.rightTrim(ClinicPremium);
    }

    /**
     * @param clinicPremium the clinicPremium to set
     */
    public void setClinicPremium(String clinicPremium) {
        ClinicPremium = Str.rightTrim(clinicPremium);
    }

    /**
     * @return the nClinicNum
     */
    public String getNClinicNum() {
        // Bean-style lookup derives the property name NClinicNum from this getter, because two
        // leading capitals are kept as they are.
        return Str.rightTrim(NClinicNum);
    }

    /**
     * @param clinicNum the nClinicNum to set
     */
    public void setNClinicNum(String clinicNum) {
        // The parameter is named clinicNum, but it writes NClinicNum; the ClinicNum field is not
        // changed by this setter.
        NClinicNum = Str.rightTrim(clinicNum);
    }

    /**
     * @return the roomNum
     */
    public String getRoomNum() {
        return Str.rightTrim(RoomNum);
    }

    /**
     * @param roomNum the roomNum to set
     */
    public void setRoomNum(String roomNum) {
        RoomNum = Str.rightTrim(roomNum);
    }

    /**
     * @return the roomPremium
     */
    public String getRoomPremium() {
        return Str.rightTrim(RoomPremium);
    }

    /**
     * @param roomPremium the roomPremium to set
     */
    public void setRoomPremium(String roomPremium) {
        RoomPremium = Str.rightTrim(roomPremium);
    }

    /**
     * @return the nurseNum
     */
    public String getNurseNum() {
        return Str.rightTrim(NurseNum);
    }

    /**
     * @param nurseNum the nurseNum to set
     */
    public void setNurseNum(String nurseNum) {
        NurseNum = Str.rightTrim(nurseNum);
    }

    /**
     * @return the nursePremium
     */
    public String getNursePremium() {
        return Str.rightTrim(NursePremium);
    }

    /**
     * @param nursePremium the nursePremium to set
     */
    public void setNursePremium(String nursePremium) {
        NursePremium = Str.rightTrim(nursePremium);
    }

    /**
     * @return the workerPremium
     */
    public String getWorkerPremium() {
        return Str.rightTrim(WorkerPremium);
    }

    /**
     * @param workerPremium the workerPremium to set
     */
    public void setWorkerPremium(String workerPremium) {
        WorkerPremium = Str.rightTrim(workerPremium);
    }

    /**
     * @return the nClinicPremium
     */
    public String getNClinicPremium() {
        return Str.rightTrim(NClinicPremium);
    }

    /**
     * @param clinicPremium the nClinicPremium to set
     */
    public void setNClinicPremium(String clinicPremium) {
        // The parameter is named clinicPremium, but it writes NClinicPremium; ClinicPremium is
        // left unchanged.
        NClinicPremium = Str.rightTrim(clinicPremium);
    }

    /**
     * @return the workerNum
     */
    public String getWorkerNum() {
        return Str.rightTrim(WorkerNum);
    }

    /**
     * @param workerNum the workerNum to set
     */
    public void setWorkerNum(String workerNum) {
        WorkerNum =Str.rightTrim(workerNum) ;
    }

    /**
     * 单位申请费率
     */
	public void setUnitPremium(String UnitPremium) {
		// The parameter has the same name as the field, so this. is what sends the trimmed value
		// into the field instead of back into the parameter.
		this.UnitPremium=Str.rightTrim(UnitPremium);		
	}

	/**
     * 单位申请费率
	 * @return the unitPremium
	 */
	public String getUnitPremium() {
		// Trims again on read, so the value is trimmed even when it reached the field through
		// setSchema.
		return Str.rightTrim(UnitPremium);
	}

	/**
	 * @return the operationNum
	 */
	public String getOperationNum() {
		return Str.rightTrim(OperationNum);
	}

	/**
	 * @param operationNum the operationNum to set
	 */
	public void setOperationNum(String operationNum) {
		OperationNum = Str.rightTrim(operationNum);
	}

	/**
	 * @return the operationpremium
	 */
	public String getOperationpremium() {
		// The getter keeps the lower-case p of the field Operationpremium, so bean-style lookup
		// sees a property named operationpremium, not operationPremium.
		return Str.rightTrim(Operationpremium);
	}

	/**
	 * @param operationpremium the operationpremium to set
	 */
	public void setOperationpremium(String operationpremium) {
		Operationpremium = Str.rightTrim(operationpremium);
	}

	/**
	 * @return the medicalRate
	 */
	public String getMedicalRate() {
		return Str.rightTrim(MedicalRate);
	}

	/**
	 * @param medicalRate the medicalRate to set
	 */
	public void setMedicalRate(String medicalRate) {
		MedicalRate = Str.rightTrim(medicalRate);
	}

	/**
	 * @return the postRate
	 */
	public String getPostRate() {
		return Str.rightTrim(PostRate);
	}

	/**
	 * @param postRate the postRate to set
	 */
	public void setPostRate(String postRate) {
		PostRate = Str.rightTrim(postRate);
	}

	/**
	 * @return the remark
	 */
	public String getREMARK() {
		// Returns the field exactly as stored, with no trimming.
		return remark;
	}

	/**
	 * @param remark the remark to set
	 */
	public void setREMARK(String remark) {
		this.remark = remark;
	}

}
