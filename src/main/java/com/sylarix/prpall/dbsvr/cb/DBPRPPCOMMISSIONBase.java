/*
 * Moves rows of the PRPPCOMMISSION table to and from PRPPCOMMISSIONDto objects through one shared
 * DBManager. The insert, batch insert, update and key-based delete methods build SQL with
 * placeholders, call prepareStatement, bind each value by 1-based position and then execute. The
 * reads select the same 27 columns in a fixed order and copy each column back into a new DTO by
 * position. The condition-based methods instead append caller-supplied text after WHERE and run it
 * with executeQuery or executeUpdate, with no bound parameters. The column lists and the bind and
 * read indices must stay aligned across all methods.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.dto.domain.PRPPCOMMISSIONDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Keeps no state of its own besides the DBManager, so all statement and result handling goes
 * through that one object, which subclasses reach through the protected field.
 */
public class DBPRPPCOMMISSIONBase
{
  /**
  * 持有DBManager的引用
  */
  protected DBManager dbManager = null;

  /**
  * 日志组件
  */
  private static Logger logger = Logger.getLogger(DBPRPPCOMMISSIONBase.class);

  /**
  * Public constructor
  */
  public DBPRPPCOMMISSIONBase(DBManager dbManager)
  {
    // The reference is stored without a null check, so a null manager shows up only as a
    // NullPointerException at the first database call in a method.
    this.dbManager = dbManager;
  }

