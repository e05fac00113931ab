/*
 * Maps rows of the Prptitemaccibenefit table to and from the schema fields this class inherits. A
 * record is identified by PROPOSALNO, CLIENTNO and SERIALNO together. Most operations come in two
 * forms: one takes a DbPool the caller has already opened and leaves the transaction and
 * connection to the caller; the other opens its own pool on the DDCCDATASOURCE data source, calls
 * the first, and closes the pool. Writes take the current field values through the getters.
 * getInfo copies a found row back into this object, while findByConditions builds new schema
 * objects instead. Every field value is bound and read as a string.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTitemAcciBenefitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so the inherited getters and setters hold the single record that insert,
 * update and getInfo work on.
 */
public class DBPrpTitemAcciBenefit extends PrpTitemAcciBenefitSchema      
{
  /**
   * Needs a pool with an open connection, and the caller owns commit and close. Parameters are
   * bound as index runs from 1 to 18 in the same order as the column list. Adding a column means
   * adding it at the same position in both the SQL text and the setString calls.
   */
  public void insert(DbPool dbpool) throws Exception
    {
		String strSQL = " Insert Into Prptitemaccibenefit( " + 
								"PROPOSALNO, " + 
								"CLIENTNO, " + 
								"SERIALNO, " + 
								"CLIENTCNAME, " + 
								"CLIENTENAME, " + 
								"IDENTIFYTYPE, " + 
								"IDENTIFYNO, " + 
								"RELATIONCODE, " + 
								"RELATIONSHIP, " + 
								"REMARK, " + 
								"BENIFITPERCENT, " + 
								"FLAG, " + 
								"SEX, " + 
								"BIRTHDAY, " + 
								"REGISTADDRESS, " + 
								"CLIENTCODE, " + 
								"ADDRESS, " + 
								"PHONE" +
						") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    int index = 1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++, getPROPOSALNO());
    dbpool.setString(index++, getCLIENTNO());
    dbpool.setString(index++, getSERIALNO());
    dbpool.setString(index++, getCLIENTCNAME());
    dbpool.setString(index++, getCLIENTENAME());
    dbpool.setString(index++, getIDENTIFYTYPE());
    dbpool.setString(index++, getIDENTIFYNO());
    dbpool.setString(index++, getRELATIONCODE());
    dbpool.setString(index++, getRELATIONSHIP());
    dbpool.setString(index++, getREMARK());
    dbpool.setString(index++, getBENIFITPERCENT());
    dbpool.setString(index++, getFLAG());
    dbpool.setString(index++, getSEX());
    dbpool.setString(index++, getBIRTHDAY());
    dbpool.setString(index++, getREGISTADDRESS());
    dbpool.setString(index++, getCLIENTCODE());
    dbpool.setString(index++, getADDRESS());
    dbpool.setString(index++, getPHONE());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
    }
  /**
   * Runs the insert in its own transaction. On any exception it rolls back, closes the pool and
   * rethrows the same exception, so the caller sees the original failure.
   */
  public void insert() throws Exception
    {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
try{
 dbpool.beginTransaction();
    this.insert(dbpool);
    dbpool.commitTransaction();
    dbpool.close();
}catch(Exception ex){
	dbpool.rollbackTransaction();
    dbpool.close();
	throw ex;	
}finally{
	dbpool.close();
}
  }
  /**
   * Removes the rows that match all three key values, bound in PROPOSALNO, CLIENTNO, SERIALNO
   * order. The method neither reads nor returns how many rows were deleted, so a key with no row
   * ends without error.
   */
  public void delete(DbPool dbpool, String pROPOSALNO, String cLIENTNO, String sERIALNO) throws Exception
    {
		String strSQL = " Delete From Prptitemaccibenefit Where " +
			" PROPOSALNO = ?" +	 " And " +
			" CLIENTNO = ?" +	 " And " +
			" SERIALNO = ?" ;
			dbpool.prepareStatement(strSQL);
			dbpool.setString(1, pROPOSALNO);
			dbpool.setString(2, cLIENTNO);
			dbpool.setString(3, sERIALNO);
			dbpool.executePreparedUpdate();
			dbpool.closePreparedStatement();
    }
  /**
   * Same transaction handling as insert(), wrapped around the three-key delete.
   */
  public void delete(String pROPOSALNO, String cLIENTNO, String sERIALNO) throws Exception
    {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
   try{
   dbpool.beginTransaction();
    this.delete(dbpool, pROPOSALNO, cLIENTNO, sERIALNO);
    dbpool.commitTransaction();
    dbpool.close();
   }catch(Exception ex){
	   dbpool.rollbackTransaction();
    dbpool.close();
	   throw ex;
   }finally{
	   dbpool.close();
   }
   }
  /**
   * Writes all 18 fields to the row whose key equals this object's current key. The SET list binds
   * parameters 1 to 18, and the WHERE clause binds 19 to 21 from the same three getters. The key
   * columns are therefore rewritten with their existing values and cannot be changed here. For
   * example, with keys P1, C1 and S1, parameters 1 to 3 and 19 to 21 all carry P1, C1 and S1.
   */
  public void update(DbPool dbpool) throws Exception
    {
		String strSQL = " Update Prptitemaccibenefit Set " +
			" PROPOSALNO = ?" + "," +
			" CLIENTNO = ?" + "," +
			" SERIALNO = ?" + "," +
			" CLIENTCNAME = ?" + "," +
			" CLIENTENAME = ?" + "," +
			" IDENTIFYTYPE = ?" + "," +
			" IDENTIFYNO = ?" + "," +
			" RELATIONCODE = ?" + "," +
			" RELATIONSHIP = ?" + "," +
			" REMARK = ?" + "," +
			" BENIFITPERCENT = ?" + "," +
			" FLAG = ?" + "," +
			" SEX = ?" + "," +
			" BIRTHDAY = ?" + "," +
			" REGISTADDRESS = ?" + "," +
			" CLIENTCODE = ?" + "," +
			" ADDRESS = ?" + "," +
			" PHONE = ?" +
			" Where " +
			" PROPOSALNO = ?" +	 " And " +
			" CLIENTNO = ?" +	 " And " +
			" SERIALNO = ?" ;
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPROPOSALNO());
		dbpool.setString(index++, getCLIENTNO());
		dbpool.setString(index++, getSERIALNO());
		dbpool.setString(index++, getCLIENTCNAME());
		dbpool.setString(index++, getCLIENTENAME());
		dbpool.setString(index++, getIDENTIFYTYPE());
		dbpool.setString(index++, getIDENTIFYNO());
		dbpool.setString(index++, getRELATIONCODE());
		dbpool.setString(index++, getRELATIONSHIP());
		dbpool.setString(index++, getREMARK());
		dbpool.setString(index++, getBENIFITPERCENT());
		dbpool.setString(index++, getFLAG());
		dbpool.setString(index++, getSEX());
		dbpool.setString(index++, getBIRTHDAY());
		dbpool.setString(index++, getREGISTADDRESS());
		dbpool.setString(index++, getCLIENTCODE());
		dbpool.setString(index++, getADDRESS());
		dbpool.setString(index++, getPHONE());
		// Indexes 19 to 21 fill the WHERE clause and must stay in the PROPOSALNO, CLIENTNO,
		// SERIALNO order used there.
		dbpool.setString(index++, getPROPOSALNO());
		dbpool.setString(index++, getCLIENTNO());
		dbpool.setString(index++, getSERIALNO());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
    }
  /**
   * Same transaction handling as insert(), wrapped around the update.
   */
  public void update() throws Exception
    {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
 try{
 dbpool.beginTransaction();
    this.update(dbpool);
    dbpool.commitTransaction();
    dbpool.close();
 }catch(Exception ex){
	dbpool.rollbackTransaction();
    dbpool.close();
	throw ex;
 }finally{
	dbpool.close();
 }
 }
	
   /**
    * These three methods have empty bodies, so calling them reads nothing and releases nothing.
    */
   public void open(String strSQL)
  {
  }
  public void fetch(int index)
  {
  }
  public void close()
  {
  }
  // returns 0 when the record was found, 100 when there is no such record
  public int getInfo(DbPool dbpool, String PROPOSALNO, String CLIENTNO, String SERIALNO) throws Exception{
  // When no row matches, none of the setters run, so this object keeps whatever field values it
  // had before the call. Only the first matching row is copied.
  int intResult = 0;
		String strSQL = " Select * From Prptitemaccibenefit Where " +
					" PROPOSALNO = ?" +
					" And " +
					" CLIENTNO = ?" +
					" And " +
					" SERIALNO = ?" ;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, PROPOSALNO);
		dbpool.setString(2, CLIENTNO);
		dbpool.setString(3, SERIALNO);
		ResultSet resultSet = dbpool.executePreparedQuery();
		 if(resultSet.next()) {
			setPROPOSALNO(resultSet.getString("PROPOSALNO"));
			setCLIENTNO(resultSet.getString("CLIENTNO"));
			setSERIALNO(resultSet.getString("SERIALNO"));
			setCLIENTCNAME(resultSet.getString("CLIENTCNAME"));
			setCLIENTENAME(resultSet.getString("CLIENTENAME"));
			setIDENTIFYTYPE(resultSet.getString("IDENTIFYTYPE"));
			setIDENTIFYNO(resultSet.getString("IDENTIFYNO"));
			setRELATIONCODE(resultSet.getString("RELATIONCODE"));
			setRELATIONSHIP(resultSet.getString("RELATIONSHIP"));
			setREMARK(resultSet.getString("REMARK"));
			setBENIFITPERCENT(resultSet.getString("BENIFITPERCENT"));
			setFLAG(resultSet.getString("FLAG"));
			setSEX(resultSet.getString("SEX"));
			// Concatenation turns the date into java.sql.Date's yyyy-mm-dd text. A NULL column
			// becomes the four-letter text null, not a Java null.
			setBIRTHDAY(resultSet.getDate("BIRTHDAY") + "");
			setREGISTADDRESS(resultSet.getString("REGISTADDRESS"));
			setCLIENTCODE(resultSet.getString("CLIENTCODE"));
			setADDRESS(resultSet.getString("ADDRESS"));
			setPHONE(resultSet.getString("PHONE"));
			intResult = 0;
}	else{
			intResult = 100;
}
		resultSet.close();
		dbpool.closePreparedStatement();
    return intResult;
 
   }
  
  /**
   * Opens its own pool but starts no transaction, since it only reads. The 0 or 100 result from
   * the pool-taking overload is passed through unchanged.
   */
  public int getInfo(String pROPOSALNO, String cLIENTNO, String sERIALNO) throws Exception{
	int intResult = 0;
	DbPool dbpool = new DbPool();
	String strDataSource =  SysConst.getProperty("DDCCDATASOURCE");
	  dbpool.open(strDataSource);
 try{
	intResult = getInfo(dbpool,pROPOSALNO,cLIENTNO,sERIALNO);
	dbpool.close();
 }catch(Exception ex){
	dbpool.close();
	throw ex;
 }finally{
	dbpool.close();
 }
	return intResult;
  }
