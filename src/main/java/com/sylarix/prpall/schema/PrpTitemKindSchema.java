/*
 * Carries one record of item-kind values as private fields: mostly strings that default to the
 * empty string, plus a few int and long counters. Most setters pass the value through
 * Str.rightTrim on the way in, and the matching getters pass it through again on the way out. A
 * smaller group of fields is stored and returned exactly as given. The three date setters instead
 * run their input through ChgDate.toFormat and keep a ten-character prefix. setSchema copies
 * another instance field by field through its getters, and clone builds a new instance on top of
 * setSchema, adding the fields that method skips.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Copies are made only by clone and setSchema, never by Object.clone, so the Cloneable marker
 * plays no part in how a copy is built. Every field is a String, int or long, so default Java
 * serialization writes each field directly.
 */
public class PrpTitemKindSchema implements Serializable, Cloneable
{

    /**
     * REMARK, like noTaxPremium, replyNo and the three tax fields below, is stored and returned
     * with no Str.rightTrim call. Whatever the caller passed therefore comes back unchanged from a
     * set-then-get round trip.
     */
    public String getREMARK()
    {
        return REMARK;
    }

    /**
     * A null argument is stored as null and replaces the empty-string default. setSchema will then
     * copy that null into any target it fills from this instance.
     */
    public void setREMARK(String remark)
    {
        REMARK = remark;
    }

    /**
     * setSchema reads this getter, so it copies the raw stored value with no trimming step.
     */
    public String getNoTaxPremium()
    {
        return noTaxPremium;
    }

    public void setNoTaxPremium(String noTaxPremium)
    {
        this.noTaxPremium = noTaxPremium;
    }

    public String getReplyNo()
    {
        return replyNo;
    }

    public void setReplyNo(String replyNo)
    {
        this.replyNo = replyNo;
    }

    /**
     * taxFlag, taxRate and taxFee are independent strings. Nothing in this class derives taxFee
     * from taxRate or the premium fields, or checks that they agree.
     */
    public String getTaxFlag()
    {
        return taxFlag;
    }

    public void setTaxFlag(String taxFlag)
    {
        this.taxFlag = taxFlag;
    }

    public String getTaxRate()
    {
        return taxRate;
    }

    public void setTaxRate(String taxRate)
    {
        this.taxRate = taxRate;
    }

    public String getTaxFee()
    {
        return taxFee;
    }

    public void setTaxFee(String taxFee)
    {
        this.taxFee = taxFee;
    }

    /**
     * Trims on read as well as on write. A value that clone placed straight into the field
     * therefore still passes through Str.rightTrim when read back.
     */
    public String getRecommenDiscount()
    {
        return Str.rightTrim(recommenDiscount);
    }

    public void setRecommenDiscount(String recommenDiscount)
    {
        this.recommenDiscount = Str.rightTrim(recommenDiscount);
    }

    /**
     * DrinkRate and DrunkRate are primitive ints, so an untouched instance reports 0 rather than
     * an empty string, and no trimming or parsing applies.
     */
    public int getDrinkRate()
    {
        return DrinkRate;
    }

    public void setDrinkRate(int drinkRate)
    {
        DrinkRate = drinkRate;
    }

    public int getDrunkRate()
    {
        return DrunkRate;
    }

    public void setDrunkRate(int drunkRate)
    {
        DrunkRate = drunkRate;
    }

    /**
     * Trimmed in both directions. Its companion DaySub, by contrast, is an int that defaults to 0
     * and is copied by value.
     */
    public String getUnitDayAmountSub()
    {
        return Str.rightTrim(UnitDayAmountSub);
    }

    public void setUnitDayAmountSub(String unitDayAmountSub)
    {
        UnitDayAmountSub = Str.rightTrim(unitDayAmountSub);
    }

    public int getDaySub()
    {
        return DaySub;
    }

    public void setDaySub(int daySub)
    {
        DaySub = daySub;
    }

    /**
     * Leaves every field at its declared default: the empty string for each String field and 0 for
     * DrinkRate, DrunkRate, DaySub and QuantityNewBorn. clone relies on this starting state before
     * it overwrites the fields.
     */
    public PrpTitemKindSchema()
    {
    }

