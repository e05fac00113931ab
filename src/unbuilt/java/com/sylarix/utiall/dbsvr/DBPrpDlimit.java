/*
 * Stores and loads rows of the PrpDlimit table using the field values this object inherits from
 * PrpDlimitSchema. Each operation comes in two forms. One takes a caller's DbPool and only
 * prepares, binds and runs its SQL. The other opens a fresh pool on the data source named by the
 * DDCCDATASOURCE property, calls the first form, and closes the pool. The insert, update and
 * delete wrappers also run in a transaction that is committed on success and rolled back before
 * rethrowing on failure.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDlimitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpDlimit extends PrpDlimitSchema {

	public DBPrpDlimit() {
	}

	public void insert(DbPool dbPool) throws Exception {
		// The column list and the placeholders are positional, so the 17 setString calls below
		// must follow this exact order. A new column has to be added at the same position in both
		// the SQL and the binding sequence.
		String strSQL = " Insert Into PrpDlimit( RiskCode, LimitCode, LimitCName, LimitEName, LimitPriority, KindCode, ItemCode, ModeCode, LimitFee, LimitRelation, LimitRelationDesc, NewLimitCode, ValidStatus, LimitFlag, Flag, CalculateFlag,SerialNo)  values( ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?, ?)";
		dbPool.prepareStatement(strSQL);
		// Parameter indexes start at 1 and advance once per bound value, reaching 18 after
		// SerialNo.
		int idx = 1;
		dbPool.setString(idx++, getRiskCode());
		dbPool.setString(idx++, getLimitCode());
		
		dbPool.setString(idx++, getLimitCName());
		dbPool.setString(idx++, getLimitEName());
		dbPool.setString(idx++, getLimitPriority());
		dbPool.setString(idx++, getKindCode());
		dbPool.setString(idx++, getItemCode());
		dbPool.setString(idx++, getModeCode());
		dbPool.setString(idx++, getLimitFee());
		dbPool.setString(idx++, getLimitRelation());
		dbPool.setString(idx++, getLimitRelationDesc());
		dbPool.setString(idx++, getNewLimitCode());
		dbPool.setString(idx++, getValidStatus());
		dbPool.setString(idx++, getLimitFlag());
		dbPool.setString(idx++, getFlag());
		dbPool.setString(idx++, getCalculateFlag());
		dbPool.setString(idx++, getSerialNo());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Uses its own pool and transaction, so it cannot join a caller's transaction; call
	 * insert(DbPool) for that.
	 */
	public void insert() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			this.insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e) {
			// The rollback comes before close so that work done on this connection is undone. The
			// original exception is then rethrown unchanged.
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
	}
	
	/**
	 * Removes every row matching both key values. If nothing matches, no error is raised, because
	 * the affected-row count is discarded.
	 */
	public void delete(DbPool dbPool,String strRiskCode,String strLimitCode) throws Exception {
		String strSQL = " Delete From PrpDlimit Where RiskCode = ? And LimitCode = ?";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, strRiskCode);
		dbPool.setString(2, strLimitCode);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	public void delete(String strRiskCode,String strLimitCode) throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			this.delete(dbPool,strRiskCode,strLimitCode);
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
		// RiskCode and LimitCode appear in both SET and WHERE and are bound from the same getters.
		// The row is therefore found by this object's current key and those same values are
		// written back, so a key cannot be changed through this method.
		String strSQL = " Update PrpDlimit Set RiskCode = ?, LimitCode = ?, LimitCName = ?, LimitEName = ?, LimitPriority = ?, KindCode = ?, ItemCode = ?, ModeCode = ?, LimitFee = ?, LimitRelation = ?, LimitRelationDesc = ?, NewLimitCode = ?, ValidStatus = ?, LimitFlag = ?, Flag = ?, CalculateFlag = ?, SerialNo = ? , LimitNo = ?  Where RiskCode = ? And LimitCode = ?";
		dbPool.prepareStatement(strSQL);
		int idx = 1;
		// Parameters 1 to 18 fill the SET list in order; 19 and 20 bind the WHERE key.
		dbPool.setString(idx++, getRiskCode());
		dbPool.setString(idx++, getLimitCode());
		dbPool.setString(idx++, getLimitCName());
		dbPool.setString(idx++, getLimitEName());
		dbPool.setString(idx++, getLimitPriority());
		dbPool.setString(idx++, getKindCode());
		dbPool.setString(idx++, getItemCode());
		dbPool.setString(idx++, getModeCode());
		dbPool.setString(idx++, getLimitFee());
		dbPool.setString(idx++, getLimitRelation());
		dbPool.setString(idx++, getLimitRelationDesc());
		dbPool.setString(idx++, getNewLimitCode());
		dbPool.setString(idx++, getValidStatus());
		dbPool.setString(idx++, getLimitFlag());
		dbPool.setString(idx++, getFlag());
		dbPool.setString(idx++, getCalculateFlag());
		dbPool.setString(idx++,getSerialNo());
		dbPool.setString(idx++,getLimitNo());
		dbPool.setString(idx++, getRiskCode());
		dbPool.setString(idx++, getLimitCode());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	public int getInfo(DbPool dbPool,String strRiskCode,String strLimitCode) throws Exception {
		int nFlag = 0;
		String strSQL = " Select * From PrpDlimit Where RiskCode = ? And LimitCode = ?";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, strRiskCode);
		dbPool.setString(2, strLimitCode);
		ResultSet rs = dbPool.executePreparedQuery();
		// Only the first matching row is copied; any further rows are ignored.
		if (rs.next()) {
	    	// Copies only the columns listed here. CalculateFlag, SerialNo and LimitNo are not
	    	// read, so they keep whatever values this object held before.
	    	this.setRiskCode(rs.getString("riskCode"));
	    	this.setLimitCode(rs.getString("limitCode"));
	    	this.setLimitCName(rs.getString("limitCName"));
	    	this.setLimitEName(rs.getString("limitEName"));
	    	this.setLimitPriority(rs.getString("limitPriority"));
	    	this.setKindCode(rs.getString("kindCode"));
	    	this.setItemCode(rs.getString("itemCode"));
	    	this.setModeCode(rs.getString("modeCode"));
	    	// getDouble returns 0 for SQL NULL, so a null fee becomes "0.0", and a stored 1500
	    	// comes back as "1500.0" rather than "1500".
	    	this.setLimitFee(String.valueOf(rs.getDouble("limitFee")));
	    	this.setLimitRelation(rs.getString("limitRelation"));
	    	this.setLimitRelationDesc(rs.getString("limitRelationDesc"));
	    	this.setNewLimitCode(rs.getString("newLimitCode"));
	    	this.setValidStatus(rs.getString("validStatus"));
	    	this.setLimitFlag(rs.getString("limitFlag"));
	    	this.setFlag(rs.getString("flag"));
		    nFlag = 0;
		} else {
			// On a miss, none of this object's fields are changed.
			nFlag = 100;
		}
		rs.close();
		dbPool.closePreparedStatement();
		return nFlag;
	}

	/**
	 * Read-only, so no transaction is opened; the pool is still closed on both the success and the
	 * failure path.
	 */
	public int getInfo(String strRiskCode,String strLimitCode) throws Exception {
		int nFlag = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {
			nFlag = getInfo(dbPool,strRiskCode,strLimitCode);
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
	 * open, fetch and close have empty bodies, so calling them has no effect.
	 */
	public void open(String strSQL) {
	}
	
	public void fetch(int nCount) {
	}
	
	public void close() {
	}

	public int getCount(DbPool dbPool,String strWhere) throws Exception {
		int nCount = 0;
		// strWhere is appended verbatim after WHERE rather than bound, so it must be a complete
		// SQL condition. For example, passing 1=1 counts every row.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpDlimit WHERE ").append(strWhere).toString();
		ResultSet rs = dbPool.query(strSQL);
		// COUNT(*) yields a single row, so nCount takes its value; it stays 0 only if no row comes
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
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
	 * Expects a full SELECT statement, unlike getCount, which takes only a condition. Only
	 * SQLException and NamingException get an explicit close-and-rethrow, but the finally block
	 * still closes the pool for any other exception.
	 */
	public Vector findByConditions(String strSQL) throws Exception,java.sql.SQLException,javax.naming.NamingException {
		Vector vResult = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * Builds a new PrpDlimitSchema for each result row and leaves this object untouched. The
     * statement must return every column read below, or getString throws SQLException. Returns an
     * empty Vector when no rows match.
     */
    public Vector findByConditions(DbPool dbPool,String strSQL) throws SQLException,NamingException {
        Vector vResult = new Vector();
        PrpDlimitSchema tPrpDlimitSchema = null;
        ResultSet rs = dbPool.query(strSQL);
        while(rs.next()) {
	      	tPrpDlimitSchema = new PrpDlimitSchema();
            tPrpDlimitSchema.setRiskCode(rs.getString("riskCode"));
            tPrpDlimitSchema.setLimitCode(rs.getString("limitCode"));
            tPrpDlimitSchema.setLimitCName(rs.getString("limitCName"));
            tPrpDlimitSchema.setLimitEName(rs.getString("limitEName"));
            tPrpDlimitSchema.setLimitPriority(rs.getString("limitPriority"));
            tPrpDlimitSchema.setKindCode(rs.getString("kindCode"));
            tPrpDlimitSchema.setItemCode(rs.getString("itemCode"));
            tPrpDlimitSchema.setModeCode(rs.getString("modeCode"));
            // Same numeric conversion as getInfo: NULL becomes "0.0".
            tPrpDlimitSchema.setLimitFee(String.valueOf(rs.getDouble("limitFee")));
            tPrpDlimitSchema.setLimitRelation(rs.getString("limitRelation"));
            tPrpDlimitSchema.setLimitRelationDesc(rs.getString("limitRelationDesc"));
            tPrpDlimitSchema.setNewLimitCode(rs.getString("newLimitCode"));
            tPrpDlimitSchema.setValidStatus(rs.getString("validStatus"));
            tPrpDlimitSchema.setLimitFlag(rs.getString("limitFlag"));
            tPrpDlimitSchema.setFlag(rs.getString("flag"));
	        vResult.add(tPrpDlimitSchema);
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
