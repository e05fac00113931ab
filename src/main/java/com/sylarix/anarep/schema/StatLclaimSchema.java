/*
 * Holds a flat record of seventy-six text fields (claim, policy, loss, handling, rate and exchange
 * data, per the field notes), each starting as the empty string. Each field has one setter and one
 * getter, and setSchema copies another record into this one. Ordinary setters store the input
 * after Str.rightTrim, and every getter applies Str.rightTrim again when reading. Nine date-like
 * setters instead pass the input through a new ChgDate.toFormat and keep the first ten characters
 * of the trimmed result, or the empty string when formatting yields null or nothing. Instances
 * share no state, and the class needs no particular call order.
 */
package com.sylarix.anarep.schema;

/**
 * Implements Serializable with no custom hooks, so all seventy-six String fields take part in
 * default serialization. Because every field starts as the empty string, a new instance holds no
 * null until a setter or setSchema stores whatever Str.rightTrim or a source getter returns.
 */
public class StatLclaimSchema implements java.io.Serializable {
    // @Field
    private String ClaimNo = "";// 赔案号

    private String LFlag = "";// L标示

    private String CaseNo = "";// 出险号

    private String ClassCode = "";// 险种代码

    private String RiskCode = "";// 险类代码

    private String RegistNo = "";// 报案号

    private String PolicyNo = "";// 保单号

    private String BusinessNature = "";// 业务来源

    private String Language = "";// 语音分类

    private String PolicyType = "";// 个团标识

    private String InsuredCode = "";// 被保险人客户号码

    private String InsuredName = "";// 被保险人姓名

    /**
     * Only setStartDate shapes this field: it holds at most ten characters, or the empty string
     * after a null or empty formatting result.
     */
    private String StartDate = "";// 保单起始日期

    private String StartHour = "";// 保单起始时刻

    private String EndDate = "";// 保单终止日期

    private String EndHour = "";// 保单终止时刻

    private String Currency = "";// 币别

    /**
     * Amounts, premiums, quantities and rates are kept as plain text like every other field.
     * Nothing here parses or range-checks them, so callers doing arithmetic must parse and handle
     * malformed text themselves.
     */
    private String SumAmount = "";// 保额

    private String SumPremium = "";// 保费

    private String SumQuantity = "";// 数量

    private String DamageStartDate = "";// 出险开始日期

    private String DamageStartHour = "";// 出险开始时刻

    private String DamageEndDate = "";// 出险结束日期

    private String DamageEndHour = "";// 出险结束时刻

    private String DamageCode = "";// 出险原因代码

    private String DamageName = "";// 出险原因

    private String DamageTypeCode = "";// 出险类别代码

    private String DamageTypeName = "";// 出险类别

    private String DamageAreaCode = "";// 出险地代码

    private String DamageAreaName = "";// 出险地名称

    private String DamageAddressType = "";// 出险地点类型代码

    private String AddressCode = "";// 出险地点代码

    private String DamageAddress = "";// 事故地点

    private String LossName = "";// 受损标的名称

    private String LossQuantity = "";// 估损标的数量

    private String DamageKind = "";// 损失情况

    private String ClaimDate = "";// 申请日期

    private String IndemnityDuty = "";// 赔偿责任

    private String IndemnityDutyRate = "";// 赔偿责任阶段

    private String DeductibleRate = "";// 免赔阶段

    private String SumClaim = "";// 总估损金额

    private String SumDefLoss = "";// 自负额

    private String SumPaid = "";// 总赔款金额

    private String SumReplevy = "";// 总追偿金额

    private String Remark = "";// 备注

    private String CaseType = "";// 赔案类别

    private String MakeCom = "";// 出具机构

    private String ComCode = "";// 责任机构

    private String AgentCode = "";// 代理人代码

    private String HandlerCode = "";// 经办人代码

    private String Handler1Code = "";// 理算人代码

    /**
     * Although named as a year-month value, this field is shaped by the same ten-character date
     * path as the other date fields.
     */
    private String StatisticsYM = "";// 统计年月

    private String OperatorCode = "";// 录入人代码

    private String InputDate = "";// 录入日期

    private String EndCaseDate = "";// 立案结案日期

    private String EndCaserCode = "";// 立案结案人代码

    private String CancelDate = "";// 注销日期

    private String CancelReason = "";// 注销原因代码

    private String DealerCode = "";// 结案人代码

