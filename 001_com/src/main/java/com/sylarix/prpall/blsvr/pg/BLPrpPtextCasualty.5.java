package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.utiall.dbsvr.DBPrpDcode;
import com.sylarix.utility.error.UserException;
import java.util.Hashtable;

public class BLPrpPtextCasualty {

    /**
     * Produces endorsement text for each changed insured and returns the next free line number,
     * which callers pass on to later text builders.
     */
    public int ptextForInsured(BLPolicy iPolicy,BLEndorse iEndorse,int iLineNo) throws UserException,Exception {
        PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
        PrpPinsuredSchema prpPinsuredSchema = new PrpPinsuredSchema();
        int endorseInsuredCount = iEndorse.getBLPrpPinsured().getSize();
        Hashtable endorseInsuredHash = new Hashtable(endorseInsuredCount);
        //批改后的被保人按序号索引，跳过标志为2的记录
        for(int i=0;i<endorseInsuredCount;i++){
            // Records flagged "2" are left out of the index, so they can never be matched by
            // serial number below.
            prpPinsuredSchema = iEndorse.getBLPrpPinsured().getArr(i);
            if(!prpPinsuredSchema.getInsuredFlag().equals("2")){
                endorseInsuredHash.put(prpPinsuredSchema.getSerialNo(), prpPinsuredSchema);
            }
        }
        //按保单被保人的变更标志（I增加、D删除、U修改）生成批文
        for(int i=0;i<iPolicy.getBLPrpCinsured().getSize();i++){
            prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(i);
            if(!prpCinsuredSchema.getInsuredFlag().equals("2")){
                // The lookup assumes every policy insured not flagged "2" has an endorsement
                // record with the same serial number; a missing one returns null and the next line
                // throws.
                prpPinsuredSchema = (PrpPinsuredSchema)endorseInsuredHash.get(prpCinsuredSchema.getSerialNo());
                if(prpPinsuredSchema.getResidence()==null){
                    prpPinsuredSchema.setResidence("");
                }
                // Only the first character of the flag is tested, so a flag such as "I1" still
                // counts as an insert; an empty flag produces no text.
                if(iPolicy.getBLPrpCinsured().getArr(i).getFlag().length()>0
                        && iPolicy.getBLPrpCinsured().getArr(i).getFlag().substring(0,1).equals("I")){
                    iLineNo=ptextForInsuredInsertDelete(prpCinsuredSchema,"i",iEndorse,iLineNo,i);
                }
                if(iPolicy.getBLPrpCinsured().getArr(i).getFlag().length()>0
                        && iPolicy.getBLPrpCinsured().getArr(i).getFlag().substring(0,1).equals("D")){
                    iLineNo=ptextForInsuredInsertDelete(prpCinsuredSchema,"d",iEndorse,iLineNo,i);
                }
                if(iPolicy.getBLPrpCinsured().getArr(i).getFlag().length()>0
                        && iPolicy.getBLPrpCinsured().getArr(i).getFlag().substring(0,1).equals("U")){
                    iLineNo=ptextForInsuredUpdate(prpCinsuredSchema,prpPinsuredSchema,iEndorse,iPolicy,iLineNo);
                }
            }
        }
        return iLineNo;
    }

