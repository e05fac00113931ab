/*
 * Holds a flat record of text values as a serializable bean whose every field is a String that
 * starts out empty rather than null. Most setters pass their input through Str.rightTrim, and the
 * matching getters trim again on read. The setters for the date-like fields instead run the input
 * through ChgDate.toFormat and keep only its first ten characters. A block of fields declared near
 * the end has plain accessors that store and return values untouched. setSchema copies another
 * instance field by field through its getters, so the copy receives already-normalized text
 * without running the date conversion a second time.
 */
package com.sylarix.prpall.visa.dto.custom;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Callers fill an instance through the setters or through setSchema and read it back through the
 * getters. Because the getters re-trim, direct field access inside the class and the public
 * getters can return different text for the fields that use Str.rightTrim.
 */
public class VisatoInvoiceDto implements Serializable {

    /**
     * The fixed serialVersionUID keeps the stream identifier stable, so serialized instances stay
     * readable across builds as long as the field layout remains compatible with what was written.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field below has an empty-string initializer, so a freshly constructed instance returns
     * text rather than null from any getter that has not been set.
     */
    private String CertiType = "";  //单证类型

    private String CertiNo = "";   //单证号码

    private String PolicyNo = "";  //保单号码

    private String SerialNo = "";  //交费通知书号码

    private String PayRefReason = "";  //批改原因描述

    private String ClaimNo = "";   //赔款编号

    private String CaseNo = "";   //立案编号

    private String ClassCode = "";   //险类代码

    private String RiskCode = "";   //险种代码

    private String ContractNo = "";   //合同编号

    private String AppliCode = "";   //投保人代码

    private String AppliName = "";   //投保人名称

    private String InsuredCode = "";   //被保人代码

    private String InsuredName = "";   //被保人名称

    /**
     * setStartDate fills this field only after ChgDate formatting and truncation, so any non-empty
     * value it stores is exactly ten characters long.
     */
    private String StartDate = "";   //保险起期

    private String EndDate = "";   //保险止期

    private String InputDate = "";   //录单时间

    private String ValidDate = "";   //生效日期

    private String PayNo = "";   //批改次数

    private String Currency1 = "";   //原币币种

    /**
     * The amount is kept as text; nothing in this class parses it or checks that it is numeric,
     * and the same holds for the other amount and rate fields.
     */
    private String PlanFee = "";   //原币金额

    private String PlanDate = "";   //应交日期

    private String ComCode = "";   //承保机构

    private String MakeCom = "";   //制单机构

    private String AgentCode = "";   //代理人代码

    private String AgentName = "";   //代理人名称

    private String Handler1Code = "";   //业务员代码

    private String HandlerCode = "";   //经办人代码

    private String UnderWriteDate = "";   //核保日期

    private String UnderWriterCode = "";   //核保人代码

    private String CoinsFlag = "";   //共保标志

    private String CoinsCode = "";   //共保协议号码

    private String CoinsName = "";   //共保协议名称

    private String CoinsType = "";   //分保类型

    private String CenterCode = "";   //集中代码

    private String StageType = "";   //分期类型

    private String PayDate = "";   //交费日期

    private String PayCurrency = "";   //交费币种

    private String Margin = "";   //保证金

    private String Handler1Name = "";   //业务员姓名

    private String JfeeFlag = "";   //暂交费是否处理标志

    private String SignDate = "";   //签单日期

    private String PackFlag = "";   //合并标志

    private String PackNo = "";   //合并批改次数

    private String Flag = "";   //首期标志

    private String UnderWriteFlag = "";   //核保标志

    private String DonateFlag = "";   //计提公益金标志

    private String ProtocolFlag = "";   //协议标志

    private String FarmFlag = "";   //农业保险标识

    private String BranchCode = "";   //渠道代码

    private String AccBookType = "";   //账簿类型

    private String AccBookCode = "";   //账簿代码

    private String YearMonth = "";   //会计期间

    private String VoucherNo = "";   //凭证号

    /**
     * The rate is stored as the caller's text after right-trimming. No arithmetic here combines it
     * with PlanFee or PlanFeeCNY.
     */
    private String ExchangeRate = "";   //汇率

    private String PlanFeeCNY = "";   //应退金额-人民币

    private String PayRefFee = "";   //应交退费金额

    private String RealPayRefFee = "";   //实交退费金额

    private String BusinessNautre = "";   //业务性质

    private String OthFlag = "";   //其他责任标识

    private String LocationFlag = "";   //出单地点

    private String REGISTNO = "";   //登记号码

    private String PAYREFCODE = "";   //暂交费收据号码

