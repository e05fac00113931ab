/*
 * Parses a platform reply packet and records the resulting insurance confirmation. Each decode
 * reads PACKET/HEAD, and processHead reports success only when RESPONSE_CODE is "1"; any other
 * code ends in a UserException. On success, processBody and processBasePart build one
 * CIInsureValidSchema from BASE_PART's CONFIRM_SEQUENCE_NO and from numbers already loaded on the
 * proposal or policy, and store it as the only entry of its valid list. saveCIInsureValid then
 * reads that entry at index 0, saves it and writes the policy number back into CIInsureDemand, so
 * the body must be processed before the save. The proposal path saves only when flag is "1"; the
 * policy path always saves.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.ciplatform.indiv.ci.interf.PubTools;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class PolicyValidDecoder
{

    private static final Log logger = LogFactory
            .getLog(PolicyValidDecoder.class);

    public PolicyValidDecoder()
    {
    }

    /**
     * Works on the caller's pool and starts no transaction of its own. The body is processed for
     * every flag value, but nothing is written unless flag is exactly "1".
     */
    public void decode(DbPool dbPool, BLProposal blProposal, String strXML,
            String flag) throws Exception, UserException
    {
        // The reply text is turned into bytes with the JVM default charset before parsing.
        InputStream in = new ByteArrayInputStream(strXML.getBytes());
        Document document = XMLUtils.parse(in);

        int intPDataType = 1;

        String strErrorMessage = "";

        intPDataType = processHead(XMLUtils.getChildNodeByPath(document,
                "/PACKET/HEAD"));
        if(logger.isDebugEnabled()){
        	logger.debug("decode(DbPool, BLProposal, String) - type==="+intPDataType);
        }
        if (intPDataType == 1)
        {
            // processBody fills the proposal's valid list, which saveCIInsureValid on the next
            // lines reads back.
            processBody(blProposal, XMLUtils.getChildNodeByPath(document,
                    "/PACKET/BODY"), flag);
            if ("1".equals(flag))
            {
                saveCIInsureValid(dbPool, blProposal);
            }
        }
        else
        {
            // On failure the head's own ERROR_MESSAGE becomes the exception text, and nothing is
            // written.
            strErrorMessage = XMLUtils.getChildNodeValue(XMLUtils
                    .getChildNodeByPath(document, "/PACKET/HEAD"),
                    "ERROR_MESSAGE");
            throw new UserException(-98, -998, "PolicyValidDecoder",
                    strErrorMessage);
        }
    }

    /**
     * Same flow as the pooled overload, but opens its own pool from the DDCCDATASOURCE property
     * through SysConst, where the save helpers use SysConfig. No transaction is begun on this
     * pool.
     */
    public void decode(BLProposal blProposal, String strXML,
            String flag) throws Exception, UserException
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst
                .getProperty("DDCCDATASOURCE"));
        try
        {
            InputStream in = new ByteArrayInputStream(strXML.getBytes());
            Document document = XMLUtils.parse(in);

            int intPDataType = 1;
            String strErrorMessage = "";

            intPDataType = processHead(XMLUtils.getChildNodeByPath(document,
                    "/PACKET/HEAD"));
            if(logger.isDebugEnabled()){
            	logger.debug("decode(DbPool, BLProposal, String) - type==="+intPDataType);
            }
            if (intPDataType == 1)
            {
                processBody(blProposal, XMLUtils.getChildNodeByPath(document,
                        "/PACKET/BODY"), flag);
                if ("1".equals(flag))
                {
                    saveCIInsureValid(dbpool, blProposal);
                }
            }
            else
            {
                strErrorMessage = XMLUtils
                        .getChildNodeValue(XMLUtils.getChildNodeByPath(
                                document, "/PACKET/HEAD"), "ERROR_MESSAGE");
                throw new UserException(-98, -998, "PolicyValidDecoder",
                        strErrorMessage);
            }
        }
        catch (Exception ex)
        {
            // Every failure, including the UserException for a failed head, is printed and
            // rethrown unchanged; the finally block still closes the pool.
            ex.printStackTrace();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Maps the head to 1 or 0: RESPONSE_CODE "1" gives 1, while "0", "01" or " 1" all give 0.
     */
    protected int processHead(Node headNode) throws Exception
    {
        int intPDataType = 1;
        String strResponseCode = XMLUtils.getChildNodeValue(headNode,
                "RESPONSE_CODE");
        if (!strResponseCode.equals("1"))
        {
            intPDataType = 0;
        }
        return intPDataType;
    }

    protected void processBody(BLProposal blProposal, Node bodyNode, String flag)
            throws Exception
    {
        processBasePart(blProposal, XMLUtils.getChildNodeByTagName(bodyNode,
                "BASE_PART"), flag);
    }

    /**
     * The confirmation time is the local clock formatted yyyy-MM-dd HH:mm:ss. The stored flag is
     * the caller's flag followed by "000100000", so flag "1" gives "1000100000".
     */
    protected void processBasePart(BLProposal blProposal, Node basePartNode,
            String flag) throws Exception
    {
        String strConfirmSequenceNo = XMLUtils.getChildNodeValue(basePartNode,
                "CONFIRM_SEQUENCE_NO");
        ChgDate chgDate = new ChgDate();
        String valitTime = chgDate.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        String strPolicyNo = "";
        String strProposalNo = "";
        BLPrpTmain prpTMain = null;
        prpTMain = blProposal.getBLPrpTmain();
        // Needs at least one main row and one demand row already loaded on the proposal, since
        // both are read at index 0.
        strPolicyNo = prpTMain.getArr(0).getPolicyNo();
        strProposalNo = prpTMain.getArr(0).getProposalNo();
        CIInsureValidSchema ciInsureValidSchema = new CIInsureValidSchema();
        ciInsureValidSchema.setValidNo(strConfirmSequenceNo);
        ciInsureValidSchema.setDemandNo(blProposal
                .getBLCIInsureDemand().getArr(0).getDemandNo());
        ciInsureValidSchema.setProposalNo(strProposalNo);
        ciInsureValidSchema.setPolicyNo(strPolicyNo);
        ciInsureValidSchema.setComCode(blProposal.getBLPrpTmain().getArr(0)
                .getComCode());
        ciInsureValidSchema.setValidTime(valitTime);
        ciInsureValidSchema.setFlag(flag + "000100000");
     
        // setArr leaves this schema as the entry that saveCIInsureValid reads at index 0.
        blProposal.getBLCIInsureValid()
                .setArr(ciInsureValidSchema);
    }

    /**
     * Sets the commission flag from the input date before saving. When the input date is strictly
     * later than the configured COMMISSION_PLATFORM date, business nature "0", "6", "7" or "8"
     * gives "0" and any other nature gives "1". The same or an earlier date gives "2". For
     * example, nature "3" one day after the configured date gives "1", and on the same day gives
     * "2".
     */
    private void saveCIInsureValid(DbPool dbPool, BLProposal blProposal)
            throws Exception
    {
        String strPolicyNo = "";
        String strRiskCode = "";
        String strProposalNo = "";
        String strBusinessNature = "";
        BLPrpTmain prpTMain = null;
        prpTMain = blProposal.getBLPrpTmain();
        strRiskCode = prpTMain.getArr(0).getRiskCode();
        strPolicyNo = prpTMain.getArr(0).getPolicyNo();
        strProposalNo = prpTMain.getArr(0).getProposalNo();
        strBusinessNature = prpTMain.getArr(0).getBusinessNature();
        BLCIInsureValid blCIInsureValid = blProposal.getBLCIInsureValid();
        String updateSQL = " UPDATE CIInsureDemand SET PolicyNo = '"
        		+ escapeLiteral(strPolicyNo) + "'" + " WHERE DemandNo = '"
                + escapeLiteral(blCIInsureValid.getArr(0).getDemandNo()) + "'";
        
//      佣金是否自动拆分标志
        String strCommissionDate = AppConfig.get("sysconst.COMMISSION_PLATFORM");
        String strInputDate = prpTMain.getArr(0).getInputDate();
        int CompareResult = 0;
        // compareDate compares calendar days only, and it throws if either date cannot be parsed,
        // so nothing is saved in that case.
        CompareResult = PubTools.compareDate(strInputDate, strCommissionDate);
        if (CompareResult == 1)
        {
        	if("0".equals(strBusinessNature)||"6".equals(strBusinessNature)||"7".equals(strBusinessNature)||"8".equals(strBusinessNature)){     
//              不拆佣金
        		blCIInsureValid.getArr(0).setCommissionFlag("0");      		
      		  }else{
      			  blCIInsureValid.getArr(0).setCommissionFlag("1");
      		  }        	
        }else{
        	blCIInsureValid.getArr(0).setCommissionFlag("2");
        }
        
        
        // The confirmation row is saved before the demand update, and both writes use the caller's
        // pool and whatever transaction it holds.
        blCIInsureValid.save(dbPool);
        dbPool.update(updateSQL);
    }

    /**
     * Runs the pooled save inside its own transaction on a new DDCCDATASOURCE pool. On failure it
     * rolls back and only logs the error, so its caller never sees the exception.
     */
    private void saveCIInsureValid(BLProposal blProposal)
            throws Exception
    {
        DbPool newDbPool = new DbPool();
        try
        {
            newDbPool.open(SysConfig
                    .getProperty("DDCCDATASOURCE"));
            newDbPool.beginTransaction();
            saveCIInsureValid(newDbPool, blProposal);
            newDbPool.commitTransaction();
        }
        catch (Exception exception)
        {
            newDbPool.rollbackTransaction();
            PolicyValidDecoder.logger.error(
                    "saveCIInsureValid(DbPool, BLProposal)", exception);
        }
        finally
        {
            newDbPool.close();
        }
    }

    /**
     * Reformats a compact digit string into dash form using its first eight characters, so
     * "12345678" becomes "1234-56-78". Strings shorter than eight characters throw
     * IllegalArgumentException with a fixed message.
     */
    private String correctDate(String strDate)
    {
        if (strDate.length() < 8)
        {
            throw new IllegalArgumentException((new StringBuilder())
                    .append(strDate).append(
                            "\u7684\u65E5\u671F\u683C\u5F0F\u4E0D\u5BF9\uFF0C\u5FC5\u987B\u4E3A\u5927\u4E8E8\u4F4D\u7684\u7EAF\u6570\u5B57\u7684\u5B57\u7B26\u4E32")
                    .toString());
        }
        return (new StringBuilder())
                .append(strDate.substring(0, 4)).append("-")
                .append(strDate.substring(4, 6)).append("-")
                .append(strDate.substring(6, 8)).toString();
    }

    /**
     * Appends hour, minute and second only as far as the input reaches. "1234567890" becomes
     * "1234-56-78 90", and "12345678901234" becomes "1234-56-78 90:12:34".
     */
    private String correctDateTime(String strDateTime)
    {
        String strRet = correctDate(strDateTime);
        if (strDateTime.length() >= 10)
        {
            strRet = (new StringBuilder()).append(strRet).append(" ").append(strDateTime.substring(8, 10)).toString();
        }
        if (strDateTime.length() >= 12)
        {
            strRet = (new StringBuilder()).append(strRet).append(":").append(strDateTime.substring(10, 12)).toString();
        }
        if (strDateTime.length() >= 14)
        {
            strRet = (new StringBuilder()).append(strRet).append(":").append(strDateTime.substring(12, 14)).toString();
        }
        return strRet;
    }

    /**
     * The head must report success before the body is read; a failed reply carries no body, so any
     * other code ends in a UserException and nothing is saved.
     */
    public void decode(DbPool dbPool, BLPolicy blPolicy, String context) throws Exception {
        Document w3doc;
        // Builds a DOM tree from the reply text. The paths below then navigate that tree.
        w3doc = ConversionDocument.createW3CDocument(context);

        // 头一定要做校验，是否成功的报文才可以解析，否则没有包体
        int iResp = 1;
        Node nHead = null;
        nHead = XMLUtils.getChildNodeByPath(w3doc, "/PACKET/HEAD");
        // Any RESPONSE_CODE other than the exact string "1" counts as failure; a head without that
        // element would fail on the equals call.
        iResp = processHead(nHead);
        if (iResp == 1) {
            Node nBody;

            nBody = XMLUtils.getChildNodeByPath(w3doc, "/PACKET/BODY");
            // Fills the policy's valid list, which saveCIInsureValid on the next line depends on.
            processBody(blPolicy, nBody);
            // The caller's pool may be null, in which case saveCIInsureValid opens and commits its
            // own transaction.
            saveCIInsureValid(dbPool, blPolicy);
        }
        else {

            // Unlike the proposal path, the head's ERROR_MESSAGE is not used here; the exception
            // always carries the same fixed text.
            throw new UserException(-98, -2002, "PolicyValidDecode.decode()",
                    "交强投保确认与平台交互失败！");
        }
    }

    //节点信息处理
    protected void processBody(BLPolicy blPolicy, Node nBody) throws Exception {

        // 取得基本信息部分
        Node nBase = null;
        nBase = XMLUtils.getChildNodeByTagName(nBody, "BASE_PART");
        processBasePart(blPolicy, nBase);
    }

    /**
     * Unlike the proposal variant, the stored flag is always "0" whatever the caller passed.
     */
    protected void processBasePart(BLPolicy blPolicy, Node node) throws Exception {
        // 取得节点信息
        String strValidNo = XMLUtils.getChildNodeValue(node, "CONFIRM_SEQUENCE_NO");

        // The timestamp is taken locally at decode time, not from the reply.
        DateTime d = new DateTime(DateTime.current(), 16);
        CIInsureValidSchema cIInsureValidSchema = new CIInsureValidSchema();
        cIInsureValidSchema.setValidNo(strValidNo);
        // Needs at least one demand row and one main row loaded on the policy, or getArr(0) fails.
        cIInsureValidSchema.setDemandNo(blPolicy.getBLCIInsureDemand().getArr(0).getDemandNo());
        cIInsureValidSchema
                .setProposalNo(blPolicy.getBLPrpCmain().getArr(0).getProposalNo());
        cIInsureValidSchema.setPolicyNo(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
        cIInsureValidSchema.setComCode(blPolicy.getBLPrpCmain().getArr(0).getComCode());
        cIInsureValidSchema.setValidTime(d.toString() + "" );
        cIInsureValidSchema.setFlag("0"); //正常

        // Replaces the policy's confirmation records with this single schema, which
        // saveCIInsureValid then reads back at index 0.
        blPolicy.getBLCIInsureValid().setArr(cIInsureValidSchema);
    }

    private void saveCIInsureValid(DbPool dbPool, BLPolicy blPolicy) throws Exception {

        BLCIInsureValid blCIInsureValid = blPolicy.getBLCIInsureValid();
        // 将保单号回写到CIInsureDemand表中
        String updateSQL = " UPDATE CIInsureDemand SET PolicyNo = '"
                + escapeLiteral(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo()) + "'"
                + " WHERE DemandNo = '"
                + escapeLiteral(blCIInsureValid.getArr(0).getDemandNo()) + "'";
        // Prints the statement to standard output with no trailing newline.
        System.out.print("--------updateSQL===" + updateSQL);
        // With a caller pool both writes join whatever transaction the caller holds, and failures
        // propagate to the caller.
        if (dbPool != null) {
            blCIInsureValid.save(dbPool);
            dbPool.update(updateSQL);
            return;
        }

        // Without a pool both writes run in their own transaction; on failure they roll back
        // together, and the error is printed and rethrown.
        DbPool p = new DbPool();

        try {
            p.open(SysConfig.getProperty("DDCCDATASOURCE"));

            p.beginTransaction();
            blCIInsureValid.save(p);
            p.update(updateSQL);

            p.commitTransaction();
        }
        catch (Exception ex) {
            p.rollbackTransaction();

            ex.printStackTrace();
            throw ex;
        }
        finally {
            p.close();
        }

    }

    /**
     * Doubles single quotes so a value stays one SQL string literal, e.g. O'Hara becomes O''Hara.
     */
    private static String escapeLiteral(String value) {
        // A null value stays null, and it then appears as the text null inside the quotes when
        // concatenated into the statement.
        return value == null ? null : value.replace("'", "''");
    }
}
