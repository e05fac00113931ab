/*
 * Holds one flat, serializable record of string values, each starting as an empty string, with a
 * getter and setter per field and a setSchema method that copies another instance into this one.
 * Most accessors pass the value through Str.rightTrim both when storing and when reading, but a
 * sizeable group stores and returns values exactly as given. Seven fields, OperateDate, StartDate,
 * EndDate, InputDate, UnderWriteEndDate, underwritestartdate and StatisticsYM, are first run
 * through ChgDate.toFormat and then cut to their first ten characters. setSchema reads the source
 * through its getters but writes this object's fields directly, so copied values carry whatever
 * the source getters return and skip this object's setters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Mutable bean whose fields are all String and all start as "". No serialVersionUID is declared,
 * so the JVM derives one from the class shape, and adding, removing or retyping a field changes it
 * for data serialised earlier. The class has no synchronisation, so an instance written from one
 * thread and read from another needs outside coordination.
 */
public class PrpPmainTgSchema implements Serializable {
    /**
     * 批单号码
     */
    private String EndorseNo = "";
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
     * 保单类型
     */
    private String PolicySort = "";

    /**
     * 印刷号码
     */
    private String PrintNo = "";
    /**
     * 业务性质
     */
    private String BusinessNature = "";
    /**
     * 保单语种
     */
    private String Language = "";
    /**
     * 保单类别
     */
    private String PolicyType = "";
    /**
     * 业务分类
     */
    private String PolicyBizType = "";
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
     * 操作日期
     */
    private String OperateDate = "";
    /**
     * 始期
     */
    private String StartDate = "";
    /**
     * 始期时点
     */
    private String StartHour = "";
    /**
     * 终保日期
     */
    private String EndDate = "";
    /**
     * 终保时点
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
     * 变更总折扣比率
     */
    private String chgSumDiscount = "";
    /**
     * 货币类型
     */
    private String Currency = "";
    /**
     * 总价值
     */
    private String SumValue = "";
    /**
     * 总保额
     */
    private String SumAmount = "";
    /**
     * 总折扣
     */
    private String SumDiscount = "";
    /**
     * 总保费
     */
    private String SumPremium = "";
    /**
     * 附加总保费
     */
    private String SumSubPrem = "";
    /**
     * 总份数
     */
    private String SumQuantity = "";
    /**
     * 司法管辖
     */
    private String JudicalCode = "";
    /**
     * 司法管辖范围
     */
    private String JudicalScope = "";
    /**
     * 自动续保
     */
    private String AutoTransRenewFlag = "";
    /**
     * 争议解决方式
     */
    private String ArgueSolution = "";
    /**
     * 仲裁委员会
     */
    private String ArbitBoardName = "";
    /**
     * 分期次数
     */
    private String PayTimes = "";
    /**
     * 批改次数
     */
    private String EndorseTimes = "";
    /**
     * 理赔次数
     */
    private String ClaimTimes = "";
    /**
     * 承保公司
     */
    private String MakeCom = "";
    /**
     * 承保地点
     */
    private String OperateSite = "";
    /**
     * 承办机构
     */
    private String ComCode = "";
    /**
     * 经办人
     */
    private String HandlerCode = "";
    /**
     * 录入人代码
     */
    private String Handler1Code = "";
    /**
     * 复核人代码
     */
    private String ApproverCode = "";
    /**
     * 核单人代码
     */
    private String UnderWriteCode = "";
    /**
     * 核单人名称
     */
    private String UnderWriteName = "";
    /**
     * 操作人代码
     */
    private String OperatorCode = "";
    /**
     * 录单日期
     */
    private String InputDate = "";
    /**
     * 录单时点
     */
    private String InputHour = "";
    /**
     * 核保日期
     */
    private String UnderWriteEndDate = "";
    /**
     * 核保开始日期
     */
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
     * 共保标记
     */
    private String CoinsFlag = "";
    /**
     * 分保标记
     */
    private String ReinsFlag = "";
    /**
     * 全赔标记
     */
    private String AllinsFlag = "";
    /**
     * 核保标记
     */
    private String UnderWriteFlag = "";
    /**
     * OTH标记
     */
    private String OthFlag = "";
    /**
     * 标记
     */
    private String Flag = "";
    /**
     * 变更保额
     */
    private String ChgAmount = "";
    /**
     * 变更保费
     */
    private String ChgPremium = "";
    /**
     * 变更附加总保费
     */
    private String ChgSubPrem = "";
    /**
     * 变更份数
     */
    private String ChgQuantity = "";
    /**
     * 手动折扣率
     */
    private String DisRate1 = "";
    /**
     * 业务标记
     */
    private String BusinessFlag = "";
    /**
     * 缴费形式
     */
    private String PayMode = "";
    /**
     * 更新人代码
     */
    private String UpdaterCode = "";
    /**
     * 更新日期
     */
    private String UpdateDate = "";
    /**
     * 更新时点
     */
    private String UpdateHour = "";
    /**
     * 保单签发时间
     */
    private String SignDate = "";
    /**
     * 股东群风险标记
     */
    private String ShareHolderFlag = "";
    /**
     * 协议号
     */
    private String AgreementNo = "";
    /**
     * 询价编号
     */
    private String InquiryNo = "";
    /**
     * 备注
     */
    private String Remark = "";
    /**
     * 签证编码
     */
    private String VisaCode = "";
    /**
     * 人工核保类别
     */
    private String ManualType = "";
    /**
     * 业务类型
     */
    private String BusinessType = "";
    /**
     * 业务来源
     */
    private String BusinessType1 = "";
    /**
     * 单位编码
     */
    private String UnitCode = "";
    /**
     * 统计标的份数
     */
    private String StatQuantity = "";
    /**
     * 统计单位编码
     */
    private String StatUnitCode = "";
    /**
     * 总保险金额
     */
    private String SumInsured = "";
    /**
     * 变更统计标的份数
     */
    private String ChgStatQuantity = "";
    /**
     * 变更总保险金额
     */
    private String ChgInsured = "";

    /**
     * 物品性质
     */
    private String ArticleType = "";

    /**
     * 业务来源省公司
     */
    private String BusinessProvince = "";

    /**
     * 业务来源分公司
     */
    private String BusinessTown = "";

    /**
     * 业务来源支公司
     */
    private String BusinessCounty = "";
    /**
     * 业务来源市
     */
    private String BusinessCity = "";

    /**
     * 业务来源分支机构或专管员单位
     */
    private String BusinessAreaName = "";

    /**
     * 打印时间
     */
    private String PrintDate = "";

