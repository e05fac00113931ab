/*
 * Keeps an in-memory list of endorsement deductible rows for the PRPPKINDDEDUCTIBLE table and
 * reconciles them with a policy's deductible list. Loading, bulk insert and delete by endorsement
 * number follow one pattern: methods without a DbPool open one on the DDCCDATASOURCE source read
 * through SysConst, wrap writes in a transaction, and always close it. Before saving,
 * settleBeforeSave trims both lists to the rows to be kept, and settle copies each row's flag onto
 * the policy deductible with the same deductible number.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.dbsvr.pg.DBPrpPkindDeductible;
import com.sylarix.prpall.schema.PrpCkindDeductibleSchema;
import com.sylarix.prpall.schema.PrpPkindDeductibleSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/*******************************************************
 *-------------------------------------------------------
 *       Business Entity of PrpPkindDeductible
 *-------------------------------------------------------
 *******************************************************
*/

public class BLPrpPkindDeductible {

    /**
     * Shared by all methods; query and getData replace it with a fresh result, discarding earlier
     * rows.
     */
    private Vector schemas = new Vector();

    public BLPrpPkindDeductible(){
    }

    public void initArr() throws Exception{
         schemas = new Vector();
    }

    public void setArr(PrpPkindDeductibleSchema iPrpPkindDeductibleSchema)throws Exception{
        try{
           schemas.add(iPrpPkindDeductibleSchema);
        }catch(Exception e){
           throw e;
        }
    }
    public PrpPkindDeductibleSchema getArr(int index) throws Exception{
        PrpPkindDeductibleSchema pRPPKINDDEDUCTIBLESchema = null;
        try{
           pRPPKINDDEDUCTIBLESchema = (PrpPkindDeductibleSchema) schemas.get(index);;
        }catch(Exception e){
           throw e;
        }
        return pRPPKINDDEDUCTIBLESchema;
    }
    public void remove(int index) throws Exception{
        try{
           schemas.remove(index);
        }catch(Exception e){
           throw e;
        }
    }
    public int getSize() throws Exception{
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception {
      // The row cap comes from the QUERY_LIMIT_COUNT setting; a missing or non-numeric value
      // throws before the count query.
      query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {

      String  strSqlStatement = "";
      DBPrpPkindDeductible dbPRPPKINDDEDUCTIBLE = new DBPrpPkindDeductible();

      // Zero or a negative limit skips counting; a count above the limit raises UserException
      // before initArr, so the current list survives the failure.
      if(iLimitCount > 0){
        if(dbPRPPKINDDEDUCTIBLE.getCount(iWherePart) > iLimitCount){
          throw new UserException(-98,-1003,"BLPRPPKINDDEDUCTIBLE.query");
        }
      }

      initArr();

      // The where part is appended verbatim and must form a complete condition.
      strSqlStatement = " SELECT * FROM PRPPKINDDEDUCTIBLE WHERE " + iWherePart;
      schemas = dbPRPPKINDDEDUCTIBLE.findByConditions(strSqlStatement);
    }

      public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
      }

      public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException, Exception {

          String  strSqlStatement = "";
          DBPrpPkindDeductible dbPRPPKINDDEDUCTIBLE = new DBPrpPkindDeductible();

          if(iLimitCount > 0){
            if(dbPRPPKINDDEDUCTIBLE.getCount(iWherePart) > iLimitCount){
              throw new UserException(-98,-1003,"BLPRPPKINDDEDUCTIBLE.query");
            }
          }

          initArr();
          strSqlStatement = " SELECT * FROM PRPPKINDDEDUCTIBLE WHERE " + iWherePart;
          schemas = dbPRPPKINDDEDUCTIBLE.findByConditions(dbpool, strSqlStatement);

      }

      public void save(DbPool dbpool) throws Exception {
          DBPrpPkindDeductible dbPRPPKINDDEDUCTIBLE = new DBPrpPkindDeductible();
          int i = 0;
          // Inserts each row in list order with one reused DB object and no transaction of its
          // own, so the caller commits or rolls back.
          for (i = 0; i < schemas.size(); i++)
          {
             dbPRPPKINDDEDUCTIBLE.setSchema( (PrpPkindDeductibleSchema) schemas.get(i));
             dbPRPPKINDDEDUCTIBLE.insert(dbpool);
          }
      }

      public void save() throws Exception{
          DbPool dbpool = new DbPool();
          dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
          try{
              // One transaction for the whole batch; an exception rolls it back and is rethrown,
              // and the pool closes on every path.
              dbpool.beginTransaction();
              save(dbpool);
              dbpool.commitTransaction();
          }catch(Exception e){
              dbpool.rollbackTransaction();
              throw e;
          }finally{
              dbpool.close();
          }
      }

      public void cancel(DbPool dbpool,String iEndorseNo) throws Exception {

        String  strSqlStatement = "";
        // escape quotes so the endorsement number cannot break out of the literal
        String strEndorseNo = iEndorseNo == null ? null : iEndorseNo.replace("'", "''");
        // Deletes every deductible row of the endorsement; a null number becomes the text null in
        // the literal.
        strSqlStatement = " DELETE FROM PRPPKINDDEDUCTIBLE WHERE EndorseNo= '" + strEndorseNo + "'";

        dbpool.delete(strSqlStatement);
      }

      public void cancel(String iEndorseNo) throws Exception{
          DbPool dbpool = new DbPool();
          dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
          try{
              dbpool.beginTransaction();
              cancel(dbpool,iEndorseNo);
              dbpool.commitTransaction();
          }catch(Exception e){
              dbpool.rollbackTransaction();
              throw e;
        }finally{
              dbpool.close();
        }
      }

      public void getData(String iEndorseNo) throws Exception{
         DbPool dbpool = new DbPool();
         dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
         // Read only, so no transaction; the pool is closed even when the load throws.
         try{
             getData(dbpool,iEndorseNo);
         }finally{
             dbpool.close();
         }
      }

      public void getData(DbPool dbpool,String iEndorseNo) throws Exception{
          String strWherePart = "";
          // escape quotes so the endorsement number cannot break out of the literal
          String strEndorseNo = iEndorseNo == null ? null : iEndorseNo.replace("'", "''");
          strWherePart = "EndorseNo= '" + strEndorseNo + "'";
          // A limit of 0 turns off the QUERY_LIMIT_COUNT check, so every row of the endorsement is
          // loaded.
          query(dbpool, strWherePart,0);
      }
      public static void main(String[] args) {

      }

      public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
          int lv_size = this.getSize();
          PrpPkindDeductibleSchema prpPkindDeductibleSchema = null;

          for (int i = 0; i < lv_size; i++) {
              prpPkindDeductibleSchema = this.getArr(i);
              // The length check keeps substring(0, 1) from throwing on an empty flag.
              if(prpPkindDeductibleSchema.getFLAG().length()!= 0
                &&(prpPkindDeductibleSchema.getFLAG().substring(0, 1).equals("U")||
                prpPkindDeductibleSchema.getFLAG().substring(0, 1).equals("I")||
                prpPkindDeductibleSchema.getFLAG().substring(0, 1).equals("D"))){
                      this.setArr(prpPkindDeductibleSchema);
              }
          }

          for (int i = 0; i < lv_size; i++) {
              this.remove(0);
          }


          //对保单免赔列表进行处理
          lv_size = iPolicy.getBlPrpCkindDeductible().getSize();
          PrpCkindDeductibleSchema prpCkindDeductibleSchema = null;

          for (int i = 0; i < lv_size; i++) {
              prpCkindDeductibleSchema = iPolicy.getBlPrpCkindDeductible().getArr(i);
              // Same append-then-trim on the policy list, which keeps only what setArr re-adds as
              // long as that call appends; D rows are never re-added.
              if(!(prpCkindDeductibleSchema.getFLAG().length()>0
                   &&prpCkindDeductibleSchema.getFLAG().substring(0, 1).equals("D"))){
                    prpCkindDeductibleSchema.setFLAG("");
                    iPolicy.getBlPrpCkindDeductible().setArr(prpCkindDeductibleSchema);
                  }
          }

          for (int i = 0; i < lv_size; i++) {
              iPolicy.getBlPrpCkindDeductible().remove(0);
          }
      }

    /**
     * Matches by DEDUCTIBLENO and copies each endorsement flag onto the matching policy row in
     * place; unmatched rows are skipped.
     */
    public void settle(BLPolicy iPolicy) throws Exception{
        int i = 0;
        int icurr = 0;
        PrpCkindDeductibleSchema prpCkindDeductibleSchema = new PrpCkindDeductibleSchema();

        for(i=0;i<this.getSize();i++){
            icurr = iPolicy.getBlPrpCkindDeductible().search(this.getArr(i).getDEDUCTIBLENO());
            if(icurr>=0){
                prpCkindDeductibleSchema = iPolicy.getBlPrpCkindDeductible().getArr(icurr);
                prpCkindDeductibleSchema.setFLAG(this.getArr(i).getFLAG());
                iPolicy.getBlPrpCkindDeductible().setArr(icurr,prpCkindDeductibleSchema);
            }
        }
    }

}
