/*
 * Reads and writes rows of the PrpCopenCoverBal table, using the inherited schema getters and
 * setters as the fields of one row. Most operations come in two forms: one takes a caller's DbPool
 * and runs only its statement, and the other opens its own pool on the DDCCDATASOURCE data source,
 * calls the first form and closes the pool. The write wrappers also begin a transaction, commit it
 * on success, and roll it back and rethrow on failure. A single row is found by PolicyNo,
 * RiskCode, Serialno and Currency. The find methods instead run SQL written by the caller and
 * return Vectors of new schema objects.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCopenCoverBalSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCopenCoverBal extends PrpCopenCoverBalSchema {

	public void insert(DbPool dbPool) throws Exception {
		// The column list and the 28 placeholders must stay in the same order as the setString
		// calls below, because each value is bound by position only.
		String strSQL = " Insert Into PrpCopenCoverBal( "
				+ "EndorseNo, PolicyNo, RiskCode, Serialno, SendPremium, SendAmount, OneByOnePremium, OneByOneAmount, PaidPremium, PaidAmount, SffPremium, UnSffPremium, DuePremium, BalanceDate, Currency, BalancePremium, BalanceAmount, DomesticRate, DomesticPremium, ImportRate, ImportPremium, HkRate, HkPremium, OceanRate, OceanPremium, OperatorCode, ComCode, Flag"
				+ ") values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		dbPool.prepareStatement(strSQL);

		// The index starts at 1 because JDBC parameters are 1-based, and i++ advances it once per
		// column, ending at 29 after Flag.
		int i = 1;
		dbPool.setString(i++, getEndorseNo());
		dbPool.setString(i++, getPolicyNo());
		dbPool.setString(i++, getRiskCode());
		dbPool.setString(i++, getSerialno());
		dbPool.setString(i++, getSendPremium());
		dbPool.setString(i++, getSendAmount());
		dbPool.setString(i++, getOneByOnePremium());
		dbPool.setString(i++, getOneByOneAmount());
		dbPool.setString(i++, getPaidPremium());
		dbPool.setString(i++, getPaidAmount());
		dbPool.setString(i++, getSffPremium());
		dbPool.setString(i++, getUnSffPremium());
		dbPool.setString(i++, getDuePremium());
		dbPool.setString(i++, getBalanceDate());
		dbPool.setString(i++, getCurrency());
		dbPool.setString(i++, getBalancePremium());
		dbPool.setString(i++, getBalanceAmount());
		dbPool.setString(i++, getDomesticRate());
		dbPool.setString(i++, getDomesticPremium());
		dbPool.setString(i++, getImportRate());
		dbPool.setString(i++, getImportPremium());
		dbPool.setString(i++, getHkRate());
		dbPool.setString(i++, getHkPremium());
		dbPool.setString(i++, getOceanRate());
		dbPool.setString(i++, getOceanPremium());
		dbPool.setString(i++, getOperatorCode());
		dbPool.setString(i++, getComCode());
		dbPool.setString(i++, getFlag());

		// Runs on whatever connection and transaction the caller's pool holds, so nothing is
		// committed here; the no-argument insert or the caller must commit.
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Opens its own pool so the insert runs as a one-statement transaction: commit on success,
	 * rollback and rethrow on any exception.
	 */
	public void insert() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Deletes every row matching all four key values. If no row matches, the statement still runs
	 * and nothing is removed.
	 */
	public void delete(DbPool dbPool, String PolicyNo, String RiskCode,
			String Serialno, String Currency) throws Exception {
		String strSQL = " Delete From PrpCopenCoverBal Where " +

		"PolicyNo = ? " + "And RiskCode = ? " + " And Serialno = ? "
				+ " And Currency = ? ";
		dbPool.prepareStatement(strSQL);
		int i = 1;
		dbPool.setString(i++, PolicyNo);
		dbPool.setString(i++, RiskCode);
		dbPool.setString(i++, Serialno);
		dbPool.setString(i++, Currency);

		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();

	}

	/**
	 * Same transaction pattern as the standalone insert. A failed delete is rolled back before the
	 * exception reaches the caller.
	 */
	public void delete(String PolicyNo, String RiskCode, String Serialno,
			String Currency) throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			delete(dbPool, PolicyNo, RiskCode, Serialno, Currency);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * The WHERE clause takes its four key values from this object's current getters, the same
	 * values that are written into the SET clause. Changing a key field before calling update
	 * therefore makes it look for a row under the new key rather than move the old row.
	 */
	public void update(DbPool dbPool) throws Exception {
		String strSQL = " Update PrpCopenCoverBal Set "
				+ "EndorseNo = ?, PolicyNo = ?, RiskCode = ?, Serialno = ?, SendPremium = ?, SendAmount = ?, OneByOnePremium = ?, OneByOneAmount = ?, PaidPremium = ?, PaidAmount = ?, SffPremium = ?, UnSffPremium = ?, DuePremium = ?, BalanceDate = ?, Currency = ?, BalancePremium = ?, BalanceAmount = ?, DomesticRate = ?, DomesticPremium = ?, ImportRate = ?, ImportPremium = ?, HkRate = ?, HkPremium = ?, OceanRate = ?, OceanPremium = ?, OperatorCode = ?, ComCode = ?, Flag = ? "
				+ "Where " +

				"PolicyNo = ? " + "And RiskCode = ? " + " And Serialno = ? "
				+ " And Currency = ? ";
		dbPool.prepareStatement(strSQL);
		// Parameters 1 to 28 fill the SET clause in column order, and 29 to 32 fill the WHERE
		// clause, so there are 32 bindings in total.
		int i = 1;
		dbPool.setString(i++, getEndorseNo());
		dbPool.setString(i++, getPolicyNo());
		dbPool.setString(i++, getRiskCode());
		dbPool.setString(i++, getSerialno());
		dbPool.setString(i++, getSendPremium());
		dbPool.setString(i++, getSendAmount());
		dbPool.setString(i++, getOneByOnePremium());
		dbPool.setString(i++, getOneByOneAmount());
		dbPool.setString(i++, getPaidPremium());
		dbPool.setString(i++, getPaidAmount());
		dbPool.setString(i++, getSffPremium());
		dbPool.setString(i++, getUnSffPremium());
		dbPool.setString(i++, getDuePremium());
		dbPool.setString(i++, getBalanceDate());
		dbPool.setString(i++, getCurrency());
		dbPool.setString(i++, getBalancePremium());
		dbPool.setString(i++, getBalanceAmount());
		dbPool.setString(i++, getDomesticRate());
		dbPool.setString(i++, getDomesticPremium());
		dbPool.setString(i++, getImportRate());
		dbPool.setString(i++, getImportPremium());
		dbPool.setString(i++, getHkRate());
		dbPool.setString(i++, getHkPremium());
		dbPool.setString(i++, getOceanRate());
		dbPool.setString(i++, getOceanPremium());
		dbPool.setString(i++, getOperatorCode());
		dbPool.setString(i++, getComCode());
		dbPool.setString(i++, getFlag());
		dbPool.setString(i++, getPolicyNo());
		dbPool.setString(i++, getRiskCode());
		dbPool.setString(i++, getSerialno());
		dbPool.setString(i++, getCurrency());

		// Updates every row matching the key. A match count of zero raises nothing here.
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Runs update in its own transaction on a fresh pool and rolls back on failure.
	 */
	public void update() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Loads the first matching row into this object's own fields and returns 0. It returns 100
	 * when no row matches, and in that case no field of this object is changed.
	 */
	public int getInfo(DbPool dbPool, String PolicyNo, String RiskCode,
			String Serialno, String Currency) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpCopenCoverBal Where "
				+ "PolicyNo = ? " + " And RiskCode = ? " + " And Serialno = ? "
				+ " And Currency = ? ";
		dbPool.prepareStatement(strSQL);

		dbPool.setString(1, PolicyNo);
		dbPool.setString(2, RiskCode);
		dbPool.setString(3, Serialno);
		dbPool.setString(4, Currency);

		ResultSet rs = dbPool.executePreparedQuery();

		// Only the first row is read. Any further rows with the same key are ignored.
		if (rs.next()) {
			setEndorseNo(rs.getString("endorseNo"));
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			setSerialno(rs.getString("serialno"));
			setSendPremium(rs.getString("sendPremium"));
			setSendAmount(rs.getString("sendAmount"));
			setOneByOnePremium(rs.getString("oneByOnePremium"));
			setOneByOneAmount(rs.getString("oneByOneAmount"));
			setPaidPremium(rs.getString("paidPremium"));
			setPaidAmount(rs.getString("paidAmount"));
			setSffPremium(rs.getString("sffPremium"));
			setUnSffPremium(rs.getString("unSffPremium"));
			setDuePremium(rs.getString("duePremium"));
			// The date is turned into text by string concatenation. A non-null java.sql.Date gives
			// the yyyy-mm-dd form, and a SQL NULL gives the four-letter text "null".
			setBalanceDate(rs.getDate("balanceDate") + "");
			setCurrency(rs.getString("currency"));
			setBalancePremium(rs.getString("balancePremium"));
			setBalanceAmount(rs.getString("balanceAmount"));
			setDomesticRate(rs.getString("domesticRate"));
			setDomesticPremium(rs.getString("domesticPremium"));
			setImportRate(rs.getString("importRate"));
			setImportPremium(rs.getString("importPremium"));
			setHkRate(rs.getString("hkRate"));
			setHkPremium(rs.getString("hkPremium"));
			setOceanRate(rs.getString("oceanRate"));
			setOceanPremium(rs.getString("oceanPremium"));
			setOperatorCode(rs.getString("operatorCode"));
			setComCode(rs.getString("comCode"));
			setFlag(rs.getString("flag"));

			intResult = 0;
		} else {
			intResult = 100;
		}

		rs.close();
		dbPool.closePreparedStatement();

		return intResult;
	}

	/**
	 * Read-only, so unlike the write wrappers it opens no transaction. It only acquires a pool,
	 * delegates, and releases the pool.
	 */
	public int getInfo(String PolicyNo, String RiskCode, String Serialno,
			String Currency) throws Exception {
		int intResult = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {
			intResult = getInfo(dbPool, PolicyNo, RiskCode, Serialno, Currency);
			dbPool.close();
		} catch (Exception ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int intNum) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended as raw SQL text after WHERE. For example, "PolicyNo = 'P1'" yields "
	 * SELECT COUNT(*) FROM PrpCopenCoverBal WHERE PolicyNo = 'P1'". The result stays 0 if the
	 * query returns no row.
	 */
	public int getCount(DbPool dbPool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder()
				.append(" SELECT COUNT(*) FROM PrpCopenCoverBal WHERE ")
				.append(strWhere).toString();
		ResultSet rs = dbPool.query(strSQL);

		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}

		return intCount;
	}

	/**
	 * Opens a pool on DDCCDATASOURCE just for the count and closes it afterwards.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		// DbPool 类实例化
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbPool, strWhere);
			dbPool.close();
		} catch (Exception ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
		return intCount;
	}

	/**
	 * strSQL must be a complete SELECT statement. It is passed unchanged to the pool-taking
	 * overload, so its result set must contain every column that overload reads by name.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// 声明一个Vector
		Vector vector = new Vector();

		// 找一个数据源的名字，通过 SysConst 类的静态方法获得
		String dsName = SysConst.getProperty("DDCCDATASOURCE");
		// 创建一个数据池对象dbPool
		DbPool dbPool = new DbPool();
		// 通过这个数据池对象，获得数据池连接
		dbPool.open(dsName);

		// 调用另一个数据池连接为参数的 findByConditions方法
		try {
			// Any rows found arrive as separate schema objects, and this DB object itself is left
			// unchanged.
			vector = findByConditions(dbPool, strSQL);
			// 释放dbPool数据库连接
			dbPool.close();
		} catch (SQLException ex) {
			// 释放dbPool数据库连接
			dbPool.close();
			throw ex;
		} catch (NamingException ex) { // 释放dbPool数据库连接
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close(); // 释放dbPool数据库连接
		}
		return vector;
	}

	/**
	 * Like findByConditions, but it delegates to findByConditions1, so the query only needs to
	 * return an hkRate column.
	 */
	public Vector findByConditions1(String strSQL) throws Exception,
			SQLException, NamingException {
		// 声明一个Vector
		Vector vector = new Vector();

		// 找一个数据源的名字，通过 SysConst 类的静态方法获得
		String dsName = SysConst.getProperty("DDCCDATASOURCE");
		// 创建一个数据池对象dbPool
		DbPool dbPool = new DbPool();
		// 通过这个数据池对象，获得数据池连接
		dbPool.open(dsName);

		// 调用另一个数据池连接为参数的 findByConditions1方法
		try {
			// Each element of the returned Vector has only hkRate filled in.
			vector = findByConditions1(dbPool, strSQL);
			// 释放dbPool数据库连接
			dbPool.close();
		} catch (SQLException ex) {
			// 释放dbPool数据库连接
			dbPool.close();
			throw ex;
		} catch (NamingException ex) {
			// 释放dbPool数据库连接
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close(); // 释放dbPool数据库连接
		}
		return vector;
	}

	/**
	 * Builds one new PrpCopenCoverBalSchema per result row with all 28 fields set, in result-set
	 * order. An empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbPool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCopenCoverBalSchema dBPrpCopenCoverBal = null;
		// 执行dbPool 的查询方法
		ResultSet rs = dbPool.query(strSQL);
		while (rs.next()) {
			// A fresh object is created on each pass. Without it, every Vector element would be
			// the same object holding the last row's values.
			dBPrpCopenCoverBal = new PrpCopenCoverBalSchema();
			dBPrpCopenCoverBal.setEndorseNo(rs.getString("endorseNo"));
			dBPrpCopenCoverBal.setPolicyNo(rs.getString("policyNo"));
			dBPrpCopenCoverBal.setRiskCode(rs.getString("riskCode"));
			dBPrpCopenCoverBal.setSerialno(rs.getString("serialno"));
			dBPrpCopenCoverBal.setSendPremium(rs.getString("sendPremium"));
			dBPrpCopenCoverBal.setSendAmount(rs.getString("sendAmount"));
			dBPrpCopenCoverBal.setOneByOnePremium(rs
					.getString("oneByOnePremium"));
			dBPrpCopenCoverBal.setOneByOneAmount(rs.getString("oneByOneAmount"));
			dBPrpCopenCoverBal.setPaidPremium(rs.getString("paidPremium"));
			dBPrpCopenCoverBal.setPaidAmount(rs.getString("paidAmount"));
			dBPrpCopenCoverBal.setSffPremium(rs.getString("sffPremium"));
			dBPrpCopenCoverBal.setUnSffPremium(rs.getString("unSffPremium"));
			dBPrpCopenCoverBal.setDuePremium(rs.getString("duePremium"));
			// Same date handling as getInfo, so a NULL balanceDate is stored as the text "null".
			dBPrpCopenCoverBal.setBalanceDate(rs.getDate("balanceDate") + "");
			dBPrpCopenCoverBal.setCurrency(rs.getString("currency"));
			dBPrpCopenCoverBal.setBalancePremium(rs
					.getString("balancePremium"));
			dBPrpCopenCoverBal.setBalanceAmount(rs.getString("balanceAmount"));
			dBPrpCopenCoverBal.setDomesticRate(rs.getString("domesticRate"));
			dBPrpCopenCoverBal.setDomesticPremium(rs
					.getString("domesticPremium"));
			dBPrpCopenCoverBal.setImportRate(rs.getString("importRate"));
			dBPrpCopenCoverBal.setImportPremium(rs.getString("importPremium"));
			dBPrpCopenCoverBal.setHkRate(rs.getString("hkRate"));
			dBPrpCopenCoverBal.setHkPremium(rs.getString("hkPremium"));
			dBPrpCopenCoverBal.setOceanRate(rs.getString("oceanRate"));
			dBPrpCopenCoverBal.setOceanPremium(rs.getString("oceanPremium"));
			dBPrpCopenCoverBal.setOperatorCode(rs.getString("operatorCode"));
			dBPrpCopenCoverBal.setComCode(rs.getString("comCode"));
			dBPrpCopenCoverBal.setFlag(rs.getString("flag"));
			vector.add(dBPrpCopenCoverBal);
		}
		rs.close();
		return vector;
	}

	/**
	 * Reads only the hkRate column of each row. All other fields of the built objects are left
	 * untouched by this method.
	 */
	public Vector findByConditions1(DbPool dbPool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCopenCoverBalSchema dBPrpCopenCoverBal = null;
		// 执行dbPool 的查询方法
		ResultSet rs = dbPool.query(strSQL);
		while (rs.next()) {
			dBPrpCopenCoverBal = new PrpCopenCoverBalSchema();
			dBPrpCopenCoverBal.setHkRate(rs.getString("hkRate"));
			vector.add(dBPrpCopenCoverBal);
		}
		rs.close();
		return vector;
	}

	/**
	 * Reads only policyNo and serialno. The caller's SQL must select at least those two columns,
	 * and it has no self-opening counterpart.
	 */
	public Vector findByPolicySerialno(DbPool dbPool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCopenCoverBalSchema dBPrpCopenCoverBal = null;
		// 执行dbPool 的查询方法
		ResultSet rs = dbPool.query(strSQL);
		while (rs.next()) {
			dBPrpCopenCoverBal = new PrpCopenCoverBalSchema();
			dBPrpCopenCoverBal.setPolicyNo(rs.getString("policyNo"));
			dBPrpCopenCoverBal.setSerialno(rs.getString("serialno"));
			vector.add(dBPrpCopenCoverBal);
		}
		rs.close();
		return vector;
	}

	/**
	 * Returns the highest serialno recorded for one policy, as an int.
	 */
	public int getMaxSerialNo(DbPool dbPool, String strPolicyNo)
			throws Exception {
		int intMaxSerialNo = 0;
		String strSQL = " SELECT MAX(serialno) FROM PrpCopenCoverBal WHERE policyno = ? ";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, strPolicyNo);
		ResultSet rs = dbPool.executePreparedQuery();

		if (rs.next()) {
			// For a policy with no rows, MAX yields SQL NULL and JDBC getInt maps NULL to 0, so
			// the result is 0. The same happens when no row comes back at all.
			intMaxSerialNo = rs.getInt(1);
			rs.close();
		}
		// The prepared statement is closed whether or not a row was read, so the pool can prepare
		// its next statement.
		dbPool.closePreparedStatement();

		return intMaxSerialNo;
	}

	/**
	 * Opens and closes its own pool around the pool-taking getMaxSerialNo, with no transaction,
	 * since it only reads.
	 */
	public int getMaxSerialNo(String strPolicyNo) throws Exception {
		int intCount = 0;
		// DbPool 类实例化
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getMaxSerialNo(dbPool, strPolicyNo);
			dbPool.close();
		} catch (Exception ex) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}
		return intCount;
	}

	public static void main(String args[]) {
	}
}
