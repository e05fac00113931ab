/*
 * Reads and writes rows of the PrpMiddleCostDetail table, using the inherited schema fields as the
 * row's column values. Each operation comes in two forms: one takes a caller's DbPool and runs
 * inside whatever connection and transaction the caller holds, and the other opens its own DbPool
 * on the data source named by the DDCCDATASOURCE property and delegates to the first. The
 * self-opening insert, update and delete wrap the work in a transaction that is committed on
 * success and rolled back before rethrowing on any exception. Query methods run caller-built SQL
 * and copy each result row into a new schema object.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpMiddleCostDetailSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Rows are identified by the pair CertiNo plus ItemKindNo, which is the key that delete, update
 * and getInfo all filter on.
 */
public class DBPrpMiddleCostDetail extends PrpMiddleCostDetailSchema {
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = null;
		int i = 1;

		strSQL = " Insert Into PrpMiddleCostDetail( CertiNo, "
				+ "CertiType, " + "RiskCode, "
				+ "PolicyNo, " + "EndorseNo, "
				+ "ItemKindNo, " + "KindCode, "
				+ "ItemCode, " + "DisRate, "
				+ "Currency, " + "DisFee)"
				+ " values (?,?,?,?,?,?,?,?,?,?,?)";

		// The order of the setter calls must match the column list above one for one: eleven
		// placeholders, with ItemKindNo bound as an int and DisRate and DisFee bound as doubles.
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, this.getCertiNo());
		dbpool.setString(i++, this.getCertiType());
		dbpool.setString(i++, this.getRiskCode());
		dbpool.setString(i++, this.getPolicyNo());
		dbpool.setString(i++, this.getEndorseNo());
		dbpool.setInt(i++, this.getItemKindNo());
		dbpool.setString(i++, this.getKindCode());
		dbpool.setString(i++, this.getItemCode());
		dbpool.setDouble(i++, this.getDisRate());
		dbpool.setString(i++, this.getCurrency());
		dbpool.setDouble(i++, this.getDisFee());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void insert() throws Exception {
		// close runs up to three times on each path (in try or catch, then finally), so
		// DbPool.close must tolerate being called on an already closed pool.
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();
			this.insert(dbpool);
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

	public void delete(DbPool dbpool, String certiNo, String itemKindNo) throws Exception {
		// Values are spliced into the SQL text rather than bound, so each one passes through
		// escapeSql first; ItemKindNo is compared as a quoted literal even though insert binds it
		// as an int.
		String strSQL = " Delete From PrpMiddleCostDetail Where " + "CertiNo = '" + escapeSql(certiNo) + "'"
				+ " And ItemKindNo = " + "'" + escapeSql(itemKindNo) + "'";
		dbpool.delete(strSQL);
	}

	public void delete(DbPool dbpool, String certiNo) throws Exception {
		String strSQL = " Delete From PrpMiddleCostDetail Where " + "CertiNo = '" + escapeSql(certiNo) + "'";
		dbpool.delete(strSQL);
	}

	/**
	 * 转义SQL字符串字面量中的单引号
	 */
	private static String escapeSql(String value) {
		// Doubling each quote keeps the value inside its literal, for example O'Neil becomes
		// O''Neil.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 根据条件查询中间表，并且按币种进行汇总
	 * 
	 * @param dbpool
	 * @param strSQL
	 * @return Vector(PrpMiddleCostDetailSchema)
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector sumByCurrency(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		try {
			Vector<PrpMiddleCostDetailSchema> vector = new Vector<PrpMiddleCostDetailSchema>();
			PrpMiddleCostDetailSchema schemaPrpMiddleCostDetail = null;
			// Any grouping or summing is done by the caller's SQL; this loop only maps rows and
			// reads just the CURRENCY, DISFEE and ITEMKINDNO columns, so the query must expose
			// those names. Other fields keep the schema's defaults, and no rows yields an empty
			// Vector.
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				schemaPrpMiddleCostDetail = new PrpMiddleCostDetailSchema();
				schemaPrpMiddleCostDetail.setCurrency(rs.getString("CURRENCY"));
				schemaPrpMiddleCostDetail.setDisFee(rs.getString("DISFEE"));
				schemaPrpMiddleCostDetail.setItemKindNo(rs.getString("ITEMKINDNO"));
				vector.add(schemaPrpMiddleCostDetail);
			}
			rs.close();
			return vector;
		} catch (SQLException ex) {
			throw ex;
		} finally {
		}
	}

	/**
	 * 根据条件查询中间表，并且按币种进行汇总
	 * 
	 * @param strSQL
	 * @return Vector(PrpMiddleCostDetailSchema)
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector sumByCurrency(String strSQL) throws Exception, SQLException, NamingException {
		Vector<PrpMiddleCostDetailSchema> vector = new Vector<PrpMiddleCostDetailSchema>();
		DbPool dbpool = new DbPool();
		// The pool is opened outside the try, so a failure while opening propagates without
		// reaching any close call; no transaction is started because this is a read.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = this.sumByCurrency(dbpool, strSQL);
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

	public void delete(String certiNo, String itemKindNo) throws Exception {
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();
			this.delete(dbpool, certiNo, itemKindNo);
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

	public void update(DbPool dbpool) throws Exception {
		String strSQL = null;
		int i = 1;

		// Thirteen placeholders: eleven for the SET list and two for the WHERE key.
		strSQL = " Update PrpMiddleCostDetail Set CertiNo = ?, " + "CertiType =?, " + "RiskCode =?, "
				+ "PolicyNo = ?, " + "EndorseNo = ?, " + "ItemKindNo = ?, " + "KindCode = ?, "
				+ "ItemCode =?, " + "DisRate =?, " + "Currency = ?, " + "DisFee = ?" + " Where CertiNo = ?" + " And ItemKindNo = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, this.getCertiNo());
		dbpool.setString(i++, this.getCertiType());
		dbpool.setString(i++, this.getRiskCode());
		dbpool.setString(i++, this.getPolicyNo());
		dbpool.setString(i++, this.getEndorseNo());
		dbpool.setInt(i++, this.getItemKindNo());
		dbpool.setString(i++, this.getKindCode());
		dbpool.setString(i++, this.getItemCode());
		dbpool.setDouble(i++, this.getDisRate());
		dbpool.setString(i++, this.getCurrency());
		dbpool.setDouble(i++, this.getDisFee());

		// The key is bound from the same getters as the SET list, so the statement only matches a
		// row whose CertiNo and ItemKindNo already equal the object's current values; changing
		// either key field on the object retargets the update rather than renaming a row.
		dbpool.setString(i++, this.getCertiNo());
		dbpool.setLong(i++, this.getItemKindNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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

	public int getInfo(DbPool dbpool, String certiNo, String itemKindNo) throws Exception {
		int intResult = 0;
		ResultSet rs = null;

		String strSQL = " Select * From PrpMiddleCostDetail Where " + "CertiNo = '" + escapeSql(certiNo) + "'"
				+ " And ItemKindNo = " + "'" + escapeSql(itemKindNo) + "'";

		rs = dbpool.query(strSQL);
		// Only the first matching row is loaded into this object; any further rows are ignored.
		if (rs.next()) {

			this.setCertiNo(rs.getString("certiNo"));

			this.setCertiType(rs.getString("certiType"));

			this.setRiskCode(rs.getString("riskCode"));

			this.setPolicyNo(rs.getString("policyNo"));

			this.setEndorseNo(rs.getString("endorseNo"));

			this.setItemKindNo(rs.getString("itemKindNo"));

			this.setKindCode(rs.getString("kindCode"));

			this.setItemCode(rs.getString("itemCode"));

			this.setDisRate(rs.getString("disRate"));

			this.setCurrency(rs.getString("currency"));

			this.setDisFee(rs.getString("disFee"));

			// Returns 0 when a row was loaded and 100 when none matched, so callers test the code
			// rather than catching an exception.
			intResult = 0;
		} else {
			// 100: no record found
			intResult = 100;
		}
		rs.close();

		return intResult;
	}

	public int getInfo(String certiNo, String itemKindNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		try {
			dbpool.open(strDataSource);
			intResult = this.getInfo(dbpool, certiNo, itemKindNo);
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
	 * open, fetch and close have empty bodies here, so calling them has no effect.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int i) {
	}

	public void close() {
	}

	/**
	 * 得到满足条件的记录数
	 * 
	 * @param dbpool
	 * @param strWhere
	 * @return
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		ResultSet rs = null;
		// strWhere is appended verbatim after WHERE with no escaping, so it must already be a
		// complete, well-formed condition; the result is then passed through
		// SqlUtils.getWherePartForGetCount before running.
		String strSQL = " SELECT COUNT(*) FROM PrpMiddleCostDetail WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		rs = dbpool.query(strSQL);
		if (rs.next()) {
			// COUNT(*) always produces one row, so the 0 default only survives if the driver
			// returns none.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			intCount = this.getCount(dbpool, strWhere);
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
			 * 根据条件循环查询中间表
			 * 
			 * @param strSQL
			 * @return Vector(PrpMiddleCostDetailSchema)
			 * @throws SQLException
			 * @throws NamingException
			 */
			public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
				Vector<PrpMiddleCostDetailSchema> vector = new Vector<PrpMiddleCostDetailSchema>();
				DbPool dbpool = new DbPool();
				try {
					// Same ownership pattern as the read-only sumByCurrency: a private pool, no
					// transaction, closed on every exit.
					dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
			 * 根据条件查询中间表
			 * 
			 * @param dbpool
			 * @param strSQL
			 * @return Vector(PrpMiddleCostDetailSchema)
			 * @throws SQLException
			 * @throws NamingException
			 */
			public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
				try {
					Vector<PrpMiddleCostDetailSchema> vector = new Vector<PrpMiddleCostDetailSchema>();
					PrpMiddleCostDetailSchema schemaPrpMiddleCostDetail = null;
					// The caller's query must return all eleven columns by these names (a Select *
					// on this table does), otherwise getString raises an SQLException for the
					// missing one. Each row becomes a new PrpMiddleCostDetailSchema, in result-set
					// order.
					ResultSet rs = dbpool.query(strSQL);
					while (rs.next()) {
						schemaPrpMiddleCostDetail = new PrpMiddleCostDetailSchema();
						schemaPrpMiddleCostDetail.setCertiNo(rs.getString("certiNo"));

						schemaPrpMiddleCostDetail.setCertiType(rs.getString("certiType"));

						schemaPrpMiddleCostDetail.setRiskCode(rs.getString("riskCode"));

						schemaPrpMiddleCostDetail.setPolicyNo(rs.getString("policyNo"));

						schemaPrpMiddleCostDetail.setEndorseNo(rs.getString("endorseNo"));

						schemaPrpMiddleCostDetail.setItemKindNo(rs.getString("itemKindNo"));

						schemaPrpMiddleCostDetail.setKindCode(rs.getString("kindCode"));

						schemaPrpMiddleCostDetail.setItemCode(rs.getString("itemCode"));

						schemaPrpMiddleCostDetail.setDisRate(rs.getString("disRate"));

						schemaPrpMiddleCostDetail.setCurrency(rs.getString("currency"));

						schemaPrpMiddleCostDetail.setDisFee(rs.getString("disFee"));

						vector.add(schemaPrpMiddleCostDetail);
					}
					rs.close();
					return vector;
				} catch (SQLException ex) {
					throw ex;
				} finally {
				}
			}

			/**
			 * The entry point has an empty body, so running the class directly does nothing.
			 */
			public static void main(String[] args) {

			}
}
