/*
 * Holds one main policy record as flat string fields, plus two double fields, on top of
 * PrpTmainSchema, with a few accessors that override the inherited ones. Values arrive one at a
 * time through setters or all at once through setSchema, which reads another instance through its
 * getters and writes the fields directly. Most setters and getters pass values through
 * Str.rightTrim on the way in and again on the way out, so a value gets that treatment however it
 * reached the field. The date setters send their input through ChgDate.toFormat and keep only the
 * first ten characters, or store an empty string when formatting yields nothing. A second group of
 * fields has plain accessors that store and return exactly what they receive.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every String field starts as an empty string rather than null, and FcoRate and FcoPremium start
 * at 0.0. A new instance therefore holds no null fields until a setter or setSchema stores one.
 * Implementing Serializable lets instances go through standard Java object serialization.
 */
public class PrpCmainSchema extends PrpTmainSchema implements Serializable {

    /**
     * These three amount strings have plain accessors with no Str.rightTrim. setSchema does not
     * copy them, so after a copy they keep whatever this instance already held.
     */
    private String dgwtzjAmount = "";
    private String noTaxDgwtzjAmount = "";
    private String taxDgwtzjAmount = "";

    /**
     * Both accessors read and write this field through Str.rightTrim, and setSchema copies it as
     * its very last step.
     */
    private String summaryCode = "";                                                                //业务来源

    public String getDgwtzjAmount() {
        return dgwtzjAmount;
    }

    public void setDgwtzjAmount(String dgwtzjAmount) {
        this.dgwtzjAmount = dgwtzjAmount;
    }

    public String getNoTaxDgwtzjAmount() {
        return noTaxDgwtzjAmount;
    }

    public void setNoTaxDgwtzjAmount(String noTaxDgwtzjAmount) {
        this.noTaxDgwtzjAmount = noTaxDgwtzjAmount;
    }

    public String getTaxDgwtzjAmount() {
        return taxDgwtzjAmount;
    }

    public void setTaxDgwtzjAmount(String taxDgwtzjAmount) {
        this.taxDgwtzjAmount = taxDgwtzjAmount;
    }

    /**
     * Overriding the inherited accessor means any call on this instance, including calls made from
     * code in PrpTmainSchema, reads the topCommissionRate field declared here. setSchema copies
     * neither this field nor intCommissionRate.
     */
    @Override
    public String getTopCommissionRate() {
        return this.topCommissionRate;
    }                                    //顶级佣金比例

    @Override
    public void setTopCommissionRate(String topCommissionRate) {
        this.topCommissionRate = topCommissionRate;
    }

    /**
     * Binds the inherited accessor to this class's own intCommissionRate field by dynamic
     * dispatch. Like topCommissionRate, it is left out of setSchema.
     */
    @Override
    public String getIntCommissionRate() {
        return this.intCommissionRate;
    }                                    //间级佣金比例

    @Override
    public void setIntCommissionRate(String intCommissionRate) {
        this.intCommissionRate = intCommissionRate;
    }

    /**
     * The sumNoTaxPremium and sumTaxFee overrides bind the inherited accessors to this class's
     * fields in the same way. Unlike the two commission rates, setSchema copies both of them.
     */
    @Override
    public String getSumNoTaxPremium() {
        return sumNoTaxPremium;
    }                                      //不含税保费

    @Override
    public void setSumNoTaxPremium(String sumNoTaxPremium) {
        this.sumNoTaxPremium = sumNoTaxPremium;
    }

    @Override
    public String getSumTaxFee() {
        return sumTaxFee;
    }                                               //税费

    @Override
    public void setSumTaxFee(String sumTaxFee) {
        this.sumTaxFee = sumTaxFee;
    }

    /**
     * The field name starts with a capital letter and the parameter does not, so the bare
     * assignment in the setter reaches the field without a this qualifier.
     */
    @Override
    public String getBusinessArea() {
        return BusinessArea;
    }

    @Override
    public void setBusinessArea(String businessArea) {
        BusinessArea = businessArea;
    }

    /**
     * Plain override with no trimming. setSchema copies businessYear right after BusinessArea.
     */
    @Override
    public String getBusinessYear() {
        return businessYear;
    }

    @Override
    public void setBusinessYear(String businessYear) {
        this.businessYear = businessYear;
    }

    /**
     * Plain override. setSchema copies makeArea between businessYear and sumNoTaxPremium.
     */
    @Override
    public String getMakeArea() {
        return makeArea;
    }

    @Override
    public void setMakeArea(String makeArea) {
        this.makeArea = makeArea;
    }

    /**
     * Plain override of the inherited accessor. It stores the value untouched, and setSchema
     * copies it through this getter.
     */
    @Override
    public String getAllianceRate() {
        return allianceRate;
    }

    @Override
    public void setAllianceRate(String allianceRate) {
        this.allianceRate = allianceRate;
    }

    /**
     * 被保人地区编码
     */
    private String BusinessCity = "";

    /**
     * Stored and returned as given, with no Str.rightTrim. The neighbouring BusinessProvince,
     * BusinessTown and BusinessCounty accessors do trim, so this area field can still carry a
     * value the others would have trimmed.
     */
    public String getBusinessCity() {
        return BusinessCity;
    }

    public void setBusinessCity(String businessCity) {
        BusinessCity = businessCity;
    }

    /**
     * BigMedicalType and EarningsRate use plain accessors with no trimming. setSchema copies the
     * pair one after the other.
     */
    private String BigMedicalType = "";

    /**
     * 收益率
     */
    private String EarningsRate = "";

    public String getBigMedicalType() {
        return BigMedicalType;
    }

    public void setBigMedicalType(String bigMedicalType) {
        BigMedicalType = bigMedicalType;
    }

    public String getEarningsRate() {
        return EarningsRate;
    }

    public void setEarningsRate(String earningsRate) {
        EarningsRate = earningsRate;
    }

    /**
     * Leaves every field at its declared default. The no-argument constructor of PrpTmainSchema
     * runs before these field initialisers take effect.
     */
    public PrpCmainSchema() {
    }

