/*
 * Reads and writes rows of table PRPCPCOMMISSIONTg as PRPCPCOMMISSIONDto objects through one
 * shared DBManager. Each method builds its SQL in a StringBuffer. The key-based and DTO-based
 * methods then prepare the text, bind values by position and execute it. The condition-based
 * methods instead append a caller-supplied WHERE clause and run the whole string. The 26 columns
 * follow one fixed order in the insert, select and result-reading code, so a position means the
 * same column across those methods; update is the exception and moves the key pair POLICYNO and
 * RISKCODE to the end. With debug logging on, most methods also log a readable copy of the
 * statement with values written inline, built apart from the text that is executed.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.dto.domain.PRPCPCOMMISSIONDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holds no state of its own beyond the manager and logger, so one instance can run any sequence of
 * these calls, each finishing its statement before returning.
 */
public class DBPRPCPCOMMISSIONBaseTg{
  /**
   * Every method goes through this manager. The setters take no statement argument, so they bind
   * to whatever statement was last prepared on it; each method must call prepareStatement before
   * binding and execute before another statement is prepared.
   */
  protected DBManager dbManager = null;
  /**
   * Static, so one logger serves all instances; every debug branch below is guarded by
   * isDebugEnabled so the extra string building is skipped when debug is off.
   */
  private static Logger logger = Logger.getLogger(DBPRPCPCOMMISSIONBaseTg.class);

