/*
 * Builds the XML request text for an endorsement query on a motor policy from a loaded BLPolicy
 * and an effective date string. encode writes the XML declaration, then a PACKET holding a HEAD
 * with the request type and login data, then a BODY with a base part, an empty driver list and a
 * vehicle tax section, all appended in order to one StringBuffer. Building the base part first
 * loads the policy's CIInsureValid row from the database and attaches it to the policy, because
 * the confirmation sequence number is read from there. It also loads the stored car record to tell
 * whether the owner changed. Car kind, use nature, tonnage, seats and exhaust values are turned
 * into the request's category, use-type and unit conventions by the mapping methods below.
 */
package com.sylarix.indiv.ci.national;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.dbsvr.DBCIInsureValid;
import com.sylarix.indiv.ci.interf.PubTools;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

public class EndorseQueryNationalEncoder{
	
	

	/**
	 * validDate must have at least 10 characters in a "YYYY-MM-DD" layout, because addBasePart
	 * slices it at fixed positions. The buffer starts with capacity 4000 and grows as needed, so
	 * the text is returned whole.
	 */
	public String encode(BLPolicy blPolicy,String validDate) throws Exception {
		StringBuffer buf = new StringBuffer(4000);
		addXMLHead(buf);
		addPacket(buf, blPolicy,validDate);
		return buf.toString();
	}

	/**
	 * The declaration has to be appended first, before any element, so the parser reads the
	 * declared encoding.
	 */
	protected void addXMLHead(StringBuffer buf) {
		buf.append("<?xml version=\"1.0\" encoding=\"GB2312\"?>");
	}

	/**
	 * HEAD has to come before BODY, so addHead runs first and addBody second.
	 */
	protected void addPacket(StringBuffer buf, BLPolicy blPolicy,String validDate)
			throws Exception {
		buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
		addHead(buf, blPolicy);
		addBody(buf, blPolicy , validDate);
		buf.append("</PACKET>");
	}

	/**
	 * Login data is chosen by the MakeCom of the first main record, so that record must exist.
	 * REQUEST_TYPE is always the fixed code "04".
	 */
	protected void addHead(StringBuffer buf, BLPolicy blPolicy)throws Exception {
		String strComCode = blPolicy.getBLPrpCmain().getArr(0).getMakeCom();
		buf.append("<HEAD>");		
		PubTools.addNode(buf, "REQUEST_TYPE","04");
		PubTools.addLoginInfor(buf, strComCode);
		buf.append("</HEAD>");
	}

