/*
 * Builds an XML request packet for an amendment to a vehicle policy by comparing the policy held
 * in memory with the stored version reloaded by policy number. encode writes the GB2312
 * declaration, then a PACKET holding HEAD and BODY. BODY's sections come in the fixed call order:
 * BASE_PART, BUSI_COVER_LIST, DRIVER_LIST, PH_LIST, INSURED_LIST. addBasePart first reads the
 * CIInsureValid row for the policy through a DbPool and attaches it to the BLPolicy, and its
 * CONFIRM_SEQUENCE_NO node reads it back from there. Most amendable fields are written empty when
 * old and new values match and carry the new value otherwise. All output goes into one
 * StringBuffer handed down through every method.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.dbsvr.DBCIInsureValid;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.utiall.blsvr.BLPrpDcodeRisk;
import com.sylarix.utiall.blsvr.BLPrpDlimitCar;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

import org.apache.commons.lang.StringUtils;

/**
 * The class has no fields, so each encode call works only on its arguments and its own buffer;
 * several calls may share one instance.
 */
public class EndorseQuery11Encoder 
{
	 public EndorseQuery11Encoder()
	    {  	
	    }

	    /**
	     * validDate must have at least 10 characters laid out as yyyy-MM-dd, because addBasePart
	     * slices fixed positions: "2009-03-15" becomes "20090315", while a shorter string throws
	     * StringIndexOutOfBoundsException. Any exception from the database or the lookups
	     * propagates, so a caller gets either the whole packet or no string. The 4000 is only the
	     * initial capacity; the buffer grows as needed.
	     */
	    public String encode(BLPolicy blPolicy, String validDate)
	        throws Exception
	    {
	        StringBuffer buf = new StringBuffer(4000);
	        addXMLHead(buf);
	        addPacket(buf, blPolicy, validDate);
	        return buf.toString();
	    }

	    protected void addXMLHead(StringBuffer buf)
	    {
	    	// The declaration names GB2312, but the result is a Java String, so whoever sends it
	    	// must encode the bytes as GB2312 for the declaration to hold.
	    	buf.append("<?xml version=\"1.0\" encoding=\"GB2312\"?>");
	    }

	    protected void addPacket(StringBuffer buf, BLPolicy blPolicy, String validDate)
	        throws Exception
	    {
	    	buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
	        addHead(buf, blPolicy);
	        addBody(buf, blPolicy,validDate);
	        buf.append("</PACKET>");
	    }

	    protected void addHead(StringBuffer buf, BLPolicy blPolicy)
	        throws Exception
	    {
	        // Reads the company code from the first main record and passes it with the buffer to
	        // PubTools.addLoginInfor. The code assumes the main record list is not empty.
	        String strComCode = blPolicy.getBLPrpCmain().getArr(0).getComCode();
	        buf.append("<HEAD>");
	        PubTools.addNode(buf, "REQUEST_TYPE", "04");
	        PubTools.addLoginInfor(buf, strComCode);
	        buf.append("</HEAD>");
	    }

	    protected void addBody(StringBuffer buf, BLPolicy blPolicy,String validDate)
	        throws Exception
	    {
	    	// The sections follow the XML element order. Only addBasePart opens a database
	    	// connection, and it also replaces the policy's BLCIInsureValid as a side effect.
	    	buf.append("<BODY>");
	    	addBasePart(buf, blPolicy,validDate);
	        addBUSIList(buf, blPolicy);
	        addDriverList(buf, blPolicy);
	        addPH_LIST(buf, blPolicy);
	        INSURED_LIST(buf, blPolicy);
	        buf.append("</BODY>");
	    }

