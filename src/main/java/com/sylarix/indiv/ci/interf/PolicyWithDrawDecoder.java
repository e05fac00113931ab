/*
 * Parses the platform's XML reply to a full-policy surrender request, records the outcome as a
 * CIEndorValid row on the endorsement and stamps the result code into CIInsureValid.Flag. main
 * builds the request from a stored endorsement through PolicyWithDrawEncoder, sends it with
 * EbaoProxy and hands the reply to decode. decode reads HEAD through processHead and builds the
 * record from the endorsement's header and text. Only on success does it fill the premium through
 * processBody and processBasePart, and it saves in both cases. The record must be set into
 * BLCIEndorValid before processBasePart runs, because that step reads element 0 back.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class PolicyWithDrawDecoder {

    /**
     * Runs one round trip against a fixed database and endorsement, and passes the open pool to
     * decode, so saving takes the caller-pool branch and no transaction is begun there.
     */
    public static void main(String[] args) throws Exception {
        AppConfig.configure("d:/temp/config/appconfig");
        String strUrl = "";
        String strUser = "";
        String strPwd = "";
        DbPool dbpool = new DbPool();
        try {
            strUrl = "jdbc:oracle:thin:@db.example:1521:devdb";
            System.out.println("Prp strURL:=========" + strUrl);

            strUser = "devuser";
            System.out.println("Prp strUser:=========" + strUser);

            strPwd = "DB_PASSWORD_PLACEHOLDER";
            System.out.println("Prp strPwd:=========" + "******");

            dbpool.openOra(strUrl, strUser, strPwd);
            System.out.println("OpenConnection Successfully!");
        }
        catch (Exception ex) {
            System.out.println("Open fail!");

            // On a failed open the pool is closed before the error is rethrown, so no request is
            // ever built.
            dbpool.close();
            throw ex;
        }
        BLEndorse blEndorse = new BLEndorse();
        blEndorse.getData(dbpool, "1002005072006000001_001");
        PolicyWithDrawEncoder encode = new PolicyWithDrawEncoder();
        String request = encode.encode(blEndorse);
        System.out.println("request ============================" + request);
        String strComCode = "0110000";
        String context = EbaoProxy.getInstance().request(request, strComCode);
        System.out.println("context ============================" + context);
        PolicyWithDrawDecoder decode = new PolicyWithDrawDecoder();
        decode.decode(dbpool, blEndorse, context);
    }

    public void decode(DbPool dbPool, BLEndorse blEndorse, String context) throws Exception {
        Document w3doc;
        w3doc = ConversionDocument.createW3CDocument(context);
        // Starts at -1 but processHead always replaces it with 1 or 0 before it is read.
        int iResp = -1;
        Node nHead = null;
        nHead = XMLUtils.getChildNodeByPath(w3doc, "/PACKET/HEAD");
        iResp = processHead(nHead);
        // 建立一个CIEndorValidSchema

        ChgDate cDate = new ChgDate();
        String strSqlTimestamp = cDate.getCurrentTime("yyyy-MM-dd HH:mm");

        CIEndorValidSchema cIschema = new CIEndorValidSchema();

        BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
        // Takes the ValidNo of the first CIInsureValid row for the endorsement's policy number as
        // the record's PolicyValidNo; escapeLiteral doubles any quote inside the SQL literal.
        blCIInsureValid.query("  policyno ='"
                + escapeLiteral(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo()) + "'  ");
        String ConfirmValidNo = blCIInsureValid.getArr(0).getValidNo();

        cIschema.setPolicyValidNo(ConfirmValidNo);
        // The policy number fills ValidNo, DemandNo and PolicyNo alike.
        cIschema.setValidNo(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo());
        cIschema.setDemandNo(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo());
        cIschema.setEndorseNo(blEndorse.getBLPrpPhead().getArr(0).getEndorseNo());
        cIschema.setPolicyNo(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo());
        cIschema.setPtext(blEndorse.getBLPrpPtext().getArr(0).getEndorseText());
        cIschema.setValidTime(strSqlTimestamp);
        cIschema.setValidStatus("3"); //平台生失效
        // processBasePart later reads this record back as element 0, and saveCIEndorValid writes
        // it.
        blEndorse.getBLCIEndorValid().setArr(cIschema);

        // 处理平台返回结果
        if (iResp == 1) {
            System.out.println("发送保单全单退保请求数据成功");
            Node nBody;
            nBody = XMLUtils.getChildNodeByPath(w3doc, "/PACKET/BODY");
            processBody(blEndorse, nBody);
        }
        else {
            System.out.println("发送保单全单退保请求数据失败");

        }

        // Runs for failed replies too, so a rejected surrender still leaves a record without a
        // premium and a Flag built from 0.
        saveCIEndorValid(dbPool, blEndorse, iResp);
    }

    /**
     * Doubles each single quote for use inside a SQL string literal, e.g. AB'C becomes AB''C; null
     * is returned as null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    protected int processHead(Node nHead) throws Exception {

        // 根据Response Code的值处理返回的状态信息
        // 返回1表示成功，返回0表示失败
        int iTrue = 1;
        String strStatus = XMLUtils.getChildNodeValue(nHead, "RESPONSE_CODE");
        // Any RESPONSE_CODE other than the exact string "1" maps to 0.
        if (!strStatus.equals("1")) {
            iTrue = 0;
        }
        return iTrue;
    }

    //节点信息处理
    protected void processBody(BLEndorse blEndorse, Node nBody) throws Exception {

        // 取得基本信息部分
        Node nBase = null;
        nBase = XMLUtils.getChildNodeByTagName(nBody, "BASE_PART");
        processBasePart(blEndorse, nBase);
    }

    protected void processBasePart(BLEndorse blEndorse, Node node) throws Exception {
        // CANCEL_PREMIUM must parse as a double, or parseDouble throws NumberFormatException and
        // decode never reaches saveCIEndorValid.
        String cancelPremium = XMLUtils.getChildNodeValue(node, "CANCEL_PREMIUM");
        XMLUtils.getChildNodeValue(node, "FORMULA");

        // The amount is stored negated, so "80" becomes "-80.0".
        blEndorse.getBLCIEndorValid().getArr(0)
                .setChgPremium(String.valueOf(-Double.parseDouble(cancelPremium)));
    }

    private void saveCIEndorValid(DbPool dbPool, BLEndorse blEndorse, int iResp)
            throws Exception {
        BLCIEndorValid blCIEndorValid = blEndorse.getBLCIEndorValid();
        // 回写CIInsureValid表的Flag位
        String updateSQL = " UPDATE CIInsureValid SET Flag = SUBSTR(Flag,1,2)|| ' "
                + iResp + "'" + " WHERE PolicyNo = '"
                + escapeLiteral(blEndorse.getBLPrpPmain().getArr(0).getPolicyNo()) + "'";
        // With a caller pool both writes use it and errors reach the caller; otherwise a private
        // transaction is opened and errors are printed, rolled back and rethrown.
        if (dbPool != null) {
            // The update keeps the first two characters of Flag and appends a literal built from
            // iResp. It is keyed on the policy number from BLPrpPmain, while the lookup in decode
            // used BLPrpPhead.
            blCIEndorValid.save(dbPool);
            dbPool.update(updateSQL);
            System.out.println(" ==========强三平台保单全单退保，插入CIEndorValid表成功");
            System.out.println(" ==========强三平台保单全单退保，回写CIInsureDemand表的Flag位为: ["
                    + iResp + "]  的操作成功");
            return;
        }

        DbPool p = new DbPool();

        try {
            p.open(SysConfig.getProperty("DDCCDATASOURCE"));

            // The insert and the Flag update share this one transaction, so a failure in either
            // rolls both back.
            p.beginTransaction();
            blCIEndorValid.save(p);
            System.out.println(" ==========强三平台保单全单退保，插入CIEndorValid表成功");
            p.update(updateSQL);
            System.out.println(" ==========强三平台保单全单退保，回写CIInsureDemand表的Flag位为: ["
                    + iResp + "]  的操作成功");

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

}