    private String EscapeFlag = "";// 是否代位追偿

    private String Flag = "";// 是否再保备份

    private String ThirdComFlag = "";// 是否共保

    private String ReplevyFlag = "";// 是否追偿

    private String CindemnityDutyRate = "";// 经办法人/被保险人赔偿责任阶段

    private String EndCaseFlag = "";// 结案操作标示

    private String CatastropheCode1 = "";// 巨灾代码1

    private String CatastropheName1 = "";// 巨灾名称1

    private String CatastropheCode2 = "";// 巨灾代码2

    private String CatastropheName2 = "";// 巨灾名称2

    private String DamageAreaPostCode = "";// 出险地邮编

    private String ClaimType = "";// 赔案号码类型

    private String RiskCategory = "";// 险种归类

    private String RiskCategoryF = "";// 分公司险种归类

    private String CNYExchRate = "";// 人民币汇率

    private String USDExchRate = "";// 美元汇率

    private String RetentionRate = "";// 结案利率

    // @Constructor
    public StatLclaimSchema() {
    }

    public void setClaimNo(String ClaimNo) {
        // The value is normalized once on the way in; the matching getter normalizes again on the
        // way out. So a value placed in the field without this setter still reaches callers in the
        // same form.
        this.ClaimNo = com.sylarix.utility.string.Str.rightTrim(ClaimNo);
    }

    public String getClaimNo() {
        // Calling Str.rightTrim on every read makes the getter's result independent of how the
        // field was filled, whether by setter, setSchema or its initial empty string.
        return com.sylarix.utility.string.Str.rightTrim(this.ClaimNo);
    }

    public void setLFlag(String LFlag) {
        this.LFlag = com.sylarix.utility.string.Str.rightTrim(LFlag);
    }

    public String getLFlag() {
        return com.sylarix.utility.string.Str.rightTrim(this.LFlag);
    }

    public void setCaseNo(String CaseNo) {
        this.CaseNo = com.sylarix.utility.string.Str.rightTrim(CaseNo);
    }

    public String getCaseNo() {
        return com.sylarix.utility.string.Str.rightTrim(this.CaseNo);
    }

    public void setClassCode(String ClassCode) {
        this.ClassCode = com.sylarix.utility.string.Str.rightTrim(ClassCode);
    }

    public String getClassCode() {
        return com.sylarix.utility.string.Str.rightTrim(this.ClassCode);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = com.sylarix.utility.string.Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return com.sylarix.utility.string.Str.rightTrim(this.RiskCode);
    }

    public void setRegistNo(String RegistNo) {
        // Like most setters, this one stores Str.rightTrim's result with no length, format or null
        // check. Any rule about valid report numbers must be enforced by the caller.
        this.RegistNo = com.sylarix.utility.string.Str.rightTrim(RegistNo);
    }

