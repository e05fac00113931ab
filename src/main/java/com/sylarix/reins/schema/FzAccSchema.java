/*
 * Holds one claim notification record as a serializable bean of forty-six String fields, each of
 * which starts as an empty string. Each non-date setter stores its argument after Str.rightTrim,
 * and each getter applies Str.rightTrim again to the stored value before returning it. The four
 * date setters work differently: the input goes through ChgDate.toFormat, a null or empty result
 * leaves the field empty, and otherwise the trimmed result is cut to its first ten characters.
 * setSchema overwrites every field of this record from another record by reading that record's
 * getters.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p/>
 * 公司理赔险通知信息表
 */
public class FzAccSchema implements Serializable {
    // @Field
    private String AccNo;      //理赔号码
    /**
     * No field from here down is checked for length, format or allowed codes in this class; each
     * setter only passes its value through Str.rightTrim or, for dates, through ChgDate.
     */
    private String OptType;      //操作类型
    private String AccType;      //理赔类型
    private String AccKind;      //理赔种类
    private String ComCode;      //分公司机构代码
    private String ComName;      //分公司机构名称
    private String InsuredName;      //被保险人名称
    /**
     * setDamageDate leaves this as either an empty string or exactly the first ten characters of
     * the formatted input.
     */
    private String DamageDate;      //出险日期
    private String TreatyNo;      //合同号码
    private String SectionNo;      //分层号码
    private String TreatyName;      //合同名称
    private String AccPeriod;      //会计期间
    private String RepolicyNo;      //互任保险分出协议号码
    private String RecertifyNo;      //临分批单号/未保险批单号
    private String DrcertifyNo;      //发票号码
    private String DangerNo;      //危险单位编码
    private String YourRef;      //你方编码
    private String FacFlag;      //临分入账标识
    private String ReinsType;      //再保险类型
    private String ReinsCode;      //再保险公司代码
    private String ReinsName;      //再保险公司名称
    private String PayCode;      //支付单位代码
    private String PayName;      //支付单位名称
    /**
     * This is kept as text like every other field, and no numeric year is parsed or validated.
     */
    private String UwYear;      //保单年度
    private String ClassCode;      //业务分类代码
    private String RiskCode;      //产品代码
    /**
     * This is stored as the text supplied; nothing here parses it, checks that it lies in any
     * range, or uses it to compute amounts.
     */
    private String ShareRate;      //分出比例
    /**
     * Currency1, Balance1 and ExchRate1 form the original-currency group, and Currency with
     * Balance forms the local-currency group. This class does no conversion between them, so
     * Balance is whatever the caller set, not Balance1 times ExchRate1.
     */
    private String Currency1;      //原币币别
    private String Balance1;      //原币金额
    private String ExchRate1;      //折合率
    private String Currency;      //本位币币别
    private String Balance;      //本位币金额
    /**
     * This is held as text and is never combined with Balance or Balance1 here.
     */
    private String OsLoss;      //未决赔金金额
    private String Remarks;      //摘要
    private String Memo;      //说明
    private String SepeFlag;      //分别计算标志
    private String SettleType;      //理算分摊方式
    private String MakeComCode;      //录入机构
    /**
     * This is set through setAccDate or setSchema; setAccDate applies the same ten-character date
     * rule as DamageDate.
     */
    private String AccDate;      //理赔日期
    private String CreaterCode;      //录入人
    /**
     * CreateDate and UpdateDate follow the same date rule through their setters; nothing here
     * fills them in automatically when a record is created or changed.
     */
    private String CreateDate;      //录入日期
    private String UpdaterCode;      //修改人
    private String UpdateDate;      //修改日期
    private String BelongType;      //数据来源
    private String BusinessFlag;      //是否分出业务
    private String Flag;      //取数标记