    /**
     * 缴费截止日期
     */
    private String PayDate = "";

    /**
     * 起保时分
     */
    private String StartMinute = "";

    /**
     * 终保时分
     */
    private String EndMinute = "";

    /**
     * 需求分析方案编号
     */
    private String demandNo = "";

    /**
     * 新需求分析方案编号
     */
    private String enDemandNo = "";
    /**
     * 责任限额
     */
    private String LimitAmount = "";

    /**
     * 变更责任限额
     */
    private String chgLimitAmount = "";

    /**
     * 第三方知悉
     */
    private String ThirdKnow = "";

    /**
     * 代理人备注
     */
    private String AgentRemark = "";

    /**
     * 员工标识
     */
    private String GroupFlag = "";

    /**
     * 版本号
     */
    private String versionNo = "";
    /**
     * 业务区域
     */
    private String BusinessArea = "";
    /**
     * Has no label comment. Its accessors just below store and return it untouched, and setSchema
     * copies it through getBusinessYear.
     */
    private String businessYear = "";
    /**
     * Handled like businessYear: no Str.rightTrim on write or read, and setSchema copies it
     * through getMakeArea.
     */
    private String makeArea = "";

    /**
     * Returns the field as stored, so a null passed to setBusinessYear comes back as null rather
     * than "".
     */
    public String getBusinessYear() {
        return businessYear;
    }

    /**
     * Stores the argument without Str.rightTrim, unlike most setters further down, so callers read
     * back exactly the string they passed.
     */
    public void setBusinessYear(String businessYear) {
        this.businessYear = businessYear;
    }

    /**
     * Plain read of makeArea with no Str.rightTrim applied.
     */
    public String getMakeArea() {
        return makeArea;
    }

    /**
     * Stores the argument as given, null included.
     */
    public void setMakeArea(String makeArea) {
        this.makeArea = makeArea;
    }

    /**
     * 联合共保比例
     */
    private String allianceRate = "";
    /**
     * 大病医疗
     */
    private String BigMedicalType = "";
    /**
     * 收益比例
     */
    private String EarningsRate = "";
    /**
     * 客户自选标识
     */
    private String InsuredListType = "";

    /**
     * NCAR万人投保标识
     */
    private String nCarPerPflag = "";

    /**
     * RichFly区域代码
     */
    private String RichFlyAreasCode = "";

    /**
     * RichFly区域名称
     */
    private String RichFlyAreasCName = "";

    /**
     * RichFly代码
     */
    private String RichFlyCode = "";
    /**
     * RichFly名称
     */
    private String RichFlyCName = "";

    /**
     * 团体编号
     */
    private String GroupNo = "";

    /**
     * 基本业绩奖励比例
     */
    private String basePerformanceRate = "";

    /**
     * 鼓励性业绩奖励比例
     */
    private String encouragePerformanceRate = "";

    /**
     * 变更基本业绩奖励比例
     */
    private String chgBasePerformanceRate = "";

    /**
     * 合计业绩奖励比例
     */
    private String sumRate = "";

    /**
     * 标准业绩奖励比例
     */
    private String standardRate = "";
    /** 农险对接标志 **/
    private String agriFlag = "";
    /**
     * 共保保费类型
     */
    private String coinsPremiumType = "";

    /**
     * 绿色通道标志
     */
    private String EccFlag = "";
    /**
     * 绿色通道指定生效后，系统投保单号
     */
    private String SsproposalNo = "";
    /**
     * 总折扣后不含税保费
     */
    private String sumNoTaxPremium = "";
    /**
     * 变更总折扣后不含税保费
     */
    private String chgNoTaxPremium = "";
    /**
     * 总保费税额
     */
    private String sumTaxFee = "";

    /**
     * 变更总保费税额
     */
    private String chgTaxFee = "";

    /**
     * 出单类型
     */
    private String systemFlag = "";

    /**
     * 通知标志
     */
    private String notificationFlag = "";

    /**
     * 起保标志
     */
    private String inceptionFlag = "";

    /** 势能数据对接字段 start **/
    private String ChgDgwtzjAmount = "";
    /**
     * Sits with ChgDgwtzjAmount above and ChgTaxDgwtzjAmount below between the start and end
     * marker comments. setSchema copies none of these three, so a copied instance keeps its own
     * earlier values for them.
     */
    private String ChgNoTaxDgwtzjAmount = "";
    /**
     * Third of the marked fields. Like the other two it is stored raw and is skipped by setSchema.
     */
    private String ChgTaxDgwtzjAmount = "";

    /**
     * Raw read. The result is what the last setChgDgwtzjAmount call stored, or "" if none was
     * made.
     */
    public String getChgDgwtzjAmount() {
        return ChgDgwtzjAmount;
    }

    /**
     * Assigns the field without this. because the parameter name starts lower-case and does not
     * shadow the upper-case field. If the parameter were renamed to match the field exactly, this
     * line would assign the parameter to itself and leave the field unchanged.
     */
    public void setChgDgwtzjAmount(String chgDgwtzjAmount) {
        ChgDgwtzjAmount = chgDgwtzjAmount;
    }

    /**
     * Raw read of the second marked field. setSchema does not copy it.
     */
    public String getChgNoTaxDgwtzjAmount() {
        return ChgNoTaxDgwtzjAmount;
    }

    /**
     * Stores the argument as passed, with the same lower-case parameter naming that lets the
     * unqualified assignment reach the field.
     */
    public void setChgNoTaxDgwtzjAmount(String chgNoTaxDgwtzjAmount) {
        ChgNoTaxDgwtzjAmount = chgNoTaxDgwtzjAmount;
    }

    /**
     * Raw read of the third marked field, also skipped by setSchema.
     */
    public String getChgTaxDgwtzjAmount() {
        return ChgTaxDgwtzjAmount;
    }

    /**
     * Stores the argument untouched. A null argument is kept as null.
     */
    public void setChgTaxDgwtzjAmount(String chgTaxDgwtzjAmount) {
        ChgTaxDgwtzjAmount = chgTaxDgwtzjAmount;
    }

    /** 势能数据对接字段 end **/
    /**
     * 合作机构费用率
     */

    private String TopCommissionRate = "";
    /**
     * 合作办法费用率
     */
    private String IntCommissionRate = "";

    /**
     * Leaves every field at its "" initialiser. Instances are then filled either field by field
     * through the setters or in one step through setSchema.
     */
    public PrpPmainTgSchema() {
    }

    /**
     * Raw read. setSchema copies TopCommissionRate through this getter.
     */
    public String getTopCommissionRate() {
        return TopCommissionRate;
    }