  /**
  * 插入一条数据到PRPPCOMMISSION表中
  * @param pRPPCOMMISSIONDto
  */
  public void insert(PRPPCOMMISSIONDto pRPPCOMMISSIONDto) throws Exception
  {
    //表PRPPCOMMISSION的insert语句
    StringBuffer strBuff01 = new StringBuffer(200);
    // The order of this column list fixes which placeholder each bind index below fills. Adding or
    // moving a column means changing the placeholder count and every setX index together.
    strBuff01.append("INSERT INTO PRPPCOMMISSION (");
    strBuff01.append("ENDORSENO,");
    strBuff01.append("POLICYNO,");
    strBuff01.append("AGREEMENTNO,");
    strBuff01.append("CUSTOMERGROUPCODE,");
    strBuff01.append("COSTTYPE,");
    strBuff01.append("RISKCODE,");
    strBuff01.append("SUMPREMIUM,");
    strBuff01.append("COSTRATE,");
    strBuff01.append("COSTRATEUPPER,");
    strBuff01.append("ADJUSTFLAG,");
    strBuff01.append("UPPERFLAG,");
    strBuff01.append("AUDITRATE,");
    strBuff01.append("AUDITFLAG,");
    strBuff01.append("COINSRATE,");
    strBuff01.append("COINSDEDUCT,");
    strBuff01.append("CURRENCY,");
    strBuff01.append("COSTFEE,");
    strBuff01.append("CONFIGCODE,");
    strBuff01.append("AMORTIZEFLAG,");
    strBuff01.append("CLAUSEKINDFLAG,");
    strBuff01.append("REMARK,");
    strBuff01.append("FLAG,");
    strBuff01.append("INSERTTIMEFORHIS,");
    strBuff01.append("OPERATETIMEFORHIS,");
    strBuff01.append("PLANCODE,");
    strBuff01.append("COSTFEEORG,");
    // The last column has no comma but ends in a space, and the closing parenthesis also ends in a
    // space, so the VALUES text appended later joins as a separate token.
    strBuff01.append("CHGCOSTFEE ");
    strBuff01.append(") ");
    // This debug-only branch builds a second, readable copy of the statement with the DTO values
    // written inline as literals. It is only logged and never executed, so the real statement
    // below still uses placeholders.
    if (logger.isDebugEnabled())
    {
      StringBuffer strDebug = new StringBuffer( strBuff01.length() * 4);
      strDebug.append(strBuff01.toString());
      strDebug.append("VALUES(");
      // Text columns are wrapped in single quotes and numeric columns such as SUMPREMIUM, the
      // rates and the fees are appended bare, following the same setString/setDouble split used
      // when binding.
      strDebug.append("'").append(pRPPCOMMISSIONDto.getENDORSENO()).append("',");
      strDebug.append("'").append(pRPPCOMMISSIONDto.getPOLICYNO()).append("',");
      strDebug.append("'").append(pRPPCOMMISSIONDto.getAGREEMENTNO()).append("',");
      strDebug.append("'").append(pRPPCOMMISSIONDto.getCUSTOMERGROUPCODE()).append("',");
      strDebug.append("'").append(pRPPCOMMISSIONDto.getCOSTTYPE()).append("',");
      strDebug.append("'").append(pRPPCOMMISSIONDto.getRISKCODE()).append("',");
      strDebug.append("").append(pRPPCOMMISSIONDto.getSUMPREMIUM()).append(",");
      strDebug.append("").append(pRPPCOMMISSIONDto.getCOSTRATE()).append(",");
      strDebug.append("").append(pRPPCOMMISSIONDto.getCOSTRATEUPPER()).append(",");
      strDebug.append("'").append(pRPPCOMMISSIONDto.getADJUSTFLAG()).append("',");
      strDebug.append("'").append(pRPPCOMMISSIONDto.getUPPERFLAG()).append("',");
      strDebug.append("").append(pRPPCOMMISSIONDto.getAUDITRATE()).append(",");
      strDebug.append("'").append(pRPPCOMMISSIONDto.getAUDITFLAG()).append("',");
      strDebug.append("").append(pRPPCOMMISSIONDto.getCOINSRATE()).append(",");
      strDebug.append("'").append(pRPPCOMMISSIONDto.getCOINSDEDUCT()).append("',");
      strDebug.append("'").append(pRPPCOMMISSIONDto.getCURRENCY()).append("',");
      strDebug.append("").append(pRPPCOMMISSIONDto.getCOSTFEE()).append(",");
      strDebug.append("'").append(pRPPCOMMISSIONDto.getCONFIGCODE()).append("',");
      strDebug.append("'").append(pRPPCOMMISSIONDto.getAMORTIZEFLAG()).append("',");
      strDebug.append("'").append(pRPPCOMMISSIONDto.getCLAUSEKINDFLAG()).append("',");
      strDebug.append("'").append(pRPPCOMMISSIONDto.getREMARK()).append("',");
      strDebug.append("'").append(pRPPCOMMISSIONDto.getFLAG()).append("',");
      // The two history timestamps are quoted as text here, but they are bound below with
      // setDateTime.
      strDebug.append("'").append(pRPPCOMMISSIONDto.getINSERTTIMEFORHIS()).append("',");
      strDebug.append("'").append(pRPPCOMMISSIONDto.getOPERATETIMEFORHIS()).append("',");
      strDebug.append("'").append(pRPPCOMMISSIONDto.getPLANCODE()).append("',");
      strDebug.append("").append(pRPPCOMMISSIONDto.getCOSTFEEORG()).append(",");
      strDebug.append("").append(pRPPCOMMISSIONDto.getCHGCOSTFEE()).append(")");

      logger.debug(strDebug.toString());
    }

    // This is appended only after the debug branch, so the logged text shows literals while the
    // executed text has 27 placeholders, one per listed column.
    strBuff01.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(strBuff01.toString());
    // Indices are 1-based and follow the column list: 1 is ENDORSENO, 6 is RISKCODE and 27 is
    // CHGCOSTFEE. A mismatched index writes a value into the wrong column or fails on type.
    dbManager.setString(1,pRPPCOMMISSIONDto.getENDORSENO());
    dbManager.setString(2,pRPPCOMMISSIONDto.getPOLICYNO());
    dbManager.setString(3,pRPPCOMMISSIONDto.getAGREEMENTNO());
    dbManager.setString(4,pRPPCOMMISSIONDto.getCUSTOMERGROUPCODE());
    dbManager.setString(5,pRPPCOMMISSIONDto.getCOSTTYPE());
    dbManager.setString(6,pRPPCOMMISSIONDto.getRISKCODE());
    dbManager.setDouble(7,pRPPCOMMISSIONDto.getSUMPREMIUM());
    dbManager.setDouble(8,pRPPCOMMISSIONDto.getCOSTRATE());
    dbManager.setDouble(9,pRPPCOMMISSIONDto.getCOSTRATEUPPER());
    dbManager.setString(10,pRPPCOMMISSIONDto.getADJUSTFLAG());
    dbManager.setString(11,pRPPCOMMISSIONDto.getUPPERFLAG());
    dbManager.setDouble(12,pRPPCOMMISSIONDto.getAUDITRATE());
    dbManager.setString(13,pRPPCOMMISSIONDto.getAUDITFLAG());
    dbManager.setDouble(14,pRPPCOMMISSIONDto.getCOINSRATE());
    dbManager.setString(15,pRPPCOMMISSIONDto.getCOINSDEDUCT());
    dbManager.setString(16,pRPPCOMMISSIONDto.getCURRENCY());
    dbManager.setDouble(17,pRPPCOMMISSIONDto.getCOSTFEE());
    dbManager.setString(18,pRPPCOMMISSIONDto.getCONFIGCODE());
    dbManager.setString(19,pRPPCOMMISSIONDto.getAMORTIZEFLAG());
    dbManager.setString(20,pRPPCOMMISSIONDto.getCLAUSEKINDFLAG());
    dbManager.setString(21,pRPPCOMMISSIONDto.getREMARK());
    dbManager.setString(22,pRPPCOMMISSIONDto.getFLAG());
    dbManager.setDateTime(23,pRPPCOMMISSIONDto.getINSERTTIMEFORHIS());
    dbManager.setDateTime(24,pRPPCOMMISSIONDto.getOPERATETIMEFORHIS());
    dbManager.setString(25,pRPPCOMMISSIONDto.getPLANCODE());
    dbManager.setDouble(26,pRPPCOMMISSIONDto.getCOSTFEEORG());
    dbManager.setDouble(27,pRPPCOMMISSIONDto.getCHGCOSTFEE());
    // Runs the single prepared insert. Nothing is caught here, so any database failure propagates
    // to the caller as the declared Exception.
    dbManager.executePreparedUpdate();

  }

