/*
 * Decodes the XML reply to a payment-registration request, gathers the results in memory, and
 * stores them in one database transaction. The entry point is decode. It checks HEAD first, where
 * a code of "0" throws. It then reads BODY: one header record from SUCCEED_GROUP, one detail
 * record per succeeded policy or amendment, and, when the code is "2", one error record per failed
 * item. Each detail and error record needs its certificate number from a lookup that must return
 * exactly one row. The three buffer fields are filled during parsing and saved together only after
 * parsing has finished.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIPayFeeInf;
import com.sylarix.indiv.ci.blsvr.BLCIPayFeeInfSub;
import com.sylarix.indiv.ci.blsvr.BLCIPayFeeInfSubError;
import com.sylarix.indiv.ci.schema.CIPayFeeInfSchema;
import com.sylarix.indiv.ci.schema.CIPayFeeInfSubErrorSchema;
import com.sylarix.indiv.ci.schema.CIPayFeeInfSubSchema;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Holds parse results in instance fields between processBody and the save step, so the header,
 * detail and error records written by one decode call all come from the same reply.
 */
public class PayRegister31Decoder {

  public static void main(String[] args) throws Exception {
  }

  /**缴费登记接口3.1的缓冲变量 */
  private BLCIPayFeeInf blCIPayFeeInf = new BLCIPayFeeInf();
  /**
   * Receives one detail record per succeeded policy (type "T") or amendment (type "E"), filled by
   * processPolicySucceedList and processAmendSucceedList.
   */
  private BLCIPayFeeInfSub blCIPayFeeInfSub = new BLCIPayFeeInfSub();
  /**
   * Receives the failed-item records, filled only when processLostGroup runs, which happens when
   * the response code is "2".
   */
  private BLCIPayFeeInfSubError blCIPayFeeInfSubError = new BLCIPayFeeInfSubError();

  public PayRegister31Decoder() {
  }

  /**
   * 分析缴费登记应答XML报文
   * @param content String 缴费登记应答XML报文
   * @param billNo String 保单号码
   * @param payType String 缴费方式
   * @param bankNo String 银行代码
   * @param strComCodeNow String 受理机构代码
   * @param strUserCode String 操作员代码
   * @param bankAccounts String 银行账号
   * @throws Exception
   * @return String[]
   */
  public String[] decode(String content, String billNo, String payType,
                         String bankNo, String strComCodeNow, String strUserCode, String bankAccounts) throws Exception {
    String[] payMentNO = {"", ""};
    String responseCode = "";

    //解析报文
    Document document = ConversionDocument.createW3CDocument(content);
    // The pool is created here but opened only after both parse steps succeed, so a failure reply
    // or a failed lookup throws before any connection is opened.
    DbPool dbpool = new DbPool();

    //解析报文据头部分
    responseCode = processHead(XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD"));
    //解析报文据体部分
    payMentNO = processBody(responseCode, XMLUtils.getChildNodeByPath(document, "/PACKET/BODY"), billNo, payType, bankNo, strComCodeNow, strUserCode, bankAccounts);

    //插入解析结果到数据库
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      // All three saves share this transaction: header first, then details, then errors. If any
      // save throws, nothing from this reply is kept.
      dbpool.beginTransaction();

      this.blCIPayFeeInf.save(dbpool);
      this.blCIPayFeeInfSub.save(dbpool);
      this.blCIPayFeeInfSubError.save(dbpool);

      dbpool.commitTransaction();
    }
    catch (Exception e) {
      // Rolls back before rethrowing, so the caller gets the original exception and no partial
      // rows are left behind.
      dbpool.rollbackTransaction();

      throw e;
    }
    finally {
      // Runs on both success and failure, so the connection opened above is always released once
      // it has been opened.
      dbpool.close();
    }

    // Element 0 is the CIRC_PAYMENT_NO from SUCCEED_GROUP. Element 1 is the concatenated failure
    // text, which stays "" unless the response code was "2".
    return payMentNO;
  }

  /**
   * 解析应答XML报文的头部部分
   * @param node Node 包含头部部分的结点
   * @throws Exception
   * @return String 应答字段
   */
  protected String processHead(Node node) throws Exception {
    // A code of "0" means the whole request failed, and the server's ERROR_MESSAGE becomes the
    // exception text. Any other code, such as "1" or "2", is returned so that processBody can
    // decide whether to read LOST_GROUP.
    String responseCode = XMLUtils.getChildNodeValue(node, "RESPONSE_CODE");

    if (responseCode.equals("0")) {
      //抛出异常，错误信息存于ERROR_MESSAGE中
      String errorMessage = XMLUtils.getChildNodeValue(node, "ERROR_MESSAGE");

      throw new Exception(errorMessage);
    }

    return responseCode;
  }

