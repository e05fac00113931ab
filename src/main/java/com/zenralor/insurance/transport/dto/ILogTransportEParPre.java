/*
 * Reads one policy's applicant, insured party, cargo lines, item kinds, fee currencies, payment
 * plan, special clauses, commission figures and surrender plans into transport DTOs, turning code
 * columns into labels and numeric strings into doubles. Each public method takes a flag: "before"
 * reads the BLPrpC and DBPrpCmain classes, "end" the BLPrpCP and DBPrpCPmain classes, and any
 * other value returns an empty DTO or list. Each method runs its own queries by policy number, so
 * the methods need no call order and share only the sdf and df fields.
 */
package com.zenralor.insurance.transport.dto;

import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemDevice;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemDevice;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTlimit;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemDeviceSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utiall.blsvr.BLPrpDclause;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utiall.blsvr.BLPrpDitem;
import com.sylarix.utiall.blsvr.BLPrpDlimit;
import com.sylarix.utiall.dbsvr.DBPrpDcustomLevelTrace;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no per-policy state between calls, so one instance can serve several policies in turn; the
 * formatter fields are its only instance state.
 */
public class ILogTransportEParPre {

	
	/**
	 * This instance is shared by every call on this object; SimpleDateFormat keeps state while
	 * parsing, so one object should not be used from several threads at once.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * Used only to round fees to two decimals; the result is parsed back into a double.
	 */
	private DecimalFormat df = new DecimalFormat("###.00");


	// 转义拼入查询条件的单引号
	private String escapeSql(String value){
		// Doubling each single quote keeps it inside the quoted literal of the condition, so a
		// number such as AB'12 becomes AB''12. Null comes back as null, and string concatenation
		// then writes it into the condition as the four letters null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Maps the short-rate flag to its display label. Codes other than "1" to "4" give an empty
	 * string. The flag must not be null, since equals is called on it.
	 */
	private String getShortRateTypeCN(String strShortRateType){
		String strShortRateTypeCN = "";
		// The match is exact and case-sensitive, so values such as " 1" or "01" fall through every
		// branch and give the empty label.
		if(strShortRateType.equals("1")){
			strShortRateTypeCN = "短期费率表";
		} else if(strShortRateType.equals("2")){
			strShortRateTypeCN = "日比例";
		} else if(strShortRateType.equals("3")){
			strShortRateTypeCN = "不计";
		} else if(strShortRateType.equals("4")){
			strShortRateTypeCN = "月比例";
		}
		return strShortRateTypeCN;
	}
	
	

	/**
	 * Reads the applicant from the insured table (INSUREDFLAG '2') of the policy, or from the CP
	 * table for "end". Only the first matching row is used. With no row, or any other flag, an
	 * empty DTO is returned. strRiskCode is not read.
	 */
	public ApplicantDTO dealEApplicant(String strRiskCode, String strBusinessNo, String flag) throws Exception {
		
		// One translator serves the InsuredType, IdentifyType, Language and RiskLevel lookups
		// below; each call passes the code type name first and the raw code second.
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		
		ApplicantDTO applicantDto = new ApplicantDTO();
		
		// Used only after a row is found, to fetch the customer's risk level by insured code.
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";		
		String strPrpInsuredCon = "";
		// Both branches set the same DTO fields in the same order and differ only in the table
		// class they query, so the result has the same shape for either flag.
		if("before".equals(flag)){
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
			// The condition is a bare WHERE fragment with no leading keyword; INSUREDFLAG '2'
			// picks the applicant row, while dealEInsured uses '1' for the insured row.
			strPrpInsuredCon = " POLICYNO = '"+escapeSql(strBusinessNo)+"' AND INSUREDFLAG = '2' ";
			blPrpCinsured.query(strPrpInsuredCon);
			if(blPrpCinsured.getSize() > 0){
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();	
				prpCinsuredSchema = blPrpCinsured.getArr(0);
				applicantDto.setAppliCode(prpCinsuredSchema.getInsuredCode());
				applicantDto.setAppliChName(prpCinsuredSchema.getInsuredName());
				// Operate gets the raw insured type code and OperateCN its label, so the DTO
				// carries both code and text for this field, as it does for identify type and
				// language.
				applicantDto.setOperate(prpCinsuredSchema.getInsuredType());
				applicantDto.setOperateCN(blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true));
				
				applicantDto.setIdentifyType(prpCinsuredSchema.getIdentifyType());
				applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCinsuredSchema.getIdentifyType(), true));
				applicantDto.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());
				