    private String PRINTFLAG = "";   //制单状态

    /**
     * Currency2 is declared among the later fields, but its accessors behave like the earlier ones
     * and right-trim on both write and read.
     */
    private String Currency2 = "";   //折并后币种

    /**
     * From here through Remark, every field except Currency2 has accessors that neither trim nor
     * reformat. Trailing spaces and any date layout pass through unchanged.
     */
    private String VisaCode = "";   //签证机构

    private String VisaName = "";   //签证机构名称

    private String VisaSerialNo = "";   //签证流水号

    private String PrintDate = "";   //制单日期

    private String PrinterCode = "";   //制单人代码

    private String VisaHandler = "";   //签证人员

    private String PayRefName = "";   //退款人

    private String PayRefDate = "";   //退款时间

    private String OperateDate = "";   //操作时间

    private String OperatorCode = "";   //操作人员

    private String OperateUnit = "";   //操作机构

    /**
     * Remark is the last field that setSchema copies, so any field added after it must also be
     * added there or copies will keep the default empty string.
     */
    private String Remark = "";   	   //备注

    /**
     * Returns the stored reference directly with no Str.rightTrim call, unlike the accessors for
     * the earlier-declared fields.
     */
    public String getOperateUnit() {
        return OperateUnit;
    }

    /**
     * The value is stored exactly as given. A null argument is kept as null, and the empty-string
     * default no longer applies afterwards.
     */
    public void setOperateUnit(String operateUnit) {
        OperateUnit = operateUnit;
    }

