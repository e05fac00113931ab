/*
 * Stores and reads rows of the PrpZmainCargo table, using the inherited schema fields as the row
 * buffer. Each operation has two forms. One takes a caller's DbPool; it prepares, binds, runs and
 * closes a single statement and leaves transactions to the caller. The other opens its own pool
 * from the DDCCDATASOURCE setting, puts writes in a transaction and closes the pool. insert and
 * update read every value from this object's getters. getInfo fills this object from the first
 * matching row, while the find methods build a fresh schema object per row and return them in a
 * Vector.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZmainCargoSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Because it inherits the schema's fields and accessors, a caller sets values on this object
 * before insert or update, and reads them back after getInfo.
 */
public class DBPrpZmainCargo extends PrpZmainCargoSchema {

	/**
	 * Runs inside whatever transaction the caller has begun on dbpool and neither commits nor
	 * rolls back, so several writes can be grouped into one unit.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The statement has 35 columns and 35 placeholders (three rows of ten plus five). Adding a
		// column means adding it here, adding one question mark and adding one bind call in the
		// same position below.
		String strSQL = " Insert Into PrpZmainCargo("
				+ "				ProvisonalNo,"
				+ "				ConveyDateDesc,"
				+ "				RiskCode,"
				+ "				PriceCondition,"
				+ "				LadingNo,"
				+ "				InvoiceNo,"
				+ "				InvoiceCurrency,"
				+ "				InvoiceAmount,"
				+ "				PlusRate,"
				+ "				CreditNo,"
				+ "				ShipNoteNo,"
				+ "				BargainNo,"
				+ "				Conveyance,"
				+ "				BLName,"
				+ "				CarryBillNo,"
				+ "				TransferConveyance,"
				+ "				BLNo,"
				+ "				VoyageNo,"
				+ "				PreserveInfo,"
				+ "				TonCount,"
				+ "				StartSiteCode,"
				+ "				StartSiteName,"
				+ "				ViaSiteCode,"
				+ "				ViaSiteName,"
				+ "				ReshipSiteName,"
				+ "				EndSiteCode,"
				+ "				EndSiteName,"
				+ "				EndDetailName,"
				+ "				CheckAgentCode,"
				+ "				ClaimSite,"
				+ "				TransferBank,"
				+ "				OriginalCount,"
				+ "				Remark,"
				+ "				RiskKind,"
				+ "				Flag"
				+ "				) values("
				+ "				?,?,?,?,?,?,?,?,?,?,"
				+ "				?,?,?,?,?,?,?,?,?,?,"
				+ "				?,?,?,?,?,?,?,?,?,?,"
				+ "				?,?,?,?,?)";

		dbpool.prepareStatement(strSQL);

		// Placeholders are numbered from 1, and each bind uses the current value and then advances
		// it. The call order must therefore match the column order in the SQL exactly, or values
		// land in the wrong columns.
		int index = 1;

		dbpool.setString(index++, getProvisonalNo());
		dbpool.setString(index++, getConveyDateDesc());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getPriceCondition());
		dbpool.setString(index++, getLadingNo());
		dbpool.setString(index++, getInvoiceNo());
		dbpool.setString(index++, getInvoiceCurrency());
		// Amount, rate and ton count are bound as strings like every other field, so the database
		// must accept a numeric string for these columns.
		dbpool.setString(index++, getInvoiceAmount());
		dbpool.setString(index++, getPlusRate());
		dbpool.setString(index++, getCreditNo());
		dbpool.setString(index++, getShipNoteNo());
		dbpool.setString(index++, getBargainNo());
		dbpool.setString(index++, getConveyance());
		dbpool.setString(index++, getBLName());
		dbpool.setString(index++, getCarryBillNo());
		dbpool.setString(index++, getTransferConveyance());
		dbpool.setString(index++, getBLNo());
		dbpool.setString(index++, getVoyageNo());
		dbpool.setString(index++, getPreserveInfo());
		dbpool.setString(index++, getTonCount());
		dbpool.setString(index++, getStartSiteCode());
		dbpool.setString(index++, getStartSiteName());
		dbpool.setString(index++, getViaSiteCode());
		dbpool.setString(index++, getViaSiteName());
		dbpool.setString(index++, getReshipSiteName());
		dbpool.setString(index++, getEndSiteCode());
		dbpool.setString(index++, getEndSiteName());
		dbpool.setString(index++, getEndDetailName());
		dbpool.setString(index++, getCheckAgentCode());
		dbpool.setString(index++, getClaimSite());
		dbpool.setString(index++, getTransferBank());
		dbpool.setString(index++, getOriginalCount());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getRiskKind());
		dbpool.setString(index++, getFlag());

		dbpool.executePreparedUpdate();

		// The statement is closed only when the update succeeds; if execution throws, the
		// exception propagates with the statement still open in the pool.
		dbpool.closePreparedStatement();
	}

	/**
	 * Convenience form that uses its own connection. It begins a transaction, delegates to
	 * insert(dbpool) and commits. On any exception it rolls back and rethrows the original
	 * exception, and the finally block closes the pool on every path.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Removes every row with the given ProvisonalNo, not just one. If no row matches, nothing is
	 * deleted and no error is raised by this method.
	 */
	public void delete(DbPool dbpool, String provisonalNo) throws Exception {
		String strSQL = " Delete From PrpZmainCargo Where ProvisonalNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, provisonalNo);
		dbpool.executePreparedUpdate();

		dbpool.closePreparedStatement();
	}

