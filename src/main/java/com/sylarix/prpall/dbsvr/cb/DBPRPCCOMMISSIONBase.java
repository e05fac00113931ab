/*
 * Reads and writes rows of the PRPCCOMMISSION table as PRPCCOMMISSIONDto objects through a
 * DBManager passed in by the caller. Every method builds its SQL in a StringBuffer, logs a
 * readable version when debug logging is on, then prepares or runs it on the shared manager.
 * Single-row insert, update, key lookup and key delete bind their values to positional
 * placeholders, while the condition-based find, delete and count methods append the caller's text
 * after WHERE as it stands. The 25 columns keep the same order in the INSERT and SELECT lists, the
 * parameter indexes and the result-column indexes, so a column change must be made in every list
 * at once.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.dto.domain.PRPCCOMMISSIONDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Each instance works only on the DBManager given to its constructor and holds no other
 * per-instance state.
 */
public class DBPRPCCOMMISSIONBase {
	/**
	 * Every method sends its SQL through this manager, and the setString, setDouble and
	 * setDateTime calls take no statement argument. Each method therefore prepares, binds and
	 * executes in one unbroken sequence so that the bindings apply to the statement it has just
	 * prepared.
	 */
	protected DBManager dbManager = null;

	/**
	 * One logger shared by all instances; the text-building debug branches run only when its debug
	 * level is enabled.
	 */
	private static Logger logger = Logger.getLogger(DBPRPCCOMMISSIONBase.class);

