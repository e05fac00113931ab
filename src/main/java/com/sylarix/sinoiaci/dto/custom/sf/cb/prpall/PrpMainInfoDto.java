/*
 * Gathers everything sent for one policy-side transaction into a single serializable bean. It
 * holds four scalar codes, one PaymentCmainDto, and nine lists of child records such as instalment
 * plans, currencies, commissions, coinsurers, handlers, subsidies and fees. A caller builds it by
 * setting the scalars and filling the lists, then passes the whole object on; nothing here
 * validates or cross-checks the parts. Coinsurer records carry their own detail and agent lists,
 * so the data forms a tree rooted here.
 */
package com.sylarix.sinoiaci.dto.custom.sf.cb.prpall;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 收付接口 保单信息: everything the policy side hands to the receipts-and-payments system for one
 * policy or endorsement (BusinessType T, P, E ...).
 */
public class PrpMainInfoDto implements Serializable {
    /**
     * Java serialization writes the whole tree. Every object reachable from the lists and from
     * paymentCmainDto must be Serializable, or writing fails with NotSerializableException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * No check ties businessType to which lists are filled, so a caller may set any code together
     * with any combination of lists.
     */
    private String businessType = "";
    private String chargesFlag = "";  // 0 百分比 1 定额佣金
    private String correctType = "";
    private String vehicleNo = "";
    /**
     * Unlike the lists, this field starts as null, so readers must check it before use. The lists,
     * by contrast, can be iterated at once on a fresh object.
     */
    private PaymentCmainDto paymentCmainDto = null;
    /**
     * Each list starts empty and is returned by reference, so callers can add to
     * getPaymentCplanList() directly. Calling a setter replaces the list and drops anything added
     * before.
     */
    private List<PaymentCplan> paymentCplanList = new ArrayList<PaymentCplan>();
    private List<PaymentCurrency> paymentCurrencyList = new ArrayList<PaymentCurrency>();
    private List<PaymentBusinessKind> paymentBusinessKindList = new ArrayList<PaymentBusinessKind>();
    private List<PaymentCommission> paymentCommissionList = new ArrayList<PaymentCommission>();
    private List<PaymentCarShipTax> paymentCarShipTaxList = new ArrayList<PaymentCarShipTax>();
    /**
     * Each coinsurer carries its own detail and agent lists, so coinsurance data is nested one
     * level deeper than the other lists.
     */
    private List<PaymentCoins> paymentCoinsList = new ArrayList<PaymentCoins>();
    private List<PaymentHandlerCode> paymentHandlerCodeList = new ArrayList<PaymentHandlerCode>();
    private List<PaymentIncome> paymentIncomeList = new ArrayList<PaymentIncome>();
    private List<PaymentFee> paymentFeeList = new ArrayList<PaymentFee>();

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setChargesFlag(String chargesFlag) {
        this.chargesFlag = chargesFlag;
    }

    public String getChargesFlag() {
        return chargesFlag;
    }

    public void setCorrectType(String correctType) {
        this.correctType = correctType;
    }

    public String getCorrectType() {
        return correctType;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setPaymentCmainDto(PaymentCmainDto paymentCmainDto) {
        this.paymentCmainDto = paymentCmainDto;
    }

    public PaymentCmainDto getPaymentCmainDto() {
        return paymentCmainDto;
    }

    public void setPaymentCplanList(List<PaymentCplan> paymentCplanList) {
        this.paymentCplanList = paymentCplanList;
    }

    public List<PaymentCplan> getPaymentCplanList() {
        return paymentCplanList;
    }

    public void setPaymentCurrencyList(List<PaymentCurrency> paymentCurrencyList) {
        this.paymentCurrencyList = paymentCurrencyList;
    }

    public List<PaymentCurrency> getPaymentCurrencyList() {
        return paymentCurrencyList;
    }

    public void setPaymentBusinessKindList(List<PaymentBusinessKind> paymentBusinessKindList) {
        this.paymentBusinessKindList = paymentBusinessKindList;
    }

    public List<PaymentBusinessKind> getPaymentBusinessKindList() {
        return paymentBusinessKindList;
    }

    public void setPaymentCommissionList(List<PaymentCommission> paymentCommissionList) {
        this.paymentCommissionList = paymentCommissionList;
    }

    public List<PaymentCommission> getPaymentCommissionList() {
        return paymentCommissionList;
    }

    public void setPaymentCarShipTaxList(List<PaymentCarShipTax> paymentCarShipTaxList) {
        this.paymentCarShipTaxList = paymentCarShipTaxList;
    }

    public List<PaymentCarShipTax> getPaymentCarShipTaxList() {
        return paymentCarShipTaxList;
    }

    public void setPaymentCoinsList(List<PaymentCoins> paymentCoinsList) {
        this.paymentCoinsList = paymentCoinsList;
    }

    public List<PaymentCoins> getPaymentCoinsList() {
        return paymentCoinsList;
    }

    public void setPaymentHandlerCodeList(List<PaymentHandlerCode> paymentHandlerCodeList) {
        this.paymentHandlerCodeList = paymentHandlerCodeList;
    }

    public List<PaymentHandlerCode> getPaymentHandlerCodeList() {
        return paymentHandlerCodeList;
    }

    public void setPaymentIncomeList(List<PaymentIncome> paymentIncomeList) {
        this.paymentIncomeList = paymentIncomeList;
    }

    public List<PaymentIncome> getPaymentIncomeList() {
        return paymentIncomeList;
    }

    public void setPaymentFeeList(List<PaymentFee> paymentFeeList) {
        this.paymentFeeList = paymentFeeList;
    }

    public List<PaymentFee> getPaymentFeeList() {
        return paymentFeeList;
    }
}