  /**
  * 批量向PRPPCOMMISSION插入数据
  * @param prppcommissioninputDtoColl 其中的元素为PRPPCOMMISSIONDto
  */
  public void insertAll(Collection prppcommissioninputDtoColl) throws Exception
  {
    //表PRPPCOMMISSION的insert语句
    StringBuffer strBuff01 = new StringBuffer(200);
    // The column list matches insert and keeps the same order, so the bind indices in the loop
    // mean the same column in both methods.
    strBuff01.append("INSERT INTO PRPPCOMMISSION (");
    strBuff01.append("ENDORSENO,");
    strBuff01.append("POLICYNO,");
    strBuff01.append("AGREEMENTNO,");
    strBuff01.append("CUSTOMERGROUPCODE,");
    strBuff01.append("COSTTYPE,");
    strBuff01.append("RISKCODE,");
    strBuff01.append("SUMPREMIUM,");
    strBuff01.append("COSTRATE,");
    strBuff01.append("COSTRATEUPPER,");
    strBuff01.append("ADJUSTFLAG,");
    strBuff01.append("UPPERFLAG,");
    strBuff01.append("AUDITRATE,");
    strBuff01.append("AUDITFLAG,");
    strBuff01.append("COINSRATE,");
    strBuff01.append("COINSDEDUCT,");
    strBuff01.append("CURRENCY,");
    strBuff01.append("COSTFEE,");
    strBuff01.append("CONFIGCODE,");
    strBuff01.append("AMORTIZEFLAG,");
    strBuff01.append("CLAUSEKINDFLAG,");
    strBuff01.append("REMARK,");
    strBuff01.append("FLAG,");
    strBuff01.append("INSERTTIMEFORHIS,");
    strBuff01.append("OPERATETIMEFORHIS,");
    strBuff01.append("PLANCODE,");
    strBuff01.append("COSTFEEORG,");
    strBuff01.append("CHGCOSTFEE ");
    strBuff01.append(") ");

    // Unlike insert, the placeholders are appended before logging, so the debug line shows the
    // parameterised statement without any row values.
    strBuff01.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    if (logger.isDebugEnabled())
    {
      logger.debug(strBuff01.toString());
    }
    // The statement is prepared once and reused for every element; only the bound values change
    // from row to row.
    dbManager.prepareStatement(strBuff01.toString());
    PRPPCOMMISSIONDto aPRPPCOMMISSIONDto=null;
    // Each element of the untyped collection is cast. A non-PRPPCOMMISSIONDto element throws
    // ClassCastException, and executePreparedUpdateBatch is then never reached in this call.
    for (Iterator iterator = prppcommissioninputDtoColl.iterator(); iterator.hasNext();){
      aPRPPCOMMISSIONDto = (PRPPCOMMISSIONDto) iterator.next();
      dbManager.setString(1,aPRPPCOMMISSIONDto.getENDORSENO());
      dbManager.setString(2,aPRPPCOMMISSIONDto.getPOLICYNO());
      dbManager.setString(3,aPRPPCOMMISSIONDto.getAGREEMENTNO());
      dbManager.setString(4,aPRPPCOMMISSIONDto.getCUSTOMERGROUPCODE());
      dbManager.setString(5,aPRPPCOMMISSIONDto.getCOSTTYPE());
      dbManager.setString(6,aPRPPCOMMISSIONDto.getRISKCODE());
      dbManager.setDouble(7,aPRPPCOMMISSIONDto.getSUMPREMIUM());
      dbManager.setDouble(8,aPRPPCOMMISSIONDto.getCOSTRATE());
      dbManager.setDouble(9,aPRPPCOMMISSIONDto.getCOSTRATEUPPER());
      dbManager.setString(10,aPRPPCOMMISSIONDto.getADJUSTFLAG());
      dbManager.setString(11,aPRPPCOMMISSIONDto.getUPPERFLAG());
      dbManager.setDouble(12,aPRPPCOMMISSIONDto.getAUDITRATE());
      dbManager.setString(13,aPRPPCOMMISSIONDto.getAUDITFLAG());
      dbManager.setDouble(14,aPRPPCOMMISSIONDto.getCOINSRATE());
      dbManager.setString(15,aPRPPCOMMISSIONDto.getCOINSDEDUCT());
      dbManager.setString(16,aPRPPCOMMISSIONDto.getCURRENCY());
      dbManager.setDouble(17,aPRPPCOMMISSIONDto.getCOSTFEE());
      dbManager.setString(18,aPRPPCOMMISSIONDto.getCONFIGCODE());
      dbManager.setString(19,aPRPPCOMMISSIONDto.getAMORTIZEFLAG());
      dbManager.setString(20,aPRPPCOMMISSIONDto.getCLAUSEKINDFLAG());
      dbManager.setString(21,aPRPPCOMMISSIONDto.getREMARK());
      dbManager.setString(22,aPRPPCOMMISSIONDto.getFLAG());
      dbManager.setDateTime(23,aPRPPCOMMISSIONDto.getINSERTTIMEFORHIS());
      dbManager.setDateTime(24,aPRPPCOMMISSIONDto.getOPERATETIMEFORHIS());
      dbManager.setString(25,aPRPPCOMMISSIONDto.getPLANCODE());
      dbManager.setDouble(26,aPRPPCOMMISSIONDto.getCOSTFEEORG());
      dbManager.setDouble(27,aPRPPCOMMISSIONDto.getCHGCOSTFEE());

      // Queues the currently bound values as one batch entry. The next iteration overwrites all 27
      // parameters before its own addBatch.
      dbManager.addBatch();
    }
    // Sends every queued row in one call after the loop. For example, a collection of 3 DTOs gives
    // 3 addBatch calls and one execute.
    dbManager.executePreparedUpdateBatch();

  }

