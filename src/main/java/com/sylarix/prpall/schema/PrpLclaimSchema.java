/*
 * Holds one claim record as a serializable bean with 61 string fields, 8 int counters and one
 * further string, each reached through its own setter and getter. Most string setters, and every
 * string getter, pass the value through Str.rightTrim, so values are normalised both when stored
 * and when read. Nine date fields take another path: the setter reformats the input with
 * ChgDate.toFormat and keeps only the first ten characters of the trimmed result, or an empty
 * string when the formatted value is null or empty. setSchema copies the 61 string fields from
 * another record through its getters and leaves the counters and CancelPaid alone. No method needs
 * any other to be called first.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 理赔-赔案基本信息表(正式表)
 */
public class PrpLclaimSchema implements Serializable
{
    /**
     * Every string field starts as an empty string rather than null. A getter called on a fresh
     * record therefore hands Str.rightTrim an empty string, never null.
     */
    private String ClaimNo = "";
    private String LFlag = "";
    private String CaseNo = "";
    private String ClassCode = "";
    private String RiskCode = "";
    private String RegistNo = "";
    private String PolicyNo = "";
    private String BusinessNature = "";
    private String Language = "";
    private String PolicyType = "";
    private String InsuredCode = "";
    private String InsuredName = "";
    /**
     * Once written by setStartDate this holds at most ten characters, because that setter
     * truncates the formatted text. setSchema can also write it directly, copying whatever the
     * source record's getter returns.
     */
    private String StartDate = "";
    private String StartHour = "";
    private String EndDate = "";
    private String EndHour = "";
    private String Currency = "";
    /**
     * Amounts and quantities are stored as plain text, as are SumClaim through SumReplevy further
     * down. Nothing in this class parses them, so any string is accepted and callers must convert
     * before doing arithmetic.
     */
    private String SumAmount = "";
    private String SumPremium = "";
    private String SumQuantity = "";
    private String DamageStartDate = "";
    private String DamageStartHour = "";
    private String DamageEndDate = "";
    private String DamageEndHour = "";
    private String DamageCode = "";
    private String DamageName = "";
    private String DamageTypeCode = "";
    private String DamageTypeName = "";
    private String DamageAreaCode = "";
    private String DamageAreaName = "";
    private String AddressCode = "";
    private String DamageAddressType = "";
    private String DamageAddress = "";
    private String LossName = "";
    private String LossQuantity = "";
    private String DamageKind = "";
    private String ClaimDate = "";
    private String IndemnityDuty = "";
    private String IndemnityDutyRate = "";
    private String DeductibleRate = "";
    private String SumClaim = "";
    private String SumDefLoss = "";
    private String SumPaid = "";
    private String SumReplevy = "";
    private String Remark = "";
    private String CaseType = "";
    private String MakeCom = "";
    private String ComCode = "";
    private String AgentCode = "";
    private String HandlerCode = "";
    private String Handler1Code = "";
    private String StatisticsYM = "";
    private String OperatorCode = "";
    private String InputDate = "";
    private String EndCaseDate = "";
    private String EndCaserCode = "";
    private String CancelDate = "";
    private String CancelReason = "";
    private String DealerCode = "";
    private String EscapeFlag = "";
    private String Flag = "";
    /**
     * The eight int counters default to 0. Their setters store the value with no conversion or
     * range check, and setSchema does not copy them.
     */
    private int DayCount = 0;
    private int ClaimTimes10 = 0;
    private int ClaimTimes = 0;
    private int CurTotalEndCaseTimes = 0;
    private int PreClaimEndCaseTimes = 0;
    private int SumNoPaidTimes = 0;
    private int EndCaseTimes = 0;
    private int SumPaidTimes = 0;
    /**
     * Unlike the other string fields, this one is left out of setSchema, so a copied record keeps
     * its own CancelPaid.
     */
    private String CancelPaid = "";

    /**
     * All state comes from the field initialisers, so a new record has every string empty and
     * every counter at zero.
     */
    public PrpLclaimSchema()
    {
        super();
    }

