/*
 * Holds one endorsement record as a set of String fields, each with its own getter and setter,
 * plus setSchema to copy a whole record from another instance. The constructor fills every field
 * with "", and the plain setters turn null or empty input into "", so a field read back through
 * its getter is a string rather than null. Nine date setters pass their input through
 * ChgDate.toFormat and keep the first ten characters of what it returns. The two time-stamp
 * setters keep at most sixteen characters of the raw input. setSchema assigns each field straight
 * from the other object's getters, so the trimming done in that object's setters carries over and
 * is not run again.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/**
 * A flat row holder for one endorsement record. Every field is a String and no setter ever stores
 * null, so callers can compare fields with equals or read their length without a null check.
 * Dates, amounts, rates and counts are kept as text, so nothing here parses or checks numbers; a
 * caller that does arithmetic on Amount, Premium or Rate must convert them itself.
 */
public class FpoEndorSchema implements Serializable {
    // @Field
    /** 批单号 */
    private String EndorNo;
    /** 批改日期 */
    private String EndorDate;
    /** 批改类型 */
    private String EndorType;
    /** 批改描述 */
    private String EndorDesc;
    /** 通知书号 */
    private String NoticeNo;
    /** 保单号 */
    private String PolicyNo;
    /** 主保单号 */
    private String MainPolicyNo;
    /** 合约编号 */
    private String ContractNo;
    /** 险种大类 */
    private String ClassCode;
    /** 险种代码 */
    private String RiskCode;
    /** 机构代码 */
    private String ComCode;
    /** 保险年度 */
    private String UwYear;
    /** 报告日期 */
    private String ReportDate;
    /** 被保险人 */
    private String InsuredName;
    /** 地区代码 */
    private String RegionCode;
    /** 保险起期 */
    private String StartDate;
    /** 保险止期 */
    private String EndDate;
    /** 固定起期 */
    private String StartFixDate;
    /** 固定止期 */
    private String EndFixDate;
    /** 新增起期 */
    private String StartAddDate;
    /** 新增止期 */
    private String EndAddDate;
    /** 业务性质 */
    private String BusinessNature;
    /** 产品性质 */
    private String ProductNature;
    /** 出险地区 */
    private String Region;
    /** 追溯日期 */
    private String RetroActive;
    /** 是否有地区 */
    private String RegionFlag;
    /** 是否有赔案 */
    private String ClaimFlag;
    /** 地震区域等级 */
    private String CrestaZone;
    /** 建筑结构 */
    private String ConstructStru;
    /** 建筑时间 */
    private String ConstructAge;
    /** 建筑抗震等级 */
    private String QuakeGrade;
    /** 标的名称 */
    private String ItemName;
    /** 标的地址 */
    private String ItemAddr;
    /** 运输方式 */
    private String TransMode;
    /** 运输工具代码 */
    private String ConveyCode;
    /** 运输工具名称 */
    private String ConveyName;
    /** 运输工具类型 */
    private String ConveyType;
    /** 运输工具用途 */
    private String ConveyFlag;
    /** 制造年份 */
    private String MakeYear;
    /** 距离 */
    private String Distance;
    /** 营运等级 */
    private String ConveyGrade;
    /** 吨位 */
    private String Tonnage;
    /** 载重吨位 */
    private String LoadTon;
    /** 结算货币 */
    private String Currency;
    /** 保额 */
    private String Amount;
    /** 累计金额 */
    private String SumAccumulate;
    /** 销售金额 */
    private String SumSale;
    /** 费率 */
    private String Rate;
    /** 保险费 */
    private String Premium;
    /** 佣金比例 */
    private String BrokerageRate;
    /** 佣金 */
    private String Brokerage;
    /** 净保费 */
    private String NetPremium;
    /** 险别 */
    private String RiskKind;
    /** 未缴费说明 */
    private String NopayDesc;
    /** 缴费次数 */
    private String PayTimes;
    /** 批改次数 */
    private String EndorTimes;
    /** 业务标志 */
    private String BusinessFlag;
    /** 备注 */
    private String Remarks;
    /** 出单机构 */
    private String MakeComCode;
    /** 创建人 */
    private String CreaterCode;
    /** 创建时间 */
    private String CreateDTime;
    /** 更新人员 */
    private String UpdaterCode;
    /** 更新时间 */
    private String UpdateDTime;
    /** 标志 */
    private String Flag;
    /** 保额变化量 */
    private String AmountChg;
    /** 保费变化量 */
    private String PremiumChg;
    /** 入账标志 */
    private String PostFlag;
    /** 机构名称 */
    private String ComName;

