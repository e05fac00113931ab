/*
 * Maps rows of the StatDagent table to and from the agent fields inherited from StatDagentSchema,
 * building each SQL statement as text with every value quoted as a string literal. Each operation
 * has two forms. One takes a caller's DbPool and only builds and runs the statement. The other
 * opens a pool on the data source named by the STATDATASOURCE property, calls the pooled form and
 * closes the pool. The writes (insert, delete, update) run inside a transaction that commits on
 * success and rolls back on an exception before rethrowing it; the reads run without one.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatDagentSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * SQL类
 * 表:StatDagent
 */
public class DBStatDagent extends StatDagentSchema {
    public DBStatDagent() {
    }

    /**
     * @param dbpool DbPool
     * @throws Exception
     * @throws SQLException
     */
    public void insert(DbPool dbpool) throws SQLException, Exception {
        // The column list and the values list must stay in the same order, 27 entries each, so
        // adding a column means editing both. Every value, BargainDate included, is sent as a
        // quoted text literal, so the database must convert the date text itself.
        String strSQL =
                " Insert Into StatDagent(" +
                " AgentCode, AgentName, AddressName, PostCode, AgentType, PermitNo," +
                " LinkerName, BargainDate, PhoneNumber, FaxNumber, ComCode," +
                " HandlerCode, UpperAgentCode, NewAgentCode, ValidStatus," +
                " ArticleCode, Flag, AgentEName, PerMitFlag, PrincipalName," +
                " Mobile, Email, NetAddress, Bank, Account, LowerViewFlag, AgentShortName)" +
                " values(" +

                "'" + escapeQuote(getAgentCode()) + "'" +
                "," +
                "'" + escapeQuote(getAgentName()) + "'" +
                "," +
                "'" + escapeQuote(getAddressName()) + "'" +
                "," +
                "'" + escapeQuote(getPostCode()) + "'" +
                "," +
                "'" + escapeQuote(getAgentType()) + "'" +
                "," +
                "'" + escapeQuote(getPermitNo()) + "'" +
                "," +
                "'" + escapeQuote(getLinkerName()) + "'" +
                "," +
                "'" + escapeQuote(getBargainDate()) + "'" +
                "," +
                "'" + escapeQuote(getPhoneNumber()) + "'" +
                "," +
                "'" + escapeQuote(getFaxNumber()) + "'" +
                "," +
                "'" + escapeQuote(getComCode()) + "'" +
                "," +
                "'" + escapeQuote(getHandlerCode()) + "'" +
                "," +
                "'" + escapeQuote(getUpperAgentCode()) + "'" +
                "," +
                "'" + escapeQuote(getNewAgentCode()) + "'" +
                "," +
                "'" + escapeQuote(getValidStatus()) + "'" +
                "," +
                "'" + escapeQuote(getArticleCode()) + "'" +
                "," +
                "'" + escapeQuote(getFlag()) + "'" +
                "," +
                "'" + escapeQuote(getAgentEName()) + "'" +
                "," +
                "'" + escapeQuote(getPerMitFlag()) + "'" +
                "," +
                "'" + escapeQuote(getPrincipalName()) + "'" +
                "," +
                "'" + escapeQuote(getMobile()) + "'" +
                "," +
                "'" + escapeQuote(getEmail()) + "'" +
                "," +
                "'" + escapeQuote(getNetAddress()) + "'" +
                "," +
                "'" + escapeQuote(getBank()) + "'" +
                "," +
                "'" + escapeQuote(getAccount()) + "'" +
                "," +
                "'" + escapeQuote(getLowerViewFlag()) + "'" +
                "," +
                "'" + escapeQuote(getAgentShortName()) + "'" +
                ")";
        // No transaction is started here, so the caller that owns the pool decides when this
        // insert commits.
        dbpool.insert(strSQL);
    }

