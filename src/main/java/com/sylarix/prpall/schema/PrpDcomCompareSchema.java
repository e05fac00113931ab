/*
 * Holds a ComCode together with four further text fields, all Strings that start as empty strings.
 * Each setter and each getter passes its value through Str.rightTrim. setSchema copies all five
 * fields from another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDcomCompareSchema implements Serializable {
    // @Field
    /** 内部机构代码 */
    private String ComCode = "";
    /** 保险机构名称 */
    private String Bxjgmc = "";
    /** 保险机构组织代码 */
    private String Bxjgzzdm = "";
    /** 保险机构地址 */
    private String Bxjgdz = "";
    /** 保险机构管理部门代码 */
    private String Bxjgglbm = "";

    /**
     * ComCode is stored after Str.rightTrim; nothing checks that it is present or unique.
     */
    public void setComCode(String aComCode) {
        ComCode =  Str.rightTrim(aComCode);
    }

    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    /**
     * Like every setter here, stores the argument after Str.rightTrim, with no length or format
     * check.
     */
    public void setBxjgmc(String aBxjgmc) {
        Bxjgmc =  Str.rightTrim(aBxjgmc);
    }

    public String getBxjgmc() {
        return Str.rightTrim(this.Bxjgmc);
    }

    public void setBxjgzzdm(String aBxjgzzdm) {
        Bxjgzzdm =  Str.rightTrim(aBxjgzzdm);
    }

    public String getBxjgzzdm() {
        return Str.rightTrim(this.Bxjgzzdm);
    }

    public void setBxjgdz(String aBxjgdz) {
        Bxjgdz =  Str.rightTrim(aBxjgdz);
    }

    public String getBxjgdz() {
        return Str.rightTrim(this.Bxjgdz);
    }

    public void setBxjgglbm(String aBxjgglbm) {
        Bxjgglbm =  Str.rightTrim(aBxjgglbm);
    }

    public String getBxjgglbm() {
        return Str.rightTrim(this.Bxjgglbm);
    }
/**
	 * 使用另外一个 PrpDcomCompareSchema 对象给 Schema 赋值
	 * @param iSchema PrpDcomCompareSchema
	 **/
	public void setSchema(PrpDcomCompareSchema iSchema) {
            // Reads through the source's getters, so values arrive already normalised; a null
            // iSchema throws NullPointerException before any field is assigned.
            this.ComCode = iSchema.getComCode();
            this.Bxjgmc = iSchema.getBxjgmc();
            this.Bxjgzzdm = iSchema.getBxjgzzdm();
            this.Bxjgdz = iSchema.getBxjgdz();
            this.Bxjgglbm = iSchema.getBxjgglbm();
	}
}
