/*
 * Converts proposal main records of class 05 into PrpCmainOrigin rows for one organisation code.
 * CopyOriginDTmain loads the matching proposals through BLPrpTmain and converts each one with
 * BLPrpCmainOrigin.evaluateTOrigin. It collects the converted rows in one BLPrpCmainOrigin and
 * saves that batch once at the end. On failure it prints the message and the proposal number in
 * hand, then rethrows.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCfeeOrigin;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemKindOrigin;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainOrigin;
import com.sylarix.prpall.schema.PrpCfeeOriginSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCitemKindOriginSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainOriginSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;

import java.util.Vector;

public class BLPrpCopyOrigin
{
    private Vector schemas = new Vector();
    
    // 将指定机构下的投保单主信息转为原始保单主信息并保存
    public void CopyOriginDTmain(String iComCode)
        throws java.sql.SQLException, Exception
    {
        BLPolicyOrigin blPolicyOrigin = new BLPolicyOrigin();
        BLPrpTmain blPrpTmain = new BLPrpTmain();
        PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
        BLPrpCmainOrigin blPrpCmainOrigin = new BLPrpCmainOrigin();
        PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
        PrpCmainOriginSchema prpCmainOriginSchema = new PrpCmainOriginSchema();
        BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        BLPrpCitemKindOrigin blPrpCitemKindOrigin = new BLPrpCitemKindOrigin();
        PrpTitemKindSchema prpTitemKindSchema = new PrpTitemKindSchema();
        PrpCitemKindOriginSchema prpCitemKindOriginSchema = new PrpCitemKindOriginSchema();
        BLPrpTfee blPrpTfee = new BLPrpTfee();
        PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
        BLPrpCfeeOrigin blPrpCfeeOrigin = new BLPrpCfeeOrigin();
        PrpTfeeSchema prpTfeeSchema = new PrpTfeeSchema();
        PrpCfeeOriginSchema prpCfeeOriginSchema = new PrpCfeeOriginSchema();
        DBPrpCmainOrigin dBPrpCmainOrigin = new DBPrpCmainOrigin();
        DBPrpCitemKindOrigin dBPrpCitemKindOrigin = new DBPrpCitemKindOrigin();
        DBPrpCfeeOrigin dBPrpCfeeOrigin = new DBPrpCfeeOrigin();

        String strSql = "";
        int intCount = 0;
        int i = 0;
        int j = 0;
        
        // Matches proposals whose number appears in prpcmain under a comcode that starts with
        // iComCode: 3201 matches 3201 and 320105. Quotes in the code are doubled before it is
        // embedded.
        strSql = "classcode='05' AND proposalno in (select proposalno from prpcmain where comcode like '"+(iComCode == null ? null : iComCode.replace("'", "''"))+"%' )";
        try
        {
            // Loads the matches with a row cap of 100000 passed to BLPrpTmain.query.
            blPrpTmain.query(strSql, 100000);

            for(i=0;i<blPrpTmain.getSize();i++)
            {
                blPrpTfee = new BLPrpTfee();
                prpTmainSchema = blPrpTmain.getArr(i);
                // The converted row is only collected here; nothing is written until the loop has
                // finished.
                prpCmainOriginSchema = blPrpCmainOrigin.evaluateTOrigin(prpTmainSchema);
                blPrpCmainOrigin.setArr(prpCmainOriginSchema);
            }
            // One save covers the whole batch, so a failed conversion throws before any row is
            // saved.
            blPrpCmainOrigin.save();


        }
        catch(java.sql.SQLException se)
        {
            System.out.println(se.getMessage());
            // prpTmainSchema is the last proposal fetched, or the initial empty schema if the
            // failure came before the loop, so the printed number is the row in hand, not always
            // the faulty one.
            System.out.println("错误的投保单号是" + prpTmainSchema.getProposalNo());
            throw se;
        }
        catch(Exception e)
        {
            // Same logging as the SQLException branch for any other failure, which is then
            // rethrown unchanged.
            System.out.println(e.getMessage());
            System.out.println("错误的投保单号是" + prpTmainSchema.getProposalNo());
            throw e;
        }

    }
    
    public static void main(String[] args)
    {
    }
}
