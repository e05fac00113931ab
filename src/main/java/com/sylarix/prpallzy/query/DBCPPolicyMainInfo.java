/*
 * Assembles the main record of a policy. It first derives the sum insured from the origin,
 * endorsement-head and endorsement-main helper tables. It then reads one row of prpcmain through a
 * prepared statement on the injected DBManager and maps its codes into PolicyMainInfo values:
 * company code, four timestamps, application mode, district, coinsurance fields, channel and
 * insurance type. Fields are only set when that row exists, and the ResultSet is closed before the
 * success log.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.PolicyMainInfo;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainOrigin;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpallzy.util.BLComCodeConvert;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBCPPolicyMainInfo {

  protected DBManager dbManager = new DBManager();

  /**
   * 日志
   */
  private static Log logger = LogFactory.getLog(DBCPPolicyMainInfo.class);

  /**
   * Replaces the default DBManager; only the prpcmain query uses it, while the BLPrp* helpers
   * query on their own.
   */
  public DBCPPolicyMainInfo(DBManager executor) {
    this.dbManager = executor;
  }

  public PolicyMainInfo findByPrimaryKey(String key) throws Exception {
	    // quotes in the policy number are doubled so the condition stays a single literal
	    String  strCondition = " policyno = '"+(key == null ? null : key.replace("'", "''"))+"'";
	    BLPrpCmain tblCmain = new BLPrpCmain();
	    BLPrpCmainOrigin tblCmainOri = new BLPrpCmainOrigin();
	    BLPrpPhead tblPHead = new BLPrpPhead();
	    BLPrpPmain tblPmain = new BLPrpPmain();

	    tblCmainOri.query(strCondition);
	    tblPHead.query(strCondition);
	    double strSumInsured = 0; //原始保额
	    // The starting sum insured is taken from the first origin record, so a missing or
	    // non-numeric value makes this line throw before any mapping happens.
	    strSumInsured = Double.parseDouble(tblCmainOri.getArr(0).getSumInsured());
	    double strChgSumInsured = 0;
	    // With endorsement type 21 on the first head record, the first Pmain record's SumInsured
	    // replaces the starting value outright.
	    if((tblPHead.getSize() > 0) && ("21".equals(tblPHead.getArr(0).getEndorType()))){
	    	tblPmain.query(strCondition);
	    	if(tblPmain.getSize() > 0){
	    		strSumInsured = Double.parseDouble(tblPmain.getArr(0).getSumInsured());
	    	}
	    }else{
	    	tblPmain.query(strCondition);
	    	// Otherwise, ChgInsured is summed over every Pmain record, not just the first.
	    	for(int i=0;i <tblPmain.getSize();i++){
	    		strChgSumInsured += Double.parseDouble(tblPmain.getArr(i).getChgInsured());
	    	}
	    	// The total change is applied only when it is positive, since the condition reduces to
	    	// strChgSumInsured > 0. For example, 1000 with changes +200 and -50 gives 1150, while
	    	// 1000 with a net change of -300 stays at 1000.
	    	if(strSumInsured < (strSumInsured + strChgSumInsured)){
	    		strSumInsured = strSumInsured + strChgSumInsured;
	    	}
	    }
    
    StringBuffer strSQL = new StringBuffer(200);
    // The reads below depend on this column order: 1 comcode, 2 policyno, 3 sumamount, 4 to 7 the
    // four dates, 8 policyType, 10 city, 11 county, 12 area, 13 COINSFLAG, 14 BUSINESSNATURE, 16
    // BUSINESSTYPE1.
    strSQL.append("Select prpcpmain.comcode, prpcpmain.policyno,prpcpmain.sumamount,prpcpmain.operatedate,prpcpmain.underwriteenddate,");
    strSQL.append("prpcpmain.startdate,prpcpmain.enddate,\tprpcpmain.policyType,prpcpmain.BUSINESSPROVINCE,prpcpmain.BUSINESSCITY,");
    strSQL.append("prpcpmain.BUSINESSCOUNTY ,prpcpmain.BUSINESSAREA ,prpcpmain.COINSFLAG,");
    strSQL.append("prpcpmain.BUSINESSNATURE,prpcpmain.SUMINSURED,prpcpmain.BUSINESSTYPE1  From prpcmain prpcpmain ");

    if (logger.isDebugEnabled()) {
		StringBuffer strSplSQL = new StringBuffer(strSQL.length()*4);
		strSplSQL.append(strSQL.toString());
		strSplSQL.append("where prpcpmain.PolicyNo=").append("'").append(key).append("'");
		logger.debug(strSplSQL.toString());
	}

    strSQL.append("where prpcpmain.PolicyNo = ? ");
    dbManager.prepareStatement(strSQL.toString());
    dbManager.setString(1, key);
    ResultSet rs = dbManager.executePreparedQuery();
    PolicyMainInfo aPolicyMainInfo = new PolicyMainInfo();
    
    // The calendars are created before the row check, but they are only filled and attached when a
    // row is found.
    Calendar applicationDate = new GregorianCalendar();
    Calendar underwritingDate= new GregorianCalendar();
    Calendar policyValidateTime = new GregorianCalendar();
    Calendar policyEndTime=new GregorianCalendar();
    String str = "";
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    
    // At most one prpcmain row is mapped. With no row, an empty PolicyMainInfo is returned.
    if (rs.next()) {
      String comCode=dbManager.getString(rs, 1);
      BLComCodeConvert  blComCodeConvert = new BLComCodeConvert();
      // The stored company code is the converted value from BLComCodeConvert, not the raw comcode
      // column.
      aPolicyMainInfo.setCompanyCode(blComCodeConvert.getNewComCode(comCode));
      aPolicyMainInfo.setPolicyNumber(dbManager.getString(rs, 2));
      aPolicyMainInfo.setAmount(dbManager.getDouble(rs, 3));
      
  	  // Each date is read through getDateTime, turned to text and parsed back with sdf. The text
  	  // must match yyyy-MM-dd HH:mm:ss, or sdf.parse throws ParseException.
  	  str = dbManager.getDateTime(rs,16,4).toString(16);
  	  Date date = sdf.parse(str);
  	  applicationDate.setTime(date);    
      aPolicyMainInfo.setApplicationDate(applicationDate);
      
      str = dbManager.getDateTime(rs,16,5).toString(16);
  	  date = sdf.parse(str);
  	  underwritingDate.setTime(date);    
      aPolicyMainInfo.setUnderwritingDate(underwritingDate);

      str = dbManager.getDateTime(rs,16,6).toString(16);
      date = sdf.parse(str);
      policyValidateTime.setTime(date);    
      aPolicyMainInfo.setPolicyValidateTime(policyValidateTime);      
      
      str = dbManager.getDateTime(rs,16,7).toString(16);
      date = sdf.parse(str);
      policyEndTime.setTime(date);    
      aPolicyMainInfo.setPolicyEndTime(policyEndTime);     
      
      // The policy type selects the application mode: H11 or H12 gives 1, H21 or H22 gives 2, and
      // every other type also falls back to 1.
      if (dbManager.getString(rs, 8).equals("H11") || dbManager.getString(rs, 8).equals("H12")) {
        aPolicyMainInfo.setApplicationMode("1");
      } else if (dbManager.getString(rs, 8).equals("H21") || dbManager.getString(rs, 8).equals("H22")) {
          aPolicyMainInfo.setApplicationMode("2");
      } else {
        aPolicyMainInfo.setApplicationMode("1");
      }
      String areacode = dbManager.getString(rs, 12);
      String Citycode = dbManager.getString(rs, 10);
      Pattern patten = Pattern.compile("[0-9]*");
      // Priority for the district: the area code if it is exactly 12 characters and all digits,
      // then a non-empty city code, then the county converted by getDistrict. For example, area
      // 340101001001 is used as is, while 34010100100A falls through to the city.
      if (areacode !=null && areacode.length()==12 && patten.matcher(areacode).matches()){
    	  aPolicyMainInfo.setDistrict(areacode);
      } else  if (Citycode !=null && Citycode.length()>0) {
    	  aPolicyMainInfo.setDistrict(Citycode);
    	  // This single city code is run through getDistrict instead of being stored unchanged.
    	  if(Citycode.equals("NK34010101")){
    		  aPolicyMainInfo.setDistrict(blComCodeConvert.getDistrict(Citycode));
    	  }
      } else {
    	  String District = blComCodeConvert.getDistrict(dbManager.getString(rs, 11));
    	  aPolicyMainInfo.setDistrict(District);
      }
  
      // The coinsurance flag decides both the coinsurance symbol and the operation mode.
      String strCoinSflag = dbManager.getString(rs, 13);
      // Flag 0 keeps symbol 0, sets percentage 0, an empty agreement and operation mode 1.
      if(strCoinSflag.equals("0")){
    	  aPolicyMainInfo.setCoinsuranceSymbol(strCoinSflag);
    	  aPolicyMainInfo.setCoinsurancePercentage(0);
    	  aPolicyMainInfo.setCoinsuranceAgreement("");
    	  aPolicyMainInfo.setOperationMode("1");
      }else if(strCoinSflag.equals("1")||strCoinSflag.equals("2")){
    	  aPolicyMainInfo.setCoinsuranceSymbol(strCoinSflag);
    	  aPolicyMainInfo.setCoinsurancePercentage(0);
    	  aPolicyMainInfo.setCoinsuranceAgreement("");
    	  aPolicyMainInfo.setOperationMode("2");
      }else if(strCoinSflag.equals("5")){
    	  aPolicyMainInfo.setCoinsuranceSymbol("0");
    	  aPolicyMainInfo.setOperationMode("3");
    	  aPolicyMainInfo.setAlliancePercentage(0);
      }else if(strCoinSflag.equals("6")){
    	  aPolicyMainInfo.setCoinsuranceSymbol("0");
    	  aPolicyMainInfo.setOperationMode("4");
      }else{
    	  aPolicyMainInfo.setCoinsuranceSymbol("0");
    	  aPolicyMainInfo.setOperationMode("1");
      }
      
      // Business nature maps to the channel type: 0 to 10, 1 to 21, 2 to 23, 3 to 22, and anything
      // else to 99.
      if (dbManager.getString(rs, 14).equals("0")) {
          aPolicyMainInfo.setChannelType("10");
        }else if (dbManager.getString(rs, 14).equals("1")) {
            aPolicyMainInfo.setChannelType("21");
        }else if (dbManager.getString(rs, 14).equals("2")) {
  	        aPolicyMainInfo.setChannelType("23");
        }else if (dbManager.getString(rs, 14).equals("3")) {
  	        aPolicyMainInfo.setChannelType("22");
  	    }else{
        aPolicyMainInfo.setChannelType("99");
      }
      
      aPolicyMainInfo.setNumberOfFarmer(new Double(strSumInsured).longValue());
      aPolicyMainInfo.setFarmerCount(new Double(strSumInsured).longValue());
      
      //险种类型码，农业保险（“1” 种植 “2” 养殖“3”其他）
      if (dbManager.getString(rs, 16).equals("00")) {
          // Only 00 and 01 have their own codes; every other BUSINESSTYPE1 value is reported as 3.
          aPolicyMainInfo.setTypeOfInsurance("1");
      }else if (dbManager.getString(rs, 16).equals("01")) {
    	  aPolicyMainInfo.setTypeOfInsurance("2");
      }else {
    	  aPolicyMainInfo.setTypeOfInsurance("3");
      }
     
    }
    rs.close();
    
    logger.info("DBCPPolicyMainInfo findByPrimaryKey Success!");
    return aPolicyMainInfo;
  }
}
