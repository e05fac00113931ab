/*
 * Builds the XML request, declared as GB2312, that asks the platform about withdrawing a whole
 * policy. It appends everything to one StringBuffer in a fixed order: the declaration, then
 * PACKET, then HEAD, then BODY holding BASE_PART. The head carries request type 13 and login data
 * for the making company of the first policy head row. The base part looks up that policy's
 * confirmation number in CIInsureValid, then adds the caller's cancel reason and the policy's
 * valid date reduced to digits. Each add method writes its own open and close tags between those
 * of its caller.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.dbsvr.DBCIInsureValid;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

public class PolicyWithDrawQueryEncoder 
{
    public PolicyWithDrawQueryEncoder()
    {
    }

    /**
     * 生成退保查询请求的XML
     */
    public String encode(BLEndorse blEndorse,String cancelReason)throws Exception
    {
        // The capacity of 4000 characters is only a starting size; the buffer grows if the packet
        // is longer.
        StringBuffer buf = new StringBuffer(4000);

        // The declaration must come first, so it is appended before any element, and the packet
        // follows it directly with no line breaks.
        addXMLHead(buf);
        addPacket(buf, blEndorse,cancelReason);

        return buf.toString();
    }

    protected void addXMLHead(StringBuffer buf)
    {
        buf.append("<?xml version=\"1.0\" encoding=\"GB2312\"?>");
    }

    protected void addPacket(StringBuffer buf,
                             BLEndorse blEndorse,String cancelReason)
            throws Exception
    {
        buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
        addHead(buf, blEndorse);
        addBody(buf, blEndorse,cancelReason);
        buf.append("</PACKET>");
    }

    protected void addHead(StringBuffer buf,
                           BLEndorse blEndorse)
            throws Exception
    {
        // Only the first row of the policy head is used, and its making-company code chooses the
        // login details that PubTools writes into the head.
        String strComCode = blEndorse.getBLPrpPhead().getArr(0).getMakeCom();

        buf.append("<HEAD>");
        // The query request is marked with type 13, while the request built by
        // PolicyWithDrawValid11Encoder uses 14.
        PubTools.addNode(buf, "REQUEST_TYPE", "13");
        PubTools.addLoginInfor(buf, strComCode);
        buf.append("</HEAD>");

    }

    protected void addBody(StringBuffer buf,
                           BLEndorse blEndorse,String cancelReason)
            throws Exception
    {
        buf.append("<BODY>");
        addBasePart(buf, blEndorse,cancelReason);
        buf.append("</BODY>");
    }

    protected void addBasePart(StringBuffer buf,
                               BLEndorse blEndorse, String cancelReason)
            throws Exception
    {
        String validDate = "";
        // 根据保单号在CIInsureValid表中查出确认码 ---------------------
        BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
        // The where clause is built by hand. Single quotes in the policy number are doubled so
        // they stay inside the SQL string literal, and String.valueOf turns a null policy number
        // into the text null.
        StringBuilder clause = new StringBuilder();
        clause.append("  policyno ='");
        clause.append(String.valueOf(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo()).replace("'", "''"));
        clause.append("'  ");
        blCIInsureValid.query(clause.toString());
        // The first CIInsureValid row returned supplies the confirmation number, which is sent
        // back as CONFIRM_SEQUENCE_NO.
        String ConfirmValidNo = blCIInsureValid.getArr(0).getValidNo();
        // 对validDate进行处理 ----------------------------------------
        String temp = blEndorse.getBLPrpPhead().getArr(0).getValidDate();
        // This expects at least ten characters shaped yyyy-MM-dd. Characters 0-3, 5-6 and 8-9 are
        // kept and the separators at 4 and 7 are dropped, giving eight digits as yyyyMMdd. A
        // shorter string throws StringIndexOutOfBoundsException.
        validDate = temp.substring(0,4) + temp.substring(5,7)+ temp.substring(8,10);
        buf.append("<BASE_PART>");
        // This element is always written, with empty content.
        PubTools.addNode(buf, "CANCEL_QUEY_NO", "");
        PubTools.addNode(buf, "CONFIRM_SEQUENCE_NO", ConfirmValidNo);
        PubTools.addNode(buf, "CANCEL_REASON", cancelReason);
        PubTools.addNode(buf, "EFFECTIVE_TIME", validDate);
        buf.append("</BASE_PART>");
    }

    private void getCIInsureValid(BLEndorse blEndorse) throws Exception
     {
         DbPool dbPool = new DbPool();
         try
         {
             dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
             dbPool.beginTransaction();

             String sqlWhere = " Select * from CIInsureValid WHERE PolicyNo = '" + blEndorse.getBLPrpPhead().getArr(0).getPolicyNo()+"'";

             DBCIInsureValid dbCIInsureValid = new DBCIInsureValid();
             Vector vector = dbCIInsureValid.findByConditions(dbPool, sqlWhere);
             if( vector.size() == 0) {   //该单未与平台交互
                 UserException et=new UserException(-98,-2,"PolicyWithDrawQueryEncoder.getCIInsureValid方法出错","该单未与平台交互，不能获取该单的投保确认码！");
                 throw et;
             }   else {
                 CIInsureValidSchema cIInsureValidSchema = (CIInsureValidSchema) vector.get(0);
                 BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
                 blCIInsureValid.setArr(cIInsureValidSchema);
                 blEndorse.setBLCIInsureValid(blCIInsureValid);
                 dbPool.commitTransaction();
             }
         } catch (Exception e) {
             dbPool.rollbackTransaction();
             e.printStackTrace();
         }finally {
             dbPool.close();
         }

     }
}
