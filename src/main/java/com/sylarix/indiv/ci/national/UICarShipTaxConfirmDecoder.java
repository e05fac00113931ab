/*
 * Parses a platform's XML reply to a tax declaration confirmation and records the result against a
 * proposal. decode turns the text into a DOM document and checks HEAD/RESPONSE_CODE. On failure it
 * throws with HEAD/ERROR_MESSAGE; otherwise it passes BODY/BASE_PART on. processBasePart reads the
 * confirmation number and the corporate delay-pay flag and reason. It copies them onto the
 * proposal's in-memory tax-declare record when a matching row is found, and writes the same three
 * values to ciTaxDeclareQurey for the row keyed by the proposal number. That update runs in the
 * caller's pool when one is given, and otherwise in a private pool opened, committed and closed
 * here.
 */
package com.sylarix.indiv.ci.national;

import com.sylarix.indiv.ci.blsvr.BLCITaxDeclareQurey;
import com.sylarix.indiv.ci.dbsvr.DBCITaxDeclareQurey;
import com.sylarix.indiv.ci.interf.ConversionDocument;
import com.sylarix.indiv.ci.schema.CITaxDeclareQureySchema;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
*车船税确认返回数据解析
*/

public class UICarShipTaxConfirmDecoder {
    public UICarShipTaxConfirmDecoder() {
    }

