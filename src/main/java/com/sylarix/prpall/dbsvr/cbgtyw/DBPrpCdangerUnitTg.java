/*
 * Reads and writes rows of the PrpCdangerUnitTg table, keyed by policy number and danger number,
 * using the field values this class inherits from its schema base. Each operation has two forms.
 * One works on a DbPool the caller supplies and leaves the connection and transaction to the
 * caller. The other opens its own pool on the data source named by the DDCCDATASOURCE property,
 * runs the first form, and closes the pool. The insert, update and delete wrappers also begin a
 * transaction, commit on success, and roll back before rethrowing on failure. getInfo loads a row
 * into this object, while findByConditions returns rows as new PrpCdangerUnitSchema objects.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCdangerUnitSchema;
import com.sylarix.prpall.schematg.PrpCdangerUnitTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * DB层：单损单元特约信息
 */

public class DBPrpCdangerUnitTg extends PrpCdangerUnitTgSchema {

	/**
	 * 插入一记录
	 * 
	 * @param dbpool DBPool Database Pool 由调用方定义,创建,使用,提交,关闭
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// 构成SQL串
		String strSQL = " Insert Into PrpCdangerUnitTg( "
				+ " PolicyNo, RiskCode, DangerNo, DangerDesc, " // 4
				+ " AddressName, RiskLevel, RiskLevelDesc, " // 3
				+ " ItemKind, ItemKindDesc, Currency, " // 3
				+ " Amount, Premium, DisFee, DangerShare, " // 4
				+ " RetCurrency, RetentionValue, ReMarks, Flag," +
				" quantity, unitamount, limitamount," + " ZHflag," + " dumRiskCode) values(" + "?,?,?,?," + "?,?,?," + "?,?,?,"
				+ "?,?,?,?," + "?,?,?,?," + "?,?,?," + "?," + "?)";

		// 循环赋值
		int index = 1;
		// Parameters are bound by position with a running index, so these calls must follow the
		// column list above exactly. There are 23 placeholders, and the last is bound at index 23.
		// Adding a column means changing the column list, the placeholder groups and this sequence
		// together.
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPolicyNo()); // 保单编号
		dbpool.setString(index++, getRiskCode()); // 险种代码
		// DangerNo is bound as an int taken from the inherited getter.
		dbpool.setInt(index++, getDangerNo()); // 单损序号
		dbpool.setString(index++, getDangerDesc()); // 单损描述
		dbpool.setString(index++, getAddressName()); // 位置地址
		dbpool.setString(index++, getRiskLevel()); // 风险等级
		dbpool.setString(index++, getRiskLevelDesc()); // 风险等级描述
		dbpool.setString(index++, getItemKind()); // 险别
		dbpool.setString(index++, getItemKindDesc()); // 险别描述
		dbpool.setString(index++, getCurrency()); // 保险金额币别
		dbpool.setDouble(index++, getAmount()); // 保险金额
		dbpool.setDouble(index++, getPremium()); // 保险费
		dbpool.setDouble(index++, getDisFee()); // 保单手续费
		dbpool.setDouble(index++, getDangerShare());
		dbpool.setString(index++, getRetCurrency()); // 分出限额币别
		dbpool.setDouble(index++, getRetentionValue()); // 分出限额
		dbpool.setString(index++, getReMarks()); // 批注
		dbpool.setString(index++, getFlag()); // 有效标志
		dbpool.setDouble(index++, getQuanTity());
		dbpool.setDouble(index++, getUnitAmount());
		dbpool.setDouble(index++, getLimitAmount());
		dbpool.setString(index++, getZHflag());
		dbpool.setString(index++, getDumriskcode());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 插入一记录
	 * 
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// The wrapper uses a fresh pool on the configured data source. On success, close runs in
		// the try block and again in finally.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// The rollback comes before close, so the failed insert is not committed. The original
			// exception is then rethrown unchanged.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 删除一记录
	 * 
	 * @param dbpool DBPool Database Pool 由调用方定义,创建,使用,提交,关闭
	 * @param strPolicyNo String
	 * @param strDangerNo String
	 * 
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String strPolicyNo, String strDangerNo) throws Exception {
		// 构成SQL串
		String strSQL = " Delete From PrpCdangerUnitTg Where PolicyNo = ?"
				+ " And DangerNo = ?";
		int index = 1;
		// Both keys are bound as strings. Every row matching both keys is removed, and nothing
		// here checks how many rows were affected, so a key with no row raises no exception here.
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, strPolicyNo);
		dbpool.setString(index++, strDangerNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Doubles each single quote so a value can sit inside a quoted SQL literal; for example, a'b
	 * becomes a''b. A null value returns null, and string concatenation in getInfo then writes it
	 * as the text null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 删除一记录
	 * 
	 * @param strPolicyNo String
	 * @param strDangerNo String
	 * 
	 * @throws Exception
	 */
	public void delete(String strPolicyNo, String strDangerNo) throws Exception {
		// Follows the same open, begin, commit or roll back, and close pattern as insert().
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			delete(dbpool, strPolicyNo, strDangerNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 更改一条记录
	 * 
	 * @param dbpool DBPool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// 构成SQL串
		String strSQL = " Update PrpCdangerUnitTg Set " + " PolicyNo = ?, RiskCode = ?, " // 2
				+ " DangerNo = ?, DangerDesc = ?, AddressName = ?, " // 3
				+ " RiskLevel = ?, RiskLevelDesc = ?, " // 2
				+ " ItemKind = ?, ItemKindDesc = ?, Currency = ?, " // 3
				+ " Amount = ?, Premium = ?, DisFee = ?, DangerShare = ?, " // 4
				+ " RetCurrency = ?, RetentionValue = ?, ReMarks = ?, Flag = ?, " // 4
				+ " quantity = ?, unitamount = ?, limitamount = ?, " + " ZHflag = ?, " + " dumRiskCode = ? "
				+ " Where PolicyNo = ? And DangerNo = ?";

		// 循环赋值
		int index = 1;
		// There are 25 placeholders. The first 23 set every column, including PolicyNo and
		// DangerNo, from the current fields. The last two select the row by those same current
		// values, so this method cannot move a row to a new key; that takes a delete followed by
		// an insert.
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, getPolicyNo()); // 保单编号
		dbpool.setString(index++, getRiskCode()); // 险种代码
		dbpool.setInt(index++, getDangerNo()); // 单损序号
		dbpool.setString(index++, getDangerDesc()); // 单损描述
		dbpool.setString(index++, getAddressName()); // 位置地址
		dbpool.setString(index++, getRiskLevel()); // 风险等级
		dbpool.setString(index++, getRiskLevelDesc()); // 风险等级描述
		dbpool.setString(index++, getItemKind()); // 险别
		dbpool.setString(index++, getItemKindDesc()); // 险别描述
		dbpool.setString(index++, getCurrency()); // 保险金额币别
		dbpool.setDouble(index++, getAmount()); // 保险金额
		dbpool.setDouble(index++, getPremium()); // 保险费
		dbpool.setDouble(index++, getDisFee()); // 保单手续费
		dbpool.setDouble(index++, getDangerShare());
		dbpool.setString(index++, getRetCurrency()); // 分出限额币别
		dbpool.setDouble(index++, getRetentionValue()); // 分出限额
		dbpool.setString(index++, getReMarks()); // 批注
		dbpool.setString(index++, getFlag()); // 有效标志
		dbpool.setDouble(index++, getQuanTity());
		dbpool.setDouble(index++, getUnitAmount());
		dbpool.setDouble(index++, getLimitAmount());
		dbpool.setString(index++, getZHflag());
		dbpool.setString(index++, getDumriskcode());
		// The WHERE keys come from the current fields. The row rewritten is therefore the one
		// whose key already equals this object's policy and danger number.
		dbpool.setString(index++, getPolicyNo()); // 保单编号
		dbpool.setInt(index++, getDangerNo()); // 单损序号

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 更改一条记录
	 * 
	 * @throws Exception
	 */
	public void update() throws Exception {
		// Follows the same transactional wrapper pattern as insert(), around update(dbpool).
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 获取一记录
	 * 
	 * @param dbpool DBPool 由外部实例化并配置
	 * @param strPolicyNo String 
	 * @param strDangerNo String 
	 * @return int 0 - 成功 ; 100 - 无该记录 ; 其他 错误
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String strPolicyNo, String strDangerNo) throws Exception {
		int intResult = 0;
		// 构造sql语句
		String strSQL = " Select * From PrpCdangerUnitTg Where PolicyNo = '" + quoteLiteral(strPolicyNo) + "'"
				+ " And DangerNo = " + "'" + quoteLiteral(strDangerNo) + "'";
		// The query concatenates both keys, escaped by quoteLiteral, inside single quotes, and
		// DangerNo is compared as a string literal. For example, P1 and 3 give Where PolicyNo =
		// 'P1' And DangerNo = '3'.
		ResultSet rs = dbpool.query(strSQL);
		// Only the first matching row is read, and its values overwrite this object's fields.
		// Amount, premium, fee, share and retention are read as strings and passed to the string
		// setters. Quantity, unitamount and limitamount are read with getDouble, which returns 0
		// for SQL NULL.
		if (rs.next()) {
			setPolicyNo(rs.getString("policyNo")); //保单编号
			setRiskCode(rs.getString("riskCode")); //险种代码      
			setDangerNo(rs.getString("dangerNo")); //单损序号
			setDangerDesc(rs.getString("dangerDesc")); //单损描述
			setAddressName(rs.getString("addressName")); //位置地址
			setRiskLevel(rs.getString("riskLevel")); //风险等级
			setRiskLevelDesc(rs.getString("riskLevelDesc")); //风险等级描述
			setItemKind(rs.getString("itemKind"));
			setItemKindDesc(rs.getString("itemKindDesc")); //险别描述
			setCurrency(rs.getString("currency")); //币别
			setAmount(rs.getString("amount")); //保险金额
			setPremium(rs.getString("premium")); //保险费
			setDisFee(rs.getString("disFee")); //保单手续费
			setDangerShare(rs.getString("dangerShare"));
			setRetCurrency(rs.getString("retCurrency")); //分出限额->币别
			setRetentionValue(rs.getString("retentionValue")); //分出限额
			setReMarks(rs.getString("reMarks")); //批注
			setFlag(rs.getString("flag"));
			setQuanTity(rs.getDouble("quantity"));
			setUnitAmount(rs.getDouble("unitamount"));
			setLimitAmount(rs.getDouble("limitamount"));
			setZHflag(rs.getString("zhflag"));
			setDumriskcode(rs.getString("dumriskcode"));
			intResult = 0;

		} else {
			// The code 100 means no row matched, and the object's fields are left as they were.
			intResult = 100;
		}
		rs.close();

		return intResult;
	}

	/**
	 * 获取一记录
	 * 
	 * @param strPolicyNo String 
	 * @param strDangerNo String
	 * @return int 0 - 成功 ; 100 - 无该记录 ; 其他 错误
	 * @throws Exception
	 */
	public int getInfo(String strPolicyNo, String strDangerNo) throws Exception {
		// No transaction is opened because the call only reads. The wrapper returns the 0 or 100
		// code from getInfo unchanged.
		int intResult = 0;
		// 获得连接
		DbPool dbpool = new DbPool();
		// 设置数据源
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			intResult = getInfo(dbpool, strPolicyNo, strDangerNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * 打开游标
	 * 
	 * @param strWhere String
	 */
	public void open(String strWhere) {

	}

	/**
	 * 获取一段记录
	 * 
	 * @param intNum int
	 */
	public void fetch(int intNum) {

	}

	/**
	 * 关闭游标
	 */
	public void close() {

	}

	/**
	 * 获取记录数
	 * 
	 * @param dbpool DBPool
	 * @param strWhere String
	 * @return int
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// 构造sql语句
		String strSQL = " SELECT COUNT(*) FROM PrpCdangerUnitTg WHERE " + strWhere;
		// strWhere is appended after WHERE without escaping, so the caller owns its SQL text. The
		// whole statement is then passed through SqlUtils.getWherePartForGetCount before it runs.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbpool.query(strSQL);
		// If no row comes back, the count stays 0.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * 获取记录数
	 * 
	 * @param strWhere String
	 * @return int
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception {
		// Follows the same non-transactional wrapper pattern as getInfo, returning the count from
		// getCount(dbpool, strWhere).
		int intCount = 0;
		// 获得连接
		DbPool dbpool = new DbPool();
		// 设置数据源
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * 查找
	 * 
	 * @param strSQL String SQL语句
	 * @return Vector 
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		// Only SQLException and NamingException have catch blocks. Any other exception still
		// passes through finally, which closes the pool before it propagates.
		Vector v = new Vector();
		// 获得连接
		DbPool dbpool = new DbPool();
		// 设置数据源
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			v = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return v;
	}

	/**
	 * 查找
	 * 
	 * @param dbpool DBPool
	 * @param strSQL String SQL语句
	 * @return Vector 
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		// strSQL is run exactly as given, so the caller supplies the full SELECT, and its result
		// must contain every column read by name below. Each row becomes a new
		// PrpCdangerUnitSchema that is added to the Vector in result order. A query with no rows
		// returns an empty Vector.
		Vector v = new Vector();
		PrpCdangerUnitSchema schemaPrpCdangerUnit = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			schemaPrpCdangerUnit = new PrpCdangerUnitSchema();
			schemaPrpCdangerUnit.setPolicyNo(rs.getString("policyNo")); //保单编号
			schemaPrpCdangerUnit.setRiskCode(rs.getString("riskCode")); //险种代码
			schemaPrpCdangerUnit.setDangerNo(rs.getString("dangerNo")); //单损序号
			schemaPrpCdangerUnit.setDangerDesc(rs.getString("dangerDesc")); //单损描述
			schemaPrpCdangerUnit.setAddressName(rs.getString("addressName")); //位置地址
			schemaPrpCdangerUnit.setRiskLevel(rs.getString("riskLevel")); //风险等级
			schemaPrpCdangerUnit.setRiskLevelDesc(rs.getString("riskLevelDesc")); //风险等级描述
			schemaPrpCdangerUnit.setItemKind(rs.getString("itemKind"));
			schemaPrpCdangerUnit.setItemKindDesc(rs.getString("itemKindDesc"));
			schemaPrpCdangerUnit.setCurrency(rs.getString("currency")); //币别
			schemaPrpCdangerUnit.setAmount(rs.getString("amount")); //保险金额
			schemaPrpCdangerUnit.setPremium(rs.getString("premium")); //保险费
			schemaPrpCdangerUnit.setDisFee(rs.getString("disFee")); //保单手续费
			schemaPrpCdangerUnit.setDangerShare(rs.getString("dangerShare"));
			schemaPrpCdangerUnit.setRetCurrency(rs.getString("retCurrency")); //分出限额->币别
			schemaPrpCdangerUnit.setRetentionValue(rs.getString("retentionValue")); //分出限额
			schemaPrpCdangerUnit.setReMarks(rs.getString("reMarks")); //批注
			schemaPrpCdangerUnit.setFlag(rs.getString("flag")); //有效标志
			schemaPrpCdangerUnit.setQuanTity(rs.getDouble("quantity"));
			schemaPrpCdangerUnit.setUnitAmount(rs.getDouble("unitamount"));
			schemaPrpCdangerUnit.setLimitAmount(rs.getDouble("limitamount"));
			schemaPrpCdangerUnit.setZHflag(rs.getString("zhflag"));
			schemaPrpCdangerUnit.setDumriskcode(rs.getString("dumriskcode"));
			v.add(schemaPrpCdangerUnit);
		}
		rs.close();
		return v;
	}

	/**
	 * The entry point has an empty body, so running the class does nothing.
	 */
	public static void main(String args[]) {

	}
}
