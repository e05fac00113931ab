/*
 * Handles the response to a policy cancellation request by checking the packet's HEAD for
 * RESPONSE_CODE 1; any other code raises an exception carrying ERROR_MESSAGE. On success it reads
 * the policy's CIInsureValid row and takes its demand and validation numbers. It combines them
 * with PrpPhead and PrpPmain data into a new CIEndorValid row marked as a cancellation, then saves
 * that row. A private helper rewrites the second character of CIInsureValid.Flag, joining the
 * caller's transaction when a pool is given and otherwise using its own.
 */
package com.sylarix.indiv.ci.national;

import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.interf.ConversionDocument;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/*
 *
 * 全国车船险批改xml解析
 *
 */
public class PolicyCancelNationalDecoder {

  public PolicyCancelNationalDecoder() {
  }

  /**
   * 保单注销信息反馈接口
   *
   * @param blEndorse
   */
  public void decode(DbPool dbPool, BLEndorse blEndorse, String content) throws
      Exception {

    // Only HEAD is read; no BODY content of the response is used.
    Document document = ConversionDocument.createW3CDocument(content);
    // 获取HEAD节点
    Node headNode = XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD");

    // 解析HEAD节点
    processHead(dbPool, blEndorse, headNode);

  }

  protected void processHead(DbPool dbPool, BLEndorse blEndorse,
                             Node node) throws Exception {
    String responseCode = XMLUtils.getChildNodeValue(node, "RESPONSE_CODE");
    // Any code other than "1" aborts before any query or save, so nothing is written for a
    // rejected request.
    if (!responseCode.equals("1")) {
      throw new Exception("保单注销请求数据失败" +
                          XMLUtils.getChildNodeValue(node, "ERROR_MESSAGE"));
    }

    BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
    StringBuilder iWherePart = new StringBuilder();
    // Example: policy P1 yields the condition   policyno ='P1'   after quote escaping.
    iWherePart.append("  policyno ='").append(
        escapeSql(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo()));
    iWherePart.append("'  ");
    blCIInsureValid.query(iWherePart.toString());
    // Only row 0 of the CIInsureValid result supplies both the validation number and the demand
    // number.
    String ConfirmValidNo = blCIInsureValid.getArr(0).getValidNo();

    BLCIEndorValid blCIEndorValid = new BLCIEndorValid();

    CIEndorValidSchema ciEndorValidSchema = new CIEndorValidSchema();

    // PolicyNo and ValidDate come from PrpPhead, while EndorseNo and ChgPremium come from
    // PrpPmain, each taken from the first row.
    ciEndorValidSchema.setPolicyNo(blEndorse.getBLPrpPhead().getArr(0).
                                   getPolicyNo());

    ciEndorValidSchema.setEndorseNo(blEndorse.getBLPrpPmain().getArr(0).
                                    getEndorseNo());
    ciEndorValidSchema.setChgPremium(blEndorse.getBLPrpPmain().getArr(0).
                                     getChgPremium());
    ciEndorValidSchema.setDemandNo(blCIInsureValid.getArr(0).getDemandNo());
    ciEndorValidSchema.setEndorseReasonCode("");
    ciEndorValidSchema.setEndorseReasonDesc("保单注销");
    ciEndorValidSchema.setErrorMessage("");
    ciEndorValidSchema.setFlag("19");
    ciEndorValidSchema.setPolicyValidNo(ConfirmValidNo);
    ciEndorValidSchema.setPtext("保单注销");
    ciEndorValidSchema.setValidStatus("1");
    ciEndorValidSchema.setValidTime(blEndorse.getBLPrpPhead().getArr(0).
                                    getValidDate());

    blCIEndorValid.setArr(ciEndorValidSchema);
    // With a caller's pool the save joins that pool's transaction; otherwise it saves on its own.
    if (dbPool != null) {
      blCIEndorValid.save(dbPool);
    }
    else {
      blCIEndorValid.save();
    }

  }

  /** 转义SQL字符串常量中的单引号 */
  private static String escapeSql(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  private void updateCIInsureValid(DbPool dbPool, BLEndorse blEndorse,
                                   int flag) throws Exception {
    // The argument is inverted: 1 becomes 0, and every other value becomes 1.
    if (flag == 1) {
      flag = 0;
    }
    else {
      flag = 1;
    }
    StringBuilder updateSQL = new StringBuilder();
    // Only the second character is rewritten, because SUBSTR keeps the first character and the new
    // digit is appended. For example, a Flag of 11 with argument 1 becomes 10.
    updateSQL.append(" UPDATE CIInsureValid SET Flag = SUBSTR(Flag,1,1)||'").
        append(flag).append("'");
    updateSQL.append(" WHERE PolicyNo = '").append(escapeSql(blEndorse.getBLPrpPmain().
        getArr(0).getPolicyNo()));
    updateSQL.append("'");
    if (dbPool != null) {
      dbPool.update(updateSQL.toString());
    }
    else {
      // Without a caller pool, the update gets its own connection on DDCCDATASOURCE and its own
      // transaction, and the finally block closes that connection.
      DbPool newDbPool = new DbPool();
      try {
        // 连接成功则执行操作
        newDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        newDbPool.beginTransaction();
        newDbPool.update(updateSQL.toString());
        newDbPool.commitTransaction(); // 提交事务
      }
      catch (Exception e) { // SQL或连接异常时,则执行异常处理
        newDbPool.rollbackTransaction(); // 回滚事务
        e.printStackTrace(); // 打印与此Throwable对象相关的栈回溯记录
      }
      finally {
        newDbPool.close(); // 关闭连接池
      }
    }
  }

}