    /**
     * Every field starts as an empty string, so a getter called before any setter hands
     * Str.rightTrim an empty string instead of null.
     */
    public FzAccSchema() {
        AccNo = "";
        OptType = "";
        AccType = "";
        AccKind = "";
        ComCode = "";
        ComName = "";
        InsuredName = "";
        DamageDate = "";
        TreatyNo = "";
        SectionNo = "";
        TreatyName = "";
        AccPeriod = "";
        RepolicyNo = "";
        RecertifyNo = "";
        DrcertifyNo = "";
        DangerNo = "";
        YourRef = "";
        FacFlag = "";
        ReinsType = "";
        ReinsCode = "";
        ReinsName = "";
        PayCode = "";
        PayName = "";
        UwYear = "";
        ClassCode = "";
        RiskCode = "";
        ShareRate = "";
        Currency1 = "";
        Balance1 = "";
        ExchRate1 = "";
        Currency = "";
        Balance = "";
        OsLoss = "";
        Remarks = "";
        Memo = "";
        SepeFlag = "";
        SettleType = "";
        MakeComCode = "";
        AccDate = "";
        CreaterCode = "";
        CreateDate = "";
        UpdaterCode = "";
        UpdateDate = "";
        BelongType = "";
        BusinessFlag = "";
        Flag = "";
    }

    /**
     * This follows the pattern of every non-date setter in this class: the argument is stored
     * after Str.rightTrim, and getAccNo trims again on the way out, so a value read back has
     * passed through Str.rightTrim twice. What a null argument becomes depends on Str.rightTrim.
     */
    public void setAccNo(String AccNo) {
        this.AccNo = Str.rightTrim(AccNo);
    }

    /**
     * Trimming on read as well as on write means every path out of the object goes through the
     * same Str.rightTrim step as every path in.
     */
    public String getAccNo() {
        return Str.rightTrim(this.AccNo);
    }

    public void setOptType(String OptType) {
        this.OptType = Str.rightTrim(OptType);
    }

    public String getOptType() {
        return Str.rightTrim(this.OptType);
    }

    public void setAccType(String AccType) {
        this.AccType = Str.rightTrim(AccType);
    }

    public String getAccType() {
        return Str.rightTrim(this.AccType);
    }

    public void setAccKind(String AccKind) {
        this.AccKind = Str.rightTrim(AccKind);
    }

    public String getAccKind() {
        return Str.rightTrim(this.AccKind);
    }

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    public void setComName(String ComName) {
        this.ComName = Str.rightTrim(ComName);
    }

    public String getComName() {
        return Str.rightTrim(this.ComName);
    }

    public void setInsuredName(String InsuredName) {
        this.InsuredName = Str.rightTrim(InsuredName);
    }

    public String getInsuredName() {
        return Str.rightTrim(this.InsuredName);
    }

    /**
     * The input is formatted with ChgDate.toFormat before any null check, so a null argument is
     * handed to toFormat itself. A null or empty formatted result clears the field; otherwise the
     * result is trimmed and only its first ten characters are kept. For example, a 19-character
     * formatted value stores characters 0 to 9 and drops the other nine.
     */
    public void setDamageDate(String DamageDate) {
        ChgDate chgdate = new ChgDate();
        DamageDate = chgdate.toFormat(DamageDate);
        // The empty check runs on the untrimmed result, and after trim at least ten characters
        // must remain, because substring(0, 10) on a shorter string throws
        // StringIndexOutOfBoundsException.
        if (DamageDate == null || DamageDate.length() == 0)
            this.DamageDate = "";
        else
            this.DamageDate = DamageDate.trim().substring(0, 10);
    }

    /**
     * This returns the stored value through Str.rightTrim only; the date is not reformatted on
     * read, so it is whatever setDamageDate or setSchema left.
     */
    public String getDamageDate() {
        return Str.rightTrim(this.DamageDate);
    }

    public void setTreatyNo(String TreatyNo) {
        this.TreatyNo = Str.rightTrim(TreatyNo);
    }

