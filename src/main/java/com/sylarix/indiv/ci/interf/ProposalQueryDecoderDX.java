/*
 * Parses a card payment response whose root element is POS_REQUEST and copies nine of its child
 * element values into a PrpCardSchema. decode turns the string into a DOM document and passes the
 * root node to processPOS_REQUEST, which reads each value by tag name and calls the matching
 * setter. The two private helpers turn compact digit strings into dashed date and date-time text.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.prpall.schema.PrpCardSchema;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.string.ChgDate;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class ProposalQueryDecoderDX {
  // 预定义TSCharSet，用于替换报文中的&
  private static String tsCharset = "%SinoSoft_GS%";

  public void decode(String responseXML, PrpCardSchema prpCardSchema)
      throws Exception {
    // 将特殊字符&替换为预定义字符串后再解析
    Document document = ConversionDocument.createW3CDocument(
        responseXML.replaceAll("&", tsCharset));
    // The raw response string is passed along, but only the node is read from.
    this.processPOS_REQUEST(responseXML, prpCardSchema,
          XMLUtils.getChildNodeByPath(document, "/POS_REQUEST"));
  }

  protected void processPOS_REQUEST(String responseXML,
      PrpCardSchema prpCardSchema, Node node) throws Exception {
    ChgDate chgDate = new ChgDate();
    chgDate.getCurrentTime("yyyy-MM-dd HH:mm");
    // 将节点下面的文本属性转化为schema
    String CARD_NO = null;
    String BUSINESS_COUNT = null;
    String BUSINESS_ID = null;
    String CARDSERIAL_NO = null;
    String SYSTEM_NO = null;
    String AUTHORIZATION_NO = null;
    String OPERATEDATE = null;
    String OPERATETIME = null;
    String PLANFEE = null;
    
    // Each value comes from a direct child of the root element, looked up by its upper-case tag
    // name.
    CARD_NO = XMLUtils.getChildNodeValue(node, "CARD_NO");
    BUSINESS_COUNT = XMLUtils.getChildNodeValue(node, "BUSINESS_COUNT");
    BUSINESS_ID = XMLUtils.getChildNodeValue(node, "BUSINESS_ID");
    CARDSERIAL_NO = XMLUtils.getChildNodeValue(node, "CARDSERIAL_NO");
    SYSTEM_NO = XMLUtils.getChildNodeValue(node, "SYSTEM_NO");
    AUTHORIZATION_NO = XMLUtils.getChildNodeValue(node, "AUTHORIZATION_NO");
    OPERATEDATE = XMLUtils.getChildNodeValue(node, "OPERATEDATE");
    OPERATETIME = XMLUtils.getChildNodeValue(node, "OPERATETIME");
    
    PLANFEE = XMLUtils.getChildNodeValue(node, "PLANFEE");
    prpCardSchema.setCardNo(CARD_NO);
    prpCardSchema.setBusinessCount(BUSINESS_COUNT);
    prpCardSchema.setBusinessID(BUSINESS_ID);
    prpCardSchema.setCardSerialNo(CARDSERIAL_NO);
    prpCardSchema.setSystemNo(SYSTEM_NO);
    prpCardSchema.setAuthorizationNo(AUTHORIZATION_NO);
    prpCardSchema.setOperateDate(OPERATEDATE);
    prpCardSchema.setOperateTime(OPERATETIME);
    prpCardSchema.setPlanfee(PLANFEE);
  }

  /**
   * 处理返回YYYYMMDD格式字符串 大于8位
   *
   * @param Date
   * @return String
   */
  private String correctDate(String Date) {
    // Null or empty input gives "" and input shorter than 8 characters throws. Otherwise the first
    // 8 characters are split as year, month and day, so "20240301" gives "2024-03-01" and any
    // extra characters are ignored. The characters are not checked to be digits.
    if ((Date == null) || (Date.equals("")))
      return "";
    if (Date.length() < 8)
      throw new IllegalArgumentException(Date + "的日期格式不对，必须为大于8位的纯数字的字符串");
    return Date.substring(0, 4) + "-"
        + Date.substring(4, 6) + "-" + Date.substring(6, 8);
  }

  /**
   * 处理返回YYYYMMDDHHMMSS格式字符串
   *
   * @param DateTime
   * @return String
   */
  private String correctDateTime(String DateTime) {
    // Appends hour, minute and second only as far as the length allows. "20240301150405" gives
    // "2024-03-01 15:04:05", a 10-character input gives "2024-03-01 15", and a 9-character input
    // gives only the date.
    String strCorrectedDateTime = correctDate(DateTime);
    if (DateTime.length() >= 10)
      strCorrectedDateTime = strCorrectedDateTime + " "
          + DateTime.substring(8, 10);
    if (DateTime.length() >= 12)
      strCorrectedDateTime = strCorrectedDateTime + ":"
          + DateTime.substring(10, 12);
    if (DateTime.length() >= 14)
      strCorrectedDateTime = strCorrectedDateTime + ":"
          + DateTime.substring(12, 14);
    return strCorrectedDateTime;
  }
}