    /**
     * 保单号码
     */
    private String PolicyNo = "";
    /**
     * 险类代码
     */
    private String ClassCode = "";
    /**
     * 险种代码
     */
    private String RiskCode = "";
    /**
     * 投保单号
     */
    private String ProposalNo = "";
    /**
     * 合同号
     */
    private String ContractNo = "";
    /**
     * 单证类别
     */
    private String PolicySort = "";
    /**
     * 印刷流水号
     */
    private String PrintNo = "";
    /**
     * 业务性质
     */
    private String BusinessNature = "";
    /**
     * 语言别
     */
    private String Language = "";
    /**
     * 保单形式
     */
    private String PolicyType = "";
    /**
     * 投保人代码
     */
    private String AppliCode = "";
    /**
     * 投保人名称
     */
    private String AppliName = "";
    /**
     * 投保人地址
     */
    private String AppliAddress = "";
    /**
     * 被保险人代码
     */
    private String InsuredCode = "";
    /**
     * 被保险人名称
     */
    private String InsuredName = "";
    /**
     * 被保险人地址
     */
    private String InsuredAddress = "";
    /**
     * 投保日期
     */
    private String OperateDate = "";
    /**
     * 起保日期
     */
    private String StartDate = "";
    /**
     * 起保时刻
     */
    private String StartHour = "";
    /**
     * 终保日期
     */
    private String EndDate = "";
    /**
     * 终保时刻
     */
    private String EndHour = "";
    /**
     * 纯费率
     */
    private String PureRate = "";
    /**
     * 折扣率
     */
    private String DisRate = "";
    /**
     * 折扣
     */
    private String Discount = "";
    /**
     * 货币代码
     */
    private String Currency = "";
    /**
     * 保险总价值
     */

    private String SumValue = "";
    /**
     * 总保额
     */
    private String SumAmount = "";
    /**
     * 总折扣费
     */
    private String SumDiscount = "";
    /**
     * 总保费
     */
    private String SumPremium = "";
    /**
     * 累计分项保费
     */
    private String SumSubPrem = "";
    /**
     * 累计分项保额
     */
    private String SumQuantity = "";
    /**
     * 索赔适用法院
     */
    private String JudicalCode = "";
    /**
     * 适用范围
     */
    private String JudicalScope = "";
    /**
     * 续保期满前10天自动申请续保
     */
    private String AutoTransRenewFlag = "";
    /**
     * 争议处理
     */
    private String ArgueSolution = "";
    /**
     * 仲裁委员会
     */
    private String ArbitBoardName = "";
    /**
     * 交费次数
     */
    private String PayTimes = "";
    /**
     * 批改次数
     */
    private String EndorseTimes = "";
    /**
     * 索赔次数
     */
    private String ClaimTimes = "";
    /**
     * 出单机构
     */
    private String MakeCom = "";
    /**
     * 经办人
     */
    private String OperateSite = "";
    /**
     * 归属机构
     */
    private String ComCode = "";
    /**
     * 业务员代码
     */
    private String HandlerCode = "";
    /**
     * 业务员代码1
     */
    private String Handler1Code = "";
    /**
     * 复核员代码
     */
    private String ApproverCode = "";
    /**
     * 核保员代码
     */
    private String UnderWriteCode = "";
    /**
     * 核保员名称
     */
    private String UnderWriteName = "";
    /**
     * 操作员代码
     */
    private String OperatorCode = "";
    /**
     * 录单日期
     */
    private String InputDate = "";
    /**
     * 录单时刻
     */
    private String InputHour = "";
    /**
     * 核保日期
     */
    private String UnderWriteEndDate = "";
    //暂存保单复核时间
    private String underwritestartdate = "";
    /**
     * 统计年月
     */
    private String StatisticsYM = "";
    /**
     * 代理人代码
     */
    private String AgentCode = "";
    /**
     * 共保标志
     */
    private String CoinsFlag = "";
    /**
     * 再保标志
     */
    private String ReinsFlag = "";
    /**
     * 一揽子保单标志
     */
    private String AllinsFlag = "";
    /**
     * 核保标志
     */
    private String UnderWriteFlag = "";
    /**
     * 他方标志
     */
    private String OthFlag = "";
    /**
     * 保单状态
     */
    private String Flag = "";
    /**
     * 重控参照费率
     */
    private double FcoRate = 0.0;
    /**
     * 重控参照保费
     */
    private double FcoPremium = 0.0;
    /**
     * 批改类型
     */
    private String EndorType = "";
    /**
     * 折扣率
     */
    private String DisRate1 = "";
    /**
     * 业务标志
     */
    private String BusinessFlag = "";
    /**
     * 付款方式
     */
    private String PayMode = "";
    /**
     * 修改人
     */
    private String UpdaterCode = "";
    /**
     * 修改日期
     */
    private String UpdateDate = "";
    /**
     * 修改时刻
     */
    private String UpdateHour = "";
    /**
     * 签单日期
     */
    private String SignDate = "";
    /**
     * 是否为股东会统保
     */
    private String ShareHolderFlag = "";
    /**
     * 协议号
     */
    private String AgreementNo = "";
    /**
     * 车险询价单号
     */
    private String InquiryNo = "";
    /**
     * 备注
     */
    private String Remark = "";
    /**
     * 复核码
     */
    private String VisaCode = "";
    /**
     * 出单方式 1:代理 2：直赔 3：直销
     */
    private String ManualType = "";

    /**
     * 业务领域
     */
    private String BusinessType = "";

    /**
     * 风险级别
     */
    private String BusinessType1 = "";

    /**
     * 险种单位
     */
    private String UnitCode = "";
    /**
     * 计量单位
     */
    private String StatQuantity = "";
    /**
     * 保单层计量单位
     */
    private String StatUnitCode = "";

    /**
     * 总风险保额
     */
    private String SumInsured = "";

    /**
     * 物品属性
     */
    private String ArticleType = "";

    /**
     * 政策补贴
     */
    private String GovSubsidy = "";

    /**
     * 省政策补贴
     */
    private String ProSubsidy = "";

    /**
     * 市政策补贴
     */
    private String CitySubsidy = "";

    /**
     * 县政策补贴
     */
    private String CountySubsidy = "";

    /**
     * 经办部室
     */
    private String Subsidydepartment = "";

    /**
     * BusinessProvince, BusinessTown, BusinessCounty and BusinessAreaName all trim in both
     * accessors. setSchema copies them together with BusinessCity, which does not trim.
     */
    private String BusinessProvince = "";

    private String BusinessTown = "";

    private String BusinessCounty = "";

    private String BusinessAreaName = "";