    public String getOperatorCode() {
        return OperatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        OperatorCode = operatorCode;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getOperateDate() {
        return OperateDate;
    }

    public void setOperateDate(String operateDate) {
        OperateDate = operateDate;
    }

    /**
     * Unlike StartDate and the other date fields, this date is neither passed through ChgDate nor
     * cut to ten characters, so its stored length and layout are whatever the caller supplied.
     */
    public String getPayRefDate() {
        return PayRefDate;
    }

    /**
     * The value is stored verbatim, so a timestamp longer than ten characters stays intact here,
     * whereas setPayDate would truncate it.
     */
    public void setPayRefDate(String payRefDate) {
        PayRefDate = payRefDate;
    }

    public String getPayRefName() {
        return PayRefName;
    }

    public void setPayRefName(String payRefName) {
        PayRefName = payRefName;
    }

    /**
     * PrintDate also skips ChgDate formatting; whatever text the caller passes is exactly what
     * getPrintDate returns.
     */
    public String getPrintDate() {
        return PrintDate;
    }

    public void setPrintDate(String printDate) {
        PrintDate = printDate;
    }

    public String getPrinterCode() {
        return PrinterCode;
    }

    /**
     * The value is stored without trimming, so a padded code keeps its trailing spaces when
     * setSchema copies it.
     */
    public void setPrinterCode(String printerCode) {
        PrinterCode = printerCode;
    }

    public String getVisaCode() {
        return VisaCode;
    }

    /**
     * VisaCode is kept verbatim, and VisaName and VisaSerialNo below follow the same pattern, so
     * none of them is normalized on the way in or out.
     */
    public void setVisaCode(String visaCode) {
        VisaCode = visaCode;
    }


    public String getVisaHandler() {
        return VisaHandler;
    }

    public void setVisaHandler(String visaHandler) {
        VisaHandler = visaHandler;
    }

    public String getVisaName() {
        return VisaName;
    }

    public void setVisaName(String visaName) {
        VisaName = visaName;
    }

    public String getVisaSerialNo() {
        return VisaSerialNo;
    }

    public void setVisaSerialNo(String visaSerialNo) {
        VisaSerialNo = visaSerialNo;
    }

    /**
     * The field was already right-trimmed by setCurrency2, so trimming again on read returns the
     * same text for values stored through the setter.
     */
    public String getCurrency2() {
        return Str.rightTrim(Currency2);
    }

    /**
     * Right-trims at write time so that the stored field, not just the getter result, has no
     * trailing spaces; setSchema relies on the getter and therefore receives the same text.
     */
    public void setCurrency2(String currency2) {
        Currency2 = Str.rightTrim(currency2);
    }

    /**
     * All defaults come from the field initializers, so the constructor has nothing to set.
     */
    public VisatoInvoiceDto() {

    }

    /**
     * 单证类型
     *
     * @param: iCertiType
     */
    public void setCertiType(String iCertiType) {
        // Trimming on write means the stored text and the text later returned by getCertiType
        // match for values set here.
        CertiType = Str.rightTrim(iCertiType);
    }

    /**
     * Re-trimming on read applies the same rule even if the field was assigned some other way. For
     * a value stored through the setter, the result is unchanged.
     */
    public String getCertiType() {
        return Str.rightTrim(CertiType);
    }

    /**
     * 单证号码
     *
     * @param: iCertiNo
     */
    public void setCertiNo(String iCertiNo) {
        CertiNo = Str.rightTrim(iCertiNo);
    }

    public String getCertiNo() {
        return Str.rightTrim(CertiNo);
    }

    /**
     * 保单号码
     *
     * @param: iPolicyNo
     */
    public void setPolicyNo(String iPolicyNo) {
        PolicyNo = Str.rightTrim(iPolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    /**
     * 交费通知书号码
     *
     * @param: iSerialNo
     */
    public void setSerialNo(String iSerialNo) {
        SerialNo = Str.rightTrim(iSerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**
     * 批改原因描述
     *
     * @param: iPayRefReason
     */
    public void setPayRefReason(String iPayRefReason) {
        PayRefReason = Str.rightTrim(iPayRefReason);
    }

    public String getPayRefReason() {
        return Str.rightTrim(PayRefReason);
    }

    /**
     * 赔款编号
     *
     * @param: iClaimNo
     */
    public void setClaimNo(String iClaimNo) {
        ClaimNo = Str.rightTrim(iClaimNo);
    }

    public String getClaimNo() {
        return Str.rightTrim(ClaimNo);
    }

    /**
     * 立案编号
     *
     * @param: iCaseNo
     */
    public void setCaseNo(String iCaseNo) {
        CaseNo = Str.rightTrim(iCaseNo);
    }

    public String getCaseNo() {
        return Str.rightTrim(CaseNo);
    }

    /**
     * 险类代码
     *
     * @param: iClassCode
     */
    public void setClassCode(String iClassCode) {
        ClassCode = Str.rightTrim(iClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(ClassCode);
    }

    /**
     * 险种代码
     *
     * @param: iRiskCode
     */
    public void setRiskCode(String iRiskCode) {
        RiskCode = Str.rightTrim(iRiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * 合同编号
     *
     * @param: iContractNo
     */
    public void setContractNo(String iContractNo) {
        ContractNo = Str.rightTrim(iContractNo);
    }

    public String getContractNo() {
        return Str.rightTrim(ContractNo);
    }

    /**
     * 投保人代码
     *
     * @param: iAppliCode
     */
    public void setAppliCode(String iAppliCode) {
        AppliCode = Str.rightTrim(iAppliCode);
    }

    public String getAppliCode() {
        return Str.rightTrim(AppliCode);
    }

    /**
     * 投保人名称
     *
     * @param: iAppliName
     */
    public void setAppliName(String iAppliName) {
        AppliName = Str.rightTrim(iAppliName);
    }

    public String getAppliName() {
        return Str.rightTrim(AppliName);
    }

    /**
     * 被保人代码
     *
     * @param: iInsuredCode
     */
    public void setInsuredCode(String iInsuredCode) {
        InsuredCode = Str.rightTrim(iInsuredCode);
    }

    public String getInsuredCode() {
        return Str.rightTrim(InsuredCode);
    }

    /**
     * 被保人名称
     *
     * @param: iInsuredName
     */
    public void setInsuredName(String iInsuredName) {
        InsuredName = Str.rightTrim(iInsuredName);
    }

    public String getInsuredName() {
        return Str.rightTrim(InsuredName);
    }

    /**
     * 保险起期
     *
     * @param: iStartDate
     */
    public void setStartDate(String iStartDate) {
        // A new ChgDate is created on every call, so the date setters share no formatter state
        // with each other or between instances.
        ChgDate tChgDate = new ChgDate();
        // The raw argument is replaced by ChgDate's formatted result. The checks below test that
        // result, not the original input.
        iStartDate = tChgDate.toFormat(iStartDate);
        // A null or zero-length formatted result clears the field to an empty string instead of
        // keeping the previous value.
        if (iStartDate == null || iStartDate.length() == 0) {
            this.StartDate = "";
        } else {
            // The emptiness check runs before trim. A formatted value of only spaces therefore
            // trims to length zero, and substring(0, 10) then throws
            // StringIndexOutOfBoundsException. In general, any result shorter than ten characters
            // after trimming throws, while one of length 19 keeps characters 0 to 9.
            this.StartDate = iStartDate.trim().substring(0, 10);
        }
    }

    /**
     * The stored value is either empty or exactly ten characters from the setter, so
     * right-trimming here only matters if those ten characters end in spaces.
     */
    public String getStartDate() {
        return Str.rightTrim(StartDate);
    }

    /**
     * 保险止期
     *
     * @param: iEndDate
     */
    public void setEndDate(String iEndDate) {
        // This follows the same formatting path as setStartDate, with a fresh ChgDate for each
        // call.
        ChgDate tChgDate = new ChgDate();
        iEndDate = tChgDate.toFormat(iEndDate);
        if (iEndDate == null || iEndDate.length() == 0) {
            // An empty or null formatted end date resets the field to an empty string, so calling
            // this setter cannot leave an older value in place.
            this.EndDate = "";
        } else {
            // Keeping the first ten characters drops anything ChgDate placed after them. A trimmed
            // result shorter than ten characters makes substring throw.
            this.EndDate = iEndDate.trim().substring(0, 10);
        }
    }

    public String getEndDate() {
        return Str.rightTrim(EndDate);
    }

    /**
     * 录单时间
     *
     * @param: iInputDate
     */
    public void setInputDate(String iInputDate) {
        // The input date goes through the same ChgDate conversion, so its stored text has the same
        // layout as the other converted date fields.
        ChgDate tChgDate = new ChgDate();
        iInputDate = tChgDate.toFormat(iInputDate);
        if (iInputDate == null || iInputDate.length() == 0) {
            this.InputDate = "";
        } else {
            // Even if the incoming value carries a time part, only its leading ten characters are
            // kept after trimming.
            this.InputDate = iInputDate.trim().substring(0, 10);
        }
    }

    public String getInputDate() {
        return Str.rightTrim(InputDate);
    }

    /**
     * 生效日期
     *
     * @param: iValidDate
     */
    public void setValidDate(String iValidDate) {
        // The same format, clear-on-empty and ten-character truncation rules apply to the valid
        // date.
        ChgDate tChgDate = new ChgDate();
        iValidDate = tChgDate.toFormat(iValidDate);
        if (iValidDate == null || iValidDate.length() == 0) {
            this.ValidDate = "";
        } else {
            // A formatted value of exactly ten characters is stored whole; a longer one loses
            // everything from index 10 on.
            this.ValidDate = iValidDate.trim().substring(0, 10);
        }
    }

    public String getValidDate() {
        return Str.rightTrim(ValidDate);
    }

    /**
     * 批改次数
     *
     * @param: iPayNo
     */
    public void setPayNo(String iPayNo) {
        PayNo = Str.rightTrim(iPayNo);
    }

    public String getPayNo() {
        return Str.rightTrim(PayNo);
    }

    /**
     * 原币币种
     *
     * @param: iCurrency1
     */
    public void setCurrency1(String iCurrency1) {
        Currency1 = Str.rightTrim(iCurrency1);
    }

    public String getCurrency1() {
        return Str.rightTrim(Currency1);
    }

    /**
     * 原币金额
     *
     * @param: iPlanFee
     */
    public void setPlanFee(String iPlanFee) {
        // The amount is right-trimmed like any code field; its text is not rounded or reformatted.
        PlanFee = Str.rightTrim(iPlanFee);
    }

    public String getPlanFee() {
        return Str.rightTrim(PlanFee);
    }

    /**
     * 应交日期
     *
     * @param: iPlanDate
     */
    public void setPlanDate(String iPlanDate) {
        // The planned date follows the same ChgDate path, so a formatted result shorter than ten
        // non-blank characters throws at the substring call below.
        ChgDate tChgDate = new ChgDate();
        iPlanDate = tChgDate.toFormat(iPlanDate);
        if (iPlanDate == null || iPlanDate.length() == 0) {
            this.PlanDate = "";
        } else {
            // Truncation to ten characters makes PlanDate comparable in length with the other
            // converted dates.
            this.PlanDate = iPlanDate.trim().substring(0, 10);
        }
    }

    public String getPlanDate() {
        return Str.rightTrim(PlanDate);
    }

    /**
     * 承保机构
     *
     * @param: iComCode
     */
    public void setComCode(String iComCode) {
        ComCode = Str.rightTrim(iComCode);
    }

    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    /**
     * 制单机构
     *
     * @param: iMakeCom
     */
    public void setMakeCom(String iMakeCom) {
        MakeCom = Str.rightTrim(iMakeCom);
    }

    public String getMakeCom() {
        return Str.rightTrim(MakeCom);
    }

    /**
     * 代理人代码
     *
     * @param: iAgentCode
     */
    public void setAgentCode(String iAgentCode) {
        AgentCode = Str.rightTrim(iAgentCode);
    }

    public String getAgentCode() {
        return Str.rightTrim(AgentCode);
    }

    /**
     * 代理人名称
     *
     * @param: iAgentName
     */
    public void setAgentName(String iAgentName) {
        AgentName = Str.rightTrim(iAgentName);
    }

    public String getAgentName() {
        return Str.rightTrim(AgentName);
    }

    /**
     * 业务员代码
     *
     * @param: iHandler1Code
     */
    public void setHandler1Code(String iHandler1Code) {
        Handler1Code = Str.rightTrim(iHandler1Code);
    }

    public String getHandler1Code() {
        return Str.rightTrim(Handler1Code);
    }

    /**
     * 经办人代码
     *
     * @param: iHandlerCode
     */
    public void setHandlerCode(String iHandlerCode) {
        HandlerCode = Str.rightTrim(iHandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(HandlerCode);
    }

    /**
     * 核保日期
     *
     * @param: iUnderWriteDate
     */
    public void setUnderWriteDate(String iUnderWriteDate) {
        // This setter follows the same pattern as the others: format with a new ChgDate, clear on
        // an empty result, otherwise keep ten characters.
        ChgDate tChgDate = new ChgDate();
        iUnderWriteDate = tChgDate.toFormat(iUnderWriteDate);
        if (iUnderWriteDate == null || iUnderWriteDate.length() == 0) {
            this.UnderWriteDate = "";
        } else {
            // The underwriting date keeps its first ten characters after trim and loses the rest.
            this.UnderWriteDate = iUnderWriteDate.trim().substring(0, 10);
        }
    }

    public String getUnderWriteDate() {
        return Str.rightTrim(UnderWriteDate);
    }

    /**
     * 核保人代码
     *
     * @param: iUnderWriterCode
     */
    public void setUnderWriterCode(String iUnderWriterCode) {
        UnderWriterCode = Str.rightTrim(iUnderWriterCode);
    }

    public String getUnderWriterCode() {
        return Str.rightTrim(UnderWriterCode);
    }

    /**
     * 共保标志
     *
     * @param: iCoinsFlag
     */
    public void setCoinsFlag(String iCoinsFlag) {
        CoinsFlag = Str.rightTrim(iCoinsFlag);
    }

    public String getCoinsFlag() {
        return Str.rightTrim(CoinsFlag);
    }

    /**
     * 共保协议号码
     *
     * @param: iCoinsCode
     */
    public void setCoinsCode(String iCoinsCode) {
        CoinsCode = Str.rightTrim(iCoinsCode);
    }

    public String getCoinsCode() {
        return Str.rightTrim(CoinsCode);
    }

    /**
     * 共保协议名称
     *
     * @param: iCoinsName
     */
    public void setCoinsName(String iCoinsName) {
        CoinsName = Str.rightTrim(iCoinsName);
    }

    public String getCoinsName() {
        return Str.rightTrim(CoinsName);
    }

    /**
     * 分保类型
     *
     * @param: iCoinsType
     */
    public void setCoinsType(String iCoinsType) {
        CoinsType = Str.rightTrim(iCoinsType);
    }

    public String getCoinsType() {
        return Str.rightTrim(CoinsType);
    }

    /**
     * 集中代码
     *
     * @param: iCenterCode
     */
    public void setCenterCode(String iCenterCode) {
        CenterCode = Str.rightTrim(iCenterCode);
    }

    public String getCenterCode() {
        return Str.rightTrim(CenterCode);
    }

    /**
     * 分期类型
     *
     * @param: iStageType
     */
    public void setStageType(String iStageType) {
        StageType = Str.rightTrim(iStageType);
    }

    public String getStageType() {
        return Str.rightTrim(StageType);
    }

    /**
     * 交费日期
     *
     * @param: iPayDate
     */
    public void setPayDate(String iPayDate) {
        // PayDate uses the converted path, while PayRefDate and OperateDate are stored verbatim,
        // so the two groups can hold dates with different lengths.
        ChgDate tChgDate = new ChgDate();
        iPayDate = tChgDate.toFormat(iPayDate);
        if (iPayDate == null || iPayDate.length() == 0) {
            this.PayDate = "";
        } else {
            // The stored value is ten characters long, and a shorter trimmed result throws
            // StringIndexOutOfBoundsException.
            this.PayDate = iPayDate.trim().substring(0, 10);
        }
    }

    public String getPayDate() {
        return Str.rightTrim(PayDate);
    }

    /**
     * 交费币种
     *
     * @param: iPayCurrency
     */
    public void setPayCurrency(String iPayCurrency) {
        PayCurrency = Str.rightTrim(iPayCurrency);
    }

    public String getPayCurrency() {
        return Str.rightTrim(PayCurrency);
    }

    /**
     * 保证金
     *
     * @param: iMargin
     */
    public void setMargin(String iMargin) {
        Margin = Str.rightTrim(iMargin);
    }

    public String getMargin() {
        return Str.rightTrim(Margin);
    }

    /**
     * 业务员姓名
     *
     * @param: iHandler1Name
     */
    public void setHandler1Name(String iHandler1Name) {
        Handler1Name = Str.rightTrim(iHandler1Name);
    }

    public String getHandler1Name() {
        return Str.rightTrim(Handler1Name);
    }

    /**
     * 暂交费是否处理标志
     *
     * @param: iJfeeFlag
     */
    public void setJfeeFlag(String iJfeeFlag) {
        JfeeFlag = Str.rightTrim(iJfeeFlag);
    }

    public String getJfeeFlag() {
        return Str.rightTrim(JfeeFlag);
    }

    /**
     * 签单日期
     *
     * @param: iSignDate
     */
    public void setSignDate(String iSignDate) {
        // The sign date is the last field that uses the ChgDate conversion; later date-like fields
        // skip it.
        ChgDate tChgDate = new ChgDate();
        iSignDate = tChgDate.toFormat(iSignDate);
        if (iSignDate == null || iSignDate.length() == 0) {
            this.SignDate = "";
        } else {
            // As with the other converted dates, only characters 0 to 9 of the trimmed formatted
            // text are kept.
            this.SignDate = iSignDate.trim().substring(0, 10);
        }
    }

    public String getSignDate() {
        return Str.rightTrim(SignDate);
    }

    /**
     * 合并标志
     *
     * @param: iPackFlag
     */
    public void setPackFlag(String iPackFlag) {
        PackFlag = Str.rightTrim(iPackFlag);
    }

    public String getPackFlag() {
        return Str.rightTrim(PackFlag);
    }

    /**
     * 合并批改次数
     *
     * @param: iPackNo
     */
    public void setPackNo(String iPackNo) {
        PackNo = Str.rightTrim(iPackNo);
    }

    public String getPackNo() {
        return Str.rightTrim(PackNo);
    }

    /**
     * 首期标志
     *
     * @param: iFlag
     */
    public void setFlag(String iFlag) {
        Flag = Str.rightTrim(iFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 核保标志
     *
     * @param: iUnderWriteFlag
     */
    public void setUnderWriteFlag(String iUnderWriteFlag) {
        UnderWriteFlag = Str.rightTrim(iUnderWriteFlag);
    }

    public String getUnderWriteFlag() {
        return Str.rightTrim(UnderWriteFlag);
    }

    /**
     * 计提公益金标志
     *
     * @param: iDonateFlag
     */
    public void setDonateFlag(String iDonateFlag) {
        DonateFlag = Str.rightTrim(iDonateFlag);
    }

    public String getDonateFlag() {
        return Str.rightTrim(DonateFlag);
    }

    /**
     * 协议标志
     *
     * @param: iProtocolFlag
     */
    public void setProtocolFlag(String iProtocolFlag) {
        ProtocolFlag = Str.rightTrim(iProtocolFlag);
    }

    public String getProtocolFlag() {
        return Str.rightTrim(ProtocolFlag);
    }

    /**
     * 农业保险标识
     *
     * @param: iFarmFlag
     */
    public void setFarmFlag(String iFarmFlag) {
        FarmFlag = Str.rightTrim(iFarmFlag);
    }

    public String getFarmFlag() {
        return Str.rightTrim(FarmFlag);
    }

    /**
     * 渠道代码
     *
     * @param: iBranchCode
     */
    public void setBranchCode(String iBranchCode) {
        BranchCode = Str.rightTrim(iBranchCode);
    }

    public String getBranchCode() {
        return Str.rightTrim(BranchCode);
    }

    /**
     * 账簿类型
     *
     * @param: iAccBookType
     */
    public void setAccBookType(String iAccBookType) {
        AccBookType = Str.rightTrim(iAccBookType);
    }

    public String getAccBookType() {
        return Str.rightTrim(AccBookType);
    }

    /**
     * 账簿代码
     *
     * @param: iAccBookCode
     */
    public void setAccBookCode(String iAccBookCode) {
        AccBookCode = Str.rightTrim(iAccBookCode);
    }

    public String getAccBookCode() {
        return Str.rightTrim(AccBookCode);
    }

    /**
     * 会计期间
     *
     * @param: iYearMonth
     */
    public void setYearMonth(String iYearMonth) {
        // The period is stored as trimmed text; no year or month parsing or range check happens
        // here.
        YearMonth = Str.rightTrim(iYearMonth);
    }

    public String getYearMonth() {
        return Str.rightTrim(YearMonth);
    }

    /**
     * 凭证号
     *
     * @param: iVoucherNo
     */
    public void setVoucherNo(String iVoucherNo) {
        VoucherNo = Str.rightTrim(iVoucherNo);
    }

    public String getVoucherNo() {
        return Str.rightTrim(VoucherNo);
    }

    /**
     * 汇率
     *
     * @param: iExchangeRate
     */
    public void setExchangeRate(String iExchangeRate) {
        ExchangeRate = Str.rightTrim(iExchangeRate);
    }

    public String getExchangeRate() {
        return Str.rightTrim(ExchangeRate);
    }

    /**
     * 应退金额-人民币
     *
     * @param: iPlanFeeCNY
     */
    public void setPlanFeeCNY(String iPlanFeeCNY) {
        // This value is set independently. The class never derives it from PlanFee and
        // ExchangeRate.
        PlanFeeCNY = Str.rightTrim(iPlanFeeCNY);
    }

    public String getPlanFeeCNY() {
        return Str.rightTrim(PlanFeeCNY);
    }

    /**
     * 应交退费金额
     *
     * @param: iPayRefFee
     */
    public void setPayRefFee(String iPayRefFee) {
        // The fee text is right-trimmed only, and RealPayRefFee below is handled the same way,
        // with no comparison between the two.
        PayRefFee = Str.rightTrim(iPayRefFee);
    }

    public String getPayRefFee() {
        return Str.rightTrim(PayRefFee);
    }

    /**
     * 实交退费金额
     *
     * @param: iRealPayRefFee
     */
    public void setRealPayRefFee(String iRealPayRefFee) {
        RealPayRefFee = Str.rightTrim(iRealPayRefFee);
    }

    public String getRealPayRefFee() {
        return Str.rightTrim(RealPayRefFee);
    }

    /**
     * 业务性质
     *
     * @param: iBusinessNautre
     */
    public void setBusinessNautre(String iBusinessNautre) {
        BusinessNautre = Str.rightTrim(iBusinessNautre);
    }

    public String getBusinessNautre() {
        return Str.rightTrim(BusinessNautre);
    }

    /**
     * 其他责任标识
     *
     * @param: iOthFlag
     */
    public void setOthFlag(String iOthFlag) {
        OthFlag = Str.rightTrim(iOthFlag);
    }

    public String getOthFlag() {
        return Str.rightTrim(OthFlag);
    }

    /**
     * 出单地点
     *
     * @param: iLocationFlag
     */
    public void setLocationFlag(String iLocationFlag) {
        LocationFlag = Str.rightTrim(iLocationFlag);
    }

    public String getLocationFlag() {
        return Str.rightTrim(LocationFlag);
    }

    /**
     * 登记号码
     *
     * @param: iREGISTNO
     */
    public void setREGISTNO(String iREGISTNO) {
        // The all-capital field names of this field, PAYREFCODE and PRINTFLAG keep the same
        // trim-on-write and trim-on-read rule as the other early fields.
        REGISTNO = Str.rightTrim(iREGISTNO);
    }

    public String getREGISTNO() {
        return Str.rightTrim(REGISTNO);
    }

    /**
     * 暂交费收据号码
     *
     * @param: iPAYREFCODE
     */
    public void setPAYREFCODE(String iPAYREFCODE) {
        PAYREFCODE = Str.rightTrim(iPAYREFCODE);
    }

    public String getPAYREFCODE() {
        return Str.rightTrim(PAYREFCODE);
    }

    /**
     * 制单状态
     *
     * @param: iPRINTFLAG
     */
    public void setPRINTFLAG(String iPRINTFLAG) {
        PRINTFLAG = Str.rightTrim(iPRINTFLAG);
    }

    public String getPRINTFLAG() {
        return Str.rightTrim(PRINTFLAG);
    }

    /**
     * Overwrites every field of this instance with the corresponding getter result from iSchema.
     * It assigns fields directly instead of calling setters, so the date fields are not
     * reformatted a second time. A null iSchema throws NullPointerException at the first getter
     * call before any field changes.
     */
    public void setSchema(VisatoInvoiceDto iSchema) {
        // Getter results for the early fields are already right-trimmed, so the copy stores
        // normalized text even if the source's fields were padded.
        this.CertiType = iSchema.getCertiType();
        this.CertiNo = iSchema.getCertiNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.PayRefReason = iSchema.getPayRefReason();
        this.ClaimNo = iSchema.getClaimNo();
        this.CaseNo = iSchema.getCaseNo();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.ContractNo = iSchema.getContractNo();
        this.AppliCode = iSchema.getAppliCode();
        this.AppliName = iSchema.getAppliName();
        this.InsuredCode = iSchema.getInsuredCode();
        this.InsuredName = iSchema.getInsuredName();
        // The copy takes the source's stored converted date through a right-trimming getter; it is
        // not passed back through ChgDate.toFormat.
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.InputDate = iSchema.getInputDate();
        this.ValidDate = iSchema.getValidDate();
        this.PayNo = iSchema.getPayNo();
        this.Currency1 = iSchema.getCurrency1();
        this.PlanFee = iSchema.getPlanFee();
        this.PlanDate = iSchema.getPlanDate();
        this.ComCode = iSchema.getComCode();
        this.MakeCom = iSchema.getMakeCom();
        this.AgentCode = iSchema.getAgentCode();
        this.AgentName = iSchema.getAgentName();
        this.Handler1Code = iSchema.getHandler1Code();
        this.HandlerCode = iSchema.getHandlerCode();
        // Copying by assignment avoids substring(0, 10), so an empty or short source date cannot
        // throw here the way it would inside the setter.
        this.UnderWriteDate = iSchema.getUnderWriteDate();
        this.UnderWriterCode = iSchema.getUnderWriterCode();
        this.CoinsFlag = iSchema.getCoinsFlag();
        this.CoinsCode = iSchema.getCoinsCode();
        this.CoinsName = iSchema.getCoinsName();
        this.CoinsType = iSchema.getCoinsType();
        this.CenterCode = iSchema.getCenterCode();
        this.StageType = iSchema.getStageType();
        this.PayDate = iSchema.getPayDate();
        this.PayCurrency = iSchema.getPayCurrency();
        this.Margin = iSchema.getMargin();
        this.Handler1Name = iSchema.getHandler1Name();
        this.JfeeFlag = iSchema.getJfeeFlag();
        this.SignDate = iSchema.getSignDate();
        this.PackFlag = iSchema.getPackFlag();
        this.PackNo = iSchema.getPackNo();
        this.Flag = iSchema.getFlag();
        this.UnderWriteFlag = iSchema.getUnderWriteFlag();
        this.DonateFlag = iSchema.getDonateFlag();
        this.ProtocolFlag = iSchema.getProtocolFlag();
        this.FarmFlag = iSchema.getFarmFlag();
        this.BranchCode = iSchema.getBranchCode();
        this.AccBookType = iSchema.getAccBookType();
        this.AccBookCode = iSchema.getAccBookCode();
        this.YearMonth = iSchema.getYearMonth();
        this.VoucherNo = iSchema.getVoucherNo();
        this.ExchangeRate = iSchema.getExchangeRate();
        this.PlanFeeCNY = iSchema.getPlanFeeCNY();
        this.PayRefFee = iSchema.getPayRefFee();
        this.RealPayRefFee = iSchema.getRealPayRefFee();
        this.BusinessNautre = iSchema.getBusinessNautre();
        this.OthFlag = iSchema.getOthFlag();
        this.LocationFlag = iSchema.getLocationFlag();
        this.REGISTNO = iSchema.getREGISTNO();
        this.PAYREFCODE = iSchema.getPAYREFCODE();
        this.PRINTFLAG = iSchema.getPRINTFLAG();
        // Currency2's getter trims, so this assignment matches the behaviour of the early fields
        // rather than the untrimmed ones that follow.
        this.Currency2 = iSchema.getCurrency2();
        // From here on, the getters return stored values untouched, so padding and nulls in the
        // source are copied as they are.
        this.VisaCode = iSchema.getVisaCode();
        this.VisaName = iSchema.getVisaName();
        this.VisaSerialNo = iSchema.getVisaSerialNo();
        this.PrintDate = iSchema.getPrintDate();
        this.PrinterCode = iSchema.getPrinterCode();
        this.VisaHandler = iSchema.getVisaHandler();
        this.PayRefName = iSchema.getPayRefName();
        this.PayRefDate = iSchema.getPayRefDate();
        this.OperateDate = iSchema.getOperateDate();
        this.OperatorCode = iSchema.getOperatorCode();
        this.OperateUnit = iSchema.getOperateUnit();
        // After this line, every instance field has been replaced; nothing from this object's
        // previous state remains.
        this.Remark = iSchema.getRemark();
    }
}
