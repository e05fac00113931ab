/*
 * Reads and writes rows of the PrpJFeeBillSub table, keyed by BusinessNo plus BillNo, using the
 * fields of the inherited schema and SQL text built here and handed to a DbPool. Each operation
 * has two forms. One takes a caller's open DbPool and runs a single statement, so several calls
 * can share one transaction. The other opens a pool on the data source named by the DDCCDATASOURCE
 * property, calls the first form and closes the pool. The insert, update and delete wrappers also
 * begin and commit a transaction, and roll back on failure; the read wrappers start no
 * transaction.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpJFeeBillSubSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpJFeeBillSub extends PrpJFeeBillSubSchema {

	/**
	 * Turns any value into text and doubles each single quote so it can sit inside a '...' SQL
	 * literal; for example O'Neil becomes O''Neil. A null value becomes the text null, so it is
	 * stored as the literal 'null' and not as SQL NULL.
	 */
	private static String quote(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public void insert(DbPool dbpool) throws Exception{ 
    	// All ten columns go in as quoted literals, in the same order as the column list, and that
    	// includes the fee columns. Any conversion of that text to the column types is left to the
    	// database.
    	String strSQL = 
        	" Insert Into PrpJFeeBillSub(" +
			" BusinessNo," +
			" BillNo," +
			" BillFee," +
			" UsedFee," +
			" AvailableFee," +
			" AccountComCode," +
			" Exetend1," +
			" Exetend2," +
			" Exetend3," +
			" LastUpdateDate)" +
        	" values('" + 
        	quote(getBusinessNo()) +
        	"'" +
        	"," +
        	"'" + 
        	quote(getBillNo()) +
        	"'" +
        	"," +
        	"'" + 
        	quote(getBillFee()) +
        	"'" +
        	"," +
        	"'" + 
        	quote(getUsedFee()) +
        	"'" +
        	"," +
        	"'" + 
        	quote(getAvailableFee()) +
        	"'" +
        	"," +
        	"'" + 
        	quote(getAccountComCode()) +
        	"'" +
        	"," +
        	"'" + 
        	quote(getExetend1()) +
        	"'" +
        	"," +
        	"'" + 
        	quote(getExetend2()) +
        	"'" +
        	"," +
        	"'" + 
        	quote(getExetend3()) +
        	"'" +
        	"," +
        	"'" + 
        	quote(getLastUpdateDate()) +
        	"'" +
        	")";
     	// This method neither begins nor commits a transaction, so the caller decides when the row
     	// becomes permanent.
     	dbpool.insert(strSQL);
    }

    public void insert() throws Exception { 
    	DbPool dbpool = new DbPool();
		// The pool is opened before the try block, so if opening fails, no rollback or close runs
		// and the exception goes straight to the caller.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
     		dbpool.beginTransaction();
     		this.insert(dbpool);
     		dbpool.commitTransaction();
     		dbpool.close();
		}catch(Exception exception){
     		// Rolls back everything done through this pool, then rethrows the same exception so
     		// the caller sees the original failure.
     		dbpool.rollbackTransaction();
     		dbpool.close();
     		throw exception;
		}finally{
			dbpool.close();
		}
    }

    /**
     * Removes rows that match both key parts. The code here does not check how many rows were
     * affected, so a key with no matching row raises nothing at this level.
     */
    public void delete(DbPool dbpool,String pkBusinessNo,String pkBillNo) throws Exception{ 
    	String strSQL = 
        	" Delete From PrpJFeeBillSub Where BusinessNo = '" +
        	quote(pkBusinessNo) +
        	"'" +
        	" And BillNo = " +
        	"'" +
        	quote(pkBillNo) +
        	"'";
     	dbpool.delete(strSQL);
    }
	
    public void delete(String pkBusinessNo,String pkBillNo) throws Exception { 
    	DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			this.delete(dbpool,pkBusinessNo,pkBillNo);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception exception){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}finally{
			dbpool.close();
		}
    }

    /**
     * Sets every column, including both key columns, from the current fields. The WHERE clause
     * uses the same getters, so the row matched is the one whose key already equals those fields,
     * and the key columns are rewritten with their own values.
     */
    public void update(DbPool dbpool) throws Exception{ 
    	String strSQL = 
        	" Update PrpJFeeBillSub Set BusinessNo = '" +
        	quote(getBusinessNo()) +
        	"'" +
        	","+
        	" BillNo = " +
        	"'" +
        	quote(getBillNo()) +
        	"'" +
        	","+
        	" BillFee = " +
        	"'" +
        	quote(getBillFee()) +
        	"'" +
        	","+
        	" UsedFee = " +
        	"'" +
        	quote(getUsedFee()) +
        	"'" +
        	","+
        	" AvailableFee = " +
        	"'" +
        	quote(getAvailableFee()) +
        	"'" +
        	","+
        	" AccountComCode = " +
        	"'" +
        	quote(getAccountComCode()) +
        	"'" +
        	","+
        	" Exetend1 = " +
        	"'" +
        	quote(getExetend1()) +
        	"'" +
        	","+
        	" Exetend2 = " +
        	"'" +
        	quote(getExetend2()) +
        	"'" +
        	","+
        	" Exetend3 = " +
        	"'" +
        	quote(getExetend3()) +
        	"'" +
        	","+
        	" LastUpdateDate = " +
        	"'" +
        	quote(getLastUpdateDate()) +
        	"'" +
        	" Where BusinessNo = " +
        	"'" +
        	quote(getBusinessNo()) +
        	"'" +
        	" And BillNo = " +
        	"'" +
        	quote(getBillNo()) +
        	"'";
     	dbpool.update(strSQL);
    }

    public void update() throws Exception { 
    	DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception exception){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}finally{
			dbpool.close();
		}
    }

    /**
     * Returns 0 and copies the first matching row into this object's fields. Returns 100 when no
     * row matches, leaving the fields as they were. The lowercase column names work because JDBC
     * looks up column labels without regard to case.
     */
    public int getInfo(DbPool dbpool,String pkBusinessNo,String pkBillNo) throws Exception{
     	int intResult = 0;
     	String strSQL = 
        	" Select * From PrpJFeeBillSub Where BusinessNo = '" +
        	quote(pkBusinessNo) +
        	"'" +
        	" And BillNo = " +
        	"'" +
        	quote(pkBillNo) +
        	"'";
     	ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next()){
     		this.setBusinessNo(resultSet.getString("businessNo"));
     		this.setBillNo(resultSet.getString("billNo"));
     		this.setBillFee(resultSet.getString("billFee"));
     		this.setUsedFee(resultSet.getString("usedFee"));
     		this.setAvailableFee(resultSet.getString("availableFee"));
     		this.setAccountComCode(resultSet.getString("accountComCode"));
     		this.setExetend1(resultSet.getString("exetend1"));
     		this.setExetend2(resultSet.getString("exetend2"));
     		this.setExetend3(resultSet.getString("exetend3"));
     		this.setLastUpdateDate(resultSet.getString("lastUpdateDate"));
     		intResult = 0;
		}else{
			intResult = 100;
		}
		// The result set is closed here only on the normal path, after the row has been read.
		resultSet.close();
		return intResult;
    }

    /**
     * Only reads, so the pool is used without beginning a transaction. The 0 or 100 result of the
     * pooled form is passed back unchanged.
     */
    public int getInfo(String pkBusinessNo,String pkBillNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = this.getInfo(dbpool,pkBusinessNo,pkBillNo);
			dbpool.close();
		}catch(Exception exception){
			dbpool.close();
			throw exception;
		}finally{
			dbpool.close();
		}
		return intResult;
    }

    public void open(String strSQL) {
     
    }

    public void fetch(int intCount) {
    
    }

    public void close() {
    
    }

	 /**
	  * The strWhere text is appended as it stands, without quote, so the caller must supply a
	  * complete condition with its literals already escaped. For example, BusinessNo = 'B1' gives
	  * SELECT COUNT(*) FROM PrpJFeeBillSub WHERE BusinessNo = 'B1'. The count is 0 if the query
	  * returns no row.
	  */
	 public int getCount(DbPool dbpool,String strWhere) throws Exception{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpJFeeBillSub WHERE "+strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next()){
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}
     
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{

			// The count comes from the pooled form; the pool is closed afterwards whether the
			// query succeeds or throws.
			intCount = this.getCount(dbpool,strWhere);

			dbpool.close();
		}catch(Exception exception){
			dbpool.close();
			throw exception;
		}finally{
			dbpool.close();
		}
		return intCount;
    }

    /**
     * Only SQLException and NamingException have their own catch blocks. Any other exception still
     * passes through the finally block, which closes the pool before the exception reaches the
     * caller.
     */
    public Vector findByConditions(String strSQL)
            throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vector = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (java.sql.SQLException sqlexception) {
            dbpool.close();
            throw sqlexception;
        } catch (javax.naming.NamingException namingexception) {
            dbpool.close();
            throw namingexception;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * The strSQL argument must be a complete SELECT statement and is run as given. Each row
     * becomes a new plain PrpJFeeBillSubSchema, added in result order, and an empty result gives
     * an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpJFeeBillSubSchema prpJFeeBillSubSchema = null;
		System.out.println("strSQL=billsub=="+strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		while(resultSet.next()){
			// A fresh object is made for each row, so the Vector entries never share state with
			// one another or with this object.
			prpJFeeBillSubSchema = new PrpJFeeBillSubSchema();
			prpJFeeBillSubSchema.setBusinessNo(resultSet.getString("businessNo"));
			prpJFeeBillSubSchema.setBillNo(resultSet.getString("billNo"));
			prpJFeeBillSubSchema.setBillFee(resultSet.getString("billFee"));
			prpJFeeBillSubSchema.setUsedFee(resultSet.getString("usedFee"));
			prpJFeeBillSubSchema.setAvailableFee(resultSet.getString("availableFee"));
			prpJFeeBillSubSchema.setAccountComCode(resultSet.getString("accountComCode"));
			prpJFeeBillSubSchema.setExetend1(resultSet.getString("exetend1"));
			prpJFeeBillSubSchema.setExetend2(resultSet.getString("exetend2"));
			prpJFeeBillSubSchema.setExetend3(resultSet.getString("exetend3"));
			prpJFeeBillSubSchema.setLastUpdateDate(resultSet.getString("lastUpdateDate"));
			vector.add(prpJFeeBillSubSchema);
		}
		resultSet.close();
		return vector;
	}

    public static void main(String args[]){
    
    }
}
