package com.sylarix.prpall.blsvr.pg;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPcarDeviceSchema;
import com.sylarix.prpall.schema.PrpPcarDriverSchema;
import com.sylarix.prpall.schema.PrpPitemCarSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.dbsvr.DBPrpDagent;
import com.sylarix.utiall.dbsvr.DBPrpDcode;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.utility.error.UserException;

/*
 * Builds endorsement text for the car-related parts of a policy: main information,
 * license number, breakdown, clause type, drivers and devices.
 */
public class BLPrpPtextCar {

    // 描述：构造主保单信息变更批注
    // 输入：Policy信息类、Endorse信息类、批注行数
    // 输出：Endorse信息类、批注行数
    public int ptextForMain(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo)
    throws UserException,Exception {
        String strPtext="   ";
        String strCdata="";
        String strPdata="";
        BLPrpPtext blPrpPtext=new BLPrpPtext();
        DBPrpDagent dbPrpDagent=new DBPrpDagent();
        DBPrpDuser dbPrpDuser=new DBPrpDuser();
        DBPrpDcompany dbPrpDcompany=new DBPrpDcompany();
        PrpCmainSchema prpCmainSchema=new PrpCmainSchema();
        PrpPmainSchema prpPmainSchema=new PrpPmainSchema();
        // Only the first main record of each side is compared.
        prpCmainSchema = iPolicy.getBLPrpCmain().getArr(0);
        prpPmainSchema = iEndorse.getBLPrpPmain().getArr(0);
        strPtext="<<变更主保单信息>>";
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        strPtext="   ";
        // 代理人
        if(!prpCmainSchema.getAgentCode().equals(prpPmainSchema.getAgentCode())) {
            dbPrpDagent.getInfo(prpCmainSchema.getAgentCode());
            strCdata=dbPrpDagent.getAgentName();
            if(prpPmainSchema.getAgentCode().length()==0) {
                strPtext+="代理人变更为"+strCdata+",";
            }
            else {
                // The same DB object is reused for the old code, so the new name must already be
                // held in strCdata.
                dbPrpDagent.getInfo(prpPmainSchema.getAgentCode());
                strPdata=dbPrpDagent.getAgentName();
                strPtext+="代理人由"+strPdata+"变更为"+strCdata+",";
            }
        }
        // 经办人
        if(!prpCmainSchema.getHandlerCode().equals(prpPmainSchema.getHandlerCode())) {
            dbPrpDuser.getInfo(prpCmainSchema.getHandlerCode());
            strCdata=dbPrpDuser.getUserName();
            if(prpPmainSchema.getHandlerCode().length()==0) {
                strPtext+="经办人变更为"+strCdata+",";
            }
            else {
                dbPrpDuser.getInfo(prpPmainSchema.getHandlerCode());
                strPdata=dbPrpDuser.getUserName();
                strPtext+="经办人由"+strPdata+"变更为"+strCdata+",";
            }
        }
        // 归属经办人
        if(!prpCmainSchema.getHandler1Code().equals(prpPmainSchema.getHandler1Code())) {
            dbPrpDuser.getInfo(prpCmainSchema.getHandler1Code());
            strCdata=dbPrpDuser.getUserName();
            if(prpPmainSchema.getHandler1Code().length()==0) {
                strPtext+="归属经办人变更为"+strCdata+",";
            }
            else {
                dbPrpDuser.getInfo(prpPmainSchema.getHandler1Code());
                strPdata=dbPrpDuser.getUserName();
                strPtext+="归属经办人由"+strPdata+"变更为"+strCdata+",";
            }
        }
        // 归属部门
        if(!prpCmainSchema.getComCode().equals(prpPmainSchema.getComCode())) {
            dbPrpDcompany.getInfo(prpCmainSchema.getComCode());
            strCdata=dbPrpDcompany.getComCName();
            if(prpPmainSchema.getComCode().length()==0) {
                strPtext+="归属部门变更为"+strCdata+",";
            }
            else {
                dbPrpDcompany.getInfo(prpPmainSchema.getComCode());
                strPdata=dbPrpDcompany.getComCName();
                strPtext+="归属部门由"+strPdata+"变更为"+strCdata+",";
            }
        }
        // Drops the trailing comma of the last change clause. If no field differs, the text is
        // just the three-space indent, and this removes one of those spaces.
        strPtext=strPtext.substring(0,strPtext.length()-1);
        // cutString wraps the accumulated text at a width of 70 and returns the next line number.
        // Every builder threads iLineNo through this way.
        iLineNo=blPrpPtext.cutString(strPtext,iEndorse,70,iLineNo);
        return iLineNo;
    }