    public String getRegistNo() {
        return com.sylarix.utility.string.Str.rightTrim(this.RegistNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = com.sylarix.utility.string.Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return com.sylarix.utility.string.Str.rightTrim(this.PolicyNo);
    }

    public void setBusinessNature(String BusinessNature) {
        this.BusinessNature = com.sylarix.utility.string.Str.rightTrim(BusinessNature);
    }

    public String getBusinessNature() {
        return com.sylarix.utility.string.Str.rightTrim(this.BusinessNature);
    }

    public void setLanguage(String Language) {
        this.Language = com.sylarix.utility.string.Str.rightTrim(Language);
    }

    public String getLanguage() {
        return com.sylarix.utility.string.Str.rightTrim(this.Language);
    }

    public void setPolicyType(String PolicyType) {
        this.PolicyType = com.sylarix.utility.string.Str.rightTrim(PolicyType);
    }

    public String getPolicyType() {
        return com.sylarix.utility.string.Str.rightTrim(this.PolicyType);
    }

    public void setInsuredCode(String InsuredCode) {
        this.InsuredCode = com.sylarix.utility.string.Str.rightTrim(InsuredCode);
    }

    public String getInsuredCode() {
        return com.sylarix.utility.string.Str.rightTrim(this.InsuredCode);
    }

    public void setInsuredName(String InsuredName) {
        this.InsuredName = com.sylarix.utility.string.Str.rightTrim(InsuredName);
    }

    public String getInsuredName() {
        return com.sylarix.utility.string.Str.rightTrim(this.InsuredName);
    }

    public void setStartDate(String StartDate) {
        // A new ChgDate is created on every call, so no formatter state carries over between
        // calls, fields or threads that use separate instances.
        com.sylarix.utility.string.ChgDate chgDate = new com.sylarix.utility.string.ChgDate();
        // The parameter is overwritten with the formatted text, so the raw input is not used after
        // this line. Every later check applies to what ChgDate.toFormat returned.
        StartDate = chgDate.toFormat(StartDate);
        // A null and an empty formatting result both end in the else branch, which resets the
        // field to the empty string instead of keeping an earlier value.
        if (StartDate != null && StartDate.length() != 0) {
            // Keeps characters 0 through 9 of the trimmed formatted value. For example, a
            // 19-character result keeps its first 10 characters and drops the last 9. The trimmed
            // text must have at least 10 characters, or substring throws
            // StringIndexOutOfBoundsException and the field keeps its old value. A result made
            // only of spaces passes the length check above but trims to empty, so it throws the
            // same way.
            this.StartDate = StartDate.trim().substring(0, 10);
        } else
            this.StartDate = "";
    }

    public String getStartDate() {
        // The stored value is already cut to ten characters by the setter, but setSchema can place
        // any source getter's result here. Trimming again keeps reads uniform either way.
        return com.sylarix.utility.string.Str.rightTrim(this.StartDate);
    }

    public void setStartHour(String StartHour) {
        // Time-of-day parts are handled separately from dates: they get only Str.rightTrim, not
        // ChgDate formatting or cutting.
        this.StartHour = com.sylarix.utility.string.Str.rightTrim(StartHour);
    }

    public String getStartHour() {
        return com.sylarix.utility.string.Str.rightTrim(this.StartHour);
    }

    public void setEndDate(String EndDate) {
        com.sylarix.utility.string.ChgDate chgDate = new com.sylarix.utility.string.ChgDate();
        // Same shaping as setStartDate. Start and end values are not compared, so an end earlier
        // than a start is stored as given.
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate != null && EndDate.length() != 0) {
            // The same ten-character rule applies: trimmed formatted text shorter than 10
            // characters throws StringIndexOutOfBoundsException.
            this.EndDate = EndDate.trim().substring(0, 10);
        } else
            this.EndDate = "";
    }

    public String getEndDate() {
        return com.sylarix.utility.string.Str.rightTrim(this.EndDate);
    }

    public void setEndHour(String EndHour) {
        this.EndHour = com.sylarix.utility.string.Str.rightTrim(EndHour);
    }

    public String getEndHour() {
        return com.sylarix.utility.string.Str.rightTrim(this.EndHour);
    }

    public void setCurrency(String Currency) {
        this.Currency = com.sylarix.utility.string.Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return com.sylarix.utility.string.Str.rightTrim(this.Currency);
    }

    public void setSumAmount(String SumAmount) {
        // The amount is stored as text after Str.rightTrim; a non-numeric value is accepted as is.
        this.SumAmount = com.sylarix.utility.string.Str.rightTrim(SumAmount);
    }

    public String getSumAmount() {
        return com.sylarix.utility.string.Str.rightTrim(this.SumAmount);
    }

    public void setSumPremium(String SumPremium) {
        this.SumPremium = com.sylarix.utility.string.Str.rightTrim(SumPremium);
    }

    public String getSumPremium() {
        return com.sylarix.utility.string.Str.rightTrim(this.SumPremium);
    }

    public void setSumQuantity(String SumQuantity) {
        this.SumQuantity = com.sylarix.utility.string.Str.rightTrim(SumQuantity);
    }

    public String getSumQuantity() {
        return com.sylarix.utility.string.Str.rightTrim(this.SumQuantity);
    }

    public void setDamageStartDate(String DamageStartDate) {
        com.sylarix.utility.string.ChgDate chgDate = new com.sylarix.utility.string.ChgDate();
        // The damage start date follows the shared date path: format with ChgDate, map null or
        // empty to the empty string, otherwise trim and keep ten characters.
        DamageStartDate = chgDate.toFormat(DamageStartDate);
        if (DamageStartDate != null && DamageStartDate.length() != 0) {
            // Any hour that the formatter places after the tenth character is dropped here. The
            // separate DamageStartHour field is the only place an hour is kept.
            this.DamageStartDate = DamageStartDate.trim().substring(0, 10);
        } else
            this.DamageStartDate = "";
    }

