/*
 * Keeps an in-memory list of PrpDreinsSchema rows for the PrpDReins table and moves it to and from
 * the database through DBPrpDreins. query and getData replace the list with rows matching a where
 * clause, save inserts every listed row, and cancel deletes rows by reinsCode. Overloads without a
 * DbPool open a connection on the DDCCDATASOURCE property, call the DbPool overload and close it,
 * and save and cancel also wrap that call in a transaction. apply derives the next six-character
 * code for a two-letter prefix, and addReinsProject uses that code to insert a new row directly.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBPrpDreins;
import com.sylarix.reins.schema.PrpDreinsSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDreins    {
     /**
      * Current rows: each query replaces the whole list, and save reads it in index order.
      */
     private Vector schemas=new Vector();

    public void initArr() throws Exception {
        this.schemas=new Vector();
    }
    public void setArr(PrpDreinsSchema iPrpDreinsSchema) throws Exception {
        try{
            this.schemas.add(iPrpDreinsSchema);
        }catch (Exception ex){
            throw ex;
        }
    }
    /**
     * The index must be within 0..getSize()-1, or Vector.get throws.
     */
    public PrpDreinsSchema getArr(int index) throws Exception {
        PrpDreinsSchema prpDreinsSchema = null;
        try{
            prpDreinsSchema  = (PrpDreinsSchema)this.schemas.get(index);
        }catch(Exception ex){
            throw ex;
        }
        return prpDreinsSchema;
    }
    public void remove(int index)throws Exception{
        try{
            this.schemas.remove(index);
        }catch (Exception ex){
            throw ex;
        }
    }

    public int getSize()throws  Exception{
       return schemas.size();
    }

     /**
      * The row cap comes from the trimmed QUERY_LIMIT_COUNT property, and a non-numeric value
      * makes parseInt throw before any database work.
      */
     public void query(String iWherePart) throws UserException, Exception {
       this.query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
       return;
     }

     public void query(String iWherePart, int iLimitCount)
     throws UserException, Exception{
       System.out.println("query--------------");
       String strSqlStatement = "";
       DBPrpDreins dbPrpDreins = new DBPrpDreins();

       //1.校验数据库返回数据总数是否超过限制值
       if (iLimitCount > 0)   {
           // A positive limit first counts rows for the same where part and throws
           // UserException(-98, -1003) if more would come back; zero or a negative limit skips the
           // count.
           if (dbPrpDreins.getCount(iWherePart) > iLimitCount)   {
               throw new UserException(-98, -1003, "BLPrpDReins.query");
           }
       }
       //2.执行查询
       this.initArr();
       // iWherePart is appended verbatim, so callers must quote their own literals, as getData and
       // apply do through escapeSql.
       strSqlStatement =" SELECT * FROM PrpDReins WHERE "+iWherePart;
       System.out.println(strSqlStatement);
       // Because initArr ran first, a lookup that throws leaves the list empty rather than holding
       // the previous results.
       schemas=dbPrpDreins.findByConditions(strSqlStatement);
     }


     public void query(DbPool dbpool, String iWherePart)
     throws UserException, Exception{
       this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
       return;
     }

     public void query(DbPool dbpool, String iWherePart, int iLimitCount)
     throws UserException, Exception{
       String strSqlStatement="";
        DBPrpDreins dbPrpDreins = new DBPrpDreins();
        //1.校验数据库返回数据总数是否超过限制值
        if (iLimitCount > 0)   {
            // Same count check as the overload without a pool, but the rows are then read over the
            // caller's connection.
            if (dbPrpDreins.getCount(iWherePart) > iLimitCount)   {
                throw new UserException(-98, -1003, "BLPrpDReins.query");
            }
        }
        //2.执行查询
        this.initArr();
        strSqlStatement =" SELECT * FROM PrpDReins WHERE "+iWherePart;
        schemas =dbPrpDreins.findByConditions(dbpool,strSqlStatement);
     }



     public void save(DbPool dbpool) throws Exception  {
       DBPrpDreins dbPrpDreins=new DBPrpDreins();
       int i=0;
       // Inserts the rows in list order through one reused DBPrpDreins, with no transaction of its
       // own, so commit or rollback is up to the caller.
       for(i=0;i<schemas.size();i++){
           dbPrpDreins.setSchema((PrpDreinsSchema )schemas.get(i));
           dbPrpDreins.insert(dbpool);
       }
     }

     public void save()  throws Exception {
       DbPool dbpool = new DbPool();
       dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
       try{
           // All rows share one transaction, so a failed insert also rolls back the rows already
           // written, and finally closes the connection in every case.
           dbpool.beginTransaction();
           this.save(dbpool);
           dbpool.commitTransaction();
       }
       catch(Exception e){
           dbpool.rollbackTransaction();
           throw e;
       }
       finally{
           dbpool.close();
       }
       return;
     }

     public void cancel(DbPool dbpool, String reinsCode) throws Exception  {

      String strSqlStatement="";
       // Deletes every row with that code; for example a'b becomes reinsCode= 'a''b', so the quote
       // stays inside the literal.
       strSqlStatement=" DELETE FROM PrpDReins WHERE reinsCode= '"+escapeSql(reinsCode)+"'";
       dbpool.delete(strSqlStatement);
     }

     public void cancel(String reinsCode) throws Exception {
       DbPool dbpool = new DbPool();
       dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
       try{
           dbpool.beginTransaction();
           this.cancel(dbpool,reinsCode);
           dbpool.commitTransaction();
       }
       catch(Exception e){
           dbpool.rollbackTransaction();
           throw e;
       }
       finally{
           dbpool.close();
       }
       return;
     }


     public void getData(String reinsCode)
     throws Exception{
       DbPool dbpool = new DbPool();
       dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
       try{
           // finally closes the connection even when the query throws.
           this.getData(dbpool,reinsCode);
       }
       finally{
           dbpool.close();
       }
     }

     public void getData(DbPool dbpool, String reinsCode)
     throws Exception{
       String strWherePart = "";
       strWherePart = "reinsCode= '" + escapeSql(reinsCode) + "'";
       // Limit 0 skips the count check, so all matching rows replace the list.
       this.query(dbpool, strWherePart, 0);
       return;
     }

    // 转义SQL字符串字面量中的单引号
    private static String escapeSql(String value) {
        // Doubling a quote is the standard SQL way to put one inside a single-quoted literal, and
        // null is returned unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args) {
    }
    /**
       * 由再保代码返回名称
       * @param iReinsCode
       * @return
       */
    public String translateCode(String iReinsCode) throws UserException, Exception {
        // An empty code returns an empty name without a database call; otherwise the name is the
        // long name that getInfo loaded for the code.
        if (iReinsCode.equals("")) {
            return "";
        }
        DBPrpDreins dbPrpDreins = new DBPrpDreins();
        dbPrpDreins.getInfo(iReinsCode);
        return dbPrpDreins.getLongName();
    }

    /**
     * 功能描述：根据方法传入的国别区域码,在再保中进行查询该国别区域码的最大值，进行相应的再保码的申请
     * @param strReinsRegion　： 地区的两个字母代码，字符串
     * @return  ：再保的申请代码
     */
    public String apply(String strReinsRegion)
    throws UserException, Exception {
        String strWherePart = "";
        String strReinsCode = "";
        // Matches six-character codes that start with the prefix, highest first. The ORDER BY sits
        // inside the where part, which works only because limit 0 below stops getCount from ever
        // receiving it.
        strWherePart = "Substr(ReinsCode,1,2) ='" + escapeSql(strReinsRegion) + "'"
        + " AND LENGTH(Trim(ReinsCode))=6 ORDER BY ReinsCode DESC ";
        System.out.println("-4-acme="+strWherePart);
          this.query(strWherePart,0);
        PrpDreinsSchema prpDreinsSchema=new PrpDreinsSchema();
        if (this.getSize()>0){
            prpDreinsSchema=this.getArr(0);
            System.out.println("最大的号"+prpDreinsSchema.getReinsCode());
            // Worked example: if the top code is AB0041, the substring 0041 gives 41, then 42,
            // padded to 0042, so AB0042 is returned; with no matching rows the else branch returns
            // AB0001.
            int intcode=Integer.parseInt(prpDreinsSchema.getReinsCode().trim().substring(2,6));
            intcode+=1;
            String strcode=""+intcode;
            int intlimit=4-strcode.length();
            for (int i=0;i<intlimit;i++){
            strcode="0"+strcode;
            }
            strReinsCode=strReinsRegion+strcode;
            return strReinsCode;
        }else{
            strReinsCode=strReinsRegion+"0001";
            return strReinsCode;
        }

    }

    /**
     * 功能描述:增加再保项目
     * @param iPrpDreinsSchema　:再保项目的Schema结构
     * @return　：　返回新增再保项目的再保代码
     */
    public String addReinsProject(PrpDreinsSchema iPrpDreinsSchema)
    throws UserException, Exception {
        new DateTime();
        String strReinsCode = "";
        //--------------------------------------------------------
        //以国别码进行取号，取当前的再保码最大号
        strReinsCode = apply(iPrpDreinsSchema.getCountryName());

        //--------------------------------------------------------
        //向再保的项目编码内写人该再保项目的编码信息
        DBPrpDreins dbPrpDreins = new DBPrpDreins();
        dbPrpDreins.setReinsType(iPrpDreinsSchema.getReinsType());
        // The prefix for apply came from countryName. The new code is stored as both ReinsCode and
        // NewReinsCode, and OperateDate is set to the current time rather than taken from the
        // input.
        dbPrpDreins.setReinsCode(strReinsCode);
        dbPrpDreins.setCountryName(iPrpDreinsSchema.getCountryName());
        dbPrpDreins.setLongName(iPrpDreinsSchema.getLongName());
        dbPrpDreins.setCAddr(iPrpDreinsSchema.getCAddr());
        dbPrpDreins.setFacPhone(iPrpDreinsSchema.getFacPhone());
        dbPrpDreins.setFacFax(iPrpDreinsSchema.getFacFax());
        dbPrpDreins.setFacEmail(iPrpDreinsSchema.getFacEmail());
        dbPrpDreins.setFacLinker(iPrpDreinsSchema.getFacLinker());
        dbPrpDreins.setNewReinsCode(strReinsCode);
        dbPrpDreins.setValidStatus(iPrpDreinsSchema.getValidStatus());
        dbPrpDreins.setOperatorCode(iPrpDreinsSchema.getOperatorCode());
        dbPrpDreins.setOperateDate(DateTime.current().toString());
        // The row goes straight to the table, while this object's list still holds the rows that
        // apply read.
        dbPrpDreins.insert();
        return strReinsCode;
    }
}