  /**
  * 从表PRPPCOMMISSION中删除数据
  */
  public void delete(String pENDORSENO,String pRISKCODE) throws Exception
  {
    // Deletes by the ENDORSENO and RISKCODE pair, the same pair that update and findByPrimaryKey
    // use as their WHERE condition.
    StringBuffer strBuff = new StringBuffer(100);
    strBuff.append("DELETE FROM PRPPCOMMISSION ");
    if (logger.isDebugEnabled())
    {
      // The debug copy starts from the buffer before WHERE is added, so each buffer gets its own
      // WHERE clause: with values in the log and with placeholders in the statement.
      StringBuffer strDebug = new StringBuffer( strBuff.length() * 4);
      strDebug.append(strBuff.toString());
      strDebug.append("WHERE ");
      strDebug.append("ENDORSENO=").append("'").append(pENDORSENO).append("' AND ");
      strDebug.append("RISKCODE=").append("'").append(pRISKCODE).append("'");
      logger.debug(strDebug.toString());
    }

    strBuff.append("WHERE ");
    strBuff.append("ENDORSENO = ? And ");
    strBuff.append("RISKCODE = ?");
    dbManager.prepareStatement(strBuff.toString());
    // Index 1 binds ENDORSENO and index 2 binds RISKCODE, matching the order of the two
    // placeholders.
    dbManager.setString(1,pENDORSENO);
    dbManager.setString(2,pRISKCODE);
    dbManager.executePreparedUpdate();
  }

