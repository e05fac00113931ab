/*
 * Maps rows of the PRPCCOMMISSIONTg table to PRPCCOMMISSIONDto objects and back through the shared
 * DBManager. The insert, update and key-based methods build SQL with "?" placeholders, bind DTO
 * fields by position, then execute. The condition-based methods append a caller-supplied predicate
 * after WHERE and run it as a plain query or update. Each write method first builds a separate
 * debug-only copy of its SQL with the values inlined, so a log line can show the actual values.
 * Column order is the same 25-column list in insert, insertAll and both finders, and every
 * positional index depends on it.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.dto.domain.PRPCCOMMISSIONDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Data-access base class for PRPCCOMMISSIONTg; it holds no row state, only the manager it was
 * built with.
 */
public class DBPRPCCOMMISSIONBaseTg{

	/**
	 * Every method prepares, binds and executes on this one manager in sequence, so one statement
	 * must be fully bound and run before another method on the same manager prepares the next.
	 */
	protected DBManager dbManager = null;

	/**
	 * Shared by all instances; each method checks isDebugEnabled before building its log text, so
	 * the string building is skipped when debug is off.
	 */
	private static Logger logger = Logger.getLogger(DBPRPCCOMMISSIONBaseTg.class);

	/**
	 * The manager is stored as given and used by every later call.
	 */
	public DBPRPCCOMMISSIONBaseTg(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * insert a row of PRPCCOMMISSIONDto
	 *
	 * @param pRPCCOMMISSIONDto
	 *            PRPCCOMMISSIONDto
	 * @throws Exception
	 */
	public void insert(PRPCCOMMISSIONDto pRPCCOMMISSIONDto) throws Exception {
		// Capacity 200 is only a starting size; the buffer grows as the 25 column names are
		// appended.
		StringBuffer insertSQL = new StringBuffer(200);

		insertSQL.append("INSERT INTO PRPCCOMMISSIONTg (");
		insertSQL.append("POLICYNO,");
		insertSQL.append("AGREEMENTNO,");
		insertSQL.append("CUSTOMERGROUPCODE,");
		insertSQL.append("COSTTYPE,");
		insertSQL.append("RISKCODE,");
		insertSQL.append("SUMPREMIUM,");
		insertSQL.append("COSTRATE,");
		insertSQL.append("COSTRATEUPPER,");
		insertSQL.append("ADJUSTFLAG,");
		insertSQL.append("UPPERFLAG,");
		insertSQL.append("AUDITRATE,");
		insertSQL.append("AUDITFLAG,");
		insertSQL.append("COINSRATE,");
		insertSQL.append("COINSDEDUCT,");
		insertSQL.append("CURRENCY,");
		insertSQL.append("COSTFEE,");
		insertSQL.append("CONFIGCODE,");
		insertSQL.append("AMORTIZEFLAG,");
		insertSQL.append("CLAUSEKINDFLAG,");
		insertSQL.append("REMARK,");
		insertSQL.append("FLAG,");
		insertSQL.append("INSERTTIMEFORHIS,");
		insertSQL.append("OPERATETIMEFORHIS,");
		insertSQL.append("PLANCODE,");
		insertSQL.append("COSTFEEORG ");
		
		insertSQL.append(") ");

		// The log copy is taken before VALUES is added to insertSQL, so it holds the column list
		// followed by literal values rather than placeholders. Text fields are wrapped in single
		// quotes and numbers are not, so a null reference prints as 'null' or null. The copy is
		// never executed.
		if (logger.isDebugEnabled()) {
			StringBuffer logSQL = new StringBuffer(insertSQL.length() * 4);
			logSQL.append(insertSQL.toString());
			logSQL.append("VALUES(");
			logSQL.append("'").append(pRPCCOMMISSIONDto.getPOLICYNO()).append(
					"',");
			logSQL.append("'").append(pRPCCOMMISSIONDto.getAGREEMENTNO())
					.append("',");
			logSQL.append("'").append(pRPCCOMMISSIONDto.getCUSTOMERGROUPCODE())
					.append("',");
			logSQL.append("'").append(pRPCCOMMISSIONDto.getCOSTTYPE()).append(
					"',");
			logSQL.append("'").append(pRPCCOMMISSIONDto.getRISKCODE()).append(
					"',");
			logSQL.append("").append(pRPCCOMMISSIONDto.getSUMPREMIUM()).append(
					",");
			logSQL.append("").append(pRPCCOMMISSIONDto.getCOSTRATE()).append(
					",");
			logSQL.append("").append(pRPCCOMMISSIONDto.getCOSTRATEUPPER())
					.append(",");
			logSQL.append("'").append(pRPCCOMMISSIONDto.getADJUSTFLAG())
					.append("',");
			logSQL.append("'").append(pRPCCOMMISSIONDto.getUPPERFLAG()).append(
					"',");
			logSQL.append("").append(pRPCCOMMISSIONDto.getAUDITRATE()).append(
					",");
			logSQL.append("'").append(pRPCCOMMISSIONDto.getAUDITFLAG()).append(
					"',");
			logSQL.append("").append(pRPCCOMMISSIONDto.getCOINSRATE()).append(
					",");
			logSQL.append("'").append(pRPCCOMMISSIONDto.getCOINSDEDUCT())
					.append("',");
			logSQL.append("'").append(pRPCCOMMISSIONDto.getCURRENCY()).append(
					"',");
			logSQL.append("").append(pRPCCOMMISSIONDto.getCOSTFEE()).append(
					",");
			logSQL.append("'").append(pRPCCOMMISSIONDto.getCONFIGCODE())
					.append("',");
			logSQL.append("'").append(pRPCCOMMISSIONDto.getAMORTIZEFLAG())
					.append("',");
			logSQL.append("'").append(pRPCCOMMISSIONDto.getCLAUSEKINDFLAG())
					.append("',");
			logSQL.append("'").append(pRPCCOMMISSIONDto.getREMARK()).append(
					"',");
			logSQL.append("'").append(pRPCCOMMISSIONDto.getFLAG()).append("',");
			logSQL.append("'").append(pRPCCOMMISSIONDto.getINSERTTIMEFORHIS())
					.append("',");
			logSQL.append("'").append(pRPCCOMMISSIONDto.getOPERATETIMEFORHIS())
					.append("',");
			logSQL.append("'").append(pRPCCOMMISSIONDto.getPLANCODE()).append("',");
			logSQL.append("").append(pRPCCOMMISSIONDto.getCOSTFEEORG()).append(")");
			logger.debug(logSQL.toString());
		}

		// 25 placeholders, one for each column listed above. Adding a column means adding a name,
		// a "?" and a setter at the matching index.
		insertSQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// The statement is prepared only after the full text is built; the bindings below apply to
		// this statement.
		dbManager.prepareStatement(insertSQL.toString());
		// Indexes 1 to 25 follow the column list order exactly. For example, SUMPREMIUM is the
		// sixth column, so it is bound at 6 with setDouble.
		dbManager.setString(1, pRPCCOMMISSIONDto.getPOLICYNO());
		dbManager.setString(2, pRPCCOMMISSIONDto.getAGREEMENTNO());
		dbManager.setString(3, pRPCCOMMISSIONDto.getCUSTOMERGROUPCODE());
		dbManager.setString(4, pRPCCOMMISSIONDto.getCOSTTYPE());
		dbManager.setString(5, pRPCCOMMISSIONDto.getRISKCODE());
		dbManager.setDouble(6, pRPCCOMMISSIONDto.getSUMPREMIUM());
		dbManager.setDouble(7, pRPCCOMMISSIONDto.getCOSTRATE());
		dbManager.setDouble(8, pRPCCOMMISSIONDto.getCOSTRATEUPPER());
		dbManager.setString(9, pRPCCOMMISSIONDto.getADJUSTFLAG());
		dbManager.setString(10, pRPCCOMMISSIONDto.getUPPERFLAG());
		dbManager.setDouble(11, pRPCCOMMISSIONDto.getAUDITRATE());
		dbManager.setString(12, pRPCCOMMISSIONDto.getAUDITFLAG());
		dbManager.setDouble(13, pRPCCOMMISSIONDto.getCOINSRATE());
		dbManager.setString(14, pRPCCOMMISSIONDto.getCOINSDEDUCT());
		dbManager.setString(15, pRPCCOMMISSIONDto.getCURRENCY());
		dbManager.setDouble(16, pRPCCOMMISSIONDto.getCOSTFEE());
		dbManager.setString(17, pRPCCOMMISSIONDto.getCONFIGCODE());
		dbManager.setString(18, pRPCCOMMISSIONDto.getAMORTIZEFLAG());
		dbManager.setString(19, pRPCCOMMISSIONDto.getCLAUSEKINDFLAG());
		dbManager.setString(20, pRPCCOMMISSIONDto.getREMARK());
		dbManager.setString(21, pRPCCOMMISSIONDto.getFLAG());
		// The two history timestamps are bound with setDateTime, while the other fields use
		// setString or setDouble to match their column types.
		dbManager.setDateTime(22, pRPCCOMMISSIONDto.getINSERTTIMEFORHIS());
		dbManager.setDateTime(23, pRPCCOMMISSIONDto.getOPERATETIMEFORHIS());
		dbManager.setString(24, pRPCCOMMISSIONDto.getPLANCODE());
		dbManager.setDouble(25, pRPCCOMMISSIONDto.getCOSTFEEORG());
		// Runs the single-row insert; any database error propagates as the declared Exception.
		dbManager.executePreparedUpdate();
	}

	/**
	 * insert Collection of PRPCCOMMISSIONDto
	 *
	 * @param dtoCollection
	 *            Collection of PRPCCOMMISSIONDto
	 * @throws Exception
	 */
	public void insertAll(Collection dtoCollection) throws Exception {
		// Builds the same 25-column INSERT as insert, but prepares it once and reuses it for every
		// element of the collection.
		StringBuffer insertSQL = new StringBuffer(200);

		insertSQL.append("INSERT INTO PRPCCOMMISSIONTg (");
		insertSQL.append("POLICYNO,");
		insertSQL.append("AGREEMENTNO,");
		insertSQL.append("CUSTOMERGROUPCODE,");
		insertSQL.append("COSTTYPE,");
		insertSQL.append("RISKCODE,");
		insertSQL.append("SUMPREMIUM,");
		insertSQL.append("COSTRATE,");
		insertSQL.append("COSTRATEUPPER,");
		insertSQL.append("ADJUSTFLAG,");
		insertSQL.append("UPPERFLAG,");
		insertSQL.append("AUDITRATE,");
		insertSQL.append("AUDITFLAG,");
		insertSQL.append("COINSRATE,");
		insertSQL.append("COINSDEDUCT,");
		insertSQL.append("CURRENCY,");
		insertSQL.append("COSTFEE,");
		insertSQL.append("CONFIGCODE,");
		insertSQL.append("AMORTIZEFLAG,");
		insertSQL.append("CLAUSEKINDFLAG,");
		insertSQL.append("REMARK,");
		insertSQL.append("FLAG,");
		insertSQL.append("INSERTTIMEFORHIS,");
		insertSQL.append("OPERATETIMEFORHIS,");
		insertSQL.append("PLANCODE,");
		insertSQL.append("COSTFEEORG ");
		insertSQL.append(") ");

		// Placeholders are appended before logging, so the debug line shows only the parameterised
		// SQL and no element values.
		insertSQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		if (logger.isDebugEnabled()) {
			logger.debug(insertSQL.toString());
		}
		// Prepared once, outside the loop; each pass only rebinds parameters on this statement.
		dbManager.prepareStatement(insertSQL.toString());

		// Elements are taken in the collection's iteration order, which is the order they are
		// added to the batch.
		Iterator iterator = dtoCollection.iterator();

		while (iterator.hasNext()) {
			// An element that is not a PRPCCOMMISSIONDto raises ClassCastException at this cast,
			// before any batch is executed.
			PRPCCOMMISSIONDto pRPCCOMMISSIONDto = (PRPCCOMMISSIONDto) iterator
					.next();
			dbManager.setString(1, pRPCCOMMISSIONDto.getPOLICYNO());
			dbManager.setString(2, pRPCCOMMISSIONDto.getAGREEMENTNO());
			dbManager.setString(3, pRPCCOMMISSIONDto.getCUSTOMERGROUPCODE());
			dbManager.setString(4, pRPCCOMMISSIONDto.getCOSTTYPE());
			dbManager.setString(5, pRPCCOMMISSIONDto.getRISKCODE());
			dbManager.setDouble(6, pRPCCOMMISSIONDto.getSUMPREMIUM());
			dbManager.setDouble(7, pRPCCOMMISSIONDto.getCOSTRATE());
			dbManager.setDouble(8, pRPCCOMMISSIONDto.getCOSTRATEUPPER());
			dbManager.setString(9, pRPCCOMMISSIONDto.getADJUSTFLAG());
			dbManager.setString(10, pRPCCOMMISSIONDto.getUPPERFLAG());
			dbManager.setDouble(11, pRPCCOMMISSIONDto.getAUDITRATE());
			dbManager.setString(12, pRPCCOMMISSIONDto.getAUDITFLAG());
			dbManager.setDouble(13, pRPCCOMMISSIONDto.getCOINSRATE());
			dbManager.setString(14, pRPCCOMMISSIONDto.getCOINSDEDUCT());
			dbManager.setString(15, pRPCCOMMISSIONDto.getCURRENCY());
			dbManager.setDouble(16, pRPCCOMMISSIONDto.getCOSTFEE());
			dbManager.setString(17, pRPCCOMMISSIONDto.getCONFIGCODE());
			dbManager.setString(18, pRPCCOMMISSIONDto.getAMORTIZEFLAG());
			dbManager.setString(19, pRPCCOMMISSIONDto.getCLAUSEKINDFLAG());
			dbManager.setString(20, pRPCCOMMISSIONDto.getREMARK());
			dbManager.setString(21, pRPCCOMMISSIONDto.getFLAG());
			dbManager.setDateTime(22, pRPCCOMMISSIONDto.getINSERTTIMEFORHIS());
			dbManager.setDateTime(23, pRPCCOMMISSIONDto.getOPERATETIMEFORHIS());
			dbManager.setString(24, pRPCCOMMISSIONDto.getPLANCODE());
			dbManager.setDouble(25, pRPCCOMMISSIONDto.getCOSTFEEORG());
			// Queues the current bindings; the next pass overwrites all 25 parameters before
			// queuing again.
			dbManager.addBatch();
		}

		// All queued rows are sent in one batch call after the loop. With an empty collection no
		// row is queued before this call.
		dbManager.executePreparedUpdateBatch();

	}

	/**
	 * Delete one row of PRPCCOMMISSIONDto
	 *
	 * @param pOLICYNO
	 *            POLICYNO
	 * @param rISKCODE
	 *            RISKCODE
	 * @throws Exception
	 */
	public void delete(String pOLICYNO, String rISKCODE) throws Exception {
		// Removes rows matching both parts of the key (POLICYNO and RISKCODE); a row that matches
		// only one part is untouched.
		StringBuffer deleteSQL = new StringBuffer(100);
		deleteSQL.append("DELETE FROM PRPCCOMMISSIONTg ");

		// The debug copy puts the two key values in quotes; the executed statement binds them as
		// parameters instead.
		if (logger.isDebugEnabled()) {
			StringBuffer logSQL = new StringBuffer(deleteSQL.length() * 4);
			logSQL.append(deleteSQL.toString());
			logSQL.append("WHERE ");
			logSQL.append("POLICYNO=").append("'").append(pOLICYNO).append(
					"' AND ");
			logSQL.append("RISKCODE=").append("'").append(rISKCODE).append("'");
			logger.debug(logSQL.toString());
		}

		deleteSQL.append("WHERE ");
		// Parameter 1 is the policy number and 2 is the risk code, in the order the method
		// receives them.
		deleteSQL.append("POLICYNO = ? And ");
		deleteSQL.append("RISKCODE = ?");
		dbManager.prepareStatement(deleteSQL.toString());
		dbManager.setString(1, pOLICYNO);
		dbManager.setString(2, rISKCODE);
		dbManager.executePreparedUpdate();
	}

	/**
	 * update one row of PRPCCOMMISSIONDto
	 *
	 * @param pRPCCOMMISSIONDto
	 *            PRPCCOMMISSIONDto
	 * @throws Exception
	 */
	public void update(PRPCCOMMISSIONDto pRPCCOMMISSIONDto) throws Exception {
		// Overwrites every non-key column of the row identified by the DTO's POLICYNO and
		// RISKCODE.
		StringBuffer updateSQL = new StringBuffer(200);
		updateSQL.append("UPDATE PRPCCOMMISSIONTg SET ");
		updateSQL.append("AGREEMENTNO = ?, ");
		updateSQL.append("CUSTOMERGROUPCODE = ?, ");
		updateSQL.append("COSTTYPE = ?, ");
		updateSQL.append("SUMPREMIUM = ?, ");
		updateSQL.append("COSTRATE = ?, ");
		updateSQL.append("COSTRATEUPPER = ?, ");
		updateSQL.append("ADJUSTFLAG = ?, ");
		updateSQL.append("UPPERFLAG = ?, ");
		updateSQL.append("AUDITRATE = ?, ");
		updateSQL.append("AUDITFLAG = ?, ");
		updateSQL.append("COINSRATE = ?, ");
		updateSQL.append("COINSDEDUCT = ?, ");
		updateSQL.append("CURRENCY = ?, ");
		updateSQL.append("COSTFEE = ?, ");
		updateSQL.append("CONFIGCODE = ?, ");
		updateSQL.append("AMORTIZEFLAG = ?, ");
		updateSQL.append("CLAUSEKINDFLAG = ?, ");
		updateSQL.append("REMARK = ?, ");
		updateSQL.append("FLAG = ?, ");
		updateSQL.append("INSERTTIMEFORHIS = ?, ");
		updateSQL.append("OPERATETIMEFORHIS = ?, ");
		updateSQL.append("PLANCODE = ?, ");
		// POLICYNO and RISKCODE are absent from SET, so update can never change a row's key;
		// moving a row to a new key takes delete plus insert.
		updateSQL.append("COSTFEEORG = ? ");
		
		// Mirrors the SET list with inlined values and appends the WHERE clause with the key
		// values, giving a readable form of the statement about to run.
		if (logger.isDebugEnabled()) {
			StringBuffer logSQL = new StringBuffer(updateSQL.length() * 4);
			logSQL.append("UPDATE PRPCCOMMISSIONTg SET ");
			logSQL
					.append("AGREEMENTNO = ").append("'").append(
							pRPCCOMMISSIONDto.getAGREEMENTNO()).append("', ");
			logSQL.append("CUSTOMERGROUPCODE = ").append("'").append(
					pRPCCOMMISSIONDto.getCUSTOMERGROUPCODE()).append("', ");
			logSQL.append("COSTTYPE = ").append("'").append(
					pRPCCOMMISSIONDto.getCOSTTYPE()).append("', ");
			logSQL.append("SUMPREMIUM = ").append(
					pRPCCOMMISSIONDto.getSUMPREMIUM()).append(", ");
			logSQL.append("COSTRATE = ").append(
					pRPCCOMMISSIONDto.getCOSTRATE()).append(", ");
			logSQL.append("COSTRATEUPPER = ").append(
					pRPCCOMMISSIONDto.getCOSTRATEUPPER()).append(", ");
			logSQL.append("ADJUSTFLAG = ").append("'").append(
					pRPCCOMMISSIONDto.getADJUSTFLAG()).append("', ");
			logSQL.append("UPPERFLAG = ").append("'").append(
					pRPCCOMMISSIONDto.getUPPERFLAG()).append("', ");
			logSQL.append("AUDITRATE = ").append(
					pRPCCOMMISSIONDto.getAUDITRATE()).append(", ");
			logSQL.append("AUDITFLAG = ").append("'").append(
					pRPCCOMMISSIONDto.getAUDITFLAG()).append("', ");
			logSQL.append("COINSRATE = ").append(
					pRPCCOMMISSIONDto.getCOINSRATE()).append(", ");
			logSQL.append("COINSDEDUCT = ").append("'").append(
					pRPCCOMMISSIONDto.getCOINSDEDUCT()).append("', ");
			logSQL.append("CURRENCY = ").append("'").append(
					pRPCCOMMISSIONDto.getCURRENCY()).append("', ");
			logSQL.append("COSTFEE = ").append(
					pRPCCOMMISSIONDto.getCOSTFEE()).append(", ");
			logSQL.append("CONFIGCODE = ").append("'").append(
					pRPCCOMMISSIONDto.getCONFIGCODE()).append("', ");
			logSQL
					.append("AMORTIZEFLAG = ").append("'").append(
							pRPCCOMMISSIONDto.getAMORTIZEFLAG()).append("', ");
			logSQL.append("CLAUSEKINDFLAG = ").append("'").append(
					pRPCCOMMISSIONDto.getCLAUSEKINDFLAG()).append("', ");
			logSQL.append("REMARK = ").append("'").append(
					pRPCCOMMISSIONDto.getREMARK()).append("', ");
			logSQL.append("FLAG = ").append("'").append(
					pRPCCOMMISSIONDto.getFLAG()).append("', ");
			logSQL.append("INSERTTIMEFORHIS = ").append("'").append(
					pRPCCOMMISSIONDto.getINSERTTIMEFORHIS()).append("', ");
			logSQL.append("OPERATETIMEFORHIS = ").append("'").append(
					pRPCCOMMISSIONDto.getOPERATETIMEFORHIS()).append("', ");
			logSQL
					.append("PLANCODE = ").append("'")
					.append(pRPCCOMMISSIONDto.getPLANCODE()).append("', ");
			logSQL.append("COSTFEEORG = ").append(
					pRPCCOMMISSIONDto.getCOSTFEEORG()).append(" ");

				
			logSQL.append("WHERE ");
			logSQL.append("POLICYNO=").append("'").append(
					pRPCCOMMISSIONDto.getPOLICYNO()).append("' AND ");
			logSQL
					.append("RISKCODE=").append("'").append(
							pRPCCOMMISSIONDto.getRISKCODE()).append("'");
			logger.debug(logSQL.toString());
		}

		// The WHERE clause is appended after logging so the debug copy could write its own literal
		// version of it.
		updateSQL.append("WHERE ");
		updateSQL.append("POLICYNO = ? And ");
		updateSQL.append("RISKCODE = ?");
		dbManager.prepareStatement(updateSQL.toString());

		// Indexes here differ from insert: the 23 SET columns take 1 to 23 in SET order, for
		// example SUMPREMIUM at 4 instead of 6.
		dbManager.setString(1, pRPCCOMMISSIONDto.getAGREEMENTNO());
		dbManager.setString(2, pRPCCOMMISSIONDto.getCUSTOMERGROUPCODE());
		dbManager.setString(3, pRPCCOMMISSIONDto.getCOSTTYPE());
		dbManager.setDouble(4, pRPCCOMMISSIONDto.getSUMPREMIUM());
		dbManager.setDouble(5, pRPCCOMMISSIONDto.getCOSTRATE());
		dbManager.setDouble(6, pRPCCOMMISSIONDto.getCOSTRATEUPPER());
		dbManager.setString(7, pRPCCOMMISSIONDto.getADJUSTFLAG());
		dbManager.setString(8, pRPCCOMMISSIONDto.getUPPERFLAG());
		dbManager.setDouble(9, pRPCCOMMISSIONDto.getAUDITRATE());
		dbManager.setString(10, pRPCCOMMISSIONDto.getAUDITFLAG());
		dbManager.setDouble(11, pRPCCOMMISSIONDto.getCOINSRATE());
		dbManager.setString(12, pRPCCOMMISSIONDto.getCOINSDEDUCT());
		dbManager.setString(13, pRPCCOMMISSIONDto.getCURRENCY());
		dbManager.setDouble(14, pRPCCOMMISSIONDto.getCOSTFEE());
		dbManager.setString(15, pRPCCOMMISSIONDto.getCONFIGCODE());
		dbManager.setString(16, pRPCCOMMISSIONDto.getAMORTIZEFLAG());
		dbManager.setString(17, pRPCCOMMISSIONDto.getCLAUSEKINDFLAG());
		dbManager.setString(18, pRPCCOMMISSIONDto.getREMARK());
		dbManager.setString(19, pRPCCOMMISSIONDto.getFLAG());
		dbManager.setDateTime(20, pRPCCOMMISSIONDto.getINSERTTIMEFORHIS());
		dbManager.setDateTime(21, pRPCCOMMISSIONDto.getOPERATETIMEFORHIS());
		dbManager.setString(22, pRPCCOMMISSIONDto.getPLANCODE());
		dbManager.setDouble(23, pRPCCOMMISSIONDto.getCOSTFEEORG());
		// The key values come last, at 24 and 25, to match the two placeholders in the WHERE
		// clause.
		dbManager.setString(24, pRPCCOMMISSIONDto.getPOLICYNO());
		dbManager.setString(25, pRPCCOMMISSIONDto.getRISKCODE());
		dbManager.executePreparedUpdate();
	}

	/**
	 * find one row by primary key of PRPCCOMMISSIONDto
	 *
	 * @param pOLICYNO
	 *            POLICYNO
	 * @param rISKCODE
	 *            RISKCODE
	 * @return PRPCCOMMISSIONDto, or null if no row matches
	 * @throws Exception
	 */
	public PRPCCOMMISSIONDto findByPrimaryKey(String pOLICYNO, String rISKCODE)
			throws Exception {
		// Selects the 25 columns in the same order as the INSERT list, so each column's read index
		// below matches its insert index.
		StringBuffer findByPrimaryKeySQL = new StringBuffer(200);
		findByPrimaryKeySQL.append("SELECT ");
		findByPrimaryKeySQL.append("POLICYNO,");
		findByPrimaryKeySQL.append("AGREEMENTNO,");
		findByPrimaryKeySQL.append("CUSTOMERGROUPCODE,");
		findByPrimaryKeySQL.append("COSTTYPE,");
		findByPrimaryKeySQL.append("RISKCODE,");
		findByPrimaryKeySQL.append("SUMPREMIUM,");
		findByPrimaryKeySQL.append("COSTRATE,");
		findByPrimaryKeySQL.append("COSTRATEUPPER,");
		findByPrimaryKeySQL.append("ADJUSTFLAG,");
		findByPrimaryKeySQL.append("UPPERFLAG,");
		findByPrimaryKeySQL.append("AUDITRATE,");
		findByPrimaryKeySQL.append("AUDITFLAG,");
		findByPrimaryKeySQL.append("COINSRATE,");
		findByPrimaryKeySQL.append("COINSDEDUCT,");
		findByPrimaryKeySQL.append("CURRENCY,");
		findByPrimaryKeySQL.append("COSTFEE,");
		findByPrimaryKeySQL.append("CONFIGCODE,");
		findByPrimaryKeySQL.append("AMORTIZEFLAG,");
		findByPrimaryKeySQL.append("CLAUSEKINDFLAG,");
		findByPrimaryKeySQL.append("REMARK,");
		findByPrimaryKeySQL.append("FLAG,");
		findByPrimaryKeySQL.append("INSERTTIMEFORHIS,");
		findByPrimaryKeySQL.append("OPERATETIMEFORHIS,");
		findByPrimaryKeySQL.append("PLANCODE,");
		findByPrimaryKeySQL.append("COSTFEEORG ");
		
		findByPrimaryKeySQL.append("FROM PRPCCOMMISSIONTg ");

		if (logger.isDebugEnabled()) {
			StringBuffer logSQL = new StringBuffer(findByPrimaryKeySQL
					.length() * 4);
			logSQL.append(findByPrimaryKeySQL.toString());
			logSQL.append("WHERE ");
			logSQL.append("POLICYNO=").append("'").append(pOLICYNO).append(
					"' AND ");
			logSQL.append("RISKCODE=").append("'").append(rISKCODE).append("'");
			logger.debug(logSQL.toString());
		}

		findByPrimaryKeySQL.append("WHERE ");
		findByPrimaryKeySQL.append("POLICYNO = ? And ");
		findByPrimaryKeySQL.append("RISKCODE = ?");
		// Both key parts are bound as parameters, so the key values are never concatenated into
		// the executed SQL.
		dbManager.prepareStatement(findByPrimaryKeySQL.toString());
		dbManager.setString(1, pOLICYNO);
		dbManager.setString(2, rISKCODE);
		// Executes the prepared SELECT and returns its result set, which this method closes after
		// reading.
		ResultSet rs = dbManager.executePreparedQuery();
		// Stays null when no row matches, which is the method's documented "not found" result.
		PRPCCOMMISSIONDto pRPCCOMMISSIONDto = null;
		// Only the first row is read; if several rows share the key, the rest are ignored.
		if (rs.next()) {
			pRPCCOMMISSIONDto = new PRPCCOMMISSIONDto();
			pRPCCOMMISSIONDto.setPOLICYNO(dbManager.getString(rs, 1));
			pRPCCOMMISSIONDto.setAGREEMENTNO(dbManager.getString(rs, 2));
			pRPCCOMMISSIONDto.setCUSTOMERGROUPCODE(dbManager.getString(rs, 3));
			pRPCCOMMISSIONDto.setCOSTTYPE(dbManager.getString(rs, 4));
			pRPCCOMMISSIONDto.setRISKCODE(dbManager.getString(rs, 5));
			pRPCCOMMISSIONDto.setSUMPREMIUM(dbManager.getDouble(rs, 6));
			pRPCCOMMISSIONDto.setCOSTRATE(dbManager.getDouble(rs, 7));
			pRPCCOMMISSIONDto.setCOSTRATEUPPER(dbManager.getDouble(rs, 8));
			pRPCCOMMISSIONDto.setADJUSTFLAG(dbManager.getString(rs, 9));
			pRPCCOMMISSIONDto.setUPPERFLAG(dbManager.getString(rs, 10));
			pRPCCOMMISSIONDto.setAUDITRATE(dbManager.getDouble(rs, 11));
			pRPCCOMMISSIONDto.setAUDITFLAG(dbManager.getString(rs, 12));
			pRPCCOMMISSIONDto.setCOINSRATE(dbManager.getDouble(rs, 13));
			pRPCCOMMISSIONDto.setCOINSDEDUCT(dbManager.getString(rs, 14));
			pRPCCOMMISSIONDto.setCURRENCY(dbManager.getString(rs, 15));
			pRPCCOMMISSIONDto.setCOSTFEE(dbManager.getDouble(rs, 16));
			pRPCCOMMISSIONDto.setCONFIGCODE(dbManager.getString(rs, 17));
			pRPCCOMMISSIONDto.setAMORTIZEFLAG(dbManager.getString(rs, 18));
			pRPCCOMMISSIONDto.setCLAUSEKINDFLAG(dbManager.getString(rs, 19));
			pRPCCOMMISSIONDto.setREMARK(dbManager.getString(rs, 20));
			pRPCCOMMISSIONDto.setFLAG(dbManager.getString(rs, 21));
			// Indexes 22 and 23 use getDateTime, which takes an extra argument besides the column
			// index, unlike getString and getDouble.
			pRPCCOMMISSIONDto.setINSERTTIMEFORHIS(dbManager.getDateTime(rs,
					13, 22));
			pRPCCOMMISSIONDto.setOPERATETIMEFORHIS(dbManager.getDateTime(rs,
					13, 23));
			pRPCCOMMISSIONDto.setPLANCODE(dbManager.getString(rs, 24));
			pRPCCOMMISSIONDto.setCOSTFEEORG(dbManager.getDouble(rs, 25));

		}
		// Closed before returning, on both the found and not-found paths.
		rs.close();
		return pRPCCOMMISSIONDto;
	}

	/**
	 * find Collection of PRPCCOMMISSIONDto by certain conditions
	 *
	 * @param conditions
	 *            condition of findSQL
	 * @param pageNo
	 *            page number, 0 for all rows
	 * @param rowsPerPage
	 *            rows per page
	 * @return Collection of PRPCCOMMISSIONDto
	 * @throws Exception
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		// Returns all matching rows, or one page of them, built field by field with the same
		// column indexes as findByPrimaryKey.
		StringBuffer findByConditionsSQL = new StringBuffer(200);

		findByConditionsSQL.append("SELECT ");
		findByConditionsSQL.append("POLICYNO,");
		findByConditionsSQL.append("AGREEMENTNO,");
		findByConditionsSQL.append("CUSTOMERGROUPCODE,");
		findByConditionsSQL.append("COSTTYPE,");
		findByConditionsSQL.append("RISKCODE,");
		findByConditionsSQL.append("SUMPREMIUM,");
		findByConditionsSQL.append("COSTRATE,");
		findByConditionsSQL.append("COSTRATEUPPER,");
		findByConditionsSQL.append("ADJUSTFLAG,");
		findByConditionsSQL.append("UPPERFLAG,");
		findByConditionsSQL.append("AUDITRATE,");
		findByConditionsSQL.append("AUDITFLAG,");
		findByConditionsSQL.append("COINSRATE,");
		findByConditionsSQL.append("COINSDEDUCT,");
		findByConditionsSQL.append("CURRENCY,");
		findByConditionsSQL.append("COSTFEE,");
		findByConditionsSQL.append("CONFIGCODE,");
		findByConditionsSQL.append("AMORTIZEFLAG,");
		findByConditionsSQL.append("CLAUSEKINDFLAG,");
		findByConditionsSQL.append("REMARK,");
		findByConditionsSQL.append("FLAG,");
		findByConditionsSQL.append("INSERTTIMEFORHIS,");
		findByConditionsSQL.append("OPERATETIMEFORHIS,");
		findByConditionsSQL.append("PLANCODE,");
		findByConditionsSQL.append("COSTFEEORG ");
		
		// conditions is appended verbatim after WHERE, so it must be a complete SQL predicate such
		// as "1=1" to match every row.
		findByConditionsSQL.append("FROM PRPCCOMMISSIONTg WHERE ");
		findByConditionsSQL.append(conditions);

		if (logger.isDebugEnabled()) {
			logger.debug(findByConditionsSQL.toString());
		}

		// Runs as a plain, unprepared query because the text already contains the caller's
		// predicate.
		ResultSet resultSet = dbManager.executeQuery(findByConditionsSQL
				.toString());
		// Counts rows read from the current position, starting at 1 for the first row of the
		// requested page.
		int currentIndex = 0;

		// Pages are 1-based. For pageNo 3 and rowsPerPage 10, locate is called with 10 * (3 - 1) =
		// 20, the number of rows on pages 1 and 2. Page 1 and page 0 skip this step.
		if (pageNo > 1) {
			dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
		}

		// rowsPerPage sets only the initial capacity; it must not be negative or ArrayList throws.
		// When pageNo is 0, rowsPerPage is 0 here and the list grows as needed.
		Collection dtoCollection = new ArrayList(rowsPerPage);
		PRPCCOMMISSIONDto pRPCCOMMISSIONDto = null;

		while (resultSet.next()) {
			currentIndex++;

			// With paging, the loop stops when currentIndex reaches rowsPerPage + 1. For
			// rowsPerPage 10, rows 1 to 10 are kept and the 11th ends the loop. When pageNo is 0
			// or negative, every remaining row is read.
			if ((pageNo > 0) && (currentIndex > rowsPerPage)) {
				break;
			}

			pRPCCOMMISSIONDto = new PRPCCOMMISSIONDto();

			pRPCCOMMISSIONDto.setPOLICYNO(dbManager.getString(resultSet, 1));
			pRPCCOMMISSIONDto.setAGREEMENTNO(dbManager
					.getString(resultSet, 2));
			pRPCCOMMISSIONDto.setCUSTOMERGROUPCODE(dbManager.getString(
					resultSet, 3));
			pRPCCOMMISSIONDto.setCOSTTYPE(dbManager.getString(resultSet, 4));
			pRPCCOMMISSIONDto.setRISKCODE(dbManager.getString(resultSet, 5));
			pRPCCOMMISSIONDto.setSUMPREMIUM(dbManager.getDouble(resultSet, 6));
			pRPCCOMMISSIONDto.setCOSTRATE(dbManager.getDouble(resultSet, 7));
			pRPCCOMMISSIONDto
					.setCOSTRATEUPPER(dbManager.getDouble(resultSet, 8));
			pRPCCOMMISSIONDto
					.setADJUSTFLAG(dbManager.getString(resultSet, 9));
			pRPCCOMMISSIONDto.setUPPERFLAG(dbManager.getString(resultSet, 10));
			pRPCCOMMISSIONDto.setAUDITRATE(dbManager.getDouble(resultSet, 11));
			pRPCCOMMISSIONDto
					.setAUDITFLAG(dbManager.getString(resultSet, 12));
			pRPCCOMMISSIONDto.setCOINSRATE(dbManager.getDouble(resultSet, 13));
			pRPCCOMMISSIONDto
					.setCOINSDEDUCT(dbManager.getString(resultSet, 14));
			pRPCCOMMISSIONDto.setCURRENCY(dbManager.getString(resultSet, 15));
			pRPCCOMMISSIONDto.setCOSTFEE(dbManager.getDouble(resultSet, 16));
			pRPCCOMMISSIONDto
					.setCONFIGCODE(dbManager.getString(resultSet, 17));
			pRPCCOMMISSIONDto.setAMORTIZEFLAG(dbManager.getString(resultSet,
					18));
			pRPCCOMMISSIONDto.setCLAUSEKINDFLAG(dbManager.getString(resultSet,
					19));
			pRPCCOMMISSIONDto.setREMARK(dbManager.getString(resultSet, 20));
			pRPCCOMMISSIONDto.setFLAG(dbManager.getString(resultSet, 21));
			pRPCCOMMISSIONDto.setINSERTTIMEFORHIS(dbManager.getDateTime(
					resultSet, 13, 22));
			pRPCCOMMISSIONDto.setOPERATETIMEFORHIS(dbManager.getDateTime(
					resultSet, 13, 23));
			pRPCCOMMISSIONDto.setPLANCODE(dbManager.getString(resultSet, 24));
			pRPCCOMMISSIONDto.setCOSTFEEORG(dbManager.getDouble(resultSet, 25));

			
			// Each row gets a new DTO, so the returned elements share no state.
			dtoCollection.add(pRPCCOMMISSIONDto);
		}

		// The result set is closed once the page is filled or the rows run out; the returned
		// collection is a plain list and stays usable afterwards.
		resultSet.close();
		return dtoCollection;
	}

	/**
	 * find Collection of PRPCCOMMISSIONDto by certain conditions
	 *
	 * @param conditions
	 *            condition of findSQL
	 * @return Collection of PRPCCOMMISSIONDto
	 * @throws Exception
	 */
	public Collection findByConditions(String conditions) throws Exception {
		// Passing pageNo 0 turns off both the locate step and the row limit, so every matching row
		// is returned.
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * delete rows of PRPCCOMMISSIONDto by certain conditions
	 *
	 * @param conditions
	 *            condition of deleteSQL
	 * @return effect row count
	 * @throws Exception
	 */
	public int deleteByConditions(String conditions) throws Exception {
		// Deletes every row matching the caller's predicate; as in findByConditions, conditions
		// follows WHERE verbatim.
		StringBuffer deleteByConditionsSQL = new StringBuffer(100);
		deleteByConditionsSQL.append("DELETE FROM PRPCCOMMISSIONTg WHERE ");
		deleteByConditionsSQL.append(conditions);

		if (logger.isDebugEnabled()) {
			logger.debug(deleteByConditionsSQL.toString());
		}
		// Returns the count from executeUpdate, which the doc comment describes as the number of
		// rows affected.
		return dbManager.executeUpdate(deleteByConditionsSQL.toString());
	}

	/**
	 * Counts the rows matching conditions, which follows WHERE verbatim as in the other condition
	 * methods.
	 */
	public int getCount(String conditions) throws Exception {
		// The -1 is always replaced below, because the count query returns a value whenever it
		// succeeds.
		int rcdCount = -1;

		StringBuffer getCountSQL = new StringBuffer(100);
		getCountSQL.append("SELECT count(*) FROM PRPCCOMMISSIONTg WHERE ");
		getCountSQL.append(conditions);

		if (logger.isDebugEnabled()) {
			logger.debug(getCountSQL.toString());
		}
		ResultSet rs = dbManager.executeQuery(getCountSQL.toString());
		// SELECT count(*) without GROUP BY always yields exactly one row, even when no rows match,
		// so the single next() positions on the count; zero matches reads as 0.
		rs.next();
		// Reads the count from column 1, the only column selected.
		rcdCount = dbManager.getInt(rs, 1);
		rs.close();
		return rcdCount;
	}

}
