/*
 * Holds one row of an uploaded planting-insurance list: farmer identity and contact fields as
 * text, tax and insured areas as BigDecimal, and woodland area, plot and warrant details. Most
 * text fields pass through Str.rightTrim in both setter and getter. The operate date is
 * reformatted by ChgDate and cut to ten characters, and the woodland area getter never returns
 * null. setSchema copies every field from another instance through its getters.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;

public class PlantingUpLoadInsuranceListSchema implements Serializable {
    //   投保清单编号
    private String InusreListCode = "";
    //   农户编号
    private String FCode = "";
    //   手机号码
    private String Phone = "";
    //   指卡不卡
    private String ZhiBuKa = "";
    //   农户姓名
    private String FName = "";
    //   身份证号码
    private String FidCard = "";
    //   税务面积
    private BigDecimal TaxArea;
    //   投保面积
    private BigDecimal InsureArea;
    //   备注
    private String Remark = "";
    /**
     * FieldSource is stored and returned without Str.rightTrim, while TeamName, the field next to
     * it, is trimmed in both setter and getter.
     */
    private String FieldSource = "";
    private String TeamName = "";

    /**
     * OperateDate has no initializer, so it stays null until setOperateDate runs, unlike the text
     * fields that start empty.
     */
    private String OperateDate;

    //林地面积
    private BigDecimal WoodlandArea =new BigDecimal(0);

    private String AtArea="";
    //小班名称
    private String LittleAreaName="";

    private String Warrant = "";



    public BigDecimal getInsureArea() {
        return InsureArea;
    }

    public void setInsureArea(BigDecimal insureArea) {
        this.InsureArea = insureArea;
    }

    public PlantingUpLoadInsuranceListSchema() {
    }

    public void setAtArea(String atArea) {
        AtArea = Str.rightTrim(atArea);
    }

    public String getAtArea() {
        return Str.rightTrim(AtArea);
    }
    public void setLittleAreaName(String littleAreaName) {
        LittleAreaName = Str.rightTrim(littleAreaName);
    }

    public String getLittleAreaName() {
        return Str.rightTrim(LittleAreaName);
    }

    public void setInusreListCode(String InusreListCode) {
        this.InusreListCode = Str.rightTrim(InusreListCode);
    }

    public String getInusreListCode() {
        return Str.rightTrim(InusreListCode);
    }

    public void setFCode(String FCode) {
        this.FCode = Str.rightTrim(FCode);
    }

    public String getFCode() {
        return Str.rightTrim(FCode);
    }

    public void setPhone(String Phone) {
        this.Phone = Str.rightTrim(Phone);
    }

    public String getPhone() {
        return Str.rightTrim(Phone);
    }

    public void setZhiBuKa(String ZhiBuKa) {
        this.ZhiBuKa = Str.rightTrim(ZhiBuKa);
    }

    public String getZhiBuKa() {
        return Str.rightTrim(ZhiBuKa);
    }

    public void setFName(String FName) {
        this.FName = Str.rightTrim(FName);
    }

    public String getFName() {
        return Str.rightTrim(FName);
    }

    public void setFidCard(String FidCard) {
        this.FidCard = Str.rightTrim(FidCard);
    }

    public String getFidCard() {
        return Str.rightTrim(FidCard);
    }

    public void setTaxArea(BigDecimal taxArea) {
        this.TaxArea = taxArea;
    }

    public BigDecimal getTaxArea() {
        return TaxArea;
    }

    /**
     * Uses the same steps as the other date setters: first ChgDate.toFormat, then the empty string
     * for a null or empty result, otherwise the first ten characters of the trimmed result, which
     * throws if fewer than ten remain.
     */
    public void setOperateDate(String aOperateDate) {
        ChgDate tChgDate = new ChgDate();
        aOperateDate = tChgDate.toFormat(aOperateDate);
        if (aOperateDate == null || aOperateDate.length() == 0) {
            OperateDate = "";
        } else {
            OperateDate = aOperateDate.trim().substring(0, 10);
        }
    }

    public String getOperateDate() {
        return Str.rightTrim(OperateDate);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setFieldSource(String fieldSource) {
        FieldSource = fieldSource;
    }

    public String getFieldSource() {
        return FieldSource;
    }

    public String getTeamName() {
        return Str.rightTrim(TeamName);
    }

    public void setTeamName(String teamName) {
        TeamName =Str.rightTrim(teamName);
    }

    /**
     * 使用另外一个 PlantingUpLoadInsuranceListSchema 对象给 Schema 赋值
     */
    public void setSchema(PlantingUpLoadInsuranceListSchema iSchema) {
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
        // The operate date goes from its getter straight into the field, so it is not reformatted
        // or cut again.
        this.OperateDate = iSchema.getOperateDate();
        this.AtArea = iSchema.getAtArea();
        this.LittleAreaName=iSchema.getLittleAreaName();
        this.Warrant= iSchema.getWarrant();
        // Because the value is read through getWoodlandArea, a null woodland area on the source
        // arrives here as a new zero rather than null.
        this.WoodlandArea =iSchema.getWoodlandArea();
    }

    public String getWarrant() {
        return Str.rightTrim(Warrant);
    }

    public void setWarrant(String warrant) {
        Warrant = Str.rightTrim(warrant);
    }

    /**
     * The field starts at zero and can become null only through setWoodlandArea(null). In that
     * case the getter returns a new zero and leaves the field null.
     */
    public BigDecimal getWoodlandArea() {
        if (WoodlandArea != null) {
            return WoodlandArea;
        }
        return new BigDecimal("0");
    }

    /**
     * The setter does no null check; the getter supplies zero when the field is null.
     */
    public void setWoodlandArea(BigDecimal woodlandArea) {
        WoodlandArea = woodlandArea;
    }

}
