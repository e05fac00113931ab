/*
 * Reads and writes rows of the PrpGJmainAgri table keyed by endorseNo, using the inherited schema
 * getters and setters as the row buffer. Each operation comes in two forms. One takes a caller's
 * DbPool, so several statements can share one transaction. The other opens its own pool from the
 * DDCCDATASOURCE property, runs the first form and closes it. Write wrappers run inside begin and
 * commit with a rollback on failure, read wrappers use no transaction, and findByConditions
 * returns new schema objects instead of filling this one.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJmainAgriSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>ClassName: DBPrpGJmainAgri </p>
 * <p>Description: Yz系统DBPrpGJmainAgri数据库层 </p>
 */
public class DBPrpGJmainAgri extends PrpGJmainAgriSchema {

	public DBPrpGJmainAgri() {
	}
	/**
	 * 本类使用的插入操作，使用时用输入参数传入连接,使用这种方法可以让用多个Insert方法一次递交。
	 * 这种递交是基于事务处理的基础上的。
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list and the placeholder list each hold 25 entries, and the setter calls
		// below bind them strictly by position, so adding or moving a column means changing the
		// list, the number of question marks and the matching setX call together.
		String strSQL = " Insert Into PrpGJmainAgri("
				+ " EndorseNo,"
				+ " PolicyNo,"
				+ " RiskCode,"
				+ " RaiseDate,"
				+ " RaiseSite,"
				+ " InsureArea,"
				+ " Remark,"
				+ " Flag,"
				+ " SelfPremium,"
				+ " ChgSelfPremium,"
				+ " ObservePeriod,"
				+ " ObserveStartDate,"
				+ " ObserveStartHour,"
				+ " ObserveEndDate,"
				+ " ObserveEndHour,"
				+ " DeptName,"
				+ " DeptAddress,"
				+ " Areaflag,"
				+ " ValueRate,"
				+ " RaiseType,"
				+ " relationListNo,"
				+ " relationListNoRemark,"
				+ " ReclamationArea,"
				+ " CirculationArea,"
				+ " CirculationCode)"
				+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// Placeholders are counted from 1 and each i++ moves to the next one, so EndorseNo is
		// bound to 1 and CirculationCode to 25.
		int i = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, this.getEndorseNo());
		dbpool.setString(i++, this.getPolicyNo());
		dbpool.setString(i++, this.getRiskCode());
		dbpool.setDateTime(i++, this.getRaiseDate());
		dbpool.setString(i++, this.getRaiseSite());
		// Areas, premiums and the rate are bound with setDouble, and the observe period and hours
		// with setInt, so their getters must supply values that fit those setters.
		dbpool.setDouble(i++, this.getInsureArea());
		dbpool.setString(i++, this.getRemark());
		dbpool.setString(i++, this.getFlag());
		dbpool.setDouble(i++, this.getSelfPremium());
		dbpool.setDouble(i++, this.getChgSelfPremium());
		dbpool.setInt(i++, this.getObservePeriod());
		dbpool.setDateTime(i++, this.getObserveStartDate());
		dbpool.setInt(i++, this.getObserveStartHour());
		dbpool.setDateTime(i++, this.getObserveEndDate());
		dbpool.setInt(i++, this.getObserveEndHour());
		dbpool.setString(i++, this.getDeptName());
		dbpool.setString(i++, this.getDeptAddress());
		dbpool.setString(i++, this.getAreaflag());
		dbpool.setDouble(i++, this.getValueRate());
		dbpool.setString(i++, this.getRaiseType());
		dbpool.setString(i++, this.getRelationListNo());
		dbpool.setString(i++, this.getRelationListNoRemark());
		dbpool.setDouble(i++, this.getReclamationArea());
		dbpool.setDouble(i++, this.getCirculationArea());
		dbpool.setString(i++, this.getCirculationCode());
		dbpool.executePreparedUpdate();
		// Only the prepared statement is closed here; the connection and its transaction stay with
		// the caller, which is what lets several inserts share one commit.
		dbpool.closePreparedStatement();
	}

	/**
	 * 本函数为了独立客户端程序调用的,这时我们如果要向数据库增加一条数据的话可以直接调用该函数。
	 * 这种调用是一次性的完成连接的创建操作。
	 */
	public void insert() throws Exception {
		// A fresh pool is opened on each call, so this insert commits on its own and cannot join
		// another operation's transaction.
		DbPool dbpool = new DbPool();
		// 本语句为了取得connection Pool Name,这个NAME作为一个进入数据库连接池的指针用来管理连接操作的。
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// 使用数据库的默认方式取得Connection,在本类的对象使用完毕后，必须调用dbpool.close（）来释放连接。
			dbpool.beginTransaction();
			// 调用具体的Insert方法
			this.insert(dbpool);
			// 只有这样才能向数据库递交传进来的数据。
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			// On failure the transaction is rolled back before the exception is rethrown, so the
			// failed insert is not committed.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// The finally block closes the pool whichever way the try block exits.
			dbpool.close();
		}
	}

	public void delete(DbPool dbpool, String endorseNo) throws Exception {
		// The key is spliced into the SQL text after escapeSql doubles each single quote, so AB'1
		// becomes 'AB''1'. A null key turns into the quoted text null, because Java string
		// concatenation writes null as null. Every row that matches is deleted.
		String strSQL = " Delete From PrpGJmainAgri Where endorseNo = '" + escapeSql(endorseNo) + "'";
		dbpool.delete(strSQL);
	}

	/**
	 * 本函数为了独立客户端程序调用的,这时我们如果要向数据库删除符合条件记录的话可以直接调用该函数。
	 * 这种调用是一次性的完成连接的创建操作。
	 */
	public void delete(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		// 本语句为了取得connection Pool Name,这个NAME作为一个进入数据库连接池的指针用来管理连接操作的。
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// 使用数据库的默认方式取得Connection,在本类的对象使用完毕后，必须调用dbpool.close（）来释放连接。
			dbpool.beginTransaction();
			// 调用具体的Delete方法
			this.delete(dbpool, endorseNo);
			// 只有这样才能向数据库递交传进来的数据。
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
	 * 使用传入的连接，按endorseNo用本对象的字段值更新对应记录。
	 */
	public void update(DbPool dbpool) throws Exception {
		// The SET list assigns endorseNo the object's own key, the same value used in WHERE, so
		// this rewrites every other column of the matching row but cannot change its key. The
		// column order differs from insert (valueRate comes before selfPremium, and
		// circulationCode before the two areas), and the setters below follow this order.
		String strSQL = " Update PrpGJmainAgri Set "
				+ " endorseNo = ?,"
				+ " policyNo = ?,"
				+ " riskCode = ?,"
				+ " raiseDate = ?,"
				+ " raiseSite = ?,"
				+ " insureArea = ?,"
				+ " remark = ?,"
				+ " flag = ?,"
				+ " observePeriod = ?,"
				+ " observeStartDate = ?,"
				+ " observeStartHour = ?,"
				+ " observeEndDate = ?,"
				+ " observeEndHour = ?,"
				+ " valueRate = ?,"
				+ " selfPremium = ?,"
				+ " chgSelfPremium = ?,"
				+ " deptName = ?,"
				+ " deptAddress = ?,"
				+ " areaflag = ?,"
				+ " raiseType = ?,"
				+ " relationListNo = ?,"
				+ " relationListNoRemark = ?,"
				+ " circulationCode = ?,"
				+ " reclamationArea = ?,"
				+ " circulationArea = ?"
				+ " Where endorseNo = ?";

		int i = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, this.getEndorseNo());
		dbpool.setString(i++, this.getPolicyNo());
		dbpool.setString(i++, this.getRiskCode());
		dbpool.setDateTime(i++, this.getRaiseDate());
		dbpool.setString(i++, this.getRaiseSite());
		dbpool.setDouble(i++, this.getInsureArea());
		dbpool.setString(i++, this.getRemark());
		dbpool.setString(i++, this.getFlag());
		dbpool.setInt(i++, this.getObservePeriod());
		dbpool.setDateTime(i++, this.getObserveStartDate());
		dbpool.setInt(i++, this.getObserveStartHour());
		dbpool.setDateTime(i++, this.getObserveEndDate());
		dbpool.setInt(i++, this.getObserveEndHour());
		dbpool.setDouble(i++, this.getValueRate());
		dbpool.setDouble(i++, this.getSelfPremium());
		dbpool.setDouble(i++, this.getChgSelfPremium());
		dbpool.setString(i++, this.getDeptName());
		dbpool.setString(i++, this.getDeptAddress());
		dbpool.setString(i++, this.getAreaflag());
		dbpool.setString(i++, this.getRaiseType());
		dbpool.setString(i++, this.getRelationListNo());
		dbpool.setString(i++, this.getRelationListNoRemark());
		dbpool.setString(i++, this.getCirculationCode());
		dbpool.setDouble(i++, this.getReclamationArea());
		dbpool.setDouble(i++, this.getCirculationArea());
		// The 26th placeholder is the WHERE key and repeats the first binding.
		dbpool.setString(i++, this.getEndorseNo());
		// Nothing here reads how many rows changed, so this method does not itself report a key
		// with no matching row.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 本函数为了独立客户端程序调用的,这时我们如果要向数据库更新数据的话可以直接调用该函数。
	 * 这种调用是一次性的完成连接的创建操作。
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		// 本语句为了取得connection Pool Name,这个NAME作为一个进入数据库连接池的指针用来管理连接操作的。
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// 使用数据库的默认方式取得Connection,在本类的对象使用完毕后，必须调用dbpool.close（）来释放连接。
			dbpool.beginTransaction();
			// 调用具体的Update方法
			this.update(dbpool);
			// 只有这样才能向数据库递交传进来的数据。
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
	 * 使用传入的连接，按endorseNo取得记录并填充本对象。
	 * 找到记录返回0，否则返回100。
	 */
	public int getInfo(DbPool dbpool, String endorseNo) throws Exception {
		int intResult = 0;
		// The key is escaped the same way as in delete.
		String strSQL = " Select * From PrpGJmainAgri Where endorseNo = '" + escapeSql(endorseNo) + "'";
		ResultSet rs = dbpool.query(strSQL);
		// Only the first row is read, so if several rows share the key the rest are ignored.
		if (rs.next()) {
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			// Appending an empty string stores the date as text in the yyyy-mm-dd form of
			// java.sql.Date; a NULL date column becomes the string null rather than a null
			// reference.
			this.setRaiseDate(rs.getDate("raiseDate") + "");
			this.setRaiseSite(rs.getString("raiseSite"));
			// Numeric columns are read with getString and passed to the schema's String setters,
			// so they arrive in the text form the driver produces.
			this.setInsureArea(rs.getString("insureArea"));
			this.setRemark(rs.getString("remark"));
			this.setFlag(rs.getString("flag"));
			this.setObservePeriod(rs.getString("observePeriod"));
			this.setObserveStartDate(rs.getDate("observeStartDate") + "");
			this.setObserveStartHour(rs.getString("observeStartHour"));
			this.setObserveEndDate(rs.getDate("observeEndDate") + "");
			this.setObserveEndHour(rs.getString("observeEndHour"));
			this.setValueRate(rs.getString("valueRate"));
			this.setSelfPremium(rs.getString("selfPremium"));
			this.setChgSelfPremium(rs.getString("chgSelfPremium"));
			this.setDeptName(rs.getString("deptName"));
			this.setDeptAddress(rs.getString("deptAddress"));
			this.setAreaflag(rs.getString("areaflag"));
			this.setRaiseType(rs.getString("raiseType"));
			this.setRelationListNo(rs.getString("relationListNo"));
			this.setRelationListNoRemark(rs.getString("relationListNoRemark"));
			this.setCirculationCode(rs.getString("circulationCode"));
			this.setReclamationArea(rs.getString("reclamationArea"));
			this.setCirculationArea(rs.getString("circulationArea"));
			intResult = 0;
		} else {
			// On 100 the fields of this object keep whatever values they held before the call.
			intResult = 100; // 未找到记录
		}
		rs.close();
		return intResult;
	}

	/**
	 * 本函数为了独立客户端程序调用的,这时我们如果要从数据库取得记录的话可以直接调用该函数。
	 * 这种调用是一次性的完成连接的创建操作。
	 */
	public int getInfo(String endorseNo) throws Exception {

		int intResult = 0; // 定义返回变量

		DbPool dbpool = new DbPool();

		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		// Reads run without beginTransaction, so there is nothing to roll back, and the catch only
		// closes the pool and rethrows.
		try {
			// 使用数据库的默认方式取得Connection,在本类的对象使用完毕后，必须调用dbpool.close（）来释放连接。
			intResult = this.getInfo(dbpool, endorseNo);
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
	 * open, fetch and close have empty bodies, so calling them changes nothing and uses no
	 * connection.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int count) {
	}

	public void close() {
	}

	/**
	 * 本函数为了得到符合条件的记录数
	 */
	public int getCount(DbPool dbpool, String whereClause) throws Exception {
		int count = 0; // 记录数
		// whereClause is appended unescaped after WHERE, so it must be a complete condition
		// without the keyword, with callers quoting their own values. For example, policyNo = 'P1'
		// yields SELECT COUNT(*) FROM PrpGJmainAgri WHERE policyNo = 'P1'.
		String sql = " SELECT COUNT(*) FROM PrpGJmainAgri WHERE " + whereClause;
		ResultSet rs = dbpool.query(sql);
		if (rs.next()) {
			// COUNT(*) yields a single row, whose only column is read by position 1.
			count = rs.getInt(1);
			rs.close();
		}
		// If no row comes back, count stays 0.
		return count;
	}

	/**
	 * Like the read wrapper of getInfo, this opens its own pool and uses no transaction.
	 */
	public int getCount(String whereClause) throws Exception {
		int count = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			count = this.getCount(dbpool, whereClause);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return count;
	}

	/**
	 * 本函数为了独立客户端程序调用的,这时我们如果要从数据库根据条件取得记录的集合可以直接调用该函数。
	 * 这种调用是一次性的完成连接的创建操作。
	 * 
	 * @param condition
	 *        完整的查询SQL语句
	 * @return 返回查询到的记录集合
	 */
	public Vector findByConditions(String condition) throws Exception, SQLException,
			NamingException {
		// 定义一个Vector用来存放被查出来的数据库记录
		Vector vResult = new Vector();
		// Only SQLException and NamingException have catch blocks here; any other exception skips
		// them but still passes through finally, which closes the pool.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vResult = this.findByConditions(dbpool, condition);
			dbpool.close();
		}
		// 不论是SQL异常还是在Net中定位DataSource异常都会检测下来
		catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return vResult;
	}

	/**
	 * 使用传入的连接执行查询语句，把每条记录转换为PrpGJmainAgriSchema后放入集合返回。
	 */
	public Vector findByConditions(DbPool dbpool, String condition) throws SQLException,
			NamingException {
		// 定义一个Vector用来存放被查出来的数据库记录
		Vector vResult = new Vector();
		PrpGJmainAgriSchema tPrpGJmainAgriSchema = null;
		// condition runs as the whole statement, not as a WHERE fragment. Every column below is
		// read by name, so the query must return all 25 of them, for example SELECT * FROM
		// PrpGJmainAgri WHERE policyNo = 'P1'.
		ResultSet rs = dbpool.query(condition);
		while (rs.next()) {
			// A new PrpGJmainAgriSchema is built for each row, so the entries are independent and
			// this object's own fields stay untouched. An empty result gives an empty Vector, not
			// null.
			tPrpGJmainAgriSchema = new PrpGJmainAgriSchema();
			tPrpGJmainAgriSchema.setEndorseNo(rs.getString("endorseNo"));
			tPrpGJmainAgriSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpGJmainAgriSchema.setRiskCode(rs.getString("riskCode"));
			tPrpGJmainAgriSchema.setRaiseDate(rs.getDate("raiseDate") + "");
			tPrpGJmainAgriSchema.setRaiseSite(rs.getString("raiseSite"));
			tPrpGJmainAgriSchema.setInsureArea(rs.getString("insureArea"));
			tPrpGJmainAgriSchema.setRemark(rs.getString("remark"));
			tPrpGJmainAgriSchema.setFlag(rs.getString("flag"));
			tPrpGJmainAgriSchema.setObservePeriod(rs.getString("observePeriod"));
			tPrpGJmainAgriSchema.setObserveStartDate(rs.getDate("observeStartDate") + "");
			tPrpGJmainAgriSchema.setObserveStartHour(rs.getString("observeStartHour"));
			tPrpGJmainAgriSchema.setObserveEndDate(rs.getDate("observeEndDate") + "");
			tPrpGJmainAgriSchema.setObserveEndHour(rs.getString("observeEndHour"));
			tPrpGJmainAgriSchema.setValueRate(rs.getString("valueRate"));
			tPrpGJmainAgriSchema.setSelfPremium(rs.getString("selfPremium"));
			tPrpGJmainAgriSchema.setChgSelfPremium(rs.getString("chgSelfPremium"));
			tPrpGJmainAgriSchema.setDeptName(rs.getString("deptName"));
			tPrpGJmainAgriSchema.setDeptAddress(rs.getString("deptAddress"));
			tPrpGJmainAgriSchema.setAreaflag(rs.getString("areaflag"));
			tPrpGJmainAgriSchema.setRaiseType(rs.getString("raiseType"));
			tPrpGJmainAgriSchema.setRelationListNo(rs.getString("relationListNo"));
			tPrpGJmainAgriSchema.setRelationListNoRemark(rs.getString("relationListNoRemark"));
			tPrpGJmainAgriSchema.setCirculationCode(rs.getString("circulationCode"));
			tPrpGJmainAgriSchema.setReclamationArea(rs.getString("reclamationArea"));
			tPrpGJmainAgriSchema.setCirculationArea(rs.getString("circulationArea"));
			//添加进入列表
			vResult.add(tPrpGJmainAgriSchema);
		}
		rs.close();
		return vResult;
	}

	// 转义SQL字符串字面量中的单引号，null保持不变
	private static String escapeSql(String value) {
		// Doubling quotes keeps a value inside its SQL string literal, so O'Neil becomes O''Neil;
		// null is passed through for the caller's concatenation to handle.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * main has an empty body, so running this class does nothing.
	 */
	public static void main(String[] args){
		
		
	}
}
