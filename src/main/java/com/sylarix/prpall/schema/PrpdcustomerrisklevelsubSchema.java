/*
 * Holds one customer risk level sub-record as eighteen String fields, each starting as an empty
 * string rather than null. Values move in and out only through paired accessors, and every setter
 * and getter passes its value through Str.rightTrim, so the text is normalised both when stored
 * and when read. setSchema copies a whole record from another instance by calling that instance's
 * getters. The class keeps no state beyond these fields and needs no call order, and being
 * Serializable with only String fields lets a record go through Java serialization as is.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpdcustomerrisklevelsubSchema implements Serializable {

    /**
     * Every field starts as "" so a freshly built record hands Str.rightTrim an empty string, not
     * null, from any getter called before its setter.
     */
    private String customerrisklevelid = "";// 客户风险等级主键
    private String serialno = "";// 序号
    private String certitype = "";// 证件类型
    private String certino = "";// 证件号码
    private String riskcode = "";// 险种代码
    private String comcode = "";// 机构代码
    private String operatername = "";// 操作员姓名
    private String operatercode = "";// 操作员代码
    private String nodeno = "";// 发起节点
    private String operatedate = "";// 操作时间
    private String moneyinvolved = "";// 保额/限额(元)
    private String customercode = "";// 客户代码
    private String risklevel = "";// 风险等级
    private String changereason = "";// 原因
    private String reserved1 = "";// 预留1
    private String reserved2 = "";// 预留2
    private String reserved3 = "";// 预留3
    private String reserved4 = "";// 预留4


    /**
     * Copies all eighteen fields from iSchema through its getters, so each copied value has passed
     * through Str.rightTrim once more. A null iSchema throws NullPointerException on the first
     * getter call, before any field changes. Strings are immutable, so sharing the returned
     * references between the two records cannot make one change the other.
     */
    public void setSchema(PrpdcustomerrisklevelsubSchema iSchema) {
        this.customerrisklevelid = iSchema.getCustomerrisklevelid();
        this.serialno = iSchema.getSerialno();
        this.certitype = iSchema.getCertitype();
        this.certino = iSchema.getCertino();
        this.riskcode = iSchema.getRiskcode();
        this.comcode = iSchema.getComcode();
        this.operatername = iSchema.getOperatername();
        this.operatercode = iSchema.getOperatercode();
        this.nodeno = iSchema.getNodeno();
        this.operatedate = iSchema.getOperatedate();
        this.moneyinvolved = iSchema.getMoneyinvolved();
        this.customercode = iSchema.getCustomercode();
        this.risklevel = iSchema.getRisklevel();
        this.changereason = iSchema.getChangereason();
        this.reserved1 = iSchema.getReserved1();
        this.reserved2 = iSchema.getReserved2();
        this.reserved3 = iSchema.getReserved3();
        this.reserved4 = iSchema.getReserved4();
    }

    /**
     * Trims on read as well as on write, so even a value placed without the setter, such as the ""
     * default, comes back through Str.rightTrim.
     */
    public String getCustomerrisklevelid() {
        return Str.rightTrim(this.customerrisklevelid);
    }

    /**
     * The stored value is Str.rightTrim's result, so whatever that method returns for null is what
     * this field then holds.
     */
    public void setCustomerrisklevelid(String customerrisklevelid) {
        this.customerrisklevelid = Str.rightTrim(customerrisklevelid);
    }

    public String getSerialno() {
        return Str.rightTrim(this.serialno);
    }

    public void setSerialno(String serialno) {
        this.serialno = Str.rightTrim(serialno);
    }

    public String getCertitype() {
        return Str.rightTrim(this.certitype);
    }

    public void setCertitype(String certitype) {
        this.certitype = Str.rightTrim(certitype);
    }

    public String getCertino() {
        return Str.rightTrim(this.certino);
    }

    public void setCertino(String certino) {
        this.certino = Str.rightTrim(certino);
    }

    public String getRiskcode() {
        return Str.rightTrim(this.riskcode);
    }

    public void setRiskcode(String riskcode) {
        this.riskcode = Str.rightTrim(riskcode);
    }

    public String getComcode() {
        return Str.rightTrim(this.comcode);
    }

    public void setComcode(String comcode) {
        this.comcode = Str.rightTrim(comcode);
    }

    public String getOperatername() {
        return Str.rightTrim(this.operatername);
    }

    public void setOperatername(String operatername) {
        this.operatername = Str.rightTrim(operatername);
    }

    public String getOperatercode() {
        return Str.rightTrim(this.operatercode);
    }

    public void setOperatercode(String operatercode) {
        this.operatercode = Str.rightTrim(operatercode);
    }

    public String getNodeno() {
        return Str.rightTrim(this.nodeno);
    }

    public void setNodeno(String nodeno) {
        this.nodeno = Str.rightTrim(nodeno);
    }

    public String getOperatedate() {
        return Str.rightTrim(this.operatedate);
    }

    public void setOperatedate(String operatedate) {
        this.operatedate = Str.rightTrim(operatedate);
    }

    public String getMoneyinvolved() {
        return Str.rightTrim(this.moneyinvolved);
    }

    public void setMoneyinvolved(String moneyinvolved) {
        this.moneyinvolved = Str.rightTrim(moneyinvolved);
    }

    public String getCustomercode() {
        return Str.rightTrim(this.customercode);
    }

    public void setCustomercode(String customercode) {
        this.customercode = Str.rightTrim(customercode);
    }

    public String getRisklevel() {
        return Str.rightTrim(this.risklevel);
    }

    public void setRisklevel(String risklevel) {
        this.risklevel = Str.rightTrim(risklevel);
    }

    public String getChangereason() {
        return Str.rightTrim(this.changereason);
    }

    public void setChangereason(String changereason) {
        this.changereason = Str.rightTrim(changereason);
    }

    /**
     * The four reserved fields follow the same trim-on-set and trim-on-get rule as the named ones;
     * nothing else in the class reads or writes them.
     */
    public String getReserved1() {
        return Str.rightTrim(this.reserved1);
    }

    public void setReserved1(String reserved1) {
        this.reserved1 = Str.rightTrim(reserved1);
    }

    public String getReserved2() {
        return Str.rightTrim(this.reserved2);
    }

    public void setReserved2(String reserved2) {
        this.reserved2 = Str.rightTrim(reserved2);
    }

    public String getReserved3() {
        return Str.rightTrim(this.reserved3);
    }

    public void setReserved3(String reserved3) {
        this.reserved3 = Str.rightTrim(reserved3);
    }

    public String getReserved4() {
        return Str.rightTrim(this.reserved4);
    }

    /**
     * Last setter of the class; any new field needs its own trimmed accessor pair and a line in
     * setSchema, or copies will silently drop it.
     */
    public void setReserved4(String reserved4) {
        this.reserved4 = Str.rightTrim(reserved4);
    }

}
