/*
 * Maps rows of table PrpCmainCargo to and from PrpCmainCargoDto through a caller-supplied
 * DBManager, in the same way as DBPrpCmain. The 35 names in COLUMNS fix the order that insert
 * binds and read maps back, and update binds the same values with the key PolicyNo moved last.
 * Keyed methods prepare, bind and then execute through dbManager, in that order. findByConditions,
 * getCount and deleteByConditions instead run text built from the caller's where part and log it
 * at debug level.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCmainCargoDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Database operations of table PrpCmainCargo on the caller's DBManager: insert, update and the key's
 * delete and find bind their values as parameters; findByConditions, getCount and
 * deleteByConditions take a where part that the caller builds.
 */
public class DBPrpCmainCargoBase {
	/**
	 * Given by the constructor and used by every method; nothing here commits or closes it, so the
	 * caller owns the connection and its transaction.
	 */
	protected DBManager dbManager = null;

	/**
	 * Logs, at debug level, only the statements built from caller conditions.
	 */
	private static Logger logger = Logger.getLogger(DBPrpCmainCargoBase.class);

	/** The columns of PrpCmainCargo, in the order the statements bind and read them. */
	private static final String COLUMNS = "PolicyNo,RiskCode,RiskKind,ConveyDateDesc,PriceCondition,LadingNo,InvoiceNo,InvoiceCurrency,"
			+ "InvoiceAmount,PlusRate,CreditNo,ShipNoteNo,BargainNo,Conveyance,BLName,CarryBillNo,"
			+ "TransferConveyance,BLNo,VoyageNo,PreserveInfo,TonCount,StartSiteCode,StartSiteName,"
			+ "ViaSiteCode,ViaSiteName,ReshipSiteName,EndSiteCode,EndSiteName,EndDetailName,CheckAgentCode,"
			+ "ClaimSite,TransferBank,OriginalCount,Remark,Flag";