    // 描述：构造车牌号码批注
    // 输入：Policy信息类，Endorse信息类，批注行数
    // 输出：Endorse信息类,批注行数
    public int ptextForLicenseNo(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo)
    throws UserException,Exception {
        String strPtext="";
        BLPrpPtext blPrpPtext=new BLPrpPtext();
        // The old license number comes from the endorse item (Pitem) and the new one from the
        // policy item (Citem). Only the first car item is used.
        strPtext="   原车牌号码由"+iEndorse.getBLPrpPitemCar().getArr(0).getLicenseNo()
        +"更改为"+iPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo();
        PrpCitemCarSchema prpCitemCarSchema=new PrpCitemCarSchema();
        PrpPitemCarSchema prpPitemCarSchema=new PrpPitemCarSchema();
        prpCitemCarSchema=iPolicy.getBLPrpCitemCar().getArr(0);
        prpPitemCarSchema=iEndorse.getBLPrpPitemCar().getArr(0);
        // 发动机号
        if(!prpCitemCarSchema.getEngineNo().equals(prpPitemCarSchema.getEngineNo())) {
            if(prpPitemCarSchema.getEngineNo().length()==0){
                strPtext+="发动机号变更为"+prpCitemCarSchema.getEngineNo()+",";
            }
            else {
                strPtext+="发动机号由"+prpPitemCarSchema.getEngineNo()+"变更为"
                +prpCitemCarSchema.getEngineNo()+",";
            }
        }
        // VIN码
        if(!prpCitemCarSchema.getVINNo().equals(prpPitemCarSchema.getVINNo())) {
            if(prpPitemCarSchema.getVINNo().length()==0){
                strPtext+="VIN号变更为"+prpCitemCarSchema.getVINNo()+",";
            }
            else {
                strPtext+="VIN号由"+prpPitemCarSchema.getVINNo()+"变更为"
                +fillNullString(prpCitemCarSchema.getVINNo())+",";
            }
        }
        // 车架号
        if(!prpCitemCarSchema.getFrameNo().equals(prpPitemCarSchema.getFrameNo())) {
            if(prpPitemCarSchema.getFrameNo().length()==0){
                strPtext+="车架号变更为"+prpCitemCarSchema.getFrameNo()+",";
            }
            else {
                strPtext+="车架号由"+prpPitemCarSchema.getFrameNo()+"变更为"
                +fillNullString(prpCitemCarSchema.getFrameNo());
            }
        }
        // The frame-number "from ... to" branch adds no comma, so here the text is not trimmed.
        // The "to" branches for VIN and frame go through fillNullString, while engine number and
        // the empty-old-value branches use the raw values.
        iLineNo=blPrpPtext.cutString(strPtext,iEndorse,70,iLineNo);
        return iLineNo;
    }

    // 描述：构造保险责任终止批注
    // 输入：Policy信息类，Endorse信息类，批注行数
    // 输出：Endorse信息类，批注行数
    public int ptextForBreakDown(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo)
    throws UserException,Exception {
        String strPtext="";
        String strFlag="";
        String strValidHour="";
        String strYear="";
        String strMonth="";
        String strDay="";
        String strValidDate="";
        BLPrpPtext blPrpPtext=new BLPrpPtext();
        // 生效日期格式为 yyyy-MM-dd
        strValidDate=iEndorse.getBLPrpPhead().getArr(0).getValidDate();
        // Fixed offsets assume the yyyy-MM-dd layout, e.g. "2015-03-08" gives year "2015", month
        // "03", day "08". A shorter value throws StringIndexOutOfBoundsException.
        strYear=strValidDate.substring(0,4);
        strMonth=strValidDate.substring(5,7);
        strDay=strValidDate.substring(8,10);
        strValidHour=iEndorse.getBLPrpPhead().getArr(0).getValidHour();
        // Both calls before the final sentence pass the still-empty strPtext, so the note gets
        // blank text lines first. strFlag is read but never used.
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        strFlag=iEndorse.getBLPrpPhead().getArr(0).getFlag();
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        strPtext="保险人对该保险车辆的保险责任，自"+strYear+"年"+strMonth+"月"+strDay+
        "日"+strValidHour+"时终止。并不退还保险费。";
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        return iLineNo;
    }

    // 描述：构造车辆承保条款类型批注
    // 输入：Policy信息类，Endorse信息类，批注行数
    // 输出：Endorse信息类，批注行数
    public int ptextForClauseType(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo)
    throws UserException,Exception {
        String strPtext="";
        BLPrpDcode blPrpDcode=new BLPrpDcode();
        BLPrpPtext blPrpPtext=new BLPrpPtext();
        strPtext="<<变更条款信息>>";
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        // translateCode maps each ClauseType code to its display text. The old value comes from
        // the endorse item and the new one from the policy item.
        strPtext="   原车辆承保条款由"
        +blPrpDcode.translateCode("ClauseType",
                iEndorse.getBLPrpPitemCar().getArr(0).getClauseType(),true)
                +"更改为"
                +blPrpDcode.translateCode("ClauseType",
                        iPolicy.getBLPrpCitemCar().getArr(0).getClauseType(),true);
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        return iLineNo;
    }

