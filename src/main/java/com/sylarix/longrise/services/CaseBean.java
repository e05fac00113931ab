/*
 * Carries one record for upload as twenty-four String properties, each with a plain getter and
 * setter and no other logic. Every field starts as "", so a property that is never set still reads
 * as an empty string. Setters store the argument unchanged, with no trimming or checks. json-lib
 * builds the JSON from the getters, so each getter name fixes a key: getCarframeno yields
 * "carframeno".
 */
package com.sylarix.longrise.services;


/**
 * 河南/贵州 消保系统 one policy (phase 1, 承保) or one claim case (phase 2, 理赔) as the import
 * services upload it; json-lib writes it to JSON by its getters.
 */
public class CaseBean {
    private String instype = "";  // 险种类型
    /**
     * Kept as text; nothing here checks that it is "1" or "2", or that the fields filled in suit
     * the chosen phase.
     */
    private String phase = "";  // 1 承保 2 理赔
    private String areaid = "";  // 地区
    private String inssort = "";  // 险种
    private String policyno = "";
    private String endorsementno = "";
    private String carbrandno = "";  // 车牌号
    private String carframeno = "";  // 车架号
    private String dutybrandno = "";  // 三者车牌号
    private String dutyframeno = "";  // 三者车架号
    private String insuredname = "";
    private String insuredmobile = "";
    private String insuredidcard = "";
    private String effectivedate = "";
    /**
     * A String, so json-lib writes it as a JSON string, e.g. "moneys":"1200.00", not as a number;
     * the amount's format is left to the caller.
     */
    private String moneys = "";
    private String name = "";  // 报案人
    private String idcard = "";
    private String mobile = "";
    private String address = "";
    private String caseno = "";
    /**
     * Times are text in whatever layout the caller sets; no date parsing or range check happens in
     * this class.
     */
    private String starttime = "";
    private String closetime = "";
    private String claimsnum = "";
    /**
     * Held as text rather than a boolean, so the JSON carries it as a string value, not as true or
     * false.
     */
    private String ispeoplehurt = "";

    /**
     * Setters assign the argument as given: passing null replaces the "" default with null, and
     * trailing blanks are kept.
     */
    public void setInstype(String instype) {
        this.instype = instype;
    }

    public String getInstype() {
        return instype;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public String getPhase() {
        return phase;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setInssort(String inssort) {
        this.inssort = inssort;
    }

    public String getInssort() {
        return inssort;
    }

    public void setPolicyno(String policyno) {
        this.policyno = policyno;
    }

    public String getPolicyno() {
        return policyno;
    }

    public void setEndorsementno(String endorsementno) {
        this.endorsementno = endorsementno;
    }

    public String getEndorsementno() {
        return endorsementno;
    }

    public void setCarbrandno(String carbrandno) {
        this.carbrandno = carbrandno;
    }

    public String getCarbrandno() {
        return carbrandno;
    }

    public void setCarframeno(String carframeno) {
        this.carframeno = carframeno;
    }

    public String getCarframeno() {
        return carframeno;
    }

    public void setDutybrandno(String dutybrandno) {
        this.dutybrandno = dutybrandno;
    }

    public String getDutybrandno() {
        return dutybrandno;
    }

    public void setDutyframeno(String dutyframeno) {
        this.dutyframeno = dutyframeno;
    }

    public String getDutyframeno() {
        return dutyframeno;
    }

    public void setInsuredname(String insuredname) {
        this.insuredname = insuredname;
    }

    public String getInsuredname() {
        return insuredname;
    }

    public void setInsuredmobile(String insuredmobile) {
        this.insuredmobile = insuredmobile;
    }

    public String getInsuredmobile() {
        return insuredmobile;
    }

    public void setInsuredidcard(String insuredidcard) {
        this.insuredidcard = insuredidcard;
    }

    public String getInsuredidcard() {
        return insuredidcard;
    }

    public void setEffectivedate(String effectivedate) {
        this.effectivedate = effectivedate;
    }

    public String getEffectivedate() {
        return effectivedate;
    }

    public void setMoneys(String moneys) {
        this.moneys = moneys;
    }

    public String getMoneys() {
        return moneys;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setCaseno(String caseno) {
        this.caseno = caseno;
    }

    public String getCaseno() {
        return caseno;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setClosetime(String closetime) {
        this.closetime = closetime;
    }

    public String getClosetime() {
        return closetime;
    }

    public void setClaimsnum(String claimsnum) {
        this.claimsnum = claimsnum;
    }

    public String getClaimsnum() {
        return claimsnum;
    }

    public void setIspeoplehurt(String ispeoplehurt) {
        this.ispeoplehurt = ispeoplehurt;
    }

    /**
     * JavaBeans naming drops "get" and lowercases the next letter, so this getter maps to the key
     * "ispeoplehurt". Renaming it to getIsPeopleHurt would send "isPeopleHurt" instead, and
     * renaming any getter likewise changes the key the platform receives.
     */
    public String getIspeoplehurt() {
        return ispeoplehurt;
    }
}
