/*
 * Reads and writes rows of the PRPCCOMMISSIONORIGIN table as PRPCCOMMISSIONORIGINDto objects,
 * using a DBManager handed in at construction. The single-row write methods and the key lookup
 * build parameterised SQL, call prepareStatement, bind values by position and then execute. The
 * binding calls name no statement, so preparing and binding must run as one uninterrupted sequence
 * on the shared manager. The condition-based methods instead append a caller-supplied WHERE
 * fragment to the SQL text and run it directly. Each readable method keeps the same 25-column
 * order, so SQL column positions and DTO fields line up by index.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.dto.domain.PRPCCOMMISSIONORIGINDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holds no row state of its own: every method builds its SQL afresh and works only through
 * dbManager, so one instance can serve many calls in sequence.
 */
public class DBPRPCCOMMISSIONORIGINBase { 
	/**
	 * Connection-level helper used for every statement. It is only stored here, never opened or
	 * closed, and is protected so subclasses can issue their own statements on the same manager.
	 */
	protected DBManager dbManager = null;
	/**
	 * Shared by all instances; each method checks isDebugEnabled before building its log text, so
	 * the extra string work is skipped when debug is off.
	 */
	private static Logger logger = Logger.getLogger(DBPRPCCOMMISSIONORIGINBase.class);

