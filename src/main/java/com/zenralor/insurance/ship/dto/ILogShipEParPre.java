/*
 * Turns one ship policy into report DTOs, with one public method for each section: applicant,
 * insured, ship, addresses, insured kinds, currencies, payment schedule, special clauses, handling
 * charge and cancellation kinds. Each method picks a table family from its flag and builds a
 * condition string from the business number, passed through escapeSql. It then calls query on a
 * fresh helper and copies fields from the getArr rows, translating codes through BLPrpDcode or
 * BLPrpDcurrency. The methods share only the sdf and df formatters and need no call order. Each
 * call creates its own helpers and returns a new DTO or list, left empty when the flag matches
 * neither branch or no row is found.
 */
package com.zenralor.insurance.ship.dto;

import com.sylarix.prpall.blsvr.cb.BLPrpCPaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCPinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemShip;
import com.sylarix.prpall.blsvr.cb.BLPrpCPlimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCPplan;
import com.sylarix.prpall.blsvr.cb.BLPrpCaddress;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemShip;
import com.sylarix.prpall.blsvr.cb.BLPrpClimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpCPengageSchema;
import com.sylarix.prpall.schema.PrpCPfeeSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPitemShipSchema;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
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
 * Collects ship policy data. Every method takes a flag: "before" reads the
 * policy tables (PrpC*), "end" reads the endorsed copies (PrpCP*).
 */
public class ILogShipEParPre {
	
	/**
	 * Shared, non-synchronized formatter used by every parse in this instance. The "hh" field is
	 * the 12-hour clock, and only "00" hours are ever parsed here.
	 */
	private SimpleDateFormat 	sdf 	= new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	/**
	 * Keeps two decimals and no leading zero, e.g. 0.5 gives ".50". It is used to round the
	 * handling charge before parsing it back.
	 */
	private DecimalFormat 		df		= new DecimalFormat("###.00");
	
	/**
	 * Maps the short-rate flag codes "1" to "4" to their display text. Any other code gives an
	 * empty string, and a null flag throws.
	 */
	private String  getShortRateTypeCN( String strShortRateType ) {
		String strShortRateTypeCN = "";
		// The four literals are distinct, so at most one branch runs and replaces the empty
		// default.
		if (strShortRateType.equals( "1")) {  
			strShortRateTypeCN = "\u77ed\u671f\u8d39\u7387\u8868";
        }else if (strShortRateType.equals( "2")) {
        	strShortRateTypeCN = "\u65e5\u6bd4\u4f8b";
        }else if (strShortRateType.equals( "3")) {
        	strShortRateTypeCN = "\u4e0d\u8ba1";
        }else if (strShortRateType.equals( "4")) {
        	strShortRateTypeCN = "\u6708\u6bd4\u4f8b";
        }
        return strShortRateTypeCN;
	}
	
	/**
	 * Doubles every single quote so the value stays inside the quoted SQL literal it is appended
	 * to. For example, O'Brien becomes O''Brien. Null is returned as null, and
	 * StringBuilder.append then writes the text "null" into the condition.
	 */
	private static String escapeSql( String strValue) {
		// String.replace changes every occurrence, not only the first, so a value with two quotes
		// gains two more.
		return strValue == null ? null : strValue.replace( "'", "''");
	}
    
