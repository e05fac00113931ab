/*
 * Reads and writes rows of the PRPCPCOMMISSION table, moving each row to and from a
 * PRPCPCOMMISSIONDto through the DBManager passed in at construction. Each method builds its SQL
 * text in a StringBuffer, logs it when debug logging is on, and then runs it through dbManager.
 * The single-row insert, the batch insert, update and findByPrimaryKey use prepared statements
 * with 26 positional parameters, and every column position must match its binding index. The row
 * key is POLICYNO together with RISKCODE. The condition-based methods paste the caller's text
 * after WHERE and run it as plain SQL, and findByConditions can also return one page of rows.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.dto.domain.PRPCPCOMMISSIONDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>Title:(PRPCPCOMMISSION表的操作) <p>
 * <p>Description: 该类封装了对表PRPCPCOMMISSION的常用操作——增加、删除、修改、查找。 <p>
 */
public class DBPRPCPCOMMISSIONBase {
    /**
     * The only database handle the methods use, set by the constructor and open to subclasses. No
     * method here opens, commits or closes it, so the caller owns the connection and any
     * transaction around these calls.
     */
    protected DBManager dbManager = null;

    /**
     * One static logger for all instances. Every method checks isDebugEnabled before building log
     * text, so the cost of concatenating values is paid only when debug output is wanted.
     */
    private static Logger logger = Logger.getLogger(DBPRPCPCOMMISSIONBase.class);

    /**
     * Only stores the manager. A null dbMgr is not rejected here; it shows up as a
     * NullPointerException at the first dbManager call in any method.
     */
    public DBPRPCPCOMMISSIONBase(DBManager dbMgr) {
        dbManager = dbMgr;
    }

