/*
 * Decodes the reply to a sign-number request and records the outcome on the policy's CIInsureValid
 * row. The success code (1 for a "1" response code, otherwise 0) goes into the second character of
 * the flag column, and BOOKING_CODE goes into REMARK. When no pool is supplied, decode opens its
 * own pool on the DDCCDATASOURCE setting and runs the update in a transaction. Update errors are
 * rolled back and printed, not rethrown, so the returned code reflects only the reply.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class CISignNoDecoder
{

    public CISignNoDecoder()
    {
    }

    public static void main(String args[])
        throws Exception
    {
    }

    public int decode(DbPool pool, BLPolicy tBLPolicy, String receivedText)
        throws Exception
    {
        Document document = ConversionDocument.createW3CDocument(receivedText);
        int type = 1;
        String BOOKING_CODE = "";
        if(receivedText != null && !receivedText.equals(""))
            type = processHead(XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD"), tBLPolicy);
        // Empty text or a failed head sets type to 0 and leaves BOOKING_CODE empty, and the row is
        // still updated to record the failure.
        if(receivedText != null && !receivedText.equals("") && type == 1)
            BOOKING_CODE = processBasePart(XMLUtils.getChildNodeByPath(document, "/PACKET/BODY"), tBLPolicy);
        else
            type = 0;
        if(pool != null)
            updateCIInsureValid(pool, tBLPolicy, type, BOOKING_CODE);
        else
        {
            DbPool tpool = new DbPool();
            try
            {
                try
                {
                    // Any exception from open, update or commit triggers rollback. The outer
                    // Throwable catch swallows anything rollback throws, so close is still
                    // reached.
                    tpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                    tpool.beginTransaction();
                    updateCIInsureValid(tpool, tBLPolicy, type, BOOKING_CODE);
                    tpool.commitTransaction();
                }
                catch(Exception ex)
                {
                    tpool.rollbackTransaction();
                    ex.printStackTrace();
                }
            }
            catch(Throwable throwable) { }
            tpool.close();
        }
        return type;
    }

    protected int processHead(Node head, BLPolicy tBLPolicy)
        throws Exception
    {
        int type = 1;
        String tag = "RESPONSE_CODE";
        String val = XMLUtils.getChildNodeValue(head, tag);
        // Unlike BillConfirm31Decoder, a non-1 code is not thrown and ERROR_MESSAGE is not read;
        // the caller only sees 0.
        if(!val.equals("1"))
        {
            type = 0;
        }
        return type;
    }

    protected String processBasePart(Node BasePart, BLPolicy tBLPolicy)
        throws Exception
    {
        String tag = "BOOKING_CODE";
        // BOOKING_CODE is read from the BASE_PART child of BODY, not from BODY directly.
        Node node = XMLUtils.getChildNodeByTagName(BasePart, "BASE_PART");
        String BOOKING_CODE = "";
        String val = XMLUtils.getChildNodeValue(node, tag);
        BOOKING_CODE = val;
        return BOOKING_CODE;
    }

    private void updateCIInsureValid(DbPool pool, BLPolicy tBLPolicy, int type, String BOOKING_CODE)
        throws Exception
    {
        if(tBLPolicy == null)
        {
            return;
        } else
        {
            String strUpdate = "";
            String PolicyNo = "";
            String flag = "";
            CIInsureValidSchema tCIInsureValidSchema = null;
            // Only the first insure-valid record (index 0) is used, so its PolicyNo selects the
            // row to update.
            tCIInsureValidSchema = tBLPolicy.getBLCIInsureValid().getArr(0);
            if(tCIInsureValidSchema != null)
            {
                PolicyNo = tCIInsureValidSchema.getPolicyNo();
                flag = tCIInsureValidSchema.getFlag();
                // flag第二位记录本次交互结果，第一位保持原值
                if(flag.length() == 0)
                {
                    flag = " " + type;
                } else
                if(flag.length() == 1)
                {
                    flag = flag + type;
                } else
                {
                    if(flag.length() == 2)
                    {
                        String tf = flag.substring(0, 1);
                        flag = tf + type;
                    }
                }
                // BOOKING_CODE has its quotes doubled so that it stays inside the SQL string
                // literal.
                strUpdate = " UPDATE CIInsureValid SET flag = '" + flag + "', REMARK = '" + escapeSql(BOOKING_CODE) + "' " + "WHERE PolicyNo = '" + PolicyNo + "'";
                pool.update(strUpdate);
            }
            return;
        }
    }

    // 转义SQL字符串中的单引号
    private static String escapeSql(String value)
    {
        if(value == null)
            return null;
        // For example, O'B becomes O''B. A null input returns null, which the string concatenation
        // in the UPDATE then writes as the text "null".
        return value.replace("'", "''");
    }
}
