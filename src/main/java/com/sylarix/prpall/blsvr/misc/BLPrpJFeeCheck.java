/*
 * Loads fee-payment check records into a list of PrpJFeeCardSchema objects, reusing the card
 * schema to carry them. Both query methods join the payment-info, timing, fee-bill detail and user
 * tables, clear the list, read each row from the DDCCDATASOURCE data source and append one schema
 * per row. Callers then read the results through getSize and getArr. The paged form keeps one page
 * by filtering on Oracle row numbers, and the list handling matches the card loader.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.schema.PrpJFeeCardSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class BLPrpJFeeCheck {
    /**
     * Holds only the results of the latest query, because each query replaces the list through
     * initArr first.
     */
    private Vector   schemas = new Vector(); //准备一Vector对象，处理显示多条记录


    public BLPrpJFeeCheck() {
      }
//      初始化数组
      public void initArr() throws Exception{
        schemas = new Vector();
      }

//      增加条代码到数组
      public void setArr(PrpJFeeCardSchema iPrpJFeeCardSchema)throws Exception{
        try {
          schemas.add(iPrpJFeeCardSchema);
        }
        catch (Exception e) {
          throw e;
        }
      }
//      从数组中得到条代码
      public PrpJFeeCardSchema getArr(int Index)throws Exception{
        PrpJFeeCardSchema   tPrpJFeeCardSchema = null;
        try {
          // An out-of-range index makes Vector.get throw, and the catch rethrows it unchanged.
          tPrpJFeeCardSchema = ( PrpJFeeCardSchema) schemas.get(Index);
        }
        catch (Exception e) {
          throw e;
        }
        return tPrpJFeeCardSchema;
      }

//      移除指定表代码
      public void remove(int Index)throws Exception{
        try {
          // Every later element shifts down by one, so stored indexes go stale.
          schemas.remove(Index);
        }
        catch (Exception e) {
          throw e;
        }
      }

