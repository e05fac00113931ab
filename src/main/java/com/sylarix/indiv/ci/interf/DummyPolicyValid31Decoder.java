/*
 * Decodes the platform's pre-confirmation reply and stores the returned code and its start and end
 * times on the proposal's first demand row, both in memory and in the CIInsureDemand table. decode
 * parses the XML and lets processHead reject any RESPONSE_CODE other than "1". It then walks BODY,
 * BASE_PART, SUCCEED_GROUP and each SUCCEED_LIST, copying the code and the two reformatted times
 * into that row. Only after that does updateCIInsureDemand build its UPDATE from those fields, so
 * the order of these steps matters. main is a standalone driver that loads a policy, posts it
 * through EbaoProxy and decodes the reply with PolicyValidDecoder. The remaining private helpers
 * write proposal, policy and tax fields to the database, either through the caller's pool or
 * through one they open and run in a transaction.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.schema.CIInsureDemandSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class DummyPolicyValid31Decoder {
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

        // encode reads the policy loaded by getData just above, so the load must come first; the
        // first main row's company code then selects the platform address.
        request = encoder.encode(blPolicy);
        PolicyValidDecoder decoder = new PolicyValidDecoder();

        //获取投保机构
        String comCode = blPolicy.getBLPrpCmain().getArr(0).getComCode();

        String content = EbaoProxy.getInstance().request(request, comCode);
        System.out.println(content);

        decoder.decode(dbpool, blPolicy, content);

        System.out.println("Successfully");
        dbpool.close();
    }

    public DummyPolicyValid31Decoder() {
    }

    /**
     * Unlike the confirmation decoder, this one writes to the database: after the body has filled
     * the demand row, updateCIInsureDemand persists it through dbPool, or through its own pool
     * when dbPool is null.
     */
    public void decode(DbPool dbPool, BLProposal blProposal, String content)
            throws Exception {
        Document document = ConversionDocument.createW3CDocument(content);

        int success = 1;

        // Head
        Node nodeHead = XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD");

        // processHead either returns 1 or throws with the platform's ERROR_MESSAGE, so a failed
        // reply stops decode before any field is changed or written.
        success = processHead(nodeHead);
        if (success == 1) {
            // Body
            Node nodeBody = XMLUtils.getChildNodeByPath(document,
                    "/PACKET/BODY");

            processBody(blProposal, nodeBody);

            // Must follow processBody, because the UPDATE reads the pre-confirmation code and
            // dates that processBody has just set on the first demand row.
            updateCIInsureDemand(dbPool, blProposal);
        } else {
            throw new UserException(-98, -2002,
                    "PolicyValidDecode.decode()", "交强投保确认与平台交互失败！");
        }
    }

    protected int processHead(Node nodeHead) throws Exception {
        int success = 1;

        String strResponseCode = XMLUtils.getChildNodeValue(nodeHead,
                "RESPONSE_CODE");
        // Only the exact string "1" counts as success; any other code throws, and the exception
        // text is the platform's own message.
        if (!strResponseCode.equals("1")) { //not successful
            success = 0;
            String strErrorMessage = XMLUtils.getChildNodeValue(nodeHead,
                    "ERROR_MESSAGE");

            throw new Exception(strErrorMessage);
        }

        return success;
    }

    protected void processBody(BLProposal blProposal, Node nodeBody)
            throws Exception {
        Node nodeBasePart = XMLUtils.getChildNodeByTagName(nodeBody,
                "BASE_PART");

        processBasePart(blProposal, nodeBasePart);
    }

    protected void processBasePart(BLProposal blProposal, Node nodeBasePart)
            throws Exception {
        // The pre-confirmation entries sit under BASE_PART, then SUCCEED_GROUP, then SUCCEED_LIST,
        // and each level is looked up by tag name.
        Node nodeSucceedGroup = XMLUtils.getChildNodeByTagName(nodeBasePart, "SUCCEED_GROUP");
        Node[] nodeSucceedLists = XMLUtils.getChildNodesByTagName(
                nodeSucceedGroup, "SUCCEED_LIST");

        // Every SUCCEED_LIST is handled, but each one writes into the same first demand row, so
        // with several lists the last one's values are kept; with none, the row keeps its old
        // values and the update still runs.
        for (int i = 0; i < nodeSucceedLists.length; i++) {
            processSucceedList(blProposal, nodeSucceedLists[i]);
        }
    }

    protected void processSucceedList(BLProposal blProposal,
                                      Node nodeSucceedList) throws Exception {
        // All three values are read as text; the two times are expected as digit runs of at least
        // eight characters for correctDateTime.
        String strProConfirmSequenceNo = XMLUtils.getChildNodeValue(nodeSucceedList, "PROCONFIRM_SEQUENCE_NO"); //投保预确认码
        String strProConfirmStartDate = XMLUtils.getChildNodeValue(nodeSucceedList, "PROCONFIRM_START_DATE"); //预确认初始时间
        String strProConfirmEndDate = XMLUtils.getChildNodeValue(nodeSucceedList, "PROCONFIRM_END_DATE"); //预确认到期时间
        DateTime dateValidTime = new DateTime(DateTime.current(), 16);

        //投保预确认码/时间 => CIInsureDemand
        CIInsureDemandSchema ciInsureDemandSchema = blProposal.
                getBLCIInsureDemand().getArr(0);

        // The first demand row is changed in place, so these values are visible to anything else
        // holding the same proposal.
        ciInsureDemandSchema.setPreValidNO(strProConfirmSequenceNo);
        // correctDateTime throws IllegalArgumentException for a value shorter than eight
        // characters, which ends decode before the database update.
        ciInsureDemandSchema.setProConfirmStartDate(correctDateTime(
                strProConfirmStartDate));
        ciInsureDemandSchema.setProConfirmEndDate(correctDateTime(
                strProConfirmEndDate));
    }

    /**
     * Writes PrevalidNo and the two pre-confirmation times onto the CIInsureDemand row whose
     * DemandNo matches the first demand row, quoting each value through escapeLiteral.
     */
    private void updateCIInsureDemand(DbPool dbPool, BLProposal blProposal) throws Exception {
        BLCIInsureDemand blCIInsureDemand = blProposal.getBLCIInsureDemand();
        String updateSQL = " UPDATE CIInsureDemand "
                + "SET PrevalidNo = '"
                + escapeLiteral(blProposal.getBLCIInsureDemand().getArr(0).getPreValidNO()) + "',"
                + "ProConfirmStartDate ='"
                + escapeLiteral(blProposal.getBLCIInsureDemand().getArr(0).getProConfirmStartDate()) + "',"
                + "ProConfirmEndDate ='"
                + escapeLiteral(blProposal.getBLCIInsureDemand().getArr(0).getProConfirmEndDate()) + "'"
                + " WHERE DemandNo = '" + escapeLiteral(blCIInsureDemand.getArr(0).getDemandNo()) + "'";
        System.out.print("--------updateSQL===" + updateSQL);
        // With a caller's pool the update runs on it without a transaction being opened or
        // committed here, so committing is left to whoever owns dbPool.
        if (dbPool != null) {
            dbPool.update(updateSQL);
        } else {
            // Without a caller's pool, a pool is opened from DDCCDATASOURCE and the single update
            // runs in its own transaction, which is closed in finally whether or not it succeeds.
            DbPool dbPoolTemp = new DbPool();
            try {
                dbPoolTemp.open(SysConfig.getProperty("DDCCDATASOURCE"));
                dbPoolTemp.beginTransaction();
                dbPoolTemp.update(updateSQL);
                dbPoolTemp.commitTransaction();
            } catch (Exception ex) {
                dbPoolTemp.rollbackTransaction();
                ex.printStackTrace();
                // Unlike the other helpers, this one rethrows after the rollback, so a failed
                // demand update makes decode fail as a whole.
                throw ex;
            } finally {
                dbPoolTemp.close();
            }
        }

    }

    /**
     * Saves the whole first main list and then sets PreCheckDate on the PrpTmain row matching the
     * first row's proposal number, both on one pool.
     */
    private void updatePrpTmain(DbPool dbPool, BLProposal blProposal) throws Exception {
        BLPrpTmain blPrpTmain = blProposal.getBLPrpTmain();
        String updateSQL = " UPDATE PrpTmain "
                + "SET PreCheckDate = '"
                + escapeLiteral(blProposal.getBLPrpTmain().getArr(0).getPreCheckDate()) + "'" +
                " WHERE ProposalNo = '"
                + escapeLiteral(blPrpTmain.getArr(0).getProposalNo()) + "'";
        System.out.print("--------updateSQL===" + updateSQL);
        if (dbPool != null) {
            blPrpTmain.save(dbPool);
            dbPool.update(updateSQL);
        } else {
            DbPool dbPoolTemp = new DbPool();
            try {
                dbPoolTemp.open(SysConfig.getProperty("DDCCDATASOURCE"));
                dbPoolTemp.beginTransaction();
                blPrpTmain.save(dbPoolTemp);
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
     * 保存投保信息（直接保存到数据库中，不保存到内存数据库对应类中）
     * @param dbPool DbPool
     * @param blPolicy BLPolicy
     */
    private void saveCIInsureValid(DbPool dbPool, BLPolicy blPolicy) throws Exception {
        BLCIInsureValid blCIInsureValid = blPolicy.getBLCIInsureValid();
        // Stamps the first main row's policy number onto the CIInsureDemand row whose DemandNo
        // matches the first valid record; the valid list is saved first on the same pool.
        String updateSQL = " UPDATE CIInsureDemand "
                + "SET PolicyNo = '" + escapeLiteral(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo()) + "'"
                + " WHERE DemandNo = '" + escapeLiteral(blCIInsureValid.getArr(0).getDemandNo()) + "'";
        System.out.print("--------updateSQL===" + updateSQL);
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
        // policy number.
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
     * "12345678" gives "1234-56-78".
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
