/*
 * Reads and writes rows of the PrpTmainCargo table through a DBManager supplied by the caller,
 * mapping each row to a PrpTmainCargoDto of 35 columns. Each method first builds its SQL text.
 * Only when debug logging is on does it also build a second copy with the values written inline
 * for the log, and then it prepares or runs the real statement. The keyed methods (insert,
 * insertAll, update, delete, findByPrimaryKey) bind values to ? placeholders through
 * prepareStatement followed by set calls. The condition methods paste the caller's predicate text
 * after WHERE and run it directly. All of them share the one DBManager, so each method's prepare,
 * bind and execute steps must finish before another method uses the same manager.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpTmainCargoDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 货物险明细表[PrpTmainCargo]的增删改查数据库操作
 */
public class DBPrpTmainCargoBase {

	// 数据库连接
	protected DBManager dbManager = null;

	// log
	private static Logger logger = Logger.getLogger(DBPrpTmainCargoBase.class);

	/**
	 * Keeps the given manager for every later call. Nothing in this class opens, commits, rolls
	 * back or closes the connection behind it.
	 */
	public DBPrpTmainCargoBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}
	/**
	 * 插入一条数据
	 * 
	 * @param prpTmainCargoDto
	 */
	public void insert(PrpTmainCargoDto prpTmainCargoDto) throws Exception {

		// The order of this column list fixes the parameter positions below: the nth column name
		// is bound by a set call with index n. Adding or moving a column means changing the
		// placeholder count and every later index together.
		StringBuffer insertSQL = new StringBuffer(200);
		insertSQL.append("INSERT INTO PrpTmainCargo (");
		insertSQL.append("ProposalNo,");
		insertSQL.append("RiskCode,");
		insertSQL.append("RiskKind,");
		insertSQL.append("ConveyDateDesc,");
		insertSQL.append("PriceCondition,");
		insertSQL.append("LadingNo,");
		insertSQL.append("InvoiceNo,");
		insertSQL.append("InvoiceCurrency,");
		insertSQL.append("InvoiceAmount,");
		insertSQL.append("PlusRate,");
		insertSQL.append("CreditNo,");
		insertSQL.append("ShipNoteNo,");
		insertSQL.append("BargainNo,");
		insertSQL.append("Conveyance,");
		insertSQL.append("BLName,");
		insertSQL.append("CarryBillNo,");
		insertSQL.append("TransferConveyance,");
		insertSQL.append("BLNo,");
		insertSQL.append("VoyageNo,");
		insertSQL.append("PreserveInfo,");
		insertSQL.append("TonCount,");
		insertSQL.append("StartSiteCode,");
		insertSQL.append("StartSiteName,");
		insertSQL.append("ViaSiteCode,");
		insertSQL.append("ViaSiteName,");
		insertSQL.append("ReshipSiteName,");
		insertSQL.append("EndSiteCode,");
		insertSQL.append("EndSiteName,");
		insertSQL.append("EndDetailName,");
		insertSQL.append("CheckAgentCode,");
		insertSQL.append("ClaimSite,");
		insertSQL.append("TransferBank,");
		insertSQL.append("OriginalCount,");
		insertSQL.append("Remark,");
		insertSQL.append("Flag ");
		insertSQL.append(") ");
		// The logged copy is built only when debug is enabled, so the string work for 35 getters
		// is skipped otherwise. It is for reading only and is never executed.
		if (logger.isDebugEnabled()) {
			// Four times the column-list length is only a starting capacity. StringBuffer grows if
			// the values make the text longer.
			StringBuffer insertSQLLog = new StringBuffer(insertSQL.length() * 4);
			insertSQLLog.append(insertSQL.toString());
			insertSQLLog.append("VALUES(");
			insertSQLLog.append("'").append(prpTmainCargoDto.getProposalNo())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getRiskCode())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getRiskKind())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getConveyDateDesc())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getPriceCondition())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getLadingNo())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getInvoiceNo())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getInvoiceCurrency())
					.append("',");
			// Numeric columns (InvoiceAmount, PlusRate, TonCount, OriginalCount) are written
			// without quotes so the log reads like literal SQL. A null string getter appears as
			// the text null inside quotes; for example, a null Remark logs as 'null'.
			insertSQLLog.append("").append(prpTmainCargoDto.getInvoiceAmount())
					.append(",");
			insertSQLLog.append("").append(prpTmainCargoDto.getPlusRate())
					.append(",");
			insertSQLLog.append("'").append(prpTmainCargoDto.getCreditNo())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getShipNoteNo())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getBargainNo())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getConveyance())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getBLName())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getCarryBillNo())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getTransferConveyance())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getBLNo())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getVoyageNo())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getPreserveInfo())
					.append("',");
			insertSQLLog.append("").append(prpTmainCargoDto.getTonCount())
					.append(",");
			insertSQLLog.append("'").append(prpTmainCargoDto.getStartSiteCode())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getStartSiteName())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getViaSiteCode())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getViaSiteName())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getReshipSiteName())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getEndSiteCode())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getEndSiteName())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getEndDetailName())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getCheckAgentCode())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getClaimSite())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getTransferBank())
					.append("',");
			insertSQLLog.append("").append(prpTmainCargoDto.getOriginalCount())
					.append(",");
			insertSQLLog.append("'").append(prpTmainCargoDto.getRemark())
					.append("',");
			insertSQLLog.append("'").append(prpTmainCargoDto.getFlag()).append(
					"')");
			logger.debug(insertSQLLog.toString());
		}
		// There are 35 placeholders, one for each listed column. The count must equal the column
		// list, or the database rejects the statement.
		insertSQL
				.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// Prepares the statement inside dbManager. The set calls that follow bind to this most
		// recently prepared statement, so none of them may run before it.
		dbManager.prepareStatement(insertSQL.toString());
		dbManager.setString(1, prpTmainCargoDto.getProposalNo());
		dbManager.setString(2, prpTmainCargoDto.getRiskCode());
		dbManager.setString(3, prpTmainCargoDto.getRiskKind());
		dbManager.setString(4, prpTmainCargoDto.getConveyDateDesc());
		dbManager.setString(5, prpTmainCargoDto.getPriceCondition());
		dbManager.setString(6, prpTmainCargoDto.getLadingNo());
		dbManager.setString(7, prpTmainCargoDto.getInvoiceNo());
		dbManager.setString(8, prpTmainCargoDto.getInvoiceCurrency());
		// InvoiceAmount and PlusRate are bound as doubles, in the same positions 9 and 10 that
		// their column names hold in the list above.
		dbManager.setDouble(9, prpTmainCargoDto.getInvoiceAmount());
		dbManager.setDouble(10, prpTmainCargoDto.getPlusRate());
		dbManager.setString(11, prpTmainCargoDto.getCreditNo());
		dbManager.setString(12, prpTmainCargoDto.getShipNoteNo());
		dbManager.setString(13, prpTmainCargoDto.getBargainNo());
		dbManager.setString(14, prpTmainCargoDto.getConveyance());
		dbManager.setString(15, prpTmainCargoDto.getBLName());
		dbManager.setString(16, prpTmainCargoDto.getCarryBillNo());
		dbManager.setString(17, prpTmainCargoDto.getTransferConveyance());
		dbManager.setString(18, prpTmainCargoDto.getBLNo());
		dbManager.setString(19, prpTmainCargoDto.getVoyageNo());
		dbManager.setString(20, prpTmainCargoDto.getPreserveInfo());
		dbManager.setDouble(21, prpTmainCargoDto.getTonCount());
		dbManager.setString(22, prpTmainCargoDto.getStartSiteCode());
		dbManager.setString(23, prpTmainCargoDto.getStartSiteName());
		dbManager.setString(24, prpTmainCargoDto.getViaSiteCode());
		dbManager.setString(25, prpTmainCargoDto.getViaSiteName());
		dbManager.setString(26, prpTmainCargoDto.getReshipSiteName());
		dbManager.setString(27, prpTmainCargoDto.getEndSiteCode());
		dbManager.setString(28, prpTmainCargoDto.getEndSiteName());
		dbManager.setString(29, prpTmainCargoDto.getEndDetailName());
		dbManager.setString(30, prpTmainCargoDto.getCheckAgentCode());
		dbManager.setString(31, prpTmainCargoDto.getClaimSite());
		dbManager.setString(32, prpTmainCargoDto.getTransferBank());
		// OriginalCount is the only column bound as a long; TonCount at position 21 is bound as a
		// double.
		dbManager.setLong(33, prpTmainCargoDto.getOriginalCount());
		dbManager.setString(34, prpTmainCargoDto.getRemark());
		dbManager.setString(35, prpTmainCargoDto.getFlag());
		// Runs the single-row insert. Any database error, such as a constraint violation,
		// propagates as the declared Exception.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 批量添加
	 * 
	 * @param prpTmainCargoDtos prpTmainCargoDto对象集合
	 */
	public void insertAll(Collection prpTmainCargoDtos) throws Exception {

		// Uses the same column list and order as insert, so positions 1 to 35 below bind the same
		// fields in the same places.
		StringBuffer insertPatchSQL = new StringBuffer(200);
		insertPatchSQL.append("INSERT INTO PrpTmainCargo (");
		insertPatchSQL.append("ProposalNo,");
		insertPatchSQL.append("RiskCode,");
		insertPatchSQL.append("RiskKind,");
		insertPatchSQL.append("ConveyDateDesc,");
		insertPatchSQL.append("PriceCondition,");
		insertPatchSQL.append("LadingNo,");
		insertPatchSQL.append("InvoiceNo,");
		insertPatchSQL.append("InvoiceCurrency,");
		insertPatchSQL.append("InvoiceAmount,");
		insertPatchSQL.append("PlusRate,");
		insertPatchSQL.append("CreditNo,");
		insertPatchSQL.append("ShipNoteNo,");
		insertPatchSQL.append("BargainNo,");
		insertPatchSQL.append("Conveyance,");
		insertPatchSQL.append("BLName,");
		insertPatchSQL.append("CarryBillNo,");
		insertPatchSQL.append("TransferConveyance,");
		insertPatchSQL.append("BLNo,");
		insertPatchSQL.append("VoyageNo,");
		insertPatchSQL.append("PreserveInfo,");
		insertPatchSQL.append("TonCount,");
		insertPatchSQL.append("StartSiteCode,");
		insertPatchSQL.append("StartSiteName,");
		insertPatchSQL.append("ViaSiteCode,");
		insertPatchSQL.append("ViaSiteName,");
		insertPatchSQL.append("ReshipSiteName,");
		insertPatchSQL.append("EndSiteCode,");
		insertPatchSQL.append("EndSiteName,");
		insertPatchSQL.append("EndDetailName,");
		insertPatchSQL.append("CheckAgentCode,");
		insertPatchSQL.append("ClaimSite,");
		insertPatchSQL.append("TransferBank,");
		insertPatchSQL.append("OriginalCount,");
		insertPatchSQL.append("Remark,");
		insertPatchSQL.append("Flag ");
		insertPatchSQL.append(") ");
		insertPatchSQL
				.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		//批量提交，只记录执行语句
		if (logger.isDebugEnabled()) {
			logger.debug(insertPatchSQL.toString());
		}

		// The statement is prepared once and reused for every element. Each element's values
		// replace the previous element's bindings before addBatch is called.
		dbManager.prepareStatement(insertPatchSQL.toString());

		Iterator iterator = prpTmainCargoDtos.iterator();
		PrpTmainCargoDto prpTmainCargoDto = null;
		// Iterates in the collection's own order, so batch rows are queued in that order.
		while (iterator.hasNext()) {
			// Each element is cast to PrpTmainCargoDto. Any other type in the collection throws
			// ClassCastException, and a null element throws NullPointerException at its first
			// getter, before the batch is executed.
			prpTmainCargoDto = (PrpTmainCargoDto) iterator.next();
			dbManager.setString(1, prpTmainCargoDto.getProposalNo());
			dbManager.setString(2, prpTmainCargoDto.getRiskCode());
			dbManager.setString(3, prpTmainCargoDto.getRiskKind());
			dbManager.setString(4, prpTmainCargoDto.getConveyDateDesc());
			dbManager.setString(5, prpTmainCargoDto.getPriceCondition());
			dbManager.setString(6, prpTmainCargoDto.getLadingNo());
			dbManager.setString(7, prpTmainCargoDto.getInvoiceNo());
			dbManager.setString(8, prpTmainCargoDto.getInvoiceCurrency());
			dbManager.setDouble(9, prpTmainCargoDto.getInvoiceAmount());
			dbManager.setDouble(10, prpTmainCargoDto.getPlusRate());
			dbManager.setString(11, prpTmainCargoDto.getCreditNo());
			dbManager.setString(12, prpTmainCargoDto.getShipNoteNo());
			dbManager.setString(13, prpTmainCargoDto.getBargainNo());
			dbManager.setString(14, prpTmainCargoDto.getConveyance());
			dbManager.setString(15, prpTmainCargoDto.getBLName());
			dbManager.setString(16, prpTmainCargoDto.getCarryBillNo());
			dbManager.setString(17, prpTmainCargoDto.getTransferConveyance());
			dbManager.setString(18, prpTmainCargoDto.getBLNo());
			dbManager.setString(19, prpTmainCargoDto.getVoyageNo());
			dbManager.setString(20, prpTmainCargoDto.getPreserveInfo());
			dbManager.setDouble(21, prpTmainCargoDto.getTonCount());
			dbManager.setString(22, prpTmainCargoDto.getStartSiteCode());
			dbManager.setString(23, prpTmainCargoDto.getStartSiteName());
			dbManager.setString(24, prpTmainCargoDto.getViaSiteCode());
			dbManager.setString(25, prpTmainCargoDto.getViaSiteName());
			dbManager.setString(26, prpTmainCargoDto.getReshipSiteName());
			dbManager.setString(27, prpTmainCargoDto.getEndSiteCode());
			dbManager.setString(28, prpTmainCargoDto.getEndSiteName());
			dbManager.setString(29, prpTmainCargoDto.getEndDetailName());
			dbManager.setString(30, prpTmainCargoDto.getCheckAgentCode());
			dbManager.setString(31, prpTmainCargoDto.getClaimSite());
			dbManager.setString(32, prpTmainCargoDto.getTransferBank());
			dbManager.setLong(33, prpTmainCargoDto.getOriginalCount());
			dbManager.setString(34, prpTmainCargoDto.getRemark());
			dbManager.setString(35, prpTmainCargoDto.getFlag());
			// Queues the current bindings as one row of the batch. Nothing is written until the
			// execute call after the loop.
			dbManager.addBatch();
		}
		// Sends all queued rows in one batch. For a collection of three DTOs, three addBatch calls
		// precede this single execute; for an empty collection nothing was queued.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * 按主键删除货物险明细表记录，物理删除。
	 * 
	 * @param proposalNo
	 *            投保单号
	 */
	public void delete(String proposalNo) throws Exception {

		StringBuffer deleteSQL = new StringBuffer(100);
		deleteSQL.append("DELETE FROM PrpTmainCargo ");
		// The logged text shows the key inline in quotes, while the executed statement uses a
		// placeholder instead.
		if (logger.isDebugEnabled()) {
			StringBuffer deleteSQLLog = new StringBuffer(deleteSQL.length() * 4);
			deleteSQLLog.append(deleteSQL.toString());
			deleteSQLLog.append("WHERE ");
			deleteSQLLog.append("ProposalNo=").append("'").append(proposalNo)
					.append("'");
			logger.debug(deleteSQLLog.toString());
		}

		// WHERE is appended only after the log block, which wrote its own WHERE with the literal
		// key into a separate buffer.
		deleteSQL.append("WHERE ");
		deleteSQL.append("ProposalNo = ?");
		dbManager.prepareStatement(deleteSQL.toString());
		// The key is bound as a string to the only placeholder, position 1.
		dbManager.setString(1, proposalNo);

		// Removes every row whose ProposalNo equals the argument. If none match, nothing is
		// deleted and no error arises here, because the affected count is not returned or checked.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 按主键更新货物险明细表记录
	 * 
	 * @param prpTmainCargoDto
	 */
	public void update(PrpTmainCargoDto prpTmainCargoDto) throws Exception {

		// The SET list covers all 34 non-key columns, so whatever the DTO holds replaces the
		// stored values; there is no partial update. ProposalNo itself is never changed and only
		// selects the row.
		StringBuffer updateSQL = new StringBuffer(200);
		updateSQL.append("UPDATE PrpTmainCargo SET ");
		updateSQL.append("RiskCode = ?, ");
		updateSQL.append("RiskKind = ?, ");
		updateSQL.append("ConveyDateDesc = ?, ");
		updateSQL.append("PriceCondition = ?, ");
		updateSQL.append("LadingNo = ?, ");
		updateSQL.append("InvoiceNo = ?, ");
		updateSQL.append("InvoiceCurrency = ?, ");
		updateSQL.append("InvoiceAmount = ?, ");
		updateSQL.append("PlusRate = ?, ");
		updateSQL.append("CreditNo = ?, ");
		updateSQL.append("ShipNoteNo = ?, ");
		updateSQL.append("BargainNo = ?, ");
		updateSQL.append("Conveyance = ?, ");
		updateSQL.append("BLName = ?, ");
		updateSQL.append("CarryBillNo = ?, ");
		updateSQL.append("TransferConveyance = ?, ");
		updateSQL.append("BLNo = ?, ");
		updateSQL.append("VoyageNo = ?, ");
		updateSQL.append("PreserveInfo = ?, ");
		updateSQL.append("TonCount = ?, ");
		updateSQL.append("StartSiteCode = ?, ");
		updateSQL.append("StartSiteName = ?, ");
		updateSQL.append("ViaSiteCode = ?, ");
		updateSQL.append("ViaSiteName = ?, ");
		updateSQL.append("ReshipSiteName = ?, ");
		updateSQL.append("EndSiteCode = ?, ");
		updateSQL.append("EndSiteName = ?, ");
		updateSQL.append("EndDetailName = ?, ");
		updateSQL.append("CheckAgentCode = ?, ");
		updateSQL.append("ClaimSite = ?, ");
		updateSQL.append("TransferBank = ?, ");
		updateSQL.append("OriginalCount = ?, ");
		updateSQL.append("Remark = ?, ");
		updateSQL.append("Flag = ? ");

		// This log copy restates the whole SET clause with literal values, because the placeholder
		// text cannot be reused. It has to be kept in step by hand with the list above.
		if (logger.isDebugEnabled()) {
			StringBuffer updateSQLLog = new StringBuffer(updateSQL.length() * 4);
			updateSQLLog.append("UPDATE PrpTmainCargo SET ");
			updateSQLLog.append("RiskCode = '"
					+ prpTmainCargoDto.getRiskCode() + "', ");
			updateSQLLog.append("RiskKind = '"
					+ prpTmainCargoDto.getRiskKind() + "', ");
			updateSQLLog.append("ConveyDateDesc = '"
					+ prpTmainCargoDto.getConveyDateDesc() + "', ");
			updateSQLLog.append("PriceCondition = '"
					+ prpTmainCargoDto.getPriceCondition() + "', ");
			updateSQLLog.append("LadingNo = '"
					+ prpTmainCargoDto.getLadingNo() + "', ");
			updateSQLLog.append("InvoiceNo = '"
					+ prpTmainCargoDto.getInvoiceNo() + "', ");
			updateSQLLog.append("InvoiceCurrency = '"
					+ prpTmainCargoDto.getInvoiceCurrency() + "', ");
			updateSQLLog.append("InvoiceAmount = "
					+ prpTmainCargoDto.getInvoiceAmount() + ", ");
			updateSQLLog.append("PlusRate = "
					+ prpTmainCargoDto.getPlusRate() + ", ");
			updateSQLLog.append("CreditNo = '"
					+ prpTmainCargoDto.getCreditNo() + "', ");
			updateSQLLog.append("ShipNoteNo = '"
					+ prpTmainCargoDto.getShipNoteNo() + "', ");
			updateSQLLog.append("BargainNo = '"
					+ prpTmainCargoDto.getBargainNo() + "', ");
			updateSQLLog.append("Conveyance = '"
					+ prpTmainCargoDto.getConveyance() + "', ");
			updateSQLLog.append("BLName = '"
					+ prpTmainCargoDto.getBLName() + "', ");
			updateSQLLog.append("CarryBillNo = '"
					+ prpTmainCargoDto.getCarryBillNo() + "', ");
			updateSQLLog.append("TransferConveyance = '"
					+ prpTmainCargoDto.getTransferConveyance() + "', ");
			updateSQLLog.append("BLNo = '"
					+ prpTmainCargoDto.getBLNo() + "', ");
			updateSQLLog.append("VoyageNo = '"
					+ prpTmainCargoDto.getVoyageNo() + "', ");
			updateSQLLog.append("PreserveInfo = '"
					+ prpTmainCargoDto.getPreserveInfo() + "', ");
			updateSQLLog.append("TonCount = "
					+ prpTmainCargoDto.getTonCount() + ", ");
			updateSQLLog.append("StartSiteCode = '"
					+ prpTmainCargoDto.getStartSiteCode() + "', ");
			updateSQLLog.append("StartSiteName = '"
					+ prpTmainCargoDto.getStartSiteName() + "', ");
			updateSQLLog.append("ViaSiteCode = '"
					+ prpTmainCargoDto.getViaSiteCode() + "', ");
			updateSQLLog.append("ViaSiteName = '"
					+ prpTmainCargoDto.getViaSiteName() + "', ");
			updateSQLLog.append("ReshipSiteName = '"
					+ prpTmainCargoDto.getReshipSiteName() + "', ");
			updateSQLLog.append("EndSiteCode = '"
					+ prpTmainCargoDto.getEndSiteCode() + "', ");
			updateSQLLog.append("EndSiteName = '"
					+ prpTmainCargoDto.getEndSiteName() + "', ");
			updateSQLLog.append("EndDetailName = '"
					+ prpTmainCargoDto.getEndDetailName() + "', ");
			updateSQLLog.append("CheckAgentCode = '"
					+ prpTmainCargoDto.getCheckAgentCode() + "', ");
			updateSQLLog.append("ClaimSite = '"
					+ prpTmainCargoDto.getClaimSite() + "', ");
			updateSQLLog.append("TransferBank = '"
					+ prpTmainCargoDto.getTransferBank() + "', ");
			updateSQLLog.append("OriginalCount = "
					+ prpTmainCargoDto.getOriginalCount() + ", ");
			updateSQLLog.append("Remark = '"
					+ prpTmainCargoDto.getRemark() + "', ");
			updateSQLLog.append("Flag = '"
					+ prpTmainCargoDto.getFlag() + "' ");
			// The key goes last, matching its place as the final parameter of the real statement.
			updateSQLLog.append("WHERE ");
			updateSQLLog.append("ProposalNo=").append("'").append(
					prpTmainCargoDto.getProposalNo()).append("'");
			logger.debug(updateSQLLog.toString());
		}
		// Appending WHERE here, after the log block, leaves the log to write its own WHERE clause
		// with the quoted key.
		updateSQL.append("WHERE ");
		updateSQL.append("ProposalNo = ?");
		dbManager.prepareStatement(updateSQL.toString());

		// Indices are one lower than in insert because ProposalNo is not in the SET list. RiskCode
		// is 1 here but 2 in insert, and Flag is 34 here but 35 in insert.
		dbManager.setString(1, prpTmainCargoDto.getRiskCode());
		dbManager.setString(2, prpTmainCargoDto.getRiskKind());
		dbManager.setString(3, prpTmainCargoDto.getConveyDateDesc());
		dbManager.setString(4, prpTmainCargoDto.getPriceCondition());
		dbManager.setString(5, prpTmainCargoDto.getLadingNo());
		dbManager.setString(6, prpTmainCargoDto.getInvoiceNo());
		dbManager.setString(7, prpTmainCargoDto.getInvoiceCurrency());
		dbManager.setDouble(8, prpTmainCargoDto.getInvoiceAmount());
		dbManager.setDouble(9, prpTmainCargoDto.getPlusRate());
		dbManager.setString(10, prpTmainCargoDto.getCreditNo());
		dbManager.setString(11, prpTmainCargoDto.getShipNoteNo());
		dbManager.setString(12, prpTmainCargoDto.getBargainNo());
		dbManager.setString(13, prpTmainCargoDto.getConveyance());
		dbManager.setString(14, prpTmainCargoDto.getBLName());
		dbManager.setString(15, prpTmainCargoDto.getCarryBillNo());
		dbManager.setString(16, prpTmainCargoDto.getTransferConveyance());
		dbManager.setString(17, prpTmainCargoDto.getBLNo());
		dbManager.setString(18, prpTmainCargoDto.getVoyageNo());
		dbManager.setString(19, prpTmainCargoDto.getPreserveInfo());
		dbManager.setDouble(20, prpTmainCargoDto.getTonCount());
		dbManager.setString(21, prpTmainCargoDto.getStartSiteCode());
		dbManager.setString(22, prpTmainCargoDto.getStartSiteName());
		dbManager.setString(23, prpTmainCargoDto.getViaSiteCode());
		dbManager.setString(24, prpTmainCargoDto.getViaSiteName());
		dbManager.setString(25, prpTmainCargoDto.getReshipSiteName());
		dbManager.setString(26, prpTmainCargoDto.getEndSiteCode());
		dbManager.setString(27, prpTmainCargoDto.getEndSiteName());
		dbManager.setString(28, prpTmainCargoDto.getEndDetailName());
		dbManager.setString(29, prpTmainCargoDto.getCheckAgentCode());
		dbManager.setString(30, prpTmainCargoDto.getClaimSite());
		dbManager.setString(31, prpTmainCargoDto.getTransferBank());
		dbManager.setLong(32, prpTmainCargoDto.getOriginalCount());
		dbManager.setString(33, prpTmainCargoDto.getRemark());
		dbManager.setString(34, prpTmainCargoDto.getFlag());
		// Parameter 35 is the WHERE key, the same value that insert binds at position 1.
		dbManager.setString(35, prpTmainCargoDto.getProposalNo());
		// Every row with this ProposalNo receives the new values. If none matches, the update
		// changes nothing, because the count is not checked.
		dbManager.executePreparedUpdate();

	}

	
	/**
	 * 按主键查询货物险明细表[PrpTmainCargo]记录
	 * 
	 * @param proposalNo
	 *            投保单号
	 * @return 没有符合条件的记录时返回null
	 */
	public PrpTmainCargoDto findByPrimaryKey(String proposalNo) throws Exception {

		// The order of the select list must match the indices used when reading the row: column 1
		// is ProposalNo and column 35 is Flag.
		StringBuffer selectSQL = new StringBuffer(200);
		selectSQL.append("SELECT ");
		selectSQL.append("ProposalNo,");
		selectSQL.append("RiskCode,");
		selectSQL.append("RiskKind,");
		selectSQL.append("ConveyDateDesc,");
		selectSQL.append("PriceCondition,");
		selectSQL.append("LadingNo,");
		selectSQL.append("InvoiceNo,");
		selectSQL.append("InvoiceCurrency,");
		selectSQL.append("InvoiceAmount,");
		selectSQL.append("PlusRate,");
		selectSQL.append("CreditNo,");
		selectSQL.append("ShipNoteNo,");
		selectSQL.append("BargainNo,");
		selectSQL.append("Conveyance,");
		selectSQL.append("BLName,");
		selectSQL.append("CarryBillNo,");
		selectSQL.append("TransferConveyance,");
		selectSQL.append("BLNo,");
		selectSQL.append("VoyageNo,");
		selectSQL.append("PreserveInfo,");
		selectSQL.append("TonCount,");
		selectSQL.append("StartSiteCode,");
		selectSQL.append("StartSiteName,");
		selectSQL.append("ViaSiteCode,");
		selectSQL.append("ViaSiteName,");
		selectSQL.append("ReshipSiteName,");
		selectSQL.append("EndSiteCode,");
		selectSQL.append("EndSiteName,");
		selectSQL.append("EndDetailName,");
		selectSQL.append("CheckAgentCode,");
		selectSQL.append("ClaimSite,");
		selectSQL.append("TransferBank,");
		selectSQL.append("OriginalCount,");
		selectSQL.append("Remark,");
		selectSQL.append("Flag ");
		selectSQL.append("FROM PrpTmainCargo ");

		if (logger.isDebugEnabled()) {
			StringBuffer selectSQLLog = new StringBuffer(selectSQL.length() * 4);
			selectSQLLog.append(selectSQL.toString());
			selectSQLLog.append("WHERE ");
			selectSQLLog.append("ProposalNo=").append("'").append(proposalNo)
					.append("'");
			logger.debug(selectSQLLog.toString());
		}

		selectSQL.append("WHERE ");
		// The real statement binds the key through a placeholder rather than the quoted literal
		// shown in the log.
		selectSQL.append("ProposalNo = ?");
		dbManager.prepareStatement(selectSQL.toString());
		dbManager.setString(1, proposalNo);

		// Runs the prepared query with the key bound just above.
		ResultSet rs = dbManager.executePreparedQuery();

		PrpTmainCargoDto prpTmainCargoDto = null;
		// Only the first row is read. If more than one row carried this key, the rest are not
		// turned into DTOs.
		if (rs.next()) {
			prpTmainCargoDto = new PrpTmainCargoDto();
			prpTmainCargoDto.setProposalNo(dbManager.getString(rs, 1));
			prpTmainCargoDto.setRiskCode(dbManager.getString(rs, 2));
			prpTmainCargoDto.setRiskKind(dbManager.getString(rs, 3));
			prpTmainCargoDto.setConveyDateDesc(dbManager.getString(rs, 4));
			prpTmainCargoDto.setPriceCondition(dbManager.getString(rs, 5));
			prpTmainCargoDto.setLadingNo(dbManager.getString(rs, 6));
			prpTmainCargoDto.setInvoiceNo(dbManager.getString(rs, 7));
			prpTmainCargoDto.setInvoiceCurrency(dbManager.getString(rs, 8));
			// InvoiceAmount, PlusRate and TonCount are read with getDouble and OriginalCount with
			// getLong, mirroring the setter types used on insert and update.
			prpTmainCargoDto.setInvoiceAmount(dbManager.getDouble(rs, 9));
			prpTmainCargoDto.setPlusRate(dbManager.getDouble(rs, 10));
			prpTmainCargoDto.setCreditNo(dbManager.getString(rs, 11));
			prpTmainCargoDto.setShipNoteNo(dbManager.getString(rs, 12));
			prpTmainCargoDto.setBargainNo(dbManager.getString(rs, 13));
			prpTmainCargoDto.setConveyance(dbManager.getString(rs, 14));
			prpTmainCargoDto.setBLName(dbManager.getString(rs, 15));
			prpTmainCargoDto.setCarryBillNo(dbManager.getString(rs, 16));
			prpTmainCargoDto.setTransferConveyance(dbManager.getString(rs, 17));
			prpTmainCargoDto.setBLNo(dbManager.getString(rs, 18));
			prpTmainCargoDto.setVoyageNo(dbManager.getString(rs, 19));
			prpTmainCargoDto.setPreserveInfo(dbManager.getString(rs, 20));
			prpTmainCargoDto.setTonCount(dbManager.getDouble(rs, 21));
			prpTmainCargoDto.setStartSiteCode(dbManager.getString(rs, 22));
			prpTmainCargoDto.setStartSiteName(dbManager.getString(rs, 23));
			prpTmainCargoDto.setViaSiteCode(dbManager.getString(rs, 24));
			prpTmainCargoDto.setViaSiteName(dbManager.getString(rs, 25));
			prpTmainCargoDto.setReshipSiteName(dbManager.getString(rs, 26));
			prpTmainCargoDto.setEndSiteCode(dbManager.getString(rs, 27));
			prpTmainCargoDto.setEndSiteName(dbManager.getString(rs, 28));
			prpTmainCargoDto.setEndDetailName(dbManager.getString(rs, 29));
			prpTmainCargoDto.setCheckAgentCode(dbManager.getString(rs, 30));
			prpTmainCargoDto.setClaimSite(dbManager.getString(rs, 31));
			prpTmainCargoDto.setTransferBank(dbManager.getString(rs, 32));
			prpTmainCargoDto.setOriginalCount(dbManager.getLong(rs, 33));
			prpTmainCargoDto.setRemark(dbManager.getString(rs, 34));
			prpTmainCargoDto.setFlag(dbManager.getString(rs, 35));
		} else {
			// When nothing matches, the method writes an info-level log entry and returns null, so
			// callers must check the result for null.
			logger.info("DBPrpTmainCargoBase.findByPrimaryKey() failure!");
		}
		// The result set is closed on both the found and the not-found paths before returning.
		rs.close();
		return prpTmainCargoDto;
	}

	/**
	 * 通过条件查询，查询出符合条件的货物险明细表[PrpTmainCargo]信息的集合 </br>该方法支持分页，若当前页为0，则是查询所有结果的集合
	 * 
	 * @param conditions
	 * @return 集合为空表示没有符合条件的记录
	 */

	public Collection findByConditions(String conditions, int pageNo,
			int rowsPerPage) throws Exception {

		// Builds the same 35-column select as findByPrimaryKey, so result indices 1 to 35 map to
		// the same DTO fields.
		StringBuffer selectSQL = new StringBuffer(200);
		selectSQL.append("SELECT ");
		selectSQL.append("ProposalNo,");
		selectSQL.append("RiskCode,");
		selectSQL.append("RiskKind,");
		selectSQL.append("ConveyDateDesc,");
		selectSQL.append("PriceCondition,");
		selectSQL.append("LadingNo,");
		selectSQL.append("InvoiceNo,");
		selectSQL.append("InvoiceCurrency,");
		selectSQL.append("InvoiceAmount,");
		selectSQL.append("PlusRate,");
		selectSQL.append("CreditNo,");
		selectSQL.append("ShipNoteNo,");
		selectSQL.append("BargainNo,");
		selectSQL.append("Conveyance,");
		selectSQL.append("BLName,");
		selectSQL.append("CarryBillNo,");
		selectSQL.append("TransferConveyance,");
		selectSQL.append("BLNo,");
		selectSQL.append("VoyageNo,");
		selectSQL.append("PreserveInfo,");
		selectSQL.append("TonCount,");
		selectSQL.append("StartSiteCode,");
		selectSQL.append("StartSiteName,");
		selectSQL.append("ViaSiteCode,");
		selectSQL.append("ViaSiteName,");
		selectSQL.append("ReshipSiteName,");
		selectSQL.append("EndSiteCode,");
		selectSQL.append("EndSiteName,");
		selectSQL.append("EndDetailName,");
		selectSQL.append("CheckAgentCode,");
		selectSQL.append("ClaimSite,");
		selectSQL.append("TransferBank,");
		selectSQL.append("OriginalCount,");
		selectSQL.append("Remark,");
		selectSQL.append("Flag ");
		selectSQL.append("FROM PrpTmainCargo WHERE ");
		// The conditions text is appended verbatim after WHERE and is not bound as a parameter, so
		// it must be a complete SQL predicate. A predicate such as 1=1 selects every row.
		selectSQL.append(conditions);

		if (logger.isDebugEnabled()) {
			logger.debug(selectSQL.toString());
		}
		// Runs plain text through executeQuery rather than a prepared statement, since there are
		// no placeholders to bind.
		ResultSet rs = dbManager.executeQuery(selectSQL.toString());

		int rowCount = 0;
		// This is the offset of the first row of the requested page, counting the rows of all
		// earlier pages: pageNo 3 with rowsPerPage 10 gives 10 * 2 = 20. For pageNo 0, the unpaged
		// case, the value is zero or negative and is never used.
		int Idex = rowsPerPage * (pageNo - 1);
		// Page 1 already starts at the first row, so locate is called only from page 2 on. For
		// pageNo 3 and rowsPerPage 10, dbManager.locate receives 20.
		if (pageNo > 1) {
			dbManager.locate(rs, Idex);
		}

		// rowsPerPage is used only as the initial capacity of the list. A negative value makes the
		// ArrayList constructor throw IllegalArgumentException.
		Collection prpTmainCargoDtos = new ArrayList(rowsPerPage);
		PrpTmainCargoDto prpTmainCargoDto = null;
		while (rs.next()) {
			rowCount++;
			// rowCount counts the rows read on this page and is incremented before the test. With
			// rowsPerPage 10, the eleventh next() triggers the break and exactly 10 DTOs are kept.
			// When pageNo is 0 or below, the test never fires and every remaining row is
			// collected.
			if (pageNo > 0 && rowCount > rowsPerPage) {
				break;
			}

			// A fresh DTO is created for each row, so each collection entry holds its own row's
			// values.
			prpTmainCargoDto = new PrpTmainCargoDto();
			prpTmainCargoDto.setProposalNo(dbManager.getString(rs, 1));
			prpTmainCargoDto.setRiskCode(dbManager.getString(rs, 2));
			prpTmainCargoDto.setRiskKind(dbManager.getString(rs, 3));
			prpTmainCargoDto.setConveyDateDesc(dbManager.getString(rs, 4));
			prpTmainCargoDto.setPriceCondition(dbManager.getString(rs, 5));
			prpTmainCargoDto.setLadingNo(dbManager.getString(rs, 6));
			prpTmainCargoDto.setInvoiceNo(dbManager.getString(rs, 7));
			prpTmainCargoDto.setInvoiceCurrency(dbManager.getString(rs, 8));
			prpTmainCargoDto.setInvoiceAmount(dbManager.getDouble(rs, 9));
			prpTmainCargoDto.setPlusRate(dbManager.getDouble(rs, 10));
			prpTmainCargoDto.setCreditNo(dbManager.getString(rs, 11));
			prpTmainCargoDto.setShipNoteNo(dbManager.getString(rs, 12));
			prpTmainCargoDto.setBargainNo(dbManager.getString(rs, 13));
			prpTmainCargoDto.setConveyance(dbManager.getString(rs, 14));
			prpTmainCargoDto.setBLName(dbManager.getString(rs, 15));
			prpTmainCargoDto.setCarryBillNo(dbManager.getString(rs, 16));
			prpTmainCargoDto.setTransferConveyance(dbManager.getString(rs, 17));
			prpTmainCargoDto.setBLNo(dbManager.getString(rs, 18));
			prpTmainCargoDto.setVoyageNo(dbManager.getString(rs, 19));
			prpTmainCargoDto.setPreserveInfo(dbManager.getString(rs, 20));
			prpTmainCargoDto.setTonCount(dbManager.getDouble(rs, 21));
			prpTmainCargoDto.setStartSiteCode(dbManager.getString(rs, 22));
			prpTmainCargoDto.setStartSiteName(dbManager.getString(rs, 23));
			prpTmainCargoDto.setViaSiteCode(dbManager.getString(rs, 24));
			prpTmainCargoDto.setViaSiteName(dbManager.getString(rs, 25));
			prpTmainCargoDto.setReshipSiteName(dbManager.getString(rs, 26));
			prpTmainCargoDto.setEndSiteCode(dbManager.getString(rs, 27));
			prpTmainCargoDto.setEndSiteName(dbManager.getString(rs, 28));
			prpTmainCargoDto.setEndDetailName(dbManager.getString(rs, 29));
			prpTmainCargoDto.setCheckAgentCode(dbManager.getString(rs, 30));
			prpTmainCargoDto.setClaimSite(dbManager.getString(rs, 31));
			prpTmainCargoDto.setTransferBank(dbManager.getString(rs, 32));
			prpTmainCargoDto.setOriginalCount(dbManager.getLong(rs, 33));
			prpTmainCargoDto.setRemark(dbManager.getString(rs, 34));
			prpTmainCargoDto.setFlag(dbManager.getString(rs, 35));
			prpTmainCargoDtos.add(prpTmainCargoDto);
		}
		// Closed after the loop, whether the loop ended by break or by running out of rows.
		rs.close();

		return prpTmainCargoDtos;
	}

	/**
	 * 通过条件查询，查询出符合条件的货物险明细表[PrpTmainCargo]信息的全部集合 </br>该方法不分页。
	 * 
	 * @param conditions
	 * @return 集合为空表示没有符合条件的记录
	 */

	public Collection findByConditions(String conditions) throws Exception {
		// Page 0 turns off paging in the method above, and rowsPerPage 0 only sets the list's
		// initial capacity. So every row matching the predicate is returned.
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * 通过条件参数删除符合条件的数据
	 * 
	 * @param conditions
	 * @return 数据表中删除的数据条数
	 */
	public int deleteByConditions(String conditions) throws Exception {
		StringBuffer deleteSQL = new StringBuffer(100);
		deleteSQL.append("DELETE FROM PrpTmainCargo WHERE ");
		// conditions is pasted after WHERE as is, so the statement deletes every row the predicate
		// matches; 1=1 would empty the table.
		deleteSQL.append(conditions);

		if (logger.isDebugEnabled()) {
			logger.debug(deleteSQL.toString());
		}

		// Returns the row count reported by executeUpdate unchanged; 0 means nothing matched.
		return dbManager.executeUpdate(deleteSQL.toString());
	}

	/**
	 * 返回符合条件的记录条数
	 * 
	 * @param conditions
	 * @return 符合条件的记录条数
	 */
	public int getCount(String conditions) throws Exception {

		// This start value is replaced by the count read below before the method returns.
		int rowCount = -1;
		StringBuffer selectSQL = new StringBuffer(100);
		// Counts rows with count(*) over the caller's predicate, pasted verbatim after WHERE just
		// as in findByConditions.
		selectSQL.append("SELECT count(*) FROM PrpTmainCargo WHERE ");
		selectSQL.append(conditions);

		if (logger.isDebugEnabled()) {
			logger.debug(selectSQL.toString());
		}

		ResultSet rs = dbManager.executeQuery(selectSQL.toString());
		// The result of next() is not tested because count(*) without GROUP BY yields exactly one
		// row, even when nothing matches. In that case the count is 0.
		rs.next();
		// Column 1 holds the count; for ten matching rows this returns 10.
		rowCount = dbManager.getInt(rs, 1);
		rs.close();

		return rowCount;
	}

}
