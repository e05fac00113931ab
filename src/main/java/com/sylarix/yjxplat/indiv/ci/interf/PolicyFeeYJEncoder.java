/*
 * Builds the XML text of a T01 premium request from one payment record. encodeT01 appends an XML
 * declaration naming GBK, then a PACKET element. The PACKET holds HEAD, with the user and password
 * from AppConfig plus the request type, and BODY, with a single PREMIUM_INFO block. correctDate
 * turns the record's dates into digit strings, and the received date is the current day as
 * yyyyMMdd. addNode XML-escapes every element value. The result is returned as a String with no
 * byte conversion done here.
 */
package com.sylarix.yjxplat.indiv.ci.interf;

import com.sylarix.sff.schema.PrpJpayRefRecSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PolicyFeeYJEncoder
{
  public PolicyFeeYJEncoder()
  {
  }
  
  public String encodeT01(PrpJpayRefRecSchema iPrpJpayRefRecSchema,String strPolicySequenceNo) throws Exception
  {
    // The 4000-character capacity only presizes the buffer; longer packets still make it grow.
    StringBuffer buf = new StringBuffer(4000);
    addXMLHead(buf);
    addPacket(buf, iPrpJpayRefRecSchema,strPolicySequenceNo);
    return buf.toString();
  }
  
  protected void addPacket(StringBuffer buf, PrpJpayRefRecSchema iPrpJpayRefRecSchema,String strPolicySequenceNo) throws Exception
  {
    buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
    addHead(buf,"T01");
    addBody(buf, iPrpJpayRefRecSchema,strPolicySequenceNo);
    buf.append("</PACKET>");
  }
  
  protected void addXMLHead(StringBuffer buf)
  {
    buf.append("<?xml version=\"1.0\" encoding=\"GBK\"?>");
  }

  protected void addHead(StringBuffer buf,String type) throws Exception
  {
    buf.append("<HEAD>");
    addNode(buf,"USER", AppConfig.get("sysconst.CI_HEALINSURED_USER"));
    addNode(buf,"PASSWORD", AppConfig.get("sysconst.CI_HEALINSURED_PASSWORD"));
    addNode(buf,"REQUEST_TYPE", type);
    buf.append("</HEAD>");
  }
  
  protected void addBody(StringBuffer buf, PrpJpayRefRecSchema iPrpJpayRefRecSchema,String strPolicySequenceNo) throws Exception
  {
    
    buf.append("<BODY>");
    addPremiumInfo(buf, iPrpJpayRefRecSchema,strPolicySequenceNo);
    buf.append("</BODY>");
  }


  protected void addPremiumInfo(StringBuffer buf, PrpJpayRefRecSchema iPrpJpayRefRecSchema,String strPolicySequenceNo) throws Exception
  {
      String strCustomerSequenceNo = "";
      String strFeeId = "";
      String strPayDueDate = ""; //应收日期
      String strPremiumRecievedDate = "";//收款日期
      String strPremiumAmount = "";//收费金额
      String strFeeStatus = "";//缴费状态
      String strPayFromDate = "";//使用起始日期
      String strPayEndDate = "";//使用结束日期
      double PremiumAmount = 0;//收费金额
      

      strPayDueDate = correctDate(iPrpJpayRefRecSchema.getPlanDate());      
      SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
      Date date = new Date();
      strPremiumRecievedDate = sf.format(date);
      // PremiumAmount starts at 0, so it ends up holding just the plan fee after
      // ChgData.chgStrZero, parsed as a double. A text that is still not numeric makes parseDouble
      // throw NumberFormatException.
      PremiumAmount += (Double
                        .parseDouble(ChgData.chgStrZero(iPrpJpayRefRecSchema.getPlanFee())));
      // FEE_ID is built only for certificate numbers longer than 15 characters and is sent empty
      // otherwise. substring(15) keeps everything from the sixteenth character on, so an
      // 18-character number contributes its last 3 characters between the reason and the times and
      // serial number.
      if (iPrpJpayRefRecSchema.getCertiNo().length() > 15) {
          strFeeId = iPrpJpayRefRecSchema.getPayRefReason() +
                     iPrpJpayRefRecSchema.getCertiNo().substring(15) +
                     iPrpJpayRefRecSchema.getPayRefTimes() +
                     iPrpJpayRefRecSchema.getSerialNo();
      }
      strFeeStatus = "0";// 保险缴纳成功状态
      strPayFromDate = correctDate(iPrpJpayRefRecSchema.getStartDate());
      strPayEndDate = correctDate(iPrpJpayRefRecSchema.getEndDate());
      // The amount passes through Str.round twice, with 8 and then 2 as the second argument, and
      // is concatenated with an empty string to form the element text.
      strPremiumAmount = Str.round(Str.round(PremiumAmount, 8), 2) + "";

      buf.append("<PREMIUM_INFO>");      
      addNode(buf, "POLICY_SEQUENCE_NO", strPolicySequenceNo);//保单唯一号
      // strCustomerSequenceNo is never reassigned, so this element is always sent empty.
      addNode(buf, "CUSTOMER_SEQUENCE_NO", strCustomerSequenceNo);//被保险人唯一号
      addNode(buf, "FEE_ID", strFeeId);
      addNode(buf, "PAY_DUE_DATE", strPayDueDate); //应收日期
      addNode(buf, "PREMIUM_RECIEVED_DATE",strPremiumRecievedDate);//收款日期
      addNode(buf, "PREMIUM_AMOUNT", strPremiumAmount);//收费金额
      addNode(buf, "FEE_STATUS", strFeeStatus);//缴费状态
      addNode(buf, "PAY_FROM_DATE", strPayFromDate);//使用起始日期
      addNode(buf, "PAY_END_DATE", strPayEndDate);//使用结束日期

      buf.append("</PREMIUM_INFO>");

  }
  
  protected static void addNode(StringBuffer buffer, String name, String value)
  {
    // The ampersand must be replaced first. If it were replaced later, it would turn the entities
    // added for the other characters into text such as &amp;lt;.
    value = StringUtils.replace(value, "&", "&amp;");
    value = StringUtils.replace(value, "<", "&lt;");
    value = StringUtils.replace(value, ">", "&gt;");
    value = StringUtils.replace(value, "'", "&apos;");
    value = StringUtils.replace(value, "\"", "&quot;");
    buffer.append("<");
    buffer.append(name);
    buffer.append(">");
    buffer.append(value);
    buffer.append("</");
    buffer.append(name);
    buffer.append(">");
    // Each element produced here ends with CRLF, while the wrapper tags appended directly
    // elsewhere do not.
    buffer.append("\r\n");
  }
  //时间戳格式转换
  protected String correctDate(String dateString) {
    String result = "";
    // A string whose length is not 10 is split on hyphens and accepted only if it yields exactly
    // three parts, with a one-digit month or day padded. For example, a year part with 3 and 7
    // gives the year followed by 03 and 07. Anything else, such as text with no hyphen, yields an
    // empty string.
    if (dateString.length() != 10 ) { //非"yyyy-MM-dd"格式
        String[] results = (String[]) null;
        results = dateString.split("-"); //以“-”分割
        if (results.length == 3) {
            if (results[1].length() < 2)
                results[1] = "0" + results[1];
            if (results[2].length() < 2)
                results[2] = "0" + results[2];
            result = results[0] + results[1] + results[2];
        }
    } else {
        // A 10-character value has hyphens, spaces and colons removed, so a yyyy-MM-dd value
        // becomes yyyyMMdd.
        result = StringUtils.replace(dateString, "-","");
        result = StringUtils.replace(result," ","");
        result = StringUtils.replace(result,":","");
        
    }
    return result;
}
}