    /**
     * Starts every field as the empty string rather than null. This keeps the non-null rule from
     * the first moment, before any setter runs. A field added later must also be set here, or it
     * will be the one field that can read as null.
     */
    public FpoEndorSchema() {
        // 置空
        EndorNo = "";
        // The constructor writes "" directly instead of calling setEndorDate, so a fresh object's
        // date fields never go through ChgDate. A new instance reads "" here even before any
        // formatting rule has applied.
        EndorDate = "";
        EndorType = "";
        EndorDesc = "";
        NoticeNo = "";
        PolicyNo = "";
        MainPolicyNo = "";
        ContractNo = "";
        ClassCode = "";
        RiskCode = "";
        ComCode = "";
        UwYear = "";
        ReportDate = "";
        InsuredName = "";
        RegionCode = "";
        StartDate = "";
        EndDate = "";
        StartFixDate = "";
        EndFixDate = "";
        StartAddDate = "";
        EndAddDate = "";
        BusinessNature = "";
        ProductNature = "";
        Region = "";
        RetroActive = "";
        RegionFlag = "";
        ClaimFlag = "";
        CrestaZone = "";
        ConstructStru = "";
        ConstructAge = "";
        QuakeGrade = "";
        ItemName = "";
        ItemAddr = "";
        TransMode = "";
        ConveyCode = "";
        ConveyName = "";
        ConveyType = "";
        ConveyFlag = "";
        MakeYear = "";
        Distance = "";
        ConveyGrade = "";
        Tonnage = "";
        LoadTon = "";
        Currency = "";
        // An unset amount reads as "", not as a zero such as "0". For example, getAmount on a
        // fresh object returns a string of length 0, which a numeric parse would not accept.
        Amount = "";
        SumAccumulate = "";
        SumSale = "";
        Rate = "";
        Premium = "";
        BrokerageRate = "";
        Brokerage = "";
        NetPremium = "";
        RiskKind = "";
        NopayDesc = "";
        PayTimes = "";
        EndorTimes = "";
        BusinessFlag = "";
        Remarks = "";
        MakeComCode = "";
        CreaterCode = "";
        // The empty default is set directly rather than through setCreateDTime. Its length of 0 is
        // already within the sixteen-character limit that setter keeps.
        CreateDTime = "";
        UpdaterCode = "";
        UpdateDTime = "";
        Flag = "";
        AmountChg = "";
        PremiumChg = "";
        PostFlag = "";
        // ComName is the last field here, in the declarations and in setSchema. Keeping the three
        // lists in the same order makes a missing field easier to spot when one is added.
        ComName = "";
    }

    // @Method
    public void setEndorNo(String aEndorNo) {
        // Null and empty input are treated the same way: both are stored as "". A caller therefore
        // cannot tell an unset field from one that was set to an empty value. Most setters below
        // follow this same pattern.
        if (aEndorNo != null && aEndorNo.length() != 0)
            this.EndorNo = aEndorNo;
        else
            this.EndorNo = "";
    }

    /**
     * Returns the stored reference itself. Java strings are immutable, so a caller cannot change
     * this field through the returned value; only a setter or setSchema replaces it.
     */
    public String getEndorNo() {
        return this.EndorNo;
    }

    /**
     * The date setters differ from the plain setters in one way: a null argument is not turned
     * into "" up front. It is handed to toFormat, and what gets stored depends on the value
     * toFormat gives back for it.
     */
    public void setEndorDate(String aEndorDate) {
        // A new ChgDate is created on every call. The value it returns, not the caller's raw
        // argument, is what gets checked and stored.
        ChgDate tChgDate = new ChgDate();
        // The raw argument is reassigned to the formatted result before the null and length check.
        // Because of this, the check applies to what toFormat returns, not to what the caller
        // passed in.
        aEndorDate = tChgDate.toFormat(aEndorDate);

        // Only null and a length of 0 reach the else branch. A value made only of spaces counts as
        // non-empty and takes the substring path.
        if (aEndorDate != null && aEndorDate.length() != 0) {
            // Keeps only the first 10 characters, which is the date part of the formatted value.
            // For example, a 19-character value with a time of day stored after the date becomes
            // just its leading 10 characters. A non-empty result shorter than 10 characters makes
            // substring throw StringIndexOutOfBoundsException, so the field is left unchanged.
            this.EndorDate = aEndorDate.substring(0, 10);
        } else {
            // The empty case stores "" and not null, so getEndorDate keeps the same contract as
            // the plain getters. A caller can test getEndorDate().length() == 0 to find an unset
            // date.
            this.EndorDate = "";
        }
    }

    /**
     * Set only through the constructor, setEndorDate or setSchema, this value is either "" or
     * exactly ten characters long, because substring(0, 10) always yields exactly ten characters
     * when it succeeds.
     */
    public String getEndorDate() {
        return this.EndorDate;
    }

    /**
     * The argument is stored as given, with no trimming or case change. "A " and "A" are kept as
     * two different values, and equals treats them as unequal.
     */
    public void setEndorType(String aEndorType) {
        // The null test comes before length(), and && stops at the first false. With the order
        // swapped, a null argument would raise NullPointerException instead of storing "".
        if (aEndorType != null && aEndorType.length() != 0)
            this.EndorType = aEndorType;
        else
            this.EndorType = "";
    }

    public String getEndorType() {
        return this.EndorType;
    }

    /**
     * Free text is stored whole, with no cut. Unlike the two time-stamp setters, a description of
     * any length, for example 500 characters, is kept in full.
     */
    public void setEndorDesc(String aEndorDesc) {
        if (aEndorDesc != null && aEndorDesc.length() != 0)
            this.EndorDesc = aEndorDesc;
        else
            this.EndorDesc = "";
    }

    public String getEndorDesc() {
        return this.EndorDesc;
    }