    /**
     * No Str.rightTrim here. The rate is kept as text exactly as passed, with no numeric parsing
     * or range check.
     */
    public void setTopCommissionRate(String topCommissionRate) {
        TopCommissionRate = topCommissionRate;
    }

    /**
     * Raw read of IntCommissionRate, which setSchema also copies.
     */
    public String getIntCommissionRate() {
        return IntCommissionRate;
    }

    /**
     * Stores the argument unchanged, null included.
     */
    public void setIntCommissionRate(String intCommissionRate) {
        IntCommissionRate = intCommissionRate;
    }

    /**
     * sumNoTaxPremium, chgNoTaxPremium, sumTaxFee and chgTaxFee all use raw accessors like this
     * one, and setSchema copies all four.
     */
    public String getSumNoTaxPremium() {
        return sumNoTaxPremium;
    }

    /**
     * Needs this. because the parameter has the field's exact name. Without it the parameter would
     * be assigned to itself.
     */
    public void setSumNoTaxPremium(String sumNoTaxPremium) {
        this.sumNoTaxPremium = sumNoTaxPremium;
    }

    public String getChgNoTaxPremium() {
        return chgNoTaxPremium;
    }

    public void setChgNoTaxPremium(String chgNoTaxPremium) {
        this.chgNoTaxPremium = chgNoTaxPremium;
    }

    public String getSumTaxFee() {
        return sumTaxFee;
    }

    public void setSumTaxFee(String sumTaxFee) {
        this.sumTaxFee = sumTaxFee;
    }

    public String getChgTaxFee() {
        return chgTaxFee;
    }

    public void setChgTaxFee(String chgTaxFee) {
        this.chgTaxFee = chgTaxFee;
    }

    /**
     * BusinessArea is stored and returned raw, while BusinessAreaName further down goes through
     * Str.rightTrim on both sides.
     */
    public String getBusinessArea() {
        return BusinessArea;
    }

    /**
     * Unqualified assignment works because the parameter starts lower-case and the field
     * upper-case.
     */
    public void setBusinessArea(String businessArea) {
        BusinessArea = businessArea;
    }

    /**
     * Raw read of allianceRate, copied by setSchema.
     */
    public String getAllianceRate() {
        return allianceRate;
    }

    public void setAllianceRate(String allianceRate) {
        this.allianceRate = allianceRate;
    }

    /**
     * BusinessCity is stored and returned without Str.rightTrim. By contrast BusinessProvince,
     * BusinessTown and BusinessCounty further down are processed on both write and read.
     */
    public String getBusinessCity() {
        return BusinessCity;
    }

    public void setBusinessCity(String businessCity) {
        BusinessCity = businessCity;
    }

    /**
     * Raw read. A null stored by the setter is returned as null.
     */
    public String getBigMedicalType() {
        return BigMedicalType;
    }

    public void setBigMedicalType(String bigMedicalType) {
        BigMedicalType = bigMedicalType;
    }

    /**
     * Raw read of EarningsRate, which setSchema copies.
     */
    public String getEarningsRate() {
        return EarningsRate;
    }

    public void setEarningsRate(String earningsRate) {
        EarningsRate = earningsRate;
    }

    /**
     * From here most accessors apply Str.rightTrim both when storing and when reading. The getter
     * therefore runs it again over an already processed value, and it still applies to a field
     * that setSchema assigned directly.
     */
    public void setVersionNo(String versionno) {
        this.versionNo = Str.rightTrim(versionno);
    }

    /**
     * Recomputes Str.rightTrim on each call instead of caching the result.
     */
    public String getVersionNo() {
        return Str.rightTrim(this.versionNo);
    }