  /**
  * 修改表PRPPCOMMISSION中的数据
  */
  public void update(PRPPCOMMISSIONDto pRPPCOMMISSIONDto) throws Exception
  {
    //主键不会被修改，可以作为条件放到where字句中
    StringBuffer strBuff = new StringBuffer(200);
    // SET lists every column except ENDORSENO and RISKCODE. Those two only identify the row
    // through the WHERE clause, so this method never changes a row's key.
    strBuff.append("UPDATE PRPPCOMMISSION SET ");
    strBuff.append("POLICYNO = ?, ");
    strBuff.append("AGREEMENTNO = ?, ");
    strBuff.append("CUSTOMERGROUPCODE = ?, ");
    strBuff.append("COSTTYPE = ?, ");
    strBuff.append("SUMPREMIUM = ?, ");
    strBuff.append("COSTRATE = ?, ");
    strBuff.append("COSTRATEUPPER = ?, ");
    strBuff.append("ADJUSTFLAG = ?, ");
    strBuff.append("UPPERFLAG = ?, ");
    strBuff.append("AUDITRATE = ?, ");
    strBuff.append("AUDITFLAG = ?, ");
    strBuff.append("COINSRATE = ?, ");
    strBuff.append("COINSDEDUCT = ?, ");
    strBuff.append("CURRENCY = ?, ");
    strBuff.append("COSTFEE = ?, ");
    strBuff.append("CONFIGCODE = ?, ");
    strBuff.append("AMORTIZEFLAG = ?, ");
    strBuff.append("CLAUSEKINDFLAG = ?, ");
    strBuff.append("REMARK = ?, ");
    strBuff.append("FLAG = ?, ");
    strBuff.append("INSERTTIMEFORHIS = ?, ");
    strBuff.append("OPERATETIMEFORHIS = ?, ");
    strBuff.append("PLANCODE = ?, ");
    strBuff.append("COSTFEEORG = ?, ");
    strBuff.append("CHGCOSTFEE = ? ");
    // The debug text is built by string concatenation with the values inline, followed by the
    // WHERE clause. It is only logged.
    if (logger.isDebugEnabled())
    {
      StringBuffer strDebug = new StringBuffer( strBuff.length() * 4);
      strDebug.append("UPDATE PRPPCOMMISSION SET ");
      strDebug.append("POLICYNO = '" + pRPPCOMMISSIONDto.getPOLICYNO() + "', ");
      strDebug.append("AGREEMENTNO = '" + pRPPCOMMISSIONDto.getAGREEMENTNO() + "', ");
      strDebug.append("CUSTOMERGROUPCODE = '" + pRPPCOMMISSIONDto.getCUSTOMERGROUPCODE() + "', ");
      strDebug.append("COSTTYPE = '" + pRPPCOMMISSIONDto.getCOSTTYPE() + "', ");
      strDebug.append("SUMPREMIUM = " + pRPPCOMMISSIONDto.getSUMPREMIUM() + ", ");
      strDebug.append("COSTRATE = " + pRPPCOMMISSIONDto.getCOSTRATE() + ", ");
      strDebug.append("COSTRATEUPPER = " + pRPPCOMMISSIONDto.getCOSTRATEUPPER() + ", ");
      strDebug.append("ADJUSTFLAG = '" + pRPPCOMMISSIONDto.getADJUSTFLAG() + "', ");
      strDebug.append("UPPERFLAG = '" + pRPPCOMMISSIONDto.getUPPERFLAG() + "', ");
      strDebug.append("AUDITRATE = " + pRPPCOMMISSIONDto.getAUDITRATE() + ", ");
      strDebug.append("AUDITFLAG = '" + pRPPCOMMISSIONDto.getAUDITFLAG() + "', ");
      strDebug.append("COINSRATE = " + pRPPCOMMISSIONDto.getCOINSRATE() + ", ");
      strDebug.append("COINSDEDUCT = '" + pRPPCOMMISSIONDto.getCOINSDEDUCT() + "', ");
      strDebug.append("CURRENCY = '" + pRPPCOMMISSIONDto.getCURRENCY() + "', ");
      strDebug.append("COSTFEE = " + pRPPCOMMISSIONDto.getCOSTFEE() + ", ");
      strDebug.append("CONFIGCODE = '" + pRPPCOMMISSIONDto.getCONFIGCODE() + "', ");
      strDebug.append("AMORTIZEFLAG = '" + pRPPCOMMISSIONDto.getAMORTIZEFLAG() + "', ");
      strDebug.append("CLAUSEKINDFLAG = '" + pRPPCOMMISSIONDto.getCLAUSEKINDFLAG() + "', ");
      strDebug.append("REMARK = '" + pRPPCOMMISSIONDto.getREMARK() + "', ");
      strDebug.append("FLAG = '" + pRPPCOMMISSIONDto.getFLAG() + "', ");
      strDebug.append("INSERTTIMEFORHIS = '" + pRPPCOMMISSIONDto.getINSERTTIMEFORHIS() + "', ");
      strDebug.append("OPERATETIMEFORHIS = '" + pRPPCOMMISSIONDto.getOPERATETIMEFORHIS() + "', ");
      strDebug.append("PLANCODE = '" + pRPPCOMMISSIONDto.getPLANCODE() + "', ");
      strDebug.append("COSTFEEORG = " + pRPPCOMMISSIONDto.getCOSTFEEORG() + ", ");
      strDebug.append("CHGCOSTFEE = " + pRPPCOMMISSIONDto.getCHGCOSTFEE() + " ");

      strDebug.append("WHERE ");
      strDebug.append("ENDORSENO=").append("'").append(pRPPCOMMISSIONDto.getENDORSENO()).append("' AND ");
      strDebug.append("RISKCODE=").append("'").append(pRPPCOMMISSIONDto.getRISKCODE()).append("'");
      logger.debug(strDebug.toString());
    }

    // WHERE is appended after the whole SET list so its two placeholders come last, at positions
    // 26 and 27.
    strBuff.append("WHERE ");
    strBuff.append("ENDORSENO = ? And ");
    strBuff.append("RISKCODE = ?");

    dbManager.prepareStatement(strBuff.toString());
    // Indices are shifted down by one from insert because ENDORSENO is not in SET. For example,
    // POLICYNO is 1 here but 2 in insert, and CHGCOSTFEE is 25 here but 27 in insert.
    dbManager.setString(1,pRPPCOMMISSIONDto.getPOLICYNO());
    dbManager.setString(2,pRPPCOMMISSIONDto.getAGREEMENTNO());
    dbManager.setString(3,pRPPCOMMISSIONDto.getCUSTOMERGROUPCODE());
    dbManager.setString(4,pRPPCOMMISSIONDto.getCOSTTYPE());
    dbManager.setDouble(5,pRPPCOMMISSIONDto.getSUMPREMIUM());
    dbManager.setDouble(6,pRPPCOMMISSIONDto.getCOSTRATE());
    dbManager.setDouble(7,pRPPCOMMISSIONDto.getCOSTRATEUPPER());
    dbManager.setString(8,pRPPCOMMISSIONDto.getADJUSTFLAG());
    dbManager.setString(9,pRPPCOMMISSIONDto.getUPPERFLAG());
    dbManager.setDouble(10,pRPPCOMMISSIONDto.getAUDITRATE());
    dbManager.setString(11,pRPPCOMMISSIONDto.getAUDITFLAG());
    dbManager.setDouble(12,pRPPCOMMISSIONDto.getCOINSRATE());
    dbManager.setString(13,pRPPCOMMISSIONDto.getCOINSDEDUCT());
    dbManager.setString(14,pRPPCOMMISSIONDto.getCURRENCY());
    dbManager.setDouble(15,pRPPCOMMISSIONDto.getCOSTFEE());
    dbManager.setString(16,pRPPCOMMISSIONDto.getCONFIGCODE());
    dbManager.setString(17,pRPPCOMMISSIONDto.getAMORTIZEFLAG());
    dbManager.setString(18,pRPPCOMMISSIONDto.getCLAUSEKINDFLAG());
    dbManager.setString(19,pRPPCOMMISSIONDto.getREMARK());
    dbManager.setString(20,pRPPCOMMISSIONDto.getFLAG());
    dbManager.setDateTime(21,pRPPCOMMISSIONDto.getINSERTTIMEFORHIS());
    dbManager.setDateTime(22,pRPPCOMMISSIONDto.getOPERATETIMEFORHIS());
    dbManager.setString(23,pRPPCOMMISSIONDto.getPLANCODE());
    dbManager.setDouble(24,pRPPCOMMISSIONDto.getCOSTFEEORG());
    dbManager.setDouble(25,pRPPCOMMISSIONDto.getCHGCOSTFEE());
    // The key values are bound last to fill the WHERE placeholders. Swapping 26 and 27 would
    // compare each value against the other column.
    dbManager.setString(26,pRPPCOMMISSIONDto.getENDORSENO());
    dbManager.setString(27,pRPPCOMMISSIONDto.getRISKCODE());
    // If no row has this key pair, nothing is updated. The method neither reads nor returns a row
    // count, so the caller cannot tell this case apart.
    dbManager.executePreparedUpdate();
  }

