/*
 * Loads payment-card records from the database into an in-memory list of PrpJFeeCardSchema objects
 * that callers then read by index. Each of the four query methods builds an SQL statement from a
 * fixed select plus a caller-supplied condition, and clears the list. It then opens a pooled
 * connection to the data source named by the DDCCDATASOURCE setting, copies each result row into a
 * new schema object and appends it. The query pair joins the card, card-detail and timing tables,
 * while the queryCard pair reads the card table alone; each pair has an unpaged form and a paged
 * form that keeps one page of rows. Callers run a query first and then use getSize and getArr to
 * walk the results, since every query replaces what the previous one loaded.
 */
package com.sylarix.prpall.blsvr.misc;

import com.sylarix.prpall.schema.PrpJFeeCardSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class BLPrpJFeeCard {
    /**
     * Holds the schemas produced by the most recent query, in row order; it is a raw Vector, so
     * getArr casts each element back to PrpJFeeCardSchema.
     */
    private Vector   schemas = new Vector(); //准备一Vector对象，处理显示多条记录


    public BLPrpJFeeCard() {
      }
//      初始化数组
      public void initArr() throws Exception{
        // Every query method calls this before reading rows, so results never accumulate across
        // queries.
        schemas = new Vector();
      }

//      增加条代码到数组
      public void setArr(PrpJFeeCardSchema iPrpJFeeCardSchema)throws Exception{
        try {
          // Any object is appended at the end, including null or one already present; nothing
          // checks for duplicates.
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
          // An index outside 0 to getSize()-1 makes Vector.get throw, and the catch passes that
          // exception on unchanged.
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
          // Removing shifts every later element down by one, so indexes taken before the call
          // point at different rows afterwards.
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
       * Loads every matching card-detail row, without paging. iWherePart is placed after a
       * trailing "and", so it must be a complete, non-empty SQL condition; an empty string leaves
       * "and order by" in the statement and the query fails.
       */
      public void query(String iWherePart) throws Exception{
        String strSqlStatement = "";
        // A row appears only when the card, its detail record and the timing record keyed by the
        // detail's certificate number all exist, and the card state is one of the three listed
        // codes. The three timestamps are turned into 24-hour text by to_char so they can be read
        // with getString.
        strSqlStatement =
          "Select prpcardsub.certino,prpcardsub.businessno,prpcard.businessid,"+
          "prpcard.terminalno,prpcard.exceptionConText, "+
          " prpcard.cardserialno,prpcard.InvoiceNo,"+
          "prpcard.cardbank,prpcard.businessname,prpcard.cardState,"+
          "prpcardsub.policytype, "+
          " prpcard.operatedate,prpcard.operatetime,prpcard."+
          "LastOperateDate,prpcardsub.certitype, "+
          " prpcardsub.planfee,prpcard.usercode,"+
          "to_char(prpjftime.undwrttime, 'YYYY-MM-DD HH24:MI:SS') "+
          "as UndWrtTime, "+
              " to_char(prpjftime.printtime, 'YYYY-MM-DD "+
          "HH24:MI:SS') as PrintTime, "+
          " to_char(prpjftime.payreftime, 'YYYY-MM-DD HH24:MI:SS') "+
          "as PayRefTime "+
          " From prpcardsub, prpcard, prpjftime "+
          " Where prpcard.businessno = prpcardsub.businessno and "+
          "prpjftime.businessno = prpcardsub.certino "+
          " and prpcard.cardstate in ('00','01','02') and "+iWherePart
 +
          " order by prpcardsub.businessno";
        System.out.println("strSqlStatement===="+strSqlStatement);
        PrpJFeeCardSchema aSchema = null;
        // The list is cleared before the connection opens, so if opening or querying fails the
        // list is left empty rather than holding the previous results.
        this.initArr();
        DbPool dbPool =new DbPool();
        try {
          dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          ResultSet rs = dbPool.query(strSqlStatement);
          while(rs.next()){
             aSchema = new PrpJFeeCardSchema();
             aSchema.setCertiNo(rs.getString("CertiNo"));
             aSchema.setBusinessNo(rs.getString("BusinessNo"));
             aSchema.setBusinessID(rs.getString("BusinessID"));
             aSchema.setCardBank(rs.getString("CardBank"));
             aSchema.setBusinessName(rs.getString("BusinessName"));
             aSchema.setTerminalNo(rs.getString("TerminalNo"));
             aSchema.setCardSerialNo(rs.getString("CardSerialNo"));
             // getDouble returns 0 for an SQL NULL, so a missing plan fee is stored as "0.0",
             // while a fee of 120.5 is stored as "120.5".
             aSchema.setPlanFee(rs.getDouble("PlanFee")+"");
             aSchema.setPolicyType(rs.getString("PolicyType"));
             aSchema.setUserCode(rs.getString("UserCode"));
             aSchema.setUndWrtTime(rs.getString("UndWrtTime"));
             aSchema.setPrintTime(rs.getString("PrintTime"));
             aSchema.setPayRefTime(rs.getString("PayRefTime"));
             aSchema.setCertiType(rs.getString("CertiType"));
             aSchema.setOperateDate(rs.getString("OperateDate"));
             aSchema.setOperateTime(rs.getString("OperateTime"));
             aSchema.setExceptionConText(rs.getString("ExceptionConText"));
             aSchema.setLastOperateDate(rs.getString("LastOperateDate"));
             aSchema.setCardState(rs.getString("CardState"));
             aSchema.setInvoiceNo(rs.getString("InvoiceNo"));
             this.setArr(aSchema);
          }
          rs.close();

          // Besides this call and the ones in each catch, the finally block runs close on every
          // exit, whether the loop ends normally or an exception is rethrown.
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
       * Loads only page intPageNum, counted from 1, of intPageCount rows each. For page 3 of 10,
       * intStartNum is 20 and intEndNum is 30, so the outer filters keep rows 21 to 30; page 1
       * gives 0 and 10, so rows 1 to 10 are kept. The same rule on iWherePart as in the unpaged
       * query applies.
       */
      public void query(String iWherePart,int intPageNum,int intPageCount) throws Exception{
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;
        intStartNum = (intPageNum -1) * intPageCount;
        intEndNum = intPageNum * intPageCount;
        // Sorting is done in the innermost select and RowNum is assigned one level out, because
        // Oracle numbers rows before applying an ORDER BY at the same level. The outermost level
        // filters on the LineNum alias, because a condition of RowNum greater than a positive
        // number never matches in Oracle.
        strSqlStatement =" SELECT * FROM ( Select RowNum As LineNum,T.* From ( "+
           "Select prpcardsub.certino,prpcardsub.businessno,prpcard.businessid,"+
          "prpcard.terminalno,prpcard.exceptionConText, "+
          " prpcard.cardserialno,prpcard.cardbank,prpcard.businessname,prpcard.cardState,"+
          "prpcardsub.policytype, "+
          " prpcard.operatedate,prpcard.operatetime,prpcard."+
          "LastOperateDate,prpcardsub.certitype, "+
          " prpcardsub.planfee,prpcard.usercode,"+
          "to_char(prpjftime.undwrttime, 'YYYY-MM-DD HH24:MI:SS') "+
          "as UndWrtTime, "+
              " to_char(prpjftime.printtime, 'YYYY-MM-DD "+
          "HH24:MI:SS') as PrintTime, "+
          " to_char(prpjftime.payreftime, 'YYYY-MM-DD HH24:MI:SS') "+
          "as PayRefTime "+
          " From prpcardsub, prpcard, prpjftime "+
          " Where prpcard.businessno = prpcardsub.businessno and "+
          "prpjftime.businessno = prpcardsub.certino "+
          " and prpcard.cardstate in ('00','01','02') and "+iWherePart
 +
          " order by prpcardsub.businessno" + ") T Where RowNum<="+intEndNum+") Where LineNum>"+intStartNum;
        PrpJFeeCardSchema aSchema = null;
        this.initArr();
        DbPool dbPool =new DbPool();
        try {
          dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          ResultSet rs = dbPool.query(strSqlStatement);
          while(rs.next()){
             aSchema = new PrpJFeeCardSchema();
             aSchema.setCertiNo(rs.getString("CertiNo"));
             aSchema.setBusinessNo(rs.getString("BusinessNo"));
             aSchema.setBusinessID(rs.getString("BusinessID"));
             aSchema.setCardBank(rs.getString("CardBank"));
             aSchema.setBusinessName(rs.getString("BusinessName"));
             aSchema.setTerminalNo(rs.getString("TerminalNo"));
             aSchema.setCardSerialNo(rs.getString("CardSerialNo"));
             aSchema.setPlanFee(rs.getDouble("PlanFee")+"");
             aSchema.setPolicyType(rs.getString("PolicyType"));
             aSchema.setUserCode(rs.getString("UserCode"));
             aSchema.setUndWrtTime(rs.getString("UndWrtTime"));
             aSchema.setPrintTime(rs.getString("PrintTime"));
             aSchema.setPayRefTime(rs.getString("PayRefTime"));
             aSchema.setCertiType(rs.getString("CertiType"));
             aSchema.setOperateDate(rs.getString("OperateDate"));
             aSchema.setOperateTime(rs.getString("OperateTime"));
             aSchema.setExceptionConText(rs.getString("ExceptionConText"));
             aSchema.setLastOperateDate(rs.getString("LastOperateDate"));
             aSchema.setCardState(rs.getString("CardState"));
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
       * Loads matching rows from the card table alone, ordered by business number descending.
       * iWherePart must again be a complete, non-empty condition, because it follows a trailing
       * "and".
       */
      public void queryCard(String iWherePart) throws Exception{
        String strSqlStatement = "";
        strSqlStatement =
              "Select prpcard.businessNo,prpcard.businessid,"+
              "prpcard.terminalno,prpcard.exceptionConText," +
              "prpcard.cardno,prpcard.systemno, "+
              " prpcard.cardserialno,prpcard.cardbank,prpcard.businessname,prpcard.cardState," +
              "prpcard.InvoiceNo, "+
              " prpcard.operatedate,prpcard.operatetime,prpcard.Tcol1,prpcard.LastOperateDate, "
 +
              " prpcard.usercode "+
              " From prpcard Where "+
              " prpcard.cardstate in ('00','01','02') and "+iWherePart
 +
              " order by prpcard.businessno desc";
            PrpJFeeCardSchema aSchema = null;
            System.out.println("strSqlStatement===="+strSqlStatement);
            this.initArr();
            DbPool dbPool =new DbPool();
            try {
              dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
              ResultSet rs = dbPool.query(strSqlStatement);
              while(rs.next()){
                 aSchema = new PrpJFeeCardSchema();
                 aSchema.setBusinessNo(rs.getString("BusinessNo"));
                 aSchema.setBusinessID(rs.getString("BusinessID"));
                 aSchema.setCardBank(rs.getString("CardBank"));
                 aSchema.setBusinessName(rs.getString("BusinessName"));
                 aSchema.setTerminalNo(rs.getString("TerminalNo"));
                 aSchema.setCardSerialNo(rs.getString("CardSerialNo"));
                 aSchema.setUserCode(rs.getString("UserCode"));
                 aSchema.setExceptionConText(rs.getString("ExceptionConText"));
                 aSchema.setLastOperateDate(rs.getString("LastOperateDate"));
                 aSchema.setCardState(rs.getString("CardState"));
                 // The plan-fee field is filled from the Tcol1 column as a string with no numeric
                 // conversion, so a NULL there is stored as null rather than "0.0".
                 aSchema.setPlanFee(rs.getString("Tcol1"));
                 aSchema.setInvoiceNo(rs.getString("InvoiceNo"));
                 // Card number and system number are set only by the queryCard methods; the query
                 // methods leave them unset.
                 aSchema.setCardNo(rs.getString("cardNo"));
                 aSchema.setSystemNo(rs.getString("systemNo"));
                 aSchema.setOperateDate(rs.getString("operateDate"));
                 aSchema.setOperateTime(rs.getString("operateTime"));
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
         }//end queryCard

         /**
          * Paged form of queryCard using the same page arithmetic: page 2 with 25 rows per page
          * gives start 25 and end 50, so it keeps rows 26 to 50 of the descending business-number
          * order.
          */
         public void queryCard(String iWherePart,int intPageNum,int intPageCount) throws Exception{
           String strSqlStatement = "";
           int intStartNum = 0;
           int intEndNum = 0;
           intStartNum = (intPageNum -1) * intPageCount;
           intEndNum = intPageNum * intPageCount;
           strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( "+
            "Select prpcard.businessNo,prpcard.businessid,"+
              "prpcard.terminalno,prpcard.exceptionConText," +
              "prpcard.cardno,prpcard.systemno, "+
              " prpcard.cardserialno,prpcard.cardbank,prpcard.businessname,prpcard.cardState," +
              "prpcard.InvoiceNo, "+
              "prpcard.operatedate,prpcard.operatetime,prpcard.Tcol1,prpcard.LastOperateDate, "+
              " prpcard.usercode "+
              " From prpcard Where "+
              " prpcard.cardstate in ('00','01','02') and "+iWherePart
 +
              " order by prpcard.businessno desc" + ") T Where RowNum<="+intEndNum+") Where LineNum>"+intStartNum;
            PrpJFeeCardSchema aSchema = null;
             this.initArr();
             DbPool dbPool =new DbPool();
             try {
               dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
               ResultSet rs = dbPool.query(strSqlStatement);
               while(rs.next()){
                  aSchema = new PrpJFeeCardSchema();
                  aSchema.setBusinessNo(rs.getString("BusinessNo"));
                  aSchema.setBusinessID(rs.getString("BusinessID"));
                  aSchema.setCardBank(rs.getString("CardBank"));
                  aSchema.setBusinessName(rs.getString("BusinessName"));
                  aSchema.setTerminalNo(rs.getString("TerminalNo"));
                  aSchema.setCardSerialNo(rs.getString("CardSerialNo"));
                  aSchema.setUserCode(rs.getString("UserCode"));
                  aSchema.setExceptionConText(rs.getString("ExceptionConText"));
                  aSchema.setLastOperateDate(rs.getString("LastOperateDate"));
                  aSchema.setCardState(rs.getString("CardState"));
                  aSchema.setPlanFee(rs.getString("Tcol1"));
                  aSchema.setInvoiceNo(rs.getString("InvoiceNo"));
                  aSchema.setCardNo(rs.getString("cardNo"));
                  aSchema.setSystemNo(rs.getString("systemNo"));
                  aSchema.setOperateDate(rs.getString("operateDate"));
                  aSchema.setOperateTime(rs.getString("operateTime"));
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
          }//end queryCard

          /**
           * The body is empty, so running the class does nothing.
           */
          public static void main(String[] args){}

}