	/**
	 * Reads the applicant (insured flag 2) of the policy.
	 */
	public ApplicantDTO dealEApplicant(String strRiskCode, String strBusinessNo, String flag) throws Exception {
		
	    // One translator per call, reused by every translateCode lookup in whichever branch runs.
	    BLPrpDcode blPrpDcode = new BLPrpDcode();
		ApplicantDTO applicantDto = new ApplicantDTO();
		// Gives the stored risk level for an insured code; the same instance serves both branches.
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";
		// Stays empty, and no query runs, when the flag matches neither branch.
		String strPrpInsuredCon = "";
		
		// Any flag other than "before" or "end" returns the empty DTO without a query.
		if ("before".equals( flag)) {
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();

			// INSUREDFLAG '2' picks the applicant row. Only the first match is read, and with none
			// an empty ApplicantDTO is returned.
			strPrpInsuredCon = new StringBuilder( " POLICYNO = '").append( escapeSql( strBusinessNo)).append( "'")
					.append( " AND INSUREDFLAG = '2' ").toString();
			// The matching rows are read back below through getSize and getArr.
			blPrpCinsured.query( strPrpInsuredCon);
			if (blPrpCinsured.getSize() > 0) {
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
				// The schema built on the line above is replaced at once by the first row of the
				// result.
				prpCinsuredSchema = blPrpCinsured.getArr( 0);
				applicantDto.setAppliCode( prpCinsuredSchema.getInsuredCode());
				applicantDto.setAppliName( prpCinsuredSchema.getInsuredName());
				applicantDto.setAppliType( prpCinsuredSchema.getInsuredType());
				// Each translateCode call takes a code type name, the stored code and true, and
				// its text is stored beside the raw code in the DTO.
				applicantDto.setAppliTypeCN( blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true));
				applicantDto.setIdentifyType( prpCinsuredSchema.getIdentifyType());
				applicantDto.setIdentifyTypeCN( blPrpDcode.translateCode("IdentifyType", prpCinsuredSchema.getIdentifyType(), true));
				applicantDto.setIdentifyNumber( prpCinsuredSchema.getIdentifyNumber());
				applicantDto.setAppliLanguage( prpCinsuredSchema.getLanguage());
				applicantDto.setAppliLanguageCN( blPrpDcode.translateCode("Language", prpCinsuredSchema.getLanguage(), true));
				applicantDto.setAppliAddress( prpCinsuredSchema.getInsuredAddress());
				applicantDto.setAccountBank( prpCinsuredSchema.getBank());
				applicantDto.setAccountNumber( prpCinsuredSchema.getAccount());
				applicantDto.setLinkerName( prpCinsuredSchema.getLinkerName());
				// PostAddress feeds the contact address, while InsuredAddress went to appliAddress
				// above, so the two address fields can differ.
				applicantDto.setLinkerAddress( prpCinsuredSchema.getPostAddress());
				applicantDto.setLinkerPostCode( prpCinsuredSchema.getPostCode());
				applicantDto.setLinkerPhoneNumber( prpCinsuredSchema.getPhoneNumber());
				// The risk level is looked up by the insured code from the custom-level trace
				// table, then translated for display.
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode( prpCinsuredSchema.getInsuredCode());
				applicantDto.setAppliInsuredRiskLevel( strRiskLevel);
				// The translation runs with whatever findRiskLevelByCode returned, including an
				// empty or missing level.
				applicantDto.setAppliInsuredRiskLevelCN( blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
				
			}
		} else if ("end".equals( flag)) {
			// Endorsed insured table. The mapping below copies the same columns into the same
			// fields as the "before" branch, so a change to one branch needs the same change in
			// the other.
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();

		    // The condition text is identical to the "before" branch; only the helper, and so the
		    // table, differs.
		    strPrpInsuredCon = new StringBuilder( " POLICYNO = '").append( escapeSql( strBusinessNo)).append( "'")
					    .append( " AND INSUREDFLAG = '2' ").toString();
			blPrpCPinsured.query( strPrpInsuredCon);
			if (blPrpCPinsured.getSize() > 0) {
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
				prpCPinsuredSchema = blPrpCPinsured.getArr( 0);
				applicantDto.setAppliCode( prpCPinsuredSchema.getInsuredCode());
				applicantDto.setAppliName( prpCPinsuredSchema.getInsuredName());
				applicantDto.setAppliType( prpCPinsuredSchema.getInsuredType());
				applicantDto.setAppliTypeCN( blPrpDcode.translateCode("InsuredType", prpCPinsuredSchema.getInsuredType(), true));
				applicantDto.setIdentifyType( prpCPinsuredSchema.getIdentifyType());
				applicantDto.setIdentifyTypeCN( blPrpDcode.translateCode("IdentifyType", prpCPinsuredSchema.getIdentifyType(), true));
				applicantDto.setIdentifyNumber( prpCPinsuredSchema.getIdentifyNumber());
				applicantDto.setAppliLanguage( prpCPinsuredSchema.getLanguage());
				applicantDto.setAppliLanguageCN( blPrpDcode.translateCode("Language", prpCPinsuredSchema.getLanguage(), true));
				applicantDto.setAppliAddress( prpCPinsuredSchema.getInsuredAddress());
				applicantDto.setAccountBank( prpCPinsuredSchema.getBank());
				applicantDto.setAccountNumber( prpCPinsuredSchema.getAccount());
				applicantDto.setLinkerName( prpCPinsuredSchema.getLinkerName());
				applicantDto.setLinkerAddress( prpCPinsuredSchema.getPostAddress());
				applicantDto.setLinkerPostCode( prpCPinsuredSchema.getPostCode());
				applicantDto.setLinkerPhoneNumber( prpCPinsuredSchema.getPhoneNumber());
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode( prpCPinsuredSchema.getInsuredCode());
				applicantDto.setAppliInsuredRiskLevel( strRiskLevel);
				applicantDto.setAppliInsuredRiskLevelCN( blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
				
			}
		}
		return applicantDto;
	}
	
	/**
	 * Reads the insured (insured flag 1) of the policy.
	 */
    public InsuredDTO dealEInsured(String strBusinessNo, String flag) throws Exception {
		
		InsuredDTO insuredDto = new InsuredDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		DBPrpDcustomLevelTrace dbPrpDcustomLevelTrace = new DBPrpDcustomLevelTrace();
		String strRiskLevel = "";
		String strPrpInsuredCon = "";
		
		if ("before".equals( flag)) {
			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();

			// INSUREDFLAG '1' picks the insured row. Only the first match is read.
			strPrpInsuredCon = new StringBuilder( " POLICYNO = '").append( escapeSql( strBusinessNo)).append( "'")
							    .append( " AND INSUREDFLAG = '1' ").toString();
			// Only the policy number and the flag filter the rows, and no ORDER BY is added, so if
			// several rows carry flag 1 the query order decides which row getArr(0) returns.
			blPrpCinsured.query( strPrpInsuredCon);
			
			if (blPrpCinsured.getSize() > 0) {
				PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
				prpCinsuredSchema = blPrpCinsured.getArr( 0);
				insuredDto.setInsuredCode( prpCinsuredSchema.getInsuredCode());
				insuredDto.setInsuredName( prpCinsuredSchema.getInsuredName());
				insuredDto.setInsuredType( prpCinsuredSchema.getInsuredType());
				insuredDto.setInsuredTypeCN( blPrpDcode.translateCode("InsuredType", prpCinsuredSchema.getInsuredType(), true));
				// Stores the translated flag text, not the raw code.
				insuredDto.setInsuredFlag( blPrpDcode.translateCode("InsuredFlag", prpCinsuredSchema.getInsuredFlag(), true));
				// The language goes into the appliLanguage field even though this DTO holds the
				// insured.
				insuredDto.setAppliLanguage( prpCinsuredSchema.getLanguage());
				insuredDto.setAppliLanguageCN( blPrpDcode.translateCode("Language", prpCinsuredSchema.getLanguage(), true));
				insuredDto.setIdentifyType( prpCinsuredSchema.getIdentifyType());
				insuredDto.setIdentifyTypeCN( blPrpDcode.translateCode("IdentifyType", prpCinsuredSchema.getIdentifyType(), true));
				insuredDto.setIdentifyNumber( prpCinsuredSchema.getIdentifyNumber());
				insuredDto.setInsuredAddress( prpCinsuredSchema.getInsuredAddress());
				insuredDto.setAccountBank( prpCinsuredSchema.getBank());
				insuredDto.setAccountNumber( prpCinsuredSchema.getAccount());
				insuredDto.setLinkerName( prpCinsuredSchema.getLinkerName());
				// As for the applicant, PostAddress feeds linkerAddress and InsuredAddress feeds
				// insuredAddress.
				insuredDto.setLinkerAddress( prpCinsuredSchema.getPostAddress());
				insuredDto.setLinkerPostCode( prpCinsuredSchema.getPostCode());
				insuredDto.setLinkerPhoneNumber( prpCinsuredSchema.getPhoneNumber());
				// The same lookup as in dealEApplicant, keyed by this insured's code.
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode( prpCinsuredSchema.getInsuredCode());
				insuredDto.setInsuredRiskLevel( strRiskLevel);
				insuredDto.setInsuredRiskLevelCN( blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));	
				
			}
 		}else if ("end".equals( flag)) {
			BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();

		    strPrpInsuredCon = new StringBuilder( " POLICYNO = '").append( escapeSql( strBusinessNo)).append( "'")
	    		    			.append( " AND INSUREDFLAG = '1' ").toString();
			// Endorsed insured rows, filtered by the same policy number and flag 1.
			blPrpCPinsured.query(strPrpInsuredCon);
			if (blPrpCPinsured.getSize() > 0) {
				PrpCPinsuredSchema prpCPinsuredSchema = new PrpCPinsuredSchema();
				prpCPinsuredSchema = blPrpCPinsured.getArr( 0);
				insuredDto.setInsuredCode( prpCPinsuredSchema.getInsuredCode());
				insuredDto.setInsuredName( prpCPinsuredSchema.getInsuredName());
				insuredDto.setInsuredType( prpCPinsuredSchema.getInsuredType());
				insuredDto.setInsuredTypeCN( blPrpDcode.translateCode("InsuredType", prpCPinsuredSchema.getInsuredType(), true));
				// The endorsed branch also stores the translated flag text rather than the raw
				// code.
				insuredDto.setInsuredFlag( blPrpDcode.translateCode("InsuredFlag", prpCPinsuredSchema.getInsuredFlag(), true));
				insuredDto.setAppliLanguage( prpCPinsuredSchema.getLanguage());
				insuredDto.setAppliLanguageCN( blPrpDcode.translateCode("Language", prpCPinsuredSchema.getLanguage(), true));
				insuredDto.setIdentifyType( prpCPinsuredSchema.getIdentifyType());
				insuredDto.setIdentifyTypeCN( blPrpDcode.translateCode("IdentifyType", prpCPinsuredSchema.getIdentifyType(), true));
				insuredDto.setIdentifyNumber( prpCPinsuredSchema.getIdentifyNumber());
				insuredDto.setInsuredAddress( prpCPinsuredSchema.getInsuredAddress());
				insuredDto.setAccountBank( prpCPinsuredSchema.getBank());
				insuredDto.setAccountNumber( prpCPinsuredSchema.getAccount());
				insuredDto.setLinkerName( prpCPinsuredSchema.getLinkerName());
				insuredDto.setLinkerAddress( prpCPinsuredSchema.getPostAddress());
				insuredDto.setLinkerPostCode( prpCPinsuredSchema.getPostCode());
				insuredDto.setLinkerPhoneNumber( prpCPinsuredSchema.getPhoneNumber());
				strRiskLevel = dbPrpDcustomLevelTrace.findRiskLevelByCode( prpCPinsuredSchema.getInsuredCode());
				insuredDto.setInsuredRiskLevel( strRiskLevel);
				insuredDto.setInsuredRiskLevelCN( blPrpDcode.translateCode("RiskLevel", strRiskLevel, true));
					
			}
		}		
			return insuredDto;
	}
	
