/*
 * Reads and writes rows of the PrpCreinsShare table, using the inherited schema fields of the
 * current object as the row's 28 column values. Each operation comes in two forms. The form taking
 * a DbPool runs on the caller's connection and leaves the transaction and closing to the caller.
 * The matching form without it opens its own connection from the DDCCDATASOURCE property, wraps
 * the call in a transaction where it writes, and closes the connection. Delete, update and
 * single-row load locate a row by PolicyNo, DangerNo, SerialNo and ReinsNo, while the finder
 * methods build fresh schema objects into a Vector and leave this object untouched.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCreinsShareSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds database access to the schema type it extends: insert and update write this object's own
 * getter values, and getInfo fills its setters from a row.
 */
public class DBPrpCreinsShare extends PrpCreinsShareSchema {

    /**
     * Writes the current field values as one new row on the given connection without committing;
     * the caller must have opened db and owns its transaction.
     */
    public void insert(DbPool db) throws Exception{ 
    		// Lists 28 columns and 28 placeholders, so adding a column means adding it here, one
    		// more ",?", and one more setString at the same position below.
    		String strSQL=" Insert Into PrpCreinsShare( "+
			" PolicyNo, ProposalNo, DangerNo, SerialNo, ReinsMode, "+
			" TreatyNo, RefNo, SectionNo, ReinsType, ReinsNo, "+
			" ReinsCode, ReinsName, FReinsCode, FReinsName, PayCode, "+
			" PayName, ShareRate, Currency, Amount, Premium, "+
                        " CommRate, Commission, TaxRate, OthRate, CurrencyFlag,"+
                        " FacFlag, Remarks,Flag "+
                        ") values(?"+",?"+",?"+",?"+",?"+",?"+
                        ",?"+",?"+",?"+",?"+",?"+",?"+",?"
			+",?"+",?"+",?"+",?"+",?"+",?"+",?"+",?"+
		        ",?"+",?"+",?"+",?"+",?"+",?"+",?)"
			;
	db.prepareStatement(strSQL);
	// The placeholder index starts at 1, as JDBC requires, and advances after each bind, so the
	// setString calls below must follow the column list exactly.
	int i = 1;
			
	db.setString(i++,getPolicyNo());	 		
		db.setString(i++,getProposalNo());	 		
		db.setString(i++,getDangerNo());	 		
		db.setString(i++,getSerialNo());	 		
		db.setString(i++,getReinsMode());	 		
		db.setString(i++,getTreatyNo());	 		
		db.setString(i++,getRefNo());	 		
		db.setString(i++,getSectionNo());	 		
		db.setString(i++,getReinsType());	 		
		db.setString(i++,getReinsNo());	 		
		db.setString(i++,getReinsCode());	 		
		db.setString(i++,getReinsName());	 		
		db.setString(i++,getFReinsCode());	 		
		db.setString(i++,getFReinsName());	 		
		db.setString(i++,getPayCode());	 		
		db.setString(i++,getPayName());	 		
		db.setString(i++,getShareRate());	 		
		db.setString(i++,getCurrency());	 		
		db.setString(i++,getAmount());	 		
		db.setString(i++,getPremium());	 		
		db.setString(i++,getCommRate());	 		
		db.setString(i++,getCommission());	 		
		db.setString(i++,getTaxRate());	 		
		db.setString(i++,getOthRate());	 		
		db.setString(i++,getCurrencyFlag());	 		
		db.setString(i++,getFacFlag());	 		
		db.setString(i++,getRemarks());	 		
		db.setString(i++,getFlag());	 		

	db.executePreparedUpdate();
	// Only the statement is closed; the connection stays open for further calls in the same
	// transaction.
	db.closePreparedStatement();	
    
    }    
    /**
     * Self-contained insert with its own connection and transaction, committed only if insert(db)
     * returns without an exception.
     */
    public void insert () throws Exception
    {
      	DbPool db =  new DbPool();
    	// The connection comes from the data source named by the DDCCDATASOURCE property, the same
    	// one every self-contained method here uses.
    	db.open(SysConst.getProperty("DDCCDATASOURCE")); 
    	try {   			    		 
  			db.beginTransaction();	    		
                              insert(db);
  			db.commitTransaction();			
  			db.close();
	  	} catch ( Exception e ){
	    	// On any failure the transaction is rolled back so no partial row remains, and the
	    	// original exception is rethrown to the caller.
	    	db.rollbackTransaction();
   			db.close();
    		throw e;
    	} finally { 
    		// The finally block closes the connection on both the success path and the failure
    		// path.
    		db.close();
    	}    	
    	
    }    
    /**
     * Deletes the row matching all four key values on the caller's connection; the affected-row
     * count is discarded, so a missing row is not reported here.
     */
    public void delete(DbPool db,String PolicyNo,String DangerNo,String SerialNo,String ReinsNo) throws Exception{
    	int i=1;
    	String strSQL = " Delete From PrpCreinsShare Where PolicyNo = ? And DangerNo = ? And SerialNo = ? And ReinsNo = ?"
        ;
    	db.prepareStatement(strSQL);
    	
    	db.setString(i++,PolicyNo);
	
    	db.setString(i++,DangerNo);
	
    	db.setString(i++,SerialNo);
	
    	db.setString(i++,ReinsNo);
 
        db.executePreparedUpdate();
        db.closePreparedStatement();

    }
    /**
     * Self-contained delete with its own transaction, following the same commit-or-rollback
     * pattern as insert().
     */
    public void delete (String PolicyNo,String DangerNo,String SerialNo,String ReinsNo) throws Exception
    {  
    	DbPool db = new DbPool();
    	db.open(SysConst.getProperty("DDCCDATASOURCE")); 
    	try {   			    		 
  			db.beginTransaction();	    		
	    	delete(db,PolicyNo,DangerNo,SerialNo,ReinsNo);	    		
  			db.commitTransaction();			
  			db.close();
	  	} catch ( Exception e ){
	    	db.rollbackTransaction();
   			db.close();
    		throw e;    		
    	} finally { 
    		db.close();
    	}    	
    	
    }
    
