/*
 * Holds one flat record of 43 String fields: identifiers and codes, party names, organisation
 * units, coinsurance details, accounting book and voucher references, and fee amounts and exchange
 * rates kept as text. Each plain text field goes through Str.rightTrim both when it is set and
 * when it is read. Five date fields (StartDate, EndDate, ValidDate, PlanDate, UnderWriteDate)
 * instead go through ChgDate.toFormat on write and are cut to their first ten characters.
 * setSchema copies a whole record from another instance through its getters. No field is derived
 * from another, and nothing here computes with the amounts or rates.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is private and is reached through the paired setter and getter below, where all
 * trimming and date formatting happens; setSchema assigns fields directly and skips the setters.
 */
public class StatJplanFeeSchema implements Serializable
{
    // @Field
    /** Certitype */
    private String CertiType;
    /** Certino */
    private String CertiNo;
    /** Policyno */
    private String PolicyNo;
    /** Serialno */
    private String SerialNo;
    /** Payrefreason */
    private String PayRefReason;
    /** Claimno */
    private String ClaimNo;
    /** Classcode */
    private String ClassCode;
    /** Riskcode */
    private String RiskCode;
    /** Contractno */
    private String ContractNo;
    /** Applicode */
    private String AppliCode;
    /** Appliname */
    private String AppliName;
    /** Insuredcode */
    private String InsuredCode;
    /** Insuredname */
    private String InsuredName;
    /** Startdate */
    private String StartDate;
    /** Enddate */
    private String EndDate;
    /** Validdate */
    private String ValidDate;
    /** Payno */
    private String PayNo;
    /** Currency1 */
    private String Currency1;
    /** Planfee */
    private String PlanFee;
    /** Plandate */
    private String PlanDate;
    /** Comcode */
    private String ComCode;
    /** Makecom */
    private String MakeCom;
    /** Agentcode */
    private String AgentCode;
    /** Handler1code */
    private String Handler1Code;
    /** Handlercode */
    private String HandlerCode;
    /** Underwritedate */
    private String UnderWriteDate;
    /** Coinsflag */
    private String CoinsFlag;
    /** Coinscode */
    private String CoinsCode;
    /** Coinsname */
    private String CoinsName;
    /** Coinstype */
    private String CoinsType;
    /** Centercode */
    private String CenterCode;
    /** Branchcode */
    private String BranchCode;
    /** Accbooktype */
    private String AccBookType;
    /** Accbookcode */
    private String AccBookCode;
    /** Yearmonth */
    private String YearMonth;
    /** Voucherno */
    private String VoucherNo;
    /** Exchangerate */
    private String ExchangeRate;
    /** Planfeecny */
    private String PlanFeeCNY;
    /** Payreffee */
    private String PayRefFee;
    /** Realpayreffee */
    private String RealPayRefFee;
    /** Flag */
    private String Flag;
    /** Cnyexchrate */
    private String CNYExchRate;
    /** Usdexchrate */
    private String USDExchRate;

    /**
     * Sets all 43 fields to empty strings, so a fresh record holds no null field and its date
     * fields are empty rather than ChgDate output; a caller only needs to set the fields it knows.
     */
    public StatJplanFeeSchema()
    {
        CertiType = "";
        CertiNo = "";
        PolicyNo = "";
        SerialNo = "";
        PayRefReason = "";
        ClaimNo = "";
        ClassCode = "";
        RiskCode = "";
        ContractNo = "";
        AppliCode = "";
        AppliName = "";
        InsuredCode = "";
        InsuredName = "";
        StartDate = "";
        EndDate = "";
        ValidDate = "";
        PayNo = "";
        Currency1 = "";
        PlanFee = "";
        PlanDate = "";
        ComCode = "";
        MakeCom = "";
        AgentCode = "";
        Handler1Code = "";
        HandlerCode = "";
        UnderWriteDate = "";
        CoinsFlag = "";
        CoinsCode = "";
        CoinsName = "";
        CoinsType = "";
        CenterCode = "";
        BranchCode = "";
        AccBookType = "";
        AccBookCode = "";
        YearMonth = "";
        VoucherNo = "";
        ExchangeRate = "";
        PlanFeeCNY = "";
        PayRefFee = "";
        RealPayRefFee = "";
        Flag = "";
        CNYExchRate = "";
        USDExchRate = "";

    }

