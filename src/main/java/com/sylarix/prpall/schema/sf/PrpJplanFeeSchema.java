/*
 * Holds a flat record of seventy String fields that callers fill and read through paired set and
 * get methods, and can copy whole from another instance. Every field starts as an empty string.
 * Plain setters store their argument after Str.rightTrim. The nine date setters first pass the
 * value through ChgDate.toFormat, then keep only the first 10 characters of the trimmed result.
 * Every getter applies Str.rightTrim again on the way out. setSchema fills all fields from another
 * instance through that instance's getters, writing straight into the fields without running this
 * object's setters.
 */
package com.sylarix.prpall.schema.sf;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All state lives in the String fields below, and no constructor is declared. A new instance
 * therefore reads as all empty strings until setters or setSchema fill it. Because every field is
 * a String, the whole object can go through Java serialization as it stands.
 */
public class PrpJplanFeeSchema implements Serializable {
    /**
     * Each field is reached only through its own get/set pair and through setSchema. The
     * empty-string start means a getter called on a fresh instance hands Str.rightTrim an empty
     * string rather than null.
     */
    private String CertiType        ="";
    private String CertiNo          ="";   //业务号码
    private String PolicyNo         ="";
    private String SerialNo         ="";   //序号
    private String PayRefReason     ="";
    private String ClaimNo          ="";
    private String CaseNo           ="";
    private String ClassCode        ="";
    private String RiskCode         ="";
    private String ContractNo       ="";
    private String AppliCode        ="";
    private String AppliName        ="";
    private String InsuredCode      ="";
    private String InsuredName      ="";
    /**
     * Nine fields are written through date setters: this one, EndDate, InputDate, ValidDate,
     * PlanDate, UnderWriteDate, PayDate, SignDate and ReceivableDate. Those setters store either
     * an empty string or a 10-character prefix of the formatted value, never the raw argument.
     */
    private String StartDate        ="";
    private String EndDate          ="";
    private String InputDate        ="";
    private String ValidDate        ="";
    private String PayNo            ="";
    private String Currency1        ="";
    /**
     * Amounts such as this one are kept as text. This class never parses, checks or rounds them,
     * so any string the caller supplies is stored after right-trimming.
     */
    private String PlanFee          ="";
    private String PlanDate         ="";
    private String ComCode          ="";
    private String MakeCom          ="";
    private String AgentCode        ="";
    private String AgentName        ="";
    private String Handler1Code     ="";
    private String HandlerCode      ="";
    private String UnderWriteDate   ="";
    private String UnderWriterCode  ="";
    private String CoinsFlag        ="";
    private String CoinsCode        ="";
    private String CoinsName        ="";
    private String CoinsType        ="";
    private String CenterCode       ="";
    private String StageType        ="";
    private String PayDate          ="";
    private String PayCurrency      ="";
    private String Margin           ="";
    private String Handler1Name     ="";
    private String JfeeFlag         ="";
    private String SignDate         ="";
    private String PackFlag         ="";
    private String PackNo           ="";
    private String Flag             ="";
    private String UnderWriteFlag   ="";
    private String DonateFlag       ="";
    private String ProtocolFlag     ="";
    private String FarmFlag         ="";
    private String BranchCode       ="";
    private String AccBookType      ="";
    private String AccBookCode      ="";
    /**
     * Despite holding a period, this field uses a plain setter, so it is not reformatted through
     * ChgDate or cut to 10 characters like the date fields.
     */
    private String YearMonth        ="";
    private String VoucherNo        ="";
    private String ExchangeRate     ="";
    private String PlanFeeCNY       ="";
    private String PayRefFee        ="";
    private String RealPayRefFee    ="";
    private String BusinessNautre   ="";
    private String OthFlag          ="";
    private String LocationFlag     ="";
    /**
     * The accessors for these upper-case fields keep the same spelling as the fields (setREGISTNO,
     * getPAYREFCODE and so on), unlike the mixed-case fields above.
     */
    private String REGISTNO         ="";
    private String PAYREFCODE       ="";
    private String PRINTFLAG        ="";
    private String NewRiskCode      ="";
    private String ReceivableDate   ="";
    private String CONDITIONTYPE1   ="";
    private String CONDITIONTYPE2   ="";
    private String CONDITIONTYPE3   ="";
    private String CONDITIONTYPE4   ="";