    /**
     * 出单时间
     */
    private String PrintDate = "";
    /**
     * 交费日期
     */
    private String PayDate = "";

    /**
     * 保险凭证
     */
    private String BizValidDate = "";

    /**
     * 起保分钟
     */
    private String StartMinute = "";

    /**
     * 终保分钟
     */
    private String EndMinute = "";

    /**
     * 约定销售限额
     */
    private String LimitAmount = "";

    /**
     * 第三方是否了解
     */
    private String ThirdKnow = "";

    /**
     * 是否短信通知
     */
    private String smsFlag = "";

    /**
     * 短信发送人
     */
    private String smsSender = "";

    /**
     * 短信发送时间
     */
    private String smsSendDate = "";

    /**
     * 代理人备注信息
     */
    private String AgentRemark = "";

    /**
     * 非营客车标记：0非营客车，1网约车
     */
    private String nCarPerPflag = "";

    /**
     * 高风险区域编码
     */
    private String RichFlyAreasCode = "";

    /**
     * 高风险区域中文名称
     */
    private String RichFlyAreasCName = "";

    /**
     * 高风险航线编码
     */
    private String RichFlyCode = "";

    /**
     * 高风险航线中文名称
     */
    private String RichFlyCName = "";

    //团体险编号
    private String GroupNo = "";

    //团体险标识
    private String GroupFlag = "";

    //车险-电子化交接机制标记
    private String versionNo = "";

    /**
     * 基础绩效考核奖励
     */
    private String basePerformanceRate = "";
    /**
     * 激励绩效考核奖励
     */
    private String encouragePerformanceRate = "";

    /**
     * 续保有效起期
     */
    private String ValidCountDate = "";

    /**
     * 是否拥有费用见证身份
     */
    private String IsSeeFeeFlag = "";

    /**
     * 当期赔付率
     */
    private String sumRate = "";

    /**
     * 当期标准保费
     */
    private String standardRate = "";

    /**
     * 是否为农险
     */
    private String agriFlag = "";

    /**
     * 清单数据类型
     */
    private String InsuredListType = "";

    /**
     * 不同币种的共保分单/合单对应的保费类型
     */
    private String coinsPremiumType = "";

    /**
     * 商车投保鑫卡码标记
     */
    private String EccFlag = "";

    /**
     * 商车单量分摊（投保单号）
     */
    private String SsproposalNo = "";

    /*
     * 费用比率
     */
    private String allianceRate = "";

    /*
     * 所属行业
     */
    private String BusinessArea = "";

    /*
     * 所属年期
     */
    private String businessYear = "";
    /**
     * makeArea, sumNoTaxPremium and sumTaxFee back the overriding accessors above, and setSchema
     * copies them. topCommissionRate and intCommissionRate also back overrides, but setSchema
     * leaves them untouched.
     */
    private String makeArea = "";
    private String sumNoTaxPremium = "";
    private String sumTaxFee = "";
    private String topCommissionRate = "";
    private String intCommissionRate = "";

    /**
     * Plain flag with no trimming. setSchema copies it alongside inceptionFlag, wxChannelCode and
     * systemFlag near the end of its list.
     */
    private String notificationFlag = "";

    /**
     * 是为达量报告单：2:达量报告单
     */
    private String inceptionFlag = "";

    /**
     * 微信渠道代码
     */
    private String wxChannelCode = "";

    /**
     * 保单系统标识：0、新系统 1、原有系统
     */
    private String systemFlag = "";

    /**
     * Trims on both set and get. The stored value and the returned value therefore both pass
     * through Str.rightTrim, even when setSchema assigned the field directly and skipped the
     * setter.
     */
    public String getBusinessProvince() {
        return Str.rightTrim(BusinessProvince);
    }

    public void setBusinessProvince(String strBusinessProvince) {
        this.BusinessProvince = Str.rightTrim(strBusinessProvince);
    }

    /**
     * The versionNo accessors follow the same double Str.rightTrim rule as the province accessors
     * above them.
     */
    public String getVersionNo() {
        return Str.rightTrim(this.versionNo);
    }

    public void setVersionNo(String versionno) {
        this.versionNo = Str.rightTrim(versionno);
    }

    /**
     * Same double pass through Str.rightTrim as the other code fields. setSchema copies PolicyNo
     * first, before every other field.
     */
    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * ClassCode and RiskCode are trimmed strings like PolicyNo. Nothing here checks that a risk
     * code belongs to the class code.
     */
    public String getClassCode() {
        return Str.rightTrim(this.ClassCode);
    }

    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getProposalNo() {
        return Str.rightTrim(this.ProposalNo);
    }

    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getContractNo() {
        return Str.rightTrim(this.ContractNo);
    }

    public void setContractNo(String ContractNo) {
        this.ContractNo = Str.rightTrim(ContractNo);
    }

    /**
     * 1-投保单 2-报价单
     */
    public String getPolicySort() {
        // Returns the stored code through Str.rightTrim. No check restricts it to the values
        // documented above, so any string passed to the setter is kept.
        return Str.rightTrim(this.PolicySort);
    }

    public void setPolicySort(String PolicySort) {
        this.PolicySort = Str.rightTrim(PolicySort);
    }

    public String getPrintNo() {
        return Str.rightTrim(this.PrintNo);
    }

    public void setPrintNo(String PrintNo) {
        this.PrintNo = Str.rightTrim(PrintNo);
    }

    /**
     * B-保费收入 E-税优医疗 I-内部免费
     */
    public String getBusinessNature() {
        // Returns whatever code the setter stored, after Str.rightTrim. The documented letters are
        // not enforced anywhere in this class.
        return Str.rightTrim(this.BusinessNature);
    }

    public void setBusinessNature(String BusinessNature) {
        this.BusinessNature = Str.rightTrim(BusinessNature);
    }

    public String getLanguage() {
        return Str.rightTrim(this.Language);
    }

    public void setLanguage(String Language) {
        this.Language = Str.rightTrim(Language);
    }

    public String getPolicyType() {
        return Str.rightTrim(this.PolicyType);
    }

    public void setPolicyType(String PolicyType) {
        this.PolicyType = Str.rightTrim(PolicyType);
    }

    /**
     * The applicant and insured accessors all trim on both sides. Neither side is validated as a
     * code or checked for emptiness.
     */
    public String getAppliCode() {
        return Str.rightTrim(this.AppliCode);
    }