    public String getTreatyNo() {
        return Str.rightTrim(this.TreatyNo);
    }

    public void setSectionNo(String SectionNo) {
        this.SectionNo = Str.rightTrim(SectionNo);
    }

    public String getSectionNo() {
        return Str.rightTrim(this.SectionNo);
    }

    public void setTreatyName(String TreatyName) {
        this.TreatyName = Str.rightTrim(TreatyName);
    }

    public String getTreatyName() {
        return Str.rightTrim(this.TreatyName);
    }

    public void setAccPeriod(String AccPeriod) {
        this.AccPeriod = Str.rightTrim(AccPeriod);
    }

    public String getAccPeriod() {
        return Str.rightTrim(this.AccPeriod);
    }

    public void setRepolicyNo(String RepolicyNo) {
        this.RepolicyNo = Str.rightTrim(RepolicyNo);
    }

    public String getRepolicyNo() {
        return Str.rightTrim(this.RepolicyNo);
    }

    public void setRecertifyNo(String RecertifyNo) {
        this.RecertifyNo = Str.rightTrim(RecertifyNo);
    }

    public String getRecertifyNo() {
        return Str.rightTrim(this.RecertifyNo);
    }

    public void setDrcertifyNo(String DrcertifyNo) {
        this.DrcertifyNo = Str.rightTrim(DrcertifyNo);
    }

    public String getDrcertifyNo() {
        return Str.rightTrim(this.DrcertifyNo);
    }

    public void setDangerNo(String DangerNo) {
        this.DangerNo = Str.rightTrim(DangerNo);
    }

    public String getDangerNo() {
        return Str.rightTrim(this.DangerNo);
    }

    public void setYourRef(String YourRef) {
        this.YourRef = Str.rightTrim(YourRef);
    }

    public String getYourRef() {
        return Str.rightTrim(this.YourRef);
    }

    public void setFacFlag(String FacFlag) {
        this.FacFlag = Str.rightTrim(FacFlag);
    }

    public String getFacFlag() {
        return Str.rightTrim(this.FacFlag);
    }

    public void setReinsType(String ReinsType) {
        this.ReinsType = Str.rightTrim(ReinsType);
    }

    public String getReinsType() {
        return Str.rightTrim(this.ReinsType);
    }

    public void setReinsCode(String ReinsCode) {
        this.ReinsCode = Str.rightTrim(ReinsCode);
    }

    public String getReinsCode() {
        return Str.rightTrim(this.ReinsCode);
    }

    public void setReinsName(String ReinsName) {
        this.ReinsName = Str.rightTrim(ReinsName);
    }

    public String getReinsName() {
        return Str.rightTrim(this.ReinsName);
    }

    public void setPayCode(String PayCode) {
        this.PayCode = Str.rightTrim(PayCode);
    }

    public String getPayCode() {
        return Str.rightTrim(this.PayCode);
    }

    public void setPayName(String PayName) {
        this.PayName = Str.rightTrim(PayName);
    }

    public String getPayName() {
        return Str.rightTrim(this.PayName);
    }

    public void setUwYear(String UwYear) {
        this.UwYear = Str.rightTrim(UwYear);
    }

    public String getUwYear() {
        return Str.rightTrim(this.UwYear);
    }

    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(this.ClassCode);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    /**
     * Like every amount and rate setter here, this stores the text unchanged apart from
     * Str.rightTrim, with no numeric parsing or normalising.
     */
    public void setShareRate(String ShareRate) {
        this.ShareRate = Str.rightTrim(ShareRate);
    }

    public String getShareRate() {
        return Str.rightTrim(this.ShareRate);
    }

    public void setCurrency1(String Currency1) {
        this.Currency1 = Str.rightTrim(Currency1);
    }

    public String getCurrency1() {
        return Str.rightTrim(this.Currency1);
    }