  /**
  * 从表PRPPCOMMISSION中取得数据
  * @return 找不到时返回null
  */
  public PRPPCOMMISSIONDto findByPrimaryKey(String pENDORSENO,String pRISKCODE) throws Exception
  {
    // The SELECT list uses the same 27-column order as insert, so each read index below equals
    // that column's insert bind index.
    StringBuffer strBuff = new StringBuffer(200);
    strBuff.append("SELECT ");
    strBuff.append("ENDORSENO,");
    strBuff.append("POLICYNO,");
    strBuff.append("AGREEMENTNO,");
    strBuff.append("CUSTOMERGROUPCODE,");
    strBuff.append("COSTTYPE,");
    strBuff.append("RISKCODE,");
    strBuff.append("SUMPREMIUM,");
    strBuff.append("COSTRATE,");
    strBuff.append("COSTRATEUPPER,");
    strBuff.append("ADJUSTFLAG,");
    strBuff.append("UPPERFLAG,");
    strBuff.append("AUDITRATE,");
    strBuff.append("AUDITFLAG,");
    strBuff.append("COINSRATE,");
    strBuff.append("COINSDEDUCT,");
    strBuff.append("CURRENCY,");
    strBuff.append("COSTFEE,");
    strBuff.append("CONFIGCODE,");
    strBuff.append("AMORTIZEFLAG,");
    strBuff.append("CLAUSEKINDFLAG,");
    strBuff.append("REMARK,");
    strBuff.append("FLAG,");
    strBuff.append("INSERTTIMEFORHIS,");
    strBuff.append("OPERATETIMEFORHIS,");
    strBuff.append("PLANCODE,");
    strBuff.append("COSTFEEORG,");
    strBuff.append("CHGCOSTFEE ");
    strBuff.append("FROM PRPPCOMMISSION ");
    if (logger.isDebugEnabled())
    {
      StringBuffer strDebug = new StringBuffer( strBuff.length() * 4);
      strDebug.append(strBuff.toString());
      strDebug.append("WHERE ");
      strDebug.append("ENDORSENO=").append("'").append(pENDORSENO).append("' AND ");
      strDebug.append("RISKCODE=").append("'").append(pRISKCODE).append("'");
      logger.debug(strDebug.toString());
    }

    strBuff.append("WHERE ");
    strBuff.append("ENDORSENO = ? And ");
    strBuff.append("RISKCODE = ?");

    dbManager.prepareStatement(strBuff.toString());
    dbManager.setString(1,pENDORSENO);
    dbManager.setString(2,pRISKCODE);
    ResultSet rs = dbManager.executePreparedQuery();

    PRPPCOMMISSIONDto aPRPPCOMMISSIONDto = null;
    // Only the first row is read. Any further matching rows are ignored, and when nothing matches
    // the DTO stays null and null is returned.
    if (rs.next())
    {
      aPRPPCOMMISSIONDto = new PRPPCOMMISSIONDto();
      // Each value is read by column position, not by name, so these positions must track the
      // SELECT list above.
      aPRPPCOMMISSIONDto.setENDORSENO(dbManager.getString(rs,1));
      aPRPPCOMMISSIONDto.setPOLICYNO(dbManager.getString(rs,2));
      aPRPPCOMMISSIONDto.setAGREEMENTNO(dbManager.getString(rs,3));
      aPRPPCOMMISSIONDto.setCUSTOMERGROUPCODE(dbManager.getString(rs,4));
      aPRPPCOMMISSIONDto.setCOSTTYPE(dbManager.getString(rs,5));
      aPRPPCOMMISSIONDto.setRISKCODE(dbManager.getString(rs,6));
      aPRPPCOMMISSIONDto.setSUMPREMIUM(dbManager.getDouble(rs,7));
      aPRPPCOMMISSIONDto.setCOSTRATE(dbManager.getDouble(rs,8));
      aPRPPCOMMISSIONDto.setCOSTRATEUPPER(dbManager.getDouble(rs,9));
      aPRPPCOMMISSIONDto.setADJUSTFLAG(dbManager.getString(rs,10));
      aPRPPCOMMISSIONDto.setUPPERFLAG(dbManager.getString(rs,11));
      aPRPPCOMMISSIONDto.setAUDITRATE(dbManager.getDouble(rs,12));
      aPRPPCOMMISSIONDto.setAUDITFLAG(dbManager.getString(rs,13));
      aPRPPCOMMISSIONDto.setCOINSRATE(dbManager.getDouble(rs,14));
      aPRPPCOMMISSIONDto.setCOINSDEDUCT(dbManager.getString(rs,15));
      aPRPPCOMMISSIONDto.setCURRENCY(dbManager.getString(rs,16));
      aPRPPCOMMISSIONDto.setCOSTFEE(dbManager.getDouble(rs,17));
      aPRPPCOMMISSIONDto.setCONFIGCODE(dbManager.getString(rs,18));
      aPRPPCOMMISSIONDto.setAMORTIZEFLAG(dbManager.getString(rs,19));
      aPRPPCOMMISSIONDto.setCLAUSEKINDFLAG(dbManager.getString(rs,20));
      aPRPPCOMMISSIONDto.setREMARK(dbManager.getString(rs,21));
      aPRPPCOMMISSIONDto.setFLAG(dbManager.getString(rs,22));
      // The two timestamp columns are read with getDateTime, which takes an extra argument before
      // the column index, unlike the getString and getDouble reads.
      aPRPPCOMMISSIONDto.setINSERTTIMEFORHIS(dbManager.getDateTime(rs,13,23));
      aPRPPCOMMISSIONDto.setOPERATETIMEFORHIS(dbManager.getDateTime(rs,13,24));
      aPRPPCOMMISSIONDto.setPLANCODE(dbManager.getString(rs,25));
      aPRPPCOMMISSIONDto.setCOSTFEEORG(dbManager.getDouble(rs,26));
      aPRPPCOMMISSIONDto.setCHGCOSTFEE(dbManager.getDouble(rs,27));
    }
    // The result set is closed before returning either the filled DTO or null.
    rs.close();
    return aPRPPCOMMISSIONDto;

  }

