/*
 * Holds one PrpJLog row as seven string fields, including an XML payload kept as plain text.
 * Setters store values through Str.rightTrim, and getters apply it again when a value is read.
 * InputDate is the exception: ChgDate formats it and it is cut to ten characters. setSchema copies
 * another instance's values through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description:表PrpJLog的Schema文件</p>
 */
public class PrpJLogSchema implements Serializable {
    private String ID = "";
    private String CertiNo = "";
    private String CertiType = "";
    private String InputDate = "";
    private String XmlContent = "";
    private String RecordFlag = "";
    private String PayCertiType = "";

    public void setID(String ID) {
        this.ID = Str.rightTrim(ID);
    }

    public String getID() {
        return Str.rightTrim(ID);
    }

    public void setPayCertiType(String PayCertiType) {
        this.PayCertiType = Str.rightTrim(PayCertiType);
    }

    public String getPayCertiType() {
        return Str.rightTrim(PayCertiType);
    }

    public void setCertiNo(String CertiNo) {
        this.CertiNo = Str.rightTrim(CertiNo);
    }

    public String getCertiNo() {
        return Str.rightTrim(CertiNo);
    }

    public void setCertiType(String CertiType) {
        this.CertiType = Str.rightTrim(CertiType);
    }

    public String getCertiType() {
        return Str.rightTrim(CertiType);
    }

    public void setInputDate(String InputDate) {
        // A null or empty toFormat result stores "". Any other result is trimmed and truncated to
        // its first ten characters, so it must be at least ten characters long after trimming or
        // substring throws StringIndexOutOfBoundsException.
        ChgDate chgDate = new ChgDate();
        InputDate = chgDate.toFormat(InputDate);
        if (InputDate != null && InputDate.length() != 0)
            this.InputDate = InputDate.trim().substring(0, 10);
        else
            this.InputDate = "";
    }

    public String getInputDate() {
        return Str.rightTrim(InputDate);
    }

    public void setXmlContent(String XmlContent) {
        this.XmlContent = Str.rightTrim(XmlContent);
    }

    public String getXmlContent() {
        return Str.rightTrim(XmlContent);
    }

    public void setRecordFlag(String RecordFlag) {
        this.RecordFlag = Str.rightTrim(RecordFlag);
    }

    public String getRecordFlag() {
        return Str.rightTrim(RecordFlag);
    }

    /**
     * 取得类PrpJLogSchema对象
     * @param iSchema PrpJLogSchema
     */
    public void setSchema(PrpJLogSchema iSchema) {
        // Copies all seven fields from iSchema's getters without calling this object's setters, so
        // InputDate keeps the source's already-cut value. A null argument throws
        // NullPointerException before anything changes.
        this.ID = iSchema.getID();
        this.CertiNo = iSchema.getCertiNo();
        this.CertiType = iSchema.getCertiType();
        this.InputDate = iSchema.getInputDate();
        this.XmlContent = iSchema.getXmlContent();
        this.RecordFlag = iSchema.getRecordFlag();
        this.PayCertiType = iSchema.getPayCertiType();
    }
}
