/*
 * Keeps an in-memory list of PrpExtraBEndorValidSchema records, stores it in and reads it from the
 * PrpExtraBEndorValid table through DbPool, and exchanges fixed-width request packets with a
 * remote service through ServletConnector. requestDemand and requestDrawDemand send packet types 2
 * and 4 and leave a single record holding the returned DemandNo. requestValid and requestDrawValid
 * must follow them, or a query, because they send types 3 and 5 built from that first record and
 * then fill in its ValidNo and ValidTime. cleanLastDemand reloads a policy's open rows, trims
 * duplicates, sends types 3 and 6 as needed and deletes the row. setEndorseNo and cancelEndorseNo
 * run on a connection the caller owns, so they fit inside the caller's transaction.
 */
package com.sylarix.indiv.sh.blsvr;

import com.sylarix.indiv.sh.schema.PrpExtraBEndorValidSchema;
import com.sylarix.indiv.sh.schema.PrpExtraBEndorseSchema;
import com.sylarix.indiv.sh.util.ExtraUtil;
import com.sylarix.indiv.sh.util.Formater;
import com.sylarix.indiv.sh.util.ServletConnector;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

public class BLPrpExtraBEndorValid implements Serializable{
	 /**
	  * Shared working list: query and setSchema fill it, save and update write it, the request
	  * methods replace it with one record, and requestValid, requestDrawValid and setEndorseNo
	  * read only element 0.
	  */
	 private Vector schemas;

	 public BLPrpExtraBEndorValid(){
		 schemas = new Vector();
	 }
	
	 /**
	  * Swaps in a new empty Vector instead of clearing the old one, so schema objects fetched
	  * earlier with getArr stay usable by the caller.
	  */
	 public void initArr() throws Exception{
		 schemas = new Vector();
	 }
	
	 public void setArr(PrpExtraBEndorValidSchema iPrpExtraBEndorValidSchema) throws Exception{
		 schemas.add(iPrpExtraBEndorValidSchema);
	 }
	
	 /**
	  * The cast assumes only PrpExtraBEndorValidSchema objects were added, and an index outside
	  * 0..size-1 throws from Vector.get.
	  */
	 public PrpExtraBEndorValidSchema getArr(int index) throws Exception{
		 return (PrpExtraBEndorValidSchema)schemas.get(index);
	 }
	
	 public void remove(int index) throws Exception{
	 	 schemas.remove(index);
	 }
	
	 public int getSize()throws Exception{
	 	 return schemas.size();
	 }
	 
	 /**
	  * Inserts one row per held record inside a single transaction, so either every row is
	  * committed or, on the first failure, all are rolled back and the exception is rethrown; the
	  * connection is closed in every case, and an empty list commits nothing.
	  */
	 public void save()throws UserException,Exception{
		 DbPool db = new DbPool(); 
		 int i = 0;
		 String strSql = "";
		 PrpExtraBEndorValidSchema schema = null;
		 db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		 try {
		    db.beginTransaction();
		    for( i=0;i<getSize();i++){
		    schema = (PrpExtraBEndorValidSchema) schemas.get(i);
		    // The static column-name list and the per-record value list are joined position by
		    // position, so both must list the columns in the same order.
		    strSql = "INSERT INTO PrpExtraBEndorValid (" + PrpExtraBEndorValidSchema.getColumnNameList() + ")"+
					     "VALUES(" + schema.getColumnValueList() + ")";
		    db.insert(strSql);
		    } 
		    db.commitTransaction();		
		 } catch (Exception ex) {
		    db.rollbackTransaction();
		   throw ex;   
		 } finally {
		    db.close();  
		 }
	 }
	 
	 /**
	  * Deletes every row with the trimmed DemandNo in its own transaction. A null argument fails
	  * at trim before any connection is opened.
	  */
	 public void delete(String iDemandNo)throws UserException,Exception{
		 DbPool db = new DbPool(); 
		 String strSql = "";
		 strSql =  "DELETE FROM PrpExtraBEndorValid "+
		           " WHERE DemandNo  = '" + escapeSql(iDemandNo.trim()) + "'";
		 db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		 try {
		   db.beginTransaction();
		   db.delete(strSql);
		   db.commitTransaction();
		 } catch (Exception e) {
		   db. rollbackTransaction() ;
		   throw e;
		 } finally {
		   db.close();
		}
	 }
	 