    /**
     * Plain text setters follow this shape: the incoming value is passed through Str.rightTrim
     * before it is stored, and whatever Str.rightTrim returns for a null argument is what gets
     * stored; the matching getter runs the same Str.rightTrim again on read.
     */
    public void setCertiType(String CertiType)
    {
        this.CertiType = Str.rightTrim(CertiType);
    }
    /**
     * Trims on the way out as well as the way in, which also covers values that reached the field
     * without the setter, such as the constructor defaults and the copies made by setSchema.
     */
    public String getCertiType()
    {
        return Str.rightTrim(this.CertiType);
    }
    public void setCertiNo(String CertiNo)
    {
        this.CertiNo = Str.rightTrim(CertiNo);
    }
    public String getCertiNo()
    {
        return Str.rightTrim(this.CertiNo);
    }
    public void setPolicyNo(String PolicyNo)
    {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo()
    {
        return Str.rightTrim(this.PolicyNo);
    }
    public void setSerialNo(String SerialNo)
    {
        this.SerialNo = Str.rightTrim(SerialNo);
    }
    public String getSerialNo()
    {
        return Str.rightTrim(this.SerialNo);
    }
    public void setPayRefReason(String PayRefReason)
    {
        this.PayRefReason = Str.rightTrim(PayRefReason);
    }
    public String getPayRefReason()
    {
        return Str.rightTrim(this.PayRefReason);
    }
    public void setClaimNo(String ClaimNo)
    {
        this.ClaimNo = Str.rightTrim(ClaimNo);
    }
    public String getClaimNo()
    {
        return Str.rightTrim(this.ClaimNo);
    }
    public void setClassCode(String ClassCode)
    {
        this.ClassCode = Str.rightTrim(ClassCode);
    }
    public String getClassCode()
    {
        return Str.rightTrim(this.ClassCode);
    }
    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode()
    {
        return Str.rightTrim(this.RiskCode);
    }
    public void setContractNo(String ContractNo)
    {
        this.ContractNo = Str.rightTrim(ContractNo);
    }
    public String getContractNo()
    {
        return Str.rightTrim(this.ContractNo);
    }
    public void setAppliCode(String AppliCode)
    {
        this.AppliCode = Str.rightTrim(AppliCode);
    }
    public String getAppliCode()
    {
        return Str.rightTrim(this.AppliCode);
    }
    public void setAppliName(String AppliName)
    {
        this.AppliName = Str.rightTrim(AppliName);
    }
    public String getAppliName()
    {
        return Str.rightTrim(this.AppliName);
    }
    public void setInsuredCode(String InsuredCode)
    {
        this.InsuredCode = Str.rightTrim(InsuredCode);
    }
    public String getInsuredCode()
    {
        return Str.rightTrim(this.InsuredCode);
    }
    public void setInsuredName(String InsuredName)
    {
        this.InsuredName = Str.rightTrim(InsuredName);
    }
    public String getInsuredName()
    {
        return Str.rightTrim(this.InsuredName);
    }
    /**
     * Date setters differ from text setters: the raw value is first handed to a new ChgDate's
     * toFormat, and the formatted text, not the raw input, decides the outcome. A null or empty
     * result clears the field to an empty string; anything else is trimmed at both ends and cut to
     * its first ten characters, and Str.rightTrim is not used.
     */
    public void setStartDate(String StartDate)
    {
        // A fresh ChgDate is built on every call, so no formatter state is shared between fields
        // or between records.
        ChgDate tChgDate = new ChgDate();
        StartDate = tChgDate.toFormat(StartDate);
        // The check runs after formatting, so it also catches inputs that toFormat turns into null
        // or empty text, and the short-circuit keeps a null away from length(), trim and
        // substring, which would throw NullPointerException.
        if (StartDate == null || StartDate.length() == 0)
        {
            this.StartDate = "";
        }
        else
        {
            // substring(0, 10) needs at least ten characters after trim; a shorter formatted value
            // throws StringIndexOutOfBoundsException and the field keeps its previous value. A
            // 19-character value keeps characters 0 to 9 and drops the other nine, while a value
            // of exactly ten characters is stored whole.
            this.StartDate = StartDate.trim().substring(0, 10);
        }
    }
    /**
     * The getter does not reformat; it only applies Str.rightTrim to the stored ten-character or
     * empty value.
     */
    public String getStartDate()
    {
        return Str.rightTrim(this.StartDate);
    }
    /**
     * Same steps as setStartDate: format with ChgDate, clear on null or empty, otherwise trim and
     * keep the first ten characters.
     */
    public void setEndDate(String EndDate)
    {
        ChgDate tChgDate = new ChgDate();

        EndDate = tChgDate.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0)
        {
            this.EndDate = "";
        }
        else
        {
            this.EndDate = EndDate.trim().substring(0, 10);
        }
    }
    public String getEndDate()
    {
        return Str.rightTrim(this.EndDate);
    }
    /**
     * ValidDate follows the setStartDate rules, including the ten-character minimum once the
     * formatted value is non-empty.
     */
    public void setValidDate(String ValidDate)
    {
        ChgDate tChgDate = new ChgDate();

        ValidDate = tChgDate.toFormat(ValidDate);
        if (ValidDate == null || ValidDate.length() == 0)
        {
            this.ValidDate = "";
        }
        else
        {
            this.ValidDate = ValidDate.trim().substring(0, 10);
        }
    }
    public String getValidDate()
    {
        return Str.rightTrim(this.ValidDate);
    }
    public void setPayNo(String PayNo)
    {
        this.PayNo = Str.rightTrim(PayNo);
    }
    public String getPayNo()
    {
        return Str.rightTrim(this.PayNo);
    }
    public void setCurrency1(String Currency1)
    {
        this.Currency1 = Str.rightTrim(Currency1);
    }
    public String getCurrency1()
    {
        return Str.rightTrim(this.Currency1);
    }
    /**
     * PlanFee is stored as text with no numeric parsing or range check, so callers that add or
     * compare fees must parse it and handle empty or non-numeric values themselves.
     */
    public void setPlanFee(String PlanFee)
    {
        this.PlanFee = Str.rightTrim(PlanFee);
    }
    public String getPlanFee()
    {
        return Str.rightTrim(this.PlanFee);
    }
    /**
     * PlanDate uses the ChgDate path like setStartDate, so a plan date keeps only its first ten
     * formatted characters.
     */
    public void setPlanDate(String PlanDate)
    {
        ChgDate tChgDate = new ChgDate();

        PlanDate = tChgDate.toFormat(PlanDate);
        if (PlanDate == null || PlanDate.length() == 0)
        {
            this.PlanDate = "";
        }
        else
        {
            this.PlanDate = PlanDate.trim().substring(0, 10);
        }
    }
    public String getPlanDate()
    {
        return Str.rightTrim(this.PlanDate);
    }
    public void setComCode(String ComCode)
    {
        this.ComCode = Str.rightTrim(ComCode);
    }
    public String getComCode()
    {
        return Str.rightTrim(this.ComCode);
    }
    public void setMakeCom(String MakeCom)
    {
        this.MakeCom = Str.rightTrim(MakeCom);
    }
    public String getMakeCom()
    {
        return Str.rightTrim(this.MakeCom);
    }
    public void setAgentCode(String AgentCode)
    {
        this.AgentCode = Str.rightTrim(AgentCode);
    }
    public String getAgentCode()
    {
        return Str.rightTrim(this.AgentCode);
    }
    public void setHandler1Code(String Handler1Code)
    {
        this.Handler1Code = Str.rightTrim(Handler1Code);
    }
    public String getHandler1Code()
    {
        return Str.rightTrim(this.Handler1Code);
    }
    public void setHandlerCode(String HandlerCode)
    {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }
    public String getHandlerCode()
    {
        return Str.rightTrim(this.HandlerCode);
    }
    /**
     * UnderWriteDate follows the same ChgDate path, with the same ten-character minimum once the
     * formatted value is non-empty.
     */
    public void setUnderWriteDate(String UnderWriteDate)
    {
        ChgDate tChgDate = new ChgDate();

        UnderWriteDate = tChgDate.toFormat(UnderWriteDate);
        if (UnderWriteDate == null || UnderWriteDate.length() == 0)
        {
            this.UnderWriteDate = "";
        }
        else
        {
            this.UnderWriteDate = UnderWriteDate.trim().substring(0, 10);
        }
    }
    public String getUnderWriteDate()
    {
        return Str.rightTrim(this.UnderWriteDate);
    }
    public void setCoinsFlag(String CoinsFlag)
    {
        this.CoinsFlag = Str.rightTrim(CoinsFlag);
    }
    public String getCoinsFlag()
    {
        return Str.rightTrim(this.CoinsFlag);
    }
    public void setCoinsCode(String CoinsCode)
    {
        this.CoinsCode = Str.rightTrim(CoinsCode);
    }
    public String getCoinsCode()
    {
        return Str.rightTrim(this.CoinsCode);
    }
    public void setCoinsName(String CoinsName)
    {
        this.CoinsName = Str.rightTrim(CoinsName);
    }
    public String getCoinsName()
    {
        return Str.rightTrim(this.CoinsName);
    }
    public void setCoinsType(String CoinsType)
    {
        this.CoinsType = Str.rightTrim(CoinsType);
    }
    public String getCoinsType()
    {
        return Str.rightTrim(this.CoinsType);
    }
    public void setCenterCode(String CenterCode)
    {
        this.CenterCode = Str.rightTrim(CenterCode);
    }
    public String getCenterCode()
    {
        return Str.rightTrim(this.CenterCode);
    }
    public void setBranchCode(String BranchCode)
    {
        this.BranchCode = Str.rightTrim(BranchCode);
    }
    public String getBranchCode()
    {
        return Str.rightTrim(this.BranchCode);
    }
    public void setAccBookType(String AccBookType)
    {
        this.AccBookType = Str.rightTrim(AccBookType);
    }
    public String getAccBookType()
    {
        return Str.rightTrim(this.AccBookType);
    }
    public void setAccBookCode(String AccBookCode)
    {
        this.AccBookCode = Str.rightTrim(AccBookCode);
    }
    public String getAccBookCode()
    {
        return Str.rightTrim(this.AccBookCode);
    }
    /**
     * YearMonth is plain text handled by Str.rightTrim, not a date field, so it skips ChgDate and
     * is not cut to ten characters.
     */
    public void setYearMonth(String YearMonth)
    {
        this.YearMonth = Str.rightTrim(YearMonth);
    }
    public String getYearMonth()
    {
        return Str.rightTrim(this.YearMonth);
    }
    public void setVoucherNo(String VoucherNo)
    {
        this.VoucherNo = Str.rightTrim(VoucherNo);
    }
    public String getVoucherNo()
    {
        return Str.rightTrim(this.VoucherNo);
    }
    /**
     * The rate is kept as a string and never applied here; PlanFeeCNY is set on its own, so
     * nothing in this class ties PlanFee, ExchangeRate and PlanFeeCNY together.
     */
    public void setExchangeRate(String ExchangeRate)
    {
        this.ExchangeRate = Str.rightTrim(ExchangeRate);
    }
    public String getExchangeRate()
    {
        return Str.rightTrim(this.ExchangeRate);
    }
    public void setPlanFeeCNY(String PlanFeeCNY)
    {
        this.PlanFeeCNY = Str.rightTrim(PlanFeeCNY);
    }
    public String getPlanFeeCNY()
    {
        return Str.rightTrim(this.PlanFeeCNY);
    }
    public void setPayRefFee(String PayRefFee)
    {
        this.PayRefFee = Str.rightTrim(PayRefFee);
    }
    public String getPayRefFee()
    {
        return Str.rightTrim(this.PayRefFee);
    }
    public void setRealPayRefFee(String RealPayRefFee)
    {
        this.RealPayRefFee = Str.rightTrim(RealPayRefFee);
    }
    public String getRealPayRefFee()
    {
        return Str.rightTrim(this.RealPayRefFee);
    }
    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag()
    {
        return Str.rightTrim(this.Flag);
    }
    /**
     * CNYExchRate and USDExchRate are separate text fields with no link to ExchangeRate inside
     * this class.
     */
    public void setCNYExchRate(String CNYExchRate)
    {
        this.CNYExchRate = Str.rightTrim(CNYExchRate);
    }
    public String getCNYExchRate()
    {
        return Str.rightTrim(this.CNYExchRate);
    }
    public void setUSDExchRate(String USDExchRate)
    {
        this.USDExchRate = Str.rightTrim(USDExchRate);
    }
    public String getUSDExchRate()
    {
        return Str.rightTrim(this.USDExchRate);
    }

