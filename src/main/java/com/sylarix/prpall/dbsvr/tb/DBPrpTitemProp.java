/*
 * Maps rows of the PrpTitemProp table, keyed by ProposalNo and ItemNo, onto the inherited
 * PrpTitemPropSchema fields and back. Each operation comes in two forms. One takes a caller's
 * DbPool and only prepares, binds and runs its statement, leaving the connection and any
 * transaction to the caller. The other opens its own DbPool on the data source named by the
 * DDCCDATASOURCE property, delegates to the first form, and closes the pool. The writing wrappers
 * also begin a transaction, commit on success and roll back before rethrowing, so changes that
 * must commit together should share one pool through the DbPool overloads.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTitemPropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTitemProp extends PrpTitemPropSchema {
	public DBPrpTitemProp() {
	}

	/**
	 * Binds follow the column list one for one, so a column added to the SQL needs its setter at
	 * the same position. The three month and week counts are bound as int and the rest as strings.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpTitemProp( ProposalNo, RiskCode, ItemNo, RiskGrade, Remark, Flag, GrossProfitMonths, WageMonths, WageHeadWeeks ) values( ";
		strSQL = strSQL + "?,";
		strSQL = strSQL + "?,";
		strSQL = strSQL + "?,";
		strSQL = strSQL + "?,";
		strSQL = strSQL + "?,";
		strSQL = strSQL + "?,";
		strSQL = strSQL + "?,";
		strSQL = strSQL + "?,";
		strSQL = strSQL + "?)";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, this.getProposalNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getItemNo());
		dbpool.setString(index++, this.getRiskGrade());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		dbpool.setInt(index++, this.getGrossProfitMonths());
		dbpool.setInt(index++, this.getWageMonths());
		dbpool.setInt(index++, this.getWageHeadWeeks());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 插入单条记录
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// Runs the insert in a transaction on a fresh pool, so a failure rolls back only this row
		// and the exception reaches the caller unchanged.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;	
		}finally{
			dbpool.close();
		}
		
	}

	/**
	 * Parameter 1 is the proposal number and 2 the item number. The update count is not read, so a
	 * key with no matching row is not reported.
	 */
	public void delete(DbPool dbpool, String iProposalNo, String iItemNo)
			throws Exception {
		String strSQL = " Delete  From PrpTitemProp Where ProposalNo = ? And ItemNo = ? ";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iProposalNo);
		dbpool.setString(2, iItemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * 删除指定的主键的数据
	 */
	public void delete(String iProposalNo, String iItemNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, iProposalNo, iItemNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;	
		}finally{
			dbpool.close();
		}
	}

	/**
	 * 更新数据库
	 */
	public void update(DbPool dbpool) throws Exception {
		// Overwrites all nine columns of the row whose key equals this object's current ProposalNo
		// and ItemNo. The key columns are set from those same getters, so this never changes a
		// key; moving a row to a new key needs a delete and an insert.
		String strSQL = " Update PrpTitemProp Set ";
		strSQL = strSQL + " ProposalNo = ?, ";
		strSQL = strSQL + " RiskCode = ?, ";
		strSQL = strSQL + " ItemNo = ?, ";
		strSQL = strSQL + " RiskGrade = ?, ";
		strSQL = strSQL + " Remark = ?, ";
		strSQL = strSQL + " Flag = ?, ";
		strSQL = strSQL + " GrossProfitMonths = ?, ";
		strSQL = strSQL + " WageMonths = ?, ";
		strSQL = strSQL + " WageHeadWeeks = ?"; 
		strSQL = strSQL + " Where ProposalNo = ? And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, this.getProposalNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getItemNo());
		dbpool.setString(index++, this.getRiskGrade());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		dbpool.setInt(index++, this.getGrossProfitMonths());
		dbpool.setInt(index++, this.getWageMonths());
		dbpool.setInt(index++, this.getWageHeadWeeks());
		
		// The two WHERE binds, parameters 10 and 11, must come after the nine SET values.
		dbpool.setString(index++, this.getProposalNo());
		dbpool.setString(index++, this.getItemNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * 更新单条记录
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;	
		}finally{
			dbpool.close();
		}		
	}

	/**
	 * 根据主键查询数据表返回一行数据
	 */
	public int getInfo(DbPool dbpool, String iProposalNo, String iItemNo)
			throws Exception {
		// Returns 0 when the row is found and 100 when none matches; on 100 the fields keep their
		// earlier values, so callers must test the result. itemNo is read as an int and turned
		// into text, so a stored 7 becomes "7", and a SQL NULL becomes "0", as NULLs do in the
		// three int columns.
		int intResult = 0;
		ResultSet rs;
		String strSQL = " Select * From PrpTitemProp Where ProposalNo = ? And ItemNo = ? ";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iProposalNo);
		dbpool.setString(2, iItemNo);
		rs = dbpool.executePreparedQuery();
		if (rs.next()) {
			this.setProposalNo(rs.getString("proposalNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setItemNo(rs.getInt("itemNo") + "");
			this.setRiskGrade(rs.getString("riskGrade"));
			this.setRemark(rs.getString("remark"));
			this.setFlag(rs.getString("flag"));
			this.setGrossProfitMonths(rs.getInt("grossProfitMonths"));
			this.setWageMonths(rs.getInt("wageMonths"));
			this.setWageHeadWeeks(rs.getInt("wageHeadWeeks"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
	/**
	 * 根据主键查询数据表返回一行数据
	 * @throws Exception
	 */
	public int getInfo(String iProposalNo, String iItemNo) throws Exception {
		// Does the same lookup on a pool of its own, with no transaction because nothing is
		// written.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, iProposalNo, iItemNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return intResult;
	}

	public void open(String SQL)
	{
	}

	public void fetch(int intFetchCount)
	{
	}

	public void close()
	{
	}

	/**
	 * strWhere is appended verbatim after WHERE, so it must be a complete, non-empty SQL
	 * condition. Returns 0 when the query yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpTitemProp WHERE " + strWhere;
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
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}		
		return intCount;
	}

	/**
	 * strSQL is a whole statement, not a condition; it runs on a private pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException,
			NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex1) {
			dbpool.close();
			throw ex1;
		}finally{
			dbpool.close();
		}		
		return vector;
	}

	/**
	 * Builds one new PrpTitemPropSchema per result row, in the order the query returns them, so
	 * the statement must select every column read below. No rows gives an empty Vector. The items
	 * are plain schemas without the persistence methods.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpTitemPropSchema aSchema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			aSchema = new PrpTitemPropSchema();
			aSchema.setProposalNo(rs.getString("proposalNo"));
			aSchema.setRiskCode(rs.getString("riskCode"));
			aSchema.setItemNo(rs.getInt("itemNo") + "");
			aSchema.setRiskGrade(rs.getString("riskGrade"));
			aSchema.setRemark(rs.getString("remark"));
			aSchema.setFlag(rs.getString("flag"));
			aSchema.setGrossProfitMonths(rs.getInt("grossProfitMonths"));
			aSchema.setWageMonths(rs.getInt("wageMonths"));
			aSchema.setWageHeadWeeks(rs.getInt("wageHeadWeeks"));
			vector.add(aSchema);
		}
		rs.close();
		return vector;
	}

	/**
	 * 按投保单号查询
	 */
	public Vector findByProposalNo(DbPool dbpool, String iProposalNo)
			throws Exception {
		// Collects every item row of one proposal, converting itemNo the same way getInfo does. An
		// unknown proposal number gives an empty Vector.
		Vector vector = new Vector();
		PrpTitemPropSchema aSchema = null;
		String strSQL = " Select * From PrpTitemProp Where ProposalNo = ? ";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iProposalNo);

		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			aSchema = new PrpTitemPropSchema();
			aSchema.setProposalNo(rs.getString("proposalNo"));
			aSchema.setRiskCode(rs.getString("riskCode"));
			aSchema.setItemNo(rs.getInt("itemNo") + "");
			aSchema.setRiskGrade(rs.getString("riskGrade"));
			aSchema.setRemark(rs.getString("remark"));
			aSchema.setFlag(rs.getString("flag"));
			aSchema.setGrossProfitMonths(rs.getInt("grossProfitMonths"));
			aSchema.setWageMonths(rs.getInt("wageMonths"));
			aSchema.setWageHeadWeeks(rs.getInt("wageHeadWeeks"));
			vector.add(aSchema);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return vector;
	}

	public static void main(String arg[]) {

	}
}