  /**
   * Only stores the manager; nothing checks it, so a null manager surfaces as a
   * NullPointerException at the first prepareStatement or executeQuery call.
   */
  public DBPRPCPCOMMISSIONBaseTg(DBManager dbManager){
    this.dbManager = dbManager;
  }
  /**
   * 插入一条记录
   *
   */
  public void insert(PRPCPCOMMISSIONDto pRPCPCOMMISSIONDto)throws Exception{
    // The column list is shared by the debug text and the real statement, so the VALUES part is
    // appended only after the debug branch has copied the list.
    StringBuffer buffer = new StringBuffer(200);
    buffer.append("INSERT INTO PRPCPCOMMISSIONTg (");
    buffer.append("POLICYNO,");
    buffer.append("AGREEMENTNO,");
    buffer.append("CUSTOMERGROUPCODE,");
    buffer.append("COSTTYPE,");
    buffer.append("RISKCODE,");
    buffer.append("SUMPREMIUM,");
    buffer.append("COSTRATE,");
    buffer.append("COSTRATEUPPER,");
    buffer.append("ADJUSTFLAG,");
    buffer.append("UPPERFLAG,");
    buffer.append("AUDITRATE,");
    buffer.append("AUDITFLAG,");
    buffer.append("COINSRATE,");
    buffer.append("COINSDEDUCT,");
    buffer.append("CURRENCY,");
    buffer.append("COSTFEE,");
    buffer.append("CONFIGCODE,");
    buffer.append("AMORTIZEFLAG,");
    buffer.append("CLAUSEKINDFLAG,");
    buffer.append("REMARK,");
    buffer.append("FLAG,");
    buffer.append("INSERTTIMEFORHIS,");
    buffer.append("OPERATETIMEFORHIS,");
    buffer.append("PLANCODE,");
    buffer.append("PROPOSALNO,");
    buffer.append("COSTFEEORG ");
    buffer.append(") ");
    // The debug copy writes values inline, quoting string and date columns and leaving numeric
    // ones bare; a null string getter prints as 'null' because StringBuffer appends null as that
    // word. The capacity of four times the column list is only a starting size, the buffer grows
    // as needed.
    if(logger.isDebugEnabled()){
      StringBuffer debugBuffer =  new StringBuffer(buffer.length()*4);
      debugBuffer.append(buffer.toString());
          debugBuffer.append("VALUES(");
          debugBuffer.append("'").append(pRPCPCOMMISSIONDto.getPOLICYNO()).append("',");
          debugBuffer.append("'").append(pRPCPCOMMISSIONDto.getAGREEMENTNO()).append("',");
          debugBuffer.append("'").append(pRPCPCOMMISSIONDto.getCUSTOMERGROUPCODE()).append("',");
          debugBuffer.append("'").append(pRPCPCOMMISSIONDto.getCOSTTYPE()).append("',");
          debugBuffer.append("'").append(pRPCPCOMMISSIONDto.getRISKCODE()).append("',");
          debugBuffer.append("").append(pRPCPCOMMISSIONDto.getSUMPREMIUM()).append(",");
          debugBuffer.append("").append(pRPCPCOMMISSIONDto.getCOSTRATE()).append(",");
          debugBuffer.append("").append(pRPCPCOMMISSIONDto.getCOSTRATEUPPER()).append(",");
          debugBuffer.append("'").append(pRPCPCOMMISSIONDto.getADJUSTFLAG()).append("',");
          debugBuffer.append("'").append(pRPCPCOMMISSIONDto.getUPPERFLAG()).append("',");
          debugBuffer.append("").append(pRPCPCOMMISSIONDto.getAUDITRATE()).append(",");
          debugBuffer.append("'").append(pRPCPCOMMISSIONDto.getAUDITFLAG()).append("',");
          debugBuffer.append("").append(pRPCPCOMMISSIONDto.getCOINSRATE()).append(",");
          debugBuffer.append("'").append(pRPCPCOMMISSIONDto.getCOINSDEDUCT()).append("',");
          debugBuffer.append("'").append(pRPCPCOMMISSIONDto.getCURRENCY()).append("',");
          debugBuffer.append("").append(pRPCPCOMMISSIONDto.getCOSTFEE()).append(",");
          debugBuffer.append("'").append(pRPCPCOMMISSIONDto.getCONFIGCODE()).append("',");
          debugBuffer.append("'").append(pRPCPCOMMISSIONDto.getAMORTIZEFLAG()).append("',");
          debugBuffer.append("'").append(pRPCPCOMMISSIONDto.getCLAUSEKINDFLAG()).append("',");
          debugBuffer.append("'").append(pRPCPCOMMISSIONDto.getREMARK()).append("',");
          debugBuffer.append("'").append(pRPCPCOMMISSIONDto.getFLAG()).append("',");
          debugBuffer.append("'").append(pRPCPCOMMISSIONDto.getINSERTTIMEFORHIS()).append("',");
          debugBuffer.append("'").append(pRPCPCOMMISSIONDto.getOPERATETIMEFORHIS()).append("',");
          debugBuffer.append("'").append(pRPCPCOMMISSIONDto.getPLANCODE()).append("',");
          debugBuffer.append("'").append(pRPCPCOMMISSIONDto.getPROPOSALNO()).append("',");
          debugBuffer.append("").append(pRPCPCOMMISSIONDto.getCOSTFEEORG()).append(")");
      logger.debug(debugBuffer.toString());
    }
    // Exactly 26 placeholders, one per listed column; this count, the column list and the setter
    // indexes 1 to 26 must change together.
    buffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(buffer.toString());
      // Indexes follow the column list: SUMPREMIUM is the sixth column so it is bound with
      // setDouble(6, ...). Doubles sit at 6, 7, 8, 11, 13, 16 and 26, datetimes at 22 and 23, and
      // every other position is a string.
      dbManager.setString(1, pRPCPCOMMISSIONDto.getPOLICYNO());
      dbManager.setString(2, pRPCPCOMMISSIONDto.getAGREEMENTNO());
      dbManager.setString(3, pRPCPCOMMISSIONDto.getCUSTOMERGROUPCODE());
      dbManager.setString(4, pRPCPCOMMISSIONDto.getCOSTTYPE());
      dbManager.setString(5, pRPCPCOMMISSIONDto.getRISKCODE());
      dbManager.setDouble(6, pRPCPCOMMISSIONDto.getSUMPREMIUM());
      dbManager.setDouble(7, pRPCPCOMMISSIONDto.getCOSTRATE());
      dbManager.setDouble(8, pRPCPCOMMISSIONDto.getCOSTRATEUPPER());
      dbManager.setString(9, pRPCPCOMMISSIONDto.getADJUSTFLAG());
      dbManager.setString(10, pRPCPCOMMISSIONDto.getUPPERFLAG());
      dbManager.setDouble(11, pRPCPCOMMISSIONDto.getAUDITRATE());
      dbManager.setString(12, pRPCPCOMMISSIONDto.getAUDITFLAG());
      dbManager.setDouble(13, pRPCPCOMMISSIONDto.getCOINSRATE());
      dbManager.setString(14, pRPCPCOMMISSIONDto.getCOINSDEDUCT());
      dbManager.setString(15, pRPCPCOMMISSIONDto.getCURRENCY());
      dbManager.setDouble(16, pRPCPCOMMISSIONDto.getCOSTFEE());
      dbManager.setString(17, pRPCPCOMMISSIONDto.getCONFIGCODE());
      dbManager.setString(18, pRPCPCOMMISSIONDto.getAMORTIZEFLAG());
      dbManager.setString(19, pRPCPCOMMISSIONDto.getCLAUSEKINDFLAG());
      dbManager.setString(20, pRPCPCOMMISSIONDto.getREMARK());
      dbManager.setString(21, pRPCPCOMMISSIONDto.getFLAG());
      dbManager.setDateTime(22, pRPCPCOMMISSIONDto.getINSERTTIMEFORHIS());
      dbManager.setDateTime(23, pRPCPCOMMISSIONDto.getOPERATETIMEFORHIS());
      dbManager.setString(24, pRPCPCOMMISSIONDto.getPLANCODE());
      dbManager.setString(25, pRPCPCOMMISSIONDto.getPROPOSALNO());
      dbManager.setDouble(26, pRPCPCOMMISSIONDto.getCOSTFEEORG());
    // Runs the single insert; any failure propagates as the declared Exception, since nothing here
    // catches it.
    dbManager.executePreparedUpdate();
  }
  /**
   * 插入一组记录
   *
   */
  public void insertAll(Collection pRPCPCOMMISSIONDtos)throws Exception{
    // Builds the same statement as insert, but prepares it once and reuses it for every element of
    // the collection through batching.
    StringBuffer buffer = new StringBuffer(200);
    buffer.append("INSERT INTO PRPCPCOMMISSIONTg (");
    buffer.append("POLICYNO,");
    buffer.append("AGREEMENTNO,");
    buffer.append("CUSTOMERGROUPCODE,");
    buffer.append("COSTTYPE,");
    buffer.append("RISKCODE,");
    buffer.append("SUMPREMIUM,");
    buffer.append("COSTRATE,");
    buffer.append("COSTRATEUPPER,");
    buffer.append("ADJUSTFLAG,");
    buffer.append("UPPERFLAG,");
    buffer.append("AUDITRATE,");
    buffer.append("AUDITFLAG,");
    buffer.append("COINSRATE,");
    buffer.append("COINSDEDUCT,");
    buffer.append("CURRENCY,");
    buffer.append("COSTFEE,");
    buffer.append("CONFIGCODE,");
    buffer.append("AMORTIZEFLAG,");
    buffer.append("CLAUSEKINDFLAG,");
    buffer.append("REMARK,");
    buffer.append("FLAG,");
    buffer.append("INSERTTIMEFORHIS,");
    buffer.append("OPERATETIMEFORHIS,");
    buffer.append("PLANCODE,");
    buffer.append("PROPOSALNO,");
    buffer.append("COSTFEEORG ");
    buffer.append(") ");
    buffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    // Only the placeholder form is logged here, so per-row values never reach the debug log for
    // batch inserts.
    if(logger.isDebugEnabled()){
      logger.debug(buffer.toString());
    }
    // Preparing before the loop lets each iteration only rebind and queue; preparing inside the
    // loop would replace the statement being batched.
    dbManager.prepareStatement(buffer.toString());
    // A null collection fails here with a NullPointerException; an empty one skips the loop and
    // still reaches the batch execute with nothing queued.
    Iterator i = pRPCPCOMMISSIONDtos.iterator();

    PRPCPCOMMISSIONDto pRPCPCOMMISSIONDto = null;
    while(i.hasNext()){
      // Elements are cast without a check, so any element that is not a PRPCPCOMMISSIONDto throws
      // ClassCastException and stops the loop before the batch runs.
      pRPCPCOMMISSIONDto =(PRPCPCOMMISSIONDto )i.next();
        // All 26 positions are rebound for every row, so no value carries over from the previous
        // element into the next queued row.
        dbManager.setString(1, pRPCPCOMMISSIONDto.getPOLICYNO());
        dbManager.setString(2, pRPCPCOMMISSIONDto.getAGREEMENTNO());
        dbManager.setString(3, pRPCPCOMMISSIONDto.getCUSTOMERGROUPCODE());
        dbManager.setString(4, pRPCPCOMMISSIONDto.getCOSTTYPE());
        dbManager.setString(5, pRPCPCOMMISSIONDto.getRISKCODE());
        dbManager.setDouble(6, pRPCPCOMMISSIONDto.getSUMPREMIUM());
        dbManager.setDouble(7, pRPCPCOMMISSIONDto.getCOSTRATE());
        dbManager.setDouble(8, pRPCPCOMMISSIONDto.getCOSTRATEUPPER());
        dbManager.setString(9, pRPCPCOMMISSIONDto.getADJUSTFLAG());
        dbManager.setString(10, pRPCPCOMMISSIONDto.getUPPERFLAG());
        dbManager.setDouble(11, pRPCPCOMMISSIONDto.getAUDITRATE());
        dbManager.setString(12, pRPCPCOMMISSIONDto.getAUDITFLAG());
        dbManager.setDouble(13, pRPCPCOMMISSIONDto.getCOINSRATE());
        dbManager.setString(14, pRPCPCOMMISSIONDto.getCOINSDEDUCT());
        dbManager.setString(15, pRPCPCOMMISSIONDto.getCURRENCY());
        dbManager.setDouble(16, pRPCPCOMMISSIONDto.getCOSTFEE());
        dbManager.setString(17, pRPCPCOMMISSIONDto.getCONFIGCODE());
        dbManager.setString(18, pRPCPCOMMISSIONDto.getAMORTIZEFLAG());
        dbManager.setString(19, pRPCPCOMMISSIONDto.getCLAUSEKINDFLAG());
        dbManager.setString(20, pRPCPCOMMISSIONDto.getREMARK());
        dbManager.setString(21, pRPCPCOMMISSIONDto.getFLAG());
        dbManager.setDateTime(22, pRPCPCOMMISSIONDto.getINSERTTIMEFORHIS());
        dbManager.setDateTime(23, pRPCPCOMMISSIONDto.getOPERATETIMEFORHIS());
        dbManager.setString(24, pRPCPCOMMISSIONDto.getPLANCODE());
        dbManager.setString(25, pRPCPCOMMISSIONDto.getPROPOSALNO());
        dbManager.setDouble(26, pRPCPCOMMISSIONDto.getCOSTFEEORG());
      // Queues the current bindings as one row of the batch; nothing is written until the call
      // after the loop.
      dbManager.addBatch();
    }
    // Sends all queued rows in one batch execution after the last element has been bound.
    dbManager.executePreparedUpdateBatch();
  }
  /**
   * Method delete.
   */
   public void delete(
            String POLICYNO,
            String RISKCODE) throws Exception{

    // Deletes the rows matching both key values; POLICYNO and RISKCODE together form the key used
    // by delete, update and findByPrimaryKey.
    StringBuffer buffer = new StringBuffer(100);

    buffer.append("DELETE FROM PRPCPCOMMISSIONTg ");
    // The debug text carries its own WHERE clause with the two values inlined, because the real
    // clause is appended to the shared buffer only after this branch.
    if(logger.isDebugEnabled()){
      StringBuffer debugBuffer = new StringBuffer(buffer.length()*4);
      debugBuffer.append(buffer.toString())
          .append("WHERE ")
          .append("POLICYNO=").append("'").append(POLICYNO).append("' AND ")
          .append("RISKCODE=").append("'").append(RISKCODE).append("'");
      logger.debug(debugBuffer.toString());
    }

    // Two placeholders, bound in the order POLICYNO then RISKCODE to match positions 1 and 2.
    buffer.append("WHERE ");
    buffer.append("POLICYNO = ? And ");
    buffer.append("RISKCODE = ?");
    dbManager.prepareStatement(buffer.toString());

    dbManager.setString(1,POLICYNO);
    dbManager.setString(2,RISKCODE);

    dbManager.executePreparedUpdate();
  }