	 /**
	  * Runs one UPDATE per held record in a single transaction. All columns are assigned as a
	  * tuple from a subquery that selects the record's literal values from the row with the same
	  * DemandNo, so a record whose DemandNo has no row changes nothing.
	  */
	 public void update() throws UserException,Exception{
		 DbPool db = new DbPool();
		 int i = 0;
		 String strSql = "";
		 PrpExtraBEndorValidSchema schema = null;
		 db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		 try {
		    db.beginTransaction();
		    for(i=0;i<schemas.size();i++){
			 schema = (PrpExtraBEndorValidSchema) schemas.get(i);
			 // DemandNo is trimmed and quote-escaped twice, once for the subquery and once for the
			 // outer WHERE, so both match the same row.
			 strSql = "UPDATE PrpExtraBEndorValid "+
				      " SET (" + PrpExtraBEndorValidSchema.getColumnNameList() + ")"+
				      " = (SELECT " + schema.getColumnValueList() + 
				      " FROM PrpExtraBEndorValid WHERE DemandNo='" + escapeSql(schema.getDemandNo().trim()) +"')"+
				      " WHERE DemandNo  = '" + escapeSql(schema.getDemandNo().trim()) + "'";
			 db.update(strSql);
		   }
		   db.commitTransaction();
		 } catch (Exception ex) {
		   db.rollbackTransaction();
		   throw ex;   
		 } finally {
		   db.close();
		 }
	 }
	 
	 /**
	  * Replaces the list with the rows for one trimmed DemandNo, so it usually holds zero or one
	  * record.
	  */
	 public void getInfo(String iDemandNo)throws UserException,Exception{
		 String strSql = "";
		 PrpExtraBEndorValidSchema schema = null;
		 strSql = "SELECT * FROM PrpExtraBEndorValid"+
		          "  WHERE DemandNo  = '" + escapeSql(iDemandNo.trim()) +"' ";
		 query(strSql);
	 }
	
	 /**
	  * The list is cleared only after db.query returns, so a failing query leaves the previous
	  * contents in place. The connection is always closed, but the ResultSet is closed only on
	  * success.
	  */
	 public void query(String iSql)throws UserException,Exception{
		 DbPool db = new DbPool();  
		 PrpExtraBEndorValidSchema schema = null;
		 db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		 try {
		   ResultSet rs =db.query(iSql);
		   this.initArr();
		   setSchema(rs);
		   rs.close();
		 }  catch (Exception ex) {
		   throw ex;
		 } finally {
		    db.close();
		 }
	 }
	 
	 /**
	  * Appends one schema per row without clearing the list first, so callers clear it beforehand.
	  * A null column becomes "", except ChgPremium, which becomes "0". The first five text columns
	  * are trimmed, but ValidTime, ValidStatus and Flag are kept as stored.
	  */
	 public void setSchema(ResultSet rs)throws Exception{
		 Formater format = new Formater(Formater.DATETOMINUTE);
		 PrpExtraBEndorValidSchema schema = null;
		 while (rs.next()){
		    schema = new PrpExtraBEndorValidSchema();	
		    if(rs.getString("ValidNo")!=null){
			  schema.setValidNo(rs.getString("ValidNo").trim());
		    }else {
			  schema.setValidNo("");
		    }
		    if(rs.getString("DemandNo")!=null){
			  schema.setDemandNo(rs.getString("DemandNo").trim());
		    }else {
			  schema.setDemandNo("");
		    }
		    if(rs.getString("EndorseNo")!=null){
			  schema.setEndorseNo(rs.getString("EndorseNo").trim());
		    }else {
			  schema.setEndorseNo("");
		    }
		    if(rs.getString("PolicyNo")!=null){
			  schema.setPolicyNo(rs.getString("PolicyNo").trim());
		    }else {
			  schema.setPolicyNo("");
		    }
		    if(rs.getString("ChgPremium")!=null){
			  // The premium is read as a double and turned into text, so a stored 100 becomes
			  // "100.0" and 12.5 becomes "12.5".
			  schema.setChgPremium(rs.getDouble("ChgPremium")+"");
		    }else {
			  schema.setChgPremium("0");
		    }
		    if(rs.getString("Ptext")!=null){
			  schema.setPtext(rs.getString("Ptext").trim());
		    }else {
			  schema.setPtext("");
		    }
		    if(rs.getString("ValidTime")!=null){
			  schema.setValidTime(rs.getString("ValidTime"));
		    }else {
			  schema.setValidTime("");
		    }
		    if(rs.getString("ValidStatus")!=null){
			  schema.setValidStatus(rs.getString("ValidStatus"));
		    }else {
			  schema.setValidStatus("");
		    }
		    if(rs.getString("Flag")!=null){
			  schema.setFlag(rs.getString("Flag"));
		    }else {
			  schema.setFlag("");
		    }
		    setArr(schema);
		 }
	 }
	
