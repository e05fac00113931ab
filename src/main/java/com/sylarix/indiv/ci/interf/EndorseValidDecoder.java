/*
 * Parses an XML reply to an endorsement confirmation request and writes its outcome back to the
 * database. The HEAD RESPONSE_CODE is checked first. On "1", the BODY's BASE_PART fills the
 * confirmation number, status and commission flag into the shared BLEndorse object. Two UPDATE
 * statements then read those values back, so the body must be processed before the updates. Any
 * other code raises a UserException carrying the HEAD's ERROR_MESSAGE. One decode overload runs on
 * the caller's pool, and the other opens and closes its own pool.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class EndorseValidDecoder {
  private final static Log logger = LogFactory.getLog(EndorseValidDecoder.class);

  public EndorseValidDecoder() {
  }
  /**
   * Runs both updates on the caller's pool without opening, committing or closing it, so the
   * caller owns the connection and any transaction. content.getBytes() uses the platform default
   * charset.
   */
  public void decode(DbPool dbPool, BLEndorse blEndorse, String content, String flag ) throws Exception, UserException {
    InputStream in = new ByteArrayInputStream(content.getBytes());
    Document document = XMLUtils.parse(in);
    int type = 1;
    String errorMessage = "";
    //先处理报文头
    type = this.processHead(XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD"));
    if (type == 1) {
      //处理报文体
      this.processBody(blEndorse, XMLUtils.getChildNodeByPath(document, "/PACKET/BODY"));
      if (logger.isDebugEnabled()) {
        logger.debug("decode(DbPool, BLEndorse, String) - ========发送批改确认数据成功" );
      }
      //回写批改确认码到批改单确认表中
      this.updateCIEndorValid(dbPool,blEndorse,flag);
      //更新手续费相对应信息
      this.updatePrpDciCommission(dbPool,blEndorse,flag);
    }else {
      if (logger.isDebugEnabled()) {
        logger.debug("decode(DbPool, BLEndorse, String) - ========发送批改确认数据失败" );
      }
      errorMessage = XMLUtils.getChildNodeValue(XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD"), "ERROR_MESSAGE");
      // Nothing is written to the database on this path, because the exception is thrown before
      // either update runs.
      throw new UserException(-98,-998,"PolicyValidDecoder",errorMessage);
    }
  }

  /**
   * Opens a pool on the DDCCDATASOURCE data source from SysConst and issues no explicit begin or
   * commit of its own.
   */
  public void decode( BLEndorse blEndorse, String content, String flag ) throws Exception, UserException {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      InputStream in = new ByteArrayInputStream(content.getBytes());
      Document document = XMLUtils.parse(in);
      int type = 1;
      String errorMessage = "";
      //先处理报文头
      type = this.processHead(XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD"));
      // Checks for failure first so the success steps below run unindented; the order of steps
      // matches the other overload.
      if (type != 1) {
        if (logger.isDebugEnabled()) {
          logger.debug("decode(DbPool, BLEndorse, String) - ========发送批改确认数据失败" );
        }
        errorMessage = XMLUtils.getChildNodeValue(XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD"), "ERROR_MESSAGE");
        throw new UserException(-98,-998,"PolicyValidDecoder",errorMessage);
      }
      //处理报文体
      this.processBody(blEndorse, XMLUtils.getChildNodeByPath(document, "/PACKET/BODY"));
      if (logger.isDebugEnabled()) {
        logger.debug("decode(DbPool, BLEndorse, String) - ========发送批改确认数据成功" );
      }
      //回写批改确认码到批改单确认表中
      this.updateCIEndorValid(dbpool,blEndorse,flag);
      //更新手续费相对应信息
      this.updatePrpDciCommission(dbpool,blEndorse,flag);
    }
    catch (Exception ex) {
      // The exception is printed and rethrown unchanged, and the finally block still closes the
      // pool.
      ex.printStackTrace();
      throw ex;
    }
    finally{
      dbpool.close();
    }
  }


  /**
   * Returns 1 only when RESPONSE_CODE is exactly "1"; any other value, such as "0" or "01", gives
   * 0.
   */
  protected int processHead(Node node) throws Exception {
    int type = 1;
    String responseCode = XMLUtils.getChildNodeValue(node, "RESPONSE_CODE");
    if (!responseCode.equals("1")) {
      type = 0;
    }
    return type;
  }

  /**
   * BASE_PART is the only body element read.
   */
  protected void processBody(BLEndorse blEndorse, Node node) throws Exception {
    this.processBasePart(blEndorse, XMLUtils.getChildNodeByTagName(node, "BASE_PART"));
  }

  /**
   * Expects at least one CIEndorValid entry, because entry 0 is written without a size check.
   */
  protected void processBasePart(BLEndorse blEndorse, Node node) throws Exception {
    String amendConfirmNo = XMLUtils.getChildNodeValue(node, "AMEND_CONFIRM_NO");
    blEndorse.getBLCIEndorValid().getArr(0).setValidNo(amendConfirmNo);
    blEndorse.getBLCIEndorValid().getArr(0).setValidStatus("1");
    //判断手续费标志。
    String strCommissionDate = AppConfig.get("sysconst.COMMISSION_PLATFORM");
    int CompareResult = 0;
    String strInputDate = blEndorse.getBLPrpPmain().getArr(0).getInputDate();
    // Only a compare result of 1 lets the commission amount decide the flag; any other result sets
    // flag "2".
    CompareResult = PubTools.compareDate(strInputDate, strCommissionDate);
    String DisFee="";
    String DisRate="";
    double ChangeDisFee = 0.0;
    // DisFee and DisRate come from the first PrpCommission row only. If there is no row, or DisFee
    // is null or empty, ChangeDisFee stays 0.0. A non-numeric DisFee makes Double.valueOf throw.
    if (blEndorse.getBLPrpCommission().getSize()>0){
      DisFee=blEndorse.getBLPrpCommission().getArr(0).getDisFee();
      DisRate=blEndorse.getBLPrpCommission().getArr(0).getDisRate();
      if (DisFee!=null&& !"".equals(DisFee)){
        ChangeDisFee=Double.valueOf(DisFee).doubleValue();
      }
    }
    if(blEndorse.getBLPrpDciCommission().getSize()>0){
      // Copies the rate even when it is still "", so updatePrpDciCommission later writes an empty
      // DisRate.
      blEndorse.getBLPrpDciCommission().getArr(0).setDisRate(DisRate);
    }
    // Example with a compare result of 1: DisFee "12.5" gives 12.5 and flag "1", while DisFee
    // "0.00" gives 0.0 and flag "0".
    if (CompareResult == 1) {
      if (ChangeDisFee != 0) {
        blEndorse.getBLCIEndorValid().getArr(0).setCommissionFlag(
          "1");
      }
      else {
        blEndorse.getBLCIEndorValid().getArr(0).setCommissionFlag(
          "0");
      }
    }
    else {
      blEndorse.getBLCIEndorValid().getArr(0).setCommissionFlag(
        "2");
    }
  }

  /**
   * With no CIEndorValid entry, every value stays "", and the UPDATE matches rows whose DemandNo
   * is ''.
   */
  private void updateCIEndorValid(DbPool dbPool, BLEndorse blEndorse,String flag) throws Exception {
    //采集批改确认单信息。
    String validNo = "";
    String validStatus = "";
    String demandNo = "";
    String commissionFlag = "";
    if (blEndorse.getBLCIEndorValid().getSize() > 0) {
      validNo = blEndorse.getBLCIEndorValid().getArr(0).getValidNo();
      validStatus = blEndorse.getBLCIEndorValid().getArr(0).
                    getValidStatus();
      demandNo = blEndorse.getBLCIEndorValid().getArr(0).getDemandNo();
      commissionFlag = blEndorse.getBLCIEndorValid().getArr(0).
                       getCommissionFlag();
    }
    // The string form of validTime must fit the to_date mask 'YYYY-MM-DD HH24:MI:SS' used below,
    // or the database rejects the statement.
    DateTime validTime = new DateTime(DateTime.current(), 16);
    //拼写update语句
    String updateSQL = new StringBuilder(" UPDATE CIEndorValid SET ValidNo = '")
      .append(escapeSql(validNo)).append("' ,")
      .append(" ValidStatus = '").append(escapeSql(validStatus)).append("',")
      .append(" validTime = to_date('").append(validTime).append("','YYYY-MM-DD HH24:MI:SS'), ")
      .append(" commissionFlag = '").append(escapeSql(commissionFlag)).append("', ")
      .append(" flag = '").append(escapeSql(flag)).append("'")
      .append(" WHERE DemandNo = '").append(escapeSql(demandNo)).append("'")
      .toString();
    // Runs on whatever pool is passed in; committing is left to that pool's owner.
    dbPool.update(updateSQL);
    if (logger.isDebugEnabled()) {
      logger.debug(
        "updateCIEndorValid(DbPool, BLEndorse) -  =======批改确认。回写批改确认码成功=======");
    }
  }

  /**
   * 以事务方式访问回写确认单数据。
   * @param blEndorse BLEndorse
   * @param flag String
   * @throws Exception
   */
  private void updateCIEndorValid(BLEndorse blEndorse,String flag) throws Exception{
    // Wraps the update in its own pool and transaction. A failure is rolled back and logged but
    // not rethrown, so the caller cannot tell success from failure.
    DbPool newDbPool = new DbPool();
    try {
      //数据库链接池初始化
      newDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      newDbPool.beginTransaction();
      updateCIEndorValid(newDbPool, blEndorse,flag);
      newDbPool.commitTransaction();
    } catch (Exception exception) {
      newDbPool.rollbackTransaction();
      logger.error("updateCIEndorValid(DbPool, BLEndorse)", exception);
    } finally{
      newDbPool.close();
    }
  }

  private void updatePrpDciCommission(DbPool dbPool, BLEndorse blEndorse,String flag) throws Exception {
    //采集手续费基本表信息
    String disRate = "";
    // Reads entry 0 of PrpPhead without a size check, so an empty list fails here before any SQL
    // is built.
    String endorseNo = blEndorse.getBLPrpPhead().getArr(0).getEndorseNo();
    String endorType = blEndorse.getBLPrpPhead().getArr(0).getEndorType();
    if (blEndorse.getBLPrpDciCommission().getSize() > 0) {
      disRate = blEndorse.getBLPrpDciCommission().getArr(0).getDisRate();
    }
    DateTime confirmDate = new DateTime(DateTime.current(), 16);
    //拼写update语句
    String updateSQL = new StringBuilder(" UPDATE PrpDciCommission SET DisRate = '")
      .append(escapeSql(disRate)).append("' ,")
      .append(" confirmDate = to_date('").append(confirmDate).append("','YYYY-MM-DD HH24:MI:SS') ")
      .append(" WHERE EndorseNo = '").append(escapeSql(endorseNo)).append("'")
      .append(" AND EndorType = '").append(escapeSql(endorType)).append("'")
      .toString();
    // The WHERE clause on EndorseNo and EndorType can match several rows, and all of them receive
    // the same DisRate and confirmDate.
    dbPool.update(updateSQL);
    if (logger.isDebugEnabled()) {
      logger.debug(
        "updatePrpDciCommission(DbPool, BLEndorse) -  =======批改确认。回写手续费批改配置表的信息成功=======");
    }
  }

  /**
   * 以事务方式访问回写手续费数据。
   * @param blEndorse BLEndorse
   * @param flag String
   * @throws Exception
   */
  private void updatePrpDciCommission(BLEndorse blEndorse,String flag) throws Exception{
    // Same pattern as the transactional CIEndorValid overload: its own pool, a rollback on error,
    // and errors logged instead of propagated.
    DbPool newDbPool = new DbPool();
    try {
      //数据库链接池初始化
      newDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      newDbPool.beginTransaction();
      updatePrpDciCommission(newDbPool, blEndorse,flag);
      newDbPool.commitTransaction();
    } catch (Exception exception) {
      newDbPool.rollbackTransaction();
      logger.error("updatePrpDciCommission(DbPool, BLEndorse)", exception);
    } finally{
      newDbPool.close();
    }
  }

  //SQL字符串字面量中的单引号转义，null原样返回
  private static String escapeSql(String value) {
    // Returning null means StringBuilder.append writes the text null between the quotes. For
    // example, a null demandNo yields WHERE DemandNo = 'null'.
    if (value == null) {
      return null;
    }
    // Doubling each quote keeps the value inside its literal, so O'Brien becomes O''Brien.
    return value.replace("'", "''");
  }
}
