/*
 * Reads the platform's XML reply to a whole-policy withdrawal confirmation, records the outcome on
 * the first CIEndorValid row held by the endorsement, and writes that row to the CIEndorValid
 * table. decode parses the text, and processHead turns RESPONSE_CODE into 1 or 0. On 1, the
 * confirmation number and cancel tax are taken from BODY/BASE_PART. On any other code, the
 * endorsement number is stored in place of a confirmation number. The row update always runs
 * before a failure is raised, so a rejected reply is still saved with status 2.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class PolicyWithDrawValid11Decoder
{
    public PolicyWithDrawValid11Decoder()
    {

    }

    public void decode(DbPool dbPool, BLEndorse blEndorse, String content)
            throws Exception
    {
        Document doc = ConversionDocument.createW3CDocument(content);
        int type = 1;
        type = this.processHead(XMLUtils.getChildNodeByPath(doc,"/PACKET/HEAD"));
        if (type == 1)
        {
            this.processBody(blEndorse,XMLUtils.getChildNodeByPath(doc,"/PACKET/BODY"));
            // Status 1 marks an accepted reply. Both outcomes set flag 21, so only ValidStatus and
            // ValidNo tell them apart.
            blEndorse.getBLCIEndorValid().getArr(0).setValidStatus("1");
            blEndorse.getBLCIEndorValid().getArr(0).setFlag("21");
        }
        else
        {
            blEndorse.getBLCIEndorValid().getArr(0).setValidNo(blEndorse.getBLCIEndorValid().getArr(0).getEndorseNo());
            blEndorse.getBLCIEndorValid().getArr(0).setValidStatus("2");
            blEndorse.getBLCIEndorValid().getArr(0).setFlag("21");
        }
        updateCIEndorValid(dbPool, blEndorse);
        if (type != 1)
        {
            // This is raised only after the row is saved, and the message carries the whole reply
            // text.
            throw new Exception("全单退保确认请求数据失败！平台返回数据为：\n" + content);
        }

    }

    /**
     * 平台返回RESPONSE_CODE为1时返回1，否则返回0
     */
    protected int processHead(Node node) throws Exception
    {
        int type = 1;
        String responseCode = XMLUtils.getChildNodeValue(node,"RESPONSE_CODE");
        // Any value other than exactly "1", such as "01" or " 1", counts as failure and yields 0.
        if (!(responseCode.equals("1")))
        {
            type = 0;
        }
        return type;
    }

    protected void processBody(BLEndorse blEndorse,Node node) throws Exception
    {
        processBasePart(blEndorse, XMLUtils.getChildNodeByTagName(node, "BASE_PART"));
    }


    protected void processBasePart(BLEndorse blEndorse, Node node)
            throws Exception
    {
        // CANCEL_CONFIRM_NO becomes the row's ValidNo, which updateCIEndorValid later writes to
        // ENDORSEVALIDNO.
        String amendConfirmNo = XMLUtils.getChildNodeValue(node,"CANCEL_CONFIRM_NO");
        String strCANCEL_TAX = XMLUtils.getChildNodeValue(node,"CANCEL_TAX");
        blEndorse.getBLCIEndorValid().getArr(0).setCancelTax(strCANCEL_TAX);
        blEndorse.getBLCIEndorValid().getArr(0).setValidNo(amendConfirmNo);
    }


    private void updateCIEndorValid(DbPool dbPool,BLEndorse blEndorse) throws Exception
    {
        String strValidNo = blEndorse.getBLCIEndorValid().getArr(0).getValidNo();      //投保确认码
        String strValidStatus  = blEndorse.getBLCIEndorValid().getArr(0).getValidStatus();//投保确认状态
        String strDemandNo  = blEndorse.getBLCIEndorValid().getArr(0).getDemandNo();   //投保查询码
        String strFlag      = blEndorse.getBLCIEndorValid().getArr(0).getFlag();       //数据传送标志

        // The row is found by its demand number, not by endorsement number, and each value passes
        // through escapeLiteral before it is placed in its quotes.
        String sqlWhere =  " UPDATE CIEndorValid SET ENDORSEVALIDNO = '" + escapeLiteral(strValidNo)
                + "' ," + " ValidStatus = '" + escapeLiteral(strValidStatus) + "', flag='" + escapeLiteral(strFlag) + "' "
                + " where ENDORSEDEMANDNO = '" + escapeLiteral(strDemandNo) + "'";
        // When the caller passes a pool, the update joins the caller's transaction and neither
        // commits nor closes it. Without one, a private connection is opened, committed and
        // closed; if the update fails it is rolled back and the error is rethrown.
        if(dbPool != null){
            dbPool.update(sqlWhere);
        }  else {

            DbPool pool = new DbPool();
            try
            {
                pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                pool.beginTransaction();
                pool.update(sqlWhere);
                pool.commitTransaction();
            } catch (Exception e)
            {
                pool.rollbackTransaction();
                e.printStackTrace();
                throw e;
            } finally
            {
                pool.close();
            }
        }
    }

    private static String escapeLiteral(String value)
    {
        // Each single quote is doubled so the value stays within one SQL literal; null is returned
        // unchanged.
        return value == null ? null : value.replace("'", "''");
    }
}