	/**
	 * Stores the manager as given; the constructor does not check it, so a null manager surfaces
	 * only when a method is first called.
	 */
	public DBPRPCCOMMISSIONBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Inserts one row from the DTO. Parameter 1 binds POLICYNO and parameter 25 binds COSTFEEORG,
	 * following the column list above, and the date-time columns go through setDateTime at
	 * positions 22 and 23.
	 */
	public void insert(PRPCCOMMISSIONDto dto) throws Exception {
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("INSERT INTO PRPCCOMMISSION (");
		sqlBuffer.append("POLICYNO,");
		sqlBuffer.append("AGREEMENTNO,");
		sqlBuffer.append("CUSTOMERGROUPCODE,");
		sqlBuffer.append("COSTTYPE,");
		sqlBuffer.append("RISKCODE,");
		sqlBuffer.append("SUMPREMIUM,");
		sqlBuffer.append("COSTRATE,");
		sqlBuffer.append("COSTRATEUPPER,");
		sqlBuffer.append("ADJUSTFLAG,");
		sqlBuffer.append("UPPERFLAG,");
		sqlBuffer.append("AUDITRATE,");
		sqlBuffer.append("AUDITFLAG,");
		sqlBuffer.append("COINSRATE,");
		sqlBuffer.append("COINSDEDUCT,");
		sqlBuffer.append("CURRENCY,");
		sqlBuffer.append("COSTFEE,");
		sqlBuffer.append("CONFIGCODE,");
		sqlBuffer.append("AMORTIZEFLAG,");
		sqlBuffer.append("CLAUSEKINDFLAG,");
		sqlBuffer.append("REMARK,");
		sqlBuffer.append("FLAG,");
		sqlBuffer.append("INSERTTIMEFORHIS,");
		sqlBuffer.append("OPERATETIMEFORHIS,");
		sqlBuffer.append("PLANCODE,");
		sqlBuffer.append("COSTFEEORG ");
		sqlBuffer.append(") ");		
		
		// The logged copy inlines the DTO values, quoting string and time fields and leaving
		// numeric fields bare. The statement that actually runs is built separately below with
		// placeholders, so this text only serves as a log record.
		if(logger.isDebugEnabled()){
			StringBuffer debugSqlBuffer = new StringBuffer(sqlBuffer.length()* 4);
			debugSqlBuffer.append(sqlBuffer.toString());
			debugSqlBuffer.append("VALUES(");
			debugSqlBuffer.append("'").append(dto.getPOLICYNO()).append("',");
			debugSqlBuffer.append("'").append(dto.getAGREEMENTNO()).append("',");
			debugSqlBuffer.append("'").append(dto.getCUSTOMERGROUPCODE()).append("',");
			debugSqlBuffer.append("'").append(dto.getCOSTTYPE()).append("',");
			debugSqlBuffer.append("'").append(dto.getRISKCODE()).append("',");
			debugSqlBuffer.append("").append(dto.getSUMPREMIUM()).append(",");
			debugSqlBuffer.append("").append(dto.getCOSTRATE()).append(",");
			debugSqlBuffer.append("").append(dto.getCOSTRATEUPPER()).append(",");
			debugSqlBuffer.append("'").append(dto.getADJUSTFLAG()).append("',");
			debugSqlBuffer.append("'").append(dto.getUPPERFLAG()).append("',");
			debugSqlBuffer.append("").append(dto.getAUDITRATE()).append(",");
			debugSqlBuffer.append("'").append(dto.getAUDITFLAG()).append("',");
			debugSqlBuffer.append("").append(dto.getCOINSRATE()).append(",");
			debugSqlBuffer.append("'").append(dto.getCOINSDEDUCT()).append("',");
			debugSqlBuffer.append("'").append(dto.getCURRENCY()).append("',");
			debugSqlBuffer.append("").append(dto.getCOSTFEE()).append(",");
			debugSqlBuffer.append("'").append(dto.getCONFIGCODE()).append("',");
			debugSqlBuffer.append("'").append(dto.getAMORTIZEFLAG()).append("',");
			debugSqlBuffer.append("'").append(dto.getCLAUSEKINDFLAG()).append("',");
			debugSqlBuffer.append("'").append(dto.getREMARK()).append("',");
			debugSqlBuffer.append("'").append(dto.getFLAG()).append("',");
			debugSqlBuffer.append("'").append(dto.getINSERTTIMEFORHIS()).append("',");
			debugSqlBuffer.append("'").append(dto.getOPERATETIMEFORHIS()).append("',");
			debugSqlBuffer.append("'").append(dto.getPLANCODE()).append("',");
			debugSqlBuffer.append("").append(dto.getCOSTFEEORG()).append(")");
			logger.debug(debugSqlBuffer.toString());
		}
		
		// The VALUES clause is appended only after the debug copy has taken the column list. Its
		// 25 question marks must match the 25 columns listed and the 25 set calls that follow.
		sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		
		dbManager.prepareStatement(sqlBuffer.toString());
		dbManager.setString(1, dto.getPOLICYNO());
		dbManager.setString(2, dto.getAGREEMENTNO());
		dbManager.setString(3, dto.getCUSTOMERGROUPCODE());
		dbManager.setString(4, dto.getCOSTTYPE());
		dbManager.setString(5, dto.getRISKCODE());
		dbManager.setDouble(6, dto.getSUMPREMIUM());
		dbManager.setDouble(7, dto.getCOSTRATE());
		dbManager.setDouble(8, dto.getCOSTRATEUPPER());
		dbManager.setString(9, dto.getADJUSTFLAG());
		dbManager.setString(10, dto.getUPPERFLAG());
		dbManager.setDouble(11, dto.getAUDITRATE());
		dbManager.setString(12, dto.getAUDITFLAG());
		dbManager.setDouble(13, dto.getCOINSRATE());
		dbManager.setString(14, dto.getCOINSDEDUCT());
		dbManager.setString(15, dto.getCURRENCY());
		dbManager.setDouble(16, dto.getCOSTFEE());
		dbManager.setString(17, dto.getCONFIGCODE());
		dbManager.setString(18, dto.getAMORTIZEFLAG());
		dbManager.setString(19, dto.getCLAUSEKINDFLAG());
		dbManager.setString(20, dto.getREMARK());
		dbManager.setString(21, dto.getFLAG());
		dbManager.setDateTime(22, dto.getINSERTTIMEFORHIS());
		dbManager.setDateTime(23, dto.getOPERATETIMEFORHIS());
		dbManager.setString(24, dto.getPLANCODE());
		dbManager.setDouble(25, dto.getCOSTFEEORG());
		
		// Runs the single insert; any database error propagates to the caller as the declared
		// Exception.
		dbManager.executePreparedUpdate();
	}

