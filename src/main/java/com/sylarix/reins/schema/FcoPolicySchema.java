/*
 * Holds one record as a flat set of String fields that callers fill through setters and read back
 * through getters; the class only normalises values as they are stored. The constructor starts
 * every field at the empty string, and each setter also turns null or zero-length input into the
 * empty string. A record filled only through these paths therefore returns empty strings rather
 * than null. Eight date setters pass their input through ChgDate.toFormat and keep the first 10
 * characters of the result; the two audit time setters keep the first 16 characters of the raw
 * input. setSchema copies every field from another instance directly, bypassing the setters, and
 * amounts, rates and counts stay as text with no numeric check.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/**
 * <p>Title: FcoPolicySchema.java</p>
 */
public class FcoPolicySchema implements Serializable {
    /** 通知书号 */
    private String NoticeNo;
    /** 分保保单号 */
    private String PolicyNo;
    /** 主险保单号 */
    private String MainPolicyNo;
    /** 合同号 */
    private String ContractNo;
    /** 险别 */
    private String ClassCode;
    /** 险种号码 */
    private String RiskCode;
    /** 承保公司 */
    private String ComCode;
    /** 保险年度 */
    private String UwYear;
    /** 通知日期 */
    private String ReportDate;
    /** 被保险人 */
    private String InsuredName;
    /** 地区代码 */
    private String RegionCode;
    /** 生效日期 */
    private String StartDate;
    /** 终止日期 */
    private String EndDate;
    /** 固定开始日期 */
    private String StartFixDate;
    /** 固定终止日期 */
    private String EndFixDate;
    /** 追溯日期 */
    private String StartAddDate;
    /** 追溯终止日期 */
    private String EndAddDate;
    /** 业务性质 */
    private String BusinessNature;
    /** 产品性质 */
    private String ProductNature;
    /** 区域 */
    private String Region;
    /** 追溯期 */
    private String RetroActive;
    /** 境内境外标识 */
    private String RegionFlag;
    /** 索赔地点 */
    private String ClaimFlag;
    /** 地震区域 */
    private String CrestaZone;
    /** 施工结构 */
    private String ConstructStru;
    /** 保险项目年龄 */
    private String ConstructAge;
    /** 震级及烈度 */
    private String QuakeGrade;
    /** 保险项目名称 */
    private String ItemName;
    /** 保险项目地址 */
    private String ItemAddr;
    /** 运输方式 */
    private String TransMode;
    /** 运输工具代码 */
    private String ConveyCode;
    /** 运输工具名称 */
    private String ConveyName;
    /** 运输类型 */
    private String ConveyType;
    /** 航程类型 */
    private String ConveyFlag;
    /** 建造年份 */
    private String MakeYear;
    /** 距离 */
    private String Distance;
    /** 船级 */
    private String ConveyGrade;
    /** 吨位 */
    private String Tonnage;
    /** 载重/吨位 */
    private String LoadTon;
    /** 币种 */
    private String Currency;
    /** 保险金额 */
    private String Amount;
    /** 自留限额 */
    private String SumAccumulate;
    /**
     * This field has no label of its own. Its setter applies the same rule as the neighbouring
     * amount fields: null or zero-length input is stored as the empty string.
     */
    private String SumSale;
    /** 费率 */
    private String Rate;
    /** 保险费 */
    private String Premium;
    /** 佣金费率 */
    private String BrokerageRate;
    /** 佣金 */
    private String Brokerage;
    /** 净保费 */
    private String NetPremium;
    /** 险种种类 */
    private String RiskKind;
    /** 免赔额/免赔率 */
    private String NopayDesc;
    /** 保费缴纳期数 */
    private String PayTimes;
    /** 关联批单份数 */
    private String EndorTimes;
    /** 业务标识 */
    private String BusinessFlag;
    /** 特别约定 */
    private String Remarks;
    /** 管理机构 */
    private String MakeComCode;
    /** 创建人员 */
    private String CreaterCode;
    /** 创建时间 */
    private String CreateDTime;
    /** 最后修改人员 */
    private String UpdaterCode;
    /** 最后修改日期 */
    private String UpdateDTime;
    /** 状态 */
    private String Flag;
    /** 公司名称 */
    private String ComName;

