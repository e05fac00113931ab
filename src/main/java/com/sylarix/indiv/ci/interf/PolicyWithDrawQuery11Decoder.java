/*
 * Decodes the platform's reply to a surrender query and, on success, saves a CIEndorValid record
 * for the endorsement in a transaction of its own. decode checks HEAD with processHead and builds
 * the record from the endorsement header, the policy's confirmation number and the given cancel
 * reason. processBody and processBasePart then copy the premium, formula and query number into it,
 * plus the preferential fields for issuing offices whose code starts with 11. A failed reply saves
 * nothing and is raised as an Exception carrying the platform's ERROR_MESSAGE.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class PolicyWithDrawQuery11Decoder {

    public void decode(BLEndorse blEndorse, String content, String cancelReason)
            throws Exception {
        Document w3doc;
        w3doc = ConversionDocument.createW3CDocument(content);
        int iResp = -1;
        String strPolicyno = "";
        // Read once and reused both for the lookup and for the record's PolicyNo.
        strPolicyno = blEndorse.getBLPrpPhead().getArr(0).getPolicyNo();
        Node nHead = null;
        nHead = XMLUtils.getChildNodeByPath(w3doc, "/PACKET/HEAD");
        iResp = processHead(nHead);
        // 建立一个CIEndorValidSchema

        ChgDate cDate = new ChgDate();
        String strSqlTimestamp = cDate.getCurrentTime("yyyy-MM-dd HH:mm");

        CIEndorValidSchema cIschema = new CIEndorValidSchema();

        BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
        // The ValidNo of the first CIInsureValid row for this policy becomes PolicyValidNo;
        // escapeLiteral doubles any quotes in the number.
        blCIInsureValid.query("  policyno ='" + escapeLiteral(strPolicyno) + "'  ");
        String ConfirmValidNo = blCIInsureValid.getArr(0).getValidNo();
        cIschema.setPolicyValidNo(ConfirmValidNo);
        cIschema.setValidTime(strSqlTimestamp);
        cIschema.setValidStatus("3"); //平台生失效
        cIschema.setPolicyNo(strPolicyno);
        cIschema.setEndorseNo(blEndorse.getBLPrpPhead().getArr(0).getEndorseNo());
        cIschema.setDrawReason(cancelReason);
        // Must run before processBody, which fills in fields on element 0 of BLCIEndorValid.
        blEndorse.getBLCIEndorValid().setArr(cIschema);

        // 处理平台返回结果
        if (iResp == 1) {
            System.out.println("发送保单全单退保请求数据成功");
            Node nBody;
            nBody = XMLUtils.getChildNodeByPath(w3doc, "/PACKET/BODY");
            processBody(blEndorse, nBody);
            // 回写数据库
            saveCIEndorValid(blEndorse, iResp);
        }
        else {
            // The head is fetched again by path only to read ERROR_MESSAGE; nothing is written to
            // the database on this path.
            throw new Exception(processERROR_MESSAGE(XMLUtils.getChildNodeByPath(w3doc,
                    "/PACKET/HEAD")));
        }

    }

    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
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

    protected String processERROR_MESSAGE(Node nHead) throws Exception {
        return XMLUtils.getChildNodeValue(nHead, "ERROR_MESSAGE");
    }

    //节点信息处理
    protected void processBody(BLEndorse blEndorse, Node nBody) throws Exception {

        // 取得基本信息部分
        Node nBase = null;
        nBase = XMLUtils.getChildNodeByTagName(nBody, "BASE_PART");
        processBasePart(blEndorse, nBase);
    }

    protected void processBasePart(BLEndorse blEndorse, Node node) throws Exception {
        String cancelPremium = XMLUtils.getChildNodeValue(node, "CANCEL_PREMIUM");
        String formula = XMLUtils.getChildNodeValue(node, "FORMULA");
        String cancelQueryNo = XMLUtils.getChildNodeValue(node, "CANCEL_QUERY_NO");

        blEndorse.getBLCIEndorValid().getArr(0).setPtext(formula);
        blEndorse.getBLCIEndorValid().getArr(0).setDemandNo(cancelQueryNo);

        // The premium keeps its sign here, so "80" becomes "80.0"; a non-numeric value throws
        // NumberFormatException before anything is saved.
        blEndorse.getBLCIEndorValid().getArr(0).setChgPremium(
                String.valueOf(Double.parseDouble(cancelPremium)));

        // A MakeCom shorter than two characters makes substring throw
        // StringIndexOutOfBoundsException.
        if (((blEndorse.getBLPrpPhead().getArr(0).getMakeCom()).substring(0, 2)).equals("11")) {
            // 出单机构以11开头时，还需取限制标记、优惠保费、优惠后保费计算公式和优惠天数
            String restricFlag = XMLUtils.getChildNodeValue(node, "RESTRIC_FLAG");
            String preferentialPremium = XMLUtils.getChildNodeValue(node,
                    "PREFERENTIAL_PREMIUM");
            String preferentialFormula = XMLUtils.getChildNodeValue(node,
                    "PREFERENTIAL_FORMULA");
            String preferentialDay = XMLUtils.getChildNodeValue(node, "PREFERENTIAL_DAY");
            // These values are stored as the raw strings from the reply, without parsing.
            blEndorse.getBLCIEndorValid().getArr(0).setRestricFlag(restricFlag);
            blEndorse.getBLCIEndorValid().getArr(0).setPreferentialPremium(
                    preferentialPremium);
            blEndorse.getBLCIEndorValid().getArr(0).setPreferentialFormula(
                    preferentialFormula);
            blEndorse.getBLCIEndorValid().getArr(0).setPreferentialDay(preferentialDay);
        }
    }

    /**
     * Always opens its own pool and transaction; a failed save rolls back, is printed and is
     * rethrown to decode's caller.
     */
    private void saveCIEndorValid(BLEndorse blEndorse, int iResp) throws Exception {
        BLCIEndorValid blCIEndorValid = blEndorse.getBLCIEndorValid();
        // 保存CIEndorValid表

        DbPool p = new DbPool();

        try {
            p.open(SysConfig.getProperty("DDCCDATASOURCE"));

            p.beginTransaction();
            // The CIEndorValid insert is the only write in the transaction; no other table is
            // updated.
            blCIEndorValid.save(p);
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