				applicantDto.setAppliLanguage(prpCinsuredSchema.getLanguage());
				applicantDto.setAppliLanguageCN(blPrpDcode.translateCode("Language", prpCinsuredSchema.getLanguage(), true));
				// The insured address becomes the applicant's address, and the bank and account
				// columns fill OpenBank and AccountNumber unchanged.
				applicantDto.setAppliChAddress(prpCinsuredSchema.getInsuredAddress());
				applicantDto.setOpenBank(prpCinsuredSchema.getBank());
				applicantDto.setAccountNumber(prpCinsuredSchema.getAccount());
				// The contact block maps LinkerName, PostAddress and PostCode directly;
				// PhoneNumber goes to LinkmanPhone and Mobile to LinkmanTelephone.
				applicantDto.setLinkmanName(prpCinsuredSchema.getLinkerName());
				applicantDto.setLinkmanAddress(prpCinsuredSchema.getPostAddress());
				applicantDto.setLinkmanPostCode(prpCinsuredSchema.getPostCode());
				applicantDto.setLinkmanPhone(prpCinsuredSchema.getPhoneNumber());
				applicantDto.setLinkmanTelephone(prpCinsuredSchema.getMobile());

				
				// The risk level is looked up by the insured code, and its code and label are both
				// stored.
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
				applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
				
			}
		} else if("end".equals(flag)){
			// Reads the CP insured table with the same condition and maps every field as the
			// "before" branch does, including the risk level lookup.
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
			strPrpInsuredCon = " POLICYNO = '"+escapeSql(strBusinessNo)+"' AND INSUREDFLAG = '2' ";
			blPrpCPinsured.query(strPrpInsuredCon);
			if(blPrpCPinsured.getSize() > 0){
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();	
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);
				applicantDto.setAppliCode(prpCPinsuredSchema.getInsuredCode());
				applicantDto.setAppliChName(prpCPinsuredSchema.getInsuredName());
				applicantDto.setOperate(prpCPinsuredSchema.getInsuredType());
				applicantDto.setOperateCN(blPrpDcode.translateCode("InsuredType", prpCPinsuredSchema.getInsuredType(), true));
				
				applicantDto.setIdentifyType(prpCPinsuredSchema.getIdentifyType());
				applicantDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCPinsuredSchema.getIdentifyType(), true));
				applicantDto.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber());
				
				applicantDto.setAppliLanguage(prpCPinsuredSchema.getLanguage());
				applicantDto.setAppliLanguageCN(blPrpDcode.translateCode("Language", prpCPinsuredSchema.getLanguage(), true));
				applicantDto.setAppliChAddress(prpCPinsuredSchema.getInsuredAddress());
				applicantDto.setOpenBank(prpCPinsuredSchema.getBank());
				applicantDto.setAccountNumber(prpCPinsuredSchema.getAccount());
				applicantDto.setLinkmanName(prpCPinsuredSchema.getLinkerName());
				applicantDto.setLinkmanAddress(prpCPinsuredSchema.getPostAddress());
				applicantDto.setLinkmanPostCode(prpCPinsuredSchema.getPostCode());
				applicantDto.setLinkmanPhone(prpCPinsuredSchema.getPhoneNumber());
				applicantDto.setLinkmanTelephone(prpCPinsuredSchema.getMobile());

				
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				applicantDto.setAppliInsuredRiskLevel(strRiskLevel);
				applicantDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
				
			}
		}


		
		// The DTO is created at the top of the method, so the caller gets an object even when no
		// branch set a field.
		return applicantDto;
	}

	/**
	 * Same shape as dealEApplicant but for INSUREDFLAG '1'; only the first matching row is used.
	 */
	public InsuredDTO dealEInsured(String strBusinessNo, String flag) throws Exception {
		
		// Stays as created when the flag matches neither value or the query finds no insured row.
		InsuredDTO insuredDto = new InsuredDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		
		String strRiskLevel = "";


		String strPrpInsuredCon = "";
		if("before".equals(flag)){
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
			// INSUREDFLAG '1' selects the insured party, as opposed to the applicant row read with
			// '2' in dealEApplicant.
			strPrpInsuredCon = " POLICYNO = '"+escapeSql(strBusinessNo)+"' AND INSUREDFLAG = '1' ";
			blPrpCinsured.query(strPrpInsuredCon);
			if(blPrpCinsured.getSize() > 0){
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();	
				prpCinsuredSchema = blPrpCinsured.getArr(0);
				insuredDto.setAppliCode(prpCinsuredSchema.getInsuredCode());
				insuredDto.setAppliChName(prpCinsuredSchema.getInsuredName());
				insuredDto.setOperate(prpCinsuredSchema.getInsuredType());
				insuredDto.setOperateCN(blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true));
				
				// AppliIdentification receives the InsuredFlag label rather than the raw flag;
				// since the query fixes the flag at '1', the same label comes back for each
				// result.
				insuredDto.setAppliIdentification(blPrpDcode.translateCode("InsuredFlag", prpCinsuredSchema.getInsuredFlag(), true));
				insuredDto.setAppliLanguage(prpCinsuredSchema.getLanguage());
				insuredDto.setAppliLanguageCN(blPrpDcode.translateCode("Language", prpCinsuredSchema.getLanguage(), true));
				insuredDto.setIdentifyType(prpCinsuredSchema.getIdentifyType());
				insuredDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCinsuredSchema.getIdentifyType(), true));
				insuredDto.setIdentifyNumber(prpCinsuredSchema.getIdentifyNumber());
				// Address, bank, account and contact fields follow the same column mapping as
				// dealEApplicant.
				insuredDto.setAppliChAddress(prpCinsuredSchema.getInsuredAddress());
				insuredDto.setOpenBank(prpCinsuredSchema.getBank());
				insuredDto.setAccountNumber(prpCinsuredSchema.getAccount());
				insuredDto.setLinkmanName(prpCinsuredSchema.getLinkerName());
				insuredDto.setLinkmanAddress(prpCinsuredSchema.getPostAddress());
				insuredDto.setLinkmanPostCode(prpCinsuredSchema.getPostCode());
				insuredDto.setLinkmanPhone(prpCinsuredSchema.getPhoneNumber());
				insuredDto.setLinkmanTelephone(prpCinsuredSchema.getMobile());
				// Fax receives the mobile number, the same value as LinkmanTelephone.
				insuredDto.setFax(prpCinsuredSchema.getMobile());

				
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCinsuredSchema.getInsuredCode());
				// The risk level code is stored through setAppliPostCode; only its translated
				// label goes to the risk level field.
				insuredDto.setAppliPostCode(strRiskLevel);
				insuredDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
				
			}
		} else if ("end".equals(flag)){
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
			// The CP branch uses the same INSUREDFLAG '1' condition and fills the same fields,
			// including Fax from Mobile and the risk level code through setAppliPostCode.
			strPrpInsuredCon = " POLICYNO = '"+escapeSql(strBusinessNo)+"' AND INSUREDFLAG = '1' ";
			blPrpCPinsured.query(strPrpInsuredCon);
			if(blPrpCPinsured.getSize() > 0){
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();	
				prpCPinsuredSchema = blPrpCPinsured.getArr(0);
				insuredDto.setAppliCode(prpCPinsuredSchema.getInsuredCode());
				insuredDto.setAppliChName(prpCPinsuredSchema.getInsuredName());
				insuredDto.setOperate(prpCPinsuredSchema.getInsuredType());
				insuredDto.setOperateCN(blPrpDcode.translateCode("InsuredType", prpCPinsuredSchema.getInsuredType(), true));
				
				insuredDto.setAppliIdentification(blPrpDcode.translateCode("InsuredFlag", prpCPinsuredSchema.getInsuredFlag(), true));
				insuredDto.setAppliLanguage(prpCPinsuredSchema.getLanguage());
				insuredDto.setAppliLanguageCN(blPrpDcode.translateCode("Language", prpCPinsuredSchema.getLanguage(), true));
				insuredDto.setIdentifyType(prpCPinsuredSchema.getIdentifyType());
				insuredDto.setIdentifyTypeCN(blPrpDcode.translateCode("IdentifyType", prpCPinsuredSchema.getIdentifyType(), true));
				insuredDto.setIdentifyNumber(prpCPinsuredSchema.getIdentifyNumber());
				insuredDto.setAppliChAddress(prpCPinsuredSchema.getInsuredAddress());
				insuredDto.setOpenBank(prpCPinsuredSchema.getBank());
				insuredDto.setAccountNumber(prpCPinsuredSchema.getAccount());
				insuredDto.setLinkmanName(prpCPinsuredSchema.getLinkerName());
				insuredDto.setLinkmanAddress(prpCPinsuredSchema.getPostAddress());
				insuredDto.setLinkmanPostCode(prpCPinsuredSchema.getPostCode());
				insuredDto.setLinkmanPhone(prpCPinsuredSchema.getPhoneNumber());
				insuredDto.setLinkmanTelephone(prpCPinsuredSchema.getMobile());
				insuredDto.setFax(prpCPinsuredSchema.getMobile());

				
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode(prpCPinsuredSchema.getInsuredCode());
				insuredDto.setAppliPostCode(strRiskLevel);
				insuredDto.setAppliInsuredRiskLevelCN(blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
			}
		}


		// Returned whether or not a row was found; callers must check fields rather than null.
		return insuredDto;
	}

	/**
	 * One TransportCargoDTO per item device row of the policy, in query order. strRiskCode is not
	 * read.
	 */
	public List<TransportCargoDTO> dealETransportCargo(String strBusinessNo, String strRiskCode, String flag) throws Exception {
		// Stays empty when the policy has no device rows or the flag matches neither value.
		List<TransportCargoDTO> listTransportCargo = new ArrayList<TransportCargoDTO>();
		String strPrpItemDeviceCon = "";
		if("before".equals(flag)){
			BLPrpCitemDevice blPrpCitemDevice = new BLPrpCitemDevice();
			// No ORDER BY is given, so the list follows whatever order the query returns rather
			// than ItemNo order.
			strPrpItemDeviceCon = " POLICYNO = '"+escapeSql(strBusinessNo)+"'";
			blPrpCitemDevice.query(strPrpItemDeviceCon);
			for(int i = 0; i < blPrpCitemDevice.getSize(); i++){
				PrpCitemDeviceSchema prpCitemDeviceSchema = new PrpCitemDeviceSchema();
				TransportCargoDTO transportCargoDto = new TransportCargoDTO();
				prpCitemDeviceSchema = blPrpCitemDevice.getArr(i);
				// Only ItemNo and DeviceName are read from each device row; they become the cargo
				// number and the cargo description.
				transportCargoDto.setNumber(prpCitemDeviceSchema.getItemNo());
				transportCargoDto.setTransportCargo(prpCitemDeviceSchema.getDeviceName());
				listTransportCargo.add(transportCargoDto);
			}
		} else if ("end".equals(flag)){
			BLPrpCPitemDevice blPrpCPitemDevice = new BLPrpCPitemDevice();
			strPrpItemDeviceCon = " POLICYNO = '"+escapeSql(strBusinessNo)+"'";
			// Same condition on the CP device table, with the same two fields copied per row.
			blPrpCPitemDevice.query(strPrpItemDeviceCon);
			for(int i = 0; i < blPrpCPitemDevice.getSize(); i++){
				PrpCPitemDeviceSchema prpCPitemDeviceSchema = new PrpCPitemDeviceSchema();
				TransportCargoDTO transportCargoDto = new TransportCargoDTO();
				prpCPitemDeviceSchema = blPrpCPitemDevice.getArr(i);
				transportCargoDto.setNumber(prpCPitemDeviceSchema.getItemNo());
				transportCargoDto.setTransportCargo(prpCPitemDeviceSchema.getDeviceName());
				listTransportCargo.add(transportCargoDto);
			}
		}

		// Each DTO in the list comes from exactly one queried row, so the list size equals the
		// query size.
		return listTransportCargo;
	}

	/**
	 * One PlansDTO per item kind of the policy. Each numeric column is parsed only when present,
	 * so a blank column leaves that DTO field at its default. A present column that is not numeric
	 * makes Double.parseDouble throw and fails the whole call.
	 */
	public List<PlansDTO> dealEPlans(
			String strBusinessNo, String strRiskCode, String flag) throws Exception {
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		// Gives the currency label for each item kind; the raw code is stored next to it.
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		// blPrpTengage, blPrpTlimit, blPrpDlimit and their condition strings are created here but
		// not read by either branch.
		BLPrpTengage blPrpTengage = new BLPrpTengage();
		
		// Translates the item code into the cargo type label, keyed first by strRiskCode.
		BLPrpDitem blPrpDitem = new BLPrpDitem();//货物种类
		BLPrpTlimit blPrpTlimit = new BLPrpTlimit();
		BLPrpDlimit blPrpDlimit = new BLPrpDlimit();
		String strPrpItemKindCon = "";
		String strPrpTengageCon = "";
		String strPrpTlimitCon = "";
		
		if("before".equals(flag)){
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			// No ORDER BY here, so PlansDTO order follows the query, unlike dealERepealPlans,
			// which orders by ITEMKINDNO.
			strPrpItemKindCon = " POLICYNO = '"+escapeSql(strBusinessNo)+"'";
			blPrpCitemKind.query(strPrpItemKindCon);
			for(int i = 0; i < blPrpCitemKind.getSize(); i++){
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				PlansDTO plansDto = new PlansDTO();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				// ItemKindNo becomes the sequence number; KindCode fills InsuranceBlame here and
				// ArticleCode further down.
				plansDto.setSequenceNumber(prpCitemKindSchema.getItemKindNo());
				plansDto.setInsuranceBlame(prpCitemKindSchema.getKindCode());	
				// Each numeric guard skips null and the empty string only; a value made of spaces
				// passes the guard, and Double.parseDouble trims it to empty and throws
				// NumberFormatException.
				if(prpCitemKindSchema.getValue() != null && !"".equals(prpCitemKindSchema.getValue())){
					// The same value fills both the rate and its CN field.
					plansDto.setEachpremiumRate(Double.parseDouble(prpCitemKindSchema.getValue()));
					plansDto.setEachpremiumRateCN(Double.parseDouble(prpCitemKindSchema.getValue()));//相同
				}
				// Quantity becomes BuyNumber as a double, so "3" is stored as 3.0.
				if(prpCitemKindSchema.getQuantity() != null && !"".equals(prpCitemKindSchema.getQuantity())){
					plansDto.setBuyNumber(Double.parseDouble(prpCitemKindSchema.getQuantity()));
				}

				// Rate is copied without scaling: "0.5" becomes 0.5, not 0.005.
				if(prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())){
					plansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
				}

				if(prpCitemKindSchema.getUnitPersonAmount() != null && !"".equals(prpCitemKindSchema.getUnitPersonAmount())){					
					// UnitPersonAmount and UnitPersonLimitAmount carry the pay and risk regulation
					// factors here, not person amounts.
					plansDto.setPayRegulationFactor(Double.parseDouble(prpCitemKindSchema.getUnitPersonAmount()));
				}

				if(prpCitemKindSchema.getUnitPersonLimitAmount() != null && !"".equals(prpCitemKindSchema.getUnitPersonLimitAmount())){
					plansDto.setRiskRegulationFactor(Double.parseDouble(prpCitemKindSchema.getUnitPersonLimitAmount()));
				}

				// BenchMarkPremium fills the standard premium and BasePremium the plain premium;
				// both are copied as parsed, with no rounding.
				if(prpCitemKindSchema.getBenchMarkPremium() != null && !"".equals(prpCitemKindSchema.getBenchMarkPremium())){
					plansDto.setOneStandardPremium(Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium()));
				}

				if(prpCitemKindSchema.getBasePremium() != null && !"".equals(prpCitemKindSchema.getBasePremium())){					
					plansDto.setOnePremium(Double.parseDouble(prpCitemKindSchema.getBasePremium()));
				}
				
				// DeductibleRate and Deductible become the franchise rate and franchise amount,
				// each parsed on its own.
				if(prpCitemKindSchema.getDeductibleRate() != null && !"".equals(prpCitemKindSchema.getDeductibleRate())){
					plansDto.setFranchiseRate(Double.parseDouble(prpCitemKindSchema.getDeductibleRate()));
				}

				if(prpCitemKindSchema.getDeductible() != null && !"".equals(prpCitemKindSchema.getDeductible())){
					plansDto.setFranchiseAmount(Double.parseDouble(prpCitemKindSchema.getDeductible()));
				}

				// KindName is stored twice, as MainRiskClause here and as ArticleName below.
				plansDto.setMainRiskClause(prpCitemKindSchema.getKindName());

				plansDto.setCargoCode(prpCitemKindSchema.getItemCode());
				// The cargo type label is looked up per risk code, so the same item code can read
				// differently under another risk.
				plansDto.setCargoType(blPrpDitem.translateCode(strRiskCode, prpCitemKindSchema.getItemCode(), true));
				
				// ItemDetailName becomes the cargo name and ModeName the packaging text, both
				// copied without checks.
				plansDto.setCargoName(prpCitemKindSchema.getItemDetailName());
				plansDto.setPackaging(prpCitemKindSchema.getModeName());

				// Model is copied as a string only when present, so a blank Model leaves Number at
				// its initial value instead of setting it to empty.
				if(prpCitemKindSchema.getModel() != null && !"".equals(prpCitemKindSchema.getModel())){
					plansDto.setNumber(prpCitemKindSchema.getModel());
				}

				plansDto.setCurrency(prpCitemKindSchema.getCurrency());
				// Currency is stored as the raw code and, through blPrpDcurrency, as its label.
				plansDto.setCurrencyCN(blPrpDcurrency.translateCode(prpCitemKindSchema.getCurrency(), true));

				// Amount becomes the insured amount and Premium the premium, each skipped when
				// blank.
				if(prpCitemKindSchema.getAmount() != null && !"".equals(prpCitemKindSchema.getAmount())){
					plansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
				}

				if(prpCitemKindSchema.getPremium() != null && !"".equals(prpCitemKindSchema.getPremium())){
					plansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
				}

				// The raw short-rate flag is kept next to its label, so "2" gives ShortRateType 2
				// and the label 日比例.
				plansDto.setShortRateType(prpCitemKindSchema.getShortRateFlag());

				// The short rate flag must be present on every row, or getShortRateTypeCN fails on
				// null.
				plansDto.setShortRateTypeCN(getShortRateTypeCN(prpCitemKindSchema.getShortRateFlag()));

				// ShortRate is the numeric factor, apart from the flag above; a row can carry a
				// flag with no factor.
				if(prpCitemKindSchema.getShortRate() != null && !"".equals(prpCitemKindSchema.getShortRate())){
					plansDto.setShortFactor(Double.parseDouble(prpCitemKindSchema.getShortRate()));//短期费率因子
				}

				plansDto.setArticleCode(prpCitemKindSchema.getKindCode());
				plansDto.setArticleName(prpCitemKindSchema.getKindName());
				
				if(prpCitemKindSchema.getUnitDayAmountSub() != null && !"".equals(prpCitemKindSchema.getUnitDayAmountSub())){
					// UnitDayAmountSub and UnitAmount hold the transport and scope factors for
					// this product.
					plansDto.setTransportRiskFactor(Double.parseDouble(prpCitemKindSchema.getUnitDayAmountSub()));//运输工具风险因子
				}

				if(prpCitemKindSchema.getUnitAmount() != null && !"".equals(prpCitemKindSchema.getUnitAmount())){
					plansDto.setScopeRegulationFactor(Double.parseDouble(prpCitemKindSchema.getUnitAmount()));//保险范围调整因子
				}

				// One DTO is added per item kind row, so a failure to parse any column aborts the
				// method before the list is returned.
				listPlans.add(plansDto);
			}
		} else if("end".equals(flag)){
			// Mirrors the "before" branch field for field against the CP item kind table.
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			strPrpItemKindCon = " POLICYNO = '"+escapeSql(strBusinessNo)+"'";
			blPrpCPitemKind.query(strPrpItemKindCon);
			for(int i = 0; i < blPrpCPitemKind.getSize(); i++){
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				PlansDTO plansDto = new PlansDTO();
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				plansDto.setSequenceNumber(prpCPitemKindSchema.getItemKindNo());
				plansDto.setInsuranceBlame(prpCPitemKindSchema.getKindCode());	
				if(prpCPitemKindSchema.getValue() != null && !"".equals(prpCPitemKindSchema.getValue())){
					plansDto.setEachpremiumRate(Double.parseDouble(prpCPitemKindSchema.getValue()));
					plansDto.setEachpremiumRateCN(Double.parseDouble(prpCPitemKindSchema.getValue()));//相同
				}
				if(prpCPitemKindSchema.getQuantity() != null && !"".equals(prpCPitemKindSchema.getQuantity())){
					plansDto.setBuyNumber(Double.parseDouble(prpCPitemKindSchema.getQuantity()));
				}

				if(prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())){
					plansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
				}

				if(prpCPitemKindSchema.getUnitPersonAmount() != null && !"".equals(prpCPitemKindSchema.getUnitPersonAmount())){					
					plansDto.setPayRegulationFactor(Double.parseDouble(prpCPitemKindSchema.getUnitPersonAmount()));
				}

				if(prpCPitemKindSchema.getUnitPersonLimitAmount() != null && !"".equals(prpCPitemKindSchema.getUnitPersonLimitAmount())){
					plansDto.setRiskRegulationFactor(Double.parseDouble(prpCPitemKindSchema.getUnitPersonLimitAmount()));
				}

				if(prpCPitemKindSchema.getBenchMarkPremium() != null && !"".equals(prpCPitemKindSchema.getBenchMarkPremium())){
					plansDto.setOneStandardPremium(Double.parseDouble(prpCPitemKindSchema.getBenchMarkPremium()));
				}

				if(prpCPitemKindSchema.getBasePremium() != null && !"".equals(prpCPitemKindSchema.getBasePremium())){					
					plansDto.setOnePremium(Double.parseDouble(prpCPitemKindSchema.getBasePremium()));
				}
				
				if(prpCPitemKindSchema.getDeductibleRate() != null && !"".equals(prpCPitemKindSchema.getDeductibleRate())){
					plansDto.setFranchiseRate(Double.parseDouble(prpCPitemKindSchema.getDeductibleRate()));
				}

				if(prpCPitemKindSchema.getDeductible() != null && !"".equals(prpCPitemKindSchema.getDeductible())){
					plansDto.setFranchiseAmount(Double.parseDouble(prpCPitemKindSchema.getDeductible()));
				}

				plansDto.setMainRiskClause(prpCPitemKindSchema.getKindName());

				plansDto.setCargoCode(prpCPitemKindSchema.getItemCode());
				// strRiskCode is read only by these cargo type lookups in this method; with a
				// different risk code the same item code can map to another label.
				plansDto.setCargoType(blPrpDitem.translateCode(strRiskCode, prpCPitemKindSchema.getItemCode(), true));
				
				plansDto.setCargoName(prpCPitemKindSchema.getItemDetailName());
				plansDto.setPackaging(prpCPitemKindSchema.getModeName());

				if(prpCPitemKindSchema.getModel() != null && !"".equals(prpCPitemKindSchema.getModel())){
					plansDto.setNumber(prpCPitemKindSchema.getModel());
				}

				plansDto.setCurrency(prpCPitemKindSchema.getCurrency());
				plansDto.setCurrencyCN(blPrpDcurrency.translateCode(prpCPitemKindSchema.getCurrency(), true));

				if(prpCPitemKindSchema.getAmount() != null && !"".equals(prpCPitemKindSchema.getAmount())){
					plansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
				}

				if(prpCPitemKindSchema.getPremium() != null && !"".equals(prpCPitemKindSchema.getPremium())){
					plansDto.setPremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
				}

				plansDto.setShortRateType(prpCPitemKindSchema.getShortRateFlag());

				// The CP rows need a non-null short-rate flag just as the policy rows do.
				plansDto.setShortRateTypeCN(getShortRateTypeCN(prpCPitemKindSchema.getShortRateFlag()));

				if(prpCPitemKindSchema.getShortRate() != null && !"".equals(prpCPitemKindSchema.getShortRate())){
					plansDto.setShortFactor(Double.parseDouble(prpCPitemKindSchema.getShortRate()));//短期费率因子
				}

				plansDto.setArticleCode(prpCPitemKindSchema.getKindCode());
				plansDto.setArticleName(prpCPitemKindSchema.getKindName());
				
				if(prpCPitemKindSchema.getUnitDayAmountSub() != null && !"".equals(prpCPitemKindSchema.getUnitDayAmountSub())){
					plansDto.setTransportRiskFactor(Double.parseDouble(prpCPitemKindSchema.getUnitDayAmountSub()));//运输工具风险因子
				}

				if(prpCPitemKindSchema.getUnitAmount() != null && !"".equals(prpCPitemKindSchema.getUnitAmount())){
					plansDto.setScopeRegulationFactor(Double.parseDouble(prpCPitemKindSchema.getUnitAmount()));//保险范围调整因子
				}

				listPlans.add(plansDto);
			}
		}

		// Empty when no item kinds were found or the flag matched neither value.
		return listPlans;
	}

	/**
	 * Takes only the first fee row of the policy. Currency2 is the summary currency and Currency1
	 * the payment currency, each with its own rate, amount and premium. Blank numbers are left
	 * unset.
	 */
	public CurrencyTypeDTO dealECurrencyType(String strBusinessNo, String flag) throws Exception {
		// Stays as created when the flag matches neither value or no fee row exists.
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		
		String strPrpFeeCon = "";
		if("before".equals(flag)){
			BLPrpCfee blPrpCfee = new BLPrpCfee();
			// No ORDER BY is given, so with several fee rows the one read is whichever the query
			// returns first.
			strPrpFeeCon = " POLICYNO = '"+escapeSql(strBusinessNo)+"'";
			blPrpCfee.query(strPrpFeeCon);
			if(blPrpCfee.getSize() > 0){
				PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
				prpCfeeSchema = blPrpCfee.getArr(0);
				// Only the summary currency gets a translated name; PayCurrency and
				// OriginalCurrency below are stored as raw codes.
				currencyTypeDto.setSumCurrencyCode(prpCfeeSchema.getCurrency2());
				currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpCfeeSchema.getCurrency2(), true));
				currencyTypeDto.setPayCurrency(prpCfeeSchema.getCurrency1());
				currencyTypeDto.setOriginalCurrency(prpCfeeSchema.getCurrency());
				// Amount and Premium without a suffix belong to the original Currency column.
				if(prpCfeeSchema.getAmount() != null && !"".equals(prpCfeeSchema.getAmount())){
					currencyTypeDto.setInsured(Double.parseDouble(prpCfeeSchema.getAmount()));
				}
				if(prpCfeeSchema.getPremium() != null && !"".equals(prpCfeeSchema.getPremium())){
					currencyTypeDto.setPremium(Double.parseDouble(prpCfeeSchema.getPremium()));
				}
				// The suffix 2 columns fill the summary currency's rate, insured amount and
				// premium.
				if(prpCfeeSchema.getExchangeRate2() != null && !"".equals(prpCfeeSchema.getExchangeRate2())){
					currencyTypeDto.setSumCurrencyeExchangeRate(Double.parseDouble(prpCfeeSchema.getExchangeRate2()));
				}
				if(prpCfeeSchema.getAmount2() != null && !"".equals(prpCfeeSchema.getAmount2())){
					currencyTypeDto.setSumCurrencyeInsured(Double.parseDouble(prpCfeeSchema.getAmount2()));
				}
				if(prpCfeeSchema.getPremium2() != null && !"".equals(prpCfeeSchema.getPremium2())){
					currencyTypeDto.setSumCurrencyePremium(Double.parseDouble(prpCfeeSchema.getPremium2()));
				}
				// The suffix 1 columns fill the payment currency's rate, insured amount and
				// premium.
				if(prpCfeeSchema.getExchangeRate1() != null && !"".equals(prpCfeeSchema.getExchangeRate1())){
					currencyTypeDto.setPayCurrencyExchangeRate(Double.parseDouble(prpCfeeSchema.getExchangeRate1()));
				}
				if(prpCfeeSchema.getAmount1() != null && !"".equals(prpCfeeSchema.getAmount1())){
					currencyTypeDto.setPayCurrencyInsured(Double.parseDouble(prpCfeeSchema.getAmount1()));
				}
				if(prpCfeeSchema.getPremium1() != null && !"".equals(prpCfeeSchema.getPremium1())){
					currencyTypeDto.setPayCurrencyPremium(Double.parseDouble(prpCfeeSchema.getPremium1()));
				}


			}
		} else if ("end".equals(flag)){
			// Same mapping against the CP fee table, again from its first row only.
			BLPrpCPfee blPrpCPfee = new BLPrpCPfee();
			strPrpFeeCon = " POLICYNO = '"+escapeSql(strBusinessNo)+"'";
			blPrpCPfee.query(strPrpFeeCon);
			if(blPrpCPfee.getSize() > 0){
				PrpCPfeeSchema prpCPfeeSchema = new PrpCPfeeSchema();
				prpCPfeeSchema = blPrpCPfee.getArr(0);
				currencyTypeDto.setSumCurrencyCode(prpCPfeeSchema.getCurrency2());
				currencyTypeDto.setSumCurrencyName(blPrpDcurrency.translateCode(prpCPfeeSchema.getCurrency2(), true));
				currencyTypeDto.setPayCurrency(prpCPfeeSchema.getCurrency1());
				currencyTypeDto.setOriginalCurrency(prpCPfeeSchema.getCurrency());
				if(prpCPfeeSchema.getAmount() != null && !"".equals(prpCPfeeSchema.getAmount())){
					currencyTypeDto.setInsured(Double.parseDouble(prpCPfeeSchema.getAmount()));
				}
				if(prpCPfeeSchema.getPremium() != null && !"".equals(prpCPfeeSchema.getPremium())){
					currencyTypeDto.setPremium(Double.parseDouble(prpCPfeeSchema.getPremium()));
				}
				if(prpCPfeeSchema.getExchangeRate2() != null && !"".equals(prpCPfeeSchema.getExchangeRate2())){
					currencyTypeDto.setSumCurrencyeExchangeRate(Double.parseDouble(prpCPfeeSchema.getExchangeRate2()));
				}
				if(prpCPfeeSchema.getAmount2() != null && !"".equals(prpCPfeeSchema.getAmount2())){
					currencyTypeDto.setSumCurrencyeInsured(Double.parseDouble(prpCPfeeSchema.getAmount2()));
				}
				if(prpCPfeeSchema.getPremium2() != null && !"".equals(prpCPfeeSchema.getPremium2())){
					currencyTypeDto.setSumCurrencyePremium(Double.parseDouble(prpCPfeeSchema.getPremium2()));
				}
				if(prpCPfeeSchema.getExchangeRate1() != null && !"".equals(prpCPfeeSchema.getExchangeRate1())){
					currencyTypeDto.setPayCurrencyExchangeRate(Double.parseDouble(prpCPfeeSchema.getExchangeRate1()));
				}
				if(prpCPfeeSchema.getAmount1() != null && !"".equals(prpCPfeeSchema.getAmount1())){
					currencyTypeDto.setPayCurrencyInsured(Double.parseDouble(prpCPfeeSchema.getAmount1()));
				}
				if(prpCPfeeSchema.getPremium1() != null && !"".equals(prpCPfeeSchema.getPremium1())){
					currencyTypeDto.setPayCurrencyPremium(Double.parseDouble(prpCPfeeSchema.getPremium1()));
				}


			}
		}

		// The DTO is returned even when the fee query found nothing.
		return 	currencyTypeDto;
	}

	/**
	 * Returns one entry per payment plan row of strBusinessNo, ordered by SERIALNO.
	 */
	public List<ChargeScheduleEOForServiceDTO> dealEChargeScheduleEOForService(String strBusinessNo, String strPayTimes,
			String flag) throws Exception {
		// Filled in instalment order; stays empty when the flag matches neither value or no plan
		// rows exist.
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();//缴费计划
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		String strPrpPlanCon = "";
		
		if("before".equals(flag)){
			BLPrpCplan blPrpCplan = new BLPrpCplan();
			// SERIALNO ordering keeps the schedule in instalment order.
			strPrpPlanCon = " POLICYNO = '"+escapeSql(strBusinessNo)+"' ORDER BY SERIALNO ";
			blPrpCplan.query(strPrpPlanCon);
			for(int i = 0; i < blPrpCplan.getSize(); i++){
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
				prpCplanSchema = blPrpCplan.getArr(i);
				// PayNo becomes the instalment's pay number as a string.
				chargeScheduleEOForServiceDto.setPayTimes(prpCplanSchema.getPayNo());
				if(prpCplanSchema.getPlanStartDate() != null && !"".equals(prpCplanSchema.getPlanStartDate())){
					// Plan dates are date-only strings; a midnight time is appended to match the
					// "yyyy-MM-dd hh:mm:ss" pattern of sdf. A date in another shape makes parse
					// throw.
					chargeScheduleEOForServiceDto.setPayStartTimes(sdf.parse(prpCplanSchema.getPlanStartDate()+" 00:00:00"));//缴费开始时间
				}
				// PlanDate is the end of the payment window and goes through the same midnight
				// parse as the start date.
				if(prpCplanSchema.getPlanDate() != null && !"".equals(prpCplanSchema.getPlanDate())){
					chargeScheduleEOForServiceDto.setPayEndTimes(sdf.parse(prpCplanSchema.getPlanDate()+" 00:00:00"));//缴费结束时间
				}
				// The currency is stored as the raw code without a label.
				chargeScheduleEOForServiceDto.setCurrencyType(prpCplanSchema.getCurrency());
				
				// Both fees restart at 0.0 for every row, so a row with blank fees never takes the
				// values of the row before it.
				double douDelinquentFee = 0.0;
				double douPlanFee = 0.0;
				// PayableAmounts is set only when PlanFee is present, while PaidupAmounts below is
				// set for every row.
				if(prpCplanSchema.getPlanFee() != null && !"".equals(prpCplanSchema.getPlanFee())){
					douPlanFee = Double.parseDouble(prpCplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);//应缴金额
				}
				
				if(prpCplanSchema.getDelinquentFee() != null && !"".equals(prpCplanSchema.getDelinquentFee())){
					douDelinquentFee = Double.parseDouble(prpCplanSchema.getDelinquentFee());
				}
				// Paid equals planned minus delinquent: a PlanFee of 1000 with a DelinquentFee of
				// 400 gives 600. A missing PlanFee counts as 0, so the paid amount is then the
				// negative of the delinquent fee.
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);//实缴金额
				// strPayTimes must be an integer string, or Integer.parseInt throws. The same
				// value goes on every schedule row.
				chargeScheduleEOForServiceDto.setPayforTimes(Integer.parseInt(strPayTimes));
				// Rows are added in the SERIALNO order from the query.
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
				
			}
		} else if ("end".equals(flag)){
			// The CP plan table is read with the same condition and SERIALNO order.
			BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
			strPrpPlanCon = " POLICYNO = '"+escapeSql(strBusinessNo)+"' ORDER BY SERIALNO ";
			blPrpCPplan.query(strPrpPlanCon);
			for(int i = 0; i < blPrpCPplan.getSize(); i++){
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCPplanSchema prpCPplanSchema = new PrpCPplanSchema();
				prpCPplanSchema = blPrpCPplan.getArr(i);
				chargeScheduleEOForServiceDto.setPayTimes(prpCPplanSchema.getPayNo());
				if(prpCPplanSchema.getPlanStartDate() != null && !"".equals(prpCPplanSchema.getPlanStartDate())){
					// Same midnight suffix and parse as the "before" branch; a malformed date
					// aborts the whole call.
					chargeScheduleEOForServiceDto.setPayStartTimes(sdf.parse(prpCPplanSchema.getPlanStartDate()+" 00:00:00"));//缴费开始时间
				}
				if(prpCPplanSchema.getPlanDate() != null && !"".equals(prpCPplanSchema.getPlanDate())){
					chargeScheduleEOForServiceDto.setPayEndTimes(sdf.parse(prpCPplanSchema.getPlanDate()+" 00:00:00"));//缴费结束时间
				}
				chargeScheduleEOForServiceDto.setCurrencyType(prpCPplanSchema.getCurrency());
				
				double douDelinquentFee = 0.0;
				double douPlanFee = 0.0;
				if(prpCPplanSchema.getPlanFee() != null && !"".equals(prpCPplanSchema.getPlanFee())){
					douPlanFee = Double.parseDouble(prpCPplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts(douPlanFee);//应缴金额
				}
				
				if(prpCPplanSchema.getDelinquentFee() != null && !"".equals(prpCPplanSchema.getDelinquentFee())){
					douDelinquentFee = Double.parseDouble(prpCPplanSchema.getDelinquentFee());
				}
				// Same planned-minus-delinquent rule as the "before" branch, computed per row.
				chargeScheduleEOForServiceDto.setPaidupAmounts(douPlanFee - douDelinquentFee);//实缴金额
				// The caller's strPayTimes again fills every row, so it must parse as an integer
				// even when the plan has rows for several instalments.
				chargeScheduleEOForServiceDto.setPayforTimes(Integer.parseInt(strPayTimes));
				listChargeScheduleEOForService.add(chargeScheduleEOForServiceDto);
				
			}
		}


		// Empty when the flag matches neither value or no plan rows exist.
		return listChargeScheduleEOForService;
	}

	/**
	 * Merges the engage clause lines of strBusinessNo into one SpecialTermItemDTO per serial
	 * number. strRiskCode is not read. Any flag other than "before" or "end" returns an empty
	 * list.
	 */
	public List<SpecialTermItemDTO> dealESpecialTermItem(String strRiskCode, String strBusinessNo, String flag) throws Exception {
		List<SpecialTermItemDTO> listSpecialTermItem = new ArrayList<SpecialTermItemDTO>();
		// One clause-table reader serves every name lookup; each lookup runs its own query before
		// getSize and getArr are read.
		BLPrpDclause blPrpDclause = new BLPrpDclause();
		
		String strPrpEngageCon = "";
		String strPrpDclauseCon = "";
		String strClauseCode = "";
		// Overwritten after the query by the first row's serial number; the value "1" is kept only
		// when there are no rows.
		String strSerialno = "1";
		String strClauseName = "";
		// Gathers the clause lines of the term being built and is cleared each time a term is
		// closed.
		String strText = "";
		if("before".equals(flag)){
			BLPrpCengage blPrpCengage = new BLPrpCengage();
			// Only clause codes starting with T, L, S or G are taken, minus the LF001 family and
			// TX001 to TX004.
			strPrpEngageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '"+escapeSql(strBusinessNo)+"' AND CLAUSECODE "
					+ "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
					+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
			// ORDER BY SERIALNO, LINENO puts the lines of one term together and in order, which
			// the grouping loop below depends on.
			blPrpCengage.query(strPrpEngageCon);
			// Seeding with the first row's serial keeps row 0 from closing an empty term; with no
			// rows the loop never runs and the list is empty.
			strSerialno = blPrpCengage.getSize()>0?blPrpCengage.getArr(0).getSerialNo():"1";
			// j numbers the special terms from 1 in output order and is written as a string.
			int j = 1;
			// 同一序号的条款行合并为一条特约
			for(int i =0; i < blPrpCengage.getSize(); i++){
				// A change of SerialNo closes the previous term. With serials 1,1,2 and texts
				// A,B,C: i=0 and i=1 build AB; at i=2 the serial changes, term 1 is written with
				// AB and row 1's clause code, then C starts term 2, which the last-row block
				// writes. A null SerialNo on any row throws on equals.
				if(!blPrpCengage.getArr(i).getSerialNo().equals(strSerialno)){
					SpecialTermItemDTO specialTermItemDto = new SpecialTermItemDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					strSerialno = blPrpCengage.getArr(i).getSerialNo();
					// The closed term takes its clause code from row i-1, the last line of that
					// serial; i is at least 1 here because row 0 always matches the seed.
					prpCengageSchema = blPrpCengage.getArr(i-1);
					specialTermItemDto.setTermItemNumber(j+"");
					strClauseCode = prpCengageSchema.getClauseCode();
					specialTermItemDto.setTermItemCode(strClauseCode);
					// The clause name is fetched by the term's clause code, with the code escaped
					// like the policy number.
					strPrpDclauseCon = " CLAUSECODE = '"+escapeSql(strClauseCode)+"' ";
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0){
						// strClauseName is not reset between terms, so a code missing from the
						// clause table keeps the name found for the previous term.
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialTermItemDto.setTermItemName(strClauseName);
					// Line texts are joined with no separator, so "Goods must" and " be packed"
					// give "Goods must be packed".
					specialTermItemDto.setTermItemDetails(strText);
					listSpecialTermItem.add(specialTermItemDto);
					// Clearing the text before the current line is appended keeps the next term
					// from starting with the previous term's lines.
					strText = "";
					j++;
				} 
				// Each line's clause text is added after any emit above, so a new serial starts
				// its term with its own first line.
				strText += blPrpCengage.getArr(i).getClauses();
				// The last row closes the open term whether it continued a serial or began one, so
				// a single-row result yields exactly one term.
				if(i == blPrpCengage.getSize()-1){
					SpecialTermItemDTO specialTermItemDto = new SpecialTermItemDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					// The final term reads its clause code from the last row itself rather than
					// from i-1.
					prpCengageSchema = blPrpCengage.getArr(i);
					specialTermItemDto.setTermItemNumber(j+"");
					strClauseCode = prpCengageSchema.getClauseCode();
					specialTermItemDto.setTermItemCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '"+escapeSql(strClauseCode)+"' ";
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0){
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialTermItemDto.setTermItemName(strClauseName);
					specialTermItemDto.setTermItemDetails(strText);
					listSpecialTermItem.add(specialTermItemDto);
				}
			}
		} else if ("end".equals(flag)){
			// The CP engage table is filtered with the same clause code rules and ordering as the
			// "before" branch.
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
			strPrpEngageCon = " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '"+escapeSql(strBusinessNo)+"' AND CLAUSECODE "
					+ "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' "
					+ "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ORDER BY SERIALNO, LINENO";
			blPrpCPengage.query(strPrpEngageCon);
			// Seeds the serial from the first CP row, for the same reason as in the "before"
			// branch.
			strSerialno = blPrpCPengage.getSize()>0?blPrpCPengage.getArr(0).getSerialNo():"1";
			int j = 1;
			for(int i =0; i < blPrpCPengage.getSize(); i++){
				// Same grouping as the "before" branch, applied to the CP engage table.
				if(!blPrpCPengage.getArr(i).getSerialNo().equals(strSerialno)){
					SpecialTermItemDTO specialTermItemDto = new SpecialTermItemDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					// The new serial is recorded before the previous term is written, so the next
					// lines compare against it.
					strSerialno = blPrpCPengage.getArr(i).getSerialNo();
					prpCPengageSchema = blPrpCPengage.getArr(i-1);
					specialTermItemDto.setTermItemNumber(j+"");
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialTermItemDto.setTermItemCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '"+escapeSql(strClauseCode)+"' ";
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0){
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialTermItemDto.setTermItemName(strClauseName);
					specialTermItemDto.setTermItemDetails(strText);
					listSpecialTermItem.add(specialTermItemDto);
					strText = "";
					j++;
				} 
				// The current line is appended after any closing step, so it starts or extends the
				// open term.
				strText += blPrpCPengage.getArr(i).getClauses();
				// As in the "before" branch, the final row closes the last open term.
				if(i == blPrpCPengage.getSize()-1){
					SpecialTermItemDTO specialTermItemDto = new SpecialTermItemDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					prpCPengageSchema = blPrpCPengage.getArr(i);
					specialTermItemDto.setTermItemNumber(j+"");
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialTermItemDto.setTermItemCode(strClauseCode);
					strPrpDclauseCon = " CLAUSECODE = '"+escapeSql(strClauseCode)+"' ";
					blPrpDclause.query(strPrpDclauseCon);
					if(blPrpDclause.getSize() > 0){
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialTermItemDto.setTermItemName(strClauseName);
					specialTermItemDto.setTermItemDetails(strText);
					listSpecialTermItem.add(specialTermItemDto);
				}
			}
		}


		// Term numbers run 1, 2, 3 in list order, independent of the SerialNo values.
		return listSpecialTermItem;		
	}

	/**
	 * Fills commission and attribution figures from the main policy row, or from the CP main row
	 * for "end". Without a DisRate the ratio and fee are both 0. strRiskCode is not read.
	 */
	public ExpensesDTO dealEExpenses(String strBusinessNo, String strRiskCode, String flag) throws Exception {
		// Stays as created when the flag matches neither value.
		ExpensesDTO expensesDto = new ExpensesDTO();
		// A new instance is made on each call; only its dealsales method is used, to get the
		// attribution amount.
		ILogTransportGParPre iLogTransportGParPre = new ILogTransportGParPre();
		// Both start at zero, so a blank DisRate or SumPremium leads to a fee of 0 after the
		// rounding step.
		double douFee = 0;
		double douRate = 0;
		if("before".equals(flag)){
			DBPrpCmain dbPrpCmain = new DBPrpCmain();
			// getInfo loads the main policy row by the number given, and the getters below read
			// from it.
			dbPrpCmain.getInfo(strBusinessNo);
			if(dbPrpCmain.getDisRate() != null && !"".equals(dbPrpCmain.getDisRate())){
				douRate = Double.parseDouble(dbPrpCmain.getDisRate());
			} 
			if(dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())){
				// DisRate is a percentage: a SumPremium of 2000 at a DisRate of 15 gives
				// 2000*15/100 = 300.
				douFee = Double.parseDouble(dbPrpCmain.getSumPremium())*douRate/100;
			}
			// Formatting with "###.00" and parsing back rounds the fee to two decimals, for
			// example 123.456 becomes 123.46. Zero formats as ".00" and parses back to 0.0.
			douFee = Double.parseDouble(df.format(douFee));
			// The ratio is stored as the raw percentage figure, so a DisRate of 15 is stored as
			// 15, not 0.15.
			expensesDto.setProcedureAgentRatio(douRate);//手续费(代理人)比例：
			expensesDto.setProcedureAgentAmount(douFee);//手续费(代理人)金额：
			if(dbPrpCmain.getBasePerformanceRate() != null && !"".equals(dbPrpCmain.getBasePerformanceRate())){
				// EncouragePerformanceRate is parsed unchecked and must be numeric whenever
				// BasePerformanceRate is set; the ratio is the sum of the two rates.
				expensesDto.setAttributeARatio(Double.parseDouble(dbPrpCmain.getBasePerformanceRate())+Double.parseDouble(dbPrpCmain.getEncouragePerformanceRate()));//业绩归属A比例：
			}
			// The amount comes from the G-side helper keyed by the handler code, not from the
			// rates above.
			expensesDto.setAttributeAAmounts(iLogTransportGParPre.dealsales(dbPrpCmain.getHandlerCode()));
		} else if("end".equals(flag)){
			// The CP main row is loaded and read with the same steps as the "before" branch.
			DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
			dbPrpCPmain.getInfo(strBusinessNo);
			if(dbPrpCPmain.getDisRate() != null && !"".equals(dbPrpCPmain.getDisRate())){
				douRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			} 
			if(dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())){
				// Same percentage formula as the "before" branch: SumPremium times DisRate divided
				// by 100.
				douFee = Double.parseDouble(dbPrpCPmain.getSumPremium())*douRate/100;
			}
			// Rounds the CP fee to two decimals the same way, by formatting and parsing back.
			douFee = Double.parseDouble(df.format(douFee));
			expensesDto.setProcedureAgentRatio(douRate);//手续费(代理人)比例：
			expensesDto.setProcedureAgentAmount(douFee);//手续费(代理人)金额：
			if(dbPrpCPmain.getBasePerformanceRate() != null && !"".equals(dbPrpCPmain.getBasePerformanceRate())){
				// As in the "before" branch, the ratio is the base rate plus the encourage rate,
				// and the encourage rate must be numeric whenever the base rate is set.
				expensesDto.setAttributeARatio(Double.parseDouble(dbPrpCPmain.getBasePerformanceRate())+Double.parseDouble(dbPrpCPmain.getEncouragePerformanceRate()));//业绩归属A比例：
			}
			// The attribution amount again comes from dealsales keyed by the CP row's handler
			// code.
			expensesDto.setAttributeAAmounts(iLogTransportGParPre.dealsales(dbPrpCPmain.getHandlerCode()));
		}
		// Returned with only ProcedureAgentRatio and ProcedureAgentAmount guaranteed set when
		// either branch ran.
		return expensesDto;
	}

	/**
	 * Builds one RepealPlansDTO per item kind of strPolicyNo, in ITEMKINDNO order. strEndorseNo is
	 * used only by the "end" branch, which also fills the original and returned premium from the
	 * endorsement item kinds. Any other flag returns an empty list.
	 */
	public List<RepealPlansDTO> dealERepealPlans(String strPolicyNo, String strEndorseNo, String flag) throws Exception {
		// Empty when no item kinds exist or the flag matches neither value.
		List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
		if("before".equals(flag)){
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			String strPrpCitemKindCon = "";
			// ITEMKINDNO ordering gives a stable order, which the "end" branch needs to pair rows
			// by position.
			strPrpCitemKindCon = " POLICYNO = '"+escapeSql(strPolicyNo)+"' ORDER BY ITEMKINDNO ";
			blPrpCitemKind.query(strPrpCitemKindCon);
			for(int i = 0; i < blPrpCitemKind.getSize(); i++){
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind.getArr(i);
				// The policy number is read back from each row rather than taken from the
				// argument.
				repealPlansDto.setPolicyCode(prpCitemKindSchema.getPolicyNo());
				repealPlansDto.setKindCode(prpCitemKindSchema.getKindCode());
				
				// Amount, Rate, ShortRate and Premium are each parsed only when present; blank
				// ones leave the DTO field unset.
				if(prpCitemKindSchema.getAmount() != null && !"".equals(prpCitemKindSchema.getAmount())){
					repealPlansDto.setInsured(Double.parseDouble(prpCitemKindSchema.getAmount()));
				}
				
				if(prpCitemKindSchema.getRate() != null && !"".equals(prpCitemKindSchema.getRate())){
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCitemKindSchema.getRate()));
				}
				
				if(prpCitemKindSchema.getShortRate() != null && !"".equals(prpCitemKindSchema.getShortRate())){
					repealPlansDto.setShortRate(Double.parseDouble(prpCitemKindSchema.getShortRate()));
				}
				
				if(prpCitemKindSchema.getPremium() != null && !"".equals(prpCitemKindSchema.getPremium())){
					repealPlansDto.setPremium(Double.parseDouble(prpCitemKindSchema.getPremium()));
				}

				listRepealPlans.add(repealPlansDto);
			}
		} else if ("end".equals(flag)){
			// CP item kinds give the policy-side figures; BLPrpPitemKind gives the
			// endorsement-side premiums.
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
			String strPrpCPitemKindCon = "";
			String strPrpPitemKindCon = "";
			strPrpCPitemKindCon = " POLICYNO = '"+escapeSql(strPolicyNo)+"' ORDER BY ITEMKINDNO ";
			// The endorsement item kinds are ordered by ITEMKINDNO as well, so position i is tried
			// as the pair of CP row i first.
			strPrpPitemKindCon = " ENDORSENO = '"+escapeSql(strEndorseNo)+"' ORDER BY ITEMKINDNO ";
			blPrpCPitemKind.query(strPrpCPitemKindCon);
			blPrpPitemKind.query(strPrpPitemKindCon);
			// Pairing example: CP kinds A, B, C and endorsement kinds A, C. At i=0, A matches A.
			// At i=1, B meets C, the lookup finds no B, and Premium stays unset. At i=2 the
			// endorsement list has no index 2, the blank schema does not match, and the lookup
			// finds C.
			for(int i = 0; i < blPrpCPitemKind.getSize(); i++){
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
				prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
				// When the endorsement list is shorter, prpPitemKindSchema stays the blank schema
				// created above, and the kind code comparison then decides whether the direct
				// lookup runs.
				if(i < blPrpPitemKind.getSize()){
					prpPitemKindSchema = blPrpPitemKind.getArr(i);
				}

				repealPlansDto.setPolicyCode(prpCPitemKindSchema.getPolicyNo());
				repealPlansDto.setKindCode(prpCPitemKindSchema.getKindCode());
				
				if(prpCPitemKindSchema.getAmount() != null && !"".equals(prpCPitemKindSchema.getAmount())){
					repealPlansDto.setInsured(Double.parseDouble(prpCPitemKindSchema.getAmount()));
				}
				
				if(prpCPitemKindSchema.getRate() != null && !"".equals(prpCPitemKindSchema.getRate())){
					repealPlansDto.setPremiumRate(Double.parseDouble(prpCPitemKindSchema.getRate()));
				}
				
				if(prpCPitemKindSchema.getShortRate() != null && !"".equals(prpCPitemKindSchema.getShortRate())){
					repealPlansDto.setShortRate(Double.parseDouble(prpCPitemKindSchema.getShortRate()));
				}
				
				if(prpCPitemKindSchema.getPremium() != null && !"".equals(prpCPitemKindSchema.getPremium())){
					// In the "end" branch the policy premium goes to ExpensePremium, and Premium
					// is taken from the endorsement row below; the "before" branch puts the policy
					// premium into Premium.
					repealPlansDto.setExpensePremium(Double.parseDouble(prpCPitemKindSchema.getPremium()));
				}

				
				// When the row at the same position carries a different kind code, the endorsement
				// row for this kind is looked up directly by ENDORSENO and KINDCODE, so misaligned
				// lists still yield the right premiums.
				if(prpCPitemKindSchema.getKindCode().equals(prpPitemKindSchema.getKindCode())){
					// The positional row matched, so its Premium fills Premium and its ChgPremium
					// fills ReturnPremium, each only when present.
					if(prpPitemKindSchema.getPremium() != null && !"".equals(prpPitemKindSchema.getPremium())){
						repealPlansDto.setPremium(Double.parseDouble(prpPitemKindSchema.getPremium()));
					}//原保费
					if(prpPitemKindSchema.getChgPremium() != null && !"".equals(prpPitemKindSchema.getChgPremium())){
						repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindSchema.getChgPremium()));
					}//退保保费
				} else {
					// When no endorsement row matches the kind, Premium and ReturnPremium stay
					// unset on this entry.
					BLPrpPitemKind blPrpPitemKindIn = new BLPrpPitemKind();
					String strPrpPitemKindInCon = "";
					// Both the endorsement number and the kind code are escaped; only the first
					// returned row is read.
					strPrpPitemKindInCon = " ENDORSENO = '"+escapeSql(strEndorseNo)+"' AND KINDCODE = '"+escapeSql(prpCPitemKindSchema.getKindCode())+"' ";
					blPrpPitemKindIn.query(strPrpPitemKindInCon);
					if(blPrpPitemKindIn.getSize() > 0){
						PrpPitemKindSchema prpPitemKindInSchema = new PrpPitemKindSchema();
						// The first match supplies Premium and ReturnPremium, each parsed only
						// when present.
						prpPitemKindInSchema = blPrpPitemKindIn.getArr(0);
						if(prpPitemKindInSchema.getPremium() != null && !"".equals(prpPitemKindInSchema.getPremium())){
							repealPlansDto.setPremium(Double.parseDouble(prpPitemKindInSchema.getPremium()));
						}//原保费
						if(prpPitemKindInSchema.getChgPremium() != null && !"".equals(prpPitemKindInSchema.getChgPremium())){
							repealPlansDto.setReturnPremium(Double.parseDouble(prpPitemKindInSchema.getChgPremium()));
						}//退保保费
					}
				}

				// Each CP item kind yields one entry whether or not an endorsement row was found
				// for it.
				listRepealPlans.add(repealPlansDto);
			}
		}
		// Holds one entry per item kind row for "before" or "end", in ITEMKINDNO order.
		return listRepealPlans;
	}


}
