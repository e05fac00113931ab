/*
 * Holds one loan record as strings, overriding the accessors of PrpTmainLoanTgSchema so that they
 * read and write the private fields declared in this class. Most setters store Str.rightTrim of
 * the input, and the matching getters trim again on the way out. The setters for DeliverDate,
 * LoanStartDate, LoanEndDate and RepurchaseDate instead run the input through ChgDate.toFormat and
 * keep its first ten characters. From InitialCreditorName onward, values pass through unchanged,
 * except for the RepurchaseDate setter. setSchema copies another instance field by field through
 * its getters, so each field arrives in the same form its getter returns.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpCmainLoanTgSchema
 * </p>
 */
public class PrpCmainLoanTgSchema extends PrpTmainLoanTgSchema implements Serializable
{
    /**
     * Stores the policy number with trailing whitespace removed by Str.rightTrim. getPolicyNo and
     * setSchema both read it back through a second trim.
     */
    public void setPolicyNo(String PolicyNo)
    {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * Trims on read as well as on write, so the value returned never depends on which path filled
     * the field.
     */
    public String getPolicyNo()
    {
        return Str.rightTrim(PolicyNo);
    }

    /**
     * Overrides the parent accessor so the risk code lives in this class's private field. The same
     * store-trimmed, read-trimmed pattern repeats for each accessor pair down to LoanInterest,
     * apart from the date setters.
     */
    @Override
    public void setRiskCode (String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }

    @Override
    public void setRiskKind (String RiskKind)
    {
        this.RiskKind = Str.rightTrim(RiskKind);
    }

    @Override
    public String getRiskKind()
    {
        return Str.rightTrim(RiskKind);
    }


    @Override
    public void setGuaranteeType (String GuaranteeType)
    {
        this.GuaranteeType = Str.rightTrim(GuaranteeType);
    }

    @Override
    public String getGuaranteeType()
    {
        return Str.rightTrim(GuaranteeType);
    }

    @Override
    public void setGuaranteeName (String GuaranteeName)
    {
        this.GuaranteeName = Str.rightTrim(GuaranteeName);
    }

    @Override
    public String getGuaranteeName()
    {
        return Str.rightTrim(GuaranteeName);
    }

    @Override
    public void setMortgageNo (String MortgageNo)
    {
        this.MortgageNo = Str.rightTrim(MortgageNo);
    }

    @Override
    public String getMortgageNo()
    {
        return Str.rightTrim(MortgageNo);
    }

    @Override
    public void setWarrantorCode (String WarrantorCode)
    {
        this.WarrantorCode = Str.rightTrim(WarrantorCode);
    }

    @Override
    public String getWarrantorCode()
    {
        return Str.rightTrim(WarrantorCode);
    }

    @Override
    public void setWarrantorName (String WarrantorName)
    {
        this.WarrantorName = Str.rightTrim(WarrantorName);
    }

    @Override
    public String getWarrantorName()
    {
        return Str.rightTrim(WarrantorName);
    }

    @Override
    public void setLoanNo1 (String LoanNo1)
    {
        this.LoanNo1 = Str.rightTrim(LoanNo1);
    }

    @Override
    public String getLoanNo1()
    {
        return Str.rightTrim(LoanNo1);
    }

    @Override
    public void setLoanNo2 (String LoanNo2)
    {
        this.LoanNo2 = Str.rightTrim(LoanNo2);
    }

    @Override
    public String getLoanNo2()
    {
        return Str.rightTrim(LoanNo2);
    }

    @Override
    public void setInstallmentFlag (String InstallmentFlag)
    {
        this.InstallmentFlag = Str.rightTrim(InstallmentFlag);
    }

    @Override
    public String getInstallmentFlag()
    {
        return Str.rightTrim(InstallmentFlag);
    }

    /**
     * Normalises the input with ChgDate.toFormat, then keeps only the first ten characters after
     * trimming. A null or empty result from toFormat is stored as the empty string, so this call
     * never leaves the field null.
     */
    @Override
    public void setDeliverDate (String DeliverDate)
    {
        // A new ChgDate is created on each call, and nothing is kept between calls.
        ChgDate chgDate = new ChgDate();
        DeliverDate = chgDate.toFormat(DeliverDate);

        // Checking null before length() means a null result from toFormat is recorded as empty
        // instead of raising NullPointerException.
        if (DeliverDate == null || DeliverDate.length() == 0)
        {
            this.DeliverDate = "";
        }
        else
        {
            // Precondition: the formatted, trimmed text must have at least ten characters, or
            // substring throws StringIndexOutOfBoundsException. For a 19-character formatted
            // value, characters 0 through 9 are kept and the last nine are dropped.
            this.DeliverDate = DeliverDate.trim().substring(0, 10);
        }
    }

    /**
     * Returns the stored ten-character or empty value, right-trimmed like the plain text fields.
     */
    @Override
    public String getDeliverDate()
    {
        return Str.rightTrim(DeliverDate);
    }


    @Override
    public void setLoanContractNo (String LoanContractNo)
    {
        this.LoanContractNo = Str.rightTrim(LoanContractNo);
    }

    @Override
    public String getLoanContractNo()
    {
        return Str.rightTrim(LoanContractNo);
    }


    @Override
    public void setLoanWay (String LoanWay)
    {
        this.LoanWay = Str.rightTrim(LoanWay);
    }

    @Override
    public String getLoanWay()
    {
        return Str.rightTrim(LoanWay);
    }

    @Override
    public void setLoanNature (String LoanNature)
    {
        this.LoanNature = Str.rightTrim(LoanNature);
    }

    @Override
    public String getLoanNature()
    {
        return Str.rightTrim(LoanNature);
    }

    @Override
    public void setLoanBankCode (String LoanBankCode)
    {
        this.LoanBankCode = Str.rightTrim(LoanBankCode);
    }

    @Override
    public String getLoanBankCode()
    {
        return Str.rightTrim(LoanBankCode);
    }

    @Override
    public void setLoanBankName (String LoanBankName)
    {
        this.LoanBankName = Str.rightTrim(LoanBankName);
    }

    @Override
    public String getLoanBankName()
    {
        return Str.rightTrim(LoanBankName);
    }

    @Override
    public void setLoanUsage (String LoanUsage)
    {
        this.LoanUsage = Str.rightTrim(LoanUsage);
    }

    @Override
    public String getLoanUsage()
    {
        return Str.rightTrim(LoanUsage);
    }

    /**
     * Uses the same formatting and ten-character cut as setDeliverDate, with the same empty-string
     * result for a null or empty formatted value.
     */
    @Override
    public void setLoanStartDate (String LoanStartDate)
    {
        ChgDate chgDate = new ChgDate();
        LoanStartDate = chgDate.toFormat(LoanStartDate);

        if (LoanStartDate == null || LoanStartDate.length() == 0)
        {
            this.LoanStartDate = "";
        }
        else
        {
            // Has the same ten-character precondition as the delivery date.
            this.LoanStartDate = LoanStartDate.trim().substring(0, 10);
        }
    }

    @Override
    public String getLoanStartDate()
    {
        return Str.rightTrim(LoanStartDate);
    }

    /**
     * Formats and cuts exactly like the start date. Nothing here compares the end date with the
     * start date.
     */
    @Override
    public void setLoanEndDate (String LoanEndDate)
    {
        ChgDate chgDate = new ChgDate();
        LoanEndDate = chgDate.toFormat(LoanEndDate);

        if (LoanEndDate == null || LoanEndDate.length() == 0)
        {
            this.LoanEndDate = "";
        }
        else
        {
            this.LoanEndDate = LoanEndDate.trim().substring(0, 10);
        }
    }

    @Override
    public String getLoanEndDate()
    {
        return Str.rightTrim(LoanEndDate);
    }

    @Override
    public void setLoanYear (String LoanYear)
    {
        this.LoanYear = Str.rightTrim(LoanYear);
    }

    @Override
    public String getLoanYear()
    {
        return Str.rightTrim(LoanYear);
    }

    @Override
    public void setPlanAmount (String PlanAmount)
    {
        this.PlanAmount = Str.rightTrim(PlanAmount);
    }

    @Override
    public String getPlanAmount()
    {
        return Str.rightTrim(PlanAmount);
    }


    @Override
    public void setFirstRate (String FirstRate)
    {
        this.FirstRate = Str.rightTrim(FirstRate);
    }

    @Override
    public String getFirstRate()
    {
        return Str.rightTrim(FirstRate);
    }

    @Override
    public void setFirstPaid (String FirstPaid)
    {
        this.FirstPaid = Str.rightTrim(FirstPaid);
    }

    @Override
    public String getFirstPaid()
    {
        return Str.rightTrim(FirstPaid);
    }

    @Override
    public void setCurrency (String Currency)
    {
        this.Currency = Str.rightTrim(Currency);
    }

    @Override
    public String getCurrency()
    {
        return Str.rightTrim(Currency);
    }

    /**
     * Amounts and rates such as this one are kept as text with only trailing spaces removed. No
     * numeric parsing or range check happens here, so callers convert and validate them.
     */
    @Override
    public void setLoanAmount (String LoanAmount)
    {
        this.LoanAmount = Str.rightTrim(LoanAmount);
    }

    @Override
    public String getLoanAmount()
    {
        return Str.rightTrim(LoanAmount);
    }

    @Override
    public void setLoanRate (String LoanRate)
    {
        this.LoanRate = Str.rightTrim(LoanRate);
    }

    @Override
    public String getLoanRate()
    {
        return Str.rightTrim(LoanRate);
    }

    @Override
    public void setRepaidType (String RepaidType)
    {
        this.RepaidType = Str.rightTrim(RepaidType);
    }

    @Override
    public String getRepaidType()
    {
        return Str.rightTrim(RepaidType);
    }

    @Override
    public void setPaidTimes (String PaidTimes)
    {
        this.PaidTimes = Str.rightTrim(PaidTimes);
    }

    @Override
    public String getPaidTimes()
    {
        return Str.rightTrim(PaidTimes);
    }

    @Override
    public void setPerRepaidAmount (String PerRepaidAmount)
    {
        this.PerRepaidAmount = Str.rightTrim(PerRepaidAmount);
    }

    @Override
    public String getPerRepaidAmount()
    {
        return Str.rightTrim(PerRepaidAmount);
    }

    @Override
    public void setRemark (String Remark)
    {
        this.Remark = Str.rightTrim(Remark);
    }

    @Override
    public String getRemark()
    {
        return Str.rightTrim(Remark);
    }


    @Override
    public void setFlag (String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    /**
     * WarrantorAddress, LoanAddress and LoanInterest follow the same trim-on-write, trim-on-read
     * pattern, even though their getters come before their setters.
     */
    @Override
    public String getWarrantorAddress()
    {
        return Str.rightTrim(WarrantorAddress);
    }

    @Override
    public void setWarrantorAddress(String warrantorAddress)
    {
        this.WarrantorAddress = Str.rightTrim(warrantorAddress);
    }

    @Override
    public String getLoanAddress()
    {
        return Str.rightTrim(LoanAddress);
    }

    @Override
    public void setLoanAddress(String loanAddress)
    {
        this.LoanAddress = Str.rightTrim(loanAddress);
    }

    @Override
    public String getLoanInterest()
    {
        return Str.rightTrim(LoanInterest);
    }

    @Override
    public void setLoanInterest(String loanInterest)
    {
        this.LoanInterest = Str.rightTrim(loanInterest);
    }

    /**
     * From here on, the accessors store and return values unchanged. Trailing spaces survive, and
     * a null argument stays null in the field.
     */
    @Override
    public String getInitialCreditorName()
    {
        return this.InitialCreditorName;
    }

    @Override
    public void setInitialCreditorName(String initialCreditorName)
    {
        this.InitialCreditorName = initialCreditorName;
    }

    @Override
    public String getContactAddress()
    {
        return this.ContactAddress;
    }

    @Override
    public void setContactAddress(String contactAddress)
    {
        this.ContactAddress = contactAddress;
    }

    @Override
    public String getLinkMan()
    {
        return this.LinkMan;
    }

    @Override
    public void setLinkMan(String linkMan)
    {
        this.LinkMan = linkMan;
    }

    @Override
    public String getContactNumber()
    {
        return this.ContactNumber;
    }

    @Override
    public void setContactNumber(String contactNumber)
    {
        this.ContactNumber = contactNumber;
    }

    @Override
    public String getAccReceiveAmount()
    {
        return this.AccReceiveAmount;
    }

    @Override
    public void setAccReceiveAmount(String accReceiveAmount)
    {
        this.AccReceiveAmount = accReceiveAmount;
    }

    /**
     * Returns the stored value as is, unlike the other date getters, which right-trim. The setter
     * has already cut it to ten characters or set it to empty.
     */
    @Override
    public String getRepurchaseDate()
    {
        return this.RepurchaseDate;
    }

    /**
     * Formats the repurchase date like setDeliverDate, with the same null or empty handling and
     * the same ten-character precondition.
     */
    @Override
    public void setRepurchaseDate(String RepurchaseDate)
    {
        ChgDate chgDate = new ChgDate();
        RepurchaseDate = chgDate.toFormat(RepurchaseDate);

        if (RepurchaseDate == null || RepurchaseDate.length() == 0)
        {
            this.RepurchaseDate = "";
        }
        else
        {
            this.RepurchaseDate = RepurchaseDate.trim().substring(0, 10);
        }
    }

    @Override
    public String getBondAmount()
    {
        return this.BondAmount;
    }

    @Override
    public void setBondAmount(String bondAmount)
    {
        this.BondAmount = bondAmount;
    }

    @Override
    public String getEffectiveProperty()
    {
        return this.EffectiveProperty;
    }

    @Override
    public void setEffectiveProperty(String effectiveProperty)
    {
        this.EffectiveProperty = effectiveProperty;
    }

    /**
     * Copies every field declared in this class from iSchema, reading through its getters. Trimmed
     * fields arrive trimmed, and pass-through fields arrive exactly as stored. Fields are written
     * directly rather than through the setters, so dates are not run through ChgDate again. A null
     * iSchema throws NullPointerException at the first getter call.
     */
    public void setSchema(PrpCmainLoanTgSchema iSchema)
    {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.RiskKind = iSchema.getRiskKind();
        this.GuaranteeType = iSchema.getGuaranteeType();
        this.GuaranteeName = iSchema.getGuaranteeName();
        this.MortgageNo = iSchema.getMortgageNo();
        this.WarrantorCode = iSchema.getWarrantorCode();
        this.WarrantorName = iSchema.getWarrantorName();
        this.LoanNo1 = iSchema.getLoanNo1();
        this.LoanNo2 = iSchema.getLoanNo2();
        this.InstallmentFlag = iSchema.getInstallmentFlag();
        // Date values are taken as the getters return them, already formatted by the source's
        // setters, so no ten-character cut runs here.
        this.DeliverDate = iSchema.getDeliverDate();
        this.LoanContractNo = iSchema.getLoanContractNo();
        this.LoanWay = iSchema.getLoanWay();
        this.LoanNature = iSchema.getLoanNature();
        this.LoanBankCode = iSchema.getLoanBankCode();
        this.LoanBankName = iSchema.getLoanBankName();
        this.LoanUsage = iSchema.getLoanUsage();
        this.LoanStartDate = iSchema.getLoanStartDate();
        this.LoanEndDate = iSchema.getLoanEndDate();
        this.LoanYear = iSchema.getLoanYear();
        this.PlanAmount = iSchema.getPlanAmount();
        this.FirstRate = iSchema.getFirstRate();
        this.FirstPaid = iSchema.getFirstPaid();
        this.Currency = iSchema.getCurrency();
        this.LoanAmount = iSchema.getLoanAmount();
        this.LoanRate = iSchema.getLoanRate();
        this.RepaidType = iSchema.getRepaidType();
        this.PaidTimes = iSchema.getPaidTimes();
        this.PerRepaidAmount = iSchema.getPerRepaidAmount();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        this.WarrantorAddress = iSchema.getWarrantorAddress();
        this.LoanAddress = iSchema.getLoanAddress();
        this.LoanInterest = iSchema.getLoanInterest();
        this.InitialCreditorName = iSchema.getInitialCreditorName();
        this.ContactAddress = iSchema.getContactAddress();
        this.LinkMan = iSchema.getLinkMan();
        this.ContactNumber = iSchema.getContactNumber();
        this.AccReceiveAmount = iSchema.getAccReceiveAmount();
        // getRepurchaseDate does not trim, so this value is copied exactly as iSchema holds it.
        this.RepurchaseDate = iSchema.getRepurchaseDate();
        this.BondAmount = iSchema.getBondAmount();
        // EffectiveProperty is the last field copied. A field added to the class also needs a line
        // here, or copies will keep that field's default.
        this.EffectiveProperty = iSchema.getEffectiveProperty();
    }

    /**
     * These private fields back every overridden accessor, and each starts as the empty string
     * rather than null.
     */
    private String PolicyNo = "";
    private String RiskCode = "";
    private String RiskKind = "";
    private String GuaranteeType = "";
    private String GuaranteeName = "";
    private String MortgageNo = "";
    private String WarrantorCode = "";
    private String WarrantorName = "";
    private String LoanNo1 = "";
    private String LoanNo2 = "";
    private String InstallmentFlag = "";
    private String DeliverDate = "";
    private String LoanContractNo = "";
    private String LoanWay = "";
    private String LoanNature = "";
    private String LoanBankCode = "";
    private String LoanBankName = "";
    private String LoanUsage = "";
    private String LoanStartDate = "";
    private String LoanEndDate = "";
    private String LoanYear = "";
    private String PlanAmount = "";
    private String FirstRate = "";
    private String FirstPaid = "";
    private String Currency = "";
    private String LoanAmount = "";
    private String LoanRate = "";
    private String RepaidType = "";
    private String PaidTimes = "";
    private String PerRepaidAmount = "";
    private String Remark = "";
    private String Flag = "";
    private String WarrantorAddress = "";
    private String LoanAddress = "";
    private String LoanInterest = "";
    /**
     * The fields from here on are read and written without trimming.
     */
    private String InitialCreditorName = "";
    private String ContactAddress = "";
    private String LinkMan = "";
    private String ContactNumber = "";
    private String AccReceiveAmount = "";
    private String RepurchaseDate = "";
    private String BondAmount = "";
    private String EffectiveProperty = "";

}