  /**
   * Method update.
   * @param pRPCPCOMMISSIONDto
   */
  public void update(PRPCPCOMMISSIONDto pRPCPCOMMISSIONDto)
     throws Exception{
    // The SET list names the 24 non-key columns only, so an update can never change POLICYNO or
    // RISKCODE; those two values from the DTO only select the row.
    StringBuffer buffer = new StringBuffer(200);
    buffer.append("UPDATE PRPCPCOMMISSIONTg SET ");
    buffer.append("AGREEMENTNO = ?, ");
    buffer.append("CUSTOMERGROUPCODE = ?, ");
    buffer.append("COSTTYPE = ?, ");
    buffer.append("SUMPREMIUM = ?, ");
    buffer.append("COSTRATE = ?, ");
    buffer.append("COSTRATEUPPER = ?, ");
    buffer.append("ADJUSTFLAG = ?, ");
    buffer.append("UPPERFLAG = ?, ");
    buffer.append("AUDITRATE = ?, ");
    buffer.append("AUDITFLAG = ?, ");
    buffer.append("COINSRATE = ?, ");
    buffer.append("COINSDEDUCT = ?, ");
    buffer.append("CURRENCY = ?, ");
    buffer.append("COSTFEE = ?, ");
    buffer.append("CONFIGCODE = ?, ");
    buffer.append("AMORTIZEFLAG = ?, ");
    buffer.append("CLAUSEKINDFLAG = ?, ");
    buffer.append("REMARK = ?, ");
    buffer.append("FLAG = ?, ");
    buffer.append("INSERTTIMEFORHIS = ?, ");
    buffer.append("OPERATETIMEFORHIS = ?, ");
    buffer.append("PLANCODE = ?, ");
    buffer.append("PROPOSALNO = ?, ");
    buffer.append("COSTFEEORG = ? ");
    // Rebuilds the SET text from the start rather than copying the buffer, so any column added to
    // the SET list must also be added here for the log to match.
    if(logger.isDebugEnabled()){
      StringBuffer debugBuffer = new StringBuffer(buffer.length() * 4);
      debugBuffer.append("UPDATE PRPCPCOMMISSIONTg SET ");
        debugBuffer.append("AGREEMENTNO = ").append("'").append(pRPCPCOMMISSIONDto.getAGREEMENTNO()).append("', ");
        debugBuffer.append("CUSTOMERGROUPCODE = ").append("'").append(pRPCPCOMMISSIONDto.getCUSTOMERGROUPCODE()).append("', ");
        debugBuffer.append("COSTTYPE = ").append("'").append(pRPCPCOMMISSIONDto.getCOSTTYPE()).append("', ");
        debugBuffer.append("SUMPREMIUM = ").append(pRPCPCOMMISSIONDto.getSUMPREMIUM()).append(", ");
        debugBuffer.append("COSTRATE = ").append(pRPCPCOMMISSIONDto.getCOSTRATE()).append(", ");
        debugBuffer.append("COSTRATEUPPER = ").append(pRPCPCOMMISSIONDto.getCOSTRATEUPPER()).append(", ");
        debugBuffer.append("ADJUSTFLAG = ").append("'").append(pRPCPCOMMISSIONDto.getADJUSTFLAG()).append("', ");
        debugBuffer.append("UPPERFLAG = ").append("'").append(pRPCPCOMMISSIONDto.getUPPERFLAG()).append("', ");
        debugBuffer.append("AUDITRATE = ").append(pRPCPCOMMISSIONDto.getAUDITRATE()).append(", ");
        debugBuffer.append("AUDITFLAG = ").append("'").append(pRPCPCOMMISSIONDto.getAUDITFLAG()).append("', ");
        debugBuffer.append("COINSRATE = ").append(pRPCPCOMMISSIONDto.getCOINSRATE()).append(", ");
        debugBuffer.append("COINSDEDUCT = ").append("'").append(pRPCPCOMMISSIONDto.getCOINSDEDUCT()).append("', ");
        debugBuffer.append("CURRENCY = ").append("'").append(pRPCPCOMMISSIONDto.getCURRENCY()).append("', ");
        debugBuffer.append("COSTFEE = ").append(pRPCPCOMMISSIONDto.getCOSTFEE()).append(", ");
        debugBuffer.append("CONFIGCODE = ").append("'").append(pRPCPCOMMISSIONDto.getCONFIGCODE()).append("', ");
        debugBuffer.append("AMORTIZEFLAG = ").append("'").append(pRPCPCOMMISSIONDto.getAMORTIZEFLAG()).append("', ");
        debugBuffer.append("CLAUSEKINDFLAG = ").append("'").append(pRPCPCOMMISSIONDto.getCLAUSEKINDFLAG()).append("', ");
        debugBuffer.append("REMARK = ").append("'").append(pRPCPCOMMISSIONDto.getREMARK()).append("', ");
        debugBuffer.append("FLAG = ").append("'").append(pRPCPCOMMISSIONDto.getFLAG()).append("', ");
        debugBuffer.append("INSERTTIMEFORHIS = ").append("'").append(pRPCPCOMMISSIONDto.getINSERTTIMEFORHIS()).append("', ");
        debugBuffer.append("OPERATETIMEFORHIS = ").append("'").append(pRPCPCOMMISSIONDto.getOPERATETIMEFORHIS()).append("', ");
        debugBuffer.append("PLANCODE = ").append("'").append(pRPCPCOMMISSIONDto.getPLANCODE()).append("', ");
        debugBuffer.append("PROPOSALNO = ").append("'").append(pRPCPCOMMISSIONDto.getPROPOSALNO()).append("', ");
        debugBuffer.append("COSTFEEORG = ").append(pRPCPCOMMISSIONDto.getCOSTFEEORG()).append(" ");
      debugBuffer.append("WHERE ")
          .append("POLICYNO=").append("'").append(pRPCPCOMMISSIONDto.getPOLICYNO()).append("' AND ")
          .append("RISKCODE=").append("'").append(pRPCPCOMMISSIONDto.getRISKCODE()).append("'");
      logger.debug(debugBuffer.toString());
    }
    // The WHERE placeholders come after the 24 SET placeholders, which is why the key values are
    // bound at positions 25 and 26 below.
    buffer.append("WHERE ");
    buffer.append("POLICYNO = ? And ");
    buffer.append("RISKCODE = ?");
    dbManager.prepareStatement(buffer.toString());

      // Positions here are shifted from insert because the keys are missing from the front:
      // AGREEMENTNO is column 2 in insert but placeholder 1 here, and COSTFEEORG moves from 26 to
      // 24.
      dbManager.setString(1, pRPCPCOMMISSIONDto.getAGREEMENTNO());
      dbManager.setString(2, pRPCPCOMMISSIONDto.getCUSTOMERGROUPCODE());
      dbManager.setString(3, pRPCPCOMMISSIONDto.getCOSTTYPE());
      dbManager.setDouble(4, pRPCPCOMMISSIONDto.getSUMPREMIUM());
      dbManager.setDouble(5, pRPCPCOMMISSIONDto.getCOSTRATE());
      dbManager.setDouble(6, pRPCPCOMMISSIONDto.getCOSTRATEUPPER());
      dbManager.setString(7, pRPCPCOMMISSIONDto.getADJUSTFLAG());
      dbManager.setString(8, pRPCPCOMMISSIONDto.getUPPERFLAG());
      dbManager.setDouble(9, pRPCPCOMMISSIONDto.getAUDITRATE());
      dbManager.setString(10, pRPCPCOMMISSIONDto.getAUDITFLAG());
      dbManager.setDouble(11, pRPCPCOMMISSIONDto.getCOINSRATE());
      dbManager.setString(12, pRPCPCOMMISSIONDto.getCOINSDEDUCT());
      dbManager.setString(13, pRPCPCOMMISSIONDto.getCURRENCY());
      dbManager.setDouble(14, pRPCPCOMMISSIONDto.getCOSTFEE());
      dbManager.setString(15, pRPCPCOMMISSIONDto.getCONFIGCODE());
      dbManager.setString(16, pRPCPCOMMISSIONDto.getAMORTIZEFLAG());
      dbManager.setString(17, pRPCPCOMMISSIONDto.getCLAUSEKINDFLAG());
      dbManager.setString(18, pRPCPCOMMISSIONDto.getREMARK());
      dbManager.setString(19, pRPCPCOMMISSIONDto.getFLAG());
      dbManager.setDateTime(20, pRPCPCOMMISSIONDto.getINSERTTIMEFORHIS());
      dbManager.setDateTime(21, pRPCPCOMMISSIONDto.getOPERATETIMEFORHIS());
      dbManager.setString(22, pRPCPCOMMISSIONDto.getPLANCODE());
      dbManager.setString(23, pRPCPCOMMISSIONDto.getPROPOSALNO());
      dbManager.setDouble(24, pRPCPCOMMISSIONDto.getCOSTFEEORG());
      // Keys are bound last to match the WHERE placeholders; if the DTO holds keys of a row that
      // does not exist, the update simply changes no rows.
      dbManager.setString(25, pRPCPCOMMISSIONDto.getPOLICYNO());
      dbManager.setString(26, pRPCPCOMMISSIONDto.getRISKCODE());
    dbManager.executePreparedUpdate();
  }
  /**
   * 根据主键查找一条记录
   */
  public PRPCPCOMMISSIONDto findByPrimaryKey(
            String POLICYNO,
            String RISKCODE) throws Exception{
    // Selects the same 26 columns in the same order as insert, so the reads below use the same
    // positions as the insert bindings.
    StringBuffer buffer = new StringBuffer(200);
    buffer.append("SELECT ");
    buffer.append("POLICYNO,");
    buffer.append("AGREEMENTNO,");
    buffer.append("CUSTOMERGROUPCODE,");
    buffer.append("COSTTYPE,");
    buffer.append("RISKCODE,");
    buffer.append("SUMPREMIUM,");
    buffer.append("COSTRATE,");
    buffer.append("COSTRATEUPPER,");
    buffer.append("ADJUSTFLAG,");
    buffer.append("UPPERFLAG,");
    buffer.append("AUDITRATE,");
    buffer.append("AUDITFLAG,");
    buffer.append("COINSRATE,");
    buffer.append("COINSDEDUCT,");
    buffer.append("CURRENCY,");
    buffer.append("COSTFEE,");
    buffer.append("CONFIGCODE,");
    buffer.append("AMORTIZEFLAG,");
    buffer.append("CLAUSEKINDFLAG,");
    buffer.append("REMARK,");
    buffer.append("FLAG,");
    buffer.append("INSERTTIMEFORHIS,");
    buffer.append("OPERATETIMEFORHIS,");
    buffer.append("PLANCODE,");
    buffer.append("PROPOSALNO,");
    buffer.append("COSTFEEORG ");
    buffer.append("FROM PRPCPCOMMISSIONTg ");
    // The logged text inlines the two key values; the executed text uses placeholders appended
    // afterward.
    if(logger.isDebugEnabled()){
      StringBuffer debugBuffer = new StringBuffer(buffer.length()*4);
      debugBuffer.append(buffer.toString())
          .append("WHERE ")
          .append("POLICYNO=").append("'").append(POLICYNO).append("' AND ")
          .append("RISKCODE=").append("'").append(RISKCODE).append("'");
      logger.debug(debugBuffer.toString());
    }

    buffer.append("WHERE ");
    buffer.append("POLICYNO = ? And ");
    buffer.append("RISKCODE = ?");
    dbManager.prepareStatement(buffer.toString());

    dbManager.setString(1,POLICYNO);
    dbManager.setString(2,RISKCODE);

    ResultSet resultSet = dbManager.executePreparedQuery();
    PRPCPCOMMISSIONDto pRPCPCOMMISSIONDto = null;
    // Only the first row is read. When no row matches, the DTO stays null and null is returned, so
    // callers must check for null rather than expect an exception.
    if(resultSet.next()){
      pRPCPCOMMISSIONDto = new PRPCPCOMMISSIONDto();
      pRPCPCOMMISSIONDto.setPOLICYNO(dbManager.getString(resultSet,1));
      pRPCPCOMMISSIONDto.setAGREEMENTNO(dbManager.getString(resultSet,2));
      pRPCPCOMMISSIONDto.setCUSTOMERGROUPCODE(dbManager.getString(resultSet,3));
      pRPCPCOMMISSIONDto.setCOSTTYPE(dbManager.getString(resultSet,4));
      pRPCPCOMMISSIONDto.setRISKCODE(dbManager.getString(resultSet,5));
      pRPCPCOMMISSIONDto.setSUMPREMIUM(dbManager.getDouble(resultSet,6));
      pRPCPCOMMISSIONDto.setCOSTRATE(dbManager.getDouble(resultSet,7));
      pRPCPCOMMISSIONDto.setCOSTRATEUPPER(dbManager.getDouble(resultSet,8));
      pRPCPCOMMISSIONDto.setADJUSTFLAG(dbManager.getString(resultSet,9));
      pRPCPCOMMISSIONDto.setUPPERFLAG(dbManager.getString(resultSet,10));
      pRPCPCOMMISSIONDto.setAUDITRATE(dbManager.getDouble(resultSet,11));
      pRPCPCOMMISSIONDto.setAUDITFLAG(dbManager.getString(resultSet,12));
      pRPCPCOMMISSIONDto.setCOINSRATE(dbManager.getDouble(resultSet,13));
      pRPCPCOMMISSIONDto.setCOINSDEDUCT(dbManager.getString(resultSet,14));
      pRPCPCOMMISSIONDto.setCURRENCY(dbManager.getString(resultSet,15));
      pRPCPCOMMISSIONDto.setCOSTFEE(dbManager.getDouble(resultSet,16));
      pRPCPCOMMISSIONDto.setCONFIGCODE(dbManager.getString(resultSet,17));
      pRPCPCOMMISSIONDto.setAMORTIZEFLAG(dbManager.getString(resultSet,18));
      pRPCPCOMMISSIONDto.setCLAUSEKINDFLAG(dbManager.getString(resultSet,19));
      pRPCPCOMMISSIONDto.setREMARK(dbManager.getString(resultSet,20));
      pRPCPCOMMISSIONDto.setFLAG(dbManager.getString(resultSet,21));
      // Both datetime columns are read through getDateTime with the same extra argument ahead of
      // the column index; findByConditions repeats the same calls, so a change here must be
      // mirrored there.
      pRPCPCOMMISSIONDto.setINSERTTIMEFORHIS(dbManager.getDateTime(resultSet,13,22));
      pRPCPCOMMISSIONDto.setOPERATETIMEFORHIS(dbManager.getDateTime(resultSet,13,23));
      pRPCPCOMMISSIONDto.setPLANCODE(dbManager.getString(resultSet,24));
      pRPCPCOMMISSIONDto.setPROPOSALNO(dbManager.getString(resultSet,25));
      pRPCPCOMMISSIONDto.setCOSTFEEORG(dbManager.getDouble(resultSet,26));
    }
    // The result set is closed before returning, whether or not a row was found.
    resultSet.close();
    return pRPCPCOMMISSIONDto;
  }
  /**
   * 根据条件查找记录，分页
   * @param conditions - 条件名称
   * @param pageNo     - 页数,0表示无限大
   * @param rowsPerPage - 每页的记录数目
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception{
    // Returns one page of matching rows as DTOs. The conditions text is appended verbatim after
    // WHERE, so it must be a complete SQL predicate; an empty string leaves a bare WHERE and the
    // query fails.
    StringBuffer buffer = new StringBuffer(200);
    buffer.append("SELECT ");
    buffer.append("POLICYNO,");
    buffer.append("AGREEMENTNO,");
    buffer.append("CUSTOMERGROUPCODE,");
    buffer.append("COSTTYPE,");
    buffer.append("RISKCODE,");
    buffer.append("SUMPREMIUM,");
    buffer.append("COSTRATE,");
    buffer.append("COSTRATEUPPER,");
    buffer.append("ADJUSTFLAG,");
    buffer.append("UPPERFLAG,");
    buffer.append("AUDITRATE,");
    buffer.append("AUDITFLAG,");
    buffer.append("COINSRATE,");
    buffer.append("COINSDEDUCT,");
    buffer.append("CURRENCY,");
    buffer.append("COSTFEE,");
    buffer.append("CONFIGCODE,");
    buffer.append("AMORTIZEFLAG,");
    buffer.append("CLAUSEKINDFLAG,");
    buffer.append("REMARK,");
    buffer.append("FLAG,");
    buffer.append("INSERTTIMEFORHIS,");
    buffer.append("OPERATETIMEFORHIS,");
    buffer.append("PLANCODE,");
    buffer.append("PROPOSALNO,");
    buffer.append("COSTFEEORG ");
    buffer.append("FROM PRPCPCOMMISSIONTg WHERE ");
    buffer.append(conditions);

    if(logger.isDebugEnabled()){
      logger.debug(buffer.toString());
    }

    // Runs as a plain query string, not a prepared statement, since the conditions are already
    // part of the text.
    ResultSet resultSet = dbManager.executeQuery(buffer.toString());
    // count tracks rows read on this page, not rows in the whole result.
    int count=0;
    // Only pages after the first skip rows. For pageNo 3 and rowsPerPage 10 the offset passed to
    // locate is 10 * (3 - 1) = 20; pages 0 and 1 start at the first row.
    if(pageNo>1){
      dbManager.locate(resultSet, rowsPerPage*(pageNo-1));
    }
    // The initial capacity is rowsPerPage, so 0 starts an empty list that grows as needed, while a
    // negative value makes the ArrayList constructor throw IllegalArgumentException before any row
    // is read.
    Collection collection = new ArrayList(rowsPerPage);
    PRPCPCOMMISSIONDto pRPCPCOMMISSIONDto = null;
    // count rises before the check, so with rowsPerPage 10 the eleventh row read trips the break
    // and is not mapped. When pageNo is 0 or negative the check never fires and every remaining
    // row is returned.
    while(resultSet.next()){
      count++;
      if(pageNo>0 && count>rowsPerPage){
        break;
      }
      pRPCPCOMMISSIONDto = new PRPCPCOMMISSIONDto();
      pRPCPCOMMISSIONDto.setPOLICYNO(dbManager.getString(resultSet,1));
      pRPCPCOMMISSIONDto.setAGREEMENTNO(dbManager.getString(resultSet,2));
      pRPCPCOMMISSIONDto.setCUSTOMERGROUPCODE(dbManager.getString(resultSet,3));
      pRPCPCOMMISSIONDto.setCOSTTYPE(dbManager.getString(resultSet,4));
      pRPCPCOMMISSIONDto.setRISKCODE(dbManager.getString(resultSet,5));
      pRPCPCOMMISSIONDto.setSUMPREMIUM(dbManager.getDouble(resultSet,6));
      pRPCPCOMMISSIONDto.setCOSTRATE(dbManager.getDouble(resultSet,7));
      pRPCPCOMMISSIONDto.setCOSTRATEUPPER(dbManager.getDouble(resultSet,8));
      pRPCPCOMMISSIONDto.setADJUSTFLAG(dbManager.getString(resultSet,9));
      pRPCPCOMMISSIONDto.setUPPERFLAG(dbManager.getString(resultSet,10));
      pRPCPCOMMISSIONDto.setAUDITRATE(dbManager.getDouble(resultSet,11));
      pRPCPCOMMISSIONDto.setAUDITFLAG(dbManager.getString(resultSet,12));
      pRPCPCOMMISSIONDto.setCOINSRATE(dbManager.getDouble(resultSet,13));
      pRPCPCOMMISSIONDto.setCOINSDEDUCT(dbManager.getString(resultSet,14));
      pRPCPCOMMISSIONDto.setCURRENCY(dbManager.getString(resultSet,15));
      pRPCPCOMMISSIONDto.setCOSTFEE(dbManager.getDouble(resultSet,16));
      pRPCPCOMMISSIONDto.setCONFIGCODE(dbManager.getString(resultSet,17));
      pRPCPCOMMISSIONDto.setAMORTIZEFLAG(dbManager.getString(resultSet,18));
      pRPCPCOMMISSIONDto.setCLAUSEKINDFLAG(dbManager.getString(resultSet,19));
      pRPCPCOMMISSIONDto.setREMARK(dbManager.getString(resultSet,20));
      pRPCPCOMMISSIONDto.setFLAG(dbManager.getString(resultSet,21));
      pRPCPCOMMISSIONDto.setINSERTTIMEFORHIS(dbManager.getDateTime(resultSet,13,22));
      pRPCPCOMMISSIONDto.setOPERATETIMEFORHIS(dbManager.getDateTime(resultSet,13,23));
      pRPCPCOMMISSIONDto.setPLANCODE(dbManager.getString(resultSet,24));
      pRPCPCOMMISSIONDto.setPROPOSALNO(dbManager.getString(resultSet,25));
      pRPCPCOMMISSIONDto.setCOSTFEEORG(dbManager.getDouble(resultSet,26));
      // Each row gets a fresh DTO, so entries in the returned collection never share state.
      collection.add(pRPCPCOMMISSIONDto);
    }
    // Closed after the loop whether it ended by running out of rows or by the page limit.
    resultSet.close();
    return collection;
  }

  /**
   * 根据条件查找记录
   * @param conditions - 条件名称
   */
  public Collection findByConditions(String conditions) throws Exception{
    // Passing pageNo 0 disables both the skip and the row limit, so this returns every matching
    // row; rowsPerPage 0 only sets the list's starting capacity.
    return findByConditions(conditions, 0,0);
  }