	/**
	 * Sections are written in a fixed order: BASE_PART, then DRIVER_LIST, then VehicleTaxation.
	 */
	protected void addBody(StringBuffer buf, BLPolicy blPolicy , String validDate)throws Exception {
		buf.append("<BODY>");
		addBasePart(buf, blPolicy, validDate);
		addDriverList(buf, blPolicy);
		addVehicleTaxation(buf, blPolicy);
		buf.append("</BODY>");
	}
	
			
	/**
	 * Reads the first item-car record, the first car-ship-tax record and the CIInsureValid row,
	 * converts several values to the request's units, and writes BASE_PART.
	 */
	protected void addBasePart(StringBuffer buf, BLPolicy blPolicy, String validDate)throws Exception {
		String strVehicleType = "";
		String strVehicleCategory = "";
		String strUseType = "";
		String strEngineNo = "";
		String strRackNo = "";
		String strDriverNum = "";
		String strValidDate = "";
		String strLicenseNo = "";
		String strCarOwner = "";
		String strEndorseCarOwnerType="";
		String policyno ="";
		String strOtherNature7 ="";
		
        String strVEHICLE_STYLE ="";
        String strLIMIT_LOAD_PERSON="";
        String strLIMIT_LOAD="";
        String strWHOLE_WEIGHT="";
        String strDISPLACEMENT="";
        String strPOWER="";
        String strOWNER_TYPE="";
        String isAmendTax ="";
        String carkindcode = "";
        
        int LIMIT_LOAD = 0;
        
        // The lookup uses its own pool on the DDCCDATASOURCE data source. Any exception there is
        // rolled back and printed but not rethrown, so encoding goes on with whatever
        // BLCIInsureValid the policy already held.
        DbPool oDbPool = new DbPool();
        try {
            oDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            oDbPool.beginTransaction();
            // Single quotes in the policy number are doubled so it stays inside the SQL literal.
            // For example O'1 becomes O''1.
            String queryPolicyNo = blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
            // quotes are doubled so the policy number stays inside the SQL literal
            String sqlWhere = new StringBuilder(" Select * from CIInsureValid WHERE PolicyNo = '")
						   .append(
								   queryPolicyNo == null ? null : queryPolicyNo.replace("'", "''"))
						   .append("'")
						   .toString();
            DBCIInsureValid dbCIInsureValid = new DBCIInsureValid();
			Vector v = dbCIInsureValid.findByConditions(oDbPool, sqlWhere);
			// Only the first matching row is used. With no rows, get(0) throws, and the catch
			// block below handles it.
			CIInsureValidSchema cIInsureValidSchema = (CIInsureValidSchema)v.get(0);
			
			BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
			blCIInsureValid.setArr(cIInsureValidSchema);
			
			// Storing the row on blPolicy is how the CONFIRM_SEQUENCE_NO node further down gets
			// its value.
			blPolicy.setBLCIInsureValid(blCIInsureValid);
            oDbPool.commitTransaction();
        } catch (Exception e) {
        	oDbPool.rollbackTransaction();
        	e.printStackTrace();
        } finally {
            // The pool is closed on both the success path and the failure path.
            oDbPool.close();
        }
        
        // Strips the separators and appends an hour of "00". For example "YYYY-MM-DD" becomes
        // "YYYYMMDD00".
        strValidDate = validDate.substring(0, 4)+validDate.substring(5, 7) + validDate.substring(8, 10)+"00";
         policyno = blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
        BLPrpCitemCar bLPrpCitemCarOld = new BLPrpCitemCar();
		// Loads the car record stored under this policy number. It is used only for the owner
		// comparison further down.
		bLPrpCitemCarOld.getData(policyno);
		PrpCitemCarSchema prpCitemCarSchema = null;
		PrpCcarshipTaxSchema prpCcarshipTaxSchema = null;
		prpCitemCarSchema = blPolicy.getBLPrpCitemCar().getArr(0);
			
		// With no tax record, WHOLE_WEIGHT becomes "0". Otherwise it is the kerb mass from the
		// first tax record.
		if(blPolicy.getBLPrpCcarshipTax().getSize()>0){
		prpCcarshipTaxSchema = blPolicy.getBLPrpCcarshipTax().getArr(0);
	    strWHOLE_WEIGHT = prpCcarshipTaxSchema.getCompleteKerbMass();
		}else{
			strWHOLE_WEIGHT = "0";
		}
		strVEHICLE_STYLE = prpCcarshipTaxSchema.getCarKindJG();
		strLIMIT_LOAD_PERSON = prpCitemCarSchema.getSeatCount();
		strLIMIT_LOAD = prpCitemCarSchema.getTonCount();
		strDISPLACEMENT = prpCitemCarSchema.getExhaustScale();
        strPOWER = prpCitemCarSchema.getExhaustScale();
        isAmendTax = prpCcarshipTaxSchema.getFunType();
        carkindcode = prpCitemCarSchema.getCarKindCode();
        
        // This is a substring test on the literal "J1,J2". "J1" is found at index 0 and "J2" at
        // index 3, so those codes keep the exhaust scale as POWER. Any other code, such as "A0",
        // returns -1, which sets POWER to "0" and scales displacement.
        if("J1,J2".indexOf(carkindcode)>-1){
	          strPOWER = prpCitemCarSchema.getExhaustScale();
	    }else{
	          strPOWER = "0";
	          if(!"".equals(strDISPLACEMENT) && !strDISPLACEMENT.equals(null)){
	       	  // Multiplies by 1000 and truncates toward zero. For example "1.6" becomes 1600 and
	       	  // "1.5999" becomes 1599.
	       	  strDISPLACEMENT = Integer.toString((int)(Double.parseDouble(strDISPLACEMENT)*1000));
	        }
	    } 
        // Tonnage is scaled the same way when it is non-empty. For example "2.5" becomes "2500".
        if(!"".equals(strLIMIT_LOAD)){
        LIMIT_LOAD = (int)(Double.parseDouble(strLIMIT_LOAD)*1000);
        strLIMIT_LOAD = Integer.toString(LIMIT_LOAD);
        }
		buf.append("<BASE_PART>");
		PubTools.addNode(buf, "CONFIRM_SEQUENCE_NO", blPolicy.getBLCIInsureValid().getArr(0).getValidNo());
		PubTools.addNode(buf, "AMEND_QUERY_NO", "");
		PubTools.addNode(buf, "EFFECTIVE_DATE", strValidDate);
		// The value finally sent as USE_TYPE comes from this class's own encoderUseType on the
		// next line.
		strUseType = PubTools.encoderUseType(blPolicy,blPolicy.getBLPrpCitemCar().getArr(0).getUseNatureCode(),blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode());
		strUseType =  encoderUseType(blPolicy.getBLPrpCitemCar().getArr(0).getUseNatureCode(),blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode());
		PubTools.addNode(buf, "USE_TYPE", strUseType);
		// All four vehicle values are passed as strings, and encoderVehicleCategory parses them. A
		// non-numeric seat, ton or exhaust value throws NumberFormatException out of encode.
		strVehicleCategory = encoderVehicleCategory(blPolicy,blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode(),blPolicy.getBLPrpCitemCar().getArr(0).getExhaustScale(),blPolicy.getBLPrpCitemCar().getArr(0).getTonCount(),blPolicy.getBLPrpCitemCar().getArr(0).getSeatCount());
		PubTools.addNode(buf, "VEHICLE_CATEGORY", strVehicleCategory);
		strLicenseNo = blPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo();
		// The seventh character of OtherNature is checked only when the string is longer than six
		// characters. A "0" there sends CAR_MARK empty.
		if(blPolicy.getBLPrpCitemCar().getArr(0).getOtherNature().length() > 6){
		 strOtherNature7 = blPolicy.getBLPrpCitemCar().getArr(0).getOtherNature().substring(6,7);
		if(strOtherNature7.equals("0")){
		  strLicenseNo = "";
		}
		}
		PubTools.addNode(buf, "CAR_MARK", strLicenseNo);
		strVehicleType = blPolicy.getBLPrpCitemCar().getArr(0).getLicenseKindCode();
		// Maps the licence kind code through PubTools using fixed lookup arguments.
		strVehicleType = PubTools.encoderLicenseType(strVehicleType,"SYLARIX_SALI","LicenseType", "00000000");
		PubTools.addNode(buf, "VEHICLE_TYPE", strVehicleType);
		strEngineNo = blPolicy.getBLPrpCitemCar().getArr(0).getEngineNo();
		PubTools.addNode(buf, "ENGINE_NO", strEngineNo);
		// RACK_NO prefers the frame number when it is non-blank after trimming. It falls back to
		// the VIN when that is non-empty, and otherwise stays "".
		if(blPolicy.getBLPrpCitemCar().getArr(0).getFrameNo() !=null && !"".equals(blPolicy.getBLPrpCitemCar().getArr(0).getFrameNo().trim()))
		  strRackNo = blPolicy.getBLPrpCitemCar().getArr(0).getFrameNo();
		else if(blPolicy.getBLPrpCitemCar().getArr(0).getVINNo() != null && !"".equals(blPolicy.getBLPrpCitemCar().getArr(0).getVINNo())){
			strRackNo = blPolicy.getBLPrpCitemCar().getArr(0).getVINNo();
		}
		PubTools.addNode(buf, "RACK_NO", strRackNo);
		// When the owner differs from the stored record, the new owner is sent with fixed
		// certificate type "99" and code "111". Otherwise the three elements are still written,
		// but empty.
		if (!bLPrpCitemCarOld.getArr(0).getCarOwner().equals(prpCitemCarSchema.getCarOwner())) {
			strCarOwner = blPolicy.getBLPrpCitemCar().getArr(0).getCarOwner();
			PubTools.addNode(buf, "OWNER_NAME", strCarOwner);
			PubTools.addNode(buf, "CERTI_TYPE", "99");
			PubTools.addNode(buf, "CERTI_CODE", "111");
		}else{
			PubTools.addNode(buf, "OWNER_NAME", "");
			PubTools.addNode(buf, "CERTI_TYPE", "");
			PubTools.addNode(buf, "CERTI_CODE", "");
		}
		// The driver fields are sent empty, matching the empty DRIVER_LIST that addBody writes.
		PubTools.addNode(buf, "AMEND_DRIVER", "");
		PubTools.addNode(buf, "DRIVER_NUM", "");
		// ENDOR_TYPE is filled from the CarDealerName field of the current item-car record.
		strEndorseCarOwnerType = prpCitemCarSchema.getCarDealerName();
		PubTools.addNode(buf, "ENDOR_TYPE", strEndorseCarOwnerType);
		
		
		// LIMIT_LOAD and DISPLACEMENT are the values scaled by 1000 above. POWER is either the
		// exhaust scale or "0", depending on the J1/J2 test.
		PubTools.addNode(buf, "VEHICLE_STYLE", strVEHICLE_STYLE);
		PubTools.addNode(buf, "LIMIT_LOAD_PERSON", strLIMIT_LOAD_PERSON);
		PubTools.addNode(buf, "LIMIT_LOAD", strLIMIT_LOAD);
		PubTools.addNode(buf, "WHOLE_WEIGHT", strWHOLE_WEIGHT);
		PubTools.addNode(buf, "DISPLACEMENT", strDISPLACEMENT);
        PubTools.addNode(buf, "POWER", strPOWER);
        PubTools.addNode(buf, "IS_AMEND_TAX", isAmendTax);
		buf.append("</BASE_PART>");
	}
	
