/*
 * Holds one policy record as a flat set of String fields and normalises values as they are set and
 * read. Plain text fields pass through Str.rightTrim in each setter and again in each getter. The
 * four date fields instead go through ChgDate.toFormat and are cut to their first ten characters.
 * Amounts, rates and counts stay as text, so any arithmetic is left to callers; setSchema copies
 * another instance field by field through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PrpallPolicySchema </p>
 * <p>Description: PrpallPolicySchema类文件 </p>
 */
public class PrpallPolicySchema implements Serializable {
    /** 单证号码 */
    private String PolicyNo;
    /** 险类 */
    private String ClassCode;
    /** 险种代码 */
    private String RiskCode;
    /** 协议号 */
    private String ContractNo;
    /** 单证类别 */
    private String PolicySort;
    /** 保单性质 */
    private String BusinessNature;
    /** 投保人代码 */
    private String AppliCode;
    /** 投保人名称 */
    private String AppliName;
    /** 被保人代码 */
    private String InsuredCode;
    /** 被保人名称 */
    private String InsuredName;
    /** 录单日期 */
    private String OperateDate;
    /** 保险起期 */
    private String StartDate;
    /** 保险起期小时 */
    private String StartHour;
    /** 保险止期 */
    private String EndDate;
    /** 保险止期小时 */
    private String EndHour;
    /** 保险折扣 */
    private String DisRate;
    /** 佣金总金额 */
    private String CommissionAmt;
    /** 佣金折扣 */
    private String Discount;
    /** 币种 */
    private String Currency;
    /** 保险总金额 */
    private String SumAmount;
    /** 标准总保费 */
    private String SumPremium;
    /** 调整保费 */
    private String ChgSumPremium;
    /** 最终总保费 */
    private String LastSumPremium;
    /** 实收保费 */
    private String RealPremium;
    /** 应付赔款 */
    private String Payreffee;
    /** 保单赔付次数 */
    private String PayNum;
    /** 已支付赔款总额 */
    private String TotalIndemnity;
    /** 单证状态 */
    private String StatusFlag;
    /** 批改次数 */
    private String EndorseTimes;
    /** 赔案次数 */
    private String ClaimTimes;
    /** 预赔次数 */
    private String QucikCaseTimes;
    /** 机构代码 */
    private String MakeCom;
    /** 操作人员代码 */
    private String OperatorCode;
    /** 管理机构 */
    private String ComCode;
    /** 业务员代码 */
    private String HandlerCode;
    /** 第二业务员代码 */
    private String Handler1Code;
    /** 核保人 */
    private String UnderwriteCode;
    /** 核保日期 */
    private String UnderwriteEndDate;
    /** 代理人代码 */
    private String AgentCode;
    /** 共保标志 */
    private String CoinsFlag;
    /** 有效标识 */
    private String ValidStatus;
    /** 其他产品标志 */
    private String OthFlag;
    /** 保单标志 */
    private String Flag;
    /** 业务标志 */
    private String BusinessFlag;

    /**
     * Every field starts as an empty string rather than null, so a fresh instance can be read
     * through any getter or copied by setSchema before anything is set; the getters still apply
     * Str.rightTrim to these defaults.
     */
    public PrpallPolicySchema() {
        PolicyNo = "";
        ClassCode = "";
        RiskCode = "";
        ContractNo = "";
        PolicySort = "";
        BusinessNature = "";
        AppliCode = "";
        AppliName = "";
        InsuredCode = "";
        InsuredName = "";
        OperateDate = "";
        StartDate = "";
        StartHour = "";
        EndDate = "";
        EndHour = "";
        DisRate = "";
        CommissionAmt = "";
        Discount = "";
        Currency = "";
        SumAmount = "";
        SumPremium = "";
        ChgSumPremium = "";
        LastSumPremium = "";
        RealPremium = "";
        Payreffee = "";
        PayNum = "";
        TotalIndemnity = "";
        StatusFlag = "";
        EndorseTimes = "";
        ClaimTimes = "";
        QucikCaseTimes = "";
        MakeCom = "";
        OperatorCode = "";
        ComCode = "";
        HandlerCode = "";
        Handler1Code = "";
        UnderwriteCode = "";
        UnderwriteEndDate = "";
        AgentCode = "";
        CoinsFlag = "";
        ValidStatus = "";
        OthFlag = "";
        Flag = "";
        BusinessFlag = "";
    }