    /**
     * Each plain setter follows this pattern. The argument is stored after Str.rightTrim, and the
     * matching getter applies Str.rightTrim again. A value that setSchema writes directly into the
     * field therefore still reads back through the same normalization.
     */
    public void setCertiType(String CertiType){
        this.CertiType = Str.rightTrim(CertiType);
    }
    public String getCertiType(){
        return Str.rightTrim(CertiType);
    }
    public void setCertiNo(String CertiNo){
        this.CertiNo = Str.rightTrim(CertiNo);
    }
    public String getCertiNo(){
        return Str.rightTrim(CertiNo);
    }
    public void setPolicyNo(String PolicyNo){
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo(){
        return Str.rightTrim(PolicyNo);
    }
    public void setSerialNo(String SerialNo){
        this.SerialNo = Str.rightTrim(SerialNo);
    }
    public String getSerialNo(){
        return Str.rightTrim(SerialNo);
    }
    public void setPayRefReason(String PayRefReason){
        this.PayRefReason = Str.rightTrim(PayRefReason);
    }
    public String getPayRefReason(){
        return Str.rightTrim(PayRefReason);
    }
    public void setClaimNo(String ClaimNo){
        this.ClaimNo = Str.rightTrim(ClaimNo);
    }
    public String getClaimNo(){
        return Str.rightTrim(ClaimNo);
    }
    public void setCaseNo(String CaseNo){
        this.CaseNo = Str.rightTrim(CaseNo);
    }
    public String getCaseNo(){
        return Str.rightTrim(CaseNo);
    }
    public void setClassCode(String ClassCode){
        this.ClassCode = Str.rightTrim(ClassCode);
    }
    public String getClassCode(){
        return Str.rightTrim(ClassCode);
    }
    public void setRiskCode(String RiskCode){
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode(){
        return Str.rightTrim(RiskCode);
    }
    public void setContractNo(String ContractNo){
        this.ContractNo = Str.rightTrim(ContractNo);
    }
    public String getContractNo(){
        return Str.rightTrim(ContractNo);
    }
    public void setAppliCode(String AppliCode){
        this.AppliCode = Str.rightTrim(AppliCode);
    }
    public String getAppliCode(){
        return Str.rightTrim(AppliCode);
    }
    public void setAppliName(String AppliName){
        this.AppliName = Str.rightTrim(AppliName);
    }
    public String getAppliName(){
        return Str.rightTrim(AppliName);
    }
    public void setInsuredCode(String InsuredCode){
        this.InsuredCode = Str.rightTrim(InsuredCode);
    }
    public String getInsuredCode(){
        return Str.rightTrim(InsuredCode);
    }
    public void setInsuredName(String InsuredName){
        this.InsuredName = Str.rightTrim(InsuredName);
    }
    public String getInsuredName(){
        return Str.rightTrim(InsuredName);
    }
    public void setStartDate(String StartDate){
        // A new ChgDate is built on every call. What is stored is decided by the output of
        // toFormat, not by the raw argument.
        ChgDate chgDate = new ChgDate();
        // The parameter is overwritten with the formatted value. From here on, the original input
        // is no longer used.
        StartDate = chgDate.toFormat(StartDate);
        // When toFormat yields null or an empty string, the field is reset to the empty string it
        // started with, instead of keeping its previous value.
        if(StartDate==null||StartDate.length()==0)
            this.StartDate = "";
        else
            this.StartDate = StartDate.trim().substring(0,10);
    }
    /**
     * Returns the stored prefix through Str.rightTrim. Trimming before the cut does not rule out a
     * prefix that ends in spaces, so this second pass can still shorten it.
     */
    public String getStartDate(){
        return Str.rightTrim(StartDate);
    }
    /**
     * Follows the same steps as setStartDate. Precondition: the formatted value must be at least
     * 10 characters long after trim(), or substring(0,10) throws StringIndexOutOfBoundsException
     * and the field keeps its old value.
     */
    public void setEndDate(String EndDate){
        ChgDate chgDate = new ChgDate();
        EndDate = chgDate.toFormat(EndDate);
        // Worked example of the cut: a trimmed formatted value of 19 characters keeps characters 0
        // through 9 and drops the remaining 9. One of exactly 10 characters is kept whole, and one
        // of 9 throws.
        if(EndDate==null||EndDate.length()==0)
            this.EndDate = "";
        else
            this.EndDate = EndDate.trim().substring(0,10);
    }
    public String getEndDate(){
        return Str.rightTrim(EndDate);
    }
    /**
     * trim() here removes leading as well as trailing whitespace before the cut. Spaces at the
     * front of the formatted value therefore do not use up any of the 10 kept characters.
     */
    public void setInputDate(String InputDate){
        ChgDate chgDate = new ChgDate();
        InputDate = chgDate.toFormat(InputDate);
        if(InputDate==null||InputDate.length()==0)
            this.InputDate = "";
        else
            this.InputDate = InputDate.trim().substring(0,10);
    }
    public String getInputDate(){
        return Str.rightTrim(InputDate);
    }
    /**
     * Same reformat-and-cut rule as the other date setters. Whatever follows the first 10
     * characters of the formatted value is discarded and cannot be recovered from this field.
     */
    public void setValidDate(String ValidDate){
        ChgDate chgDate = new ChgDate();
        ValidDate = chgDate.toFormat(ValidDate);
        if(ValidDate==null||ValidDate.length()==0)
            this.ValidDate = "";
        else
            this.ValidDate = ValidDate.trim().substring(0,10);
    }
    public String getValidDate(){
        return Str.rightTrim(ValidDate);
    }
    public void setPayNo(String PayNo){
        this.PayNo = Str.rightTrim(PayNo);
    }
    public String getPayNo(){
        return Str.rightTrim(PayNo);
    }
    public void setCurrency1(String Currency1){
        this.Currency1 = Str.rightTrim(Currency1);
    }
    public String getCurrency1(){
        return Str.rightTrim(Currency1);
    }
    /**
     * Stored as text with no numeric check. An empty or non-numeric fee is accepted and read back
     * unchanged apart from right-trimming.
     */
    public void setPlanFee(String PlanFee){
        this.PlanFee = Str.rightTrim(PlanFee);
    }
    public String getPlanFee(){
        return Str.rightTrim(PlanFee);
    }
    /**
     * Same reformat-and-cut rule as the other date setters. A null or empty formatted result
     * clears the field, and a short one throws before anything is assigned.
     */
    public void setPlanDate(String PlanDate){
        ChgDate chgDate = new ChgDate();
        PlanDate = chgDate.toFormat(PlanDate);
        if(PlanDate==null||PlanDate.length()==0)
            this.PlanDate = "";
        else
            this.PlanDate = PlanDate.trim().substring(0,10);
    }
    public String getPlanDate(){
        return Str.rightTrim(PlanDate);
    }
    public void setComCode(String ComCode){
        this.ComCode = Str.rightTrim(ComCode);
    }
    public String getComCode(){
        return Str.rightTrim(ComCode);
    }
    public void setMakeCom(String MakeCom){
        this.MakeCom = Str.rightTrim(MakeCom);
    }
    public String getMakeCom(){
        return Str.rightTrim(MakeCom);
    }
    public void setAgentCode(String AgentCode){
        this.AgentCode = Str.rightTrim(AgentCode);
    }
    public String getAgentCode(){
        return Str.rightTrim(AgentCode);
    }
    public void setAgentName(String AgentName){
        this.AgentName = Str.rightTrim(AgentName);
    }
    public String getAgentName(){
        return Str.rightTrim(AgentName);
    }
    public void setHandler1Code(String Handler1Code){
        this.Handler1Code = Str.rightTrim(Handler1Code);
    }
    public String getHandler1Code(){
        return Str.rightTrim(Handler1Code);
    }
    public void setHandlerCode(String HandlerCode){
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }
    public String getHandlerCode(){
        return Str.rightTrim(HandlerCode);
    }
    /**
     * Same reformat-and-cut rule as the other date setters. The 10-character limit applies only
     * here in the setter; setSchema fills this field from the source's getter without cutting
     * again.
     */
    public void setUnderWriteDate(String UnderWriteDate){
        ChgDate chgDate = new ChgDate();
        UnderWriteDate = chgDate.toFormat(UnderWriteDate);
        if(UnderWriteDate==null||UnderWriteDate.length()==0)
            this.UnderWriteDate = "";
        else
            this.UnderWriteDate = UnderWriteDate.trim().substring(0,10);
    }
    public String getUnderWriteDate(){
        return Str.rightTrim(UnderWriteDate);
    }
    public void setUnderWriterCode(String UnderWriterCode){
        this.UnderWriterCode = Str.rightTrim(UnderWriterCode);
    }
    public String getUnderWriterCode(){
        return Str.rightTrim(UnderWriterCode);
    }
    public void setCoinsFlag(String CoinsFlag){
        this.CoinsFlag = Str.rightTrim(CoinsFlag);
    }
    public String getCoinsFlag(){
        return Str.rightTrim(CoinsFlag);
    }
    public void setCoinsCode(String CoinsCode){
        this.CoinsCode = Str.rightTrim(CoinsCode);
    }
    public String getCoinsCode(){
        return Str.rightTrim(CoinsCode);
    }
    public void setCoinsName(String CoinsName){
        this.CoinsName = Str.rightTrim(CoinsName);
    }
    public String getCoinsName(){
        return Str.rightTrim(CoinsName);
    }
    public void setCoinsType(String CoinsType){
        this.CoinsType = Str.rightTrim(CoinsType);
    }
    public String getCoinsType(){
        return Str.rightTrim(CoinsType);
    }
    public void setCenterCode(String CenterCode){
        this.CenterCode = Str.rightTrim(CenterCode);
    }
    public String getCenterCode(){
        return Str.rightTrim(CenterCode);
    }
    public void setStageType(String StageType){
        this.StageType = Str.rightTrim(StageType);
    }
    public String getStageType(){
        return Str.rightTrim(StageType);
    }
    /**
     * Same reformat-and-cut rule as the other date setters. A failure inside toFormat or substring
     * leaves the field unchanged, because the assignment comes last.
     */
    public void setPayDate(String PayDate){
        ChgDate chgDate = new ChgDate();
        PayDate = chgDate.toFormat(PayDate);
        if(PayDate==null||PayDate.length()==0)
            this.PayDate = "";
        else
            this.PayDate = PayDate.trim().substring(0,10);
    }
    public String getPayDate(){
        return Str.rightTrim(PayDate);
    }
    public void setPayCurrency(String PayCurrency){
        this.PayCurrency = Str.rightTrim(PayCurrency);
    }
    public String getPayCurrency(){
        return Str.rightTrim(PayCurrency);
    }
    public void setMargin(String Margin){
        this.Margin = Str.rightTrim(Margin);
    }
    public String getMargin(){
        return Str.rightTrim(Margin);
    }
    public void setHandler1Name(String Handler1Name){
        this.Handler1Name = Str.rightTrim(Handler1Name);
    }
    public String getHandler1Name(){
        return Str.rightTrim(Handler1Name);
    }
    public void setJfeeFlag(String JfeeFlag){
        this.JfeeFlag = Str.rightTrim(JfeeFlag);
    }
    public String getJfeeFlag(){
        return Str.rightTrim(JfeeFlag);
    }
    /**
     * Same reformat-and-cut rule as the other date setters. Calling it twice with values that
     * format to the same 10-character prefix leaves the field identical.
     */
    public void setSignDate(String SignDate){
        ChgDate chgDate = new ChgDate();
        SignDate = chgDate.toFormat(SignDate);
        if(SignDate==null||SignDate.length()==0)
            this.SignDate = "";
        else
            this.SignDate = SignDate.trim().substring(0,10);
    }
    public String getSignDate(){
        return Str.rightTrim(SignDate);
    }
    public void setPackFlag(String PackFlag){
        this.PackFlag = Str.rightTrim(PackFlag);
    }
    public String getPackFlag(){
        return Str.rightTrim(PackFlag);
    }
    public void setPackNo(String PackNo){
        this.PackNo = Str.rightTrim(PackNo);
    }
    public String getPackNo(){
        return Str.rightTrim(PackNo);
    }
    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag(){
        return Str.rightTrim(Flag);
    }
    public void setUnderWriteFlag(String UnderWriteFlag){
        this.UnderWriteFlag = Str.rightTrim(UnderWriteFlag);
    }
    public String getUnderWriteFlag(){
        return Str.rightTrim(UnderWriteFlag);
    }
    public void setDonateFlag(String DonateFlag){
        this.DonateFlag = Str.rightTrim(DonateFlag);
    }
    public String getDonateFlag(){
        return Str.rightTrim(DonateFlag);
    }
    public void setProtocolFlag(String ProtocolFlag){
        this.ProtocolFlag = Str.rightTrim(ProtocolFlag);
    }
    public String getProtocolFlag(){
        return Str.rightTrim(ProtocolFlag);
    }
    public void setFarmFlag(String FarmFlag){
        this.FarmFlag = Str.rightTrim(FarmFlag);
    }
    public String getFarmFlag(){
        return Str.rightTrim(FarmFlag);
    }
    public void setBranchCode(String BranchCode){
        this.BranchCode = Str.rightTrim(BranchCode);
    }
    public String getBranchCode(){
        return Str.rightTrim(BranchCode);
    }
    public void setAccBookType(String AccBookType){
        this.AccBookType = Str.rightTrim(AccBookType);
    }
    public String getAccBookType(){
        return Str.rightTrim(AccBookType);
    }
    public void setAccBookCode(String AccBookCode){
        this.AccBookCode = Str.rightTrim(AccBookCode);
    }
    public String getAccBookCode(){
        return Str.rightTrim(AccBookCode);
    }
    public void setYearMonth(String YearMonth){
        this.YearMonth = Str.rightTrim(YearMonth);
    }
    public String getYearMonth(){
        return Str.rightTrim(YearMonth);
    }
    public void setVoucherNo(String VoucherNo){
        this.VoucherNo = Str.rightTrim(VoucherNo);
    }
    public String getVoucherNo(){
        return Str.rightTrim(VoucherNo);
    }
    /**
     * Exchange rate, plan fee and the CNY plan fee are independent text fields. Nothing in this
     * class derives one from the others, so callers must keep them consistent themselves.
     */
    public void setExchangeRate(String ExchangeRate){
        this.ExchangeRate = Str.rightTrim(ExchangeRate);
    }
    public String getExchangeRate(){
        return Str.rightTrim(ExchangeRate);
    }
    public void setPlanFeeCNY(String PlanFeeCNY){
        this.PlanFeeCNY = Str.rightTrim(PlanFeeCNY);
    }
    public String getPlanFeeCNY(){
        return Str.rightTrim(PlanFeeCNY);
    }
    public void setPayRefFee(String PayRefFee){
        this.PayRefFee = Str.rightTrim(PayRefFee);
    }
    public String getPayRefFee(){
        return Str.rightTrim(PayRefFee);
    }
    public void setRealPayRefFee(String RealPayRefFee){
        this.RealPayRefFee = Str.rightTrim(RealPayRefFee);
    }
    public String getRealPayRefFee(){
        return Str.rightTrim(RealPayRefFee);
    }
    public void setBusinessNautre(String BusinessNautre){
        this.BusinessNautre = Str.rightTrim(BusinessNautre);
    }
    public String getBusinessNautre(){
        return Str.rightTrim(BusinessNautre);
    }
    public void setOthFlag(String OthFlag){
        this.OthFlag = Str.rightTrim(OthFlag);
    }
    public String getOthFlag(){
        return Str.rightTrim(OthFlag);
    }
    public void setLocationFlag(String LocationFlag){
        this.LocationFlag = Str.rightTrim(LocationFlag);
    }
    public String getLocationFlag(){
        return Str.rightTrim(LocationFlag);
    }
    public void setREGISTNO(String REGISTNO){
        this.REGISTNO = Str.rightTrim(REGISTNO);
    }
    public String getREGISTNO(){
        return Str.rightTrim(REGISTNO);
    }
    public void setPAYREFCODE(String PAYREFCODE){
        this.PAYREFCODE = Str.rightTrim(PAYREFCODE);
    }
    public String getPAYREFCODE(){
        return Str.rightTrim(PAYREFCODE);
    }
    public void setPRINTFLAG(String PRINTFLAG){
        this.PRINTFLAG = Str.rightTrim(PRINTFLAG);
    }
    public String getPRINTFLAG(){
        return Str.rightTrim(PRINTFLAG);
    }
    public void setNewRiskCode(String NewRiskCode){
        this.NewRiskCode = Str.rightTrim(NewRiskCode);
    }
    public String getNewRiskCode(){
        return Str.rightTrim(NewRiskCode);
    }
    /**
     * The last of the nine date setters, using the same reformat-and-cut rule. An input that
     * formats to fewer than 10 characters after trim() throws StringIndexOutOfBoundsException.
     */
    public void setReceivableDate(String ReceivableDate){
        ChgDate chgDate = new ChgDate();
        ReceivableDate = chgDate.toFormat(ReceivableDate);
        if(ReceivableDate==null||ReceivableDate.length()==0)
            this.ReceivableDate = "";
        else
            this.ReceivableDate = ReceivableDate.trim().substring(0,10);
    }
    public String getReceivableDate(){
        return Str.rightTrim(ReceivableDate);
    }
    /**
     * The four numbered condition fields are plain text with identical setter and getter logic.
     * Each is stored and read back through Str.rightTrim only.
     */
    public void setCONDITIONTYPE1(String CONDITIONTYPE1){
        this.CONDITIONTYPE1 = Str.rightTrim(CONDITIONTYPE1);
    }
    public String getCONDITIONTYPE1(){
        return Str.rightTrim(CONDITIONTYPE1);
    }
    public void setCONDITIONTYPE2(String CONDITIONTYPE2){
        this.CONDITIONTYPE2 = Str.rightTrim(CONDITIONTYPE2);
    }
    public String getCONDITIONTYPE2(){
        return Str.rightTrim(CONDITIONTYPE2);
    }
    public void setCONDITIONTYPE3(String CONDITIONTYPE3){
        this.CONDITIONTYPE3 = Str.rightTrim(CONDITIONTYPE3);
    }
    public String getCONDITIONTYPE3(){
        return Str.rightTrim(CONDITIONTYPE3);
    }
    public void setCONDITIONTYPE4(String CONDITIONTYPE4){
        this.CONDITIONTYPE4 = Str.rightTrim(CONDITIONTYPE4);
    }
    public String getCONDITIONTYPE4(){
        return Str.rightTrim(CONDITIONTYPE4);
    }
    /**
     * Overwrites every field of this object with the value returned by the matching getter of
     * iSchema. A null iSchema throws NullPointerException at the first getter call, before any
     * field has changed. Date fields are not sent through ChgDate again; they take the source's
     * stored prefix after one more right-trim.
     */
    public void setSchema(PrpJplanFeeSchema iSchema){
        // The assignments do not depend on one another, so their order does not matter. A new
        // field must be added here as well as to the field list, or copies will silently keep
        // their own old value for it.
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
        // Date fields are copied by direct assignment, bypassing setStartDate and the others. The
        // copy keeps exactly what the source's getters return.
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
        // The upper-case fields are copied through their upper-case getters, the same as every
        // other field.
        this.REGISTNO = iSchema.getREGISTNO();
        this.PAYREFCODE = iSchema.getPAYREFCODE();
        this.PRINTFLAG = iSchema.getPRINTFLAG();
        this.NewRiskCode = iSchema.getNewRiskCode();
        this.ReceivableDate = iSchema.getReceivableDate();
        this.CONDITIONTYPE1 = iSchema.getCONDITIONTYPE1();
        this.CONDITIONTYPE2 = iSchema.getCONDITIONTYPE2();
        this.CONDITIONTYPE3 = iSchema.getCONDITIONTYPE3();
        // Calling setSchema(this) is allowed. It simply re-applies Str.rightTrim to each field in
        // place, since every value is read before it is written back.
        this.CONDITIONTYPE4 = iSchema.getCONDITIONTYPE4();
    }
}