	/**
	 * Same transaction pattern as insert(): commit on success, rollback and rethrow on failure,
	 * and the pool is closed in finally.
	 */
	public void delete(String provisonalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			delete(dbpool, provisonalNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Binds 36 parameters: the 35 SET values, then ProvisonalNo again for the WHERE clause. Both
	 * come from getProvisonalNo(), so the key is rewritten with its own value. For example, an
	 * object holding ProvisonalNo "A1" updates only the row keyed "A1", and this method cannot
	 * move a row to a new key.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpZmainCargo Set"
				+ "				ProvisonalNo = ?,"
				+ "				ConveyDateDesc = ?,"
				+ "				RiskCode = ?,"
				+ "				PriceCondition = ?,"
				+ "				LadingNo = ?,"
				+ "				InvoiceNo = ?,"
				+ "				InvoiceCurrency = ?,"
				+ "				InvoiceAmount = ?,"
				+ "				PlusRate = ?,"
				+ "				CreditNo = ?,"
				+ "				ShipNoteNo = ?,"
				+ "				BargainNo = ?,"
				+ "				Conveyance = ?,"
				+ "				BLName = ?,"
				+ "				CarryBillNo = ?,"
				+ "				TransferConveyance = ?,"
				+ "				BLNo = ?,"
				+ "				VoyageNo = ?,"
				+ "				PreserveInfo = ?,"
				+ "				TonCount = ?,"
				+ "				StartSiteCode = ?,"
				+ "				StartSiteName = ?,"
				+ "				ViaSiteCode = ?,"
				+ "				ViaSiteName = ?,"
				+ "				ReshipSiteName = ?,"
				+ "				EndSiteCode = ?,"
				+ "				EndSiteName = ?,"
				+ "				EndDetailName = ?,"
				+ "				CheckAgentCode = ?,"
				+ "				ClaimSite = ?,"
				+ "				TransferBank = ?,"
				+ "				OriginalCount = ?,"
				+ "				Remark = ?,"
				+ "				RiskKind = ?,"
				+ "				Flag = ?"
				+ "				Where"
				+ "				ProvisonalNo = ?";
		dbpool.prepareStatement(strSQL);

		int index = 1;

		dbpool.setString(index++, getProvisonalNo());
		dbpool.setString(index++, getConveyDateDesc());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getPriceCondition());
		dbpool.setString(index++, getLadingNo());
		dbpool.setString(index++, getInvoiceNo());
		dbpool.setString(index++, getInvoiceCurrency());
		dbpool.setString(index++, getInvoiceAmount());
		dbpool.setString(index++, getPlusRate());
		dbpool.setString(index++, getCreditNo());
		dbpool.setString(index++, getShipNoteNo());
		dbpool.setString(index++, getBargainNo());
		dbpool.setString(index++, getConveyance());
		dbpool.setString(index++, getBLName());
		dbpool.setString(index++, getCarryBillNo());
		dbpool.setString(index++, getTransferConveyance());
		dbpool.setString(index++, getBLNo());
		dbpool.setString(index++, getVoyageNo());
		dbpool.setString(index++, getPreserveInfo());
		dbpool.setString(index++, getTonCount());
		dbpool.setString(index++, getStartSiteCode());
		dbpool.setString(index++, getStartSiteName());
		dbpool.setString(index++, getViaSiteCode());
		dbpool.setString(index++, getViaSiteName());
		dbpool.setString(index++, getReshipSiteName());
		dbpool.setString(index++, getEndSiteCode());
		dbpool.setString(index++, getEndSiteName());
		dbpool.setString(index++, getEndDetailName());
		dbpool.setString(index++, getCheckAgentCode());
		dbpool.setString(index++, getClaimSite());
		dbpool.setString(index++, getTransferBank());
		dbpool.setString(index++, getOriginalCount());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getRiskKind());
		dbpool.setString(index++, getFlag());
		// This 36th bind fills the WHERE placeholder. Dropping it would leave that parameter unset
		// and the statement would fail when executed.
		dbpool.setString(index++, getProvisonalNo());