    protected void addDriverList(StringBuffer buf, BLPolicy blPolicy)
            throws Exception {
    	buf.append("<DRIVER_LIST>");

    	buf.append("</DRIVER_LIST>");
    }
    
    /**
     * Writes a single DRIVER element. Only LICENSE_NO is filled, taken from the car's licence
     * number, and every other field is an empty string.
     */
    protected void addDriver(StringBuffer buf, BLPolicy blPolicy)
            throws Exception {
    	String strLicenseNo = "";
    	String strCertiType = "";
    	String strIsMaster = "";
    	String strArea = "";
    	String strGender = "";
    	String strDriverPeriod = "";
    	String strAge = "";
    	String strDriverType = "";
    	
    	
    	strLicenseNo = blPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo();
    	
    	buf.append("<DRIVER>");
    	PubTools.addNode(buf, "LICENSE_NO", strLicenseNo);
    	PubTools.addNode(buf, "CERTI_TYPE", strCertiType);
    	
    	PubTools.addNode(buf, "IS_MASTER", strIsMaster);
    	PubTools.addNode(buf, "AREA", strArea);
    	PubTools.addNode(buf, "GENDER", strGender);
    	PubTools.addNode(buf, "DRIVER_PERIOD", strDriverPeriod);
    	PubTools.addNode(buf, "AGE", strDriverPeriod);
    	PubTools.addNode(buf, "DRIVER_TYPE", strDriverType);
    	
    	buf.append("</DRIVER>");
    }
    