  /**
   * 根据条件删除记录
   * @param conditions - 条件名称
   */
  public int deleteByConditions(String conditions) throws Exception{
    // Removes every row matching the caller's predicate in one statement, with the text appended
    // as given, just like findByConditions.
    StringBuffer buffer = new StringBuffer(100);

    buffer.append("DELETE FROM PRPCPCOMMISSIONTg WHERE ");
    buffer.append(conditions);
  
    if(logger.isDebugEnabled()){
      logger.debug(buffer.toString());
    }

    // Returns whatever executeUpdate on the manager reports for the statement, passed through
    // unchanged.
    return dbManager.executeUpdate(buffer.toString());
  }

  /**
   * 根据条件计算记录数
   * @param conditions 条件语句
   */
  public int getCount(String conditions)throws Exception{
        // Starts at -1 but is always overwritten when the query succeeds; a failure throws instead
        // of returning -1.
        int count = -1;
        StringBuffer buffer = new StringBuffer(100);

    // Uses the same verbatim condition text as findByConditions, so the same predicate gives the
    // count of rows that unpaged call would return.
    buffer.append("SELECT count(*) FROM PRPCPCOMMISSIONTg WHERE ");
    buffer.append(conditions);

    if(logger.isDebugEnabled()){
      logger.debug(buffer.toString());
    }

    ResultSet resultSet = dbManager.executeQuery(buffer.toString());
    // A count(*) query without grouping yields exactly one row, so next() is called once and its
    // result is not checked.
    resultSet.next();
    // Reads the single count column by position 1 and closes the result set before returning the
    // number.
    count = dbManager.getInt(resultSet,1);
    resultSet.close();
    return count;
  }

}