    public void setAppliCode(String AppliCode) {
        this.AppliCode = Str.rightTrim(AppliCode);
    }

    public String getAppliName() {
        return Str.rightTrim(this.AppliName);
    }

    public void setAppliName(String AppliName) {
        this.AppliName = Str.rightTrim(AppliName);
    }

    public String getAppliAddress() {
        return Str.rightTrim(this.AppliAddress);
    }

    public void setAppliAddress(String AppliAddress) {
        this.AppliAddress = Str.rightTrim(AppliAddress);
    }

    public String getInsuredCode() {
        return Str.rightTrim(this.InsuredCode);
    }

    public void setInsuredCode(String InsuredCode) {
        this.InsuredCode = Str.rightTrim(InsuredCode);
    }

    public String getInsuredName() {
        return Str.rightTrim(this.InsuredName);
    }

    public void setInsuredName(String InsuredName) {
        this.InsuredName = Str.rightTrim(InsuredName);
    }

    public String getInsuredAddress() {
        return Str.rightTrim(this.InsuredAddress);
    }

    public void setInsuredAddress(String InsuredAddress) {
        this.InsuredAddress = Str.rightTrim(InsuredAddress);
    }

    public String getOperateDate() {
        return Str.rightTrim(this.OperateDate);
    }

    /**
     * Replaces the parameter with ChgDate.toFormat's result, then keeps either an empty string or
     * the trimmed first ten characters. The trimmed result must have at least ten characters, or
     * substring throws StringIndexOutOfBoundsException. For example, a 19-character formatted
     * value keeps only its first 10. A new ChgDate is created on every call.
     */
    public void setOperateDate(String OperateDate) {
        ChgDate chgDate = new ChgDate();
        OperateDate = chgDate.toFormat(OperateDate);
        if (OperateDate != null && OperateDate.length() != 0) {
            // Trimming happens before the cut, so leading spaces do not count toward the ten kept
            // characters. For example, two spaces followed by twelve characters trims to twelve,
            // then cuts to ten.
            this.OperateDate = OperateDate.trim().substring(0, 10);
        } else {
            // A null or empty formatting result maps to an empty string, so this setter never
            // leaves the field null.
            this.OperateDate = "";
        }
    }

    /**
     * Applies Str.rightTrim on read even though the setter already cut the value to ten trimmed
     * characters. The read-side trim matters when setSchema has written the field directly.
     */
    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    /**
     * Follows the same ChgDate.toFormat, trim and ten-character cut as setOperateDate. That
     * includes the exception when fewer than ten characters remain after trimming.
     */
    public void setStartDate(String StartDate) {
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        if (StartDate != null && StartDate.length() != 0) {
            this.StartDate = StartDate.trim().substring(0, 10);
        } else {
            this.StartDate = "";
        }
    }

    public String getStartHour() {
        return Str.rightTrim(this.StartHour);
    }

    /**
     * Hour values are not run through ChgDate. Only Str.rightTrim is applied, so whatever hour
     * format the caller supplies is kept.
     */
    public void setStartHour(String StartHour) {
        this.StartHour = Str.rightTrim(StartHour);
    }

    public String getEndDate() {
        return Str.rightTrim(this.EndDate);
    }