    /**
     * For each current insured with flag "2", compares it against every stored record with flag
     * "2". POLICY_HOLDER takes the current name when the name, identify type or identify number
     * differs from a stored one. For each stored record visited, CERTI_TYPE becomes "01" and
     * CERTI_CODE takes the current identify number, whether or not the records differ, so the last
     * match wins.
     */
    protected void addPH_LIST(StringBuffer buf, BLPolicy blPolicy)
            throws Exception {
    	String POLICY_HOLDER = "";
    	String CERTI_TYPE = "";
    	String CERTI_CODE = "";
    	String policyno = blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
    	BLPrpCinsured blprpcinsuredold = new BLPrpCinsured();
    	blprpcinsuredold.getData(policyno);
    	PrpCinsuredSchema prpCinsuredSchema = null;
    		
    	
    	for(int i = 0;i <blPolicy.getBLPrpCinsured().getSize(); i++){
    		prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(i);
    		if(prpCinsuredSchema.getInsuredFlag().equals("2")){
    			for(int j = 0; j<blprpcinsuredold.getSize(); j++){
    				if(blprpcinsuredold.getArr(j).getInsuredFlag().equals("2") && (!blprpcinsuredold.getArr(j).getInsuredName().equals(prpCinsuredSchema.getInsuredName())
        					|| !blprpcinsuredold.getArr(j).getIdentifyType().equals(prpCinsuredSchema.getIdentifyType())
        					|| !blprpcinsuredold.getArr(j).getIdentifyNumber().equals(prpCinsuredSchema.getIdentifyNumber()))){
        					 POLICY_HOLDER = prpCinsuredSchema.getInsuredName();
        					
        	    		}
    				CERTI_TYPE = "01";
					CERTI_CODE = prpCinsuredSchema.getIdentifyNumber();
        	    	}
    			}
    		}
    		
    	// One PH_DATA is always written, with empty values when no flag-"2" insured matched.
    	buf.append("<PH_LIST>");
    	
    	buf.append("<PH_DATA>");
    	
    	PubTools.addNode(buf, "POLICY_HOLDER",POLICY_HOLDER);
    	PubTools.addNode(buf, "CERTI_TYPE", CERTI_TYPE);
    	PubTools.addNode(buf, "CERTI_CODE", CERTI_CODE);
    	
    	buf.append("</PH_DATA>");
    	
    	buf.append("</PH_LIST>");
    }
    
