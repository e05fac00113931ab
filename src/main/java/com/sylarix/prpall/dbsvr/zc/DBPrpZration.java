/*
 * Reads and writes rows of the PrpZration table through the inherited PrpZrationSchema fields,
 * keyed by ProvisonalNo, FamilyNo and RationType. Every operation has a form that uses a caller's
 * open DbPool and a form that opens its own pool on the DDCCDATASOURCE data source, begins a
 * transaction for writes and delegates. Values travel as strings both ways. On reading, FamilyNo
 * goes through getInt, and Amount, Invest and Premium go through getDouble, before becoming text
 * again.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZrationSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: DBPrpZration.java</p>
 * <p>Description: <<DBPrpZration>>表的CURD</p>
*/
public class DBPrpZration extends PrpZrationSchema{
	
	public DBPrpZration(){
		super();
	}

	/**
	 * Binds the eight fields to placeholders 1 through 8 in column-list order, so the list and the
	 * binds must stay aligned. Whether the row is committed depends on the caller's transaction.
	 */
	public void insert(DbPool dbpool) throws Exception{
		//create insert sql statement
		String strSQL = " Insert Into PrpZration( "+
			 " ProvisonalNo, "+
			 " FamilyNo, "+
			 " FamilyName, "+
			 " RationType, "+
			 " Currency, "+
			 " Amount, "+
			 " Invest, "+
			 " Premium) "+
			 "  values(?,?,?,?,?,?,?,?)";

		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++,getProvisonalNo());
		dbpool.setString(i++,getFamilyNo());
		dbpool.setString(i++,getFamilyName());
		dbpool.setString(i++,getRationType());
		dbpool.setString(i++,getCurrency());
		dbpool.setString(i++,getAmount());
		dbpool.setString(i++,getInvest());
		dbpool.setString(i++,getPremium());
		//exceute the insert SQL statement
		dbpool.executePreparedUpdate();
		//close the prepared statement
		dbpool.closePreparedStatement();
	}
	/**
	 * Runs the insert in its own transaction: commit on success, rollback then rethrow on any
	 * exception, with the pool closed on every path.
	 */
	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}
	/**
	 * Deletes by the three-part key. The update count is not read, so the call returns the same
	 * way whether zero or more rows matched.
	 */
	public void delete(DbPool dbpool,String provisonalNo,String familyNo,String rationType) throws Exception{
		String strSQL=" Delete From PrpZration "+
					  " Where ProvisonalNo = ? "+
					  " And FamilyNo = ? "+
					  " And RationType = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,provisonalNo);
		dbpool.setString(2,familyNo);
		dbpool.setString(3,rationType);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * Wraps the keyed delete in the same transaction, rollback-and-rethrow and close sequence as
	 * insert().
	 */
	public void delete(String provisonalNo,String familyNo,String rationType) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			this.delete(dbpool,provisonalNo,familyNo,rationType);
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}
	/**
	 * Overwrites all eight columns of the row matched by the key, with placeholders 1 to 8 for SET
	 * and 9 to 11 for WHERE. The key values in WHERE come from the same getters as in SET, so the
	 * addressed row is the one with the current key, and its key columns are rewritten to
	 * themselves.
	 */
	public void update(DbPool dbpool) throws Exception{
		String strSQL=" Update PrpZration"+
					  " Set "+
					  " ProvisonalNo = ?, " +
					  " FamilyNo = ?, " +
					  " FamilyName = ?, " +
					  " RationType = ?, " +
					  " Currency = ?, " +
					  " Amount = ?, " +
					  " Invest = ?, " +
					  " Premium = ? " +
					  " Where ProvisonalNo = ?"+
					  " And FamilyNo = ?"+
					  " And RationType = ?";
		dbpool.prepareStatement(strSQL);
		int i=1;
		//set the data into the preparedstatment object
		dbpool.setString(i++,getProvisonalNo());
		dbpool.setString(i++,getFamilyNo());
		dbpool.setString(i++,getFamilyName());
		dbpool.setString(i++,getRationType());
		dbpool.setString(i++,getCurrency());
		dbpool.setString(i++,getAmount());
		dbpool.setString(i++,getInvest());
		dbpool.setString(i++,getPremium());
		
		//set the key fields to update which data record
		dbpool.setString(i++,getProvisonalNo());
		dbpool.setString(i++,getFamilyNo());
		dbpool.setString(i++,getRationType());
		
		//exceute the update SQL statement
		dbpool.executePreparedUpdate();
		//close the prepared statement
		dbpool.closePreparedStatement();
	}
	/**
	 * Wraps update(DbPool) in its own transaction and closes the pool on every path, rolling back
	 * before rethrowing on failure.
	 */
	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}
	/**
	 * Fills this object from the first matching row and returns 0. When none matches it returns
	 * 100 without touching the fields.
	 */
	public int getInfo(DbPool dbpool,String provisonalNo,String familyNo,String rationType) throws Exception{
		int intResult = 0;

		String strSQL=" Select * From PrpZration "+
					  " Where ProvisonalNo = ?"+
					  " And FamilyNo = ?"+
					  " And RationType =?";
		
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,provisonalNo);
		dbpool.setString(2,familyNo);
		dbpool.setString(3,rationType);
        ResultSet resultSet = dbpool.executePreparedQuery();
		//populate the data returned into the dbm
		if (resultSet.next()){
			this.setProvisonalNo(resultSet.getString("provisonalNo"));
			// FamilyNo is read as an int, so a stored 2 becomes "2" and NULL becomes "0".
			this.setFamilyNo(String.valueOf(resultSet.getInt("familyNo")));
			this.setFamilyName(resultSet.getString("familyName"));
			this.setRationType(resultSet.getString("rationType"));
			this.setCurrency(resultSet.getString("currency"));
			// Money columns are read as doubles: 1500 becomes "1500.0", 99.5 stays "99.5" and NULL
			// becomes "0.0". A value with more precision than a double holds is rounded at this
			// step.
			this.setAmount(String.valueOf(resultSet.getDouble("amount")));
			this.setInvest(String.valueOf(resultSet.getDouble("invest")));
			this.setPremium(String.valueOf(resultSet.getDouble("premium")));
			intResult = 0;
		}
		else{
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
	/**
	 * Read-only wrapper with no transaction. It returns the 0 or 100 status from getInfo(DbPool,
	 * ...) and closes the pool on every path.
	 */
	public int getInfo(String provisonalNo,String familyNo,String rationType) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		//opens a pooled connection
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool,provisonalNo,familyNo,rationType);
			dbpool.close();
		}catch (Exception ex){
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return intResult;
	}
	public void open(String strSQL) {
	}
	public void fetch(int p) {
	}
	public void close() {
	}
	/**
	 * Counts rows for a condition given as raw SQL text appended after WHERE. Returns 0 if the
	 * query returns no row.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception{
		int intCount = 0;
		ResultSet resultSet;
		String strSQL = " SELECT COUNT(*) FROM PrpZration WHERE " + strWhere;
		resultSet = dbpool.query(strSQL);
		if( resultSet.next() ){
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
         return intCount;
		
	}
	/**
	 * Opens its own pool without a transaction, delegates the count and closes the pool on every
	 * path.
	 */
	public int getCount(String strWhere) throws Exception{
		int intCount = 0;
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try {
			intCount = this.getCount(dbpool,strWhere);
			dbpool.close();
		}catch (Exception ex){
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	      return intCount;
		
	}
	/**
	 * SQLException and NamingException are rethrown after closing the pool, and any other
	 * exception still reaches finally, which closes it.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			vector = this.findByConditions(dbpool,strSQL);
			dbpool.close();
		}catch (SQLException ex){
			dbpool.close();
			throw ex;
		}catch (NamingException ex){
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}
	/**
	 * Runs the given SQL as-is, so its result must include every column read by name below. Each
	 * row becomes a fresh PrpZrationSchema appended in result order, and no rows yields an empty
	 * Vector.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException{
		Vector vector = new Vector();
		PrpZrationSchema prpZrationSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()){
			prpZrationSchema = new PrpZrationSchema();
      prpZrationSchema.setProvisonalNo(resultSet.getString("provisonalNo"));
			prpZrationSchema.setFamilyNo(String.valueOf(resultSet.getInt("familyNo")));
			prpZrationSchema.setFamilyName(resultSet.getString("familyName"));
			prpZrationSchema.setRationType(resultSet.getString("rationType"));
			prpZrationSchema.setCurrency(resultSet.getString("currency"));
			prpZrationSchema.setAmount(String.valueOf(resultSet.getDouble("amount")));
			prpZrationSchema.setInvest(String.valueOf(resultSet.getDouble("invest")));
			prpZrationSchema.setPremium(String.valueOf(resultSet.getDouble("premium")));
			vector.add(prpZrationSchema);
		}
		resultSet.close();
		return vector;
	}
	/**
	 * Lists all rows of one ProvisonalNo using a bound parameter, with the same conversions as
	 * getInfo. The caller opens and closes the pool.
	 */
	public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo) throws Exception {
		Vector vector = new Vector();
		PrpZrationSchema prpZrationSchema = null;
		String strSQL=" Select * From PrpZration "+
					  " Where ProvisonalNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,iProvisonalNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		while (resultSet.next()){
			prpZrationSchema = new PrpZrationSchema();
			prpZrationSchema.setProvisonalNo(resultSet.getString("provisonalNo"));
			prpZrationSchema.setFamilyNo(String.valueOf(resultSet.getInt("familyNo")));
			prpZrationSchema.setFamilyName(resultSet.getString("familyName"));
			prpZrationSchema.setRationType(resultSet.getString("rationType"));
			prpZrationSchema.setCurrency(resultSet.getString("currency"));
			prpZrationSchema.setAmount(String.valueOf(resultSet.getDouble("amount")));
			prpZrationSchema.setInvest(String.valueOf(resultSet.getDouble("invest")));
			prpZrationSchema.setPremium(String.valueOf(resultSet.getDouble("premium")));
			vector.add(prpZrationSchema);
		}
		resultSet.close();
			dbpool.closePreparedStatement();
		return vector;
	}
	public static void main(String[] args){
	}
}
