/*
 * Stores and reads endorsement address records in the PrpPaddress table, using the fields
 * inherited from the schema class as the record. Each operation has two forms. One takes an open
 * DbPool and only runs its statement. The other opens a pool on the data source named by the
 * DDCCDATASOURCE property, calls the first, and closes the pool; for insert, delete and update it
 * also wraps the call in a transaction. Rows are keyed by EndorseNo and AddressNo, and reads
 * either load one row into this object or build a Vector of new schema objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPaddressSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPaddress extends PrpPaddressSchema {

	/**
	 * Writes this object's nine fields as one new row. Each setString uses index++, so values bind
	 * to the placeholders in the same order as the column list; a column added to the list needs
	 * its setter at the matching position. No transaction is started here, so several calls on one
	 * pool commit or roll back together under the caller's control.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strAddressName = getAddressName();
		String strSQL = " Insert Into PrpPaddress"
			+"( EndorseNo, PolicyNo, RiskCode, ProjectName, AddressNo, AddressCode, AddressName, Flag, PostCode ) values(?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++,getEndorseNo());  
		dbpool.setString(index++,getPolicyNo());  
		dbpool.setString(index++,getRiskCode());  
		dbpool.setString(index++,getProjectName());  
		dbpool.setString(index++,getAddressNo());  
		dbpool.setString(index++,getAddressCode());  
		dbpool.setString(index++,strAddressName);  
		dbpool.setString(index++,getFlag());  
		dbpool.setString(index++,getPostCode());  
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement(); 
	}

	/**
	 * Runs the pool-taking insert in its own transaction: it commits on success, and on any
	 * exception it rolls back and rethrows, so the caller still sees the failure after the work is
	 * undone.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex1){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex1;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Removes rows matching both key values. The update count is not checked, so a delete that
	 * matches nothing returns normally.
	 */
	public void delete(DbPool dbpool,String endorseNo,String addressNo) throws Exception {
		String strSQL = " Delete From PrpPaddress Where EndorseNo = ? And AddressNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
			dbpool.setString(index++,endorseNo); 
			dbpool.setString(index++,addressNo); 
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement(); 
	}

	/**
	 * Uses the same begin, commit or rollback, and rethrow pattern as insert, around the two-key
	 * delete.
	 */
	public void delete(String endorseNo,String addressNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool,endorseNo, addressNo);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex1){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex1;
		}finally{
			dbpool.close();
		}
	}


	/**
	 * The WHERE clause uses the same getters as the SET clause, so EndorseNo and AddressNo are
	 * rewritten with their current values. The row changed is the one whose keys this object
	 * already holds, and the other seven columns take this object's values.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strAddressName = getAddressName();
		String strSQL = " Update PrpPaddress Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ProjectName = ?, AddressNo = ?, AddressCode = ?, AddressName = ?, Flag = ?, PostCode = ? "
			+" Where EndorseNo = ? And AddressNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++,getEndorseNo());  
		dbpool.setString(index++,getPolicyNo());  
		dbpool.setString(index++,getRiskCode());  
		dbpool.setString(index++,getProjectName());  
		dbpool.setString(index++,getAddressNo());  
		dbpool.setString(index++,getAddressCode());  
		dbpool.setString(index++,strAddressName);  
		dbpool.setString(index++,getFlag());  
		dbpool.setString(index++,getPostCode());  
			// These bind the tenth and eleventh placeholders, the WHERE keys, after the nine SET
			// values.
			dbpool.setString(index++,getEndorseNo());
			dbpool.setString(index++,getAddressNo()); 
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement(); 
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex1){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex1;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Loads the first row matching both keys into this object's own fields and returns 0. When no
	 * row matches, it returns 100 and leaves the fields as they were.
	 */
	public int getInfo(DbPool dbpool,String endorseNo,String addressNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpPaddress Where EndorseNo = ? And AddressNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,endorseNo); 
		dbpool.setString(2,addressNo); 
		ResultSet resultSet = dbpool.executePreparedQuery();
		if (resultSet.next()){
			setEndorseNo(resultSet.getString("endorseNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setProjectName(resultSet.getString("projectName"));
			// AddressNo is read as an int and turned back into text, so a stored 7 becomes "7",
			// and a SQL NULL becomes "0" because getInt returns 0 for NULL.
			setAddressNo(resultSet.getInt("addressNo") +"");
			setAddressCode(resultSet.getString("addressCode"));
			setAddressName(resultSet.getString("addressName"));
			setFlag(resultSet.getString("flag"));
			setPostCode(resultSet.getString("PostCode"));
			intResult = 0;
		}
		else{
			intResult=100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Only reads, so no transaction is opened; the 0 or 100 code from the pool-taking overload is
	 * passed through unchanged.
	 */
	public int getInfo(String endorseNo,String addressNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool,endorseNo, addressNo);
			dbpool.close();
		}catch(Exception ex1){
			dbpool.close();
			throw ex1;
		}finally{
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL){
	}
	public void fetch(int index){
	}
	public void close(){


	}

	/**
	 * Appends strWhere verbatim after WHERE, so the caller must pass a complete SQL condition such
	 * as PolicyNo = 'P1'. The count comes from the first column of the single row COUNT(*)
	 * returns.
	 */
	public int getCount(DbPool dbpool, String strWhere)  throws Exception {
		ResultSet resultSet = null;
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPaddress WHERE ").append(strWhere).toString();
		resultSet = dbpool.query(strSQL);
		if (resultSet.next()){
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	public int getCount(String strWhere)  throws Exception {
		DbPool dbpool = new DbPool();
		int intCount = 0;
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		}catch(Exception ex1){
			dbpool.close();
			throw ex1;
		}finally{
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Unlike getCount, strSQL here is a whole SELECT statement, which the pool-taking overload
	 * runs as is.
	 */
	public Vector findByConditions(String strSQL)  throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector =findByConditions(dbpool,strSQL);
			dbpool.close();
		}catch(SQLException ex1){
			dbpool.close();
			throw ex1;
		}catch(NamingException ex2){
			dbpool.close();
			throw ex2;
		}finally{
			dbpool.close();
		}

		return vector;
	}

	/**
	 * Builds a fresh schema object for each row instead of filling this one. The query must return
	 * every column read below, or getString/getInt throws SQLException; an empty result gives an
	 * empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpPaddressSchema prpPaddressSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()){
			prpPaddressSchema = new PrpPaddressSchema();
			prpPaddressSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpPaddressSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpPaddressSchema.setRiskCode(resultSet.getString("riskCode"));
			prpPaddressSchema.setAddressNo(resultSet.getInt("addressNo") +"");
			prpPaddressSchema.setAddressCode(resultSet.getString("addressCode"));
			prpPaddressSchema.setAddressName(resultSet.getString("addressName"));
			prpPaddressSchema.setFlag(resultSet.getString("flag"));
			prpPaddressSchema.setProjectName(resultSet.getString("projectName"));
			prpPaddressSchema.setPostCode(resultSet.getString("PostCode"));
			vector.add(prpPaddressSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Binds the endorsement number as a parameter and returns every address row under it, in the
	 * order the database yields them. There is no overload that opens its own pool, so the caller
	 * owns the pool.
	 */
	public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception {
		Vector vector = new Vector();
		PrpPaddressSchema prpPaddressSchema = null;
		String strSQL = " Select * From PrpPaddress Where EndorseNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,iEndorseNo); 
		ResultSet resultSet = dbpool.executePreparedQuery();
		while (resultSet.next()){
			prpPaddressSchema = new PrpPaddressSchema();
			prpPaddressSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpPaddressSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpPaddressSchema.setRiskCode(resultSet.getString("riskCode"));
			prpPaddressSchema.setAddressNo(resultSet.getInt("addressNo") +"");
			prpPaddressSchema.setAddressCode(resultSet.getString("addressCode"));
			prpPaddressSchema.setAddressName(resultSet.getString("addressName"));
			prpPaddressSchema.setFlag(resultSet.getString("flag"));
			prpPaddressSchema.setProjectName(resultSet.getString("projectName"));
			prpPaddressSchema.setPostCode(resultSet.getString("PostCode"));
			vector.add(prpPaddressSchema);
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return vector;
	}

	public static void main(String[] args) {
	}

}
