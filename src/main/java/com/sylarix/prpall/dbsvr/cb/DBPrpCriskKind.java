/*
 * Copies rows of the PrpCriskKind table to and from the fields inherited from PrpCriskKindSchema,
 * and finds a row by PolicyNo and SubRiskCode. Each operation has a form that takes a caller's
 * DbPool and leaves transactions and closing to the caller. It also has a wrapper that opens a
 * pool from the DDCCDATASOURCE data source, runs that form and closes the pool; the insert, update
 * and delete wrappers also begin a transaction, commit on success and roll back on failure. insert
 * and update write this instance's values and getInfo loads a matching row into it.
 * findByConditions and findByPolicyNo build new schema objects, but they differ in ordering and in
 * which columns they copy.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCriskKindSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 子险别表信息处理类
*/
public class DBPrpCriskKind extends PrpCriskKindSchema
{
    /**构造函数*/
    public DBPrpCriskKind( ){ super(); }

    /**
     * 子险别表信息录入至数据库,可以指定被操作的连接
     * @param   dbpool  DbPool,连接
     * @exception	Exception
     * @return  void
    */
    public void insert(DbPool dbpool) throws Exception
    {
        // Sixteen columns and sixteen placeholders; the setString sequence below must follow this
        // column order exactly, because values are bound by position.
        String strSQL = " Insert Into PrpCriskKind( "
                        + " PolicyNo, ClassCode, SubRiskCode, Currency, Amount, "
                        + " Discount, Rate, Premium, DeductibleRate, Deductible, "
                        + " DisRate, BalanceAmount, BalancePremium, ItemDesc, Remark, "
                        + " Flag) "
                        + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        // The prepared statement lives in the pool, so the bindings and the execute below apply to
        // it and must finish before the pool prepares anything else.
        dbpool.prepareStatement(strSQL);

        // The position starts at 1 and rises by one per call, ending with Flag on position 16.
        int  index = 1 ;
        dbpool.setString( index++, getPolicyNo());
        dbpool.setString( index++, getClassCode());
        dbpool.setString( index++, getSubRiskCode());
        dbpool.setString( index++, getCurrency());
        // Amount, Discount, Rate, Premium, DeductibleRate, Deductible and DisRate are all bound as
        // strings, matching the schema's String getters.
        dbpool.setString( index++, getAmount());
        dbpool.setString( index++, getDiscount());
        dbpool.setString( index++, getRate());
        dbpool.setString( index++, getPremium());
        dbpool.setString( index++, getDeductibleRate());
        dbpool.setString( index++, getDeductible());
        dbpool.setString( index++, getDisRate());
        dbpool.setString( index++, getBalanceAmount());
        dbpool.setString( index++, getBalancePremium());
        dbpool.setString( index++, getItemDesc());
        dbpool.setString( index++, getRemark());
        dbpool.setString( index++, getFlag());
        dbpool.executePreparedUpdate();
        // Only the statement is closed; the connection and any transaction still belong to the
        // caller.
        dbpool.closePreparedStatement();
    }


    /**
     * 子险别表信息录入至数据库
     * @exception	Exception
     * @return  void
    */
    public void insert() throws Exception
    {
        // Each call opens a fresh pool, so separate wrapper calls never share a transaction; use
        // insert(DbPool) on one pool to group several inserts.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
          {
                  // If insert or commit throws, the catch below rolls the transaction back and
                  // rethrows the same exception; the finally block closes the pool on every path.
                  dbpool.beginTransaction();
                      insert(dbpool);
                  dbpool.commitTransaction();
                  dbpool.close();
          }
      catch ( Exception dbpe )
      {
        dbpool.rollbackTransaction();
        dbpool.close();
        throw dbpe ;
      }
      finally
      {
        dbpool.close();
      }
    }




    /**
     * 删除子险别表信息,可以指定被操作的连接
     * @param   dbpool  DbPool,连接
     * @param   PolicyNo_l       String,被删除记录的保单号
     * @param   SubRiskCode_l        String,被删除记录的子险别代码
     * @exception	Exception
     * @return  void
    */
    public void delete(DbPool dbpool, String PolicyNo_l, String SubRiskCode_l) throws Exception
    {
        // ClassCode is not part of the match, so every row with this PolicyNo and SubRiskCode is
        // removed, whatever its ClassCode.
        String strSQL = " Delete From PrpCriskKind Where "
                  + " PolicyNo = ? And SubRiskCode = ?";
        dbpool.prepareStatement(strSQL);

        // PolicyNo goes to position 1 and SubRiskCode to position 2, in the same order as the
        // WHERE clause.
        int januicityDBPrpCriskKind = 1 ;
        dbpool.setString( januicityDBPrpCriskKind++, PolicyNo_l) ;
        dbpool.setString( januicityDBPrpCriskKind++, SubRiskCode_l) ;

        // delete returns nothing, so a key that matches no row ends the same way as one that
        // matches.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }



    /**
     * 删除该子险别表信息
     * @param   PolicyNo_l       String,被删除记录的保单号
     * @param   SubRiskCode_l        String,被删除记录的子险别代码
     * @exception	Exception
     * @return  void
    */
    public void delete(String PolicyNo_l, String SubRiskCode_l) throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
          {
                  // The delete commits only if it raises no exception; otherwise it is rolled back
                  // and the exception is rethrown.
                  dbpool.beginTransaction();
                        delete(dbpool, PolicyNo_l, SubRiskCode_l);
                  dbpool.commitTransaction();
                  dbpool.close();
          }
      catch ( Exception dbpe )
      {
        dbpool.rollbackTransaction();
        dbpool.close();
        throw dbpe ;
      }
      finally
      {
      dbpool.close();
      }
    }




