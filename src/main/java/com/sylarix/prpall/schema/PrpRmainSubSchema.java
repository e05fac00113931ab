/*
 * Holds a four-field record whose setters and getters both pass values through Str.rightTrim, with
 * every field starting as an empty string. setSchema copies a whole record from another instance
 * through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRmainSubSchema implements Serializable {

    private String ReNewalNo="";

  private String MainPolicyNo="";

  private String Flag="";

  private String Remark="";

    public PrpRmainSubSchema() {
    }

    public void setReNewalNo(String ReNewalNo) {
            this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }
    public String getReNewalNo() {
        return Str.rightTrim(ReNewalNo);
    }
      public void setMainPolicyNo(String MainPolicyNo) {
            this.MainPolicyNo = Str.rightTrim(MainPolicyNo);
    }
    public String getMainPolicyNo() {
        return Str.rightTrim(MainPolicyNo);
    }
      public void setFlag(String Flag) {
            this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(Flag);
    }
      public void setRemark(String Remark) {
            this.Remark = Str.rightTrim(Remark);
    }
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
     * Reads each field through iSchema's getters and assigns it directly, so a null iSchema throws
     * NullPointerException before any field of this object changes.
     */
    public void setSchema(PrpRmainSubSchema iSchema) {

    ReNewalNo = iSchema.getReNewalNo();
    MainPolicyNo = iSchema.getMainPolicyNo();
    Flag = iSchema.getFlag();
    Remark = iSchema.getRemark();
}
}