	/**
	 * Inserts every DTO in the collection as one batch on a single prepared statement. A null
	 * collection fails at iterator(), and an element of any other type fails with
	 * ClassCastException at the cast before its row is added.
	 */
	public void insertAll(Collection PRPCCOMMISSION) throws Exception {
		
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("INSERT INTO PRPCCOMMISSION (");
		sqlBuffer.append("POLICYNO,");
		sqlBuffer.append("AGREEMENTNO,");
		sqlBuffer.append("CUSTOMERGROUPCODE,");
		sqlBuffer.append("COSTTYPE,");
		sqlBuffer.append("RISKCODE,");
		sqlBuffer.append("SUMPREMIUM,");
		sqlBuffer.append("COSTRATE,");
		sqlBuffer.append("COSTRATEUPPER,");
		sqlBuffer.append("ADJUSTFLAG,");
		sqlBuffer.append("UPPERFLAG,");
		sqlBuffer.append("AUDITRATE,");
		sqlBuffer.append("AUDITFLAG,");
		sqlBuffer.append("COINSRATE,");
		sqlBuffer.append("COINSDEDUCT,");
		sqlBuffer.append("CURRENCY,");
		sqlBuffer.append("COSTFEE,");
		sqlBuffer.append("CONFIGCODE,");
		sqlBuffer.append("AMORTIZEFLAG,");
		sqlBuffer.append("CLAUSEKINDFLAG,");
		sqlBuffer.append("REMARK,");
		sqlBuffer.append("FLAG,");
		sqlBuffer.append("INSERTTIMEFORHIS,");
		sqlBuffer.append("OPERATETIMEFORHIS,");
		sqlBuffer.append("PLANCODE,");
		sqlBuffer.append("COSTFEEORG ");
		sqlBuffer.append(") ");
		sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		if(logger.isDebugEnabled()){
			logger.debug(sqlBuffer.toString());
		}
		// The statement is prepared once outside the loop, and each pass rebinds all 25 parameters
		// on that same statement.
		dbManager.prepareStatement(sqlBuffer.toString());
		Iterator iterator = PRPCCOMMISSION.iterator();
		PRPCCOMMISSIONDto dto = null;
		// With an empty collection the loop body never runs, and executePreparedUpdateBatch is
		// still called with nothing added.
		while (iterator.hasNext()) {
			dto = (PRPCCOMMISSIONDto) iterator.next();
			dbManager.setString(1, dto.getPOLICYNO());
			dbManager.setString(2, dto.getAGREEMENTNO());
			dbManager.setString(3, dto.getCUSTOMERGROUPCODE());
			dbManager.setString(4, dto.getCOSTTYPE());
			dbManager.setString(5, dto.getRISKCODE());
			dbManager.setDouble(6, dto.getSUMPREMIUM());
			dbManager.setDouble(7, dto.getCOSTRATE());
			dbManager.setDouble(8, dto.getCOSTRATEUPPER());
			dbManager.setString(9, dto.getADJUSTFLAG());
			dbManager.setString(10, dto.getUPPERFLAG());
			dbManager.setDouble(11, dto.getAUDITRATE());
			dbManager.setString(12, dto.getAUDITFLAG());
			dbManager.setDouble(13, dto.getCOINSRATE());
			dbManager.setString(14, dto.getCOINSDEDUCT());
			dbManager.setString(15, dto.getCURRENCY());
			dbManager.setDouble(16, dto.getCOSTFEE());
			dbManager.setString(17, dto.getCONFIGCODE());
			dbManager.setString(18, dto.getAMORTIZEFLAG());
			dbManager.setString(19, dto.getCLAUSEKINDFLAG());
			dbManager.setString(20, dto.getREMARK());
			dbManager.setString(21, dto.getFLAG());
			dbManager.setDateTime(22, dto.getINSERTTIMEFORHIS());
			dbManager.setDateTime(23, dto.getOPERATETIMEFORHIS());
			dbManager.setString(24, dto.getPLANCODE());
			dbManager.setDouble(25, dto.getCOSTFEEORG());
			
			// Adds the current bindings as one batch entry. Every index is set again on each pass,
			// so no value carries over from the previous DTO.
			dbManager.addBatch();
		}
		// Sends all queued rows in one batch call after the loop. A failure here reaches the
		// caller with no per-row handling in this method.
		dbManager.executePreparedUpdateBatch();
					
					
	}