    /**
     * 单证号码
     */
    public void setPolicyNo(String PolicyNo) {
        // What this setter stores is whatever Str.rightTrim returns for the argument, including
        // for a null argument, and the getter applies it once more; every non-date setter and
        // getter below uses the same pairing.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        // Trimming again on read also covers values placed in the field without the setter, such
        // as the constructor defaults and the direct assignments in setSchema.
        return Str.rightTrim(this.PolicyNo);
    }

    /**
     * 险类
     */
    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(this.ClassCode);
    }

    /**
     * 险种代码
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    /**
     * 协议号
     */
    public void setContractNo(String ContractNo) {
        this.ContractNo = Str.rightTrim(ContractNo);
    }

    public String getContractNo() {
        return Str.rightTrim(this.ContractNo);
    }

    /**
     * 单证类别
     */
    public void setPolicySort(String PolicySort) {
        this.PolicySort = Str.rightTrim(PolicySort);
    }

    public String getPolicySort() {
        return Str.rightTrim(this.PolicySort);
    }

    /**
     * 保单性质
     */
    public void setBusinessNature(String BusinessNature) {
        this.BusinessNature = Str.rightTrim(BusinessNature);
    }

    public String getBusinessNature() {
        return Str.rightTrim(this.BusinessNature);
    }

    /**
     * 投保人代码
     */
    public void setAppliCode(String AppliCode) {
        this.AppliCode = Str.rightTrim(AppliCode);
    }

    public String getAppliCode() {
        return Str.rightTrim(this.AppliCode);
    }

    /**
     * 投保人名称
     */
    public void setAppliName(String AppliName) {
        this.AppliName = Str.rightTrim(AppliName);
    }

    public String getAppliName() {
        return Str.rightTrim(this.AppliName);
    }

    /**
     * 被保人代码
     */
    public void setInsuredCode(String InsuredCode) {
        this.InsuredCode = Str.rightTrim(InsuredCode);
    }

    public String getInsuredCode() {
        return Str.rightTrim(this.InsuredCode);
    }

    /**
     * 被保人名称
     */
    public void setInsuredName(String InsuredName) {
        this.InsuredName = Str.rightTrim(InsuredName);
    }

    public String getInsuredName() {
        return Str.rightTrim(this.InsuredName);
    }

    /**
     * 录单日期
     */
    public void setOperateDate(String OperateDate) {
        // A new ChgDate is built on every call, and its toFormat result replaces the parameter,
        // which shadows the field; the this. prefix below is what makes the assignment reach the
        // field rather than the parameter.
        ChgDate chgDate = new ChgDate();
        OperateDate = chgDate.toFormat(OperateDate);
        // The null and empty check is made on the toFormat output, not on the caller's argument,
        // so an empty result stores "" instead of reaching substring. The length check runs before
        // trim, so the trimmed text must still hold at least ten characters: a 19-character
        // formatted value keeps characters 0 to 9, while a value that trims to 7 characters, or
        // one made only of spaces, makes substring throw StringIndexOutOfBoundsException.
        if (OperateDate != null && OperateDate.length() != 0) {
            this.OperateDate = OperateDate.trim().substring(0,10);
        } else {
            this.OperateDate = "";
        }
    }

    /**
     * For values set through setOperateDate the stored text is either empty or exactly ten
     * characters, because the setter keeps only substring(0, 10).
     */
    public String getOperateDate() {
        return Str.rightTrim(this.OperateDate);
    }

    /**
     * 保险起期
     */
    public void setStartDate(String StartDate) {
        ChgDate chgDate = new ChgDate();
        // Same path as setOperateDate: toFormat runs first, an empty or null result becomes "",
        // and any other result is trimmed and cut to ten characters, so a formatted value shorter
        // than ten after trimming throws.
        StartDate = chgDate.toFormat(StartDate);
        if (StartDate != null && StartDate.length() != 0) {
            this.StartDate = StartDate.trim().substring(0, 10);
        } else {
            this.StartDate = "";
        }
    }

    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    /**
     * 保险起期小时
     */
    public void setStartHour(String StartHour) {
        // The hour is kept as free text beside the date; unlike the date setters it gets no
        // ChgDate formatting and no length cut.
        this.StartHour = Str.rightTrim(StartHour);
    }

    public String getStartHour() {
        return Str.rightTrim(this.StartHour);
    }

    /**
     * 保险止期
     */
    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        // EndDate follows the same ten-character rule as StartDate; the two are stored
        // independently, and nothing here checks that one comes before the other.
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate != null && EndDate.length() != 0) {
            this.EndDate = EndDate.trim().substring(0, 10);
        } else {
            this.EndDate = "";
        }
    }

    public String getEndDate() {
        return Str.rightTrim(this.EndDate);
    }

    /**
     * 保险止期小时
     */
    public void setEndHour(String EndHour) {
        // Like StartHour, only Str.rightTrim is applied, so hour values are not range-checked
        // here.
        this.EndHour = Str.rightTrim(EndHour);
    }

    public String getEndHour() {
        return Str.rightTrim(this.EndHour);
    }

    /**
     * 保险折扣
     */
    public void setDisRate(String DisRate) {
        // Rates such as this one are stored as text with no numeric parsing or range check, so any
        // string that comes back from Str.rightTrim is kept.
        this.DisRate = Str.rightTrim(DisRate);
    }

    public String getDisRate() {
        return Str.rightTrim(this.DisRate);
    }

    /**
     * 佣金总金额
     */
    public void setCommissionAmt(String CommissionAmt) {
        this.CommissionAmt = Str.rightTrim(CommissionAmt);
    }

    public String getCommissionAmt() {
        return Str.rightTrim(this.CommissionAmt);
    }

    /**
     * 佣金折扣
     */
    public void setDiscount(String Discount) {
        this.Discount = Str.rightTrim(Discount);
    }

    public String getDiscount() {
        return Str.rightTrim(this.Discount);
    }

    /**
     * 币种
     */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    /**
     * 保险总金额
     */
    public void setSumAmount(String SumAmount) {
        this.SumAmount = Str.rightTrim(SumAmount);
    }

    public String getSumAmount() {
        return Str.rightTrim(this.SumAmount);
    }

    /**
     * 标准总保费
     */
    public void setSumPremium(String SumPremium) {
        // SumPremium, ChgSumPremium, LastSumPremium and RealPremium are set independently; no
        // setter derives one from another, so callers must keep them consistent with each other.
        this.SumPremium = Str.rightTrim(SumPremium);
    }

    public String getSumPremium() {
        return Str.rightTrim(this.SumPremium);
    }

    /**
     * 调整保费
     */
    public void setChgSumPremium(String ChgSumPremium) {
        this.ChgSumPremium = Str.rightTrim(ChgSumPremium);
    }

    public String getChgSumPremium() {
        return Str.rightTrim(this.ChgSumPremium);
    }

    /**
     * 最终总保费
     */
    public void setLastSumPremium(String LastSumPremium) {
        this.LastSumPremium = Str.rightTrim(LastSumPremium);
    }

    public String getLastSumPremium() {
        return Str.rightTrim(this.LastSumPremium);
    }

    /**
     * 实收保费
     */
    public void setRealPremium(String RealPremium) {
        this.RealPremium = Str.rightTrim(RealPremium);
    }

    public String getRealPremium() {
        return Str.rightTrim(this.RealPremium);
    }

    /**
     * 应付赔款
     */
    public void setPayreffee(String Payreffee) {
        this.Payreffee = Str.rightTrim(Payreffee);
    }

    public String getPayreffee() {
        return Str.rightTrim(this.Payreffee);
    }

    /**
     * 保单赔付次数
     */
    public void setPayNum(String PayNum) {
        // Counters such as PayNum, EndorseTimes and ClaimTimes are held as strings, so changing
        // one means parsing it outside this class and setting the new text back.
        this.PayNum = Str.rightTrim(PayNum);
    }

    public String getPayNum() {
        return Str.rightTrim(this.PayNum);
    }

    /**
     * 已支付赔款总额
     */
    public void setTotalIndemnity(String TotalIndemnity) {
        this.TotalIndemnity = Str.rightTrim(TotalIndemnity);
    }

    public String getTotalIndemnity() {
        return Str.rightTrim(this.TotalIndemnity);
    }

    /**
     * 单证状态
     */
    public void setStatusFlag(String StatusFlag) {
        // Status and validity codes such as StatusFlag and ValidStatus are stored as given after
        // Str.rightTrim, with no check against a set of allowed values.
        this.StatusFlag = Str.rightTrim(StatusFlag);
    }

    public String getStatusFlag() {
        return Str.rightTrim(this.StatusFlag);
    }

    /**
     * 批改次数
     */
    public void setEndorseTimes(String EndorseTimes) {
        this.EndorseTimes = Str.rightTrim(EndorseTimes);
    }

    public String getEndorseTimes() {
        return Str.rightTrim(this.EndorseTimes);
    }

    /**
     * 赔案次数
     */
    public void setClaimTimes(String ClaimTimes) {
        this.ClaimTimes = Str.rightTrim(ClaimTimes);
    }

    public String getClaimTimes() {
        return Str.rightTrim(this.ClaimTimes);
    }

    /**
     * 预赔次数
     */
    public void setQucikCaseTimes(String QucikCaseTimes) {
        this.QucikCaseTimes = Str.rightTrim(QucikCaseTimes);
    }

    public String getQucikCaseTimes() {
        return Str.rightTrim(this.QucikCaseTimes);
    }

    /**
     * 机构代码
     */
    public void setMakeCom(String MakeCom) {
        this.MakeCom = Str.rightTrim(MakeCom);
    }

    public String getMakeCom() {
        return Str.rightTrim(this.MakeCom);
    }

    /**
     * 操作人员代码
     */
    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode() {
        return Str.rightTrim(this.OperatorCode);
    }

    /**
     * 管理机构
     */
    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    /**
     * 业务员代码
     */
    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(this.HandlerCode);
    }

    /**
     * 第二业务员代码
     */
    public void setHandler1Code(String Handler1Code) {
        this.Handler1Code = Str.rightTrim(Handler1Code);
    }

    public String getHandler1Code() {
        return Str.rightTrim(this.Handler1Code);
    }

    /**
     * 核保人
     */
    public void setUnderwriteCode(String UnderwriteCode) {
        this.UnderwriteCode = Str.rightTrim(UnderwriteCode);
    }

    public String getUnderwriteCode() {
        return Str.rightTrim(this.UnderwriteCode);
    }

    /**
     * 核保日期
     */
    public void setUnderwriteEndDate(String UnderwriteEndDate) {
        // The underwriting date takes the same toFormat-then-ten-characters path as the other
        // three date setters, so it shares their rule that a non-empty formatted result must trim
        // to at least ten characters.
        ChgDate chgDate = new ChgDate();
        UnderwriteEndDate = chgDate.toFormat(UnderwriteEndDate);
        if (UnderwriteEndDate != null && UnderwriteEndDate.length() != 0) {
            this.UnderwriteEndDate = UnderwriteEndDate.trim().substring(0, 10);
        } else {
            this.UnderwriteEndDate = "";
        }
    }

    public String getUnderwriteEndDate() {
        return Str.rightTrim(this.UnderwriteEndDate);
    }

    /**
     * 代理人代码
     */
    public void setAgentCode(String AgentCode) {
        this.AgentCode = Str.rightTrim(AgentCode);
    }

    public String getAgentCode() {
        return Str.rightTrim(this.AgentCode);
    }

    /**
     * 共保标志
     */
    public void setCoinsFlag(String CoinsFlag) {
        this.CoinsFlag = Str.rightTrim(CoinsFlag);
    }

    public String getCoinsFlag() {
        return Str.rightTrim(this.CoinsFlag);
    }

    /**
     * 有效标识
     */
    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(this.ValidStatus);
    }

    /**
     * 其他产品标志
     */
    public void setOthFlag(String OthFlag) {
        this.OthFlag = Str.rightTrim(OthFlag);
    }

    public String getOthFlag() {
        return Str.rightTrim(this.OthFlag);
    }

    /**
     * 保单标志
     */
    public void setFlag(String Flag) {
        // Flag, OthFlag, BusinessFlag and CoinsFlag accept any string; only Str.rightTrim is
        // applied, on both set and get.
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * 业务标志
     */
    public void setBusinessFlag(String BusinessFlag) {
        this.BusinessFlag = Str.rightTrim(BusinessFlag);
    }

    public String getBusinessFlag() {
        return Str.rightTrim(this.BusinessFlag);
    }

    /**
     * 使用另外一个 PrpallPolicySchema 对象给 Schema 赋值
     *
     * @param iSchema PrpallPolicySchema
     */
    public void setSchema(PrpallPolicySchema iSchema) {
        // Copies each field from iSchema through its getters, so this instance receives the
        // Str.rightTrim result of each source value. A null iSchema throws NullPointerException on
        // the first call. The two objects then refer to the same String instances, which cannot be
        // modified.
        this.PolicyNo = iSchema.getPolicyNo();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.ContractNo = iSchema.getContractNo();
        this.PolicySort = iSchema.getPolicySort();
        this.BusinessNature = iSchema.getBusinessNature();
        this.AppliCode = iSchema.getAppliCode();
        this.AppliName = iSchema.getAppliName();
        this.InsuredCode = iSchema.getInsuredCode();
        this.InsuredName = iSchema.getInsuredName();
        // Date fields are assigned directly rather than through their setters, so ChgDate.toFormat
        // and the ten-character cut do not run again during the copy; the value is taken as the
        // source getter returns it.
        this.OperateDate = iSchema.getOperateDate();
        this.StartDate = iSchema.getStartDate();
        this.StartHour = iSchema.getStartHour();
        this.EndDate = iSchema.getEndDate();
        this.EndHour = iSchema.getEndHour();
        this.DisRate = iSchema.getDisRate();
        this.CommissionAmt = iSchema.getCommissionAmt();
        this.Discount = iSchema.getDiscount();
        this.Currency = iSchema.getCurrency();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        this.ChgSumPremium = iSchema.getChgSumPremium();
        this.LastSumPremium = iSchema.getLastSumPremium();
        this.RealPremium = iSchema.getRealPremium();
        this.Payreffee = iSchema.getPayreffee();
        this.PayNum = iSchema.getPayNum();
        this.TotalIndemnity = iSchema.getTotalIndemnity();
        this.StatusFlag = iSchema.getStatusFlag();
        this.EndorseTimes = iSchema.getEndorseTimes();
        this.ClaimTimes = iSchema.getClaimTimes();
        this.QucikCaseTimes = iSchema.getQucikCaseTimes();
        this.MakeCom = iSchema.getMakeCom();
        this.OperatorCode = iSchema.getOperatorCode();
        this.ComCode = iSchema.getComCode();
        this.HandlerCode = iSchema.getHandlerCode();
        this.Handler1Code = iSchema.getHandler1Code();
        this.UnderwriteCode = iSchema.getUnderwriteCode();
        this.UnderwriteEndDate = iSchema.getUnderwriteEndDate();
        this.AgentCode = iSchema.getAgentCode();
        this.CoinsFlag = iSchema.getCoinsFlag();
        this.ValidStatus = iSchema.getValidStatus();
        this.OthFlag = iSchema.getOthFlag();
        this.Flag = iSchema.getFlag();
        // The copy names every declared field one by one, so a field added to the class needs a
        // matching line here and in the constructor, or setSchema will leave it at its previous
        // value.
        this.BusinessFlag = iSchema.getBusinessFlag();
    }

}
