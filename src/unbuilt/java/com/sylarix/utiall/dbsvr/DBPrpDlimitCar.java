/*
 * Stores and loads rows of the PrpDlimitCar table using the field values this object inherits from
 * PrpDlimitCarSchema. Rows are identified by four columns together: RiskCode, LimitCode, ComCode
 * and LimitPeriod. Each operation has a form that works on a caller's DbPool and a wrapper that
 * opens a pool on the data source named by the DDCCDATASOURCE property read through SysConst,
 * calls that form, and closes the pool. Insert, update and delete wrappers add a transaction that
 * is committed on success and rolled back before rethrowing. getInfo fills this object from one
 * row, while findByConditions builds new schema objects from any SELECT.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDlimitCarSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpDlimitCar extends PrpDlimitCarSchema {

	public DBPrpDlimitCar() {
	}

	public void insert(DbPool dbPool) throws Exception {
		// There are 18 columns and 18 placeholders, matched by position to the setString calls
		// that follow. ComCode sits between ItemCode and ModeCode, and ValidDate and LimitPeriod
		// sit between ValidStatus and LimitFlag, so the binding order must keep those spots.
		String strSQL = " Insert Into PrpDlimitCar( RiskCode, LimitCode, LimitCName, LimitEName, LimitPriority, KindCode, ItemCode, ComCode, ModeCode, LimitFee, LimitRelation, LimitRelationDesc, NewLimitCode, ValidStatus, ValidDate, LimitPeriod, LimitFlag, Flag)  values( ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)";
		dbPool.prepareStatement(strSQL);
		// idx runs from 1 and ends at 19 after Flag is bound.
		int idx = 1;
		dbPool.setString(idx++, getRiskCode());
		dbPool.setString(idx++, getLimitCode());
		dbPool.setString(idx++, getLimitCName());
		dbPool.setString(idx++, getLimitEName());
		dbPool.setString(idx++, getLimitPriority());
		dbPool.setString(idx++, getKindCode());
		dbPool.setString(idx++, getItemCode());
		dbPool.setString(idx++, getComCode());
		dbPool.setString(idx++, getModeCode());
		dbPool.setString(idx++, getLimitFee());
		dbPool.setString(idx++, getLimitRelation());
		dbPool.setString(idx++, getLimitRelationDesc());
		dbPool.setString(idx++, getNewLimitCode());
		dbPool.setString(idx++, getValidStatus());
		dbPool.setString(idx++, getValidDate());
		dbPool.setString(idx++, getLimitPeriod());
		dbPool.setString(idx++, getLimitFlag());
		dbPool.setString(idx++, getFlag());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Runs in its own pool and transaction, separate from any caller's; use insert(DbPool) to take
	 * part in a larger transaction.
	 */
	public void insert() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			this.insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e) {
			// Rolls back before closing so that partial work on this connection is undone, then
			// rethrows the original exception.
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
	}
	
	/**
	 * All four key values must match for a row to be deleted. Rows for the same RiskCode and
	 * LimitCode but a different ComCode or LimitPeriod are kept, and no error is raised when
	 * nothing matches.
	 */
	public void delete(DbPool dbPool,String strRiskCode,String strLimitCode,String strComCode,String strLimitPeriod) throws Exception {
		String strSQL = " Delete From PrpDlimitCar Where RiskCode = ? And LimitCode = ? And ComCode = ? And LimitPeriod = ?";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, strRiskCode);
		dbPool.setString(2, strLimitCode);
		dbPool.setString(3, strComCode);
		dbPool.setString(4, strLimitPeriod);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Wraps the four-key delete in a transaction on a new pool, with rollback and rethrow on
	 * failure.
	 */
	public void delete(String strRiskCode,String strLimitCode,String strComCode,String strLimitPeriod) throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			this.delete(dbPool,strRiskCode,strLimitCode,strComCode,strLimitPeriod);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
	}
	
	public void update(DbPool dbPool) throws Exception {
		// All four key columns are set and also used in WHERE, bound from the same getters. The
		// matched row gets its key written back unchanged, so none of the four key values can be
		// altered through this method.
		String strSQL = " Update PrpDlimitCar Set RiskCode = ?, LimitCode = ?, LimitCName = ?, LimitEName = ?, LimitPriority = ?, KindCode = ?, ItemCode = ?, ComCode = ?, ModeCode = ?, LimitFee = ?, LimitRelation = ?, LimitRelationDesc = ?, NewLimitCode = ?, ValidStatus = ?, ValidDate = ?, LimitPeriod = ?, LimitFlag = ?, Flag = ? Where RiskCode = ? And LimitCode = ? And ComCode = ? And LimitPeriod = ?";
		dbPool.prepareStatement(strSQL);
		int idx = 1;
		// Parameters 1 to 18 fill the SET list; 19 to 22 bind the WHERE key in the order RiskCode,
		// LimitCode, ComCode, LimitPeriod.
		dbPool.setString(idx++, getRiskCode());
		dbPool.setString(idx++, getLimitCode());
		dbPool.setString(idx++, getLimitCName());
		dbPool.setString(idx++, getLimitEName());
		dbPool.setString(idx++, getLimitPriority());
		dbPool.setString(idx++, getKindCode());
		dbPool.setString(idx++, getItemCode());
		dbPool.setString(idx++, getComCode());
		dbPool.setString(idx++, getModeCode());
		dbPool.setString(idx++, getLimitFee());
		dbPool.setString(idx++, getLimitRelation());
		dbPool.setString(idx++, getLimitRelationDesc());
		dbPool.setString(idx++, getNewLimitCode());
		dbPool.setString(idx++, getValidStatus());
		dbPool.setString(idx++, getValidDate());
		dbPool.setString(idx++, getLimitPeriod());
		dbPool.setString(idx++, getLimitFlag());
		dbPool.setString(idx++, getFlag());
		dbPool.setString(idx++, getRiskCode());
		dbPool.setString(idx++, getLimitCode());
		dbPool.setString(idx++, getComCode());
		dbPool.setString(idx++, getLimitPeriod());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			this.update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
	}
	
	// Returns 0 when a row was found, 100 when none matched
	public int getInfo(DbPool dbPool,String strRiskCode,String strLimitCode,String strComCode,String strLimitPeriod) throws Exception {
		int nFlag = 0;
		String strSQL = " Select * From PrpDlimitCar Where RiskCode = ? And LimitCode = ? And ComCode = ? And LimitPeriod = ?";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, strRiskCode);
		dbPool.setString(2, strLimitCode);
		dbPool.setString(3, strComCode);
		dbPool.setString(4, strLimitPeriod);
		ResultSet rs = dbPool.executePreparedQuery();
		// Only the first matching row is read; further rows are ignored.
		if (rs.next()) {
	    	this.setRiskCode(rs.getString("riskCode"));
	    	this.setLimitCode(rs.getString("limitCode"));
	    	this.setLimitCName(rs.getString("limitCName"));
	    	this.setLimitEName(rs.getString("limitEName"));
	    	this.setLimitPriority(rs.getString("limitPriority"));
	    	this.setKindCode(rs.getString("kindCode"));
	    	this.setItemCode(rs.getString("itemCode"));
	    	this.setComCode(rs.getString("comCode"));
	    	this.setModeCode(rs.getString("modeCode"));
	    	// Unlike PrpDlimit, the fee is read as text, so it keeps the database's own formatting
	    	// and stays null when the column is NULL.
	    	this.setLimitFee(rs.getString("limitFee"));
	    	this.setLimitRelation(rs.getString("limitRelation"));
	    	this.setLimitRelationDesc(rs.getString("limitRelationDesc"));
	    	this.setNewLimitCode(rs.getString("newLimitCode"));
	    	this.setValidStatus(rs.getString("validStatus"));
	    	// String.valueOf on a null Date gives the four-letter text "null" rather than a null
	    	// reference. A real value is rendered in year-month-day form.
	    	this.setValidDate(String.valueOf(rs.getDate("validDate")));
	    	this.setLimitPeriod(rs.getString("limitPeriod"));
	    	this.setLimitFlag(rs.getString("limitFlag"));
	    	this.setFlag(rs.getString("flag"));
		    nFlag = 0;
		} else {
			// When no row matches, this object's fields are left as they were.
			nFlag = 100;
		}
		rs.close();
		dbPool.closePreparedStatement();
		return nFlag;
	}

	/**
	 * Read-only lookup, so no transaction is used; the pool is closed on both success and failure.
	 */
	public int getInfo(String strRiskCode,String strLimitCode,String strComCode,String strLimitPeriod) throws Exception {
		int nFlag = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {
			nFlag = getInfo(dbPool,strRiskCode,strLimitCode,strComCode,strLimitPeriod);
			dbPool.close();
		} catch (Exception e) {
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
		return nFlag;
	}
	
	/**
	 * open, fetch and close have empty bodies and do nothing when called.
	 */
	public void open(String strSQL) {
	}
	
	public void fetch(int nCount) {
	}
	
	public void close() {
	}

	public int getCount(DbPool dbPool,String strWhere) throws Exception {
		int nCount = 0;
		// strWhere is appended verbatim after WHERE, so it must be a whole SQL condition, such as
		// 1=1 to count all rows. It is not passed as a bound parameter.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpDlimitCar WHERE ").append(strWhere).toString();
		ResultSet rs = dbPool.query(strSQL);
		// COUNT(*) returns one row, so nCount takes its value; it stays 0 only when no row comes
		// back.
		if(rs.next()) {
			nCount = rs.getInt(1);
			rs.close();
		}
		return nCount;
	}

	public int getCount(String strWhere) throws Exception {
		int nCount = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			nCount = getCount(dbPool,strWhere);
			dbPool.close();
		} catch (Exception e) {
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
		return nCount;
	}

	/**
	 * Takes a complete SELECT statement. Only SQLException and NamingException are caught for
	 * close-and-rethrow, but the finally block closes the pool whatever is thrown.
	 */
	public Vector findByConditions(String strSQL) throws Exception,java.sql.SQLException,javax.naming.NamingException {
		Vector vResult = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vResult = findByConditions(dbPool,strSQL);
			dbPool.close();
		} catch (SQLException e) {
			dbPool.close();
			throw e;
		} catch (NamingException e) {
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
		return vResult;
	}

    /**
     * Creates a new PrpDlimitCarSchema for each result row without touching this object, and
     * returns an empty Vector when nothing matches. The query must return every column read below,
     * or getString or getDate throws SQLException.
     */
    public Vector findByConditions(DbPool dbPool,String strSQL) throws SQLException,NamingException {
        Vector vResult = new Vector();
        PrpDlimitCarSchema tPrpDlimitCarSchema = null;
        ResultSet rs = dbPool.query(strSQL);
        while(rs.next()) {
	      	tPrpDlimitCarSchema = new PrpDlimitCarSchema();
            tPrpDlimitCarSchema.setRiskCode(rs.getString("riskCode"));
            tPrpDlimitCarSchema.setLimitCode(rs.getString("limitCode"));
            tPrpDlimitCarSchema.setLimitCName(rs.getString("limitCName"));
            tPrpDlimitCarSchema.setLimitEName(rs.getString("limitEName"));
            tPrpDlimitCarSchema.setLimitPriority(rs.getString("limitPriority"));
            tPrpDlimitCarSchema.setKindCode(rs.getString("kindCode"));
            tPrpDlimitCarSchema.setItemCode(rs.getString("itemCode"));
            tPrpDlimitCarSchema.setComCode(rs.getString("comCode"));
            tPrpDlimitCarSchema.setModeCode(rs.getString("modeCode"));
            tPrpDlimitCarSchema.setLimitFee(rs.getString("limitFee"));
            tPrpDlimitCarSchema.setLimitRelation(rs.getString("limitRelation"));
            tPrpDlimitCarSchema.setLimitRelationDesc(rs.getString("limitRelationDesc"));
            tPrpDlimitCarSchema.setNewLimitCode(rs.getString("newLimitCode"));
            tPrpDlimitCarSchema.setValidStatus(rs.getString("validStatus"));
            // Same conversion as getInfo: a NULL date becomes the text "null".
            tPrpDlimitCarSchema.setValidDate(String.valueOf(rs.getDate("validDate")));
            tPrpDlimitCarSchema.setLimitPeriod(rs.getString("limitPeriod"));
            tPrpDlimitCarSchema.setLimitFlag(rs.getString("limitFlag"));
            tPrpDlimitCarSchema.setFlag(rs.getString("flag"));
	        vResult.add(tPrpDlimitCarSchema);
        }
        rs.close();
        return vResult;
    }

    /**
     * Has an empty body; running the class does nothing.
     */
    public static void main(String[] args) {
	}
}
