/*
 * Holds one cargo line of a provisional policy's item as eight string fields, each defaulting to
 * empty. Every setter stores its value through Str.rightTrim, and every getter applies
 * Str.rightTrim again when reading. setSchema copies all eight fields from another instance
 * through its getters. Callers holding a superclass reference reach the overridden accessors here,
 * not the superclass ones.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/** 标的_货物信息
 */
public class PrpZitemCargoSchema extends PrpTitemCargoSchema implements Serializable{
    /** 临时保单号 
     */
    private String ProvisonalNo = "";

    /** 险种代码 
     */
    private String RiskCode = "";

    /** 标的号码 
     */
    private String ItemNo = "";

    /** 行号 
     */
    private String LineNo = "";

    /** 标记 
     */
    private String Marks = "";

    /** 数量 
     */
    private String Quantity = "";

    /** 描述 
     */
    private String ItemDescription = "";

    /** 标志 
     */
    private String Flag = "";

    public void setProvisonalNo(String ProvisonalNo)  {
        // Stores the trimmed value rather than the raw argument, so getProvisonalNo returns the
        // same form whether the value came through here or through setSchema.
        this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
    }

    public  String getProvisonalNo() {
        return Str.rightTrim(ProvisonalNo);
    }

    @Override
    public void setRiskCode(String RiskCode)  {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public  String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    @Override
    public void setItemNo(String ItemNo)  {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    @Override
    public  String getItemNo() {
        return Str.rightTrim(ItemNo);
    }

    @Override
    public void setLineNo(String LineNo)  {
        this.LineNo = Str.rightTrim(LineNo);
    }

    @Override
    public  String getLineNo() {
        return Str.rightTrim(LineNo);
    }

    @Override
    public void setMarks(String Marks)  {
        this.Marks = Str.rightTrim(Marks);
    }

    @Override
    public  String getMarks() {
        return Str.rightTrim(Marks);
    }

    /**
     * Quantity is kept as text, so nothing here converts it to a number or checks it; any string
     * is stored after trimming.
     */
    @Override
    public void setQuantity(String Quantity)  {
        this.Quantity = Str.rightTrim(Quantity);
    }

    @Override
    public  String getQuantity() {
        return Str.rightTrim(Quantity);
    }

    @Override
    public void setItemDescription(String ItemDescription)  {
        this.ItemDescription = Str.rightTrim(ItemDescription);
    }

    @Override
    public  String getItemDescription() {
        return Str.rightTrim(ItemDescription);
    }

    @Override
    public void setFlag(String Flag)  {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public  String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies only the eight fields declared here and calls no superclass method. Each value is
     * read through the source's getter, so it is right-trimmed again on the way in. A null iSchema
     * throws NullPointerException at the first getter call.
     */
    public void setSchema(PrpZitemCargoSchema iSchema) {
        this.ProvisonalNo = iSchema.getProvisonalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.LineNo = iSchema.getLineNo();
        this.Marks = iSchema.getMarks();
        this.Quantity = iSchema.getQuantity();
        this.ItemDescription = iSchema.getItemDescription();
        this.Flag = iSchema.getFlag();
    }
}
