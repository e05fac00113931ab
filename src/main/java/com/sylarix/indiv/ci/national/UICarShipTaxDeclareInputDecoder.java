/*
 * Parses a platform response to a vehicle and vessel tax declaration query and copies its results
 * onto the proposal's first tax declare query record. decode turns the text into a DOM, and
 * processHead checks RESPONSE_CODE under /PACKET/HEAD. On success, processBody finds BASE_PART and
 * processBasePart sets five string fields on the record before decode saves it. On failure the
 * head's ERROR_MESSAGE is thrown instead. correctDateTime and correctDate reformat compact digit
 * date strings.
 */
package com.sylarix.indiv.ci.national;

import com.sylarix.indiv.ci.interf.ConversionDocument;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.sysframework.common.util.XMLUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
*车船税申报查询返回数据解析
*/

public class UICarShipTaxDeclareInputDecoder {
    public UICarShipTaxDeclareInputDecoder() {
    } 

    public void decode(BLProposal blProposal, String string) throws Exception {
        // The response is parsed once, and both the head and body lookups below read from this one
        // document.
        Document document = ConversionDocument.createW3CDocument(string);
        int iReturncode = -1;
        String strPolicyno = "";

        // processHead returns only 1 or 0, so the starting value of -1 is always replaced.
        iReturncode = this.processHead(XMLUtils.getChildNodeByPath(document,
            "/PACKET/HEAD"));
        if (iReturncode == 1) {
            System.out.println("\u53d1\u9001\u8f66\u8239\u7a0e\u67e5\u8be2\u8bf7\u6c42\u6570\u636e\u6210\u529f");
            processBody(blProposal,
                        XMLUtils.getChildNodeByPath(document,
                "/PACKET/BODY"));
            
            // The updated query record is saved only after the body has been applied, and only
            // when RESPONSE_CODE is "1".
            blProposal.getBlciTaxDeclareQurey().save();

        } else {
            // On failure nothing is saved and ERROR_MESSAGE becomes the exception text.
            throw new Exception(this.processERROR_MESSAGE(
                XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD")));
            
        }
    }
    

    protected int processHead(Node classNode) throws Exception {
        int successFlag = 1;

        //获取接口信息节点
        Node el = classNode;

        // If getChildNodeValue returns null, the equals call below throws before any flag is set.
        String RESPONSE_CODE = XMLUtils.getChildNodeValue(el,
            "RESPONSE_CODE");

        // Only the exact value "1" counts as success.
        if (!RESPONSE_CODE.equals("1")) { //接口状态不成功
            successFlag = 0;
        }

        return successFlag;
    }

    protected String processERROR_MESSAGE(Node classNode) throws Exception {
        

        //获取接口信息节点
        Node el = classNode;

        // The text is returned unchanged, and decode uses it as the exception message.
        return XMLUtils.getChildNodeValue(el,
            "ERROR_MESSAGE");
    }


    protected void processBody(BLProposal blProposal,Node classNode) throws Exception {
        Node el = classNode;
        
        // Only the BASE_PART child of BODY is read; any other BODY children are ignored.
        processBasePart(blProposal,XMLUtils.getChildNodeByTagName(el, "BASE_PART"));

    }

    /**
     * Writes into the first tax declare query record, which must already exist on the proposal, or
     * getArr(0) fails. Node values are stored as strings with no checks.
     */
    protected void processBasePart(BLProposal blProposal,Node classNode) throws Exception {
        Node el = classNode;

        String TAX_DECLARE_QUERY_NO = XMLUtils.getChildNodeValue(el,
            "TAX_DECLARE_QUERY_NO");
        String TAX_POLICY_COUNT = XMLUtils.getChildNodeValue(el,
            "TAX_POLICY_COUNT");  
        String TAX_POLICY_MONEY = XMLUtils.getChildNodeValue(el,
        	"TAX_POLICY_MONEY");  
        String TAX_AMEND_COUNT = XMLUtils.getChildNodeValue(el,
        	"TAX_AMEND_COUNT"); 
        String TAX_AMEND_MONEY = XMLUtils.getChildNodeValue(el,
        "TAX_AMEND_MONEY"); 
        
        
        // Every setter fetches getArr(0) again, so all five values land on the same first record
        // and later records stay untouched.
        blProposal.getBlciTaxDeclareQurey().getArr(0).setTaxdeclareQueryNo(TAX_DECLARE_QUERY_NO);
        blProposal.getBlciTaxDeclareQurey().getArr(0).setTaxPolicycount(TAX_POLICY_COUNT);
        blProposal.getBlciTaxDeclareQurey().getArr(0).setTaxPolicyMoney(TAX_POLICY_MONEY);
        blProposal.getBlciTaxDeclareQurey().getArr(0).setTaxAmendCount(TAX_AMEND_COUNT);
        blProposal.getBlciTaxDeclareQurey().getArr(0).setTaxAmendMoney(TAX_AMEND_MONEY);
    }

    /**
     * Example: "20240102" gives "2024-01-02", and "2024010215" gives "2024-01-02 15".
     */
    private String correctDateTime(String datetime) {

        String resultDT = "";
        // Empty input gives "" here, and none of the length checks below adds anything to it.
        resultDT = correctDate(datetime);

        // Each time part is added only when its digits are present, so a 12-character input gives
        // "yyyy-MM-dd HH:mm" with no seconds.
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

    private String correctDate(String date) {
        if (date == null || date.equals(""))
            return "";
        // Input under 8 characters is rejected because the date substrings need indexes 0 to 8.
        if (date.length() < 8)
            throw new IllegalArgumentException(date + "\u7684\u65e5\u671f\u683c\u5f0f\u4e0d\u5bf9\uff0c\u5fc5\u987b\u4e3a\u5927\u4e8e8\u4f4d\u7684" +
                                               "\u7eaf\u6570\u5b57\u7684\u5b57\u7b26\u4e32");
        // For example, "20231231" becomes "2023-12-31"; any characters after the eighth are
        // ignored here.
        return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" +
                        date.substring(6, 8);
    }
}
