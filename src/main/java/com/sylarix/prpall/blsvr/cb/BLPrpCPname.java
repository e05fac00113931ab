/*
 * Keeps an in-memory list of PrpCPname rows, which carry employee, kind, item, wage and period
 * fields, and moves it to and from the database through DBPrpCPname. query and getData replace the
 * list, save inserts every row and cancel deletes a policy's rows. The DbPool overloads leave the
 * transaction to the caller. Between loading and saving, the list can be edited by index, searched
 * by EmployeeCode and stamped with one policy number. Evaluate and PEvaluateC copy a PrpTname or
 * PrpPname row field by field into a new row that the caller adds itself.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPname;
import com.sylarix.prpall.schema.PrpCPnameSchema;
import com.sylarix.prpall.schema.PrpPnameSchema;
import com.sylarix.prpall.schema.PrpTnameSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPname
{
  /**
   * Starts empty; query and getData replace it wholesale, while setArr, append, remove and
   * setPolicyNo edit it in place.
   */
  private Vector schemas = new Vector();
  public BLPrpCPname() {
  }

  public void initArr() throws Exception
   {
    schemas = new Vector();
  }

  public void setArr(PrpCPnameSchema schema) throws Exception
   {
    try{
       schemas.add(schema);
      }catch(Exception ex){
             throw ex;
    }
  }

  /**
   * An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException from Vector.get, and the
   * catch passes it on unchanged.
   */
  public PrpCPnameSchema getArr(int m) throws Exception
   {
    PrpCPnameSchema schema = null;
    try{
       schema = (PrpCPnameSchema)schemas.get(m);
      }catch(Exception ex){
          throw ex;
    }
    return schema;
  }

  /**
   * Later rows shift down by one, so an index kept from search before a remove may now point at a
   * different row.
   */
  public void remove(int m) throws Exception
   {
    try{
       schemas.remove(m);
      }catch(Exception ex){
             throw ex;
    }
  }

  public int getSize() throws Exception
   {
    return schemas.size();
  }
  public void query(String wherePart) throws UserException,Exception
   {
    query(wherePart , Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(String wherePart ,int limit) throws UserException,Exception
   {
    final String FUNCNAME="query";
    String sql ="";
    DBPrpCPname dbCname = new DBPrpCPname();
    // A positive limit runs a COUNT first; for example, limit 500 with 501 matches throws and
    // keeps the old list, while a limit of 0 or less fetches all matches.
    if(limit>0&&dbCname.getCount(wherePart)>limit)
     throw new UserException(-98,-1003,"BLPrpCPname."+FUNCNAME);
    // The list is emptied only after the check, so if findByConditions throws, the object holds no
    // rows rather than stale ones.
    initArr();
    sql = " SELECT * FROM PrpCPname WHERE "+wherePart;
    schemas = dbCname.findByConditions(sql);
  }
  public void query(DbPool dbpl,String wherePart) throws UserException,Exception
   {
    query(dbpl,wherePart , Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  public void query(DbPool dbpl,String wherePart ,int limit) throws UserException,Exception
   {
    final String FUNCNAME="query";
    String sql ="";
    DBPrpCPname dbCname = new DBPrpCPname();
    if(limit>0&&dbCname.getCount(wherePart)>limit)
     throw new UserException(-98,-1003,"BLPrpCPname."+FUNCNAME);
    initArr();
    sql = " SELECT * FROM PrpCPname WHERE "+wherePart;
    schemas = dbCname.findByConditions(dbpl,sql);
  }
  public void save(DbPool dbpl) throws Exception
   {
    DBPrpCPname dbCname = new DBPrpCPname();
    // One DB object is reused and loaded with each row in list order before its insert; an empty
    // list inserts nothing.
    for(int i=0;i<schemas.size();i++){
         dbCname.setSchema((PrpCPnameSchema)schemas.get(i));
         dbCname.insert(dbpl);
    }
  }
  public void save() throws Exception
   {
    DbPool dbpl=new DbPool();
    dbpl.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try{
          // Every insert shares this transaction: one failing row rolls back the whole batch, the
          // exception is rethrown, and the pool is closed in every case.
          dbpl.beginTransaction();
          save(dbpl);
          dbpl.commitTransaction();
      }catch(Exception ex){
          dbpl.rollbackTransaction();
          throw ex;
      }finally{
          dbpl.close();
       }
  }
  public void cancel(DbPool dbpl,String PolicyNo) throws Exception{
    String sql = "";
    // quotes in the policy number are doubled so it stays a single literal
    sql = " DELETE FROM PrpCPname WHERE PolicyNo= '"+String.valueOf(PolicyNo).replace("'", "''")+"'";
    // Deletes all rows for the policy; commit or rollback belongs to whoever owns dbpl.
    dbpl.delete(sql);
  }
  public void cancel(String PolicyNo) throws Exception{
   DbPool dbpl=new DbPool();
   dbpl.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
          dbpl.beginTransaction();
          cancel(dbpl,PolicyNo);
          dbpl.commitTransaction();
    }catch(Exception ex){
          dbpl.rollbackTransaction();
          throw ex;
    }finally{
          dbpl.close();
    }
    
   }
  public void getData(String PolicyNo) throws Exception
   {
    DbPool dbpl=new DbPool();
    dbpl.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      getData(dbpl,PolicyNo);
    }finally{
      dbpl.close();
    }
  }
  public void getData(DbPool dbpl,String PolicyNo) throws Exception
   {
    DBPrpCPname dbCname = new DBPrpCPname();
    // Replaces the list with findByPolicyNo's result and applies no row cap, unlike query.
    schemas = dbCname.findByPolicyNo(dbpl , PolicyNo);
  }
 
  /**
   * Returns the live list itself, so adding or removing through it changes what save inserts and
   * what getSize reports.
   */
  public Vector getSchemas() throws Exception
	 {
    return schemas;
  }

   
   
 // evaluate
	 public PrpCPnameSchema Evaluate(PrpTnameSchema sTnameSchema,String PolicyNo) throws Exception{
	  // Builds a new row from a PrpTname row: PolicyNo comes from the argument and the other 24
	  // fields each come from the getter of the same name; the result is not added to the list.
	  PrpCPnameSchema sCnameSchema = new PrpCPnameSchema();
	  sCnameSchema.setPolicyNo(PolicyNo);
	  sCnameSchema.setRiskCode(sTnameSchema.getRiskCode());
	  sCnameSchema.setSerialNo(sTnameSchema.getSerialNo());
	  sCnameSchema.setEmployeeCode(sTnameSchema.getEmployeeCode());
	  sCnameSchema.setEmployeeName(sTnameSchema.getEmployeeName());
	  sCnameSchema.setSex(sTnameSchema.getSex());
	  sCnameSchema.setAge(sTnameSchema.getAge());
	  sCnameSchema.setHealth(sTnameSchema.getHealth());
	  sCnameSchema.setKindCode(sTnameSchema.getKindCode());
	  sCnameSchema.setKindName(sTnameSchema.getKindName());
	  sCnameSchema.setItemCode(sTnameSchema.getItemCode());
	  sCnameSchema.setItemDetailName(sTnameSchema.getItemDetailName());
	  sCnameSchema.setJobCode(sTnameSchema.getJobCode());
	  sCnameSchema.setJobName(sTnameSchema.getJobName());
	  sCnameSchema.setIdentifyNumber(sTnameSchema.getIdentifyNumber());
	  sCnameSchema.setJobUnit(sTnameSchema.getJobUnit());
	  sCnameSchema.setCurrency(sTnameSchema.getCurrency());
	  sCnameSchema.setMonthWage(sTnameSchema.getMonthWage());
	  sCnameSchema.setCurrency1(sTnameSchema.getCurrency1());
	  sCnameSchema.setSumLimit(sTnameSchema.getSumLimit());
	  sCnameSchema.setStartDate(sTnameSchema.getStartDate());
	  sCnameSchema.setStartHour(sTnameSchema.getStartHour());
	  sCnameSchema.setEndDate(sTnameSchema.getEndDate());
	  sCnameSchema.setEndHour(sTnameSchema.getEndHour());
	  sCnameSchema.setFlag(sTnameSchema.getFlag());
	  return sCnameSchema;
	 }
	 /**
	  * Overwrites PolicyNo on every held row in place, keeping order and size, so rows loaded or
	  * copied from elsewhere can carry one policy number; an empty list is left as it is.
	  */
	 public void setPolicyNo(String PolicyNo) throws Exception{
		int i = 0;
		PrpCPnameSchema tSchema = null;
		for(i=0;i<schemas.size();i++){
			tSchema = new PrpCPnameSchema();
			tSchema = (PrpCPnameSchema)schemas.get(i);
			tSchema.setPolicyNo(PolicyNo);
			schemas.set(i,tSchema);
		}	
	 }
		//查找相同EmployeeCode的记录,并返回最后一个匹配的index,找不到返回-1
	public int search(String EmployeeCode) throws Exception{
		// Stored codes are trimmed before the comparison but the argument is not, so a stored E01
		// with a trailing space matches E01, while an argument with surrounding spaces never
		// matches; with codes E01, E02, E01, searching for E01 scans the whole list and returns 2.
		int icurr = 0;
		int iFindFlag = 0;
          for(int i=0;i<schemas.size();i++){
          	if(getArr(i).getEmployeeCode().trim().equals(EmployeeCode)){
          		icurr = i;
          		iFindFlag = 1;
          	}
          }
          // The flag tells no match apart from a match at index 0, since icurr starts at 0 in both
          // cases.
          if(iFindFlag == 0){
          	icurr = -1;
          }
          return icurr;
	}
	/**
	 * Inserts before icurr and shifts that row and later ones up by one; icurr equal to the size
	 * appends at the end, and anything outside 0 to size throws ArrayIndexOutOfBoundsException.
	 */
	public void append(int icurr, PrpCPnameSchema prpCNameSchema) throws Exception{
	    try{
	       schemas.add(icurr, prpCNameSchema);
	      }catch(Exception ex){
	             throw ex;
	    }
	}
	/**
	 * Replaces the row at icurr without changing the size; icurr must already exist, in the range
	 * 0 to size-1.
	 */
	public void setArr(int icurr, PrpCPnameSchema prpCNameSchema) throws Exception {
    try{
       schemas.set(icurr, prpCNameSchema);
      }catch(Exception ex){
          throw ex;
    }
 }
 //evaluate//
  public PrpCPnameSchema PEvaluateC(PrpPnameSchema sPnameSchema) throws Exception{
   // Copies the same 24 fields as Evaluate, but PolicyNo also comes from the source PrpPname row
   // instead of an argument; the new row is not added to the list.
   PrpCPnameSchema sCnameSchema = new PrpCPnameSchema();
     sCnameSchema.setPolicyNo(sPnameSchema.getPolicyNo());	
	 sCnameSchema.setRiskCode(sPnameSchema.getRiskCode());
	 sCnameSchema.setSerialNo(sPnameSchema.getSerialNo());
	 sCnameSchema.setEmployeeCode(sPnameSchema.getEmployeeCode());
	 sCnameSchema.setEmployeeName(sPnameSchema.getEmployeeName());
	 sCnameSchema.setSex(sPnameSchema.getSex());
	 sCnameSchema.setAge(sPnameSchema.getAge());
	 sCnameSchema.setHealth(sPnameSchema.getHealth());
	 sCnameSchema.setKindCode(sPnameSchema.getKindCode());
	 sCnameSchema.setKindName(sPnameSchema.getKindName());
	 sCnameSchema.setItemCode(sPnameSchema.getItemCode());
	 sCnameSchema.setItemDetailName(sPnameSchema.getItemDetailName());
	 sCnameSchema.setJobCode(sPnameSchema.getJobCode());
	 sCnameSchema.setJobName(sPnameSchema.getJobName());
	 sCnameSchema.setIdentifyNumber(sPnameSchema.getIdentifyNumber());
	 sCnameSchema.setJobUnit(sPnameSchema.getJobUnit());
	 sCnameSchema.setCurrency(sPnameSchema.getCurrency());
	 sCnameSchema.setMonthWage(sPnameSchema.getMonthWage());
	 sCnameSchema.setCurrency1(sPnameSchema.getCurrency1());
	 sCnameSchema.setSumLimit(sPnameSchema.getSumLimit());
	 sCnameSchema.setStartDate(sPnameSchema.getStartDate());
	 sCnameSchema.setStartHour(sPnameSchema.getStartHour());
	 sCnameSchema.setEndDate(sPnameSchema.getEndDate());
	 sCnameSchema.setEndHour(sPnameSchema.getEndHour());
	 sCnameSchema.setFlag(sPnameSchema.getFlag());
	 return sCnameSchema;
 }
 public static void main(String args[])
 {
	
}
}
