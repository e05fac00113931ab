package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.InsuremainEndorHeadSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Reads and writes table InsuremainEndorHead from this schema's six fields, keyed by
 * InusreListCode. Overloads taking a DbPool run on the caller's connection and leave the
 * transaction to the caller. The no-argument overloads open their own pool on NXDADataSource and
 * close it before returning.
 */
public class DBInsuremainEndorHead extends InsuremainEndorHeadSchema{

	/**
	 * quote a value as SQL string literal content
	 * @param value
	 * @return value with single quotes doubled
	 */
	private static String escapeLiteral(Object value){
		// Doubles each single quote so the value stays inside its quoted literal, e.g. a'b becomes
		// a''b. A null value turns into the text null, so a null field is written as the string
		// 'null', not SQL NULL.
		return String.valueOf(value).replace("'", "''");
	}//end escapeLiteral


	/**
	 * insert the data
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception{
		// Every column, flags included, is sent as a quoted string literal. The column list and
		// the value order must stay in step.
		String strSQL = new StringBuilder(100)
			.append(" Insert Into InsuremainEndorHead( InusreListCode, EndorseNo, PolicyNo, RiskCode, ListFlag, EndorFlag) values(")
			.append("'").append(escapeLiteral(this.getInusreListCode())).append("'")
			.append(",").append("'").append(escapeLiteral(this.getEndorseNo())).append("'")
			.append(",").append("'").append(escapeLiteral(this.getPolicyNo())).append("'")
			.append(",").append("'").append(escapeLiteral(this.getRiskCode())).append("'")
			.append(",").append("'").append(escapeLiteral(this.getListFlag())).append("'")
			.append(",").append("'").append(escapeLiteral(this.getEndorFlag())).append("'")
			.append(")").toString();
		
		dbpool.insert(strSQL);
	}//end insert
	
	
	/**
	 * insert the data
	 * @throws Exception
	 */
	public void insert() throws Exception{
		// Runs the insert as its own transaction on a freshly opened pool, so it cannot join a
		// caller's transaction.
		DbPool dbpool = new DbPool();
		
		//open default DataSource
		dbpool.open("NXDADataSource");
		
		//insert the data
		try{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			// Rolls back before rethrowing, so a failed insert leaves no row behind. The caller
			// still gets the original exception.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}//end try
	}//end insert

	
	/**
	 * delete the data
	 * @param dbpool
	 * @param inusreListCode
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String inusreListCode) throws Exception{
		// Removes every row whose InusreListCode matches, which may be zero rows or more than one.
		String strSQL = new StringBuilder(100)
			.append(" Delete From InsuremainEndorHead Where InusreListCode = ")
			.append("'").append(escapeLiteral(inusreListCode)).append("'").toString();
		
		dbpool.delete(strSQL);
	}//end delete
	
	
	/**
	 * delete the data
	 * @param inusreListCode
	 * @throws Exception
	 */
	public void delete(String inusreListCode) throws Exception{
		DbPool dbpool = new DbPool();
		
		//open default DataSource
		dbpool.open("NXDADataSource");
		
		//delete the data
		try{
			dbpool.beginTransaction();
			delete(dbpool, inusreListCode);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}//end try
		
	}//end delete
	

	
	/**
	 * update physicel data
	 * @param dbpool
	 * @exception Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		
	    // The WHERE clause uses the current InusreListCode, the same value written by SET. The row
	    // to change is therefore found by this object's key as it is now. Changing the key field
	    // first makes the update target a different row, or none.
	    String strSQL = new StringBuilder(100)
		.append(" Update InsuremainEndorHead Set InusreListCode = ")
		.append("'").append(escapeLiteral(this.getInusreListCode())).append("'")
		.append(",").append(" EndorseNo = ")
		.append("'").append(escapeLiteral(this.getEndorseNo())).append("'")
		.append(",").append(" PolicyNo = ")
		.append("'").append(escapeLiteral(this.getPolicyNo())).append("'")
		.append(",").append(" RiskCode = ")
		.append("'").append(escapeLiteral(this.getRiskCode())).append("'")
		.append(",").append(" ListFlag = ")
		.append("'").append(escapeLiteral(this.getListFlag())).append("'")
		.append(",").append(" EndorFlag = ")
		.append("'").append(escapeLiteral(this.getEndorFlag())).append("'")
		.append(" Where InusreListCode = ")
		.append("'").append(escapeLiteral(this.getInusreListCode())).append("'").toString();
		
		dbpool.update(strSQL);
	}
	
	
	/**
	 * update physicel data
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		
		//open default DataSource
		dbpool.open("NXDADataSource");
		
		//update physical data
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}//end try
	}//end update
	
	
	/**
	 * query data
	 * @param dbpool
	 * @param inusreListCode
	 * @return 0 if found, 100 if not found
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String inusreListCode) throws Exception {
		int intResult = 0;
		
		String strSQL = new StringBuilder(100)
			.append(" Select * From InsuremainEndorHead Where InusreListCode = ")
			.append("'").append(escapeLiteral(inusreListCode)).append("'").toString();
		
		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first matching row is loaded into this object.
		if(resultSet.next()){
			this.setInusreListCode( resultSet.getString("inusreListCode") );
			this.setEndorseNo( resultSet.getString("endorseNo") );
			this.setPolicyNo( resultSet.getString("policyNo") );
			this.setRiskCode( resultSet.getString("riskCode") );	
			this.setListFlag( resultSet.getString("listFlag") );
			this.setEndorFlag( resultSet.getString("endorFlag") );
			intResult = 0;
		}else{
			// When nothing matches, 100 is returned and this object's fields keep their previous
			// values.
			intResult = 100;
		}//end if
		
		resultSet.close();
		return intResult;
	}//end getInfo
	
	/**
	 * get the data
	 * @param inusreListCode
	 * @return int
	 * @throws Exception
	 */
	public int getInfo(String inusreListCode) throws Exception {
		// Opens its own pool on NXDADataSource. No transaction is started because the call only
		// reads.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = null;
		
		strDataSource = "NXDADataSource";

		dbpool.open(strDataSource);
		
		//get info
		try {
			intResult = getInfo(dbpool, inusreListCode);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}//end try
		return intResult;
	}//end getInfo
	
	/**
	 * open cursor (no-op)
	 * @param strSQL
	 */
	public void open(String strSQL){
		
	}//end open
	
	/**
	 * fetch cursor data (no-op)
	 * @param index
	 */
	public void fetch(int index){
		
	}//end fetch
	
	/**
	 * close cursor (no-op)
	 */
	public void close(){
		
	}//end close
	
	/**
	 * get Count
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception{
		int intCount = 0;
		
		// strWhere is appended as is, with no escaping. The caller must pass a complete condition
		// with its own quoting. An empty string leaves a bare WHERE.
		String strSQL = new StringBuilder(100)
			.append(" SELECT COUNT(*) FROM InsuremainEndorHead WHERE ")
			.append(strWhere).toString();
		
		ResultSet resultSet = dbpool.query(strSQL);
		// Stays 0 if the query returns no row.
		if(resultSet.next()){
			intCount = resultSet.getInt(1);
			resultSet.close();
		}//end if
		
		return intCount;
	}//end getCount
	
	/**
	 * get Count
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		
		//open data source
		dbpool.open("NXDADataSource");
		
		try{
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		}catch(Exception ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}//end try
		
		return intCount;
	}//end getCount
	
	
	/**
	 * According to Conditions query
	 * @param String strSQL
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// Only SQLException and NamingException have their own catch blocks. Every exception still
		// passes through finally, which closes the pool.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		//open default DataSource
		dbpool.open("NXDADataSource");
		//Querying data
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}// end try
		return vector;
	}//end findByConditions

	/**
	 * According to Conditions query
	 * 
	 * @param DbPool
	 *            dbpool
	 * @param String
	 *            strSQL
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// strSQL must be a complete statement whose result carries the six column labels read
		// below. If no row matches, an empty Vector is returned.
		Vector vector = new Vector();
		InsuremainEndorHeadSchema insuremainEndorHeadSchema = null;

		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A new schema object is made for each row, so the Vector entries never share state.
			// They are plain schema objects, not DB instances.
			insuremainEndorHeadSchema = new InsuremainEndorHeadSchema();
			
			insuremainEndorHeadSchema.setInusreListCode(resultSet.getString("inusreListCode"));
			insuremainEndorHeadSchema.setEndorseNo(resultSet.getString("endorseNo"));
			insuremainEndorHeadSchema.setPolicyNo(resultSet.getString("policyNo"));
			insuremainEndorHeadSchema.setRiskCode(resultSet.getString("riskCode"));
			insuremainEndorHeadSchema.setListFlag(resultSet.getString("listFlag"));
			insuremainEndorHeadSchema.setEndorFlag(resultSet.getString("endorFlag"));

			vector.add(insuremainEndorHeadSchema);
		}// end while
		resultSet.close();
		return vector;
	}//end findByConditions

	/**
	 * Empty entry point
	 * 
	 * @param args
	 *            String[]
	 */
	public static void main(String[] args) {
	
	}//end main

}//end DBInsuremainEndorHead