    /**
     * The parameter has the field's exact name, so this. is required. Dropping it would assign the
     * parameter to itself and leave the field unchanged. The same holds for the setters below that
     * reuse field names.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * Both this read and the matching write go through Str.rightTrim, so direct field writes
     * elsewhere in the class are still processed when read here.
     */
    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    /**
     * Same store-and-read pattern as setEndorseNo, with Str.rightTrim on both sides.
     */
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

    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(this.ProposalNo);
    }

    public void setContractNo(String ContractNo) {
        this.ContractNo = Str.rightTrim(ContractNo);
    }

    public String getContractNo() {
        return Str.rightTrim(this.ContractNo);
    }

    public void setPolicySort(String PolicySort) {
        this.PolicySort = Str.rightTrim(PolicySort);
    }

    public String getPolicySort() {
        return Str.rightTrim(this.PolicySort);
    }

    public void setPrintNo(String PrintNo) {
        this.PrintNo = Str.rightTrim(PrintNo);
    }

    public String getPrintNo() {
        return Str.rightTrim(this.PrintNo);
    }

    public void setBusinessNature(String BusinessNature) {
        this.BusinessNature = Str.rightTrim(BusinessNature);
    }

    public String getBusinessNature() {
        return Str.rightTrim(this.BusinessNature);
    }

    /**
     * The field is named Language and the parameter shadows it, hence the this. qualifier.
     */
    public void setLanguage(String Language) {
        this.Language = Str.rightTrim(Language);
    }

    public String getLanguage() {
        return Str.rightTrim(this.Language);
    }

    public void setPolicyType(String PolicyType) {
        this.PolicyType = Str.rightTrim(PolicyType);
    }

    public String getPolicyType() {
        return Str.rightTrim(this.PolicyType);
    }

    /**
     * Breaks the pattern of its neighbours: PolicyBizType is returned raw, and its setter below
     * stores raw too.
     */
    public String getPolicyBizType() {
        return PolicyBizType;
    }

    /**
     * Raw store. The lower-case parameter lets the unqualified assignment reach the field.
     */
    public void setPolicyBizType(String policyBizType) {
        PolicyBizType = policyBizType;
    }

    /**
     * Back to the Str.rightTrim pattern for the applicant and insured fields that follow.
     */
    public void setAppliCode(String AppliCode) {
        this.AppliCode = Str.rightTrim(AppliCode);
    }

    public String getAppliCode() {
        return Str.rightTrim(this.AppliCode);
    }

    public void setAppliName(String AppliName) {
        this.AppliName = Str.rightTrim(AppliName);
    }

    public String getAppliName() {
        return Str.rightTrim(this.AppliName);
    }

    public void setAppliAddress(String AppliAddress) {
        this.AppliAddress = Str.rightTrim(AppliAddress);
    }

    public String getAppliAddress() {
        return Str.rightTrim(this.AppliAddress);
    }

    public void setInsuredCode(String InsuredCode) {
        this.InsuredCode = Str.rightTrim(InsuredCode);
    }

    public String getInsuredCode() {
        return Str.rightTrim(this.InsuredCode);
    }

    public void setInsuredName(String InsuredName) {
        this.InsuredName = Str.rightTrim(InsuredName);
    }

    public String getInsuredName() {
        return Str.rightTrim(this.InsuredName);
    }

    public void setInsuredAddress(String InsuredAddress) {
        this.InsuredAddress = Str.rightTrim(InsuredAddress);
    }

    public String getInsuredAddress() {
        return Str.rightTrim(this.InsuredAddress);
    }

    /**
     * Reassigns the parameter to ChgDate.toFormat's result. It then stores "" when that result is
     * null or empty, and otherwise the first ten characters of the trimmed result. The other date
     * setters in this class follow the same steps.
     */
    public void setOperateDate(String OperateDate) {
        // A fresh ChgDate is made on each call, so nothing carries over between calls.
        ChgDate tChgDate = new ChgDate();
        // Overwriting the parameter means the checks below test ChgDate's output, not the caller's
        // original string.
        OperateDate = tChgDate.toFormat(OperateDate);
        // The null test must come first. With || the length call is skipped for a null value,
        // which avoids a NullPointerException.
        if (OperateDate == null || OperateDate.length() == 0) {
            this.OperateDate = "";
        } else {
            // trim runs before substring, so surrounding spaces do not use up the ten kept
            // characters. If the trimmed value has fewer than ten characters, substring throws
            // StringIndexOutOfBoundsException and the field keeps its previous value.
            this.OperateDate = OperateDate.trim().substring(0, 10);
        }
    }

    /**
     * Applies Str.rightTrim on read even though the setter already cut the value to ten
     * characters.
     */
    public String getOperateDate() {
        return Str.rightTrim(this.OperateDate);
    }

    /**
     * Same steps as setOperateDate: ChgDate.toFormat, then "" for a null or empty result,
     * otherwise the first ten characters after trim.
     */
    public void setStartDate(String StartDate) {
        ChgDate tChgDate = new ChgDate();
        StartDate = tChgDate.toFormat(StartDate);
        if (StartDate == null || StartDate.length() == 0) {
            this.StartDate = "";
        } else {
            // Suppose the formatted value is nineteen characters long. substring(0, 10) keeps
            // positions 0 through 9 and drops the other nine, so anything after the tenth
            // character is lost.
            this.StartDate = StartDate.trim().substring(0, 10);
        }
    }

    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    /**
     * The hour is held apart from StartDate and only goes through Str.rightTrim. It is neither
     * reformatted by ChgDate nor cut to ten characters.
     */
    public void setStartHour(String StartHour) {
        this.StartHour = Str.rightTrim(StartHour);
    }

    public String getStartHour() {
        return Str.rightTrim(this.StartHour);
    }

    /**
     * End date uses the ChgDate format-then-cut steps of setStartDate, with the same exception
     * when the trimmed result is shorter than ten characters.
     */
    public void setEndDate(String EndDate) {
        ChgDate tChgDate = new ChgDate();
        EndDate = tChgDate.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0) {
            this.EndDate = "";
        } else {
            // Only reached for a non-null, non-empty formatted value. The empty case above stores
            // "" instead of calling substring.
            this.EndDate = EndDate.trim().substring(0, 10);
        }
    }

    public String getEndDate() {
        return Str.rightTrim(this.EndDate);
    }

    /**
     * Like StartHour, EndHour is plain text processed by Str.rightTrim, with no format step.
     */
    public void setEndHour(String EndHour) {
        this.EndHour = Str.rightTrim(EndHour);
    }

    public String getEndHour() {
        return Str.rightTrim(this.EndHour);
    }

    /**
     * Rates, amounts and counts in this class are strings, so setters such as this one accept any
     * text. No numeric parsing, rounding or range check happens here.
     */
    public void setPureRate(String PureRate) {
        this.PureRate = Str.rightTrim(PureRate);
    }

    public String getPureRate() {
        return Str.rightTrim(this.PureRate);
    }

    public void setDisRate(String DisRate) {
        this.DisRate = Str.rightTrim(DisRate);
    }

    public String getDisRate() {
        return Str.rightTrim(this.DisRate);
    }

    public void setDiscount(String Discount) {
        this.Discount = Str.rightTrim(Discount);
    }

    public String getDiscount() {
        return Str.rightTrim(this.Discount);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setSumValue(String SumValue) {
        this.SumValue = Str.rightTrim(SumValue);
    }

    public String getSumValue() {
        return Str.rightTrim(this.SumValue);
    }

    /**
     * SumAmount and the other Sum fields are not checked against the Chg fields or against each
     * other. Each setter stores its own value independently.
     */
    public void setSumAmount(String SumAmount) {
        this.SumAmount = Str.rightTrim(SumAmount);
    }

    public String getSumAmount() {
        return Str.rightTrim(this.SumAmount);
    }

    public void setSumDiscount(String SumDiscount) {
        this.SumDiscount = Str.rightTrim(SumDiscount);
    }

    public String getSumDiscount() {
        return Str.rightTrim(this.SumDiscount);
    }

    public void setSumPremium(String SumPremium) {
        this.SumPremium = Str.rightTrim(SumPremium);
    }

    public String getSumPremium() {
        return Str.rightTrim(this.SumPremium);
    }

    public void setSumSubPrem(String SumSubPrem) {
        this.SumSubPrem = Str.rightTrim(SumSubPrem);
    }

    public String getSumSubPrem() {
        return Str.rightTrim(this.SumSubPrem);
    }

    public void setSumQuantity(String SumQuantity) {
        this.SumQuantity = Str.rightTrim(SumQuantity);
    }

    public String getSumQuantity() {
        return Str.rightTrim(this.SumQuantity);
    }

    public void setJudicalCode(String JudicalCode) {
        this.JudicalCode = Str.rightTrim(JudicalCode);
    }

    public String getJudicalCode() {
        return Str.rightTrim(this.JudicalCode);
    }

    public void setJudicalScope(String JudicalScope) {
        this.JudicalScope = Str.rightTrim(JudicalScope);
    }

    public String getJudicalScope() {
        return Str.rightTrim(this.JudicalScope);
    }

    public void setAutoTransRenewFlag(String AutoTransRenewFlag) {
        this.AutoTransRenewFlag = Str.rightTrim(AutoTransRenewFlag);
    }

    public String getAutoTransRenewFlag() {
        return Str.rightTrim(this.AutoTransRenewFlag);
    }

    public void setArgueSolution(String ArgueSolution) {
        this.ArgueSolution = Str.rightTrim(ArgueSolution);
    }

    public String getArgueSolution() {
        return Str.rightTrim(this.ArgueSolution);
    }

    public void setArbitBoardName(String ArbitBoardName) {
        this.ArbitBoardName = Str.rightTrim(ArbitBoardName);
    }

    public String getArbitBoardName() {
        return Str.rightTrim(this.ArbitBoardName);
    }

    /**
     * PayTimes, EndorseTimes and ClaimTimes are counts kept as text, so "" and non-numeric strings
     * are stored without complaint.
     */
    public void setPayTimes(String PayTimes) {
        this.PayTimes = Str.rightTrim(PayTimes);
    }

    public String getPayTimes() {
        return Str.rightTrim(this.PayTimes);
    }

    public void setEndorseTimes(String EndorseTimes) {
        this.EndorseTimes = Str.rightTrim(EndorseTimes);
    }

    public String getEndorseTimes() {
        return Str.rightTrim(this.EndorseTimes);
    }

    public void setClaimTimes(String ClaimTimes) {
        this.ClaimTimes = Str.rightTrim(ClaimTimes);
    }

    public String getClaimTimes() {
        return Str.rightTrim(this.ClaimTimes);
    }

    public void setMakeCom(String MakeCom) {
        this.MakeCom = Str.rightTrim(MakeCom);
    }

    public String getMakeCom() {
        return Str.rightTrim(this.MakeCom);
    }

    public void setOperateSite(String OperateSite) {
        this.OperateSite = Str.rightTrim(OperateSite);
    }

    public String getOperateSite() {
        return Str.rightTrim(this.OperateSite);
    }

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(this.HandlerCode);
    }

    public void setHandler1Code(String Handler1Code) {
        this.Handler1Code = Str.rightTrim(Handler1Code);
    }

    public String getHandler1Code() {
        return Str.rightTrim(this.Handler1Code);
    }

    public void setApproverCode(String ApproverCode) {
        this.ApproverCode = Str.rightTrim(ApproverCode);
    }

    public String getApproverCode() {
        return Str.rightTrim(this.ApproverCode);
    }

    public void setUnderWriteCode(String UnderWriteCode) {
        this.UnderWriteCode = Str.rightTrim(UnderWriteCode);
    }

    public String getUnderWriteCode() {
        return Str.rightTrim(this.UnderWriteCode);
    }

    public void setUnderWriteName(String UnderWriteName) {
        this.UnderWriteName = Str.rightTrim(UnderWriteName);
    }

    public String getUnderWriteName() {
        return Str.rightTrim(this.UnderWriteName);
    }

    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode() {
        return Str.rightTrim(this.OperatorCode);
    }

    /**
     * Input date goes through the ChgDate format-then-cut steps, so its stored form has at most
     * ten characters.
     */
    public void setInputDate(String InputDate) {
        ChgDate tChgDate = new ChgDate();
        InputDate = tChgDate.toFormat(InputDate);
        if (InputDate == null || InputDate.length() == 0) {
            this.InputDate = "";
        } else {
            // The ten-character cut needs at least ten characters after trim. A shorter formatted
            // value throws before the field is assigned.
            this.InputDate = InputDate.trim().substring(0, 10);
        }
    }

    public String getInputDate() {
        return Str.rightTrim(this.InputDate);
    }

    /**
     * InputHour is kept apart from InputDate and only processed by Str.rightTrim.
     */
    public void setInputHour(String InputHour) {
        this.InputHour = Str.rightTrim(InputHour);
    }

    public String getInputHour() {
        return Str.rightTrim(this.InputHour);
    }

    /**
     * Underwrite end date uses the same ChgDate steps as the other date setters.
     */
    public void setUnderWriteEndDate(String UnderWriteEndDate) {
        ChgDate tChgDate = new ChgDate();
        UnderWriteEndDate = tChgDate.toFormat(UnderWriteEndDate);
        if (UnderWriteEndDate == null || UnderWriteEndDate.length() == 0) {
            this.UnderWriteEndDate = "";
        } else {
            // The substring call is split over two lines but takes the first ten characters of the
            // trimmed value, like the other date setters.
            this.UnderWriteEndDate = UnderWriteEndDate.trim().substring(0,
                    10);
        }
    }

    public String getUnderWriteEndDate() {
        return Str.rightTrim(this.UnderWriteEndDate);
    }

    /**
     * The field and accessor names are all lower-case after the first letter. The steps match the
     * other ChgDate-based setters.
     */
    public void setUnderwritestartdate(String underwritestartdate) {
        ChgDate tChgDate = new ChgDate();
        underwritestartdate = tChgDate.toFormat(underwritestartdate);
        if (underwritestartdate == null || underwritestartdate.length() == 0) {
            this.underwritestartdate = "";
        } else {
            this.underwritestartdate = underwritestartdate.trim().substring(
                    0, 10);
        }
    }

    public String getUnderwritestartdate() {
        return Str.rightTrim(this.underwritestartdate);
    }

    /**
     * StatisticsYM goes through the same ChgDate call and ten-character cut as the full date
     * fields, so it needs at least ten characters after formatting to avoid
     * StringIndexOutOfBoundsException.
     */
    public void setStatisticsYM(String StatisticsYM) {
        ChgDate tChgDate = new ChgDate();
        StatisticsYM = tChgDate.toFormat(StatisticsYM);
        if (StatisticsYM == null || StatisticsYM.length() == 0) {
            this.StatisticsYM = "";
        } else {
            // Up to ten characters are kept here, the same as for the full date fields.
            this.StatisticsYM = StatisticsYM.trim().substring(0, 10);
        }
    }

    public String getStatisticsYM() {
        return Str.rightTrim(this.StatisticsYM);
    }

    public void setAgentCode(String AgentCode) {
        this.AgentCode = Str.rightTrim(AgentCode);
    }

    public String getAgentCode() {
        return Str.rightTrim(this.AgentCode);
    }

    public void setCoinsFlag(String CoinsFlag) {
        this.CoinsFlag = Str.rightTrim(CoinsFlag);
    }

    public String getCoinsFlag() {
        return Str.rightTrim(this.CoinsFlag);
    }

    public void setReinsFlag(String ReinsFlag) {
        this.ReinsFlag = Str.rightTrim(ReinsFlag);
    }

    public String getReinsFlag() {
        return Str.rightTrim(this.ReinsFlag);
    }

    public void setAllinsFlag(String AllinsFlag) {
        this.AllinsFlag = Str.rightTrim(AllinsFlag);
    }

    public String getAllinsFlag() {
        return Str.rightTrim(this.AllinsFlag);
    }

    public void setUnderWriteFlag(String UnderWriteFlag) {
        this.UnderWriteFlag = Str.rightTrim(UnderWriteFlag);
    }

    public String getUnderWriteFlag() {
        return Str.rightTrim(this.UnderWriteFlag);
    }

    public void setOthFlag(String OthFlag) {
        this.OthFlag = Str.rightTrim(OthFlag);
    }

    public String getOthFlag() {
        return Str.rightTrim(this.OthFlag);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * The Chg fields are stored independently of their Sum counterparts. Nothing here derives one
     * from the other.
     */
    public void setChgAmount(String ChgAmount) {
        this.ChgAmount = Str.rightTrim(ChgAmount);
    }

    public String getChgAmount() {
        return Str.rightTrim(this.ChgAmount);
    }

    public void setChgPremium(String ChgPremium) {
        this.ChgPremium = Str.rightTrim(ChgPremium);
    }

    public String getChgPremium() {
        return Str.rightTrim(this.ChgPremium);
    }

    public void setChgSubPrem(String ChgSubPrem) {
        this.ChgSubPrem = Str.rightTrim(ChgSubPrem);
    }

    public String getChgSubPrem() {
        return Str.rightTrim(this.ChgSubPrem);
    }

    public void setChgQuantity(String ChgQuantity) {
        this.ChgQuantity = Str.rightTrim(ChgQuantity);
    }

    public String getChgQuantity() {
        return Str.rightTrim(this.ChgQuantity);
    }

    public void setDisRate1(String DisRate1) {
        this.DisRate1 = Str.rightTrim(DisRate1);
    }

    public String getDisRate1() {
        return Str.rightTrim(this.DisRate1);
    }

    public void setBusinessFlag(String BusinessFlag) {
        this.BusinessFlag = Str.rightTrim(BusinessFlag);
    }

    public String getBusinessFlag() {
        return Str.rightTrim(this.BusinessFlag);
    }

    public void setPayMode(String PayMode) {
        this.PayMode = Str.rightTrim(PayMode);
    }

    public String getPayMode() {
        return Str.rightTrim(this.PayMode);
    }

    public void setUpdaterCode(String UpdaterCode) {
        this.UpdaterCode = Str.rightTrim(UpdaterCode);
    }

    public String getUpdaterCode() {
        return Str.rightTrim(this.UpdaterCode);
    }

    /**
     * Unlike OperateDate and the other ChgDate fields, UpdateDate only passes through
     * Str.rightTrim, so it is never reformatted or cut to ten characters.
     */
    public void setUpdateDate(String UpdateDate) {
        this.UpdateDate = Str.rightTrim(UpdateDate);
    }

    public String getUpdateDate() {
        return Str.rightTrim(this.UpdateDate);
    }

    /**
     * UpdateHour, like the other hour fields, is plain text processed by Str.rightTrim.
     */
    public void setUpdateHour(String UpdateHour) {
        this.UpdateHour = Str.rightTrim(UpdateHour);
    }

    public String getUpdateHour() {
        return Str.rightTrim(this.UpdateHour);
    }

    /**
     * SignDate is also outside the ChgDate path and is stored after Str.rightTrim alone, in
     * whatever form the caller supplies.
     */
    public void setSignDate(String SignDate) {
        this.SignDate = Str.rightTrim(SignDate);
    }

    public String getSignDate() {
        return Str.rightTrim(this.SignDate);
    }

    public void setShareHolderFlag(String ShareHolderFlag) {
        this.ShareHolderFlag = Str.rightTrim(ShareHolderFlag);
    }

    public String getShareHolderFlag() {
        return Str.rightTrim(this.ShareHolderFlag);
    }

    public void setAgreementNo(String AgreementNo) {
        this.AgreementNo = Str.rightTrim(AgreementNo);
    }

    public String getAgreementNo() {
        return Str.rightTrim(this.AgreementNo);
    }

    public void setInquiryNo(String InquiryNo) {
        this.InquiryNo = Str.rightTrim(InquiryNo);
    }

    public String getInquiryNo() {
        return Str.rightTrim(this.InquiryNo);
    }

    /**
     * The parameter is named strRemark, so the this. qualifier is optional here, unlike in
     * setEndorseNo. The same holds for the str-prefixed setters that follow.
     */
    public void setRemark(String strRemark) {
        this.Remark = Str.rightTrim(strRemark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setVisaCode(String strVisaCode) {
        this.VisaCode = Str.rightTrim(strVisaCode);
    }

    public String getVisaCode() {
        return Str.rightTrim(this.VisaCode);
    }

    public void setManualType(String strManualType) {
        this.ManualType = Str.rightTrim(strManualType);
    }

    public String getManualType() {
        return Str.rightTrim(this.ManualType);
    }

    public void setBusinessType(String strBusinessType) {
        this.BusinessType = Str.rightTrim(strBusinessType);
    }

    public String getBusinessType() {
        return Str.rightTrim(this.BusinessType);
    }

    public void setBusinessType1(String strBusinessType1) {
        this.BusinessType1 = Str.rightTrim(strBusinessType1);
    }

    public String getBusinessType1() {
        return Str.rightTrim(this.BusinessType1);
    }

    public void setUnitCode(String strUnitCode) {
        this.UnitCode = Str.rightTrim(strUnitCode);
    }

    public String getUnitCode() {
        return Str.rightTrim(this.UnitCode);
    }

    public void setStatQuantity(String strStatQuantity) {
        this.StatQuantity = Str.rightTrim(strStatQuantity);
    }

    public String getStatQuantity() {
        return Str.rightTrim(this.StatQuantity);
    }

    public void setStatUnitCode(String strStatUnitCode) {
        this.StatUnitCode = Str.rightTrim(strStatUnitCode);
    }

    public String getStatUnitCode() {
        return Str.rightTrim(this.StatUnitCode);
    }

    public void setSumInsured(String strSumInsured) {
        this.SumInsured = Str.rightTrim(strSumInsured);
    }

    public String getSumInsured() {
        return Str.rightTrim(this.SumInsured);
    }

    public void setChgStatQuantity(String strChgStatQuantity) {
        this.ChgStatQuantity = Str.rightTrim(strChgStatQuantity);
    }

    public String getChgStatQuantity() {
        return Str.rightTrim(this.ChgStatQuantity);
    }

    public void setChgInsured(String strChgInsured) {
        this.ChgInsured = Str.rightTrim(strChgInsured);
    }

    public String getChgInsured() {
        return Str.rightTrim(this.ChgInsured);
    }

    public void setArticleType(String strArticleType) {
        this.ArticleType = Str.rightTrim(strArticleType);
    }

    public String getArticleType() {
        return Str.rightTrim(this.ArticleType);
    }

    /**
     * BusinessProvince, BusinessTown and BusinessCounty use Str.rightTrim on both sides, while
     * BusinessCity and BusinessArea above do not.
     */
    public void setBusinessProvince(String strBusinessProvince) {
        this.BusinessProvince = Str.rightTrim(strBusinessProvince);
    }

    public String getBusinessProvince() {
        return Str.rightTrim(this.BusinessProvince);
    }

    public void setBusinessTown(String strBusinessTown) {
        this.BusinessTown = Str.rightTrim(strBusinessTown);
    }

    public String getBusinessTown() {
        return Str.rightTrim(this.BusinessTown);
    }

    public void setBusinessCounty(String strBusinessCounty) {
        this.BusinessCounty = Str.rightTrim(strBusinessCounty);
    }

    public String getBusinessCounty() {
        return Str.rightTrim(this.BusinessCounty);
    }

    public void setBusinessAreaName(String strBusinessAreaName) {
        this.BusinessAreaName = Str.rightTrim(strBusinessAreaName);
    }

    public String getBusinessAreaName() {
        return Str.rightTrim(this.BusinessAreaName);
    }

    /**
     * PrintDate and PayDate are not routed through ChgDate or Str.rightTrim. They are stored and
     * returned exactly as callers pass them and are never cut to ten characters.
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
     * StartMinute and EndMinute are raw, unlike StartHour and EndHour, which go through
     * Str.rightTrim.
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

    /**
     * Raw read of GroupFlag. setSchema copies this value unchanged.
     */
    public String getGroupFlag() {
        return GroupFlag;
    }

    public void setGroupFlag(String groupFlag) {
        GroupFlag = groupFlag;
    }

    /**
     * Raw read of InsuredListType, which setSchema also copies.
     */
    public String getInsuredListType() {
        return InsuredListType;
    }

    public void setInsuredListType(String insuredListType) {
        InsuredListType = insuredListType;
    }

    /**
     * Copies another instance into this one by reading each source getter and assigning the field
     * directly, bypassing this object's setters. Date fields are therefore not rerun through
     * ChgDate. Each copied value is whatever the source getter returns, trimmed for some fields
     * and raw for others. A null iSchema throws NullPointerException at the first getter call,
     * before any field changes.
     */
    public void setSchema(PrpPmainTgSchema iSchema) {
        // Reading through getters means a field stored raw in the source, for example by setSchema
        // itself, still comes out processed by Str.rightTrim where that getter applies it.
        this.EndorseNo = iSchema.getEndorseNo();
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
        // Date fields receive the source's stored ten-character forms through getters that only
        // apply Str.rightTrim, so no second ChgDate pass or substring happens here.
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
        // InputDate is copied as is, and so are InputHour and the two underwrite dates that
        // follow.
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
        this.ChgAmount = iSchema.getChgAmount();
        this.ChgPremium = iSchema.getChgPremium();
        this.ChgSubPrem = iSchema.getChgSubPrem();
        this.ChgQuantity = iSchema.getChgQuantity();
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
        // AgentRemark is copied out of declaration order here, between Remark and VisaCode. The
        // order of these assignments does not matter because each one touches a different field.
        this.AgentRemark = iSchema.getAgentRemark();
        this.VisaCode = iSchema.getVisaCode();
        this.ManualType = iSchema.getManualType();
        this.BusinessType = iSchema.getBusinessType();
        this.BusinessType1 = iSchema.getBusinessType1();
        this.UnitCode = iSchema.getUnitCode();
        this.StatQuantity = iSchema.getStatQuantity();
        this.StatUnitCode = iSchema.getStatUnitCode();
        this.SumInsured = iSchema.getSumInsured();
        this.ChgStatQuantity = iSchema.getChgStatQuantity();
        this.ChgInsured = iSchema.getChgInsured();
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
        // LimitAmount and chgLimitAmount are copied through getters that apply Str.rightTrim.
        this.LimitAmount = iSchema.getLimitAmount();
        this.chgLimitAmount = iSchema.getChgLimitAmount();
        this.ThirdKnow = iSchema.getThirdKnow();
        // The getter name capitalises the N, but the field it reads is nCarPerPflag.
        this.nCarPerPflag = iSchema.getNCarPerPflag();
        this.RichFlyAreasCode = iSchema.getRichFlyAreasCode();
        this.RichFlyAreasCName = iSchema.getRichFlyAreasCName();
        this.RichFlyCode = iSchema.getRichFlyCode();
        this.RichFlyCName = iSchema.getRichFlyCName();
        this.GroupNo = iSchema.getGroupNo();
        this.GroupFlag = iSchema.getGroupFlag();
        this.basePerformanceRate = iSchema.getBasePerformanceRate();
        // The copied value passes through Str.rightTrim in getEncouragePerformanceRate even though
        // setEncouragePerformanceRate stores raw. A copy can therefore differ from a value set
        // directly.
        this.encouragePerformanceRate = iSchema.getEncouragePerformanceRate();
        this.chgBasePerformanceRate = iSchema.getChgBasePerformanceRate();
        this.sumRate = iSchema.getSumRate();
        this.standardRate = iSchema.getStandardRate();
        this.agriFlag = iSchema.getAgriFlag();
        // versionNo is copied here, well after its declaration. The getter applies Str.rightTrim.
        this.versionNo = iSchema.getVersionNo();
        this.BigMedicalType = iSchema.getBigMedicalType();
        this.EarningsRate = iSchema.getEarningsRate();
        this.InsuredListType = iSchema.getInsuredListType();
        // getCoinsPremiumType returns the field raw. Its setter trims on write, so the copied
        // value is the source's stored form.
        this.coinsPremiumType = iSchema.getCoinsPremiumType();
        this.allianceRate = iSchema.getAllianceRate();
        this.EccFlag = iSchema.getEccFlag();
        this.SsproposalNo = iSchema.getSsproposalNo();
        this.BusinessArea = iSchema.getBusinessArea();
        this.businessYear = iSchema.getBusinessYear();
        this.makeArea = iSchema.getMakeArea();
        // The two commission rates are copied raw through their plain getters.
        this.TopCommissionRate = iSchema.getTopCommissionRate();
        this.IntCommissionRate = iSchema.getIntCommissionRate();
        this.chgSumDiscount = iSchema.getChgSumDiscount();
        this.sumNoTaxPremium = iSchema.getSumNoTaxPremium();
        this.sumTaxFee = iSchema.getSumTaxFee();
        this.chgNoTaxPremium = iSchema.getChgNoTaxPremium();
        this.chgTaxFee = iSchema.getChgTaxFee();
        this.notificationFlag = iSchema.getNotificationFlag();
        this.inceptionFlag = iSchema.getInceptionFlag();
        // Last assignment. demandNo, enDemandNo and the three Dgwtzj fields are not copied by this
        // method, so they keep this instance's earlier values.
        this.systemFlag = iSchema.getSystemFlag();
    }

    /**
     * Raw read. setSchema does not copy demandNo, so it must be set separately on a copy.
     */
    public String getDemandNo() {
        return demandNo;
    }

    public void setDemandNo(String demandNo) {
        this.demandNo = demandNo;
    }

    /**
     * enDemandNo is also left out of setSchema and uses raw accessors.
     */
    public String getEnDemandNo() {
        return enDemandNo;
    }

    public void setEnDemandNo(String enDemandNo) {
        this.enDemandNo = enDemandNo;
    }

    /**
     * LimitAmount is declared with the raw fields near the end but uses Str.rightTrim on both read
     * and write.
     */
    public String getLimitAmount() {
        return Str.rightTrim(this.LimitAmount);
    }

    public void setLimitAmount(String limitAmount) {
        this.LimitAmount = Str.rightTrim(limitAmount);
    }

    public String getChgLimitAmount() {
        return Str.rightTrim(this.chgLimitAmount);
    }

    public void setChgLimitAmount(String chgLimitAmount) {
        this.chgLimitAmount = Str.rightTrim(chgLimitAmount);
    }

    /**
     * ThirdKnow is processed by Str.rightTrim on both sides, like LimitAmount.
     */
    public String getThirdKnow() {
        return Str.rightTrim(this.ThirdKnow);
    }

    public void setThirdKnow(String thirdKnow) {
        this.ThirdKnow = Str.rightTrim(thirdKnow);
    }

    /**
     * Under the JavaBeans naming rules, a property name whose first two letters are capitals is
     * left as is. Bean tooling therefore sees this pair as property NCarPerPflag, not
     * nCarPerPflag.
     */
    public String getNCarPerPflag() {
        return nCarPerPflag;
    }

    /**
     * Stores raw. this. is needed because the parameter has the field's exact name.
     */
    public void setNCarPerPflag(String nCarPerPflag) {
        this.nCarPerPflag = nCarPerPflag;
    }

    /**
     * AgentRemark uses Str.rightTrim on both read and write, like Remark.
     */
    public String getAgentRemark() {
        return Str.rightTrim(this.AgentRemark);
    }

    public void setAgentRemark(String agentRemark) {
        this.AgentRemark = Str.rightTrim(agentRemark);
    }

    /**
     * The four RichFly fields and GroupNo all use raw accessors, with no Str.rightTrim on either
     * side.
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

    /**
     * Raw read of GroupNo, copied by setSchema.
     */
    public String getGroupNo() {
        return GroupNo;
    }

    public void setGroupNo(String groupNo) {
        GroupNo = groupNo;
    }

    /**
     * basePerformanceRate, chgBasePerformanceRate, sumRate and standardRate apply Str.rightTrim on
     * both read and write.
     */
    public String getBasePerformanceRate() {
        return Str.rightTrim(this.basePerformanceRate);
    }

    public void setBasePerformanceRate(String basePerformanceRate) {
        this.basePerformanceRate = Str.rightTrim(basePerformanceRate);
    }

    /**
     * Applies Str.rightTrim on read even though the setter below stores the argument raw.
     */
    public String getEncouragePerformanceRate() {
        return Str.rightTrim(this.encouragePerformanceRate);
    }

    /**
     * Stores the argument without Str.rightTrim, unlike its sibling rate setters, so the
     * processing happens only when the value is read.
     */
    public void setEncouragePerformanceRate(String encouragePerformanceRate) {
        this.encouragePerformanceRate = encouragePerformanceRate;
    }

    public String getChgBasePerformanceRate() {
        return Str.rightTrim(this.chgBasePerformanceRate);
    }

    public void setChgBasePerformanceRate(String chgBasePerformanceRate) {
        this.chgBasePerformanceRate = Str.rightTrim(chgBasePerformanceRate);
    }

    /**
     * sumRate is stored independently. Nothing here computes it from the base or encourage rates.
     */
    public String getSumRate() {
        return Str.rightTrim(this.sumRate);
    }

    public void setSumRate(String sumRate) {
        this.sumRate = Str.rightTrim(sumRate);
    }

    public String getStandardRate() {
        return Str.rightTrim(this.standardRate);
    }

    public void setStandardRate(String standardRate) {
        this.standardRate = Str.rightTrim(standardRate);
    }

    /**
     * Raw read of agriFlag.
     */
    public String getAgriFlag() {
        return this.agriFlag;
    }

    public void setAgriFlag(String agriFlag) {
        this.agriFlag = agriFlag;
    }

    /**
     * Returns the field raw, while the setter below applies Str.rightTrim on write, the reverse of
     * encouragePerformanceRate.
     */
    public String getCoinsPremiumType() {
        return coinsPremiumType;
    }

    /**
     * The only processing of coinsPremiumType happens here on write. A value that reaches the
     * field some other way is returned unprocessed.
     */
    public void setCoinsPremiumType(String coinsPremiumType) {
        this.coinsPremiumType = Str.rightTrim(coinsPremiumType);
    }

    /**
     * EccFlag and SsproposalNo use raw accessors, and setSchema copies both.
     */
    public String getEccFlag() {
        return EccFlag;
    }

    public void setEccFlag(String eccFlag) {
        EccFlag = eccFlag;
    }

    public String getSsproposalNo() {
        return SsproposalNo;
    }

    public void setSsproposalNo(String ssproposalNo) {
        SsproposalNo = ssproposalNo;
    }

    /**
     * chgSumDiscount is declared next to Discount but uses raw accessors here, unlike the trimmed
     * Discount pair.
     */
    public String getChgSumDiscount() {
        return chgSumDiscount;
    }

    public void setChgSumDiscount(String chgSumDiscount) {
        this.chgSumDiscount = chgSumDiscount;
    }

    /**
     * notificationFlag, inceptionFlag and systemFlag are stored and returned raw and are all
     * copied by setSchema.
     */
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

    public String getSystemFlag() {
        return systemFlag;
    }

    /**
     * Last raw setter. A null argument is stored as null, so getSystemFlag can then return null
     * instead of "".
     */
    public void setSystemFlag(String systemFlag) {
        this.systemFlag = systemFlag;
    }
}
