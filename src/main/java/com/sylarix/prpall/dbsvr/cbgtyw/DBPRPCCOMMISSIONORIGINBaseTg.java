/*
 * Maps rows of the PRPCCOMMISSIONORIGINTg table to and from PRPCCOMMISSIONORIGINDto objects
 * through one DBManager supplied at construction. insert, insertAll, delete and update build an
 * SQL string with ? placeholders, prepare it on the DBManager, bind values by position and execute
 * it. The read methods run a query and copy result columns 1 to 25 back into new dto objects in
 * the same fixed column order. POLICYNO and RISKCODE together pick a single row for delete, update
 * and findByPrimaryKey, while findByConditions, deleteByConditions and getCount append a
 * caller-written WHERE fragment as text. Prepare, bind and execute must run in that order on the
 * same DBManager, because each bind refers to the statement prepared last.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.dto.domain.PRPCCOMMISSIONORIGINDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holds no row state of its own; every method works only through the shared DBManager, so an
 * instance is as usable as the DBManager it wraps.
 */
public class DBPRPCCOMMISSIONORIGINBaseTg{
  /**
   * The DBManager used for every statement and result read in this class; it is protected, so
   * subclasses reach the same instance and whatever statement it has prepared.
   */
  protected DBManager dbManager = null;

  /**
   * Stores the DBManager without checking it; if null is passed, each method fails with a
   * NullPointerException at its first DBManager call.
   */
  public DBPRPCCOMMISSIONORIGINBaseTg(DBManager dbManager){
    this.dbManager = dbManager;
  }
  /**
   * Static, so every instance shares one logger, and its debug setting decides whether the logging
   * branches below build their extra strings at all.
   */
  private static Logger logger = Logger.getLogger(DBPRPCCOMMISSIONORIGINBaseTg.class);

