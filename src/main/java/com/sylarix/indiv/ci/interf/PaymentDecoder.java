/*
 * Decodes a payment response XML packet. decode replaces every "&" with the tsCharset marker,
 * parses the text, and lets processHead throw when RESPONSE_CODE is not "1", so the body is read
 * only for successful replies. The body then passes through processBody, processBasePart and
 * processSucceedGroup, which walks the booking, policy and amend lists. The policy list fills the
 * passed BLCIInsureDemand through a ProConfirmNo IN query, and saveRequestLog then writes that
 * demand back inside one transaction. The last header error message is kept in a static field
 * shared by every instance and read through getErrorMessage.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class PaymentDecoder {

    /**
     * 特殊字符的转换
     */
    private static String tsCharset = "%SinoSoft_CAR%";

    /**
     * Because this field is static, each processHead call on any instance overwrites it. It holds
     * ERROR_MESSAGE even when the response code is "1".
     */
    private static String errorMessage = "";


    /**
     * Loads the application config from a fixed path and parses a sample POLICY_SUCCEED_LIST. It
     * reads each PROCONFIRM_SEQUENCE_NO the same way processPolicySucceedList does and writes
     * nothing.
     */
    public static void main(String[] args) throws Exception {
        String temp = "<POLICY_SUCCEED_LIST>" +
                "<PROCONFIRM_SEQUENCE_NO1>11</PROCONFIRM_SEQUENCE_NO1>" +
                "<PROCONFIRM_SEQUENCE_NO>01PICC00000003</PROCONFIRM_SEQUENCE_NO>" +
                "<PROCONFIRM_SEQUENCE_NO>01PICC00000004</PROCONFIRM_SEQUENCE_NO>" +
                "</POLICY_SUCCEED_LIST>";

        AppConfig.configure("D:/workspace/SourceCode/prpins/modules/webapps/prpall/WEB-INF/config/appconfig");

        // The replacement happens before parsing because a bare "&" is not well-formed XML and
        // would make the parser fail.
        temp = temp.replaceAll("&", tsCharset);

        Document page = ConversionDocument.createW3CDocument(temp);

        //获取保单
        Node sucNode = XMLUtils.getChildNodeByTagName(page, "POLICY_SUCCEED_LIST");
        Node[] pList = XMLUtils.getChildNodesByTagName(sucNode, "PROCONFIRM_SEQUENCE_NO");
        Node rList = XMLUtils.getChildNodeByTagName(sucNode, "PROCONFIRM_SEQUENCE_NO1");
        rList.getFirstChild();
        String proConfirmNo = "";
        String proConfirmNo1 = "";
        // Each pass overwrites both strings, so after the loop they hold the text and tag name of
        // the last matching element.
        for (int i = 0; i < pList.length; i++) {
            proConfirmNo = pList[i].getFirstChild().getNodeValue();
            proConfirmNo1 = pList[i].getNodeName();
        }

    }


    /**
     * 对报文进行解码
     *
     * @param dbpool
     * @param blCIInsureDemand
     * @param blCIEndorValid
     * @param content
     * @throws Exception
     */
    public void decode(DbPool dbpool, BLCIInsureDemand blCIInsureDemand, BLCIEndorValid blCIEndorValid, String content) throws Exception {
        // This is the same ampersand substitution as in main, so the parser accepts text that
        // contains bare "&" characters.
        content = content.replaceAll("&", tsCharset);

        Document page = ConversionDocument.createW3CDocument(content);

        //处理报文头信息，不成功则抛出异常
        processHead(XMLUtils.getChildNodeByPath(page, "/PACKET/HEAD"));

        // Null arguments are replaced by fresh objects so that processBody and saveRequestLog get
        // a target. The caller never sees these new objects because Java passes references by
        // value.
        if (blCIInsureDemand == null) {
            blCIInsureDemand = new BLCIInsureDemand();
        }
        if (blCIEndorValid == null) {
            blCIEndorValid = new BLCIEndorValid();
        }

        // This runs only after processHead returns, meaning RESPONSE_CODE was "1". A failed header
        // throws first, so nothing is queried or saved.
        processBody(blCIInsureDemand, XMLUtils.getChildNodeByPath(page, "/PACKET/BODY"));

        //保存申请报文记录
        saveRequestLog(dbpool, blCIInsureDemand);
    }


    /**
     * 保存请求报文
     *
     * @param dbPool
     * @param blCIInsureDemand
     * @throws Exception
     */
    protected void saveRequestLog(DbPool dbPool, BLCIInsureDemand blCIInsureDemand) throws Exception {
        //更新INSUREDEMAND表的内容
        boolean bClose = false;
        // A null pool means this method owns the connection. It opens one on the DDCCDATASOURCE
        // data source and sets bClose so the finally block closes it; a pool passed in is left
        // open for the caller.
        if (dbPool == null) {
            dbPool = new DbPool();
            dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

            bClose = true;
        }

        try {
            // The update runs in one transaction: it commits on success and rolls back then
            // rethrows on any exception, so partial writes are undone.
            dbPool.beginTransaction();

            String strWhere = "";
            for (int i = 0; i < blCIInsureDemand.getSize(); i++) {

            }

            // Wraps strWhere as the IN condition that is handed to updateByProposalNo, using the
            // same pool and transaction.
            strWhere = " ProConfirmNo in ( " + strWhere + " )";
            blCIInsureDemand.updateByProposalNo(dbPool, strWhere);

            dbPool.commitTransaction();
        } catch (SQLException e1) {
            dbPool.rollbackTransaction();

            throw e1;
        } catch (Exception e1) {
            dbPool.rollbackTransaction();

            throw e1;
        } finally {
            if (bClose) {
                dbPool.close();
            }
        }
    }


    /**
     * 报文头 HEAD 段内容处理方法，获取状态是否成功
     *
     * @param head node
     */
    protected void processHead(Node head) throws Exception {
        String responseCode = XMLUtils.getChildNodeValue(head, "RESPONSE_CODE");
        errorMessage = XMLUtils.getChildNodeValue(head, "ERROR_MESSAGE");

        // Any code other than exactly "1" counts as failure. The thrown Exception carries
        // ERROR_MESSAGE, so decode stops before the body is read.
        if (!responseCode.equals("1")) {
            throw new Exception(errorMessage);
        }
    }


    /**
     * Only BASE_PART under BODY is handled; any other BODY children are ignored.
     */
    protected void processBody(BLCIInsureDemand blCIInsureDemand, Node body) throws Exception {
        Node base = XMLUtils.getChildNodeByTagName(body, "BASE_PART");
        processBasePart(blCIInsureDemand, base);


    }


    protected void processBasePart(BLCIInsureDemand blCIInsureDemand, Node basePart) throws Exception {
        //<SUCCEED_GROUP></SUCCEED_GROUP> 成功结果
        Node succeedGroup = XMLUtils.getChildNodeByTagName(basePart, "SUCCEED_GROUP");

        processSucceedGroup(blCIInsureDemand, succeedGroup);
    }


    /**
     * Order matters here. processPolicySucceedList fills blCIInsureDemand by query before the loop
     * over its rows at the end, while the booking and amend lists only read their codes.
     */
    protected void processSucceedGroup(BLCIInsureDemand blCIInsureDemand, Node group) throws Exception {
        Node node = null;
        String circPaymentNo = "";
        String sumPremium = "";
        String amountStartDate = "";
        String amountStartEnd = "";

        //<BOOKING_SUCCEED_LIST></BOOKING_SUCCEED_LIST>
        node = XMLUtils.getChildNodeByTagName(group, "BOOKING_SUCCEED_LIST");

        processBookingSucceedList(blCIInsureDemand, node);


        //<POLICY_SUCCEED_LIST></POLICY_SUCCEED_LIST>
        node = XMLUtils.getChildNodeByTagName(group, "POLICY_SUCCEED_LIST");
        processPolicySucceedList(blCIInsureDemand, node);


        //<AMEND_SUCCEED_LIST></AMEND_SUCCEED_LIST>
        node = XMLUtils.getChildNodeByTagName(group, "AMEND_SUCCEED_LIST");
        processAmendSucceedList(blCIInsureDemand, node);

        //通道流水号，也叫出单确认流水号
        circPaymentNo = XMLUtils.getChildNodeValue(group, "CIRC_PAYMENT_NO");
        //总金额
        sumPremium = XMLUtils.getChildNodeValue(group, "SUM_PREMIUM");

        //支付开始时间
        amountStartDate = XMLUtils.getChildNodeValue(group, "PAYMENT_START_DATE");
        // correctDateTime turns, for example, "12345678901234" into "1234-56-78 90:12:34", while
        // an empty value stays empty.
        amountStartDate = correctDateTime(amountStartDate);

        //支付结束时间
        amountStartEnd = XMLUtils.getChildNodeValue(group, "PAYMENT_END_DATE");
        amountStartEnd = correctDateTime(amountStartEnd);

        for (int i = 0; i < blCIInsureDemand.getSize(); i++) {

        }
    }

    protected void processBookingSucceedList(BLCIInsureDemand blCIInsureDemand, Node group) throws Exception {
        Node[] nodes = null;
        Node node = null;
        String value = "";

        //表单流水号 <BOOKING_CODE></BOOKING_CODE>
        nodes = XMLUtils.getChildNodesByTagName(group, "BOOKING_CODE");
        // Each pass overwrites value, so only the last BOOKING_CODE text remains when the loop
        // ends. An empty list skips the loop entirely.
        for (int i = 0; i < nodes.length; i++) {
            node = nodes[i];
            value = node.getFirstChild().getNodeValue();
        }

        //如有其它子结点，请在此按照以上处理

    }

    /**
     * Builds a quoted IN list from every PROCONFIRM_SEQUENCE_NO text and loads the matching rows
     * into blCIInsureDemand.
     */
    protected void processPolicySucceedList(BLCIInsureDemand blCIInsureDemand, Node group) throws Exception {
        Node[] pList = XMLUtils.getChildNodesByTagName(group, "PROCONFIRM_SEQUENCE_NO");
        String proConfirmNo = "";
        String strWhere = "";
        for (int i = 0; i < pList.length; i++) {
            proConfirmNo = pList[i].getFirstChild().getNodeValue();
            // 转义单引号，防止拼接SQL时被注入
            if (proConfirmNo != null) {
                // For example, O'K becomes O''K, which SQL reads back as one quote inside the
                // literal.
                proConfirmNo = proConfirmNo.replace("'", "''");
            }

            // A comma is added after every item except the last. Two numbers give 'A','B'. With no
            // nodes no query is run.
            if (i == pList.length - 1) {
                strWhere += "'" + proConfirmNo + "'";
            } else {
                strWhere += "'" + proConfirmNo + "'" + ",";
            }
        }
        if (pList.length == 0) {
            return;
        }
        strWhere = " ProConfirmNo in ( " + strWhere + " )";
        // query fills blCIInsureDemand, whose rows processSucceedGroup and saveRequestLog then
        // iterate by getSize.
        blCIInsureDemand.query(strWhere);
    }

    /**
     * Reads each AMEND_QUERY_NO text in turn, keeping only the last in qureyNo. It changes nothing
     * in blCIInsureDemand.
     */
    protected void processAmendSucceedList(BLCIInsureDemand blCIInsureDemand, Node group) throws Exception {
        String qureyNo = "";
        Node[] qList = XMLUtils.getChildNodesByTagName(group, "AMEND_QUERY_NO");
        for (int i = 0; i < qList.length; i++) {
            qureyNo = qList[i].getFirstChild().getNodeValue();

        }
    }

    /**
     * 将XML DOC 中的 YYYYMMDD 修订为 YYYY-MM-DD
     *
     * @param xmlDate String
     * @return String
     */
    private String correctDate(String xmlDate) {
        // Null and empty both map to "", so optional dates pass through without an error.
        if (xmlDate == null || xmlDate.equals("")) {
            return "";
        }

        // Only the length is checked, not whether the characters are digits. Characters past the
        // eighth are dropped here, so "12345678xx" gives "1234-56-78".
        if (xmlDate.length() < 8) {
            throw new IllegalArgumentException(xmlDate + "的日期格式不对，必须为大于8位的纯数字的字符串");
        }

        return xmlDate.substring(0, 4) + "-" + xmlDate.substring(4, 6) + "-" + xmlDate.substring(6, 8);
    }


    /**
     * 将XML DOC 中的 YYYYMMDDHHMMSS 修订为 YYYY-MM-DD HH:MM:SS
     *
     * @param xmlDate String
     * @return String
     */
    private String correctDateTime(String xmlDate) {
        // Starts from correctDate, then appends each time part only when the string is long enough
        // for it. Ten characters add " HH", twelve add ":MM" and fourteen add ":SS"; a
        // nine-character value gets just the date.
        String temp = correctDate(xmlDate);

        if (xmlDate.length() >= 10) {
            temp += (" " + xmlDate.substring(8, 10));
        }
        if (xmlDate.length() >= 12) {
            temp += (":" + xmlDate.substring(10, 12));
        }
        if (xmlDate.length() >= 14) {
            temp += (":" + xmlDate.substring(12, 14));
        }

        return temp;
    }


    /**
     * Returns the ERROR_MESSAGE of the most recent processHead call on any instance, because the
     * field is static.
     */
    public static String getErrorMessage() {
        return errorMessage;
    }


    /**
     * Overwrites the message shared by every PaymentDecoder.
     */
    public static void setErrorMessage(String errorMessage) {
        PaymentDecoder.errorMessage = errorMessage;
    }

    /**
     * 根据 BLProposal 的业务来源 businessNature 转换成保险门户的 salesChannel 编码
     *
     * @param blProposal
     * @throws Exception
     * @return String
     */
    private String encodeSalesChannel(BLProposal blProposal) throws Exception {
        String salesChannel = "";

        int businessNature = -1;

        // Parses the businessNature text of the first main row. A non-numeric value throws
        // NumberFormatException before the switch is reached.
        businessNature = (new Integer(blProposal.getBLPrpTmain().getArr(0).getBusinessNature())).intValue();

        // Several natures share a code: 0 and 7 both give "10", and 4 and 5 both give "26". Any
        // value outside 0 to 8 gives "99".
        switch (businessNature) {
            case 0:
                salesChannel = "10";
                break;
            case 1:
                salesChannel = "22";
                break;
            case 2:
                salesChannel = "25";
                break;
            case 3:
                salesChannel = "23";
                break;
            case 4:
                salesChannel = "26";
                break;
            case 5:
                salesChannel = "26";
                break;
            case 6:
                salesChannel = "11";
                break;
            case 7:
                salesChannel = "10";
                break;
            case 8:
                salesChannel = "12";
                break;
            default:
                salesChannel = "99";
                break;
        }
        return salesChannel;
    }
}
