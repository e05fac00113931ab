/*
 * Stores and loads rows of the PrpPitemCarExtTg table, keyed by EndorseNo and ItemNo, using the
 * field values of the inherited schema object. Every operation has a form that takes a caller's
 * DbPool and leaves transaction control to the caller. A second form opens its own pool from the
 * DDCCDATASOURCE data source, commits or rolls back its writes, and closes the pool on every path.
 * Insert and update bind all eighteen columns from getters, getInfo copies one row into this
 * object, and findByConditions returns new schema objects for any query whose rows carry these
 * columns.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPitemCarExtTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * PrpPitemCarExtTg表的数据库操作类
 */
public class DBPrpPitemCarExtTg extends PrpPitemCarExtTgSchema{
	public DBPrpPitemCarExtTg() {
	}

	/**
	 * 插数据库操作，连接池对象作为接口参数
	 * @param dbpool 连接池对象
	 * @throws java.lang.Exception
	 */
	public void insert(DbPool dbpool) throws java.lang.Exception {

		// Eighteen columns and eighteen placeholders. The set calls below bind by position, so
		// their order must follow this column list exactly.
		String strSQL = " Insert Into PrpPitemCarExtTg( "
				+ " EndorseNo, PolicyNo, RiskCode, ItemNo, LastDamagedA, LastDamagedB,"
				+ " ThisDamagedA, ThisDamagedB, LastDamagedTimes, ThisDamagedTimes, DamagedFactorGrade,"
				+ " Flag, CarKindFlag, ImmediateValidFlag, StartDate, EndDate,"
				+ "ClaimAdjustValue,LoyaltyAdjustValue"
				+ " ) "
				+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// The counter starts at position 1 and reaches 19 after the last bind.
		int index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setLong(index++, this.getItemNo());
		// LastDamagedA is bound as a long, but LastDamagedB, ThisDamagedA and ThisDamagedB as
		// doubles. The two times columns and DamagedFactorGrade are bound as longs.
		dbpool.setLong(index++, this.getLastDamagedA());
		dbpool.setDouble(index++, this.getLastDamagedB());
		dbpool.setDouble(index++, this.getThisDamagedA());
		dbpool.setDouble(index++, this.getThisDamagedB());
		dbpool.setLong(index++, this.getLastDamagedTimes());
		dbpool.setLong(index++, this.getThisDamagedTimes());
		dbpool.setLong(index++, this.getDamagedFactorGrade());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getCarKindFlag());
		dbpool.setString(index++, this.getImmediateValidFlag());
		// StartDate and EndDate are bound through setDateTime rather than as plain strings.
		dbpool.setDateTime(index++, this.getStartDate());
		dbpool.setDateTime(index++, this.getEndDate());
		dbpool.setDouble(index++, this.getClaimAdjustValue());
		dbpool.setDouble(index++, this.getLoyaltyAdjustValue());

		// Nothing here commits, so the insert belongs to whatever transaction the caller's pool
		// has open. The statement is closed only if the update returns normally.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 插入数据库操作
	 * @throws java.lang.Exception
	 */
	public void insert() throws java.lang.Exception {
	    // Opens a private pool and commits once insert(dbpool) returns. On any exception it rolls
	    // back before rethrowing, and finally closes the pool on both paths.
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try {
	      dbpool.beginTransaction();
	      this.insert(dbpool);
	      dbpool.commitTransaction();
	      dbpool.close();
	    } catch (Exception e) {
	      dbpool.rollbackTransaction();
	      dbpool.close();
	      throw e;
	    } finally {
	      dbpool.close();
	    }
	}

