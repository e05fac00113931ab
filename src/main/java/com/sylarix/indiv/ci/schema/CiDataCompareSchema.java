/*
 * Holds one data-comparison record as 25 string fields: dates, a serial number, gs and pt counts
 * that come in matching pairs, a response code and message, a result and a remark. Setters store
 * values exactly as passed and getters return them unchanged, with no trimming or date formatting,
 * so null or padded input is kept as is. setSchema copies every field from another instance
 * through its getters.
 */
package com.sylarix.indiv.ci.schema;

/**
 * Unlike CIVehiclePriceSchema and CiendorAnnualTaxTypeSchema, this class does not implement
 * Serializable, and no field passes through Str or ChgDate.
 */
public class CiDataCompareSchema
{

    public static void main(String[] args)
    {
    }

    /**
     * Every field starts as an empty string, so a getter called before its setter returns an empty
     * string; only an explicit setter call with null makes a getter return null.
     */
    private String comcode = "";// '公司代码',

    /**
     * The date fields here are plain strings and are never passed through ChgDate, so their format
     * is whatever the caller supplies and nothing cuts them to a fixed length.
     */
    private String comparedate = "";// '比对发送时间',

    private String operatedate = "";// '比对操作时间',

    private String startdate = "";// '比对起始时间',

    /**
     * Spelled with three d's, and the accessors getEndddate and setEndddate use the same spelling,
     * so any caller must match it exactly.
     */
    private String endddate = "";// '比对结束时间',

    private String serialno = "";// --比对序列号

    private String receivedate = "";// --比对接受时间

    /**
     * Each gs field has a pt counterpart with the same suffix, for example gsconfirm and
     * ptconfirm; the counts are held as text, so any arithmetic on them needs parsing by the
     * caller.
     */
    private String gsconfirm = "";// '公司承保量',

    private String ptconfirm = "";// '平台承保量',

    private String gscancel = "";// '公司退保量',

    private String ptcancel = "";// '平台退保量',

    private String gssurrende = ""; // '公司批改量',

    private String ptsurrende = "";// '平台批改量',

    private String gsreport = "";// '公司报案量',

    private String ptreport = "";// '平台报案量',

    private String gsregistration = "";// '公司立案量',

    private String ptregistration = "";// '平台立案量'

    private String gsendclaim = "";// '公司结案量',

    private String ptendclaim = "";// '平台结案量',

    private String gscancelclaim = "";// '公司注案量',

    private String ptcancelclaim = "";// '平台注案量',

    /**
     * Stored next to responsemessage, but nothing in this class links the two or checks either
     * value.
     */
    private String responsecode = "";// '应答码',

    private String responsemessage = "";// '应答信息',

    private String confirmresult = "";// '承保结果',

    private String remark = "";// '备注',

    public String getComcode()
    {
        return comcode;
    }

    /**
     * Setters assign the argument directly, so trailing spaces are kept and null is stored as
     * null, unlike the Str.rightTrim handling in CIVehiclePriceSchema.
     */
    public void setComcode(String comcode)
    {
        this.comcode = comcode;
    }

    public String getComparedate()
    {
        return comparedate;
    }

    public void setComparedate(String comparedate)
    {
        this.comparedate = comparedate;
    }

    public String getConfirmresult()
    {
        return confirmresult;
    }

    public void setConfirmresult(String confirmresult)
    {
        this.confirmresult = confirmresult;
    }

    public String getEndddate()
    {
        return endddate;
    }

    public void setEndddate(String endddate)
    {
        this.endddate = endddate;
    }

    public String getGscancel()
    {
        return gscancel;
    }

    public void setGscancel(String gscancel)
    {
        this.gscancel = gscancel;
    }

    public String getGscancelclaim()
    {
        return gscancelclaim;
    }

    public void setGscancelclaim(String gscancelclaim)
    {
        this.gscancelclaim = gscancelclaim;
    }

    public String getGsconfirm()
    {
        return gsconfirm;
    }

    public void setGsconfirm(String gsconfirm)
    {
        this.gsconfirm = gsconfirm;
    }

    public String getGsendclaim()
    {
        return gsendclaim;
    }

    public void setGsendclaim(String gsendclaim)
    {
        this.gsendclaim = gsendclaim;
    }

    public String getGsregistration()
    {
        return gsregistration;
    }

    public void setGsregistration(String gsregistration)
    {
        this.gsregistration = gsregistration;
    }