        /**
         * Keeps the caller's manager as given. A null manager is accepted here, but every data
         * method would then throw a NullPointerException on its first dbManager call.
         */
        public DBPRPCCOMMISSIONORIGINBase(DBManager dbManager) {
		this.dbManager = dbManager;
	} 
        /**
         * Inserts one row with all 25 columns taken from the DTO. The column list is built first,
         * then the placeholder VALUES clause, then each value is bound at the position its column
         * has in that list.
         */
        public void insert(PRPCCOMMISSIONORIGINDto prpccommissionoriginDto) throws Exception {
		StringBuffer strB = new StringBuffer(200);
		strB.append("INSERT INTO PRPCCOMMISSIONORIGIN (");
		strB.append("POLICYNO,");
		strB.append("AGREEMENTNO,");
		strB.append("CUSTOMERGROUPCODE,");
		strB.append("COSTTYPE,");
		strB.append("RISKCODE,");
		strB.append("SUMPREMIUM,");
		strB.append("COSTRATE,");
		strB.append("COSTRATEUPPER,");
		strB.append("ADJUSTFLAG,");
		strB.append("UPPERFLAG,");
		strB.append("AUDITRATE,");
		strB.append("AUDITFLAG,");
		strB.append("COINSRATE,");
		strB.append("COINSDEDUCT,");
		strB.append("CURRENCY,");
		strB.append("COSTFEE,");
		strB.append("CONFIGCODE,");
		strB.append("AMORTIZEFLAG,");
		strB.append("CLAUSEKINDFLAG,");
		strB.append("REMARK,");
		strB.append("FLAG,");
		strB.append("INSERTTIMEFORHIS,");
		strB.append("OPERATETIMEFORHIS,");
		strB.append("PLANCODE,");
		strB.append("COSTFEEORG ");
		strB.append(") ");
		// Debug-only copy of the statement with the values written inline, for reading in logs; it
		// is never executed. It is built before the placeholder clause is appended, so it can
		// reuse the column list already in strB.
		if (logger.isDebugEnabled()) { 
			// The multiplier only sizes the buffer's initial capacity; StringBuffer grows if the
			// text turns out longer.
			StringBuffer strBValues = new StringBuffer(strB.length() * 4);
			strBValues.append(strB.toString());
			strBValues.append("VALUES(");
			// String and date values are wrapped in single quotes, while numeric values are
			// appended bare, so the logged text reads like SQL literals.
			strBValues.append("'").append(prpccommissionoriginDto.getPOLICYNO()).append("',");
			strBValues.append("'").append(prpccommissionoriginDto.getAGREEMENTNO()).append("',");
			strBValues.append("'").append(prpccommissionoriginDto.getCUSTOMERGROUPCODE()).append("',");
			strBValues.append("'").append(prpccommissionoriginDto.getCOSTTYPE()).append("',");
			strBValues.append("'").append(prpccommissionoriginDto.getRISKCODE()).append("',");
			strBValues.append("").append(prpccommissionoriginDto.getSUMPREMIUM()).append(",");
			strBValues.append("").append(prpccommissionoriginDto.getCOSTRATE()).append(",");
			strBValues.append("").append(prpccommissionoriginDto.getCOSTRATEUPPER()).append(",");
			strBValues.append("'").append(prpccommissionoriginDto.getADJUSTFLAG()).append("',");
			strBValues.append("'").append(prpccommissionoriginDto.getUPPERFLAG()).append("',");
			strBValues.append("").append(prpccommissionoriginDto.getAUDITRATE()).append(",");
			strBValues.append("'").append(prpccommissionoriginDto.getAUDITFLAG()).append("',");
			strBValues.append("").append(prpccommissionoriginDto.getCOINSRATE()).append(",");
			strBValues.append("'").append(prpccommissionoriginDto.getCOINSDEDUCT()).append("',");
			strBValues.append("'").append(prpccommissionoriginDto.getCURRENCY()).append("',");
			strBValues.append("").append(prpccommissionoriginDto.getCOSTFEE()).append(",");
			strBValues.append("'").append(prpccommissionoriginDto.getCONFIGCODE()).append("',");
			strBValues.append("'").append(prpccommissionoriginDto.getAMORTIZEFLAG()).append("',");
			strBValues.append("'").append(prpccommissionoriginDto.getCLAUSEKINDFLAG()).append("',");
			strBValues.append("'").append(prpccommissionoriginDto.getREMARK()).append("',");
			strBValues.append("'").append(prpccommissionoriginDto.getFLAG()).append("',");
			strBValues.append("'").append(prpccommissionoriginDto.getINSERTTIMEFORHIS()).append("',");
			strBValues.append("'").append(prpccommissionoriginDto.getOPERATETIMEFORHIS()).append("',");
			strBValues.append("'").append(prpccommissionoriginDto.getPLANCODE()).append("',");
			strBValues.append("").append(prpccommissionoriginDto.getCOSTFEEORG()).append(")");
			logger.debug(strBValues.toString());
		}
		// Exactly 25 placeholders, matching the 25 columns above and the 25 bind calls below;
		// adding or removing a column means changing all three together, or binding fails or
		// shifts values into the wrong columns.
		strB.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(strB.toString());

		// Bind positions follow the column list: 1 to 5 are text, 6 to 8 are numbers, then text
		// and numbers alternate as listed, 22 and 23 are date-times and 25 is a number.
		dbManager.setString(1,prpccommissionoriginDto.getPOLICYNO() );
		dbManager.setString(2,prpccommissionoriginDto.getAGREEMENTNO() );
		dbManager.setString(3,prpccommissionoriginDto.getCUSTOMERGROUPCODE() );
		dbManager.setString(4,prpccommissionoriginDto.getCOSTTYPE() );
		dbManager.setString(5,prpccommissionoriginDto.getRISKCODE() );
		dbManager.setDouble(6,prpccommissionoriginDto.getSUMPREMIUM());
		dbManager.setDouble(7,prpccommissionoriginDto.getCOSTRATE());
		dbManager.setDouble(8,prpccommissionoriginDto.getCOSTRATEUPPER());
		dbManager.setString(9,prpccommissionoriginDto.getADJUSTFLAG() );
		dbManager.setString(10,prpccommissionoriginDto.getUPPERFLAG() );
		dbManager.setDouble(11,prpccommissionoriginDto.getAUDITRATE());
		dbManager.setString(12,prpccommissionoriginDto.getAUDITFLAG() );
		dbManager.setDouble(13,prpccommissionoriginDto.getCOINSRATE());
		dbManager.setString(14,prpccommissionoriginDto.getCOINSDEDUCT() );
		dbManager.setString(15,prpccommissionoriginDto.getCURRENCY() );
		dbManager.setDouble(16,prpccommissionoriginDto.getCOSTFEE());
		dbManager.setString(17,prpccommissionoriginDto.getCONFIGCODE() );
		dbManager.setString(18,prpccommissionoriginDto.getAMORTIZEFLAG() );
		dbManager.setString(19,prpccommissionoriginDto.getCLAUSEKINDFLAG() );
		dbManager.setString(20,prpccommissionoriginDto.getREMARK() );
		dbManager.setString(21,prpccommissionoriginDto.getFLAG() );
		// The two history time columns go through setDateTime rather than setString, so the DTO
		// must carry date-time values for them.
		dbManager.setDateTime(22,prpccommissionoriginDto.getINSERTTIMEFORHIS() );
		dbManager.setDateTime(23,prpccommissionoriginDto.getOPERATETIMEFORHIS() );
		dbManager.setString(24,prpccommissionoriginDto.getPLANCODE() );
		dbManager.setDouble(25,prpccommissionoriginDto.getCOSTFEEORG());
		dbManager.executePreparedUpdate();
		}
        /**
         * Inserts every DTO in the collection with one prepared statement: it is prepared once,
         * then each element is bound and added to the batch, and the batch runs once after the
         * loop. Each element must be a PRPCCOMMISSIONORIGINDto or the cast throws
         * ClassCastException. An empty collection adds nothing but still reaches
         * executePreparedUpdateBatch.
         */
        public void insertAll(Collection prpccommissionoriginDtos) throws Exception {
		StringBuffer strB = new StringBuffer(200);
		strB.append("INSERT INTO PRPCCOMMISSIONORIGIN (");
		strB.append("POLICYNO,");
		strB.append("AGREEMENTNO,");
		strB.append("CUSTOMERGROUPCODE,");
		strB.append("COSTTYPE,");
		strB.append("RISKCODE,");
		strB.append("SUMPREMIUM,");
		strB.append("COSTRATE,");
		strB.append("COSTRATEUPPER,");
		strB.append("ADJUSTFLAG,");
		strB.append("UPPERFLAG,");
		strB.append("AUDITRATE,");
		strB.append("AUDITFLAG,");
		strB.append("COINSRATE,");
		strB.append("COINSDEDUCT,");
		strB.append("CURRENCY,");
		strB.append("COSTFEE,");
		strB.append("CONFIGCODE,");
		strB.append("AMORTIZEFLAG,");
		strB.append("CLAUSEKINDFLAG,");
		strB.append("REMARK,");
		strB.append("FLAG,");
		strB.append("INSERTTIMEFORHIS,");
		strB.append("OPERATETIMEFORHIS,");
		strB.append("PLANCODE,");
		strB.append("COSTFEEORG ");
		strB.append(") ");
		strB.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// Only the placeholder template is logged here, since values differ for every element in
		// the batch.
		if (logger.isDebugEnabled()) logger.debug(strB.toString());
		dbManager.prepareStatement(strB.toString());
		for (Iterator iter = prpccommissionoriginDtos.iterator(); iter.hasNext();) {
			PRPCCOMMISSIONORIGINDto element = (PRPCCOMMISSIONORIGINDto) iter.next();
		// Same 25 positions and types as insert, so both methods must change together when a
		// column changes.
		dbManager.setString(1,element.getPOLICYNO());
		dbManager.setString(2,element.getAGREEMENTNO());
		dbManager.setString(3,element.getCUSTOMERGROUPCODE());
		dbManager.setString(4,element.getCOSTTYPE());
		dbManager.setString(5,element.getRISKCODE());
		dbManager.setDouble(6,element.getSUMPREMIUM());
		dbManager.setDouble(7,element.getCOSTRATE());
		dbManager.setDouble(8,element.getCOSTRATEUPPER());
		dbManager.setString(9,element.getADJUSTFLAG());
		dbManager.setString(10,element.getUPPERFLAG());
		dbManager.setDouble(11,element.getAUDITRATE());
		dbManager.setString(12,element.getAUDITFLAG());
		dbManager.setDouble(13,element.getCOINSRATE());
		dbManager.setString(14,element.getCOINSDEDUCT());
		dbManager.setString(15,element.getCURRENCY());
		dbManager.setDouble(16,element.getCOSTFEE());
		dbManager.setString(17,element.getCONFIGCODE());
		dbManager.setString(18,element.getAMORTIZEFLAG());
		dbManager.setString(19,element.getCLAUSEKINDFLAG());
		dbManager.setString(20,element.getREMARK());
		dbManager.setString(21,element.getFLAG());
		dbManager.setDateTime(22,element.getINSERTTIMEFORHIS());
		dbManager.setDateTime(23,element.getOPERATETIMEFORHIS());
		dbManager.setString(24,element.getPLANCODE());
		dbManager.setDouble(25,element.getCOSTFEEORG());
		// Queues the current binding; all 25 positions must be set before this call, because the
		// next element overwrites them.
		dbManager.addBatch();
			}
		// All queued rows are sent in one batch execution after the loop finishes.
		dbManager.executePreparedUpdateBatch();
		}
        /**
         * Deletes rows matching both POLICYNO and RISKCODE, which together serve as the key in
         * every key-based method here.
         */
        public void delete(String policyNo, String riskCode) throws Exception {
		StringBuffer strBPK = new StringBuffer(100);
		strBPK.append("DELETE FROM PRPCCOMMISSIONORIGIN ");
		// Logs the delete with the two key values quoted inline; this text is built separately and
		// never executed.
		if (logger.isDebugEnabled()) { 
			StringBuffer strBPKDebug = new StringBuffer(strBPK.length() * 4);
			strBPKDebug.append(strBPK.toString());
			strBPKDebug.append("WHERE ");
			strBPKDebug.append("POLICYNO=").append("'").append(policyNo).append("' AND ");
			strBPKDebug.append("RISKCODE=").append("'").append(riskCode).append("'");
			logger.debug(strBPKDebug.toString());
		}
		strBPK.append("WHERE ");
		strBPK.append("POLICYNO = ? And ");
			strBPK.append("RISKCODE = ?");

		dbManager.prepareStatement(strBPK.toString());

		// Bind order must match the WHERE clause: policy number first, risk code second.
		dbManager.setString(1,policyNo);
		dbManager.setString(2,riskCode);
		dbManager.executePreparedUpdate();
		}
        /**
         * Rewrites the 23 non-key columns of the row whose POLICYNO and RISKCODE match the DTO.
         * The key columns sit only in the WHERE clause, so they are never changed; a DTO whose key
         * matches no row updates nothing.
         */
        public void update(PRPCCOMMISSIONORIGINDto prpccommissionoriginDto) throws Exception {
		StringBuffer strB = new StringBuffer(200);
		strB.append("UPDATE PRPCCOMMISSIONORIGIN SET ");
		strB.append("AGREEMENTNO = ?, ");
		strB.append("CUSTOMERGROUPCODE = ?, ");
		strB.append("COSTTYPE = ?, ");
		strB.append("SUMPREMIUM = ?, ");
		strB.append("COSTRATE = ?, ");
		strB.append("COSTRATEUPPER = ?, ");
		strB.append("ADJUSTFLAG = ?, ");
		strB.append("UPPERFLAG = ?, ");
		strB.append("AUDITRATE = ?, ");
		strB.append("AUDITFLAG = ?, ");
		strB.append("COINSRATE = ?, ");
		strB.append("COINSDEDUCT = ?, ");
		strB.append("CURRENCY = ?, ");
		strB.append("COSTFEE = ?, ");
		strB.append("CONFIGCODE = ?, ");
		strB.append("AMORTIZEFLAG = ?, ");
		strB.append("CLAUSEKINDFLAG = ?, ");
		strB.append("REMARK = ?, ");
		strB.append("FLAG = ?, ");
		strB.append("INSERTTIMEFORHIS = ?, ");
		strB.append("OPERATETIMEFORHIS = ?, ");
		strB.append("PLANCODE = ?, ");
		strB.append("COSTFEEORG = ? ");

		// The debug text is built from scratch rather than from strB, because the executed SQL
		// uses placeholders while the log shows each value after its column name.
		if (logger.isDebugEnabled()) { 
			StringBuffer strBDebug = new StringBuffer(strB.length() * 4);
			strBDebug.append("UPDATE PRPCCOMMISSIONORIGIN SET ");
			strBDebug.append("AGREEMENTNO = ").append("'").append(prpccommissionoriginDto.getAGREEMENTNO()).append("', ");
			strBDebug.append("CUSTOMERGROUPCODE = ").append("'").append(prpccommissionoriginDto.getCUSTOMERGROUPCODE()).append("', ");
			strBDebug.append("COSTTYPE = ").append("'").append(prpccommissionoriginDto.getCOSTTYPE()).append("', ");
			strBDebug.append("SUMPREMIUM = ").append(prpccommissionoriginDto.getSUMPREMIUM()).append(", ");
			strBDebug.append("COSTRATE = ").append(prpccommissionoriginDto.getCOSTRATE()).append(", ");
			strBDebug.append("COSTRATEUPPER = ").append(prpccommissionoriginDto.getCOSTRATEUPPER()).append(", ");
			strBDebug.append("ADJUSTFLAG = ").append("'").append(prpccommissionoriginDto.getADJUSTFLAG()).append("', ");
			strBDebug.append("UPPERFLAG = ").append("'").append(prpccommissionoriginDto.getUPPERFLAG()).append("', ");
			strBDebug.append("AUDITRATE = ").append(prpccommissionoriginDto.getAUDITRATE()).append(", ");
			strBDebug.append("AUDITFLAG = ").append("'").append(prpccommissionoriginDto.getAUDITFLAG()).append("', ");
			strBDebug.append("COINSRATE = ").append(prpccommissionoriginDto.getCOINSRATE()).append(", ");
			strBDebug.append("COINSDEDUCT = ").append("'").append(prpccommissionoriginDto.getCOINSDEDUCT()).append("', ");
			strBDebug.append("CURRENCY = ").append("'").append(prpccommissionoriginDto.getCURRENCY()).append("', ");
			strBDebug.append("COSTFEE = ").append(prpccommissionoriginDto.getCOSTFEE()).append(", ");
			strBDebug.append("CONFIGCODE = ").append("'").append(prpccommissionoriginDto.getCONFIGCODE()).append("', ");
			strBDebug.append("AMORTIZEFLAG = ").append("'").append(prpccommissionoriginDto.getAMORTIZEFLAG()).append("', ");
			strBDebug.append("CLAUSEKINDFLAG = ").append("'").append(prpccommissionoriginDto.getCLAUSEKINDFLAG()).append("', ");
			strBDebug.append("REMARK = ").append("'").append(prpccommissionoriginDto.getREMARK()).append("', ");
			strBDebug.append("FLAG = ").append("'").append(prpccommissionoriginDto.getFLAG()).append("', ");
			strBDebug.append("INSERTTIMEFORHIS = ").append("'").append(prpccommissionoriginDto.getINSERTTIMEFORHIS()).append("', ");
			strBDebug.append("OPERATETIMEFORHIS = ").append("'").append(prpccommissionoriginDto.getOPERATETIMEFORHIS()).append("', ");
			strBDebug.append("PLANCODE = ").append("'").append(prpccommissionoriginDto.getPLANCODE()).append("', ");
			strBDebug.append("COSTFEEORG = ").append(prpccommissionoriginDto.getCOSTFEEORG()).append(" ");
			strBDebug.append("WHERE ");
			strBDebug.append("POLICYNO=").append("'").append(prpccommissionoriginDto.getPOLICYNO()).append("' AND ");
			strBDebug.append("RISKCODE=").append("'").append(prpccommissionoriginDto.getRISKCODE()).append("'");
			logger.debug(strBDebug.toString());
		}
		// The WHERE clause is appended after the SET list, which makes the two key placeholders
		// positions 24 and 25.
		strB.append("WHERE ");
		strB.append("POLICYNO = ? And ");
			strB.append("RISKCODE = ?");

		dbManager.prepareStatement(strB.toString());

		// Positions here differ from insert because the key columns are left out of SET:
		// AGREEMENTNO is 1 here but 2 in insert, and COSTFEEORG is 23 here but 25 in insert.
		dbManager.setString(1,prpccommissionoriginDto.getAGREEMENTNO() );
		dbManager.setString(2,prpccommissionoriginDto.getCUSTOMERGROUPCODE() );
		dbManager.setString(3,prpccommissionoriginDto.getCOSTTYPE() );
		dbManager.setDouble(4,prpccommissionoriginDto.getSUMPREMIUM());
		dbManager.setDouble(5,prpccommissionoriginDto.getCOSTRATE());
		dbManager.setDouble(6,prpccommissionoriginDto.getCOSTRATEUPPER());
		dbManager.setString(7,prpccommissionoriginDto.getADJUSTFLAG() );
		dbManager.setString(8,prpccommissionoriginDto.getUPPERFLAG() );
		dbManager.setDouble(9,prpccommissionoriginDto.getAUDITRATE());
		dbManager.setString(10,prpccommissionoriginDto.getAUDITFLAG() );
		dbManager.setDouble(11,prpccommissionoriginDto.getCOINSRATE());
		dbManager.setString(12,prpccommissionoriginDto.getCOINSDEDUCT() );
		dbManager.setString(13,prpccommissionoriginDto.getCURRENCY() );
		dbManager.setDouble(14,prpccommissionoriginDto.getCOSTFEE());
		dbManager.setString(15,prpccommissionoriginDto.getCONFIGCODE() );
		dbManager.setString(16,prpccommissionoriginDto.getAMORTIZEFLAG() );
		dbManager.setString(17,prpccommissionoriginDto.getCLAUSEKINDFLAG() );
		dbManager.setString(18,prpccommissionoriginDto.getREMARK() );
		dbManager.setString(19,prpccommissionoriginDto.getFLAG() );
		dbManager.setDateTime(20,prpccommissionoriginDto.getINSERTTIMEFORHIS() );
		dbManager.setDateTime(21,prpccommissionoriginDto.getOPERATETIMEFORHIS() );
		dbManager.setString(22,prpccommissionoriginDto.getPLANCODE() );
		dbManager.setDouble(23,prpccommissionoriginDto.getCOSTFEEORG());
		// The key is bound last, at 24 and 25, to match the placeholders in the trailing WHERE
		// clause.
		dbManager.setString(24,prpccommissionoriginDto.getPOLICYNO() );
		dbManager.setString(25,prpccommissionoriginDto.getRISKCODE() );
		dbManager.executePreparedUpdate();
		}
        /**
         * Looks up one row by POLICYNO and RISKCODE and returns it as a DTO, or null when no row
         * matches. If several rows match, only the first one returned is read.
         */
        public PRPCCOMMISSIONORIGINDto findByPrimaryKey(String policyNo, String riskCode) throws Exception {
		StringBuffer strB = new StringBuffer(200);
		strB.append("SELECT ");
		strB.append("POLICYNO,");
		strB.append("AGREEMENTNO,");
		strB.append("CUSTOMERGROUPCODE,");
		strB.append("COSTTYPE,");
		strB.append("RISKCODE,");
		strB.append("SUMPREMIUM,");
		strB.append("COSTRATE,");
		strB.append("COSTRATEUPPER,");
		strB.append("ADJUSTFLAG,");
		strB.append("UPPERFLAG,");
		strB.append("AUDITRATE,");
		strB.append("AUDITFLAG,");
		strB.append("COINSRATE,");
		strB.append("COINSDEDUCT,");
		strB.append("CURRENCY,");
		strB.append("COSTFEE,");
		strB.append("CONFIGCODE,");
		strB.append("AMORTIZEFLAG,");
		strB.append("CLAUSEKINDFLAG,");
		strB.append("REMARK,");
		strB.append("FLAG,");
		strB.append("INSERTTIMEFORHIS,");
		strB.append("OPERATETIMEFORHIS,");
		strB.append("PLANCODE,");
		strB.append("COSTFEEORG ");
		strB.append("FROM PRPCCOMMISSIONORIGIN ");

		if (logger.isDebugEnabled()) { 
			StringBuffer strBPKDebug = new StringBuffer(strB.length() * 4);
			strBPKDebug.append(strB.toString());
			strBPKDebug.append("WHERE ");
			strBPKDebug.append("POLICYNO=").append("'").append(policyNo).append("' AND ");
			strBPKDebug.append("RISKCODE=").append("'").append(riskCode).append("'");
			logger.debug(strBPKDebug.toString());
		}
		strB.append("WHERE ");
		strB.append("POLICYNO = ? And ");
			strB.append("RISKCODE = ?");

		dbManager.prepareStatement(strB.toString());

		dbManager.setString(1,policyNo);
		dbManager.setString(2,riskCode);

		// The DTO stays null unless rs.next finds a row, which is how callers tell a missing key
		// from a found one.
		ResultSet rs = dbManager.executePreparedQuery();
		PRPCCOMMISSIONORIGINDto dto = null;
		if (rs.next()) {
			dto = new PRPCCOMMISSIONORIGINDto();
			// Result positions 1 to 25 follow the SELECT list above, so reordering that list
			// requires renumbering these reads to match.
			dto.setPOLICYNO(dbManager.getString(rs, 1));
			dto.setAGREEMENTNO(dbManager.getString(rs, 2));
			dto.setCUSTOMERGROUPCODE(dbManager.getString(rs, 3));
			dto.setCOSTTYPE(dbManager.getString(rs, 4));
			dto.setRISKCODE(dbManager.getString(rs, 5));
			dto.setSUMPREMIUM(dbManager.getDouble(rs, 6));
			dto.setCOSTRATE(dbManager.getDouble(rs, 7));
			dto.setCOSTRATEUPPER(dbManager.getDouble(rs, 8));
			dto.setADJUSTFLAG(dbManager.getString(rs, 9));
			dto.setUPPERFLAG(dbManager.getString(rs, 10));
			dto.setAUDITRATE(dbManager.getDouble(rs, 11));
			dto.setAUDITFLAG(dbManager.getString(rs, 12));
			dto.setCOINSRATE(dbManager.getDouble(rs, 13));
			dto.setCOINSDEDUCT(dbManager.getString(rs, 14));
			dto.setCURRENCY(dbManager.getString(rs, 15));
			dto.setCOSTFEE(dbManager.getDouble(rs, 16));
			dto.setCONFIGCODE(dbManager.getString(rs, 17));
			dto.setAMORTIZEFLAG(dbManager.getString(rs, 18));
			dto.setCLAUSEKINDFLAG(dbManager.getString(rs, 19));
			dto.setREMARK(dbManager.getString(rs, 20));
			dto.setFLAG(dbManager.getString(rs, 21));
			// The two history times are read with getDateTime, taking the column position as the
			// last argument.
			dto.setINSERTTIMEFORHIS(dbManager.getDateTime(rs, 13, 22));
			dto.setOPERATETIMEFORHIS(dbManager.getDateTime(rs, 13, 23));
			dto.setPLANCODE(dbManager.getString(rs, 24));
			dto.setCOSTFEEORG(dbManager.getDouble(rs, 25));
		}
		rs.close();

		return dto;
		}
        /**
         * Returns the rows matching a caller-written condition, one page at a time. sqlWhere is
         * appended as is after WHERE, so it must be valid SQL for this table. iStart is a page
         * number counted from 1 and nCount the page size; an iStart of 0 or less returns every
         * row.
         */
        public Collection findByConditions(String sqlWhere, int iStart, int nCount) throws Exception {
		StringBuffer strB = new StringBuffer(200);
		strB.append("SELECT ");
		strB.append("POLICYNO,");
		strB.append("AGREEMENTNO,");
		strB.append("CUSTOMERGROUPCODE,");
		strB.append("COSTTYPE,");
		strB.append("RISKCODE,");
		strB.append("SUMPREMIUM,");
		strB.append("COSTRATE,");
		strB.append("COSTRATEUPPER,");
		strB.append("ADJUSTFLAG,");
		strB.append("UPPERFLAG,");
		strB.append("AUDITRATE,");
		strB.append("AUDITFLAG,");
		strB.append("COINSRATE,");
		strB.append("COINSDEDUCT,");
		strB.append("CURRENCY,");
		strB.append("COSTFEE,");
		strB.append("CONFIGCODE,");
		strB.append("AMORTIZEFLAG,");
		strB.append("CLAUSEKINDFLAG,");
		strB.append("REMARK,");
		strB.append("FLAG,");
		strB.append("INSERTTIMEFORHIS,");
		strB.append("OPERATETIMEFORHIS,");
		strB.append("PLANCODE,");
		strB.append("COSTFEEORG ");
		// The condition is joined straight into the SQL text rather than bound, so this path uses
		// executeQuery instead of a prepared statement.
		strB.append("FROM PRPCCOMMISSIONORIGIN WHERE ").append(sqlWhere);
		if (logger.isDebugEnabled()) {logger.debug(strB.toString());}

	    	ResultSet rs = dbManager.executeQuery(strB.toString());
		int iCount = 0;
		// Skips the rows of earlier pages: with iStart 3 and nCount 10, locate moves past 10 * (3
		// - 1) = 20 rows, so reading starts at row 21. Page 1 skips nothing.
		if (iStart > 1) dbManager.locate(rs, nCount * (iStart-1));
		// nCount is only the initial list capacity; a negative value makes ArrayList throw
		// IllegalArgumentException.
		Collection dtos = new ArrayList(nCount);
		PRPCCOMMISSIONORIGINDto dto = null;
		while (rs.next()) {
			iCount++;
			// Stops after nCount rows when paging: with nCount 10, the eleventh rs.next raises
			// iCount to 11 and the loop ends before that row is turned into a DTO, so the page
			// holds rows 21 to 30 in the example above.
			if (iStart > 0 && iCount > nCount) break;
			dto = new PRPCCOMMISSIONORIGINDto();
			dto.setPOLICYNO(dbManager.getString(rs, 1));
			dto.setAGREEMENTNO(dbManager.getString(rs, 2));
			dto.setCUSTOMERGROUPCODE(dbManager.getString(rs, 3));
			dto.setCOSTTYPE(dbManager.getString(rs, 4));
			dto.setRISKCODE(dbManager.getString(rs, 5));
			dto.setSUMPREMIUM(dbManager.getDouble(rs, 6));
			dto.setCOSTRATE(dbManager.getDouble(rs, 7));
			dto.setCOSTRATEUPPER(dbManager.getDouble(rs, 8));
			dto.setADJUSTFLAG(dbManager.getString(rs, 9));
			dto.setUPPERFLAG(dbManager.getString(rs, 10));
			dto.setAUDITRATE(dbManager.getDouble(rs, 11));
			dto.setAUDITFLAG(dbManager.getString(rs, 12));
			dto.setCOINSRATE(dbManager.getDouble(rs, 13));
			dto.setCOINSDEDUCT(dbManager.getString(rs, 14));
			dto.setCURRENCY(dbManager.getString(rs, 15));
			dto.setCOSTFEE(dbManager.getDouble(rs, 16));
			dto.setCONFIGCODE(dbManager.getString(rs, 17));
			dto.setAMORTIZEFLAG(dbManager.getString(rs, 18));
			dto.setCLAUSEKINDFLAG(dbManager.getString(rs, 19));
			dto.setREMARK(dbManager.getString(rs, 20));
			dto.setFLAG(dbManager.getString(rs, 21));
			dto.setINSERTTIMEFORHIS(dbManager.getDateTime(rs, 13, 22));
			dto.setOPERATETIMEFORHIS(dbManager.getDateTime(rs, 13, 23));
			dto.setPLANCODE(dbManager.getString(rs, 24));
			dto.setCOSTFEEORG(dbManager.getDouble(rs, 25));
			dtos.add(dto);
		}
		// The result set is closed once the loop ends, whether it ran out of rows or stopped at
		// the page limit.
		rs.close();
		return dtos;
		}
        //查找全部
        public Collection findByConditions(String sqlWhere) throws Exception {
            // Passing iStart 0 disables both the skip and the page limit, so every matching row is
            // returned; nCount 0 only sets the initial list capacity.
            return findByConditions(sqlWhere, 0, 0);
        }
        /**
         * Deletes every row matching the raw condition and returns the count reported by
         * executeUpdate. The condition text is used exactly as for findByConditions.
         */
        public int deleteByConditions(String sqlWhere) throws Exception {
		StringBuffer strB = new StringBuffer(100);
		strB.append("DELETE FROM PRPCCOMMISSIONORIGIN WHERE ").append(sqlWhere);
		if (logger.isDebugEnabled()) {logger.debug(strB.toString());}
		return dbManager.executeUpdate(strB.toString());
		}
        /**
         * Counts the rows matching the raw condition. A count(*) query with no GROUP BY returns
         * exactly one row, so the single rs.next call positions on it, and the initial -1 is
         * always replaced by the value read.
         */
        public int getCount(String sqlWhere) throws Exception {
		int iCount = -1;
		StringBuffer strB = new StringBuffer(100);
		strB.append("SELECT count(*) FROM PRPCCOMMISSIONORIGIN WHERE ").append(sqlWhere);
		if (logger.isDebugEnabled()) {logger.debug(strB.toString());}
	    	ResultSet rs = dbManager.executeQuery(strB.toString());
		rs.next();
		iCount = dbManager.getInt(rs, 1);
		rs.close();
		return iCount;
		}
}
