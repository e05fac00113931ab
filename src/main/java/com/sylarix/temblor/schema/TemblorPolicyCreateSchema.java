/*
 * Carries one policy-creation row as private fields with getters and setters. Most accessors store
 * and return values unchanged, with no trimming and no null check. Only ImportDate and Temp6 are
 * normalized: ImportDate through ChgDate and a ten-character cut on set plus a cut at the first
 * space on read, and Temp6 by a ten-character cut. setSchema copies another instance through its
 * getters, so the ImportDate it receives is already cut at the first space.
 */
package com.sylarix.temblor.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;
import java.math.BigDecimal;

public class TemblorPolicyCreateSchema implements Serializable {
    //保单清单编号
    private String InusreListCode;
    //单证号
    private String PolicyNo;
    //投保单号
    private String SysProposalNo;
    //保单号
    private String SysPolicyNo;
    //导入时间
    private String ImportDate;
    //机构代码
    private String ComCode;
    //操作员代码
    private String OpCode;
    //状态标识,用以区分该条数据是否已被份数处理 0为未被处理 1-保单份数处理成功 2-份数处理失败 3-个投份数处理成功 4-该条地震巨灾风险信息被导入至住宅或工业或业务停歇
    private String StatusFlag;
    //合计保险金额
    private BigDecimal SumAmount;
    //合计保费
    private BigDecimal SumPremium;
    //保险金额
    private BigDecimal Amount;
    //保费
    private BigDecimal Premium;
    //备用字段1-COMCODE导入用户代码
    //备用字段2-PREM导入用户名称	备用字段3-AMNT导入用行列
    //备用字段4-ORGFLAG导入险种
    //备用字段5-deptCode_data 导入标识 0-模板文件;1-临分;2-比例;
    //备用字段6-导入错误信息
    //备用字段7 为原文件中PRINTNO
    private String Temp1;
    private String Temp2;
    private String Temp3;
    private String Temp4;
    private String Temp5;
    /**
     * Set through setTemp6, which keeps only the first ten characters of any non-null input.
     */
    private String Temp6;
    /**
     * The only numeric spare field; it defaults to zero rather than "".
     */
    private BigDecimal Temp7;

    /**
     * Every String starts as "" and every BigDecimal as zero, so getImportDate can call contains
     * on a fresh record without a null check.
     */
    public TemblorPolicyCreateSchema() {
        InusreListCode = "";
        PolicyNo = "";
        SysProposalNo = "";
        SysPolicyNo = "";
        ImportDate = "";
        ComCode = "";
        OpCode = "";
        StatusFlag = "";
        SumAmount = BigDecimal.ZERO;
        SumPremium = BigDecimal.ZERO;
        Amount = BigDecimal.ZERO;
        Premium = BigDecimal.ZERO;
        Temp1 = "";
        Temp2 = "";
        Temp3 = "";
        Temp4 = "";
        Temp5 = "";
        Temp6 = "";
        Temp7 = BigDecimal.ZERO;
    }

    /**
     * Plain setters like this one store the argument as given, null included, so the matching
     * getters can return null after a null is set.
     */
    public void setInusreListCode(String InusreListCode) {
        this.InusreListCode = InusreListCode;
    }

    public String getInusreListCode() {
        return this.InusreListCode;
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = PolicyNo;
    }

    public String getPolicyNo() {
        return this.PolicyNo;
    }

    public void setSysProposalNo(String SysProposalNo) {
        this.SysProposalNo = SysProposalNo;
    }

    public String getSysProposalNo() {
        return this.SysProposalNo;
    }

    public void setSysPolicyNo(String SysPolicyNo) {
        this.SysPolicyNo = SysPolicyNo;
    }

    public String getSysPolicyNo() {
        return this.SysPolicyNo;
    }

    /**
     * The emptiness check runs on the raw input, not on the formatted result. A null from toFormat
     * throws NullPointerException, and a result shorter than ten characters throws
     * StringIndexOutOfBoundsException, both before the field changes.
     */
    public void setImportDate(String ImportDate) {
        if (ImportDate != null && !ImportDate.equals("")) {
            ChgDate chgDate = new ChgDate();
            ImportDate = chgDate.toFormat(ImportDate);
            this.ImportDate = ImportDate.substring(0, 10);
        } else {
            this.ImportDate = "";
        }
    }