		dbpool.executePreparedUpdate();

		dbpool.closePreparedStatement();
	}

	/**
	 * Transactional wrapper around update(dbpool), with the same commit, rollback and close
	 * handling as insert().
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
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Copies the first row whose ProvisonalNo matches into this object's fields and returns 0.
	 * When no row matches, the fields are left untouched. Any further matching rows are ignored.
	 */
	public int getInfo(DbPool dbpool, String provisonalNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpZmainCargo Where ProvisonalNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, provisonalNo);
		// Columns are read by name below, and JDBC matches column labels case-insensitively, which
		// is why "riskkind" and "bLName" still find their columns.
		ResultSet resultSet = dbpool.executePreparedQuery();
		if (resultSet.next()) {
			setProvisonalNo(resultSet.getString("provisonalNo"));
			setConveyDateDesc(resultSet.getString("conveyDateDesc"));
			setRiskCode(resultSet.getString("riskCode"));
			setPriceCondition(resultSet.getString("priceCondition"));
			setLadingNo(resultSet.getString("ladingNo"));
			setInvoiceNo(resultSet.getString("invoiceNo"));
			setInvoiceCurrency(resultSet.getString("invoiceCurrency"));
			// Numeric columns are read with getDouble and appended to an empty string. A stored
			// 1500 becomes "1500.0", and an SQL NULL becomes "0.0" because getDouble returns 0 for
			// NULL.
			setInvoiceAmount(resultSet.getDouble("invoiceAmount") + "");
			setPlusRate(resultSet.getDouble("plusRate") + "");
			setCreditNo(resultSet.getString("creditNo"));
			setShipNoteNo(resultSet.getString("shipNoteNo"));
			setBargainNo(resultSet.getString("bargainNo"));
			setConveyance(resultSet.getString("conveyance"));
			setBLName(resultSet.getString("bLName"));
			setCarryBillNo(resultSet.getString("carryBillNo"));
			setTransferConveyance(resultSet.getString("transferConveyance"));
			setBLNo(resultSet.getString("bLNo"));
			setVoyageNo(resultSet.getString("voyageNo"));
			setPreserveInfo(resultSet.getString("preserveInfo"));
			setTonCount(resultSet.getDouble("tonCount") + "");
			setStartSiteCode(resultSet.getString("startSiteCode"));
			setStartSiteName(resultSet.getString("startSiteName"));
			setViaSiteCode(resultSet.getString("viaSiteCode"));
			setViaSiteName(resultSet.getString("viaSiteName"));
			setReshipSiteName(resultSet.getString("reshipSiteName"));
			setEndSiteCode(resultSet.getString("endSiteCode"));
			setEndSiteName(resultSet.getString("endSiteName"));
			setEndDetailName(resultSet.getString("endDetailName"));
			setCheckAgentCode(resultSet.getString("checkAgentCode"));
			setClaimSite(resultSet.getString("claimSite"));
			setTransferBank(resultSet.getString("transferBank"));
			// getInt returns 0 for NULL, so a missing original count comes back as "0", not null.
			setOriginalCount(resultSet.getInt("originalCount") + "");
			setRemark(resultSet.getString("remark"));
			setRiskKind(resultSet.getString("riskkind"));
			setFlag(resultSet.getString("flag"));

			intResult = 0;
		} else {
			// 100 signals that no row was found
			intResult = 100;
		}
		// Both the result set and the prepared statement are released before returning, so the
		// caller can reuse dbpool for the next statement.
		resultSet.close();

		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only wrapper. It opens a pool without starting a transaction, returns getInfo's 0 or
	 * 100 status and closes the pool in finally whether or not the lookup throws.
	 */
	public int getInfo(String provisonalNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = getInfo(dbpool, provisonalNo);
			dbpool.close();
		}catch(Exception ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}

		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int index) {
	}

	public void close() {

	}
	
	/**
	 * Appends strWhere verbatim after "WHERE", so the caller supplies a complete condition, with
	 * literals already quoted. Passing no condition leaves a bare WHERE that the database rejects;
	 * a caller wanting every row can pass "1=1".
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception{
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpZmainCargo WHERE ")
				.append(strWhere).toString();
		// Runs as a plain query, not a prepared statement, because the text of the condition is
		// not known in advance and has no placeholders.
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) yields exactly one row, so this branch normally runs; intCount stays 0 only if
		// no row comes back.
		if(resultSet.next()){
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount; 
	}
	
	/**
	 * Opens its own pool, delegates to getCount(dbpool, strWhere) and closes the pool in finally.
	 * No transaction is used for this read.
	 */
	public int getCount(String strWhere) throws Exception{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		}catch(Exception ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		
		return intCount;
		
		
	}
	
	/**
	 * Takes a complete SQL statement and returns one schema object per result row. The wrapper
	 * opens and closes its own pool around findByConditions(dbpool, strSQL).
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try{
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}catch(SQLException ex){
			dbpool.close();
			throw ex;
		}catch(NamingException ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}

		return vector;
	}
	
	/**
	 * Executes strSQL exactly as given and maps each row by column name. The query must therefore
	 * return every column read below, as "Select * From PrpZmainCargo ..." does; a missing column
	 * makes getString throw SQLException.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		
		Vector vector = new Vector();

		ResultSet resultSet = null;
		PrpZmainCargoSchema prpZmainCargoSchema = null;

		resultSet = dbpool.query(strSQL);

		while (resultSet.next()) {
			// A new object is created per row, so the Vector holds independent records and this
			// object's own fields are not changed.
			prpZmainCargoSchema = new PrpZmainCargoSchema();
			prpZmainCargoSchema.setProvisonalNo(resultSet.getString("provisonalNo"));
			prpZmainCargoSchema.setConveyDateDesc(resultSet.getString("conveyDateDesc"));
			prpZmainCargoSchema.setRiskCode(resultSet.getString("riskCode"));
			prpZmainCargoSchema.setPriceCondition(resultSet.getString("priceCondition"));
			prpZmainCargoSchema.setLadingNo(resultSet.getString("ladingNo"));
			prpZmainCargoSchema.setInvoiceNo(resultSet.getString("invoiceNo"));
			prpZmainCargoSchema.setInvoiceCurrency(resultSet.getString("invoiceCurrency"));
			// Same numeric-to-string conversion as getInfo: 2.5 becomes "2.5", and NULL becomes
			// "0.0".
			prpZmainCargoSchema.setInvoiceAmount(resultSet.getDouble("invoiceAmount") + "");
			prpZmainCargoSchema.setPlusRate(resultSet.getDouble("plusRate") + "");
			prpZmainCargoSchema.setCreditNo(resultSet.getString("creditNo"));
			prpZmainCargoSchema.setShipNoteNo(resultSet.getString("shipNoteNo"));
			prpZmainCargoSchema.setBargainNo(resultSet.getString("bargainNo"));
			prpZmainCargoSchema.setConveyance(resultSet.getString("conveyance"));
			prpZmainCargoSchema.setBLName(resultSet.getString("bLName"));
			prpZmainCargoSchema.setCarryBillNo(resultSet.getString("carryBillNo"));
			prpZmainCargoSchema.setTransferConveyance(resultSet.getString("transferConveyance"));
			prpZmainCargoSchema.setBLNo(resultSet.getString("bLNo"));
			prpZmainCargoSchema.setVoyageNo(resultSet.getString("voyageNo"));
			prpZmainCargoSchema.setPreserveInfo(resultSet.getString("preserveInfo"));
			prpZmainCargoSchema.setTonCount(resultSet.getDouble("tonCount") + "");
			prpZmainCargoSchema.setStartSiteCode(resultSet.getString("startSiteCode"));
			prpZmainCargoSchema.setStartSiteName(resultSet.getString("startSiteName"));
			prpZmainCargoSchema.setViaSiteCode(resultSet.getString("viaSiteCode"));
			prpZmainCargoSchema.setViaSiteName(resultSet.getString("viaSiteName"));
			prpZmainCargoSchema.setReshipSiteName(resultSet.getString("reshipSiteName"));
			prpZmainCargoSchema.setEndSiteCode(resultSet.getString("endSiteCode"));
			prpZmainCargoSchema.setEndSiteName(resultSet.getString("endSiteName"));
			prpZmainCargoSchema.setEndDetailName(resultSet.getString("endDetailName"));
			prpZmainCargoSchema.setCheckAgentCode(resultSet.getString("checkAgentCode"));
			prpZmainCargoSchema.setClaimSite(resultSet.getString("claimSite"));
			prpZmainCargoSchema.setTransferBank(resultSet.getString("transferBank"));
			prpZmainCargoSchema.setOriginalCount(resultSet.getInt("originalCount") + "");
			prpZmainCargoSchema.setRemark(resultSet.getString("remark"));
			prpZmainCargoSchema.setRiskKind(resultSet.getString("riskkind"));
			prpZmainCargoSchema.setFlag(resultSet.getString("flag"));

			vector.add(prpZmainCargoSchema);
		}

		// Only the result set is closed here, since query() does not go through the
		// prepared-statement slot that closePreparedStatement releases.
		resultSet.close();	
		return vector;
	}

	/**
	 * Unlike getInfo, this returns every matching row as separate objects and leaves this object
	 * unchanged. An empty Vector, not a status code, means nothing matched.
	 */
	public Vector findByProvisonalNo(DbPool dbpool, String provisonalNo)
			throws Exception {
		Vector vector = new Vector();

		ResultSet resultSet = null;
		PrpZmainCargoSchema prpZmainCargoSchema = null;
		// The key is bound as a parameter, so the value needs no quoting by the caller.
		String strSQL = " Select * From PrpZmainCargo Where ProvisonalNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, provisonalNo);
		resultSet = dbpool.executePreparedQuery();

		while (resultSet.next()) {
			prpZmainCargoSchema = new PrpZmainCargoSchema();
			
			prpZmainCargoSchema.setProvisonalNo(resultSet.getString("provisonalNo"));
			prpZmainCargoSchema.setConveyDateDesc(resultSet.getString("conveyDateDesc"));
			prpZmainCargoSchema.setRiskCode(resultSet.getString("riskCode"));
			prpZmainCargoSchema.setPriceCondition(resultSet.getString("priceCondition"));
			prpZmainCargoSchema.setLadingNo(resultSet.getString("ladingNo"));
			prpZmainCargoSchema.setInvoiceNo(resultSet.getString("invoiceNo"));
			prpZmainCargoSchema.setInvoiceCurrency(resultSet.getString("invoiceCurrency"));
			prpZmainCargoSchema.setInvoiceAmount(resultSet.getDouble("invoiceAmount") + "");
			prpZmainCargoSchema.setPlusRate(resultSet.getDouble("plusRate") + "");
			prpZmainCargoSchema.setCreditNo(resultSet.getString("creditNo"));
			prpZmainCargoSchema.setShipNoteNo(resultSet.getString("shipNoteNo"));
			prpZmainCargoSchema.setBargainNo(resultSet.getString("bargainNo"));
			prpZmainCargoSchema.setConveyance(resultSet.getString("conveyance"));
			prpZmainCargoSchema.setBLName(resultSet.getString("bLName"));
			prpZmainCargoSchema.setCarryBillNo(resultSet.getString("carryBillNo"));
			prpZmainCargoSchema.setTransferConveyance(resultSet.getString("transferConveyance"));
			prpZmainCargoSchema.setBLNo(resultSet.getString("bLNo"));
			prpZmainCargoSchema.setVoyageNo(resultSet.getString("voyageNo"));
			prpZmainCargoSchema.setPreserveInfo(resultSet.getString("preserveInfo"));
			prpZmainCargoSchema.setTonCount(resultSet.getDouble("tonCount") + "");
			prpZmainCargoSchema.setStartSiteCode(resultSet.getString("startSiteCode"));
			prpZmainCargoSchema.setStartSiteName(resultSet.getString("startSiteName"));
			prpZmainCargoSchema.setViaSiteCode(resultSet.getString("viaSiteCode"));
			prpZmainCargoSchema.setViaSiteName(resultSet.getString("viaSiteName"));
			prpZmainCargoSchema.setReshipSiteName(resultSet.getString("reshipSiteName"));
			prpZmainCargoSchema.setEndSiteCode(resultSet.getString("endSiteCode"));
			prpZmainCargoSchema.setEndSiteName(resultSet.getString("endSiteName"));
			prpZmainCargoSchema.setEndDetailName(resultSet.getString("endDetailName"));
			prpZmainCargoSchema.setCheckAgentCode(resultSet.getString("checkAgentCode"));
			prpZmainCargoSchema.setClaimSite(resultSet.getString("claimSite"));
			prpZmainCargoSchema.setTransferBank(resultSet.getString("transferBank"));
			prpZmainCargoSchema.setOriginalCount(resultSet.getInt("originalCount") + "");
			prpZmainCargoSchema.setRemark(resultSet.getString("remark"));
			prpZmainCargoSchema.setRiskKind(resultSet.getString("riskkind"));
			prpZmainCargoSchema.setFlag(resultSet.getString("flag"));

			vector.add(prpZmainCargoSchema);
		}

		resultSet.close();
		// Closes the prepared statement after the result set, leaving dbpool free for the caller's
		// next statement.
		dbpool.closePreparedStatement();
		return vector;
	}
	
	public static void main(String[] args) {
	}
}