    /**
     * Gives each field the empty string, so a getter called before its setter returns an empty
     * string, not null. Code that calls length() or equals() on a getter result relies on this
     * starting state.
     */
    public FcoPolicySchema() {
        super();
        // 通知书号
        NoticeNo = "";
        // 分保保单号
        PolicyNo = "";
        // 主险保单号
        MainPolicyNo = "";
        // 合同号
        ContractNo = "";
        // 险别
        ClassCode = "";
        // 险种号码
        RiskCode = "";
        // 承保公司
        ComCode = "";
        // 保险年度
        UwYear = "";
        // 通知日期
        ReportDate = "";
        // 被保险人
        InsuredName = "";
        // 地区代码
        RegionCode = "";
        // 生效日期
        StartDate = "";
        // 终止日期
        EndDate = "";
        // 固定开始日期
        StartFixDate = "";
        // 固定终止日期
        EndFixDate = "";
        // 追溯日期
        StartAddDate = "";
        // 追溯终止日期
        EndAddDate = "";
        // 业务性质
        BusinessNature = "";
        // 产品性质
        ProductNature = "";
        // 区域
        Region = "";
        // 追溯期
        RetroActive = "";
        // 境内境外标识
        RegionFlag = "";
        // 索赔地点
        ClaimFlag = "";
        // 地震区域
        CrestaZone = "";
        // 施工结构
        ConstructStru = "";
        // 保险项目年龄
        ConstructAge = "";
        // 震级及烈度
        QuakeGrade = "";
        // 保险项目名称
        ItemName = "";
        // 保险项目地址
        ItemAddr = "";
        // 运输方式
        TransMode = "";
        // 运输工具代码
        ConveyCode = "";
        // 运输工具名称
        ConveyName = "";
        // 运输类型
        ConveyType = "";
        // 航程类型
        ConveyFlag = "";
        // 建造年份
        MakeYear = "";
        // 距离
        Distance = "";
        // 船级
        ConveyGrade = "";
        // 吨位
        Tonnage = "";
        // 载重/吨位
        LoadTon = "";
        // 币种
        Currency = "";
        // 保险金额
        Amount = "";
        // 自留限额
        SumAccumulate = "";
        // SumSale is reset like the labelled fields. If it were left out here, getSumSale would be
        // the only getter able to return null on a fresh object.
        SumSale = "";
        // 费率
        Rate = "";
        // 保险费
        Premium = "";
        // 佣金费率
        BrokerageRate = "";
        // 佣金
        Brokerage = "";
        // 净保费
        NetPremium = "";
        // 险种种类
        RiskKind = "";
        // 免赔额/免赔率
        NopayDesc = "";
        // 保费缴纳期数
        PayTimes = "";
        // 关联批单份数
        EndorTimes = "";
        // 业务标识
        BusinessFlag = "";
        // 特别约定
        Remarks = "";
        // 管理机构
        MakeComCode = "";
        // 创建人员
        CreaterCode = "";
        // 创建时间
        CreateDTime = "";
        // 最后修改人员
        UpdaterCode = "";
        // 最后修改日期
        UpdateDTime = "";
        // 状态
        Flag = "";
        // 公司名称
        ComName = "";
    }

    /**
     * 通知书号
     */
    public void setNoticeNo(String NoticeNo) {
        // Null and zero-length input both become the empty string, so afterwards a caller cannot
        // tell "never set" from "set to null" or "set to empty". Only length is tested: a single
        // space has length 1 and is stored unchanged, not treated as blank.
        if (NoticeNo != null && NoticeNo.length() != 0) {
            this.NoticeNo = NoticeNo;
        } else {
            this.NoticeNo = "";
        }
    }

    /**
     * Returns the stored reference directly. Strings are immutable, so callers cannot change the
     * record through the returned value.
     */
    public String getNoticeNo() {
        return this.NoticeNo;
    }

    /**
     * 分保保单号
     */
    public void setPolicyNo(String PolicyNo) {
        // The input is stored as given, with no trimming, case change or format check, unless it
        // is null or empty.
        if (PolicyNo != null && PolicyNo.length() != 0) {
            this.PolicyNo = PolicyNo;
        } else {
            this.PolicyNo = "";
        }
    }

    public String getPolicyNo() {
        return this.PolicyNo;
    }

    /**
     * 主险保单号
     */
    public void setMainPolicyNo(String MainPolicyNo) {
        if (MainPolicyNo != null && MainPolicyNo.length() != 0) {
            this.MainPolicyNo = MainPolicyNo;
        } else {
            this.MainPolicyNo = "";
        }
    }

    public String getMainPolicyNo() {
        return this.MainPolicyNo;
    }

    /**
     * 合同号
     */
    public void setContractNo(String ContractNo) {
        // No check ties this value to PolicyNo or MainPolicyNo; each identifier field is set and
        // stored on its own.
        if (ContractNo != null && ContractNo.length() != 0) {
            this.ContractNo = ContractNo;
        } else {
            this.ContractNo = "";
        }
    }