	    protected void addBasePart(StringBuffer buf, BLPolicy blPolicy,String validDate)
	        throws Exception
	    {
	        String strVehicleType = "";
	        String strVehicleCategory = "";
	        String strVehicleCategoryOld = "";
	        String strUseType = "";
	        String strEngineNo = "";
	        String strRackNo = "";
	        String strDriverNum = "";
	        String strValidDate="";
	        String strLicenseNo="";	
	        String strCarOwner="";
	        String policyno="";
	        
	        // The connection uses the datasource named by the DDCCDATASOURCE property. The read
	        // runs inside a transaction that is committed on success and rolled back on failure,
	        // and the finally block closes the pool on both paths.
	        DbPool dbPool= new DbPool();
	        try{
	        	dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	        	dbPool.beginTransaction();
	        	// escapeSql doubles any single quote in the policy number so that it stays inside
	        	// the string literal of the hand-built query.
	        	String sqlWhere=" Select * from CIInsureValid WHERE PolicyNo = '" + escapeSql(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo()) + "'";
	        	DBCIInsureValid dbCIInsureValid=new DBCIInsureValid();
	        	// The query has no ORDER BY, so if several rows share the policy number, the one
	        	// returned first, and therefore used, is not fixed by this code.
	        	Vector vector=dbCIInsureValid.findByConditions(dbPool, sqlWhere);
	        	// The lookup assumes at least one CIInsureValid row per policy. With no row,
	        	// get(0) throws, and the catch rolls back, prints the trace and rethrows, so
	        	// encoding stops.
	        	CIInsureValidSchema cIInsureValidSchema=(CIInsureValidSchema)vector.get(0);
	        	BLCIInsureValid blCIInsureValid=new BLCIInsureValid();
	        	// Wraps the row in a new BLCIInsureValid and replaces whatever the policy held
	        	// before. The CONFIRM_SEQUENCE_NO node below reads getValidNo from it.
	        	blCIInsureValid.setArr(cIInsureValidSchema);
	        	blPolicy.setBLCIInsureValid(blCIInsureValid);
	        	dbPool.commitTransaction();
	        }catch(Exception e){
	        	dbPool.rollbackTransaction();
	        	e.printStackTrace();
	        	throw e;
	        }finally{
	        	dbPool.close();
	        }
	        
	        // Keeps year, month and day and drops the separators, for example "2009-03-15 10:00"
	        // gives "20090315".
	        strValidDate=validDate.substring(0,4)+validDate.substring(5,7)+validDate.substring(8,10);
	        
	                 // Loads the stored car record for the same policy number. Every comparison
	                 // below pairs record 0 of this stored list with record 0 of the policy's
	                 // current car list, so only the first car is considered.
	                 policyno=blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
	                 BLPrpCitemCar bLPrpCitemCarOld =new BLPrpCitemCar();
	                 bLPrpCitemCarOld.getData(policyno);  
	                 PrpCitemCarSchema prpCitemCarSchema = null;
	                 prpCitemCarSchema =blPolicy.getBLPrpCitemCar().getArr(0);
     	        buf.append("<BASE_PART>");
	        	PubTools.addNode(buf, "CONFIRM_SEQUENCE_NO", blPolicy.getBLCIInsureValid().getArr(0).getValidNo());
	        	PubTools.addNode(buf, "AMEND_QUERY_NO", "");//查询结果指为空！
	        	PubTools.addNode(buf, "EFFECTIVE_DATE", strValidDate);//批改申请生效日期为必填请注意！
	       	
	        // USE_TYPE stays empty only when both the use nature and the car kind are unchanged.
	        // Otherwise it is coded from the new values: an A0 car moving from use 8A to 9A gives
	        // "101".
	        if(bLPrpCitemCarOld.getArr(0).getUseNatureCode().equals(prpCitemCarSchema.getUseNatureCode()) && bLPrpCitemCarOld.getArr(0).getCarKindCode().equals(prpCitemCarSchema.getCarKindCode())){
	        	PubTools.addNode(buf, "USE_TYPE","");  //USE_TYPE
	        }else{
	        	strUseType = encoderUseType(blPolicy.getBLPrpCitemCar().getArr(0)
	                    .getUseNatureCode(),blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode());
	            PubTools.addNode(buf, "USE_TYPE",strUseType);   //USE_TYPE
	        }
				
		
        // The first test compares car kind and seat count as strings, and tonnage and exhaust as
        // numbers, so "2" and "2.0" count as equal. parseDouble throws on an empty or non-numeric
        // value. If any of the four differs, both categories are computed and only a changed
        // category is sent. For example, an A0 car with 5 seats whose exhaust changed gives "11"
        // on both sides, because A0 uses seats only, so the node is empty.
        if(bLPrpCitemCarOld.getArr(0).getCarKindCode().equals(prpCitemCarSchema.getCarKindCode())&&
        	bLPrpCitemCarOld.getArr(0).getSeatCount().equals(prpCitemCarSchema.getSeatCount())&&
        	Double.parseDouble(bLPrpCitemCarOld.getArr(0).getTonCount())==Double.parseDouble(prpCitemCarSchema.getTonCount())&&Double.parseDouble(
        		bLPrpCitemCarOld.getArr(0).getExhaustScale())==Double.parseDouble(prpCitemCarSchema.getExhaustScale())){
        		PubTools.addNode(buf, "VEHICLE_CATEGORY","");// VEHICLE_CATEGORY
		} else {
	        	strVehicleCategory = encoderVehicleCategory(blPolicy, blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode(),blPolicy.getBLPrpCitemCar().getArr(0).getExhaustScale(),blPolicy.getBLPrpCitemCar().getArr(0).getTonCount(),blPolicy.getBLPrpCitemCar().getArr(0).getSeatCount());
				strVehicleCategoryOld = encoderVehicleCategory(blPolicy, bLPrpCitemCarOld.getArr(0).getCarKindCode(),bLPrpCitemCarOld.getArr(0).getExhaustScale(),bLPrpCitemCarOld.getArr(0).getTonCount(),bLPrpCitemCarOld.getArr(0).getSeatCount());
			    if(!(strVehicleCategory.equals(strVehicleCategoryOld))){
					PubTools.addNode(buf, "VEHICLE_CATEGORY", strVehicleCategory);//VEHICLE_CATEGORY
			    } else {
					PubTools.addNode(buf, "VEHICLE_CATEGORY", "");// VEHICLE_CATEGORY
				}
			}
		// CAR_MARK carries the new license number only when it differs from the stored one.
		if(!bLPrpCitemCarOld.getArr(0).getLicenseNo().equals(prpCitemCarSchema.getLicenseNo())){
		        	strLicenseNo = blPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo();
			    	PubTools.addNode(buf, "CAR_MARK",strLicenseNo);
			    }else{
			        PubTools.addNode(buf, "CAR_MARK","");	
			    }
		// VEHICLE_TYPE carries the license kind code, again only on a change.
		if(!bLPrpCitemCarOld.getArr(0).getLicenseKindCode().equals(prpCitemCarSchema.getLicenseKindCode())){
		        	strVehicleType=blPolicy.getBLPrpCitemCar().getArr(0).getLicenseKindCode();
		    		PubTools.addNode(buf, "VEHICLE_TYPE", strVehicleType);
		    }else{
		        PubTools.addNode(buf, "VEHICLE_TYPE", "");	
		    }  
		// Unlike the fields above, ENGINE_NO is always filled. In the else branch the stored value
		// equals the new one, so both branches emit the current engine number.
		if(!bLPrpCitemCarOld.getArr(0).getEngineNo().equals(prpCitemCarSchema.getEngineNo())){
		        	strEngineNo = blPolicy.getBLPrpCitemCar().getArr(0).getEngineNo();
		        	PubTools.addNode(buf, "ENGINE_NO", strEngineNo);
		    }else{
		    	strEngineNo =bLPrpCitemCarOld.getArr(0).getEngineNo();
		    	PubTools.addNode(buf, "ENGINE_NO",strEngineNo);	
		    }
		// RACK_NO follows the same pattern from the frame number: always filled, and equal to the
		// current value.
		if(!bLPrpCitemCarOld.getArr(0).getFrameNo().equals(prpCitemCarSchema.getFrameNo())){
		        	strRackNo = blPolicy.getBLPrpCitemCar().getArr(0).getFrameNo();
		        	PubTools.addNode(buf, "RACK_NO", strRackNo);
		    }else{
		    	strRackNo =bLPrpCitemCarOld.getArr(0).getFrameNo();
		    	PubTools.addNode(buf, "RACK_NO",strRackNo);	    
		    }
		// A changed owner name sends the new name with the literal codes "99" and "111", not
		// identity data from the policy. An unchanged owner leaves all three nodes empty.
		if(!bLPrpCitemCarOld.getArr(0).getCarOwner().equals(prpCitemCarSchema.getCarOwner())){
		        	strCarOwner = blPolicy.getBLPrpCitemCar().getArr(0).getCarOwner();
		        	PubTools.addNode(buf, "OWNER_NAME", strCarOwner);
		        	PubTools.addNode(buf, "CERTI_TYPE","99");
		        	PubTools.addNode(buf, "CERTI_CODE","111");
		    }else{
		        PubTools.addNode(buf, "OWNER_NAME","" );	 
		        PubTools.addNode(buf, "CERTI_TYPE","" );
		        PubTools.addNode(buf, "CERTI_CODE","" );
		    }
		        
		    // These three nodes are always empty, whatever the driver records hold. Driver details
		    // go only into DRIVER_LIST.
		    PubTools.addNode(buf, "AMEND_DRIVER","" );  //AMEND_DRIVER
	        PubTools.addNode(buf, "DRIVER_NUM","" );  //DRIVER_NUM
	        PubTools.addNode(buf, "ASSUMPTION","" );  //ASSUMPTION

	        buf.append("</BASE_PART>");
	    }

