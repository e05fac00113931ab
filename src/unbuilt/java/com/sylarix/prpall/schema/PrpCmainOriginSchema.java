/*
 * Holds one policy main record as a flat set of String properties, each starting as the empty
 * string. Most accessors run the value through Str.rightTrim both when storing and when returning
 * it, while a smaller group stores and returns the argument untouched. A subset of date setters
 * first reformats the argument with ChgDate.toFormat and then keeps only the first ten characters,
 * or stores "" when the result is null or empty. setSchema fills this instance from another one by
 * reading the source's getters, so copied values carry whatever trimming those getters apply.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 原始保单主表
 * 
 */
public class PrpCmainOriginSchema implements Serializable {
    /**
     * Fields are initialised to "" rather than left null, so a freshly constructed instance holds
     * no null references until a setter stores one; whether a setter can store null depends on
     * Str.rightTrim or, for the raw setters, on the caller.
     */
    private String  PolicyNo                  = "";    // 保险单号码
    private String  ClassCode                 = "";    // 险类代码
    private String  RiskCode                  = "";    // 险种代码
    private String  ProposalNo                = "";    // 投保单号码
    private String  ContractNo                = "";    // 总合同号
    private String  PolicySort                = "";    // 保单契约格式种类
    private String  PrintNo                   = "";    // 印刷号码
    private String  BusinessNature            = "";    // 业务性质
    private String  Language                  = "";    // 保单语言
    private String  PolicyType                = "";    // 凭证类型
    /**
     * PolicyBizType is one of the fields whose getter and setter skip Str.rightTrim, so padding
     * supplied by a caller survives a set/get round trip here but not in the trimmed neighbours
     * such as PolicyType.
     */
    private String  PolicyBizType             = "";    // 保单业务类别 1：新单业务（指新投保但未长期性业务） 2：批单业务（指保全、理赔、批改等业务） 3：续保业务（指原长期性险种业务） 4：新增业务（长期性险种的到期新增业务）
    private String  AppliCode                 = "";    // 投保人代码
    private String  AppliName                 = "";    // 投保人名称
    private String  AppliAddress              = "";    // 投保人地址
    private String  InsuredCode               = "";    // 被保险人客户代码
    private String  InsuredName               = "";    // 被保险人名称
    private String  InsuredAddress            = "";    // 被保险人地址
    /**
     * OperateDate, StartDate, EndDate, InputDate, UnderWriteEndDate, underwritestartdate,
     * StatisticsYM and ValidCountDate are the fields whose setters reformat with ChgDate and cut
     * to ten characters; UpdateDate, SignDate, PrintDate and PayDate are stored without that step.
     */
    private String  OperateDate               = "";    // 开票日期
    private String  StartDate                 = "";    // 保险起期
    /**
     * StartHour is trimmed on both set and get, while the companion StartMinute further down is
     * stored and returned raw, so the two parts of the start time are handled differently.
     */
    private String  StartHour                 = "";    // 起始点
    private String  EndDate                   = "";    // 保险止期
    private String  EndHour                   = "";    // 终止点
    private String  PureRate                  = "";    // 基本费率
    private String  DisRate                   = "";    // 基本折扣率
    private String  Discount                  = "";    // 折扣率
    private String  Currency                  = "";    // 币别
    private String  SumValue                  = "";    // 总保险价值
    private String  SumAmount                 = "";    // 总保险金额/限额
    private String  SumDiscount               = "";    // 总折扣价格
    private String  SumPremium                = "";    // 总保费
    private String  SumSubPrem                = "";    // 分项保费合计
    private String  SumQuantity               = "";    // 总份数
    private String  JudicalCode               = "";    // 仲裁地点
    private String  JudicalScope              = "";    // 诉讼地点
    private String  AutoTransRenewFlag        = "";    // 是否自动续保
    private String  ArgueSolution             = "";    // 争议处理办式 1-诉讼法院
    private String  ArbitBoardName            = "";    // 仲裁委员会名称
    private String  PayTimes                  = "";    // 缴费期
    private String  EndorseTimes              = "";    // 批改次数
    private String  ClaimTimes                = "";    // 赔款次数
    private String  MakeCom                   = "";    // 出单机构
    private String  OperateSite               = "";    // 操作点
    private String  ComCode                   = "";    // 管理机构
    private String  HandlerCode               = "";    // 业务员
    private String  Handler1Code              = "";    // 业务员代码
    private String  ApproverCode              = "";    // 审批人
    private String  UnderWriteCode            = "";    // 核保人
    private String  UnderWriteName            = "";    // 核保人姓名
    private String  OperatorCode              = "";    // 经办人
    private String  InputDate                 = "";    // 录入时间
    private String  InputHour                 = "";    // 录入时间
    private String  UnderWriteEndDate         = "";    // 核保时间
    /**
     * The all-lower-case name yields the accessor pair
     * getUnderwritestartdate/setUnderwritestartdate, so any code that maps columns to bean
     * properties by name must use this spelling rather than a camel-cased one.
     */
    private String  underwritestartdate       = "";    // 核保起始时间
    private String  StatisticsYM              = "";    // 统表年月
    private String  AgentCode                 = "";    // 代理人
    private String  CoinsFlag                 = "";    // 共保标志
    private String  ReinsFlag                 = "";    // 转保费标志
    private String  AllinsFlag                = "";    // 全单属性
    private String  UnderWriteFlag            = "";    // 核保标志
    private String  OthFlag                   = "";    // 特约标志
    private String  Flag                      = "";    // 操作标志
    private String  DisRate1                  = "";    // 原基本折扣率
    private String  BusinessFlag              = "";    // 是否自动续保成功的投保单
    private String  PayMode                   = "";    // 转保费处理方式
    private String  UpdaterCode               = "";    // 修改者
    private String  UpdateDate                = "";    // 修改日期
    private String  UpdateHour                = "";    // 修改时间
    private String  SignDate                  = "";    // 出单时间
    private String  ShareHolderFlag           = "";    // 附带股东标志
    private String  AgreementNo               = "";    // 协议编号
    private String  InquiryNo                 = "";    // 询价单号
    private String  Remark                    = "";    // 备注
    private String  VisaCode                  = "";    // 单证号码段
    private String  ManualType                = "";    // 手续费模式
    private String  BusinessType              = "";    // 业务类型
    private String  BusinessType1             = "";    // 业务类型
    private String  UnitCode                  = "";    // 币值单位
    private String  StatQuantity              = "";    // 总份数统计
    private String  StatUnitCode              = "";    // 总份数统计单位
    private String  SumInsured                = "";    // 总数量
    private String  ArticleType               = "";    // 品种类型
    private String  BusinessProvince          = "";    // 省
    private String  BusinessTown              = "";    // 市镇
    private String  BusinessCounty            = "";    // 乡县
    private String  BusinessAreaName          = "";    // 村组
    private String  PrintDate                 = "";    // 打印日期
    private String  PayDate                   = "";    // 约定缴费日
    private String  StartMinute               = "";    // 起始分
    private String  EndMinute                 = "";    // 终止分
    private String  LimitAmount               = "";    // 三责限额
    private String  ThirdKnow                 = "";    // 特别约定
    /**
     * Its accessors are named getNCarPerPflag/setNCarPerPflag; under JavaBeans introspection a
     * name whose first two letters are capitals is not decapitalised, so the bean property is
     * NCarPerPflag, which differs from the field name nCarPerPflag.
     */
    private String  nCarPerPflag              = "";    // 新车投保0，1 表示否
    private String  GroupNo                   = "";    // 团单号
    private String  GroupFlag                 = "";    // 团单标志
    private String  IsSeeFeeFlag              = "";    // 是否可见费用标识
    private String  ValidCountDate            = "";    // 统计起期
    private String  basePerformanceRate       = "";    // 基本绩效奖励比例
    private String  encouragePerformanceRate  = "";    // 激励绩效奖励比例
    private String  sumRate                   = "";    // 总费率
    private String  standardRate              = "";    // 标准费率
    private String  agriFlag                  = "";    // 是否农险标识：1-是 2-否
    private String  versionNo                 = "";    // 版本号
    private String  coinsPremiumType          = "";    // 标识是否是代收车船税
    /**
     * EccFlag is read and written without trimming; the field comment gives "1" and empty as its
     * values, but the setter accepts any string.
     */
    private String  EccFlag                   = "";    // 1表示通过ECC下单，空表示不是
    private String  SsproposalNo              = "";    // 临分保单号码
    private String  BusinessArea              = "";    // 所属销售区域
    private String  BusinessCity              = "";    // 业务所属城市
    private String  AllianceRate              = "";    // 联保份额
    private String  businessYear              = "";    // 业务年度
    private String  makeArea                  = "";    // 出单地区
    private String  topCommissionRate         = "";    // 上级中介手续费比例
    private String  intCommissionRate         = "";    // 介代理人费用比例
    private String  notificationFlag          = "";    // 出险通知书生成标志
    private String  inceptionFlag             = "";    // 开业告知信标志
    private String  systemFlag                = "";    // 系统标志
    /**
     * summaryCode is trimmed on both set and get, unlike systemFlag and the flags just above it,
     * which are stored raw.
     */
    private String  summaryCode               = "";    // 保单序号