    // 描述：构造车辆驾驶员的批注
    // 输入：Policy信息类，Endorse信息类，批注行数
    // 输出：Endorse信息类，批注行数
    public int ptextForCarDriver(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo)
    throws UserException,Exception {
        int i=0;
        PrpCcarDriverSchema prpCcarDriverSchema=new PrpCcarDriverSchema();
        PrpPcarDriverSchema prpPcarDriverSchema=new PrpPcarDriverSchema();
        // Driver rows are paired by index, so the endorse list must be at least as long as the
        // policy list and in the same order. Only the first character of the flag selects insert,
        // delete or update, and an empty flag writes nothing.
        for(i=0;i<iPolicy.getBLPrpCcarDriver().getSize();i++) {
            prpCcarDriverSchema=iPolicy.getBLPrpCcarDriver().getArr(i);
            prpPcarDriverSchema=iEndorse.getBLPrpPcarDriver().getArr(i);
            // 增加车辆驾驶员信息
            if((iPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length()>0)
                    &&(iPolicy.getBLPrpCcarDriver().getArr(i).getFlag().substring(0,1).equals("I"))) {
                iLineNo=ptextForCarDriverInsertDelete(prpCcarDriverSchema,"i",iEndorse,iLineNo);
            }
            // 删除车辆驾驶员信息
            if((iPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length()>0)
                    &&(iPolicy.getBLPrpCcarDriver().getArr(i).getFlag().substring(0,1).equals("D"))) {
                iLineNo=ptextForCarDriverInsertDelete(prpCcarDriverSchema,"d",iEndorse,iLineNo);
            }
            // 变更车辆驾驶员信息
            if((iPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length()>0)
                    &&(iPolicy.getBLPrpCcarDriver().getArr(i).getFlag().substring(0,1).equals("U"))) {
                iLineNo=ptextForCarDriverUpdate(prpCcarDriverSchema,prpPcarDriverSchema,iEndorse,iLineNo);
            }

        }
        return iLineNo;
    }

    // 描述：构造更改车辆驾驶员信息的批注
    // 输入：CcarDriver信息，PcarDriver信息，Endorse信息类，批注行数
    // 输出：Endorse信息类，批注行数
    public int ptextForCarDriverUpdate(PrpCcarDriverSchema iPrpCcarDriverSchema,
            PrpPcarDriverSchema iPrpPcarDriverSchema,
            BLEndorse iEndorse,
            int iLineNo)
    throws UserException,Exception {
        String strPtext="";
        String strPdata="";
        String strCdata="";
        BLPrpPtext blPrpPtext=new BLPrpPtext();
        strPtext="    变更驾驶员信息：";
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        // The heading uses the old driver name, so the driver is identified as they were before
        // the change.
        strPtext="    原驾驶员"+iPrpPcarDriverSchema.getDriverName()
        +"作如下变更:";
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        strPtext="   ";
        // 驾驶员姓名
        if(!iPrpCcarDriverSchema.getDriverName().equals(iPrpPcarDriverSchema.getDriverName())) {
            strPtext+="驾驶员名称由"+iPrpPcarDriverSchema.getDriverName()+"变更为"
            +iPrpCcarDriverSchema.getDriverName()+",";
        }
        // 驾驶员证号
        if(!iPrpCcarDriverSchema.getDrivingLicenseNo().equals(
                iPrpPcarDriverSchema.getDrivingLicenseNo())) {
            strPtext+="驾驶证号码由"+iPrpPcarDriverSchema.getDrivingLicenseNo()+"变更为"
            +iPrpCcarDriverSchema.getDrivingLicenseNo()+",";
        }
        // 性别
        if(!iPrpCcarDriverSchema.getSex().equals(iPrpPcarDriverSchema.getSex())) {
            // Any sex code other than "1" prints as female, including an empty code. This differs
            // from the insert/delete note, which looks the code up in the SexCode table.
            if(iPrpPcarDriverSchema.getSex().equals("1")) {
                strPdata="男";
            }
            else {
                strPdata="女";
            }
            if(iPrpCcarDriverSchema.getSex().equals("1")) {
                strCdata="男";
            }
            else {
                strCdata="女";
            }
            strPtext+="性别由"+strPdata+"变更为"+strCdata+",";
        }
        // 初次领证日期
        if(!iPrpCcarDriverSchema.getAcceptLicenseDate().equals(
                iPrpPcarDriverSchema.getAcceptLicenseDate())) {
            // An empty old date gives "changed to X" with no "from" part, as in the other fields.
            if(iPrpPcarDriverSchema.getAcceptLicenseDate().length()==0) {
                strPtext+="初次领证日期变更为"+iPrpCcarDriverSchema.getAcceptLicenseDate()+",";
            }
            else {
                strPtext+="初次领证日期由"
                +iPrpPcarDriverSchema.getAcceptLicenseDate()
                +"变更为"+iPrpCcarDriverSchema.getAcceptLicenseDate()+",";
            }
        }
        // Drops the trailing comma of the last change clause. If no field differs, this removes
        // one of the three leading spaces instead.
        strPtext=strPtext.substring(0,strPtext.length()-1);
        iLineNo=blPrpPtext.cutString(strPtext,iEndorse,70,iLineNo);
        return iLineNo;
    }

