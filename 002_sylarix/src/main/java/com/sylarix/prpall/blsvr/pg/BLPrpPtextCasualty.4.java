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
 * Builds the endorsement remark lines that describe how one insured record changed. The Prp...
 * schema holds the values before the endorsement and the Prpc... schema holds the values after it.
 */
public class BLPrpPtextCasualty {
/**
* 设置被保险人信息批改批注
* @param iPrpCinsuredSchema
* @param iPrpPinsuredSchema
* @param iEndorse
* @param iPolicy
* @param iLineNo
* @return 行号
* @throws UserException
* @throws Exception
*/
    public int ptextForInsuredUpdate(PrpCinsuredSchema iPrpCinsuredSchema, PrpPinsuredSchema iPrpPinsuredSchema,BLEndorse iEndorse,BLPolicy iPolicy,int iLineNo)throws UserException,Exception {
    	String strPtext="";
    	String strPdata="";
    	String strCdata="";
    	String tempPtext="";
    	String strInsuredName="";
    	int iccurr=0;
    	int ipcurr=0;
    	int intcount=0;
    	
    	DBPrpDcode dbPrpDcode = new DBPrpDcode();
    	// A heading is written only when the risk code is non-blank and the insured flag starts
    	// with '1' or '9'. Any other flag skips the heading, but the field-by-field comparison
    	// below still runs.
    	if(iPrpCinsuredSchema.getRiskCode().trim().length()>0 
    			 && iPrpCinsuredSchema.getInsuredFlag().trim().length()>0
    			 && iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0)=='1'){
    	            strPtext="<<变更被保险人信息>>";
    	            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	            strPtext="被保险人"+ iPrpPinsuredSchema.getInsuredName() +"的";
    	            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    		}else
    		if(iPrpCinsuredSchema.getRiskCode().trim().length()>0
    	    && iPrpCinsuredSchema.getInsuredFlag().trim().length()>0
    	    && iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0)=='9'){
    	    	//受益人变更
    			dbPrpDcode.getInfo("InsuredIdentity", iPrpPinsuredSchema.getInsuredIdentity());
    	            strPtext="<<变更受益人信息>>";
    	            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	            // Finds the insured that this beneficiary belongs to by matching SerialNo
    	            // against RelateSerialNo. The loop does not stop at the first hit, so the last
    	            // matching entry wins. If nothing matches, the name stays empty and the line
    	            // reads "被保险人的受益人变更如下：".
    	            for(int j=0;j<iEndorse.getBLPrpPinsured().getSize();j++){
    	    	       if(iEndorse.getBLPrpPinsured().getArr(j).getSerialNo().equals(iPrpCinsuredSchema.getRelateSerialNo())){
   	                       strInsuredName=iEndorse.getBLPrpPinsured().getArr(j).getInsuredName();    	    		   
    	    	       }
    	    		}
    	            strPtext="被保险人"+ strInsuredName+"的受益人变更如下：";
    	            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	            // The previous beneficiary is written in full here, even if none of its fields
    	            // differ. Field-level lines follow further down.
    	            strPtext="原身故受益人："+"姓名"+iPrpPinsuredSchema.getInsuredName()+"，证件号码："+iPrpPinsuredSchema.getIdentifyNumber()+"，与被保险人关系："+dbPrpDcode.getCodeCName()+"，受益份额："+iPrpPinsuredSchema.getBenefitRate();
    	            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
        			dbPrpDcode.getInfo("InsuredIdentity", iPrpCinsuredSchema.getInsuredIdentity());
    	            strPtext="现身故受益人："+"姓名"+iPrpCinsuredSchema.getInsuredName()+"，证件号码："+iPrpCinsuredSchema.getIdentifyNumber()+"，与被保险人关系："+dbPrpDcode.getCodeCName()+"，受益份额："+iPrpCinsuredSchema.getBenefitRate();
    	            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    		}
    	
    	// A name change is written as its own line only for flag '1'. Under flag '9', both the old
    	// and new names already appear in the beneficiary lines above.
    	if(!iPrpCinsuredSchema.getInsuredName().equals(iPrpPinsuredSchema.getInsuredName())){
    		if(iPrpCinsuredSchema.getRiskCode().trim().length()>0 && iPrpCinsuredSchema.getInsuredFlag().trim().length()>0
    	   		 && iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0)=='1'){
    			strPtext="被保险人名称由 "+iPrpPinsuredSchema.getInsuredName()+
                    "变更为"+iPrpCinsuredSchema.getInsuredName()+",";
    		    iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    		}
    	}
    	if(!iPrpCinsuredSchema.getIdentifyType().equals(iPrpPinsuredSchema.getIdentifyType())){
    		// Both sides are turned into display names before the comparison text is built. The
    		// current value is resolved first, then the previous one.
    		dbPrpDcode.getInfo("IdentifyType", iPrpCinsuredSchema.getIdentifyType());
    		strCdata=dbPrpDcode.getCodeCName();
    		dbPrpDcode.getInfo("IdentifyType", iPrpPinsuredSchema.getIdentifyType());
    		strPdata=dbPrpDcode.getCodeCName();
    		strPtext="证件类型由 "+strPdata+"变更为"+strCdata+",";
    		iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	if(!iPrpCinsuredSchema.getIdentifyNumber().equals(iPrpPinsuredSchema.getIdentifyNumber())){
    		// Each field follows the same rule. When the previous value is empty, only "变更为 new"
    		// is written. Otherwise "由 old 变更为 new" is written. Fields that are unchanged add no
    		// line.
    		if(iPrpPinsuredSchema.getIdentifyNumber().length()==0) strPtext="证件号码变更为"+
                    iPrpCinsuredSchema.getIdentifyNumber()+",";
        	else strPtext="证件号码由 "+iPrpPinsuredSchema.getIdentifyNumber()+
	        "变更为"+iPrpCinsuredSchema.getIdentifyNumber()+",";
            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	if(!iPrpCinsuredSchema.getOccupationCode().equals(iPrpPinsuredSchema.getOccupationCode())){
    		dbPrpDcode.getInfo("OccupationCode", iPrpCinsuredSchema.getOccupationCode());
    		strCdata=dbPrpDcode.getCodeCName();
    		// A fresh lookup object is used for the previous occupation, so its name is read
    		// independently of the current occupation's lookup.
    		dbPrpDcode=new DBPrpDcode();
    		dbPrpDcode.getInfo("OccupationCode", iPrpPinsuredSchema.getOccupationCode());
    		strPdata=dbPrpDcode.getCodeCName();

    		strPtext="职业由"+strPdata+"变更为"+strCdata+",";
    		iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	// Benefit rates are compared as numbers, not as text. For example, "10" and "10.0" count
    	// as equal and write no line. The original strings are shown in the text, each followed by
    	// "%".
    	if(Double.parseDouble(ChgData.chgStrZero(iPrpCinsuredSchema.getBenefitRate()))!=Double.parseDouble(ChgData.chgStrZero(iPrpPinsuredSchema.getBenefitRate()))){
    		if(iPrpPinsuredSchema.getBenefitRate().length()==0) strPtext="受益份额变更为"+
                    iPrpCinsuredSchema.getBenefitRate()+"%,";
        	else strPtext="受益份额由"+iPrpPinsuredSchema.getBenefitRate()+"%"+
	                "变更为"+iPrpCinsuredSchema.getBenefitRate()+"%,";
            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	if(!iPrpCinsuredSchema.getInsuredAddress().equals(iPrpPinsuredSchema.getInsuredAddress())){
    		if(iPrpPinsuredSchema.getInsuredAddress().length()==0) strPtext="客户地址变更为"+
                    iPrpCinsuredSchema.getInsuredAddress()+",";
        	else strPtext="客户地址由"+iPrpPinsuredSchema.getInsuredAddress()+
	                "变更为"+iPrpCinsuredSchema.getInsuredAddress()+",";
            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	if(!iPrpCinsuredSchema.getBank().equals(iPrpPinsuredSchema.getBank())){
    		if(iPrpPinsuredSchema.getBank().length()==0) strPtext="开户银行变更为"+
                    iPrpCinsuredSchema.getBank()+",";
        	else strPtext="开户银行由"+iPrpPinsuredSchema.getBank()+
	                "变更为"+iPrpCinsuredSchema.getBank()+",";
            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	if(!iPrpCinsuredSchema.getAccount().equals(iPrpPinsuredSchema.getAccount())){
    		if(iPrpPinsuredSchema.getAccount().length()==0) strPtext=" 帐号变更为"+
                    iPrpCinsuredSchema.getAccount()+",";
        	else strPtext=" 帐号由"+iPrpPinsuredSchema.getAccount()+
	                "变更为"+iPrpCinsuredSchema.getAccount()+",";
            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	if(!iPrpCinsuredSchema.getLinkerName().equals(iPrpPinsuredSchema.getLinkerName())){
    		if(iPrpPinsuredSchema.getLinkerName().length()==0) strPtext=" 联系人姓名变更为"+
                    iPrpCinsuredSchema.getLinkerName()+",";
        	else strPtext=" 联系人姓名由"+iPrpPinsuredSchema.getLinkerName()+
	                "变更为"+iPrpCinsuredSchema.getLinkerName()+",";
            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	if(!iPrpCinsuredSchema.getPostAddress().equals(iPrpPinsuredSchema.getPostAddress())){
    		if(iPrpPinsuredSchema.getPostAddress().length()==0) strPtext=" 联系人地址变更为"+
                    iPrpCinsuredSchema.getPostAddress()+",";
        	else strPtext=" 联系人地址由"+iPrpPinsuredSchema.getPostAddress()+
	                "变更为"+iPrpCinsuredSchema.getPostAddress()+",";
            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	if(!iPrpCinsuredSchema.getPostCode().equals(iPrpPinsuredSchema.getPostCode())){
    		if(iPrpPinsuredSchema.getPostCode().length()==0) strPtext=" 联系人邮编变更为"+
                    iPrpCinsuredSchema.getPostCode()+",";
        	else strPtext=" 联系人邮编由"+iPrpPinsuredSchema.getPostCode()+
	                "变更为"+iPrpCinsuredSchema.getPostCode()+",";
            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	if(!iPrpCinsuredSchema.getPhoneNumber().equals(iPrpPinsuredSchema.getPhoneNumber())){
    		if(iPrpPinsuredSchema.getPhoneNumber().length()==0) strPtext=" 联系人电话变更为"+
                    iPrpCinsuredSchema.getPhoneNumber()+",";
        	else strPtext=" 联系人电话由"+iPrpPinsuredSchema.getPhoneNumber()+
	                "变更为"+iPrpCinsuredSchema.getPhoneNumber()+",";
            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	// The mobile number change is never written for risk code 2728, even when the values
    	// differ.
    	if(!iPrpCinsuredSchema.getMobile().equals(iPrpPinsuredSchema.getMobile())&&!"2728".equals(iPrpCinsuredSchema.getRiskCode())){
    		if(iPrpPinsuredSchema.getMobile().length()==0) strPtext=" 联系人手机变更为"+
                    iPrpCinsuredSchema.getMobile()+",";
        	else strPtext=" 联系人手机由"+iPrpPinsuredSchema.getMobile()+
	                "变更为"+iPrpCinsuredSchema.getMobile()+",";
            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	if(!iPrpCinsuredSchema.getEmail().equals(iPrpPinsuredSchema.getEmail())){
    		if(iPrpPinsuredSchema.getEmail().length()==0) strPtext=" 联系人电子邮箱变更为"+
                    iPrpCinsuredSchema.getEmail()+",";
        	else strPtext=" 联系人电子邮箱由"+iPrpPinsuredSchema.getEmail()+
	                "变更为"+iPrpCinsuredSchema.getEmail()+",";
            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	if(!iPrpCinsuredSchema.getLanguage().equals(iPrpPinsuredSchema.getLanguage())){
    		String languageold="";
    		String languagenew="";
    		// When there was no previous language, only the new language's display name is
    		// written. The wording "更为" differs from the other fields.
    		if(iPrpPinsuredSchema.getLanguage().length()==0){
    			dbPrpDcode= new DBPrpDcode();
    			dbPrpDcode.getInfo("Language", iPrpCinsuredSchema.getLanguage());
                strPtext=" 联系人语种更为"+dbPrpDcode.getCodeCName()+",";
    		}else
    		{
    			dbPrpDcode= new DBPrpDcode();
    			dbPrpDcode.getInfo("Language", iPrpPinsuredSchema.getLanguage());
                languageold=dbPrpDcode.getCodeCName();
                dbPrpDcode= new DBPrpDcode();
    			dbPrpDcode.getInfo("Language", iPrpCinsuredSchema.getLanguage());
                languagenew=dbPrpDcode.getCodeCName();
                strPtext=" 联系人语种由"+languageold+"变更为"+languagenew+",";
    		}
    		iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	
    	if(!iPrpCinsuredSchema.getJourneyEnd().equals(iPrpPinsuredSchema.getJourneyEnd())){
    		BLPrpDcode bLPrpDcode=new BLPrpDcode();
    		// Destinations are translated through both the InlandCode and CountryCode lists, so a
    		// value from either list gets a readable name.
    		if(iPrpPinsuredSchema.getJourneyEnd().length()==0) strPtext="被保险人前往目的地变更为"+bLPrpDcode.translateMultipleCode("InlandCode,CountryCode",iPrpCinsuredSchema.getJourneyEnd())+",";
    		else strPtext="被保险人前往目的地由"+bLPrpDcode.translateMultipleCode("InlandCode,CountryCode",iPrpPinsuredSchema.getJourneyEnd())
	                 +"变更为"+bLPrpDcode.translateMultipleCode("InlandCode,CountryCode",iPrpCinsuredSchema.getJourneyEnd())+",";
    		 
            iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
    	}
    	// Extra personal details are compared only when InsuredNature is "3". They come from the
    	// policy's nature list, matched by the insured's SerialNo. A value of -1 from search means
    	// there is no entry, and nothing is written.
    	if (iPrpCinsuredSchema.getInsuredNature().equals("3")) {
    		iccurr = iPolicy.getBLPrpCinsuredNature().search(iPrpCinsuredSchema.getSerialNo());
        if (iccurr > -1) {
        	//是否存在影响被保险人信息卡的批改项目
        	PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
        	prpCinsuredNatureSchema = iPolicy.getBLPrpCinsuredNature().getArr(iccurr);
        	// Only nature records whose Flag starts with "U" are compared. An empty Flag, or any
        	// other first letter, skips all nine checks below.
        	if(prpCinsuredNatureSchema.getFlag().length()>0 && prpCinsuredNatureSchema.getFlag().substring(0,1).equals("U")) // 有批改过
        	{
        		// 查询对应序次的被保险人信息
        		ipcurr = iEndorse.getBLPrpPinsuredNature().search(prpCinsuredNatureSchema.getSerialNo());
        		if (ipcurr > -1) {
        			PrpPinsuredNatureSchema prpPinsuredNatureSchema = new PrpPinsuredNatureSchema();
        			prpPinsuredNatureSchema = iEndorse.getBLPrpPinsuredNature().getArr(ipcurr);
        			//1.性别(SexCode)
        			if(!prpCinsuredNatureSchema.getSex().equals(prpPinsuredNatureSchema.getSex())){
	        			// The current sex name is read before the empty check, because both
	        			// branches use it. The previous name is looked up only when a previous
	        			// value exists.
	        			dbPrpDcode.getInfo("SexCode", prpCinsuredNatureSchema.getSex());
	            		strCdata=dbPrpDcode.getCodeCName();
	            		if(prpPinsuredNatureSchema.getSex().length()==0) strPtext="性别变更为"+strCdata+",";
	            		else{
	            			dbPrpDcode.getInfo("SexCode", prpPinsuredNatureSchema.getSex());
		            		strPdata=dbPrpDcode.getCodeCName();
		            		strPtext="性别由"+strPdata+"变更为"+strCdata+",";
	            		}
	            		iLineNo=setEndorseText(iEndorse, strPtext, iLineNo);
        			}
            		//2.年龄
            		if(!prpCinsuredNatureSchema.getAge().equals(prpPinsuredNatureSchema.getAge())){
            			if(prpPinsuredNatureSchema.getAge().length()==0) strPtext = "年龄变更为"+prpCinsuredNatureSchema.getAge()+",";
            			else strPtext = "年龄由"+prpPinsuredNatureSchema.getAge()+"变更为"+prpCinsuredNatureSchema.getAge()+",";
            			iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
            		}
            		//3.出生日期
            		if(!prpCinsuredNatureSchema.getBirthday().equals(prpPinsuredNatureSchema.getBirthday())){
            			if(prpPinsuredNatureSchema.getBirthday().length()==0) strPtext = "出生日期变更为"+prpCinsuredNatureSchema.getBirthday()+",";
            			else strPtext = "出生日期由"+prpPinsuredNatureSchema.getBirthday()+"变更为"+prpCinsuredNatureSchema.getBirthday()+",";
            			iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
            		}
            		//4.单位名称
            		if(!prpCinsuredNatureSchema.getUnit().equals(prpPinsuredNatureSchema.getUnit())){
            			if(prpPinsuredNatureSchema.getUnit().length()==0){
            				// Characters 2 to 5 of the previous policy number decide the wording.
            				// "2708" gives the school and kindergarten label, and anything else
            				// gives the unit label. This requires a policy number of at least five
            				// characters.
            				if(prpPinsuredNatureSchema.getPolicyNo().substring(1,5).equals("2708"))//幼儿园险种相关
            					strPtext = "学校、幼儿园名称变更为"+prpCinsuredNatureSchema.getUnit()+",";
            				else strPtext = "单位名称变更为"+prpCinsuredNatureSchema.getUnit()+",";
            			}else{
            				if(prpPinsuredNatureSchema.getPolicyNo().substring(1,5).equals("2708"))
            					strPtext = "学校、幼儿园名称由"+prpPinsuredNatureSchema.getUnit()+"变更为"+prpCinsuredNatureSchema.getUnit()+",";
            				else strPtext = "单位名称由"+prpPinsuredNatureSchema.getUnit()+"变更为"+prpCinsuredNatureSchema.getUnit()+",";
            			}
            			iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
            		}
            		
            		//5.单位邮编
            		if(!prpCinsuredNatureSchema.getUnitPostCode().equals(prpPinsuredNatureSchema.getUnitPostCode())){
            			if(prpPinsuredNatureSchema.getUnitPostCode().length()==0) strPtext = "单位邮编变更为"+prpCinsuredNatureSchema.getUnitPostCode()+",";
            			else strPtext = "单位邮编由"+prpPinsuredNatureSchema.getUnitPostCode()+"变更为"+prpCinsuredNatureSchema.getUnitPostCode()+",";
            			iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
            		}
            		//6.户口所在地
            		if(!prpCinsuredNatureSchema.getLocalPoliceStation().equals(prpPinsuredNatureSchema.getLocalPoliceStation())){
            			if(prpPinsuredNatureSchema.getLocalPoliceStation().length()==0) strPtext = "户口所在地变更为"+prpCinsuredNatureSchema.getLocalPoliceStation()+",";
            			else strPtext = "户口所在地由"+prpPinsuredNatureSchema.getLocalPoliceStation()+"变更为"+prpCinsuredNatureSchema.getLocalPoliceStation()+",";
            			iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
            		}
            		//7.家庭住址
            		if(!prpCinsuredNatureSchema.getRoomAddress().equals(prpPinsuredNatureSchema.getRoomAddress())){
            			if(prpPinsuredNatureSchema.getRoomAddress().length()==0) strPtext = "家庭住址变更为"+prpCinsuredNatureSchema.getRoomAddress()+",";
            			else strPtext = "家庭住址由"+prpPinsuredNatureSchema.getRoomAddress()+"变更为"+prpCinsuredNatureSchema.getRoomAddress()+",";
            			iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
            		}
            		//8.家庭邮编
            		if(!prpCinsuredNatureSchema.getRoomPostCode().equals(prpPinsuredNatureSchema.getRoomPostCode())){
            			if(prpPinsuredNatureSchema.getRoomPostCode().length()==0) strPtext = "邮编变更为"+prpCinsuredNatureSchema.getRoomPostCode()+",";
            			else strPtext = "邮编由"+prpPinsuredNatureSchema.getRoomPostCode()+"变更为"+prpCinsuredNatureSchema.getRoomPostCode()+",";
            			iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
            		}
            		//9.家庭电话
            		if(!prpCinsuredNatureSchema.getRoomPhone().equals(prpPinsuredNatureSchema.getRoomPhone())){
            			if(prpPinsuredNatureSchema.getRoomPhone().length()==0) strPtext = "住宅电话变更为"+prpCinsuredNatureSchema.getRoomPhone()+",";
            			else strPtext = "住宅电话由"+prpPinsuredNatureSchema.getRoomPhone()+"变更为"+prpCinsuredNatureSchema.getRoomPhone()+",";
            			iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
            		}        			
        		}
        	}
        }
    	}
    	// For InsuredNature "4", organisation details are compared instead, taken from the Artif
    	// lists. The rules are the same: a search result above -1 is required on both sides, and
    	// the current Flag must start with "U".
    	if (iPrpCinsuredSchema.getInsuredNature().equals("4")) {
    		iccurr = iPolicy.getBLPrpCinsuredArtif().search(iPrpCinsuredSchema.getSerialNo());
    		if (iccurr > -1) {
    			//是否存在影响被保险人信息卡的批改项目
            	PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
            	prpCinsuredArtifSchema = iPolicy.getBLPrpCinsuredArtif().getArr(iccurr);
            	if(prpCinsuredArtifSchema.getFlag().length()>0 && prpCinsuredArtifSchema.getFlag().substring(0,1).equals("U")) 
            	{
            		// 查询对应序次的被保险人信息
            		ipcurr = iEndorse.getBLPrpPinsuredArtif().search(prpCinsuredArtifSchema.getSerialNo());
            		if (ipcurr > -1) {
            			PrpPinsuredArtifSchema prpPinsuredArtifSchema = new PrpPinsuredArtifSchema();
            			prpPinsuredArtifSchema = iEndorse.getBLPrpPinsuredArtif().getArr(ipcurr);
	        			//1.被保险单位法定代表人
	        			if(!prpCinsuredArtifSchema.getLeaderName().equals(prpPinsuredArtifSchema.getLeaderName())){
	        				if(prpPinsuredArtifSchema.getLeaderName().length()==0) strPtext = "法定代表人变更为"+prpCinsuredArtifSchema.getLeaderName()+",";
	        				else strPtext = "法定代表人由"+prpPinsuredArtifSchema.getLeaderName()+"变更为"+prpCinsuredArtifSchema.getLeaderName()+",";
	        				iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
	        			}
	        			//2.被保险单位法定代表人身份证号码
	        			if(!prpCinsuredArtifSchema.getLeaderID().equals(prpPinsuredArtifSchema.getLeaderID())){
	        				if(prpPinsuredArtifSchema.getLeaderID().length()==0) strPtext = "身份证号码变更为"+prpCinsuredArtifSchema.getLeaderID()+",";
	        				else strPtext = "身份证号码由"+prpPinsuredArtifSchema.getLeaderID()+"变更为"+prpCinsuredArtifSchema.getLeaderID()+",";
	        				iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
	        			}
	        			//3.工作单位电话号码
	        			if(!prpCinsuredArtifSchema.getPhoneNumber().equals(prpPinsuredArtifSchema.getPhoneNumber())){
	        				if(prpPinsuredArtifSchema.getPhoneNumber().length()==0) strPtext = "电话号码变更为"+prpCinsuredArtifSchema.getPhoneNumber()+",";
	        				else strPtext = "电话号码由"+prpPinsuredArtifSchema.getPhoneNumber()+"变更为"+prpCinsuredArtifSchema.getPhoneNumber()+",";
	        				iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
	        			}
	        			//4.邮政编码
	        			if(!prpCinsuredArtifSchema.getPostCode().equals(prpPinsuredArtifSchema.getPostCode())){
	        				if(prpPinsuredArtifSchema.getPostCode().length()==0) strPtext = "邮政编码变更为"+prpCinsuredArtifSchema.getPostCode()+",";
	        				else strPtext = "邮政编码由"+prpPinsuredArtifSchema.getPostCode()+"变更为"+prpCinsuredArtifSchema.getPostCode()+",";
	        				iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
	        			}
	        			//5.营业执照
	        			if(!prpCinsuredArtifSchema.getBusinessCode().equals(prpPinsuredArtifSchema.getBusinessCode())){
	        				if(prpPinsuredArtifSchema.getBusinessCode().length()==0) strPtext = "营业执照变更为"+prpCinsuredArtifSchema.getBusinessCode()+",";
	        				else strPtext = "营业执照由"+prpPinsuredArtifSchema.getBusinessCode()+"变更为"+prpCinsuredArtifSchema.getBusinessCode()+",";
	        				iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
	        			}
	        			//6.税务登记号
	        			if(!prpCinsuredArtifSchema.getRevenueRegistNo().equals(prpPinsuredArtifSchema.getRevenueRegistNo())){
	        				if(prpPinsuredArtifSchema.getRevenueRegistNo().length()==0) strPtext = "税务登记号变更为"+prpCinsuredArtifSchema.getRevenueRegistNo()+",";
	        				else strPtext = "税务登记号由"+prpPinsuredArtifSchema.getRevenueRegistNo()+"变更为"+prpCinsuredArtifSchema.getRevenueRegistNo()+",";
	        				iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);
	        			}
            	}
            	}
    		}
    	}
       // If no field differed and the flag was neither '1' nor '9', the incoming line number is
       // returned unchanged.
       return iLineNo;
    }
}
