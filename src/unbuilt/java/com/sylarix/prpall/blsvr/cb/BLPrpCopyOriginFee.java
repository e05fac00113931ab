/*
 * Copies fee data of risks whose code starts with 'D' from the proposal fee table into the fee
 * origin table. CopyOriginDTfee selects prptfee rows with such risk codes whose proposal number
 * also appears in prpcmain, converts each with evaluateTOrigin, and saves all collected rows in
 * one call. These are the risk codes that genPrpCfeeorigin in BLPrpCopyOriginC skips.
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

import java.sql.SQLException;
import java.util.Vector;

/**
 * <p>Title:复制数据到原币表 </p>
*/

public class BLPrpCopyOriginFee {
  private Vector schemas = new Vector();

  public BLPrpCopyOriginFee() {
  }

  /**
   * 复制D类险种投保单的附加费数据到附加费原币表
   */
    public void CopyOriginDTfee() throws SQLException,
                Exception {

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
     DBPrpCmainOrigin dbPrpCmainOrigin = new DBPrpCmainOrigin();
     DBPrpCitemKindOrigin dbPrpCitemKindOrigin = new DBPrpCitemKindOrigin();
     DBPrpCfeeOrigin dbPrpCfeeOrigin = new DBPrpCfeeOrigin();

     String strSql = "";
     int intCount = 0;
     int i = 0;
     int j = 0;


         // Only proposals present in prpcmain qualify, for every company code, unlike the
         // item-kind copy, which filters by a company code prefix.
         strSql = "substr(riskcode,1,1)='D' AND proposalno in (select proposalno from prpcmain  )";
         try {
            // All rows are loaded before conversion, and this method writes nothing until save(),
            // which runs only after every row converted without error.
            blPrpTfee.query(strSql, 100000);
            for (i = 0; i < blPrpTfee.getSize(); i++) {
              prpTfeeSchema = blPrpTfee.getArr(i);
              //转换附加费数据生成附加费原币表对象
              prpCfeeOriginSchema = blPrpCfeeOrigin.evaluateTOrigin(prpTfeeSchema);
              blPrpCfeeOrigin.setArr(prpCfeeOriginSchema);
            }
            //保存附加费原币表对象
            blPrpCfeeOrigin.save();
              } catch (SQLException se) {
           System.out.println(se.getMessage());
           System.out.println("错误的投保单号是" + prpTmainSchema.getProposalNo());
           throw se;
         } catch (Exception e) {
           System.out.println(e.getMessage());
           System.out.println("错误的投保单号是" + prpTmainSchema.getProposalNo());
           throw e;
         }
    }

    public static void main(String[] args) {


    }
}
