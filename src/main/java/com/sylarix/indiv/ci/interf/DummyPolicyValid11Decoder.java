/*
 * Turns the platform's XML reply to a confirmation request into a new CIInsureValid schema held on
 * a proposal, and also carries a standalone driver and SQL and date helpers. decode parses the
 * text and lets processHead reject any reply whose RESPONSE_CODE is not "1". It then walks BODY to
 * BASE_PART and copies CONFIRM_SEQUENCE_NO into the new schema, together with keys from the
 * proposal's first demand and main rows. main opens an Oracle pool, loads one policy, encodes it,
 * posts it through EbaoProxy and decodes the reply with PolicyValidDecoder. The private update
 * helpers write to tables through the caller's pool, or else through a pool they open and run in
 * one transaction.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class DummyPolicyValid11Decoder {
    public static void main(String args[]) throws Exception {
        AppConfig.configure("d:/temp/config/appconfig");
        PolicyValidEncoder encoder = new PolicyValidEncoder();
        String request = "";

        // 连接
        DbPool dbpool = new DbPool();
        String strUrl = "";
        String strUser = "";
        String strPwd = "";
        try {
            strUrl = "jdbc:oracle:thin:@192.168.60.117:1521:devdb";
            System.out.println("Prp strURL:=========" + strUrl);
            strUser = "testuser";
            System.out.println("Prp strUser:=========" + strUser);
            strPwd = "<password>";
            System.out.println("Prp strPwd:=========******");
            // On a failed open the pool is closed before the exception is rethrown, so main ends
            // without leaving a half-open pool.
            dbpool.openOra(strUrl, strUser, strPwd);
            System.out.println("Open Connection Successfully!");
        } catch (Exception ex1) {
            System.out.println("Open fail!");
            dbpool.close();

            throw ex1;
        }

        BLPolicy blPolicy = new BLPolicy();

        //获得cmain
        blPolicy.getData(dbpool, "1002005072006000001");

        // encode reads the policy that getData loaded just above, so the load must come first; the
        // XML it returns is the body EbaoProxy posts.
        request = encoder.encode(blPolicy);
        PolicyValidDecoder decoder = new PolicyValidDecoder();

        //获取投保机构
        String comCode = blPolicy.getBLPrpCmain().getArr(0).getComCode();

        // The company code of the first main row decides which platform address EbaoProxy looks
        // up.
        String content = EbaoProxy.getInstance().request(request, comCode);
        System.out.println(content);

        decoder.decode(dbpool, blPolicy, content);

        System.out.println("Successfully");
        dbpool.close();
    }

    public DummyPolicyValid11Decoder() {
    }

    /**
     * dbPool is accepted but not used here: only the in-memory proposal changes, and nothing is
     * written to the database.
     */
    public void decode(DbPool dbPool, BLProposal blProposal, String document)
            throws Exception {
        Document documentXML = ConversionDocument.createW3CDocument(document);

        int success = 1;

        // Head
        Node nodeHead = XMLUtils.getChildNodeByPath(documentXML,
                "/PACKET/HEAD");

        // processHead either returns 1 or throws with the platform's ERROR_MESSAGE, so a failed
        // reply stops decode before the body is read.
        success = processHead(nodeHead);
        if (success == 1) {
            // Body
            Node nodeBody = XMLUtils.getChildNodeByPath(documentXML,
                    "/PACKET/BODY");
            processBody(blProposal, nodeBody);
        } else {
            throw new UserException(-98, -2002,
                    "PolicyValidDecode.decode()", "交强投保确认与平台交互失败！");
        }
    }

    /**
     * Only the exact string "1" in RESPONSE_CODE counts as success; any other value throws.
     */
    protected int processHead(Node nodeHead) throws Exception {
        int success = 1;

        String strResponseCode = XMLUtils.getChildNodeValue(nodeHead,
                "RESPONSE_CODE");
        if (!strResponseCode.equals("1")) { //not successful
            success = 0;
            String strErrorMessage = XMLUtils.getChildNodeValue(nodeHead,
                    "ERROR_MESSAGE");

            // The exception carries the platform's own message text as sent, which is what callers
            // of decode will see.
            throw new Exception(strErrorMessage);
        }

        return success;
    }

    protected void processBody(BLProposal blProposal, Node nodeBody)
            throws Exception {
        // Only the BASE_PART child of BODY is read; other body sections are ignored.
        Node nodeBasePart = XMLUtils.getChildNodeByTagName(nodeBody,
                "BASE_PART");

        processBasePart(blProposal, nodeBasePart);
    }

    protected void processBasePart(BLProposal blProposal, Node nodeBasePart)
            throws Exception {
        String strConfirmSequenceNo = XMLUtils.getChildNodeValue(nodeBasePart,
                "CONFIRM_SEQUENCE_NO"); //投保确认码

        // The valid time comes from the local clock at decode time, not from the reply.
        DateTime dateValidTime = new DateTime(DateTime.current(), 16);

        //投保确认码 => CIInsureValid
        CIInsureValidSchema ciInsureValidSchema = new CIInsureValidSchema();

        ciInsureValidSchema.setValidNo(strConfirmSequenceNo);
        // The demand number comes from the first demand row, and the proposal, policy and company
        // codes come from the first main row, so both lists are expected to already hold a row.
        ciInsureValidSchema.setDemandNo(blProposal.getBLCIInsureDemand()
                .getArr(0).getDemandNo());
        ciInsureValidSchema.setProposalNo(blProposal.getBLPrpTmain().getArr(0)
                .getProposalNo());
        ciInsureValidSchema.setPolicyNo(blProposal.getBLPrpTmain().getArr(0)
                .getPolicyNo());
        ciInsureValidSchema.setComCode(blProposal.getBLPrpTmain().getArr(0)
                .getComCode());
        ciInsureValidSchema.setValidTime(dateValidTime.toString());
        ciInsureValidSchema.setFlag("0");

        // The schema goes only into the proposal's in-memory CIInsureValid list; it is not saved
        // here.
        blProposal.getBLCIInsureValid().setArr(ciInsureValidSchema);
    }

    /**
     * 保存投保信息（直接保存到数据库中，不保存到内存数据库对应类中）
     * @param dbPool DbPool
     * @param blPolicy BLPolicy
     */
    private void saveCIInsureValid(DbPool dbPool, BLPolicy blPolicy) throws Exception {
        BLCIInsureValid blCIInsureValid = blPolicy.getBLCIInsureValid();
        // Stamps the first main row's policy number onto the CIInsureDemand row whose DemandNo
        // matches the first valid record, with both values quoted through escapeLiteral.
        String updateSQL = " UPDATE CIInsureDemand "
                + "SET PolicyNo = '" + escapeLiteral(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo()) + "'"
                + " WHERE DemandNo = '" + escapeLiteral(blCIInsureValid.getArr(0).getDemandNo()) + "'";
        System.out.print("--------updateSQL===" + updateSQL);
        // With a caller's pool, the save and the update run on it without a transaction being
        // opened or committed here; without one, a pool opened from DDCCDATASOURCE wraps both in
        // its own transaction.
        if (dbPool != null) {
            blCIInsureValid.save(dbPool);
            dbPool.update(updateSQL);
        } else {
            DbPool dbPoolTemp = new DbPool();
            try {
                dbPoolTemp.open(SysConfig.getProperty("DDCCDATASOURCE"));
                dbPoolTemp.beginTransaction();
                blCIInsureValid.save(dbPoolTemp);
                dbPoolTemp.update(updateSQL);
                dbPoolTemp.commitTransaction();
            } catch (Exception ex) {
                // Failures are rolled back and printed but not rethrown, so the caller sees a
                // normal return.
                dbPoolTemp.rollbackTransaction();
                ex.printStackTrace();
            } finally {
                dbPoolTemp.close();
            }
        }
    }

    /**
     * 更新完税证明（直接保存到数据库中，不保存到内存数据库对应类中）
     * @param dbPool DbPool
     * @param blPolicy BLPolicy
     * @throws Exception
     */
    private void updatePrpCcarshipTax(DbPool dbPool, BLPolicy blPolicy) throws Exception {
        // Sets PaidFreeCertificate on the Prpccarshiptax row matching the first tax record's
        // policy number, with both values taken from that same record.
        String updateSQL = " UPDATE Prpccarshiptax "
                + "SET PaidFreeCertificate = '"
                + escapeLiteral(blPolicy.getBLPrpCcarshipTax().getArr(0).getPaidFreeCertificate()) + "'"
                + " WHERE PolicyNo = '"
                + escapeLiteral(blPolicy.getBLPrpCcarshipTax().getArr(0).getPolicyNo()) + "'";
        System.out.print("--------updateSQL===" + updateSQL);
        if (dbPool != null) {
            dbPool.update(updateSQL);
        } else {
            DbPool dbPoolTemp = new DbPool();
            try {
                dbPoolTemp.open(SysConfig.getProperty("DDCCDATASOURCE"));
                dbPoolTemp.beginTransaction();
                dbPoolTemp.update(updateSQL);
                dbPoolTemp.commitTransaction();
            } catch (Exception ex) {
                dbPoolTemp.rollbackTransaction();
                ex.printStackTrace();
            } finally {
                dbPoolTemp.close();
            }
        }
    }

    /**
     * Doubles each single quote so the value fits inside a SQL string literal, e.g. a'b becomes
     * a''b; a null value becomes the text null through String.valueOf.
     */
    private static String escapeLiteral(Object value) {
        return String.valueOf(value).replaceAll("'", "''");
    }

    /**
     * Only the length is checked, not the digits; the first eight characters are cut as 4-2-2, so
     * "12345678" gives "1234-56-78" and anything past the eighth character is ignored here.
     */
    private String correctDate(String date) {
        if (date.length() < 8) {
            throw new IllegalArgumentException(date + "的日期格式不对，必须为大于8位的纯数字的字符串");
        }

        return date.substring(0, 4)
                + "-" + date.substring(4, 6)
                + "-" + date.substring(6, 8);
    }

    /**
     * Appends hour, minute and second in pairs as far as the input reaches: "12345678901234" gives
     * "1234-56-78 90:12:34", while an 11-character input gets only the hour and its last character
     * is dropped.
     */
    private String correctDateTime(String date) {
        String result = correctDate(date);

        if (date.length() >= 10) {
            result = result + " " + date.substring(8, 10);
        }
        if (date.length() >= 12) {
            result = result + ":" + date.substring(10, 12);
        }
        if (date.length() >= 14) {
            result = result + ":" + date.substring(12, 14);
        }

        return result;
    }
}