	/**
	 * 删除数据库操作，连接池对象作为接口参数
	 * @param dbpool 连接池对象
	 * @throws java.lang.Exception
	 */
	public void delete(DbPool dbpool ,String endorseNo, String itemNo) throws java.lang.Exception {
		
		// Removes rows matching the EndorseNo and ItemNo pair. ItemNo is bound here as a string,
		// although insert and update bind it as a long.
		String strSQL = " Delete From PrpPitemCarExtTg Where EndorseNo = ?"
			    + " And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorseNo);
		dbpool.setString(2, itemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Doubles single quotes for use inside a quoted SQL literal, so a'b becomes a''b. Null is
	 * returned as null and turns into the text null when concatenated in getInfo.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}
	
	public void delete(String endorseNo, String itemNo) throws java.lang.Exception {
	    // Commits the shared-pool delete, or rolls it back and rethrows, closing the pool in
	    // finally.
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try {
	      dbpool.beginTransaction();
	      this.delete(dbpool, endorseNo, itemNo);
	      dbpool.commitTransaction();
	      dbpool.close();
	    } catch (Exception e) {
	      dbpool.rollbackTransaction();
	      dbpool.close();
	      throw e;
	    } finally {
	      dbpool.close();
	    }
	}
	
	/**
	 * 更新数据库操作，连接池对象作为接口参数
	 * @param dbpool 连接池对象
	 * @throws java.lang.Exception
	 */
	public void update(DbPool dbpool) throws java.lang.Exception {

		// Twenty placeholders: eighteen new values, then the EndorseNo and ItemNo of the row to
		// change.
		String strSQL = " Update PrpPitemCarExtTg Set "
				+ " EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ItemNo = ?, LastDamagedA = ?, "
				+ " LastDamagedB = ?, ThisDamagedA = ?, ThisDamagedB = ?, LastDamagedTimes = ?, ThisDamagedTimes = ?, "
				+ " DamagedFactorGrade = ?, Flag = ?, CarKindFlag = ?, ImmediateValidFlag = ?, StartDate = ?, "
				+ " EndDate = ?, ClaimAdjustValue = ?, LoyaltyAdjustValue = ? "
				+ " Where "
				+ " EndorseNo = ? And ItemNo = ?";

		int index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setLong(index++, this.getItemNo());
		dbpool.setLong(index++, this.getLastDamagedA());
		dbpool.setDouble(index++, this.getLastDamagedB());
		dbpool.setDouble(index++, this.getThisDamagedA());
		dbpool.setDouble(index++, this.getThisDamagedB());
		dbpool.setLong(index++, this.getLastDamagedTimes());
		dbpool.setLong(index++, this.getThisDamagedTimes());
		dbpool.setLong(index++, this.getDamagedFactorGrade());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getCarKindFlag());
		dbpool.setString(index++, this.getImmediateValidFlag());
		dbpool.setDateTime(index++, this.getStartDate());
		dbpool.setDateTime(index++, this.getEndDate());
		dbpool.setDouble(index++, this.getClaimAdjustValue());
		dbpool.setDouble(index++, this.getLoyaltyAdjustValue());
		// The WHERE keys come from this object's current EndorseNo and ItemNo, the same values
		// written to those columns above, so the row's key never changes through this method.
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setLong(index++, this.getItemNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 更新数据库操作
	 * @throws java.lang.Exception
	 */
	public void update() throws Exception {
		// Commits after update(dbpool) returns; otherwise it rolls back and rethrows, closing the
		// pool on every path.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据条件查询数据库操作，连接池对象作为接口参数
	 * @param dbpool 连接池对象
	 * @throws java.lang.Exception
	 */
	public int getInfo(DbPool dbpool, String endorseNo, String itemNo) throws java.lang.Exception {
		// The result is 0 when a row was copied into this object and 100 when none matched; in the
		// not-found case the fields stay as they were.
		int intResult = 0;
		// Keys are embedded as quoted literals escaped by escapeLiteral instead of bound
		// parameters, so ItemNo is compared as a quoted value.
		String strSQL = " Select * From PrpPitemCarExtTg  Where EndorseNo = '" 
			    + escapeLiteral(endorseNo) + "'" + " And ItemNo = '" + escapeLiteral(itemNo) + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		// If several rows share the key pair, only the first one returned is used.
		if (resultSet.next()) {

			this.setEndorseNo(resultSet.getString("endorseNo"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			// Every numeric column is read with getString and handed over as text, unlike the long
			// and double binds used on insert. The setters receive the driver's string form of
			// each number, and null for a SQL NULL.
			this.setItemNo(resultSet.getString("itemNo"));
			this.setLastDamagedA(resultSet.getString("lastDamagedA"));
			this.setLastDamagedB(resultSet.getString("lastDamagedB"));
			this.setThisDamagedA(resultSet.getString("thisDamagedA"));
			this.setThisDamagedB(resultSet.getString("thisDamagedB"));
			this.setLastDamagedTimes(resultSet.getString("lastDamagedTimes"));
			this.setThisDamagedTimes(resultSet.getString("thisDamagedTimes"));
			this.setDamagedFactorGrade(resultSet.getString("damagedFactorGrade"));
			this.setFlag(resultSet.getString("flag"));
			this.setCarKindFlag(resultSet.getString("carKindFlag"));
			this.setImmediateValidFlag(resultSet.getString("ImmediateValidFlag"));
			// The timestamp goes through ChgData.nullToString and is then concatenated with an
			// empty string, so the setter always receives a String.
			this.setStartDate(""+ChgData.nullToString(resultSet.getTimestamp("StartDate")));
			this.setEndDate(""+ChgData.nullToString(resultSet.getTimestamp("EndDate")));
			this.setClaimAdjustValue(resultSet.getString("ClaimAdjustValue"));
			this.setLoyaltyAdjustValue(resultSet.getString("LoyaltyAdjustValue"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();

		return intResult;
	}
	
	/**
	 * 根据条件查询数据库操作
	 * @throws java.lang.Exception
	 */
	public int getInfo(String endorseNo, String itemNo) throws java.lang.Exception {
		// Read-only, so no transaction is opened; the pool is closed on both the normal and the
		// exception path.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool,endorseNo, itemNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {

	}

	public void fetch(int iFetchCount) {

	}

	public void close() {

	}

	/**
	 * 根据条件,得到记录数,可以是多个条件
	 * 
	 * @param dbpool
	 * @param strWhere :条件类似 " A=" 111" and B=" "222" "
	 * @return
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is placed after WHERE unchanged and must be valid condition text. The whole
		// statement is then handed to SqlUtils.getWherePartForGetCount before it runs.
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpPitemCarExtTg "
				+ " WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		// A query that returns no row leaves the count at 0.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}
	public int getCount(String strWhere) throws Exception {
		// Wraps the shared-pool count in its own pool, with no transaction.
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intCount;
	}
	public Vector findByConditions(String strSQL) 
	throws Exception, SQLException, NamingException{
		// Runs a caller-written query on a private pool. SQLException and NamingException are
		// rethrown after closing, and any other exception still passes through the finally close.
		Vector  vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool,strSQL);
			dbpool.close();
		} catch(SQLException sqlException){
			dbpool.close();
			throw sqlException;
		} catch (NamingException namingException) {
			dbpool.close();
			throw namingException;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// Creates a fresh base schema object per row, in result order, and leaves this object
		// unchanged. An empty Vector means the query returned no rows.
		Vector vector = new Vector();
		PrpPitemCarExtTgSchema DBObj = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			DBObj = new PrpPitemCarExtTgSchema();

			DBObj.setEndorseNo(resultSet.getString("endorseNo"));
			DBObj.setPolicyNo(resultSet.getString("policyNo"));
			DBObj.setRiskCode(resultSet.getString("riskCode"));
			// Fields convert the same way as in getInfo: numbers come as strings from getString
			// and timestamps go through ChgData.nullToString, so both read paths yield the same
			// text for the same row.
			DBObj.setItemNo(resultSet.getString("itemNo"));
			DBObj.setLastDamagedA(resultSet.getString("lastDamagedA"));
			DBObj.setLastDamagedB(resultSet.getString("lastDamagedB"));
			DBObj.setThisDamagedA(resultSet.getString("thisDamagedA"));
			DBObj.setThisDamagedB(resultSet.getString("thisDamagedB"));
			DBObj.setLastDamagedTimes(resultSet.getString("lastDamagedTimes"));
			DBObj.setThisDamagedTimes(resultSet.getString("thisDamagedTimes"));
			DBObj.setDamagedFactorGrade(resultSet.getString("damagedFactorGrade"));
			DBObj.setFlag(resultSet.getString("flag"));
			DBObj.setCarKindFlag(resultSet.getString("carKindFlag"));
			DBObj.setImmediateValidFlag(resultSet.getString("ImmediateValidFlag"));
			DBObj.setStartDate(""+ChgData.nullToString(resultSet.getTimestamp("StartDate")));
			DBObj.setEndDate(""+ChgData.nullToString(resultSet.getTimestamp("EndDate")));
			DBObj.setClaimAdjustValue(resultSet.getString("ClaimAdjustValue"));
			DBObj.setLoyaltyAdjustValue(resultSet.getString("LoyaltyAdjustValue"));
			
			vector.add(DBObj);
		}
		resultSet.close();

		return vector;
	}


	public static void main(String[] args) {
		
	}
}