    /**
     * Balance1 is not derived from any other field; setting it leaves Balance untouched, and
     * setBalance likewise leaves Balance1 untouched.
     */
    public void setBalance1(String Balance1) {
        this.Balance1 = Str.rightTrim(Balance1);
    }

    public String getBalance1() {
        return Str.rightTrim(this.Balance1);
    }

    public void setExchRate1(String ExchRate1) {
        this.ExchRate1 = Str.rightTrim(ExchRate1);
    }

    public String getExchRate1() {
        return Str.rightTrim(this.ExchRate1);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setBalance(String Balance) {
        this.Balance = Str.rightTrim(Balance);
    }

    public String getBalance() {
        return Str.rightTrim(this.Balance);
    }

    public void setOsLoss(String OsLoss) {
        this.OsLoss = Str.rightTrim(OsLoss);
    }

    public String getOsLoss() {
        return Str.rightTrim(this.OsLoss);
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Str.rightTrim(Remarks);
    }

    public String getRemarks() {
        return Str.rightTrim(this.Remarks);
    }

    public void setMemo(String Memo) {
        this.Memo = Str.rightTrim(Memo);
    }

    public String getMemo() {
        return Str.rightTrim(this.Memo);
    }

    public void setSepeFlag(String SepeFlag) {
        this.SepeFlag = Str.rightTrim(SepeFlag);
    }

    public String getSepeFlag() {
        return Str.rightTrim(this.SepeFlag);
    }

    public void setSettleType(String SettleType) {
        this.SettleType = Str.rightTrim(SettleType);
    }

    public String getSettleType() {
        return Str.rightTrim(this.SettleType);
    }

    public void setMakeComCode(String MakeComCode) {
        this.MakeComCode = Str.rightTrim(MakeComCode);
    }

    public String getMakeComCode() {
        return Str.rightTrim(this.MakeComCode);
    }

    /**
     * This follows setDamageDate step for step: ChgDate.toFormat first, an empty string on a null
     * or empty result, and otherwise the first ten characters of the trimmed result. It has the
     * same need for at least ten characters after trim.
     */
    public void setAccDate(String AccDate) {
        ChgDate chgdate = new ChgDate();
        AccDate = chgdate.toFormat(AccDate);
        if (AccDate == null || AccDate.length() == 0)
            this.AccDate = "";
        else
            this.AccDate = AccDate.trim().substring(0, 10);
    }

    public String getAccDate() {
        return Str.rightTrim(this.AccDate);
    }

    public void setCreaterCode(String CreaterCode) {
        this.CreaterCode = Str.rightTrim(CreaterCode);
    }

    public String getCreaterCode() {
        return Str.rightTrim(this.CreaterCode);
    }

    /**
     * This uses the same ten-character date rule as setDamageDate; the caller supplies the
     * creation date, since nothing in this class sets it from the clock.
     */
    public void setCreateDate(String CreateDate) {
        ChgDate chgdate = new ChgDate();
        CreateDate = chgdate.toFormat(CreateDate);
        if (CreateDate == null || CreateDate.length() == 0)
            this.CreateDate = "";
        else
            this.CreateDate = CreateDate.trim().substring(0, 10);
    }

    public String getCreateDate() {
        return Str.rightTrim(this.CreateDate);
    }

    public void setUpdaterCode(String UpdaterCode) {
        this.UpdaterCode = Str.rightTrim(UpdaterCode);
    }

    public String getUpdaterCode() {
        return Str.rightTrim(this.UpdaterCode);
    }

    /**
     * The same rule applies to the update date; like CreateDate, it changes only when this setter
     * or setSchema is called, not when other fields are set.
     */
    public void setUpdateDate(String UpdateDate) {
        ChgDate chgdate = new ChgDate();
        UpdateDate = chgdate.toFormat(UpdateDate);
        if (UpdateDate == null || UpdateDate.length() == 0)
            this.UpdateDate = "";
        else
            this.UpdateDate = UpdateDate.trim().substring(0, 10);
    }

    /**
     * This returns whatever the last setUpdateDate or setSchema stored, trimmed on the right.
     */
    public String getUpdateDate() {
        return Str.rightTrim(this.UpdateDate);
    }

    public void setBelongType(String BelongType) {
        this.BelongType = Str.rightTrim(BelongType);
    }

    public String getBelongType() {
        return Str.rightTrim(this.BelongType);
    }

    public void setBusinessFlag(String BusinessFlag) {
        this.BusinessFlag = Str.rightTrim(BusinessFlag);
    }

    public String getBusinessFlag() {
        return Str.rightTrim(this.BusinessFlag);
    }

    /**
     * Flag goes through the same Str.rightTrim path as the other text fields, and no value set
     * here is checked against a list.
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }


    /**
     * This overwrites all forty-six fields of this record from iSchema by reading its getters, so
     * each copied value passes through Str.rightTrim once more. Date fields are assigned directly
     * rather than through the date setters, so they are taken as already formatted and are not cut
     * again. A null iSchema throws NullPointerException at the first getter, before any field has
     * changed. Since Strings are immutable, sharing their references leaves the two records
     * independent afterwards.
     */
    public void setSchema(FzAccSchema iSchema) {
        this.AccNo = iSchema.getAccNo();
        this.OptType = iSchema.getOptType();
        this.AccType = iSchema.getAccType();
        this.AccKind = iSchema.getAccKind();
        this.ComCode = iSchema.getComCode();
        this.ComName = iSchema.getComName();
        this.InsuredName = iSchema.getInsuredName();
        // Direct assignment skips ChgDate.toFormat and the ten-character cut; the source value,
        // already formatted by its own setter, is copied as read.
        this.DamageDate = iSchema.getDamageDate();
        this.TreatyNo = iSchema.getTreatyNo();
        this.SectionNo = iSchema.getSectionNo();
        this.TreatyName = iSchema.getTreatyName();
        this.AccPeriod = iSchema.getAccPeriod();
        this.RepolicyNo = iSchema.getRepolicyNo();
        this.RecertifyNo = iSchema.getRecertifyNo();
        this.DrcertifyNo = iSchema.getDrcertifyNo();
        this.DangerNo = iSchema.getDangerNo();
        this.YourRef = iSchema.getYourRef();
        this.FacFlag = iSchema.getFacFlag();
        this.ReinsType = iSchema.getReinsType();
        this.ReinsCode = iSchema.getReinsCode();
        this.ReinsName = iSchema.getReinsName();
        this.PayCode = iSchema.getPayCode();
        this.PayName = iSchema.getPayName();
        this.UwYear = iSchema.getUwYear();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.ShareRate = iSchema.getShareRate();
        this.Currency1 = iSchema.getCurrency1();
        this.Balance1 = iSchema.getBalance1();
        this.ExchRate1 = iSchema.getExchRate1();
        this.Currency = iSchema.getCurrency();
        this.Balance = iSchema.getBalance();
        this.OsLoss = iSchema.getOsLoss();
        this.Remarks = iSchema.getRemarks();
        this.Memo = iSchema.getMemo();
        this.SepeFlag = iSchema.getSepeFlag();
        this.SettleType = iSchema.getSettleType();
        this.MakeComCode = iSchema.getMakeComCode();
        this.AccDate = iSchema.getAccDate();
        this.CreaterCode = iSchema.getCreaterCode();
        this.CreateDate = iSchema.getCreateDate();
        this.UpdaterCode = iSchema.getUpdaterCode();
        this.UpdateDate = iSchema.getUpdateDate();
        this.BelongType = iSchema.getBelongType();
        this.BusinessFlag = iSchema.getBusinessFlag();
        // Flag is copied last, so once the call returns this record holds no value of its own from
        // before it.
        this.Flag = iSchema.getFlag();
    }

}
