/*
 * Stores and reads rows of the PrpCPmainCargo table, keyed by PolicyNo, using the fields inherited
 * from PrpCPmainCargoSchema as the row buffer. Most operations come in pairs: one takes a DbPool
 * the caller owns and only runs SQL on it, while the other opens its own pool from the
 * "DDCCDATASOURCE" property, runs the first inside a transaction for writes, and closes the pool.
 * Insert and update bind the 36 schema fields in one fixed column order. getInfo loads one
 * matching row into this object, while the find methods build a Vector of new schema objects. The
 * InvoiceAmount, PlusRate, TonCount and OriginalCount columns are read back as numbers and turned
 * into strings.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPmainCargoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Subclasses the schema so that the getters and setters of this very object supply the values
 * written and receive the values read.
 */
public class DBPrpCPmainCargo extends PrpCPmainCargoSchema {
	public DBPrpCPmainCargo() {
	}

	/**
	 * Writes the current field values as one new row on the caller's pool. It neither begins,
	 * commits nor closes anything, so the caller controls the transaction and the connection.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// ClaimSite is read into a local before the SQL is built and bound in position 30, between
		// CheckAgentCode and TransferBank.
		String strClaimSite = this.getClaimSite();
		String strSQL = " Insert Into PrpCPmainCargo( "
				+ " PolicyNo, RiskCode, ConveyDateDesc, "
				+ " PriceCondition, LadingNo, InvoiceNo, InvoiceCurrency, InvoiceAmount, "
				+ " PlusRate, CreditNo, ShipNoteNo, BargainNo, Conveyance, "
				+ " BLName, CarryBillNo, TransferConveyance, BLNo, VoyageNo, "
				+ " PreserveInfo, TonCount, StartSiteCode, StartSiteName, "
				+ " ViaSiteCode, ViaSiteName, ReshipSiteName, EndSiteCode, "
				+ " EndSiteName, EndDetailName, CheckAgentCode, "
				+ " ClaimSite, TransferBank,OriginalCount, Remark, RiskKind,Flag,LargeBulkTransport)"
				+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		dbpool.prepareStatement(strSQL);
		// JDBC parameters are 1-based, and each index++ moves to the next placeholder, so the
		// order of the set calls below must match the column list exactly. A new column must be
		// added at the same position in both.
		int index = 1;

		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getConveyDateDesc());

		dbpool.setString(index++, this.getPriceCondition());
		dbpool.setString(index++, this.getLadingNo());
		dbpool.setString(index++, this.getInvoiceNo());
		dbpool.setString(index++, this.getInvoiceCurrency());
		// This column is bound from a String here, but getInfo reads it back with getDouble, so a
		// stored 1500 comes back as "1500.0".
		dbpool.setString(index++, this.getInvoiceAmount());

		dbpool.setString(index++, this.getPlusRate());
		dbpool.setString(index++, this.getCreditNo());
		dbpool.setString(index++, this.getShipNoteNo());
		dbpool.setString(index++, this.getBargainNo());
		dbpool.setString(index++, this.getConveyance());

		dbpool.setString(index++, this.getBLName());
		dbpool.setString(index++, this.getCarryBillNo());
		dbpool.setString(index++, this.getTransferConveyance());
		dbpool.setString(index++, this.getBLNo());
		dbpool.setString(index++, this.getVoyageNo());

		dbpool.setString(index++, this.getPreserveInfo());
		dbpool.setString(index++, this.getTonCount());
		dbpool.setString(index++, this.getStartSiteCode());
		dbpool.setString(index++, this.getStartSiteName());

		dbpool.setString(index++, this.getViaSiteCode());
		dbpool.setString(index++, this.getViaSiteName());
		dbpool.setString(index++, this.getReshipSiteName());
		dbpool.setString(index++, this.getEndSiteCode());

		dbpool.setString(index++, this.getEndSiteName());
		dbpool.setString(index++, this.getEndDetailName());
		dbpool.setString(index++, this.getCheckAgentCode());
		dbpool.setString(index++, strClaimSite);
		dbpool.setString(index++, this.getTransferBank());
		dbpool.setString(index++, this.getOriginalCount());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getRiskKind());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getLargeBulkTransport());

		// The statement is closed only after a successful execute. If execute throws, the
		// exception leaves this method before closePreparedStatement, and the self-contained
		// insert() then closes the pool.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Self-contained insert that opens its own pool, commits on success, and rolls back and
	 * rethrows the original exception on failure.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// The pool is opened before the try, so an exception from open leaves this method without
		// any rollback or close.
		dbpool.open(strDataSource);

		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			// 最后关闭连接池
			dbpool.close();
		} catch (Exception e) {
			// If the rollback itself throws, the close on the next line is skipped, but the
			// finally block still closes the pool.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Removes every row with this PolicyNo on the caller's pool. Whether it matches none, one or
	 * several rows, the SQL raises no error.
	 */
	public void delete(DbPool dbpool, String policyNo)
			throws Exception {
		String strSQL = " Delete From PrpCPmainCargo Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;

		dbpool.setString(index++, policyNo);

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Self-contained delete that follows the same open, transaction, rollback and close pattern as
	 * insert().
	 */
	public void delete(String policyNo) throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			dbpool.beginTransaction();
			this.delete(dbpool, policyNo);
			dbpool.commitTransaction();
			// 最后关闭连接池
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
	 * Rewrites every column of the row or rows whose PolicyNo equals this object's current
	 * PolicyNo. PolicyNo is both set and matched from the same getter, so this method cannot
	 * change a row's key. If no row has that key, the SQL updates zero rows.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpCPmainCargo Set "
				+ " PolicyNo = ?, RiskCode = ?, "
				+ " ConveyDateDesc = ?, PriceCondition = ?, LadingNo = ?, InvoiceNo=?, InvoiceCurrency = ?, InvoiceAmount = ?, "
				+ " PlusRate = ?, CreditNo = ?, ShipNoteNo = ?, BargainNo = ?, Conveyance = ?, "
				+ " BLName = ?, CarryBillNo = ?, TransferConveyance = ?, BLNo = ?, VoyageNo = ?, "
				+ " PreserveInfo = ?, TonCount = ?, StartSiteCode = ?, StartSiteName = ?, "
				+ " ViaSiteCode = ?, ViaSiteName = ?, ReshipSiteName = ?, EndSiteCode = ?, "
				+ " EndSiteName = ?, EndDetailName = ?, CheckAgentCode = ?, "
				+ " ClaimSite = ?, TransferBank = ?,OriginalCount=?, Remark = ?, RiskKind = ?,Flag = ?, LargeBulkTransport = ? Where PolicyNo = ?";

		dbpool.prepareStatement(strSQL);
		int index = 1;

		// The SET values follow the column order of the UPDATE text, which has the same order as
		// the INSERT column list.
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getConveyDateDesc());

