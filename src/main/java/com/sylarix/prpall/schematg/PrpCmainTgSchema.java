/*
 * Holds one policy main record as private fields and normalises values on the way in and out. Most
 * text setters pass the value through Str.rightTrim and the matching getters apply it again. Eight
 * date setters format the value with ChgDate and keep its first ten characters, while the
 * remaining accessors store and return values unchanged. The overriding accessors read and write
 * the fields declared here, and setSchema copies one instance into another through those getters.
 * No call order is needed, except that a date setter throws unless its formatted input has at
 * least ten characters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCmainTgSchema extends PrpTmainTgSchema implements Serializable {
    //实体属性，属性对应表PrpTmainTg的字段。
    private String PolicyNo = "";//保单号
    /**
     * ClassCode and RiskCode are copied by setSchema and pass through Str.rightTrim both when set
     * and when read.
     */
    private String ClassCode = "";//险类代码
    private String RiskCode = "";//险种代码
    private String ProposalNo = "";//投保单号码
    private String ContractNo = "";//合同号码
    /**
     * PolicySort, BusinessNature and Language have no comment of their own but follow the same
     * trim-on-set and trim-on-get pattern as their neighbours.
     */
    private String PolicySort = "";
    private String PrintNo = "";//印刷号
    private String BusinessNature = "";
    private String Language = "";
    private String PolicyType = "";//体检件标记
    private String AppliCode = "";//投保人编码
    private String AppliName = "";//投保人名称
    private String AppliAddress = "";//投保人地址
    private String InsuredCode = "";//被保险人编码
    private String InsuredName = "";//被保险人名称
    private String InsuredAddress = "";//被保险人地址
    /**
     * OperateDate is one of the eight date fields whose setter formats the input with ChgDate and
     * cuts it to ten characters. The other seven are StartDate, EndDate, InputDate,
     * UnderWriteEndDate, underwritestartdate, StatisticsYM and ValidCountDate.
     */
    private String OperateDate = "";//生成时间
    /**
     * StartDate keeps only the formatted date part. The hour is held separately in StartHour and
     * the minute in StartMinute, and each has its own setter with different normalisation.
     */
    private String StartDate = "";
    private String StartHour = "";
    private String EndDate = "";
    private String EndHour = "";
    /**
     * PureRate, DisRate and Discount are stored as text. No setter parses them, so any string is
     * accepted and numeric checks must happen elsewhere.
     */
    private String PureRate = "";
    private String DisRate = "";
    private String Discount = "";
    private String Currency = "";
    /**
     * The Sum* amounts are strings, not numbers. Arithmetic on them needs parsing by the caller,
     * and an empty default is not zero.
     */
    private String SumValue = "";//保额
    private String SumAmount = "";//保费
    private String SumDiscount = "";//折扣
    private String SumPremium = "";//保费
    private String SumSubPrem = "";
    private String SumQuantity = "";
    private String JudicalCode = "";
    private String JudicalScope = "";
    private String AutoTransRenewFlag = "";
    private String ArgueSolution = "";
    private String ArbitBoardName = "";
    /**
     * PayTimes, EndorseTimes and ClaimTimes are counts kept as trimmed strings, with no range or
     * format check in this class.
     */
    private String PayTimes = "";
    private String EndorseTimes = "";
    private String ClaimTimes = "";
    private String MakeCom = "";
    private String OperateSite = "";
    private String ComCode = "";
    private String HandlerCode = "";
    private String Handler1Code = "";
    private String ApproverCode = "";
    private String UnderWriteCode = "";
    private String UnderWriteName = "";
    private String OperatorCode = "";
    private String InputDate = "";
    private String InputHour = "";
    private String UnderWriteEndDate = "";
    private String underwritestartdate = "";
    /**
     * Despite its name, StatisticsYM goes through the same date setter as the full date fields.
     * The formatted value is cut to its first ten characters, so it must have at least ten.
     */
    private String StatisticsYM = "";
    private String AgentCode = "";
    private String CoinsFlag = "";
    private String ReinsFlag = "";
    private String AllinsFlag = "";
    private String UnderWriteFlag = "";
    private String OthFlag = "";
    private String Flag = "";
    /**
     * FcoRate and FcoPremium are the only numeric fields and default to 0.0. Their setters take
     * primitives, so null is impossible, and setSchema does not copy them.
     */
    private double FcoRate = 0.0;
    private double FcoPremium = 0.0;
    /**
     * EndorType is stored without Str.rightTrim, unlike its trimmed neighbours, and setSchema does
     * not copy it.
     */
    private String EndorType = "";
    private String DisRate1 = "";
    private String BusinessFlag = "";
    private String PayMode = "";
    private String UpdaterCode = "";
    /**
     * UpdateDate is not handled like the eight formatted dates. Its setter only applies
     * Str.rightTrim, so any length is accepted and nothing is cut.
     */
    private String UpdateDate = "";
    private String UpdateHour = "";
    /**
     * SignDate, like UpdateDate, gets only Str.rightTrim and no ChgDate formatting or
     * ten-character cut.
     */
    private String SignDate = "";
    private String ShareHolderFlag = "";
    private String AgreementNo = "";
    private String InquiryNo = "";
    private String Remark = "";
    private String VisaCode = "";
    private String ManualType = "";
    private String BusinessType = "";
    private String BusinessType1 = "";
    private String UnitCode = "";
    private String StatQuantity = "";
    private String StatUnitCode = "";
    private String SumInsured = "";
    private String ArticleType = "";
    /**
     * The five subsidy fields are trimmed on set and on get, but setSchema does not copy any of
     * them.
     */
    private String GovSubsidy = "";//政府补贴
    private String ProSubsidy = "";//省级补贴
    private String CitySubsidy = "";//地市级补贴
    private String CountySubsidy = "";//区县级补贴
    private String Subsidydepartment = "";//补贴部门
    private String BusinessProvince = "";
    private String BusinessTown = "";
    private String BusinessCounty = "";
    private String BusinessCity = "";
    private String BusinessAreaName = "";
    /**
     * PrintDate and PayDate are stored and returned exactly as given, with no formatting, trimming
     * or length rule.
     */
    private String PrintDate = "";//打印时间
    private String PayDate = "";//缴费日期
    private String BizValidDate = "";//商业险起保日期
    /**
     * StartMinute and EndMinute are raw: their accessors neither trim nor format.
     */
    private String StartMinute = "";//起保时间 分钟
    private String EndMinute = "";//结束日期 分钟
    private String LimitAmount = "";//最高赔偿限额
    private String ThirdKnow = "";//第三者是否在起保前知道
    /**
     * smsFlag, smsSender and smsSendDate are stored raw. smsSendDate is not formatted like the
     * other dates, and setSchema copies all three.
     */
    private String smsFlag = "";//是否发送优惠短信，Y:发送，N:不发送
    private String smsSender = "";//短信发送者编码
    private String smsSendDate = "";//短信发送时间
    private String AgentRemark = "";//客户留言
    /**
     * The accessors for nCarPerPflag are named NCarPerPflag and store the value raw.
     */
    private String nCarPerPflag = "";
    /**
     * The four RichFly fields are stored raw and copied by setSchema through their untrimmed
     * getters.
     */
    private String RichFlyAreasCode = "";//省，民航飞机所属区域，航空险使用
    private String RichFlyAreasCName = "";//航空险使用
    private String RichFlyCode = "";//航空险使用
    private String RichFlyCName = "";//航空险使用
    private String GroupNo = "";//群组单号
    private String GroupFlag = "";//群组标志
    /**
     * ValidCountDate uses the same ChgDate format-and-cut rule as the other formatted dates, and
     * its getter trims on read.
     */
    private String ValidCountDate = "";//计费截止时间
    private String IsSeeFeeFlag = "";//是否可视费用标识
    private String basePerformanceRate = "";//基本绩效提成率
    private String encouragePerformanceRate = "";//激励绩效提成率
    private String sumRate = "";//综合费用率
    private String standardRate = "";//手续费率
    private String agriFlag = "";//农房标志
    private String versionNo = "";//		版本号
    private String BigMedicalType = "";//大额医疗
    private String EarningsRate = "";//平台佣金率
    private String InsuredListType = "";//理赔人清单类型

    /**
     * coinsPremiumType is trimmed only when set through its setter. Its getter returns the stored
     * value without Str.rightTrim.
     */
    private String coinsPremiumType = "";

    private String EccFlag = "";//电子保单标识
    private String SsproposalNo = "";//线上投保单号码
    private String allianceRate = "";//运力联盟提成率
    private String BusinessArea = "";//保单区域
    private String businessYear = "";//入驻年度
    private String makeArea = "";//出单区域
    private String sumNoTaxPremium = "";//总的不含税保费
    private String sumTaxFee = "";//总的税价

    /**
     * topCommissionRate and intCommissionRate are stored raw and are not copied by setSchema.
     */
    private String topCommissionRate = "";//	最高佣金率
    private String intCommissionRate = "";//	中间人比例

    /**
     * notificationFlag, inceptionFlag, wxChannelCode and systemFlag are stored raw and copied by
     * setSchema.
     */
    private String notificationFlag = "";
    //信息告知待协商  1 为不用投被保人协商 0为需要投被保人协商
    private String inceptionFlag = "";
    //谢意，消费者，企业
    private String wxChannelCode = "";

    //核心系统  1表示为普惠 核心   空表示原核心
    private String systemFlag = "";

    /**
     * The three Dgwtzj amounts have plain accessors that store and return their argument
     * unchanged, and setSchema does not copy them.
     */
    private String DgwtzjAmount = "";//地过保证金缴额
    private String NoTaxDgwtzjAmount = "";//未税地过保证金缴额
    private String TaxDgwtzjAmount = "";//含税地过保证金缴额



    /**
     * Returns the stored rate without Str.rightTrim, so it comes back exactly as set, including
     * null.
     */
    @Override
    public String getTopCommissionRate() {
        return topCommissionRate;
    }

    public String getDgwtzjAmount() {
        return DgwtzjAmount;
    }

    /**
     * Stores the argument unchanged. No trimming is applied and null is kept.
     */
    public void setDgwtzjAmount(String dgwtzjAmount) {
        DgwtzjAmount = dgwtzjAmount;
    }

    public String getNoTaxDgwtzjAmount() {
        return NoTaxDgwtzjAmount;
    }

    public void setNoTaxDgwtzjAmount(String noTaxDgwtzjAmount) {
        NoTaxDgwtzjAmount = noTaxDgwtzjAmount;
    }

    public String getTaxDgwtzjAmount() {
        return TaxDgwtzjAmount;
    }

    public void setTaxDgwtzjAmount(String taxDgwtzjAmount) {
        TaxDgwtzjAmount = taxDgwtzjAmount;
    }

    /**
     * Stores the rate raw. The value is not carried over when another instance is loaded with
     * setSchema.
     */
    @Override
    public void setTopCommissionRate(String topCommissionRate) {
        this.topCommissionRate = topCommissionRate;
    }

    @Override
    public String getIntCommissionRate() {
        return intCommissionRate;
    }

    @Override
    public void setIntCommissionRate(String intCommissionRate) {
        this.intCommissionRate = intCommissionRate;
    }

    @Override
    public String getSumNoTaxPremium() {
        return sumNoTaxPremium;
    }

    /**
     * Raw store. The untaxed premium total is not checked against sumTaxFee or SumPremium here.
     */
    @Override
    public void setSumNoTaxPremium(String sumNoTaxPremium) {
        this.sumNoTaxPremium = sumNoTaxPremium;
    }

    @Override
    public String getSumTaxFee() {
        return sumTaxFee;
    }

    @Override
    public void setSumTaxFee(String sumTaxFee) {
        this.sumTaxFee = sumTaxFee;
    }

    @Override
    public String getBusinessArea() {
        return BusinessArea;
    }

    /**
     * Stores BusinessArea raw, unlike BusinessAreaName, whose setter applies Str.rightTrim.
     */
    @Override
    public void setBusinessArea(String businessArea) {
        BusinessArea = businessArea;
    }

    @Override
    public String getBusinessYear() {
        return businessYear;
    }

    @Override
    public void setBusinessYear(String businessYear) {
        this.businessYear = businessYear;
    }

    @Override
    public String getMakeArea() {
        return makeArea;
    }

    @Override
    public void setMakeArea(String makeArea) {
        this.makeArea = makeArea;
    }

    @Override
    public String getAllianceRate() {
        return allianceRate;
    }

    @Override
    public void setAllianceRate(String allianceRate) {
        this.allianceRate = allianceRate;
    }

    @Override
    public String getBusinessCity() {
        return BusinessCity;
    }

    /**
     * BusinessCity is stored raw, while BusinessProvince, BusinessTown and BusinessCounty are
     * trimmed. A caller comparing these fields should not assume the same normalisation.
     */
    @Override
    public void setBusinessCity(String businessCity) {
        BusinessCity = businessCity;
    }

    @Override
    public String getBigMedicalType() {
        return BigMedicalType;
    }

    @Override
    public void setBigMedicalType(String bigMedicalType) {
        BigMedicalType = bigMedicalType;
    }

    @Override
    public String getEarningsRate() {
        return EarningsRate;
    }

    @Override
    public void setEarningsRate(String earningsRate) {
        EarningsRate = earningsRate;
    }

    /**
     * Trims on set. The getter trims again, so a value placed in the field without the setter is
     * still passed through Str.rightTrim on read.
     */
    @Override
    public void setVersionNo(String versionno) {
        this.versionNo = Str.rightTrim(versionno);
    }

    @Override
    public String getVersionNo() {
        return Str.rightTrim(versionNo);
    }

    /**
     * This is the common pattern for most text fields. The argument goes through Str.rightTrim
     * before it is stored, and getPolicyNo applies Str.rightTrim again to the stored value.
     */
    @Override
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * The second Str.rightTrim matters for values written straight into the field, such as those
     * assigned by setSchema or restored by deserialization.
     */
    @Override
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    @Override
    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    @Override
    public String getClassCode() {
        return Str.rightTrim(ClassCode);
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
    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    @Override
    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    @Override
    public void setContractNo(String ContractNo) {
        this.ContractNo = Str.rightTrim(ContractNo);
    }

    @Override
    public String getContractNo() {
        return Str.rightTrim(ContractNo);
    }

    @Override
    public void setPolicySort(String PolicySort) {
        this.PolicySort = Str.rightTrim(PolicySort);
    }

    @Override
    public String getPolicySort() {
        return Str.rightTrim(PolicySort);
    }

    @Override
    public void setPrintNo(String PrintNo) {
        this.PrintNo = Str.rightTrim(PrintNo);
    }

    @Override
    public String getPrintNo() {
        return Str.rightTrim(PrintNo);
    }

    @Override
    public void setBusinessNature(String BusinessNature) {
        this.BusinessNature = Str.rightTrim(BusinessNature);
    }

    @Override
    public String getBusinessNature() {
        return Str.rightTrim(BusinessNature);
    }

    @Override
    public void setLanguage(String Language) {
        this.Language = Str.rightTrim(Language);
    }

    @Override
    public String getLanguage() {
        return Str.rightTrim(Language);
    }

    @Override
    public void setPolicyType(String PolicyType) {
        this.PolicyType = Str.rightTrim(PolicyType);
    }

    @Override
    public String getPolicyType() {
        return Str.rightTrim(PolicyType);
    }

    @Override
    public void setAppliCode(String AppliCode) {
        this.AppliCode = Str.rightTrim(AppliCode);
    }

    @Override
    public String getAppliCode() {
        return Str.rightTrim(AppliCode);
    }

    @Override
    public void setAppliName(String AppliName) {
        this.AppliName = Str.rightTrim(AppliName);
    }

    @Override
    public String getAppliName() {
        return Str.rightTrim(AppliName);
    }

    @Override
    public void setAppliAddress(String AppliAddress) {
        this.AppliAddress = Str.rightTrim(AppliAddress);
    }

    @Override
    public String getAppliAddress() {
        return Str.rightTrim(AppliAddress);
    }

    @Override
    public void setInsuredCode(String InsuredCode) {
        this.InsuredCode = Str.rightTrim(InsuredCode);
    }

    @Override
    public String getInsuredCode() {
        return Str.rightTrim(InsuredCode);
    }

    @Override
    public void setInsuredName(String InsuredName) {
        this.InsuredName = Str.rightTrim(InsuredName);
    }

    @Override
    public String getInsuredName() {
        return Str.rightTrim(InsuredName);
    }

    @Override
    public void setInsuredAddress(String InsuredAddress) {
        this.InsuredAddress = Str.rightTrim(InsuredAddress);
    }

    @Override
    public String getInsuredAddress() {
        return Str.rightTrim(InsuredAddress);
    }

    /**
     * Normalises a date in three steps: ChgDate.toFormat, then a null-or-empty check, then trim
     * and cut to the first ten characters. A formatted result of nineteen characters keeps its
     * first ten and one of exactly ten is kept whole. One of nine, after trimming, makes substring
     * throw StringIndexOutOfBoundsException and the field keeps its old value.
     */
    @Override
    public void setOperateDate(String OperateDate) {
        // A new ChgDate is created on every call, so no formatter state is shared between calls or
        // instances.
        ChgDate chgDate = new ChgDate();
        OperateDate = chgDate.toFormat(OperateDate);
        // The null check comes after formatting, so it also catches a null returned by toFormat.
        // The length test runs before trim, so a result of only spaces passes it, trims to empty
        // and then makes substring throw.
        if (OperateDate == null || OperateDate.length() == 0) {
            OperateDate = "";
        } else {
            OperateDate = OperateDate.trim();
            // Keeping characters zero to nine drops anything after the tenth character, such as a
            // time part.
            OperateDate = OperateDate.substring(0, 10);
        }
        // The field is assigned only after every step succeeds, so an exception above leaves the
        // previous value in place.
        this.OperateDate = OperateDate;
    }

    /**
     * The stored value is already trimmed and at most ten characters long, so Str.rightTrim here
     * mainly covers values assigned directly, as setSchema does.
     */
    @Override
    public String getOperateDate() {
        return Str.rightTrim(OperateDate);
    }

    /**
     * Same format, empty check and ten-character cut as setOperateDate. A formatted value shorter
     * than ten characters after trim throws and leaves StartDate unchanged.
     */
    @Override
    public void setStartDate(String StartDate) {
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        if (StartDate == null || StartDate.length() == 0) {
            StartDate = "";
        } else {
            StartDate = StartDate.trim();
            StartDate = StartDate.substring(0, 10);
        }
        this.StartDate = StartDate;
    }

    @Override
    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }

    /**
     * The hour is not formatted with ChgDate; it only passes through Str.rightTrim, so its format
     * is up to the caller.
     */
    @Override
    public void setStartHour(String StartHour) {
        this.StartHour = Str.rightTrim(StartHour);
    }

    @Override
    public String getStartHour() {
        return Str.rightTrim(StartHour);
    }

    /**
     * Same ChgDate and ten-character rule as setStartDate. The code does not check that the end
     * date is on or after the start date.
     */
    @Override
    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0) {
            EndDate = "";
        } else {
            EndDate = EndDate.trim();
            EndDate = EndDate.substring(0, 10);
        }
        this.EndDate = EndDate;
    }

    @Override
    public String getEndDate() {
        return Str.rightTrim(EndDate);
    }

    /**
     * Only Str.rightTrim is applied, as for StartHour, and no range check is made on the hour.
     */
    @Override
    public void setEndHour(String EndHour) {
        this.EndHour = Str.rightTrim(EndHour);
    }

    @Override
    public String getEndHour() {
        return Str.rightTrim(EndHour);
    }

    /**
     * Rates are trimmed text. A non-numeric string is stored without complaint.
     */
    @Override
    public void setPureRate(String PureRate) {
        this.PureRate = Str.rightTrim(PureRate);
    }

    @Override
    public String getPureRate() {
        return Str.rightTrim(PureRate);
    }

    @Override
    public void setDisRate(String DisRate) {
        this.DisRate = Str.rightTrim(DisRate);
    }

    @Override
    public String getDisRate() {
        return Str.rightTrim(DisRate);
    }

    @Override
    public void setDiscount(String Discount) {
        this.Discount = Str.rightTrim(Discount);
    }

    @Override
    public String getDiscount() {
        return Str.rightTrim(Discount);
    }

    @Override
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    @Override
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
     * Trimmed but not parsed. A blank or non-numeric value reaches any consumer that converts it.
     */
    @Override
    public void setSumValue(String SumValue) {
        this.SumValue = Str.rightTrim(SumValue);
    }

    @Override
    public String getSumValue() {
        return Str.rightTrim(SumValue);
    }

    @Override
    public void setSumAmount(String SumAmount) {
        this.SumAmount = Str.rightTrim(SumAmount);
    }

    @Override
    public String getSumAmount() {
        return Str.rightTrim(SumAmount);
    }

    @Override
    public void setSumDiscount(String SumDiscount) {
        this.SumDiscount = Str.rightTrim(SumDiscount);
    }

    @Override
    public String getSumDiscount() {
        return Str.rightTrim(SumDiscount);
    }

    /**
     * SumPremium is stored as trimmed text, independent of SumNoTaxPremium and SumTaxFee, which
     * are stored raw.
     */
    @Override
    public void setSumPremium(String SumPremium) {
        this.SumPremium = Str.rightTrim(SumPremium);
    }

    @Override
    public String getSumPremium() {
        return Str.rightTrim(SumPremium);
    }

    @Override
    public void setSumSubPrem(String SumSubPrem) {
        this.SumSubPrem = Str.rightTrim(SumSubPrem);
    }

    @Override
    public String getSumSubPrem() {
        return Str.rightTrim(SumSubPrem);
    }

    @Override
    public void setSumQuantity(String SumQuantity) {
        this.SumQuantity = Str.rightTrim(SumQuantity);
    }

    @Override
    public String getSumQuantity() {
        return Str.rightTrim(SumQuantity);
    }

    @Override
    public void setJudicalCode(String JudicalCode) {
        this.JudicalCode = Str.rightTrim(JudicalCode);
    }

    @Override
    public String getJudicalCode() {
        return Str.rightTrim(JudicalCode);
    }

    @Override
    public void setJudicalScope(String JudicalScope) {
        this.JudicalScope = Str.rightTrim(JudicalScope);
    }

    @Override
    public String getJudicalScope() {
        return Str.rightTrim(JudicalScope);
    }

    @Override
    public void setAutoTransRenewFlag(String AutoTransRenewFlag) {
        this.AutoTransRenewFlag = Str.rightTrim(AutoTransRenewFlag);
    }

    @Override
    public String getAutoTransRenewFlag() {
        return Str.rightTrim(AutoTransRenewFlag);
    }

    @Override
    public void setArgueSolution(String ArgueSolution) {
        this.ArgueSolution = Str.rightTrim(ArgueSolution);
    }

    @Override
    public String getArgueSolution() {
        return Str.rightTrim(ArgueSolution);
    }

    @Override
    public void setArbitBoardName(String ArbitBoardName) {
        this.ArbitBoardName = Str.rightTrim(ArbitBoardName);
    }

    @Override
    public String getArbitBoardName() {
        return Str.rightTrim(ArbitBoardName);
    }

    /**
     * The count is kept as a trimmed string, and nothing here increments it or checks that it is
     * non-negative.
     */
    @Override
    public void setPayTimes(String PayTimes) {
        this.PayTimes = Str.rightTrim(PayTimes);
    }

    @Override
    public String getPayTimes() {
        return Str.rightTrim(PayTimes);
    }

    @Override
    public void setEndorseTimes(String EndorseTimes) {
        this.EndorseTimes = Str.rightTrim(EndorseTimes);
    }

    @Override
    public String getEndorseTimes() {
        return Str.rightTrim(EndorseTimes);
    }

    @Override
    public void setClaimTimes(String ClaimTimes) {
        this.ClaimTimes = Str.rightTrim(ClaimTimes);
    }

    @Override
    public String getClaimTimes() {
        return Str.rightTrim(ClaimTimes);
    }

    @Override
    public void setMakeCom(String MakeCom) {
        this.MakeCom = Str.rightTrim(MakeCom);
    }

    @Override
    public String getMakeCom() {
        return Str.rightTrim(MakeCom);
    }

    @Override
    public void setOperateSite(String OperateSite) {
        this.OperateSite = Str.rightTrim(OperateSite);
    }

    @Override
    public String getOperateSite() {
        return Str.rightTrim(OperateSite);
    }

    @Override
    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    @Override
    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    @Override
    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    @Override
    public String getHandlerCode() {
        return Str.rightTrim(HandlerCode);
    }

    @Override
    public void setHandler1Code(String Handler1Code) {
        this.Handler1Code = Str.rightTrim(Handler1Code);
    }

    @Override
    public String getHandler1Code() {
        return Str.rightTrim(Handler1Code);
    }

    @Override
    public void setApproverCode(String ApproverCode) {
        this.ApproverCode = Str.rightTrim(ApproverCode);
    }

    @Override
    public String getApproverCode() {
        return Str.rightTrim(ApproverCode);
    }

    @Override
    public void setUnderWriteCode(String UnderWriteCode) {
        this.UnderWriteCode = Str.rightTrim(UnderWriteCode);
    }

    @Override
    public String getUnderWriteCode() {
        return Str.rightTrim(UnderWriteCode);
    }

    @Override
    public void setUnderWriteName(String UnderWriteName) {
        this.UnderWriteName = Str.rightTrim(UnderWriteName);
    }

    @Override
    public String getUnderWriteName() {
        return Str.rightTrim(UnderWriteName);
    }

    @Override
    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    @Override
    public String getOperatorCode() {
        return Str.rightTrim(OperatorCode);
    }

    /**
     * Formats with ChgDate and keeps ten characters, as in setOperateDate. InputHour is set
     * separately and only trimmed.
     */
    @Override
    public void setInputDate(String InputDate) {
        ChgDate chgDate = new ChgDate();
        InputDate = chgDate.toFormat(InputDate);
        if (InputDate == null || InputDate.length() == 0) {
            InputDate = "";
        } else {
            InputDate = InputDate.trim();
            InputDate = InputDate.substring(0, 10);
        }
        this.InputDate = InputDate;
    }

    @Override
    public String getInputDate() {
        return Str.rightTrim(InputDate);
    }

    /**
     * Only Str.rightTrim is applied to the hour.
     */
    @Override
    public void setInputHour(String InputHour) {
        this.InputHour = Str.rightTrim(InputHour);
    }

    @Override
    public String getInputHour() {
        return Str.rightTrim(InputHour);
    }

    /**
     * Same format-and-cut logic as the other date setters, including the exception when the
     * formatted value has fewer than ten characters after trimming.
     */
    @Override
    public void setUnderWriteEndDate(String UnderWriteEndDate) {
        ChgDate chgDate = new ChgDate();
        UnderWriteEndDate = chgDate.toFormat(UnderWriteEndDate);
        if (UnderWriteEndDate == null || UnderWriteEndDate.length() == 0) {
            UnderWriteEndDate = "";
        } else {
            UnderWriteEndDate = UnderWriteEndDate.trim();
            UnderWriteEndDate = UnderWriteEndDate.substring(0, 10);
        }
        this.UnderWriteEndDate = UnderWriteEndDate;
    }

    @Override
    public String getUnderWriteEndDate() {
        return Str.rightTrim(UnderWriteEndDate);
    }

    /**
     * The field and accessors use an all-lowercase name but the same ChgDate, null-or-empty and
     * ten-character logic as setUnderWriteEndDate.
     */
    @Override
    public void setUnderwritestartdate(String underwritestartdate) {
        ChgDate chgDate = new ChgDate();
        underwritestartdate = chgDate.toFormat(underwritestartdate);
        if (underwritestartdate == null || underwritestartdate.length() == 0) {
            underwritestartdate = "";
        } else {
            underwritestartdate = underwritestartdate.trim();
            underwritestartdate = underwritestartdate.substring(0, 10);
        }
        this.underwritestartdate = underwritestartdate;
    }

    @Override
    public String getUnderwritestartdate() {
        return Str.rightTrim(underwritestartdate);
    }

    /**
     * Uses the full-date rule, so a year-month value must still be at least ten characters after
     * ChgDate formatting and trimming, or substring throws.
     */
    @Override
    public void setStatisticsYM(String StatisticsYM) {
        ChgDate chgDate = new ChgDate();
        StatisticsYM = chgDate.toFormat(StatisticsYM);
        if (StatisticsYM == null || StatisticsYM.length() == 0) {
            StatisticsYM = "";
        } else {
            StatisticsYM = StatisticsYM.trim();
            StatisticsYM = StatisticsYM.substring(0, 10);
        }
        this.StatisticsYM = StatisticsYM;
    }

    @Override
    public String getStatisticsYM() {
        return Str.rightTrim(StatisticsYM);
    }

    @Override
    public void setAgentCode(String AgentCode) {
        this.AgentCode = Str.rightTrim(AgentCode);
    }

    @Override
    public String getAgentCode() {
        return Str.rightTrim(AgentCode);
    }

    @Override
    public void setCoinsFlag(String CoinsFlag) {
        this.CoinsFlag = Str.rightTrim(CoinsFlag);
    }

    @Override
    public String getCoinsFlag() {
        return Str.rightTrim(CoinsFlag);
    }

    @Override
    public void setReinsFlag(String ReinsFlag) {
        this.ReinsFlag = Str.rightTrim(ReinsFlag);
    }

    @Override
    public String getReinsFlag() {
        return Str.rightTrim(ReinsFlag);
    }

    @Override
    public void setAllinsFlag(String AllinsFlag) {
        this.AllinsFlag = Str.rightTrim(AllinsFlag);
    }

    @Override
    public String getAllinsFlag() {
        return Str.rightTrim(AllinsFlag);
    }

    @Override
    public void setUnderWriteFlag(String UnderWriteFlag) {
        this.UnderWriteFlag = Str.rightTrim(UnderWriteFlag);
    }

    @Override
    public String getUnderWriteFlag() {
        return Str.rightTrim(UnderWriteFlag);
    }

    @Override
    public void setOthFlag(String OthFlag) {
        this.OthFlag = Str.rightTrim(OthFlag);
    }

    @Override
    public String getOthFlag() {
        return Str.rightTrim(OthFlag);
    }

    /**
     * Flag follows the trim-on-set and trim-on-get pattern and is copied by setSchema.
     */
    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Stores the primitive directly. It is not copied by setSchema, so a copied instance keeps its
     * own FcoRate.
     */
    public void setFcoRate(double iFcoRate) {
        this.FcoRate = iFcoRate;
    }

    public double getFcoRate() {
        return FcoRate;
    }

    /**
     * Same as setFcoRate: primitive store, no normalisation, not copied by setSchema.
     */
    public void setFcoPremium(double iFcoPremium) {
        this.FcoPremium = iFcoPremium;
    }

    public double getFcoPremium() {
        return FcoPremium;
    }

    /**
     * Stores EndorType without Str.rightTrim, and its getter returns it unchanged.
     */
    public void setEndorType(String iEndorType) {
        this.EndorType = iEndorType;
    }

    public String getEndorType() {
        return EndorType;
    }

    /**
     * DisRate1 is trimmed on the way in and on the way out, like DisRate.
     */
    @Override
    public void setDisRate1(String DisRate1) {
        this.DisRate1 = Str.rightTrim(DisRate1);
    }

    @Override
    public String getDisRate1() {
        return Str.rightTrim(DisRate1);
    }

    @Override
    public void setBusinessFlag(String BusinessFlag) {
        this.BusinessFlag = Str.rightTrim(BusinessFlag);
    }

    @Override
    public String getBusinessFlag() {
        return Str.rightTrim(BusinessFlag);
    }

    @Override
    public void setPayMode(String PayMode) {
        this.PayMode = Str.rightTrim(PayMode);
    }

    @Override
    public String getPayMode() {
        return Str.rightTrim(PayMode);
    }

    @Override
    public void setUpdaterCode(String UpdaterCode) {
        this.UpdaterCode = Str.rightTrim(UpdaterCode);
    }

    @Override
    public String getUpdaterCode() {
        return Str.rightTrim(UpdaterCode);
    }

    /**
     * Only Str.rightTrim is applied, so unlike the formatted dates this setter never throws on a
     * short value and never cuts a long one.
     */
    @Override
    public void setUpdateDate(String UpdateDate) {
        this.UpdateDate = Str.rightTrim(UpdateDate);
    }

    @Override
    public String getUpdateDate() {
        return Str.rightTrim(UpdateDate);
    }

    @Override
    public void setUpdateHour(String UpdateHour) {
        this.UpdateHour = Str.rightTrim(UpdateHour);
    }

    @Override
    public String getUpdateHour() {
        return Str.rightTrim(UpdateHour);
    }

    /**
     * Like setUpdateDate, only Str.rightTrim is applied, with no ChgDate formatting and no
     * ten-character limit.
     */
    @Override
    public void setSignDate(String SignDate) {
        this.SignDate = Str.rightTrim(SignDate);
    }

    @Override
    public String getSignDate() {
        return Str.rightTrim(SignDate);
    }

    @Override
    public void setShareHolderFlag(String ShareHolderFlag) {
        this.ShareHolderFlag = Str.rightTrim(ShareHolderFlag);
    }

    @Override
    public String getShareHolderFlag() {
        return Str.rightTrim(ShareHolderFlag);
    }

    @Override
    public void setAgreementNo(String AgreementNo) {
        this.AgreementNo = Str.rightTrim(AgreementNo);
    }

    @Override
    public String getAgreementNo() {
        return Str.rightTrim(AgreementNo);
    }

    @Override
    public void setInquiryNo(String InquiryNo) {
        this.InquiryNo = Str.rightTrim(InquiryNo);
    }

    @Override
    public String getInquiryNo() {
        return Str.rightTrim(InquiryNo);
    }

    /**
     * The parameter is named strRemark, so the field can be assigned without the this prefix. The
     * same holds for the str-prefixed setters that follow.
     */
    @Override
    public void setRemark(String strRemark) {
        Remark = Str.rightTrim(strRemark);
    }

    @Override
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    @Override
    public void setVisaCode(String strVisaCode) {
        VisaCode = Str.rightTrim(strVisaCode);
    }

    @Override
    public String getVisaCode() {
        return Str.rightTrim(VisaCode);
    }

    @Override
    public void setManualType(String strManualType) {
        ManualType = Str.rightTrim(strManualType);
    }

    @Override
    public String getManualType() {
        return Str.rightTrim(ManualType);
    }

    @Override
    public void setBusinessType(String strBusinessType) {
        BusinessType = Str.rightTrim(strBusinessType);
    }

    @Override
    public String getBusinessType() {
        return Str.rightTrim(BusinessType);
    }

    @Override
    public void setBusinessType1(String strBusinessType1) {
        BusinessType1 = Str.rightTrim(strBusinessType1);
    }

    @Override
    public String getBusinessType1() {
        return Str.rightTrim(BusinessType1);
    }

    @Override
    public void setUnitCode(String strUnitCode) {
        UnitCode = Str.rightTrim(strUnitCode);
    }

    @Override
    public String getUnitCode() {
        return Str.rightTrim(UnitCode);
    }

    @Override
    public void setStatQuantity(String strStatQuantity) {
        StatQuantity = Str.rightTrim(strStatQuantity);
    }

    @Override
    public String getStatQuantity() {
        return Str.rightTrim(StatQuantity);
    }

    @Override
    public void setStatUnitCode(String strStatUnitCode) {
        StatUnitCode = Str.rightTrim(strStatUnitCode);
    }

    @Override
    public String getStatUnitCode() {
        return Str.rightTrim(StatUnitCode);
    }

    @Override
    public void setSumInsured(String strSumInsured) {
        SumInsured = Str.rightTrim(strSumInsured);
    }

    @Override
    public String getSumInsured() {
        return Str.rightTrim(SumInsured);
    }

    @Override
    public void setArticleType(String strArticleType) {
        ArticleType = Str.rightTrim(strArticleType);
    }

    @Override
    public String getArticleType() {
        return Str.rightTrim(ArticleType);
    }

    /**
     * The subsidy setters trim, but their values are not carried over when setSchema copies
     * another instance.
     */
    public void setGovSubsidy(String govSubsidy) {
        GovSubsidy = Str.rightTrim(govSubsidy);
    }

    public String getGovSubsidy() {
        return Str.rightTrim(GovSubsidy);
    }

    public void setProSubsidy(String proSubsidy) {
        ProSubsidy = Str.rightTrim(proSubsidy);
    }

    public String getProSubsidy() {
        return Str.rightTrim(ProSubsidy);
    }

    public void setCitySubsidy(String citySubsidy) {
        CitySubsidy = Str.rightTrim(citySubsidy);
    }

    public String getCitySubsidy() {
        return Str.rightTrim(CitySubsidy);
    }

    /**
     * Trims on read, like the other subsidy getters.
     */
    public String getCountySubsidy() {
        return Str.rightTrim(CountySubsidy);
    }

    public void setCountySubsidy(String countySubsidy) {
        CountySubsidy = Str.rightTrim(countySubsidy);
    }

    public void setSubsidydepartment(String subsidydepartment) {
        Subsidydepartment = Str.rightTrim(subsidydepartment);
    }

    public String getSubsidydepartment() {
        return Str.rightTrim(Subsidydepartment);
    }

    @Override
    public void setBusinessProvince(String strBusinessProvince) {
        BusinessProvince = Str.rightTrim(strBusinessProvince);
    }

    @Override
    public String getBusinessProvince() {
        return Str.rightTrim(BusinessProvince);
    }

    @Override
    public void setBusinessTown(String strBusinessTown) {
        BusinessTown = Str.rightTrim(strBusinessTown);
    }

    @Override
    public String getBusinessTown() {
        return Str.rightTrim(BusinessTown);
    }

    @Override
    public void setBusinessCounty(String strBusinessCounty) {
        BusinessCounty = Str.rightTrim(strBusinessCounty);
    }

    @Override
    public String getBusinessCounty() {
        return Str.rightTrim(BusinessCounty);
    }

    @Override
    public void setBusinessAreaName(String strBusinessAreaName) {
        BusinessAreaName = Str.rightTrim(strBusinessAreaName);
    }

    @Override
    public String getBusinessAreaName() {
        return Str.rightTrim(BusinessAreaName);
    }

    /**
     * Returns PrintDate exactly as stored, with no trim.
     */
    public String getPrintDate() {
        return PrintDate;
    }

    /**
     * Stores PrintDate raw. It is neither formatted with ChgDate nor cut to ten characters, unlike
     * the date fields whose setters do so.
     */
    public void setPrintDate(String printDate) {
        PrintDate = printDate;
    }

    public String getPayDate() {
        return PayDate;
    }

    public void setPayDate(String payDate) {
        PayDate = payDate;
    }

    /**
     * Returns the minute raw. StartHour is trimmed on read but StartMinute is not.
     */
    @Override
    public String getStartMinute() {
        return StartMinute;
    }

    @Override
    public void setStartMinute(String startMinute) {
        StartMinute = startMinute;
    }

    @Override
    public String getEndMinute() {
        return EndMinute;
    }

    @Override
    public void setEndMinute(String endMinute) {
        EndMinute = endMinute;
    }

    /**
     * LimitAmount is trimmed on both set and get, so it follows the common text pattern.
     */
    @Override
    public String getLimitAmount() {
        return Str.rightTrim(LimitAmount);
    }

    @Override
    public void setLimitAmount(String LimitAmount) {
        this.LimitAmount = Str.rightTrim(LimitAmount);
    }

    @Override
    public String getThirdKnow() {
        return Str.rightTrim(ThirdKnow);
    }

    @Override
    public void setThirdKnow(String ThirdKnow) {
        this.ThirdKnow = Str.rightTrim(ThirdKnow);
    }

    /**
     * The getter and setter spell this field NCarPerPflag, and the setter parameter is
     * carPerPflag. The value is stored and returned raw.
     */
    @Override
    public String getNCarPerPflag() {
        return nCarPerPflag;
    }

    @Override
    public void setNCarPerPflag(String carPerPflag) {
        nCarPerPflag = carPerPflag;
    }

    @Override
    public String getGroupFlag() {
        return GroupFlag;
    }

    @Override
    public void setGroupFlag(String groupFlag) {
        GroupFlag = groupFlag;
    }

    /**
     * InsuredListType is raw in both directions and is copied by setSchema.
     */
    @Override
    public String getInsuredListType() {
        return InsuredListType;
    }

    @Override
    public void setInsuredListType(String InsuredListType) {
        this.InsuredListType = InsuredListType;
    }

    /**
     * Copies another instance into this one, one field at a time, reading through the source's
     * getters. Trimmed getters therefore deliver trimmed values, and raw getters deliver values as
     * stored, null included. Fields this method does not assign keep this object's current values.
     * Passing null fails with NullPointerException on the first getter call, before any field
     * changes.
     */
    public void setSchema(PrpCmainTgSchema iSchema) {
        // Assignments go straight to the fields, so the setters' normalisation is not re-run here.
        // The value is whatever the source getter returns.
        this.PolicyNo = iSchema.getPolicyNo();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.ProposalNo = iSchema.getProposalNo();
        this.ContractNo = iSchema.getContractNo();
        this.PolicySort = iSchema.getPolicySort();
        this.PrintNo = iSchema.getPrintNo();
        this.BusinessNature = iSchema.getBusinessNature();
        this.Language = iSchema.getLanguage();
        this.PolicyType = iSchema.getPolicyType();
        // PolicyBizType has no field in this class, so it is copied through the inherited setter
        // and getter instead of a direct assignment.
        this.setPolicyBizType(iSchema.getPolicyBizType());
        this.AppliCode = iSchema.getAppliCode();
        this.AppliName = iSchema.getAppliName();
        this.AppliAddress = iSchema.getAppliAddress();
        this.InsuredCode = iSchema.getInsuredCode();
        this.InsuredName = iSchema.getInsuredName();
        this.InsuredAddress = iSchema.getInsuredAddress();
        // The formatted date fields are assigned directly, so ChgDate and the ten-character cut
        // are not applied again. A short value in the source cannot throw here.
        this.OperateDate = iSchema.getOperateDate();
        this.StartDate = iSchema.getStartDate();
        this.StartHour = iSchema.getStartHour();
        this.EndDate = iSchema.getEndDate();
        this.EndHour = iSchema.getEndHour();
        this.PureRate = iSchema.getPureRate();
        this.DisRate = iSchema.getDisRate();
        this.Discount = iSchema.getDiscount();
        this.Currency = iSchema.getCurrency();
        this.SumValue = iSchema.getSumValue();
        this.SumAmount = iSchema.getSumAmount();
        this.SumDiscount = iSchema.getSumDiscount();
        this.SumPremium = iSchema.getSumPremium();
        this.SumSubPrem = iSchema.getSumSubPrem();
        this.SumQuantity = iSchema.getSumQuantity();
        this.JudicalCode = iSchema.getJudicalCode();
        this.JudicalScope = iSchema.getJudicalScope();
        this.AutoTransRenewFlag = iSchema.getAutoTransRenewFlag();
        this.ArgueSolution = iSchema.getArgueSolution();
        this.ArbitBoardName = iSchema.getArbitBoardName();
        this.PayTimes = iSchema.getPayTimes();
        this.EndorseTimes = iSchema.getEndorseTimes();
        this.ClaimTimes = iSchema.getClaimTimes();
        this.MakeCom = iSchema.getMakeCom();
        this.OperateSite = iSchema.getOperateSite();
        this.ComCode = iSchema.getComCode();
        this.HandlerCode = iSchema.getHandlerCode();
        this.Handler1Code = iSchema.getHandler1Code();
        this.ApproverCode = iSchema.getApproverCode();
        this.UnderWriteCode = iSchema.getUnderWriteCode();
        this.UnderWriteName = iSchema.getUnderWriteName();
        this.OperatorCode = iSchema.getOperatorCode();
        this.InputDate = iSchema.getInputDate();
        this.InputHour = iSchema.getInputHour();
        this.UnderWriteEndDate = iSchema.getUnderWriteEndDate();
        this.underwritestartdate = iSchema.getUnderwritestartdate();
        this.StatisticsYM = iSchema.getStatisticsYM();
        this.AgentCode = iSchema.getAgentCode();
        this.CoinsFlag = iSchema.getCoinsFlag();
        this.ReinsFlag = iSchema.getReinsFlag();
        this.AllinsFlag = iSchema.getAllinsFlag();
        this.UnderWriteFlag = iSchema.getUnderWriteFlag();
        this.OthFlag = iSchema.getOthFlag();
        this.Flag = iSchema.getFlag();
        this.DisRate1 = iSchema.getDisRate1();
        this.BusinessFlag = iSchema.getBusinessFlag();
        this.PayMode = iSchema.getPayMode();
        this.UpdaterCode = iSchema.getUpdaterCode();
        this.UpdateDate = iSchema.getUpdateDate();
        this.UpdateHour = iSchema.getUpdateHour();
        this.SignDate = iSchema.getSignDate();
        this.ShareHolderFlag = iSchema.getShareHolderFlag();
        this.AgreementNo = iSchema.getAgreementNo();
        this.InquiryNo = iSchema.getInquiryNo();
        this.Remark = iSchema.getRemark();
        // AgentRemark is copied out of declaration order. The order does not matter, because each
        // assignment is independent of the others.
        this.AgentRemark = iSchema.getAgentRemark();
        this.VisaCode = iSchema.getVisaCode();
        this.ManualType = iSchema.getManualType();
        this.BusinessType = iSchema.getBusinessType();
        this.BusinessType1 = iSchema.getBusinessType1();
        this.UnitCode = iSchema.getUnitCode();
        this.StatQuantity = iSchema.getStatQuantity();
        this.StatUnitCode = iSchema.getStatUnitCode();
        this.SumInsured = iSchema.getSumInsured();
        this.ArticleType = iSchema.getArticleType();
        this.BusinessProvince = iSchema.getBusinessProvince();
        this.BusinessTown = iSchema.getBusinessTown();
        this.BusinessCounty = iSchema.getBusinessCounty();
        this.BusinessCity = iSchema.getBusinessCity();
        this.BusinessAreaName = iSchema.getBusinessAreaName();
        this.PrintDate = iSchema.getPrintDate();
        this.PayDate = iSchema.getPayDate();
        this.StartMinute = iSchema.getStartMinute();
        this.EndMinute = iSchema.getEndMinute();
        this.LimitAmount = iSchema.getLimitAmount();
        this.ThirdKnow = iSchema.getThirdKnow();
        // The sms fields are copied through raw getters, so a null stored in the source becomes
        // null here.
        this.smsFlag = iSchema.getSmsFlag();
        this.smsSender = iSchema.getSmsSender();
        this.smsSendDate = iSchema.getSmsSendDate();
        this.nCarPerPflag = iSchema.getNCarPerPflag();
        this.RichFlyAreasCode = iSchema.getRichFlyAreasCode();
        this.RichFlyAreasCName = iSchema.getRichFlyAreasCName();
        this.RichFlyCode = iSchema.getRichFlyCode();
        this.RichFlyCName = iSchema.getRichFlyCName();
        this.GroupNo = iSchema.getGroupNo();
        this.GroupFlag = iSchema.getGroupFlag();
        this.ValidCountDate = iSchema.getValidCountDate();
        this.IsSeeFeeFlag = iSchema.getIsSeeFeeFlag();
        this.basePerformanceRate = iSchema.getBasePerformanceRate();
        this.encouragePerformanceRate = iSchema.getEncouragePerformanceRate();
        this.sumRate = iSchema.getSumRate();
        this.standardRate = iSchema.getStandardRate();
        this.agriFlag = iSchema.getAgriFlag();
        // versionNo arrives already trimmed, because the source getter applies Str.rightTrim.
        this.versionNo = iSchema.getVersionNo();
        this.BigMedicalType = iSchema.getBigMedicalType();
        this.EarningsRate = iSchema.getEarningsRate();
        this.InsuredListType = iSchema.getInsuredListType();
        // coinsPremiumType is copied through its untrimmed getter. It is trimmed only if the
        // source value went through its setter.
        this.coinsPremiumType = iSchema.getCoinsPremiumType();
        this.EccFlag = iSchema.getEccFlag();
        this.SsproposalNo = iSchema.getSsproposalNo();
        this.allianceRate = iSchema.getAllianceRate();
        this.BusinessArea = iSchema.getBusinessArea();
        this.businessYear = iSchema.getBusinessYear();
        this.makeArea = iSchema.getMakeArea();
        this.sumNoTaxPremium = iSchema.getSumNoTaxPremium();
        this.sumTaxFee = iSchema.getSumTaxFee();
        this.notificationFlag = iSchema.getNotificationFlag();
        this.inceptionFlag = iSchema.getInceptionFlag();
        this.wxChannelCode = iSchema.getWxChannelCode();
        // After this line the copy is complete. Fields that this method does not assign keep this
        // object's earlier values, including FcoRate, FcoPremium, EndorType, topCommissionRate,
        // intCommissionRate, the five subsidy fields and the three Dgwtzj amounts.
        this.systemFlag = iSchema.getSystemFlag();

    }


    /**
     * Returns smsFlag raw. The field comment lists Y and N as values, but this class does not
     * check them.
     */
    public String getSmsFlag() {
        return smsFlag;
    }

    public void setSmsFlag(String smsFlag) {
        this.smsFlag = smsFlag;
    }

    public String getSmsSender() {
        return smsSender;
    }

    public void setSmsSender(String smsSender) {
        this.smsSender = smsSender;
    }

    public String getSmsSendDate() {
        return smsSendDate;
    }

    public void setSmsSendDate(String smsSendDate) {
        this.smsSendDate = smsSendDate;
    }

    /**
     * AgentRemark is trimmed on read and on write, and setSchema copies the trimmed result.
     */
    @Override
    public String getAgentRemark() {
        return Str.rightTrim(AgentRemark);
    }

    @Override
    public void setAgentRemark(String agentRemark) {
        this.AgentRemark = Str.rightTrim(agentRemark);
    }

    /**
     * The RichFly accessors store and return values raw, so null can be stored and returned.
     */
    @Override
    public String getRichFlyAreasCode() {
        return RichFlyAreasCode;
    }

    @Override
    public void setRichFlyAreasCode(String richFlyAreasCode) {
        RichFlyAreasCode = richFlyAreasCode;
    }

    @Override
    public String getRichFlyAreasCName() {
        return RichFlyAreasCName;
    }

    @Override
    public void setRichFlyAreasCName(String richFlyAreasCName) {
        RichFlyAreasCName = richFlyAreasCName;
    }

    @Override
    public String getRichFlyCode() {
        return RichFlyCode;
    }

    @Override
    public void setRichFlyCode(String richFlyCode) {
        RichFlyCode = richFlyCode;
    }

    @Override
    public String getRichFlyCName() {
        return RichFlyCName;
    }

    @Override
    public void setRichFlyCName(String richFlyCName) {
        RichFlyCName = richFlyCName;
    }

    @Override
    public String getGroupNo() {
        return GroupNo;
    }

    @Override
    public void setGroupNo(String groupNo) {
        GroupNo = groupNo;
    }

    @Override
    public String getBasePerformanceRate() {
        return basePerformanceRate;
    }

    @Override
    public void setBasePerformanceRate(String basePerformanceRate) {
        this.basePerformanceRate = basePerformanceRate;
    }

    @Override
    public String getEncouragePerformanceRate() {
        return encouragePerformanceRate;
    }

    @Override
    public void setEncouragePerformanceRate(String encouragePerformanceRate) {
        this.encouragePerformanceRate = encouragePerformanceRate;
    }

    /**
     * Trims on read. The value set by setValidCountDate is already cut to ten characters.
     */
    @Override
    public String getValidCountDate() {
        return Str.rightTrim(ValidCountDate);
    }

    /**
     * The parameter is named Date and goes through the same ChgDate format, null-or-empty check
     * and ten-character cut as the other date setters. A formatted value shorter than ten
     * characters after trim throws and leaves the field unchanged.
     */
    @Override
    public void setValidCountDate(String Date) {
        ChgDate chgDate = new ChgDate();
        Date = chgDate.toFormat(Date);
        if (Date == null || Date.length() == 0) {
            Date = "";
        } else {
            Date = Date.trim();
            Date = Date.substring(0, 10);

        }
        this.ValidCountDate = Date;
    }

    @Override
    public String getIsSeeFeeFlag() {
        return Str.rightTrim(IsSeeFeeFlag);
    }

    /**
     * IsSeeFeeFlag is trimmed both ways, unlike the raw rate fields next to it.
     */
    @Override
    public void setIsSeeFeeFlag(String IsSeeFee) {
        this.IsSeeFeeFlag = Str.rightTrim(IsSeeFee);
    }

    @Override
    public String getSumRate() {
        return sumRate;
    }

    @Override
    public void setSumRate(String sumRate) {
        this.sumRate = sumRate;
    }

    @Override
    public String getStandardRate() {
        return standardRate;
    }

    @Override
    public void setStandardRate(String standardRate) {
        this.standardRate = standardRate;
    }

    @Override
    public String getAgriFlag() {
        return agriFlag;
    }

    @Override
    public void setAgriFlag(String agriFlag) {
        this.agriFlag = agriFlag;
    }

    /**
     * Returns the stored value without trimming, so the trimming applied by the setter is the only
     * normalisation this field gets.
     */
    @Override
    public String getCoinsPremiumType() {
        return coinsPremiumType;
    }

    /**
     * Trims on set only. This field is trimmed on the way in but not on the way out.
     */
    @Override
    public void setCoinsPremiumType(String coinsPremiumType) {
        this.coinsPremiumType = Str.rightTrim(coinsPremiumType);
    }

    @Override
    public String getEccFlag() {
        return EccFlag;
    }

    @Override
    public void setEccFlag(String eccFlag) {
        EccFlag = eccFlag;
    }

    @Override
    public String getSsproposalNo() {
        return SsproposalNo;
    }

    @Override
    public void setSsproposalNo(String ssproposalNo) {
        SsproposalNo = ssproposalNo;
    }

    @Override
    public String getNotificationFlag() {
        return notificationFlag;
    }

    @Override
    public void setNotificationFlag(String notificationFlag) {
        this.notificationFlag = notificationFlag;
    }

    @Override
    public String getInceptionFlag() {
        return inceptionFlag;
    }

    @Override
    public void setInceptionFlag(String inceptionFlag) {
        this.inceptionFlag = inceptionFlag;
    }


    /**
     * wxChannelCode has plain raw accessors, and setSchema copies it.
     */
    public String getWxChannelCode() {
        return wxChannelCode;
    }

    public void setWxChannelCode(String wxChannelCode) {
        this.wxChannelCode = wxChannelCode;
    }

    /**
     * Returns systemFlag raw. The field note says 1 marks one core system and empty marks the
     * other, but no code here checks the value.
     */
    @Override
    public String getSystemFlag() {
        return systemFlag;
    }

    /**
     * Stores the flag raw, so null or any other value is accepted.
     */
    @Override
    public void setSystemFlag(String systemFlag) {
        this.systemFlag = systemFlag;
    }
}
