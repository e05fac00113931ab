package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPaddressSchema;
import com.sylarix.prpall.schema.PrpPitemHouseSchema;
import com.sylarix.prpall.schema.PrpPlimitSchema;
import com.sylarix.prpall.schema.PrpPmainCargoSubSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDemergassistorcode;
import com.sylarix.utiall.blsvr.BLPrpDlimit;
import com.sylarix.utiall.dbsvr.DBPrpDrisk;
import com.sylarix.utility.error.UserException;

/**
 * Builds endorsement text lines for casualty policies, covering replaced
 * assistance, flights, injured levels and addresses.
 */
public class BLPrpPtextCasualty {

	/**
	 * 变更24小时急难救助信息
	 */
	public int ptextForReplaceAssistance(BLPolicy iPolicy,BLEndorse iEndorse,int iLineNo) throws UserException,Exception {
		// Only the last row of each main list is kept, because both loops overwrite the schema on
		// every pass; with one main row per policy, that row is the one compared.
		int endorseMaincount=0;
		int i = 0;
		PrpCmainSchema iPrpCmainSchema = new PrpCmainSchema();
		PrpPmainSchema iPrpPmainSchema = new PrpPmainSchema();
		endorseMaincount = iEndorse.getBLPrpPmain().getSize();
		for (i = 0; i < endorseMaincount; i++) {
			iPrpPmainSchema = iEndorse.getBLPrpPmain().getArr(i);
		}
		for (i = 0; i < iPolicy.getBLPrpCmain().getSize(); i++) {
			iPrpCmainSchema = iPolicy.getBLPrpCmain().getArr(i);
		}
		String strPtext = "";
			// The heading is printed only when a risk code and a policy number exist and at least
			// one assistance field on the endorsement copy is non-empty. The field-by-field lines
			// below are checked on their own, so they can appear without the heading.
			if(iPrpCmainSchema.getRiskCode().trim().length()>0&&
			   iPrpPmainSchema.getPolicyNo().trim().length()>0&&
			   (iPrpPmainSchema.getServiceProviders().length()>0
					 || iPrpPmainSchema.getServiceType().length()>0
					 || iPrpPmainSchema.getServices().length()>0
					 || iPrpPmainSchema.getBillingWay().length()>0 
					)
				
			   ){
				strPtext = "<<变更24小时急难救助信息>>";
				iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
			}
			
			BLPrpDcode blPrpDcode = new BLPrpDcode();
	    	BLPrpDemergassistorcode blPrpDemergassistorcode = new BLPrpDemergassistorcode();
	    	
			// The endorsement copy holds the value before the change and the policy holds the
			// value after, so each line reads "old 变更为 new".
			if (!iPrpCmainSchema.getServiceProviders().equals(iPrpPmainSchema.getServiceProviders())) {
				strPtext = "  服务商 " + blPrpDemergassistorcode.translateCode(iPrpPmainSchema.getServiceProviders(),true) + " 变更为 "
				+ blPrpDemergassistorcode.translateCode(iPrpCmainSchema.getServiceProviders(),true);
				iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
			}
			
			if (!iPrpCmainSchema.getServiceType().equals(iPrpPmainSchema.getServiceType())) {
				strPtext ="  服务类型 " + blPrpDcode.translateCode("ServiceType",iPrpPmainSchema.getServiceType(),true) + " 变更为 "
				+ blPrpDcode.translateCode("ServiceType",iPrpCmainSchema.getServiceType(),true);
				iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
			}
			
			if (!iPrpCmainSchema.getServices().equals(iPrpPmainSchema.getServices())) {
				strPtext = "  服务内容 " +blPrpDcode.translateCode("Services",iPrpPmainSchema.getServices(),true) + " 变更为 "
				+ blPrpDcode.translateCode("Services",iPrpCmainSchema.getServices(),true);
				iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
			}
			
			if (!iPrpCmainSchema.getBillingWay().equals(iPrpPmainSchema.getBillingWay())) {
				strPtext = "  结算方式 " + blPrpDcode.translateCode("BillingWay",iPrpPmainSchema.getBillingWay(),true) + " 变更为 "
				+ blPrpDcode.translateCode("BillingWay",iPrpCmainSchema.getBillingWay(),true);
				iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
			}
		
			return iLineNo;	
	}
	/**
	 * 航班批改信息
	 */
	public int ptextForFlight(BLPolicy iPolicy,BLEndorse iEndorse,int iLineNo) throws UserException,Exception {
		// Returns the next free line number, and every text line is written through it in order.
		PrpPmainCargoSubSchema prpPmainCargoSubSchema = new PrpPmainCargoSubSchema();
		DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
		String strRiskCode = "";
		String strFlightNoString = "";
		String strPtext = "";
		int iCounti = 0;
		int iCountu = 0;
		int iCountb = 0;
		int ipcurr = 0;

		// Only the first main row supplies the risk code.
		strRiskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
		dbPrpDrisk.getInfo(strRiskCode);	
		//增加航班
		for (int i = 0; i < iPolicy.getBLPrpCmainCargoSub().getSize(); i++) {			
			if (iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag().length() >= 1 &&
				iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag().substring(0,1).equals("I")) {
				iCounti ++;
				strFlightNoString = strFlightNoString + iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlightNo() + "、";				
			}
		}        
        if(iCounti > 0) {
			// This drops the trailing separator. It is reached only when at least one flight was
			// appended, so the string is never empty here. For example, "A、B、" becomes "A、B".
			strFlightNoString = strFlightNoString.substring(0,strFlightNoString.length()-1);
        	strPtext = "<<增加航班>>";
        	iLineNo = this.setEndorseText(iEndorse,strPtext,iLineNo);
        	strPtext = "增加" + strFlightNoString + "航班";
        	iLineNo = this.setEndorseText(iEndorse,strPtext,iLineNo);
        }			
		//改变航班
		for (int i = 0; i < iPolicy.getBLPrpCmainCargoSub().getSize(); i++) {			
			if (iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag().length() >= 1 &&
				iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag().substring(0,1).equals("U")) {
				iCountu ++;							
			}
		}       
		// The heading is written once, before any changed-flight lines, so all of them follow it.
		if(iCountu>0) {
        	strPtext = "<<变更航班>>";
        	iLineNo = this.setEndorseText(iEndorse,strPtext,iLineNo);
        }
        for (int i = 0; i < iPolicy.getBLPrpCmainCargoSub().getSize(); i++) {
        	if (iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag().length() >= 1 &&
        		iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag().substring(0,1).equals("U")) {        		        			
    			// The pre-change row is found by serial number in the endorsement list. The line
    			// pairs its flight number and plane model with the policy's current values.
    			ipcurr=iEndorse.getBLPrpPmainCargoSub().search(iPolicy.getBLPrpCmainCargoSub().getArr(i).getSerialNo());
    			prpPmainCargoSubSchema = iEndorse.getBLPrpPmainCargoSub().getArr(ipcurr);
    			strPtext = "  原保单项的航班号由" + prpPmainCargoSubSchema.getFlightNo() + " " + prpPmainCargoSubSchema.getPlaneModel() +
				"变更为" + iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlightNo() + " " + iPolicy.getBLPrpCmainCargoSub().getArr(i).getPlaneModel();
				iLineNo = this.setEndorseText(iEndorse,strPtext,iLineNo);
        	}
        }
		//退保航班
        strFlightNoString = "";
        // A removed flight exists only in the endorsement copy, so its number is read from there
        // rather than from the policy row.
        prpPmainCargoSubSchema = new PrpPmainCargoSubSchema();
        for (int i = 0; i < iPolicy.getBLPrpCmainCargoSub().getSize(); i++) {							
			if (iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag().length() >= 1 &&
				iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag().substring(0,1).equals("D")) {
				ipcurr = iEndorse.getBLPrpPmainCargoSub().search(iPolicy.getBLPrpCmainCargoSub().getArr(i).getSerialNo());
				prpPmainCargoSubSchema = iEndorse.getBLPrpPmainCargoSub().getArr(ipcurr);
				iCountb ++;
				strFlightNoString = strFlightNoString + prpPmainCargoSubSchema.getFlightNo().trim() +"、";						
			}			
		}
		if(iCountb > 0) {
			strPtext = "<<退保航班清单>>";
        	iLineNo = this.setEndorseText(iEndorse,strPtext,iLineNo);
			// The separator is trimmed as for added flights; this runs only when at least one
			// removed flight was found.
			strFlightNoString = strFlightNoString.substring(0,strFlightNoString.length()-1);
			strPtext = "退保" + strFlightNoString + "航班";
        	iLineNo = this.setEndorseText(iEndorse,strPtext,iLineNo);
		}
		return iLineNo;
	}
		