        /**
         * Overwrites all 28 columns of the row found by the four keys. The WHERE keys are bound
         * from the same getters as the SET list, so the row is located by the object's current key
         * values. Changing, say, ReinsNo from R1 to R2 before calling this targets the row keyed
         * R2 rather than renaming the R1 row.
         */
        public void update(DbPool db) throws Exception{ 
	// 28 SET placeholders are followed by 4 WHERE placeholders, 32 in all.
	String strSQL=" Update PrpCreinsShare Set PolicyNo = ?, ProposalNo = ?, DangerNo = ?"+
                        ", SerialNo = ?, ReinsMode = ?, TreatyNo = ?, RefNo = ?, SectionNo = ?,"+
                        " ReinsType = ?, ReinsNo = ?, ReinsCode = ?, ReinsName = ?, FReinsCode = ?, "+
                        " FReinsName = ?, PayCode = ?, PayName = ?, ShareRate = ?, Currency = ?, Amount = ?, Premium = ?, "+
                        " CommRate = ?, Commission = ?, TaxRate = ?, OthRate = ?, CurrencyFlag = ?, "+
                        " FacFlag = ?, Remarks = ?,Flag = ? "+
                        " Where PolicyNo = ? And DangerNo = ? And SerialNo = ? And ReinsNo = ?" ;
	db.prepareStatement(strSQL);
	int i=1;
	db.setString(i++,getPolicyNo());	 		 
		db.setString(i++,getProposalNo());	 		 
		db.setString(i++,getDangerNo());	 		 
		db.setString(i++,getSerialNo());	 		 
		db.setString(i++,getReinsMode());	 		 
		db.setString(i++,getTreatyNo());	 		 
		db.setString(i++,getRefNo());	 		 
		db.setString(i++,getSectionNo());	 		 
		db.setString(i++,getReinsType());	 		 
		db.setString(i++,getReinsNo());	 		 
		db.setString(i++,getReinsCode());	 		 
		db.setString(i++,getReinsName());	 		 
		db.setString(i++,getFReinsCode());	 		 
		db.setString(i++,getFReinsName());	 		 
		db.setString(i++,getPayCode());	 		 
		db.setString(i++,getPayName());	 		 
		db.setString(i++,getShareRate());	 		 
		db.setString(i++,getCurrency());	 		 
		db.setString(i++,getAmount());	 		 
		db.setString(i++,getPremium());	 		 
		db.setString(i++,getCommRate());	 		 
		db.setString(i++,getCommission());	 		 
		db.setString(i++,getTaxRate());	 		 
		db.setString(i++,getOthRate());	 		 
		db.setString(i++,getCurrencyFlag());	 		 
		db.setString(i++,getFacFlag());	 		 
		db.setString(i++,getRemarks());	 		 
		db.setString(i++,getFlag());	 		 
	// Indexes 29 to 32 bind the WHERE keys in the order PolicyNo, DangerNo, SerialNo, ReinsNo,
	// matching the condition text.
	db.setString(i++,getPolicyNo());	 		
	db.setString(i++,getDangerNo());	 		
	db.setString(i++,getSerialNo());	 		
	db.setString(i++,getReinsNo());	 		

	// The affected-row count is not checked, so when no row matches the keys nothing changes and
	// nothing is reported.
	db.executePreparedUpdate();
	db.closePreparedStatement();	
    
    }    
    /**
     * Self-contained update with its own transaction, committed or rolled back as in insert().
     */
    public void update () throws Exception
    {
      	DbPool db = new DbPool();
    	db.open(SysConst.getProperty("DDCCDATASOURCE")); 
    	try {   			    		 
  			db.beginTransaction();	    		
                              update(db);
  			db.commitTransaction();			
  			db.close();
	  	} catch ( Exception e ){
	    	db.rollbackTransaction();
   			db.close();
    		throw e;    		
    	} finally { 
    		db.close();
    	}    	
    	
    

    }    
    /**
     * Loads the row with the given keys into this object's own fields and returns a status code: 0
     * when a row was found, 100 when none was. On 100 the fields keep whatever values they had
     * before; for example, a call with a PolicyNo that has no rows returns 100 and changes
     * nothing.
     */
    public int getInfo(DbPool db,String PolicyNo,String DangerNo,String SerialNo,String ReinsNo) throws Exception
    {
    	int intResult = 0;		
    	String strSQL = " Select * From PrpCreinsShare Where PolicyNo = ? And DangerNo = ? And SerialNo = ? And ReinsNo = ? ";
    	db.prepareStatement(strSQL);	
    	db.setString(1,PolicyNo);
    db.setString(2,DangerNo);
    db.setString(3,SerialNo);
    db.setString(4,ReinsNo);
  	ResultSet rs = db.executePreparedQuery();
    	// Only the first row is read; any further matches are ignored.
    	if(rs.next())
    	{
    // JDBC matches column labels without regard to case, so these lower-case names find the
    // table's columns.
    setPolicyNo(rs.getString("policyNo"));
    setProposalNo(rs.getString("proposalNo"));
    setDangerNo(rs.getString("dangerNo"));
    setSerialNo(rs.getString("serialNo"));
    setReinsMode(rs.getString("reinsMode"));
    setTreatyNo(rs.getString("treatyNo"));
    setRefNo(rs.getString("refNo"));
    setSectionNo(rs.getString("sectionNo"));
    setReinsType(rs.getString("reinsType"));
    setReinsNo(rs.getString("reinsNo"));
    setReinsCode(rs.getString("reinsCode"));
    setReinsName(rs.getString("reinsName"));
    setFReinsCode(rs.getString("fReinsCode"));
    setFReinsName(rs.getString("fReinsName"));
    setPayCode(rs.getString("payCode"));
    setPayName(rs.getString("payName"));
    setShareRate(rs.getString("shareRate"));
    setCurrency(rs.getString("currency"));
    setAmount(rs.getString("amount"));
    setPremium(rs.getString("premium"));
    setCommRate(rs.getString("commRate"));
    setCommission(rs.getString("commission"));
    setTaxRate(rs.getString("taxRate"));
    setOthRate(rs.getString("othRate"));
    setCurrencyFlag(rs.getString("currencyFlag"));
    setFacFlag(rs.getString("facFlag"));
    setRemarks(rs.getString("remarks"));
    setFlag(rs.getString("flag"));
	  intResult=0;	    		  
	  }else  intResult=100;   
	  // The result set is closed before the statement that produced it.
	  rs.close();
    db.closePreparedStatement();    	
    	return intResult;	    	
    }
    /**
     * Same lookup on its own connection; no transaction is begun because the call only reads, and
     * the 0 or 100 code is passed through unchanged.
     */
    public int getInfo(String PolicyNo,String DangerNo,String SerialNo,String ReinsNo) throws Exception 
    {
    	int intResult = 0;
    	DbPool db =  new DbPool();
    	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    	db.open(strDataSource);    	 	    
    	try {
              intResult = 	getInfo(db,PolicyNo,DangerNo,SerialNo,ReinsNo);
              db.close();
    	} catch ( Exception e ){
    		db.close();
    		throw e;      		
    	} finally { 
            db.close();
    	}    	
    	return intResult; 
    }
  public static void main(String[] args) {
    
  }
    public void open(String strSQL){

   }
  public void fetch(int fetchsize)
  {
  }
  public void close()
  {
  }
  /**
   * Counts the rows matching a caller-supplied condition. strWhere is appended as raw SQL text
   * right after WHERE rather than bound as a parameter, so it must be a complete, non-empty
   * condition such as PolicyNo = 'P1'.
   */
  public int getCount(DbPool db,String strWhere) throws Exception
  {
   int intCount = 0;
   String strSQL = " SELECT COUNT(*) FROM PrpCreinsShare WHERE " + strWhere;
   ResultSet rs = db.query(strSQL);
   if (rs.next()){
    // COUNT(*) yields a single row holding the count in column 1.
    intCount = rs.getInt(1);
    rs.close();
   }
   return intCount;
  }
  /**
   * Opens its own connection and delegates; no transaction is begun since the count only reads.
   */
  public int getCount(String strWhere) throws Exception
  {
   int intCount = 0;
   DbPool db = new DbPool();
   db.open(SysConst.getProperty("DDCCDATASOURCE"));
   try{
    intCount = getCount(db,strWhere);
    db.close();
   } catch (Exception e){
    db.close();
    throw e;
   } finally {
    db.close();
   }
   return intCount;
  }
  /**
   * 执行传入的完整查询语句，并把结果行转换为PrpCreinsShareSchema
   */
  public Vector findByConditions(String strWhere) throws Exception,SQLException,NamingException  {
   Vector v = new Vector();
   DbPool db = null;
   db = new DbPool();
   // Only SQLException and NamingException are caught explicitly; any other exception still passes
   // through finally, which closes the connection.
   db.open(SysConst.getProperty("DDCCDATASOURCE"));
   try {
    v = findByConditions(db,strWhere);
    db.close();
   }catch (SQLException e){
    db.close();
    throw e;
   }catch (NamingException e){
    db.close();
    throw e;
   }finally{
    db.close();
   }
   return v;
  }
  /**
   * The strWhere argument is executed as the entire query, not as a condition, so it must be a
   * full SELECT that returns every column read below by name. Each row becomes a new schema
   * object, no rows gives an empty Vector, and this object's own fields are not changed.
   */
  public Vector findByConditions(DbPool db,String strWhere) throws SQLException,NamingException  {
   Vector vData = new Vector();
   PrpCreinsShareSchema prpCreinsShareSchema = null;
   ResultSet rs = db.query(strWhere);
   while (rs.next()){
    prpCreinsShareSchema = new PrpCreinsShareSchema();
    prpCreinsShareSchema.setPolicyNo(rs.getString("policyNo"));
    prpCreinsShareSchema.setProposalNo(rs.getString("proposalNo"));
    prpCreinsShareSchema.setDangerNo(rs.getString("dangerNo"));
    prpCreinsShareSchema.setSerialNo(rs.getString("serialNo"));
    prpCreinsShareSchema.setReinsMode(rs.getString("reinsMode"));
    prpCreinsShareSchema.setTreatyNo(rs.getString("treatyNo"));
    prpCreinsShareSchema.setRefNo(rs.getString("refNo"));
    prpCreinsShareSchema.setSectionNo(rs.getString("sectionNo"));
    prpCreinsShareSchema.setReinsType(rs.getString("reinsType"));
    prpCreinsShareSchema.setReinsNo(rs.getString("reinsNo"));
    prpCreinsShareSchema.setReinsCode(rs.getString("reinsCode"));
    prpCreinsShareSchema.setReinsName(rs.getString("reinsName"));
    prpCreinsShareSchema.setFReinsCode(rs.getString("fReinsCode"));
    prpCreinsShareSchema.setFReinsName(rs.getString("fReinsName"));
    prpCreinsShareSchema.setPayCode(rs.getString("payCode"));
    prpCreinsShareSchema.setPayName(rs.getString("payName"));
    prpCreinsShareSchema.setShareRate(rs.getString("shareRate"));
    prpCreinsShareSchema.setCurrency(rs.getString("currency"));
    prpCreinsShareSchema.setAmount(rs.getString("amount"));
    prpCreinsShareSchema.setPremium(rs.getString("premium"));
    prpCreinsShareSchema.setCommRate(rs.getString("commRate"));
    prpCreinsShareSchema.setCommission(rs.getString("commission"));
    prpCreinsShareSchema.setTaxRate(rs.getString("taxRate"));
    prpCreinsShareSchema.setOthRate(rs.getString("othRate"));
    prpCreinsShareSchema.setCurrencyFlag(rs.getString("currencyFlag"));
    prpCreinsShareSchema.setFacFlag(rs.getString("facFlag"));
    prpCreinsShareSchema.setRemarks(rs.getString("remarks"));
    prpCreinsShareSchema.setFlag(rs.getString("flag"));
    // Objects are added in the order the query returns the rows.
    vData.add(prpCreinsShareSchema);
   }
   rs.close();
   return vData;
  }
    /**
     * Returns all rows for one policy number as new schema objects, across every DangerNo,
     * SerialNo and ReinsNo, and an unknown policy gives an empty Vector. It runs on the caller's
     * connection and closes only its result set and statement.
     */
    public Vector findByPolicyNo(DbPool db,String iPolicyNo) throws Exception{
    Vector vData = new Vector();
    PrpCreinsShareSchema prpCreinsShareSchema = null;
    String strSQL = " Select * From PrpCreinsShare Where PolicyNo = ?";
    db.prepareStatement(strSQL);
    db.setString(1,iPolicyNo);
    ResultSet rs = db.executePreparedQuery();
    while (rs.next()){
     prpCreinsShareSchema = new PrpCreinsShareSchema();
    prpCreinsShareSchema.setPolicyNo(rs.getString("policyNo"));
    prpCreinsShareSchema.setProposalNo(rs.getString("proposalNo"));
    prpCreinsShareSchema.setDangerNo(rs.getString("dangerNo"));
    prpCreinsShareSchema.setSerialNo(rs.getString("serialNo"));
    prpCreinsShareSchema.setReinsMode(rs.getString("reinsMode"));
    prpCreinsShareSchema.setTreatyNo(rs.getString("treatyNo"));
    prpCreinsShareSchema.setRefNo(rs.getString("refNo"));
    prpCreinsShareSchema.setSectionNo(rs.getString("sectionNo"));
    prpCreinsShareSchema.setReinsType(rs.getString("reinsType"));
    prpCreinsShareSchema.setReinsNo(rs.getString("reinsNo"));
    prpCreinsShareSchema.setReinsCode(rs.getString("reinsCode"));
    prpCreinsShareSchema.setReinsName(rs.getString("reinsName"));
    prpCreinsShareSchema.setFReinsCode(rs.getString("fReinsCode"));
    prpCreinsShareSchema.setFReinsName(rs.getString("fReinsName"));
    prpCreinsShareSchema.setPayCode(rs.getString("payCode"));
    prpCreinsShareSchema.setPayName(rs.getString("payName"));
    prpCreinsShareSchema.setShareRate(rs.getString("shareRate"));
    prpCreinsShareSchema.setCurrency(rs.getString("currency"));
    prpCreinsShareSchema.setAmount(rs.getString("amount"));
    prpCreinsShareSchema.setPremium(rs.getString("premium"));
    prpCreinsShareSchema.setCommRate(rs.getString("commRate"));
    prpCreinsShareSchema.setCommission(rs.getString("commission"));
    prpCreinsShareSchema.setTaxRate(rs.getString("taxRate"));
    prpCreinsShareSchema.setOthRate(rs.getString("othRate"));
    prpCreinsShareSchema.setCurrencyFlag(rs.getString("currencyFlag"));
    prpCreinsShareSchema.setFacFlag(rs.getString("facFlag"));
    prpCreinsShareSchema.setRemarks(rs.getString("remarks"));
    prpCreinsShareSchema.setFlag(rs.getString("flag"));
    vData.add(prpCreinsShareSchema);
   }
   rs.close();
   db.closePreparedStatement();
   return vData;
  }
}
