/*
 * Holds one vehicle extension record, keyed by a provisional number, a risk code and an item
 * number, as fifteen String fields in a subclass of PrpTitemCarExtSchema. Fourteen of these fields
 * are stored and returned through Str.rightTrim. UseTypeSource is declared further down with its
 * own initializer and is stored and returned exactly as given. setSchema copies all fifteen fields
 * from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The accessors below override the parent's, so calls on an instance of this class read and write
 * these private fields, even through a PrpTitemCarExtSchema reference.
 */
public class PrpZitemCarExtSchema extends PrpTitemCarExtSchema implements Serializable{
    // @Field
    private String ProvisonalNo; // 暂存单号

    private String RiskCode ; // 险种代码

    private String ItemNo ; // 标的顺序号

    /**
     * The claim and damage counts and the grade are kept as Strings, so a count such as "2" stays
     * text and no numeric check applies when it is set.
     */
    private String LastDamagedA ; // A险种上年赔款次数

    private String LastDamagedB ; // B险种上年出险次数

    private String ThisDamagedA ; // A险种本年赔款次数

    private String ThisDamagedB ; // B险种本年出险次数

    private String CarGoodsType ; // 货物类型

    private String NoClaimFavorType ; // 无赔款优待记录

    /**
     * Flag's accessors sit between ThisDamagedB's and CarGoodsType's rather than in field order,
     * but they work like the others.
     */
    private String Flag ; // 新旧保标志

    private String LastDamagedTimes ; // 上年赔款次数

    private String ThisDamagedTimes ; // 本年出险次数

    private String DamagedFactorGrade ; // 出险因子等级

    private String FloatingType ; // 上下浮标志


    /**
     * UseTypeSource is not reset here; it gets "" from its field initializer, which Java runs
     * before this constructor body.
     */
    public PrpZitemCarExtSchema() {
        ProvisonalNo = "";
        RiskCode = "";
        ItemNo = "";
        LastDamagedA = "";
        LastDamagedB = "";
        ThisDamagedA = "";
        ThisDamagedB = "";
        CarGoodsType = "";
        NoClaimFavorType = "";
        Flag = "";
        LastDamagedTimes = "";
        ThisDamagedTimes = "";
        DamagedFactorGrade = "";
        FloatingType = "";

    }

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
    public void setLastDamagedA(String LastDamagedA) {
        this.LastDamagedA = Str.rightTrim(LastDamagedA);
    }

    @Override
    public String getLastDamagedA() {
        return Str.rightTrim(LastDamagedA);
    }


    @Override
    public void setLastDamagedB(String LastDamagedB) {
        this.LastDamagedB = Str.rightTrim(LastDamagedB);
    }

    @Override
    public String getLastDamagedB() {
        return Str.rightTrim(LastDamagedB);
    }


    @Override
    public void setThisDamagedA(String ThisDamagedA) {
        this.ThisDamagedA = Str.rightTrim(ThisDamagedA);
    }

    @Override
    public String getThisDamagedA() {
        return Str.rightTrim(ThisDamagedA);
    }


    @Override
    public void setThisDamagedB(String ThisDamagedB) {
        this.ThisDamagedB = Str.rightTrim(ThisDamagedB);
    }

    @Override
    public String getThisDamagedB() {
        return Str.rightTrim(ThisDamagedB);
    }


    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(Flag);
    }


    @Override
    public void setCarGoodsType(String CarGoodsType) {
        this.CarGoodsType = Str.rightTrim(CarGoodsType);
    }

    @Override
    public String getCarGoodsType() {
        return Str.rightTrim(CarGoodsType);
    }


    @Override
    public void setNoClaimFavorType(String NoClaimFavorType) {
        this.NoClaimFavorType = Str.rightTrim(NoClaimFavorType);
    }

    @Override
    public String getNoClaimFavorType() {
        return Str.rightTrim(NoClaimFavorType);
    }


    @Override
    public void setLastDamagedTimes(String LastDamagedTimes) {
        this.LastDamagedTimes = Str.rightTrim(LastDamagedTimes);
    }

    @Override
    public String getLastDamagedTimes() {
        return Str.rightTrim(LastDamagedTimes);
    }


    @Override
    public void setThisDamagedTimes(String ThisDamagedTimes) {
        this.ThisDamagedTimes = Str.rightTrim(ThisDamagedTimes);
    }

    @Override
    public String getThisDamagedTimes() {
        return Str.rightTrim(ThisDamagedTimes);
    }


    @Override
    public void setDamagedFactorGrade(String DamagedFactorGrade) {
        this.DamagedFactorGrade = Str.rightTrim(DamagedFactorGrade);
    }

    @Override
    public String getDamagedFactorGrade() {
        return Str.rightTrim(DamagedFactorGrade);
    }


    @Override
    public void setFloatingType(String FloatingType) {
        this.FloatingType = Str.rightTrim(FloatingType);
    }

    @Override
    public String getFloatingType() {
        return Str.rightTrim(FloatingType);
    }
    /**
     * UseTypeSource is declared after the other accessors and initialized inline. Its getter and
     * setter skip Str.rightTrim, so a value such as "A " is stored and returned unchanged, and a
     * null given to the setter comes back as null.
     */
    private String UseTypeSource = "";

    @Override
    public String getUseTypeSource() {
        return UseTypeSource;
    }

    @Override
    public void setUseTypeSource(String useTypeSource) {
        UseTypeSource = useTypeSource;
    }



    /**
     * Each assignment reads the source through its getter, so fourteen of the values arrive after
     * one pass through Str.rightTrim. UseTypeSource is copied exactly as the source holds it. A
     * null iSchema throws NullPointerException at the first getter call.
     */
    public void setSchema(PrpZitemCarExtSchema iSchema) {
        this.ProvisonalNo = iSchema.getProvisonalNo();

        this.RiskCode = iSchema.getRiskCode();

        this.ItemNo = iSchema.getItemNo();

        this.LastDamagedA = iSchema.getLastDamagedA();

        this.LastDamagedB = iSchema.getLastDamagedB();

        this.ThisDamagedA = iSchema.getThisDamagedA();

        this.ThisDamagedB = iSchema.getThisDamagedB();

        this.CarGoodsType = iSchema.getCarGoodsType();

        this.NoClaimFavorType = iSchema.getNoClaimFavorType();

        this.Flag = iSchema.getFlag();

        this.LastDamagedTimes = iSchema.getLastDamagedTimes();

        this.ThisDamagedTimes = iSchema.getThisDamagedTimes();

        this.DamagedFactorGrade = iSchema.getDamagedFactorGrade();

        this.FloatingType = iSchema.getFloatingType();

        // Without this line the target would keep its own earlier UseTypeSource, because nothing
        // else in setSchema touches that field.
        this.UseTypeSource = iSchema.getUseTypeSource();
    }
}