	/**
	 * 伤残等级与给付标准批改信息
	 */
	public int ptextForInjuredLevel(BLPolicy blPolicy,BLEndorse blEndorse,int intLineNo) throws UserException,Exception {
		PrpClimitSchema	prpClimitSchema = new PrpClimitSchema();
		PrpPlimitSchema prpPlimitSchema = new PrpPlimitSchema();
		int i = 0;
		// Policy and endorsement rows are paired by position i, so the endorsement limit list is
		// expected to line up with the policy list and hold at least as many rows.
		for (i = 0; i < blPolicy.getBLPrpClimit().getSize(); i++) {
			prpClimitSchema = blPolicy.getBLPrpClimit().getArr(i);
			prpPlimitSchema = blEndorse.getBLPrpPlimit().getArr(i);
			if (blPolicy.getBLPrpClimit().getArr(i).getFlag().length() > 0 && blPolicy.getBLPrpClimit().getArr(i).getFlag().substring(0,1).equals("I")) {
				//提示处理,增加伤残等级和给付标准信息
				intLineNo = ptextForInjuredLevelInsertDelete(prpClimitSchema,"i",blEndorse,intLineNo);
			}
			if (blPolicy.getBLPrpClimit().getArr(i).getFlag().length() > 0 && blPolicy.getBLPrpClimit().getArr(i).getFlag().substring(0,1).equals("D")) {
				//提示处理,删除伤残等级和给付标准信息
				intLineNo = ptextForInjuredLevelInsertDelete(prpClimitSchema,"d",blEndorse,intLineNo);
			}
			if (blPolicy.getBLPrpClimit().getArr(i).getFlag().length() > 0 && blPolicy.getBLPrpClimit().getArr(i).getFlag().substring(0,1).equals("U") ||
					blPolicy.getBLPrpClimit().getArr(i).getFlag().length() > 0 && blPolicy.getBLPrpClimit().getArr(i).getFlag().substring(0,1).equals("U")) {
				//变更伤残等级和给付标准信息
				intLineNo = ptextForInjuredLevelUpdate(prpClimitSchema,prpPlimitSchema,blEndorse,intLineNo);
			}
		}
		return intLineNo;
	}
	/**
	 * 地址批改信息
	 */
	public int ptextForAddress(BLPolicy blPolicy,BLEndorse blEndorse,int intLineNo)	throws UserException,Exception {		
		
		
		// The address and house lists are indexed by the same i as the policy address list, so
		// they must be at least as long.
		PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
   	 	PrpPaddressSchema prpPaddressSchema = new PrpPaddressSchema();
   	 	PrpCitemHouseSchema prpCitemHouseSchema =new  PrpCitemHouseSchema();
   	 	PrpPitemHouseSchema prpPitemHouseSchema =new PrpPitemHouseSchema();
		int i = 0;

		for (i = 0; i < blPolicy.getBLPrpCaddress().getSize(); i++) {
			prpCaddressSchema = blPolicy.getBLPrpCaddress().getArr(i);	
			prpPaddressSchema = blEndorse.getBLPrpPaddress().getArr(i);	
			if (blPolicy.getBLPrpCaddress().getArr(i).getFlag().length() > 0 && blPolicy.getBLPrpCaddress().getArr(i).getFlag().substring(0,1).equals("I")) {
				intLineNo =	ptextForAddressInsertDelete(prpCaddressSchema,"i",blEndorse,intLineNo);							
			}
			if (blPolicy.getBLPrpCaddress().getArr(i).getFlag().length() > 0 && blPolicy.getBLPrpCaddress().getArr(i).getFlag().substring(0,1).equals("D")) {
				intLineNo = ptextForAddressInsertDelete(prpCaddressSchema,"d",blEndorse,intLineNo);
			}
			
			//地址被修改，或险种不在0306,0307,0308,2315,2316中且房屋信息被修改时
			if (blPolicy.getBLPrpCaddress().getArr(i).getFlag().length() > 0 && blPolicy.getBLPrpCaddress().getArr(i).getFlag().substring(0,1).equals("U") ||
					("0306,0307,0308,2315,2316".indexOf(blPolicy.getBLPrpCaddress().getArr(i).getRiskCode())==-1)&&
					blPolicy.getBLPrpCitemHouse().getArr(i).getFlag().length() > 0 && blPolicy.getBLPrpCitemHouse().getArr(i).getFlag().substring(0,1).equals("U")) {
				intLineNo = ptextForAddressUpdate(prpCaddressSchema,prpPaddressSchema,blEndorse,intLineNo);
			}		
		}
		return intLineNo;
	}	