	/**
	 * Reads the ship item and its sailing area clauses (LF001 + item number).
	 */
	public ShipDTO dealEShip(String strBusinessNo, String flag) throws Exception {
		ShipDTO shipDto = new ShipDTO();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		String strPrpItemShipCon = "";
		String strPrpEngageCon = "";
		// One buffer is shared by both branches. Only one branch runs per call, so it never mixes
		// before and end clauses.
		StringBuffer strBuffer = new StringBuffer();
		
		if ("before".equals( flag)) {
			BLPrpCitemShip blPrpCitemShip = new BLPrpCitemShip();
			BLPrpCengage blPrpCengage = new BLPrpCengage();
					
			// Only the first ship row of the policy (getArr(0)) is used. If there is none, an
			// empty ShipDTO is returned.
			strPrpItemShipCon = new StringBuilder( " POLICYNO = '").append( escapeSql( strBusinessNo)).append( "'").toString();
			// No ORDER BY is added, so which ship row comes first depends on the query.
			blPrpCitemShip.query( strPrpItemShipCon);
			if (blPrpCitemShip.getSize() > 0) {
				PrpCitemShipSchema prpCitemShipSchema = new PrpCitemShipSchema();
				prpCitemShipSchema = blPrpCitemShip.getArr( 0);
				// Text columns are copied as they are: the name comes from ShipCName, the register
				// number from MakeContractNo and the grade from StepHull.
				shipDto.setShipName( prpCitemShipSchema.getShipCName());
				shipDto.setShipOnceName( prpCitemShipSchema.getOldShipName());
				shipDto.setShipOwer( prpCitemShipSchema.getShipOwner());
				shipDto.setShipRegisterNum( prpCitemShipSchema.getMakeContractNo());
				shipDto.setBuildCountryCode( prpCitemShipSchema.getCountryCode());
				// Country, ship type and structure are each stored as a raw code and translated
				// under their own code type.
				shipDto.setBuildCountryCN( blPrpDcode.translateCode("CountryCode", prpCitemShipSchema.getCountryCode(), true));
				shipDto.setBuildPlace( prpCitemShipSchema.getMakeArea());
				shipDto.setManufacturer( prpCitemShipSchema.getMakeFactory());
				shipDto.setMakingYear( prpCitemShipSchema.getMakeYearMonth());
				shipDto.setShipKind( prpCitemShipSchema.getShipTypeCode());
				shipDto.setShipKindCN( blPrpDcode.translateCode("ShipTypeCode", prpCitemShipSchema.getShipTypeCode(), true));
				shipDto.setShipUse( prpCitemShipSchema.getShipUsage());
				shipDto.setShipStructure( prpCitemShipSchema.getShipStruct());
				shipDto.setShipStructureCN( blPrpDcode.translateCode("ShipStruct", prpCitemShipSchema.getShipStruct(), true));
				shipDto.setShipPort( prpCitemShipSchema.getShipPort());
				shipDto.setShipFlag( prpCitemShipSchema.getShipFlag());
				shipDto.setShipGrade( prpCitemShipSchema.getStepHull());
				// Numeric columns are stored as strings. Null or empty leaves the DTO field at its
				// default; any other value must parse as a double or the method throws.
				if (prpCitemShipSchema.getTonCount() != null && !"".equals( prpCitemShipSchema.getTonCount())) {
					// For example, a TonCount of "1500.5" gives sumTon 1500.5; a value such as
					// "abc" throws NumberFormatException out of the method.
					shipDto.setSumTon( Double.parseDouble( prpCitemShipSchema.getTonCount()));
				}
				if (prpCitemShipSchema.getNetTonCount() != null && !"".equals( prpCitemShipSchema.getNetTonCount())) {
					// NetTonCount is stored into the horsepower field, and HorsePower further down
					// goes to mainFramePower.
					shipDto.setHorsepower( Double.parseDouble( prpCitemShipSchema.getNetTonCount()));
				}
				if (prpCitemShipSchema.getSeatCount() != null && !"".equals( prpCitemShipSchema.getSeatCount())) {
					// The seat count is parsed as a double, then truncated toward zero. For
					// example, "12.0" gives 12 and "12.9" gives 12.
					shipDto.setPlaces((int)(Double.parseDouble( prpCitemShipSchema.getSeatCount())));
				}
				if (prpCitemShipSchema.getShipLength() != null && !"".equals( prpCitemShipSchema.getShipLength())) {
					// Length, depth, width and load follow the same guard-then-parse rule, each
					// into its own double field.
					shipDto.setShipSumlength( Double.parseDouble( prpCitemShipSchema.getShipLength()));
				}
				if (prpCitemShipSchema.getShipDepth() != null && !"".equals( prpCitemShipSchema.getShipDepth())) {
					shipDto.setShipDepth( Double.parseDouble( prpCitemShipSchema.getShipDepth()));
				}
				if (prpCitemShipSchema.getShipWidth() != null && !"".equals( prpCitemShipSchema.getShipWidth())) {
					shipDto.setShipWidth( Double.parseDouble( prpCitemShipSchema.getShipWidth()));
				}
				if (prpCitemShipSchema.getHorsePower() != null && !"".equals( prpCitemShipSchema.getHorsePower())) {
					shipDto.setMainFramePower( Double.parseDouble( prpCitemShipSchema.getHorsePower()));
				}
				if (prpCitemShipSchema.getLoadTon() != null && !"".equals( prpCitemShipSchema.getLoadTon())) {
					shipDto.setLoad( Double.parseDouble( prpCitemShipSchema.getLoadTon()));
				}
				// The sail area name column supplies the display text directly, so no
				// translateCode call is made for it.
				shipDto.setSailingAreaType( prpCitemShipSchema.getSailAreaCode());
				shipDto.setSailingAreaTypeCN( prpCitemShipSchema.getSailAreaName());
				
				// Clause rows are read for the whole policy and sorted so each clause's lines come
				// out in sequence. The filter below then keeps only this ship's sailing-area
				// lines.
				strPrpEngageCon = new StringBuilder( " POLICYNO = '").append( escapeSql( strBusinessNo)).append( "'")
									.append( " ORDER BY SERIALNO, LINENO").toString();
				blPrpCengage.query( strPrpEngageCon);
				// Runs zero times when the policy has no clause rows, which leaves the sailing
				// area as an empty string.
				for (int i=0; i<blPrpCengage.getSize(); i++) {
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					// A null clause code or title flag on any row throws when the filter below
					// calls a method on it.
					prpCengageSchema = blPrpCengage.getArr( i);
					
					// Keeps only sailing-area clauses for this ship item. The code must be at
					// least 8 characters, start with LF001, and have characters 5 to 8 equal to
					// the item number when both are read as integers. For example, LF001002
					// matches item number "2". Rows whose title flag is "0" are skipped, so only
					// body text is joined. The checks are ordered so substring(5, 8) runs only
					// after the length test.
					if (prpCengageSchema.getClauseCode().charAt( 0) == 'L' && 
						prpCengageSchema.getClauseCode().length() >= 8 &&
						prpCengageSchema.getClauseCode().substring( 0, 5).equals( "LF001") &&
						Integer.parseInt( prpCengageSchema.getClauseCode().substring( 5, 8)) == 
							Integer.parseInt( prpCitemShipSchema.getItemNo())  
						&& !prpCengageSchema.getTitleFlag().equals( "0")) {
						// Clause texts are concatenated with no separator, in SERIALNO/LINENO
						// order from the query.
						strBuffer.append( prpCengageSchema.getClauses());
					}
				}
				// This is set inside the ship-row check, so with no ship row the sailing area
				// keeps its DTO default rather than an empty string.
				shipDto.setConcreteSailingArea( strBuffer.toString());

			}
		} else if ("end".equals( flag)) {
			// The endorsed ship and clause tables, mapped field for field as in the "before"
			// branch.
			BLPrpCPitemShip blPrpCPitemShip = new BLPrpCPitemShip();
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
					
			strPrpItemShipCon = new StringBuilder( " POLICYNO = '").append( escapeSql( strBusinessNo)).append( "'").toString();
			blPrpCPitemShip.query( strPrpItemShipCon);
			if (blPrpCPitemShip.getSize() > 0) {
				PrpCPitemShipSchema prpCPitemShipSchema = new PrpCPitemShipSchema();
				// Only the first endorsed ship row is used, and its ItemNo is what the clause
				// filter compares against.
				prpCPitemShipSchema = blPrpCPitemShip.getArr( 0);
				shipDto.setShipName( prpCPitemShipSchema.getShipCName());
				shipDto.setShipOnceName( prpCPitemShipSchema.getOldShipName());
				shipDto.setShipOwer( prpCPitemShipSchema.getShipOwner());
				shipDto.setShipRegisterNum( prpCPitemShipSchema.getMakeContractNo());
				shipDto.setBuildCountryCode( prpCPitemShipSchema.getCountryCode());
				shipDto.setBuildCountryCN( blPrpDcode.translateCode("CountryCode", prpCPitemShipSchema.getCountryCode(), true));
				shipDto.setBuildPlace( prpCPitemShipSchema.getMakeArea());
				shipDto.setManufacturer( prpCPitemShipSchema.getMakeFactory());
				shipDto.setMakingYear( prpCPitemShipSchema.getMakeYearMonth());
				shipDto.setShipKind( prpCPitemShipSchema.getShipTypeCode());
				shipDto.setShipKindCN( blPrpDcode.translateCode("ShipTypeCode", prpCPitemShipSchema.getShipTypeCode(), true));
				shipDto.setShipUse( prpCPitemShipSchema.getShipUsage());
				shipDto.setShipStructure( prpCPitemShipSchema.getShipStruct());
				shipDto.setShipStructureCN( blPrpDcode.translateCode("ShipStruct", prpCPitemShipSchema.getShipStruct(), true));
				shipDto.setShipPort( prpCPitemShipSchema.getShipPort());
				shipDto.setShipFlag( prpCPitemShipSchema.getShipFlag());
				shipDto.setShipGrade( prpCPitemShipSchema.getStepHull());
				if (prpCPitemShipSchema.getTonCount() != null && !"".equals( prpCPitemShipSchema.getTonCount())) {
					shipDto.setSumTon( Double.parseDouble( prpCPitemShipSchema.getTonCount()));
				}
				if (prpCPitemShipSchema.getNetTonCount() != null && !"".equals( prpCPitemShipSchema.getNetTonCount())) {
					shipDto.setHorsepower( Double.parseDouble( prpCPitemShipSchema.getNetTonCount()));
				}
				if (prpCPitemShipSchema.getSeatCount() != null && !"".equals( prpCPitemShipSchema.getSeatCount())) {
					// The seat count is truncated as in the "before" branch, so "7.6" gives 7.
					shipDto.setPlaces((int)(Double.parseDouble( prpCPitemShipSchema.getSeatCount())));
				}
				if (prpCPitemShipSchema.getShipLength() != null && !"".equals( prpCPitemShipSchema.getShipLength())) {
					shipDto.setShipSumlength( Double.parseDouble( prpCPitemShipSchema.getShipLength()));
				}
				if (prpCPitemShipSchema.getShipDepth() != null && !"".equals( prpCPitemShipSchema.getShipDepth())) {
					shipDto.setShipDepth( Double.parseDouble( prpCPitemShipSchema.getShipDepth()));
				}
				if (prpCPitemShipSchema.getShipWidth() != null && !"".equals( prpCPitemShipSchema.getShipWidth())) {
					shipDto.setShipWidth( Double.parseDouble( prpCPitemShipSchema.getShipWidth()));
				}
				if (prpCPitemShipSchema.getHorsePower() != null && !"".equals( prpCPitemShipSchema.getHorsePower())) {
					shipDto.setMainFramePower( Double.parseDouble( prpCPitemShipSchema.getHorsePower()));
				}
				if (prpCPitemShipSchema.getLoadTon() != null && !"".equals( prpCPitemShipSchema.getLoadTon())) {
					shipDto.setLoad( Double.parseDouble( prpCPitemShipSchema.getLoadTon()));
				}
				shipDto.setSailingAreaType( prpCPitemShipSchema.getSailAreaCode());
				shipDto.setSailingAreaTypeCN( prpCPitemShipSchema.getSailAreaName());
				
				// The same policy-wide, SERIALNO/LINENO-ordered clause read as the "before"
				// branch.
				strPrpEngageCon = new StringBuilder( " POLICYNO = '").append( escapeSql( strBusinessNo)).append( "'")
						.append( " ORDER BY SERIALNO, LINENO").toString();
				blPrpCPengage.query( strPrpEngageCon);
				for (int i=0; i<blPrpCPengage.getSize(); i++)  {
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					prpCPengageSchema = blPrpCPengage.getArr( i);

					// Same LF001 + item-number match as the "before" branch, over the endorsed
					// clause rows.
					if (prpCPengageSchema.getClauseCode().charAt( 0) == 'L' &&
						prpCPengageSchema.getClauseCode().length() >= 8 &&	
						prpCPengageSchema.getClauseCode().substring( 0, 5).equals( "LF001") &&
						Integer.parseInt( prpCPengageSchema.getClauseCode().substring( 5, 8)) == 
							Integer.parseInt( prpCPitemShipSchema.getItemNo())  
						&& !prpCPengageSchema.getTitleFlag().equals( "0")) {
						strBuffer.append( prpCPengageSchema.getClauses());
					} 
				}
				// Empty when no endorsed clause row matches, since the buffer starts empty on each
				// call.
				shipDto.setConcreteSailingArea( strBuffer.toString());
				
			}
		}		
		
		return shipDto;
	}
	