    /**
     * Returns the text before the first space when the stored value has one: a stored "A B"
     * returns "A", and a value starting with a space returns "". Values without a space come back
     * as stored.
     */
    public String getImportDate() {
        if (ImportDate.contains(" ")) {
            String[] importDates = ImportDate.split(" ");
            return importDates[0];
        }
        return this.ImportDate;
    }

    public void setComCode(String ComCode) {
        this.ComCode = ComCode;
    }

    public String getComCode() {
        return this.ComCode;
    }

    public void setOpCode(String OpCode) {
        this.OpCode = OpCode;
    }

    public String getOpCode() {
        return this.OpCode;
    }

    public void setStatusFlag(String StatusFlag) {
        this.StatusFlag = StatusFlag;
    }

    public String getStatusFlag() {
        return this.StatusFlag;
    }

    public void setSumAmount(BigDecimal SumAmount) {
        this.SumAmount = SumAmount;
    }

    public BigDecimal getSumAmount() {
        return this.SumAmount;
    }

    public void setSumPremium(BigDecimal SumPremium) {
        this.SumPremium = SumPremium;
    }

    public BigDecimal getSumPremium() {
        return this.SumPremium;
    }

    public void setAmount(BigDecimal Amount) {
        this.Amount = Amount;
    }

    public BigDecimal getAmount() {
        return this.Amount;
    }

    public void setPremium(BigDecimal Premium) {
        this.Premium = Premium;
    }

    public BigDecimal getPremium() {
        return this.Premium;
    }

    public void setTemp1(String Temp1) {
        this.Temp1 = Temp1;
    }

    public String getTemp1() {
        return this.Temp1;
    }

    public void setTemp2(String Temp2) {
        this.Temp2 = Temp2;
    }

    public String getTemp2() {
        return this.Temp2;
    }

    public void setTemp3(String Temp3) {
        this.Temp3 = Temp3;
    }

    public String getTemp3() {
        return this.Temp3;
    }

    public void setTemp4(String Temp4) {
        this.Temp4 = Temp4;
    }

    public String getTemp4() {
        return this.Temp4;
    }

    public void setTemp5(String Temp5) {
        this.Temp5 = Temp5;
    }

    public String getTemp5() {
        return this.Temp5;
    }

    /**
     * A null becomes "". Any other value, "" included, must have at least ten characters, or
     * substring throws StringIndexOutOfBoundsException and Temp6 keeps its previous value.
     */
    public void setTemp6(String Temp6) {
        if (Temp6 == null) {
            this.Temp6 = "";
        } else {
            this.Temp6 = Temp6.substring(0, 10);
        }
    }

    public String getTemp6() {
        return this.Temp6;
    }

    public void setTemp7(BigDecimal Temp7) {
        this.Temp7 = Temp7;
    }

    public BigDecimal getTemp7() {
        return this.Temp7;
    }

    /**
     * Copies every field of iSchema through its getters, so BigDecimal references are shared, and
     * Temp6 is assigned directly without the cut that setTemp6 applies. A null iSchema throws
     * NullPointerException before any field changes.
     */
    public void setSchema(TemblorPolicyCreateSchema iSchema) {
        this.InusreListCode = iSchema.getInusreListCode();
        this.PolicyNo = iSchema.getPolicyNo();
        this.SysProposalNo = iSchema.getSysProposalNo();
        this.SysPolicyNo = iSchema.getSysPolicyNo();
        this.ImportDate = iSchema.getImportDate();
        this.ComCode = iSchema.getComCode();
        this.OpCode = iSchema.getOpCode();
        this.StatusFlag = iSchema.getStatusFlag();
        this.SumAmount = iSchema.getSumAmount();
        this.SumPremium = iSchema.getSumPremium();
        this.Amount = iSchema.getAmount();
        this.Premium = iSchema.getPremium();
        this.Temp1 = iSchema.getTemp1();
        this.Temp2 = iSchema.getTemp2();
        this.Temp3 = iSchema.getTemp3();
        this.Temp4 = iSchema.getTemp4();
        this.Temp5 = iSchema.getTemp5();
        this.Temp6 = iSchema.getTemp6();
        this.Temp7 = iSchema.getTemp7();
    }
}