    public String getContractNo() {
        return this.ContractNo;
    }

    /**
     * 险别
     */
    public void setClassCode(String ClassCode) {
        // The code is not looked up or checked against any list, so an unknown code is stored as
        // is.
        if (ClassCode != null && ClassCode.length() != 0) {
            this.ClassCode = ClassCode;
        } else {
            this.ClassCode = "";
        }
    }

    public String getClassCode() {
        return ClassCode;
    }

    /**
     * 险种号码
     */
    public void setRiskCode(String RiskCode) {
        if (RiskCode != null && RiskCode.length() != 0) {
            this.RiskCode = RiskCode;
        } else {
            this.RiskCode = "";
        }
    }

    public String getRiskCode() {
        return RiskCode;
    }

    /**
     * 承保公司
     */
    public void setComCode(String ComCode) {
        // Stored separately from ComName; setting one does not change the other.
        if (ComCode != null && ComCode.length() != 0) {
            this.ComCode = ComCode;
        } else {
            this.ComCode = "";
        }
    }

    public String getComCode() {
        return ComCode;
    }

    /**
     * 保险年度
     */
    public void setUwYear(String UwYear) {
        // Unlike the date setters, this one takes the year text as given, with no ChgDate
        // formatting and no truncation.
        if (UwYear != null && UwYear.length() != 0) {
            this.UwYear = UwYear;
        } else {
            this.UwYear = "";
        }
    }

    public String getUwYear() {
        return this.UwYear;
    }

    /**
     * 通知日期
     */
    public void setReportDate(String ReportDate) {
        // A new ChgDate is built on every call; nothing is cached between setter calls.
        ChgDate chgDate = new ChgDate();
        // Formatting runs before the null and empty test, so the test and the cut below see what
        // toFormat returns, not the caller's raw input. Which branch runs therefore depends on
        // what toFormat gives back for null or unusual input.
        ReportDate = chgDate.toFormat(ReportDate);
        if (ReportDate != null && ReportDate.length() != 0) {
            // Keeps the first 10 characters of the formatted text. For example, a 19-character
            // formatted value keeps characters 0 to 9 and drops the last 9. A non-empty formatted
            // value shorter than 10 characters makes substring throw
            // StringIndexOutOfBoundsException before the field is assigned, so the old value
            // stays.
            this.ReportDate = ReportDate.substring(0, 10);
        } else {
            this.ReportDate = "";
        }
    }

    public String getReportDate() {
        return this.ReportDate;
    }

    /**
     * 被保险人
     */
    public void setInsuredName(String InsuredName) {
        // Leading and trailing spaces are kept, because the test uses length and not trim.
        if (InsuredName != null && InsuredName.length() != 0) {
            this.InsuredName = InsuredName;
        } else {
            this.InsuredName = "";
        }
    }

    public String getInsuredName() {
        return this.InsuredName;
    }

    /**
     * 地区代码
     */
    public void setRegionCode(String RegionCode) {
        if (RegionCode != null && RegionCode.length() != 0) {
            this.RegionCode = RegionCode;
        } else {
            this.RegionCode = "";
        }
    }

    public String getRegionCode() {
        return this.RegionCode;
    }

    /**
     * 生效日期
     */
    public void setStartDate(String StartDate) {
        ChgDate chgDate = new ChgDate();
        // Works like setReportDate. The parameter is reassigned to the formatted value, so from
        // this point StartDate holds toFormat's result and the caller's original text is no longer
        // used.
        StartDate = chgDate.toFormat(StartDate);
        if (StartDate != null && StartDate.length() != 0) {
            // Same 10-character cut as the other date setters; a shorter non-empty formatted value
            // throws here.
            this.StartDate = StartDate.substring(0, 10);
        } else {
            this.StartDate = "";
        }
    }

    public String getStartDate() {
        return this.StartDate;
    }

