/*
 * Builds the XML request packet for an endorsement query on a vehicle policy, with a GB2312
 * encoding declaration and request type "04". encode opens a StringBuffer and appends a PACKET
 * element whose HEAD and BODY are built in turn, and BODY holds BASE_PART and an empty
 * DRIVER_LIST. addBasePart reads the policy's CIInsureValid row from the database, stores it on
 * the BLPolicy and then reads it back for the confirmation number. It also loads the stored car
 * record to detect an owner change. The helper encoders map car kind, use nature and seat, tonnage
 * and exhaust values to codes. Every method appends to the same buffer, so call order fixes
 * element order.
 */
package com.sylarix.indiv.ci.interfS;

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
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

public class EndorseQueryOtherEncoder {
	/**
	 * 将Bean的数据封包到XML里
	 * 
	 * @param blPolicy
	 *            BL定义的保单信息 批改查询
	 */
	public String encode(BLPolicy blPolicy,String validDate) throws Exception {
		// The 4000 is only the initial capacity and the buffer grows past it if needed; the
		// declaration is appended before the packet so it stays the first text of the document.
		StringBuffer buf = new StringBuffer(4000);
		//添加XML头
		addXMLHead(buf);
		//添加PACKET正文
		addPacket(buf, blPolicy,validDate);

		return buf.toString();
	}

	protected void addXMLHead(StringBuffer buf) {
		buf.append("<?xml version=\"1.0\" encoding=\"GB2312\"?>");
	}

	protected void addPacket(StringBuffer buf, BLPolicy blPolicy,String validDate)
			throws Exception {
		// The order of elements inside PACKET is the order of the calls below: HEAD before BODY.
		buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
		this.addHead(buf, blPolicy);
		this.addBody(buf, blPolicy,validDate);
		buf.append("</PACKET>");
	}
	
	protected void addHead(StringBuffer buf, BLPolicy blPolicy) throws Exception {
	    // The first main-table row supplies the company code that PubTools uses for the login
	    // fields in HEAD.
	    String strComCode = blPolicy.getBLPrpCmain().getArr(0).getComCode();
		buf.append("<HEAD>");
		// REQUEST_TYPE is fixed at "04" for every packet built by this class.
		PubTools.addNode(buf, "REQUEST_TYPE", "04");
		PubTools.addLoginInfor(buf,strComCode);
		buf.append("</HEAD>");
	}
	
	protected void addBody(StringBuffer buf, BLPolicy blPolicy, String validDate)
			throws Exception {
		buf.append("<BODY>");

		this.addBasePart(buf, blPolicy,validDate);
		this.addDriverList(buf, blPolicy);
		
		buf.append("</BODY>");
	}