    /**
     * Follows the same pass as addPH_LIST, but for insured records with flag "1", and writes one
     * INSURED_DATA element.
     */
    protected void INSURED_LIST(StringBuffer buf, BLPolicy blPolicy)
            throws Exception {
    	String INSURED_NAME = "";
    	String strCertiType = "";
    	String CERTI_CODE = "";
    	String policyno = blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
    	BLPrpCinsured blprpcinsurednew = new BLPrpCinsured();
    	blprpcinsurednew.getData(policyno);
    	PrpCinsuredSchema prpCinsuredSchema = null;
    	for(int i = 0;i <blPolicy.getBLPrpCinsured().getSize(); i++){
    		prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(i);
    		if(prpCinsuredSchema.getInsuredFlag().equals("1")){
    			for(int j = 0; j<blprpcinsurednew.getSize(); j++){
    				if(blprpcinsurednew.getArr(j).getInsuredFlag().equals("1") && (!blprpcinsurednew.getArr(j).getInsuredName().equals(prpCinsuredSchema.getInsuredName())
        					|| !blprpcinsurednew.getArr(j).getIdentifyType().equals(prpCinsuredSchema.getIdentifyType())
        					|| !blprpcinsurednew.getArr(j).getIdentifyNumber().equals(prpCinsuredSchema.getIdentifyNumber()))){
        					 INSURED_NAME = prpCinsuredSchema.getInsuredName();
        					
         	    		}
        			strCertiType = "01";
        			CERTI_CODE = prpCinsuredSchema.getIdentifyNumber();
        	    	}
    			}
    		}

    	buf.append("<INSURED_LIST>");
    	
    	buf.append("<INSURED_DATA>");
    	
    	PubTools.addNode(buf, "INSURED_NAME", INSURED_NAME);
    	PubTools.addNode(buf, "CERTI_TYPE", strCertiType);
    	PubTools.addNode(buf, "CERTI_CODE", CERTI_CODE);
    	
    	buf.append("</INSURED_DATA>");
    	
    	buf.append("</INSURED_LIST>");
    }
    