	 /**
	  * Returns the first column of the first row, so iSql must be a query such as a COUNT that
	  * yields a numeric first column. The connection is closed in finally.
	  */
	 public int getCount(String iSql)throws UserException,Exception {
	   DbPool db = new DbPool();
	   int intCount = 0;	  
	   ResultSet rs = null;
	   db.open(SysConfig.getProperty("DDCCDATASOURCE"));
	   try{
	     rs = db.query(iSql);
	     rs.next();
	     intCount = rs.getInt(1);
	     rs.close();   
	     return intCount;
	   }catch(Exception ex){
	     throw ex;
	   }finally {
	     db.close();
	   }
	 }
	 
	 /**
     * 发送批改查询请求
     * @param iPrpExtraBEndorseSchema
     */
	 public void requestDemand(PrpExtraBEndorseSchema iPrpExtraBEndorseSchema)
	 throws UserException, Exception{
	     ServletConnector servlet = new ServletConnector();
	     String strRequest = "";
	     byte[] byteResponse = null;
	     ParsePosition pos = null;
	     // The delimiter joins the four vehicle fields into one string, which
	     // ExtraUtil.convertCarKind then maps to the value sent in the 2-wide car-kind field.
	     String strDELIMITER = SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
	     PrpExtraBEndorValidSchema prpExtraBEndorValidSchema = new PrpExtraBEndorValidSchema();
	     DecimalFormat decimalFormat = new DecimalFormat("0");
	     String strValidDate = "";
	     String strUseNatureCode = "";
	     String strCarKindFields = "";
	     String strEndDate = "";
	     
	     // These conversions run before the TBValidNo check, so bad dates or codes fail even when
	     // the confirmation number is missing.
	     strValidDate = ExtraUtil.convertDate(iPrpExtraBEndorseSchema.getValidDate());
	     strUseNatureCode = ExtraUtil.convertUseNature(iPrpExtraBEndorseSchema.getUseNatureCode());
	     strEndDate = ExtraUtil.convertDate(iPrpExtraBEndorseSchema.getEndDate());
	     strCarKindFields = iPrpExtraBEndorseSchema.getCarKindCode() +
	                        strDELIMITER + iPrpExtraBEndorseSchema.getSeatCount() +
	                        strDELIMITER + iPrpExtraBEndorseSchema.getTonCount() +
	                        strDELIMITER + iPrpExtraBEndorseSchema.getExhaustScale();
	     strCarKindFields = ExtraUtil.convertCarKind(strCarKindFields);
	     
	     //投保确认单号检查
	     if( iPrpExtraBEndorseSchema.getTBValidNo().trim().equals("")){
	     	throw new UserException(-98, -2, "BLPrpExtraBEndorValid.requestDemand", "没有投保确认码！");
	     }
	     
	     // Packet type 2 is built by concatenating patch results, with the width passed for each
	     // field. The widths 1+30+30+17+8+15+1+2+12+15+30+26 add up to 187.
	     strRequest = ExtraUtil.patch("2",1) +
	                  ExtraUtil.patch(SysConfig.getProperty("CARB_USERCODE"),30) +
	                  ExtraUtil.patch(SysConfig.getProperty("CARB_PASSWORD"),30) +
	                  ExtraUtil.patch(iPrpExtraBEndorseSchema.getTBValidNo(),17) +
	                  ExtraUtil.patch(strValidDate,8) +
	                  ExtraUtil.patch(decimalFormat.format(Double.parseDouble(
	                      iPrpExtraBEndorseSchema.getThirdAmount())),15)+
	                  ExtraUtil.patch(strUseNatureCode,1)+
	                  ExtraUtil.patch(strCarKindFields,2)+
	                  ExtraUtil.patch(strEndDate,12)+
	                  ExtraUtil.patch(iPrpExtraBEndorseSchema.getLicenseNo(),15)+
	                  ExtraUtil.patch(iPrpExtraBEndorseSchema.getEngineNo(),30)+
	                  ExtraUtil.patch(iPrpExtraBEndorseSchema.getFrameNo(),26);
	     
	     // Only the request is sent here; the response bytes are then read field by field, always
	     // from the start.
	     byteResponse = servlet.request( strRequest );
	     
	     //解析响应数据包
	     pos = new ParsePosition( 0 );
	     // Every parse call gets the same ParsePosition and a field length, so the calls must
	     // follow the response layout: a 1-character type, a 2-character code, then 17, 15 and 100
	     // characters of data.
	     String strRequestType = ExtraUtil.parse( byteResponse, pos, 1 );
	     String strTypeCode = ExtraUtil.parse( byteResponse, pos, 2 );
	     // Only a type "2" response with code "70" is accepted. Any other code raises a
	     // UserException whose text ExtraUtil.getMessage looks up from the three-character
	     // type-plus-code key.
	     if( !strRequestType.equals( "2" ) )//响应类型错误
	    	 throw new UserException(-98, -2, "BLPrpExtraBEndorValid.requestDemand", "返回的请求类型不正确:" + strRequestType);
	     else if( !strTypeCode.equals( "70" ) )//响应代码错误
	     throw new UserException(-98, -2, "BLPrpExtraBEndorValid.requestDemand", (ExtraUtil.getMessage(strRequestType + strTypeCode) + ":" + strRequestType + " " + strTypeCode));
	     
	     //正确返回结果
	     initArr();
	     // The list is reset only after a valid response, so on success it holds exactly this one
	     // new record. PolicyNo, EndorseNo, ValidNo and ValidTime are left unset on it.
	     String strDemandNo = ExtraUtil.parse(byteResponse, pos, 17);
	     String strChgPremium = ExtraUtil.parse(byteResponse, pos, 15);
	     String strPtext = ExtraUtil.parse(byteResponse, pos, 100);
	     
	     prpExtraBEndorValidSchema.setDemandNo(strDemandNo.trim());
	     // The premium is kept as the trimmed text from the response, not parsed into a number.
	     prpExtraBEndorValidSchema.setChgPremium(strChgPremium.trim());
	     prpExtraBEndorValidSchema.setPtext(strPtext.trim());
	     prpExtraBEndorValidSchema.setValidStatus("0");
	     
	     //添加到列表中
	     setArr(prpExtraBEndorValidSchema);
	 }
	 
