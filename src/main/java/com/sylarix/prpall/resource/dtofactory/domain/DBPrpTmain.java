/*
 * Adds two PrpTmain operations to DBPrpTmainBase, both run through the inherited dbManager. One
 * updates a row by proposal number using a caller-supplied SET clause. The other counts proposals
 * whose print number and visa code also appear in vsMark for one user.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpTmain extends DBPrpTmainBase {
  private static Log logger = LogFactory
      .getLog(DBPrpTmain.class);

  public DBPrpTmain(DBManager dbManager) {
    super(dbManager);
  }

  /**
   * 根据投保单号更新表中数据 <br>
   *
   * @param proposalNo
   *            String 投保单号
   * @param set
   *            String 要更新的字段
   * @exception Exception
   */
  public void update(String proposalNo, String set) throws Exception {
    StringBuffer sql = new StringBuffer(200);
    sql.append("UPDATE PrpTmain SET ");
    // set is inserted verbatim, so it must be a complete assignment list; for example "Flag='1'"
    // gives UPDATE PrpTmain SET Flag='1' WHERE ProposalNo=?.
    sql.append(set);
    sql.append(" WHERE ProposalNo=?");
    if (logger.isDebugEnabled()) {
      // The debug text is built only when debug logging is on and writes the proposal number in as
      // a quoted literal; the executed statement still binds it at placeholder 1.
      StringBuffer debugSql = new StringBuffer(sql.length() * 4);
      debugSql.append(sql);

      debugSql.append("WHERE ");
      debugSql.append("ProposalNo=").append("'").append(proposalNo).append(
          "'");
      logger.debug(debugSql.toString());
    }
    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, proposalNo);
    dbManager.executePreparedUpdate();
  }
  
  /**
   * 根据指定的保单印刷号、签单单证种类、当前保单主键等参数，获取保单印刷号被占用的数量 <br>
   *
   * @param printNo
   *            保单印刷号
   * @param visaCode
   *            单证种类
   * @param proposalNo
   *            当前保单主键
   * @param userCode
   *            当前用户
   * @return int 保单印刷号被占用的数量
   * @exception Exception
   */
  public int getPrintNoCount(String printNo, String visaCode,
      String proposalNo, String userCode) throws Exception {
    int count = -1;

    StringBuffer sql = new StringBuffer(100);
    sql.append("SELECT count(*) ");
    sql.append("FROM PrpTmain tm,vsMark k ");
    // The join pairs each proposal's print number and visa code with a vsMark serial number and
    // visa code.
    sql.append("WHERE tm.printno=k.visaserialno");
    sql.append(" and tm.visacode=k.visacode");
    sql.append(" and tm.printno=?");
    sql.append(" and k.visacode=?");
    sql.append(" and k.usercode=?");
    // The optional exclusion is appended last, so its placeholder is 4, after printNo, visaCode
    // and userCode.
    boolean hasProposalNo = proposalNo != null && !"".equals(proposalNo);
    if (hasProposalNo) {
      sql.append(" and tm.proposalNo != ?");
    }
    if (logger.isDebugEnabled()) {
      logger.debug(sql.toString());
    }
    dbManager.prepareStatement(sql.toString());
    dbManager.setString(1, printNo);
    dbManager.setString(2, visaCode);
    dbManager.setString(3, userCode);
    if (hasProposalNo) {
      dbManager.setString(4, proposalNo);
    }
    ResultSet resultSet = dbManager.executePreparedQuery();
    // A count(*) query returns one row, so next() is called without checking its result.
    resultSet.next();
    count = dbManager.getInt(resultSet, 1);
    resultSet.close();
    return count;
  }


}