	    protected void addBUSIList(StringBuffer buf, BLPolicy blPolicy)
	        throws Exception
	    {
	        // The list always contains exactly one BUSI_COVER_DATA block.
	        buf.append("<BUSI_COVER_LIST>");
	        addBUSI(buf, blPolicy);
	        buf.append("</BUSI_COVER_LIST>");
	    }

	    protected void addBUSI(StringBuffer buf, BLPolicy blPolicy)
	        throws Exception
	    {
	    	
	        String strLIMITAMOUNT="";
	        String strENDDATE="";	
	        String strCoverageType = "";
	        String strCoverageCode = "";
	        String strLimitAmount = "";
	        String strStartDate = "";
	        String strEndDate = "";
	        String strBillDate = "";
	        String strComCoverageCode = "";
	        String strBASED_PREMIUM="0";
	        String strSTANDARD_PREMIUM="0";
	        String strCOVERAGE_TYPE = "1";
		    String strCOM_COVERAGE_CODE = "0507";
		    String strCOVERAGE_CODE = "A02";
		    	
	        // The dates come from the first main record, and the start date also selects which
	        // limit rows apply.
	        strStartDate = blPolicy.getBLPrpCmain().getArr(0).getStartDate();
	        strEndDate = blPolicy.getBLPrpCmain().getArr(0).getEndDate();
	        strBillDate = blPolicy.getBLPrpCmain().getArr(0).getOperateDate();
	        strComCoverageCode = blPolicy.getBLPrpCmain().getArr(0).getRiskCode();
	        
	        BLPrpDlimitCar blPrpDlimitCar=new BLPrpDlimitCar();
	        BLPrpDcodeRisk blPrpDcodeRisk = new BLPrpDcodeRisk();
	        double sumAmount=0.0;
	        // Selects limit rows for risk 0507 and kind BZ that are valid on or before the policy
	        // start date and have status 1, newest valid date first, then by limit code. The start
	        // date is quote-escaped before it is spliced in.
	        String sql=" RiskCode='0507' AND KindCode='BZ' AND VALIDDATE<='"+escapeSql(strStartDate)+"'  AND VALIDSTATUS ='1' Order By validdate Desc,LIMITCODE ";
	        String strWhere="riskcode ='0507' and codetype='LimitType'";
	        blPrpDlimitCar.query(sql);
	        // The loop bound is the count of LimitType codes for risk 0507 from BLPrpDcodeRisk,
	        // not the size of the limit query result. The loop therefore reads the first
	        // limitCount rows, the latest-dated given the ordering, and relies on the query
	        // returning at least that many.
	        int limitCount=blPrpDcodeRisk.getCount(strWhere);
	        for(int x=0;x<limitCount;x++){
	        	// Only rows flagged "Y" add their LimitFee. Flags Y, N, Y with fees 2000, 500 and
	        	// 10000 sum to 12000.0, and parseDouble throws on a non-numeric fee.
	        	if("Y".equals(blPrpDlimitCar.getArr(x).getFlag())){
	        		sumAmount+=Double.parseDouble(blPrpDlimitCar.getArr(x).getLimitFee());
	        	}
	        }	      
	        // The concatenation uses Double.toString, so 12000 becomes "12000.0" and amounts of 10
	        // million or more switch to exponent form such as "1.0E7".
	        strLimitAmount =""+ sumAmount;
	        strCoverageType = "1";
	        // The hyphens are removed, so "2009-03-15" becomes "20090315".
	        strStartDate = correctDate(strStartDate);
	        strEndDate = correctDate(strEndDate);
	        strBillDate = correctDate(strBillDate);
	        
	        PrpCitemKindSchema  prpCitemKindSchema=  new PrpCitemKindSchema();
	        // If several item kinds have kind code B, the values from the last one remain.
	        if(blPolicy.getBLPrpCitemKind().getSize()>0){
	        for(int i=0;i<blPolicy.getBLPrpCitemKind().getSize();i++){
	        	prpCitemKindSchema=blPolicy.getBLPrpCitemKind().getArr(i);
	        	if("B".equals(prpCitemKindSchema.getKindCode())){
	        		strLIMITAMOUNT=prpCitemKindSchema.getAmount();
	        		strENDDATE=prpCitemKindSchema.getEndDate();
	        	}
	        	
	        }
	        }
	        buf.append("<BUSI_COVER_DATA>");
	        // The coverage type and both coverage codes are fixed literals, and both premium nodes
	        // are sent empty.
	        PubTools.addNode(buf, "COVERAGE_TYPE", strCOVERAGE_TYPE);
	        PubTools.addNode(buf, "COVERAGE_CODE", strCOVERAGE_CODE);// 责任代码
	        PubTools.addNode(buf, "COM_COVERAGE_CODE", strCOM_COVERAGE_CODE);// 公司责任代码
	        PubTools.addNode(buf, "LIMIT_AMOUNT", strLimitAmount);
	        PubTools.addNode(buf, "START_DATE", strStartDate);
	        PubTools.addNode(buf, "END_DATE", strEndDate);
	        PubTools.addNode(buf, "BASED_PREMIUM","" );
	        PubTools.addNode(buf, "BUSI_COVERAGE_PREMIUM", "");
	        buf.append("</BUSI_COVER_DATA>");
	        }
	    