    /**
     * Writes insert or delete text for one insured and returns the advanced line number; strOption
     * is expected to be "i" or "d".
     */
    public int ptextForInsuredInsertDelete(PrpCinsuredSchema iPrpCinsuredSchema,String strOption,BLEndorse iEndorse,int iLineNo,int i) throws UserException,Exception {
        String strPtext="";
        String strCdata="";
        String strInsuredName="";
        DBPrpDcode dbPrpDcode = new DBPrpDcode();
        DBPrpDcode dbPrpDcodeRelation = new DBPrpDcode();
        // Flag "9" marks a beneficiary record; its insured's name is found through the related
        // serial number, and the last match wins.
        if(iPrpCinsuredSchema.getInsuredFlag().equals("9")){

            for( int j=0;j<iEndorse.getBLPrpPinsured().getSize();j++){
                if(iEndorse.getBLPrpPinsured().getArr(j).getSerialNo().equals(iPrpCinsuredSchema.getRelateSerialNo()))
                    strInsuredName=iEndorse.getBLPrpPinsured().getArr(j).getInsuredName();//被保人姓名
            }
            strPtext = "被保险人" + strInsuredName +"的受益人变更如下：";
            // Each setEndorseText call takes the current line number and returns the next one, so
            // calls must keep this order.
            iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);
            if(strOption.equals("i")){
                strPtext = "<<变更受益人信息>>";
                iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);
                if(iEndorse.getBLPrpPinsured().getSize()!=0){
                // The original beneficiary's identity and relation are taken from the first
                // endorsement record only, whatever its serial number.
                dbPrpDcode.getInfo("InsuredIdentity", iEndorse.getBLPrpPinsured().getArr(0).getInsuredIdentity());
                dbPrpDcodeRelation.getInfo("InsuredIdentity", iEndorse.getBLPrpPinsured().getArr(0).getApplyrealation());
                strPtext = "原身故受益人：";
                   iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);
                  }else{strPtext = "原身故受益人：法定";
                  iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);}
                  dbPrpDcode.getInfo("InsuredIdentity", iPrpCinsuredSchema.getInsuredIdentity());
                  dbPrpDcodeRelation.getInfo("InsuredIdentity", iPrpCinsuredSchema.getApplyrealation());
                strPtext = "现身故受益人：姓名"+ iPrpCinsuredSchema.getInsuredName()+"，证件号码："+
                              iPrpCinsuredSchema.getIdentifyNumber() +"，与投保人关系："+dbPrpDcodeRelation.getCodeCName()+
                              "，与被保险人关系：" + dbPrpDcode.getCodeCName()+"，受益份额：" + iPrpCinsuredSchema.getBenefitRate();
                iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);
            }
           if(strOption.equals("d")){
               strPtext = "<<变更受益人信息>>";
               iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);
               // Unlike the insert branch, this one reads the first endorsement record without a
               // size check and fails when the endorsement holds no insured.
               dbPrpDcode.getInfo("InsuredIdentity", iEndorse.getBLPrpPinsured().getArr(0).getInsuredIdentity());
               dbPrpDcodeRelation.getInfo("InsuredIdentity", iEndorse.getBLPrpPinsured().getArr(0).getApplyrealation());
                strPtext = "原身故受益人：姓名"+ iPrpCinsuredSchema.getInsuredName()+"，证件号码："+
                              iPrpCinsuredSchema.getIdentifyNumber() +"，与投保人关系："+dbPrpDcodeRelation.getCodeCName()+
                              "，与被保险人关系：" + dbPrpDcode.getCodeCName()+"，受益份额：" + iPrpCinsuredSchema.getBenefitRate();
                    iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);
               // An empty or null name is read as "statutory beneficiary", so no named beneficiary
               // line is written.
               if(iPrpCinsuredSchema.getInsuredName()==null || iPrpCinsuredSchema.getInsuredName().equals("")){
                   strPtext = "现身故受益人：法定";
                   iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);
                         }else{
                              dbPrpDcode.getInfo("InsuredIdentity", iPrpCinsuredSchema.getInsuredIdentity());
                             dbPrpDcodeRelation.getInfo("InsuredIdentity", iPrpCinsuredSchema.getApplyrealation());
                             strPtext = "现身故受益人：";
                             iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);
                             }
            }
       }else{
            // Any other option leaves the prefix empty, so only the name and identity follow.
            if(strOption.equals("i")){ strPtext = "  增加被保人"; }
            if(strOption.equals("d")){ strPtext = "  删除被保人"; }
            strPtext += iPrpCinsuredSchema.getInsuredName();
            //证件类型
            dbPrpDcode.getInfo("IdentifyType", iPrpCinsuredSchema.getIdentifyType());
            strCdata=dbPrpDcode.getCodeCName();
            strPtext += "，" + strCdata + "号码:"+ iPrpCinsuredSchema.getIdentifyNumber();
            iLineNo=setEndorseText(iEndorse,strPtext,iLineNo);

        }

        return iLineNo;

   }

}
