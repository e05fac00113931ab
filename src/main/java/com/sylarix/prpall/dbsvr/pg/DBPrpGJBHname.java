/*
 * Maps PrpGJBHname rows to and from the inherited schema fields, with insert, update, delete,
 * single-row load, count and free-form list queries. Each operation comes in two forms. One runs
 * on a DbPool the caller already opened, so several calls can share one transaction. The other
 * opens its own pool from the DDCCDATASOURCE property, wraps writes in a transaction and closes
 * the pool before returning. Writes bind values by position through prepared statements; reads
 * copy columns back by name through the schema's string setters, and itemDetailName is the row key
 * for update, delete and getInfo.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHnameSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * 
 * Title: PrpGJBHname表数据库操作类 PrpGJBHname=
 * com.sylarix.prpall.schema.PrpGJBHnameSchema=
 * com.sylarix.prpall.dbsvr.pg.DBPrpGJBHname
 * </p>
 */

public class DBPrpGJBHname extends PrpGJBHnameSchema {

	// //////////////////////////////////////////////////////////////////////////////
	// Insert操作
	// //////////////////////////////////////////////////////////////////////////////

	/**
	 * Insert操作，基于已存在的DBPool连接中
	 * 
	 * @param dbpool
	 *            DbPool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {

		// 定义变量
		String strSQL = " Insert Into PrpGJBHname(" + " EndorseNo," + " PolicyNo," + " RiskCode," + " SerialNo,"
				+ " EmployeeCode," + " EmployeeName," + " Sex," + " Age," + " Health," + " KindCode," + " KindName,"
				+ " ItemCode," + " ItemDetailName," + " JobCode," + " JobName," + " IdentifyNumber," + " JobUnit,"
				+ " Currency," + " MonthWage," + " Currency1," + " SumLimit," + " StartDate," + " StartHour,"
				+ " EndDate," + " EndHour," + " Flag) values(" + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// JDBC parameter positions start at 1 and each index++ hands out the next slot, so the 26
		// setters below must stay in the order of the 26 columns listed above; a new column needs
		// a name, a question mark and a setter at the same position.
		int index = 1;

		// 准备语句
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		// SerialNo, Age, StartHour and EndHour are bound as longs, MonthWage and SumLimit as
		// doubles, and the two dates as date-times; all other columns go in as strings.
		dbpool.setLong(index++, this.getSerialNo());
		dbpool.setString(index++, this.getEmployeeCode());
		dbpool.setString(index++, this.getEmployeeName());
		dbpool.setString(index++, this.getSex());
		dbpool.setLong(index++, this.getAge());
		dbpool.setString(index++, this.getHealth());
		dbpool.setString(index++, this.getKindCode());
		dbpool.setString(index++, this.getKindName());
		dbpool.setString(index++, this.getItemCode());
		dbpool.setString(index++, this.getItemDetailName());
		dbpool.setString(index++, this.getJobCode());
		dbpool.setString(index++, this.getJobName());
		dbpool.setString(index++, this.getIdentifyNumber());
		dbpool.setString(index++, this.getJobUnit());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDouble(index++, this.getMonthWage());
		dbpool.setString(index++, this.getCurrency1());
		dbpool.setDouble(index++, this.getSumLimit());
		dbpool.setDateTime(index++, this.getStartDate());
		dbpool.setLong(index++, this.getStartHour());
		dbpool.setDateTime(index++, this.getEndDate());
		dbpool.setLong(index++, this.getEndHour());
		dbpool.setString(index++, this.getFlag());
		// This method neither commits nor rolls back; the standalone insert() or whichever caller
		// began the transaction on dbpool does that.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Insert独立操作，包含DBPool连接的建立、释放
	 * 
	 */
	public void insert() throws Exception {

		// A fresh pool on the data source named by DDCCDATASOURCE, so this write does not join any
		// transaction a caller may already hold.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			// Begin, insert, commit: if insert(dbpool) throws, the catch rolls the transaction
			// back and rethrows the original exception, so the row is not committed and the caller
			// still sees the failure.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();

			dbpool.close();

		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	// //////////////////////////////////////////////////////////////////////////////
	// Delete操作
	// //////////////////////////////////////////////////////////////////////////////

	/**
	 * Delete 基于已存在的DBPool连接中
	 * 
	 * @param dbpool
	 *            DbPool
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String itemDetailName) throws Exception {

		// Removes every row whose itemDetailName equals the argument, not just one, with the value
		// bound as a parameter rather than placed in the SQL text.
		String strSQL = " Delete From PrpGJBHname"

		+ " Where itemDetailName = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, itemDetailName);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Delete独立操作，包含DBPool连接的建立、释放
	 * 
	 * @param itemDetailName
	 *            String
	 * @throws Exception
	 */
	public void delete(String itemDetailName) throws Exception {
		// Same open, begin, commit pattern as insert(), with rollback and rethrow when the delete
		// fails.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			this.delete(dbpool, itemDetailName);
			dbpool.commitTransaction();

			dbpool.close();

		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	// //////////////////////////////////////////////////////////////////////////////
	// Update操作
	// //////////////////////////////////////////////////////////////////////////////

	/**
	 * Update操作，基于已存在的DBPool连接中
	 * 
	 * @param dbpool
	 *            DbPool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {

		// The SET list puts itemDetailName first and orders the other columns differently from the
		// insert, so the setters below follow this list; the 27th placeholder is the WHERE key.
		String strSQL = " Update PrpGJBHname Set" + " itemDetailName = ?"

		+ "," + " itemCode = ?"

		+ "," + " kindName = ?"

		+ "," + " kindCode = ?"

		+ "," + " health = ?"

		+ "," + " age = ?"

		+ "," + " sex = ?"

		+ "," + " employeeName = ?"

		+ "," + " employeeCode = ?"

		+ "," + " serialNo = ?"

		+ "," + " riskCode = ?"

		+ "," + " policyNo = ?"

		+ "," + " endorseNo = ?"

		+ "," + " jobCode = ?"

		+ "," + " jobName = ?"

		+ "," + " identifyNumber = ?"

		+ "," + " jobUnit = ?"

		+ "," + " currency = ?"

		+ "," + " monthWage = ?"

		+ "," + " currency1 = ?"

		+ "," + " sumLimit = ?"

		+ "," + " startDate = ?"

		+ "," + " startHour = ?"

		+ "," + " endDate = ?"

		+ "," + " endHour = ?"

		+ "," + " flag = ?"

		+ " Where itemDetailName = ?";
		int index = 1;

		dbpool.prepareStatement(strSQL);
		// The current itemDetailName is both written into the row and, at the last position, used
		// to select rows, so this method cannot rename a key; it overwrites the other columns of
		// all rows already carrying that name.
		dbpool.setString(index++, this.getItemDetailName());
		dbpool.setString(index++, this.getItemCode());
		dbpool.setString(index++, this.getKindName());
		dbpool.setString(index++, this.getKindCode());
		dbpool.setString(index++, this.getHealth());
		dbpool.setLong(index++, this.getAge());
		dbpool.setString(index++, this.getSex());
		dbpool.setString(index++, this.getEmployeeName());
		dbpool.setString(index++, this.getEmployeeCode());
		dbpool.setLong(index++, this.getSerialNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getJobCode());
		dbpool.setString(index++, this.getJobName());
		dbpool.setString(index++, this.getIdentifyNumber());
		dbpool.setString(index++, this.getJobUnit());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDouble(index++, this.getMonthWage());
		dbpool.setString(index++, this.getCurrency1());
		dbpool.setDouble(index++, this.getSumLimit());
		dbpool.setDateTime(index++, this.getStartDate());
		dbpool.setLong(index++, this.getStartHour());
		dbpool.setDateTime(index++, this.getEndDate());
		dbpool.setLong(index++, this.getEndHour());
		dbpool.setString(index++, this.getFlag());
		// Position 27 feeds the WHERE clause; adding a column to the SET list pushes this key one
		// index further.
		dbpool.setString(index++, this.getItemDetailName());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Update独立操作，包含DBPool连接的建立、释放
	 * 
	 */
	public void update() throws Exception {

		// Standalone update with its own pool and transaction, rolled back and rethrown on
		// failure.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();

			dbpool.close();

		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
	}

	// //////////////////////////////////////////////////////////////////////////////
	// 读取某一结果信息getInfo()
	// //////////////////////////////////////////////////////////////////////////////

	/**
	 * Select 基于已存在的DBPool连接中
	 * 
	 * @param dbpool
	 *            DbPool
	 * @throws Exception
	 * @return int
	 */
	public int getInfo(DbPool dbpool, String itemDetailName) throws Exception {

		int intResult = 0;
		// The key is spliced into the SQL text between single quotes after escapeLiteral doubles
		// any quote inside it, so O'Hara becomes Where itemDetailName = 'O''Hara'.
		String strSQL = " Select * From PrpGJBHname"

		+ " Where itemDetailName = " + "'" + escapeLiteral(itemDetailName) + "'";

		// 执行查询
		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first returned row is copied into this object's fields; further rows with the
		// same name are ignored.
		if (resultSet.next()) {
			this.setItemDetailName(resultSet.getString("itemDetailName"));
			this.setItemCode(resultSet.getString("itemCode"));
			this.setKindName(resultSet.getString("kindName"));
			this.setKindCode(resultSet.getString("kindCode"));
			this.setHealth(resultSet.getString("health"));
			this.setAge(resultSet.getString("age"));
			this.setSex(resultSet.getString("sex"));
			this.setEmployeeName(resultSet.getString("employeeName"));
			this.setEmployeeCode(resultSet.getString("employeeCode"));
			this.setSerialNo(resultSet.getString("serialNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setEndorseNo(resultSet.getString("endorseNo"));
			this.setJobCode(resultSet.getString("jobCode"));
			this.setJobName(resultSet.getString("jobName"));
			this.setIdentifyNumber(resultSet.getString("identifyNumber"));
			this.setJobUnit(resultSet.getString("jobUnit"));
			this.setCurrency(resultSet.getString("currency"));
			this.setMonthWage(resultSet.getString("monthWage"));
			this.setCurrency1(resultSet.getString("currency1"));
			this.setSumLimit(resultSet.getString("sumLimit"));
			// Date columns are read with getDate and turned into text by string concatenation,
			// which gives java.sql.Date's yyyy-mm-dd form for the string setter.
			this.setStartDate(resultSet.getDate("startDate") + "");
			this.setStartHour(resultSet.getString("startHour"));
			this.setEndDate(resultSet.getDate("endDate") + "");
			this.setEndHour(resultSet.getString("endHour"));
			this.setFlag(resultSet.getString("flag"));
			// 0 means a row was found and loaded; 100 means no match, and this object's fields
			// keep whatever they held before.
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();

		return intResult;
	}

	/**
	 * Select 独立操作，包含DBPool连接的建立、释放
	 * 
	 * @throws Exception
	 * @return int
	 */
	public int getInfo(String itemDetailName) throws Exception {

		// Read-only lookup on its own pool: no transaction is begun, and the pool is closed
		// whether the query succeeds or throws.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, itemDetailName);
			dbpool.close();

		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	// //////////////////////////////////////////////////////////////////////////////
	// 逐条读取 open、fetch(index)、close
	// //////////////////////////////////////////////////////////////////////////////
	/**
	 * Open()
	 */
	public void open(String strSQL) {

	}

	/**
	 * Fetch()
	 */
	public void fetch(int index) {

	}

	/**
	 * Close()
	 */
	public void close() {

	}

	// //////////////////////////////////////////////////////////////////////////////
	// 读取记录数getCount()
	// //////////////////////////////////////////////////////////////////////////////

	/**
	 * Select Count 基于已存在的DBPool连接中
	 * 
	 * @param dbpool
	 *            DbPool
	 * @throws Exception
	 * @return int
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {

		int intCount = 0;
		// strWhere is appended verbatim after WHERE, so it must be a complete, non-empty condition
		// with literals already quoted; policyNo = 'P1' yields SELECT COUNT(*) FROM PrpGJBHname
		// WHERE policyNo = 'P1'.
		String strSQL = " SELECT COUNT(*) FROM PrpGJBHname WHERE " + strWhere;

		// 执行查询
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) returns one row whose single column becomes the result; if no row comes back
		// the method returns 0.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Select Count 独立操作，包含DBPool连接的建立、释放
	 * 
	 * @param strWhere
	 *            String
	 * @throws Exception
	 * @return int
	 */
	public int getCount(String strWhere) throws Exception {

		// Same count on a private pool opened from DDCCDATASOURCE and closed before the result is
		// returned.
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();

		} catch (Exception exception) {
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	// //////////////////////////////////////////////////////////////////////////////
	// 根据传入SQL一次性读取PrpGJBHnameSchema列表
	// //////////////////////////////////////////////////////////////////////////////

	/**
	 * Select 独立操作，包含DBPool连接的建立、释放
	 * 
	 * @param strSQL
	 *            String
	 * @throws Exception
	 * @throws NamingException
	 * @throws SQLException
	 * @return Vector
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		// Runs the caller's SQL on a private pool; SQLException and NamingException are rethrown
		// after closing it, and the finally block closes it on any other exit.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();

		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} catch (NamingException namingException) {
			dbpool.close();
			throw namingException;
		} finally {
			dbpool.close();
		}
		// 返回结果
		return vector;
	}

	/**
	 * Select 基于已存在的DBPool连接中
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param strSQL
	 *            String
	 * @throws NamingException
	 * @throws SQLException
	 * @return Vector
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {

		// strSQL runs exactly as given, so its result must contain every column name read below
		// (Select * From PrpGJBHname does); under JDBC a missing column makes getString throw
		// SQLException.
		Vector vector = new Vector();
		PrpGJBHnameSchema schema = null;

		// 执行查询
		ResultSet resultSet = dbpool.query(strSQL);

		// 获取查询结果
		while (resultSet.next()) {
			// Each row becomes a new plain PrpGJBHnameSchema rather than a DBPrpGJBHname, and this
			// object's own fields stay untouched; no rows give an empty Vector.
			schema = new PrpGJBHnameSchema();
			schema.setItemDetailName(resultSet.getString("itemDetailName"));
			schema.setItemCode(resultSet.getString("itemCode"));
			schema.setKindName(resultSet.getString("kindName"));
			schema.setKindCode(resultSet.getString("kindCode"));
			schema.setHealth(resultSet.getString("health"));
			schema.setAge(resultSet.getString("age"));
			schema.setSex(resultSet.getString("sex"));
			schema.setEmployeeName(resultSet.getString("employeeName"));
			schema.setEmployeeCode(resultSet.getString("employeeCode"));
			schema.setSerialNo(resultSet.getString("serialNo"));
			schema.setRiskCode(resultSet.getString("riskCode"));
			schema.setPolicyNo(resultSet.getString("policyNo"));
			schema.setEndorseNo(resultSet.getString("endorseNo"));
			schema.setJobCode(resultSet.getString("jobCode"));
			schema.setJobName(resultSet.getString("jobName"));
			schema.setIdentifyNumber(resultSet.getString("identifyNumber"));
			schema.setJobUnit(resultSet.getString("jobUnit"));
			schema.setCurrency(resultSet.getString("currency"));
			schema.setMonthWage(resultSet.getString("monthWage"));
			schema.setCurrency1(resultSet.getString("currency1"));
			schema.setSumLimit(resultSet.getString("sumLimit"));
			schema.setStartDate(resultSet.getDate("startDate") + "");
			schema.setStartHour(resultSet.getString("startHour"));
			schema.setEndDate(resultSet.getDate("endDate") + "");
			schema.setEndHour(resultSet.getString("endHour"));
			schema.setFlag(resultSet.getString("flag"));
			vector.add(schema);
		}
		// 关闭结果
		resultSet.close();

		return vector;

	}

	// //////////////////////////////////////////////////////////////////////////////
	// 常用方法
	// //////////////////////////////////////////////////////////////////////////////

	private static String escapeLiteral(String value) {
		// Doubles each single quote so the value cannot close the quoted literal in getInfo early:
		// a'b becomes a''b, and null comes back as null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 程序入口方法
	 * 
	 * @param args
	 *            String[]
	 */
	public static void main(String[] args) {

	}
}
