/*
 * Maps rows of the PrpCfee table to and from PrpCfeeDto objects through a shared DBManager. It
 * offers single and batch insert, update and delete by the PolicyNo plus Currency pair, lookup by
 * that pair, and caller-written condition queries with optional paging and counting. Each keyed
 * method builds the SQL text, optionally logs a copy with values written inline, calls
 * prepareStatement, binds every ? by position, then executes. Condition-based methods instead
 * append a caller-built WHERE fragment to the SQL text and run it unprepared. Column positions in
 * each statement must line up with the bind and read indexes, and that order is not the same in
 * every method.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCfeeDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * PrpCfee resource object factory.
 */
public class DBPrpCfeeBase {
	/**
	 * Shared by every method and reachable from subclasses; the statement set up by
	 * prepareStatement is held here, so one method's prepare, bind and execute steps must run
	 * without another statement being prepared in between.
	 */
	protected DBManager dbManager = null;
	
	/**
	 * Static and private, so subclasses that log declare their own logger.
	 */
	private static Log logger = LogFactory.getLog(DBPrpCfeeBase.class);

	/**
	 * Stores the given manager unchanged; nothing checks it for null, so a null manager only fails
	 * with a NullPointerException at the first database call.
	 */
	public DBPrpCfeeBase(DBManager aDBManager) {
		dbManager = aDBManager;
	}