	    protected void addDriverList(StringBuffer buf, BLPolicy blPolicy)
	        throws Exception
	    {
	        // With no driver records the list is written empty.
	        buf.append("<DRIVER_LIST>");
	        addDriver(buf, blPolicy);
	        buf.append("</DRIVER_LIST>");
	    }

	    /**
	     * Each DRIVER gets the license number of the first car record, not a per-driver value.
	     * CERTI_TYPE is fixed at "01", while IS_MASTER and AREA are always empty.
	     */
	    protected void addDriver(StringBuffer buf, BLPolicy blPolicy)
	        throws Exception
	    {
	        String strLicenseNo = "";
	        String strCertiType = "";
	        String strIsMaster = "";
	        String strArea = "";
	        String strGender = "";
	        String strDriverPeriod = "";
	        String strAge = "";
	        String strDriverType = "";
	        PrpCcarDriverSchema prpCcarDriverSchema = new PrpCcarDriverSchema();
	        strLicenseNo = blPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo();
	        // The loop for more than one driver and the branch for exactly one write identical
	        // nodes, so every driver record yields one DRIVER element in list order.
	        if(blPolicy.getBLPrpCcarDriver().getSize()>1){
	        for(int i=0;i<blPolicy.getBLPrpCcarDriver().getSize();i++){
	        	
	        	prpCcarDriverSchema=blPolicy.getBLPrpCcarDriver().getArr(i);
	        	strCertiType = "01";
	        	strGender = prpCcarDriverSchema.getSex();
	        	strDriverPeriod = prpCcarDriverSchema.getDrivingYears();
	        	strAge = prpCcarDriverSchema.getAge();
	        	strDriverType = prpCcarDriverSchema.getDrivingCarType();
	        	/* Driver Begin */
	   	     	buf.append("<DRIVER>");
	        	PubTools.addNode(buf, "LICENSE_NO",strLicenseNo);
	        	PubTools.addNode(buf, "CERTI_TYPE",strCertiType);
	        	PubTools.addNode(buf, "IS_MASTER",strIsMaster);
	        	PubTools.addNode(buf, "AREA",strArea);
	        	PubTools.addNode(buf, "GENDER",strGender);
	        	PubTools.addNode(buf, "DRIVER_PERIOD",strDriverPeriod);
	        	PubTools.addNode(buf, "AGE",strAge);
	        	PubTools.addNode(buf, "DRIVER_TYPE",strDriverType);
	        	buf.append("</DRIVER>");
	        	/* Driver End */
	        }
	        }
	        else if(blPolicy.getBLPrpCcarDriver().getSize() ==1){
	        	prpCcarDriverSchema=blPolicy.getBLPrpCcarDriver().getArr(0);
	        	strCertiType = "01";
	        	strGender = prpCcarDriverSchema.getSex();
	        	strDriverPeriod = prpCcarDriverSchema.getDrivingYears();
	        	strAge = prpCcarDriverSchema.getAge();
	        	strDriverType = prpCcarDriverSchema.getDrivingCarType();
	        	/* Driver Begin */   
	   	     	buf.append("<DRIVER>");
	        	PubTools.addNode(buf, "LICENSE_NO",strLicenseNo);
	        	PubTools.addNode(buf, "CERTI_TYPE",strCertiType);
	        	PubTools.addNode(buf, "IS_MASTER",strIsMaster);
	        	PubTools.addNode(buf, "AREA",strArea);
	        	PubTools.addNode(buf, "GENDER",strGender);
	        	PubTools.addNode(buf, "DRIVER_PERIOD",strDriverPeriod);
	        	PubTools.addNode(buf, "AGE",strAge);
	        	PubTools.addNode(buf, "DRIVER_TYPE",strDriverType);
	        	buf.append("</DRIVER>");
	        	/* Driver End */
	        }
	        
	       
	    }
	    /**
	     * 投保人信息与已存保单不同时，报文中给出新的投保人名称
	     */
	    protected void addPH_LIST(StringBuffer buf, BLPolicy blPolicy)
	        throws Exception
	    {
	        /* PH_Begin */
	    	String POLICY_HOLDER="";
	    	String CERTI_TYPE="";
	    	String CERTI_CODE="";
	    	// Loads the stored insured records for the same policy number to compare them with the
	    	// policy's current insured list. Here InsuredFlag "2" selects the policy holder
	    	// records.
	    	String policyno=blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
	    	BLPrpCinsured blprpcinsuredold=new BLPrpCinsured();
	   	 	blprpcinsuredold.getData(policyno);
	   	 	PrpCinsuredSchema prpCinsuredSchema=null;
	   	 	for (int i=0;i<blPolicy.getBLPrpCinsured().getSize();i++){
	   	 		prpCinsuredSchema=blPolicy.getBLPrpCinsured().getArr(i);
	   	 		// For each current flag-2 record, POLICY_HOLDER takes its name when any stored
	   	 		// flag-2 record differs in name, identify type or identify number. CERTI_TYPE and
	   	 		// CERTI_CODE are set on every inner pass, whatever the stored flag, so an
	   	 		// unchanged holder still yields "01" and its identify number as long as the stored
	   	 		// list is not empty. Later records overwrite earlier ones.
	   	 		if (prpCinsuredSchema.getInsuredFlag().equals("2")){
	   	 			for (int j=0;j<blprpcinsuredold.getSize();j++){
	   	 				if (blprpcinsuredold.getArr(j).getInsuredFlag().equals("2")){
	   	 					if(!blprpcinsuredold.getArr(j).getInsuredName().equals(prpCinsuredSchema.getInsuredName())||
	   	 						!blprpcinsuredold.getArr(j).getIdentifyType().equals(prpCinsuredSchema.getIdentifyType())||
	   	 						!blprpcinsuredold.getArr(j).getIdentifyNumber().equals(prpCinsuredSchema.getIdentifyNumber())){
	   	 						POLICY_HOLDER=prpCinsuredSchema.getInsuredName();
	   	 					}
	   	 				}
			        	CERTI_TYPE="01";
			        	CERTI_CODE=prpCinsuredSchema.getIdentifyNumber();
	 	   	 		}	        		
	        	}
	        }
			// Exactly one PH_DATA is written, even when all three values are still empty.
			buf.append("<PH_LIST>");
			buf.append("<PH_DATA>");      
			PubTools.addNode(buf, "POLICY_HOLDER",POLICY_HOLDER);
			PubTools.addNode(buf, "CERTI_TYPE",CERTI_TYPE);
			PubTools.addNode(buf, "CERTI_CODE",CERTI_CODE);
			buf.append("</PH_DATA>");
			buf.append("</PH_LIST>");
	        	/* PH_End */
	    }

