/*
 * Holds one summary's number, type, certificate type and total planned fee together with its list
 * of PackDetail entries, as a serializable bean with plain getters and setters.
 */
package com.sylarix.sinoiaci.dto.custom.sf.pack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 收付打包: a summary (e.g. a car-ship tax account, CertiType 7) and its businesses.
 */
public class PackMain implements Serializable {
    private static final long serialVersionUID = 1L;

    private String summaryNo = "";
    private String summaryType = "";
    private String certiType = "";
    /**
     * sumPlanFee is stored as given, and nothing here adds up the fees in packDetailList, so the
     * caller must keep the two in step.
     */
    private double sumPlanFee = 0;
    private List<PackDetail> packDetailList = new ArrayList<PackDetail>();

    public void setSummaryNo(String summaryNo) {
        this.summaryNo = summaryNo;
    }

    public String getSummaryNo() {
        return summaryNo;
    }

    public void setSummaryType(String summaryType) {
        this.summaryType = summaryType;
    }

    public String getSummaryType() {
        return summaryType;
    }

    public void setCertiType(String certiType) {
        this.certiType = certiType;
    }

    public String getCertiType() {
        return certiType;
    }

    public void setSumPlanFee(double sumPlanFee) {
        this.sumPlanFee = sumPlanFee;
    }

    public double getSumPlanFee() {
        return sumPlanFee;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later additions made through either
     * reference show up in both.
     */
    public void setPackDetailList(List<PackDetail> packDetailList) {
        this.packDetailList = packDetailList;
    }

    public List<PackDetail> getPackDetailList() {
        return packDetailList;
    }
}