  /**
   * 解析应答XML报文的体部部分
   * @param responseCode String 请求响应代码
   * @param node Node 包含体部部分的结点
   * @throws Exception
   * @return String[] 流水号和失败信息
   */
  protected String[] processBody(String responseCode, Node node, String billNo,
                                 String payType, String bankNo, String strComCodeNow, String strUserCode, String bankAccounts) throws Exception {
    ChgDate chgDate = new ChgDate();
    String[] payMentNO = {"", ""};
    String operateDate = "";
    String payMentStartDate = "";
    String payMentEndDate = "";
    String sumPremium = "";
    CIPayFeeInfSchema ciPayFeeInfSchema = new CIPayFeeInfSchema();
    // Keeps the BODY node, because the parameter node is about to be replaced by SUCCEED_GROUP,
    // while the LOST_GROUP lookup further down still needs BODY as its starting point.
    Node bodyNode = node;

    //请求成功部分
    node = XMLUtils.getChildNodeByPath(node, "/BASE_PART/SUCCEED_GROUP");

    //流水号
    payMentNO[0] = XMLUtils.getChildNodeValue(node, "CIRC_PAYMENT_NO");
    //缴费起期
    payMentStartDate = XMLUtils.getChildNodeValue(node, "PAYMENT_START_DATE");
    //缴费止期
    payMentEndDate = XMLUtils.getChildNodeValue(node, "PAYMENT_END_DATE");
    //保费小计
    sumPremium = XMLUtils.getChildNodeValue(node, "SUM_PREMIUM");
    //操作时间
    operateDate = chgDate.getCurrentTime("yyyy-MM-dd HH:mm:ss");

    // Turns compact digit strings into dashed form. For example, "12345678901234" becomes
    // "1234-56-78 90:12:34". A value with fewer than 8 characters throws IllegalArgumentException,
    // which aborts the decode.
    payMentStartDate = this.correctDateTime(payMentStartDate);
    payMentEndDate = this.correctDateTime(payMentEndDate);

    ciPayFeeInfSchema.setPayMentNO(payMentNO[0]);
    ciPayFeeInfSchema.setBankAccounts(bankAccounts);
    ciPayFeeInfSchema.setOperateDate(operateDate);
    ciPayFeeInfSchema.setPayMentStartDate(payMentStartDate);
    ciPayFeeInfSchema.setPayMentEndDate(payMentEndDate);
    ciPayFeeInfSchema.setSumPremium(sumPremium);
    ciPayFeeInfSchema.setWarrantBank(bankNo);
    ciPayFeeInfSchema.setWarrantNo(billNo);
    ciPayFeeInfSchema.setComCode(strComCodeNow);
    ciPayFeeInfSchema.setOperateCode(strUserCode);
    ciPayFeeInfSchema.setFlag("0");
    ciPayFeeInfSchema.setPayMethod(payType);
    // Queues the header record. It carries the caller's policy number, bank, account, office and
    // operator alongside the values from the reply.
    this.blCIPayFeeInf.setArr(ciPayFeeInfSchema);

    //预录单请求成功列表
    this.processBookingSucceedList(payMentNO[0],
                                   XMLUtils.getChildNodeByTagName(
        node, "BOOKING_SUCCEED_LIST"));

    //保单请求成功列表
    this.processPolicySucceedList(payMentNO[0],
                                  XMLUtils.getChildNodeByTagName(
        node, "POLICY_SUCCEED_LIST"));

    //批改请求成功列表
    this.processAmendSucceedList(payMentNO[0],
                                 XMLUtils.getChildNodeByTagName(
        node, "AMEND_SUCCEED_LIST"));
    //请求部分成功
    if("2".equals(responseCode)){
      payMentNO[1] = this.processLostGroup(payMentNO[0],
                                           XMLUtils.getChildNodeByTagName(bodyNode,
          "BASE_PART"));
    }
    return payMentNO;
  }

  /**
   * 处理请求成功部分
   * @param payMentNO String 缴费流水号
   * @param node Node 包含请求成功部分的结点
   * @throws Exception
   */
  protected void processSucceedGroup(String payMentNO, Node node) throws
      Exception {
  }

