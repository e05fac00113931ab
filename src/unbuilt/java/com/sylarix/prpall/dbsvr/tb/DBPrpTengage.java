/*
 * Saves and loads rows of the PrpTengage table, keyed by ProposalNo, SerialNo and LineNo, using
 * the fields inherited from PrpTengageSchema. Each operation has a form that takes a caller's
 * DbPool and a form that opens a pool on the DDCCDATASOURCE data source from SysConfig. Writes run
 * inside a transaction that commits on success and rolls back on failure. SerialNo and LineNo are
 * bound as doubles on write, and on read they are taken with getInt and turned back into strings.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTengage extends PrpTengageSchema{	
	
	public  void insert(DbPool pool)
	throws Exception{
		// The clause text is held in a local and bound at the sixth position, the Clauses column.
		String ClausesTemp=this.getClauses();//条款内容
	// Eight columns and eight placeholders, filled in the order of the setter calls below.
	String _SQL = " Insert Into PrpTengage("
		  		+ " ProposalNo, RiskCode, SerialNo, LineNo, ClauseCode, Clauses, TitleFlag"
		  		+ ", Flag) values(?,?,?"
		  		+ ",?,?,?"
		  		+ ",?,?)"; 

	int column = 1;
	pool.prepareStatement(_SQL);
	pool.setString(column ++ , this.getProposalNo());
	pool.setString(column ++ , this.getRiskCode());
	// SerialNo and LineNo are sent as doubles, although getInfo reads them back as ints.
	pool.setDouble(column ++ , this.getSerialNo());
	pool.setDouble(column ++ , this.getLineNo());
	pool.setString(column ++ , this.getClauseCode());
	pool.setString(column ++ , ClausesTemp);
	pool.setString(column ++ , this.getTitleFlag());
	pool.setString(column ++ , this.getFlag());
	pool.executePreparedUpdate();
	pool.closePreparedStatement();
	}
	
	/**
	 * Opens a pool, inserts inside a transaction and commits. On failure it rolls back, closes the
	 * pool and rethrows.
	 */
	public void insert()
	throws Exception{
		DbPool _dbPool = new DbPool();
		_dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			_dbPool.beginTransaction();

			this.insert(_dbPool);
			_dbPool.commitTransaction();
			_dbPool.close();

		}catch(Exception _ex){
			_dbPool.rollbackTransaction();
			_dbPool.close();
			throw _ex;
		}
		finally
		{
			_dbPool.close();
		}
	}

	/**
	 * All three keys are quoted and have their single quotes doubled, so SerialNo 5 is matched as
	 * the literal '5'.
	 */
	public void delete(DbPool pool,String ProposalNo,String SerialNo,String LineNo)
	throws Exception{
		String _SQL =" Delete From PrpTengage Where ProposalNo = " + "'" + escapeQuote(ProposalNo) + "'" 
		+" And SerialNo = " + "'" + escapeQuote(SerialNo) + "'"
		+" And LineNo = " + "'" + escapeQuote(LineNo) + "'";
		
		pool.delete(_SQL);
	}
	/**
	 * Wraps delete(pool, ...) in its own pool and transaction.
	 */
	public void delete(String ProposalNo,String SerialNo,String LineNo)
	throws Exception{
		DbPool _dbPool = new DbPool();
		_dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			_dbPool.beginTransaction();
			this.delete(_dbPool,ProposalNo,SerialNo,LineNo);
			_dbPool.commitTransaction();
			_dbPool.close();

		}catch(Exception _ex){
			_dbPool.rollbackTransaction();
			_dbPool.close();
			throw _ex;
		}
		finally
		{
			_dbPool.close();
		}
	}
	/**
	 * Eleven placeholders: eight in the SET list, then ProposalNo, SerialNo and LineNo in the
	 * WHERE clause. All of them come from the current fields, so the row updated is the one whose
	 * keys match those fields now.
	 */
	public void update(DbPool pool)
	throws Exception{
		String _SQL = " Update PrpTengage Set"	
		            + " ProposalNo = ?, RiskCode = ?, SerialNo = ?, LineNo = ?, ClauseCode = ?, Clauses = ?,"
		            + " TitleFlag = ?, Flag = ?"
					+" Where ProposalNo =? And SerialNo =? And LineNo = ?";
		
		int column = 1;
		pool.prepareStatement(_SQL);
		pool.setString(column++,this.getProposalNo());
		pool.setString(column++,this.getRiskCode());
		pool.setDouble(column++,this.getSerialNo());
		pool.setDouble(column++,this.getLineNo());
		pool.setString(column++,this.getClauseCode());
		pool.setString(column++,this.getClauses());
		pool.setString(column++,this.getTitleFlag());
		pool.setString(column++,this.getFlag());



		// Positions 9 to 11 carry the WHERE keys, and their types match the SET bindings for the
		// same fields.
		pool.setString(column++,this.getProposalNo());
		pool.setDouble(column++,this.getSerialNo());
		pool.setDouble(column++,this.getLineNo());

		
	
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}
	
	/**
	 * Runs update(pool) in a transaction on a newly opened pool.
	 */
	public void update()
	throws Exception{
		DbPool _dbPool = new DbPool();
		_dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			_dbPool.beginTransaction();
			this.update(_dbPool);
			_dbPool.commitTransaction();
			_dbPool.close();
		}
		catch(Exception _ex) { 
			_dbPool.rollbackTransaction();
			_dbPool.close();
			throw _ex;
		}finally{
            _dbPool.close();
		}
	}
	
	/**
	 * Returns 0 and fills this object from the first matching row, or returns 100 and leaves the
	 * fields unchanged.
	 */
	public int getInfo(DbPool pool, String ProposalNo,String SerialNo,String LineNo)
	throws Exception{
		
		int returnValue = 0;
		String _SQL =" Select * From PrpTengage Where ProposalNo = " + "'" + escapeQuote(ProposalNo) + "'" 
					+" And SerialNo = " + "'" + escapeQuote(SerialNo) + "'"
					+" And LineNo = " + "'" + escapeQuote(LineNo) + "'";	

		ResultSet _rs = pool.query(_SQL);
		if(_rs.next()){
			this.setProposalNo(_rs.getString("proposalNo"));
			this.setRiskCode(_rs.getString("riskCode"));
			// getInt followed by concatenation with an empty string turns a stored 3 into "3". A
			// fractional value is cut to its whole part, and NULL becomes "0".
			this.setSerialNo(_rs.getInt("serialNo")+"");
			this.setLineNo(_rs.getInt("lineNo")+"");
			this.setClauseCode(_rs.getString("clauseCode"));
			this.setClauses(_rs.getString("clauses"));
			this.setTitleFlag(_rs.getString("titleFlag"));
			this.setFlag(_rs.getString("flag"));
			returnValue = 0;
		}else
			returnValue = 100;
		_rs.close();
		return returnValue;
	}
	
	/**
	 * Read-only wrapper with no transaction; it passes the 0 or 100 result through.
	 */
	public int getInfo(String ProposalNo,String SerialNo,String LineNo)
	throws Exception{
		int returnValue = 0;
		DbPool _dbPool = new DbPool();	
		String _dataSource = SysConfig.getProperty("DDCCDATASOURCE");
		_dbPool.open(_dataSource);
		try{
			
			returnValue = this.getInfo(_dbPool,ProposalNo,SerialNo,LineNo);
			_dbPool.close();
	
		}catch(Exception _ex){
			_dbPool.close();
			throw _ex;
		}finally{
			_dbPool.close();
		}
		return returnValue;
	}
	
	/**
	 * The bodies of open, fetch and close are empty, so calling them has no effect.
	 */
	public void open(String sql){
	
	}
	public void fetch(int lenth){
	}
	
	public void close(){
	}
	/**
	 * tempSql goes after WHERE unescaped and must be a complete condition. COUNT(1) returns the
	 * number of matching rows, and if no row comes back the result stays 0.
	 */
	public int getCount(DbPool pool, String tempSql) throws Exception{

		int count = 0;
		String _SQL=" SELECT COUNT(1) FROM PrpTengage WHERE " + tempSql;
		_SQL=SqlUtils.getWherePartForGetCount(_SQL);
		ResultSet _rs=pool.query(_SQL);
		if(_rs.next()){
			count=_rs.getInt(1);
			_rs.close();
		}

		return count;
	}
	
	public int getCount(String tempSql) throws Exception{

		int count = 0;
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			count = this.getCount(pool,tempSql);		
			pool.close();
		}catch(Exception e){
			pool.close();
			throw e;
			
		}finally{
		pool.close();
		}
		return count;
	}
	
	/**
	 * Opens a pool for the caller's query and closes it in finally on every path.
	 */
	public Vector findByConditions(String _sql)
	throws Exception, SQLException, NamingException {

	Vector _v = new Vector();
	DbPool pool = new DbPool();
	pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	try{
		_v = this.findByConditions(pool, _sql);
		pool.close();
	}catch(SQLException e1){
		pool.close();
		throw e1;
	}
	catch(NamingException e2){
		pool.close();
		throw e2;
	}finally{
	pool.close();
	}
	return _v;
	}

	/**
	 * Runs _sql as given and builds one PrpTengageSchema per row in result order. No rows gives an
	 * empty Vector.
	 */
	public Vector findByConditions(DbPool pool, String _sql) throws SQLException, NamingException {
	Vector _v = new Vector();
	PrpTengageSchema _schema = null;
	ResultSet _rs = pool.query(_sql);
	while (_rs.next()) {
		_schema = new PrpTengageSchema();
		_schema.setProposalNo(_rs.getString("proposalNo"));
		_schema.setRiskCode(_rs.getString("riskCode"));
		_schema.setSerialNo(_rs.getInt("serialNo")+"");
		_schema.setLineNo(_rs.getInt("lineNo")+"");
		_schema.setClauseCode(_rs.getString("clauseCode"));
		_schema.setClauses(_rs.getString("clauses"));
		_schema.setTitleFlag(_rs.getString("titleFlag"));
		_schema.setFlag(_rs.getString("flag"));
		
		_v.add(_schema);
	}
	_rs.close();

	return _v;
}

	/** Doubles single quotes so the value can sit inside a quoted SQL literal. */
	private static String escapeQuote(String value) {
		// A null key passes through as null and is concatenated into the SQL as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String args[]) {	
	}
}