  /**
   * 添加数据
   * @throws Exception
   */
   public void insert(PRPCCOMMISSIONORIGINDto dto) throws Exception {

    // 200 is only the starting capacity; StringBuffer grows as the column list is appended.
    StringBuffer stringBuffer = new StringBuffer(200);
    // The order of this column list fixes the parameter positions bound below: POLICYNO is 1,
    // RISKCODE is 5, COSTFEEORG is 25. Adding a column means adding a ? and a matching set call at
    // the same position.
    stringBuffer.append("INSERT INTO PRPCCOMMISSIONORIGINTg (");
    stringBuffer.append("POLICYNO,");
    stringBuffer.append("AGREEMENTNO,");
    stringBuffer.append("CUSTOMERGROUPCODE,");
    stringBuffer.append("COSTTYPE,");
    stringBuffer.append("RISKCODE,");
    stringBuffer.append("SUMPREMIUM,");
    stringBuffer.append("COSTRATE,");
    stringBuffer.append("COSTRATEUPPER,");
    stringBuffer.append("ADJUSTFLAG,");
    stringBuffer.append("UPPERFLAG,");
    stringBuffer.append("AUDITRATE,");
    stringBuffer.append("AUDITFLAG,");
    stringBuffer.append("COINSRATE,");
    stringBuffer.append("COINSDEDUCT,");
    stringBuffer.append("CURRENCY,");
    stringBuffer.append("COSTFEE,");
    stringBuffer.append("CONFIGCODE,");
    stringBuffer.append("AMORTIZEFLAG,");
    stringBuffer.append("CLAUSEKINDFLAG,");
    stringBuffer.append("REMARK,");
    stringBuffer.append("FLAG,");
    stringBuffer.append("INSERTTIMEFORHIS,");
    stringBuffer.append("OPERATETIMEFORHIS,");
    stringBuffer.append("PLANCODE,");
    stringBuffer.append("COSTFEEORG ");
    stringBuffer.append(") ");
    //记录日志
    if(logger.isDebugEnabled()){
        // Builds a display copy of the statement with the values written inline; it is only
        // logged, never executed. The capacity of four times the statement length is a starting
        // size, not a limit.
        StringBuffer logBuffer = new StringBuffer(stringBuffer.length()*4);
        logBuffer.append(stringBuffer.toString());
        logBuffer.append("VALUES(");
        // String values are wrapped in single quotes, and a null getter result shows up as 'null',
        // because StringBuffer.append writes the text "null" for a null String.
        logBuffer.append("'").append(dto.getPOLICYNO()).append("',");
        logBuffer.append("'").append(dto.getAGREEMENTNO()).append("',");
        logBuffer.append("'").append(dto.getCUSTOMERGROUPCODE()).append("',");
        logBuffer.append("'").append(dto.getCOSTTYPE()).append("',");
        logBuffer.append("'").append(dto.getRISKCODE()).append("',");
        // Numeric columns are appended bare, without quotes, so the log line reads like the SQL
        // literal form of the value.
        logBuffer.append("").append(dto.getSUMPREMIUM()).append(",");
        logBuffer.append("").append(dto.getCOSTRATE()).append(",");
        logBuffer.append("").append(dto.getCOSTRATEUPPER()).append(",");
        logBuffer.append("'").append(dto.getADJUSTFLAG()).append("',");
        logBuffer.append("'").append(dto.getUPPERFLAG()).append("',");
        logBuffer.append("").append(dto.getAUDITRATE()).append(",");
        logBuffer.append("'").append(dto.getAUDITFLAG()).append("',");
        logBuffer.append("").append(dto.getCOINSRATE()).append(",");
        logBuffer.append("'").append(dto.getCOINSDEDUCT()).append("',");
        logBuffer.append("'").append(dto.getCURRENCY()).append("',");
        logBuffer.append("").append(dto.getCOSTFEE()).append(",");
        logBuffer.append("'").append(dto.getCONFIGCODE()).append("',");
        logBuffer.append("'").append(dto.getAMORTIZEFLAG()).append("',");
        logBuffer.append("'").append(dto.getCLAUSEKINDFLAG()).append("',");
        logBuffer.append("'").append(dto.getREMARK()).append("',");
        logBuffer.append("'").append(dto.getFLAG()).append("',");
        logBuffer.append("'").append(dto.getINSERTTIMEFORHIS()).append("',");
        logBuffer.append("'").append(dto.getOPERATETIMEFORHIS()).append("',");
        logBuffer.append("'").append(dto.getPLANCODE()).append("',");
        logBuffer.append("").append(dto.getCOSTFEEORG()).append(")");
        logger.debug(logBuffer.toString());
    }
    // Twenty-five placeholders, one per listed column; this is appended only after the log branch,
    // so the logged text shows values while the executed text shows placeholders.
    stringBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

    // Preparing replaces the DBManager's current statement, so all the set calls that follow bind
    // to this INSERT.
    dbManager.prepareStatement(stringBuffer.toString());

      // Each position here must match the column list above; for example, position 6 is
      // SUMPREMIUM, bound with setDouble because that column is numeric.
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
      // Positions 22 and 23 are the two timestamp columns, bound with setDateTime rather than
      // setString.
      dbManager.setDateTime(22, dto.getINSERTTIMEFORHIS());
      dbManager.setDateTime(23, dto.getOPERATETIMEFORHIS());
      dbManager.setString(24, dto.getPLANCODE());
      dbManager.setDouble(25, dto.getCOSTFEEORG());

    // Runs the single insert; nothing is caught here, so any failure reaches the caller as an
    // Exception.
    dbManager.executePreparedUpdate();

  }

