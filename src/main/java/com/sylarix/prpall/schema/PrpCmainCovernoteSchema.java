/*
 * Holds one record of policy and cover-note data as plain per-instance fields, mostly text plus
 * two doubles, each reached through a setter and a getter. Most text setters and getters pass
 * values through Str.rightTrim on the way in and on the way out. The setters for OperateDate,
 * StartDate, EndDate, InputDate, UnderWriteEndDate and StatisticsYM first reformat through
 * ChgDate.toFormat and keep only the first ten characters. setSchema fills this instance from
 * another one by reading its getters, so copied values arrive already normalized. No call order is
 * needed, and nothing is shared between instances.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PrpCmainCovernoteSchema </p>
 * <p>Description: Schema File of Table </p>
 */

public class PrpCmainCovernoteSchema implements Serializable
{
    /**
     * Every String field starts as "" rather than null, so a schema that no setter has touched
     * holds empty text in each text field.
     */
    private String PolicyNo = ""; //保单号
    private String ClassCode = ""; //险类代码
    private String RiskCode = ""; //险种代码
    private String ProposalNo = ""; //投保单号
    private String ContractNo = ""; //合同(批单)号
    private String PolicySort = ""; //保单类别
    private String PrintNo = ""; //单证号码
    private String BusinessNature = ""; //业务性质
    private String Language = ""; //语言
    private String PolicyType = ""; //保单形式
    private String AppliCode = ""; //投保人代码
    private String AppliName = ""; //投保人名称
    private String AppliAddress = ""; //投保人地址
    private String InsuredCode = ""; //被保险人代码
    private String InsuredName = ""; //被保险人名称
    private String InsuredAddress = ""; //被保险人地址
    private String OperateDate = ""; //操作日期
    private String StartDate = ""; //起保日期
    private String StartHour = ""; //起保时间
    private String EndDate = ""; //终保日期
    private String EndHour = ""; //终保时间
    private String PureRate = ""; //纯费率
    private String DisRate = ""; //费率折扣率
    private String Discount = ""; //扣率
    private String Currency = ""; //币别
    private String SumValue = ""; //总保额
    private String SumAmount = ""; //总保费
    private String SumDiscount = ""; //总货物扣减额
    private String SumPremium = ""; //总保险费
    private String SumSubPrem = ""; //总短保费
    private String SumQuantity = ""; //总保险个数
    private String JudicalCode = ""; //司法辖区代码
    private String JudicalScope = ""; //司法管辖
    private String AutoTransRenewFlag = ""; //自动转续保标志
    private String ArgueSolution = ""; //争议类型
    private String ArbitBoardName = ""; //仲裁委员会名称
    private String PayTimes = ""; //赔付次数
    private String EndorseTimes = ""; //批改次数
    private String ClaimTimes = ""; //次数
    private String MakeCom = ""; //承保机构
    private String OperateSite = ""; //操作网点
    private String ComCode = ""; //管理机构
    private String HandlerCode = ""; //经办人
    private String Handler1Code = ""; //业务员
    private String ApproverCode = ""; //复核人
    private String UnderWriteCode = ""; //核保人
    private String UnderWriteName = ""; //核保人姓名
    private String OperatorCode = ""; //录单员
    private String InputDate = ""; //录单日期
    private String InputHour = ""; //录单时间
    private String UnderWriteEndDate = ""; //核保日期
    private String StatisticsYM = ""; //统计年月
    private String AgentCode = ""; //代理人编码
    private String CoinsFlag = ""; //共保标志
    private String ReinsFlag = ""; //再保标志
    private String AllinsFlag = ""; //全套标志
    private String UnderWriteFlag = ""; //核保标志
    private String OthFlag = ""; //付(收)费标志
    private String Flag = ""; //投保书(保单)标志
    /**
     * The two double fields start at 0.0. Unlike the text fields, their accessors store and return
     * them unchanged, with no trimming or formatting.
     */
    private double FcoRate = 0.0; //汇率
    private double FcoPremium = 0.0; //外币保费
    private String EndorType = ""; //批改类型
    private String DisRate1 = ""; //费率折扣
    private String BusinessFlag = ""; //投保标记
    private String PayMode = ""; //收费方式
    private String UpdaterCode = ""; //更新人
    private String UpdateDate = ""; //更新日期
    private String UpdateHour = ""; //更新时间
    private String SignDate = ""; //签单日期
    private String ShareHolderFlag = ""; //中方股东投保标志
    private String AgreementNo = ""; //协议号
    private String InquiryNo = ""; //询价单号
    private String Remark = ""; //投保备注
    private String VisaCode = ""; //出具状态
    private String ManualType = "";//修改标识

