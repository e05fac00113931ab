/*
 * Holds four string fields declared on top of PrpTinvolvedArgiSchema, each starting empty and
 * passed through Str.rightTrim when set and again when read; setSchema copies all four from
 * another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCinvolvedArgiSchema extends PrpTinvolvedArgiSchema implements Serializable{
    private String PolicyNo = "";
    private String CertiType = "";
    private String Falg = "";
    private String Remark = "";

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setCertiType(String CertiType) {
        this.CertiType = Str.rightTrim(CertiType);
    }

    public String getCertiType() {
        return Str.rightTrim(CertiType);
    }

    public void setFalg(String Falg) {
        this.Falg = Str.rightTrim(Falg);
    }

    public String getFalg() {
        return Str.rightTrim(Falg);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
     * Only these four fields are overwritten, superclass state is left as it was, and a null
     * iSchema throws NullPointerException on the first getter call.
     */
    public void setSchema(PrpCinvolvedArgiSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.CertiType = iSchema.getCertiType();
        this.Falg = iSchema.getFalg();
        this.Remark = iSchema.getRemark();
    }

}