	/**
	 * Reads the insured addresses of the policy.
	 */
	public List<InsuredAddressDTO> dealEInsuredAddress(String strBusinessNo, String flag) throws Exception {
		// One DTO per address row. The address code is stored as the post code.
		List<InsuredAddressDTO> listInsuredAddress = new ArrayList<InsuredAddressDTO>();
		
		String strPrpAddressCon = "";
		
		if ("before".equals( flag)) {
			BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
			strPrpAddressCon = new StringBuilder( " POLICYNO = '").append( escapeSql( strBusinessNo)).append( "'").toString();
			// Each address row becomes one DTO, in the order the query returns them, since no
			// ORDER BY is added.
			blPrpCaddress.query( strPrpAddressCon);
			for (int i=0; i<blPrpCaddress.getSize(); i++) {
				InsuredAddressDTO insuredAddressDto = new InsuredAddressDTO();
				PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
				prpCaddressSchema = blPrpCaddress.getArr( i);
				insuredAddressDto.setPostCode( prpCaddressSchema.getAddressCode());
				insuredAddressDto.setAddress( prpCaddressSchema.getAddressName());
				
				// An empty result gives an empty list, not null.
				listInsuredAddress.add( insuredAddressDto);
			}
		} else if ("end".equals( flag)) {
			BLPrpCPaddress blPrpCPaddress = new BLPrpCPaddress();
		    strPrpAddressCon = new StringBuilder( " POLICYNO = '").append( escapeSql( strBusinessNo)).append( "'").toString();
			// The endorsed address rows, mapped the same way.
			blPrpCPaddress.query( strPrpAddressCon);
			for (int i=0; i<blPrpCPaddress.getSize(); i++) {
				InsuredAddressDTO insuredAddressDto = new InsuredAddressDTO();
				PrpCPaddressSchema prpCPaddressSchema = new PrpCPaddressSchema();
				prpCPaddressSchema = blPrpCPaddress.getArr( i);
				insuredAddressDto.setPostCode( prpCPaddressSchema.getAddressCode());
				insuredAddressDto.setAddress( prpCPaddressSchema.getAddressName());
				
				listInsuredAddress.add( insuredAddressDto);
			}
		}
		return listInsuredAddress;
	}
	
