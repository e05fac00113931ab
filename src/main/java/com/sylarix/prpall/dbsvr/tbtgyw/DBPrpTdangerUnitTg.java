/*
 * Maps rows of table PrpTdangerUnitTg to the schema fields this class inherits, and moves them
 * between the database and those fields. insert and update bind every inherited field to a
 * prepared statement in column order. getInfo fills this object from the row matching a ProposalNo
 * and DangerNo. findByConditions turns each row of any caller-written query into a new schema
 * object, and getCount counts rows for a caller-written condition. Each operation has a form that
 * takes a DbPool the caller has already opened and whose transaction the caller controls. Each
 * also has a form that opens the DDCCDATASOURCE pool itself, wraps writes in begin, commit and
 * rollback, and closes the pool.
 */
package com.sylarix.prpall.dbsvr.tbtgyw;

import com.sylarix.prpall.schematg.PrpTdangerUnitTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: PrpTdangerUnitTg </p>
 * <p>Description: DB Object </p>
 */

public class DBPrpTdangerUnitTg extends PrpTdangerUnitTgSchema {

    /**
     * 转义SQL字符串字面量中的单引号
     */
    private static String escapeSql(String value) {
        // Doubling each single quote keeps the value inside the quoted literal it is placed in, so
        // O'Hara becomes O''Hara. A null comes back as null, and StringBuilder.append then writes
        // it as the four characters null between the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Insert Into PrpTdangerUnitTg
     * @param dbpool DbPool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // The 23 column names and the 23 placeholders must stay in the same order as the setter
        // calls below. Adding a column means adding it in all three places.
        String strSQL = 
                " Insert Into PrpTdangerUnitTg(" +
                " ProposalNo, RiskCode, DangerNo, DangerDesc, AddressName, " +
                " RiskLevel, RiskLevelDesc, ItemKind, ItemKindDesc, Currency, " +
                " Amount, Premium, DisFee, DangerShare, RetCurrency, " +
                " RetentionValue, ReMarks, Flag, QUANTITY, UNITAMOUNT, LIMITAMOUNT, ZHflag, dumRiskCode)" +
                " values(" +
                " ?,?,?,?,?," +
                " ?,?,?,?,?," +
                " ?,?,?,?,?," +
                " ?,?,?,?,?,?,?,? " + 
                ")";
        // Placeholder positions start at 1, and each index++ moves to the next one. The order of
        // the setter calls is therefore the only thing tying each value to its column.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getProposalNo()); //ProposalNo
        dbpool.setString(index++, getRiskCode()); //RiskCode
        // DangerNo is bound as an int, and Amount, Premium, DisFee, DangerShare, RetentionValue
        // and the three QUANTITY-group columns are bound as doubles. Every other value is bound as
        // a string.
        dbpool.setInt(index++, getDangerNo()); //DangerNo
        dbpool.setString(index++, getDangerDesc()); //DangerDesc
        dbpool.setString(index++, getAddressName()); //AddressName
        dbpool.setString(index++, getRiskLevel()); //RiskLevel
        dbpool.setString(index++, getRiskLevelDesc()); //RiskLevelDesc
        dbpool.setString(index++, getItemKind()); //ItemKind
        dbpool.setString(index++, getItemKindDesc()); //ItemKindDesc
        dbpool.setString(index++, getCurrency()); //Currency
        dbpool.setDouble(index++, getAmount()); //Amount
        dbpool.setDouble(index++, getPremium()); //Premium
        dbpool.setDouble(index++, getDisFee()); //DisFee
        dbpool.setDouble(index++, getDangerShare()); //DangerShare
        dbpool.setString(index++, getRetCurrency()); //RetCurrency
        dbpool.setDouble(index++, getRetentionValue()); //RetentionValue
        dbpool.setString(index++, getReMarks()); //ReMarks
        dbpool.setString(index++, getFlag()); //Flag
        dbpool.setDouble(index++, getQuanTity());  //QUANTITY
        dbpool.setDouble(index++, getUnitAmount());//UNITAMOUNT
        dbpool.setDouble(index++, getLimitAmount());//LIMITAMOUNT
        dbpool.setString(index++, getZHflag());// zhflag
        dbpool.setString(index++, getDumriskcode());// dumriskcode 

        // Runs inside whatever transaction the caller has open on dbpool. This method neither
        // begins nor commits it.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /**
     * 交易事务开始标志，对数据库操作以insert方法开始
     * 交易事务结束的标志是commitTransaction()或是rollbackTransaction();
     * @throws Exception
     */
   public void insert() throws Exception{
        // The pool opened here belongs to this call. It begins a transaction, commits after the
        // single insert, and on any exception rolls back and rethrows the same exception to the
        // caller.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
    	 // The finally block closes the pool even if rollbackTransaction or close inside the catch
    	 // throws.
    	 dbpool.close();
     }
    }
   /**
    * Delete From PrpTdangerUnitTg
    * @param dbpool DbPool
    * @throws Exception
    */
   public void delete(DbPool dbpool, String proposalNo, String dangerNo) throws Exception {
       // Both keys are placed as quoted text in the SQL string rather than bound. For proposalNo
       // P1 and dangerNo 3 the statement ends with Where ProposalNo = 'P1' And DangerNo = '3'.
       String strSQL = new StringBuilder(" Delete From PrpTdangerUnitTg Where ProposalNo = '").append(escapeSql(proposalNo)).append("'")
           .append(" And DangerNo = ").append("'").append(escapeSql(dangerNo)).append("'").toString();
       // No transaction is started here, so every row matching both keys is removed within the
       // caller's transaction.
       dbpool.delete(strSQL);
   }
   /**
    * 交易事务开始标志，对数据库操作以delete方法开始
    * 交易事务结束的标志是commitTransaction()或是rollbackTransaction();
    * @throws Exception
    */
   public void delete(String proposalNo, String dangerNo) throws Exception{
	   // Same ownership pattern as insert(): open, begin, delete, commit, and on failure roll back
	   // and rethrow.
	   DbPool dbpool = new DbPool();
	   dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	   try{
		   dbpool.beginTransaction();
		   this.delete(dbpool,proposalNo,dangerNo);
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
     * Update PrpTdangerUnitTg
     * @param dbpool DbPool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // SET rewrites every column, including both keys. WHERE then matches on the same current
        // ProposalNo and DangerNo values, so this method cannot move a row to new key values.
        String strSQL = 
                " Update PrpTdangerUnitTg Set " +
                " ProposalNo = ?, " +
                " RiskCode = ?, " +
                " DangerNo = ?, " +
                " DangerDesc = ?, " +
                " AddressName = ?, " +
                " RiskLevel = ?, " +
                " RiskLevelDesc = ?, " +
                " ItemKind = ?, " +
                " ItemKindDesc = ?, " +
                " Currency = ?, " +
                " Amount = ?, " +
                " Premium = ?, " +
                " DisFee = ?, " +
                " DangerShare =?, " +
                " RetCurrency = ?, " +
                " RetentionValue = ?, " +
                " ReMarks =?, " +
                " Flag = ?, " +
                " QUANTITY = ?, " +
                " UNITAMOUNT = ?, " +
                " LIMITAMOUNT = ?, " +
                " ZHflag = ?, " +
                " dumRiskCode = ? " +
                " Where ProposalNo = ? And DangerNo = ?"; 
        // There are 25 placeholders in total: the first 23 fill the SET list in the same order as
        // insert, and the last 2 fill the WHERE clause.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getProposalNo()); //ProposalNo
        dbpool.setString(index++, getRiskCode()); //RiskCode
        dbpool.setInt(index++, getDangerNo()); //DangerNo
        dbpool.setString(index++, getDangerDesc()); //DangerDesc
        dbpool.setString(index++, getAddressName()); //AddressName
        dbpool.setString(index++, getRiskLevel()); //RiskLevel
        dbpool.setString(index++, getRiskLevelDesc()); //RiskLevelDesc
        dbpool.setString(index++, getItemKind()); //ItemKind
        dbpool.setString(index++, getItemKindDesc()); //ItemKindDesc
        dbpool.setString(index++, getCurrency()); //Currency
        dbpool.setDouble(index++, getAmount()); //Amount
        dbpool.setDouble(index++, getPremium()); //Premium
        dbpool.setDouble(index++, getDisFee()); //DisFee
        dbpool.setDouble(index++, getDangerShare()); //DangerShare
        dbpool.setString(index++, getRetCurrency()); //RetCurrency
        dbpool.setDouble(index++, getRetentionValue()); //RetentionValue
        dbpool.setString(index++, getReMarks()); //ReMarks
        dbpool.setString(index++, getFlag()); //Flag
        dbpool.setDouble(index++, getQuanTity());  //QUANTITY
        dbpool.setDouble(index++, getUnitAmount());//UNITAMOUNT
        dbpool.setDouble(index++, getLimitAmount());//LIMITAMOUNT
        dbpool.setString(index++, getZHflag()); // zhFlag
        dbpool.setString(index++, getDumriskcode()); // dumRiskCode 
        // The WHERE placeholders receive the same key getters used in SET. Here DangerNo is bound
        // with setLong.
        dbpool.setString(index++, getProposalNo());//ProposalNo
        dbpool.setLong(index++, getDangerNo()); //DangerNo
 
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
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
     * <p>Description: 用 ProposalNo和DangerNo 锁定表中的一条记录，
     * 找到时填充本对象的数据成员</p>
     *
     * @param dbpool DbPool
     * @return 找到记录返回0，否则返回100
     */
    public int getInfo(DbPool dbpool, String proposalNo, String dangerNo) throws Exception {
        // Only the first row of the result is read. If several rows match, the rest are ignored.
        int intResult = 0;
        String strSQL = new StringBuilder(" Select * From PrpTdangerUnitTg Where ProposalNo = '").append(escapeSql(proposalNo)).append("'")
            .append(" And DangerNo = ").append("'").append(escapeSql(dangerNo)).append("'").toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            setProposalNo(resultSet.getString("proposalNo"));
            setRiskCode(resultSet.getString("riskCode"));
            // Columns such as dangerNo and amount are read as strings and passed to string
            // setters. QUANTITY, UNITAMOUNT and LIMITAMOUNT are read with getDouble, which gives
            // 0.0 for a SQL NULL.
            setDangerNo(resultSet.getString("dangerNo"));
            setDangerDesc(resultSet.getString("dangerDesc"));
            setAddressName(resultSet.getString("addressName"));
            setRiskLevel(resultSet.getString("riskLevel"));
            setRiskLevelDesc(resultSet.getString("riskLevelDesc"));
            setItemKind(resultSet.getString("itemKind"));
            setItemKindDesc(resultSet.getString("itemKindDesc"));
            setCurrency(resultSet.getString("currency"));
            setAmount(resultSet.getString("amount"));
            setPremium(resultSet.getString("premium"));
            setDisFee(resultSet.getString("disFee"));
            setDangerShare(resultSet.getString("dangerShare"));
            setRetCurrency(resultSet.getString("retCurrency"));
            setRetentionValue(resultSet.getString("retentionValue"));
            setReMarks(resultSet.getString("reMarks"));
            setFlag(resultSet.getString("flag"));
            setQuanTity(resultSet.getDouble("QUANTITY"));
            setUnitAmount(resultSet.getDouble("UNITAMOUNT"));
            setLimitAmount(resultSet.getDouble("LIMITAMOUNT"));
            setZHflag(resultSet.getString("zhflag"));
            setDumriskcode(resultSet.getString("dumriskcode"));
            intResult = 0;
        } else {
            // 100 signals that no row was found. In that case none of the fields are touched, so
            // they keep whatever values they held before the call.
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
  public int getInfo(String proposalNo, String dangerNo) throws Exception{
        int intResult = 0;
        // Opens its own pool without a transaction because it only reads. The pool is closed on
        // success, on failure and again in finally.
        DbPool dbpool = new DbPool();
        String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
            intResult = this.getInfo(dbpool, proposalNo, dangerNo);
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
     * The bodies of open, fetch and close are empty, so calling them has no effect on this object
     * or the database.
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
        // strWhere is appended verbatim after WHERE, so the caller must supply a complete
        // condition with its own quoting. The result then goes through
        // SqlUtils.getWherePartForGetCount before it runs.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTdangerUnitTg WHERE ").append(strWhere).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        // If the query returns no row, the count stays 0.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }
      public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        // Opens and closes its own pool without a transaction, and rethrows any failure from the
        // inner getCount.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
    * strSQL is a whole statement run as given. Only SQLException and NamingException have catch
    * clauses, but finally still closes the pool for any other exception.
    */
   public Vector findByConditions(String strSQL) throws Exception ,SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
        // Each row becomes a new plain PrpTdangerUnitTgSchema added in result order, and an empty
        // result gives an empty Vector. The query must return every column read below, such as
        // Select * From PrpTdangerUnitTg, because getString on an absent column throws
        // SQLException.
        Vector vector = new Vector();
        PrpTdangerUnitTgSchema PrpTdangerUnitTgSchema1 = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpTdangerUnitTgSchema1 = new PrpTdangerUnitTgSchema();
            PrpTdangerUnitTgSchema1.setProposalNo(resultSet.getString("proposalNo"));
            PrpTdangerUnitTgSchema1.setRiskCode(resultSet.getString("riskCode"));
            PrpTdangerUnitTgSchema1.setDangerNo(resultSet.getString("dangerNo"));
            PrpTdangerUnitTgSchema1.setDangerDesc(resultSet.getString("dangerDesc"));
            PrpTdangerUnitTgSchema1.setAddressName(resultSet.getString("addressName"));
            PrpTdangerUnitTgSchema1.setRiskLevel(resultSet.getString("riskLevel"));
            PrpTdangerUnitTgSchema1.setRiskLevelDesc(resultSet.getString("riskLevelDesc"));
            PrpTdangerUnitTgSchema1.setItemKind(resultSet.getString("itemKind"));
            PrpTdangerUnitTgSchema1.setItemKindDesc(resultSet.getString("itemKindDesc"));
            PrpTdangerUnitTgSchema1.setCurrency(resultSet.getString("currency"));
            PrpTdangerUnitTgSchema1.setAmount(resultSet.getString("amount"));
            PrpTdangerUnitTgSchema1.setPremium(resultSet.getString("premium"));
            PrpTdangerUnitTgSchema1.setDisFee(resultSet.getString("disFee"));
            PrpTdangerUnitTgSchema1.setDangerShare(resultSet.getString("dangerShare"));
            PrpTdangerUnitTgSchema1.setRetCurrency(resultSet.getString("retCurrency"));
            PrpTdangerUnitTgSchema1.setRetentionValue(resultSet.getString("retentionValue"));
            PrpTdangerUnitTgSchema1.setReMarks(resultSet.getString("reMarks"));
            PrpTdangerUnitTgSchema1.setFlag(resultSet.getString("flag"));
            // As in getInfo, these three columns use getDouble, while the other numeric columns go
            // through string setters.
            PrpTdangerUnitTgSchema1.setQuanTity(resultSet.getDouble("QUANTITY"));
            PrpTdangerUnitTgSchema1.setUnitAmount(resultSet.getDouble("UNITAMOUNT"));
            PrpTdangerUnitTgSchema1.setLimitAmount(resultSet.getDouble("LIMITAMOUNT"));
            PrpTdangerUnitTgSchema1.setZHflag(resultSet.getString("zhflag"));
            PrpTdangerUnitTgSchema1.setDumriskcode(resultSet.getString("dumriskcode"));
            vector.add(PrpTdangerUnitTgSchema1);
        }
        resultSet.close();
        return vector;
    }
       /**
        * The entry point is empty, so running this class does nothing.
        */
       public static void main(String[] args) {

   }
}