    /**
     * Same null-or-empty rule as setEndorNo. Nothing here checks that the value matches any other
     * field of the record.
     */
    public void setNoticeNo(String aNoticeNo) {
        if (aNoticeNo != null && aNoticeNo.length() != 0)
            this.NoticeNo = aNoticeNo;
        else
            this.NoticeNo = "";
    }

    public String getNoticeNo() {
        return this.NoticeNo;
    }

    /**
     * PolicyNo and MainPolicyNo are separate fields. Setting one never changes the other, and no
     * rule ties them together in this class.
     */
    public void setPolicyNo(String aPolicyNo) {
        if (aPolicyNo != null && aPolicyNo.length() != 0)
            this.PolicyNo = aPolicyNo;
        else
            this.PolicyNo = "";
    }

    public String getPolicyNo() {
        return this.PolicyNo;
    }

    /**
     * Stored independently of PolicyNo. If the two are set to the same value, the object simply
     * holds that value twice.
     */
    public void setMainPolicyNo(String aMainPolicyNo) {
        if (aMainPolicyNo != null && aMainPolicyNo.length() != 0)
            this.MainPolicyNo = aMainPolicyNo;
        else
            this.MainPolicyNo = "";
    }

    public String getMainPolicyNo() {
        return this.MainPolicyNo;
    }

    /**
     * Kept as plain text. An empty contract number reads back as "", the same value a fresh object
     * holds.
     */
    public void setContractNo(String aContractNo) {
        if (aContractNo != null && aContractNo.length() != 0)
            this.ContractNo = aContractNo;
        else
            this.ContractNo = "";
    }

    public String getContractNo() {
        return this.ContractNo;
    }

    /**
     * ClassCode and RiskCode are set separately. This class never checks that a risk code belongs
     * to the class code held beside it.
     */
    public void setClassCode(String aClassCode) {
        if (aClassCode != null && aClassCode.length() != 0)
            this.ClassCode = aClassCode;
        else
            this.ClassCode = "";
    }

    public String getClassCode() {
        return this.ClassCode;
    }

    /**
     * Same null-or-empty rule. Setting RiskCode leaves ClassCode as it was.
     */
    public void setRiskCode(String aRiskCode) {
        if (aRiskCode != null && aRiskCode.length() != 0)
            this.RiskCode = aRiskCode;
        else
            this.RiskCode = "";
    }

    public String getRiskCode() {
        return this.RiskCode;
    }

    public void setComCode(String aComCode) {
        if (aComCode != null && aComCode.length() != 0)
            this.ComCode = aComCode;
        else
            this.ComCode = "";
    }

    public String getComCode() {
        return this.ComCode;
    }

    /**
     * UwYear does not go through ChgDate and is not cut. Any non-empty text is stored as given,
     * for example a four-character year or a longer string.
     */
    public void setUwYear(String aUwYear) {
        if (aUwYear != null && aUwYear.length() != 0)
            this.UwYear = aUwYear;
        else
            this.UwYear = "";
    }

    public String getUwYear() {
        return this.UwYear;
    }

    /**
     * Runs the same steps as setEndorDate: format the input, then cut it to 10 characters, or
     * store "" when the result is null or empty.
     */
    public void setReportDate(String aReportDate) {
        // A new ChgDate is made on each call and dropped when the method returns. No formatter
        // instance is kept in a field or shared between setters.
        ChgDate tChgDate = new ChgDate();
        // Reassigning the parameter changes only this method's local copy. Java passes the
        // reference by value, so the caller's own variable still holds the original string.
        aReportDate = tChgDate.toFormat(aReportDate);

        if (aReportDate != null && aReportDate.length() != 0) {
            // The end index of substring is exclusive, so characters at positions 0 through 9 are
            // kept. A formatted value of exactly ten characters is stored unchanged.
            this.ReportDate = aReportDate.substring(0, 10);
        } else {
            // A null or empty result from toFormat lands here, leaving ReportDate as "" instead of
            // keeping any earlier value.
            this.ReportDate = "";
        }
    }

    /**
     * Like the other date getters, this returns either "" or a ten-character string when the value
     * was set through this class.
     */
    public String getReportDate() {
        return this.ReportDate;
    }

    /**
     * Names are stored exactly as passed, with surrounding spaces kept. A later equals comparison
     * against a trimmed name will not match.
     */
    public void setInsuredName(String aInsuredName) {
        if (aInsuredName != null && aInsuredName.length() != 0)
            this.InsuredName = aInsuredName;
        else
            this.InsuredName = "";
    }

    public String getInsuredName() {
        return this.InsuredName;
    }

    /**
     * RegionCode, Region and RegionFlag are three independent fields. Setting one never updates
     * the others.
     */
    public void setRegionCode(String aRegionCode) {
        if (aRegionCode != null && aRegionCode.length() != 0)
            this.RegionCode = aRegionCode;
        else
            this.RegionCode = "";
    }

    public String getRegionCode() {
        return this.RegionCode;
    }

    /**
     * Follows the same format-then-truncate rule as the other date setters. StartDate and EndDate
     * are stored in the same 10-character form, so callers that compare the two as text are
     * comparing values of equal length.
     */
    public void setStartDate(String aStartDate) {
        ChgDate tChgDate = new ChgDate();
        // The formatted result replaces the argument before the guard runs, the same order as in
        // setEndorDate.
        aStartDate = tChgDate.toFormat(aStartDate);

        if (aStartDate != null && aStartDate.length() != 0) {
            // Two inputs whose formatted forms differ only after the tenth character end up stored
            // as equal strings.
            this.StartDate = aStartDate.substring(0, 10);
        } else {
            this.StartDate = "";
        }
    }

