/*
 * Maps rows of the PrpTmainSub table, each identified by the pair ProposalNo and MainPolicyNo, to
 * and from the fields this class inherits from PrpTmainSubSchema. Each operation comes in two
 * forms. One takes a DbPool the caller has already opened and only runs its statement. The other
 * opens its own pool, calls the first and closes the pool; for writes it also wraps the call in a
 * transaction that commits on success and rolls back, then rethrows, on any exception. Reads
 * either fill this object (getInfo) or return new schema objects in a Vector.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTmainSubSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Date;

public class DBPrpTmainSub extends PrpTmainSubSchema{

    public DBPrpTmainSub() {
    }

    /**
     * 功能：将一条PrpTmainSub 表的数据插入到DB中
     * 参数：DbPool：数据库连接池
     *
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // index advances once per bind, so the setString and setDateTime calls must stay in the
        // same order as the six columns listed in the statement.
        int index = 1;
        String strSQL = " Insert Into PrpTmainSub(" +
                " ProposalNo, " +
                " MainPolicyNo, " +
                " Flag, " +
                " Remark, " +
                " StartDate, " +
                " EndDate) " +
                " values(?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, this.getProposalNo());
        dbpool.setString(index++, this.getMainPolicyNo());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getRemark());
        // Both dates must be non-null, because toString is called on each before the text is
        // handed to setDateTime.
        dbpool.setDateTime(index++, this.getStartDate().toString());
        dbpool.setDateTime(index++, this.getEndDate().toString());

        dbpool.executePreparedUpdate();
        // Only the statement is closed; the pool stays open and any transaction on it is left for
        // whoever began it to commit.
        dbpool.closePreparedStatement();

    }

    /**
     * 功能：将一条PrpTmainSub 表的数据插入到DB中
     *
     * @throws Exception
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The connection comes from the data source named by the DDCCDATASOURCE configuration
        // property, as in every self-opening method here.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The insert runs in its own transaction, so it is committed only when insert(dbpool)
            // returns without throwing.
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // A failure undoes the uncommitted insert before the same exception is rethrown to the
            // caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Removes every row matching both keys and returns no count, so a missing row is not an error;
     * it runs inside whatever transaction the caller has open on dbpool.
     */
    public void delete(DbPool dbpool, String ProposalNo, String MainPolicyNo) throws Exception {
        String strSQL = " Delete From PrpTmainSub Where ProposalNo = ? And MainPolicyNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, ProposalNo);
        dbpool.setString(2, MainPolicyNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

    }

    /**
     * 功能：从DB中删除一条PrpTmainSub 表的数据
     *
     * @throws Exception
     */
    public void delete(String ProposalNo, String MainPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.delete(dbpool, ProposalNo, MainPolicyNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Only Flag, Remark and the two dates are rewritten; the two keys are bound last and used
     * solely to pick the row, so placeholders one to four are the SET values and five and six the
     * WHERE keys.
     */
    public void update(DbPool dbpool) throws Exception {
        int index = 1;
        String strSQL = " Update PrpTmainSub Set" +
                " Flag = ?, " +
                " Remark = ?, " +
                " StartDate = ?, " +
                " EndDate = ? " +
                " Where ProposalNo = ? And MainPolicyNo = ?";
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getRemark());
        // As in insert, both dates must be non-null because toString is called on them.
        dbpool.setDateTime(index++, this.getStartDate().toString());
        dbpool.setDateTime(index++, this.getEndDate().toString());
        dbpool.setString(index++, this.getProposalNo());
        dbpool.setString(index++, this.getMainPolicyNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();


    }

    /**
     * 功能：将一条PrpTmainSub 表的数据插入到DB中
     *
     * @throws Exception
     */
    public void update() throws Exception {
        // Commits only after update(dbpool) returns; any exception rolls the update back and is
        // rethrown.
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
        } finally {
            dbpool.close();
        }
    }

    /**
     * 功能：根据相应条件，获取PrpTmainSub 表的数据
     * 参数：DbPool：数据库连接池
     *
     * @return 0：找到记录；100：无记录
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String ProposalNo, String MainPolicyNo) throws Exception {
        int intResult = 0;

        // The keys go into the SQL text as quoted literals rather than bound parameters.
        // escapeLiteral doubles each single quote, so a key A'B is sent as 'A''B'. A null key is
        // appended by StringBuilder as the four letters null, so it is compared with the text
        // 'null', not SQL NULL.
        String strSQL = new StringBuilder(" Select * From PrpTmainSub Where ProposalNo = '").append(escapeLiteral(ProposalNo)).append("'")
                .append(" And MainPolicyNo = ").append("'").append(escapeLiteral(MainPolicyNo)).append("'").toString();

        java.sql.ResultSet resultSet = dbpool.query(strSQL);
        // Only the first matching row is copied into this object; any further rows are ignored.
        if (resultSet.next()) {
            this.setProposalNo(resultSet.getString("proposalNo"));
            this.setMainPolicyNo(resultSet.getString("mainPolicyNo"));
            this.setFlag(resultSet.getString("flag"));
            this.setRemark(resultSet.getString("remark"));
            // A NULL start date leaves this object's current start date as it was. Otherwise the
            // java.sql.Date text, in yyyy-mm-dd form, is what the project's Date class is built
            // from.
            if (resultSet.getDate("startDate") != null && !"".equals(resultSet.getDate("startDate"))) {
                this.setStartDate(new Date(resultSet.getDate("startDate").toString()));
            }
            if (resultSet.getDate("endDate") != null && !"".equals(resultSet.getDate("endDate"))) {
                this.setEndDate(new Date(resultSet.getDate("endDate").toString()));
            }
            intResult = 0;
        } else {
            intResult = 100;
        }


        resultSet.close();
        return intResult;
    }

    /**
     * 功能：根据相应条件，获取PrpTmainSub 表的数据
     *
     * @return 0：找到记录；100：无记录
     * @throws Exception
     */
    public int getInfo(String ProposalNo, String MainPolicyNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();


        //连接数据库
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        // This is a read, so no transaction is begun; the pool is closed whether getInfo(dbpool,
        // ...) returns or throws.
        dbpool.open(strDataSource);

        try {
            intResult = this.getInfo(dbpool, ProposalNo, MainPolicyNo);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        return intResult;
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal; null is returned
     * as null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public void open(String strSQL) {
    }

    public void fetch(int count) {
    }

    public void close() {
    }

    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is appended verbatim after WHERE, so it must be a complete condition. The
        // combined text goes through SqlUtils.getWherePartForGetCount, and the result of that call
        // is what runs.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTmainSub WHERE ").append(strWhere).toString();

        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        java.sql.ResultSet resultSet = dbpool.query(strSQL);
        // If the query yields no row the count stays 0.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = this.getCount(dbpool, strWhere);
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
     * Runs strSQL as given on a pool this method opens itself. Only SQLException and
     * NamingException have handlers, but any other exception still passes through the finally
     * block, which closes the pool.
     */
    public java.util.Vector findByConditions(String strSQL) throws Exception, java.sql.SQLException,
            javax.naming.NamingException {
        java.util.Vector vector = new java.util.Vector();
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (java.sql.SQLException e) {
            dbpool.close();
            throw e;
        } catch (javax.naming.NamingException e) {
            dbpool.close();
            throw e;
        } finally {

            dbpool.close();
        }
        return vector;
    }

    public java.util.Vector findByConditions(DbPool dbpool, String strSQL) throws java.sql.SQLException,
            javax.naming.NamingException {
        java.util.Vector vector = new java.util.Vector();
        com.sylarix.prpall.schema.PrpTmainSubSchema prpTmainSubSchema = null;
        // strSQL must be a full SELECT whose columns include each name read below, since every row
        // is read by column name. A query with no rows gives an empty Vector.
        java.sql.ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            prpTmainSubSchema = new com.sylarix.prpall.schema.PrpTmainSubSchema();
            prpTmainSubSchema.setProposalNo(resultSet.getString("proposalNo"));
            prpTmainSubSchema.setMainPolicyNo(resultSet.getString("mainPolicyNo"));
            prpTmainSubSchema.setFlag(resultSet.getString("flag"));
            prpTmainSubSchema.setRemark(resultSet.getString("remark"));
            // A NULL date leaves that field of the new schema object unset.
            if (resultSet.getDate("startDate") != null && !"".equals(resultSet.getDate("startDate"))) {
                prpTmainSubSchema.setStartDate(new Date(resultSet.getDate("startDate").toString()));
            }
            if (resultSet.getDate("endDate") != null && !"".equals(resultSet.getDate("endDate"))) {
                prpTmainSubSchema.setEndDate(new Date(resultSet.getDate("endDate").toString()));
            }
            vector.add(prpTmainSubSchema);
        }
        resultSet.close();
        return vector;
    }


    /**
     * 功能：查询一张投保单的 PrpTmainSub 记录，返回 PrpTmainSubSchema 的 Vector
     */
    public java.util.Vector findByProposalNo(DbPool dbpool, String proposalNo) throws Exception {
        java.util.Vector vector = new java.util.Vector();
        // Here the key is bound as a parameter, so no quoting is needed. Every row with this
        // ProposalNo is returned, whatever its MainPolicyNo.
        dbpool.prepareStatement("SELECT * FROM PrpTmainSub WHERE ProposalNo = ?");
        dbpool.setString(1, proposalNo);
        java.sql.ResultSet resultSet = dbpool.executePreparedQuery();
        while (resultSet.next()) {
            PrpTmainSubSchema prpTmainSubSchema = new PrpTmainSubSchema();
            prpTmainSubSchema.setProposalNo(resultSet.getString("proposalNo"));
            prpTmainSubSchema.setMainPolicyNo(resultSet.getString("mainPolicyNo"));
            prpTmainSubSchema.setFlag(resultSet.getString("flag"));
            prpTmainSubSchema.setRemark(resultSet.getString("remark"));
            if (resultSet.getDate("startDate") != null) {
                prpTmainSubSchema.setStartDate(new Date(resultSet.getDate("startDate").toString()));
            }
            if (resultSet.getDate("endDate") != null) {
                prpTmainSubSchema.setEndDate(new Date(resultSet.getDate("endDate").toString()));
            }
            vector.add(prpTmainSubSchema);
        }
        resultSet.close();
        // The result set is closed before its statement; the pool itself stays open for the
        // caller.
        dbpool.closePreparedStatement();
        return vector;
    }

    public static void main(String[] args) {

    }


}