	/**
	 * Reads the insured kinds of the policy.
	 */
	public List<PlansDTO> dealEPlans(String strBusinessNo, String strRiskCode, String flag) throws Exception {
		// Each branch returns the list itself. The final return runs only for an unrecognised flag
		// and gives an empty list.
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
		// The currency, item and limit helpers and the engage/limit queries set up here are not
		// read by either branch.
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		BLPrpDitem     blPrpDitem     = new BLPrpDitem();
		BLPrpDlimit    blPrpDlimit    = new BLPrpDlimit();
		
		String strPrpItemKindCon = "";
		String strPrpEngageCon = "";
		String strPrpLimitCon = "";
		
		if ("before".equals( flag)) {
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			BLPrpCengage blPrpCengage = new BLPrpCengage();
			BLPrpClimit blPrpClimit = new BLPrpClimit();
			
			strPrpItemKindCon = new StringBuilder( " POLICYNO = '").append( escapeSql( strBusinessNo)).append( "'").toString();
			// Every kind row of the policy, in query order, becomes one PlansDTO.
			blPrpCitemKind.query( strPrpItemKindCon);
			for (int i=0; i<blPrpCitemKind.getSize(); i++) {
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				PlansDTO plansDto = new PlansDTO();
				prpCitemKindSchema = blPrpCitemKind.getArr( i);
				plansDto.setKindName( prpCitemKindSchema.getKindName());
				plansDto.setKindCode( prpCitemKindSchema.getKindCode());
				if (prpCitemKindSchema.getValue() != null && !"".equals( prpCitemKindSchema.getValue())) {
					// For example, a Value of "800000" gives an insured value of 800000.0.
					plansDto.setInsuredValue( Double.parseDouble( prpCitemKindSchema.getValue()));
				}
				plansDto.setCurrencyType( prpCitemKindSchema.getCurrency());
				// A null ShortRateFlag reaches getShortRateTypeCN on the next line and throws
				// there.
				plansDto.setShortTermRateMode( prpCitemKindSchema.getShortRateFlag());
				// The display text comes from getShortRateTypeCN, so an unmapped flag shows as
				// empty text.
				plansDto.setShortTermRateModeCN( getShortRateTypeCN( prpCitemKindSchema.getShortRateFlag()));
				// The raw amount string is kept as well as the parsed number, so an unparseable
				// amount still throws at the parse below.
				plansDto.setInsuredAmounts( prpCitemKindSchema.getAmount());
				if (prpCitemKindSchema.getAmount() != null && !"".equals( prpCitemKindSchema.getAmount())) {
					// For example, "1000000.00" is stored as 1000000.0 in insured, while
					// insuredAmounts keeps the original text.
					plansDto.setInsured( Double.parseDouble( prpCitemKindSchema.getAmount()));
				}
				if (prpCitemKindSchema.getPremium() != null && !"".equals( prpCitemKindSchema.getPremium())) {
					plansDto.setPremium( Double.parseDouble( prpCitemKindSchema.getPremium()));
				}
				if (prpCitemKindSchema.getShortRate() != null && !"".equals( prpCitemKindSchema.getShortRate())) {
					plansDto.setShortTermRate( Double.parseDouble( prpCitemKindSchema.getShortRate()));
				}
				if (prpCitemKindSchema.getDeductibleRate() != null && !"".equals( prpCitemKindSchema.getDeductibleRate())) {
					// DeductibleRate and Deductible fill the two avoidPay fields. No value here is
					// recomputed; each is parsed as stored.
					plansDto.setAvoidPayRate( Double.parseDouble( prpCitemKindSchema.getDeductibleRate()));
				}
				if (prpCitemKindSchema.getDeductible() != null && !"".equals( prpCitemKindSchema.getDeductible())) {
					plansDto.setAvoidPayAmounts( Double.parseDouble( prpCitemKindSchema.getDeductible()));
				}
				if (prpCitemKindSchema.getRate() != null && !"".equals( prpCitemKindSchema.getRate())) {
					// Rate goes to premiumRate and BasePremium to basicPremium.
					plansDto.setPremiumRate( Double.parseDouble( prpCitemKindSchema.getRate()));
				}
				if (prpCitemKindSchema.getBasePremium() != null && !"".equals( prpCitemKindSchema.getBasePremium())) {
					plansDto.setBasicPremium( Double.parseDouble( prpCitemKindSchema.getBasePremium()));
				}
				// Each kind is added only after all of its fields are set.
				listPlans.add( plansDto);
			}

			return listPlans;
		}else if ("end".equals( flag)) {
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
			BLPrpCPlimit blPrpCPlimit = new BLPrpCPlimit();
	
			strPrpItemKindCon = new StringBuilder( " POLICYNO = '").append( escapeSql( strBusinessNo)).append( "'").toString();
			// Endorsed kind rows, read with the same mapping and guards as the "before" branch.
			blPrpCPitemKind.query( strPrpItemKindCon);
			
			for (int i=0; i<blPrpCPitemKind.getSize(); i++) {
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				PlansDTO plansDto = new PlansDTO();
				prpCPitemKindSchema = blPrpCPitemKind.getArr( i);
				plansDto.setKindName( prpCPitemKindSchema.getKindName());
				plansDto.setKindCode( prpCPitemKindSchema.getKindCode());
				if (prpCPitemKindSchema.getValue() != null && !"".equals( prpCPitemKindSchema.getValue())) {
					plansDto.setInsuredValue( Double.parseDouble( prpCPitemKindSchema.getValue()));
				}
		
				plansDto.setCurrencyType( prpCPitemKindSchema.getCurrency());
				plansDto.setShortTermRateMode( prpCPitemKindSchema.getShortRateFlag());
				// The same display mapping, so an unmapped flag again gives empty text.
				plansDto.setShortTermRateModeCN( getShortRateTypeCN( prpCPitemKindSchema.getShortRateFlag()));
				
				plansDto.setInsuredAmounts( prpCPitemKindSchema.getAmount());
		
				if (prpCPitemKindSchema.getAmount() != null && !"".equals( prpCPitemKindSchema.getAmount())) {
					plansDto.setInsured( Double.parseDouble( prpCPitemKindSchema.getAmount()));
				}
				if (prpCPitemKindSchema.getPremium() != null && !"".equals( prpCPitemKindSchema.getPremium())) {
					plansDto.setPremium( Double.parseDouble( prpCPitemKindSchema.getPremium()));
				}
				if (prpCPitemKindSchema.getShortRate() != null && !"".equals( prpCPitemKindSchema.getShortRate())) {
					plansDto.setShortTermRate( Double.parseDouble( prpCPitemKindSchema.getShortRate()));
				}
				if (prpCPitemKindSchema.getDeductibleRate() != null && !"".equals( prpCPitemKindSchema.getDeductibleRate())) {
					plansDto.setAvoidPayRate( Double.parseDouble( prpCPitemKindSchema.getDeductibleRate()));
				}
				if (prpCPitemKindSchema.getDeductible() != null && !"".equals( prpCPitemKindSchema.getDeductible())) {
					plansDto.setAvoidPayAmounts( Double.parseDouble( prpCPitemKindSchema.getDeductible()));
				}
				if (prpCPitemKindSchema.getRate() != null && !"".equals( prpCPitemKindSchema.getRate())) {
					plansDto.setPremiumRate( Double.parseDouble( prpCPitemKindSchema.getRate()));
				}
				if (prpCPitemKindSchema.getBasePremium() != null && !"".equals( prpCPitemKindSchema.getBasePremium())) {
					plansDto.setBasicPremium( Double.parseDouble( prpCPitemKindSchema.getBasePremium()));
				}
				
				listPlans.add( plansDto);
			}
			return listPlans;
			
		}
		return listPlans;
	}
	
	/**
	 * Reads the currencies and exchange rate of the policy.
	 */
	public CurrencyTypeDTO dealECurrencyType(String strBusinessNo, String flag) throws Exception {
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
		// Only the sum currency is translated; the pay and original currencies stay raw codes.
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		String strPrpFeeCon = "";
		
		if ("before".equals( flag)) {
			BLPrpCfee blPrpCfee = new BLPrpCfee();
			strPrpFeeCon = new StringBuilder( " POLICYNO = '").append( escapeSql( strBusinessNo)).append( "'").toString();
			// No ORDER BY is added, so with several fee rows the query order decides which row is
			// read.
			blPrpCfee.query( strPrpFeeCon);
			if (blPrpCfee.getSize() > 0) {
				PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
				prpCfeeSchema = blPrpCfee.getArr( 0);
				// Only the first fee row is read. Currency2 becomes the sum currency, and its name
				// is translated. Exchange rate 2 is the one reported.
				currencyTypeDto.setSumCurrencyCode( prpCfeeSchema.getCurrency2());
				currencyTypeDto.setSumCurrencyName( blPrpDcurrency.translateCode( prpCfeeSchema.getCurrency2(), true));
				// Currency1 becomes the pay currency and Currency the original currency, both
				// copied without translation.
				currencyTypeDto.setPayCurrency( prpCfeeSchema.getCurrency1());
				currencyTypeDto.setOriginalCurrency( prpCfeeSchema.getCurrency());
				if (prpCfeeSchema.getExchangeRate2() != null && !"".equals( prpCfeeSchema.getExchangeRate2())) {
					// ExchangeRate2 is the only rate read. When it is empty, the DTO's exchange
					// rate keeps its default.
					currencyTypeDto.setExchangeRate( Double.parseDouble( prpCfeeSchema.getExchangeRate2()));
				}
			}
		} else if ("end".equals( flag)) {
			BLPrpCPfee blPrpCPfee = new BLPrpCPfee();
			strPrpFeeCon = new StringBuilder( " POLICYNO = '").append( escapeSql( strBusinessNo)).append( "'").toString();
			// The endorsed fee rows, with the same first-row rule and column mapping.
			blPrpCPfee.query( strPrpFeeCon);
			if (blPrpCPfee.getSize() > 0) {
				PrpCPfeeSchema prpCPfeeSchema = new PrpCPfeeSchema();
				prpCPfeeSchema = blPrpCPfee.getArr( 0);
				currencyTypeDto.setSumCurrencyCode( prpCPfeeSchema.getCurrency2());
				currencyTypeDto.setSumCurrencyName( blPrpDcurrency.translateCode( prpCPfeeSchema.getCurrency2(), true));
				currencyTypeDto.setPayCurrency( prpCPfeeSchema.getCurrency1());
				currencyTypeDto.setOriginalCurrency( prpCPfeeSchema.getCurrency());
				if (prpCPfeeSchema.getExchangeRate2() != null && !"".equals( prpCPfeeSchema.getExchangeRate2())) {
					currencyTypeDto.setExchangeRate( Double.parseDouble( prpCPfeeSchema.getExchangeRate2()));
				}
			}
		}
		
		return currencyTypeDto;
	}
	