    public String getDamageStartDate() {
        return com.sylarix.utility.string.Str.rightTrim(this.DamageStartDate);
    }

    public void setDamageStartHour(String DamageStartHour) {
        this.DamageStartHour = com.sylarix.utility.string.Str.rightTrim(DamageStartHour);
    }

    public String getDamageStartHour() {
        return com.sylarix.utility.string.Str.rightTrim(this.DamageStartHour);
    }

    public void setDamageEndDate(String DamageEndDate) {
        com.sylarix.utility.string.ChgDate chgDate = new com.sylarix.utility.string.ChgDate();
        // The damage window is not validated: start and end are formatted independently and may be
        // stored in any order, or one may be left empty.
        DamageEndDate = chgDate.toFormat(DamageEndDate);
        if (DamageEndDate != null && DamageEndDate.length() != 0) {
            this.DamageEndDate = DamageEndDate.trim().substring(0, 10);
        } else
            this.DamageEndDate = "";
    }

    public String getDamageEndDate() {
        return com.sylarix.utility.string.Str.rightTrim(this.DamageEndDate);
    }

    public void setDamageEndHour(String DamageEndHour) {
        this.DamageEndHour = com.sylarix.utility.string.Str.rightTrim(DamageEndHour);
    }

    public String getDamageEndHour() {
        return com.sylarix.utility.string.Str.rightTrim(this.DamageEndHour);
    }

    public void setDamageCode(String DamageCode) {
        this.DamageCode = com.sylarix.utility.string.Str.rightTrim(DamageCode);
    }

    public String getDamageCode() {
        return com.sylarix.utility.string.Str.rightTrim(this.DamageCode);
    }

    public void setDamageName(String DamageName) {
        // Names and their matching codes are independent fields. Setting a code never fills or
        // checks the name, so keeping them consistent is up to the caller.
        this.DamageName = com.sylarix.utility.string.Str.rightTrim(DamageName);
    }

    public String getDamageName() {
        return com.sylarix.utility.string.Str.rightTrim(this.DamageName);
    }

    public void setDamageTypeCode(String DamageTypeCode) {
        this.DamageTypeCode = com.sylarix.utility.string.Str.rightTrim(DamageTypeCode);
    }

    public String getDamageTypeCode() {
        return com.sylarix.utility.string.Str.rightTrim(this.DamageTypeCode);
    }

    public void setDamageTypeName(String DamageTypeName) {
        this.DamageTypeName = com.sylarix.utility.string.Str.rightTrim(DamageTypeName);
    }

    public String getDamageTypeName() {
        return com.sylarix.utility.string.Str.rightTrim(this.DamageTypeName);
    }

    public void setDamageAreaCode(String DamageAreaCode) {
        this.DamageAreaCode = com.sylarix.utility.string.Str.rightTrim(DamageAreaCode);
    }

    public String getDamageAreaCode() {
        return com.sylarix.utility.string.Str.rightTrim(this.DamageAreaCode);
    }

    public void setDamageAreaName(String DamageAreaName) {
        this.DamageAreaName = com.sylarix.utility.string.Str.rightTrim(DamageAreaName);
    }

    public String getDamageAreaName() {
        return com.sylarix.utility.string.Str.rightTrim(this.DamageAreaName);
    }

    public void setDamageAddressType(String DamageAddressType) {
        this.DamageAddressType = com.sylarix.utility.string.Str.rightTrim(DamageAddressType);
    }

    public String getDamageAddressType() {
        return com.sylarix.utility.string.Str.rightTrim(this.DamageAddressType);
    }

    public void setAddressCode(String AddressCode) {
        this.AddressCode = com.sylarix.utility.string.Str.rightTrim(AddressCode);
    }

    public String getAddressCode() {
        return com.sylarix.utility.string.Str.rightTrim(this.AddressCode);
    }

    public void setDamageAddress(String DamageAddress) {
        this.DamageAddress = com.sylarix.utility.string.Str.rightTrim(DamageAddress);
    }

    public String getDamageAddress() {
        return com.sylarix.utility.string.Str.rightTrim(this.DamageAddress);
    }

    public void setLossName(String LossName) {
        this.LossName = com.sylarix.utility.string.Str.rightTrim(LossName);
    }

    public String getLossName() {
        return com.sylarix.utility.string.Str.rightTrim(this.LossName);
    }