     /**
      * 发送批改确认请求
      */
     public void requestValid()
     throws UserException, Exception{
     	// Uses record 0, which requestDemand or a query must have supplied. The list is then
     	// cleared and that same object is added back after being updated, so any other records are
     	// dropped.
     	ServletConnector servlet = new ServletConnector();
     	String strRequest = "";
     	byte[] byteResponse = null;
     	
     	ParsePosition pos = null;
     	PrpExtraBEndorValidSchema prpExtraBEndorValidSchema = null;
     	// The confirmation time is local time to the minute, in "yyyy-MM-dd HH:mm" form, and is
     	// stored as ValidTime.
     	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
     	String strNowTime = dateFormat.format(new Date());
     	
     	if( getSize() == 0 ){
     	 	throw new UserException(-98, -2, "BLPrpExtraBEndorValid.requestValid", "没有准备好批改查询数据！");
     	}
     	prpExtraBEndorValidSchema = getArr(0);
     	
     	// Packet type 3 has widths 1+30+30+17, 78 in all, and carries only the DemandNo from the
     	// earlier demand step.
     	strRequest = ExtraUtil.patch("3",1) +
     	             ExtraUtil.patch(SysConfig.getProperty("CARB_USERCODE"),30) +
     	             ExtraUtil.patch(SysConfig.getProperty("CARB_PASSWORD"),30) +
     	             ExtraUtil.patch(prpExtraBEndorValidSchema.getDemandNo(),17);
     	
     	byteResponse = servlet.request( strRequest );
     	
     	//解析响应数据包
     	pos = new ParsePosition( 0 );
     	String strRequestType = "";
     	String strTypeCode = "";
     	strRequestType = ExtraUtil.parse(byteResponse, pos, 1);
     	strTypeCode = ExtraUtil.parse(byteResponse, pos, 2);
     	
     	// Both code "90" and code "51" count as success, and they differ only in how much data
     	// follows.
     	if( !strRequestType.equals( "3" ) )//响应类型错误
     		throw new UserException(-98, -2, "BLPrpExtraBEndorValid.request", "返回的请求类型不正确:" + strRequestType);
     	else if( !( strTypeCode.equals( "90" ) || strTypeCode.equals( "51" ) ) )//响应代码错误
    		throw new UserException(-98, -2, "BLPrpExtraBEndorValid.request", ExtraUtil.getMessage(strRequestType+strTypeCode));
    	
     	initArr();
     	String strValidNo = "";
     	String strChgPremium = "";
     	String strPtext = "";
     	
     	// With code "51" only the 17-character number is read, so ChgPremium and Ptext are
     	// overwritten with "" and the values saved by the demand step are lost.
     	if( strTypeCode.equals( "51" ) ){
     		//响应中只有确认单号
     		strValidNo = ExtraUtil.parse(byteResponse, pos, 17);
     	}else{
     		strValidNo = ExtraUtil.parse(byteResponse, pos, 17);
     		strChgPremium = ExtraUtil.parse(byteResponse, pos, 15);
     		strPtext = ExtraUtil.parse(byteResponse, pos, 100);
     	}
     	
     	prpExtraBEndorValidSchema.setValidNo(strValidNo.trim());
     	prpExtraBEndorValidSchema.setChgPremium(strChgPremium.trim());
     	prpExtraBEndorValidSchema.setPtext(strPtext.trim());
     	prpExtraBEndorValidSchema.setValidTime(strNowTime);
     	prpExtraBEndorValidSchema.setValidStatus("0");
     	
     	//添加到列表中
     	setArr(prpExtraBEndorValidSchema);
     }
     