	    protected void INSURED_LIST(StringBuffer buf, BLPolicy blPolicy)
	        throws Exception
	    {
	        
	    	String INSURED_NAME="";
	    	String strCertiType="";
	    	String CERTI_CODE="";
	    	// Same comparison as addPH_LIST, but for InsuredFlag "1" records. The list called
	    	// blprpcinsurednew is the stored copy loaded by policy number.
	    	String policyno=blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
	    	BLPrpCinsured blprpcinsurednew=new BLPrpCinsured();
	    	blprpcinsurednew.getData(policyno);
	    	PrpCinsuredSchema prpCinsuredSchema=null;
	    	for (int i=0;i<blPolicy.getBLPrpCinsured().getSize();i++){
	    		prpCinsuredSchema=blPolicy.getBLPrpCinsured().getArr(i);
	    		if (prpCinsuredSchema.getInsuredFlag().equals("1")){
	    			for (int j=0;j<blprpcinsurednew.getSize();j++){
	    				if (blprpcinsurednew.getArr(j).getInsuredFlag().equals("1"))
	    					{
	    					if(!blprpcinsurednew.getArr(j).getInsuredName().equals(prpCinsuredSchema.getInsuredName())||
	    		   	 		   !blprpcinsurednew.getArr(j).getIdentifyType().equals(prpCinsuredSchema.getIdentifyType())||
	    		   	 		   !blprpcinsurednew.getArr(j).getIdentifyNumber().equals(prpCinsuredSchema.getIdentifyNumber())){
	    					INSURED_NAME=prpCinsuredSchema.getInsuredName();
	    					}
	    					}
	    	    		// As in addPH_LIST, these are set inside the stored-record loop but
	    	    		// outside its flag check. They are filled whenever a current flag-1 record
	    	    		// meets a non-empty stored list, even if nothing changed.
	    	    		strCertiType="01";
	    	    		CERTI_CODE=prpCinsuredSchema.getIdentifyNumber();
	    			
	    				}
	    			
	    			}
	    		}
	    		
	    		// A single INSURED_DATA is always written, holding the values of the last matching
	    		// record, or empty strings.
	    		buf.append("<INSURED_LIST>");
	    		buf.append("<INSURED_DATA>");	    			
	    	    PubTools.addNode(buf, "INSURED_NAME",INSURED_NAME);
				PubTools.addNode(buf, "CERTI_TYPE",strCertiType);
				PubTools.addNode(buf, "CERTI_CODE",CERTI_CODE);
				buf.append("</INSURED_DATA>");
				buf.append("</INSURED_LIST>");
	    	
	    	
	    }
	    
