/*
 * Maps rows of the PrpZprofitDetail table to and from the inherited schema fields, using DbPool
 * for every statement. Each operation comes in two forms. One takes a caller's DbPool and only
 * prepares, binds, runs and closes its statement, leaving the transaction and connection to the
 * caller. The other opens its own pool on the DDCCDATASOURCE data source, wraps writes in a
 * transaction and delegates to the first. Delete, update and getInfo all match on the five key
 * columns ProvisonalNo, ProfitType, ItemKindNo, ProfitCode and SerialNo, and reads turn numeric
 * columns back into strings.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZprofitDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: DBPrpZprofitDetail.java</p>
 * <p>Description: <<DBPrpZprofitDetail>>表的CURD</p>
*/
public class DBPrpZprofitDetail extends PrpZprofitDetailSchema{
	
	public DBPrpZprofitDetail(){
		super();
	}

	/**
	 * Binds the current field values to the 16 placeholders in the same order as the column list,
	 * with i running from 1 to 16. A new column must go into both lists at the same position. The
	 * statement runs inside whatever transaction the caller has open and is not committed here.
	 */
	public void insert(DbPool dbpool) throws Exception{
		//create insert sql statement
		String strSQL = " Insert Into PrpZprofitDetail( "+
			 " ProvisonalNo, "+
			 " RiskCode, "+
			 " ProfitType, "+
			 " ProfitPeriod, "+
			 " ItemKindNo, "+
			 " KindCode, "+
			 " KindName, "+
			 " ProfitCode, "+
			 " ProfitName, "+
			 " SerialNo, "+
			 " Condition, "+
			 " FieldValue, "+
			 " ProfitRate, "+
			 " ChooseFlag, "+
			 " Flag, "+
			 " ConditionCode) "+
			 "  values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++,getProvisonalNo());
		dbpool.setString(i++,getRiskCode());
		dbpool.setString(i++,getProfitType());
		dbpool.setString(i++,getProfitPeriod());
		dbpool.setString(i++,getItemKindNo());
		dbpool.setString(i++,getKindCode());
		dbpool.setString(i++,getKindName());
		dbpool.setString(i++,getProfitCode());
		dbpool.setString(i++,getProfitName());
		dbpool.setString(i++,getSerialNo());
		dbpool.setString(i++,getCondition());
		dbpool.setString(i++,getFieldValue());
		dbpool.setString(i++,getProfitRate());
		dbpool.setString(i++,getChooseFlag());
		dbpool.setString(i++,getFlag());
		dbpool.setString(i++,getConditionCode());
		//exceute the insert SQL statement
		dbpool.executePreparedUpdate();
		//close the prepared statement
		dbpool.closePreparedStatement();
	}
	/**
	 * Opens a pool on the configured data source and runs the insert in its own transaction, then
	 * commits. On any exception it rolls back before closing and rethrows the original exception,
	 * and the finally block closes the pool again on every path.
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
	 * Removes rows whose five key columns equal the arguments, each bound as an equality match.
	 * The count from executePreparedUpdate is not read, so the method returns the same way whether
	 * or not a row matched.
	 */
	public void delete(DbPool dbpool,String provisonalNo,String profitType,String itemKindNo,String profitCode,String serialNo) throws Exception{
		String strSQL=" Delete From PrpZprofitDetail "+
					  " Where ProvisonalNo = ? "+
					  " And ProfitType = ? "+
					  " And ItemKindNo = ? "+
					  " And ProfitCode = ? "+
					  " And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,provisonalNo);
		dbpool.setString(2,profitType);
		dbpool.setString(3,itemKindNo);
		dbpool.setString(4,profitCode);
		dbpool.setString(5,serialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * Wraps the five-key delete in the same open, transaction, commit, rollback-and-rethrow and
	 * close sequence as insert().
	 */
	public void delete(String provisonalNo,String profitType,String itemKindNo,String profitCode,String serialNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			this.delete(dbpool,provisonalNo,profitType,itemKindNo,profitCode,serialNo);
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
	 * Rewrites all 16 columns of the row found by the five key columns. The WHERE values come from
	 * the same getters as the SET values, so key columns are written back unchanged. Changing a
	 * key field before calling this targets the row with the new key, not the old one.
	 */
	public void update(DbPool dbpool) throws Exception{
		String strSQL=" Update PrpZprofitDetail"+
					  " Set "+
					  " ProvisonalNo = ?, " +
					  " RiskCode = ?, " +
					  " ProfitType = ?, " +
					  " ProfitPeriod = ?, " +
					  " ItemKindNo = ?, " +
					  " KindCode = ?, " +
					  " KindName = ?, " +
					  " ProfitCode = ?, " +
					  " ProfitName = ?, " +
					  " SerialNo = ?, " +
					  " Condition = ?, " +
					  " FieldValue = ?, " +
					  " ProfitRate = ?, " +
					  " ChooseFlag = ?, " +
					  " Flag = ?, " +
					  " ConditionCode = ? " +
					  " Where ProvisonalNo = ?"+
					  " And ProfitType = ?"+
					  " And ItemKindNo = ?"+
					  " And ProfitCode = ?"+
					  " And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		// Placeholders 1 to 16 take the SET values and 17 to 21 take the WHERE keys, so i ends at
		// 22 after the last bind.
		int i=1;
		//set the data into the preparedstatment object
		dbpool.setString(i++,getProvisonalNo());
		dbpool.setString(i++,getRiskCode());
		dbpool.setString(i++,getProfitType());
		dbpool.setString(i++,getProfitPeriod());
		dbpool.setString(i++,getItemKindNo());
		dbpool.setString(i++,getKindCode());
		dbpool.setString(i++,getKindName());
		dbpool.setString(i++,getProfitCode());
		dbpool.setString(i++,getProfitName());
		dbpool.setString(i++,getSerialNo());
		dbpool.setString(i++,getCondition());
		dbpool.setString(i++,getFieldValue());
		dbpool.setString(i++,getProfitRate());
		dbpool.setString(i++,getChooseFlag());
		dbpool.setString(i++,getFlag());
		dbpool.setString(i++,getConditionCode());
		
		//set the key fields to update which data record
		dbpool.setString(i++,getProvisonalNo());
		dbpool.setString(i++,getProfitType());
		dbpool.setString(i++,getItemKindNo());
		dbpool.setString(i++,getProfitCode());
		dbpool.setString(i++,getSerialNo());
		
		//exceute the update SQL statement
		dbpool.executePreparedUpdate();
		//close the prepared statement
		dbpool.closePreparedStatement();
	}
	/**
	 * Wraps update(DbPool) in the same transaction, rollback-and-rethrow and close sequence as
	 * insert().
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
	 * Loads the first row matching the five keys into this object's fields and returns 0. When no
	 * row matches it returns 100 and leaves the fields as they were. Only the first row is read,
	 * even if several match.
	 */
	public int getInfo(DbPool dbpool,String provisonalNo,String profitType,String itemKindNo,String profitCode,String serialNo) throws Exception{
		int intResult = 0;

		String strSQL=" Select * From PrpZprofitDetail "+
					  " Where ProvisonalNo = ?"+
					  " And ProfitType = ?"+
					  " And ItemKindNo =?"+
					  " And ProfitCode =?"+
					  " And SerialNo =?";
		
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,provisonalNo);
		dbpool.setString(2,profitType);
		dbpool.setString(3,itemKindNo);
		dbpool.setString(4,profitCode);
		dbpool.setString(5,serialNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
		//populate the data returned into the dbm
		if (resultSet.next()){
			this.setProvisonalNo(resultSet.getString("provisonalNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setProfitType(resultSet.getString("profitType"));
			// Integer columns pass through getInt and String.valueOf, so a stored 3 becomes "3"
			// and a SQL NULL becomes "0", because getInt returns 0 for NULL.
			this.setProfitPeriod(String.valueOf(resultSet.getInt("profitPeriod")));
			this.setItemKindNo(String.valueOf(resultSet.getInt("itemKindNo")));
			this.setKindCode(resultSet.getString("kindCode"));
			this.setKindName(resultSet.getString("kindName"));
			this.setProfitCode(resultSet.getString("profitCode"));
			this.setProfitName(resultSet.getString("profitName"));
			this.setSerialNo(String.valueOf(resultSet.getInt("serialNo")));
			this.setCondition(resultSet.getString("condition"));
			// Decimal columns pass through getDouble, so 0.05 becomes "0.05", a whole 12 becomes
			// "12.0" and NULL becomes "0.0".
			this.setFieldValue(String.valueOf(resultSet.getDouble("fieldValue")));
			this.setProfitRate(String.valueOf(resultSet.getDouble("profitRate")));
			this.setChooseFlag(resultSet.getString("chooseFlag"));
			this.setFlag(resultSet.getString("flag"));
			this.setConditionCode(resultSet.getString("ConditionCode"));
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
	 * Read-only wrapper that opens a pool but starts no transaction. It passes the 0 or 100 status
	 * through and closes the pool on success, on failure and again in finally.
	 */
	public int getInfo(String provisonalNo,String profitType,String itemKindNo,String profitCode,String serialNo) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		//opens a pooled connection
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool,provisonalNo,profitType,itemKindNo,profitCode,serialNo);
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
	 * Counts rows with strWhere appended after WHERE as raw SQL text, so it must be a complete
	 * condition with any values already quoted. Returns 0 when the query yields no row.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception{
		int intCount = 0;
		ResultSet resultSet;
		String strSQL = " SELECT COUNT(*) FROM PrpZprofitDetail WHERE " + strWhere;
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
	 * Opens its own pool and delegates. SQLException and NamingException are rethrown after
	 * closing, and any other exception still passes through finally, which closes the pool.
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
	 * Runs strSQL verbatim, so it must be a full SELECT whose result includes every column read
	 * below by name, for example Select * From PrpZprofitDetail with a condition. Each row becomes
	 * a new plain PrpZprofitDetailSchema, not a DBPrpZprofitDetail, added in result order. No rows
	 * gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException{
		Vector vector = new Vector();
		PrpZprofitDetailSchema prpZprofitDetailSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()){
			prpZprofitDetailSchema = new PrpZprofitDetailSchema();
      prpZprofitDetailSchema.setProvisonalNo(resultSet.getString("provisonalNo"));
			prpZprofitDetailSchema.setRiskCode(resultSet.getString("riskCode"));
			prpZprofitDetailSchema.setProfitType(resultSet.getString("profitType"));
			prpZprofitDetailSchema.setProfitPeriod(String.valueOf(resultSet.getInt("profitPeriod")));
			prpZprofitDetailSchema.setItemKindNo(String.valueOf(resultSet.getInt("itemKindNo")));
			prpZprofitDetailSchema.setKindCode(resultSet.getString("kindCode"));
			prpZprofitDetailSchema.setKindName(resultSet.getString("kindName"));
			prpZprofitDetailSchema.setProfitCode(resultSet.getString("profitCode"));
			prpZprofitDetailSchema.setProfitName(resultSet.getString("profitName"));
			prpZprofitDetailSchema.setSerialNo(String.valueOf(resultSet.getInt("serialNo")));
			prpZprofitDetailSchema.setCondition(resultSet.getString("condition"));
			prpZprofitDetailSchema.setFieldValue(String.valueOf(resultSet.getDouble("fieldValue")));
			prpZprofitDetailSchema.setProfitRate(String.valueOf(resultSet.getDouble("profitRate")));
			prpZprofitDetailSchema.setChooseFlag(resultSet.getString("chooseFlag"));
			prpZprofitDetailSchema.setFlag(resultSet.getString("flag"));
			prpZprofitDetailSchema.setConditionCode(resultSet.getString("ConditionCode"));
	
			vector.add(prpZprofitDetailSchema);
		}
		resultSet.close();
		return vector;
	}
	/**
	 * Returns every row for one ProvisonalNo as new schema objects, using a bound parameter
	 * instead of raw SQL text and the same column conversions as getInfo. The caller owns the pool
	 * and its connection.
	 */
	public Vector findByProvisonalNo(DbPool dbpool, String iProvisonalNo) throws Exception {
		Vector vector = new Vector();
		PrpZprofitDetailSchema prpZprofitDetailSchema = null;
		String strSQL=" Select * From PrpZprofitDetail "+
					  " Where ProvisonalNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,iProvisonalNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		while (resultSet.next()){
			prpZprofitDetailSchema = new PrpZprofitDetailSchema();
			prpZprofitDetailSchema.setProvisonalNo(resultSet.getString("provisonalNo"));
			prpZprofitDetailSchema.setRiskCode(resultSet.getString("riskCode"));
			prpZprofitDetailSchema.setProfitType(resultSet.getString("profitType"));
			prpZprofitDetailSchema.setProfitPeriod(String.valueOf(resultSet.getInt("profitPeriod")));
			prpZprofitDetailSchema.setItemKindNo(String.valueOf(resultSet.getInt("itemKindNo")));
			prpZprofitDetailSchema.setKindCode(resultSet.getString("kindCode"));
			prpZprofitDetailSchema.setKindName(resultSet.getString("kindName"));
			prpZprofitDetailSchema.setProfitCode(resultSet.getString("profitCode"));
			prpZprofitDetailSchema.setProfitName(resultSet.getString("profitName"));
			prpZprofitDetailSchema.setSerialNo(String.valueOf(resultSet.getInt("serialNo")));
			prpZprofitDetailSchema.setCondition(resultSet.getString("condition"));
			prpZprofitDetailSchema.setFieldValue(String.valueOf(resultSet.getDouble("fieldValue")));
			prpZprofitDetailSchema.setProfitRate(String.valueOf(resultSet.getDouble("profitRate")));
			prpZprofitDetailSchema.setChooseFlag(resultSet.getString("chooseFlag"));
			prpZprofitDetailSchema.setFlag(resultSet.getString("flag"));
			prpZprofitDetailSchema.setConditionCode(resultSet.getString("ConditionCode"));	
			vector.add(prpZprofitDetailSchema);
		}
		resultSet.close();
			dbpool.closePreparedStatement();
		return vector;
	}
	public static void main(String[] args){
	}
}