    public String getStartDate() {
        return this.StartDate;
    }

    /**
     * EndDate is set on its own. Nothing here compares it with StartDate, so an EndDate earlier
     * than StartDate is stored without complaint.
     */
    public void setEndDate(String aEndDate) {
        ChgDate tChgDate = new ChgDate();
        aEndDate = tChgDate.toFormat(aEndDate);

        if (aEndDate != null && aEndDate.length() != 0) {
            this.EndDate = aEndDate.substring(0, 10);
        } else {
            this.EndDate = "";
        }
    }

    public String getEndDate() {
        return this.EndDate;
    }

    /**
     * Same format-then-cut steps as setStartDate, applied to the fixed start date.
     */
    public void setStartFixDate(String aStartFixDate) {
        ChgDate tChgDate = new ChgDate();
        aStartFixDate = tChgDate.toFormat(aStartFixDate);

        if (aStartFixDate != null && aStartFixDate.length() != 0) {
            this.StartFixDate = aStartFixDate.substring(0, 10);
        } else {
            this.StartFixDate = "";
        }
    }

    public String getStartFixDate() {
        return this.StartFixDate;
    }

    /**
     * Pairs with StartFixDate in name only. Each setter writes just its own field.
     */
    public void setEndFixDate(String aEndFixDate) {
        ChgDate tChgDate = new ChgDate();
        aEndFixDate = tChgDate.toFormat(aEndFixDate);

        if (aEndFixDate != null && aEndFixDate.length() != 0) {
            this.EndFixDate = aEndFixDate.substring(0, 10);
        } else {
            this.EndFixDate = "";
        }
    }

    public String getEndFixDate() {
        return this.EndFixDate;
    }

    /**
     * Same date handling. An empty toFormat result clears the field to "".
     */
    public void setStartAddDate(String aStartAddDate) {
        ChgDate tChgDate = new ChgDate();
        aStartAddDate = tChgDate.toFormat(aStartAddDate);

        if (aStartAddDate != null && aStartAddDate.length() != 0) {
            this.StartAddDate = aStartAddDate.substring(0, 10);
        } else {
            this.StartAddDate = "";
        }
    }

    public String getStartAddDate() {
        return this.StartAddDate;
    }

    /**
     * Same date handling as setStartAddDate. No ordering between the two fields is enforced.
     */
    public void setEndAddDate(String aEndAddDate) {
        ChgDate tChgDate = new ChgDate();
        aEndAddDate = tChgDate.toFormat(aEndAddDate);

        if (aEndAddDate != null && aEndAddDate.length() != 0) {
            this.EndAddDate = aEndAddDate.substring(0, 10);
        } else {
            this.EndAddDate = "";
        }
    }

    public String getEndAddDate() {
        return this.EndAddDate;
    }

    /**
     * Stored as given. Codes are not checked against any list in this class.
     */
    public void setBusinessNature(String aBusinessNature) {
        if (aBusinessNature != null && aBusinessNature.length() != 0)
            this.BusinessNature = aBusinessNature;
        else
            this.BusinessNature = "";
    }

    public String getBusinessNature() {
        return this.BusinessNature;
    }

    public void setProductNature(String aProductNature) {
        if (aProductNature != null && aProductNature.length() != 0)
            this.ProductNature = aProductNature;
        else
            this.ProductNature = "";
    }

    public String getProductNature() {
        return this.ProductNature;
    }

    /**
     * Region is plain text and separate from RegionCode. Neither setter fills in the other.
     */
    public void setRegion(String aRegion) {
        if (aRegion != null && aRegion.length() != 0)
            this.Region = aRegion;
        else
            this.Region = "";
    }

    public String getRegion() {
        return this.Region;
    }

    /**
     * RetroActive is handled as a date here. It goes through ChgDate and is cut to 10 characters,
     * even though its name does not end in Date.
     */
    public void setRetroActive(String aRetroActive) {
        // The same ten-character cut applies here. RetroActive therefore reads back in the same
        // form as StartDate and EndDate.
        ChgDate tChgDate = new ChgDate();
        aRetroActive = tChgDate.toFormat(aRetroActive);

        if (aRetroActive != null && aRetroActive.length() != 0) {
            this.RetroActive = aRetroActive.substring(0, 10);
        } else {
            this.RetroActive = "";
        }
    }

    public String getRetroActive() {
        return this.RetroActive;
    }

    /**
     * Stored as text, not as a boolean. Any non-empty value, not just a one-character code, is
     * kept as passed.
     */
    public void setRegionFlag(String aRegionFlag) {
        if (aRegionFlag != null && aRegionFlag.length() != 0)
            this.RegionFlag = aRegionFlag;
        else
            this.RegionFlag = "";
    }

    public String getRegionFlag() {
        return this.RegionFlag;
    }

