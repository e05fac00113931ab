/*
 * Stores and loads rows of the PrpCPprofit table through a DbPool, copying each column to or from
 * the string fields inherited from PrpCPprofitSchema. Each operation comes in two forms. One runs
 * on a caller's DbPool so that several calls can share one transaction. The other opens its own
 * pool on the data source configured under DDCCDATASOURCE, runs that first form and closes the
 * pool. Rows are identified by PolicyNo, ProfitType and ItemKindNo, and reads turn numeric and
 * date columns back into strings.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPprofitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Each instance holds one row in the inherited fields: the write methods read this instance and
 * getInfo fills it, while the find methods return new schema objects instead.
 */
public class DBPrpCPprofit extends PrpCPprofitSchema {
	

   
    public DBPrpCPprofit() {
    }
    // 在DbPool上进行Insert操作
    public void insert(DbPool dbpool) throws Exception {

        // The fourteen placeholders follow the column list, and the setString calls below must
        // bind values in exactly that order; every column, numeric and date ones included, is
        // bound as a string.
        String strSQL =" Insert Into PrpCPprofit( PolicyNo, RiskCode, ProfitType, ItemKindNo, KindCode, Currency, Discount, TotalProfit, MinusFlag, HandlerCode, ApproverCode, OperatorCode, InputDate, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);
        // JDBC parameter indexes are one-based, so iCount starts at 1 and reaches 15 after the
        // last bind.
        int iCount =1;
        dbpool.setString(iCount++,this.getPolicyNo());
        dbpool.setString(iCount++,this.getRiskCode());
        dbpool.setString(iCount++,this.getProfitType());
        dbpool.setString(iCount++,this.getItemKindNo());
        dbpool.setString(iCount++,this.getKindCode());
        dbpool.setString(iCount++,this.getCurrency());
        dbpool.setString(iCount++,this.getDiscount());
        dbpool.setString(iCount++,this.getTotalProfit());
        dbpool.setString(iCount++,this.getMinusFlag());
        dbpool.setString(iCount++,this.getHandlerCode());
        dbpool.setString(iCount++,this.getApproverCode());
        dbpool.setString(iCount++,this.getOperatorCode());
        dbpool.setString(iCount++,this.getInputDate());
        dbpool.setString(iCount++,this.getFlag());

        dbpool.executePreparedUpdate();
        // Only the statement is closed here; the connection and any open transaction stay with the
        // caller who owns dbpool.
        dbpool.closePreparedStatement();
    }
    // 不设定DbPool（不在多个DB操作间设定事务）的Insert
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The data source name comes from configuration under DDCCDATASOURCE, the key used by
        // every self-contained method in this class.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The single insert runs in its own transaction, committed only after the statement
            // succeeds.
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // On any failure the transaction is rolled back before the same exception is rethrown
            // to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally{
        dbpool.close();
    }
    }

    // 在DbPool上进行Delete操作
    public void delete(DbPool dbpool,String iPolicyNo, String iProfitType, String iItemKindNo) throws Exception {

        // Deletes by the three key columns; when no row matches, the statement simply affects
        // nothing.
        String strSQL =" Delete From PrpCPprofit Where PolicyNo = ? And ProfitType = ? And ItemKindNo = ?";
        dbpool.prepareStatement(strSQL);
        int iCount =1;
        dbpool.setString(iCount++,iPolicyNo);
        dbpool.setString(iCount++,iProfitType);
        dbpool.setString(iCount++,iItemKindNo);

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    // 不设定DbPool（不在多个DB操作间设定事务）的Delete
    public void delete(String iPolicyNo, String iProfitType, String iItemKindNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool,iPolicyNo, iProfitType, iItemKindNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally{
            dbpool.close();
        }
    }

    public void update(DbPool dbpool) throws Exception {
        // The SET list writes all fourteen columns, key columns included, while the WHERE clause
        // matches on the key values currently held in this object, so the key columns are
        // rewritten with their own values and cannot be changed through this method.
        String strSQL =" Update PrpCPprofit Set "
        +" PolicyNo = ? ,"
        +" RiskCode = ? ,"
        +" ProfitType = ? ,"
        +" ItemKindNo = ? ,"
        +" KindCode = ? ,"
        +" Currency = ? ,"
        +" Discount = ? ,"
        +" TotalProfit = ? ,"
        +" MinusFlag = ? ,"
        +" HandlerCode = ? ,"
        +" ApproverCode = ? ,"
        +" OperatorCode = ? ,"
        +" InputDate = ? ,"
        +" Flag = ?  Where PolicyNo = ? And ProfitType = ? And ItemKindNo = ?";
        dbpool.prepareStatement(strSQL);
        int iCount =1;
        dbpool.setString(iCount++,this.getPolicyNo());
        dbpool.setString(iCount++,this.getRiskCode());
        dbpool.setString(iCount++,this.getProfitType());
        dbpool.setString(iCount++,this.getItemKindNo());
        dbpool.setString(iCount++,this.getKindCode());
        dbpool.setString(iCount++,this.getCurrency());
        dbpool.setString(iCount++,this.getDiscount());
        dbpool.setString(iCount++,this.getTotalProfit());
        dbpool.setString(iCount++,this.getMinusFlag());
        dbpool.setString(iCount++,this.getHandlerCode());
        dbpool.setString(iCount++,this.getApproverCode());
        dbpool.setString(iCount++,this.getOperatorCode());
        dbpool.setString(iCount++,this.getInputDate());
        dbpool.setString(iCount++,this.getFlag());
        // Parameters 15 to 17 bind the WHERE clause after the 14 SET values, so iCount ends at 18.
        dbpool.setString(iCount++,this.getPolicyNo());
        dbpool.setString(iCount++,this.getProfitType());
        dbpool.setString(iCount++,this.getItemKindNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally{
            dbpool.close();
        }
    }

    /**
     * Loads the row with the given key into this object and returns 0 when it is found or 100 when
     * no row matches, in which case the fields keep their previous values.
     */
    public int getInfo(DbPool dbpool, String iPolicyNo, String iProfitType, String iItemKindNo) throws Exception {
        ResultSet resultSet = null;
        int intResult = 0;
        String strSQL = " Select * From PrpCPprofit Where PolicyNo = ? And ProfitType = ? And ItemKindNo = ? ";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1,iPolicyNo);
        dbpool.setString(2,iProfitType);
        dbpool.setString(3,iItemKindNo);
        resultSet = dbpool.executePreparedQuery();
        // Only the first row is read, since the WHERE clause names all three key columns.
        if (resultSet.next()) {
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setProfitType(resultSet.getString("profitType"));
            // getInt returns 0 for an SQL NULL, so a null ItemKindNo is stored as "0", and a value
            // of 3 becomes "3".
            this.setItemKindNo(String.valueOf(resultSet.getInt("itemKindNo")));
            this.setKindCode(resultSet.getString("kindCode"));
            this.setCurrency(resultSet.getString("currency"));
            // String.valueOf on a double always shows a decimal point, so a stored discount of 10
            // becomes "10.0" and a NULL becomes "0.0".
            this.setDiscount(String.valueOf(resultSet.getDouble("discount")));
            this.setTotalProfit(String.valueOf(resultSet.getDouble("totalProfit")));
            this.setMinusFlag(resultSet.getString("minusFlag"));
            this.setHandlerCode(resultSet.getString("handlerCode"));
            this.setApproverCode(resultSet.getString("approverCode"));
            this.setOperatorCode(resultSet.getString("operatorCode"));
            // String.valueOf on a null Date gives the text "null"; otherwise the date is rendered
            // as yyyy-mm-dd.
            this.setInputDate(String.valueOf(resultSet.getDate("inputDate")));
            this.setFlag(resultSet.getString("flag"));
            intResult = 0;
        }
        else{
            intResult = 100;
        }
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Unlike the write wrappers, this read opens its own pool without beginning a transaction and
     * passes the 0 or 100 result straight back.
     */
    public int getInfo(String iPolicyNo, String iProfitType, String iItemKindNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {

            intResult = this.getInfo(dbpool,iPolicyNo,iProfitType,iItemKindNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally{
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {
    }

    public void fetch(int intRecord) {
    }

    public void close() {
    }

    /**
     * The condition is appended after WHERE as raw SQL text with no parameters bound, so the
     * caller must pass a complete condition.
     */
    public int getCount(DbPool dbpool,String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpCPprofit WHERE "+strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) returns one row even when nothing matches, and that row then holds 0.
        if (resultSet.next()){
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Counts on a pool opened on the configured data source, outside any transaction.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool,strWhere);
            dbpool.close();
        }
        catch (Exception ex) {
            dbpool.close();
            throw ex;
        }finally {
           dbpool.close();
        }
        return intCount;
    }

    /**
     * Runs a complete caller-supplied query on its own pool and returns its rows as
     * PrpCPprofitSchema objects; an empty Vector means nothing matched.
     */
    public Vector findByConditions(String strSQL)
            throws Exception, SQLException, NamingException {
        Vector tVector = new Vector();
        DbPool tDbpool = new DbPool();
        tDbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The finally block closes the pool on every path, including exceptions of types not
            // caught here.
            tVector = findByConditions(tDbpool, strSQL);
            tDbpool.close();
        }
        catch (SQLException sqle) {
            tDbpool.close();
            throw sqle;
        }
        catch (NamingException ne) {
            tDbpool.close();
            throw ne;
        }
        finally {
            tDbpool.close();
        }
        return tVector;
    }

    // strSQL is a complete query that is executed as given
    public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,
            NamingException {
                		Vector vector = new Vector();
				PrpCPprofitSchema schema = null;
        // The query must return columns with the names read below, because reading a column the
        // result lacks makes the getter throw SQLException.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
					// A new schema object is created for each row, so the Vector entries do not
					// share state and this object's own fields are left unchanged.
					schema = new PrpCPprofitSchema();
					schema.setPolicyNo(resultSet.getString("policyNo"));
					schema.setRiskCode(resultSet.getString("riskCode"));
					schema.setProfitType(resultSet.getString("profitType"));
					schema.setItemKindNo(String.valueOf(resultSet.getInt("itemKindNo")));
					schema.setKindCode(resultSet.getString("kindCode"));
					schema.setCurrency(resultSet.getString("currency"));
					schema.setDiscount(String.valueOf(resultSet.getDouble("discount")));
					schema.setTotalProfit(String.valueOf(resultSet.getDouble("totalProfit")));
					schema.setMinusFlag(resultSet.getString("minusFlag"));
					schema.setHandlerCode(resultSet.getString("handlerCode"));
					schema.setApproverCode(resultSet.getString("approverCode"));
					schema.setOperatorCode(resultSet.getString("operatorCode"));
					schema.setInputDate(String.valueOf(resultSet.getDate("inputDate")));
					schema.setFlag(resultSet.getString("flag"));
          vector.add(schema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * Returns every row for one policy, one schema object per row, in whatever order the database
     * yields them, since the query has no ORDER BY.
     */
    public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception{
        Vector vector = new Vector();
        PrpCPprofitSchema schema = null;

        String strSQL = " Select * From PrpCPprofit Where PolicyNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iPolicyNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        while (resultSet .next()) {
            schema = new PrpCPprofitSchema();
            schema.setPolicyNo(resultSet.getString("policyNo"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            schema.setProfitType(resultSet.getString("profitType"));
            schema.setItemKindNo(String.valueOf(resultSet.getInt("itemKindNo")));
            schema.setKindCode(resultSet.getString("kindCode"));
            schema.setCurrency(resultSet.getString("currency"));
            schema.setDiscount(String.valueOf(resultSet.getDouble("discount")));
            schema.setTotalProfit(String.valueOf(resultSet.getDouble("totalProfit")));
            schema.setMinusFlag(resultSet.getString("minusFlag"));
            schema.setHandlerCode(resultSet.getString("handlerCode"));
            schema.setApproverCode(resultSet.getString("approverCode"));
            schema.setOperatorCode(resultSet.getString("operatorCode"));
            schema.setInputDate(String.valueOf(resultSet.getDate("inputDate")));
            schema.setFlag(resultSet.getString("flag"));
            vector.add(schema);
        }
        resultSet.close();
       // Closes the prepared statement but leaves the connection open for the caller.
       dbpool.closePreparedStatement();
        return vector;
    }
    public static void main(String[] arg){
    }
}