  /**
   * 处理预录单请求成功列表
   * @param payMentNO String 缴费流水号
   * @param node Node 包含预录单请求成功列表的结点
   * @throws Exception
   */
  protected void processBookingSucceedList(String payMentNO, Node node) throws
      Exception {
  }

  /**
   * 处理保单请求成功列表
   * @param payMentNO String 缴费流水号
   * @param node Node 包含保单请求成功列表的结点
   * @throws Exception
   */
  protected void processPolicySucceedList(String payMentNO, Node node) throws
      Exception {
    // Each PROCONFIRM_SEQUENCE_NO element must contain a text child, because its first child's
    // value is read directly.
    Node[] nodes = XMLUtils.getChildNodesByTagName(node,
        "PROCONFIRM_SEQUENCE_NO");
    String certiType = "T";
    String iWherePart = "";
    String preValidNO = "";
    String proposalNo = "";
    BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();

    for (int i = 0; i < nodes.length; i++) {
      CIPayFeeInfSubSchema ciPayFeeInfSubSchema = new
          CIPayFeeInfSubSchema();
      //预确认序号
      preValidNO = nodes[i].getFirstChild().getNodeValue();
      //取单证号码
      iWherePart = new StringBuilder("PreValidNO = '").append(escapeSql(preValidNO)).append(
          "'").toString();
      // The same query object is reused on every pass. The result must contain exactly one row:
      // zero or several matches throw and abandon the whole reply before anything is saved.
      blCIInsureDemand.query(iWherePart);

      if (blCIInsureDemand.getSize() != 1) {
        throw new Exception(new StringBuilder(
            "未查找到预确认码为").append(
            preValidNO).append("的记录").toString());
      }
      // The proposal number from the single matched row becomes the certificate number, linking
      // the payment serial to the pre-confirmation code.
      proposalNo = blCIInsureDemand.getArr(0).getProposalNo();
      ciPayFeeInfSubSchema.setPayMentNO(payMentNO); //缴费流水号
      ciPayFeeInfSubSchema.setCertiType(certiType); //单证类型
      ciPayFeeInfSubSchema.setPreValidNO(preValidNO); //预确认序号
      ciPayFeeInfSubSchema.setCertiNo(proposalNo); //单证号
      ciPayFeeInfSubSchema.setFlag("0"); //标志
      this.blCIPayFeeInfSub.setArr(ciPayFeeInfSubSchema);
    }
  }

  /**
   * 处理批改请求成功列表
   * @param payMentNO String 缴费流水号
   * @param node Node 包含批改请求成功列表的结点
   * @throws Exception
   */
  protected void processAmendSucceedList(String payMentNO, Node node) throws
      Exception {
    Node[] nodes = XMLUtils.getChildNodesByTagName(node,
        "AMEND_QUERY_NO");
    String certiType = "E";
    String iWherePart = "";
    String deMandNo = "";
    String endorseNo = "";
    BLCIEndorValid blCIEndorValid = new BLCIEndorValid();

    for (int i = 0; i < nodes.length; i++) {
      CIPayFeeInfSubSchema ciPayFeeInfSubSchema = new
          CIPayFeeInfSubSchema();
      //批改查询码
      deMandNo = nodes[i].getFirstChild().getNodeValue();
      //取单证号码
      iWherePart = new StringBuilder("Endorsedemandno = '").append(escapeSql(deMandNo)).append(
          "'").toString();
      // Looks up the amendment by the Endorsedemandno column. As with policies, anything other
      // than exactly one match aborts the decode.
      blCIEndorValid.query(iWherePart);

      if (blCIEndorValid.getSize() != 1) {
        throw new Exception(new StringBuilder(
            "未查找到查询码为").append(
            deMandNo).append("的记录").toString());
      }
      endorseNo = blCIEndorValid.getArr(0).getEndorseNo();
      ciPayFeeInfSubSchema.setPayMentNO(payMentNO); //缴费流水号
      ciPayFeeInfSubSchema.setCertiType(certiType); //单证类型
      ciPayFeeInfSubSchema.setDemandNO(deMandNo); //批改查询码
      ciPayFeeInfSubSchema.setCertiNo(endorseNo); //单证号
      this.blCIPayFeeInfSub.setArr(ciPayFeeInfSubSchema);
    }
  }