    /**
     * 终止日期
     */
    public void setEndDate(String EndDate) {
        // Each call to toFormat gets its own ChgDate, so the date setters share no formatter
        // state.
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate != null && EndDate.length() != 0) {
            // No ordering check against StartDate is made; an end value earlier than the start
            // value is stored as is.
            this.EndDate = EndDate.substring(0, 10);
        } else {
            this.EndDate = "";
        }
    }

    public String getEndDate() {
        return this.EndDate;
    }

    /**
     * 固定开始日期
     */
    public void setStartFixDate(String StartFixDate) {
        ChgDate chgDate = new ChgDate();
        StartFixDate = chgDate.toFormat(StartFixDate);
        if (StartFixDate != null && StartFixDate.length() != 0) {
            // The fixed-period start goes through the same format-then-cut path as StartDate, with
            // no link between the two fields.
            this.StartFixDate = StartFixDate.substring(0, 10);
        } else {
            this.StartFixDate = "";
        }
    }

    public String getStartFixDate() {
        return this.StartFixDate;
    }

    /**
     * 固定终止日期
     */
    public void setEndFixDate(String EndFixDate) {
        ChgDate chgDate = new ChgDate();
        EndFixDate = chgDate.toFormat(EndFixDate);
        if (EndFixDate != null && EndFixDate.length() != 0) {
            // Like the other date fields, only the first 10 formatted characters are kept.
            this.EndFixDate = EndFixDate.substring(0, 10);
        } else {
            this.EndFixDate = "";
        }
    }

    public String getEndFixDate() {
        return this.EndFixDate;
    }

    /**
     * 追溯日期
     */
    public void setStartAddDate(String StartAddDate) {
        ChgDate chgDate = new ChgDate();
        StartAddDate = chgDate.toFormat(StartAddDate);
        if (StartAddDate != null && StartAddDate.length() != 0) {
            // Formatted and cut in the same way as the other date setters; the 10-character
            // minimum applies to the formatted text.
            this.StartAddDate = StartAddDate.substring(0, 10);
        } else {
            this.StartAddDate = "";
        }
    }

    public String getStartAddDate() {
        return this.StartAddDate;
    }

    /**
     * 追溯终止日期
     */
    public void setEndAddDate(String EndAddDate) {
        ChgDate chgDate = new ChgDate();
        EndAddDate = chgDate.toFormat(EndAddDate);
        if (EndAddDate != null && EndAddDate.length() != 0) {
            // No check against StartAddDate is made; the two values are formatted and stored
            // independently.
            this.EndAddDate = EndAddDate.substring(0, 10);
        } else {
            this.EndAddDate = "";
        }
    }

    public String getEndAddDate() {
        return this.EndAddDate;
    }

    /**
     * 业务性质
     */
    public void setBusinessNature(String BusinessNature) {
        if (BusinessNature != null && BusinessNature.length() != 0) {
            this.BusinessNature = BusinessNature;
        } else {
            this.BusinessNature = "";
        }
    }

    public String getBusinessNature() {
        return this.BusinessNature;
    }

    /**
     * 产品性质
     */
    public void setProductNature(String ProductNature) {
        if (ProductNature != null && ProductNature.length() != 0) {
            this.ProductNature = ProductNature;
        } else {
            this.ProductNature = "";
        }
    }

    public String getProductNature() {
        return this.ProductNature;
    }

    /**
     * 区域
     */
    public void setRegion(String Region) {
        if (Region != null && Region.length() != 0) {
            this.Region = Region;
        } else {
            this.Region = "";
        }
    }

    public String getRegion() {
        return this.Region;
    }

    /**
     * 追溯期
     */
    public void setRetroActive(String RetroActive) {
        // Goes through the date path even though it sits among plain text fields. Any value is
        // formatted by ChgDate and cut to 10 characters, so what is stored for non-date text
        // depends entirely on toFormat.
        ChgDate chgDate = new ChgDate();
        RetroActive = chgDate.toFormat(RetroActive);
        if (RetroActive != null && RetroActive.length() != 0) {
            this.RetroActive = RetroActive.substring(0, 10);
        } else {
            this.RetroActive = "";
        }
    }

    public String getRetroActive() {
        return this.RetroActive;
    }

    /**
     * 境内境外标识
     */
    public void setRegionFlag(String RegionFlag) {
        // Flag values are free text here; no set of allowed codes is checked.
        if (RegionFlag != null && RegionFlag.length() != 0) {
            this.RegionFlag = RegionFlag;
        } else {
            this.RegionFlag = "";
        }
    }

    public String getRegionFlag() {
        return this.RegionFlag;
    }

    /**
     * 索赔地点
     */
    public void setClaimFlag(String ClaimFlag) {
        if (ClaimFlag != null && ClaimFlag.length() != 0) {
            this.ClaimFlag = ClaimFlag;
        } else {
            this.ClaimFlag = "";
        }
    }

    public String getClaimFlag() {
        return this.ClaimFlag;
    }

    /**
     * 地震区域
     */
    public void setCrestaZone(String CrestaZone) {
        if (CrestaZone != null && CrestaZone.length() != 0) {
            this.CrestaZone = CrestaZone;
        } else {
            this.CrestaZone = "";
        }
    }

    public String getCrestaZone() {
        return this.CrestaZone;
    }

    /**
     * 施工结构
     */
    public void setConstructStru(String ConstructStru) {
        if (ConstructStru != null && ConstructStru.length() != 0) {
            this.ConstructStru = ConstructStru;
        } else {
            this.ConstructStru = "";
        }
    }

    public String getConstructStru() {
        return this.ConstructStru;
    }

    /**
     * 保险项目年龄
     */
    public void setConstructAge(String ConstructAge) {
        // No numeric parsing is done; any non-empty text is accepted.
        if (ConstructAge != null && ConstructAge.length() != 0) {
            this.ConstructAge = ConstructAge;
        } else {
            this.ConstructAge = "";
        }
    }

    public String getConstructAge() {
        return this.ConstructAge;
    }

    /**
     * 震级及烈度
     */
    public void setQuakeGrade(String QuakeGrade) {
        if (QuakeGrade != null && QuakeGrade.length() != 0) {
            this.QuakeGrade = QuakeGrade;
        } else {
            this.QuakeGrade = "";
        }
    }

    public String getQuakeGrade() {
        return this.QuakeGrade;
    }

    /**
     * 保险项目名称
     */
    public void setItemName(String ItemName) {
        if (ItemName != null && ItemName.length() != 0) {
            this.ItemName = ItemName;
        } else {
            this.ItemName = "";
        }
    }

    public String getItemName() {
        return this.ItemName;
    }

    /**
     * 保险项目地址
     */
    public void setItemAddr(String ItemAddr) {
        if (ItemAddr != null && ItemAddr.length() != 0) {
            this.ItemAddr = ItemAddr;
        } else {
            this.ItemAddr = "";
        }
    }

    public String getItemAddr() {
        return this.ItemAddr;
    }

    /**
     * 运输方式
     */
    public void setTransMode(String TransMode) {
        if (TransMode != null && TransMode.length() != 0) {
            this.TransMode = TransMode;
        } else {
            this.TransMode = "";
        }
    }

    public String getTransMode() {
        return this.TransMode;
    }

    /**
     * 运输工具代码
     */
    public void setConveyCode(String ConveyCode) {
        // Code and name are kept in separate fields; no lookup fills one from the other.
        if (ConveyCode != null && ConveyCode.length() != 0) {
            this.ConveyCode = ConveyCode;
        } else {
            this.ConveyCode = "";
        }
    }

    public String getConveyCode() {
        return this.ConveyCode;
    }

    /**
     * 运输工具名称
     */
    public void setConveyName(String ConveyName) {
        if (ConveyName != null && ConveyName.length() != 0) {
            this.ConveyName = ConveyName;
        } else {
            this.ConveyName = "";
        }
    }

    public String getConveyName() {
        return this.ConveyName;
    }

    /**
     * 运输类型
     */
    public void setConveyType(String ConveyType) {
        if (ConveyType != null && ConveyType.length() != 0) {
            this.ConveyType = ConveyType;
        } else {
            this.ConveyType = "";
        }
    }

    public String getConveyType() {
        return this.ConveyType;
    }

    /**
     * 航程类型
     */
    public void setConveyFlag(String ConveyFlag) {
        if (ConveyFlag != null && ConveyFlag.length() != 0) {
            this.ConveyFlag = ConveyFlag;
        } else {
            this.ConveyFlag = "";
        }
    }

    public String getConveyFlag() {
        return this.ConveyFlag;
    }

    /**
     * 建造年份
     */
    public void setMakeYear(String MakeYear) {
        // Stored as text; a non-numeric or out-of-range year passes through unchanged.
        if (MakeYear != null && MakeYear.length() != 0) {
            this.MakeYear = MakeYear;
        } else {
            this.MakeYear = "";
        }
    }

    public String getMakeYear() {
        return this.MakeYear;
    }

    /**
     * 距离
     */
    public void setDistance(String Distance) {
        if (Distance != null && Distance.length() != 0) {
            this.Distance = Distance;
        } else {
            this.Distance = "";
        }
    }

    public String getDistance() {
        return this.Distance;
    }

    /**
     * 船级
     */
    public void setConveyGrade(String ConveyGrade) {
        if (ConveyGrade != null && ConveyGrade.length() != 0) {
            this.ConveyGrade = ConveyGrade;
        } else {
            this.ConveyGrade = "";
        }
    }

    public String getConveyGrade() {
        return this.ConveyGrade;
    }

    /**
     * 吨位
     */
    public void setTonnage(String Tonnage) {
        if (Tonnage != null && Tonnage.length() != 0) {
            this.Tonnage = Tonnage;
        } else {
            this.Tonnage = "";
        }
    }

    public String getTonnage() {
        return this.Tonnage;
    }

    /**
     * 载重/吨位
     */
    public void setLoadTon(String LoadTon) {
        // Kept as text next to Tonnage, with no unit conversion or comparison between the two.
        if (LoadTon != null && LoadTon.length() != 0) {
            this.LoadTon = LoadTon;
        } else {
            this.LoadTon = "";
        }
    }

    public String getLoadTon() {
        return this.LoadTon;
    }

    /**
     * 币种
     */
    public void setCurrency(String Currency) {
        // No currency code check is made; any non-empty text is stored.
        if (Currency != null && Currency.length() != 0) {
            this.Currency = Currency;
        } else {
            this.Currency = "";
        }
    }

    public String getCurrency() {
        return this.Currency;
    }

    /**
     * 保险金额
     */
    public void setAmount(String Amount) {
        // Kept as text, so no rounding or scale change happens. For example, 1000.50 keeps its
        // trailing zero exactly as passed.
        if (Amount != null && Amount.length() != 0) {
            this.Amount = Amount;
        } else {
            this.Amount = "";
        }

    }

    public String getAmount() {
        return this.Amount;
    }

    /**
     * 自留限额
     */
    public void setSumAccumulate(String SumAccumulate) {
        // Stored as given, with no comparison to Amount, so a value larger than Amount is
        // accepted.
        if (SumAccumulate != null && SumAccumulate.length() != 0) {
            this.SumAccumulate = SumAccumulate;
        } else {
            this.SumAccumulate = "";
        }

    }

    public String getSumAccumulate() {
        return this.SumAccumulate;
    }

    public void setSumSale(String SumSale) {
        if (SumSale != null && SumSale.length() != 0) {
            this.SumSale = SumSale;
        } else {
            this.SumSale = "";
        }

    }

    public String getSumSale() {
        return this.SumSale;
    }

    /**
     * 费率
     */
    public void setRate(String Rate) {
        // Stored as text; this class does not compute or check any relation between this value,
        // Premium and Amount.
        if (Rate != null && Rate.length() != 0) {
            this.Rate = Rate;
        } else {
            this.Rate = "";
        }
    }

    public String getRate() {
        return this.Rate;
    }

    /**
     * 保险费
     */
    public void setPremium(String Premium) {
        if (Premium != null && Premium.length() != 0) {
            this.Premium = Premium;
        } else {
            this.Premium = "";
        }

    }

    public String getPremium() {
        return this.Premium;
    }

    /**
     * 佣金费率
     */
    public void setBrokerageRate(String BrokerageRate) {
        // The rate text is stored without conversion, so a fraction form and a percentage form are
        // both kept exactly as supplied.
        if (BrokerageRate != null && BrokerageRate.length() != 0) {
            this.BrokerageRate = BrokerageRate;
        } else {
            this.BrokerageRate = "";
        }
    }

    public String getBrokerageRate() {
        return this.BrokerageRate;
    }

    /**
     * 佣金
     */
    public void setBrokerage(String Brokerage) {
        if (Brokerage != null && Brokerage.length() != 0) {
            this.Brokerage = Brokerage;
        } else {
            this.Brokerage = "";
        }
    }

    public String getBrokerage() {
        return this.Brokerage;
    }

    /**
     * 净保费
     */
    public void setNetPremium(String NetPremium) {
        // Taken as supplied, not derived from Premium and Brokerage; nothing here recomputes it or
        // checks it against them.
        if (NetPremium != null && NetPremium.length() != 0) {
            this.NetPremium = NetPremium;
        } else {
            this.NetPremium = "";
        }

    }

    public String getNetPremium() {
        return this.NetPremium;
    }

    /**
     * 险种种类
     */
    public void setRiskKind(String RiskKind) {
        if (RiskKind != null && RiskKind.length() != 0) {
            this.RiskKind = RiskKind;
        } else {
            this.RiskKind = "";
        }
    }

    public String getRiskKind() {
        return this.RiskKind;
    }


    /**
     * 免赔额/免赔率
     */
    public void setNopayDesc(String NopayDesc) {
        // Free text; nothing parses or splits it.
        if (NopayDesc != null && NopayDesc.length() != 0) {
            this.NopayDesc = NopayDesc;
        } else {
            this.NopayDesc = "";
        }
    }

    public String getNopayDesc() {
        return this.NopayDesc;
    }

    /**
     * 保费缴纳期数
     */
    public void setPayTimes(String PayTimes) {
        // A count kept as text; zero, negative or non-numeric values such as "0" or "-1" pass
        // through unchanged because only length is tested.
        if (PayTimes != null && PayTimes.length() != 0) {
            this.PayTimes = PayTimes;
        } else {
            this.PayTimes = "";
        }
    }

    public String getPayTimes() {
        return this.PayTimes;
    }

    /**
     * 关联批单份数
     */
    public void setEndorTimes(String EndorTimes) {
        if (EndorTimes != null && EndorTimes.length() != 0) {
            this.EndorTimes = EndorTimes;
        } else {
            this.EndorTimes = "";
        }
    }

    public String getEndorTimes() {
        return this.EndorTimes;
    }

    /**
     * 业务标识
     */
    public void setBusinessFlag(String BusinessFlag) {
        if (BusinessFlag != null && BusinessFlag.length() != 0) {
            this.BusinessFlag = BusinessFlag;
        } else {
            this.BusinessFlag = "";
        }
    }

    public String getBusinessFlag() {
        return this.BusinessFlag;
    }

    /**
     * 特别约定
     */
    public void setRemarks(String Remarks) {
        // Stored whole; no length limit is applied here.
        if (Remarks != null && Remarks.length() != 0) {
            this.Remarks = Remarks;
        } else {
            this.Remarks = "";
        }
    }

    public String getRemarks() {
        return this.Remarks;
    }

    /**
     * 管理机构
     */
    public void setMakeComCode(String MakeComCode) {
        if (MakeComCode != null && MakeComCode.length() != 0) {
            this.MakeComCode = MakeComCode;
        } else {
            this.MakeComCode = "";
        }
    }

    public String getMakeComCode() {
        return this.MakeComCode;
    }

    /**
     * 创建人员
     */
    public void setCreaterCode(String CreaterCode) {
        // Set separately from CreateDTime; setting the creator does not record a time.
        if (CreaterCode != null && CreaterCode.length() != 0) {
            this.CreaterCode = CreaterCode;
        } else {
            this.CreaterCode = "";
        }
    }

    public String getCreaterCode() {
        return this.CreaterCode;
    }

    /**
     * 创建时间
     */
    public void setCreateDTime(String CreateDTime) {
        // Cuts the raw input to its first 16 characters without ChgDate, so the input must already
        // be in the intended layout. For example, a 19-character value loses its last 3
        // characters. Non-empty input shorter than 16 characters makes substring throw
        // StringIndexOutOfBoundsException before the field is assigned.
        if (CreateDTime != null && CreateDTime.length() != 0) {
            this.CreateDTime = CreateDTime.substring(0, 16);
        } else {
            this.CreateDTime = "";
        }
    }

    public String getCreateDTime() {
        return this.CreateDTime;
    }

    /**
     * 最后修改人员
     */
    public void setUpdaterCode(String UpdaterCode) {
        if (UpdaterCode != null && UpdaterCode.length() != 0) {
            this.UpdaterCode = UpdaterCode;
        } else {
            this.UpdaterCode = "";
        }
    }

    public String getUpdaterCode() {
        return this.UpdaterCode;
    }

    /**
     * 最后修改日期
     */
    public void setUpdateDTime(String UpdateDTime) {
        // Same 16-character cut on raw input as setCreateDTime, with no formatting step. setSchema
        // copies both time fields as already cut, so a change to the stored width should be made
        // in both setters.
        if (UpdateDTime != null && UpdateDTime.length() != 0) {
            this.UpdateDTime = UpdateDTime.substring(0, 16);
        } else {
            this.UpdateDTime = "";
        }
    }

    public String getUpdateDTime() {
        return this.UpdateDTime;
    }

    /**
     * 状态
     */
    public void setFlag(String Flag) {
        // Any non-empty status text is stored; no move from one status to another is checked.
        if (Flag != null && Flag.length() != 0) {
            this.Flag = Flag;
        } else {
            this.Flag = "";
        }
    }

    public String getFlag() {
        return this.Flag;
    }

    /**
     * 公司名称
     */
    public void setComName(String ComName) {
        if (ComName != null && ComName.length() != 0) {
            this.ComName = ComName;
        } else {
            this.ComName = "";
        }
    }

    public String getComName() {
        return this.ComName;
    }

    /**
     * 使用另外一个 FcoPolicySchema 对象给 Schema赋值
     *
     * @param: aFcoPolicySchema FcoPolicySchema
     */
    public void setSchema(FcoPolicySchema aFcoPolicySchema) {
        // Reads through the source's getters and assigns fields directly, skipping this class's
        // setters, so no date is reformatted or cut again and the copies match the source exactly.
        // A null argument throws NullPointerException on this first call, before any field
        // changes.
        this.NoticeNo = aFcoPolicySchema.getNoticeNo();
        this.PolicyNo = aFcoPolicySchema.getPolicyNo();
        this.MainPolicyNo = aFcoPolicySchema.getMainPolicyNo();
        this.ContractNo = aFcoPolicySchema.getContractNo();
        this.ClassCode = aFcoPolicySchema.getClassCode();
        this.RiskCode = aFcoPolicySchema.getRiskCode();
        this.ComCode = aFcoPolicySchema.getComCode();
        this.UwYear = aFcoPolicySchema.getUwYear();
        // Copied as the source stored it; the 10-character cut happened in the source's setter,
        // not here.
        this.ReportDate = aFcoPolicySchema.getReportDate();
        this.InsuredName = aFcoPolicySchema.getInsuredName();
        this.RegionCode = aFcoPolicySchema.getRegionCode();
        this.StartDate = aFcoPolicySchema.getStartDate();
        this.EndDate = aFcoPolicySchema.getEndDate();
        this.StartFixDate = aFcoPolicySchema.getStartFixDate();
        this.EndFixDate = aFcoPolicySchema.getEndFixDate();
        this.StartAddDate = aFcoPolicySchema.getStartAddDate();
        this.EndAddDate = aFcoPolicySchema.getEndAddDate();
        this.BusinessNature = aFcoPolicySchema.getBusinessNature();
        this.ProductNature = aFcoPolicySchema.getProductNature();
        this.Region = aFcoPolicySchema.getRegion();
        this.RetroActive = aFcoPolicySchema.getRetroActive();
        this.RegionFlag = aFcoPolicySchema.getRegionFlag();
        this.ClaimFlag = aFcoPolicySchema.getClaimFlag();
        this.CrestaZone = aFcoPolicySchema.getCrestaZone();
        this.ConstructStru = aFcoPolicySchema.getConstructStru();
        this.ConstructAge = aFcoPolicySchema.getConstructAge();
        this.QuakeGrade = aFcoPolicySchema.getQuakeGrade();
        this.ItemName = aFcoPolicySchema.getItemName();
        this.ItemAddr = aFcoPolicySchema.getItemAddr();
        this.TransMode = aFcoPolicySchema.getTransMode();
        this.ConveyCode = aFcoPolicySchema.getConveyCode();
        this.ConveyName = aFcoPolicySchema.getConveyName();
        this.ConveyType = aFcoPolicySchema.getConveyType();
        this.ConveyFlag = aFcoPolicySchema.getConveyFlag();
        this.MakeYear = aFcoPolicySchema.getMakeYear();
        this.Distance = aFcoPolicySchema.getDistance();
        this.ConveyGrade = aFcoPolicySchema.getConveyGrade();
        this.Tonnage = aFcoPolicySchema.getTonnage();
        this.LoadTon = aFcoPolicySchema.getLoadTon();
        this.Currency = aFcoPolicySchema.getCurrency();
        this.Amount = aFcoPolicySchema.getAmount();
        this.SumAccumulate = aFcoPolicySchema.getSumAccumulate();
        // SumSale is copied too. A field added to the class needs its own line here; without one,
        // setSchema keeps this object's old value for that field.
        this.SumSale = aFcoPolicySchema.getSumSale();
        this.Rate = aFcoPolicySchema.getRate();
        this.Premium = aFcoPolicySchema.getPremium();
        this.BrokerageRate = aFcoPolicySchema.getBrokerageRate();
        this.Brokerage = aFcoPolicySchema.getBrokerage();
        this.NetPremium = aFcoPolicySchema.getNetPremium();
        this.RiskKind = aFcoPolicySchema.getRiskKind();
        this.NopayDesc = aFcoPolicySchema.getNopayDesc();
        this.PayTimes = aFcoPolicySchema.getPayTimes();
        this.EndorTimes = aFcoPolicySchema.getEndorTimes();
        this.BusinessFlag = aFcoPolicySchema.getBusinessFlag();
        this.Remarks = aFcoPolicySchema.getRemarks();
        this.MakeComCode = aFcoPolicySchema.getMakeComCode();
        this.CreaterCode = aFcoPolicySchema.getCreaterCode();
        // Time fields are copied straight across; the 16-character cut is not applied again.
        this.CreateDTime = aFcoPolicySchema.getCreateDTime();
        this.UpdaterCode = aFcoPolicySchema.getUpdaterCode();
        this.UpdateDTime = aFcoPolicySchema.getUpdateDTime();
        this.Flag = aFcoPolicySchema.getFlag();
        // After the last assignment both objects hold the same String references, which causes no
        // sharing problem because Strings are immutable.
        this.ComName = aFcoPolicySchema.getComName();
    }

}
