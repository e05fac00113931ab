/*
 * Holds one record of 25 text fields, each starting as an empty string, so a new instance has no
 * null fields. Plain setters and all getters pass values through Str.rightTrim. The three date
 * setters instead run the value through ChgDate.toFormat and keep the first ten characters after
 * trim(). setSchema copies another instance field by field through its getters, so it doesn't
 * re-run the date formatting but does apply Str.rightTrim again. Counts, amounts and Rate are kept
 * as strings; no member here parses or checks them.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class ZH03InsuranceListSchema implements Serializable
{
    private String InusreListCode;
    private String IndexNo;
    private String RiskCode;
    private String KindCode;
    private String FamilyNo;
    private String FamilyName;
    private String FamilySex;
    private String FamilyFIdCard;
    private String Name;
    private String Address;
    private String Count;
    private String UnitAmount;
    private String SumAmount;
    private String SumPremium;
    private String HandlerCode;
    /**
     * When written through setInputDate, setStartDate or setEndDate, each of these three fields
     * holds either "" or exactly ten characters taken from the formatted value.
     */
    private String InputDate;
    private String StartDate;
    private String EndDate;
    private String Flag;
    private String Remark;
    private String ItemCode;
    private String Rate;
    private String FamilyFlag;
    private String PersonNo;
    private String ExportIndex;

    /**
     * Starting every field at "" means a getter called before any setter hands Str.rightTrim an
     * empty string rather than null.
     */
    public ZH03InsuranceListSchema()
    {
        InusreListCode = "";

        IndexNo = "";

        RiskCode = "";

        KindCode = "";

        FamilyNo = "";

        FamilyName = "";

        FamilySex = "";

        FamilyFIdCard = "";

        Name = "";

        Address = "";

        Count = "";

        UnitAmount = "";

        SumAmount = "";

        SumPremium = "";

        HandlerCode = "";

        InputDate = "";

        StartDate = "";

        EndDate = "";

        Flag = "";

        Remark = "";

        ItemCode = "";

        Rate = "";

        FamilyFlag= "";

        PersonNo = "";

        ExportIndex = "";
    }

    public void setInusreListCode(String InusreListCode)
    {
        // Each non-date setter stores the Str.rightTrim result, and each getter applies
        // Str.rightTrim again on read, so the trim happens on both sides of the field.
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }

    public String getInusreListCode()
    {
        return Str.rightTrim(InusreListCode);
    }

    public void setIndexNo(String IndexNo)
    {
        this.IndexNo = Str.rightTrim(IndexNo);
    }

    public String getIndexNo()
    {
        return Str.rightTrim(IndexNo);
    }

    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }

    public void setKindCode(String KindCode)
    {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode()
    {
        return Str.rightTrim(KindCode);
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

    public void setFamilySex(String FamilySex)
    {
        this.FamilySex = Str.rightTrim(FamilySex);
    }

    public String getFamilySex()
    {
        return Str.rightTrim(FamilySex);
    }

    public void setFamilyFIdCard(String FamilyFIdCard)
    {
        this.FamilyFIdCard = Str.rightTrim(FamilyFIdCard);
    }

    public String getFamilyFIdCard()
    {
        return Str.rightTrim(FamilyFIdCard);
    }

    public void setName(String Name)
    {
        this.Name = Str.rightTrim(Name);
    }

    public String getName()
    {
        return Str.rightTrim(Name);
    }

    public void setAddress(String Address)
    {
        this.Address = Str.rightTrim(Address);
    }

    public String getAddress()
    {
        return Str.rightTrim(Address);
    }

    public void setCount(String Count)
    {
        this.Count = Str.rightTrim(Count);
    }

    public String getCount()
    {
        return Str.rightTrim(Count);
    }

    public void setUnitAmount(String UnitAmount)
    {
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }

    public String getUnitAmount()
    {
        return Str.rightTrim(UnitAmount);
    }

    public void setSumAmount(String SumAmount)
    {
        this.SumAmount = Str.rightTrim(SumAmount);
    }

    public String getSumAmount()
    {
        return Str.rightTrim(SumAmount);
    }

    public void setSumPremium(String SumPremium)
    {
        this.SumPremium = Str.rightTrim(SumPremium);
    }

    public String getSumPremium()
    {
        return Str.rightTrim(SumPremium);
    }

    public void setHandlerCode(String HandlerCode)
    {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode()
    {
        return Str.rightTrim(HandlerCode);
    }

    public void setInputDate(String InputDate)
    {
        // A new ChgDate is built on every call and none is kept in a field. The parameter shares
        // the field's name, so the next assignment replaces only the local value; the field is
        // written only through this.InputDate below.
        ChgDate chgDate = new ChgDate();
        InputDate = chgDate.toFormat(InputDate);
        // The null test comes first, so length() is never called on null. A null or empty
        // formatted value stores "", matching the constructor's default.
        if(InputDate == null || InputDate.length() == 0)
        {
            this.InputDate = "";
        }
        else
        {
            // trim() runs before the cut, so leading spaces don't count toward the kept ten. A
            // 19-character trimmed value keeps characters 0 to 9; any value that is non-empty but
            // shorter than ten after trim(), including one of only spaces, makes substring throw
            // StringIndexOutOfBoundsException.
            this.InputDate =InputDate.trim().substring(0,10);
        }

    }

    public String getInputDate()
    {
        // No formatting happens on read; the value set through setInputDate was already cut to ten
        // characters.
        return Str.rightTrim(InputDate);
    }

    public void setStartDate(String StartDate)
    {
        // Same steps as setInputDate: format with a new ChgDate, store "" for null or empty,
        // otherwise keep the first ten characters of the trimmed value, which must be at least ten
        // long.
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        if(StartDate == null || StartDate.length() == 0)
        {
            this.StartDate = "";
        }
        else
        {
            this.StartDate =StartDate.trim().substring(0,10);
        }

    }

    public String getStartDate()
    {
        return Str.rightTrim(StartDate);
    }

    public void setEndDate(String EndDate)
    {
        // Same steps and same ten-character precondition as setInputDate and setStartDate.
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if(EndDate == null || EndDate.length() == 0)
        {
            this.EndDate = "";
        }
        else
        {
            this.EndDate =EndDate.trim().substring(0,10);
        }

    }

    public String getEndDate()
    {
        return Str.rightTrim(EndDate);
    }

    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    public void setRemark(String Remark)
    {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark()
    {
        return Str.rightTrim(Remark);
    }

    public void setItemCode(String ItemCode)
    {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode()
    {
        return Str.rightTrim(ItemCode);
    }

    public void setRate(String Rate)
    {
        this.Rate = Str.rightTrim(Rate);
    }

    public String getRate()
    {
        return Str.rightTrim(Rate);
    }

    public void setFamilyFlag(String FamilyFlag)
    {
        this.FamilyFlag = Str.rightTrim(FamilyFlag);
    }

    public String getFamilyFlag()
    {
        return Str.rightTrim(FamilyFlag);
    }

    public void setExportIndex(String ExportIndex)
    {
        this.ExportIndex = Str.rightTrim(ExportIndex);
    }

    public String getExportIndex()
    {
        return Str.rightTrim(ExportIndex);
    }

    public void setSchema(ZH03InsuranceListSchema iSchema)
    {
        // Copies all 25 fields by reading iSchema's getters rather than its fields, so each value
        // arrives already passed through Str.rightTrim. A null iSchema throws NullPointerException
        // at this first call.
        this.InusreListCode = iSchema.getInusreListCode();
        this.IndexNo = iSchema.getIndexNo();
        this.RiskCode = iSchema.getRiskCode();
        this.KindCode = iSchema.getKindCode();
        this.FamilyNo = iSchema.getFamilyNo();
        this.FamilyName = iSchema.getFamilyName();
        this.FamilySex = iSchema.getFamilySex();
        this.FamilyFIdCard = iSchema.getFamilyFIdCard();
        this.Name = iSchema.getName();
        this.Address = iSchema.getAddress();
        this.Count = iSchema.getCount();
        this.UnitAmount = iSchema.getUnitAmount();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        this.HandlerCode = iSchema.getHandlerCode();
        // The date fields are assigned directly rather than through their setters, so
        // ChgDate.toFormat and the ten-character cut are not applied again here.
        this.InputDate = iSchema.getInputDate();
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.Flag = iSchema.getFlag();
        this.Remark = iSchema.getRemark();
        this.ItemCode = iSchema.getItemCode();
        this.Rate = iSchema.getRate();
        this.FamilyFlag = iSchema.getFamilyFlag();
        this.PersonNo = iSchema.getPersonNo();
        this.ExportIndex = iSchema.getExportIndex();
    }

    public void setPersonNo(String PersonNo)
    {
        // Stored through Str.rightTrim like the other non-date fields; setSchema reads it back
        // through getPersonNo.
        this.PersonNo = Str.rightTrim(PersonNo);
    }

    public String getPersonNo()
    {
        return Str.rightTrim(PersonNo);
    }
}
