/*
 * Holds one refund record as forty-five private text fields, each starting as the empty string and
 * read or written only through its own setter and getter pair. No method touches any field but its
 * own, so a row can be filled in any order and no call depends on another having run first.
 * Amounts, rates, dates, times and flags all stay text here; callers that add, compare or format
 * them must parse them themselves. Because the class is Serializable and every field is a String,
 * a whole row can be written and read back with Java serialization.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpJrefRec: a refund paid out (退费记录). Every text setter and getter right-trims.
 */
public class PrpJrefRecSchema implements Serializable {
    /**
     * Each field name follows the column it holds; the value is whatever Str.rightTrim returned in
     * the setter, so trailing spaces in the input are never stored.
     */
    private String AppliName = "";
    private String ReceiptName = "";
    private String RiskCode = "";
    private String ReceiptNo = "";
    private String ContractNo = "";
    private String PolicyNo = "";
    private String CertiType = "";
    private String CertiNo = "";
    private String AppliCode = "";
    private String SerialNo = "";
    private String PayReason = "";
    /**
     * Currency1 and Currency2 are two independent fields; setting one never changes the other, and
     * nothing here checks that either names a known currency.
     */
    private String Currency1 = "";
    /**
     * PayFee is text, not a number: "120.50  " is stored as "120.50", with no rounding, scale or
     * sign check applied.
     */
    private String PayFee = "";
    /**
     * PayDate and RealPayDate carry no format check, so any text is kept after trimming, and an
     * empty date is still accepted.
     */
    private String PayDate = "";
    private String PayWay = "";
    private String BankCode = "";
    private String BankName = "";
    private String AccountName = "";
    /**
     * Only the right end is trimmed, so an account number given as " 6222 0001 " is stored as "
     * 6222 0001", keeping its leading and inner spaces.
     */
    private String AccountNo = "";
    private String CheckNo = "";
    private String InvoiceNo = "";
    private String IdentifyType = "";
    private String IdentifyNumber = "";
    private String Currency2 = "";
    /**
     * ExchangeRate is stored as text with no numeric check; a value that does not parse is kept as
     * given and only fails where a caller converts it.
     */
    private String ExchangeRate = "";
    private String RealPayFee = "";
    private String RealPayDate = "";
    /**
     * BankOnTheWayFlag, BankTransferFlag, TransFlag and Flag are free text after trimming; no
     * method here limits them to a fixed set of values.
     */
    private String BankOnTheWayFlag = "";
    private String BankTransferFlag = "";
    private String Remark = "";
    private String TransFlag = "";
    private String TransDate = "";
    private String TransTime = "";
    private String ComCode = "";
    private String MakeCom = "";
    private String AgentCode = "";
    private String ApproverCode = "";
    private String Handler1Code = "";
    private String HandlerCode = "";
    private String OperatorCode = "";
    /**
     * Input and modify moments are split into a date field and a time field; nothing joins them,
     * so a caller updating a row must set both halves of each pair.
     */
    private String InputDate = "";
    private String InputTime = "";
    private String ModifyDate = "";
    private String ModifyTime = "";
    private String Flag = "";

    /**
     * Stores the argument after Str.rightTrim, so "ABC  " becomes "ABC" while "  ABC" keeps its
     * leading spaces.
     */
    public void setAppliName(String AppliName) {
        this.AppliName = Str.rightTrim(AppliName);
    }

    /**
     * Reads through Str.rightTrim too, so the text handed out has passed the same trim as on the
     * way in.
     */
    public String getAppliName() {
        return Str.rightTrim(this.AppliName);
    }

    public void setReceiptName(String ReceiptName) {
        this.ReceiptName = Str.rightTrim(ReceiptName);
    }

