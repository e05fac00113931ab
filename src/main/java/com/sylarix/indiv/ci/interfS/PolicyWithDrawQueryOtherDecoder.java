/*
 * Handles the platform's reply to a whole-policy surrender (withdrawal) request and records the
 * result. decode reads the response code and builds a CIEndorValidSchema from the policy's
 * CIInsureValid valid number, the current time, ValidStatus "3", the endorsement numbers and the
 * caller's reason. It attaches that schema to the endorsement. On success, processBasePart adds
 * the reply's formula, cancel query number and premium to the schema, which is then saved in a
 * separate transaction. Any other response code leads to an exception carrying the reply's
 * ERROR_MESSAGE.
 */
package com.sylarix.indiv.ci.interfS;

import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.interf.ConversionDocument;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class PolicyWithDrawQueryOtherDecoder {

    public PolicyWithDrawQueryOtherDecoder() {

    }

    public void decode(BLEndorse blEndorse, String strXml, String withDrawReason) throws Exception {
        Document doc = ConversionDocument.createW3CDocument(strXml);
        int intFlag = -1;

        String strPolicyno = "";
        strPolicyno = blEndorse.getBLPrpPhead().getArr(0).getPolicyNo();

        // This processHead never throws. It returns 0 for any code other than "1", and decode
        // throws only after the schema is built and attached.
        intFlag = processHead(XMLUtils.getChildNodeByPath(doc, "/PACKET/HEAD"));

        ChgDate cd1 = new ChgDate();
        // The valid time has minute precision, in the format yyyy-MM-dd HH:mm.
        String currentDate = cd1.getCurrentTime("yyyy-MM-dd HH:mm");
        CIEndorValidSchema tCIEndorVaildSchema = new CIEndorValidSchema();

        //设置投保确认书号
        BLCIInsureValid tBlCIInsureValid = new BLCIInsureValid();
        // The quote-escaped policy number selects the CIInsureValid rows, and getArr(0) takes the
        // first, so a row must exist for the policy.
        tBlCIInsureValid.query("  policyno ='" + escapeSqlLiteral(strPolicyno) +
                "'  ");
        String ConfirmValidNo = tBlCIInsureValid.getArr(0).getValidNo();
        tCIEndorVaildSchema.setPolicyValidNo(ConfirmValidNo);

        tCIEndorVaildSchema.setValidTime(currentDate);
        tCIEndorVaildSchema.setValidStatus("3");
        tCIEndorVaildSchema.setPolicyNo(strPolicyno);
        tCIEndorVaildSchema.setEndorseNo(blEndorse.getBLPrpPhead().getArr(0).getEndorseNo());
        tCIEndorVaildSchema.setDrawReason(withDrawReason);

        // The schema is attached before the response code is checked, so it stays on blEndorse
        // even when decode throws. processBasePart edits getArr(0) of this same list, so this step
        // must come before processBody.
        blEndorse.getBLCIEndorValid().setArr(tCIEndorVaildSchema);


        if (intFlag == 1) {//如果成功返回报文
            System.out.println("发送保单全单退保请求数据成功");
            processBody(blEndorse, XMLUtils.getChildNodeByPath(doc, "/PACKET/BODY"));
            // The save happens only after processBody, so the stored row includes the demand
            // number, formula and premium from the reply.
            saveCIEndorValid(blEndorse, intFlag);
        } else {

            String errorMessage = processERROR_MESSAGE(XMLUtils.getChildNodeByPath(doc, "/PACKET/HEAD"));
            throw new Exception(errorMessage);
        }
    }

    protected int processHead(Node nodeHead) throws Exception {
        int intFlag = 1;
        String strResponseCode = XMLUtils.getChildNodeValue(nodeHead, "RESPONSE_CODE");
        if (!strResponseCode.equals("1")) {//如果返回false
            intFlag = 0;
        }
        return intFlag;
    }

    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replaceAll("'", "''");
    }

    protected String processERROR_MESSAGE(Node nodeHead) throws Exception {
        return XMLUtils.getChildNodeValue(nodeHead, "ERROR_MESSAGE");
    }

    /**
     * 处理返回报文中的BODY
     *
     * @param blEndorse Endorse对象
     */
    protected void processBody(BLEndorse blEndorse, Node nodeBody) throws Exception {
        processBasePart(blEndorse,
                XMLUtils.getChildNodeByTagName(nodeBody, "BASE_PART"));
    }

    /**
     * 得到退保需求编码、退保保费以及保费处理算法
     *
     * @param blEndorse Endorse对象
     */
    protected void processBasePart(BLEndorse blEndorse,
                                   Node nodeBasePart) throws Exception {
        String TaxCancelPremium = XMLUtils.getChildNodeValue(nodeBasePart, "TAX_CANCEL_PREMIUM");     //车船税

        String TaxCancelDeclare = XMLUtils.getChildNodeValue(nodeBasePart, "TAX_CANCEL_DECLARE"); //车船税申报标记

        String CancelQueryNo = XMLUtils.getChildNodeValue(nodeBasePart, "CANCEL_QUERY_NO");      //退保需求编码

        String CancelPremium = XMLUtils.getChildNodeValue(nodeBasePart, "CANCEL_PREMIUM");//保费
        String Formula = XMLUtils.getChildNodeValue(nodeBasePart, "FORMULA");         //保费处理算法

        blEndorse.getBLCIEndorValid().getArr(0).setPtext(Formula);
        blEndorse.getBLCIEndorValid().getArr(0).setDemandNo(CancelQueryNo);

        // The premium is normalised through a double: "120" is stored as "120.0" and "35.50" as
        // "35.5". Non-numeric text throws NumberFormatException before anything is saved.
        blEndorse.getBLCIEndorValid().getArr(0).setChgPremium(String.valueOf(Double.parseDouble(CancelPremium)));
    }


    /**
     * Always uses its own connection; save errors are rolled back, printed and passed on to the
     * caller.
     */
    private void saveCIEndorValid(BLEndorse blEndorse, int flag) throws Exception {
        BLCIEndorValid blCIEndorValid = blEndorse.getBLCIEndorValid();
        DbPool dbPoolTmp = new DbPool();
        try {
            dbPoolTmp.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbPoolTmp.beginTransaction();
            blCIEndorValid.save(dbPoolTmp);
            dbPoolTmp.commitTransaction();
        }
        catch (Exception e) {
            dbPoolTmp.rollbackTransaction();
            e.printStackTrace();
            throw e;
        }
        finally {
            dbPoolTmp.close();
        }
    }
}
