/*
 * Maps rows of table PrpPcoins, keyed by EndorseNo and SerialNo, to and from the fields this class
 * inherits from PrpPcoinsSchema. Every operation exists in a form that takes a caller-owned DbPool
 * and in a form that opens a pool on the DDCCDATASOURCE data source, delegates, and closes it. The
 * self-opening insert, delete and update run in a transaction that is committed on success and
 * rolled back on an exception. getInfo fills this object from the first matching row, while
 * findByConditions turns each row of an arbitrary query into a new schema object.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPcoinsSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPcoins extends PrpPcoinsSchema {

   /**
     * 将数据类的属性插入到数据库表中。
    * @param dbpool 数据库连接池。如果出错则抛出Exception
    */
   public void insert(DbPool dbpool) throws Exception {
       // The 13 column names and the 13 placeholders (5 + 5 + 3) must stay in the same order as
       // the binds below, ending with coinstreatyNo.
       final String strSQL =   " Insert Into PrpPcoins("
                                   + " EndorseNo, PolicyNo, SerialNo, MainPolicyNo, CoinsCode,"
                                   + " CoinsName, CoinsType, CoinsRate, chgCoinsRate, Flag,"
                                   + " ChiefFlag, ProportionFlag,coinstreatyNo) values("
                                   + "?,?,?,?,?,"
                                   + "?,?,?,?,?,"
                                   + "?,?,?"
                                   + ")";
       // Positions start at 1, so after the 13th bind intIndex is 14.
       int intIndex=1;

       dbpool.prepareStatement(strSQL);
       dbpool.setString(intIndex++, this.getEndorseNo()); //"EndorseNo"
       dbpool.setString(intIndex++, this.getPolicyNo()); //"PolicyNo"
       dbpool.setLong(intIndex++, this.getSerialNo()); //"SerialNo"
       dbpool.setString(intIndex++, this.getMainPolicyNo()); //"MainPolicyNo"
       dbpool.setString(intIndex++, this.getCoinsCode()); //"CoinsCode"
       dbpool.setString(intIndex++, this.getCoinsName()); //"CoinsName"
       dbpool.setString(intIndex++, this.getCoinsType()); //"CoinsType"
       // CoinsRate and chgCoinsRate are the only double columns; SerialNo is bound as a long and
       // every other value as a string.
       dbpool.setDouble(intIndex++, this.getCoinsRate()); //"CoinsRate"
       dbpool.setDouble(intIndex++, this.getChgCoinsRate()); //"chgCoinsRate"
       dbpool.setString(intIndex++, this.getFlag()); //"Flag"
       dbpool.setString(intIndex++, this.getChiefFlag()); //"ChiefFlag"
       dbpool.setString(intIndex++, this.getProportionFlag()); //"ProportionFlag"
       dbpool.setString(intIndex++, this.getCoinsTreatyNo());

       // On success the statement is closed right after execution; on an exception, the
       // self-opening caller closes the pool instead.
       dbpool.executePreparedUpdate();
       dbpool.closePreparedStatement();
   }//end of insert

   /**
     * 将数据类的属性插入到数据库表中。
     * 如果出错则抛出Exception
     */
   public void insert() throws Exception {
       DbPool dbpool = new DbPool();
       dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
       try{
           // Insert and commit form one transaction; if the insert throws, the catch rolls back
           // and rethrows the same exception.
           dbpool.beginTransaction();
           this.insert(dbpool);
           dbpool.commitTransaction();
           dbpool.close();
       } catch (Exception e){
         dbpool.rollbackTransaction();

         dbpool.close();
         throw e;
       } finally{
           // Reached on every path after the explicit close in try or catch, so the pool is closed
           // twice.
           dbpool.close();
       }
   }
   /**
    *  按主键将数据类的属性从数据库表中删除。
    * @param dbpool 数据库连接池。
    */
   public void delete(DbPool dbpool, String strEndorseNo, String strSerialNo) throws Exception {

       // SerialNo is compared as a quoted literal like EndorseNo. A null key becomes the text null
       // inside the quotes.
       String strSQL =   new StringBuilder(" Delete From PrpPcoins Where ")
                               .append(" EndorseNo = ").append("'").append(escapeSql(strEndorseNo)).append("'")
			     .append(" And SerialNo = ").append("'").append(escapeSql(strSerialNo)).append("'")
                               .toString();
       // The number of deleted rows is not checked, so a missing key is not reported from here.
       dbpool.delete(strSQL);
   }
   /**
    * 按主键将数据类的属性从数据库表中删除。
    */
   public void delete(String strEndorseNo, String strSerialNo) throws Exception {
       DbPool dbpool = new DbPool();
       dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
       try{
           dbpool.beginTransaction();
           // A failed delete is rolled back before its exception is rethrown.
           this.delete(dbpool, strEndorseNo, strSerialNo);
           dbpool.commitTransaction();
           dbpool.close();
       } catch (Exception e){
         dbpool.rollbackTransaction();

         dbpool.close();
         throw e;
       } finally{
           dbpool.close();
       }
   }
   /**
    * 按主键将数据类的属性在数据库表中更新。
    */
   public void update(DbPool dbpool) throws Exception {
       // 13 SET placeholders are followed by 2 WHERE placeholders, so this statement binds 15
       // values in total.
       final String strSQL = " Update PrpPcoins Set EndorseNo = ?, PolicyNo = ?, SerialNo = ?, MainPolicyNo = ?, CoinsCode = ?, CoinsName = ?, CoinsType = ?, CoinsRate = ?, chgCoinsRate = ?, Flag = ?, ChiefFlag = ?, ProportionFlag = ?, coinstreatyNo = ?  Where EndorseNo = ? And SerialNo = ?";
       int intIndex=1;

       dbpool.prepareStatement(strSQL);
       dbpool.setString(intIndex++, this.getEndorseNo()); //"EndorseNo"
       dbpool.setString(intIndex++, this.getPolicyNo()); //"PolicyNo"
       dbpool.setLong(intIndex++, this.getSerialNo()); //"SerialNo"
       dbpool.setString(intIndex++, this.getMainPolicyNo()); //"MainPolicyNo"
       dbpool.setString(intIndex++, this.getCoinsCode()); //"CoinsCode"
       dbpool.setString(intIndex++, this.getCoinsName()); //"CoinsName"
       dbpool.setString(intIndex++, this.getCoinsType()); //"CoinsType"
       dbpool.setDouble(intIndex++, this.getCoinsRate()); //"CoinsRate"
       dbpool.setDouble(intIndex++, this.getChgCoinsRate()); //"chgCoinsRate"
       dbpool.setString(intIndex++, this.getFlag()); //"Flag"
       dbpool.setString(intIndex++, this.getChiefFlag()); //"ChiefFlag"
       dbpool.setString(intIndex++, this.getProportionFlag()); //"ProportionFlag"
       dbpool.setString(intIndex++, this.getCoinsTreatyNo());
       // Parameters 14 and 15 select the row by this object's current key, so the key columns in
       // SET are rewritten with the same values.
       dbpool.setString(intIndex++, this.getEndorseNo()); //"EndorseNo"
        dbpool.setLong(intIndex++,this.getSerialNo());

       dbpool.executePreparedUpdate();
       dbpool.closePreparedStatement();
   }
   /**
    * 按主键将数据类的属性在数据库表中更新。
    */
   public void update() throws Exception {
       DbPool dbpool = new DbPool();
       dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
       try{
           dbpool.beginTransaction();
           // The update runs in its own transaction, committed or rolled back as in insert().
           this.update(dbpool);
           dbpool.commitTransaction();
           dbpool.close();
       } catch (Exception e){
         dbpool.rollbackTransaction();

         dbpool.close();
         throw e;
       } finally{
           dbpool.close();
       }
   }
   /**
    * 从数据库表中读取一条符合条件的记录并填充其属性。
     * @param dbpool 数据库连接池。
     * @return 从数据库表中读取了一条符合条件的记录并填充其字段属性，返回值为0；
    *   否则返回100。如果出错则抛出Exception。
     */
   public int getInfo(DbPool dbpool, String strEndorseNo, String strSerialNo) throws Exception{
       int intResult = 0;
       // Select * with the escaped key literal; the columns are read back by name, not by
       // position.
       final String strSQL =   new StringBuilder(" Select * From PrpPcoins Where ")
                               .append(" EndorseNo = ").append("'").append(escapeSql(strEndorseNo)).append("'")
				   .append(" And SerialNo = ").append("'").append(escapeSql(strSerialNo)).append("'")
                               .toString();
       ResultSet r = dbpool.query(strSQL);

       // Only the first row is used. The result is 0 when a row was found and 100 when none was.
       if(r.next())
       {
         this.setEndorseNo(r.getString("endorseNo"));
         this.setPolicyNo(r.getString("policyNo"));
         // A NULL SerialNo reads as 0 through getInt and is stored as "0".
         this.setSerialNo(r.getInt("serialNo")+"");
         this.setMainPolicyNo(r.getString("mainPolicyNo"));
         this.setCoinsCode(r.getString("coinsCode"));
         this.setCoinsName(r.getString("coinsName"));
         this.setCoinsType(r.getString("coinsType"));
         // getDouble maps NULL to 0.0, so a missing rate is stored as "0.0"; a rate of 0.35 is
         // stored as "0.35".
         this.setCoinsRate(r.getDouble("coinsRate")+"");
         this.setChgCoinsRate(r.getDouble("chgCoinsRate")+"");
         this.setFlag(r.getString("flag"));
         this.setChiefFlag(r.getString("ChiefFlag"));
         this.setProportionFlag(r.getString("ProportionFlag"));
         // JDBC looks up column labels without regard to case, so coinstreatyNo matches the column
         // however the table spells it.
         this.setCoinsTreatyNo(r.getString("coinstreatyNo"));

           intResult = 0;
       } else
           intResult = 100;

       r.close();

       return intResult;
   }
   /**
    * 从数据库表中读取一条符合条件的记录并填充其属性。
    * @return 从数据库表中读取了一条符合条件的记录并填充了其字段属性，返回值为0；
    *   否则返回100。如果出错则抛出Exception。
     * @param strEndorseNo
     * @param strSerialNo
    */
   public int getInfo(String strEndorseNo, String strSerialNo) throws Exception{
       int intResult = 0;
       DbPool dbpool = new DbPool();
       String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
       // Reads start no transaction; the pool is only opened here and closed after the call.
       dbpool.open(strDataSource);

       try{
           intResult = this.getInfo(dbpool, strEndorseNo, strSerialNo);
           dbpool.close();
       } catch (Exception e){
         dbpool.close();

         throw e;
       } finally{
           dbpool.close();
       }

       return intResult;
   }
   /**
    * 打开数据库表的游标。
    */
    @SuppressWarnings("unused")
	public void open(String strSQL) {
   }

   /**
    * 从数据库表的数据游标中读取数据到类。
    */
    public void fetch (int intNumber){
   } //end of fetch
    /**
     * open, fetch and close are empty, so calling them has no effect on any pool or cursor.
     */
    public void close (){
   } //end of close


   /**
    * 根据约束条件取得符合要求的记录数。
     * @param dbpool 数据库连接池。
    * @return 返回值为符合条件的记录数；如果没查到则返回0。
     */
   public int getCount(DbPool dbpool, String strWhere) throws Exception{
       int intCount = 0;

     // The caller's condition is appended unchanged, and SqlUtils.getWherePartForGetCount then
     // rewrites the statement before it runs.
     String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPcoins WHERE ").append(strWhere).toString();
     strSQL = SqlUtils.getWherePartForGetCount(strSQL);

     ResultSet r=dbpool.query(strSQL);
     // Without a result row the count stays 0, and the result set is closed only inside this
     // branch.
     if (r.next()){
           intCount = r.getInt(1);
           r.close();
       }
       return intCount;
   } //end of getCount

   /**
    * 根据约束条件取得符合要求的记录数。
    * @return 返回值为符合条件的记录数；如果没查到则返回0。
    */
   public int getCount(String strWhere) throws Exception{
       int intCount = 0;
       DbPool dbpool = new DbPool();
       dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

       try{
           // Counts run without a transaction, and the pool is closed on every path.
           intCount = this.getCount(dbpool, strWhere);
           dbpool.close();
       }  catch (Exception e){
           dbpool.close();

           throw e;
       } finally{
           dbpool.close();
       }

       return intCount;
   }

   /**
    * 根据约束条件取得符合要求的记录，以向量的形式返回。
    * 向量中的每一个元素都是一个类。如果没有可用记录，则返回
    * 一个空向量。
    * @return 返回值为符合条件的记录（以向量的形式返回）；
    *   如果没查到则返回一个空向量。
     */
   @SuppressWarnings({"rawtypes","unchecked"})
   public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException{
       Vector v = new Vector();
       DbPool dbpool = new DbPool();
       dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

       try{
           // Other exception types are not caught here, but finally still closes the pool before
           // they propagate.
           v = this.findByConditions(dbpool,strSQL);
           dbpool.close();
       } catch (SQLException e){
           dbpool.close();
           throw e;
       } catch(NamingException e){
           dbpool.close();
           throw e;
       }  finally{
           dbpool.close();
       }

       return v;
   }//end of Vector findByConditions(String strSQL)

   /**
    * 根据约束条件取得符合要求的记录，以向量的形式返回。
    * 向量中的每一个元素都是一个类。如果没有可用记录，则返回
    * 一个空向量。
     * @param dbpool 数据库连接池。
    * @return 返回值为符合条件的记录（以向量的形式返回）；
    *   如果没查到则返回一个空向量。
     */
   @SuppressWarnings({"rawtypes","unchecked"})
   public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException{
       Vector vector = new Vector();
       PrpPcoinsSchema p = null;
       // strSQL is a full query supplied by the caller and must return every column read below.
       ResultSet r = dbpool.query(strSQL);

       while (r.next()){
         // Each row becomes a new PrpPcoinsSchema, not a DBPrpPcoins, so the elements lack this
         // class's database methods.
         p = new PrpPcoinsSchema();

         p.setEndorseNo(r.getString("endorseNo"));
         p.setPolicyNo(r.getString("policyNo"));
         p.setSerialNo(r.getInt("serialNo")+"");
         p.setMainPolicyNo(r.getString("mainPolicyNo"));
         p.setCoinsCode(r.getString("coinsCode"));
         p.setCoinsName(r.getString("coinsName"));
         p.setCoinsType(r.getString("coinsType"));
         // As in getInfo, NULL rates become "0.0" and a NULL SerialNo becomes "0".
         p.setCoinsRate(r.getDouble("coinsRate")+"");
         p.setChgCoinsRate(r.getDouble("chgCoinsRate")+"");
         p.setFlag(r.getString("flag"));
         p.setChiefFlag(r.getString("ChiefFlag"));
         p.setProportionFlag(r.getString("ProportionFlag"));
         p.setCoinsTreatyNo(r.getString("coinstreatyNo"));

    //将找到的这条记录添加到向量中
             vector.add(p);
       }

       // When no row matched, the loop never runs and the returned Vector is empty.
       r.close();
       return vector;
   }//end of findByConditions(DbPool dbpool,String strSQL)

   /**
    * 转义字符串中的单引号，防止拼接SQL时被注入。
    */
   private static String escapeSql(String strValue) {
       // Each single quote is doubled, for example x'y becomes x''y. This protects only values
       // that are written between single quotes.
       return strValue == null ? null : strValue.replace("'", "''");
   }

   /**
    * 测试用例
    */
   public static void main(String args[]) {
    }

}
