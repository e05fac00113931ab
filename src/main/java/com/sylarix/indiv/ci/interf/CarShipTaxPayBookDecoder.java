/*
 * Turns a car and ship tax payment-book reply, given as an XML string, into data held by two
 * business objects supplied by the caller. decode parses the text and lets processHead reject any
 * reply whose RESPONSE_CODE is not "1". Only then does it hand BODY to processBody. The pay-book
 * object is shared state: its first element must already exist, because every pay-book field is
 * written into getArr(0) rather than into a new row. Each rate-paying item becomes a new schema
 * passed to setArr. Once the items are read, the declare number, payment code and payment name of
 * that first pay book are copied onto every item.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCICarShipPayBook;
import com.sylarix.indiv.ci.blsvr.BLCICarShipRatePayingItem;
import com.sylarix.indiv.ci.schema.CICarShipPayBookSchema;
import com.sylarix.indiv.ci.schema.CICarShipRatePayingItemSchema;
import com.sylarix.sysframework.common.util.XMLUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * 解析车船税税票内容
 */
public class CarShipTaxPayBookDecoder
{
    public CarShipTaxPayBookDecoder()
    {
    }

    public static void main(String args[])
        throws Exception
    {
    }

    /**
     * Both objects are filled in place and nothing is returned. The head is checked before the
     * body is touched, so a rejected reply leaves both objects as they were.
     */
    public void decode(BLCICarShipPayBook tCarShipPayBook,BLCICarShipRatePayingItem tCarShipRatePayingItem, String pSimpleXML)
        throws Exception
    {
        Document tDoc = ConversionDocument.createW3CDocument(pSimpleXML);
        Node tPackHead = XMLUtils.getChildNodeByPath(tDoc, "/PACKET/HEAD");
        processHead(tPackHead);
        Node tPackRequest = XMLUtils.getChildNodeByPath(tDoc, "/PACKET/BODY");
        processBody(tCarShipPayBook,tCarShipRatePayingItem,tPackRequest);
    }

    protected void processHead(Node pNodeHead)
        throws Exception
    {
        String tResponseCode = XMLUtils.getChildNodeValue(pNodeHead, "RESPONSE_CODE");
        // Any code other than the exact string "1" counts as failure, and the exception message is
        // the reply's ERROR_MESSAGE text.
        if(!tResponseCode.equals("1"))
        {
            String tErrorMessage = XMLUtils.getChildNodeValue(pNodeHead, "ERROR_MESSAGE");
            throw new Exception(tErrorMessage);
        } else
        {
            return;
        }
    }

    protected void processBody(BLCICarShipPayBook blCICarShipPayBook,BLCICarShipRatePayingItem blCICarShipRatePayingItem, Node pNodeBody)
        throws Exception
    {
        // Keeps a handle on BODY because pNodeBody is reused to walk down to a single
        // PAY_BOOK_ARRAY node. The RATEPAYING_ITEM_ARRAY_LIST under that node supplies the items,
        // so items under any other PAY_BOOK_ARRAY are not read.
        Node pNodeXML = pNodeBody;
        pNodeBody = XMLUtils.getChildNodeByTagName(pNodeBody, "PAY_BOOK_ARRAY_LIST");
        pNodeBody = XMLUtils.getChildNodeByTagName(pNodeBody, "PAY_BOOK_ARRAY");


        processPayBookArrayList(blCICarShipPayBook,XMLUtils.getChildNodeByTagName(pNodeXML,"PAY_BOOK_ARRAY_LIST"));

        processRatePayingItemArrayList(blCICarShipRatePayingItem,XMLUtils.getChildNodeByTagName(pNodeBody,"RATEPAYING_ITEM_ARRAY_LIST"));
        // Runs after both lists are read, so the pay-book values are final by then. It covers
        // every element in the item object, including any the caller added before decode.
        // DeclareNo is not set anywhere in this decoder, so the items get whatever the caller put
        // in the first pay book.
        for(int i=0;i<blCICarShipRatePayingItem.getSize();i++)
        {
            blCICarShipRatePayingItem.getArr(i).setDeclareNo(blCICarShipPayBook.getArr(0).getDeclareNo());
            blCICarShipRatePayingItem.getArr(i).setPaymentCode(blCICarShipPayBook.getArr(0).getPaymentCode());
            blCICarShipRatePayingItem.getArr(i).setPaymentName(blCICarShipPayBook.getArr(0).getPaymentName());
        }

    }


    /**
     * Copies the page count, the page number and the two pay-book numbers from a base-part node
     * into the first pay book.
     */
    protected void processBasePart(BLCICarShipPayBook blCICarShipPayBook, Node pNodeBasePart)
        throws Exception
    {
        
        String tTotalPage = XMLUtils.getChildNodeValue(pNodeBasePart, "TOTAL_PAGE");
        String tTotalPayBookNo = XMLUtils.getChildNodeValue(pNodeBasePart, "TOTAL_PAY_BOOK_NO");
        String tPageNumber = XMLUtils.getChildNodeValue(pNodeBasePart, "PAGE_NUMBER");
        String tSheetPayBookNo = XMLUtils.getChildNodeValue(pNodeBasePart, "SHEET_PAY_BOOK_NO");
        
        CICarShipPayBookSchema tCarShipPayBookSchema=blCICarShipPayBook.getArr(0);
        tCarShipPayBookSchema.setTotalPage(tTotalPage);
        tCarShipPayBookSchema.setTotalPayBookNo(tTotalPayBookNo);
        tCarShipPayBookSchema.setPageNumber(tPageNumber);
        tCarShipPayBookSchema.setSheetPayBookNo(tSheetPayBookNo);
        
        blCICarShipPayBook.setArr(tCarShipPayBookSchema);

    }
    
