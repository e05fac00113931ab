/*
 * Holds one record of thirteen string fields, each starting as an empty string, with a setter and
 * a getter for each field. Every setter and every getter passes the value through Str.rightTrim,
 * so a value goes through that call once when it is stored and again when it is read. setSchema
 * copies one instance into another, field by field, through the source's getters. The class
 * implements Serializable, and all of its state is in these plain String fields.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title: Schema </p>
 * <p>Description: FliReitemSchema </p>
 *
 */

public class FliReitemSchema
    implements Serializable
{
    /**
     * Fields start as "", so a getter called before its setter hands Str.rightTrim an empty string
     * rather than null.
     */
    private String RepayNo = ""; //摊回赔款编号
    private String RepolicyNo = ""; //摊回保单号
    private String SerialNo = ""; //序号
    private String YourPayNo = ""; //您的赔款编号
    private String RiskCode = ""; //投保险种代码
    private String KindCode = ""; //险别代码
    private String ItemCode = ""; //摊回项目代码
    private String ItemName = ""; //摊回项目名称
    private String Currency = ""; //币别
    /**
     * Amounts such as Pay are kept as text. Nothing here parses or checks them, so whatever format
     * the caller supplies is stored after passing through Str.rightTrim.
     */
    private String Pay = ""; //理算金额
    private String Nopay = ""; //不计免赔
    private String Remarks = ""; //备注
    private String Flag = ""; //补充标志

    public void setRepayNo(String RepayNo)
    {
        // The setter stores the result of Str.rightTrim, and the getter applies it again on read;
        // every other setter and getter in this class follows the same pattern.
        this.RepayNo = Str.rightTrim(RepayNo);
    }

    public String getRepayNo()
    {
        return Str.rightTrim(RepayNo);
    }

    public void setRepolicyNo(String RepolicyNo)
    {
        this.RepolicyNo = Str.rightTrim(RepolicyNo);
    }

    public String getRepolicyNo()
    {
        return Str.rightTrim(RepolicyNo);
    }

    public void setSerialNo(String SerialNo)
    {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo()
    {
        return Str.rightTrim(SerialNo);
    }

    public void setYourPayNo(String YourPayNo)
    {
        this.YourPayNo = Str.rightTrim(YourPayNo);
    }

    public String getYourPayNo()
    {
        return Str.rightTrim(YourPayNo);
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

    public void setItemCode(String ItemCode)
    {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode()
    {
        return Str.rightTrim(ItemCode);
    }

    public void setItemName(String ItemName)
    {
        this.ItemName = Str.rightTrim(ItemName);
    }

    public String getItemName()
    {
        return Str.rightTrim(ItemName);
    }

    public void setCurrency(String Currency)
    {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency()
    {
        return Str.rightTrim(Currency);
    }

    public void setPay(String Pay)
    {
        this.Pay = Str.rightTrim(Pay);
    }

    public String getPay()
    {
        return Str.rightTrim(Pay);
    }

    public void setNopay(String Nopay)
    {
        this.Nopay = Str.rightTrim(Nopay);
    }

    public String getNopay()
    {
        return Str.rightTrim(Nopay);
    }

    public void setRemarks(String Remarks)
    {
        this.Remarks = Str.rightTrim(Remarks);
    }

    public String getRemarks()
    {
        return Str.rightTrim(Remarks);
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
     * Copies all thirteen fields through the source's getters, so each copied value has passed
     * through Str.rightTrim. A null iSchema throws NullPointerException at the first getter call.
     * A field added to the class also needs its own line here, or copying will leave that field
     * unchanged.
     */
    public void setSchema(FliReitemSchema iSchema)
    {
        this.RepayNo = iSchema.getRepayNo();
        this.RepolicyNo = iSchema.getRepolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.YourPayNo = iSchema.getYourPayNo();
        this.RiskCode = iSchema.getRiskCode();
        this.KindCode = iSchema.getKindCode();
        this.ItemCode = iSchema.getItemCode();
        this.ItemName = iSchema.getItemName();
        this.Currency = iSchema.getCurrency();
        this.Pay = iSchema.getPay();
        this.Nopay = iSchema.getNopay();
        this.Remarks = iSchema.getRemarks();
        this.Flag = iSchema.getFlag();
    }
}