	/**
	 * Reads the payment plan of the policy.
	 */
	public List<ChargeScheduleEOForServiceDTO> dealEChargeScheduleEOForService(String strBusinessNo, String strPayTimes, String flag) throws Exception {
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();
		String strPrpPlanCon = "";
				
		if ("before".equals( flag)) {
			BLPrpCplan blPrpCplan = new BLPrpCplan();
			
            // Ordered by SERIALNO so the schedule follows installment order.
            strPrpPlanCon = new StringBuilder( " POLICYNO = '").append( escapeSql( strBusinessNo)).append( "'")
					.append( " ORDER BY SERIALNO ").toString();
			blPrpCplan.query( strPrpPlanCon);
			for (int i=0; i<blPrpCplan.getSize(); i++) {
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
				prpCplanSchema = blPrpCplan.getArr( i);
				// PayNo is copied as the installment number of this row.
				chargeScheduleEOForServiceDto.setPayTimes( prpCplanSchema.getPayNo());
				if (prpCplanSchema.getPlanStartDate() != null && !"".equals( prpCplanSchema.getPlanStartDate())) {
					// Dates are stored as date-only strings. Midnight is appended so the text fits
					// the shared "yyyy-MM-dd hh:mm:ss" pattern, and a date in any other shape
					// throws ParseException.
					chargeScheduleEOForServiceDto.setStartTime( sdf.parse( new StringBuilder( prpCplanSchema.getPlanStartDate()).append( " 00:00:00").toString()));
				}
				if (prpCplanSchema.getPlanDate() != null && !"".equals( prpCplanSchema.getPlanDate())) {
					// PlanDate becomes the end time and is parsed the same way as the start date,
					// midnight appended.
					chargeScheduleEOForServiceDto.setEndTime( sdf.parse( new StringBuilder( prpCplanSchema.getPlanDate()).append( " 00:00:00").toString()));
				}
				chargeScheduleEOForServiceDto.setCurrencyType( prpCplanSchema.getCurrency());
				// Both fees start at 0, so the subtraction below still works when either is
				// absent.
				double douPlanFee = 0;
				double douDelinquentFee = 0;
				if (prpCplanSchema.getPlanFee() != null && !"".equals( prpCplanSchema.getPlanFee())) {
					douPlanFee = Double.parseDouble( prpCplanSchema.getPlanFee());
					// The payable amount is set only when a plan fee exists, unlike paidupAmounts,
					// which is set on every row.
					chargeScheduleEOForServiceDto.setPayableAmounts( douPlanFee);
				}
				if (prpCplanSchema.getDelinquentFee() != null && !"".equals( prpCplanSchema.getDelinquentFee())) {
					douDelinquentFee = Double.parseDouble( prpCplanSchema.getDelinquentFee());
				}
				// Paid amount = plan fee - delinquent fee. For example, 1000 - 300 = 700. A
				// missing delinquent fee counts as 0. With no plan fee, the payable amount is left
				// unset and the result is minus the delinquent fee.
				chargeScheduleEOForServiceDto.setPaidupAmounts( douPlanFee - douDelinquentFee);
				// Every row gets the same pay count, taken from the caller's string. It must be a
				// valid integer or the call throws.
				chargeScheduleEOForServiceDto.setPaycounts( Integer.parseInt(strPayTimes));
				// One DTO per plan row, kept in SERIALNO order.
				listChargeScheduleEOForService.add( chargeScheduleEOForServiceDto);
			}
		} else if ("end".equals( flag)) {
			BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
			
			strPrpPlanCon = new StringBuilder( " POLICYNO = '").append( escapeSql( strBusinessNo)).append( "'")
			.append( " ORDER BY SERIALNO ").toString();
			// The endorsed plan rows, with the same date, fee and pay-count handling.
			blPrpCPplan.query( strPrpPlanCon);
			for (int i=0; i<blPrpCPplan.getSize(); i++) {
				ChargeScheduleEOForServiceDTO chargeScheduleEOForServiceDto = new ChargeScheduleEOForServiceDTO();
				PrpCPplanSchema prpCPplanSchema = new PrpCPplanSchema();
				prpCPplanSchema = blPrpCPplan.getArr( i);
				chargeScheduleEOForServiceDto.setPayTimes( prpCPplanSchema.getPayNo());
				if (prpCPplanSchema.getPlanStartDate() != null && !"".equals( prpCPplanSchema.getPlanStartDate())) {
					chargeScheduleEOForServiceDto.setStartTime( sdf.parse( new StringBuilder( prpCPplanSchema.getPlanStartDate()).append( " 00:00:00").toString()));
				}
				if (prpCPplanSchema.getPlanDate() != null && !"".equals( prpCPplanSchema.getPlanDate())) {
					chargeScheduleEOForServiceDto.setEndTime( sdf.parse( new StringBuilder( prpCPplanSchema.getPlanDate()).append( " 00:00:00").toString()));
				}
				chargeScheduleEOForServiceDto.setCurrencyType( prpCPplanSchema.getCurrency());
				double douPlanFee = 0;
				double douDelinquentFee = 0;
				if (prpCPplanSchema.getPlanFee() != null && !"".equals( prpCPplanSchema.getPlanFee())) {
					douPlanFee = Double.parseDouble( prpCPplanSchema.getPlanFee());
					chargeScheduleEOForServiceDto.setPayableAmounts( douPlanFee);
				}
				if (prpCPplanSchema.getDelinquentFee() != null && !"".equals( prpCPplanSchema.getDelinquentFee())) {
					douDelinquentFee = Double.parseDouble( prpCPplanSchema.getDelinquentFee());
				}
				// The same subtraction: plan fee 500 with delinquent fee 500 gives 0.
				chargeScheduleEOForServiceDto.setPaidupAmounts( douPlanFee - douDelinquentFee);
				// Parsed again on each row. A null or non-numeric strPayTimes throws
				// NumberFormatException, but only when at least one plan row exists, because the
				// parse sits inside the loop.
				chargeScheduleEOForServiceDto.setPaycounts( Integer.parseInt(strPayTimes));
				listChargeScheduleEOForService.add( chargeScheduleEOForServiceDto);
			}
		}
		return listChargeScheduleEOForService;
	}
	