    protected void processPayBookArrayList(BLCICarShipPayBook blCICarShipPayBook, Node pNodePayBookArrayList)
        throws Exception
    {
        Node[] tPayBookArray = XMLUtils.getChildNodesByTagName(pNodePayBookArrayList, "PAY_BOOK_ARRAY");
        // Every PAY_BOOK_ARRAY writes into the same first element. With two arrays, the values
        // from the second one are the ones kept.
        for(int i = 0; i < tPayBookArray.length; i++)
            processPayBookArray(blCICarShipPayBook, tPayBookArray[i]);

    }
    
    protected void processPayBookArray(BLCICarShipPayBook blCICarShipPayBook, Node pNodePayBookArray)
        throws Exception
    {

        String tPaymentCode = XMLUtils.getChildNodeValue(pNodePayBookArray, "PAYMENT_CODE");
        String tPaymentName = XMLUtils.getChildNodeValue(pNodePayBookArray, "PAYMENT_NAME");
        String tPaymentBank = XMLUtils.getChildNodeValue(pNodePayBookArray, "PAYMENT_BANK");
        String tPaymentAccount = XMLUtils.getChildNodeValue(pNodePayBookArray, "PAYMENT_ACCOUNT");
        String tDepartment = XMLUtils.getChildNodeValue(pNodePayBookArray, "DEPARTMENT");
        String tExchequer = XMLUtils.getChildNodeValue(pNodePayBookArray, "EXCHEQUER");
        String tTotalTax = XMLUtils.getChildNodeValue(pNodePayBookArray, "TOTAL_TAX");
        String tRemark = XMLUtils.getChildNodeValue(pNodePayBookArray, "REMARK");
        
        // The caller must supply a pay-book object that already holds at least one element, since
        // no row is created here.
        blCICarShipPayBook.getArr(0).setPaymentCode(tPaymentCode);
        blCICarShipPayBook.getArr(0).setPaymentName(tPaymentName);
        blCICarShipPayBook.getArr(0).setPaymentBank(tPaymentBank);
        blCICarShipPayBook.getArr(0).setPaymentAccount(tPaymentAccount);
        blCICarShipPayBook.getArr(0).setDepartment(tDepartment);
        blCICarShipPayBook.getArr(0).setExchequery(tExchequer);
        blCICarShipPayBook.getArr(0).setTotalTax(tTotalTax);
        blCICarShipPayBook.getArr(0).setRemark(tRemark);

    }
/**
 *  缴额汇总
 *  @param blCICarShipRatePayingItem
 *  @param pNodeRatePayingItemArrayList
 */
    protected void processRatePayingItemArrayList(BLCICarShipRatePayingItem blCICarShipRatePayingItem, Node pNodeRatePayingItemArrayList)
        throws Exception
    {
        // Items are added in document order. With no RATEPAYING_ITEM_ARRAY children nothing is
        // added, and the copy loop in processBody then touches only elements that already existed.
        Node[] tRatePayingItemArray = XMLUtils.getChildNodesByTagName(pNodeRatePayingItemArrayList, "RATEPAYING_ITEM_ARRAY");
        for(int i = 0; i < tRatePayingItemArray.length; i++)
        {
            processRatePayingItemArray(blCICarShipRatePayingItem, tRatePayingItemArray[i]);
        }

    }

    protected void processRatePayingItemArray(BLCICarShipRatePayingItem blCICarShipRatePayingItem, Node pNodeRatePayingItemArray)
        throws Exception
    {
        
        String tSubjectName = XMLUtils.getChildNodeValue(pNodeRatePayingItemArray, "SUBJECT_NAME");
        String tTaxationNumber = XMLUtils.getChildNodeValue(pNodeRatePayingItemArray, "TAXATION_NUMBER");
        String tRecordTaxFee = XMLUtils.getChildNodeValue(pNodeRatePayingItemArray, "RECORD_TAX_FEE");
        String tActualTaxFee = XMLUtils.getChildNodeValue(pNodeRatePayingItemArray, "ACTUAL_TAX_FEE");
        
        // A fresh schema is built for each item so that every setArr call receives its own row.
        // TAXATION_NUMBER is stored through setTaxActionNum.
        CICarShipRatePayingItemSchema tCarShipRatePayingItemSchema=new CICarShipRatePayingItemSchema();
        
        tCarShipRatePayingItemSchema.setSubjectName(tSubjectName);
        tCarShipRatePayingItemSchema.setTaxActionNum(tTaxationNumber);
        tCarShipRatePayingItemSchema.setRecordTaxFee(tRecordTaxFee);
        tCarShipRatePayingItemSchema.setActualTaxFee(tActualTaxFee);
        
        blCICarShipRatePayingItem.setArr(tCarShipRatePayingItemSchema);
        
    }


}
