/*
 * Writes, reads and deletes rows of the PrpCPreinsReceive table using the fields and
 * getters/setters this class inherits from its schema class, with PolicyNo and SerialNo as the row
 * key. Most operations come in two forms. One takes the caller's DbPool and leaves transactions
 * and closing to that caller. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE property, calls the first form and closes the pool in finally. Writes bind values
 * through prepared statements, while reads run SQL built by joining strings.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPreinsReceiveSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPreinsReceive extends PrpCPreinsReceiveSchema{
   //--------------------------------------------------------------------------------//
   /**
    * 插入一条记录
    */
   public void insert(DbPool db) throws Exception{
      // i is the placeholder position, and each setter call uses it and then moves it on, so the
      // calls must follow the column list exactly. The 14 columns leave i at 15 at the end.
      int i = 1;
      String sql = " Insert Into PrpCPreinsReceive( PolicyNo, RiskCode, SerialNo, ReinsCode, ReinsName, FinalReinsCode, FinalReinsName, PayCode, PayName, ShareRate, CommRate, TaxRate, OthRate, Flag)"+
                    " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

      db.prepareStatement(sql);
      db.setString(i++, getPolicyNo());
      db.setString(i++, getRiskCode());
      db.setLong(i++, getSerialNo());
      db.setString(i++, getReinsCode());
      db.setString(i++, getReinsName());
      db.setString(i++, getFinalReinsCode());
      db.setString(i++, getFinalReinsName());
      db.setString(i++, getPayCode());
      db.setString(i++, getPayName());
      db.setDouble(i++, getShareRate());
      db.setDouble(i++, getCommRate());
      db.setDouble(i++, getTaxRate());
      db.setDouble(i++, getOthRate());
      db.setString(i++, getFlag());

      db.executePreparedUpdate();
      db.closePreparedStatement();
   };

   /**
    * 插入一条记录
    */
   public void insert() throws Exception{
      // Each call opens its own pool and runs the insert in a transaction. A failed insert is
      // rolled back and the exception is rethrown. On success, close runs here and again in
      // finally.
      DbPool db = new DbPool();
      db.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
         db.beginTransaction();
         insert(db);
         db.commitTransaction();
         db.close();
      }catch(Exception e){
          db.rollbackTransaction();
          db.close();
          throw e;
      }finally{
          db.close();
      }
   };

   /**
    * 删除表数据
    */
    public void delete(DbPool db, String PolicyNo, String SerialNo) throws Exception{

      String sql = " Delete From PrpCPreinsReceive"+
                   " Where PolicyNo = ?"+
                   " And SerialNo = ?";
      db.prepareStatement(sql);
      // SerialNo is bound as text here, while insert binds the same column with setLong.
      db.setString(1, PolicyNo);
      db.setString(2, SerialNo);
      db.executePreparedUpdate();
      db.closePreparedStatement();
    };

   /**
    * 删除表数据
    */
    public void delete(String PolicyNo, String SerialNo) throws Exception{

      DbPool db = new DbPool();
      db.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
         db.beginTransaction();
         delete(db, PolicyNo, SerialNo );
         db.commitTransaction();
         db.close();
      }catch(Exception e){
          db.rollbackTransaction();
          db.close();
          throw e;
      }finally{
          db.close();
      }
    };

   /**
    * 更新一条数据
    */
   public void update(DbPool db) throws Exception{
      // The statement has 16 placeholders: 14 for the Set list and 2 for the Where clause. The
      // Where key uses the same getters as the new values, so the update matches the row that
      // already has this object's PolicyNo and SerialNo. It writes those same key values back.
      int i = 1;
      String sql = " Update PrpCPreinsReceive Set PolicyNo = ?, RiskCode = ?, SerialNo = ?, ReinsCode = ?, ReinsName = ?, FinalReinsCode = ?, FinalReinsName = ?, PayCode = ?, PayName = ?, ShareRate = ?, CommRate = ?, TaxRate = ?, OthRate = ?, Flag = ?"+
                   " Where PolicyNo = ? And SerialNo = ?";

      db.prepareStatement(sql);
      db.setString(i++, getPolicyNo());
      db.setString(i++, getRiskCode());
      db.setLong(i++, getSerialNo());
      db.setString(i++, getReinsCode());
      db.setString(i++, getReinsName());
      db.setString(i++, getFinalReinsCode());
      db.setString(i++, getFinalReinsName());
      db.setString(i++, getPayCode());
      db.setString(i++, getPayName());
      db.setDouble(i++, getShareRate());
      db.setDouble(i++, getCommRate());
      db.setDouble(i++, getTaxRate());
      db.setDouble(i++, getOthRate());
      db.setString(i++, getFlag());
      db.setString(i++, getPolicyNo());
      db.setLong(i++, getSerialNo());
      db.executePreparedUpdate();
      db.closePreparedStatement();
   };

   /**
    * 更新一条数据
    */
   public void update() throws Exception{
      DbPool db = new DbPool();
      db.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
         db.beginTransaction();
         update(db);
         db.commitTransaction();
         db.close();
      }catch(Exception e){
          db.rollbackTransaction();
          db.close();
          throw e;
      }finally{
          db.close();
      }
   };


   /**
    * 获取一条信息
    */
    public int getInfo(DbPool db, String PolicyNo, String SerialNo) throws Exception{
      int rst = 0;
      // The values are joined into quoted SQL text, so escapeLiteral doubles each single quote
      // first. For example, a policy number A'1 becomes 'A''1'.
      String sql = " Select * From PrpCPreinsReceive"+
                   " Where PolicyNo = '"+escapeLiteral(PolicyNo)+"'"+
                   " And SerialNo = "+"'"+escapeLiteral(SerialNo)+"'";

      ResultSet rs = db.query(sql);
      // Only the first matching row is loaded. Numeric columns are turned into strings with +"". A
      // serialNo of 7 gives "7" and a shareRate of 0.25 gives "0.25". A SQL NULL in these columns
      // reads as 0 or 0.0 under JDBC.
      if(rs.next()){
          setPolicyNo(rs.getString("policyNo"));
          setRiskCode(rs.getString("riskCode"));
          setSerialNo(rs.getInt("serialNo")+"");
          setReinsCode(rs.getString("reinsCode"));
          setReinsName(rs.getString("reinsName"));
          setFinalReinsCode(rs.getString("finalReinsCode"));
          setFinalReinsName(rs.getString("finalReinsName"));
          setPayCode(rs.getString("payCode"));
          setPayName(rs.getString("payName"));
          setShareRate(rs.getDouble("shareRate")+"");
          setCommRate(rs.getDouble("commRate")+"");
          setTaxRate(rs.getDouble("taxRate")+"");
          setOthRate(rs.getDouble("othRate")+"");
          setFlag(rs.getString("flag"));
          rst = 0;
      }else{
          // 100 means no row matched, and this object keeps whatever field values it had before. 0
          // means the row was loaded into it.
          rst = 100;
      }

      rs.close();

      return rst;
    };

   /**
    * 获取一条信息
    */
    public int getInfo(String PolicyNo, String SerialNo) throws Exception{

    	DbPool db = new DbPool();
    	String dataSource = SysConfig.getProperty("DDCCDATASOURCE");
    	int rst = 0;
    	db.open(dataSource);
	    try {
	    	 rst = getInfo(db, PolicyNo, SerialNo );
	       	 db.close();
	    }catch(Exception e){
	        db.close();
	        throw e;
	    }finally{
	        db.close();
	    }
	    return rst;
    };

    public void open(String sql){

    }

    public void fetch(int atPos){

    }

    public void close(){

    }

    public int getCount(DbPool dbp, String sWhere) throws Exception {
        int iCount = 0;
        // sWhere is added after WHERE without any escaping, and the whole statement then passes
        // through SqlUtils.getWherePartForGetCount before it runs. If the query returns no row,
        // the result stays 0.
        String sql = " SELECT COUNT(*) FROM PrpCPreinsReceive WHERE "+sWhere;
        sql = SqlUtils.getWherePartForGetCount(sql);
        ResultSet rs = dbp.query(sql);
        if (rs.next()){
            iCount = rs.getInt(1);
            rs.close();
        }
        return iCount;
    }

    public int getCount(String sWhere) throws Exception {

        DbPool db = new DbPool();

        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        int iCount = 0;
        try {
            iCount = getCount(db,sWhere);
            db.close();
        }catch(Exception e){
            db.close();
            throw e;
        }finally{
            db.close();
        }
        return iCount;
    }

    /**
     * SQLException and NamingException each have their own catch. Any other exception still passes
     * through finally, which closes the pool.
     */
    public Vector findByConditions(String strCondition) throws Exception ,SQLException,NamingException{
        Vector v = new Vector();
        DbPool db = new DbPool();

        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
        	v = findByConditions(db,strCondition);
            db.close();
        }catch(SQLException e){
            db.close();
            throw e;
        }catch(NamingException e){
            db.close();
            throw e;
        }finally{
            db.close();
        }
        return v;
    }

    public Vector findByConditions(DbPool db,String strCondition) throws SQLException,
                               NamingException{
        // strCondition is run as a complete SQL statement, and it must return the column names
        // read below. Each row becomes a new PrpCPreinsReceiveSchema, so this object's own fields
        // stay untouched. A query with no rows gives an empty vector.
        Vector v = new Vector();
        PrpCPreinsReceiveSchema schema = null;
        ResultSet rs = db.query(strCondition);
        while(rs.next()){
          schema = new PrpCPreinsReceiveSchema();
          schema.setPolicyNo(rs.getString("policyNo"));
          schema.setRiskCode(rs.getString("riskCode"));
          schema.setSerialNo(rs.getInt("serialNo")+"");
          schema.setReinsCode(rs.getString("reinsCode"));
          schema.setReinsName(rs.getString("reinsName"));
          schema.setFinalReinsCode(rs.getString("finalReinsCode"));
          schema.setFinalReinsName(rs.getString("finalReinsName"));
          schema.setPayCode(rs.getString("payCode"));
          schema.setPayName(rs.getString("payName"));
          schema.setShareRate(rs.getDouble("shareRate")+"");
          schema.setCommRate(rs.getDouble("commRate")+"");
          schema.setTaxRate(rs.getDouble("taxRate")+"");
          schema.setOthRate(rs.getDouble("othRate")+"");
          schema.setFlag(rs.getString("flag"));
          v.add(schema);
        }

        rs.close();
        return v;
    }

	public void deleteByP(DbPool db, String iPolicyNo)throws Exception
	    {
	        // Deletes every row of the policy, whatever its SerialNo. The policy number is trimmed
	        // before binding, so a null argument throws NullPointerException before any SQL runs.
	        String sql = " DELETE FROM PrpCPreinsReceive WHERE PolicyNo=?";

	        db.prepareStatement(sql);
	        db.setString(1, iPolicyNo.trim());
	        db.executePreparedUpdate();
	        db.closePreparedStatement();
	    }

	    private static String escapeLiteral(String value)
	    {
	        // Neither "'" nor "''" has special meaning for replaceAll, so each quote is simply
	        // doubled, for example it's becomes it''s. Null is returned as null.
	        return value == null ? null : value.replaceAll("'", "''");
	    }

	    /**
	     * 删除表PrpCPreinsReceive内policyno为iPolicyNo的记录
	     */
	    public void deleteByP(String iPolicyNo) throws Exception
	    {
	        // No transaction is begun or committed here, unlike the insert, update and delete
	        // wrappers.
	        DbPool dbCon = new DbPool();
	        dbCon.open(SysConfig.getProperty("DDCCDATASOURCE"));
	        try
	        {
	            deleteByP(dbCon,iPolicyNo);
	            dbCon.close();
	        }
	        catch (Exception ex)
	        {
	            dbCon.close();
	            throw ex;
	        }
	        finally
	        {
	            dbCon.close();
	        }
	    }


    public static void main(String[] args){

    }

}
