/*
 * Holds one past claim under compulsory cover: company id, claim number, accident and case-closing
 * times, an accident death flag, policy number, coverage type, claim amount, a serial code and two
 * spare attributes. All fields start non-null. Only the two spare attributes keep that on a null
 * set, and every setter of an upper-case field stores null as given.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;
import java.util.Date;

public class CompulsoryClaimInformationListDTO implements Serializable {

    private static final long serialVersionUID = 7317426200482142488L;
    //序列化ID
    @SuppressWarnings("unused")
    private int serialCode = 0;
    //保险机构标识代码
    private String COMPANY_ID = "";
    //案件编号
    private String CLAIM_NO = "";
    //出险时间
    private Date ACCIDENT_TIME = new Date();
    //结案时间
    private Date ENDCASE_TIME = new Date();
    //事故死亡
    private String ACCIDENT_DEATH = "";
    //保单号码
    private String POLICY_NO = "";
    //责任代码
    private String COVERAGE_TYPE = "";
    //以往赔款
    private double CLAIM_AMOUNT = 0;
    //预留字段A
    private String attributeA = "";
    //预留字段B
    private String attributeB = "";

    /**
     * Returns the int field widened to long, so the value read always fits in an int.
     */
    public long getSerialCode() {
        return serialCode;
    }

    public String getAttributeA() {
        return attributeA;
    }

    public void setAttributeA(String attributeA) {
        if (attributeA != null) {
            this.attributeA = attributeA;
        }
    }

    public String getAttributeB() {
        return attributeB;
    }

    public void setAttributeB(String attributeB) {
        if (attributeB != null) {
            this.attributeB = attributeB;
        }
    }

    /**
     * The name after get starts with two capitals, so the JavaBeans rule keeps its case: the
     * property is COMPANY_ID, matching the field. The same holds for the other upper-case
     * accessors.
     */
    public String getCOMPANY_ID() {
        return COMPANY_ID;
    }

    public void setCOMPANY_ID(String company_id) {
        COMPANY_ID = company_id;
    }

    public String getCLAIM_NO() {
        return CLAIM_NO;
    }

    public void setCLAIM_NO(String claim_no) {
        CLAIM_NO = claim_no;
    }

    public String getACCIDENT_DEATH() {
        return ACCIDENT_DEATH;
    }

    public void setACCIDENT_DEATH(String accident_death) {
        ACCIDENT_DEATH = accident_death;
    }

    public String getPOLICY_NO() {
        return POLICY_NO;
    }

    public void setPOLICY_NO(String policy_no) {
        POLICY_NO = policy_no;
    }

    public String getCOVERAGE_TYPE() {
        return COVERAGE_TYPE;
    }

    public void setCOVERAGE_TYPE(String coverage_type) {
        COVERAGE_TYPE = coverage_type;
    }

    public double getCLAIM_AMOUNT() {
        return CLAIM_AMOUNT;
    }

    public void setCLAIM_AMOUNT(double claim_amount) {
        CLAIM_AMOUNT = claim_amount;
    }

    public Date getACCIDENT_TIME() {
        return ACCIDENT_TIME;
    }

    /**
     * Keeps the caller's Date without copying it; before any call the field holds the instance's
     * creation time.
     */
    public void setACCIDENT_TIME(Date accident_time) {
        ACCIDENT_TIME = accident_time;
    }

    public Date getENDCASE_TIME() {
        return ENDCASE_TIME;
    }

    public void setENDCASE_TIME(Date endcase_time) {
        ENDCASE_TIME = endcase_time;
    }

    public void setSerialCode(int serialCode) {
        this.serialCode = serialCode;
    }

}