  /**
  * 从表PRPPCOMMISSION获取集合
  * @param strCondition 查询条件，不含where关键字
  * @return Collection 其中的prppcommissiondto
  */
  public Collection findByConditions(String strCondition,int startPage,int pageSize) throws Exception
  {
    StringBuffer strBuff = new StringBuffer(200);
    strBuff.append("SELECT ");
    strBuff.append("ENDORSENO,");
    strBuff.append("POLICYNO,");
    strBuff.append("AGREEMENTNO,");
    strBuff.append("CUSTOMERGROUPCODE,");
    strBuff.append("COSTTYPE,");
    strBuff.append("RISKCODE,");
    strBuff.append("SUMPREMIUM,");
    strBuff.append("COSTRATE,");
    strBuff.append("COSTRATEUPPER,");
    strBuff.append("ADJUSTFLAG,");
    strBuff.append("UPPERFLAG,");
    strBuff.append("AUDITRATE,");
    strBuff.append("AUDITFLAG,");
    strBuff.append("COINSRATE,");
    strBuff.append("COINSDEDUCT,");
    strBuff.append("CURRENCY,");
    strBuff.append("COSTFEE,");
    strBuff.append("CONFIGCODE,");
    strBuff.append("AMORTIZEFLAG,");
    strBuff.append("CLAUSEKINDFLAG,");
    strBuff.append("REMARK,");
    strBuff.append("FLAG,");
    strBuff.append("INSERTTIMEFORHIS,");
    strBuff.append("OPERATETIMEFORHIS,");
    strBuff.append("PLANCODE,");
    strBuff.append("COSTFEEORG,");
    strBuff.append("CHGCOSTFEE ");
    // strCondition is appended as-is right after WHERE, so it must be a complete condition without
    // the keyword. For example, "POLICYNO = 'P1'" yields ...FROM PRPPCOMMISSION WHERE POLICYNO =
    // 'P1'.
    strBuff.append("FROM PRPPCOMMISSION WHERE ");
    strBuff.append(strCondition);
    //执行查询
    if (logger.isDebugEnabled())
    {
      logger.debug(strBuff.toString());
    }
    // Runs as a plain query with no bound parameters, so every value must already be written into
    // strCondition.
    ResultSet rs = dbManager.executeQuery(strBuff.toString());
    // i counts the rows read for the current page and drives the page-size cutoff in the loop.
    int i = 0;
    // For startPage above 1, the result set is handed to dbManager.locate with offset pageSize *
    // (startPage - 1). With startPage 3 and pageSize 10 that offset is 20. Pages 0 and 1 start
    // reading at the first row.
    if (startPage > 1){
    	dbManager.locate(rs,pageSize * (startPage - 1));
    }
    // pageSize is only the initial capacity here, so the list still grows when more rows are
    // added, as in unpaged mode where pageSize is 0. A negative pageSize makes the ArrayList
    // constructor throw IllegalArgumentException.
    Collection prppcommissionColl = new ArrayList(pageSize);
    PRPPCOMMISSIONDto aPRPPCOMMISSIONDto = null;

    //将得到的记录逐条放到collection中，返回之
    while (rs.next())
    {
  	  i++;
  	  // With startPage above 0, at most pageSize rows are kept: at pageSize 10 the eleventh row
  	  // read sets i to 11 and ends the loop before a DTO is built. With startPage 0 this check is
  	  // off and every row is returned. With startPage 1 and pageSize 0 the result is empty.
  	  if (startPage > 0 && i > pageSize)
          break;
      aPRPPCOMMISSIONDto = new PRPPCOMMISSIONDto();
      // This is the same positional column copy as in findByPrimaryKey, so both must change
      // together when a column is added.
      aPRPPCOMMISSIONDto.setENDORSENO(dbManager.getString(rs,1));
      aPRPPCOMMISSIONDto.setPOLICYNO(dbManager.getString(rs,2));
      aPRPPCOMMISSIONDto.setAGREEMENTNO(dbManager.getString(rs,3));
      aPRPPCOMMISSIONDto.setCUSTOMERGROUPCODE(dbManager.getString(rs,4));
      aPRPPCOMMISSIONDto.setCOSTTYPE(dbManager.getString(rs,5));
      aPRPPCOMMISSIONDto.setRISKCODE(dbManager.getString(rs,6));
      aPRPPCOMMISSIONDto.setSUMPREMIUM(dbManager.getDouble(rs,7));
      aPRPPCOMMISSIONDto.setCOSTRATE(dbManager.getDouble(rs,8));
      aPRPPCOMMISSIONDto.setCOSTRATEUPPER(dbManager.getDouble(rs,9));
      aPRPPCOMMISSIONDto.setADJUSTFLAG(dbManager.getString(rs,10));
      aPRPPCOMMISSIONDto.setUPPERFLAG(dbManager.getString(rs,11));
      aPRPPCOMMISSIONDto.setAUDITRATE(dbManager.getDouble(rs,12));
      aPRPPCOMMISSIONDto.setAUDITFLAG(dbManager.getString(rs,13));
      aPRPPCOMMISSIONDto.setCOINSRATE(dbManager.getDouble(rs,14));
      aPRPPCOMMISSIONDto.setCOINSDEDUCT(dbManager.getString(rs,15));
      aPRPPCOMMISSIONDto.setCURRENCY(dbManager.getString(rs,16));
      aPRPPCOMMISSIONDto.setCOSTFEE(dbManager.getDouble(rs,17));
      aPRPPCOMMISSIONDto.setCONFIGCODE(dbManager.getString(rs,18));
      aPRPPCOMMISSIONDto.setAMORTIZEFLAG(dbManager.getString(rs,19));
      aPRPPCOMMISSIONDto.setCLAUSEKINDFLAG(dbManager.getString(rs,20));
      aPRPPCOMMISSIONDto.setREMARK(dbManager.getString(rs,21));
      aPRPPCOMMISSIONDto.setFLAG(dbManager.getString(rs,22));
      aPRPPCOMMISSIONDto.setINSERTTIMEFORHIS(dbManager.getDateTime(rs,13,23));
      aPRPPCOMMISSIONDto.setOPERATETIMEFORHIS(dbManager.getDateTime(rs,13,24));
      aPRPPCOMMISSIONDto.setPLANCODE(dbManager.getString(rs,25));
      aPRPPCOMMISSIONDto.setCOSTFEEORG(dbManager.getDouble(rs,26));
      aPRPPCOMMISSIONDto.setCHGCOSTFEE(dbManager.getDouble(rs,27));
      // Rows are added in the order the query returns them, so any ordering has to come from the
      // text in strCondition.
      prppcommissionColl.add(aPRPPCOMMISSIONDto);
    }
    rs.close();
    // The collection is returned empty, not null, when no row is read.
    return prppcommissionColl;
  }

