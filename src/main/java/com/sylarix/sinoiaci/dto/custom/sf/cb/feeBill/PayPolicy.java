/*
 * Describes one business settled by a Pay: its certificate type and number, its company,
 * department, class and agent codes, several plan-fee amounts, the premium, the car-ship tax, and
 * two dates. Every amount is a separate double, and the class computes nothing, not even premium
 * plus carShipTax. The DateTime fields each start as their own new DateTime and the strings start
 * as "", so getters return no null until a setter is given one.
 */
package com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill;

import com.sylarix.sysframework.common.datatype.DateTime;

import java.io.Serializable;

/**
 * 见费出单 缴费业务: one proposal or endorsement paid by a Pay, with its premium and car-ship tax.
 */
public class PayPolicy implements Serializable {
    private static final long serialVersionUID = 1L;

    private String certiType = "";
    private String certiNo = "";
    private String businessNo = "";
    private String comCode = "";
    private double displanFee = 0;
    /**
     * The accessors are getBPlanFee and setBPlanFee, so JavaBeans introspection names this
     * property "BPlanFee", not "bPlanFee", because a name whose first two letters are capitals
     * keeps its case. Anything that maps by property name must use "BPlanFee".
     */
    private double bPlanFee = 0;
    private double planFee = 0;
    private double receivedPlanFee = 0;
    /**
     * A DateTime here, while DetailsMain keeps startDate as a string, so copying between them
     * needs a conversion. The getter returns the stored instance, not a copy.
     */
    private DateTime startDate = new DateTime();
    private double premium = 0;
    private double carShipTax = 0;
    /**
     * The bean property is "departMentCode". PaymentCarShipTax spells its field "departMentcode",
     * so a copy that matches names exactly pairs neither.
     */
    private String departMentCode = "";
    private String classesCode = "";
    private String agentCode = "";
    /**
     * The accessors give the property "customername", which differs in case from customerName in
     * DetailsPolicy, so name-based copying between the two skips it.
     */
    private String customername = "";
    private DateTime transferDate = new DateTime();

    public void setCertiType(String certiType) {
        this.certiType = certiType;
    }

    public String getCertiType() {
        return certiType;
    }

    public void setCertiNo(String certiNo) {
        this.certiNo = certiNo;
    }

    public String getCertiNo() {
        return certiNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getComCode() {
        return comCode;
    }

    public void setDisplanFee(double displanFee) {
        this.displanFee = displanFee;
    }

    public double getDisplanFee() {
        return displanFee;
    }

    public void setBPlanFee(double bPlanFee) {
        this.bPlanFee = bPlanFee;
    }

    public double getBPlanFee() {
        return bPlanFee;
    }

    public void setPlanFee(double planFee) {
        this.planFee = planFee;
    }

    public double getPlanFee() {
        return planFee;
    }

    public void setReceivedPlanFee(double receivedPlanFee) {
        this.receivedPlanFee = receivedPlanFee;
    }

    public double getReceivedPlanFee() {
        return receivedPlanFee;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public void setPremium(double premium) {
        this.premium = premium;
    }

    public double getPremium() {
        return premium;
    }

    public void setCarShipTax(double carShipTax) {
        this.carShipTax = carShipTax;
    }

    public double getCarShipTax() {
        return carShipTax;
    }

    public void setDepartMentCode(String departMentCode) {
        this.departMentCode = departMentCode;
    }

    public String getDepartMentCode() {
        return departMentCode;
    }

    public void setClassesCode(String classesCode) {
        this.classesCode = classesCode;
    }

    public String getClassesCode() {
        return classesCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getCustomername() {
        return customername;
    }

    public void setTransferDate(DateTime transferDate) {
        this.transferDate = transferDate;
    }

    public DateTime getTransferDate() {
        return transferDate;
    }
}
