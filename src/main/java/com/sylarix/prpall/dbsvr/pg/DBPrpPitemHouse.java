/*
 * Maps rows of the PrpPitemHouse table to and from the schema fields this class inherits, with
 * insert, update, delete, single-row lookup, count and multi-row queries. Most operations come in
 * two forms. One takes a caller's DbPool and only prepares, binds, runs and closes its statement,
 * leaving the connection and any transaction to the caller. The other opens its own DbPool on the
 * data source named by the DDCCDATASOURCE property, delegates to the first, and closes the pool.
 * Writes read values from this object's getters, while getInfo copies the fetched row back into
 * this object and the find methods return new schema objects in a Vector.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPitemHouseSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Serves as both the record, through its inherited fields, and its table access code, so an
 * instance must be filled through the setters before insert or update is called.
 */
public class DBPrpPitemHouse extends PrpPitemHouseSchema {
	public DBPrpPitemHouse() {
	}

	/**
	 * 增加一条记录到数据库表，提供上层业务传入db连接
	 * 
	 * @param DbPool dbpool 数据库连接
	 * @return void
	 * @exception Exception
	 */
	public void insert(DbPool dbpool) throws Exception {

		// 生成一条记录的插入语句
		String strSQL = " Insert Into PrpPitemHouse( EndorseNo, PolicyNo, RiskCode, ItemNo, Structure, BuildArea, Remark, Flag, UnitValue , SumValue  , BuildTime , Useage ) "
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?)";
		// Placeholders are bound in the same order as the column list, and all twelve are sent as
		// strings, including UnitValue, SumValue and BuildTime, so the database has to accept
		// their text form.
		dbpool.prepareStatement(strSQL);

