/*
 * Moves rows of the PrpGJBHcoinsDetail table between the database and the fields inherited from
 * the schema class, using the endorsement number as the lookup key. Each operation comes in two
 * forms. One form runs a single statement on a DbPool that the caller supplies. The other form
 * opens its own pool on the data source named by the DDCCDATASOURCE property, calls the first
 * form, and closes the pool, wrapping writes in a transaction. Writes bind this object's getters
 * into prepared statements by position. Reads copy columns back through string setters, either
 * into this object or into new schema objects collected in a Vector. The open, fetch, close and
 * main methods have empty bodies.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHcoinsDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * Title: DBPrpGJBHcoinsDetail
 * </p>
 * 
 * <p>
 * Description: (数据层对象)
 * </p>
 */
public class DBPrpGJBHcoinsDetail extends PrpGJBHcoinsDetailSchema {

	/**
	 * 保存
	 * 
	 * @param dbpool
	 * @exception Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Binding is by position only, so the 17 column names, the 17 placeholders and the 17 setX
		// calls below must keep the same order. Adding a column means changing all three together.
		StringBuilder sbSql = new StringBuilder(
				" Insert Into PrpGJBHcoinsDetail( ");
		sbSql.append(" EndorseNo, PolicyNo, SerialNo, CoinsCode, CoinsName, Currency, CoinsAmount, CoinsPremium, AgentFee, OperateFee, ChgCoinsAmount, ChgCoinsPremium, ChgAgentFee, ChgOperateFee, Flag, MiddleCostFee, ChgMiddleCostFee");
		sbSql
				.append(") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// Parameter positions count from 1, and each index++ moves forward one slot, so the last
		// bind, for ChgMiddleCostFee, uses position 17.
		int index = 1;
		dbpool.prepareStatement(sbSql.toString());
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setLong(index++, this.getSerialNo());
		dbpool.setString(index++, this.getCoinsCode());
		dbpool.setString(index++, this.getCoinsName());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDouble(index++, this.getCoinsAmount());
		dbpool.setDouble(index++, this.getCoinsPremium());
		dbpool.setDouble(index++, this.getAgentFee());
		dbpool.setDouble(index++, this.getOperateFee());
		dbpool.setDouble(index++, this.getChgCoinsAmount());
		dbpool.setDouble(index++, this.getChgCoinsPremium());
		dbpool.setDouble(index++, this.getChgAgentFee());
		dbpool.setDouble(index++, this.getChgOperateFee());
		dbpool.setString(index++, this.getFlag());
		dbpool.setDouble(index++, this.getMiddleCostFee());
		dbpool.setDouble(index++, this.getChgMiddleCostFee());
		// Only the prepared statement is closed here. The pool stays open, so the caller can run
		// more statements in the same transaction and choose whether to commit or roll back.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 保存
	 * 
	 * @exception Exception
	 */
	public void insert() throws Exception {
		// The open call comes before the try, so an exception it throws leaves the method without
		// reaching the rollback.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction covers only the single insert, so a failure inside it is rolled back
			// before the exception is rethrown to the caller.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			// The finally block closes the pool again, so close is reached on both the success
			// path and the error path, in addition to this explicit call.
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
	 * 删除
	 * 
	 * @exception Exception
	 */
	public void delete(DbPool dbpool, String sEndorseNo) throws Exception {
		// escape single quotes so the key stays a literal
		String safeEndorseNo = sEndorseNo == null ? null : sEndorseNo.replace("'", "''");
		// The key is placed inside quotes in the SQL text rather than bound as a parameter, so A'1
		// becomes endorseNo = 'A''1'. A null key is appended as the text null, which gives
		// endorseNo = 'null'.
		StringBuilder sbSql = new StringBuilder(
				" Delete From PrpGJBHcoinsDetail Where endorseNo = '").append(
				safeEndorseNo).append("'");
		// The DELETE removes every row whose endorseNo equals the key, however many there are.
		dbpool.delete(sbSql.toString());
	}

	/**
	 * 删除
	 * 
	 * @exception Exception
	 */
	public void delete(String sEndorseNo) throws Exception {
		// This follows the same open, transaction, commit-or-rollback, close pattern as insert().
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, sEndorseNo);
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
	 * 更新
	 * 
	 * @exception Exception
	 */
	public void update(DbPool dbpool) throws Exception {

		// The SET list puts middleCostFee and chgMiddleCostFee before flag, unlike the insert
		// column order. The binds below follow this SET order: 17 SET slots plus the WHERE slot
		// make 18 positions.
		StringBuilder sbSql = new StringBuilder(
				" Update PrpGJBHcoinsDetail Set");
		sbSql.append(" endorseNo = ?,");
		sbSql.append(" policyNo = ?,");
		sbSql.append(" serialNo = ?,");
		sbSql.append(" coinsCode = ?,");
		sbSql.append(" coinsName = ?,");
		sbSql.append(" currency = ?,");
		sbSql.append(" coinsAmount = ?,");
		sbSql.append(" coinsPremium = ?,");
		sbSql.append(" agentFee = ?,");
		sbSql.append(" operateFee = ?,");
		sbSql.append(" chgCoinsAmount = ?,");
		sbSql.append(" chgCoinsPremium = ?,");
		sbSql.append(" chgAgentFee = ?,");
		sbSql.append(" chgOperateFee = ?,");
		sbSql.append(" middleCostFee = ?,");
		sbSql.append(" chgMiddleCostFee = ?,");
		sbSql.append(" flag = ?").append(" Where").append(" endorseNo = ?");

		int index = 1;
		dbpool.prepareStatement(sbSql.toString());
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setLong(index++, this.getSerialNo());
		dbpool.setString(index++, this.getCoinsCode());
		dbpool.setString(index++, this.getCoinsName());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDouble(index++, this.getCoinsAmount());
		dbpool.setDouble(index++, this.getCoinsPremium());
		dbpool.setDouble(index++, this.getAgentFee());
		dbpool.setDouble(index++, this.getOperateFee());
		dbpool.setDouble(index++, this.getChgCoinsAmount());
		dbpool.setDouble(index++, this.getChgCoinsPremium());
		dbpool.setDouble(index++, this.getChgAgentFee());
		dbpool.setDouble(index++, this.getChgOperateFee());
		dbpool.setDouble(index++, this.getMiddleCostFee());
		dbpool.setDouble(index++, this.getChgMiddleCostFee());
		dbpool.setString(index++, this.getFlag());
		// The WHERE slot is bound from this object's current endorseNo, which is the same value
		// written to the first SET slot. The matched rows therefore keep their endorsement number.
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 更新
	 * 
	 * @exception Exception
	 */
	public void update() throws Exception {
		// This follows the same transactional wrapper pattern as insert() and delete(String).
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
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
	 * 根据主键或索引提取单条记录
	 * 
	 * @param dbpool
	 * @exception Exception
	 */
	public int getInfo(DbPool dbpool, String sEndorseNo) throws Exception {
		// The method returns 0 when a row is found and 100 when none matches.
		int intResult = 0;
		// escape single quotes so the key stays a literal
		String safeEndorseNo = sEndorseNo == null ? null : sEndorseNo.replace("'", "''");
		StringBuilder sbSql = new StringBuilder(
				" Select * From PrpGJBHcoinsDetail Where endorseNo = '").append(
				safeEndorseNo).append("'");

		// Only the first row returned is copied into this object. Any further rows with the same
		// endorseNo are ignored.
		ResultSet rs = dbpool.query(sbSql.toString());
		if (rs.next()) {
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			// Every column, numeric ones included, is read with getString and passed to a string
			// setter of the schema class.
			this.setSerialNo(rs.getString("serialNo"));
			this.setCoinsCode(rs.getString("coinsCode"));
			this.setCoinsName(rs.getString("coinsName"));
			this.setCurrency(rs.getString("currency"));
			this.setCoinsAmount(rs.getString("coinsAmount"));
			this.setCoinsPremium(rs.getString("coinsPremium"));
			this.setAgentFee(rs.getString("agentFee"));
			this.setOperateFee(rs.getString("operateFee"));
			this.setChgCoinsAmount(rs.getString("chgCoinsAmount"));
			this.setChgCoinsPremium(rs.getString("chgCoinsPremium"));
			this.setChgAgentFee(rs.getString("chgAgentFee"));
			this.setChgOperateFee(rs.getString("chgOperateFee"));
			this.setMiddleCostFee(rs.getString("middleCostFee"));
			this.setChgMiddleCostFee(rs.getString("chgMiddleCostFee"));
			this.setFlag(rs.getString("flag"));
			intResult = 0;
		} else {
			// When no row matches, the setters are not called, so this object keeps whatever field
			// values it held before.
			intResult = 100;
		}
		rs.close();
		return intResult;
	}

	/**
	 * 根据主键或索引提取单条记录
	 * 
	 * @exception Exception
	 */
	public int getInfo(String sEndorseNo) throws Exception {
		// No transaction is started because the method only reads.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, sEndorseNo);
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
	 * 定位到某一条记录上
	 * 
	 * @param strPosition
	 */
	public void open(String strPosition) {
	}

	/**
	 * 根据条件取下一条记录
	 * 
	 * @param iRowNo
	 *            行号
	 */
	public void fetch(int iRowNo) {

	}

	/**
	 * 释放一些连接
	 */
	public void close() {

	}

	/**
	 * 根据WHERE条件取记录条数
	 * 
	 * @param dbpool
	 * @param strWhere
	 * @exception Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended verbatim after WHERE. For example, policyNo = 'P1' gives SELECT
		// COUNT(*) FROM PrpGJBHcoinsDetail WHERE policyNo = 'P1'. WHERE is always emitted, so the
		// condition must not be empty.
		StringBuilder sbSql = new StringBuilder(
				" SELECT COUNT(*) FROM PrpGJBHcoinsDetail WHERE ").append(
				strWhere);
		ResultSet rs = dbpool.query(sbSql.toString());
		// COUNT(*) yields one row, and the count is read from column 1 of it.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		// If the result set has no row, the initial 0 is returned.
		return intCount;
	}

	/**
	 * 根据WHERE条件取记录条数
	 * 
	 * @param strWhere
	 * @exception Exception
	 */
	public int getCount(String strWhere) throws Exception {
		// This is a read-only wrapper like getInfo(String): it opens a pool, delegates, and closes
		// without a transaction.
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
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
	 * 根据SQL语句查询
	 * 
	 * @param strSQL
	 * @exception Exception
	 * @exception SQLException
	 * @exception NamingException
	 * @return Vector
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// The empty Vector is replaced by the result of the inner call, and it is returned only if
		// that call completes.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		// Only SQLException and NamingException have catch clauses. Any other exception still
		// passes through finally, which closes the pool.
		try {
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 根据SQL语句查询
	 * 
	 * @param dbpool
	 * @param strSQL
	 * @exception SQLException
	 * @exception NamingException
	 * @return Vector
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// strSQL is run exactly as given and must return columns with the names read below, for
		// example select * from PrpGJBHcoinsDetail where policyNo = 'P1'.
		Vector vector = new Vector();
		PrpGJBHcoinsDetailSchema DBPrpGJBHcoinsDetail = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// A new object is created for each row, so the Vector entries are separate. They are
			// plain schema objects, not instances of this data-layer class.
			DBPrpGJBHcoinsDetail = new PrpGJBHcoinsDetailSchema();
			DBPrpGJBHcoinsDetail.setEndorseNo(rs.getString("endorseNo"));
			DBPrpGJBHcoinsDetail.setPolicyNo(rs.getString("policyNo"));
			DBPrpGJBHcoinsDetail.setSerialNo(rs.getString("serialNo"));
			DBPrpGJBHcoinsDetail.setCoinsCode(rs.getString("coinsCode"));
			DBPrpGJBHcoinsDetail.setCoinsName(rs.getString("coinsName"));
			DBPrpGJBHcoinsDetail.setCurrency(rs.getString("currency"));
			DBPrpGJBHcoinsDetail.setCoinsAmount(rs.getString("coinsAmount"));
			DBPrpGJBHcoinsDetail.setCoinsPremium(rs.getString("coinsPremium"));
			DBPrpGJBHcoinsDetail.setAgentFee(rs.getString("agentFee"));
			DBPrpGJBHcoinsDetail.setOperateFee(rs.getString("operateFee"));
			DBPrpGJBHcoinsDetail.setChgCoinsAmount(rs
					.getString("chgCoinsAmount"));
			DBPrpGJBHcoinsDetail.setChgCoinsPremium(rs
					.getString("chgCoinsPremium"));
			DBPrpGJBHcoinsDetail.setChgAgentFee(rs.getString("chgAgentFee"));
			DBPrpGJBHcoinsDetail
					.setChgOperateFee(rs.getString("chgOperateFee"));
			DBPrpGJBHcoinsDetail.setMiddleCostFee(rs.getString("middleCostFee"));
			DBPrpGJBHcoinsDetail.setChgMiddleCostFee(rs.getString("chgMiddleCostFee"));
			DBPrpGJBHcoinsDetail.setFlag(rs.getString("flag"));
			vector.add(DBPrpGJBHcoinsDetail);
		}
		// A query that returns no rows produces an empty Vector, not null.
		rs.close();
		return vector;
	}

	/**
	 * 单元测试
	 * 
	 * @param args
	 */
	public static void main(String[] args) {

	}
}
