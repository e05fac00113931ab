/*
 * Decodes the platform's reply to a policy confirmation, builds a CIInsureValid row from the
 * policy and the returned confirmation number, and writes the policy number back to
 * CIInsureDemand. main encodes a stored policy with PolicyValidEncoder, sends it with EbaoProxy
 * under the policy's company code and passes the reply to decode along with its open pool. decode
 * parses BODY only when processHead reports success and otherwise throws a UserException.
 * processBasePart puts the new record into BLCIInsureValid, where saveCIInsureValid reads it back
 * as element 0. correctDate and correctDateTime reshape compact digit strings into dashed and
 * colon-separated forms.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class PolicyValidDecoder {

    /**
     * One pool both loads the policy and is handed to decode, so saving takes the caller-pool
     * branch; the pool is closed at the end.
     */
    public static void main(String[] args) throws Exception {
        AppConfig.configure("d:/temp/config/appconfig");
        PolicyValidEncoder encoder = new PolicyValidEncoder();
        String strValidContext = "";
        DbPool dbpool = new DbPool();
        String strUrl = "";
        String strUser = "";
        String strPwd = "";
        try {
            strUrl = "jdbc:oracle:thin:@db.example:1521:devdb";
            System.out.println("Prp strURL:=========" + strUrl);

            strUser = "devuser";
            System.out.println("Prp strUser:=========" + strUser);

            strPwd = "DB_PASSWORD_PLACEHOLDER";
            System.out.println("Prp strPwd:=========" + "******");

            dbpool.openOra(strUrl, strUser, strPwd);
            System.out.println("Open Connection Successfully!");
        }
        catch (Exception ex) {
            System.out.println("Open fail!");

            dbpool.close();
            throw ex;
        }
        BLPolicy blPcich;
        blPcich = new BLPolicy();

        blPcich.getData(dbpool, "1002005072006000001");
        strValidContext = encoder.encode(blPcich);

        PolicyValidDecoder decode = new PolicyValidDecoder();

        // Taken from the first PrpCmain row of the loaded policy and sent along with the request.
        String strComCode = blPcich.getBLPrpCmain().getArr(0).getComCode();
        String strContext = EbaoProxy.getInstance().request(strValidContext,
                strComCode);
        System.out.println(strContext);
        decode.decode(dbpool, blPcich, strContext);

        System.out.println("Successfully");
        dbpool.close();
    }

    public void decode(DbPool dbPool, BLPolicy blPolicy, String context) throws Exception {
        Document w3doc;
        w3doc = ConversionDocument.createW3CDocument(context);

        // 头一定要做校验，是否成功的报文才可以解析，否则没有包体
        int iResp = 1;
        Node nHead = null;
        nHead = XMLUtils.getChildNodeByPath(w3doc, "/PACKET/HEAD");
        iResp = processHead(nHead);
        if (iResp == 1) {
            Node nBody;

            nBody = XMLUtils.getChildNodeByPath(w3doc, "/PACKET/BODY");
            processBody(blPolicy, nBody);
            saveCIInsureValid(dbPool, blPolicy);
        }
        else {

            // When the head reports failure, no body is read and nothing is saved.
            throw new UserException(-98, -2002, "PolicyValidDecode.decode()",
                    "交强投保确认与平台交互失败！");
        }
    }

    protected int processHead(Node nHead) throws Exception {
        // 根据Response Code的值处理返回的状态信息
        // 返回1表示成功，返回0表示失败
        int iTrue = 1;
        String strStatus = XMLUtils.getChildNodeValue(nHead, "RESPONSE_CODE");
        // Only the exact string "1" counts as success.
        if (!strStatus.equals("1")) {
            iTrue = 0;
        }
        return iTrue;
    }

    //节点信息处理
    protected void processBody(BLPolicy blPolicy, Node nBody) throws Exception {

        // 取得基本信息部分
        Node nBase = null;
        nBase = XMLUtils.getChildNodeByTagName(nBody, "BASE_PART");
        processBasePart(blPolicy, nBase);
    }

    protected void processBasePart(BLPolicy blPolicy, Node node) throws Exception {
        // 取得节点信息
        String strValidNo = XMLUtils.getChildNodeValue(node, "CONFIRM_SEQUENCE_NO");

        // Built once per record from the current time; its string form becomes ValidTime.
        DateTime d = new DateTime(DateTime.current(), 16);
        CIInsureValidSchema cIInsureValidSchema = new CIInsureValidSchema();
        cIInsureValidSchema.setValidNo(strValidNo);
        // DemandNo comes from the first CIInsureDemand row, and saveCIInsureValid later uses it to
        // find the demand row to update.
        cIInsureValidSchema.setDemandNo(blPolicy.getBLCIInsureDemand().getArr(0).getDemandNo());
        cIInsureValidSchema
                .setProposalNo(blPolicy.getBLPrpCmain().getArr(0).getProposalNo());
        cIInsureValidSchema.setPolicyNo(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
        cIInsureValidSchema.setComCode(blPolicy.getBLPrpCmain().getArr(0).getComCode());
        cIInsureValidSchema.setValidTime(d.toString() + "" );
        cIInsureValidSchema.setFlag("0"); //正常

        // saveCIInsureValid reads this record back as element 0.
        blPolicy.getBLCIInsureValid().setArr(cIInsureValidSchema);
    }

    private void saveCIInsureValid(DbPool dbPool, BLPolicy blPolicy) throws Exception {

        BLCIInsureValid blCIInsureValid = blPolicy.getBLCIInsureValid();
        // 将保单号回写到CIInsureDemand表中
        String updateSQL = " UPDATE CIInsureDemand SET PolicyNo = '"
                + escapeLiteral(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo()) + "'"
                + " WHERE DemandNo = '"
                + escapeLiteral(blCIInsureValid.getArr(0).getDemandNo()) + "'";
        // The SQL is printed before either write runs.
        System.out.print("--------updateSQL===" + updateSQL);
        // With a caller pool, no transaction is begun or committed here, and errors from either
        // write propagate unchanged.
        if (dbPool != null) {
            blCIInsureValid.save(dbPool);
            dbPool.update(updateSQL);
            return;
        }

        // Without a pool both writes run in their own transaction; on failure they roll back
        // together and the error propagates to the caller.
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
     * Doubles single quotes so that policy and demand numbers stay inside their SQL literals; null
     * passes through as null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    // 返回日期
    private String correctDate(String input) {
        // Only the length is checked, not the content: "12345678" becomes "1234-56-78" and
        // anything past eight characters is dropped. Fewer than eight characters throws
        // IllegalArgumentException.
        int l = input.length();
        if (l < 8)
            throw new IllegalArgumentException(input + "的日期格式不对，必须为大于8位的纯数字的字符串");
        else
            return input.substring(0, 4) + "-" + input.substring(4, 6) + "-"
                    + input.substring(6, 8);
    }

    // 返回日期时间
    private String correctDateTime(String input) {
        // Each time part is appended only when the input is long enough: "12345678901234" gives
        // "1234-56-78 90:12:34", ten characters give "1234-56-78 90", and an odd trailing
        // character is ignored.
        String output = correctDate(input);
        if (input.length() >= 10)
            output += " " + input.substring(8, 10);
        if (input.length() >= 12)
            output += ":" + input.substring(10, 12);
        if (input.length() >= 14)
            output += ":" + input.substring(12, 14);
        return output;
    }
}
