/*
 * Holds one customer-person record as plain strings, one field per column, each with a setter and
 * a getter. Ordinary setters store the argument after Str.rightTrim, and getters apply
 * Str.rightTrim again on the way out. The seven date setters (DATEVALID, BIRTHDATE, DEATHDATE,
 * SPOUSEBORNDATE, FIRSTDATE, UPDATEDATE, INVALIDDATE) first pass the input through
 * ChgDate.toFormat. They then store either an empty string or the first ten characters of the
 * trimmed result. setSchema copies every field from another instance through that instance's
 * getters. Implementing Serializable lets instances go through standard Java serialization.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 客户资料表
 */
public class PRPDCUSTOMERPERSONSchema implements Serializable  {
    /**
     * Every field starts as an empty string rather than null, so a field whose setter is never
     * called still holds "" and setSchema copies that "" unchanged.
     */
    private String CUSTOMERCODE="";//客户代码
    private String VERSIONNO="";//版本标志
    private String CUSTOMERCNAME="";//客户中文名称
    private String CUSTOMERENAME="";//客户英文名称
    private String ADDRESSCNAME="";//客户中文地址
    private String ADDRESSENAME="";//客户英文地址
    private String IDENTIFYTYPE="";//证件种类
    private String IDENTIFYNUMBER="";//证件号码(原值)
    private String IDENTIFYNUMBER1="";//证件号码(中间值)
    /**
     * Only setDATEVALID and setSchema write this field; after either, it holds "" or at most ten
     * characters taken from the front of a formatted value.
     */
    private String DATEVALID="";//证件有效期
    private String GENDER="";//性别
    private String BIRTHDATE="";//生日
    private String DEATHDATE="";//死亡日期
    private String HEALTH="";//健康状况
    private String STATURE="";//身高
    private String WEIGHT="";//体重
    private String MARRIAGE="";//婚否标志
    private String EDUCATIONCODE="";//学历
    private String NATIONALITY="";//国籍
    private String PHONENUMBER="";//联系电话
    private String FAXNUMBER="";//传真号码
    private String MOBILE="";//移动电话
    private String LINKADDRESS="";//联系地址
    private String POSTCODE="";//邮政编码
    private String EMAIL="";//E_MAIL
    private String NETADDRESS="";//网址
    private String BANK="";//开户银行
    private String ACCOUNT="";//开户帐户
    private String UNIT="";//所在单位
    private String UNITADDRESS="";//单位地址
    private String UNITPHONENUMBER="";//单位电话号码
    private String UNITPOSTCODE="";//单位邮政编码
    private String UNITTYPE="";//单位类别
    private String DUTYLEVEL="";//职务
    private String DUTYTYPE="";//职业类别
    private String OCCUPATIONCODE="";//行业代码
    private String HOUSEPROPERTY="";//房产性质
    private String LOCALPOLICESTATION="";//户口所在地公安机关
    private String ROOMADDRESS="";//房间地址
    private String ROOMPOSTCODE="";//房间邮编
    private String ROOMPHONE="";//房间电话
    private String SELFMONTHINCOME="";//本人月收入
    private String FAMILYMONTHINCOME="";//家庭月收入
    private String INCOMESOURCE="";//收入来源
    private String FAMILYSUMQUANTITY="";//总家庭财产
    private String SPOUSENAME="";//配偶姓名
    private String SPOUSEBORNDATE="";//配偶生日
    private String SPOUSEID="";//配偶证件号码
    private String SPOUSEUNIT="";//配偶单位
    private String SPOUSEJOBTITLE="";//配偶职务
    private String SPOUSEUNITPHONE="";//配偶单位电话
    private String CUSTOMERKIND="";//客户类型
    private String CREDITLEVEL="";//信誉度
    private String BLACKLISTFLAG="";//黑名单标志
    private String VIPFLAG="";//VIP标志
    private String LOWERVIEWFLAG="";//下级标志
    private String COMCODE="";//管理机构
    private String HANDLERCODE="";//经办人代码
    private String OPERATORCODE="";//录入人代码
    private String FIRSTDATE="";//登录日期
    private String UPDATERCODE="";//上次更新人
    private String UPDATEDATE="";//上次更新日期
    private String VALIDSTATUS="";//有效状态
    private String INVALIDDATE="";//注销日期
    /**
     * Only trailing whitespace is removed here; leading whitespace is kept, unlike the date
     * setters, which trim both ends before cutting to ten characters.
     */
    public void setCUSTOMERCODE(String CUSTOMERCODE){
        this.CUSTOMERCODE = Str.rightTrim(CUSTOMERCODE);
    }
    /**
     * The stored value was already right-trimmed by the setter, and it is trimmed again on read;
     * setSchema reads through these getters, so every copied value passes this second trim.
     */
    public String getCUSTOMERCODE(){
        return Str.rightTrim(this.CUSTOMERCODE);
    }
    public void setVERSIONNO(String VERSIONNO){
        this.VERSIONNO = Str.rightTrim(VERSIONNO);
    }
    public String getVERSIONNO(){
        return Str.rightTrim(this.VERSIONNO);
    }
    public void setCUSTOMERCNAME(String CUSTOMERCNAME){
        this.CUSTOMERCNAME = Str.rightTrim(CUSTOMERCNAME);
    }
    public String getCUSTOMERCNAME(){
        return Str.rightTrim(this.CUSTOMERCNAME);
    }
    public void setCUSTOMERENAME(String CUSTOMERENAME){
        this.CUSTOMERENAME = Str.rightTrim(CUSTOMERENAME);
    }
    public String getCUSTOMERENAME(){
        return Str.rightTrim(this.CUSTOMERENAME);
    }
    public void setADDRESSCNAME(String ADDRESSCNAME){
        this.ADDRESSCNAME = Str.rightTrim(ADDRESSCNAME);
    }
    public String getADDRESSCNAME(){
        return Str.rightTrim(this.ADDRESSCNAME);
    }
    public void setADDRESSENAME(String ADDRESSENAME){
        this.ADDRESSENAME = Str.rightTrim(ADDRESSENAME);
    }
    public String getADDRESSENAME(){
        return Str.rightTrim(this.ADDRESSENAME);
    }
    public void setIDENTIFYTYPE(String IDENTIFYTYPE){
        this.IDENTIFYTYPE = Str.rightTrim(IDENTIFYTYPE);
    }
    public String getIDENTIFYTYPE(){
        return Str.rightTrim(this.IDENTIFYTYPE);
    }
    /**
     * IDENTIFYNUMBER and IDENTIFYNUMBER1 are stored independently; setting one never changes the
     * other, so a caller that needs both must call both setters.
     */
    public void setIDENTIFYNUMBER(String IDENTIFYNUMBER){
        this.IDENTIFYNUMBER = Str.rightTrim(IDENTIFYNUMBER);
    }
    public String getIDENTIFYNUMBER(){
        return Str.rightTrim(this.IDENTIFYNUMBER);
    }
    public void setIDENTIFYNUMBER1(String IDENTIFYNUMBER1){
        this.IDENTIFYNUMBER1 = Str.rightTrim(IDENTIFYNUMBER1);
    }
    public String getIDENTIFYNUMBER1(){
        return Str.rightTrim(this.IDENTIFYNUMBER1);
    }
    /**
     * Date setter shared by seven fields: format the raw input with ChgDate, then keep "" or the
     * first ten characters of the trimmed formatted text.
     */
    public void setDATEVALID(String pDATEVALID){
        String DATEVALID = pDATEVALID;
        // A fresh ChgDate is created on each call, so no formatter state is kept in this object or
        // shared between setter calls.
        ChgDate chgDate = new ChgDate();
        // From here on the method works only on the formatted result, not on pDATEVALID; the
        // checks below test what toFormat returned.
        DATEVALID=chgDate.toFormat(DATEVALID);
        // A null or empty formatted result clears the field to "", so passing such a value erases
        // any date stored earlier instead of keeping it.
        if(DATEVALID==null || DATEVALID.length()==0){
            this.DATEVALID="";
        } else{
            // trim() strips both ends before the cut, and the trimmed text must hold at least ten
            // characters or substring throws StringIndexOutOfBoundsException, leaving the old
            // value in place. For example, a trimmed result of 19 characters keeps characters 0 to
            // 9 and drops the last 9. A result of only whitespace passes the length check above
            // but trims to "", so it also throws here.
            this.DATEVALID=DATEVALID.trim().substring(0,10);
        }
    }
    /**
     * Returns the stored text right-trimmed; nothing is reformatted or parsed on read, so the
     * value is exactly what setDATEVALID kept, minus any trailing spaces inside the ten
     * characters.
     */
    public String getDATEVALID(){
        return Str.rightTrim(this.DATEVALID);
    }
    public void setGENDER(String GENDER){
        this.GENDER = Str.rightTrim(GENDER);
    }
    public String getGENDER(){
        return Str.rightTrim(this.GENDER);
    }
    /**
     * Same steps as setDATEVALID: ChgDate formatting, "" for a null or empty result, otherwise the
     * first ten characters after trim(), which needs at least ten characters to succeed.
     */
    public void setBIRTHDATE(String pBIRTHDATE){
        String BIRTHDATE = pBIRTHDATE;
        ChgDate chgDate = new ChgDate();
        BIRTHDATE=chgDate.toFormat(BIRTHDATE);
        if(BIRTHDATE==null || BIRTHDATE.length()==0){
            this.BIRTHDATE="";
        } else{
            this.BIRTHDATE=BIRTHDATE.trim().substring(0,10);
        }
    }
    public String getBIRTHDATE(){
        return Str.rightTrim(this.BIRTHDATE);
    }
    /**
     * Follows the same format, check and ten-character cut as the other date setters; a null or
     * empty formatted value clears a previously stored death date.
     */
    public void setDEATHDATE(String pDEATHDATE){
        String DEATHDATE = pDEATHDATE;
        ChgDate chgDate = new ChgDate();
        DEATHDATE=chgDate.toFormat(DEATHDATE);
        if(DEATHDATE==null || DEATHDATE.length()==0){
            this.DEATHDATE="";
        } else{
            this.DEATHDATE=DEATHDATE.trim().substring(0,10);
        }
    }
    public String getDEATHDATE(){
        return Str.rightTrim(this.DEATHDATE);
    }
    public void setHEALTH(String HEALTH){
        this.HEALTH = Str.rightTrim(HEALTH);
    }
    public String getHEALTH(){
        return Str.rightTrim(this.HEALTH);
    }
    public void setSTATURE(String STATURE){
        this.STATURE = Str.rightTrim(STATURE);
    }
    public String getSTATURE(){
        return Str.rightTrim(this.STATURE);
    }
    public void setWEIGHT(String WEIGHT){
        this.WEIGHT = Str.rightTrim(WEIGHT);
    }
    public String getWEIGHT(){
        return Str.rightTrim(this.WEIGHT);
    }
    public void setMARRIAGE(String MARRIAGE){
        this.MARRIAGE = Str.rightTrim(MARRIAGE);
    }
    public String getMARRIAGE(){
        return Str.rightTrim(this.MARRIAGE);
    }
    public void setEDUCATIONCODE(String EDUCATIONCODE){
        this.EDUCATIONCODE = Str.rightTrim(EDUCATIONCODE);
    }
    public String getEDUCATIONCODE(){
        return Str.rightTrim(this.EDUCATIONCODE);
    }
    public void setNATIONALITY(String NATIONALITY){
        this.NATIONALITY = Str.rightTrim(NATIONALITY);
    }
    public String getNATIONALITY(){
        return Str.rightTrim(this.NATIONALITY);
    }
    /**
     * Any text is accepted; apart from trailing whitespace removal, the phone number is stored as
     * given, with no format or length check.
     */
    public void setPHONENUMBER(String PHONENUMBER){
        this.PHONENUMBER = Str.rightTrim(PHONENUMBER);
    }
    public String getPHONENUMBER(){
        return Str.rightTrim(this.PHONENUMBER);
    }
    public void setFAXNUMBER(String FAXNUMBER){
        this.FAXNUMBER = Str.rightTrim(FAXNUMBER);
    }
    public String getFAXNUMBER(){
        return Str.rightTrim(this.FAXNUMBER);
    }
    public void setMOBILE(String MOBILE){
        this.MOBILE = Str.rightTrim(MOBILE);
    }
    public String getMOBILE(){
        return Str.rightTrim(this.MOBILE);
    }
    public void setLINKADDRESS(String LINKADDRESS){
        this.LINKADDRESS = Str.rightTrim(LINKADDRESS);
    }
    public String getLINKADDRESS(){
        return Str.rightTrim(this.LINKADDRESS);
    }
    public void setPOSTCODE(String POSTCODE){
        this.POSTCODE = Str.rightTrim(POSTCODE);
    }
    public String getPOSTCODE(){
        return Str.rightTrim(this.POSTCODE);
    }
    public void setEMAIL(String EMAIL){
        this.EMAIL = Str.rightTrim(EMAIL);
    }
    public String getEMAIL(){
        return Str.rightTrim(this.EMAIL);
    }
    public void setNETADDRESS(String NETADDRESS){
        this.NETADDRESS = Str.rightTrim(NETADDRESS);
    }
    public String getNETADDRESS(){
        return Str.rightTrim(this.NETADDRESS);
    }
    public void setBANK(String BANK){
        this.BANK = Str.rightTrim(BANK);
    }
    public String getBANK(){
        return Str.rightTrim(this.BANK);
    }
    public void setACCOUNT(String ACCOUNT){
        this.ACCOUNT = Str.rightTrim(ACCOUNT);
    }
    public String getACCOUNT(){
        return Str.rightTrim(this.ACCOUNT);
    }
    public void setUNIT(String UNIT){
        this.UNIT = Str.rightTrim(UNIT);
    }
    public String getUNIT(){
        return Str.rightTrim(this.UNIT);
    }
    public void setUNITADDRESS(String UNITADDRESS){
        this.UNITADDRESS = Str.rightTrim(UNITADDRESS);
    }
    public String getUNITADDRESS(){
        return Str.rightTrim(this.UNITADDRESS);
    }
    public void setUNITPHONENUMBER(String UNITPHONENUMBER){
        this.UNITPHONENUMBER = Str.rightTrim(UNITPHONENUMBER);
    }
    public String getUNITPHONENUMBER(){
        return Str.rightTrim(this.UNITPHONENUMBER);
    }
    public void setUNITPOSTCODE(String UNITPOSTCODE){
        this.UNITPOSTCODE = Str.rightTrim(UNITPOSTCODE);
    }
    public String getUNITPOSTCODE(){
        return Str.rightTrim(this.UNITPOSTCODE);
    }
    public void setUNITTYPE(String UNITTYPE){
        this.UNITTYPE = Str.rightTrim(UNITTYPE);
    }
    public String getUNITTYPE(){
        return Str.rightTrim(this.UNITTYPE);
    }
    public void setDUTYLEVEL(String DUTYLEVEL){
        this.DUTYLEVEL = Str.rightTrim(DUTYLEVEL);
    }
    public String getDUTYLEVEL(){
        return Str.rightTrim(this.DUTYLEVEL);
    }
    public void setDUTYTYPE(String DUTYTYPE){
        this.DUTYTYPE = Str.rightTrim(DUTYTYPE);
    }
    public String getDUTYTYPE(){
        return Str.rightTrim(this.DUTYTYPE);
    }
    public void setOCCUPATIONCODE(String OCCUPATIONCODE){
        this.OCCUPATIONCODE = Str.rightTrim(OCCUPATIONCODE);
    }
    public String getOCCUPATIONCODE(){
        return Str.rightTrim(this.OCCUPATIONCODE);
    }
    public void setHOUSEPROPERTY(String HOUSEPROPERTY){
        this.HOUSEPROPERTY = Str.rightTrim(HOUSEPROPERTY);
    }
    public String getHOUSEPROPERTY(){
        return Str.rightTrim(this.HOUSEPROPERTY);
    }
    public void setLOCALPOLICESTATION(String LOCALPOLICESTATION){
        this.LOCALPOLICESTATION = Str.rightTrim(LOCALPOLICESTATION);
    }
    public String getLOCALPOLICESTATION(){
        return Str.rightTrim(this.LOCALPOLICESTATION);
    }
    public void setROOMADDRESS(String ROOMADDRESS){
        this.ROOMADDRESS = Str.rightTrim(ROOMADDRESS);
    }
    public String getROOMADDRESS(){
        return Str.rightTrim(this.ROOMADDRESS);
    }
    public void setROOMPOSTCODE(String ROOMPOSTCODE){
        this.ROOMPOSTCODE = Str.rightTrim(ROOMPOSTCODE);
    }
    public String getROOMPOSTCODE(){
        return Str.rightTrim(this.ROOMPOSTCODE);
    }
    public void setROOMPHONE(String ROOMPHONE){
        this.ROOMPHONE = Str.rightTrim(ROOMPHONE);
    }
    public String getROOMPHONE(){
        return Str.rightTrim(this.ROOMPHONE);
    }
    /**
     * Income, height, weight and property amounts are all kept as text; nothing here parses them
     * as numbers, so callers must convert them before any arithmetic.
     */
    public void setSELFMONTHINCOME(String SELFMONTHINCOME){
        this.SELFMONTHINCOME = Str.rightTrim(SELFMONTHINCOME);
    }
    public String getSELFMONTHINCOME(){
        return Str.rightTrim(this.SELFMONTHINCOME);
    }
    public void setFAMILYMONTHINCOME(String FAMILYMONTHINCOME){
        this.FAMILYMONTHINCOME = Str.rightTrim(FAMILYMONTHINCOME);
    }
    public String getFAMILYMONTHINCOME(){
        return Str.rightTrim(this.FAMILYMONTHINCOME);
    }
    public void setINCOMESOURCE(String INCOMESOURCE){
        this.INCOMESOURCE = Str.rightTrim(INCOMESOURCE);
    }
    public String getINCOMESOURCE(){
        return Str.rightTrim(this.INCOMESOURCE);
    }
    public void setFAMILYSUMQUANTITY(String FAMILYSUMQUANTITY){
        this.FAMILYSUMQUANTITY = Str.rightTrim(FAMILYSUMQUANTITY);
    }
    public String getFAMILYSUMQUANTITY(){
        return Str.rightTrim(this.FAMILYSUMQUANTITY);
    }
    public void setSPOUSENAME(String SPOUSENAME){
        this.SPOUSENAME = Str.rightTrim(SPOUSENAME);
    }
    public String getSPOUSENAME(){
        return Str.rightTrim(this.SPOUSENAME);
    }
    /**
     * Same date handling as setDATEVALID, applied to the spouse's birth date; the stored value is
     * "" or at most ten characters.
     */
    public void setSPOUSEBORNDATE(String pSPOUSEBORNDATE){
        String SPOUSEBORNDATE = pSPOUSEBORNDATE;
        ChgDate chgDate = new ChgDate();
        SPOUSEBORNDATE=chgDate.toFormat(SPOUSEBORNDATE);
        if(SPOUSEBORNDATE==null || SPOUSEBORNDATE.length()==0){
            this.SPOUSEBORNDATE="";
        } else{
            this.SPOUSEBORNDATE=SPOUSEBORNDATE.trim().substring(0,10);
        }
    }
    public String getSPOUSEBORNDATE(){
        return Str.rightTrim(this.SPOUSEBORNDATE);
    }
    public void setSPOUSEID(String SPOUSEID){
        this.SPOUSEID = Str.rightTrim(SPOUSEID);
    }
    public String getSPOUSEID(){
        return Str.rightTrim(this.SPOUSEID);
    }
    public void setSPOUSEUNIT(String SPOUSEUNIT){
        this.SPOUSEUNIT = Str.rightTrim(SPOUSEUNIT);
    }
    public String getSPOUSEUNIT(){
        return Str.rightTrim(this.SPOUSEUNIT);
    }
    public void setSPOUSEJOBTITLE(String SPOUSEJOBTITLE){
        this.SPOUSEJOBTITLE = Str.rightTrim(SPOUSEJOBTITLE);
    }
    public String getSPOUSEJOBTITLE(){
        return Str.rightTrim(this.SPOUSEJOBTITLE);
    }
    public void setSPOUSEUNITPHONE(String SPOUSEUNITPHONE){
        this.SPOUSEUNITPHONE = Str.rightTrim(SPOUSEUNITPHONE);
    }
    public String getSPOUSEUNITPHONE(){
        return Str.rightTrim(this.SPOUSEUNITPHONE);
    }
    public void setCUSTOMERKIND(String CUSTOMERKIND){
        this.CUSTOMERKIND = Str.rightTrim(CUSTOMERKIND);
    }
    public String getCUSTOMERKIND(){
        return Str.rightTrim(this.CUSTOMERKIND);
    }
    public void setCREDITLEVEL(String CREDITLEVEL){
        this.CREDITLEVEL = Str.rightTrim(CREDITLEVEL);
    }
    public String getCREDITLEVEL(){
        return Str.rightTrim(this.CREDITLEVEL);
    }
    /**
     * The flag is stored as free text with only trailing whitespace removed; this class defines no
     * allowed values and does not check them.
     */
    public void setBLACKLISTFLAG(String BLACKLISTFLAG){
        this.BLACKLISTFLAG = Str.rightTrim(BLACKLISTFLAG);
    }
    public String getBLACKLISTFLAG(){
        return Str.rightTrim(this.BLACKLISTFLAG);
    }
    public void setVIPFLAG(String VIPFLAG){
        this.VIPFLAG = Str.rightTrim(VIPFLAG);
    }
    public String getVIPFLAG(){
        return Str.rightTrim(this.VIPFLAG);
    }
    public void setLOWERVIEWFLAG(String LOWERVIEWFLAG){
        this.LOWERVIEWFLAG = Str.rightTrim(LOWERVIEWFLAG);
    }
    public String getLOWERVIEWFLAG(){
        return Str.rightTrim(this.LOWERVIEWFLAG);
    }
    public void setCOMCODE(String COMCODE){
        this.COMCODE = Str.rightTrim(COMCODE);
    }
    public String getCOMCODE(){
        return Str.rightTrim(this.COMCODE);
    }
    public void setHANDLERCODE(String HANDLERCODE){
        this.HANDLERCODE = Str.rightTrim(HANDLERCODE);
    }
    public String getHANDLERCODE(){
        return Str.rightTrim(this.HANDLERCODE);
    }
    public void setOPERATORCODE(String OPERATORCODE){
        this.OPERATORCODE = Str.rightTrim(OPERATORCODE);
    }
    public String getOPERATORCODE(){
        return Str.rightTrim(this.OPERATORCODE);
    }
    /**
     * Same ChgDate format-then-cut sequence; a formatted result shorter than ten characters after
     * trim() makes substring throw instead of storing a shorter value.
     */
    public void setFIRSTDATE(String pFIRSTDATE){
        String FIRSTDATE = pFIRSTDATE;
        ChgDate chgDate = new ChgDate();
        FIRSTDATE=chgDate.toFormat(FIRSTDATE);
        if(FIRSTDATE==null || FIRSTDATE.length()==0){
            this.FIRSTDATE="";
        } else{
            this.FIRSTDATE=FIRSTDATE.trim().substring(0,10);
        }
    }
    public String getFIRSTDATE(){
        return Str.rightTrim(this.FIRSTDATE);
    }
    public void setUPDATERCODE(String UPDATERCODE){
        this.UPDATERCODE = Str.rightTrim(UPDATERCODE);
    }
    public String getUPDATERCODE(){
        return Str.rightTrim(this.UPDATERCODE);
    }
    /**
     * Date setter with the same rules as setDATEVALID; UPDATEDATE is not filled in automatically,
     * so the caller must set it explicitly.
     */
    public void setUPDATEDATE(String pUPDATEDATE){
        String UPDATEDATE = pUPDATEDATE;
        ChgDate chgDate = new ChgDate();
        UPDATEDATE=chgDate.toFormat(UPDATEDATE);
        if(UPDATEDATE==null || UPDATEDATE.length()==0){
            this.UPDATEDATE="";
        } else{
            this.UPDATEDATE=UPDATEDATE.trim().substring(0,10);
        }
    }
    public String getUPDATEDATE(){
        return Str.rightTrim(this.UPDATEDATE);
    }
    /**
     * VALIDSTATUS and INVALIDDATE are stored independently; changing the status does not set or
     * clear the invalid date, and the reverse is also true.
     */
    public void setVALIDSTATUS(String VALIDSTATUS){
        this.VALIDSTATUS = Str.rightTrim(VALIDSTATUS);
    }
    public String getVALIDSTATUS(){
        return Str.rightTrim(this.VALIDSTATUS);
    }
    /**
     * Last of the seven date setters, with the same null/empty clearing and ten-character cut
     * after ChgDate formatting.
     */
    public void setINVALIDDATE(String pINVALIDDATE){
        String INVALIDDATE = pINVALIDDATE;
        ChgDate chgDate = new ChgDate();
        INVALIDDATE=chgDate.toFormat(INVALIDDATE);
        if(INVALIDDATE==null || INVALIDDATE.length()==0){
            this.INVALIDDATE="";
        } else{
            this.INVALIDDATE=INVALIDDATE.trim().substring(0,10);
        }
    }
    public String getINVALIDDATE(){
        return Str.rightTrim(this.INVALIDDATE);
    }
    
