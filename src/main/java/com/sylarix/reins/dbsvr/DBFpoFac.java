package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpoFacSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>类名：DBFpoFac </p>
 * <p>描述: DB层定义，产生insert、update等语句，并进行数据库操作 </p>
 * <p>
 * 操作步骤：1、insert方法；2、delete方法；3、update方法；4、getinfo方法；
 * 			5、游标操作；6、通用方法；7、getCount
 */
public class DBFpoFac extends FpoFacSchema {

	/**
	 * <p>方法名: insert(DbPool dbpool) </p>
	 * <p>描述: 插入操作 </p>
	 * 在传入数据连接池方法中执行SQL语句：insert into FpoFac( ReendorNo, RepolicyNo, ReinsNo, ReinsType, ReinsCode, ReinsName, FReinsCode, FReinsName, PayCode, PayName, OfferedLine, SignedLine, OfferedComm, SignedComm, TaxRate, OthRate, CommitFlag, CommitDate, CurrencyFlag, NetFlag, FacFlag, CalFlag, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) 
	 * @param dbpool  不需要用remove方法，/连接池由系统内部释放
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		int i = 1;
		// The 23 placeholders are bound by position below, so adding or moving a column means
		// changing the column list, the placeholder count and the setString order together.
		String strSQL = " Insert Into FpoFac(" + " ReendorNo, RepolicyNo, ReinsNo, ReinsType, ReinsCode, ReinsName, FReinsCode, FReinsName, PayCode, PayName, OfferedLine, SignedLine, OfferedComm, SignedComm, TaxRate, OthRate, CommitFlag, CommitDate, CurrencyFlag, NetFlag, FacFlag, CalFlag, Flag" + ") values(" + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" + ")";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, getReendorNo());
		dbpool.setString(i++, getRepolicyNo());
		dbpool.setString(i++, getReinsNo());
		dbpool.setString(i++, getReinsType());
		dbpool.setString(i++, getReinsCode());
		dbpool.setString(i++, getReinsName());
		dbpool.setString(i++, getFReinsCode());
		dbpool.setString(i++, getFReinsName());
		dbpool.setString(i++, getPayCode());
		dbpool.setString(i++, getPayName());
		dbpool.setString(i++, getOfferedLine());
		dbpool.setString(i++, getSignedLine());
		dbpool.setString(i++, getOfferedComm());
		dbpool.setString(i++, getSignedComm());
		dbpool.setString(i++, getTaxRate());
		dbpool.setString(i++, getOthRate());
		dbpool.setString(i++, getCommitFlag());
		dbpool.setString(i++, getCommitDate());
		dbpool.setString(i++, getCurrencyFlag());
		dbpool.setString(i++, getNetFlag());
		dbpool.setString(i++, getFacFlag());
		dbpool.setString(i++, getCalFlag());
		dbpool.setString(i++, getFlag());
		// Runs on whatever transaction the caller opened on dbpool; nothing is committed here.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	

	/**
	 * <p>方法名: insert() </p>
	 * <p>描述: 插入方法 </p>
	 * @throws Exception
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Begin, insert and commit share one connection; any exception rolls back before it is
			// rethrown, so a failed insert leaves no row behind.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}
	

	/**
	 * <p>方法名: delete(DbPool dbpool, String reendorNo)</p>
	 * <p>描述: 删除方法</p> 
	 * 在传入数据连接池方法中执行SQL语句：delete from FpoFac where ReendorNo = ?
	 * @param dbpool  不需要用remove方法，/连接池由系统内部释放
	 * @param reendorNo
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String reendorNo) throws Exception {
		String strSQL = " Delete From FpoFac Where ReendorNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, reendorNo);
		// The affected row count is not checked, so a key with no row completes without error, and
		// every row with that key is removed.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	

	/**
	 * <p>方法名: delete(String reendorNo) </p>
	 * <p>描述: 删除操作 </p>
	 * @param reendorNo
	 * @throws Exception
	 */
	public void delete(String reendorNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Same transaction pattern as insert(): commit on success, rollback and rethrow on any
			// exception.
			dbpool.beginTransaction();
			delete(dbpool, reendorNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}
	

	/**
	 * <p>方法名: update(DbPool dbpool) </p>
	 * <p>描述: 修改操作 </p>
	 * 在传入数据连接池方法中执行SQL语句：update FpoFac set ReendorNo = ?, RepolicyNo = ?, ReinsNo = ?, ReinsType = ?, ReinsCode = ?, ReinsName = ?, FReinsCode = ?, FReinsName = ?, PayCode = ?, PayName = ?, OfferedLine = ?, SignedLine = ?, OfferedComm = ?, SignedComm = ?, TaxRate = ?, OthRate = ?, CommitFlag = ?, CommitDate = ?, CurrencyFlag = ?, NetFlag = ?, FacFlag = ?, CalFlag = ?, Flag = ? where ReendorNo = ?
	 * @param dbpool  不需要用remove方法，/连接池由系统内部释放
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		int i = 1;
		// ReendorNo is both in the SET list and in the WHERE clause, and both take the current
		// getReendorNo() value, so this method cannot change a row's key; changing the key needs a
		// delete followed by an insert.
		String strSQL = " Update FpoFac Set" + " ReendorNo = ?, RepolicyNo = ?, ReinsNo = ?, ReinsType = ?, ReinsCode = ?, ReinsName = ?, FReinsCode = ?, FReinsName = ?, PayCode = ?, PayName = ?, OfferedLine = ?, SignedLine = ?, OfferedComm = ?, SignedComm = ?, TaxRate = ?, OthRate = ?, CommitFlag = ?, CommitDate = ?, CurrencyFlag = ?, NetFlag = ?, FacFlag = ?, CalFlag = ?, Flag = ?" + " Where ReendorNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, getReendorNo());
		dbpool.setString(i++, getRepolicyNo());
		dbpool.setString(i++, getReinsNo());
		dbpool.setString(i++, getReinsType());
		dbpool.setString(i++, getReinsCode());
		dbpool.setString(i++, getReinsName());
		dbpool.setString(i++, getFReinsCode());
		dbpool.setString(i++, getFReinsName());
		dbpool.setString(i++, getPayCode());
		dbpool.setString(i++, getPayName());
		dbpool.setString(i++, getOfferedLine());
		dbpool.setString(i++, getSignedLine());
		dbpool.setString(i++, getOfferedComm());
		dbpool.setString(i++, getSignedComm());
		dbpool.setString(i++, getTaxRate());
		dbpool.setString(i++, getOthRate());
		dbpool.setString(i++, getCommitFlag());
		dbpool.setString(i++, getCommitDate());
		dbpool.setString(i++, getCurrencyFlag());
		dbpool.setString(i++, getNetFlag());
		dbpool.setString(i++, getFacFlag());
		dbpool.setString(i++, getCalFlag());
		dbpool.setString(i++, getFlag());
		// This 24th parameter is the WHERE key, bound after the 23 SET values; the binding order
		// must follow the column order in strSQL exactly.
		dbpool.setString(i++, getReendorNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * <p>方法名: update() </p>
	 * <p>描述: 修改方法 </p>
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Same transaction pattern as insert(): commit on success, rollback and rethrow on any
			// exception.
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * <p>方法名: getInfo(DbPool dbpool, String reendorNo) </p>
	 * <p>描述: 查询方法，找到记录返回0，否则返回100 </p> 
	 * 在传入数据连接池方法中执行SQL语句：select * from FpoFac where ReendorNo = ?
	 * @param dbpool  不需要用remove方法，/连接池由系统内部释放
	 * @param reendorNo
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String reendorNo) throws Exception {
		int result = 0;
		String strSQL = " Select * From FpoFac Where ReendorNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, reendorNo);
		ResultSet rs = dbpool.executePreparedQuery();
		if (rs.next()) {
			setReendorNo(rs.getString("reendorNo"));
			setRepolicyNo(rs.getString("repolicyNo"));
			// Numeric columns are read as numbers and turned into text, so SQL NULL becomes "0" or
			// "0.0", and a stored line of 50 comes back as "50.0" rather than "50".
			setReinsNo(rs.getInt("reinsNo") + "");
			setReinsType(rs.getString("reinsType"));
			setReinsCode(rs.getString("reinsCode"));
			setReinsName(rs.getString("reinsName"));
			setFReinsCode(rs.getString("fReinsCode"));
			setFReinsName(rs.getString("fReinsName"));
			setPayCode(rs.getString("payCode"));
			setPayName(rs.getString("payName"));
			setOfferedLine(rs.getDouble("offeredLine") + "");
			setSignedLine(rs.getDouble("signedLine") + "");
			setOfferedComm(rs.getDouble("offeredComm") + "");
			setSignedComm(rs.getDouble("signedComm") + "");
			setTaxRate(rs.getDouble("taxRate") + "");
			setOthRate(rs.getDouble("othRate") + "");
			setCommitFlag(rs.getString("commitFlag"));
			// java.sql.Date text is in yyyy-mm-dd form; a NULL date becomes the four-letter text
			// "null", not a Java null.
			setCommitDate(rs.getDate("commitDate") + "");
			setCurrencyFlag(rs.getString("currencyFlag"));
			setNetFlag(rs.getString("netFlag"));
			setFacFlag(rs.getString("facFlag"));
			setCalFlag(rs.getString("calFlag"));
			setFlag(rs.getString("flag"));
			result = 0;
		} else {
			// When no row matches, every field keeps its previous value; callers tell the two
			// cases apart only by 0 versus 100.
			result = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return result;
	}
	

	/**
	 * <p>方法名: getInfo(String reendorNo) </p>
	 * <p>描述: 查询方法 </p>
	 * @param reendorNo
	 * @throws Exception
	 */
	public int getInfo(String reendorNo) throws Exception {
		int result = 0;
		DbPool dbpool = new DbPool();
		String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(dataSource);
		try {
			// This is a read, so no transaction is opened; the connection is closed on every exit
			// path.
			result = this.getInfo(dbpool, reendorNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return result;
	}
	

	/*************************
	 * 	      游标操作         *
	 *************************/
	

	/**
	 * <p>方法名: open(String strSQL) </p>
	 * <p>描述: 打开游标 </p>
	 * @param strSQL
	 */
	public void open(String strSQL) {
	}
	

	/**
	 * <p>方法名: fetch(int intFetchCount) </p>
	 * <p>描述: 滚动游标 </p>
	 * @param intFetchCount
	 */
	public void fetch(int intFetchCount) {
	}
	

	/**
	 * <p>方法名: close() </p>
	 * <p>描述: 关闭游标 </p>
	 */
	public void close() {
	}
	

	/*************************
	 * 	     通用方法定义      *
	 *************************/
	

	/**
	 * <p>方法名: getCount(DbPool dbpool, String strWhere)</p>
	 * <p>描述: 获取查询记录总数，返回SQL为：SELECT COUNT(*) FROM FpoFac WHERE strWhere </p>
	 * @param dbpool  不需要用remove方法，/连接池由系统内部释放
	 * @param strWhere
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int result = 0;
		// strWhere is appended unchanged after WHERE, so it must be a complete, non-empty
		// condition.
		String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM FpoFac WHERE ").append(strWhere).toString();
		ResultSet rs = dbpool.query(strSQL);
		// If no row comes back, the count stays 0.
		if (rs.next()) {
			result = rs.getInt(1);
			rs.close();
		}
		return result;
	}
	

	/**
	 * <p>方法名: getCount(String strWhere) </p>
	 * <p>描述: 获取查询总记录条数 </p>
	 * @param strWhere
	 * @throws Exception 
	 */
	public int getCount(String strWhere) throws Exception {
		int result = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			result = this.getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return result;
	}
	

	/**
	 * <p>方法名: findByConditions(String strSQL) </p>
	 * <p>描述: 执行完整的查询语句，返回列表 </p>
	 * @param strSQL
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Only SQLException and NamingException are caught explicitly; any other exception
			// still passes through the finally block, which closes the connection.
			v = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex1) {
			dbpool.close();
			throw ex1;
		} finally {
			dbpool.close();
		}
		return v;
	}
	

	/**
	 * <p>方法名: findByConditions(DbPool dbpool, String strSQL) </p>
	 * <p>描述: 执行完整的查询语句，返回列表 </p>
	 * @param dbpool  不需要用remove方法，/连接池由系统内部释放
	 * @param strSQL
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector v = new Vector();
		FpoFacSchema schema = null;
		// strSQL must be a complete query whose result includes every column read by name below.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// Each row becomes a plain FpoFacSchema, not a DBFpoFac; an empty result gives an
			// empty Vector.
			schema = new FpoFacSchema();
			schema.setReendorNo(rs.getString("reendorNo"));
			schema.setRepolicyNo(rs.getString("repolicyNo"));
			schema.setReinsNo(rs.getInt("reinsNo") + "");
			schema.setReinsType(rs.getString("reinsType"));
			schema.setReinsCode(rs.getString("reinsCode"));
			schema.setReinsName(rs.getString("reinsName"));
			schema.setFReinsCode(rs.getString("fReinsCode"));
			schema.setFReinsName(rs.getString("fReinsName"));
			schema.setPayCode(rs.getString("payCode"));
			schema.setPayName(rs.getString("payName"));
			schema.setOfferedLine(rs.getDouble("offeredLine") + "");
			schema.setSignedLine(rs.getDouble("signedLine") + "");
			schema.setOfferedComm(rs.getDouble("offeredComm") + "");
			schema.setSignedComm(rs.getDouble("signedComm") + "");
			schema.setTaxRate(rs.getDouble("taxRate") + "");
			schema.setOthRate(rs.getDouble("othRate") + "");
			schema.setCommitFlag(rs.getString("commitFlag"));
			// The date is read with getString here but with getDate in getInfo, so the two paths
			// may produce differently formatted commitDate text for the same row.
			schema.setCommitDate(rs.getString("commitDate"));
			schema.setCurrencyFlag(rs.getString("currencyFlag"));
			schema.setNetFlag(rs.getString("netFlag"));
			schema.setFacFlag(rs.getString("facFlag"));
			schema.setCalFlag(rs.getString("calFlag"));
			schema.setFlag(rs.getString("flag"));
			v.add(schema);
		}
		rs.close();
		return v;
	}
	

	/**
	 * <p>方法名: main(String[] args) </p>
	 * <p>描述: 测试方法 </p>
	 * @param args
	 */
	public static void main(String[] args) {
	}
	
}
