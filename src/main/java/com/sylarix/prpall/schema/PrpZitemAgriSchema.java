/*
 * Holds one agricultural item record, keyed by a provisional number, a risk code and an item
 * number, as fourteen String fields in a subclass of PrpTitemAgriSchema. Each setter stores its
 * argument through Str.rightTrim, and each getter passes the stored value through that call again.
 * The constructor starts every field at the empty string. setSchema copies one instance into
 * another by reading the source's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The accessors below override the parent's, so calls on an instance of this class read and write
 * these private fields, even through a PrpTitemAgriSchema reference.
 */
public class PrpZitemAgriSchema extends PrpTitemAgriSchema implements Serializable{
    // @Field
    private String ProvisonalNo; // 暂存单号

    private String RiskCode ; // 险种代码

    private String ItemNo ; // 标的顺序号

    /**
     * The coordinates, costs, prices, yield, age and density are all Strings, so no numeric format
     * or range is checked when they are set.
     */
    private String LongitudeStart ; // 经度起点

    private String LongitudeEnd ; // 经度终点

    private String LatitudeStart ; // 纬度起点

    private String LatitudeEnd ; // 纬度终点

    private String UnitCost ; // 单位生产成本

    private String UnitPrice ; // 单位销售价格

    private String UnitProduct ; // 单位产量

    private String ItemAge ; // 保险标的树龄

    private String Density ; // 保险标的密度

    private String Remark ; // 备注

    private String Flag ; // 标记


    /**
     * Every field starts as "" rather than null, so a getter called before any setter passes an
     * empty string to Str.rightTrim.
     */
    public PrpZitemAgriSchema() {
        ProvisonalNo = "";
        RiskCode = "";
        ItemNo = "";
        LongitudeStart = "";
        LongitudeEnd = "";
        LatitudeStart = "";
        LatitudeEnd = "";
        UnitCost = "";
        UnitPrice = "";
        UnitProduct = "";
        ItemAge = "";
        Density = "";
        Remark = "";
        Flag = "";

    }

    /**
     * The argument goes through Str.rightTrim before it is stored, and getProvisonalNo applies the
     * same call again on the way out.
     */
    public void setProvisonalNo(String ProvisonalNo) {
        this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
    }

    public String getProvisonalNo() {
        return Str.rightTrim(ProvisonalNo);
    }


    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    @Override
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }


    @Override
    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    @Override
    public String getItemNo() {
        return Str.rightTrim(ItemNo);
    }


    @Override
    public void setLongitudeStart(String LongitudeStart) {
        this.LongitudeStart = Str.rightTrim(LongitudeStart);
    }

    @Override
    public String getLongitudeStart() {
        return Str.rightTrim(LongitudeStart);
    }


    @Override
    public void setLongitudeEnd(String LongitudeEnd) {
        this.LongitudeEnd = Str.rightTrim(LongitudeEnd);
    }

    @Override
    public String getLongitudeEnd() {
        return Str.rightTrim(LongitudeEnd);
    }


    @Override
    public void setLatitudeStart(String LatitudeStart) {
        this.LatitudeStart = Str.rightTrim(LatitudeStart);
    }

    @Override
    public String getLatitudeStart() {
        return Str.rightTrim(LatitudeStart);
    }


    @Override
    public void setLatitudeEnd(String LatitudeEnd) {
        this.LatitudeEnd = Str.rightTrim(LatitudeEnd);
    }

    @Override
    public String getLatitudeEnd() {
        return Str.rightTrim(LatitudeEnd);
    }


    @Override
    public void setUnitCost(String UnitCost) {
        this.UnitCost = Str.rightTrim(UnitCost);
    }

    @Override
    public String getUnitCost() {
        return Str.rightTrim(UnitCost);
    }


    @Override
    public void setUnitPrice(String UnitPrice) {
        this.UnitPrice = Str.rightTrim(UnitPrice);
    }

    @Override
    public String getUnitPrice() {
        return Str.rightTrim(UnitPrice);
    }


    @Override
    public void setUnitProduct(String UnitProduct) {
        this.UnitProduct = Str.rightTrim(UnitProduct);
    }

    @Override
    public String getUnitProduct() {
        return Str.rightTrim(UnitProduct);
    }


    @Override
    public void setItemAge(String ItemAge) {
        this.ItemAge = Str.rightTrim(ItemAge);
    }

    @Override
    public String getItemAge() {
        return Str.rightTrim(ItemAge);
    }


    @Override
    public void setDensity(String Density) {
        this.Density = Str.rightTrim(Density);
    }

    @Override
    public String getDensity() {
        return Str.rightTrim(Density);
    }


    @Override
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    @Override
    public String getRemark() {
        return Str.rightTrim(Remark);
    }


    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(Flag);
    }


    /**
     * Assigns the fields directly instead of calling the setters, but each value comes from the
     * source's getter, so it has already passed through Str.rightTrim once. A null iSchema throws
     * NullPointerException at the first getter call. Only the fourteen fields declared in this
     * class are copied.
     */
    public void setSchema(PrpZitemAgriSchema iSchema) {
        this.ProvisonalNo = iSchema.getProvisonalNo();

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