    public void setLossQuantity(String LossQuantity) {
        this.LossQuantity = com.sylarix.utility.string.Str.rightTrim(LossQuantity);
    }

    public String getLossQuantity() {
        return com.sylarix.utility.string.Str.rightTrim(this.LossQuantity);
    }

    public void setDamageKind(String DamageKind) {
        this.DamageKind = com.sylarix.utility.string.Str.rightTrim(DamageKind);
    }

    public String getDamageKind() {
        return com.sylarix.utility.string.Str.rightTrim(this.DamageKind);
    }

    public void setClaimDate(String ClaimDate) {
        com.sylarix.utility.string.ChgDate chgDate = new com.sylarix.utility.string.ChgDate();
        // The application date goes through the same formatting and ten-character cut, so it can
        // raise the same StringIndexOutOfBoundsException on short formatted text.
        ClaimDate = chgDate.toFormat(ClaimDate);
        if (ClaimDate != null && ClaimDate.length() != 0) {
            this.ClaimDate = ClaimDate.trim().substring(0, 10);
        } else
            this.ClaimDate = "";
    }

    public String getClaimDate() {
        return com.sylarix.utility.string.Str.rightTrim(this.ClaimDate);
    }

    public void setIndemnityDuty(String IndemnityDuty) {
        this.IndemnityDuty = com.sylarix.utility.string.Str.rightTrim(IndemnityDuty);
    }

    public String getIndemnityDuty() {
        return com.sylarix.utility.string.Str.rightTrim(this.IndemnityDuty);
    }

    public void setIndemnityDutyRate(String IndemnityDutyRate) {
        // Rate-like values are text with no percentage or decimal handling, so whatever scale the
        // caller uses is stored and returned unchanged apart from Str.rightTrim.
        this.IndemnityDutyRate = com.sylarix.utility.string.Str.rightTrim(IndemnityDutyRate);
    }

    public String getIndemnityDutyRate() {
        return com.sylarix.utility.string.Str.rightTrim(this.IndemnityDutyRate);
    }

    public void setDeductibleRate(String DeductibleRate) {
        this.DeductibleRate = com.sylarix.utility.string.Str.rightTrim(DeductibleRate);
    }

    public String getDeductibleRate() {
        return com.sylarix.utility.string.Str.rightTrim(this.DeductibleRate);
    }

    public void setSumClaim(String SumClaim) {
        this.SumClaim = com.sylarix.utility.string.Str.rightTrim(SumClaim);
    }

    public String getSumClaim() {
        return com.sylarix.utility.string.Str.rightTrim(this.SumClaim);
    }

    public void setSumDefLoss(String SumDefLoss) {
        this.SumDefLoss = com.sylarix.utility.string.Str.rightTrim(SumDefLoss);
    }

    public String getSumDefLoss() {
        return com.sylarix.utility.string.Str.rightTrim(this.SumDefLoss);
    }

    public void setSumPaid(String SumPaid) {
        // Paid, claimed and recovered totals are independent strings. Nothing ties SumPaid to
        // SumClaim or SumReplevy, and no totals are computed here.
        this.SumPaid = com.sylarix.utility.string.Str.rightTrim(SumPaid);
    }

    public String getSumPaid() {
        return com.sylarix.utility.string.Str.rightTrim(this.SumPaid);
    }

    public void setSumReplevy(String SumReplevy) {
        this.SumReplevy = com.sylarix.utility.string.Str.rightTrim(SumReplevy);
    }

    public String getSumReplevy() {
        return com.sylarix.utility.string.Str.rightTrim(this.SumReplevy);
    }

    public void setRemark(String Remark) {
        this.Remark = com.sylarix.utility.string.Str.rightTrim(Remark);
    }

    public String getRemark() {
        return com.sylarix.utility.string.Str.rightTrim(this.Remark);
    }

    public void setCaseType(String CaseType) {
        this.CaseType = com.sylarix.utility.string.Str.rightTrim(CaseType);
    }

    public String getCaseType() {
        return com.sylarix.utility.string.Str.rightTrim(this.CaseType);
    }

    public void setMakeCom(String MakeCom) {
        this.MakeCom = com.sylarix.utility.string.Str.rightTrim(MakeCom);
    }

    public String getMakeCom() {
        return com.sylarix.utility.string.Str.rightTrim(this.MakeCom);
    }