    /**
     * Same formatting, empty-string fallback and ten-character cut as the start date. Nothing
     * compares the end date with the start date.
     */
    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate != null && EndDate.length() != 0) {
            this.EndDate = EndDate.trim().substring(0, 10);
        } else {
            this.EndDate = "";
        }
    }

    public String getEndHour() {
        return Str.rightTrim(this.EndHour);
    }

    public void setEndHour(String EndHour) {
        this.EndHour = Str.rightTrim(EndHour);
    }

    /**
     * Rates and amounts are kept as strings, with no numeric parsing or range check here. Code
     * that needs numbers must convert and validate them itself.
     */
    public String getPureRate() {
        return Str.rightTrim(this.PureRate);
    }

    public void setPureRate(String PureRate) {
        this.PureRate = Str.rightTrim(PureRate);
    }

    public String getDisRate() {
        return Str.rightTrim(this.DisRate);
    }

    public void setDisRate(String DisRate) {
        this.DisRate = Str.rightTrim(DisRate);
    }

    public String getDiscount() {
        return Str.rightTrim(this.Discount);
    }

    public void setDiscount(String Discount) {
        this.Discount = Str.rightTrim(Discount);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getSumValue() {
        return Str.rightTrim(this.SumValue);
    }

    public void setSumValue(String SumValue) {
        this.SumValue = Str.rightTrim(SumValue);
    }

    public String getSumAmount() {
        return Str.rightTrim(this.SumAmount);
    }

    public void setSumAmount(String SumAmount) {
        this.SumAmount = Str.rightTrim(SumAmount);
    }

    public String getSumDiscount() {
        return Str.rightTrim(this.SumDiscount);
    }

    public void setSumDiscount(String SumDiscount) {
        this.SumDiscount = Str.rightTrim(SumDiscount);
    }

    public String getSumPremium() {
        return Str.rightTrim(this.SumPremium);
    }

    public void setSumPremium(String SumPremium) {
        this.SumPremium = Str.rightTrim(SumPremium);
    }

    public String getSumSubPrem() {
        return Str.rightTrim(this.SumSubPrem);
    }

    public void setSumSubPrem(String SumSubPrem) {
        this.SumSubPrem = Str.rightTrim(SumSubPrem);
    }

    public String getSumQuantity() {
        return Str.rightTrim(this.SumQuantity);
    }

    public void setSumQuantity(String SumQuantity) {
        this.SumQuantity = Str.rightTrim(SumQuantity);
    }

    public String getJudicalCode() {
        return Str.rightTrim(this.JudicalCode);
    }

    public void setJudicalCode(String JudicalCode) {
        this.JudicalCode = Str.rightTrim(JudicalCode);
    }

    public String getJudicalScope() {
        return Str.rightTrim(this.JudicalScope);
    }

    public void setJudicalScope(String JudicalScope) {
        this.JudicalScope = Str.rightTrim(JudicalScope);
    }

    public String getAutoTransRenewFlag() {
        return Str.rightTrim(this.AutoTransRenewFlag);
    }

    public void setAutoTransRenewFlag(String AutoTransRenewFlag) {
        this.AutoTransRenewFlag = Str.rightTrim(AutoTransRenewFlag);
    }

    public String getArgueSolution() {
        return Str.rightTrim(this.ArgueSolution);
    }

    public void setArgueSolution(String ArgueSolution) {
        this.ArgueSolution = Str.rightTrim(ArgueSolution);
    }

    public String getArbitBoardName() {
        return Str.rightTrim(this.ArbitBoardName);
    }

    public void setArbitBoardName(String ArbitBoardName) {
        this.ArbitBoardName = Str.rightTrim(ArbitBoardName);
    }

    /**
     * PayTimes, EndorseTimes and ClaimTimes are counts held as strings. Changing one means parsing
     * it, computing the new value and writing the result back through the setter.
     */
    public String getPayTimes() {
        return Str.rightTrim(this.PayTimes);
    }

    public void setPayTimes(String PayTimes) {
        this.PayTimes = Str.rightTrim(PayTimes);
    }

    public String getEndorseTimes() {
        return Str.rightTrim(this.EndorseTimes);
    }

    public void setEndorseTimes(String EndorseTimes) {
        this.EndorseTimes = Str.rightTrim(EndorseTimes);
    }

    public String getClaimTimes() {
        return Str.rightTrim(this.ClaimTimes);
    }

    public void setClaimTimes(String ClaimTimes) {
        this.ClaimTimes = Str.rightTrim(ClaimTimes);
    }

    public String getMakeCom() {
        return Str.rightTrim(this.MakeCom);
    }

    public void setMakeCom(String MakeCom) {
        this.MakeCom = Str.rightTrim(MakeCom);
    }

    public String getOperateSite() {
        return Str.rightTrim(this.OperateSite);
    }

    public void setOperateSite(String OperateSite) {
        this.OperateSite = Str.rightTrim(OperateSite);
    }

    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(this.HandlerCode);
    }

    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandler1Code() {
        return Str.rightTrim(this.Handler1Code);
    }

    public void setHandler1Code(String Handler1Code) {
        this.Handler1Code = Str.rightTrim(Handler1Code);
    }

    public String getApproverCode() {
        return Str.rightTrim(this.ApproverCode);
    }

    public void setApproverCode(String ApproverCode) {
        this.ApproverCode = Str.rightTrim(ApproverCode);
    }

    public String getUnderWriteCode() {
        return Str.rightTrim(this.UnderWriteCode);
    }

    public void setUnderWriteCode(String UnderWriteCode) {
        this.UnderWriteCode = Str.rightTrim(UnderWriteCode);
    }

    public String getUnderWriteName() {
        return Str.rightTrim(this.UnderWriteName);
    }

    public void setUnderWriteName(String UnderWriteName) {
        this.UnderWriteName = Str.rightTrim(UnderWriteName);
    }

    public String getOperatorCode() {
        return Str.rightTrim(this.OperatorCode);
    }

    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getInputDate() {
        return Str.rightTrim(this.InputDate);
    }

    /**
     * Input date goes through the same ChgDate.toFormat step and ten-character cut as the other
     * date setters. A null or empty formatted result stores an empty string.
     */
    public void setInputDate(String InputDate) {
        ChgDate chgDate = new ChgDate();
        InputDate = chgDate.toFormat(InputDate);
        if (InputDate != null && InputDate.length() != 0) {
            this.InputDate = InputDate.trim().substring(0, 10);
        } else {
            this.InputDate = "";
        }
    }

    public String getInputHour() {
        return Str.rightTrim(this.InputHour);
    }

    /**
     * Plain trimmed hour, with no date formatting. It pairs with InputDate only by name.
     */
    public void setInputHour(String InputHour) {
        this.InputHour = Str.rightTrim(InputHour);
    }

    public String getUnderWriteEndDate() {
        return Str.rightTrim(this.UnderWriteEndDate);
    }

    /**
     * Same ChgDate formatting and ten-character cut as the other date setters. A formatted value
     * shorter than ten characters after trimming throws.
     */
    public void setUnderWriteEndDate(String UnderWriteEndDate) {
        ChgDate chgDate = new ChgDate();
        UnderWriteEndDate = chgDate.toFormat(UnderWriteEndDate);
        if (UnderWriteEndDate != null && UnderWriteEndDate.length() != 0) {
            this.UnderWriteEndDate = UnderWriteEndDate.trim().substring(0, 10);
        } else {
            this.UnderWriteEndDate = "";
        }
    }

    //暂存保单复核时间
    public String getUnderwritestartdate() {
        // The field name is all lower case, unlike the other date fields, but it gets the same
        // read-side Str.rightTrim.
        return Str.rightTrim(this.underwritestartdate);
    }

    //暂存保单复核时间
    public void setUnderwritestartdate(String underwritestartdate) {
        // Same ChgDate formatting and ten-character cut as the other date setters. setSchema
        // copies this field right after UnderWriteEndDate.
        ChgDate chgDate = new ChgDate();
        underwritestartdate = chgDate.toFormat(underwritestartdate);
        if (underwritestartdate != null && underwritestartdate.length() != 0) {
            this.underwritestartdate = underwritestartdate.trim().substring(0, 10);
        } else {
            this.underwritestartdate = "";
        }
    }

    public String getStatisticsYM() {
        return Str.rightTrim(this.StatisticsYM);
    }

    /**
     * The field is named for a year and month, yet it goes through the same ChgDate.toFormat and
     * ten-character cut as full dates. The formatted value therefore still needs at least ten
     * characters after trimming.
     */
    public void setStatisticsYM(String StatisticsYM) {
        ChgDate chgDate = new ChgDate();
        StatisticsYM = chgDate.toFormat(StatisticsYM);
        if (StatisticsYM != null && StatisticsYM.length() != 0) {
            this.StatisticsYM = StatisticsYM.trim().substring(0, 10);
        } else {
            this.StatisticsYM = "";
        }
    }

    public String getAgentCode() {
        return Str.rightTrim(this.AgentCode);
    }

    public void setAgentCode(String AgentCode) {
        this.AgentCode = Str.rightTrim(AgentCode);
    }

    /**
     * CoinsFlag, ReinsFlag, AllinsFlag, UnderWriteFlag, OthFlag and Flag all trim on both sides.
     * None of them is restricted to a fixed set of values here.
     */
    public String getCoinsFlag() {
        return Str.rightTrim(this.CoinsFlag);
    }

    public void setCoinsFlag(String CoinsFlag) {
        this.CoinsFlag = Str.rightTrim(CoinsFlag);
    }

    public String getReinsFlag() {
        return Str.rightTrim(this.ReinsFlag);
    }

    public void setReinsFlag(String ReinsFlag) {
        this.ReinsFlag = Str.rightTrim(ReinsFlag);
    }

    public String getAllinsFlag() {
        return Str.rightTrim(this.AllinsFlag);
    }

    public void setAllinsFlag(String AllinsFlag) {
        this.AllinsFlag = Str.rightTrim(AllinsFlag);
    }

    public String getUnderWriteFlag() {
        return Str.rightTrim(this.UnderWriteFlag);
    }

    public void setUnderWriteFlag(String UnderWriteFlag) {
        this.UnderWriteFlag = Str.rightTrim(UnderWriteFlag);
    }

    public String getOthFlag() {
        return Str.rightTrim(this.OthFlag);
    }

    public void setOthFlag(String OthFlag) {
        this.OthFlag = Str.rightTrim(OthFlag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * FcoRate and FcoPremium are the only primitive fields. They start at 0.0, accept any double
     * including negative or NaN values, bypass Str.rightTrim, and are not copied by setSchema.
     */
    public void setFcoRate(double iFcoRate) {
        this.FcoRate = iFcoRate;
    }

    public double getFcoRate() {
        return this.FcoRate;
    }

    public void setFcoPremium(double iFcoPremium) {
        this.FcoPremium = iFcoPremium;
    }

    public double getFcoPremium() {
        return this.FcoPremium;
    }

    /**
     * Unlike the neighbouring string accessors, EndorType is stored and returned without
     * Str.rightTrim, so a null passed here comes back as null. setSchema does not copy it.
     */
    public void setEndorType(String iEndorType) {
        this.EndorType = iEndorType;
    }

    public String getEndorType() {
        return this.EndorType;
    }

    public String getDisRate1() {
        return Str.rightTrim(this.DisRate1);
    }

    public void setDisRate1(String DisRate1) {
        this.DisRate1 = Str.rightTrim(DisRate1);
    }

    public String getBusinessFlag() {
        return Str.rightTrim(this.BusinessFlag);
    }

    public void setBusinessFlag(String BusinessFlag) {
        this.BusinessFlag = Str.rightTrim(BusinessFlag);
    }

    public String getPayMode() {
        return Str.rightTrim(this.PayMode);
    }

    public void setPayMode(String PayMode) {
        this.PayMode = Str.rightTrim(PayMode);
    }

    public String getUpdaterCode() {
        return Str.rightTrim(this.UpdaterCode);
    }

    public void setUpdaterCode(String UpdaterCode) {
        this.UpdaterCode = Str.rightTrim(UpdaterCode);
    }

    public String getUpdateDate() {
        return Str.rightTrim(this.UpdateDate);
    }

    /**
     * UpdateDate and SignDate hold dates but pass only through Str.rightTrim, not through
     * ChgDate.toFormat or the ten-character cut. They keep whatever layout the caller supplies.
     */
    public void setUpdateDate(String UpdateDate) {
        this.UpdateDate = Str.rightTrim(UpdateDate);
    }

    public String getUpdateHour() {
        return Str.rightTrim(this.UpdateHour);
    }

    public void setUpdateHour(String UpdateHour) {
        this.UpdateHour = Str.rightTrim(UpdateHour);
    }

    public String getSignDate() {
        return Str.rightTrim(this.SignDate);
    }

    public void setSignDate(String SignDate) {
        this.SignDate = Str.rightTrim(SignDate);
    }

    public String getShareHolderFlag() {
        return Str.rightTrim(this.ShareHolderFlag);
    }

    public void setShareHolderFlag(String ShareHolderFlag) {
        this.ShareHolderFlag = Str.rightTrim(ShareHolderFlag);
    }

    public String getAgreementNo() {
        return Str.rightTrim(this.AgreementNo);
    }

    public void setAgreementNo(String AgreementNo) {
        this.AgreementNo = Str.rightTrim(AgreementNo);
    }

    public String getInquiryNo() {
        return Str.rightTrim(this.InquiryNo);
    }

    public void setInquiryNo(String InquiryNo) {
        this.InquiryNo = Str.rightTrim(InquiryNo);
    }

    /**
     * From here on the setter comes before the getter, but the behaviour is the same double
     * Str.rightTrim. setSchema copies AgentRemark immediately after Remark.
     */
    public void setRemark(String strRemark) {
        Remark = Str.rightTrim(strRemark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setVisaCode(String strVisaCode) {
        VisaCode = Str.rightTrim(strVisaCode);
    }

    public String getVisaCode() {
        return Str.rightTrim(VisaCode);
    }

    public void setManualType(String strManualType) {
        ManualType = Str.rightTrim(strManualType);
    }

    public String getManualType() {
        return Str.rightTrim(ManualType);
    }

    /**
     * BusinessType and BusinessType1 are separate trimmed fields. Nothing ties one to the other.
     */
    public void setBusinessType(String strBusinessType) {
        BusinessType = Str.rightTrim(strBusinessType);
    }

    public String getBusinessType() {
        return Str.rightTrim(BusinessType);
    }

    public void setBusinessType1(String strBusinessType1) {
        BusinessType1 = Str.rightTrim(strBusinessType1);
    }

    public String getBusinessType1() {
        return Str.rightTrim(BusinessType1);
    }

    public void setUnitCode(String strUnitCode) {
        UnitCode = Str.rightTrim(strUnitCode);
    }

    public String getUnitCode() {
        return Str.rightTrim(UnitCode);
    }

    public void setStatQuantity(String strStatQuantity) {
        StatQuantity = Str.rightTrim(strStatQuantity);
    }

    public String getStatQuantity() {
        return Str.rightTrim(StatQuantity);
    }

    public void setStatUnitCode(String strStatUnitCode) {
        StatUnitCode = Str.rightTrim(strStatUnitCode);
    }

    public String getStatUnitCode() {
        return Str.rightTrim(StatUnitCode);
    }

    public void setSumInsured(String strSumInsured) {
        SumInsured = Str.rightTrim(strSumInsured);
    }

    public String getSumInsured() {
        return Str.rightTrim(SumInsured);
    }

    public void setArticleType(String strArticleType) {
        ArticleType = Str.rightTrim(strArticleType);
    }

    public String getArticleType() {
        return Str.rightTrim(ArticleType);
    }

    /**
     * The four subsidy fields and Subsidydepartment trim on both sides like the others. They are
     * absent from setSchema, so copying another schema leaves their values on this instance as
     * they were.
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

    public String getBusinessTown() {
        return Str.rightTrim(BusinessTown);
    }

    public void setBusinessTown(String strBusinessTown) {
        this.BusinessTown = Str.rightTrim(strBusinessTown);
    }

    public String getBusinessCounty() {
        return Str.rightTrim(BusinessCounty);
    }

    public void setBusinessCounty(String strBusinessCounty) {
        this.BusinessCounty = Str.rightTrim(strBusinessCounty);
    }

    public String getBusinessAreaName() {
        return Str.rightTrim(BusinessAreaName);
    }

    public void setBusinessAreaName(String strBusinessAreaName) {
        this.BusinessAreaName = Str.rightTrim(strBusinessAreaName);
    }

    /**
     * PrintDate, PayDate, StartMinute and EndMinute skip both Str.rightTrim and ChgDate. They
     * return exactly what was stored, including null if a caller set null.
     */
    public String getPrintDate() {
        return PrintDate;
    }

    public void setPrintDate(String printDate) {
        PrintDate = printDate;
    }

    public String getPayDate() {
        return PayDate;
    }

    public void setPayDate(String payDate) {
        PayDate = payDate;
    }

    public String getStartMinute() {
        return StartMinute;
    }

    public void setStartMinute(String startMinute) {
        StartMinute = startMinute;
    }

    public String getEndMinute() {
        return EndMinute;
    }

    public void setEndMinute(String endMinute) {
        EndMinute = endMinute;
    }

    /**
     * LimitAmount and ThirdKnow go back to the trimming pattern on both set and get.
     */
    public String getLimitAmount() {
        return Str.rightTrim(LimitAmount);
    }

    public void setLimitAmount(String limitAmount) {
        LimitAmount = Str.rightTrim(limitAmount);
    }

    public String getThirdKnow() {
        return Str.rightTrim(ThirdKnow);
    }

    public void setThirdKnow(String thirdKnow) {
        ThirdKnow = Str.rightTrim(thirdKnow);
    }

    /**
     * @return 非营客车标记
     */
    public String getNCarPerPflag() {
        // Returned as stored, with no trimming. setSchema reads the source through this getter, so
        // a null on the source is copied across as null.
        return nCarPerPflag;
    }

    /**
     * 设置非营客车标记
     *
     * @param carPerPflag
     */
    public void setNCarPerPflag(String carPerPflag) {
        // The parameter name lacks the field's leading n, and the assignment still reaches
        // nCarPerPflag through the this qualifier.
        this.nCarPerPflag = carPerPflag;
    }


    /**
     * Plain flag accessor. setSchema copies GroupFlag right after GroupNo.
     */
    public String getGroupFlag() {
        return GroupFlag;
    }

    public void setGroupFlag(String groupFlag) {
        GroupFlag = groupFlag;
    }


    public String getInsuredListType() {
        return InsuredListType;
    }

    public void setInsuredListType(String InsuredListType) {
        // The parameter has the same name as the field, so the this qualifier is what makes the
        // assignment reach the field. Without it, the parameter would be assigned to itself.
        this.InsuredListType = InsuredListType;
    }


    /**
     * Reads each value through iSchema's getter and assigns this object's field directly, so this
     * object's setters never run. Trimming getters hand over trimmed values, plain getters hand
     * over raw ones, and dates are not reformatted. A null iSchema throws NullPointerException at
     * the first getter call. Fields left at this instance's own values: the three dgwtzj amounts,
     * FcoRate, FcoPremium, EndorType, the four subsidies, Subsidydepartment, topCommissionRate and
     * intCommissionRate.
     */
    public void setSchema(PrpCmainSchema iSchema) {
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
        // and getter rather than by field assignment. Any logic in that inherited setter runs
        // during the copy.
        this.setPolicyBizType(iSchema.getPolicyBizType());
        this.AppliCode = iSchema.getAppliCode();
        this.AppliName = iSchema.getAppliName();
        this.AppliAddress = iSchema.getAppliAddress();
        this.InsuredCode = iSchema.getInsuredCode();
        this.InsuredName = iSchema.getInsuredName();
        this.InsuredAddress = iSchema.getInsuredAddress();
        // Dates are copied from the source's getters without going through this class's date
        // setters, so ChgDate formatting and the ten-character cut are not reapplied here.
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
        // AgentRemark is copied here, between Remark and VisaCode, even though its accessors sit
        // much further down the class.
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
        // The area fields come through trimming getters, except BusinessCity, whose getter returns
        // the raw stored value.
        this.BusinessProvince = iSchema.getBusinessProvince();
        this.BusinessTown = iSchema.getBusinessTown();
        this.BusinessCounty = iSchema.getBusinessCounty();
        this.BusinessCity = iSchema.getBusinessCity();
        this.BusinessAreaName = iSchema.getBusinessAreaName();
        // These four are read through getters without Str.rightTrim, so the source's values arrive
        // unchanged, nulls included.
        this.PrintDate = iSchema.getPrintDate();
        this.PayDate = iSchema.getPayDate();
        this.StartMinute = iSchema.getStartMinute();
        this.EndMinute = iSchema.getEndMinute();
        this.LimitAmount = iSchema.getLimitAmount();
        this.ThirdKnow = iSchema.getThirdKnow();
        // The sms fields, nCarPerPflag and the RichFly fields all use plain getters, so whatever
        // the source holds is copied untouched.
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
        this.versionNo = iSchema.getVersionNo();
        this.BigMedicalType = iSchema.getBigMedicalType();
        this.EarningsRate = iSchema.getEarningsRate();
        this.InsuredListType = iSchema.getInsuredListType();
        // coinsPremiumType's getter does not trim. A source value arrives trimmed only if the
        // source's setter stored it.
        this.coinsPremiumType = iSchema.getCoinsPremiumType();
        this.EccFlag = iSchema.getEccFlag();
        this.SsproposalNo = iSchema.getSsproposalNo();
        // These values come through the overriding getters declared near the top of the class.
        this.allianceRate = iSchema.getAllianceRate();
        this.BusinessArea = iSchema.getBusinessArea();
        this.businessYear = iSchema.getBusinessYear();
        this.makeArea = iSchema.getMakeArea();
        this.sumNoTaxPremium = iSchema.getSumNoTaxPremium();
        this.sumTaxFee = iSchema.getSumTaxFee();
        this.notificationFlag = iSchema.getNotificationFlag();
        this.inceptionFlag = iSchema.getInceptionFlag();
        this.wxChannelCode = iSchema.getWxChannelCode();
        this.systemFlag = iSchema.getSystemFlag();
        // summaryCode is copied last. Its getter trims, so the copy stored here is trimmed too.
        this.summaryCode = iSchema.getSummaryCode();
    }

    /**
     * The three sms accessors store and return values untouched. None of them treats smsSendDate
     * as a date or runs it through ChgDate.
     */
    public String getSmsFlag() {
        return this.smsFlag;
    }

    public void setSmsFlag(String smsFlag) {
        this.smsFlag = smsFlag;
    }

    public String getSmsSender() {
        return this.smsSender;
    }

    public void setSmsSender(String smsSender) {
        this.smsSender = smsSender;
    }

    public String getSmsSendDate() {
        return this.smsSendDate;
    }

    public void setSmsSendDate(String smsSendDate) {
        this.smsSendDate = smsSendDate;
    }

    public String getAgentRemark() {
        return Str.rightTrim(AgentRemark);
    }

    public void setAgentRemark(String agentRemark) {
        AgentRemark = Str.rightTrim(agentRemark);
    }

    /**
     * The four RichFly accessors pass values straight through, with no trimming or validation.
     */
    public String getRichFlyAreasCode() {
        return RichFlyAreasCode;
    }

    public void setRichFlyAreasCode(String richFlyAreasCode) {
        RichFlyAreasCode = richFlyAreasCode;
    }

    public String getRichFlyAreasCName() {
        return RichFlyAreasCName;
    }

    public void setRichFlyAreasCName(String richFlyAreasCName) {
        RichFlyAreasCName = richFlyAreasCName;
    }

    public String getRichFlyCode() {
        return RichFlyCode;
    }

    public void setRichFlyCode(String richFlyCode) {
        RichFlyCode = richFlyCode;
    }

    public String getRichFlyCName() {
        return RichFlyCName;
    }

    public void setRichFlyCName(String richFlyCName) {
        RichFlyCName = richFlyCName;
    }

    public String getGroupNo() {
        return GroupNo;
    }

    public void setGroupNo(String groupNo) {
        GroupNo = groupNo;
    }

    /**
     * The two performance rates are plain strings, with no trimming or numeric check.
     */
    public String getBasePerformanceRate() {
        return basePerformanceRate;
    }

    public void setBasePerformanceRate(String basePerformanceRate) {
        this.basePerformanceRate = basePerformanceRate;
    }

    public String getEncouragePerformanceRate() {
        return encouragePerformanceRate;
    }

    public void setEncouragePerformanceRate(String encouragePerformanceRate) {
        this.encouragePerformanceRate = encouragePerformanceRate;
    }

    public String getValidCountDate() {
        return Str.rightTrim(ValidCountDate);
    }

    /**
     * Uses the same ChgDate.toFormat step, null-or-empty test and ten-character cut as the other
     * date setters. A formatted value shorter than ten characters after trimming throws
     * StringIndexOutOfBoundsException.
     */
    public void setValidCountDate(String validCountDate) {
        ChgDate chgDate = new ChgDate();
        validCountDate = chgDate.toFormat(validCountDate);
        if (validCountDate != null && validCountDate.length() != 0) {
            this.ValidCountDate = validCountDate.trim().substring(0, 10);
        } else {
            this.ValidCountDate = "";
        }
    }

    public String getIsSeeFeeFlag() {
        return Str.rightTrim(IsSeeFeeFlag);
    }

    public void setIsSeeFeeFlag(String isSeeFeeFlag) {
        IsSeeFeeFlag = Str.rightTrim(isSeeFeeFlag);
    }

    /**
     * sumRate, standardRate and agriFlag are plain accessors and are copied by setSchema
     * unchanged.
     */
    public String getSumRate() {
        return sumRate;
    }

    public void setSumRate(String sumRate) {
        this.sumRate = sumRate;
    }

    public String getStandardRate() {
        return standardRate;
    }

    public void setStandardRate(String standardRate) {
        this.standardRate = standardRate;
    }

    public String getAgriFlag() {
        return agriFlag;
    }

    public void setAgriFlag(String agriFlag) {
        this.agriFlag = agriFlag;
    }

    public String getCoinsPremiumType() {
        return coinsPremiumType;
    }

    /**
     * Trims on the way in only; the getter returns the field as stored. After setSchema, the field
     * holds whatever the source's getter produced.
     */
    public void setCoinsPremiumType(String coinsPremiumType) {
        this.coinsPremiumType = Str.rightTrim(coinsPremiumType);
    }

    public String getEccFlag() {
        return EccFlag;
    }

    /**
     * EccFlag and SsproposalNo are plain accessors with no trimming.
     */
    public void setEccFlag(String eccFlag) {
        EccFlag = eccFlag;
    }

    public String getSsproposalNo() {
        return SsproposalNo;
    }

    public void setSsproposalNo(String ssproposalNo) {
        SsproposalNo = ssproposalNo;
    }

    public String getNotificationFlag() {
        return notificationFlag;
    }

    public void setNotificationFlag(String notificationFlag) {
        this.notificationFlag = notificationFlag;
    }

    public String getInceptionFlag() {
        return inceptionFlag;
    }

    public void setInceptionFlag(String inceptionFlag) {
        this.inceptionFlag = inceptionFlag;
    }

    public String getWxChannelCode() {
        return wxChannelCode;
    }

    public void setWxChannelCode(String wxChannelCode) {
        this.wxChannelCode = wxChannelCode;
    }

    /**
     * No check restricts the stored value to the codes documented on the field.
     */
    public String getSystemFlag() {
        return systemFlag;
    }

    public void setSystemFlag(String systemFlag) {
        this.systemFlag = systemFlag;
    }

    /**
     * Trims on read as well as on write, matching the older accessors in this class rather than
     * the plain ones just above it.
     */
    public String getSummaryCode() {
        return Str.rightTrim(this.summaryCode);
    }

    public void setSummaryCode(String summaryCode) {
        this.summaryCode = Str.rightTrim(summaryCode);
    }
}
