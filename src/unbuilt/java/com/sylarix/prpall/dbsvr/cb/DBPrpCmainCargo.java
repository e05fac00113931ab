/*
 * Stores and loads cargo-detail rows of the PrpCmainCargo table, keyed by PolicyNo, using the
 * fields of the inherited schema bean as the row's values. Each operation has two forms: one takes
 * a caller's DbPool and only runs statements, leaving the connection and transaction to the
 * caller. The other opens its own pool on the data source named by the DDCCDATASOURCE property and
 * delegates to the first. Insert and update read every column from the bean's getters. getInfo
 * copies a found row back into this same object, while findByConditions builds a fresh schema
 * object per row.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds the SQL operations on top of the schema bean, so the object that carries the column values
 * is also the one that saves or reloads them.
 */
public class DBPrpCmainCargo extends PrpCmainCargoSchema {

	/**
	 * Inserts one row built from this object's current field values, using the caller's pool;
	 * nothing is committed here, so the caller decides when the write becomes permanent.
	 */
	public void insert(DbPool dbpool) throws Exception {
		Str.replace(getClaimSite(), "'", "''");

		// The column list has 54 names and the values clause has 54 placeholders (25 on the first
		// line and 29 on the second); adding a column means adding a name, a placeholder and a
		// binding at the same position.
		String sqlStatement = " Insert Into PrpCmainCargo( PolicyNo, RiskCode, ConveyDateDesc, PriceCondition, "
				+ "LadingNo, InvoiceNo, InvoiceCurrency, InvoiceAmount, PlusRate, CreditNo, ShipNoteNo, BargainNo, "
				+ "Conveyance, BLName, CarryBillNo, TransferConveyance, BLNo, VoyageNo, PreserveInfo, TonCount, "
				+ "StartSiteCode, StartSiteName, ViaSiteCode, ViaSiteName, ReshipSiteName, EndSiteCode, EndSiteName, "
				+ "EndDetailName, CheckAgentCode, ClaimSite, TransferBank, OriginalCount, Remark, RiskKind, CargoTypeRate, "
				+ "PackTypeRate, DeckGoodsRate , ScaleTypeRate , ShippingTypeRate , InternalAreaRate , TransportTypeRate , "
				+ "FreightTypeRate , ExpectLossRate1 , SpecialRiskRate , CargoTypeValue , PackTypeValue , DeckGoodsValue , "
				+ "ScaleTypeValue , ShippingTypeValue , InternalAreaValue , TransportTypeValue, FreightTypeValue , "
				+ "ExpectLossValue , Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," +
				"?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Parameter index for the bindings below; each call uses the current value and then
		// advances it, so the binding order alone decides which column gets which value, and after
		// the last binding it stands at 55.
		int pos = 1;

		// The statement must be prepared on the pool before any of the setX calls, because those
		// calls bind to it.
		dbpool.prepareStatement(sqlStatement);
		dbpool.setString(pos++, getPolicyNo());
		dbpool.setString(pos++, getRiskCode());
		dbpool.setString(pos++, getConveyDateDesc());
		dbpool.setString(pos++, getPriceCondition());
		dbpool.setString(pos++, getLadingNo());
		dbpool.setString(pos++, getInvoiceNo());
		dbpool.setString(pos++, getInvoiceCurrency());
		// InvoiceAmount, PlusRate and, further down, TonCount are bound as doubles and
		// OriginalCount as a long; every other column is bound as a string.
		dbpool.setDouble(pos++, getInvoiceAmount());
		dbpool.setDouble(pos++, getPlusRate());
		dbpool.setString(pos++, getCreditNo());
		dbpool.setString(pos++, getShipNoteNo());
		dbpool.setString(pos++, getBargainNo());
		dbpool.setString(pos++, getConveyance());
		dbpool.setString(pos++, getBLName());
		dbpool.setString(pos++, getCarryBillNo());
		dbpool.setString(pos++, getTransferConveyance());
		dbpool.setString(pos++, getBLNo());
		dbpool.setString(pos++, getVoyageNo());
		dbpool.setString(pos++, getPreserveInfo());
		dbpool.setDouble(pos++, getTonCount());
		dbpool.setString(pos++, getStartSiteCode());
		dbpool.setString(pos++, getStartSiteName());
		dbpool.setString(pos++, getViaSiteCode());
		dbpool.setString(pos++, getViaSiteName());
		dbpool.setString(pos++, getReshipSiteName());
		dbpool.setString(pos++, getEndSiteCode());
		dbpool.setString(pos++, getEndSiteName());
		dbpool.setString(pos++, getEndDetailName());
		dbpool.setString(pos++, getCheckAgentCode());
		dbpool.setString(pos++, getClaimSite());
		dbpool.setString(pos++, getTransferBank());
		// OriginalCount is the only column bound as a long, matching getInfo, which reads it back
		// with getInt.
		dbpool.setLong(pos++, getOriginalCount());
		dbpool.setString(pos++, getRemark());
		
		// From RiskKind to Flag, the rate and value columns are all bound as strings, in the same
		// order as the column list.
		dbpool.setString(pos++, getRiskKind());
		dbpool.setString(pos++, getCargoTypeRate());
		dbpool.setString(pos++, getPackTypeRate());
		dbpool.setString(pos++, getDeckGoodsRate());
		dbpool.setString(pos++, getScaleTypeRate());
		dbpool.setString(pos++, getShippingTypeRate());
		
		dbpool.setString(pos++, getInternalAreaRate());
		dbpool.setString(pos++, getTransportTypeRate());
		dbpool.setString(pos++, getFreightTypeRate());
		dbpool.setString(pos++, getExpectLossRate1());
		dbpool.setString(pos++, getSpecialRiskRate());
		
		dbpool.setString(pos++, getCargoTypeValue());
		dbpool.setString(pos++, getPackTypeValue());
		dbpool.setString(pos++, getDeckGoodsValue());
		dbpool.setString(pos++, getScaleTypeValue());
		dbpool.setString(pos++, getShippingTypeValue());
		
		dbpool.setString(pos++, getInternalAreaValue());
		dbpool.setString(pos++, getTransportTypeValue());
		dbpool.setString(pos++, getFreightTypeValue());
		dbpool.setString(pos++, getExpectLossValue());
		dbpool.setString(pos++, getFlag());

		// Runs the insert, then releases the prepared statement so the pool can prepare the next
		// one.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

		return;
	}