    /**
     * 赔案号
     * @param ClaimNo : String
     */
    public void setClaimNo(String ClaimNo)
    {
        // The value is trimmed on write and again on read. The getter's output therefore goes
        // through Str.rightTrim even when the field was filled by setSchema rather than by this
        // setter.
        this.ClaimNo = Str.rightTrim(ClaimNo);
    }
    public String getClaimNo()
    {
        return Str.rightTrim(ClaimNo);
    }

    /**
     * 标志
     * @param LFlag : String
     */
    public void setLFlag(String LFlag)
    {
        // LFlag and Flag are separate fields with their own accessors. setSchema copies both, each
        // independently of the other.
        this.LFlag = Str.rightTrim(LFlag);
    }
    public String getLFlag()
    {
        return Str.rightTrim(LFlag);
    }

    /**
     * 案件号
     * @param CaseNo : String
     */
    public void setCaseNo(String CaseNo)
    {
        this.CaseNo = Str.rightTrim(CaseNo);
    }
    public String getCaseNo()
    {
        return Str.rightTrim(CaseNo);
    }

    /**
     * 险类代码
     * @param ClassCode : String
     */
    public void setClassCode(String ClassCode)
    {
        this.ClassCode = Str.rightTrim(ClassCode);
    }
    public String getClassCode()
    {
        return Str.rightTrim(ClassCode);
    }

