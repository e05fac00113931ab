/*
 * Maps numbered clause text lines of an endorsement to and from the PrpPengage table, keyed by
 * EndorseNo, SerialNo and LineNo together. Each write or lookup has a form taking a caller's
 * DbPool and a form that opens its own pool from the SysConfig property DDCCDATASOURCE. The
 * writing forms wrap the call in a transaction and roll back on failure. insert and update read
 * this object's inherited fields, getInfo fills them, and findByConditions builds new schema
 * objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPengageSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPengage extends PrpPengageSchema{

	public DBPrpPengage() {
		
	}
	
	public void insert(DbPool db) throws Exception{
		// The clause text is fetched once into a local before binding and is bound as the seventh
		// parameter.
		String clause = getClauses();
		
		// Nine placeholders follow the column order; SerialNo and LineNo are bound as longs from
		// the schema getters.
		int i=1;
		String sql = " Insert Into PrpPengage( " +
					 "EndorseNo, PolicyNo, RiskCode, SerialNo, LineNo, ClauseCode, Clauses, TitleFlag, Flag" + ")" + 
					 " values(?,?,?,?,?,?,?,?,?)";
		db.prepareStatement(sql);
		db.setString(i++ , getEndorseNo());
		db.setString(i++ , getPolicyNo());
		db.setString(i++ , getRiskCode());
		db.setLong(i++ , getSerialNo());
		db.setLong(i++ , getLineNo());
		db.setString(i++ , getClauseCode());
		db.setString(i++ , clause);
		db.setString(i++ , getTitleFlag());
		db.setString(i++ , getFlag());
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	/**
	 * Commits on success; any exception rolls back, closes the pool and is rethrown.
	 */
	public void insert() throws Exception{
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			insert(db);
			db.commitTransaction();
			db.close();
		} catch (Exception err) {
			db.rollbackTransaction();
			db.close();
			throw err;
		} finally {
			db.close();
		}
	}

	/**
	 * All three key parts must match, so at most the rows of one clause line are removed; the key
	 * values arrive as strings and are bound as strings.
	 */
	public void delete(DbPool db,String EndorseNo, String SerialNo, String LineNo) throws Exception{
		String sql = " Delete From PrpPengage" +
					 " Where EndorseNo = ?" +
					 " And SerialNo = ?" +
					 " And LineNo = ?";
		db.prepareStatement(sql);
		db.setString(1, EndorseNo);
		db.setString(2, SerialNo);
		db.setString(3, LineNo);
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	public void delete(String EndorseNo, String SerialNo, String LineNo) throws Exception{
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			delete(db, EndorseNo, SerialNo, LineNo);
			db.commitTransaction();
			db.close();
		} catch (Exception err) {
			db.rollbackTransaction();
			db.close();
			throw err;
		} finally {
			db.close();
		}
	}

	/**
	 * The key columns are set to the values they are matched on, so all other columns change but a
	 * row's key stays the same.
	 */
	public void update(DbPool db) throws Exception{
		String clause = getClauses();
		int i=1;
		String sql = 
			" Update PrpPengage Set" +
			" EndorseNo = ?," +
			" PolicyNo = ?," +
			" RiskCode = ?," +
			" SerialNo = ?," +
			" LineNo = ?," +
			" ClauseCode = ?," +
			" Clauses = ?," +
			" TitleFlag = ?," +
			" Flag = ?" +
			" Where EndorseNo = ?" +
			" And SerialNo = ?" +
			" And LineNo = ?";
		db.prepareStatement(sql);
		db.setString(i++ , getEndorseNo());
		db.setString(i++ , getPolicyNo());
		db.setString(i++ , getRiskCode());
		db.setLong(i++ , getSerialNo());
		db.setLong(i++ , getLineNo());
		db.setString(i++ , getClauseCode());
		db.setString(i++ , clause);
		db.setString(i++ , getTitleFlag());
		db.setString(i++ , getFlag());
		// Parameters 10 to 12 repeat the key for the WHERE clause, in the same order as EndorseNo,
		// SerialNo and LineNo above.
		db.setString(i++ , getEndorseNo());
		db.setLong(i++ , getSerialNo());
		db.setLong(i++ , getLineNo());
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	public void update() throws Exception{
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			db.beginTransaction();
			update(db);
			db.commitTransaction();
			db.close();
		} catch (Exception err) {
			db.rollbackTransaction();
			db.close();
			throw err;
		} finally {
			db.close();
		}
	}

	/**
	 * Each key part is quoted with its single quotes doubled; returns 0 when a row is loaded into
	 * this object and 100 when none matches.
	 */
	public int getInfo(DbPool db, String EndorseNo, String SerialNo, String LineNo) throws Exception{
		int returnValue = 0;
		String sql = " Select * From PrpPengage" +
					 " Where EndorseNo = " + "'" + Str.replace(EndorseNo, "'", "''") + "'" +
					 " And SerialNo = " + "'" + Str.replace(SerialNo, "'", "''") + "'" +
					 " And LineNo = " + "'" + Str.replace(LineNo, "'", "''") + "'";
		ResultSet rs = db.query(sql);
		if (rs.next()) {
		setEndorseNo(rs.getString("endorseNo"));
		setPolicyNo(rs.getString("policyNo"));
		setRiskCode(rs.getString("riskCode"));
		// Read as int then turned into text, so a NULL serial or line number becomes "0".
		setSerialNo(rs.getInt("serialNo") + "");
		setLineNo(rs.getInt("lineNo") + "");
		setClauseCode(rs.getString("clauseCode"));
		setClauses(rs.getString("clauses"));
		setTitleFlag(rs.getString("titleFlag"));
		setFlag(rs.getString("flag"));
		returnValue = 0;
		} else {
		returnValue = 100;
		}
		rs.close();
		return returnValue;
	}

	public int getInfo(String EndorseNo, String SerialNo, String LineNo) throws Exception{
		int returnValue = 0;
		DbPool db = new DbPool();
		String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(dataSource);
		try {
			returnValue = getInfo(db, EndorseNo, SerialNo, LineNo);
			db.close();
		} catch (Exception err) {
			db.close();
			throw err;
		} finally {
			db.close();
		}
		return returnValue;
	}

	public void open(String sql){

	}

	public void fetch(int maxRow){
	}

	public void close(){
	}

	/**
	 * strWhere is raw SQL placed after WHERE; COUNT(1) counts rows the same way as COUNT(*).
	 * Returns 0 when no row comes back.
	 */
	public int getCount(DbPool dbp,String strWhere) throws Exception{
		int iCount = 0;
		String sql = " SELECT COUNT(1) FROM PrpPengage WHERE " + strWhere;
		sql = SqlUtils.getWherePartForGetCount(sql);
		ResultSet resultSet = dbp.query(sql);
		if(resultSet.next()){
			iCount = resultSet.getInt(1);
			resultSet.close();
		}
		return iCount;
	}

	public int getCount(String strWhere) throws Exception {
		int iCount = 0;
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			iCount = this.getCount(db,strWhere);
			db.close();
		} catch (Exception err) {
			db.close();
			throw err;
		} finally {
			db.close();
		}
		return iCount;
	}

	/**
	 * Only SQLException and NamingException are caught explicitly; the finally block still closes
	 * the pool for other failures.
	 */
	public Vector findByConditions(String sql) throws Exception, SQLException, NamingException{
		Vector v = new Vector();
		DbPool db = new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			v = findByConditions(db, sql);
			db.close();
		} catch (SQLException err) {
			db.close();
			throw err;
		} catch (NamingException err) {
			db.close();
			throw err;
		} finally {
			db.close();
		}
		return v;
	}

	/**
	 * Runs the caller's full SELECT as given and returns one new PrpPengageSchema per row, or an
	 * empty Vector when nothing matches.
	 */
	public Vector findByConditions(DbPool db,String sql) throws SQLException,
			NamingException {
		PrpPengageSchema m;
		Vector v = new Vector();
		ResultSet resultSet = db.query(sql);

		while (resultSet.next()) {
			m = new PrpPengageSchema();
			m.setEndorseNo(resultSet.getString("endorseNo"));
			m.setPolicyNo(resultSet.getString("policyNo"));
			m.setRiskCode(resultSet.getString("riskCode"));
			m.setSerialNo(resultSet.getInt("serialNo") + "");
			m.setLineNo(resultSet.getInt("lineNo") + "");
			m.setClauseCode(resultSet.getString("clauseCode"));
			m.setClauses(resultSet.getString("clauses"));
			m.setTitleFlag(resultSet.getString("titleFlag"));
			m.setFlag(resultSet.getString("flag"));
			v.add(m);
		}

		resultSet.close();
		return v;
	}
	public static void main(String[] args) {

	}

}