    /**
     * 更新子险别表信息
     * @param   dbpool  DbPool,连接
     * @exception	Exception
     * @return  void
    */
    public void update(DbPool dbpool) throws Exception
    {
        // All sixteen columns are rewritten from the instance, PolicyNo and SubRiskCode included,
        // and the WHERE clause uses the same two getters, so the row keeps the key it was found by
        // and cannot be moved to a new key.
        String strSQL = " Update PrpCriskKind Set "
                  + " PolicyNo = ?, ClassCode = ?, SubRiskCode = ?, Currency = ?, Amount = ?, "
                  + " Discount = ?, Rate = ?, Premium = ?, DeductibleRate = ?, Deductible = ?, "
                  + " DisRate = ?, BalanceAmount = ?, BalancePremium = ?, ItemDesc = ?, Remark = ?, "
                  + " Flag = ? "
                  + " Where PolicyNo = ? And SubRiskCode = ?";


        dbpool.prepareStatement(strSQL);

        // Positions 1 to 16 fill the SET list; 17 and 18 take PolicyNo and SubRiskCode for the
        // WHERE clause.
        int  index = 1 ;
        dbpool.setString( index++, getPolicyNo());
        dbpool.setString( index++, getClassCode());
        dbpool.setString( index++, getSubRiskCode());
        dbpool.setString( index++, getCurrency());
        dbpool.setString( index++, getAmount());
        dbpool.setString( index++, getDiscount());
        dbpool.setString( index++, getRate());
        dbpool.setString( index++, getPremium());
        dbpool.setString( index++, getDeductibleRate());
        dbpool.setString( index++, getDeductible());
        dbpool.setString( index++, getDisRate());
        dbpool.setString( index++, getBalanceAmount());
        dbpool.setString( index++, getBalancePremium());
        dbpool.setString( index++, getItemDesc());
        dbpool.setString( index++, getRemark());
        dbpool.setString( index++, getFlag());
        // The key comes from the current fields, so changing PolicyNo or SubRiskCode after getInfo
        // makes this update target a different row.
        dbpool.setString( index++, getPolicyNo());
        dbpool.setString( index++, getSubRiskCode());


        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }



