/*
 * Maps one PrpRitemCargo row, identified by the three-part key ReNewalNo, ItemNo and LineNo, onto
 * the fields inherited from PrpRitemCargoSchema and back, by building SQL text with every value
 * quoted through escapeSqlLiteral. Every operation takes one of two forms. One form runs its
 * statement on a DbPool the caller provides and leaves transactions to the caller. The other opens
 * a DbPool of its own on DDCCDATASOURCE, delegates, and closes the pool. The insert, delete and
 * update wrappers add begin, commit and rollback around the call, while getInfo, getCount and
 * findByConditions only read.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRitemCargoSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The object is both the row holder and its accessor: writes take values from its getters, and
 * getInfo loads values into it.
 */
public class DBPrpRitemCargo extends PrpRitemCargoSchema {
    /**
     * 構造函数
     */
    public DBPrpRitemCargo() {
    }

    /**
     * 将单引号转义为两个单引号，用于拼入 SQL 字符串常量
     */
    private static String escapeSqlLiteral(String value) {
        // Turns each single quote into two so the value stays inside its quoted literal; for
        // example 5' crate becomes 5'' crate. A null value is returned as null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 无事务支持
     * 使用调用者的 DbPool 对象进行当前对象中 Schema 对象的增加操作 
	 * @para dbpool 事务对象
	 * @return void
	 * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // Eight columns are named and then eight quoted values follow in matching order; keep the
        // two lists aligned when adding a column. Quantity and LineNo are sent as string literals
        // like the others.
        String strSQL = new StringBuilder(" Insert Into PrpRitemCargo(")
           .append(" ReNewalNo,")
           .append(" RiskCode,")
           .append(" ItemNo,")
           .append(" LineNo,")
           .append(" Marks,")
           .append(" Quantity,")
           .append(" ItemDescription,")
           .append(" Flag) values(")
           .append("'").append(escapeSqlLiteral(getReNewalNo())).append("'")
           .append(",").append("'").append(escapeSqlLiteral(getRiskCode())).append("'")
           .append(",").append("'").append(escapeSqlLiteral(getItemNo())).append("'")
           .append(",").append("'").append(escapeSqlLiteral(getLineNo())).append("'")
           .append(",").append("'").append(escapeSqlLiteral(getMarks())).append("'")
           .append(",").append("'").append(escapeSqlLiteral(getQuantity())).append("'")
           .append(",").append("'").append(escapeSqlLiteral(getItemDescription())).append("'")
           .append(",").append("'").append(escapeSqlLiteral(getFlag())).append("'")
           .append(")").toString(); 

        // No transaction is begun or committed here; the owner of dbpool decides when the insert
        // becomes permanent.
        dbpool.insert(strSQL);
    }

    /**
     * 有事务支持
     * 使用临时的 DbPool 对象进行当前对象中 Schema 对象的增加操作, 若成功, 则提交事务; 若出现异常, 则回滚事务 
	 * @return void
	 * @throws Exception
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Begins the transaction first so that a failure in insert or commit can be rolled
            // back in the catch block, which then rethrows the original exception.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 无事务支持
     * 使用调用者的 DbPool 对象删除相应的 Schema, 此操作将根据参数在表中删除相应记录 
	 * @para dbpool 事务对象，reNewalNo的值，itemNo的值,lineNo的值
	 * @return void
	 * @throws Exception
     */
    public void delete(DbPool dbpool, String reNewalNo, String itemNo, String lineNo) throws Exception {
        // All three key parts must match for a row to be removed; nothing here checks how many
        // rows matched.
        String strSQL = new StringBuilder(" Delete From PrpRitemCargo Where")  
            .append(" ReNewalNo = ").append("'").append(escapeSqlLiteral(reNewalNo)).append("'")
            .append(" And ItemNo = ").append("'").append(escapeSqlLiteral(itemNo)).append("'")
            .append(" And LineNo = ").append("'").append(escapeSqlLiteral(lineNo)).append("'").toString();
        dbpool.delete(strSQL);
    }

    /**
     * 有事务支持
     * 使用临时的 DbPool 对象删除相应的 Schema, 此操作将根据参数在表中删除相应记录, 若成功, 则提交事务; 若出现异常, 则回滚事务 
	 * @return void
	 * @throws Exception
     */
    public void delete(String reNewalNo, String itemNo, String lineNo) throws Exception {
        // Same open, begin, delegate and commit sequence as insert(), with rollback and rethrow on
        // any exception.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, reNewalNo, itemNo, lineNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 无事务支持
     * 使用调用者的 DbPool 对象更新当前对象中 Schema 对象的记录 
	 * @para dbpool 事务对象
	 * @return void
	 * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // Rewrites every column of the row matched by this object's current ReNewalNo, ItemNo and
        // LineNo. The WHERE clause reads the same getters as the SET list, so the key columns are
        // only set to themselves. To move a line to another key, delete it and insert it again.
        String strSQL = new StringBuilder(" Update PrpRitemCargo Set") 
           .append(" ReNewalNo = ").append("'").append(escapeSqlLiteral(getReNewalNo())).append("'") 
           .append(",").append(" RiskCode = ").append("'").append(escapeSqlLiteral(getRiskCode())).append("'") 
           .append(",").append(" ItemNo = ").append("'").append(escapeSqlLiteral(getItemNo())).append("'") 
           .append(",").append(" LineNo = ").append("'").append(escapeSqlLiteral(getLineNo())).append("'") 
           .append(",").append(" Marks = ").append("'").append(escapeSqlLiteral(getMarks())).append("'") 
           .append(",").append(" Quantity = ").append("'").append(escapeSqlLiteral(getQuantity())).append("'") 
           .append(",").append(" ItemDescription = ").append("'").append(escapeSqlLiteral(getItemDescription())).append("'") 
           .append(",").append(" Flag = ").append("'").append(escapeSqlLiteral(getFlag())).append("'") 
           .append(" Where")   
           .append(" ReNewalNo = ").append("'").append(escapeSqlLiteral(getReNewalNo())).append("'") 
           .append(" And ItemNo = ").append("'").append(escapeSqlLiteral(getItemNo())).append("'") 
           .append(" And LineNo = ").append("'").append(escapeSqlLiteral(getLineNo())).append("'").toString();     
      
        dbpool.update(strSQL);
    }

