/*
 * Stores an XML message as a log record: the first PrpJLog schema held by a proposal receives the
 * content and is inserted in its own transaction on the DDCCDATASOURCE pool.
 */
package com.sylarix.struts.pub;

import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.dbsvr.tb.DBPrpJLog;
import com.sylarix.prpall.schema.PrpJLogSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.SQLException;

/**
 * <p>Title:数据应收集中公用类</p>
 */
public class RecruitPubDX {

  public RecruitPubDX() {
  }

  /**
   * 写入日志报文内容
   * @param blProposal BLProposal
   * @param xmlContent String
   * @throws SQLException
   * @throws UserException
   */
    public void setQueryRemark(BLProposal blProposal, String xmlContent) throws
        SQLException, UserException {

        DBPrpJLog dbPrpJLog = new DBPrpJLog();
        PrpJLogSchema prpJLogSchema = new PrpJLogSchema();
        DbPool dbpool = new DbPool();

        try {

          // Each call issues a fresh insert of element 0; any exception, including one from an
          // empty log list, is rolled back and swallowed.
          prpJLogSchema = blProposal.getBlPrpJLog().getArr(0);
          prpJLogSchema.setXmlContent(xmlContent);
          dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
          dbpool.beginTransaction();
          dbPrpJLog.insert(prpJLogSchema, dbpool);
          dbpool.commitTransaction();
        }
        catch (Exception ex) {
          dbpool.rollbackTransaction();
          return;
        }
        finally {
          dbpool.close();
        }
    }

}
