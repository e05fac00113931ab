/*
 * Carries the outgoing data for one policy or endorsement registration. PolicyRegistSDAction reads
 * the policy number to look up the policy's term and checks the endorsement type. It then hands
 * the whole object to PolicyRegistSDEncoder to build the request XML. Afterwards it reuses the
 * policy and endorsement numbers as keys for the log rows it writes.
 */
package com.sylarix.prpall.ui;

import com.sylarix.prpall.schema.PrpCvirturlItemSchema;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PolicyRegistEncodeVO {
    //保单号
    private String policyNo;
    //险种代码
    private String riskCode;
    private String classCode;
    private String comCode;
    //批单号
    private String endorseNo;
    private String businessType;
    //险种系列
    private String serilno;
    private String policyType;
    //数据集合
    private List<PrpCvirturlItemSchema> cvirturlItemSchemas = new ArrayList<PrpCvirturlItemSchema>();
    private String familyNo;
    /**
     * A HashSet, so a family number added twice is held once, and iteration order is not defined.
     */
    private Set<String> familynoSet = new HashSet<String>();
    /**
     * Starts as an empty string rather than null; queryNew sends the request whenever this equals
     * "21", even for short terms.
     */
    private String endorseType = "";
    private String credentialNo = "";
    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getRiskCode() {
        return riskCode;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getEndorseNo() {
        return endorseNo;
    }

    public void setEndorseNo(String endorseNo) {
        this.endorseNo = endorseNo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getSerilno() {
        return serilno;
    }

    public void setSerilno(String serilno) {
        this.serilno = serilno;
    }

    public String getPolicyType() {
        return policyType;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    /**
     * Returns the held list itself, so a caller's changes alter this object.
     */
    public List<PrpCvirturlItemSchema> getCvirturlItemSchemas() {
        return cvirturlItemSchemas;
    }

    public void setCvirturlItemSchemas(List<PrpCvirturlItemSchema> cvirturlItemSchemas) {
        this.cvirturlItemSchemas = cvirturlItemSchemas;
    }

    public String getFamilyNo() {
        return familyNo;
    }

    public void setFamilyNo(String familyNo) {
        this.familyNo = familyNo;
    }

    public Set<String> getFamilynoSet() {
        return familynoSet;
    }

    public void setFamilynoSet(Set<String> familynoSet) {
        this.familynoSet = familynoSet;
    }

    public String getEndorseType() {
        return endorseType;
    }

    public void setEndorseType(String endorseType) {
        this.endorseType = endorseType;
    }

    public String getCredentialNo() {
        return credentialNo;
    }

    public void setCredentialNo(String credentialNo) {
        this.credentialNo = credentialNo;
    }
}