    /**
     * Overwrites all 64 fields with values read through iSchema's getters, so this object ends up
     * with the same right-trimmed strings. iSchema must be non-null, or the first getter call
     * throws NullPointerException. Strings are immutable, so the two objects share no mutable
     * state after the copy.
     */
    public void setSchema(PRPDCUSTOMERPERSONSchema iSchema){
    	// Assignments follow the declaration order of the fields; a new field also needs a line
    	// here, or copies will leave it at its initial "".
    	this.CUSTOMERCODE=iSchema.getCUSTOMERCODE();
    	this.VERSIONNO=iSchema.getVERSIONNO();
    	this.CUSTOMERCNAME=iSchema.getCUSTOMERCNAME();
    	this.CUSTOMERENAME=iSchema.getCUSTOMERENAME();
    	this.ADDRESSCNAME=iSchema.getADDRESSCNAME();
    	this.ADDRESSENAME=iSchema.getADDRESSENAME();
    	this.IDENTIFYTYPE=iSchema.getIDENTIFYTYPE();
    	this.IDENTIFYNUMBER=iSchema.getIDENTIFYNUMBER();
    	this.IDENTIFYNUMBER1=iSchema.getIDENTIFYNUMBER1();
    	// Date fields are assigned directly rather than through their setters, so ChgDate
    	// formatting and the ten-character cut are not repeated during the copy.
    	this.DATEVALID=iSchema.getDATEVALID();
    	this.GENDER=iSchema.getGENDER();
    	this.BIRTHDATE=iSchema.getBIRTHDATE();
    	this.DEATHDATE=iSchema.getDEATHDATE();
    	this.HEALTH=iSchema.getHEALTH();
    	this.STATURE=iSchema.getSTATURE();
    	this.WEIGHT=iSchema.getWEIGHT();
    	this.MARRIAGE=iSchema.getMARRIAGE();
    	this.EDUCATIONCODE=iSchema.getEDUCATIONCODE();
    	this.NATIONALITY=iSchema.getNATIONALITY();
    	this.PHONENUMBER=iSchema.getPHONENUMBER();
    	this.FAXNUMBER=iSchema.getFAXNUMBER();
    	this.MOBILE=iSchema.getMOBILE();
    	this.LINKADDRESS=iSchema.getLINKADDRESS();
    	this.POSTCODE=iSchema.getPOSTCODE();
    	this.EMAIL=iSchema.getEMAIL();
    	this.NETADDRESS=iSchema.getNETADDRESS();
    	this.BANK=iSchema.getBANK();
    	this.ACCOUNT=iSchema.getACCOUNT();
    	this.UNIT=iSchema.getUNIT();
    	this.UNITADDRESS=iSchema.getUNITADDRESS();
    	this.UNITPHONENUMBER=iSchema.getUNITPHONENUMBER();
    	this.UNITPOSTCODE=iSchema.getUNITPOSTCODE();
    	this.UNITTYPE=iSchema.getUNITTYPE();
    	this.DUTYLEVEL=iSchema.getDUTYLEVEL();
    	this.DUTYTYPE=iSchema.getDUTYTYPE();
    	this.OCCUPATIONCODE=iSchema.getOCCUPATIONCODE();
    	this.HOUSEPROPERTY=iSchema.getHOUSEPROPERTY();
    	this.LOCALPOLICESTATION=iSchema.getLOCALPOLICESTATION();
    	this.ROOMADDRESS=iSchema.getROOMADDRESS();
    	this.ROOMPOSTCODE=iSchema.getROOMPOSTCODE();
    	this.ROOMPHONE=iSchema.getROOMPHONE();
    	this.SELFMONTHINCOME=iSchema.getSELFMONTHINCOME();
    	this.FAMILYMONTHINCOME=iSchema.getFAMILYMONTHINCOME();
    	this.INCOMESOURCE=iSchema.getINCOMESOURCE();
    	this.FAMILYSUMQUANTITY=iSchema.getFAMILYSUMQUANTITY();
    	this.SPOUSENAME=iSchema.getSPOUSENAME();
    	this.SPOUSEBORNDATE=iSchema.getSPOUSEBORNDATE();
    	this.SPOUSEID=iSchema.getSPOUSEID();
    	this.SPOUSEUNIT=iSchema.getSPOUSEUNIT();
    	this.SPOUSEJOBTITLE=iSchema.getSPOUSEJOBTITLE();
    	this.SPOUSEUNITPHONE=iSchema.getSPOUSEUNITPHONE();
    	this.CUSTOMERKIND=iSchema.getCUSTOMERKIND();
    	this.CREDITLEVEL=iSchema.getCREDITLEVEL();
    	this.BLACKLISTFLAG=iSchema.getBLACKLISTFLAG();
    	this.VIPFLAG=iSchema.getVIPFLAG();
    	this.LOWERVIEWFLAG=iSchema.getLOWERVIEWFLAG();
    	this.COMCODE=iSchema.getCOMCODE();
    	this.HANDLERCODE=iSchema.getHANDLERCODE();
    	this.OPERATORCODE=iSchema.getOPERATORCODE();
    	this.FIRSTDATE=iSchema.getFIRSTDATE();
    	this.UPDATERCODE=iSchema.getUPDATERCODE();
    	this.UPDATEDATE=iSchema.getUPDATEDATE();
    	this.VALIDSTATUS=iSchema.getVALIDSTATUS();
    	// Last field copied; iSchema is only read, never modified, and nothing is returned.
    	this.INVALIDDATE=iSchema.getINVALIDDATE();
    }
}