    public String getGsreport()
    {
        return gsreport;
    }

    public void setGsreport(String gsreport)
    {
        this.gsreport = gsreport;
    }

    public String getGssurrende()
    {
        return gssurrende;
    }

    public void setGssurrende(String gssurrende)
    {
        this.gssurrende = gssurrende;
    }

    public String getOperatedate()
    {
        return operatedate;
    }

    public void setOperatedate(String operatedate)
    {
        this.operatedate = operatedate;
    }

    public String getPtcancel()
    {
        return ptcancel;
    }

    public void setPtcancel(String ptcancel)
    {
        this.ptcancel = ptcancel;
    }

    public String getPtcancelclaim()
    {
        return ptcancelclaim;
    }

    public void setPtcancelclaim(String ptcancelclaim)
    {
        this.ptcancelclaim = ptcancelclaim;
    }

    public String getPtconfirm()
    {
        return ptconfirm;
    }

    public void setPtconfirm(String ptconfirm)
    {
        this.ptconfirm = ptconfirm;
    }

    public String getPtendclaim()
    {
        return ptendclaim;
    }

    public void setPtendclaim(String ptendclaim)
    {
        this.ptendclaim = ptendclaim;
    }

    public String getPtregistration()
    {
        return ptregistration;
    }

    public void setPtregistration(String ptregistration)
    {
        this.ptregistration = ptregistration;
    }

    public String getPtreport()
    {
        return ptreport;
    }

    public void setPtreport(String ptreport)
    {
        this.ptreport = ptreport;
    }

    public String getPtsurrende()
    {
        return ptsurrende;
    }

    public void setPtsurrende(String ptsurrende)
    {
        this.ptsurrende = ptsurrende;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public String getResponsecode()
    {
        return responsecode;
    }

    public void setResponsecode(String responsecode)
    {
        this.responsecode = responsecode;
    }

    public String getResponsemessage()
    {
        return responsemessage;
    }

    public void setResponsemessage(String responsemessage)
    {
        this.responsemessage = responsemessage;
    }

    public String getStartdate()
    {
        return startdate;
    }

    public void setStartdate(String startdate)
    {
        this.startdate = startdate;
    }

    public String getReceivedate()
    {
        return receivedate;
    }

    public void setReceivedate(String receivedate)
    {
        this.receivedate = receivedate;
    }

    public String getSerialno()
    {
        return serialno;
    }

    public void setSerialno(String serialno)
    {
        this.serialno = serialno;
    }

    /**
     * 使用另外一个 CiDataCompareSchema 对象给 Schema 赋值
     * 
     * @param: iSchema CiDataCompareSchema
     **/
    public void setSchema(CiDataCompareSchema iSchema)
    {
        // Assigns fields in a different order from their declarations but covers all 25 of them.
        // Each assignment shares a reference to an immutable String, so later setter calls on
        // either object do not affect the other. A null iSchema throws NullPointerException here,
        // before any field changes.
        this.comcode = iSchema.getComcode();
        this.comparedate = iSchema.getComparedate();
        this.confirmresult = iSchema.getConfirmresult();
        this.endddate = iSchema.getEndddate();
        this.gscancel = iSchema.getGscancel();
        this.gscancelclaim = iSchema.getGscancelclaim();
        this.gsconfirm = iSchema.getGsconfirm();
        this.gsendclaim = iSchema.getGsendclaim();
        this.gsregistration = iSchema.getGsregistration();
        this.gsreport = iSchema.getGsreport();
        this.gssurrende = iSchema.getGssurrende();
        this.operatedate = iSchema.getOperatedate();
        this.ptcancel = iSchema.getPtcancel();
        this.ptcancelclaim = iSchema.getPtcancelclaim();
        this.ptconfirm = iSchema.getPtconfirm();
        this.ptendclaim = iSchema.getPtendclaim();
        this.ptregistration = iSchema.getPtregistration();
        this.ptreport = iSchema.getPtreport();
        this.ptsurrende = iSchema.getPtsurrende();
        this.remark = iSchema.getRemark();
        this.responsecode = iSchema.getResponsecode();
        this.responsemessage = iSchema.getResponsemessage();
        this.startdate = iSchema.getStartdate();
        this.serialno = iSchema.getSerialno();
        // A new field needs both accessors and its own line in this method; otherwise setSchema
        // leaves that field at its current value.
        this.receivedate = iSchema.getReceivedate();
    }

}
