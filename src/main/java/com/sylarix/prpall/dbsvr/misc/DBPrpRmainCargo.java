/*
 * Stores and reads rows of the PrpRmainCargo table, keyed by ReNewalNo, and uses the inherited
 * schema getters and setters as the row's fields. Each operation comes in two forms. One takes the
 * caller's DbPool and runs a single statement on that connection without managing transactions.
 * The other opens its own pool on the data source named by the DDCCDATASOURCE property, wraps
 * writes in begin and commit with rollback on failure, and closes the pool. Reads copy result
 * columns either into this object (getInfo) or into fresh schema objects collected in a Vector
 * (findByConditions).
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRmainCargoSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema bean, so the values it holds are the ones that insert and update write and
 * that getInfo(DbPool, String) fills in.
 */
public class DBPrpRmainCargo extends PrpRmainCargoSchema {
	/**
	 * Runs one INSERT of all 36 columns as strings on the caller's connection; committing or
	 * rolling back is left to the caller, as the no-argument insert does.
	 */
	public void insert(DbPool dbpool)  throws Exception
	{
		// The column order here fixes the binding order below. RiskKind sits near the end, after
		// Remark, so reordering the column list means moving the matching setString call too.
		String strSQL =
		" Insert Into " +
				"	PrpRmainCargo("+
				"	ReNewalNo, "+
				"	ConveyDateDesc, "+
				"	RiskCode, "+
				"	PriceCondition, "+
				"	LadingNo, "+
				"	InvoiceNo, "+
				"	InvoiceCurrency, "+
				"	InvoiceAmount, "+
				"	PlusRate, "+
				"	CreditNo, "+
				"	ShipNoteNo, "+
				"	BargainNo, "+
				"	Conveyance, "+
				"	BLName, "+
				"	CarryBillNo, "+
				"	TransferConveyance, "+
				"	BLNo, "+
				"	VoyageNo, "+
				"	PreserveInfo, "+
				"	TonCount, "+
				"	StartSiteCode, "+
				"	StartSiteName, "+
				"	ViaSiteCode, "+
				"	ViaSiteName, "+
				"	ReshipSiteName, "+
				"	EndSiteCode, "+
				"	EndSiteName, "+
				"	EndDetailName, "+
				"	CheckAgentCode, "+
				"	ClaimSite, "+
				"	TransferBank, "+
				"	OriginalCount, "+
				"	Remark, "+
				"	RiskKind, "+
				"	Flag, "+
				"   LargeBulkTransport"+
		"	) values" +
		"(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Parameter positions start at 1 and advance once per bound value, so after the 36 columns
		// index ends at 37.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getReNewalNo());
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
		dbpool.setString(index++, getLargeBulkTransport());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * Opens a pool, runs insert(DbPool) in its own transaction, and on any exception rolls back,
	 * closes the pool and rethrows the same exception.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The data source name is looked up from the DDCCDATASOURCE property on every call, not
		// cached.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			// Beginning the transaction before the statement lets rollbackTransaction undo a write
			// that failed partway.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}
	/**
	 * Removes every row whose ReNewalNo equals the argument, on the caller's connection and inside
	 * whatever transaction the caller holds.
	 */
	public void delete(DbPool dbpool,String prm_ReNewalNo) throws Exception
	{
		String strSQL =
		" Delete From PrpRmainCargo Where ReNewalNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, prm_ReNewalNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * Same open, begin, commit, or rollback-and-rethrow pattern as insert(), wrapped around
	 * delete(DbPool, String).
	 */
	public void delete(String prm_ReNewalNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			dbpool.beginTransaction();
			delete(dbpool,prm_ReNewalNo);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}
	/**
	 * Rewrites the row whose key equals getReNewalNo() with every current field, null ones
	 * included. ReNewalNo is set to the same value it is matched on, so this method cannot change
	 * a row's key.
	 */
	public void update(DbPool dbpool) throws Exception
	{
		// Unlike insert, the SET list puts RiskCode and RiskKind right after ReNewalNo, so the
		// bindings below follow this order, not insert's.
		String strSQL =
		" Update PrpRmainCargo Set "+
		" ReNewalNo = ?,"+
		" RiskCode = ?,"+
		" RiskKind = ?,"+
		" ConveyDateDesc = ?,"+
		" PriceCondition = ?,"+
		" LadingNo = ?,"+
		" InvoiceNo = ?,"+
		" InvoiceCurrency = ?,"+
		" InvoiceAmount = ?,"+
		" PlusRate = ?,"+
		" CreditNo = ?,"+
		" ShipNoteNo = ?,"+
		" BargainNo = ?,"+
		" Conveyance = ?,"+
		" BLName = ?,"+
		" CarryBillNo = ?,"+
		" TransferConveyance = ?,"+
		" BLNo = ?,"+
		" VoyageNo = ?,"+
		" PreserveInfo = ?,"+
		" TonCount = ?,"+
		" StartSiteCode = ?,"+
		" StartSiteName = ?,"+
		" ViaSiteCode = ?,"+
		" ViaSiteName = ?,"+
		" ReshipSiteName = ?,"+
		" EndSiteCode = ?,"+
		" EndSiteName = ?,"+
		" EndDetailName = ?,"+
		" CheckAgentCode = ?,"+
		" ClaimSite = ?,"+
		" TransferBank = ?,"+
		" OriginalCount = ?,"+
		" Remark = ?,"+
		" Flag = ?,"+
		" LargeBulkTransport = ?"+
		" Where ReNewalNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getReNewalNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getRiskKind());
		dbpool.setString(index++, getConveyDateDesc());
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
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getLargeBulkTransport());
		// The 37th value fills the WHERE placeholder and reuses the key that was bound first.
		dbpool.setString(index++, getReNewalNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * Same transactional wrapper pattern as insert(), around update(DbPool).
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}
	/**
	 * Loads the first row matching the key into this object's fields and returns 0. When no row
	 * matches, it returns 100 and leaves the fields as they were.
	 */
	public int getInfo(DbPool dbpool, String prm_ReNewalNo) throws Exception
	{
		int intResult = 0;
		String strSQL =
		" Select * From PrpRmainCargo Where ReNewalNo = "+"'"+escapeSql(prm_ReNewalNo)+"'";
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next())
		{
			// JDBC matches column labels without regard to case, so mixed-case names such as
			// bLName still find the BLName column.
			setReNewalNo(rs.getString("reNewalNo"));
			setRiskCode(rs.getString("riskCode"));
			setRiskKind(rs.getString("riskKind"));
			setConveyDateDesc(rs.getString("conveyDateDesc"));
			setPriceCondition(rs.getString("priceCondition"));
			setLadingNo(rs.getString("ladingNo"));
			setInvoiceNo(rs.getString("invoiceNo"));
			setInvoiceCurrency(rs.getString("invoiceCurrency"));
			setInvoiceAmount(rs.getString("invoiceAmount"));
			setPlusRate(rs.getString("plusRate"));
			setCreditNo(rs.getString("creditNo"));
			setShipNoteNo(rs.getString("shipNoteNo"));
			setBargainNo(rs.getString("bargainNo"));
			setConveyance(rs.getString("conveyance"));
			setBLName(rs.getString("bLName"));
			setCarryBillNo(rs.getString("carryBillNo"));
			setTransferConveyance(rs.getString("transferConveyance"));
			setBLNo(rs.getString("bLNo"));
			setVoyageNo(rs.getString("voyageNo"));
			setPreserveInfo(rs.getString("preserveInfo"));
			setTonCount(rs.getString("tonCount"));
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
			setOriginalCount(rs.getString("originalCount"));
			setRemark(rs.getString("remark"));
			setFlag(rs.getString("flag"));
			setLargeBulkTransport(rs.getString("LargeBulkTransport"));
			intResult = 0;
		}
		else
		{
			// 100 signals that no row matched; the fields of this object are not cleared in this
			// case.
			intResult = 100;
		}
		rs.close();
		return intResult;
	}
	/**
	 * Read-only wrapper: it begins no transaction, closes the pool on both the normal and the
	 * exception path, and rethrows any exception.
	 */
	public int getInfo(String prm_ReNewalNo) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = getInfo(dbpool,prm_ReNewalNo);
			dbpool.close();
		}catch(Exception ex)
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return intResult;
	}
	public void open(String prm_strSQL)
	{
	}
	public void fetch(int priFetchCount)
	{
	}
	public void close()
	{
	}
	/**
	 * Builds SELECT COUNT(*) with prm_strWhere appended verbatim after WHERE, so the argument must
	 * be a complete condition. Returns 0 when the query yields no row.
	 */
	public int getCount(DbPool dbpool, String prm_strWhere )
			throws Exception
	{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpRmainCargo WHERE "  +
				prm_strWhere;
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	/**
	 * Opens its own pool, delegates to getCount(DbPool, String), closes the pool and rethrows any
	 * exception.
	 */
	public int getCount(String prm_strWhere )
			throws Exception
	{
		int  intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intCount = getCount(dbpool, prm_strWhere );
			dbpool.close();
		}catch(Exception ex)
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return intCount;
	}
	/**
	 * Opens its own pool and delegates. SQLException and NamingException are rethrown after
	 * closing, and any other exception propagates with the pool closed by the finally block.
	 */
	public Vector  findByConditions(String prm_strSQL) throws  Exception, SQLException, NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			vector = findByConditions(dbpool,prm_strSQL);
			dbpool.close();
		}catch(SQLException e)
		{
			dbpool.close();
			throw e;
		}catch(NamingException e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}
	/**
	 * Runs prm_strSQL exactly as given, so it must be a full SELECT that returns every
	 * PrpRmainCargo column read below. Each row becomes a new PrpRmainCargoSchema, and this
	 * object's own fields are left untouched.
	 */
	public Vector  findByConditions(DbPool dbpool, String prm_strSQL) throws  SQLException, NamingException
	{
		Vector vector = new Vector();
		PrpRmainCargoSchema dbPrpRmainCargo = null;
		ResultSet rs = dbpool.query(prm_strSQL);
		// A query that returns no rows yields an empty Vector rather than null.
		while (rs.next())
		{
			// Creating a fresh schema object per row keeps the Vector elements independent;
			// reusing one object would make every entry alias the last row read.
			dbPrpRmainCargo = new PrpRmainCargoSchema();
			dbPrpRmainCargo.setReNewalNo(rs.getString("reNewalNo"));
			dbPrpRmainCargo.setRiskCode(rs.getString("riskCode"));
			dbPrpRmainCargo.setRiskKind(rs.getString("riskKind"));
			dbPrpRmainCargo.setConveyDateDesc(rs.getString("conveyDateDesc"));
			dbPrpRmainCargo.setPriceCondition(rs.getString("priceCondition"));
			dbPrpRmainCargo.setLadingNo(rs.getString("ladingNo"));
			dbPrpRmainCargo.setInvoiceNo(rs.getString("invoiceNo"));
			dbPrpRmainCargo.setInvoiceCurrency(rs.getString("invoiceCurrency"));
			dbPrpRmainCargo.setInvoiceAmount(rs.getString("invoiceAmount"));
			dbPrpRmainCargo.setPlusRate(rs.getString("plusRate"));
			dbPrpRmainCargo.setCreditNo(rs.getString("creditNo"));
			dbPrpRmainCargo.setShipNoteNo(rs.getString("shipNoteNo"));
			dbPrpRmainCargo.setBargainNo(rs.getString("bargainNo"));
			dbPrpRmainCargo.setConveyance(rs.getString("conveyance"));
			dbPrpRmainCargo.setBLName(rs.getString("bLName"));
			dbPrpRmainCargo.setCarryBillNo(rs.getString("carryBillNo"));
			dbPrpRmainCargo.setTransferConveyance(rs.getString("transferConveyance"));
			dbPrpRmainCargo.setBLNo(rs.getString("bLNo"));
			dbPrpRmainCargo.setVoyageNo(rs.getString("voyageNo"));
			dbPrpRmainCargo.setPreserveInfo(rs.getString("preserveInfo"));
			dbPrpRmainCargo.setTonCount(rs.getString("tonCount"));
			dbPrpRmainCargo.setStartSiteCode(rs.getString("startSiteCode"));
			dbPrpRmainCargo.setStartSiteName(rs.getString("startSiteName"));
			dbPrpRmainCargo.setViaSiteCode(rs.getString("viaSiteCode"));
			dbPrpRmainCargo.setViaSiteName(rs.getString("viaSiteName"));
			dbPrpRmainCargo.setReshipSiteName(rs.getString("reshipSiteName"));
			dbPrpRmainCargo.setEndSiteCode(rs.getString("endSiteCode"));
			dbPrpRmainCargo.setEndSiteName(rs.getString("endSiteName"));
			dbPrpRmainCargo.setEndDetailName(rs.getString("endDetailName"));
			dbPrpRmainCargo.setCheckAgentCode(rs.getString("checkAgentCode"));
			dbPrpRmainCargo.setClaimSite(rs.getString("claimSite"));
			dbPrpRmainCargo.setTransferBank(rs.getString("transferBank"));
			dbPrpRmainCargo.setOriginalCount(rs.getString("originalCount"));
			dbPrpRmainCargo.setRemark(rs.getString("remark"));
			dbPrpRmainCargo.setFlag(rs.getString("flag"));
			dbPrpRmainCargo.setLargeBulkTransport(rs.getString("LargeBulkTransport"));
			vector.add(dbPrpRmainCargo);
		}
		rs.close();
		return vector;
	}
	// Doubles single quotes so a value can sit inside a quoted SQL literal; null stays null
	private static String escapeSql(String value)
	{
		if (value == null)
		{
			return null;
		}
		return value.replace("'", "''");
	}
	public static void main(String[] args) {
	}
}