	/**
	 * Runs the insert on its own: opens a pool, begins a transaction, inserts through the
	 * pool-taking overload and commits. On any exception it rolls back and rethrows the original
	 * exception.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The data source is looked up by configuration key on every call, so each call gets a new
		// pool on whatever source that key names at that moment.
		String dataSourceName = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(dataSourceName);
		try {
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
	 * Deletes every row whose PolicyNo equals the given key through the caller's pool. Deleting a
	 * key that has no rows is not treated as an error here.
	 */
	public void delete(DbPool dbpool, String PolicyNo) throws Exception {
		// escape quotes so the key cannot break out of the SQL literal
		String escapedPolicyNo = PolicyNo == null ? null : PolicyNo.replace("'", "''");
		// The key is placed inside a quoted SQL literal, for example O'Hara becomes PolicyNo =
		// 'O''Hara'. A null key is appended as the text null, which produces the literal 'null'.
		String sqlStatement = new StringBuilder(" Delete From PrpCmainCargo Where PolicyNo = '").append(escapedPolicyNo).append("'").toString();
		dbpool.delete(sqlStatement);

		return;
	}

	/**
	 * Deletes in its own transaction, with the same open, commit and rollback-and-rethrow pattern
	 * as insert().
	 */
	public void delete(String PolicyNo) throws Exception {
		DbPool dbpool = new DbPool();
		String dataSourceName = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(dataSourceName);
		try {
			dbpool.beginTransaction();
			delete(dbpool, PolicyNo);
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
	 * Overwrites the row matching this object's PolicyNo with all of its current field values,
	 * using the caller's pool and without committing.
	 */
	public void update(DbPool dbpool) throws Exception {
		// The 54 SET placeholders are followed by the WHERE placeholder, so 55 parameters are
		// bound in total.
		String sqlStatement = " Update PrpCmainCargo Set PolicyNo = ?, RiskCode = ?, "
				+ "ConveyDateDesc = ?, PriceCondition = ?, LadingNo = ?, InvoiceNo = ?, InvoiceCurrency = ?, "
				+ "InvoiceAmount = ?, PlusRate = ?, CreditNo = ?, ShipNoteNo = ?, BargainNo = ?, Conveyance = ?, "
				+ "BLName = ?, CarryBillNo = ?, TransferConveyance = ?, BLNo = ?, VoyageNo = ?, PreserveInfo = ?, "
				+ "TonCount = ?, StartSiteCode = ?, StartSiteName = ?, ViaSiteCode = ?, ViaSiteName = ?, "
				+ "ReshipSiteName = ?, EndSiteCode = ?, EndSiteName = ?, EndDetailName = ?, CheckAgentCode = ?, "
				+ "ClaimSite = ?, TransferBank = ?, OriginalCount = ?, Remark = ?, RiskKind = ?, CargoTypeRate = ?, "
				+ "PackTypeRate = ?, DeckGoodsRate = ?, ScaleTypeRate = ?, ShippingTypeRate = ?, InternalAreaRate = ?, "
				+ "TransportTypeRate = ?, FreightTypeRate = ?, ExpectLossRate1 = ?, SpecialRiskRate = ?, "
				+ "CargoTypeValue = ?, PackTypeValue = ?, DeckGoodsValue = ?, ScaleTypeValue = ?, ShippingTypeValue = ?, "
				+ "InternalAreaValue = ?, TransportTypeValue = ?, FreightTypeValue = ?, ExpectLossValue = ?, Flag = ? "
				+ "Where PolicyNo = ?";
		// The bindings follow the SET order exactly, so the rows to change are picked only by the
		// final binding.
		int pos = 1;

		dbpool.prepareStatement(sqlStatement);
		dbpool.setString(pos++, getPolicyNo());
		dbpool.setString(pos++, getRiskCode());
		dbpool.setString(pos++, getConveyDateDesc());
		dbpool.setString(pos++, getPriceCondition());
		dbpool.setString(pos++, getLadingNo());
		dbpool.setString(pos++, getInvoiceNo());
		dbpool.setString(pos++, getInvoiceCurrency());
		dbpool.setDouble(pos++, getInvoiceAmount());
		dbpool.setDouble(pos++, getPlusRate());
		dbpool.setString(pos++, getCreditNo());
		dbpool.setString(pos++, getShipNoteNo());
		dbpool.setString(pos++, getBargainNo());
		dbpool.setString(pos++, getConveyance());
		dbpool.setString(pos++, getBLName());
		dbpool.setString(pos++, getCarryBillNo());
		dbpool.setString(pos++, getTransferConveyance());
		dbpool.setString(pos++, getBLNo());
		dbpool.setString(pos++, getVoyageNo());
		dbpool.setString(pos++, getPreserveInfo());
		dbpool.setDouble(pos++, getTonCount());
		dbpool.setString(pos++, getStartSiteCode());
		dbpool.setString(pos++, getStartSiteName());
		dbpool.setString(pos++, getViaSiteCode());
		dbpool.setString(pos++, getViaSiteName());
		dbpool.setString(pos++, getReshipSiteName());
		dbpool.setString(pos++, getEndSiteCode());
		dbpool.setString(pos++, getEndSiteName());
		dbpool.setString(pos++, getEndDetailName());
		dbpool.setString(pos++, getCheckAgentCode());
		dbpool.setString(pos++, getClaimSite());
		dbpool.setString(pos++, getTransferBank());
		dbpool.setLong(pos++, getOriginalCount());
		dbpool.setString(pos++, getRemark());
		dbpool.setString(pos++, getRiskKind());
		dbpool.setString(pos++, getCargoTypeRate());
		dbpool.setString(pos++, getPackTypeRate());
		dbpool.setString(pos++, getDeckGoodsRate());
		dbpool.setString(pos++, getScaleTypeRate());
		dbpool.setString(pos++, getShippingTypeRate());
		dbpool.setString(pos++, getInternalAreaRate());
		dbpool.setString(pos++, getTransportTypeRate());
		dbpool.setString(pos++, getFreightTypeRate());
		dbpool.setString(pos++, getExpectLossRate1());
		dbpool.setString(pos++, getSpecialRiskRate());
		dbpool.setString(pos++, getCargoTypeValue());
		dbpool.setString(pos++, getPackTypeValue());
		dbpool.setString(pos++, getDeckGoodsValue());
		dbpool.setString(pos++, getScaleTypeValue());
		dbpool.setString(pos++, getShippingTypeValue());
		dbpool.setString(pos++, getInternalAreaValue());
		dbpool.setString(pos++, getTransportTypeValue());
		dbpool.setString(pos++, getFreightTypeValue());
		dbpool.setString(pos++, getExpectLossValue());
		dbpool.setString(pos++, getFlag());
		
		
		// Position 55 is the WHERE key. PolicyNo is bound both here and at position 1 from the
		// same getter, so this method can never change a row's PolicyNo; changing the key needs a
		// delete and an insert.
		dbpool.setString(pos++, getPolicyNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
		return;
	}

	/**
	 * Updates in its own transaction, using the same open, commit and rollback-and-rethrow pattern
	 * as insert().
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		String dataSourceName = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(dataSourceName);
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
	 * Loads the row for the given PolicyNo into this object's own fields. It returns 0 when a row
	 * was found and 100 when none was; in the not-found case the fields keep whatever values they
	 * had before.
	 */
	public int getInfo(DbPool dbpool, String PolicyNo) throws Exception {
		int nResult = 0;
		
		// escape quotes so the key cannot break out of the SQL literal
		String escapedPolicyNo = PolicyNo == null ? null : PolicyNo.replace("'", "''");
		// The key is quoted the same way as in delete; a null key looks for the literal 'null'.
		String sqlStatement = new StringBuilder(" Select * From PrpCmainCargo Where PolicyNo = '").append(escapedPolicyNo).append("'").toString();
		ResultSet rs = dbpool.query(sqlStatement);
		// Only the first row is read; any further rows with the same PolicyNo are ignored.
		if (rs.next()) {

			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			setConveyDateDesc(rs.getString("conveyDateDesc"));
			setPriceCondition(rs.getString("priceCondition"));
			setLadingNo(rs.getString("ladingNo"));
			setInvoiceNo(rs.getString("invoiceNo"));
			setInvoiceCurrency(rs.getString("invoiceCurrency"));
			// Numeric columns are read as numbers and stored as text. For example, an
			// InvoiceAmount of 1500 becomes "1500.0", and under JDBC a NULL reads as 0.0, so it is
			// stored as "0.0" rather than null.
			setInvoiceAmount(String.valueOf(rs.getDouble("invoiceAmount")));
			setPlusRate(String.valueOf(rs.getDouble("plusRate")));
			setCreditNo(rs.getString("creditNo"));
			setShipNoteNo(rs.getString("shipNoteNo"));
			setBargainNo(rs.getString("bargainNo"));
			setConveyance(rs.getString("conveyance"));
			// JDBC column labels are matched without regard to case, so "bLName" finds the BLName
			// column.
			setBLName(rs.getString("bLName"));
			setCarryBillNo(rs.getString("carryBillNo"));
			setTransferConveyance(rs.getString("transferConveyance"));
			setBLNo(rs.getString("bLNo"));
			setVoyageNo(rs.getString("voyageNo"));
			setPreserveInfo(rs.getString("preserveInfo"));
			setTonCount(String.valueOf(rs.getDouble("tonCount")));
			setStartSiteCode(rs.getString("startSiteCode"));
			setStartSiteName(rs.getString("startSiteName"));
			setViaSiteCode(rs.getString("viaSiteCode"));
			setViaSiteName(rs.getString("viaSiteName"));
			setReshipSiteName(rs.getString("reshipSiteName"));
			setEndSiteCode(rs.getString("endSiteCode"));
			setEndSiteName(rs.getString("endSiteName"));
			setEndDetailName(rs.getString("endDetailName"));
			setCheckAgentCode(rs.getString("checkAgentCode"));
			setClaimSite(rs.getString("claimSite"));
			setTransferBank(rs.getString("transferBank"));
			// OriginalCount is read with getInt, so a value of 12 is stored as "12" and a NULL is
			// stored as "0".
			setOriginalCount(String.valueOf(rs.getInt("originalCount")));
			setRemark(rs.getString("remark"));
			setRiskKind(rs.getString("riskkind"));
			setCargoTypeRate(rs.getString("CargoTypeRate"));
			setPackTypeRate(rs.getString("PackTypeRate"));
			setDeckGoodsRate(rs.getString("DeckGoodsRate"));
			setScaleTypeRate(rs.getString("ScaleTypeRate"));
			setShippingTypeRate(rs.getString("ShippingTypeRate"));
			setInternalAreaRate(rs.getString("InternalAreaRate"));
			setTransportTypeRate(rs.getString("TransportTypeRate"));
			setFreightTypeRate(rs.getString("FreightTypeRate"));
			setExpectLossRate1(rs.getString("ExpectLossRate1"));
			setSpecialRiskRate(rs.getString("SpecialRiskRate"));
			setCargoTypeValue(rs.getString("CargoTypeValue"));
			setPackTypeValue(rs.getString("PackTypeValue"));
			setDeckGoodsValue(rs.getString("DeckGoodsValue"));
			setScaleTypeValue(rs.getString("ScaleTypeValue"));
			setShippingTypeValue(rs.getString("ShippingTypeValue"));
			setInternalAreaValue(rs.getString("InternalAreaValue"));
			setTransportTypeValue(rs.getString("TransportTypeValue"));
			setFreightTypeValue(rs.getString("FreightTypeValue"));
			setExpectLossValue(rs.getString("ExpectLossValue"));
			setFlag(rs.getString("flag"));

			nResult = 0;
		} else
			nResult = 100;
		rs.close();

		return nResult;
	}

	/**
	 * Looks up a row on its own pool without starting a transaction, because it only reads, and
	 * passes on getInfo's 0 or 100 result.
	 */
	public int getInfo(String PolicyNo) throws Exception {
		int nResult = 0;
		DbPool dbpool = new DbPool();
		String dataSourceName = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(dataSourceName);
		try {
			nResult = getInfo(dbpool, PolicyNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return nResult;
	}

	public void open(String aWhereClause) {

		return;
	}

	public void fetch(int aNumber) {

		return;
	}

	public void close() {

		return;
	}

	/**
	 * Counts the rows that match a caller-written condition. The condition text is appended
	 * verbatim after WHERE, so it must be valid SQL with any literals already quoted.
	 */
	public int getCount(DbPool dbpool, String aWhereClause) throws Exception {
		int nResult = 0;
		String sqlStatement = new StringBuilder(" SELECT COUNT(*) FROM PrpCmainCargo WHERE ").append(aWhereClause).toString();

		// The assembled statement is passed through SqlUtils before it is run, and the text that
		// gets executed is whatever that call returns.
		sqlStatement = SqlUtils.getWherePartForGetCount(sqlStatement);
		ResultSet rs = dbpool.query(sqlStatement);
		// COUNT(*) yields one row, and its single column holds the count; nResult stays 0 only if
		// no row comes back.
		if (rs.next()) {
			nResult = rs.getInt(1);

			rs.close();
		}
		return nResult;
	}

	/**
	 * Counts rows on its own pool without a transaction and returns the count from the pool-taking
	 * overload.
	 */
	public int getCount(String aWhereClause) throws Exception {
		int nResult = 0;
		DbPool dbpool = new DbPool();
		String dataSourceName = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(dataSourceName);
		try {
			nResult = getCount(dbpool, aWhereClause);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return nResult;
	}

	/**
	 * Runs a full caller-written query on its own pool and returns the mapped rows.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vec = new Vector();
		DbPool dbpool = new DbPool();
		String dataSourceName = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(dataSourceName);
		try {
			vec = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException sqlex) {
			dbpool.close();
			throw sqlex;
		} catch (NamingException namingex) {
			dbpool.close();
			throw namingex;
		} finally {
			dbpool.close();
		}
		return vec;
	}

	/**
	 * Runs strSQL exactly as given, so it must be a complete SELECT whose result has every column
	 * read below; a missing column makes the getter throw SQLException.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vec = new Vector();
		PrpCmainCargoSchema aSchema = null;

		ResultSet rs = dbpool.query(strSQL);

		while (rs.next()) {
			// A fresh PrpCmainCargoSchema is made for each row, so the Vector holds plain schema
			// beans and not DBPrpCmainCargo objects. This object's own fields are left unchanged.
			aSchema = new PrpCmainCargoSchema();

			aSchema.setPolicyNo(rs.getString("policyNo"));
			aSchema.setRiskCode(rs.getString("riskCode"));
			aSchema.setConveyDateDesc(rs.getString("conveyDateDesc"));
			aSchema.setPriceCondition(rs.getString("priceCondition"));
			aSchema.setLadingNo(rs.getString("ladingNo"));
			aSchema.setInvoiceNo(rs.getString("invoiceNo"));
			aSchema.setInvoiceCurrency(rs.getString("invoiceCurrency"));
			aSchema.setInvoiceAmount(String.valueOf(rs.getDouble("invoiceAmount")));
			aSchema.setPlusRate(String.valueOf(rs.getDouble("plusRate")));
			aSchema.setCreditNo(rs.getString("creditNo"));
			aSchema.setShipNoteNo(rs.getString("shipNoteNo"));
			aSchema.setBargainNo(rs.getString("bargainNo"));
			aSchema.setConveyance(rs.getString("conveyance"));
			aSchema.setBLName(rs.getString("bLName"));
			aSchema.setCarryBillNo(rs.getString("carryBillNo"));
			aSchema.setTransferConveyance(rs.getString("transferConveyance"));
			aSchema.setBLNo(rs.getString("bLNo"));
			aSchema.setVoyageNo(rs.getString("voyageNo"));
			aSchema.setPreserveInfo(rs.getString("preserveInfo"));
			aSchema.setTonCount(String.valueOf(rs.getDouble("tonCount")));
			aSchema.setStartSiteCode(rs.getString("startSiteCode"));
			aSchema.setStartSiteName(rs.getString("startSiteName"));
			aSchema.setViaSiteCode(rs.getString("viaSiteCode"));
			aSchema.setViaSiteName(rs.getString("viaSiteName"));
			aSchema.setReshipSiteName(rs.getString("reshipSiteName"));
			aSchema.setEndSiteCode(rs.getString("endSiteCode"));
			aSchema.setEndSiteName(rs.getString("endSiteName"));
			aSchema.setEndDetailName(rs.getString("endDetailName"));
			aSchema.setCheckAgentCode(rs.getString("checkAgentCode"));
			aSchema.setClaimSite(rs.getString("claimSite"));
			aSchema.setTransferBank(rs.getString("transferBank"));
			aSchema.setOriginalCount(String.valueOf(rs.getInt("originalCount")));
			aSchema.setRemark(rs.getString("remark"));
			// The column mapping here matches getInfo one for one, including the text conversion
			// of numbers, so the same row read either way gives the same field values.
			aSchema.setRiskKind(rs.getString("riskkind"));
			aSchema.setCargoTypeRate(rs.getString("CargoTypeRate"));
			aSchema.setPackTypeRate(rs.getString("PackTypeRate"));
			aSchema.setDeckGoodsRate(rs.getString("DeckGoodsRate"));
			aSchema.setScaleTypeRate(rs.getString("ScaleTypeRate"));
			aSchema.setShippingTypeRate(rs.getString("ShippingTypeRate"));
			aSchema.setInternalAreaRate(rs.getString("InternalAreaRate"));
			aSchema.setTransportTypeRate(rs.getString("TransportTypeRate"));
			aSchema.setFreightTypeRate(rs.getString("FreightTypeRate"));
			aSchema.setExpectLossRate1(rs.getString("ExpectLossRate1"));
			aSchema.setSpecialRiskRate(rs.getString("SpecialRiskRate"));
			aSchema.setCargoTypeValue(rs.getString("CargoTypeValue"));
			aSchema.setPackTypeValue(rs.getString("PackTypeValue"));
			aSchema.setDeckGoodsValue(rs.getString("DeckGoodsValue"));
			aSchema.setScaleTypeValue(rs.getString("ScaleTypeValue"));
			aSchema.setShippingTypeValue(rs.getString("ShippingTypeValue"));
			aSchema.setInternalAreaValue(rs.getString("InternalAreaValue"));
			aSchema.setTransportTypeValue(rs.getString("TransportTypeValue"));
			aSchema.setFreightTypeValue(rs.getString("FreightTypeValue"));
			aSchema.setExpectLossValue(rs.getString("ExpectLossValue"));
			aSchema.setFlag(rs.getString("flag"));
			// Rows are added in the order the result set returns them; when the query matches
			// nothing, the Vector comes back empty, not null.
			vec.add(aSchema);
		}
		rs.close();

		return vec;
	}

	public static void main(String[] args) {

		return;
	}
}