     /**
      * Works like requestDemand but sends packet type 4 with the confirmation number, a
      * 2-character DrawReason and the converted date, widths 1+30+30+17+2+8 = 88, and sends no
      * vehicle fields.
      */
     public void requestDrawDemand(PrpExtraBEndorseSchema iPrpExtraBEndorseSchema)
     throws UserException, Exception{
         ServletConnector servlet = new ServletConnector();
         String strRequest = "";
         byte[] byteResponse = null;
         ParsePosition pos = null;
         PrpExtraBEndorValidSchema prpExtraBEndorValidSchema = new PrpExtraBEndorValidSchema();
         String strValidDate = "";
         
         strValidDate = ExtraUtil.convertDate(iPrpExtraBEndorseSchema.getValidDate());
         
         //投保确认单号检查
         if(iPrpExtraBEndorseSchema.getTBValidNo().trim().equals("")){
         	throw new UserException(	-98, -2, "BLPrpExtraBEndorValid.requestDemand", "没有投保确认码！");
         }
         
         //拼装请求数据
         strRequest = ExtraUtil.patch("4",1) +
         ExtraUtil.patch(SysConfig.getProperty("CARB_USERCODE"),30) +
         ExtraUtil.patch(SysConfig.getProperty("CARB_PASSWORD"),30) +
         ExtraUtil.patch(iPrpExtraBEndorseSchema.getTBValidNo(),17) +
         ExtraUtil.patch(iPrpExtraBEndorseSchema.getDrawReason(),2) +
         ExtraUtil.patch(strValidDate,8);
         byteResponse = servlet.request( strRequest );
         
         //解析响应数据包
         pos = new ParsePosition( 0 );
         String strRequestType = ExtraUtil.parse( byteResponse, pos, 1 );
         String strTypeCode = ExtraUtil.parse( byteResponse, pos, 2 );
         // Only response type "4" with code "70" is accepted, and the DemandNo, premium and text
         // are then read in the same 17/15/100 layout as for type 2.
         if( !strRequestType.equals( "4" ) )//响应类型错误
        	 throw new UserException(-98, -2, "BLPrpExtraBEndorValid.request", "返回的请求类型不正确:" + strRequestType);
         else if( !strTypeCode.equals( "70" ) )//响应代码错误
        	 throw new UserException(-98, -2, "BLPrpExtraBEndorValid.request", ExtraUtil.getMessage(strRequestType+strTypeCode));
         
         //正确返回结果
         initArr();
         String strDemandNo = ExtraUtil.parse(byteResponse, pos, 17);
         String strChgPremium = ExtraUtil.parse(byteResponse, pos, 15);
         String strPtext = ExtraUtil.parse(byteResponse, pos, 100);
         
         prpExtraBEndorValidSchema.setDemandNo(strDemandNo.trim());
         prpExtraBEndorValidSchema.setChgPremium(strChgPremium.trim());
         prpExtraBEndorValidSchema.setPtext(strPtext.trim());
         prpExtraBEndorValidSchema.setValidStatus("0");
         
         setArr(prpExtraBEndorValidSchema);
     }
     
