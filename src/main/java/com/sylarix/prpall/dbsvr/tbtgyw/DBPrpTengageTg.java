/*
 * Maps rows of table PrpTengageTg to the inherited schema fields, using a key made of ProposalNo,
 * SerialNo and LineNo. It follows the same two-level pattern: methods that take a caller-owned
 * DbPool do the SQL, and wrappers open the DDCCDATASOURCE pool named through SysConfig, manage the
 * transaction for writes and close the pool. SerialNo and LineNo are bound as doubles when
 * written. When read, they are fetched with getInt and stored back as decimal text.
 */
package com.sylarix.prpall.dbsvr.tbtgyw;

import com.sylarix.prpall.schematg.PrpTengageTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: PrpTengageTg </p>
 * <p>Description: DB Object </p>
 */

public class DBPrpTengageTg extends PrpTengageTgSchema {

    /**
     * 转义SQL字符串字面量中的单引号
     */
    private static String escapeSql(String value) {
        // Doubles each single quote so the value stays inside its quoted literal, so O'Hara
        // becomes O''Hara. null is returned unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Insert Into PrpTengageTg
     * @param dbpool DbPool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // Eight columns match eight placeholders, and the setter calls must follow this same
        // order.
        String strSQL = 
                " Insert Into PrpTengageTg(" +
                " ProposalNo, RiskCode, SerialNo, LineNo, ClauseCode, " +
                " Clauses, TitleFlag, Flag)" +
                " values(" +
                " ?,?,?,?,?," +
                " ?,?,?" +
                ")";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getProposalNo()); //ProposalNo
        dbpool.setString(index++, getRiskCode()); //RiskCode
        // SerialNo and LineNo are bound as doubles. The other six values are bound as strings.
        dbpool.setDouble(index++, getSerialNo()); //SerialNo
        dbpool.setDouble(index++, getLineNo()); //LineNo
        dbpool.setString(index++, getClauseCode()); //ClauseCode
        dbpool.setString(index++, getClauses()); //Clauses
        dbpool.setString(index++, getTitleFlag()); //TitleFlag
        dbpool.setString(index++, getFlag()); //Flag
 
        // Runs in the caller's transaction. Committing is left to the caller.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /**
     * 交易事务开始标志，对数据库操作以insert方法开始
     * 交易事务结束的标志是commitTransaction()或是rollbackTransaction();
     * @throws Exception
     */
   public void insert() throws Exception{
        // This call owns the pool: it begins a transaction, inserts, commits, and on any exception
        // rolls back, closes and rethrows.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
     try{
        dbpool.beginTransaction();
        this.insert(dbpool);
        dbpool.commitTransaction();
        dbpool.close();
     } catch(Exception e){
        dbpool.rollbackTransaction();
        dbpool.close();
		throw e;
     } finally{
    	 dbpool.close();
     }
    }
   /**
    * Delete From PrpTengageTg
    * @param dbpool DbPool
    * @throws Exception
    */
   public void delete(DbPool dbpool, String proposalNo, String serialNo, String lineNo) throws Exception {
       // All three keys are quoted text. For P1, 2 and 5 the statement ends with Where ProposalNo
       // = 'P1' And SerialNo = '2' And LineNo = '5'.
       String strSQL = new StringBuilder(" Delete From PrpTengageTg Where ProposalNo = '").append(escapeSql(proposalNo)).append("'")
           .append(" And SerialNo = ").append("'").append(escapeSql(serialNo)).append("'").append(" And LineNo = ").append("'").append(escapeSql(lineNo)).append("'").toString();
       dbpool.delete(strSQL);
   }
   /**
    * 交易事务开始标志，对数据库操作以delete方法开始
    * 交易事务结束的标志是commitTransaction()或是rollbackTransaction();
    * @throws Exception
    */
   public void delete(String proposalNo, String serialNo, String lineNo) throws Exception{
        // Same ownership pattern as insert(), wrapped around the three-key delete.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
     try{
        dbpool.beginTransaction();
        this.delete(dbpool,proposalNo,serialNo,lineNo);
        dbpool.commitTransaction();
        dbpool.close();
     } catch(Exception e){
        dbpool.rollbackTransaction();
        dbpool.close();
		throw e;
     } finally{
    	 dbpool.close();
     }
    }
    /**
     * Update PrpTengageTg
     * @param dbpool DbPool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // There are 11 placeholders: 8 in SET and then 3 in WHERE. Because the WHERE keys come
        // from the same getters as the SET keys, the key columns keep their values.
        String strSQL = 
                " Update PrpTengageTg Set " +
                " ProposalNo = ?, " +
                " RiskCode = ?, " +
                " SerialNo = ?, " +
                " LineNo = ?, " +
                " ClauseCode = ?, " +
                " Clauses = ?, " +
                " TitleFlag = ?, " +
                " Flag = ? " +
                " Where ProposalNo =? And SerialNo =? And LineNo = ?"; 
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getProposalNo()); //ProposalNo
        dbpool.setString(index++, getRiskCode()); //RiskCode
        dbpool.setDouble(index++, getSerialNo()); //SerialNo
        dbpool.setDouble(index++, getLineNo()); //LineNo
        dbpool.setString(index++, getClauseCode()); //ClauseCode
        dbpool.setString(index++, getClauses()); //Clauses
        dbpool.setString(index++, getTitleFlag()); //TitleFlag
        dbpool.setString(index++, getFlag()); //Flag
        // These last three bindings fill the WHERE placeholders in the order ProposalNo, SerialNo,
        // LineNo.
        dbpool.setString(index++, getProposalNo()); //ProposalNo
        dbpool.setDouble(index++, getSerialNo()); //SerialNo
        dbpool.setDouble(index++, getLineNo()); //LineNo
 
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /**
     * 交易事务开始标志，对数据库操作以update方法开始
     * 交易事务结束的标志是commitTransaction()或是rollbackTransaction();
     * @throws Exception
     */
   public void update() throws Exception{
        // Same transaction pattern as insert(), wrapped around update(dbpool).
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
     try{
        dbpool.beginTransaction();
        this.update(dbpool);
        dbpool.commitTransaction();
        dbpool.close();
     } catch(Exception e){
        dbpool.rollbackTransaction();
        dbpool.close();
		throw e;
     } finally{
    	 dbpool.close();
     }
    } 