	/**
	 * Loads the CIInsureValid row, then builds the BASE_PART fields from the first car row of the
	 * policy. validDate must have at least 10 characters. Characters 0–3, 5–6 and 8–9 are joined
	 * and "00" is appended, so a value laid out as YYYY-MM-DD becomes YYYYMMDD00. A shorter string
	 * throws StringIndexOutOfBoundsException.
	 */
	protected void addBasePart(StringBuffer buf, BLPolicy blPolicy, String validDate)
			throws Exception {

		String strVehicleType = "";
		String strVehicleCategory = "";
		String strUseType = "";
		String strEngineNo = "";
		String strRackNo = "";
		String strDriverNum = "";
		String strValidDate = "";
		String strLicenseNo = "";
		String strCarOwner = "";
		String strEndorseCarOwnerType = "";
		String policyno = "";
		String strOtherNature7 = "";
		/*以下节点为车船税的节点,仅在IS_AMEND_TAX不为0时输出*/
        String strVEHICLE_STYLE = "";
        String strLIMIT_LOAD_PERSON = "";
        String strLIMIT_LOAD = "";
        String strWHOLE_WEIGHT = "";
        String strDISPLACEMENT = "";
        String strPOWER = "";
        String strOWNER_TYPE = "";
        String isAmendTax = "0";
        int LIMIT_LOAD = 0;
		
		//查询保单的CIInsureValid表数据
		DbPool dbPool = new DbPool();
		try {

			// The data source name comes from the DDCCDATASOURCE system property. The read runs
			// inside a transaction that is committed on success and rolled back on any exception.
			dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbPool.beginTransaction();
			
			// The policy number is put into the SQL text after quoteLiteral doubles its single
			// quotes.
			String sqlWhere = new StringBuilder(
					" Select * from CIInsureValid WHERE PolicyNo = '").append(
					quoteLiteral(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo())).append("'").toString();
			DBCIInsureValid dbCIInsureValid = new DBCIInsureValid();
			Vector vector = dbCIInsureValid.findByConditions(dbPool, sqlWhere);
			// Only the first matching row is used. If no row matches, get(0) throws, and the catch
			// below prints the trace without rethrowing it.
			CIInsureValidSchema cIInsureValidSchema = (CIInsureValidSchema) vector
					.get(0);

			BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
			blCIInsureValid.setArr(cIInsureValidSchema);
			// The row is attached to blPolicy here because CONFIRM_SEQUENCE_NO is later read back
			// through blPolicy.getBLCIInsureValid().
			blPolicy.setBLCIInsureValid(blCIInsureValid);

			dbPool.commitTransaction();
		} catch (Exception e) {
			dbPool.rollbackTransaction();
			e.printStackTrace();
		} finally {
			// The pool is closed on both the success and failure paths. Any error from the lookup
			// is swallowed, and the method carries on to build the packet.
			dbPool.close();
		}
		// 批改生效日期YYYYMMdd+保留两位0
		strValidDate = new StringBuilder(String.valueOf(validDate.substring(0,
				4))).append(validDate.substring(5, 7)).append(
				validDate.substring(8, 10)).append("00").toString();

	    // The stored car record is loaded by policy number so its owner can be compared with the
	    // endorsed car row in blPolicy.
	    policyno = blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
	    //获取原保单表的车信息
        BLPrpCitemCar bLPrpCitemCarOld = new BLPrpCitemCar();
        bLPrpCitemCarOld.getData(policyno);
		PrpCitemCarSchema prpCitemCarSchema = null;
		PrpCcarshipTaxSchema prpCcarshipTaxSchema = null;
		// prpCitemCarSchema is the endorsed car row that supplies seats, tonnage and exhaust
		// below.
		prpCitemCarSchema = blPolicy.getBLPrpCitemCar().getArr(0);
		
		
        
		//不存在车船税信息时整备质量添0
		if(blPolicy.getBLPrpCcarshipTax().getSize() > 0){
		    // Only the first car/ship tax row is read, for its kerb mass.
		    prpCcarshipTaxSchema = blPolicy.getBLPrpCcarshipTax().getArr(0);
		    strWHOLE_WEIGHT = prpCcarshipTaxSchema.getCompleteKerbMass();
		} else {
		    // With no tax rows, WHOLE_WEIGHT is "0" instead of empty.
		    strWHOLE_WEIGHT = "0";
		}


        // checkedCarKindCode parses seat count and exhaust scale, so non-numeric values in the car
        // row throw here.
        strVEHICLE_STYLE = checkedCarKindCode(blPolicy);
        strLIMIT_LOAD_PERSON = prpCitemCarSchema.getSeatCount();
        strLIMIT_LOAD = prpCitemCarSchema.getTonCount();
        strDISPLACEMENT = prpCitemCarSchema.getExhaustScale();
        strPOWER = prpCitemCarSchema.getExhaustScale();			
        // Tonnage is scaled by 1000 and truncated to an int, for example "1.5" becomes "1500". An
        // empty string is passed through unchanged.
        if(!"".equals(strLIMIT_LOAD) && !strLIMIT_LOAD.equals(null)){
            LIMIT_LOAD = (int)(Double.parseDouble(strLIMIT_LOAD)*1000);
            strLIMIT_LOAD = Integer.toString(LIMIT_LOAD);
        }
        if(!"".equals(strDISPLACEMENT) && !strDISPLACEMENT.equals(null)){
            // Exhaust scale is scaled the same way, so "1.6" becomes "1600", with the fraction
            // left after scaling dropped by the int cast.
            strDISPLACEMENT = Integer.toString((int)(Double.parseDouble(strDISPLACEMENT)*1000));
        }

		buf.append("<BASE_PART>"); 

		// ValidNo comes from the CIInsureValid row attached to blPolicy in the try block above.
		PubTools.addNode(buf, "CONFIRM_SEQUENCE_NO", blPolicy.getBLCIInsureValid().getArr(0)
		        .getValidNo()); 
		// AMEND_QUERY_NO is always sent empty, and EFFECTIVE_DATE carries the ten-character value
		// built from validDate.
		PubTools.addNode(buf, "AMEND_QUERY_NO", "");
		PubTools.addNode(buf, "EFFECTIVE_DATE", strValidDate);
		//车使用类型代码
		strUseType = PubTools.encoderUseType(blPolicy, blPolicy.getBLPrpCitemCar().getArr(0).getUseNatureCode(),blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode());
		strUseType = this.encoderUseType(blPolicy.getBLPrpCitemCar().getArr(0).getUseNatureCode(),blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode());
		PubTools.addNode(buf, "USE_TYPE", strUseType);
		
		//车型分类
		strVehicleCategory = encoderVehicleCategory(blPolicy,blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode(),blPolicy.getBLPrpCitemCar().getArr(0).getExhaustScale(),blPolicy.getBLPrpCitemCar().getArr(0).getTonCount(),blPolicy.getBLPrpCitemCar().getArr(0).getSeatCount());
		// The vehicle category comes from the car kind code plus the parsed exhaust, tonnage and
		// seat values; see encoderVehicleCategory for the bands.
		PubTools.addNode(buf, "VEHICLE_CATEGORY", strVehicleCategory);
		
		//获取车牌号 			
		strLicenseNo=blPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo();
		//车牌性质代码其它的第七位为0时,车牌号为空
		if(blPolicy.getBLPrpCitemCar().getArr(0).getOtherNature().length() > 6){
			// The plate is blanked only when OtherNature is at least 7 characters long and its
			// seventh character is "0". Shorter values keep the plate.
			strOtherNature7 = blPolicy.getBLPrpCitemCar().getArr(0).getOtherNature().substring(6,7);
			if(strOtherNature7.equals("0")){
				strLicenseNo = "";
			}
		}		
		PubTools.addNode(buf, "CAR_MARK",strLicenseNo);

		//车牌性质代码
		strVehicleType = blPolicy.getBLPrpCitemCar().getArr(0).getLicenseKindCode();
		// The license kind code is mapped through PubTools with the "SYLARIX_SALI" and
		// "LicenseType" arguments.
		strVehicleType = PubTools.encoderLicenseType(strVehicleType,"SYLARIX_SALI", "LicenseType", "00000000");
		PubTools.addNode(buf, "VEHICLE_TYPE", strVehicleType);
		
		//发动机号
		strEngineNo = blPolicy.getBLPrpCitemCar().getArr(0).getEngineNo();
		PubTools.addNode(buf, "ENGINE_NO", strEngineNo);
		
		//获取车架号
		if(blPolicy.getBLPrpCitemCar().getArr(0).getFrameNo() != null &&
		       !"".equals(blPolicy.getBLPrpCitemCar().getArr(0).getFrameNo().trim())){
		    // The frame number wins when it is non-blank after trimming. Otherwise a non-empty VIN
		    // is used, and if both are missing RACK_NO is written empty.
		    strRackNo=blPolicy.getBLPrpCitemCar().getArr(0).getFrameNo();
		} else if(blPolicy.getBLPrpCitemCar().getArr(0).getVINNo() != null &&
		        !"".equals(blPolicy.getBLPrpCitemCar().getArr(0).getVINNo())){
		    strRackNo=blPolicy.getBLPrpCitemCar().getArr(0).getVINNo();
		}
		PubTools.addNode(buf, "RACK_NO", strRackNo);
		
		//所有权人姓名

		if (!bLPrpCitemCarOld.getArr(0).getCarOwner().equals(prpCitemCarSchema.getCarOwner())){
		    // The owner differs from the stored record, so the new owner name goes out with the
		    // fixed certificate values "99" and "111".
		    strCarOwner = blPolicy.getBLPrpCitemCar().getArr(0).getCarOwner();
		    PubTools.addNode(buf,"OWNER_NAME", strCarOwner);
		    PubTools.addNode(buf,"CERTI_TYPE", "99");
		    PubTools.addNode(buf,"CERTI_CODE", "111");			
		}else{
		    // The owner is unchanged, so the three owner nodes are still written, but empty, which
		    // keeps the element layout the same in both branches.
		    PubTools.addNode(buf,"OWNER_NAME","");
		    PubTools.addNode(buf,"CERTI_TYPE", "");
		    PubTools.addNode(buf,"CERTI_CODE", "");
		}

		//续保驾驶员
		PubTools.addNode(buf,"AMEND_DRIVER", "");
	
		//驾驶人数
		PubTools.addNode(buf,"DRIVER_NUM", "");
		
		// ENDOR_TYPE is filled from the car row's CarDealerName field.
		strEndorseCarOwnerType = prpCitemCarSchema.getCarDealerName();//企业资产标志
		PubTools.addNode(buf, "ENDOR_TYPE",strEndorseCarOwnerType);

        // The tax nodes are written only when isAmendTax is not "0". IS_AMEND_TAX itself is always
        // written after them.
        if(!"0".equals(isAmendTax)){
            PubTools.addNode(buf, "VEHICLE_STYLE",strVEHICLE_STYLE);
            PubTools.addNode(buf, "LIMIT_LOAD_PERSON",strLIMIT_LOAD_PERSON);
            PubTools.addNode(buf, "LIMIT_LOAD",strLIMIT_LOAD);
            PubTools.addNode(buf, "WHOLE_WEIGHT",strWHOLE_WEIGHT);
            PubTools.addNode(buf, "DISPLACEMENT",strDISPLACEMENT);
            PubTools.addNode(buf, "POWER",strPOWER);
        }
        
        PubTools.addNode(buf, "IS_AMEND_TAX",isAmendTax);
		buf.append("</BASE_PART>");
	}
	