     /**
      * Works like requestValid on record 0, but sends packet type 5 and expects a type "5"
      * response; code "51" again blanks ChgPremium and Ptext.
      */
     public void requestDrawValid()
     throws UserException, Exception{
     	ServletConnector servlet = new ServletConnector();
     	String strRequest = "";
     	byte[] byteResponse = null;
     	ParsePosition pos = null;
     	PrpExtraBEndorValidSchema prpExtraBEndorValidSchema = null;
     	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
     	String strNowTime = dateFormat.format(new Date());

     	if( getSize() == 0 ){
     		throw new UserException(	-98, -2, "BLPrpExtraBEndorValid.requestValid", "没有准备好退保查询数据！");
     	}
     	
     	prpExtraBEndorValidSchema = getArr(0);
     	strRequest = ExtraUtil.patch("5",1) +
     	ExtraUtil.patch(SysConfig.getProperty("CARB_USERCODE"),30) +
     	ExtraUtil.patch(SysConfig.getProperty("CARB_PASSWORD"),30) +
     	ExtraUtil.patch(prpExtraBEndorValidSchema.getDemandNo(),17);
     	byteResponse = servlet.request( strRequest );
     	
     	pos = new ParsePosition( 0 );
     	String strRequestType = "";
     	String strTypeCode = "";
     	strRequestType = ExtraUtil.parse(byteResponse, pos, 1);
     	strTypeCode = ExtraUtil.parse(byteResponse, pos, 2);
    	
     	if( !strRequestType.equals( "5" ) )//响应类型错误
     		throw new UserException(-98, -2, "BLPrpExtraBEndorValid.request", "返回的请求类型不正确:" + strRequestType);
     	else if( !( strTypeCode.equals( "90" ) || strTypeCode.equals( "51" ) ) )//响应代码错误
     		throw new UserException(-98, -2, "BLPrpExtraBEndorValid.request", ExtraUtil.getMessage(strRequestType+strTypeCode));
     	
     	String strValidNo = "";
     	String strChgPremium = "";
     	String strPtext = "";
     	
     	initArr();
     	if( strTypeCode.equals( "51" ) ){
     		//响应中只有确认单号
     		strValidNo = ExtraUtil.parse(byteResponse, pos, 17);
     	}else{
     		strValidNo = ExtraUtil.parse(byteResponse, pos, 17);
     		strChgPremium = ExtraUtil.parse(byteResponse, pos, 15);
     		strPtext = ExtraUtil.parse(byteResponse, pos, 100);
     	}
     	
     	prpExtraBEndorValidSchema.setValidNo(strValidNo.trim());
     	prpExtraBEndorValidSchema.setChgPremium(strChgPremium.trim());
     	prpExtraBEndorValidSchema.setPtext(strPtext.trim());
     	prpExtraBEndorValidSchema.setValidTime(strNowTime);
     	prpExtraBEndorValidSchema.setValidStatus("0");
     	//添加到列表中
     	setArr(prpExtraBEndorValidSchema);
     }
     