	/**
	 * Insert a PrpCfeeDto object.
	 * 
	 * @param iPrpCfeeDto:
	 *            PrpCfeeDto object.
	 */
	public void insert(PrpCfeeDto iPrpCfeeDto) throws Exception {
		// This column list puts Flag last, so it binds at index 20; insertAll names the same
		// columns with Flag fourteenth and binds to match that order.
		StringBuffer sql = new StringBuffer(200);
		sql.append( "INSERT INTO PrpCfee (");
		sql.append( "PolicyNo,");
		sql.append( "RiskCode,");
		sql.append( "Currency,");
		sql.append( "Amount,");
		sql.append( "Premium,");
		sql.append( "Currency1,");
		sql.append( "ExchangeRate1,");
		sql.append( "Amount1,");
		sql.append( "Premium1,");
		sql.append( "Currency2,");
		sql.append( "ExchangeRate2,");
		sql.append( "Amount2,");
		sql.append( "Premium2,");
		sql.append( "NoTaxPremium,");
		sql.append( "taxfee,");
		sql.append( "NoTaxPremium1,");
		sql.append( "taxfee1,");
		sql.append( "NoTaxPremium2,");
		sql.append( "taxfee2,");
		sql.append( "Flag ");
		sql.append( ") ");
		
		
		// Builds a readable copy of the statement with values inlined, quoting the text columns,
		// only when debug logging is on; a null text value appears as 'null', and this copy is
		// never executed.
		if(logger.isDebugEnabled()) {
			StringBuffer sb = new StringBuffer(sql.length() * 4);
			sb.append(sql.toString());
			sb.append("VALUES(");
			sb.append("'").append(iPrpCfeeDto.getPolicyNo()).append("',");
			sb.append("'").append(iPrpCfeeDto.getRiskCode()).append("',");
			sb.append("'").append(iPrpCfeeDto.getCurrency()).append("',");
			sb.append("").append(iPrpCfeeDto.getAmount()).append(",");
			sb.append("").append(iPrpCfeeDto.getPremium()).append(",");
			sb.append("'").append(iPrpCfeeDto.getCurrency1()).append("',");
			sb.append("").append(iPrpCfeeDto.getExchangeRate1()).append(",");
			sb.append("").append(iPrpCfeeDto.getAmount1()).append(",");
			sb.append("").append(iPrpCfeeDto.getPremium1()).append(",");
			sb.append("'").append(iPrpCfeeDto.getCurrency2()).append("',");
			sb.append("").append(iPrpCfeeDto.getExchangeRate2()).append(",");
			sb.append("").append(iPrpCfeeDto.getAmount2()).append(",");
			sb.append("").append(iPrpCfeeDto.getPremium2()).append(",");
			sb.append("").append(iPrpCfeeDto.getNotaxpremium()).append(",");
			sb.append("").append(iPrpCfeeDto.getTaxfee()).append(",");
			sb.append("").append(iPrpCfeeDto.getNotaxpremium1()).append(",");
			sb.append("").append(iPrpCfeeDto.getTaxfee1()).append(",");
			sb.append("").append(iPrpCfeeDto.getNotaxpremium2()).append(",");
			sb.append("").append(iPrpCfeeDto.getTaxfee2()).append(",");
			sb.append("'").append(iPrpCfeeDto.getFlag()).append("'").append(")");
			
			logger.debug(sb.toString());
		}
		
		// Twenty placeholders, one per listed column, appended only after the debug copy was taken
		// from the bare column list.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// Must precede the set calls, which bind to the statement prepared here; index i fills the
		// i-th column named above.
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, iPrpCfeeDto.getPolicyNo());
		dbManager.setString(2, iPrpCfeeDto.getRiskCode());
		dbManager.setString(3, iPrpCfeeDto.getCurrency());
		dbManager.setDouble(4, iPrpCfeeDto.getAmount());
		dbManager.setDouble(5, iPrpCfeeDto.getPremium());
		dbManager.setString(6, iPrpCfeeDto.getCurrency1());
		dbManager.setDouble(7, iPrpCfeeDto.getExchangeRate1());
		dbManager.setDouble(8, iPrpCfeeDto.getAmount1());
		dbManager.setDouble(9, iPrpCfeeDto.getPremium1());
		dbManager.setString(10, iPrpCfeeDto.getCurrency2());
		dbManager.setDouble(11, iPrpCfeeDto.getExchangeRate2());
		dbManager.setDouble(12, iPrpCfeeDto.getAmount2());
		dbManager.setDouble(13, iPrpCfeeDto.getPremium2());
		dbManager.setDouble(14, iPrpCfeeDto.getNotaxpremium());
		dbManager.setDouble(15, iPrpCfeeDto.getTaxfee());
		dbManager.setDouble(16, iPrpCfeeDto.getNotaxpremium1());
		dbManager.setDouble(17, iPrpCfeeDto.getTaxfee1());
		dbManager.setDouble(18, iPrpCfeeDto.getNotaxpremium2());
		dbManager.setDouble(19, iPrpCfeeDto.getTaxfee2());
		dbManager.setString(20, iPrpCfeeDto.getFlag());
		dbManager.executePreparedUpdate();
	}
	
	/** all insert.
	 * 
	 * @param iPrpCfeeDtoDtos collection of PrpCfeeDto
	 * @throws Exception
	 * */
	public void insertAll(Collection iPrpCfeeDtoDtos) throws Exception {
		// The statement is prepared once and reused for every element, so all rows share one SQL
		// text.
		StringBuffer sql = new StringBuffer(200);
		sql.append( "INSERT INTO PrpCfee (");
		sql.append( "PolicyNo,");
		sql.append( "RiskCode,");
		sql.append( "Currency,");
		sql.append( "Amount,");
		sql.append( "Premium,");
		sql.append( "Currency1,");
		sql.append( "ExchangeRate1,");
		sql.append( "Amount1,");
		sql.append( "Premium1,");
		sql.append( "Currency2,");
		sql.append( "ExchangeRate2,");
		sql.append( "Amount2,");
		sql.append( "Premium2,");
		sql.append( "Flag,");
		sql.append( "NoTaxPremium,");
		sql.append( "taxfee,");
		sql.append( "NoTaxPremium1,");
		sql.append( "taxfee1,");
		sql.append( "NoTaxPremium2,");
		sql.append( "taxfee2");
		
		sql.append( ") ");
		// Logged once with placeholders rather than per row, because the values change for each
		// element.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		
		if(logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		
		dbManager.prepareStatement(sql.toString());
		
		PrpCfeeDto iPrpCfeeDto = null;
		// Each element must be a PrpCfeeDto or the cast throws ClassCastException; all twenty
		// parameters are rebound on every pass, so no value carries over from the previous row.
		for(Iterator it=iPrpCfeeDtoDtos.iterator(); it.hasNext(); ) {
			iPrpCfeeDto = (PrpCfeeDto)it.next();
			dbManager.setString(1, iPrpCfeeDto.getPolicyNo());
			dbManager.setString(2, iPrpCfeeDto.getRiskCode());
			dbManager.setString(3, iPrpCfeeDto.getCurrency());
			dbManager.setDouble(4, iPrpCfeeDto.getAmount());
			dbManager.setDouble(5, iPrpCfeeDto.getPremium());
			dbManager.setString(6, iPrpCfeeDto.getCurrency1());
			dbManager.setDouble(7, iPrpCfeeDto.getExchangeRate1());
			dbManager.setDouble(8, iPrpCfeeDto.getAmount1());
			dbManager.setDouble(9, iPrpCfeeDto.getPremium1());
			dbManager.setString(10, iPrpCfeeDto.getCurrency2());
			dbManager.setDouble(11, iPrpCfeeDto.getExchangeRate2());
			dbManager.setDouble(12, iPrpCfeeDto.getAmount2());
			dbManager.setDouble(13, iPrpCfeeDto.getPremium2());
			dbManager.setString(14, iPrpCfeeDto.getFlag());
			dbManager.setDouble(15, iPrpCfeeDto.getNotaxpremium());
			dbManager.setDouble(16, iPrpCfeeDto.getTaxfee());
			dbManager.setDouble(17, iPrpCfeeDto.getNotaxpremium1());
			dbManager.setDouble(18, iPrpCfeeDto.getTaxfee1());
			dbManager.setDouble(19, iPrpCfeeDto.getNotaxpremium2());
			dbManager.setDouble(20, iPrpCfeeDto.getTaxfee2());
			// Queues the current bindings; nothing reaches the table until the batch runs below,
			// and an empty collection queues nothing while the batch call still happens.
			dbManager.addBatch();
		}
		dbManager.executePreparedUpdateBatch();
	}
	
	/**
	 * Delete a PrpCfeeDto object.
	 * 
	 * @param iPolicyno:
	 *            iPolicyno
	 * @param iCurrency:
	 *            iCurrency
	 */
	public void delete(String iPolicyno, String iCurrency) throws Exception {
		// Keyed on PolicyNo and Currency together, so a call removes only rows matching both
		// values.
		StringBuffer sql = new StringBuffer(100);
		sql.append( "DELETE FROM PrpCfee ");
		
		if(logger.isDebugEnabled()) {
			StringBuffer sb = new StringBuffer(sql.length() * 4);
			sb.append(sql.toString());
			sb.append("WHERE ");
			sb.append("PolicyNo=").append("'").append(iPolicyno).append("' AND ");
			sb.append("Currency=").append("'").append(iCurrency).append("'");
			logger.debug(sb.toString());
		}
		
		// The WHERE clause is added after the log copy is made; parameter 1 is the policy number
		// and 2 the currency.
		sql.append("WHERE ");
		sql.append("PolicyNo").append(" = ?").append(" And ");
		sql.append("Currency").append(" = ?");
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, iPolicyno);
		dbManager.setString(2, iCurrency);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Update a PrpCfeeDto object.
	 * 
	 * @param iPrpCfeeDto:
	 *            PrpCfeeDto object.
	 */
	public void update(PrpCfeeDto iPrpCfeeDto) throws Exception {
		// PolicyNo and Currency are absent from the SET list, so this method cannot change the
		// key; they are bound last, at 19 and 20, to select the row.
		StringBuffer sql = new StringBuffer(200);
		sql.append( "UPDATE PrpCfee SET ");
		sql.append( "RiskCode = ?, ");
		sql.append( "Amount = ?, ");
		sql.append( "Premium = ?, ");
		sql.append( "Currency1 = ?, ");
		sql.append( "ExchangeRate1 = ?, ");
		sql.append( "Amount1 = ?, ");
		sql.append( "Premium1 = ?, ");
		sql.append( "Currency2 = ?, ");
		sql.append( "ExchangeRate2 = ?, ");
		sql.append( "Amount2 = ?, ");
		sql.append( "Premium2 = ?, ");
		sql.append( "Flag = ? ,");
		sql.append( "NoTaxPremium = ? ," );
		sql.append( "taxfee = ? ," );
		sql.append( "NoTaxPremium1 = ? ," );
		sql.append( "taxfee1 = ? ," );
		sql.append( "NoTaxPremium2 = ? ," );
		sql.append( "taxfee2 = ? " );
		
		// Log-only rendering with values inlined; its quoting is for reading and has no effect on
		// the statement that runs.
		if(logger.isDebugEnabled()) {
			StringBuffer sb = new StringBuffer(sql.length() * 4);
			sb.append("UPDATE PrpCfee SET ");
			sb.append( new StringBuilder("RiskCode = '").append(iPrpCfeeDto.getRiskCode()).append("', ").toString());
			sb.append( new StringBuilder("Amount = ").append(iPrpCfeeDto.getAmount()).append(", ").toString());
			sb.append( new StringBuilder("Premium = ").append(iPrpCfeeDto.getPremium()).append(", ").toString());
			sb.append( new StringBuilder("Currency1 = '").append(iPrpCfeeDto.getCurrency1()).append("', ").toString());
			sb.append( new StringBuilder("ExchangeRate1 = ").append(iPrpCfeeDto.getExchangeRate1()).append(", ").toString());
			sb.append( new StringBuilder("Amount1 = ").append(iPrpCfeeDto.getAmount1()).append(", ").toString());
			sb.append( new StringBuilder("Premium1 = ").append(iPrpCfeeDto.getPremium1()).append(", ").toString());
			sb.append( new StringBuilder("Currency2 = '").append(iPrpCfeeDto.getCurrency2()).append("', ").toString());
			sb.append( new StringBuilder("ExchangeRate2 = ").append(iPrpCfeeDto.getExchangeRate2()).append(", ").toString());
			sb.append( new StringBuilder("Amount2 = ").append(iPrpCfeeDto.getAmount2()).append(", ").toString());
			sb.append( new StringBuilder("Premium2 = ").append(iPrpCfeeDto.getPremium2()).append(", ").toString());
			sb.append( new StringBuilder("Flag = ").append(iPrpCfeeDto.getFlag()).append(", ").toString());
			sb.append( new StringBuilder("NoTaxPremium = ").append(iPrpCfeeDto.getNotaxpremium()).append(", ").toString());
			sb.append( new StringBuilder("taxfee = ").append(iPrpCfeeDto.getTaxfee()).append(", ").toString());
			sb.append( new StringBuilder("NoTaxPremium1 = ").append(iPrpCfeeDto.getNotaxpremium1()).append(", ").toString());
			sb.append( new StringBuilder("taxfee1 = ").append(iPrpCfeeDto.getTaxfee1()).append(", ").toString());
			sb.append( new StringBuilder("NoTaxPremium2 = ").append(iPrpCfeeDto.getNotaxpremium2()).append(", ").toString());
			sb.append( new StringBuilder("taxfee2 = '").append(iPrpCfeeDto.getTaxfee2()).append("' ").toString());
			
			sb.append("WHERE ");
			sb.append("PolicyNo=").append("'").append(iPrpCfeeDto.getPolicyNo()).append("' AND ");
			sb.append("Currency=").append("'").append(iPrpCfeeDto.getCurrency()).append("'");
			
			logger.debug(sb.toString());
		}
		
		sql.append( "WHERE ");
		sql.append( "PolicyNo").append(" = ?").append(" And ");
		sql.append( "Currency").append(" = ?");
		dbManager.prepareStatement(sql.toString());
		// Indexes 1 to 18 follow the SET order above, with Flag at 12 between Premium2 and the tax
		// columns.
		dbManager.setString(1, iPrpCfeeDto.getRiskCode());
		dbManager.setDouble(2, iPrpCfeeDto.getAmount());
		dbManager.setDouble(3, iPrpCfeeDto.getPremium());
		dbManager.setString(4, iPrpCfeeDto.getCurrency1());
		dbManager.setDouble(5, iPrpCfeeDto.getExchangeRate1());
		dbManager.setDouble(6, iPrpCfeeDto.getAmount1());
		dbManager.setDouble(7, iPrpCfeeDto.getPremium1());
		dbManager.setString(8, iPrpCfeeDto.getCurrency2());
		dbManager.setDouble(9, iPrpCfeeDto.getExchangeRate2());
		dbManager.setDouble(10, iPrpCfeeDto.getAmount2());
		dbManager.setDouble(11, iPrpCfeeDto.getPremium2());
		dbManager.setString(12, iPrpCfeeDto.getFlag());
		dbManager.setDouble(13, iPrpCfeeDto.getNotaxpremium());
		dbManager.setDouble(14, iPrpCfeeDto.getTaxfee());
		dbManager.setDouble(15, iPrpCfeeDto.getNotaxpremium1());
		dbManager.setDouble(16, iPrpCfeeDto.getTaxfee1());
		dbManager.setDouble(17, iPrpCfeeDto.getNotaxpremium2());
		dbManager.setDouble(18, iPrpCfeeDto.getTaxfee2());
		dbManager.setString(19, iPrpCfeeDto.getPolicyNo());
		dbManager.setString(20, iPrpCfeeDto.getCurrency());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Find a PrpCfeeDto object by the primary key.
	 * 
	 * @param iPolicyno:
	 *            iPolicyno
	 * @param iCurrency:
	 *            iCurrency
	 */
	public PrpCfeeDto findByPrimaryKey(String iPolicyno, String iCurrency)
			throws Exception {
		// Same column order as insertAll, so read index 14 is Flag and 15 to 20 are the tax
		// columns.
		StringBuffer sql = new StringBuffer(200);
		sql.append( "SELECT ");
		sql.append( "PolicyNo,");
		sql.append( "RiskCode,");
		sql.append( "Currency,");
		sql.append( "Amount,");
		sql.append( "Premium,");
		sql.append( "Currency1,");
		sql.append( "ExchangeRate1,");
		sql.append( "Amount1,");
		sql.append( "Premium1,");
		sql.append( "Currency2,");
		sql.append( "ExchangeRate2,");
		sql.append( "Amount2,");
		sql.append( "Premium2,");
		sql.append( "Flag,");
		sql.append( "NoTaxPremium,");  
		sql.append( "taxfee,");
		sql.append( "NoTaxPremium1,");
		sql.append( "taxfee1,");
		sql.append( "NoTaxPremium2,");
		sql.append( "taxfee2 ");
		
		sql.append("FROM PrpCfee ");
		
		if(logger.isDebugEnabled()) {
			StringBuffer sb = new StringBuffer(sql.length() * 4);
			sb.append(sql.toString());
			sb.append("WHERE ");
			sb.append("PolicyNo=").append("'").append(iPolicyno).append("' AND ");
			sb.append("Currency=").append("'").append(iCurrency).append("'");
			
			logger.debug(sb.toString());
		}
		
		sql.append("WHERE ");
		sql.append("PolicyNo").append(" = ?").append(" And ");
		sql.append("Currency").append(" = ?");
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, iPolicyno);
		dbManager.setString(2, iCurrency);
		// The result set is owned by this method and closed before it returns.
		ResultSet rs = dbManager.executePreparedQuery();

		PrpCfeeDto prpCfeeDto = null;
		// Only the first matching row is read; any further rows with the same key are ignored.
		if (rs.next()) {
			prpCfeeDto = new PrpCfeeDto();
			prpCfeeDto.setPolicyNo(dbManager.getString(rs, 1));
			prpCfeeDto.setRiskCode(dbManager.getString(rs, 2));
			prpCfeeDto.setCurrency(dbManager.getString(rs, 3));
			prpCfeeDto.setAmount(dbManager.getDouble(rs, 4));
			prpCfeeDto.setPremium(dbManager.getDouble(rs, 5));
			prpCfeeDto.setCurrency1(dbManager.getString(rs, 6));
			prpCfeeDto.setExchangeRate1(dbManager.getDouble(rs, 7));
			prpCfeeDto.setAmount1(dbManager.getDouble(rs, 8));
			prpCfeeDto.setPremium1(dbManager.getDouble(rs, 9));
			prpCfeeDto.setCurrency2(dbManager.getString(rs, 10));
			prpCfeeDto.setExchangeRate2(dbManager.getDouble(rs, 11));
			prpCfeeDto.setAmount2(dbManager.getDouble(rs, 12));
			prpCfeeDto.setPremium2(dbManager.getDouble(rs, 13));
			prpCfeeDto.setFlag(dbManager.getString(rs, 14));
			prpCfeeDto.setNotaxpremium(dbManager.getDouble(rs, 15));
			prpCfeeDto.setTaxfee(dbManager.getDouble(rs, 16));
			prpCfeeDto.setNotaxpremium1(dbManager.getDouble(rs, 17));
			prpCfeeDto.setTaxfee1(dbManager.getDouble(rs, 18));
			prpCfeeDto.setNotaxpremium2(dbManager.getDouble(rs, 19));
			prpCfeeDto.setTaxfee2(dbManager.getDouble(rs, 20));
			
		} else {
			// With no match, this is logged at info level and null is returned, so callers must
			// check for null.
			logger.info("DBPrpCfeeBase.findByPrimaryKey() failure!");
		}
		rs.close();
		return prpCfeeDto;
	}

	/**
	 * Find PrpCfeeDto objects by conditions.
	 * 
	 * @param iConditions:
	 *            a condition string.
	 */
	public Collection findByConditions(String iConditions, int aCurrentPage, int aPageSize)
			throws Exception {
		// Same column list and read order as findByPrimaryKey, so each DTO built here is filled
		// the same way.
		StringBuffer sql = new StringBuffer(200);
		sql.append( "SELECT ");
		sql.append( "PolicyNo,");
		sql.append( "RiskCode,");
		sql.append( "Currency,");
		sql.append( "Amount,");
		sql.append( "Premium,");
		sql.append( "Currency1,");
		sql.append( "ExchangeRate1,");
		sql.append( "Amount1,");
		sql.append( "Premium1,");
		sql.append( "Currency2,");
		sql.append( "ExchangeRate2,");
		sql.append( "Amount2,");
		sql.append( "Premium2,");
		sql.append( "Flag,");
		sql.append( "NoTaxPremium,");  
		sql.append( "taxfee,");
		sql.append( "NoTaxPremium1,");
		sql.append( "taxfee1,");
		sql.append( "NoTaxPremium2,");
		sql.append( "taxfee2 ");
		sql.append(" FROM PrpCfee WHERE ");
		// iConditions is appended as raw text after WHERE and must itself be a complete condition
		// expression.
		sql.append(iConditions);
		
		if(logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		
		// Run as a plain query, not prepared, because the conditions are already part of the text.
		ResultSet rs = dbManager.executeQuery(sql.toString());
		
		int rowsCounter = 0;
		// Pages count from 1; for page 3 of size 10 the offset handed to locate is 10*(3-1)=20,
		// the number of rows before that page. Pages 0 and 1 skip this call and start from the
		// first row.
		if(aCurrentPage>1) {
			dbManager.locate(rs, aPageSize*(aCurrentPage-1));
		}
		// Sets only the initial capacity; the unpaged call passes 0, which ArrayList accepts and
		// grows past, while a negative size would make this constructor throw.
		Collection collection = new ArrayList(aPageSize);
		PrpCfeeDto dto = null;
		while (rs.next()) {
			rowsCounter++;
			// rowsCounter counts rows read after the offset, so with size 10 rows 1 to 10 are kept
			// and the loop breaks on the 11th. When aCurrentPage is 0 this test never fires and
			// every remaining row is returned.
			if(aCurrentPage>0 && rowsCounter>aPageSize) {
				break;
			}
			
			dto = new PrpCfeeDto();
			dto.setPolicyNo(dbManager.getString(rs, 1));
			dto.setRiskCode(dbManager.getString(rs, 2));
			dto.setCurrency(dbManager.getString(rs, 3));
			dto.setAmount(dbManager.getDouble(rs, 4));
			dto.setPremium(dbManager.getDouble(rs, 5));
			dto.setCurrency1(dbManager.getString(rs, 6));
			dto.setExchangeRate1(dbManager.getDouble(rs, 7));
			dto.setAmount1(dbManager.getDouble(rs, 8));
			dto.setPremium1(dbManager.getDouble(rs, 9));
			dto.setCurrency2(dbManager.getString(rs, 10));
			dto.setExchangeRate2(dbManager.getDouble(rs, 11));
			dto.setAmount2(dbManager.getDouble(rs, 12));
			dto.setPremium2(dbManager.getDouble(rs, 13));
			dto.setFlag(dbManager.getString(rs,14));
			dto.setNotaxpremium(dbManager.getDouble(rs, 15));
			dto.setTaxfee(dbManager.getDouble(rs, 16));
			dto.setNotaxpremium1(dbManager.getDouble(rs, 17));
			dto.setTaxfee1(dbManager.getDouble(rs, 18));
			dto.setNotaxpremium2(dbManager.getDouble(rs, 19));
			dto.setTaxfee2(dbManager.getDouble(rs, 20));
			
			collection.add(dto);
		}
		rs.close();
		return collection;
	}
	/**
	 * Find PrpCfeeDto objects by conditions.
	 * 
	 * @param iConditions:
	 *            a condition string.
	 */
	public Collection findByConditions(String iConditions)
			throws Exception {
		// Page 0 turns off both the offset and the page-size cut, so all rows matching the
		// conditions come back.
		return findByConditions(iConditions, 0, 0);		
	}
	/**
	 * Delete PrpCfeeDto objects by conditions.
	 * 
	 * @param iConditions:
	 *            a condition String.
	 */
	public int deleteByConditions(String iConditions) throws Exception {
		StringBuffer sql = new StringBuffer(100);
		sql.append( "DELETE FROM PrpCfee WHERE ");
		// As in findByConditions, the conditions go in as raw SQL text and the statement runs
		// unprepared.
		sql.append(iConditions);
		
		if(logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		
		// Returns the count dbManager.executeUpdate reports for the statement.
		return dbManager.executeUpdate(sql.toString());
	}
	/**
	 * Find PrpCfeeDto count
	 * 
	 * @param iConditions:
	 *            a condition String.
	 */
	public int getCount(String iConditions) throws Exception {
		// Overwritten by the value read from the result before any normal return.
		int count = -1;
		StringBuffer sql = new StringBuffer(100);
		sql.append( "SELECT count(*) FROM PrpCfee WHERE ");
		// Unlike findByConditions and deleteByConditions, the conditions are first passed through
		// SqlUtils.getWherePartForGetCount and the returned text is what gets appended.
		iConditions=SqlUtils.getWherePartForGetCount(iConditions);
		sql.append(iConditions);
		
		if(logger.isDebugEnabled()) {
			logger.debug(sql.toString());
		}
		
		ResultSet result = dbManager.executeQuery(sql.toString());
		// The result of next() is not checked; the count is taken from column 1 of the first row.
		result.next();
		count =dbManager.getInt(result,1);
		result.close();
		return count;
	}
}