    /**
     * Like most setters here, this stores the Str.rightTrim result, and the getter trims again. A
     * value that reaches the field without a setter, as in setSchema, therefore still reads back
     * through the same trimming.
     */
    public void setProposalNo(String ProposalNo)
    {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo()
    {
        return Str.rightTrim(ProposalNo);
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

    public void setFamilyName(String FamilyName)
    {
        this.FamilyName = Str.rightTrim(FamilyName);
    }

    public String getFamilyName()
    {
        return Str.rightTrim(FamilyName);
    }

    public void setRationType(String RationType)
    {
        this.RationType = Str.rightTrim(RationType);
    }

    public String getRationType()
    {
        return Str.rightTrim(RationType);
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
     * Normalizes the input through ChgDate.toFormat, then maps a null or zero-length result to the
     * empty string. Otherwise it trims both ends with String.trim and keeps characters 0 through
     * 9, so a 19-character formatted value is cut to its first ten. The formatted value must have
     * at least ten characters after trimming, because substring(0, 10) throws
     * StringIndexOutOfBoundsException on anything shorter.
     */
    public void setStartDate(String StartDate)
    {
        // A new ChgDate is built on every call. The parameter is then reassigned to the formatted
        // result, so the raw input is not looked at again.
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        // The check runs on the formatted value, not the raw input, so it covers a null or empty
        // result from toFormat whatever the input was.
        if (StartDate == null || StartDate.length() == 0)
            this.StartDate = "";
        else
            this.StartDate = StartDate.trim().substring(0, 10);
    }

    /**
     * Also applies Str.rightTrim even though the setter already stored a String.trim result. The
     * extra trim matters mainly for values placed in the field by setSchema.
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
     * Same steps as setStartDate: toFormat, the empty string for a null or empty result, otherwise
     * the first ten characters of the trimmed result.
     */
    public void setEndDate(String EndDate)
    {
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0)
            this.EndDate = "";
        else
            this.EndDate = EndDate.trim().substring(0, 10);
    }

    public String getEndDate()
    {
        return Str.rightTrim(EndDate);
    }

    /**
     * The hour fields get only Str.rightTrim. They are never combined with or checked against the
     * date fields in this class.
     */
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
     * The third of the three date setters, with the same ten-character cut and the same minimum
     * length on the formatted value.
     */
    public void setBuyDate(String BuyDate)
    {
        ChgDate chgDate = new ChgDate();
        BuyDate = chgDate.toFormat(BuyDate);
        if (BuyDate == null || BuyDate.length() == 0)
            this.BuyDate = "";
        else
            this.BuyDate = BuyDate.trim().substring(0, 10);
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

    /**
     * Stored exactly as given, with no range check, so a negative count is accepted, and setSchema
     * and clone copy it unchanged.
     */
    public void setQuantityNewBorn(long QuantityNewBorn)
    {
        this.QuantityNewBorn = QuantityNewBorn;
    }

    public long getQuantityNewBorn()
    {
        return QuantityNewBorn;
    }

    /**
     * This flag and QuantityNewBorn are set independently. The class does not tie one to the
     * other.
     */
    public void setChargeNewBornFlag(String ChargeNewBornFlag)
    {
        this.ChargeNewBornFlag = Str.rightTrim(ChargeNewBornFlag);
    }

    public String getChargeNewBornFlag()
    {
        return Str.rightTrim(ChargeNewBornFlag);
    }

    /**
     * Overwrites this instance with values read from iSchema through its getters, so every trimmed
     * field arrives already right-trimmed and every untrimmed field arrives raw. The fields are
     * assigned directly instead of through this class's setters, which keeps the three dates from
     * going through ChgDate.toFormat and the ten-character cut a second time. A null iSchema
     * throws NullPointerException at the first getter call, before any field has changed.
     */
    public void setSchema(PrpTitemKindSchema iSchema)
    {
        // Each line reads one getter and writes one field, and no field depends on another. The
        // order of these assignments does not affect the result.
        ProposalNo = iSchema.getProposalNo();
        RiskCode = iSchema.getRiskCode();
        ItemKindNo = iSchema.getItemKindNo();
        FamilyNo = iSchema.getFamilyNo();
        FamilyName = iSchema.getFamilyName();
        RationType = iSchema.getRationType();
        KindCode = iSchema.getKindCode();
        KindName = iSchema.getKindName();
        ItemNo = iSchema.getItemNo();
        ItemCode = iSchema.getItemCode();
        ItemDetailName = iSchema.getItemDetailName();
        ModeCode = iSchema.getModeCode();
        ModeName = iSchema.getModeName();
        // Copies the stored date straight into the field. Calling setStartDate here instead would
        // format it again and apply the substring step to an already-cut value.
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
        Deductible = iSchema.getDeductible();
        Flag = iSchema.getFlag();
        // RegionRate sits among trimmed fields in this list, but its getter does not trim, so it
        // is copied exactly as stored.
        RegionRate = iSchema.getRegionRate();
        // The int and long fields are copied by value, so later changes to either instance never
        // reach the other.
        DrinkRate = iSchema.getDrinkRate();
        DrunkRate = iSchema.getDrunkRate();
        UnitDayAmountSub = iSchema.getUnitDayAmountSub();
        DaySub = iSchema.getDaySub();
        CattleType = iSchema.getCattleType();
        UnitPersonLimitAmount = iSchema.getUnitPersonLimitAmount();
        UnitPersonAmount = iSchema.getUnitPersonAmount();
        personType = iSchema.getPersonType();
        TriggerPoint = iSchema.getTriggerPoint();
        TotalLossRatio = iSchema.getTotalLossRatio();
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
        ChargeNewBornFlag = iSchema.getChargeNewBornFlag();
        QuantityNewBorn = iSchema.getQuantityNewBorn();
        UnitPremium = iSchema.getUnitPremium();
        OperationNum = iSchema.getOperationNum();
        Operationpremium = iSchema.getOperationpremium();
        MedicalRate = iSchema.getMedicalRate();
        PostRate = iSchema.getPostRate();
        // From here to the end of the method, every getter is untrimmed, so the source's stored
        // values are copied unchanged, nulls included.
        noTaxPremium = iSchema.getNoTaxPremium();
        taxFlag = iSchema.getTaxFlag();
        taxRate = iSchema.getTaxRate();
        taxFee = iSchema.getTaxFee();
        premiumCalMethod = iSchema.getPremiumCalMethod();
        forestUse = iSchema.getForestUse();
        replyNo = iSchema.getReplyNo();
        // Fields not assigned in this method keep whatever this instance held before. Calling
        // setSchema on an instance already in use therefore leaves those fields with their old
        // values next to the newly copied ones.
        REMARK = iSchema.getREMARK();
    }

    /**
     * Builds a fresh instance and fills it through setSchema instead of calling super.clone(). It
     * copies the fields setSchema copies, then the ones setSchema leaves out.
     * Strings are shared references, which is harmless because String is immutable.
     */
    public Object clone()
    {
        // The copy starts from the no-argument constructor's defaults. Its runtime class is always
        // PrpTitemKindSchema, even when clone is called on a subclass instance, and subclass
        // fields are not carried over.
        PrpTitemKindSchema cloned = new PrpTitemKindSchema();
        cloned.setSchema(this);
        cloned.OperateDate = OperateDate;
        cloned.Currency2 = Currency2;
        cloned.CheckedFlag = CheckedFlag;
        cloned.ComboNature = ComboNature;
        cloned.CombosCode = CombosCode;
        cloned.toOrderFlag = toOrderFlag;
        // recommenDiscount is read from the field, not through getRecommenDiscount, so the stored
        // value is taken as is. The copy's getter still trims it on read.
        cloned.recommenDiscount = recommenDiscount;
        // ProfitScale is copied the same way. Its accessors do no trimming, so the copy holds
        // exactly the source's value.
        cloned.ProfitScale = ProfitScale;
        return cloned;
    }

    /**
     * Unlike neighbouring fields such as CattleType, RegionRate is trimmed neither on write nor on
     * read.
     */
    public String getRegionRate()
    {
        return RegionRate;
    }

    public void setRegionRate(String regionRate)
    {
        RegionRate = regionRate;
    }

    /**
     * setSchema does not copy this field; clone() copies it separately.
     */
    public String getOperateDate()
    {
        return OperateDate;
    }

    public void setOperateDate(String operateDate)
    {
        OperateDate = operateDate;
    }

    /**
     * From here through WorkerNum, each getter and setter pair trims in both directions, following
     * the same pattern as ProposalNo.
     */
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

    public String getPersonType()
    {
        return Str.rightTrim(personType);
    }

    public void setPersonType(String personType)
    {
        this.personType = Str.rightTrim(personType);
    }

    public String getTriggerPoint()
    {
        return Str.rightTrim(TriggerPoint);
    }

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

    public String getLawSuitAmount()
    {
        return Str.rightTrim(LawSuitAmount);
    }

    public void setLawSuitAmount(String lawSuitAmount)
    {
        LawSuitAmount = Str.rightTrim(lawSuitAmount);
    }

    /**
     * Counts such as BedNum, ClinicNum, RoomNum and NurseNum are held as strings, not numbers. Any
     * parsing happens in the caller, and the empty string rather than 0 marks a value that was
     * never set.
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
     * The parameter is named clinicNum, but this writes NClinicNum. setClinicNum is the method
     * that writes ClinicNum.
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
     * Writes NClinicPremium, not ClinicPremium, despite the parameter name.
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
     * Trimmed in both directions like the other premium amounts. setSchema copies it after the
     * newborn fields.
     */
    public void setUnitPremium(String UnitPremium)
    {
        this.UnitPremium = Str.rightTrim(UnitPremium);
    }

    public String getUnitPremium()
    {
        return Str.rightTrim(UnitPremium);
    }

    public String getOperationNum()
    {
        return Str.rightTrim(OperationNum);
    }

    public void setOperationNum(String operationNum)
    {
        OperationNum = Str.rightTrim(operationNum);
    }

    /**
     * The lower-case p in these accessor names matches the field Operationpremium. setSchema calls
     * getOperationpremium, so renaming the accessor means updating that call too.
     */
    public String getOperationpremium()
    {
        return Str.rightTrim(Operationpremium);
    }

    public void setOperationpremium(String operationpremium)
    {
        Operationpremium = Str.rightTrim(operationpremium);
    }

    public String getMedicalRate()
    {
        return Str.rightTrim(MedicalRate);
    }

    public void setMedicalRate(String medicalRate)
    {
        MedicalRate = Str.rightTrim(medicalRate);
    }

    public String getPostRate()
    {
        return Str.rightTrim(PostRate);
    }

    public void setPostRate(String postRate)
    {
        PostRate = Str.rightTrim(postRate);
    }

    /**
     * Not trimmed, and setSchema does not copy it; clone() copies it separately.
     */
    public String getCurrency2()
    {
        return Currency2;
    }

    public void setCurrency2(String currency2)
    {
        Currency2 = currency2;
    }

    /**
     * Not trimmed, and setSchema does not copy it; clone() copies it separately.
     */
    public String getCheckedFlag()
    {
        return CheckedFlag;
    }

    public void setCheckedFlag(String checkedFlag)
    {
        CheckedFlag = checkedFlag;
    }

    /**
     * Not trimmed, and setSchema does not copy it; clone() copies it separately.
     */
    public String getComboNature()
    {
        return ComboNature;
    }

    public void setComboNature(String comboNature)
    {
        ComboNature = comboNature;
    }

    /**
     * Not trimmed, and setSchema does not copy it; clone() copies it separately.
     */
    public String getCombosCode()
    {
        return CombosCode;
    }

    public void setCombosCode(String combosCode)
    {
        CombosCode = combosCode;
    }

    /**
     * Not trimmed, and setSchema does not copy it; clone() copies it separately.
     */
    public String getToOrderFlag()
    {
        return toOrderFlag;
    }

    public void setToOrderFlag(String toOrderFlag)
    {
        this.toOrderFlag = toOrderFlag;
    }

    /**
     * Untrimmed like the tax fields, yet setSchema copies it, unlike Currency2 through toOrderFlag
     * just above.
     */
    public String getPremiumCalMethod()
    {
        return premiumCalMethod;
    }

    public void setPremiumCalMethod(String premiumCalMethod)
    {
        this.premiumCalMethod = premiumCalMethod;
    }

    public String getForestUse()
    {
        return forestUse;
    }

    public void setForestUse(String forestUse)
    {
        this.forestUse = forestUse;
    }

    /**
     * Every String field starts as the empty string rather than null, so a fresh instance read
     * through the untrimmed getters returns empty strings.
     */
    private String ProposalNo = "";

    private String RiskCode = "";

    private String ItemKindNo = "";

    private String FamilyNo = "";

    private String FamilyName = "";

    private String RationType = "";

    private String KindCode = "";

    private String KindName = "";

    private String ItemNo = "";

    private String ItemCode = "";

    private String ItemDetailName = "";

    private String ModeCode = "";

    private String ModeName = "";

    /**
     * Holds either the empty string, a ten-character prefix written by setStartDate, or whatever
     * setSchema copied from another instance's getStartDate.
     */
    private String StartDate = "";

    private String StartHour = "";

    private String EndDate = "";

    private String EndHour = "";

    /**
     * Declared among the date fields but written only by setOperateDate and clone. It goes through
     * no ChgDate formatting and no ten-character cut.
     */
    private String OperateDate = "";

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

    private String RegionRate = "";

    /**
     * Has no initializer, so Java's default of 0 applies. That is also the value a clone holds
     * before setSchema overwrites it.
     */
    private int DrinkRate;

    private int DrunkRate;

    private String UnitDayAmountSub = "";

    private int DaySub;

    private String CattleType = "";

    private String UnitPersonLimitAmount = "";

    private String UnitPersonAmount = "";

    private String personType = "";

    private String TriggerPoint = "";

    private String TotalLossRatio = "";

    private String LawSuitAmount = "";

    private String BedNum = "";

    private String BedPremium = "";

    private String HospitalPremium = "";

    private String KindWorkerNum = "";

    private String KindWorkerPremium = "";

    private String ClinicNum = "";

    private String ClinicPremium = "";

    private String NClinicNum = "";

    private String RoomNum = "";

    private String RoomPremium = "";

    private String NurseNum = "";

    private String NursePremium = "";

    private String WorkerPremium = "";

    private String NClinicPremium = "";

    private String WorkerNum = "";

    /**
     * The only long field, defaulting to 0.
     */
    private long QuantityNewBorn;

    private String ChargeNewBornFlag = "";

    private String OperationNum = "";

    private String Operationpremium = "";

    private String MedicalRate = "";

    private String PostRate = "";

    private String UnitPremium = "";

    /**
     * Separate from Currency. Nothing in this class keeps the two in step.
     */
    private String Currency2 = "";

    private String CheckedFlag = "";

    private String ComboNature = "";

    private String CombosCode = "";

    private String toOrderFlag = "";

    /**
     * setSchema does not copy this field, though the getter and setter trim it; clone() copies it
     * separately.
     */
    private String recommenDiscount = "";

    /**
     * Nothing in this class computes this from Premium or the tax fields; each is an independent
     * string.
     */
    private String noTaxPremium = "";

    private String taxFlag = "";

    private String taxRate = "";

    private String taxFee = "";

    private String premiumCalMethod = "";

    private String forestUse = "";

    private String replyNo = "";

    /**
     * The all-capitals name is used as is by getREMARK and setREMARK.
     */
    private String REMARK = "";

    // Members the subclasses (policy, endorsement, provisional copies of this table) override or the DB class reads.
    private String ProfitScale = "";
    /**
     * Stores the value unchanged, including null, which replaces the empty-string default.
     */
    public void setProfitScale(String iProfitScale) {
        this.ProfitScale = iProfitScale;
    }
    /**
     * Returns the raw field. clone copies the same field directly, so a copy's ProfitScale matches
     * the source exactly.
     */
    public String getProfitScale() {
        return ProfitScale;
    }
}