     /**
      * 清除上次录入未正确返回保单号数据
      * @param iPolicyNo String
      * @throws UserException
      * @throws Exception
      */
     public void cleanLastDemand(String iPolicyNo)
     	 throws UserException, Exception{
    	 // Resolves leftover endorsement rows for one policy: it narrows them to a single row,
    	 // asks the service for that row's ValidNo if it has none, sends a type 6 request when a
    	 // number is known, and finally deletes the row.
    	 ServletConnector servlet = new ServletConnector();
    	 String strRequest = "";
    	 byte[] byteResponse = null;
    	 String strDemandNo = "";	//需要清除的申请流水号
    	 String strValidNo = "";	//投保单号或退保申请单号
    	 PrpExtraBEndorValidSchema prpExtraBEndorValidSchema = null;

    	 //为避免一个保单查询到多条批改查询数据，查询其所有数据后再处理
    	 String strSql = "SELECT * FROM PrpExtraBEndorValid WHERE PolicyNo='" + escapeSql(iPolicyNo) + "'" +
    	 		" AND (EndorseNo IS NULL OR LENGTH(EndorseNo)=0 OR ValidStatus='2')" +
    	 		" AND SUBSTR(DemandNo,1,1)='3'";
    	 int intCount = 0;//记录个数
    	 ParsePosition pos = null;
    	 // query replaces the working list, so any records held before this call are discarded.
    	 query(strSql);//将查询的结果放到schemas中
    	 intCount = getSize();
    	 if( intCount == 0 )	return;
    	 else if( intCount >1){ //多于一条记录
    		 System.out.println("批改查询请求需要整理的数据有"+intCount+"条");//提示信息
    		 //从结尾向前处理
    		 int iFlag = 0;
    		 // Walks backwards so that remove(i) never shifts the indexes still to be visited. For
    		 // example, with ValidTime values "", "t" and "": i=2 is deleted, i=1 is kept
    		 // (iFlag=1), and i=0 is deleted because one row is already kept. If all three are "",
    		 // only row 0 survives.
    		 for(int i = intCount - 1; i >= 0; i--){
    			 if( !getArr(i).getValidTime().equals("") ){	//存在已经成功申请过生效单的数据，不允许删除
    				 iFlag++;
    			 }else{	//可以删除的数据
    				 //没有保留任何记录时保留第一条
    				 if(i == 0 && iFlag == 0 )	continue;
    				 strDemandNo = getArr(i).getDemandNo();
    				 // Each delete opens its own connection and commits at once, so rows deleted
    				 // before a later failure stay deleted.
    				 delete(strDemandNo);	//从数据库中删除
    				 remove(i);		//从内存中删除
    				 System.out.println("删除第 " + i + " 条需要整理的批改查询数据");
    			 }
    		 }
    		 
    		 intCount = getSize();
    		 // More than one row can remain only if several rows already have a ValidTime, and
    		 // that case is left for manual handling.
    		 if( intCount > 1 ){	//记录仍然多于一条,抛出异常提示
    		 	throw new UserException(-98, -2, "BLPrpExtraBEndorValid.cleanLastDemand", "批改查询请求需要整理的数据有"+intCount+"张");
    		 }
    	 }
    	 
    	prpExtraBEndorValidSchema = getArr(0);
    	strDemandNo = prpExtraBEndorValidSchema.getDemandNo();
    	strValidNo = prpExtraBEndorValidSchema.getValidNo();
    	//没有投保、退保单号时，先发送查询请求取得该单号
    	if( strValidNo.trim().equals("") ){
    		strRequest = ExtraUtil.patch("3",1) +
        	             ExtraUtil.patch(SysConfig.getProperty("CARB_USERCODE"),30) +
        	             ExtraUtil.patch(SysConfig.getProperty("CARB_PASSWORD"),30) +
        	             ExtraUtil.patch(strDemandNo,17);
        	
        	byteResponse = servlet.request( strRequest );
        	
        	pos = new ParsePosition( 0 );
        	String strRequestType = ExtraUtil.parse( byteResponse, pos, 1 );
        	String strTypeCode = ExtraUtil.parse( byteResponse, pos, 2 );
        	
        	if( !strRequestType.equals( "3" ) )//响应类型错误
        		 throw new UserException(-98, -2, "BLPrpExtraBEndorValid.cleanLastDemand", "返回的请求类型不正确:" + strRequestType);
        	 else if( !( strTypeCode.equals( "90" ) || strTypeCode.equals( "51" ) || strTypeCode.equals( "20" ) ) )//响应代码错误
        		 throw new UserException(-98, -2, "BLPrpExtraBEndorValid.cleanLastDemand", ExtraUtil.getMessage(strRequestType+strTypeCode));
        	
        	//响应代码20时没有返回单号
        	if( !strTypeCode.equals( "20" ) ){
        		strValidNo = ExtraUtil.parse(byteResponse, pos, 17);
        	}
    	}
    	 
    	// Packet type 6 has widths 1+30+30+17, and only codes "02" and "10" are accepted in reply.
    	if( !strValidNo.trim().equals("") ){	//找到投保单或退保单号，发送请求类型6
    		strRequest = ExtraUtil.patch("6",1) +
    		ExtraUtil.patch(SysConfig.getProperty("CARB_USERCODE"),30) +
    		ExtraUtil.patch(SysConfig.getProperty("CARB_PASSWORD"),30) +
    		ExtraUtil.patch(strValidNo,17);
    		
    		byteResponse = servlet.request( strRequest );
    		
    		pos = new ParsePosition( 0 );
    		String strRequestType = ExtraUtil.parse( byteResponse, pos, 1 );
    		String strTypeCode = ExtraUtil.parse( byteResponse, pos, 2 );
    		
    		if( !strRequestType.equals( "6" ) )//响应类型错误
    			 throw new UserException(-98, -2, "BLPrpExtraBEndorValid.cleanLastDemand", "返回的请求类型不正确:" + strRequestType );
    		 else if( !( strTypeCode.equals( "02" ) || strTypeCode.equals( "10" ) ) )//响应代码错误
    			 throw new UserException(-98, -2, "BLPrpExtraBEndorValid.cleanLastDemand", ExtraUtil.getMessage(strRequestType+strTypeCode));
    	 }
    	
     	//从数据库中删除该记录
     	delete(strDemandNo);
     }
     