    /**
     * The argument is stored after Str.rightTrim. Most text fields below repeat this pattern, with
     * Str.rightTrim in the setter and again in the getter.
     */
    public void setPolicyNo(String PolicyNo)
    {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * Str.rightTrim runs again on read. The getter's output therefore goes through the same
     * routine whether the field was filled by this setter or by a direct assignment in setSchema.
     */
    public String getPolicyNo()
    {
        return Str.rightTrim(PolicyNo);
    }

    public void setClassCode(String ClassCode)
    {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode()
    {
        return Str.rightTrim(ClassCode);
    }

    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }

    public void setProposalNo(String ProposalNo)
    {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo()
    {
        return Str.rightTrim(ProposalNo);
    }

    public void setContractNo(String ContractNo)
    {
        this.ContractNo = Str.rightTrim(ContractNo);
    }

    public String getContractNo()
    {
        return Str.rightTrim(ContractNo);
    }

    public void setPolicySort(String PolicySort)
    {
        this.PolicySort = Str.rightTrim(PolicySort);
    }

    public String getPolicySort()
    {
        return Str.rightTrim(PolicySort);
    }

    public void setPrintNo(String PrintNo)
    {
        this.PrintNo = Str.rightTrim(PrintNo);
    }

    public String getPrintNo()
    {
        return Str.rightTrim(PrintNo);
    }

    public void setBusinessNature(String BusinessNature)
    {
        this.BusinessNature = Str.rightTrim(BusinessNature);
    }

    public String getBusinessNature()
    {
        return Str.rightTrim(BusinessNature);
    }

    public void setLanguage(String Language)
    {
        this.Language = Str.rightTrim(Language);
    }

    public String getLanguage()
    {
        return Str.rightTrim(Language);
    }

    public void setPolicyType(String PolicyType)
    {
        this.PolicyType = Str.rightTrim(PolicyType);
    }

    public String getPolicyType()
    {
        return Str.rightTrim(PolicyType);
    }

    public void setAppliCode(String AppliCode)
    {
        this.AppliCode = Str.rightTrim(AppliCode);
    }

    public String getAppliCode()
    {
        return Str.rightTrim(AppliCode);
    }

    public void setAppliName(String AppliName)
    {
        this.AppliName = Str.rightTrim(AppliName);
    }

    public String getAppliName()
    {
        return Str.rightTrim(AppliName);
    }

    public void setAppliAddress(String AppliAddress)
    {
        this.AppliAddress = Str.rightTrim(AppliAddress);
    }

    public String getAppliAddress()
    {
        return Str.rightTrim(AppliAddress);
    }

    public void setInsuredCode(String InsuredCode)
    {
        this.InsuredCode = Str.rightTrim(InsuredCode);
    }

    public String getInsuredCode()
    {
        return Str.rightTrim(InsuredCode);
    }

    public void setInsuredName(String InsuredName)
    {
        this.InsuredName = Str.rightTrim(InsuredName);
    }

    public String getInsuredName()
    {
        return Str.rightTrim(InsuredName);
    }

    public void setInsuredAddress(String InsuredAddress)
    {
        this.InsuredAddress = Str.rightTrim(InsuredAddress);
    }

    public String getInsuredAddress()
    {
        return Str.rightTrim(InsuredAddress);
    }

    /**
     * Date setter: the raw argument is normalized by ChgDate.toFormat. An empty or null result
     * clears the field to "". Any other result is trimmed and cut to its first ten characters.
     */
    public void setOperateDate(String OperateDate)
    {
        // A new ChgDate is built on each call, so no formatter object is shared between setters,
        // calls or instances.
        ChgDate chgDate = new ChgDate();
        // The parameter is overwritten with the formatted text. The null and length checks below
        // therefore test ChgDate's output, not the caller's original string.
        OperateDate = chgDate.toFormat(OperateDate);
        // A null or zero-length formatted result stores "" instead of null. getOperateDate then
        // always has a non-null value to trim.
        if (OperateDate == null || OperateDate.length() == 0)
        {
            this.OperateDate = "";
        }
        else
        {
            // The first ten characters of the trimmed text are kept. A 19-character result keeps
            // characters 0 to 9 and drops the other nine, and exactly ten characters are kept
            // whole. Fewer than ten after trimming, including a result made only of spaces, makes
            // substring throw StringIndexOutOfBoundsException, and the field keeps its old value.
            this.OperateDate = OperateDate.trim().substring(0, 10);
        }

    }

    /**
     * Returns the value already cut by the setter, passed through Str.rightTrim. No ChgDate
     * formatting happens on read.
     */
    public String getOperateDate()
    {
        return Str.rightTrim(OperateDate);
    }

    /**
     * Follows the same steps as setOperateDate: ChgDate.toFormat, then "" for a null or empty
     * result, otherwise trim and keep ten characters.
     */
    public void setStartDate(String StartDate)
    {
        ChgDate chgDate = new ChgDate();
        StartDate = chgDate.toFormat(StartDate);
        if (StartDate == null || StartDate.length() == 0)
        {
            this.StartDate = "";
        }
        else
        {
            // Same ten-character rule as OperateDate: a formatted value shorter than ten
            // characters after trimming throws here, before the field is assigned.
            this.StartDate = StartDate.trim().substring(0, 10);
        }

    }

    public String getStartDate()
    {
        return Str.rightTrim(StartDate);
    }

    /**
     * The start hour is plain text. It gets only Str.rightTrim, with no ChgDate formatting and no
     * length cut, so whatever length the caller passes is kept.
     */
    public void setStartHour(String StartHour)
    {
        this.StartHour = Str.rightTrim(StartHour);
    }

    public String getStartHour()
    {
        return Str.rightTrim(StartHour);
    }

    /**
     * Same three steps as the other date setters: format with ChgDate, map an empty result to "",
     * then trim and cut to ten characters.
     */
    public void setEndDate(String EndDate)
    {
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        if (EndDate == null || EndDate.length() == 0)
        {
            this.EndDate = "";
        }
        else
        {
            // A formatted end date under ten characters after trimming throws
            // StringIndexOutOfBoundsException at this substring call.
            this.EndDate = EndDate.trim().substring(0, 10);
        }

    }

    public String getEndDate()
    {
        return Str.rightTrim(EndDate);
    }

    /**
     * Like StartHour, the end hour is kept as text after Str.rightTrim, independent of the EndDate
     * formatting above.
     */
    public void setEndHour(String EndHour)
    {
        this.EndHour = Str.rightTrim(EndHour);
    }

    public String getEndHour()
    {
        return Str.rightTrim(EndHour);
    }

    public void setPureRate(String PureRate)
    {
        this.PureRate = Str.rightTrim(PureRate);
    }

    public String getPureRate()
    {
        return Str.rightTrim(PureRate);
    }

    public void setDisRate(String DisRate)
    {
        this.DisRate = Str.rightTrim(DisRate);
    }

    public String getDisRate()
    {
        return Str.rightTrim(DisRate);
    }

    public void setDiscount(String Discount)
    {
        this.Discount = Str.rightTrim(Discount);
    }

    public String getDiscount()
    {
        return Str.rightTrim(Discount);
    }

    public void setCurrency(String Currency)
    {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency()
    {
        return Str.rightTrim(Currency);
    }

    /**
     * Amounts such as SumValue are held as text. The setter does no numeric parsing or range
     * check, so any string is accepted and read back through Str.rightTrim.
     */
    public void setSumValue(String SumValue)
    {
        this.SumValue = Str.rightTrim(SumValue);
    }

    public String getSumValue()
    {
        return Str.rightTrim(SumValue);
    }

    public void setSumAmount(String SumAmount)
    {
        this.SumAmount = Str.rightTrim(SumAmount);
    }

    public String getSumAmount()
    {
        return Str.rightTrim(SumAmount);
    }

    public void setSumDiscount(String SumDiscount)
    {
        this.SumDiscount = Str.rightTrim(SumDiscount);
    }

    public String getSumDiscount()
    {
        return Str.rightTrim(SumDiscount);
    }

    public void setSumPremium(String SumPremium)
    {
        this.SumPremium = Str.rightTrim(SumPremium);
    }

    public String getSumPremium()
    {
        return Str.rightTrim(SumPremium);
    }

    public void setSumSubPrem(String SumSubPrem)
    {
        this.SumSubPrem = Str.rightTrim(SumSubPrem);
    }

    public String getSumSubPrem()
    {
        return Str.rightTrim(SumSubPrem);
    }

    public void setSumQuantity(String SumQuantity)
    {
        this.SumQuantity = Str.rightTrim(SumQuantity);
    }

    public String getSumQuantity()
    {
        return Str.rightTrim(SumQuantity);
    }

    public void setJudicalCode(String JudicalCode)
    {
        this.JudicalCode = Str.rightTrim(JudicalCode);
    }

    public String getJudicalCode()
    {
        return Str.rightTrim(JudicalCode);
    }

    public void setJudicalScope(String JudicalScope)
    {
        this.JudicalScope = Str.rightTrim(JudicalScope);
    }

    public String getJudicalScope()
    {
        return Str.rightTrim(JudicalScope);
    }

    public void setAutoTransRenewFlag(String AutoTransRenewFlag)
    {
        this.AutoTransRenewFlag = Str.rightTrim(AutoTransRenewFlag);
    }

    public String getAutoTransRenewFlag()
    {
        return Str.rightTrim(AutoTransRenewFlag);
    }

    public void setArgueSolution(String ArgueSolution)
    {
        this.ArgueSolution = Str.rightTrim(ArgueSolution);
    }

    public String getArgueSolution()
    {
        return Str.rightTrim(ArgueSolution);
    }

    public void setArbitBoardName(String ArbitBoardName)
    {
        this.ArbitBoardName = Str.rightTrim(ArbitBoardName);
    }

    public String getArbitBoardName()
    {
        return Str.rightTrim(ArbitBoardName);
    }

    /**
     * Counts such as PayTimes are also stored as text. Zero, negative or non-numeric strings pass
     * through unchanged apart from Str.rightTrim.
     */
    public void setPayTimes(String PayTimes)
    {
        this.PayTimes = Str.rightTrim(PayTimes);
    }

    public String getPayTimes()
    {
        return Str.rightTrim(PayTimes);
    }

    public void setEndorseTimes(String EndorseTimes)
    {
        this.EndorseTimes = Str.rightTrim(EndorseTimes);
    }

    public String getEndorseTimes()
    {
        return Str.rightTrim(EndorseTimes);
    }

    public void setClaimTimes(String ClaimTimes)
    {
        this.ClaimTimes = Str.rightTrim(ClaimTimes);
    }

    public String getClaimTimes()
    {
        return Str.rightTrim(ClaimTimes);
    }

    public void setMakeCom(String MakeCom)
    {
        this.MakeCom = Str.rightTrim(MakeCom);
    }

    public String getMakeCom()
    {
        return Str.rightTrim(MakeCom);
    }

    public void setOperateSite(String OperateSite)
    {
        this.OperateSite = Str.rightTrim(OperateSite);
    }

    public String getOperateSite()
    {
        return Str.rightTrim(OperateSite);
    }

    public void setComCode(String ComCode)
    {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode()
    {
        return Str.rightTrim(ComCode);
    }

    public void setHandlerCode(String HandlerCode)
    {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode()
    {
        return Str.rightTrim(HandlerCode);
    }

    public void setHandler1Code(String Handler1Code)
    {
        this.Handler1Code = Str.rightTrim(Handler1Code);
    }

    public String getHandler1Code()
    {
        return Str.rightTrim(Handler1Code);
    }

    public void setApproverCode(String ApproverCode)
    {
        this.ApproverCode = Str.rightTrim(ApproverCode);
    }

    public String getApproverCode()
    {
        return Str.rightTrim(ApproverCode);
    }

    public void setUnderWriteCode(String UnderWriteCode)
    {
        this.UnderWriteCode = Str.rightTrim(UnderWriteCode);
    }

    public String getUnderWriteCode()
    {
        return Str.rightTrim(UnderWriteCode);
    }

    public void setUnderWriteName(String UnderWriteName)
    {
        this.UnderWriteName = Str.rightTrim(UnderWriteName);
    }

    public String getUnderWriteName()
    {
        return Str.rightTrim(UnderWriteName);
    }

    public void setOperatorCode(String OperatorCode)
    {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode()
    {
        return Str.rightTrim(OperatorCode);
    }

    /**
     * The input date goes through ChgDate.toFormat and the ten-character cut. The matching time of
     * day is kept separately in InputHour by a plain text setter.
     */
    public void setInputDate(String InputDate)
    {
        ChgDate chgDate = new ChgDate();
        InputDate = chgDate.toFormat(InputDate);
        if (InputDate == null || InputDate.length() == 0)
        {
            this.InputDate = "";
        }
        else
        {
            // A trimmed formatted value shorter than ten characters makes this substring throw,
            // leaving InputDate as it was.
            this.InputDate = InputDate.trim().substring(0, 10);
        }

    }

    public String getInputDate()
    {
        return Str.rightTrim(InputDate);
    }

    public void setInputHour(String InputHour)
    {
        this.InputHour = Str.rightTrim(InputHour);
    }

    public String getInputHour()
    {
        return Str.rightTrim(InputHour);
    }

    /**
     * Same date pipeline as the setters above: ChgDate.toFormat, "" for an empty or null result,
     * otherwise trim and keep ten characters.
     */
    public void setUnderWriteEndDate(String UnderWriteEndDate)
    {
        ChgDate chgDate = new ChgDate();
        UnderWriteEndDate = chgDate.toFormat(UnderWriteEndDate);
        if (UnderWriteEndDate == null || UnderWriteEndDate.length() == 0)
        {
            this.UnderWriteEndDate = "";
        }
        else
        {
            // The ten-character cut here has the same precondition: at least ten characters must
            // remain after trim, or substring throws.
            this.UnderWriteEndDate = UnderWriteEndDate.trim().substring(0,
                                                                        10);
        }

    }

    public String getUnderWriteEndDate()
    {
        return Str.rightTrim(UnderWriteEndDate);
    }

    /**
     * StatisticsYM goes through the same ChgDate formatting and ten-character cut as the full date
     * fields, so its stored width follows that rule rather than any separate year-month layout.
     */
    public void setStatisticsYM(String StatisticsYM)
    {
        ChgDate chgDate = new ChgDate();
        StatisticsYM = chgDate.toFormat(StatisticsYM);
        if (StatisticsYM == null || StatisticsYM.length() == 0)
        {
            this.StatisticsYM = "";
        }
        else
        {
            // If ChgDate returns text shorter than ten characters once trimmed, this call throws
            // StringIndexOutOfBoundsException.
            this.StatisticsYM = StatisticsYM.trim().substring(0, 10);
        }

    }

    public String getStatisticsYM()
    {
        return Str.rightTrim(StatisticsYM);
    }

    public void setAgentCode(String AgentCode)
    {
        this.AgentCode = Str.rightTrim(AgentCode);
    }

    public String getAgentCode()
    {
        return Str.rightTrim(AgentCode);
    }

    public void setCoinsFlag(String CoinsFlag)
    {
        this.CoinsFlag = Str.rightTrim(CoinsFlag);
    }

    public String getCoinsFlag()
    {
        return Str.rightTrim(CoinsFlag);
    }

    public void setReinsFlag(String ReinsFlag)
    {
        this.ReinsFlag = Str.rightTrim(ReinsFlag);
    }

    public String getReinsFlag()
    {
        return Str.rightTrim(ReinsFlag);
    }

    public void setAllinsFlag(String AllinsFlag)
    {
        this.AllinsFlag = Str.rightTrim(AllinsFlag);
    }

    public String getAllinsFlag()
    {
        return Str.rightTrim(AllinsFlag);
    }

    public void setUnderWriteFlag(String UnderWriteFlag)
    {
        this.UnderWriteFlag = Str.rightTrim(UnderWriteFlag);
    }

    public String getUnderWriteFlag()
    {
        return Str.rightTrim(UnderWriteFlag);
    }

    public void setOthFlag(String OthFlag)
    {
        this.OthFlag = Str.rightTrim(OthFlag);
    }

    public String getOthFlag()
    {
        return Str.rightTrim(OthFlag);
    }

    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    /**
     * The rate is stored exactly as given, with no rounding or range check, so zero, negative, NaN
     * or infinite values are all kept.
     */
    public void setFcoRate(double iFcoRate)
    {
        this.FcoRate = iFcoRate;
    }

    public double getFcoRate()
    {
        return this.FcoRate;
    }

    /**
     * The foreign-currency premium is stored as given. setFcoRate does not derive it, and no shown
     * code computes it from the other amounts.
     */
    public void setFcoPremium(double iFcoPremium)
    {
        this.FcoPremium = iFcoPremium;
    }

    public double getFcoPremium()
    {
        return this.FcoPremium;
    }

    /**
     * EndorType is stored as passed, without Str.rightTrim. A null or space-padded argument is
     * kept, and getEndorType returns it unchanged.
     */
    public void setEndorType(String iEndorType)
    {
        this.EndorType = iEndorType;
    }

    public String getEndorType()
    {
        return this.EndorType;
    }

    /**
     * DisRate1 is a separate text field from DisRate, with its own Str.rightTrim accessors, and
     * setting one leaves the other untouched.
     */
    public void setDisRate1(String DisRate1)
    {
        this.DisRate1 = Str.rightTrim(DisRate1);
    }

    public String getDisRate1()
    {
        return Str.rightTrim(DisRate1);
    }

    public void setBusinessFlag(String BusinessFlag)
    {
        this.BusinessFlag = Str.rightTrim(BusinessFlag);
    }

    public String getBusinessFlag()
    {
        return Str.rightTrim(BusinessFlag);
    }

    public void setPayMode(String PayMode)
    {
        this.PayMode = Str.rightTrim(PayMode);
    }

    public String getPayMode()
    {
        return Str.rightTrim(PayMode);
    }

    public void setUpdaterCode(String UpdaterCode)
    {
        this.UpdaterCode = Str.rightTrim(UpdaterCode);
    }

    public String getUpdaterCode()
    {
        return Str.rightTrim(UpdaterCode);
    }

    /**
     * UpdateDate uses only Str.rightTrim: no ChgDate formatting and no ten-character cut. The
     * stored text keeps whatever length and layout the caller supplied.
     */
    public void setUpdateDate(String UpdateDate)
    {
        this.UpdateDate = Str.rightTrim(UpdateDate);
    }

    public String getUpdateDate()
    {
        return Str.rightTrim(UpdateDate);
    }

    public void setUpdateHour(String UpdateHour)
    {
        this.UpdateHour = Str.rightTrim(UpdateHour);
    }

    public String getUpdateHour()
    {
        return Str.rightTrim(UpdateHour);
    }

    /**
     * SignDate is handled like UpdateDate: plain text with Str.rightTrim, with no date
     * normalization or length limit.
     */
    public void setSignDate(String SignDate)
    {
        this.SignDate = Str.rightTrim(SignDate);
    }

    public String getSignDate()
    {
        return Str.rightTrim(SignDate);
    }

    public void setShareHolderFlag(String ShareHolderFlag)
    {
        this.ShareHolderFlag = Str.rightTrim(ShareHolderFlag);
    }

    public String getShareHolderFlag()
    {
        return Str.rightTrim(ShareHolderFlag);
    }

    public void setAgreementNo(String AgreementNo)
    {
        this.AgreementNo = Str.rightTrim(AgreementNo);
    }

    public String getAgreementNo()
    {
        return Str.rightTrim(AgreementNo);
    }

    public void setInquiryNo(String InquiryNo)
    {
        this.InquiryNo = Str.rightTrim(InquiryNo);
    }

    public String getInquiryNo()
    {
        return Str.rightTrim(InquiryNo);
    }

    /**
     * Same trim-in, trim-out pattern as the other text fields, with no length limit on the remark
     * text.
     */
    public void setRemark(String strRemark)
    {
        this.Remark = Str.rightTrim(strRemark);
    }

    public String getRemark()
    {
        return Str.rightTrim(Remark);
    }

    public void setVisaCode(String strVisaCode)
    {
        this.VisaCode = Str.rightTrim(strVisaCode);
    }

    public String getVisaCode()
    {
        return Str.rightTrim(VisaCode);
    }

    public void setManualType(String strManualType)
    {
        this.ManualType = Str.rightTrim(strManualType);
    }

    public String getManualType()
    {
        return Str.rightTrim(ManualType);
    }

    /**
     * Copies values from iSchema into this instance by reading iSchema's getters, so each copied
     * text field has already gone through Str.rightTrim. Assignments go straight to the fields and
     * skip this instance's setters, so dates are not reformatted again. iSchema must be non-null;
     * a null argument throws NullPointerException at the first getter call, before any field
     * changes.
     */
    public void setSchema(PrpCmainCovernoteSchema iSchema)
    {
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
        this.AppliCode = iSchema.getAppliCode();
        this.AppliName = iSchema.getAppliName();
        this.AppliAddress = iSchema.getAppliAddress();
        this.InsuredCode = iSchema.getInsuredCode();
        this.InsuredName = iSchema.getInsuredName();
        this.InsuredAddress = iSchema.getInsuredAddress();
        // Because the date is assigned directly instead of through setOperateDate, ChgDate is not
        // run again and no substring happens, so a value shorter than ten characters cannot make
        // this copy throw.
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
        // InputDate and the two date fields below it are copied as already stored, with no second
        // ChgDate pass.
        this.InputDate = iSchema.getInputDate();
        this.InputHour = iSchema.getInputHour();
        this.UnderWriteEndDate = iSchema.getUnderWriteEndDate();
        this.StatisticsYM = iSchema.getStatisticsYM();
        this.AgentCode = iSchema.getAgentCode();
        this.CoinsFlag = iSchema.getCoinsFlag();
        this.ReinsFlag = iSchema.getReinsFlag();
        this.AllinsFlag = iSchema.getAllinsFlag();
        this.UnderWriteFlag = iSchema.getUnderWriteFlag();
        this.OthFlag = iSchema.getOthFlag();
        this.Flag = iSchema.getFlag();
        // DisRate1 and the text fields after it are copied in the same direct way, each taken from
        // the other instance's trimming getter.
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
        this.VisaCode = iSchema.getVisaCode();
        // The copy ends here. A field added to the class is copied by setSchema only if an
        // assignment for it is added to this list.
        this.ManualType = iSchema.getManualType();

    }

}
