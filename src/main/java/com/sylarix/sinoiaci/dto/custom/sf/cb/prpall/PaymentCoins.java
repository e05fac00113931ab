/*
 * Carries one coinsurer's share of a policy as a mutable bean: scalar identifiers and a rate, plus
 * two child lists of PaymentCoinsDetail and PaymentAgent records. Callers fill it through setters
 * and read it through getters. Nothing is computed or validated, so every value comes out as it
 * went in. The two lists start empty and are handed out by reference, so adding to a returned list
 * changes this object directly.
 */
package com.sylarix.sinoiaci.dto.custom.sf.cb.prpall;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 收付接口 共保信息: one coinsurer of a policy, with its details and agents.
 */
public class PaymentCoins implements Serializable {
    /**
     * Fixed version id for Java serialization. Field initializers do not run on deserialization,
     * so a field missing from an older stream ends up null or 0 rather than "" or an empty list.
     */
    private static final long serialVersionUID = 1L;

    private String policyNo = "";
    private int serialNo = 0;
    private String mainPolicyNo = "";
    private String coinsCode = "";
    private String coinsName = "";
    private String coinsType = "";
    private String coinsFlag = "";
    private String chiefFlag = "";
    private double coinsRate = 0;
    /**
     * The setters store the caller's list itself, not a copy. Passing null makes the getter return
     * null instead of the initial empty list.
     */
    private List<PaymentCoinsDetail> paymentCoinsDetailList = new ArrayList<PaymentCoinsDetail>();
    private List<PaymentAgent> paymentAgentList = new ArrayList<PaymentAgent>();

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setMainPolicyNo(String mainPolicyNo) {
        this.mainPolicyNo = mainPolicyNo;
    }

    public String getMainPolicyNo() {
        return mainPolicyNo;
    }

    public void setCoinsCode(String coinsCode) {
        this.coinsCode = coinsCode;
    }

    public String getCoinsCode() {
        return coinsCode;
    }

    public void setCoinsName(String coinsName) {
        this.coinsName = coinsName;
    }

    public String getCoinsName() {
        return coinsName;
    }

    public void setCoinsType(String coinsType) {
        this.coinsType = coinsType;
    }

    public String getCoinsType() {
        return coinsType;
    }

    public void setCoinsFlag(String coinsFlag) {
        this.coinsFlag = coinsFlag;
    }

    public String getCoinsFlag() {
        return coinsFlag;
    }

    public void setChiefFlag(String chiefFlag) {
        this.chiefFlag = chiefFlag;
    }

    public String getChiefFlag() {
        return chiefFlag;
    }

    public void setCoinsRate(double coinsRate) {
        this.coinsRate = coinsRate;
    }

    public double getCoinsRate() {
        return coinsRate;
    }

    public void setPaymentCoinsDetailList(List<PaymentCoinsDetail> paymentCoinsDetailList) {
        this.paymentCoinsDetailList = paymentCoinsDetailList;
    }

    public List<PaymentCoinsDetail> getPaymentCoinsDetailList() {
        return paymentCoinsDetailList;
    }

    public void setPaymentAgentList(List<PaymentAgent> paymentAgentList) {
        this.paymentAgentList = paymentAgentList;
    }

    public List<PaymentAgent> getPaymentAgentList() {
        return paymentAgentList;
    }
}