		dbpool.setString(index++, this.getPriceCondition());
		dbpool.setString(index++, this.getLadingNo());

		dbpool.setString(index++, this.getInvoiceNo());
		dbpool.setString(index++, this.getInvoiceCurrency());
		dbpool.setString(index++, this.getInvoiceAmount());

		dbpool.setString(index++, this.getPlusRate());
		dbpool.setString(index++, this.getCreditNo());
		dbpool.setString(index++, this.getShipNoteNo());
		dbpool.setString(index++, this.getBargainNo());
		dbpool.setString(index++, this.getConveyance());

		dbpool.setString(index++, this.getBLName());
		dbpool.setString(index++, this.getCarryBillNo());
		dbpool.setString(index++, this.getTransferConveyance());
		dbpool.setString(index++, this.getBLNo());
		dbpool.setString(index++, this.getVoyageNo());

		dbpool.setString(index++, this.getPreserveInfo());
		dbpool.setString(index++, this.getTonCount());
		dbpool.setString(index++, this.getStartSiteCode());
		dbpool.setString(index++, this.getStartSiteName());

		dbpool.setString(index++, this.getViaSiteCode());
		dbpool.setString(index++, this.getViaSiteName());
		dbpool.setString(index++, this.getReshipSiteName());
		dbpool.setString(index++, this.getEndSiteCode());