	/**
	 * 地址批改信息增加删除
	 */
	public int ptextForAddressInsertDelete(PrpCaddressSchema iPrpCaddressSchema,String strOption,BLEndorse blEndorse,int intLineNo) throws UserException,Exception {
		String strPtext = "";
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		if (strOption.equals("i")) {
			strPtext = "<<增加地址信息>>";
		}
		if (strOption.equals("d")) {
			strPtext = "<<删除地址信息>>";
		}
		intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);
		strPtext = "地址序号：" + iPrpCaddressSchema.getAddressNo();
		intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);	
		//险种不在0306,0307,0308中时
		
		if (("0306,0307.0308".indexOf(iPrpCaddressSchema.getRiskCode()))==-1) {
			strPtext = "房屋等级：" + iPrpCaddressSchema.getProjectName();
			intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);
		}	
		
		strPtext = "地址编码：" + iPrpCaddressSchema.getAddressCode();
		intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);	
		strPtext = "地址名称：" + iPrpCaddressSchema.getAddressName();
		intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);
		return intLineNo;			
	}			
	/**
	 * 地址批改信息更新
	 */
	public int ptextForAddressUpdate(PrpCaddressSchema iPrpCaddressSchema,PrpPaddressSchema iPrpPaddressSchema,BLEndorse blEndorse,int intLineNo)	throws UserException,Exception {
		String strPtext = "";
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		strPtext = "<<变更地址信息>>";
		intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);		
		// Each field produces a line only when the policy value differs from the endorsement
		// value. The heading above is always written, even when nothing differs.
		if (!iPrpCaddressSchema.getAddressCode().equals(iPrpPaddressSchema.getAddressCode())) {
			strPtext = "    地址编码由" + iPrpPaddressSchema.getAddressCode() + "变更为" + iPrpCaddressSchema.getAddressCode();
			intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);
		}
		if (!iPrpCaddressSchema.getAddressName().equals(iPrpPaddressSchema.getAddressName())) {
			strPtext = "    地址名称由" + iPrpPaddressSchema.getAddressName() + "变更为" + iPrpCaddressSchema.getAddressName();
			intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);
		}
		//险种不在0306,0307,0308中并且地址名称被修改时
		if (!iPrpCaddressSchema.getAddressName().equals(iPrpPaddressSchema.getAddressName()) && ("0306,0307.0308".indexOf(iPrpCaddressSchema.getRiskCode()))==-1) {
			strPtext = "    房屋等级" + iPrpPaddressSchema.getProjectName() + "变更为" + iPrpCaddressSchema.getProjectName();
			intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);
		}

		return intLineNo;
	}	
	/**
	 * 伤残等级与给付标准增加删除
	 */
	public int ptextForInjuredLevelInsertDelete(PrpClimitSchema iPrpClimitSchema,String strOption,BLEndorse blEndorse,
		int intLineNo) throws UserException,Exception {
		String strPtext = "";
		BLPrpDlimit bLPrpDlimit = new BLPrpDlimit();
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		if (strOption.equals("i")) {
			strPtext = "<<增加伤残等级与给付标准信息>>";
		}
		if (strOption.equals("d")) {
			strPtext = "<<删除伤残等级与给付标准信息>>";
		}
		intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);
		// LimitType is translated to display text by looking it up together with the risk code.
		strPtext = "伤残等级为：" + bLPrpDlimit.translateCode(iPrpClimitSchema.getRiskCode(),iPrpClimitSchema.getLimitType(),true);
		intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);
		strPtext = "给付标准：" + iPrpClimitSchema.getLimitFee();
		intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);			
		return intLineNo;			
	}			
	/**
	 * 伤残等级与给付标准变更
	 */
	public int ptextForInjuredLevelUpdate(PrpClimitSchema iPrpClimitSchema,PrpPlimitSchema iPrpPlimitSchema,
		BLEndorse blEndorse,int intLineNo) throws UserException,Exception {
		String strPtext = "";

		BLPrpDlimit bLPrpDlimit = new BLPrpDlimit();
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		strPtext = "<<变更伤残等级和给付标准信息>>";
		intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);			

		// Both the old and the new type are translated using the endorsement row's risk code.
		if(!iPrpClimitSchema.getLimitType().equals(iPrpPlimitSchema.getLimitType())) {
			strPtext = "    伤残等级由" + bLPrpDlimit.translateCode(iPrpPlimitSchema.getRiskCode(),iPrpPlimitSchema.getLimitType(),true) +
			"变更为" + bLPrpDlimit.translateCode(iPrpPlimitSchema.getRiskCode(),iPrpClimitSchema.getLimitType(),true);
			intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);			
		}
		// The fee line names the level by its old type. Fees are shown as a number of months'
		// wages.
		if(!iPrpClimitSchema.getLimitFee().equals(iPrpPlimitSchema.getLimitFee())) {
			strPtext = "    " + bLPrpDlimit.translateCode(iPrpPlimitSchema.getRiskCode(),iPrpPlimitSchema.getLimitType(),true) + "的给付标准由" +
			iPrpPlimitSchema.getLimitFee() + "个月工资" + "变更为" + iPrpClimitSchema.getLimitFee() + "个月工资";			
			intLineNo = blPrpPtext.setEndorseText(blEndorse,strPtext,intLineNo);			
		}
		return intLineNo;
	}
	/**
	 * Returns the share of the old premium that the change in short rate accounts for. For
	 * example, 1000 × (1 − 0.5/0.8) = 375. An OldShortRate of zero gives Infinity or NaN rather
	 * than an exception.
	 */
	private double getChgPremium(double OldRremium,double NewShortRate,double OldShortRate) {
		double Premium ;
			Premium =OldRremium * (1.00 -NewShortRate/OldShortRate) ;
		return Premium ;
	}

}