     /**
      * Runs on the caller's DbPool without opening, committing or closing it, so the caller
      * controls the transaction. Only record 0's DemandNo is updated, and an empty list makes this
      * a no-op.
      */
     public void setEndorseNo(DbPool dbpool, String iEndorseNo)
     	 throws Exception{
    	 String strSql = "";
     	 if( getSize() == 0 ){
    		 return;
    	 }

    	 strSql = "UPDATE PrpExtraBEndorValid SET EndorseNo='" + escapeSql(iEndorseNo) + "'"+
    	 " WHERE DemandNo  = '" + escapeSql(getArr(0).getDemandNo()) + "' ";

	     try {
	       dbpool.update(strSql);
	     } catch (Exception e) {
	       throw e;
	     }
     }
     
      /**
       * Clears EndorseNo and sets ValidStatus '2' on every row carrying this endorsement number,
       * which makes those rows eligible for cleanLastDemand again. It uses the caller's connection
       * and transaction.
       */
      public void cancelEndorseNo(DbPool dbpool, String iEndorseNo)
      throws Exception{
             String strSql = "";
             strSql = "UPDATE PrpExtraBEndorValid SET EndorseNo='',ValidStatus='2'"+
              " WHERE EndorseNo  = '" + escapeSql(iEndorseNo) + "' ";
             try {
                 dbpool.update(strSql);
             } catch (Exception e) {
                 throw e;
             }
      }
     
	 /**
	  * Doubles each single quote so the value stays inside the surrounding quoted SQL literal, so
	  * O'Neil becomes O''Neil. Null is returned unchanged.
	  */
	 private static String escapeSql(String value) {
		 if (value == null) {
			 return null;
		 }
		 return value.replaceAll("'", "''");
	 }

	 public static void main(String[] args) {
	 
	 }
}
