/*
 * Holds one inward reinsurance record as String fields, plus three double amounts for tax,
 * commission and balance. Most String setters and getters pass values through Str.rightTrim. The
 * two original start and end date setters differ: they first run the input through
 * ChgDate.toFormat, store "" when that gives null or empty text, and otherwise keep the first ten
 * characters of the trimmed result. Rates, amounts and codes stay as unparsed text, while the
 * three doubles are stored and returned unchanged. setSchema copies every field from another
 * instance through its getters, so no call order is needed.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTreinsCededSchema implements Serializable {
    /**
     * Every String field defaults to "", so a new record's getters pass an empty string, not null,
     * to Str.rightTrim.
     */
    private String ProposalNo = "";
    private String RiskCode = "";//险种代码
    private String OutPolicyNo = "";//同业保单号
    private String OriStartDate = "";//起保日期
    private String OriEndDate = "";//终保日期
    private String OutReinsCode = "";//同业公司代码
    /**
     * Rate and amount fields such as this one are kept as text with no numeric check here; any
     * code that parses them must handle "" and malformed input itself.
     */
    private String OutShareRate = ""; // 同业自留比例
    private String OriOutReinsCode = "";//渠道分入公司代码
    private String BrokerCode = "";//分入经纪人代码
    private String ChiefReinsCode = "";//首席再保人代码
    private String CreditFlag = "";//单证标志
    private String ExchangeFlag = "";//兑换标志
    private String EXLFlag = "";//溢额标志
    private String ReinsMode = "";//分入方式
    private String OfferedLine = "";//已提供额
    private String SignedLine = "";//签订额
    private String OriCurrency = ""; // 原始币种
    private String OriAmount = ""; // 原保险金额
    private String OriPremium = ""; // 原保险费
    private String ReinsLiabBase = ""; // 再保责任基础
    private String PMLRate = ""; // 最大可能损失比例
    private String PMLAmount = ""; // 最大可能损失金额
    private String NetFlag = ""; // 到账标志
    private String CommOfferedLine = ""; // 分保限额
    private String CommSignedLine = ""; // 分保占比
    private String BrokerageRate = "";//分入经纪费率
    private String TaxRate = "";//分入税费率
    private String OthRate = ""; // 其他费用率
    private String DrawingRate = ""; // 送存率
    private String InterestRate = ""; // 利息率
    private String ReturnCycle = ""; // 回报周期天数
    private String CoSumClaim = ""; // 多次赔款分担比例 分入多次赔款分成比例
    private String TransferFlag = ""; // 利润转移标志 如估损由谁管理
    private String DICDesc = "";//争议纠纷处理条款 暂定如下： 1.友好协商；2、友好协商不成，将争端提交大连仲裁委员会；3、诉讼
    private String OutLinkerName = ""; // 对方联络人
    private String ReinsCededType = ""; //分入类型 比例分入 溢额分入 非比例分入
    private String Flag = "";
    /**
     * The three double amounts default to 0.0 and bypass Str.rightTrim entirely, unlike every
     * String field.
     */
    private double tax;
    private double commission;
    private double balance;

    /**
     * Trimmed on write, and the getter trims again on read, so the stored and returned values both
     * come from Str.rightTrim.
     */
    public void setProposalNo(String ProposalNo){
            this.ProposalNo = Str.rightTrim(ProposalNo);
    }
    /**
     * Reads go through Str.rightTrim too, so a value set by setSchema or left at its default is
     * treated the same as one passed to the setter.
     */
    public String getProposalNo(){
        return Str.rightTrim(ProposalNo);
    }
    public void setRiskCode(String RiskCode){
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode(){
        return Str.rightTrim(RiskCode);
    }
    public void setOutPolicyNo(String OutPolicyNo){
        this.OutPolicyNo = Str.rightTrim(OutPolicyNo);
    }
    public String getOutPolicyNo(){
        return Str.rightTrim(OutPolicyNo);
    }
    /**
     * Unlike the plain setters this one does not call Str.rightTrim; it formats the input with
     * ChgDate.toFormat, then keeps only the first ten characters of the trimmed result. A
     * formatted value of 19 characters keeps characters 0 to 9; one shorter than ten characters
     * after trimming makes substring throw StringIndexOutOfBoundsException and leaves the field
     * unchanged.
     */
    public void setOriStartDate(String OriStartDate){
        // A new ChgDate is made on each call, so the setter keeps no formatter state between
        // calls.
        ChgDate chgDate = new ChgDate();
        OriStartDate = chgDate.toFormat(OriStartDate);
        // The null check must come before length() so a null from toFormat stores "" instead of
        // throwing NullPointerException; the null test short-circuits the length call.
        if (OriStartDate == null || OriStartDate.length() == 0)
                this.OriStartDate = "";
        else
                this.OriStartDate = OriStartDate.trim().substring(0, 10);
    }
    /**
     * Returns the ten-character value the setter stored, passed once more through Str.rightTrim.
     */
    public String getOriStartDate(){
        return Str.rightTrim(OriStartDate);
    }
    /**
     * Same rules as setOriStartDate: format with ChgDate, store "" for null or empty output,
     * otherwise keep the first ten characters of the trimmed text, which must have at least ten.
     */
    public void setOriEndDate(String OriEndDate){
        ChgDate chgDate = new ChgDate();
        // The parameter is reassigned here, so the raw caller value is no longer used after
        // formatting.
        OriEndDate = chgDate.toFormat(OriEndDate);
        if (OriEndDate == null || OriEndDate.length() == 0)
                this.OriEndDate = "";
        else
                this.OriEndDate = OriEndDate.trim().substring(0, 10);
    }
    /**
     * Applies Str.rightTrim on read, as with the start date.
     */
    public String getOriEndDate(){
        return Str.rightTrim(OriEndDate);
    }
    public void setOutReinsCode(String OutReinsCode){
        this.OutReinsCode = Str.rightTrim(OutReinsCode);
    }
    public String getOutReinsCode(){
        return Str.rightTrim(OutReinsCode);
    }
    public void setOutShareRate(String OutShareRate){
        this.OutShareRate = Str.rightTrim(OutShareRate);
    }
    public String getOutShareRate(){
        return Str.rightTrim(OutShareRate);
    }
    public void setOriOutReinsCode(String OriOutReinsCode){
        this.OriOutReinsCode = Str.rightTrim(OriOutReinsCode);
    }
    public String getOriOutReinsCode(){
        return Str.rightTrim(OriOutReinsCode);
    }
    public void setBrokerCode(String BrokerCode){
        this.BrokerCode = Str.rightTrim(BrokerCode);
    }
    public String getBrokerCode(){
        return Str.rightTrim(BrokerCode);
    }
    public void setChiefReinsCode(String ChiefReinsCode){
        this.ChiefReinsCode = Str.rightTrim(ChiefReinsCode);
    }
    public String getChiefReinsCode(){
        return Str.rightTrim(ChiefReinsCode);
    }
    public void setCreditFlag(String CreditFlag){
        this.CreditFlag = Str.rightTrim(CreditFlag);
    }
    public String getCreditFlag(){
        return Str.rightTrim(CreditFlag);
    }
    public void setExchangeFlag(String ExchangeFlag){
        this.ExchangeFlag = Str.rightTrim(ExchangeFlag);
    }
    public String getExchangeFlag(){
        return Str.rightTrim(ExchangeFlag);
    }
    public void setEXLFlag(String EXLFlag){
        this.EXLFlag = Str.rightTrim(EXLFlag);
    }
    public String getEXLFlag(){
        return Str.rightTrim(EXLFlag);
    }
    public void setReinsMode(String ReinsMode){
        this.ReinsMode = Str.rightTrim(ReinsMode);
    }
    public String getReinsMode(){
        return Str.rightTrim(ReinsMode);
    }
    public void setOfferedLine(String OfferedLine){
        this.OfferedLine = Str.rightTrim(OfferedLine);
    }
    public String getOfferedLine(){
        return Str.rightTrim(OfferedLine);
    }
    public void setSignedLine(String SignedLine){
        this.SignedLine = Str.rightTrim(SignedLine);
    }
    public String getSignedLine(){
        return Str.rightTrim(SignedLine);
    }
    public void setOriCurrency(String OriCurrency){
        this.OriCurrency = Str.rightTrim(OriCurrency);
    }
    public String getOriCurrency(){
        return Str.rightTrim(OriCurrency);
    }
    /**
     * Stored as text; no currency conversion or link to OriCurrency is made here.
     */
    public void setOriAmount(String OriAmount){
        this.OriAmount = Str.rightTrim(OriAmount);
    }
    public String getOriAmount(){
        return Str.rightTrim(OriAmount);
    }
    public void setOriPremium(String OriPremium){
        this.OriPremium = Str.rightTrim(OriPremium);
    }
    public String getOriPremium(){
        return Str.rightTrim(OriPremium);
    }
    public void setReinsLiabBase(String ReinsLiabBase){
        this.ReinsLiabBase = Str.rightTrim(ReinsLiabBase);
    }
    public String getReinsLiabBase(){
        return Str.rightTrim(ReinsLiabBase);
    }
    /**
     * PMLRate and PMLAmount are set independently; neither setter derives one from the other or
     * from OriAmount.
     */
    public void setPMLRate(String PMLRate){
        this.PMLRate = Str.rightTrim(PMLRate);
    }
    public String getPMLRate(){
        return Str.rightTrim(PMLRate);
    }
    public void setPMLAmount(String PMLAmount){
        this.PMLAmount = Str.rightTrim(PMLAmount);
    }
    public String getPMLAmount(){
        return Str.rightTrim(PMLAmount);
    }
    public void setNetFlag(String NetFlag){
        this.NetFlag = Str.rightTrim(NetFlag);
    }
    public String getNetFlag(){
        return Str.rightTrim(NetFlag);
    }
    public void setCommOfferedLine(String CommOfferedLine){
        this.CommOfferedLine = Str.rightTrim(CommOfferedLine);
    }
    public String getCommOfferedLine(){
        return Str.rightTrim(CommOfferedLine);
    }
    public void setCommSignedLine(String CommSignedLine){
        this.CommSignedLine = Str.rightTrim(CommSignedLine);
    }
    public String getCommSignedLine(){
        return Str.rightTrim(CommSignedLine);
    }
    public void setBrokerageRate(String BrokerageRate){
        this.BrokerageRate = Str.rightTrim(BrokerageRate);
    }
    public String getBrokerageRate(){
        return Str.rightTrim(BrokerageRate);
    }
    /**
     * This text rate is unrelated in code to the double tax field; setting one never updates the
     * other.
     */
    public void setTaxRate(String TaxRate){
        this.TaxRate = Str.rightTrim(TaxRate);
    }
    public String getTaxRate(){
        return Str.rightTrim(TaxRate);
    }
    public void setOthRate(String OthRate){
        this.OthRate = Str.rightTrim(OthRate);
    }
    public String getOthRate(){
        return Str.rightTrim(OthRate);
    }
    public void setDrawingRate(String DrawingRate){
        this.DrawingRate = Str.rightTrim(DrawingRate);
    }
    public String getDrawingRate(){
        return Str.rightTrim(DrawingRate);
    }
    public void setInterestRate(String InterestRate){
        this.InterestRate = Str.rightTrim(InterestRate);
    }
    public String getInterestRate(){
        return Str.rightTrim(InterestRate);
    }
    public void setReturnCycle(String ReturnCycle){
        this.ReturnCycle = Str.rightTrim(ReturnCycle);
    }
    public String getReturnCycle(){
        return Str.rightTrim(ReturnCycle);
    }
    public void setCoSumClaim(String CoSumClaim){
        this.CoSumClaim = Str.rightTrim(CoSumClaim);
    }
    public String getCoSumClaim(){
        return Str.rightTrim(CoSumClaim);
    }
    public void setTransferFlag(String TransferFlag){
        this.TransferFlag = Str.rightTrim(TransferFlag);
    }
    public String getTransferFlag(){
        return Str.rightTrim(TransferFlag);
    }
    /**
     * Free text that can be long; it still passes through Str.rightTrim on both set and get like
     * the short codes.
     */
    public void setDICDesc(String DICDesc){
        this.DICDesc = Str.rightTrim(DICDesc);
    }
    public String getDICDesc(){
        return Str.rightTrim(DICDesc);
    }
    public void setOutLinkerName(String OutLinkerName){
        this.OutLinkerName = Str.rightTrim(OutLinkerName);
    }
    public String getOutLinkerName(){
        return Str.rightTrim(OutLinkerName);
    }
    public void setReinsCededType(String ReinsCededType){
        this.ReinsCededType = Str.rightTrim(ReinsCededType);
    }
    public String getReinsCededType(){
        return Str.rightTrim(ReinsCededType);
    }
    /**
     * The last String field; like the others it is trimmed both ways and copied by setSchema.
     */
    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag(){
        return Str.rightTrim(Flag);
    }

    /**
     * Returns the stored double as is, 0.0 until setTax is called.
     */
    public double getTax() {
        return tax;
    }

    /**
     * Accepts any double, including negative values, NaN or infinity, with no rounding or range
     * check.
     */
    public void setTax(double tax) {
        this.tax = tax;
    }

    public double getCommission() {
        return commission;
    }

    /**
     * Stored unchanged; commission has no link to BrokerageRate or the other rate strings.
     */
    public void setCommission(double commission) {
        this.commission = commission;
    }

    public double getBalance() {
        return balance;
    }

    /**
     * Stored unchanged; balance is not computed from tax or commission anywhere in this class.
     */
    public void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * Copies every field from iSchema through its getters; a null iSchema throws
     * NullPointerException before any field changes. The date fields are copied by direct
     * assignment, not through their setters, so ChgDate formatting and the ten-character cut are
     * not applied again here.
     */
    public void setSchema(PrpTreinsCededSchema iSchema) {
        this.ProposalNo = iSchema.getProposalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.OutPolicyNo = iSchema.getOutPolicyNo();
        // Direct assignment keeps the source's already-cut date value and avoids substring
        // throwing on an empty date.
        this.OriStartDate = iSchema.getOriStartDate();
        this.OriEndDate = iSchema.getOriEndDate();
        this.OutReinsCode = iSchema.getOutReinsCode();
        this.OutShareRate = iSchema.getOutShareRate();
        this.OriOutReinsCode = iSchema.getOriOutReinsCode();
        this.BrokerCode = iSchema.getBrokerCode();
        this.ChiefReinsCode = iSchema.getChiefReinsCode();
        this.CreditFlag = iSchema.getCreditFlag();
        this.ExchangeFlag = iSchema.getExchangeFlag();
        this.EXLFlag = iSchema.getEXLFlag();
        this.ReinsMode = iSchema.getReinsMode();
        this.OfferedLine = iSchema.getOfferedLine();
        this.SignedLine = iSchema.getSignedLine();
        this.OriCurrency = iSchema.getOriCurrency();
        this.OriAmount = iSchema.getOriAmount();
        this.OriPremium = iSchema.getOriPremium();
        this.ReinsLiabBase = iSchema.getReinsLiabBase();
        this.PMLRate = iSchema.getPMLRate();
        this.PMLAmount = iSchema.getPMLAmount();
        this.NetFlag = iSchema.getNetFlag();
        this.CommOfferedLine = iSchema.getCommOfferedLine();
        this.CommSignedLine = iSchema.getCommSignedLine();
        this.BrokerageRate = iSchema.getBrokerageRate();
        this.TaxRate = iSchema.getTaxRate();
        this.OthRate = iSchema.getOthRate();
        this.DrawingRate = iSchema.getDrawingRate();
        this.InterestRate = iSchema.getInterestRate();
        this.ReturnCycle = iSchema.getReturnCycle();
        this.CoSumClaim = iSchema.getCoSumClaim();
        this.TransferFlag = iSchema.getTransferFlag();
        this.DICDesc = iSchema.getDICDesc();
        this.OutLinkerName = iSchema.getOutLinkerName();
        this.ReinsCededType = iSchema.getReinsCededType();
        this.Flag = iSchema.getFlag();
        // The doubles are copied by value, so later setTax, setCommission or setBalance calls on
        // either record do not affect the other.
        this.tax = iSchema.getTax();
        this.commission = iSchema.getCommission();
        this.balance = iSchema.getBalance();
    }
}
