/*
 * Holds a record of 14 text fields, among them five numbered name slots, Name1 to Name5, in place
 * of a single Name field. The constructor sets every field to "", so no field is null before the
 * first setter call. Every setter and every getter passes the value through Str.rightTrim.
 * setSchema copies another instance field by field through its getters. There are no date fields,
 * so ChgDate is not used.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class ZH03InsuranceListTempSchema implements Serializable
{
    private String InusreListCode;
    private String FamilyNo;
    private String FamilyName;
    private String FamilySex;
    private String FamilyFIdCard;
    /**
     * Name1 to Name5 are five separate slots with identical handling; nothing in this class
     * combines them or requires them to be filled in order.
     */
    private String Name1;
    private String Name2;
    private String Name3;
    private String Name4;
    private String Name5;
    private String Address;
    private String Count;
    private String Remark;
    private String IndexCode;

    /**
     * Each field starts as "", so getters run before any setter hand Str.rightTrim an empty string
     * rather than null.
     */
    public ZH03InsuranceListTempSchema()
    {
        InusreListCode = "";

        FamilyNo = "";

        FamilyName = "";

        FamilySex = "";

        FamilyFIdCard = "";

        Name1 = "";

        Name2 = "";

        Name3 = "";

        Name4 = "";

        Name5 = "";

        Address = "";

        Count = "";

        Remark = "";

        IndexCode = "";
    }

    public void setInusreListCode(String InusreListCode)
    {
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }

    public String getInusreListCode()
    {
        return Str.rightTrim(InusreListCode);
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

    public void setName1(String Name1)
    {
        this.Name1 = Str.rightTrim(Name1);
    }

    public String getName1()
    {
        return Str.rightTrim(Name1);
    }

    public void setName2(String Name2)
    {
        this.Name2 = Str.rightTrim(Name2);
    }

    public String getName2()
    {
        return Str.rightTrim(Name2);
    }

    public void setName3(String Name3)
    {
        this.Name3 = Str.rightTrim(Name3);
    }

    public String getName3()
    {
        return Str.rightTrim(Name3);
    }

    public void setName4(String Name4)
    {
        this.Name4 = Str.rightTrim(Name4);
    }

    public String getName4()
    {
        return Str.rightTrim(Name4);
    }

    public void setName5(String Name5)
    {
        this.Name5 = Str.rightTrim(Name5);
    }

    public String getName5()
    {
        return Str.rightTrim(Name5);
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

    public void setRemark(String Remark)
    {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark()
    {
        return Str.rightTrim(Remark);
    }

    public void setIndexCode(String IndexCode)
    {
        // Like every other field here, IndexCode gets no format or length check beyond
        // Str.rightTrim.
        this.IndexCode = Str.rightTrim(IndexCode);
    }

    public String getIndexCode()
    {
        return Str.rightTrim(IndexCode);
    }

    public void setSchema(ZH03InsuranceListTempSchema iSchema)
    {
        // Copies all 14 fields from iSchema's getters, so each copied value has passed through
        // Str.rightTrim on read and passes through it again when this object's getter is called. A
        // null iSchema throws NullPointerException here.
        this.InusreListCode = iSchema.getInusreListCode();
        this.FamilyNo = iSchema.getFamilyNo();
        this.FamilyName = iSchema.getFamilyName();
        this.FamilySex = iSchema.getFamilySex();
        this.FamilyFIdCard = iSchema.getFamilyFIdCard();
        this.Name1 = iSchema.getName1();
        this.Name2 = iSchema.getName2();
        this.Name3 = iSchema.getName3();
        this.Name4 = iSchema.getName4();
        this.Name5 = iSchema.getName5();
        this.Address = iSchema.getAddress();
        this.Count = iSchema.getCount();
        this.Remark = iSchema.getRemark();
        this.IndexCode = iSchema.getIndexCode();
    }
}