    /**
     * 更新子险别表信息
     * @exception	Exception
     * @return  void
    */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
          {
                  // Same pattern as insert(): commit on success, rollback and rethrow on any
                  // exception, and close in finally.
                  dbpool.beginTransaction();
                    update(dbpool);
                  dbpool.commitTransaction();
                  dbpool.close();
          }
      catch ( Exception dbpe )
      {
        dbpool.rollbackTransaction();
        dbpool.close();
        throw dbpe ;
      }
      finally
      {
      dbpool.close();
      }
    }




    /**
     * 根据主键提取数据库子险别表信息,可以指定被操作的连接
     * @param   dbpool  DbPool,连接
     * @param   PolicyNo_l       String,保单号
     * @param   SubRiskCode_l       String,子险别代码
     * @exception	Exception
     * @return  int 0:表示成功;100:表示没有该记录
    */
    public int getInfo( DbPool dbpool, String PolicyNo_l, String SubRiskCode_l)throws Exception
    {
        int intResult = 0;
        // The two-part key is bound by position, and the columns are read by name afterwards.
        String strSQL = " Select * From PrpCriskKind Where PolicyNo = ? And SubRiskCode = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, PolicyNo_l);
        dbpool.setString(2, SubRiskCode_l);

        ResultSet rs = dbpool.executePreparedQuery();
        // On a match, the first row is copied into this instance and 0 is returned. Otherwise 100
        // is returned and the fields are left as they were, so callers check for 100 before
        // reading them.
        if(rs.next()){
                // All sixteen fields are overwritten, keys included, so the instance mirrors the
                // stored row.
                setPolicyNo(rs.getString("policyNo"));
                setClassCode(rs.getString("classCode"));
                setSubRiskCode(rs.getString("subRiskCode"));
                setCurrency(rs.getString("currency"));
                setAmount(rs.getString("amount"));
                setDiscount(rs.getString("discount"));
                setRate(rs.getString("rate"));
                setPremium(rs.getString("premium"));
                setDeductibleRate(rs.getString("deductibleRate"));
                setDeductible(rs.getString("deductible"));
                setDisRate(rs.getString("disRate"));
                setBalanceAmount(rs.getString("balanceAmount"));
                setBalancePremium(rs.getString("balancePremium"));
                setItemDesc(rs.getString("itemDesc"));
                setRemark(rs.getString("remark"));
                setFlag(rs.getString("flag"));
        }
        else
          intResult = 100;
        // Both the result set and the statement are closed whether a row was found or not.
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }



    /**
     * 根据主键提取数据库子险别表信息
     * @param   PolicyNo_l       String,保单号
     * @param   SubRiskCode_l        String,子险别代码
     * @exception	Exception
     * @return  int 0:表示成功;100:表示没有该记录
    */
    public int getInfo(String PolicyNo_l, String SubRiskCode_l) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
              // No transaction is opened for this read; the 0 or 100 from getInfo(DbPool,...)
              // passes straight back after the pool is closed.
              intResult = getInfo(dbpool, PolicyNo_l,SubRiskCode_l);
              dbpool.close();
        }
        catch (  Exception dbpe )
        {
              dbpool.close();
              throw dbpe;
        }
        finally
        {
              dbpool.close();
        }
        return intResult;
    }




    /**
     * 根据条件,打开数据库的子险别表新信息集
     * @param   strSQL       String,where clause
     * @return  void
    */
    public void open( String strSQL)
    {
    }


    /**
     * 根据rowIndex,取登录条整数的信息到类中
     * @param   rowIndex  int,记录编号，1.2
     * @return  void
    */
    public void fetch(int rowIndex)
    {
    }


    /**
     * 关闭登录点的连接
     * @return  void
    */
    public void close()
    {
    }




    /**
     * 根据条件,从数据库取得符合条件的子险别表信息记录数, 可以指定被操作的连接.
     * @param   dbpool  DbPool,连接
     * @param   strWhereClause       String,条件
     * @exception	Exception
     * @return  int
    */
    public int getCount(DbPool dbpool,   String strWhereClause)  throws Exception
    {
        int intCount = 0;
        // The caller's condition is appended after " WHERE " as given. For example, "SubRiskCode =
        // 'A'" yields " SELECT COUNT(*) FROM PrpCriskKind WHERE SubRiskCode = 'A'". Nothing is
        // bound, so the condition must carry its own quoted values.
        String strSQL =
            new StringBuilder(" SELECT COUNT(*) FROM PrpCriskKind")
                            .append(" WHERE ").append(strWhereClause)
                            .toString();
        ResultSet rst = dbpool.query(strSQL);
        // The count is taken from column 1 of the first row; if no row comes back, 0 is returned.
        if(rst.next()){
            intCount = rst.getInt(1);
            rst.close();
        }
        return intCount;
    }



    /**
     * 根据条件,从数据库取得符合条件的子险别表信息记录数
     * @param   strWhereClause       String,条件
     * @exception	Exception
     * @return  int
    */
    public int getCount(String strWhereClause) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try
        {
            // Read only, so no transaction: the pool is opened, counted against and closed in
            // finally.
            intCount = getCount(dbpool, strWhereClause);
            dbpool.close();
        }
        catch (  Exception dbpe )
        {
            dbpool.close();
            throw dbpe;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }



    /**
     * 根据条件,从数据库取得符合条件的子险别表信息,返回的元素是PrpCriskKindSchema
     * @param   strSQL       String
     * @exception	Exception,SQLException,NamingException
     * @return  Vector
    */
    public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
    {
          Vector vector = new Vector();
          DbPool dbpool = new DbPool();
          String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
          dbpool.open(strDataSource);
          // Only SQLException and NamingException get a close-and-rethrow here; any other
          // exception still passes through the closing finally.
          try
          {
                vector = findByConditions(dbpool,strSQL);
                dbpool.close();
          }
          catch (SQLException  dbpe )
          {
                dbpool.close();
                throw dbpe;
          }
          catch (NamingException  nepe )
          {
                dbpool.close();
                throw nepe;
          }
          finally
          {
        dbpool.close();
          }
          return vector;

    }



    /**
     * 根据条件,从数据库取得符合条件的子险别表信息,返回的元素是PrpCriskKindSchema
     * @param   strSQL    为条件的查询语句
     * @exception	SQLException,NamingException
     * @return  Vector
    */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException
    {
        Vector vector = new Vector();
        PrpCriskKindSchema tDBPrpCriskKindSchema = null;

        // strSQL is a whole query, not just a condition, and is run unchanged as a plain query on
        // the pool.
        ResultSet rs = dbpool.query(strSQL);

        // Each row becomes a new PrpCriskKindSchema, and no rows give an empty Vector. All sixteen
        // columns are read by name, so the query must return every one of them, or getString
        // throws SQLException.
        while (rs.next()) {
            tDBPrpCriskKindSchema = new PrpCriskKindSchema();
            tDBPrpCriskKindSchema.setPolicyNo(rs.getString("policyNo"));
            tDBPrpCriskKindSchema.setClassCode(rs.getString("classCode"));
            tDBPrpCriskKindSchema.setSubRiskCode(rs.getString("subRiskCode"));
            tDBPrpCriskKindSchema.setCurrency(rs.getString("currency"));
            tDBPrpCriskKindSchema.setAmount(rs.getString("amount"));
            tDBPrpCriskKindSchema.setDiscount(rs.getString("discount"));
            tDBPrpCriskKindSchema.setRate(rs.getString("rate"));
            tDBPrpCriskKindSchema.setPremium(rs.getString("premium"));
            tDBPrpCriskKindSchema.setDeductibleRate(rs.getString("deductibleRate"));
            tDBPrpCriskKindSchema.setDeductible(rs.getString("deductible"));
            tDBPrpCriskKindSchema.setDisRate(rs.getString("disRate"));
            tDBPrpCriskKindSchema.setBalanceAmount(rs.getString("balanceAmount"));
            tDBPrpCriskKindSchema.setBalancePremium(rs.getString("balancePremium"));
            tDBPrpCriskKindSchema.setItemDesc(rs.getString("itemDesc"));
            tDBPrpCriskKindSchema.setRemark(rs.getString("remark"));
            tDBPrpCriskKindSchema.setFlag(rs.getString("flag"));
            vector.add(tDBPrpCriskKindSchema);
        }
        rs.close();
        return vector;
    }



    /**
     * 根据条件,从数据库取得符合条件的子险别表信息,返回的元素是PrpCriskKindSchema
     * @param   dbpool
     * @param   String iPolicyNo
     * @exception	Exception
     * @return  Vector
    */
    public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo)throws Exception
    {
        Vector vector = new Vector();
        PrpCriskKindSchema tDBPrpCRiskKindSchema = null;
        // Rows of the policy come back ordered by SerialNo, then RiskKindCode; these two columns
        // are used only for sorting and are not copied into the results.
        String strSQL = " Select * From PrpCriskKind Where PolicyNo = ? "
                          + "Order By SerialNo,RiskKindCode";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iPolicyNo);

        ResultSet rs = dbpool.executePreparedQuery();
        while (rs.next()) {
            tDBPrpCRiskKindSchema = new PrpCriskKindSchema();
            tDBPrpCRiskKindSchema.setPolicyNo(rs.getString("policyNo"));
            // Column labels here are lower case, which JDBC matches case-insensitively. ClassCode
            // is not read in this loop, so each returned object keeps whatever ClassCode a new
            // PrpCriskKindSchema starts with.
            tDBPrpCRiskKindSchema.setSubRiskCode(rs.getString("subriskCode"));
            tDBPrpCRiskKindSchema.setCurrency(rs.getString("currency"));
            tDBPrpCRiskKindSchema.setAmount(rs.getString("amount"));
            // Discount is read with getInt and appended to an empty string, so it becomes the
            // decimal text of an int. A SQL NULL reads as 0 and comes back as "0", where the
            // getString fields give null.
            tDBPrpCRiskKindSchema.setDiscount(rs.getInt("discount")+"");
            tDBPrpCRiskKindSchema.setRate(rs.getString("rate"));
            tDBPrpCRiskKindSchema.setPremium(rs.getString("premium"));
            tDBPrpCRiskKindSchema.setDeductibleRate(rs.getString("deductiblerate"));
            tDBPrpCRiskKindSchema.setDeductible(rs.getString("deductible"));
            tDBPrpCRiskKindSchema.setDisRate(rs.getString("disrate"));
            tDBPrpCRiskKindSchema.setBalanceAmount(rs.getString("balanceamount"));
            tDBPrpCRiskKindSchema.setBalancePremium(rs.getString("balancepremium"));
            tDBPrpCRiskKindSchema.setItemDesc(rs.getString("itemdesc"));
            tDBPrpCRiskKindSchema.setRemark(rs.getString("remark"));
            tDBPrpCRiskKindSchema.setFlag(rs.getString("flag"));
            vector.add(tDBPrpCRiskKindSchema);
        }
        rs.close();
        // The statement is closed only after every row has been copied out, since the result set
        // belongs to it.
        dbpool.closePreparedStatement();
        return vector;
    }





    /**
     * 测试函数
    */
    public static void main(String[] args){
    }
}