    public void setComCode(String ComCode) {
        this.ComCode = com.sylarix.utility.string.Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return com.sylarix.utility.string.Str.rightTrim(this.ComCode);
    }

    public void setAgentCode(String AgentCode) {
        this.AgentCode = com.sylarix.utility.string.Str.rightTrim(AgentCode);
    }

    public String getAgentCode() {
        return com.sylarix.utility.string.Str.rightTrim(this.AgentCode);
    }

    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = com.sylarix.utility.string.Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode() {
        return com.sylarix.utility.string.Str.rightTrim(this.HandlerCode);
    }

    public void setHandler1Code(String Handler1Code) {
        this.Handler1Code = com.sylarix.utility.string.Str.rightTrim(Handler1Code);
    }

    public String getHandler1Code() {
        return com.sylarix.utility.string.Str.rightTrim(this.Handler1Code);
    }

    public void setStatisticsYM(String StatisticsYM) {
        com.sylarix.utility.string.ChgDate chgDate = new com.sylarix.utility.string.ChgDate();
        // Shaped like a full date, not a year-month: toFormat must return at least ten characters
        // after trimming. For example, a seven-character result would make substring throw.
        StatisticsYM = chgDate.toFormat(StatisticsYM);
        if (StatisticsYM != null && StatisticsYM.length() != 0) {
            // After this cut the field holds exactly ten characters, whatever length the formatter
            // produced, as long as that length was at least ten.
            this.StatisticsYM = StatisticsYM.trim().substring(0, 10);
        } else
            this.StatisticsYM = "";
    }

    public String getStatisticsYM() {
        return com.sylarix.utility.string.Str.rightTrim(this.StatisticsYM);
    }

    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = com.sylarix.utility.string.Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode() {
        return com.sylarix.utility.string.Str.rightTrim(this.OperatorCode);
    }

    public void setInputDate(String InputDate) {
        com.sylarix.utility.string.ChgDate chgDate = new com.sylarix.utility.string.ChgDate();
        // The input date uses the shared date path; an empty or null formatting result leaves the
        // field as the empty string.
        InputDate = chgDate.toFormat(InputDate);
        if (InputDate != null && InputDate.length() != 0) {
            this.InputDate = InputDate.trim().substring(0, 10);
        } else
            this.InputDate = "";
    }

    public String getInputDate() {
        return com.sylarix.utility.string.Str.rightTrim(this.InputDate);
    }

    public void setEndCaseDate(String EndCaseDate) {
        com.sylarix.utility.string.ChgDate chgDate = new com.sylarix.utility.string.ChgDate();
        // Same date shaping as the other date setters; a failed cut leaves any earlier EndCaseDate
        // in place because the assignment never runs.
        EndCaseDate = chgDate.toFormat(EndCaseDate);
        if (EndCaseDate != null && EndCaseDate.length() != 0) {
            this.EndCaseDate = EndCaseDate.trim().substring(0, 10);
        } else
            this.EndCaseDate = "";
    }

    public String getEndCaseDate() {
        return com.sylarix.utility.string.Str.rightTrim(this.EndCaseDate);
    }

    public void setEndCaserCode(String EndCaserCode) {
        this.EndCaserCode = com.sylarix.utility.string.Str.rightTrim(EndCaserCode);
    }

    public String getEndCaserCode() {
        return com.sylarix.utility.string.Str.rightTrim(this.EndCaserCode);
    }

    public void setCancelDate(String CancelDate) {
        com.sylarix.utility.string.ChgDate chgDate = new com.sylarix.utility.string.ChgDate();
        // The cancellation date follows the same path. An empty result clears the field, so
        // setting an empty string is the way to reset it.
        CancelDate = chgDate.toFormat(CancelDate);
        if (CancelDate != null && CancelDate.length() != 0) {
            this.CancelDate = CancelDate.trim().substring(0, 10);
        } else
            this.CancelDate = "";
    }

    public String getCancelDate() {
        return com.sylarix.utility.string.Str.rightTrim(this.CancelDate);
    }

    public void setCancelReason(String CancelReason) {
        this.CancelReason = com.sylarix.utility.string.Str.rightTrim(CancelReason);
    }

    public String getCancelReason() {
        return com.sylarix.utility.string.Str.rightTrim(this.CancelReason);
    }

    public void setDealerCode(String DealerCode) {
        this.DealerCode = com.sylarix.utility.string.Str.rightTrim(DealerCode);
    }