	    /**
	     * <p>Description:车辆种类 算法</p>
	     *
	     * @param blPolicy        ：保单
	     * @param StrCarKindCode  ：车辆种类
	     * @param StrExhaustScale ：排量
	     * @param StrToncount     ：吨位
	     * @param StrSeatcount    ：座位
	     * @return
	     */
	    public String encoderVehicleCategory(BLPolicy blPolicy,String StrCarKindCode,String StrExhaustScale,String  StrToncount,String StrSeatcount) throws Exception 
	    {
	    	String  strVehicleCategory="";
	        String  strCarKindCode=StrCarKindCode;
	        String strStartDate=blPolicy.getBLPrpCmain().getArr(0).getStartDate();
	        // This boundary string is compared with the policy start date only in the H1 branch.
	        String strNormalDate="2008-02-1";//分界线
	        double exhaustScale=0;
	        double toncount=0;
	        int seatcount=0;
	        // All three numbers are parsed before the car kind is checked, so a non-numeric value
	        // in any of them throws even when that kind ignores it. The seat count must parse as
	        // an integer, so "5.0" throws NumberFormatException.
	        seatcount=new Integer(StrSeatcount).intValue();//座位
	        toncount=Double.parseDouble(StrToncount);//吨位
	        exhaustScale=Double.parseDouble(StrExhaustScale);//排量
	        

	        new PubTools();
	        // A0 is banded by seats: 0–5 gives 11, 6–9 gives 12, 10–19 gives 13, 20–35 gives 14,
	        // and 36 or more gives 15. A negative count leaves "". For example, 7 seats gives
	        // "12".
	        if  (strCarKindCode.equals("A0")){
	        	if(seatcount >= 0 && seatcount < 6 ){    
	                strVehicleCategory = "11";	
	            } else if (seatcount >= 6 && seatcount < 10){
	                strVehicleCategory = "12";	
	            } else if(seatcount >= 10 && seatcount < 20){	
	                strVehicleCategory = "13";	 
	            } else if (seatcount >= 20 && seatcount < 36){	 
	                strVehicleCategory = "14";	 
	            } else if(seatcount >= 36 ){                	
	                strVehicleCategory = "15";	 
	            }	 
             } else if (strCarKindCode.equals("H0")){
            	// H0 tonnage bands [0,2), [2,5), [5,10) and 10 or more map to 21 to 24, and G0
            	// uses the same bands for 25 to 28. For example, a 4.5-ton G0 gives "26". A
            	// negative tonnage leaves "".
            	if(toncount >= 0.0 && toncount < 2.0){
                    strVehicleCategory = "21";	
                } else if (toncount >= 2.0 && toncount < 5.0){
                    strVehicleCategory = "22";	
                } else if (toncount >= 5.0 && toncount < 10.0){
                    strVehicleCategory = "23";	
                } else if(toncount >= 10.0){
                       strVehicleCategory = "24";	
                } 
             } else if (strCarKindCode.equals("G0")){
            	 if(toncount >= 0.0 && toncount < 2.0){                	
                     strVehicleCategory = "25";	
                 } else if (toncount >= 2.0 && toncount < 5.0){
                     strVehicleCategory = "26";	
                 }else if (toncount >= 5.0 && toncount < 10.0){
                     strVehicleCategory = "27";	
                 } else if (toncount >= 10.0){
                     strVehicleCategory = "28";	
                 } 
             }
             // This chain and the one below run after the A0/H0/G0 chain, not as alternatives to
             // it. Their code sets do not overlap, so each car kind is assigned at most once, and
             // an unlisted kind returns "".
             if(strCarKindCode.equals("TP") || strCarKindCode.equals("TQ") || strCarKindCode.equals("TR") || strCarKindCode.equals("T19")){
            	 strVehicleCategory = "30";	
             }else if(strCarKindCode.equals("G1")){	
                 strVehicleCategory = "31";	
             }  else if(strCarKindCode.equals("G2")){	
                 strVehicleCategory = "41";	
             } else if(strCarKindCode.equals("G3")){
                 strVehicleCategory = "51";	
             } else if (strCarKindCode.equals("T21") || 
                          strCarKindCode.equals("T22") || 
                          strCarKindCode.equals("T23") || 
                          strCarKindCode.equals("T7") || 
                          strCarKindCode.equals("T1") ||
                          strCarKindCode.equals("T2") || 
                          strCarKindCode.equals("T24") || 
                          strCarKindCode.equals("T25") || 
                          strCarKindCode.equals("T26") || 
                          strCarKindCode.equals("T27") || 
                          strCarKindCode.equals("T28") || 
                          strCarKindCode.equals("T3") || 
                          strCarKindCode.equals("TV") || 
                          strCarKindCode.equals("TS") || 
                          strCarKindCode.equals("TU") || 
                          strCarKindCode.equals("T29")) { 
                 strVehicleCategory = "40";/* 挂车 */	
             }
             if(strCarKindCode.equals("T4") || 
                strCarKindCode.equals("T5") || 
                strCarKindCode.equals("T6") || 
                strCarKindCode.equals("T8") || 
                strCarKindCode.equals("T9") || 
                strCarKindCode.equals("TC") || 
                strCarKindCode.equals("T31") || 
                strCarKindCode.equals("T39")) {
	                strVehicleCategory = "50";/* 农用车 */	
	            } else if (strCarKindCode.equals("TT") || 
	                         strCarKindCode.equals("T49")) {
	                strVehicleCategory = "60";/* 低速货车 */	
	            } else if (strCarKindCode.equals("M0")) {
	                // M0 is banded by exhaust: up to 0.05 gives 71, above 0.05 up to 0.25 gives
	                // 72, and above 0.25 gives 73. M2 always gives 73. J1 and J2 split at 14.7
	                // into 81/82 and 91/92.
	                if (exhaustScale >= 0.0
	                    && exhaustScale <= 0.05) {
	                    strVehicleCategory = "71";
	                } else if (exhaustScale > 0.05 && exhaustScale <= 0.25) {
	                    strVehicleCategory = "72";/* 二挡二轮摩托车 */
	                } else if (exhaustScale > 0.25) {
	                    strVehicleCategory = "73";
	                }
	            }else if (strCarKindCode.equals("M2")) {
	                strVehicleCategory = "73";
	            }else if (strCarKindCode.equals("J1")) {
	                if (exhaustScale >= 0.0
	                    && exhaustScale <= 14.7) {
	            		strVehicleCategory = "81";
	                } else if (exhaustScale > 14.7) {
	                    strVehicleCategory = "82";
	                }
	            }else if (strCarKindCode.equals("J2")) {
	                if (exhaustScale >= 0.0
	                    && exhaustScale <= 14.7) {
	            	strVehicleCategory = "91";
	                } else if (exhaustScale > 14.7) {
	                    strVehicleCategory = "92";
	                }
	            }else if (StrCarKindCode.equals("H1")) {
	            	// The date comes from the policy's main record, so for H1 the stored car at
	            	// the category check in addBasePart is judged against the current policy's
	            	// start date as well. A start date on or after the boundary gives "92"; an
	            	// earlier one falls back to the H0 tonnage bands.
	            	if(com.sylarix.prpall.pubfun.PubTools.compareDate(strStartDate,strNormalDate)>=0){
	                    strVehicleCategory ="92";/* 专项作业车 */
	            	}else{
                        if(toncount >= 0.0 && toncount < 2.0){
                            strVehicleCategory = "21";	
                        } else if (toncount >= 2.0 && toncount < 5.0){
                            strVehicleCategory = "22";	
                        } else if (toncount >= 5.0 && toncount < 10.0){
                            strVehicleCategory = "23";	
                        } else if(toncount >= 10.0){
                               strVehicleCategory = "24";	
                        } 
	            		
	            	}
	            }
	    	return strVehicleCategory;	
	    }
	    