		dbpool.setString(index++, this.getEndSiteName());
		dbpool.setString(index++, this.getEndDetailName());
		dbpool.setString(index++, this.getCheckAgentCode());
		dbpool.setString(index++, this.getClaimSite());
		dbpool.setString(index++, this.getTransferBank());
		dbpool.setString(index++, this.getOriginalCount());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getRiskKind());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getLargeBulkTransport());
		// This is the 37th parameter, the value for the WHERE clause, bound after the 36 SET
		// values.
		dbpool.setString(index++, this.getPolicyNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Self-contained update that commits on success and rolls back on any exception before
	 * rethrowing it.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			dbpool.beginTransaction();
			this.update(dbpool);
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
	 * Loads the first row matching policyNo into this object's fields and returns 0. If no row
	 * matches, it returns 100 and leaves the fields untouched. Any further matching rows are
	 * ignored.
	 */
	public int getInfo(DbPool dbpool, String policyNo)
			throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpCPmainCargo Where PolicyNo = ? ";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyNo);
		ResultSet rs = dbpool.executePreparedQuery();
		// Only one row is read even if PolicyNo is not unique in the table.
		if (rs.next()) {
			// JDBC column-label lookup is case-insensitive, so these mixed-case labels match the
			// columns named in the INSERT.
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setConveyDateDesc(rs.getString("conveyDateDesc"));

			this.setPriceCondition(rs.getString("priceCondition"));
			this.setLadingNo(rs.getString("ladingNo"));
			this.setInvoiceNo(rs.getString("invoiceNo"));
			this.setInvoiceCurrency(rs.getString("invoiceCurrency"));
			// getDouble returns 0 for SQL NULL, so a NULL amount becomes "0.0" rather than null.
			// PlusRate and TonCount behave the same way.
			this.setInvoiceAmount("" + rs.getDouble("invoiceAmount"));

			this.setPlusRate("" + rs.getDouble("plusRate"));
			this.setCreditNo(rs.getString("creditNo"));
			this.setShipNoteNo(rs.getString("shipNoteNo"));
			this.setBargainNo(rs.getString("bargainNo"));
			this.setConveyance(rs.getString("conveyance"));

			this.setBLName(rs.getString("bLName"));
			this.setCarryBillNo(rs.getString("carryBillNo"));
			this.setTransferConveyance(rs.getString("transferConveyance"));
			this.setBLNo(rs.getString("bLNo"));
			this.setVoyageNo(rs.getString("voyageNo"));

			this.setPreserveInfo(rs.getString("preserveInfo"));
			this.setTonCount("" + rs.getDouble("tonCount"));
			this.setStartSiteCode(rs.getString("startSiteCode"));
			this.setStartSiteName(rs.getString("startSiteName"));

			this.setViaSiteCode(rs.getString("viaSiteCode"));
			this.setViaSiteName(rs.getString("viaSiteName"));
			this.setReshipSiteName(rs.getString("reshipSiteName"));
			this.setEndSiteCode(rs.getString("endSiteCode"));

			this.setEndSiteName(rs.getString("endSiteName"));
			this.setEndDetailName(rs.getString("endDetailName"));
			this.setCheckAgentCode(rs.getString("checkAgentCode"));
			this.setClaimSite(rs.getString("claimSite"));
			this.setTransferBank(rs.getString("transferBank"));
			// getInt gives 0 for NULL, so OriginalCount comes back as "0". A stored 3 comes back
			// as "3".
			this.setOriginalCount(""+rs.getInt("originalCount"));
			this.setRemark(rs.getString("remark"));
			this.setRiskKind(rs.getString("riskkind"));
			this.setFlag(rs.getString("flag"));
			this.setLargeBulkTransport(rs.getString("LargeBulkTransport"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		// The result set is closed before the prepared statement that produced it.
		rs.close();
		dbpool.closePreparedStatement();

		return intResult;
	}

	/**
	 * Read-only wrapper that needs no transaction. It opens a pool, passes through the 0 or 100
	 * code from getInfo, and closes the pool on every path through the finally block.
	 */
	public int getInfo(String policyNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			intResult = this.getInfo(dbpool, policyNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int indexes) {
	}

	public void close() {
	}

	/**
	 * Counts rows matching a condition on the caller's pool. strWhere is appended as-is after
	 * WHERE, so it must be a complete condition such as "RiskCode = 'A'", which gives "SELECT
	 * COUNT(*) FROM PrpCPmainCargo WHERE RiskCode = 'A'".
	 */
	public int getCount(DbPool dbpool, String strWhere)
			throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpCPmainCargo WHERE "
				+ strWhere;
		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) returns one row, and its single column, read by position 1, is the count. It
		// stays 0 if the query returns no row.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Self-contained count that opens its own pool and closes it in every path through the finally
	 * block.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			intCount = this.getCount(dbpool, strWhere);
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
	 * Unlike getCount, strSQL here is a whole query, not a WHERE condition. Its result must carry
	 * every column named in the mapping below.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException se) {
			dbpool.close();
			throw se;
		} catch (NamingException ne) {
			dbpool.close();
			throw ne;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Runs the query on the caller's pool and returns one new PrpCPmainCargoSchema per row, in the
	 * order the query returns them. If nothing matches, the Vector is empty.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCPmainCargoSchema prpCmainCargoSchema = null;

		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// A new plain schema object is created on each pass. Reusing one object would leave
			// every Vector entry pointing at the last row.
			prpCmainCargoSchema = new PrpCPmainCargoSchema();
			prpCmainCargoSchema.setPolicyNo(rs.getString("policyNo"));
			prpCmainCargoSchema.setRiskCode(rs.getString("riskCode"));
			prpCmainCargoSchema.setConveyDateDesc(rs
					.getString("conveyDateDesc"));

			prpCmainCargoSchema.setPriceCondition(rs
					.getString("priceCondition"));
			prpCmainCargoSchema.setLadingNo(rs.getString("ladingNo"));
			prpCmainCargoSchema.setInvoiceNo(rs.getString("invoiceNo"));
			prpCmainCargoSchema.setInvoiceCurrency(rs
					.getString("invoiceCurrency"));
			prpCmainCargoSchema.setInvoiceAmount(""
					+ rs.getDouble("invoiceAmount"));

			prpCmainCargoSchema.setPlusRate("" + rs.getDouble("plusRate"));
			prpCmainCargoSchema.setCreditNo(rs.getString("creditNo"));
			prpCmainCargoSchema.setShipNoteNo(rs.getString("shipNoteNo"));
			prpCmainCargoSchema.setBargainNo(rs.getString("bargainNo"));
			prpCmainCargoSchema.setConveyance(rs.getString("conveyance"));

			prpCmainCargoSchema.setBLName(rs.getString("bLName"));
			prpCmainCargoSchema.setCarryBillNo(rs.getString("carryBillNo"));
			prpCmainCargoSchema.setTransferConveyance(rs
					.getString("transferConveyance"));
			prpCmainCargoSchema.setBLNo(rs.getString("bLNo"));
			prpCmainCargoSchema.setVoyageNo(rs.getString("voyageNo"));

			prpCmainCargoSchema.setPreserveInfo(rs.getString("preserveInfo"));
			prpCmainCargoSchema.setTonCount("" + rs.getDouble("tonCount"));
			prpCmainCargoSchema.setStartSiteCode(rs.getString("startSiteCode"));
			prpCmainCargoSchema.setStartSiteName(rs.getString("startSiteName"));

			prpCmainCargoSchema.setViaSiteCode(rs.getString("viaSiteCode"));
			prpCmainCargoSchema.setViaSiteName(rs.getString("viaSiteName"));
			prpCmainCargoSchema
					.setReshipSiteName(rs.getString("reshipSiteName"));
			prpCmainCargoSchema.setEndSiteCode(rs.getString("endSiteCode"));

			prpCmainCargoSchema.setEndSiteName(rs.getString("endSiteName"));
			prpCmainCargoSchema.setEndDetailName(rs.getString("endDetailName"));
			prpCmainCargoSchema
					.setCheckAgentCode(rs.getString("checkAgentCode"));
			prpCmainCargoSchema.setClaimSite(rs.getString("claimSite"));
			prpCmainCargoSchema.setTransferBank(rs.getString("transferBank"));
			prpCmainCargoSchema.setOriginalCount(""+rs.getInt("originalCount"));
			prpCmainCargoSchema.setRemark(rs.getString("remark"));
			prpCmainCargoSchema.setRiskKind(rs.getString("riskkind"));
			prpCmainCargoSchema.setFlag(rs.getString("flag"));
			prpCmainCargoSchema.setLargeBulkTransport(rs.getString("LargeBulkTransport"));
			vector.add(prpCmainCargoSchema);
		}
		// Only the result set is closed. The pool and its connection stay with the caller.
		rs.close();
		return vector;
	}

	/**
	 * Builds the same per-row objects as findByConditions, but for a bound PolicyNo, and returns
	 * every matching row. Unlike getInfo, it does not change this object's own fields.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo)
			throws Exception {
		Vector vector = new Vector();
		PrpCPmainCargoSchema prpCmainCargoSchema = null;
		String strSQL = " Select * From PrpCPmainCargo Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);

		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			prpCmainCargoSchema = new PrpCPmainCargoSchema();
			prpCmainCargoSchema.setPolicyNo(rs.getString("policyNo"));
			prpCmainCargoSchema.setRiskCode(rs.getString("riskCode"));
			prpCmainCargoSchema.setConveyDateDesc(rs
					.getString("conveyDateDesc"));

			prpCmainCargoSchema.setPriceCondition(rs
					.getString("priceCondition"));
			prpCmainCargoSchema.setLadingNo(rs.getString("ladingNo"));
			prpCmainCargoSchema.setInvoiceNo(rs.getString("invoiceNo"));
			prpCmainCargoSchema.setInvoiceCurrency(rs
					.getString("invoiceCurrency"));
			prpCmainCargoSchema.setInvoiceAmount(""
					+ rs.getDouble("invoiceAmount"));

			prpCmainCargoSchema.setPlusRate("" + rs.getDouble("plusRate"));
			prpCmainCargoSchema.setCreditNo(rs.getString("creditNo"));
			prpCmainCargoSchema.setShipNoteNo(rs.getString("shipNoteNo"));
			prpCmainCargoSchema.setBargainNo(rs.getString("bargainNo"));
			prpCmainCargoSchema.setConveyance(rs.getString("conveyance"));

			prpCmainCargoSchema.setBLName(rs.getString("bLName"));
			prpCmainCargoSchema.setCarryBillNo(rs.getString("carryBillNo"));
			prpCmainCargoSchema.setTransferConveyance(rs
					.getString("transferConveyance"));
			prpCmainCargoSchema.setBLNo(rs.getString("bLNo"));
			prpCmainCargoSchema.setVoyageNo(rs.getString("voyageNo"));

			prpCmainCargoSchema.setPreserveInfo(rs.getString("preserveInfo"));
			prpCmainCargoSchema.setTonCount("" + rs.getDouble("tonCount"));
			prpCmainCargoSchema.setStartSiteCode(rs.getString("startSiteCode"));
			prpCmainCargoSchema.setStartSiteName(rs.getString("startSiteName"));

			prpCmainCargoSchema.setViaSiteCode(rs.getString("viaSiteCode"));
			prpCmainCargoSchema.setViaSiteName(rs.getString("viaSiteName"));
			prpCmainCargoSchema
					.setReshipSiteName(rs.getString("reshipSiteName"));
			prpCmainCargoSchema.setEndSiteCode(rs.getString("endSiteCode"));

			prpCmainCargoSchema.setEndSiteName(rs.getString("endSiteName"));
			prpCmainCargoSchema.setEndDetailName(rs.getString("endDetailName"));
			prpCmainCargoSchema
					.setCheckAgentCode(rs.getString("checkAgentCode"));
			prpCmainCargoSchema.setClaimSite(rs.getString("claimSite"));
			prpCmainCargoSchema.setTransferBank(rs.getString("transferBank"));
			prpCmainCargoSchema.setOriginalCount(""+rs.getInt("originalCount"));
			prpCmainCargoSchema.setRemark(rs.getString("remark"));
			prpCmainCargoSchema.setRiskKind(rs.getString("riskkind"));
			prpCmainCargoSchema.setFlag(rs.getString("flag"));
			prpCmainCargoSchema.setLargeBulkTransport(rs.getString("LargeBulkTransport"));
			vector.add(prpCmainCargoSchema);
		}
		rs.close();
		// The prepared statement opened above is closed here once the rows have been copied, so
		// the caller's pool can prepare its next statement.
		dbpool.closePreparedStatement();
		return vector;
	}

	public static void main(String[] args) {
	}

}