    /**
     * Maps a car kind code to a two-digit category. The seat, ton and exhaust values are parsed up
     * front, so they must be numeric even when the code ignores them. The if chains below test
     * disjoint codes, so at most one chain sets a value. An unknown code returns "".
     */
    protected String encoderVehicleCategory(BLPolicy blPolicy,String StrCarKindCode,String StrExhaustScale,String StrToncount,String StrSeatcount)
    throws Exception {
    	String strVehicleCategory = "";
    	String strCarKindCode = StrCarKindCode;
    	String strStartDate = blPolicy.getBLPrpCmain().getArr(0).getStartDate();
    	String strNormalDate = "2008-02-1";
    	
    	double exhaustScale = 0.0;
    	double toncount = 0.0;
    	int seatcount = 0;
    	
    	
    	// Integer parsing accepts whole numbers only. For example "5" parses, while "5.0" throws
    	// NumberFormatException.
    	seatcount = new Integer(StrSeatcount);
    	toncount = Double.parseDouble(StrToncount);
    	exhaustScale = Double.parseDouble(StrExhaustScale);
    	
  	new PubTools();
  	// For A0, seat bands include the lower bound and exclude the upper one. For example 7 seats
  	// gives "12" and 20 seats gives "14". A negative count leaves "".
  	if(strCarKindCode.equals("A0")){
  		  if (seatcount >= 0 && seatcount < 6)
  		     strVehicleCategory = "11";
  		   else if (seatcount >= 6 && seatcount < 10)
  		     strVehicleCategory = "12";
  		   else if (seatcount >= 10 && seatcount < 20)
  		     strVehicleCategory = "13";
  		   else if (seatcount >= 20 && seatcount < 36)
  		     strVehicleCategory = "14";
  		   else if (seatcount >= 36)
  		     strVehicleCategory = "15";
  			
  			
  		}else if (strCarKindCode.equals("H0")){
  			// For H0, tonnage bands include the lower bound and exclude the upper one. For example
  			// 3.5 gives "22" and exactly 10 gives "24".
  			if (toncount >= 0 && toncount < 2)
  		     strVehicleCategory = "21";
  		   else if (toncount >= 2 && toncount < 5)
  		     strVehicleCategory = "22";
  		   else if (toncount >= 5 && toncount < 10)
  		     strVehicleCategory = "23";
  		   else if (toncount >= 10)
  		     strVehicleCategory = "24";
  		}else if(strCarKindCode.equals("G0")){
            // G0 uses the same tonnage bands as H0 but maps to codes 25 to 28.
            if (toncount >= 0 && toncount < 2)
  		     strVehicleCategory = "25";
  		   else if (toncount >= 2 && toncount < 5)
  		     strVehicleCategory = "26";
  		   else if (toncount >= 5 && toncount < 10)
  		     strVehicleCategory = "27";
  		   else if (toncount >= 10)
  		     strVehicleCategory = "28";
  		     
  		}
  	
  	    
  		// Fixed codes with no band check: these T codes give "30", G1 gives "31", G2 gives "41"
  		// and G3 gives "51".
  		if (strCarKindCode.equals("TP") || strCarKindCode.equals("TQ") || 
  			    strCarKindCode.equals("TR") || strCarKindCode.equals("T19")){
  			     strVehicleCategory = "30";
  			   }else if (strCarKindCode.equals("G1")){
  			   	   strVehicleCategory = "31";
  			   }else if (strCarKindCode.equals("G2")){
  			   	   strVehicleCategory = "41";
  			   }else if (strCarKindCode.equals("G3")){
  			   	  strVehicleCategory = "51";
  			   }else if (
  			   	(  strCarKindCode.equals("T21")) ||
  			   	(  strCarKindCode.equals("T22")) ||
  			   	(  strCarKindCode.equals("T23")) ||
  			   	(  strCarKindCode.equals("T7"))  ||
  			   	(  strCarKindCode.equals("T1"))  ||
                (  strCarKindCode.equals("T2"))  ||
  			   	(  strCarKindCode.equals("T24")) ||
  			   	(  strCarKindCode.equals("T25")) ||
  			   	(  strCarKindCode.equals("T26")) ||
				(  strCarKindCode.equals("T27")) ||
  			   	(  strCarKindCode.equals("T28")) ||
  			   	(  strCarKindCode.equals("TV")) ||
				(  strCarKindCode.equals("TS")) ||
  			   	(  strCarKindCode.equals("TU")) ||
  			   	(  strCarKindCode.equals("T29")) ||
				(  strCarKindCode.equals("T3")) 
				){   	 
          	     // Every code listed in the condition above maps to the same category "40".
          	     strVehicleCategory = "40";
          }
  		
  			 // These codes give "50", and TT or T49 give "60".
  			 if (strCarKindCode.equals("T4") || 
			    strCarKindCode.equals("T5") || 
			    strCarKindCode.equals("T6") ||
			    strCarKindCode.equals("T8") || 
			    strCarKindCode.equals("T9") || 
			    strCarKindCode.equals("TC") || 
			    strCarKindCode.equals("T31")||
			    strCarKindCode.equals("T39"))
		{
		     strVehicleCategory = "50";
		}else if (strCarKindCode.equals("TT") || strCarKindCode.equals("T49")){
				 strVehicleCategory = "60";
		}
		if
		  (strCarKindCode.equals("M0")){
		  	 // For M0, the bands include the upper bound. For example 0.05 gives "71", 0.25 gives
		  	 // "72" and 0.3 gives "73".
		  	 if (exhaustScale >= 0 && exhaustScale <= 0.05){
		  	 	 strVehicleCategory = "71";
		  	 }else if (exhaustScale > 0.05 && exhaustScale <= 0.25){
		  	 	strVehicleCategory = "72";
		  	 }else if (exhaustScale > 0.25){
		  	 	strVehicleCategory = "73";
		  	 }
		}else if (strCarKindCode.equals("M2"))
	        {
	          strVehicleCategory = "73";
	        }else if (strCarKindCode.equals("J1"))
	        {
	          // For J1 and J2, 14.7 itself falls in the lower band. For example J1 at 14.7 gives
	          // "81" and J1 at 15 gives "82".
	          if ((exhaustScale >= 0 && exhaustScale <= 14.7))
	            strVehicleCategory = "81";
	          else if (exhaustScale > 14.7)
	            strVehicleCategory = "82";
	        }
	        else if (strCarKindCode.equals("J2"))
	        {
	          if ((exhaustScale >= 0 && exhaustScale <= 14.7))
	            strVehicleCategory = "91";
	          else if (exhaustScale > 14.7)
	            strVehicleCategory = "92";
	        }
			else if (strCarKindCode.equals("H1"))
		    {
		    	
			       // For H1, when compareDate returns zero or more for the policy start date
			       // against the cutoff in strNormalDate, the category is "93". Otherwise the H0
			       // tonnage bands apply.
			       if (com.sylarix.prpall.pubfun.PubTools.compareDate(strStartDate,strNormalDate) >=  0)
				          strVehicleCategory = "93";
			       else if (toncount >= 0 && toncount < 2)
				          strVehicleCategory = "21";
			       else if (toncount >= 2 && toncount < 5)
				          strVehicleCategory = "22";
			       else if (toncount >= 5 && toncount < 10)
				          strVehicleCategory = "23";
			       else if (toncount >= 10){
						     strVehicleCategory = "24";	
			       }
			
		  	}
   return strVehicleCategory;
      }
    
    
    /**
     * Maps the use nature code, after trimming, to a three-digit code. For A0 the codes are
     * one-to-one, except that 9B and 9D both give "102". For H0 and G0, the 9 group gives "100"
     * and 8B, 8C or 8D give "200". Any other car kind gives "000", and an unmatched use code under
     * A0, H0 or G0 gives "".
     */
    private String encoderUseType(String intUseType,
    String  strCarKindCode)
throws Exception
{
String strUseType = "";
if (strCarKindCode.equals("A0")){
if (intUseType.trim().equals("8B"))
{
 strUseType = "220";
}
else if (intUseType.trim().equals("8C"))
{
 strUseType = "230";
}
else if (intUseType.trim().equals("8A"))
{
 strUseType = "210";
}
else if (intUseType.trim().equals("9B"))
{
 strUseType = "102";
}else if (intUseType.trim().equals("9C"))
{
 strUseType = "103";
}
else if (intUseType.trim().equals("9A")){
strUseType = "101";
}
else if(intUseType.trim().equals("9D")){
strUseType = "102";
}
}else if (strCarKindCode.equals("H0") || strCarKindCode.equals("G0"))
{
   if (intUseType.trim().equals("9D") || 
    intUseType.trim().equals("9A") || 
    intUseType.trim().equals("9B") || 
    intUseType.trim().equals("9C"))
   {
   
    strUseType = "100";
   }
   else if (intUseType.trim().equals("8B") || 
    intUseType.trim().equals("8C") || 
    intUseType.trim().equals("8D"))
   {
    strUseType = "200";
   }
}  else {strUseType = "000";}

   return strUseType;
  }
    /**
     * Wraps exactly one vehicle's tax data in the VehicleTaxation element.
     */
    protected void addVehicleTaxation(StringBuffer buf, BLPolicy blPolicy)
            throws Exception {
    	
    	buf.append("<VehicleTaxation>");
    	
    		
    	
    		addVehicle(buf, blPolicy);
    	
    	buf.append("</VehicleTaxation>");
    }
    