	public DBPrpCmainCargoBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Inserts the row of the dto.
	 */
	public void insert(PrpCmainCargoDto prpCmainCargoDto) throws Exception {
		// Thirty-five placeholders, one per name in COLUMNS; this count, the binds, the update
		// text and read have to change together with COLUMNS.
		dbManager.prepareStatement("Insert Into PrpCmainCargo (" + COLUMNS + ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// PolicyNo is position 1 here, so the key binds first in insert and read but last in
		// update. The binds go through dbManager, so they have to sit between prepareStatement and
		// executePreparedUpdate.
		dbManager.setString(1, prpCmainCargoDto.getPolicyNo());
		dbManager.setString(2, prpCmainCargoDto.getRiskCode());
		dbManager.setString(3, prpCmainCargoDto.getRiskKind());
		dbManager.setString(4, prpCmainCargoDto.getConveyDateDesc());
		dbManager.setString(5, prpCmainCargoDto.getPriceCondition());
		dbManager.setString(6, prpCmainCargoDto.getLadingNo());
		dbManager.setString(7, prpCmainCargoDto.getInvoiceNo());
		dbManager.setString(8, prpCmainCargoDto.getInvoiceCurrency());
		// InvoiceAmount, PlusRate and TonCount bind as double and OriginalCount as long; read uses
		// getDouble and getLong at the same positions.
		dbManager.setDouble(9, prpCmainCargoDto.getInvoiceAmount());
		dbManager.setDouble(10, prpCmainCargoDto.getPlusRate());
		dbManager.setString(11, prpCmainCargoDto.getCreditNo());
		dbManager.setString(12, prpCmainCargoDto.getShipNoteNo());
		dbManager.setString(13, prpCmainCargoDto.getBargainNo());
		dbManager.setString(14, prpCmainCargoDto.getConveyance());
		dbManager.setString(15, prpCmainCargoDto.getBLName());
		dbManager.setString(16, prpCmainCargoDto.getCarryBillNo());
		dbManager.setString(17, prpCmainCargoDto.getTransferConveyance());
		dbManager.setString(18, prpCmainCargoDto.getBLNo());
		dbManager.setString(19, prpCmainCargoDto.getVoyageNo());
		dbManager.setString(20, prpCmainCargoDto.getPreserveInfo());
		dbManager.setDouble(21, prpCmainCargoDto.getTonCount());
		dbManager.setString(22, prpCmainCargoDto.getStartSiteCode());
		dbManager.setString(23, prpCmainCargoDto.getStartSiteName());
		dbManager.setString(24, prpCmainCargoDto.getViaSiteCode());
		dbManager.setString(25, prpCmainCargoDto.getViaSiteName());
		dbManager.setString(26, prpCmainCargoDto.getReshipSiteName());
		dbManager.setString(27, prpCmainCargoDto.getEndSiteCode());
		dbManager.setString(28, prpCmainCargoDto.getEndSiteName());
		dbManager.setString(29, prpCmainCargoDto.getEndDetailName());
		dbManager.setString(30, prpCmainCargoDto.getCheckAgentCode());
		dbManager.setString(31, prpCmainCargoDto.getClaimSite());
		dbManager.setString(32, prpCmainCargoDto.getTransferBank());
		dbManager.setLong(33, prpCmainCargoDto.getOriginalCount());
		dbManager.setString(34, prpCmainCargoDto.getRemark());
		dbManager.setString(35, prpCmainCargoDto.getFlag());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Deletes the row of the key.
	 */
	public void delete(String policyNo) throws Exception {
		// Removes by PolicyNo alone; no count is returned, so a key with no row passes unnoticed.
		dbManager.prepareStatement("Delete From PrpCmainCargo Where PolicyNo = ?");
		dbManager.setString(1, policyNo);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Writes the dto's values into the row of its key.
	 */
	public void update(PrpCmainCargoDto prpCmainCargoDto) throws Exception {
		// PolicyNo is not in the Set list and appears only in the where clause, so a row's key
		// cannot be changed here and a dto whose key matches no row updates nothing.
		dbManager.prepareStatement("Update PrpCmainCargo Set RiskCode = ?, RiskKind = ?, ConveyDateDesc = ?, PriceCondition = ?, LadingNo = ?,"
				+ " InvoiceNo = ?, InvoiceCurrency = ?, InvoiceAmount = ?, PlusRate = ?, CreditNo = ?,"
				+ " ShipNoteNo = ?, BargainNo = ?, Conveyance = ?, BLName = ?, CarryBillNo = ?,"
				+ " TransferConveyance = ?, BLNo = ?, VoyageNo = ?, PreserveInfo = ?, TonCount = ?,"
				+ " StartSiteCode = ?, StartSiteName = ?, ViaSiteCode = ?, ViaSiteName = ?,"
				+ " ReshipSiteName = ?, EndSiteCode = ?, EndSiteName = ?, EndDetailName = ?,"
				+ " CheckAgentCode = ?, ClaimSite = ?, TransferBank = ?, OriginalCount = ?, Remark = ?,"
				+ " Flag = ?"
				+ " Where PolicyNo = ?");
		// Because PolicyNo, first in COLUMNS, is left out, every column binds one position lower
		// than in insert: RiskCode is 2 there and 1 here, and Flag is 35 there and 34 here.
		dbManager.setString(1, prpCmainCargoDto.getRiskCode());
		dbManager.setString(2, prpCmainCargoDto.getRiskKind());
		dbManager.setString(3, prpCmainCargoDto.getConveyDateDesc());
		dbManager.setString(4, prpCmainCargoDto.getPriceCondition());
		dbManager.setString(5, prpCmainCargoDto.getLadingNo());
		dbManager.setString(6, prpCmainCargoDto.getInvoiceNo());
		dbManager.setString(7, prpCmainCargoDto.getInvoiceCurrency());
		dbManager.setDouble(8, prpCmainCargoDto.getInvoiceAmount());
		dbManager.setDouble(9, prpCmainCargoDto.getPlusRate());
		dbManager.setString(10, prpCmainCargoDto.getCreditNo());
		dbManager.setString(11, prpCmainCargoDto.getShipNoteNo());
		dbManager.setString(12, prpCmainCargoDto.getBargainNo());
		dbManager.setString(13, prpCmainCargoDto.getConveyance());
		dbManager.setString(14, prpCmainCargoDto.getBLName());
		dbManager.setString(15, prpCmainCargoDto.getCarryBillNo());
		dbManager.setString(16, prpCmainCargoDto.getTransferConveyance());
		dbManager.setString(17, prpCmainCargoDto.getBLNo());
		dbManager.setString(18, prpCmainCargoDto.getVoyageNo());
		dbManager.setString(19, prpCmainCargoDto.getPreserveInfo());
		dbManager.setDouble(20, prpCmainCargoDto.getTonCount());
		dbManager.setString(21, prpCmainCargoDto.getStartSiteCode());
		dbManager.setString(22, prpCmainCargoDto.getStartSiteName());
		dbManager.setString(23, prpCmainCargoDto.getViaSiteCode());
		dbManager.setString(24, prpCmainCargoDto.getViaSiteName());
		dbManager.setString(25, prpCmainCargoDto.getReshipSiteName());
		dbManager.setString(26, prpCmainCargoDto.getEndSiteCode());
		dbManager.setString(27, prpCmainCargoDto.getEndSiteName());
		dbManager.setString(28, prpCmainCargoDto.getEndDetailName());
		dbManager.setString(29, prpCmainCargoDto.getCheckAgentCode());
		dbManager.setString(30, prpCmainCargoDto.getClaimSite());
		dbManager.setString(31, prpCmainCargoDto.getTransferBank());
		dbManager.setLong(32, prpCmainCargoDto.getOriginalCount());
		dbManager.setString(33, prpCmainCargoDto.getRemark());
		dbManager.setString(34, prpCmainCargoDto.getFlag());
		// The key takes the 35th and last placeholder, the one in the where clause.
		dbManager.setString(35, prpCmainCargoDto.getPolicyNo());
		dbManager.executePreparedUpdate();
	}

	/**
	 * The row of the key, null when there is none.
	 */
	public PrpCmainCargoDto findByPrimaryKey(String policyNo) throws Exception {
		dbManager.prepareStatement("Select " + COLUMNS + " From PrpCmainCargo Where PolicyNo = ?");
		dbManager.setString(1, policyNo);
		ResultSet resultSet = dbManager.executePreparedQuery();
		PrpCmainCargoDto prpCmainCargoDto = null;
		// Only the first matching row is read; with none the dto stays null and null is returned.
		// The result set is closed only after read has copied the values.
		if (resultSet.next()) {
			prpCmainCargoDto = read(resultSet);
		}
		resultSet.close();
		return prpCmainCargoDto;
	}

	/**
	 * The rows that match the conditions (a where part), page pageNo of rowsPerPage rows;
	 * all of them when pageNo is 0.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// The conditions follow Where unchanged and the text runs unprepared, so they must be a
		// complete, non-empty where part.
		String statement = "Select " + COLUMNS + " From PrpCmainCargo Where " + conditions;
		logger.debug(statement);
		Collection collection = new ArrayList();
		ResultSet resultSet = dbManager.executeQuery(statement);
		// Skips earlier pages by giving locate their row count: pageNo 2 with rowsPerPage 10
		// passes 10 * (2 - 1) = 10. Pages 0 and 1 skip nothing.
		if (pageNo > 1) {
			dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
		}
		int count = 0;
		while (resultSet.next()) {
			count++;
			// When pageNo is above 0, the row whose count passes rowsPerPage ends the loop unread,
			// which caps the page at rowsPerPage rows (the 11th of 10 stops it). When pageNo is 0,
			// all remaining rows are read.
			if (pageNo > 0 && count > rowsPerPage) {
				break;
			}
			collection.add(read(resultSet));
		}
		resultSet.close();
		return collection;
	}

	/**
	 * pageNo 0 turns off both the skip and the limit, so every matching row comes back.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * Deletes the rows that match the conditions; the number of rows deleted.
	 */
	public int deleteByConditions(String conditions) throws Exception {
		String statement = "Delete From PrpCmainCargo Where " + conditions;
		logger.debug(statement);
		// Runs the unprepared text and hands back the value of executeUpdate unchanged.
		return dbManager.executeUpdate(statement);
	}

	/**
	 * The number of rows that match the conditions.
	 */
	public int getCount(String conditions) throws Exception {
		// count(*) gives one row even when nothing matches, which the single next call below
		// relies on; the count is its first column.
		String statement = "Select count(*) From PrpCmainCargo Where " + conditions;
		logger.debug(statement);
		ResultSet resultSet = dbManager.executeQuery(statement);
		resultSet.next();
		int count = dbManager.getInt(resultSet, 1);
		resultSet.close();
		return count;
	}

	/**
	 * The dto of the current row of a select of COLUMNS.
	 */
	private PrpCmainCargoDto read(ResultSet resultSet) throws Exception {
		// One new dto per call, filled by position in COLUMNS order; the cursor is neither
		// advanced nor closed here.
		PrpCmainCargoDto prpCmainCargoDto = new PrpCmainCargoDto();
		prpCmainCargoDto.setPolicyNo(dbManager.getString(resultSet, 1));
		prpCmainCargoDto.setRiskCode(dbManager.getString(resultSet, 2));
		prpCmainCargoDto.setRiskKind(dbManager.getString(resultSet, 3));
		prpCmainCargoDto.setConveyDateDesc(dbManager.getString(resultSet, 4));
		prpCmainCargoDto.setPriceCondition(dbManager.getString(resultSet, 5));
		prpCmainCargoDto.setLadingNo(dbManager.getString(resultSet, 6));
		prpCmainCargoDto.setInvoiceNo(dbManager.getString(resultSet, 7));
		prpCmainCargoDto.setInvoiceCurrency(dbManager.getString(resultSet, 8));
		prpCmainCargoDto.setInvoiceAmount(dbManager.getDouble(resultSet, 9));
		prpCmainCargoDto.setPlusRate(dbManager.getDouble(resultSet, 10));
		prpCmainCargoDto.setCreditNo(dbManager.getString(resultSet, 11));
		prpCmainCargoDto.setShipNoteNo(dbManager.getString(resultSet, 12));
		prpCmainCargoDto.setBargainNo(dbManager.getString(resultSet, 13));
		prpCmainCargoDto.setConveyance(dbManager.getString(resultSet, 14));
		prpCmainCargoDto.setBLName(dbManager.getString(resultSet, 15));
		prpCmainCargoDto.setCarryBillNo(dbManager.getString(resultSet, 16));
		prpCmainCargoDto.setTransferConveyance(dbManager.getString(resultSet, 17));
		prpCmainCargoDto.setBLNo(dbManager.getString(resultSet, 18));
		prpCmainCargoDto.setVoyageNo(dbManager.getString(resultSet, 19));
		prpCmainCargoDto.setPreserveInfo(dbManager.getString(resultSet, 20));
		prpCmainCargoDto.setTonCount(dbManager.getDouble(resultSet, 21));
		prpCmainCargoDto.setStartSiteCode(dbManager.getString(resultSet, 22));
		prpCmainCargoDto.setStartSiteName(dbManager.getString(resultSet, 23));
		prpCmainCargoDto.setViaSiteCode(dbManager.getString(resultSet, 24));
		prpCmainCargoDto.setViaSiteName(dbManager.getString(resultSet, 25));
		prpCmainCargoDto.setReshipSiteName(dbManager.getString(resultSet, 26));
		prpCmainCargoDto.setEndSiteCode(dbManager.getString(resultSet, 27));
		prpCmainCargoDto.setEndSiteName(dbManager.getString(resultSet, 28));
		prpCmainCargoDto.setEndDetailName(dbManager.getString(resultSet, 29));
		prpCmainCargoDto.setCheckAgentCode(dbManager.getString(resultSet, 30));
		prpCmainCargoDto.setClaimSite(dbManager.getString(resultSet, 31));
		prpCmainCargoDto.setTransferBank(dbManager.getString(resultSet, 32));
		prpCmainCargoDto.setOriginalCount(dbManager.getLong(resultSet, 33));
		prpCmainCargoDto.setRemark(dbManager.getString(resultSet, 34));
		prpCmainCargoDto.setFlag(dbManager.getString(resultSet, 35));
		return prpCmainCargoDto;
	}
}