    /**
     * <p>Title: getInfo</p>
     *
     * <p>Description: 用 ProposalNo和SerialNo和LineNo 锁定表中的一条记录，
     * 找到时填充本对象的数据成员</p>
     *
     * @param dbpool DbPool
     * @return 找到记录返回0，否则返回100
     */
    public int getInfo(DbPool dbpool, String proposalNo, String serialNo, String lineNo) throws Exception {
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From PrpTengageTg Where ProposalNo = '").append(escapeSql(proposalNo)).append("'")
            .append(" And SerialNo = ").append("'").append(escapeSql(serialNo)).append("'").append(" And LineNo = ").append("'").append(escapeSql(lineNo)).append("'").toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            setProposalNo(resultSet.getString("proposalNo"));
            setRiskCode(resultSet.getString("riskCode"));
            // getInt returns 0 for a SQL NULL. StringBuilder then turns the int into text, so 3 is
            // stored as "3" and NULL as "0".
            setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
            setLineNo(new StringBuilder().append(resultSet.getInt("lineNo")).toString());
            setClauseCode(resultSet.getString("clauseCode"));
            setClauses(resultSet.getString("clauses"));
            setTitleFlag(resultSet.getString("titleFlag"));
            setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else {
            // 100 means no row matched, and the fields are left as they were. 0 means the first
            // matching row was copied in.
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * 打开数据源，用主键查询一条记录，找到时本类的数据成员将填充数据表中的信息
     * @throws Exception
     * @return 找到记录返回0，否则返回100
     */
  public int getInfo(String proposalNo, String serialNo, String lineNo) throws Exception{
        int intResult = 0;
        // Opens its own pool for a read-only lookup without a transaction.
        DbPool dbpool = new DbPool();
        String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
            intResult = this.getInfo(dbpool, proposalNo, serialNo, lineNo);
            dbpool.close();
        } catch(Exception e){
            dbpool.close();
            throw e;
        } finally{
        	dbpool.close();
        }
        return intResult;
    }

    /**
     * open, fetch and close have empty bodies, so calling them changes nothing.
     */
    public void open(String strSQL) {

    }

    public void fetch(int index) {

    }

    public void close() {

    }

    /**
     * 根据查询条件求出记录的个数
     * @param dbpool DbPool
     * @param strWhere 查询条件
     * @return 返回结果的个数
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere must be a complete condition that the caller has already escaped. The built
        // text is passed through SqlUtils.getWherePartForGetCount before it runs.
        String strSQL = new StringBuilder(" SELECT COUNT(1) FROM PrpTengageTg WHERE ").append(strWhere).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        // When no row comes back, 0 is returned.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }
      public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        // Opens and closes its own pool and rethrows whatever the inner getCount throws.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intCount;
    }
   /**
    * Runs strSQL exactly as given. finally closes the pool whether the call returns normally or
    * throws.
    */
   public Vector findByConditions(String strSQL) throws Exception ,SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException e) {
        	dbpool.close();
        	throw e;
        } catch (NamingException e2) {
            dbpool.close();
            throw e2;
        } finally {
        	dbpool.close();
        }
        return vector;
    }
    public Vector findByConditions(DbPool dbpool, String strSQL)
                                   throws SQLException, NamingException {
        // Builds one new PrpTengageTgSchema per row, in result order, and returns an empty Vector
        // when nothing matches. The query must supply every column read below.
        Vector vector = new Vector();
        PrpTengageTgSchema PrpTengageTgSchema1 = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpTengageTgSchema1 = new PrpTengageTgSchema();
            PrpTengageTgSchema1.setProposalNo(resultSet.getString("proposalNo"));
            PrpTengageTgSchema1.setRiskCode(resultSet.getString("riskCode"));
            // Same conversion as getInfo: an integer read becomes decimal text, with NULL becoming
            // "0".
            PrpTengageTgSchema1.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
            PrpTengageTgSchema1.setLineNo(new StringBuilder().append(resultSet.getInt("lineNo")).toString());
            PrpTengageTgSchema1.setClauseCode(resultSet.getString("clauseCode"));
            PrpTengageTgSchema1.setClauses(resultSet.getString("clauses"));
            PrpTengageTgSchema1.setTitleFlag(resultSet.getString("titleFlag"));
            PrpTengageTgSchema1.setFlag(resultSet.getString("flag"));
            vector.add(PrpTengageTgSchema1);
        }
        resultSet.close();
        return vector;
    }
       /**
        * Empty entry point.
        */
       public static void main(String[] args) {

   }
}