    public String getDealerCode() {
        return com.sylarix.utility.string.Str.rightTrim(this.DealerCode);
    }

    public void setEscapeFlag(String EscapeFlag) {
        // Flag fields get no value check: any text passes, and an empty string simply stays empty
        // after Str.rightTrim.
        this.EscapeFlag = com.sylarix.utility.string.Str.rightTrim(EscapeFlag);
    }

    public String getEscapeFlag() {
        return com.sylarix.utility.string.Str.rightTrim(this.EscapeFlag);
    }

    public void setFlag(String Flag) {
        this.Flag = com.sylarix.utility.string.Str.rightTrim(Flag);
    }

    public String getFlag() {
        return com.sylarix.utility.string.Str.rightTrim(this.Flag);
    }

    public void setThirdComFlag(String ThirdComFlag) {
        this.ThirdComFlag = com.sylarix.utility.string.Str.rightTrim(ThirdComFlag);
    }

    public String getThirdComFlag() {
        return com.sylarix.utility.string.Str.rightTrim(this.ThirdComFlag);
    }

    public void setReplevyFlag(String ReplevyFlag) {
        this.ReplevyFlag = com.sylarix.utility.string.Str.rightTrim(ReplevyFlag);
    }

    public String getReplevyFlag() {
        return com.sylarix.utility.string.Str.rightTrim(this.ReplevyFlag);
    }

    public void setCindemnityDutyRate(String CindemnityDutyRate) {
        this.CindemnityDutyRate = com.sylarix.utility.string.Str.rightTrim(CindemnityDutyRate);
    }

    public String getCindemnityDutyRate() {
        return com.sylarix.utility.string.Str.rightTrim(this.CindemnityDutyRate);
    }

    public void setEndCaseFlag(String EndCaseFlag) {
        // This flag is stored independently of EndCaseDate and EndCaserCode; setting one does not
        // set or check the others.
        this.EndCaseFlag = com.sylarix.utility.string.Str.rightTrim(EndCaseFlag);
    }

    public String getEndCaseFlag() {
        return com.sylarix.utility.string.Str.rightTrim(this.EndCaseFlag);
    }

    public void setCatastropheCode1(String CatastropheCode1) {
        // The two catastrophe code and name pairs are separate slots with no ordering rule; slot 2
        // may be filled while slot 1 is empty.
        this.CatastropheCode1 = com.sylarix.utility.string.Str.rightTrim(CatastropheCode1);
    }

    public String getCatastropheCode1() {
        return com.sylarix.utility.string.Str.rightTrim(this.CatastropheCode1);
    }

    public void setCatastropheName1(String CatastropheName1) {
        this.CatastropheName1 = com.sylarix.utility.string.Str.rightTrim(CatastropheName1);
    }

    public String getCatastropheName1() {
        return com.sylarix.utility.string.Str.rightTrim(this.CatastropheName1);
    }

    public void setCatastropheCode2(String CatastropheCode2) {
        this.CatastropheCode2 = com.sylarix.utility.string.Str.rightTrim(CatastropheCode2);
    }

    public String getCatastropheCode2() {
        return com.sylarix.utility.string.Str.rightTrim(this.CatastropheCode2);
    }

    public void setCatastropheName2(String CatastropheName2) {
        this.CatastropheName2 = com.sylarix.utility.string.Str.rightTrim(CatastropheName2);
    }

    public String getCatastropheName2() {
        return com.sylarix.utility.string.Str.rightTrim(this.CatastropheName2);
    }

    public void setDamageAreaPostCode(String DamageAreaPostCode) {
        this.DamageAreaPostCode = com.sylarix.utility.string.Str.rightTrim(DamageAreaPostCode);
    }

    public String getDamageAreaPostCode() {
        return com.sylarix.utility.string.Str.rightTrim(this.DamageAreaPostCode);
    }

    public void setClaimType(String ClaimType) {
        this.ClaimType = com.sylarix.utility.string.Str.rightTrim(ClaimType);
    }

    public String getClaimType() {
        return com.sylarix.utility.string.Str.rightTrim(this.ClaimType);
    }

    public void setRiskCategory(String RiskCategory) {
        this.RiskCategory = com.sylarix.utility.string.Str.rightTrim(RiskCategory);
    }

    public String getRiskCategory() {
        return com.sylarix.utility.string.Str.rightTrim(this.RiskCategory);
    }