    /**
     * Returns the stored value as is; setSchema copies this field through this getter, so an
     * untrimmed value passes into the copy unchanged.
     */
    public String getTopCommissionRate() {
        return topCommissionRate;
    }

    public void setTopCommissionRate(String topCommissionRate) {
        this.topCommissionRate = topCommissionRate;
    }

    public String getIntCommissionRate() {
        return intCommissionRate;
    }

    public void setIntCommissionRate(String intCommissionRate) {
        this.intCommissionRate = intCommissionRate;
    }


    /**
     * These two fields are declared among the methods rather than with the other fields; instance
     * initialisers run in textual order during construction, before any method can be called, so
     * their position has no effect on behaviour.
     */
    private String  sumNoTaxPremium           = "";
    private String  sumTaxFee                 = "";

    /**
     * The tax-related pair uses raw accessors: sumNoTaxPremium and sumTaxFee are neither trimmed
     * nor checked as numbers, so callers parsing them must handle "" from an instance that was
     * never set.
     */
    public String getSumNoTaxPremium() {
        return sumNoTaxPremium;
    }

    public void setSumNoTaxPremium(String sumNoTaxPremium) {
        this.sumNoTaxPremium = sumNoTaxPremium;
    }

    public String getSumTaxFee() {
        return sumTaxFee;
    }

    public void setSumTaxFee(String sumTaxFee) {
        this.sumTaxFee = sumTaxFee;
    }

    /**
     * businessYear and makeArea are held as raw strings with no trimming or format check, even
     * though a year-like value might suggest the date handling used elsewhere.
     */
    public String getBusinessYear() {
        return businessYear;
    }

    public void setBusinessYear(String businessYear) {
        this.businessYear = businessYear;
    }

    public String getMakeArea() {
        return makeArea;
    }

    public void setMakeArea(String makeArea) {
        this.makeArea = makeArea;
    }

