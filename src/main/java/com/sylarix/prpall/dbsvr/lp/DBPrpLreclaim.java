/*
 * Maps one row of the PrpLreclaim table, keyed by ClaimNo and SerialNo, to the inherited schema
 * fields and back. Each operation has two forms. One takes a caller's DbPool and leaves connection
 * and transaction handling to the caller. The other opens its own pool on the data source named by
 * the DDCCDATASOURCE property, calls the first form, and closes the pool. Writes take the row from
 * this object's getters, getInfo fills this object through its setters, and findByConditions
 * returns fresh schema objects instead.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLreclaimSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Inherits every field, getter and setter from PrpLreclaimSchema; the instance itself holds the
 * row being written or read.
 */
public class DBPrpLreclaim extends PrpLreclaimSchema 
{
	
	/**
	 * Binds the 21 columns in the same order as the column list, all through setString, so numbers
	 * and dates also reach the driver as text. It neither commits nor rolls back, so the row
	 * becomes permanent only when the caller's transaction commits.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL ="";

		strSQL = " Insert Into PrpLreclaim( "
			+ "ClaimNo, PolicyNo, SerialNo, ItemCode, ItemName, "
			+ "GuarantyName, DealWay, Currency, ReclaimCount, LossFee, "
			+ "BargainFee, PropProtectName, PropProtectFee, ReclaimFee, ReclaimDate, "
			+ "AmortizeWay, HandlerCode, OperatorCode, InputDate, DealType, "
			+ "Flag) values("
			+ "?,?,?,?,?,"
			+ "?,?,?,?,?,"
			+ "?,?,?,?,?,"
			+ "?,?,?,?,?,"
			+ "?)"; 

	// Placeholders are numbered from 1, so adding or moving a column means changing the SQL list
	// and this sequence together, or values land in the wrong columns.
	int index = 1;
	dbpool.prepareStatement(strSQL);
	dbpool.setString(index++, this.getClaimNo());
	dbpool.setString(index++, this.getPolicyNo());
	dbpool.setString(index++, this.getSerialNo());
	dbpool.setString(index++, this.getItemCode());
	dbpool.setString(index++, this.getItemName());
	dbpool.setString(index++, this.getGuarantyName());
	dbpool.setString(index++, this.getDealWay());
	dbpool.setString(index++, this.getCurrency());
	dbpool.setString(index++, this.getReclaimCount());
	dbpool.setString(index++, this.getLossFee());
	dbpool.setString(index++, this.getBargainFee());
	dbpool.setString(index++, this.getPropProtectName());
	dbpool.setString(index++, this.getPropProtectFee());
	dbpool.setString(index++, this.getReclaimFee());
	dbpool.setString(index++, this.getReclaimDate());
	dbpool.setString(index++, this.getAmortizeWay());
	dbpool.setString(index++, this.getHandlerCode());
	dbpool.setString(index++, this.getOperatorCode());
	dbpool.setString(index++, this.getInputDate());
	dbpool.setString(index++, this.getDealType());
	dbpool.setString(index++, this.getFlag());

	dbpool.executePreparedUpdate();
	dbpool.closePreparedStatement();
	}

	/**
	 * Runs the insert in its own transaction: on any exception the transaction is rolled back and
	 * the same exception is rethrown to the caller.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally{
			// Runs on every path, including after the close already done in the try or catch
			// block.
			dbpool.close();
		}
	}

	/**
	 * Removes rows matching both key values; when nothing matches, the statement still completes
	 * and nothing is reported back.
	 */
	public void delete(DbPool dbpool,String ClaimNo, String SerialNo) throws Exception {
		String strSQL = "";

		strSQL = " Delete From PrpLreclaim Where ClaimNo = ?"
			   + " And SerialNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, ClaimNo);
		dbpool.setString(2, SerialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

	public void delete(String ClaimNo, String SerialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool,ClaimNo,SerialNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally{
			dbpool.close();
		}
	}

	/**
	 * Rewrites all 21 columns of the row whose key equals this object's current ClaimNo and
	 * SerialNo, binding 23 placeholders in all. Because the same getters feed both the SET list
	 * and the WHERE clause, the key columns are set to the values they already hold, so this
	 * method cannot change a row's key.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = "";
	
		strSQL = " Update PrpLreclaim Set "
			+ "ClaimNo= ?, PolicyNo= ?, SerialNo= ?, ItemCode= ?, ItemName= ?, "
			+ "GuarantyName= ?, DealWay= ?, Currency= ?, ReclaimCount= ?, LossFee= ?, "
			+ "BargainFee= ?, PropProtectName= ?, PropProtectFee= ?, ReclaimFee= ?, ReclaimDate= ?, "
			+ "AmortizeWay= ?, HandlerCode= ?, OperatorCode= ?, InputDate= ?, DealType= ?, "
			+ "Flag= ? "
		   + "Where ClaimNo= ?"
		   + " And SerialNo= ?"; 
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getClaimNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getSerialNo());
		dbpool.setString(index++, this.getItemCode());
		dbpool.setString(index++, this.getItemName());
		dbpool.setString(index++, this.getGuarantyName());
		dbpool.setString(index++, this.getDealWay());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setString(index++, this.getReclaimCount());
		dbpool.setString(index++, this.getLossFee());
		dbpool.setString(index++, this.getBargainFee());
		dbpool.setString(index++, this.getPropProtectName());
		dbpool.setString(index++, this.getPropProtectFee());
		dbpool.setString(index++, this.getReclaimFee());
		dbpool.setString(index++, this.getReclaimDate());
		dbpool.setString(index++, this.getAmortizeWay());
		dbpool.setString(index++, this.getHandlerCode());
		dbpool.setString(index++, this.getOperatorCode());
		dbpool.setString(index++, this.getInputDate());
		dbpool.setString(index++, this.getDealType());
		dbpool.setString(index++, this.getFlag());
		// These two bind the WHERE clause as placeholders 22 and 23.
		dbpool.setString(index++, this.getClaimNo());
		dbpool.setString(index++, this.getSerialNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same wrapper as the no-argument insert: commit on success, rollback and rethrow on failure.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally{
			dbpool.close();
		}
	}
	
	
	/**
	 * Loads the row with the given key into this object and returns 0, or returns 100 and leaves
	 * the fields untouched when no row matches. Only the first row of the result is read.
	 */
	public int getInfo(DbPool dbpool,String ClaimNo, String SerialNo) 
			throws Exception
	{
		int intResult = 0;
		String strSQL = " Select * From PrpLreclaim Where ClaimNo = ?"
					  + " And SerialNo = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, ClaimNo);
		dbpool.setString(2, SerialNo);

		ResultSet rs = dbpool.executePreparedQuery();

		if( rs.next() ){

			this.setClaimNo(rs.getString("claimNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			// Numeric columns are read as int or double and turned into text by concatenation, so
			// a SQL NULL becomes "0" or "0.0", and a lossFee of 12.5 becomes "12.5".
			this.setSerialNo(rs.getInt("serialNo")+"");
			this.setItemCode(rs.getString("itemCode"));
			this.setItemName(rs.getString("itemName"));
			this.setGuarantyName(rs.getString("guarantyName"));
			this.setDealWay(rs.getString("dealWay"));
			this.setCurrency(rs.getString("currency"));
			this.setReclaimCount(rs.getInt("reclaimCount")+"");
			this.setLossFee(rs.getDouble("lossFee")+"");
			this.setBargainFee(rs.getDouble("bargainFee")+"");
			this.setPropProtectName(rs.getString("propProtectName"));
			this.setPropProtectFee(rs.getDouble("propProtectFee")+"");
			this.setReclaimFee(rs.getDouble("reclaimFee")+"");
			// A java.sql.Date prints as yyyy-mm-dd, and a NULL date concatenates to the text
			// "null" rather than a Java null.
			this.setReclaimDate(rs.getDate("reclaimDate")+"");
			this.setAmortizeWay(rs.getString("amortizeWay"));
			this.setHandlerCode(rs.getString("handlerCode"));
			this.setOperatorCode(rs.getString("operatorCode"));
			this.setInputDate(rs.getDate("inputDate")+"");
			this.setDealType(rs.getString("dealType"));
			this.setFlag(rs.getString("flag"));

			intResult = 0;
		} else {
			intResult = 100;
		}

		rs.close();
		dbpool.closePreparedStatement();

		return intResult;
	}

	/**
	 * Reads without a transaction, since nothing is written; the pool is closed on both success
	 * and failure.
	 */
	public int getInfo(String ClaimNo, String SerialNo) 
			throws Exception
	{
		int intResult = 0;
		
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool,ClaimNo,SerialNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}		
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int intFetchCount) {
	}

	public void close() {
	}
	
	/**
	 * Appends strWhere after the WHERE keyword unchanged, so the caller must pass a complete
	 * condition, for example "1=1" to count every row. Returns 0 if the query yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		
		String strSQL = " SELECT COUNT(*) FROM PrpLreclaim WHERE "
			+ strWhere;
			
		ResultSet rs = dbpool.query(strSQL);
		
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		
		return intCount;		
	}
	
	/**
	 * Unlike the write wrappers, no transaction is opened. SQLException and NamingException are
	 * caught to close the pool and then rethrown, and any other exception still passes out through
	 * the finally block.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, javax.naming.NamingException {
		Vector v = new Vector();
		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			v = findByConditions(dbpool,strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (javax.naming.NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		
		return v;
	}

	/**
	 * Runs strSQL as a complete query, so its select list must include every column read below, or
	 * the result-set getters throw SQLException. Each row becomes a new PrpLreclaimSchema, not a
	 * DBPrpLreclaim, appended in result order; an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, javax.naming.NamingException {
		PrpLreclaimSchema tPrpLreclaimSchema = null;
		Vector v = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		
		while (rs.next()) {

			tPrpLreclaimSchema = new PrpLreclaimSchema();

			tPrpLreclaimSchema.setClaimNo(rs.getString("claimNo"));
			tPrpLreclaimSchema.setPolicyNo(rs.getString("policyNo"));
			// Same conversions as getInfo: a serialNo of 7 becomes "7", a NULL double becomes
			// "0.0", and a NULL date becomes "null".
			tPrpLreclaimSchema.setSerialNo(rs.getInt("serialNo")+"");
			tPrpLreclaimSchema.setItemCode(rs.getString("itemCode"));
			tPrpLreclaimSchema.setItemName(rs.getString("itemName"));
			tPrpLreclaimSchema.setGuarantyName(rs.getString("guarantyName"));
			tPrpLreclaimSchema.setDealWay(rs.getString("dealWay"));
			tPrpLreclaimSchema.setCurrency(rs.getString("currency"));
			tPrpLreclaimSchema.setReclaimCount(rs.getInt("reclaimCount")+"");
			tPrpLreclaimSchema.setLossFee(rs.getDouble("lossFee")+"");
			tPrpLreclaimSchema.setBargainFee(rs.getDouble("bargainFee")+"");
			tPrpLreclaimSchema.setPropProtectName(rs.getString("propProtectName"));
			tPrpLreclaimSchema.setPropProtectFee(rs.getDouble("propProtectFee")+"");
			tPrpLreclaimSchema.setReclaimFee(rs.getDouble("reclaimFee")+"");
			tPrpLreclaimSchema.setReclaimDate(rs.getDate("reclaimDate")+"");
			tPrpLreclaimSchema.setAmortizeWay(rs.getString("amortizeWay"));
			tPrpLreclaimSchema.setHandlerCode(rs.getString("handlerCode"));
			tPrpLreclaimSchema.setOperatorCode(rs.getString("operatorCode"));
			tPrpLreclaimSchema.setInputDate(rs.getDate("inputDate")+"");
			tPrpLreclaimSchema.setDealType(rs.getString("dealType"));
			tPrpLreclaimSchema.setFlag(rs.getString("flag"));

			v.add(tPrpLreclaimSchema);	
		}
		
		rs.close();
		return v;
	}
	
	public static void main(String[] args){
	}

}