  /**
  * 从表PRPPCOMMISSION获取集合
  * @param strCondition 查询条件，不含where关键字
  * @return Collection 其中的prppcommissiondto
  */
  public Collection findByConditions(String strCondition) throws Exception
  {
    // Passing startPage 0 turns off both the locate step and the page-size cutoff, so every
    // matching row is returned.
    return findByConditions(strCondition,0,0);
  }

  /**
  * 从表PRPPCOMMISSION中删除数据
  */
  public int deleteByConditions(String strCondition) throws Exception
  {
    StringBuffer strBuff = new StringBuffer(100);
    // As in findByConditions, the condition text follows WHERE verbatim and runs without bound
    // parameters.
    strBuff.append("DELETE FROM PRPPCOMMISSION WHERE ");
    strBuff.append(strCondition);
    if (logger.isDebugEnabled())
    {
    	logger.debug(strBuff.toString());
    }
    // Returns whatever dbManager.executeUpdate reports for the statement.
    return dbManager.executeUpdate(strBuff.toString());
  }


  /**
  * 获取本表满足条件的数据的行数
  * @param strCondition 查询条件，不含where关键字
  * @return int
  */
  public int getCount(String strCondition) throws Exception
  {
    // count starts at -1 but is overwritten from the single result row. SELECT count(*) without
    // GROUP BY yields exactly one row even when nothing matches, and the value is then 0.
    int count = -1;
    StringBuffer strBuff = new StringBuffer(100);
    strBuff.append("SELECT count(*) FROM PRPPCOMMISSION WHERE ");
    strBuff.append(strCondition);
    if (logger.isDebugEnabled())
    {
    	logger.debug(strBuff.toString());
    }
    ResultSet rs = dbManager.executeQuery(strBuff.toString());
    // The boolean from next() is not checked, because count(*) always produces that one row.
    rs.next();
    count=dbManager.getInt(rs,1);
    rs.close();
    return count;
  }

}
