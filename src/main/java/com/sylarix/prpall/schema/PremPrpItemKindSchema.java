/*
 * Holds one insured-item line of premium data as a mutable, serializable bean: codes and names,
 * start and end dates with hours, quantities, amounts, rates, discounts, deductibles, premiums and
 * the change figures that go with them. The constructor fills every field with empty text or zero.
 * Each setter normalizes its input on the way in: Strings are trimmed, null or empty input becomes
 * empty text, and negative numbers fall back to zero. Most String getters pass the stored text
 * through Str.rightTrim before returning it. setSchema copies every field from another instance
 * through that instance's getters, so the copy takes the getter-normalized values.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PremPrpItemKindSchema implements Serializable
{
    // @Field
    /** 批单号码 */
    private String EndorseNo;

    /** 保险单号 */
    private String PolicyNo;

    /** 险种代码 */
    private String RiskCode;

    /** 投保单号码 */
    private String ProposalNo;

    /** 标的序号 */
    private int ItemKindNo;

    /** 标的明细序号 */
    private int FamilyNo;

    /** 标的明细名称 */
    private String FamilyName;

    /** 保险标的代码 */
    private String KindCode;

    /** 保险标的名称 */
    private String KindName;

    /** 标的子项目对应序号 */
    private int ItemNo;

    /** 标的子项目代码 */
    private String ItemCode;

    /** 标的子项目名称 */
    private String ItemDetailName;

    /** 标的子项目对应的性质（包括州、市、县） */
    private String ModeCode;

    /** 性质名称 */
    private String ModeName;

    /** 保险起期 */
    private String StartDate;

    /** 保险起期小时 */
    private int StartHour;

    /** 保险止期 */
    private String EndDate;

    /** 保险止期小时 */
    private int EndHour;

    /** 品牌车型 */
    private String Model;

    /** 购置日期 */
    private String BuyDate;

    /** 地址序号 */
    private int AddressNo;

    /** 保费计算方法 */
    private String CalculateFlag;

    /** 币别 */
    private String Currency;

    /** 保额或赔偿限额或加费比例 */
    private double UnitAmount;

    /** 标的总数量 */
    private double Quantity;

    /** 标的数量单位 */
    private String Unit;

    /** 保险金额 */
    private double Value;

    /** 赔偿限额 */
    private double Amount;

    /** 保险费率 */
    private double Rate;

    /** 费率单位（年或月） */
    private int RatePeriod;

    /** 短期费率标志（0-不使用短期费率 1-使用短期费率 2-销户） */
    private String ShortrateFlag;

    /** 短期费率 */
    private double ShortRate;

    /** 基本保费 */
    private double BasePremium;

    /** 基准保费 */
    private double Benchmarkpremium;

    /** 折扣 */
    private double Discount;

    /** 附加保费比率 */
    private double AdjustRate;

    /** 标的保费 */
    private double Premium;

    /** 绝对免赔额度率 */
    private double DeductibleRate;

    /** 绝对免赔额度 */
    private double Deductible;

    /** 标的下的标的子项的修改标志 (0-无 1-修改) */
    private String Flag;

    /** 标的下的标的子项的变更数量 */
    private double ChgQuantity;

    /** 标的下的标的子项的变更保额（账单金额及限额情况用） */
    private double ChgAmount;

    /** 标的下的标的子项的变更保费 */
    private double ChgPremium;

    /** 上张批单的标的保费 */
    private double PremiumB;

    /** 上张批单的性质 */
    private String ModeCodeB;

    /** 多险种优惠折扣率 */
    private String MultiRiskRate = "";

    /** 附加险标志 */
    private String MultiKind = "";

    // @Constructor
    public PremPrpItemKindSchema()
    {
        // Every String field starts as empty text and every number at zero. These are the same
        // values the setters store when they reject an argument, so an untouched field cannot be
        // told apart from one that was given null, empty or negative input.
        EndorseNo = "";

        PolicyNo = "";

        RiskCode = "";

        ProposalNo = "";

        // Int fields start at 0, the value the int setters also fall back to, so a caller reading
        // 0 cannot tell whether the number was never set or was clamped from a negative one.
        ItemKindNo = 0;

        FamilyNo = 0;

        FamilyName = "";

        KindCode = "";

        KindName = "";

        ItemNo = 0;

        ItemCode = "";

        ItemDetailName = "";

        ModeCode = "";

        ModeName = "";

        StartDate = "";

        StartHour = 0;

        EndDate = "";

        EndHour = 0;

        Model = "";

        BuyDate = "";

        AddressNo = 0;

        CalculateFlag = "";

        Currency = "";

        // Double fields start at 0.0. With the setters' lower bound, amounts, rates and premiums
        // held here stay at or above zero unless NaN is passed in.
        UnitAmount = 0.0;

        Quantity = 0.0;

        Unit = "";

        Value = 0.0;

        Amount = 0.0;

        Rate = 0.0;

        RatePeriod = 0;

        ShortrateFlag = "";

        ShortRate = 0.0;

        BasePremium = 0.0;

        Benchmarkpremium = 0.0;

        Discount = 0.0;

        AdjustRate = 0.0;

        Premium = 0.0;

        DeductibleRate = 0.0;

        Deductible = 0.0;

        Flag = "";

        ChgQuantity = 0.0;

        ChgAmount = 0.0;

        ChgPremium = 0.0;

        PremiumB = 0.0;

        // MultiRiskRate and MultiKind are not set here because their declarations already start
        // them as empty text.
        ModeCodeB = "";

    }

    // @Method
    /**
     * set方法
     */
    public void setEndorseNo(String EndorseNo)
    {
        // Null and zero-length input both store empty text, and anything else is trimmed at both
        // ends. So " E01 " becomes "E01", and an all-blank argument also ends up as empty text.
        if (EndorseNo != null && EndorseNo.length() != 0)
        {
            this.EndorseNo = EndorseNo.trim();
        }
        else
        	this.EndorseNo = "";
    }

    /**
     * get方法
     */
    public String getEndorseNo()
    {
        // The value was already trimmed by the setter, yet it is still returned through
        // Str.rightTrim, the pattern most String getters in this class follow.
        return Str.rightTrim(EndorseNo);
    }

    /**
     * set方法
     */
    public void setPolicyNo(String PolicyNo)
    {
        // The length test runs only after the null test, and the short-circuit keeps a null
        // argument from reaching length() and throwing NullPointerException.
        if (PolicyNo != null && PolicyNo.length() != 0)
        {
            this.PolicyNo = PolicyNo.trim();
        }
        else
        	this.PolicyNo = "";
    }

    /**
     * get方法
     */
    public String getPolicyNo()
    {
        return Str.rightTrim(PolicyNo);
    }

    /**
     * set方法
     */
    public void setRiskCode(String RiskCode)
    {
        // A padded code such as "  R1" is stored as "R1", so later comparisons against the stored
        // code see no surrounding spaces.
        if (RiskCode != null && RiskCode.length() != 0)
        {
            this.RiskCode = RiskCode.trim();
        }
        else
        	this.RiskCode = "";
    }

    /**
     * get方法
     */
    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }

    /**
     * set方法
     */
    public void setProposalNo(String ProposalNo)
    {
        if (ProposalNo != null && ProposalNo.length() != 0)
        {
            this.ProposalNo = ProposalNo.trim();
        }
        else
        	this.ProposalNo = "";
    }

    /**
     * get方法
     */
    public String getProposalNo()
    {
        return Str.rightTrim(ProposalNo);
    }

    /**
     * set方法
     */
    public void setItemKindNo(int ItemKindNo)
    {
        // Boxing the int always yields a non-null Integer, so only the sign test decides. An
        // argument of 3 is stored as 3, while -1 is replaced by 0, the constructor's default.
        if (new Integer(ItemKindNo) != null && ItemKindNo >= 0)
        {
            this.ItemKindNo = ItemKindNo;
        }
        else
        	this.ItemKindNo = 0;
    }

    /**
     * get方法
     */
    public int getItemKindNo()
    {
        return ItemKindNo;
    }

    /**
     * set方法
     */
    public void setFamilyNo(int FamilyNo)
    {
        // Zero passes the >= 0 test and is stored as given, and every negative value collapses to
        // that same 0.
        if (new Integer(FamilyNo) != null && FamilyNo >= 0)
        {
            this.FamilyNo = FamilyNo;
        }
        else
        	this.FamilyNo = 0;
    }

    /**
     * get方法
     */
    public int getFamilyNo()
    {
        return FamilyNo;
    }

    /**
     * set方法
     */
    public void setFamilyName(String FamilyName)
    {
        // Same rule as the other String setters: null or empty gives empty text, anything else is
        // trimmed before storing.
        if (FamilyName != null && FamilyName.length() != 0)
        {
            this.FamilyName = FamilyName.trim();
        }
        else
        	this.FamilyName = "";
    }

    /**
     * get方法
     */
    public String getFamilyName()
    {
        return Str.rightTrim(FamilyName);
    }

    /**
     * set方法
     */
    public void setKindCode(String KindCode)
    {
        if (KindCode != null && KindCode.length() != 0)
        {
            this.KindCode = KindCode.trim();
        }
        else
        	this.KindCode = "";
    }

    /**
     * get方法
     */
    public String getKindCode()
    {
        return Str.rightTrim(KindCode);
    }

    /**
     * set方法
     */
    public void setKindName(String KindName)
    {
        if (KindName != null && KindName.length() != 0)
        {
            this.KindName = KindName.trim();
        }
        else
        	this.KindName = "";
    }

    /**
     * get方法
     */
    public String getKindName()
    {
        return Str.rightTrim(KindName);
    }

    /**
     * set方法
     */
    public void setItemNo(int ItemNo)
    {
        // Like the other int setters, this one never fails. Out-of-range input is clamped to 0
        // without any signal, so a caller passing -5 sees no error.
        if (new Integer(ItemNo) != null && ItemNo >= 0)
        {
            this.ItemNo = ItemNo;
        }
        else
        	this.ItemNo = 0;
    }

    /**
     * get方法
     */
    public int getItemNo()
    {
        return ItemNo;
    }

    /**
     * set方法
     */
    public void setItemCode(String ItemCode)
    {
        if (ItemCode != null && ItemCode.length() != 0)
        {
            this.ItemCode = ItemCode.trim();
        }
        else
        	this.ItemCode = "";
    }

    /**
     * get方法
     */
    public String getItemCode()
    {
        return Str.rightTrim(ItemCode);
    }

    /**
     * set方法
     */
    public void setItemDetailName(String ItemDetailName)
    {
        if (ItemDetailName != null && ItemDetailName.length() != 0)
        {
            this.ItemDetailName = ItemDetailName.trim();
        }
        else
        	this.ItemDetailName = "";
    }

    /**
     * get方法
     */
    public String getItemDetailName()
    {
        return Str.rightTrim(ItemDetailName);
    }

    /**
     * set方法
     */
    public void setModeCode(String ModeCode)
    {
        // The value is trimmed on the way in, but setModeCodeB stores its value untrimmed, so the
        // two fields can differ in surrounding spaces for the same input.
        if (ModeCode != null && ModeCode.length() != 0)
        {
            this.ModeCode = ModeCode.trim();
        }
        else
        	this.ModeCode = "";
    }

    /**
     * get方法
     */
    public String getModeCode()
    {
        return Str.rightTrim(ModeCode);
    }

    /**
     * set方法
     */
    public void setModeName(String ModeName)
    {
        if (ModeName != null && ModeName.length() != 0)
        {
            this.ModeName = ModeName.trim();
        }
        else
        	this.ModeName = "";
    }

    /**
     * get方法
     */
    public String getModeName()
    {
        return Str.rightTrim(ModeName);
    }

    /**
     * set方法
     */
    public void setStartDate(String StartDate)
    {
        // Dates are kept as text with no format check: any non-empty string is trimmed and stored
        // as given.
        if (StartDate != null && StartDate.length() != 0)
        {
            this.StartDate = StartDate.trim();
        }
        else
        	this.StartDate = "";
    }

    /**
     * get方法
     */
    public String getStartDate()
    {
        return Str.rightTrim(StartDate);
    }

    /**
     * set方法
     */
    public void setStartHour(int StartHour)
    {
        // Only negative hours are clamped to 0. There is no upper bound, so 25 is stored
        // unchanged.
        if (new Integer(StartHour) != null && StartHour >= 0)
        {
            this.StartHour = StartHour;
        }
        else
        	this.StartHour = 0;
    }

    /**
     * get方法
     */
    public int getStartHour()
    {
        return StartHour;
    }

    /**
     * set方法
     */
    public void setEndDate(String EndDate)
    {
        if (EndDate != null && EndDate.length() != 0)
        {
            this.EndDate = EndDate.trim();
        }
        else
        	this.EndDate = "";
    }

    /**
     * get方法
     */
    public String getEndDate()
    {
        return Str.rightTrim(EndDate);
    }

    /**
     * set方法
     */
    public void setEndHour(int EndHour)
    {
        // Same clamping as setStartHour, and nothing here compares the end hour or date against
        // the start.
        if (new Integer(EndHour) != null && EndHour >= 0)
        {
            this.EndHour = EndHour;
        }
        else
        	this.EndHour = 0;
    }

    /**
     * get方法
     */
    public int getEndHour()
    {
        return EndHour;
    }

    /**
     * set方法
     */
    public void setModel(String Model)
    {
        if (Model != null && Model.length() != 0)
        {
            this.Model = Model.trim();
        }
        else
        	this.Model = "";
    }

    /**
     * get方法
     */
    public String getModel()
    {
        return Str.rightTrim(Model);
    }

    /**
     * set方法
     */
    public void setBuyDate(String BuyDate)
    {
        if (BuyDate != null && BuyDate.length() != 0)
        {
            this.BuyDate = BuyDate.trim();
        }
        else
        	this.BuyDate = "";
    }

    /**
     * get方法
     */
    public String getBuyDate()
    {
        return Str.rightTrim(BuyDate);
    }

    /**
     * set方法
     */
    public void setAddressNo(int AddressNo)
    {
        // A negative address number becomes 0, and any non-negative one is kept as passed.
        if (new Integer(AddressNo) != null && AddressNo >= 0)
        {
            this.AddressNo = AddressNo;
        }
        else
        	this.AddressNo = 0;
    }

    /**
     * get方法
     */
    public int getAddressNo()
    {
        return AddressNo;
    }

    /**
     * set方法
     */
    public void setCalculateFlag(String CalculateFlag)
    {
        if (CalculateFlag != null && CalculateFlag.length() != 0)
        {
            this.CalculateFlag = CalculateFlag.trim();
        }
        else
        	this.CalculateFlag = "";
    }

    /**
     * get方法
     */
    public String getCalculateFlag()
    {
        return Str.rightTrim(CalculateFlag);
    }

    /**
     * set方法
     */
    public void setCurrency(String Currency)
    {
        if (Currency != null && Currency.length() != 0)
        {
            this.Currency = Currency.trim();
        }
        else
        	this.Currency = "";
    }

    /**
     * get方法
     */
    public String getCurrency()
    {
        return Str.rightTrim(Currency);
    }

    /**
     * set方法
     */
    public void setUnitAmount(double UnitAmount)
    {
        // The guard is written as not-less-than-zero rather than >= 0, so NaN passes and is stored
        // unchanged. An argument of -12.5 becomes 0.0, while 0.0 and 7.5 are kept.
        if (new Double(UnitAmount) != null && !(UnitAmount < 0.0))
        {
            this.UnitAmount = UnitAmount;
        }
        else
        	this.UnitAmount = 0.0;
    }

    /**
     * get方法
     */
    public double getUnitAmount()
    {
        return UnitAmount;
    }

    /**
     * set方法
     */
    public void setQuantity(double Quantity)
    {
        // A freshly boxed Double is never null, so the sign test alone decides. Fractional
        // quantities such as 2.5 are kept as they are.
        if (new Double(Quantity) != null && !(Quantity < 0.0))
        {
            this.Quantity = Quantity;
        }
        else
        	this.Quantity = 0.0;
    }

    /**
     * get方法
     */
    public double getQuantity()
    {
        return Quantity;
    }

    /**
     * set方法
     */
    public void setUnit(String Unit)
    {
        if (Unit != null && Unit.length() != 0)
        {
            this.Unit = Unit.trim();
        }
        else
        	this.Unit = "";
    }

    /**
     * get方法
     */
    public String getUnit()
    {
        return Str.rightTrim(Unit);
    }

    /**
     * set方法
     */
    public void setValue(double Value)
    {
        // A negative value is clamped to 0.0 without an error, as in every double setter in this
        // class.
        if (new Double(Value) != null && !(Value < 0.0))
        {
            this.Value = Value;
        }
        else
        	this.Value = 0.0;
    }

    /**
     * get方法
     */
    public double getValue()
    {
        return Value;
    }

    /**
     * set方法
     */
    public void setAmount(double Amount)
    {
        if (new Double(Amount) != null && !(Amount < 0.0))
        {
            this.Amount = Amount;
        }
        else
        	this.Amount = 0.0;
    }

    /**
     * get方法
     */
    public double getAmount()
    {
        return Amount;
    }

    /**
     * set方法
     */
    public void setRate(double Rate)
    {
        // The rate is stored as given with no upper bound, and only a negative rate is replaced by
        // 0.0.
        if (new Double(Rate) != null && !(Rate < 0.0))
        {
            this.Rate = Rate;
        }
        else
        	this.Rate = 0.0;
    }

    /**
     * get方法
     */
    public double getRate()
    {
        return Rate;
    }

    /**
     * set方法
     */
    public void setRatePeriod(int RatePeriod)
    {
        // Any non-negative int is accepted, and nothing here limits the period to particular
        // values.
        if (new Integer(RatePeriod) != null && RatePeriod >= 0)
        {
            this.RatePeriod = RatePeriod;
        }
        else
        	this.RatePeriod = 0;
    }

    /**
     * get方法
     */
    public int getRatePeriod()
    {
        return RatePeriod;
    }

    /**
     * set方法
     */
    public void setShortrateFlag(String ShortrateFlag)
    {
        // Flag text is trimmed but not checked against any set of codes, so any non-empty string
        // is stored.
        if (ShortrateFlag != null && ShortrateFlag.length() != 0)
        {
            this.ShortrateFlag = ShortrateFlag.trim();
        }
        else
        	this.ShortrateFlag = "";
    }

    /**
     * get方法
     */
    public String getShortrateFlag()
    {
        return Str.rightTrim(ShortrateFlag);
    }

    /**
     * set方法
     */
    public void setShortRate(double ShortRate)
    {
        if (new Double(ShortRate) != null && !(ShortRate < 0.0))
        {
            this.ShortRate = ShortRate;
        }
        else
        	this.ShortRate = 0.0;
    }

    /**
     * get方法
     */
    public double getShortRate()
    {
        return ShortRate;
    }

    /**
     * set方法
     */
    public void setBasePremium(double BasePremium)
    {
        if (new Double(BasePremium) != null && !(BasePremium < 0.0))
        {
            this.BasePremium = BasePremium;
        }
        else
        	this.BasePremium = 0.0;
    }

    /**
     * get方法
     */
    public double getBasePremium()
    {
        return BasePremium;
    }

    /**
     * set方法
     */
    public void setBenchmarkpremium(double Benchmarkpremium)
    {
        if (new Double(Benchmarkpremium) != null && !(Benchmarkpremium < 0.0))
        {
            this.Benchmarkpremium = Benchmarkpremium;
        }
        else
        	this.Benchmarkpremium = 0.0;
    }

    /**
     * get方法
     */
    public double getBenchmarkpremium()
    {
        return Benchmarkpremium;
    }

    /**
     * set方法
     */
    public void setDiscount(double Discount)
    {
        // A discount of 0.0 is stored as is, and only negative input is replaced. Nothing here
        // turns zero into a neutral factor.
        if (new Double(Discount) != null && !(Discount < 0.0))
        {
            this.Discount = Discount;
        }
        else
        	this.Discount = 0.0;
    }

    /**
     * get方法
     */
    public double getDiscount()
    {
        return Discount;
    }

    /**
     * set方法
     */
    public void setAdjustRate(double AdjustRate)
    {
        if (new Double(AdjustRate) != null && !(AdjustRate < 0.0))
        {
            this.AdjustRate = AdjustRate;
        }
        else
        	this.AdjustRate = 0.0;
    }

    /**
     * get方法
     */
    public double getAdjustRate()
    {
        return AdjustRate;
    }

    /**
     * set方法
     */
    public void setPremium(double Premium)
    {
        // The premium is not derived from Rate, Amount or Discount. Each figure is set
        // independently, and only its sign is checked.
        if (new Double(Premium) != null && !(Premium < 0.0))
        {
            this.Premium = Premium;
        }
        else
        	this.Premium = 0.0;
    }

    /**
     * get方法
     */
    public double getPremium()
    {
        return Premium;
    }

    /**
     * set方法
     */
    public void setDeductibleRate(double DeductibleRate)
    {
        if (new Double(DeductibleRate) != null && !(DeductibleRate < 0.0))
        {
            this.DeductibleRate = DeductibleRate;
        }
        else
        	this.DeductibleRate = 0.0;
    }

    /**
     * get方法
     */
    public double getDeductibleRate()
    {
        return DeductibleRate;
    }

    /**
     * set方法
     */
    public void setDeductible(double Deductible)
    {
        if (new Double(Deductible) != null && !(Deductible < 0.0))
        {
            this.Deductible = Deductible;
        }
        else
        	this.Deductible = 0.0;
    }

    /**
     * get方法
     */
    public double getDeductible()
    {
        return Deductible;
    }

    /**
     * set方法
     */
    public void setFlag(String Flag)
    {
        // Trimmed like the other String fields, and values outside the codes listed in the field's
        // note are stored unchanged.
        if (Flag != null && Flag.length() != 0)
        {
            this.Flag = Flag.trim();
        }
        else
        	this.Flag = "";
    }

    /**
     * get方法
     */
    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    /**
     * set方法
     */
    public void setChgQuantity(double ChgQuantity)
    {
        // Change figures share the non-negative rule, so a decrease passed as -3.0 is stored as
        // 0.0. A reduction cannot be held in this field as a negative number.
        if (new Double(ChgQuantity) != null && !(ChgQuantity < 0.0))
        {
            this.ChgQuantity = ChgQuantity;
        }
        else
        	this.ChgQuantity = 0.0;
    }

    /**
     * get方法
     */
    public double getChgQuantity()
    {
        return ChgQuantity;
    }

    /**
     * set方法
     */
    public void setChgAmount(double ChgAmount)
    {
        if (new Double(ChgAmount) != null && !(ChgAmount < 0.0))
        {
            this.ChgAmount = ChgAmount;
        }
        else
        	this.ChgAmount = 0.0;
    }

    /**
     * get方法
     */
    public double getChgAmount()
    {
        return ChgAmount;
    }

    /**
     * set方法
     */
    public void setChgPremium(double ChgPremium)
    {
        // A negative premium change, like any negative double, is stored as 0.0.
        if (new Double(ChgPremium) != null && !(ChgPremium < 0.0))
        {
            this.ChgPremium = ChgPremium;
        }
        else
        	this.ChgPremium = 0.0;
    }

    /**
     * get方法
     */
    public double getChgPremium()
    {
        return ChgPremium;
    }

    /**
     * set方法
     */
    public void setPremiumB(double PremiumB)
    {
        // Same non-negative rule as the other double setters: -1.0 becomes 0.0, and 0.0 or above
        // is kept.
        if (new Double(PremiumB) != null && !(PremiumB < 0.0))
        {
            this.PremiumB = PremiumB;
        }
        else
        	this.PremiumB = 0.0;
    }

    /**
     * get方法
     */
    public double getPremiumB()
    {
        return PremiumB;
    }

    /**
     * set方法
     */
    public void setModeCodeB(String ModeCodeB)
    {
        // Unlike the other String setters, only null is replaced. The value is stored without
        // trimming, so " A " keeps its spaces, and an empty string is stored as passed.
        if (ModeCodeB == null)
        	this.ModeCodeB = "";
        else
        	this.ModeCodeB = ModeCodeB;
    }

    /**
     * get方法
     */
    public String getModeCodeB()
    {
        // Returned exactly as stored, without Str.rightTrim, so any spaces kept by the setter
        // reach the caller.
        return ModeCodeB;
    }

    /**
     * 设置（复制对象不同每个字段的值）
     */
    public void setSchema(PremPrpItemKindSchema iSchema)
    {
        // Each value is read through the source's getter and assigned straight to the field,
        // bypassing this object's setters. String values therefore arrive in the form the source's
        // getters return them, and a null source throws NullPointerException here before any field
        // changes.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ProposalNo = iSchema.getProposalNo();
        this.ItemKindNo = iSchema.getItemKindNo();
        this.FamilyNo = iSchema.getFamilyNo();
        this.FamilyName = iSchema.getFamilyName();
        this.KindCode = iSchema.getKindCode();
        this.KindName = iSchema.getKindName();
        this.ItemNo = iSchema.getItemNo();
        this.ItemCode = iSchema.getItemCode();
        this.ItemDetailName = iSchema.getItemDetailName();
        this.ModeCode = iSchema.getModeCode();
        this.ModeName = iSchema.getModeName();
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
        this.Rate = iSchema.getRate();
        this.RatePeriod = iSchema.getRatePeriod();
        this.ShortrateFlag = iSchema.getShortrateFlag();
        this.ShortRate = iSchema.getShortRate();
        this.BasePremium = iSchema.getBasePremium();
        this.Benchmarkpremium = iSchema.getBenchmarkpremium();
        this.Discount = iSchema.getDiscount();
        this.AdjustRate = iSchema.getAdjustRate();
        this.Premium = iSchema.getPremium();
        this.DeductibleRate = iSchema.getDeductibleRate();
        this.Deductible = iSchema.getDeductible();
        this.Flag = iSchema.getFlag();
        this.ChgQuantity = iSchema.getChgQuantity();
        this.ChgAmount = iSchema.getChgAmount();
        this.ChgPremium = iSchema.getChgPremium();
        this.PremiumB = iSchema.getPremiumB();
        // ModeCodeB comes from the source's raw getter, so its untrimmed text is copied unchanged.
        this.ModeCodeB = iSchema.getModeCodeB();
        // The two fields that the constructor leaves to their declarations are copied too, so
        // every declared field is overwritten from the source.
        this.MultiRiskRate = iSchema.getMultiRiskRate();
        this.MultiKind = iSchema.getMultiKind();
    }

    /**
     * Normalized like most String fields here: null or empty gives empty text, and anything else
     * is trimmed at both ends.
     */
    public void setMultiRiskRate(String MultiRiskRate)
    {
        if (MultiRiskRate != null && MultiRiskRate.length() != 0)
            this.MultiRiskRate = MultiRiskRate.trim();
        else
            this.MultiRiskRate = "";
    }

    /**
     * Returns the stored text directly, without the Str.rightTrim call used by most getters in
     * this class.
     */
    public String getMultiRiskRate()
    {
        return MultiRiskRate;
    }

    /**
     * Same normalization as setMultiRiskRate, so "  1 " is stored as "1".
     */
    public void setMultiKind(String MultiKind)
    {
        if (MultiKind != null && MultiKind.length() != 0)
            this.MultiKind = MultiKind.trim();
        else
            this.MultiKind = "";
    }

    /**
     * Returned as stored, with no further processing.
     */
    public String getMultiKind()
    {
        return MultiKind;
    }

}
