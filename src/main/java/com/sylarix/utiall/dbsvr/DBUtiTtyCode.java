/*
 * Stores and reads UtiTtyCode rows, with this object's inherited UtiTtyCodeSchema fields as the
 * values written and the target for reads. Every operation has a form that runs one SQL statement
 * on a DbPool supplied by the caller. A second form opens its own pool from the DDCCDATASOURCE
 * setting, calls the first form, and closes the pool. Insert, update and delete wrap their
 * statement in a transaction with rollback on failure, while getInfo, getCount and
 * findByConditions only query. Keyed operations match on TtyCode.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.UtiTtyCodeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBUtiTtyCode extends UtiTtyCodeSchema {
	/**
	 * Constructor
	 */
	public DBUtiTtyCode() {
	}
	/**
	 * 通过dbpool插入UtiTtyCode表中的一条记录
	 * @param  dbpool	DbPool
	 * @throws Exception 
	 */
	public void insert(DbPool dbpool) throws Exception{
		// All seven values go in as quoted, escaped literals, for example a PrtName of A'B becomes
		// 'A''B'. A null getter result is written as the quoted text null, since escapeLiteral
		// passes null through and concatenation renders it as null.
		String strSQL = " Insert Into UtiTtyCode(" +
				" TtyCode," +
				" TtyType," +
				" TtyName," +
				" PrtType," +
				" PrtName," +
				" PrtMode," +
				" Flag) values('"  +
				escapeLiteral(getTtyCode()) + "'," +
				"'" + escapeLiteral(getTtyType()) + "'," +
				"'" + escapeLiteral(getTtyName()) + "'," +
				"'" + escapeLiteral(getPrtType()) + "'," +
				"'" + escapeLiteral(getPrtName()) + "'," +
				"'" + escapeLiteral(getPrtMode()) + "'," +
				"'" + escapeLiteral(getFlag()) +
				"')";
		// No transaction handling or closing happens here; that belongs to whoever opened the
		// pool, which lets a caller batch several writes in one transaction.
		dbpool.insert(strSQL);
	}
	/**
	 * 插入一条记录
	 * @throws Exception 
	 */
	public void insert() throws Exception{
		//连接数据源
		DbPool dbpool = new DbPool();
		final String DATA_SOURCE_NAME= SysConfig.getProperty("DDCCDATASOURCE");
		// Opening happens outside the try, so a failure to open is thrown without attempting a
		// rollback or close.
		dbpool.open(DATA_SOURCE_NAME);
		try{
			dbpool.beginTransaction();
			this.insert(dbpool);
			//提交事务
			dbpool.commitTransaction();
			//关闭数据源
			dbpool.close();
		}catch (Exception ex){
			// Rollback runs for any exception from the insert or the commit, and the same
			// exception object is then rethrown.
			dbpool.rollbackTransaction(); //回滚事务
			dbpool.close();
			throw ex;
		}finally{
			// The finally block closes the pool again on every path, including after the explicit
			// close in the try or catch.
			dbpool.close();
		}
	}
	/**
	 * 通过dbpool删除UtiTtyCode表中的一条记录
	 * @param dbpool 
     *@param String ttycode 主键
	 * @throws Exception 
	 */
	public void delete(DbPool dbpool,String ttycode) throws Exception{
		// The delete is filtered only by TtyCode equal to the escaped argument.
		String strSQL = " Delete From UtiTtyCode" +
				" Where TtyCode = '" + escapeLiteral(ttycode) + "'";
		dbpool.delete(strSQL);
	}
	/**
	 * 删除一条记录
	 * @param  String ttycode 主键
	 * @throws Exception 
	 */
	public void delete(String ttycode) throws Exception{
		//连接数据源
		DbPool dbpool = new DbPool();
		final String DATA_SOURCE_NAME= SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(DATA_SOURCE_NAME);
		try{
			dbpool.beginTransaction();
			//删除记录
			this.delete(dbpool,ttycode);
			//提交事务
			dbpool.commitTransaction();
			//关闭数据源
			dbpool.close();
		}catch (Exception ex){
			dbpool.rollbackTransaction(); //回滚事务
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}
	/**
	 * 通过dbpool更新UtiTtyCode表中的当前记录
	 * @param dbpool 
     *@throws Exception 
	 */
	public void update(DbPool dbpool) throws Exception{ //更新一条记录
		// TtyCode appears both in SET and in WHERE with the same value, so the statement updates
		// the row keyed by getTtyCode() and never changes its key. Every other column is replaced
		// with this object's value, written as 'null' when that value is null.
		String strSQL = " Update UtiTtyCode Set" +
				" TtyCode = " + "'" + escapeLiteral(getTtyCode()) + "'," +
				" TtyType = " + "'" + escapeLiteral(getTtyType()) + "'," +
				" TtyName = " + "'" + escapeLiteral(getTtyName()) + "'," +
				" PrtType = " + "'" + escapeLiteral(getPrtType()) + "'," +
				" PrtName = " + "'" + escapeLiteral(getPrtName()) + "'," +
				" PrtMode = " + "'" + escapeLiteral(getPrtMode()) + "'," +
				" Flag = " + "'" + escapeLiteral(getFlag()) + "'" +
				" Where TtyCode = " + "'" + escapeLiteral(getTtyCode()) + "'";
		dbpool.update(strSQL);
	}
	/**
	 * 更新一条记录
	 * @throws Exception 
	 */
	public void update() throws Exception{ //更新一条记录
		//连接数据源
		DbPool dbpool = new DbPool();
		final String DATA_SOURCE_NAME= SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(DATA_SOURCE_NAME);
		try{
			//开始事务
			dbpool.beginTransaction();
			//更新记录
			this.update(dbpool);
			//提交事务
			dbpool.commitTransaction();
			//关闭数据源
			dbpool.close();
		}catch (Exception ex){
			dbpool.rollbackTransaction(); //回滚事务
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}
	/**
	 * 通过dbpool根据主键取当前记录
	 * @param dbpool 
     *@param String ttycode 主键
	 * @return int 成功返回0否则不成功
	 * @throws Exception 
	 */
	public int getInfo(DbPool dbpool,String ttycode) throws Exception{
		int nReturn = 0;
		String strSQL = " Select * From UtiTtyCode" +
				" Where TtyCode = '" + escapeLiteral(ttycode) + "'";
		ResultSet rs = dbpool.query(strSQL);
		// Only the first result row is used. A match overwrites this object's seven fields and
		// gives 0; no match gives 100 and leaves the fields as they were.
		if(rs.next()){
			setTtyCode(rs.getString("ttyCode"));
			setTtyType(rs.getString("ttyType"));
			setTtyName(rs.getString("ttyName"));
			setPrtType(rs.getString("prtType"));
			setPrtName(rs.getString("prtName"));
			setPrtMode(rs.getString("prtMode"));
			setFlag(rs.getString("flag"));
			nReturn = 0;
		}else
			nReturn = 100;
		rs.close(); //关闭rs
		return nReturn;
	}
	/**
	 * 取当前记录的内容
	 * @param String ttycode 主键
	 * @return int 返回值<br>
	 * 		   0 表示取内容成功<br>
	 * 		   100 表示没有此记录
	 * @throws Exception 
	 */
	public int getInfo(String ttycode) throws Exception{
		//连接数据源
		DbPool dbpool = new DbPool();
		final String DATA_SOURCE_NAME= SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(DATA_SOURCE_NAME);
		int nReturn = 0;
		try{
			// This read runs without a transaction, and the 0 or 100 result is returned as is.
			nReturn=this.getInfo(dbpool,ttycode);
			dbpool.close();
		}catch (Exception ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return nReturn;
	}
	/**
	 * These three methods have empty bodies and change no state.
	 */
	public void open(String strWhereClause){}
	public void fetch(int nFetchCount) { }
	public void close() {}
	/**
	 * @param  dbpool 
	 * @param strWhereClause 
	 * @return int 记录数
	 * @throws Exception 
	 */

	public int getCount(DbPool dbpool,String strWhereClause)  throws Exception{
		int intResult = 0;

		// strWhereClause is concatenated unescaped after WHERE, so it must be valid SQL, for
		// example TtyType = 'A'. The text is then rewritten by SqlUtils.getWherePartForGetCount
		// before it is queried.
		String strSQL = " SELECT COUNT(*) FROM UtiTtyCode WHERE " + strWhereClause;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);		
		ResultSet rs = dbpool.query(strSQL);
		// When the count query returns no row, the result stays 0.
		if(rs.next()){
			intResult = rs.getInt(1);
			rs.close();
		}
		return intResult;
	}
	/**
	 * @param strWhereClause 
	 * @return int 记录数
	 * @throws Exception 
	 */
	public int getCount(String strWhereClause) throws Exception{

		int intResult = 0;
		//连接数据源
		DbPool dbpool = new DbPool();
		final String DATA_SOURCE_NAME= SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(DATA_SOURCE_NAME);
		try{
			intResult=this.getCount(dbpool, strWhereClause);
			dbpool.close();
		}catch (Exception ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return intResult;
	}
	/**
	 * @param  strSQL 
	 * @return Vector
	 * @throws Exception 
	 * @throws SQLException 
	 * @throws NamingException 
	 */
	public Vector findByConditions(String strSQL)throws Exception,SQLException, NamingException{
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		final String DATA_SOURCE_NAME= SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(DATA_SOURCE_NAME);
		try{
			// Catch blocks exist only for SQLException and NamingException; any other exception
			// propagates through the finally, which still closes the pool.
			v=this.findByConditions(dbpool,strSQL);
			dbpool.close();
		}catch (SQLException ex){
			dbpool.close();
			throw ex;
		}catch (NamingException ex1){
			dbpool.close();
			throw ex1;
		}finally{
			dbpool.close();
		}
		return v;
		}
	/**
	 * @param dbpool 
	 * @param strSQL 
	 * @return Vector
	 * @throws SQLException 
	 * @throws NamingException 
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException{
		Vector v = new Vector();
		UtiTtyCodeSchema aUtiTtyCodeSchema=null;
		// The statement is executed exactly as passed and must return columns named ttyCode
		// through flag. Each row is copied into a new UtiTtyCodeSchema, leaving this object
		// untouched, and no rows yield an empty Vector.
		ResultSet rs = dbpool.query(strSQL);
		while(rs.next()){
			aUtiTtyCodeSchema=new UtiTtyCodeSchema();
			aUtiTtyCodeSchema.setTtyCode(rs.getString("ttyCode"));
			aUtiTtyCodeSchema.setTtyType(rs.getString("ttyType"));
			aUtiTtyCodeSchema.setTtyName(rs.getString("ttyName"));
			aUtiTtyCodeSchema.setPrtType(rs.getString("prtType"));
			aUtiTtyCodeSchema.setPrtName(rs.getString("prtName"));
			aUtiTtyCodeSchema.setPrtMode(rs.getString("prtMode"));
			aUtiTtyCodeSchema.setFlag(rs.getString("flag"));
			v.add(aUtiTtyCodeSchema);
		}
		rs.close();
		return v;
		}
	private static String escapeLiteral(String value) {
		// Turns each ' into '' so the value cannot end its quoted literal early, for example O'K
		// becomes O''K.
		return value == null ? null : value.replaceAll("'", "''");
	}
	public static void main(String[] argv){
	}
	
}
