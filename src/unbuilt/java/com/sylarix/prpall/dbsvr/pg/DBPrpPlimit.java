/*
 * Maps rows of the PrpPlimit table to and from the inherited PrpPlimitSchema fields, identifying a
 * row by five columns: EndorseNo, LimitGrade, LimitNo, LimitType and Currency. Most operations
 * have one form that takes a caller's DbPool and a wrapper that opens its own pool on the
 * DDCCDATASOURCE data source read through SysConfig. For writes the wrapper adds a transaction
 * that commits or rolls back, and it then closes the pool. Writes and deletes bind parameters,
 * getInfo splices quoted literals, and findByConditions maps each row of a caller's query into a
 * new PrpPlimitSchema.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPlimitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPlimit extends PrpPlimitSchema {
	
	public DBPrpPlimit(){}
	
	/**
	 * Writes one row from this object's fields; the 12 bindings follow the column list in order.
	 * LimitNo is bound with setLong while the other key parts are strings, and LimitFee and
	 * ChgLimitFee are bound as doubles.
	 */
	public void insert(DbPool dbPool) throws Exception {
		int i =1;
		String strSQL = " Insert Into PrpPlimit( "+
						"EndorseNo, "+
						"PolicyNo, "+
						"RiskCode, "+
						"LimitGrade, "+
						"LimitNo, "+
						"LimitType, "+
						"Currency, "+
						"LimitFee, "+
						"CalculateFlag, "+
						"LimitFlag, "+
						"Flag, "+
						"ChgLimitFee "+
						") values(?,?,?,?,?,?,?,?,?,?,?,?)";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(i ++, this.getEndorseNo());
		dbPool.setString(i ++, this.getPolicyNo());
		dbPool.setString(i ++, this.getRiskCode());
		dbPool.setString(i ++, this.getLimitGrade());
		dbPool.setLong(i ++, this.getLimitNo());
		dbPool.setString(i ++, this.getLimitType());
		dbPool.setString(i ++, this.getCurrency());
		dbPool.setDouble(i ++, this.getLimitFee());
		dbPool.setString(i ++, this.getCalculateFlag());
		dbPool.setString(i ++, this.getLimitFlag());
		dbPool.setString(i ++, this.getFlag());
		dbPool.setDouble(i ++, this.getChgLimitFee());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}
	
	public void insert() throws Exception{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			this.insert (dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch(Exception exVal) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw exVal;
		} finally {
			dbPool.close();
		}
	}
	
	/**
	 * Deletes the rows matching all five key parts at once, without starting a transaction.
	 * LimitNo arrives here as a String and is bound with setString, whereas insert and update bind
	 * it with setLong.
	 */
	public void delete(DbPool dbPool,String endorseNo,String limitGrade,String limitNo,String limitType,String currency) throws Exception {
		int i = 1;
		String strSQL = " Delete From PrpPlimit Where EndorseNo = ?" +
						" And LimitGrade = ?" +
						" And LimitNo = ?" + 
						" And LimitType = ?" +
						" And Currency = ?";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(i ++, endorseNo);
		dbPool.setString(i ++, limitGrade);
		dbPool.setString(i ++, limitNo);
		dbPool.setString(i ++, limitType);
		dbPool.setString(i ++, currency);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Runs the five-part delete in its own transaction, rolling back and rethrowing on failure.
	 */
	public void delete(String endorseNo,String limitGrade,String limitNo,String limitType,String currency) throws Exception{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			this.delete (dbPool,endorseNo,limitGrade,limitNo,limitType,currency);
			dbPool.commitTransaction();
			dbPool.close();
		} catch(Exception exVal) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw exVal;
		} finally {
			dbPool.close();
		}
	}
	
	/**
	 * Rewrites the row whose key equals this object's current key fields. Parameters 1 to 12 are
	 * the new values, and parameters 13 to 17 repeat the five key getters for the WHERE clause.
	 * Because both sets come from the same fields, the key columns are written back unchanged;
	 * changing a key part on this object makes the update target the row with the new key. The
	 * count of matched rows is not used.
	 */
	public void update(DbPool dbPool) throws Exception {
		int i =1;
		String strSQL = " Update PrpPlimit Set "+
						"EndorseNo = ?, "+
						"PolicyNo = ?, "+
						"RiskCode = ?, "+
						"LimitGrade = ?, "+
						"LimitNo = ?, "+
						"LimitType = ?, "+
						"Currency = ?, "+
						"LimitFee = ?, "+ 
						"CalculateFlag = ?, "+
						"LimitFlag = ?, "+
						"Flag = ?, "+
						"ChgLimitFee = ? "+
						"Where EndorseNo = ? And LimitGrade = ? And LimitNo = ? And LimitType = ? And Currency = ?";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(i ++, this.getEndorseNo());
		dbPool.setString(i ++, this.getPolicyNo());
		dbPool.setString(i ++, this.getRiskCode());
		dbPool.setString(i ++, this.getLimitGrade());
		dbPool.setLong(i ++, this.getLimitNo());
		dbPool.setString(i ++, this.getLimitType());
		dbPool.setString(i ++, this.getCurrency());
		dbPool.setDouble(i ++, this.getLimitFee());
		dbPool.setString(i ++, this.getCalculateFlag());
		dbPool.setString(i ++, this.getLimitFlag());
		dbPool.setString(i ++, this.getFlag());
		dbPool.setDouble(i ++, this.getChgLimitFee());
		dbPool.setString(i ++, this.getEndorseNo());
		dbPool.setString(i ++, this.getLimitGrade());
		dbPool.setLong(i ++, this.getLimitNo());
		dbPool.setString(i ++, this.getLimitType());
		dbPool.setString(i ++, this.getCurrency());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Wraps update(DbPool) in a committed transaction, with rollback and rethrow on failure.
	 */
	public void update() throws Exception{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			this.update (dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch(Exception exVal) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw exVal;
		} finally {
			dbPool.close();
		}
	}
	
	/**
	 * Loads the first row matching all five key parts into this object and returns 0, or returns
	 * 100 with the fields unchanged. Each part goes through quoteLiteral and is spliced in as a
	 * string literal, LimitNo included, e.g. limitNo 3 gives LimitNo = '3'. LimitNo is read back
	 * with getInt and turned into text, so 3 becomes "3". The fees come back through getDouble as
	 * text such as "1500.0", or "0.0" for NULL.
	 */
	public int getInfo(DbPool dbPool,String endorseNo,String limitGrade,String limitNo,String limitType,String currency) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpPlimit Where EndorseNo = " + "'" + quoteLiteral(endorseNo) + "'" +
						" And LimitGrade = " + "'" + quoteLiteral(limitGrade) + "'" +
						" And LimitNo = " + "'" + quoteLiteral(limitNo) + "'" + 
						" And LimitType = " + "'" + quoteLiteral(limitType) + "'" + 
						" And Currency = " + "'" + quoteLiteral(currency) + "'";
		ResultSet rs = dbPool.query(strSQL);
		if (rs.next()) {
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setLimitGrade(rs.getString("limitGrade"));
			this.setLimitNo(rs.getInt("limitNo")+"");
			this.setLimitType(rs.getString("limitType"));
			this.setCurrency(rs.getString("currency"));
			this.setLimitFee(rs.getDouble("limitFee")+"");
			this.setCalculateFlag(rs.getString("calculateFlag"));
			this.setLimitFlag(rs.getString("limitFlag"));
			this.setFlag(rs.getString("flag"));
			this.setChgLimitFee(rs.getDouble("chglimitFee")+"");
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		return intResult;
	}
	
	/**
	 * Doubles single quotes so a value can sit inside a '...' literal; null stays null and is then
	 * concatenated as the text null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Performs the keyed read on a pool it opens and then closes in finally, without a
	 * transaction.
	 */
	public int getInfo(String endorseNo,String limitGrade,String limitNo,String limitType,String currency) throws Exception {
		int intResult = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {
			intResult =this.getInfo(dbPool,endorseNo,limitGrade,limitNo,limitType,currency);
			dbPool.close();
		} catch(Exception exVal) {
			dbPool.close();
			throw exVal;
		} finally {
			dbPool.close();
		}
		return intResult;
	}
	
	public void open(String strSQL) {}

	public void fetch(int i) {}

	public void close() {}
	
	/**
	 * Counts the rows for a caller's condition appended after WHERE, once
	 * SqlUtils.getWherePartForGetCount has processed the full statement; returns 0 when no row
	 * comes back.
	 */
	public int getCount(DbPool dbPool,String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpPlimit WHERE " + strWhere;
		strSQL = com.sylarix.sysframework.common.util.SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbPool.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	
	/**
	 * Runs getCount on its own pool and closes it in finally.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;	
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getCount(dbPool,strWhere);
			dbPool.close();
		} catch(Exception exVal) {
			dbPool.close();
			throw exVal;
		} finally {
			dbPool.close();
		}
		return intCount;
	}
	
	/**
	 * Runs a complete caller-supplied SELECT on its own pool. Exceptions other than SQLException
	 * and NamingException are not caught but still pass through finally, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException 
	{
		Vector aVector = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			aVector = findByConditions(dbPool,strSQL);
			dbPool.close();
		} catch(SQLException sqlExp){
			dbPool.close();
            throw sqlExp;
		} catch(NamingException namingExp) {
            dbPool.close();
            throw namingExp;
        } finally {
			dbPool.close();
		}	
		return aVector;
	}
	
	/**
	 * Maps each row of strSQL into a new PrpPlimitSchema in result order, and returns an empty
	 * Vector when there are none. The query must select all 12 columns read below.
	 */
	public Vector findByConditions(DbPool dbPool,String strSQL) throws SQLException,NamingException {
		Vector aVector = new Vector();
		PrpPlimitSchema aSchema = null;
		ResultSet rs = dbPool.query(strSQL);
		while (rs.next()) {
			aSchema = new PrpPlimitSchema();
			aSchema.setEndorseNo(rs.getString("endorseNo"));
			aSchema.setPolicyNo(rs.getString("policyNo"));
			aSchema.setRiskCode(rs.getString("riskCode"));
			aSchema.setLimitGrade(rs.getString("limitGrade"));
			aSchema.setLimitNo(rs.getInt("limitNo")+"");
			aSchema.setLimitType(rs.getString("limitType"));
			aSchema.setCurrency(rs.getString("currency"));
			aSchema.setLimitFee(rs.getDouble("limitFee")+"");
			aSchema.setCalculateFlag(rs.getString("calculateFlag"));
			aSchema.setLimitFlag(rs.getString("limitFlag"));
			aSchema.setFlag(rs.getString("flag"));
			aSchema.setChgLimitFee(rs.getDouble("chglimitFee")+"");
			aVector.add(aSchema);
		}
		rs.close();
		return aVector;
	}	
	
	public static void main(String[] args) {
	}
}
