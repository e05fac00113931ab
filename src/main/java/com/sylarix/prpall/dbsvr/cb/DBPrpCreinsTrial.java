/*
 * Copies rows of the PrpCreinsTrial table to and from the fields inherited from
 * PrpCreinsTrialSchema, and identifies a row by PolicyNo, DangerNo and SerialNo together. Each
 * operation has two forms. One works on a DbPool the caller passes in and leaves transactions and
 * closing to that caller. The other is a wrapper that opens its own pool from the data source
 * named by the DDCCDATASOURCE property, runs the first form and closes the pool. insert and update
 * write this instance's current values, getInfo loads a row back into it, and the finders and
 * counters return new objects or a number without changing this instance.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCreinsTrialSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The instance is itself the record: insert and update read its getters and getInfo fills its
 * setters, so one object can be loaded, edited and written back.
 */
public class DBPrpCreinsTrial extends PrpCreinsTrialSchema
{
    /**构造函数*/
    public DBPrpCreinsTrial( ){ super(); }

    /**
     * 分入再保险试算信息录入至数据库,可以指定被操作的连接
     * @param   dbpool  DbPool,连接
     * @exception	Exception
     * @return  void
    */
    public void insert(DbPool dbpool) throws Exception
    {
        // Fourteen columns and fourteen placeholders, filled by position below, so adding a column
        // means changing the column list, the placeholder count and the binding sequence together.
        String strSQL = " Insert Into PrpCreinsTrial( "
                        + " PolicyNo, ProposalNo, DangerNo, SerialNo, DangerDesc, ReinsMode, "
                        + " TreatyNo, SectionNo, ShareRate, Currency, Amount, Premium, "
                        + " Commission, Flag) "
                        + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        // The statement is prepared inside the pool and not handed back, so the setString calls
        // and the execute that follow apply to it by position and must come before any other
        // prepareStatement on the same pool.
        dbpool.prepareStatement(strSQL);

        // Positions start at 1; each call uses index and then increments it, so the fourteenth
        // binding, Flag, lands on position 14.
        int  index = 1 ;
        dbpool.setString( index++, getPolicyNo());
        dbpool.setString( index++, getProposalNo());
        dbpool.setString( index++, getDangerNo());
        dbpool.setString( index++, getSerialNo());
        dbpool.setString( index++, getDangerDesc());
        dbpool.setString( index++, getReinsMode());
        dbpool.setString( index++, getTreatyNo());
        dbpool.setString( index++, getSectionNo());
        // ShareRate, Amount, Premium and Commission are bound with setString like the text
        // columns, because the schema getters return strings.
        dbpool.setString( index++, getShareRate());
        dbpool.setString( index++, getCurrency());
        dbpool.setString( index++, getAmount());
        dbpool.setString( index++, getPremium());
        dbpool.setString( index++, getCommission());
        dbpool.setString( index++, getFlag());
        dbpool.executePreparedUpdate();
        // Closing the statement frees the pool for its next prepareStatement, while the connection
        // and any open transaction stay with the caller.
        dbpool.closePreparedStatement();
    }