    public String getReceiptName() {
        return Str.rightTrim(this.ReceiptName);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setReceiptNo(String ReceiptNo) {
        this.ReceiptNo = Str.rightTrim(ReceiptNo);
    }

    public String getReceiptNo() {
        return Str.rightTrim(this.ReceiptNo);
    }

    public void setContractNo(String ContractNo) {
        this.ContractNo = Str.rightTrim(ContractNo);
    }

    public String getContractNo() {
        return Str.rightTrim(this.ContractNo);
    }

    /**
     * Trimming on set means a key such as "P123   " is held as "P123" and matches the same key
     * given without trailing spaces.
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setCertiType(String CertiType) {
        this.CertiType = Str.rightTrim(CertiType);
    }

    public String getCertiType() {
        return Str.rightTrim(this.CertiType);
    }

    public void setCertiNo(String CertiNo) {
        this.CertiNo = Str.rightTrim(CertiNo);
    }

    public String getCertiNo() {
        return Str.rightTrim(this.CertiNo);
    }

    public void setAppliCode(String AppliCode) {
        this.AppliCode = Str.rightTrim(AppliCode);
    }

    public String getAppliCode() {
        return Str.rightTrim(this.AppliCode);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setPayReason(String PayReason) {
        this.PayReason = Str.rightTrim(PayReason);
    }

    public String getPayReason() {
        return Str.rightTrim(this.PayReason);
    }

    public void setCurrency1(String Currency1) {
        this.Currency1 = Str.rightTrim(Currency1);
    }

    public String getCurrency1() {
        return Str.rightTrim(this.Currency1);
    }

    /**
     * Keeps the new amount as text; it is not checked against RealPayFee, ExchangeRate or any
     * other field of the row.
     */
    public void setPayFee(String PayFee) {
        this.PayFee = Str.rightTrim(PayFee);
    }

    public String getPayFee() {
        return Str.rightTrim(this.PayFee);
    }

    public void setPayDate(String PayDate) {
        this.PayDate = Str.rightTrim(PayDate);
    }

    public String getPayDate() {
        return Str.rightTrim(this.PayDate);
    }

    public void setPayWay(String PayWay) {
        this.PayWay = Str.rightTrim(PayWay);
    }

    public String getPayWay() {
        return Str.rightTrim(this.PayWay);
    }

    public void setBankCode(String BankCode) {
        this.BankCode = Str.rightTrim(BankCode);
    }

    public String getBankCode() {
        return Str.rightTrim(this.BankCode);
    }

    /**
     * BankCode and BankName are not linked: setting the code does not look up or change the name.
     */
    public void setBankName(String BankName) {
        this.BankName = Str.rightTrim(BankName);
    }

    public String getBankName() {
        return Str.rightTrim(this.BankName);
    }

    public void setAccountName(String AccountName) {
        this.AccountName = Str.rightTrim(AccountName);
    }

    public String getAccountName() {
        return Str.rightTrim(this.AccountName);
    }

    public void setAccountNo(String AccountNo) {
        this.AccountNo = Str.rightTrim(AccountNo);
    }

    public String getAccountNo() {
        return Str.rightTrim(this.AccountNo);
    }

    public void setCheckNo(String CheckNo) {
        this.CheckNo = Str.rightTrim(CheckNo);
    }

    public String getCheckNo() {
        return Str.rightTrim(this.CheckNo);
    }

    public void setInvoiceNo(String InvoiceNo) {
        this.InvoiceNo = Str.rightTrim(InvoiceNo);
    }

    public String getInvoiceNo() {
        return Str.rightTrim(this.InvoiceNo);
    }

    public void setIdentifyType(String IdentifyType) {
        this.IdentifyType = Str.rightTrim(IdentifyType);
    }

    public String getIdentifyType() {
        return Str.rightTrim(this.IdentifyType);
    }

    /**
     * Stored as given after trimming; nothing checks it against IdentifyType, so a mismatched pair
     * is kept unchanged.
     */
    public void setIdentifyNumber(String IdentifyNumber) {
        this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
    }

    public String getIdentifyNumber() {
        return Str.rightTrim(this.IdentifyNumber);
    }

    public void setCurrency2(String Currency2) {
        this.Currency2 = Str.rightTrim(Currency2);
    }

    public String getCurrency2() {
        return Str.rightTrim(this.Currency2);
    }

    public void setExchangeRate(String ExchangeRate) {
        this.ExchangeRate = Str.rightTrim(ExchangeRate);
    }

    public String getExchangeRate() {
        return Str.rightTrim(this.ExchangeRate);
    }

    /**
     * RealPayFee is set on its own: no method derives it from PayFee and ExchangeRate, so a caller
     * that needs them consistent must set each.
     */
    public void setRealPayFee(String RealPayFee) {
        this.RealPayFee = Str.rightTrim(RealPayFee);
    }

    public String getRealPayFee() {
        return Str.rightTrim(this.RealPayFee);
    }

    public void setRealPayDate(String RealPayDate) {
        this.RealPayDate = Str.rightTrim(RealPayDate);
    }

    public String getRealPayDate() {
        return Str.rightTrim(this.RealPayDate);
    }

    public void setBankOnTheWayFlag(String BankOnTheWayFlag) {
        this.BankOnTheWayFlag = Str.rightTrim(BankOnTheWayFlag);
    }

    public String getBankOnTheWayFlag() {
        return Str.rightTrim(this.BankOnTheWayFlag);
    }

    public void setBankTransferFlag(String BankTransferFlag) {
        this.BankTransferFlag = Str.rightTrim(BankTransferFlag);
    }

    public String getBankTransferFlag() {
        return Str.rightTrim(this.BankTransferFlag);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setTransFlag(String TransFlag) {
        this.TransFlag = Str.rightTrim(TransFlag);
    }

    public String getTransFlag() {
        return Str.rightTrim(this.TransFlag);
    }

    /**
     * TransDate and TransTime are independent; setting the date leaves TransTime as it was.
     */
    public void setTransDate(String TransDate) {
        this.TransDate = Str.rightTrim(TransDate);
    }

    public String getTransDate() {
        return Str.rightTrim(this.TransDate);
    }

    public void setTransTime(String TransTime) {
        this.TransTime = Str.rightTrim(TransTime);
    }

    public String getTransTime() {
        return Str.rightTrim(this.TransTime);
    }

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    public void setMakeCom(String MakeCom) {
        this.MakeCom = Str.rightTrim(MakeCom);
    }

    public String getMakeCom() {
        return Str.rightTrim(this.MakeCom);
    }

    public void setAgentCode(String AgentCode) {
        this.AgentCode = Str.rightTrim(AgentCode);
    }

    public String getAgentCode() {
        return Str.rightTrim(this.AgentCode);
    }

    public void setApproverCode(String ApproverCode) {
        this.ApproverCode = Str.rightTrim(ApproverCode);
    }

    public String getApproverCode() {
        return Str.rightTrim(this.ApproverCode);
    }

    public void setHandler1Code(String Handler1Code) {
        this.Handler1Code = Str.rightTrim(Handler1Code);
    }

    public String getHandler1Code() {
        return Str.rightTrim(this.Handler1Code);
    }

    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(this.HandlerCode);
    }

    /**
     * ApproverCode, HandlerCode, Handler1Code and OperatorCode are four separate codes; setting
     * one leaves the rest untouched.
     */
    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode() {
        return Str.rightTrim(this.OperatorCode);
    }

    public void setInputDate(String InputDate) {
        this.InputDate = Str.rightTrim(InputDate);
    }

    public String getInputDate() {
        return Str.rightTrim(this.InputDate);
    }

    public void setInputTime(String InputTime) {
        this.InputTime = Str.rightTrim(InputTime);
    }

    public String getInputTime() {
        return Str.rightTrim(this.InputTime);
    }

    public void setModifyDate(String ModifyDate) {
        this.ModifyDate = Str.rightTrim(ModifyDate);
    }

    public String getModifyDate() {
        return Str.rightTrim(this.ModifyDate);
    }

    public void setModifyTime(String ModifyTime) {
        this.ModifyTime = Str.rightTrim(ModifyTime);
    }

    public String getModifyTime() {
        return Str.rightTrim(this.ModifyTime);
    }

    /**
     * Flag, like the other fields, is stored trimmed and is independent of TransFlag and the bank
     * flags.
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }
}