    /**
     * Like RegionFlag, this is kept as a string. "" means unset, and it cannot be told apart from
     * a caller passing null.
     */
    public void setClaimFlag(String aClaimFlag) {
        if (aClaimFlag != null && aClaimFlag.length() != 0)
            this.ClaimFlag = aClaimFlag;
        else
            this.ClaimFlag = "";
    }

    public String getClaimFlag() {
        return this.ClaimFlag;
    }

    /**
     * Kept as plain text without a format check.
     */
    public void setCrestaZone(String aCrestaZone) {
        if (aCrestaZone != null && aCrestaZone.length() != 0)
            this.CrestaZone = aCrestaZone;
        else
            this.CrestaZone = "";
    }

    public String getCrestaZone() {
        return this.CrestaZone;
    }

    public void setConstructStru(String aConstructStru) {
        if (aConstructStru != null && aConstructStru.length() != 0)
            this.ConstructStru = aConstructStru;
        else
            this.ConstructStru = "";
    }

    public String getConstructStru() {
        return this.ConstructStru;
    }

    /**
     * Not treated as a date. Unlike RetroActive, it skips ChgDate and is stored whole at any
     * length.
     */
    public void setConstructAge(String aConstructAge) {
        if (aConstructAge != null && aConstructAge.length() != 0)
            this.ConstructAge = aConstructAge;
        else
            this.ConstructAge = "";
    }

    public String getConstructAge() {
        return this.ConstructAge;
    }

    public void setQuakeGrade(String aQuakeGrade) {
        if (aQuakeGrade != null && aQuakeGrade.length() != 0)
            this.QuakeGrade = aQuakeGrade;
        else
            this.QuakeGrade = "";
    }

    public String getQuakeGrade() {
        return this.QuakeGrade;
    }

    public void setItemName(String aItemName) {
        if (aItemName != null && aItemName.length() != 0)
            this.ItemName = aItemName;
        else
            this.ItemName = "";
    }

    public String getItemName() {
        return this.ItemName;
    }

    /**
     * Addresses are stored whole. There is no length limit of the kind the time-stamp setters
     * apply.
     */
    public void setItemAddr(String aItemAddr) {
        if (aItemAddr != null && aItemAddr.length() != 0)
            this.ItemAddr = aItemAddr;
        else
            this.ItemAddr = "";
    }

    public String getItemAddr() {
        return this.ItemAddr;
    }

    public void setTransMode(String aTransMode) {
        if (aTransMode != null && aTransMode.length() != 0)
            this.TransMode = aTransMode;
        else
            this.TransMode = "";
    }

    public String getTransMode() {
        return this.TransMode;
    }

    public void setConveyCode(String aConveyCode) {
        if (aConveyCode != null && aConveyCode.length() != 0)
            this.ConveyCode = aConveyCode;
        else
            this.ConveyCode = "";
    }

    public String getConveyCode() {
        return this.ConveyCode;
    }

    public void setConveyName(String aConveyName) {
        if (aConveyName != null && aConveyName.length() != 0)
            this.ConveyName = aConveyName;
        else
            this.ConveyName = "";
    }

    public String getConveyName() {
        return this.ConveyName;
    }

    public void setConveyType(String aConveyType) {
        if (aConveyType != null && aConveyType.length() != 0)
            this.ConveyType = aConveyType;
        else
            this.ConveyType = "";
    }

    public String getConveyType() {
        return this.ConveyType;
    }

    public void setConveyFlag(String aConveyFlag) {
        if (aConveyFlag != null && aConveyFlag.length() != 0)
            this.ConveyFlag = aConveyFlag;
        else
            this.ConveyFlag = "";
    }

    public String getConveyFlag() {
        return this.ConveyFlag;
    }

    /**
     * MakeYear is plain text. It is neither formatted nor cut, unlike the date fields.
     */
    public void setMakeYear(String aMakeYear) {
        if (aMakeYear != null && aMakeYear.length() != 0)
            this.MakeYear = aMakeYear;
        else
            this.MakeYear = "";
    }

    public String getMakeYear() {
        return this.MakeYear;
    }

    /**
     * No unit or number check is done. Both "12.5" and a non-numeric string are stored as passed.
     */
    public void setDistance(String aDistance) {
        if (aDistance != null && aDistance.length() != 0)
            this.Distance = aDistance;
        else
            this.Distance = "";
    }

    public String getDistance() {
        return this.Distance;
    }

    public void setConveyGrade(String aConveyGrade) {
        if (aConveyGrade != null && aConveyGrade.length() != 0)
            this.ConveyGrade = aConveyGrade;
        else
            this.ConveyGrade = "";
    }

    public String getConveyGrade() {
        return this.ConveyGrade;
    }

    /**
     * Tonnage and LoadTon are independent texts. No relation between them is checked.
     */
    public void setTonnage(String aTonnage) {
        if (aTonnage != null && aTonnage.length() != 0)
            this.Tonnage = aTonnage;
        else
            this.Tonnage = "";
    }

    public String getTonnage() {
        return this.Tonnage;
    }

    public void setLoadTon(String aLoadTon) {
        if (aLoadTon != null && aLoadTon.length() != 0)
            this.LoadTon = aLoadTon;
        else
            this.LoadTon = "";
    }

    public String getLoadTon() {
        return this.LoadTon;
    }

