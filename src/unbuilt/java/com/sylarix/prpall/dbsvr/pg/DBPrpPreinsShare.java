/*
 * Stores and reads PrpPreinsShare rows through a DbPool, using the fields inherited from
 * PrpPreinsShareSchema as the row image. Most operations come in two forms: one takes a DbPool the
 * caller has already opened and only issues SQL, and the other opens a pool on the DDCCDATASOURCE
 * property, delegates to the first, and closes the pool again. Writes bind the object's current
 * field values as ordered statement parameters; getInfo fills this object from one matching row,
 * and findByConditions returns a new schema object for each row of a query the caller supplies.
 * Single rows are addressed by EndorseNo, DangerNo, SerialNo and ReinsNo together.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPreinsShareSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds no fields of its own, so every value written or read here lives in the inherited schema
 * getters and setters.
 */
public class DBPrpPreinsShare extends PrpPreinsShareSchema{

	public DBPrpPreinsShare() {
       
	}

	/**
	 * Insert Method
	 */
	public void insert(DbPool dbpool) throws Exception{
		// Parameter indexes start at 1 as in JDBC and go up by one with each bind, so the order of
		// the set calls below must match the order of the columns.
		int nCurrentHint=1;

		// Names 30 columns and gives 30 placeholders; adding a column means adding a placeholder
		// here and a bind call at the same position below.
		String strSQL = " Insert Into PrpPreinsShare( EndorseNo, PolicyNo, DangerNo, SerialNo, ReinsMode, "
			  +	            " TreatyNo, RefNo, SectionNo, ReinsType, ReinsNo, "
			  +	            " ReinsCode, ReinsName, FReinsName, FReinsCode, PayCode, "
			  +	            " PayName, ShareRate, Currency, Amount, Premium, "
			  +	            " CommRate, Commission, TaxRate, OthRate, ChgAmount, "
			  +	            "ChgPremium, CurrencyFlag, FacFlag, Remarks, Flag) "
			  +"values(?,?,?,?,?,?,?,?,?,?,"
			  +"?,?,?,?,?,?,?,?,?,?,"
			  +"?,?,?,?,?,?,?,?,?,?"
			  +")";
		dbpool.prepareStatement(strSQL);

		// DangerNo, SerialNo and ReinsNo are bound as integers and the rates and money values as
		// doubles, so the getters must yield numbers of those kinds.
		dbpool.setString(nCurrentHint++,getEndorseNo());
		dbpool.setString(nCurrentHint++,getPolicyNo());
		dbpool.setInt(nCurrentHint++,getDangerNo());
		dbpool.setInt(nCurrentHint++,getSerialNo());
		dbpool.setString(nCurrentHint++,getReinsMode());
		dbpool.setString(nCurrentHint++,getTreatyNo());
		dbpool.setString(nCurrentHint++,getRefNo());
		dbpool.setString(nCurrentHint++,getSectionNo());
		dbpool.setString(nCurrentHint++,getReinsType());
		dbpool.setInt(nCurrentHint++,getReinsNo());
		dbpool.setString(nCurrentHint++,getReinsCode());
		dbpool.setString(nCurrentHint++,getReinsName());
		dbpool.setString(nCurrentHint++,getFReinsName());
		dbpool.setString(nCurrentHint++,getFReinsCode());
		dbpool.setString(nCurrentHint++,getPayCode());
		dbpool.setString(nCurrentHint++,getPayName());
		dbpool.setDouble(nCurrentHint++,getShareRate());
		dbpool.setString(nCurrentHint++,getCurrency());
		dbpool.setDouble(nCurrentHint++,getAmount());
		dbpool.setDouble(nCurrentHint++,getPremium());
		dbpool.setDouble(nCurrentHint++,getCommRate());
		dbpool.setDouble(nCurrentHint++,getCommission());
		dbpool.setDouble(nCurrentHint++,getTaxRate());
		dbpool.setDouble(nCurrentHint++,getOthRate());
		dbpool.setDouble(nCurrentHint++,getChgAmount());
		dbpool.setDouble(nCurrentHint++,getChgPremium());
		dbpool.setString(nCurrentHint++,getCurrencyFlag());
		dbpool.setString(nCurrentHint++,getFacFlag());
		dbpool.setString(nCurrentHint++,getRemarks());
		dbpool.setString(nCurrentHint++,getFlag());

		// Runs inside whatever transaction the caller opened on this pool; this method neither
		// commits nor rolls back.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Insert Method
	 */
	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		// The no-pool forms all open the pool named by the DDCCDATASOURCE property, so a single
		// save goes to that data source in its own transaction.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// Rolls back so a failed insert leaves no partial change, then rethrows so the caller
			// still sees the failure.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally {
			// Runs after both the success and the failure path, so close is reached on every exit.
			dbpool.close();
		}
	}

	/**
	 * Delete Method
	 * @param endorseNo,DangerNo,SerialNo,ReinsNo
	 */
	public void delete(DbPool dbpool,String endorseNo,String dangerNo,String serialNo,String reinsNo) throws Exception{
		// Deletes every row matching all four key values, so no row is removed when a key differs,
		// and the count of rows deleted is not returned.
		int nCurrentHint=1;

		String strSQL = " Delete From PrpPreinsShare Where EndorseNo = ?"
				+	  " And DangerNo = ?"
				+	  " And SerialNo = ?"
				+	  " And ReinsNo = ?";
		dbpool.prepareStatement(strSQL);

		// All four keys are bound as strings here, unlike insert and update, which bind DangerNo,
		// SerialNo and ReinsNo as integers.
		dbpool.setString(nCurrentHint++,endorseNo);
		dbpool.setString(nCurrentHint++,dangerNo);
		dbpool.setString(nCurrentHint++,serialNo);
		dbpool.setString(nCurrentHint++,reinsNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Delete Method
	 * @param endorseNo,DangerNo,SerialNo,ReinsNo
	 */
	public void delete(String endorseNo,String dangerNo,String serialNo,String reinsNo) throws Exception{
		// Wraps the pool form in its own transaction, committing on success and rolling back and
		// rethrowing on failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool,endorseNo,dangerNo,serialNo,reinsNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally {
			dbpool.close();
		}
	}

	/**
	 * Update Method
	 */
	public void update(DbPool dbpool) throws Exception{
		int nCurrentHint=1;
		// Rewrites all 30 columns, key columns included, of the row chosen by the four key values
		// in the WHERE clause.
		String strSQL = " Update PrpPreinsShare Set "
				+	   " EndorseNo = ?, PolicyNo = ?, DangerNo =  ?, SerialNo = ?, ReinsMode = ?, "
				+	   " TreatyNo = ?, RefNo = ?, SectionNo = ?, ReinsType = ?, ReinsNo = ?, "
				+	   " ReinsCode = ?, ReinsName = ?, FReinsName = ?, FReinsCode = ?, PayCode = ?, "
				+	   " PayName = ?, ShareRate = ?, Currency = ?, Amount = ?, Premium = ?, "
				+	   " CommRate = ?, Commission =?, TaxRate = ?, OthRate = ?, ChgAmount = ?, "
				+	   " ChgPremium = ?, CurrencyFlag = ?, FacFlag = ?, Remarks = ?, Flag = ? "
				+	  " Where EndorseNo = ?"
				+	  " And DangerNo = ?"
				+	  " And SerialNo =?"
				+	  " And ReinsNo = ?";
		dbpool.prepareStatement(strSQL);

		dbpool.setString(nCurrentHint++,getEndorseNo());
		dbpool.setString(nCurrentHint++,getPolicyNo());
		dbpool.setInt(nCurrentHint++,getDangerNo());
		dbpool.setInt(nCurrentHint++,getSerialNo());
		dbpool.setString(nCurrentHint++,getReinsMode());
		dbpool.setString(nCurrentHint++,getTreatyNo());
		dbpool.setString(nCurrentHint++,getRefNo());
		dbpool.setString(nCurrentHint++,getSectionNo());
		dbpool.setString(nCurrentHint++,getReinsType());
		dbpool.setInt(nCurrentHint++,getReinsNo());
		dbpool.setString(nCurrentHint++,getReinsCode());
		dbpool.setString(nCurrentHint++,getReinsName());
		dbpool.setString(nCurrentHint++,getFReinsName());
		dbpool.setString(nCurrentHint++,getFReinsCode());
		dbpool.setString(nCurrentHint++,getPayCode());
		dbpool.setString(nCurrentHint++,getPayName());
		dbpool.setDouble(nCurrentHint++,getShareRate());
		dbpool.setString(nCurrentHint++,getCurrency());
		dbpool.setDouble(nCurrentHint++,getAmount());
		dbpool.setDouble(nCurrentHint++,getPremium());
		dbpool.setDouble(nCurrentHint++,getCommRate());
		dbpool.setDouble(nCurrentHint++,getCommission());
		dbpool.setDouble(nCurrentHint++,getTaxRate());
		dbpool.setDouble(nCurrentHint++,getOthRate());
		dbpool.setDouble(nCurrentHint++,getChgAmount());
		dbpool.setDouble(nCurrentHint++,getChgPremium());
		dbpool.setString(nCurrentHint++,getCurrencyFlag());
		dbpool.setString(nCurrentHint++,getFacFlag());
		dbpool.setString(nCurrentHint++,getRemarks());
		dbpool.setString(nCurrentHint++,getFlag());
		// The WHERE keys come from the same current field values as the SET part, so the row
		// updated is the one whose key equals the object's present key; the call cannot move a row
		// to a new key.
		dbpool.setString(nCurrentHint++,getEndorseNo());
		dbpool.setInt(nCurrentHint++,getDangerNo());
		dbpool.setInt(nCurrentHint++,getSerialNo());
		dbpool.setInt(nCurrentHint++,getReinsNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Update Method
	 */
	public void update() throws Exception{
		// Same open, transaction, commit or rollback, and close sequence as the no-pool insert and
		// delete.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally {
			dbpool.close();
		}
	}

	/**
	 * getInfo Method
	 * @param  DbPool dbpool,String endorseNo,String dangerNo,String serialNo,String reinsNo
	 * @return int
	 */
	public int getInfo(DbPool dbpool,String endorseNo,String dangerNo,String serialNo,String reinsNo) throws Exception{
		// Result code stays 0 when a row is found and becomes 100 when none matches.
		int intResult = 0;

		// Builds the query text with each key inside a quoted literal instead of binding
		// parameters; a null key is passed on by escapeLiteral and appended by StringBuilder as
		// the text null, giving 'null' in the query.
		String strSQL = new StringBuilder(" Select * From PrpPreinsShare Where EndorseNo = '")
				.append(escapeLiteral(endorseNo)).append("'")
				.append(" And DangerNo = ").append("'").append(escapeLiteral(dangerNo)).append("'")
				.append(" And SerialNo = ").append("'").append(escapeLiteral(serialNo)).append("'")
				.append(" And ReinsNo = ").append("'").append(escapeLiteral(reinsNo)).append("'")
				.toString();
		ResultSet resultSet = dbpool.query(strSQL);
		// Reads only the first matching row; any further rows are ignored.
		if (resultSet.next()){
			this.setEndorseNo(resultSet.getString("endorseNo"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			// The setters take each column value as a string, including the numeric columns.
			this.setDangerNo(resultSet.getString("dangerNo"));
			this.setSerialNo(resultSet.getString("serialNo"));
			this.setReinsMode(resultSet.getString("reinsMode"));
			this.setTreatyNo(resultSet.getString("treatyNo"));
			this.setRefNo(resultSet.getString("refNo"));
			this.setSectionNo(resultSet.getString("sectionNo"));
			this.setReinsType(resultSet.getString("reinsType"));
			this.setReinsNo(resultSet.getString("reinsNo"));
			this.setReinsCode(resultSet.getString("reinsCode"));
			this.setReinsName(resultSet.getString("reinsName"));
			this.setFReinsName(resultSet.getString("fReinsName"));
			this.setFReinsCode(resultSet.getString("fReinsCode"));
			this.setPayCode(resultSet.getString("payCode"));
			this.setPayName(resultSet.getString("payName"));
			this.setShareRate(resultSet.getString("shareRate"));
			this.setCurrency(resultSet.getString("currency"));
			this.setAmount(resultSet.getString("amount"));
			this.setPremium(resultSet.getString("premium"));
			this.setCommRate(resultSet.getString("commRate"));
			this.setCommission(resultSet.getString("commission"));
			this.setTaxRate(resultSet.getString("taxRate"));
			this.setOthRate(resultSet.getString("othRate"));
			this.setChgAmount(resultSet.getString("chgAmount"));
			this.setChgPremium(resultSet.getString("chgPremium"));
			this.setCurrencyFlag(resultSet.getString("currencyFlag"));
			this.setFacFlag(resultSet.getString("facFlag"));
			this.setRemarks(resultSet.getString("remarks"));
			this.setFlag(resultSet.getString("flag"));
			intResult = 0;
		}
		else{
			// 100 signals that no row matched, and the fields of this object are then left as they
			// were.
			intResult = 100;
		}

		// Closes the result set before returning, while the pool itself stays open for the caller.
		resultSet.close();
		return intResult;
	}

	/**
	 * Doubles single quotes so the value stays inside a quoted SQL literal
	 */
	private static String escapeLiteral(String value){
		// Doubles each single quote, so a'b becomes a''b and stays a single literal inside the
		// quotes; null is returned as null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * getInfo Method
	 * @param  String endorseNo,String dangerNo,String serialNo,String reinsNo
	 * @return int
	 */
	public int getInfo(String endorseNo,String dangerNo,String serialNo,String reinsNo) throws Exception{
		int intResult = 0;

		DbPool dbpool=new DbPool();
		String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
		// Opens a pool without a transaction, since this path only reads.
		dbpool.open(strDataSource);
		try{
			// Returns the code from the pool form unchanged: 0 for a row found, 100 for none.
			intResult = this.getInfo(dbpool,endorseNo,dangerNo,serialNo,reinsNo);
			dbpool.close();
		}
		catch(Exception ex){
			dbpool.close();
			throw ex;
		}
		finally{
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * getCursor Method
	 * @param strWhere
	 */
	public void open(String strWhere){

	}

	/**
	 * fetch Method
	 * @param fetchCount
	 */
	public void fetch(int fetchCount){

	}

	/**
	 * Close Method
	 */
	public void close(){

	}

	/**
	 * getCount Method
	 * @param strWhere
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception{
		int intCount = 0;
		// strWhere is appended as raw SQL after WHERE, so it must be a full condition written in
		// this table's column names.
		String strSQL = " SELECT COUNT(*) FROM PrpPreinsShare WHERE "+strWhere ;
		// The text built above is passed through SqlUtils.getWherePartForGetCount before it is
		// run.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		// If the query yields no row the count stays 0.
		if (resultSet.next()){
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * getCount Method
	 */
	public int getCount(String strWhere) throws Exception{
		int intCount = 0;
		DbPool dbpool=new DbPool();
		// Opens a pool without a transaction, since counting only reads.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			intCount = this.getCount(dbpool,strWhere);
			dbpool.close();
		}
		catch(Exception ex){
			dbpool.close();
			throw ex;
		}
		finally{
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * findByConditions Method
	 * @param queryConditions
	 * @return Collection
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String queryConditions) throws Exception, SQLException, NamingException{
		// queryConditions is passed on as the whole SQL statement, not only a WHERE clause.
		Vector v = new Vector();
		DbPool dbpool=new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			v = this.findByConditions(dbpool,queryConditions);
			dbpool.close();
		}
		catch(SQLException ex){
			dbpool.close();
			throw ex;
		}
		catch(NamingException ex){
			dbpool.close();
			throw ex;
		}
		finally{
			dbpool.close();
		}
		return v;
	}

	/**
	 * findByConditions Method
	 * @param dbpool,queryConditions
	 * @return Collection
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool,String queryConditions) throws SQLException, NamingException{
		Vector v = new Vector();
		PrpPreinsShareSchema schemaPrpPreinsShare = null;
		// Runs queryConditions as given, so it must select columns named like those read below or
		// the getString calls fail.
		ResultSet resultSet = dbpool.query(queryConditions);
		// Builds one new schema object per row, so the result holds as many entries as the query
		// returns and is empty when it returns none.
		while (resultSet.next()){
			schemaPrpPreinsShare = new PrpPreinsShareSchema();
			schemaPrpPreinsShare.setEndorseNo(resultSet.getString("endorseNo"));
			schemaPrpPreinsShare.setPolicyNo(resultSet.getString("policyNo"));
			schemaPrpPreinsShare.setDangerNo(resultSet.getString("dangerNo"));
			schemaPrpPreinsShare.setSerialNo(resultSet.getString("serialNo"));
			schemaPrpPreinsShare.setReinsMode(resultSet.getString("reinsMode"));
			schemaPrpPreinsShare.setTreatyNo(resultSet.getString("treatyNo"));
			schemaPrpPreinsShare.setRefNo(resultSet.getString("refNo"));
			schemaPrpPreinsShare.setSectionNo(resultSet.getString("sectionNo"));
			schemaPrpPreinsShare.setReinsType(resultSet.getString("reinsType"));
			schemaPrpPreinsShare.setReinsNo(resultSet.getString("reinsNo"));
			schemaPrpPreinsShare.setReinsCode(resultSet.getString("reinsCode"));
			schemaPrpPreinsShare.setReinsName(resultSet.getString("reinsName"));
			schemaPrpPreinsShare.setFReinsName(resultSet.getString("fReinsName"));
			schemaPrpPreinsShare.setFReinsCode(resultSet.getString("fReinsCode"));
			schemaPrpPreinsShare.setPayCode(resultSet.getString("payCode"));
			schemaPrpPreinsShare.setPayName(resultSet.getString("payName"));
			schemaPrpPreinsShare.setShareRate(resultSet.getString("shareRate"));
			schemaPrpPreinsShare.setCurrency(resultSet.getString("currency"));
			schemaPrpPreinsShare.setAmount(resultSet.getString("amount"));
			schemaPrpPreinsShare.setPremium(resultSet.getString("premium"));
			schemaPrpPreinsShare.setCommRate(resultSet.getString("commRate"));
			schemaPrpPreinsShare.setCommission(resultSet.getString("commission"));
			schemaPrpPreinsShare.setTaxRate(resultSet.getString("taxRate"));
			schemaPrpPreinsShare.setOthRate(resultSet.getString("othRate"));
			schemaPrpPreinsShare.setChgAmount(resultSet.getString("chgAmount"));
			schemaPrpPreinsShare.setChgPremium(resultSet.getString("chgPremium"));
			schemaPrpPreinsShare.setCurrencyFlag(resultSet.getString("currencyFlag"));
			schemaPrpPreinsShare.setFacFlag(resultSet.getString("facFlag"));
			schemaPrpPreinsShare.setRemarks(resultSet.getString("remarks"));
			schemaPrpPreinsShare.setFlag(resultSet.getString("flag"));
			// Each entry is a plain PrpPreinsShareSchema, not a DBPrpPreinsShare, so the entries
			// have only the schema's accessors and none of the methods of this class.
			v.add(schemaPrpPreinsShare);
		}
		// Closes the result set once every row is copied; the pool stays open for the caller.
		resultSet.close();
		return v;
	}

	/**
	 * Main Method
	 * @param args
	 */
	public static void main(String[] args) {
	}
}
