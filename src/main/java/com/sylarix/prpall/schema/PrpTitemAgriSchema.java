/*
 * Holds one agricultural insured-item row of a proposal as a serializable bean with fourteen
 * string fields, each starting as an empty string. Every setter stores its argument after
 * Str.rightTrim, and every getter applies Str.rightTrim again on the way out. setSchema copies
 * another instance field by field through that instance's getters, so the copy gets the same
 * trimming. Fields are only written by the setters and setSchema, so each stored value has passed
 * through Str.rightTrim at least once.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * @description: 农业标的信息表
 */
public class PrpTitemAgriSchema implements  Serializable{

    //投保单号码
    private String ProposalNo = "";
    //保险种类
    private String RiskCode = "";
    //项目号码
    private String ItemNo = "";
    //经度起
    private String LongitudeStart = "";
    //经度止
    private String LongitudeEnd = "";
    //纬度起
    private String LatitudeStart = "";
    //纬度止
    private String LatitudeEnd = "";
    //单位成本（单位：元）
    private String UnitCost = "";
    //单位价格（单位：元）
    private String UnitPrice = "";
    //单位（单位：亩、公斤、公里、件、只）
    private String UnitProduct = "";
    //标的年龄
    private String ItemAge = "";
    //密度 (单位：棵、只、头、株)
    private String Density = "";
    //备注
    private String Remark = "";
    /**
     * Has no label, unlike the fields above, but it follows the same empty-string default,
     * trimming and setSchema copying as the rest.
     */
    private String Flag = "";



    /**
     * Each setter in this class stores Str.rightTrim of its argument, so a new field should get
     * the same pair of calls to keep reads and writes consistent with the others.
     */
    public void setProposalNo(String ProposalNo)
    {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }
    /**
     * Getters trim again on read, and setSchema relies on them, so what it copies into another
     * instance is exactly what callers would read here.
     */
    public String getProposalNo()
    {
        return Str.rightTrim(this.ProposalNo);
    }
    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode()
    {
        return Str.rightTrim(this.RiskCode);
    }
    public void setItemNo(String ItemNo)
    {
        this.ItemNo = Str.rightTrim(ItemNo);
    }
    public String getItemNo()
    {
        return Str.rightTrim(this.ItemNo);
    }
    /**
     * Longitude and latitude come in start/end pairs held as text. Nothing here checks that they
     * parse as numbers or that start does not exceed end, so callers must validate them.
     */
    public void setLongitudeStart(String LongitudeStart){
        this.LongitudeStart = Str.rightTrim(LongitudeStart);
    }
    public String getLongitudeStart(){
        return Str.rightTrim(this.LongitudeStart);
    }
    public void setLongitudeEnd(String LongitudeEnd){
        this.LongitudeEnd = Str.rightTrim(LongitudeEnd);
    }
    public String getLongitudeEnd(){
        return Str.rightTrim(this.LongitudeEnd);
    }
    public void setLatitudeStart(String LatitudeStart){
        this.LatitudeStart = Str.rightTrim(LatitudeStart);
    }
    public String getLatitudeStart(){
        return Str.rightTrim(this.LatitudeStart);
    }
    public void setLatitudeEnd(String LatitudeEnd){
        this.LatitudeEnd = Str.rightTrim(LatitudeEnd);
    }
    public String getLatitudeEnd(){
        return Str.rightTrim(this.LatitudeEnd);
    }
    /**
     * Unit cost and unit price are kept as strings in yuan, per the unit held in UnitProduct. No
     * arithmetic happens here, and an empty string means unset.
     */
    public void setUnitCost(String UnitCost){
        this.UnitCost = Str.rightTrim(UnitCost);
    }
    public String getUnitCost(){
        return Str.rightTrim(this.UnitCost);
    }
    public void setUnitPrice(String UnitPrice){
        this.UnitPrice = Str.rightTrim(UnitPrice);
    }
    public String getUnitPrice(){
        return Str.rightTrim(this.UnitPrice);
    }
    public void setUnitProduct(String UnitProduct){
        this.UnitProduct = Str.rightTrim(UnitProduct);
    }
    public String getUnitProduct(){
        return Str.rightTrim(this.UnitProduct);
    }
    public void setItemAge(String ItemAge){
        this.ItemAge = Str.rightTrim(ItemAge);
    }
    public String getItemAge(){
        return Str.rightTrim(this.ItemAge);
    }
    public void setDensity(String Density){
        this.Density = Str.rightTrim(Density);
    }
    public String getDensity(){
        return Str.rightTrim(this.Density);
    }
    public void setRemark(String Remark){
        this.Remark = Str.rightTrim(Remark);
    }
    public String getRemark(){
        return Str.rightTrim(this.Remark);
    }

    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag(){
        return Str.rightTrim(this.Flag);
    }

    /**
     * Copies all fourteen fields from iSchema through its getters, so each value is trimmed on the
     * way in. A null iSchema throws NullPointerException before any field changes. A new field
     * needs a line here too, or copies will keep this object's old value for it.
     */
    public void setSchema(PrpTitemAgriSchema iSchema)
    {
        this.ProposalNo = iSchema.getProposalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.LongitudeStart = iSchema.getLongitudeStart();
        this.LongitudeEnd = iSchema.getLongitudeEnd();
        this.LatitudeStart = iSchema.getLatitudeStart();
        this.LatitudeEnd = iSchema.getLatitudeEnd();
        this.UnitCost = iSchema.getUnitCost();
        this.UnitPrice = iSchema.getUnitPrice();
        this.UnitProduct = iSchema.getUnitProduct();
        this.ItemAge = iSchema.getItemAge();
        this.Density = iSchema.getDensity();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }
}