    // 描述：构造增加/删除车辆驾驶员信息批注
    // 输入：CcarDriver信息，option/i--增加下的批注；option/d--删除下的批注
    //       Endorse信息类，批注行数
    // 输出：Endorse信息类，批注行数
    public int ptextForCarDriverInsertDelete(PrpCcarDriverSchema iPrpCcarDriverSchema,
            String strOption,
            BLEndorse iEndorse,
            int iLineNo)
    throws UserException,Exception {
        String strPtext="";
        String strCdata="";
        BLPrpPtext blPrpPtext=new BLPrpPtext();
        DBPrpDcode dbPrpDcode=new DBPrpDcode();
        // Any option other than "i" or "d" leaves the heading empty, and an empty text line is
        // still written.
        if(strOption.equals("i")) {
            strPtext="    增加约定驾驶员信息：";
        }
        if(strOption.equals("d")) {
            strPtext="    删除约定驾驶员信息：";
        }
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        strPtext="    驾驶员姓名:"+iPrpCcarDriverSchema.getDriverName();
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        // The sex label comes from the SexCode table, so an unknown code shows whatever
        // getCodeCName returns.
        dbPrpDcode.getInfo("SexCode",iPrpCcarDriverSchema.getSex());
        strCdata=dbPrpDcode.getCodeCName();
        strPtext="    性别:"+strCdata;
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        strPtext="    驾驶证号码:"+iPrpCcarDriverSchema.getDrivingLicenseNo();
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        strPtext="    初次领证日期:"+iPrpCcarDriverSchema.getAcceptLicenseDate();
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        return iLineNo;
    }

    // 描述：构造车辆约定设备的批注
    // 输入：Policy信息类，Endorse信息类，批注行数
    // 输出：Endorse信息类，批注行数
    public int ptextForCarDevice(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo)
    throws UserException,Exception {
        int i=0;
        PrpCcarDeviceSchema prpCcarDeviceSchema=new PrpCcarDeviceSchema();
        PrpPcarDeviceSchema prpPcarDeviceSchema=new PrpPcarDeviceSchema();
        // Device rows are paired by index with the endorse list, as with drivers. Only the first
        // character of the flag is tested, and an empty flag writes nothing for that row.
        for(i=0;i<iPolicy.getBLPrpCcarDevice().getSize();i++) {
            prpCcarDeviceSchema=iPolicy.getBLPrpCcarDevice().getArr(i);
            prpPcarDeviceSchema=iEndorse.getBLPrpPcarDevice().getArr(i);
            // 增加车辆约定设备
            if((iPolicy.getBLPrpCcarDevice().getArr(i).getFlag().length()>0)
                    &&(iPolicy.getBLPrpCcarDevice().getArr(i).getFlag().substring(0,1).equals("I"))) {
                iLineNo=ptextForCarDeviceInsertDelete(prpCcarDeviceSchema,"i",iEndorse,iLineNo);
            }
            // 删除车辆约定设备
            if((iPolicy.getBLPrpCcarDevice().getArr(i).getFlag().length()>0)
                    &&(iPolicy.getBLPrpCcarDevice().getArr(i).getFlag().substring(0,1).equals("D"))) {
                iLineNo=ptextForCarDeviceInsertDelete(prpCcarDeviceSchema,"d",iEndorse,iLineNo);
            }
            // 变更车辆约定设备
            if((iPolicy.getBLPrpCcarDevice().getArr(i).getFlag().length()>0)
                    &&(iPolicy.getBLPrpCcarDevice().getArr(i).getFlag().substring(0,1).equals("U"))) {
                iLineNo=ptextForCarDeviceUpdate(prpCcarDeviceSchema,prpPcarDeviceSchema,iEndorse,iLineNo);
            }

        }
        return iLineNo;
    }

}
