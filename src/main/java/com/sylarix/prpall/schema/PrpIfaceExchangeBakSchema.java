/*
 * Holds one backup exchange record as twelve String fields that match PrpIfaceExchangeSchema one
 * for one. Every field starts as an empty string. Each setter stores the Str.rightTrim result, and
 * each getter applies Str.rightTrim again. The two setSchema overloads fill an instance either
 * from another backup instance or directly from a PrpIfaceExchangeSchema, copying the same twelve
 * fields through the source's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpIfaceExchangeBakSchema implements Serializable
{
    // @Field
    private String Id;
    /** 类型 */
    private String TypeCode;
    /** 同步信息识别码 */
    private String SynCode;
    /** 同步的主要内容 */
    private String Contents;
    /** 成功标记 */
    private String DealNum;
    /** 预留字段名1 */
    private String Freeitem1;
    /** 预留字段名2 */
    private String Freeitem2;
    /** 预留字段名3 */
    private String Freeitem3;
    /** 预留字段名4 */
    private String Freeitem4;
    /** 预留字段名5 */
    private String Freeitem5;
    /** 更新时间戳 */
    private String Ts;
    /** 删除标记 */
    private String Dr;


    public PrpIfaceExchangeBakSchema()
    {
        // All twelve fields start as empty strings rather than null, so a backup row built before
        // any copy reads blank in every column.
        super();
        Id = "";
        TypeCode = "";
        SynCode = "";
        Contents = "";
        DealNum = "";
        Freeitem1 = "";
        Freeitem2 = "";
        Freeitem3 = "";
        Freeitem4 = "";
        Freeitem5 = "";
        Ts = "";
        Dr = "";
    }

    // @Method
    public void setId(String Id)
    {
        // Like every setter and getter in this class, this one routes the value through
        // Str.rightTrim on both write and read.
        this.Id = Str.rightTrim(Id);
    }

    public String getId()
    {
        return Str.rightTrim(Id);
    }

    public void setTypeCode(String TypeCode)
    {
        this.TypeCode = Str.rightTrim(TypeCode);
    }

    public String getTypeCode()
    {
        return Str.rightTrim(TypeCode);
    }

    public void setSynCode(String SynCode)
    {
        this.SynCode = Str.rightTrim(SynCode);
    }

    public String getSynCode()
    {
        return Str.rightTrim(SynCode);
    }

    public void setContents(String Contents)
    {
        this.Contents = Str.rightTrim(Contents);
    }

    public String getContents()
    {
        return Str.rightTrim(Contents);
    }

    public void setDealNum(String DealNum)
    {
        this.DealNum = Str.rightTrim(DealNum);
    }

    public String getDealNum()
    {
        return Str.rightTrim(DealNum);
    }

    public void setFreeitem1(String Freeitem1)
    {
        this.Freeitem1 = Str.rightTrim(Freeitem1);
    }

    public String getFreeitem1()
    {
        return Str.rightTrim(Freeitem1);
    }

    public void setFreeitem2(String Freeitem2)
    {
        this.Freeitem2 = Str.rightTrim(Freeitem2);
    }

    public String getFreeitem2()
    {
        return Str.rightTrim(Freeitem2);
    }

    public void setFreeitem3(String Freeitem3)
    {
        this.Freeitem3 = Str.rightTrim(Freeitem3);
    }

    public String getFreeitem3()
    {
        return Str.rightTrim(Freeitem3);
    }

    public void setFreeitem4(String Freeitem4)
    {
        this.Freeitem4 = Str.rightTrim(Freeitem4);
    }

    public String getFreeitem4()
    {
        return Str.rightTrim(Freeitem4);
    }

    public void setFreeitem5(String Freeitem5)
    {
        this.Freeitem5 = Str.rightTrim(Freeitem5);
    }

    public String getFreeitem5()
    {
        return Str.rightTrim(Freeitem5);
    }

    public void setTs(String Ts)
    {
        this.Ts = Str.rightTrim(Ts);
    }

    public String getTs()
    {
        return Str.rightTrim(Ts);
    }

    public void setDr(String Dr)
    {
        this.Dr = Str.rightTrim(Dr);
    }

    public String getDr()
    {
        return Str.rightTrim(Dr);
    }

    public void setSchema(PrpIfaceExchangeBakSchema iSchema)
    {
        // A null iSchema throws NullPointerException before the first field is assigned. Each
        // value comes from the source's getter, so it is normalized once more on the way in.
        this.Id = iSchema.getId();
        this.TypeCode = iSchema.getTypeCode();
        this.SynCode = iSchema.getSynCode();
        this.Contents = iSchema.getContents();
        this.DealNum = iSchema.getDealNum();
        this.Freeitem1 = iSchema.getFreeitem1();
        this.Freeitem2 = iSchema.getFreeitem2();
        this.Freeitem3 = iSchema.getFreeitem3();
        this.Freeitem4 = iSchema.getFreeitem4();
        this.Freeitem5 = iSchema.getFreeitem5();
        this.Ts = iSchema.getTs();
        this.Dr = iSchema.getDr();
    }

    public void setSchema(PrpIfaceExchangeSchema iSchema)
    {
        // This overload builds a backup row from a live exchange row. The field names line up
        // exactly, so a field added to PrpIfaceExchangeSchema needs a matching field here and a
        // line in both overloads, or the backup will not carry it. Ts and Dr are copied as they
        // stand, so the backup keeps the source's values rather than new ones.
        this.Id = iSchema.getId();
        this.TypeCode = iSchema.getTypeCode();
        this.SynCode = iSchema.getSynCode();
        this.Contents = iSchema.getContents();
        this.DealNum = iSchema.getDealNum();
        this.Freeitem1 = iSchema.getFreeitem1();
        this.Freeitem2 = iSchema.getFreeitem2();
        this.Freeitem3 = iSchema.getFreeitem3();
        this.Freeitem4 = iSchema.getFreeitem4();
        this.Freeitem5 = iSchema.getFreeitem5();
        this.Ts = iSchema.getTs();
        this.Dr = iSchema.getDr();
    }
}