    /**
     * 分入再保险试算信息录入至数据库
     * @exception	Exception
     * @return  void
    */
    public void insert() throws Exception
    {
        // Each wrapper call gets its own pool and therefore its own transaction; to write several
        // records all-or-nothing, call insert(DbPool) repeatedly on one pool inside a single
        // transaction.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
          {
                  // The transaction begins only after open succeeds; if open throws, the exception
                  // leaves before the try, and nothing is rolled back or closed here.
                  dbpool.beginTransaction();
                      insert(dbpool);
                  dbpool.commitTransaction();
                  dbpool.close();
          }
      catch ( Exception dbpe )
      {
        // A failure in the insert or in the commit rolls back, and then the original exception
        // goes to the caller unchanged.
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
     * 删除分入再保险试算信息,可以指定被操作的连接
     * @param   dbpool  DbPool,连接
     * @param   PolicyNo_l       String,被删除记录的保单号
     * @param   DangerNo_l       String,被删除记录的DangerNo
     * @param   SerialNo_l        String,被删除记录的序号
     * @exception	Exception
     * @return  void
    */
    public void delete(DbPool dbpool, String PolicyNo_l,  String DangerNo_l, String SerialNo_l) throws Exception
    {
        // All three key parts must match, so rows of the same policy with a different DangerNo or
        // SerialNo are left alone.
        String strSQL = " Delete From PrpCreinsTrial Where "
                  + " PolicyNo = ? And DangerNo = ? And SerialNo = ?";
        dbpool.prepareStatement(strSQL);

        int januicityDBPrpCreinsTrial = 1 ;
        dbpool.setString( januicityDBPrpCreinsTrial++, PolicyNo_l) ;
        dbpool.setString( januicityDBPrpCreinsTrial++, DangerNo_l) ;
        dbpool.setString( januicityDBPrpCreinsTrial++, SerialNo_l) ;
        // delete returns nothing, so a caller cannot tell whether any row matched the key.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }



    /**
     * 删除分入再保险试算信息
     * @param   PolicyNo_l       String,被删除记录的保单号
     * @param   DangerNo_l       String,被删除记录的DangerNo
     * @param   SerialNo_l        String,被删除记录的序号
     * @exception	Exception
     * @return  void
    */
    public void delete(String PolicyNo_l,  String DangerNo_l, String SerialNo_l) throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
          {
                  // The delete runs in its own transaction and is committed only if it raises
                  // nothing.
                  dbpool.beginTransaction();
                        delete(dbpool, PolicyNo_l,DangerNo_l, SerialNo_l);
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
     * 更新分入再保险试算信息
     * @param   dbpool  DbPool,连接
     * @exception	Exception
     * @return  void
    */
    public void update(DbPool dbpool) throws Exception
    {
        // The SET list writes all fourteen columns, the three key columns included, and the WHERE
        // clause matches on the same three getters. The key written therefore always equals the
        // key matched, so this method cannot move a row to a new key.
        String strSQL = " Update PrpCreinsTrial Set "
                  + " PolicyNo = ?, ProposalNo = ?, DangerNo = ?, SerialNo = ?, DangerDesc = ?, "
                  + " ReinsMode = ?, TreatyNo = ?, SectionNo = ?, ShareRate = ?, Currency = ?, "
                  + " Amount = ?, Premium = ?, Commission = ?, Flag = ? "
                  + " Where PolicyNo = ? And DangerNo = ? And SerialNo = ?";


        dbpool.prepareStatement(strSQL);

        // Positions 1 to 14 fill the SET list in column order, then 15, 16 and 17 take PolicyNo,
        // DangerNo and SerialNo for the WHERE clause, seventeen placeholders in all.
        int  index = 1 ;
        dbpool.setString( index++, getPolicyNo());
        dbpool.setString( index++, getProposalNo());
        dbpool.setString( index++, getDangerNo());
        dbpool.setString( index++, getSerialNo());
        dbpool.setString( index++, getDangerDesc());
        dbpool.setString( index++, getReinsMode());
        dbpool.setString( index++, getTreatyNo());
        dbpool.setString( index++, getSectionNo());
        dbpool.setString( index++, getShareRate());
        dbpool.setString( index++, getCurrency());
        dbpool.setString( index++, getAmount());
        dbpool.setString( index++, getPremium());
        dbpool.setString( index++, getCommission());
        dbpool.setString( index++, getFlag());
        // The key is read again from the current fields, so if a setter changed it after getInfo,
        // the update targets the row with the new key.
        dbpool.setString( index++, getPolicyNo());
        dbpool.setString( index++, getDangerNo());
        dbpool.setString( index++, getSerialNo());


        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }



    /**
     * 更新分入再保险试算信息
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
     * 根据主键提取数据库分入再保险试算信息,可以指定被操作的连接
     * @param   dbpool  DbPool,连接
     * @param   PolicyNo_l       String,保单号
     * @param   DangerNo_l       String,DangerNo
     * @param   SerialNo_l        String,序号
     * @exception	Exception
     * @return  int 0:表示成功;100:表示没有该记录
    */
    public int getInfo( DbPool dbpool, String PolicyNo_l, String DangerNo_l, String SerialNo_l)throws Exception
    {
        int intResult = 0;
        // Columns are read below by name, so their order in the table does not matter to this
        // select.
        String strSQL = " Select * From PrpCreinsTrial Where PolicyNo = ? And DangerNo = ? And SerialNo = ? ";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, PolicyNo_l);
        dbpool.setString(2, DangerNo_l);
        dbpool.setString(3, SerialNo_l);

        ResultSet rs = dbpool.executePreparedQuery();
        // On a match the row is copied into this instance and the result stays 0. With no match
        // the result is 100 and the fields keep their earlier values, so callers must test for 100
        // before trusting them. Only the first row is read.
        if(rs.next()){
                // Every field is overwritten, the key fields included, so after a hit the instance
                // matches the stored record.
                setPolicyNo(rs.getString("policyNo"));
                setProposalNo(rs.getString("proposalNo"));
                setDangerNo(rs.getString("dangerNo"));
                setSerialNo(rs.getString("serialNo"));
                setDangerDesc(rs.getString("dangerDesc"));
                setReinsMode(rs.getString("reinsMode"));
                setTreatyNo(rs.getString("treatyNo"));
                setSectionNo(rs.getString("sectionNo"));
                setShareRate(rs.getString("shareRate"));
                setCurrency(rs.getString("currency"));
                setAmount(rs.getString("amount"));
                setPremium(rs.getString("premium"));
                setCommission(rs.getString("commission"));
                setFlag(rs.getString("flag"));
        }
        else
          intResult = 100;
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }



    /**
     * 根据主键提取数据库分入再保险试算信息
     * @param   PolicyNo_l       String,保单号
     * @param   DangerNo_l       String,DangerNo
     * @param   SerialNo_l        String,序号
     * @exception	Exception
     * @return  int 0:表示成功;100:表示没有该记录
    */
    public int getInfo(String PolicyNo_l, String DangerNo_l,  String SerialNo_l) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
              // A read needs no transaction: the pool is opened, getInfo(DbPool,...) runs, the
              // pool is closed, and the 0 or 100 result is passed through.
              intResult = getInfo(dbpool, PolicyNo_l, DangerNo_l, SerialNo_l);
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
     * 根据条件,打开数据库的分入再保险试算信息集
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
     * 根据条件,从数据库取得符合条件的分入再保险试算信息记录数, 可以指定被操作的连接.
     * @param   dbpool  DbPool,连接
     * @param   strWhereClause       String,条件
     * @exception	Exception
     * @return  int
    */
    public int getCount(DbPool dbpool,   String strWhereClause)  throws Exception
    {
        int intCount = 0;
        // The caller's text follows " WHERE " word for word, so it must be a complete condition.
        // For example, "PolicyNo = 'P1'" gives " SELECT COUNT(*) FROM PrpCreinsTrial WHERE
        // PolicyNo = 'P1'". Nothing is bound, so any quoting of values is up to the caller.
        String strSQL =
            new StringBuilder(" SELECT COUNT(*) FROM PrpCreinsTrial")
                            .append(" WHERE ").append(strWhereClause)
                            .toString();
        ResultSet rst = dbpool.query(strSQL);
        // The count is the first column of the first row; intCount stays 0 when the query returns
        // no row.
        if(rst.next()){
            intCount = rst.getInt(1);
            rst.close();
        }
        return intCount;
    }



    /**
     * 根据条件,从数据库取得符合条件的分入再保险试算信息记录数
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
     * 根据条件,从数据库取得符合条件的分入再保险试算信息,返回的元素是PrpCreinsTrialSchema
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
          // Only SQLException and NamingException are caught here to close the pool and rethrow;
          // any other exception still reaches the closing finally block.
          try
          {
                // The list that comes back replaces the empty one made above; on a failure the
                // method throws instead of returning the empty list.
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
     * 根据条件,从数据库取得符合条件的分入再保险试算信息,返回的元素是PrpCreinsTrialSchema
     * @param   strSQL    为条件的查询语句
     * @exception	SQLException,NamingException
     * @return  Vector
    */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException
    {
        Vector vector = new Vector();
        PrpCreinsTrialSchema tDBPrpCreinsTrialSchema = null;

        ResultSet rs = dbpool.query(strSQL);

        // Each row becomes a new PrpCreinsTrialSchema, independent of this instance, and no rows
        // give an empty Vector. Columns are read by name, so strSQL must be a whole query
        // returning all fourteen of them, or getString throws SQLException.
        while (rs.next()) {
            tDBPrpCreinsTrialSchema = new PrpCreinsTrialSchema();
            tDBPrpCreinsTrialSchema.setPolicyNo(rs.getString("policyNo"));
            tDBPrpCreinsTrialSchema.setProposalNo(rs.getString("proposalNo"));
            tDBPrpCreinsTrialSchema.setDangerNo(rs.getString("dangerNo"));
            tDBPrpCreinsTrialSchema.setSerialNo(rs.getString("serialNo"));
            tDBPrpCreinsTrialSchema.setDangerDesc(rs.getString("dangerDesc"));
            tDBPrpCreinsTrialSchema.setReinsMode(rs.getString("reinsMode"));
            tDBPrpCreinsTrialSchema.setTreatyNo(rs.getString("treatyNo"));
            tDBPrpCreinsTrialSchema.setSectionNo(rs.getString("sectionNo"));
            tDBPrpCreinsTrialSchema.setShareRate(rs.getString("shareRate"));
            tDBPrpCreinsTrialSchema.setCurrency(rs.getString("currency"));
            tDBPrpCreinsTrialSchema.setAmount(rs.getString("amount"));
            tDBPrpCreinsTrialSchema.setPremium(rs.getString("premium"));
            tDBPrpCreinsTrialSchema.setCommission(rs.getString("commission"));
            tDBPrpCreinsTrialSchema.setFlag(rs.getString("flag"));
            vector.add(tDBPrpCreinsTrialSchema);
        }
        rs.close();
        return vector;
    }



    /**
     * 根据条件,从数据库取得符合条件的分入再保险试算信息,返回的元素是PrpCreinsTrialSchema
     * @param   String iPolicyNo
     * @exception	Exception
     * @return  Vector
    */
    public Vector findByPolicyNo( DbPool dbpool, String iPolicyNo)
     throws Exception
    {
        Vector vector = new Vector();
        PrpCreinsTrialSchema tDBPrpCreinsTrialSchema = null;
        // With PolicyNo bound, this returns every trial row of the policy across all DangerNo and
        // SerialNo values, in whatever order the database yields, since there is no ORDER BY.
        String strSQL = " Select * From PrpCreinsTrial Where PolicyNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1,iPolicyNo);

        ResultSet rs = dbpool.executePreparedQuery();
        while (rs.next()) {
            tDBPrpCreinsTrialSchema = new PrpCreinsTrialSchema();
            tDBPrpCreinsTrialSchema.setPolicyNo(rs.getString("policyNo"));
            tDBPrpCreinsTrialSchema.setProposalNo(rs.getString("proposalNo"));
            tDBPrpCreinsTrialSchema.setDangerNo(rs.getString("dangerNo"));
            tDBPrpCreinsTrialSchema.setSerialNo(rs.getString("serialNo"));
            tDBPrpCreinsTrialSchema.setDangerDesc(rs.getString("dangerDesc"));
            tDBPrpCreinsTrialSchema.setReinsMode(rs.getString("reinsMode"));
            tDBPrpCreinsTrialSchema.setTreatyNo(rs.getString("treatyNo"));
            tDBPrpCreinsTrialSchema.setSectionNo(rs.getString("sectionNo"));
            tDBPrpCreinsTrialSchema.setShareRate(rs.getString("shareRate"));
            tDBPrpCreinsTrialSchema.setCurrency(rs.getString("currency"));
            tDBPrpCreinsTrialSchema.setAmount(rs.getString("amount"));
            tDBPrpCreinsTrialSchema.setPremium(rs.getString("premium"));
            tDBPrpCreinsTrialSchema.setCommission(rs.getString("commission"));
            tDBPrpCreinsTrialSchema.setFlag(rs.getString("flag"));
            vector.add(tDBPrpCreinsTrialSchema);
        }
        rs.close();
        // The statement is closed only after the loop has copied every row out of the result set.
        dbpool.closePreparedStatement();
        return vector;
    }


    /**
     * 测试函数
    */
    public static void main(String[] args){
    }

}
