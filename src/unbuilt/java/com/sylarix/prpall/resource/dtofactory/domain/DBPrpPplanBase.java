/*
 * Maps rows of the PrpPplan table to PrpPplanDto objects and back through one shared DBManager.
 * Each method builds its SQL in a StringBuffer and, when debug logging is on, logs a readable
 * copy. It then either prepares a statement and binds values by position, or runs raw SQL built
 * from a caller-supplied condition string. Rows are keyed by the pair EndorseNo and SerialNo in
 * delete, update and findByPrimaryKey. The same thirteen-column order appears in the insert column
 * list, the select lists and the result-set reads, so adding or reordering a column in one place
 * needs the same change in all of them.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpPplanDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpPplanBase {

	/**
	 * Holds the connection wrapper every method uses; the prepared-statement methods rely on
	 * prepareStatement, then the setX calls, then the execute call happening in that order on this
	 * one object.
	 */
	protected DBManager dbManager = null;
  /**
   * Static, one per class; each debug message below is built inside an isDebugEnabled() check, so
   * the string work is skipped when debug logging is off.
   */
  private static Log logger = LogFactory.getLog(DBPrpPplanBase.class);

	/**
	 * construct method of superclass.
	 * 
	 * @param dbManager
	 *            DBManager
	 */
	public DBPrpPplanBase(DBManager dbManager) {
		// Only stores the manager; nothing is prepared or executed until a method is called.
		this.dbManager = dbManager;
	}

	/**
	 * insert a record to PrpPplan
	 * 
	 * @param prpPplanDto
	 *            PrpPplanDto
	 * @exception Exception
	 */
	public void insert(PrpPplanDto prpPplanDto) throws Exception {

		// Thirteen columns in this order; the bind indices 1 to 13 below follow it exactly.
		StringBuffer stringBuffer = new StringBuffer(200);
		stringBuffer.append("INSERT INTO PrpPplan (");
		stringBuffer.append("EndorseNo,");
		stringBuffer.append("PolicyNo,");
		stringBuffer.append("EndorseNo1,");
		stringBuffer.append("SerialNo,");
		stringBuffer.append("PayNo,");
		stringBuffer.append("PayReason,");
		stringBuffer.append("PlanDate,");
		stringBuffer.append("Currency,");
		stringBuffer.append("PlanFee,");
		stringBuffer.append("DelinquentFee,");
		stringBuffer.append("Flag,NoTaxPremium,taxFee ");
		stringBuffer.append(") ");  

  	// Builds a readable copy with the DTO values inlined, strings quoted and numbers bare, only
  	// for the log; the statement actually run gets the ? placeholders appended after this block.
  	if (logger.isDebugEnabled()) {
    	StringBuffer debugInfo = new StringBuffer(stringBuffer.length() * 4);
      debugInfo.append(stringBuffer.toString());
      debugInfo.append("VALUES(");
      debugInfo.append("'").append(prpPplanDto.getEndorseNo()).append("',");
      debugInfo.append("'").append(prpPplanDto.getPolicyNo()).append("',");
      debugInfo.append("'").append(prpPplanDto.getEndorseNo1()).append("',");
      debugInfo.append("").append(prpPplanDto.getSerialNo()).append(",");
      debugInfo.append("").append(prpPplanDto.getPayNo()).append(",");
      debugInfo.append("'").append(prpPplanDto.getPayReason()).append("',");
      debugInfo.append("'").append(prpPplanDto.getPlanDate()).append("',");
      debugInfo.append("'").append(prpPplanDto.getCurrency()).append("',");
      debugInfo.append("").append(prpPplanDto.getPlanFee()).append(",");
      debugInfo.append("").append(prpPplanDto.getDelinquentFee()).append(",");
      debugInfo.append("'").append(prpPplanDto.getFlag()).append("',");
      debugInfo.append("").append(prpPplanDto.getNoTaxPremium()).append(",");
      debugInfo.append("").append(prpPplanDto.getTaxFee()).append(")");
      logger.debug(debugInfo.toString());
    }
		// One placeholder per listed column; a new column needs a new ? here and a new bind index.
		stringBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");             
		dbManager.prepareStatement(stringBuffer.toString());
		// Index n binds the nth listed column: 4 and 5 (SerialNo, PayNo) are longs, 7 (PlanDate)
		// is a date-time, and 9, 10, 12 and 13 are doubles.
		dbManager.setString(1, prpPplanDto.getEndorseNo());
		dbManager.setString(2, prpPplanDto.getPolicyNo());
		dbManager.setString(3, prpPplanDto.getEndorseNo1());
		dbManager.setLong(4, prpPplanDto.getSerialNo());
		dbManager.setLong(5, prpPplanDto.getPayNo());
		dbManager.setString(6, prpPplanDto.getPayReason());
		dbManager.setDateTime(7, prpPplanDto.getPlanDate());
		dbManager.setString(8, prpPplanDto.getCurrency());
		dbManager.setDouble(9, prpPplanDto.getPlanFee());
		dbManager.setDouble(10, prpPplanDto.getDelinquentFee());
		dbManager.setString(11, prpPplanDto.getFlag());
		dbManager.setDouble(12, prpPplanDto.getNoTaxPremium());
		dbManager.setDouble(13, prpPplanDto.getTaxFee());
		// Runs the single insert; nothing here catches an Exception from the manager, so any
		// failure reaches the caller.
		dbManager.executePreparedUpdate();
	}

	/**
	 * insert collection records to PrpPplan
	 * 
	 * @param collection
	 *            Collection
	 * @exception Exception
	 */
	public void insertAll(Collection collection) throws Exception {

		// Same statement as insert, placeholders included, because it is prepared once and reused
		// for every element.
		StringBuffer stringBuffer = new StringBuffer(200);
		stringBuffer.append("INSERT INTO PrpPplan (");

		stringBuffer.append("EndorseNo,");
		stringBuffer.append("PolicyNo,");
		stringBuffer.append("EndorseNo1,");
		stringBuffer.append("SerialNo,");
		stringBuffer.append("PayNo,");
		stringBuffer.append("PayReason,");
		stringBuffer.append("PlanDate,");
		stringBuffer.append("Currency,");
		stringBuffer.append("PlanFee,");
		stringBuffer.append("DelinquentFee,");
		stringBuffer.append("Flag,NoTaxPremium,taxFee ");
		stringBuffer.append(") ");  
		stringBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");             

 		if (logger.isDebugEnabled()) {
      // Only the placeholder SQL is logged; per-row values are not.
      logger.debug(stringBuffer.toString());
 		}
 		dbManager.prepareStatement(stringBuffer.toString());

		for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
			// Each element must be a PrpPplanDto; any other type throws ClassCastException here,
			// before the batch is executed.
			PrpPplanDto prpPplanDto = (PrpPplanDto) iterator.next();

			// All thirteen parameters are rebound for each element, in the same index order as
			// insert, so every queued row carries its own values.
			dbManager.setString(1, prpPplanDto.getEndorseNo());
			dbManager.setString(2, prpPplanDto.getPolicyNo());
			dbManager.setString(3, prpPplanDto.getEndorseNo1());
			dbManager.setLong(4, prpPplanDto.getSerialNo());
			dbManager.setLong(5, prpPplanDto.getPayNo());
			dbManager.setString(6, prpPplanDto.getPayReason());
			dbManager.setDateTime(7, prpPplanDto.getPlanDate());
			dbManager.setString(8, prpPplanDto.getCurrency());
			dbManager.setDouble(9, prpPplanDto.getPlanFee());
			dbManager.setDouble(10, prpPplanDto.getDelinquentFee());
			dbManager.setString(11, prpPplanDto.getFlag());
			dbManager.setDouble(12, prpPplanDto.getNoTaxPremium());
			dbManager.setDouble(13, prpPplanDto.getTaxFee());
			// Queues the bound row; nothing is written until the batch runs after the loop.
			dbManager.addBatch();
		}
		// Sends every queued row in one call; with three DTOs the loop queues three rows and this
		// executes them together.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * Delete a record according to primary key
	 * 
	 * @exception Exception
	 */
	public void delete(String p_EndorseNo, long p_SerialNo) throws Exception {

		StringBuffer stringBuffer = new StringBuffer(100);
		stringBuffer.append("DELETE FROM PrpPplan ");

		// The debug text shows the key inline, EndorseNo quoted and SerialNo bare, e.g.
		// EndorseNo='E1' AND SerialNo=2.
		if (logger.isDebugEnabled()) {
    	StringBuffer debugInfo = new StringBuffer(stringBuffer.length() * 4);
      debugInfo.append(stringBuffer.toString());
      debugInfo.append("WHERE ");
      debugInfo.append("EndorseNo=").append("'").append(p_EndorseNo).append("' AND ");
      debugInfo.append("SerialNo=").append("").append(p_SerialNo).append("");
      logger.debug(debugInfo.toString());
    }
		// The key pair picks the rows removed; parameter 1 is the string EndorseNo, parameter 2
		// the long SerialNo.
		stringBuffer.append("WHERE ");
		stringBuffer.append("EndorseNo = ? And ");
		stringBuffer.append("SerialNo = ?");

		dbManager.prepareStatement(stringBuffer.toString());
		dbManager.setString(1, p_EndorseNo);
		dbManager.setLong(2, p_SerialNo);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Update a record to PrpPplan table
	 * 
	 * @param prpPplanDto
	 *            PrpPplanDto
	 * @exception Exception
	 */
	public void update(PrpPplanDto prpPplanDto) throws Exception {

		StringBuffer stringBuffer = new StringBuffer(200);

		stringBuffer.append("UPDATE PrpPplan SET ");
		// Only non-key columns are set; EndorseNo and SerialNo appear only in the WHERE clause, so
		// this method cannot change a row's key.
		stringBuffer.append("PolicyNo = ?, ");
		stringBuffer.append("EndorseNo1 = ?, ");
		stringBuffer.append("PayNo = ?, ");
		stringBuffer.append("PayReason = ?, ");
		stringBuffer.append("PlanDate = ?, ");
		stringBuffer.append("Currency = ?, ");
		stringBuffer.append("PlanFee = ?, ");
		stringBuffer.append("DelinquentFee = ?, ");
		stringBuffer.append("Flag = ? ,");
		stringBuffer.append("NoTaxPremium = ? ,");
		stringBuffer.append("taxFee = ? ");

  	// The log copy shows the final statement including the WHERE clause, which the real buffer
  	// only gets after this block.
  	if (logger.isDebugEnabled()) {
    	StringBuffer debugInfo = new StringBuffer(stringBuffer.length() * 4);
      debugInfo.append("UPDATE PrpPplan SET ");
      debugInfo.append("PolicyNo = '").append(prpPplanDto.getPolicyNo()).append("', ");
      debugInfo.append("EndorseNo1 = '").append(prpPplanDto.getEndorseNo1()).append("', ");
      debugInfo.append("PayNo = ").append(prpPplanDto.getPayNo()).append(", ");
      debugInfo.append("PayReason = '").append(prpPplanDto.getPayReason()).append("', ");
      debugInfo.append("PlanDate = '").append(prpPplanDto.getPlanDate()).append("', ");
      debugInfo.append("Currency = '").append(prpPplanDto.getCurrency()).append("', ");
      debugInfo.append("PlanFee = ").append(prpPplanDto.getPlanFee()).append(", ");
      debugInfo.append("DelinquentFee = ").append(prpPplanDto.getDelinquentFee()).append(", ");
      debugInfo.append("Flag = '").append(prpPplanDto.getFlag()).append("', ");
      debugInfo.append("NoTaxPremium = ").append(prpPplanDto.getNoTaxPremium()).append(", ");
      debugInfo.append("taxFee = ").append(prpPplanDto.getTaxFee()).append(" ");
      debugInfo.append("WHERE ");
      debugInfo.append("EndorseNo=").append("'").append(prpPplanDto.getEndorseNo()).append("' AND ");
      debugInfo.append("SerialNo=").append("").append(prpPplanDto.getSerialNo()).append("");
      logger.debug(debugInfo.toString());
    }

		stringBuffer.append("WHERE ");
		stringBuffer.append("EndorseNo = ? And ");
		stringBuffer.append("SerialNo = ?");

		dbManager.prepareStatement(stringBuffer.toString());

		// Bind order follows the SET list, 1 to 11, then the key: 12 is EndorseNo and 13 is
		// SerialNo, matching the two WHERE placeholders.
		dbManager.setString(1, prpPplanDto.getPolicyNo());
		dbManager.setString(2, prpPplanDto.getEndorseNo1());
		dbManager.setLong(3, prpPplanDto.getPayNo());
		dbManager.setString(4, prpPplanDto.getPayReason());
		dbManager.setDateTime(5, prpPplanDto.getPlanDate());
		dbManager.setString(6, prpPplanDto.getCurrency());
		dbManager.setDouble(7, prpPplanDto.getPlanFee());
		dbManager.setDouble(8, prpPplanDto.getDelinquentFee());
		dbManager.setString(9, prpPplanDto.getFlag());
		dbManager.setDouble(10, prpPplanDto.getNoTaxPremium());
		dbManager.setDouble(11, prpPplanDto.getTaxFee());
		dbManager.setString(12, prpPplanDto.getEndorseNo());
		dbManager.setLong(13, prpPplanDto.getSerialNo());

		// If no row has this key, the statement changes nothing; the result is not checked here.
		dbManager.executePreparedUpdate();
	}

	/**
	 * Find a DTO according to primary key
	 * 
	 * @exception Exception
	 */
	public PrpPplanDto findByPrimaryKey(String p_EndorseNo, long p_SerialNo) throws Exception {

		// The select-list order fixes the result-set positions 1 to 13 read below.
		StringBuffer stringBuffer = new StringBuffer(200);
		stringBuffer.append("SELECT ");

		stringBuffer.append("EndorseNo,");
		stringBuffer.append("PolicyNo,");
		stringBuffer.append("EndorseNo1,");
		stringBuffer.append("SerialNo,");
		stringBuffer.append("PayNo,");
		stringBuffer.append("PayReason,");
		stringBuffer.append("PlanDate,");
		stringBuffer.append("Currency,");
		stringBuffer.append("PlanFee,");
		stringBuffer.append("DelinquentFee,");
		stringBuffer.append("Flag,NoTaxPremium,taxFee ");
		stringBuffer.append("FROM PrpPplan ");

		if (logger.isDebugEnabled()) {
    	StringBuffer debugInfo = new StringBuffer(stringBuffer.length() * 4);
      debugInfo.append(stringBuffer.toString());
      debugInfo.append("WHERE ");
      debugInfo.append("EndorseNo=").append("'").append(p_EndorseNo).append("' AND ");
      debugInfo.append("SerialNo=").append("").append(p_SerialNo).append("");
      logger.debug(debugInfo.toString());
    }
		stringBuffer.append("WHERE ");
		stringBuffer.append("EndorseNo = ? And ");
		stringBuffer.append("SerialNo = ?");

		dbManager.prepareStatement(stringBuffer.toString());
		dbManager.setString(1, p_EndorseNo);
		dbManager.setLong(2, p_SerialNo);

		ResultSet rs = dbManager.executePreparedQuery();

		// Stays null when the key matches no row, so callers must test the return value for null.
		PrpPplanDto prpPplanDto = null;

		// Only the first row is read, even if more than one matches.
		if (rs.next()) {
			prpPplanDto = new PrpPplanDto();
			prpPplanDto.setEndorseNo(dbManager.getString(rs, 1));
			prpPplanDto.setPolicyNo(dbManager.getString(rs, 2));
			prpPplanDto.setEndorseNo1(dbManager.getString(rs, 3));
			prpPplanDto.setSerialNo(dbManager.getLong(rs, 4));
			prpPplanDto.setPayNo(dbManager.getLong(rs, 5));
			prpPplanDto.setPayReason(dbManager.getString(rs, 6));
			prpPplanDto.setPlanDate(dbManager.getDateTime(rs, 13, 7));
			prpPplanDto.setCurrency(dbManager.getString(rs, 8));
			prpPplanDto.setPlanFee(dbManager.getDouble(rs, 9));
			prpPplanDto.setDelinquentFee(dbManager.getDouble(rs, 10));
			prpPplanDto.setFlag(dbManager.getString(rs, 11));
			prpPplanDto.setNoTaxPremium(dbManager.getDouble(rs, 12));
			prpPplanDto.setTaxFee(dbManager.getDouble(rs, 13));
		} else {
      // A miss is logged at info level and returns null rather than throwing.
      logger.info("DBPrpPplanBase.findByPrimaryKey() failure!");
		}
		// Closed on both the hit and the miss path before returning.
		rs.close();

		return prpPplanDto;
	}

	/**
	 * Find a collection of DTOs according to conditions
	 * 
	 * @param p_conditions
	 *            String
	 * @param p_pageNo
	 *            int
	 * @param p_perPageRecords
	 *            int
	 * @return Collection
	 * @exception Exception
	 */
	public Collection findByConditions(String p_conditions, int p_pageNo, int p_perPageRecords) throws Exception {

  	StringBuffer stringBuffer = new StringBuffer(200);
  	stringBuffer.append("SELECT ");

		stringBuffer.append("EndorseNo,");
		stringBuffer.append("PolicyNo,");
		stringBuffer.append("EndorseNo1,");
		stringBuffer.append("SerialNo,");
		stringBuffer.append("PayNo,");
		stringBuffer.append("PayReason,");
		stringBuffer.append("PlanDate,");
		stringBuffer.append("Currency,");
		stringBuffer.append("PlanFee,");
		stringBuffer.append("DelinquentFee,");
		stringBuffer.append("Flag,NoTaxPremium,taxFee ");
		stringBuffer.append("FROM PrpPplan WHERE ");
		// The condition text is appended verbatim after WHERE, so it must be a complete SQL
		// predicate, optionally followed by clauses such as ORDER BY.
		stringBuffer.append(p_conditions);

		if (logger.isDebugEnabled()) {
      logger.debug(stringBuffer.toString());
    }
 		// Runs the assembled text directly; there are no placeholders to bind.
 		ResultSet rs = dbManager.executeQuery(stringBuffer.toString());

		// Counts the rows read after any skip, so the loop can stop once a page is full.
		int p = 0;
		// Pages start at 1, so page 1 and pages 0 or below skip nothing; for page 3 with 10 per
		// page, locate receives offset (3-1)*10 = 20.
		if (p_pageNo > 1) {
  		dbManager.locate(rs, (p_pageNo - 1) * p_perPageRecords);
  	}
  	// The argument is only an initial capacity; a page size of 0 gives an empty list that grows as
  	// rows are added.
  	Collection collection = new ArrayList(p_perPageRecords);
		PrpPplanDto p_PrpPplanDto = null;

  	while (rs.next()) {
    	p++;
    	// A positive page number caps the result at p_perPageRecords rows: with 10 per page, the
    	// 11th row read makes p 11 and ends the loop before that row is mapped. Page 0 never
    	// breaks, so every remaining row is returned.
    	if (p_pageNo > 0 && p > p_perPageRecords) {
      	break;
    	}
			p_PrpPplanDto = new PrpPplanDto();
			p_PrpPplanDto.setEndorseNo(dbManager.getString(rs, 1));
			p_PrpPplanDto.setPolicyNo(dbManager.getString(rs, 2));
			p_PrpPplanDto.setEndorseNo1(dbManager.getString(rs, 3));
			p_PrpPplanDto.setSerialNo(dbManager.getLong(rs, 4));
			p_PrpPplanDto.setPayNo(dbManager.getLong(rs, 5));
			p_PrpPplanDto.setPayReason(dbManager.getString(rs, 6));
			p_PrpPplanDto.setPlanDate(dbManager.getDateTime(rs, 13, 7));
			p_PrpPplanDto.setCurrency(dbManager.getString(rs, 8));
			p_PrpPplanDto.setPlanFee(dbManager.getDouble(rs, 9));
			p_PrpPplanDto.setDelinquentFee(dbManager.getDouble(rs, 10));
			p_PrpPplanDto.setFlag(dbManager.getString(rs, 11));
			p_PrpPplanDto.setNoTaxPremium(dbManager.getDouble(rs, 12));
			p_PrpPplanDto.setTaxFee(dbManager.getDouble(rs, 13));
      	collection.add(p_PrpPplanDto);
  	}
  		// Closed after the loop, whether it ended at the last row or at the page cap.
  		rs.close();
  	return collection;
	}

	
	
	/**
	 * Find a collection of DTOs according to conditions
	 * 
	 * @param p_conditions
	 *            String
	 * @return Collection
	 * @exception Exception
	 */
	public Collection findByConditions(String p_conditions) throws Exception {
  		// Page 0 with size 0 takes neither the skip branch nor the cap branch, so this returns
  		// every matching row.
  		return findByConditions(p_conditions, 0, 0);
	}

	/**
	 * Delete records from DB according to conditions
	 * 
	 * @param p_conditions
	 *            String
	 * @return int
	 * @exception Exception
	 */
	public int deleteByConditions(String p_conditions) throws Exception {

  	StringBuffer stringBuffer = new StringBuffer(100);
  	stringBuffer.append("DELETE FROM PrpPplan WHERE ");
 		// The condition text is appended as given, so it must be a complete predicate, as in
 		// findByConditions.
 		stringBuffer.append(p_conditions);

 		if (logger.isDebugEnabled()) {
      logger.debug(stringBuffer.toString());
    }
 		// The result of executeUpdate is passed straight back to the caller.
 		int i = dbManager.executeUpdate(stringBuffer.toString());
 		return i;
	}

	/**
	 * Get records count according to conditions
	 * 
	 * @param p_conditions
	 *            String
	 * @throws Exception
	 * @return int
	 */
	public int getCount(String p_conditions) throws Exception {

		// Overwritten by the count read below, so a call that returns normally never returns -1.
		int p = -1;
 		StringBuffer stringBuffer = new StringBuffer(100);
 		stringBuffer.append("SELECT count(1) FROM PrpPplan WHERE ");

		// The condition is passed through SqlUtils.getWherePartForGetCount first, so the count
		// query uses that method's result, not the raw argument.
		p_conditions = SqlUtils.getWherePartForGetCount(p_conditions);

 		stringBuffer.append(p_conditions);

 		if (logger.isDebugEnabled()) {
      logger.debug(stringBuffer.toString());
    }
 		ResultSet rs = dbManager.executeQuery(stringBuffer.toString());

 		// Moves to the first row of the count query; its column 1 is read as the count.
 		rs.next();
  	p = dbManager.getInt(rs, 1);
 		rs.close();

 		return p;
	}

}