		// 将传入的属性赋给每个字段变量
		int index = 1;
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getStructure());
		dbpool.setString(index++, getBuildArea());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());

		dbpool.setString(index++, getUnitValue());
		dbpool.setString(index++, getSumValue());
		dbpool.setString(index++, getBuildTime());
		dbpool.setString(index++, getUseage());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 增加一条记录到数据库表
	 * 
	 * @return void
	 * @exception Exception
	 */
	public void insert() throws Exception {

		DbPool dbpool = new DbPool();
		// Opening happens before the try, so an exception from open reaches the caller directly.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Each write runs in its own transaction: commit on success, or on any exception roll
			// back and rethrow the same exception, with the finally block closing the pool on both
			// paths.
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
	 * 从数据库表中删除一条记录，提供上层业务传入db连接
	 * 
	 * @param DbPool dbpool 数据库连接
	 * @param String iEndorseNo 对应主键EndorseNo
	 * @param String iItemNo 对应主键ItemNo
	 * @return void
	 * @exception Exception
	 */
	public void delete(DbPool dbpool, String iEndorseNo, String iItemNo) throws Exception {

		// 生成一个根据主键删除一条记录的语句
		String strSQL = " Delete From PrpPitemHouse Where EndorseNo = ? And ItemNo = ?";
		dbpool.prepareStatement(strSQL);

		// 在语句中赋相应的条件值变量
		int index = 1;
		dbpool.setString(index++, iEndorseNo);
		dbpool.setString(index++, iItemNo);

		// The affected row count is not checked, so deleting a key that matches no row raises
		// nothing here.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 从数据库表中删除一条记录
	 * 
	 * @param String iEndorseNo 对应主键EndorseNo
	 * @param String iItemNo 对应主键ItemNo
	 * @return void
	 * @exception Exception
	 */
	public void delete(String iEndorseNo, String iItemNo) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// Same transaction pattern as insert().
			delete(dbpool, iEndorseNo, iItemNo);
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
	 * 更新一条记录到数据库表，提供上层业务传入db连接
	 * 
	 * @param DbPool dbpool 数据库连接
	 * @return void
	 * @exception Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// 生成一个根据主键更新一条记录的语句
		String strSQL = " Update PrpPitemHouse Set "
				+ "EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ItemNo = ?, Structure = ?, BuildArea = ?, Remark = ?, Flag = ?, "
				+ "UnitValue= ?, SumValue = ?, BuildTime= ?, Useage = ?" + " Where EndorseNo = ? And ItemNo = ?";
		// The key columns appear in both SET and WHERE, and both take their values from
		// getEndorseNo and getItemNo. The row is therefore found and rewritten with the same keys,
		// and changing a key on this object makes the update target a different row rather than
		// rename one.
		dbpool.prepareStatement(strSQL);

		// 将传入的属性赋给每个字段变量
		int index = 1;
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getStructure());
		dbpool.setString(index++, getBuildArea());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getUnitValue());
		dbpool.setString(index++, getSumValue());
		dbpool.setString(index++, getBuildTime());
		dbpool.setString(index++, getUseage());

		// 在语句中赋条件值
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getItemNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 更新一条记录到数据库表
	 * 
	 * @return void
	 * @exception Exception
	 */
	public void update() throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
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
	 * 从数据库表中取得一条记录，提供上层传入db连接
	 * 
	 * @param DbPool dbpool 数据库连接
	 * @param String endorseNo 对应主键EndorseNo
	 * @param String itemNo 对应主键ItemNo
	 * @return int 如果无此记录则返回100，否则返回0
	 * @exception Exception
	 */
	public int getInfo(DbPool dbpool, String endorseNo, String itemNo) throws Exception {

		int intResult = 0;
		// 生成一个根据主键取得一条记录的语句
		String strSQL = " Select * From PrpPitemHouse Where EndorseNo = ? And ItemNo = ?";
		dbpool.prepareStatement(strSQL);

		// 在语句中设置相应的条件值变量
		dbpool.setString(1, endorseNo);
		dbpool.setString(2, itemNo);

		ResultSet rs = dbpool.executePreparedQuery();
		// Only the first row is copied into this object. When no row matches, the fields keep
		// their previous values and 100 is returned instead of 0.
		if (rs.next()) {
			setEndorseNo(rs.getString("endorseNo"));
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			// ItemNo is read as an int and turned back into text, so 3 becomes "3", and a SQL NULL
			// reads as 0 and becomes "0".
			setItemNo("" + rs.getInt("itemNo"));
			setStructure(rs.getString("structure"));
			// BuildArea goes through getDouble, so 120 becomes "120.0" and NULL becomes "0.0".
			setBuildArea("" + rs.getDouble("buildArea"));
			setRemark(rs.getString("remark"));
			setFlag(rs.getString("flag"));
			setUnitValue(rs.getString("unitvalue"));
			setSumValue(rs.getString("sumvalue"));
			// java.sql.Date prints in yyyy-mm-dd form, and the null check keeps a NULL date as
			// null instead of the text "null".
			setBuildTime(rs.getDate("buildtime") == null ? null : "" + rs.getDate("buildtime"));
			setUseage(rs.getString("useage"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * 从数据库表中取得一条记录
	 * 
	 * @param String endorseNo 对应主键EndorseNo
	 * @param String itemNo 对应主键ItemNo
	 * @return int 如果无此记录则返回100，否则返回0
	 * @exception Exception
	 */
	public int getInfo(String endorseNo, String itemNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// The lookup only reads, so no transaction is started, and the caller gets 0 or 100 as
			// from the overload above.
			intResult = getInfo(dbpool, endorseNo, itemNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 打开一个游标，得到一个Resultset
	 */
	public void open(String strSQL) {
	}

	/**
	 * 取得游标中的一条记录
	 */
	public void fetch(int index) {
	}

	/**
	 * 关闭一个游标
	 */
	public void close() {
	}

	/**
	 * 统计数据库中事物条数
	 * 
	 * @param DbPool dbpool 数据库连接
	 * @param String strWhere 统计条件
	 * @return int 返回事物条数
	 * @exception Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// 生成计数语句
		String strSQL = " SELECT COUNT(*) FROM PrpPitemHouse WHERE " + strWhere;
		// strWhere is appended verbatim after WHERE and run as plain text, not as a prepared
		// statement. It must be a complete, non-empty condition such as "EndorseNo = 'X'".
		ResultSet rs = dbpool.query(strSQL);
		// 检索计数
		if (rs.next()) {
			// COUNT(*) yields one row, so a result of 0 means no rows matched the condition.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * 统计数据库中事物条数
	 * 
	 * @param String strWhere 统计条件
	 * @return int 返回事物条数
	 * @exception Exception
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Counting only reads, so the pool is opened and closed without a transaction.
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * 通过条件从表中查询出复合条件的多条记录，拼装成SQL语句，提供客户端调用
	 * 
	 * @param String strSQL 查询的SQL语句
	 * @return Vector 将满足条件的多条记录返回在向量表中
	 * @exception Exception
	 * @exception SQLException
	 * @exception NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Only SQLException and NamingException are caught, and each is rethrown after
			// closing. Any other exception reaches the caller after the finally block closes the
			// pool.
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException sqlE) {
			dbpool.close();
			throw sqlE;
		} catch (NamingException namingE) {
			dbpool.close();
			throw namingE;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 通过条件从表中查询出复合条件的多条记录，提供上层业务程序传入db连接
	 * 
	 * @param DbPool dbpool 数据库连接
	 * @param String strSQL 查询的SQL语句
	 * @return Vector 将查询结果返回在向量表中
	 * @exception SQLException
	 * @exception NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpPitemHouseSchema prpPitemHouseSchema = null;
		// strSQL is run as given and each row is mapped by column name, so the query must return
		// columns named like the table's (endorseNo, itemNo, buildtime and so on).
		ResultSet rs = dbpool.query(strSQL);

		while (rs.next()) {
			// Each row gets a new PrpPitemHouseSchema, so this object's own fields are not
			// touched, and a query with no rows gives an empty Vector.
			prpPitemHouseSchema = new PrpPitemHouseSchema();
			prpPitemHouseSchema.setEndorseNo(rs.getString("endorseNo"));
			prpPitemHouseSchema.setPolicyNo(rs.getString("policyNo"));
			prpPitemHouseSchema.setRiskCode(rs.getString("riskCode"));
			prpPitemHouseSchema.setItemNo("" + rs.getInt("itemNo"));
			prpPitemHouseSchema.setStructure(rs.getString("structure"));
			prpPitemHouseSchema.setBuildArea("" + rs.getDouble("buildArea"));
			prpPitemHouseSchema.setRemark(rs.getString("remark"));
			prpPitemHouseSchema.setFlag(rs.getString("flag"));
			prpPitemHouseSchema.setUnitValue(rs.getString("unitvalue"));
			prpPitemHouseSchema.setSumValue(rs.getString("sumvalue"));
			prpPitemHouseSchema.setBuildTime(rs.getDate("buildtime") == null ? null : "" + rs.getDate("buildtime"));
			prpPitemHouseSchema.setUseage(rs.getString("useage"));
			vector.add(prpPitemHouseSchema);
		}
		rs.close();
		return vector;
	}

	/**
	 * 从数据库表中取得一批记录
	 * 
	 * @param DbPool dbpool 数据库连接
	 * @param String iEndorseNo 对应EndorseNo
	 * @return Vector 将满足条件的记录返回在向量表中
	 * @exception Exception
	 */
	public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception {
		Vector vector = new Vector();
		PrpPitemHouseSchema prpPitemHouseSchema = null;

		// 生成一个根据EndorseNo取得记录的语句
		String strSQL = " Select * From PrpPitemHouse Where EndorseNo = ?";
		// Unlike findByConditions, the EndorseNo is bound as a parameter, and the prepared
		// statement is closed after the rows are read.
		dbpool.prepareStatement(strSQL);

		// 在语句中设置相应的条件值变量
		dbpool.setString(1, iEndorseNo);

		ResultSet rs = dbpool.executePreparedQuery();
		// Returns every item of one endorsement, with the same conversions as getInfo; for
		// example, a NULL BuildArea becomes "0.0".
		while (rs.next()) {
			prpPitemHouseSchema = new PrpPitemHouseSchema();
			prpPitemHouseSchema.setEndorseNo(rs.getString("endorseNo"));
			prpPitemHouseSchema.setPolicyNo(rs.getString("policyNo"));
			prpPitemHouseSchema.setRiskCode(rs.getString("riskCode"));
			prpPitemHouseSchema.setItemNo("" + rs.getInt("itemNo"));
			prpPitemHouseSchema.setStructure(rs.getString("structure"));
			prpPitemHouseSchema.setBuildArea("" + rs.getDouble("buildArea"));
			prpPitemHouseSchema.setRemark(rs.getString("remark"));
			prpPitemHouseSchema.setFlag(rs.getString("flag"));
			prpPitemHouseSchema.setUnitValue(rs.getString("unitvalue"));
			prpPitemHouseSchema.setSumValue(rs.getString("sumvalue"));
			prpPitemHouseSchema.setBuildTime(rs.getDate("buildtime") == null ? null : "" + rs.getDate("buildtime"));
			prpPitemHouseSchema.setUseage(rs.getString("useage"));
			vector.add(prpPitemHouseSchema);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return vector;
	}

	public static void main(String[] args) {
	}

}