    /**
     * 有事务支持
     * 使用临时的 DbPool 对象更新当前对象中 Schema 对象的记录, 若成功, 则提交事务; 若出现异常, 则回滚事务 
	 * @return void
	 * @throws Exception
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // Runs update(dbpool) inside a transaction on a pool of its own and rolls back and
            // rethrows if the update or the commit fails.
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 无事务支持
     * 使用调用者的 DbPool 对象得到当前对象中 Schema 对象的记录信息 
	 * @para dbpool 事务对象
	 * @return intResult 查询结果
	 * @throws Exception
     */
    public int getInfo(DbPool dbpool, String reNewalNo, String itemNo, String lineNo) throws Exception {
        // Returns 0 when a row exists for all three key values, and 100 when none does.
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From PrpRitemCargo Where")   
           .append(" ReNewalNo = ").append("'").append(escapeSqlLiteral(reNewalNo)).append("'")
           .append(" And ItemNo = ").append("'").append(escapeSqlLiteral(itemNo)).append("'")  
           .append(" And LineNo = ").append("'").append(escapeSqlLiteral(lineNo)).append("'").toString();
        ResultSet rs = dbpool.query(strSQL);
        // Reads only the first matching row into this object's fields, overwriting them. When no
        // row matches, the fields keep their earlier values.
        if (rs.next()) {
            // The lower camel case labels resolve because JDBC matches column labels
            // case-insensitively.
            setReNewalNo(rs.getString("reNewalNo"));
            setRiskCode(rs.getString("riskCode"));
            setItemNo(rs.getString("itemNo"));
            setLineNo(rs.getString("lineNo"));
            setMarks(rs.getString("marks"));
            setQuantity(rs.getString("quantity"));
            setItemDescription(rs.getString("itemDescription"));
            setFlag(rs.getString("flag"));
            intResult = 0;
        } else {
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * 有事务支持
     * 使用临时的 DbPool 对象得到当前对象中 Schema 对象的记录信息 
	 * @return intResult 查询结果	
	 * @throws Exception
     */
    public int getInfo(String reNewalNo, String itemNo, String lineNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        
        // Opens a pool of its own and reads without a transaction. The pool is closed whether
        // getInfo returns or throws, and any exception is rethrown.
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        
        try {
            intResult = getInfo(dbpool, reNewalNo, itemNo, lineNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {
    }

    public void fetch(int row) {
    }

    public void close() {
    }

    /**
	 * 无事务支持
	 * 使用调用者的 DbPool 对象得到当前表的记录数, 其中: strWhere – 需要统计的数据的条件 
	 * @para dbpool 事务对象
	 * @return 当前表的记录数
	 * @throws Exception
	 */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is placed after WHERE without change, so it must be a full condition carrying
        // its own quotes, for example LineNo = '1'.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpRitemCargo")
           .append(" WHERE ").append(strWhere).toString();    
        ResultSet resultSet = dbpool.query(strSQL);
        // The single COUNT(*) row gives the count; if no row is returned, the 0 set above is the
        // result.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
	 * 有事务支持
	 * 使用临时的 DbPool 对象得到当前表的记录数, 其中: strWhere – 需要统计的数据的条件 
	 * @return 当前表的记录数
	 * @throws Exception
	 */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        // Counts on a pool of its own without a transaction and closes the pool on both the normal
        // and the exception path.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**这个方法受内存限制，只适合返回的查询记录较小的情况
     * 有事务支持
     * 使用临时的 DbPool 对象得到当前表中的记录。当前表中的字段用该 SQL 查询返回，其中: strSQL – 用于查询当前表 
	 * @para strSQL 查询语句
	 * @return Vector 查询结果
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vData = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        // The two catch blocks rethrow SQLException and NamingException after closing; other
        // exceptions pass through, and the finally block still closes the pool.
        try {
            vData = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return vData;
    }

    /**这个方法受内存限制，只适合返回的查询记录较小的情况
     * 无事务支持
     * 使用调用者的 DbPool 对象得到当前表中的记录。当前表中的字段用该 SQL 查询返回，其中: strSQL – 用于查询当前表 
	 * @para dbpool 事务对象 strSQL 查询语句
	 * @return Vector 查询结果
	 * @throws SQLException
	 * @throws NamingException
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vData = new Vector();
        PrpRitemCargoSchema schema = null;
        // The query runs as given and must return all eight labels read below; a missing label
        // makes getString throw SQLException.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            // Each row is copied into a new PrpRitemCargoSchema and added in result order; the
            // whole result stays in memory, and a query with no matches returns an empty Vector.
            schema = new PrpRitemCargoSchema();
            schema.setReNewalNo(resultSet.getString("reNewalNo"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            schema.setItemNo(resultSet.getString("itemNo"));
            schema.setLineNo(resultSet.getString("lineNo"));
            schema.setMarks(resultSet.getString("marks"));
            schema.setQuantity(resultSet.getString("quantity"));
            schema.setItemDescription(resultSet.getString("itemDescription"));
            schema.setFlag(resultSet.getString("flag"));
            vData.add(schema);
        }
        resultSet.close();
        return vData;
    }

    public static void main(String[] args) {
    
    }   
}
