/*
 * Holds one row mapping a user to a CA certificate as six String fields, each defaulting to an
 * empty string. Every setter and every getter passes its value through Str.rightTrim, so values
 * are handled the same way when stored and when read. setSchema copies all six fields from another
 * instance through its getters and assigns the fields directly.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title: 承保系统 </p>
 * <p>Description: 用户与CA证书映射表 </p>
 *
 */
public class PrpDuserCASchema implements Serializable {

    /** 用户代码 */
    private String UserCode = "";
    /** CA证书序列号 */
    private String SerialNo = "";
    /** MAC地址 */
    private String MacAddress = "";
    /** 硬盘序列号 */
    private String HardDiskNo = "";
    /** 有效状态 */
    private String ValidStatus = "";
    /** 标志位(null:表示默认新增,1::修改,2::废止) */
    private String Flag = "";

    public PrpDuserCASchema() {
    }

    public void setUserCode(String UserCode) {
        this.UserCode = Str.rightTrim(UserCode);
    }

    public String getUserCode() {
        return Str.rightTrim(UserCode);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setMacAddress(String MacAddress) {
        this.MacAddress = Str.rightTrim(MacAddress);
    }

    public String getMacAddress() {
        return Str.rightTrim(MacAddress);
    }

    public void setHardDiskNo(String HardDiskNo) {
        this.HardDiskNo = Str.rightTrim(HardDiskNo);
    }

    public String getHardDiskNo() {
        return Str.rightTrim(HardDiskNo);
    }

    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(ValidStatus);
    }

    /**
     * The flag is only passed through Str.rightTrim here; nothing checks it against the codes
     * listed on the field.
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * A null iSchema throws NullPointerException on the first getter call, before any field of
     * this object has changed.
     */
    public void setSchema(PrpDuserCASchema iSchema) {
        this.UserCode = iSchema.getUserCode();
        this.SerialNo = iSchema.getSerialNo();
        this.MacAddress = iSchema.getMacAddress();
        this.HardDiskNo = iSchema.getHardDiskNo();
        this.ValidStatus = iSchema.getValidStatus();
        this.Flag = iSchema.getFlag();
    }
}