    /**
     * Currency is held separately from every amount field. Amount, Premium and the other sums
     * carry no currency of their own.
     */
    public void setCurrency(String aCurrency) {
        if (aCurrency != null && aCurrency.length() != 0)
            this.Currency = aCurrency;
        else
            this.Currency = "";
    }

    public String getCurrency() {
        return this.Currency;
    }

    /**
     * The text is stored exactly. A value such as "1,000" keeps its comma, and so it differs from
     * "1000" under equals.
     */
    public void setAmount(String aAmount) {
        if (aAmount != null && aAmount.length() != 0)
            this.Amount = aAmount;
        else
            this.Amount = "";
    }

    public String getAmount() {
        return this.Amount;
    }

    public void setSumAccumulate(String aSumAccumulate) {
        if (aSumAccumulate != null && aSumAccumulate.length() != 0)
            this.SumAccumulate = aSumAccumulate;
        else
            this.SumAccumulate = "";
    }

    public String getSumAccumulate() {
        return this.SumAccumulate;
    }

    public void setSumSale(String aSumSale) {
        if (aSumSale != null && aSumSale.length() != 0)
            this.SumSale = aSumSale;
        else
            this.SumSale = "";
    }

    public String getSumSale() {
        return this.SumSale;
    }

    /**
     * Setting Rate does not recompute Premium or Amount. Each figure holds only what was last
     * passed to its own setter.
     */
    public void setRate(String aRate) {
        if (aRate != null && aRate.length() != 0)
            this.Rate = aRate;
        else
            this.Rate = "";
    }

    public String getRate() {
        return this.Rate;
    }

    /**
     * Premium is independent of Rate and Amount here. A premium that does not match Rate times
     * Amount is still stored.
     */
    public void setPremium(String aPremium) {
        if (aPremium != null && aPremium.length() != 0)
            this.Premium = aPremium;
        else
            this.Premium = "";
    }

    public String getPremium() {
        return this.Premium;
    }

    /**
     * Stored independently of Brokerage. Changing the rate leaves the brokerage amount as it was.
     */
    public void setBrokerageRate(String aBrokerageRate) {
        if (aBrokerageRate != null && aBrokerageRate.length() != 0)
            this.BrokerageRate = aBrokerageRate;
        else
            this.BrokerageRate = "";
    }

    public String getBrokerageRate() {
        return this.BrokerageRate;
    }

    public void setBrokerage(String aBrokerage) {
        if (aBrokerage != null && aBrokerage.length() != 0)
            this.Brokerage = aBrokerage;
        else
            this.Brokerage = "";
    }

    public String getBrokerage() {
        return this.Brokerage;
    }

    /**
     * NetPremium is not derived from Premium and Brokerage. It holds only what setNetPremium or
     * setSchema last put there.
     */
    public void setNetPremium(String aNetPremium) {
        if (aNetPremium != null && aNetPremium.length() != 0)
            this.NetPremium = aNetPremium;
        else
            this.NetPremium = "";
    }

    public String getNetPremium() {
        return this.NetPremium;
    }

    public void setRiskKind(String aRiskKind) {
        if (aRiskKind != null && aRiskKind.length() != 0)
            this.RiskKind = aRiskKind;
        else
            this.RiskKind = "";
    }

    public String getRiskKind() {
        return this.RiskKind;
    }

    public void setNopayDesc(String aNopayDesc) {
        if (aNopayDesc != null && aNopayDesc.length() != 0)
            this.NopayDesc = aNopayDesc;
        else
            this.NopayDesc = "";
    }

    public String getNopayDesc() {
        return this.NopayDesc;
    }

    /**
     * A count kept as text. "0" is non-empty, so it is stored as "0" and stays distinct from the
     * unset value "".
     */
    public void setPayTimes(String aPayTimes) {
        if (aPayTimes != null && aPayTimes.length() != 0)
            this.PayTimes = aPayTimes;
        else
            this.PayTimes = "";
    }

    public String getPayTimes() {
        return this.PayTimes;
    }

    /**
     * Same as PayTimes: the text is stored as given, and nothing is added to any earlier count.
     */
    public void setEndorTimes(String aEndorTimes) {
        if (aEndorTimes != null && aEndorTimes.length() != 0)
            this.EndorTimes = aEndorTimes;
        else
            this.EndorTimes = "";
    }

    public String getEndorTimes() {
        return this.EndorTimes;
    }

    public void setBusinessFlag(String aBusinessFlag) {
        if (aBusinessFlag != null && aBusinessFlag.length() != 0)
            this.BusinessFlag = aBusinessFlag;
        else
            this.BusinessFlag = "";
    }

    public String getBusinessFlag() {
        return this.BusinessFlag;
    }

    public void setRemarks(String aRemarks) {
        if (aRemarks != null && aRemarks.length() != 0)
            this.Remarks = aRemarks;
        else
            this.Remarks = "";
    }

    public String getRemarks() {
        return this.Remarks;
    }

    public void setMakeComCode(String aMakeComCode) {
        if (aMakeComCode != null && aMakeComCode.length() != 0)
            this.MakeComCode = aMakeComCode;
        else
            this.MakeComCode = "";
    }

    public String getMakeComCode() {
        return this.MakeComCode;
    }