    public void setRiskCategoryF(String RiskCategoryF) {
        this.RiskCategoryF = com.sylarix.utility.string.Str.rightTrim(RiskCategoryF);
    }

    public String getRiskCategoryF() {
        return com.sylarix.utility.string.Str.rightTrim(this.RiskCategoryF);
    }

    public void setCNYExchRate(String CNYExchRate) {
        // Exchange rates are text like every other value; no conversion between currencies is done
        // here.
        this.CNYExchRate = com.sylarix.utility.string.Str.rightTrim(CNYExchRate);
    }

    public String getCNYExchRate() {
        return com.sylarix.utility.string.Str.rightTrim(this.CNYExchRate);
    }

    public void setUSDExchRate(String USDExchRate) {
        this.USDExchRate = com.sylarix.utility.string.Str.rightTrim(USDExchRate);
    }

    public String getUSDExchRate() {
        return com.sylarix.utility.string.Str.rightTrim(this.USDExchRate);
    }

    public void setRetentionRate(String RetentionRate) {
        // The last setter follows the common pattern; like every ordinary setter, it overwrites
        // the field in full on each call.
        this.RetentionRate = com.sylarix.utility.string.Str.rightTrim(RetentionRate);
    }

    public String getRetentionRate() {
        return com.sylarix.utility.string.Str.rightTrim(this.RetentionRate);
    }

    /**
     * 使用另外一个 StatLclaimSchema 对象给 Schema 赋值
     *
     * @param iSchema StatLclaimSchema
     **/
    public void setSchema(StatLclaimSchema iSchema) {
        // If iSchema is null this first dereference throws NullPointerException before any field
        // changes, so the target is never left half-copied by that case. Each field takes the
        // source getter's result, which has already passed through Str.rightTrim. The assignments
        // bypass this object's setters, so the nine date fields are not run through ChgDate or cut
        // again here. Passing this object itself only rewrites each field with its own trimmed
        // value.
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
        // Copied as the source getter returns it, not reformatted: if the source held a value
        // longer than ten characters, this record holds it too.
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
        this.DamageAddressType = iSchema.getDamageAddressType();
        this.AddressCode = iSchema.getAddressCode();
        this.DamageAddress = iSchema.getDamageAddress();
        this.LossName = iSchema.getLossName();
        this.LossQuantity = iSchema.getLossQuantity();
        this.DamageKind = iSchema.getDamageKind();
        // Strings are immutable, so sharing the source's String references is enough and later
        // changes to the source do not affect this copy.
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
        // StatisticsYM is copied directly as well, so the ten-character rule from setStatisticsYM
        // is not applied here.
        this.StatisticsYM = iSchema.getStatisticsYM();
        this.OperatorCode = iSchema.getOperatorCode();
        this.InputDate = iSchema.getInputDate();
        this.EndCaseDate = iSchema.getEndCaseDate();
        this.EndCaserCode = iSchema.getEndCaserCode();
        this.CancelDate = iSchema.getCancelDate();
        this.CancelReason = iSchema.getCancelReason();
        this.DealerCode = iSchema.getDealerCode();
        this.EscapeFlag = iSchema.getEscapeFlag();
        this.Flag = iSchema.getFlag();
        this.ThirdComFlag = iSchema.getThirdComFlag();
        this.ReplevyFlag = iSchema.getReplevyFlag();
        this.CindemnityDutyRate = iSchema.getCindemnityDutyRate();
        this.EndCaseFlag = iSchema.getEndCaseFlag();
        this.CatastropheCode1 = iSchema.getCatastropheCode1();
        this.CatastropheName1 = iSchema.getCatastropheName1();
        this.CatastropheCode2 = iSchema.getCatastropheCode2();
        this.CatastropheName2 = iSchema.getCatastropheName2();
        this.DamageAreaPostCode = iSchema.getDamageAreaPostCode();
        this.ClaimType = iSchema.getClaimType();
        this.RiskCategory = iSchema.getRiskCategory();
        this.RiskCategoryF = iSchema.getRiskCategoryF();
        this.CNYExchRate = iSchema.getCNYExchRate();
        this.USDExchRate = iSchema.getUSDExchRate();
        // One assignment exists for each declared field, in declaration order. A new field must
        // get both a declaration and a line here, or setSchema leaves it at its current value in
        // the target.
        this.RetentionRate = iSchema.getRetentionRate();
    }

}
