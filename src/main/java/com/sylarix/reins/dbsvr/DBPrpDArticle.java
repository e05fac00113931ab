package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.PrpDArticleSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * @Database Table: PrpDArticle
 */

public class DBPrpDArticle
    extends PrpDArticleSchema
{
    /**
     * The row fields are inherited from PrpDArticleSchema and this class only adds the SQL that
     * reads and writes them, so a new column has to be added there and in every statement below.
     */
    public DBPrpDArticle()
    {
    } //end DBPrpDArticle
    /**
     * <p>Description:向数据库中增加一条记录</p>
     * @param dbp 数据库连接池
     * @return 无
     */
    public void insert(DbPool dbp) throws Exception
    {
        // The seven placeholders follow the column list in order. The setString calls below must
        // keep that sequence, because i only counts positions.
        String strSQL =
            " Insert Into PrpDArticle( AccYear, OptType, AccType, " +
            "ItemCode, ArticleCode, OperatorCode, OperateDTime) values(?,?,?,?,?,?,?)";
        // Starts at 1 because JDBC parameter indexes are 1-based.
        int i = 1;
        dbp.prepareStatement(strSQL);
        dbp.setString(i++, getAccYear());
        dbp.setString(i++, getOptType());
        dbp.setString(i++, getAccType());
        dbp.setString(i++, getItemCode());
        dbp.setString(i++, getArticleCode());
        dbp.setString(i++, getOperatorCode());
        dbp.setString(i++, getOperateDTime());
        // The statement runs on the connection and transaction that dbp already holds. The caller
        // commits or rolls back.
        dbp.executePreparedUpdate();
        dbp.closePreparedStatement();
    } //end insert
    /**
     * <p>Description:向数据库中增加一条记录</p>
     * @param 无
     * @return 无
     */
    public void insert() throws Exception
    {
        DbPool dbp = new DbPool();
        // Each no-argument wrapper opens its own connection from the DDCCDATASOURCE setting.
        dbp.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The transaction begins first so that a failed insert can be rolled back in the catch
            // below.
            dbp.beginTransaction();
            insert(dbp);
            dbp.commitTransaction();
            dbp.close();

        } // end try
        catch (Exception e)
        {
            // The rollback happens before the original exception is rethrown, so no partial write
            // is kept.
            dbp.rollbackTransaction();
            dbp.close();
            throw e;
        } // end catch
        finally
        {
            dbp.close();
        }
    } // end insert
    /**
     * <p>Description:从数据库中删除符合条件的记录</p>
     * @param dbp 数据库连接池
     * @param accYear
     * @param optType
     * @param accType
     * @param itemCode
     * @param articleCode
     * @return 无
     */
    public void delete(DbPool dbp, String accYear, String optType,
                       String accType, String itemCode, String articleCode) throws
        Exception
    {
        // A row is removed only when all five key columns match the given values.
        String strSQL =
            " Delete From PrpDArticle Where AccYear = ? And OptType = ? And AccType = ? And ItemCode = ? And ArticleCode = ?";
        dbp.prepareStatement(strSQL);
        dbp.setString(1, accYear);
        dbp.setString(2, optType);
        dbp.setString(3, accType);
        dbp.setString(4, itemCode);
        dbp.setString(5, articleCode);
        dbp.executePreparedUpdate();
        dbp.closePreparedStatement();
    } // end DELETE
    /**
     * <p>Description:从数据库中删除符合条件的记录</p>
     * @param accYear
     * @param optType
     * @param accType
     * @param itemCode
     * @param articleCode
     * @return 无
     */
    public void delete(String accYear, String optType,
                       String accType, String itemCode, String articleCode) throws
        Exception
    {
        DbPool dbp = new DbPool();
        dbp.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbp.beginTransaction();
            delete(dbp, accYear, optType,
                   accType, itemCode, articleCode);
            dbp.commitTransaction();
            dbp.close();
        } // end try
        catch (Exception e)
        {
            dbp.rollbackTransaction();
            dbp.close();
            // 将所产生的异常抛到更高一层进行处理
            throw e;
        } // end catch
        finally
        {
            dbp.close();
        }

    } // end DELETE
    /**
     * <p>Description:修改符合条件的记录</p>
     * @param dbp 数据库连接池
     * @return 无
     */
    public void update(DbPool dbp) throws Exception
    {
        // There are seven SET placeholders followed by five WHERE placeholders, twelve in all.
        String strSQL =
            " Update PrpDArticle Set AccYear = ?, OptType = ?, AccType = ?, " +
            "ItemCode = ?, ArticleCode = ?, OperatorCode = ?, OperateDTime = ? Where AccYear = ? And OptType = ? And AccType = ? And ItemCode = ? And ArticleCode = ?";
        int i = 1;
        dbp.prepareStatement(strSQL);
        dbp.setString(i++, getAccYear());
        dbp.setString(i++, getOptType());
        dbp.setString(i++, getAccType());
        dbp.setString(i++, getItemCode());
        dbp.setString(i++, getArticleCode());
        dbp.setString(i++, getOperatorCode());
        dbp.setString(i++, getOperateDTime());
        // Positions 8 to 12 bind the keys from the same getters as the SET list. The row changed
        // is the one whose key already equals these fields.
        dbp.setString(i++, getAccYear());
        dbp.setString(i++, getOptType());
        dbp.setString(i++, getAccType());
        dbp.setString(i++, getItemCode());
        dbp.setString(i++, getArticleCode());
        dbp.executePreparedUpdate();
        dbp.closePreparedStatement();
    } // end UPDATE
    /**
     * <p>Description:修改符合条件的记录</p>
     * @param 无
     * @return 无
     */
    public void update() throws Exception
    {
        DbPool dbp = new DbPool();
        dbp.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbp.beginTransaction();
            update(dbp);
            dbp.commitTransaction();
            dbp.close();
        } // end try
        catch (Exception e)
        {
            dbp.rollbackTransaction();
            dbp.close();
            // 将所产生的异常抛到更高一层进行处理
            throw e;
        } // end catch
        finally
        {
            dbp.close();
        }
    } // end UPDATE
    /**
     * <p>Description:根据主键从数据库中取纪录</p>
     * @param dbp 数据库连接池
     * @param accYear
     * @param optType
     * @param accType
     * @param itemCode
     * @param articleCode
     * @return 操作成功则返回0, 否则返回100
     */
    public int getInfo(DbPool dbp, String accYear, String optType,
                       String accType, String itemCode, String articleCode) throws
        Exception
    {
        int intResult = 0;
        String strSQL =
            " Select * From PrpDArticle " +
            "Where AccYear = ? And OptType = ? And AccType = ? And ItemCode = ? And ArticleCode = ?";
        dbp.prepareStatement(strSQL);
        dbp.setString(1, accYear);
        dbp.setString(2, optType);
        dbp.setString(3, accType);
        dbp.setString(4, itemCode);
        dbp.setString(5, articleCode);
        ResultSet rs = dbp.executePreparedQuery();
        // Only the first matching row is read into this object.
        if (rs.next())
        {
            // The lowercase column names work because JDBC column-label lookup is
            // case-insensitive.
            setAccYear(rs.getString("accYear"));
            setOptType(rs.getString("optType"));
            setAccType(rs.getString("accType"));
            setItemCode(rs.getString("itemCode"));
            setArticleCode(rs.getString("articleCode"));
            setOperatorCode(rs.getString("operatorCode"));
            setOperateDTime(rs.getString("operateDTime"));
            intResult = 0;
        } // end if
        else
        {
            // When 100 is returned, the fields of this object keep their earlier values.
            intResult = 100;
        } // end else
        rs.close();
        dbp.closePreparedStatement();
        return intResult;
    } // end getInfo
    /**
     * <p>Description:根据主键从数据库中取纪录</p>
     * @param accYear
     * @param optType
     * @param accType
     * @param itemCode
     * @param articleCode
     * @return 操作成功则返回0, 否则返回100
     */
    public int getInfo(String accYear, String optType,
                       String accType, String itemCode, String articleCode) throws
        Exception
    {
        int intResult = 0;
        DbPool dbp = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbp.open(strDataSource);
        // No transaction is begun here because the lookup only reads.
        try
        {
            intResult = getInfo(dbp, accYear, optType,
                                accType, itemCode, articleCode);
            dbp.close();
        } // end try
        catch (Exception e)
        {
            dbp.close();
            // 将所产生的异常抛到更高一层进行处理
            throw e;
        } // end catch
        finally
        {
            dbp.close();
        }
        return intResult;
    } // end getInfo
    /**
     * <p>Description:空方法,目前没有实现</p>
     * @param strSQL
     * @return 无
     */
    public void open(String strSQL)
    {
    } //end open()
    /**
     * <p>Description:空方法,目前没有实现</p>
     * @param index
     * @return 无
     */
    public void fetch(int index)
    {
    } //end fetch()
    /**
     * <p>Description:空方法,目前没有实现</p>
     * @param 无
     * @return 无
     */
    public void close()
    {
    } //end close()
    /**
     * <p>Description:根据条件查询，获取结果集的大小</p>
     * @param dbp 数据库连接池
     * @param strWhere="项目编码=1 and 险种='01'"
     * @return 结果集的大小
     */
    public int getCount(DbPool dbp, String strWhere) throws Exception
    {
        int intCount = 0;
        // strWhere is appended as it stands and must be a complete condition, as in the javadoc
        // example. An empty string leaves a bare WHERE.
        String strSQL = " SELECT COUNT(*) FROM PrpDArticle WHERE " +
            strWhere;
        ResultSet rs = dbp.query(strSQL);
        // COUNT(*) yields one row even when nothing matches, so a result of 0 means no matching
        // rows.
        if (rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        } // end if
        return intCount;
    } //end getCount()
    /**
     * <p>Description:根据条件查询，获取结果集的大小</p>
     * @param strWhere="项目编码=1 and 险种='01'"
     * @return 结果集的大小
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbp = new DbPool();
        dbp.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbp, strWhere);
            dbp.close();
        } // end try
        catch (Exception e)
        {
            dbp.close();
            throw e;
        } // end catch
        finally
        {
            dbp.close();
        }

        return intCount;
    } // end getCount
    /**
     * <p>Description:执行查询语句，获取查询结果集</p>
     * @param strSQL 完整的查询语句
     * @return 查询结果集
     */
    public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbp = new DbPool();
        dbp.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // Only SQLException and NamingException are caught. Any other exception still passes
        // through the finally close.
        try
        {
            vector = findByConditions(dbp, strSQL);
            dbp.close();
        } // end try
        catch (SQLException e)
        {
            dbp.close();
            throw e;
        } // end catch
        catch(NamingException ne)
        {
            dbp.close();
            throw ne;
        }//end catch
        finally
        {
			dbp.close();
        }
        return vector;
    } // end findByConditions
    /**
     * <p>Description:执行查询语句，获取查询结果集</p>
     * @param dbp 数据库连接池
     * @param strSQL 完整的查询语句
     * @return 查询结果集
     */
    public Vector findByConditions(DbPool dbp, String strSQL) throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PrpDArticleSchema prpDArticleSchema = null;
        // strSQL must be a full SELECT whose result columns carry the names read below.
        ResultSet rs = dbp.query(strSQL);
        while (rs.next())
        {
            // Each row becomes a new PrpDArticleSchema, and this object's fields are left
            // untouched.
            prpDArticleSchema = new PrpDArticleSchema();
            prpDArticleSchema.setAccYear(rs.getString("accYear"));
            prpDArticleSchema.setOptType(rs.getString("optType"));
            prpDArticleSchema.setAccType(rs.getString("accType"));
            prpDArticleSchema.setItemCode(rs.getString("itemCode"));
            prpDArticleSchema.setArticleCode(rs.getString("articleCode"));
            prpDArticleSchema.setOperatorCode(rs.getString("operatorCode"));
            prpDArticleSchema.setOperateDTime(rs.getString("operateDTime"));
            vector.add(prpDArticleSchema);
        } // end while
        rs.close();
        // Rows keep the order of the result set. No match gives an empty Vector, never null.
        return vector;
    } // end findByConditions
    /**
     * <p>Description:main方法调试</p>
     * @param args[]
     * @return 无
     */
    public static void main(String args[]) {
    } // end main
}