    /**
     * Reads the first car-ship-tax record, so at least one must exist. The top-level
     * TaxDepartmentCode and TaxDepartment come from the tax item detail code and name. The ones
     * inside Derate come from the tax department fields.
     */
    protected void addVehicle(StringBuffer buf, BLPolicy blPolicy)throws Exception {
		
		String strTaxTermTypeCode = "";
        String strTaxConditionCode = "";
		String strTaxRegistryNumber = "";
		
		String strDeductionDueCode = "";
		String strDeductionDueType = "";
		String strDeductionDocumentNumber = "";
		String strDeductionDueProportion = "";
		String strDeduction = "";
		String strTaxDepartmentCode = "";
		String strTaxDepartment = "";
		
		String strTaxStartDate = "";
		String strTaxEndDate = "";
		String strDeclareDate = "";
		String strTaxPayerName = "";
		String strTaxPayerIdentificationCode = "";
		String strTaxDocumentNumber = "";
		String strTaxComName = "";
		String strTaxComCode = "";
		
		PrpCcarshipTaxSchema prpCcarshipTaxSchema = blPolicy.getBLPrpCcarshipTax().getArr(0);
		
		strTaxTermTypeCode = prpCcarshipTaxSchema.getTaxRelifFlag();
		// TaxConditionCode carries the relief flag after PubTools maps it, while TaxTermTypeCode
		// is always written as "08".
		strTaxTermTypeCode = PubTools.getTaxRelifFlag(strTaxTermTypeCode);
		 strTaxConditionCode = prpCcarshipTaxSchema.getCarKindJG();
		strTaxRegistryNumber = prpCcarshipTaxSchema.getTaxNum();
		strDeductionDueCode = prpCcarshipTaxSchema.getDeductionDueCode();
		strDeductionDueType = prpCcarshipTaxSchema.getDeductionDueType();
		strDeductionDocumentNumber = prpCcarshipTaxSchema.getDeductionDocumentNumber();
		 strTaxDepartmentCode = prpCcarshipTaxSchema.getTaxDepartmentCode();
		strTaxDepartment = prpCcarshipTaxSchema.getTaxDepartment();
		strDeclareDate = prpCcarshipTaxSchema.getLeviedDate();
		strTaxPayerName = prpCcarshipTaxSchema.getTaxPayerName();
		strTaxPayerIdentificationCode = prpCcarshipTaxSchema.getTaxPayerIdentifier();
		strTaxStartDate = prpCcarshipTaxSchema.getLateFeeStartDate();
		strTaxEndDate = prpCcarshipTaxSchema.getLateFeeEndDate();
		strTaxDocumentNumber = prpCcarshipTaxSchema.getPaidFreeCertificate();
		strTaxComName = prpCcarshipTaxSchema.getTaxItemDetailName();
		strTaxComCode = prpCcarshipTaxSchema.getTaxItemDetailCode();
		strDeductionDueProportion = prpCcarshipTaxSchema.getFreeRate();
		strDeduction = prpCcarshipTaxSchema.getTaxRelief();
		  
		// The declare, start and end dates lose their hyphens before being written.
		strDeclareDate = correctDate(strDeclareDate);
		strTaxStartDate = correctDate(strTaxStartDate);
		strTaxEndDate = correctDate(strTaxEndDate);
    PubTools.addNode(buf, "TaxTermTypeCode", "08");
    PubTools.addNode(buf, "TaxConditionCode", strTaxTermTypeCode);
    PubTools.addNode(buf, "TaxRegistryNumber", strTaxRegistryNumber);
    PubTools.addNode(buf, "TaxPayerName", strTaxPayerName);
    
    PubTools.addNode(buf, "TaxPayerIdentificationCode", strTaxPayerIdentificationCode);

    buf.append("<CurrentTaxDue>");

    PubTools.addNode(buf, "DeclareDate", strDeclareDate);
    PubTools.addNode(buf, "TaxStartDate", strTaxStartDate);
    PubTools.addNode(buf, "TaxEndDate", strTaxEndDate);
    PubTools.addNode(buf, "TaxDocumentNumber", strTaxDocumentNumber);
    PubTools.addNode(buf, "TaxDepartmentCode", strTaxComCode);
    
    PubTools.addNode(buf, "TaxDepartment", strTaxComName);

    buf.append("<Derate>");
    PubTools.addNode(buf, "DeductionDueCode", strDeductionDueCode);

    PubTools.addNode(buf, "DeductionDueType", strDeductionDueType);


    PubTools.addNode(buf, "DeductionDueProportion", strDeductionDueProportion);

    PubTools.addNode(buf, "Deduction", strDeduction);
    PubTools.addNode(buf, "DeductionDocumentNumber", strDeductionDocumentNumber);

    PubTools.addNode(buf, "TaxDepartmentCode", strTaxDepartmentCode);

    PubTools.addNode(buf, "TaxDepartment", strTaxDepartment);

    buf.append("</Derate>");
    buf.append("</CurrentTaxDue>");
	
	}
    
    /**
     * Removes every hyphen through StringUtils.replace. For example "YYYY-MM-DD" becomes
     * "YYYYMMDD".
     */
    private String correctDate(String dateString) {
         String result;

         result = StringUtils.replace(dateString, "-", "");
         return result;
    }

   /**
    * Runs correctDate first, then removes spaces and colons. For example "YYYY-MM-DD hh:mm:ss"
    * becomes "YYYYMMDDhhmmss".
    */
   private String correctDateTime(String dateString) {
         String result;

         result = correctDate(dateString);
         result = StringUtils.replace(result, " ", "");
         result = StringUtils.replace(result, ":", "");
         return result;
    }
    
  
    
}