    /**
     * 险种代码
     * @param RiskCode : String
     */
    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }

    /**
     * 报案号
     * @param RegistNo : String
     */
    public void setRegistNo(String RegistNo)
    {
        this.RegistNo = Str.rightTrim(RegistNo);
    }
    public String getRegistNo()
    {
        return Str.rightTrim(RegistNo);
    }

    /**
     * 保单号码
     * @param PolicyNo : String
     */
    public void setPolicyNo(String PolicyNo)
    {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo()
    {
        return Str.rightTrim(PolicyNo);
    }

    /**
     * 业务性质
     * @param BusinessNature : String
     */
    public void setBusinessNature(String BusinessNature)
    {
        this.BusinessNature = Str.rightTrim(BusinessNature);
    }
    public String getBusinessNature()
    {
        return Str.rightTrim(BusinessNature);
    }

    /**
     * 保单语言
     * @param Language : String
     */
    public void setLanguage(String Language)
    {
        this.Language = Str.rightTrim(Language);
    }
    public String getLanguage()
    {
        return Str.rightTrim(Language);
    }

    /**
     * 保单层次
     * @param PolicyType : String
     */
    public void setPolicyType(String PolicyType)
    {
        this.PolicyType = Str.rightTrim(PolicyType);
    }
    public String getPolicyType()
    {
        return Str.rightTrim(PolicyType);
    }

    /**
     * 被保险人代码
     * @param InsuredCode : String
     */
    public void setInsuredCode(String InsuredCode)
    {
        this.InsuredCode = Str.rightTrim(InsuredCode);
    }
    public String getInsuredCode()
    {
        return Str.rightTrim(InsuredCode);
    }

    /**
     * 被保险人名称
     * @param InsuredName : String
     */
    public void setInsuredName(String InsuredName)
    {
        this.InsuredName = Str.rightTrim(InsuredName);
    }
    public String getInsuredName()
    {
        return Str.rightTrim(InsuredName);
    }

    /**
     * 起保日期
     * @param StartDate : String
     */
    public void setStartDate(String StartDate)
    {
        // A new ChgDate is built on every call. The parameter is then overwritten with the
        // formatted value, so the raw argument is not kept anywhere.
        ChgDate tChgDate = new ChgDate();
        StartDate = tChgDate.toFormat(StartDate);
        // A null or empty formatted value stores an empty string. Otherwise the value is trimmed
        // and cut to its first ten characters; for example, a 19-character result keeps characters
        // 0 to 9 and drops the last 9. A trimmed value shorter than ten characters, including one
        // made only of spaces, makes substring throw StringIndexOutOfBoundsException, and the
        // field keeps its previous value.
        if ( StartDate != null && StartDate.length()!= 0 )
            this.StartDate = StartDate.trim().substring(0,10);
        else
            this.StartDate = "";
    }
    public String getStartDate()
    {
        // The getter returns the stored text through Str.rightTrim. For a value written by
        // setStartDate, that text was already trimmed at both ends by the setter.
        return Str.rightTrim(StartDate);
    }

    /**
     * 起保小时
     * @param StartHour : String
     */
    public void setStartHour(String StartHour)
    {
        // Unlike the date it pairs with, the hour is stored as given apart from Str.rightTrim,
        // with no format or length check.
        this.StartHour = Str.rightTrim(StartHour);
    }
    public String getStartHour()
    {
        return Str.rightTrim(StartHour);
    }

    /**
     * 终保日期
     * @param EndDate : String
     */
    public void setEndDate(String EndDate)
    {
        // This follows the same ChgDate path as setStartDate, using its own ChgDate instance.
        ChgDate tChgDate = new ChgDate();
        EndDate = tChgDate.toFormat(EndDate);
        // The same ten-character rule applies here. The value is not compared with StartDate, so
        // an end before the start is stored as is.
        if ( EndDate != null && EndDate.length()!= 0 )
            this.EndDate = EndDate.trim().substring(0,10);
        else
            this.EndDate = "";
    }
    public String getEndDate()
    {
        return Str.rightTrim(EndDate);
    }

    /**
     * 终保小时
     * @param EndHour : String
     */
    public void setEndHour(String EndHour)
    {
        this.EndHour = Str.rightTrim(EndHour);
    }
    public String getEndHour()
    {
        return Str.rightTrim(EndHour);
    }

    /**
     * 币别代码
     * @param Currency : String
     */
    public void setCurrency(String Currency)
    {
        this.Currency = Str.rightTrim(Currency);
    }
    public String getCurrency()
    {
        return Str.rightTrim(Currency);
    }

    /**
     * 保额
     * @param SumAmount : String
     */
    public void setSumAmount(String SumAmount)
    {
        // Any text, including a non-numeric one, is stored once right-trimmed.
        this.SumAmount = Str.rightTrim(SumAmount);
    }
    public String getSumAmount()
    {
        return Str.rightTrim(SumAmount);
    }

    /**
     * 保费
     * @param SumPremium : String
     */
    public void setSumPremium(String SumPremium)
    {
        this.SumPremium = Str.rightTrim(SumPremium);
    }
    public String getSumPremium()
    {
        return Str.rightTrim(SumPremium);
    }

    /**
     * 总数量
     * @param SumQuantity : String
     */
    public void setSumQuantity(String SumQuantity)
    {
        this.SumQuantity = Str.rightTrim(SumQuantity);
    }
    public String getSumQuantity()
    {
        return Str.rightTrim(SumQuantity);
    }

    /**
     * 出险开始日期
     * @param DamageStartDate : String
     */
    public void setDamageStartDate(String DamageStartDate)
    {
        // The same reformat-then-truncate path as the other date setters applies to the damage
        // start date.
        ChgDate tChgDate = new ChgDate();
        DamageStartDate = tChgDate.toFormat(DamageStartDate);
        // An empty or null formatted result clears the field to an empty string. Anything else
        // must trim to at least ten characters, or substring throws.
        if ( DamageStartDate != null && DamageStartDate.length()!= 0 )
            this.DamageStartDate = DamageStartDate.trim().substring(0,10);
        else
            this.DamageStartDate = "";
    }
    public String getDamageStartDate()
    {
        return Str.rightTrim(DamageStartDate);
    }

    /**
     * 受损开始小时
     * @param DamageStartHour : String
     */
    public void setDamageStartHour(String DamageStartHour)
    {
        // The hour is kept as text next to DamageStartDate, without ChgDate or truncation.
        this.DamageStartHour = Str.rightTrim(DamageStartHour);
    }
    public String getDamageStartHour()
    {
        return Str.rightTrim(DamageStartHour);
    }

    /**
     * 出险结束日期
     * @param DamageEndDate : String
     */
    public void setDamageEndDate(String DamageEndDate)
    {
        // The end of the damage period is formatted independently of its start.
        ChgDate tChgDate = new ChgDate();
        DamageEndDate = tChgDate.toFormat(DamageEndDate);
        // No check ties this value to DamageStartDate; each date setter works on its own argument
        // alone.
        if ( DamageEndDate != null && DamageEndDate.length()!= 0 )
            this.DamageEndDate = DamageEndDate.trim().substring(0,10);
        else
            this.DamageEndDate = "";
    }
    public String getDamageEndDate()
    {
        return Str.rightTrim(DamageEndDate);
    }

    /**
     * 受损结束小时
     * @param DamageEndHour : String
     */
    public void setDamageEndHour(String DamageEndHour)
    {
        // The end hour, like the other hour fields, passes only through Str.rightTrim.
        this.DamageEndHour = Str.rightTrim(DamageEndHour);
    }
    public String getDamageEndHour()
    {
        return Str.rightTrim(DamageEndHour);
    }

    /**
     * 出险原因代码
     * @param DamageCode : String
     */
    public void setDamageCode(String DamageCode)
    {
        this.DamageCode = Str.rightTrim(DamageCode);
    }
    public String getDamageCode()
    {
        return Str.rightTrim(DamageCode);
    }

    /**
     * 出险原因名称
     * @param DamageName : String
     */
    public void setDamageName(String DamageName)
    {
        this.DamageName = Str.rightTrim(DamageName);
    }
    public String getDamageName()
    {
        return Str.rightTrim(DamageName);
    }

    /**
     * 出险类型代码
     * @param DamageTypeCode : String
     */
    public void setDamageTypeCode(String DamageTypeCode)
    {
        this.DamageTypeCode = Str.rightTrim(DamageTypeCode);
    }
    public String getDamageTypeCode()
    {
        return Str.rightTrim(DamageTypeCode);
    }

    /**
     * 出险类型名称
     * @param DamageTypeName : String
     */
    public void setDamageTypeName(String DamageTypeName)
    {
        this.DamageTypeName = Str.rightTrim(DamageTypeName);
    }
    public String getDamageTypeName()
    {
        return Str.rightTrim(DamageTypeName);
    }

    /**
     * 出险地区代码
     * @param DamageAreaCode : String
     */
    public void setDamageAreaCode(String DamageAreaCode)
    {
        this.DamageAreaCode = Str.rightTrim(DamageAreaCode);
    }
    public String getDamageAreaCode()
    {
        return Str.rightTrim(DamageAreaCode);
    }

    /**
     * 出险地区名称
     * @param DamageAreaName : String
     */
    public void setDamageAreaName(String DamageAreaName)
    {
        this.DamageAreaName = Str.rightTrim(DamageAreaName);
    }
    public String getDamageAreaName()
    {
        return Str.rightTrim(DamageAreaName);
    }

    /**
     * 出险地址码(代码)
     * @param AddressCode : String
     */
    public void setAddressCode(String AddressCode)
    {
        this.AddressCode = Str.rightTrim(AddressCode);
    }
    public String getAddressCode()
    {
        return Str.rightTrim(AddressCode);
    }

    /**
     * 出险地址类型
     * @param DamageAddressType : String
     */
    public void setDamageAddressType(String DamageAddressType)
    {
        this.DamageAddressType = Str.rightTrim(DamageAddressType);
    }
    public String getDamageAddressType()
    {
        return Str.rightTrim(DamageAddressType);
    }

    /**
     * 出险地址
     * @param DamageAddress : String
     */
    public void setDamageAddress(String DamageAddress)
    {
        this.DamageAddress = Str.rightTrim(DamageAddress);
    }
    public String getDamageAddress()
    {
        return Str.rightTrim(DamageAddress);
    }

    /**
     * 受损名称
     * @param LossName : String
     */
    public void setLossName(String LossName)
    {
        this.LossName = Str.rightTrim(LossName);
    }
    public String getLossName()
    {
        return Str.rightTrim(LossName);
    }

    /**
     * 受损数量
     * @param LossQuantity : String
     */
    public void setLossQuantity(String LossQuantity)
    {
        this.LossQuantity = Str.rightTrim(LossQuantity);
    }
    public String getLossQuantity()
    {
        return Str.rightTrim(LossQuantity);
    }

    /**
     * 受损状况
     * @param DamageKind : String
     */
    public void setDamageKind(String DamageKind)
    {
        this.DamageKind = Str.rightTrim(DamageKind);
    }
    public String getDamageKind()
    {
        return Str.rightTrim(DamageKind);
    }

    /**
     * 索赔日期
     * @param ClaimDate : String
     */
    public void setClaimDate(String ClaimDate)
    {
        // The claim date goes through ChgDate.toFormat before being checked.
        ChgDate tChgDate = new ChgDate();
        ClaimDate = tChgDate.toFormat(ClaimDate);
        // Here too, a formatted value of at least ten characters keeps its first ten. A null or
        // empty one becomes an empty string, and a shorter non-empty one throws from substring.
        if ( ClaimDate != null && ClaimDate.length()!= 0 )
            this.ClaimDate = ClaimDate.trim().substring(0,10);
        else
            this.ClaimDate = "";
    }
    public String getClaimDate()
    {
        return Str.rightTrim(ClaimDate);
    }

    /**
     * 是否有责
     * @param IndemnityDuty : String
     */
    public void setIndemnityDuty(String IndemnityDuty)
    {
        // The duty value is free text; the setter does not restrict it to any set of codes.
        this.IndemnityDuty = Str.rightTrim(IndemnityDuty);
    }
    public String getIndemnityDuty()
    {
        return Str.rightTrim(IndemnityDuty);
    }

    /**
     * 赔偿比例
     * @param IndemnityDutyRate : String
     */
    public void setIndemnityDutyRate(String IndemnityDutyRate)
    {
        // The rate is held as text with no parsing and no range check, so values above one or
        // below zero are stored unchanged.
        this.IndemnityDutyRate = Str.rightTrim(IndemnityDutyRate);
    }
    public String getIndemnityDutyRate()
    {
        return Str.rightTrim(IndemnityDutyRate);
    }

    /**
     * 绝对免赔额(包括免赔率)
     * @param DeductibleRate : String
     */
    public void setDeductibleRate(String DeductibleRate)
    {
        // The deductible, like the rate fields, is stored as text only.
        this.DeductibleRate = Str.rightTrim(DeductibleRate);
    }
    public String getDeductibleRate()
    {
        return Str.rightTrim(DeductibleRate);
    }

    /**
     * 总索赔金额
     * @param SumClaim : String
     */
    public void setSumClaim(String SumClaim)
    {
        this.SumClaim = Str.rightTrim(SumClaim);
    }
    public String getSumClaim()
    {
        return Str.rightTrim(SumClaim);
    }

    /**
     * 总核损金额
     * @param SumDefLoss : String
     */
    public void setSumDefLoss(String SumDefLoss)
    {
        // This is kept as text alongside SumClaim and SumPaid. Nothing here checks how the three
        // amounts relate to one another.
        this.SumDefLoss = Str.rightTrim(SumDefLoss);
    }
    public String getSumDefLoss()
    {
        return Str.rightTrim(SumDefLoss);
    }

    /**
     * 总赔款
     * @param SumPaid : String
     */
    public void setSumPaid(String SumPaid)
    {
        this.SumPaid = Str.rightTrim(SumPaid);
    }
    public String getSumPaid()
    {
        return Str.rightTrim(SumPaid);
    }

    /**
     * 追偿金额
     * @param SumReplevy : String
     */
    public void setSumReplevy(String SumReplevy)
    {
        this.SumReplevy = Str.rightTrim(SumReplevy);
    }
    public String getSumReplevy()
    {
        return Str.rightTrim(SumReplevy);
    }

    /**
     * 赔案备注
     * @param Remark : String
     */
    public void setRemark(String Remark)
    {
        this.Remark = Str.rightTrim(Remark);
    }
    public String getRemark()
    {
        return Str.rightTrim(Remark);
    }

    /**
     * 赔款类型
     * @param CaseType : String
     */
    public void setCaseType(String CaseType)
    {
        this.CaseType = Str.rightTrim(CaseType);
    }
    public String getCaseType()
    {
        return Str.rightTrim(CaseType);
    }

    /**
     * 制单机构
     * @param MakeCom : String
     */
    public void setMakeCom(String MakeCom)
    {
        this.MakeCom = Str.rightTrim(MakeCom);
    }
    public String getMakeCom()
    {
        return Str.rightTrim(MakeCom);
    }

    /**
     * 管理机构
     * @param ComCode : String
     */
    public void setComCode(String ComCode)
    {
        this.ComCode = Str.rightTrim(ComCode);
    }
    public String getComCode()
    {
        return Str.rightTrim(ComCode);
    }

    /**
     * 业务员代码
     * @param AgentCode : String
     */
    public void setAgentCode(String AgentCode)
    {
        this.AgentCode = Str.rightTrim(AgentCode);
    }
    public String getAgentCode()
    {
        return Str.rightTrim(AgentCode);
    }

    /**
     * 经办人(人核)
     * @param HandlerCode : String
     */
    public void setHandlerCode(String HandlerCode)
    {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }
    public String getHandlerCode()
    {
        return Str.rightTrim(HandlerCode);
    }

    /**
     * 经办人(定损)
     * @param Handler1Code : String
     */
    public void setHandler1Code(String Handler1Code)
    {
        this.Handler1Code = Str.rightTrim(Handler1Code);
    }
    public String getHandler1Code()
    {
        return Str.rightTrim(Handler1Code);
    }

    /**
     * 统计年月
     * @param StatisticsYM : String
     */
    public void setStatisticsYM(String StatisticsYM)
    {
        // Although it is a separate field, this value goes through the same date formatting as the
        // full date fields.
        ChgDate tChgDate = new ChgDate();
        StatisticsYM = tChgDate.toFormat(StatisticsYM);
        // The formatted text must therefore trim to at least ten characters, or substring throws.
        // The stored value is its first ten characters.
        if ( StatisticsYM != null && StatisticsYM.length()!= 0 )
            this.StatisticsYM = StatisticsYM.trim().substring(0,10);
        else
            this.StatisticsYM = "";
    }
    public String getStatisticsYM()
    {
        return Str.rightTrim(StatisticsYM);
    }

    /**
     * 操作员代码
     * @param OperatorCode : String
     */
    public void setOperatorCode(String OperatorCode)
    {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }
    public String getOperatorCode()
    {
        return Str.rightTrim(OperatorCode);
    }

    /**
     * 录入日期
     * @param InputDate : String
     */
    public void setInputDate(String InputDate)
    {
        // The input date is reformatted by its own ChgDate before storage.
        ChgDate tChgDate = new ChgDate();
        InputDate = tChgDate.toFormat(InputDate);
        // The same empty, truncate or throw outcomes apply as in the other date setters.
        if ( InputDate != null && InputDate.length()!= 0 )
            this.InputDate = InputDate.trim().substring(0,10);
        else
            this.InputDate = "";
    }
    public String getInputDate()
    {
        return Str.rightTrim(InputDate);
    }

    /**
     * 结案日期
     * @param EndCaseDate : String
     */
    public void setEndCaseDate(String EndCaseDate)
    {
        // The end-case date follows the shared ChgDate path.
        ChgDate tChgDate = new ChgDate();
        EndCaseDate = tChgDate.toFormat(EndCaseDate);
        // A null or empty formatted value clears the field. Otherwise the first ten trimmed
        // characters are kept.
        if ( EndCaseDate != null && EndCaseDate.length()!= 0 )
            this.EndCaseDate = EndCaseDate.trim().substring(0,10);
        else
            this.EndCaseDate = "";
    }
    public String getEndCaseDate()
    {
        return Str.rightTrim(EndCaseDate);
    }

    /**
     * 结案人代码
     * @param EndCaserCode : String
     */
    public void setEndCaserCode(String EndCaserCode)
    {
        this.EndCaserCode = Str.rightTrim(EndCaserCode);
    }
    public String getEndCaserCode()
    {
        return Str.rightTrim(EndCaserCode);
    }

    /**
     * 注销日期
     * @param CancelDate : String
     */
    public void setCancelDate(String CancelDate)
    {
        // The cancel date follows the shared ChgDate path as well.
        ChgDate tChgDate = new ChgDate();
        CancelDate = tChgDate.toFormat(CancelDate);
        // Same rule again: ten characters kept, an empty result stored as an empty string, and a
        // shorter non-empty result throws StringIndexOutOfBoundsException.
        if ( CancelDate != null && CancelDate.length()!= 0 )
            this.CancelDate = CancelDate.trim().substring(0,10);
        else
            this.CancelDate = "";
    }
    public String getCancelDate()
    {
        return Str.rightTrim(CancelDate);
    }

    /**
     * 注销原因
     * @param CancelReason : String
     */
    public void setCancelReason(String CancelReason)
    {
        // The reason is stored as right-trimmed free text; nothing ties it to CancelDate being
        // set.
        this.CancelReason = Str.rightTrim(CancelReason);
    }
    public String getCancelReason()
    {
        return Str.rightTrim(CancelReason);
    }

    /**
     * 经办人代码
     * @param DealerCode : String
     */
    public void setDealerCode(String DealerCode)
    {
        this.DealerCode = Str.rightTrim(DealerCode);
    }
    public String getDealerCode()
    {
        return Str.rightTrim(DealerCode);
    }

    /**
     * 逃逸标志
     * @param EscapeFlag : String
     */
    public void setEscapeFlag(String EscapeFlag)
    {
        this.EscapeFlag = Str.rightTrim(EscapeFlag);
    }
    public String getEscapeFlag()
    {
        return Str.rightTrim(EscapeFlag);
    }

    /**
     * 标志
     * @param Flag : String
     */
    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    /**
     * 天数
     * @param iDayCount : int
     */
    public void setDayCount(int iDayCount)
    {
        // The value is stored exactly as passed; zero and negative values are accepted.
        this.DayCount = iDayCount;
    }
    /**
     * The getter returns the raw int with no trimming or conversion, unlike the string getters.
     */
    public int getDayCount()
    {
        return this.DayCount;
    }

    /**
     * 赔案当年次数
     * @param iClaimTimes10 : int
     */
    public void setClaimTimes10(int iClaimTimes10)
    {
        // The setter performs no range check, and nothing compares this value with ClaimTimes.
        this.ClaimTimes10 = iClaimTimes10;
    }
    public int getClaimTimes10()
    {
        return this.ClaimTimes10;
    }

    /**
     * 赔案总次数
     * @param iClaimTimes : int
     */
    public void setClaimTimes(int iClaimTimes)
    {
        this.ClaimTimes = iClaimTimes;
    }
    public int getClaimTimes()
    {
        return this.ClaimTimes;
    }

    /**
     * 当前总结案件数
     * @param iCurTotalEndCaseTimes : int
     */
    public void setCurTotalEndCaseTimes(int iCurTotalEndCaseTimes)
    {
        // The value is stored as passed. It is not derived from EndCaseTimes or
        // PreClaimEndCaseTimes.
        this.CurTotalEndCaseTimes = iCurTotalEndCaseTimes;
    }
    public int getCurTotalEndCaseTimes()
    {
        return this.CurTotalEndCaseTimes;
    }

    /**
     * 本次前结案件数
     * @param iPreClaimEndCaseTimes : int
     */
    public void setPreClaimEndCaseTimes(int iPreClaimEndCaseTimes)
    {
        this.PreClaimEndCaseTimes = iPreClaimEndCaseTimes;
    }
    public int getPreClaimEndCaseTimes()
    {
        return this.PreClaimEndCaseTimes;
    }

    /**
     * 拒赔次数
     * @param iSumNoPaidTimes : int
     */
    public void setSumNoPaidTimes(int iSumNoPaidTimes)
    {
        // The setter accepts any int, and the value is not compared with SumPaidTimes.
        this.SumNoPaidTimes = iSumNoPaidTimes;
    }
    public int getSumNoPaidTimes()
    {
        return this.SumNoPaidTimes;
    }

    /**
     * 赔款次数
     * @param iSumPaidTimes : int
     */
    public void setSumPaidTimes(int iSumPaidTimes)
    {
        // The value is stored as passed, with no link to SumPaid.
        this.SumPaidTimes = iSumPaidTimes;
    }
    public int getSumPaidTimes()
    {
        return this.SumPaidTimes;
    }

    /**
     * 结案件数
     * @param iEndCaseTimes : int
     */
    public void setEndCaseTimes(int iEndCaseTimes)
    {
        // The value is stored as passed, with no check against the other counters.
        this.EndCaseTimes = iEndCaseTimes;
    }
    public int getEndCaseTimes()
    {
        return this.EndCaseTimes;
    }

    /**
     * 注销赔款
     * @param CancelPaid : String
     */
    public void setCancelPaid(String CancelPaid)
    {
        // The value is right-trimmed like the other strings, but only this setter and the
        // constructor's initial empty string ever write it, because setSchema skips it.
        this.CancelPaid = Str.rightTrim(CancelPaid);
    }
    public String getCancelPaid()
    {
        return Str.rightTrim(CancelPaid);
    }

    /**
     * 复制另一记录的字符串字段(不含计数字段和注销赔款)
     * @param iSchema : PrpLclaimSchema
     */
    public void setSchema(PrpLclaimSchema iSchema)
    {
        // A null iSchema throws NullPointerException here, before any field changes. Each value is
        // read through a getter, so it arrives already passed through Str.rightTrim, and is
        // assigned straight to the field, bypassing the setters. Passing this record itself just
        // reassigns each field to its own trimmed value.
        this.ClaimNo = iSchema.getClaimNo();
        this.LFlag = iSchema.getLFlag();
        this.CaseNo = iSchema.getCaseNo();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.RegistNo = iSchema.getRegistNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.BusinessNature = iSchema.getBusinessNature();
        this.Language = iSchema.getLanguage();
        this.PolicyType = iSchema.getPolicyType();
        this.InsuredCode = iSchema.getInsuredCode();
        this.InsuredName = iSchema.getInsuredName();
        // Date fields are copied without ChgDate or truncation, so they take whatever form the
        // source record holds.
        this.StartDate = iSchema.getStartDate();
        this.StartHour = iSchema.getStartHour();
        this.EndDate = iSchema.getEndDate();
        this.EndHour = iSchema.getEndHour();
        this.Currency = iSchema.getCurrency();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        this.SumQuantity = iSchema.getSumQuantity();
        this.DamageStartDate = iSchema.getDamageStartDate();
        this.DamageStartHour = iSchema.getDamageStartHour();
        this.DamageEndDate = iSchema.getDamageEndDate();
        this.DamageEndHour = iSchema.getDamageEndHour();
        this.DamageCode = iSchema.getDamageCode();
        this.DamageName = iSchema.getDamageName();
        this.DamageTypeCode = iSchema.getDamageTypeCode();
        this.DamageTypeName = iSchema.getDamageTypeName();
        this.DamageAreaCode = iSchema.getDamageAreaCode();
        this.DamageAreaName = iSchema.getDamageAreaName();
        this.AddressCode = iSchema.getAddressCode();
        this.DamageAddressType = iSchema.getDamageAddressType();
        this.DamageAddress = iSchema.getDamageAddress();
        this.LossName = iSchema.getLossName();
        this.LossQuantity = iSchema.getLossQuantity();
        this.DamageKind = iSchema.getDamageKind();
        this.ClaimDate = iSchema.getClaimDate();
        this.IndemnityDuty = iSchema.getIndemnityDuty();
        this.IndemnityDutyRate = iSchema.getIndemnityDutyRate();
        this.DeductibleRate = iSchema.getDeductibleRate();
        this.SumClaim = iSchema.getSumClaim();
        this.SumDefLoss = iSchema.getSumDefLoss();
        this.SumPaid = iSchema.getSumPaid();
        this.SumReplevy = iSchema.getSumReplevy();
        this.Remark = iSchema.getRemark();
        this.CaseType = iSchema.getCaseType();
        this.MakeCom = iSchema.getMakeCom();
        this.ComCode = iSchema.getComCode();
        this.AgentCode = iSchema.getAgentCode();
        this.HandlerCode = iSchema.getHandlerCode();
        this.Handler1Code = iSchema.getHandler1Code();
        // StatisticsYM is copied as stored, like the other date fields, without the ten-character
        // step.
        this.StatisticsYM = iSchema.getStatisticsYM();
        this.OperatorCode = iSchema.getOperatorCode();
        this.InputDate = iSchema.getInputDate();
        this.EndCaseDate = iSchema.getEndCaseDate();
        this.EndCaserCode = iSchema.getEndCaserCode();
        this.CancelDate = iSchema.getCancelDate();
        this.CancelReason = iSchema.getCancelReason();
        this.DealerCode = iSchema.getDealerCode();
        this.EscapeFlag = iSchema.getEscapeFlag();
        // Copying stops at Flag. CancelPaid and the eight counters keep their current values on
        // this record, so a full copy needs those setters called separately.
        this.Flag = iSchema.getFlag();
    }
}