    /**
     * Stored whole. Only the two time-stamp fields, not the user-code fields, are cut.
     */
    public void setCreaterCode(String aCreaterCode) {
        if (aCreaterCode != null && aCreaterCode.length() != 0)
            this.CreaterCode = aCreaterCode;
        else
            this.CreaterCode = "";
    }

    public String getCreaterCode() {
        return this.CreaterCode;
    }

    /**
     * Unlike the date setters, this one skips ChgDate entirely and keeps the first 16 characters
     * of the caller's own string. A 19-character value with seconds loses everything after
     * position 16. Any non-empty input shorter than 16 characters is stored whole.
     */
    public void setCreateDTime(String aCreateDTime) {
        // The guard reads the raw argument, because no ChgDate step runs before it here. A null
        // argument is therefore stored as "" directly.
        if (aCreateDTime != null && aCreateDTime.length() != 0) {
            // The cut relies on the caller already passing the value in a fixed layout. No
            // reformatting happens first.
            this.CreateDTime = aCreateDTime.substring(0, Math.min(16, aCreateDTime.length()));
        } else {
            // Clears the field to "" on null or empty input, replacing any earlier time stamp.
            this.CreateDTime = "";
        }
    }

    /**
     * When set through this class, the result is "" or at most sixteen characters long.
     */
    public String getCreateDTime() {
        return this.CreateDTime;
    }

    public void setUpdaterCode(String aUpdaterCode) {
        if (aUpdaterCode != null && aUpdaterCode.length() != 0)
            this.UpdaterCode = aUpdaterCode;
        else
            this.UpdaterCode = "";
    }

    public String getUpdaterCode() {
        return this.UpdaterCode;
    }

    /**
     * Keeps the same 16-character rule as setCreateDTime. A shorter non-empty input is likewise
     * stored whole.
     */
    public void setUpdateDTime(String aUpdateDTime) {
        // Same guard as setCreateDTime, applied to the raw argument.
        if (aUpdateDTime != null && aUpdateDTime.length() != 0) {
            // Math.min keeps the end index within the string. For example, a 10-character input
            // gives min(16, 10) = 10 and is stored whole, while a 19-character input gives 16 and
            // loses its last three characters.
            this.UpdateDTime = aUpdateDTime.substring(0, Math.min(16, aUpdateDTime.length()));
        } else {
            this.UpdateDTime = "";
        }
    }

    public String getUpdateDTime() {
        return this.UpdateDTime;
    }

    /**
     * Flag is free text with the same null-or-empty rule. It has no connection to PostFlag or
     * BusinessFlag.
     */
    public void setFlag(String aFlag) {
        if (aFlag != null && aFlag.length() != 0)
            this.Flag = aFlag;
        else
            this.Flag = "";
    }

    public String getFlag() {
        return this.Flag;
    }

    /**
     * AmountChg is not computed from Amount. It holds whatever change value the caller passes.
     */
    public void setAmountChg(String aAmountChg) {
        if (aAmountChg != null && aAmountChg.length() != 0)
            this.AmountChg = aAmountChg;
        else
            this.AmountChg = "";
    }

    public String getAmountChg() {
        return this.AmountChg;
    }

    /**
     * PremiumChg is set on its own, like AmountChg. Setting Premium does not update it.
     */
    public void setPremiumChg(String aPremiumChg) {
        if (aPremiumChg != null && aPremiumChg.length() != 0)
            this.PremiumChg = aPremiumChg;
        else
            this.PremiumChg = "";
    }

    public String getPremiumChg() {
        return this.PremiumChg;
    }

    /**
     * Stored as text. "" marks it unset.
     */
    public void setPostFlag(String aPostFlag) {
        if (aPostFlag != null && aPostFlag.length() != 0)
            this.PostFlag = aPostFlag;
        else
            this.PostFlag = "";
    }

    public String getPostFlag() {
        return this.PostFlag;
    }

    /**
     * ComName and ComCode are separate. Setting a code does not look up or fill in a name.
     */
    public void setComName(String aComName) {
        if (aComName != null && aComName.length() != 0)
            this.ComName = aComName;
        else
            this.ComName = "";
    }

    /**
     * Last getter. It returns the stored reference, as the others do.
     */
    public String getComName() {
        return this.ComName;
    }