    /**
     * 从另一个Schema复制全部字段值
     * @param aSchema StatJplanFeeSchema
     */
    public void setSchema(StatJplanFeeSchema aSchema)
    {
        // Reads the source through its getters, so every value passes Str.rightTrim once more
        // before landing here, while the fields are assigned directly and no setter runs. A null
        // aSchema throws NullPointerException at this first call, before any field of this record
        // has changed.
        this.CertiType = aSchema.getCertiType();
        this.CertiNo = aSchema.getCertiNo();
        this.PolicyNo = aSchema.getPolicyNo();
        this.SerialNo = aSchema.getSerialNo();
        this.PayRefReason = aSchema.getPayRefReason();
        this.ClaimNo = aSchema.getClaimNo();
        this.ClassCode = aSchema.getClassCode();
        this.RiskCode = aSchema.getRiskCode();
        this.ContractNo = aSchema.getContractNo();
        this.AppliCode = aSchema.getAppliCode();
        this.AppliName = aSchema.getAppliName();
        this.InsuredCode = aSchema.getInsuredCode();
        this.InsuredName = aSchema.getInsuredName();
        // Date fields are copied as the source already stores them, without another ChgDate pass
        // or ten-character cut; only the getter's Str.rightTrim is applied.
        this.StartDate = aSchema.getStartDate();
        this.EndDate = aSchema.getEndDate();
        this.ValidDate = aSchema.getValidDate();
        this.PayNo = aSchema.getPayNo();
        this.Currency1 = aSchema.getCurrency1();
        this.PlanFee = aSchema.getPlanFee();
        this.PlanDate = aSchema.getPlanDate();
        this.ComCode = aSchema.getComCode();
        this.MakeCom = aSchema.getMakeCom();
        this.AgentCode = aSchema.getAgentCode();
        this.Handler1Code = aSchema.getHandler1Code();
        this.HandlerCode = aSchema.getHandlerCode();
        this.UnderWriteDate = aSchema.getUnderWriteDate();
        this.CoinsFlag = aSchema.getCoinsFlag();
        this.CoinsCode = aSchema.getCoinsCode();
        this.CoinsName = aSchema.getCoinsName();
        this.CoinsType = aSchema.getCoinsType();
        this.CenterCode = aSchema.getCenterCode();
        this.BranchCode = aSchema.getBranchCode();
        this.AccBookType = aSchema.getAccBookType();
        this.AccBookCode = aSchema.getAccBookCode();
        this.YearMonth = aSchema.getYearMonth();
        this.VoucherNo = aSchema.getVoucherNo();
        this.ExchangeRate = aSchema.getExchangeRate();
        this.PlanFeeCNY = aSchema.getPlanFeeCNY();
        this.PayRefFee = aSchema.getPayRefFee();
        this.RealPayRefFee = aSchema.getRealPayRefFee();
        this.Flag = aSchema.getFlag();
        this.CNYExchRate = aSchema.getCNYExchRate();
        // After this last assignment all 43 fields hold the source's values; the source object
        // itself is not changed.
        this.USDExchRate = aSchema.getUSDExchRate();
    }
}