    /**
     * 功能：增加单个PRPCPCOMMISSIONDto
     */
    public void insert(PRPCPCOMMISSIONDto prpCpCommissionDto) throws Exception {
        // The column list fixes the order of the 26 placeholders. Position n in this list must be
        // the column bound at index n below, so adding or moving a column means editing the list,
        // the placeholder count and the set calls together.
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PRPCPCOMMISSION (");
        sql.append("POLICYNO,");
        sql.append("AGREEMENTNO,");
        sql.append("CUSTOMERGROUPCODE,");
        sql.append("COSTTYPE,");
        sql.append("RISKCODE,");
        sql.append("SUMPREMIUM,");
        sql.append("COSTRATE,");
        sql.append("COSTRATEUPPER,");
        sql.append("ADJUSTFLAG,");
        sql.append("UPPERFLAG,");
        sql.append("AUDITRATE,");
        sql.append("AUDITFLAG,");
        sql.append("COINSRATE,");
        sql.append("COINSDEDUCT,");
        sql.append("CURRENCY,");
        sql.append("COSTFEE,");
        sql.append("CONFIGCODE,");
        sql.append("AMORTIZEFLAG,");
        sql.append("CLAUSEKINDFLAG,");
        sql.append("REMARK,");
        sql.append("FLAG,");
        sql.append("INSERTTIMEFORHIS,");
        sql.append("OPERATETIMEFORHIS,");
        sql.append("PLANCODE,");
        sql.append("PROPOSALNO,");
        sql.append("COSTFEEORG ");

        sql.append(") ");
        // Builds a second, readable copy of the statement with the values written in, only for the
        // log; it is never executed. String and date values are wrapped in quotes and numbers are
        // left bare. For example, a policy number P1 appears as 'P1' and a premium of 100.0
        // appears as 100.0. A null string field is logged as 'null'.
        if (logger.isDebugEnabled()) {
            StringBuffer sb = new StringBuffer(sql.length() * 4);
            sb.append(sql.toString());
            sb.append("VALUES(");

            sb.append("'").append(prpCpCommissionDto.getPOLICYNO()).append("',");
            sb.append("'").append(prpCpCommissionDto.getAGREEMENTNO()).append("',");
            sb.append("'").append(prpCpCommissionDto.getCUSTOMERGROUPCODE()).append("',");
            sb.append("'").append(prpCpCommissionDto.getCOSTTYPE()).append("',");
            sb.append("'").append(prpCpCommissionDto.getRISKCODE()).append("',");
            sb.append("").append(prpCpCommissionDto.getSUMPREMIUM()).append(",");
            sb.append("").append(prpCpCommissionDto.getCOSTRATE()).append(",");
            sb.append("").append(prpCpCommissionDto.getCOSTRATEUPPER()).append(",");
            sb.append("'").append(prpCpCommissionDto.getADJUSTFLAG()).append("',");
            sb.append("'").append(prpCpCommissionDto.getUPPERFLAG()).append("',");
            sb.append("").append(prpCpCommissionDto.getAUDITRATE()).append(",");
            sb.append("'").append(prpCpCommissionDto.getAUDITFLAG()).append("',");
            sb.append("").append(prpCpCommissionDto.getCOINSRATE()).append(",");
            sb.append("'").append(prpCpCommissionDto.getCOINSDEDUCT()).append("',");
            sb.append("'").append(prpCpCommissionDto.getCURRENCY()).append("',");
            sb.append("").append(prpCpCommissionDto.getCOSTFEE()).append(",");
            sb.append("'").append(prpCpCommissionDto.getCONFIGCODE()).append("',");
            sb.append("'").append(prpCpCommissionDto.getAMORTIZEFLAG()).append("',");
            sb.append("'").append(prpCpCommissionDto.getCLAUSEKINDFLAG()).append("',");
            sb.append("'").append(prpCpCommissionDto.getREMARK()).append("',");
            sb.append("'").append(prpCpCommissionDto.getFLAG()).append("',");
            sb.append("'").append(prpCpCommissionDto.getINSERTTIMEFORHIS()).append("',");
            sb.append("'").append(prpCpCommissionDto.getOPERATETIMEFORHIS()).append("',");
            sb.append("'").append(prpCpCommissionDto.getPLANCODE()).append("',");
            sb.append("'").append(prpCpCommissionDto.getPROPOSALNO()).append("',");
            sb.append("").append(prpCpCommissionDto.getCOSTFEEORG()).append(")");
            logger.debug(sb.toString());
        }

        // Exactly 26 placeholders, one for each column named above; the statement fails if the
        // count and the column list differ.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // The statement must be prepared before any set call, because the set calls bind to the
        // statement most recently prepared on dbManager.
        dbManager.prepareStatement(sql.toString());

        // Indexes follow the column list: text columns use setString, the premium, rate and fee
        // columns use setDouble, and the two history time columns (22 and 23) use setDateTime.
        dbManager.setString(1, prpCpCommissionDto.getPOLICYNO());
        dbManager.setString(2, prpCpCommissionDto.getAGREEMENTNO());
        dbManager.setString(3, prpCpCommissionDto.getCUSTOMERGROUPCODE());
        dbManager.setString(4, prpCpCommissionDto.getCOSTTYPE());
        dbManager.setString(5, prpCpCommissionDto.getRISKCODE());
        dbManager.setDouble(6, prpCpCommissionDto.getSUMPREMIUM());
        dbManager.setDouble(7, prpCpCommissionDto.getCOSTRATE());
        dbManager.setDouble(8, prpCpCommissionDto.getCOSTRATEUPPER());
        dbManager.setString(9, prpCpCommissionDto.getADJUSTFLAG());
        dbManager.setString(10, prpCpCommissionDto.getUPPERFLAG());
        dbManager.setDouble(11, prpCpCommissionDto.getAUDITRATE());
        dbManager.setString(12, prpCpCommissionDto.getAUDITFLAG());
        dbManager.setDouble(13, prpCpCommissionDto.getCOINSRATE());
        dbManager.setString(14, prpCpCommissionDto.getCOINSDEDUCT());
        dbManager.setString(15, prpCpCommissionDto.getCURRENCY());
        dbManager.setDouble(16, prpCpCommissionDto.getCOSTFEE());
        dbManager.setString(17, prpCpCommissionDto.getCONFIGCODE());
        dbManager.setString(18, prpCpCommissionDto.getAMORTIZEFLAG());
        dbManager.setString(19, prpCpCommissionDto.getCLAUSEKINDFLAG());
        dbManager.setString(20, prpCpCommissionDto.getREMARK());
        dbManager.setString(21, prpCpCommissionDto.getFLAG());
        dbManager.setDateTime(22, prpCpCommissionDto.getINSERTTIMEFORHIS());
        dbManager.setDateTime(23, prpCpCommissionDto.getOPERATETIMEFORHIS());
        dbManager.setString(24, prpCpCommissionDto.getPLANCODE());
        dbManager.setString(25, prpCpCommissionDto.getPROPOSALNO());
        dbManager.setDouble(26, prpCpCommissionDto.getCOSTFEEORG());
        // Writes one row. Any database error, such as a clash on the key, reaches the caller as
        // the Exception this method declares.
        dbManager.executePreparedUpdate();
    }

    /**
     * 功能：增加多个PRPCPCOMMISSIONDto
     */
    public void insertAll(Collection prpCpCommissionDtoColl) throws Exception {
        // Batch form of insert, using the same column list and placeholder order. The statement is
        // prepared once, each DTO is bound and queued, and all the queued rows are sent in one
        // batch call at the end.
        StringBuffer sql = new StringBuffer(200);

        sql.append("INSERT INTO PRPCPCOMMISSION (");
        sql.append("POLICYNO,");
        sql.append("AGREEMENTNO,");
        sql.append("CUSTOMERGROUPCODE,");
        sql.append("COSTTYPE,");
        sql.append("RISKCODE,");
        sql.append("SUMPREMIUM,");
        sql.append("COSTRATE,");
        sql.append("COSTRATEUPPER,");
        sql.append("ADJUSTFLAG,");
        sql.append("UPPERFLAG,");
        sql.append("AUDITRATE,");
        sql.append("AUDITFLAG,");
        sql.append("COINSRATE,");
        sql.append("COINSDEDUCT,");
        sql.append("CURRENCY,");
        sql.append("COSTFEE,");
        sql.append("CONFIGCODE,");
        sql.append("AMORTIZEFLAG,");
        sql.append("CLAUSEKINDFLAG,");
        sql.append("REMARK,");
        sql.append("FLAG,");
        sql.append("INSERTTIMEFORHIS,");
        sql.append("OPERATETIMEFORHIS,");
        sql.append("PLANCODE,");
        sql.append("PROPOSALNO,");
        sql.append("COSTFEEORG ");

        sql.append(") ");
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // Only the placeholder text is logged, because the values change from row to row in the
        // loop below.
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        dbManager.prepareStatement(sql.toString());

        // The collection is raw, and each element is cast to PRPCPCOMMISSIONDto, so an element of
        // any other type stops the loop with a ClassCastException. For an empty collection the
        // loop body never runs, and the batch is still executed with no rows added.
        Iterator iterator = prpCpCommissionDtoColl.iterator();
        PRPCPCOMMISSIONDto prpCpCommissionDto = null;
        while (iterator.hasNext()) {
            prpCpCommissionDto = (PRPCPCOMMISSIONDto) iterator.next();
            // The binding indexes and value types are the same as in insert, so a column change
            // must be made in both methods.
            dbManager.setString(1, prpCpCommissionDto.getPOLICYNO());
            dbManager.setString(2, prpCpCommissionDto.getAGREEMENTNO());
            dbManager.setString(3, prpCpCommissionDto.getCUSTOMERGROUPCODE());
            dbManager.setString(4, prpCpCommissionDto.getCOSTTYPE());
            dbManager.setString(5, prpCpCommissionDto.getRISKCODE());
            dbManager.setDouble(6, prpCpCommissionDto.getSUMPREMIUM());
            dbManager.setDouble(7, prpCpCommissionDto.getCOSTRATE());
            dbManager.setDouble(8, prpCpCommissionDto.getCOSTRATEUPPER());
            dbManager.setString(9, prpCpCommissionDto.getADJUSTFLAG());
            dbManager.setString(10, prpCpCommissionDto.getUPPERFLAG());
            dbManager.setDouble(11, prpCpCommissionDto.getAUDITRATE());
            dbManager.setString(12, prpCpCommissionDto.getAUDITFLAG());
            dbManager.setDouble(13, prpCpCommissionDto.getCOINSRATE());
            dbManager.setString(14, prpCpCommissionDto.getCOINSDEDUCT());
            dbManager.setString(15, prpCpCommissionDto.getCURRENCY());
            dbManager.setDouble(16, prpCpCommissionDto.getCOSTFEE());
            dbManager.setString(17, prpCpCommissionDto.getCONFIGCODE());
            dbManager.setString(18, prpCpCommissionDto.getAMORTIZEFLAG());
            dbManager.setString(19, prpCpCommissionDto.getCLAUSEKINDFLAG());
            dbManager.setString(20, prpCpCommissionDto.getREMARK());
            dbManager.setString(21, prpCpCommissionDto.getFLAG());
            dbManager.setDateTime(22, prpCpCommissionDto.getINSERTTIMEFORHIS());
            dbManager.setDateTime(23, prpCpCommissionDto.getOPERATETIMEFORHIS());
            dbManager.setString(24, prpCpCommissionDto.getPLANCODE());
            dbManager.setString(25, prpCpCommissionDto.getPROPOSALNO());
            dbManager.setDouble(26, prpCpCommissionDto.getCOSTFEEORG());
            // Queues the row only after all 26 parameters are bound for it, so every queued row
            // carries a complete set of values.
            dbManager.addBatch();

        }
        // All queued rows are sent together by this single call, after the loop has finished.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * 功能：根据主键删除PRPCPCOMMISSIONDto
     *
     * @param pOLICYNO String
     * @param rISKCODE String
     */
    public void delete(String pOLICYNO, String rISKCODE) throws Exception {
        // Deletes by the two key columns. Nothing is returned, so a caller cannot tell whether any
        // row matched.
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PRPCPCOMMISSION ");
        // The logged text has the key values written in with quotes; the statement that runs uses
        // the placeholders appended below.
        if (logger.isDebugEnabled()) {
            StringBuffer sb = new StringBuffer(sql.length() * 4);
            sb.append(sql.toString());
            sb.append("WHERE ");
            sb.append("POLICYNO=").append("'").append(pOLICYNO).append("' AND ");
            sb.append("RISKCODE=").append("'").append(rISKCODE).append("'");
            logger.debug(sb.toString());
        }

        // Parameter 1 is POLICYNO and parameter 2 is RISKCODE. SQL treats the mixed-case And the
        // same as AND.
        sql.append("WHERE ");
        sql.append("POLICYNO = ? And ");
        sql.append("RISKCODE = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, pOLICYNO);
        dbManager.setString(2, rISKCODE);
        dbManager.executePreparedUpdate();
    }

    /**
     * 功能：根据主键更新单个PRPCPCOMMISSIONDto的信息
     */
    public void update(PRPCPCOMMISSIONDto prpCpCommissionDto) throws Exception {
        // Rewrites every non-key column of the row chosen by POLICYNO and RISKCODE. The SET list
        // holds the 24 non-key columns, and the two key columns become parameters 25 and 26 in the
        // WHERE clause.
        StringBuffer sql = new StringBuffer(200);
        sql.append("UPDATE PRPCPCOMMISSION SET ");
        sql.append("AGREEMENTNO = ?, ");
        sql.append("CUSTOMERGROUPCODE = ?, ");
        sql.append("COSTTYPE = ?, ");
        sql.append("SUMPREMIUM = ?, ");
        sql.append("COSTRATE = ?, ");
        sql.append("COSTRATEUPPER = ?, ");
        sql.append("ADJUSTFLAG = ?, ");
        sql.append("UPPERFLAG = ?, ");
        sql.append("AUDITRATE = ?, ");
        sql.append("AUDITFLAG = ?, ");
        sql.append("COINSRATE = ?, ");
        sql.append("COINSDEDUCT = ?, ");
        sql.append("CURRENCY = ?, ");
        sql.append("COSTFEE = ?, ");
        sql.append("CONFIGCODE = ?, ");
        sql.append("AMORTIZEFLAG = ?, ");
        sql.append("CLAUSEKINDFLAG = ?, ");
        sql.append("REMARK = ?, ");
        sql.append("FLAG = ?, ");
        sql.append("INSERTTIMEFORHIS = ?, ");
        sql.append("OPERATETIMEFORHIS = ?, ");
        sql.append("PLANCODE = ?, ");
        sql.append("PROPOSALNO = ?, ");
        sql.append("COSTFEEORG = ? ");

        // Writes the full statement, WHERE clause included, into the log with the values inlined.
        // Only the SET part has been added to sql at this point, so the log text is built from
        // scratch rather than copied from it.
        if (logger.isDebugEnabled()) {
            StringBuffer sb = new StringBuffer(sql.length() * 4);
            sb.append("UPDATE PRPCPCOMMISSION SET ");
            sb.append("AGREEMENTNO = '").append(prpCpCommissionDto.getAGREEMENTNO()).append("', ");
            sb.append("CUSTOMERGROUPCODE = '").append(prpCpCommissionDto.getCUSTOMERGROUPCODE()).append("', ");
            sb.append("COSTTYPE = '").append(prpCpCommissionDto.getCOSTTYPE()).append("', ");
            sb.append("SUMPREMIUM = ").append(prpCpCommissionDto.getSUMPREMIUM()).append(", ");
            sb.append("COSTRATE = ").append(prpCpCommissionDto.getCOSTRATE()).append(", ");
            sb.append("COSTRATEUPPER = ").append(prpCpCommissionDto.getCOSTRATEUPPER()).append(", ");
            sb.append("ADJUSTFLAG = '").append(prpCpCommissionDto.getADJUSTFLAG()).append("', ");
            sb.append("UPPERFLAG = '").append(prpCpCommissionDto.getUPPERFLAG()).append("', ");
            sb.append("AUDITRATE = ").append(prpCpCommissionDto.getAUDITRATE()).append(", ");
            sb.append("AUDITFLAG = '").append(prpCpCommissionDto.getAUDITFLAG()).append("', ");
            sb.append("COINSRATE = ").append(prpCpCommissionDto.getCOINSRATE()).append(", ");
            sb.append("COINSDEDUCT = '").append(prpCpCommissionDto.getCOINSDEDUCT()).append("', ");
            sb.append("CURRENCY = '").append(prpCpCommissionDto.getCURRENCY()).append("', ");
            sb.append("COSTFEE = ").append(prpCpCommissionDto.getCOSTFEE()).append(", ");
            sb.append("CONFIGCODE = '").append(prpCpCommissionDto.getCONFIGCODE()).append("', ");
            sb.append("AMORTIZEFLAG = '").append(prpCpCommissionDto.getAMORTIZEFLAG()).append("', ");
            sb.append("CLAUSEKINDFLAG = '").append(prpCpCommissionDto.getCLAUSEKINDFLAG()).append("', ");
            sb.append("REMARK = '").append(prpCpCommissionDto.getREMARK()).append("', ");
            sb.append("FLAG = '").append(prpCpCommissionDto.getFLAG()).append("', ");
            sb.append("INSERTTIMEFORHIS = '").append(prpCpCommissionDto.getINSERTTIMEFORHIS()).append("', ");
            sb.append("OPERATETIMEFORHIS = '").append(prpCpCommissionDto.getOPERATETIMEFORHIS()).append("', ");
            sb.append("PLANCODE = '").append(prpCpCommissionDto.getPLANCODE()).append("', ");
            sb.append("PROPOSALNO = '").append(prpCpCommissionDto.getPROPOSALNO()).append("', ");
            sb.append("COSTFEEORG = ").append(prpCpCommissionDto.getCOSTFEEORG()).append(" ");
            sb.append("WHERE ");
            sb.append("POLICYNO=").append("'").append(prpCpCommissionDto.getPOLICYNO()).append("' AND ");
            sb.append("RISKCODE=").append("'").append(prpCpCommissionDto.getRISKCODE()).append("'");
            logger.debug(sb.toString());
        }

        // The WHERE clause is added after the debug block, so the key placeholders are the last
        // two positions in the statement.
        sql.append("WHERE ");
        sql.append("POLICYNO = ? And ");
        sql.append("RISKCODE = ?");

        dbManager.prepareStatement(sql.toString());

        // The indexes are shifted from insert because the key columns move to the end. AGREEMENTNO
        // is 1, COSTFEEORG is 24, POLICYNO is 25 and RISKCODE is 26.
        dbManager.setString(1, prpCpCommissionDto.getAGREEMENTNO());
        dbManager.setString(2, prpCpCommissionDto.getCUSTOMERGROUPCODE());
        dbManager.setString(3, prpCpCommissionDto.getCOSTTYPE());
        dbManager.setDouble(4, prpCpCommissionDto.getSUMPREMIUM());
        dbManager.setDouble(5, prpCpCommissionDto.getCOSTRATE());
        dbManager.setDouble(6, prpCpCommissionDto.getCOSTRATEUPPER());
        dbManager.setString(7, prpCpCommissionDto.getADJUSTFLAG());
        dbManager.setString(8, prpCpCommissionDto.getUPPERFLAG());
        dbManager.setDouble(9, prpCpCommissionDto.getAUDITRATE());
        dbManager.setString(10, prpCpCommissionDto.getAUDITFLAG());
        dbManager.setDouble(11, prpCpCommissionDto.getCOINSRATE());
        dbManager.setString(12, prpCpCommissionDto.getCOINSDEDUCT());
        dbManager.setString(13, prpCpCommissionDto.getCURRENCY());
        dbManager.setDouble(14, prpCpCommissionDto.getCOSTFEE());
        dbManager.setString(15, prpCpCommissionDto.getCONFIGCODE());
        dbManager.setString(16, prpCpCommissionDto.getAMORTIZEFLAG());
        dbManager.setString(17, prpCpCommissionDto.getCLAUSEKINDFLAG());
        dbManager.setString(18, prpCpCommissionDto.getREMARK());
        dbManager.setString(19, prpCpCommissionDto.getFLAG());
        // The history time columns are at 20 and 21 here, two positions lower than in insert,
        // because POLICYNO and RISKCODE are no longer ahead of them.
        dbManager.setDateTime(20, prpCpCommissionDto.getINSERTTIMEFORHIS());
        dbManager.setDateTime(21, prpCpCommissionDto.getOPERATETIMEFORHIS());
        dbManager.setString(22, prpCpCommissionDto.getPLANCODE());
        dbManager.setString(23, prpCpCommissionDto.getPROPOSALNO());
        dbManager.setDouble(24, prpCpCommissionDto.getCOSTFEEORG());
        dbManager.setString(25, prpCpCommissionDto.getPOLICYNO());
        dbManager.setString(26, prpCpCommissionDto.getRISKCODE());
        // Each non-key column is overwritten with whatever the DTO holds, so the caller must fill
        // every field and not only the ones that changed. A row count is not returned, so an
        // update that matches no row passes silently.
        dbManager.executePreparedUpdate();
    }

    /**
     * 功能：根据主键获取单个PRPCPCOMMISSIONDto的信息
     *
     * @param pOLICYNO String
     * @param rISKCODE String
     * @return PRPCPCOMMISSIONDto
     */
    public PRPCPCOMMISSIONDto findByPrimaryKey(String pOLICYNO, String rISKCODE) throws Exception {

        // The SELECT order fixes the result-set positions 1 to 26 read below. It is the same order
        // as the insert column list, so the same index maps to the same column in both methods.
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("POLICYNO,");
        sql.append("AGREEMENTNO,");
        sql.append("CUSTOMERGROUPCODE,");
        sql.append("COSTTYPE,");
        sql.append("RISKCODE,");
        sql.append("SUMPREMIUM,");
        sql.append("COSTRATE,");
        sql.append("COSTRATEUPPER,");
        sql.append("ADJUSTFLAG,");
        sql.append("UPPERFLAG,");
        sql.append("AUDITRATE,");
        sql.append("AUDITFLAG,");
        sql.append("COINSRATE,");
        sql.append("COINSDEDUCT,");
        sql.append("CURRENCY,");
        sql.append("COSTFEE,");
        sql.append("CONFIGCODE,");
        sql.append("AMORTIZEFLAG,");
        sql.append("CLAUSEKINDFLAG,");
        sql.append("REMARK,");
        sql.append("FLAG,");
        sql.append("INSERTTIMEFORHIS,");
        sql.append("OPERATETIMEFORHIS,");
        sql.append("PLANCODE,");
        sql.append("PROPOSALNO,");
        sql.append("COSTFEEORG ");

        sql.append("FROM PRPCPCOMMISSION ");
        // The log shows the key values inlined; the query that runs binds them as parameters 1 and
        // 2.
        if (logger.isDebugEnabled()) {
            StringBuffer sb = new StringBuffer(sql.length() * 4);
            sb.append(sql.toString());
            sb.append("WHERE ");
            sb.append("POLICYNO=").append("'").append(pOLICYNO).append("' AND ");
            sb.append("RISKCODE=").append("'").append(rISKCODE).append("'");
            logger.debug(sb.toString());
        }

        sql.append("WHERE ");
        sql.append("POLICYNO = ? And ");
        sql.append("RISKCODE = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, pOLICYNO);
        dbManager.setString(2, rISKCODE);
        // Runs the prepared query with both key values already bound.
        ResultSet rs = dbManager.executePreparedQuery();
        // Stays null when no row matches, and null is what the caller receives in that case.
        PRPCPCOMMISSIONDto prpCpCommissionDto = null;

        // Reads at most one row. If several rows shared the same key pair, only the first one
        // returned would be mapped and the rest would be ignored.
        if (rs.next()) {

            prpCpCommissionDto = new PRPCPCOMMISSIONDto();
            // Each getter reads the column at the same position it has in the SELECT list, with
            // text read as strings, amounts and rates as doubles, and positions 22 and 23 as
            // date-times.
            prpCpCommissionDto.setPOLICYNO(dbManager.getString(rs, 1));
            prpCpCommissionDto.setAGREEMENTNO(dbManager.getString(rs, 2));
            prpCpCommissionDto.setCUSTOMERGROUPCODE(dbManager.getString(rs, 3));
            prpCpCommissionDto.setCOSTTYPE(dbManager.getString(rs, 4));
            prpCpCommissionDto.setRISKCODE(dbManager.getString(rs, 5));
            prpCpCommissionDto.setSUMPREMIUM(dbManager.getDouble(rs, 6));
            prpCpCommissionDto.setCOSTRATE(dbManager.getDouble(rs, 7));
            prpCpCommissionDto.setCOSTRATEUPPER(dbManager.getDouble(rs, 8));
            prpCpCommissionDto.setADJUSTFLAG(dbManager.getString(rs, 9));
            prpCpCommissionDto.setUPPERFLAG(dbManager.getString(rs, 10));
            prpCpCommissionDto.setAUDITRATE(dbManager.getDouble(rs, 11));
            prpCpCommissionDto.setAUDITFLAG(dbManager.getString(rs, 12));
            prpCpCommissionDto.setCOINSRATE(dbManager.getDouble(rs, 13));
            prpCpCommissionDto.setCOINSDEDUCT(dbManager.getString(rs, 14));
            prpCpCommissionDto.setCURRENCY(dbManager.getString(rs, 15));
            prpCpCommissionDto.setCOSTFEE(dbManager.getDouble(rs, 16));
            prpCpCommissionDto.setCONFIGCODE(dbManager.getString(rs, 17));
            prpCpCommissionDto.setAMORTIZEFLAG(dbManager.getString(rs, 18));
            prpCpCommissionDto.setCLAUSEKINDFLAG(dbManager.getString(rs, 19));
            prpCpCommissionDto.setREMARK(dbManager.getString(rs, 20));
            prpCpCommissionDto.setFLAG(dbManager.getString(rs, 21));
            prpCpCommissionDto.setINSERTTIMEFORHIS(dbManager.getDateTime(rs, 13, 22));
            prpCpCommissionDto.setOPERATETIMEFORHIS(dbManager.getDateTime(rs, 13, 23));
            prpCpCommissionDto.setPLANCODE(dbManager.getString(rs, 24));
            prpCpCommissionDto.setPROPOSALNO(dbManager.getString(rs, 25));
            prpCpCommissionDto.setCOSTFEEORG(dbManager.getDouble(rs, 26));
        }
        // The result set is closed before returning whether or not a row was found.
        rs.close();
        return prpCpCommissionDto;
    }

    /**
     * 功能：根据查询条件获取多个PRPCPCOMMISSIONDto的信息
     *
     * @param conditions String
     * @param curPage    int
     * @param rowsOfPage int
     * @return Collection
     */
    public Collection findByConditions(String conditions, int curPage, int rowsOfPage) throws Exception {

        // Returns the rows matching a caller-written predicate, either all of them or one page.
        // The predicate is pasted in unchanged, and paging is done by skipping and counting rows
        // in the result set rather than in the SQL.
        StringBuffer sql = new StringBuffer(200);

        sql.append("SELECT ");
        sql.append("POLICYNO,");
        sql.append("AGREEMENTNO,");
        sql.append("CUSTOMERGROUPCODE,");
        sql.append("COSTTYPE,");
        sql.append("RISKCODE,");
        sql.append("SUMPREMIUM,");
        sql.append("COSTRATE,");
        sql.append("COSTRATEUPPER,");
        sql.append("ADJUSTFLAG,");
        sql.append("UPPERFLAG,");
        sql.append("AUDITRATE,");
        sql.append("AUDITFLAG,");
        sql.append("COINSRATE,");
        sql.append("COINSDEDUCT,");
        sql.append("CURRENCY,");
        sql.append("COSTFEE,");
        sql.append("CONFIGCODE,");
        sql.append("AMORTIZEFLAG,");
        sql.append("CLAUSEKINDFLAG,");
        sql.append("REMARK,");
        sql.append("FLAG,");
        sql.append("INSERTTIMEFORHIS,");
        sql.append("OPERATETIMEFORHIS,");
        sql.append("PLANCODE,");
        sql.append("PROPOSALNO,");
        sql.append("COSTFEEORG ");

        // conditions must be a complete predicate, such as POLICYNO = 'X'. It may also carry a
        // trailing ORDER BY, which decides which rows fall on each page.
        sql.append("FROM PRPCPCOMMISSION WHERE ");
        sql.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        // Runs as plain SQL with no parameters, because the whole predicate is already written
        // into the text.
        ResultSet rs = dbManager.executeQuery(sql.toString());
        int i = 0;
        // Pages are numbered from 1. For page 3 with 10 rows per page, locate is called with 10 *
        // 2 = 20, the number of rows on the pages before it. Page 1 and any page number of 0 or
        // less skip nothing.
        if (curPage > 1) {
            dbManager.locate(rs, rowsOfPage * (curPage - 1));
        }
        // rowsOfPage is only the starting capacity of the list; with 0, as the one-argument
        // overload passes, the list grows as rows are added. A negative rowsOfPage makes the
        // ArrayList constructor throw IllegalArgumentException.
        Collection prpCpCommissionDtoColl = new ArrayList(rowsOfPage);
        PRPCPCOMMISSIONDto prpCpCommissionDto = null;
        while (rs.next()) {
            i++;
            // i counts the rows read since the locate. With curPage above 0 the loop stops once i
            // passes rowsOfPage; for example, with 10 per page, the 11th row sets i to 11 and ends
            // the loop before it is mapped. With curPage 0 or less there is no limit. With curPage
            // above 0 and rowsOfPage 0, the first row already breaks, so the result is empty.
            if ((curPage > 0) && (i > rowsOfPage)) {
                break;
            }
            prpCpCommissionDto = new PRPCPCOMMISSIONDto();

            // Column positions and getter types are the same as in findByPrimaryKey, so both
            // mappings must change together.
            prpCpCommissionDto.setPOLICYNO(dbManager.getString(rs, 1));
            prpCpCommissionDto.setAGREEMENTNO(dbManager.getString(rs, 2));
            prpCpCommissionDto.setCUSTOMERGROUPCODE(dbManager.getString(rs, 3));
            prpCpCommissionDto.setCOSTTYPE(dbManager.getString(rs, 4));
            prpCpCommissionDto.setRISKCODE(dbManager.getString(rs, 5));
            prpCpCommissionDto.setSUMPREMIUM(dbManager.getDouble(rs, 6));
            prpCpCommissionDto.setCOSTRATE(dbManager.getDouble(rs, 7));
            prpCpCommissionDto.setCOSTRATEUPPER(dbManager.getDouble(rs, 8));
            prpCpCommissionDto.setADJUSTFLAG(dbManager.getString(rs, 9));
            prpCpCommissionDto.setUPPERFLAG(dbManager.getString(rs, 10));
            prpCpCommissionDto.setAUDITRATE(dbManager.getDouble(rs, 11));
            prpCpCommissionDto.setAUDITFLAG(dbManager.getString(rs, 12));
            prpCpCommissionDto.setCOINSRATE(dbManager.getDouble(rs, 13));
            prpCpCommissionDto.setCOINSDEDUCT(dbManager.getString(rs, 14));
            prpCpCommissionDto.setCURRENCY(dbManager.getString(rs, 15));
            prpCpCommissionDto.setCOSTFEE(dbManager.getDouble(rs, 16));
            prpCpCommissionDto.setCONFIGCODE(dbManager.getString(rs, 17));
            prpCpCommissionDto.setAMORTIZEFLAG(dbManager.getString(rs, 18));
            prpCpCommissionDto.setCLAUSEKINDFLAG(dbManager.getString(rs, 19));
            prpCpCommissionDto.setREMARK(dbManager.getString(rs, 20));
            prpCpCommissionDto.setFLAG(dbManager.getString(rs, 21));
            prpCpCommissionDto.setINSERTTIMEFORHIS(dbManager.getDateTime(rs, 13, 22));
            prpCpCommissionDto.setOPERATETIMEFORHIS(dbManager.getDateTime(rs, 13, 23));
            prpCpCommissionDto.setPLANCODE(dbManager.getString(rs, 24));
            prpCpCommissionDto.setPROPOSALNO(dbManager.getString(rs, 25));
            prpCpCommissionDto.setCOSTFEEORG(dbManager.getDouble(rs, 26));

            prpCpCommissionDtoColl.add(prpCpCommissionDto);
        }
        // Closed only after the loop ends, whether it ended by a break or by running out of rows.
        rs.close();

        return prpCpCommissionDtoColl;
    }

    /**
     * 功能：根据查询条件获取多个PRPCPCOMMISSIONDto的信息
     *
     * @param conditions String
     * @return Collection
     */
    public Collection findByConditions(String conditions) throws Exception {
        // Passing 0 for both arguments means nothing is skipped and no limit applies, so every
        // matching row is returned.
        return findByConditions(conditions, 0, 0);
    }

    /**
     * 功能：根据查询条件删除PRPCPCOMMISSIONDtos
     */
    public int deleteByConditions(String conditions) throws Exception {
        // Deletes every row matching the caller's predicate in one plain SQL statement. The return
        // value is the count of rows deleted, as reported by executeUpdate; a predicate such as
        // 1=1 empties the table.
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PRPCPCOMMISSION WHERE ");
        sql.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        return dbManager.executeUpdate(sql.toString());
    }

    /**
     * 功能：获取符合条件中纪录的数目
     */
    public int getCount(String conditions) throws Exception {
        // Starts at -1, and the value read from the result set always overwrites it before the
        // method returns.
        int iCount = -1;
        StringBuffer sql = new StringBuffer(100);
        // conditions follows the same rules as in findByConditions, a full predicate pasted in
        // after WHERE.
        sql.append("SELECT count(*) FROM PRPCPCOMMISSION WHERE ");
        sql.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        ResultSet rs = dbManager.executeQuery(sql.toString());

        rs.next(); //只有一条输出，故只需执行一次。

        // Reads the single count column as an int. For example, three matching rows give 3, and no
        // matching rows gives 0.
        iCount = dbManager.getInt(rs, 1);

        // The result set is closed before returning; the count is kept in iCount, so nothing is
        // read from it afterwards.
        rs.close();
        return iCount;
    }
}