    /**
     * Doubles each single quote so the value stays inside its surrounding quotes; for example it's
     * becomes it''s and is written as 'it''s'. Taking Object lets any getter's return type pass
     * through String.valueOf.
     */
    private static String escapeQuote(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Runs the pooled insert as a single committed transaction on its own pool, so it cannot join
     * other work in the same transaction.
     */
    public void insert() throws Exception  {
        DbPool dbpool = new DbPool();
        // The data source name is read from configuration on every call, not cached.
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex) {
            // Rolling back before rethrowing keeps a failed insert from being committed later on
            // the same connection; the original exception reaches the caller unchanged.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Removes every row whose AgentCode equals the given code; the code is quote-escaped the same
     * way as the insert values.
     */
    public void delete(DbPool dbpool, String agentCode) throws Exception {
        String strSQL = " Delete From StatDagent" +
                " Where" +
                " AgentCode = '" + escapeQuote(agentCode) + "'";
        dbpool.delete(strSQL);
    }

    /**
     * Standalone delete by key with the same commit-or-rollback pattern as the standalone insert.
     */
    public void delete(String agentCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // The transaction covers only this one delete, so several deletes made through this
            // method commit separately.
            dbpool.beginTransaction();
            delete(dbpool, agentCode);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * @param dbpool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // Every column is rewritten from the current field values, so fields left unset overwrite
        // stored data. AgentCode appears both in the SET list and in the WHERE clause with the
        // same value, so this method cannot change a row's key. Changing a key takes a delete
        // followed by an insert.
        String strSQL = " Update StatDagent" +
                " Set" +
                " AgentCode = " + "'" + escapeQuote(getAgentCode()) + "'" + "," +
                " AgentName = " + "'" + escapeQuote(getAgentName()) + "'" + "," +
                " AddressName = " + "'" + escapeQuote(getAddressName()) + "'" + "," +
                " PostCode = " + "'" + escapeQuote(getPostCode()) + "'" + "," +
                " AgentType = " + "'" + escapeQuote(getAgentType()) + "'" + "," +
                " PermitNo = " + "'" + escapeQuote(getPermitNo()) + "'" + "," +
                " LinkerName = " + "'" + escapeQuote(getLinkerName()) + "'" + "," +
                " BargainDate = " + "'" + escapeQuote(getBargainDate()) + "'" + "," +
                " PhoneNumber = " + "'" + escapeQuote(getPhoneNumber()) + "'" + "," +
                " FaxNumber = " + "'" + escapeQuote(getFaxNumber()) + "'" + "," +
                " ComCode = " + "'" + escapeQuote(getComCode()) + "'" + "," +
                " HandlerCode = " + "'" + escapeQuote(getHandlerCode()) + "'" + "," +
                " UpperAgentCode = " + "'" + escapeQuote(getUpperAgentCode()) + "'" +
                "," + " NewAgentCode = " + "'" + escapeQuote(getNewAgentCode()) + "'" +
                "," + " ValidStatus = " + "'" + escapeQuote(getValidStatus()) + "'" + "," +
                " ArticleCode = " + "'" + escapeQuote(getArticleCode()) + "'" + "," +
                " Flag = " + "'" + escapeQuote(getFlag()) + "'" + "," +
                " AgentEName = " + "'" + escapeQuote(getAgentEName()) + "'" + "," +
                " PerMitFlag = " + "'" + escapeQuote(getPerMitFlag()) + "'" + "," +
                " PrincipalName = " + "'" + escapeQuote(getPrincipalName()) + "'" + "," +
                " Mobile = " + "'" + escapeQuote(getMobile()) + "'" + "," +
                " Email = " + "'" + escapeQuote(getEmail()) + "'" + "," +
                " NetAddress = " + "'" + escapeQuote(getNetAddress()) + "'" + "," +
                " Bank = " + "'" + escapeQuote(getBank()) + "'" + "," +
                " Account = " + "'" + escapeQuote(getAccount()) + "'" + "," +
                " LowerViewFlag = " + "'" + escapeQuote(getLowerViewFlag()) + "'" + "," +
                " AgentShortName = " + "'" + escapeQuote(getAgentShortName()) + "'" +
                " Where" +
                " AgentCode = " + "'" + escapeQuote(getAgentCode()) + "'";
        // Runs on the caller's pool and transaction, like the pooled insert and delete.
        dbpool.update(strSQL);
    }

    /**
     * Standalone update that opens its own pool and commits or rolls back only this one statement.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * @param dbpool
     * @param agentCode
     * @return int
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String agentCode) throws Exception {
        // Returns 0 when a row was found and loaded into this object, and 100 when none matched.
        // In the 100 case every field keeps its previous value.
        int intResult = 0;

        String strSQL = " Select * From StatDagent Where" +
                " AgentCode = '" + escapeQuote(agentCode) + "'";

        // Only the first row is read. If more than one row shares the code, the rest are ignored.
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            setAgentCode(rs.getString("agentCode"));
            setAgentName(rs.getString("agentName"));
            setAddressName(rs.getString("addressName"));
            setPostCode(rs.getString("postCode"));
            setAgentType(rs.getString("agentType"));
            setPermitNo(rs.getString("permitNo"));
            setLinkerName(rs.getString("linkerName"));
            // The date column is read as java.sql.Date and turned to text by concatenation, which
            // gives the yyyy-mm-dd form and drops any time part.
            setBargainDate(rs.getDate("bargainDate")+"");
            setPhoneNumber(rs.getString("phoneNumber"));
            setFaxNumber(rs.getString("faxNumber"));
            setComCode(rs.getString("comCode"));
            setHandlerCode(rs.getString("handlerCode"));
            setUpperAgentCode(rs.getString("upperAgentCode"));
            setNewAgentCode(rs.getString("newAgentCode"));
            setValidStatus(rs.getString("validStatus"));
            setArticleCode(rs.getString("articleCode"));
            setFlag(rs.getString("flag"));
            setAgentEName(rs.getString("agentEName"));
            setPerMitFlag(rs.getString("perMitFlag"));
            setPrincipalName(rs.getString("principalName"));
            setMobile(rs.getString("mobile"));
            setEmail(rs.getString("email"));
            setNetAddress(rs.getString("netAddress"));
            setBank(rs.getString("bank"));
            setAccount(rs.getString("account"));
            setLowerViewFlag(rs.getString("lowerViewFlag"));
            setAgentShortName(rs.getString("agentShortName"));
            // Reassigned here only to make the found case explicit; it already held 0.
            intResult = 0;
        }
        else {
            intResult = 100;
        }
        rs.close();

        return intResult;
    }

    /**
     * Read-only lookup, so no transaction is begun. The 0 or 100 status from the pooled form is
     * passed back as is.
     */
    public int getInfo(String agentCode) throws Exception  {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("STATDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool,agentCode);
            dbpool.close();
        }
        catch(Exception ex) {
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * @param strSQL String
     */
    public void open(String strSQL) {

    }

    /**
     * @param intFetchCount int
     */
    public void fetch(int intFetchCount) {
    }

    public void close() {
    }

    /**
     * @param dbpool
     * @param strWhere
     * @return int
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is appended without escaping or a leading AND, so it must be a complete SQL
        // condition with its own quoted literals. For example, ValidStatus = '1' yields SELECT
        // COUNT(*) FROM StatDagent WHERE ValidStatus = '1'.
        String strSQL = " SELECT COUNT(*) FROM StatDagent WHERE " + strWhere;

        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) yields one row even when nothing matches, so the usual result is that row's
        // number. The initial 0 is returned only if no row comes back.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Standalone count on its own pool with no transaction. Any exception from the query is
     * rethrown after the pool is closed.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch(Exception ex) {
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * @param strSQL
     * @return java.util.Vector
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException,
                                                                                                          NamingException {
        // strSQL must be a full query, not just a condition. Its result must contain every column
        // the pooled form reads by name, or reading the first row fails.
        Vector retVector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            retVector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch(SQLException sae) {
            dbpool.close();
            throw sae;

        }
        catch(NamingException ne) {
            dbpool.close();
            throw ne;
        }
        finally {
            dbpool.close();
        }
        return retVector;
    }

    /**
     * @param dbpool
     * @param strSQL
     * @return java.util.Vector
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
                                                                                                          NamingException {
        Vector vector = new Vector();
        StatDagentSchema aStatDagentSchema = null;
        // The statement is run exactly as given, with no escaping or added clauses.
        ResultSet rs = dbpool.query(strSQL);

        // 赋值
        while (rs.next()) {
            // A fresh schema object per row keeps each element of the result separate from the
            // others, and this object's own fields are never touched.
            aStatDagentSchema = new StatDagentSchema();
            aStatDagentSchema.setAgentCode(rs.getString("agentCode"));
            aStatDagentSchema.setAgentName(rs.getString("agentName"));
            aStatDagentSchema.setAddressName(rs.getString("addressName"));
            aStatDagentSchema.setPostCode(rs.getString("postCode"));
            aStatDagentSchema.setAgentType(rs.getString("agentType"));
            aStatDagentSchema.setPermitNo(rs.getString("permitNo"));
            aStatDagentSchema.setLinkerName(rs.getString("linkerName"));
            // Same date-to-text conversion as in getInfo, giving yyyy-mm-dd.
            aStatDagentSchema.setBargainDate(rs.getDate("bargainDate")+"");
            aStatDagentSchema.setPhoneNumber(rs.getString("phoneNumber"));
            aStatDagentSchema.setFaxNumber(rs.getString("faxNumber"));
            aStatDagentSchema.setComCode(rs.getString("comCode"));
            aStatDagentSchema.setHandlerCode(rs.getString("handlerCode"));
            aStatDagentSchema.setUpperAgentCode(rs.getString("upperAgentCode"));
            aStatDagentSchema.setNewAgentCode(rs.getString("newAgentCode"));
            aStatDagentSchema.setValidStatus(rs.getString("validStatus"));
            aStatDagentSchema.setArticleCode(rs.getString("articleCode"));
            aStatDagentSchema.setFlag(rs.getString("flag"));
            aStatDagentSchema.setAgentEName(rs.getString("agentEName"));
            aStatDagentSchema.setPerMitFlag(rs.getString("perMitFlag"));
            aStatDagentSchema.setPrincipalName(rs.getString("principalName"));
            aStatDagentSchema.setMobile(rs.getString("mobile"));
            aStatDagentSchema.setEmail(rs.getString("email"));
            aStatDagentSchema.setNetAddress(rs.getString("netAddress"));
            aStatDagentSchema.setBank(rs.getString("bank"));
            aStatDagentSchema.setAccount(rs.getString("account"));
            aStatDagentSchema.setLowerViewFlag(rs.getString("lowerViewFlag"));
            aStatDagentSchema.setAgentShortName(rs.getString("agentShortName"));
            // Elements are added in result-set order, so any ORDER BY in strSQL carries through.
            // An empty result gives an empty vector, not null.
            vector.add(aStatDagentSchema);
        }
        // The result set is closed only after every row has been copied out, since the values
        // cannot be read once it is closed.
        rs.close();
        return vector;
    }

    public static void main(String[] args) {

    }
}