	/**
	 * Deletes the rows whose POLICYNO and RISKCODE both equal the arguments; the two values are
	 * bound as parameters, not pasted into the SQL.
	 */
	public void delete(String POLICYNO , String RISKCODE) throws Exception {
		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("DELETE FROM PRPCCOMMISSION ");
		// The debug copy is taken while sqlBuffer still holds only "DELETE FROM PRPCCOMMISSION ",
		// so the literal WHERE clause written here is not added twice.
		if(logger.isDebugEnabled()){
			StringBuffer debugSqlBuffer = new StringBuffer(sqlBuffer.length()* 4);
			debugSqlBuffer.append(sqlBuffer.toString());
			debugSqlBuffer.append("WHERE ");
			debugSqlBuffer.append("POLICYNO=").append("'").append(POLICYNO).append("' AND ");
			debugSqlBuffer.append("RISKCODE=").append("'").append(RISKCODE).append("'");
			logger.debug(debugSqlBuffer.toString());
		}
		
		// Parameter 1 is POLICYNO and parameter 2 is RISKCODE, the order the setString calls below
		// rely on.
		sqlBuffer.append("WHERE ");
		sqlBuffer.append("POLICYNO = ? And ");
		sqlBuffer.append("RISKCODE = ?");
		
		dbManager.prepareStatement(sqlBuffer.toString());
		dbManager.setString(1, POLICYNO);
		dbManager.setString(2, RISKCODE);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Overwrites every non-key column of the row matched by the DTO's POLICYNO and RISKCODE. Those
	 * two key fields are not in the SET list and only select the row.
	 */
	public void update(PRPCCOMMISSIONDto dto) throws Exception {
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("UPDATE PRPCCOMMISSION SET ");
		sqlBuffer.append("AGREEMENTNO = ?, ");
		sqlBuffer.append("CUSTOMERGROUPCODE = ?, ");
		sqlBuffer.append("COSTTYPE = ?, ");
		sqlBuffer.append("SUMPREMIUM = ?, ");
		sqlBuffer.append("COSTRATE = ?, ");
		sqlBuffer.append("COSTRATEUPPER = ?, ");
		sqlBuffer.append("ADJUSTFLAG = ?, ");
		sqlBuffer.append("UPPERFLAG = ?, ");
		sqlBuffer.append("AUDITRATE = ?, ");
		sqlBuffer.append("AUDITFLAG = ?, ");
		sqlBuffer.append("COINSRATE = ?, ");
		sqlBuffer.append("COINSDEDUCT = ?, ");
		sqlBuffer.append("CURRENCY = ?, ");
		sqlBuffer.append("COSTFEE = ?, ");
		sqlBuffer.append("CONFIGCODE = ?, ");
		sqlBuffer.append("AMORTIZEFLAG = ?, ");
		sqlBuffer.append("CLAUSEKINDFLAG = ?, ");
		sqlBuffer.append("REMARK = ?, ");
		sqlBuffer.append("FLAG = ?, ");
		sqlBuffer.append("INSERTTIMEFORHIS = ?, ");
		sqlBuffer.append("OPERATETIMEFORHIS = ?, ");
		sqlBuffer.append("PLANCODE = ?, ");
		sqlBuffer.append("COSTFEEORG = ? ");
		
		// Rebuilds the whole UPDATE text from scratch with inlined values rather than copying
		// sqlBuffer, because sqlBuffer holds placeholders. The WHERE clause is added to this copy
		// here and to the real statement after the block.
		if(logger.isDebugEnabled()){
			StringBuffer debugSqlBuffer = new StringBuffer(sqlBuffer.length()* 4);
			debugSqlBuffer.append("UPDATE PRPCCOMMISSION SET ");
			debugSqlBuffer.append("AGREEMENTNO = '").append(dto.getAGREEMENTNO()).append("', ");
			debugSqlBuffer.append("CUSTOMERGROUPCODE = '").append(dto.getCUSTOMERGROUPCODE()).append("', ");
			debugSqlBuffer.append("COSTTYPE = '").append(dto.getCOSTTYPE()).append("', ");
			debugSqlBuffer.append("SUMPREMIUM = ").append(dto.getSUMPREMIUM()).append(", ");
			debugSqlBuffer.append("COSTRATE = ").append(dto.getCOSTRATE()).append(", ");
			debugSqlBuffer.append("COSTRATEUPPER = ").append(dto.getCOSTRATEUPPER()).append(", ");
			debugSqlBuffer.append("ADJUSTFLAG = '").append(dto.getADJUSTFLAG()).append("', ");
			debugSqlBuffer.append("UPPERFLAG = '").append(dto.getUPPERFLAG()).append("', ");
			debugSqlBuffer.append("AUDITRATE = ").append(dto.getAUDITRATE()).append(", ");
			debugSqlBuffer.append("AUDITFLAG = '").append(dto.getAUDITFLAG()).append("', ");
			debugSqlBuffer.append("COINSRATE = ").append(dto.getCOINSRATE()).append(", ");
			debugSqlBuffer.append("COINSDEDUCT = '").append(dto.getCOINSDEDUCT()).append("', ");
			debugSqlBuffer.append("CURRENCY = '").append(dto.getCURRENCY()).append("', ");
			debugSqlBuffer.append("COSTFEE = ").append(dto.getCOSTFEE()).append(", ");
			debugSqlBuffer.append("CONFIGCODE = '").append(dto.getCONFIGCODE()).append("', ");
			debugSqlBuffer.append("AMORTIZEFLAG = '").append(dto.getAMORTIZEFLAG()).append("', ");
			debugSqlBuffer.append("CLAUSEKINDFLAG = '").append(dto.getCLAUSEKINDFLAG()).append("', ");
			debugSqlBuffer.append("REMARK = '").append(dto.getREMARK()).append("', ");
			debugSqlBuffer.append("FLAG = '").append(dto.getFLAG()).append("', ");
			debugSqlBuffer.append("INSERTTIMEFORHIS = '").append(dto.getINSERTTIMEFORHIS()).append("', ");
			debugSqlBuffer.append("OPERATETIMEFORHIS = '").append(dto.getOPERATETIMEFORHIS()).append("', ");
			debugSqlBuffer.append("PLANCODE = '").append(dto.getPLANCODE()).append("', ");
			debugSqlBuffer.append("COSTFEEORG = ").append(dto.getCOSTFEEORG()).append(" ");
			debugSqlBuffer.append("WHERE ");
			debugSqlBuffer.append("POLICYNO=").append("'").append(dto.getPOLICYNO()).append("' AND ");
			debugSqlBuffer.append("RISKCODE=").append("'").append(dto.getRISKCODE()).append("'");
			logger.debug(debugSqlBuffer.toString());
		}
		
		sqlBuffer.append("WHERE ");
		sqlBuffer.append("POLICYNO = ? And ");
		sqlBuffer.append("RISKCODE = ?");
		
		// Parameters 1 to 23 follow the SET list from AGREEMENTNO to COSTFEEORG, so SUMPREMIUM is
		// 4 here where it is 6 in insert. Adding a SET column means shifting every index after it,
		// including the two key indexes.
		dbManager.prepareStatement(sqlBuffer.toString());
		dbManager.setString(1, dto.getAGREEMENTNO());
		dbManager.setString(2, dto.getCUSTOMERGROUPCODE());
		dbManager.setString(3, dto.getCOSTTYPE());
		dbManager.setDouble(4, dto.getSUMPREMIUM());
		dbManager.setDouble(5, dto.getCOSTRATE());
		dbManager.setDouble(6, dto.getCOSTRATEUPPER());
		dbManager.setString(7, dto.getADJUSTFLAG());
		dbManager.setString(8, dto.getUPPERFLAG());
		dbManager.setDouble(9, dto.getAUDITRATE());
		dbManager.setString(10, dto.getAUDITFLAG());
		dbManager.setDouble(11, dto.getCOINSRATE());
		dbManager.setString(12, dto.getCOINSDEDUCT());
		dbManager.setString(13, dto.getCURRENCY());
		dbManager.setDouble(14, dto.getCOSTFEE());
		dbManager.setString(15, dto.getCONFIGCODE());
		dbManager.setString(16, dto.getAMORTIZEFLAG());
		dbManager.setString(17, dto.getCLAUSEKINDFLAG());
		dbManager.setString(18, dto.getREMARK());
		dbManager.setString(19, dto.getFLAG());
		dbManager.setDateTime(20, dto.getINSERTTIMEFORHIS());
		dbManager.setDateTime(21, dto.getOPERATETIMEFORHIS());
		dbManager.setString(22, dto.getPLANCODE());
		dbManager.setDouble(23, dto.getCOSTFEEORG());
		
		// The key values take the last two positions, 24 and 25, because the WHERE placeholders
		// come after all 23 SET placeholders.
		dbManager.setString(24, dto.getPOLICYNO());
		dbManager.setString(25, dto.getRISKCODE());
		
		dbManager.executePreparedUpdate();
	}

	/**
	 * Returns the row for the given POLICYNO and RISKCODE, or null when the query returns no row.
	 */
	public PRPCCOMMISSIONDto findByPrimaryKey(String POLICYNO , String RISKCODE) throws Exception{
		ResultSet resultSet = null;
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("SELECT ");
		sqlBuffer.append("POLICYNO,");
		sqlBuffer.append("AGREEMENTNO,");
		sqlBuffer.append("CUSTOMERGROUPCODE,");
		sqlBuffer.append("COSTTYPE,");
		sqlBuffer.append("RISKCODE,");
		sqlBuffer.append("SUMPREMIUM,");
		sqlBuffer.append("COSTRATE,");
		sqlBuffer.append("COSTRATEUPPER,");
		sqlBuffer.append("ADJUSTFLAG,");
		sqlBuffer.append("UPPERFLAG,");
		sqlBuffer.append("AUDITRATE,");
		sqlBuffer.append("AUDITFLAG,");
		sqlBuffer.append("COINSRATE,");
		sqlBuffer.append("COINSDEDUCT,");
		sqlBuffer.append("CURRENCY,");
		sqlBuffer.append("COSTFEE,");
		sqlBuffer.append("CONFIGCODE,");
		sqlBuffer.append("AMORTIZEFLAG,");
		sqlBuffer.append("CLAUSEKINDFLAG,");
		sqlBuffer.append("REMARK,");
		sqlBuffer.append("FLAG,");
		sqlBuffer.append("INSERTTIMEFORHIS,");
		sqlBuffer.append("OPERATETIMEFORHIS,");
		sqlBuffer.append("PLANCODE,");
		sqlBuffer.append("COSTFEEORG ");
		sqlBuffer.append("FROM PRPCCOMMISSION ");
		if(logger.isDebugEnabled()){
			StringBuffer debugSqlBuffer = new StringBuffer(sqlBuffer.length()* 4);
			debugSqlBuffer.append(sqlBuffer.toString());
			debugSqlBuffer.append("WHERE ");
			debugSqlBuffer.append("POLICYNO=").append("'").append(POLICYNO).append("' AND ");
			debugSqlBuffer.append("RISKCODE=").append("'").append(RISKCODE).append("'");
			logger.debug(debugSqlBuffer.toString());
		}
		
		sqlBuffer.append("WHERE ");
		sqlBuffer.append("POLICYNO = ? And ");
		sqlBuffer.append("RISKCODE = ?");
                
		dbManager.prepareStatement(sqlBuffer.toString());
		dbManager.setString(1, POLICYNO);
		dbManager.setString(2, RISKCODE);
		// Only the first row is read, so a second row matching the same pair would be ignored.
		resultSet = dbManager.executePreparedQuery();
		PRPCCOMMISSIONDto dto = null;

		// Result columns are read by position in SELECT-list order, 1 to 25, the same mapping
		// findByConditions uses.
		if (resultSet.next()) {
			dto = new PRPCCOMMISSIONDto();
			dto.setPOLICYNO(dbManager.getString(resultSet,1));
			dto.setAGREEMENTNO(dbManager.getString(resultSet,2));
			dto.setCUSTOMERGROUPCODE(dbManager.getString(resultSet,3));
			dto.setCOSTTYPE(dbManager.getString(resultSet,4));
			dto.setRISKCODE(dbManager.getString(resultSet,5));
			dto.setSUMPREMIUM(dbManager.getDouble(resultSet,6));
			dto.setCOSTRATE(dbManager.getDouble(resultSet,7));
			dto.setCOSTRATEUPPER(dbManager.getDouble(resultSet,8));
			dto.setADJUSTFLAG(dbManager.getString(resultSet,9));
			dto.setUPPERFLAG(dbManager.getString(resultSet,10));
			dto.setAUDITRATE(dbManager.getDouble(resultSet,11));
			dto.setAUDITFLAG(dbManager.getString(resultSet,12));
			dto.setCOINSRATE(dbManager.getDouble(resultSet,13));
			dto.setCOINSDEDUCT(dbManager.getString(resultSet,14));
			dto.setCURRENCY(dbManager.getString(resultSet,15));
			dto.setCOSTFEE(dbManager.getDouble(resultSet,16));
			dto.setCONFIGCODE(dbManager.getString(resultSet,17));
			dto.setAMORTIZEFLAG(dbManager.getString(resultSet,18));
			dto.setCLAUSEKINDFLAG(dbManager.getString(resultSet,19));
			dto.setREMARK(dbManager.getString(resultSet,20));
			dto.setFLAG(dbManager.getString(resultSet,21));
			// The two date-time fields are read with getDateTime, each given 13 together with its
			// column position, 22 or 23. The same call form is used in findByConditions.
			dto.setINSERTTIMEFORHIS(dbManager.getDateTime(resultSet,13,22));
			dto.setOPERATETIMEFORHIS(dbManager.getDateTime(resultSet,13,23));
			dto.setPLANCODE(dbManager.getString(resultSet,24));
			dto.setCOSTFEEORG(dbManager.getDouble(resultSet,25));
		}
		// The result set is closed before returning whether or not a row was found.
		resultSet.close();
		
		return dto;
	}

	/**
	 * Returns the DTOs for rows matching the caller's WHERE text, one page at a time. The
	 * conditions string is appended unchanged after "WHERE ", so it must be a complete SQL
	 * condition and may include an ORDER BY. When pageNo is 0 or less, paging is off and every
	 * matching row is returned.
	 */
	public Collection findByConditions(String conditions  , int pageNo, int rowsPerPage) throws Exception {
		int startRow = 0;
		int currentRow = 0;
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("SELECT ");
		sqlBuffer.append("POLICYNO,");
		sqlBuffer.append("AGREEMENTNO,");
		sqlBuffer.append("CUSTOMERGROUPCODE,");
		sqlBuffer.append("COSTTYPE,");
		sqlBuffer.append("RISKCODE,");
		sqlBuffer.append("SUMPREMIUM,");
		sqlBuffer.append("COSTRATE,");
		sqlBuffer.append("COSTRATEUPPER,");
		sqlBuffer.append("ADJUSTFLAG,");
		sqlBuffer.append("UPPERFLAG,");
		sqlBuffer.append("AUDITRATE,");
		sqlBuffer.append("AUDITFLAG,");
		sqlBuffer.append("COINSRATE,");
		sqlBuffer.append("COINSDEDUCT,");
		sqlBuffer.append("CURRENCY,");
		sqlBuffer.append("COSTFEE,");
		sqlBuffer.append("CONFIGCODE,");
		sqlBuffer.append("AMORTIZEFLAG,");
		sqlBuffer.append("CLAUSEKINDFLAG,");
		sqlBuffer.append("REMARK,");
		sqlBuffer.append("FLAG,");
		sqlBuffer.append("INSERTTIMEFORHIS,");
		sqlBuffer.append("OPERATETIMEFORHIS,");
		sqlBuffer.append("PLANCODE,");
		sqlBuffer.append("COSTFEEORG ");
		sqlBuffer.append("FROM PRPCCOMMISSION WHERE ");
		// Appended as raw text with no placeholders, so any quoting inside the conditions is the
		// caller's to supply.
		sqlBuffer.append(conditions);

		if(logger.isDebugEnabled()){
			logger.debug(sqlBuffer.toString());
		}
		ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
		
		// Pages are 1-based. For pageNo 3 and rowsPerPage 10, startRow is 10 × 2 = 20 and is
		// passed to dbManager.locate before reading starts. Page 1 needs no locate call and reads
		// from the first row.
		if(pageNo>1){
			startRow = rowsPerPage * (pageNo - 1);
			dbManager.locate(resultSet,startRow);
		}
		// rowsPerPage only sizes the list's initial capacity. A value of 0, as in the unpaged
		// overload, is accepted, while a negative value makes ArrayList throw
		// IllegalArgumentException.
		Collection collection = new ArrayList(rowsPerPage);
		PRPCCOMMISSIONDto dto = null;

		// currentRow counts rows read after the locate position, not absolute row numbers.
		while (resultSet.next()) {
			currentRow++;
			// When paging, the loop stops on the row after a full page, so at most rowsPerPage
			// DTOs are added. For rowsPerPage 10 the eleventh next() call hits the break. With
			// pageNo 1 and rowsPerPage 0, the first row already breaks and the list comes back
			// empty.
			if(pageNo>0){
				if(currentRow>rowsPerPage){
					break;
				}
			}
			
			dto = new PRPCCOMMISSIONDto();
			dto.setPOLICYNO(dbManager.getString(resultSet,1));
			dto.setAGREEMENTNO(dbManager.getString(resultSet,2));
			dto.setCUSTOMERGROUPCODE(dbManager.getString(resultSet,3));
			dto.setCOSTTYPE(dbManager.getString(resultSet,4));
			dto.setRISKCODE(dbManager.getString(resultSet,5));
			dto.setSUMPREMIUM(dbManager.getDouble(resultSet,6));
			dto.setCOSTRATE(dbManager.getDouble(resultSet,7));
			dto.setCOSTRATEUPPER(dbManager.getDouble(resultSet,8));
			dto.setADJUSTFLAG(dbManager.getString(resultSet,9));
			dto.setUPPERFLAG(dbManager.getString(resultSet,10));
			dto.setAUDITRATE(dbManager.getDouble(resultSet,11));
			dto.setAUDITFLAG(dbManager.getString(resultSet,12));
			dto.setCOINSRATE(dbManager.getDouble(resultSet,13));
			dto.setCOINSDEDUCT(dbManager.getString(resultSet,14));
			dto.setCURRENCY(dbManager.getString(resultSet,15));
			dto.setCOSTFEE(dbManager.getDouble(resultSet,16));
			dto.setCONFIGCODE(dbManager.getString(resultSet,17));
			dto.setAMORTIZEFLAG(dbManager.getString(resultSet,18));
			dto.setCLAUSEKINDFLAG(dbManager.getString(resultSet,19));
			dto.setREMARK(dbManager.getString(resultSet,20));
			dto.setFLAG(dbManager.getString(resultSet,21));
			dto.setINSERTTIMEFORHIS(dbManager.getDateTime(resultSet,13,22));
			dto.setOPERATETIMEFORHIS(dbManager.getDateTime(resultSet,13,23));
			dto.setPLANCODE(dbManager.getString(resultSet,24));
			dto.setCOSTFEEORG(dbManager.getDouble(resultSet,25));
			collection.add(dto);
		}
		resultSet.close();
		
		return collection;
	}

	/**
	 * Passes pageNo 0, so the paging check never applies and every matching row is returned.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		return findByConditions(conditions ,0,0);
	}

	/**
	 * Deletes the rows matching the caller's WHERE text, which is appended without parameters as
	 * in findByConditions.
	 */
	public int deleteByConditions(String conditions) throws Exception {
		int deletedRows = 0;
		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("DELETE FROM PRPCCOMMISSION WHERE ");
		sqlBuffer.append(conditions);
		if(logger.isDebugEnabled()){
			logger.debug(sqlBuffer.toString());
		}
		// The value returned is whatever executeUpdate reports as the affected row count.
		deletedRows = dbManager.executeUpdate(sqlBuffer.toString());
		return deletedRows;
	}

	/**
	 * Returns the number of rows matching the caller's WHERE text.
	 */
	public int getCount(String conditions) throws Exception {
		int rowCount = -1;
		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("SELECT count(*) FROM PRPCCOMMISSION WHERE ");
		sqlBuffer.append(conditions);
		if(logger.isDebugEnabled()){
			logger.debug(sqlBuffer.toString());
		}
		ResultSet resultSet = dbManager.executeQuery(sqlBuffer.toString());
		// The result of next() is not checked, which relies on count(*) without GROUP BY always
		// yielding exactly one row. The initial -1 is therefore always replaced by the value read
		// from column 1.
		resultSet.next();
		rowCount = dbManager.getInt(resultSet,1);
		
		resultSet.close();
		return rowCount;
	}
}