	    /**
	     * <p>Description: 使用性质算法</p>
	     *
	     * @param intUseType
	     * @param strCarKindCode
	     * @return
	     */
	    private String encoderUseType(String intUseType, String strCarKindCode)
	        throws Exception {
	        String strUseType = "";

	        // Only the use nature code is trimmed; the car kind must match exactly. For A0 both 9B
	        // and 9D map to "102". Kinds other than A0, H0 and G0 give "000", and an unlisted use
	        // code for those three kinds gives "".
	        if (strCarKindCode.equals("A0")) {
	            if (intUseType.trim().equals("8B")) {
	                strUseType = "220";
	            } else if (intUseType.trim().equals("8C")) {
	                strUseType = "230";
	            } else if (intUseType.trim().equals("8A")) {
	                strUseType = "210";
	            } else if (intUseType.trim().equals("9B")) {
	                strUseType = "102";	
	            } else if (intUseType.trim().equals("9C")) {
	                strUseType = "103";	
	            } else if (intUseType.trim().equals("9A")) {
	                strUseType = "101";	
	            } else if (intUseType.trim().equals("9D")) {
	                strUseType = "102";	
	            }
	        } else if (strCarKindCode.equals("H0") ||
	                     strCarKindCode.equals("G0")) {
	            if (intUseType.trim().equals("9D") ||
	                intUseType.trim().equals("9A") ||
	                intUseType.trim().equals("9B") ||
	                intUseType.trim().equals("9C")) {
	                strUseType = "100";	
	            } else if (intUseType.trim().equals("8B") ||
	                         intUseType.trim().equals("8C") ||
	                         intUseType.trim().equals("8D")) {
	                strUseType = "200";	
	            }
	        } else {
	            strUseType = "000";	
	        }

	        return strUseType;
	    }
	    /**
	        * 日期转换
	        * @param strSourceDate的格式为yyyy-mm-dd
	        * @return 格式为yyyymmdd
	        */
	       private String correctDate(String strSourceDate)
	       {
	           // Every hyphen is removed, and a null date stays null under StringUtils.replace.
	           return StringUtils.replace(strSourceDate, "-", "");
	       }

	       /**
	        * 日期时间转换
	        * @param strSourceDate的格式为yyyy-mm-dd 03:32:35
	        * @return 格式为yyyymmddhhmmss
	        */
	       private String correctDateTime(String strSourceDate)
	       {
	           // Strips hyphens, spaces and colons, so "2009-03-15 03:32:35" becomes
	           // "20090315033235".
	           String result = correctDate(strSourceDate);
	           result = StringUtils.replace(result, " ", "");
	           result = StringUtils.replace(result, ":", "");
	           return result;
	       }

	       /**
	        * 单引号加倍，用于SQL字符串常量
	        */
	       private static String escapeSql(String value)
	       {
	           // Doubles each single quote, so ab'c becomes ab''c. A null value is returned as
	           // null, not turned into an empty string.
	           return value == null ? null : value.replace("'", "''");
	       }
	
}