    /**
     * 使用另外一个 FpoEndorSchema 对象给 Schema 赋值
     * 
     * @param: aFpoEndorSchema FpoEndorSchema
     **/
    public void setSchema(FpoEndorSchema aFpoEndorSchema) {
        // Copies field by field straight from the other object's getters, bypassing this class's
        // setters. No formatting, truncation or null-to-empty step runs during the copy. The
        // result matches the source exactly, and the non-null rule still holds because the
        // source's fields are never null either.
        this.EndorNo = aFpoEndorSchema.getEndorNo();
        // A date already cut to 10 characters in the source is copied as it is; it is not
        // truncated a second time.
        this.EndorDate = aFpoEndorSchema.getEndorDate();
        // A null argument throws NullPointerException at the very first getter call. At that point
        // no field of this object has been changed yet.
        this.EndorType = aFpoEndorSchema.getEndorType();
        // Only references are copied. Strings are immutable, and a setter replaces the reference
        // rather than editing it, so a later setter call on either object does not change the
        // other.
        this.EndorDesc = aFpoEndorSchema.getEndorDesc();
        this.NoticeNo = aFpoEndorSchema.getNoticeNo();
        this.PolicyNo = aFpoEndorSchema.getPolicyNo();
        this.MainPolicyNo = aFpoEndorSchema.getMainPolicyNo();
        this.ContractNo = aFpoEndorSchema.getContractNo();
        this.ClassCode = aFpoEndorSchema.getClassCode();
        this.RiskCode = aFpoEndorSchema.getRiskCode();
        this.ComCode = aFpoEndorSchema.getComCode();
        this.UwYear = aFpoEndorSchema.getUwYear();
        // Date fields are copied without going through ChgDate. The source's ten-character value
        // comes across as is.
        this.ReportDate = aFpoEndorSchema.getReportDate();
        this.InsuredName = aFpoEndorSchema.getInsuredName();
        this.RegionCode = aFpoEndorSchema.getRegionCode();
        this.StartDate = aFpoEndorSchema.getStartDate();
        this.EndDate = aFpoEndorSchema.getEndDate();
        this.StartFixDate = aFpoEndorSchema.getStartFixDate();
        this.EndFixDate = aFpoEndorSchema.getEndFixDate();
        this.StartAddDate = aFpoEndorSchema.getStartAddDate();
        this.EndAddDate = aFpoEndorSchema.getEndAddDate();
        this.BusinessNature = aFpoEndorSchema.getBusinessNature();
        this.ProductNature = aFpoEndorSchema.getProductNature();
        this.Region = aFpoEndorSchema.getRegion();
        // RetroActive is copied like the other dates, with no reformatting.
        this.RetroActive = aFpoEndorSchema.getRetroActive();
        this.RegionFlag = aFpoEndorSchema.getRegionFlag();
        this.ClaimFlag = aFpoEndorSchema.getClaimFlag();
        this.CrestaZone = aFpoEndorSchema.getCrestaZone();
        this.ConstructStru = aFpoEndorSchema.getConstructStru();
        this.ConstructAge = aFpoEndorSchema.getConstructAge();
        this.QuakeGrade = aFpoEndorSchema.getQuakeGrade();
        this.ItemName = aFpoEndorSchema.getItemName();
        this.ItemAddr = aFpoEndorSchema.getItemAddr();
        this.TransMode = aFpoEndorSchema.getTransMode();
        this.ConveyCode = aFpoEndorSchema.getConveyCode();
        this.ConveyName = aFpoEndorSchema.getConveyName();
        this.ConveyType = aFpoEndorSchema.getConveyType();
        this.ConveyFlag = aFpoEndorSchema.getConveyFlag();
        this.MakeYear = aFpoEndorSchema.getMakeYear();
        this.Distance = aFpoEndorSchema.getDistance();
        this.ConveyGrade = aFpoEndorSchema.getConveyGrade();
        this.Tonnage = aFpoEndorSchema.getTonnage();
        this.LoadTon = aFpoEndorSchema.getLoadTon();
        this.Currency = aFpoEndorSchema.getCurrency();
        // Amount text is copied exactly, commas or any other characters included.
        this.Amount = aFpoEndorSchema.getAmount();
        this.SumAccumulate = aFpoEndorSchema.getSumAccumulate();
        this.SumSale = aFpoEndorSchema.getSumSale();
        this.Rate = aFpoEndorSchema.getRate();
        this.Premium = aFpoEndorSchema.getPremium();
        this.BrokerageRate = aFpoEndorSchema.getBrokerageRate();
        this.Brokerage = aFpoEndorSchema.getBrokerage();
        this.NetPremium = aFpoEndorSchema.getNetPremium();
        this.RiskKind = aFpoEndorSchema.getRiskKind();
        this.NopayDesc = aFpoEndorSchema.getNopayDesc();
        this.PayTimes = aFpoEndorSchema.getPayTimes();
        this.EndorTimes = aFpoEndorSchema.getEndorTimes();
        this.BusinessFlag = aFpoEndorSchema.getBusinessFlag();
        this.Remarks = aFpoEndorSchema.getRemarks();
        this.MakeComCode = aFpoEndorSchema.getMakeComCode();
        this.CreaterCode = aFpoEndorSchema.getCreaterCode();
        // CreateDTime and UpdateDTime are copied as they stand. The 16-character cut is not
        // applied again, so no exception can come from this copy.
        this.CreateDTime = aFpoEndorSchema.getCreateDTime();
        this.UpdaterCode = aFpoEndorSchema.getUpdaterCode();
        // UpdateDTime is at most sixteen characters in a source set through this class, so the
        // copy keeps that bound.
        this.UpdateDTime = aFpoEndorSchema.getUpdateDTime();
        this.Flag = aFpoEndorSchema.getFlag();
        this.AmountChg = aFpoEndorSchema.getAmountChg();
        this.PremiumChg = aFpoEndorSchema.getPremiumChg();
        // Passing this object to itself assigns each field its own value, so the call leaves the
        // record unchanged.
        this.PostFlag = aFpoEndorSchema.getPostFlag();
        // Every field declared in the class must appear in this copy. A field left out here keeps
        // this object's previous value after setSchema returns.
        this.ComName = aFpoEndorSchema.getComName();
    }

}
