/*
 * Holds one trade-credit row for a provisional number and risk code: credit-limit reference,
 * business source, bank and account, delay limits, default count, latest default time,
 * discretionary limit, remark and flag. Every value is a String, counts and periods included, and
 * no conversion or range check happens here, so any parsing is left to callers. Setters and
 * getters each pass the value through Str.rightTrim. setSchema copies a whole row from another
 * instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PRPZMAINTRADECREDITSchema implements Serializable {

    private String PROVISONALNO="";  //暂保单号
    private String RISKCODE="";  //险种代码
    private String CREDITLIMITREFNO="";  //赊销额度参考标识
    private String BUSINESSSOURCE="";  //业务来源
    private String BANK="";  //开户行
    private String ACCOUNTNO="";  //账号
    /**
     * MAXEXTPERIOD, DEFAULTOCCURS, MAXPERIOD and DISCRETIONARYLIMIT hold days, counts, months or
     * amounts, but as text starting at "". A caller parsing an unset one gets an empty string, not
     * zero.
     */
    private String MAXEXTPERIOD="";  //最大延期天数
    private String DEFAULTOCCURS="";  //拖欠付款发生次数
    /**
     * LATESTTIME is also plain text, and its setter checks no date format.
     */
    private String LATESTTIME="";  //最后一次拖欠时间
    private String MAXPERIOD="";  //最大延期时间(月)
    private String DISCRETIONARYLIMIT="";  //保级额度
    private String REMARK="";   //备注
    private String FLAG="";   //标志位

    public PRPZMAINTRADECREDITSchema() {
    }

    /**
     * Like every setter in this class, passes its input to Str.rightTrim as it is, with null not
     * replaced by a default.
     */
    public void setPROVISONALNO(String PROVISONALNO){
        this.PROVISONALNO = Str.rightTrim(PROVISONALNO);
    }
    public String getPROVISONALNO(){
        return Str.rightTrim(PROVISONALNO);
    }

    public void setRISKCODE(String RISKCODE){
        this.RISKCODE = Str.rightTrim(RISKCODE);
    }
    public String getRISKCODE(){
        return Str.rightTrim(RISKCODE);
    }

    public void setCREDITLIMITREFNO(String CREDITLIMITREFNO){
        this.CREDITLIMITREFNO = Str.rightTrim(CREDITLIMITREFNO);
    }
    public String getCREDITLIMITREFNO(){
        return Str.rightTrim(CREDITLIMITREFNO);
    }

    public void setBUSINESSSOURCE(String BUSINESSSOURCE){
        this.BUSINESSSOURCE = Str.rightTrim(BUSINESSSOURCE);
    }
    public String getBUSINESSSOURCE(){
        return Str.rightTrim(BUSINESSSOURCE);
    }

    public void setBANK(String BANK){
        this.BANK = Str.rightTrim(BANK);
    }
    public String getBANK(){
        return Str.rightTrim(BANK);
    }

    public void setACCOUNTNO(String ACCOUNTNO){
        this.ACCOUNTNO = Str.rightTrim(ACCOUNTNO);
    }
    public String getACCOUNTNO(){
        return Str.rightTrim(ACCOUNTNO);
    }

    public void setMAXEXTPERIOD(String MAXEXTPERIOD){
        this.MAXEXTPERIOD = Str.rightTrim(MAXEXTPERIOD);
    }
    public String getMAXEXTPERIOD(){
        return Str.rightTrim(MAXEXTPERIOD);
    }

    public void setDEFAULTOCCURS(String DEFAULTOCCURS){
        this.DEFAULTOCCURS = Str.rightTrim(DEFAULTOCCURS);
    }
    public String getDEFAULTOCCURS(){
        return Str.rightTrim(DEFAULTOCCURS);
    }

    public void setLATESTTIME(String LATESTTIME){
        this.LATESTTIME = Str.rightTrim(LATESTTIME);
    }
    public String getLATESTTIME(){
        return Str.rightTrim(LATESTTIME);
    }

    public void setMAXPERIOD(String MAXPERIOD){
        this.MAXPERIOD = Str.rightTrim(MAXPERIOD);
    }
    public String getMAXPERIOD(){
        return Str.rightTrim(MAXPERIOD);
    }

    public void setDISCRETIONARYLIMIT(String DISCRETIONARYLIMIT){
        this.DISCRETIONARYLIMIT = Str.rightTrim(DISCRETIONARYLIMIT);
    }
    public String getDISCRETIONARYLIMIT(){
        return Str.rightTrim(DISCRETIONARYLIMIT);
    }

    public void setREMARK(String REMARK){
        this.REMARK = Str.rightTrim(REMARK);
    }
    public String getREMARK(){
        return Str.rightTrim(REMARK);
    }

    public void setFLAG(String FLAG){
        this.FLAG = Str.rightTrim(FLAG);
    }
    public String getFLAG(){
        return Str.rightTrim(FLAG);
    }


    /**
     * Overwrites all thirteen fields from iSchema's getters in declaration order, and iSchema must
     * be non-null.
     */
    public void setSchema(PRPZMAINTRADECREDITSchema iSchema){
        this.PROVISONALNO=iSchema.getPROVISONALNO();
        this.RISKCODE=iSchema.getRISKCODE();
        this.CREDITLIMITREFNO=iSchema.getCREDITLIMITREFNO();
        this.BUSINESSSOURCE=iSchema.getBUSINESSSOURCE();
        this.BANK=iSchema.getBANK();
        this.ACCOUNTNO=iSchema.getACCOUNTNO();
        this.MAXEXTPERIOD=iSchema.getMAXEXTPERIOD();
        this.DEFAULTOCCURS=iSchema.getDEFAULTOCCURS();
        this.LATESTTIME=iSchema.getLATESTTIME();
        this.MAXPERIOD=iSchema.getMAXPERIOD();
        this.DISCRETIONARYLIMIT=iSchema.getDISCRETIONARYLIMIT();
        this.REMARK=iSchema.getREMARK();
        this.FLAG=iSchema.getFLAG();

    }

}
