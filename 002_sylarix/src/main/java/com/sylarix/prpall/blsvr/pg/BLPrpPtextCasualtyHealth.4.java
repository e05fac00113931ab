package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.dbsvr.DBPrpDcode;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

/**
 * Builds the endorsement text for one insured or beneficiary change, comparing the current record
 * (C) with the pre-change record (P) field by field and appending one line per difference through
 * setEndorseText.
 */
public class BLPrpPtextCasualtyHealth {

  //被保险人信息
  public int ptextForInsuredUpdate(PrpCinsuredSchema iPrpCinsuredSchema,
                                    PrpPinsuredSchema iPrpPinsuredSchema,   //变更前的被保险人信息
                                    BLEndorse iEndorse,
                                    BLPolicy iPolicy, int iLineNo )
      throws UserException, Exception {
    // Every setEndorseText call returns the next line number, and iLineNo must be reassigned each
    // time so that lines stay in order. The final value is returned so the caller can continue
    // numbering.
    String strPtext = "";
    String strPdata = "";//保单库代码
    String strCdata = "";//保全库代码
	String tempPtext = "";
	String strInsuredName = "";

    int iccurr = 0;
    int ipcurr = 0;
    int intcount = 0;

    DBPrpDcode dbPrpDcode = new DBPrpDcode();

    //被保险人信息
   	  if (iPrpCinsuredSchema.getRiskCode().trim().length() >0&&
   	      iPrpCinsuredSchema.getInsuredFlag().trim().length()>0&&
   	      iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0)=='1')
   	  {
   	    strPtext="<<变更被保险人信息>>";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        // The header names the insured using the pre-change name, so a rename still reads from the
        // old name.
        strPtext ="被保险人"+iPrpPinsuredSchema.getInsuredName()+"的";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }else
      if (iPrpCinsuredSchema.getRiskCode().trim().length() >0&&
   	      iPrpCinsuredSchema.getInsuredFlag().trim().length()>0&&
   	      iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0)=='9')
   	  {
   	  	//用于与被保险人关系翻译码表
   	  	dbPrpDcode.getInfo("InsuredIdentity",iPrpPinsuredSchema.getInsuredIdentity());
		strPtext="<<变更受益人信息>>";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        
        //查找受益人所关联的被保险人名称
        for(int j=0; j<iEndorse.getBLPrpPinsured().getSize() ;j++) {
        		// If several entries share the related serial number, the last match wins; if none
        		// match, the insured name stays empty and the header line prints without a name.
        		if(iEndorse.getBLPrpPinsured().getArr(j).getSerialNo().equals(iPrpCinsuredSchema.getRelateSerialNo())){
        			strInsuredName = iEndorse.getBLPrpPinsured().getArr(j).getInsuredName();
        		}
        }
        
        strPtext ="被保险人"+strInsuredName+"的受益人变更如下：";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        
        strPtext ="原身故受益人：姓名"+iPrpPinsuredSchema.getInsuredName()+"，证件号码："+
        iPrpPinsuredSchema.getIdentifyNumber()+"，与被保险人关系："+
        dbPrpDcode.getCodeCName()+"，受益份额："+
        iPrpPinsuredSchema.getBenefitRate();
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        
        // This re-runs the lookup for the current beneficiary's relationship, replacing the old
        // value still held in dbPrpDcode.
        dbPrpDcode.getInfo("InsuredIdentity",iPrpCinsuredSchema.getInsuredIdentity());
        strPtext ="现身故受益人：姓名"+iPrpCinsuredSchema.getInsuredName()+"，证件号码："+
        iPrpCinsuredSchema.getIdentifyNumber()+"，与被保险人关系："+
        dbPrpDcode.getCodeCName()+"，受益份额："+
        iPrpCinsuredSchema.getBenefitRate();
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
   	  }
   	  // A name change is reported only for insured persons with flag '1'. The beneficiary branch
   	  // above already prints the full old and new names.
   	  if (!iPrpCinsuredSchema.getInsuredName().equals(iPrpPinsuredSchema.getInsuredName())&& iPrpCinsuredSchema.getRiskCode().trim().length() >0&&
   	      iPrpCinsuredSchema.getInsuredFlag().trim().length()>0&&
   	      iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0)=='1')
      {
        strPtext = "被保险人名称由 " + iPrpPinsuredSchema.getInsuredName() + "变更为" +
        iPrpCinsuredSchema.getInsuredName() + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }

    if (!iPrpCinsuredSchema.getIdentifyType().equals(iPrpPinsuredSchema.getIdentifyType()))
      {
        // The same dbPrpDcode object is reused here. The new type name is read before the second
        // getInfo call overwrites the lookup, so the two reads must stay in this order.
        dbPrpDcode.getInfo("IdentifyType",iPrpCinsuredSchema.getIdentifyType());
        strCdata  = dbPrpDcode.getCodeCName();
        dbPrpDcode.getInfo("IdentifyType",iPrpPinsuredSchema.getIdentifyType());
        strPdata  = dbPrpDcode.getCodeCName();
        strPtext = "证件类型由 " + strPdata + "变更为" +
        strCdata + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }

    if (!iPrpCinsuredSchema.getIdentifyNumber().equals(iPrpPinsuredSchema.getIdentifyNumber()))
      {
         // An empty old value gives a "changed to" line with no "from" part. This same pattern
         // repeats for each plain text field below.
         if (iPrpPinsuredSchema.getIdentifyNumber().length()==0)
          strPtext = "证件号码变更为" + iPrpCinsuredSchema.getIdentifyNumber() + ",";
          else
          strPtext = "证件号码由 " + iPrpPinsuredSchema.getIdentifyNumber() + "变更为" +
        iPrpCinsuredSchema.getIdentifyNumber() + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }

    if (!iPrpCinsuredSchema.getOccupationCode().equals(iPrpPinsuredSchema.getOccupationCode()))
      {
        dbPrpDcode.getInfo("OccupationCode",iPrpCinsuredSchema.getOccupationCode());
        strCdata  = dbPrpDcode.getCodeCName();
        // A fresh DBPrpDcode is made before the second lookup, so the old occupation name cannot
        // be left over from the first lookup if it finds nothing.
        dbPrpDcode = new DBPrpDcode();
        dbPrpDcode.getInfo("OccupationCode",iPrpPinsuredSchema.getOccupationCode());
        strPdata  = dbPrpDcode.getCodeCName();
        strPtext = "职业由" + strPdata + "变更为" +
        strCdata + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }

     // Benefit rates are compared as numbers, so "50" and "50.0" count as equal and no line is
     // written. An empty rate is turned into zero by chgStrZero before parsing, so empty versus
     // "0" is also no change. A non-numeric rate would make parseDouble throw.
     if (Double.parseDouble(ChgData.chgStrZero(iPrpCinsuredSchema.getBenefitRate())) != Double.parseDouble(ChgData.chgStrZero(iPrpPinsuredSchema.getBenefitRate())))
      {
        if (iPrpPinsuredSchema.getBenefitRate().length()==0)
        strPtext = "受益份额变更为" +
        iPrpCinsuredSchema.getBenefitRate() + "%,";
        else
        strPtext = "受益份额由" + iPrpPinsuredSchema.getBenefitRate() + "%变更为" +
        iPrpCinsuredSchema.getBenefitRate() + "%,";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }
     // All of these comparisons use equals on the raw strings, so a difference only in spacing or
     // case still produces a change line.
     if (!iPrpCinsuredSchema.getInsuredAddress().equals(iPrpPinsuredSchema.getInsuredAddress()))
      {
        if (iPrpPinsuredSchema.getInsuredAddress().length()==0)
        strPtext = "客户地址变更为" +iPrpCinsuredSchema.getInsuredAddress() + ",";
        else
        strPtext = "客户地址由" + iPrpPinsuredSchema.getInsuredAddress() + "变更为" +
        iPrpCinsuredSchema.getInsuredAddress() + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }
     if (!iPrpCinsuredSchema.getBank().equals(iPrpPinsuredSchema.getBank()))
      {
        if (iPrpPinsuredSchema.getBank().length()==0)
        strPtext = "开户银行变更为" +
        iPrpCinsuredSchema.getBank() + ",";
        else
        strPtext = "开户银行由"+ iPrpPinsuredSchema.getBank() + "变更为" +
        iPrpCinsuredSchema.getBank() + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }
     if (!iPrpCinsuredSchema.getAccount().equals(iPrpPinsuredSchema.getAccount()))
      {
        if (iPrpPinsuredSchema.getAccount().length()==0)
        strPtext = " 帐号变更为"+iPrpCinsuredSchema.getAccount() + ",";
        else
        strPtext = " 帐号由" + iPrpPinsuredSchema.getAccount() + "变更为" +
        iPrpCinsuredSchema.getAccount() + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }
   	 if (!iPrpCinsuredSchema.getLinkerName().equals(iPrpPinsuredSchema.getLinkerName()))
      {
        if (iPrpPinsuredSchema.getLinkerName().length()==0)
        strPtext = " 联系人姓名变更为" +
        iPrpCinsuredSchema.getLinkerName() + ",";
        else
        strPtext =" 联系人姓名由"+iPrpPinsuredSchema.getLinkerName() + "变更为" +
        iPrpCinsuredSchema.getLinkerName() + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }
     if (!iPrpCinsuredSchema.getPostAddress().equals(iPrpPinsuredSchema.getPostAddress()))
      {
        if (iPrpPinsuredSchema.getPostAddress().length()==0)
        strPtext = " 联系人地址变更为" +
        iPrpCinsuredSchema.getPostAddress() + ",";
        else
        strPtext =" 联系人地址由"+iPrpPinsuredSchema.getPostAddress() + "变更为" +
        iPrpCinsuredSchema.getPostAddress() + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }
     if (!iPrpCinsuredSchema.getPostCode().equals(iPrpPinsuredSchema.getPostCode()))
      {
        if (iPrpPinsuredSchema.getPostCode().length()==0)
        strPtext = " 联系人邮编变更为" +
        iPrpCinsuredSchema.getPostCode() + ",";
        else
        strPtext = " 联系人邮编由" +iPrpPinsuredSchema.getPostCode() + "变更为" +
        iPrpCinsuredSchema.getPostCode() + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }
     if (!iPrpCinsuredSchema.getPhoneNumber().equals(iPrpPinsuredSchema.getPhoneNumber()))
      {
        if (iPrpPinsuredSchema.getPhoneNumber().length()==0)
        strPtext = " 联系人电话变更为" +
        iPrpCinsuredSchema.getPhoneNumber() + ",";
        else
        strPtext = " 联系人电话由" +iPrpPinsuredSchema.getPhoneNumber() + "变更为" +
        iPrpCinsuredSchema.getPhoneNumber() + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }
     if (!iPrpCinsuredSchema.getMobile().equals(iPrpPinsuredSchema.getMobile()))
      {
        if (iPrpPinsuredSchema.getMobile().length()==0)
        strPtext = " 联系人手机变更为" +
        iPrpCinsuredSchema.getMobile() + ",";
        else
        strPtext = " 联系人手机由" + iPrpPinsuredSchema.getMobile() + "变更为" +
        iPrpCinsuredSchema.getMobile() + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }
     if (!iPrpCinsuredSchema.getEmail().equals(iPrpPinsuredSchema.getEmail()))
      {
        if (iPrpPinsuredSchema.getEmail().length()==0)
        strPtext = " 联系人电子邮箱变更为" +
        iPrpCinsuredSchema.getEmail() + ",";
        else
        strPtext = " 联系人电子邮箱由" + iPrpPinsuredSchema.getEmail() +
        "变更为" + iPrpCinsuredSchema.getEmail() + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }
     // The language text shows only the looked-up display names, never the raw codes. An empty old
     // value looks up the new code alone.
     if (!iPrpCinsuredSchema.getLanguage().equals(iPrpPinsuredSchema.getLanguage()))
      {
		String languagenew = "";
		String languageold = "";
        if (iPrpPinsuredSchema.getLanguage().length()==0){
          dbPrpDcode = new DBPrpDcode();
          dbPrpDcode.getInfo("Language",iPrpCinsuredSchema.getLanguage());
          
          strPtext = " 联系人语种更为" +
          dbPrpDcode.getCodeCName() + ","; 
        }
        else {
	        dbPrpDcode = new DBPrpDcode();
	        dbPrpDcode.getInfo("Language",iPrpPinsuredSchema.getLanguage());
	        languageold = dbPrpDcode.getCodeCName();
	        dbPrpDcode = new DBPrpDcode();
	        dbPrpDcode.getInfo("Language",iPrpCinsuredSchema.getLanguage());
	        languagenew = dbPrpDcode.getCodeCName();
          strPtext = " 联系人语种由" +
          languageold + "变更为" +
          languagenew + ","; 
        }
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }
      //旅程终点
     if (!iPrpCinsuredSchema.getJourneyEnd().equals(iPrpPinsuredSchema.getJourneyEnd()))
      {
      	// translateMultipleCode is given both inland and country code lists, so a destination can
      	// be a domestic place or a foreign country.
      	BLPrpDcode blPrpDcode = new BLPrpDcode();
        if (iPrpPinsuredSchema.getJourneyEnd().length()==0)
        strPtext = "被保险人前往目的地变更为" + blPrpDcode.translateMultipleCode("InlandCode,CountryCode",iPrpCinsuredSchema.getJourneyEnd()) + ","; 
        else
        strPtext = "被保险人前往目的地由" + blPrpDcode.translateMultipleCode("InlandCode,CountryCode",iPrpPinsuredSchema.getJourneyEnd()) +
        "变更为" + blPrpDcode.translateMultipleCode("InlandCode,CountryCode",iPrpCinsuredSchema.getJourneyEnd()) + ","; 
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }

     //自然人
   	if (iPrpCinsuredSchema.getInsuredNature().equals("3"))
   	{

   	  //查找新被保险人自然人信息
      iccurr=iPolicy.getBLPrpCinsuredNature().search(iPrpCinsuredSchema.getSerialNo());
      
      if (iccurr>-1)
      {
      	PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
      	prpCinsuredNatureSchema=iPolicy.getBLPrpCinsuredNature().getArr(iccurr);
      	//该被保险人自然人信息是变更信息
      	if (prpCinsuredNatureSchema.getFlag().length()>0 && prpCinsuredNatureSchema.getFlag().substring(0,1).equals("U"))
      	{
      		  ipcurr=iEndorse.getBLPrpPinsuredNature().search(prpCinsuredNatureSchema.getSerialNo()); //查找变更前被保险人自然人信息

            // When no pre-change natural-person record is found, every natural-person detail is
            // skipped silently rather than reported as new.
            if (ipcurr > -1) { //已存在变更前被保险人自然人信息

              PrpPinsuredNatureSchema prpPinsuredNatureSchema = new PrpPinsuredNatureSchema();

              prpPinsuredNatureSchema = iEndorse.getBLPrpPinsuredNature().getArr(ipcurr);

              if (!prpCinsuredNatureSchema.getSex().equals(prpPinsuredNatureSchema.getSex())) {
                // The new sex name is captured before the old one is looked up, because both
                // lookups share one dbPrpDcode object.
                dbPrpDcode.getInfo("SexCode", prpCinsuredNatureSchema.getSex());
                strCdata = dbPrpDcode.getCodeCName();
                if (prpPinsuredNatureSchema.getSex().length() == 0) {
                  strPtext = "性别变更为" +
                      strCdata + ",";
                }
                else {
                  dbPrpDcode.getInfo("SexCode", prpPinsuredNatureSchema.getSex());
                  strPdata = dbPrpDcode.getCodeCName();
                  strPtext = "性别由" + strPdata + "变更为" +
                      strCdata + ",";

                }

                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              }

              if (!prpCinsuredNatureSchema.getAge().equals(prpPinsuredNatureSchema.getAge())) {
                if (prpPinsuredNatureSchema.getAge().length() == 0) {
                  strPtext = "年龄变更为" +
                      prpCinsuredNatureSchema.getAge() + ",";

                }
                else {
                  strPtext = "年龄由" +
                      prpPinsuredNatureSchema.getAge() + "变更为" +
                      prpCinsuredNatureSchema.getAge() + ",";
                }
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

              }

              if (!prpCinsuredNatureSchema.getBirthday().equals(prpPinsuredNatureSchema.getBirthday())) {
                if (prpPinsuredNatureSchema.getBirthday().length() == 0) {
                  strPtext = "出生日期变更为" +
                      prpCinsuredNatureSchema.getBirthday() + ",";

                }
                else {
                  strPtext = "出生日期由" +
                      prpPinsuredNatureSchema.getBirthday() + "变更为" +
                      prpCinsuredNatureSchema.getBirthday() + ",";

                }

                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              }

              if (!prpCinsuredNatureSchema.getUnit().equals(prpPinsuredNatureSchema.getUnit())) {
                if (prpPinsuredNatureSchema.getUnit().length() == 0) {
                  strPtext = "单位名称变更为" +
                      prpCinsuredNatureSchema.getUnit() + ",";

                }
                else {
                  strPtext = "单位名称由" + prpPinsuredNatureSchema.getUnit() +
                      "变更为" + prpCinsuredNatureSchema.getUnit() + ",";

                }

                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

              }

              if (!prpCinsuredNatureSchema.getUnitPostCode().equals(prpPinsuredNatureSchema.getUnitPostCode())) {
                if (prpPinsuredNatureSchema.getUnitPostCode().length() == 0) {
                  strPtext = "单位邮编变更为" +
                      prpCinsuredNatureSchema.getUnitPostCode() + ",";

                }
                else {
                  strPtext = "单位邮编由" + prpPinsuredNatureSchema.getUnitPostCode() +
                      "变更为" + prpCinsuredNatureSchema.getUnitPostCode() + ",";

                }

                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

              }


              if (!prpCinsuredNatureSchema.getLocalPoliceStation().equals(prpPinsuredNatureSchema.getLocalPoliceStation())) {

                if (prpPinsuredNatureSchema.getLocalPoliceStation().length() == 0) {
                  strPtext = "户口所在地变更为" +
                      prpCinsuredNatureSchema.getLocalPoliceStation() + ",";

                }
                else {
                  strPtext = "户口所在地由" + prpPinsuredNatureSchema.getLocalPoliceStation() +
                      "变更为" + prpCinsuredNatureSchema.getLocalPoliceStation() + ",";

                }

                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              }




              if (!prpCinsuredNatureSchema.getRoomAddress().equals(prpPinsuredNatureSchema.getRoomAddress())) {


                if (prpPinsuredNatureSchema.getRoomAddress().length() == 0) {
                  strPtext = "家庭住址变更为" +
                      prpCinsuredNatureSchema.getRoomAddress() + ",";

                }
                else {
                  strPtext = "家庭住址由" + prpPinsuredNatureSchema.getRoomAddress() +
                      "变更为" + prpCinsuredNatureSchema.getRoomAddress() + ",";

                }

                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              }



              if (!prpCinsuredNatureSchema.getRoomPostCode().equals(prpPinsuredNatureSchema.getRoomPostCode())) {


                if (prpPinsuredNatureSchema.getRoomPostCode().length() == 0) {
                  strPtext = "邮编变更为" +
                      prpCinsuredNatureSchema.getRoomPostCode() + ",";

                }
                else {
                  strPtext = "邮编由" + prpPinsuredNatureSchema.getRoomPostCode() +
                      "变更为" + prpCinsuredNatureSchema.getRoomPostCode() + ",";

                }

                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

              }


              if (!prpCinsuredNatureSchema.getRoomPhone().equals(prpPinsuredNatureSchema.getRoomPhone())) {


                if (prpPinsuredNatureSchema.getRoomPhone().length() == 0) {
                  strPtext = "住宅电话变更为" +
                      prpCinsuredNatureSchema.getRoomPhone() + ",";

                }
                else {
                  strPtext = "住宅电话由" + prpPinsuredNatureSchema.getRoomPhone() +
                      "变更为" + prpCinsuredNatureSchema.getRoomPhone() + ",";

                }

                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              }

            }

      	}
      }
   	}




   //法人
   	if (iPrpCinsuredSchema.getInsuredNature().equals("4"))
   	{
   	  //查找新被保险人法人信息
      iccurr=iPolicy.getBLPrpCinsuredArtif().search(iPrpCinsuredSchema.getSerialNo());
      if (iccurr>-1)
      {
      	PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
      	prpCinsuredArtifSchema=iPolicy.getBLPrpCinsuredArtif().getArr(iccurr);
      	//该被保险人法人信息是变更信息
      	if (prpCinsuredArtifSchema.getFlag().length()>0 && prpCinsuredArtifSchema.getFlag().substring(0,1).equals("U"))
      	{
      		  ipcurr=iEndorse.getBLPrpPinsuredArtif().search(prpCinsuredArtifSchema.getSerialNo());
            if (ipcurr>-1)
            { //已存在变更前被保险人法人信息
            	PrpPinsuredArtifSchema prpPinsuredArtifSchema = new PrpPinsuredArtifSchema() ;
      				prpPinsuredArtifSchema=iEndorse.getBLPrpPinsuredArtif().getArr(ipcurr);
      				if (!prpCinsuredArtifSchema.getLeaderName().equals(prpPinsuredArtifSchema.getLeaderName()))
      				{
                if (prpPinsuredArtifSchema.getLeaderName().length()==0)
                 strPtext = "法定代表人变更为" +  prpCinsuredArtifSchema.getLeaderName() + ",";
                 else
                 strPtext = "法定代表人由" + prpPinsuredArtifSchema.getLeaderName() + "变更为" +
                 prpCinsuredArtifSchema.getLeaderName() + ",";
                 iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              }

              if (!prpCinsuredArtifSchema.getLeaderID().equals(prpPinsuredArtifSchema.getLeaderID()))
      				{
                 if (prpPinsuredArtifSchema.getLeaderID().length()==0)
                 strPtext = "身份证号码变更为" + prpCinsuredArtifSchema.getLeaderID() + ",";
                 else
                 strPtext = "身份证号码由" + prpPinsuredArtifSchema.getLeaderID() + "变更为" +
                 prpCinsuredArtifSchema.getLeaderID() + ",";

                 iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              }

              if (!prpCinsuredArtifSchema.getPhoneNumber().equals(prpPinsuredArtifSchema.getPhoneNumber()))
      				{

                if (prpPinsuredArtifSchema.getPhoneNumber().length()==0)
                strPtext = "电话号码变更为" + prpCinsuredArtifSchema.getPhoneNumber()+ ",";
                else
                strPtext = "电话号码由" + prpPinsuredArtifSchema.getPhoneNumber()+ "变更为" +
                prpCinsuredArtifSchema.getPhoneNumber()+ ",";

                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

              }

              if (!prpCinsuredArtifSchema.getPostCode().equals(prpPinsuredArtifSchema.getPostCode()))
      				{
                if (prpPinsuredArtifSchema.getPostCode().length()==0)
                strPtext = "邮政编码变更为" + prpCinsuredArtifSchema.getPostCode() + ",";
                else
                strPtext = "邮政编码由" + prpPinsuredArtifSchema.getPostCode() + "变更为" +
                prpCinsuredArtifSchema.getPostCode() + ",";

                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              }

              if (!prpCinsuredArtifSchema.getBusinessCode().equals(prpPinsuredArtifSchema.getBusinessCode()))
      				{
                if (prpPinsuredArtifSchema.getBusinessCode().length()==0)
                strPtext = "营业执照变更为" + prpCinsuredArtifSchema.getBusinessCode() + ",";
                else
                strPtext = "营业执照由" + prpPinsuredArtifSchema.getBusinessCode() + "变更为" +
                prpCinsuredArtifSchema.getBusinessCode() + ",";

                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              }


              if (!prpCinsuredArtifSchema.getRevenueRegistNo().equals(prpPinsuredArtifSchema.getRevenueRegistNo()))
      				{
                 if (prpPinsuredArtifSchema.getRevenueRegistNo().length()==0)
                 strPtext = "税务登记号变更为" + prpCinsuredArtifSchema.getRevenueRegistNo() + ",";
                else
                strPtext = "税务登记号由" + prpPinsuredArtifSchema.getRevenueRegistNo() + "变更为" +
                prpCinsuredArtifSchema.getRevenueRegistNo() + ",";
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              }
            }
		  }
      }
   	}

    return iLineNo;
  }

}
