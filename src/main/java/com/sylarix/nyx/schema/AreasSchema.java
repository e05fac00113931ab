/*
 * Holds one row of the administrative-area table as six String fields, each starting as the empty
 * string rather than null. Every setter stores its argument through Str.rightTrim, and every
 * getter passes the stored value through Str.rightTrim again before returning it. setSchema fills
 * all six fields at once from another instance by reading that instance's getters.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 *区划表
 */

public class AreasSchema implements Serializable {
    /**
     * Area_Code and Super_Code are kept as plain text, so no format and no parent-child link
     * between the two is checked here.
     */
    private String Area_Code = "";
    private String Area_Name = "";
    private String Super_Code = "";
    private String Super_Name = "";
    private String Remark = "";
    private String Version = "";

    public AreasSchema() {
    }

    //以下是set区
    /**
     *行政区划代码
     */
    public void setArea_Code(String Area_Code) {
        this.Area_Code = Str.rightTrim(Area_Code);
    }
    public String getArea_Code() {
        return Str.rightTrim(this.Area_Code);
    }

    /**
     *所在地名称
     */
    public void setArea_Name(String Area_Name) {
        this.Area_Name = Str.rightTrim(Area_Name);
    }
    public String getArea_Name() {
        return Str.rightTrim(this.Area_Name);
    }

    /**
     *上级行政区划代码
     */
    public void setSuper_Code(String Super_Code) {
        this.Super_Code = Str.rightTrim(Super_Code);
    }
    public String getSuper_Code() {
        return Str.rightTrim(this.Super_Code);
    }

    /**
     *上级地名称
     */
    public void setSuper_Name(String Super_Name) {
        this.Super_Name = Str.rightTrim(Super_Name);
    }
    public String getSuper_Name() {
        return Str.rightTrim(this.Super_Name);
    }

    /**
     *备注
     */
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }
    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    /**
     *版本号
     */
    public void setVersion(String Version) {
        this.Version = Str.rightTrim(Version);
    }
    public String getVersion() {
        return Str.rightTrim(this.Version);
    }


//以下是数值set区，从另一Schema复制全部字段

    public void setSchema(AreasSchema iSchema) {
        // Reads through the source's getters but writes the fields directly, bypassing this
        // object's setters; a null iSchema throws NullPointerException on this first read, before
        // any field changes.
        this.Area_Code = iSchema.getArea_Code();
        this.Area_Name = iSchema.getArea_Name();
        this.Super_Code = iSchema.getSuper_Code();
        this.Super_Name = iSchema.getSuper_Name();
        this.Remark = iSchema.getRemark();
        this.Version = iSchema.getVersion();
    }



}
