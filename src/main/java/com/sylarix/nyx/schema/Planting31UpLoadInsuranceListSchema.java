/*
 * Carries one farmer row of an insurance upload list as plain serializable fields with getters and
 * setters. The code, phone, account, name, ID and remark fields go through Str.rightTrim both when
 * set and when read, while FieldSource, TeamName and MulchType are kept as given. Date text is
 * normalised by ChgDate.toFormat and reduced to 10 characters. setSchema copies another instance
 * through its getters, and nothing validates input or needs a call order.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>ClassName: Planting31UpLoadInsuranceListSchema </p>
 * <p>Description: Schema类文件 </p>
 */
public class Planting31UpLoadInsuranceListSchema implements Serializable {

    /**
     * 保单承保清单编码
     */
    private String InusreListCode = "";

    /**
     * 农户编码
     */
    private String FCode = "";

    /**
     * 农户手机号码
     */
    private String Phone = "";

    /**
     * 农户账号
     */
    private String ZhiBuKa = "";

    /**
     * 农户姓名
     */
    private String FName = "";

    /**
     * 农户身份证号码
     */
    private String FidCard = "";

    /**
     * 农户种植地总面积
     */
    private BigDecimal TaxArea;
    /**
     * 农户保险面积
     */
    private BigDecimal InsureArea;

    /**
     * 备注
     */
    private String Remark = "";

    /**
     * 数据来源
     */
    private String FieldSource = "";

    /**
     * 生产小组
     */
    private String TeamName = "";

    /**
     * 操作日期
     */
    private String OperateDate;

    /**
     * 覆盖物使用日期
     */
    private String MulchDate;

    /**
     * 覆盖物种类
     */
    private String MulchType;

    /**
     * InsureArea has no initializer, so this returns null until a setter or setSchema assigns one.
     */
    public BigDecimal getInsureArea() {
        return InsureArea;
    }

    public void setInsureArea(BigDecimal insureArea) {
        InsureArea = insureArea;
    }

    /**
     * Trimming happens on the way in and again in the getter, so a value reads back trimmed
     * whether it came through this setter or through setSchema.
     */
    public void setInusreListCode(String InusreListCode) {
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }

    public String getInusreListCode() {
        return Str.rightTrim(this.InusreListCode);
    }

    public void setFCode(String FCode) {
        this.FCode = Str.rightTrim(FCode);
    }

    public String getFCode() {
        return Str.rightTrim(this.FCode);
    }

    public void setPhone(String Phone) {
        this.Phone = Str.rightTrim(Phone);
    }

    public String getPhone() {
        return Str.rightTrim(this.Phone);
    }

    public void setZhiBuKa(String ZhiBuKa) {
        this.ZhiBuKa = Str.rightTrim(ZhiBuKa);
    }

    public String getZhiBuKa() {
        return Str.rightTrim(this.ZhiBuKa);
    }

    public void setFName(String FName) {
        this.FName = Str.rightTrim(FName);
    }

    public String getFName() {
        return Str.rightTrim(this.FName);
    }

    public void setFidCard(String FidCard) {
        this.FidCard = Str.rightTrim(FidCard);
    }

    public String getFidCard() {
        return Str.rightTrim(this.FidCard);
    }

    public void setTaxArea(BigDecimal taxArea) {
        this.TaxArea = taxArea;
    }

    public BigDecimal getTaxArea() {
        return this.TaxArea;
    }

    /**
     * The input first goes to ChgDate.toFormat. A null or empty result stores an empty string;
     * anything else is trimmed and cut to its first 10 characters, so a 19-character result keeps
     * characters 0 to 9.
     */
    public void setOperateDate(String OperateDate) {
        ChgDate chgDate = new ChgDate();
        OperateDate = chgDate.toFormat(OperateDate);
        if (OperateDate == null || OperateDate.length() == 0) {
            this.OperateDate = "";
        } else {
            // Precondition: the trimmed text must have at least 10 characters, since substring(0,
            // 10) throws StringIndexOutOfBoundsException on anything shorter.
            this.OperateDate = OperateDate.trim().substring(0, 10);
        }
    }

    public String getOperateDate() {
        return Str.rightTrim(this.OperateDate);
    }

    /**
     * Returns the stored text without Str.rightTrim, and null if setMulchDate has never run.
     */
    public String getMulchDate() {
        return MulchDate;
    }

    public void setMulchDate(String mulchDate) {
        ChgDate chgDate = new ChgDate();
        mulchDate = chgDate.toFormat(mulchDate);
        if (mulchDate == null || mulchDate.length() == 0) {
            MulchDate = "";
        } else {
            // Only a formatted value longer than 10 characters is trimmed and cut; one of 10 or
            // fewer, say 8 characters, is stored whole.
            if (mulchDate.length() > 10) {
                MulchDate = mulchDate.trim().substring(0, 10);
            } else {
                MulchDate = mulchDate;
            }
        }
    }

    public String getMulchType() {
        return MulchType;
    }

    public void setMulchType(String mulchType) {
        MulchType = mulchType;
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    /**
     * FieldSource and TeamName skip Str.rightTrim in both directions, so trailing spaces given
     * here are kept.
     */
    public void setFieldSource(String fieldSource) {
        FieldSource = fieldSource;
    }

    public String getFieldSource() {
        return FieldSource;
    }

    public String getTeamName() {
        return TeamName;
    }

    public void setTeamName(String teamName) {
        TeamName = teamName;
    }

    /**
     * 使用另外一个 Planting31UpLoadInsuranceListSchema 对象给 Schema 赋值
     *
     * @param iSchema
     */
    public void setSchema(Planting31UpLoadInsuranceListSchema iSchema) {
        // Values are read through iSchema's getters, so trimmed fields are trimmed again and date
        // strings are copied without another ChgDate pass. BigDecimal references are shared, and a
        // null iSchema throws NullPointerException here.
        this.InusreListCode = iSchema.getInusreListCode();
        this.FCode = iSchema.getFCode();
        this.Phone = iSchema.getPhone();
        this.ZhiBuKa = iSchema.getZhiBuKa();
        this.FName = iSchema.getFName();
        this.FidCard = iSchema.getFidCard();
        this.TaxArea = iSchema.getTaxArea();
        this.InsureArea = iSchema.getInsureArea();
        this.Remark = iSchema.getRemark();
        this.FieldSource = iSchema.getFieldSource();
        this.TeamName = iSchema.getTeamName();
        this.OperateDate = iSchema.getOperateDate();
        this.MulchDate = iSchema.getMulchDate();
        this.MulchType = iSchema.getMulchType();
    }

}