	/**
	 * Reads the special clauses, one entry per clause serial number.
	 */
	public List<SpecialShipDTO> dealESpecialShip(String strRiskCode, String strBusinessNo, String flag) throws Exception {
		List<SpecialShipDTO> listSpecialShip = new ArrayList<SpecialShipDTO>();
		// One clause-dictionary helper is queried again for each emitted entry, so each name
		// lookup reads the result of its own query.
		BLPrpDclause blPrpDclause = new BLPrpDclause();
		String strPrpEngageCon = "";
		String strPrpDclauseCon = "";
		String strClauseCode = "";
		// The initial "1" is replaced before the loop whenever there are rows.
		String strSerialno = "1";
		String strClauseName = "";
		// Holds the joined clause text of the serial run being built.
		String strText = "";
		
		if ("before".equals( flag)) {
			BLPrpCengage blPrpCengage = new BLPrpCengage();
			// Only clause codes starting with T, L, S or G are read. LF001 sailing-area clauses
			// are left out because dealEShip reads them, and TX001 to TX004 are left out too.
			strPrpEngageCon = new StringBuilder( " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR ")
	    					   .append( "CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '")
	    					   .append( escapeSql( strBusinessNo)).append( "' AND CLAUSECODE ")
	    					   .append( "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' ")
	    					   .append( "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ")
								.append("ORDER BY SERIALNO, LINENO")
								.toString();
			// Rows arrive sorted by SERIALNO then LINENO, so all lines of one clause serial are
			// adjacent. The grouping below depends on that order.
			blPrpCengage.query( strPrpEngageCon);
			// Seeds the current serial with the first row's serial, so row 0 never triggers the
			// "serial changed" branch and i-1 is never -1.
			strSerialno = blPrpCengage.getSize() > 0 ? blPrpCengage.getArr(0).getSerialNo() : "1";
			for (int i=0; i<blPrpCengage.getSize(); i++) {
				// A change of serial closes the previous run. For example, with serials 1, 1, 2,
				// entry one is emitted at i=2 with the text of rows 0 and 1, and then the
				// final-row block emits entry two with row 2's text.
				if (!blPrpCengage.getArr(i).getSerialNo().equals( strSerialno)) {
					SpecialShipDTO specialShipDto = new SpecialShipDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					// Updated before the label lookup, so the later rows of the new serial compare
					// equal and are appended to the same run.
					strSerialno = blPrpCengage.getArr(i).getSerialNo();
					// The entry just finished is labelled with the clause code of the run's last
					// row, not the row that started the new serial.
					prpCengageSchema = blPrpCengage.getArr(i-1);
					strClauseCode = prpCengageSchema.getClauseCode();
					specialShipDto.setSpecialTermCode( strClauseCode);
					// The clause name is looked up by the exact clause code.
					strPrpDclauseCon = new StringBuilder( " CLAUSECODE = '").append( escapeSql( strClauseCode)).append( "' ").toString();
					blPrpDclause.query( strPrpDclauseCon);
					// strClauseName is not reset between entries. If the clause code has no
					// PrpDclause row, the entry keeps the name found for the previous entry.
					if (blPrpDclause.getSize() > 0) {
						// Only the first dictionary row is read.
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialShipDto.setSpecialTermName( strClauseName);
					// The text covers every row of the run that just ended.
					specialShipDto.setSpecialTermContent( strText);
					listSpecialShip.add( specialShipDto);
					// Cleared only after the finished text was stored, so the current row's
					// clauses start the next run.
					strText = "";
				}
				// Appends with no separator. A null clause text is written as the word "null",
				// because StringBuilder.append behaves that way.
				strText = new StringBuilder( strText).append( blPrpCengage.getArr(i).getClauses()).toString();
				// Also runs when the last row started a new run in the branch above, so a
				// single-row final run is still emitted.
				if (i == blPrpCengage.getSize()-1) {
					SpecialShipDTO specialShipDto = new SpecialShipDTO();
					PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
					// The final entry takes its code from the last row itself.
					prpCengageSchema = blPrpCengage.getArr(i);
					strClauseCode = prpCengageSchema.getClauseCode();
					specialShipDto.setSpecialTermCode( strClauseCode);
					strPrpDclauseCon = new StringBuilder( " CLAUSECODE = '").append( escapeSql( strClauseCode)).append( "' ").toString();
					blPrpDclause.query( strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialShipDto.setSpecialTermName( strClauseName);
					specialShipDto.setSpecialTermContent( strText);
					// With no rows the loop never runs and the list stays empty; with one row,
					// that row gives one entry.
					listSpecialShip.add( specialShipDto);
				}
			}
		} else if ("end".equals( flag)) {
			BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
		    // The same clause filter and order as the "before" branch, over the endorsed clause
		    // table.
		    strPrpEngageCon = new StringBuilder( " (CLAUSECODE LIKE 'T%' OR CLAUSECODE LIKE 'L%' OR ")
        							.append( "CLAUSECODE LIKE 'S%' OR CLAUSECODE LIKE 'G%') AND POLICYNO = '")
        							.append( escapeSql( strBusinessNo)).append( "' AND CLAUSECODE ")
        							.append( "NOT LIKE 'LF001%' AND CLAUSECODE <> 'TX001' AND CLAUSECODE <> 'TX002' ")
									.append( "AND CLAUSECODE <> 'TX003' AND CLAUSECODE <> 'TX004' ")
									.append("ORDER BY SERIALNO, LINENO")
									.toString();
			blPrpCPengage.query( strPrpEngageCon);
			// Same grouping as the "before" branch, over the endorsed clause rows.
			strSerialno = blPrpCPengage.getSize() > 0 ? blPrpCPengage.getArr(0).getSerialNo() : "1";
			for (int i=0; i<blPrpCPengage.getSize(); i++) {
				// A change of serial closes the previous run, as in the "before" branch.
				if (!blPrpCPengage.getArr(i).getSerialNo().equals( strSerialno)) {
					SpecialShipDTO specialShipDto = new SpecialShipDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					strSerialno = blPrpCPengage.getArr(i).getSerialNo();
					// The run that just ended is labelled from its last row (i-1).
					prpCPengageSchema = blPrpCPengage.getArr(i-1);
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialShipDto.setSpecialTermCode( strClauseCode);
					strPrpDclauseCon = new StringBuilder( " CLAUSECODE = '").append( escapeSql( strClauseCode)).append( "' ").toString();
					blPrpDclause.query( strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						// The same carry-over applies: without a dictionary row, the previous
						// entry's name is reused.
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialShipDto.setSpecialTermName( strClauseName);
					specialShipDto.setSpecialTermContent( strText);
					listSpecialShip.add( specialShipDto);
					// Reset so that the row at i starts the next run's text.
					strText = "";
				}
				// Joined with no separator, as in the "before" branch.
				strText = new StringBuilder( strText).append( blPrpCPengage.getArr(i).getClauses()).toString();
				// Closes the final run, which holds everything appended since the last serial
				// change.
				if (i == blPrpCPengage.getSize()-1) {
					SpecialShipDTO specialShipDto = new SpecialShipDTO();
					PrpCPengageSchema prpCPengageSchema = new PrpCPengageSchema();
					prpCPengageSchema = blPrpCPengage.getArr(i);
					strClauseCode = prpCPengageSchema.getClauseCode();
					specialShipDto.setSpecialTermCode( strClauseCode);
					strPrpDclauseCon = new StringBuilder( " CLAUSECODE = '").append( escapeSql( strClauseCode)).append( "' ").toString();
					blPrpDclause.query( strPrpDclauseCon);
					if (blPrpDclause.getSize() > 0) {
						strClauseName = blPrpDclause.getArr(0).getClauseName();
					}
					specialShipDto.setSpecialTermName( strClauseName);
					specialShipDto.setSpecialTermContent( strText);
					listSpecialShip.add( specialShipDto);
				}
			}
		}		

	
		return listSpecialShip;
	}
	
	/**
	 * Reads the handling charge and the agent's rate and commission.
	 */
	public OutlayDTO dealEOutlay(String strBusinessNo, String strRiskCode, String flag) throws Exception {
		OutlayDTO outlayDto = new OutlayDTO();
		// Supplies the agent commission through dealsales, keyed by the handler code.
		ILogShipGParPre iLogShipGParPre = new ILogShipGParPre();
		// Both start at zero, so a missing rate or premium gives a handling charge of 0.0.
		double douFee = 0.0;
		double douRate = 0.0;
		// handling charge
		if ("before".equals( flag)) {
			DBPrpCmain dbPrpCmain = new DBPrpCmain();
			// Loads the main policy record for the business number; the getters below read its
			// columns.
			dbPrpCmain.getInfo( strBusinessNo);
			if (dbPrpCmain.getDisRate() != null && !"".equals( dbPrpCmain.getDisRate())) {
				// The discount rate is a percentage, so "15" means 15 percent, and it is stored as
				// 15, not 0.15.
				douRate = Double.parseDouble( dbPrpCmain.getDisRate());
			}
			if (dbPrpCmain.getSumPremium() != null && !"".equals( dbPrpCmain.getSumPremium())) {
				// Handling charge = total premium * discount rate / 100. For example, 12345.67 *
				// 15 / 100 = 1851.8505. With no premium it stays 0.0.
				douFee = Double.parseDouble( dbPrpCmain.getSumPremium()) * douRate / 100.00;
			}
			// Rounds through the "###.00" pattern to two decimals. For example, 1851.8505 becomes
			// "1851.85", and 0.0 formats as ".00", which parses back to 0.0.
			douFee = Double.parseDouble(df.format( douFee));
			outlayDto.setHandlingChargeRatio( douRate);
			outlayDto.setHandlingChargeAmounts( douFee);
			// agent rate
			if (dbPrpCmain.getBasePerformanceRate() != null && !"".equals( dbPrpCmain.getBasePerformanceRate())) {
				// Agent ratio = base rate + encourage rate; for example, 5 + 2 = 7. Only the base
				// rate is checked for presence, so the encourage rate must hold a number whenever
				// the base rate does, or the parse throws.
				outlayDto.setAttributeARatio( Double.parseDouble( dbPrpCmain.getBasePerformanceRate()) +
						Double.parseDouble( dbPrpCmain.getEncouragePerformanceRate()));
			}
			// agent commission
			outlayDto.setAttributeAAmounts( iLogShipGParPre.dealsales( dbPrpCmain.getHandlerCode()));
		} else if ("end".equals( flag)) {
			DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
			// Loads the endorsed main record for the same number.
			dbPrpCPmain.getInfo( strBusinessNo);
			if (dbPrpCPmain.getDisRate() != null && !"".equals( dbPrpCPmain.getDisRate())) {
				douRate = Double.parseDouble( dbPrpCPmain.getDisRate());
			}
			if (dbPrpCPmain.getSumPremium() != null && !"".equals( dbPrpCPmain.getSumPremium())) {
				// Same formula over the endorsed main record. For example, premium 2000 at rate 10
				// gives 200.00.
				douFee = Double.parseDouble( dbPrpCPmain.getSumPremium()) * douRate / 100.00;
			}
			// Rounded the same way, so 200.0 formats as "200.00" and parses back to 200.0.
			douFee = Double.parseDouble(df.format( douFee));
			outlayDto.setHandlingChargeRatio( douRate);
			outlayDto.setHandlingChargeAmounts( douFee);
			// agent rate
			if (dbPrpCPmain.getBasePerformanceRate() != null && !"".equals( dbPrpCPmain.getBasePerformanceRate())) {
				// The same sum of the base and encourage rates over the endorsed record, with the
				// same presence rule.
				outlayDto.setAttributeARatio( Double.parseDouble( dbPrpCPmain.getBasePerformanceRate()) + 
						Double.parseDouble( dbPrpCPmain.getEncouragePerformanceRate()));
			}
			// agent commission
			outlayDto.setAttributeAAmounts( iLogShipGParPre.dealsales( dbPrpCPmain.getHandlerCode()));
		}
		
		return outlayDto; 
	}
	 
	/**
	 * Reads the insured kinds for a cancellation, with the endorsement premiums for "end".
	 */
	public List<RepealPlansDTO> dealERepealPlans(String strPolicyNo, String strEndorseNo, String flag) throws Exception {
		List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
		 
		if ("before".equals( flag)) {
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			String strPrpCitemKindCon = "";
			// Kinds are ordered by ITEMKINDNO, so the list follows kind order.
			strPrpCitemKindCon = new StringBuilder( " POLICYNO = '").append( escapeSql( strPolicyNo))
								  .append( "' ORDER BY ITEMKINDNO ").toString();
			blPrpCitemKind.query( strPrpCitemKindCon);
			for (int i=0; i<blPrpCitemKind.getSize(); i++) {
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
				prpCitemKindSchema = blPrpCitemKind.getArr( i);
				// The policy number comes from each row, not from the argument.
				repealPlansDto.setPolicyCode( prpCitemKindSchema.getPolicyNo());
				repealPlansDto.setKindCode( prpCitemKindSchema.getKindCode());
				if (prpCitemKindSchema.getAmount() != null && !"".equals( prpCitemKindSchema.getAmount())) {
					repealPlansDto.setInsured( Double.parseDouble( prpCitemKindSchema.getAmount()));
				}
				if (prpCitemKindSchema.getRate() != null && !"".equals( prpCitemKindSchema.getRate())) {
					repealPlansDto.setPremiumRate( Double.parseDouble( prpCitemKindSchema.getRate()));
				}
				if (prpCitemKindSchema.getShortRate() != null && !"".equals( prpCitemKindSchema.getShortRate())) {
					repealPlansDto.setShortRate( Double.parseDouble( prpCitemKindSchema.getShortRate()));
				}
				if (prpCitemKindSchema.getPremium() != null && !"".equals( prpCitemKindSchema.getPremium())) {
					// For "before", the kind's premium goes to premium, and no return or expense
					// premium is set.
					repealPlansDto.setPremium( Double.parseDouble( prpCitemKindSchema.getPremium()));
				}
				listRepealPlans.add( repealPlansDto);
			}
		} else if ("end".equals( flag)) {
			BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
			BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
			String strPrpCPitemKindCon = "";
			String strPrpPitemKindCon = "";
			strPrpCPitemKindCon = new StringBuilder( " POLICYNO = '").append( escapeSql( strPolicyNo))
								  .append( "' ORDER BY ITEMKINDNO ").toString();
			// Both lists are sorted by ITEMKINDNO, so rows at the same index usually describe the
			// same kind. The code comparison below checks this for each row.
			strPrpPitemKindCon = new StringBuilder( " ENDORSENO = '").append( escapeSql( strEndorseNo))
								  .append( "' ORDER BY ITEMKINDNO ").toString();
			blPrpCPitemKind.query( strPrpCPitemKindCon);
			// Endorsement rows are filtered only by endorsement number, not by policy number.
			blPrpPitemKind.query( strPrpPitemKindCon);
			for (int i=0; i<blPrpCPitemKind.getSize(); i++) {
				RepealPlansDTO repealPlansDto = new RepealPlansDTO();
				PrpCPitemKindSchema prpCPitemKindSchema = new PrpCPitemKindSchema();
				PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
				prpCPitemKindSchema = blPrpCPitemKind.getArr( i);
				// Indexes the endorsement list with the endorsed list's index. When the endorsement
				// list is shorter, an empty row is used so the kind-code lookup below runs.
				prpPitemKindSchema = i < blPrpPitemKind.getSize() ? blPrpPitemKind.getArr( i) : new PrpPitemKindSchema();
				repealPlansDto.setPolicyCode( prpCPitemKindSchema.getPolicyNo());
				repealPlansDto.setKindCode( prpCPitemKindSchema.getKindCode());
				if (prpCPitemKindSchema.getAmount() != null && !"".equals( prpCPitemKindSchema.getAmount())) {
					repealPlansDto.setInsured( Double.parseDouble( prpCPitemKindSchema.getAmount()));
				}
				if (prpCPitemKindSchema.getRate() != null && !"".equals( prpCPitemKindSchema.getRate())) {
					repealPlansDto.setPremiumRate( Double.parseDouble( prpCPitemKindSchema.getRate()));
				}
				if (prpCPitemKindSchema.getShortRate() != null && !"".equals( prpCPitemKindSchema.getShortRate())) {
					repealPlansDto.setShortRate( Double.parseDouble( prpCPitemKindSchema.getShortRate()));
				}
				if (prpCPitemKindSchema.getPremium() != null && !"".equals( prpCPitemKindSchema.getPremium())) {
					// For "end" the endorsed premium goes to expensePremium, while premium and
					// returnPremium come from the endorsement row.
					repealPlansDto.setExpensePremium( Double.parseDouble( prpCPitemKindSchema.getPremium()));
				}
				// For example, if endorsed row 2 has kind A but endorsement row 2 has kind B, the
				// else branch looks up A directly instead of using row 2's premiums.
				if (prpCPitemKindSchema.getKindCode().equals( prpPitemKindSchema.getKindCode())) {
					if (prpPitemKindSchema.getPremium() != null && !"".equals( prpPitemKindSchema.getPremium())) {
						// Premium comes from the endorsement row, and returnPremium from that
						// row's ChgPremium.
						repealPlansDto.setPremium( Double.parseDouble( prpPitemKindSchema.getPremium()));
					}
					if (prpPitemKindSchema.getChgPremium() != null && !"".equals( prpPitemKindSchema.getChgPremium())) {
						repealPlansDto.setReturnPremium( Double.parseDouble( prpPitemKindSchema.getChgPremium()));
					}
				} else {
					// the endorsement rows are not in the same order, look the kind up directly
					BLPrpPitemKind blPrpPitemKindIn = new BLPrpPitemKind();
					String strPrpPitemKindInCon = "";
					// Fallback: the first endorsement row with this endorsement number and kind
					// code. If none exists, premium and returnPremium stay unset.
					strPrpPitemKindInCon = new StringBuilder( " ENDORSENO = '").append( escapeSql( strEndorseNo))
										    .append( "' AND KINDCODE = '").append( escapeSql( prpCPitemKindSchema.getKindCode()))
										    .append( "' ").toString();
					blPrpPitemKindIn.query( strPrpPitemKindInCon);
					if (blPrpPitemKindIn.getSize() > 0) {
						PrpPitemKindSchema prpPitemKindInSchema = new PrpPitemKindSchema();
						// When several endorsement rows share the kind code, only the first is
						// used.
						prpPitemKindInSchema = blPrpPitemKindIn.getArr( 0);
						if (prpPitemKindInSchema.getPremium() != null && !"".equals( prpPitemKindInSchema.getPremium())) {
							repealPlansDto.setPremium( Double.parseDouble( prpPitemKindInSchema.getPremium()));
						}
						if (prpPitemKindInSchema.getChgPremium() != null && !"".equals( prpPitemKindInSchema.getChgPremium())) {
							repealPlansDto.setReturnPremium( Double.parseDouble( prpPitemKindInSchema.getChgPremium()));
						}
					}
				}
				// Added whether or not an endorsement premium was found, so the list has one entry
				// per endorsed kind row.
				listRepealPlans.add( repealPlansDto);
			}
		}
		
		return listRepealPlans;
	}
	
}
