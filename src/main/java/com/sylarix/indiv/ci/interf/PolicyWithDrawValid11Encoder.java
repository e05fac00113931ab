/*
 * Builds the XML request, declared as GB2312, that confirms a whole-policy withdrawal with the
 * platform. encode first loads the CIEndorValid row for the endorsement number of the first policy
 * head row and sets it on the endorsement. It then appends the declaration, PACKET, HEAD and BODY
 * to one buffer. The body parts read that loaded row, so the load must come before them. One
 * overload opens and closes its own connection, and the other reads through the caller's pool.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.dbsvr.DBCIEndorValid;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

public class PolicyWithDrawValid11Encoder 
{

    public PolicyWithDrawValid11Encoder()
    {
    }

    public String encode(BLEndorse blEndorse) throws Exception
    {
        StringBuffer buf = new StringBuffer(4000);
        // This must run before addPacket, since addBasePart and addCancelList read the row it sets
        // on blEndorse.
        getCIEndorValid(blEndorse);
        addXMLHead(buf);
        addPacket(buf, blEndorse);

        return buf.toString();
    }

    public String encode(DbPool dbPool,BLEndorse blEndorse) throws Exception
    {
        StringBuffer buf = new StringBuffer(4000);
        // This follows the same sequence as the one-argument encode, but the lookup uses the
        // caller's pool and leaves the transaction to the caller.
        getCIEndorValid(dbPool,blEndorse);
        addXMLHead(buf);
        addPacket(buf, blEndorse);

        return buf.toString();
    }


    protected void addXMLHead(StringBuffer buf)
    {
        buf.append("<?xml version=\"1.0\" encoding=\"GB2312\"?>");
    }

    protected void addPacket(StringBuffer buf,
                             BLEndorse blEndorse)
            throws Exception
    {
        buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
        addHead(buf, blEndorse);
        addBody(buf, blEndorse);
        buf.append("</PACKET>");
    }

    protected void addHead(StringBuffer buf,
                           BLEndorse blEndorse)
            throws Exception
    {
        // Unlike the query request, the login details come from the company code of the first
        // policy main row, and the request type is 14.
        String strComCode = blEndorse.getBLPrpPmain().getArr(0).getComCode();
        buf.append("<HEAD>");
        PubTools.addNode(buf, "REQUEST_TYPE", "14");
        PubTools.addLoginInfor(buf, strComCode);
        buf.append("</HEAD>");
    }

    protected void addBody(StringBuffer buf,
                           BLEndorse blEndorse)
            throws Exception
    {
        buf.append("<BODY>");
        addBasePart(buf, blEndorse);
        addCancelList(buf, blEndorse);
        buf.append("</BODY>");
    }

    protected void addBasePart(StringBuffer buf, BLEndorse blEndorse)
            throws Exception
    {
        String strDemandNo = "";                        //退保查询码   => DemandNo
        String strEndorseNo = "";						//退保后保单号   => EndorseNo
        String strChgPremium = "";						//实际发生的保费金额/实退保费 => ChgPremium
        String strReaSonCode = "";						//退保原因编码 => DrawReason
        // The computer code comes from configuration and is trimmed of surrounding whitespace
        // before it is sent.
        String strComputerCode = SysConfig.getProperty("ComputerCode").trim();        //计算机代码

        System.err.println("~~~计算机代码~~"+strComputerCode);

        strDemandNo = blEndorse.getBLCIEndorValid().getArr(0).getDemandNo();
        strEndorseNo = blEndorse.getBLCIEndorValid().getArr(0).getEndorseNo();
        strChgPremium = blEndorse.getBLCIEndorValid().getArr(0).getChgPremium();
        strReaSonCode = blEndorse.getBLCIEndorValid().getArr(0).getDrawReason();


        buf.append("<BASE_PART>");
        // The query number, policy number, premium and reason code all come from the CIEndorValid
        // row loaded by encode. The confirm number and the reason description are written as empty
        // elements.
        PubTools.addNode(buf, "CANCEL_QUERY_NO", strDemandNo);
        PubTools.addNode(buf, "CANCEL_CONFIRM_NO", "");
        PubTools.addNode(buf, "CANCEL_POLICY_NO", strEndorseNo);
        PubTools.addNode(buf, "ACTUAL_CANCEL_PREMIUM", strChgPremium);
        PubTools.addNode(buf, "CANCEL_REASON_CODE", strReaSonCode);
        PubTools.addNode(buf, "CANCEL_REASON_DESC", "");
        PubTools.addNode(buf, "COMPUTER_CODE", strComputerCode);
        buf.append("</BASE_PART>");
    }
    


    /**
     * 按批单号从CIEndorValid表读取批改确认数据，自行打开并关闭数据库连接
     */
    private void getCIEndorValid(BLEndorse blEndorse) throws Exception
    {
        // If no row matches, get(0) on the empty vector throws. The read is then rolled back and
        // the error rethrown, and the connection is closed in every case.
        DbPool dbPool = new DbPool();
        try
        {
            dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbPool.beginTransaction();

            // Only the first matching row is kept, wrapped in a new BLCIEndorValid that replaces
            // whatever the endorsement held before.
            String sqlWhere = " Select * from CIEndorValid WHERE EndorseNo = '" + blEndorse.getBLPrpPhead().getArr(0).getEndorseNo()+"'";
            DBCIEndorValid dbCIEndorValid = new DBCIEndorValid();
            Vector vector = dbCIEndorValid.findByConditions(dbPool, sqlWhere);

            CIEndorValidSchema cIEndorValidSchema = (CIEndorValidSchema)vector.get(0);
            BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
            blCIEndorValid.setArr(cIEndorValidSchema);
            blEndorse.setBLCIEndorValid(blCIEndorValid);

            dbPool.commitTransaction();
        } catch (Exception e) {
            dbPool.rollbackTransaction();
            e.printStackTrace();
            throw e;
        }finally {
            dbPool.close();
        }
    }

    /**
     * 使用传入的数据库连接，按批单号从CIEndorValid表读取批改确认数据
     */
    private void getCIEndorValid(DbPool dbPool,BLEndorse blEndorse) throws Exception
    {
        // No transaction is begun, committed or closed here; the caller's pool owns those steps.
        try
        {
            String sqlWhere = " Select * from CIEndorValid WHERE EndorseNo = '" + blEndorse.getBLPrpPhead().getArr(0).getEndorseNo()+"'";
            DBCIEndorValid dbCIEndorValid = new DBCIEndorValid();
            Vector vector = dbCIEndorValid.findByConditions(dbPool, sqlWhere);

            CIEndorValidSchema cIEndorValidSchema = (CIEndorValidSchema)vector.get(0);
            BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
            blCIEndorValid.setArr(cIEndorValidSchema);
            blEndorse.setBLCIEndorValid(blCIEndorValid);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void addCancelList(StringBuffer buf,
                                 BLEndorse blEndorse)
            throws Exception
    {
        String strCOVERAGE_TYPE = "";                    //保险计划类型
        String strCOVERAGE_CODE = "";						//保险计划编码
        String strCOM_COVERAGE_CODE = "";					//公司计划编码
        String strAMEND_AMOUNT = "";					    //实发或实退保费
        String strChgPremium = "";				            //实际发生的保费金额/实退保费 => ChgPremium

        // Coverage type, coverage code and company coverage code are fixed values, so every
        // request carries one CANCEL_LIST entry with the same plan codes.
        strCOVERAGE_TYPE = "1";
        strCOVERAGE_CODE = "A02";
        strCOM_COVERAGE_CODE = "0507";
        strChgPremium =  blEndorse.getBLCIEndorValid().getArr(0).getChgPremium();

        buf.append("<CANCEL_LIST>");
        PubTools.addNode(buf, "COVERAGE_TYPE", strCOVERAGE_TYPE);
        PubTools.addNode(buf, "COVERAGE_CODE", strCOVERAGE_CODE);
        PubTools.addNode(buf, "COM_COVERAGE_CODE", strCOM_COVERAGE_CODE);
        // The same ChgPremium value sent as ACTUAL_CANCEL_PREMIUM in the base part is repeated
        // here for the single plan.
        PubTools.addNode(buf, "ACTUAL_BUSI_CANCEL_PREMIUM", strChgPremium);
        buf.append("</CANCEL_LIST>");
    }

}