	/**
	 * Doubles each single quote so the value can sit inside a SQL string literal, for example AB'C
	 * becomes AB''C. A null value is returned as null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	protected void addDriverList(StringBuffer buf, BLPolicy blPolicy)
			throws Exception {		
		// DRIVER_LIST is written as an empty element pair with no DRIVER children.
		buf.append("<DRIVER_LIST>");
		buf.append("</DRIVER_LIST>");
	}
	
	protected void addDriver(StringBuffer buf, BLPolicy blPolicy)
		throws Exception{
        
        // All driver fields except LICENSE_NO stay empty. LICENSE_NO is taken from the first car
        // row's LicenseNo.
        String strLicenseNo="";           //驾驶员驾驶证号
        String strCertiType="";           //驾驶员证件类型
        String strIsMaster="";            //是否是主驾驶员
        String strArea="";                //驾驶范围
        String strGender="";              //驾驶员性别
        String strDriverPeriod="";        //驾驶员驾龄
        String strAge="";                 //驾驶员年龄
        String strDriverType="";          //主附驾驶员标志
        strLicenseNo = blPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo();
        
        // Writes one DRIVER element. The AGE node is filled from strDriverPeriod.
        buf.append("<DRIVER>");
		PubTools.addNode(buf, "LICENSE_NO",strLicenseNo);
		PubTools.addNode(buf, "CERTI_TYPE",strCertiType);
		PubTools.addNode(buf, "IS_MASTER",strIsMaster);
		PubTools.addNode(buf, "AREA",strArea);
		PubTools.addNode(buf, "GENDER",strGender);
		PubTools.addNode(buf, "DRIVER_PERIOD",strDriverPeriod);
		PubTools.addNode(buf, "AGE",strDriverPeriod);
		PubTools.addNode(buf, "DRIVER_TYPE",strDriverType);
		buf.append("</DRIVER>");

	}

	protected void addPH_LIST(StringBuffer buf, BLPolicy blPolicy)
		throws Exception{
		
		// Compares each endorsed insured row with flag "2" against the stored rows for the same
		// policy. The three values stay empty if there is no such row.
		String POLICY_HOLDER = "";
		String CERTI_TYPE = "";
		String CERTI_CODE ="";
        String policyno = blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();

		//获取原保单表的关系人信息
        BLPrpCinsured blprpcinsuredold = new BLPrpCinsured();
        // The stored relation rows are loaded from the database by policy number, so they can be
        // set against the in-memory rows on blPolicy.
        blprpcinsuredold.getData(policyno);
        
		PrpCinsuredSchema prpCinsuredSchema = null;
		for(int i = 0;i < blPolicy.getBLPrpCinsured().getSize();i++){
		    prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(i);
		    // POLICY_HOLDER is set when any stored flag-"2" row differs in name, identify type or
		    // identify number. With several matches, the last assignment wins.
		    if(prpCinsuredSchema.getInsuredFlag().equals("2")){			    
                for(int j = 0;j < blprpcinsuredold.getSize();j++){
                    if(blprpcinsuredold.getArr(j).getInsuredFlag().equals("2")) {
                        if(blprpcinsuredold.getArr(j).getInsuredName().equals(prpCinsuredSchema.getInsuredName())==false
                                ||blprpcinsuredold.getArr(j).getIdentifyType().equals(prpCinsuredSchema.getIdentifyType())==false
                                ||blprpcinsuredold.getArr(j).getIdentifyNumber().equals(prpCinsuredSchema.getIdentifyNumber())==false){
                            POLICY_HOLDER = prpCinsuredSchema.getInsuredName();                      
                        }  
                    }
                    // These two assignments sit outside the flag check, so they run for every
                    // stored row, including rows whose flag is not "2". CERTI_CODE ends up as the
                    // identify number of the last endorsed flag-"2" row processed.
                    CERTI_TYPE = "01";
                    CERTI_CODE = prpCinsuredSchema.getIdentifyNumber();
                }
            }
		}
		// Exactly one PH_DATA entry is written, whatever the number of matching rows.
		buf.append("<PH_LIST>");
		buf.append("<PH_DATA>");
		PubTools.addNode(buf, "POLICY_HOLDER", POLICY_HOLDER);
		PubTools.addNode(buf, "CERTI_TYPE", CERTI_TYPE);
		PubTools.addNode(buf, "CERTI_CODE", CERTI_CODE);
		buf.append("</PH_DATA>");
		buf.append("</PH_LIST>");

	}

	/**
	 * Works the same way as addPH_LIST, but for insured rows with flag "1", and writes a single
	 * INSURED_DATA entry.
	 */
	protected void INSURED_LIST(StringBuffer buf, BLPolicy blPolicy)
		throws Exception{
		
		String INSURED_NAME = "";
		String strCertiType = "";
		String CERTI_CODE ="";
        String policyno = blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();

		//按保单号获取保单表的关系人信息
        BLPrpCinsured blprpcinsurednew = new BLPrpCinsured();
        blprpcinsurednew.getData(policyno);
        
		PrpCinsuredSchema prpCinsuredSchema = null;
		// INSURED_NAME is set when a stored flag-"1" row differs in name, identify type or number.
		// strCertiType becomes "01" and CERTI_CODE takes the endorsed row's number whenever the
		// stored list is non-empty.
		for(int i = 0;i < blPolicy.getBLPrpCinsured().getSize();i++){
		    prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(i);
		    if(prpCinsuredSchema.getInsuredFlag().equals("1")){			    
                for(int j = 0;j < blprpcinsurednew.getSize();j++){
                    if(blprpcinsurednew.getArr(j).getInsuredFlag().equals("1"))  {
                        if(blprpcinsurednew.getArr(j).getInsuredName().equals(prpCinsuredSchema.getInsuredName())==false
                                ||blprpcinsurednew.getArr(j).getIdentifyType().equals(prpCinsuredSchema.getIdentifyType())==false
                                ||blprpcinsurednew.getArr(j).getIdentifyNumber().equals(prpCinsuredSchema.getIdentifyNumber())==false){
                            INSURED_NAME = prpCinsuredSchema.getInsuredName();                      
                        } 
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
	 * Maps a car kind code to a category code. The seat string is converted to an Integer and the
	 * ton and exhaust strings are parsed as doubles, so any non-numeric input throws. The three
	 * if-chains run one after another, so a later chain can replace an earlier result. Kind codes
	 * that no chain matches return "".
	 */
	protected String encoderVehicleCategory(BLPolicy blPolicy, String StrCarKindCode, String StrExhaustScale,String StrToncount, String StrSeatcount) throws Exception{
		String strVehicleCategory ="";
		String strCarKindCode = StrCarKindCode;
		String strStartDate = blPolicy.getBLPrpCmain().getArr(0).getStartDate();
		String strNormalDate ="2008-02-1";
		double exhaustScale = 0.0;
		double toncount = 0.0;
		int seatcount = 0;

		seatcount = new Integer(StrSeatcount);
		toncount = Double.parseDouble(StrToncount);
		exhaustScale = Double.parseDouble(StrExhaustScale);
		new PubTools();
		
		
		// A (基本类型): 客车
		if(strCarKindCode.equals("A0")){
			// Passenger cars are banded by seat count: 0–5 gives "11", 6–9 "12", 10–19 "13", 20–35
			// "14" and 36 or more "15". For example, 7 seats gives "12".
			if(seatcount >= 0 && seatcount < 6)
				strVehicleCategory ="11";
			else if(seatcount >= 6 && seatcount < 10)
				strVehicleCategory ="12";
			else if (seatcount >= 10 && seatcount < 20)
				strVehicleCategory ="13";
			else if (seatcount >= 20 && seatcount < 36)
				strVehicleCategory ="14";
			else if (seatcount >= 36)
				strVehicleCategory ="15";
		}
		//H (基本类型): 货车
		else if(strCarKindCode.equals("H0")){
			// Trucks are banded by tonnage with the lower bound included, so 2.0 tons gives "22",
			// not "21". Negative values match no band and leave the result empty.
			if(toncount >= 0 && toncount < 2)
				strVehicleCategory ="21";
			else if(toncount >= 2 && toncount < 5)
				strVehicleCategory ="22";
			else if (toncount >= 5 && toncount < 10)
				strVehicleCategory ="23";
			else if (toncount >= 10)
				strVehicleCategory ="24";			
		}
		//G (基本类型): 专项作业车
		else if(strCarKindCode.equals("G0")){
			// Uses the same tonnage bands as H0, but returns the codes 25–28.
			if(toncount >= 0 && toncount < 2)
				strVehicleCategory ="25";
			else if(toncount >= 2 && toncount < 5)
				strVehicleCategory ="26";
			else if (toncount >= 5 && toncount < 10)
				strVehicleCategory ="27";
			else if (toncount >= 10)
				strVehicleCategory ="28";			
		}
		
		//TP、TQ、TR :特种车
		if(strCarKindCode.equals("TP") 
				|| strCarKindCode.equals("TQ") 
				|| strCarKindCode.equals("TR") 
				|| strCarKindCode.equals("T19")){
			// This second chain tests the special, fire, ambulance, rescue and tractor codes
			// independently of the A0/H0/G0 chain above.
			strVehicleCategory ="30";
		}
		//G1:消防车
		else if(strCarKindCode.equals("G1")){
			strVehicleCategory ="31";
		}
		//G2:救护车
		else if(strCarKindCode.equals("G2")){
			strVehicleCategory ="41";
		}
		//G3:工程抢险车
		else if(strCarKindCode.equals("G3")){
			strVehicleCategory ="51";
		}
		//T：拖拉机
		else if(strCarKindCode.equals("T21") 
				|| strCarKindCode.equals("T22") 
				|| strCarKindCode.equals("T23") 
				|| strCarKindCode.equals("T7") 
				|| strCarKindCode.equals("T1") 
				|| strCarKindCode.equals("T2")
				|| strCarKindCode.equals("T24") 
				|| strCarKindCode.equals("T25") 
				|| strCarKindCode.equals("T26") 
				|| strCarKindCode.equals("T27") 
				|| strCarKindCode.equals("T28") 
				|| strCarKindCode.equals("TV") 
				|| strCarKindCode.equals("TS") 
				|| strCarKindCode.equals("TU") 
				|| strCarKindCode.equals("T29")
				|| strCarKindCode.equals("T3")){
			// Each of these tractor codes maps to "40".
			strVehicleCategory ="40";
		}
		//T4,T5,T6,T8,T9,TC曳引车
		if(strCarKindCode.equals("T4") ||strCarKindCode.equals("T5")
				|| strCarKindCode.equals("T6")||strCarKindCode.equals("T8")
				|| strCarKindCode.equals("T9")||strCarKindCode.equals("TC")
				|| strCarKindCode.equals("T31") || strCarKindCode.equals("T39")){
								
			// The third chain also holds the M0, M2, J1, J2 and H1 branches below, which are
			// reached only when the kind code is not one of these tow-vehicle codes or TT/T49.
			strVehicleCategory ="50";
		}
		//TT,T49挂车/全挂车
		else if(strCarKindCode.equals("TT") || strCarKindCode.equals("T49")){
			strVehicleCategory ="60";
		}
		
		 //CarKindCode=M0(基本类型):摩托车
		 else if (strCarKindCode.equals("M0"))
		 {
		    // Motorcycle bands by exhaust use inclusive upper bounds: 0.05 gives "71", 0.25 gives
		    // "72", and anything above 0.25 gives "73".
		    if(exhaustScale >= 0 && exhaustScale <= 0.05){
		        strVehicleCategory = "71";
		    }else if (exhaustScale > 0.05 && exhaustScale <= 0.25){
		        strVehicleCategory = "72";
		    }else if (exhaustScale > 0.25){
		        strVehicleCategory = "73";
		    }
		 }
		//CarKindCode=M2(基本类型):摩托车
		 else if (strCarKindCode.equals("M2")){      //排量大于250
			 strVehicleCategory = "73";
		 }
		 //J1(基本类型):三轮摩托车
		 else if (strCarKindCode.equals("J1")){
		        // For J1 the split is at 14.7 inclusive: 14.7 gives "81" and 14.8 gives "82".
		        if(exhaustScale >= 0 && exhaustScale <= 14.7) {
		            strVehicleCategory = "81";
		        } else if (exhaustScale > 14.7){
		            strVehicleCategory = "82";
		        }
		 }
		 //J2(基本类型):三轮摩托车
		 else if (strCarKindCode.equals("J2")){
		        if(exhaustScale >= 0 && exhaustScale <= 14.7) {
		            strVehicleCategory = "91";
		        } else if (exhaustScale > 14.7) {
		            strVehicleCategory = "92";
		        }
		 }
		 //CarKindCode=H1(基本类型):农用车
		 else if (strCarKindCode.equals("H1")){
			 // When the policy start date is on or after the fixed date in strNormalDate, H1 maps
			 // to "93". Otherwise it falls back to the H0 tonnage bands, which give codes 21–24.
			 if(com.sylarix.prpall.pubfun.PubTools.compareDate(strStartDate,strNormalDate)>=0){
				 strVehicleCategory = "93";
			 }else{
		        if(toncount >= 0 && toncount < 2){
		            strVehicleCategory = "21";
		        }else if(toncount >= 2 && toncount < 5){
		            strVehicleCategory = "22";
		        }else if(toncount >= 5 && toncount < 10){
		            strVehicleCategory = "23";
		        }else if(toncount >= 10){
		            strVehicleCategory = "24";
		        }	        
			 }
		}

		return strVehicleCategory;
}
	
	/**
	 * For A0, a trimmed use-nature code such as "8B" maps to "220". For H0 or G0, the 9A–9D codes
	 * map to "100" and 8B–8D map to "200". Any other car kind gives "000". An A0, H0 or G0 car
	 * with an unlisted use code gives "".
	 */
	private String encoderUseType(String intUseType,String strCarKindCode) throws Exception {
		
		String strUseType = "";	  
		
		// The use-nature code is trimmed before each comparison, so padded values like "8B " still
		// match.
		if (strCarKindCode.equals("A0")){
			//8B（基本类型）：客车直营包车
			if (intUseType.trim().equals("8B")) {strUseType = "220";} 
			//8C（基本类型）：客车直营出租
			else if (intUseType.trim().equals("8C")) {strUseType = "230";} 
			//8A（基本类型）：客车直营租赁
			else if (intUseType.trim().equals("8A")) {strUseType = "210";}
			//9B（基本类型）：非营业机关客车
			else if (intUseType.trim().equals("9B")) {strUseType = "102";} 
			//9C（基本类型）：非营业企业客车
			else if (intUseType.trim().equals("9C")) {strUseType = "103";} 
			//9A（基本类型）：非营业家庭客车
			else if (intUseType.trim().equals("9A")) {strUseType = "101";} 
			else if (intUseType.trim().equals("9D")) {strUseType = "102";}
		}
		else if (strCarKindCode.equals("H0")||strCarKindCode.equals("G0")){
			//9B,9C,9A(基本类型)：非营业货车
			if (intUseType.trim().equals("9D")||intUseType.trim().equals("9A") || 
					intUseType.trim().equals("9B") ||intUseType.trim().equals("9C")){strUseType = "100";}
			//8B（基本类型）：货车直营包车
			else if (intUseType.trim().equals("8B")||intUseType.trim().equals("8C")
					||intUseType.trim().equals("8D")) {strUseType = "200";} 
		}		
		else {strUseType = "000";}
		// The result is always one of the listed codes, "000", or the empty string.
		return strUseType;
	}
	
    /**
     * 转换用车种类编码
     * @param blPolicy
     * @return
     * @throws Exception
     */
    private String checkedCarKindCode(BLPolicy blPolicy) throws Exception {
        String result = "";
        String strCarKindCode = "";
        String strSeatCount = "";
        String strExhaustScale = "";
        int SeatCount = 0;
        double ExhaustScale = 0;
        
        // Only the first car row is read. The seat and exhaust strings must parse as numbers, or
        // the method throws before any mapping is done.
        strCarKindCode = blPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode();
        strSeatCount = blPolicy.getBLPrpCitemCar().getArr(0).getSeatCount();
        strExhaustScale = blPolicy.getBLPrpCitemCar().getArr(0).getExhaustScale();
        SeatCount = Integer.parseInt(strSeatCount);
        ExhaustScale = Double.parseDouble(strExhaustScale);
        // A0 (基本类型): 客车
        if ("A0".equals(strCarKindCode)) {
            // 20座及以上
            if (SeatCount >= 20) {
                // A passenger car with 20 or more seats gives "K11", and one with 10–19 seats
                // gives "K21".
                result = "K11";
            } else if (SeatCount >= 10 && SeatCount < 20) {
                result = "K21";
            } else {
                // 微型
                if (SeatCount >= 0 && ExhaustScale < 1 && ExhaustScale > 0) {
                    // Under 10 seats, an exhaust strictly between 0 and 1 gives "K41", for example
                    // 0.8 with 5 seats. An exhaust of 1.6, 0, or a negative value gives "K31".
                    result = "K41";
                } else {
                    result = "K31";
                }
            }
        } else if ("H0".equals(strCarKindCode) || "G0".equals(strCarKindCode)) {
            // H0,G0 (基本类型): 货车
            result = "H11";
        } else if ("H1".equalsIgnoreCase(strCarKindCode)) {
            result = "H51";
        } else if ("M2".equalsIgnoreCase(strCarKindCode)) {
            // The G1/G2/G3 and T28/T2/T26/T27 tests use indexOf on a comma-joined string. This
            // matches any code that occurs as a substring of the list, not only whole entries.
            result = "N11";
        } else if ("G1,G2,G3".indexOf(strCarKindCode) > -1) {
            // NULL:特种车
            result = "Z11";
        } else if ("T28,T2,T26,T27".indexOf(strCarKindCode) > -1) {
            // J1 and J2 fall through with result left empty. Other codes starting with "T" give
            // "Z11". Anything else gives "X99".
            result = "J11";
        } else if ("M0".equals(strCarKindCode)) {
            result = "M11";
        } else if ("J1".equals(strCarKindCode) || "J2".equals(strCarKindCode)) {
            // J1,J2 不转换，返回空值
        } else if ("T".equals(strCarKindCode.substring(0, 1))) {
            // NULL:拖车
            result = "Z11";
        } else {
            // NULL:其他
            result = "X99";
        }

        // An empty result is returned only for J1 and J2, because every other branch assigns a
        // code.
        return result;
    }
}
