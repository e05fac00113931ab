/*
 * Parses a response packet, takes the outcome from RESPONSE_CODE and the message from
 * ERROR_MESSAGE in /PACKET/HEAD, and records both on the policy's CIInsureValid row. decode drives
 * it: processHead sets the result, processBasePart supplies the remark, then updateCIInsureValid
 * writes them in one transaction. The caller gets the result back as text.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class CISignNoRealTimeDecoder
{

    public CISignNoRealTimeDecoder()
    {
    }

    public static void main(String args[])
        throws Exception
    {
    }

    public String decode(BLPolicy tBLPolicy, String receivedText)
        throws Exception
    {
        Document document = ConversionDocument.createW3CDocument(receivedText);
        // Starts at 1, but the else branch forces 0 whenever the text is empty or the head code is
        // not "1". So empty input always yields "0".
        int type = 1;
        String BOOKING_CODE = "";
        if(receivedText != null && !receivedText.equals(""))
            type = processHead(XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD"), tBLPolicy);
        if(receivedText != null && !receivedText.equals("") && type == 1)
        {
            // Both branches read ERROR_MESSAGE from HEAD, so on success and on failure REMARK
            // receives the head's message text.
            BOOKING_CODE = processBasePart(XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD"), tBLPolicy);
            System.out.println("*********   BOOKING_CODE ********" + BOOKING_CODE);
        } else
        {
            type = 0;
            BOOKING_CODE = processBasePart(XMLUtils.getChildNodeByPath(document, "/PACKET/HEAD"), tBLPolicy);
        }
        // Parsing happens first, so an exception from the document or head lookups leaves this
        // method before any connection is opened.
        DbPool tpool = new DbPool();
        try
        {
            // The connection comes from the data source named by the DDCCDATASOURCE configuration
            // property.
            tpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            tpool.beginTransaction();
            updateCIInsureValid(tpool, tBLPolicy, type, BOOKING_CODE);
            tpool.commitTransaction();
        }
        catch(Exception ex)
        {
            tpool.rollbackTransaction();
            ex.printStackTrace();
            throw ex;
        }
        finally
        {
            // The pool is always closed, including after a rollback.
            tpool.close();
        }
        // The result is returned as text, "1" for success and "0" otherwise.
        return String.valueOf(type);
    }

    protected int processHead(Node head, BLPolicy tBLPolicy)
        throws Exception
    {
        int type = 1;
        String tag = "RESPONSE_CODE";
        String val = XMLUtils.getChildNodeValue(head, tag);
        // Any RESPONSE_CODE other than "1" marks failure without throwing.
        if(!val.equals("1"))
            type = 0;
        return type;
    }

    protected String processBasePart(Node BasePart, BLPolicy tBLPolicy)
        throws Exception
    {
        String tag = "ERROR_MESSAGE";
        return XMLUtils.getChildNodeValue(BasePart, tag);
    }

    private void updateCIInsureValid(DbPool pool, BLPolicy tBLPolicy, int type, String BOOKING_CODE)
        throws Exception
    {
        // Without a policy nothing is written.
        if(tBLPolicy == null)
            return;
        String strUpdate = "";
        String PolicyNo = "";
        String flag = "";
        CIInsureValidSchema tCIInsureValidSchema = null;
        // Only the policy's first CIInsureValid record is used. If it is null, no statement runs.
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
            {
                // Example with type 1: "A" becomes "A1", and "A0" becomes "A1". An empty flag
                // becomes " 1". A flag longer than two characters is kept unchanged, although
                // REMARK is still rewritten.
                if(flag.length() == 1)
                    flag = flag + type;
                else
                if(flag.length() == 2)
                {
                    String tf = flag.substring(0, 1);
                    flag = tf + type;
                }
            }
            // Single quotes in the remark are doubled before it is placed inside the SQL literal.
            strUpdate = " UPDATE CIInsureValid SET flag = '" + flag + "', REMARK = '" + escapeSql(BOOKING_CODE) + "' WHERE PolicyNo = '" + PolicyNo + "'";
            System.out.println("**********  strUpdate  *********" + strUpdate);
            // The statement runs inside decode's transaction, so committing or rolling back is
            // left to decode.
            pool.update(strUpdate);
        }
    }

    // 转义SQL字符串中的单引号
    private static String escapeSql(String value)
    {
        // A null remark is passed through unchanged. String concatenation then puts the text null
        // inside the quoted literal.
        if(value == null)
            return null;
        return value.replace("'", "''");
    }
}