  /**
   * 添加数据
   * @param dtoColleciton 含有PRPCCOMMISSIONORIGINDto的结合
   * @throws Exception
   */
  public void insertAll(Collection dtoColleciton) throws Exception {

    // The same 25-column INSERT as in insert, but prepared once and reused for every dto in the
    // collection.
    StringBuffer stringBuffer = new StringBuffer(200);
    stringBuffer.append("INSERT INTO PRPCCOMMISSIONORIGINTg (");
    stringBuffer.append("POLICYNO,");
    stringBuffer.append("AGREEMENTNO,");
    stringBuffer.append("CUSTOMERGROUPCODE,");
    stringBuffer.append("COSTTYPE,");
    stringBuffer.append("RISKCODE,");
    stringBuffer.append("SUMPREMIUM,");
    stringBuffer.append("COSTRATE,");
    stringBuffer.append("COSTRATEUPPER,");
    stringBuffer.append("ADJUSTFLAG,");
    stringBuffer.append("UPPERFLAG,");
    stringBuffer.append("AUDITRATE,");
    stringBuffer.append("AUDITFLAG,");
    stringBuffer.append("COINSRATE,");
    stringBuffer.append("COINSDEDUCT,");
    stringBuffer.append("CURRENCY,");
    stringBuffer.append("COSTFEE,");
    stringBuffer.append("CONFIGCODE,");
    stringBuffer.append("AMORTIZEFLAG,");
    stringBuffer.append("CLAUSEKINDFLAG,");
    stringBuffer.append("REMARK,");
    stringBuffer.append("FLAG,");
    stringBuffer.append("INSERTTIMEFORHIS,");
    stringBuffer.append("OPERATETIMEFORHIS,");
    stringBuffer.append("PLANCODE,");
    stringBuffer.append("COSTFEEORG ");
    stringBuffer.append(") ");
    stringBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

    // Only the placeholder form is logged here, once; per-row values are not written to the log in
    // the batch path.
    if(logger.isDebugEnabled()){
        logger.debug(stringBuffer.toString());
    }
    // Prepared before the loop so that each row only rebinds parameters instead of preparing the
    // statement again.
    dbManager.prepareStatement(stringBuffer.toString());
    // The collection is raw, so each element is cast; an element that is not a
    // PRPCCOMMISSIONORIGINDto throws ClassCastException before the batch is executed by this
    // method.
    Iterator iterator = dtoColleciton.iterator();
    while(iterator.hasNext()){
       PRPCCOMMISSIONORIGINDto dto = (PRPCCOMMISSIONORIGINDto)iterator.next();

          // All 25 positions are rebound on every pass, so no value from the previous dto carries
          // over into the next queued row.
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

        // Queues the values bound so far as one row of the batch; the positions can then be reused
        // for the next dto.
        dbManager.addBatch();
    }
    // Sends every queued row in one batch call; for an empty collection, no row has been queued
    // before this call.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * 根据主键删除数据
   * @param POLICYNO
   * @param RISKCODE
   * @throws Exception
   */
  public void delete(String POLICYNO, String RISKCODE) throws Exception {
    // Key-based delete; the key values go in as bound parameters, and only the debug log shows
    // them inline.
    StringBuffer stringBuffer = new StringBuffer(100);
    stringBuffer.append("DELETE FROM PRPCCOMMISSIONORIGINTg ");
    //记录日志
    if(logger.isDebugEnabled()){
        StringBuffer logBuffer = new StringBuffer(stringBuffer.length()*4);
        logBuffer.append(stringBuffer.toString());
        logBuffer.append("WHERE ");
        // The logged WHERE clause quotes both key values so the line can be read as a complete SQL
        // statement.
        logBuffer.append("POLICYNO=").append("'").append(POLICYNO).append("' AND ");
        logBuffer.append("RISKCODE=").append("'").append(RISKCODE).append("'");
        logger.debug(logBuffer.toString());
    }
    stringBuffer.append("WHERE ");
    // Both key columns must match, so at most the row for that POLICYNO and RISKCODE pair is
    // removed.
    stringBuffer.append("POLICYNO = ? And ");
    stringBuffer.append("RISKCODE = ?");

    dbManager.prepareStatement(stringBuffer.toString());

        dbManager.setString(1, POLICYNO);
        dbManager.setString(2, RISKCODE);

    // The result of the update is not returned, so a caller cannot tell from this method whether a
    // row actually existed.
    dbManager.executePreparedUpdate();

  }

  /**
   * 根据主键更新数据
   * @throws Exception
   */
  public void update(PRPCCOMMISSIONORIGINDto dto) throws Exception {
    // Sets the 23 non-key columns; POLICYNO and RISKCODE appear only in the WHERE clause, so this
    // method cannot change a row's key.
    StringBuffer stringBuffer = new StringBuffer(200);
    stringBuffer.append("UPDATE PRPCCOMMISSIONORIGINTg SET ");
    stringBuffer.append("AGREEMENTNO = ?, ");
    stringBuffer.append("CUSTOMERGROUPCODE = ?, ");
    stringBuffer.append("COSTTYPE = ?, ");
    stringBuffer.append("SUMPREMIUM = ?, ");
    stringBuffer.append("COSTRATE = ?, ");
    stringBuffer.append("COSTRATEUPPER = ?, ");
    stringBuffer.append("ADJUSTFLAG = ?, ");
    stringBuffer.append("UPPERFLAG = ?, ");
    stringBuffer.append("AUDITRATE = ?, ");
    stringBuffer.append("AUDITFLAG = ?, ");
    stringBuffer.append("COINSRATE = ?, ");
    stringBuffer.append("COINSDEDUCT = ?, ");
    stringBuffer.append("CURRENCY = ?, ");
    stringBuffer.append("COSTFEE = ?, ");
    stringBuffer.append("CONFIGCODE = ?, ");
    stringBuffer.append("AMORTIZEFLAG = ?, ");
    stringBuffer.append("CLAUSEKINDFLAG = ?, ");
    stringBuffer.append("REMARK = ?, ");
    stringBuffer.append("FLAG = ?, ");
    stringBuffer.append("INSERTTIMEFORHIS = ?, ");
    stringBuffer.append("OPERATETIMEFORHIS = ?, ");
    stringBuffer.append("PLANCODE = ?, ");
    stringBuffer.append("COSTFEEORG = ? ");
    //记录日志
    if(logger.isDebugEnabled()){
        StringBuffer logBuffer = new StringBuffer(stringBuffer.length()*4);
        // The log text is rebuilt from the start instead of being copied from stringBuffer,
        // because stringBuffer holds placeholders while the log needs the values in the same SET
        // order.
        logBuffer.append("UPDATE PRPCCOMMISSIONORIGINTg SET ");
        logBuffer.append("AGREEMENTNO = '").append(dto.getAGREEMENTNO()).append("', ");
        logBuffer.append("CUSTOMERGROUPCODE = '").append(dto.getCUSTOMERGROUPCODE()).append("', ");
        logBuffer.append("COSTTYPE = '").append(dto.getCOSTTYPE()).append("', ");
        logBuffer.append("SUMPREMIUM = ").append(dto.getSUMPREMIUM()).append(", ");
        logBuffer.append("COSTRATE = ").append(dto.getCOSTRATE()).append(", ");
        logBuffer.append("COSTRATEUPPER = ").append(dto.getCOSTRATEUPPER()).append(", ");
        logBuffer.append("ADJUSTFLAG = '").append(dto.getADJUSTFLAG()).append("', ");
        logBuffer.append("UPPERFLAG = '").append(dto.getUPPERFLAG()).append("', ");
        logBuffer.append("AUDITRATE = ").append(dto.getAUDITRATE()).append(", ");
        logBuffer.append("AUDITFLAG = '").append(dto.getAUDITFLAG()).append("', ");
        logBuffer.append("COINSRATE = ").append(dto.getCOINSRATE()).append(", ");
        logBuffer.append("COINSDEDUCT = '").append(dto.getCOINSDEDUCT()).append("', ");
        logBuffer.append("CURRENCY = '").append(dto.getCURRENCY()).append("', ");
        logBuffer.append("COSTFEE = ").append(dto.getCOSTFEE()).append(", ");
        logBuffer.append("CONFIGCODE = '").append(dto.getCONFIGCODE()).append("', ");
        logBuffer.append("AMORTIZEFLAG = '").append(dto.getAMORTIZEFLAG()).append("', ");
        logBuffer.append("CLAUSEKINDFLAG = '").append(dto.getCLAUSEKINDFLAG()).append("', ");
        logBuffer.append("REMARK = '").append(dto.getREMARK()).append("', ");
        logBuffer.append("FLAG = '").append(dto.getFLAG()).append("', ");
        logBuffer.append("INSERTTIMEFORHIS = '").append(dto.getINSERTTIMEFORHIS()).append("', ");
        logBuffer.append("OPERATETIMEFORHIS = '").append(dto.getOPERATETIMEFORHIS()).append("', ");
        logBuffer.append("PLANCODE = '").append(dto.getPLANCODE()).append("', ");
        logBuffer.append("COSTFEEORG = ").append(dto.getCOSTFEEORG()).append(" ");
        logBuffer.append("WHERE ");
        logBuffer.append("POLICYNO=").append("'").append(dto.getPOLICYNO()).append("' AND ");
        logBuffer.append("RISKCODE=").append("'").append(dto.getRISKCODE()).append("'");
        logger.debug(logBuffer.toString());
    }
    // The WHERE clause is appended after the log branch, matching the order used in delete and
    // findByPrimaryKey.
    stringBuffer.append("WHERE ");
    stringBuffer.append("POLICYNO = ? And ");
    stringBuffer.append("RISKCODE = ?");

    dbManager.prepareStatement(stringBuffer.toString());

        // Positions shift compared with insert: AGREEMENTNO is 1 here but 2 there, because the key
        // columns move to the end as 24 (POLICYNO) and 25 (RISKCODE) to fill the WHERE
        // placeholders.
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
        dbManager.setString(24, dto.getPOLICYNO());
        dbManager.setString(25, dto.getRISKCODE());

    // If no row has this key pair, the statement changes nothing, and no error is raised by this
    // method.
    dbManager.executePreparedUpdate();

  }

  /**
   * 根据主键返回dto
   * @param POLICYNO
   * @param RISKCODE
   * @return dto
   * @throws Exception
   */
  public PRPCCOMMISSIONORIGINDto findByPrimaryKey(String POLICYNO, String RISKCODE) throws Exception {
    // The SELECT list uses the same column order as insert, so the read indexes below line up with
    // the insert's bind positions.
    StringBuffer stringBuffer = new StringBuffer(200);
    stringBuffer.append("SELECT ");
    stringBuffer.append("POLICYNO,");
    stringBuffer.append("AGREEMENTNO,");
    stringBuffer.append("CUSTOMERGROUPCODE,");
    stringBuffer.append("COSTTYPE,");
    stringBuffer.append("RISKCODE,");
    stringBuffer.append("SUMPREMIUM,");
    stringBuffer.append("COSTRATE,");
    stringBuffer.append("COSTRATEUPPER,");
    stringBuffer.append("ADJUSTFLAG,");
    stringBuffer.append("UPPERFLAG,");
    stringBuffer.append("AUDITRATE,");
    stringBuffer.append("AUDITFLAG,");
    stringBuffer.append("COINSRATE,");
    stringBuffer.append("COINSDEDUCT,");
    stringBuffer.append("CURRENCY,");
    stringBuffer.append("COSTFEE,");
    stringBuffer.append("CONFIGCODE,");
    stringBuffer.append("AMORTIZEFLAG,");
    stringBuffer.append("CLAUSEKINDFLAG,");
    stringBuffer.append("REMARK,");
    stringBuffer.append("FLAG,");
    stringBuffer.append("INSERTTIMEFORHIS,");
    stringBuffer.append("OPERATETIMEFORHIS,");
    stringBuffer.append("PLANCODE,");
    stringBuffer.append("COSTFEEORG ");
    stringBuffer.append("FROM PRPCCOMMISSIONORIGINTg ");
    //记录日志
    if(logger.isDebugEnabled()){
        StringBuffer logBuffer = new StringBuffer(stringBuffer.length()*4);
        logBuffer.append(stringBuffer.toString());
        logBuffer.append("WHERE ");
        logBuffer.append("POLICYNO=").append("'").append(POLICYNO).append("' AND ");
        logBuffer.append("RISKCODE=").append("'").append(RISKCODE).append("'");
        logger.debug(logBuffer.toString());
    }
    stringBuffer.append("WHERE ");
    stringBuffer.append("POLICYNO = ? And ");
    stringBuffer.append("RISKCODE = ?");

    dbManager.prepareStatement(stringBuffer.toString());

        dbManager.setString(1, POLICYNO);
        dbManager.setString(2, RISKCODE);

    // The query runs against the statement prepared and bound just above.
    ResultSet resultSet = dbManager.executePreparedQuery();
    // Stays null when no row matches, so callers must check for null before using the result.
    PRPCCOMMISSIONORIGINDto dto = null;
    // Reads at most the first row; the two-column key is expected to identify a single row, and
    // any further rows are ignored.
    if(resultSet.next()){
            dto = new PRPCCOMMISSIONORIGINDto();
            // Column indexes follow the SELECT list: 1 is POLICYNO, 5 is RISKCODE, and 6 is the
            // numeric SUMPREMIUM read with getDouble.
            dto.setPOLICYNO(dbManager.getString(resultSet, 1));
            dto.setAGREEMENTNO(dbManager.getString(resultSet, 2));
            dto.setCUSTOMERGROUPCODE(dbManager.getString(resultSet, 3));
            dto.setCOSTTYPE(dbManager.getString(resultSet, 4));
            dto.setRISKCODE(dbManager.getString(resultSet, 5));
            dto.setSUMPREMIUM(dbManager.getDouble(resultSet, 6));
            dto.setCOSTRATE(dbManager.getDouble(resultSet, 7));
            dto.setCOSTRATEUPPER(dbManager.getDouble(resultSet, 8));
            dto.setADJUSTFLAG(dbManager.getString(resultSet, 9));
            dto.setUPPERFLAG(dbManager.getString(resultSet, 10));
            dto.setAUDITRATE(dbManager.getDouble(resultSet, 11));
            dto.setAUDITFLAG(dbManager.getString(resultSet, 12));
            dto.setCOINSRATE(dbManager.getDouble(resultSet, 13));
            dto.setCOINSDEDUCT(dbManager.getString(resultSet, 14));
            dto.setCURRENCY(dbManager.getString(resultSet, 15));
            dto.setCOSTFEE(dbManager.getDouble(resultSet, 16));
            dto.setCONFIGCODE(dbManager.getString(resultSet, 17));
            dto.setAMORTIZEFLAG(dbManager.getString(resultSet, 18));
            dto.setCLAUSEKINDFLAG(dbManager.getString(resultSet, 19));
            dto.setREMARK(dbManager.getString(resultSet, 20));
            dto.setFLAG(dbManager.getString(resultSet, 21));
            // The timestamps are read with getDateTime, passing 13 before the column index;
            // findByConditions uses the same call form, so keep the two in step.
            dto.setINSERTTIMEFORHIS(dbManager.getDateTime(resultSet, 13, 22));
            dto.setOPERATETIMEFORHIS(dbManager.getDateTime(resultSet, 13, 23));
            dto.setPLANCODE(dbManager.getString(resultSet, 24));
            dto.setCOSTFEEORG(dbManager.getDouble(resultSet, 25));
    }
    // Closed only after the fields have been copied, since the dto holds plain values rather than
    // links to the result set.
    resultSet.close();
    return dto;
  }

  /**
   * 根据查询条件返回dto集合
   * @return Dto集合
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
    // The same SELECT list as findByPrimaryKey, so the column-to-field copy in the loop below uses
    // identical indexes.
    StringBuffer stringBuffer = new StringBuffer(200);
    stringBuffer.append("SELECT ");
    stringBuffer.append("POLICYNO,");
    stringBuffer.append("AGREEMENTNO,");
    stringBuffer.append("CUSTOMERGROUPCODE,");
    stringBuffer.append("COSTTYPE,");
    stringBuffer.append("RISKCODE,");
    stringBuffer.append("SUMPREMIUM,");
    stringBuffer.append("COSTRATE,");
    stringBuffer.append("COSTRATEUPPER,");
    stringBuffer.append("ADJUSTFLAG,");
    stringBuffer.append("UPPERFLAG,");
    stringBuffer.append("AUDITRATE,");
    stringBuffer.append("AUDITFLAG,");
    stringBuffer.append("COINSRATE,");
    stringBuffer.append("COINSDEDUCT,");
    stringBuffer.append("CURRENCY,");
    stringBuffer.append("COSTFEE,");
    stringBuffer.append("CONFIGCODE,");
    stringBuffer.append("AMORTIZEFLAG,");
    stringBuffer.append("CLAUSEKINDFLAG,");
    stringBuffer.append("REMARK,");
    stringBuffer.append("FLAG,");
    stringBuffer.append("INSERTTIMEFORHIS,");
    stringBuffer.append("OPERATETIMEFORHIS,");
    stringBuffer.append("PLANCODE,");
    stringBuffer.append("COSTFEEORG ");
    // conditions is appended as raw SQL text after WHERE, so the caller must pass a complete
    // boolean expression, such as one comparing POLICYNO to a quoted value.
    stringBuffer.append("FROM PRPCCOMMISSIONORIGINTg WHERE ");
    stringBuffer.append(conditions);
    //记录日志
    if(logger.isDebugEnabled()){
        logger.debug(stringBuffer.toString());
    }
    // A plain query rather than a prepared one, because the conditions are already part of the SQL
    // text and there is nothing to bind.
    ResultSet resultSet  = dbManager.executeQuery(stringBuffer.toString());
    // Counts the rows read after any repositioning, so the page-size check below compares against
    // rows on this page only.
    int pos = 0;
    // For pages after the first, the DBManager is asked to locate by the number of rows on earlier
    // pages; pageNo 3 with rowsPerPage 10 gives 10*(3-1) = 20. Page 0 and page 1 skip this step.
    if(pageNo>1){
       dbManager.locate(resultSet, rowsPerPage*(pageNo-1));
    }
    // rowsPerPage is only the initial capacity; 0 from the unpaged overload is valid, while a
    // negative value makes the ArrayList constructor throw IllegalArgumentException.
    Collection collection = new ArrayList(rowsPerPage);
    PRPCCOMMISSIONORIGINDto dto = null;
    while (resultSet.next()) {
        pos = pos + 1;
        // The limit applies only when pageNo is above 0. With rowsPerPage 10, the 11th row read
        // sets pos to 11, which stops the loop before that row is copied. With pageNo 0, every
        // remaining row is read.
        if(pageNo >0 && pos>rowsPerPage){
            break;
        }
            // A new dto is made for each row, so every entry in the returned collection is a
            // separate object.
            dto = new PRPCCOMMISSIONORIGINDto();
            dto.setPOLICYNO(dbManager.getString(resultSet, 1));
            dto.setAGREEMENTNO(dbManager.getString(resultSet, 2));
            dto.setCUSTOMERGROUPCODE(dbManager.getString(resultSet, 3));
            dto.setCOSTTYPE(dbManager.getString(resultSet, 4));
            dto.setRISKCODE(dbManager.getString(resultSet, 5));
            dto.setSUMPREMIUM(dbManager.getDouble(resultSet, 6));
            dto.setCOSTRATE(dbManager.getDouble(resultSet, 7));
            dto.setCOSTRATEUPPER(dbManager.getDouble(resultSet, 8));
            dto.setADJUSTFLAG(dbManager.getString(resultSet, 9));
            dto.setUPPERFLAG(dbManager.getString(resultSet, 10));
            dto.setAUDITRATE(dbManager.getDouble(resultSet, 11));
            dto.setAUDITFLAG(dbManager.getString(resultSet, 12));
            dto.setCOINSRATE(dbManager.getDouble(resultSet, 13));
            dto.setCOINSDEDUCT(dbManager.getString(resultSet, 14));
            dto.setCURRENCY(dbManager.getString(resultSet, 15));
            dto.setCOSTFEE(dbManager.getDouble(resultSet, 16));
            dto.setCONFIGCODE(dbManager.getString(resultSet, 17));
            dto.setAMORTIZEFLAG(dbManager.getString(resultSet, 18));
            dto.setCLAUSEKINDFLAG(dbManager.getString(resultSet, 19));
            dto.setREMARK(dbManager.getString(resultSet, 20));
            dto.setFLAG(dbManager.getString(resultSet, 21));
            dto.setINSERTTIMEFORHIS(dbManager.getDateTime(resultSet, 13, 22));
            dto.setOPERATETIMEFORHIS(dbManager.getDateTime(resultSet, 13, 23));
            dto.setPLANCODE(dbManager.getString(resultSet, 24));
            dto.setCOSTFEEORG(dbManager.getDouble(resultSet, 25));

        // Rows are added in the order the query returns them; without an ORDER BY inside
        // conditions, that order and therefore page contents are left to the database.
        collection.add(dto);
    }
    resultSet.close();
    return collection;
  }


  /**
   * 根据查询条件返回dto集合,不分页
   * @return Dto集合
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception {
    // pageNo 0 turns off both the locate step and the per-page limit, so every matching row is
    // returned; rowsPerPage 0 then only sets the list's starting capacity.
    return findByConditions(conditions, 0, 0);
  }


  /**
   * 根据条件删除数据
   * @param conditions
   * @throws Exception
   */
  public int deleteByConditions(String conditions) throws Exception {
    StringBuffer stringBuffer = new StringBuffer(100);
    // The conditions text goes straight after WHERE, so it alone decides which rows are deleted.
    stringBuffer.append("DELETE FROM PRPCCOMMISSIONORIGINTg WHERE ");
    stringBuffer.append(conditions);
    //记录日志
    if(logger.isDebugEnabled()){
        logger.debug(stringBuffer.toString());
    }
    // Unlike delete, this returns the int the DBManager's executeUpdate gives back for the
    // statement.
    return dbManager.executeUpdate(stringBuffer.toString());
  }

  /**
   * 根据条件查询数据总数
   * @param conditions
   * @return int
   * @throws Exception
   */
  public int getCount(String conditions) throws Exception {
    int count = -1;
    StringBuffer stringBuffer = new StringBuffer(100);
    stringBuffer.append("SELECT count(*) FROM PRPCCOMMISSIONORIGINTg WHERE ");
    stringBuffer.append(conditions);
    //记录日志
    if(logger.isDebugEnabled()){
        logger.debug(stringBuffer.toString());
    }
    ResultSet resultSet = dbManager.executeQuery(stringBuffer.toString());
    // A count(*) query with no GROUP BY returns exactly one row, which is why the result of next()
    // is not checked before reading.
    resultSet.next();
    // Reads the single count column as an int and returns it after the result set is closed.
    count = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return count;
  }

}