    public String getBusinessArea() {
        return BusinessArea;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, which is why no
     * this. prefix is needed; renaming the parameter to match the field exactly would turn this
     * line into a self-assignment that leaves the field unchanged.
     */
    public void setBusinessArea(String businessArea) {
        BusinessArea = businessArea;
    }

    public String getBusinessCity() {
        return BusinessCity;
    }

    public void setBusinessCity(String businessCity) {
        BusinessCity = businessCity;
    }

    public String getAllianceRate() {
        return AllianceRate;
    }

    public void setAllianceRate(String allianceRate) {
        AllianceRate = allianceRate;
    }

    /**
     * 版本号
     * 
     * @param: versionno
     */
    public void setVersionNo(String versionno) {
        // Trims on write; the getter below trims again, so even a value that reaches the field
        // through setSchema is returned trimmed.
        this.versionNo = Str.rightTrim(versionno);
    }
    
    /**
     * 版本号
     * 
     * @return: versionno
     */
    public String getVersionNo() {
        return Str.rightTrim(this.versionNo);
    }
    
    /**
     * 保险单号码
     * 
     * @param: PolicyNo
     */
    public void setPolicyNo(String PolicyNo) {
        // The parameter has exactly the field's name and shadows it, so the this. prefix is
        // required; without it the trimmed value would be assigned to the parameter and the field
        // would keep its old content.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * 保险单号码
     * 
     * @return: PolicyNo
     */
    public String getPolicyNo() {
        // Trimming again on read means the returned value is trimmed even when the field was
        // filled by setSchema from another instance's getter rather than through the setter above.
        return Str.rightTrim(this.PolicyNo);
    }

    /**
     * 险类代码
     * 
     * @param: ClassCode
     */
    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    /**
     * 险类代码
     * 
     * @return: ClassCode
     */
    public String getClassCode() {
        return Str.rightTrim(this.ClassCode);
    }

    /**
     * 险种代码
     * 
     * @param: RiskCode
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * 险种代码
     * 
     * @return: RiskCode
     */
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    /**
     * 投保单号码
     * 
     * @param: ProposalNo
     */
    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    /**
     * 投保单号码
     * 
     * @return: ProposalNo
     */
    public String getProposalNo() {
        return Str.rightTrim(this.ProposalNo);
    }

    /**
     * 总合同号
     * 
     * @param: ContractNo
     */
    public void setContractNo(String ContractNo) {
        this.ContractNo = Str.rightTrim(ContractNo);
    }

    /**
     * 总合同号
     * 
     * @return: ContractNo
     */
    public String getContractNo() {
        return Str.rightTrim(this.ContractNo);
    }

    /**
     * 保单契约格式种类
     * 
     * @param: PolicySort
     */
    public void setPolicySort(String PolicySort) {
        this.PolicySort = Str.rightTrim(PolicySort);
    }

    /**
     * 保单契约格式种类
     * 
     * @return: PolicySort
     */
    public String getPolicySort() {
        return Str.rightTrim(this.PolicySort);
    }

    /**
     * 印刷号码
     * 
     * @param: PrintNo
     */
    public void setPrintNo(String PrintNo) {
        this.PrintNo = Str.rightTrim(PrintNo);
    }

    /**
     * 印刷号码
     * 
     * @return: PrintNo
     */
    public String getPrintNo() {
        return Str.rightTrim(this.PrintNo);
    }

    /**
     * 业务性质 1：自保单业务2：经纪人业务
     * 
     * @param: BusinessNature
     */
    public void setBusinessNature(String BusinessNature) {
        // The codes listed in the comment are not enforced: any string, after trimming, is stored.
        this.BusinessNature = Str.rightTrim(BusinessNature);
    }

    /**
     * 业务性质 1：自保单业务2：经纪人业务
     * 
     * @return: BusinessNature
     */
    public String getBusinessNature() {
        return Str.rightTrim(this.BusinessNature);
    }

    /**
     * 保单语言
     * 
     * @param: Language
     */
    public void setLanguage(String Language) {
        this.Language = Str.rightTrim(Language);
    }

    /**
     * 保单语言
     * 
     * @return: Language
     */
    public String getLanguage() {
        return Str.rightTrim(this.Language);
    }

    /**
     * 凭证类型
     * 
     * @param: PolicyType
     */
    public void setPolicyType(String PolicyType) {
        this.PolicyType = Str.rightTrim(PolicyType);
    }

    /**
     * 凭证类型
     * 
     * @return: PolicyType
     */
    public String getPolicyType() {
        return Str.rightTrim(this.PolicyType);
    }

    /**
     * 保单业务类别 1：新单业务（指新投保但未长期性业务） 2：批单业务（指保全、理赔、批改等业务） 3：续保业务（指原长期性险种业务） 4：新增业务（长期性险种的到期新增业务）
     * 
     * @return PolicyBizType
     */
    public String getPolicyBizType() {
        // Returns the raw field with no trimming, unlike the getters around it; setSchema
        // therefore copies this value unchanged.
        return PolicyBizType;
    }

    /**
     * 保单业务类别 1：新单业务（指新投保但未长期性业务） 2：批单业务（指保全、理赔、批改等业务） 3：续保业务（指原长期性险种业务） 4：新增业务（长期性险种的到期新增业务）
     * 
     * @param policyBizType
     */
    public void setPolicyBizType(String policyBizType) {
        // Assigns without this. because the parameter starts with a lower-case letter and does not
        // shadow the field; no trimming is applied here.
        PolicyBizType = policyBizType;
    }

    /**
     * 投保人代码
     * 
     * @param: AppliCode
     */
    public void setAppliCode(String AppliCode) {
        this.AppliCode = Str.rightTrim(AppliCode);
    }

    /**
     * 投保人代码
     * 
     * @return: AppliCode
     */
    public String getAppliCode() {
        return Str.rightTrim(this.AppliCode);
    }

    /**
     * 投保人名称
     * 
     * @param: AppliName
     */
    public void setAppliName(String AppliName) {
        this.AppliName = Str.rightTrim(AppliName);
    }

    /**
     * 投保人名称
     * 
     * @return: AppliName
     */
    public String getAppliName() {
        return Str.rightTrim(this.AppliName);
    }

    /**
     * 投保人地址
     * 
     * @param: AppliAddress
     */
    public void setAppliAddress(String AppliAddress) {
        this.AppliAddress = Str.rightTrim(AppliAddress);
    }

    /**
     * 投保人地址
     * 
     * @return: AppliAddress
     */
    public String getAppliAddress() {
        return Str.rightTrim(this.AppliAddress);
    }

    /**
     * 被保险人客户代码
     * 
     * @param: InsuredCode
     */
    public void setInsuredCode(String InsuredCode) {
        this.InsuredCode = Str.rightTrim(InsuredCode);
    }

    /**
     * 被保险人客户代码
     * 
     * @return: InsuredCode
     */
    public String getInsuredCode() {
        return Str.rightTrim(this.InsuredCode);
    }

    /**
     * 被保险人名称
     * 
     * @param: InsuredName
     */
    public void setInsuredName(String InsuredName) {
        this.InsuredName = Str.rightTrim(InsuredName);
    }

    /**
     * 被保险人名称
     * 
     * @return: InsuredName
     */
    public String getInsuredName() {
        return Str.rightTrim(this.InsuredName);
    }

    /**
     * 被保险人地址
     * 
     * @param: InsuredAddress
     */
    public void setInsuredAddress(String InsuredAddress) {
        this.InsuredAddress = Str.rightTrim(InsuredAddress);
    }

    /**
     * 被保险人地址
     * 
     * @return: InsuredAddress
     */
    public String getInsuredAddress() {
        return Str.rightTrim(this.InsuredAddress);
    }

    /**
     * 开票日期
     * 
     * @param: OperateDate
     */
    public void setOperateDate(String OperateDate) {
        // A new ChgDate is built on each call and its toFormat result replaces the argument, so
        // the null or empty check below tests the reformatted value, not what the caller passed
        // in; a null argument therefore reaches toFormat before any check.
        ChgDate chgDate = new ChgDate();
        OperateDate = chgDate.toFormat(OperateDate);
        if (OperateDate == null || OperateDate.length() == 0) {
            this.OperateDate = "";
        } else {
            // Keeps characters 0 to 9 of the trimmed reformatted value: a 19-character result
            // loses its last nine characters, and a result of exactly ten characters is kept
            // whole. A trimmed result shorter than ten characters makes substring throw
            // StringIndexOutOfBoundsException, and the field keeps its previous value because the
            // assignment never completes.
            this.OperateDate = OperateDate.trim().substring(0, 10);
        }
    }

    /**
     * 开票日期
     * 
     * @return: OperateDate
     */
    public String getOperateDate() {
        // Only the date setters reformat; this getter just trims, so a value placed in the field
        // by setSchema is returned as the source getter produced it.
        return Str.rightTrim(this.OperateDate);
    }

    /**
     * 保险起期
     * 
     * @param: StartDate
     */
    public void setStartDate(String StartDate) {
        ChgDate chgDate = new ChgDate();
        // The same reformat-then-cut sequence as setOperateDate applies; each date setter creates
        // its own ChgDate, so no formatter state is shared between calls.
        StartDate = chgDate.toFormat(StartDate);

        if (StartDate == null || StartDate.length() == 0) {
            this.StartDate = "";
        } else {
            // If substring throws here, StartDate keeps its earlier value, so a failed call can
            // leave an old start date beside a newly set end date.
            this.StartDate = StartDate.trim().substring(0, 10);
        }
    }

    /**
     * 保险起期
     * 
     * @return: StartDate
     */
    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    /**
     * 起始点
     * 
     * @param: StartHour
     */
    public void setStartHour(String StartHour) {
        this.StartHour = Str.rightTrim(StartHour);
    }

    /**
     * 起始点
     * 
     * @return: StartHour
     */
    public String getStartHour() {
        return Str.rightTrim(this.StartHour);
    }

    /**
     * 保险止期
     * 
     * @param: EndDate
     */
    public void setEndDate(String EndDate) {
        ChgDate chgDate = new ChgDate();
        // End and start dates are stored independently; nothing in this class compares EndDate
        // with StartDate or rejects an end before the start.
        EndDate = chgDate.toFormat(EndDate);

        if (EndDate == null || EndDate.length() == 0) {
            this.EndDate = "";
        } else {
            this.EndDate = EndDate.trim().substring(0, 10);
        }
    }

    /**
     * 保险止期
     * 
     * @return: EndDate
     */
    public String getEndDate() {
        return Str.rightTrim(this.EndDate);
    }

    /**
     * 终止点
     * 
     * @param: EndHour
     */
    public void setEndHour(String EndHour) {
        // The hour parts are plain trimmed strings with no range check, so values such as "24" or
        // non-numeric text are accepted.
        this.EndHour = Str.rightTrim(EndHour);
    }

    /**
     * 终止点
     * 
     * @return: EndHour
     */
    public String getEndHour() {
        return Str.rightTrim(this.EndHour);
    }

    /**
     * 基本费率
     * 
     * @param: PureRate
     */
    public void setPureRate(String PureRate) {
        this.PureRate = Str.rightTrim(PureRate);
    }

    /**
     * 基本费率
     * 
     * @return: PureRate
     */
    public String getPureRate() {
        return Str.rightTrim(this.PureRate);
    }

    /**
     * 基本折扣率
     * 
     * @param: DisRate
     */
    public void setDisRate(String DisRate) {
        this.DisRate = Str.rightTrim(DisRate);
    }

    /**
     * 基本折扣率
     * 
     * @return: DisRate
     */
    public String getDisRate() {
        return Str.rightTrim(this.DisRate);
    }

    /**
     * 折扣率
     * 
     * @param: Discount
     */
    public void setDiscount(String Discount) {
        this.Discount = Str.rightTrim(Discount);
    }

    /**
     * 折扣率
     * 
     * @return: Discount
     */
    public String getDiscount() {
        return Str.rightTrim(this.Discount);
    }

    /**
     * 币别
     * 
     * @param: Currency
     */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    /**
     * 币别
     * 
     * @return: Currency
     */
    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    /**
     * 总保险价值
     * 
     * @param: SumValue
     */
    public void setSumValue(String SumValue) {
        this.SumValue = Str.rightTrim(SumValue);
    }

    /**
     * 总保险价值
     * 
     * @return: SumValue
     */
    public String getSumValue() {
        return Str.rightTrim(this.SumValue);
    }

    /**
     * 总保险金额/限额
     * 
     * @param: SumAmount
     */
    public void setSumAmount(String SumAmount) {
        this.SumAmount = Str.rightTrim(SumAmount);
    }

    /**
     * 总保险金额/限额
     * 
     * @return: SumAmount
     */
    public String getSumAmount() {
        return Str.rightTrim(this.SumAmount);
    }

    /**
     * 总折扣价格
     * 
     * @param: SumDiscount
     */
    public void setSumDiscount(String SumDiscount) {
        this.SumDiscount = Str.rightTrim(SumDiscount);
    }

    /**
     * 总折扣价格
     * 
     * @return: SumDiscount
     */
    public String getSumDiscount() {
        return Str.rightTrim(this.SumDiscount);
    }

    /**
     * 总保费
     * 
     * @param: SumPremium
     */
    public void setSumPremium(String SumPremium) {
        this.SumPremium = Str.rightTrim(SumPremium);
    }

    /**
     * 总保费
     * 
     * @return: SumPremium
     */
    public String getSumPremium() {
        return Str.rightTrim(this.SumPremium);
    }

    /**
     * 分项保费合计
     * 
     * @param: SumSubPrem
     */
    public void setSumSubPrem(String SumSubPrem) {
        this.SumSubPrem = Str.rightTrim(SumSubPrem);
    }

    /**
     * 分项保费合计
     * 
     * @return: SumSubPrem
     */
    public String getSumSubPrem() {
        return Str.rightTrim(this.SumSubPrem);
    }

    /**
     * 总份数
     * 
     * @param: SumQuantity
     */
    public void setSumQuantity(String SumQuantity) {
        this.SumQuantity = Str.rightTrim(SumQuantity);
    }

    /**
     * 总份数
     * 
     * @return: SumQuantity
     */
    public String getSumQuantity() {
        return Str.rightTrim(this.SumQuantity);
    }

    /**
     * 仲裁地点
     * 
     * @param: JudicalCode
     */
    public void setJudicalCode(String JudicalCode) {
        this.JudicalCode = Str.rightTrim(JudicalCode);
    }

    /**
     * 仲裁地点
     * 
     * @return: JudicalCode
     */
    public String getJudicalCode() {
        return Str.rightTrim(this.JudicalCode);
    }

    /**
     * 诉讼地点
     * 
     * @param: JudicalScope
     */
    public void setJudicalScope(String JudicalScope) {
        this.JudicalScope = Str.rightTrim(JudicalScope);
    }

    /**
     * 诉讼地点
     * 
     * @return: JudicalScope
     */
    public String getJudicalScope() {
        return Str.rightTrim(this.JudicalScope);
    }

    /**
     * 是否自动续保
     * 
     * @param: AutoTransRenewFlag
     */
    public void setAutoTransRenewFlag(String AutoTransRenewFlag) {
        this.AutoTransRenewFlag = Str.rightTrim(AutoTransRenewFlag);
    }

    /**
     * 是否自动续保
     * 
     * @return: AutoTransRenewFlag
     */
    public String getAutoTransRenewFlag() {
        return Str.rightTrim(this.AutoTransRenewFlag);
    }

    /**
     * 争议处理办式 1-诉讼法院 2-仲裁委员会
     * 
     * @param: ArgueSolution
     */
    public void setArgueSolution(String ArgueSolution) {
        this.ArgueSolution = Str.rightTrim(ArgueSolution);
    }

    /**
     * 争议处理办式 1-诉讼法院 2-仲裁委员会
     * 
     * @return: ArgueSolution
     */
    public String getArgueSolution() {
        return Str.rightTrim(this.ArgueSolution);
    }

    /**
     * 仲裁委员会名称
     * 
     * @param: ArbitBoardName
     */
    public void setArbitBoardName(String ArbitBoardName) {
        this.ArbitBoardName = Str.rightTrim(ArbitBoardName);
    }

    /**
     * 仲裁委员会名称
     * 
     * @return: ArbitBoardName
     */
    public String getArbitBoardName() {
        return Str.rightTrim(this.ArbitBoardName);
    }

    /**
     * 缴费期
     * 
     * @param: PayTimes
     */
    public void setPayTimes(String PayTimes) {
        this.PayTimes = Str.rightTrim(PayTimes);
    }

    /**
     * 缴费期
     * 
     * @return: PayTimes
     */
    public String getPayTimes() {
        return Str.rightTrim(this.PayTimes);
    }

    /**
     * 批改次数
     * 
     * @param: EndorseTimes
     */
    public void setEndorseTimes(String EndorseTimes) {
        this.EndorseTimes = Str.rightTrim(EndorseTimes);
    }

    /**
     * 批改次数
     * 
     * @return: EndorseTimes
     */
    public String getEndorseTimes() {
        return Str.rightTrim(this.EndorseTimes);
    }

    /**
     * 赔款次数
     * 
     * @param: ClaimTimes
     */
    public void setClaimTimes(String ClaimTimes) {
        this.ClaimTimes = Str.rightTrim(ClaimTimes);
    }

    /**
     * 赔款次数
     * 
     * @return: ClaimTimes
     */
    public String getClaimTimes() {
        return Str.rightTrim(this.ClaimTimes);
    }

    /**
     * 出单机构
     * 
     * @param: MakeCom
     */
    public void setMakeCom(String MakeCom) {
        this.MakeCom = Str.rightTrim(MakeCom);
    }

    /**
     * 出单机构
     * 
     * @return: MakeCom
     */
    public String getMakeCom() {
        return Str.rightTrim(this.MakeCom);
    }

    /**
     * 操作点
     * 
     * @param: OperateSite
     */
    public void setOperateSite(String OperateSite) {
        this.OperateSite = Str.rightTrim(OperateSite);
    }

    /**
     * 操作点
     * 
     * @return: OperateSite
     */
    public String getOperateSite() {
        return Str.rightTrim(this.OperateSite);
    }

    /**
     * 管理机构
     * 
     * @param: ComCode
     */
    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    /**
     * 管理机构
     * 
     * @return: ComCode
     */
    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    /**
     * 业务员
     * 
     * @param: HandlerCode
     */
    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    /**
     * 业务员
     * 
     * @return: HandlerCode
     */
    public String getHandlerCode() {
        return Str.rightTrim(this.HandlerCode);
    }

    /**
     * 业务员代码
     * 
     * @param: Handler1Code
     */
    public void setHandler1Code(String Handler1Code) {
        this.Handler1Code = Str.rightTrim(Handler1Code);
    }

    /**
     * 业务员代码
     * 
     * @return: Handler1Code
     */
    public String getHandler1Code() {
        return Str.rightTrim(this.Handler1Code);
    }

    /**
     * 审批人
     * 
     * @param: ApproverCode
     */
    public void setApproverCode(String ApproverCode) {
        this.ApproverCode = Str.rightTrim(ApproverCode);
    }

    /**
     * 审批人
     * 
     * @return: ApproverCode
     */
    public String getApproverCode() {
        return Str.rightTrim(this.ApproverCode);
    }

    /**
     * 核保人
     * 
     * @param: UnderWriteCode
     */
    public void setUnderWriteCode(String UnderWriteCode) {
        this.UnderWriteCode = Str.rightTrim(UnderWriteCode);
    }

    /**
     * 核保人
     * 
     * @return: UnderWriteCode
     */
    public String getUnderWriteCode() {
        return Str.rightTrim(this.UnderWriteCode);
    }

    /**
     * 核保人姓名
     * 
     * @param: UnderWriteName
     */
    public void setUnderWriteName(String UnderWriteName) {
        this.UnderWriteName = Str.rightTrim(UnderWriteName);
    }

    /**
     * 核保人姓名
     * 
     * @return: UnderWriteName
     */
    public String getUnderWriteName() {
        return Str.rightTrim(this.UnderWriteName);
    }

    /**
     * 经办人
     * 
     * @param: OperatorCode
     */
    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    /**
     * 经办人
     * 
     * @return: OperatorCode
     */
    public String getOperatorCode() {
        return Str.rightTrim(this.OperatorCode);
    }

    /**
     * 录入时间
     * 
     * @param: InputDate
     */
    public void setInputDate(String InputDate) {
        ChgDate chgDate = new ChgDate();
        // Same reformat step as the other date setters; the extra parentheses in the check below
        // do not change its meaning.
        InputDate = chgDate.toFormat(InputDate);

        if ((InputDate == null) || (InputDate.length() == 0)) {
            this.InputDate = "";
        } else {
            // Only the date part is kept here; the time of entry lives separately in InputHour,
            // which is stored as a trimmed string without ChgDate.
            this.InputDate = InputDate.trim().substring(0, 10);
        }

    }

    /**
     * 录入时间
     * 
     * @return: InputDate
     */
    public String getInputDate() {
        return Str.rightTrim(this.InputDate);
    }

    /**
     * 录入时间
     * 
     * @param: InputHour
     */
    public void setInputHour(String InputHour) {
        this.InputHour = Str.rightTrim(InputHour);
    }

    /**
     * 录入时间
     * 
     * @return: InputHour
     */
    public String getInputHour() {
        return Str.rightTrim(this.InputHour);
    }

    /**
     * 核保时间
     * 
     * @param: UnderWriteEndDate
     */
    public void setUnderWriteEndDate(String UnderWriteEndDate) {
        ChgDate chgDate = new ChgDate();
        // UnderWriteEndDate follows the same ten-character rule; its start counterpart
        // underwritestartdate is set by the next setter with identical steps.
        UnderWriteEndDate = chgDate.toFormat(UnderWriteEndDate);

        if (UnderWriteEndDate == null || UnderWriteEndDate.length() == 0) {
            this.UnderWriteEndDate = "";
        } else {
            this.UnderWriteEndDate = UnderWriteEndDate.trim().substring(0, 10);
        }
    }

    /**
     * 核保时间
     * 
     * @return: UnderWriteEndDate
     */
    public String getUnderWriteEndDate() {
        return Str.rightTrim(this.UnderWriteEndDate);
    }

    /**
     * 核保起始时间
     * 
     * @param: underwritestartdate
     */
    public void setUnderwritestartdate(String underwritestartdate) {
        ChgDate chgDate = new ChgDate();
        // The parameter shares the field's name, so this. is what targets the field in the
        // assignments below.
        underwritestartdate = chgDate.toFormat(underwritestartdate);

        if (underwritestartdate == null || underwritestartdate.length() == 0) {
            this.underwritestartdate = "";
        } else {
            this.underwritestartdate = underwritestartdate.trim().substring(0, 10);
        }
    }

    /**
     * 核保起始时间
     * 
     * @return: underwritestartdate
     */
    public String getUnderwritestartdate() {
        return Str.rightTrim(this.underwritestartdate);
    }

    /**
     * 统表年月
     * 
     * @param: StatisticsYM
     */
    public void setStatisticsYM(String StatisticsYM) {
        ChgDate chgDate = new ChgDate();
        // StatisticsYM goes through the same ChgDate reformat and the same ten-character cut as
        // the full dates, so a reformatted value shorter than ten characters throws here just as
        // it would for StartDate.
        StatisticsYM = chgDate.toFormat(StatisticsYM);

        if (StatisticsYM == null || StatisticsYM.length() == 0) {
            this.StatisticsYM = "";
        } else {
            this.StatisticsYM = StatisticsYM.trim().substring(0, 10);
        }
    }

    /**
     * 统表年月
     * 
     * @return: StatisticsYM
     */
    public String getStatisticsYM() {
        return Str.rightTrim(this.StatisticsYM);
    }

    /**
     * 代理人
     * 
     * @param: AgentCode
     */
    public void setAgentCode(String AgentCode) {
        this.AgentCode = Str.rightTrim(AgentCode);
    }

    /**
     * 代理人
     * 
     * @return: AgentCode
     */
    public String getAgentCode() {
        return Str.rightTrim(this.AgentCode);
    }

    /**
     * 共保标志
     * 
     * @param: CoinsFlag
     */
    public void setCoinsFlag(String CoinsFlag) {
        this.CoinsFlag = Str.rightTrim(CoinsFlag);
    }

    /**
     * 共保标志
     * 
     * @return: CoinsFlag
     */
    public String getCoinsFlag() {
        return Str.rightTrim(this.CoinsFlag);
    }

    /**
     * 转保费标志
     * 
     * @param: ReinsFlag
     */
    public void setReinsFlag(String ReinsFlag) {
        this.ReinsFlag = Str.rightTrim(ReinsFlag);
    }

    /**
     * 转保费标志
     * 
     * @return: ReinsFlag
     */
    public String getReinsFlag() {
        return Str.rightTrim(this.ReinsFlag);
    }

    /**
     * 全单属性
     * 
     * @param: AllinsFlag
     */
    public void setAllinsFlag(String AllinsFlag) {
        this.AllinsFlag = Str.rightTrim(AllinsFlag);
    }

    /**
     * 全单属性
     * 
     * @return: AllinsFlag
     */
    public String getAllinsFlag() {
        return Str.rightTrim(this.AllinsFlag);
    }

    /**
     * 核保标志
     * 
     * @param: UnderWriteFlag
     */
    public void setUnderWriteFlag(String UnderWriteFlag) {
        this.UnderWriteFlag = Str.rightTrim(UnderWriteFlag);
    }

    /**
     * 核保标志
     * 
     * @return: UnderWriteFlag
     */
    public String getUnderWriteFlag() {
        return Str.rightTrim(this.UnderWriteFlag);
    }

    /**
     * 特约标志
     * 
     * @param: OthFlag
     */
    public void setOthFlag(String OthFlag) {
        this.OthFlag = Str.rightTrim(OthFlag);
    }

    /**
     * 特约标志
     * 
     * @return: OthFlag
     */
    public String getOthFlag() {
        return Str.rightTrim(this.OthFlag);
    }

    /**
     * 操作标志
     * 
     * @param: Flag
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 操作标志
     * 
     * @return: Flag
     */
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * 基本折扣率
     * 
     * @param: DisRate1
     */
    public void setDisRate1(String DisRate1) {
        this.DisRate1 = Str.rightTrim(DisRate1);
    }

    /**
     * 基本折扣率
     * 
     * @return: DisRate1
     */
    public String getDisRate1() {
        return Str.rightTrim(this.DisRate1);
    }

    /**
     * 是否自动续保成功的投保单 0:新单 1:自动续保的投保单 2:自动续保失败的投保单
     * 
     * @param: BusinessFlag
     */
    public void setBusinessFlag(String BusinessFlag) {
        // The codes 0, 1 and 2 listed above are not checked; the setter stores any trimmed string.
        this.BusinessFlag = Str.rightTrim(BusinessFlag);
    }

    /**
     * 是否自动续保成功的投保单 0:新单 1:自动续保的投保单 2:自动续保失败的投保单
     * 
     * @return: BusinessFlag
     */
    public String getBusinessFlag() {
        return Str.rightTrim(this.BusinessFlag);
    }

    /**
     * 转保费处理方式
     * 
     * @param: PayMode
     */
    public void setPayMode(String PayMode) {
        this.PayMode = Str.rightTrim(PayMode);
    }

    /**
     * 转保费处理方式
     * 
     * @return: PayMode
     */
    public String getPayMode() {
        return Str.rightTrim(this.PayMode);
    }

    /**
     * 修改者
     * 
     * @param: UpdaterCode
     */
    public void setUpdaterCode(String UpdaterCode) {
        this.UpdaterCode = Str.rightTrim(UpdaterCode);
    }

    /**
     * 修改者
     * 
     * @return: UpdaterCode
     */
    public String getUpdaterCode() {
        return Str.rightTrim(this.UpdaterCode);
    }

    /**
     * 修改日期
     * 
     * @param: UpdateDate
     */
    public void setUpdateDate(String UpdateDate) {
        // Unlike OperateDate and the other ChgDate-based setters, UpdateDate is only trimmed: no
        // reformatting and no ten-character cut, so a longer date-time string is stored whole.
        this.UpdateDate = Str.rightTrim(UpdateDate);
    }

    /**
     * 修改日期
     * 
     * @return: UpdateDate
     */
    public String getUpdateDate() {
        return Str.rightTrim(this.UpdateDate);
    }

    /**
     * 修改时间
     * 
     * @param: UpdateHour
     */
    public void setUpdateHour(String UpdateHour) {
        this.UpdateHour = Str.rightTrim(UpdateHour);
    }

    /**
     * 修改时间
     * 
     * @return: UpdateHour
     */
    public String getUpdateHour() {
        return Str.rightTrim(this.UpdateHour);
    }

    /**
     * 出单时间
     * 
     * @param: SignDate
     */
    public void setSignDate(String SignDate) {
        // SignDate is likewise stored as given apart from trimming, so its length and format are
        // whatever the caller supplies.
        this.SignDate = Str.rightTrim(SignDate);
    }

    /**
     * 出单时间
     * 
     * @return: SignDate
     */
    public String getSignDate() {
        return Str.rightTrim(this.SignDate);
    }

    /**
     * 附带股东标志
     * 
     * @param: ShareHolderFlag
     */
    public void setShareHolderFlag(String ShareHolderFlag) {
        this.ShareHolderFlag = Str.rightTrim(ShareHolderFlag);
    }

    /**
     * 附带股东标志
     * 
     * @return: ShareHolderFlag
     */
    public String getShareHolderFlag() {
        return Str.rightTrim(this.ShareHolderFlag);
    }

    /**
     * 协议编号
     * 
     * @param: AgreementNo
     */
    public void setAgreementNo(String AgreementNo) {
        this.AgreementNo = Str.rightTrim(AgreementNo);
    }

    /**
     * 协议编号
     * 
     * @return: AgreementNo
     */
    public String getAgreementNo() {
        return Str.rightTrim(this.AgreementNo);
    }

    /**
     * 询价单号
     * 
     * @param: InquiryNo
     */
    public void setInquiryNo(String InquiryNo) {
        this.InquiryNo = Str.rightTrim(InquiryNo);
    }

    /**
     * 询价单号
     * 
     * @return: InquiryNo
     */
    public String getInquiryNo() {
        return Str.rightTrim(this.InquiryNo);
    }

    public void setRemark(String strRemark) {
        // Parameters prefixed with str differ from their fields, so these setters assign without
        // this.; the value is trimmed on write and again on read.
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

    public void setBusinessType(String strBusinessType) {
        BusinessType = Str.rightTrim(strBusinessType);
    }

    public String getBusinessType() {
        return Str.rightTrim(BusinessType);
    }

    public void setBusinessType1(String strBusinessType1) {
        // BusinessType and BusinessType1 are separate fields with identical handling; setting one
        // never changes the other.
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

    public void setBusinessProvince(String strBusinessProvince) {
        BusinessProvince = Str.rightTrim(strBusinessProvince);
    }

    public String getBusinessProvince() {
        return Str.rightTrim(BusinessProvince);
    }

    public void setBusinessTown(String strBusinessTown) {
        BusinessTown = Str.rightTrim(strBusinessTown);
    }

    public String getBusinessTown() {
        return Str.rightTrim(BusinessTown);
    }

    public void setBusinessCounty(String strBusinessCounty) {
        BusinessCounty = Str.rightTrim(strBusinessCounty);
    }

    public String getBusinessCounty() {
        return Str.rightTrim(BusinessCounty);
    }

    public void setBusinessAreaName(String strBusinessAreaName) {
        BusinessAreaName = Str.rightTrim(strBusinessAreaName);
    }

    public String getBusinessAreaName() {
        return Str.rightTrim(BusinessAreaName);
    }

    /**
     * PrintDate and PayDate use raw accessors: no trimming and no ChgDate step, unlike the other
     * date fields above.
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

    /**
     * StartMinute and EndMinute are stored raw, while StartHour and EndHour are trimmed, so
     * padding on the minute parts survives a round trip.
     */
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

    public String getLimitAmount() {
        // LimitAmount and ThirdKnow return to the trimmed pattern on both read and write.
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
     * Returns the raw field; see the field declaration for how this accessor name maps to a bean
     * property.
     */
    public String getNCarPerPflag() {
        return nCarPerPflag;
    }

    public void setNCarPerPflag(String carPerPflag) {
        // The parameter name drops the leading n, so the assignment reaches the field without
        // this.; no trimming is applied.
        nCarPerPflag = carPerPflag;
    }

    /**
     * GroupFlag and GroupNo are both raw, so setSchema copies them exactly as stored.
     */
    public String getGroupFlag() {
        return GroupFlag;
    }

    public void setGroupFlag(String groupFlag) {
        GroupFlag = groupFlag;
    }

    /**
     * setSchema Set Dataobject with specify DataObject
     * 
     * @param iSchema ,
     *            reference of DataObject
     */

    public void setSchema(PrpCmainOriginSchema iSchema) {
        // Copies field by field by calling the source's getters; a null iSchema throws
        // NullPointerException at this first statement, before any field is changed. Fields whose
        // getters trim arrive trimmed, and fields with raw getters arrive unchanged.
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
        this.PolicyBizType = iSchema.getPolicyBizType();
        this.AppliCode = iSchema.getAppliCode();
        this.AppliName = iSchema.getAppliName();
        this.AppliAddress = iSchema.getAppliAddress();
        this.InsuredCode = iSchema.getInsuredCode();
        this.InsuredName = iSchema.getInsuredName();
        this.InsuredAddress = iSchema.getInsuredAddress();
        // Date fields are assigned straight from the source getters, skipping ChgDate and the
        // ten-character cut; they hold reformatted values only when they were set on iSchema
        // through its own date setters.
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
        // AgentRemark is copied here even though its field is declared after this method; Java
        // allows a method to use a field declared later in the class body.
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
        this.BusinessAreaName = iSchema.getBusinessAreaName();
        // PrintDate, PayDate, StartMinute and EndMinute have raw getters, so their values reach
        // the copy with no trimming.
        this.PrintDate = iSchema.getPrintDate();
        this.PayDate = iSchema.getPayDate();
        this.StartMinute = iSchema.getStartMinute();
        this.EndMinute = iSchema.getEndMinute();
        this.LimitAmount = iSchema.getLimitAmount();
        this.ThirdKnow = iSchema.getThirdKnow();
        this.nCarPerPflag = iSchema.getNCarPerPflag();
        this.GroupNo = iSchema.getGroupNo();
        this.GroupFlag = iSchema.getGroupFlag();
        this.IsSeeFeeFlag = iSchema.getIsSeeFeeFlag();
        this.ValidCountDate = iSchema.getValidCountDate();
        this.basePerformanceRate = iSchema.getBasePerformanceRate();
        this.encouragePerformanceRate = iSchema.getEncouragePerformanceRate();
        this.sumRate = iSchema.getSumRate();
        this.standardRate = iSchema.getStandardRate();
        this.agriFlag = iSchema.getAgriFlag();
        // 版本号
        this.versionNo = iSchema.getVersionNo();
        // getCoinsPremiumType does not trim, but its setter does, so a value that entered the
        // source through the setter is already trimmed when copied.
        this.coinsPremiumType = iSchema.getCoinsPremiumType();
        this.EccFlag = iSchema.getEccFlag();
        this.SsproposalNo = iSchema.getSsproposalNo();
        this.BusinessCity = iSchema.getBusinessCity();
        this.BusinessArea = iSchema.getBusinessArea();
        this.AllianceRate = iSchema.getAllianceRate();
        this.businessYear = iSchema.getBusinessYear();
        this.makeArea = iSchema.getMakeArea();
        this.topCommissionRate = iSchema.getTopCommissionRate();
        this.intCommissionRate = iSchema.getIntCommissionRate();

        // The two tax fields are copied through raw getters, so their values are assigned
        // unchanged.
        this.sumNoTaxPremium = iSchema.getSumNoTaxPremium(); 
        this.sumTaxFee = iSchema.getSumTaxFee(); 
        
        this.notificationFlag = iSchema.getNotificationFlag();
        this.inceptionFlag = iSchema.getInceptionFlag();
        this.systemFlag = iSchema.getSystemFlag();
        this.summaryCode = iSchema.getSummaryCode();
        
        // The last three fields are declared at the end of the class; as with AgentRemark, their
        // textual position does not affect this copy.
        this.wxChannelCode = iSchema.getWxChannelCode();
        this.isCustomer = iSchema.getIsCustomer();
        this.isOnline = iSchema.getIsOnline();
    }

    /**
     * Declared after setSchema; like every other field it is initialised to "" during
     * construction, before setSchema can run.
     */
    private String AgentRemark = "";

    public String getAgentRemark() {
        // AgentRemark is trimmed on both read and write, matching Remark.
        return Str.rightTrim(AgentRemark);
    }

    public void setAgentRemark(String agentRemark) {
        AgentRemark = Str.rightTrim(agentRemark);
    }

    public String getGroupNo() {
        return GroupNo;
    }

    public void setGroupNo(String groupNo) {
        GroupNo = groupNo;
    }

    /**
     * The two performance-rate fields are raw strings with no trimming or numeric check, so a
     * caller doing arithmetic must parse them and handle "".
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
        // The getter only trims; the date handling happens in the setter below.
        return Str.rightTrim(ValidCountDate);
    }

    public void setValidCountDate(String validCountDate) {
        ChgDate chgDate = new ChgDate();
        // ValidCountDate is reformatted by ChgDate and cut to ten characters like the earlier date
        // fields, so the same short-result exception applies.
        validCountDate = chgDate.toFormat(validCountDate);

        if (validCountDate == null || validCountDate.length() == 0) {
            this.ValidCountDate = "";
        } else {
            this.ValidCountDate = validCountDate.trim().substring(0, 10);
        }
    }

    public String getIsSeeFeeFlag() {
        // IsSeeFeeFlag is trimmed on both read and write, unlike sumRate and the other flags that
        // follow.
        return Str.rightTrim(IsSeeFeeFlag);
    }

    public void setIsSeeFeeFlag(String isSeeFeeFlag) {
        IsSeeFeeFlag = Str.rightTrim(isSeeFeeFlag);
    }

    public String getSumRate() {
        // sumRate and standardRate are raw; no relation between them or to PureRate is enforced
        // here.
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
        // The field comment gives 1 and 2 as values for agriFlag, but the setter accepts any
        // string without trimming.
        return agriFlag;
    }

    public void setAgriFlag(String agriFlag) {
        this.agriFlag = agriFlag;
    }

    public String getCoinsPremiumType() {
        // Returns the field without trimming, even though the setter below trims; values stored
        // through the setter are already trimmed, so the difference only matters for what
        // setSchema copies in.
        return coinsPremiumType;
    }

    public void setCoinsPremiumType(String coinsPremiumType) {
        // Trims on write only; this is the one field in the class whose setter trims but whose
        // getter does not.
        this.coinsPremiumType = Str.rightTrim(coinsPremiumType);
    }

    public String getEccFlag() {
        return EccFlag;
    }

    public void setEccFlag(String eccFlag) {
        EccFlag = eccFlag;
    }

    public String getSsproposalNo() {
        // SsproposalNo is held raw, unlike ProposalNo, which is trimmed on both read and write.
        return SsproposalNo;
    }

    public void setSsproposalNo(String ssproposalNo) {
        SsproposalNo = ssproposalNo;
    }

    public String getNotificationFlag() {
        // notificationFlag and inceptionFlag are raw flags; nothing here restricts their values.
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

    public String getIsOnline() {
        // The isOnline field this reads is declared at the bottom of the class; it starts as ""
        // and is returned raw.
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getIsCustomer() {
        // isCustomer is likewise returned raw, and its field is initialised to "" at the end of
        // the class.
        return isCustomer;
    }

    public void setIsCustomer(String isCustomer) {
        this.isCustomer = isCustomer;
    }

    public String getWxChannelCode() {
        // wxChannelCode is stored and returned without trimming, so whitespace in a channel code
        // from the caller is kept.
        return wxChannelCode;
    }

    public void setWxChannelCode(String wxChannelCode) {
        this.wxChannelCode = wxChannelCode;
    }
    
    public String getSystemFlag() {
        // systemFlag is raw, while summaryCode next to it is trimmed on both read and write.
        return systemFlag;
    }
    
    public void setSystemFlag(String systemFlag) {
        this.systemFlag = systemFlag;
    }
    
    public String getSummaryCode() {
        // Trimming on read as well as on write means a summaryCode filled through setSchema is
        // also returned trimmed.
        return Str.rightTrim(this.summaryCode);
    }
    
    public void setSummaryCode(String summaryCode) {
        this.summaryCode = Str.rightTrim(summaryCode);
    }

    /*
     * 是否客户端标记
     */
    private String isCustomer = "";

    /*
     * 微信渠道码
     */
    private String wxChannelCode = "";

    /*
     * 是否线上标记
     */
    private String isOnline = "";
}
