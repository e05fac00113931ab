/*
 * Maps one row of the PrpGJmainCargo table, keyed by endorseNo, to and from the fields this object
 * inherits from PrpGJmainCargoSchema. Each operation comes in two forms. One form takes a DbPool
 * the caller already opened and runs a single statement on it. The other opens its own DbPool from
 * the DDCCDATASOURCE property, calls the first form, and closes the pool. Writes (insert, update,
 * delete) wrap that call in a transaction that is committed on success and rolled back on any
 * exception before it is rethrown. Reads either fill this object's own fields (getInfo) or build a
 * new schema object for each row (findByConditions), and getCount returns a row total.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJmainCargoSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Uses its own inherited fields as the record: insert and update read them through the getters,
 * and getInfo overwrites them through the setters, so one instance holds one row's values at a
 * time. Methods that take a DbPool leave opening, transactions and closing to the caller, which
 * lets several of them share one transaction.
 */
public class DBPrpGJmainCargo extends PrpGJmainCargoSchema {
	/**
	 * 插入新记录
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The column list and the bind calls below must stay in the same order: there are 55
		// columns, 55 placeholders and 55 bind calls. Adding a column means adding one name, one
		// question mark and one set call at matching positions. This order, with RiskKind near the
		// end and Flag last, differs from the order used in update.
		String strSQL = " Insert Into PrpGJmainCargo( EndorseNo, ConveyDateDesc, PolicyNo, RiskCode, PriceCondition, LadingNo, InvoiceNo, InvoiceCurrency, InvoiceAmount, PlusRate, CreditNo, ShipNoteNo, BargainNo, Conveyance, BLName, CarryBillNo, TransferConveyance, BLNo, VoyageNo, PreserveInfo, TonCount, StartSiteCode, StartSiteName, ViaSiteCode, ViaSiteName, ReshipSiteName, EndSiteCode, EndSiteName, EndDetailName, CheckAgentCode, ClaimSite, TransferBank, OriginalCount, Remark, RiskKind, CargoTypeRate, PackTypeRate, DeckGoodsRate " 
			+ ",ScaleTypeRate ,ShippingTypeRate ,InternalAreaRate ,TransportTypeRate ,FreightTypeRate ,ExpectLossRate1 ,SpecialRiskRate ,CargoTypeValue ,PackTypeValue ,DeckGoodsValue "
			+ ",ScaleTypeValue ,ShippingTypeValue ,InternalAreaValue ,TransportTypeValue"
			+ ", FreightTypeValue ,ExpectLossValue ,Flag) " + "values("
				+ "?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?)";
		// Placeholders are numbered from 1, and the post-increment hands out 1, 2, 3 and so on in
		// call order, so swapping two bind lines writes each value into the other's column without
		// any error.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++,getEndorseNo());
		dbpool.setString(index++,getConveyDateDesc());
		dbpool.setString(index++,getPolicyNo());
		dbpool.setString(index++,getRiskCode());
		dbpool.setString(index++,getPriceCondition());
		dbpool.setString(index++,getLadingNo());
		dbpool.setString(index++,getInvoiceNo());
		dbpool.setString(index++,getInvoiceCurrency());
		// InvoiceAmount, PlusRate and TonCount are bound as doubles and OriginalCount as a long;
		// every other field is bound as a string.
		dbpool.setDouble(index++,getInvoiceAmount());
		dbpool.setDouble(index++,getPlusRate());
		dbpool.setString(index++,getCreditNo());
		dbpool.setString(index++,getShipNoteNo());
		dbpool.setString(index++,getBargainNo());
		dbpool.setString(index++,getConveyance());
		dbpool.setString(index++,getBLName());
		dbpool.setString(index++,getCarryBillNo());
		dbpool.setString(index++,getTransferConveyance());
		dbpool.setString(index++,getBLNo());
		dbpool.setString(index++,getVoyageNo());
		dbpool.setString(index++,getPreserveInfo());
		dbpool.setDouble(index++,getTonCount());
		dbpool.setString(index++,getStartSiteCode());
		dbpool.setString(index++,getStartSiteName());
		dbpool.setString(index++,getViaSiteCode());
		dbpool.setString(index++,getViaSiteName());
		dbpool.setString(index++,getReshipSiteName());
		dbpool.setString(index++,getEndSiteCode());
		dbpool.setString(index++,getEndSiteName());
		dbpool.setString(index++,getEndDetailName());
		dbpool.setString(index++,getCheckAgentCode());
		dbpool.setString(index++,getClaimSite());
		dbpool.setString(index++,getTransferBank());
		dbpool.setLong(index++,getOriginalCount());
		dbpool.setString(index++,getRemark());
		dbpool.setString(index++,getRiskKind());
		dbpool.setString(index++,getCargoTypeRate());
		dbpool.setString(index++,getPackTypeRate());
		dbpool.setString(index++,getDeckGoodsRate());
		dbpool.setString(index++,getScaleTypeRate() );
	    dbpool.setString(index++,getShippingTypeRate() );
	    dbpool.setString(index++,getInternalAreaRate() );
	    dbpool.setString(index++,getTransportTypeRate() );
	    dbpool.setString(index++,getFreightTypeRate() );
	    dbpool.setString(index++,getExpectLossRate1() );
	    dbpool.setString(index++,getSpecialRiskRate() );
	    dbpool.setString(index++,getCargoTypeValue() );
	    dbpool.setString(index++,getPackTypeValue() );
	    dbpool.setString(index++,getDeckGoodsValue());
	    dbpool.setString(index++,getScaleTypeValue()  );
	    dbpool.setString(index++,getShippingTypeValue()  );
	    dbpool.setString(index++,getInternalAreaValue() );
	    dbpool.setString(index++,getTransportTypeValue() );
	    dbpool.setString(index++,getFreightTypeValue() );
	    dbpool.setString(index++,getExpectLossValue() );
	    dbpool.setString(index++,getFlag());
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	public void insert() throws Exception {
		// Opens a separate connection from the configured data source, so this insert is committed
		// on its own and does not join any transaction the caller may have open.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The single insert runs inside a transaction, so commit makes it visible and a
			// failure leaves the table as it was.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch(Exception ex) {
			// The rollback runs before the exception is rethrown so a failed write is not kept;
			// the finally block closes the pool on both the success and the failure path.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}
	/**
	 * 按主键删除记录
	 */
	public void delete(DbPool dbpool,String endorseNo) throws Exception {
		String strSQL = "";
		// Removes every row whose endorseNo equals the key; when nothing matches, nothing changes
		// and no error is raised.
		strSQL = " Delete From PrpGJmainCargo" + " Where endorseNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,endorseNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	public void delete(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool,endorseNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch(Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}
	/**
	 * 修改记录
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = "";
		// Rewrites all 55 data columns of the row matched by the current endorseNo. endorseNo is
		// also in the SET list, but it receives the same value as the WHERE clause, so the key
		// itself does not change through this method.
		strSQL = " Update PrpGJmainCargo Set"
			+ " endorseNo = ?,"
			+ " policyNo = ?,"
			+ " riskCode = ?,"
			+ " riskKind = ?,"
			+ " conveyDateDesc = ?,"
			+ " priceCondition = ?,"
			+ " ladingNo = ?,"
			+ " invoiceNo = ?,"
			+ " invoiceCurrency = ?,"
			+ " invoiceAmount = ?,"
			+ " plusRate = ?,"
			+ " creditNo = ?,"
			+ " shipNoteNo = ?,"
			+ " bargainNo = ?,"
			+ " conveyance = ?,"
			+ " BLName = ?,"
			+ " carryBillNo = ?,"
			+ " transferConveyance = ?,"
			+ " BLNo = ?,"
			+ " voyageNo = ?,"
			+ " preserveInfo = ?,"
			+ " tonCount = ?,"
			+ " startSiteCode = ?,"
			+ " startSiteName = ?,"
			+ " viaSiteCode = ?,"
			+ " viaSiteName = ?,"
			+ " reshipSiteName = ?,"
			+ " endSiteCode = ?,"
			+ " endSiteName = ?,"
			+ " endDetailName = ?,"
			+ " checkAgentCode = ?,"
			+ " claimSite = ?,"
			+ " transferBank = ?,"
			+ " originalCount = ?,"
			+ " remark = ?,"
			+ " flag = ?,"
			+ " cargoTypeRate = ?,"
			+ " packTypeRate = ?,"
			+ " deckGoodsRate = ?,"
			+ " scaleTypeRate = ?,"
			+ " shippingTypeRate = ?,"
			+ " internalAreaRate = ?,"
			+ " transportTypeRate = ?,"
			+ " freightTypeRate = ?,"
			+ " expectLossRate1 = ?,"
			+ " specialRiskRate = ?,"
			+ " cargoTypeValue = ?,"
			+ " packTypeValue = ?,"
			+ " deckGoodsValue = ?,"
			+ " scaleTypeValue = ?,"
			+ " shippingTypeValue = ?,"
			+ " internalAreaValue = ?,"
			+ " transportTypeValue = ?,"
			+ " freightTypeValue = ?,"
			+ " expectLossValue = ?"
			+ " Where endorseNo = ?";
		// Binds 56 values: the 55 SET placeholders in the order written above, then endorseNo
		// again as the 56th for the WHERE clause.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++,getEndorseNo());
		dbpool.setString(index++,getPolicyNo());
		dbpool.setString(index++,getRiskCode());
		dbpool.setString(index++,getRiskKind());
		dbpool.setString(index++,getConveyDateDesc());
		dbpool.setString(index++,getPriceCondition());
		dbpool.setString(index++,getLadingNo());
		dbpool.setString(index++,getInvoiceNo());
		dbpool.setString(index++,getInvoiceCurrency());
		dbpool.setDouble(index++,getInvoiceAmount());
		dbpool.setDouble(index++,getPlusRate());
		dbpool.setString(index++,getCreditNo());
		dbpool.setString(index++,getShipNoteNo());
		dbpool.setString(index++,getBargainNo());
		dbpool.setString(index++,getConveyance());
		dbpool.setString(index++,getBLName());
		dbpool.setString(index++,getCarryBillNo());
		dbpool.setString(index++,getTransferConveyance());
		dbpool.setString(index++,getBLNo());
		dbpool.setString(index++,getVoyageNo());
		dbpool.setString(index++,getPreserveInfo());
		dbpool.setDouble(index++,getTonCount());
		dbpool.setString(index++,getStartSiteCode());
		dbpool.setString(index++,getStartSiteName());
		dbpool.setString(index++,getViaSiteCode());
		dbpool.setString(index++,getViaSiteName());
		dbpool.setString(index++,getReshipSiteName());
		dbpool.setString(index++,getEndSiteCode());
		dbpool.setString(index++,getEndSiteName());
		dbpool.setString(index++,getEndDetailName());
		dbpool.setString(index++,getCheckAgentCode());
		dbpool.setString(index++,getClaimSite());
		dbpool.setString(index++,getTransferBank());
		dbpool.setLong(index++,getOriginalCount());
		dbpool.setString(index++,getRemark());
		dbpool.setString(index++,getFlag());
		dbpool.setString(index++,getCargoTypeRate());
		dbpool.setString(index++,getPackTypeRate());
		dbpool.setString(index++,getDeckGoodsRate());
		dbpool.setString(index++,getScaleTypeRate());
		dbpool.setString(index++,getShippingTypeRate());
		dbpool.setString(index++,getInternalAreaRate());
		dbpool.setString(index++,getTransportTypeRate());
		dbpool.setString(index++,getFreightTypeRate());
		dbpool.setString(index++,getExpectLossRate1());
		dbpool.setString(index++,getSpecialRiskRate());
		dbpool.setString(index++,getCargoTypeValue());
		dbpool.setString(index++,getPackTypeValue());
		dbpool.setString(index++,getDeckGoodsValue());
		dbpool.setString(index++,getScaleTypeValue());
		dbpool.setString(index++,getShippingTypeValue());
		dbpool.setString(index++,getInternalAreaValue());
		dbpool.setString(index++,getTransportTypeValue());
		dbpool.setString(index++,getFreightTypeValue());
		dbpool.setString(index++,getExpectLossValue());
		// This second endorseNo fills the WHERE placeholder; if no stored row has this key, the
		// update matches nothing and no error is raised.
		dbpool.setString(index++,getEndorseNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * Follows the same pattern as the no-argument insert: open, begin a transaction, commit or
	 * roll back, and close in finally.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch(Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}
	/**
	 * 按主键读取记录
	 */
	public int getInfo(DbPool dbpool,String endorseNo) throws Exception {
		int intResult = 0;
		String strSQL = "";
		ResultSet resultSet = null;
		// The key is inlined as a quoted literal instead of being bound. quoteLiteral doubles each
		// single quote, so a key such as A'B becomes 'A''B' and stays one literal.
		strSQL = " Select * From PrpGJmainCargo Where endorseNo = '" + quoteLiteral(endorseNo) + "'";
		resultSet = dbpool.query(strSQL);
		// Only the first row is read; endorseNo is the same key that delete and update match on.
		if(resultSet.next()) {
			setEndorseNo(resultSet.getString("endorseNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setRiskKind(resultSet.getString("riskKind"));
			setConveyDateDesc(resultSet.getString("conveyDateDesc"));
			setPriceCondition(resultSet.getString("priceCondition"));
			setLadingNo(resultSet.getString("ladingNo"));
			setInvoiceNo(resultSet.getString("invoiceNo"));
			setInvoiceCurrency(resultSet.getString("invoiceCurrency"));
			// Numeric columns such as invoiceAmount are read as text with getString and passed to
			// String setters, so the text form of the number is whatever the JDBC driver produces.
			setInvoiceAmount(resultSet.getString("invoiceAmount"));
			setPlusRate(resultSet.getString("plusRate"));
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
			setTonCount(resultSet.getString("tonCount"));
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
			setOriginalCount(resultSet.getString("originalCount"));
			setRemark(resultSet.getString("remark"));
			setFlag(resultSet.getString("flag"));
			setCargoTypeRate(resultSet.getString("cargoTypeRate"));
			setPackTypeRate(resultSet.getString("packTypeRate"));
			setDeckGoodsRate(resultSet.getString("deckGoodsRate"));
			setScaleTypeRate(resultSet.getString("scaleTypeRate"));
			setShippingTypeRate(resultSet.getString("shippingTypeRate"));
			setInternalAreaRate(resultSet.getString("internalAreaRate"));
			setTransportTypeRate(resultSet.getString("transportTypeRate"));
			setFreightTypeRate(resultSet.getString("freightTypeRate"));
			setExpectLossRate1(resultSet.getString("expectLossRate1"));
			setSpecialRiskRate(resultSet.getString("specialRiskRate"));
			setCargoTypeValue(resultSet.getString("cargoTypeValue"));
			setPackTypeValue(resultSet.getString("packTypeValue"));
			setDeckGoodsValue(resultSet.getString("deckGoodsValue"));
			setScaleTypeValue(resultSet.getString("scaleTypeValue"));
			setShippingTypeValue(resultSet.getString("shippingTypeValue"));
			setInternalAreaValue(resultSet.getString("internalAreaValue"));
			setTransportTypeValue(resultSet.getString("transportTypeValue"));
			setFreightTypeValue(resultSet.getString("freightTypeValue"));
			setExpectLossValue(resultSet.getString("expectLossValue"));
			// Returns 0 when a row was found and copied into this object, and 100 when none
			// matched; on 100 the fields keep whatever values they held before the call.
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}
	/**
	 * Opens its own pool without a transaction because the lookup only reads; finally closes the
	 * pool whether the query succeeds or throws.
	 */
	public int getInfo(String endorseNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool,endorseNo);
			dbpool.close();
		} catch(Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}
	public void open(String strSQL) {
	}
	public void fetch(int index) {}
	public void close() {
	}
	/**
	 * 计算满足指定条件的记录数
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception{
		int intCount = 0;
		// strWhere is appended as raw SQL after WHERE, so the caller must pass a complete
		// condition with its own quoting. For example, policyNo = 'P1' gives SELECT COUNT(*) FROM
		// PrpGJmainCargo WHERE policyNo = 'P1'.
		String strSQL = " SELECT COUNT(*) FROM PrpGJmainCargo WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) without GROUP BY returns exactly one row, so the value read is the matching
		// total, which is 0 when nothing matches.
		if(resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}
	public int getCount(String strWhere) throws Exception{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		// Like getInfo, this opens its own pool with no transaction and closes it in finally after
		// the count is taken.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		} catch(Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}
	/**
	 * 根据指定条件进行查询
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException {
		// strSQL here is a whole query, not a WHERE fragment, and it is passed unchanged to the
		// DbPool overload.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool,strSQL);
			dbpool.close();
		 } catch(SQLException ex) {
			dbpool.close();
			throw ex;
		} catch(NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return vector;
	}
	/**
	 * Runs the caller's query on the caller's pool and returns one new schema object per row; it
	 * does not touch this object's own fields.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException {
		Vector vector = new Vector();
		PrpGJmainCargoSchema prpGJmainCargoSchema = null;
		// Each row is read by column name, so the query must return every column listed below, as
		// Select * on this table does; if a column is missing, getString throws SQLException.
		ResultSet resultSet = dbpool.query(strSQL);
		while(resultSet.next()) {
			// A fresh object is created for each row so that entries in the Vector do not share
			// state.
			prpGJmainCargoSchema = new PrpGJmainCargoSchema();
			prpGJmainCargoSchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpGJmainCargoSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpGJmainCargoSchema.setRiskCode(resultSet.getString("riskCode"));
			prpGJmainCargoSchema.setRiskKind(resultSet.getString("riskKind"));
			prpGJmainCargoSchema.setConveyDateDesc(resultSet.getString("conveyDateDesc"));
			prpGJmainCargoSchema.setPriceCondition(resultSet.getString("priceCondition"));
			prpGJmainCargoSchema.setLadingNo(resultSet.getString("ladingNo"));
			prpGJmainCargoSchema.setInvoiceNo(resultSet.getString("invoiceNo"));
			prpGJmainCargoSchema.setInvoiceCurrency(resultSet.getString("invoiceCurrency"));
			prpGJmainCargoSchema.setInvoiceAmount(resultSet.getString("invoiceAmount"));
			prpGJmainCargoSchema.setPlusRate(resultSet.getString("plusRate"));
			prpGJmainCargoSchema.setCreditNo(resultSet.getString("creditNo"));
			prpGJmainCargoSchema.setShipNoteNo(resultSet.getString("shipNoteNo"));
			prpGJmainCargoSchema.setBargainNo(resultSet.getString("bargainNo"));
			prpGJmainCargoSchema.setConveyance(resultSet.getString("conveyance"));
			prpGJmainCargoSchema.setBLName(resultSet.getString("bLName"));
			prpGJmainCargoSchema.setCarryBillNo(resultSet.getString("carryBillNo"));
			prpGJmainCargoSchema.setTransferConveyance(resultSet.getString("transferConveyance"));
			prpGJmainCargoSchema.setBLNo(resultSet.getString("bLNo"));
			prpGJmainCargoSchema.setVoyageNo(resultSet.getString("voyageNo"));
			prpGJmainCargoSchema.setPreserveInfo(resultSet.getString("preserveInfo"));
			prpGJmainCargoSchema.setTonCount(resultSet.getString("tonCount"));
			prpGJmainCargoSchema.setStartSiteCode(resultSet.getString("startSiteCode"));
			prpGJmainCargoSchema.setStartSiteName(resultSet.getString("startSiteName"));
			prpGJmainCargoSchema.setViaSiteCode(resultSet.getString("viaSiteCode"));
			prpGJmainCargoSchema.setViaSiteName(resultSet.getString("viaSiteName"));
			prpGJmainCargoSchema.setReshipSiteName(resultSet.getString("reshipSiteName"));
			prpGJmainCargoSchema.setEndSiteCode(resultSet.getString("endSiteCode"));
			prpGJmainCargoSchema.setEndSiteName(resultSet.getString("endSiteName"));
			prpGJmainCargoSchema.setEndDetailName(resultSet.getString("endDetailName"));
			prpGJmainCargoSchema.setCheckAgentCode(resultSet.getString("checkAgentCode"));
			prpGJmainCargoSchema.setClaimSite(resultSet.getString("claimSite"));
			prpGJmainCargoSchema.setTransferBank(resultSet.getString("transferBank"));
			prpGJmainCargoSchema.setOriginalCount(resultSet.getString("originalCount"));
			prpGJmainCargoSchema.setRemark(resultSet.getString("remark"));
			prpGJmainCargoSchema.setFlag(resultSet.getString("flag"));
			prpGJmainCargoSchema.setCargoTypeRate(resultSet.getString("cargoTypeRate"));
			prpGJmainCargoSchema.setPackTypeRate(resultSet.getString("packTypeRate"));
			prpGJmainCargoSchema.setDeckGoodsRate(resultSet.getString("deckGoodsRate"));
			prpGJmainCargoSchema.setScaleTypeRate(resultSet.getString("scaleTypeRate"));
			prpGJmainCargoSchema.setShippingTypeRate(resultSet.getString("shippingTypeRate"));
			prpGJmainCargoSchema.setInternalAreaRate(resultSet.getString("internalAreaRate"));
			prpGJmainCargoSchema.setTransportTypeRate(resultSet.getString("transportTypeRate"));
			prpGJmainCargoSchema.setFreightTypeRate(resultSet.getString("freightTypeRate"));
			prpGJmainCargoSchema.setExpectLossRate1(resultSet.getString("expectLossRate1"));
			prpGJmainCargoSchema.setSpecialRiskRate(resultSet.getString("specialRiskRate"));
			prpGJmainCargoSchema.setCargoTypeValue(resultSet.getString("cargoTypeValue"));
			prpGJmainCargoSchema.setPackTypeValue(resultSet.getString("packTypeValue"));
			prpGJmainCargoSchema.setDeckGoodsValue(resultSet.getString("deckGoodsValue"));
			prpGJmainCargoSchema.setScaleTypeValue(resultSet.getString("scaleTypeValue"));
			prpGJmainCargoSchema.setShippingTypeValue(resultSet.getString("shippingTypeValue"));
			prpGJmainCargoSchema.setInternalAreaValue(resultSet.getString("internalAreaValue"));
			prpGJmainCargoSchema.setTransportTypeValue(resultSet.getString("transportTypeValue"));
			prpGJmainCargoSchema.setFreightTypeValue(resultSet.getString("freightTypeValue"));
			prpGJmainCargoSchema.setExpectLossValue(resultSet.getString("expectLossValue"));
			// Rows are added in the order the query returns them; with no rows the method returns
			// an empty Vector, not null.
			vector.add(prpGJmainCargoSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal, and returns null
	 * for null input. In getInfo, string concatenation turns that null into the text null, so the
	 * query then looks for a key with that text.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String args[]) {
	}
}
