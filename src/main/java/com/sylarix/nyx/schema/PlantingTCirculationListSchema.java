/*
 * Holds one row of a planting-insurance list in which a farmer's areas, sums, rates and premiums
 * are BigDecimal values, kept alongside the text fields that identify the farmer and the cover.
 * Text fields start as empty strings and go through Str.rightTrim in both setter and getter. The
 * BigDecimal fields, the Date operation time and the two date strings have no initial value and
 * stay null until set. setSchema copies every field from another instance: text through the
 * getters, numbers and the Date as the same object references.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PlantingTCirculationListSchema implements Serializable {
    //   投保清单编号
    private String InusreListCode = "";
    //   农户编号
    private String FCode = "";
    //   产品类型
    private String KindCode = "";
    //   行政区划
    private String IndexCode = "";
    //   手机号码
    private String Phone = "";
    //   银行名称
    private String Bank = "";
    //   指卡不卡
    private String ZhiBuKa = "";
    //   农户姓名
    private String FName = "";
    //   身份证号码
    private String FidCard = "";
    //   子险种
    private String ClassCode = "";
    //   险种
    private String RiskCode = "";
    //   所在村委会
    private String FAreaCode = "";
    //   税务面积
    private BigDecimal TaxArea;
    //   投保面积
    private BigDecimal InsureArea;
    //   保险金额，计算后元/亩
    private BigDecimal Amount;
    //   保险费率
    private BigDecimal Rate;
    //   短期费率标志（A年费率 S短期费率）
    private String ShortRateFlag = "";
    //   短期费率
    private BigDecimal ShortRate;
    //   保险总金额
    private BigDecimal SumAmount;
    //   总保费
    private BigDecimal SumPremium;
    //   农户保费
    private BigDecimal FPremium;
    //   开始时间
    private String StartDate;
    //   结束时间
    private String EndDate;
    //   试算标志“A”生成投保单“S“表示试算
    private String CalculateFlag = "";
    //   操作人员
    private String OpCode = "";
    //   操作时间
    private Date OpTime;
    //   有效性
    private String Validity = "";
    //   备注
    private String Remark = "";
    /**
     * FieldSource and TeamName are stored and returned exactly as given, without the Str.rightTrim
     * call that the other text fields use.
     */
    private String FieldSource = "";
    private String TeamName = "";

    //中央保费
    private BigDecimal CentralPremium ;
    //省级保费
    private BigDecimal ProvincePremium ;
    //市级保费
    private BigDecimal CityPremium ;
    //区县级保费
    private BigDecimal TownPremium ;
    //其他保费
    private BigDecimal OtherPremium ;

    /**
     * Each BigDecimal accessor in this class stores and returns its argument as is, with no
     * trimming, rounding or null check, so a null set here is returned as null.
     */
    public BigDecimal getInsureArea() {
        return InsureArea;
    }

    public void setInsureArea(BigDecimal insureArea) {
        this.InsureArea = insureArea;
    }

    public BigDecimal getAmount() {
        return Amount;
    }

    public void setAmount(BigDecimal amount) {
        this.Amount = amount;
    }

    public BigDecimal getRate() {
        return Rate;
    }

    public void setRate(BigDecimal rate) {
        this.Rate = rate;
    }

    public BigDecimal getShortRate() {
        return ShortRate;
    }

    public void setShortRate(BigDecimal shortRate) {
        this.ShortRate = shortRate;
    }

    public BigDecimal getSumAmount() {
        return SumAmount;
    }

    public void setSumAmount(BigDecimal sumAmount) {
        this.SumAmount = sumAmount;
    }

    public BigDecimal getSumPremium() {
        return SumPremium;
    }

    public void setSumPremium(BigDecimal sumPremium) {
        this.SumPremium = sumPremium;
    }

    public BigDecimal getFPremium() {
        return FPremium;
    }

    public void setFPremium(BigDecimal fPremium) {
        this.FPremium = fPremium;
    }

    public BigDecimal getCentralPremium() {
        return CentralPremium;
    }

    public void setCentralPremium(BigDecimal centralPremium) {
        this.CentralPremium = centralPremium;
    }

    public BigDecimal getProvincePremium() {
        return ProvincePremium;
    }

    public void setProvincePremium(BigDecimal provincePremium) {
        this.ProvincePremium = provincePremium;
    }

    public BigDecimal getCityPremium() {
        return CityPremium;
    }

    public void setCityPremium(BigDecimal cityPremium) {
        this.CityPremium = cityPremium;
    }

    public BigDecimal getTownPremium() {
        return TownPremium;
    }

    public void setTownPremium(BigDecimal townPremium) {
        this.TownPremium = townPremium;
    }

    public BigDecimal getOtherPremium() {
        return OtherPremium;
    }

    public void setOtherPremium(BigDecimal otherPremium) {
        this.OtherPremium = otherPremium;
    }

    /**
     * The getter returns the stored Date object itself, and Date is mutable, so a caller that
     * changes the returned object changes this schema's operation time too.
     */
    public Date getOpTime() {
        return OpTime;
    }

    public void setOpTime(Date opTime) {
        this.OpTime = opTime;
    }

    public PlantingTCirculationListSchema() {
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

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(KindCode);
    }

    public void setIndexCode(String IndexCode) {
        this.IndexCode = Str.rightTrim(IndexCode);
    }

    public String getIndexCode() {
        return Str.rightTrim(IndexCode);
    }

    public void setPhone(String Phone) {
        this.Phone = Str.rightTrim(Phone);
    }

    public String getPhone() {
        return Str.rightTrim(Phone);
    }

    public void setBank(String Bank) {
        this.Bank = Str.rightTrim(Bank);
    }

    public String getBank() {
        return Str.rightTrim(Bank);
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

    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(ClassCode);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setFAreaCode(String FAreaCode) {
        this.FAreaCode = Str.rightTrim(FAreaCode);
    }

    public String getFAreaCode() {
        return Str.rightTrim(FAreaCode);
    }

    public void setTaxArea(BigDecimal taxArea) {
        TaxArea = taxArea;
    }

    public BigDecimal getTaxArea() {
        return TaxArea;
    }

    /**
     * The field comment gives A for an annual rate and S for a short-term rate. The setter does
     * not check for either letter and stores whatever text it is given.
     */
    public void setShortRateFlag(String ShortRateFlag) {
        this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
    }

    public String getShortRateFlag() {
        return Str.rightTrim(ShortRateFlag);
    }

    /**
     * The formatted result decides what is stored: if it is null or empty, the field becomes the
     * empty string; otherwise it is trimmed and cut to its first ten characters.
     */
    public void setStartDate(String aStartDate) {
        ChgDate tChgDate = new ChgDate();
        aStartDate = tChgDate.toFormat(aStartDate);
        if (aStartDate == null || aStartDate.length() == 0) {
            StartDate = "";
        } else {
            // After trimming, substring(0, 10) needs at least ten characters: a twelve-character
            // result keeps ten, while an eight-character one throws
            // StringIndexOutOfBoundsException.
            StartDate = aStartDate.trim().substring(0, 10);
        }
    }

    /**
     * Until setStartDate runs, the field is null rather than empty, because it lacks the
     * empty-string initializer that the other text fields have.
     */
    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }

    /**
     * Follows the same reformat, then clear-or-cut steps as setStartDate, so both dates are stored
     * in the same ten-character form.
     */
    public void setEndDate(String aEndDate) {
        ChgDate tChgDate = new ChgDate();
        aEndDate = tChgDate.toFormat(aEndDate);
        if (aEndDate == null || aEndDate.length() == 0) {
            EndDate = "";
        } else {
            EndDate = aEndDate.trim().substring(0, 10);
        }
    }

    public String getEndDate() {
        return Str.rightTrim(EndDate);
    }

    /**
     * According to the field comment, A marks a row that generates an application and S a trial
     * calculation. Any other text is stored unchecked.
     */
    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getCalculateFlag() {
        return Str.rightTrim(CalculateFlag);
    }

    public void setOpCode(String OpCode) {
        this.OpCode = Str.rightTrim(OpCode);
    }

    public String getOpCode() {
        return Str.rightTrim(OpCode);
    }

    public void setValidity(String Validity) {
        this.Validity = Str.rightTrim(Validity);
    }

    public String getValidity() {
        return Str.rightTrim(Validity);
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
        return TeamName;
    }

    public void setTeamName(String teamName) {
        TeamName = teamName;
    }

    /**
     * 使用另外一个 PlantingTCirculationListSchema 对象给 Schema 赋值
     */
    public void setSchema(PlantingTCirculationListSchema iSchema) {
        // Text fields are read through the source's getters and so pass through Str.rightTrim
        // again. The source is only read.
        this.InusreListCode = iSchema.getInusreListCode();
        this.FCode = iSchema.getFCode();
        this.KindCode = iSchema.getKindCode();
        this.IndexCode = iSchema.getIndexCode();
        this.Phone = iSchema.getPhone();
        this.Bank = iSchema.getBank();
        this.ZhiBuKa = iSchema.getZhiBuKa();
        this.FName = iSchema.getFName();
        this.FidCard = iSchema.getFidCard();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.FAreaCode = iSchema.getFAreaCode();
        // BigDecimal values are copied as references, and because BigDecimal is immutable, neither
        // schema can change the other's number through them.
        this.TaxArea = iSchema.getTaxArea();
        this.InsureArea = iSchema.getInsureArea();
        this.Amount = iSchema.getAmount();
        this.Rate = iSchema.getRate();
        this.ShortRateFlag = iSchema.getShortRateFlag();
        this.ShortRate = iSchema.getShortRate();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        this.FPremium = iSchema.getFPremium();
        // The dates go from the getters straight into the fields, so they skip the ChgDate step
        // and the ten-character cut in setStartDate and setEndDate.
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.CalculateFlag = iSchema.getCalculateFlag();
        this.OpCode = iSchema.getOpCode();
        // After this line both schemas hold the same Date object, so a later change to that Date
        // through either schema shows in both.
        this.OpTime = iSchema.getOpTime();
        this.Validity = iSchema.getValidity();
        this.Remark = iSchema.getRemark();
        this.FieldSource = iSchema.getFieldSource();
        this.TeamName = iSchema.getTeamName();


        this.CentralPremium= iSchema.getCentralPremium();
        this.ProvincePremium = iSchema.getProvincePremium();
        this.CityPremium= iSchema.getCityPremium();
        this.TownPremium = iSchema.getTownPremium();
        this.OtherPremium= iSchema.getOtherPremium();
    }
}