/**
 * strWhere is appended after WHERE exactly as written, so it must be a complete condition with its
 * own quoting. For example, PROPOSALNO = 'P1' gives SELECT COUNT(*) FROM Prptitemaccibenefit WHERE
 * PROPOSALNO = 'P1'. COUNT(*) without GROUP BY yields one row, so the starting value of 0 is
 * returned only if the query gives no row.
 */
public int getCount(DbPool dbpool,String strWhere) throws Exception{
  int intCount =0;
  String strSQL = " SELECT COUNT(*) FROM Prptitemaccibenefit WHERE " + strWhere;
  ResultSet resultSet=dbpool.query(strSQL);
	if(resultSet.next()) {
	intCount=resultSet.getInt(1);
	resultSet.close();
	   }
   return intCount;
}

/**
 * Opens its own pool for the count and starts no transaction.
 */
public int getCount(String strWhere) throws Exception{
int intCount=0;
DbPool dbpool=new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
 try{
	intCount = getCount(dbpool, strWhere);
	dbpool.close();
 }catch(Exception ex){
	dbpool.close();
	throw ex;
 }finally{
		dbpool.close();
 }
	return intCount;
   }
	/**
	 * Opens its own pool and returns the schemas built by the overload below. The pool is closed
	 * in the finally block whichever way the call ends.
	 */
	public Vector findByConditions(String strSQL)
  throws Exception,SQLException,NamingException {
	Vector vector =new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
try{
		vector =  findByConditions(dbpool,strSQL);
		dbpool.close();
}catch(SQLException sqlEx){
		dbpool.close();
		throw sqlEx;
	}catch(NamingException ex){	
		dbpool.close();
		throw ex;	
	}finally{
		dbpool.close();
}
	return vector;
  }
	/**
	 * strSQL is run as written, so it must be a whole SELECT whose result includes all 18 column
	 * names read below. Otherwise getString throws SQLException. Each row becomes a fresh
	 * PrpTitemAcciBenefitSchema, not this object, appended in the query's row order. A query with
	 * no rows gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL)
	 throws SQLException,NamingException {
		Vector vector =new Vector();
		PrpTitemAcciBenefitSchema PrptitemaccibenefitSchema = null;
		ResultSet resultSet=dbpool.query(strSQL);
	  while(resultSet.next()) {
			PrptitemaccibenefitSchema =  new PrpTitemAcciBenefitSchema();
			PrptitemaccibenefitSchema.setPROPOSALNO(resultSet.getString("PROPOSALNO"));
			PrptitemaccibenefitSchema.setCLIENTNO(resultSet.getString("CLIENTNO"));
			PrptitemaccibenefitSchema.setSERIALNO(resultSet.getString("SERIALNO"));
			PrptitemaccibenefitSchema.setCLIENTCNAME(resultSet.getString("CLIENTCNAME"));
			PrptitemaccibenefitSchema.setCLIENTENAME(resultSet.getString("CLIENTENAME"));
			PrptitemaccibenefitSchema.setIDENTIFYTYPE(resultSet.getString("IDENTIFYTYPE"));
			PrptitemaccibenefitSchema.setIDENTIFYNO(resultSet.getString("IDENTIFYNO"));
			PrptitemaccibenefitSchema.setRELATIONCODE(resultSet.getString("RELATIONCODE"));
			PrptitemaccibenefitSchema.setRELATIONSHIP(resultSet.getString("RELATIONSHIP"));
			PrptitemaccibenefitSchema.setREMARK(resultSet.getString("REMARK"));
			PrptitemaccibenefitSchema.setBENIFITPERCENT(resultSet.getString("BENIFITPERCENT"));
			PrptitemaccibenefitSchema.setFLAG(resultSet.getString("FLAG"));
			PrptitemaccibenefitSchema.setSEX(resultSet.getString("SEX"));
			// Same date-to-text conversion as in getInfo, including the text null for a NULL
			// column.
			PrptitemaccibenefitSchema.setBIRTHDAY(resultSet.getDate("BIRTHDAY") + "");
			PrptitemaccibenefitSchema.setREGISTADDRESS(resultSet.getString("REGISTADDRESS"));
			PrptitemaccibenefitSchema.setCLIENTCODE(resultSet.getString("CLIENTCODE"));
			PrptitemaccibenefitSchema.setADDRESS(resultSet.getString("ADDRESS"));
			PrptitemaccibenefitSchema.setPHONE(resultSet.getString("PHONE"));
		vector.add(PrptitemaccibenefitSchema);
	  }
		resultSet.close();
	return vector;
   }
   
  public static void main(String[] args) {
  }
}
