/*
 * Holds one record of 29 text fields: the 25 fields of ZH03InsuranceListSchema plus SerNo,
 * EndorseNo, ChgSumAmount and ChgSumPremium. The constructor starts every field at "". Most
 * setters and getters pass values through Str.rightTrim, and the three date setters format with
 * ChgDate and keep ten characters. SerNo, ChgSumAmount and ChgSumPremium are instead stored and
 * returned exactly as given. setSchema copies all 29 fields through the source's getters, so those
 * three keep whatever the source holds, null included.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class ZH03PPolicyListSchema implements Serializable
{
    private String InusreListCode;
    private String SerNo;         //序号
    private String EndorseNo;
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
     * ChgSumAmount and ChgSumPremium sit beside SumAmount and SumPremium but are set and read
     * without Str.rightTrim; nothing in this class relates their values.
     */
    private String ChgSumAmount;
    private String ChgSumPremium;
    /**
     * For the three untrimmed fields, a getter returns exactly "" until its setter runs, since
     * nothing else but setSchema writes them.
     */
    public ZH03PPolicyListSchema()
    {
        InusreListCode = "";
        SerNo = "";
        EndorseNo = "";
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

        ChgSumAmount ="";

        ChgSumPremium ="";
    }

    public void setInusreListCode(String InusreListCode)
    {
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }

    public String getInusreListCode()
    {
        return Str.rightTrim(InusreListCode);
    }

    public String getSerNo() {
        // Returned as stored, with no Str.rightTrim, so trailing spaces or a null passed to
        // setSerNo come back unchanged.
        return SerNo;
    }

    public void setSerNo(String serNo) {
        // The parameter differs from the field only by case, so this unqualified assignment writes
        // the field; no trimming is applied.
        SerNo = serNo;
    }

    public void setEndorseNo(String EndorseNo)
    {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo()
    {
        return Str.rightTrim(EndorseNo);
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

    public String getChgSumAmount() {
        // Like SerNo, read without Str.rightTrim; a null stored here is exactly what setSchema
        // copies into another instance.
        return ChgSumAmount;
    }

    public void setChgSumAmount(String chgSumAmount) {
        // Stored as given, so a caller that needs trimmed text must trim before calling.
        ChgSumAmount = chgSumAmount;
    }

    public String getChgSumPremium() {
        return ChgSumPremium;
    }

    public void setChgSumPremium(String chgSumPremium) {
        ChgSumPremium = chgSumPremium;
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
        // A new ChgDate is built per call. The parameter shadows the field, so this assignment
        // changes only the local value and the field is set through this.InputDate below.
        ChgDate chgDate = new ChgDate();
        InputDate = chgDate.toFormat(InputDate);
        // Null is tested before length() so a null formatted value doesn't throw; null or empty
        // stores "", as the constructor does.
        if(InputDate == null || InputDate.length() == 0)
        {
            this.InputDate = "";
        }
        else
        {
            // Keeps the first ten characters after trim(). A 19-character result keeps characters
            // 0 to 9, while a non-empty result shorter than ten after trim() makes substring throw
            // StringIndexOutOfBoundsException.
            this.InputDate =InputDate.trim().substring(0,10);
        }

    }

    public String getInputDate()
    {
        return Str.rightTrim(InputDate);
    }

    public void setStartDate(String StartDate)
    {
        ChgDate chgDate = new ChgDate();
        // Same path as setInputDate: format, store "" for null or empty, else cut the trimmed
        // value to its first ten characters.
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
        ChgDate chgDate = new ChgDate();
        // Same path and same ten-character precondition as the other two date setters.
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

    /**
     * Copies fields from iSchema through its getters. A null iSchema throws NullPointerException.
     */
    public void setSchema(ZH03PPolicyListSchema iSchema)
    {
        // Values come from getters, so trimmed fields are copied in their trimmed form, while the
        // date fields are assigned directly and skip ChgDate formatting and the ten-character cut.
        this.InusreListCode = iSchema.getInusreListCode();
        this.EndorseNo = iSchema.getEndorseNo();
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
        // These three getters don't trim, so SerNo, ChgSumAmount and ChgSumPremium are copied
        // exactly as the source stored them, null included.
        this.SerNo = iSchema.getSerNo();
        this.ChgSumAmount = iSchema.getChgSumAmount();
        this.ChgSumPremium = iSchema.getChgSumPremium();
    }

    public void setPersonNo(String PersonNo)
    {
        // Follows the trimmed pattern of the other plain fields; setSchema reads PersonNo through
        // getPersonNo, so the copy goes through Str.rightTrim on read.
        this.PersonNo = Str.rightTrim(PersonNo);
    }

    public String getPersonNo()
    {
        return Str.rightTrim(PersonNo);
    }
}