  /**
   * 处理请求失败部分
   * @param payMentNO String 缴费流水号
   * @param node Node 包含请求失败部分的结点
   * @throws Exception
   * @return String 错误失败信息
   */
  protected String processLostGroup(String payMentNO, Node node) throws
      Exception {
    String errorMessage = "";
    String errorMessage1 = "";
    String errorMessage2 = "";
    String errorMessage3 = "";

    // Descends from BASE_PART to LOST_GROUP, so the three failure lists below are searched under
    // the failure section and not under SUCCEED_GROUP.
    node = XMLUtils.getChildNodeByPath(node, "LOST_GROUP");

    //处理预录单请求失败列表
    errorMessage1 = this.processBookingLostList(payMentNO,
                                                XMLUtils.getChildNodeByTagName(
        node, "BOOKING_LOST_LIST"));

    //处理保单请求失败列表
    errorMessage2= this.processPolicyLostList(payMentNO,
                                              XMLUtils.getChildNodeByTagName(
        node, "POLICY_LOST_LIST"));

    //处理批改请求失败列表
    errorMessage3= this.processAmendLostList(payMentNO,
                                             XMLUtils.getChildNodeByTagName(
        node, "AMEND_LOST_LIST"));
    // Returns only the first non-empty message, in the order booking, policy, amendment. If both
    // the policy and amendment lists produced text, only the policy text is returned, although
    // error records for both are still queued.
    if(!"".equals(errorMessage1)){
      errorMessage = errorMessage1;
    }else if(!"".equals(errorMessage2)){
      errorMessage = errorMessage2;
    }else if(!"".equals(errorMessage3)){
      errorMessage = errorMessage3;
    }

    return errorMessage;
  }

  /**
   * 处理预录单请求失败列表
   * @param payMentNO String 缴费流水号
   * @param node Node 包含预录单请求失败列表的结点
   * @throws Exception
   */
  protected String processBookingLostList(String payMentNO, Node node) throws
      Exception {
      return "";
  }

  /**
   * 处理保单请求失败列表
   * @param payMentNO String 缴费流水号
   * @param node Node 包含保单请求失败列表的结点
   * @throws Exception
   */
  protected String processPolicyLostList(String payMentNO, Node node) throws
      Exception {
    Node[] nodes = XMLUtils.getChildNodesByTagName(node, "LOST_LIST");
    String errorMessageForReturn = "";
    String certiType = "T";
    String iWherePart = "";
    String preValidNO = "";
    String proposalNo = "";
    String errorMessage = "";
    CIPayFeeInfSubErrorSchema ciPayFeeInfSubErrorSchema = new CIPayFeeInfSubErrorSchema();
    BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();

    // Each LOST_LIST child supplies a pre-confirmation code and its reason. The certificate number
    // is resolved the same way as on the success path, so an unknown code throws here too.
    for (int i = 0; i < nodes.length; i++) {
      //预确认序号
      preValidNO = XMLUtils.getChildNodeValue(nodes[i],
                                              "PROCONFIRM_SEQUENCE_NO");
      //错误信息
      errorMessage = XMLUtils.getChildNodeValue(nodes[i], "ERROR_MESSAGE");

      //取单证号码
      iWherePart = new StringBuilder("PreValidNO = '").append(escapeSql(preValidNO)).append(
          "'").toString();
      blCIInsureDemand.query(iWherePart);

      if (blCIInsureDemand.getSize() != 1) {
        throw new Exception(new StringBuilder(
            "未查找到预确认码为").append(
            preValidNO).append("的记录").toString());
      }
      proposalNo = blCIInsureDemand.getArr(0).getProposalNo();

      //记录数据库错误表
      ciPayFeeInfSubErrorSchema.setPayMentNO(payMentNO); //缴费流水号
      ciPayFeeInfSubErrorSchema.setCertiType(certiType); //单证类型
      ciPayFeeInfSubErrorSchema.setPreValidNO(preValidNO); //预确认序号
      ciPayFeeInfSubErrorSchema.setCertiNo(proposalNo); //单证号
      ciPayFeeInfSubErrorSchema.setErrorReason(errorMessage); //失败原因
      this.blCIPayFeeInfSubError.setArr(ciPayFeeInfSubErrorSchema);

      // Appends one "<br>"-prefixed entry per failure. For two failures, P1 with reason A and P2
      // with reason B, the result is "<br>P1缴费登记失败，原因：A; <br>P2缴费登记失败，原因：B; ".
      errorMessageForReturn = new StringBuilder(
          errorMessageForReturn).append("<br>").append(
          proposalNo).append("缴费登记失败，原因：").append(
          errorMessage).append("; ").toString();
    }

    return errorMessageForReturn;
  }