    /**
     * string is the raw reply XML, strProposalNo is matched against the taxdeclarequeryno column,
     * and dbPool may be null.
     */
    public void decode(BLProposal blProposal, String string,String strProposalNo,DbPool dbPool) throws Exception {
        Document document = ConversionDocument.createW3CDocument(string);
        int iReturncode = -1;
        String strPolicyno="";

        // Only a response code of exactly 1 continues; any other code makes decode throw an
        // Exception whose message is the ERROR_MESSAGE text, so nothing is stored.
        iReturncode = this.processHead(XMLUtils.getChildNodeByPath(document,
            "/PACKET/HEAD"));
        if (iReturncode == 1) {
            System.out.println("\u53d1\u9001\u8f66\u8239\u7a0e\u67e5\u8be2\u8bf7\u6c42\u6570\u636e\u6210\u529f");
            processBody(blProposal,
                        XMLUtils.getChildNodeByPath(document,
                "/PACKET/BODY"),strProposalNo,dbPool);

        } else {           
            throw new Exception(this.processERROR_MESSAGE(
                XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD")));

        }
    }

    /**
     * Returns 1 only for the exact text 1, so values such as 0, 2 or " 1" all give 0.
     */
    protected int processHead(Node classNode) throws Exception {
        int successFlag = 1;

        //获取接口信息节点
        Node el = classNode;

        String RESPONSE_CODE = XMLUtils.getChildNodeValue(el,
            "RESPONSE_CODE");

        if (!RESPONSE_CODE.equals("1")) { //接口状态不成功
            successFlag = 0;
        }

        return successFlag;
    }

    protected String processERROR_MESSAGE(Node classNode) throws Exception {


        //获取接口信息节点
        Node el = classNode;

        // The text returned here becomes the exception message thrown by decode.
        return XMLUtils.getChildNodeValue(el,
            "ERROR_MESSAGE");
    }


    protected void processBody(BLProposal blProposal,Node classNode,String strProposalNo,DbPool dbPool) throws Exception {
        Node el = classNode;

        // Only the BASE_PART child of BODY is processed.
        processBasePart(blProposal,XMLUtils.getChildNodeByTagName(el, "BASE_PART"),strProposalNo,dbPool);
    }

    protected void processBasePart(BLProposal blProposal,Node classNode,String strProposalNo, DbPool dbPool) throws Exception {

        String iWherePart = "";
        String iWhere = "";
        Node el = classNode;

        //    <TAX_DECLARE_CONFIRM_NO>8001</TAX_DECLARE_CONFIRM_NO>
        //    <CORP_DELAY_PAY>TRUE</CORP_DELAY_PAY>
        //    <CORP_DELAY_PAY_REASON>...</CORP_DELAY_PAY_REASON>
        String TAX_DECLARE_CONFIRM_NO = XMLUtils.getChildNodeValue(el,
            "TAX_DECLARE_CONFIRM_NO");
        String CORP_DELAY_PAY = XMLUtils.getChildNodeValue(el,
            "CORP_DELAY_PAY");

        String CORP_DELAY_PAY_REASON = XMLUtils.getChildNodeValue(el,
            "CORP_DELAY_PAY_REASON");
        
        
        BLCITaxDeclareQurey blTaxDeclareQurey=new  BLCITaxDeclareQurey();
        DBCITaxDeclareQurey dbTaxDeclareQurey=new DBCITaxDeclareQurey();
        CITaxDeclareQureySchema schemaTaxDeclareQurey=new CITaxDeclareQureySchema();
        


        
        // The escaped proposal number is the key, and this lookup uses dbPool as passed, before
        // the null check further down.
        iWhere="taxdeclarequeryno ="+"'"+escapeSql(strProposalNo)+"'";
        //一个给定投保单只对应一条记录
        blTaxDeclareQurey.query(dbPool,iWhere);
        // With no matching row the proposal's record is left unchanged, but the update below still
        // runs; with several rows only the first is changed.
        if(blTaxDeclareQurey.getSize()>0){
        	schemaTaxDeclareQurey=blTaxDeclareQurey.getArr(0);
        	schemaTaxDeclareQurey.setTaxDeclareConfirmNo(TAX_DECLARE_CONFIRM_NO);
        	schemaTaxDeclareQurey.setCorpDelayPay(CORP_DELAY_PAY);
        	schemaTaxDeclareQurey.setCorpDelayPayReason(CORP_DELAY_PAY_REASON);
        	// The modified row is put onto the proposal's own tax-declare container, so the
        	// in-memory data matches what the update writes.
        	blProposal.getBlciTaxDeclareQurey().setArr(schemaTaxDeclareQurey);
        }

        // All three response values and the key are escaped, so a reason text of it's is written
        // as 'it''s'.
        iWherePart="update ciTaxDeclareQurey set TaxDeclareConfirmNo='"+ escapeSql(TAX_DECLARE_CONFIRM_NO) + "',CorpDelayPay='"+escapeSql(CORP_DELAY_PAY)+"',CorpDelayPayReason='"
        +escapeSql(CORP_DELAY_PAY_REASON)+"'"
        +" where taxdeclarequeryno ="+
        "'"+escapeSql(strProposalNo)+"'";
        // With a caller's pool, the update joins that pool's transaction and is neither committed
        // nor closed here.
        if(dbPool!=null){
            dbPool.update(iWherePart);
        }else{           
            // Without a pool, the update gets its own transaction on the DDCCDATASOURCE data
            // source.
            dbPool = new DbPool();

         try {
         dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
         dbPool.beginTransaction();
         dbPool.update(iWherePart);
         dbPool.commitTransaction();

         } catch (Exception ex) {
         // A failure on the private pool is rolled back, printed and rethrown, so decode
         // does not return normally when the update was lost.
         dbPool.rollbackTransaction();
         ex.printStackTrace();
         throw ex;

     } finally {
         // The private pool is closed on both the success path and the failure path.
         dbPool.close();
     }
        }
    }

    // 转义SQL字符串常量中的单引号
    private String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Appends hour, minute and second to the result of correctDate as the length allows, so
     * 11112233445566 gives 1111-22-33 44:55:66 and 1111223344 gives 1111-22-33 44.
     */
    private String correctDateTime(String datetime) {

        String resultDT = "";
        resultDT = correctDate(datetime);

        if (datetime.length() >= 10) {
            resultDT = resultDT + " " + datetime.substring(8, 10);
        }

        if (datetime.length() >= 12) {
            resultDT = resultDT + ":" + datetime.substring(10, 12);
        }

        if (datetime.length() >= 14) {
            resultDT = resultDT + ":" + datetime.substring(12, 14);
        }

        return resultDT;

    }

    /**
     * A null or empty input gives an empty string, and fewer than 8 characters throws
     * IllegalArgumentException. Otherwise only the first 8 characters are split as 4-2-2, with no
     * check that they are digits.
     */
    private String correctDate(String date) {
        if (date == null || date.equals(""))
            return "";
        if (date.length() < 8)
            throw new IllegalArgumentException(date + "\u7684\u65e5\u671f\u683c\u5f0f\u4e0d\u5bf9\uff0c\u5fc5\u987b\u4e3a\u5927\u4e8e8\u4f4d\u7684" +
                                           "\u7eaf\u6570\u5b57\u7684\u5b57\u7b26\u4e32");
        return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" +
                        date.substring(6, 8);
    }
}
