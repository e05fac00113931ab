/*
 * Holds one construction record for a policy: eleven String fields, two doubles, two longs and
 * seven DateTime values, each with a plain getter and setter. Every String setter passes its
 * argument through StringUtils.rightTrim before storing it. Numeric and DateTime setters store the
 * argument as given. No method reads another field, so fields may be set in any order.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpCmainConstructDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * String fields start as the empty string rather than null, so a new object returns "" from
	 * each String getter until a setter runs.
	 */
	private String policyNo = "";
    private String riskCode = "";
    private String constructName = "";
    private String constructType = "";
    private String constructAddress = "";
    private String constructStruct = "";
    /**
     * Double.parseDouble("0") yields 0.0, the same value the field would hold if it were left
     * uninitialised.
     */
    private double constructAge = Double.parseDouble("0");
    private String quakeGrade = "";
    private String riskKind = "";
    private String purpose = "";
    private double quantity = Double.parseDouble("0");
    /**
     * Each DateTime field gets its own new instance, so two fresh objects never share a date
     * object by default.
     */
    private DateTime testStartDate = new DateTime();
    private DateTime testEndDate = new DateTime();
    /**
     * Starts at 0L; nothing in this class computes testPeriod from testStartDate and testEndDate,
     * so callers must keep them consistent.
     */
    private long testPeriod = Long.parseLong("0");
    private DateTime setDate = new DateTime();
    private DateTime startFixDate = new DateTime();
    private DateTime endFixDate = new DateTime();
    private DateTime startAddDate = new DateTime();
    private DateTime endAddDate = new DateTime();
    /**
     * Like testPeriod, addAssureMonth is not derived from startAddDate and endAddDate; it is
     * whatever the caller last set.
     */
    private long addAssureMonth = Long.parseLong("0");
    private String remark = "";
    private String flag = "";

    public void setPolicyNo(String policyNo) {
        // The stored value is the rightTrim result, so getPolicyNo may differ from the argument
        // that was passed in.
        this.policyNo = StringUtils.rightTrim(policyNo);
    }

    public String getPolicyNo() {
        return this.policyNo;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return this.riskCode;
    }

    public void setConstructName(String constructName) {
        this.constructName = StringUtils.rightTrim(constructName);
    }

    public String getConstructName() {
        return this.constructName;
    }

    public void setConstructType(String constructType) {
        this.constructType = StringUtils.rightTrim(constructType);
    }

    public String getConstructType() {
        return this.constructType;
    }

    public void setConstructAddress(String constructAddress) {
        this.constructAddress = StringUtils.rightTrim(constructAddress);
    }

    public String getConstructAddress() {
        return this.constructAddress;
    }

    public void setConstructStruct(String constructStruct) {
        this.constructStruct = StringUtils.rightTrim(constructStruct);
    }

    public String getConstructStruct() {
        return this.constructStruct;
    }

    /**
     * No range check is made: negative values or NaN are stored exactly as passed.
     */
    public void setConstructAge(double constructAge) {
        this.constructAge = constructAge;
    }

    public double getConstructAge() {
        return this.constructAge;
    }

    public void setQuakeGrade(String quakeGrade) {
        this.quakeGrade = StringUtils.rightTrim(quakeGrade);
    }

    public String getQuakeGrade() {
        return this.quakeGrade;
    }

    public void setRiskKind(String riskKind) {
        this.riskKind = StringUtils.rightTrim(riskKind);
    }

    public String getRiskKind() {
        return this.riskKind;
    }

    public void setPurpose(String purpose) {
        this.purpose = StringUtils.rightTrim(purpose);
    }

    public String getPurpose() {
        return this.purpose;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getQuantity() {
        return this.quantity;
    }

    public void setTestStartDate(DateTime testStartDate) {
        // Stores the caller's reference without copying it, and null is accepted in place of the
        // default instance.
        this.testStartDate = testStartDate;
    }

    public DateTime getTestStartDate() {
        // Returns the stored reference itself, so the caller and this object share the same
        // DateTime.
        return this.testStartDate;
    }

    public void setTestEndDate(DateTime testEndDate) {
        this.testEndDate = testEndDate;
    }

    public DateTime getTestEndDate() {
        return this.testEndDate;
    }

    /**
     * Any long is accepted, including zero or a negative value; no check against the test dates is
     * made.
     */
    public void setTestPeriod(long testPeriod) {
        this.testPeriod = testPeriod;
    }

    public long getTestPeriod() {
        return this.testPeriod;
    }

    public void setSetDate(DateTime setDate) {
        this.setDate = setDate;
    }

    public DateTime getSetDate() {
        return this.setDate;
    }

    public void setStartFixDate(DateTime startFixDate) {
        this.startFixDate = startFixDate;
    }

    public DateTime getStartFixDate() {
        return this.startFixDate;
    }

    public void setEndFixDate(DateTime endFixDate) {
        this.endFixDate = endFixDate;
    }

    public DateTime getEndFixDate() {
        return this.endFixDate;
    }

    public void setStartAddDate(DateTime startAddDate) {
        // This DateTime is separate from the subclass's startAddDateStr string; setting one leaves
        // the other unchanged.
        this.startAddDate = startAddDate;
    }

    public DateTime getStartAddDate() {
        return this.startAddDate;
    }

    public void setEndAddDate(DateTime endAddDate) {
        this.endAddDate = endAddDate;
    }

    public DateTime getEndAddDate() {
        return this.endAddDate;
    }

    public void setAddAssureMonth(long addAssureMonth) {
        this.addAssureMonth = addAssureMonth;
    }

    public long getAddAssureMonth() {
        return this.addAssureMonth;
    }

    public void setRemark(String remark) {
        this.remark = StringUtils.rightTrim(remark);
    }

    public String getRemark() {
        return this.remark;
    }

    public void setFlag(String flag) {
        // Trimmed like the other String fields; no set of allowed flag values is enforced here.
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }
}
