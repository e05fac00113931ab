/*
 * Reads and writes rows of the PrpPundo table, keyed by EndorseNo plus SerialNo, using the
 * inherited PrpPundoSchema fields as the row held in memory. Each operation has two forms. One
 * takes a caller's DbPool and leaves the connection and any transaction to that caller. The other
 * opens its own pool on the data source named by the DDCCDATASOURCE property, wraps writes in a
 * transaction, and delegates to the first. Reads turn every column into a string before calling
 * the schema setters.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPundoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <pre>
 * DB层类文件-PrpPundo 表数据库操作。
 * </pre>
 */
public class DBPrpPundo extends PrpPundoSchema {

	/**
	 * 添加一个新的对象PrpPundoObj<br>
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The twelve placeholders follow the column list, so the setString calls below must bind
		// values in this same order.
		String strSQL = " Insert Into PrpPundo( RiskCode, EndorseNo, SerialNo, PolicyNo, InsuredCode, InsuredName, EndorType, UndoReason, OperatorCode, InputDate, InputHour, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?)";
		
		dbpool.prepareStatement(strSQL);
		// i is the 1-based placeholder position. Each i++ moves to the next slot, so adding a
		// column needs a placeholder and a setter call at matching positions.
		int i=1;
		
		dbpool.setString(i++,getRiskCode());
		dbpool.setString(i++,getEndorseNo());
		dbpool.setString(i++,getSerialNo());
		dbpool.setString(i++,getPolicyNo());
		dbpool.setString(i++,getInsuredCode());
		dbpool.setString(i++,getInsuredName());
		dbpool.setString(i++,getEndorType());
		dbpool.setString(i++,getUndoReason());
		dbpool.setString(i++,getOperatorCode());
		dbpool.setString(i++,getInputDate());
		dbpool.setString(i++,getInputHour());
		dbpool.setString(i++,getFlag());
		dbpool.executePreparedUpdate();
		// Only the statement is closed here; the pool stays open because the caller owns it.
		dbpool.closePreparedStatement();
	}

	/**
	 * 添加一个新的对象PrpPundoObj<br>
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The pool is opened before the try, so a failure to open propagates without any rollback
		// or close.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			//开启事务
			dbpool.beginTransaction();
			// Begin, insert and commit run as one unit, so the row is either fully written or not
			// written at all.
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// On any exception the insert is rolled back and the same exception is rethrown. close
			// also runs again in finally.
			dbpool.rollbackTransaction();
			dbpool.close();
			// 抛出异常
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 删除给定键值的PrpPundo对象<br>
	 * @param EndorseNo 保单批改序号
	 * @param SerialNo 序号
	 */
	public void delete(DbPool dbpool,String EndorseNo, String SerialNo) throws Exception {
		// Both key parts must match. If no row matches, nothing is deleted and this code raises no
		// error.
		String strSQL = " Delete From PrpPundo Where EndorseNo = ? And SerialNo = ?";
		
		dbpool.prepareStatement(strSQL);
		int i=1;
		
		dbpool.setString(i++,EndorseNo);
		dbpool.setString(i++,SerialNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 删除给定键值的PrpPundo对象<br>
	 * @param EndorseNo 保单批改序号
	 * @param SerialNo 序号
	 */
	public void delete(String EndorseNo, String SerialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			//开启事务
			dbpool.beginTransaction();
			delete(dbpool,EndorseNo, SerialNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			// 抛出异常
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 更新给定条件的PrpPundo对象<br>
	 */
	public void update(DbPool dbpool) throws Exception {
		// Every column is rewritten, the key columns included. The WHERE clause uses the same
		// getters, so the key values are set to what they already were. For example, EndorseNo
		// "E1" with SerialNo "2" updates only row E1/2.
		String strSQL = " Update PrpPundo Set RiskCode = ?, EndorseNo = ?, SerialNo = ?, PolicyNo = ?, InsuredCode = ?, InsuredName = ?, EndorType = ?, UndoReason = ?, OperatorCode = ?, InputDate = ?, InputHour = ?, Flag = ? Where EndorseNo = ? And SerialNo = ?";
		
		dbpool.prepareStatement(strSQL);
		int i=1;
		
		dbpool.setString(i++,getRiskCode());
		dbpool.setString(i++,getEndorseNo());
		dbpool.setString(i++,getSerialNo());
		dbpool.setString(i++,getPolicyNo());
		dbpool.setString(i++,getInsuredCode());
		dbpool.setString(i++,getInsuredName());
		dbpool.setString(i++,getEndorType());
		dbpool.setString(i++,getUndoReason());
		dbpool.setString(i++,getOperatorCode());
		dbpool.setString(i++,getInputDate());
		dbpool.setString(i++,getInputHour());
		dbpool.setString(i++,getFlag());
		// These fill placeholders 13 and 14, the key in the WHERE clause.
		dbpool.setString(i++,getEndorseNo());
		dbpool.setString(i++,getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 更新给定条件的PrpPundo对象<br>
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			//开启事务
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			// 抛出异常
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 根据条件获取一个PrpPundo对象<br>
	 * @param EndorseNo 保单批改序号
	 * @param SerialNo 序号
	 */
	public int getInfo(DbPool dbpool,String EndorseNo, String SerialNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpPundo Where EndorseNo = ? And SerialNo = ?";
		
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, EndorseNo);
		dbpool.setString(2, SerialNo);
		ResultSet rs = dbpool.executePreparedQuery();
		// If more than one row matches, only the first is copied into this object.
		if (rs.next()) {
			setRiskCode(rs.getString("riskCode")); 
			setEndorseNo(rs.getString("endorseNo")); 
			// serialNo is read as an int and turned into text, so a stored 3 becomes "3". A SQL
			// NULL reads as 0 and becomes "0".
			setSerialNo(rs.getInt("serialNo")+""); 
			setPolicyNo(rs.getString("policyNo")); 
			setInsuredCode(rs.getString("insuredCode")); 
			setInsuredName(rs.getString("insuredName")); 
			setEndorType(rs.getString("endorType")); 
			setUndoReason(rs.getString("undoReason")); 
			setOperatorCode(rs.getString("operatorCode")); 
			// The java.sql.Date is joined with "", which gives text such as "2020-01-31". A NULL
			// date gives the text "null".
			setInputDate(rs.getDate("inputDate")+""); 
			setInputHour(rs.getInt("inputHour")+""); 
			setFlag(rs.getString("flag")); 
			intResult = 0;
		} else {
			//没有找到相应的记录
			intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * 根据条件获取一个PrpPundo对象<br>
	 * @param EndorseNo 保单批改序号
	 * @param SerialNo 序号
	 */
	public int getInfo(String EndorseNo, String SerialNo) throws Exception {
		int intResult = 0;
		//连接数据库
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {

			// This is read-only, so no transaction is begun.
			intResult = getInfo(dbpool,EndorseNo, SerialNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			// 抛出异常
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * These three methods have empty bodies and do nothing when called.
	 */
	public void open (String strSQL) {
	}

	public void fetch (int intFetchCount) {
	}

	public void close () {
	}
	
	/**
	 * 根据条件得到记录总数<br>
	 * @param strWhere 查询条件,必须符合SQL语句规范
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended unchanged after WHERE, so it must be a complete SQL condition, for
		// example "EndorseNo = 'E1'".
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPundo WHERE ").append(strWhere).toString();
		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) returns a single row. The result set is closed only inside this branch.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * 根据条件得到记录总数<br>
	 * @param strWhere 查询条件,必须符合SQL语句规范
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			// 抛出异常
			throw e;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * 根据查询条件,返回元素类型为PrpPundoSchema的Collection.<br>
	 * @return Vector
	 * @param strSQL 查询语句
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Only SQLException and NamingException are caught by name. Any other exception still
			// passes through finally, which closes the pool.
			vector = findByConditions(dbpool, strSQL);		
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			// 抛出异常
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			// 抛出异常
			throw e;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 根据查询条件, 返回元素类型为 PrpPundo Schema 的Collection.<br>
	 * @return Vector
	 * @param strSQL 查询语句
	 */
	public Vector findByConditions(DbPool dbpool,
		String strSQL)
		throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpPundoSchema schema = null;
		// strSQL runs exactly as given. It must return every column read below, or the getString
		// and getInt calls will fail.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// Each row gets its own schema object, so the elements of the vector are independent.
			// They keep the order the query returns.
			schema = new PrpPundoSchema();
			schema.setRiskCode(rs.getString("riskCode")); 
			schema.setEndorseNo(rs.getString("endorseNo")); 
			schema.setSerialNo(rs.getInt("serialNo")+""); 
			schema.setPolicyNo(rs.getString("policyNo")); 
			schema.setInsuredCode(rs.getString("insuredCode")); 
			schema.setInsuredName(rs.getString("insuredName")); 
			schema.setEndorType(rs.getString("endorType")); 
			schema.setUndoReason(rs.getString("undoReason")); 
			schema.setOperatorCode(rs.getString("operatorCode")); 
			schema.setInputDate(rs.getDate("inputDate")+""); 
			schema.setInputHour(rs.getInt("inputHour")+""); 
			schema.setFlag(rs.getString("flag")); 
			// An empty result gives an empty Vector, not null.
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	/**
	 * 根据查询条件, 返回元素类型为 PrpPundo Schema 的Collection.<br>
	 * @param iEndorseNo 保单批改序号
	 * @return Vector
	 */
	public Vector findByEndorseNo(DbPool dbpool,
		String iEndorseNo)
		throws Exception {
		Vector vector = new Vector();
		PrpPundoSchema schema = null;
		// Only EndorseNo is used, so this returns every serial number recorded for that
		// endorsement.
		String strSQL = " Select * From PrpPundo Where EndorseNo = ?";
		
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iEndorseNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			schema = new PrpPundoSchema();
			schema.setRiskCode(rs.getString("riskCode")); 
			schema.setEndorseNo(rs.getString("endorseNo")); 
			schema.setSerialNo(rs.getInt("serialNo")+""); 
			schema.setPolicyNo(rs.getString("policyNo")); 
			schema.setInsuredCode(rs.getString("insuredCode")); 
			schema.setInsuredName(rs.getString("insuredName")); 
			schema.setEndorType(rs.getString("endorType")); 
			schema.setUndoReason(rs.getString("undoReason")); 
			schema.setOperatorCode(rs.getString("operatorCode")); 
			schema.setInputDate(rs.getDate("inputDate")+""); 
			schema.setInputHour(rs.getInt("inputHour")+""); 
			schema.setFlag(rs.getString("flag")); 
			vector.add(schema);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return vector;
	}

	/**
	 * main has an empty body and does nothing.
	 */
	public static void main(String[] args) {
	}
}