  /**
   * 处理批改请求失败列表
   * @param payMentNO String 缴费流水号
   * @param node Node 包含批改请求失败列表的结点
   * @throws Exception
   */
  protected String processAmendLostList(String payMentNO, Node node) throws
      Exception {
    Node[] nodes = XMLUtils.getChildNodesByTagName(node, "LOST_LIST");
    String errorMessageForReturn = "";
    String certiType = "E";
    String iWherePart = "";
    String deMandNo = "";
    String endorseNo = "";
    String errorMessage = "";
    CIPayFeeInfSubErrorSchema ciPayFeeInfSubErrorSchema = new CIPayFeeInfSubErrorSchema();
    BLCIEndorValid blCIEndorValid = new BLCIEndorValid();

    for (int i = 0; i < nodes.length; i++) {
      //批改查询码
      deMandNo = XMLUtils.getChildNodeValue(nodes[i], "AMEND_QUERY_NO");
      //错误信息
      errorMessage = XMLUtils.getChildNodeValue(nodes[i], "ERROR_MESSAGE");

      //取批单号
      iWherePart = new StringBuilder("DeMandNo = '").append(escapeSql(deMandNo)).append("'").
          toString();
      blCIEndorValid.query(iWherePart);

      if (blCIEndorValid.getSize() != 1) {
        throw new Exception(new StringBuilder(
            "未查找到查询码为").append(
            deMandNo).append("的记录").toString());
      }
      endorseNo = blCIEndorValid.getArr(0).getEndorseNo();

      //记录数据库错误表
      ciPayFeeInfSubErrorSchema.setPayMentNO(payMentNO); //缴费流水号
      ciPayFeeInfSubErrorSchema.setCertiType(certiType); //单证类型
      ciPayFeeInfSubErrorSchema.setDemandNO(deMandNo); //批改查询码
      ciPayFeeInfSubErrorSchema.setCertiNo(endorseNo); //单证号
      ciPayFeeInfSubErrorSchema.setErrorReason(errorMessage); //失败原因
      this.blCIPayFeeInfSubError.setArr(ciPayFeeInfSubErrorSchema);
      // The message is built the same way as for policies, but the entries name the endorsement
      // number rather than the proposal number.
      errorMessageForReturn = new StringBuilder(
          errorMessageForReturn).append("<br>").append(
          endorseNo).append("缴费登记失败，原因：").append(
          errorMessage).append("; ").toString();
    }

    return errorMessageForReturn;
  }

  //转义SQL字符串常量中的单引号
  private static String escapeSql(String value) {
    // Doubles each single quote so that a value can sit inside the quoted SQL literal built by the
    // callers. For example, "A'B" becomes "A''B". A null value is returned as null.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * A null or empty value gives "". Otherwise at least 8 characters are needed, and only the first
   * 8 are used. For example, "12345678" and "123456789" both give "1234-56-78".
   */
  private String correctDate(String dateString) {
    String result = "";

    if (dateString == null || dateString.equals("")) {
      result = "";
    }
    else if (dateString.length() < 8) {
      throw new IllegalArgumentException(new StringBuilder(
          dateString).append("的日期格式不对，必须为大于8位的纯数字的字符串").toString());
    }
    else {
      result = new StringBuilder(
          dateString.substring(0, 4)).append("-").append(
          dateString.substring(4, 6)).append("-").append(
          dateString.substring(6, 8)).toString();
    }

    return result;
  }

  /**
   * Builds on correctDate and then appends the time parts according to length. Ten characters add
   * " HH", twelve add ":mm", and fourteen add ":ss". Lengths of 9, 11 or 13 leave the last odd
   * character out, and anything past 14 is ignored.
   */
  private String correctDateTime(String dateString) {
    String result = correctDate(dateString);

    // For example, "1234567890" gives "1234-56-78 90". An 8-character value stops at the date.
    if (dateString.length() >= 10) {
      result = new StringBuilder(result).append(" ").append(dateString.
          substring(8, 10)).toString();
    }
    if (dateString.length() >= 12) {
      result = new StringBuilder(result).append(":").append(dateString.
          substring(10, 12)).toString();
    }
    if (dateString.length() >= 14) {
      result = new StringBuilder(result).append(":").append(dateString.
          substring(12, 14)).toString();
    }

    return result;
  }

}