//      返回数组大小
      public int getSize()throws Exception{
        return schemas.size();
      }

      /**
       * iWherePart is appended directly after the last join condition with no connective, so it
       * must be empty or begin with its own " and ...". There is no ORDER BY, so rows come back in
       * whatever order the database returns them.
       */
      public void query(String iWherePart) throws Exception{
        String strSqlStatement = "";
        strSqlStatement =
          "Select prpjpayinfo.businessno,prpjpayinfo.payrefcode,prpjpayinfo.payreffee,prpduser.username, "
 +
          "to_char(prpjftime.prepayrefTime, 'YYYY-MM-DD HH24:MI:SS') "+
          "as prepayrefTime, "+
          " to_char(prpjftime.undwrttime, 'YYYY-MM-DD HH24:MI:SS') "+
          "as UndWrtTime, "+
              " to_char(prpjftime.printtime, 'YYYY-MM-DD HH24:MI:SS') as "+
          "PrintTime, "+
              " to_char(prpjftime.payreftime, 'YYYY-MM-DD HH24:MI:SS') as "+
          "PayRefTime "+
          " From prpjpayinfo, prpjftime,prpjfeebillsub,prpduser"+
          " Where prpjpayinfo.certino = prpjftime.businessno "
 +
          " and prpjpayinfo.businessno = prpjfeebillsub.businessno and "+
          "prpduser.usercode = prpjpayinfo.payrefcode";
          strSqlStatement = strSqlStatement+iWherePart;
        System.out.println("strSqlStatement===jfeecheck==="+strSqlStatement);
        PrpJFeeCardSchema aSchema = null;
        this.initArr();
        DbPool dbPool =new DbPool();
        try {
          dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          ResultSet rs = dbPool.query(strSqlStatement);
          while(rs.next()){
             aSchema = new PrpJFeeCardSchema();
             aSchema.setBusinessNo(rs.getString("businessNo"));
             // Schema fields are reused for other columns: the payment reference code goes into
             // UserCode, the paid fee into PlanFee and the pre-payment time into OperateTime.
             // Because getDouble yields 0 for NULL, a missing fee is stored as "0.0".
             aSchema.setUserCode(rs.getString("payrefcode"));
             aSchema.setUserName(rs.getString("username"));
             aSchema.setPlanFee(rs.getDouble("payreffee")+"");
             aSchema.setOperateTime(rs.getString("prepayrefTime"));
             aSchema.setUndWrtTime(rs.getString("UndWrtTime"));
             aSchema.setPrintTime(rs.getString("PrintTime"));
             aSchema.setPayRefTime(rs.getString("PayRefTime"));
             this.setArr(aSchema);
          }
          rs.close();

          dbPool.close();
        }catch (SQLException ex) {
          dbPool.close();
          throw ex;
        }catch (NamingException ex2) {
          dbPool.close();
          throw ex2;
        }catch (Exception ex1) {
          dbPool.close();
          throw ex1;
        } finally{dbPool.close();}
      }

      /**
       * Paged form of query: page 2 of 20 rows gives start 20 and end 40, so it keeps rows 21 to
       * 40. With no ORDER BY inside, the rows on each page follow the order in which the database
       * returns them.
       */
      public void query(String iWherePart,int intPageNum,int intPageCount) throws Exception{
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;
        intStartNum = (intPageNum -1) * intPageCount;
        intEndNum = intPageNum * intPageCount;
        strSqlStatement =" SELECT * FROM ( Select RowNum As LineNum,T.* From ( "+
          "Select prpjpayinfo.businessno,prpjpayinfo.certino,prpjpayinfo.payrefcode,"+
          "prpjpayinfo.payreffee,prpduser.username, "
 +
          "to_char(prpjftime.prepayrefTime, 'YYYY-MM-DD HH24:MI:SS') "+
          "as prepayrefTime, "+
          " to_char(prpjftime.undwrttime, 'YYYY-MM-DD HH24:MI:SS') "+
          "as UndWrtTime, "+
              " to_char(prpjftime.printtime, 'YYYY-MM-DD HH24:MI:SS') as "+
          "PrintTime, "+
              " to_char(prpjftime.payreftime, 'YYYY-MM-DD HH24:MI:SS') as "+
          "PayRefTime "+
          " From prpjpayinfo, prpjftime,prpjfeebillsub,prpduser"+
          " Where prpjpayinfo.certino = prpjftime.businessno "
 +
          " and prpjpayinfo.businessno = prpjfeebillsub.businessno and "+
          "prpduser.usercode = prpjpayinfo.payrefcode"+iWherePart+") T Where RowNum<="+intEndNum+") Where LineNum>"+intStartNum;
             System.out.println("strSqlStatement===jfeecheck==="+strSqlStatement);
             PrpJFeeCardSchema aSchema = null;
             this.initArr();
             DbPool dbPool =new DbPool();
             try {
               dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
               ResultSet rs = dbPool.query(strSqlStatement);
               while(rs.next()){
                  aSchema = new PrpJFeeCardSchema();
                  aSchema.setBusinessNo(rs.getString("businessNo"));
                  aSchema.setUserCode(rs.getString("payrefcode"));
                  aSchema.setUserName(rs.getString("username"));
                  aSchema.setPlanFee(rs.getDouble("payreffee")+"");
                  aSchema.setOperateTime(rs.getString("prepayrefTime"));
                  aSchema.setUndWrtTime(rs.getString("UndWrtTime"));
                  aSchema.setPrintTime(rs.getString("PrintTime"));
                  aSchema.setPayRefTime(rs.getString("PayRefTime"));
                  // Only this paged query selects certino, so only it sets CertiNo on the schemas.
                  aSchema.setCertiNo(rs.getString("certino"));
                  this.setArr(aSchema);
               }
               rs.close();

               dbPool.close();
             }catch (SQLException ex) {
               dbPool.close();
               throw ex;
             }catch (NamingException ex2) {
               dbPool.close();
               throw ex2;
             }catch (Exception ex1) {
               dbPool.close();
               throw ex1;
             } finally{dbPool.close();}
      }//end query
      /**
       * The body is empty, so running the class does nothing.
       */
      public static void main(String[] args){
      }
}
